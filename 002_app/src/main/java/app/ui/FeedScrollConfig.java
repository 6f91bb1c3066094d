/*
 * Fixed scroll tuning constants with no state; every getter returns a literal, so all instances
 * behave identically.
 */
package app.ui;

public final class FeedScrollConfig implements ScrollSpec {
    @Override public final float getThresholdPx()      { return 16f; }
    @Override public final float getStartOffsetPx()     { return 16f; }
    @Override public final float getEndOffsetPx()       { return 2f; }
    @Override public final long  getInitialDelayMs()    { return 0; }
    @Override public final long  getMinDelayMs()        { return 40; }
    @Override public final long  getMaxDelayMs()        { return 300; }
    @Override public final long  getSettleDurationMs()  { return 400; }
    /**
     * Velocity is bounded only by 0 and Float.MAX_VALUE, so these values set no practical upper
     * limit.
     */
    @Override public final float getMinVelocity()       { return 0f; }
    @Override public final float getMaxVelocity()       { return Float.MAX_VALUE; }
}
