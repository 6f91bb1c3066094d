/*
 * Mutable record of a cache key, a date, a size and a creation time.
 */
package app.ui;

import java.util.Date;

public final class CacheEntry2 {
    public String key;
    public Date date;
    public int size;
    public long createdAt;
}
