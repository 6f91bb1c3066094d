/*
 * Runs the login screen. onCreate reuses or creates a LoginSession, records the logout source,
 * starts perf markers and a process-wide splash-page user flow, reads two experiment flags and
 * launch extras, and then builds a Compose view from those values. Navigation requests from deep
 * links, the profile selector or manual-login onboarding are not run directly. They are written
 * into pendingNavigation for the composed UI to pick up. The two static helpers depend on onCreate
 * having set loginSession: launchNtaLandingScreen sends a Garvoria request built from the logout
 * source, and startNtaFlow resets the shared NtaFlowState and submits three tasks that write into
 * one results list.
 */
package com.dalnera.barcelona.login.activity;

import X.AnalyticsSession;
import X.AppContext;
import X.AppContextHolder;
import X.AppInitializer;
import X.GarvoriaHolder;
import X.GarvoriaParamsBuilder;
import X.GarvoriaRequest;
import X.GarvoriaRequestFactory;
import X.CachedFieldReader;
import X.CampaignLogger;
import X.CampaignType;
import X.CdsActionListener;
import X.CdsNavigator;
import X.CdsScreenHelper;
import X.CollectionHelper;
import X.ComposeEventTracker;
import X.ComposeUtils;
import X.ContentValuesUtils;
import X.CoroutineUtils;
import X.DeepLinkAction;
import X.DeepLinkHandler;
import X.DeviceContext;
import X.DialogBuilder;
import X.EdgeToEdgeHelper;
import X.ErrorMessageBuilder;
import X.EventLoggerHost;
import X.EventLoggerProvider;
import X.ExperimentFlagA;
import X.ExperimentFlagB;
import X.ExperimentReader;
import X.GraphQlInputBuilder;
import X.IdCodec;
import X.IdCodecHolder;
import X.IdSource;
import X.IntConstants;
import X.KClassRef;
import X.LazyValue;
import X.ListenerRegistry;
import X.LocaleProvider;
import X.LoggerBinder;
import X.LoginContent;
import X.LoginScreenState;
import X.LoginSession;
import X.MarkerLogger;
import X.NtaActivityRef;
import X.NtaCallbackFactory;
import X.NtaFlowState;
import X.NtaLandingListener;
import X.NtaTaskOne;
import X.NtaTaskThree;
import X.NtaTaskTwo;
import X.PerfLogger;
import X.Preconditions;
import X.ProfileSelectorAction;
import X.QuickExperimentConfig;
import X.SessionFactory;
import X.SessionManagerProvider;
import X.SessionManagerRegistry;
import X.SplashFlowState;
import X.SplashListener;
import X.SplashRunnables;
import X.StringKeyTableTwo;
import X.TaskCompletion;
import X.TaskRunner;
import X.TaskScheduler;
import X.ThrowHelper;
import X.ToastHelper;
import X.TraceUtils;
import X.WindowSetup;
import X.WindowUtils;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;

import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class LoginActivity extends IgFragmentActivity implements EventLoggerHost {
   /**
    * Holds the latest navigation action and starts as null. onCreate and onNewIntent replace it,
    * so an action not yet consumed is overwritten by the next one.
    */
   public final MutableState pendingNavigation = CoroutineUtils.createState(null);
   /**
    * The same instance is reused for every startNtaFlow call, which clears its results, token and
    * marker before submitting new tasks.
    */
   public final NtaFlowState flowState = new NtaFlowState();
   public final GarvoriaHolder garvoriaHolder = new GarvoriaHolder();
   public final PerfLogger quickPerfLogger = EventLoggerProvider.getPerfLogger();
   /**
    * Stays null until onCreate assigns it. startNtaFlow fails through Preconditions.fail if it is
    * still null.
    */
   public CdsScreenHelper cdsScreenHelper;
   /**
    * Stays null until onCreate. Both static helpers throw missingSession when it is null, and
    * getLoggerSession and getSession return null before then.
    */
   public LoginSession loginSession;
   public String logoutSource;
   public String displayLogoutSource;

   /**
    * Both start empty rather than null, so the length check in onCreate and the Garvoria params
    * always get a string.
    */
   public LoginActivity() {
      this.logoutSource = "";
      this.displayLogoutSource = "";
   }

   @Override
   public final boolean shouldFinishOnBack() {
      return false;
   }

   @Override
   public final String getModuleNameV2() {
      return null;
   }

   @Override
   public final Class getModuleClass() {
      return this.getClass();
   }

   @Override
   public final String getModuleName() {
      return "barcelona_login";
   }

   @Override
   public final AnalyticsSession getLoggerSession() {
      return this.loginSession;
   }

   @Override
   public final void maybeShowPendingPrompt() {
   }

   @Override
   public final DeviceContext getSession() {
      return this.loginSession;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The returned token must be passed back to ComposeEventTracker.end at the end of onCreate.
      // An exception anywhere in between skips that end call.
      int traceToken = ComposeEventTracker.begin(-675634947);
      Application application = this.getApplication();
      Preconditions.checkNotNull(application);
      AppInitializer.init(application);
      Bundle extras = CachedFieldReader.getExtras(this);
      // The URI is copied locally and then cleared on the intent, so later reads of
      // getIntent().getData() see null. The link is handled only through this copy, by the deep
      // link handler and the pendingNavigation action at the end.
      Uri data = this.getIntent().getData();
      this.getIntent().setData(null);
      super.onCreate(savedInstanceState);
      SessionManagerProvider sessionManager = SessionManagerRegistry.instance;
      // There are three outcomes: an existing LoginSession is reused, a UserSession is ended and
      // replaced, and anything else, including null, is replaced with a new session without ending
      // anything.
      AnalyticsSession currentSession = sessionManager.resolve(this);
      LoginSession session;
      if (currentSession instanceof LoginSession) {
         session = (LoginSession) currentSession;
      } else {
         if (currentSession instanceof UserSession) {
            UserSession userSession = (UserSession) currentSession;
            userSession.endSessionManager.endSession(this, userSession);
         }

         session = sessionManager.create(new SessionFactory(0));
      }

      this.loginSession = session;
      // Both the field and the local get the value, so the field overwrites the empty default set
      // in the constructor.
      String source = this.logoutSource = IdSource.instance.get();
      IdCodec codec = IdCodecHolder.instance;
      Integer defaultValue = IntConstants.DEFAULT;
      // The raw source goes to perf annotations and Garvoria params. The encoded copy is sent
      // alongside it as the display value.
      this.displayLogoutSource = codec.encode(source);
      QuickExperimentConfig experimentConfig = CollectionHelper.createExperimentConfig();
      CollectionHelper.setExperimentMarker(experimentConfig, "", experimentConfig.experimentId, QuickExperimentConfig.properties, 299);
      QuickPerformanceLogger logger = this.quickPerfLogger;
      logger.markerStart(896612552);
      logger.markerAnnotate(896612552, "client_entrypoint", KClassRef.nameOf(this.getClass()));
      String currentLogoutSource = this.logoutSource;
      // If the source is empty, only client_entrypoint is annotated on the marker.
      if (currentLogoutSource.length() > 0) {
         logger.markerAnnotate(896612552, "logout_source", currentLogoutSource);
      }

      String dataString;
      if (data != null) {
         dataString = data.toString();
      } else {
         dataString = null;
      }

      // The handler receives the URI as a string, or null when the launch intent had no data.
      DeepLinkHandler.instance.handle(this, this, session, dataString);
      // compareAndSet lets only the first caller that finds the flag false post the runnable. Once
      // the flag is true, later onCreate calls skip the post.
      if (SplashFlowState.handlerPostScheduled.compareAndSet(false, true)) {
         ((Handler) SplashFlowState.handlerLazy.getValue()).post(SplashRunnables.instance);
      }

      AtomicBoolean listenerRegistered = SplashFlowState.listenerRegistered;
      // The flag is claimed before registering. If registration throws, the flag is reset to false
      // so a later onCreate can try again.
      if (listenerRegistered.compareAndSet(false, true)) {
         try {
            ListenerRegistry registry = ListenerRegistry.getInstance();
            registry.listeners.add(SplashListener.instance);
         } catch (Exception e) {
            listenerRegistered.set(false);
         }
      }

      // A flow that is still active is cancelled with the reason new_flow_started before a new one
      // may start.
      Number activeFlowId = SplashFlowState.getActiveFlowId(null);
      if (activeFlowId != null) {
         long previousFlowId = activeFlowId.longValue();
         ((UserFlowLoggerImpl) SplashFlowState.flowLoggerLazy.getValue()).flowEndCancel(previousFlowId, "new_flow_started");
      }

      AtomicLong flowIdRef = SplashFlowState.flowIdRef;
      // A value of 0 means no flow and -1 means setup has been claimed. Any other value is the
      // active flow id. Only a caller that swaps 0 to -1 builds the flow, and the catch puts it
      // back to 0 so a later call can retry.
      if (flowIdRef.compareAndSet(0L, -1L)) {
         try {
            Set pendingFlows = SplashFlowState.pendingFlows;
            // The three shared fields are reset together under the set's lock, so a thread holding
            // that lock never sees the set cleared but the level or count left stale.
            synchronized (pendingFlows) {
               pendingFlows.clear();
               SplashFlowState.logLevel = defaultValue;
               SplashFlowState.activeCount = 0;
            }

            LazyValue flowLoggerLazy = SplashFlowState.flowLoggerLazy;
            long flowId = ((UserFlowLoggerImpl) flowLoggerLazy.getValue()).generateNewFlowId(358229911);
            UserFlowLoggerImpl flowLogger = (UserFlowLoggerImpl) flowLoggerLazy.getValue();
            UserFlowConfig flowConfig = new UserFlowConfig("splash_page", false);
            // 300000 ms is five minutes.
            flowConfig.mTtlMs = 300000L;
            flowLogger.flowStart(flowId, flowConfig);
            MarkerEditor markerEditor = ((QuickPerformanceLogger) SplashFlowState.perfLoggerLazy.getValue())
                  .withMarker(358229911, (int) (flowId >> 32));
            markerEditor.setSurviveUserSwitch(true);
            markerEditor.markerEditingCompleted();
            // The real id replaces -1 only after the flow is started and the marker is configured.
            // If the following mark point throws, the catch still resets the ref to 0.
            flowIdRef.set(flowId);
            ((UserFlowLoggerImpl) flowLoggerLazy.getValue()).flowMarkPoint(flowId, "splash_page_loaded");
         } catch (Exception e) {
            flowIdRef.set(0L);
         }
      }

      LoggerBinder.bind(CachedFieldReader.getFieldKey(this), session);
      ExperimentFlagA flagA = ExperimentFlagA.instance;
      // Each flag is evaluated against the session chosen above, and both are passed into
      // LoginContent. Flag B also goes to the CdsActionListener.
      boolean experimentAEnabled = CoroutineUtils.toBoolean(ExperimentReader.read(session,
            (ExperimentReader) ExperimentFlagA.delegate.getValue(flagA, ExperimentFlagA.properties[0])));
      ExperimentFlagB flagB = ExperimentFlagB.instance;
      boolean experimentBEnabled = CoroutineUtils.toBoolean(ExperimentReader.read(session,
            (ExperimentReader) ExperimentFlagB.delegate.getValue(flagB, ExperimentFlagB.properties[0])));
      Bundle launchExtras = CachedFieldReader.getExtras(this);
      boolean hasLaunchedDummyController;
      // getExtras can return null when the launch had no extras. In that case the flag defaults to
      // false, as it does when the key is absent.
      if (launchExtras != null) {
         hasLaunchedDummyController = launchExtras.getBoolean("has_already_launched_dummy_garvoria_controller_experiment", false);
      } else {
         hasLaunchedDummyController = false;
      }

      Bundle dialogExtras = CachedFieldReader.getExtras(this);
      boolean showDateDialog = false;
      if (dialogExtras != null) {
         showDateDialog = dialogExtras.getBoolean(StringKeyTableTwo.get(817), false);
      }

      WindowSetup.apply(this, 1);
      // The theme and edge-to-edge mode are set before setContentView inflates the layout.
      this.setTheme(R.style.IgPanorama);
      EdgeToEdgeHelper.enable(this);
      LoginSession campaignSession = this.loginSession;
      if (campaignSession != null) {
         CampaignLogger.log(this, CampaignType.B4A_LOGIN_CAMPAIGN, campaignSession, "THREADS_LOGIN_ONCREATE");
      }

      ToastHelper toastHelper = new ToastHelper(this);
      AppContext appContext = AppContextHolder.instance;
      // If either pending flag is set, the toast helper is marked ineligible and the
      // notification-permission preference is written as true.
      if (TraceUtils.getTrace(appContext).notificationPending || TraceUtils.getTrace(appContext).alertPending) {
         toastHelper.setEligible(false);
         toastHelper.prefs.edit().putBoolean("is_notification_permission_dialog_eligible_to_show", true).apply();
      }

      this.setContentView(R.layout.barcelona_login_activity);
      Preconditions.checkIndex(currentSession, 2);
      LoginScreenState screenState = new LoginScreenState();
      screenState.activity = this;
      screenState.loginSession = session;
      screenState.analyticsSession = currentSession;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      CdsNavigator navigator = new CdsNavigator(this, 0);
      CdsActionListener actionListener = new CdsActionListener(15, this, experimentBEnabled);
      this.cdsScreenHelper = new CdsScreenHelper(this, navigator, actionListener, false);
      ComposeView composeView = (ComposeView) this.requireViewById(R.id.compose_view);
      // LoginContent gets the extras read at the top of onCreate, before super.onCreate ran,
      // together with the screen state and all three flags.
      LoginContent content = new LoginContent(extras, this, screenState, session, 1, experimentAEnabled, experimentBEnabled, hasLaunchedDummyController);
      composeView.setContent(ComposeUtils.composableLambda(content, 1685348533, true));
      WindowUtils.configure(this.getWindow(), false);
      if (showDateDialog) {
         // Dialog showing the date 30 days from now.
         Calendar calendar = Calendar.getInstance();
         // Field 5 is Calendar.DATE, so adding 30 rolls over month and year boundaries as needed.
         calendar.add(5, 30);
         Locale locale = new LocaleProvider().current();
         new ThreadLocal<DateFormat>();
         new ThreadLocal<DateFormat>();
         // This ThreadLocal is new and has no initial value, so get() below returns null and a
         // formatter is always created here.
         ThreadLocal<DateFormat> formatHolder = new ThreadLocal<DateFormat>();
         GraphQlInputBuilder.mark();
         GraphQlInputBuilder.mark();
         GraphQlInputBuilder.mark();
         GraphQlInputBuilder.mark();
         GraphQlInputBuilder.mark();
         DateFormat dateFormat = formatHolder.get();
         if (dateFormat == null) {
            // Style 2 is DateFormat.MEDIUM, formatted for the locale from LocaleProvider.
            dateFormat = DateFormat.getDateInstance(2, locale);
            formatHolder.set(dateFormat);
         }

         Preconditions.checkNotNullValue(dateFormat);
         String formattedDate = dateFormat.format(calendar.getTime());
         DialogBuilder dialogBuilder = new DialogBuilder(this);
         dialogBuilder.setTitle(2131954840);
         // The message combines the formatted date with a string resource.
         dialogBuilder.setMessage(ContentValuesUtils.buildMessage(this, formattedDate, this.getString(2131951629), 2131954839));
         dialogBuilder.create();
         CachedFieldReader.showDialog(dialogBuilder);
      }

      if (data != null) {
         // The deep link action is set after setContent, so the composed UI can observe it in
         // pendingNavigation.
         this.pendingNavigation.setValue(new DeepLinkAction(3, data, this));
      }

      ComposeEventTracker.end(1359762169, traceToken);
   }

   @Override
   public final void onNewIntent(Intent intent) {
      Preconditions.checkIndex(intent, 0);
      super.onNewIntent(intent);
      // The checks run in a fixed order: profile selector first, then manual-login onboarding,
      // which needs both the flag and a non-null step, and then the intent's data. At most one
      // action is set per intent. If none applies, the previous pendingNavigation value stays.
      if (intent.getBooleanExtra("extra_nta_show_profile_selector", false)) {
         MutableState state = this.pendingNavigation;
         ProfileSelectorAction action = new ProfileSelectorAction(228);
         state.setValue(action);
      } else {
         String onboardingStep = intent.getStringExtra("extra_nta_onboarding_step");
         if (intent.getBooleanExtra("extra_nta_manual_login_onboarding", false) && onboardingStep != null) {
            MutableState state = this.pendingNavigation;
            ErrorMessageBuilder action = new ErrorMessageBuilder(onboardingStep, 49);
            state.setValue(action);
         } else {
            Uri data = intent.getData();
            // The data is cleared once read, so this intent's URI cannot be turned into a second
            // DeepLinkAction later.
            intent.setData(null);
            if (data != null) {
               MutableState state = this.pendingNavigation;
               DeepLinkAction action = new DeepLinkAction(3, data, this);
               state.setValue(action);
            }
         }
      }
   }

   public static final void launchNtaLandingScreen(LoginActivity activity) {
      LoginSession session = activity.loginSession;
      if (session == null) {
         throw CachedFieldReader.missingSession();
      } else {
         // The callback factory is built before the request so the NtaLandingListener can hand
         // results to it.
         NtaCallbackFactory callbackFactory = NtaCallbackFactory.create(null, activity, activity, session, null);
         LinkedHashMap requestParams = CoroutineUtils.newLinkedHashMap();
         LoginSession currentSession = activity.loginSession;
         if (currentSession != null) {
            // The params carry both logoutSource and displayLogoutSource as set in onCreate. If
            // onCreate has not run, both are still the empty strings from the constructor.
            HashMap params = GarvoriaParamsBuilder.build(activity, currentSession, null, activity.logoutSource, activity.displayLogoutSource);
            // Garvoria params are sent as one JSON object under the "params" key.
            ContentValuesUtils.putJson(new JSONObject(params), "params", requestParams);
            GarvoriaRequest request = GarvoriaRequestFactory.create(currentSession, activity.garvoriaHolder.instance,
                  "com.garvoria.www.garvoria.caa.reg.th_launch_nta_landing_screen.async", requestParams);
            request.addListener(new NtaLandingListener(1, callbackFactory, activity));
            // The listener is attached before initLoader starts the request, so no callback can be
            // missed.
            activity.initLoader(request);
         }
      }
   }

   public static final void startNtaFlow(LoginActivity activity) {
      CdsScreenHelper screenHelper = activity.cdsScreenHelper;
      if (screenHelper == null) {
         // Preconditions.fail reports the missing field, and the throw ends the method whatever
         // fail does.
         Preconditions.fail("cdsScreenHelper");
         throw ThrowHelper.createAndThrow();
      } else {
         // The screen helper is refreshed before the shared flow state is reset.
         screenHelper.refresh();
         NtaFlowState state = activity.flowState;
         LoginSession session = activity.loginSession;
         if (session == null) {
            throw CachedFieldReader.missingSession();
         } else {
            NtaActivityRef activityRef = new NtaActivityRef(activity);
            // Old results, the token and the marker are cleared before any task is submitted, so a
            // new run cannot mix with values left from the previous one.
            state.results.clear();
            state.currentToken = null;
            state.marker = MarkerLogger.create();
            List results = ContentValuesUtils.newList();
            Preconditions.checkNotNull(results);
            AbstractCollection tasks = state.tasks;
            TaskScheduler scheduler = state.scheduler;
            // All three tasks write into the same results list. Their futures are added to
            // state.tasks in a fixed order: one, two, three.
            tasks.add(scheduler.submit(new NtaTaskOne(state, session, results)));
            tasks.add(scheduler.submit(new NtaTaskTwo(state, session, results)));
            tasks.add(scheduler.submit(new NtaTaskThree(state, session, results)));
            ImmutableList taskList = ImmutableList.copyOf((Iterable) tasks);
            // The runner works on a snapshot of state.tasks. On completion, TaskCompletion
            // receives the shared results list and a reference to this activity.
            new TaskRunner(taskList).run(new TaskCompletion(4, results, activityRef), scheduler);
         }
      }
   }
}
