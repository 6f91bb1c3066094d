/*
 * Routes a two-argument call to one of many UI actions, picked by the integer fixed at
 * construction and applied to one captured object. Each case casts the two arguments and the
 * captured object to the types it expects, then logs, navigates, shares, writes provenance data or
 * drives a composer sheet. The instance keeps no other state, so one object always runs the same
 * case. The constructor's kind and target must match, or the cast in that case throws
 * ClassCastException. Most cases return Unit.INSTANCE; cases 1, 2 and 41 return their call's
 * result, and 38 and 41 can return null.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta.IGMetaAiHsdpZariRepository;
import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.messaging.navigation.key.RetrySendSheetKey;
import com.dalnera.common.session.UserSession;
import com.meta.genai.c2pa.C2paJni;
import com.meta.genai.c2pa.ProvenanceMetadata;
import com.meta.genai.c2pa.ProvenanceWriteOptions;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

import X.C4S;
import X.kpk;

public final class ActionDispatcher19 extends LambdaBase implements kpk {
    // Selects which of the merged two-argument lambda bodies runs.
    public final int kind;
    /**
     * Receiver for the selected case, such as a view model, navigator, fragment or callback, cast
     * again on every call.
     */
    public final Object target;

    public ActionDispatcher19(Object obj, int i) {
        // Passes 2 to LambdaBase, matching the two parameters that invoke takes.
        super(2);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 46 falls to the default case, which expects a Context and a
        // String.
        switch (this.kind) {
            case 0: {
                String str5 = (String) obj;
                Throwable th = (Throwable) obj2;
                ConfigSource5 configSource5 = (ConfigSource5) resolveTarget(str5, th, this);
                // Reporting needs both a source and an event for this id; if either is null the
                // throwable is dropped and Unit is still returned.
                if (configSource5 != null) {
                    ConfigEvent event = configSource5.getEvent(str5, 47660270);
                    if (event != null) {
                        event.attachThrowable(th);
                        event.report();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                ProvenanceMetadata[] provenanceMetadataArr = (ProvenanceMetadata[]) obj2;
                boolean flag = CollectionUtils4.checkArgsFlag(str, provenanceMetadataArr);
                C2paJni c2paJni = (C2paJni) ((ProvenanceHolder) this.target).c2paJni.getValue();
                boolean libraryLoaded = C2paJni.libraryLoaded;
                EmptyList2 emptyList = EmptyList2.EMPTY;
                // The result of writeProvenance is returned to the caller, with an empty list and
                // the checked flag as the write options.
                return c2paJni.writeProvenance(str, provenanceMetadataArr, new ProvenanceWriteOptions(emptyList, flag));
            }
            case 2: {
                String str = (String) obj;
                String checkPair = InteropHelpers.castToStringChecked(obj2, str);
                // Returns submitText's result rather than Unit, so callers get whatever the view
                // model produces.
                return ((NewThreadViewModel) this.target).submitText(Constants2.DEFAULT_TYPE, checkPair, str);
            }
            case 3: {
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                C4S.A0Y(str);
                EditThreadViewModel.reportError(str, th);
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) obj;
                Function1 function1 = (Function1) obj2;
                // The static helper receives the view model from resolveTarget together with both
                // original arguments.
                NewThreadViewModel.applyCallback((NewThreadViewModel) resolveTarget(str, function1, this), str, function1);
                return Unit.INSTANCE;
            }
            case 5: {
                String str = (String) obj;
                Function1 function1 = (Function1) obj2;
                NewThreadViewModel model = (NewThreadViewModel) resolveTarget(str, function1, this);
                // A new ThreadFetcher is built for each call, so fetches do not share fetcher
                // state.
                new ThreadFetcher(model, str).start(function1);
                return Unit.INSTANCE;
            }
            case 6: {
                String str = (String) obj;
                String str2 = (String) obj2;
                ComposeLambdaFactory.checkArgs(str, str2);
                // Logs against the host's navigator with a fixed sheet name; cases 11 and 12
                // follow the same pattern with other hosts or names.
                ScreenEventLogger.logScreenEvent(((FolderNavigationHost) this.target).navigator, str, "suggested_users_sheet", str2);
                return Unit.INSTANCE;
            }
            case 7: {
                String str = (String) obj;
                String str2 = (String) obj2;
                boolean flag = CollectionUtils4.checkArgsFlag(str, str2);
                ((ActionHandler15) this.target).sendPrivateReply(str, str2, "suggested_users_sheet", flag);
                return Unit.INSTANCE;
            }
            case 8: {
                String str = (String) obj;
                String checkPair2 = InteropHelpers.castToStringChecked(obj2, str);
                AccountSwitcher2 h = ((FolderNavigationHost) this.target).navigator;
                MarkerHolder markerHolder = MarkerHolder.DEFAULT;
                // Navigates only when both the folder id and the folder name are non-empty;
                // otherwise nothing happens.
                if (!StringUtils2.isEmpty(str) && !StringUtils2.isEmpty(checkPair2)) {
                    List list = ThreadsDeepLinks.PATHS;
                    String encodedId = Uri.encode(str);
                    C4S.A0J(encodedId);
                    // The name gets a "value:" prefix before encoding; for id "a b" and name "x"
                    // the route becomes save_folder_feed?folder_id=a%20b&folder_name=value%3Ax.
                    String encodedName = Uri.encode(StringConcat.concat("value:", checkPair2));
                    C4S.A0J(encodedName);
                    h.navigateTo(StringConcat.concat4("save_folder_feed?folder_id=", encodedId, "&folder_name=", encodedName));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ScreenContext screenContext = (ScreenContext) obj;
                PrivacyOverlayRouter r = (PrivacyOverlayRouter) obj2;
                boolean flag = CollectionUtils4.checkArgsMode(screenContext, r);
                FolderNavigationHost m = (FolderNavigationHost) this.target;
                // The experience navigator is rebound to the router passed in, so screens act on
                // that router and not on the host's own.
                PostNavigationHandler n = m.ctaExperienceNavigator.withNavigator(r);
                AccountSwitcher2 h2 = r.navigator;
                FolderActionSink folderActions = m.folderActions;
                ShareLambdaB shareLambda = new ShareLambdaB(folderActions, 10);
                CommunityController communityController = m.communityController;
                // Screens are registered before the bind below, which receives the same navigator,
                // context and community controller.
                ScreenGraphRegistry.registerScreens(h2, screenContext, n, communityController, r, shareLambda, null);
                AppNavigator appNavigator = m.appNavigator;
                UserSession session = appNavigator.session;
                Function1 function1 = appNavigator.uriHandler;
                Function3 function3 = appNavigator.tripleCallback;
                // Copies session, URI handler and triple callback from the host's navigator into a
                // new navigator tied to the router r.
                AppNavigator appNavigator2 = new AppNavigator(r, session, function1, function3);
                FormValidator formValidator = m.formValidator;
                CartModeController cartModeController = m.cartModeController;
                BuyItemState buyItemState = m.buyItemState;
                C4S.A0T(formValidator);
                C4S.A0V(buyItemState);
                ScreenBinder.bind(h2, screenContext, cartModeController, buyItemState, n, communityController, appNavigator2, formValidator, flag);
                return Unit.INSTANCE;
            }
            case 10: {
                String str = (String) obj;
                EntryPointSource2 entryPointSource2 = (EntryPointSource2) obj2;
                TextMediaActionListModule textMediaActionListModule = (TextMediaActionListModule) resolveTarget(str, entryPointSource2, this);
                // Opens a create-quote screen whose key carries the entry point and the string
                // argument.
                ContextActions.dispatchWithTarget(textMediaActionListModule.navigator, null, NavigationKeyFactory.createCreateQuoteKey(entryPointSource2, str, null));
                return Unit.INSTANCE;
            }
            case 11: {
                String str = (String) obj;
                String str2 = (String) obj2;
                ComposeLambdaFactory.checkArgs(str, str2);
                ScreenEventLogger.logScreenEvent(((UserListSheetHost) this.target).navigator, str, StringLookup1.lookupString(461), str2);
                return Unit.INSTANCE;
            }
            case 12: {
                String str = (String) obj;
                String str2 = (String) obj2;
                ComposeLambdaFactory.checkArgs(str, str2);
                ScreenEventLogger.logScreenEvent(((SuggestedUsersSheetModule) this.target).navigator, str, "suggested_users_sheet", str2);
                return Unit.INSTANCE;
            }
            case 13: {
                String str = (String) obj;
                ShareSource shareSource = (ShareSource) obj2;
                C4S.A0Y(str);
                ((AmaComposerHolder) this.target).actions.openShareMenu(shareSource, str, null);
                return Unit.INSTANCE;
            }
            case 14: {
                String str = (String) obj;
                boolean flag = ComposeHelpers2.unboxBoolChecked(obj2, str);
                ((AmaComposerHolder) this.target).actions.openLinkShareSheet(Constants2.DEFAULT_TYPE, str, null, flag);
                return Unit.INSTANCE;
            }
            case 15: {
                String str = (String) obj;
                ShareSource shareSource = (ShareSource) obj2;
                C4S.A0Y(str);
                ((AmaComposerHolderB) this.target).actions.openShareMenu(shareSource, str, null);
                return Unit.INSTANCE;
            }
            case 16: {
                String str = (String) obj;
                boolean flag = ComposeHelpers2.unboxBoolChecked(obj2, str);
                ((AmaComposerHolderB) this.target).actions.openLinkShareSheet(Constants2.DEFAULT_TYPE, str, null, flag);
                return Unit.INSTANCE;
            }
            case 17: {
                String str = (String) obj;
                String str2 = (String) obj2;
                boolean flag = CollectionUtils4.checkArgsFlag(str, str2);
                ((SearchShareHost) this.target).postNavigationHandler.openSearchShare(str, StringLookup3.lookupString(39), str2, null, null, null, null, null, EmptyList2.EMPTY, flag);
                return Unit.INSTANCE;
            }
            case 18: {
                String str = (String) obj;
                String str2 = (String) obj2;
                boolean flag = CollectionUtils4.checkArgsMode(str, str2);
                ((SearchShareHost) this.target).postNavigationHandler.sendPrivateReply(str, null, str2, flag);
                return Unit.INSTANCE;
            }
            case 19: {
                String str = (String) obj;
                String str2 = (String) obj2;
                boolean flag = CollectionUtils4.checkArgsMode(str, str2);
                ((PrivateReplyHost) this.target).postNavigationHandler.sendPrivateReply(str, null, str2, flag);
                return Unit.INSTANCE;
            }
            case 20: {
                String str = (String) obj;
                String str2 = (String) obj2;
                C4S.A0Y(str);
                ((ThreadHost2) this.target).postNavigationHandler.sendReply(str, str2);
                return Unit.INSTANCE;
            }
            case 21: {
                // The first argument goes through toStringOrNull and is appended to the
                // approval-queue route as given, with no URI encoding as in case 8.
                String str = CollectionUtils4.toStringOrNull(obj);
                ((ThreadHost2) this.target).appNavigator.navigationHost.navigateTo(StringConcat.concat("chat/approval_queue?threadId=", str));
                return Unit.INSTANCE;
            }
            case 22: {
                String str = (String) obj;
                ShareDestination shareDestination = (ShareDestination) obj2;
                ((ThreadHost2) resolveTarget(str, shareDestination, this)).appNavigator.shareTo(shareDestination, str);
                return Unit.INSTANCE;
            }
            case 23: {
                String str = (String) obj;
                String checkPair3 = InteropHelpers.castToStringChecked(obj2, str);
                ((ThreadHost2) this.target).appNavigator.openStatusSheet(str, Constants2.DEFAULT_SOURCE, checkPair3);
                return Unit.INSTANCE;
            }
            case 24: {
                String str6 = (String) obj;
                boolean flag = ComposeHelpers2.unboxBoolChecked(obj2, str6);
                AccountSwitcher2 h3 = ((ThreadHost2) this.target).appNavigator.navigationHost;
                // The retry-send key carries the message id and the unboxed flag; case 32 builds
                // the same key for a community controller.
                RetrySendSheetKey retrySendSheetKey = new RetrySendSheetKey();
                retrySendSheetKey.messageId = str6;
                retrySendSheetKey.enabled = flag;
                // The key's fields are assigned before this store and before the key is
                // dispatched.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ContextActions.dispatch(h3, retrySendSheetKey);
                return Unit.INSTANCE;
            }
            case 25: {
                String str = (String) obj;
                GifHostSession gifHostSession = (GifHostSession) obj2;
                ((ThreadHost2) resolveTarget(str, gifHostSession, this)).appNavigator.openShareSheet(gifHostSession, str);
                return Unit.INSTANCE;
            }
            case 26: {
                String str = (String) obj;
                String str2 = (String) obj2;
                boolean flag = CollectionUtils4.checkArgsFlag(str, str2);
                AccountSwitcher2 h = (AccountSwitcher2) this.target;
                EmptyList2 emptyList = EmptyList2.EMPTY;
                // The same checked flag fills both trailing boolean slots of the deep-link
                // request, with an empty list before them.
                DispatchHelpers.dispatchToHolder(h, new DeepLinkRequest(null, str, "deeplink", str2, null, null, null, null, null, null, emptyList, flag, flag));
                return Unit.INSTANCE;
            }
            case 27: {
                String str = (String) obj;
                String checkPair = InteropHelpers.castToStringChecked(obj2, str);
                AccountSwitcher2 h4 = (AccountSwitcher2) this.target;
                DeeplinkEntryPoint entryPoint = DeeplinkEntryPoint.INSTANCE;
                C4S.A0c(h4, 0);
                EmptyList2 emptyList = EmptyList2.EMPTY;
                // Unlike case 26, the trailing booleans are fixed at false and true, and the
                // request goes through bindAndDispatch with a null second argument.
                DispatchHelpers.bindAndDispatch(h4, null, new DeepLinkRequest(null, str, "deeplink", checkPair, null, null, null, null, null, null, emptyList, false, true));
                return Unit.INSTANCE;
            }
            case 28: {
                String str = (String) obj;
                GifHostSession gifHostSession = (GifHostSession) obj2;
                ((CommunityController) resolveTarget(str, gifHostSession, this)).openShareSheet(gifHostSession, str);
                return Unit.INSTANCE;
            }
            case 29: {
                String str = (String) obj;
                String str2 = (String) obj2;
                C4S.A0Y(str);
                ((ActionHandler15) this.target).sendReply(str, str2);
                return Unit.INSTANCE;
            }
            case 30: {
                String str = CollectionUtils4.toStringOrNull(obj);
                ((CommunityController) this.target).navigationHost.navigateTo(StringConcat.concat("chat/approval_queue?threadId=", str));
                return Unit.INSTANCE;
            }
            case 31: {
                String str = (String) obj;
                ShareDestination shareDestination = (ShareDestination) obj2;
                ((CommunityController) resolveTarget(str, shareDestination, this)).shareTo(shareDestination, str);
                return Unit.INSTANCE;
            }
            case 32: {
                String str7 = (String) obj;
                boolean booleanValue = ComposeHelpers2.unboxBoolChecked(obj2, str7);
                AccountSwitcher2 h5 = ((CommunityController) this.target).navigationHost;
                RetrySendSheetKey retrySendSheetKey2 = new RetrySendSheetKey();
                retrySendSheetKey2.messageId = str7;
                retrySendSheetKey2.enabled = booleanValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ContextActions.dispatch(h5, retrySendSheetKey2);
                return Unit.INSTANCE;
            }
            case 33: {
                String str = (String) obj;
                String str2 = (String) obj2;
                ComposeLambdaFactory.checkArgs(str, str2);
                ScreenEventLogger screenEventLogger = ScreenEventLogger.INSTANCE;
                // The route comes from the settings routes keyed by the logger's singleton; case
                // 34 is the same for restricted users.
                ScreenEventLogger.logScreenEvent(((BlockedUserSettingsRoute) this.target).routes.routeForKey(screenEventLogger), str, "ig_text_feed_privacy_settings_blocked", str2);
                return Unit.INSTANCE;
            }
            case 34: {
                String str = (String) obj;
                String str2 = (String) obj2;
                ComposeLambdaFactory.checkArgs(str, str2);
                ScreenEventLogger screenEventLogger2 = ScreenEventLogger.INSTANCE;
                ScreenEventLogger.logScreenEvent(((RestrictedUserSettingsRoute) this.target).routes.routeForKey(screenEventLogger2), str, "ig_text_feed_privacy_settings_restricted", str2);
                return Unit.INSTANCE;
            }
            case 35: {
                List list = (List) obj;
                int index = CollectionUtils4.unboxInt(obj2);
                C4S.A0c(list, 0);
                // The list and the unboxed int index request paged images, with the last argument
                // always false.
                MiniPdpAdapter.requestPagedImages((MiniPdpAdapter) this.target, list, index, false);
                return Unit.INSTANCE;
            }
            case 36: {
                int value = ComposerHelpers.unboxIntChecked(obj2, obj);
                MultiAdapter multiAdapter = (MultiAdapter) this.target;
                ErrorReporter errorReporter = multiAdapter.errorReporter;
                // Once the reporter is closed, the error is not posted.
                if (!errorReporter.isClosed) {
                    errorReporter.post("AsyncAudioError", new DispatchTask6(value, 24, multiAdapter, obj));
                }
                return Unit.INSTANCE;
            }
            case 37: {
                UserSession session2 = (UserSession) obj;
                String checkPair4 = InteropHelpers.castToStringChecked(obj2, session2);
                // Two callbacks are made: one over the captured target and one over the repository
                // singleton, with different kind numbers.
                ShareLambdaB shareLambdaB = new ShareLambdaB(this.target, 51);
                IGMetaAiHsdpZariRepository iGMetaAiHsdpZariRepository = IGMetaAiHsdpZariRepository.INSTANCE;
                ShareLambdaB shareLambdaB2 = new ShareLambdaB(iGMetaAiHsdpZariRepository, 50);
                String id = session2.userId;
                // Starts false and goes to the acknowledgement callback; the fallback below runs
                // only while it stays false.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                ZariAcknowledgementCallback zariAcknowledgementCallback = new ZariAcknowledgementCallback(checkPair4, atomicBoolean, shareLambdaB);
                MetaAiZariAcknowledger metaAiZariAcknowledger = new MetaAiZariAcknowledger(id, shareLambdaB2);
                try {
                    if (!StringUtils2.isEmpty(id)) {
                        // Returns at once only when the user id is non-empty and schedule returns
                        // true.
                        if (AccountCheckRegistry.DEFAULT.schedule(metaAiZariAcknowledger, zariAcknowledgementCallback, id)) {
                            return Unit.INSTANCE;
                        }
                    }
                } catch (Exception e) {
                    // An exception while scheduling is logged and then handled like a failed
                    // schedule.
                    Logger9.logError("IgMetaAiHsdpZariAcknowledger", e, "Meta AI ZARI acknowledgement could not be scheduled");
                }
                // Reached for an empty user id, a false return from schedule or a caught
                // exception; the target callback then gets the checked string and a looked-up
                // message.
                if (!atomicBoolean.get()) {
                    shareLambdaB.invoke(checkPair4, StringLookup4.lookupString(398));
                }
                return Unit.INSTANCE;
            }
            case 38: {
                String str8 = (String) obj;
                String str9 = (String) obj2;
                Object fn;
                String str;
                // A null or empty first string yields an item with the default id instead of a
                // SelectionItem.
                if (str8 == null || str8.length() == 0) {
                    fn = new EmptySelectionItem(Constants2.DEFAULT_ID);
                } else {
                    // An empty label is stored as null, so the input "42" and "" gives id "42"
                    // with a null label.
                    if (str9 == null || str9.length() == 0) {
                        str = null;
                    } else {
                        str = str9;
                    }
                    SelectionItem selectionItem = new SelectionItem();
                    fn = selectionItem;
                    selectionItem.id = str8;
                    selectionItem.label = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                ((Function1) this.target).invoke(fn);
                // Returns null rather than Unit.INSTANCE after the target function has been
                // invoked.
                return null;
            }
            case 39: {
                // Only the second argument is read; the first is ignored.
                String fileName = (String) obj2;
                C4S.A0Z(fileName);
                // The match is an exact, case-sensitive equals, so "identity.md" leaves the store
                // untouched.
                if (fileName.equals("IDENTITY.md")) {
                    ((HatchConversationRepository) this.target).identityStore.clear();
                }
                return Unit.INSTANCE;
            }
            case 40: {
                String str = (String) obj;
                Listener listener = (Listener) obj2;
                PresenterHolder3 presenterHolder3 = ((CarouselEditorModule) resolveTarget(str, listener, this)).presenterHolder;
                EmptyList2 emptyList = EmptyList2.EMPTY;
                // Opens the media picker through the presenter's navigator with the listener, the
                // string and an empty list.
                MediaPickerNavigator.openMediaPicker(presenterHolder3.navigator, listener, str, emptyList);
                return Unit.INSTANCE;
            }
            case 41: {
                DirectShareSendParams hff = (DirectShareSendParams) obj;
                String str = (String) obj2;
                C4S.A0Y(hff);
                ComposerState composerState = (ComposerState) ((ClickToMessagingOnFeedBottomSheetFragment) this.target).composerState.getValue();
                String invokeAsString = CoreUtils.invokeAsString(composerState.ctaTypeSupplier);
                // Send parameters are built only when the CTA type supplier yields exactly
                // "web_to_direct_cta"; a null or any other type returns null.
                if (invokeAsString != null && invokeAsString.equals("web_to_direct_cta")) {
                    UserSession session = composerState.session;
                    String adId = CoreUtils.invokeAsString(composerState.adIdSupplier);
                    String pageId = CoreUtils.invokeAsString(composerState.pageIdSupplier);
                    // Each supplier is invoked here, so the values reflect the composer state at
                    // call time.
                    boolean directFlow = ComposerState.isDirectFlow(composerState);
                    return DirectShareFactory.create(session, hff, invokeAsString, adId, pageId, CoreUtils.invokeAsString(composerState.mediaIdSupplier), CoreUtils.invokeAsString(composerState.trackingTokenSupplier), str, directFlow);
                }
                // A null result means no direct share parameters exist for this CTA type.
                return null;
            }
            case 42: {
                ClickToMessagingOnFeedBottomSheetFragment clickToMessagingOnFeedBottomSheetFragment = (ClickToMessagingOnFeedBottomSheetFragment) resolveTarget(obj, obj2, this);
                // Cases 42 and 43 differ only in the DispatchLambda kind, 6 or 7, given to the
                // task.
                ClickToMessagingOnFeedBottomSheetFragment.runTask(clickToMessagingOnFeedBottomSheetFragment, obj2, new DispatchLambda(6, obj, obj2, clickToMessagingOnFeedBottomSheetFragment));
                return Unit.INSTANCE;
            }
            case 43: {
                ClickToMessagingOnFeedBottomSheetFragment clickToMessagingOnFeedBottomSheetFragment2 = (ClickToMessagingOnFeedBottomSheetFragment) resolveTarget(obj, obj2, this);
                ClickToMessagingOnFeedBottomSheetFragment.runTask(clickToMessagingOnFeedBottomSheetFragment2, obj2, new DispatchLambda(7, obj, obj2, clickToMessagingOnFeedBottomSheetFragment2));
                return Unit.INSTANCE;
            }
            case 44: {
                ClickToMessagingOnFeedBottomSheetFragment clickToMessagingOnFeedBottomSheetFragment3 = (ClickToMessagingOnFeedBottomSheetFragment) resolveTarget(obj, obj2, this);
                // Does nothing unless the fragment is added; buildTask may also return null, and
                // then no task runs.
                if (clickToMessagingOnFeedBottomSheetFragment3.isAdded()) {
                    ComposerState composerState2 = (ComposerState) clickToMessagingOnFeedBottomSheetFragment3.composerState.getValue();
                    ComposerTask composerTask = ComposerState.buildTask(composerState2, new ComposerStep(0, obj, obj2, composerState2));
                    if (composerTask != null) {
                        ClickToMessagingOnFeedBottomSheetFragment.runTask(clickToMessagingOnFeedBottomSheetFragment3, null, composerTask);
                    }
                }
                return Unit.INSTANCE;
            }
            case 45: {
                // Unlike case 44, the step kind comes from the argument check and the two
                // arguments are passed in reversed order.
                int mode = CollectionUtils4.checkArgsMode(obj, obj2) ? 1 : 0;
                ClickToMessagingOnFeedBottomSheetFragment clickToMessagingOnFeedBottomSheetFragment4 = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
                if (clickToMessagingOnFeedBottomSheetFragment4.isAdded()) {
                    ComposerState composerState3 = (ComposerState) clickToMessagingOnFeedBottomSheetFragment4.composerState.getValue();
                    ComposerTask composerTask = ComposerState.buildTask(composerState3, new ComposerStep(mode, obj2, obj, composerState3));
                    if (composerTask != null) {
                        ClickToMessagingOnFeedBottomSheetFragment.runTask(clickToMessagingOnFeedBottomSheetFragment4, null, composerTask);
                    }
                }
                return Unit.INSTANCE;
            }
            case 46: {
                ClickToMessagingOnFeedBottomSheetFragment clickToMessagingOnFeedBottomSheetFragment5 = (ClickToMessagingOnFeedBottomSheetFragment) resolveTarget(obj, obj2, this);
                if (clickToMessagingOnFeedBottomSheetFragment5.isAdded()) {
                    ComposerState composerState4 = (ComposerState) clickToMessagingOnFeedBottomSheetFragment5.composerState.getValue();
                    DirectShareSendParams sendParams = composerState4.sendParams;
                    // The send path runs only when the fragment is added, send parameters exist
                    // and the CTA type supplier gives a non-null value.
                    if (sendParams != null) {
                        Function0 function0 = composerState4.beforeSend;
                        SwitchLambda10 switchLambda10 = new SwitchLambda10(27, obj, obj2, composerState4, sendParams);
                        Object ctaType = composerState4.ctaTypeSupplier.invoke();
                        if (ctaType != null) {
                            // beforeSend runs before the next cursor item is queued, and
                            // sendParams is read again after it, not reused from the earlier read.
                            function0.invoke();
                            DirectShareSendParams currentParams = composerState4.sendParams;
                            if (currentParams != null) {
                                currentParams.sendQueue.submit(currentParams.cursor.fetchNext());
                            }
                            Boolean confirm = (Boolean) composerState4.confirmationCheck.invoke();
                            // The Boolean is unboxed here, so a null from confirmationCheck throws
                            // NullPointerException.
                            boolean needsConfirmation = confirm;
                            // The lambda receives the CTA type and the confirmation flag before
                            // the choice between confirming and proceeding.
                            switchLambda10.invoke(ctaType, confirm);
                            // A true flag shows the confirmation with a callback over this state;
                            // false proceeds at once.
                            if (needsConfirmation) {
                                composerState4.showConfirmation.invoke(new ComposerCallback(composerState4));
                            } else {
                                composerState4.proceed.invoke();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) obj;
                String str = (String) obj2;
                boolean flag = CollectionUtils4.checkContextArgs(context, str);
                // An empty or null string skips all work, including the controller reset.
                if (!StringUtils2.isEmpty(str)) {
                    ClickToMessagingOnFeedBottomSheetFragment fragment = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
                    // The controller is reset before loadComposer runs on the same fragment.
                    fragment.composerController.reset();
                    ClickToMessagingOnFeedBottomSheetFragment.loadComposer(context, fragment, str, false, flag);
                    SheetHost sheetHost = fragment.sheetHost;
                    // With no sheet host the state update receives null content and the unset
                    // flag.
                    ClickToMessagingOnFeedBottomSheetFragment.updateState(sheetHost != null ? sheetHost.getContent() : null, FlagState.UNSET, fragment);
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Null-checks both arguments and returns the captured target.
    public static Object resolveTarget(Object obj, Object obj2, ActionDispatcher19 dispatcher) {
        // Both arguments are passed to the checks before the return; the captured target is
        // returned whatever they hold.
        C4S.A0Y(obj);
        C4S.A0Z(obj2);
        return dispatcher.target;
    }
}
