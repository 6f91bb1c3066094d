/*
 * Registers this manager for a session: register rejects a null session, then calls getScoped with
 * this class and a factory from SessionLambdaFactory.create(userSession, 58).
 */
package com.dalnera.crossposting.story;

import X.Preconditions;
import X.SessionLambdaFactory;

import com.dalnera.common.session.UserSession;

public final class StoryCrosspostingAudienceSettingManager {
    public UserSession userSession;

    public static final void register(UserSession userSession) {
        Preconditions.requireNotNull(userSession);

        userSession.getScoped(StoryCrosspostingAudienceSettingManager.class, SessionLambdaFactory.create(userSession, 58));
    }
}
