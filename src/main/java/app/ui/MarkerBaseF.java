/*
 * Abstract base with no state and only a public no-argument constructor.
 */
package app.ui;

public abstract class MarkerBaseF {
    public MarkerBaseF() {}
}
