/*
 * Model of one image version: a URL, a preview URL, a width and a height. The strings are read
 * through getStringValue and the sizes through getIntValueByHashCode. ReelCoverImageHelpers
 * supplies generic field access and the value map for tree updaters, and writeToParcel null-checks
 * the parcel before writing the tree with TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.PandoSimpleModel;
import X.ParcelableCreator;
import X.Preconditions;
import X.ReelCoverImageHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoReelCoverMediaImageVersionClientDict extends PandoSimpleModel implements ReelCoverMediaImageVersionClientDictIntf {
    public static final ParcelableCreator CREATOR = CreatorFactory.create(70);

    public ImmutablePandoReelCoverMediaImageVersionClientDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ReelCoverImageHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getPreviewUrl() {
        // Uses the same getStringValue lookup as getUrl, not the ByHashCode variant used for width
        // and height.
        return getStringValue(-1784593408);
    }

    @Override
    public final Map getValueMap() {
        return ReelCoverImageHelpers.getValueMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, ReelCoverImageHelpers.getValueMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getHeight() {
        // Primitive int, so callers have no null case, unlike the boxed optional getters in
        // sibling models.
        return getIntValueByHashCode(-1221029593);
    }

    @Override
    public final String getTypeName() {
        return "XDTReelCoverMediaImageVersionClientDict";
    }

    @Override
    public final String getUrl() {
        return getStringValue(116079);
    }

    @Override
    public final int getWidth() {
        return getIntValueByHashCode(113126854);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The parcel is checked first so that a null parcel fails before the native write.
        TreeParcelable.writeTree(parcel, this, true);
    }
}
