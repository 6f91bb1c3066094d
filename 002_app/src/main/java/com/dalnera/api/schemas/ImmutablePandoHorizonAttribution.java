/*
 * Exposes one attribution record stored in a native tree as typed getters, each reading one field
 * by a fixed integer key. The class declares no fields besides CREATOR, so every getter reads
 * through to the tree on each call. TreeFieldHelper builds the full field map and also resolves a
 * single field by key. asTreeUpdater passes that same map to GraphQLBooleanReader. Nested values
 * come back as tree models, and writeToParcel writes the whole tree in one call.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.AttributionExtras;
import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.StringTable;
import X.TreeCreator;
import X.TreeCreatorFactory;
import X.TreeFieldHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoHorizonAttribution extends BaseTreeModel implements HorizonAttributionIntf {
    /**
     * Android's Parcelable machinery looks up a public static field named CREATOR when it reads
     * objects like this back from a Parcel.
     */
    public static final TreeCreator CREATOR = TreeCreatorFactory.createCreator(40);

    /**
     * All field data is reached through the HybridData peer handed to the base class; this class
     * adds no instance state of its own.
     */
    public ImmutablePandoHorizonAttribution(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI asTreeUpdater() {
        // The updater is built from the field map computed at this call, so it reflects the tree's
        // values at that moment.
        return GraphQLBooleanReader.createTreeUpdater(this, TreeFieldHelper.serializeFields(this));
    }

    @Override
    public final Map getSerializedFields() {
        return TreeFieldHelper.serializeFields(this);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return TreeFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final String getAttributionAuthor() {
        return getStringValueByHashCode(1694370776);
    }

    @Override
    public final String getAttributionDescription() {
        return getStringValueByHashCode(987077388);
    }

    @Override
    public final AttributionExtras getAttributionExtras() {
        // The nested object is looked up by its key plus a name taken from ConfigUtils, then cast,
        // so a stored value of another type fails here with ClassCastException.
        return (AttributionExtras) getTreeByHashCodeAndName(115027706, ConfigUtils.getConfigValue(89));
    }

    @Override
    public final String getAttributionIconName() {
        return getStringValueByHashCode(66842767);
    }

    @Override
    public final String getAttributionIconUrl() {
        return getStringValueByHashCode(-606252996);
    }

    @Override
    public final String getAttributionId() {
        return getStringValueByHashCode(-1675539437);
    }

    @Override
    public final String getAttributionLabel() {
        return getStringValueByHashCode(-940119017);
    }

    @Override
    public final Integer getAttributionRank() {
        // Returns a boxed Integer, so unboxing it into an int throws NullPointerException when the
        // value is null.
        return getOptionalIntValueByHashCode(417725746);
    }

    @Override
    public final String getAttributionSource() {
        return getStringValueByHashCode(-729580904);
    }

    @Override
    public final String getAttributionSubtitle() {
        // Subtitle, title and URL use getStringFieldByHashCode instead of the
        // getStringValueByHashCode used above; these are distinct base-class calls, so keep each
        // getter on the accessor it already uses.
        return getStringFieldByHashCode(-1356003908);
    }

    @Override
    public final String getAttributionTitle() {
        return getStringFieldByHashCode(-974634699);
    }

    @Override
    public final String getAttributionUrl() {
        return getStringFieldByHashCode(-1277686679);
    }

    @Override
    public final WorldLocationPagesInfo getWorldLocationPagesInfo() {
        // The concrete ImmutablePandoWorldLocationPagesInfo class is supplied for the nested tree,
        // and the result is cast to the interface type.
        return (WorldLocationPagesInfo) getTreeValueByHashCode(290626882, ImmutablePandoWorldLocationPagesInfo.class);
    }

    @Override
    public final String getTypeName() {
        // The type name is read from the shared StringTable by index rather than written as a
        // literal.
        return StringTable.getString(730);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is not used, and the whole tree is written through
        // GraphQLBooleanReader.
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
