/*
 * TextEffectPanel subclass with no fields or overrides of its own; it only forwards the context,
 * session, timeline, video config and effect.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class TransitionPanel extends TextEffectPanel {
    public TransitionPanel(Context context, UserSession userSession,
                           Timeline timeline, VideoConfig videoConfig, SplitScreenEffect width) {
        super(context, userSession, timeline, videoConfig, width);
    }
}
