/*
 * TextEffectPanel subclass that adds no fields or overrides; it only forwards the context,
 * session, timeline, video config and effect.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ScrollTransitionPanel extends TextEffectPanel {
    public ScrollTransitionPanel(Context context, UserSession userSession,
                                 Timeline timeline, VideoConfig videoConfig, SplitScreenEffect width) {
        super(context, userSession, timeline, videoConfig, width);
    }
}
