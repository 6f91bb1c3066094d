/*
 * Builds a DgwRequestConfig from a session's config values and acts as a two-argument function
 * taking a session and a scope. Most timeouts are read as whole seconds, multiplied by 1000 into
 * milliseconds, and replaced by a fixed default when the read value is out of range. The retry
 * values are copied as read, and the load-shedding values are constants.
 */
package app.ui;

import com.facebook.distribgw.client.DgwRequestConfig;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class DgwRequestConfigFactory extends FunctionReferenceBase implements SuspendFunction2 {
    public static final DgwRequestConfigFactory INSTANCE = new DgwRequestConfigFactory();

    public DgwRequestConfigFactory() {
        // Registers arity 2 with the base class, matching the two-argument invoke below.
        super(2, StoryBaseAbstract.class, "createDgwRequestConfig", "createDgwRequestConfig(Lcom/dalnera/common/session/UserSession;Lcom/facebook/mobileconfig/factory/MobileConfigOptions;)Lcom/facebook/distribgw/client/DgwRequestConfig;", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionContext6 sessionContext = (SessionContext6) obj;
        ExperimentGroup scope = (ExperimentGroup) obj2;
        // Both arguments must be non-null before any config lookup is made.
        Preconditions.requireNonNull(sessionContext);
        Preconditions.requireNonNullValue(scope);
        ConfigReader mobileConfigUnsafeContext = MobileConfigProvider.getConfigSource(sessionContext);
        DgwRequestConfig config = new DgwRequestConfig();
        long connectTimeout = ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).BqX(scope, 36592365450363427L);
        // A non-positive value counts as unset. For example, 15 gives 15000 ms, while 0 or -1
        // gives the 10000 ms default.
        Number intOrNull = connectTimeout > 0 ? Long.valueOf(connectTimeout) : null;
        config.connectTimeoutMs = intOrNull != null ? intOrNull.longValue() * 1000 : 10000L;
        long connectAckTimeout = ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).BqX(scope, 36609760066149833L);
        config.connectAckTimeoutMs = connectAckTimeout > 0 ? connectAckTimeout * 1000 : 10000L;
        long streamEstablishmentTimeout = ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).BqX(scope, 36606525957020190L);
        Number intOrNull2 = streamEstablishmentTimeout > 0 ? Long.valueOf(streamEstablishmentTimeout) : null;
        config.streamEstablishmentTimeoutMs = intOrNull2 != null ? intOrNull2.longValue() * 1000 : 30000L;
        long sendAckTimeout = ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).BqX(scope, 36606525956037141L);
        config.sendAckTimeoutMs = sendAckTimeout > 0 ? sendAckTimeout * 1000 : 30000L;
        long pingInterval = ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).BqX(scope, 36592365450101281L);
        // Unlike the timeouts, zero is kept here and yields 0 ms. Only a negative value falls back
        // to 25000 ms.
        config.pingIntervalMs = pingInterval >= 0 ? pingInterval * 1000 : 25000L;
        long pingTimeout = ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).BqX(scope, 36592365450166818L);
        config.pingTimeoutMs = pingTimeout > 0 ? pingTimeout * 1000 : 10000L;
        // A non-positive attempt count falls back to 10.
        int maxAttempts = (int) ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).BqX(scope, 36592365450560037L);
        config.maxAttempts = maxAttempts > 0 ? maxAttempts : 10;
        // The three retry values are stored as read, with no seconds-to-milliseconds conversion
        // and no default for zero or negative values.
        config.retryFastAttempts = (int) ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).BqX(scope, 36603476528076451L);
        config.retryInitialDelayMs = ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).BqX(scope, 36603476528338597L);
        config.retryMaxBackoffMs = ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).BqX(scope, 36603476528535207L);
        // Load shedding is not read from config and always uses 200 ms initial delay, 30000 ms
        // maximum delay and multiplier 2.
        config.loadSheddingInitialDelayMs = 200L;
        config.loadSheddingMaxDelayMs = 30000L;
        config.loadSheddingMultiplier = 2;
        long stopPingsInBackground = ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).BqX(scope, 36592365450428964L);
        // As with the ping interval, zero is kept, so 0 gives 0 ms. A negative value defaults to
        // 300000 ms.
        config.stopPingsInBackgroundMs = stopPingsInBackground >= 0 ? stopPingsInBackground * 1000 : 300000L;
        config.bufferWhenNoConnectivity = ((MobileConfigUnsafeContext) mobileConfigUnsafeContext).AsE(scope, 36328285089062960L);
        return config;
    }
}
