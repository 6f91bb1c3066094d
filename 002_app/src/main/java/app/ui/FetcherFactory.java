/*
 * Builds GraphQlRequest, Flow2 and TaskFlow objects from two ProviderBinding values on the shared
 * DefaultDispatcher4, plus a trailing int. The first binding usually wraps the caller's parser,
 * and the second wraps either a second parser or DefaultSource.instance; createFunctionFetcher
 * instead wraps a Function1 under its class name. Request builders always bind to the given
 * session. Flow builders use a given Dispatcher when non-null, else a SessionHolder38 for a
 * UserSession, else GlobalDispatcher.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class FetcherFactory {
    public FetcherFactory() {}

    /**
     * A null second config falls back to the first, so the request's two config slots are both set
     * whenever queryConfig is non-null.
     */
    public static final GraphQlRequest createBinding(UserSession userSession, QueryConfig queryConfig, QueryConfig queryConfig2, int i) {
        Checks.checkIndex(userSession, 0);
        if (queryConfig2 == null) {
            queryConfig2 = queryConfig;
        }
        return new GraphQlRequest(userSession, queryConfig, queryConfig2, i);
    }

    public final GraphQlRequest createDualFetcher(JsonParser3 parser, JsonParser3 parser2, UserSession session, int index) {
        Checks.checkIndex(session, 0);
        // One SessionHolder38 backs both bindings; only the parsers differ.
        SessionHolder38 sessionHolder38 = new SessionHolder38(session);
        ValueProvider7 valueProvider7 = new ValueProvider7(parser);
        DefaultDispatcher4 defaultDispatcher4 = DefaultDispatcher4.instance;
        return new GraphQlRequest(session, new ProviderBinding(defaultDispatcher4, valueProvider7, sessionHolder38), new ProviderBinding(defaultDispatcher4, new ValueProvider7(parser2), sessionHolder38), index);
    }

    @NeverInline
    public final GraphQlRequest createDefaultFetcher(JsonParser3 parser, UserSession session) {
        // -2 is the trailing int that every default variant passes.
        return createFetcherWithLimit(parser, session, -2);
    }

    public final GraphQlRequest createFetcherWithLimit(JsonParser3 parser, UserSession session, int index) {
        Checks.checkIndex(session, 0);
        SessionHolder38 sessionHolder38 = new SessionHolder38(session);
        ValueProvider7 valueProvider7 = new ValueProvider7(parser);
        DefaultDispatcher4 defaultDispatcher4 = DefaultDispatcher4.instance;
        // Unlike createDualFetcher, the second binding here is fixed to DefaultSource.instance.
        return new GraphQlRequest(session, new ProviderBinding(defaultDispatcher4, valueProvider7, sessionHolder38), new ProviderBinding(defaultDispatcher4, new ValueProvider7(DefaultSource.instance), sessionHolder38), index);
    }

    public final GraphQlRequest createFunctionFetcher(UserSession session, Function1 function1, int index) {
        Checks.checkIndex(session, 0);
        // The function's runtime class name labels the NamedFactory, so different instances of the
        // same function class get the same name.
        String name = function1.getClass().getName();
        FunctionWrapper2 functionWrapper2 = new FunctionWrapper2(function1, 16);
        NamedFactory namedFactory = new NamedFactory(name, functionWrapper2);
        SessionFactory10 sessionFactory10 = new SessionFactory10(session);
        DefaultDispatcher4 defaultDispatcher4 = DefaultDispatcher4.instance;
        // The first binding uses SessionFactory10, while the second gets a separate
        // SessionHolder38 for the same session.
        return new GraphQlRequest(session, new ProviderBinding(defaultDispatcher4, namedFactory, sessionFactory10), new ProviderBinding(defaultDispatcher4, new ValueProvider7(DefaultSource.instance), new SessionHolder38(session)), index);
    }

    public final Flow2 createFlow(JsonParser3 parser, JsonParser3 parser2, Dispatcher source, AccountInfo accountInfo) {
        Object sessionHolder38;
        // Unlike createFlowWithLimit, createFlow does no Checks call on accountInfo. A null
        // account is not a UserSession, so a null source then resolves to GlobalDispatcher.
        if (source == null) {
            if (accountInfo instanceof UserSession) {
                sessionHolder38 = new SessionHolder38((UserSession) accountInfo);
            } else {
                sessionHolder38 = GlobalDispatcher.instance;
            }
            source = (Dispatcher) sessionHolder38;
        }
        ValueProvider7 valueProvider7 = new ValueProvider7(parser);
        DefaultDispatcher4 defaultDispatcher4 = DefaultDispatcher4.instance;
        // Both bindings share the resolved source.
        return new Flow2(accountInfo, new ProviderBinding(defaultDispatcher4, valueProvider7, source), new ProviderBinding(defaultDispatcher4, new ValueProvider7(parser2), source), -2);
    }

    public final Flow2 createFlowWithLimit(JsonParser3 parser, Dispatcher source, AccountInfo accountInfo, int index) {
        Checks.checkIndex(accountInfo, 0);
        if (source == null) {
            source = accountInfo instanceof UserSession ? new SessionHolder38((UserSession) accountInfo) : GlobalDispatcher.instance;
        }
        ValueProvider7 valueProvider7 = new ValueProvider7(parser);
        DefaultDispatcher4 defaultDispatcher4 = DefaultDispatcher4.instance;
        return new Flow2(accountInfo, new ProviderBinding(defaultDispatcher4, valueProvider7, source), new ProviderBinding(defaultDispatcher4, new ValueProvider7(DefaultSource.instance), source), index);
    }

    public final Flow2 createFlowDefault(JsonParser3 parser, AccountInfo accountInfo) {
        return createFlowWithLimit(parser, null, accountInfo, -2);
    }

    public final TaskFlow createTaskFlow(JsonParser3 parser, JsonParser3 parser2, Dispatcher source, Callback8 callback) {
        // TaskFlow builders never derive a session from anything; a missing source always becomes
        // GlobalDispatcher.
        if (source == null) {
            source = GlobalDispatcher.instance;
        }
        ValueProvider7 valueProvider7 = new ValueProvider7(parser);
        DefaultDispatcher4 defaultDispatcher4 = DefaultDispatcher4.instance;
        return new TaskFlow(callback, new ProviderBinding(defaultDispatcher4, valueProvider7, source), new ProviderBinding(defaultDispatcher4, new ValueProvider7(parser2), source), -2);
    }

    public final TaskFlow createTaskFlowDefault(JsonParser3 parser, Callback8 callback) {
        GlobalDispatcher globalDispatcher = GlobalDispatcher.instance;
        // Same shape as createTaskFlow with a null source, but with the second binding fixed to
        // DefaultSource.instance.
        return new TaskFlow(callback, new ProviderBinding(DefaultDispatcher4.instance, new ValueProvider7(parser), globalDispatcher), new ProviderBinding(DefaultDispatcher4.instance, new ValueProvider7(DefaultSource.instance), globalDispatcher), -2);
    }

    public FetcherFactory(int i) {}
}
