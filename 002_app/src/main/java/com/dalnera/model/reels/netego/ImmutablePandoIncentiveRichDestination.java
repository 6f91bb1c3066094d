/*
 * Tree-backed leaf holding exactly one field: an incentive subtree typed as
 * ImmutablePandoIgFundedIncentive. getFieldValue accepts only that field's key and throws for any
 * other. toMap nests the incentive's own tree updater under "incentive_details", so building this
 * object's updater also builds the child's. IncentiveRichDestination is the plain Java
 * counterpart, with the same type name and field key.
 */
package com.dalnera.model.reels.netego;

import X.CoroutineUtils;
import X.ConfigUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.PandoLeafBase;
import X.ParcelCreator;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.shopping.incentives.igfunded.IgFundedIncentiveIntf;
import com.dalnera.model.shopping.incentives.igfunded.ImmutablePandoIgFundedIncentive;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIncentiveRichDestination extends PandoLeafBase implements IncentiveRichDestinationIntf {
    public static final ParcelCreator CREATOR = CreatorFactory.create(51);

    public ImmutablePandoIncentiveRichDestination(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only key -342910098 is recognised. Any other key gets the exception built by
        // TimeUtils.invalidFieldException, which is thrown here.
        if (i == -342910098) {
            return getIncentive();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final IgFundedIncentiveIntf getIncentive() {
        return (IgFundedIncentiveIntf) getRequiredTreeValueByHashCode(-342910098, ImmutablePandoIgFundedIncentive.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The child goes into the map as its own tree updater rather than as a flat map, under the
        // key "incentive_details", not "incentive".
        return ConfigUtils.putTreeUpdater("incentive_details", getIncentive().buildTreeUpdater(), map);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater wraps the map from toMap, so it includes the incentive's nested updater.
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // Same type name string that IncentiveRichDestination passes to its base class.
        return "XDTShoppingNetegoInStoryIncentiveDestination";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
