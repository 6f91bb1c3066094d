/*
 * Serializable JSON shape of one button. The no-arg constructor sets the strings to empty and
 * enabled to false, and toCta turns the button into a TextWithButtonCta, or into null when it has
 * no usable text.
 */
package com.meta.hatch.model;

import X.ErrorResultFactory;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class TextWithButtonButtonJson {
    public static final TextWithButtonButtonJson$Companion Companion = new TextWithButtonButtonJson$Companion(0);
    public String description;
    public boolean enabled;
    public String style;
    public String text;

    public TextWithButtonButtonJson() {
        this.text = "";
        this.description = "";
        this.style = "";
        this.enabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Each string is first passed through ErrorResultFactory.trim. Returns null when the resulting
     * text is empty. Otherwise an empty description becomes null, and style maps to PRIMARY only
     * when it equals "primary" ignoring case; anything else, including null, maps to SECONDARY.
     * Example: style "PRIMARY" gives PRIMARY, while style "accent" gives SECONDARY.
     */
    public final TextWithButtonCta toCta() {
        String ctaText = ErrorResultFactory.trim(this.text);
        if (ctaText.length() > 0) {
            String ctaDescription = ErrorResultFactory.trim(this.description);
            if (ctaDescription.length() <= 0) {
                ctaDescription = null;
            }
            String styleName = ErrorResultFactory.trim(this.style);
            TextWithButtonCtaStyle textWithButtonCtaStyle;
            if (styleName == null || !styleName.equalsIgnoreCase("primary")) {
                textWithButtonCtaStyle = TextWithButtonCtaStyle.SECONDARY;
            } else {
                textWithButtonCtaStyle = TextWithButtonCtaStyle.PRIMARY;
            }
            boolean ctaEnabled = this.enabled;
            TextWithButtonCta cta = new TextWithButtonCta();
            cta.text = ctaText;
            cta.description = ctaDescription;
            cta.style = textWithButtonCtaStyle;
            cta.enabled = ctaEnabled;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return cta;
        }
        return null;
    }

    public TextWithButtonButtonJson(int i) {
    }
}
