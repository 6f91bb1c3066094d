/*
 * A read-only view of a media item: its title, subtitle, URL and image URL.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public interface MediaSource {
    ImageUrl getImage();

    String getSubtitle();

    String getTitle();

    String getUrl();
}
