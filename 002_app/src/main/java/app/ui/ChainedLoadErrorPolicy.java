/*
 * Chooses between two retry policies: built with useFallback it forwards decode and readIndex to a
 * RetryLoadPolicy made from the same arguments, otherwise it keeps the inherited
 * DefaultLoadErrorPolicy behavior with maxRetryCount as its limit. getSize is final in the base
 * class, which handles this type by an instanceof check.
 */
package app.ui;

public final class ChainedLoadErrorPolicy extends DefaultLoadErrorPolicy {
    public final RetryLoadPolicy fallbackPolicy;

    public ChainedLoadErrorPolicy(boolean useFallback,
                                  int maxRetryCount,
                                  int step,
                                  int baseValue,
                                  int minRetryCount) {
        super(maxRetryCount);
        this.fallbackPolicy = useFallback
                ? new RetryLoadPolicy(maxRetryCount, step, baseValue, minRetryCount)
                : null;
    }

    @Override
    public final RetryDecision decode(LoadInfo loadInfo, LoadErrorInfo errorInfo) {
        if (fallbackPolicy != null) {
            return fallbackPolicy.decode(loadInfo, errorInfo);
        }
        return super.decode(loadInfo, errorInfo);
    }

    @Override
    public final int readIndex(int type) {
        if (fallbackPolicy != null) {
            return fallbackPolicy.readIndex(type);
        }
        return super.readIndex(type);
    }
}
