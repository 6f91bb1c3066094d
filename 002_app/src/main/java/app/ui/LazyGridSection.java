/*
 * Renders a two-column lazy grid of items and, separately, an empty-state panel with a retry
 * button, both as restartable composables. LazyGridContent merges the caller's change bits with
 * the composer's own checks for items, onItemSelected, onScroll, onAction, config and modifier
 * into one dirty mask. When nothing relevant changed, the whole group is skipped. Otherwise it
 * remembers the grid state, launches a scroll effect that reports through the latest onScroll, and
 * rebuilds the item content lambda only when its captured inputs change. Both functions end by
 * registering a restarter that calls them again with the same arguments when their scope is
 * invalidated.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LazyGridSection {
    /**
     * The changed argument carries the caller's knowledge of each parameter in its own bit slot,
     * and defaults marks which optional parameters were omitted. Only the 0x20 bit of defaults is
     * read here, for the modifier.
     */
    public static final void LazyGridContent(Composer composer, Modifier modifier, GridItemConfig config, GridItems items, Function0 onAction, Function1 onItemSelected,
            Function1 onScroll, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        // Yields 1 when the check on items and onItemSelected passes and 0 otherwise. The same
        // value is passed three times to the grid-state remember call below.
        int initialIndex = ComposeGroups.checkBothNonNull(items, onItemSelected) ? 1 : 0;
        Preconditions.checkParameterIsNotNull(onScroll, 2);
        int paramCheck = ComposeHelpers.checkParameters(onAction, config, 3);
        composer.startRestartGroup(1530683256);
        int dirty;
        // A zero in the caller's bits for a slot means the caller did not know whether that
        // argument changed, so the composer is asked. Any other value is taken from changed as it
        // stands. The same pattern repeats for each parameter slot below.
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedBits(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.changedInstanceBits32(composer, onItemSelected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedInstanceBits256(composer, onScroll);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.changedInstanceBits2048(composer, onAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeBits.changedInstanceBits16384(composer, config);
        }
        // With the modifier omitted, its slot is filled with 0x30000 (196608) without consulting
        // the composer, and Modifier.Companion is used once composing starts.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeBits.changedBits131072(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // When the dirty mask shows no change and the composer allows skipping, the else branch
        // reuses the previous output instead of running any of this body.
        if (ComposeGroups.shouldCompose(composer, dirty, ComposeBits.isDirty6(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1886099562);
            }
            LazyGridState gridState = LazyGridStates.remember(composer, initialIndex, initialIndex, initialIndex, 3);
            // Wrapping onScroll in an updated-state holder lets the running effect call the newest
            // callback without being recreated each time the lambda instance changes.
            MutableState currentOnScroll = UpdatedStates.rememberUpdatedState(composer, onScroll);
            boolean keysChanged = ComposeGroups.changedEither(composer, gridState, currentOnScroll);
            Object rememberedEffect = composer.rememberedValue();
            // The effect object is rebuilt only when the grid state or the updated-state holder
            // differs from the last composition, or on first composition when nothing is
            // remembered yet.
            if (keysChanged || rememberedEffect == ComposerCompanion.Empty) {
                rememberedEffect = new ScrollEffect(currentOnScroll, gridState, null, 16);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on gridState and items, so a new items value restarts the effect.
            ComposeUtils.launchedEffectWithKeys(composer, rememberedEffect, gridState, items);
            // Two fixed columns, 12 units of content padding, and the grid fills the available
            // width.
            FixedGridCells columns = new FixedGridCells(2);
            Modifier gridModifier = LayoutHelpers.fillMaxWidth(resolvedModifier);
            PaddingSpec contentPadding = PaddingFactory.paddingValues(12.0F);
            ArrangementSpec verticalArrangement = AlignmentHelper.Top();
            ArrangementSpec horizontalArrangement = AlignmentHelper.Bottom();
            // Four change checks on the dirty mask decide whether the content lambda that captures
            // config, onAction, items and onItemSelected must be rebuilt. Otherwise the remembered
            // lambda is reused, which keeps the grid from seeing a new content function on every
            // recomposition.
            boolean contentChanged = ComposeChecks.isParamChanged(dirty, paramCheck) | ComposeBits.isSecondParamChanged(dirty) | ComposeBits.isThirdParamChanged(dirty) | ComposeBits.isFourthParamChanged(dirty);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == ComposerCompanion.Empty) {
                rememberedContent = new GridContentLambda(19, config, onAction, items, onItemSelected);
                composer.updateRememberedValue(rememberedContent);
            }
            Function1 gridContent = (Function1) rememberedContent;
            ImageGrid.render(verticalArrangement, horizontalArrangement, contentPadding, columns, gridState, composer, gridModifier, ResourceStrings.lookupString(327), gridContent, 14180358);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1330071724);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a recomposition of
        // this scope. In that case no restarter is stored.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter keeps the resolved modifier, so a restart that had the default uses
            // Modifier.Companion directly.
            scopeUpdate.updateBlock = new GridSectionRestarter(onAction, config, items, onScroll, onItemSelected, resolvedModifier, defaults, changed, 51);
        }
    }

    /**
     * Shows a centred column with a message and a primary button whose click calls onRetry. Only
     * onRetry is tracked in the dirty mask, in slot 6.
     */
    public static final void EmptyState(Composer composer, Function0 onRetry, int changed) {
        composer.startRestartGroup(-1638149887);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ComposeFlags.changedInstanceBits(composer, onRetry);
        } else {
            dirty = changed;
        }
        // The body runs when the low two bits of dirty differ from 2, or when the composer refuses
        // to skip.
        if (ComposeGroups.shouldCompose(composer, dirty, ComposeGroups.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2064570401);
            }
            // Symmetric padding of 32 horizontally and 20 vertically around content-sized bounds,
            // with children aligned at the top and centred horizontally.
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(ModifierDefaults.contentSize, 32.0F, 20.0F);
            HorizontalAlignment centered = HorizontalAlignments.CenterHorizontally;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(AlignmentHelper.Top(), composer, centered);
            int keyHash = ComposeNodes.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Constructor;
            // A layout node can only be emitted when the composer has an applier. Without one, the
            // call reports the problem and throws before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            NodeFactory.createNode(composer, composerImpl, constructor);
            NodeUpdates.setAll(composer, columnPolicy, localMap, materialized, keyHash);
            // Both visible strings come from resources, so they follow the device configuration.
            ComposeBits.text(composer, StringResources.stringResource(composer, 2131961742));
            String buttonLabel = StringResources.stringResource(composer, 2131961745);
            // The button's flags are derived from dirty, so onRetry's change state is passed on to
            // the button.
            Buttons.primaryButton(composer, ComposeRemembers.rememberButtonStyle(composer), ButtonSizes.DEFAULT, buttonLabel, onRetry, LayoutHelpers.buttonFlags(dirty));
            if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(193864500);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter re-runs EmptyState with the same onRetry and changed bits.
            ComposeFactories.setRestart(scopeUpdate, onRetry, changed, 61);
        }
    }
}
