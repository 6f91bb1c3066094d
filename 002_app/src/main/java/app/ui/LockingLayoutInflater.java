/*
 * A layout inflater that, while a feature flag is on, runs each inflate() call inside one shared
 * monitor, and that resolves tag names by trying package prefixes in turn. Clones made for a new
 * context are again instances of this class, so they keep both behaviors.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.locks.ReentrantLock;

public final class LockingLayoutInflater extends LayoutInflater {
    public final ReentrantLock lock = new ReentrantLock();

    public LockingLayoutInflater(Context context) {
        super(context);
    }

    @Override
    public final LayoutInflater cloneInContext(Context context) {
        NullChecks.requireNonNull(context);
        // A clone gets its own lock field, but inflation synchronizes on the class-level
        // InflateLocks.GLOBAL_LOCK, so clones and the original still exclude one another.
        return new LockingLayoutInflater(context);
    }

    // Serializes inflation on a shared monitor when the flag is on.
    @Override
    public final View inflate(int i, ViewGroup group, boolean z) {
        // The flag is read on every call, so turning it on or off takes effect with the next
        // inflate.
        if (HashUtils3.isEnabled(FeatureFlags7.instance.inflateLockEnabled)) {
            View view;
            synchronized (InflateLocks.GLOBAL_LOCK) {
                view = super.inflate(i, group, z);
                NullChecks.requireNonNullView(view);
            }
            return view;
        }
        View view = super.inflate(i, group, z);
        NullChecks.requireNonNullView(view);
        return view;
    }

    // Tries each known package prefix before falling back to the default lookup.
    @Override
    public final View onCreateView(String s, AttributeSet set) throws ClassNotFoundException {
        // Both arguments are checked before any lookup.
        NullChecks.requireNonNull(s);
        NullChecks.requireNonNullValue(set);
        String[] prefixes = InflateLocks.PACKAGE_PREFIXES;
        int index = 0;
        View view;
        while (true) {
            view = null;
            // Only the first three prefixes are tried, whatever the array's length.
            if (index >= 3) {
                break;
            }
            String prefix = prefixes[index];
            try {
                view = createView(s, prefix, set);
            } catch (ClassNotFoundException e) {}
            if (view != null) {
                break;
            }
            index++;
        }
        // When no prefix produced a view, the lookup falls back to the superclass.
        if (view == null) {
            return super.onCreateView(s, set);
        }
        return view;
    }
}
