/*
 * Crop toolbar entry that never changes, kept in INSTANCE: a constant int, the crop drawable and
 * the ToolIcons default icon. withLayout returns this whatever it is given.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class CropTool implements GridLayoutState {
    public static final CropTool INSTANCE = new CropTool(0);

    public CropTool() {
    }

    @Override public int getColumnCount() { return 2131972770; }

    @Override public int getDelegate() { return R.drawable.basel_icons_svg_crop; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    /**
     * The only flag set here. isExpanded2 stays false, and CropLockedTool shares the drawable but
     * reports false.
     */
    @Override public boolean isExpanded() { return true; }

    @Override public boolean isExpanded2() { return false; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) { return this; }

    public CropTool(int i) {
    }
}
