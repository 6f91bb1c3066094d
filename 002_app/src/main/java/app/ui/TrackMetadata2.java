/*
 * Reads track title, artist, cover URL, duration and rank from a response wrapper's inner data
 * once, into final fields.
 */
package app.ui;

public final class TrackMetadata2 {
    public final String title;
    public final String artist;
    public final String coverUrl;
    public final int durationMs;
    public final int rank;

    public TrackMetadata2(ResponseWrapper wrapper) {
        this.durationMs = wrapper.innerData.getIntValue(-241124252);
        this.title = wrapper.innerData.getStringValue(1534043476);
        this.artist = wrapper.innerData.getStringValue(-1539906063);
        this.coverUrl = wrapper.innerData.getStringValue(209830866);
        // rank is the int that ShoppingDocumentUtils.parseColor returns for the looked-up string.
        this.rank = ShoppingDocumentUtils.parseColor(wrapper.innerData.getStringValue(-2115337775));
    }
}
