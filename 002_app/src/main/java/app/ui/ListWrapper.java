/*
 * ListBase over a given List, plus a public mutable FilterConfig field.
 */
package app.ui;

import java.util.List;

public final class ListWrapper extends ListBase {
    public FilterConfig filter;

    public ListWrapper(List list) {
        super(list);
    }
}
