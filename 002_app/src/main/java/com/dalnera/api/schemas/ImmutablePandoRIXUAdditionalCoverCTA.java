/*
 * Exposes an extra cover call-to-action read from a native-backed tree. It holds a primary and a
 * secondary action child tree and a label string. Each child getter looks up its class from a
 * config table by index and casts the tree it reads. Key lookup and the field map go to a shared
 * helper, createUpdater builds from that map, and parceling checks the parcel before passing this
 * object to TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.CoverCtaPrimary;
import X.CoverCtaSecondary;
import X.CreatorFactory;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.PandoModelBaseAlt;
import X.Preconditions;
import X.RIXUCoverCtaHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoRIXUAdditionalCoverCTA extends PandoModelBaseAlt implements RIXUAdditionalCoverCTAIntf {
    public static final TreeCreator CREATOR = CreatorFactory.create(68);

    @Override
    public final CoverCtaPrimary getCtaPrimary() {
        // A null child passes through the cast, but a tree of another class throws
        // ClassCastException.
        return (CoverCtaPrimary) readTreeByHashCode(-815886327, ConfigUtils.treeClassAt(220));
    }

    @Override
    public final Object getFieldValue(int i) {
        return RIXUCoverCtaHelper.getFieldValue(this, i);
    }

    @Override
    public final CoverCtaSecondary getCtaSecondary() {
        // Uses a different key and table index from the primary action, so the two children are
        // read independently.
        return (CoverCtaSecondary) readTreeByHashCode(1066205328, ConfigUtils.treeClassAt(221));
    }

    @Override
    public final String getLabel() {
        // The label is read by a shared helper given this object, not through a keyed accessor in
        // this class.
        return FieldChecker.getTextField(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public final String getTypeName() {
        return "XDTRIXUAdditionalCoverCTA";
    }

    @Override
    public final Map getFieldMap() {
        return RIXUCoverCtaHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        // The updater uses the helper map rebuilt on each call, matching getFieldMap.
        return GraphQLBooleanReader.createUpdater(this, RIXUCoverCtaHelper.getFieldMap(this));
    }

    public ImmutablePandoRIXUAdditionalCoverCTA(HybridData hybridData) {
        super(hybridData);
    }
}
