/*
 * Creates a CallbackNode holding its callback and, on update, moves the callback onto an existing
 * node; elements are equal only when they share the same callback instance.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CallbackElement extends NodeElement {
    public final Function1 callback;

    public CallbackElement(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Node2 createNode() {
        return new CallbackNode(this.callback);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CallbackElement) && this.callback == ((CallbackElement) obj).callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void updateNode(Node2 node) {
        CallbackNode callbackNode = (CallbackNode) node;
        Function1 function1 = this.callback;
        callbackNode.callback = function1;
        // A pending invocation runs right away with the new callback; the pending flag itself is
        // left as it is.
        if (callbackNode.invokePending) {
            function1.invoke(callbackNode.pendingValue);
        }
    }
}
