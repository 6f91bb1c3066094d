/*
 * Wraps a Pando tree node whose only field is a list of text styles, each entry built as
 * ImmutablePandoBaselReusableTextStyle. getFieldValue and getFieldMap both go through
 * getTextStyles, and toTreeUpdater goes through getFieldMap, so the list read is defined in one
 * place. Each text style can in turn lead to a sticky note, its parts and their storyboards, all
 * shown in this package.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoBaselReusableElements extends PandoTreeBase implements BaselReusableElements {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(9);

    public ImmutablePandoBaselReusableElements(HybridData hybridData) {
        super(hybridData);
    }

    // Looks up a field value by the hash of its name.
    @Override
    public final Object getFieldValue(int i) {
        // The text_styles key is the only one recognised; getFieldValue(-687893452) returns the
        // list.
        if (i == -687893452) {
            return getTextStyles();
        }
        // Every other key, for example 0, reaches this throw.
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final List getTextStyles() {
        // The class argument decides what each list entry is built as; changing it changes the
        // element type every caller of getTextStyles sees.
        return getOptionalTreeListByHashCode(-687893452, ImmutablePandoBaselReusableTextStyle.class);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The list goes in under "text_styles" through the list-specific put helper, not the
        // string put used for scalar fields in sibling classes.
        return FieldChecker.putListField("text_styles", getTextStyles(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Seeded from getFieldMap, so the updater holds the same text_styles entry.
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselReusableElements";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
