/*
 * Implements CallbackInterface by exposing one public mutable MediaItem12 field.
 */
package app.ui;

public final class DependencyHolder implements CallbackInterface {
    public MediaItem12 dependency;
}
