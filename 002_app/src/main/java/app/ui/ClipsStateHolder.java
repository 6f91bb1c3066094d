/*
 * Command holding a mutable inspector state, built with the base argument zero.
 */
package app.ui;

public final class ClipsStateHolder extends BaseCommand {
    public InspectorState state;

    public ClipsStateHolder() {
        super(0);
    }
}
