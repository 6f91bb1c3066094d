/*
 * Toolbar entry that never changes: the shared INSTANCE returns a constant int, the aspectratio
 * drawable and the ToolIcons default icon built from itself, and reports both flags false.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class AspectRatioTool implements GridLayoutState {
    public static final AspectRatioTool INSTANCE = new AspectRatioTool(0);

    public AspectRatioTool() {
    }

    @Override public int getColumnCount() { return 2131972756; }

    @Override public int getDelegate() { return R.drawable.basel_icons_svg_aspectratio; }

    @Override public Countable getInnerTrack() { return ToolIcons.defaultIcon(this); }

    @Override public boolean isExpanded() { return false; }

    @Override public boolean isExpanded2() { return false; }

    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) { return this; }

    /**
     * Ignores its argument; INSTANCE is built through this constructor, and withLayout hands back
     * that same object whatever it is given.
     */
    public AspectRatioTool(int i) {
    }
}
