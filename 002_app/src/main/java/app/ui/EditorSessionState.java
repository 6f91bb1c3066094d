/*
 * Mutable holder grouping an editor's context, user session, helpers and its show, media-store and
 * dismiss callbacks; it has no behaviour.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class EditorSessionState {
    public Context context;
    public UserSession session;
    public AlbumItem sessionHelper;
    public LauncherEmptyState panelController;
    public Function0 onShow;
    public Function0 mediaStore;
    public DismissHandler onDismiss;
}
