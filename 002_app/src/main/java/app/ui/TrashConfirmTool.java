package app.ui;

import com.dalnera.barcelona.R;

/**
 * Toolbar entry that never changes, kept in INSTANCE: a constant int, the trash can drawable and
 * the ToolIcons default icon. withLayout returns this.
 */
public final class TrashConfirmTool implements GridLayoutState {
    public static final TrashConfirmTool INSTANCE = new TrashConfirmTool(0);

    public TrashConfirmTool() {
    }

    @Override public int getColumnCount() { return 2131972775; }

    @Override public int getDelegate() { return R.drawable.threads_icons_cotton_trash_can_outline_24; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    /**
     * Both flags are true here, while TrashTool sets only isExpanded2 for the same drawable.
     */
    @Override public boolean isExpanded() { return true; }

    @Override public boolean isExpanded2() { return true; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) { return this; }

    public TrashConfirmTool(int i) {
    }
}
