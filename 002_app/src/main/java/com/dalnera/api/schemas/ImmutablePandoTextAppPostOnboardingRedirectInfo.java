/*
 * Wraps a tree whose only field is a redirect URL string, read with the require-style accessor.
 * The field is handled inline here instead of through a helper. Index lookup accepts just the
 * URL's hash code. The field map has one entry keyed "redirect_url", and that map is what the tree
 * updater is built from.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.TreeCreator;
import X.TreeCreatorFactory;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppPostOnboardingRedirectInfo extends TreeModelBase implements TextAppPostOnboardingRedirectInfo {
    public static final TreeCreator CREATOR = TreeCreatorFactory.create(37);

    public ImmutablePandoTextAppPostOnboardingRedirectInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // Only 951230092, the same hash code getRedirectUrl reads, is a known index; any other int
        // throws the exception built by TimeUtils.fieldNotFound.
        if (i != 951230092) {
            throw TimeUtils.fieldNotFound(i);
        }
        return getRedirectUrl();
    }

    @Override
    public final String getRedirectUrl() {
        return requireStringValueByHashCode(951230092);
    }

    @Override
    public final Map getFieldMap() {
        // A LinkedHashMap keeps insertion order, which matters if more fields are added after
        // "redirect_url".
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The map value comes from a direct accessor call rather than getRedirectUrl(); both read
        // hash code 951230092.
        return ConfigUtils.putAndReturn("redirect_url", requireStringValueByHashCode(951230092), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Builds the updater from getFieldMap(), so it sees exactly the single "redirect_url"
        // entry.
        return GraphQLBooleanReader.newTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppPostOnboardingRedirectInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
