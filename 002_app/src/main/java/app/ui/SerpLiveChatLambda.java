/*
 * Callback with three roles chosen by kind, sharing requestId and a useCase object whose type
 * depends on kind. Kinds 0 and 1 add drawing to a DrawContext2. Kind 0 adds a step sized from 16
 * dp; kind 1 adds a gradient-stroked heart icon path, scaled and placed relative to the canvas
 * centre. Any other kind handles a live chat result: it dispatches the result to the use case,
 * then, if the result belongs to the active request, starts fetches for chat ids not yet seen.
 */
package app.ui;

import com.dalnera.barcelona.search.serp.viewmodel.SerpLiveChatUseCase;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SerpLiveChatLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final long requestId;
    public final Object useCase;

    public SerpLiveChatLambda(Object useCase, long requestId, int kind) {
        super(1);
        this.kind = kind;
        this.requestId = requestId;
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                DrawContext2 draw = (DrawContext2) value;
                NullChecks.requireNonNull(draw);
                // The 16 dp square size is passed to packLongs both unchanged and shifted left by
                // 32 to form the step's packed size.
                long size = ImageUrlFactory.packedSquare(ImageUrlFactory.dpToPx(draw, 16.0F));
                long packedSize = ChangeTracker2.packLongs(size, size << 32);

                long id = requestId;
                StateHolder5 state = (StateHolder5) useCase;
                DrawStep step = new DrawStep(state, 4, id, packedSize);
                return draw.drawStep(step);
            }
            case 1: {
                DrawContext2 draw = (DrawContext2) value;

                NullChecks.checkIndex(draw, 0);
                float tapX = ImageUrlFactory.dpToPx(draw, 12.4F);
                ColorToken2 domBounds = ComposerToolbarUtils.heartIconPath;
                BoundsRect iconBounds = domBounds.getBounds();
                float right = iconBounds.right;
                float left = iconBounds.left;
                // The scale maps the icon's own width onto 12.4 dp; for example, a path 24 units
                // wide at density 1 gives 12.4 / 24 ≈ 0.517.
                float scale = tapX / (right - left);
                PathBuilder2 path = PathBuilderFactory.create();
                path.setSource(domBounds);
                float[] m = MatrixUtils.identity();
                MatrixUtils.scale(m, scale, scale);
                // Translating by the negated left and top removes the path's own offset, so later
                // placement depends only on startX and bottom.
                MatrixUtils.translate(m, -left, -iconBounds.top);
                path.transform(m);

                long bounds = path.getBounds().packedSize();

                // pressX is half of 24 dp; it is added to half the canvas width and height, moving
                // the anchor past the centre.
                float pressX = ImageUrlFactory.dpToPx(draw, 24.0F) / 2.0F;
                float centerX = ComposerUtils.highFloat(ImageUrlFactory.sizeOf(draw)) / 2.0F + pressX;
                long offsets = ComposerToolbarUtils.packedFloats;
                float anchorX = centerX + ImageUrlFactory.dpToPx(draw, ComposerUtils.highFloat(offsets));
                DensityProvider densityProvider = draw.densityProvider;
                // In right-to-left layouts the icon is placed from the far edge
                float startX = densityProvider.getLayoutDirection() == DirectionMode.Rtl
                        ? ComposerUtils.highFloat(densityProvider.getPackedSize()) - anchorX
                        : anchorX - ComposerUtils.highFloat(bounds);

                // bottom is half the canvas height plus pressX plus the vertical dp offset; the
                // stroke's top edge is then bottom minus the path height.
                float bottom = ComposerUtils.lowFloat(ImageUrlFactory.sizeOf(draw), 4294967295L) / 2.0F + pressX
                        + ImageUrlFactory.dpToPx(draw, Size3.heightOf(offsets));
                float height = ComposerUtils.lowFloat(bounds, 4294967295L);

                // The three shared gradient stops are copied so the brush gets its own array.
                Pair2[] stops = Arrays.copyOf(ComposerToolbarUtils.gradientStops, 3);

                float boundsWidth = ComposerUtils.highFloat(bounds);
                // The gradient runs from 57.5% of the width at the top to 42.5% at the bottom, a
                // slight diagonal across the icon.
                BrushSpec brush = ChangeSource.gradientBrush(stops,
                        ChangeTracker.pointOf(0.575F * boundsWidth, 0.0F),
                        ChangeTracker.pointOf(boundsWidth * 0.425F, height));
                // Twice 2 dp, so the stroke is 4 dp wide in pixels.
                float width = 2.0F * ImageUrlFactory.dpToPx(draw, 2.0F);
                StrokeSpec style = new StrokeSpec(null, width, 0, 1, 22);
                Function0 onClick = (Function0) useCase;
                long id = requestId;
                PathDrawCommand stroke = new PathDrawCommand(brush, path, style,
                        onClick, startX, bottom - height,
                        bounds, id);

                return draw.draw(stroke);
            }
            default: {
                LiveChatResult result = (LiveChatResult) value;
                SerpLiveChatUseCase chat = (SerpLiveChatUseCase) useCase;
                long id = requestId;
                // Every result, null included, is dispatched before the active-request check.
                SerpLiveChatUseCase.dispatch(chat, new DispatchFunction14(result, 10), id);

                if (result != null) {
                    long active = chat.activeRequestId;
                    // A result for an older request stops after the dispatch, so late responses
                    // trigger no fetches.
                    if (active == id) {
                        LiveChatSubscriber subscriber = chat.subscriber;
                        List items = result.items;

                        if (!subscriber.stopped.get()) {
                            long now = MapFactory.invokeForLong(subscriber.clock);
                            ComposeNodeList source = new ComposeNodeList(items, 0);
                            // Keeps items that pass an expiry filter at the current clock time,
                            // then maps them to ids and drops duplicates.
                            FilterChain3 filtered = FlowUtils.filter(new ExpiryFilter(now, 40), source);
                            List ids = FlowUtils.toList(FlowUtils.distinct(FlowUtils.map(new DefaultNameRes(76), filtered)));
                            if (!ids.isEmpty()) {
                                UserSession session = subscriber.session;
                                if (ComposerUtils.isFeatureEnabled(ExperimentGate3.getContext(session, false), 36333361739888084L)) {
                                    int limit = ComposerUtils.getIntValue(ExperimentGate3.getContext(session, false), 36614836716642818L);
                                    // A negative limit from config is clamped to 0 before the ids
                                    // are taken.
                                    if (limit < 0) {
                                        limit = 0;
                                    }

                                    for (String chatId : (List<String>) ListUtils5.takeUpTo(ids, limit)) {
                                        // seen.add returns false for an id already handled, so
                                        // each chat id launches at most one fetch per subscriber.
                                        if (subscriber.seen.add(chatId)) {
                                            WorkScope scope = subscriber.scope;
                                            CoroutineLauncher.launchChild(subscriber.dispatcher, new LiveChatFetchLambda(subscriber, chatId, null, 4), scope);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
