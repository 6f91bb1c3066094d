/*
 * Builds a PandoGraphQLConsistencyJNI each time it is invoked as a no-argument Kotlin function.
 * The constructor only captures configuration, the session, a holder and an executor. invoke first
 * creates a consistency stack from the config flags, then wraps it in a consistency service tuned
 * by the captured timeout, retry, cache, logging, size and batching values, and finally binds that
 * service to the session's parse config and the holder's executor. Nothing from one invoke call is
 * kept on this object.
 */
package app.ui;

import com.facebook.pando.PandoConsistencyServiceJNI;
import com.facebook.pando.PandoConsistencyStackJNI;
import com.facebook.pando.PandoGraphQLConsistencyJNI;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class ConsistencyServiceFactory extends Lambda implements Function0 {
    public final ConsistencyConfig config;
    public final Executor executor;
    public final PandoConsistencyHolder executorHolder;
    public final boolean enableBatching;
    public final boolean enableCache;
    public final boolean enableLogging;
    public final int maxSize;
    public final UserSession session;
    public final int timeoutMs;
    public final int retryCount;

    /**
     * The parameter order differs from the field order: i is timeoutMs, i2 is retryCount and i3 is
     * maxSize, while z, z2 and z3 are cache, logging and batching.
     */
    public ConsistencyServiceFactory(ConsistencyConfig consistencyConfig, UserSession userSession, PandoConsistencyHolder pandoConsistencyHolder, Executor executor, int i, int i2, int i3, boolean z, boolean z2, boolean z3) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.config = consistencyConfig;
        this.executor = executor;
        this.timeoutMs = i;
        this.retryCount = i2;
        this.enableCache = z;
        this.enableLogging = z2;
        this.maxSize = i3;
        this.enableBatching = z3;
        this.session = userSession;
        this.executorHolder = pandoConsistencyHolder;
    }

    @Override
    public final Object invoke() {
        ConsistencyConfig consistencyConfig = this.config;
        EmptyList emptyList = EmptyList.INSTANCE;
        PandoConsistencyStackJNI consistencyStack = PandoConsistencyStackJNI.create(consistencyConfig.enableStack, consistencyConfig.stackDepth, consistencyConfig.enableTrace, consistencyConfig.enableRetry, emptyList);
        // If the configured stack cannot be created, a stack with every option off and depth 0 is
        // built instead, so the service below still gets a stack.
        if (consistencyStack == null) {
            consistencyStack = PandoConsistencyStackJNI.create(false, 0, false, false, emptyList);
        }
        // Only the captured fields vary between factories; the remaining arguments, including 500
        // and the empty string, are fixed literals.
        PandoConsistencyServiceJNI consistencyService = PandoConsistencyServiceJNI.create(consistencyStack, this.executor, this.timeoutMs, false, 500, false, this.retryCount, this.enableCache, false, this.enableLogging, this.maxSize, this.enableBatching, "", false, false, false);
        PandoGraphQLConsistencyJNI pandoGraphQLConsistencyJNI = PandoGraphQLConsistencyJNI.$redex_init_class;
        // The parse config is looked up from the session on each invoke, and the executor is read
        // from the holder at this point rather than at construction.
        return new PandoGraphQLConsistencyJNI(consistencyService, PandoConfigHolder.INSTANCE.getParseConfig(this.session), null, 0, this.executorHolder.executor);
    }
}
