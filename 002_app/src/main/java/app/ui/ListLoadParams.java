/*
 * Mutable bundle of inputs for loading a thread list: context, user session, and the thread,
 * pinned, archived and request lists.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ListLoadParams {
    public List archivedThreads;
    public Context context;
    public List pinnedThreads;
    public List requests;
    public List threads;
    public UserSession userSession;
}
