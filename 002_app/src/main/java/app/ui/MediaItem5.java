/*
 * Declares read-only accessors for a media item's text, owner, metrics, thumbnail and Uri.
 */
package app.ui;

import android.net.Uri;

public interface MediaItem5 {
    ReferralSourceKey getOwner();

    Metrics getMetrics();

    String getDescription();

    Thumbnail getThumbnail();

    String getTitle();

    Uri getUri();

    String getSubtitle();
}
