/*
 * A stateless Defaults with one shared DEFAULT instance. The int constructor argument is ignored.
 */
package app.ui;

public final class EmptyDefaults implements Defaults {
    public static final EmptyDefaults DEFAULT = new EmptyDefaults(0);

    public EmptyDefaults() {
    }

    public EmptyDefaults(int variant) {
    }
}
