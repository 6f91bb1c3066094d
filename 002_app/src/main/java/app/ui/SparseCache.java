/*
 * Builds an impression target for one thread key. Its registered change listener holds the binder
 * context only weakly, together with that context's state and a back reference to this cache and
 * key.
 */
package app.ui;

import android.util.SparseArray;

import java.lang.ref.WeakReference;

import redex.$StoreFenceHelper;

public final class SparseCache {
    public SparseArray entries;
    public SparseArray weakEntries;

    public static final ImpressionTarget createSubscription(final SparseCache $this, final BinderContext mode, final int threadKey) {
        ImpressionTargetBuilder builder = ImpressionTarget.create(null, null, String.valueOf(threadKey));

        // The reference is weak so the registered listener does not keep the context reachable,
        // while its state is captured strongly up front in the holder.
        final WeakReference modeRef = ObjectHelpers.newWeakReference(mode);
        BinderState state = BinderStates.of(mode);
        BinderStateHolder holder = new BinderStateHolder();
        holder.state = state;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        IndexedRef ref = new IndexedRef($this, threadKey);
        ListenerRegistration onChanged = new ListenerRegistration();
        onChanged.contextRef = modeRef;
        onChanged.stateHolder = holder;
        onChanged.indexedRef = ref;
        modeRef.get();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        builder.register(onChanged);
        return new ImpressionTarget(builder);
    }
}
