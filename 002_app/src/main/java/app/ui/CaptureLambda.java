/*
 * Turns one captured object and a tag into a single-argument function. invoke switches on tag,
 * casts target and the argument to the types that branch needs, and returns either a computed
 * value or Unit.INSTANCE. Many branches update a state holder by reading its value, building a
 * replacement from it, and repeating until ANV returns true. Others turn a list index into an item
 * or id, forward an enum entry to a captured callback, or hand draw commands to a draw scope. Tag
 * and target are set once in the constructor, so each tag must be paired with a target of the type
 * its branch casts to, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X.ARP;
import X.C4S;
import X._0RN;
import X._44X;

public final class CaptureLambda extends LambdaBase implements Function1 {
    /**
     * Chooses which branch of invoke runs; it is set in the constructor and never reassigned.
     */
    public final int tag;
    /**
     * Captured object that each branch casts to its own type, such as a callback, a view model, a
     * list, a canvas or a graphics layer, depending on tag.
     */
    public final Object target;

    public CaptureLambda(Object o, int i) {
        super(1);
        tag = i;
        target = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (tag) {
            case 0: {
                // Builds a color from a lightness, two offsets and an alpha in
                // ColorSpaceTable.oklab, converts it with the captured ColorSpaceModel, and
                // returns the boxed long. For example, lightness 1.3, offsetX -0.7, offsetY 0.2
                // and alpha 0.5 are packed as 1.0, -0.5, 0.2 and 0.5.
                GradientInput input = (GradientInput) o;
                // Clamp lightness and alpha to [0, 1] and both offsets to [-0.5, 0.5].
                float lightness = input.lightness;
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 1.0f) {
                    lightness = 1.0f;
                }
                float offsetX = input.offsetX;
                if (offsetX < -0.5f) {
                    offsetX = -0.5f;
                }
                if (offsetX > 0.5f) {
                    offsetX = 0.5f;
                }
                float offsetY = input.offsetY;
                if (offsetY < -0.5f) {
                    offsetY = -0.5f;
                }
                if (offsetY > 0.5f) {
                    offsetY = 0.5f;
                }
                float requestedAlpha = input.alpha;
                float alpha;
                if (requestedAlpha < 0.0f) {
                    alpha = 0.0f;
                } else if (requestedAlpha > 1.0f) {
                    alpha = 1.0f;
                } else {
                    alpha = requestedAlpha;
                }
                long packedColor = ClampHelper.toLongColor(ColorSpaceTable.oklab, lightness, offsetX, offsetY, alpha);
                return ImageUrlFactory.box(ColorValue3.convert((ColorSpaceModel) target, packedColor));
            }
            case 1: {
                IconSpec spec = (IconSpec) o;
                C4S.A0c(spec, 0);
                // Sets the captured drawable on the spec and resets iconRes to 0.
                spec.drawable = (Drawable) target;
                spec.iconRes = 0;
                return Unit.INSTANCE;
            }
            case 3: {
                // Returns the mediaId of the entry at the given index, with target as the list.
                int mediaIndex = CollectionUtils4.asInt(o);
                return ((AnimatedMediaPickerResult) CollectionUtils.getListItem(target, mediaIndex)).mediaId;
            }
            case 4: {
                _0RN text = (_0RN) o;
                C4S.A0Y(text);
                ((SnippetsController) target).updateText(text);
                return Unit.INSTANCE;
            }
            case 5: {
                ActionEvent4 actionEvent = (ActionEvent4) o;
                C4S.A0Y(actionEvent);
                Function1 callback = (Function1) target;
                // Index 0 maps to ShowMore; every other index, negatives included, maps to
                // ShowLess.
                if (actionEvent.index == 0) {
                    callback.invoke(DisplayMode2.ShowMore);
                } else {
                    callback.invoke(DisplayMode2.ShowLess);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ActionEvent4 actionEvent = (ActionEvent4) o;
                C4S.A0Y(actionEvent);
                int index = actionEvent.index;
                // Only indices 0 and 1 invoke the callback; any other index returns without
                // calling it.
                if (index == 0) {
                    ((Function1) target).invoke(FeedCallback.Recent);
                } else if (index == 1) {
                    ((Function1) target).invoke(FeedCallback.Top);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CleanupTarget cleanupTarget = (CleanupTarget) target;
                ARP counterState = cleanupTarget.counterState;
                // This empty-bodied loop repeats setIncrementedValue until it returns true, so the
                // counter update has succeeded before _44X.A00 is called.
                do {
                } while (!UiHelpers2.setIncrementedValue(counterState));
                return _44X.A00(cleanupTarget, 27);
            }
            case 8: {
                boolean triggered = CollectionUtils4.toBoolean(o);
                NuxToggleViewModel viewModel = (NuxToggleViewModel) target;
                // When triggered, logs the TRIGGERED action and rebuilds NuxUiState with its fifth
                // constructor argument set to true, copying every other field from the value read
                // in the same pass. The loop repeats until ANV returns true.
                if (triggered) {
                    NuxLogger.log(NuxAction.TRIGGERED, NuxSurface.NUX, viewModel.loggingContext, viewModel.userSession);
                    ARP stateFlow = viewModel.uiState;
                    Object current;
                    NuxUiState state;
                    do {
                        current = stateFlow.getValue();
                        state = (NuxUiState) current;
                    } while (!stateFlow.ANV(current, new NuxUiState(state.text, state.enabled, state.visible, state.expanded, true, state.editable, state.loading, state.saving, state.focused, state.error)));
                    return Unit.INSTANCE;
                }
                // When not triggered, both text fields are refilled from params, and a missing
                // string is replaced by an empty one.
                TextFieldsController textFields = viewModel.textFields;
                ConfigParams params = viewModel.config.params;
                String primaryText = params.getString(-265713450);
                textFields.setPrimaryText(primaryText == null ? "" : primaryText, false);
                String secondaryText = params.getString(-265713450);
                textFields.setSecondaryText(secondaryText != null ? secondaryText : "", false);
                return Unit.INSTANCE;
            }
            case 9: {
                ActionEvent4 actionEvent = (ActionEvent4) o;
                C4S.A0Y(actionEvent);
                ((Function1) target).invoke(FilterOptions.entries.get(actionEvent.index));
                return Unit.INSTANCE;
            }
            case 10: {
                // This is the same index-to-entry forwarding, except that the index comes straight
                // from the argument instead of from an event.
                int index = CollectionUtils4.asInt(o);
                ((Function1) target).invoke(SortOptions.entries.get(index));
                return Unit.INSTANCE;
            }
            case 11: {
                int index = CollectionUtils4.asInt(o);
                ((Function1) target).invoke(ViewOptions.entries.get(index));
                return Unit.INSTANCE;
            }
            case 12: {
                int index = CollectionUtils4.asInt(o);
                ((Function1) target).invoke(SectionEnum.entries.get(index));
                return Unit.INSTANCE;
            }
            case 13: {
                ActionEvent4 actionEvent = (ActionEvent4) o;
                C4S.A0Y(actionEvent);
                InsightsMetricSelector selector = (InsightsMetricSelector) target;
                ConnectorRecord connector = (ConnectorRecord) ConnectorRecord.entries.get(actionEvent.index);
                C4S.A0Y(connector);
                ARP stateFlow = selector.uiState;
                // Returns early when the connector already matches, so refresh runs only when the
                // stored connector changes.
                if (((ViewStateHolder) stateFlow.getValue()).connectorRecord == connector) {
                    return Unit.INSTANCE;
                }
                Object current;
                ViewStateHolder holder;
                // Rebuilds the holder from the latest read with only the connector replaced,
                // repeating until ANV returns true. refresh is called only after that.
                do {
                    current = stateFlow.getValue();
                    holder = (ViewStateHolder) current;
                } while (!stateFlow.ANV(current, holder.copyWith(connector, holder.dispatcher, holder.selection)));
                selector.refresh();
                return Unit.INSTANCE;
            }
            case 14: {
                int index = CollectionUtils4.asInt(o);
                InsightsMetricSelector selector = (InsightsMetricSelector) target;
                Dispatcher9 dispatcher = (Dispatcher9) Dispatcher9.entries.get(index);
                C4S.A0Y(dispatcher);
                ARP stateFlow = selector.uiState;
                // Follows the same pattern as tag 13 but replaces the dispatcher, and the index is
                // read directly from the argument.
                if (((ViewStateHolder) stateFlow.getValue()).dispatcher == dispatcher) {
                    return Unit.INSTANCE;
                }
                Object current;
                ViewStateHolder holder;
                do {
                    current = stateFlow.getValue();
                    holder = (ViewStateHolder) current;
                } while (!stateFlow.ANV(current, holder.copyWith(holder.connectorRecord, dispatcher, holder.selection)));
                selector.refresh();
                return Unit.INSTANCE;
            }
            case 15: {
                int index = CollectionUtils4.asInt(o);
                InsightsMetricSelector selector = (InsightsMetricSelector) target;
                Dispatcher9 dispatcher = (Dispatcher9) Dispatcher9.entries.get(index);
                C4S.A0Y(dispatcher);
                ARP stateFlow = selector.uiState;
                // Identical to tag 14: the same lookup, the same early return and the same state
                // update.
                if (((ViewStateHolder) stateFlow.getValue()).dispatcher == dispatcher) {
                    return Unit.INSTANCE;
                }
                Object current;
                ViewStateHolder holder;
                do {
                    current = stateFlow.getValue();
                    holder = (ViewStateHolder) current;
                } while (!stateFlow.ANV(current, holder.copyWith(holder.connectorRecord, dispatcher, holder.selection)));
                selector.refresh();
                return Unit.INSTANCE;
            }
            case 16: {
                _0RN text = (_0RN) o;
                C4S.A0Y(text);
                ARP stateFlow = ((RowSelectionHandler) target).uiState;
                Object current;
                ThreadContent content;
                // Replaces the thread text while keeping entities and attachment from the value
                // read in the same loop pass.
                do {
                    current = stateFlow.getValue();
                    content = (ThreadContent) current;
                } while (!stateFlow.ANV(current, ThreadContent.create(text, content.entities, content.attachment)));
                return Unit.INSTANCE;
            }
            case 17: {
                boolean flag = CollectionUtils4.toBoolean(o);
                ARP stateFlow = ((OnboardingFlow) target).uiState;
                Object current;
                do {
                    // copy$default with the mask 253 rebuilds ProfileUiState with the flag in
                    // place; the loop repeats until ANV accepts the copy.
                    current = stateFlow.getValue();
                } while (!stateFlow.ANV(current, ProfileUiState.copy$default((ProfileUiState) current, null, null, 253, flag, false, false, false)));
                return Unit.INSTANCE;
            }
            case 18: {
                boolean flag = CollectionUtils4.toBoolean(o);
                ARP stateFlow = ((ProfileEditorViewModel) target).editorState;
                // True and false go through different copy helpers, each with its own mask, and
                // each loop repeats until ANV returns true.
                if (flag) {
                    Object current;
                    do {
                        current = stateFlow.getValue();
                    } while (!stateFlow.ANV(current, EditorState.copy$default(null, (EditorState) current, null, 16351, false, false, false, false, false, true, false, false, false, false, false, false)));
                    return Unit.INSTANCE;
                }
                Object previous;
                do {
                    previous = stateFlow.getValue();
                } while (!stateFlow.ANV(previous, EditorState.copyFlags$default((EditorState) previous, 16367, false, false, false, false, true)));
                return Unit.INSTANCE;
            }
            case 19: {
                boolean flag = CollectionUtils4.toBoolean(o);
                ((ProfileEditorViewModel) target).onSwitchChanged(flag);
                return Unit.INSTANCE;
            }
            case 21: {
                boolean enabled = CollectionUtils4.toBoolean(o);
                BannerController bannerController = (BannerController) target;
                ARP stateFlow = bannerController.uiState;
                Object current;
                BannerState bannerState;
                // The state update runs before the preference write, so the stored int (1 when
                // enabled, 0 otherwise) follows the value already placed in uiState.
                do {
                    current = stateFlow.getValue();
                    bannerState = (BannerState) current;
                } while (!stateFlow.ANV(current, new BannerState(bannerState.items, enabled, bannerState.expanded)));
                PrefsHolder prefsHolder = bannerController.prefsHolder;
                PrefsEditor editor;
                if (enabled) {
                    C4S.A0Y(prefsHolder);
                    editor = prefsHolder.prefs.edit();
                    editor.putInt(StringTable.get(287), 1);
                } else {
                    C4S.A0c(prefsHolder, 0);
                    editor = prefsHolder.prefs.edit();
                    editor.putInt(StringTable.get(287), 0);
                }
                // apply is reached from either branch, so the 1 and the 0 are both committed the
                // same way.
                editor.apply();
                return Unit.INSTANCE;
            }
            case 22: {
                _0RN text = (_0RN) o;
                C4S.A0Y(text);
                ARP stateFlow = ((ProfileChild) target).uiState;
                Object current;
                ImageRequestKey requestKey;
                String cacheKey;
                ImageUrl imageUrl;
                // Keeps config, imageUrl and cacheKey from the value read in this pass and swaps
                // in only the new text.
                do {
                    current = stateFlow.getValue();
                    requestKey = (ImageRequestKey) current;
                    cacheKey = requestKey.cacheKey;
                    imageUrl = requestKey.imageUrl;
                } while (!stateFlow.ANV(current, ImageRequestKey.create(text, requestKey.config, imageUrl, cacheKey)));
                return Unit.INSTANCE;
            }
            case 23: {
                DrawScope5 scope = InteropHelpers.toDrawScope(o);
                // A fade of 24 units is converted to pixels. It is flagged visible only when that
                // height is positive and the area is taller than it.
                float fadeHeight = ImageUrlFactory.toPx(scope, 24.0f);
                boolean fadeVisible = fadeHeight > 0.0f && ComposeHelpers.height(scope) > fadeHeight;
                // The gradient runs from black to transparent over the bottom fadeHeight pixels.
                // If toPx gives 72 and the height is 300, it spans 228 to 300.
                GradientBrush brush = BrushFactory.verticalGradient(ComposeRenderHelpers.colorList(ImageUrlFactory.box(ColorValue3.BLACK), ColorValue3.TRANSPARENT), ComposeHelpers.height(scope) - fadeHeight, ComposeHelpers.height(scope));
                return scope.drawWithContent(new DrawCommandFunction(brush, target, 37, fadeVisible));
            }
            case 24: {
                ((Function1) target).invoke(CaptionLayoutControls.entries.get(CollectionUtils4.asInt(o)));
                return Unit.INSTANCE;
            }
            case 25: {
                ((Function1) target).invoke(CaseMode.entries.get(CollectionUtils4.asInt(o)));
                return Unit.INSTANCE;
            }
            case 26: {
                Bitmap bitmap = (Bitmap) o;
                C4S.A0Y(bitmap);
                ((Canvas) target).drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
                return Unit.INSTANCE;
            }
            case 27: {
                float progress = CollectionUtils4.asFloat(o);
                ARP stateFlow = ((ComposeBugReportComposerViewModel) target).composerState;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.ANV(current, ComposerState8.copy$default((ComposerState8) current, null, null, null, progress, 57343, false)));
                return Unit.INSTANCE;
            }
            case 28: {
                DrawScope5 scope = (DrawScope5) o;
                C4S.A0c(scope, 0);
                // The 16-unit corner radius in pixels serves both the layer outline and the upward
                // extension of the scrim bounds.
                float cornerRadius = ImageUrlFactory.toPx(scope, 16.0f);
                // The gradient starts at 48% of the low half of the packed size and ends at 78% of
                // the content height.
                float gradientStart = CollectionUtils4.maskedFloat(ImageUrlFactory.sizeOf(scope), 4294967295L) * 0.48f;
                float gradientEnd = ComposeHelpers.contentHeight(scope) * 0.78f;
                // The bounds start two corner radii above the gradient start, clamped at 0.
                // Example: a low half of 1000, a content height of 1000 and a radius of 48 give
                // gradientStart 480, top 384 and gradientEnd 780.
                float boundsTop = gradientStart - 2.0f * cornerRadius;
                Bounds bounds = ViewMathUtils.rectOf(0.0f, boundsTop < 0.0f ? 0.0f : boundsTop, CollectionUtils4.highFloat(ImageUrlFactory.sizeOf(scope)), ComposeHelpers.contentHeight(scope));
                int boundsWidth = ViewMathUtils.toIntDiff(bounds.right, 0.0f);
                // Keeps the layer at least 1 pixel wide even when the bounds are empty.
                int layerWidth = boundsWidth < 1 ? 1 : boundsWidth;
                float bottom = bounds.bottom;
                float top = bounds.top;
                // Width in the high 32 bits, height in the low 32 bits.
                long layerSize = 0xffffffffL & NumericHelpers.roundAtLeast(1, bottom - top) | (long) layerWidth << 32;
                // Five stops fade from transparent, through 6%, 28% and 65% black, to opaque
                // black, at positions 0, 0.3, 0.6, 0.82 and 1.
                ColorStop[] stops = new ColorStop[5];
                ColorStop firstStop = ColorStops.of(0.0f, ColorValue3.TRANSPARENT);
                Float secondPosition = 0.3f;
                long black = ColorValue3.BLACK;
                ColorStop secondStop = ColorStops.of(secondPosition, ColorValue3.withAlpha(0.06f, black));
                ColorStop thirdStop = ColorStops.of(0.6f, ColorValue3.withAlpha(0.28f, black));
                ColorStop fourthStop = ColorStops.of(0.82f, ColorValue3.withAlpha(0.65f, black));
                ColorStop lastStop = ColorStopUtils.at(1.0f, black);
                stops[0] = firstStop;
                stops[1] = secondStop;
                stops[2] = thirdStop;
                stops[3] = fourthStop;
                stops[4] = lastStop;
                // Gradient offsets are measured from bounds.top, and the length is at least 1.
                // With the example above, the start is 96 and the length is 396.
                float gradientLength = gradientEnd - top;
                GradientBrush brush = BrushFactory.verticalGradientWithStops(stops, gradientStart - top, gradientLength < 1.0f ? 1.0f : gradientLength);
                // The captured layer is reconfigured on every call through A0C and A0F.
                // ScrimDrawCommand then receives it along with the bounds, brush, start and packed
                // size.
                GraphicsLayer layer = (GraphicsLayer) target;
                layer.A0C(1);
                layer.A0F(OutlineFactory.create(cornerRadius, cornerRadius, 0));
                return scope.drawWithContent(new ScrimDrawCommand(bounds, brush, layer, gradientStart, layerSize));
            }
            case 29: {
                int index = CollectionUtils4.asInt(o);
                // Returns the key of the list entry at the index.
                return ((ListEntry) InteropHelpers.asList(target).get(index)).key;
            }
            case 30: {
                int index = CollectionUtils4.asInt(o);
                // Returns the list element itself at the index.
                return InteropHelpers.asList(target).get(index);
            }
            case 31: {
                int index = CollectionUtils4.asInt(o);
                return ((CardItem) CollectionUtils.getListItem(target, index)).id;
            }
            case 32: {
                DrawScope5 scope = ViewMathUtils.asDrawScope(o);
                // Creates a new Paint on each call, with alpha 153 of 255 (about 60%) and OVERLAY
                // blending, and passes it with target to OverlayDrawCommand.
                Paint paint = new Paint();
                paint.setAlpha(153);
                PorterDuff.Mode mode = PorterDuff.Mode.OVERLAY;
                paint.setXfermode(new PorterDuffXfermode(mode));
                return scope.drawWithContent(new OverlayDrawCommand(11, target, paint));
            }
            case 33: {
                DrawScope5 scope = ViewMathUtils.asDrawScope(o);
                long baseColor = ColorValue3.BLACK;
                // The captured value, turned into a float, becomes the alpha of black, which is
                // drawn behind the content.
                long tint = ColorValue3.withAlpha(NumericHelpers.toFloat(target), baseColor);
                return scope.drawBehind(new ColorDrawCommand(tint, 63));
            }
            case 34: {
                ActionEvent4 actionEvent = (ActionEvent4) o;
                C4S.A0Y(actionEvent);
                // Only index 0 runs the captured action; other indices do nothing.
                if (actionEvent.index == 0) {
                    CollectionUtils4.invokeAction(target);
                }
                return Unit.INSTANCE;
            }
            case 35: {
                ImageUrl imageUrl = (ImageUrl) o;
                C4S.A0Y(imageUrl);
                DiskCacheKeys cacheKeys = DiskCacheKeys.getInstance();
                // Returns null when there is no DiskCacheKeys instance or the lookup finds no
                // request; otherwise returns that request's result.
                if (cacheKeys != null) {
                    ImageRequest3 request = cacheKeys.lookup(imageUrl, StringConstants2.get(448));
                    if (request != null) {
                        return request.result;
                    }
                }
                return null;
            }
            case 36:
                // Ignores the argument and returns the component's overlayContent.
                return ((RingBackgroundComponent) target).overlayContent;
            case 37: {
                LabeledValue labeledValue = (LabeledValue) o;
                Function1 callback = (Function1) target;
                // A null argument or null fields become empty strings, so the callback always
                // receives two non-null strings. A null labeledValue gives two empty strings.
                String label = null;
                if (labeledValue != null) {
                    label = labeledValue.getLabel();
                }
                String string = "";
                if (label == null) {
                    label = "";
                }
                if (labeledValue != null) {
                    String value = labeledValue.value;
                    if (value != null) {
                        string = value;
                    }
                }
                callback.invoke(CollectionUtils4.pairOf(label, string));
                return Unit.INSTANCE;
            }
            case 38: {
                DrawScope5 scope = (DrawScope5) o;
                C4S.A0c(scope, 0);
                Drawable drawable = (Drawable) target;
                // The drawable is resized to the scope's size on every draw, with both dimensions
                // truncated to int, before it is drawn behind the content.
                drawable.setBounds(0, 0, (int) UiHelpers2.width(scope), (int) SizeUtils.height(ImageUrlFactory.sizeOf(scope)));
                return scope.drawBehind(new AnimatorCallback(drawable, 75));
            }
            case 39: {
                StatusState statusState = (StatusState) o;
                C4S.A0Y(statusState);
                ((Function1) target).invoke(AttachmentKind.entries.get(statusState.index));
                return Unit.INSTANCE;
            }
            case 40: {
                DrawScope5 scope = InteropHelpers.toDrawScope(o);
                long color = ((ImageHelper2) target).color;
                // Draws a linear gradient behind the content, from the holder's color to a
                // transparent variant of the same color.
                GradientBrush brush = BrushFactory.linearGradient(ComposeRenderHelpers.colorList(ImageUrlFactory.box(color), ColorValue3.transparentVariant(color)));
                return scope.drawBehind(new DrawCommand(brush, 76));
            }
            case 41: {
                int value = CollectionUtils4.asInt(o);
                MutableState state = (MutableState) target;
                // Places the int in the high 32 bits and leaves the low 32 bits zero. For example,
                // 5 becomes 5 << 32 = 21474836480, which is boxed before it is stored.
                state.setValue(ImageUrlFactory.box(((long) value) << 32));
                return Unit.INSTANCE;
            }
            case 42: {
                boolean flag = CollectionUtils4.toBoolean(o);
                ARP stateFlow = ((IdeaCardNavigator) target).uiState;
                Object current;
                IdeaCardState state;
                // Sets the seventh argument of IdeaCardState to flag and copies every other field
                // from the value read in the same pass.
                do {
                    current = stateFlow.getValue();
                    state = (IdeaCardState) current;
                } while (!stateFlow.ANV(current, IdeaCardState.create(state.card, state.items, state.navigation, state.source, state.loading, state.expanded, flag, state.editing)));
                return Unit.INSTANCE;
            }
            case 43: {
                boolean flag = CollectionUtils4.toBoolean(o);
                ARP stateFlow = ((HatchLibraryRepository) target)._viewState;
                Object current;
                // Only flag is passed explicitly; copy$default and its mask decide which other
                // fields are carried over from the current state.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.ANV(current, LibraryViewState.copy$default(null, (LibraryViewState) current, null, null, null, null, 262143, 0L, 0L, false, false, false, false, false, false, false, false, false, false, false, flag)));
                return Unit.INSTANCE;
            }
            case 44: {
                long color = ((ColorValue3) o).value;
                MutableState state = (MutableState) target;
                // Stores the color's packed long, boxed, in the captured state.
                state.setValue(ImageUrlFactory.box(color));
                return Unit.INSTANCE;
            }
            case 45: {
                int index = CollectionUtils4.asInt(o);
                Function1 callback = ComposeUtils.asFunctionOrNull(target);
                // When asFunctionOrNull yields null, the index is dropped without a call.
                if (callback != null) {
                    callback.invoke(Boxing.boxInt(index));
                }
                return Unit.INSTANCE;
            }
            case 46: {
                boolean flag = CollectionUtils4.toBoolean(o);
                ARP stateFlow = ((ActivityStatusViewModel) target).uiState;
                Object current;
                ActivityStatusState state;
                // Sets the seventh field to flag and carries over status, count, message, items
                // and the other flags.
                do {
                    current = stateFlow.getValue();
                    state = (ActivityStatusState) current;
                } while (!stateFlow.ANV(current, new ActivityStatusState(state.status, state.count, state.message, state.items, state.loading, state.visible, flag, state.enabled)));
                return Unit.INSTANCE;
            }
            case 47: {
                int index = CollectionUtils4.asInt(o);
                return ((GridItem) CollectionUtils.getListItem(target, index)).id;
            }
            case 48: {
                ResultEntry entry = (ResultEntry) o;
                C4S.A0Y(entry);
                // An entry whose key resolves to null gives null; otherwise the result is a pair
                // of the source's id and the resolved value.
                Object resolved = ((EntryResolver) target).resolve(entry.key);
                if (resolved != null) {
                    return CollectionUtils4.pairOf(((SourceRef) entry.source).id, resolved);
                }
                return null;
            }
            case 49: {
                Bitmap bitmap = (Bitmap) o;
                ((BitmapHolder) target).bitmap = bitmap;
                return Unit.INSTANCE;
            }
            case 50: {
                int index = CollectionUtils4.asInt(o);
                return ((ListRow) CollectionUtils.getListItem(target, index)).id;
            }
            case 51: {
                // Builds a popup with two items, each wired to a MenuCallback with tag 11 or 12
                // that captures the context and the host.
                PopupMenuEntry[] entries = new PopupMenuEntry[2];
                Context context = (Context) o;
                C4S.A0c(context, 0);
                HatchFlowHost hatchFlowHost = (HatchFlowHost) target;
                UserSession userSession = hatchFlowHost.userSession;
                EditMenuPopup editMenuPopup = new EditMenuPopup(context, userSession, false);
                entries[0] = HatchFlowHost.createItem(context, new MenuCallback(11, context, hatchFlowHost), 2131960285, R.drawable.instagram_save_outline_24);
                entries[1] = HatchFlowHost.createItem(context, new MenuCallback(12, context, hatchFlowHost), 2131960284, R.drawable.instagram_location_outline_24);
                editMenuPopup.setItems(Arrays.asList(entries));
                return editMenuPopup;
            }
            default: {
                // Tags without a case of their own, 2 and 20 among them, land here and behave like
                // tag 3.
                int index = CollectionUtils4.asInt(o);
                return ((AnimatedMediaPickerResult) CollectionUtils.getListItem(target, index)).mediaId;
            }
        }
    }
}
