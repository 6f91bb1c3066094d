/*
 * Shows a captured bitmap and animates it down to 16% of its size, towards an anchor view when
 * that view is attached or towards the start edge otherwise. Five remembered animatables and two
 * 400-unit tweens feed a launched effect, which runs the motion and receives onCapture and
 * onDismiss. A remembered layer block applies the same animatables to the image's graphics layer
 * using a large rounded shape. Both the effect and the layer block are rebuilt only when their
 * inputs change.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.barcelona.search.SerpPinnedImageCaptureKt$SerpPinnedImageCapture$1$1;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PinnedImageCapture {
    public static final void Render(Composer composer, Modifier3 modifier, BitmapSource source, AttachableView attachable, Function0 onCapture, Function0 onDismiss, int i, int i2) {
        Modifier3 modifier2 = modifier;
        int changedFlags = ChangeTracker2.checkArguments(source, onCapture) ? 1 : 0;
        Preconditions.checkNotNull(onDismiss);
        composer.startRestartGroup(467559592);
        // The slots are source, attachable, onCapture, onDismiss and modifier, in that order. Bit
        // 16 of i2 marks modifier as defaulted, so its slot is forced to 24576 and it is later
        // replaced by Modifier3.Companion.
        int changedFlags2 = (i & 6) == 0 ? i | (ChangeTracker2.toChangedBits(ComposeChangeBits.paramChanged(composer, source, i) ? 1 : 0)) : i;
        if ((i & 48) == 0) {
            changedFlags2 |= CollectionUtils4.toChangedBits(ComposeChangeBits.nullableParamChanged(composer, attachable, i) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            changedFlags2 |= HashUtils3.slot2Bits(composer, onCapture);
        }
        if ((i & 3072) == 0) {
            changedFlags2 |= ComposeChangeBits.slot3Bits(composer, onDismiss);
        }
        if ((i2 & 16) != 0) {
            changedFlags2 |= 24576;
        } else if ((i & 24576) == 0) {
            changedFlags2 |= ComposeChangeBits.slot4Bits(composer, modifier);
        }
        // 9363 keeps bit 0 plus the low bit of all five slots. The body may be skipped only when
        // the masked value is 9362, meaning every slot reports that bit alone and bit 0 is clear.
        if (CollectionUtils4.shouldExecute(composer, changedFlags2, CollectionUtils4.notEqual(changedFlags2 & 9363, 9362))) {
            if ((i2 & 16) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1649209625);
            }
            LocalKey localKey = CompositionLocals.localDensity;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The edge padding is 20 converted to pixels with the current density, so the margin
            // stays the same physical size across screens.
            float edgePadding = ((Density) CompositionLocalConsumer.read(localKey, composerImpl)).toPx(20.0f);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (remembered == empty) {
                remembered = FloatRange3.newAnimatable();
                composer.updateRememberedValue(remembered);
            }
            Animator4 animator4 = (Animator4) remembered;
            // Each rememberAnimatable call stores its own animatable in the next remembered slot.
            // Their order must stay fixed between compositions, or the values would be swapped.
            Animator4 animator42 = (Animator4) ComposeChangeBits.rememberAnimatable(composer, empty);
            Animator4 animator43 = (Animator4) ComposeChangeBits.rememberAnimatable(composer, empty);
            Animator4 animator44 = (Animator4) ComposeChangeBits.rememberAnimatable(composer, empty);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                FloatValue initialValue = ImageUrlFactory.mutableFloat(0.0f);
                remembered2 = new Animator4(AnimationSpecsHolder.floatConverter, initialValue, null);
                composerImpl.updateValue(remembered2);
            }
            Animator4 animator45 = (Animator4) remembered2;
            // Both tweens use standard easing with a duration of 400. The effect receives both of
            // them.
            AnimationSpec2 spec = ImageUrlFactory.tween(Easings.standard, 400, changedFlags);
            AnimationSpec2 spec2 = ImageUrlFactory.tween(Easings.standard, 400, changedFlags);
            Bitmap bitmap = ((BitmapHolder3) source).bitmap;
            // Size of the pinned image once scaled down
            float width = bitmap.getWidth() * 0.16f;
            float height = bitmap.getHeight() * 0.16f;
            float f;
            // Centred on the anchor when it is attached, otherwise placed near the start edge
            if (attachable != null && attachable.isAttached()) {
                // The anchor's packed size keeps the width in its upper 32 bits. For an anchor at
                // x 100 with width 40 and a bitmap 1000 wide, f = 100 + 20 - 500 = -380.
                f = CollectionUtils4.offsetX(attachable.localToRoot(0L)) + (((int) (attachable.size() >> 32)) / 2.0f) - (bitmap.getWidth() / 2.0f);
            } else {
                // With no attached anchor, for a bitmap 1000 wide scaled to 160 and a padding of
                // 50, f = -500 + 80 + 50 = -370.
                f = (0.0f - (bitmap.getWidth() / 2.0f)) + (width / 2.0f) + edgePadding;
            }
            // The vertical target uses the same method from the bottom side. For a bitmap 2000
            // high, scaled 320, with padding 50, height2 = 1000 - 160 - 50 = 790.
            float height2 = (bitmap.getHeight() / 2.0f) - (height / 2.0f) - edgePadding;
            BackgroundColor backgroundColor = TdsShape.xxLarge;
            Unit unit = Unit.INSTANCE;
            boolean inputsChanged = CollectionUtils4.orChanged(composer, spec2,
                    ComposeChangeBits.changedAny(composer, animator44, animator45,
                            CollectionUtils4.changedOrEither(composer, animator43,
                                    CollectionUtils4.changedOr(composer, animator42, ComposerFlags.changedPair(composer, animator4, spec)),
                                    composer.changedFloat(f)),
                            composer.changedFloat(height2)))
                    | ComposeChangeBits.functionChanged(changedFlags2);
            int sourceFlags = changedFlags2 & 14;
            // The effect is also rebuilt when source's slot equals 4, when bit 3 is set and the
            // composer reports source as changed, or when bits 10 to 12 (onDismiss's slot) equal
            // 2048.
            boolean recreate = inputsChanged | (sourceFlags == 4 || (changedFlags2 & 8) != 0 && composer.changed(source)) | ((changedFlags2 & 7168) == 2048);
            Object effect = composer.rememberedValue();
            // Since the effect is launched with Unit as its key, a new effect object is only taken
            // up through this remembered value. It is recreated only when recreate is true or the
            // slot is empty.
            if (recreate || effect == empty) {
                effect = new SerpPinnedImageCaptureKt$SerpPinnedImageCapture$1$1(animator43, animator4, animator42, animator44, animator45, spec, spec2, source, null,
                        onCapture, onDismiss, 0.16f, f, height2);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchedEffect(composer, effect, unit);
            // The layer block is rebuilt when any of the five animatables changes or when the
            // shape instance changes. Otherwise the previous block is reused.
            boolean layerChanged = CollectionUtils4.changedOrEither(composer, animator45, ComposeChangeBits.changedAny(composer, animator43, animator44, composer.changed(animator4), composer.changed(animator42)), composer.changedInstance(backgroundColor));
            Object layer = composer.rememberedValue();
            if (layerChanged || layer == empty) {
                layer = new PinnedImageLayer(9, animator4, animator42, animator43, animator45, backgroundColor, animator44);
                composer.updateRememberedValue(layer);
            }
            // The image gets the source's slot bits with slot 1 forced to 48, and draws through
            // the modifier that carries the layer block.
            ImageBinder2.image(composer, null, ComposerFlags.wrapModifier(composer, ClickableModifier.layer(modifier2, (Function1) layer)), null, source, null, null, sourceFlags | 48, 248);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1646572265);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier along with the caller's i and i2, so a
        // rerun applies the same defaults again.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda3(source, attachable, onCapture, onDismiss, modifier2, i2, i, 66);
        }
    }
}
