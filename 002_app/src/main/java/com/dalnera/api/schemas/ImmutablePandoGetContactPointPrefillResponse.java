/*
 * Carries prefill values from a native-backed tree, all of them strings. These are a phone, email,
 * country code, names, username, locale, birthday, national number, device id and source, each
 * read by its own fixed key. The class extends TreeModelLite rather than TreeModel and keeps no
 * Java-side state. Index reads, field maps and updaters are delegated to ContactPointFields, and
 * parceling writes the whole tree through GraphQLBooleanReader.writeTree.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.IndexedCreators;
import X.TreeModelLite;
import X.ContactPointFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoGetContactPointPrefillResponse extends TreeModelLite implements GetContactPointPrefillResponse {
    /**
     * CREATOR is required by Android's Parcelable contract to rebuild this response from a Parcel.
     */
    public static final ParcelCreator CREATOR = IndexedCreators.create(33);

    public ImmutablePandoGetContactPointPrefillResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getPrefillPhone() {
        // This class does no parsing or validation of the returned string, so any format checks
        // belong to the caller.
        return getStringValueByHashCode(1481071862);
    }

    @Override
    public final String getPrefillEmail() {
        return getStringValueByHashCode(96619420);
    }

    @Override
    public final String getPrefillCountryCode() {
        return getStringValueByHashCode(224072222);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return ContactPointFields.valueAt(this, i);
    }

    @Override
    public final String getPrefillName() {
        return getStringValueByHashCode(1476052598);
    }

    @Override
    public final String getPrefillUsername() {
        return getStringValueByHashCode(754992490);
    }

    @Override
    public final String getPrefillLocale() {
        return getStringValueByHashCode(1398084752);
    }

    @Override
    public final String getPrefillBirthday() {
        // The birthday is returned as a String, not a date type, and any parsing is left to the
        // caller.
        return getStringValueByHashCode(-612351174);
    }

    @Override
    public final String getPrefillFullName() {
        return getStringValueByHashCode(407039168);
    }

    @Override
    public final String getPrefillNationalNumber() {
        return getStringValueByHashCode(-265713450);
    }

    @Override
    public final String getPrefillDeviceId() {
        return getStringValueByHashCode(566845348);
    }

    @Override
    public final String getPrefillSource() {
        return getStringValueByHashCode(-1540609647);
    }

    @Override
    public final Map getFieldMap() {
        return ContactPointFields.buildMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds a map with ContactPointFields directly instead of calling getFieldMap, though
        // both use the same builder.
        return GraphQLBooleanReader.createUpdater(this, ContactPointFields.buildMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is a fixed literal, so it does not depend on StringTable.
        return "XDTGetContactPointPrefillResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
