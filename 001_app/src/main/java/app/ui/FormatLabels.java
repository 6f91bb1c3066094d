/*
 * Maps seven lowercase image format keys to display labels, including an "other" entry alongside
 * the six named formats.
 */
package app.ui;

import java.util.Map;

public abstract class FormatLabels {
    public static final Map labels = MapFactory.mapOf(new Pair2[]{CollectionUtils4.pairOf("jpeg", "JPEG"), CollectionUtils4.pairOf("webp", "WebP"), CollectionUtils4.pairOf("avif", "AVIF"), CollectionUtils4.pairOf("heic", "HEIC"), CollectionUtils4.pairOf("png", "PNG"), CollectionUtils4.pairOf("gif", "GIF"), CollectionUtils4.pairOf("other", "Other")});
}
