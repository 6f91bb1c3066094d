/*
 * Holds a Pando GraphQL consistency object that is built lazily for one user session, plus an
 * executor. The constructor stores executor2 as the executor field. The first executor goes, with
 * the config, session, holder, ints and flags, to a ConsistencyServiceFactory wrapped by
 * LazyFactory.of. getPandoConsistency reads that lazy value and casts it.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLConsistencyJNI;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.Executor;

public final class PandoConsistencyHolder {
    public static final PandoConsistencyProvider Factory = new PandoConsistencyProvider(0);
    public final Executor executor;
    public final LazyValue3 pandoConsistency;

    public PandoConsistencyHolder(ConsistencyConfig consistencyConfig, UserSession userSession, Executor executor, Executor executor2, int i, int i2, int i3, boolean z, boolean z2, boolean z3) {
        this.executor = executor2;
        this.pandoConsistency = LazyFactory.of(new ConsistencyServiceFactory(consistencyConfig, userSession, this, executor, i, i2, i3, z, z2, z3));
    }

    public final PandoGraphQLConsistencyJNI getPandoConsistency() {
        return (PandoGraphQLConsistencyJNI) this.pandoConsistency.getValue();
    }
}
