/*
 * Toolbar entry that never changes, kept in INSTANCE: a constant int, the add_slide_left drawable
 * and the ToolIcons default icon. withLayout always returns this.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class SlideLeftTool implements GridLayoutState {
    public static final SlideLeftTool INSTANCE = new SlideLeftTool(0);

    public SlideLeftTool() {
    }

    @Override public int getColumnCount() { return 2131972754; }

    @Override public int getDelegate() { return R.drawable.basel_icons_svg_add_slide_left; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    /**
     * True here and in SlideRightTool, while isExpanded2 stays false.
     */
    @Override public boolean isExpanded() { return true; }

    @Override public boolean isExpanded2() { return false; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) { return this; }

    public SlideLeftTool(int i) {
    }
}
