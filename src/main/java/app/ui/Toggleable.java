package app.ui;

/**
 * Reports through isEnabled whether the implementer is enabled.
 */
public interface Toggleable {
    boolean isEnabled();
}
