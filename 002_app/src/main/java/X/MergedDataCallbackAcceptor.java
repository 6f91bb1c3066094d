/*
 * Accepts a non-null value and launches callback with it in the stored coroutine scope. The
 * provider is kept in a field but is not read by accept.
 */
package X;

import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;

import kotlin.jvm.functions.Function1;

public final class MergedDataCallbackAcceptor implements Acceptor3 {
    public final _2ai scope;
    public final Function1 callback;
    public final BcnMergedDataProvider provider;

    public MergedDataCallbackAcceptor(BcnMergedDataProvider mergedProvider,Function1 callback,_2ai coroutineScope) {
        this.scope = coroutineScope;
        this.callback = callback;
        this.provider = mergedProvider;
    }

    @Override
    public final void accept(Object obj) {
        Preconditions.requireNonNull(obj);
        _2ai coroutineScope = this.scope;
        // Argument 46 is passed unchanged to CallbackLaunchers.launch alongside callback, value
        // and scope.
        CallbackLaunchers.launch(this.callback, obj, coroutineScope, 46);
    }
}
