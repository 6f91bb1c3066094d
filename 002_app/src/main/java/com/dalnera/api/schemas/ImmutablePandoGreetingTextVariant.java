/*
 * Represents one greeting text variant, with a greeting text and a group name stored in a native
 * tree; ImmutablePandoGreetingTextExperimentDetails materializes its list elements as this class.
 * Getters read by integer key and getFieldValue routes those same keys. toMap and toTreeUpdater
 * each build an ordered map of greetingText then groupName.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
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
import java.util.Map;

public final class ImmutablePandoGreetingTextVariant extends PandoTreeModel implements GreetingTextVariant {
    public static final ModelCreator CREATOR = ModelCreatorFactory.create(38);

    public ImmutablePandoGreetingTextVariant(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The order of the checks does not matter because the keys differ; an unknown key throws
        // instead of returning null.
        if (i == -1483174486) {
            return getGroupName();
        }
        if (i == -867601146) {
            return getGreetingText();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final String getGreetingText() {
        return getStringValueByHashCode(-867601146);
    }

    @Override
    public final String getGroupName() {
        return getStringValueByHashCode(-1483174486);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap bA0 = CoroutineUtils.newLinkedHashMap();
        MapHelpers.putValue("greetingText", getGreetingText(), bA0);
        // Map keys here are camelCase, unlike the snake_case keys in ImmutablePandoGizmoSource, so
        // consumers must use these exact strings.
        return GraphQLBooleanReader.putStringEntry("groupName", getGroupName(), bA0);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap bA0 = CoroutineUtils.newLinkedHashMap();
        MapHelpers.putValue("greetingText", getGreetingText(), bA0);
        // Repeats the toMap steps instead of calling it, so a change to one must be made in the
        // other as well.
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putStringEntry("groupName", getGroupName(), bA0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTGreetingTextVariant";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
