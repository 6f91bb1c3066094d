/*
 * Holds a shelf's status, title, subtitle, description and item list in final fields. The
 * no-argument constructor sets status to IntegerConstants.INITIAL and everything else to null; the
 * full constructor takes the list last.
 */
package app.ui;

import java.util.List;

public final class ShelfState {
    public final List items;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Integer status;

    public ShelfState() {
        this(IntegerConstants.INITIAL, null, null, null, null);
    }

    public ShelfState(Integer n, String string, String string2, String string3, List list) {
        this.status = n;
        this.items = list;
        this.title = string;
        this.subtitle = string2;
        this.description = string3;
    }
}
