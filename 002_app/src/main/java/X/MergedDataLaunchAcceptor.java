/*
 * Accepts a non-null value and launches a PermissionsSettingsContinuation in the stored coroutine
 * scope. The continuation carries the callback, item list, accepted value, merged-data provider
 * and key fixed at construction. Each accept call starts a separate launch.
 */
package X;

import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MergedDataLaunchAcceptor implements Acceptor3 {
    public final _2ai scope;
    public final BcnMergedDataProvider provider;
    public final List items;
    public final String key;
    public final Function1 callback;

    public MergedDataLaunchAcceptor(BcnMergedDataProvider mergedProvider,String str,List list,Function1 callback,_2ai coroutineScope) {
        this.scope = coroutineScope;
        this.provider = mergedProvider;
        this.items = list;
        this.key = str;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Preconditions.requireNonNull(obj);
        _2ai coroutineScope = this.scope;
        BcnMergedDataProvider mergedProvider = this.provider;
        List otidList = this.items;
        String widr = this.key;
        Function1 callback = this.callback;
        // The null and 2 arguments are passed positionally to the continuation, after the key.
        ComposerUtils.launchIn(new PermissionsSettingsContinuation(callback,otidList,obj,mergedProvider,widr,null,2),coroutineScope);
    }
}
