/*
 * Provides final, typed field access for native-backed ChatInteractive models built on
 * HybridTreeBase, with each field addressed by an int id. The primitive, list, enum and string
 * reads delegate to NodeFieldAccess. The boxed Boolean and Long reads and getModelValue cast
 * getRawValue directly. ModelHelpers serves the alias and index lookups and the field map, and
 * ModelUtils handles view conversion. A field is present when its raw value is non-null, and the
 * scoping methods hand back this instance unchanged.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.jni.HybridData;
import com.facebook.pando.NodeViewScope;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

public abstract class HybridModelBaseAlt extends HybridTreeBase implements ChatInteractive {

    public HybridModelBaseAlt(HybridData hybridData) {
        // The null check runs inside the super call, and its result is cast back to HybridData
        // before HybridTreeBase receives it.
        super((HybridData) ParamChecks.requireNonNull(hybridData));
    }

    @Override
    public final GraphQLData getGraphQLData(int index, String alias) {
        // Index arrives first here but is passed to ModelHelpers.lookup after the alias.
        return ModelHelpers.lookup(this, alias, index);
    }

    @Override
    public final TreeNode4 getModel(String alias, int index) {
        return ModelHelpers.lookup(this, alias, index);
    }

    @Override
    public final FieldAccessor toViewModel(Object fieldId) {
        return ModelUtils.convert(this, fieldId);
    }

    @Override
    public final Enum getEnumOrDefault(Enum value, Enum fallback) {
        return EnumDefaults3.orDefault(value, fallback);
    }

    @Override
    public final Object getFieldByName(String name) {
        ParamChecks.checkIndex(name, 1);
        // Ids come from String.hashCode of the name: "type" reads 3575610, and any two names with
        // equal hashes map to the same value.
        return getRawValue(name.hashCode());
    }

    @Override
    public final java.util.Map getFieldMap() {
        // The full map is produced by ModelHelpers.fieldMap rather than by the per-id getters.
        return ModelHelpers.fieldMap(this);
    }

    @Override
    public final TypeModel asSelf() {
        TypeModel typeModel = null;
        // Casts to TypeModel only when the runtime class implements it; otherwise callers receive
        // null.
        if (this instanceof TypeModel) {
            typeModel = (TypeModel) this;
        }
        return typeModel;
    }

    @Override
    public final boolean getBooleanValue(int fieldId) {
        return NodeFieldAccess.getBooleanValue(this, fieldId);
    }

    @Override
    public final ImmutableList getListValueOrEmpty(int fieldId) {
        ImmutableList list = NodeFieldAccess.getList(this, fieldId);
        // Null from NodeFieldAccess becomes an empty ImmutableList, so callers never see null
        // here.
        return list == null ? ImmutableList.of() : list;
    }

    @Override
    public final ImmutableList getListValueOrEmptyAlt(int fieldId) {
        ImmutableList list = NodeFieldAccess.getListAlt(this, fieldId);
        return list == null ? ImmutableList.of() : list;
    }

    @Override
    public final double getDoubleValue(int fieldId) {
        return NodeFieldAccess.getDouble(this, fieldId);
    }

    @Override
    public final int getIntValue(int fieldId) {
        return NodeFieldAccess.getInt(this, fieldId);
    }

    @Override
    public final long getLongValue(int fieldId) {
        return NodeFieldAccess.getLong(this, fieldId);
    }

    @Override
    public final Object getValueAsClass(int fieldId, Class type) {
        return null;
    }

    @Override
    public final Boolean getBooleanObject(int fieldId) {
        // The raw value is cast as is: null is returned as null, and a non-Boolean value throws
        // ClassCastException.
        return (Boolean) getRawValue(fieldId);
    }

    @Override
    public final ImmutableList getListValue(int fieldId) {
        return NodeFieldAccess.getList(this, fieldId);
    }

    @Override
    public final ImmutableList getEnumListValue(Enum defaultEnum, int fieldId) {
        return NodeFieldAccess.getEnumList(this, defaultEnum, fieldId);
    }

    @Override
    public final ImmutableList getListValueAlt(int fieldId) {
        return NodeFieldAccess.getListAlt(this, fieldId);
    }

    @Override
    public final ImmutableList getListValueAlt2(int fieldId) {
        return NodeFieldAccess.getListAlt2(this, fieldId);
    }

    @Override
    public final ImmutableList getListValueAlt3(int fieldId) {
        return NodeFieldAccess.getListAlt3(this, fieldId);
    }

    @Override
    public final ImmutableList getListValueAlt4(int fieldId) {
        return NodeFieldAccess.getListAlt4(this, fieldId);
    }

    @Override
    public final Double getDoubleObject(int fieldId) {
        return NodeFieldAccess.getDoubleObject(this, fieldId);
    }

    @Override
    public final Enum getEnumValue(Enum defaultEnum, int fieldId) {
        return NodeFieldAccess.getEnumValue(this, defaultEnum, fieldId);
    }

    @Override
    public final Integer getIntObject(int fieldId) {
        return NodeFieldAccess.getIntObject(this, fieldId);
    }

    @Override
    public final String getStringValue(int fieldId) {
        return NodeFieldAccess.getStringValue(this, fieldId);
    }

    @Override
    public final Long getLongObject(int fieldId) {
        return (Long) getRawValue(fieldId);
    }

    @Override
    public final TreeNode4 getModelValue(int fieldId) {
        // Casts getRawValue's result, whereas getModelValueAlt reads through
        // NodeFieldAccess.getNode.
        return (TreeNode4) getRawValue(fieldId);
    }

    @Override
    public final boolean getBooleanValueAlt(int fieldId) {
        return NodeFieldAccess.getBooleanValueAlt(this, fieldId);
    }

    @Override
    public final ImmutableList getListValueB(int fieldId) {
        return NodeFieldAccess.getListB(this, fieldId);
    }

    @Override
    public final ImmutableList getEnumListValueAlt(Enum defaultEnum, int fieldId) {
        return NodeFieldAccess.getEnumListValueAlt(this, defaultEnum, fieldId);
    }

    @Override
    public final ImmutableList getListValueC(int fieldId) {
        return NodeFieldAccess.getListC(this, fieldId);
    }

    @Override
    public final ImmutableList getListValueD(int fieldId) {
        return NodeFieldAccess.getListD(this, fieldId);
    }

    @Override
    public final ImmutableList getListValueE(int fieldId) {
        return NodeFieldAccess.getListE(this, fieldId);
    }

    @Override
    public final double getDoubleValueAlt(int fieldId) {
        return NodeFieldAccess.getDoubleAlt(this, fieldId);
    }

    @Override
    public final Enum getEnumValueAlt(Enum defaultEnum, int fieldId) {
        return NodeFieldAccess.getEnumValueAlt(this, defaultEnum, fieldId);
    }

    @Override
    public final int getIntValueAlt(int fieldId) {
        return NodeFieldAccess.getIntAlt(this, fieldId);
    }

    @Override
    public final String getStringValueAlt(int fieldId) {
        return NodeFieldAccess.getStringValueAlt(this, fieldId);
    }

    @Override
    public final long getLongValueAlt(int fieldId) {
        return NodeFieldAccess.getLongAlt(this, fieldId);
    }

    @Override
    public final TreeNode4 getModelValueAlt(int fieldId) {
        return NodeFieldAccess.getNode(this, fieldId);
    }

    @Override
    public final ScopedView toView(NodeViewScope view) {
        return ModelUtils.toScopedView(view, this);
    }

    @Override
    public final boolean hasField(int fieldId) {
        // Built on hasFieldValue, so a null raw value reads as an absent field.
        return hasFieldValue(fieldId);
    }

    @Override
    public final boolean equalsModel(TreeNode4 other) {
        return equals(other);
    }

    @Override
    public final boolean isFieldAvailable(int fieldId) {
        // Returns true for every id, even where hasField would say false.
        return true;
    }

    @Override
    public final void ignoreField(Class wrapperType, Object schema, int fieldId) {
    }

    @Override
    public final Object getViewValue(String alias) {
        return ModelUtils.lookupRaw(this, alias);
    }

    @Override
    public final TreeNode4 withArgs(String p1, String p2, String p3, String p4, int arg5) {
        // The arguments have no effect; this instance is returned, as from each asSelfAt variant.
        return this;
    }

    @Override
    public final TreeNode4 asSelfAt(int arg1) {
        return this;
    }

    @Override
    public final TreeNode4 asSelfAtAlt(int arg1) {
        return this;
    }

    @Override
    public final TreeNode4 asSelfAtAlt2(int arg1) {
        return this;
    }

    @Override
    public final Object applyTransform(Object input, Function1 mapper, int arg3) {
        // A null mapper is rejected; otherwise it runs once on input, and its result is returned
        // directly.
        ParamChecks.checkNotNull(mapper);
        return mapper.invoke(input);
    }

    @Override
    public final boolean hasFieldValue(int fieldId) {
        // A field is present exactly when getRawValue yields non-null for its id.
        return getRawValue(fieldId) != null;
    }
}
