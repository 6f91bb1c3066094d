/*
 * Draws a tappable label: a Box whose modifier runs toggleCallback on click with a ripple, holding
 * one Text of labelId aligned center-start, styled at 13sp with theme colors. It follows the
 * Compose restart-group scheme: i carries the caller's per-parameter change bits, i2 marks omitted
 * defaulted parameters, and the body is skipped when nothing changed. After the group ends, a
 * VideoLabelRestarter is attached so the composer can rerun this call with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class VideoLabelComposables {
    public static final void renderVideoLabel(UiComposer composer, UiModifier modifier, String labelId, Function0 toggleCallback, int i, int i2) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(480201501);
        int i3;
        // Each parameter owns a bit pair in i; when the caller left it zero, the composer compares
        // the value and sets 4 for changed or 2 for same. labelId uses mask 6, the callback 0x30
        // and the modifier 0x180.
        if ((i & 6) == 0) {
            i3 = (composer.changed(labelId) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changedInstance(toggleCallback) ? 32 : 16;
        }
        int modifierDefault = i2 & 4;
        // Bit 4 of i2 means the caller omitted modifier; both of its bits are then set, so no
        // comparison is made and EMPTY is substituted below.
        if (modifierDefault != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= composer.changed(modifier) ? 256 : 128;
        }
        // Masking with 0x93 keeps bit 0 and the low bit of each pair; the result equals 146 only
        // when all three parameters reported same (2 + 16 + 128), so any single change forces
        // execution.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x93) != 146)) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startGroup(1143084675);
            }
            UiModifier clickable = IndicationModifiers.clickable(ThemeDefaults.rippleConfig, null, resolvedModifier, new ComposeSpacer(0), null, toggleCallback, true);
            LayoutPolicy policy = BoxPolicies.create(AlignmentConstants.CENTER, false);
            long keyHash = ComposeNodes.currentKeyHash(composer);
            // Folds the 64-bit key hash into an int by XORing its halves, e.g. 0x0000000100000002
            // becomes 3.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, clickable);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            // Without an applier the composer cannot emit nodes, so this fails before any node is
            // started.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Emit the layout node: create it when inserting, otherwise reuse the existing one.
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, UiNodeOps.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, UiNodeOps.SET_LOCALS);
            NodeUpdater.set(composer, keyHashInt, UiNodeOps.SET_KEY_HASH);
            NodeUpdater.apply(composer, UiNodeOps.REAPPLY_KEY_HASH);
            NodeUpdater.set(composer, materialized, UiNodeOps.SET_MODIFIER);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            TextStyleSpec style = TextStyleSpec.create(null, null, null, ThemeProvider.colorsOf(composer).primaryColor, null, null, null, null, null, null, null, null, null,
                    0, 0, 0, 0, 16777213, 0L, TextUnits.sp(13), 0L, 0L, 0L);
            long textColor = ThemeProvider.values(composer).textColor;
            EmptyModifier emptyModifier = UiModifier.EMPTY;
            // i3 & 0xe passes labelId's change bits on to Text, so the text can skip work when the
            // label is unchanged.
            TextComposable.Text(null, composer, boxScope.align(AlignmentConstants.CENTER_START, emptyModifier), style, null, null, null, labelId, null, 0, 0, 1, 2, i3 & 0xe, 390, 44024, textColor,
                    0L, 0L, false);
            UiComposerImpl.finishNode(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endGroup(111733719);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter captures resolvedModifier, so a recomposition reuses the EMPTY
            // modifier substituted for an omitted one.
            endRestartGroup.block = new VideoLabelRestarter(resolvedModifier, labelId, toggleCallback, i, i2);
        }
    }
}
