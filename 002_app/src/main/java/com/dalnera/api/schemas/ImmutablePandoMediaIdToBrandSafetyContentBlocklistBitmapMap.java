/*
 * Holds a media id paired with a nested content blocklist bitmap, both read from a native-backed
 * tree. getFieldByIndex, toMap and createTreeUpdater each expose the same two fields, and both map
 * builders write the bitmap before the media id.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldMapWriter;
import X.ParcelCreatorFactory;
import X.TreeCreator;
import X.Preconditions;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoMediaIdToBrandSafetyContentBlocklistBitmapMap extends TreeModelBase implements MediaIdToBrandSafetyContentBlocklistBitmapMap {
    public static final TreeCreator CREATOR = ParcelCreatorFactory.creatorFor(43);

    public ImmutablePandoMediaIdToBrandSafetyContentBlocklistBitmapMap(HybridData data) {
        super(data);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final BrandSafetyContentBlocklistBitmapQLObj getContentBlocklistBitmap() {
        // The nested node is wrapped as ImmutablePandoBrandSafetyContentBlocklistBitmapQLObj, and
        // this key must match the first case in getFieldByIndex.
        return (BrandSafetyContentBlocklistBitmapQLObj) getTreeValueByHashCode(-1986244535, ImmutablePandoBrandSafetyContentBlocklistBitmapQLObj.class);
    }

    @Override
    public final String getMediaId() {
        return readMediaId();
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaIdToBrandSafetyContentBlocklistBitmapMap";
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // The index is a field key, not a position: -1986244535 returns the bitmap, -900774058
        // returns the media id, and any other value, such as 0, throws the error built by
        // TimeUtils.unknownField.
        if (i != -1986244535) {
            if (i != -900774058) {
                throw TimeUtils.unknownField(i);
            }
            return getMediaId();
        }
        return getContentBlocklistBitmap();
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedMap();
        FieldMapWriter.putTree(getContentBlocklistBitmap(), "content_blocklist_bitmap", map);
        return GraphQLBooleanReader.putEntry("media_id", getMediaId(), map);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // This rebuilds the same ordered map as toMap instead of calling it, so a field added to
        // one must also be added to the other.
        LinkedHashMap map = CoroutineUtils.newLinkedMap();
        FieldMapWriter.putTree(getContentBlocklistBitmap(), "content_blocklist_bitmap", map);
        return GraphQLBooleanReader.createUpdater(this, GraphQLBooleanReader.putEntry("media_id", getMediaId(), map));
    }
}
