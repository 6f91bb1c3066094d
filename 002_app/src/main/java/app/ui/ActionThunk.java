/*
 * Turns one target object plus an integer index into a zero-argument callback whose invoke runs
 * the branch that index picks. Branches flip Compose MutableState values, or swap new values into
 * an ObservableState through read-compute-accept retry loops. Others forward to view models or
 * loggers, or build and return new objects such as task callbacks, an animator holder or a load
 * result. The target is stored untyped and cast inside each branch, so index and target type must
 * agree. Branch 45 builds a second ActionThunk with index 44 and passes it to the loader along
 * with the session.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.login.viewmodel.LoggedOutSwitchAccountsViewModel;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.login.viewmodel.SwitchAccountsViewModel;
import com.dalnera.barcelona.save.data.SaveRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.nux.impl.dynamicflow.onboarding.OnboardingActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Final, so every behavior lives in the switch in invoke: a new action means a new index and
 * branch, not a subclass.
 */
public final class ActionThunk extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke. Indices with no case of their own, including 6, 7 and 8, run
     * the default branch, which treats the target as an Animator.
     */
    public final int caseIndex;
    /**
     * The sole input of every branch, cast to the type that branch expects. A mismatched type only
     * shows up as a ClassCastException when invoke runs, not at construction. Branches 11 and 42
     * accept null here, while branches such as 0 and 44 dereference it at once.
     */
    public final Object target;

    /**
     * Builds a new thunk on every call and registers it with the composer's remember before
     * returning it, so the caller gets the same instance that was handed to remember.
     */
    static public ActionThunk create(ValueSlots composer, Object target, int caseIndex) {
        ActionThunk thunk = new ActionThunk(target, caseIndex);
        composer.remember(thunk);
        return thunk;
    }

    /**
     * Both fields are final and set once, so a given thunk always runs the same branch against the
     * same target.
     */
    public ActionThunk(Object target, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Branches that end in break fall through to return Unit.INSTANCE; branches that build or read
     * a value return it directly, so the result type depends on the index: 17 and 32 yield a
     * Boolean, 1 to 5 a callback, 41 an AnimatorHolder, 44 a RegistrationRequest and 45 a
     * LoadResult.
     */
    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Clears the holder's pending flag first. Then, only if a pending reference
                // exists, sets its state to true, so a null pendingRef just clears the flag. The
                // reference must be a PendingRefImpl, since its state is read through that cast.
                DraftHolder holder = (DraftHolder) this.target;
                holder.isPending = false;
                PendingRef pendingRef = holder.pendingRef;
                if (pendingRef != null) {
                    MutableState s = ((PendingRefImpl) pendingRef).stateValue;
                    CommonUtils.setBoolean(s, true);
                }
                break;
            case 1:
                // Cases 1 to 5 share one shape: wrap the task in a fresh TaskHolder and give that
                // holder to a callback class that differs per index. Each invoke therefore returns
                // a new callback and a new holder, never a cached one.
                ActionTask action1 = (ActionTask) target;
                TaskHolder taskHolder1 = new TaskHolder();
                taskHolder1.task = action1;
                FirstTaskCallback result1 = new FirstTaskCallback();
                result1.callbackHolder = taskHolder1;
                // A write to a volatile field after the plain field stores above. Under the Java
                // memory model, a thread that later reads this same volatile sees those stores,
                // which orders the holder setup before the callback is handed out; the same write
                // ends branches 2 to 5, 41 and 44.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result1;
            case 2:
                ActionTask action2 = (ActionTask) target;
                TaskHolder taskHolder2 = new TaskHolder();
                taskHolder2.task = action2;
                SecondTaskCallback result2 = new SecondTaskCallback();
                result2.callbackHolder = taskHolder2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result2;
            case 3:
                ActionTask action3 = (ActionTask) target;
                TaskHolder taskHolder3 = new TaskHolder();
                taskHolder3.task = action3;
                ThirdTaskCallback result3 = new ThirdTaskCallback();
                result3.callbackHolder = taskHolder3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result3;
            case 4:
                ActionTask action4 = (ActionTask) target;
                TaskHolder taskHolder4 = new TaskHolder();
                taskHolder4.task = action4;
                FourthTaskCallback result4 = new FourthTaskCallback();
                result4.callbackHolder = taskHolder4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result4;
            case 5:
                ActionTask action5 = (ActionTask) target;
                TaskHolder taskHolder5 = new TaskHolder();
                taskHolder5.task = action5;
                FifthTaskCallback result5 = new FifthTaskCallback();
                result5.callbackHolder = taskHolder5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result5;
            case 9:
                // Passes the target, as a ResourceEntry, straight to the shared inspector's
                // cancelRegistration and returns Unit.
                ScreenTimeInspector.INSTANCE.cancelRegistration((ResourceEntry) this.target);
                break;
            case 10:
                ScreenTimeInspector inspector = ScreenTimeInspector.INSTANCE;
                // Wraps the target in a SwitchCallback built with index 43. The shared static
                // lastRequestTime is cleared before requestData, so it is already null when the
                // request starts.
                SwitchCallback requestData2 = SwitchCallback.create(this.target, 43);
                ScreenTimeInspector.lastRequestTime = null;
                inspector.requestData(requestData2);
                break;
            case 11:
                PromotionState promotion = (PromotionState) this.target;
                // A null promotion makes this branch do nothing and return Unit.
                if (promotion != null) {
                    CommonUtils.setBoolean(promotion.visible, false);
                    // Each run adds the same id string to blockedIds; whether a repeat run leaves
                    // a duplicate depends on the collection behind blockedIds.
                    promotion.blockedIds.add("913824037802197");
                    CommunityPickerTarget communityPickerTarget = promotion.pickerTarget;
                    if (communityPickerTarget != null) {
                        promotion.dispatcher.remove(communityPickerTarget);
                    }
                    // Cleared after the removal, so a second invoke finds null and skips the
                    // dispatcher call.
                    promotion.pickerTarget = null;
                }
                break;
            case 12:
            case 19:
                ItemSink scrubSink = (ItemSink) this.target;
                // Cases 12 and 19 act only while the sink is Scrubbing; in any other state nothing
                // changes. The handle is released and pending work cleared before the player
                // resumes (skipped when no controller is attached). Play is published last, so
                // stateFlow observers see it only after those steps.
                if (scrubSink.currentState() == PlayState.Scrubbing) {
                    ComposeLambdaFactory.releaseHandle(scrubSink.handle);
                    ItemSink.clearPending(scrubSink);
                    VideoPlayerImpl videoPlayerImpl = scrubSink.playerHolder.videoController;
                    if (videoPlayerImpl != null) {
                        videoPlayerImpl.resume("resume");
                    }
                    PlayState playState = PlayState.Play;
                    scrubSink.stateFlow.publish(playState);
                } 
                break;
            case 13:
            case 35:
                ItemSink toggleSink = (ItemSink) this.target;
                // Cases 13 and 35 toggle: the value written is the negation of what
                // StateReaders.isDirty reports for the flag, so a true reading writes false and a
                // false reading writes true. Pending work is cleared after the write.
                boolean newState = !StateReaders.isDirty(toggleSink.flag);
                CommonUtils.setBoolean(toggleSink.flag, newState);
                ItemSink.clearPending(toggleSink);
                break;
            case 14:
            case 16:
                PostState postState = (PostState) this.target;
                MenuType menuType = MenuType.DEFAULT;
                // Cases 14 and 16 save the focused post with MenuType.DEFAULT; if the repository
                // has no item for the focused id, the branch does nothing. Permalink, primary URL
                // and attribution are all taken from the found item before savePost, whose last
                // argument is false.
                MediaItem mediaItem = postState.mediaRepository.findById(postState.getFocusedId());
                if (mediaItem != null) {
                    SaveRepository repository = postState.saveRepository;
                    ActionBarConfigurable module = postState.analyticsModule;
                    String defaultLabel = LabelUtils.getDefaultLabel();
                    String permalink = mediaItem.mediaInfo.permalink;
                    String primaryUrl = AnalyticsUtils.getPrimaryUrl(mediaItem);
                    String attributionType = MediaUtils.getAttributionType(mediaItem);
                    repository.savePost(menuType, mediaItem, attributionType, module, defaultLabel, permalink, primaryUrl, false);
                } 
                break;
            case 15:
                PostState post = (PostState) this.target;
                // Same save path as cases 14 and 16, except that the menu type is
                // PODCAST_ATTACHMENT.
                MenuType menuType2 = MenuType.PODCAST_ATTACHMENT;
                MediaItem mediaItem2 = post.mediaRepository.findById(post.getFocusedId());
                if (mediaItem2 != null) {
                    SaveRepository repository = post.saveRepository;
                    ActionBarConfigurable analyticsModule = post.analyticsModule;
                    String defaultLabel = LabelUtils.getDefaultLabel();
                    String permalink = mediaItem2.mediaInfo.permalink;
                    String primaryUrl = AnalyticsUtils.getPrimaryUrl(mediaItem2);
                    String attributionType2 = MediaUtils.getAttributionType(mediaItem2);                    repository.savePost(menuType2, mediaItem2, attributionType2, analyticsModule, defaultLabel, permalink, primaryUrl, false);
                } 
                break;
            case 17:
                PostState post2 = (PostState) this.target;
                UserFeatureCheck feature = UserFeatureCheck.INSTANCE;
                UserSession session = post2.userSession;
                // Ineligible sessions get FALSE without isEnabled being consulted; eligible ones
                // get whatever isEnabled reports, so true needs both checks to pass.
                if (!UserFeatureCheck.isEligible(session))
                    return Boolean.FALSE;
                return feature.isEnabled(session);
            case 18:
                // When the platform reports animators disabled the answer is FALSE whatever the
                // session; only otherwise is isAllowed asked.
                if (ValueAnimator.areAnimatorsEnabled()) {
                    return UserFeatureCheck.INSTANCE.isAllowed((UserSession) this.target);
                }
                return Boolean.FALSE;
            case 20:
                LoggedOutSwitchAccountsViewModel backModel = (LoggedOutSwitchAccountsViewModel) this.target;
                backModel.onBackPressed();
                break;
            case 21:
                LoggedOutSwitchAccountsViewModel loggedOutModel = (LoggedOutSwitchAccountsViewModel) this.target;
                loggedOutModel.logEvent("login_with_ig_account");
                loggedOutModel.logEvent("switch_profiles_screen");
                break;
            case 22:
                LoginViewModel loginModel = (LoginViewModel) this.target;
                ObservableState mutableStateFlow = loginModel.stateFlow;
                // Read-compute-accept loop. It rebuilds the next ShareState from the value it just
                // read and leaves only when accept returns true for that pair. A false result
                // makes it reread the current value and recompute rather than write the stale
                // copy.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ShareState current = (ShareState) value;
                    ShareState updated = ShareState.copyWithFlags(
                            null, null,
                            current, null, null,
                            null, null, null, null,
                            null, null, null, null,
                            null, -8388609, 1, false,
                            false, false, false, false,
                            false, false, true, false,
                            false, false, false, false,
                            false, false, false
                    );
                    if (mutableStateFlow.accept(value, updated)) break;
                }

                OnboardingUtils onboarding = OnboardingUtils.INSTANCE;
                AnalyticsLogger analyticsLogger = loginModel.analyticsLogger;
                ModuleInfo moduleInfo = loginModel.moduleInfo;
                // Logged only after the state update has been accepted, with session, module info
                // and logger all taken from the same view model.
                onboarding.logDialogImpression(loginModel.session, moduleInfo, analyticsLogger, true, "login_loading_exit_dialog_impression");
                break;
            case 23:
                ConsentDialogState consentDialogState = (ConsentDialogState) this.target;
                OnboardingUtils onboarding2 = OnboardingUtils.INSTANCE;
                AnalyticsLogger logger = consentDialogState.analyticsLogger;
                // Logs the consent confirmation with the dialog state's origin id and its
                // analytics logger. Case 33 logs the same two event names but passes a UserSession
                // where this passes the logger.
                onboarding2.logConsent(consentDialogState.originId, logger, "profile_consent_confirm", "profile_consent");
                break;
            case 24:
                SwitchAccountsViewModel vm = (SwitchAccountsViewModel) this.target;
                vm.onBackPressed();
                break;
            case 25:
                SwitchAccountsViewModel vm2 = (SwitchAccountsViewModel) this.target;
                vm2.logEvent("login_with_ig_account");
                vm2.logEvent("switch_profiles_screen");
                break;
            case 26:
            case 27:
                LoggedOutSwitchAccountsViewModel vm3 = (LoggedOutSwitchAccountsViewModel) this.target;
                ObservableState flow = vm3.stateFlow;
                while(true) {
                    Object current = flow.getValue();
                    // Cases 26 and 27 use the same retry loop as case 22, with
                    // LoggedOutState.reduce deriving the next value from the current one.
                    Object next = LoggedOutState.reduce((LoggedOutState) current);
                    if (flow.accept(current, next)) {
                        break;
                    }
                }
                break;
            case 28:
                ErrorDialogController controller = (ErrorDialogController) this.target;
                ObservableState stateFlow = controller.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    LibraryUiState state = (LibraryUiState) current;
                    SubListableList list = state.items;
                    boolean showDialog = state.showDialog;
                    // Replaces the dialog with a new LoginErrorDialog built from empty strings and
                    // carries over items and showDialog. Case 29 differs only by keeping the
                    // existing dialog.
                    Object next = LibraryUiState.copyWithDialog(new LoginErrorDialog("", "", "", ""), list, showDialog, false);
                    if (stateFlow.accept(current, next)) {
                        break;
                    }
                }

                break;
            case 29:
                ErrorDialogController controller1 = (ErrorDialogController) this.target;
                ObservableState flow1 = controller1.stateFlow;
                while(true) {
                    Object current = flow1.getValue();
                    Object next = LibraryUiState.copyWithDialog(((LibraryUiState) current).dialog, ((LibraryUiState) current).items, ((LibraryUiState) current).showDialog, false);
                    if (flow1.accept(current, next)) {
                        break;
                    }
                }
                break;
            case 30:
            case 31:
                SwitchAccountsViewModel vm4 = (SwitchAccountsViewModel) this.target;
                ObservableState flow2 = vm4.stateFlow;
                while(true) {
                    Object current = flow2.getValue();
                    // Cases 30 and 31 mirror 26 and 27 for the logged-in switch-accounts view
                    // model, reducing a ProfileState instead.
                    Object next = ProfileState.reduce((ProfileState) current);
                    if (flow2.accept(current, next)) {
                        break;
                    }
                }
                break;
            case 32:
                // Same eligibility-then-enabled check as case 17, but here the target is the
                // session itself rather than a PostState holding one.
                UserFeatureCheck userFeatureCheck = UserFeatureCheck.INSTANCE;
                UserSession userSession2 = (UserSession) this.target;
                if (!UserFeatureCheck.isEligible(userSession2))
                    return Boolean.FALSE;
                return Boolean.valueOf(userFeatureCheck.isEnabled(userSession2));
            case 33:
                ConsentCheckState consentCheckState = (ConsentCheckState) this.target;
                OnboardingUtils onboarding3 = OnboardingUtils.INSTANCE;
                UserSession userSession3 = consentCheckState.userSession;
                onboarding3.logConsent(consentCheckState.originId, userSession3, "profile_consent_confirm", "profile_consent");
                break;
            case 34:
                Object eventController = this.target;
                // Cases 34, 36 and 37 have no side effects: each returns one field of its target,
                // so the caller gets that object instead of Unit.
                Object result6 = ((EventController) eventController).eventSink;
                return result6;
            case 36:
                Object profileEditorTrigger = this.target;
                Object result9 = ((ProfileEditorTrigger) profileEditorTrigger).observer;
                return result9;
            case 37:
                Object tooltipController = this.target;
                Object result11 = ((TooltipController) tooltipController).observer;
                return result11;
            case 38:
                Object mutableState38 = this.target;
                // Cases 38 to 40 copy the platform's current animators-enabled setting into the
                // target MutableState, so the state follows the setting only when one of these
                // branches runs.
                boolean areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled();
                CommonUtils.setBoolean(((MutableState) mutableState38), areAnimatorsEnabled);
                break;
            case 39:
                MutableState mutableState39 = (MutableState) this.target;
                boolean areAnimatorsEnabled39 = ValueAnimator.areAnimatorsEnabled();
                List defaults39 = LoadingRows.DEFAULTS;
                CommonUtils.setBoolean(mutableState39, areAnimatorsEnabled39);
                break;
            case 40:
                MutableState mutableState40 = (MutableState) this.target;
                boolean areAnimatorsEnabled40 = ValueAnimator.areAnimatorsEnabled();
                List defaults40 = ShimmerRows.DEFAULTS;
                CommonUtils.setBoolean(mutableState40, areAnimatorsEnabled40);
                break;
            case 41:
                Object lambda41 = this.target;
                // Builds a holder around a DispatchCallback made from the target with index 32.
                // The update listener and the Animator listener both receive the holder, and the
                // animator is stored on it last, just before the volatile write and the return.
                DispatchCallback dispatch16 = new DispatchCallback(lambda41, 32);
                AnimatorHolder result16 = new AnimatorHolder();
                result16.dispatch = dispatch16;
                ValueAnimator animator16 = new ValueAnimator();
                // With a linear interpolator the animated fraction grows in step with elapsed
                // time.
                animator16.setInterpolator(new LinearInterpolator());
                UpdateListenerThunk listener16 = new UpdateListenerThunk(result16, 0);
                animator16.addUpdateListener(listener16);
                AnimationRunner listener16_2 = new AnimationRunner(result16, 24);
                animator16.addListener(listener16_2);
                result16.animator = animator16;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result16;
            case 42:
                Object valueAnimator42 = this.target;
                ValueAnimator animator42 = (ValueAnimator) valueAnimator42;
                // With no animator the branch does nothing. After cancel, removeAllUpdateListeners
                // detaches every update listener, so any later run of this animator no longer
                // calls them.
                if (animator42 != null) {
                    animator42.cancel();
                    animator42.removeAllUpdateListeners();
                } 
                break;
            case 43:
                // Only turns off the fragment's error flag; nothing else in the fragment changes.
                MutableState mutableState43 = ((EditProfileNuxFragment) this.target).showError;
                CommonUtils.setBoolean(mutableState43, false);
                break;
            case 44:
                Object activity = this.target;
                UserSession userSession44 = ((OnboardingActivity) activity).userSession;
                // userSession is checked for null at each read here and in case 45. A null session
                // ends the branch with the thrown exception, never with a request.
                if (userSession44 == null) {
                    Checks.throwNukeObject("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                RegistrationMethod method = RegistrationMethod.NONE;
                Integer value44 = IntegerConstants.DEFAULT_VALUE;
                String userId = userSession44.userId;
                // The request carries only the session, the NONE method, the default value and the
                // user id; email, phone, password and token are explicitly null.
                RegistrationRequest result44 = new RegistrationRequest(0);
                result44.userSession = userSession44;
                result44.method = method;
                result44.value = value44;
                result44.userId = userId;
                result44.email = null;
                result44.phone = null;
                result44.password = null;
                result44.token = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result44;
            case 45:
                Object lambda45 = this.target;
                BusinessLogicLoader loader = BusinessLogic.loader;
                OnboardingActivity activity45 = (OnboardingActivity) lambda45;
                UserSession userSession45 = activity45.userSession;
                if (userSession45 == null) {
                    Checks.throwNukeObject("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                String userId2 = userSession45.userId;
                // result45 is true when knownKeys holds the user's id or, failing that, a null
                // key. For example, a map holding just the id yields true from the first lookup
                // and the second is never made. Only when both lookups miss does the branch attach
                // the extra observer and log the event below.
                java.util.Map map = BusinessLogic.knownKeys;
                boolean hasKey = map.containsKey(userId2);
                boolean result45;
                if (hasKey) {
                    result45 = true;
                } else {
                    hasKey = map.containsKey((Object) null);
                    result45 = hasKey;
                }
                UserSession userSession2_45 = activity45.userSession;
                if (userSession2_45 == null) {
                    Checks.throwNukeObject("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                // The loader receives a new thunk over the same activity with index 44, so any
                // request it builds through that thunk comes from case 44 and reads the activity's
                // session at that moment.
                ActionThunk actionThunk = new ActionThunk(lambda45, 44);
                LoadResult futureResult = loader.load(userSession2_45, actionThunk);
                // When no logic was found, the onboarding observer is added before the load
                // observer below, and the event records CommonUtils.defaultValue() under found.
                if (!result45) {
                    OnboardingObserver observer2 = new OnboardingObserver(activity45);
                    futureResult.listeners.add(observer2);
                    UserSession session2 = activity45.userSession;
                    if (session2 == null) {
                        Checks.throwNukeObject("userSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    SessionLogger sessionLogger = LoggerProvider.forSession(session2);
                    AdEventLogger adEventLogger = AdEventLogger.create(activity45, "ig_dynamic_onboarding_missing_business_logic");
                    adEventLogger.put("found", CommonUtils.defaultValue());
                    sessionLogger.log(adEventLogger);
                } 
                // Added on every path, so the returned LoadResult always carries this observer.
                LoadObserver observer3 = new LoadObserver(3, futureResult, activity45);
                futureResult.listeners.add(observer3);
                return futureResult;
            default:
                // Reached for every index without its own case; the target must then be an
                // Animator, and cancel is called on it directly.
                Animator animator = (Animator) this.target;
                animator.cancel();
                break;
        }
        return Unit.INSTANCE;
    }
}
