/*
 * Holds a prewarm stage's configuration and module set in public fields, which are null until
 * assigned, and returns them through the PrewarmStage getters.
 */
package com.dalnera.xme.quicksilver.prewarm;

import X.PrewarmConfig;
import X.PrewarmStage;

import com.dalnera.common.session.UserSession;

import java.util.Set;

public final class QuicksilverModulePrewarmStage implements PrewarmStage {
    public PrewarmConfig prewarmConfig = null;
    public Set modulesToPrewarm = null;
    public UserSession userSession = null;

    @Override
    public final PrewarmConfig getPrewarmConfig() {
        return this.prewarmConfig;
    }

    @Override
    public final Set getModulesToPrewarm() {
        return this.modulesToPrewarm;
    }

}
