/*
 * Stateless plan step whose instances are all interchangeable: each equals any other instance, all
 * share one fixed hash code, and each prints the class name.
 */
package app.ui;

public final class EnsurePrimarySubscribePending implements PlanStep {
    public static final EnsurePrimarySubscribePending INSTANCE = new EnsurePrimarySubscribePending();

    public EnsurePrimarySubscribePending() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EnsurePrimarySubscribePending);
    }

    public final int hashCode() {
        return -257130280;
    }

    public final String toString() {
        return "EnsurePrimarySubscribePending";
    }

    public EnsurePrimarySubscribePending(int ignored) {
    }
}
