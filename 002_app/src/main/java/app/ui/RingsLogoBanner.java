/*
 * Draws a logo image as a composable and defines a 512 by 512 image request with a 150 fade, plus
 * a list of six placeholder items. The draw call follows the restart-group pattern: it works out
 * which inputs changed and skips the body when nothing did. It also registers an updater so the
 * scope can redraw itself later.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class RingsLogoBanner {
    public static final DefaultLayout logoRequest;
    public static final ItemList2 defaultPlaceholders;

    static {
        ImageRequestBuilder builder = DefaultLayout.newBuilder();
        builder.resizeOptions = new ImageSize(512, 512);
        builder.fadeDuration = 150;
        logoRequest = new DefaultLayout(builder);
        PlaceholderItem[] placeholders = {new PlaceholderItem(), new PlaceholderItem(), new PlaceholderItem(), new PlaceholderItem(), new PlaceholderItem(), new PlaceholderItem()};
        defaultPlaceholders = ImmutableList2.of(placeholders);
    }

    public static final void showRingsLogo(Composer composer, Modifier2 modifier, int changed, int defaults) {
        composer.startRestartGroup(-1018732046);
        // Bit 0 of defaults means the caller left out modifier. In that case the default
        // Modifier2.Companion is used and 6 is set in its change bits instead of asking the
        // composer.
        int defaultModifier = defaults & 1;
        int flags;
        if (defaultModifier != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = ChangeTracker.changedSlot0(composer, modifier) | changed;
        } else {
            flags = changed;
        }
        if (ComposerUtils.shouldExecute(composer, flags, ComposerUtils.differs(flags & 3, 2))) {
            if (defaultModifier != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(805677442);
            }
            Painter2 painter = IconResources.painterResourceWithDefaults(composer, R.drawable.rings_2026_ig_rings_logo, 0, 2, false);
            ImageComposable2.image(composer, BorderModifier.aspectRatio(SizeModifiers.padStartRounded(modifier, 212.0f), 3.0285714f, false), painter, AlignmentChoice.fit);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-56380742);
            }
        } else {
            // When the body is skipped, the group's earlier content is kept as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The updater gets the original changed and defaults values, so a later redraw decides
            // about modifier in the same way.
            ImageUrlFactory.setRecomposeUpdater(updateScope, modifier, changed, defaults, 169);
        }
    }
}
