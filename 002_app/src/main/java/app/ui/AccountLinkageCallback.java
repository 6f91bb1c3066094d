/*
 * Handles the result of an account linkage request. Both outcomes log against the account id and
 * caller context in the store's user cache, then launch a coroutine on the store's scope to notify
 * the handler. On success the returned linkage info is also saved to the store before that
 * coroutine is launched. On error, the throwable's message is logged and the throwable itself is
 * passed to the error block.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContext;

import dalvik.annotation.optimization.NeverInline;

import libraries.fxcache.model.switcher.FxCalAccountLinkageInfoForSwitcher;

public final class AccountLinkageCallback implements AccountLinkageListener {
    public final AccountSession2 accountLink;
    public final String accountId;
    public final CallerContext callerContext;
    public final AccountCallbackHandler listener;

    @NeverInline
    public AccountLinkageCallback(CallerContext callerContext, AccountSession2 accountSession2, AccountCallbackHandler accountCallbackHandler, String str) {
        this.accountLink = accountSession2;
        this.accountId = str;
        this.callerContext = callerContext;
        this.listener = accountCallbackHandler;
    }

    @Override
    public final void onError(Throwable th) {
        FxCacheStore store = this.accountLink;
        store.getUserCache().logError(this.accountId, this.callerContext.Av2(), th.getMessage());
        // The scope is read from the store on each callback, so both outcomes notify the handler
        // on the same store-owned scope and the same dispatcher.
        CoroutineScopeHolder scope = (CoroutineScopeHolder) store.scope.getValue();
        AccountErrorSuspend errorBlock = new AccountErrorSuspend(th, this.listener, null, 2);
        CoroutineLauncher.launch(DispatchersHolder.dispatcher, errorBlock, scope);
    }

    @Override
    public final void onSuccess(FxCalAccountLinkageInfoForSwitcher fxCalAccountLinkageInfoForSwitcher) {
        FxCacheStore store = this.accountLink;
        UserCache2 userCache = store.getUserCache();
        userCache.logSuccess(this.accountId, this.callerContext.Av2());
        // saveLinkageInfo is called before the success block is launched.
        store.saveLinkageInfo(this.callerContext, fxCalAccountLinkageInfoForSwitcher);
        CoroutineScopeHolder scope = (CoroutineScopeHolder) store.scope.getValue();
        AccountSuccessSuspend successBlock = new AccountSuccessSuspend(this.listener, null, 2);
        CoroutineLauncher.launchWithStart(DispatchersHolder.dispatcher, successBlock, scope, CoroutineStart.DEFAULT);
    }
}
