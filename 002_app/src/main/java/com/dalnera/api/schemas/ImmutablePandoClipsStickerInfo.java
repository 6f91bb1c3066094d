/*
 * Exposes one sticker placement of a clips template as a read-only model over native tree data
 * held through HybridData. Each scalar getter reads a field by a fixed integer key: start and end
 * time in milliseconds, offsets, width, height, scale, rotation and z-index. The sticker type is
 * read as a nested tree. Key dispatch, map conversion and tree-updater seeding are handed to
 * StickerInfoHelpers. The object crosses process or component boundaries as a Parcelable written
 * by TreeParcelable and read back through CREATOR.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.ReasonCatalog;
import X.FieldChecker;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.Preconditions;
import X.NestedTreeObject;
import X.TreeModelBase;
import X.StickerInfoHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoClipsStickerInfo extends TreeModelBase implements ClipsStickerInfo {
    /**
     * Built by the plain createCreator factory, the same one the other TreeParcelable-written
     * models here use; whatever it reads must match what writeToParcel writes.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(3);

    public ImmutablePandoClipsStickerInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final double getEndTimeMs() {
        return getDoubleValueByHashCode(-557632268);
    }

    @Override
    public final Object getValueAt(int i) {
        return StickerInfoHelpers.getValue(this, i);
    }

    @Override
    public final double getHeight() {
        return getDoubleValueByHashCode(-1221029593);
    }

    @Override
    public final double getOffsetX() {
        return getDoubleValueByHashCode(-755984436);
    }

    @Override
    public final double getOffsetY() {
        return getDoubleValueByHashCode(-755984435);
    }

    @Override
    public final double getRotationDegree() {
        return getDoubleValueByHashCode(-661613907);
    }

    @Override
    public final double getScale() {
        return getDoubleValueByHashCode(109250890);
    }

    @Override
    public final double getStartTimeMs() {
        return getDoubleValueByHashCode(1106770299);
    }

    @Override
    public final String getStickerId() {
        return getStringByHashCode(-1195408547);
    }

    @Override
    public final NestedTreeObject getStickerType() {
        // This getter differs from the others because it goes through FieldChecker with a value
        // looked up from ConfigUtils. The cast throws ClassCastException if the stored value is
        // not a NestedTreeObject.
        return (NestedTreeObject) FieldChecker.getFieldValue(this, ConfigUtils.lookup(52), -2030994180);
    }

    @Override
    public final double getWidth() {
        return getDoubleValueByHashCode(113126854);
    }

    @Override
    public final int getZIndex() {
        return getIntValueByHashCode(-573585203);
    }

    @Override
    public final Map toMap() {
        return StickerInfoHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with the same helper map that toMap returns, so map output and
        // updater input stay in step as long as both go through StickerInfoHelpers.
        return GraphQLBooleanReader.createTreeUpdater(this, StickerInfoHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return ReasonCatalog.getString(345);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fails fast on a null parcel before any tree data is written into it.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.writeTree(parcel, this, true);
    }
}
