/*
 * Draws a design-system radio button. renderRadioButton records per-argument change bits, resolves
 * defaults for modifier, onClick, enabled, interaction source and size, then builds one box node
 * sized to the button. The box is selectable only when a click callback exists. Its child is a
 * canvas driven by a cached RadioDrawLambda that holds the primary and secondary banner colors and
 * the selection. A restart lambda keeps the resolved values.
 */
package app.ui;

import X._0JM;
import X._0LP;
import X._0LV;
import X._0VN;
import X._0WH;
import X._0WR;
import X._0WT;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._1hN;
import X._1jI;
import X._1jY;
import X._2HD;
import X._3e2;
import X._6lZ;

import kotlin.jvm.functions.Function0;

public abstract class RadioButtonComponent {
    public static final void renderRadioButton(_1hN interactionSource, _0VN composer, _0JM modifier,
            Function0 onClick, float size, int changed, int default$iv, boolean isSelected, boolean enabled) {
        _0JM modifier2 = modifier;
        Function0 onClick2 = onClick;
        int enabled2 = enabled ? 1 : 0;
        _1hN interactionSource2 = interactionSource;
        float size2 = size;
        composer.EtO(1049223076);
        int $dirty;
        // Slots: 0 (mask 6) isSelected, 1 (0x30) modifier, 2 (0x180) onClick, 3 (0xc00) enabled, 4
        // (0x6000) interactionSource, 5 (0x30000) size. Default bits 2, 4, 8, 0x10 and 0x20 follow
        // the same order from modifier onward.
        if ((changed & 6) == 0) {
            $dirty = ComposerFlags.changedFlagAt0(composer, isSelected) | changed;
        } else {
            $dirty = changed;
        }
        int modifierDefault = default$iv & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= ChangedHelpers.changedAt1(composer, modifier);
        }
        int onClickDefault = default$iv & 4;
        if (onClickDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= ChangedHelpers.changedAt2(composer, onClick);
        }
        int enabledDefault = default$iv & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= ComposerFlags.changedFlagAt3(composer, enabled);
        }
        int interactionDefault = default$iv & 0x10;
        if (interactionDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= ComposeChangeBits.changedAt4(composer, interactionSource);
        }
        // 196608 is 0x30000, both bits of slot 5, so an omitted size marks its slot like the other
        // defaults. A given size is compared as a float.
        int sizeDefault = default$iv & 0x20;
        int sizeBits = 196608;
        if (sizeDefault == 0) {
            if ((0x30000 & changed) == 0) {
                sizeBits = ComposerFlags.changedFloatAt5(composer, size);
                $dirty |= sizeBits;
            }
        } else {
            $dirty |= sizeBits;
        }
        // 0x12493 keeps bit 0 and the low bit of slots 0 to 5; 74898 is 0x12492, the same value
        // without bit 0.
        if (CollectionUtils4.shouldExecute(composer, $dirty,
                CollectionUtils4.isDifferent($dirty & 0x12493, 74898))) {
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            onClick2 = ComposeUtils.resolveDefaultClick(onClick, onClickDefault);
            enabled2 = ImageUrlFactory.resolveEnabledDefault(enabledDefault, enabled) ? 1 : 0;
            // An omitted interaction source is replaced by a remembered holder, so one instance
            // survives across recompositions of this call.
            if (interactionDefault != 0) {
                interactionSource2 = (_1hN) ComposeChangeBits.rememberNewHolder(composer);
            }
            // An omitted size becomes 24, and _0KI.A0f applies it to the root below.
            if (sizeDefault != 0) {
                size2 = 24.0F;
            }
            if (_0WT.A02()) {
                _0WT.A01(920095700);
            }
            long primaryColor = BannerTokens.getBannerConfig(composer).primaryColor;
            long outlineColor = BannerTokens.getBannerConfig(composer).secondaryColor;
            _0JM clickableModifier;
            _0JM selectableModifier;
            // When onClick resolves to null, both modifiers stay the companion, so the button is
            // drawn but cannot be selected. clickableModifier is the companion in both branches.
            if (onClick2 != null) {
                clickableModifier = _0JM.A00;
                selectableModifier = _2HD.A00(null, interactionSource2, clickableModifier,
                        ImageUrlFactory.getRoleTag(3), onClick2, isSelected, enabled2 != 0);
            } else {
                selectableModifier = _0JM.A00;
                clickableModifier = selectableModifier;
            }
            _0JM rootModifier = _3e2.A01(
                    _0kI.A0f(_1jI.A00(modifier2, "tds_radio_button"), size2).EvX(selectableModifier),
                    ViewHelpers2.getEnabledAlpha(enabled2));
            _0LP measurePolicy = ImageUrlFactory.radioMeasurePolicy(false);
            int compositeKeyHash = _0gO.A00(composer);
            _6lZ composer2 = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composer2);
            _0JM materialize = _0gQ.A01(composer, rootModifier);
            Function0 constructor = _0gT.A00;
            if (composer2.A09 == null) {
                _0gO.A05();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composer2, constructor);
            _0gU.A00(composer, measurePolicy, localMap, materialize, compositeKeyHash);
            _0JM circleModifier = _1jY.A00.DYA(clickableModifier);
            // The draw lambda is rebuilt and stored when the outline color, the selection bits of
            // $dirty or the primary color changed, or when the slot is empty.
            boolean invalid$iv = ComposeUtils.changedColorsAndSelection(composer, outlineColor,
                    ChampionStringHelper.selectionChanged($dirty), composer.ALh(primaryColor));
            Object it$iv = composer.EUR();
            if (invalid$iv || it$iv == _0WH.A00) {
                it$iv = new RadioDrawLambda(primaryColor, outlineColor, isSelected, 0);
                composer.EzV(it$iv);
            }
            LayoutHelpers.drawRadioCanvas(composer, circleModifier, it$iv, 0);
            if (_0WT.A03(composer2)) {
                _0WT.A00(-2103299091);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            // The lambda holds the original masks with the resolved modifier, onClick, interaction
            // source, size and enabled flag.
            endRestartGroup.A06 = new RadioButtonRenderLambda(interactionSource2, modifier2, onClick2, size2, changed,
                    default$iv, 0, isSelected, enabled2 != 0);
        }
    }
}
