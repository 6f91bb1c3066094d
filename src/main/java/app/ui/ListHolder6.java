/*
 * Holds one mutable raw-typed list, null until assigned.
 */
package app.ui;

import java.util.List;

public final class ListHolder6 {
    public List items;

    public ListHolder6() {
    }
}
