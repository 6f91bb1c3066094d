/*
 * PreferenceResult marker. All SuggestedDeletedState objects are equal, share one fixed hash and
 * print as SuggestedDeleted, so any instance behaves like INSTANCE.
 */
package app.ui;

public final class SuggestedDeletedState implements PreferenceResult {
    public static final SuggestedDeletedState INSTANCE = new SuggestedDeletedState(0);

    public SuggestedDeletedState() {}

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SuggestedDeletedState);
    }

    public int hashCode() {
        return 595100083;
    }

    public String toString() {
        return "SuggestedDeleted";
    }

    public SuggestedDeletedState(int i) {}
}
