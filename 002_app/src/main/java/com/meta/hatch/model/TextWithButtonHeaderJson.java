/*
 * Serializable JSON shape of a header holding title, subtitle and icon as plain strings. There is
 * no explicit constructor, so all three start null.
 */
package com.meta.hatch.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextWithButtonHeaderJson {
    public static final TextWithButtonHeaderJson$Companion Companion = new TextWithButtonHeaderJson$Companion(0);
    public String icon;
    public String subtitle;
    public String title;
}
