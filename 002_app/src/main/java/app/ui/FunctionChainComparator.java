/*
 * Adapts an array of key functions into a Comparator by passing both objects and the array to
 * ComparatorUtils2.compareByFunctions.
 */
package app.ui;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class FunctionChainComparator implements Comparator {
    public final Function1[] functions;

    public FunctionChainComparator(Function1[] functions) {
        this.functions = functions;
    }

    public final int compare(Object a, Object b) {
        return ComparatorUtils2.compareByFunctions(a, b, functions);
    }
}
