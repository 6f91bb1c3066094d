/*
 * Shared volume entry that reports a constant int, a volume_outline drawable and the ToolIcons
 * default icon, with isExpanded and isExpanded2 both false.
 */
package app.ui;

import com.dalnera.barcelona.R;

/**
 * Volume toolbar entry; turns into the volume-off entry when the flag passed
 * to {@link #withLayout} is set.
 */
public final class VolumeTool implements GridLayoutState {
    public static final VolumeTool INSTANCE = new VolumeTool(0);

    public VolumeTool() {
    }

    @Override public int getColumnCount() { return 2131972810; }

    @Override public int getDelegate() { return R.drawable.threads_icons_cotton_volume_outline_24; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    @Override public boolean isExpanded() { return false; }

    @Override public boolean isExpanded2() { return false; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) {
        // Only collapseToolbar is read; sticker and position are ignored. When it is true,
        // VolumeOffOutlineIcon.INSTANCE is returned cast to GridLayoutState, and when it is false
        // this entry is kept.
        return (GridLayoutState) (collapseToolbar ? VolumeOffOutlineIcon.INSTANCE : this);
    }

    public VolumeTool(int i) {
    }
}
