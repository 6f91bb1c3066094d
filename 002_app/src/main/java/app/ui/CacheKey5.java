/*
 * Holds a source tag, three Integer sizes (pageSize, offset, limit) and four flags, with equality
 * and hashing over all eight fields. The no-arg constructor fills in defaults. create passes the
 * four reference values to ToggleState4.validateAll, then fills a bare instance made by the int
 * constructor. matches builds such a copy with only the source replaced and hands it to a flow's
 * accept call.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CacheKey5 {
    public ComposeTagHolder source;
    public Integer pageSize;
    public Integer offset;
    public Integer limit;
    public boolean enabled;
    public boolean cached;
    public boolean prefetch;
    public boolean pinned;

    public CacheKey5() {
        // Defaults are the EmptyComposeTag singleton as source, the one shared Constants2.ZERO for
        // all three Integers, and every flag false.
        EmptyComposeTag emptyComposeTag = EmptyComposeTag.INSTANCE;
        Integer num = Constants2.ZERO;
        this.source = emptyComposeTag;
        this.pageSize = num;
        this.offset = num;
        this.limit = num;
        this.enabled = false;
        this.cached = false;
        this.prefetch = false;
        this.pinned = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static final CacheKey5 create(ComposeTagHolder source, Integer pageSize, Integer offset, Integer limit, boolean enabled, boolean cached, boolean prefetch, boolean pinned) {
        ToggleState4.validateAll(source, pageSize, offset, limit);
        // The int constructor assigns nothing, so each of the eight fields must be set below
        // before the instance is returned.
        CacheKey5 cacheKey5 = new CacheKey5(0);
        cacheKey5.source = source;
        cacheKey5.pageSize = pageSize;
        cacheKey5.offset = offset;
        cacheKey5.limit = limit;
        cacheKey5.enabled = enabled;
        cacheKey5.cached = cached;
        cacheKey5.prefetch = prefetch;
        cacheKey5.pinned = pinned;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cacheKey5;
    }

    // Swaps in a copy with the given source if the flow still holds the expected value.
    public static boolean matches(CacheKey5 cacheKey5, ComposeTagHolder composeTagHolder, Object expected, ARP stateFlow) {
        // The result is accept's own boolean; pageSize, offset, limit and the four flags are
        // carried over from cacheKey5 unchanged.
        return stateFlow.accept(expected, create(composeTagHolder, cacheKey5.pageSize, cacheKey5.offset, cacheKey5.limit, cacheKey5.enabled, cacheKey5.cached, cacheKey5.prefetch, cacheKey5.pinned));
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof CacheKey5) && Preconditions.areEqual(this.source, ((CacheKey5) obj).source) && Preconditions.areEqual(this.pageSize, ((CacheKey5) obj).pageSize) && Preconditions.areEqual(this.offset, ((CacheKey5) obj).offset) && Preconditions.areEqual(this.limit, ((CacheKey5) obj).limit) && this.enabled == ((CacheKey5) obj).enabled && this.cached == ((CacheKey5) obj).cached && this.prefetch == ((CacheKey5) obj).prefetch && this.pinned == ((CacheKey5) obj).pinned;
        }
        return true;
    }

    public final int hashCode() {
        // Adds the source and pageSize hashes, folds in offset and limit with a multiply by 31
        // each, then combines enabled, cached, prefetch and pinned in that order. Keep it matched
        // with equals.
        return ToggleState5.combineBooleanFinal(this.pinned, ToggleState4.combineBoolean(this.prefetch, ToggleState4.combineBoolean(this.cached, ToggleState4.combineBoolean(this.enabled, (((ToggleState5.hash(this.source) + BoxedHasher.hash(this.pageSize)) * 31 + BoxedHasher.hash(this.offset)) * 31 + BoxedHasher.hash(this.limit)) * 31))));
    }

    public CacheKey5(int i) {
    }
}
