/*
 * Holds a list and a flag. The no-argument constructor sets a list from
 * CollectionUtils4.newArrayList and false, while the int constructor leaves items null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ListHolder5 {
    public List items;
    public boolean flag;

    public ListHolder5() {
        ArrayList list = CollectionUtils4.newArrayList();
        this.items = list;
        this.flag = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ListHolder5(int i) {
    }
}
