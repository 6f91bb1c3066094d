/*
 * Wraps one primitive badges-always-on flag as a schema tree model, readable by field id, as a
 * one-entry map under badges_always_on_enabled and as a single int in a Parcel.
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

public final class IGLiveBadgesUFIImpl extends SchemaTreeModel implements Parcelable, IGLiveBadgesUFI {
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.create(38);
    public boolean badgesAlwaysOnEnabled;

    public IGLiveBadgesUFIImpl(String str) {
        super(str);
    }

    @Override
    public final Object getValueById(int id) {
        // Only the badges flag id is accepted; any other id throws.
        if (id != 1058601922) {
            throw TimeUtils.unknownFieldException(id);
        }
        return getBadgesAlwaysOnEnabled();
    }

    @Override
    public final boolean getBadgesAlwaysOnEnabled() {
        return this.badgesAlwaysOnEnabled;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The flag is primitive, so the map entry always carries true or false.
        return ConfigUtils.putBooleanEntry("badges_always_on_enabled", this.badgesAlwaysOnEnabled, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLiveBadgesUFIImpl) {
                if (this.badgesAlwaysOnEnabled == ((IGLiveBadgesUFIImpl) obj).badgesAlwaysOnEnabled) {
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
        return Boolean.hashCode(this.badgesAlwaysOnEnabled);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // Written as one int, 1 for true and 0 for false, with no presence int because the value
        // is always set.
        parcel.writeInt(this.badgesAlwaysOnEnabled ? 1 : 0);
    }
}
