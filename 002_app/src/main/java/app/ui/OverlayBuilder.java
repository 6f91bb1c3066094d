/*
 * Adds a full-size, clickable overlay frame to a container and places a themed panel inside it.
 * The frame is kept on the shared OverlayState, so later runs reuse it instead of creating
 * another. Its background is black or white depending on the context's dark mode, while the panel
 * color comes from a resolver using the default theme mode.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class OverlayBuilder implements Runnable {
    public final FrameLayout container;
    public final OverlayState overlayState;

    public OverlayBuilder(FrameLayout frameLayout, OverlayState state) {
        overlayState = state;
        container = frameLayout;
    }

    @Override
    public final void run() {
        OverlayState state = overlayState;
        ViewGroup viewGroup2 = container;
        Context context = state.context;
        // The state's context must be set before this runs.
        NullChecks.checkNotNull(context);
        boolean darkMode = ColorSchemeChecker.isDarkMode(context);
        FrameLayout view = state.layout;
        if (view == null) {
            view = ExperimentReader.newFrameLayout(context);
            state.layout = view;
        }
        // -1 is MATCH_PARENT, so the frame covers the container.
        ObjectHelpers.setLayoutSize(view, -1);
        ViewVisibilityHelper.setBackground(context.getDrawable(darkMode ? android.R.color.black : android.R.color.white), view, 472611748);
        // A clickable view consumes touches, so taps on the overlay do not reach views beneath it.
        view.setClickable(true);
        viewGroup2.addView(view);
        ThemeMode mode = ThemeMode.Default;
        boolean darkTheme = new ThemeResolver(context, mode).isDarkMode();
        int color = ColorDataResolver.resolveColor(ColorToken.PANEL_BACKGROUND, darkTheme);
        // All radii start at zero for the PanelView.
        float[] radii = ExperimentReader.filledFloatArray(0.0f, 8);
        radii[1] = 0.0f;
        FloatArrayHelper.applyValue(radii, 0.0f);
        ArrayValueHelper.applyValue(radii, 0.0f);
        view.addView(new PanelView(context, radii, 0.08f, color));
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        viewGroup2.addView(view);
    }
}
