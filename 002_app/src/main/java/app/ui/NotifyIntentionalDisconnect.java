/*
 * A stateless plan step exposed as INSTANCE; any two instances are equal, so the fixed hash and
 * the class-name toString keep equality and hashing consistent.
 */
package app.ui;

public final class NotifyIntentionalDisconnect implements PlanStep {
    public static final NotifyIntentionalDisconnect INSTANCE = new NotifyIntentionalDisconnect(0);

    public NotifyIntentionalDisconnect() {}

    public boolean equals(Object other) {
        return this == other || other instanceof NotifyIntentionalDisconnect;
    }

    public int hashCode() {
        return 536997617;
    }

    public String toString() {
        return "NotifyIntentionalDisconnect";
    }

    public NotifyIntentionalDisconnect(int i) {}
}
