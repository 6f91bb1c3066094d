/*
 * Wraps a single has-avatar flag read from a native tree, and can turn an AvatarStatus into a
 * plain AvatarStatusImpl. getFieldValue and toFieldMap handle that one key themselves, and
 * toTreeUpdater builds on the map. Parceling goes through BooleanHelpers.writeTree.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.GraphQLHelpers;
import X.PandoBaseModel;
import X.PandoCreator;
import X.ParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ImmutablePandoAvatarStatus extends PandoBaseModel implements AvatarStatus {
    public static final ParcelableCreator CREATOR = new PandoCreator(16);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoAvatarStatus(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final boolean hasAvatar() {
        return getBooleanValueByHashCode(1670245022);
    }
    @Override
    public final Object getFieldValue(int i) {
        // Only key 1670245022 is answered; any other key throws.
        if (i == 1670245022) {
            return Boolean.valueOf(hasAvatar());
        }
        throw StickerUtils.unknownField(i);
    }
    @Override
    public final Map toFieldMap() {
        LinkedHashMap newLinkedHashMap = CollectionHelpers.newLinkedHashMap();
        // Reads the flag by key directly instead of calling hasAvatar. Both use 1670245022, so a
        // change to one needs the same change to the other.
        return GraphQLHelpers.putValue("has_avatar", Boolean.valueOf(getBooleanValueByHashCode(1670245022)), newLinkedHashMap);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }
    @Override
    public final String getTypeName() {
        return "XDTAvatarStatus";
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
    @Override
    public final AvatarStatusImpl toAvatarStatusImpl(AvatarStatus status) {
        hasAvatar();
        // The copied flag comes from the argument, not from this object, so the new impl mirrors
        // whichever status was passed in.
        boolean hasAvatar = status.hasAvatar();
        // The impl takes the same type-name literal that getTypeName returns, plus 0; keep the two
        // literals equal.
        AvatarStatusImpl avatarStatusImpl = new AvatarStatusImpl("XDTAvatarStatus", 0);
        avatarStatusImpl.hasAvatar = hasAvatar;
        // store fence so the impl's fields are visible once it is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return avatarStatusImpl;
    }
}
