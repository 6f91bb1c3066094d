/*
 * Describes an experiment as a name plus a list of greeting text variants, each list element
 * materialized as ImmutablePandoGreetingTextVariant from the native tree. getFieldValue maps the
 * two keys to these getters. toMap builds an ordered map of experimentName then
 * greetingTextVariants, and toTreeUpdater rebuilds it the same way before passing it to
 * createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.MapHelpers;
import X.ModelCreator;
import X.ModelCreatorFactory;
import X.PandoTreeModel;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoGreetingTextExperimentDetails extends PandoTreeModel implements GreetingTextExperimentDetails {
    public static final ModelCreator CREATOR = ModelCreatorFactory.create(37);

    public ImmutablePandoGreetingTextExperimentDetails(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getExperimentName() {
        return getStringValueByHashCode(2056684584);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only the two keys used by the getters are accepted; any other key throws from
        // invalidFieldException.
        if (i == -318868556) {
            return getGreetingTextVariants();
        }
        if (i == 2056684584) {
            return getExperimentName();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final List getGreetingTextVariants() {
        // The list is not cached on this object, so every call reads the tree again.
        return getOptionalTreeListByHashCode(-318868556, ImmutablePandoGreetingTextVariant.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap bA0 = CoroutineUtils.newLinkedHashMap();
        MapHelpers.putValue("experimentName", getExperimentName(), bA0);
        // The list goes in through FieldChecker.putList rather than the string helper, and its
        // return value becomes the map returned.
        return FieldChecker.putList("greetingTextVariants", getGreetingTextVariants(), bA0);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap bA0 = CoroutineUtils.newLinkedHashMap();
        MapHelpers.putValue("experimentName", getExperimentName(), bA0);
        return GraphQLBooleanReader.createTreeUpdater(this, FieldChecker.putList("greetingTextVariants", getGreetingTextVariants(), bA0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTGreetingTextExperimentDetails";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
