/*
 * Preloads gallery view stubs under a root view: each id is looked up and found views go to
 * StubInflater with the shared StubAction. Ids missing from the layout are skipped, and the groups
 * load in call order.
 */
package app.ui;

import android.view.View;

import com.dalnera.barcelona.R;

public final class ViewStubPreloader {
    public static final ViewStubPreloader INSTANCE = new ViewStubPreloader(0);

    public ViewStubPreloader() {}

    private final void inflateStub(View view, int... iArr) {
        for (int i : iArr) {
            View findViewById = view.findViewById(i);
            if (findViewById != null) {
                // Each found view is wrapped in a ViewLookup before loading; views that were not
                // found cause no call.
                StubInflater.load(StubAction.INSTANCE, new ViewLookup(findViewById, 13));
            }
        }
    }

    public static final void preloadStubs(View view) {
        // A null root fails here, before any lookup.
        Preconditions.requireNonNull(view);
        ViewStubPreloader viewStubPreloader = INSTANCE;
        viewStubPreloader.inflateStub(view, R.id.gallery_upsell_favorites_button_stub, R.id.gallery_menu_secondary_button_stub, R.id.gallery_menu_tertiary_button_stub, R.id.gallery_menu_multi_select_button_prominent_stub);
        viewStubPreloader.inflateStub(view, R.id.gallery_media_thumbnail_tray_stub);
        viewStubPreloader.inflateStub(view, R.id.trials_banner_stub);
    }

    public ViewStubPreloader(int i) {}
}
