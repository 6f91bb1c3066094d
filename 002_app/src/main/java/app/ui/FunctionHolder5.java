/*
 * Node element that carries one Function1. createState builds a FunctionState holding it, and
 * updateState$ui copies it into an existing node.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionHolder5 extends NodeElement {
    public final Function1 function;

    @Override
    public final Node2 createState() {
        Function1 function1 = function;
        FunctionState state = new FunctionState();
        state.function = function1;
        return state;
    }

    @Override
    public final void updateState$ui(Node2 node) {
        ((FunctionState) node).function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the held function by reference and stays consistent with hashCode, so
        // two elements holding distinct but equivalent lambdas are not equal.
        return obj instanceof FunctionHolder5 && function == ((FunctionHolder5) obj).function;
    }

    @Override
    public final int hashCode() {
        Function1 function1 = function;
        return function1 != null ? function1.hashCode() : 0;
    }

    public FunctionHolder5(Function1 function1) {
        this.function = function1;
    }
}
