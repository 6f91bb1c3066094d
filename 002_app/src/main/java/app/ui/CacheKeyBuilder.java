/*
 * Builds cache keys by handing "_", a prefix and a name + "_" + version builder to
 * CommonUtils.appendTwo; buildKeyWithPrefix lets the caller supply that prefix.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class CacheKeyBuilder {
    @NeverInline
    public static String buildKey(CacheKeySource source) {
        String name = source.getKeyName();
        long version = source.getKeyVersion();
        return CommonUtils.appendTwo("_", source.getKeyPrefix(), StringResolver2.builderFor(name).append("_").append(version));
    }

    public static String buildKeyWithPrefix(CacheKeySource source, String prefix) {
        Preconditions.requireNonNullValue(prefix);
        // An empty prefix falls back to buildKey, so the source's own prefix is used instead.
        if (prefix.length() == 0) {
            return buildKey(source);
        }
        String name = source.getKeyName();
        long version = source.getKeyVersion();
        return CommonUtils.appendTwo("_", prefix, StringResolver2.builderFor(name).append("_").append(version));
    }
}
