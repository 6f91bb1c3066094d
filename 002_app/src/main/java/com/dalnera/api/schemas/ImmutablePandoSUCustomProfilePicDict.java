/*
 * Gives a read-only view of a custom profile picture record held in a tree backed by HybridData,
 * exposing height, width and URL fields read by key. CustomProfilePicHelpers supplies both the
 * field map and the per-key lookup, and the tree updater is built from that same map. Parceling
 * checks the parcel and then writes the tree through ParcelHelpers.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.CreatorFactory;
import X.CustomProfilePicHelpers;
import X.ParcelCreator;
import X.NullChecks;
import X.BaseTreeModel;
import X.ParcelHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSUCustomProfilePicDict extends BaseTreeModel implements SUCustomProfilePicDict {
    public static final ParcelCreator CREATOR = CreatorFactory.create(7);

    public ImmutablePandoSUCustomProfilePicDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int getHeight() {
        // Height and width come back as primitive ints from the int accessor, while the URL goes
        // through the required-string accessor.
        return getIntValueByHashCode(-1221029593);
    }

    @Override
    public final String getUrl() {
        return getRequiredStringValueByHashCode(116079);
    }

    @Override
    public final int getWidth() {
        return getIntValueByHashCode(113126854);
    }

    @Override
    public final String getTypeName() {
        return "XDTSUCustomProfilePicDict";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, CustomProfilePicHelpers.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return CustomProfilePicHelpers.fieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return CustomProfilePicHelpers.fieldMap(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked before writing, and the flags argument is unused.
        NullChecks.checkParameterNotNull(parcel);
        ParcelHelpers.writeTree(parcel, this);
    }
}
