/*
 * Static factories for three list item kinds; each one fills the item's fields from its arguments
 * and tags the item with its own view type constant.
 */
package app.ui;

public abstract class ItemFactory {
    public Integer itemType;

    /**
     * Int flags become booleans through != 0, so any nonzero value, such as 2 or -1, sets enabled
     * to true.
     */
    public static TypedItem createTypedItem(Long startTime, Long endTime, String label, int enabled) {
        Integer viewType = Constants2.TYPED;
        TypedItem item = new TypedItem(viewType);
        item.startTime = startTime;
        item.endTime = endTime;
        item.label = label;
        item.enabled = enabled != 0;
        return item;
    }

    public static MediaItem createMediaItem(ParticipantRole role, int isLocal, int isVideo, long timestamp) {
        Integer viewType = Constants2.MEDIA;
        MediaItem item = new MediaItem(viewType);
        item.timestamp = timestamp;
        item.role = role;
        item.isLocal = isLocal != 0;
        item.isVideo = isVideo != 0;
        return item;
    }

    /**
     * Sets the same fields as createMediaItem; only the item class and the view type constant
     * differ.
     */
    public static VoiceItem createVoiceItem(ParticipantRole role, int isLocal, int isVideo, long timestamp) {
        Integer viewType = Constants2.VOICE;
        VoiceItem item = new VoiceItem(viewType);
        item.timestamp = timestamp;
        item.role = role;
        item.isLocal = isLocal != 0;
        item.isVideo = isVideo != 0;
        return item;
    }
}
