/*
 * Plain Java implementation of the incentive destination. It stores the incentive in a field
 * instead of reading it from a native tree, so it can be built directly from an
 * IgFundedIncentiveIntf. Field lookup and map output match the tree-backed
 * ImmutablePandoIncentiveRichDestination, using the same field key and the "incentive_details"
 * entry. Equality, hashing and parcelling all depend only on the stored incentive.
 */
package com.dalnera.model.reels.netego;

import X.CoroutineUtils;
import X.ConfigUtils;
import X.Preconditions;
import X.PandoParcelCreator;
import X.PandoStringBase;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.model.shopping.incentives.igfunded.IgFundedIncentiveIntf;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class IncentiveRichDestination extends PandoStringBase implements Parcelable, IncentiveRichDestinationIntf {
    /**
     * This creator is a PandoParcelCreator with argument 95, unlike the CreatorFactory creators of
     * the tree-backed models.
     */
    public static final Parcelable.Creator CREATOR = new PandoParcelCreator(95);
    public IgFundedIncentiveIntf incentive;

    public IncentiveRichDestination(IgFundedIncentiveIntf incentive) {
        super("XDTShoppingNetegoInStoryIncentiveDestination");
        // equals, hashCode and toMap dereference the field directly, so this constructor refuses a
        // null incentive up front.
        Preconditions.checkNotNull(incentive);
        this.incentive = incentive;
        // Store fence so the field write is published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == -342910098) {
            return getIncentive();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final IgFundedIncentiveIntf getIncentive() {
        return this.incentive;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The map holds the incentive's own tree updater rather than its fields.
        return ConfigUtils.putTreeUpdater("incentive_details", this.incentive.buildTreeUpdater(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their incentives are equal. The type name passed to the
        // base class plays no part in the comparison.
        return this == obj || ((obj instanceof IncentiveRichDestination) && this.incentive.equals(((IncentiveRichDestination) obj).incentive));
    }

    @Override
    public final int hashCode() {
        // Hashes the incentive alone, which keeps hashCode consistent with equals.
        return this.incentive.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Only the incentive is written, as a nested Parcelable with the caller's flags passed
        // through.
        parcel.writeParcelable(this.incentive, i);
    }

    public IncentiveRichDestination(String typeName) {
        // Sets only the type name. The incentive stays null unless assigned afterwards through the
        // public field.
        super(typeName);
    }
}
