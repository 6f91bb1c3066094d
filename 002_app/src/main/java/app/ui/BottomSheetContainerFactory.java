/*
 * Builds a cache entry that describes a container screen. It wraps the optional dismiss handler,
 * resolves the screen provider to use, and picks a container style from the presentable and the
 * edge-to-edge flag. It packs all of this, with fixed defaults, into a MediaSource4 that is stored
 * under a fixed key in a new MediaCacheEntry. The method is static and keeps no state between
 * calls.
 */
package app.ui;

import com.facebook.dsp.core.ColorData;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour;
import com.meta.foa.cds.CdsOpenScreenCallerDismissCallback;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;

import redex.$StoreFenceHelper;

public abstract class BottomSheetContainerFactory {
    @kotlin.Deprecated(message = "")
    public static final MediaCacheEntry createBottomSheetContainer(ColorData fb_rounding_radius, CdsBottomSheetDimmingBehaviour fb_border_bottom_color, OpenScreenOption default_providers, CdsOpenScreenConfig$BottomSheetMargins simple_close, OpenScreenHandler stable_id, OpenScreenListener custom_id, ScreenId2 screen_id, Presentable screens, DismissHandler pck, ThemeMode theme_mode, DefaultProvider2 screen_provider, Integer custom_screen_provider_value, boolean universe, boolean force_tile_container_full_width) {
        DefaultProvider2 screen_provider_local = screen_provider;
        CdsOpenScreenCallerDismissCallback cds_dismiss_callback = null;
        // A null dismiss handler leaves the callback null. Otherwise the handler is wrapped in a
        // DismissAdapter and then in the CDS dismiss callback.
        if (pck != null) {
            cds_dismiss_callback = new CdsOpenScreenCallerDismissCallback(new DismissAdapter(pck, 3));
        }
        // Provider precedence: an explicit screen_provider wins; otherwise the integer value is
        // converted with fromValue; with neither, AnimateResize is used. For example, a null
        // provider with value 2 resolves to DefaultProvider2.fromValue(2).
        if (screen_provider == null) {
            if (custom_screen_provider_value != null) {
                screen_provider_local = DefaultProvider2.fromValue(custom_screen_provider_value.intValue());
            } else {
                screen_provider_local = DefaultProvider2.AnimateResize;
            }
        } else {
            screen_provider_local = screen_provider;
        }

        // An active presentable forces full screen whatever the universe flag says. Only when it
        // is inactive does universe choose edge-to-edge over the plain bottom sheet.
        ContainerStyle container_style;
        if (screens.isActive()) {
            container_style = ContainerStyle.FULL_SCREEN;
        } else if (universe) {
            container_style = ContainerStyle.BOTTOM_SHEET_EDGE2EDGE;
        } else {
            container_style = ContainerStyle.BOTTOM_SHEET;
        }

        // The arguments are positional and many adjacent slots share a type (runs of null and
        // boolean). Their order must match the MediaSource4 constructor exactly, because a swapped
        // pair still compiles.
        final MediaSource4 fb_render_effect_action_module = new MediaSource4(
                null,
                null,
                null,
                null,
                fb_rounding_radius,
                null,
                container_style,
                fb_border_bottom_color,
                null,
                cds_dismiss_callback,
                default_providers,
                simple_close,
                stable_id,
                custom_id,
                screen_id,
                screens,
                theme_mode,
                screen_provider_local,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                true,
                true,
                universe,
                false,
                force_tile_container_full_width,
                false,
                false
        );
        final MediaCacheEntry media_cache_entry = new MediaCacheEntry();
        media_cache_entry.source = fb_render_effect_action_module;
        // The key is a constant, so every entry built here carries the same key.
        media_cache_entry.key = "FoaGenericContainer";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return media_cache_entry;
    }
}
