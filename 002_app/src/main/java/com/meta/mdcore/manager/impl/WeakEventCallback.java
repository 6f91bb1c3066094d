/*
 * Receives sync-engine events from the native bridge and passes them to a SyncListener. The
 * engine, listener and sync manager are held through weak references, so this callback does not
 * keep them alive. reportNetworkError reads three fields from the native event data, logs them,
 * notifies the listener and then lets the sync manager, if it still exists, decide whether to shut
 * sync down. handleResnapshot checks the native error type against a fixed set of candidates
 * before it forwards the request, and it throws for an unknown type.
 */
package com.meta.mdcore.manager.impl;

import X.ErrorTypeMapper;
import X.IntConstants;
import X.Logger2;
import X.StringFormatter;
import X.SyncEventData;
import X.SyncListener;

import com.lorvorio.deliverykit.mdcore.syncengine.MDCoreSyncEngineEventsMCFBridgejniDispatcher;
import com.lorvorio.deliverykit.mdcore.syncengine.MDCoreSyncEngineMCFBridgeCallbacks$MDCoreSyncEngineEventCallback;

import java.lang.ref.WeakReference;

public final class WeakEventCallback extends MDCoreSyncEngineMCFBridgeCallbacks$MDCoreSyncEngineEventCallback {
    public final WeakReference engine;
    public final WeakReference listener;
    /**
     * Any of these references may be null or already cleared; code that reads syncManager checks
     * for both cases.
     */
    public final WeakReference syncManager;

    public WeakEventCallback(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3) {
        super(0);
        this.engine = weakReference;
        this.listener = weakReference2;
        this.syncManager = weakReference3;
    }

    /**
     * The logger is optional, but syncListener is used without a null check, so callers must pass
     * one.
     */
    public static final void reportNetworkError(SyncEventData syncEventData, Logger2 logger2, WeakEventCallback weakEventCallback, SyncListener syncListener) {
        boolean fromNetworkError = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetFromNetworkErrorNative(syncEventData);
        int networkErrorCode = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetNetworkErrorCodeNative(syncEventData);
        boolean didScheduleNewSync = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetDidScheduleNewSyncNative(syncEventData);
        if (logger2 != null) {
            logger2.i("MDCoreSyncManagerImpl", "Unsubscribed to iris fromNetworkError " + fromNetworkError + ", networkErrorCode " + networkErrorCode + ", didScheduleNewSync " + didScheduleNewSync);
        }
        // The listener is told about the error before the manager's shutdown check runs.
        syncListener.onSyncError(networkErrorCode, fromNetworkError, didScheduleNewSync);
        WeakReference weakReference = weakEventCallback.syncManager;
        // If the reference is null or the manager has been collected, the shutdown check is
        // skipped.
        MDCoreSyncManagerImpl mDCoreSyncManagerImpl = weakReference != null ? (MDCoreSyncManagerImpl) weakReference.get() : null;
        if (mDCoreSyncManagerImpl != null) {
            mDCoreSyncManagerImpl.maybeShutdownSyncOnBackgroundDisconnect$fbandroid_libraries_mdcore_src_main_java_com_meta_mdcore_manager_impl_impl();
        }
    }

    /**
     * bArr is not read here; it is passed as given to onResnapshotRequested.
     */
    public static final void handleResnapshot(SyncEventData syncEventData, Logger2 logger2, SyncListener syncListener, byte[] bArr) {
        int groupId = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetSyncGroupIdNative(syncEventData);
        int MDCoreSyncEngineEventDataGetErrorTypeNative = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetErrorTypeNative(syncEventData);
        // Each candidate from IntConstants.values(4) is mapped and compared with the native error
        // type, and the first match wins.
        for (Integer value : IntConstants.values(4)) {
            if (ErrorTypeMapper.toErrorType(value) == MDCoreSyncEngineEventDataGetErrorTypeNative) {
                // On a match this recomputes the same int as the native error type, so the
                // listener gets that exact value.
                int errorType = ErrorTypeMapper.toErrorType(value);
                String MDCoreSyncEngineEventDataGetResnapshotErrorMessageNative = MDCoreSyncEngineEventsMCFBridgejniDispatcher.MDCoreSyncEngineEventDataGetResnapshotErrorMessageNative(syncEventData);
                if (logger2 != null) {
                    logger2.i("MDCoreSyncManagerImpl", StringFormatter.formatResnapshotMessage("Resnapshot requested groupId ", ", errorType ", ", errorMessage ", MDCoreSyncEngineEventDataGetResnapshotErrorMessageNative, groupId, errorType));
                }
                syncListener.onResnapshotRequested(MDCoreSyncEngineEventDataGetResnapshotErrorMessageNative, bArr, errorType);
                return;
            }
        }
        // Reached only when no candidate maps to the native value, so an unrecognized type fails
        // loudly instead of being dropped.
        String message = StringFormatter.formatUnknownErrorType("Unknown MDCoreSyncEngineErrorType value: ", MDCoreSyncEngineEventDataGetErrorTypeNative);
        throw new IllegalArgumentException(message);
    }
}
