/*
 * Holds one list created at construction; the final field is never reassigned.
 */
package app.ui;

import java.util.List;

public final class ListHolder3 {
    public final List list;


    public ListHolder3() {
        this.list = CollectionUtils4.newArrayList();
    }
}
