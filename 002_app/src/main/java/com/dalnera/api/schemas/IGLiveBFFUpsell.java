/*
 * Wraps one primitive flag for showing a join-live sheet, readable by field id, as a one-entry map
 * under show_join_live_sheet and as a single int in a Parcel.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.SchemaTreeModel;
import X.Preconditions;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGLiveBFFUpsell extends SchemaTreeModel implements Parcelable, IGLiveBFFUpsellIntf {
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.create(37);
    public boolean showJoinLiveSheet;

    public IGLiveBFFUpsell(String str) {
        super(str);
    }

    @Override
    public final Object getValueById(int id) {
        // Only one field id is recognized; any other id throws.
        if (id != -645390017) {
            throw TimeUtils.unknownFieldException(id);
        }
        return getShowJoinLiveSheet();
    }

    @Override
    public final boolean getShowJoinLiveSheet() {
        return this.showJoinLiveSheet;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The primitive flag goes through a Boolean-specific map helper, so there is no null case
        // to handle.
        return ConfigUtils.putBooleanEntry("show_join_live_sheet", this.showJoinLiveSheet, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLiveBFFUpsell) {
                if (this.showJoinLiveSheet == ((IGLiveBFFUpsell) obj).showJoinLiveSheet) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.showJoinLiveSheet);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // true is written as 1 and false as 0, with no presence int because the field cannot be
        // null.
        parcel.writeInt(this.showJoinLiveSheet ? 1 : 0);
    }
}
