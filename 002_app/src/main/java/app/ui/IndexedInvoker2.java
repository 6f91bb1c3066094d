/*
 * Runs a one-argument callback where the kind code decides how its two captured objects are used.
 * Most kinds treat the argument as an index, fetch that list item through
 * ComposeUtils2.getListItem, and pass it to a captured function, sometimes together with the boxed
 * index. Other kinds read the current element or pair from an ArrayCursor, or attach a transition
 * to a popup layout.
 */
package app.ui;

import androidx.compose.ui.window.PopupLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedInvoker2 implements BinaryInvoker, Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the objects as given, so callers must already put them in the slots the kind expects.
     */
    public IndexedInvoker2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Sets the slot order by kind. Kinds 12 and 16 keep the list in first and the function in
     * second. Every other kind swaps them, which matches kinds 15, 17 and 19 reading the function
     * from first.
     */
    public IndexedInvoker2(int i, List list, Function1 function1) {
        this.kind = i;
        if (i == 12 || i == 16) {
            this.second = function1;
            this.first = list;
        } else {
            this.first = function1;
            this.second = list;
        }
    }

    /**
     * Wraps a new invoker of the given kind in a GarvoriaCallback.
     */
    public static GarvoriaCallback create(Object obj, Object obj2, int i) {
        return new GarvoriaCallback(new IndexedInvoker2(i, obj, obj2));
    }

    @Override
    public final Object invoke(Object a) {
        switch (this.kind) {
            case 0:
                PopupLayout popupLayout = (PopupLayout) this.first;
                // The transition is assigned before A0C runs, so that call sees the new value.
                popupLayout.A01 = (Transition3) this.second;
                popupLayout.A0C();
                return ResettingDisposable.create(0);
            case 1:
            case 2:
                int asInt = CollectionUtils4.asInt(a);
                // For example, an argument of 2 calls the function with 2 and item 2 of the list
                // held in first.
                return ((DispatchLambda33) ((SuspendFunction2) this.second)).invoke(Integer.valueOf(asInt), ComposeUtils2.getListItem(this.first, asInt));
            case 3:
                int asInt2 = CollectionUtils4.asInt(a);
                return ((MultiDispatchFunction) ((SuspendFunction2) this.second)).invoke(Integer.valueOf(asInt2), ComposeUtils2.getListItem(this.first, asInt2));
            case 4:
            case 9:
                // Reads only the element at the cursor's current index and returns null.
                ArrayCursor arrayCursor = (ArrayCursor) a;
                ((Function1) this.second).invoke(arrayCursor.values[arrayCursor.index]);
                return null;
            case 5:
            case 7:
            case 8:
            case 10:
            case 11:
            // Kinds 5, 7, 8, 10 and 11, and any unmatched kind, pass the second object to
            // CollectionUtils4.accept and ignore the argument.
            default:
                CollectionUtils4.accept(this.second);
                return null;
            case 6:
                ArrayCursor arrayCursor2 = (ArrayCursor) a;
                SuspendFunction2 function2 = (SuspendFunction2) this.second;
                Object[] objArr = arrayCursor2.values;
                // Passes two adjacent elements, so index + 1 must be inside the array. For
                // example, index 4 passes values[4] and values[5].
                int i = arrayCursor2.index;
                function2.invoke(objArr[i], objArr[i + 1]);
                return null;
            case 12:
                int asInt3 = CollectionUtils4.asInt(a);
                return ((ConverterFunction) ((Function1) this.second)).invoke(ComposeUtils2.getListItem(this.first, asInt3));
            case 13:
            case 14:
                int asInt4 = CollectionUtils4.asInt(a);
                return ((RenderSwitch) ((SuspendFunction2) this.second)).invoke(Integer.valueOf(asInt4), ComposeUtils2.getListItem(this.first, asInt4));
            case 15:
            case 17:
            case 19:
                int asInt5 = CollectionUtils4.asInt(a);
                Function1 function1 = (Function1) this.first;
                // Here the list sits in second and the function in first, the reverse of kind 16.
                return function1.invoke(ComposeUtils2.getListItem(this.second, asInt5));
            case 16:
                int asInt6 = CollectionUtils4.asInt(a);
                Function1 function12 = (Function1) this.second;
                return function12.invoke(ComposeUtils2.getListItem(this.first, asInt6));
            case 18:
                int asInt7 = CollectionUtils4.asInt(a);
                return ((SuspendFunction2) this.second).invoke(Integer.valueOf(asInt7), ComposeUtils2.getListItem(this.first, asInt7));
        }
    }
}
