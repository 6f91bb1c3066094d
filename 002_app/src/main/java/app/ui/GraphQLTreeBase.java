/*
 * Abstract base that adapts a HybridData-backed tree to the TreeModel interface. Typed reads
 * either go to NodeFieldAccess helpers with this node and an integer field key, or cast the raw
 * result of getValue. Name-based reads turn the name into that key by hashing it. Presence checks
 * reduce to whether getValue gives non-null. The copy-style with* methods return the same node and
 * storeValue writes nothing, so these calls never change a node.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.jni.HybridData;
import com.facebook.pando.NodeViewScope;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class GraphQLTreeBase extends HybridTreeBase implements TreeModel {
    /**
     * Applies function1 to obj and returns its result; i plays no part, and a null function fails
     * in checkNotNull before any call.
     */
    @Override
    public final Object applyFunction(Object obj, Function1 function1, int i) {
        NullChecks.checkNotNull(function1);
        return function1.invoke(obj);
    }

    public GraphQLTreeBase(HybridData hybridData) {
        super(hybridData);
        NullChecks.requireNonNull(hybridData);
    }

    /**
     * getGraphQLData and getChildNode both resolve through FieldLookup.lookup with the same name
     * and index; only their parameter order differs.
     */
    @Override
    public final GraphQLData getGraphQLData(int i, String str) {
        return FieldLookup.lookup(this, str, i);
    }

    @Override
    public final TreeNode4 getChildNode(String str, int i) {
        return FieldLookup.lookup(this, str, i);
    }

    @Override
    public final FieldAccessor convertToModel(Object obj) {
        return ModelUtils.convertValue(this, obj);
    }

    @Override
    public final Enum mergeEnum(Enum r3, Enum r4) {
        return EnumDefaults3.mergeEnums(r3, r4);
    }

    /**
     * Fields are keyed by String.hashCode, so getFieldByName(name) and getValue(name.hashCode())
     * read the same slot; str goes through NullChecks.checkIndex before it is hashed.
     */
    @Override
    public final Object getFieldByName(String str) {
        NullChecks.checkIndex(str, 1);
        return getValue(str.hashCode());
    }

    @Override
    public final Map getFieldsMap() {
        return getFieldValues();
    }

    /**
     * Returns this node itself when the concrete class also implements TypeModel, otherwise null;
     * no wrapper object is made.
     */
    @Override
    public final TypeModel asNodeView() {
        if (this instanceof TypeModel) {
            return (TypeModel) this;
        }
        return null;
    }

    @Override
    public final boolean hasBoolean(int i) {
        return NodeFieldAccess.readHasBoolean(this, i);
    }

    /**
     * A null list from the reader becomes an empty ImmutableList; getModelList below returns the
     * reader's result as is, null included.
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
     * Always null, whatever key and class are asked for.
     */
    @Override
    public final Object getObjectOfType(int i, Class cls) {
        return null;
    }

    /**
     * Casts the raw value: a missing field gives null rather than false, and a stored value of
     * another type throws ClassCastException; getLongObject and getNodeObject behave the same way.
     */
    @Override
    public final Boolean getBooleanValue(int i) {
        return (Boolean) getValue(i);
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
        return (Long) getValue(i);
    }

    @Override
    public final TreeNode4 getNodeObject(int i) {
        return (TreeNode4) getValue(i);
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

    @Override
    public final ScopedView bindScope(NodeViewScope nodeViewScope) {
        return ModelUtils.createViewScope(nodeViewScope, this);
    }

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
     * Discards its arguments; nothing is written to the node.
     */
    @Override
    public final void storeValue(Class cls, Object obj, int i) {
    }

    @Override
    public final Object lookupField(String str) {
        return ModelUtils.lookupValue(this, str);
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

    /**
     * A field that holds null counts as absent; isFieldPresent gives the same answer.
     */
    @Override
    public final boolean hasFieldValue(int i) {
        return getValue(i) != null;
    }
}
