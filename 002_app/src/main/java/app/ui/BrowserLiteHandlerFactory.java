/*
 * Builds a BrowserLiteHandler for each BrowserLiteContext, or returns null when the intent carries
 * the encrypted-thread extra. create picks a BrowserPolicy from a flag on the current session's
 * config. It then resolves a scope and fills a new handler with that policy, a ScopeHolder, a
 * shared executor, the QuickPerformanceLogger instance, a wrapped ScopeCallback and a fresh cache.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import redex.$StoreFenceHelper;

public final class BrowserLiteHandlerFactory implements BrowserHandlerFactory {
    public BrowserLiteHandlerFactory() {}

    @Override
    public final BrowserHandler create(BrowserLiteContext context) {
        // Links opened from end-to-end encrypted threads get no handler.
        if (context.intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false)) {
            return null;
        }
        SessionHolder sessionHolder = context.sessionHolder;
        SessionState value;
        Object policySource;
        // EnabledBrowserPolicy needs a non-null holder, a non-null state value and a true flag. A
        // null holder or a null state skips the flag read and, like a false flag, selects
        // DefaultBrowserPolicy.INSTANCE.
        if (sessionHolder != null
                && (value = (SessionState) ((SessionHolderImpl) sessionHolder).state.getValue()) != null
                && ComposerUtils.readFlag(ComposerUtils.configFor(value.session, false), 36311715113403668L)) {
            PolicyService service = (PolicyService) Services.get(context.scope, 65639);
            policySource = new EnabledBrowserPolicy(service);
        } else {
            policySource = DefaultBrowserPolicy.INSTANCE;
        }
        BrowserPolicy policy = (BrowserPolicy) policySource;
        ServiceScope scope = context.scope;
        ResolvedScope resolved = ((ScopeResolver) Services.get(scope, 65550)).resolve(null, scope).value;
        ScopeHolder holder = new ScopeHolder();
        holder.scope = resolved;
        // This static write follows the holder's scope assignment, and the one before return
        // follows every handler field, so new assignments belong before the matching write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ScopeCallback scopeCallback = new ScopeCallback(scope);
        ExecutorService executor = ((ExecutorHolder) InstanceRegistry.lookup(AppContextHolder.get(), 65590)).executor;
        QuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
        CallbackWrapper callback = new CallbackWrapper(scopeCallback, 5);
        BrowserLiteHandler handler = new BrowserLiteHandler();
        handler.policy = policy;
        handler.scopeHolder = holder;
        handler.executor = executor;
        handler.performanceLogger = qplInstance;
        handler.callback = callback;
        // Each handler gets its own weak-keyed map. The synchronized view serializes single calls,
        // and entries drop once their keys are no longer strongly referenced.
        Map map = Collections.synchronizedMap(new WeakHashMap<>());
        handler.cache = map;
        handler.options = DefaultOptions.INSTANCE;
        handler.flag = CommonUtils.newFlag(false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handler;
    }

    @Override
    public final Set getKeys() {
        return CommonUtils.newSet();
    }

    public BrowserLiteHandlerFactory(int ignored) {}
}
