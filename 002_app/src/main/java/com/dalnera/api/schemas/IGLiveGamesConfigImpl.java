/*
 * Holds one mutable boolean flag for viewer polls and exposes it four ways: a typed getter, lookup
 * by numeric field id, a string-keyed map, and an Android Parcel. The String constructor only
 * hands its argument to BaseModel, so the flag stays false until a caller assigns the public
 * field. Equality and hashing look at the flag alone.
 */
package com.dalnera.api.schemas;

import common.BaseModel;
import common.FieldUtils;
import common.MapHelper;
import common.ModelUtils;
import common.Preconditions;
import common.SchemaCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGLiveGamesConfigImpl extends BaseModel implements Parcelable, IGLiveGamesConfig {
    public static final Parcelable.Creator CREATOR = SchemaCreator.of(46);
    public boolean viewerPollEnabled;

    public IGLiveGamesConfigImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only this one id is recognized; any other id throws the exception built by
        // FieldUtils.unknownField rather than returning a value.
        if (i == 1518419918) {
            return Boolean.valueOf(this.viewerPollEnabled);
        }
        throw FieldUtils.unknownField(i);
    }

    @Override
    public final boolean isViewerPollEnabled() {
        return this.viewerPollEnabled;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = ModelUtils.newLinkedHashMap();
        return MapHelper.putBoolean("viewer_poll_enabled", this.viewerPollEnabled, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLiveGamesConfigImpl) {
                IGLiveGamesConfigImpl iGLiveGamesConfigImpl = (IGLiveGamesConfigImpl) obj;
                if (this.viewerPollEnabled == iGLiveGamesConfigImpl.viewerPollEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which ignores the BaseModel string: true hashes to 1231 and false to
        // 1237.
        return Boolean.hashCode(this.viewerPollEnabled);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeInt(this.viewerPollEnabled ? 1 : 0);
    }
}
