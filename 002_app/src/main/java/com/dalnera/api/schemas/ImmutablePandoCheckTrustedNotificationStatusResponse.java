/*
 * Response carrying a single integer, the review status, read from the native tree by a fixed key.
 * getFieldValue accepts only that key, toFieldMap puts the value under review_status, and
 * toTreeUpdater reuses toFieldMap so the two always match.
 */
package com.dalnera.api.schemas;

import X.BaseTreeResponse;
import X.CoroutineUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.GraphQLHelpers;
import X.ParcelCreator;
import X.Preconditions;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoCheckTrustedNotificationStatusResponse extends BaseTreeResponse implements CheckTrustedNotificationStatusResponse {
    public static final ParcelCreator CREATOR = CreatorFactory.create(14);

    @Override
    public Object getFieldValue(int i) {
        if (i != 1206018745) {
            // Any key other than the review status key throws instead of returning null.
            throw StickerUtils.unexpectedHash(i);
        }
        return getReviewStatus();
    }

    public ImmutablePandoCheckTrustedNotificationStatusResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public int getReviewStatus() {
        // Returns a primitive int through getIntValueByHashCode, unlike the optional readers
        // elsewhere, which return boxed values.
        return getIntValueByHashCode(1206018745);
    }

    @Override
    public Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Reads the key directly instead of calling getReviewStatus. Both use the same key, so
        // they give the same value.
        return GraphQLHelpers.putInt("review_status", getIntValueByHashCode(1206018745), map);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.toTreeUpdater(this, toFieldMap());
    }

    @Override
    public String getTypeName() {
        return "XDTCheckTrustedNotificationStatusResponse";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // After rejecting a null parcel, the tree is written with TreeParcelable instead of
        // GraphQLBooleanReader, which the model classes use.
        TreeParcelable.A01(parcel, this, true);
    }
}
