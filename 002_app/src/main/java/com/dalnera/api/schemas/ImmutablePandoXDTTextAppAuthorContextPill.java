/*
 * Wraps a native-backed author context pill with two fields. Its display string is read directly
 * by a fixed key, and its author sub-record is read lazily through a RendererCallback. Generic
 * field access and the field map come from AuthorContextPillHelpers, that map seeds a new
 * TreeUpdaterJNI, and writeToParcel null-checks before calling TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.AuthorContextPillHelpers;
import X.AuthorInfo;
import X.ModelCreator;
import X.NullChecks;
import X.ParcelCreator;
import X.RendererCallback;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTTextAppAuthorContextPill extends TreeModelBase implements XDTTextAppAuthorContextPill {
    public static final ParcelCreator CREATOR = new ModelCreator(49);

    public ImmutablePandoXDTTextAppAuthorContextPill(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AuthorContextPillHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getDisplayText() {
        // Key 102727412 is also used by getDisplayText in the subline and flair dict models.
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final AuthorInfo getAuthorInfo() {
        // A new RendererCallback(8) is allocated on every call, and the result is cast to
        // AuthorInfo, so a stored value of another type throws ClassCastException.
        return (AuthorInfo) getLazyTreeValueByHashCode(-2010537344, new RendererCallback(8));
    }

    @Override
    public final Map getFieldMap() {
        return AuthorContextPillHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // The helper map is fetched afresh per call and passed with this object into a new
        // updater.
        return new TreeUpdaterJNI(AuthorContextPillHelpers.getFieldMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppAuthorContextPill";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // The flags argument i is ignored, and the third argument to A01 is always true.
        TreeParcelable.A01(parcel, this, true);
    }
}
