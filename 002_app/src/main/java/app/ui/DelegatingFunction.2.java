/*
 * Implements Mapper with a behaviour chosen by kind: 0 forwards the argument to a Function1
 * target, 1 sends STREAMING to a StreamListener target and returns null, and any other kind
 * returns the target itself, whatever the argument.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DelegatingFunction implements Mapper {
    public final int kind;
    public final Object target;

    public DelegatingFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i != 0) {
            Object obj2 = this.target;
            if (i != 1) {
                return obj2;
            }
            ((StreamListener) obj2).handle(StreamState.STREAMING);
            return null;
        }
        Function1 function1 = (Function1) this.target;
        RequestKind requestKind = RequestKind.DEFAULT;
        return function1.invoke(obj);
    }
}
