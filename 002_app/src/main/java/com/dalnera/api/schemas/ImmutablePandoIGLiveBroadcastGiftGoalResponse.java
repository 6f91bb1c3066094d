/*
 * Read-only wrapper for a live gift goal response, each field fetched from the native tree. It
 * holds an amount, a remaining count, an id, a title, a status value, a status message and a
 * nested gift tree. GiftResponseFieldHelper provides lookup by hash and the field map, which seeds
 * the tree updater. Parcelling goes through TreeParcelable, as in the gift class.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.GiftResponseFieldHelper;
import X.GoalStatus;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoTreeBase;
import X.Preconditions;
import X.TreeCreator;
import X.TreeCreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLiveBroadcastGiftGoalResponse extends PandoTreeBase implements IGLiveBroadcastGiftGoalResponse {
    public static final TreeCreator CREATOR = TreeCreatorFactory.newCreator(35);

    public ImmutablePandoIGLiveBroadcastGiftGoalResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getGoalAmount() {
        return getOptionalIntValueByHashCode(1427355880);
    }

    @Override
    public final String getStatusMessage() {
        // Unlike the other getters, no hash is passed here; GraphQLFloatReader.getStringField
        // receives only this object.
        return GraphQLFloatReader.getStringField(this);
    }

    @Override
    public final Object getFieldValueByHash(int i) {
        return GiftResponseFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final IGLiveBroadcastGiftGoalGift getGift() {
        // Uses getTreeValueByHashCode rather than the getNullableTreeValue call used by the
        // experiments container, and builds the child as
        // ImmutablePandoIGLiveBroadcastGiftGoalGift.
        return (IGLiveBroadcastGiftGoalGift) getTreeValueByHashCode(3172656, ImmutablePandoIGLiveBroadcastGiftGoalGift.class);
    }

    @Override
    public final String getGoalId() {
        // Id and title use getNullableString, while the gift name and card title use
        // getStringValueByHashCode.
        return getNullableString(27409034);
    }

    @Override
    public final String getGoalTitle() {
        return getNullableString(194328007);
    }

    @Override
    public final GoalStatus getGoalStatus() {
        // Looked up with a field type from ConfigUtils and cast to GoalStatus, the same pattern as
        // the screenshot media type.
        return (GoalStatus) getTypedValueByHashCode(-892481550, ConfigUtils.getFieldType(144));
    }

    @Override
    public final Integer getRemainingCount() {
        // Amount and remaining count are boxed Integers, so check for null before subtracting or
        // comparing them.
        return getOptionalIntValueByHashCode(-1013491847);
    }

    @Override
    public final Map getFieldMap() {
        return GiftResponseFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, GiftResponseFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGLiveBroadcastGiftGoalResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
