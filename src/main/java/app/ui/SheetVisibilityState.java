/*
 * A contract for a sheet's display state: collapsed, expanded, pinned or dismissible, plus a check
 * for whether to show it given a flag and a string.
 */
package app.ui;

public interface SheetVisibilityState {
    boolean isCollapsed();

    boolean isDismissible();

    boolean isExpanded();

    boolean isPinned();

    boolean shouldShow(Boolean flag, String str);
}
