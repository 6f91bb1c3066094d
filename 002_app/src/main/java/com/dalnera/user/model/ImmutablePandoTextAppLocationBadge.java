/*
 * Badge model holding a location and owner info, both read from the native tree as nested models.
 * Unlike most sibling models, getItem handles its keys inline: it maps exactly two keys to the two
 * getters and throws for any other. Only the location is cached and given tree state by
 * setTreeState; owner info is read fresh on each call and receives no state.
 */
package com.dalnera.user.model;

import X.CreatorFactory;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.ModelCreator;
import X.Preconditions;
import X.StringTable;
import X.TimeUtils;
import X.TreeModelBase;
import X.TreeState;
import X.BadgeHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoTextAppLocationBadgeOwnerInfo;
import com.dalnera.api.schemas.TextAppLocationBadgeOwnerInfo;

import java.util.Map;

public final class ImmutablePandoTextAppLocationBadge extends TreeModelBase implements TextAppLocationBadge {
    public static final ModelCreator CREATOR = CreatorFactory.create(60);
    /**
     * Cached location, filled by setTreeState; null means getLocation reads the tree.
     */
    public TextAppLocationBadgeLocation location;

    @Override
    public final Object getItem(int i) {
        // The two keys are the ones the getters read, so getItem(1901043637) returns
        // getLocation(), getItem(556982970) returns getOwnerInfo(), and any other value, 0 for
        // example, ends in the exception from TimeUtils.unknownFieldException.
        if (i != 556982970) {
            if (i == 1901043637) {
                return getLocation();
            }
            throw TimeUtils.unknownFieldException(i);
        }
        return getOwnerInfo();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(409);
    }

    @Override
    public final TextAppLocationBadgeLocation getLocation() {
        TextAppLocationBadgeLocation textAppLocationBadgeLocation = this.location;
        // Returns the cached location if present, otherwise builds an
        // ImmutablePandoTextAppLocationBadgeLocation from the tree.
        return textAppLocationBadgeLocation == null ? (TextAppLocationBadgeLocation) getTreeValueByHashCode(1901043637, ImmutablePandoTextAppLocationBadgeLocation.class) : textAppLocationBadgeLocation;
    }

    @Override
    public final TextAppLocationBadgeOwnerInfo getOwnerInfo() {
        return (TextAppLocationBadgeOwnerInfo) getTreeValueByHashCode(556982970, ImmutablePandoTextAppLocationBadgeOwnerInfo.class);
    }

    @Override
    public final void setTreeState(TreeState tree) {
        Preconditions.checkNotNull(tree);
        // Goes through the getter so that repeated calls update the cached location; it passes the
        // state on to that location's nested tag.
        TextAppLocationBadgeLocation location = getLocation();
        if (location != null) {
            location.setTreeState(tree);
        }
        // Stored even when null, which leaves the location uncached for the next read.
        this.location = location;
    }

    @Override
    public final Map getTreeMap(FieldKey flag) {
        return BadgeHelpers.getTreeMap(flag, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(FieldKey key) {
        Preconditions.checkNotNull(key);
        // The updater is built over the same BadgeHelpers map that getTreeMap returns for this
        // key.
        return GraphQLBooleanReader.createTreeUpdater(this, BadgeHelpers.getTreeMap(key, this));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTree(dest, this);
    }

    public ImmutablePandoTextAppLocationBadge(HybridData hybridData) {
        super(hybridData);
    }
}
