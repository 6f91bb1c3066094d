/*
 * Presents a native-backed tree as OneTapLinkedProfileInfo, reading five string fields and one
 * optional linked flag, each by its own field key. Lookup by key and the map view go through
 * ProfileInfoFieldHelpers, parceling goes through GraphQLBooleanReader.writeTree, and the updater
 * is seeded from toMap.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.TreeModelBase;
import X.ProfileInfoFieldHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoOneTapLinkedProfileInfo extends TreeModelBase implements OneTapLinkedProfileInfo {
    public static final TreeCreator CREATOR = GraphQLFloatReader.creatorFor(70);

    public ImmutablePandoOneTapLinkedProfileInfo(HybridData data) {
        super(data);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getEmail() {
        return getStringValueByHashCode(115792);
    }

    @Override
    public final String getFullName() {
        return getStringValueByHashCode(178023924);
    }

    @Override
    public final String getPhoneNumber() {
        return getStringValueByHashCode(-265713450);
    }

    @Override
    public final String getProfilePicUrl() {
        return getStringValueByHashCode(1652791193);
    }

    @Override
    public final String getTypeName() {
        return "XDTOneTapLinkedProfileInfo";
    }

    @Override
    public final String getUsername() {
        return getStringValueByHashCode(-195482481);
    }

    @Override
    public final Boolean isLinked() {
        // This returns a boxed Boolean from the optional accessor, so callers must allow for null
        // instead of assuming false.
        return getOptionalBooleanValueByHashCode(-410228443);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // The key is passed straight to ProfileInfoFieldHelpers, which maps it to a field of this
        // model.
        return ProfileInfoFieldHelpers.getFieldAt(this, i);
    }

    @Override
    public final Map toMap() {
        return ProfileInfoFieldHelpers.toFieldMap(this);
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
