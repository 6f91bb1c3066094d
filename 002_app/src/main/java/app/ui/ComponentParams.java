/*
 * Mutable parameter bag of visibility, listener, items, data, source, layout, renderer, transition
 * and field factory. The constructor passes 0 to the base params.
 */
package app.ui;

import java.util.List;

public final class ComponentParams extends BaseParams {
    public boolean visible;
    public Listener callback;
    public List items;
    public Object data;
    public BinderContext source;
    public Layout layout;
    public Renderer2 target;
    public Modifier2 transition;
    public FieldFactory config;

    public ComponentParams() {
        super(0);
    }
}
