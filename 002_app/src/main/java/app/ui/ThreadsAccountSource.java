/*
 * Declares read accessors for an account's identity, profile picture, verification, switcher model
 * and session state, as a PluginMarker.
 */
package app.ui;

public interface ThreadsAccountSource extends PluginMarker {
    AccountSwitcherModel getAccountSwitcherModel();

    String getFullName();

    String getUserId();

    String getProfilePictureUrl();

    MediaItemInfo getAccountInfo();

    SessionState getSessionState();

    String getUsername();

    boolean isVerified();
}
