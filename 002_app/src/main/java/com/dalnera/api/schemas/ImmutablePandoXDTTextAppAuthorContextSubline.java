/*
 * Wraps a native-backed author subline made of an icon and three strings. The icon sub-record is
 * read lazily through a BadgeTypeRenderer, and the strings are read by fixed keys.
 * AuthorContextSublineHelpers supplies generic field access and the field map. The map also seeds
 * a new TreeUpdaterJNI, and parcelling null-checks the parcel before TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.AuthorContextSublineHelpers;
import X.BadgeType;
import X.BadgeTypeRenderer;
import X.ModelCreator;
import X.NullChecks;
import X.ParcelCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTTextAppAuthorContextSubline extends TreeModelBase implements XDTTextAppAuthorContextSubline {
    public static final ParcelCreator CREATOR = new ModelCreator(50);

    public ImmutablePandoXDTTextAppAuthorContextSubline(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final BadgeType getIcon() {
        // A fresh BadgeTypeRenderer(10) is created on each call, and the cast to BadgeType fails
        // with ClassCastException if the stored value is of another type.
        return (BadgeType) getLazyTreeValueByHashCode(1080916566, new BadgeTypeRenderer(10));
    }

    @Override
    public final Object getFieldValue(int i) {
        return AuthorContextSublineHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getSublineText() {
        // This reads through getStringValueUnchecked, not through getStringValueByHashCode as the
        // other string getters in this class do.
        return getStringValueUnchecked(1616632950);
    }

    @Override
    public final String getSublineSubtext() {
        return getStringValueByHashCode(1646702009);
    }

    @Override
    public final String getDisplayText() {
        // This uses the same key as the pill and flair dict display text.
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final Map getFieldMap() {
        return AuthorContextSublineHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Each call fetches the helper map again and builds a new updater from it.
        return new TreeUpdaterJNI(AuthorContextSublineHelpers.getFieldMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppAuthorContextSubline";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // A null parcel fails at the check before A01 runs; the flags argument i is unused.
        TreeParcelable.A01(parcel, this, true);
    }
}
