/*
 * Runs as a suspend lambda that, when a boolean config flag for the session is on, waits a
 * configured number of seconds and then builds an OSAgeCollectionManager from session, device and
 * config values and awaits its collect. Label 0 is the start, label 1 resumes after the delay and
 * label 2 resumes after collect. The config read before the delay is kept in a field across that
 * suspension and cleared before collect.
 */
package com.facebook.osagecollection.appjob;

import X.AgeRepository;
import X.Continuation;
import X.CoroutineFailure;
import X.CoroutineSingletons;
import X.DefaultPermissionProvider;
import X.DelayHelper;
import X.DeviceIdHelper;
import X.FailureAction;
import X.Function2;
import X.MobileConfig;
import X.MobileConfigProvider;
import X.Preconditions;
import X.ResultUnwrapper;
import X.SessionKey;
import X.SessionPrefs;
import X.SuspendLambda;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.osagecollection.OSAgeCollectionManager;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class IgOSAgeCollectionAppJob$startCollection$1 extends SuspendLambda implements Function2 {
    public int label;
    public long delaySeconds;
    public Object mobileConfig;
    public boolean enabled;
    public final UserSession session;
    public final Context appContext;

    public IgOSAgeCollectionAppJob$startCollection$1(Context context, UserSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.appContext = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserSession session = this.session;
        Context context = this.appContext;
        return new IgOSAgeCollectionAppJob$startCollection$1(context, session, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; each invoke runs a fresh instance from label 0, so no
        // label state is shared between runs.
        return ((IgOSAgeCollectionAppJob$startCollection$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        MobileConfig mobileConfig;
        boolean enabled;
        long delaySeconds;
        // Any label other than 0 or 1 is the resume after collect, which only rethrows a failure
        // and finishes.
        if (state != 0) {
            if (state != 1) {
                ResultUnwrapper.throwIfFailure(obj);
                return Unit.INSTANCE;
            }
            delaySeconds = this.delaySeconds;
            enabled = this.enabled;
            mobileConfig = (MobileConfig) this.mobileConfig;
            ResultUnwrapper.throwIfFailure(obj);
        } else {
            // A failure delivered at the start is rethrown before any config is read.
            if (obj instanceof CoroutineFailure) {
                ResultUnwrapper.throwIfFailure(obj);
            }
            UserSession session = this.session;
            Preconditions.requireValid(session, 0);
            mobileConfig = MobileConfigProvider.get(session, false);
            MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) mobileConfig;
            // With the flag off the job returns at once, with no delay and no collection.
            enabled = unsafeContext.Arc(36327378850503618L);
            if (!enabled) {
                return Unit.INSTANCE;
            }
            delaySeconds = unsafeContext.Bpe(36608853827525859L);
            // The configured seconds become milliseconds for the delay; for example 30 becomes
            // 30000.
            long delayMillis = TimeUnit.SECONDS.toMillis(delaySeconds);
            // Saved before suspending so that the label-1 branch can restore them after the delay.
            this.mobileConfig = mobileConfig;
            this.enabled = enabled;
            this.delaySeconds = delaySeconds;
            this.label = 1;
            if (DelayHelper.delay(this, delayMillis) == id) {
                return id;
            }
        }
        // The throttle interval is read only after the delay and narrowed to int, then passed to
        // the manager.
        int throttleDays = (int) ((MobileConfigUnsafeContext) mobileConfig).Bpe(36608853827132640L);
        DeviceIdHelper deviceIdHelper = DeviceIdHelper.INSTANCE;
        Context appContext = this.appContext;
        String deviceId = deviceIdHelper.getDeviceId(appContext);
        // A missing device id or stored entry point becomes an empty string, so the manager always
        // receives non-null strings.
        String clientId = deviceId == null ? "" : deviceId;
        UserSession session = this.session;
        String storedEntryPoint = SessionPrefs.forSession(session).getString(SessionKey.OS_AGE_COLLECTION);
        String entryPoint = storedEntryPoint == null ? "" : storedEntryPoint;
        AgeRepository repository = new AgeRepository(session);
        FailureAction permissionProvider = new FailureAction(mobileConfig, 2);
        DefaultPermissionProvider signalProvider = new DefaultPermissionProvider(0);
        OSAgeCollectionManager manager = new OSAgeCollectionManager(appContext, repository, session, clientId, entryPoint, permissionProvider, signalProvider, throttleDays);
        // The config reference is cleared before suspending in collect because nothing after
        // collect uses it.
        this.mobileConfig = null;
        this.enabled = enabled;
        this.delaySeconds = delaySeconds;
        this.label = 2;
        if (manager.collect(this) == id) {
            return id;
        }
        return Unit.INSTANCE;
    }
}
