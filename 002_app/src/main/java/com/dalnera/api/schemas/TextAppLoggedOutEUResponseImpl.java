/*
 * Mutable model of the consent prompt response. Its fields are public and not final, and the
 * constructor sets only the type name, so content must be assigned after construction. Keyed
 * lookup and map conversion go to LoggedOutEUResponseMerger. equals, hashCode and writeToParcel
 * visit the eleven fields in one fixed order: accountStatus, title, acceptedConsent,
 * declinedConsent, required, subtitle, body, primaryButtonText, secondaryButtonText, showBanner,
 * footerText. The parcel reader has to repeat that order.
 */
package com.dalnera.api.schemas;

import X.AccountStatus;
import X.IndexedCreator;
import X.IndexedModelBase;
import X.LoggedOutEUResponseMerger;
import X.Preconditions;
import X.ErrorReporter;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppLoggedOutEUResponseImpl extends IndexedModelBase implements TextAppLoggedOutEUResponse, Parcelable {
    public static final Parcelable.Creator CREATOR = IndexedCreator.create(18);
    /**
     * These fields feed equals and hashCode. Changing one after the instance is stored in a
     * hash-based collection changes its hash, so the stored entry can no longer be found by
     * lookup.
     */
    public AccountStatus accountStatus;
    public Boolean acceptedConsent;
    public String body;
    public Boolean declinedConsent;
    public String footerText;
    public String primaryButtonText;
    /**
     * required and showBanner are primitives and default to false until assigned. The other fields
     * default to null.
     */
    public boolean required;
    public String secondaryButtonText;
    public boolean showBanner;
    public String subtitle;
    public String title;

    @Override
    public final AccountStatus getAccountStatus() {
        return this.accountStatus;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Keyed lookup is delegated to LoggedOutEUResponseMerger with this instance.
        return LoggedOutEUResponseMerger.getFieldValue(this, i);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final String getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    @Override
    public final String getSecondaryButtonText() {
        return this.secondaryButtonText;
    }

    @Override
    public final boolean isShowBanner() {
        return this.showBanner;
    }

    @Override
    public final String getFooterText() {
        return this.footerText;
    }

    @Override
    public final Boolean getAcceptedConsent() {
        return this.acceptedConsent;
    }

    @Override
    public final Boolean getDeclinedConsent() {
        return this.declinedConsent;
    }

    @Override
    public final boolean isRequired() {
        return this.required;
    }

    @Override
    public final Map toMap() {
        return LoggedOutEUResponseMerger.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects any other type before the cast below.
        if (!(obj instanceof TextAppLoggedOutEUResponseImpl)) {
            return false;
        }
        TextAppLoggedOutEUResponseImpl textAppLoggedOutEUResponseImpl = (TextAppLoggedOutEUResponseImpl) obj;
        // Fails at the first differing field. The two primitive flags are compared with !=, and
        // the other nine fields go through Preconditions.areEqual.
        if (!Preconditions.areEqual(this.accountStatus, textAppLoggedOutEUResponseImpl.accountStatus) || !Preconditions.areEqual(this.title, textAppLoggedOutEUResponseImpl.title) || !Preconditions.areEqual(this.acceptedConsent, textAppLoggedOutEUResponseImpl.acceptedConsent) || !Preconditions.areEqual(this.declinedConsent, textAppLoggedOutEUResponseImpl.declinedConsent) || this.required != textAppLoggedOutEUResponseImpl.required || !Preconditions.areEqual(this.subtitle, textAppLoggedOutEUResponseImpl.subtitle) || !Preconditions.areEqual(this.body, textAppLoggedOutEUResponseImpl.body) || !Preconditions.areEqual(this.primaryButtonText, textAppLoggedOutEUResponseImpl.primaryButtonText) || !Preconditions.areEqual(this.secondaryButtonText, textAppLoggedOutEUResponseImpl.secondaryButtonText) || this.showBanner != textAppLoggedOutEUResponseImpl.showBanner || !Preconditions.areEqual(this.footerText, textAppLoggedOutEUResponseImpl.footerText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in the same order as equals. combineStringHash and combineBooleanHash
        // each fold in one field and take the running value as their second argument. The other
        // fields are added and then multiplied by 31.
        int hashCode = TimeUtils.hashNullable(this.accountStatus) * 31;
        int hashCode2 = (((TimeUtils.combineStringHash(this.title, hashCode) + TimeUtils.hashNullable(this.acceptedConsent)) * 31) + TimeUtils.hashNullable(this.declinedConsent)) * 31;
        int hashCode3 = (((((((TimeUtils.combineBooleanHash(this.required, hashCode2) + TimeUtils.hashNullableString(this.subtitle)) * 31) + TimeUtils.hashNullableString(this.body)) * 31) + TimeUtils.hashNullableString(this.primaryButtonText)) * 31) + TimeUtils.hashNullableString(this.secondaryButtonText)) * 31;
        return TimeUtils.combineBooleanHash(this.showBanner, hashCode3) + TimeUtils.hashNullableString(this.footerText);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.writeVersion(parcel, 0);
        // accountStatus goes through writeValue, which writes a type tag before the value, unlike
        // the fixed-type writes that follow.
        parcel.writeValue(this.accountStatus);
        parcel.writeString(this.title);
        // The consent flags use writeNullableBoolean so that null stays apart from false. required
        // and showBanner below are primitives, written as 1 or 0.
        ErrorReporter.writeNullableBoolean(parcel, this.acceptedConsent);
        ErrorReporter.writeNullableBoolean(parcel, this.declinedConsent);
        parcel.writeInt(this.required ? 1 : 0);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.body);
        parcel.writeString(this.primaryButtonText);
        parcel.writeString(this.secondaryButtonText);
        parcel.writeInt(this.showBanner ? 1 : 0);
        parcel.writeString(this.footerText);
    }

    /**
     * The type name comes from the caller rather than a fixed literal. Every content field is left
     * at its default.
     */
    public TextAppLoggedOutEUResponseImpl(String str) {
        super(str, 0);
    }
}
