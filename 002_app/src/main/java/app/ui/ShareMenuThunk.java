/*
 * Packs many small zero-argument callbacks into one Function0 class: each instance holds an
 * integer kind and a target object, and invoke() switches on the kind to decide what to do with
 * the target. Most kinds cast the target to Function1, call it with a fixed argument (a string, an
 * enum constant, a singleton event object, null or a Boolean) and return Unit.INSTANCE. Other
 * kinds read a field from the value a StateHolder31 holds at call time, return the target itself,
 * or build and return a holder object around a UserSession or session context. Kinds that invoke()
 * does not list fall through to the static dispatch(), and a kind matched by neither switch, such
 * as 242, returns null. The target's runtime type must match what its kind casts it to, or the
 * cast throws ClassCastException when the thunk runs, not when it is built.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.ml.SceneXV9VoltronModuleLoader;
import com.dalnera.direct.aiagent.navigation.AiAgentThreadLauncherImpl;
import com.dalnera.direct.realtime.modularsync.MDCoreDataProvider;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared Function0 whose behaviour is chosen by {@code kind}; kinds not handled in
 * {@link #invoke()} are handled by {@link #dispatch(ShareMenuThunk, int)}.
 */
public final class ShareMenuThunk extends LambdaBase implements Function0 {
    /**
     * Selects the branch taken in invoke() or dispatch(). It is final and set once in the
     * constructor, so a given instance takes the same branch every time it runs.
     */
    public final int kind;
    /**
     * Untyped receiver whose expected type depends on kind: a Function1 for most kinds, and a
     * StateHolder31, UserSession, SessionContext6 or another class for the rest. Most Function1
     * kinds call it without a null check, so a null target there throws NullPointerException when
     * invoked. Kind 112 tests for null first, and the identity kinds return it unchanged, null
     * included.
     */
    public final Object target;

    /**
     * This dalvik optimization annotation asks the runtime not to inline the constructor into its
     * callers.
     */
    @NeverInline
    public ShareMenuThunk(Object obj, int i) {
        super(0);
        // Both fields are assigned only after super(0) has returned, so the LambdaBase constructor
        // runs before either field holds a value.
        this.kind = i;
        this.target = obj;
    }

    /**
     * Second half of the kind switch. From invoke(), these kinds are reached only through its
     * default branch, which passes the thunk itself and its own kind. Because the method is public
     * and static, it can also be called directly with any int. A kind handled only by invoke(),
     * such as 0, finds no case here and returns null through the default branch. Return values
     * vary by kind: Unit.INSTANCE after a callback, a newly built object, a value read at call
     * time, a boxed Boolean, or null.
     */
    public static Object dispatch(ShareMenuThunk shareMenuThunk, int i) {
        switch (i) {
            // Kinds 157 to 174 each pass one share-target identifier string to the Function1
            // target. Some identifiers are literals, and the others are looked up in StringTable
            // by the index written in the call.
            case 157:
                ((Function1) shareMenuThunk.target).invoke("line");
                return Unit.INSTANCE;
            case 158:
                ((Function1) shareMenuThunk.target).invoke("kakaotalk");
                return Unit.INSTANCE;
            case 159:
                ((Function1) shareMenuThunk.target).invoke("facebook");
                return Unit.INSTANCE;
            case 160:
                ((Function1) shareMenuThunk.target).invoke(StringTable.get(672));
                return Unit.INSTANCE;
            case 161:
                ((Function1) shareMenuThunk.target).invoke("user_sms");
                return Unit.INSTANCE;
            case 162:
                ((Function1) shareMenuThunk.target).invoke("fb_story");
                return Unit.INSTANCE;
            case 163:
                ((Function1) shareMenuThunk.target).invoke(StringTable.get(2127));
                return Unit.INSTANCE;
            case 164:
                ((Function1) shareMenuThunk.target).invoke(StringTable.get(2663));
                return Unit.INSTANCE;
            case 165:
                ((Function1) shareMenuThunk.target).invoke(StringTable.get(2575));
                return Unit.INSTANCE;
            case 166:
                ((Function1) shareMenuThunk.target).invoke("zalo");
                return Unit.INSTANCE;
            case 167:
                ((Function1) shareMenuThunk.target).invoke("snapchat");
                return Unit.INSTANCE;
            case 168:
                ((Function1) shareMenuThunk.target).invoke("reddit");
                return Unit.INSTANCE;
            case 169:
                ((Function1) shareMenuThunk.target).invoke(StringTable.get(2307));
                return Unit.INSTANCE;
            case 170:
                ((Function1) shareMenuThunk.target).invoke("twitter");
                return Unit.INSTANCE;
            case 171:
                ((Function1) shareMenuThunk.target).invoke("meta_ai");
                return Unit.INSTANCE;
            case 172:
                ((Function1) shareMenuThunk.target).invoke("system_share_sheet");
                return Unit.INSTANCE;
            case 173:
                ((Function1) shareMenuThunk.target).invoke("add_to_your_story");
                return Unit.INSTANCE;
            case 174:
                ((Function1) shareMenuThunk.target).invoke("share_to_ig_reels");
                return Unit.INSTANCE;
            // Kinds 175 and 176 have no case here. invoke() handles them itself: 175 returns the
            // target and 176 passes Boolean.FALSE. So they never reach this switch through
            // invoke().
            case 177:
                ((Function1) shareMenuThunk.target).invoke(DismissAction.X_CLICK);
                return Unit.INSTANCE;
            case 178:
                ((Function1) shareMenuThunk.target).invoke(DismissAction.CLOSE_CLICK);
                return Unit.INSTANCE;
            case 182:
                ((Function1) shareMenuThunk.target).invoke(SearchTab.TOPICS);
                return Unit.INSTANCE;
            case 183:
                ((Function1) shareMenuThunk.target).invoke(SearchTab.PROFILES);
                return Unit.INSTANCE;
            // Here the target is a StateHolder31 whose current value is the Function1. getValue()
            // is read when the thunk runs, so the empty string goes to whichever callback the
            // holder contains at that moment, not one captured when the thunk was built.
            case 184:
                ((Function1) ((StateHolder31) shareMenuThunk.target).getValue()).invoke("");
                return Unit.INSTANCE;
            case 186:
                ((Function1) shareMenuThunk.target).invoke(MenuSource.ADD_MENU);
                return Unit.INSTANCE;
            case 187:
                ((Function1) shareMenuThunk.target).invoke(MenuSource.EDIT_MENU);
                return Unit.INSTANCE;
            case 188:
                ((Function1) shareMenuThunk.target).invoke(SheetResult.Dismissed);
                return Unit.INSTANCE;
            // Returns the isLoading field of the QuotePickerState target, read at call time,
            // instead of Unit.INSTANCE. A caller that uses the result gets the flag's current
            // value.
            case 197:
                return ((QuotePickerState) shareMenuThunk.target).isLoading;
            // Builds a module loader from two lambdas over the same target, a SwitchLambdaFunction
            // and a ValueFactory2, plus a fresh lock object. All three fields are assigned before
            // the volatile write, so the loader is fully set up when it is returned.
            case 199: {
                Object innerTarget = shareMenuThunk.target;
                SwitchLambdaFunction switchLambdaFunction = new SwitchLambdaFunction(innerTarget, 76);
                ValueFactory2 valueFactory2 = new ValueFactory2(innerTarget, 56);
                SceneXV9VoltronModuleLoader sceneXV9VoltronModuleLoader = new SceneXV9VoltronModuleLoader();
                sceneXV9VoltronModuleLoader.moduleFactory = switchLambdaFunction;
                sceneXV9VoltronModuleLoader.loaderFactory = valueFactory2;
                sceneXV9VoltronModuleLoader.lock = new Object();
                // Publishes the fully initialised instance before it is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sceneXV9VoltronModuleLoader;
            }
            case 200:
                // Asks the launcher's session for the scoped AiAgentQueryDisplayRepository2,
                // passing a new ViewHolderFactory as the factory. It returns the lazy's value
                // without a cast.
                return ((AiAgentThreadLauncherImpl) shareMenuThunk.target).userSession
                        .getScopedLazy(AiAgentQueryDisplayRepository2.class, new ViewHolderFactory(70)).getValue();
            // Wraps the launcher's session in a new UserSessionHolder2. A new holder is created on
            // every call, so two runs return distinct objects.
            case 201: {
                UserSession userSession = ((AiAgentThreadLauncherImpl) shareMenuThunk.target).userSession;
                UserSessionHolder2 userSessionHolder2 = new UserSessionHolder2();
                userSessionHolder2.userSession = userSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return userSessionHolder2;
            }
            // Fills a new ToolbarServiceHolder with the target session and with the ToolbarService
            // fetched from that session through getScopedLazy, using the same ServiceFactory
            // argument as kind 204. The lookup happens on each call, before the volatile write.
            case 202: {
                UserSession userSession2 = (UserSession) shareMenuThunk.target;
                ToolbarServiceHolder toolbarServiceHolder = new ToolbarServiceHolder();
                toolbarServiceHolder.userSession = userSession2;
                toolbarServiceHolder.toolbarService = (ToolbarService) userSession2.getScopedLazy(ToolbarService.class, new ServiceFactory(1460)).getValue();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return toolbarServiceHolder;
            }
            // Same lookup as kind 202, but the holder also gets a new ToolbarState. No two
            // returned holders share a state object.
            case 204: {
                UserSession userSession3 = (UserSession) shareMenuThunk.target;
                ShareToolbarHandlerHolder shareToolbarHandlerHolder = new ShareToolbarHandlerHolder();
                shareToolbarHandlerHolder.userSession = userSession3;
                shareToolbarHandlerHolder.toolbarService = (ToolbarService) userSession3.getScopedLazy(ToolbarService.class, new ServiceFactory(1460)).getValue();
                shareToolbarHandlerHolder.state = new ToolbarState();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shareToolbarHandlerHolder;
            }
            // The order matters here. The provider's userSession is assigned and the volatile
            // write done before putScoped stores the provider under DataProviderKey, so the field
            // is written before the instance becomes reachable through the session. The same
            // instance that is stored is then returned.
            case 205: {
                UserSession userSession4 = (UserSession) shareMenuThunk.target;
                MDCoreDataProvider mDCoreDataProvider = new MDCoreDataProvider();
                mDCoreDataProvider.userSession = userSession4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                userSession4.putScoped(DataProviderKey.class, mDCoreDataProvider);
                return mDCoreDataProvider;
            }
            case 206:
                // The target is an AngoraWatcherHost. The AngoraWorker comes from the lazy held in
                // its session field, with a new ScopedFactory as the factory, and the lazy's value
                // is returned.
                return ((AngoraWatcherHost) shareMenuThunk.target).session.getScopedLazy(AngoraWorker.class, new ScopedFactory(129)).getValue();
            // Builds a new OptionPolicyHandlerHolder from the helper's userSession. Kind 244 does
            // the same starting from an EngineRegistry's session.
            case 207: {
                UserSession userSession5 = ((AnalyticsHelperImpl2) shareMenuThunk.target).userSession;
                return new OptionPolicyHandlerHolder(userSession5);
            }
            case 208:
                // Reads the helper's onClose field, casts it to ReelService and returns whatever
                // its invoke() returns. The AnalyticsHelperImpl2 target is not called itself.
                return ((ReelService) ((AnalyticsHelperImpl2) shareMenuThunk.target).onClose).invoke();
            case 209:
                // getOrCreate is called on the host's sessionContext with the NavStateStoreFactory
                // singleton as the factory. The result is returned as it is, with no cast.
                return ((NavControllerHost) shareMenuThunk.target).sessionContext.getOrCreate(NavStateStore.class, NavStateStoreFactory.INSTANCE);
            // Returns a new ReelSessionHolder that holds the target session and an empty text.
            // Both fields are set before the volatile write and the return.
            case 210: {
                UserSession userSession6 = (UserSession) shareMenuThunk.target;
                ReelSessionHolder reelSessionHolder = new ReelSessionHolder();
                reelSessionHolder.userSession = userSession6;
                reelSessionHolder.text = "";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reelSessionHolder;
            }
            // From here the callbacks receive singleton event objects or enum constants instead of
            // plain strings. Each call still returns Unit.INSTANCE.
            case 211:
                ((Function1) shareMenuThunk.target).invoke(DetailedErrorViewController.INSTANCE);
                return Unit.INSTANCE;
            case 212:
                ((Function1) shareMenuThunk.target).invoke(ShareReferToKakao.INSTANCE);
                return Unit.INSTANCE;
            // Makes two calls on the same Function1 in a fixed order, the dismiss action first and
            // then the after action. Swapping the two lines would change the order in which the
            // receiver sees them.
            case 213: {
                Function1 function1 = (Function1) shareMenuThunk.target;
                function1.invoke(ShareDismissAction.INSTANCE);
                function1.invoke(ShareAfterAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 214:
                ((Function1) shareMenuThunk.target).invoke(ShareReferToFacebook.INSTANCE);
                return Unit.INSTANCE;
            case 215:
                ((Function1) shareMenuThunk.target).invoke(ShareReferToWhatsApp.INSTANCE);
                return Unit.INSTANCE;
            case 216:
                ((Function1) shareMenuThunk.target).invoke(ShareStoryShare.INSTANCE);
                return Unit.INSTANCE;
            case 217:
                ((Function1) shareMenuThunk.target).invoke(ShareReferToZalo.INSTANCE);
                return Unit.INSTANCE;
            case 218:
                ((Function1) shareMenuThunk.target).invoke(ShareReferToSnapchat.INSTANCE);
                return Unit.INSTANCE;
            case 219:
                ((Function1) shareMenuThunk.target).invoke(ShareReferToReddit.INSTANCE);
                return Unit.INSTANCE;
            case 220:
                ((Function1) shareMenuThunk.target).invoke(ShareReferToX.INSTANCE);
                return Unit.INSTANCE;
            case 221:
                ((Function1) shareMenuThunk.target).invoke(ShareReferToMetaAi.INSTANCE);
                return Unit.INSTANCE;
            case 222:
                ((Function1) shareMenuThunk.target).invoke(ShareReferMore.INSTANCE);
                return Unit.INSTANCE;
            case 223:
                ((Function1) shareMenuThunk.target).invoke(ShareReferToMessages.INSTANCE);
                return Unit.INSTANCE;
            case 224:
                ((Function1) shareMenuThunk.target).invoke(ShareReferToReels.INSTANCE);
                return Unit.INSTANCE;
            case 225:
                ((Function1) shareMenuThunk.target).invoke(ContentSection.CONTENT);
                return Unit.INSTANCE;
            case 226:
                ((Function1) shareMenuThunk.target).invoke(InsightsTab.OVERVIEW);
                return Unit.INSTANCE;
            case 227:
                ((Function1) shareMenuThunk.target).invoke(InsightsTab.ENGAGEMENT);
                return Unit.INSTANCE;
            case 228:
                ((Function1) shareMenuThunk.target).invoke(InsightsTab.AUDIENCE);
                return Unit.INSTANCE;
            // The target is a CorrectionPrompt, and its onAction field may be null. When it is
            // null, nothing is invoked, but Unit.INSTANCE is still returned. Kind 232 follows the
            // same pattern with a different action string.
            case 231: {
                Function1 onAction = ((CorrectionPrompt) shareMenuThunk.target).onAction;
                if (onAction != null) {
                    onAction.invoke("action_make_correction");
                }
                return Unit.INSTANCE;
            }
            case 232: {
                Function1 onAction2 = ((CorrectionPrompt) shareMenuThunk.target).onAction;
                if (onAction2 != null) {
                    onAction2.invoke("action_submit_anyways");
                }
                return Unit.INSTANCE;
            }
            // ShareRoutes.forSession derives the route from the target session. The returned
            // holder keeps only that route, not the session.
            case 233: {
                UserSession userSession7 = (UserSession) shareMenuThunk.target;
                ShareRouteHolder shareRouteHolder = new ShareRouteHolder();
                shareRouteHolder.route = ShareRoutes.forSession(userSession7);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shareRouteHolder;
            }
            case 234: {
                // Reads the StateHolder31's current value and returns it unchanged.
                StateHolder31 stateHolder31 = (StateHolder31) shareMenuThunk.target;
                long defaultDuration = TimingDefaults.DEFAULT_DURATION;
                return stateHolder31.getValue();
            }
            case 236:
                ((Function1) shareMenuThunk.target).invoke(ShareTextClick.INSTANCE);
                return Unit.INSTANCE;
            case 237:
                ((Function1) shareMenuThunk.target).invoke(ShareImageClick.INSTANCE);
                return Unit.INSTANCE;
            case 238:
                ((Function1) shareMenuThunk.target).invoke(ShareLinkClick.INSTANCE);
                return Unit.INSTANCE;
            // Builds a ShareDelegateHolder from the ShareDelegateConfig singleton and a
            // ValueFactory2 over the target. Kind 241 passes a thunk of this kind as its lazy
            // factory, so this branch runs whenever that factory thunk is invoked.
            case 239: {
                Object innerTarget2 = shareMenuThunk.target;
                ValueFactory2 valueFactory22 = new ValueFactory2(innerTarget2, 68);
                ShareDelegateConfig shareDelegateConfig = ShareDelegateConfig.INSTANCE;
                ShareDelegateHolder shareDelegateHolder = new ShareDelegateHolder();
                shareDelegateHolder.config = shareDelegateConfig;
                shareDelegateHolder.factory = valueFactory22;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shareDelegateHolder;
            }
            case 240:
                // getOrCreate on the SessionContext6 target, with the ConcurrentCacheFactory
                // singleton as the factory. The result is returned uncast.
                return ((SessionContext6) shareMenuThunk.target).getOrCreate(ConcurrentCache.class, ConcurrentCacheFactory.INSTANCE);
            // Here is the full path. A kind-241 thunk over context C passes new ShareMenuThunk(C,
            // 239) to getScopedLazy. If that lazy invokes its factory, invoke() finds no case for
            // 239, returns dispatch(thunk, 239), and the caller gets a ShareDelegateHolder whose
            // factory is a ValueFactory2 over C. The lazy's getValue() result is returned as it
            // is.
            case 241: {
                SessionContext6 sessionContext6 = (SessionContext6) shareMenuThunk.target;
                return sessionContext6.getScopedLazy(ShareDelegateHolder.class, new ShareMenuThunk(sessionContext6, 239)).getValue();
            }
            // These two kinds do nothing and return Unit.INSTANCE. The target is never read, so it
            // may be any object, or null.
            case 243:
            case 246:
                return Unit.INSTANCE;
            case 244: {
                UserSession userSession8 = ((EngineRegistry) shareMenuThunk.target).userSession;
                return new OptionPolicyHandlerHolder(userSession8);
            }
            // Removes the ShareKey entry from the registry's session. It returns null rather than
            // Unit.INSTANCE, unlike the other kinds that only cause a side effect.
            case 245:
                ((EngineRegistry) shareMenuThunk.target).userSession.explicitRemove(ShareKey.class);
                return null;
            case 248:
                ((Function1) shareMenuThunk.target).invoke(ValidationTooltipShown.INSTANCE);
                return Unit.INSTANCE;
            case 249:
                ((Function1) shareMenuThunk.target).invoke(PrivacyUpsellPillShown.INSTANCE);
                return Unit.INSTANCE;
            case 250:
                ((Function1) shareMenuThunk.target).invoke(ShareToMessages0.INSTANCE);
                return Unit.INSTANCE;
            case 251:
                ((Function1) shareMenuThunk.target).invoke(FeedbackSubmitted.INSTANCE);
                return Unit.INSTANCE;
            case 252:
                ((Function1) shareMenuThunk.target).invoke(FeedbackSkipped.INSTANCE);
                return Unit.INSTANCE;
            case 253:
                ((Function1) shareMenuThunk.target).invoke(FeedbackClosed.INSTANCE);
                return Unit.INSTANCE;
            // Builds a new CloseRequested event with its source set to the CLOSE_BUTTON constant.
            // The volatile write comes before the callback is invoked, so the source field is
            // assigned before the event is handed to the receiver.
            case 254: {
                Function1 function12 = (Function1) shareMenuThunk.target;
                MenuErrorState menuErrorState = MenuErrorState.CLOSE_BUTTON;
                CloseRequested closeRequested = new CloseRequested();
                closeRequested.source = menuErrorState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function12.invoke(closeRequested);
                return Unit.INSTANCE;
            }
            case 255:
                ((Function1) shareMenuThunk.target).invoke(PromptShown.INSTANCE);
                return Unit.INSTANCE;
            case 256:
                ((Function1) shareMenuThunk.target).invoke(PromptAccepted.INSTANCE);
                return Unit.INSTANCE;
            case 257:
                ((Function1) shareMenuThunk.target).invoke(PromptDeclined.INSTANCE);
                return Unit.INSTANCE;
            case 258:
                ((Function1) shareMenuThunk.target).invoke(PromptDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 259:
                ((Function1) shareMenuThunk.target).invoke("app_start_end");
                return Unit.INSTANCE;
            // Returns a new CallbackHolder whose callback is a DeferredAction over the target.
            // Nothing is run at this point, and the target is only captured.
            case 260: {
                CallbackHolder callbackHolder = new CallbackHolder(0);
                callbackHolder.callback = new DeferredAction(shareMenuThunk.target, 88);
                return callbackHolder;
            }
            // Same pattern as kind 260: a new ListenerHolder around a DeferredCallback over the
            // target, returned without being run.
            case 261: {
                ListenerHolder listenerHolder = new ListenerHolder(0);
                listenerHolder.listener = new DeferredCallback(shareMenuThunk.target, 7);
                return listenerHolder;
            }
            // Reads the current Function1 from the StateHolder31 when the thunk runs and passes it
            // false.
            case 262:
                ((Function1) ((StateHolder31) shareMenuThunk.target).getValue()).invoke(false);
                return Unit.INSTANCE;
            case 263:
                ((Function1) shareMenuThunk.target).invoke(MenuOpened.INSTANCE);
                return Unit.INSTANCE;
            case 264:
                ((Function1) shareMenuThunk.target).invoke(MenuClosed.INSTANCE);
                return Unit.INSTANCE;
            case 265:
                ((Function1) shareMenuThunk.target).invoke(MenuItemSelected.INSTANCE);
                return Unit.INSTANCE;
            case 266:
                ((Function1) shareMenuThunk.target).invoke(MenuScrolled.INSTANCE);
                return Unit.INSTANCE;
            // The PendingEvent target carries both the handler and its payload. The payload is
            // passed on unchanged, and a null payload is passed as null.
            case 267: {
                PendingEvent pendingEvent = (PendingEvent) shareMenuThunk.target;
                pendingEvent.handler.invoke(pendingEvent.payload);
                return Unit.INSTANCE;
            }
            // EventTypes.get returns the event value stored at the given index, and that value is
            // passed straight to the callback.
            case 269:
                ((Function1) shareMenuThunk.target).invoke(EventTypes.get(231));
                return Unit.INSTANCE;
            case 270:
                ((Function1) shareMenuThunk.target).invoke(EventTypes.get(232));
                return Unit.INSTANCE;
            // Passes true to the current callback from the StateHolder31 and returns that same
            // Boolean. The caller receives true rather than Unit.INSTANCE.
            case 271: {
                Function1 function13 = (Function1) ((StateHolder31) shareMenuThunk.target).getValue();
                Boolean result = true;
                function13.invoke(result);
                return result;
            }
            // Returns the content field of the SheetState currently held by the StateHolder31.
            case 272:
                return ((SheetState) ((StateHolder31) shareMenuThunk.target).getValue()).content;
            // Invokes the callback with null and then returns Boolean true instead of
            // Unit.INSTANCE.
            case 273:
                ((Function1) shareMenuThunk.target).invoke(null);
                return true;
            case 274:
                ((Function1) shareMenuThunk.target).invoke(ActionTypes.PRIMARY_ACTION);
                return Unit.INSTANCE;
            case 275:
                ((Function1) shareMenuThunk.target).invoke(ActionTypes.SECONDARY_ACTION);
                return Unit.INSTANCE;
            // All three kinds pass the same CardAction.Dismiss constant.
            case 276:
            case 277:
            case 278:
                ((Function1) shareMenuThunk.target).invoke(CardAction.Dismiss);
                return Unit.INSTANCE;
            case 279:
                ((Function1) shareMenuThunk.target).invoke(CardAction.Share);
                return Unit.INSTANCE;
            case 280:
                ((Function1) shareMenuThunk.target).invoke(CardAction.Open);
                return Unit.INSTANCE;
            // A new OpenUrlEvent holding a fixed help address is created on every call and passed
            // to the callback.
            case 281:
                ((Function1) shareMenuThunk.target).invoke(new OpenUrlEvent("https://www.facebook.com/help/1156544111079919"));
                return Unit.INSTANCE;
            // Compares the holder's current value with VideoEditMode.TRIM by reference (==) and
            // returns the boxed result. Any other value, null included, gives false.
            case 285:
                return ((StateHolder31) shareMenuThunk.target).getValue() == VideoEditMode.TRIM;
            case 286:
                ((Function1) shareMenuThunk.target).invoke(VideoEditMode.TRIM);
                return Unit.INSTANCE;
            case 287:
                ((Function1) shareMenuThunk.target).invoke(VideoEditMode.COVER_PHOTO);
                return Unit.INSTANCE;
            // The holder gets the target session and a SwitchLambdaFunction built over that same
            // session. Both are assigned before the volatile write and the return.
            case 292: {
                UserSession userSession9 = (UserSession) shareMenuThunk.target;
                SwitchLambdaFunction switchLambdaFunction2 = new SwitchLambdaFunction(userSession9, 147);
                SessionModuleHolder sessionModuleHolder = new SessionModuleHolder();
                sessionModuleHolder.userSession = userSession9;
                sessionModuleHolder.moduleFactory = switchLambdaFunction2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionModuleHolder;
            }
            // Any kind that neither switch lists ends here. For example, kind 242 from invoke()
            // gives null rather than Unit.INSTANCE.
            default:
                return null;
        }
    }

    /**
     * Reads kind and target into locals once and then switches on the kind. This switch covers the
     * lower kinds and a scattered set of higher ones, and every other kind goes to dispatch(this,
     * i). For example, kind 157 has no case here, so invoke() returns dispatch(this, 157), which
     * passes its identifier string to the target and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kinds 0 to 10 pass share-action singletons to the Function1 target.
            case 0:
                ((Function1) obj).invoke(ShareOpenApLikerList.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) obj).invoke(ShareOtherApLikerSettings.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 2 and 8 are interchangeable: both pass the same singleton.
            case 2:
            case 8:
                ((Function1) obj).invoke(ShareOpenAuthStleeves.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((Function1) obj).invoke(ShareShowToastUnavailable.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((Function1) obj).invoke(ShareReportAuthStleeves.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((Function1) obj).invoke(ShareDeleteAuthStleeves.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((Function1) obj).invoke(ShareHideOption.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((Function1) obj).invoke(ShareModerationAccountFlag.INSTANCE);
                return Unit.INSTANCE;
            // Makes two calls on one callback, in order: first the settings action, then the
            // moderation flag. Kind 10 does the same with a different first action.
            case 9: {
                Function1 function1 = (Function1) obj;
                function1.invoke(ShareOtherApLikerSettings.INSTANCE);
                function1.invoke(ShareModerationAccountFlag.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 function12 = (Function1) obj;
                function12.invoke(ShareOpenAuthStleeves.INSTANCE);
                function12.invoke(ShareModerationAccountFlag.INSTANCE);
                return Unit.INSTANCE;
            }
            // Every kind in this group passes null as the argument. The target itself must still
            // be a non-null Function1, or the call throws NullPointerException.
            case 11:
            case 18:
            case 39:
            case 40:
            case 41:
            case 102:
            case 132:
            case 133:
            case 134:
            case 181:
            case 191:
            case 192:
            case 268:
            case 282:
            case 284:
            case 288:
            case 289:
            case 290:
            case 291:
                ((Function1) obj).invoke(null);
                return Unit.INSTANCE;
            // Calls the holder's dialogFactory with its onConfirm and returns that result, not
            // Unit.INSTANCE. Kinds 12 and 13 behave identically.
            case 12:
            case 13: {
                ShareRetryHolder shareRetryHolder = (ShareRetryHolder) obj;
                return shareRetryHolder.dialogFactory.invoke(shareRetryHolder.onConfirm);
            }
            // Every kind in this group passes Boolean.TRUE. The group includes kinds above 156,
            // such as 193, 229 and 247, so those never reach dispatch().
            case 14:
            case 25:
            case 28:
            case 29:
            case 62:
            case 97:
            case 99:
            case 105:
            case 107:
            case 136:
            case 145:
            case 193:
            case 195:
            case 229:
            case 247:
                ((Function1) obj).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                ((Function1) obj).invoke("dismiss");
                return Unit.INSTANCE;
            case 16:
                ((Function1) obj).invoke("see_more");
                return Unit.INSTANCE;
            case 17:
                ((Function1) obj).invoke("see_less");
                return Unit.INSTANCE;
            case 19:
                ((Function1) obj).invoke(ShareLibraryChoice.LIBRARY);
                return Unit.INSTANCE;
            case 20:
                ((Function1) obj).invoke(ShareLibraryChoice.GIF);
                return Unit.INSTANCE;
            case 21:
                ((Function1) obj).invoke(ShareLibraryChoice.STICKER);
                return Unit.INSTANCE;
            case 22:
                ((Function1) obj).invoke(ShareAnalyticsEvent.VIEWER_END_CARD);
                return Unit.INSTANCE;
            case 23:
                ((Function1) obj).invoke(ShareAnalyticsEvent.VIEWER_TITLE);
                return Unit.INSTANCE;
            // Every kind in this group passes Boolean.FALSE. Kinds 176, 190, 194, 196, 203, 230
            // and 283 are handled here, so dispatch() has no cases for them.
            case 24:
            case 26:
            case 27:
            case 30:
            case 54:
            case 61:
            case 98:
            case 100:
            case 104:
            case 106:
            case 108:
            case 109:
            case 135:
            case 144:
            case 146:
            case 176:
            case 190:
            case 194:
            case 196:
            case 203:
            case 230:
            case 283:
                ((Function1) obj).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 31:
                ((Function1) obj).invoke(AnalyticsEventFactoryKey.SEE_MORE_REPORT_A_PROBLEM);
                return Unit.INSTANCE;
            case 32:
                ((Function1) obj).invoke(AnalyticsEventFactoryKey.SEE_LESS);
                return Unit.INSTANCE;
            case 33:
                ((Function1) obj).invoke(AnalyticsEventFactoryKey.SEE_LESS_UNDO);
                return Unit.INSTANCE;
            case 34:
                ((Function1) obj).invoke(EditorToolOption.ASPECT_RATIO);
                return Unit.INSTANCE;
            case 35:
                ((Function1) obj).invoke(EditorToolOption.MUSIC);
                return Unit.INSTANCE;
            case 36:
                ((Function1) obj).invoke(EditorToolOption.ANIMATION);
                return Unit.INSTANCE;
            case 37:
                ((Function1) obj).invoke(EditorToolOption.LIBRARY);
                return Unit.INSTANCE;
            case 38:
                ((Function1) obj).invoke(EditorToolOption.GIF);
                return Unit.INSTANCE;
            case 42:
                ((Function1) obj).invoke(UpdateDateState.MEDIA_OPTIONS_MENU);
                return Unit.INSTANCE;
            // Kinds 43 to 52 each read one field from the ShareStateModel that the StateHolder31
            // holds at call time. Boolean fields are boxed with Boolean.valueOf, and the other
            // fields are returned as they are.
            case 43:
                return Boolean.valueOf(((ShareStateModel) ((StateHolder31) obj).getValue()).isLocationEnabled);
            case 44:
                return ((ShareStateModel) ((StateHolder31) obj).getValue()).cta;
            case 45:
                return ((ShareStateModel) ((StateHolder31) obj).getValue()).actionText;
            case 46:
                return Boolean.valueOf(((ShareStateModel) ((StateHolder31) obj).getValue()).isInVBI);
            case 47:
                return Boolean.valueOf(((ShareStateModel) ((StateHolder31) obj).getValue()).isScheduled);
            case 48:
                return ((ShareStateModel) ((StateHolder31) obj).getValue()).description;
            case 49:
                return Boolean.valueOf(((ShareStateModel) ((StateHolder31) obj).getValue()).isClearHistoryEnabled);
            case 50:
                return Boolean.valueOf(((ShareStateModel) ((StateHolder31) obj).getValue()).isMessageRequest);
            case 51:
                return Boolean.valueOf(((ShareStateModel) ((StateHolder31) obj).getValue()).isBlocked);
            case 52:
                return Boolean.valueOf(((ShareStateModel) ((StateHolder31) obj).getValue()).isRestricted);
            // The target is a StyleConfig2. Its onEvent callback is invoked, not the target.
            case 53:
                ((StyleConfig2) obj).onEvent.invoke(UpdateDateState.PODCAST_UPSELL_PILL);
                return Unit.INSTANCE;
            // Gets the typeahead repository from the use case's sessionContext through
            // getScopedLazy, with a TypeaheadFactory over that same context as the factory, and
            // returns the lazy's value.
            case 55: {
                SessionContext6 sessionContext6 = ((EditorTypeaheadUseCase) obj).sessionContext;
                return sessionContext6.getScopedLazy(ShareTypeaheadRepositoryKey.class, new TypeaheadFactory(sessionContext6, 16)).getValue();
            }
            // Identity kinds: the target is returned as it is, with no cast. Any object, null
            // included, comes back unchanged.
            case 56:
            case 71:
            case 96:
            case 101:
            case 103:
            case 110:
            case 118:
            case 122:
            case 123:
            case 124:
            case 142:
            case 151:
            case 152:
            case 175:
            case 185:
                return obj;
            // Fetches or creates the SessionStore on the SessionContext6 target. It then wraps the
            // store in a new SessionStoreHolder, which is published by the volatile write before
            // it is returned.
            case 57: {
                SessionStore sessionStore = (SessionStore) ((SessionContext6) obj).getOrCreate(SessionStore.class, SessionStoreFactory.INSTANCE);
                SessionStoreHolder sessionStoreHolder = new SessionStoreHolder();
                sessionStoreHolder.store = sessionStore;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionStoreHolder;
            }
            case 58:
                // Returns the boxed isPolling flag of the value currently held by the
                // StateHolder31.
                return Boolean.valueOf(((PPR_Reference) ((StateHolder31) obj).getValue()).isPolling);
            case 59:
                ((Function1) obj).invoke(AudienceOption.ANYONE);
                return Unit.INSTANCE;
            case 60:
                ((Function1) obj).invoke(AudienceOption.ONLY_YOU);
                return Unit.INSTANCE;
            case 63:
                return ((ContentHolder) obj).content;
            // Kinds 64, 65 and 66 all pass the same field-name string.
            case 64:
            case 65:
            case 66:
                ((Function1) obj).invoke("name");
                return Unit.INSTANCE;
            // The StateHolder31's current value is the callback, and it receives the sheet
            // impression event.
            case 67:
                ((Function1) ((StateHolder31) obj).getValue()).invoke(SheetEvent.SHEET_IMPRESSION);
                return Unit.INSTANCE;
            // A new ServiceFactory is created on each call and handed to the callback, so no
            // instance is shared between runs.
            case 68:
                ((Function1) obj).invoke(new ServiceFactory(409));
                return Unit.INSTANCE;
            case 69:
                ((Function1) obj).invoke(PollElement.PROGRESS_BAR);
                return Unit.INSTANCE;
            case 70:
                ((Function1) obj).invoke(PollElement.VOTERS_LINE);
                return Unit.INSTANCE;
            // Returns whatever the callback returns for BackAtTop, not Unit.INSTANCE. Kinds 72 and
            // 73 behave identically.
            case 72:
            case 73:
                return ((Function1) obj).invoke(ScrollEvent.BackAtTop);
            case 74:
                ((Function1) obj).invoke(ShareDestination.DIRECT);
                return Unit.INSTANCE;
            case 75:
                ((Function1) obj).invoke(ShareDestination.REPLY);
                return Unit.INSTANCE;
            case 76:
                ((Function1) obj).invoke(ShareDestination.POST);
                return Unit.INSTANCE;
            case 77:
                ((Function1) obj).invoke(ExitButton.BACK_BUTTON);
                return Unit.INSTANCE;
            case 78:
                ((Function1) obj).invoke(ExitButton.X_BUTTON);
                return Unit.INSTANCE;
            case 79:
                return ((ShareContactsModel) ((StateHolder31) obj).getValue()).count;
            case 80:
                ((Function1) obj).invoke(InsightsCard.AUDIENCE_VIEWER_TYPES);
                return Unit.INSTANCE;
            case 81:
                ((Function1) obj).invoke(InsightsCard.AUDIENCE_FOLLOWER_GROWTH);
                return Unit.INSTANCE;
            // Wraps the SubListableList target in a new DialogFactory7 and returns it without
            // invoking anything.
            case 82:
                return new DialogFactory7((SubListableList) obj);
            case 83:
                ((Function1) obj).invoke(InsightsCard.OVERVIEW_PROFILE);
                return Unit.INSTANCE;
            case 84:
                ((Function1) obj).invoke(InsightsCard.OVERVIEW_POSTS);
                return Unit.INSTANCE;
            case 85:
                ((Function1) obj).invoke(InsightsCard.OVERVIEW_FEATURED_LINK_CLICKS);
                return Unit.INSTANCE;
            case 86:
                ((Function1) obj).invoke(InsightsCard.OVERVIEW_LINK_CLICKS);
                return Unit.INSTANCE;
            case 87:
                ((Function1) obj).invoke(InsightsCard.POST_SUMMARY);
                return Unit.INSTANCE;
            case 88:
                ((Function1) obj).invoke(InsightsCard.POST_VIEWS_OVER_TIME);
                return Unit.INSTANCE;
            case 89:
                ((Function1) obj).invoke(InsightsCard.POST_VIEW_IMPACT);
                return Unit.INSTANCE;
            case 90:
                ((Function1) obj).invoke(InsightsCard.POST_WHO_SAW);
                return Unit.INSTANCE;
            case 91:
                ((Function1) obj).invoke(InsightsCard.POST_TOP_INTERESTS);
                return Unit.INSTANCE;
            case 92:
                ((Function1) obj).invoke(InsightsCard.POST_TOP_SOURCES);
                return Unit.INSTANCE;
            case 93:
                ((Function1) obj).invoke(InsightsCard.POST_PODCAST);
                return Unit.INSTANCE;
            // Kinds 94 and 95 both report the same link-clicks card.
            case 94:
            case 95:
                ((Function1) obj).invoke(InsightsCard.POST_LINK_CLICKS);
                return Unit.INSTANCE;
            case 111:
                return ((ShareAudienceModel) ((StateHolder31) obj).getValue()).currentIndex;
            // This is the Function1 kind that checks for null first. A null target makes the call
            // a no-op that still returns Unit.INSTANCE.
            case 112: {
                Function1 function13 = (Function1) obj;
                if (function13 != null) {
                    function13.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 113:
                ((Function1) obj).invoke(AttachmentType.POLL);
                return Unit.INSTANCE;
            case 114:
                ((Function1) obj).invoke(ModerationAction.BLOCK);
                return Unit.INSTANCE;
            case 115:
                ((Function1) obj).invoke(ModerationAction.UNBLOCK);
                return Unit.INSTANCE;
            case 116:
                ((Function1) obj).invoke(ModerationAction.UNRESTRICT);
                return Unit.INSTANCE;
            case 117:
                ((Function1) obj).invoke(ModerationAction.DELETE);
                return Unit.INSTANCE;
            case 119:
                return ((ReducerState) ((StateHolder31) obj).getValue()).progress;
            case 120:
                ((Function1) obj).invoke(ShareToLine.INSTANCE);
                return Unit.INSTANCE;
            case 121:
                ((Function1) obj).invoke(ShareToBarDet.INSTANCE);
                return Unit.INSTANCE;
            case 125:
                ((Function1) obj).invoke(ProfilePictureAction.OpenPicturePicker);
                return Unit.INSTANCE;
            case 126:
                ((Function1) obj).invoke(ProfilePictureAction.ImportFromInstagram);
                return Unit.INSTANCE;
            case 127:
                ((Function1) obj).invoke(ProfilePictureAction.RemoveCurrentPicture);
                return Unit.INSTANCE;
            case 128:
                ((Function1) obj).invoke(ProfileField.Name);
                return Unit.INSTANCE;
            case 129:
                ((Function1) obj).invoke(ProfileField.Username);
                return Unit.INSTANCE;
            // Every kind in this group passes the empty string. Kinds 179, 180, 189, 198 and 235
            // are handled here rather than in dispatch().
            case 130:
            case 131:
            case 179:
            case 180:
            case 189:
            case 198:
            case 235:
                ((Function1) obj).invoke("");
                return Unit.INSTANCE;
            case 137:
                return ((PageNode) ((StateHolder31) obj).getValue()).title;
            case 138:
                return ((PageNode) ((StateHolder31) obj).getValue()).info;
            // There are two levels of state here. The outer holder's value is itself a
            // StateHolder31, and that inner holder's current value is returned.
            case 139: {
                StateHolder31 stateHolder31 = (StateHolder31) obj;
                CubicBezier cubicBezier = MotionDefaults.DEFAULT;
                return ((StateHolder31) stateHolder31.getValue()).getValue();
            }
            // Kinds 140 and 141 return the holder's own current value, reading one level less deep
            // than kind 139.
            case 140:
            case 141: {
                StateHolder31 stateHolder312 = (StateHolder31) obj;
                CubicBezier cubicBezier2 = MotionDefaults.DEFAULT;
                return stateHolder312.getValue();
            }
            case 143:
                // Returns the gifModel field of the ShareStateHolder that the StateHolder31
                // currently holds.
                return ((ShareStateHolder) ((StateHolder31) obj).getValue()).gifModel;
            case 147:
                ((Function1) obj).invoke(DateFilter.AFTER_DATE);
                return Unit.INSTANCE;
            case 148:
                ((Function1) obj).invoke(DateFilter.BEFORE_DATE);
                return Unit.INSTANCE;
            case 149:
                ((Function1) obj).invoke(DateFilter.CUSTOM_DATE);
                return Unit.INSTANCE;
            case 150:
                ((Function1) obj).invoke(SearchScope.MESSAGES);
                return Unit.INSTANCE;
            case 153:
                ((Function1) obj).invoke("copy_link");
                return Unit.INSTANCE;
            // The argument comes from StringTable at the given index rather than from a literal.
            case 154:
                ((Function1) obj).invoke(StringTable.get(1428));
                return Unit.INSTANCE;
            case 155:
                ((Function1) obj).invoke("messenger");
                return Unit.INSTANCE;
            case 156:
                ((Function1) obj).invoke("whatsapp");
                return Unit.INSTANCE;
            // Every kind not listed above, including all of those handled only in dispatch(), is
            // forwarded with this instance and its kind, and whatever dispatch() returns becomes
            // the result of invoke().
            default:
                return dispatch(this, i);
        }
    }
}
