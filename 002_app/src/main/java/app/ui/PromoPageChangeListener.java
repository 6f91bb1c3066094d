/*
 * Reacts to lightbox page changes in three steps. When the position actually changes and the host
 * has an analytics logger, it logs the move with the item count and a media kind taken from the
 * new item. It then records the new page on the host and marks only the player holder at the new
 * position as selected. Finally, when showCounter is set, it updates the counter text and the page
 * indicator.
 */
package app.ui;

import android.widget.TextView;

import com.dalnera.ui.widget.pageindicator.CirclePageIndicator;

import java.util.List;

public final class PromoPageChangeListener extends PageChangeListener {
    public final ImageLightboxFragment host;
    public final List items;
    public final LightboxListener playbackState;
    public final boolean showCounter;
    public final TextView counter;
    public final CirclePageIndicator pageIndicator;

    public PromoPageChangeListener(TextView counter, LightboxListener playbackState, ImageLightboxFragment host, CirclePageIndicator pageIndicator, List items, boolean showCounter) {
        super();
        this.host = host;
        this.items = items;
        this.playbackState = playbackState;
        this.showCounter = showCounter;
        this.counter = counter;
        this.pageIndicator = pageIndicator;
    }

    @Override
    public final void onPageChanged(int newPosition, int oldPosition) {
        if (newPosition != oldPosition) {
            AnalyticsLogger analyticsLogger = host.analyticsLogger;
            if (analyticsLogger != null) {
                ContentSection2 section = ContentSection2.LIGHTBOX;
                List<MediaItem9> items = this.items;
                int size = items.size();
                // When getItem returns null, mediaKind stays null and the event is still logged.
                MediaItem9 mediaItem = (MediaItem9) ListUtils4.getItem(items, newPosition);
                MediaKind2 mediaKind = null;
                if (mediaItem != null) {
                    // Only mediaType 1 counts as video; any other value, such as 0 or 2, is logged
                    // as an image.
                    if (mediaItem.mediaType.intValue() != 1) {
                        mediaKind = MediaKind2.IMAGE;
                    } else {
                        mediaKind = MediaKind2.VIDEO;
                    }
                }
                analyticsLogger.logPageChange(section, mediaKind, oldPosition, newPosition, size);
            }
        }
        // Recorded even when the position did not change, so a repeated callback still resyncs the
        // players below.
        host.currentPage = newPosition;
        // Only the player on the selected page keeps playing
        for (CarouselItem item : (java.util.Set<CarouselItem>) playbackState.carouselItems) {
            MiniPdpVideoHolder playerHolder = item.holder;
            if (playerHolder != null) {
                if (item.position == newPosition) {
                    playerHolder.shouldResume = true;
                    playerHolder.onPageSelected();
                } else {
                    playerHolder.shouldResume = false;
                    playerHolder.onPageDeselected();
                }
            }
        }
        // The page indicator moves only when the counter is shown.
        if (showCounter) {
            TextView counter = this.counter;
            int total = items.size();
            // The counter is one-based: newPosition 0 with 5 items passes 1 and 5 to the format
            // resource.
            counter.setText(TextFormatter.formatText(counter.getContext(), MiscUtils.incrementInt(newPosition), Integer.valueOf(total), 2131959257));
            CirclePageIndicator indicator = pageIndicator;
            if (indicator != null) {
                indicator.setCurrentPage(newPosition);
            }
        }
    }
}
