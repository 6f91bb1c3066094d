/*
 * Abstract NamedEntry subclass whose constructor passes null to its superclass and adds nothing.
 */
package app.ui;

public abstract class EventSourceBase2 extends NamedEntry {
    protected EventSourceBase2() {
        super(null);
    }
}
