/*
 * Stateless ValueBase3 subclass whose only constructor calls the base constructor.
 */
package app.ui;

public final class MarkerStateE extends ValueBase3 {

    public MarkerStateE() {
        super();
    }
}
