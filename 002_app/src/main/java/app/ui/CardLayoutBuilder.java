/*
 * Builds a centered loading indicator inside the given container for a LoadingOverlay when run. It
 * first detaches any overlay frame left from an earlier run. It then creates a themed loader
 * drawable and view, and reuses or creates the overlay's frame. When the overlay is not attached,
 * it also adds a styled button, then adds the frame to the container and starts the loader. The
 * overlay's container field is shared state: this runnable both reads it and stores a newly
 * created frame in it.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;

public final class CardLayoutBuilder implements Runnable {
    public final FrameLayout container;
    public final LoadingOverlay controller;

    public CardLayoutBuilder(FrameLayout frameLayout, LoadingOverlay overlay) {
        controller = overlay;
        container = frameLayout;
    }

    @Override
    public final void run() {
		ViewParent parent;
        LoadingOverlay overlay = controller;
        ViewGroup frameLayout = container;
        FrameLayout frameLayout2 = overlay.container;
        // Detach the overlay's previous frame so it can be added to a parent again below, and
        // clear its children so loader views are not duplicated; the children are cleared only
        // when the frame had a ViewGroup parent.
        if (frameLayout2 != null) {
            parent = frameLayout2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(frameLayout2);
                frameLayout2.removeAllViews();
            }
        }
        // Dark mode is read once and used for every color resolved in this run: spinner, border,
        // button background and button text.
        boolean darkMode = overlay.theme.isDarkMode();
        Interpolator interpolator = LoaderDrawable.interpolator;
        Context context = overlay.context;
        int color = ColorDataResolver.resolveColor(ColorToken.SPINNER, darkMode);
        Integer sizeToken = Constants2.SPINNER_SIZE;
        // The spinner size is a spacing token from the current scheme, converted to pixels and
        // then truncated to an int.
        int size = (int) DimenConverter.toPixels(DimensionTokens.of(ColorDataResolver.colorSchemeProvider.getScheme()).spacing(sizeToken), context);
        LoaderDrawable loaderDrawable = new LoaderDrawable(context, color, size);
        LoaderView loaderView = new LoaderView(context);
        loaderView.setLoaderDrawable(loaderDrawable);
        FrameLayout frameLayout3 = overlay.container;
        // Reuse the overlay's existing frame if it has one; otherwise create one and store it on
        // the overlay so later runs find it.
        if (frameLayout3 == null) {
            frameLayout3 = ExperimentReader.newFrameLayout(context);
            overlay.container = frameLayout3;
        }
        // -2 is WRAP_CONTENT for both dimensions and gravity 17 is Gravity.CENTER, so the loader
        // sits in the middle of the frame at its own size.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        // The bordered button is built only when the overlay is not attached; otherwise the frame
        // holds just the loader.
        if (!overlay.isAttached) {
            Integer borderToken = Constants2.BORDER;
            ValueFloatPair border = ViewHelpers3.designTokens().border(borderToken);
            ColorToken borderColor = (ColorToken) border.value;
            float f = border.weight;
            GradientDrawable drawable = ExperimentReader.newGradientDrawable();
            Context context1 = overlay.context;
            drawable.setCornerRadius(DimenConverter.toPixels(DimensionTokens.of(ColorDataResolver.colorSchemeProvider.getScheme()).radius(Constants2.CORNER_RADIUS), context1));
            // Stroke width is the border token's weight truncated to whole pixels, and its color
            // is resolved from the token's color with the same dark-mode flag.
            drawable.setStroke((int) f, ColorDataResolver.resolveColor(borderColor, darkMode));
            drawable.setColor(ColorDataResolver.resolveColor(ColorToken.BUTTON_BACKGROUND, darkMode));
            TextStyle4 textStyle = ViewHelpers3.designTokens().textStyle(Constants2.BUTTON_TEXT_STYLE);
            Button button = new Button(context1);
            button.setBackgroundDrawable(drawable);
            button.setText(2131951764);
            float f2 = textStyle.weight;
            button.setTextSize(f2);
            button.setLineSpacing(0.0f, DimenConverter.lineSpacing(context1, button, textStyle, ColorToken.BUTTON_TEXT, darkMode));
            // Fonts are made sure to be loaded before the typeface is looked up by the enum name
            // of the text style's font weight.
            FontLoader2.ensureLoaded();
            button.setTypeface(FontLoader.getTypeface(context1, ((FontWeight) textStyle.font).name(), 0));
            ViewHelpers4.applyTextStyle(context1, button, textStyle, f2);
            ClickBinder2.bind(button, overlay, 4);
            // The button is added fully transparent.
            ViewVisibilityHelper.setAlpha(button, 0.0f, 1929438424);
            frameLayout3.addView(DimenConverter.wrapButton(context, button));
        }
        // The loader is added after the button, so in the FrameLayout it draws on top of it.
        frameLayout3.addView(loaderView, layoutParams);
        frameLayout.addView(frameLayout3);
        // The loader starts only after it and its frame are in the container's hierarchy.
        loaderView.start();
    }
}
