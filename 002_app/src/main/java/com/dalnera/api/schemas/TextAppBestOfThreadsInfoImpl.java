/*
 * Holds a thread summary made of five optional texts and three optional flags, all set once by the
 * constructor. Both field lookup and the string-keyed map are delegated to
 * BestOfThreadsInfoFields, which receives this instance. getThreadsInfoDict wraps the instance in
 * an adapter. equals and hashCode cover all eight fields, and writeToParcel flattens them in a
 * fixed order.
 */
package com.dalnera.api.schemas;

import X.BestOfThreadsInfoDict;
import X.BestOfThreadsInfoDictAdapter;
import X.BestOfThreadsInfoFields;
import X.ErrorReporter;
import X.PlainModelBase;
import X.Preconditions;
import X.SchemaParcelCreator;
import X.StringConstants;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppBestOfThreadsInfoImpl extends PlainModelBase implements TextAppBestOfThreadsInfo, Parcelable {
    public static final Parcelable.Creator CREATOR = new SchemaParcelCreator(96);
    public final String threadTitle;
    public final String threadSubtitle;
    public final String threadSummary;
    public final Boolean pinned;
    public final Boolean muted;
    public final Boolean archived;
    public final String threadFooter;
    public final String threadCtaLabel;

    /**
     * Parameter order differs from field order: the three flags come first (pinned, muted,
     * archived), then title, subtitle, summary, footer and call-to-action label. The five strings
     * are positional, so swapping two of them still compiles but stores each in the wrong field.
     */
    public TextAppBestOfThreadsInfoImpl(Boolean bool, Boolean bool2, Boolean bool3, String str, String str2, String str3, String str4, String str5) {
        super(StringConstants.lookup(462));
        this.threadTitle = str;
        this.threadSubtitle = str2;
        this.threadSummary = str3;
        this.pinned = bool;
        this.muted = bool2;
        this.archived = bool3;
        this.threadFooter = str4;
        this.threadCtaLabel = str5;
    }

    @Override
    public final BestOfThreadsInfoDict getThreadsInfoDict() {
        // A new adapter is built around this instance on every call, so two calls never return the
        // same object.
        return new BestOfThreadsInfoDictAdapter(this);
    }

    @Override
    public final String getThreadTitle() {
        return this.threadTitle;
    }

    @Override
    public final String getThreadSubtitle() {
        return this.threadSubtitle;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Lookup by integer key is handed to BestOfThreadsInfoFields together with this instance.
        return BestOfThreadsInfoFields.readField(this, i);
    }

    @Override
    public final String getThreadSummary() {
        return this.threadSummary;
    }

    @Override
    public final String getThreadFooter() {
        return this.threadFooter;
    }

    @Override
    public final String getThreadCtaLabel() {
        return this.threadCtaLabel;
    }

    @Override
    public final Boolean getPinned() {
        return this.pinned;
    }

    @Override
    public final Boolean getMuted() {
        return this.muted;
    }

    @Override
    public final Boolean getArchived() {
        return this.archived;
    }

    @Override
    public final Map toFieldMap() {
        // Map construction is delegated the same way, so that helper decides the key names and
        // which null values are kept.
        return BestOfThreadsInfoFields.buildFieldMap(this);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextAppBestOfThreadsInfoImpl) {
                TextAppBestOfThreadsInfoImpl textAppBestOfThreadsInfoImpl = (TextAppBestOfThreadsInfoImpl) obj;
                // All eight fields go through areEqual, and a single mismatch returns false.
                if (!Preconditions.areEqual(this.threadTitle, textAppBestOfThreadsInfoImpl.threadTitle) || !Preconditions.areEqual(this.threadSubtitle, textAppBestOfThreadsInfoImpl.threadSubtitle) || !Preconditions.areEqual(this.threadSummary, textAppBestOfThreadsInfoImpl.threadSummary) || !Preconditions.areEqual(this.pinned, textAppBestOfThreadsInfoImpl.pinned) || !Preconditions.areEqual(this.muted, textAppBestOfThreadsInfoImpl.muted) || !Preconditions.areEqual(this.archived, textAppBestOfThreadsInfoImpl.archived) || !Preconditions.areEqual(this.threadFooter, textAppBestOfThreadsInfoImpl.threadFooter) || !Preconditions.areEqual(this.threadCtaLabel, textAppBestOfThreadsInfoImpl.threadCtaLabel)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded with a multiply-by-31 chain in declaration order, each through a
        // helper given the possibly-null value. The last field uses a separate string helper.
        return (((((((((((((TimeUtils.stringHashCode(this.threadTitle) * 31) + TimeUtils.stringHashCode(this.threadSubtitle)) * 31) + TimeUtils.stringHashCode(this.threadSummary)) * 31) + TimeUtils.hashCodeOrZero(this.pinned)) * 31) + TimeUtils.hashCodeOrZero(this.muted)) * 31) + TimeUtils.hashCodeOrZero(this.archived)) * 31) + TimeUtils.stringHashCode(this.threadFooter)) * 31) + TimeUtils.lastStringHashCode(this.threadCtaLabel);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameterNotNull(parcel, 0);
        // Fields are written in declaration order (title, subtitle, summary, the three flags,
        // footer, label), which is not the constructor's argument order. The flags go through a
        // nullable-boolean helper.
        parcel.writeString(this.threadTitle);
        parcel.writeString(this.threadSubtitle);
        parcel.writeString(this.threadSummary);
        ErrorReporter.writeNullableBoolean(parcel, this.pinned);
        ErrorReporter.writeNullableBoolean(parcel, this.muted);
        ErrorReporter.writeNullableBoolean(parcel, this.archived);
        parcel.writeString(this.threadFooter);
        parcel.writeString(this.threadCtaLabel);
    }
}
