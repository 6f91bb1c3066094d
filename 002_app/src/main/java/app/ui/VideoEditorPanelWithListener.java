/*
 * EditorPanelBase subclass that forwards all constructor arguments and also implements
 * PanelListener while declaring no listener methods, so any it needs come from the base or
 * interface defaults.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class VideoEditorPanelWithListener extends EditorPanelBase implements PanelListener {
    public VideoEditorPanelWithListener(Context context, UserSession userSession,
                                        VideoConfig videoConfig, SplitScreenEffect width, Integer quality) {
        super(context, userSession, videoConfig, width, quality);
    }
}
