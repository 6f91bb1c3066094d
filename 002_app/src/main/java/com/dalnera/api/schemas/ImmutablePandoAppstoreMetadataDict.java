/*
 * Exposes app store listing metadata held in a native tree: text fields, an optional rating, size,
 * review count and version code, and a list of screenshot trees. Each getter reads one value by
 * its fixed numeric key. The numeric getters return boxed types, which leaves room for an absent
 * value instead of a zero. Field lookup by key and map building are delegated to
 * AppstoreMetadataDictFields, and toTreeUpdater builds its updater from that map.
 */
package com.dalnera.api.schemas;

import X.AppstoreMetadataDictFields;
import X.BooleanHelpers;
import X.PandoBaseModel;
import X.PandoCreator;
import X.ParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoAppstoreMetadataDict extends PandoBaseModel implements AppstoreMetadataDict {
    public static final ParcelableCreator CREATOR = new PandoCreator(9);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoAppstoreMetadataDict(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final String getCategory() {
        return getStringValueByHashCode(-1343751829);
    }
    @Override
    public final String getDescription() {
        return getStringValueByHashCode(661458685);
    }
    @Override
    public final String getDeveloperName() {
        return getStringValueByHashCode(32113727);
    }
    @Override
    public final String getPackageName() {
        return getStringValueByHashCode(1280954951);
    }
    @Override
    public final Double getRating() {
        // Rating and size come back as boxed Double from the optional read, so callers must handle
        // null before unboxing.
        return getOptionalDoubleValueByHashCode(2031429119);
    }
    @Override
    public final Integer getReviewCount() {
        return getOptionalIntValueByHashCode(8740913);
    }
    @Override
    public final List getScreenshots() {
        // Screenshot entries are built as ImmutablePandoIGAdScreenshotURLDataDict, so that class
        // argument sets the list's element type.
        return getOptionalTreeListByHashCode(-24959027, ImmutablePandoIGAdScreenshotURLDataDict.class);
    }
    @Override
    public final Double getSize() {
        return getOptionalDoubleValueByHashCode(1887881979);
    }
    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(-940713721);
    }
    @Override
    public final String getTitle() {
        return getStringValueByHashCode(1005191073);
    }
    @Override
    public final Integer getVersionCode() {
        return getOptionalIntValueByHashCode(-1894227870);
    }
    @Override
    public final Object getFieldValue(int i) {
        // Lookup and map building both live in AppstoreMetadataDictFields, so a getter added here
        // shows up in getFieldValue or toFieldMap only if that helper also learns its key.
        return AppstoreMetadataDictFields.getFieldValue(this, i);
    }
    @Override
    public final Map toFieldMap() {
        return AppstoreMetadataDictFields.toFieldMap(this);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }
    @Override
    public final String getTypeName() {
        return "XDTAppstoreMetadataDict";
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
