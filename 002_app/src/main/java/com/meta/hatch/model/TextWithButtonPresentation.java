/*
 * Serializable model of a text-with-buttons screen: title, text format, body, footer, CTA style,
 * dismissible flag, button list and optional header. equals and hashCode walk these eight fields
 * in that same order. textFormat and ctaStyle are compared by reference, the booleans directly,
 * and the rest through Preconditions.areEqual.
 */
package com.meta.hatch.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ComposeUtils2;
import X.LazyValue;
import X.Preconditions;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextWithButtonPresentation {
    public static final TextWithButtonPresentation$Companion Companion = new TextWithButtonPresentation$Companion(0);
    /**
     * Eight slots, one per field. Only the second, fifth and seventh hold lazily created
     * serializers, and the others are null.
     */
    public static final LazyValue[] childSerializers = {null, ComposeUtils2.lazySerializer(180), null, null, ComposeUtils2.lazySerializer(181), null, ComposeUtils2.lazySerializer(182), null};
    public String body;
    public List buttons;
    public TextWithButtonCtaStyle ctaStyle;
    public boolean dismissible;
    public String footer;
    public TextWithButtonHeader header;
    public TextWithButtonTextFormat textFormat;
    public String title;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextWithButtonPresentation) {
                TextWithButtonPresentation textWithButtonPresentation = (TextWithButtonPresentation) obj;
                return Preconditions.areEqual(this.title, textWithButtonPresentation.title) && this.textFormat == textWithButtonPresentation.textFormat && Preconditions.areEqual(this.body, textWithButtonPresentation.body) && Preconditions.areEqual(this.footer, textWithButtonPresentation.footer) && this.ctaStyle == textWithButtonPresentation.ctaStyle && this.dismissible == textWithButtonPresentation.dismissible && Preconditions.areEqual(this.buttons, textWithButtonPresentation.buttons) && Preconditions.areEqual(this.header, textWithButtonPresentation.header);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = TimeUtils.combineBooleanHash(this.dismissible, CoroutineUtils.combineHash(this.ctaStyle, (TimeUtils.hashCodeOrZero(this.footer) + TimeUtils.combineStringHash(this.body, CoroutineUtils.combineHash(this.textFormat, this.title.hashCode() * 31))) * 31));
        int hashWithButtons = CoroutineUtils.combineHash(this.buttons, hash);
        TextWithButtonHeader textWithButtonHeader = this.header;
        return hashWithButtons + (textWithButtonHeader == null ? 0 : textWithButtonHeader.hashCode());
    }
}
