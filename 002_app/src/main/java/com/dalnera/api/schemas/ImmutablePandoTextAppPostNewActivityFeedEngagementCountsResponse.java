/*
 * Models the nested engagement counts of a new-activity feed response as four integer counts, each
 * read from the native tree under its own hash key. Hash lookup and the map form are delegated to
 * EngagementCountHelpers, and the updater is built from that map. Parceling null-checks the parcel
 * before passing it to TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.SizedCreator;
import X.PandoCreator;
import X.NullChecks;
import X.TreeCountModelBase;
import X.EngagementCountHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppPostNewActivityFeedEngagementCountsResponse extends TreeCountModelBase implements TextAppPostNewActivityFeedEngagementCountsResponse {
    public static final PandoCreator CREATOR = new SizedCreator(28);

    public ImmutablePandoTextAppPostNewActivityFeedEngagementCountsResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return EngagementCountHelpers.getField(this, i);
    }

    @Override
    public final int getEngagementCount1() {
        // All four counts return a primitive int rather than a boxed Integer, so none of them can
        // signal an absent value with null.
        return getIntValueByHashCode(297920920);
    }

    @Override
    public final int getEngagementCount2() {
        return getIntValueByHashCode(-1208230693);
    }

    @Override
    public final int getEngagementCount3() {
        return getIntValueByHashCode(-725126010);
    }

    @Override
    public final int getEngagementCount4() {
        return getIntValueByHashCode(-412630343);
    }

    @Override
    public final Map toMap() {
        return EngagementCountHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // This gives the same map as toMap, which delegates to the identical helper call.
        return BooleanHelpers.buildTreeUpdater(this, EngagementCountHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppPostNewActivityFeedEngagementCountsResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails here, before anything is written.
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
