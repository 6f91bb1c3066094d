/*
 * A shared singleton that ignores the request and returns a new immutable one-element list holding
 * SingleItem(2).
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class SingleItemProvider implements Matcher4 {
    public static final SingleItemProvider INSTANCE = new SingleItemProvider();

    @Override
    public List provideItems(Request request) {
        List items = Collections.singletonList(new SingleItem(2));
        return items;
    }
}
