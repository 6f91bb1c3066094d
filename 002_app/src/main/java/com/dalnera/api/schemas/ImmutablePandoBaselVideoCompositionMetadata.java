/*
 * Wraps composition metadata that holds a single optional frame rate, read by integer key from the
 * native-backed tree. Key lookup, map conversion and updater building all hinge on that one key,
 * so adding a field means changing getFieldByHashCode and toFieldMap together.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselVideoCompositionMetadata extends TreeModelBase implements BaselVideoCompositionMetadata {
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(28);

    public ImmutablePandoBaselVideoCompositionMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Integer getFramerate() {
        // Boxed Integer, so check for null before unboxing.
        return getOptionalIntValueByHashCode(546011085);
    }

    @Override
    public String getTypeName() {
        return "XDTBaselVideoCompositionMetadata";
    }

    @Override
    public Object getFieldByHashCode(int i) {
        if (i == 546011085) {
            return getFramerate();
        }
        // Any key other than the frame rate's raises the exception built by TimeUtils rather than
        // returning null.
        throw TimeUtils.createUnknownFieldException(i);
    }

    @Override
    public Map toFieldMap() {
        LinkedHashMap createLinkedHashMap = CoroutineUtils.createLinkedHashMap();
        // Reads the raw optional value directly instead of calling getFramerate, with the same
        // key, and returns a one-entry ordered map under framerate.
        return GraphQLBooleanReader.putAndReturn("framerate", getOptionalIntValueByHashCode(546011085), createLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI buildTreeUpdater() {
        // Reuses toFieldMap, so the updater sees exactly that one-entry map.
        return GraphQLBooleanReader.createTreeUpdater(this, toFieldMap());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
