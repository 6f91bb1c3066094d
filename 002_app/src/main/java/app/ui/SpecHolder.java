/*
 * Exposes a nested TypedCountHolder value, returned as the spec.
 */
package app.ui;

public interface SpecHolder extends PluginMarker {
    TypedCountHolder getSpec();
}
