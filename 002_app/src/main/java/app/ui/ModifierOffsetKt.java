/*
 * Appends an OffsetModifierElement to a modifier, carrying the translation, the anchor, the amount
 * and a remembered transform lambda. The lambda is rebuilt when the constant 270.0F, blurMin or
 * the color flag is seen as changed; otherwise the stored lambda is reused.
 */
package app.ui;

import X._0JM;
import X._0VN;
import X._0WH;
import X._0WT;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class ModifierOffsetKt {
    /**
     * index is used as the caller's change mask, not as a position, and its bits under 0x70000
     * describe the color flag.
     */
    public static final _0JM withOffsetModifier(_0VN composer, _0JM modifier, OffsetTranslation translation, OffsetAnchor num, float blurMin, int index, boolean color) {
        boolean notChanged = false;
        if (_0WT.A02()) {
            _0WT.A01(-1210209375);
        }
        // Using | instead of || makes both ALf calls run every time, so the composer sees the same
        // sequence of comparisons on every call.
        boolean valuesChanged = ComposerHelpers.isNonZero(composer.ALf(270.0F) ? 1 : 0) | ComposerHelpers.isNonZero(composer.ALf(blurMin) ? 1 : 0);
        // The boolean parameter counts as changed when its dirty bits say so or the composer sees a new value.
        boolean shouldRebuild = ((0x70000 & index ^ 0x30000) > 131072 && composer.ALj(color) || (index & 0x30000) == 131072 ? true : notChanged) | valuesChanged;
        Object transform = composer.EUR();
        if (shouldRebuild || transform == _0WH.A00) {
            transform = new GradientSpinnerLambda(1, blurMin, color);
            composer.EzV(transform);
        }
        Function3 function3 = (Function3) transform;
        OffsetModifierElement element = new OffsetModifierElement();
        element.translation = translation;
        element.anchor = num;
        element.amount = blurMin;
        element.transform = function3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        _0JM result = modifier.EvX(element);
        if (_0WT.A02()) {
            _0WT.A00(917181111);
        }
        return result;
    }
}
