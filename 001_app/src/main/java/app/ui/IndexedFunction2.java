/*
 * Applies a function to the list element picked by the index passed to invoke. The kind chosen at
 * construction decides which field holds the list and which holds the function.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction2 implements ActionTask9, Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * A kind other than 0 stores the function in first and the list in second. Kind 0 swaps them.
     */
    public IndexedFunction2(int n, List list, Function1 function1) {
        if (n != 0) {
            this.first = function1;
            this.second = list;
        } else {
            this.second = function1;
            this.first = list;
        }
        this.kind = n;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.kind;
        int intValue = CollectionUtils4.toIndex(obj);
        if (n != 0) {
            // For example, with list [a, b] and an argument that converts to 1, the result is
            // function(b).
            return ((Function1) this.first).invoke(((List) this.second).get(intValue));
        }
        Function1 function = (Function1) this.second;
        Object element = ((List) this.first).get(intValue);
        // For kind 0 the function must be a ValueFormatter, or this cast fails.
        return ((ValueFormatter) function).invoke(element);
    }
}
