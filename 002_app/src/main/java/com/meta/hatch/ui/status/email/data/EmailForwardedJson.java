/*
 * A serializable message part made of a disposition, a content string and a contentId.
 * EmailMessageJson.toModel reads disposition to decide which parts become text segments and where.
 * equals compares all three strings null-safely.
 */
package com.meta.hatch.ui.status.email.data;

import X.CollectionHelpers;
import X.HashHelpers;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class EmailForwardedJson {
    public static final EmailForwardedJson$Companion Companion = new EmailForwardedJson$Companion(0);
    public String disposition;
    public String contentId;
    public String content;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmailForwardedJson) {
                EmailForwardedJson emailForwardedJson = (EmailForwardedJson) obj;
                if (!Preconditions.areEqual(this.disposition, emailForwardedJson.disposition) || !Preconditions.areEqual(this.content, emailForwardedJson.content) || !Preconditions.areEqual(this.contentId, emailForwardedJson.contentId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CollectionHelpers.hashOrZero(this.disposition);
        // All three fields compared by equals go into the hash, so equal parts always produce the
        // same hash code.
        return HashHelpers.combine(this.content, hash) + HashHelpers.hashOf(this.contentId);
    }
}
