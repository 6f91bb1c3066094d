/*
 * Watches navigation changes and works out a transition direction from how far the current
 * back-stack entry sits from currentIndex. When that direction differs from the last one, it
 * either resets the launcher or sets the launcher state and detaches. Detaching removes this
 * observer from the navigator, from the sheet holder's callbacks and, if present, from the
 * activity's fragment store. Starting the lifecycle also detaches. findActivity unwraps context
 * wrappers to reach a FragmentActivity.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class FragmentStackObserver implements LifecycleCallbacks4, BackStackListener2 {
    public int currentIndex;
    public FragmentActivity activity;
    public NavigationHost navigator;
    public ResultCallbackHolder sheetHolder;
    public SessionCallback4 sheetObserver;
    public TransitionDirection lastDirection;

    /**
     * Recurses through getBaseContext until a FragmentActivity turns up. Any context that is
     * neither a FragmentActivity nor a wrapper yields null.
     */
    public static final FragmentActivity findActivity(final Context context, final FragmentStackObserver fragmentStackObserver) {
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext(), fragmentStackObserver);
        }
        return null;
    }

    /**
     * The fragment-store callback is removed only when both the activity and sheetObserver are
     * set. Clearing sheetObserver afterwards keeps a repeat call from unregistering it twice.
     */
    private final void detach() {
        this.navigator.removeListener(this);
        this.sheetHolder.callbacks.removeListener(this);
        final SessionCallback4 sheetObserver = this.sheetObserver;
        final FragmentActivity activity = this.activity;
        if (activity != null && sheetObserver != null) {
            ObjectHelpers.getFragmentStore(activity).unregisterCallback(sheetObserver);
            this.sheetObserver = null;
        }
    }

    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onNavigated(final Bundle bundle, final NavigationHost navigationHost, final NavDestination navDestination) {
        final GarvoriaLauncher launcher = this.sheetHolder.launcher;
        final NavigationHost navigator = this.navigator;
        final List list = ViewMathUtils.getListValue(navigator.stackState.items);
        final ComposeScopeKey currentEntry = navigator.currentEntry();
        Integer n;
        if (currentEntry != null) {
            // indexOf gives -1 when the current entry is not in the stack list, and that case is
            // treated as EXIT_FORWARD below.
            final int index = list.indexOf(currentEntry);
            TransitionDirection lastDirection;
            if (index != -1) {
                // With currentIndex 2: index 3 gives offset 1 and EXIT_FORWARD, index 1 gives
                // EXIT_BACKWARD, and index 2 gives ENTER. Index 4 gives offset 2, which maps to
                // null.
                final int offset = index - this.currentIndex;
                if (offset != 1) {
                    if (offset <= -1) {
                        lastDirection = TransitionDirection.EXIT_BACKWARD;
                    } else if (offset == 0) {
                        lastDirection = TransitionDirection.ENTER;
                    } else {
                        lastDirection = null;
                    }
                } else {
                    lastDirection = TransitionDirection.EXIT_FORWARD;
                }
            } else {
                lastDirection = TransitionDirection.EXIT_FORWARD;
            }
            // A repeated direction or an unmapped offset returns early, so the launcher is touched
            // only when the direction actually changes.
            if (lastDirection == this.lastDirection || lastDirection == null) {
                return;
            }
            this.lastDirection = lastDirection;
            // The direction with ordinal 0 only resets the launcher and keeps every listener
            // attached.
            if (lastDirection.ordinal() == 0) {
                launcher.reset();
                return;
            }
            if (lastDirection == TransitionDirection.EXIT_FORWARD) {
                n = Constants2.TAIL;
            } else {
                n = Constants2.HEAD;
            }
        } else {
            // With no current entry at all, the state goes straight to HEAD.
            n = Constants2.HEAD;
        }
        launcher.setState(n);
        // Once a state is set, the observer stops listening to every source.
        this.detach();
    }

    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
        this.detach();
    }

    @Override
    public final void onPause(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
