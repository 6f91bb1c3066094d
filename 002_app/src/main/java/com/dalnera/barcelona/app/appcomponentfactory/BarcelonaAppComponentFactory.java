/*
 * Android calls this AppComponentFactory to create the app's components. The activity, receiver
 * and service hooks each log the class name with its own kind constant (FIRST, SECOND, THIRD),
 * then defer to the platform's default creation. The application hook first captures the process
 * importance and reason code into ProcessStateHolder.initialState, before the Application object
 * exists, then creates the application the default way.
 */
package com.dalnera.barcelona.app.appcomponentfactory;

import X.ComponentLogger;
import X.IntConstants;
import X.ProcessState;
import X.ProcessStateHolder;
import X.StringUtils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppComponentFactory;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;

public final class BarcelonaAppComponentFactory extends AppComponentFactory {
    @Override
    public final Activity instantiateActivity(ClassLoader classLoader, String str, Intent intent) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException {
        ComponentLogger.logInstantiation(str, IntConstants.FIRST);
        Activity activity = super.instantiateActivity(classLoader, str, intent);
        return activity;
    }

    @Override
    public final Application instantiateApplication(ClassLoader classLoader, String str) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException {
        // Android names secondary processes with a ':' suffix after the package name, and the
        // check below relies on that.
        String processName = Application.getProcessName();
        // only the main process records its launch importance, and only once
        if (!StringUtils.contains(processName, ':') && ProcessStateHolder.initialState == null) {
            ProcessState processState = null;
            try {
                ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                // getMyMemoryState fills the given info for the calling process, so the importance
                // reflects the process state at launch, before any app code runs.
                ActivityManager.getMyMemoryState(info);
                int importance = info.importance;
                int importanceReasonCode = info.importanceReasonCode;
                processState = new ProcessState(importance, importanceReasonCode);
            } catch (RuntimeException e) {
                // the state stays unset when the system call fails
            }
            // On failure null is stored, which leaves the once-only check open, so a later call in
            // the same process would try again.
            ProcessStateHolder.initialState = processState;
        }
        Application application = super.instantiateApplication(classLoader, str);
        return application;
    }

    @Override
    public final BroadcastReceiver instantiateReceiver(ClassLoader classLoader, String str, Intent intent)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        ComponentLogger.logInstantiation(str, IntConstants.SECOND);
        BroadcastReceiver broadcastReceiver = super.instantiateReceiver(classLoader, str, intent);
        return broadcastReceiver;
    }

    @Override
    public final Service instantiateService(ClassLoader classLoader, String str, Intent intent) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException {
        ComponentLogger.logInstantiation(str, IntConstants.THIRD);
        Service service = super.instantiateService(classLoader, str, intent);
        return service;
    }
}
