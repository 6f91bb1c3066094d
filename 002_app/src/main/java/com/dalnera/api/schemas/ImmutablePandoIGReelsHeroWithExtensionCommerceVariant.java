/*
 * Exposes one commerce variant as a read-only typed view. Each field is fetched on demand from the
 * inherited PandoObject tree by an integer key, and none is stored in Java fields. The String,
 * Boolean and nested-list getters each read one keyed value. getFieldValuesMap, getValueByHashCode
 * and buildTreeUpdater all delegate to CommerceVariantFields, so the updater is built from the
 * same kind of map that callers receive. Parceling goes out through
 * GraphQLBooleanReader.writeToParcel and comes back in through CREATOR.
 */
package com.dalnera.api.schemas;

import X.CommerceVariantFields;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoObject;
import X.ResultUnwrapper;
import X.TreeParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGReelsHeroWithExtensionCommerceVariant extends PandoObject implements IGReelsHeroWithExtensionCommerceVariant {
    /**
     * Android's Parcelable machinery looks up this public static CREATOR field by name to rebuild
     * instances that writeToParcel wrote.
     */
    public static final TreeParcelableCreator CREATOR = GraphQLFloatReader.createCreator(62);

    public ImmutablePandoIGReelsHeroWithExtensionCommerceVariant(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getAttributes() {
        // The class argument sets the wrapper that each list element is built as, so changing it
        // changes the element type callers receive.
        return getOptionalTreeListByHashCode(-1185250696, ImmutablePandoIGReelsHeroWithExtensionCommerceImage.class);
    }

    @Override
    public final List getImages() {
        return getOptionalTreeListByHashCode(-821324756, ImmutablePandoIGReelsHeroWithExtensionCommerceAttribute.class);
    }

    @Override
    public final Map getFieldValuesMap() {
        return CommerceVariantFields.toMap(this);
    }

    @Override
    public final Object getValueByHashCode(int hashCode) {
        return CommerceVariantFields.getValue(this, hashCode);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the updater from CommerceVariantFields.toMap, the same source getFieldValuesMap
        // uses, so a field added to that helper reaches updates as well.
        return GraphQLBooleanReader.buildTreeUpdater(this, CommerceVariantFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        // Zero tells Parcelable that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public final String getColor() {
        return getStringValueByHashCode(-758757370);
    }

    @Override
    public final String getDescription() {
        // Unlike the sibling string getters, this reads through the shared ResultUnwrapper helper
        // instead of a keyed lookup on this object.
        return ResultUnwrapper.readString(this);
    }

    @Override
    public final String getPrice() {
        return getStringValueByHashCode(6873040);
    }

    @Override
    public final String getSize() {
        return getStringValueByHashCode(1463037686);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(-1491291617);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(261607031);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsHeroWithExtensionCommerceVariant";
    }

    @Override
    public final String getUrl() {
        return getStringValueByHashCode(-1284445987);
    }

    @Override
    public final Boolean isAvailable() {
        // The return is a boxed Boolean, so unboxing it straight into a boolean throws if the
        // value is null.
        return getOptionalBooleanValueByHashCode(-2045008396);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // flags is not used; serialization is handed off entirely, and its output must be readable
        // by CREATOR.
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
