/*
 * Wraps an item list created at construction, so it does not start out null.
 */
package app.ui;

import java.util.List;

public final class DefaultItemListHolder extends BaseValue {
    public List items = ComposerUtils.newArrayList();

    public DefaultItemListHolder() {
        super(0);
    }
}
