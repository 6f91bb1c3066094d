/*
 * Toolbar entry that never changes, kept in INSTANCE: a constant int, the cut_out_new drawable,
 * the ToolIcons default icon and both flags false.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class CutOutTool implements GridLayoutState {
    public static final CutOutTool INSTANCE = new CutOutTool(0);

    public CutOutTool() {
    }

    @Override public int getColumnCount() { return 2131972773; }

    @Override public int getDelegate() { return R.drawable.basel_icons_svg_cut_out_new; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    @Override public boolean isExpanded() { return false; }

    @Override public boolean isExpanded2() { return false; }

    /**
     * Sticker, position and the flag are never read, so this entry does not follow the selection.
     */
    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) { return this; }

    public CutOutTool(int i) {
    }
}
