/*
 * Parcelable model of a sign-in help response holding six strings and three nullable Boolean
 * switches. Key lookup and map conversion go through SignInHelpers with this instance. equals,
 * hashCode and writeToParcel are written here and all follow one field order: help title, help
 * enabled, help URL, subtitle, message body, contact enabled, reset enabled, CTA text, footer
 * note. That order differs from the order in which the fields are declared, so a change must
 * follow it and not the declarations.
 */
package com.dalnera.api.schemas;

import X.StickerUtils;
import X.ModelBaseWithFlag;
import X.ErrorReporter;
import X.Preconditions;
import X.SignInHelpers;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class SignInHelpResponseImpl extends ModelBaseWithFlag implements Parcelable, SignInHelpResponse {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(26);
    public Boolean contactEnabled;
    public String ctaText;
    public String footerNote;
    public String helpTitle;
    public String helpUrl;
    public Boolean helpEnabled;
    public String messageBody;
    public Boolean resetEnabled;
    public String subtitle;

    @Override
    public final String getHelpTitle() {
        return this.helpTitle;
    }

    @Override
    public final Boolean getHelpEnabled() {
        return this.helpEnabled;
    }

    @Override
    public final String getHelpUrl() {
        return this.helpUrl;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getMessageBody() {
        return this.messageBody;
    }

    @Override
    public final Boolean getContactEnabled() {
        return this.contactEnabled;
    }

    @Override
    public final Boolean getResetEnabled() {
        return this.resetEnabled;
    }

    @Override
    public final String getCtaText() {
        return this.ctaText;
    }

    @Override
    public final String getFooterNote() {
        return this.footerNote;
    }

    @Override
    public final Object getFieldByKey(int i) {
        return SignInHelpers.getFieldByKey(this, i);
    }

    @Override
    public final Map toMap() {
        return SignInHelpers.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignInHelpResponseImpl)) {
            return false;
        }
        SignInHelpResponseImpl signInHelpResponseImpl = (SignInHelpResponseImpl) other;
        // All nine fields must match, in the same order as the hash and the Parcel record, and the
        // first mismatch ends the check.
        return Preconditions.areEqual(this.helpTitle, signInHelpResponseImpl.helpTitle) && Preconditions.areEqual(this.helpEnabled, signInHelpResponseImpl.helpEnabled) && Preconditions.areEqual(this.helpUrl, signInHelpResponseImpl.helpUrl) && Preconditions.areEqual(this.subtitle, signInHelpResponseImpl.subtitle) && Preconditions.areEqual(this.messageBody, signInHelpResponseImpl.messageBody) && Preconditions.areEqual(this.contactEnabled, signInHelpResponseImpl.contactEnabled) && Preconditions.areEqual(this.resetEnabled, signInHelpResponseImpl.resetEnabled) && Preconditions.areEqual(this.ctaText, signInHelpResponseImpl.ctaText) && Preconditions.areEqual(this.footerNote, signInHelpResponseImpl.footerNote);
    }

    @Override
    public final int hashCode() {
        int result = StickerUtils.hashStringMid(this.helpTitle) * 31;
        int helpEnabledHash = StickerUtils.hashBoolean(this.helpEnabled);
        int helpUrlHash = StickerUtils.hashStringMid(this.helpUrl);
        int subtitleHash = StickerUtils.hashStringMid(this.subtitle);
        int messageBodyHash = StickerUtils.hashStringMid(this.messageBody);
        int contactEnabledHash = StickerUtils.hashBoolean(this.contactEnabled);
        int resetEnabledHash = StickerUtils.hashBoolean(this.resetEnabled);
        int ctaTextHash = StickerUtils.hashStringMid(this.ctaText);
        // Polynomial hash with multiplier 31 over the nine fields, with footerNote added last and
        // not multiplied. With field hashes 1 followed by eight zeros the result would be 31 to
        // the power 8, which exceeds the int range and wraps.
        return ((((((((((((((result + helpEnabledHash) * 31) + helpUrlHash) * 31) + subtitleHash) * 31) + messageBodyHash) * 31) + contactEnabledHash) * 31) + resetEnabledHash) * 31) + ctaTextHash) * 31) + StickerUtils.hashStringEnd(this.footerNote);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelFlag(parcel, 0);
        parcel.writeString(this.helpTitle);
        // The three Boolean fields are written with ErrorReporter.writeNullableBoolean at their
        // positions in the field order, interleaved with the strings, so a reader must follow the
        // same sequence.
        ErrorReporter.writeNullableBoolean(parcel, this.helpEnabled);
        parcel.writeString(this.helpUrl);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.messageBody);
        ErrorReporter.writeNullableBoolean(parcel, this.contactEnabled);
        ErrorReporter.writeNullableBoolean(parcel, this.resetEnabled);
        parcel.writeString(this.ctaText);
        parcel.writeString(this.footerNote);
    }

    public SignInHelpResponseImpl(String str) {
        super(str, 0);
    }
}
