/*
 * Defines a stateless ConnectionEvent whose instances are all equal, share one fixed hash and
 * print as ExhaustionCooldownElapsed.
 */
package app.ui;

public final class ExhaustionCooldownElapsedEvent implements ConnectionEvent {
    public static final ExhaustionCooldownElapsedEvent INSTANCE = new ExhaustionCooldownElapsedEvent(0);

    public ExhaustionCooldownElapsedEvent() {
    }

    /**
     * The int parameter is ignored, so both constructors build identical, interchangeable objects.
     */
    public ExhaustionCooldownElapsedEvent(int i) {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ExhaustionCooldownElapsedEvent;
    }

    @Override
    public int hashCode() {
        return 2132524155;
    }

    @Override
    public String toString() {
        return "ExhaustionCooldownElapsed";
    }
}
