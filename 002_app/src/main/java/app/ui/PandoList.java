/*
 * A ListWrapper over the given list that adds nothing of its own.
 */
package app.ui;

import java.util.List;

public final class PandoList extends ListWrapper {
    public PandoList(List list) {
        super(list);
    }
}
