/*
 * Carries no state; the no-argument constructor and the int constructor both do nothing.
 */
package app.ui;

public final class Placeholder11 {

    public Placeholder11() {
    }

    public Placeholder11(int i) {
    }

}
