/*
 * Mutable record of a media track's format: dimensions, bitrate, sample rate, timing, mime type,
 * language and an enabled switch, with boxed fields left null when unknown. The no-argument
 * constructor leaves every boxed field null and enabled false. Equality compares all nine fields,
 * and hashCode combines the same fields.
 */
package app.ui;

public final class MediaFormatInfo {
    /**
     * Fields are public and non-final, and equals and hashCode read every one of them, so an
     * instance used as a hash key must not be changed while it is stored.
     */
    public boolean enabled;
    public Integer width;
    public String mimeType;
    public Long durationUs;
    public String language;
    public Integer height;
    public Long startUs;
    public Integer bitrate;
    public Integer sampleRate;

    public MediaFormatInfo() {
        this(null, null, null, null, null, null, null, null, false);
    }

    /**
     * The argument order differs from the field order: sizes and rates come first, then timings,
     * then the strings and the flag.
     */
    public MediaFormatInfo(Integer width, Integer height, Integer bitrate, Integer sampleRate, Long durationUs, Long startUs, String mimeType, String language, boolean enabled) {
        this.enabled = enabled;
        this.width = width;
        this.mimeType = mimeType;
        this.durationUs = durationUs;
        this.language = language;
        this.height = height;
        this.startUs = startUs;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFormatInfo)) {
            return false;
        }
        MediaFormatInfo yj = (MediaFormatInfo) obj;
        if (this.enabled == yj.enabled && Preconditions.areEqual(this.width, yj.width) && Preconditions.areEqual(this.mimeType, yj.mimeType) && Preconditions.areEqual(this.durationUs, yj.durationUs) && Preconditions.areEqual(this.language, yj.language) && Preconditions.areEqual(this.height, yj.height) && Preconditions.areEqual(this.startUs, yj.startUs) && Preconditions.areEqual(this.bitrate, yj.bitrate) && Preconditions.areEqual(this.sampleRate, yj.sampleRate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // enabled and width are summed before the first multiply, so both enter at the same
        // weight; each later field is added after the running value is multiplied by 31, ending
        // with sampleRate at weight 1.
        return (((((((UiHelpers.hashBoolean(this.enabled) + HashUtils3.hashOf(this.width)) * 31
                + HashUtils3.hashOfString(this.mimeType)) * 31 + HashUtils3.hashOf(this.durationUs)) * 31
                + HashUtils3.hashOfString(this.language)) * 31 + HashUtils3.hashOf(this.height)) * 31
                + HashUtils3.hashOf(this.startUs)) * 31 + HashUtils3.hashOf(this.bitrate)) * 31
                + HashUtils3.hashOfObject(this.sampleRate);
    }
}
