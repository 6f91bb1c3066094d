/*
 * Models a new-activity feed count response: a required integer count, an optional boolean flag
 * and a nested engagement-counts tree. The nested tree is built as
 * ImmutablePandoTextAppPostNewActivityFeedEngagementCountsResponse and cast to its interface. Hash
 * lookup and the map form come from ActivityCountHelpers, and the updater is built from that map.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.BooleanHelpers;
import X.SizedCreator;
import X.PandoCreator;
import X.NullChecks;
import X.TreeCountModelBase;
import X.ActivityCountHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppPostNewActivityFeedCountResponse extends TreeCountModelBase implements TextAppPostNewActivityFeedCountResponse {
    public static final PandoCreator CREATOR = new SizedCreator(27);

    public ImmutablePandoTextAppPostNewActivityFeedCountResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return ActivityCountHelpers.getField(this, i);
    }

    @Override
    public final TextAppPostNewActivityFeedEngagementCountsResponse getEngagementCounts() {
        // The class argument decides which model wraps the nested tree; the cast to the interface
        // succeeds because that class implements it.
        return (TextAppPostNewActivityFeedEngagementCountsResponse) getTreeValueByHashCode(-1288246171, ImmutablePandoTextAppPostNewActivityFeedEngagementCountsResponse.class);
    }

    @Override
    public final Boolean getFlag() {
        // This is a boxed Boolean, so it can be null, unlike the primitive count.
        return getOptionalBooleanValueByHashCode(-32967091);
    }

    @Override
    public final Map toMap() {
        return ActivityCountHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.buildTreeUpdater(this, ActivityCountHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getCount() {
        // The return type is a primitive int, so this getter cannot report a missing value as
        // null.
        return getIntValueByHashCode(94851343);
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(776);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
