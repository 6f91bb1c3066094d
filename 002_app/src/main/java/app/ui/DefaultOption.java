/*
 * Stateless option; the shared INSTANCE comes from the empty int constructor.
 */
package app.ui;

public final class DefaultOption extends BaseOption {
    public static final DefaultOption INSTANCE = new DefaultOption(0);

    public DefaultOption() {

    }

    public DefaultOption(int i) {
    }
}
