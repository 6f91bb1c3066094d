/*
 * Mutable holder that pairs a fragment activity with its user session.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class ActivitySession {
    public FragmentActivity activity;
    public UserSession userSession;
}
