/*
 * Gives a fixed answer to every SheetVisibilityState query: only isDismissible returns true, and
 * shouldShow returns false whatever flag and key it is given. DEFAULT is a shared instance built
 * through the int constructor, which ignores its argument.
 */
package app.ui;

public final class NoOpFeatureFlags implements SheetVisibilityState {
    public static final NoOpFeatureFlags DEFAULT = new NoOpFeatureFlags(0);

    public NoOpFeatureFlags() {
    }

    @Override
    public final boolean isCollapsed() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    @Override
    public final boolean isExpanded() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean shouldShow(Boolean flag, String key) {
        return false;
    }

    public NoOpFeatureFlags(int i) {
    }
}
