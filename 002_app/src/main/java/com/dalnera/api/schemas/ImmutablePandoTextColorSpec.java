/*
 * Wraps a two-field color pair, one dark string and one light string, read from the
 * PandoTreeObject base by integer keys. Unlike the helper-based classes here, it does its own
 * lookup by key and its own map building, so the keys in getFieldByIndex, the getters and toMap
 * must stay in step.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.GraphQLBooleanReader;
import X.GraphQLHelpers;
import X.TreeCreator;
import X.CreatorProvider;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.Map;

public final class ImmutablePandoTextColorSpec extends PandoTreeObject implements TextColorSpec {
    public static final TreeCreator CREATOR = CreatorProvider.create(57);

    public ImmutablePandoTextColorSpec(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getDarkColor() {
        return getStringField(3075958);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // Only the two keys the getters use are accepted, and any other key throws the error that
        // StickerUtils.unknownFieldError builds.
        switch (i) {
            case 3075958:
                return getDarkColor();
            case 102970646:
                return getLightColor();
            default:
                throw StickerUtils.unknownFieldError(i);
        }
    }

    @Override
    public final String getLightColor() {
        return getStringField(102970646);
    }

    @Override
    public final Map toMap() {
        AbstractMap newMap = CollectionHelpers.newMap();
        newMap.put("dark", getStringField(3075958));
        // The dark value is put directly, then putEntry adds the light value, and the map it
        // returns is the result. toTreeUpdater reuses this map, so a key dropped here also drops
        // out of the updater.
        return GraphQLHelpers.putEntry("light", getStringField(102970646), newMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextColorSpec";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
