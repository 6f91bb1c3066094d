/*
 * The constructor wraps a ShareInfoInitializer bound to this node in lazyBundle, and getLayout
 * casts the layout out of it. getKey and both render methods read one string field under the same
 * fixed hash key. Generic field reads go through TreeUpdaterFactory.getFieldValue, typed reads go
 * through NodeFieldAccess, and presence means getValue is non-null. Copy-style with* methods
 * return the same node and storeValue writes nothing.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeWithGraphQL;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

/**
 * Tree that exposes a lazily built layout and a key, and packages the two as a Garvoria render
 * response.
 */
public final class ShareInfoTree extends Dispatcher8 implements Avatar {
    /**
     * Source of the layout, set once in the constructor; getLayout casts whatever its getValue
     * returns to LayoutBase.
     */
    public final LazyValue3 lazyBundle;

    public ShareInfoTree(HybridData hybridData) {
        super(hybridData);
        LazyValue3 create;
        NullChecks.requireNonNull(hybridData);
        // The initializer is given this node and handed to LazyFactory rather than run here; the 4
        // is passed through as is.
        create = LazyFactory.create(new ShareInfoInitializer(this, 4));
        this.lazyBundle = create;
    }

    /**
     * Applies function1 to obj and returns the result; i is ignored, and a null function fails in
     * checkNotNull first.
     */
    @Override
    public final Object applyFunction(Object obj, Function1 function1, int i) {
        NullChecks.checkNotNull(function1);
        return function1.invoke(obj);
    }

    /**
     * Ignores both arguments. Each call builds a fresh tree updater over this node and returns the
     * TreeWithGraphQL tree it produces, cast to TreeNode4.
     */
    @Override
    public final TreeNode4 getChildNode(String str, int i) {
        return (TreeNode4) TreeUpdaterFactory.createTreeUpdater(this).treeFromUpdater(TreeWithGraphQL.class);
    }

    /**
     * Makes a new ModelConverterImpl bound to this node on every call.
     */
    @Override
    public final FieldAccessor convertToModel(Object obj) {
        return new ModelConverterImpl(this).convertToModel(obj);
    }

    @Override
    public final Enum mergeEnum(Enum r3, Enum r4) {
        return EnumDefaults3.mergeEnums(r3, r4);
    }

    /**
     * Pairs the layout from lazyBundle with the string field that getKey also reads.
     */
    @Override
    public final GarvoriaRenderResponse getGarvoriaRenderResponse() {
        LayoutBase layout = getLayout();
        String key = getStringValueByHashCode(-786701938);
        GarvoriaRenderResponse response = new GarvoriaRenderResponse();
        response.layout = layout;
        response.key = key;
        // Each call returns a new response. renderGarvoria builds an identical one.
        return response;
    }

    @Override
    public final boolean hasBoolean(int i) {
        return NodeFieldAccess.readHasBoolean(this, i);
    }

    /**
     * Null from the reader becomes an empty ImmutableList; getModelList returns the raw result,
     * null included.
     */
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
     * Raw field read by integer key. getBooleanValue, getLongObject and getNodeObject cast the
     * same TreeUpdaterFactory result, and hasFieldValue tests it for null.
     */
    @Override
    public final Object getValue(int i) {
        return TreeUpdaterFactory.getFieldValue(this, i);
    }

    /**
     * Always null for any key and class.
     */
    @Override
    public final Object getObjectOfType(int i, Class cls) {
        return null;
    }

    /**
     * Throws ClassCastException if the lazy value is not a LayoutBase.
     */
    @Override
    public final LayoutBase getLayout() {
        return (LayoutBase) this.lazyBundle.getValue();
    }

    /**
     * A missing field gives null, not false; a stored value of another type throws
     * ClassCastException.
     */
    @Override
    public final Boolean getBooleanValue(int i) {
        return (Boolean) TreeUpdaterFactory.getFieldValue(this, i);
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
        return (Long) TreeUpdaterFactory.getFieldValue(this, i);
    }

    @Override
    public final TreeNode4 getNodeObject(int i) {
        return (TreeNode4) TreeUpdaterFactory.getFieldValue(this, i);
    }

    /**
     * Reads the string field stored under a fixed hash key, the same key both render methods use
     * for their key.
     */
    @Override
    public final String getKey() {
        return getStringValueByHashCode(-786701938);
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
    public final ImmutableList getEnumSet(Enum r2, int i) {
        return NodeFieldAccess.readEnumSet(this, r2, i);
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
     * True exactly when getValue(i) is non-null, so a field that holds null counts as absent.
     */
    @Override
    public final boolean isFieldPresent(int i) {
        return hasFieldValue(i);
    }

    @Override
    public final boolean isSameNode(TreeNode4 treeNode4) {
        return equals(treeNode4);
    }

    /**
     * Every field reports visible.
     */
    @Override
    public final boolean isFieldVisible(int i) {
        return true;
    }

    /**
     * Ignores its arguments; nothing is written.
     */
    @Override
    public final void storeValue(Class cls, Object obj, int i) {
    }

    /**
     * Returns this node unchanged, as do withPosition, withFieldOrder and withFieldAt.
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

    @Override
    public final GarvoriaRenderResponse renderGarvoria() {
        // Gives the same result as getGarvoriaRenderResponse.
        LayoutBase layout = getLayout();
        String key = getStringValueByHashCode(-786701938);
        GarvoriaRenderResponse response = new GarvoriaRenderResponse();
        response.layout = layout;
        response.key = key;
        return response;
    }

    @Override
    public final boolean hasFieldValue(int i) {
        return getValue(i) != null;
    }
}
