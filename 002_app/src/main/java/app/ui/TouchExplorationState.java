/*
 * Tracks whether touch exploration is on and exposes that state to content passed as
 * onStateChanged. On first composition a holder is remembered with its enabled state set from the
 * AccessibilityManager. A listener, remembered per manager, is set up as a disposable effect so
 * the holder can follow later changes. The holder is then provided under stateKey while
 * onStateChanged runs.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

import redex.$StoreFenceHelper;

public abstract class TouchExplorationState {
    public static final LocalKey stateKey = ComposeHelpers2.makeIndexState(32);

    /**
     * $changed uses mask 6 for onStateChanged; a zero slot makes the composer compare the instance
     * itself.
     */
    public static final void observeTouchExploration(Composer $composer, SuspendFunction2 onStateChanged, int $changed) {
        $composer.startRestartGroup(1487560720);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = DirtyFlags.changedInstance($composer, onStateChanged) | $changed;
        } else {
            $dirty = $changed;
        }
        if (RecomposeChecks.shouldExecute($composer, $dirty, ComposeHelpers.anyChanged1($dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1087244938);
            }
            Object obj = SessionProvider5.getContext($composer).getSystemService("accessibility");
            Preconditions.requireNonNullNamed(obj, StringTable.get(8));
            AccessibilityManager touchExplorationManager = (AccessibilityManager) obj;
            Object explorationHolder = $composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            // The holder is created only once per slot; later recompositions reuse it, so its
            // state survives.
            if (explorationHolder == empty) {
                TouchExplorationHolder touchExplorationHolder = new TouchExplorationHolder();
                explorationHolder = touchExplorationHolder;
                touchExplorationHolder.enabled$delegate = ComposeHelpers.parcelableStateOf(touchExplorationManager.isTouchExplorationEnabled());
                // The volatile write orders the holder's initialisation before the holder is
                // stored in the slot table.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) $composer).updateCachedValue(explorationHolder);
            }
            boolean managerChanged = $composer.changed(touchExplorationManager);
            Object accessibilityListener = $composer.rememberedValue();
            // A new listener is built when the manager instance changes or on first composition,
            // so it always targets the current manager.
            if (managerChanged || accessibilityListener == empty) {
                accessibilityListener = new AccessibilityListener(8, touchExplorationManager, explorationHolder);
                $composer.updateRememberedValue(accessibilityListener);
            }
            ImageUrlFactory.disposableEffect($composer, accessibilityListener, touchExplorationManager);
            // $dirty << 3 moves onStateChanged's change bits up one slot, since it is passed after
            // the provided value.
            if (ChampionModifierHelper.runEffect($composer, stateKey.keyFor(explorationHolder), onStateChanged, $dirty << 3)) {
                ComposerTracing.traceEnd(204638147);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        // The restart block re-invokes the function with the same content and $changed.
        if (scopeUpdate != null) {
            ComposeUtils.setBlock(scopeUpdate, onStateChanged, $changed, 48);
        }
    }
}
