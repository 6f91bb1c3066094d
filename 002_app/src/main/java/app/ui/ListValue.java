/*
 * Event5 wrapping the list exactly as passed; equality is identity.
 */
package app.ui;

import java.util.List;

public final class ListValue implements Event5 {
    public final List items;

    public ListValue(List list) {
        this.items = list;
    }
}
