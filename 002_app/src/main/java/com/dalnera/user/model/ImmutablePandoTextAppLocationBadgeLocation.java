/*
 * Location model for the badge, giving a category, a count, latitude, longitude, an address, a
 * name and a nested tag, each read from the native tree. Scalar fields are optional, so each may
 * be null on its own. The tagDict field caches the nested tag once setTreeState has passed the
 * state down to it; before that getTag reads it from the tree on each call.
 */
package com.dalnera.user.model;

import X.CreatorFactory;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.LocationHelpers;
import X.ModelCreator;
import X.Preconditions;
import X.StringTable;
import X.TreeModelBase;
import X.TreeState;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppLocationBadgeLocation extends TreeModelBase implements TextAppLocationBadgeLocation {
    public static final ModelCreator CREATOR = CreatorFactory.create(61);
    /**
     * Cached tag, filled by setTreeState; null means getTag reads the tree.
     */
    public TextAppTagDict tagDict;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(410);
    }

    @Override
    public final String getLocationCategory() {
        return getStringValueByHashCode(3059181);
    }

    @Override
    public final TextAppTagDict getTag() {
        TextAppTagDict textAppTagDict = this.tagDict;
        // Returns the cached tag if present, otherwise builds an ImmutablePandoTextAppTagDict from
        // the tree.
        return textAppTagDict == null ? (TextAppTagDict) getTreeValueByHashCode(-527039932, ImmutablePandoTextAppTagDict.class) : textAppTagDict;
    }

    @Override
    public final Object getItem(int i) {
        return LocationHelpers.getItem(this, i);
    }

    @Override
    public final Integer getCount() {
        // The count is an optional Integer, so null means it is absent, not zero.
        return getOptionalIntValueByHashCode(-1078891534);
    }

    @Override
    public final Double getLatitude() {
        // Latitude and longitude are read under separate keys as optional Doubles, so one can be
        // present while the other is null.
        return getOptionalDoubleValueByHashCode(-1439978388);
    }

    @Override
    public final Double getLongitude() {
        return getOptionalDoubleValueByHashCode(137365935);
    }

    @Override
    public final String getAddress() {
        return getStringValueByHashCode(-228076325);
    }

    @Override
    public final String getName() {
        // The name is derived by GraphQLFloatReader from the whole model, the same way
        // ImmutablePandoProductDetailsProductItemDict gets its name.
        return GraphQLFloatReader.readName(this);
    }

    @Override
    public final void setTreeState(TreeState tree) {
        Preconditions.checkNotNull(tree);
        // Uses the getter so that a repeated call updates the cached tag rather than a fresh one
        // from the tree.
        TextAppTagDict tag = getTag();
        if (tag != null) {
            tag.setTreeState(tree);
        }
        // Stored even when null, so a missing tag stays uncached.
        this.tagDict = tag;
    }

    @Override
    public final Map getTreeMap(FieldKey flag) {
        return LocationHelpers.getTreeMap(flag, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(FieldKey key) {
        Preconditions.checkNotNull(key);
        // The updater is built over the same LocationHelpers map that getTreeMap returns for this
        // key.
        return GraphQLBooleanReader.createTreeUpdater(this, LocationHelpers.getTreeMap(key, this));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the whole tree through the shared helper; the flags argument is not used.
        GraphQLBooleanReader.writeTree(dest, this);
    }

    public ImmutablePandoTextAppLocationBadgeLocation(HybridData hybridData) {
        super(hybridData);
    }
}
