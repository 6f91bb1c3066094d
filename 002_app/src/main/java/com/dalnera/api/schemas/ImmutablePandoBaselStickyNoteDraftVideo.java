/*
 * Exposes one string field, the video URL, from a Pando tree. The same key, -301250935, is used by
 * getVideoUrl, getFieldValue and getFieldMap. Unlike most classes in this package, the field map
 * key and the type name come from StringTable entries rather than literals, so renaming them means
 * changing the table lookups, not this class's strings.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.IdCreator;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselStickyNoteDraftVideo extends PandoTreeBase implements BaselStickyNoteDraftVideoIntf {
    public static final ParcelCreator CREATOR = new IdCreator(15);

    public ImmutablePandoBaselStickyNoteDraftVideo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getVideoUrl() {
        // Uses the plain string read rather than the required one.
        return getStringValueByHashCode(-301250935);
    }

    // Looks up a field value by the hash of its name.
    @Override
    public final Object getFieldValue(int i) {
        if (i == -301250935) {
            // Routes the only recognised key to the getter; every other key throws below.
            return getVideoUrl();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Reads the field directly and stores it under the StringTable entry; changing the table
        // index changes the map key callers see.
        return GraphQLBooleanReader.putField(StringTable.get(455), getStringValueByHashCode(-301250935), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Seeded from getFieldMap, so the updater holds the same single entry.
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name also comes from StringTable, so no literal schema name appears in this
        // class.
        return StringTable.get(706);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
