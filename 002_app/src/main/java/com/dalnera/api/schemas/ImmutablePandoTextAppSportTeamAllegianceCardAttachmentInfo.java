/*
 * Read-only view of a sports team allegiance card attachment: two text fields and a nested team
 * tree, each fetched by hash key on every call. No state is cached and there is no resolve step.
 * getFieldMap and the tree updater both read current tree values through
 * SportTeamAllegianceHelper.buildFieldMap.
 */
package com.dalnera.api.schemas;

import X.AttachmentCreator;
import X.TreeCreator;
import X.NullChecks;
import X.SportTeamAllegianceHelper;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppSportTeamAllegianceCardAttachmentInfo extends TreeModelBase implements TextAppSportTeamAllegianceCardAttachmentInfo {
    public static final TreeCreator CREATOR = new AttachmentCreator(32);

    public ImmutablePandoTextAppSportTeamAllegianceCardAttachmentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getPrimaryText() {
        return getStringValueByHashCode(-1384328877);
    }

    @Override
    public final Object getFieldValue(int i) {
        return SportTeamAllegianceHelper.getFieldValue(this, i);
    }

    @Override
    public final String getSecondaryText() {
        return getStringValueByHashCode(1310987118);
    }

    @Override
    public final SportTeam getTeam() {
        // The team is materialized as ImmutablePandoSportTeam and fetched again on each call.
        return (SportTeam) getTreeValueByHashCode(3555933, ImmutablePandoSportTeam.class);
    }

    @Override
    public final Map getFieldMap() {
        return SportTeamAllegianceHelper.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the map fresh so the updater reflects the values present at call time.
        Map buildFieldMap = SportTeamAllegianceHelper.buildFieldMap(this);
        return new TreeUpdaterJNI(buildFieldMap, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppSportTeamAllegianceCardAttachmentInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // Unlike the types that parcel through GraphQLBooleanReader, this one rejects a null
        // parcel up front before TreeParcelable.A01 writes it.
        TreeParcelable.A01(parcel, this, true);
    }
}
