/*
 * Presents one notification-setting record, stored in the PandoTreeObject base, through typed
 * read-only getters that each fetch one field by a fixed integer key. Three flags come back as
 * boxed Booleans. The settings node and the two audience nodes come back as nested objects, each
 * fetched with a default factory object. Lookup by key and map conversion go to
 * FavoriteSettingHelpers, and toTreeUpdater builds its updater from a fresh map on every call.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.IndexedFactory;
import X.AudienceNode;
import X.CreatorFactory;
import X.TreeCreator;
import X.LazyInvoker;
import X.Preconditions;
import X.SettingsNode;
import X.FavoriteSettingHelpers;
import X.PandoTreeObject;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppUserFavoriteNotificationSetting extends PandoTreeObject implements TextAppUserFavoriteNotificationSetting {
    /**
     * Android looks up a Parcelable's creator through a public static field named CREATOR, so this
     * name must not change.
     */
    public static final TreeCreator CREATOR = new CreatorFactory(18);

    public ImmutablePandoTextAppUserFavoriteNotificationSetting(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean getOptionalMutedFlag() {
        return getOptionalBooleanValueByHashCode(-562992564);
    }

    @Override
    public final Boolean getOptionalPushFlag() {
        return getOptionalBooleanValueByHashCode(-889084750);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return FavoriteSettingHelpers.getFieldByIndex(this, i);
    }

    @Override
    public final SettingsNode getSettingsNode() {
        // A new LazyInvoker is built on each call and passed as the default, and the cast means a
        // stored value of another type fails with ClassCastException.
        return (SettingsNode) getTreeValueWithDefault(-561730267, new LazyInvoker(304));
    }

    @Override
    public final AudienceNode getEnabledAudience() {
        return (AudienceNode) getTreeValueWithDefault(743539743, new IndexedFactory(37));
    }

    @Override
    public final AudienceNode getDisabledAudience() {
        return (AudienceNode) getTreeValueWithDefault(-930155783, new IndexedFactory(38));
    }

    @Override
    public final Boolean getOptionalFavoriteFlag() {
        return getOptionalBooleanValueByHashCode(1676130321);
    }

    @Override
    public final Map toMap() {
        return FavoriteSettingHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, FavoriteSettingHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppUserFavoriteNotificationSetting";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        ParcelWriter.write(parcel, this);
    }
}
