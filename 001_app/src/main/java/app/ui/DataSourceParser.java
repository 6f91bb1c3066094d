/*
 * Maps cache-source strings to ImageTagIds constants and reads values out of an ImageLogEvent's
 * extras maps. parseSource and parseMemorySource each accept a different set of strings for the
 * same group of tags, with several strings sharing one tag, and both return -1 for null or unknown
 * input. findExtra searches primaryExtras, then secondaryExtras, then fallbackExtras, and
 * getIntExtra builds on that search; getOrigin uses its own lookup order.
 */
package app.ui;

import java.util.Map;

public final class DataSourceParser {
    public static final DataSourceParser INSTANCE = new DataSourceParser(0);

    public static final int parseSource(String str) {
        if (str != null) {
            // The switch on hashCode is followed by equals, so a different string whose hash
            // collides falls through to break and ends at -1. Matching is case-sensitive, so
            // "Memory" also gives -1.
            switch (str.hashCode()) {
                case -1077756671:
                    if (str.equals("memory")) {
                        return ImageTagIds.cacheMemoryDecoded;
                    }
                    break;
                case 3083677:
                    if (str.equals("disk")) {
                        return ImageTagIds.cacheDisk;
                    }
                    break;
                case 3143036:
                    if (str.equals("file")) {
                        return ImageTagIds.cacheLocal;
                    }
                    break;
                case 42076498:
                    if (str.equals("encoded_memory")) {
                        return ImageTagIds.cacheMemoryEncoded;
                    }
                    break;
                // "file" and "content" both map to cacheLocal, so the returned tag cannot tell
                // them apart.
                case 951530617:
                    if (str.equals("content")) {
                        return ImageTagIds.cacheLocal;
                    }
                    break;
                case 1843485230:
                    if (str.equals("network")) {
                        return ImageTagIds.cacheNetwork;
                    }
                    break;
            }
        }
        return -1;
    }

    public static final int parseMemorySource(String str) {
        if (str != null) {
            switch (str.hashCode()) {
                case 3083677:
                    if (str.equals("disk")) {
                        return ImageTagIds.cacheDisk;
                    }
                    break;
                case 103145323:
                    if (str.equals("local")) {
                        return ImageTagIds.cacheLocal;
                    }
                    break;
                // "memory_bitmap_shortcut" and "memory_bitmap" both yield cacheMemoryDecoded.
                case 170979864:
                    if (str.equals("memory_bitmap_shortcut")) {
                        return ImageTagIds.cacheMemoryDecoded;
                    }
                    break;
                case 616257488:
                    if (str.equals("memory_encoded")) {
                        return ImageTagIds.cacheMemoryEncoded;
                    }
                    break;
                case 1453899309:
                    if (str.equals("memory_bitmap")) {
                        return ImageTagIds.cacheMemoryDecoded;
                    }
                    break;
                case 1843485230:
                    if (str.equals("network")) {
                        return ImageTagIds.cacheNetwork;
                    }
                    break;
            }
        }
        return -1;
    }

    /**
     * A null value in an earlier map counts as a missing key, so the search moves on: primary
     * {"w": null} with secondary {"w": 5} gives 5. Returns null when no map holds a non-null
     * value.
     */
    public static final Object findExtra(ImageLogEvent imageLogEvent, String str) {
        Map map = imageLogEvent.primaryExtras;
        if (map != null) {
            Object obj = map.get(str);
            if (obj != null) {
                return obj;
            }
        }
        Map map2 = imageLogEvent.secondaryExtras;
        if (map2 != null) {
            Object obj2 = map2.get(str);
            if (obj2 != null) {
                return obj2;
            }
        }
        Map map3 = imageLogEvent.fallbackExtras;
        if (map3 == null) {
            return null;
        }
        return map3.get(str);
    }

    public final int getIntExtra(ImageLogEvent imageLogEvent, String str) {
        Object obj = findExtra(imageLogEvent, str);
        // Any Number is truncated by intValue, so 3.9 gives 3. A missing key or a non-numeric
        // value such as the string "3" gives -1, which callers cannot tell apart from a stored -1.
        if (obj instanceof Number) {
            return ((Number) obj).intValue();
        }
        return -1;
    }

    public final String getOrigin(ImageLogEvent imageLogEvent) {
        Map map = imageLogEvent.secondaryExtras;
        Object obj = map != null ? map.get("origin") : null;
        // Only a String stored under "origin" in secondaryExtras is returned here; a value of any
        // other type is ignored.
        if (obj instanceof String) {
            return (String) obj;
        } else if (imageLogEvent.secondaryExtras != null || imageLogEvent.primaryExtras == null) {
            return null;
        } else {
            Map map2 = imageLogEvent.fallbackExtras;
            Object obj2 = map2 != null ? map2.get("origin") : null;
            return obj2 instanceof String ? (String) obj2 : null;
        }
    }

    public DataSourceParser() {
    }

    public DataSourceParser(int i) {
    }
}
