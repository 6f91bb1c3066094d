/*
 * Renders, in a restartable composer group, a padded row of up to two large buttons. The filled
 * one runs the tertiary action, or failing that the secondary; the outlined one always runs
 * function0. Change flags come first from i and i2, and the body runs only when shouldExecute
 * allows it. Then the row node is created, both buttons are drawn, and a restart block is stored
 * with the resolved arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class DualButtonRow {
    public static final void renderDualButtons(
            UiComposer composer,
            Modifier3 modifier3,
            Function0 function0,
            Function0 function02,
            Function0 function03,
            int i,
            int i2) {
        Modifier3 modifier = modifier3;
        Function0 secondaryAction = function02;
        Function0 tertiaryAction = function03;
        ArgumentChecks.checkIndex(function0, 0);
        composer.startRestartGroup(820166312);
        int changedFlags;
        // When the function0 bits (mask 6) of i are clear, the composer is asked whether function0
        // changed and its answer is merged into i; otherwise i is used as given.
        if ((i & 6) == 0) {
            changedFlags = ChangeTracker.changedFlagsSlot0(composer, function0) | i;
        } else {
            changedFlags = i;
        }
        // Bits 2, 4 and 8 of i2 mark the modifier, secondary and tertiary arguments as defaulted,
        // and a defaulted slot gets its whole mask set instead of a comparison. Example: i2 = 6
        // with i = 0 adds 48 and 384 to changedFlags.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            changedFlags |= 48;
        } else if ((i & 48) == 0) {
            changedFlags |= ChangeTracker.changedFlagsSlot1(composer, modifier3);
        }
        int defaultSecondary = i2 & 4;
        if (defaultSecondary != 0) {
            changedFlags |= 384;
        } else if ((i & 384) == 0) {
            changedFlags |= ChangeTracker.changedFlagsSlot2(composer, function02);
        }
        int defaultTertiary = i2 & 8;
        if (defaultTertiary != 0) {
            changedFlags |= 3072;
        } else if ((i & 3072) == 0) {
            changedFlags |= ChangedFlagsExt.changedFlagsSlot3(composer, function03);
        }
        if (ComposerUtils.shouldExecute(composer, changedFlags, ChangedFlagsExt.skipCheck4(changedFlags))) {
            // Defaults are applied only on the running path. The modifier becomes
            // Modifier3.Companion, the secondary action becomes null, and the tertiary action is
            // kept only when its slot was not defaulted.
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            Function0 resolvedTertiary = null;
            if (defaultSecondary != 0) {
                secondaryAction = null;
            }
            if (defaultTertiary == 0) {
                resolvedTertiary = tertiaryAction;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.beginSection(-121997067);
            }
            Modifier3 modifierWithSpace4Padding =
                    ComposeModifierHelpers.withSpace4Padding(
                            ImageUrlFactory.fillModifier(modifier));
            RowLayoutPolicy measurePolicyCreatePolicy =
                    ChangeTracker2.createPolicy(composer, TdsSpacing.space2, 0);
            int compositeHash = ComposeNodeHelper.getCompositeHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.localMap(composerImpl);
            Modifier3 modifierMaterialize =
                    ModifierChain.materialize(composer, modifierWithSpace4Padding);
            Function0 function04 = EmptyLambda.NOOP;
            // Without an applier no node can be created, so this path throws before createNode.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // The node is created first and then updated with the measure policy, local map,
            // materialized modifier and composite hash.
            NodeFactoryHelper.createNode(composer, composerImpl, function04);
            NodeUpdater3.update(composer, measurePolicyCreatePolicy, localMap, modifierMaterialize, compositeHash);
            Alpha alpha = Alpha.INSTANCE;
            // The filled button's action prefers the tertiary action and falls back to the
            // secondary. When both are null no filled button is drawn, but a replaceable group
            // with another key is still opened, so the single end call after the block closes a
            // group on either path.
            Function0 primaryAction = resolvedTertiary;
            primaryButton:
            {
                // The first button is shown only when one of the optional actions exists.
                if (resolvedTertiary == null) {
                    primaryAction = secondaryAction;
                    if (secondaryAction == null) {
                        composer.startReplaceableGroup(1174252118);
                        break primaryButton;
                    }
                }
                composer.startReplaceableGroup(1173682245);
                // The label resource depends on whether a tertiary action exists, not on which
                // action the button runs.
                String string =
                        StringResources.getString(
                                composer,
                                resolvedTertiary != null ? 2131954442 : 2131954435);
                Modifier3 modifierPrimary =
                        SheetModifiers.padAll(
                                alpha.weight(Modifier3.Companion),
                                52.0f);
                ButtonColors2 buttonColorsRememberFilled =
                        ButtonColorFactory.rememberFilled(composer);
                ButtonSize2 buttonSize2 = ButtonSize2.LARGE;
                ActionButton4.render(
                        null,
                        composer,
                        modifierPrimary,
                        TdsShape.large,
                        null,
                        buttonSize2,
                        buttonColorsRememberFilled,
                        string,
                        null,
                        primaryAction,
                        1572864,
                        24472,
                        false,
                        false);
            }
            UiComposerImpl.endReplaceableGroup(composerImpl, false);
            String string2 =
                    StringResources.getString(composer, 2131954433);
            Modifier3 modifierWeight =
                    SheetModifiers.padAll(
                            alpha.weight(Modifier3.Companion),
                            52.0f);
            ButtonColors2 buttonColorsRememberOutlined =
                    ButtonColorFactory.rememberOutlined(composer);
            ButtonSize2 buttonSize22 = ButtonSize2.LARGE;
            // The outlined button is always drawn and runs function0; its flags come from
            // changedFlags through shiftFlags.
            ActionButton4.render(
                    null,
                    composer,
                    modifierWeight,
                    TdsShape.large,
                    null,
                    buttonSize22,
                    buttonColorsRememberOutlined,
                    string2,
                    null,
                    function0,
                    ComposeModifierHelpers.shiftFlags(changedFlags),
                    24472,
                    false,
                    false);

            if (TraceHelper.isTracingFor(composerImpl)) {
                TraceHelper.endSection(1733408800);
            }
            // The restart block must capture the resolved tertiary action. On the skip path the
            // modifier, secondary and tertiary actions stay as passed in.
            tertiaryAction = resolvedTertiary;
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it does not, its block is set to rerun this call
        // with the same function0, i and i2 and the other arguments as resolved here.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block =
                    new GroupImageBlock(
                            modifier, function0, secondaryAction, tertiaryAction, i, i2, 56);
        }
    }
}
