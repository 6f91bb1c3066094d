/*
 * Runs the entry screen: it reads a LaunchRequest from the intent (restored from saved state if
 * present) and checks it against the current user session. If the request is valid, it binds the
 * request to the LaunchViewModel and sets the Compose content; otherwise it finishes. onResume,
 * onDestroy and finish keep the view model's start and stop in step with the session. onNewIntent
 * routes a new request in one of three ways: relaunch under another session, dismiss, or rebind in
 * place. The loading state tracks whether the request mode equals MODE_PRIMARY, and the prepared
 * flag suppresses the stop on destroy and the exit logging in finish.
 */
package com.dalnera.barcelona.hatch;

import X.ActivityFunction;
import X.ActivityUtils;
import X.AnalyticsSession;
import X.BackPressCallback;
import X.BooleanConverter;
import X.BundleReader;
import X.CachedFieldReader;
import X.ComposeUtils;
import X.ComposeViewInit;
import X.ContentSetter;
import X.CoroutineContexts;
import X.CoroutineLauncher3;
import X.CoroutineScope;
import X.CoroutineUtils;
import X.DeviceContext;
import X.EventLogger2;
import X.FeatureFlags;
import X.GraphQLBooleanReader;
import X.IntConstants;
import X.KClassRef;
import X.LaunchHelper;
import X.LaunchRequest;
import X.LaunchRequestFactory;
import X.LaunchViewModel;
import X.LazyValue;
import X.LazyViewModelDelegate;
import X.LifecycleScopes;
import X.MusicBrowserFactoryBuilder;
import X.NavigationLauncher;
import X.Preconditions;
import X.PrepLogger;
import X.SessionGate;
import X.SessionRepository;
import X.SessionStore;
import X.StoreFunction;
import X.ThrowHelper;
import X.Trace;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;

public final class BcnMuseEntryActivity extends IgFragmentActivity implements EventLogger2 {
    public final MutableState loading = BooleanConverter.mutableStateOf(false);
    /**
     * This stays null until onCreate accepts a session. Both session getters return it, and
     * onNewIntent does nothing while it is null.
     */
    public UserSession userSession;
    public LaunchRequest launchRequest;
    /**
     * When set, onDestroy skips stopping the view model and finish skips logging preparation_exit.
     */
    public boolean prepared;
    /**
     * This is false until the first onResume, so start is only called on later resumes.
     */
    public boolean resumed;
    public final LazyValue viewModel$delegate = new LazyViewModelDelegate(new ActivityFunction(this, 19), new StoreFunction(this, 7), new ActivityFunction(this, 20), new KClassRef(LaunchViewModel.class));

    /**
     * This stops the view model before finishing. onNewIntent uses it for its dismiss case.
     */
    public static final void dismissActivity(BcnMuseEntryActivity bcnMuseEntryActivity) {
        ((LaunchViewModel) bcnMuseEntryActivity.viewModel$delegate.getValue()).stop();
        bcnMuseEntryActivity.finish();
    }

    @Override
    public final DeviceContext getSessionProvider() {
        return this.userSession;
    }

    @Override
    public final AnalyticsSession getSession() {
        return this.userSession;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int $startCpuTimeNano = Trace.startSectionWithCpuTime(62839283);
        // A recreated activity uses the intent it last saved, which may be one set by onNewIntent
        // rather than the launch intent.
        if (savedInstanceState != null) {
            Intent newIntent = (Intent) BundleReader.getParcelable(savedInstanceState, Intent.class, "bcn_muse_saved_intent");
            if (newIntent != null) {
                setIntent(newIntent);
            }
        }
        Intent intent = getIntent();
        Preconditions.checkNotNull(intent);
        LaunchRequest launchRequest2 = LaunchRequestFactory.fromIntent(intent);
        this.launchRequest = launchRequest2;
        // The loading flag is set from the request mode before super.onCreate, so it is ready
        // before any content is set.
        CoroutineUtils.setBooleanValue(this.loading, CoroutineUtils.areEqual(launchRequest2.mode, IntConstants.MODE_PRIMARY));
        super.onCreate(savedInstanceState);
        DeviceContext session = SessionStore.INSTANCE.getSession(this);
        // Only a UserSession that the request is valid for is accepted. Any other session, or an
        // invalid request, falls through to finish at the end.
        if (session instanceof UserSession) {
            UserSession userSession2 = (UserSession) session;
            LaunchRequest launchRequest3 = this.launchRequest;
            if (launchRequest3 == null) {
                Preconditions.throwUninitialized("launchRequest");
                throw ThrowHelper.createAndThrow();
            }
            if (launchRequest3.isValidFor(userSession2)) {
                this.userSession = userSession2;
                LaunchRequest launchRequest4 = this.launchRequest;
                if (launchRequest4 == null) {
                    Preconditions.throwUninitialized("launchRequest");
                    throw ThrowHelper.createAndThrow();
                }
                // Preparation is logged through the PrepLogger registered under the request id, if
                // one exists.
                PrepLogger prepLogger = PrepLogger.REGISTRY.get(launchRequest4.id);
                if (prepLogger != null) {
                    prepLogger.logEntry("session_preparation");
                }
                CoroutineScope lifecycleScope = LifecycleScopes.get(this);
                LaunchHelper launchHelper = new LaunchHelper(this, null, 14);
                // The helper runs on the activity's lifecycle scope with the default dispatcher.
                CoroutineLauncher3.launch(CoroutineContexts.DEFAULT, launchHelper, lifecycleScope);
                LaunchRequest launchRequest5 = this.launchRequest;
                if (launchRequest5 == null) {
                    Preconditions.throwUninitialized("launchRequest");
                    throw ThrowHelper.createAndThrow();
                }
                LaunchRequest.bind(launchRequest5, userSession2, this.viewModel$delegate, ((LaunchViewModel) this.viewModel$delegate.getValue()).active);
                if (((LaunchViewModel) this.viewModel$delegate.getValue()).active) {
                    // The back-press callback is registered only while the view model is active,
                    // and it is tied to this activity's lifecycle.
                    getBackDispatcher().addCallback(new BackPressCallback(this, 3), this);
                }
                ContentSetter.setContent(this, ComposeUtils.composableLambda(new ComposeViewInit(1, userSession2, this), -1909365472));
                Trace.endSectionWithCpuTime(1296050659, $startCpuTimeNano);
                return;
            }
        }
        finish();
        Trace.endSectionWithCpuTime(-772106745, $startCpuTimeNano);
    }

    @Override
    public final void onDestroy() {
        int $startCpuTimeNano = Trace.startSectionWithCpuTime(1970411194);
        // The view model is stopped only for a real teardown: there must be an accepted session,
        // the view model must be active, the activity must not be changing configuration, and
        // prepared must be false.
        if (this.userSession != null && ((LaunchViewModel) this.viewModel$delegate.getValue()).active && !isChangingConfigurations() && !this.prepared) {
            ((LaunchViewModel) this.viewModel$delegate.getValue()).stop();
        }
        super.onDestroy();
        Trace.endSectionWithCpuTime(1975020730, $startCpuTimeNano);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        Preconditions.checkValid(intent, 0);
        super.onNewIntent(intent);
        final UserSession userSession$iv = this.userSession;
        if (userSession$iv != null) {
            DeviceContext session$iv$iv$iv = SessionStore.INSTANCE.getSession(this);
            UserSession session$iv = session$iv$iv$iv instanceof UserSession ? (UserSession) session$iv$iv$iv : null;
            LaunchRequest request = LaunchRequestFactory.fromIntent(intent);
            // The mode is MODE_NONE when there is no UserSession or the request is not valid for
            // it. Otherwise it is MODE_PRIMARY when the session is the one this activity holds,
            // and MODE_SECONDARY when it is a different session.
            Number mode$iv = session$iv != null ? !GraphQLBooleanReader.readBoolean(request.isValidFor(session$iv) ? 1 : 0) ? IntConstants.MODE_NONE : session$iv == userSession$iv ? IntConstants.MODE_PRIMARY : IntConstants.MODE_SECONDARY : IntConstants.MODE_NONE;
            switch (mode$iv.intValue()) {
                // This case stops the view model and hands the request to the new session if that
                // session is eligible and the request is valid for it. Either way, this activity
                // then finishes.
                case 3:
                    if (((LaunchViewModel) this.viewModel$delegate.getValue()).active) {
                        ((LaunchViewModel) this.viewModel$delegate.getValue()).stop();
                    }
                    if (session$iv != null) {
                        if (!SessionGate.isEligible(session$iv, false) || !request.isValidFor(session$iv)) {
                            finish();
                            return;
                        }
                        // With the flag enabled, navigation goes through NavigationLauncher using
                        // the session's stored token. Otherwise an intent for the session's user
                        // id is built, some flags are cleared from it, and the router opens it.
                        if (FeatureFlags.get(session$iv).enabled) {
                            NavigationLauncher.launch(this, null, null, request.source, session$iv, BcnMuseEntryActivity.class, SessionRepository.get(session$iv).load().token, null, 0, CoroutineUtils.areEqual(request.mode, IntConstants.MODE_PRIMARY), true);
                        } else {
                            Intent intet$iv = LaunchRequestFactory.createIntent(this, request, BcnMuseEntryActivity.class, session$iv.userId);
                            intet$iv.removeFlags(603979776);
                            MusicBrowserFactoryBuilder.getInstance().getRouter().open(this, intet$iv);
                        }
                        finish();
                        return;
                    }
                    // Reaching this case without a session ends in an exception.
                    throw CachedFieldReader.createException();
                case 4:
                    dismissActivity(this);
                    return;
                default:
                    // The new intent becomes current, so onSaveInstanceState saves it and a
                    // recreation reads this request.
                    setIntent(intent);
                    this.launchRequest = request;
                    CoroutineUtils.setBooleanValue(this.loading, CoroutineUtils.areEqual(request.mode, IntConstants.MODE_PRIMARY));
                    // The request is rebound when the view model is inactive or the request is
                    // stale for the held session, and the view model is restarted if it is active
                    // after binding. Otherwise the view model is stopped and the activity
                    // finishes.
                    if (!((LaunchViewModel) this.viewModel$delegate.getValue()).active || request.isStale(userSession$iv)) {
                        LaunchRequest.bind(request, userSession$iv, this.viewModel$delegate, ((LaunchViewModel) this.viewModel$delegate.getValue()).active);
                        if (((LaunchViewModel) this.viewModel$delegate.getValue()).active) {
                            ((LaunchViewModel) this.viewModel$delegate.getValue()).start();
                        }
                    } else {
                        ((LaunchViewModel) this.viewModel$delegate.getValue()).stop();
                        finish();
                    }
            }
        }
    }

    @Override
    public final void onResume() {
        int $startCpuTimeNano = Trace.startSectionWithCpuTime(2027960981);
        super.onResume();
        UserSession it = this.userSession;
        int markerId;
        if (it != null) {
            // The activity continues only while the store still returns the same session object it
            // accepted in onCreate. A switched session stops the view model and finishes the
            // activity.
            if (SessionStore.INSTANCE.getSession(this) == it) {
                if (this.resumed && ((LaunchViewModel) this.viewModel$delegate.getValue()).active) {
                    ((LaunchViewModel) this.viewModel$delegate.getValue()).start();
                }
                this.resumed = true;
                markerId = -1367500355;
            } else {
                if (((LaunchViewModel) this.viewModel$delegate.getValue()).active) {
                    ((LaunchViewModel) this.viewModel$delegate.getValue()).stop();
                }
                finish();
                markerId = 550943002;
            }
        } else {
            finish();
            markerId = 550943002;
        }
        Trace.endSectionWithCpuTime(markerId, $startCpuTimeNano);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Preconditions.checkParameterNotNull(outState);
        // This stores the current intent under the key that onCreate reads back.
        outState.putParcelable("bcn_muse_saved_intent", getIntent());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void finish() {
        ActivityUtils.onFinish(this);
        LaunchRequest it = this.launchRequest;
        // The exit is logged only if a request was parsed and preparation did not complete. This
        // also covers the finish calls made from onCreate and onResume.
        if (it != null && !this.prepared) {
            PrepLogger prepLogger = PrepLogger.REGISTRY.get(it.id);
            if (prepLogger != null) {
                prepLogger.logExit("preparation_exit");
            }
        }
        super.finish();
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        // This is the fixed module name reported for this screen.
        return "bcn_hatch";
    }
}
