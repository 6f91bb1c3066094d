/*
 * Pando-backed media for an upcoming event that answers each UpcomingEventMedia getter from native
 * HybridData by field hash code. The caption and video URL use plain string reads, while the two
 * flags and the duration use optional boxed reads. The image info and the product image container
 * are single tree reads, and the video versions are an optional tree list. getFieldValue and toMap
 * go through UpcomingEventFieldHelper, the same helper the field-backed media uses, and parceling
 * writes the whole model through GraphQLBooleanReader.
 */
package com.dalnera.model.upcomingeventsmetadata;

import X.GraphQLBooleanReader;
import X.HybridModelBase;
import X.PandoCreator;
import X.PandoCreatorProvider;
import X.UpcomingEventFieldHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoVideoVersion;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.mediasize.ImmutablePandoImageInfo;
import com.dalnera.model.shopping.productimagecontainer.ImmutablePandoProductImageContainer;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoUpcomingEventMedia extends HybridModelBase implements UpcomingEventMedia {
    public static final PandoCreator CREATOR;

    static {
        CREATOR = PandoCreatorProvider.create(56);
    }

    public ImmutablePandoUpcomingEventMedia(HybridData data) {
        super(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getCaption() {
        return this.getStringValueByHashCode(-363605003);
    }

    @Override
    public Boolean getHasReminder() {
        return this.getOptionalBooleanValueByHashCode(-1305025969);
    }

    @Override
    public Object getFieldValue(int fieldHash) {
        return UpcomingEventFieldHelper.getFieldValue(this, fieldHash);
    }

    @Override
    public Boolean getIsLive() {
        return this.getOptionalBooleanValueByHashCode(53851633);
    }

    @Override
    public Double getDuration() {
        return this.getOptionalDoubleValueByHashCode(706299096);
    }

    @Override
    public String getId() {
        // The id is not looked up by hash; it comes from the base class's id string.
        return this.getIdString();
    }

    @Override
    public ImageInfo getImageInfo() {
        // The class requested is the Pando image info, and the result is cast to the ImageInfo
        // interface that the contract exposes.
        return ((ImageInfo)this.getTreeValueByHashCode(-1876344045, ImmutablePandoImageInfo.class));
    }

    @Override
    public ProductImageContainer getProductImageContainer() {
        return ((ProductImageContainer)this.getTreeValueByHashCode(100313435, ImmutablePandoProductImageContainer.class));
    }

    @Override
    public List getVideoVersions() {
        return this.getOptionalTreeListByHashCode(713258463, ImmutablePandoVideoVersion.class);
    }

    @Override
    public String getVideoUrl() {
        return this.getStringValueByHashCode(1014577290);
    }

    @Override
    public Map toMap() {
        return UpcomingEventFieldHelper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, UpcomingEventFieldHelper.toMap(this));
    }

    @Override
    public String getTypeName() {
        // A fixed literal type name, unlike the Pando asset class, which looks its name up in
        // StringTable.
        return "XDTUpcomingEventMedia";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
