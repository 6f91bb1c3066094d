/*
 * Adapts a FieldSpec2 to the RequestSource2 interface. The context, id and binder context are
 * copied once in the constructor. Every value and override call goes back to spec.getStore(), so
 * it works on whatever store the spec returns at that moment. Plain values live in the store's
 * values map, and overrides live in a separate map created on the first setOverride call.
 */
package app.ui;

import android.content.Context;

public final class FieldRequestSource implements RequestSource2 {
    public final BinderContext binderContext;
    public final Context context;
    public final int id;
    public final FieldSpec2 spec;

    public FieldRequestSource(FieldSpec2 fieldSpec2) {
        this.spec = fieldSpec2;
        this.context = fieldSpec2.context;
        Object binder = fieldSpec2.binder;
        // A null binder fails construction through ErrorFactory.nullPointer rather than leaving
        // binderContext null.
        if (binder == null) {
            throw ErrorFactory.nullPointer();
        }
        this.binderContext = (BinderContext) binder;
        this.id = fieldSpec2.id;
    }

    @Override
    public final Object getValue(Object obj) {
        FieldStore store = this.spec.getStore();
        return store.values.get(obj);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final BinderContext getBinderContext() {
        return this.binderContext;
    }

    @Override
    public final Object resolveValue(Object obj) {
        return this.spec.getStore().resolve(obj);
    }

    @Override
    public final void putValue(Object obj, Object obj2) {
        FieldStore store = this.spec.getStore();
        // The key is checked non-null before it is stored; the value is not checked.
        NullChecks.checkNotNull(obj);
        store.values.put(obj, obj2);
    }

    @Override
    public final Object getOverride(Object obj) {
        ValueMap overrides = this.spec.getStore().overrides;
        // Until an override is set the map is null, so lookups read ValueMaps.EMPTY instead of
        // failing.
        return (overrides == null ? ValueMaps.EMPTY : overrides).get(obj);
    }

    @Override
    public final void setOverride(Object obj, Object obj2) {
        FieldStore store = this.spec.getStore();
        MutableValueMap overrides = store.overrides;
        // The new override map is sized from the last snapshot. A snapshot with 10 entries gives
        // capacity 10; a missing snapshot, missing entries or size 0 gives the fallback.
        if (overrides == null) {
            ValueSnapshot snapshot = store.snapshot;
            ValueMap entries;
            int capacity;
            if (snapshot == null || (entries = snapshot.entries) == null || (capacity = entries.size) <= 0) {
                MutableValueMap emptyMap = ValueMaps.EMPTY;
                // default capacity when no previous entries exist
                capacity = 6;
            }
            overrides = new MutableValueMap(capacity);
        }
        // When the map already existed this assignment changes nothing; otherwise it stores the
        // newly created map.
        store.overrides = overrides;
        overrides.set(obj, obj2);
    }
}
