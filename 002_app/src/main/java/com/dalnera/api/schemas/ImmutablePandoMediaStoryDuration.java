/*
 * Pairs a media id with a boxed story duration in seconds, both read from a native tree.
 * getValueForIndex maps each of the two field hashes to its getter. toMap and toTreeUpdater build
 * the same two-entry ordered map, duration first and then media id.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.ParcelWriter;
import X.Preconditions;
import X.StringTable;
import X.TimeUtils;
import X.TreeMapHelpers;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoMediaStoryDuration extends TreeModelBase implements MediaStoryDuration {
    public static final ParcelCreator CREATOR = CreatorFactory.create(48);

    public ImmutablePandoMediaStoryDuration(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getDurationSecs() {
        // Boxed Integer; a null duration has to be checked before any arithmetic.
        return getOptionalIntValueByHashCode(140613133);
    }

    @Override
    public final Object getValueForIndex(int i) {
        // Only two hashes are accepted, and the duration hash is the one getDurationSecs reads;
        // any other value throws from TimeUtils.
        if (i == -900774058) {
            return getMediaId();
        }
        if (i == 140613133) {
            return getDurationSecs();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final String getMediaId() {
        // The media id comes from the base-class reader instead of a hashed lookup.
        return getMediaIdField();
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Keys are snake_case field names, and insertion order fixes the order of the map.
        TreeMapHelpers.putInt("duration_secs", getDurationSecs(), map);
        return GraphQLBooleanReader.putString("media_id", getMediaId(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        TreeMapHelpers.putInt("duration_secs", getDurationSecs(), map);
        // Repeats the toMap steps inline, then wraps the map in an updater.
        return GraphQLBooleanReader.newTreeUpdater(this, GraphQLBooleanReader.putString("media_id", getMediaId(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from StringTable by index instead of being a string literal.
        return StringTable.get(745);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        ParcelWriter.write(parcel, this);
    }
}
