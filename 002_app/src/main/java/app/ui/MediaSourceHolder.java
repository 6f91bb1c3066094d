/*
 * Groups a media source with its session, logger sink and two ids. getAdsSnapshot returns the
 * source as an AdsSnapshot when it is one, else null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class MediaSourceHolder {
    public AnalyticsLogger6 sink;
    public String secondId;
    public MediaSourceBase source;
    public UserSession session;
    public String firstId;


    public final AdsSnapshot getAdsSnapshot() {
        MediaSourceBase mediaSourceBase = this.source;
        // instanceof is false for null, so an unset source also gives null.
        if (mediaSourceBase instanceof AdsSnapshot) {
            return (AdsSnapshot) mediaSourceBase;
        }
        return null;
    }
}
