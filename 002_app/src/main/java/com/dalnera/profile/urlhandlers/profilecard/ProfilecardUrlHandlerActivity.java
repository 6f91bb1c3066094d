/*
 * Declares the profile card URL handler screen: a user-session URL handler that passes 0 to its
 * parent and reports a fixed module name, no V2 name, and its own runtime class.
 */
package com.dalnera.profile.urlhandlers.profilecard;

import X.EventLogger2;

import com.dalnera.urlhandler.UserSessionUrlHandlerActivity;

public final class ProfilecardUrlHandlerActivity extends UserSessionUrlHandlerActivity implements EventLogger2 {
    public ProfilecardUrlHandlerActivity() {
        super(0);
    }

    @Override
    public final String getModuleName() {
        return "profilecard_url_handler";
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }

    @Override
    public final Class getModuleClass() {
        return getClass();
    }
}
