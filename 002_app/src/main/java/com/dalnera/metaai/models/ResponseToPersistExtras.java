/*
 * Holds an assistant response to keep, with its conversation and message ids and optional source
 * and prompt texts, and carries it across Android Parcels. Equality and hashing cover all five
 * strings.
 */
package com.dalnera.metaai.models;

import X.CoroutineUtils;
import X.TimeUtils;
import X.Preconditions;
import X.ExtrasCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseToPersistExtras implements Parcelable {
    /**
     * Instances are rebuilt from a Parcel through this creator, which has to read the strings in
     * the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new ExtrasCreator(61);
    public final String responseText;
    public final String conversationId;
    public final String messageId;
    public final String sourceText;
    public final String promptText;

    public ResponseToPersistExtras(String responseText, String conversationId, String messageId, String sourceText, String promptText) {
        // Only the first three strings go through this check; sourceText and promptText are left
        // unchecked.
        CoroutineUtils.requireAllNonNull(responseText, conversationId, messageId);
        this.responseText = responseText;
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.sourceText = sourceText;
        this.promptText = promptText;
    }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // The three checked strings are compared with a direct equals call; the two unchecked
            // ones go through Preconditions.areEqual instead.
            return (o instanceof ResponseToPersistExtras) &&
                this.responseText.equals(((ResponseToPersistExtras)o).responseText) &&
                this.conversationId.equals(((ResponseToPersistExtras)o).conversationId) &&
                this.messageId.equals(((ResponseToPersistExtras)o).messageId) &&
                Preconditions.areEqual(this.sourceText, ((ResponseToPersistExtras)o).sourceText) &&
                Preconditions.areEqual(this.promptText, ((ResponseToPersistExtras)o).promptText);
        }
        // Same reference, so equal without comparing any field.
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a chain: the response hash is folded with conversationId, that result
        // with messageId, then the source hash is added, the sum multiplied by 31, and the
        // prompt's hash added last.
        int responseHash = CoroutineUtils.hashOf(this.responseText);
        int conversationHash = TimeUtils.combineHash(this.conversationId, responseHash);
        int messageHash = TimeUtils.combineHash(this.messageId, conversationHash);
        int sourceHash = TimeUtils.nullableHash(this.sourceText);
        return (((messageHash + sourceHash) * 31)) + TimeUtils.trailingNullableHash(this.promptText);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.requireNotNull(parcel);
        // Write order is the wire format: response, conversation id, message id, source, prompt;
        // changing it here needs the same change in the creator's reads.
        parcel.writeString(this.responseText);
        parcel.writeString(this.conversationId);
        parcel.writeString(this.messageId);
        parcel.writeString(this.sourceText);
        parcel.writeString(this.promptText);
    }
}
