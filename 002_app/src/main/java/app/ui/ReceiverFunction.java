/*
 * Function reference whose target depends on kind. Kind 0 returns the feed cache's duplication
 * perf logger and creates it on first use. Kind 1 returns a view model's session id provider. Any
 * other kind reports whether a session's gate is enabled. The constructor chooses the matching
 * owner class, name and signature for the reference metadata.
 */
package app.ui;

import X.C4S;

import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedCache;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ReceiverFunction extends FunctionReferenceBase implements Function0 {
    public final int kind;

    @NeverInline
    public ReceiverFunction(Object receiver, int kind) {
        // These three selections must match the branches in invoke. If they differ, the reference
        // metadata describes the wrong target.
        super(0, receiver,
                kind != 0 ? (kind != 1 ? SessionHolder.class : FeedViewModel2.class) : BarcelonaFeedCache.class,
                kind != 0 ? (kind != 1 ? "isEnabled" : "getFeedRowsSessionIdProvider") : "requireFeedDuplicationPerfLogger",
                kind != 0 ? (kind != 1 ? "isEnabled()Z" : "getFeedRowsSessionIdProvider()Lcom/dalnera/util/session/SessionIdProvider;") : "requireFeedDuplicationPerfLogger()Lcom/dalnera/barcelona/logging/mainfeed/FeedDuplicationPerfLogger;",
                0, 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int selector = this.kind;
        Object result;
        if (selector != 0) {
            if (selector == 1) {
                return ((FeedViewModel2) this.receiver).sessionIdProvider;
            }
            UserSession session = ((SessionHolder) this.receiver).session;
            // With no session the result is false. Otherwise the result is the gate check for a
            // fixed id.
            result = session != null ? CollectionUtils4.isEnabled(MobileConfigProvider.getGate(session), 36334534266026039L) : false;
        } else {
            BarcelonaFeedCache receiver = (BarcelonaFeedCache) this.receiver;
            // Double-checked creation. The first read is unlocked; if it finds null, the read is
            // repeated under the receiver's lock, so racing callers create at most one logger.
            result = receiver.perfLogger;
            if (result == null) {
                synchronized (receiver) {
                    FeedDuplicationPerfLogger logger = receiver.perfLogger;
                    block: {
                        Throwable e;
                        if (logger == null) {
                            Environment2 environment = Environment2.getInstance();
                            C4S.A0Y(environment);
                            // The environment is set on the new logger before the logger is stored
                            // on the receiver, so any thread that sees the field sees a configured
                            // logger.
                            logger = new FeedDuplicationPerfLogger(0);
                            logger.environment = environment;
                            try {
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } catch (Throwable thrown) {
                                e = thrown;
                                break block;
                            }
                            receiver.perfLogger = logger;
                        }
                        try {
                            // Returns either the logger another caller stored first or the one
                            // created here.
                            return logger;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                    throw new IllegalMonitorStateException();
                }
            }
        }
        return result;
    }
}
