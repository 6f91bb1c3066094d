/*
 * Read-only model of a reel owner. Strings, two optional doubles, a nested location subtree and an
 * image URL are read from the native tree by fixed keys. The owner value and the name go through
 * helper accessors given this object instead of direct lookups. ReelMasOwnerHelpers supplies
 * generic field access and the value map used for tree updaters, and writeToParcel null-checks the
 * parcel before TreeParcelable writes the tree.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.IntFieldAccessor;
import X.MasOwnerCreator;
import X.OwnerValue;
import X.PandoSimpleModel;
import X.ParcelableCreator;
import X.Preconditions;
import X.ReelMasOwnerHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class ImmutablePandoReelMasOwnerClientDict extends PandoSimpleModel implements ReelMasOwnerClientDictIntf {
    /**
     * Created directly from MasOwnerCreator instead of a shared factory method; the argument is
     * specific to this class.
     */
    public static final ParcelableCreator CREATOR = new MasOwnerCreator(0);

    public ImmutablePandoReelMasOwnerClientDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStringOne() {
        return getStringValueByHashCode(112359031);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ReelMasOwnerHelpers.getFieldValue(this, i);
    }

    @Override
    public final Double getOptionalDoubleOne() {
        // Both doubles are boxed, so a null result must be handled before any arithmetic.
        return getOptionalDoubleValueByHashCode(106911);
    }

    @Override
    public final Double getOptionalDoubleTwo() {
        return getOptionalDoubleValueByHashCode(107301);
    }

    @Override
    public final LocationDictIntf getLocation() {
        // The nested location is wrapped as ImmutablePandoLocationDict and returned through its
        // interface.
        return (LocationDictIntf) getTreeValueByHashCode(-1797083648, ImmutablePandoLocationDict.class);
    }

    @Override
    public final String getStringFour() {
        // Uses getStringValue, while the other strings use getStringValueByHashCode; keep that
        // distinction when changing keys.
        return getStringValue(3579);
    }

    @Override
    public final ImageUrl getImageUrl() {
        // Returns a typed ImageUrl rather than a plain string.
        return getImageUrlValueByHashCode(1782139044);
    }

    @Override
    public final String getStringTwo() {
        return getStringValueByHashCode(899464897);
    }

    @Override
    public final String getStringThree() {
        return getStringValueByHashCode(1565793390);
    }

    @Override
    public final OwnerValue getOwnerValue() {
        // Resolved through IntFieldAccessor with a number rather than a keyed lookup, then cast,
        // so a value of another type fails here with a ClassCastException.
        return (OwnerValue) IntFieldAccessor.getObjectFieldValue(this, 227);
    }

    @Override
    public final Map getValueMap() {
        return ReelMasOwnerHelpers.getValueMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, ReelMasOwnerHelpers.getValueMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getName() {
        // The name is read by a GraphQLFloatReader helper given this object, not by a keyed getter
        // on the model.
        return GraphQLFloatReader.readStringFieldName(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTReelMasOwnerClientDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The parcel is checked above, so a null parcel never reaches writeTree.
        TreeParcelable.writeTree(parcel, this, true);
    }
}
