/*
 * Mutable record of media loading inputs: autoplay and prefetch flags, a loader, a request and a
 * user session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class MediaLoadParams {

    public boolean autoPlay;

    public ImpressionPayload loader;

    public AnalyticsLogger10 request;

    public boolean prefetch;

    public UserSession userSession;
}
