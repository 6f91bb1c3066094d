/*
 * Field-less BaseShareCardState with a shared INSTANCE. Its int constructor ignores the argument.
 */
package app.ui;

public final class DefaultShareCardState extends BaseShareCardState {
    public static final DefaultShareCardState INSTANCE = new DefaultShareCardState(0);

    public DefaultShareCardState() {
    }

    public DefaultShareCardState(int marker) {
    }
}
