/*
 * Draws a design-system checkbox. renderCheckbox records which arguments changed, fills in
 * defaults, then either builds one box node or skips. The box carries a tag, a toggle modifier
 * when a change callback exists, and an alpha from the enabled flag. When selected, its child is a
 * filled circle-check icon in the primary color; otherwise it is a canvas drawn from a remembered
 * color value. A restart lambda keeps the resolved arguments.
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
import X._1jI;
import X._1jY;
import X._1oI;
import X._1oO;
import X._2u8;
import X._3e2;
import X._6lZ;
import X._6sm;

import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CheckboxComponent {
    public static final void renderCheckbox(_0VN composer, _0JM modifier, Function1 onChange, int changed,
            int default$iv, boolean isSelected, boolean enabled) {
        _0JM modifier2 = modifier;
        int enabled2 = enabled ? 1 : 0;
        Function1 onChange2 = onChange;
        composer.EtO(-1026609536);
        int $dirty;
        // $dirty packs change bits per argument: slot 0 (mask 6) is isSelected, slot 1 (0x30) is
        // modifier, slot 2 (0x180) is enabled and slot 3 (0xc00) is onChange. When changed already
        // holds a slot's bits, they are kept; the composer is asked only about an empty slot.
        if ((changed & 6) == 0) {
            $dirty = ComposerFlags.changedFlagAt0(composer, isSelected) | changed;
        } else {
            $dirty = changed;
        }
        // Default bits 2, 4 and 8 mark modifier, enabled and onChange as omitted. An omitted
        // argument gets both bits of its slot instead of a comparison. Bit 1 is never read,
        // because isSelected has no default.
        int modifierDefault = default$iv & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= ChangedHelpers.changedAt1(composer, modifier);
        }
        int enabledDefault = default$iv & 4;
        if (enabledDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= ComposerFlags.changedFlagAt2(composer, enabled);
        }
        int onChangeDefault = default$iv & 8;
        if (onChangeDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedAt3(composer, onChange);
        }
        // 0x493 keeps bit 0 plus the low bit of slots 0 to 3, and 1170 is 0x492, the same mask
        // without bit 0. When shouldExecute returns false, composer.Erx() runs and no node is
        // built.
        if (CollectionUtils4.shouldExecute(composer, $dirty, CollectionUtils4.isDifferent($dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            enabled2 = ImageUrlFactory.resolveEnabledDefault(enabledDefault, enabled) ? 1 : 0;
            onChange2 = ComposeUtils.resolveDefaultChange(onChange, onChangeDefault);
            if (_0WT.A02()) {
                _0WT.A01(-1173905990);
            }
            _0JM companion = _0JM.A00;
            // With no callback the plain companion modifier is used, so the box is drawn but
            // cannot be toggled; otherwise _2u8.A00 gets role tag 1, the callback, the selection
            // and the enabled flag.
            _0JM toggleModifier = onChange2 != null
                    ? _2u8.A00(null, null, companion, ImageUrlFactory.getRoleTag(1), onChange2, isSelected,
                            enabled2 != 0)
                    : companion;
            _0JM rootModifier = _3e2.A01(_0kI.A0M(_1jI.A00(modifier2, "tds_checkbox").EvX(toggleModifier)),
                    ViewHelpers2.getEnabledAlpha(enabled2));
            _0LP measurePolicy = ImageUrlFactory.checkboxMeasurePolicy(false);
            int compositeKeyHash = _0gO.A00(composer);
            _6lZ composer2 = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composer2);
            _0JM materialize = _0gQ.A01(composer, rootModifier);
            Function0 constructor = _0gT.A00;
            // A node can be created only when composer2.A09 is set; when it is null, this throws
            // first.
            if (composer2.A09 == null) {
                _0gO.A05();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composer2, constructor);
            _0gU.A00(composer, measurePolicy, localMap, materialize, compositeKeyHash);
            _1jY boxScopeInstance = _1jY.A00;
            if (isSelected) {
                composer.EtM(-1297741177);
                _6sm painter = _1oI.A03(composer, TdsIcons.circleCheckFilled);
                _1oO.A01(composer, boxScopeInstance.DYA(companion), painter, null, 56, 0,
                        BannerTokens.getBannerConfig(composer).primaryColor);
            } else {
                long enabledTextColorSecondary = ImageUrlFactory.getResolvedTokens(composer, -1297483753).secondaryColor;
                _0JM outlineModifier = boxScopeInstance.DYA(companion);
                // The slot value is rebuilt when the secondary color changed or when the slot
                // still holds the empty marker _0WH.A00.
                boolean invalid$iv = composer.ALh(enabledTextColorSecondary);
                Object it$iv = composer.EUR();
                NodeHelpers.drawCanvas(composer, outlineModifier, invalid$iv || it$iv == _0WH.A00
                        ? ChampionStringHelper.createCachedColor(composer, 44, enabledTextColorSecondary)
                        : it$iv);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composer2, false)) {
                _0WT.A00(1637057227);
            }
        } else {
            composer.Erx();
        }
        // The lambda holds the original changed and default$iv masks together with the resolved
        // modifier, onChange and enabled values.
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.A06 = new CheckboxRenderLambda(onChange2, modifier2, changed, default$iv, 23,
                    enabled2 != 0, isSelected);
        }
    }
}
