/*
 * Abstract NamedEntry subclass whose constructor passes null to its superclass and adds nothing.
 */
package app.ui;

public abstract class EventSourceBase1 extends NamedEntry {
    protected EventSourceBase1() {
        super(null);
    }
}
