/*
 * Chooses one of four drawable ids from a session config flag and from whether a count is zero.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

public abstract class SeriesIconResolver {
    // Series icon when the flag is on, gallery icon otherwise; filled unless num is 0.
    public static final int getSeriesOrGalleryIcon(UserSession userSession, Integer num) {
        // The flag state comes from the session config. num is unboxed next, so a null num throws
        // NullPointerException.
        boolean z = CollectionUtils4.isFlagEnabled(CollectionUtils4.getConfig(userSession, false), 36333052503094457L);
        // Any non-zero count, negative included, picks a filled icon.
        if (num.intValue() != 0) {
            if (z) {
                return R.drawable.instagram_reels_series_tall_filled_24;
            }
            return R.drawable.instagram_reels_gallery_filled_24;
        }
        if (z) {
            return R.drawable.instagram_reels_series_tall_outline_24;
        }
        return R.drawable.instagram_reels_gallery_outline_24;
    }
}
