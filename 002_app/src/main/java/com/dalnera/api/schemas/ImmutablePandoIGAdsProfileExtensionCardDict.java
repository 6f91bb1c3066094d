/*
 * Exposes a read-only card dictionary backed by a native tree held through HybridData. getCardData
 * and getPostInfo each fetch one child tree by integer key, and getFieldValue routes those same
 * two keys to the getters. toMap, getTreeUpdater and writeToParcel hand the whole object to helper
 * classes for map conversion, updating and parcelling.
 */
package com.dalnera.api.schemas;

import X.CardDataTreeValue;
import X.ConfigUtils;
import X.CardDictHelper;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.PandoTreeModel;
import X.TimeUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGAdsProfileExtensionCardDict extends PandoTreeModel implements IGAdsProfileExtensionCardDict {
    public static final TreeCreator CREATOR = CreatorFactory.create(70);

    @Override
    public final CardDataTreeValue getCardData() {
        return (CardDataTreeValue) getTreeValue(1617423822, ConfigUtils.getFieldKey(118));
    }

    @Override
    public final Object getFieldValue(int i) {
        // Any key other than the two handled here reaches TimeUtils.unsupportedField, and its
        // result is thrown, so a new field needs a branch here as well as a getter.
        if (i != -1588580905) {
            if (i != 1617423822) {
                throw TimeUtils.unsupportedField(i);
            }
            return getCardData();
        }
        return getPostInfo();
    }

    @Override
    public final IGAdsProfilePostInfoDict getPostInfo() {
        return (IGAdsProfilePostInfoDict) getTreeValueByHashCode(-1588580905, ImmutablePandoIGAdsProfilePostInfoDict.class);
    }

    @Override
    public final Map toMap() {
        return CardDictHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // The updater is seeded from the same CardDictHelper.toMap call that toMap makes, run
        // again on each call.
        return GraphQLBooleanReader.createTreeUpdater(this, CardDictHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdsProfileExtensionCardDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    public ImmutablePandoIGAdsProfileExtensionCardDict(HybridData hybridData) {
        super(hybridData);
    }
}
