/*
 * Mutable holder bundling a user session, the hosting activity, a context and two further
 * collaborators as public fields.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class SessionContext4 {

    public UserSession userSession;
    public FragmentActivity activity;
    public Scheduler2 analytics;
    public Context context;
    public GraphQLQueryRequest eventLogger;
}
