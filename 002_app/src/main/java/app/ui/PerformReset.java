/*
 * A stateless plan step with a shared INSTANCE; all instances are equal and share one fixed hash
 * and name.
 */
package app.ui;

public final class PerformReset implements PlanStep {
    public static final PerformReset INSTANCE = new PerformReset(0);

    public PerformReset() {}

    public boolean equals(Object other) {
        return this == other || other instanceof PerformReset;
    }

    public int hashCode() {
        return 797881255;
    }

    public String toString() {
        return "PerformReset";
    }

    public PerformReset(int i) {}
}
