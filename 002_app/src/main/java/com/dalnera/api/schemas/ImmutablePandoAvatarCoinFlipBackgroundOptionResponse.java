/*
 * Presents a native-backed tree as an AvatarCoinFlipBackgroundOptionResponseIntf. The id, the name
 * and two string values are each read from the tree held through HybridData, and the type name
 * comes from the HeaderNames table. Lookup by field key and the map view are handed to
 * ModelFieldHelpers, and createTreeUpdater seeds its updater from that map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.PandoCreator;
import X.HeaderNames;
import X.TreeModelBase;
import X.ModelFieldHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAvatarCoinFlipBackgroundOptionResponse extends TreeModelBase implements AvatarCoinFlipBackgroundOptionResponseIntf {
    public static final TreeCreator CREATOR = new PandoCreator(15);

    public ImmutablePandoAvatarCoinFlipBackgroundOptionResponse(HybridData data) {
        super(data);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getName() {
        return GraphQLFloatReader.readName(this);
    }

    @Override
    public final String getFirstValue() {
        // This getter reads through the hash-keyed accessor, while getSecondValue uses
        // getStringValue; the two lookups take different paths, so keep each key with its own
        // call.
        return getStringValueByHashCode(1746464963);
    }

    @Override
    public final String getSecondValue() {
        return getStringValue(635999837);
    }

    @Override
    public final String getTypeName() {
        return HeaderNames.lookup(85);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return ModelFieldHelpers.getFieldAt(this, i);
    }

    @Override
    public final Map toMap() {
        return ModelFieldHelpers.toFieldMap(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, toMap());
    }
}
