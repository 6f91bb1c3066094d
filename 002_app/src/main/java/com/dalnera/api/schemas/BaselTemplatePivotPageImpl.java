/*
 * Wraps a single nullable Boolean that other code sets after construction, since the field is
 * public and not final. getFieldValue accepts only one integer key, toMap emits one entry, and
 * equals and hashCode depend on that flag alone.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.ModelBase;
import X.ModelCreator;
import X.Preconditions;
import X.TimeUtils;
import X.BooleanHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselTemplatePivotPageImpl extends ModelBase implements Parcelable, BaselTemplatePivotPage {
    public static final Parcelable.Creator CREATOR = ModelCreator.create(21);
    public Boolean isRootTemplateMediaEligible;

    @Override
    public final Object getFieldValue(int i) {
        // Key 7274703 is the only one recognised; any other key throws the exception built by
        // TimeUtils.unknownFieldException.
        if (i == 7274703) {
            return getIsRootTemplateMediaEligible();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public Boolean getIsRootTemplateMediaEligible() {
        return this.isRootTemplateMediaEligible;
    }

    @Override
    public final Map toMap() {
        return BooleanHelpers.putValue("is_root_template_media_eligible", this.isRootTemplateMediaEligible, CoroutineUtils.newLinkedHashMap());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BaselTemplatePivotPageImpl) {
            return Preconditions.areEqual(this.isRootTemplateMediaEligible, ((BaselTemplatePivotPageImpl) obj).isRootTemplateMediaEligible);
        }
        return false;
    }

    public final int hashCode() {
        Boolean bool = this.isRootTemplateMediaEligible;
        // A null flag hashes to 0, and Boolean.hashCode gives 1231 for true and 1237 for false, so
        // each of the three states gets its own hash.
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        parcel.writeInt(ErrorReporter.isNotNull(parcel, this.isRootTemplateMediaEligible) ? 1 : 0);
    }

    public BaselTemplatePivotPageImpl(String str) {
        super(str);
    }
}
