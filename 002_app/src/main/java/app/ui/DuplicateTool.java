/*
 * Toolbar entry that never changes, kept in INSTANCE: a constant int, the duplicate drawable and
 * the ToolIcons default icon. withLayout ignores its inputs and returns this.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class DuplicateTool implements GridLayoutState {
    public static final DuplicateTool INSTANCE = new DuplicateTool(0);

    public DuplicateTool() {
    }

    @Override public int getColumnCount() { return 2131972776; }

    @Override public int getDelegate() { return R.drawable.basel_icons_svg_duplicate; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    /**
     * False here, while DuplicateLockedTool reports true for the same drawable.
     */
    @Override public boolean isExpanded() { return false; }

    @Override public boolean isExpanded2() { return false; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) { return this; }

    public DuplicateTool(int i) {
    }
}
