/*
 * Fragment callbacks that end a flow when a watched fragment goes away, with type choosing the
 * rule. Type 0 finishes the activity in secondary once primary is destroyed and the store holds no
 * fragments; type 1 records the first paused DefaultActionTarget and calls onCancel when it is
 * destroyed; type 2 notifies secondary when primary detaches before state is saved; type 3
 * finishes the activity in primary when secondary detaches.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class FragmentFinishListener extends FragmentCallbacks {
    /**
     * Not final because the type 1 constructor leaves it null, so onFragmentPaused can fill it
     * once.
     */
    public Object primary;
    /** Selects which behaviour the callbacks run. */
    public final int type;
    public final Object secondary;

    public FragmentFinishListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onFragmentDestroyed(Fragment fragment, FragmentManagerCompat fragmentManagerCompat) {
        int i = this.type;
        if (i == 0) {
            NullChecks.requireNonNull(fragmentManagerCompat);
            NullChecks.requireNonNullValue(fragment);
            if (fragment.equals(this.primary) && fragmentManagerCompat.fragmentStore.getFragments().isEmpty()) {
                ((Activity) this.secondary).finish();
            }
        } else if (i == 1) {
            NullChecks.requireNonNull(fragmentManagerCompat);
            NullChecks.requireNonNullValue(fragment);
            if (fragment == this.primary) {
                ((SetupParams) this.secondary).onCancel.invoke();
                fragmentManagerCompat.unregisterCallbacks(this);
            }
        }
    }

    @Override
    public final void onFragmentDetached(Fragment fragment, FragmentManagerCompat fragmentManagerCompat) {
        int i = this.type;
        if (i == 2) {
            // A detach after state is saved is ignored, and the handler stays registered.
            if (fragment == this.primary && !fragmentManagerCompat.stateSaved) {
                fragmentManagerCompat.unregisterCallbacks(this);
                CollectionUtils4.notifyOwner(this.secondary);
            }
        } else if (i == 3 && fragment == this.secondary) {
            fragmentManagerCompat.unregisterCallbacks(this);
            ((Activity) this.primary).finish();
        }
    }

    @Override
    public final void onFragmentPaused(Fragment fragment) {
        if (this.type == 1 && this.primary == null && (fragment instanceof DefaultActionTarget)) {
            this.primary = fragment;
        }
    }

    public FragmentFinishListener(SetupParams setupParams) {
        this.type = 1;
        this.secondary = setupParams;
    }
}
