/*
 * Stateless singleton search-type source that always reports the audio results page type.
 */
package app.ui;

public final class AudioSearchType implements SearchTypeSource {
    public static final AudioSearchType INSTANCE = new AudioSearchType();

    @Override
    public final SerpType getSearchType() {
        return SerpType.AUDIO;
    }
}
