/*
 * Kinds of audio match; getValue returns each one's string, which here always equals the
 * constant's own name.
 */
package app.ui;

public enum AudioMatchType implements ValuedEnum {
    HCM_AUDIO_SPECIFIC_SONG_MATCH("HCM_AUDIO_SPECIFIC_SONG_MATCH"),
    HCM_AUDIO_SPECIFIC_TREND_MATCH("HCM_AUDIO_SPECIFIC_TREND_MATCH"),
    HCM_AUDIO_TRENDING_AUDIO_LIST_MATCH("HCM_AUDIO_TRENDING_AUDIO_LIST_MATCH");

    public final String value;

    AudioMatchType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
