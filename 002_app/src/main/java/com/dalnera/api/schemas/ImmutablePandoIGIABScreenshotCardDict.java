/*
 * Read-only wrapper over a screenshot card record kept in a native tree held through HybridData.
 * Each getter reads one field by a fixed integer hash, using the PandoTreeBase helper that matches
 * the field's type: typed value, nested tree, boxed int, boolean, double or string.
 * ScreenshotCardFieldHelper handles both lookup by hash and building the field map. That map also
 * seeds the tree updater, and parcelling hands the whole tree to GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.PandoTreeBase;
import X.ScreenshotCardFieldHelper;
import X.ScreenshotMediaType;
import X.StringTable;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGIABScreenshotCardDict extends PandoTreeBase implements IGIABScreenshotCardDict {
    /**
     * Exposed as CREATOR, the static field that Android's Parcelable convention reads when
     * unparceling; this class passes 18 to the factory, and each other class here passes its own
     * number.
     */
    public static final TreeCreator CREATOR = new CreatorFactory(18);

    public ImmutablePandoIGIABScreenshotCardDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final ScreenshotMediaType getScreenshotMedia() {
        // The lookup gets both the hash and a field type from ConfigUtils, and its Object result
        // is cast to ScreenshotMediaType.
        return (ScreenshotMediaType) getTypedValueByHashCode(1678937651, ConfigUtils.getFieldType(137));
    }

    @Override
    public final Integer getWidth() {
        // Width and height are boxed Integers, so unboxing a null into int arithmetic would throw
        // NullPointerException.
        return getOptionalIntValueByHashCode(721490555);
    }

    @Override
    public final Object getFieldValueByHash(int i) {
        return ScreenshotCardFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final IGAdsIABScreenshotDataDict getScreenshotData() {
        // The class argument names the concrete wrapper built for the child tree, the same data
        // class the enabled-products list in this package is built from.
        return (IGAdsIABScreenshotDataDict) getTreeValueByHashCode(888509155, ImmutablePandoIGAdsIABScreenshotDataDict.class);
    }

    @Override
    public final Boolean getTapThroughEnabled() {
        return getOptionalBooleanValueByHashCode(-338508338);
    }

    @Override
    public final Boolean getAutoPlayEnabled() {
        return getOptionalBooleanValueByHashCode(210705935);
    }

    @Override
    public final Integer getHeight() {
        return getOptionalIntValueByHashCode(904375765);
    }

    @Override
    public final Double getAspectRatio() {
        return getOptionalDoubleValueByHashCode(785509665);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-2118185013);
    }

    @Override
    public final Boolean getDismissible() {
        return getOptionalBooleanValueByHashCode(-2082055440);
    }

    @Override
    public final Map getFieldMap() {
        return ScreenshotCardFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading a static field makes the JVM initialize TreeUpdaterJNI before the updater is
        // created.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, ScreenshotCardFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(385);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
