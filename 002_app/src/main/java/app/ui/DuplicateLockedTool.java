/*
 * Toolbar entry that never changes, kept in INSTANCE: a constant int, the duplicate drawable and
 * the ToolIcons default icon. withLayout ignores its inputs and returns this.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class DuplicateLockedTool implements GridLayoutState {
    public static final DuplicateLockedTool INSTANCE = new DuplicateLockedTool(0);

    public DuplicateLockedTool() {
    }

    @Override public int getColumnCount() { return 2131972777; }

    @Override public int getDelegate() { return R.drawable.basel_icons_svg_duplicate; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    /**
     * True here, while DuplicateTool shows the same drawable but reports false. isExpanded2 is
     * false in both.
     */
    @Override public boolean isExpanded() { return true; }

    @Override public boolean isExpanded2() { return false; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) { return this; }

    public DuplicateLockedTool(int i) {
    }
}
