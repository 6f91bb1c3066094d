/*
 * Feed filter that accepts reel items whose media exists and whose resolved status is not the
 * default style; input that is not a ReelItem throws ClassCastException.
 */
package app.ui;

import com.dalnera.model.reels.ReelItem;

public final class ReelItemPredicate implements FeedItemFilter {
    public static final ReelItemPredicate INSTANCE = new ReelItemPredicate();

    @Override
    public boolean accept(Object obj) {
        MediaItem12 mediaItem12 = ((ReelItem) obj).mediaItem;
        return mediaItem12 != null && DefaultStyleChecker.isNotDefaultStyle(StatusResolver.resolve(mediaItem12));
    }
}
