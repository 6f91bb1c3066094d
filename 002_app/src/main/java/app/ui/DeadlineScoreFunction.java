/*
 * Ranking score for a clip. The given score is returned unchanged unless limitMs is positive and
 * the clip was last updated more than limitMs before nowMs.
 */
package app.ui;

public final class DeadlineScoreFunction extends LambdaBase implements TwoArgFunction {
    public final long nowMs;
    public final long limitMs;

    public DeadlineScoreFunction(long nowMs, long limitMs) {
        super(2);
        this.nowMs = nowMs;
        this.limitMs = limitMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClipState clip = (ClipState) obj;
        double score = MathUtil.toDouble(obj2);
        NullChecks.requireNonNull(clip);
        // A limit of 0 or less turns the check off. Example: now 10000, limit 3000 and lastUpdated
        // 6000 give an age of 4000, which exceeds the limit and yields negative infinity.
        long now = this.nowMs;
        long limit = this.limitMs;
        // Entries older than the limit are ranked last
        return (limit > 0L && now - clip.lastUpdatedMs > limit) ? Double.NEGATIVE_INFINITY : score;
    }
}
