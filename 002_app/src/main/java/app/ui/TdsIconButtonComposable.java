/*
 * Draws a Secondary-style button with an icon chosen from IconKind inside a restartable
 * composition group. Ordinal 0 gets the x icon and ordinal 36 the eye icon; any other kind draws
 * nothing. RESOURCE_LABEL has its text replaced by a string resource. When showDoneButton is set
 * and the kind is RESOURCE_LABEL, the current text style is measured, and a nonzero result chains
 * a remembered LayoutCallback onto the modifier.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TdsIconButtonComposable implements DialogShower {
    public static final TdsIconButtonComposable TRUE_INSTANCE;
    public static final TdsIconButtonComposable FALSE_INSTANCE;
    /**
     * Decides whether RESOURCE_LABEL buttons receive the measured LayoutCallback modifier.
     */
    public boolean showDoneButton;

    static {
        // Both shared instances are built once during class initialization and differ only in
        // showDoneButton; a volatile write sits between setting the flag and publishing each
        // instance.
        TdsIconButtonComposable tdsIconButtonComposable = new TdsIconButtonComposable();
        tdsIconButtonComposable.showDoneButton = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TRUE_INSTANCE = tdsIconButtonComposable;
        TdsIconButtonComposable tdsIconButtonComposable2 = new TdsIconButtonComposable();
        tdsIconButtonComposable2.showDoneButton = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FALSE_INSTANCE = tdsIconButtonComposable2;
    }

    @Override
    public final void showDialog(Composer composer, Modifier3 modifier3, IconKind kind, String str, Function0 function0, int i) {
        String text = str;
        ComposeUtils3.checkNotNullArgs(0, kind, str, function0, modifier3);
        composer.startRestartGroup(-1566393224);
        int i2;
        // Five fields are tracked, with masks 6, 48, 384, 3072 and 24576 covering kind, str,
        // function0, modifier3 and this; a field the caller already filled is kept as given.
        if ((i & 6) == 0) {
            i2 = ComposeChangeBits.changedEnumSlot0(composer, kind) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ChangeFlags.changedSlot1(composer, str);
        }
        if ((i & 384) == 0) {
            i2 |= ChangeFlags.changedInstanceSlot2(composer, function0);
        }
        if ((i & 3072) == 0) {
            i2 |= ComposeChangeBits.changedSlot3(composer, modifier3);
        }
        if ((i & 24576) == 0) {
            i2 |= ComposeChangeBits.changedInstanceSlot4(composer, this);
        }
        ScopeUpdate endRestartGroup;
        // Variant passed to the restart block: 5 for an unsupported kind, 4 otherwise
        int restartVariant;
        restart: {
            if (CollectionUtils4.needsRecompose(composer, i2, ComposeChangeBits.isChangedBitsDifferentF(i2))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(1077121652);
                }
                // Any ordinal other than 0 or 36 closes the trace and the restart group at once
                // and draws nothing; if the composer gives no restart scope, the method returns
                // without a restart block.
                int ordinal = kind.ordinal();
                int icon;
                if (ordinal != 0) {
                    if (ordinal != 36) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(-1608894896);
                        }
                        endRestartGroup = composer.endRestartGroup();
                        if (endRestartGroup != null) {
                            restartVariant = 5;
                            break restart;
                        }
                        return;
                    }
                    icon = TdsIcons.eye;
                } else {
                    icon = TdsIcons.x;
                }
                // For RESOURCE_LABEL the text comes from a string resource read inside a replace
                // group, while other kinds keep str; either branch yields the group handle used
                // later when the modifier is built.
                IconKind labeledKind = IconKind.RESOURCE_LABEL;
                ComposerInstance group;
                if (kind == labeledKind) {
                    composer.startReplaceGroup(399522668);
                    text = StringResources.get(composer, 2131956861);
                    group = ComposeGroups.endGroup(composer, false);
                } else {
                    group = ComposerHelpers.rememberIconHolder(composer, 399620039, false);
                }
                Modifier3 modifierFor;
                // The measured modifier is built only for RESOURCE_LABEL on an instance with
                // showDoneButton set; every other case gets its modifier from
                // ComposeUtils.modifierFor with the group.
                if (this.showDoneButton && kind == labeledKind) {
                    modifierFor = ComposeGroups.startModifierGroup(composer, -2065314069);
                    if (ComposeGroups.startTracedGroup(composer, 91543831)) {
                        ComposerTracing.traceBegin(-1648887367);
                    }
                    TextStyleSpec style = ThemeLocals.currentStyle(composer);
                    FontResolver fontResolver = FontLocals.fontResolver(composer);
                    LayoutDensity density = FontLocals.density(composer);
                    // The current text style is measured with the font resolver and density in
                    // scope; a result of zero adds nothing to the modifier.
                    int measured = new TextMeasurer(fontResolver, density).measure(style);
                    int traceKey;
                    if (measured == 0) {
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 476209014;
                            ComposerTracing.traceEnd(traceKey);
                        }
                    } else {
                        long color = ThemeLocals.currentColors(composer).color;
                        LocalKey stateKey = CompositionLocals.STATE_HOLDER;
                        ComposerInstance instance = (ComposerInstance) composer;
                        StateHolder holder = (StateHolder) LocalReader.read(stateKey, instance);
                        Object value = LocalReader.read(CompositionLocals.CONTEXT_VALUE, instance);
                        // The callback is rebuilt when the state holder, context value, measured
                        // size or color has changed, or when nothing is remembered yet, so a
                        // stored LayoutCallback is reused only while all four inputs stay the
                        // same.
                        boolean changed = ChangeChecks.changedWith(composer, holder, ComposeUtils.anyChanged(composer, value, composer.changed(measured), composer.changed(color)));
                        Object callback = composer.rememberedValue();
                        if (changed || callback == ComposerMarkers.EMPTY) {
                            callback = new LayoutCallback(measured, 2, color, holder, value);
                            composer.updateRememberedValue(callback);
                        }
                        modifierFor = ModifierChains.then(modifierFor, (Function1) callback);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1519935617;
                            ComposerTracing.traceEnd(traceKey);
                        }
                    }
                    ComposerInstance.closeGroup(group, false);
                    ComposerInstance.closeGroup(group, false);
                } else {
                    modifierFor = ComposeUtils.modifierFor(composer, group, -2065312768, false);
                }
                // i2 >> 6 & 0xe moves function0's change bits from bits 7 to 9 down to the lowest
                // field: for i2 = 384 this gives 6, and 0x6000 is then ORed in. The caller's
                // modifier comes first in the chain, followed by modifierFor.
                ButtonComposable.renderButton(composer, modifier3.then(modifierFor), null, ButtonStyle6.Secondary, text, function0, icon, i2 >> 6 & 0xe | 0x6000, 96, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-473290605);
                }
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            // The normal path, whether it drew or skipped, reaches here and registers a restart
            // block only when the composer returned a scope.
            restartVariant = 4;
        }
        // ComposableRestarter receives this instance, the original arguments, the caller's
        // unmodified flags i and the variant.
        endRestartGroup.block = new ComposableRestarter(this, function0, kind, modifier3, str, i, restartVariant);
    }
}
