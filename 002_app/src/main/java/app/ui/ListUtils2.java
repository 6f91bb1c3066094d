/*
 * Removes and returns the last element of an ArrayList through removeLast, which throws
 * NoSuchElementException when the list is empty.
 */
package app.ui;

import java.util.ArrayList;

public abstract class ListUtils2 {

    public static final Object removeLastElement(ArrayList arrayList) {
        return arrayList.removeLast();
    }
}
