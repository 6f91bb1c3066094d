/*
 * Stateless navigation action with a shared INSTANCE. Every instance equals every other, and the
 * fixed hash code keeps hashing consistent with that equality.
 */
package app.ui;

public final class NavigateToStoryGridTabAction implements FilterState2 {
    public static final NavigateToStoryGridTabAction INSTANCE = new NavigateToStoryGridTabAction(0);

    public NavigateToStoryGridTabAction() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToStoryGridTabAction);
    }

    @Override
    public final int hashCode() {
        return -694605566;
    }

    @Override
    public final String toString() {
        return "NavigateToStoryGridTab";
    }

    /**
     * The int argument is ignored.
     */
    public NavigateToStoryGridTabAction(int i) {
    }
}
