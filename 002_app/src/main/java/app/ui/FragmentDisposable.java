/*
 * On dispose, it first releases a key, either by calling a callback with it or by removing it from
 * a config holder's entries. It then removes the fragment found under the tag in its own
 * transaction. The removal is skipped when no fragment has that tag, when state is saved, or when
 * the manager is destroyed.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class FragmentDisposable implements Disposable2 {
    public final int kind;
    public final Object target;
    public final int key;
    public final Object fragmentManager;
    public final String tag;

    /**
     * Arguments come in the order fragment manager, target, tag, key and kind, which differs from
     * the field order.
     */
    public FragmentDisposable(Object obj, Object obj2, String str, int i, int i2) {
        this.kind = i2;
        this.target = obj2;
        this.key = i;
        this.fragmentManager = obj;
        this.tag = str;
    }

    @Override
    public final void dispose() {
        if (this.kind != 0) {
            ((Function1) this.target).invoke(Integer.valueOf(this.key));
        } else {
            ((ConfigHolder9) this.target).entries.remove(Integer.valueOf(this.key));
        }
        FragmentManagerCompat fragmentManagerCompat = (FragmentManagerCompat) this.fragmentManager;
        Fragment findFragmentByTag = fragmentManagerCompat.findFragmentByTag(this.tag);
        // The state-saved and destroyed checks stop the transaction from being committed to a
        // manager that can no longer accept it.
        if (findFragmentByTag != null && !fragmentManagerCompat.isStateSaved() && !fragmentManagerCompat.isDestroyed) {
            FragmentTransactionRecord fragmentTransaction = new FragmentTransactionRecord(fragmentManagerCompat);
            fragmentTransaction.remove(findFragmentByTag);
            fragmentTransaction.commit();
        }
    }
}
