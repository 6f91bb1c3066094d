/*
 * Presents a tag-info record backed by a native tree, with optional string and double lists, a
 * flag, a weight, a rating, and a cached ProfileTagsCache built from a nested child tree.
 * getCachedValue returns null until setCachedValue fills the field, since no other code here
 * assigns it. Key lookup and map building are delegated to UserTagHelper. toMapWithOptions and
 * getTreeUpdaterWith pass the same FieldKey options to it, so both produce the same map.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.Preconditions;
import X.PandoCachingObjectBase;
import X.ParcelCreatorFactory;
import X.ProfileTagsCache;
import X.TreeObject;
import X.TreeReader;
import X.UserTagHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoUserTagInfoDict extends PandoCachingObjectBase implements UserTagInfoDictIntf {
    public static final ParcelCreator CREATOR = new ParcelCreatorFactory(46);
    /**
     * Public and mutable. Every setCachedValue call reassigns it, including to null when the child
     * tree is absent.
     */
    public ProfileTagsCache cachedValue;

    public ImmutablePandoUserTagInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getStringList() {
        return getOptionalStringListByHashCode(1296516636);
    }

    @Override
    public Double getWeight() {
        return getOptionalDoubleValueByHashCode(1243902634);
    }

    @Override
    public Object getValueForKey(int i) {
        return UserTagHelper.getValueForKey(this, i);
    }

    @Override
    public List getDoubleList() {
        return getOptionalDoubleListByHashCode(747804969);
    }

    @Override
    public Boolean getFlag() {
        return getOptionalBooleanValueByHashCode(-1400935436);
    }

    @Override
    public Double getRating() {
        return getOptionalDoubleValueByHashCode(-959763040);
    }

    @Override
    public ProfileTagsCache getCachedValue() {
        return this.cachedValue;
    }

    @Override
    public void setCachedValue(TreeReader treeReader) {
        // Rejects a null reader before any tree access.
        Preconditions.checkNotNull(treeReader);
        // The child under key 3599307 is fetched as a plain TreeObject. If it is missing, the
        // cache is cleared to null rather than left holding an older value.
        TreeObject treeObject = (TreeObject) getTreeValueByHashCode(3599307, TreeObject.class);
        this.cachedValue = treeObject != null ? ProfileTagsCache.FACTORY.readValue(treeReader, treeObject) : null;
    }

    @Override
    public Map toMapWithOptions(FieldKey fieldKey) {
        return UserTagHelper.toMapWithOptions(fieldKey, this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdaterWith(FieldKey fieldKey) {
        // The options key is checked first, so a null FieldKey fails here instead of inside the
        // helper.
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, UserTagHelper.toMapWithOptions(fieldKey, this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTUserTagInfoDict";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel is null-checked before it is handed on with this object and a true flag.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
