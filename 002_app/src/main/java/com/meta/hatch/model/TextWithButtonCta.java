/*
 * Serializable call-to-action value with text, an optional description, a style and an enabled
 * flag. equals and hashCode cover all four fields in that same order.
 */
package com.meta.hatch.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ComposeUtils2;
import X.LazyValue;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextWithButtonCta {
    public static final TextWithButtonCta$Companion Companion = new TextWithButtonCta$Companion(0);
    /**
     * Four slots. Only the third, which lines up with style, holds a lazily created serializer.
     */
    public static final LazyValue[] childSerializers = {null, null, ComposeUtils2.lazySerializer(178), null};
    public String description;
    public boolean enabled;
    public TextWithButtonCtaStyle style;
    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextWithButtonCta) {
                TextWithButtonCta textWithButtonCta = (TextWithButtonCta) obj;
                return Preconditions.areEqual(this.text, textWithButtonCta.text) && Preconditions.areEqual(this.description, textWithButtonCta.description) && this.style == textWithButtonCta.style && this.enabled == textWithButtonCta.enabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (this.text.hashCode() * 31 + TimeUtils.hashCodeOrZero(this.description)) * 31;
        return CoroutineUtils.combineHash(this.style, hash) + Boolean.hashCode(this.enabled);
    }
}
