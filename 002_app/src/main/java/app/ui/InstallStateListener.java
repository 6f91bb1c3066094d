/*
 * Routes install-state changes either to one of three install screens or to an action dispatcher,
 * chosen by the kind given at construction. Each screen branch first drops the update when the
 * fragment is not added or has no activity. It then stores the new state and refreshes the UI. On
 * the installed, cancelled and error states it also ends the performance marker, logs the outcome,
 * and may leave the screen. The target is cast with no check, so its type must match the kind.
 */
package app.ui;

import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;

import redex.$StoreFenceHelper;

public final class InstallStateListener implements StateListener {
    /**
     * Kinds 0, 1 and 2 select the install fragments; any other value forwards to an
     * ActionDispatcher33.
     */
    public final int kind;
    public final Object target;

    public InstallStateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(ProductState pa) {
        switch (this.kind) {
            case 0:
                BarcelonaCustomInstallFragment fragment = (BarcelonaCustomInstallFragment) this.target;
                // A detached fragment, or one with no activity, drops the update, so no state is
                // stored and no UI is touched.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.profileConfig = pa;
                    // When ReadyState2 arrives, the fragment's pending runnable is removed from
                    // the main handler so it no longer runs.
                    if (pa instanceof ReadyState2) {
                        Runnable runnable = fragment.pendingRunnable;
                        if (runnable != null) {
                            fragment.mainHandler.removeCallbacks(runnable);
                        }
                    }
                    // The component refreshes on every accepted update, not only on ready.
                    BarcelonaCustomInstallFragment.updateComponent(fragment);
                    return;
                }
                return;
            case 1:
                CustomInstallMontageFragment fragment2 = (CustomInstallMontageFragment) this.target;
                if (fragment2.isAdded() && fragment2.getActivity() != null) {
                    fragment2.controller = pa;
                    if (pa instanceof ReadyState2) {
                        Runnable runnable2 = fragment2.pendingRunnable;
                        if (runnable2 != null) {
                            fragment2.handler.removeCallbacks(runnable2);
                        }
                    }
                    // Terminal states are handled only while installStarted is true. Each one
                    // clears the flag, so a repeated terminal state is not logged twice.
                    if (fragment2.installStarted) {
                        if (pa instanceof AdtWrapperB) {
                            DeviceUtils.INSTANCE.markInstalled(fragment2.requireContext(), true);
                            // Installed and cancelled end the marker with action code 2, and error
                            // ends it with 3.
                            fragment2.markerLogger.markerEnd(150407421, (short) 2);
                            CustomInstallMontageFragment.logInstallEvent(InstallOutcome.INSTALLED, fragment2, null);
                            fragment2.installStarted = false;
                            // Only a finished install pops back to the parent. On cancel or error
                            // this screen stays open.
                            ParcelBooleanReader.popBackStackToParent(fragment2);
                        } else if (pa instanceof CancelledState) {
                            fragment2.markerLogger.markerEnd(150407421, (short) 2);
                            CustomInstallMontageFragment.logInstallEvent(InstallOutcome.CANCELLED, fragment2, null);
                            fragment2.installStarted = false;
                        } else if (pa instanceof ErrorTypeProvider) {
                            fragment2.markerLogger.markerEnd(150407421, (short) 3);
                            CustomInstallMontageFragment.logInstallEvent(InstallOutcome.ERROR, fragment2, ((ErrorTypeProvider) pa).getErrorType().name());
                            fragment2.installStarted = false;
                        }
                    }
                    // The component is rebound on every accepted update, whether or not it is
                    // terminal.
                    CustomInstallMontageFragment.bindComponent(fragment2);
                    return;
                }
                return;
            case 2:
                FragmentHost fragment3 = (FragmentHost) this.target;
                if (fragment3.isAdded() && fragment3.getActivity() != null) {
                    fragment3.installState = pa;
                    LithoView lithoView = fragment3.lithoView;
                    if (lithoView != null) {
                        // The component receives the state only if it is an InstallingState; any
                        // other state gives it null.
                        InstallingState pjz = pa instanceof InstallingState ? (InstallingState) pa : null;
                        ComponentCallback callback = new ComponentCallback(fragment3, 2);
                        InstallComponent component = new InstallComponent();
                        component.state = pjz;
                        component.callback = callback;
                        // The volatile write comes after the state and callback are assigned, so
                        // those writes are ordered before the component reaches the LithoView.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        lithoView.setComponent(component);
                    }
                    // Prefetch runs at most once per fragment. It starts on the first
                    // InstallingState while the experiment is enabled, and prefetchStarted blocks
                    // any later start.
                    if (!fragment3.prefetchStarted && (pa instanceof InstallingState) && CollectionUtils4.isExperimentEnabled(ViewHelpers3.getSnapshotValue(fragment3.session), 36321988667850236L)) {
                        fragment3.prefetchStarted = true;
                        // The prefetch runs as an InstallRunnable on a new PriorityExecutor
                        // created with 0.
                        new PriorityExecutor(0).execute(new InstallRunnable(fragment3));
                    }
                    // A cancel marks a point, ends the marker, logs the outcome, then pops the
                    // parent back stack below.
                    if (pa instanceof CancelledState) {
                        QuickPerformanceLogger logger = fragment3.markerLogger;
                        logger.markerPoint(150407421, "install_cancelled");
                        logger.markerEnd(150407421, (short) 2);
                        FragmentHost.logInstallEvent(InstallOutcome.CANCELLED, fragment3, null);
                    } else {
                        // A finished install does not pop. It launches a ContinuationState on the
                        // fragment's executor and returns.
                        if (pa instanceof AdtWrapperB) {
                            DeviceUtils.INSTANCE.markInstalled(fragment3.requireContext(), true);
                            QuickPerformanceLogger logger = fragment3.markerLogger;
                            logger.markerPoint(150407421, "install_finished");
                            logger.markerEnd(150407421, (short) 2);
                            FragmentHost.logInstallEvent(InstallOutcome.INSTALLED, fragment3, null);
                            CollectionUtils4.launchIn(new ContinuationState(fragment3, null, 1), ExecutorFactory3.forFragment(fragment3));
                            return;
                        } else if (pa instanceof ErrorTypeProvider) {
                            fragment3.markerLogger.markerEnd(150407421, (short) 3);
                            FragmentHost.logInstallEvent(InstallOutcome.ERROR, fragment3, ((ErrorTypeProvider) pa).getErrorType().name());
                        } else {
                            // Any state that is not terminal returns here and leaves the screen in
                            // place.
                            return;
                        }
                        // Only the error case reaches this pop.
                        ViewHelpers2.popParentBackStack(fragment3);
                        return;
                    }
                    ViewHelpers2.popParentBackStack(fragment3);
                    return;
                }
                return;
            default:
                ((ActionDispatcher33) this.target).dispatch(pa);
                return;
        }
    }
}
