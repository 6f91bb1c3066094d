/*
 * Describes one stitched community: an id, a name, a description, a rank, a member count and a
 * nested tag dictionary, each read by hash key from a native tree. The tag dictionary is the only
 * resolvable part. resolve resolves it and caches it in the public field, which getTagDict returns
 * before falling back to the tree. Field-by-key access and the map that seeds the tree updater
 * come from StitchedCommunityHelper, which is given the caller's field key.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.FieldKey;
import X.ModelResolver;
import X.TreeCreator;
import X.TreeCreatorFactory;
import X.NullChecks;
import X.StitchedCommunityHelper;
import X.TreeModelBaseWithCache;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.user.model.ImmutablePandoTextAppTagDict;
import com.dalnera.user.model.TextAppTagDict;

import java.util.Map;

public final class ImmutablePandoTextAppStitchedCommunity extends TreeModelBaseWithCache implements TextAppStitchedCommunity {
    public static final TreeCreator CREATOR = TreeCreatorFactory.create(42);
    /**
     * Set by resolve. It stays null when the tree has no tag dictionary, so getTagDict keeps doing
     * the tree lookup.
     */
    public TextAppTagDict tagDict;

    public ImmutablePandoTextAppStitchedCommunity(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TextAppTagDict getTagDict() {
        TextAppTagDict textAppTagDict = this.tagDict;
        if (textAppTagDict == null) {
            // The fetched value is not stored, so without resolve every call performs this lookup
            // again.
            textAppTagDict = (TextAppTagDict) getTreeValueByHashCode(-527039932, ImmutablePandoTextAppTagDict.class);
        }
        return textAppTagDict;
    }

    @Override
    public final String getCommunityId() {
        return getStringValueByHashCode(96632902);
    }

    @Override
    public final Object getFieldValue(int i) {
        return StitchedCommunityHelper.getFieldValue(this, i);
    }

    @Override
    public final Integer getRank() {
        // Integer rather than int, so this and getMemberCount can return null; unboxing without a
        // check throws.
        return getOptionalIntValueByHashCode(-982450881);
    }

    @Override
    public final Integer getMemberCount() {
        return getOptionalIntValueByHashCode(3496342);
    }

    @Override
    public final String getDescription() {
        // Uses a different accessor from the other string getters here; how an absent value is
        // handled is set by the base class, not by this method.
        return getNonNullStringValueByHashCode(-881241120);
    }

    @Override
    public final void resolve(ModelResolver modelResolver) {
        NullChecks.checkNotNull(modelResolver);
        // The tag dictionary is resolved before it is cached, so the field never receives an
        // unresolved instance from this path.
        TextAppTagDict tagDict2 = getTagDict();
        if (tagDict2 != null) {
            tagDict2.resolve(modelResolver);
        } else {
            tagDict2 = null;
        }
        this.tagDict = tagDict2;
    }

    @Override
    public final Map buildMap(FieldKey fieldKey) {
        return StitchedCommunityHelper.buildFieldMapWith(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdaterWith(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, StitchedCommunityHelper.buildFieldMapWith(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(3373707);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppStitchedCommunity";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
