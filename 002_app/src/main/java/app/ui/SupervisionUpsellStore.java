/*
 * Persists a map of supervision upsell eligibility as one encoded string under a single
 * preferences key. getUpsellEligibility decodes that string, seeding the key with an encoded empty
 * map when nothing is stored. saveUpsellEligibility encodes and overwrites the whole map, so
 * callers read the map, change it and save it back.
 */
package app.ui;

import java.util.HashMap;

public abstract class SupervisionUpsellStore {
    public static final HashMap getUpsellEligibility(AiConsentPrefsFactory aiConsentPrefsFactory) {
        Preconditions.requireNonNull(aiConsentPrefsFactory);
        HashMap newHashMap = MapFactory.newHashMap();
        EditorProvider editorProvider = aiConsentPrefsFactory.prefs;
        String string = editorProvider.getString("supervision_upsell_eligibility", "");
        JournalCodec Default = ViewHelper.createSourceForIndex(230);
        // A stored value that fails to decode returns an empty map but stays in place; only an
        // empty or null value gets overwritten.
        if (string != null && string.length() != 0) {
            try {
                StringCodec3 js = StringCodec3.INSTANCE;
                ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
                return (HashMap)Default.decode(string, new CodecType(js, valueSerializer));
            } catch (IllegalStateException | AppFailureException e) {
                return newHashMap;
            }
        }
        // Nothing stored yet: persist the empty map and return it
        StringCodec3 stringCodec3 = StringCodec3.INSTANCE;
        ValueSerializer valueSerializer2 = ValueSerializer.INSTANCE;
        String encoded = Default.encode(newHashMap, new CodecType(stringCodec3, valueSerializer2));
        PrefsEditor3 editor = editorProvider.edit();
        editor.putString("supervision_upsell_eligibility", encoded);
        editor.apply();
        return newHashMap;
    }
    
    /**
     * Replaces the stored map entirely, so entries missing from hashMap are dropped.
     */
    public static final void saveUpsellEligibility(AiConsentPrefsFactory aiConsentPrefsFactory, HashMap hashMap) {
        Preconditions.requireNonNull(aiConsentPrefsFactory);
        JournalCodec companion = ViewHelper.createSourceForIndex(231);
        StringCodec3 stringCodec3 = StringCodec3.INSTANCE;
        ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
        String encoded = companion.encode(hashMap, new CodecType(stringCodec3, valueSerializer));
        PrefsEditor3 editor = aiConsentPrefsFactory.prefs.edit();
        editor.putString("supervision_upsell_eligibility", encoded);
        editor.apply();
    }
}
