/*
 * HybridData-backed tree node typed as a user-info response. Raw fields come from
 * ActionMapBuilder.getField, and three child trees are read under fixed hash keys. syncWith syncs
 * the field set to an AdSyncHelper and pins it in cachedUserInfo, which getFieldSet then prefers
 * over a fresh read. It also replaces treeHolder, the value getLinkedAccount returns. Typed reads
 * go through NodeFieldAccess, child lookup builds a new TreeUpdaterJNI on each call, and the with*
 * methods and storeValue leave the node as it is.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.facebook.pando.TreeWithGraphQL;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

public final class UserInfoResponseTree extends HybridObject implements ResponseMarker {
    /**
     * Field set pinned by syncWith; while it is non-null, getFieldSet returns it instead of
     * reading the tree.
     */
    public FieldSet cachedUserInfo;
    /**
     * Linked-account tree stored by the last syncWith; it stays null until syncWith or a direct
     * write sets it.
     */
    public LinkedAccount treeHolder;

    /**
     * Applies function1 to obj and returns the result; i is not used.
     */
    @Override
    public final Object applyFunction(Object obj, Function1 function1, int i) {
        NullChecks.checkNotNull(function1);
        return function1.invoke(obj);
    }

    public UserInfoResponseTree(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Builds a tree updater over this node with the params ActionMapBuilder derives from
     * traversalOptions and this node.
     */
    public final TreeUpdaterJNI createUpdater(TraversalOptions traversalOptions) {
        // Reading this field makes sure TreeUpdaterJNI is initialized first.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, ActionMapBuilder.buildParams(traversalOptions, this));
    }

    /**
     * Ignores its arguments. Each call makes a new updater with TraversalOptions(7, false) and
     * returns the TreeWithGraphQL tree it builds, cast to TreeNode4.
     */
    @Override
    public final TreeNode4 getChildNode(String str, int i) {
        return (TreeNode4) createUpdater(new TraversalOptions(7, false)).treeFromUpdater(TreeWithGraphQL.class);
    }

    @Override
    public final Enum mergeEnum(Enum r3, Enum r4) {
        return EnumDefaults3.mergeEnums(r3, r4);
    }

    /**
     * Reads a child tree by a fixed hash key and names the implementation class to build;
     * getFieldSet and getRequestInfo follow the same pattern.
     */
    @Override
    public final DataSource5 getDataSource() {
        return (DataSource5) getTreeValueByHashCode(3138, DataSource5Impl.class);
    }

    /**
     * Example: before any syncWith the cache is null, so each call reads the tree. Once syncWith
     * stores a set, every call returns that same instance.
     */
    @Override
    public final FieldSet getFieldSet() {
        FieldSet fieldSet = this.cachedUserInfo;
        return fieldSet == null ? (FieldSet) getTreeValueByHashCode(-1100413608, FieldSetImpl.class) : fieldSet;
    }

    @Override
    public final boolean hasBoolean(int i) {
        return NodeFieldAccess.readHasBoolean(this, i);
    }

    @Override
    public final ImmutableList getModelListOrEmpty(int i) {
        ImmutableList list = NodeFieldAccess.readModelList(this, i);
        return list == null ? ImmutableList.of() : list;
    }

    @Override
    public final ImmutableList getTreeListOrEmpty(int i) {
        ImmutableList list = NodeFieldAccess.readTreeList(this, i);
        return list == null ? ImmutableList.of() : list;
    }

    @Override
    public final double getDouble(int i) {
        return NodeFieldAccess.readDouble(this, i);
    }

    @Override
    public final int getIntValue(int i) {
        return NodeFieldAccess.readInt(this, i);
    }

    @Override
    public final long getLongValue(int i) {
        return NodeFieldAccess.readLong(this, i);
    }

    /**
     * Raw field read by integer key. The Boolean, Long and TreeNode4 getters cast this same
     * ActionMapBuilder result, and hasFieldValue tests it for null.
     */
    @Override
    public final Object getValue(int i) {
        return ActionMapBuilder.getField(this, i);
    }

    /**
     * Always null for any key and class.
     */
    @Override
    public final Object getObjectOfType(int i, Class cls) {
        return null;
    }

    @Override
    public final Boolean getBooleanValue(int i) {
        return (Boolean) ActionMapBuilder.getField(this, i);
    }

    @Override
    public final ImmutableList getModelList(int i) {
        return NodeFieldAccess.readModelList(this, i);
    }

    @Override
    public final ImmutableList getEnumModelList(Enum r4, int i) {
        return NodeFieldAccess.readEnumModelList(this, r4, i);
    }

    @Override
    public final ImmutableList getTreeList(int i) {
        return NodeFieldAccess.readTreeList(this, i);
    }

    @Override
    public final ImmutableList getLongList(int i) {
        return NodeFieldAccess.readLongList(this, i);
    }

    @Override
    public final ImmutableList getBoolList(int i) {
        return NodeFieldAccess.readBoolList(this, i);
    }

    @Override
    public final ImmutableList getNodeList(int i) {
        return NodeFieldAccess.readNodeList(this, i);
    }

    @Override
    public final Double getDoubleObject(int i) {
        return NodeFieldAccess.readDoubleObject(this, i);
    }

    @Override
    public final Enum getEnumObject(Enum r4, int i) {
        return NodeFieldAccess.readEnumObject(this, r4, i);
    }

    @Override
    public final Integer getIntegerObject(int i) {
        return NodeFieldAccess.readIntegerObject(this, i);
    }

    @Override
    public final String getStringObject(int i) {
        return NodeFieldAccess.readStringObject(this, i);
    }

    @Override
    public final Long getLongObject(int i) {
        return (Long) ActionMapBuilder.getField(this, i);
    }

    @Override
    public final TreeNode4 getNodeObject(int i) {
        return (TreeNode4) ActionMapBuilder.getField(this, i);
    }

    @Override
    public final RequestInfo2 getRequestInfo() {
        return (RequestInfo2) getTreeValueByHashCode(2008168156, RequestInfo2Impl.class);
    }

    @Override
    public final boolean hasFieldFlag(int i) {
        return NodeFieldAccess.readFieldFlag(this, i);
    }

    @Override
    public final ImmutableList getImmutableSet(int i) {
        return NodeFieldAccess.readImmutableSet(this, i);
    }

    @Override
    public final ImmutableList getEnumSet(Enum r4, int i) {
        return NodeFieldAccess.readEnumSet(this, r4, i);
    }

    @Override
    public final ImmutableList getSetOfNodes(int i) {
        return NodeFieldAccess.readSetOfNodes(this, i);
    }

    @Override
    public final ImmutableList getStringSet(int i) {
        return NodeFieldAccess.readStringSet(this, i);
    }

    @Override
    public final ImmutableList getBoolSet(int i) {
        return NodeFieldAccess.readBoolSet(this, i);
    }

    @Override
    public final double getDoubleValue(int i) {
        return NodeFieldAccess.readDoubleField(this, i);
    }

    @Override
    public final Enum getEnumField(Enum r4, int i) {
        return NodeFieldAccess.readEnumField(this, r4, i);
    }

    @Override
    public final int getIntField(int i) {
        return NodeFieldAccess.readIntField(this, i);
    }

    @Override
    public final String getStringField(int i) {
        return NodeFieldAccess.readStringField(this, i);
    }

    @Override
    public final long getLongField(int i) {
        return NodeFieldAccess.readLongField(this, i);
    }

    @Override
    public final TreeNode4 getNodeField(int i) {
        return NodeFieldAccess.readNodeField(this, i);
    }

    /**
     * Returns the stored field as is, with no tree read, so the result is null before any
     * syncWith.
     */
    @Override
    public final LinkedAccount getLinkedAccount() {
        return this.treeHolder;
    }

    @Override
    public final boolean isFieldPresent(int i) {
        return hasFieldValue(i);
    }

    @Override
    public final boolean isSameNode(TreeNode4 treeNode4) {
        return equals(treeNode4);
    }

    @Override
    public final boolean isFieldVisible(int i) {
        return true;
    }

    @Override
    public final void storeValue(Class cls, Object obj, int i) {
    }

    /**
     * The field set is read first, from the cache when it is set, then synced, and only then
     * cached. A second call therefore re-syncs the same cached instance instead of reading the
     * tree again. treeHolder is replaced on every call.
     */
    @Override
    public final void syncWith(AdSyncHelper adSyncHelper) {
        FieldSet fieldSet = getFieldSet();
        if (fieldSet != null) {
            fieldSet.syncTo(adSyncHelper);
        } else {
            fieldSet = null;
        }
        this.cachedUserInfo = fieldSet;
        this.treeHolder = SyncHelpers.syncLinkedTree(this, adSyncHelper, 3599307);
    }

    /**
     * Fixed type name that does not depend on any field value.
     */
    @Override
    public final String getTypeName() {
        return "XDTUserInfoResponse";
    }

    /**
     * Returns this node unchanged, as the other with* methods do.
     */
    @Override
    public final TreeNode4 withFields(String str, String str2, String str3, String str4, int i) {
        return this;
    }

    @Override
    public final TreeNode4 withPosition(int i) {
        return this;
    }

    @Override
    public final TreeNode4 withFieldOrder(int i) {
        return this;
    }

    @Override
    public final TreeNode4 withFieldAt(int i) {
        return this;
    }

    /**
     * A field that holds null reads as absent; isFieldPresent gives the same answer.
     */
    @Override
    public final boolean hasFieldValue(int i) {
        return getValue(i) != null;
    }
}
