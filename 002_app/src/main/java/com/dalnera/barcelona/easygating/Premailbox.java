/*
 * Holds the user session and declares typed gating lookups that take an int id, a default and a
 * flag, for subclasses to implement. Native code enters through the private JNI methods. Only the
 * boolean one dispatches to the abstract lookup; the string, integer and double ones return the
 * default themselves.
 */
package com.dalnera.barcelona.easygating;

import com.dalnera.common.session.UserSession;

public abstract class Premailbox {
    /**
     * Set by the constructor; subclasses pass it to GatingSettings.getInstance, so it must be
     * non-null before a mapped boolean lookup.
     */
    public UserSession mAppContext;

    public abstract void EasyGatingPlatformThreadsAndroidPluginPremailboxExtensionsDestroy();

    public abstract String EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformCopyString(int i, String str, boolean z);

    public abstract double EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetDouble(int i, double d, boolean z);

    public abstract int EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetInt32(int i, int i2, boolean z);

    public abstract long EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetInt64(int i, long j, boolean z);

    public abstract boolean EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetBoolean(int i, boolean z, boolean z2);

    public Premailbox(UserSession userSession) {
        this.mAppContext = userSession;
    }

    // The private *JNI methods are entry points called from native code.
    private String EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformCopyStringJNI(int i, String str, boolean z) {
        return str;
    }

    private long EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetInt64JNI(int i, long j, boolean z) {
        return j;
    }

    private double EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetDoubleJNI(int i, double d, boolean z) {
        return d;
    }

    /**
     * This is a virtual call, so the subclass's id mapping decides the result.
     */
    private boolean EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetBooleanJNI(int i, boolean z, boolean z2) {
        return EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetBoolean(i, z, z2);
    }

    private int EasyGatingPlatformThreadsAndroidImpl_EasyGatingPlatformGetInt32JNI(int i, int i2, boolean z) {
        return i2;
    }
}
