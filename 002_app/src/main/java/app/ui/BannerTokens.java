/*
 * Reads the banner style and the theme colors from the current composition-local scope, and
 * exposes a shared dimensions token instance.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsDimensions;

public abstract class BannerTokens {
    public static final TdsDimensions dimensions = TdsDimensions.INSTANCE;

    /**
     * Returns the style provided under styleCache, as BannerContent does. The composer must be a
     * UiComposerImpl, since it is cast to reach its local scope.
     */
    public static final BannerStyle getBannerStyle(final UiComposer composerObj) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(491562219);
        }
        BannerStyle bannerStyle = (BannerStyle) LocalReader.consume(BannerSpecs.styleCache, UiComposerImpl.getCompositionLocalScope((UiComposerImpl) composerObj));
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1582414803);
        }
        return bannerStyle;
    }

    /**
     * Same lookup, but for ThemeInputs.KEY, and it returns the ThemeColors6 found there.
     */
    public static final ThemeColors6 getBannerConfig(final UiComposer composerObj) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(223153425);
        }
        ThemeColors6 registerThemeInput = (ThemeColors6) LocalReader.consume(ThemeInputs.KEY, UiComposerImpl.getCompositionLocalScope((UiComposerImpl) composerObj));
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(341586335);
        }
        return registerThemeInput;
    }
}
