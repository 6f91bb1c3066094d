/*
 * Read-only typed view over a natively backed tree of display values: six strings plus an optional
 * eligibility flag, each read by its getter through an integer key. Generic lookup and the field
 * map are delegated to ShowContinueAsFields, whose map also feeds the tree updater. Unlike most
 * sibling classes here, it extends HybridTreeBaseAlt and writes itself to a Parcel through
 * TreeParcelable instead of GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.IndexedTreeCreatorFactory;
import X.ParcelCreator;
import X.Preconditions;
import X.HybridTreeBaseAlt;
import X.ShowContinueAsFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoShowContinueAsResponse extends HybridTreeBaseAlt implements ShowContinueAsResponse {
    public static final ParcelCreator CREATOR;

    public ImmutablePandoShowContinueAsResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-1759410662);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(96619420);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(-1067140050);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // ShowContinueAsFields decides which keys resolve, so a key read by a getter here needs a
        // matching entry there.
        return ShowContinueAsFields.getField(this, i);
    }

    @Override
    public final Boolean getEligible() {
        // The type is boxed, so treat null as possible before unboxing.
        return getOptionalBooleanValueByHashCode(-1711093327);
    }

    @Override
    public final String getButtonText() {
        return getStringValueByHashCode(-615483919);
    }

    @Override
    public final String getFooterText() {
        return getStringValueByHashCode(-823445795);
    }

    @Override
    public final String getLinkUrl() {
        return getStringValueByHashCode(-265713450);
    }

    @Override
    public final Map getFieldMap() {
        return ShowContinueAsFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, ShowContinueAsFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTShowContinueAsResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel is rejected up front, and then the write is handed to TreeParcelable.A01
        // with a fixed true argument.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    static {
        // Index 9 goes to an IndexedTreeCreatorFactory constructed directly, whereas
        // ImmutablePandoSnapshotData reaches that class through its static create method.
        ParcelCreator indexedTreeCreatorFactory = new IndexedTreeCreatorFactory(9);
        CREATOR = indexedTreeCreatorFactory;
    }
}
