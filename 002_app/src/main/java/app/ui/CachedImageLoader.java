/*
 * Composable helper that exposes a color for an image URL as Compose state, seeds it from a
 * process-wide cache and starts a task that fills it in. The state is remembered per URL instance,
 * and the load task is rebuilt when the state, the URL or the enabled flag changes. The caller
 * gets whatever color the state holds now, which may be null.
 */
package app.ui;

import android.util.LruCache;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.typedurl.SimpleImageUrl;

public abstract class CachedImageLoader {
    /**
     * Keyed by URL string with Number color values; with the default size function, LruCache holds
     * at most 100 entries.
     */
    public static final LruCache urlCache = new LruCache<>(100);

    public static final ColorValue rememberCachedImage(UiComposer composer, SimpleImageUrl imageUrl, boolean enabled) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-609054433);
        }
        boolean unchanged = false;
        boolean urlChanged = ChangeChecks.changedInstance(composer, imageUrl);
        Object remembered = composer.rememberedValue();
        // A new state is built on first composition and whenever a different URL instance is
        // passed, so a color from the previous URL does not carry over.
        if (urlChanged || remembered == RememberSentinel.EMPTY) {
            String url;
            Number cachedColor;
            ColorValue initialColor;
            // seed the state with a color cached for this url, if any
            if (imageUrl != null && (url = imageUrl.url) != null
                    && (cachedColor = (Number) urlCache.get(url)) != null) {
                initialColor = ComposeValues.colorOf(cachedColor.intValue());
            } else {
                initialColor = null;
            }
            remembered = StateHelpers.rememberState(composer, initialColor);
        }
        MutableState state = (MutableState) remembered;
        Boolean enabledKey = enabled;
        boolean keysChanged = ComposeUtils.changedAll(composer, state, ComposeChangeBits.changedUrl(composer, imageUrl),
                composer.changedBoolean(enabled) ? true : unchanged);
        Object effect = composer.rememberedValue();
        if (keysChanged || effect == RememberSentinel.EMPTY) {
            effect = new ImageColorLoadTask(state, imageUrl, null, enabled);
            composer.updateRememberedValue(effect);
        }
        EffectHelpers.rememberSideEffect(composer, effect, imageUrl, enabledKey);
        ColorValue value = (ColorValue) state.getValue();
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-1000288628);
        }
        return value;
    }
}
