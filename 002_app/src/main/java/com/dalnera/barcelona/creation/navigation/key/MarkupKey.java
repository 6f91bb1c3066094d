/*
 * Serializable navigation key holding a source id, text and a style name. equals and hashCode use
 * all three in declaration order.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class MarkupKey implements NavigationKey {
    public static final MarkupKey$Companion Companion = new MarkupKey$Companion(0);
    public String sourceId, text, styleName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkupKey)) {
            return false;
        }
        MarkupKey markupKey = (MarkupKey) obj;
        return Preconditions.areEqual(this.sourceId, markupKey.sourceId) && Preconditions.areEqual(this.text, markupKey.text) && Preconditions.areEqual(this.styleName, markupKey.styleName);
    }

    @Override
    public final int hashCode() {
        int hashOrZero = CoroutineUtils.hashOrZero(this.sourceId);
        int hashOrZero2 = TimeUtils.hashOrZero(this.text);
        // With parts 1, 2 and 3 for sourceId, text and styleName, the hash is (1+2)*31+3 = 96.
        return (((hashOrZero + hashOrZero2) * 31) + TimeUtils.hashCodeOrZero(this.styleName));
    }
}
