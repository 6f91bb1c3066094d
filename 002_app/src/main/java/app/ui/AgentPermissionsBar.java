/*
 * Provides the permissions repository to the composition under permissionsViewModelKey, paired
 * with permissionsFlagKey, and runs a SharedComposableLambda with the grouped rows, the animation
 * flag and several values read from the composer. A change mask built from the caller's bits
 * decides whether the body runs or the group is skipped. On exit a RevealUpdateLambda holding the
 * original arguments is stored in the restart scope, so the same call can run again later.
 */
package app.ui;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

public abstract class AgentPermissionsBar {
    public static final void render(Composer composer, HatchAgentPermissionsRepository repo, SubListableList items, int i, boolean enableAnimations) {
        int i2;
        Preconditions.checkIndex(items, 1);
        composer.startGroup(-1400172681);
        // The bit pairs 6, 48 and 384 carry the caller's change state for repo, items and
        // enableAnimations; when a pair is zero that state is not yet known, so it is computed
        // here and ORed into i2.
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedInstanceFlag(composer, repo) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.changedBitForObjectA(composer, items);
        }
        if ((i & 384) == 0) {
            i2 |= ComposeHelpers.boolChangeFlag128(composer, enableAnimations);
        }
        if (CollectionUtils4.shouldRecompose(composer, i2, ComposeChangeBits.isChangedBitsDifferentD(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1087865862);
            }
            Object currentColors = ComposeUtils2.readCurrentColors(composer);
            Object currentScope = ComposeUtils2.readCurrentScope(composer);
            LocalKey primaryKey = DimensionTokens.primaryKey;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object primaryValue = CompositionLocalReader.read(primaryKey, composerImpl);
            Object secondaryValue = CompositionLocalReader.read(DimensionTokens.secondaryKey, composerImpl);
            Object tertiaryValue = CompositionLocalReader.read(DimensionTokens.tertiaryKey, composerImpl);
            // repo is bound to permissionsViewModelKey and combined with permissionsFlagKey, so
            // content inside the lambda reads it from the composition instead of taking it as a
            // parameter.
            ProvidedValue viewModelValue = PermissionsComposables2.permissionsViewModelKey.provides(repo);
            ProvidedValue[] providedValues = SessionProvider5.buildProvidedValues(PermissionsComposables2.permissionsFlagKey, viewModelValue, false);
            if (ComposeProviders.provideWithTrace(composer, new SharedComposableLambda(secondaryValue, currentScope, items, primaryValue, tertiaryValue, currentColors, 4, enableAnimations), providedValues, -1223122249)) {
                ComposerTracing.traceEnd(-1957634263);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the original i rather than i2, so a later rerun recomputes the
        // change bits from the same starting point.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RevealUpdateLambda(i, 43, repo, items, enableAnimations);
        }
    }
}
