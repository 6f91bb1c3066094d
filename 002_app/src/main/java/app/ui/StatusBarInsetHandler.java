package app.ui;

import android.view.View;

/**
 * Adjusts a view's top padding and its light status bar flag depending on
 * whether the view lies above the top inset or has moved away from the top.
 */
public final class StatusBarInsetHandler extends InsetsListener {

    public ViewInsets insetsState;
    public boolean fullscreenOnTop;
    public boolean fullscreenOnBottom;

    /**
     * A view whose top lies above the top inset gets padding for the inset and the on-top flag. A
     * view elsewhere with a nonzero top loses its top padding and gets the on-bottom flag.
     */
    public static void applyInsets(View view, StatusBarInsetHandler insetHandler) {
        ViewInsets insets = insetHandler.insetsState;
        if (view.getTop() < PaintFactory.insetsOf(insets).insetTop) {
            boolean onTop = insetHandler.fullscreenOnTop;
            int flags = view.getSystemUiVisibility();
            // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; only that bit is set or cleared, and
            // the other flags are kept.
            view.setSystemUiVisibility(onTop ? flags | 8192 : flags & ~8192);
            int topInset = PaintFactory.topPaddingFor(view, PaintFactory.insetsOf(insets).insetTop);
            view.setPadding(view.getPaddingLeft(), topInset, view.getPaddingRight(), view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            boolean onBottom = insetHandler.fullscreenOnBottom;
            int flags = view.getSystemUiVisibility();
            view.setSystemUiVisibility(onBottom ? flags | 8192 : flags & ~8192);
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
