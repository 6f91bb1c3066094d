/*
 * Implements a zero-argument callback that, when invoked, runs one of 23 actions chosen by the
 * integer kind fixed at construction. The four object slots are reinterpreted by each kind and
 * cast to that kind's types. Kind 0 settles a pending precache response and commits its result.
 * Kinds 1 to 8 switch or log in accounts and log choices. Kinds 9 to 17 drive onboarding and
 * consent steps, and kinds 18 to 22 open sheets, run presenters or invoke bound actions. Handled
 * kinds return Unit.INSTANCE, while any other kind does nothing and returns null.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.dalnera.barcelona.login.data.LoggedOutIgThOnboardingRepository;
import com.dalnera.barcelona.login.viewmodel.LoggedOutSwitchAccountsViewModel;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.login.viewmodel.SwitchAccountsViewModel;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Function0 that runs one of several captured actions, selected by {@link #kind}.
 */
public final class CaseDispatchFunction0 extends LambdaBase implements Function0 {
   /**
    * Selects the switch branch in invoke; only 0 through 22 do work, and any other value makes
    * invoke a no-op that returns null.
    */
   public final int kind;
   /**
    * Usually the object the action runs on, such as a manager, view model, flow or state; its type
    * depends on kind.
    */
   public final Object target;
   /**
    * The three arg slots carry no fixed role across kinds: each case casts them to what it needs,
    * so a wrong type only fails at invoke with a ClassCastException.
    */
   public final Object firstArg;
   public final Object thirdArg;
   public final Object secondArg;

   /**
    * Fixes kind 20 and places each argument in the slot that case 20 casts: presenterState in
    * secondArg, connectionManager in thirdArg, container in firstArg and buildContext in target.
    */
   public CaseDispatchFunction0(BuildContext buildContext, ConnectionManager connectionManager, PresenterState presenterState, CdsContainer container) {
      super(0);
      this.kind = 20;
      this.secondArg = presenterState;
      this.thirdArg = connectionManager;
      this.firstArg = container;
      this.target = buildContext;
   }

   /**
    * Parameter order (kind, firstArg, secondArg, target, thirdArg) differs from the field order,
    * so callers must pass values in the order the chosen case expects; nothing is type-checked
    * here.
    */
   public CaseDispatchFunction0(int kind, Object firstArg, Object secondArg, Object target, Object thirdArg) {
      super(0);
      this.kind = kind;
      this.target = target;
      this.firstArg = firstArg;
      this.thirdArg = thirdArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke() {
      // Shared locals used only by cases 5 and 6, which differ just in eventName.
      LoginViewModel loginModel;
      SessionContext6 sessionContext;
      Boolean enterprise;
      String eventName;
      switch (this.kind) {
         case 0: {
            PrecacheManager manager = (PrecacheManager) this.target;
            PrecacheRequest request = (PrecacheRequest) this.thirdArg;
            ETagState etagState = (ETagState) this.secondArg;
            PrecacheResult result = (PrecacheResult) this.firstArg;
            // Proceeds only while this request is still the manager's pending one; a result for a
            // request that has since been replaced is ignored and nothing is finished.
            if (manager.pendingRequest == request) {
               long requestId = request.requestId;
               if (PrecacheManager.isActive(manager, requestId)) {
                  ResponseCallback callback = request.responseCallback;
                  // When the callback is disabled nothing is processed, and finish is not called
                  // either.
                  if (callback.enabled) {
                     StoryGateChecker checker = manager.storyGateChecker;
                     CommitResult commitResult;
                     // Labeled block: every path assigns commitResult, either by break process or
                     // by falling through after logging, so the commit step below always has a
                     // value.
                     process: {
                        // Any non-success result, a success with no etag info, or a status other
                        // than 200 or 304 yields FAILED without calling the callback.
                        if (result instanceof HttpSuccessResult) {
                           ETagInfo etagInfo = ((HttpSuccessResult) result).etagInfo;
                           if (etagInfo != null) {
                              int status = etagInfo.statusCode;
                              if ((status == 200 || status == 304) && callback.enabled) {
                                 Throwable error;
                                 // For 304 the callback runs a TaskRunner10 with FAILED as its
                                 // fallback, and whatever it returns becomes commitResult.
                                 if (status != 200) {
                                    try {
                                       commitResult = status != 304 ? CommitResult.FAILED
                                             : (CommitResult) callback.invoke(CommitResult.FAILED, new TaskRunner10(0, etagState, etagInfo, checker));
                                       break process;
                                    } catch (Throwable caught) {
                                       // A throw while handling 304 is logged and turned into
                                       // FAILED rather than propagated.
                                       error = caught;
                                    }
                                    Logger9.logError("PrecacheManager", "Failed to process fbevents.js response", error);
                                    commitResult = CommitResult.FAILED;
                                 } else {
                                    try {
                                       // Starts as a zero holder that the kind-1 DeferredTask2
                                       // receives; its value is read later as the flag passed to
                                       // cleanup.
                                       FlagHolder20 holder = ObjectHelpers.newZeroHolder();
                                       // First callback pass with false as fallback; if it does
                                       // not return true the result is FAILED and the cleanup
                                       // below is skipped.
                                       if (!ComposerUtils.isTrue(callback.invoke(false, new DeferredTask2(1, checker, holder, etagInfo, etagState)))) {
                                          commitResult = CommitResult.FAILED;
                                          break process;
                                       }
                                       try {
                                          byte[] body = etagInfo.body;
                                          if (body != null) {
                                             // A copy of the body goes to the task, so the array
                                             // held by etagInfo is not passed on directly.
                                             byte[] bodyCopy = Arrays.copyOf(body, body.length);
                                             Preconditions.requireNonNull(bodyCopy);
                                             // Only a non-empty body is committed; a null or
                                             // zero-length body falls through to cleanup, yielding
                                             // FAILED.
                                             if (bodyCopy.length != 0) {
                                                commitResult = (CommitResult) callback.invoke(CommitResult.FAILED,
                                                      new DeferredTask2(0, checker, bodyCopy, etagInfo, etagState));
                                                break process;
                                             }
                                          }
                                          boolean forceRefresh = etagState.forceRefresh;
                                          boolean flag = holder.value;
                                          // Cleanup runs when no body was committed, with the
                                          // holder's flag and the state's forceRefresh.
                                          callback.invoke(Unit.INSTANCE, new CleanupTask3(checker, 0, flag, forceRefresh));
                                          commitResult = CommitResult.FAILED;
                                          break process;
                                       } catch (Throwable processingError) {
                                          // On a throw, the same cleanup runs before rethrowing;
                                          // the outer catch then logs the error and records
                                          // FAILED.
                                          boolean forceRefresh = etagState.forceRefresh;
                                          boolean flag = holder.value;
                                          callback.invoke(Unit.INSTANCE, new CleanupTask3(checker, 0, flag, forceRefresh));
                                          throw processingError;
                                       }
                                    } catch (Throwable caught) {
                                       error = caught;
                                    }
                                    Logger9.logError("PrecacheManager", "Failed to process fbevents.js response", error);
                                    commitResult = CommitResult.FAILED;
                                 }
                              } else {
                                 commitResult = CommitResult.FAILED;
                              }
                           } else {
                              commitResult = CommitResult.FAILED;
                           }
                        } else {
                           commitResult = CommitResult.FAILED;
                        }
                     }
                     // Ownership is checked again after processing, so a request replaced or
                     // deactivated meanwhile is not finished here; otherwise pending is cleared,
                     // the callback released and the result committed.
                     if (manager.pendingRequest == request && PrecacheManager.isActive(manager, requestId)) {
                        manager.pendingRequest = null;
                        callback.release();
                        PrecacheManager.finish(commitResult, manager, requestId);
                     }
                  }
               }
            }
            break;
         }
         case 1: {
            LoggedOutSwitchAccountsViewModel viewModel = (LoggedOutSwitchAccountsViewModel) this.target;
            Activity activity = (Activity) this.firstArg;
            SuspendFunction2 continuation = (SuspendFunction2) this.secondArg;
            Function1 function = (Function1) this.thirdArg;
            // Acts only when an account is selected; prepare always runs before switchTo, and the
            // final argument is true.
            AccountInfo account = viewModel.selectedAccount;
            if (account != null) {
               viewModel.prepare();
               viewModel.switchTo(activity, account, function, continuation, true);
            }
            break;
         }
         case 2:
            ((LoggedOutSwitchAccountsViewModel) this.target)
                  .logEvent(null, null, null, null, null, null, null, "login_with_ig_account", null, "switch_profiles");
            // After logging, dispatches firstArg when ctaOnTop is true and secondArg otherwise,
            // for example secondArg for a false or null flag.
            ComposerUtils.dispatch(BooleanUtils.isTrue(((LoggedOutState) ComposerUtils.unwrap(this.thirdArg)).ctaOnTop.value) ? this.firstArg : this.secondArg);
            break;
         case 3: {
            LoginViewModel viewModel = (LoginViewModel) this.target;
            Activity activity = (Activity) this.firstArg;
            SuspendFunction2 continuation = (SuspendFunction2) this.secondArg;
            Function1 function = (Function1) this.thirdArg;
            // Like case 1, but takes the account, extras and metadata from the selected login and
            // skips the call when no login is selected.
            SelectedLogin selectedLogin = viewModel.selectedLogin;
            if (selectedLogin != null) {
               viewModel.prepare();
               viewModel.switchTo(activity, selectedLogin.account, function, continuation, selectedLogin.extras, selectedLogin.metadata);
            }
            break;
         }
         case 4: {
            LoginViewModel viewModel = (LoginViewModel) this.target;
            SessionContext6 loginSession = (SessionContext6) this.thirdArg;
            // Logs a TOA_SSO event for the splash screen, then launches firstArg within the scope
            // of the view model held in secondArg.
            viewModel.logEvent(LoginFlow.TOA_SSO, loginSession, null, StringTable4.lookupString(389), "splash");
            ScopeHandle scope = ViewModelScopes.scopeOf((ScopedViewModel) this.secondArg);
            LaunchHelpers.launch(this.firstArg, viewModel, scope, 64);
            break;
         }
         case 5:
            loginModel = (LoginViewModel) this.target;
            sessionContext = (SessionContext6) this.secondArg;
            enterprise = ((AuthScreenState) ComposerUtils.unwrap(this.thirdArg)).isEnterprise;
            // The only difference from case 6 is this event name; both log with the enterprise
            // flag read from the unwrapped screen state.
            eventName = "switch_ig_account";
            loginModel.logEvent(null, sessionContext, enterprise, eventName, "splash");
            ComposerUtils.dispatch(this.firstArg);
            break;
         case 6:
            loginModel = (LoginViewModel) this.target;
            sessionContext = (SessionContext6) this.secondArg;
            enterprise = ((AuthScreenState) ComposerUtils.unwrap(this.thirdArg)).isEnterprise;
            eventName = "login_with_ig_account";
            loginModel.logEvent(null, sessionContext, enterprise, eventName, "splash");
            ComposerUtils.dispatch(this.firstArg);
            break;
         case 7: {
            SwitchAccountsViewModel viewModel = (SwitchAccountsViewModel) this.target;
            Activity activity = (Activity) this.firstArg;
            SuspendFunction2 continuation = (SuspendFunction2) this.secondArg;
            Function1 function = (Function1) this.thirdArg;
            // Same steps as case 1, applied to the switch-accounts view model.
            AccountInfo account = viewModel.selectedAccount;
            if (account != null) {
               viewModel.prepare();
               viewModel.switchTo(activity, account, function, continuation, true);
            }
            break;
         }
         case 8: {
            SwitchAccountsViewModel viewModel = (SwitchAccountsViewModel) this.target;
            OnboardingUtils utils = OnboardingUtils.INSTANCE;
            AccountContext accountContext = viewModel.accountContext;
            AnalyticsLogger10 analyticsLogger = viewModel.analyticsLogger;
            StateHolder uiState = viewModel.uiState;
            // The extras are built from the current accounts and the entry point of the current
            // state value, so they reflect the UI state at click time.
            utils.logAccountEvent(null, analyticsLogger, accountContext, null, null, null, null, null, null, null, null, "login_with_ig_account",
                  "switch_profiles", null, OnboardingUtils.buildExtras(SwitchAccountsState.accountsOf(uiState), ((SwitchAccountsState) uiState.getValue()).entryPoint), null, null);
            // Picks firstArg or secondArg by ctaOnTop, as in case 2.
            ComposerUtils.dispatch(BooleanUtils.isTrue(((SwitchAccountsState) ComposerUtils.unwrap(this.thirdArg)).ctaOnTop.value) ? this.firstArg : this.secondArg);
            break;
         }
         case 9: {
            LaunchScope scope = (LaunchScope) this.secondArg;
            // Launches thirdArg in the given scope before marking firstArg's state true and
            // tracking the continue event.
            BooleanUtils.launchSafe(this.thirdArg, scope, 26);
            ComposeUtils3.setStateTrue(this.firstArg);
            ((ExperienceSetupViewModel) this.target).track("set_up_experience_enabled_continue");
            break;
         }
         case 10: {
            // Each consent kind sets the state in secondArg to true before confirming with the
            // activity and continuation.
            ComposeUtils3.setStateTrue(this.secondArg);
            ConsentViewModel consentModel = (ConsentViewModel) this.target;
            consentModel.track("profile_consent_confirm");
            consentModel.confirm((Activity) this.firstArg, (SuspendFunction2) this.thirdArg);
            break;
         }
         case 11: {
            ComposeUtils3.setStateTrue(this.secondArg);
            ConsentViewModel consentModel = (ConsentViewModel) this.target;
            // The continue event is tracked only when SHOW_CONTINUE is set; confirm runs either
            // way.
            if (LoggedOutIgThOnboardingRepository.SHOW_CONTINUE) {
               consentModel.track("set_up_experience_continue");
            }
            consentModel.confirm((Activity) this.firstArg, (SuspendFunction2) this.thirdArg);
            break;
         }
         case 12: {
            ComposeUtils3.setStateTrue(this.secondArg);
            ConsentViewModel consentModel = (ConsentViewModel) this.target;
            if (LoggedOutIgThOnboardingRepository.SHOW_CONTINUE) {
               consentModel.track("set_up_experience_continue");
            }
            // Unlike case 11, the disclosures-accept event is always tracked, after the optional
            // continue event and before confirm.
            consentModel.track("ac_disclosures_accept");
            consentModel.confirm((Activity) this.firstArg, (SuspendFunction2) this.thirdArg);
            break;
         }
         case 13: {
            LaunchScope scope = (LaunchScope) this.secondArg;
            // Like case 9, but uses launchDelayed and tracks through OnboardingUtils with the
            // flow's host and session.
            BooleanUtils.launchDelayed(this.thirdArg, scope, 68);
            ComposeUtils3.setStateTrue(this.firstArg);
            OnboardingFlow flow = (OnboardingFlow) this.target;
            OnboardingUtils utils = OnboardingUtils.INSTANCE;
            UserSession session = flow.session;
            utils.trackFlow(flow.host, session, "set_up_experience_enabled_continue", "set_up_experience");
            break;
         }
         case 14: {
            OnboardingFlow flow = (OnboardingFlow) this.target;
            // When onboarding is completed, starts the flow's suspend lambda and tracks profile
            // creation, skipping the dispatch.
            if (((ProfileUiState) flow.uiState.getValue()).onboardingCompleted) {
               ViewModelSuspendLambda.startWithDefaultScope(flow, ScopeProvider2.scopeOf(flow), 15);
               OnboardingUtils utils = OnboardingUtils.INSTANCE;
               UserSession session = flow.session;
               utils.trackCreate(flow.host, session, "create_profile", "set_up_experience");
               break;
            }
            // Dispatches firstArg only if the back button is visible and the flow config is not
            // completed; for example, a visible back button with a completed config dispatches
            // secondArg.
            ComposerUtils.dispatch(((ProfileUiState) ComposerUtils.unwrap(this.thirdArg)).isBackButtonVisible && !flow.flowConfig.completed ? this.firstArg : this.secondArg);
            break;
         }
         case 15: {
            ScopeHandle scope = (ScopeHandle) this.firstArg;
            Object third = this.thirdArg;
            Object second = this.secondArg;
            Object captured = this.target;
            // Launches a ScopedTask built from the other three slots in the scope held in
            // firstArg.
            ComposerUtils.launch(new ScopedTask(third, second, captured, null, 7), scope);
            break;
         }
         case 16: {
            // Cases 16 and 17 run identical steps: reset the target state, then run the continue
            // action with the activity, logger and session.
            StateUtils.reset(this.target);
            Activity activity = (Activity) this.firstArg;
            SessionContext6 loginSession = (SessionContext6) this.thirdArg;
            ContinueAction.run(activity, (AnalyticsLogger10) this.secondArg, loginSession);
            break;
         }
         case 17: {
            StateUtils.reset(this.target);
            Activity activity = (Activity) this.firstArg;
            SessionContext6 loginSession = (SessionContext6) this.thirdArg;
            ContinueAction.run(activity, (AnalyticsLogger10) this.secondArg, loginSession);
            break;
         }
         case 18: {
            // Resolves the host context from thirdArg; the context is checked non-null only after
            // the activity lookup and registration have run.
            Context context = MathUtil.getHostContext(this.thirdArg);
            Activity activity = ActivityFinder.find(context);
            PaginationState state = (PaginationState) this.target;
            ServiceContext2 service = state.service;
            String key = state.key;
            String tag = state.tag;
            // Registration with the service, key and tag happens before the switching action is
            // added to the container.
            ComposerUtils.register(service, key, tag);
            Preconditions.checkNotNull(context);
            SwitchingAction switchingAction = new SwitchingAction(activity, context, service, key, tag, 22);
            ((CdsContainer) this.firstArg).add(switchingAction);
            break;
         }
         case 19: {
            Context context = MathUtil.getHostContext(this.thirdArg);
            // The activity lookup result is not used; only the context is passed on to the
            // bottom-sheet launch.
            ActivityFinder.find(context);
            PaginationState state = (PaginationState) this.target;
            ServiceContext2 service = state.service;
            // Opens a flexible sheet built from the state's sheet config, with firstArg as
            // listener.
            BottomSheetLauncher.launch(context, SharedHelpers2.createBottomSheet(SheetStyle.FLEXIBLE_SHEET, state.sheetConfig), (GarvoriaListener) this.firstArg, service, ObjectHelpers.newIntHolderB(479));
            break;
         }
         case 20: {
            PresenterState presenterState = (PresenterState) this.secondArg;
            // Reads the connection manager's current value once and uses it both to present and to
            // build the runner.
            LoginResult value = (LoginResult) ((ConnectionManager) this.thirdArg).getValue();
            CdsContainer container = (CdsContainer) this.firstArg;
            Context context = MathUtil.getHostContext(this.target);
            Presenter presenter = presenterState.presenter;
            presenter.present(presenterState.state, value, presenterState.extra);
            // The runner is added after present has run, with the same value and presenter.
            container.add(new ActionRunner9(19, context, value, presenter));
            break;
         }
         case 21: {
            Object action = this.firstArg;
            ServiceRequest request = (ServiceRequest) this.target;
            ServiceContext2 service = request.service;
            String key = request.key;
            Object argument = this.secondArg;
            // Service and key are checked before the action runs; a null action invokes a fallback
            // holder instead of a BoundAction over the argument.
            Preconditions.checkServiceNotNull(service);
            Preconditions.checkStringNotNull(key);
            (action == null ? ObjectHelpers.newIntHolderB(499) : new BoundAction(34, action, argument)).invoke();
            break;
         }
         case 22: {
            LoginFormHost host = (LoginFormHost) this.firstArg;
            Context context = (Context) this.secondArg;
            List accounts = ((SettingsState) this.target).accountsState.accounts;
            // flagCount is 1 when the check on context and accounts passes and 0 otherwise; it
            // only sets the initial size of the builder's BitSet.
            int flagCount = ArgChecks.checkArgs(context, accounts) ? 1 : 0;
            host.logger.logEvent("settings_button_clicked");
            Activity activity = LoginFormHost.findActivity(context);
            ScreenId screenId = GarvoriaSheetParams.DEFAULT_SCREEN_ID;
            GarvoriaSheetParams sheetParams = BottomSheetParamsFactory.createNeverInlinedBottomSheetParams(GarvoriaSheetParams.DEFAULT_LAYOUT, GarvoriaSheetParams.DEFAULT_MODE, screenId, SheetStyle.FLEXIBLE_SHEET);
            // The sheet params are adjusted before the config is built from them.
            sheetParams.nullableConfig = NullableConfig.NONE;
            // The screen id string here must match the one passed to GarvoriaRequest.create below.
            IgGarvoriaScreenConfig config = GarvoriaConfigFactory.create(sheetParams,
                  "com.garvoria.www.garvoria.caa.login.feta_aymh_removal_bottom_sheet", host.screenHost.session);
            GarvoriaAppBuilder builder = new GarvoriaAppBuilder();
            builder.params = MapUtils.newMap();
            Map handlers = builder.handlers = MapUtils.newMap();
            builder.paths = MapUtils.newMap();
            builder.requiredParams = new BitSet(flagCount);
            builder.activity = activity;
            builder.version = 719983200;
            // store fence so the builder fields are published before use
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The did_select_remove handler captures the accounts, host and activity at click
            // time.
            handlers.put("did_select_remove", IndexedInvoker2.create(builder, new ClickAction3(4, accounts, host, activity), 10));
            // A fresh waterfall id is generated on each invocation and placed in the builder
            // params before they are encoded into the request.
            String waterfallId = WaterfallId.INSTANCE.generate();
            builder.params.put("waterfall_id", waterfallId);
            GarvoriaRequest garvoriaRequest = GarvoriaRequest.create("com.garvoria.www.garvoria.caa.login.feta_aymh_removal_bottom_sheet", GarvoriaParamsEncoder.encode(builder.params),
                  builder.handlers);
            // The version is copied from the builder, and the remaining request fields are set to
            // null or zero before attaching.
            garvoriaRequest.version = builder.version;
            garvoriaRequest.listener = null;
            garvoriaRequest.timeout = 0L;
            garvoriaRequest.tag = null;
            garvoriaRequest.params = null;
            garvoriaRequest.headers = null;
            garvoriaRequest.callbackRef = null;
            // Paths are set before attach, which receives the builder's activity and the config.
            garvoriaRequest.setPaths(builder.paths);
            garvoriaRequest.attach(builder.activity, config);
            break;
         }
         default:
            // An unhandled kind returns null instead of Unit.INSTANCE and runs nothing.
            return null;
      }
      return Unit.INSTANCE;
   }
}
