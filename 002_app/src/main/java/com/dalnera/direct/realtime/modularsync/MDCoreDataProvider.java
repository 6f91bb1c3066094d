/*
 * Implements DataProvider and holds only a user session.
 */
package com.dalnera.direct.realtime.modularsync;

import X.DataProvider;

import com.dalnera.common.session.UserSession;

public final class MDCoreDataProvider implements DataProvider {
    public UserSession userSession;
}
