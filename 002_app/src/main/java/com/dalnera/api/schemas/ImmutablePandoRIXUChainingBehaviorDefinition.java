/*
 * Wraps a natively held data tree as a read-only model. Each getter asks an inherited lookup for
 * one field by a fixed integer key, then casts or boxes the result, while generic field access,
 * value maps and tree updaters are delegated to ChainingBehaviorHelpers. The only Java-side state
 * is the items field, which populateItems fills with an updated copy and which getItems then
 * prefers over the native list. Parceling writes the whole tree through GraphQLBooleanReader, and
 * CREATOR rebuilds it.
 */
package com.dalnera.api.schemas;

import X.ChainingBehaviorHelpers;
import X.CompositeValue;
import X.ConfigUtils;
import X.CoroutineUtils;
import X.EnumValue;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.IteratorHelpers;
import X.ItemPopulator;
import X.PandoBaseModel;
import X.ParcelableCreator;
import X.Preconditions;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoRIXUChainingBehaviorDefinition extends PandoBaseModel implements RIXUChainingBehaviorDefinitionIntf {
    /**
     * Android's Parcel machinery finds this public static field by name to rebuild instances; it
     * comes from a factory call whose argument is specific to this class.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.newCreator(27);
    /**
     * Null until populateItems runs; once set, getItems returns it instead of reading the native
     * list, so later changes to that native list are not seen through getItems.
     */
    public List items;

    public ImmutablePandoRIXUChainingBehaviorDefinition(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final CompositeValue getCompositeValue() {
        return (CompositeValue) getTypedValue(-1165831368, ConfigUtils.getFieldName(222));
    }

    @Override
    public final EnumValue getEnumValue() {
        return (EnumValue) getTypedValue(1515883603, ConfigUtils.getFieldName(223));
    }

    @Override
    public final Boolean getOptionalFlagOne() {
        // The boxed Boolean return type admits null, so callers must check before unboxing.
        return getOptionalBooleanValueByHashCode(-809905879);
    }

    @Override
    public final Boolean getOptionalFlagTwo() {
        return getOptionalBooleanValueByHashCode(1227266705);
    }

    @Override
    public final Boolean getOptionalFlagThree() {
        return getOptionalBooleanValueByHashCode(-1131474637);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ChainingBehaviorHelpers.getFieldValue(this, i);
    }

    @Override
    public final List getItems() {
        List list = this.items;
        return list == null ? getTreeListValueByHashCode(50236436, ImmutablePandoClipsItemDict.class) : list;
    }

    @Override
    public final Integer getOptionalCount() {
        return getOptionalIntValueByHashCode(970664809);
    }

    @Override
    public final void populateItems(ItemPopulator itemPopulator) {
        // Fails fast on a null populator before any list is copied or the field changes.
        Preconditions.checkNotNull(itemPopulator);
        // Read before the assignment below, so a second call starts from the already updated list
        // rather than the native one.
        List list = getItems();
        ArrayList updatedItems = CoroutineUtils.newArrayList(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The loop never calls next itself, so the helper must advance the iterator on each
            // call for the loop to end.
            IteratorHelpers.addNextUpdated(itemPopulator, updatedItems, iterator);
        }
        // Assigned only after the whole list is processed, so an exception midway leaves the
        // previous items value in place.
        this.items = updatedItems;
    }

    @Override
    public final Map getValueMap(FieldKey fieldKey) {
        return ChainingBehaviorHelpers.getValueMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdaterFor(FieldKey fieldKey) {
        // Checked here so a null key fails before the value map is built.
        Preconditions.checkNotNull(fieldKey);
        return GraphQLBooleanReader.createTreeUpdater(this, ChainingBehaviorHelpers.getValueMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTRIXUChainingBehaviorDefinition";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, so the tree is written the same way on every call.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
