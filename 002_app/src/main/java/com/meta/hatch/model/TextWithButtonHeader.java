/*
 * Serializable header value made of a title, a subtitle and an icon. equals compares the two
 * strings through Preconditions.areEqual and compares the icon by reference.
 */
package com.meta.hatch.model;

import X.TimeUtils;
import X.LazyValue;
import X.Preconditions;
import X.SerializerArrayFactory;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextWithButtonHeader {
    public static final TextWithButtonHeader$Companion Companion = new TextWithButtonHeader$Companion(0);
    public static final LazyValue[] childSerializers = SerializerArrayFactory.threeChildSerializers(null, null, 179);
    public TextWithButtonHeaderIcon icon;
    public String subtitle;
    public String title;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextWithButtonHeader) {
                TextWithButtonHeader textWithButtonHeader = (TextWithButtonHeader) obj;
                return Preconditions.areEqual(this.title, textWithButtonHeader.title) && Preconditions.areEqual(this.subtitle, textWithButtonHeader.subtitle) && this.icon == textWithButtonHeader.icon;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return TimeUtils.nullableHashCode(this.icon) + TimeUtils.combineStringHash(this.subtitle, this.title.hashCode() * 31);
    }
}
