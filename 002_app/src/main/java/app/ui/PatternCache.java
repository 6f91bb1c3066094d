/*
 * Caches compiled regular expressions by their source string in a bounded LRU holder that threads
 * share.
 */
package app.ui;

import java.util.regex.Pattern;

public final class PatternCache {

    public LruHolder cache;

    public PatternCache(int capacity) {
        LruHolder lruHolder = new LruHolder();
        lruHolder.capacity = capacity;

        // Example: capacity 100 gives 400 / 3 = 133, plus 1 = 134. A capacity above about 536
        // million overflows the multiplication.
        int mapSize = ((capacity * 4) / 3) + 1;
        lruHolder.map = new LinkedHashMapManager(lruHolder, mapSize);
        this.cache = lruHolder;
    }

    public final Pattern getPattern(String pattern) {
        LruHolder holder = this.cache;
        String key = pattern;

        Object cachedEntry;
        synchronized (holder) {
            cachedEntry = holder.map.get(key);
        }
        Pattern cachedValue = (Pattern) cachedEntry;

        // Compiling happens outside the lock, so two threads that miss on the same key may both
        // compile, and the later put wins. An invalid pattern throws PatternSyntaxException and
        // nothing is cached.
        if (cachedValue == null) {
            Pattern compiledPattern = Pattern.compile(pattern);

            synchronized (holder) {
                holder.map.put(key, compiledPattern);
            }

            cachedValue = compiledPattern;
        }
        return cachedValue;
    }
}
