/*
 * Presents a stitched-topic tree, held behind a native HybridData handle, through the
 * TextAppStitchedTopic interface. Each getter reads one field from the base class by a fixed
 * integer key. Building the field map and looking fields up by key are handed to
 * StitchedTopicFields. The updater and the parcel writer both start from this instance, so they
 * see the same values the getters return.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.StitchedTopicFields;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppStitchedTopic extends TreeModelBase implements TextAppStitchedTopic {
    /**
     * Creator index 45 is unique among the CreatorFactory users here, which take 45 through 50, so
     * each model gets its own index.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(45);

    public ImmutablePandoTextAppStitchedTopic(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getOptionalIntField() {
        // The boxed Integer return leaves room for an absent value, so unbox it with care.
        return getOptionalIntValueByHashCode(94851343);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return StitchedTopicFields.getFieldValue(this, i);
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(3373707);
    }

    @Override
    public final String getStringField() {
        return getStringFieldByHash(-881241120);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppStitchedTopic";
    }

    @Override
    public final Map getFieldMap() {
        return StitchedTopicFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The field map is rebuilt on each call and paired with this instance, so the updater
        // starts from the current field values.
        return GraphQLBooleanReader.newTreeUpdater(this, StitchedTopicFields.getFieldMap(this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored and the whole tree is written by GraphQLBooleanReader.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
