/*
 * Holds an experiment name and an optional list of message variants. It is the top of a
 * three-level tree: each entry is an ImmutablePandoIcebreakerMessageVariant, whose own list holds
 * ImmutablePandoIceBreakerMessage models. getFieldValue, getFieldMap and toTreeUpdater all read
 * the values through the two getters, and the field-map keys are camelCase, unlike the snake_case
 * keys in several sibling models.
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

public final class ImmutablePandoIcebreakerExperimentDetails extends PandoModelBase implements IcebreakerExperimentDetails {
    /**
     * Android finds this static CREATOR field when unparceling; it is a ModelCreator built with
     * 12.
     */
    public static final ParcelableCreator CREATOR = new ModelCreator(12);

    public ImmutablePandoIcebreakerExperimentDetails(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final String getExperimentName() {
        return getStringValueByHashCode(2056684584);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The list key is tested first, then the name key; any other key throws what
        // TimeUtils.unknownHashCode builds.
        if (i == 929408283) {
            return getIcebreakerMessagesVariants();
        }
        if (i == 2056684584) {
            return getExperimentName();
        }
        throw TimeUtils.unknownHashCode(i);
    }

    @Override
    public final List getIcebreakerMessagesVariants() {
        // Passing ImmutablePandoIcebreakerMessageVariant.class sets the concrete type of each
        // element.
        return getOptionalTreeListByHashCode(929408283, ImmutablePandoIcebreakerMessageVariant.class);
    }

    @Override
    public final Map getFieldMap() {
        Map putTreeListField;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The map key spelling experimentName must stay as it is, since camelCase here differs
        // from sibling models.
        MapPutter.put("experimentName", getExperimentName(), map);
        // List fields go in through FieldChecker.putTreeListField, and its result is what is
        // returned.
        putTreeListField = FieldChecker.putTreeListField("icebreakerMessagesVariants", getIcebreakerMessagesVariants(), map);
        return putTreeListField;
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdater;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutter.put("experimentName", getExperimentName(), map);
        // Builds the same map as getFieldMap inline, so both methods need the same edits when a
        // field changes.
        treeUpdater = GraphQLBooleanReader.createTreeUpdater(this, FieldChecker.putTreeListField("icebreakerMessagesVariants", getIcebreakerMessagesVariants(), map));
        return treeUpdater;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is read from StringTable rather than written as a literal.
        return StringTable.get(396);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
