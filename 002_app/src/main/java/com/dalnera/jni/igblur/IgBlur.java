/*
 * Java handle for a native blur implementation: the constructor creates the native peer through
 * initHybrid and keeps it in mHybridData, and both blur methods run in that native code.
 */
package com.dalnera.jni.igblur;

import X.NativeLibLoader;

import com.facebook.jni.HybridData;

public final class IgBlur {
    public final HybridData mHybridData;

    public IgBlur(){
        this.mHybridData=initHybrid();

    }


    public static final native HybridData initHybrid();
    static {
        NativeLibLoader.loadLibrary("igblur");
    }


    public final native void functionToBlur(Object p0,int p1,int p2);

    public final native void iterativeBoxBlur(Object p0,int p1,int p2);
}
