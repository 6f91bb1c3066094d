/*
 * Reads a post-subscribe destination from a native tree: id, name and URL strings plus two
 * optional Boolean flags. Everything beyond the getters is delegated:
 * PostSubscribeDestinationHelpers supplies field lookup and the map, the updater is seeded from
 * that map, and GraphQLBooleanReader.writeTree does the parceling.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.PostSubscribeDestinationHelpers;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoPostSubscribeDestinationDict extends BaseTreeModel implements PostSubscribeDestinationDict {
    public static final TreeCreator CREATOR = new IndexedCreator(7);

    public ImmutablePandoPostSubscribeDestinationDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Boolean getIsAllowed() {
        // Boxed Boolean, so null stands for a flag the tree does not carry, which is distinct from
        // false; getIsVisible works the same way.
        return getOptionalBooleanValueByHashCode(-1283469128);
    }

    @Override
    public String getDestinationId() {
        return getStringValueByHashCode(628280070);
    }

    @Override
    public Object getField(int i) {
        return PostSubscribeDestinationHelpers.getField(this, i);
    }

    @Override
    public String getDestinationName() {
        return getStringFieldValue(940773407);
    }

    @Override
    public String getDestinationUrl() {
        return getStringFieldValue(-2006098291);
    }

    @Override
    public Boolean getIsVisible() {
        return getOptionalBooleanValueByHashCode(1729090337);
    }

    @Override
    public Map toMap() {
        return PostSubscribeDestinationHelpers.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, PostSubscribeDestinationHelpers.toMap(this));
    }

    @Override
    public int describeContents() {
        // Zero tells Parcelable that the parcel holds no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTPostSubscribeDestinationDict";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
