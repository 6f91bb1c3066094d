/*
 * Wraps a native-backed flair record with a display text, a flair name and an id. The display text
 * is read by a fixed key, while the name and the id come from inherited accessors.
 * FlairDictHelpers supplies generic field access and the field map, which also seeds a new
 * TreeUpdaterJNI. This is the node type held by each flair connection edge.
 */
package com.dalnera.api.schemas;

import X.FlairDictHelpers;
import X.ModelCreator;
import X.NullChecks;
import X.ParcelCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTTextAppCommunityFlairDict extends TreeModelBase implements XDTTextAppCommunityFlairDict {
    public static final ParcelCreator CREATOR = new ModelCreator(52);

    public ImmutablePandoXDTTextAppCommunityFlairDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return FlairDictHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getDisplayText() {
        // This uses the same key as the display text in the pill and subline models.
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final String getFlairName() {
        // No hash key is used here; the name comes from the inherited getFlairNameValue.
        return getFlairNameValue();
    }

    @Override
    public final Map getFieldMap() {
        return FlairDictHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return new TreeUpdaterJNI(FlairDictHelpers.getFieldMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // The id is read through the inherited getIdValue with an integer argument rather than
        // through getStringValueByHashCode.
        return getIdValue(3355);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppCommunityFlairDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // The parcel is null-checked before TreeParcelable.A01 runs, and the flags argument i is
        // ignored.
        TreeParcelable.A01(parcel, this, true);
    }
}
