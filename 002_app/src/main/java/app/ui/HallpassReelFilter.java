/*
 * Accepts a feed item only when it is a ReelItem whose audience is hallpass; other object types
 * fail the cast.
 */
package app.ui;

import com.dalnera.model.reels.ReelItem;

public final class HallpassReelFilter implements FeedItemFilter {

    public static final HallpassReelFilter INSTANCE = new HallpassReelFilter();

    @Override
    public final boolean matches(Object obj) {
        return ((ReelItem) obj).getAudience() == BuddiesAudience.HALLPASS;
    }
}
