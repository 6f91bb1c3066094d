/*
 * Holds three SourceEmitter instances built by CacheBuilder with DEFAULT_SIZE and 0. They differ
 * only in the last argument: 50 for mentionLimiter and tagLimiter, 1 for countLimiter.
 */
package app.ui;

public final class MentionRateLimits {
    /**
     * A shared value created lazily from an int holder for 156.
     */
    public static final LazyValue3 DEFAULT_LIMITER = LazyFactory.lazy(ObjectHelpers.newIntHolderB(156));
    public final SourceEmitter countLimiter;
    public final SourceEmitter mentionLimiter;
    public final SourceEmitter tagLimiter;

    public MentionRateLimits() {
        Integer num = Constants2.DEFAULT_SIZE;
        this.mentionLimiter = CacheBuilder.build(num, 0, 50);
        this.countLimiter = CacheBuilder.build(num, 0, 1);
        this.tagLimiter = CacheBuilder.build(num, 0, 50);
    }
}
