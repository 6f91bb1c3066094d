/*
 * EditorPanelBase subclass that adds no behavior and forwards context, session, video config,
 * split-screen effect and boxed, possibly null, quality.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class VideoEditorPanel extends EditorPanelBase {
    public VideoEditorPanel(Context context, UserSession userSession,
                            VideoConfig videoConfig, SplitScreenEffect width, Integer quality) {
        super(context, userSession, videoConfig, width, quality);
    }
}
