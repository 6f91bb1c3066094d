/*
 * Holds components keyed by ComponentKey and returns them, failing loudly when a requested one was
 * never registered.
 */
package app.ui;

import java.util.Map;

public final class ComponentRegistry {
    public Map components;
    public boolean initialized;
    public ComposerEventSink[] plugins;

    /**
     * A missing key and a key mapped to null both reach the throw, so callers never receive null.
     */
    public final Component getComponent(ComponentKey componentKey) {
        Component component = (Component)this.components.get(componentKey);
        if(component == null) {
            throw ComposerUtils.newIllegalState("Component not available. Did you add specify the dependency or the plugin configuration?");
        }

        return component;
    }
}
