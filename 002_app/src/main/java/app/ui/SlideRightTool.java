/*
 * Toolbar entry that never changes, kept in INSTANCE: a constant int, the add_slide_right drawable
 * and the ToolIcons default icon. withLayout always returns this.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class SlideRightTool implements GridLayoutState {
    public static final SlideRightTool INSTANCE = new SlideRightTool(0);

    public SlideRightTool() {
    }

    @Override public int getColumnCount() { return 2131972753; }

    @Override public int getDelegate() { return R.drawable.basel_icons_svg_add_slide_right; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    /**
     * True, like SlideLeftTool, while isExpanded2 stays false.
     */
    @Override public boolean isExpanded() { return true; }

    @Override public boolean isExpanded2() { return false; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) { return this; }

    public SlideRightTool(int i) {
    }
}
