/*
 * Another kind-switched Function1 holding four untyped slots that each case casts as it needs.
 * Kind 0 receives new crop bounds for a layer; when the layer is a CropEffect whose source item is
 * found and the normalized bounds differ from the item's stored ones, it computes width and height
 * scales and submits a SetItemCropMutation, then calls complete on the listener on every path
 * through that kind. Kinds 1 to 3 require an argument, log a fixed id and build an Event2, kind 4
 * only checks its argument, and other kinds return null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateHandler extends FunctionLambda implements Function1 {
    public final int kind;
    public final Object listener;
    public final Object extra;
    public final Object context;
    public final Object source;

    public StateUpdateHandler(int kind, Object source, Object context, Object listener, Object extra) {
        super(1);
        this.kind = kind;
        this.listener = listener;
        this.extra = extra;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Bounds5 bounds = (Bounds5) arg;
                if (bounds != null) {
                    BoardData board = (BoardData) this.context;
                    TextLayer layer = (TextLayer) this.source;
                    // Only a CropEffect layer looks up a target item; any other layer, like null
                    // bounds, skips straight to complete.
                    boolean isCrop = layer instanceof CropEffect;
                    BoardItem target = null;
                    if (isCrop) {
                        target = ItemLookup.findItem(board, ((CropEffect) layer).source);
                    }
                    Bounds5 normalized = bounds.normalized();
                    if (target != null) {
                        Bounds5 primary;
                        StickerReplaceOptions replaceOptions = ItemOps.optionsOf(target);
                        // Missing options or fill bounds fall back to Bounds5.EMPTY for the
                        // comparison.
                        if (replaceOptions == null || (primary = replaceOptions.fillPaint) == null) {
                            primary = Bounds5.EMPTY;
                        }
                        // Only submit a crop mutation when the bounds actually changed.
                        if (!normalized.equals(primary.normalized())) {
                            MediaEntry2 media = ItemOps.getMedia(target);
                            // The media scale, or 1.0 when there is no media, scales the
                            // normalized bounds into an extent.
                            Extent resizedExtent = normalized.scaleBy(media != null ? media.scale() : 1.0f);
                            float boardScale = board.layout.scaleFor(ItemLookup.geometryOf(board, target));
                            float width = resizedExtent.width;
                            float height = resizedExtent.height;
                            // Height is held at no less than 0.001 so the aspect ratio never
                            // divides by zero; e.g. width 200 and height 100 give 2.0, fitted
                            // against the board scale for the item's geometry.
                            ScaledSize fitted = ScaleMath.fit(width / (height < 0.001f ? 0.001f : height), boardScale);
                            float fittedFirst = InteropUtils.firstOf(fitted);
                            float fittedSecond = ListFactory3.secondOf(fitted);
                            float currentSize = InteropUtils.firstOf(ScaleMath.fit(ScaleMath.baseRatio(target, boardScale), boardScale));
                            Number f = target.scaleOverride;
                            // The scale override, 1.0 when absent, is divided by the item's
                            // current fitted size, held at no less than 0.001; e.g. override 1.0
                            // and size 0.5 give 2.0.
                            float effectiveScale = MathUtils.divideCoerceFloat(f != null ? f.floatValue() : 1.0f,
                                    currentSize < 0.001f ? 0.001f : currentSize, 0.001f);
                            // The first fitted component feeds the height scale and the second the
                            // width scale.
                            Float heightScale = CollectionUtils.scaledValue(fittedFirst, effectiveScale);
                            Float widthScale = CollectionUtils.scaledValue(fittedSecond, effectiveScale);
                            SetItemCropMutation computed = new SetItemCropMutation();
                            computed.itemId = target.key;
                            computed.geometry = normalized;
                            computed.height = heightScale;
                            computed.width = widthScale;
                            computed.condition = new Wrapper2(Mode.CROP_UPDATE);
                            ((ComputeArgs) this.listener).submit(computed);
                        }
                    }
                }
                ((ComputeArgs) this.listener).complete();
                return Unit.INSTANCE;
            case 1:
                Preconditions.requireNonNull(arg);
                EventLogger10.logId(568);
                new Event2(0);
                return Unit.INSTANCE;
            case 2:
            // Kinds 2 and 3 share kind 1's body.
            case 3:
                Preconditions.requireNonNull(arg);
                EventLogger10.logId(568);
                new Event2(0);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 only checks that the argument is non-null.
                Preconditions.requireNonNull(arg);
                return Unit.INSTANCE;
            // Unknown kinds return null rather than Unit.
            default:
                return null;
        }
    }
}
