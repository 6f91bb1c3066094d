/*
 * Abstract NamedEntry subclass whose constructor passes null to its superclass and adds nothing.
 */
package app.ui;

public abstract class EventSourceBase3 extends NamedEntry {
    protected EventSourceBase3() {
        super(null);
    }
}
