/*
 * Toolbar entry that never changes, kept in INSTANCE: a constant int, the crop drawable that
 * CropTool also uses, and the ToolIcons default icon. withLayout ignores its inputs and returns
 * this.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class CropLockedTool implements GridLayoutState {
    public static final CropLockedTool INSTANCE = new CropLockedTool(0);

    public CropLockedTool() {
    }

    @Override public int getColumnCount() { return 2131972772; }

    @Override public int getDelegate() { return R.drawable.basel_icons_svg_crop; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    /**
     * False here, while CropTool reports true for the same drawable.
     */
    @Override public boolean isExpanded() { return false; }

    @Override public boolean isExpanded2() { return false; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) { return this; }

    public CropLockedTool(int i) {
    }
}
