/*
 * Two-argument lambda driving a sync manager. Kind 0 configures the manager from an account
 * session, but only while no native engine exists. Every other kind handles a high-signal sync
 * trigger. When the sync id is not -1, it takes the manager's lock and checks that the native
 * engine exists, is shut down and has no recorded high-signal trigger. Only then does it log,
 * rebuild the server params with the trigger source name, start a native sync and record the
 * trigger source.
 */
package app.ui;

import com.facebook.msys.mci.AccountSession;
import com.lorvorio.deliverykit.mdcore.syncengine.MDCoreSyncEngineMCFBridgejniDispatcher;
import com.meta.mdcore.config.ServerSyncParams;
import com.meta.mdcore.manager.impl.MDCoreSyncManagerImpl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class SyncStartLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object syncManager;
    public final Object extra;

    @NeverInline
    public SyncStartLambda(int i, Object obj, Object obj2) {
        // Arity 2 for the base class. The first object argument becomes extra (the trigger source
        // or account config) and the second becomes the sync manager.
        super(2);
        this.kind = i;
        this.syncManager = obj2;
        this.extra = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            long j = CollectionUtils4.toLong(obj);
            ServerSyncParams serverSyncParamsVar = (ServerSyncParams) obj2;
            ArgChecks.requireNonNullValue(serverSyncParamsVar);
            // A sync id of -1 means there is nothing to start, so the call returns without
            // touching the manager.
            if (j != -1) {
                MDCoreSyncManagerImpl mDCoreSyncManagerImpl = (MDCoreSyncManagerImpl) this.syncManager;
                SyncTriggerSource syncTriggerSource = (SyncTriggerSource) this.extra;
                // Locking on the manager makes the engine check, the native start and the
                // recording of the trigger one step among callers that lock the same manager.
                synchronized (mDCoreSyncManagerImpl) {
                    NativeSyncEngine nativeSyncEngine = mDCoreSyncManagerImpl.mdCoreSyncEngine;
                    if (nativeSyncEngine != null) {
                        if (MDCoreSyncEngineMCFBridgejniDispatcher.MDCoreSyncEngineIsShutdownNative(nativeSyncEngine)) {
                            // Only the first high-signal restart runs; once a trigger source is
                            // recorded, later triggers are ignored here.
                            if (mDCoreSyncManagerImpl.lastHighSignalSyncTriggerSource == null) {
                                mDCoreSyncManagerImpl.debugLogger.i("MDCoreSyncManagerImpl", HashUtils3.concat(mDCoreSyncManagerImpl.targetSyncGroup, ", targetSyncGroup=", CollectionUtils4.concatFrom(syncTriggerSource, "High signal sync on inactive engine, restarting sync from source: ")));
                                Long syncId = Long.valueOf(j);
                                JsonSerializer2 serializer = JsonSerializer2.DEFAULT;
                                // Rebuild the params with the trigger source name
                                String triggerSourceName = ObjectHelpers.toLowerCaseLocale(syncTriggerSource.name());
                                String appId = serverSyncParamsVar.appId;
                                String deviceId = serverSyncParamsVar.deviceId;
                                String userId = serverSyncParamsVar.userId;
                                long timeoutMs = serverSyncParamsVar.timeoutMs;
                                String sessionId = serverSyncParamsVar.sessionId;
                                int retryCount = serverSyncParamsVar.retryCount;
                                String clientVersion = serverSyncParamsVar.clientVersion;
                                Long lastSyncTimestamp = serverSyncParamsVar.lastSyncTimestamp;
                                String locale = serverSyncParamsVar.locale;
                                boolean isBackground = serverSyncParamsVar.isBackground;
                                String networkType = serverSyncParamsVar.networkType;
                                String osVersion = serverSyncParamsVar.osVersion;
                                Boolean forceFullSync = serverSyncParamsVar.forceFullSync;
                                String region = serverSyncParamsVar.region;
                                String timezone = serverSyncParamsVar.timezone;
                                String entryPoint = serverSyncParamsVar.entryPoint;
                                Boolean allowCellular = serverSyncParamsVar.allowCellular;
                                // appId, deviceId, userId, sessionId and networkType are checked
                                // non-null before the params are rebuilt, so a missing value fails
                                // before any native call.
                                CollectionUtils4.requireAllNonNull(appId, deviceId, userId);
                                ArgChecks.requireNonNullArg(sessionId);
                                ArgChecks.requireNonNullField(networkType);
                                // The rebuilt params copy every field read above and carry the
                                // lowercased trigger name in its slot. The constructor takes
                                // forceFullSync, allowCellular and lastSyncTimestamp first, so
                                // argument order differs from read order. The result is serialized
                                // to JSON and passed with the boxed sync id.
                                MDCoreSyncEngineMCFBridgejniDispatcher.MDCoreSyncEngineStartSyncNative(nativeSyncEngine, syncId, serializer.serialize(new ServerSyncParams(forceFullSync, allowCellular, lastSyncTimestamp, appId, deviceId, userId, sessionId, clientVersion, locale, networkType, triggerSourceName, osVersion, region, timezone, entryPoint, retryCount, timeoutMs, isBackground), SyncParamsSerializer.DEFAULT));
                                // The trigger is recorded only after the native start returns; if
                                // the start throws, the field stays null and a later trigger can
                                // retry.
                                mDCoreSyncManagerImpl.lastHighSignalSyncTriggerSource = syncTriggerSource;
                            }
                        }
                    }
                }
            }
        } else {
            AccountSession accountSession = (AccountSession) obj;
            SyncConfigParams syncConfigParamsVar = (SyncConfigParams) obj2;
            ArgChecks.requireNonNull(accountSession);
            MDCoreSyncManagerImpl mDCoreSyncManagerImpl2 = (MDCoreSyncManagerImpl) this.syncManager;
            // Configuration happens only when no engine exists yet, so calls after setup leave the
            // manager unchanged. It uses the manager's target sync group and the stored extra as
            // the account config.
            if (mDCoreSyncManagerImpl2.mdCoreSyncEngine == null) {
                mDCoreSyncManagerImpl2.configureSyncManagerWithAccountSession(accountSession, mDCoreSyncManagerImpl2.targetSyncGroup, (SyncAccountConfig) this.extra, syncConfigParamsVar);
            }
        }
        return Unit.INSTANCE;
    }
}
