/*
 * Answers the FeatureFlags2 interface from lazily supplied values. Each boolean getter asks
 * isLazyEnabled about one LazyValue3 field, each long or int getter reads one field through
 * CommonUtils, and the three string getters unwrap and cast a field's value. The class never
 * assigns its public fields itself, so they must be set before the getters that read them are
 * called. isSwitchEnabled reads the separate featureConfig reader with a fixed key, and several
 * getters return constants without touching any field.
 */
package app.ui;

public final class ConfigSnapshot implements FeatureFlags2 {

    /**
     * Each of these fields is read by exactly one getter below, and the getter names do not follow
     * the field names, so find a field's reader by searching for the field.
     */
    public LazyValue3 maxConnections;
    public LazyValue3 backoffMs;
    public LazyValue3 readTimeoutMs;
    public LazyValue3 enableWarmup;
    public LazyValue3 downloadLimit;
    public LazyValue3 timeoutMs;
    public LazyValue3 enableProxy;
    public LazyValue3 sessionToken;
    public LazyValue3 enableLogging;
    public LazyValue3 enableCompression;
    public LazyValue3 maxBytes;
    public LazyValue3 pollIntervalMs;
    public LazyValue3 enableRetry;
    public LazyValue3 enableCache;
    public LazyValue3 connectTimeoutMs;
    public LazyValue3 retryCount;
    public LazyValue3 enableDedup;
    public LazyValue3 enableCrypto;
    public LazyValue3 enableBatching;
    public LazyValue3 endpointUrl;
    public LazyValue3 enableMetrics;
    public LazyValue3 enableHttp2;
    public LazyValue3 enablePrefetch;
    public LazyValue3 enableCompaction;
    public LazyValue3 userAgent;
    public LazyValue3 enableOffline;
    public LazyValue3 enableAnalytics;
    public LazyValue3 uploadLimit;
    public LazyValue3 enableSharding;
    public LazyValue3 minBytes;
    public LazyValue3 enableSync;
    public LazyValue3 enableTracing;
    /**
     * Read only by isSwitchEnabled; none of the LazyValue3 getters use it.
     */
    public ConfigReader featureConfig;

    /**
     * Looks up a fixed long key in featureConfig rather than reading a LazyValue3 field.
     */
    @Override public final boolean isSwitchEnabled() { return CollectionUtils4.isConfigEnabled(featureConfig, 36334212143413156L); }
    /**
     * The long and int getters hand the field to CommonUtils, which does the unwrapping and
     * conversion.
     */
    @Override public final long getLimitA() { return CommonUtils.getLongValue(pollIntervalMs); }
    @Override public final int getLimitB() { return CommonUtils.getIntValue(retryCount); }
    @Override public final boolean isFlagC() { return CollectionUtils4.isLazyEnabled(enableBatching); }
    @Override public final boolean isFlagD() { return CollectionUtils4.isLazyEnabled(enablePrefetch); }
    @Override public final boolean isFlagE() { return CollectionUtils4.isLazyEnabled(enableCompression); }
    @Override public final boolean isFlagF() { return CollectionUtils4.isLazyEnabled(enableTracing); }
    @Override public final boolean isFlagG() { return CollectionUtils4.isLazyEnabled(enableOffline); }
    @Override public final boolean isFlagH() { return CollectionUtils4.isLazyEnabled(enableRetry); }
    @Override public final boolean isFlagI() { return CollectionUtils4.isLazyEnabled(enableMetrics); }
    @Override public final boolean isFlagJ() { return CollectionUtils4.isLazyEnabled(enableLogging); }
    @Override public final long getTimeoutA() { return CommonUtils.getLongValue(timeoutMs); }
    /**
     * A fixed zero that no field backs.
     */
    @Override public final long getTimeoutB() { return 0L; }
    @Override public final boolean isFlagK() { return CollectionUtils4.isLazyEnabled(enableCache); }
    @Override public final long getTimeoutC() { return CommonUtils.getLongValue(maxBytes); }
    @Override public final long getTimeoutD() { return CommonUtils.getLongValue(minBytes); }
    @Override public final long getTimeoutE() { return CommonUtils.getLongValue(backoffMs); }
    @Override public final boolean isFlagL() { return CollectionUtils4.isLazyEnabled(enableAnalytics); }
    @Override public final boolean isFlagM() { return CollectionUtils4.isLazyEnabled(enableSync); }
    @Override public final boolean isFlagN() { return CollectionUtils4.isLazyEnabled(enableDedup); }
    /**
     * isFlagO, isFlagP, isFlagV and isFlagX return false whatever the fields hold.
     */
    @Override public final boolean isFlagO() { return false; }
    @Override public final boolean isFlagP() { return false; }
    @Override public final boolean isFlagQ() { return CollectionUtils4.isLazyEnabled(enableCrypto); }
    @Override public final boolean isFlagR() { return CollectionUtils4.isLazyEnabled(enableProxy); }
    @Override public final boolean isFlagS() { return CollectionUtils4.isLazyEnabled(enableSharding); }
    @Override public final boolean isFlagT() { return CollectionUtils4.isLazyEnabled(enableWarmup); }
    @Override public final boolean isFlagU() { return CollectionUtils4.isLazyEnabled(enableCompaction); }
    @Override public final boolean isFlagV() { return false; }
    /**
     * Reads maxConnections, not retryCount; retryCount is read by getLimitB.
     */
    @Override public final int getRetryCount() { return CommonUtils.getIntValue(maxConnections); }
    @Override public final long getDelayA() { return CommonUtils.getLongValue(connectTimeoutMs); }
    @Override public final boolean isFlagW() { return CollectionUtils4.isLazyEnabled(enableHttp2); }
    @Override public final long getDelayB() { return CommonUtils.getLongValue(readTimeoutMs); }
    @Override public final String getNameA() {
        Object val = userAgent.getValue();
        // The three string getters share one shape: take the raw value, fail through
        // requireNonNullValue if it is null, then cast it to String, so a value that is not a
        // String throws ClassCastException. They also call getValue directly, so the field itself
        // must not be null.
        Preconditions.requireNonNullValue(val);
        return (String) val;
    }
    @Override public final String getNameB() {
        Object val = sessionToken.getValue();
        Preconditions.requireNonNullValue(val);
        return (String) val;
    }
    @Override public final long getSizeA() { return CommonUtils.getLongValue(uploadLimit); }
    @Override public final long getSizeB() { return CommonUtils.getLongValue(downloadLimit); }
    @Override public final String getNameC() {
        Object val = endpointUrl.getValue();
        Preconditions.requireNonNullValue(val);
        return (String) val;
    }
    @Override public final boolean isFlagX() { return false; }
}
