/*
 * Concrete BaseOverlayPanel that adds nothing; it passes context, session, timeline, video config,
 * split-screen effect, budget, bitmap size limit and options straight to the base.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ProjectOverlayPanel extends BaseOverlayPanel {
    public ProjectOverlayPanel(Context context, UserSession userSession,
                               Timeline timeline, VideoConfig videoConfig,
                               SplitScreenEffect width, Integer budget, Integer maxBitmapSize, int options) {
        super(context, userSession, timeline, videoConfig, width, budget, maxBitmapSize, options);
    }
}
