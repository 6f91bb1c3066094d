/*
 * Implements a one-argument Kotlin function whose behaviour is picked by an integer kind fixed at
 * construction, mostly as layout, size and draw callbacks that feed UI state. invoke switches on
 * that kind, casts both the argument and the stored target to the types that branch expects, and
 * usually writes a derived value into a MutableState, counter, scale holder or draw layer before
 * returning Unit. A few kinds ignore the argument and return a wrapper around the target, and some
 * return a computed value instead of Unit. Many branches unpack a long that carries two 32-bit
 * halves, either ints or raw float bits, with the high half read by a signed shift and the low
 * half by a mask or int cast.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.glimmer.ui.GizmoOpening;
import com.dalnera.barcelona.save.folders.ui.SaveFolderDropMotion;
import com.dalnera.insights.organic.reel.ui.overview.ReelInsightsTranslationsScrollState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchingLambda6 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch taken by invoke. Any value not matched by a case, such as 2, 3 or 30,
     * falls to the default branch, which expects a LongPair6 argument and a FlowSource3 target.
     */
    public final int kind;
    /**
     * The captured object each branch acts on. Its required runtime type depends on kind
     * (MutableState, Function0, Function1, FlowSource3 or a feature state class), and a mismatch
     * only surfaces as a ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so whether obj suits kind is only tested by the casts
     * inside invoke.
     */
    public DispatchingLambda6(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        switch (this.kind) {
            // Rewraps the incoming packed value in a fresh LongPair6 and writes it into the state.
            case 0:
            case 13:
            case 24:
            case 32:
            case 52:
            case 53:
            case 54:
            case 61:
            case 84:
            case 107:
            case 121:
                ((MutableState) this.target).setValue(new LongPair6(((LongPair6) obj).packedValue));
                return Unit.INSTANCE;
            // Stores the view's packed size as a new LongPair6.
            case 1:
            case 46:
            case 75:
            case 76:
                AttachableView attachableView = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView);
                ((MutableState) this.target).setValue(new LongPair6(attachableView.packedSize()));
                return Unit.INSTANCE;
            // Stores the frame's origin directly.
            case 4:
            case 5:
                FrameInfo frameInfo3 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo3);
                ((MutableState) this.target).setValue(frameInfo3.origin());
                float discoveryDefault = DiscoveryViewerComponents.defaultValue;
                return Unit.INSTANCE;
            case 6:
                ((MutableState) this.target).setValue(new LongPair6(((LongPair6) obj).packedValue));
                float widthDefault = WidthDefault.value;
                return Unit.INSTANCE;
            // Stores the view's bounds as returned by InsetsFactory.boundsOf with the flag set to
            // true.
            case 7:
            case 66:
            case 95:
            case 114:
                AttachableView attachableView2 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView2);
                ((MutableState) this.target).setValue(InsetsFactory.boundsOf(attachableView2, true));
                return Unit.INSTANCE;
            // The target is a Function0 called on every invocation, so the measure object can
            // differ between calls. The packed measure result carries float bits: the high half
            // sets translation X and the low half sets translation Y. For example, a high half
            // holding the bits of 1.0f and a low half holding the bits of 2.0f give translations
            // 1.0 and 2.0.
            case 8:
            case 9:
                DrawScope3 drawScope3 = (DrawScope3) obj;
                Preconditions.requireNonNull(drawScope3);
                TextStyleMeasure textStyleMeasure = (TextStyleMeasure) ((Function0) this.target).invoke();
                long packed = textStyleMeasure.measure(((LayoutNode2) drawScope3).size);
                float pivot = textStyleMeasure.pivot;
                // The same pivot value is used for both axes.
                drawScope3.setPivotX(pivot);
                drawScope3.setPivotY(pivot);
                drawScope3.setTranslationX(Float.intBitsToFloat((int) (packed >> 32)));
                drawScope3.setTranslationY(Float.intBitsToFloat((int) (packed & 4294967295L)));
                return Unit.INSTANCE;
            // start and end each pack two ints. The Attachment2 is built as (start high, start
            // low, end high, end low), and the (int) casts keep the low 32 bits. For example,
            // start (3L << 32) | 5 yields 3 and 5.
            case 10:
                FrameInfo frameInfo4 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo4);
                long startPacked = frameInfo4.startPacked;
                long endPacked = frameInfo4.endPacked;
                ((MutableState) this.target).setValue(new Attachment2((int) (startPacked >> 32), (int) startPacked, (int) (endPacked >> 32), (int) endPacked));
                List colorList = ColorList.values;
                return Unit.INSTANCE;
            // Same int unpacking as kind 10, but the rectangle goes to a callback instead of a
            // state.
            case 11:
                FrameInfo frameInfo6 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo6);
                long startPacked3 = frameInfo6.startPacked;
                long endPacked3 = frameInfo6.endPacked;
                ((Function1) this.target).invoke(new Attachment2((int) (startPacked3 >> 32), (int) startPacked3, (int) (endPacked3 >> 32), (int) endPacked3));
                return Unit.INSTANCE;
            case 12:
                FrameInfo frameInfo5 = (FrameInfo) obj;
                Preconditions.checkIndex(frameInfo5, 0);
                // Both currentPosition and the size below use start X as an int. currentPosition
                // stores start X converted to float bits in the high half and LongValue2.toFloat
                // of the start in the low half.
                ScrollController scrollController = (ScrollController) this.target;
                long startPacked2 = frameInfo5.startPacked;
                int startX = (int) (startPacked2 >> 32);
                scrollController.currentPosition = (((long) Float.floatToRawIntBits(startX)) << 32) | (4294967295L & Float.floatToRawIntBits(LongValue2.toFloat(startPacked2)));
                long endPacked2 = frameInfo5.endPacked;
                // Size is end minus start per component, repacked as ints; start (10, 20) and end
                // (110, 70) give (100, 50). The int subtraction wraps silently if a difference
                // exceeds the int range.
                scrollController.positionState.setValue(new LongPair6((((long) (((int) (endPacked2 >> 32)) - startX)) << 32) | (4294967295L & (((int) endPacked2) - ((int) startPacked2)))));
                return Unit.INSTANCE;
            case 14:
            case 25:
                // Same rectangle construction as kinds 10 and 98, written to a MutableState.
                FrameInfo frameInfo7 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo7);
                long startPacked4 = frameInfo7.startPacked;
                long endPacked4 = frameInfo7.endPacked;
                ((MutableState) this.target).setValue(new Attachment2((int) (startPacked4 >> 32), (int) startPacked4, (int) (endPacked4 >> 32), (int) endPacked4));
                return Unit.INSTANCE;
            case 15:
                // Keeps the counter monotonic by only raising it to the incoming low half. With
                // current 40 and incoming 30 it stays 40; with incoming 55 it becomes 55.
                long packed15 = ((LongPair6) obj).packedValue;
                ((FlowSource3) this.target).setCurrent(Math.max(((FlowSource3) this.target).current(), (int) (packed15 & 4294967295L)));
                return Unit.INSTANCE;
            case 16:
                // Returns a LongValue2 with the high half zero and the low half set to the
                // incoming low half when the Boolean state is true, or to 0 otherwise. State true
                // with low half 48 gives 48. A null state value fails at the Boolean unboxing.
                long packed16 = ((LongPair6) obj).packedValue;
                MutableState mutableState2 = (MutableState) this.target;
                return new LongValue2(((((Boolean) mutableState2.getValue()).booleanValue() ? (int) (packed16 & 4294967295L) : 0) & 4294967295L) | (0L << 32));
            case 17:
                // Only records the view reference; nothing is measured here.
                AttachableView attachableView3 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView3);
                ((DragState) this.target).measurable = attachableView3;
                return Unit.INSTANCE;
            case 18:
                // Ignores the argument and returns the target wrapped with tag 25.
                return new ObjectWrapper(this.target, 25);
            case 19:
                AttachableView attachableView4 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView4);
                // Takes the high half of the view's offset at the zero position and reinterprets
                // it as float bits, then uses that float as the scale.
                float durationScale = Float.intBitsToFloat((int) (attachableView4.offsetOf(0L) >> 32));
                BrushStyle brushStyle = BrushStyles.defaultStyle;
                ((MutableDurationScale) this.target).setDurationScale(durationScale);
                return Unit.INSTANCE;
            case 20:
                AttachableView attachableView5 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView5);
                ((MutableState) this.target).setValue(InsetsFactory.boundsOf(attachableView5, true));
                // Same bounds write as kind 7.
                long j = ComposeColorRef.EMPTY;
                return Unit.INSTANCE;
            case 21:
                FrameInfo frameInfo8 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo8);
                // Adds half the frame's vertical span (end low half minus start low half) to the
                // converted size. With f 100, start Y 20 and end Y 80 the scale is 130. The
                // difference is an int divided by 2.0f, so an odd span such as 21 contributes
                // 10.5.
                float f = LongValue2.toFloat(frameInfo8.packedSize());
                int startY = (int) frameInfo8.startPacked;
                ((MutableDurationScale) this.target).setDurationScale(f + (((int) frameInfo8.endPacked) - startY) / 2.0f);
                return Unit.INSTANCE;
            case 22:
            case 23:
            case 33:
            case 56:
            case 58:
            case 77:
            case 86:
            case 111:
                ((FlowSource3) this.target).setCurrent((int) (((LongPair6) obj).packedValue >> 32));
                return Unit.INSTANCE;
            case 26:
                AttachableView attachableView13 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView13);
                GizmoBlurCapture gizmoBlurCapture = (GizmoBlurCapture) this.target;
                // Two results are kept: a rectangle built from offset and converted size, and
                // separately the boundsOf result used as overrideBounds.
                gizmoBlurCapture.bounds = AnimationTrace.toRect(attachableView13.offsetOf(0L), ClipHelper.convert(attachableView13.packedSize()));
                gizmoBlurCapture.overrideBounds = InsetsFactory.boundsOf(attachableView13, true);
                return Unit.INSTANCE;
            case 27:
                FrameInfo frameInfo14 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo14);
                GizmoOpening gizmoOpening = (GizmoOpening) this.target;
                long packedSize3 = frameInfo14.packedSize();
                // Converts the size's high half from an int to a float before taking its raw bits.
                // The low half comes from LongValue2.toFloat, so both halves of the OffsetValue
                // hold float bits.
                gizmoOpening.anchorState.setValue(new OffsetValue((((long) Float.floatToRawIntBits((int) (packedSize3 >> 32))) << 32) | (Float.floatToRawIntBits(LongValue2.toFloat(packedSize3)) & 4294967295L)));
                return Unit.INSTANCE;
            case 28:
            case 29:
                long packed28 = ((LongPair6) obj).packedValue;
                // true only when both width and height are positive
                ((MutableState) this.target).setValue(((int) (packed28 >> 32)) > 0 && ((int) (packed28 & 4294967295L)) > 0);
                return Unit.INSTANCE;
            case 31:
                AttachableView attachableView7 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView7);
                // X is the left edge of the bounds within the parent. Y is the bounds' bottom
                // minus the parent's height from its low size half, so a bottom of 900 in a parent
                // 1000 tall gives -100.
                Attachment2 boundsFor = InsetsFactory.parentOf(attachableView7).boundsFor(attachableView7, true);
                AttachableView parent = InsetsFactory.parentOf(attachableView7);
                ((MutableState) this.target).setValue(new OffsetValue((((long) Float.floatToRawIntBits(boundsFor.left)) << 32) | (Float.floatToRawIntBits(boundsFor.bottom - ((int) (parent.packedSize() & 4294967295L))) & 4294967295L)));
                return Unit.INSTANCE;
            case 34:
                ((FlowSource3) this.target).setCurrent(0);
                return new ResettingDisposable(61);
            case 35:
                AttachableView attachableView8 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView8);
                ((GestureState) this.target).measurable = attachableView8;
                return Unit.INSTANCE;
            case 36:
                AttachableView attachableView9 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView9);
                GestureState gestureState = (GestureState) this.target;
                // lastMeasurable is updated on every call, even when the pair comparison below
                // does nothing.
                gestureState.lastMeasurable = attachableView9;
                Pair2 pair2 = new Pair2(new OffsetValue(attachableView9.offsetOf(0L)), new LongPair6(attachableView9.packedSize()));
                Pair2 lastPair = gestureState.lastPair;
                // Nothing changes when no previous pair exists, since this branch never sets
                // lastPair. When a stored pair differs from the new offset and size, it is cleared
                // and the counter advances.
                if (lastPair != null && !lastPair.equals(pair2)) {
                    gestureState.lastPair = null;
                    FlowSource3 counter = gestureState.counter;
                    // sequence and the counter both take current plus one, read before the write;
                    // a counter at 4 gives sequence 5 and counter 5.
                    gestureState.sequence = counter.current() + 1;
                    counter.setCurrent(counter.current() + 1);
                }
                return Unit.INSTANCE;
            case 37:
                ((MutableState) this.target).setValue(new LongPair6(((LongPair6) obj).packedValue));
                float heightDefault = HeightDefault.value;
                return Unit.INSTANCE;
            case 38:
                AttachableView attachableView14 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView14);
                ((FlowSource3) this.target).setCurrent((int) Float.intBitsToFloat((int) (attachableView14.sizeOf(0L) & 4294967295L)));
                return Unit.INSTANCE;
            case 39:
            case 69:
                FrameInfo frameInfo15 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo15);
                ((FlowSource3) this.target).setCurrent(LongValue2.toFloat(frameInfo15.packedSize()));
                return Unit.INSTANCE;
            case 40:
            case 41:
                AttachableView attachableView10 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView10);
                ((MutableState) this.target).setValue(InsetsFactory.parentOf(attachableView10).boundsFor(attachableView10, true));
                return Unit.INSTANCE;
            case 42:
                long packed42 = ((LongPair6) obj).packedValue;
                ((FlowSource3) this.target).setCurrent((int) (packed42 & 4294967295L));
                long j2 = AnimatedItemList.EMPTY;
                return Unit.INSTANCE;
            case 44:
                // Packs the negated counter into the low 32 bits with a zero high half. The mask
                // stops sign extension, so a counter of 25 yields the unsigned low half 0xFFFFFFE7
                // rather than a negative long.
                return new LongValue2((0L << 32) | (4294967295L & (-((FlowSource3) this.target).current())));
            case 47:
                AttachableView attachableView15 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView15);
                ((MutableDurationScale) this.target).setDurationScale(InsetsFactory.parentOf(attachableView15).boundsFor(attachableView15, true).bottom);
                return Unit.INSTANCE;
            case 48:
                long packed48 = ((LongPair6) obj).packedValue;
                ((FlowSource3) this.target).setCurrent((int) (packed48 >> 32));
                float f5 = MaxValue.value;
                return Unit.INSTANCE;
            case 49:
            case 112:
            case 113:
                AttachableView attachableView16 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView16);
                ((FlowSource3) this.target).setCurrent((int) (attachableView16.packedSize() & 4294967295L));
                return Unit.INSTANCE;
            case 50:
                NullableCounter nullableCounter = (NullableCounter) this.target;
                // The target may be null here. A non-null holder has its counter advanced and is
                // wrapped in a CoroutineDispatcherHolder tagged 61. Either way the result,
                // possibly null, is wrapped in an ObjectWrapper tagged 46.
                if (nullableCounter != null) {
                    nullableCounter.counter.setCurrent(nullableCounter.counter.current() + 1);
                    value = new CoroutineDispatcherHolder(nullableCounter, 61);
                } else {
                    value = null;
                }
                return new ObjectWrapper(value, 46);
            case 51:
                AttachableView attachableView17 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView17);
                ((ComposeStateHolder2) this.target).state5.setValue(Float.intBitsToFloat((int) (InsetsFactory.sizeOf(attachableView17) & 4294967295L)) / 2.0f);
                return Unit.INSTANCE;
            case 55:
                long packed55 = ((LongPair6) obj).packedValue;
                ((FlowSource3) this.target).setCurrent((int) (packed55 >> 32));
                float f6 = MinValue.value;
                return Unit.INSTANCE;
            case 57:
                long packed57 = ((LongPair6) obj).packedValue;
                ((MutableState) this.target).setValue((float) ((int) (packed57 >> 32)));
                return Unit.INSTANCE;
            case 60:
                FrameInfo frameInfo9 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo9);
                // Same int-to-float-bits conversion as kind 27, applied to the frame's origin.
                long packed60 = frameInfo9.origin().packed();
                ((MutableState) this.target).setValue(new OffsetValue((((long) Float.floatToRawIntBits((int) (packed60 >> 32))) << 32) | (Float.floatToRawIntBits(LongValue2.toFloat(packed60)) & 4294967295L)));
                return Unit.INSTANCE;
            case 62:
            case 63:
                ((MutableState) this.target).setValue(new LongPair6(((LongPair6) obj).packedValue));
                ReactionLayouts reactionLayouts = ReactionLayoutValues.CRYING_EMOJI;
                return Unit.INSTANCE;
            case 64:
                long packed64 = ((LongPair6) obj).packedValue;
                SaveFolderDropMotion saveFolderDropMotion = (SaveFolderDropMotion) this.target;
                // The converted size is the drop item's width and height as float bits, and it is
                // also published to offsetState.
                long convert = ClipHelper.convert(packed64);
                saveFolderDropMotion.offsetState.setValue(new FloatBitUtils(convert));
                Attachment2 sourceBounds = saveFolderDropMotion.sourceBounds;
                Attachment2 targetBounds = saveFolderDropMotion.targetBounds;
                float dropWidth = Float.intBitsToFloat((int) (convert >> 32));
                float dropHeight = Float.intBitsToFloat((int) (convert & 4294967295L));
                float inset = saveFolderDropMotion.inset;
                float margin = saveFolderDropMotion.margin;
                // The source area shrinks by inset on every side, and the usable bottom is the
                // lower of that area's bottom and the target's top minus margin. For source (0, 0,
                // 400, 600), inset 20, target top 500 and margin 40, the limit is min(460, 580) =
                // 460 and 440 is available.
                Attachment2 insetBounds = new Attachment2(sourceBounds.left + inset, sourceBounds.top + inset, sourceBounds.right - inset, sourceBounds.bottom - inset);
                float bottomLimit = Math.min(targetBounds.top - margin, insetBounds.bottom);
                float available = bottomLimit - insetBounds.top;
                Attachment2 dropBounds;
                // A null result means there is no vertical room; kind 65 then draws the item fully
                // transparent. Continuing the example, a 720 by 880 item gets scale min(1,
                // 360/720, 440/880) = 0.5, which is 360 by 440. With a center X of 200 it lands at
                // (20, 20, 380, 460). A zero item width gives infinity, which the outer Math.min
                // caps at 1.
                if (available <= 0.0f) {
                    dropBounds = null;
                } else {
                    // shrink to fit, keeping the aspect ratio, centered horizontally and resting on the limit
                    float fitScale = Math.min(1.0f, Math.min((insetBounds.right - insetBounds.left) / dropWidth, available / dropHeight));
                    float centerX = Float.intBitsToFloat((int) (insetBounds.center() >> 32));
                    float halfWidth = dropWidth * fitScale / 2.0f;
                    dropBounds = new Attachment2(centerX - halfWidth, bottomLimit - dropHeight * fitScale, centerX + halfWidth, bottomLimit);
                }
                saveFolderDropMotion.boundsState.setValue(dropBounds);
                return Unit.INSTANCE;
            case 65:
                DrawScope3 drawScope65 = (DrawScope3) obj;
                Preconditions.requireNonNull(drawScope65);
                SaveFolderDropMotion dropMotion = (SaveFolderDropMotion) this.target;
                float alpha;
                // Without bounds the alpha is 0 and none of the transform setters run, so the
                // layer keeps its previous translation and rotation.
                if (dropMotion.boundsState.getValue() == null) {
                    alpha = 0.0f;
                } else {
                    Attachment2 currentBounds = (Attachment2) dropMotion.boundsState.getValue();
                    long position;
                    if (currentBounds != null) {
                        // quadratic Bezier from the current bounds' center towards the target
                        long start = currentBounds.center();
                        Attachment2 targetBounds65 = dropMotion.targetBounds;
                        // One unit is 1/64 of the target width, and dropOffset's two float halves
                        // are scaled by it. A target 128 wide gives unit 2, so an offset of (3,
                        // -5) ends the path 6 right of the target's center and 10 above its top.
                        float unit = (targetBounds65.right - targetBounds65.left) / 64.0f;
                        float targetCenterX = Float.intBitsToFloat((int) (targetBounds65.center() >> 32));
                        long dropOffset = dropMotion.dropOffset;
                        float endX = targetCenterX + Float.intBitsToFloat((int) (dropOffset >> 32)) * unit;
                        float endY = targetBounds65.top + Float.intBitsToFloat((int) (dropOffset & 4294967295L)) * unit;
                        long end = (Float.floatToRawIntBits(endY) & 4294967295L) | (((long) Float.floatToRawIntBits(endX)) << 32);
                        float controlX = Float.intBitsToFloat((int) (end >> 32));
                        // The control point shares the end's X and sits 16 units above the smaller
                        // of the start and end Y values; with unit 2 that is 32 above.
                        float controlY = Math.min(Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end & 4294967295L))) - unit * 16.0f;
                        long control = (((long) Float.floatToRawIntBits(controlX)) << 32) | (Float.floatToRawIntBits(controlY) & 4294967295L);
                        float progress = SaveFolderDropMotion.progress(dropMotion);
                        float remaining = 1.0f - progress;
                        // Quadratic Bezier B(t) = (1-t)²·start + 2(1-t)t·control + t²·end. At
                        // progress 0 this is start, at 1 it is end, and at 0.5 it is 0.25·start +
                        // 0.5·control + 0.25·end. If the bounds read null on this second read, the
                        // position falls back to zero.
                        position = OffsetValue.plus(OffsetValue.plus(OffsetValue.times(remaining * remaining, start), OffsetValue.times(remaining * 2.0f * progress, control)), OffsetValue.times(progress * progress, end));
                    } else {
                        position = 0L;
                    }
                    float positionX = Float.intBitsToFloat((int) (position >> 32));
                    Attachment2 sourceBounds65 = dropMotion.sourceBounds;
                    long layerSize = ((LayoutNode2) drawScope65).size;
                    // Subtracting the source origin and half the layer size puts the layer's
                    // center on the curve point. For a point X of 300, source left 100 and layer
                    // width 80, the translation X is 160.
                    drawScope65.setTranslationX(positionX - sourceBounds65.left - Float.intBitsToFloat((int) (layerSize >> 32)) / 2.0f);
                    drawScope65.setTranslationY(Float.intBitsToFloat((int) (position & 4294967295L)) - sourceBounds65.top - Float.intBitsToFloat((int) (4294967295L & layerSize)) / 2.0f);
                    drawScope65.setPivotX(dropMotion.scale());
                    drawScope65.setPivotY(dropMotion.scale());
                    // Rotation grows linearly with progress and reaches 12 at progress 1.
                    drawScope65.setRotation(SaveFolderDropMotion.progress(dropMotion) * 12.0f);
                    alpha = SaveFolderDropMotion.alpha(dropMotion, 0.0f);
                }
                drawScope65.setAlpha(alpha);
                return Unit.INSTANCE;
            case 71:
                FrameInfo frameInfo10 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo10);
                long packedSize2 = frameInfo10.packedSize();
                ((RowState) this.target).positionState.setValue(new OffsetValue((((long) Float.floatToRawIntBits((int) (packedSize2 >> 32))) << 32) | (Float.floatToRawIntBits(LongValue2.toFloat(packedSize2)) & 4294967295L)));
                return Unit.INSTANCE;
            case 72:
                ((IndexTracker) this.target).indexHolder.setCurrent((int) (((LongPair6) obj).packedValue & 4294967295L));
                return Unit.INSTANCE;
            case 78:
                FrameInfo frameInfo16 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo16);
                ((MutableDurationScale) this.target).setDurationScale((int) frameInfo16.startPacked);
                return Unit.INSTANCE;
            case 79:
            case 80:
            case 81:
                AttachableView attachableView18 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView18);
                long packedSize5 = attachableView18.packedSize();
                ((MutableState) this.target).setValue((float) ((int) (packedSize5 >> 32)));
                return Unit.INSTANCE;
            case 82:
                AttachableView attachableView12 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView12);
                // The bounds are computed twice, once per edge. The holder carries left, right and
                // the integer high size half converted to float.
                float boundsLeft = InsetsFactory.boundsOf(attachableView12, true).left;
                float boundsRight = InsetsFactory.boundsOf(attachableView12, true).right;
                float width82 = (int) (attachableView12.packedSize() >> 32);
                Vector3Holder vector3Holder = new Vector3Holder(0);
                vector3Holder.x = boundsLeft;
                vector3Holder.y = boundsRight;
                vector3Holder.z = width82;
                // store fence so the fields are published before the holder is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((MutableState) this.target).setValue(vector3Holder);
                return Unit.INSTANCE;
            case 83:
                ((MutableState) this.target).setValue(new LongPair6(((LongPair6) obj).packedValue));
                Target overlayStyle = ThumbnailKt.overlayStyle;
                return Unit.INSTANCE;
            case 85:
                long packed85 = ((LongPair6) obj).packedValue;
                ((MutableState) this.target).setValue((float) ((int) (packed85 & 4294967295L)));
                return Unit.INSTANCE;
            case 87:
            case 88:
                AttachableView attachableView19 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView19);
                ((Function1) this.target).invoke(InsetsFactory.parentOf(attachableView19).boundsFor(attachableView19, true));
                return Unit.INSTANCE;
            case 89:
            case 91:
                // The argument is stored without a cast, so any non-null object is accepted.
                Preconditions.requireNonNull(obj);
                ((ReelInsightsTranslationsScrollState) this.target).horizontalState.setValue(obj);
                return Unit.INSTANCE;
            case 90:
            case 92:
                // Same as kinds 89 and 91, but for the vertical state.
                Preconditions.requireNonNull(obj);
                ((ReelInsightsTranslationsScrollState) this.target).verticalState.setValue(obj);
                return Unit.INSTANCE;
            case 93:
                // Ignores the argument and returns the target wrapped with tag 8.
                return new DisposableAction2(this.target, 8);
            case 94:
                AttachableView attachableView20 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView20);
                // A zero low size half clears the bounds to null. Otherwise the rectangle starts
                // at the float position from sizeOf(0L) and extends by the int size halves, so
                // position (10, 20) with size (100, 50) gives (10, 20, 110, 70).
                if (((int) (attachableView20.packedSize() & 4294967295L)) == 0) {
                    ((ReelInsightsTranslationsScrollState) this.target).boundsState.setValue(null);
                } else {
                    long position94 = attachableView20.sizeOf(0L);
                    float f11 = Float.intBitsToFloat((int) (position94 >> 32));
                    float f12 = Float.intBitsToFloat((int) (position94 & 4294967295L));
                    long packedSize7 = attachableView20.packedSize();
                    ((ReelInsightsTranslationsScrollState) this.target).boundsState.setValue(new Attachment2(f11, f12, f11 + ((int) (packedSize7 >> 32)), (((int) (packedSize7 & 4294967295L)) + f12)));
                }
                return Unit.INSTANCE;
            case 96:
                AttachableView attachableView21 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView21);
                ((FlowSource3) this.target).setCurrent((int) Float.intBitsToFloat((int) (InsetsFactory.sizeOf(attachableView21) & 4294967295L)));
                return Unit.INSTANCE;
            case 97:
            case 102:
                FrameInfo frameInfo11 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo11);
                ((MutableState) this.target).setValue(frameInfo11.origin());
                return Unit.INSTANCE;
            case 98:
            case 99:
            case 100:
                FrameInfo frameInfo12 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo12);
                long startPacked6 = frameInfo12.startPacked;
                long endPacked5 = frameInfo12.endPacked;
                ((MutableState) this.target).setValue(new Attachment2((int) (startPacked6 >> 32), (int) startPacked6, (int) (endPacked5 >> 32), (int) endPacked5));
                return Unit.INSTANCE;
            case 101:
                FrameInfo frameInfo13 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo13);
                ((MutableState) this.target).setValue(frameInfo13.origin());
                FrameToken frameToken = FrameDefaults.token;
                return Unit.INSTANCE;
            case 106:
                DrawScope3 drawScope32 = (DrawScope3) obj;
                Preconditions.requireNonNull(drawScope32);
                ScaleGestureState scaleGestureState2 = (ScaleGestureState) this.target;
                // The animator's current value is used as the pivot on both axes. The translation
                // comes from the holder's offset state, with X from the high half and Y from the
                // low half.
                drawScope32.setPivotX(Animator4.current(scaleGestureState2.animator));
                drawScope32.setPivotY(Animator4.current(scaleGestureState2.animator));
                drawScope32.setTranslationX(Float.intBitsToFloat((int) (((OffsetValue) scaleGestureState2.holder.offsetState.getValue()).packedValue >> 32)));
                long offset106 = ((OffsetValue) scaleGestureState2.holder.offsetState.getValue()).packedValue;
                drawScope32.setTranslationY(Float.intBitsToFloat((int) (offset106 & 4294967295L)));
                return Unit.INSTANCE;
            case 108:
                DrawScope3 drawScope33 = (DrawScope3) obj;
                Preconditions.requireNonNull(drawScope33);
                ScaleGestureState scaleGestureState3 = (ScaleGestureState) this.target;
                drawScope33.setPivotX(Animator4.current(scaleGestureState3.animator));
                drawScope33.setPivotY(Animator4.current(scaleGestureState3.animator));
                drawScope33.setTranslationX(Float.intBitsToFloat((int) (((OffsetValue) scaleGestureState3.holder.offsetState.getValue()).packedValue >> 32)));
                drawScope33.setTranslationY(Float.intBitsToFloat((int) (((OffsetValue) scaleGestureState3.holder.offsetState.getValue()).packedValue & 4294967295L)));
                // Unlike kind 106, this branch also clips the layer to its bounds and records the
                // layer size.
                drawScope33.setClipToBounds(true);
                long packedSize8 = ((LayoutNode2) drawScope33).size;
                // The layer size's float halves are truncated to ints and repacked, so 100.5 by
                // 40.0 becomes (100, 40). measuredSize and lastMeasuredSize receive the same
                // value.
                scaleGestureState3.lastMeasuredSize = scaleGestureState3.measuredSize = (((long) ((int) Float.intBitsToFloat((int) (packedSize8 >> 32)))) << 32) | (4294967295L & ((int) Float.intBitsToFloat((int) (packedSize8 & 4294967295L))));
                return Unit.INSTANCE;
            case 109:
                float floatValue = ((Number) obj).floatValue();
                float current = ((FlowSource3) this.target).current();
                // Returns a boxed Float rather than Unit: 0.38 of current when the input is at
                // most 0.825 of current, otherwise 0.3 of current. With current 100, an input of
                // 80 gives 38 and an input of 90 gives 30.
                boolean nearStart = floatValue <= 0.825f * current;
                ThresholdProvider thresholdProvider = ThresholdConfig.provider;
                return current * (nearStart ? 0.38f : 0.3f);
            case 110:
                long packed110 = ((LongPair6) obj).packedValue;
                // Each int half is converted to a float before its raw bits are packed, so the
                // input (3, 4) becomes float bits for 3.0 and 4.0.
                long xBits = Float.floatToRawIntBits((int) (packed110 >> 32));
                long packedOffset = (Float.floatToRawIntBits((int) (packed110 & 4294967295L)) & 4294967295L) | (xBits << 32);
                ((MutableState) this.target).setValue(new FloatBitUtils(packedOffset));
                return Unit.INSTANCE;
            case 115:
                long packed115 = ((LongPair6) obj).packedValue;
                MutableState mutableState3 = (MutableState) this.target;
                int width115 = (int) (packed115 >> 32);
                // A width of zero or less becomes null in the state, and a positive width becomes
                // its float value.
                if (width115 <= 0) {
                    value = null;
                } else {
                    value = (float) width115;
                }
                mutableState3.setValue(value);
                return Unit.INSTANCE;
            case 116:
                // Ignores the argument and returns the target wrapped with tag 24.
                return new DisposableAction2(this.target, 24);
            case 117:
            case 122:
                FrameInfo frameInfo17 = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo17);
                ((ScrollOffsetHolder) this.target).offsetState.setValue((float) ((int) frameInfo17.startPacked));
                return Unit.INSTANCE;
            case 118:
                AttachableView attachableView22 = (AttachableView) obj;
                Preconditions.requireNonNull(attachableView22);
                StateHolder13 stateHolder13 = (StateHolder13) this.target;
                // Offset and size go to two separate states, with offset written first.
                stateHolder13.offsetState.setValue(new OffsetValue(attachableView22.offsetOf(0L)));
                long packedSize9 = attachableView22.packedSize();
                stateHolder13.packedState.setValue(new LongPair6(packedSize9));
                return Unit.INSTANCE;
            case 119:
                // Ignores the argument and returns the target wrapped with tag 25.
                return new DisposableAction2(this.target, 25);
            case 120:
                ((MutableState) this.target).setValue(new LongPair6(((LongPair6) obj).packedValue));
                Target overlayStyle2 = ThumbnailStyles.overlayStyle;
                return Unit.INSTANCE;
            default:
                // Catches every kind not listed above and writes the packed value's low half into
                // the counter; any other argument type throws a ClassCastException at this cast.
                long packedDefault = ((LongPair6) obj).packedValue;
                ((FlowSource3) this.target).setCurrent((int) (packedDefault & 4294967295L));
                return Unit.INSTANCE;
        }
    }
}
