/*
 * Stateless screen event shared through INSTANCE. equals accepts any NavigateToNextStepEvent, so
 * hashCode returns one fixed constant, and toString gives NavigateToNextStep.
 */
package app.ui;

public final class NavigateToNextStepEvent implements ScreenEvent {
    public static final NavigateToNextStepEvent INSTANCE = new NavigateToNextStepEvent(0);

    public NavigateToNextStepEvent() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof NavigateToNextStepEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 654150892;
    }

    @Override
    public final String toString() {
        return "NavigateToNextStep";
    }

    public NavigateToNextStepEvent(int i) {}
}
