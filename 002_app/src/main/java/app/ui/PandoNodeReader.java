/*
 * Exposes one node of a native node store as a PandoNode by forwarding typed field reads to the
 * store, together with this reader and the key. The reader holds only the store and the node id.
 * Two caches are created lazily and published atomically: a BoundReads object and a string-keyed
 * map of resolved edges. Each cache is installed with compare-and-set, so concurrent callers
 * converge on one instance. createScopedView packages the node with empty field and argument
 * collections for building a scoped view.
 */
package app.ui;

import com.facebook.pando.NodeStoreJNI;
import com.facebook.pando.NodeViewScope;
import com.facebook.pando.TreeJNI;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PandoNodeReader implements PandoNode {
    public final long nodeId;
    public final NodeStoreJNI store;
    /**
     * Null until getOrCreateBoundReads installs it; written only through boundReadsUpdater.
     */
    public volatile BoundReads boundReads;
    /**
     * Null until resolveEdge first runs; after that it holds one value per edge key.
     */
    public volatile StringKeyedMap resolvedEdges;
    /**
     * Each updater targets a volatile field by its name string, so renaming either field makes
     * class initialization fail.
     */
    public static final AtomicReferenceFieldUpdater resolvedEdgesUpdater;
    public static final AtomicReferenceFieldUpdater boundReadsUpdater;

    static {
        AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(PandoNodeReader.class, BoundReads.class, "boundReads");
        NullChecks.requireNonNullValue(updater);
        boundReadsUpdater = updater;
        AtomicReferenceFieldUpdater<PandoNodeReader, StringKeyedMap> updater2 = AtomicReferenceFieldUpdater.newUpdater(PandoNodeReader.class, StringKeyedMap.class, "resolvedEdges");
        NullChecks.requireNonNullValue(updater2);
        resolvedEdgesUpdater = updater2;
    }

    public PandoNodeReader(NodeStoreJNI store, long nodeId) {
        this.store = store;
        this.nodeId = nodeId;
    }

    @NeverInline
    public final BoundReads getOrCreateBoundReads() {
        // A failed compare-and-set means another thread installed an instance first; the loop then
        // sees a non-null field and exits, and that thread's instance is returned.
        while (this.boundReads == null) {
            if (AtomicHelper.compareAndSet(this, null, new BoundReads(), boundReadsUpdater)) {
                break;
            }
        }
        return this.boundReads;
    }

    // Returns the edge already stored for the key, or stores and returns the given one.
    public final Object resolveEdge(String key, Object fresh) {
        // Unlike getOrCreateBoundReads, this ignores the compare-and-set result; the loop ends as
        // soon as any thread's map is visible.
        while (this.resolvedEdges == null) {
            AtomicHelper.compareAndSet(this, null, new StringKeyedMap(), resolvedEdgesUpdater);
        }
        StringKeyedMap resolved = this.resolvedEdges;
        // Loops until get finds a value or put reports success; a put that returns false leads to
        // another get.
        while (true) {
            Object current = resolved.get(key);
            if (current != null) {
                return current;
            }
            if (resolved.put(null, fresh, key)) {
                return fresh;
            }
        }
    }

    @Override
    public final Boolean getBooleanField(String key) {
        NullChecks.checkIndex(key, 0);
        return store.booleanFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @Override
    public final ImmutableList getBooleanListField(String key) {
        NullChecks.requireNonNull(key);
        return store.booleanListFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @NeverInline
    @Override
    public final Double getDoubleField(String key) {
        NullChecks.checkIndex(key, 0);
        return store.doubleFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @Override
    public final ImmutableList getDoubleListField(String key) {
        NullChecks.requireNonNull(key);
        return store.doubleListFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @Override
    public final FieldState getFieldState(FieldStateOptions options, String key, boolean hint) {
        NullChecks.checkIndex(key, 0);
        return store.fieldStateForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key, options, hint);
    }

    @Override
    public final NodeViewScope getScope() {
        // The scope belongs to the store, so readers on the same store return the same scope.
        return store.scope;
    }

    @NeverInline
    @Override
    public final Integer getIntField(String key) {
        NullChecks.checkIndex(key, 0);
        return store.intFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @Override
    public final ImmutableList getIntListField(String key) {
        NullChecks.checkIndex(key, 0);
        return store.intListFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @Override
    public final boolean isFieldOverridden(String key) {
        // This reader always reports no overrides; every value comes straight from the store.
        return false;
    }

    @NeverInline
    @Override
    public final Long getLongField(String key) {
        NullChecks.checkIndex(key, 0);
        return store.longFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @Override
    public final ImmutableList getLongListField(String key) {
        NullChecks.requireNonNull(key);
        return store.longListFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @Override
    public final PandoNode getNodeField(String key) {
        NullChecks.checkIndex(key, 0);
        return store.nodeFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @Override
    public final ImmutableList getNodeListField(String key) {
        NullChecks.checkIndex(key, 0);
        return store.nodeListFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @Override
    public final Object resolveField(Object node, String key, Function1 resolver) {
        NullChecks.checkIndex(key, 0);
        // Forwards the caller's node and resolver unchanged, with this reader as the first
        // argument.
        return store.resolverFieldForNodeKey(this, key, node, resolver);
    }

    @Override
    public final String getStringField(String key) {
        NullChecks.checkIndex(key, 0);
        return store.stringFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @Override
    public final ImmutableList getStringListField(String key) {
        NullChecks.checkIndex(key, 0);
        return store.stringListFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }

    @Override
    public final ScopedView createScopedView() {
        // The field and argument collections start empty, for the scoped view to fill in.
        LinkedHashMap fields = CollectionUtils4.newLinkedHashMap();
        ArrayList arguments = CollectionUtils4.newArrayList();
        ScopedViewImpl builder = new ScopedViewImpl();
        builder.node = this;
        builder.fields = fields;
        builder.arguments = arguments;
        builder.treeClass = TreeJNI.class;
        // The volatile write after the plain field assignments orders them before any later
        // publication of the builder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return builder;
    }

    @Override
    public final boolean isFieldSet(String key) {
        NullChecks.checkIndex(key, 0);
        return store.fieldIsSetForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(this, key);
    }
}
