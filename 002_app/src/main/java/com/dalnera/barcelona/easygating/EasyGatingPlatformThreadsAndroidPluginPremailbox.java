/*
 * Answers gating lookups keyed by an int id, each with a caller default and a flag. The string,
 * double, 32-bit and 64-bit lookups ignore the id and the flag and return the default, and the
 * destroy hook does nothing. Boolean lookups reach this class through the base class's native
 * boolean entry point. They map six ids to settings of the session's GatingSettings instance,
 * force seven ids to false and return the default for every other id. For a mapped setting, the
 * flag then picks how the value is read.
 */
package com.dalnera.barcelona.easygating;

import X.ExperimentGroups;
import X.GatingSetting;
import X.GatingSettings;
import X.GatingSettingSnapshot;
import X.NullChecks;

import com.dalnera.common.session.UserSession;

public final class EasyGatingPlatformThreadsAndroidPluginPremailbox extends Premailbox {
    public EasyGatingPlatformThreadsAndroidPluginPremailbox(UserSession userSession) {
        super(userSession);
    }

    @Override
    public void EasyGatingPlatformThreadsAndroidPluginPremailboxExtensionsDestroy() {
    }

    @Override
    public String EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformCopyString(int i, String str, boolean z) {
        return str;
    }

    @Override
    public double EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetDouble(int i, double d, boolean z) {
        return d;
    }

    @Override
    public int EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetInt32(int i, int i2, boolean z) {
        return i2;
    }

    @Override
    public long EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetInt64(int i, long j, boolean z) {
        return j;
    }

    @Override
    public boolean EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetBoolean(int i, boolean z, boolean z2) {
        GatingSetting gatingSetting;
        // Example: id 92 with default true returns false, id 5 with default true returns true, and
        // id 58 falls through to the read below.
        switch (i) {
            case 58:
                // The session given to the constructor must be set, because it selects the
                // GatingSettings instance.
                NullChecks.checkNotNull(this.mAppContext);
                gatingSetting = GatingSettings.getInstance(this.mAppContext).setting58;
                break;
            case 716:
                NullChecks.checkNotNull(this.mAppContext);
                gatingSetting = GatingSettings.getInstance(this.mAppContext).setting716;
                break;
            case 717:
                NullChecks.checkNotNull(this.mAppContext);
                gatingSetting = GatingSettings.getInstance(this.mAppContext).setting717;
                break;
            case 718:
                NullChecks.checkNotNull(this.mAppContext);
                gatingSetting = GatingSettings.getInstance(this.mAppContext).setting718;
                break;
            case 721:
                NullChecks.checkNotNull(this.mAppContext);
                gatingSetting = GatingSettings.getInstance(this.mAppContext).setting721;
                break;
            case 725:
                NullChecks.checkNotNull(this.mAppContext);
                gatingSetting = GatingSettings.getInstance(this.mAppContext).setting725;
                break;
            case 92:
            case 117:
            case 661:
            case 670:
            case 684:
            case 974:
            case 975:
                return false;
            default:
                return z;
        }
        Object value;
        // A true flag reads the setting through GatingSettingSnapshot, while false reads its value
        // for the DEFAULT experiment group.
        if (z2) {
            value = GatingSettingSnapshot.readValue(gatingSetting);
        } else {
            ExperimentGroups group = ExperimentGroups.DEFAULT;
            NullChecks.checkNotNullArgument(group);
            value = gatingSetting.getValue(group);
        }
        // Mapped settings must hold a Boolean: another type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        return ((Boolean) value).booleanValue();
    }
}
