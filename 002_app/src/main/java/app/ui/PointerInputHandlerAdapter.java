/*
 * Adapts a two-argument function into a Compose PointerInputEventHandler, forwarding each invoke
 * call and its continuation to that function.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandlerAdapter implements FunctionReference2, PointerInputEventHandler {
    public final Function2 handler;

    /**
     * The handler is checked here because equals, hashCode and invoke all use it without a check
     * of their own.
     */
    public PointerInputHandlerAdapter(Function2 function) {
        Preconditions.requireNonNull(function);
        this.handler = function;
    }

    /**
     * Equal only to other function-reference pointer handlers whose delegate matches this handler.
     * The same handler also backs hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerInputEventHandler) && (obj instanceof FunctionReference2)
                && TextViewFinder.equalsDelegate(obj, this.handler);
    }

    @Override
    public final BinaryInvoker getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final Object invoke(PackedLongHolder packedLongHolder, Continuation continuation) {
        return this.handler.invoke(packedLongHolder, continuation);
    }
}
