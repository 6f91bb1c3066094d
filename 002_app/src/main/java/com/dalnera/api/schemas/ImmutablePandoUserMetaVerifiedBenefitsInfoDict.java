/*
 * Exposes a read-only record backed by a native tree held through HybridData, with an optional
 * enabled flag and a benefits list, each read by an integer key. getValueForKey sends the same two
 * keys to the typed getters. toMap and getTreeUpdater both build their field map through
 * FieldMapBuilder. writeToParcel and CREATOR carry the object across Android Parcels.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.FieldMapBuilder;
import X.GraphQLBooleanReader;
import X.ListFactory;
import X.PandoObjectBase;
import X.ParcelCreator;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoUserMetaVerifiedBenefitsInfoDict extends PandoObjectBase implements UserMetaVerifiedBenefitsInfoDict {
    /**
     * Android's Parcelable contract requires this public static CREATOR field to rebuild instances
     * from a Parcel.
     */
    public static final ParcelCreator CREATOR = new CreatorFactory(46);

    public ImmutablePandoUserMetaVerifiedBenefitsInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getBenefits() {
        // Reads the list stored under key 334975986, passing ListFactory(15) along to the read.
        return getListValueByHashCode(334975986, new ListFactory(15));
    }

    @Override
    public Object getValueForKey(int i) {
        // The keys match the ones the getters read with, so both fields can be reached through
        // this generic lookup. Any other key ends in the exception from
        // TimeUtils.unknownKeyException, which is thrown rather than returned.
        if (i == -353806907) {
            return getEnabled();
        }
        if (i == 334975986) {
            return getBenefits();
        }
        throw TimeUtils.unknownKeyException(i);
    }

    @Override
    public Boolean getEnabled() {
        // Returned as a boxed Boolean rather than a primitive, so callers should allow for null
        // before unboxing.
        return getOptionalBooleanValueByHashCode(-353806907);
    }

    @Override
    public Map toMap() {
        return FieldMapBuilder.buildMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with the same map that toMap returns, which keeps the two views
        // consistent.
        return GraphQLBooleanReader.createTreeUpdater(this, FieldMapBuilder.buildMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTUserMetaVerifiedBenefitsInfoDict";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
