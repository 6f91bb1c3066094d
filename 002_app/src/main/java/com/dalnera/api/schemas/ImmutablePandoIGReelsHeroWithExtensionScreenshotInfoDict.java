/*
 * Describes a screenshot: an integer crop rectangle, a pixel size, a ratio and a scale as Doubles,
 * several strings, a cropped flag and a nested smart-crop object. Each value is read lazily from
 * the inherited tree by its own integer key. The numeric and flag getters return boxed types, so
 * callers should not unbox them without a null check. Map building, key dispatch and updater
 * construction are delegated to ScreenshotInfoDictFields, and buildTreeUpdater is fed exactly that
 * map.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.PandoObject;
import X.ScreenshotInfoDictFields;
import X.StringTable;
import X.TreeParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGReelsHeroWithExtensionScreenshotInfoDict extends PandoObject implements IGReelsHeroWithExtensionScreenshotInfoDict {
    /**
     * Android looks up CREATOR by name when unparceling; like the image item class, this one
     * builds it with CreatorFactory directly.
     */
    public static final TreeParcelableCreator CREATOR = new CreatorFactory(65);

    public ImmutablePandoIGReelsHeroWithExtensionScreenshotInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Map getFieldValuesMap() {
        return ScreenshotInfoDictFields.toMap(this);
    }

    @Override
    public final Object getValueByHashCode(int hashCode) {
        return ScreenshotInfoDictFields.getValue(this, hashCode);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.buildTreeUpdater(this, ScreenshotInfoDictFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Integer getCropHeight() {
        // The four crop getters read separate keys, and nothing here checks that crop X plus crop
        // width fits inside getScreenshotWidth, so callers must not assume it does.
        return getOptionalIntValueByHashCode(1791750573);
    }

    @Override
    public final Integer getCropWidth() {
        return getOptionalIntValueByHashCode(-1513523540);
    }

    @Override
    public final Integer getCropX() {
        return getOptionalIntValueByHashCode(-723301856);
    }

    @Override
    public final Integer getCropY() {
        return getOptionalIntValueByHashCode(-1867449698);
    }

    @Override
    public final IGAdMediaSmartCropInfoDict getSmartCropInfo() {
        // The class argument selects the wrapper for the nested smart-crop object, and the cast
        // narrows the generic result to its interface.
        return (IGAdMediaSmartCropInfoDict) getTreeValueByHashCode(-1044503033, ImmutablePandoIGAdMediaSmartCropInfoDict.class);
    }

    @Override
    public final String getScreenshotFormat() {
        return getStringValueByHashCode(-976216347);
    }

    @Override
    public final String getScreenshotLabel() {
        return getStringValueByHashCode(-525510890);
    }

    @Override
    public final String getScreenshotPath() {
        return getStringValueByHashCode(-1550987959);
    }

    @Override
    public final Double getScreenshotRatio() {
        // Ratio and scale are read with the double reader, while the pixel dimensions use the int
        // reader.
        return getOptionalDoubleValueByHashCode(960189328);
    }

    @Override
    public final Double getScreenshotScale() {
        return getOptionalDoubleValueByHashCode(983388894);
    }

    @Override
    public final Integer getScreenshotHeight() {
        return getOptionalIntValueByHashCode(2008461599);
    }

    @Override
    public final String getScreenshotUrl() {
        return getStringValueByHashCode(881913077);
    }

    @Override
    public final Integer getScreenshotWidth() {
        return getOptionalIntValueByHashCode(-874131647);
    }

    @Override
    public final String getTypeName() {
        // The type name is fetched from a shared string table by index instead of a literal, so
        // searching this file for the name will not find it.
        return StringTable.get(743);
    }

    @Override
    public final Boolean isScreenshotCropped() {
        // The return is a boxed Boolean, so unboxing it directly throws if the value is null.
        return getOptionalBooleanValueByHashCode(726605322);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
