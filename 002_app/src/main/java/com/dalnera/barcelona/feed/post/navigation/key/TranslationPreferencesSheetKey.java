/*
 * Serializable navigation key naming a target language, a source language and a language code,
 * with equality and hashing over all three.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X.TimeUtils;
import X._0BZ6;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class TranslationPreferencesSheetKey implements NavigationKey {
    public static final TranslationPreferencesSheetKey$Companion Companion = new TranslationPreferencesSheetKey$Companion(0);
    public String languageCode;
    public String sourceLanguage;
    public String targetLanguage;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationPreferencesSheetKey)) {
            return false;
        }
        TranslationPreferencesSheetKey translationPreferencesSheetKey = (TranslationPreferencesSheetKey) other;
        // Checks targetLanguage, then sourceLanguage, then languageCode, stopping at the first
        // mismatch.
        return _0BZ6.areEqual(this.targetLanguage, translationPreferencesSheetKey.targetLanguage) && _0BZ6.areEqual(this.sourceLanguage, translationPreferencesSheetKey.sourceLanguage) && _0BZ6.areEqual(this.languageCode, translationPreferencesSheetKey.languageCode);
    }

    @Override
    public final int hashCode() {
        // Computes (h(targetLanguage) * 31 + h(sourceLanguage)) * 31 + h(languageCode), where h is
        // each field's helper hash, taking fields in the same order as equals.
        return (TimeUtils.nullableHash(this.targetLanguage) * 31 + TimeUtils.nullableHash(this.sourceLanguage)) * 31 + TimeUtils.hashOrZero(this.languageCode);
    }
}
