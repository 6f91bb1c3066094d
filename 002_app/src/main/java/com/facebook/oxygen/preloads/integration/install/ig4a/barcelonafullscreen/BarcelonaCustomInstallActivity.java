/*
 * Hosts a full-screen install screen whose only view is a FrameLayout with a generated container
 * id, and hands that id to an InstallRunnable posted from onCreate. onCreate reads the extras
 * written by launch and rebuilds a UserSession from the token. Depending on experiment checks, it
 * also fires a screen-info query, a social proof query with a page size of 3 or 5, and a
 * background poll of a feed count. In play store mode, a FinishCallback passed through
 * PendingCallbacks lets finish run that callback once, while resumed, instead of closing; onResume
 * then completes the close.
 */
package com.facebook.oxygen.preloads.integration.install.ig4a.barcelonafullscreen;

import X.ActivityComponent;
import X.ActivityFeedCallback;
import X.ActivityFeedQuery;
import X.ActivityLauncher;
import X.ApiRequest2;
import X.ApiRequest3;
import X.AnalyticsSession;
import X.ComponentBuilder;
import X.ComponentFactory;
import X.ComponentFactoryInitializer;
import X.ComponentModule;
import X.ComposeEventTracker;
import X.ComposerStateAccess;
import X.ConnectivityChecker;
import X.ConstantBuilder;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.CoroutineContextHolder;
import X.CoroutineScopes;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.CoroutineUtils3;
import X.EventChannel;
import X.ChannelFactory;
import X.PollingCoroutine;
import X.DefaultsInitializer;
import X.DeviceContext;
import X.DispatcherHolder;
import X.DispatcherProvider;
import X.Environment;
import X.EventLoggerProvider;
import X.ExecutorProvider;
import X.ExperimentStore;
import X.FinishCallback;
import X.FinishHelper;
import X.GraphQLQueryProvider;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.HttpMethods;
import X.InstallFragment;
import X.InstallRunnable;
import X.InstallState;
import X.KeyHelper;
import X.LazyValue;
import X.LifecycleState;
import X.ParamsBuilder;
import X.PendingCallbacks;
import X.PerfLogger;
import X.Poller;
import X.ReferrerProvider;
import X.ReloadFragment;
import X.RequestFactory;
import X.ResultUnwrapper;
import X.ScreenInfoErrorHandler;
import X.ScreenInfoMapper;
import X.ScreenInfoSuccessHandler;
import X.SessionKeys;
import X.SessionStore;
import X.SocialProofErrorHandler;
import X.SocialProofSuccessHandler;
import X.UtmParams;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class BarcelonaCustomInstallActivity extends IgFragmentActivity {
  /**
   * Generated per instance, so the FrameLayout set up in onCreate and the fragment lookups in
   * refreshFragment and updateFragment all resolve the same container.
   */
  public final int containerId = View.generateViewId();
  /**
   * Resolved through CachedFieldReader only when getOrCreateComponent first builds the component.
   */
  public final LazyValue environment = CollectionHelper.lazy(ComposerStateAccess.lookup(115));
  public final LazyValue defaults = CollectionHelper.lazy(new DefaultsInitializer(1));
  public final LazyValue componentFactory = CollectionHelper.lazy(new ComponentFactoryInitializer(this, 23));
  /**
   * Built on demand by getOrCreateComponent and disposed and cleared in onDestroy.
   */
  public ActivityComponent component;
  public PerfLogger perfLogger;
  public Integer firstCount;
  public Integer secondCount;
  public String label;
  public List entries;
  /**
   * Set only when onCreate sends the screen-info query, which happens only when no FinishCallback
   * was handed over.
   */
  public boolean screenInfoRequested;
  /**
   * Set by finish just before the callback runs; afterwards both finish and onResume go straight
   * to super.finish.
   */
  public boolean finishRequested;
  /**
   * Taken from PendingCallbacks.pending only in play store mode; otherwise null, and finish
   * behaves normally.
   */
  public FinishCallback finishCallback;
  public InstallState installState;

  /**
   * Looks up the fragment in the container: an attached InstallFragment is refreshed and an
   * attached ReloadFragment is reloaded. An empty container, a detached fragment or any other
   * fragment type is ignored.
   */
  public static final void refreshFragment(BarcelonaCustomInstallActivity barcelonaCustomInstallActivity) {
    Fragment fragment = CollectionHelper.fragmentManagerOf(barcelonaCustomInstallActivity).A0O(barcelonaCustomInstallActivity.containerId);
    if (fragment != null) {
      if (fragment instanceof InstallFragment) {
        InstallFragment installFragment = (InstallFragment) fragment;
        if (installFragment.isAdded() && installFragment.getActivity() != null) {
          InstallFragment.refresh(installFragment);
        }
      } else if (fragment instanceof ReloadFragment) {
        ReloadFragment reloadFragment = (ReloadFragment) fragment;
        if (reloadFragment.isAdded() && reloadFragment.getActivity() != null) {
          ReloadFragment.reload(reloadFragment);
          return;
        }
      }
    }
  }

  /**
   * Uses the same lookup and the same refresh-or-reload dispatch as refreshFragment.
   */
  public static final void updateFragment(BarcelonaCustomInstallActivity barcelonaCustomInstallActivity) {
    Fragment fragment = CollectionHelper.fragmentManagerOf(barcelonaCustomInstallActivity).A0O(barcelonaCustomInstallActivity.containerId);
    if (fragment != null) {
      if (fragment instanceof InstallFragment) {
        InstallFragment installFragment = (InstallFragment) fragment;
        if (installFragment.isAdded() && installFragment.getActivity() != null) {
          InstallFragment.refresh(installFragment);
        }
      } else if (fragment instanceof ReloadFragment) {
        ReloadFragment reloadFragment = (ReloadFragment) fragment;
        if (reloadFragment.isAdded() && reloadFragment.getActivity() != null) {
          ReloadFragment.reload(reloadFragment);
          return;
        }
      }
    }
  }

  /**
   * Packs the session token, the utm bundle, the play store flag and the campaign URL into extras
   * that onCreate reads back. Returns the launcher's result, or false when no activity resolves
   * the intent.
   */
  public static final boolean launch(Activity activity, Context context, UtmParams utm, UserSession session, String str, boolean z) {
    try {
      Intent intent = new Intent(context, BarcelonaCustomInstallActivity.class);
      intent.putExtra("IgSessionManager.SESSION_TOKEN_KEY", session.token);
      intent.putExtra("utm", utm.toBundle());
      intent.putExtra("is_play_store_mode", z);
      // Always null here, so onCreate reads a null app store URL for activities started through
      // this method.
      intent.putExtra("app_store_url", (String) null);
      intent.putExtra("campaign_url", str);
      return ActivityLauncher.launch(activity, intent, 180000);
    } catch (ActivityNotFoundException unused) {
      return false;
    }
  }

  @Override
  public final AnalyticsSession getSession() {
    return null;
  }

  /**
   * Builds the component once and returns the cached instance until onDestroy clears it.
   */
  public final ActivityComponent getOrCreateComponent() {
    ActivityComponent activityComponent = this.component;
    if (activityComponent != null) {
      return activityComponent;
    }
    ComponentModule componentModule = new ComponentModule(0);
    ComponentBuilder componentBuilder = new ComponentBuilder();
    componentBuilder.activity = this;
    componentBuilder.module = componentModule;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    ActivityComponent build = componentBuilder.init((Environment) CachedFieldReader.resolve(this.environment), (ComponentFactory) this.componentFactory.getValue()).build();
    this.component = build;
    return build;
  }

  @Override
  public final DeviceContext getNullPresenter() {
    return null;
  }

  @Override
  public final void finish() {
    // Runs on every call, including the call that only triggers the callback.
    FinishHelper.prepareFinish(this);
    FinishCallback finishCallback = this.finishCallback;
    // The callback replaces closing only when it exists, has not run yet and the lifecycle is
    // RESUMED. For example, a close while resumed invokes the callback and keeps the activity
    // open; a second finish, or the next onResume, closes it.
    if (finishCallback == null || this.finishRequested || ((ComponentActivity) this).A00.A04() != LifecycleState.RESUMED) {
      super.finish();
    } else {
      // Set before invoking the callback, so a finish call made from inside the callback closes
      // the activity directly.
      this.finishRequested = true;
      finishCallback.action.invoke(this);
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    // Paired with the end call at the bottom of onCreate.
    int start = ComposeEventTracker.start(-507206152);
    super.onCreate(bundle);
    FrameLayout frameLayout = new FrameLayout(this);
    boolean booleanExtra = getIntent().getBooleanExtra("is_play_store_mode", false);
    String stringExtra = getIntent().getStringExtra("app_store_url");
    String stringExtra2 = getIntent().getStringExtra("campaign_url");
    int i = this.containerId;
    frameLayout.setId(i);
    // The container id is set before setContentView, so the view exists by the time the
    // InstallRunnable looks it up.
    setContentView(frameLayout);
    PerfLogger eventLoggerProvider = EventLoggerProvider.get();
    // The same marker id gets a social_proof_not_fetched point below, and the logger is passed to
    // the runnable and the social proof handlers.
    eventLoggerProvider.markerStart(150418340);
    boolean z = false;
    Bundle newBundle = CollectionHelper.newBundle();
    newBundle.putString("IgSessionManager.SESSION_TOKEN_KEY", getIntent().getStringExtra("IgSessionManager.SESSION_TOKEN_KEY"));
    // The session is resolved from a bundle that holds only the token copied from the intent.
    UserSession session = SessionStore.instance.fromBundle(newBundle);
    newBundle.putInt("container_id", i);
    UtmParams from = UtmParams.from(getIntent().getBundleExtra("utm"));
    FinishCallback finishCallback = null;
    if (booleanExtra) {
      // Read and cleared together, so a pending callback is consumed by exactly one activity
      // instance.
      finishCallback = PendingCallbacks.pending;
      PendingCallbacks.pending = null;
    }
    this.finishCallback = finishCallback;
    // A handed-over callback supplies the install state and skips the screen-info query entirely.
    if (finishCallback != null) {
      this.installState = finishCallback.state;
    } else if (CoroutineUtils.isEnabled(CoroutineUtils.getExperiments(session, false), 36322001553538548L)) {
      this.screenInfoRequested = true;
      String referrer = ReferrerProvider.INSTANCE.getReferrer(this);
      if (referrer == null) {
        // A missing referrer is sent as an empty string rather than null.
        referrer = "";
      }
      ParamsBuilder newParams = CoroutineUtils.newParams();
      ParamsBuilder newParams2 = CoroutineUtils.newParams();
      newParams.putString(KeyHelper.key(0, 9, 60), referrer);
      newParams.putString(ConstantBuilder.get(2), "android");
      // Both cache ages are zero, so this query asks for a response no older than zero
      // milliseconds.
      GraphQLRequest screenInfoRequest = ((GraphQLRequest) GraphQLRequestBuilder.create(ResultUnwrapper.requestContext(), "IgInstallScreenInfoQuery", "xig_install_screen_info", CoroutineUtils.newArrayList(), CoroutineUtils.toTreeMap(newParams), CoroutineUtils.toTreeMap(newParams2), ScreenInfoMapper.INSTANCE)).setFreshCacheAgeMs(0L).setMaxToleratedCacheAgeMs(0L);
      GraphQlExecutor executor = CoroutineUtils2.executorFor(session);
      ScreenInfoErrorHandler errorHandler = new ScreenInfoErrorHandler(this, 9);
      executor.execute(new ScreenInfoSuccessHandler(this, 10), errorHandler, screenInfoRequest, ExecutorProvider.defaultExecutor());
    }
    // Read once here because it drives both the social proof page size and the polling condition
    // below.
    boolean isEnabled = CoroutineUtils.isEnabled(CoroutineUtils.getExperiments(session, false), 36322001551834597L);
    if (CoroutineUtils.isEnabled(CoroutineUtils.getExperiments(session, false), 36322001551441379L)) {
      // onCreate runs on the UI thread, so runOnUiThread executes the runnable immediately, before
      // the social proof query is sent. Both branches post the same runnable.
      runOnUiThread(new InstallRunnable(this, from, eventLoggerProvider, session, stringExtra, stringExtra2, i, booleanExtra));
      // For example, the flag on gives a page size of 5; the flag off gives 3.
      int i2 = isEnabled ? 5 : 3;
      ParamsBuilder newParams3 = CoroutineUtils.newParams();
      ParamsBuilder newParams4 = CoroutineUtils.newParams();
      newParams3.putInt("page_size", i2);
      PandoGraphQLRequest socialProofRequest = RequestFactory.create(newParams3, newParams4);
      GraphQlExecutor executor = CoroutineUtils2.executorFor(session);
      SocialProofErrorHandler errorHandler = new SocialProofErrorHandler(2, eventLoggerProvider, this);
      executor.execute(new SocialProofSuccessHandler(4, eventLoggerProvider, this), errorHandler, socialProofRequest, ExecutorProvider.defaultExecutor());
    } else {
      eventLoggerProvider.markerPoint(150418340, "social_proof_not_fetched");
      runOnUiThread(new InstallRunnable(this, from, eventLoggerProvider, session, stringExtra, stringExtra2, i, booleanExtra));
    }
    ExperimentStore forSession = ExperimentStore.forSession(session);
    // Polling needs four things: the flag read above, a ready experiment store, a session boolean
    // that defaults to true, and one more experiment check.
    if (isEnabled && forSession.isReady() && CoroutineUtils2.getBoolean(CachedFieldReader.getField(session, SessionKeys.INSTANCE), 1405023918, true) && CoroutineUtils.isEnabled(CoroutineUtils.getExperiments(session, false), 36322001554521597L)) {
      z = true;
    }
    if (z) {
      // Poll the new activity feed count in the background.
      EventChannel create = ChannelFactory.create();
      // The poller carries the event channel and a true flag into the coroutine launched below on
      // the dispatcher's context.
      Poller poller = new Poller();
      poller.channel = create;
      poller.flag = CollectionHelper.boxBool(true);
      CoroutineScopes coroutineScopes = CoroutineScopes.instance;
      CoroutineContextHolder context = CoroutineUtils3.createContext(((DispatcherProvider) DispatcherHolder.holder).dispatcher);
      CoroutineUtils.launch(new PollingCoroutine(this, context, poller, null, 19), context);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ActivityFeedCallback activityFeedCallback = new ActivityFeedCallback(this, 0);
      ApiRequest2 create2 = GraphQLQueryProvider.INSTANCE.create(ActivityFeedQuery.INSTANCE, session);
      create2.setMethod(HttpMethods.FEED_COUNT_METHOD);
      create2.path = "text_feed/ig_text_post_app_new_activity_feed_count/";
      // Reports the version found for the package "com.dalnera.barcelona" on this device.
      create2.addParam("threads_app_version", ConnectivityChecker.getAppVersion(session.deviceSession.getDeviceId(), "com.dalnera.barcelona"));
      ApiRequest3 build = create2.build();
      // The callback is attached before start, so the first response already reaches
      // ActivityFeedCallback.
      build.callback = activityFeedCallback;
      poller.start(build);
    }
    ComposeEventTracker.end(-86124135, start);
  }

  @Override
  public final void onDestroy() {
    int start = ComposeEventTracker.start(-240611332);
    // Disposing and then nulling means any later getOrCreateComponent call builds a fresh
    // component.
    ActivityComponent activityComponent = this.component;
    if (activityComponent != null) {
      activityComponent.dispose();
    }
    this.component = null;
    super.onDestroy();
    ComposeEventTracker.end(-47902102, start);
  }

  @Override
  public final void onResume() {
    int start = ComposeEventTracker.start(-1384754212);
    super.onResume();
    // Closes on resume once a callback-driven finish was requested, or whenever
    // ConnectivityChecker.check returns true. super.finish is called so the callback logic in
    // finish is bypassed.
    if (this.finishRequested || ConnectivityChecker.check(this, true)) {
      super.finish();
    }
    ComposeEventTracker.end(-1606771232, start);
  }
}
