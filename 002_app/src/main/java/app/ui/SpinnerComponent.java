/*
 * Draws an animated spinner. renderSpinner resolves a modifier and a size variant, builds a
 * transition from a clock, and draws on a canvas through a cached lambda that holds the
 * transition, the spinner color and the variant. The variant picks the side length of the square.
 */
package app.ui;

import X._0JM;
import X._0VN;
import X._0WH;
import X._0WR;
import X._0WT;
import X._0ij;
import X._0kI;
import X._1Dw;
import X._1EB;
import X._1EC;
import X._1jI;

public abstract class SpinnerComponent {
    public static final void renderSpinner(_0VN composer, _0JM modifier, Integer size, int changed, int default$iv) {
        _0JM modifier2 = modifier;
        Integer size2 = size;
        composer.EtO(-1747835207);
        int modifierDefault = default$iv & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ChangedHelpers.changedAt0(composer, modifier) | changed;
        } else {
            $dirty = changed;
        }
        // Size (slot 1, mask 0x30) is compared as the int from NodeHelpers.variantKey, not as the
        // Integer. When default bit 2 is set, EnumOrdinals.SECOND is used.
        int sizeDefault = default$iv & 2;
        if (sizeDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= ComposerFlags.changedIntAt1(composer, NodeHelpers.variantKey(size));
        }
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1; 18 is 0x12, the same without bit 0.
        if (CollectionUtils4.shouldExecute(composer, $dirty, CollectionUtils4.isDifferent($dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            if (sizeDefault != 0) {
                size2 = EnumOrdinals.SECOND;
            }
            if (_0WT.A02()) {
                _0WT.A01(-782164796);
            }
            _1EB clock = _1Dw.A05(composer);
            _1EC transition = _1Dw.A02(SharedHelpers.createPagingState(_0ij.A02, 1000, 0), clock, composer);
            long spinnerColor = ImageUrlFactory.getSpinnerColor(composer);
            _0JM cachedModifier = _1jI.A00(modifier2, "tds_spinner");
            int intValue = size2.intValue();
            // Variant 1 gives 24, variant 2 gives 36 and any other value gives 16. For example,
            // the default variant, if its intValue is 2, sizes the square to 36.
            _0JM sizedModifier = _0kI.A0f(cachedModifier, intValue != 1 ? intValue != 2 ? 16.0F : 36.0F : 24.0F);
            // The draw lambda is rebuilt when the transition or the color changed, when size's
            // slot bit is set in $dirty, or when the slot is empty.
            boolean invalid$iv = TransitionHelpers.changedTransitionAndColor(composer, transition, spinnerColor)
                    | ComposerFlags.hasChangedAt1($dirty);
            Object it$iv = composer.EUR();
            if (invalid$iv || it$iv == _0WH.A00) {
                it$iv = new DrawLambda6(20, spinnerColor, transition, size2);
                composer.EzV(it$iv);
            }
            if (CanvasHelpers.drawCanvasAndEnd(composer, sizedModifier, it$iv, 0)) {
                _0WT.A00(1294284779);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.A06 = new ButtonLambda(modifier2, size2, changed, default$iv, 163);
        }
    }
}
