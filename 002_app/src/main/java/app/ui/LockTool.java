/*
 * Shared lock entry that reports a constant int, a lock_outline drawable and the ToolIcons default
 * icon, with isExpanded and isExpanded2 both false.
 */
package app.ui;

import com.dalnera.barcelona.R;

/**
 * Lock toolbar entry; turns into the unlock entry when the flag passed to
 * {@link #withLayout} is set.
 */
public final class LockTool implements GridLayoutState {
    public static final LockTool INSTANCE = new LockTool(0);

    public LockTool() {
    }

    @Override public int getColumnCount() { return 2131972790; }

    @Override public int getDelegate() { return R.drawable.threads_icons_cotton_lock_outline_24; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    @Override public boolean isExpanded() { return false; }

    @Override public boolean isExpanded2() { return false; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) {
        // Only collapseToolbar matters; sticker and position are never read. When it is true, the
        // result is UnlockOutlineIcon.INSTANCE cast to GridLayoutState, and when it is false the
        // same LockTool is returned.
        return (GridLayoutState) (collapseToolbar ? UnlockOutlineIcon.INSTANCE : this);
    }

    public LockTool(int i) {
    }
}
