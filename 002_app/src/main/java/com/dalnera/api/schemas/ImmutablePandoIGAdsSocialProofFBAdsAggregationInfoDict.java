/*
 * Wraps a native tree of social-proof counts: an optional friend count, an optional total count
 * and an optional has-friends flag, each read by integer key and returned boxed. SocialProofHelper
 * does key lookup and map conversion. writeToParcel passes the Parcel to
 * ArgumentChecks.checkNotNull before ParcelWriter writes the tree.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.SchemaCreatorFactory;
import X.TreeCreator;
import X.SocialProofHelper;
import X.ArgumentChecks;
import X.PandoTreeModel;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGAdsSocialProofFBAdsAggregationInfoDict extends PandoTreeModel implements IGAdsSocialProofFBAdsAggregationInfoDict {
    public static final TreeCreator CREATOR = SchemaCreatorFactory.create(32);

    @Override
    public final Integer getFriendCount() {
        // A boxed Integer; unboxing a null throws NullPointerException, so test it before
        // arithmetic such as comparing it with getTotalCount.
        return getOptionalIntValueByHashCode(-728103700);
    }

    @Override
    public final Integer getTotalCount() {
        return getOptionalIntValueByHashCode(198726090);
    }

    @Override
    public final Object getFieldValue(int i) {
        return SocialProofHelper.getField(this, i);
    }

    @Override
    public final Boolean getHasFriends() {
        return getOptionalBooleanValueByHashCode(-665826071);
    }

    @Override
    public final Map toMap() {
        return SocialProofHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, SocialProofHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdsSocialProofFBAdsAggregationInfoDict";
    }

    /**
     * The null check runs before ParcelWriter.write, so the Parcel is checked before anything is
     * written.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ArgumentChecks.checkNotNull(parcel);
        ParcelWriter.write(parcel, this);
    }

    public ImmutablePandoIGAdsSocialProofFBAdsAggregationInfoDict(HybridData hybridData) {
        super(hybridData);
    }
}
