/*
 * Serializable navigation key holding a source id, quote text and quote author. Equality and
 * hashing use all three fields in declaration order.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class CreateQuoteKey implements NavigationKey {
    public static final CreateQuoteKey$Companion Companion = new CreateQuoteKey$Companion(0);
    public String sourceId, quoteText, quoteAuthor;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateQuoteKey)) {
            return false;
        }
        CreateQuoteKey createQuoteKey = (CreateQuoteKey) obj;
        return Preconditions.areEqual(this.sourceId, createQuoteKey.sourceId) && Preconditions.areEqual(this.quoteText, createQuoteKey.quoteText) && Preconditions.areEqual(this.quoteAuthor, createQuoteKey.quoteAuthor);
    }

    @Override
    public final int hashCode() {
        int hashOrZero = CoroutineUtils.hashOrZero(this.sourceId);
        int combineString = TimeUtils.combineString(this.quoteText, hashOrZero);
        // sourceId's part is combined with quoteText, then quoteAuthor's part is added. If the
        // combine returns 100 and quoteAuthor's part is 4, the hash is 104.
        return combineString + TimeUtils.hashOrZero(this.quoteAuthor);
    }
}
