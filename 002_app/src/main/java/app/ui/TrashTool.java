package app.ui;

import com.dalnera.barcelona.R;

/**
 * Toolbar entry that never changes, kept in INSTANCE: a constant int, the trash can drawable and
 * the ToolIcons default icon. withLayout returns this.
 */
public final class TrashTool implements GridLayoutState {
    public static final TrashTool INSTANCE = new TrashTool(0);

    public TrashTool() {
    }

    @Override public int getColumnCount() { return 2131972774; }

    @Override public int getDelegate() { return R.drawable.threads_icons_cotton_trash_can_outline_24; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    /**
     * False here, while TrashConfirmTool reports true. isExpanded2 is true for both.
     */
    @Override public boolean isExpanded() { return false; }

    @Override public boolean isExpanded2() { return true; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) { return this; }

    public TrashTool(int i) {
    }
}
