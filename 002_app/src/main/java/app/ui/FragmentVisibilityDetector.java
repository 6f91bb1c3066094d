/*
 * Tracks whether a fragment is really visible (resumed, user-visible hint set, and not hidden) and
 * keeps that flag in a VisibilityState that also holds the listener set. A change in visibility
 * notifies the state's observers. For modal fragments it also raises or lowers the visible-child
 * count of sibling detectors. When a fragment becomes invisible it can recompute whether its
 * parent detector is eligible. Detectors find one another through fragments that implement
 * DataSourceProvider.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class FragmentVisibilityDetector {
    public final KeySetHolder2 listeners;
    public final VisibilityState state;

    /**
     * The listener set is created first and then handed to the VisibilityState, so addListener and
     * the state share one set.
     */
    public FragmentVisibilityDetector(Fragment fragment) {
        super();
        this.listeners = new KeySetHolder2();
        EmojiCatalogFunction catalog = ViewMathUtils.createCatalog(0x35);
        VisibilityState visibilityState = new VisibilityState();
        visibilityState.fragment = fragment;
        visibilityState.catalog = catalog;
        VisibilityState.attach(visibilityState);
        visibilityState.listeners = this.listeners;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.state = visibilityState;
    }

    /**
     * Callers are expected to run this whenever the fragment's lifecycle, hint or hidden flag may
     * have changed. Nothing downstream runs unless the computed flag actually changes.
     */
    public final void updateSelfVisibility() {
        Tracer3.beginSection("FragmentVisibilityDetector.updateSelfVisibility", -352243033);
        try {
            VisibilityState visibilityState = this.state;
            boolean wasVisible = visibilityState.visible;
            Fragment fragment = visibilityState.fragment;
            boolean visible;
            if(fragment.isResumed() && fragment.mUserVisibleHint && !fragment.isHidden()) {
                visible = true;
            }
            else {
                visible = false;
            }

            visibilityState.visible = visible;
            if(visible != wasVisible) {
                VisibilityState.notifyChanged(visibilityState);
                if(fragment instanceof ModalFragmentBase) {
                    // Tell the sibling fragments that one more (or one less) of them is visible.
                    Fragment parentFragment = fragment.mParentFragment;
                    List siblings;
                    if(parentFragment == null) {
                        FragmentActivity activity = fragment.getActivity();
                        if(activity == null) {
                            siblings = Collections.EMPTY_LIST;
                            Preconditions.requireNotNullLocale(siblings);
                        }
                        else {
                            siblings = ObjectHelpers.getFragmentStore(activity).failedSyncs.snapshot();
                            Preconditions.requireNonNullList(siblings);
                        }
                    }
                    else if(parentFragment.isAdded()) {
                        siblings = ParcelBooleanReader.fragmentsOf(parentFragment.getChildFragmentManager());
                    }
                    else {
                        siblings = Collections.EMPTY_LIST;
                        Preconditions.requireNotNullLocale(siblings);
                    }

                    int size = siblings.size();
                    for(int i = 0; i < size; ++i) {
                        Fragment sibling = (Fragment)siblings.get(i);
                        // The fragment itself is skipped, and so is any sibling without a
                        // detector.
                        if(sibling != fragment && sibling instanceof DataSourceProvider) {
                            FragmentVisibilityDetector siblingDetector = ((DataSourceProvider)sibling).getDataSource();
                            if(siblingDetector != null) {
                                int delta;
                                // Each sibling's count moves by one per transition. For example, a
                                // sibling at 1 drops to 0 when this modal hides and returns to 1
                                // when it shows again.
                                if(visibilityState.visible) {
                                    delta = 1;
                                }
                                else {
                                    delta = -1;
                                }
                                VisibilityState siblingState = siblingDetector.state;
                                siblingState.visibleChildCount += delta;
                                VisibilityState.notifyChanged(siblingState);
                            }
                        }
                    }
                }

                // This runs only on a visible-to-hidden transition and only when the parent is
                // still resumed.
                if(wasVisible && !visibilityState.visible) {
                    Fragment parentFragment = visibilityState.fragment.mParentFragment;
                    if(parentFragment != null && parentFragment.isResumed()) {
                        List children;
                        if(parentFragment.isAdded()) {
                            children = ParcelBooleanReader.fragmentsOf(parentFragment.getChildFragmentManager());
                        }
                        else {
                            children = Collections.EMPTY_LIST;
                            Preconditions.requireNotNullLocale(children);
                        }

                        // The parent is re-evaluated only when it has no child fragments left and
                        // is either not being removed or has no active change tracking.
                        if(children.isEmpty() && (!parentFragment.mRemoving || !ChangeTracker.isActive(visibilityState.catalog))
                                && parentFragment instanceof DataSourceProvider) {
                            FragmentVisibilityDetector parentDetector = ((DataSourceProvider)parentFragment).getDataSource();
                            if(parentDetector != null) {
                                VisibilityState parentState = parentDetector.state;
                                boolean eligible;
                                // The parent is eligible only when it is visible, active, and has
                                // no visible children counted. For example, a visible, active
                                // parent whose count is 0 becomes eligible, while a count of 1
                                // keeps it ineligible.
                                if(parentState.visible && parentState.active) {
                                    eligible = parentState.visibleChildCount <= 0;
                                }
                                else {
                                    eligible = false;
                                }
                                parentState.eligible = eligible;
                                VisibilityState.updateDependents(parentState);
                            }
                        }
                    }
                }
            }
        }
        catch(Throwable e) {
            // The trace section is closed before rethrowing so that a failure still balances
            // beginSection, and the normal path closes it below.
            Tracer3.endSection(1961872970);
            throw e;
        }

        Tracer3.endSection(-1635909390);
    }

    /**
     * Adds are synchronized on the key set itself, and that set is the one the VisibilityState
     * holds.
     */
    public final void addListener(VisibilityListener listener) {
        Set keys = this.listeners.keys;
        synchronized(keys) {
            keys.add(listener);
        }
    }
}
