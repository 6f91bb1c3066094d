/*
 * Wraps a native tree holding three reviewer strings, a name, an avatar URL and a label, each read
 * by its own integer key. Key lookup and map conversion go through ReviewerFacepileHelper, and
 * getTreeUpdater and writeToParcel pass this object to GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.PandoTreeModel;
import X.ReviewerFacepileHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGAdsReviewerFacepileInfoDict extends PandoTreeModel implements IGAdsReviewerFacepileInfoDict {
    public static final TreeCreator CREATOR = GraphQLFloatReader.create(3);

    /**
     * Key dispatch happens entirely inside ReviewerFacepileHelper.getFieldValue, so a getter added
     * here is not reachable by key unless that helper handles its key.
     */
    @Override
    public final Object getFieldValue(int i) {
        return ReviewerFacepileHelper.getFieldValue(this, i);
    }

    @Override
    public final String getReviewerName() {
        return getStringValueByHashCode(1782139044);
    }

    @Override
    public final String getReviewerAvatarUrl() {
        return getStringValueByHashCode(-1423742970);
    }

    @Override
    public final String getReviewerLabel() {
        return getStringValueByHashCode(-265713450);
    }

    @Override
    public final Map toMap() {
        return ReviewerFacepileHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // The updater receives a map built afresh by ReviewerFacepileHelper.toMap, the same call
        // that toMap makes.
        return GraphQLBooleanReader.createTreeUpdater(this, ReviewerFacepileHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdsReviewerFacepileInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    public ImmutablePandoIGAdsReviewerFacepileInfoDict(HybridData hybridData) {
        super(hybridData);
    }
}
