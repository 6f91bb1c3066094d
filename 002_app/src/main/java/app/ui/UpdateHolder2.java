/*
 * Wraps one StateUpdate in a final field set by the constructor.
 */
package app.ui;

public final class UpdateHolder2 {
    public final StateUpdate update;

    public UpdateHolder2(StateUpdate stateUpdate) {
        this.update = stateUpdate;
    }

}
