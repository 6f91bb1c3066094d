/*
 * Models a product card from a native tree, with Android and iOS links each built as
 * ImmutablePandoAdLink and a label read by key. ProductCardFields provides key dispatch and the
 * field map. That map is also handed to GraphQLBooleanReader to make the tree updater, and
 * parceling goes straight to GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.ProductCardFields;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMidSceneProductCardDict extends TreeModel implements MidSceneProductCardDict {
    /**
     * The creator comes from the GraphQLFloatReader.creator factory rather than from a constructor
     * call as in the dict models.
     */
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creator(46);

    public ImmutablePandoMidSceneProductCardDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AdLink getAndroidLink() {
        return (AdLink) getTreeValueByHashCode(-991895606, ImmutablePandoAdLink.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Unlike the two-link card info model, key dispatch here is left to ProductCardFields.
        return ProductCardFields.fieldValue(this, i);
    }

    @Override
    public final AdLink getIosLink() {
        return (AdLink) getTreeValueByHashCode(1423560940, ImmutablePandoAdLink.class);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(1753008747);
    }

    @Override
    public final Map getFieldMap() {
        return ProductCardFields.fieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // A fresh field map is built on each call and paired with this tree for the updater.
        return GraphQLBooleanReader.createTreeUpdater(this, ProductCardFields.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTMidSceneProductCardDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // No null check is made here; the parcel and this tree go straight to
        // GraphQLBooleanReader, and flags are unused.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
