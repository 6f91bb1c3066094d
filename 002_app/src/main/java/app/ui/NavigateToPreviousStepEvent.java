/*
 * Stateless screen event shared through INSTANCE. equals accepts any NavigateToPreviousStepEvent,
 * so hashCode returns one fixed constant, and toString gives NavigateToPreviousStep.
 */
package app.ui;

public final class NavigateToPreviousStepEvent implements ScreenEvent {
    public static final NavigateToPreviousStepEvent INSTANCE = new NavigateToPreviousStepEvent(0);

    public NavigateToPreviousStepEvent() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof NavigateToPreviousStepEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -924513168;
    }

    @Override
    public final String toString() {
        return "NavigateToPreviousStep";
    }

    public NavigateToPreviousStepEvent(int i) {}
}
