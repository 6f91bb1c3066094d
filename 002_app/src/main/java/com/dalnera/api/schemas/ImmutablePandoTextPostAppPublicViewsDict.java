/*
 * Presents a dictionary of three public view labels, each a string read from the PandoTreeObject
 * base by its own fixed key. Lookup by key and map conversion go to PublicViewsHelpers, and
 * toTreeUpdater builds a TreeUpdaterJNI straight from a freshly built map and this object.
 * Parceling checks the parcel first and then hands it to TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.PublicViewsHelpers;
import X.ViewsCreatorFactory;
import X.TreeCreator;
import X.Preconditions;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextPostAppPublicViewsDict extends PandoTreeObject implements TextPostAppPublicViewsDict {
    public static final TreeCreator CREATOR = new ViewsCreatorFactory(7);

    public ImmutablePandoTextPostAppPublicViewsDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return PublicViewsHelpers.getFieldByIndex(this, i);
    }

    @Override
    public final String getFirstViewLabel() {
        return getStringValueByHashCode(730010592);
    }

    @Override
    public final String getSecondViewLabel() {
        return getStringValueByHashCode(1549035267);
    }

    @Override
    public final String getThirdViewLabel() {
        return getStringValueByHashCode(1834463132);
    }

    @Override
    public final Map toMap() {
        return PublicViewsHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return new TreeUpdaterJNI(PublicViewsHelpers.toMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextPostAppPublicViewsDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Runs only after checkParcel and passes this object with a fixed true. The flags argument
        // i is not used.
        TreeParcelable.A01(parcel, this, true);
    }
}
