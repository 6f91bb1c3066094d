/*
 * Composes a box holding an optional divider and a button whose label comes from textValue3, whose
 * icon comes from the optional resource id num and whose click runs function0. The flag z both
 * shows the divider and adds top padding to the button. Change bits in i let an unchanged call
 * skip straight to the group end.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class DividerSection {
    public static final void renderDivider(Composer composer, Modifier3 modifier, TextValue3 textValue3, Integer num, Function0 function0, int i, int i2, boolean z) {
        Modifier3 modifier2 = modifier;
        Preconditions.checkNotNullValue(textValue3, 0);
        composer.startRestartGroup(1168904601);
        // Each parameter owns a few bits recording whether it changed since the last composition.
        int changed;
        // Slots in i: textValue3 0x6, function0 0x30, modifier 0x180, num 0xc00 and z 0x6000; a
        // slot left at zero is filled by asking the composer.
        if ((i & 6) == 0) {
            changed = GroupUtils.changedFlag(ComposeChangeBits.changedParam(composer, textValue3, i) ? 1 : 0) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        int defaultModifier = i2 & 4;
        // Bit 4 of i2 means modifier was omitted, so its slot is marked and Modifier3.Companion is
        // used once composing starts.
        if (defaultModifier != 0) {
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if ((i & 0xc00) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectI(composer, num);
        }
        if ((i & 0x6000) == 0) {
            changed |= ComposeHelpers.boolChangeFlag16384(composer, z);
        }
        if (CollectionUtils4.shouldRender(composer, changed, ComposeChangeBits.hasChanges(changed))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (Tracing.isEnabled()) {
                Tracing.beginSection(-960310881);
            }
            SizeElement sizeElement = SizeModifiers.DEFAULT_SIZE;
            Modifier3 modifier3Then = modifier2.then(sizeElement);
            LayoutPolicy layoutPolicy = ComposeFactory.defaultLayoutPolicy(composer, 0);
            int hash = ComposerHashes.currentHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier4 = ModifierChain.wrap(composer, modifier3Then);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposerHashes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.setNodeProperties(composer, layoutPolicy, compositionLocalMap, modifier4, hash);
            // The divider height comes from a dimension resource and its color from the theme's
            // separatorColor.
            if (z) {
                long color = ImageUrlFactory.themeColors(composer, 648728797).separatorColor;
                Divider3.draw(composer, null, Dimens.dimenOf(composer, R.dimen.bottom_sheet_divider_height), 0, 1, color);
            } else {
                composer.startReplaceGroup(648872947);
            }
            ComposerImpl.endGroup(composerImpl, false);
            Object icon;
            // A null num gives NoIcon with an empty replace group, so both branches end with one
            // endGroup.
            if (num == null) {
                composer.startReplaceGroup(648907914);
                ComposerImpl.endGroup(composerImpl, false);
                icon = NoIcon.instance;
            } else {
                Painter2 painter = ThemeResources.rememberPainter(composer, num, 648907915);
                icon = new PainterIcon(painter);
                ComposerImpl.endGroup(composerImpl, false);
            }
            IconSource iconSource = (IconSource) icon;
            String string = TextValues.resolve(composer, textValue3).toString();
            ButtonStyle buttonStyle = ThemeResources.getDefaults(composer);
            Integer role = ButtonHelper.ROLE_BUTTON;
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            // Padding is 16 at start and end, with 12 on top only when the divider shows, e.g. z
            // false puts the button flush with the top; changed >> 3 moves function0's slot (0x30)
            // down to the first position.
            ButtonRenderer.renderButtonWithRole(composer, PaddingModifiers.padding(sizeElement, 16.0F, z ? 12.0F : 0.0F, 16.0F, 0.0F), iconSource, buttonStyle, role, string, function0,
                    ModifierChain2.flagsMaskC(changed >> 3));
            LayoutHelpers.drawClickable(composer, modifierCompanion);
            if (Tracing.endNodeAndCheckEnabled(composerImpl, true)) {
                Tracing.endSection(-1972102112);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // When invalidated, the restart block re-runs this function with the captured
            // arguments.
            scopeUpdateEndRestartGroup.block = new DividerSectionRestart(textValue3, num, function0, modifier2, i, i2, 53, z);
        }
    }
}
