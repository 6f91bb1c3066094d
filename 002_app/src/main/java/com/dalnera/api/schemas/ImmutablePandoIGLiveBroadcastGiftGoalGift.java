/*
 * Read-only wrapper for one gift in a live broadcast gift goal: a timestamp and a gift name read
 * by hash, plus a serialized string form from Converters. It is the child returned by the gift
 * goal response's getGift. GiftFieldHelper supplies lookup by hash and the field map, and
 * parcelling goes through TreeParcelable instead of GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.Converters;
import X.GiftFieldHelper;
import X.GraphQLBooleanReader;
import X.PandoTreeBase;
import X.Preconditions;
import X.TreeCreator;
import X.TreeCreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLiveBroadcastGiftGoalGift extends PandoTreeBase implements IGLiveBroadcastGiftGoalGift {
    public static final TreeCreator CREATOR = TreeCreatorFactory.newCreator(34);

    public ImmutablePandoIGLiveBroadcastGiftGoalGift(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValueByHash(int i) {
        return GiftFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final Long getTimestamp() {
        // Read into a boxed Long, so unboxing a null would throw NullPointerException.
        return getOptionalTimeValueByHashCode(3355);
    }

    @Override
    public final String getGiftName() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final String getSerializedJson() {
        // Serializes this whole object through Converters rather than reading a stored field.
        return Converters.toStringValue(this);
    }

    @Override
    public final Map getFieldMap() {
        return GiftFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, GiftFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGLiveBroadcastGiftGoalGift";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel argument is checked before anything is written to it.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
