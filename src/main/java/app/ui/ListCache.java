/*
 * Holds a volatile List reference that stays null until assigned; both constructors leave it unset
 * and ignore their argument.
 */
package app.ui;

import java.util.List;

public final class ListCache {
    public volatile List items;

    public ListCache() {
    }

    public ListCache(int i) {
    }
}
