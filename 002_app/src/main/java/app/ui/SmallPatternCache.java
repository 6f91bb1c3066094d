/*
 * Caches compiled regular expressions by source string in an LRU holder fixed at 100 entries.
 */
package app.ui;

import java.util.regex.Pattern;

public final class SmallPatternCache {

    public SmallLruHolder cache;

    public SmallPatternCache() {
        SmallLruHolder lruHolder = new SmallLruHolder();
        lruHolder.capacity = 100;
        lruHolder.map = new LinkedHashMapManager(lruHolder);
        this.cache = lruHolder;
    }

    public final Pattern getPattern(String pattern) {
        SmallLruHolder holder = this.cache;
        String key = pattern;

        Object cachedEntry;
        synchronized (holder) {
            cachedEntry = holder.map.get(key);
        }
        Pattern cachedValue = (Pattern) cachedEntry;

        // On a miss the pattern is compiled outside the lock and then stored, so concurrent misses
        // on one key may compile twice, and the last put is kept. An invalid pattern throws and
        // nothing is stored.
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
