/*
 * Holds one variant of ice breaker messages: a group name and an optional list of
 * ImmutablePandoIceBreakerMessage models. ImmutablePandoIcebreakerExperimentDetails lists these
 * variants, so this class is the middle level of that tree. getFieldValue routes a key to one of
 * the two getters. getFieldMap and toTreeUpdater build the same ordered map, with groupName ahead
 * of icebreakerMessages.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.MapPutter;
import X.ModelCreator;
import X.ParcelableCreator;
import X.PandoModelBase;
import X.StringTable;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoIcebreakerMessageVariant extends PandoModelBase implements IcebreakerMessageVariant {
    /**
     * The static CREATOR used by Android to unparcel this model is a ModelCreator built with 13.
     */
    public static final ParcelableCreator CREATOR = new ModelCreator(13);

    public ImmutablePandoIcebreakerMessageVariant(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The group name key is checked before the list key; any unmatched key throws.
        if (i == -1483174486) {
            return getGroupName();
        }
        if (i == 1513094509) {
            return getIcebreakerMessages();
        }
        throw TimeUtils.unknownHashCode(i);
    }

    @Override
    public final String getGroupName() {
        return getStringValueByHashCode(-1483174486);
    }

    @Override
    public final List getIcebreakerMessages() {
        // Passing ImmutablePandoIceBreakerMessage.class sets the concrete type of the list
        // entries.
        return getOptionalTreeListByHashCode(1513094509, ImmutablePandoIceBreakerMessage.class);
    }

    @Override
    public final Map getFieldMap() {
        Map putTreeListField;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Insertion into the LinkedHashMap fixes the output order: groupName first.
        MapPutter.put("groupName", getGroupName(), map);
        // The list goes in through FieldChecker.putTreeListField, and that call's result is what
        // the method returns.
        putTreeListField = FieldChecker.putTreeListField("icebreakerMessages", getIcebreakerMessages(), map);
        return putTreeListField;
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdater;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutter.put("groupName", getGroupName(), map);
        // Same map as getFieldMap built again inline, so a field change must touch both methods.
        treeUpdater = GraphQLBooleanReader.createTreeUpdater(this, FieldChecker.putTreeListField("icebreakerMessages", getIcebreakerMessages(), map));
        return treeUpdater;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is taken from StringTable instead of a literal.
        return StringTable.get(744);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
