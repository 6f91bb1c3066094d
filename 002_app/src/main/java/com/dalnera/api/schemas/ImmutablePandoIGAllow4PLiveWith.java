/*
 * Wraps a native tree holding one required boolean read by a single integer key. isAllowed,
 * getFieldValue and toMap all read that key, and getTreeUpdater is seeded from toMap.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.BooleanCreator;
import X.PandoTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGAllow4PLiveWith extends PandoTreeModel implements IGAllow4PLiveWith {
    public static final TreeCreator CREATOR = new BooleanCreator(33);

    @Override
    public final boolean isAllowed() {
        // Uses the non-optional boolean read, so the result is a primitive and is never null.
        return getBooleanValueByHashCode(92906313);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i != 92906313) {
            throw TimeUtils.unsupportedField(i);
        }
        // Boxed with Boolean.valueOf because getFieldValue returns Object.
        return Boolean.valueOf(isAllowed());
    }

    @Override
    public final Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // Reads the same key through GraphQLFloatReader.readBoolean rather than isAllowed, and
        // stores the value under allow.
        return ConfigUtils.putBooleanEntry("allow", GraphQLFloatReader.readBoolean(this, 92906313), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAllow4PLiveWith";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    public ImmutablePandoIGAllow4PLiveWith(HybridData hybridData) {
        super(hybridData);
    }
}
