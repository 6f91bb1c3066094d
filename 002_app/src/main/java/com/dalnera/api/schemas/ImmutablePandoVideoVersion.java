/*
 * Describes one rendition of a video: its URL, id, source, width, height, bitrate, expiry time and
 * a nested fallback URL, all read by integer key from a native tree. The numeric fields come back
 * boxed. VideoVersionHelper supplies key dispatch and the field map, and getTreeUpdater passes
 * that map straight into a new TreeUpdaterJNI. writeToParcel null-checks the parcel before handing
 * it to TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.ParcelCreator;
import X.PandoObjectBase;
import X.Preconditions;
import X.StringKeyTableTwo;
import X.VideoCreatorFactory;
import X.VideoVersionHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoVideoVersion extends PandoObjectBase implements VideoVersionIntf {
    public static final ParcelCreator CREATOR = new VideoCreatorFactory(43);

    public ImmutablePandoVideoVersion(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public DirectMediaFallbackUrlIntf getFallbackUrl() {
        // The fallback child is materialized as ImmutablePandoDirectMediaFallbackUrl.
        return (DirectMediaFallbackUrlIntf) getTreeValueByHashCode(761243362, ImmutablePandoDirectMediaFallbackUrl.class);
    }

    @Override
    public Object getValueForKey(int i) {
        return VideoVersionHelper.getValueForKey(this, i);
    }

    @Override
    public Integer getBitrate() {
        return getOptionalIntValueByHashCode(-1221029593);
    }

    @Override
    public String getId() {
        return getStringValueByHashCode(3355);
    }

    @Override
    public Integer getHeight() {
        return getOptionalIntValueByHashCode(3575610);
    }

    @Override
    public String getSource() {
        return getStringValueByHashCode(826597853);
    }

    @Override
    public Long getExpiresAt() {
        return getOptionalTimeValueByHashCode(773655335);
    }

    @Override
    public Integer getWidth() {
        return getOptionalIntValueByHashCode(113126854);
    }

    @Override
    public Map toMap() {
        return VideoVersionHelper.buildMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Constructs the updater directly, passing the map first and this object second, instead
        // of going through GraphQLBooleanReader.createTreeUpdater.
        return new TreeUpdaterJNI(VideoVersionHelper.buildMap(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getUrl() {
        return getStringValueByHashCode(116079);
    }

    @Override
    public String getTypeName() {
        // The type name is looked up at index 258 of a shared string table rather than written
        // inline.
        return StringKeyTableTwo.getString(258);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
