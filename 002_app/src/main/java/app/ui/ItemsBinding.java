/*
 * Holds a raw items list; applying a config changes nothing.
 */
package app.ui;

import java.util.List;

public final class ItemsBinding extends ConfigBinding {
    public List items;

    @Override
    public void applyConfig(BinderArguments config) {
    }
}
