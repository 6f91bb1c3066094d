/*
 * Lazily wraps two optional child nodes as MediaPrimary and MediaSecondary and caches each in the
 * reader under its field key and this class. A missing node yields null, and a cached
 * NullSentinel.INSTANCE reads as null. The primary key is the same number ItemLookup2 uses. Since
 * the class is passed with it, entries from the two classes are looked up separately.
 */
package app.ui;

public final class MediaLookup extends ContentItem {
    public final MediaPrimary getMediaPrimary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(-343458613, clazz);

        MediaPrimary mediaPrimary;
        if (cached != null) {
            mediaPrimary = cached == NullSentinel.INSTANCE ? null : (MediaPrimary) cached;
        } else {
            FieldReader2 node = reader.getNodeObject(-343458613);
            mediaPrimary = node != null ? new MediaPrimary(null, node) : null;
            reader.storeValue(clazz, mediaPrimary, -343458613);
        }

        return mediaPrimary;
    }

    public final MediaSecondary getMediaSecondary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(3599307, clazz);

        MediaSecondary mediaSecondary;
        if (cached != null) {
            mediaSecondary = cached == NullSentinel.INSTANCE ? null : (MediaSecondary) cached;
        } else {
            FieldReader2 node = reader.getNodeObject(3599307);
            mediaSecondary = node != null ? new MediaSecondary(null, node) : null;
            reader.storeValue(clazz, mediaSecondary, 3599307);
        }

        return mediaSecondary;
    }

    public MediaLookup(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
