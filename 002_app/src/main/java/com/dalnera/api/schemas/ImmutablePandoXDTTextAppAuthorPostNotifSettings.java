/*
 * Wraps a native-backed set of notification settings: seven boxed Boolean flags and one boxed
 * Integer delay, each read by its own fixed integer key. Generic field access and the field map
 * are delegated to PostNotifSettingsHelpers. That map is also handed to GraphQLBooleanReader to
 * build the updater. writeToParcel null-checks the parcel and then lets ParcelWriter do the write.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.NotifCreator;
import X.NullChecks;
import X.ParcelCreator;
import X.PostNotifSettingsHelpers;
import X.TreeModelBase;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTTextAppAuthorPostNotifSettings extends TreeModelBase implements XDTTextAppAuthorPostNotifSettings {
    /**
     * The creator comes from NotifCreator with an integer argument, unlike the ModelCreator and
     * TreeCreator used by sibling models.
     */
    public static final ParcelCreator CREATOR = new NotifCreator(23);

    public ImmutablePandoXDTTextAppAuthorPostNotifSettings(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean getNotifyOnPost() {
        // Every flag getter here returns a boxed Boolean, so writing if (getNotifyOnPost())
        // unboxes it and throws NullPointerException on a null read.
        return getOptionalBooleanValueByHashCode(-1351262720);
    }

    @Override
    public final Boolean getNotifyOnLive() {
        return getOptionalBooleanValueByHashCode(-1428931498);
    }

    @Override
    public final Boolean getNotifyOnStory() {
        return getOptionalBooleanValueByHashCode(-1803114604);
    }

    @Override
    public final Boolean getNotifyOnReel() {
        return getOptionalBooleanValueByHashCode(-562992564);
    }

    @Override
    public final Boolean getNotifyOnComment() {
        return getOptionalBooleanValueByHashCode(-562893116);
    }

    @Override
    public final Boolean getNotifyOnReply() {
        return getOptionalBooleanValueByHashCode(-1091134431);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Field-id access is left entirely to PostNotifSettingsHelpers, so the set of accepted ids
        // is decided there and not in this class.
        return PostNotifSettingsHelpers.getFieldValue(this, i);
    }

    @Override
    public final Integer getDelayMinutes() {
        // The delay is a boxed Integer, and unboxing a null result into an int throws
        // NullPointerException.
        return getOptionalIntValueByHashCode(1393173861);
    }

    @Override
    public final Boolean getIsMuted() {
        return getOptionalBooleanValueByHashCode(1975242979);
    }

    @Override
    public final Map getFieldMap() {
        return PostNotifSettingsHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // The helper map is fetched on each call and passed after this object to
        // GraphQLBooleanReader.createUpdater.
        return GraphQLBooleanReader.createUpdater(this, PostNotifSettingsHelpers.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppAuthorPostNotifSettings";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // The null check runs before ParcelWriter.write, and the flags argument i is ignored.
        ParcelWriter.write(parcel, this);
    }
}
