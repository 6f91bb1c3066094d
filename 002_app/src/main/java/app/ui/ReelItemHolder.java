/*
 * Carries a single ReelItem in a final field fixed at construction.
 */
package app.ui;

import com.dalnera.model.reels.ReelItem;

public final class ReelItemHolder {
    public final ReelItem reelItem;

    public ReelItemHolder(ReelItem reelItem) {
        this.reelItem = reelItem;
    }
}
