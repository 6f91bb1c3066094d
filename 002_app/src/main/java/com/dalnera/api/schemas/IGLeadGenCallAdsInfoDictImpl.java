/*
 * Holds lead-gen call ad settings, five nullable flags and a list of questions, as public mutable
 * fields. Lookup by id and map conversion are passed to IGLeadGenCallAdsInfoDictFields. equals,
 * hashCode and writeToParcel all walk the fields in one order: questions first, then
 * autoDialEnabled, smsEnabled, emailEnabled and consentRequired, with callButtonEnabled last. That
 * order is also the Parcel layout.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.IntFieldAccessor;
import X.SchemaTreeModel;
import X.Preconditions;
import X.IGLeadGenCallAdsInfoDictFields;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class IGLeadGenCallAdsInfoDictImpl extends SchemaTreeModel implements IGLeadGenCallAdsInfoDict, Parcelable {
    /**
     * This creator comes from the static factory create rather than from a direct new
     * SchemaParcelableCreator call, and it takes this model's own number.
     */
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.create(34);
    public Boolean autoDialEnabled;
    public Boolean smsEnabled;
    public Boolean emailEnabled;
    public Boolean consentRequired;
    public Boolean callButtonEnabled;
    public List questions;

    public IGLeadGenCallAdsInfoDictImpl(String str) {
        super(str);
    }

    @Override
    public final Object getValueById(int id) {
        return IGLeadGenCallAdsInfoDictFields.valueById(this, id);
    }

    @Override
    public final Boolean getAutoDialEnabled() {
        return this.autoDialEnabled;
    }

    @Override
    public final Boolean getCallButtonEnabled() {
        return this.callButtonEnabled;
    }

    @Override
    public final Boolean getConsentRequired() {
        return this.consentRequired;
    }

    @Override
    public final Boolean getEmailEnabled() {
        return this.emailEnabled;
    }

    @Override
    public final List getQuestions() {
        return this.questions;
    }

    @Override
    public final Boolean getSmsEnabled() {
        return this.smsEnabled;
    }

    @Override
    public final Map toMap() {
        return IGLeadGenCallAdsInfoDictFields.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLeadGenCallAdsInfoDictImpl) {
                IGLeadGenCallAdsInfoDictImpl iGLeadGenCallAdsInfoDictImpl = (IGLeadGenCallAdsInfoDictImpl) obj;
                // Every field, including the questions list, goes through areEqual; the chain
                // stops at the first mismatch.
                if (Preconditions.areEqual(this.questions, iGLeadGenCallAdsInfoDictImpl.questions) && Preconditions.areEqual(this.autoDialEnabled, iGLeadGenCallAdsInfoDictImpl.autoDialEnabled) && Preconditions.areEqual(this.smsEnabled, iGLeadGenCallAdsInfoDictImpl.smsEnabled) && Preconditions.areEqual(this.emailEnabled, iGLeadGenCallAdsInfoDictImpl.emailEnabled) && Preconditions.areEqual(this.consentRequired, iGLeadGenCallAdsInfoDictImpl.consentRequired) && Preconditions.areEqual(this.callButtonEnabled, iGLeadGenCallAdsInfoDictImpl.callButtonEnabled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 fold in equals order: contributions q, a, s, e, c, b give
        // ((((q*31+a)*31+s)*31+e)*31+c)*31+b, and overflow simply wraps around.
        return ((((TimeUtils.hashCodeOrZero(this.questions) * 31 + TimeUtils.hashCodeOrZero(this.autoDialEnabled)) * 31 + TimeUtils.hashCodeOrZero(this.smsEnabled)) * 31 + TimeUtils.hashCodeOrZero(this.emailEnabled)) * 31
                + TimeUtils.hashCodeOrZero(this.consentRequired)) * 31 + CoroutineUtils.nullableHashCode(this.callButtonEnabled);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkArgumentNotNull(parcel, 0);
        // Because questions is a raw List, a non-String element passes compilation but throws
        // ClassCastException inside writeStringList, and Parcel records a null list on its own.
        parcel.writeStringList(this.questions);
        // The four middle flags share the nullable-Boolean writer, in the same order as equals.
        ErrorReporter.writeNullableBoolean(parcel, this.autoDialEnabled);
        ErrorReporter.writeNullableBoolean(parcel, this.smsEnabled);
        ErrorReporter.writeNullableBoolean(parcel, this.emailEnabled);
        ErrorReporter.writeNullableBoolean(parcel, this.consentRequired);
        // callButtonEnabled is written last: null becomes a single 0, a set value goes to
        // writeBooleanWithFlag, and the early return only skips that call.
        Boolean bool = this.callButtonEnabled;
        if (bool == null) {
            parcel.writeInt(0);
            return;
        }
        IntFieldAccessor.writeBooleanWithFlag(parcel, bool);
    }
}
