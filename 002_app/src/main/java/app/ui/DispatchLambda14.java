/*
 * Routes one-argument callbacks from many screens through a single Function1. The constructor
 * fixes a case number and a target object. Each invoke call switches on that number, casts the
 * target to the type that branch expects, checks or converts the argument, and then acts on the
 * target: it updates view models, hides sheets, logs events, navigates, or opens links and
 * streams. Most branches return Unit.INSTANCE or a per-branch constant from
 * ComposerHelpers.resultOf or LambdaUtils.fromFlag, and a few return a lookup result, a handler
 * result or an input stream. Every exception leaves through one catch that rethrows it with its
 * original type.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.ads.destinationcard.DestinationCardContainer;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.login.data.LoggedOutIgThOnboardingRepository;
import com.dalnera.barcelona.share.viewmodel.LinkShareSheetViewModel;
import com.dalnera.barcelona.share.viewmodel.MessagingShareSheetViewModel;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.search.MusicBrowserHomeFragment;
import com.dalnera.music.search.tabloader.MusicBrowserTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The fields are final, so the case and target chosen at construction decide what every later
 * invoke call on the instance does.
 */
public final class DispatchLambda14 extends BaseLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values with no case label, such as 22, 35 or any negative
     * number, reach the default branch, which treats the argument as a TabEvent.
     */
    public final int caseId;
    /**
     * Receiver for the selected branch, cast on every call. If caseId and target do not match, a
     * ClassCastException occurs at the first invoke, not at construction.
     */
    public final Object target;

    public DispatchLambda14(Object obj, int i) {
        super(1);
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers the whole switch, so anything any branch throws, checked or unchecked,
        // goes through rethrow with its original type instead of being wrapped.
        try {
            switch (this.caseId) {
                case 0:
                    String key0 = CollectionUtils4.asString(obj);
                    // Case 0 returns the lookup result itself rather than Unit, with the argument
                    // converted to a string key.
                    return GraphQLLookups.find((GraphQLData) this.target, key0);
                case 1:
                    NullChecks.checkNotNull(obj);
                    ((DismissableRequestHolder) ((SheetDismisser) this.target).requestHolder.getValue()).requests.emit(DismissRequest.INSTANCE);
                    return ComposerHelpers.resultOf(9);
                case 2:
                    ThreadAction2 threadAction2 = (ThreadAction2) obj;
                    NullChecks.checkNotNull(threadAction2);
                    ((EditThreadViewModel) this.target).onThreadAction(threadAction2, "threads_composer_overflow_menu");
                    return Unit.INSTANCE;
                case 3:
                    TextInputValue textInputValue = (TextInputValue) obj;
                    NullChecks.checkNotNull(textInputValue);
                    ((EditThreadViewModel) this.target).onTextChanged(textInputValue);
                    return Unit.INSTANCE;
                case 4:
                    NullChecks.checkNotNull(obj);
                    ((NewThreadViewModel) this.target).sheets.secondSheet.hide();
                    return ComposerHelpers.resultOf(213);
                case 5:
                    NullChecks.checkNotNull(obj);
                    ((NewThreadViewModel) this.target).sheets.firstSheet.hide();
                    return ComposerHelpers.resultOf(215);
                case 6:
                    NullChecks.checkNotNull(obj);
                    ((NewThreadViewModel) this.target).sheets.thirdSheet.hide();
                    return ComposerHelpers.resultOf(216);
                case 7:
                    MediaItem12 editMedia = (MediaItem12) obj;
                    NullChecks.checkNotNull(editMedia);
                    // Cases 7 and 8 share one path into MediaHandlers.handle and differ only in
                    // which view model supplies the handler. The handler's result is returned as
                    // it is.
                    return MediaHandlers.handle(((EditThreadViewModel) this.target).mediaHandler, editMedia);
                case 8:
                    MediaItem12 newMedia = (MediaItem12) obj;
                    NullChecks.checkNotNull(newMedia);
                    return MediaHandlers.handle(((NewThreadViewModel) this.target).mediaHandler, newMedia);
                case 9:
                    NullChecks.checkNotNull(obj);
                    AdsLaunchState adsLaunchState = (AdsLaunchState) this.target;
                    UserSession userSession = adsLaunchState.userSession;
                    ActionBarConfigurable actionBarConfigurable = adsLaunchState.actionBarConfigurable;
                    // Both values come from the same launch state and are checked before the
                    // report launcher receives them with the default entry point.
                    NullChecks.checkNotNull(userSession);
                    NullChecks.checkNotNullValue(actionBarConfigurable);
                    ReportLauncher.launch(ReportEntryPoint.DEFAULT, actionBarConfigurable, userSession);
                    return ComposerHelpers.resultOf(314);
                case 10:
                    NullChecks.checkNotNull(obj);
                    AdsLaunchState adsLaunchState2 = (AdsLaunchState) this.target;
                    PostOverflowLogger.log(adsLaunchState2.actionBarConfigurable, adsLaunchState2.userSession, "POST_OVERFLOW", adsLaunchState2.sourceModule, null);
                    return ComposerHelpers.resultOf(315);
                case 11:
                    NullChecks.checkNotNull(obj);
                    AdsLaunchState adsLaunchState3 = (AdsLaunchState) this.target;
                    ListItem listItem = adsLaunchState3.listItem;
                    // The ad info screen opens only when the list item is a MessageItem whose
                    // media is non-null. Otherwise nothing opens, but resultOf(316) is still
                    // returned.
                    if (listItem instanceof MessageItem) {
                        MessageItem messageItem = (MessageItem) listItem;
                        if (messageItem != null) {
                            MediaItem12 mediaItem = messageItem.media;
                            if (mediaItem != null) {
                                AdInfoContext adInfoContext = adsLaunchState3.adInfoContext;
                                AdInfoLauncher.INSTANCE.open(InfoType.AD_INFO, EntrySurface.OVERFLOW_MENU, adInfoContext.userSession, new MediaAdTarget(mediaItem), SourceSurface.THREADS_FEED);
                            }
                        }
                    }
                    return ComposerHelpers.resultOf(316);
                case 12:
                    // The converted boolean is the new toggle state. Logging is skipped when the
                    // holder has no media, and Unit is returned either way.
                    boolean booleanValue = CollectionUtils4.asBoolean(obj);
                    MediaToggleHolder mediaToggleHolder = (MediaToggleHolder) this.target;
                    MediaItem12 toggledMedia = mediaToggleHolder.media;
                    if (toggledMedia != null) {
                        ToggleLogger.INSTANCE.logToggle(LambdaUtils.contextOf(mediaToggleHolder), mediaToggleHolder.module, toggledMedia, mediaToggleHolder.tracker, booleanValue);
                    }
                    return Unit.INSTANCE;
                case 13:
                    NullChecks.checkNotNull(obj);
                    ((FontSession) this.target).advance();
                    return ComposerHelpers.resultOf(606);
                case 14:
                    NullChecks.checkNotNull(obj);
                    ((FontSession) this.target).logEvent("set_up_profile_view");
                    return ComposerHelpers.resultOf(608);
                case 15:
                    NullChecks.checkNotNull(obj);
                    ((FontSession) this.target).advance();
                    return ComposerHelpers.resultOf(610);
                case 16:
                    NullChecks.checkNotNull(obj);
                    ((FontSession) this.target).advance();
                    return ComposerHelpers.resultOf(611);
                case 17:
                    NullChecks.checkNotNull(obj);
                    ((FontSession) this.target).logEvent("suggested_usernames_impression");
                    return ComposerHelpers.resultOf(612);
                case 18:
                    String username = CollectionUtils4.asString(obj);
                    FontSession fontSession = (FontSession) this.target;
                    // The order matters: the selection is logged first, then the chosen username
                    // is written into the field, then refresh runs so the session reflects the new
                    // value.
                    fontSession.logAction("suggested_username_select");
                    UsernameHelpers.apply(fontSession.usernameField, username);
                    fontSession.refresh();
                    return Unit.INSTANCE;
                case 19:
                    NullChecks.checkNotNull(obj);
                    OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.target;
                    // Only module and session come from the view model. The flow name, entry
                    // source and start time are read from static repository fields, so they
                    // reflect whatever those fields hold when this runs.
                    OnboardingLogger.INSTANCE.log(LoggedOutIgThOnboardingRepository.flowName, onboardingViewModel.module, onboardingViewModel.session, CollectionUtils4.defaultFlag(), LoggedOutIgThOnboardingRepository.entrySource, null, LoggedOutIgThOnboardingRepository.startTimeMs);
                    return ComposerHelpers.resultOf(933);
                case 20:
                    NullChecks.checkNotNull(obj);
                    OnboardingFlow onboardingFlow = (OnboardingFlow) this.target;
                    // Case 20 uses the same logger with only module and session set and every
                    // other argument null.
                    OnboardingLogger.INSTANCE.log(null, onboardingFlow.module, onboardingFlow.userSession, null, null, null, null);
                    return ComposerHelpers.resultOf(942);
                case 21:
                    NullChecks.checkNotNull(obj);
                    ((FollowingGraphViewModel) this.target).sheets.secondSheet.hide();
                    return ComposerHelpers.resultOf(1031);
                case 23:
                    TextInputValue linkText = (TextInputValue) obj;
                    NullChecks.checkNotNull(linkText);
                    ((LinkShareSheetViewModel) this.target).onTextChanged(linkText);
                    return Unit.INSTANCE;
                case 24:
                    TextInputValue messageText = (TextInputValue) obj;
                    NullChecks.checkNotNull(messageText);
                    ((MessagingShareSheetViewModel) this.target).onTextChanged(messageText);
                    return Unit.INSTANCE;
                case 25:
                    MediaItem12 mediaItem2 = (MediaItem12) obj;
                    NullChecks.checkParameter(mediaItem2, 0);
                    QuickSendConfig quickSendConfig = ((ShareSheetViewModel) this.target).quickSendConfig;
                    if (quickSendConfig != null) {
                        // Both fields are read with the same string but different ids. The second
                        // one only feeds the starter, and its CTA check picks the index argument:
                        // 0 when hasCta is true, null otherwise. All of this is skipped when
                        // quickSendConfig is null.
                        GraphQLData field = mediaItem2.getField(598036572, "itas-android");
                        GraphQLData field2 = mediaItem2.getField(-1330003289, "itas-android");
                        ItasAndroidStarter itasAndroidStarter = new ItasAndroidStarter(field2);
                        UserSession userSession2 = quickSendConfig.userSession;
                        QuickSendLogger.log(field, quickSendConfig.module, userSession2, CtaChecks.hasCta(itasAndroidStarter) ? Integer.valueOf(0) : null, quickSendConfig.surface, "quick_send");
                    }
                    return Unit.INSTANCE;
                case 26:
                    NullChecks.checkNotNull(obj);
                    ((ComposerState) ((TextComposerFragment) this.target).viewModelLazy.getValue()).lifecycleHolder.pendingValue.getValue();
                    return Unit.INSTANCE;
                case 27:
                    // Case 27 refreshes the coordinator first and then collapses it by passing
                    // false to setExpanded.
                    BrowserCoordinator.refresh((BrowserCoordinator) this.target);
                    BrowserCoordinator.setExpanded((BrowserCoordinator) this.target, false);
                    return Unit.INSTANCE;
                case 28:
                    BrowserCoordinator browserCoordinator = (BrowserCoordinator) this.target;
                    // The dismiss callback runs at most once, because it is cleared right after it
                    // is invoked. The coordinator is then expanded, its pending card is dropped,
                    // and it is attached to the recycler view only if the provider currently
                    // returns one.
                    Function0 function0 = browserCoordinator.onDismiss;
                    if (function0 != null) {
                        function0.invoke();
                        browserCoordinator.onDismiss = null;
                    }
                    BrowserCoordinator.setExpanded(browserCoordinator, true);
                    browserCoordinator.pendingCard = null;
                    RecyclerView recyclerView = (RecyclerView) browserCoordinator.recyclerViewProvider.invoke();
                    if (recyclerView != null) {
                        BrowserCoordinator.attach(recyclerView, browserCoordinator);
                    }
                    return Unit.INSTANCE;
                case 29:
                    // The argument is unboxed directly, so a null argument throws
                    // NullPointerException here. The boxed obj is still the value passed to the
                    // CTA coordinator further down.
                    boolean booleanValue2 = ((Boolean) obj).booleanValue();
                    CommercePageFragment commercePageFragment = (CommercePageFragment) this.target;
                    BackStackTracker backStackTracker = commercePageFragment.backStackTracker;
                    // On hide, the back stack is unwound only when the tracker has an anchor, a
                    // fragment manager exists and its state is not yet saved. The tracker is reset
                    // on every hide, even when nothing was popped.
                    if (!booleanValue2) {
                        FragmentManagerGeneratedCompat fragmentManagerGeneratedCompat = backStackTracker.fragmentManager;
                        if (backStackTracker.anchor != null && fragmentManagerGeneratedCompat != null && !fragmentManagerGeneratedCompat.isStateSaved()) {
                            int backStackEntryCount = fragmentManagerGeneratedCompat.getBackStackEntryCount();
                            int entryIndex = backStackTracker.entryIndex;
                            // Example: with 5 entries and entryIndex 2, the name of entry 2 is
                            // passed to popBackStackByName. An entryIndex of -1 or 5 falls outside
                            // 0..4, so the whole back stack is cleared instead.
                            if (entryIndex < 0 || entryIndex >= backStackEntryCount) {
                                fragmentManagerGeneratedCompat.clearBackStack();
                            } else {
                                fragmentManagerGeneratedCompat.popBackStackByName(((BackStackEntryRecord) fragmentManagerGeneratedCompat.getBackStackEntryAt(entryIndex)).name, false);
                            }
                        }
                        BackStackTracker.reset(backStackTracker, true);
                    }
                    CardController cardController = commercePageFragment.cardController;
                    if (cardController != null) {
                        // The card controller, when present, mirrors the flag: shown on true,
                        // hidden on false.
                        if (booleanValue2) {
                            cardController.show();
                        } else {
                            cardController.hide();
                        }
                    }
                    // The anchor is read after the hide path above has run, so the check sees the
                    // tracker's state after any reset.
                    if (!commercePageFragment.ctaDisabled && backStackTracker.anchor == null) {
                        CtaCoordinator ctaCoordinator = commercePageFragment.ctaCoordinator;
                        if (ctaCoordinator == null) {
                            // A coordinator or media that was never set raises an
                            // uninitialized-property error naming the field. The following throw
                            // ends the branch even if throwUninitialized were to return.
                            NullChecks.throwUninitialized("ctaCoordinator");
                            throw ErrorFactory.createAndThrow();
                        }
                        MediaItem12 mediaItem3 = commercePageFragment.media;
                        if (mediaItem3 == null) {
                            NullChecks.throwUninitialized("media");
                            throw ErrorFactory.createAndThrow();
                        }
                        // The CTA node is reached through two fixed field ids on the media and
                        // wrapped in a CtaPayload for the coordinator.
                        GraphQLNode ctaNode = mediaItem3.getField(-642698273, "itas-android").getFieldById(-1030141218);
                        ctaCoordinator.onVisibilityChanged(new CtaPayload(ctaNode), (Boolean) obj);
                    }
                    return Unit.INSTANCE;
                case 30:
                    DestinationCardContainer destinationCardContainer = (DestinationCardContainer) obj;
                    NullChecks.checkParameter(destinationCardContainer, 0);
                    BrowserCoordinator browserCoordinator2 = ((CommercePageFragment) this.target).browserCoordinator;
                    if (browserCoordinator2 != null) {
                        DestinationCardState destinationCardState = (DestinationCardState) browserCoordinator2.cardState.getValue();
                        // This comparison runs before the state's container is replaced. Done
                        // after that assignment, it would compare the incoming container with
                        // itself.
                        boolean changed = ComposeLambdaFactory.differs(destinationCardState.container, destinationCardContainer);
                        // The incoming container receives the state's config, click binding and
                        // dismiss listener before it is stored as the state's container.
                        destinationCardContainer.config = destinationCardState.config;
                        ClickBinder.bind(new CardClickLambda(destinationCardState, 40), destinationCardContainer);
                        destinationCardContainer.dismissListener = new CardDismissLambda(destinationCardState, 2);
                        destinationCardState.container = destinationCardContainer;
                        if (changed) {
                            // Visibility is applied only when the container changed. Forced
                            // visibility wins; otherwise the state's visibility decides, read
                            // through asBooleanOr with true as the fallback. The second argument
                            // to setVisibleState is always false here.
                            boolean z = destinationCardState.forceVisible;
                            if (!z && CollectionUtils4.asBooleanOr(destinationCardState.visibility, true)) {
                                z = true;
                            }
                            destinationCardContainer.setVisibleState(z, false);
                        }
                        // Update and refresh run even when the container did not change.
                        BrowserCoordinator.updateCard(browserCoordinator2);
                        BrowserCoordinator.refresh(browserCoordinator2);
                    }
                    return Unit.INSTANCE;
                case 31:
                    NullChecks.checkNotNull(obj);
                    PromoTracker promoTracker = (PromoTracker) this.target;
                    // The promo action is logged as "OPEN" with the session, the lazily resolved
                    // source and the tracker itself.
                    PromoTracker.logPromoAction(promoTracker.getSession(), (PromoSource) promoTracker.sourceLazy.getValue(), promoTracker, "OPEN");
                    return ComposerHelpers.resultOf(1427);
                case 32:
                    NullChecks.checkNotNull(null);
                    ((LazyValue) this.target).getValue();
                    throw ArgumentErrors.missingArgument("shareType");
                case 33:
                    MusicBrowserTab musicBrowserTab = null;
                    TabEvent tabEvent = (TabEvent) obj;
                    NullChecks.checkNotNull(tabEvent);
                    // This is a linear scan comparing each tab with the event key by identity. If
                    // nothing matches, no tab is selected, but layoutManager must still be set or
                    // an error is thrown below.
                    for (MusicBrowserTab musicBrowserTab2 : MusicBrowserTab.values()) {
                        if (musicBrowserTab2 == tabEvent.getKey()) {
                            musicBrowserTab = musicBrowserTab2;
                            break;
                        }
                    }
                    MusicBrowserHomeFragment musicBrowserHomeFragment = (MusicBrowserHomeFragment) this.target;
                    LinearLayoutManager linearLayoutManager = musicBrowserHomeFragment.layoutManager;
                    if (linearLayoutManager == null) {
                        NullChecks.throwUninitialized("layoutManager");
                        throw ErrorFactory.createAndThrow();
                    }
                    // The position returned here and the top offset of that item's view together
                    // form the ScrollPosition saved with the tab change.
                    int firstPosition = linearLayoutManager.A1l();
                    RecyclerView recyclerView2 = musicBrowserHomeFragment.recyclerView;
                    ListItemHolder itemHolder;
                    View itemView;
                    // top falls back to 0 when there is no recycler view, no holder at that
                    // position, or no item view.
                    int top = (recyclerView2 == null || (itemHolder = recyclerView2.A0X(firstPosition)) == null || (itemView = itemHolder.itemView) == null) ? 0 : itemView.getTop();
                    if (musicBrowserTab != null) {
                        MusicBrowserHomeFragment.getViewModel(musicBrowserHomeFragment).selectTab(musicBrowserTab, new ScrollPosition(firstPosition, top), true);
                    }
                    return Unit.INSTANCE;
                case 34:
                    String link = (String) obj;
                    NullChecks.checkParameter(link, 0);
                    // URI.create throws IllegalArgumentException on a malformed link, and that
                    // exception leaves through rethrow. The scheme test uses a case-sensitive
                    // equals, and a link with no scheme yields false, so it is opened as a web
                    // link.
                    boolean isAppLink = "instagram".equals(java.net.URI.create(link).getScheme());
                    ViewModelHolder2 viewModelHolder2 = (ViewModelHolder2) this.target;
                    viewModelHolder2.viewModelLazy.getValue();
                    Context requireContext = viewModelHolder2.requireContext();
                    UserSession session = viewModelHolder2.getSession();
                    if (isAppLink) {
                        // The session is checked only on the in-app routing path. The web opener
                        // receives it unchecked.
                        NullChecks.checkNotNullValue(session);
                        DeepLinkRouter.route(requireContext, UriParser.parse(link), session, 0);
                        return Unit.INSTANCE;
                    }
                    WebLinkOpener.open(requireContext, session, link);
                    return Unit.INSTANCE;
                case 36:
                    FragmentManagerGeneratedCompat fragmentManagerGeneratedCompat2 = (FragmentManagerGeneratedCompat) obj;
                    NullChecks.checkNotNull(fragmentManagerGeneratedCompat2);
                    BottomSheetNavigator bottomSheetNavigator = (BottomSheetNavigator) this.target;
                    // popToEntry decides between popping back to the named entry, with flag 1, and
                    // popping everything.
                    if (bottomSheetNavigator.popToEntry) {
                        fragmentManagerGeneratedCompat2.popBackStackImmediate(bottomSheetNavigator.entryName, 1);
                    } else {
                        fragmentManagerGeneratedCompat2.popAll();
                    }
                    return Unit.INSTANCE;
                case 37:
                    String uriString = CollectionUtils4.asString(obj);
                    Uri uri = null;
                    try {
                        // Only these two exceptions from parsing are swallowed, leaving uri null.
                        // In that case null is returned, exactly as for any parsed URI whose
                        // scheme is not "content".
                        uri = UriParser.parse(uriString);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }
                    if (uri != null && "content".equals(uri.getScheme())) {
                        // The stream is opened through the application context's resolver and
                        // handed to the caller, who must close it. A checked FileNotFoundException
                        // from openInputStream leaves through rethrow.
                        return ((Context) this.target).getApplicationContext().getContentResolver().openInputStream(uri);
                    }
                    return null;
                case 38:
                    // Case 38 only requires the argument to be an int and then falls through into
                    // case 39. Case 39 ignores its argument and launches the same fixed URI.
                    CastHelpers.requireInt(obj);
                    // falls through
                case 39:
                    Uri parse = UriParser.parse(StringTable.get(2203));
                    UriLauncher.launch((Context) this.target, parse);
                    return Unit.INSTANCE;
                case 40:
                    NullChecks.checkNotNull(obj);
                    UserSession userSession3 = ((UserSessionFragment) this.target).getSession();
                    ViewTracker.track(TrackAction.VIEW, userSession3);
                    // Cases 40 and 41 both track a VIEW action and return fromFlag constants 745
                    // and 746.
                    return LambdaUtils.fromFlag(745);
                case 41:
                    NullChecks.checkNotNull(obj);
                    ViewerTracker viewerTracker = (ViewerTracker) this.target;
                    UserSession userSession4 = viewerTracker.getSession();
                    // Besides the action and session, the tracker passes itself and a null final
                    // argument.
                    ViewerTracker.track(TrackAction.VIEW, userSession4, viewerTracker, null);
                    return LambdaUtils.fromFlag(746);
                default:
                    TabEvent tabEvent2 = (TabEvent) obj;
                    NullChecks.checkNotNull(tabEvent2);
                    Object eventKey = tabEvent2.getKey();
                    // The key is forwarded to the target as a Function1 argument only when it is a
                    // WeekdayEnum. Any other key is ignored, and Unit is returned either way.
                    if ((eventKey instanceof WeekdayEnum) && eventKey != null) {
                        ObjectHelpers.invokeFunction1(this.target, eventKey);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException so that throw rethrow(...) ends the
            // catch for flow analysis. The method never actually returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from openInputStream) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
