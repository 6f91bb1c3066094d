/*
 * Presents a learn-more block, made of label text, a title and a survey call to action, read from
 * a native tree through TreeObjectBase. Keyed field access and the map used by toMap and
 * toTreeUpdater both come from LearnMoreFields, so the two share one source for the field set.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.ParcelCreatorFactory;
import X.TreeCreator;
import X.Preconditions;
import X.TreeObjectBase;
import X.LearnMoreFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoLearnMore extends TreeObjectBase implements LearnMoreIntf {
    public static final TreeCreator CREATOR = ParcelCreatorFactory.createCreator(38);

    public ImmutablePandoLearnMore(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        // Returning 0 tells Parcelable users that the written data holds no file descriptors or
        // other special objects.
        return 0;
    }

    @Override
    public final SurveyCallToAction getCallToAction() {
        return (SurveyCallToAction) getTreeValueByHashCode(-178465831, ImmutablePandoSurveyCallToAction.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return LearnMoreFields.getFieldValue(this, i);
    }

    @Override
    public final String getLabelText() {
        return getStringByHashCode(3029410);
    }

    @Override
    public final String getTitle() {
        // The title comes from a shared base-class helper rather than from a key lookup here.
        return getTitleString();
    }

    @Override
    public final String getTypeName() {
        return "XDTLearnMore";
    }

    @Override
    public final Map toMap() {
        return LearnMoreFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, LearnMoreFields.getFieldMap(this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Checks the parcel argument before handing it to TreeParcelable for writing.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
