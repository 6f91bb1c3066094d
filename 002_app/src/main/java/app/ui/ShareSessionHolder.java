/*
 * Mutable record of a share's caption, media source, user session, publisher and uploader.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ShareSessionHolder {
    public String caption;

    public MediaSource mediaSource;

    public UserSession userSession;

    public Publisher publisher;

    public Uploader uploader;
}
