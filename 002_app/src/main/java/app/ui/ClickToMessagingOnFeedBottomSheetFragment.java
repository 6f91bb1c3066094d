/*
 * Runs a bottom sheet from which a user messages the page behind a feed ad. onCreate copies the
 * ad, messaging, product and launch data out of the arguments and derives the composer options
 * from media fields and config. onViewCreated then logs a render event and binds the header,
 * welcome message, icebreaker pills, product footer, privacy line and composer. Sends start in
 * onSendMessage or sendIcebreaker. When prepareDeferredLanding marks the arguments for a deferred
 * thread landing, a send waits in threadCreationQueue, and sentMessageKeys drops repeats.
 * onDestroyView cancels this fragment's queued and pending requests and clears those keys. Most
 * sheet-behaviour overrides return fixed values.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.endtoend.EndToEnd;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.IGCTMessagingAdsInfoDict;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.common.ui.widget.imageview.IgProgressImageView;
import com.dalnera.direct.request.DirectThreadApi;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;
import com.dalnera.ui.widget.gradientspinneravatarview.GradientSpinnerAvatarView;
import com.dalnera.ui.widget.textview.ComposerAutoCompleteTextView;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Acts as sheet content, back-press handler, drag listener and composer send handler at once. The
 * sheet container calls the overrides below for layout, gestures and lifecycle events, and the
 * composer calls onSendMessage when the user taps send.
 */
public final class ClickToMessagingOnFeedBottomSheetFragment extends BaseIgFragment
        implements BottomSheetDelegate, SheetBackHandler, SheetDragListener, ComposerSendHandler {
    public static final String __redex_internal_original_name = "ClickToMessagingOnFeedBottomSheetFragment";
    /**
     * Read from config in onCreate only when both response stats are present and reach their
     * config thresholds, and the media does not block exposure through responseData fields 5 and
     * 4. Otherwise it keeps the default of 0.
     */
    public int experimentLimit;
    public long startTimeMs;
    /**
     * Nulled in onDestroyView together with composerContainer, so the fragment, which outlives its
     * view, holds no reference to the old hierarchy.
     */
    public View rootView;
    public FrameLayout composerContainer;
    /**
     * Taken from the "on_feed_messaging_surface" argument. When it is null, no messaging logger is
     * created, which skips nearly all of onViewCreated's binding and leaves responsive text off.
     */
    public OnFeedMessagingSurface surfaceType;
    /**
     * Page avatar url from the arguments. The welcome section needs it and is not made visible
     * without it.
     */
    public ImageUrl pageProfilePicUrl;
    /**
     * Filled by the thread prefetch at the end of onViewCreated. The prefetch only runs while this
     * is still null, so a recreated view keeps the earlier result.
     */
    public DirectThreadTarget threadTarget;
    /**
     * Media looked up by mediaId in the session media cache during onCreate. It is null when the
     * media is not cached, which leaves the media-derived flag checks, the impression log and the
     * prefetch without data.
     */
    public Media mediaItem;
    /**
     * Built in onCreate only when the product-name argument is present. The other product fields
     * may still be null.
     */
    public ProductContext productContext;
    /**
     * Created in onCreate and wired to its edit text and send button only in onViewCreated. The
     * keyboard-hiding paths reach the edit text through it and do nothing while it is unwired.
     */
    public ComposerController composerController;
    /**
     * Parsed from the parcelable "click_to_messaging_ads_info" argument. Its presence gates
     * onViewCreated's binding, the dismiss log and the response-stat read.
     */
    public CtmAdData adsInfoData;
    /**
     * The messaging part of the same ads info. Its destination info decides the eligibility checks
     * for keyboard hiding, the module name, the privacy text and the composer. Its destination
     * data feeds every landing-mode check.
     */
    public CtmMessagingData adsContentData;
    /**
     * onActivityResult handles a landing result, and onDestroy clears the landing handler, only
     * while this is non-null.
     */
    public PendingThreadRequest pendingThreadRequest;
    /**
     * Exists only when a messaging logger exists. It binds viewpoint impressions for the sheet,
     * the welcome text and each pill.
     */
    public ViewpointHolder viewpointHolder;
    /**
     * Set when the unified composer builds its voice holder. Nulled in onDestroyView after any
     * voice release has been started.
     */
    public VoiceComposerHolder voiceController;
    /**
     * Built in onCreate only when a surface argument exists. Every binding step in onViewCreated
     * requires it.
     */
    public OnFeedMessagingLogger messagingLogger;
    /**
     * The welcome text that was bound, or null when the welcome section was skipped.
     */
    public CharSequence welcomeMessageText;
    /**
     * Each response stat is kept only when it reaches its own config threshold in onCreate, and is
     * null otherwise.
     */
    public Integer secondaryResponseStat;
    public Integer primaryResponseStat;
    /**
     * adId and trackingToken go with the ad context in the CTD flow. adId is also written into the
     * deferred-landing arguments.
     */
    public String adId;
    public String trackingToken;
    public String directEntryPoint;
    /**
     * Key into the session media cache for mediaItem, the ad context and the source-media
     * argument.
     */
    public String mediaId;
    public String pageHandle;
    /**
     * Compared with icebreaker texts to pick the pill that is left out and the admin text that is
     * skipped. A non-blank value sets has_prefilled_icebreaker in the render event.
     */
    public String prefillText;
    public String launchSource;
    public String launchTarget;
    public String userIdToMessage;
    public String wtdLatestUrl;
    public Function0 onDismissCallback;
    public boolean advertiserIsVerified;
    /**
     * True only for one specific surface reached through the "feed_video" entry point. It switches
     * sends and open-thread actions onto the landing-mode checks.
     */
    public boolean isCtdAdFlow;
    /**
     * Becomes true after a matched landing result and then stays true for later results.
     */
    public boolean landingRequested;
    public boolean sheetShown;
    /**
     * prefetchThreadEnabled through quickReplyEnabled mirror the ComposerFeatureFlags chosen in
     * onCreate.
     */
    public boolean prefetchThreadEnabled;
    /**
     * While false, the keyboard is hidden on pause and on dismiss for eligible destinations.
     */
    public boolean keepKeyboardOnPause;
    /**
     * isPeekMode and isPeekModeActive both start from the "is_peek_mode" argument. expandFromPeek
     * and the peek branch of onBackPressed act only while isPeekMode is true and isPeekModeActive
     * is false.
     */
    public boolean isPeekModeActive;
    public boolean secondaryComposerEnabled;
    public boolean useResponsiveText;
    public boolean tertiaryComposerEnabled;
    public boolean quickReplyEnabled;
    public boolean isPeekMode;
    /**
     * Parent height captured on the first slide. onHeightChanged fades the sheet relative to it
     * and does nothing while it is null.
     */
    public Integer sheetHeight;
    public final LazyValue userSessionLazy = SessionLazies.userSession(this);
    /**
     * Starts at -1, but onCreate overwrites it through Bundle.getInt, which yields 0 when
     * "carousel_index" is absent. So -1 survives only when there are no arguments.
     */
    public int carouselIndex = -1;
    /**
     * Gives the loggers the ad id, page id and destination through providers, which are evaluated
     * each time an event is logged.
     */
    public final AdLoggingContext loggingContext;
    /**
     * Icebreaker binder, first created in onViewCreated before the admin-text check.
     */
    public final LazyValue icebreakerBinderLazy;
    public final Handler mainHandler;
    /**
     * Keys of sends already queued. Set.add returning false marks a repeat, which is dropped.
     * onDestroyView clears the set.
     */
    public final java.util.Set sentMessageKeys;
    /**
     * Holds work that must wait for thread creation. Its owner token lets onDestroyView remove
     * only this fragment's entries from the controller's request queue.
     */
    public final ThreadCreationQueue threadCreationQueue;
    /**
     * Expands the sheet out of peek mode for expandFromPeek, onBackPressed and onViewCreated.
     */
    public final PeekModeController peekController;
    /**
     * Installs peek gesture handling in onViewCreated. Its attached flag keeps this from
     * repeating.
     */
    public final PeekTouchController touchController;
    /**
     * Handed to the pre-draw listener that is installed on the first slide.
     */
    public final SheetHeightAnimator heightAnimator;
    public final LazyValue messageSenderLazy;
    public final LazyValue landingHandlerLazy;
    public final LazyValue threadNavigatorLazy;
    public final LazyValue composerBinderLazy;
    public final LazyValue productContextBinderLazy;
    public final LazyValue headerBinderLazy;

    /**
     * Only wires helper objects to callbacks built with this fragment. It reads neither arguments
     * nor views, so every helper reaches the fragment's state later, through its providers, once
     * onCreate and onCreateView have run.
     */
    public ClickToMessagingOnFeedBottomSheetFragment() {
        FragmentSupplier loggerProvider = new FragmentSupplier(this, 12);
        FragmentProvider adDataProvider = new FragmentProvider(this, 24);
        FragmentValueProvider pageIdProvider = new FragmentValueProvider(this, 44);
        FragmentCallback destinationProvider = new FragmentCallback(this, 27);
        // The logging context is assembled from four providers rather than from values, so the
        // logger, ad data, page id and destination are looked up when an event is logged, not
        // here.
        AdLoggingContext adLogging = new AdLoggingContext();
        adLogging.loggerProvider = loggerProvider;
        adLogging.adDataProvider = adDataProvider;
        adLogging.pageIdProvider = pageIdProvider;
        adLogging.destinationProvider = destinationProvider;
        loggingContext = adLogging;
        icebreakerBinderLazy = Lazies.lazy(new FragmentProvider(this, 23));
        // This same main-thread handler instance is handed to threadCreationQueue below.
        mainHandler = UiHelpers.mainHandler();
        sentMessageKeys = CommonUtils.newHashSet();
        FragmentFunction contextProvider = new FragmentFunction(this, 97);
        FragmentErrorHandler errorCallback = new FragmentErrorHandler(this, 19);
        FragmentProvider sessionProvider = new FragmentProvider(this, 31);
        FragmentLoadingHandler loadingCallback = new FragmentLoadingHandler(this, 28);
        FragmentConsumer cancelCallback = new FragmentConsumer(this, 71);
        ThreadCreationQueue queue = new ThreadCreationQueue();
        queue.handler = mainHandler;
        queue.contextProvider = contextProvider;
        queue.errorCallback = errorCallback;
        queue.sessionProvider = sessionProvider;
        queue.loadingCallback = loadingCallback;
        queue.cancelCallback = cancelCallback;
        // A fresh object that serves only as an identity token. onDestroyView matches queue
        // entries and controller ownership against it.
        queue.owner = CommonUtils.newObject();
        // The controller is created lazily, so onDestroyView skips queue cleanup entirely when it
        // was never created.
        queue.controllerLazy = LazyFactory.lazyOf(new QueueControllerFactory(queue, 54));
        threadCreationQueue = queue;
        // The peek controller reaches the sheet, view, keyboard and composer only through these
        // accessors, which are evaluated when it runs.
        FragmentAccessor sheetProvider = FragmentAccessor.create(this, 29);
        FragmentConsumer stateChangeCallback = new FragmentConsumer(this, 68);
        FragmentAccessor viewProvider = FragmentAccessor.create(this, 30);
        FragmentCallback expandedCallback = new FragmentCallback(this, 31);
        FragmentBiConsumer expandStartCallback = new FragmentBiConsumer(this, 27);
        FragmentAccessor keyboardProvider = FragmentAccessor.create(this, 31);
        FragmentAccessor composerProvider = FragmentAccessor.create(this, 32);
        PeekModeController peek = new PeekModeController();
        peek.sheetProvider = sheetProvider;
        peek.onStateChange = stateChangeCallback;
        peek.viewProvider = viewProvider;
        peek.onExpanded = expandedCallback;
        peek.onExpandStart = expandStartCallback;
        peek.keyboardProvider = keyboardProvider;
        peek.composerProvider = composerProvider;
        peek.pendingKeys = CommonUtils.newHashSet();
        peekController = peek;
        FragmentAccessor touchViewProvider = FragmentAccessor.create(this, 28);
        FragmentTouchHandler touchHandler = new FragmentTouchHandler(this, 12);
        PeekTouchController touch = new PeekTouchController();
        touch.viewProvider = touchViewProvider;
        touch.touchHandler = touchHandler;
        touchController = touch;
        FragmentProvider animatedViewProvider = new FragmentProvider(this, 15);
        FragmentSendHandler animatedSheetProvider = new FragmentSendHandler(this, 43);
        FragmentAccessor densityProvider = FragmentAccessor.create(this, 10);
        FragmentFunction heightProvider = new FragmentFunction(this, 96);
        FragmentConsumer startCallback = new FragmentConsumer(this, 62);
        FragmentSendHandler heightChangedCallback = new FragmentSendHandler(this, 44);
        FragmentConsumer endCallback = new FragmentConsumer(this, 63);
        // The height animator gets its views, density and target height through providers, and
        // reports start, height change and end back through callbacks built with this fragment.
        SheetHeightAnimator animator = new SheetHeightAnimator();
        animator.viewProvider = animatedViewProvider;
        animator.sheetProvider = animatedSheetProvider;
        animator.densityProvider = densityProvider;
        animator.heightProvider = heightProvider;
        animator.onStart = startCallback;
        animator.onHeightChanged = heightChangedCallback;
        animator.onEnd = endCallback;
        heightAnimator = animator;
        // These collaborators are built on first getValue rather than here, so none of them exists
        // until some code path asks for it.
        messageSenderLazy = Lazies.lazy(new MessageSenderFactory(this, 8));
        landingHandlerLazy = Lazies.lazy(new FragmentProvider(this, 12));
        threadNavigatorLazy = Lazies.lazy(new FragmentSupplier(this, 11));
        composerBinderLazy = Lazies.lazy(new FragmentSupplier(this, 6));
        productContextBinderLazy = Lazies.lazy(new ProductBinderFactory(this, 36));
        headerBinderLazy = Lazies.lazy(new HeaderBinderFactory(this, 4));
    }

    /**
     * Sends a tapped icebreaker. In the CTD flow with landing mode 1 or 3 and a non-null key, the
     * send is de-duplicated and queued behind thread creation. With a null key, the thread opens
     * with only the text, after ad context is sent unless the mode is 3. Every other case, non-CTD
     * flows included, opens the thread with both key and text.
     */
    public static final void sendIcebreaker(Context context, ClickToMessagingOnFeedBottomSheetFragment fragment,
            String icebreakerKey, String messageText, boolean isPrefill) {
        if (fragment.isCtdAdFlow) {
            UserSession session = CommonUtils.getUserSession(fragment.userSessionLazy);
            CtmMessagingData messagingData = fragment.adsContentData;
            // Missing messaging data passes null destination data to the landing resolver.
            int landingMode = CtdLandingResolver.getLandingMode(
                    messagingData != null ? AdUtils.getDestinationData(messagingData) : null, session);
            if (landingMode == 1 || landingMode == 3) {
                if (icebreakerKey != null) {
                    // For key "q1" and text "Hours?" the key is "icebreaker:q1:Hours?". The same
                    // icebreaker with a different text therefore counts as a new send.
                    String sentKey = Strings.concat4("icebreaker:", icebreakerKey, ":", messageText);
                    // A second tap with the same key and text returns below without queueing
                    // anything.
                    if (fragment.sentMessageKeys.add(sentKey)) {
                        // Writes the deferred-landing arguments when the mode is 3. In mode 1 it
                        // changes nothing, and its result is ignored here.
                        prepareDeferredLanding(fragment);
                        fragment.threadCreationQueue.enqueue(
                                new IcebreakerSendTask(context, fragment, sentKey, icebreakerKey, messageText, 2, isPrefill));
                        return;
                    }
                    return;
                }
                // In mode 3 the thread opens without ad context being sent first.
                if (landingMode != 3) {
                    sendAdContext(fragment, null);
                }
                ((ThreadNavigator) fragment.threadNavigatorLazy.getValue()).openThread(context, null, messageText, isPrefill);
                return;
            }
        }
        ((ThreadNavigator) fragment.threadNavigatorLazy.getValue()).openThread(context, icebreakerKey, messageText, isPrefill);
    }

    /**
     * Builds the send action and runs it at once. Unlike onSendMessage, nothing is logged and
     * nothing waits for thread creation.
     */
    public static final void sendMessage(Context context, ClickToMessagingOnFeedBottomSheetFragment fragment, String text,
            boolean isIcebreaker, boolean openThread) {
        MessageSender.createSendAction(context, (MessageSender) fragment.messageSenderLazy.getValue(), text, isIcebreaker,
                openThread).invoke();
    }

    /**
     * Tears down any open composer overlay and hides the keyboard for eligible destinations unless
     * keepKeyboardOnPause is set. It then asks the activity's sheet controller to close. Without a
     * controller, the overlay and keyboard steps still run.
     */
    public static final void dismissSheet(CtmDestinationInfo destination, DismissSource source,
            ClickToMessagingOnFeedBottomSheetFragment fragment) {
        ComposerBinder binder = (ComposerBinder) fragment.composerBinderLazy.getValue();
        // An overlay view exists only while a composer overlay is open. Without one, the picker
        // cleanup and detaching are skipped.
        View overlayView = (View) binder.overlayViewProvider.invoke();
        if (overlayView != null) {
            binder.onOverlayDismiss.invoke(null);
            FragmentActivity activity = binder.fragment.getActivity();
            if (activity != null) {
                IgFragmentManager fragmentManager = CommonUtils.getFragmentManager(activity);
                if (fragmentManager != null) {
                    // Four picker tags are checked. Each picker fragment still present is removed
                    // in its own transaction, so a missing picker does not stop the others.
                    String[] tags = new String[4];
                    String sharedTag = SharedStrings.get(60);
                    tags[0] = ExtraStrings.get(394);
                    tags[1] = "sticker_picker";
                    tags[2] = sharedTag;
                    tags[3] = "saves_picker";
                    Iterator iterator = ArrayUtils.iteratorOf(tags);
                    while (iterator.hasNext()) {
                        Fragment picker = fragmentManager.findFragmentByTag(CoreUtils.nextString(iterator));
                        if (picker != null) {
                            IgFragmentTransaction transaction = ConfigUtils.beginTransaction(fragmentManager);
                            transaction.remove(picker);
                            transaction.commit(true, true);
                        }
                    }
                }
            }
            InsetsUtils.setInsetsListener(overlayView, null);
            AdUtils.detachView(overlayView);
        }
        // Same keyboard rule as onPause: it applies only to eligible destinations and is bypassed
        // by keepKeyboardOnPause.
        if (CtdDestinations.isEligible(destination) && !fragment.keepKeyboardOnPause) {
            ComposerController controller = fragment.composerController;
            if (controller != null) {
                ComposerAutoCompleteTextView editText = controller.messageEditText;
                if (editText != null) {
                    KeyboardUtils.hideKeyboard(editText, false);
                }
            }
        }
        BottomSheetController sheetController = BottomSheetController.from(fragment.getActivity());
        // UNSET closes the sheet with a plain dismiss. Any other source is passed on to
        // dismissWith.
        if (source == DismissSource.UNSET) {
            if (sheetController != null) {
                sheetController.dismiss();
            }
        } else if (sheetController != null) {
            sheetController.dismissWith(source);
            return;
        }
    }

    /**
     * Handles the open-thread action. In the CTD flow, landing mode 1 first sends ad context. If
     * the host fragment is still added, the CTD flow opens the thread with no key or text. Other
     * flows run openCallback only when deferred landing is reported. In any other case nothing
     * opens.
     */
    public static final void onOpenThreadClicked(ClickToMessagingOnFeedBottomSheetFragment fragment) {
        if (fragment.isCtdAdFlow) {
            UserSession session = CommonUtils.getUserSession(fragment.userSessionLazy);
            CtmMessagingData messagingData = fragment.adsContentData;
            if (CtdLandingResolver.getLandingMode(
                    messagingData != null ? AdUtils.getDestinationData(messagingData) : null, session) == 1) {
                sendAdContext(fragment, null);
            }
        }
        ThreadNavigator navigator = (ThreadNavigator) fragment.threadNavigatorLazy.getValue();
        Fragment hostFragment = navigator.fragment;
        if (hostFragment.isAdded()) {
            if (BoolUtils.invokeBoolean(navigator.isCtdAdFlowProvider)) {
                navigator.openThread(hostFragment.requireContext(), null, null, false);
            } else if (BoolUtils.invokeBoolean(navigator.deferredLandingProvider)) {
                navigator.openCallback.invoke();
                return;
            }
        }
    }

    /**
     * Marks the CTD consumer as dispatched, both as a bundle flag and on the parsed CtdArgs. It
     * does so only when an entry point is known, the flow is CTD and the landing mode is 3.
     * Without arguments nothing is written.
     */
    public static final void markConsumerDispatched(ClickToMessagingOnFeedBottomSheetFragment fragment) {
        if (fragment.directEntryPoint != null) {
            LazyValue sessionLazy = fragment.userSessionLazy;
            UserSession session = CommonUtils.getUserSession(sessionLazy);
            CtmMessagingData messagingData = fragment.adsContentData;
            CtmDestinationData destinationData = messagingData != null ? AdUtils.getDestinationData(messagingData) : null;
            boolean ctdAdFlow = fragment.isCtdAdFlow;
            if (ctdAdFlow && CtdLandingResolver.getLandingMode(destinationData, session) == 3) {
                Bundle arguments = fragment.mArguments;
                if (arguments != null) {
                    arguments.putBoolean("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_CONSUMER_DISPATCHED", true);
                    CtdArgs.from(arguments, CommonUtils.getUserSession(sessionLazy)).consumerDispatched = true;
                }
            }
        }
    }

    /**
     * Opens the direct thread for the ad's media owner. A missing activity or an unattached host
     * reports to errorHandler, and a null thread id returns silently. After opening, landing mode
     * 3 in the CTD flow writes deferred-landing arguments. Deferred landing must then be reported,
     * or unexpectedState is thrown. The last step posts ThreadNavigationRunnable to the host view.
     */
    public static final void navigateToThread(ClickToMessagingOnFeedBottomSheetFragment fragment) {
        ThreadNavigator navigator = (ThreadNavigator) fragment.threadNavigatorLazy.getValue();
        GraphTree adTree = null;
        Fragment hostFragment = navigator.fragment;
        FragmentActivity activity = hostFragment.getActivity();
        Function1 errorHandler;
        String errorMessage;
        if (activity == null) {
            errorHandler = navigator.errorHandler;
            errorMessage = "Unable to navigate to direct thread, could not reach fragment activity";
        } else {
            if (hostFragment.isAdded()) {
                UserSession session = navigator.userSession;
                MediaCache mediaCache = MediaCache.getInstance(session);
                Function0 mediaIdProvider = navigator.mediaIdProvider;
                // The media is looked up only to find its owner. When it is not cached, the owner
                // id stays null.
                Media media = mediaCache.getMedia(FunctionUtils.invokeString(mediaIdProvider));
                String ownerId;
                if (media != null) {
                    ownerId = IdUtils.getId(media.mediaData.owner);
                } else {
                    ownerId = null;
                }
                String threadId = FunctionUtils.invokeString(navigator.threadIdProvider);
                if (threadId != null) {
                    RecipientUser recipient = RecipientUser.from(
                            UserStore.getInstance(session).getUser(null, ownerId == null ? "" : ownerId));
                    List recipients = Collections.singletonList(new PendingRecipient(recipient));
                    new RecipientList(recipients);
                    // The thread opens, and onNavigate runs, before any deferred-landing arguments
                    // are written below.
                    DirectLauncher.openThread(activity, navigator.analyticsModule, session, threadId);
                    navigator.onNavigate.invoke();
                    String sourceMediaId = FunctionUtils.invokeString(mediaIdProvider);
                    GraphModel adModel = (GraphModel) navigator.adDataProvider.invoke();
                    int hasAdTree;
                    CtmDestinationData destinationData;
                    if (adModel != null) {
                        // The ad subtree is read only when the ad model exists. Otherwise
                        // destination data stays null and goes to the landing resolver as it is.
                        adTree = ViewUtils.getTree(adModel.tree, -237602355);
                        hasAdTree = 1;
                        GraphTree destinationTree = adTree.getRequiredTree(-789955401);
                        destinationData = new CtmDestinationData(destinationTree);
                    } else {
                        hasAdTree = 0;
                        destinationData = null;
                    }
                    if (BoolUtils.invokeBoolean(navigator.isCtdAdFlowProvider)
                            && CtdLandingResolver.getLandingMode(destinationData, session) == 3) {
                        if (hasAdTree != 0) {
                            // Only a non-empty greeting is kept. Icebreaker texts come from the
                            // visible icebreakers, and entries without text are skipped.
                            String greeting = adTree.getString(-867601146);
                            if (greeting == null || greeting.length() <= 0) {
                                greeting = null;
                            }
                            GraphTree icebreakersTree = adTree.getRequiredTree(-483905940);
                            List icebreakers = IcebreakerFilter.visibleIcebreakers(new CtmIcebreakersData(icebreakersTree), session);
                            AbstractCollection icebreakerTexts = CoreUtils.newList();
                            Iterator iterator = icebreakers.iterator();
                            while (iterator.hasNext()) {
                                String icebreakerText = ViewUtils.nextTree(iterator).getString(954925063);
                                if (icebreakerText != null) {
                                    icebreakerTexts.add(icebreakerText);
                                }
                            }
                            AbstractCollection icebreakerList = CommonUtils.toArrayList(icebreakerTexts);
                            if (greeting == null || greeting.length() == 0) {
                                icebreakerList.isEmpty();
                            }
                        }
                        // Writes the same deferred-landing flag and source media id as
                        // prepareDeferredLanding, but on the host fragment's arguments and with
                        // the ad id from the navigator's provider.
                        BaseBundle arguments = hostFragment.mArguments;
                        if (arguments != null) {
                            arguments.putBoolean("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_DEFERRED_THREAD_LANDING",
                                    true);
                            arguments.putString("DirectThreadFragment.DIRECT_THREAD_FRAGMENT_ARGUMENT_SOURCE_MEDIA_ID",
                                    sourceMediaId);
                            arguments.putString("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_PERMALINK_AD_ID",
                                    FunctionUtils.invokeString(navigator.adIdProvider));
                        }
                        navigator.adIdProvider.invoke();
                    }
                    // Reaching this point without deferred landing being reported throws, so this
                    // tail only completes for deferred landings.
                    if (!BoolUtils.invokeBoolean(navigator.deferredLandingProvider)) {
                        throw Errors.unexpectedState();
                    }
                    View hostView = hostFragment.mView;
                    if (hostView != null) {
                        // The follow-up navigation runs 500 ms later. If the host view is already
                        // gone, nothing is posted.
                        hostView.postDelayed(new ThreadNavigationRunnable(navigator), 500L);
                        return;
                    }
                    return;
                }
                return;
            }
            errorHandler = navigator.errorHandler;
            errorMessage = "Unable to navigate to direct thread, fragment is not added to activity";
        }
        errorHandler.invoke(errorMessage);
    }

    /**
     * Runs an action now or, when prepareDeferredLanding reports a CTD mode-3 landing, queues it
     * behind thread creation. A non-null key already in sentMessageKeys drops the action. A null
     * key is never de-duplicated.
     */
    public static final void runAfterThreadCreation(ClickToMessagingOnFeedBottomSheetFragment fragment, Object key,
            Function0 action) {
        // prepareDeferredLanding also writes the landing arguments, so every call that takes the
        // queued path has that side effect.
        if (prepareDeferredLanding(fragment)) {
            if (key != null && !fragment.sentMessageKeys.add(key)) {
                return;
            }
            fragment.threadCreationQueue.enqueue(new DeferredThreadAction(50, action, key, fragment));
            return;
        }
        action.invoke();
    }

    /**
     * Logs "on_feed_messages_failure" only when a logger is available and the event is sampled.
     * The stack-trace field is always sent as null.
     */
    public static final void logFailure(ClickToMessagingOnFeedBottomSheetFragment fragment, String errorMessage) {
        AdLoggingContext adLogging = fragment.loggingContext;
        OnFeedMessagingLogger logger = (OnFeedMessagingLogger) adLogging.loggerProvider.invoke();
        if (logger != null) {
            String loggedAdId = AdLoggingContext.getAdId(adLogging);
            long pageId = LongUtils.invokeLong(adLogging.pageIdProvider);
            String destination = AdLoggingContext.getDestination(adLogging);
            LoggingEvent event = logger.analyticsLogger.createEvent("on_feed_messages_failure");
            if (event.isSampled()) {
                LoggingUtils.addAdFields(event, logger, loggedAdId, pageId);
                event.addString("message_destination", destination);
                event.addEnum(logger.entryPoint, "entry_point");
                event.addString("error_message", errorMessage);
                event.addString("error_stack_trace", null);
                event.log();
            }
        }
    }

    /**
     * Sends the media context for the ad. The media must be in the session cache. If it is not, a
     * non-null callback is invoked with null and nothing is sent. Non-CTD flows send the media
     * alone, while CTD flows also pass adId and trackingToken.
     */
    public static final void sendAdContext(ClickToMessagingOnFeedBottomSheetFragment fragment, Function1 callback) {
        LazyValue sessionLazy = fragment.userSessionLazy;
        Media media = MediaCache.getInstance(CommonUtils.getUserSession(sessionLazy)).getMedia(fragment.mediaId);
        if (media != null) {
            CtdContextSender sender = (CtdContextSender) ServiceLocator.get(81931);
            GraphQLData data = media.asGraphQLData(1300117625, "itas-android");
            CtmMediaInfo mediaInfo = new CtmMediaInfo(data);
            boolean ctdAdFlow = fragment.isCtdAdFlow;
            UserSession session = (UserSession) sessionLazy.getValue();
            if (!ctdAdFlow) {
                sender.send(session, mediaInfo, callback);
                return;
            }
            sender.sendWithAdInfo(session, mediaInfo, fragment.adId, fragment.trackingToken, callback);
        } else if (callback != null) {
            BoolUtils.invokeWithNull(callback);
            return;
        }
    }

    /**
     * Fills the arguments for a deferred thread landing and returns true, but only in the CTD flow
     * with landing mode 3. Otherwise it returns false and writes nothing. requireArguments throws
     * IllegalStateException when the fragment has no arguments.
     */
    public static final boolean prepareDeferredLanding(ClickToMessagingOnFeedBottomSheetFragment fragment) {
        UserSession session = CommonUtils.getUserSession(fragment.userSessionLazy);
        CtmMessagingData messagingData = fragment.adsContentData;
        CtmDestinationData destinationData = messagingData != null ? AdUtils.getDestinationData(messagingData) : null;
        boolean ctdAdFlow = fragment.isCtdAdFlow;
        if (ctdAdFlow && CtdLandingResolver.getLandingMode(destinationData, session) == 3) {
            BaseBundle arguments = fragment.requireArguments();
            arguments.putBoolean("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_DEFERRED_THREAD_LANDING", true);
            arguments.putString("DirectThreadFragment.DIRECT_THREAD_FRAGMENT_ARGUMENT_SOURCE_MEDIA_ID", fragment.mediaId);
            // The ad id is stored under two keys, one with this fragment's prefix and one with the
            // direct fragment's permalink key.
            arguments.putString("ClickToMessagingOnFeedBottomSheetFragment.ad_id", fragment.adId);
            arguments.putString("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_PERMALINK_AD_ID", fragment.adId);
            return true;
        }
        return false;
    }

    /**
     * Delegates to the lazily obtained user session.
     */
    @Override
    public final SessionHolder getSessionHolder() {
        return CommonUtils.getSessionHolder(userSessionLazy);
    }

    @Override
    public final boolean shouldInterceptTouch() {
        return false;
    }

    @Override
    public final Integer getSheetMode() {
        return BoxedOrdinals.INDEX_23;
    }

    @Override
    public final boolean hasCustomBackground() {
        return false;
    }

    @Override
    public final int adjustOffset(int offset) {
        return offset;
    }

    @Override
    public final void onHeaderStubReady(ViewStubHolder stubHolder) {}

    @Override
    public final boolean isPeekModeEnabled() {
        return isPeekMode;
    }

    /**
     * Expands only from an inactive peek state. It returns true in that state even when no view
     * was there to expand.
     */
    @Override
    public final boolean expandFromPeek() {
        boolean peekMode = isPeekMode;
        boolean expanded = false;
        if (peekMode && !isPeekModeActive) {
            View sheetView = this.mView;
            if (sheetView != null) {
                peekController.expand(sheetView);
            }
            expanded = true;
        }
        return expanded;
    }

    /**
     * Sheet behaviour is fixed: not draggable when fullscreen, no fixed height, never fullscreen,
     * no nested scroll and no dimmed background.
     */
    @Override
    public final boolean isDraggableWhenFullscreen() {
        return false;
    }

    @Override
    public final boolean hasFixedHeight() {
        return false;
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }

    @Override
    public final boolean usesNestedScroll() {
        return false;
    }

    @Override
    public final boolean shouldDimBackground() {
        return false;
    }

    @Override
    public final int getBackgroundColorRes() {
        return 0;
    }

    /**
     * The top offset equals the status bar height for the given context.
     */
    @Override
    public final int getTopOffset(Context context) {
        return UiUtils.getStatusBarHeight(context);
    }

    @Override
    public final int getHeightMode() {
        return -2;
    }

    @Override
    public final double getCollapsedRatio() {
        return 0.5;
    }

    @Override
    public final int getMinimumHeight() {
        return 0;
    }

    @Override
    public final double getPeekRatio() {
        return 0.5;
    }

    /**
     * The upward and downward fling velocities are both 3500.
     */
    @Override
    public final float getFlingVelocityUp() {
        return 3500.0F;
    }

    @Override
    public final double getMinimumRatio() {
        return 0.0;
    }

    @Override
    public final float getFlingVelocityDown() {
        return 3500.0F;
    }

    @Override
    public final View getSheetView() {
        return mView;
    }

    @Override
    public final int getKeyboardOffset() {
        return 0;
    }

    @Override
    public final boolean shouldHideOnCollapse() {
        return false;
    }

    @Override
    public final boolean isNestedSheet() {
        return false;
    }

    /**
     * getExpandedRatio returns this value, so changing it moves both the maximum and the expanded
     * ratio.
     */
    @Override
    public final float getMaxHeightRatio() {
        return 0.95F;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    @Override
    public final boolean shouldLockOrientation() {
        return false;
    }

    /**
     * Both keyboard flags are on, and resizesForKeyboard returns the same true.
     */
    @Override
    public final boolean adjustsForKeyboard() {
        return true;
    }

    @Override
    public final boolean resizesForKeyboard() {
        return true;
    }

    @Override
    public final boolean hasHeaderShadow() {
        return false;
    }

    /**
     * Ignores the session and returns the same 0.95 as getMaxHeightRatio.
     */
    @Override
    public final float getMaxHeightRatioForSession(BaseSession session) {
        return 0.95F;
    }

    @Override
    public final float getExpandedRatio(BaseSession session) {
        return getMaxHeightRatio();
    }

    /**
     * Records the sheet's starting height on the first slide, taken from the parent view's height.
     * onHeightChanged uses it later for the fade. offset itself is not read.
     */
    @Override
    public final void onSlide(float offset) {
        View sheetView = this.mView;
        Integer parentHeight = null;
        ViewParent parent;
        if (sheetView != null) {
            parent = sheetView.getParent();
        } else {
            parent = null;
        }
        if (parent instanceof ViewGroup) {
            View parentView = (View) parent;
            if (parentView != null) {
                parentHeight = parentView.getHeight();
            }
        }
        // Only a slide that finds the height still null captures it and installs the pre-draw
        // listener. If the parent was not a ViewGroup, the value stays null, and a later slide
        // repeats both steps, adding another listener.
        if (sheetHeight == null) {
            sheetHeight = parentHeight;
            View currentView = this.mView;
            SheetHeightAnimator animator = heightAnimator;
            if (currentView != null) {
                currentView.getViewTreeObserver()
                        .addOnPreDrawListener(new SheetPreDrawListener(2, currentView, currentView, animator));
            }
        }
    }

    @Override
    public final void onSlideTransition(SheetState state, SheetTransition transition, float offset) {}

    /**
     * Consumes every back press. In an unexpanded peek state, it expands the sheet and sets the
     * container state to UNKNOWN. Otherwise it dismisses the sheet with BACK_PRESS as the source.
     */
    @Override
    public final boolean onBackPressed() {
        if (isPeekMode && !isPeekModeActive) {
            View sheetView = this.mView;
            if (sheetView != null) {
                peekController.expand(sheetView);
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                BottomSheetController sheetController = BottomSheetController.from(activity);
                if (sheetController != null) {
                    SheetState state = SheetState.UNKNOWN;
                    SheetContainer container = ((BaseBottomSheetController) sheetController).container;
                    if (container != null) {
                        container.setState(state, true);
                    }
                }
            }
            return true;
        }
        CtmMessagingData messagingData = adsContentData;
        dismissSheet(messagingData != null ? messagingData.getDestinationInfo() : null, DismissSource.BACK_PRESS, this);
        return true;
    }

    /**
     * Logs a dismiss event only for sheets opened with ad info, and only when the logger exists
     * and the event is sampled.
     */
    @Override
    public final void onDismiss() {
        if (adsInfoData != null) {
            AdLoggingContext adLogging = loggingContext;
            OnFeedMessagingLogger logger = AdLoggingContext.getLogger(adLogging);
            if (logger != null) {
                String loggedAdId = AdLoggingContext.getAdId(adLogging);
                long pageId = LongUtils.invokeLong(adLogging.pageIdProvider);
                LoggingEvent event = logger.analyticsLogger.createEvent("on_feed_messages_dismiss");
                if (event.isSampled()) {
                    LoggingUtils.addAdFields(event, logger, loggedAdId, pageId);
                    event.addEnum(logger.entryPoint, "entry_point");
                    event.log();
                }
            }
        }
    }

    @Override
    public final void onShow() {}

    @Override
    public final void onShown() {}

    @Override
    public final void onSizeChanged(int width, int height) {}

    /**
     * Insets handling is delegated to a shared helper that receives this fragment.
     */
    @Override
    public final void onApplyInsets(SheetInsets insets) {
        SheetInsetsHelper.apply(this, insets);
    }

    @Override
    @kotlin.Deprecated
    public final void onSheetStateChanged() {}

    @Override
    public final void onStateChange(SheetState state) {}

    @Override
    public final void onKeyboardShown() {}

    @Override
    public final void onOpen() {}

    @Override
    public final void onOpenState(SheetState state) {}

    @Override
    public final void onAnimationProgress(SheetState state, double progress, long duration) {}

    @Override
    public final void onSettled(SheetState state, SheetTransition transition) {
        // Settle handling is posted 100 ms later on a main-thread handler instead of running
        // inside this callback.
        UiHelpers.mainHandler().postDelayed(new SheetSettleRunnable(this), 100L);
    }

    @Override
    public final void onKeyboardHidden() {}

    @Override
    public final void onKeyboardHeightChanged(int height) {}

    /**
     * Sets the sheet's alpha from how far it has been dragged below the height captured in
     * onSlide. Heights at or above that height keep alpha 1. With a captured height of 1000 and a
     * current height of 700, (1000 - 700) / 1000 = 0.3, and 0.3 / 0.6 = 0.5, so alpha is 0.5. At a
     * height of 400 the alpha reaches 0.
     */
    @Override
    public final void onHeightChanged(int height, int previousHeight) {
        Number initialHeight = sheetHeight;
        if (initialHeight != null) {
            View sheetView = this.mView;
            if (sheetView != null) {
                int fullHeight = initialHeight.intValue();
                // Fade the sheet out as it is dragged below its initial height
                ViewProxies.setAlpha(sheetView,
                        height < fullHeight
                                ? 1.0F - MathUtils.divide(MathUtils.divide(fullHeight - height, fullHeight), 0.6F)
                                : 1.0F,
                        1825353657);
            }
        }
    }

    /**
     * Handles the composer's send tap. Blank text is rejected with false. Otherwise click and send
     * events are logged, a sticker send event is logged when a prefill exists, and the send runs
     * through runAfterThreadCreation, so in a deferred CTD landing it waits for thread creation.
     * It returns true whenever the text is not blank.
     */
    @Override
    public final boolean onSendMessage(String text) {
        if (StringChecks.isBlank(text)) {
            return false;
        }
        MessageSender sender = (MessageSender) messageSenderLazy.getValue();
        Context context = requireContext();
        OnFeedMessagingLogger logger = (OnFeedMessagingLogger) sender.loggerProvider.invoke();
        GraphModel adModel = (GraphModel) sender.adDataProvider.invoke();
        // Both tracking events are logged only when the ad model and a logger are present. The ad
        // id falls back to "-1" and the page id to -1.
        if (adModel != null) {
            GraphTree trackingTree = CommonUtils.getRequiredTree(adModel.tree, 1061562608, 0);
            TreeTypeInfo typeInfo = CoreUtils.newTypeInfo("ig4a-instagram-schema", -2058606943);
            CtmAdTrackingData trackingData = new CtmAdTrackingData(typeInfo, trackingTree);
            String sendAdId = "-1";
            if (logger != null) {
                Function0 adIdProvider = sender.adIdProvider;
                String clickAdId = FunctionUtils.invokeString(adIdProvider);
                if (clickAdId == null) {
                    clickAdId = "-1";
                }
                GraphTree dataTree = trackingData.tree;
                String clickPageIdText = dataTree.getString(-995752982);
                Number clickPageIdNumber;
                long clickPageId;
                // The page id is parsed in base 10. "1234" becomes 1234, while a missing value or
                // one the parser rejects gives -1.
                if (clickPageIdText != null && (clickPageIdNumber = NumberParsing.toLongOrNull(clickPageIdText, 10)) != null) {
                    clickPageId = clickPageIdNumber.longValue();
                } else {
                    clickPageId = -1L;
                }
                CtdDestinations destinations = CtdDestinations.INSTANCE;
                CtmTrackingDestination clickDestination = trackingData.getTrackingDestination();
                String clickDestinationName = destinations.getDestinationName(
                        clickDestination != null ? MessageDestination.from(clickDestination) : null);
                AnalyticsLogger analyticsLogger = logger.analyticsLogger;
                LoggingEvent clickEvent = analyticsLogger.createEvent("custom_message_click");
                if (clickEvent.isSampled()) {
                    LoggingUtils.addAdFields(clickEvent, logger, clickAdId, clickPageId);
                    AdUtils.addMessageDestination(clickEvent, logger, clickDestinationName);
                }
                // The send event reads the ad id and page id again instead of reusing the click
                // event's values, with the same fallbacks.
                String providedAdId = FunctionUtils.invokeString(adIdProvider);
                if (providedAdId != null) {
                    sendAdId = providedAdId;
                }
                String sendPageIdText = dataTree.getString(-995752982);
                Number sendPageIdNumber;
                long sendPageId;
                if (sendPageIdText != null && (sendPageIdNumber = NumberParsing.toLongOrNull(sendPageIdText, 10)) != null) {
                    sendPageId = sendPageIdNumber.longValue();
                } else {
                    sendPageId = -1L;
                }
                String businessId = dataTree.getString(-985404444);
                CtmTrackingDestination sendDestination = trackingData.getTrackingDestination();
                String sendDestinationName = destinations.getDestinationName(
                        sendDestination != null ? MessageDestination.from(sendDestination) : null);
                LoggingEvent sendEvent = analyticsLogger.createEvent("on_feed_messages_send_button_click");
                if (sendEvent.isSampled()) {
                    LoggingUtils.addAdFields(sendEvent, logger, sendAdId, sendPageId);
                    sendEvent.addString("message_destination", sendDestinationName);
                    sendEvent.addEnum(logger.entryPoint, "entry_point");
                    // business_igid is added only when the business id parses as a number.
                    if (businessId != null) {
                        Long businessIgId = NumberParsing.toLongOrNull(businessId, 10);
                        if (businessIgId != null) {
                            sendEvent.addLong("business_igid", businessIgId);
                        }
                    }
                    sendEvent.log();
                }
            }
        }
        // The sticker event runs only when a prefill exists and a logger is present, independently
        // of the ad-model check above.
        Object prefill = sender.prefillProvider.invoke();
        if (prefill != null && logger != null) {
            String stickerAdId = StringUtils.invokeString(sender.adIdProvider);
            Function0 adDataProvider = sender.adDataProvider;
            Long pageId = PageIds.getPageId((CtmAdData) adDataProvider.invoke());
            CtdDestinations destinations = CtdDestinations.INSTANCE;
            CtmAdData adData = (CtmAdData) adDataProvider.invoke();
            CtmAdDestination adDestination;
            MessageDestination destination;
            if (adData != null && (adDestination = adData.getAdDestination()) != null) {
                destination = MessageDestination.from(adDestination);
            } else {
                destination = null;
            }
            String destinationName = destinations.getDestinationName(destination);
            UserSession session = sender.userSession;
            ModelCache modelCache = ModelCache.getInstance(session);
            String cacheKey = FunctionUtils.invokeString(sender.mediaIdProvider);
            AdTrackingModel trackingModel = (AdTrackingModel) modelCache.get(AdTrackingModel.TYPE, cacheKey);
            // True when the sent text equals the prefill exactly, so an unchanged prefill is
            // reported as true in has_edited_icebreaker_prefill.
            Boolean editedPrefill = FunctionUtils.boxBoolean(prefill.equals(text));
            LoggingEvent event = logger.analyticsLogger.createEvent("faq_and_composer_sticker_send_button_click");
            Number adIdNumber;
            long adIdValue;
            // Unlike the events above, an ad id that cannot be parsed falls back to 0 here.
            if (stickerAdId != null && (adIdNumber = NumberParsing.toLongOrNull(stickerAdId, 10)) != null) {
                adIdValue = adIdNumber.longValue();
            } else {
                adIdValue = 0L;
            }
            event.addLong("ad_id", adIdValue);
            event.addLong("page_id", pageId);
            String clientToken;
            // The client token comes from the tracking model's helper and falls back to a string
            // field of its tree. Without a cached tracking model it is null.
            if (trackingModel != null) {
                clientToken = TrackingTokens.getClientToken(trackingModel);
                if (clientToken == null) {
                    clientToken = trackingModel.tree.getString(-1133964731);
                }
            } else {
                clientToken = null;
            }
            event.addString("client_token", clientToken);
            String loggerTrackingToken = logger.trackingToken;
            event.addString(LoggingKeys.adTrackingKey(), loggerTrackingToken);
            event.addEnum(logger.surface, "on_feed_messaging_surface");
            event.addString("message_destination", destinationName);
            event.addBoolean("has_edited_prefilled_question", null);
            event.addLong("initial_character_count", null);
            event.addBoolean("has_edited_icebreaker_prefill", editedPrefill);
            event.addLong("cop_option_value", null);
            event.addEnum(logger.entryPoint, "entry_point");
            event.log();
            // The ad event and the send are recorded on the tracking model only when it is cached
            // for this media id.
            if (trackingModel != null) {
                AdEventLogger eventLogger = AdEventLogger.INSTANCE;
                eventLogger.logEvent(trackingModel, AdEventType.FAQ_AND_COMPOSER_STICKER_SEND_MESSAGE, session);
                eventLogger.logSend(trackingModel, session);
            }
        }
        boolean keepSheet;
        // The sheet stays open only when both the defer-navigation and keep-open providers return
        // true. The send action is then built so that it does not open the thread.
        if (BoolUtils.invokeBoolean(sender.deferNavigationProvider)) {
            boolean keepOpen = BoolUtils.invokeBoolean(sender.keepSheetOpenProvider);
            keepSheet = true;
            if (!keepOpen) {
                keepSheet = false;
            }
        } else {
            keepSheet = false;
        }
        Function0 sendAction = MessageSender.createSendAction(context, sender, text, false, !keepSheet);
        SendState sendState = CommonUtils.newSendState();
        // A null key means these sends are never de-duplicated, so two identical messages both go
        // out.
        runAfterThreadCreation(this, null, new SendMessageTask(23, sendState, sender, sendAction, keepSheet));
        return true;
    }

    @Override
    public final void onComposerEvent(ComposerEvent event) {}

    @Override
    public final void onComposerState(ComposerState state) {}

    /**
     * The sheet does not raise the keyboard on its own. The composer prefill path in onViewCreated
     * can still show it.
     */
    @Override
    public final boolean shouldShowKeyboard() {
        return false;
    }

    @Override
    public final boolean shouldUseDarkTheme() {
        return false;
    }

    /**
     * Mode changes from the container are ignored, and getSheetMode always returns the same
     * constant.
     */
    @Override
    public final void setSheetMode(Integer mode) {}

    @Override
    public final boolean shouldAnimateIn() {
        return true;
    }

    /**
     * Eligible destinations log under a shared module name. Every other sheet uses its own fixed
     * name.
     */
    @Override
    public final String getModuleName() {
        CtmMessagingData messagingData = adsContentData;
        if (CtdDestinations.isEligible(messagingData != null ? messagingData.getDestinationInfo() : null)) {
            return SharedStrings.get(48);
        }
        return "click_to_messaging_on_feed_bottom_sheet";
    }

    /**
     * Handles only request 1001. A result other than RESULT_OK (-1) clears the landing handler. An
     * OK result is handled only while a thread request is pending, and only when the intent
     * carries no interaction id, or carries the landing-requested flag together with the id stored
     * in the arguments.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ServiceLocator.get(584);
        LazyValue sessionLazy = userSessionLazy;
        sessionLazy.getValue();
        ServiceLocator.getProvider(92).get();
        if (requestCode == 1001) {
            if (resultCode != -1) {
                ((ThreadLandingHandler) landingHandlerLazy.getValue()).clear();
                return;
            }
            if (pendingThreadRequest != null) {
                // The interaction id returned by the launched screen. It is null when the intent
                // is null or lacks the id.
                String interactionId = intent != null
                        ? intent.getStringExtra("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_LANDING_INTERACTION_ID")
                        : null;
                BaseBundle arguments = this.mArguments;
                int landingMatched;
                // landingMatched becomes 1 only when the arguments, the stored interaction id and
                // the intent all exist, the intent's landing-requested extra is true and both ids
                // are equal. A match also writes the landing-requested and consumer-dispatched
                // flags.
                if (arguments != null) {
                    String expectedInteractionId = arguments.getString("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_LANDING_INTERACTION_ID");
                    if (expectedInteractionId != null && intent != null) {
                        boolean landingRequestedExtra = intent.getBooleanExtra("DirectReplyCameraFragments.RESULT_CTD_THREAD_LANDING_REQUESTED",
                                false);
                        landingMatched = 1;
                        if (landingRequestedExtra
                                && expectedInteractionId.equals(intent.getStringExtra("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_LANDING_INTERACTION_ID"))) {
                            arguments.putBoolean("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_LANDING_REQUESTED",
                                    true);
                            arguments.putBoolean("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_CONSUMER_DISPATCHED",
                                    true);
                        } else {
                            landingMatched = 0;
                        }
                    } else {
                        landingMatched = 0;
                    }
                } else {
                    landingMatched = 0;
                }
                // For example, an intent carrying id "x" while the arguments hold "y" leaves
                // landingMatched at 0 with a non-null id, so the result is ignored. An intent
                // without any id proceeds even when nothing matched.
                if (interactionId == null || landingMatched != 0) {
                    boolean requested;
                    // Sticky: once landingRequested is true it stays true, and a match also sets
                    // it to true.
                    if (!landingRequested) {
                        requested = false;
                        if (landingMatched != 0) {
                            requested = true;
                        }
                    } else {
                        requested = true;
                    }
                    landingRequested = requested;
                    Bundle currentArguments = this.mArguments;
                    if (currentArguments != null) {
                        UserSession session = CommonUtils.getUserSession(sessionLazy);
                        // Either the bundle flag or the parsed CtdArgs flag triggers
                        // markConsumerDispatched, which still applies its own CTD and landing-mode
                        // checks.
                        if (currentArguments.getBoolean("DirectFragment.DIRECT_FRAGMENT_ARGUMENT_CTD_AD_CONSUMER_DISPATCHED")
                                || CtdArgs.from(currentArguments, session).consumerDispatched) {
                            markConsumerDispatched(this);
                        }
                    }
                    ThreadLandingHandler landingHandler = (ThreadLandingHandler) landingHandlerLazy.getValue();
                    PendingThreadRequest request = (PendingThreadRequest) landingHandler.pendingRequestProvider.invoke();
                    // The pending request is cleared before landing. If the handler's fragment has
                    // no context, nothing further runs.
                    if (request != null) {
                        landingHandler.clear();
                        Context context = landingHandler.fragment.getContext();
                        if (context != null) {
                            landingHandler.onLanding.invoke();
                            Function0 completion;
                            // Deferred landings hand off to onDeferred. Otherwise the thread opens
                            // directly with the request's id and title, and then onComplete runs.
                            if (BoolUtils.invokeBoolean(landingHandler.isDeferredProvider)) {
                                completion = landingHandler.onDeferred;
                            } else {
                                UserSession session = landingHandler.userSession;
                                String landingAdId = StringUtils.invokeString(landingHandler.adIdProvider);
                                DirectThreadLauncher.openThread(context, session, request.threadId, request.threadTitle, "",
                                        landingAdId, CommonUtils.getStringConstant(792), CommonUtils.getStringConstant(793),
                                        false);
                                completion = landingHandler.onComplete;
                            }
                            completion.invoke();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the launch arguments into fields and prepares logging, the composer controller and the
     * composer feature flags. Without arguments, only super.onCreate and tracing run, and every
     * field keeps its default.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        GraphQLData responseData = null;
        GraphQLData translationData = null;
        GraphQLData greetingData = null;
        GraphQLData composerData = null;
        // The begin token must reach TraceEvents.end. The no-arguments path and the normal path
        // end with different ids.
        int traceToken = TraceEvents.begin(-222445522);
        super.onCreate(bundle);
        Bundle arguments = this.mArguments;
        int traceEndId;
        if (arguments == null) {
            traceEndId = 1898587584;
        } else {
            // The ad info and its messaging info are each wrapped as typed data. Either stays null
            // when the parcelable, or the messaging info inside it, is missing.
            IGCTMessagingAdsInfoDict adsInfo = (IGCTMessagingAdsInfoDict) BundleUtils.getParcelable(arguments,
                    IGCTMessagingAdsInfoDict.class, "click_to_messaging_ads_info");
            int hasResponseData = 0;
            CtmAdData adData;
            if (adsInfo != null) {
                GraphQLData adGraphData = adsInfo.asGraphQLData(-544046619, "ig4a-instagram-schema");
                TreeTypeInfo typeInfo = TreeUtils.newTypeInfo(adGraphData, "ig4a-instagram-schema", 0, -544046619);
                adData = new CtmAdData(typeInfo, adGraphData);
            } else {
                adData = null;
            }
            adsInfoData = adData;
            MessagingInfoHolder messagingInfo;
            CtmMessagingData messagingData;
            if (adsInfo != null && (messagingInfo = adsInfo.getMessagingInfo()) != null) {
                GraphQLData messagingGraphData = messagingInfo.asGraphQLData(-187736510, "ig4a-instagram-schema");
                TreeTypeInfo typeInfo = TreeUtils.newTypeInfo(messagingGraphData, "ig4a-instagram-schema", 0, -187736510);
                messagingData = new CtmMessagingData(typeInfo, messagingGraphData);
            } else {
                messagingData = null;
            }
            adsContentData = messagingData;
            pageHandle = arguments.getString("page_handle");
            pageProfilePicUrl = (ImageUrl) BundleUtils.getParcelable(arguments, ImageUrl.class, "page_profile_pic_url");
            boolean defaultCtdAdFlow = false;
            advertiserIsVerified = arguments.getBoolean("advertiser_is_verified", false);
            adId = arguments.getString("ad_id");
            // This argument key is looked up once and reused later as the field name for the
            // exposure event's tracking token.
            String trackingTokenKey = ArgumentKeys.get(3);
            trackingToken = arguments.getString(trackingTokenKey);
            mediaId = arguments.getString("media_id");
            LazyValue sessionLazy = userSessionLazy;
            // The media must already be in the session cache. A cache miss leaves mediaItem null.
            mediaItem = MediaCache.getInstance(CommonUtils.getUserSession(sessionLazy)).getMedia(mediaId);
            launchSource = arguments.getString(BundleKeys.get(2459));
            launchTarget = arguments.getString(BundleKeys.get(3032));
            directEntryPoint = arguments.getString("direct_entry_point");
            OnFeedMessagingSurface surface = (OnFeedMessagingSurface) arguments.getSerializable("on_feed_messaging_surface");
            surfaceType = surface;
            prefillText = arguments.getString("prefill_text");
            wtdLatestUrl = arguments.getString("wtd_latest_url");
            userIdToMessage = arguments.getString("user_id_to_send_message_to");
            String productName = arguments.getString("ClickToMessagingOnFeedBottomSheetFragment.pe_product_name");
            // A product context is built only when a product name is given. Price, image url, id
            // and url may each be null.
            if (productName != null) {
                String productPrice = arguments.getString("ClickToMessagingOnFeedBottomSheetFragment.pe_product_price");
                String productImageUrl = arguments.getString("ClickToMessagingOnFeedBottomSheetFragment.pe_product_image_url");
                String productId = arguments.getString("ClickToMessagingOnFeedBottomSheetFragment.pe_product_id");
                String productUrl = arguments.getString("ClickToMessagingOnFeedBottomSheetFragment.pe_product_url");
                ProductContext product = new ProductContext();
                product.name = productName;
                product.price = productPrice;
                product.imageUrl = productImageUrl;
                product.id = productId;
                product.url = productUrl;
                productContext = product;
            }
            // The messaging logger, and through it the viewpoint holder, exist only when a surface
            // was passed.
            if (surface != null) {
                UserSession session = CommonUtils.getUserSession(sessionLazy);
                AnalyticsModule module = getAnalyticsModule();
                EntryPointType entryPointType = CtdUtils.entryPointFrom(directEntryPoint);
                messagingLogger = new OnFeedMessagingLogger(entryPointType, surface, module, session);
            }
            OnFeedMessagingLogger logger = messagingLogger;
            if (logger != null) {
                ViewpointHolder holder = new ViewpointHolder();
                holder.logger = logger;
                holder.viewpointManager = UiUtils.newViewpointManager(null);
                viewpointHolder = holder;
            }
            ServiceLocator.get(425);
            UserSession session = CommonUtils.getUserSession(sessionLazy);
            Context context = requireContext();
            FragmentSendHandler sendHandler = new FragmentSendHandler(this, 45);
            TreeDefaults defaults = TreeDefaults.INSTANCE;
            // The composer controller is created here but wired to views only in onViewCreated.
            ComposerController controller = new ComposerController();
            controller.userSession = session;
            controller.context = context;
            controller.fragment = this;
            controller.usePrismButton = true;
            controller.sendHandler = sendHandler;
            controller.defaults = defaults;
            composerController = controller;
            // Both peek fields get the same argument value, defaulting to false.
            isPeekMode = isPeekModeActive = arguments.getBoolean("is_peek_mode", false);
            carouselIndex = arguments.getInt("carousel_index");
            // Responsive text is on only for three particular surface ordinals. A null surface
            // turns it off.
            boolean responsiveSurface;
            if (surface != null) {
                int ordinal = surface.ordinal();
                responsiveSurface = true;
                if (ordinal != 10 && ordinal != 3 && ordinal != 2) {
                    responsiveSurface = false;
                }
            } else {
                responsiveSurface = false;
            }
            useResponsiveText = responsiveSurface;
            // CTD flow is on only for one specific surface reached through the "feed_video" entry
            // point. Any other combination leaves it false.
            isCtdAdFlow = surface == OnFeedMessagingSurface.PAGE_INSTAGRAM_REELS_OTHERS && "feed_video".equals(directEntryPoint)
                    ? true : defaultCtdAdFlow;
            boolean isWebToDirect = "web_to_direct_cta".equals(directEntryPoint);
            CtmMessagingData currentMessagingData = adsContentData;
            boolean eligibleDestination = CtdDestinations.isEligible(
                    currentMessagingData != null ? currentMessagingData.getDestinationInfo() : null);
            // Three separate data views of the same media feed the flag rules below. Each one is
            // absent when the media is not cached, and its has-flag records that.
            Media firstMedia = mediaItem;
            int hasComposerData;
            if (firstMedia != null) {
                composerData = firstMedia.asGraphQLData(1457641093, "itas-android");
                hasComposerData = 1;
            } else {
                hasComposerData = 0;
            }
            Media secondMedia = mediaItem;
            int hasGreetingData;
            if (secondMedia != null) {
                greetingData = secondMedia.asGraphQLData(1925904986, "itas-android");
                hasGreetingData = 1;
            } else {
                hasGreetingData = 0;
            }
            Media thirdMedia = mediaItem;
            int hasTranslationData;
            if (thirdMedia != null) {
                translationData = thirdMedia.asGraphQLData(1258585801, "itas-android");
                hasTranslationData = 1;
            } else {
                hasTranslationData = 0;
            }
            BaseSession sessionScope = CommonUtils.getBaseSession(sessionLazy);
            ComposerFeatureFlags flags;
            // For the web-to-direct entry point, thread prefetch needs an eligible destination,
            // cached media whose composerData has field 9 false and field 8 absent, and a config
            // flag. keepKeyboard and secondaryComposer then share one option, and the tertiary
            // composer and quick reply stay off. If any condition fails, all five flags are off.
            if (isWebToDirect) {
                if (eligibleDestination && hasComposerData != 0 && !GraphUtils.getBoolean(composerData, 9)
                        && !GraphUtils.hasValue(composerData, 8)
                        && CoreUtils.getBoolean(ConfigProvider.getConfig(sessionScope, false), 36333761171846840L)) {
                    boolean keyboardOption;
                    // The shared keyboard option is forced off when greetingData field 7 is true
                    // or field 6 has a value.
                    if (hasGreetingData != 0 && (GraphUtils.getBoolean(greetingData, 7) || GraphUtils.hasValue(greetingData, 6))) {
                        keyboardOption = false;
                    } else {
                        keyboardOption = CoreUtils.getBoolean(ConfigProvider.getConfig(sessionScope, false), 36330003075459205L);
                    }
                    flags = new ComposerFeatureFlags(true, keyboardOption, keyboardOption, false, false);
                } else {
                    flags = new ComposerFeatureFlags(false, false, false, false, false);
                }
            } else {
                // Outside web-to-direct, prefetch is off when composerData field 9 is true or
                // field 8 is present, and otherwise follows its config flag. Uncached media simply
                // uses the config flag.
                boolean prefetch = hasComposerData != 0 && (GraphUtils.getBoolean(composerData, 9) || GraphUtils.hasValue(composerData, 8))
                        ? false
                        : CoreUtils.getBoolean(ConfigProvider.getConfig(sessionScope, false), 36326734605473757L);
                boolean keepKeyboard;
                boolean secondaryComposer;
                boolean tertiaryComposer;
                // The labelled blocks reduce to one rule. If greetingData field 7 is true or field
                // 6 has a value, keepKeyboard, secondaryComposer and tertiaryComposer are all
                // false. Otherwise, including when the media is not cached, keepKeyboard and
                // secondaryComposer both follow the same config flag, and tertiaryComposer follows
                // a second flag.
                resolvedOptions: {
                    resolvedSecondary: {
                        resolvedKeyboard: {
                            if (hasGreetingData != 0 && (GraphUtils.getBoolean(greetingData, 7) || GraphUtils.hasValue(greetingData, 6))) {
                                keepKeyboard = false;
                            } else {
                                keepKeyboard = CoreUtils.getBoolean(ConfigProvider.getConfig(sessionScope, false), 36330003075459205L);
                                if (hasGreetingData == 0) {
                                    break resolvedKeyboard;
                                }
                            }
                            if (GraphUtils.getBoolean(greetingData, 7) || GraphUtils.hasValue(greetingData, 6)) {
                                secondaryComposer = false;
                                break resolvedSecondary;
                            }
                        }
                        secondaryComposer = CoreUtils.getBoolean(ConfigProvider.getConfig(sessionScope, false), 36330003075459205L);
                        if (hasGreetingData == 0) {
                            tertiaryComposer = CoreUtils.getBoolean(ConfigProvider.getConfig(sessionScope, false), 36330003075590279L);
                            break resolvedOptions;
                        }
                    }
                    if (GraphUtils.getBoolean(greetingData, 7) || GraphUtils.hasValue(greetingData, 6)) {
                        tertiaryComposer = false;
                    } else {
                        tertiaryComposer = CoreUtils.getBoolean(ConfigProvider.getConfig(sessionScope, false), 36330003075590279L);
                    }
                }
                // Quick reply is off when translationData field 1 is true or field 0 has a value,
                // and otherwise follows its config flag.
                boolean quickReply = hasTranslationData != 0 && (GraphUtils.getBoolean(translationData, 1) || GraphUtils.hasValue(translationData, 0))
                        ? false
                        : CoreUtils.getBoolean(ConfigProvider.getConfig(sessionScope, false), 36327907131416174L);
                flags = new ComposerFeatureFlags(prefetch, keepKeyboard, secondaryComposer, tertiaryComposer, quickReply);
            }
            // The chosen flags are copied into fields so that later lifecycle methods read them
            // without recomputing.
            keepKeyboardOnPause = flags.keepKeyboard;
            quickReplyEnabled = flags.quickReply;
            tertiaryComposerEnabled = flags.tertiaryComposer;
            secondaryComposerEnabled = flags.secondaryComposer;
            prefetchThreadEnabled = flags.prefetchThread;
            GraphModel adModel = adsInfoData;
            if (adModel != null) {
                GraphTree adTree = adModel.tree;
                Class adClass = adModel.getClass();
                // A cached NULL_VALUE is read as no stats. When nothing is cached, the stats child
                // is wrapped, or left null if absent, and stored on the tree for later reads.
                Object cachedStats = adTree.getCached(1972204325, adClass);
                CtmResponseStats stats = null;
                if (cachedStats != null) {
                    if (cachedStats == CacheSentinel.NULL_VALUE) {
                        cachedStats = null;
                    }
                } else {
                    GraphTree statsTree = adTree.getTree(1972204325);
                    if (statsTree != null) {
                        stats = new CtmResponseStats(null, statsTree);
                    }
                    cachedStats = stats;
                    adTree.putCached(adClass, stats, 1972204325);
                }
                GraphModel statsModel = (GraphModel) cachedStats;
                if (statsModel != null) {
                    GraphTree statsTree = statsModel.tree;
                    Integer primaryStat = statsTree.getInt(1984734097);
                    if (primaryStat != null) {
                        int primaryValue = primaryStat.intValue();
                        BaseSession statsSession = CommonUtils.getBaseSession(sessionLazy);
                        ConfigReader config = ConfigProvider.getConfig(statsSession, false);
                        // For example, with a threshold of 5, a primary stat of 7 is kept, while a
                        // stat of 3 leaves primaryResponseStat null.
                        if (primaryValue >= ConfigUtils.getLongConfig(ConfigOptions.DEFAULT, config, 36612465894826128L)) {
                            primaryResponseStat = primaryStat;
                        }
                    }
                    Integer secondaryStat = statsTree.getInt(1696323444);
                    if (secondaryStat != null) {
                        int secondaryValue = secondaryStat.intValue();
                        BaseSession statsSession = CommonUtils.getBaseSession(sessionLazy);
                        ConfigReader config = ConfigProvider.getConfig(statsSession, false);
                        if (secondaryValue >= ConfigUtils.getLongConfig(ConfigOptions.DEFAULT, config, 36612465894760591L)) {
                            secondaryResponseStat = secondaryStat;
                        }
                    }
                }
            }
            Number primaryStatValue = primaryResponseStat;
            Number secondaryStatValue = secondaryResponseStat;
            Media responseMedia = mediaItem;
            if (responseMedia != null) {
                responseData = responseMedia.asGraphQLData(1317271961, "itas-android");
                hasResponseData = 1;
            }
            BaseSession exposureSession = CommonUtils.getBaseSession(sessionLazy);
            // Exposure logging needs both stats, already filtered by their thresholds, plus media
            // whose responseData has field 5 false and field 4 absent. Uncached media passes this
            // media test.
            if ((hasResponseData == 0 || !GraphUtils.getBoolean(responseData, 5) && !GraphUtils.hasValue(responseData, 4))
                    && primaryStatValue != null && secondaryStatValue != null) {
                long primaryLong = primaryStatValue.intValue();
                ConfigReader config = ConfigProvider.getConfig(exposureSession, false);
                ConfigOptions options = ConfigOptions.DEFAULT;
                if (primaryLong >= ConfigUtils.getLongConfig(options, config, 36612465894826128L)
                        && secondaryStatValue.intValue() >= ConfigUtils.getLongConfig(options, ConfigProvider.getConfig(exposureSession, false), 36612465894760591L)) {
                    BaseSession loggingSession = CommonUtils.getBaseSession(sessionLazy);
                    String mediaTrackingToken = TrackingTokens.getTrackingToken(CommonUtils.getUserSession(sessionLazy), mediaId);
                    String parameter = UiHelpers.getStringConfig(LoggingUtils.getConfigReader(sessionLazy), 36893940871661324L);
                    // An empty config parameter skips the exposure event, but experimentLimit is
                    // still read below.
                    if (parameter.length() != 0) {
                        ExposureEvent exposureEvent = CommonUtils.wrapExposureEvent(
                                AnalyticsLogger.forSession(loggingSession).createEvent("qrt_exposure_logging"), 671);
                        if (CommonUtils.isLoggerSampled(exposureEvent)) {
                            exposureEvent.addString("parameter", parameter);
                            exposureEvent.addString("universe", "");
                            // The media tracking token is added only when it is non-empty.
                            if (mediaTrackingToken != null && mediaTrackingToken.length() != 0) {
                                exposureEvent.addString(trackingTokenKey, mediaTrackingToken);
                            }
                            exposureEvent.log();
                        }
                    }
                    experimentLimit = CoreUtils.getInt(LoggingUtils.getConfigReader(sessionLazy), 36612465894891665L);
                }
            }
            traceEndId = 1763702462;
        }
        TraceEvents.end(traceEndId, traceToken);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int traceToken = TraceEvents.begin(-1108999864);
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        View view = inflater.inflate(R.layout.on_feed_container_view, group, false);
        TraceEvents.end(-1938677567, traceToken);
        return view;
    }

    /**
     * Releases the message sender and, when a thread request is pending, clears the landing
     * handler before the superclass tears down.
     */
    @Override
    public final void onDestroy() {
        int traceToken = TraceEvents.begin(299067619);
        ((MessageSender) messageSenderLazy.getValue()).release();
        if (pendingThreadRequest != null) {
            ((ThreadLandingHandler) landingHandlerLazy.getValue()).clear();
        }
        super.onDestroy();
        TraceEvents.end(1362654663, traceToken);
    }

    /**
     * Undoes everything tied to the view: header state, queued thread work owned by this fragment,
     * pending send requests, sent keys and the voice controller. View references are then dropped
     * before super.onDestroyView runs.
     */
    @Override
    public final void onDestroyView() {
        int traceToken = TraceEvents.begin(1719756524);
        ((HeaderBinder) headerBinderLazy.getValue()).reset();
        ThreadCreationQueue queue = threadCreationQueue;
        LazyValue controllerLazy = queue.controllerLazy;
        // Queue cleanup runs only if the controller was created.
        if (controllerLazy.isInitialized()) {
            ThreadCreationController controller = (ThreadCreationController) controllerLazy.getValue();
            Object owner = queue.owner;
            RequestQueue requestQueue = controller.queue;
            // Entries owned by this fragment's token are removed. If the controller was serving
            // this fragment, ownership and callback pass to the last remaining entry, or to an
            // empty callback and a null owner when the queue is empty.
            boolean removed = QueueUtils.removeMatching(requestQueue, OwnerMatchers.forOwner(owner, 151));
            if (controller.owner == owner) {
                QueueEntry lastEntry = (QueueEntry) requestQueue.peekLast();
                Function1 callback;
                if (lastEntry == null || (callback = (Function1) lastEntry.callback) == null) {
                    callback = new EmptyCallback(10);
                }
                controller.callback = callback;
                controller.owner = lastEntry != null ? lastEntry.owner : null;
            }
            // The cancel callback receives VIEW_DESTROYED only when something was actually
            // removed.
            if (removed) {
                queue.cancelCallback.invoke(CancelReason.VIEW_DESTROYED);
            }
        }
        // A loading state still in progress is reported as finished through the loading callback
        // before the flag is reset.
        if (queue.isLoading) {
            CallbackUtils.invokeWith(false, queue.loadingCallback);
        }
        queue.isLoading = false;
        // Each pending thread request is cancelled with its map key before the map is cleared.
        java.util.Map pendingRequests = ((MessageSender) messageSenderLazy.getValue()).pendingRequests;
        Iterator iterator = CoreUtils.entryIterator(pendingRequests);
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CoreUtils.nextEntry(iterator);
            String requestKey = CommonUtils.getKeyString(entry);
            ((PendingThreadRequest) entry.getValue()).request.cancel(requestKey);
        }
        pendingRequests.clear();
        // Clearing the keys lets a recreated view send the same icebreaker again.
        sentMessageKeys.clear();
        VoiceComposerHolder voiceHolder = voiceController;
        if (voiceHolder != null) {
            VoiceMessagingController voice = voiceHolder.voiceController;
            releaseVoice: {
                if (voice != null) {
                    // Release is skipped only when the recorder was never created and voice is
                    // enabled. Enabled needs both config flags and is cached on the first check.
                    // In every other case, release runs on a background executor.
                    if (!voice.recorderLazy.isInitialized()) {
                        Boolean cachedEnabled = voice.cachedEnabled;
                        boolean enabled;
                        if (cachedEnabled != null) {
                            enabled = cachedEnabled;
                        } else {
                            ConfigReader config = voice.config.config;
                            ConfigOptions options = ConfigOptions.DEFAULT;
                            if (CommonUtils.getBooleanConfig(options, config, 36330222120036765L)) {
                                boolean secondaryEnabled = CommonUtils.getBooleanConfig(options, config, 36330222122002865L);
                                enabled = true;
                                if (!secondaryEnabled) {
                                    enabled = false;
                                }
                            } else {
                                enabled = false;
                            }
                            voice.cachedEnabled = enabled;
                        }
                        if (enabled) {
                            break releaseVoice;
                        }
                    }
                    TaskExecutor executor = TaskExecutors.background();
                    VoiceReleaseRunnable releaseRunnable = new VoiceReleaseRunnable(voice);
                    executor.execute(new NamedTask(releaseRunnable, 540850520, 1, false));
                }
            }
            voiceHolder.voiceController = null;
        }
        // The fragment outlives its view, so these references are nulled to drop the old views.
        voiceController = null;
        composerContainer = null;
        rootView = null;
        super.onDestroyView();
        TraceEvents.end(1423037020, traceToken);
    }

    /**
     * Hides the keyboard on pause for eligible destinations unless keepKeyboardOnPause is set.
     * dismissSheet applies the same rule.
     */
    @Override
    public final void onPause() {
        int traceToken = TraceEvents.begin(-847693623);
        super.onPause();
        CtmMessagingData messagingData = adsContentData;
        if (CtdDestinations.isEligible(messagingData != null ? messagingData.getDestinationInfo() : null)
                && !keepKeyboardOnPause) {
            ComposerController controller = composerController;
            if (controller != null) {
                ComposerAutoCompleteTextView editText = controller.messageEditText;
                if (editText != null) {
                    KeyboardUtils.hideKeyboard(editText, false);
                }
            }
        }
        TraceEvents.end(1732780465, traceToken);
    }

    @Override
    public final void onResume() {
        int traceToken = TraceEvents.begin(-2028292013);
        super.onResume();
        // When the config flag is on, the window's soft input mode becomes 48,
        // SOFT_INPUT_ADJUST_NOTHING. A missing activity or window throws, after the trace is
        // ended.
        if (CoreUtils.getBoolean(ConfigAccess.getConfigReader(userSessionLazy), 36319948557136836L)) {
            Activity activity = getHostActivity();
            Window window;
            if (activity == null || (window = activity.getWindow()) == null) {
                IllegalStateException exception = ViewUtils.newIllegalStateException();
                TraceEvents.end(1853029098, traceToken);
                throw exception;
            }
            window.setSoftInputMode(48);
        }
        TraceEvents.end(363641417, traceToken);
    }

    /**
     * Binds the inflated sheet, but only when messaging data, ad info and the messaging logger all
     * exist; otherwise the view stays as inflated. The order is: render logging, impression and
     * viewpoint, automated-response mutation, header, disclosure, admin text, welcome message,
     * icebreakers, product footer, privacy text, composer, thread prefetch and peek handling.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        GraphQLData mediaOwnerData = null;
        super.onViewCreated(view, bundle);
        GraphModel adModel = adsInfoData;
        OnFeedMessagingLogger logger = messagingLogger;
        GraphModel messagingModel;
        if ((messagingModel = adsContentData) != null && adModel != null && logger != null) {
            // The keyboard is hidden before binding. Only the composer prefill step later shows it
            // again.
            KeyboardUtils.hideKeyboard(view, false);
            AdLoggingContext adLogging = loggingContext;
            String prefill = prefillText;
            // has_prefilled_icebreaker is true only for a prefill that is non-null and not blank.
            boolean prefillBlank;
            if (prefill != null) {
                boolean blank = StringChecks.isBlank(prefill);
                prefillBlank = false;
                if (blank) {
                    prefillBlank = true;
                }
            } else {
                prefillBlank = true;
            }
            boolean hasPrefill = !prefillBlank;
            OnFeedMessagingLogger renderLogger = (OnFeedMessagingLogger) adLogging.loggerProvider.invoke();
            if (renderLogger != null) {
                String renderAdId = AdLoggingContext.getAdId(adLogging);
                long renderPageId = LongUtils.invokeLong(adLogging.pageIdProvider);
                String renderDestination = AdLoggingContext.getDestination(adLogging);
                LoggingEvent renderEvent = renderLogger.analyticsLogger.createEvent("on_feed_messages_render");
                if (renderEvent.isSampled()) {
                    LoggingUtils.addAdFields(renderEvent, renderLogger, renderAdId, renderPageId);
                    renderEvent.addString("message_destination", renderDestination);
                    renderEvent.addBoolean("has_prefilled_icebreaker", hasPrefill);
                    renderEvent.addEnum(renderLogger.entryPoint, "entry_point");
                    renderEvent.log();
                }
            }
            // Only the CTD flow gets a click listener on the whole sheet view.
            if (isCtdAdFlow) {
                FragmentClickListener.attach(view, this, 59);
            }
            Media impressionMedia = mediaItem;
            // The bottom-sheet impression is logged only when the media was cached in onCreate.
            if (impressionMedia != null) {
                AdTrackingModel trackingModel = AdTrackingModels.fromMedia(impressionMedia);
                AdEventLogger eventLogger = AdEventLogger.INSTANCE;
                UserSession impressionSession = CommonUtils.getUserSession(userSessionLazy);
                eventLogger.logEvent(trackingModel, AdEventType.BOTTOM_SHEET_IMPRESSION, impressionSession);
            }
            ViewpointHolder sheetViewpoint = viewpointHolder;
            if (sheetViewpoint != null) {
                GraphUtils.bindViewpoint(view, sheetViewpoint.viewpointManager, this);
            }
            LazyValue sessionLazy = userSessionLazy;
            UserSession session = CommonUtils.getUserSession(sessionLazy);
            // The automated-responses mutation is sent only for eligible destinations whose media
            // is still cached and whose owner resolves to a model with an id.
            if (session != null) {
                CtmMessagingData eligibilityData = adsContentData;
                if (CtdDestinations.isEligible(eligibilityData != null ? eligibilityData.getDestinationInfo() : null)) {
                    Media autoResponseMedia = MediaCache.getInstance(session).getMedia(mediaId);
                    GraphModel autoResponseAd = adsInfoData;
                    OnFeedMessagingLogger autoResponseLogger = messagingLogger;
                    if (autoResponseMedia != null && autoResponseAd != null && autoResponseLogger != null) {
                        GraphModel ownerModel = (GraphModel) ModelResolver.resolve(session, MediaUsers.ownerOf(autoResponseMedia),
                                AutomatedResponseUserModel.INSTANCE);
                        if (ownerModel != null && GraphTree.getId(ownerModel) != null) {
                            String mutationAdId = adId;
                            if (mutationAdId == null) {
                                mutationAdId = "-1";
                            }
                            // The page id comes from a required child of the ad tree and falls
                            // back to -1 when it is missing or not numeric. The ad id falls back
                            // to "-1".
                            String mutationPageIdText = CommonUtils.getRequiredTree(autoResponseAd.tree, 241274926, 0).getString(-995752982);
                            Number mutationPageIdNumber;
                            long mutationPageId;
                            if (mutationPageIdText != null && (mutationPageIdNumber = NumberParsing.toLongOrNull(mutationPageIdText, 10)) != null) {
                                mutationPageId = mutationPageIdNumber.longValue();
                            } else {
                                mutationPageId = -1L;
                            }
                            // A new client mutation id is made each time the view is created. The
                            // sent event is logged before the request executes.
                            String mutationId = ViewUtils.newMutationId();
                            LoggingEvent mutationEvent = autoResponseLogger.analyticsLogger.createEvent("ctd_automated_responses_gql_mutation_sent");
                            if (mutationEvent.isSampled()) {
                                LoggingUtils.addAdFields(mutationEvent, autoResponseLogger, mutationAdId, mutationPageId);
                                mutationEvent.log();
                            }
                            String loggerToken = autoResponseLogger.trackingToken;
                            CallInput callInput = ViewUtils.newCallInput(GraphQlCallInput.A02, mutationAdId, "ad_id");
                            CallInput.put(callInput, loggerToken, LoggingKeys.adTrackingKey());
                            CallInput.put(callInput, mutationId, "client_mutation_id");
                            ParamsBuilder paramsBuilder = CommonUtils.newParamsBuilder();
                            ViewUtils.putInput(callInput, paramsBuilder.params, "input");
                            Class<CtdAutomatedResponsesMutationResult> resultClass = CtdAutomatedResponsesMutationResult.class;
                            MutationParser parser = MutationParser.INSTANCE;
                            MutationRequest request = new MutationRequest(paramsBuilder, resultClass,
                                    "CTDAutomatedResponsesStateV2Mutation", "ig4a-instagram-schema", parser, true);
                            GraphQlService service = GraphQlService.FACTORY.forSession(session);
                            OnFeedMessagingLogger callbackLogger;
                            String callbackAdId;
                            long callbackPageId;
                            MutationErrorCallback errorCallback = new MutationErrorCallback(callbackLogger = autoResponseLogger,
                                    callbackAdId = mutationAdId, 1, callbackPageId = mutationPageId);
                            // The success and error callbacks get the same logger, ad id and page
                            // id as the sent event. They run on the direct executor.
                            service.execute(new MutationSuccessCallback(callbackLogger, callbackAdId, 1, callbackPageId),
                                    errorCallback, request, DirectExecutor.INSTANCE);
                        }
                    }
                }
            }
            LazyValue headerLazy = headerBinderLazy;
            HeaderBinder captionBinder = (HeaderBinder) headerLazy.getValue();
            // Caption entry points also show a fixed caption header and its divider, in addition
            // to the header bound below.
            if (EntryPoints.isCaptionEntryPoint(FunctionUtils.invokeString(captionBinder.entryPointProvider))) {
                TextView captionHeader = ViewUtils.requireTextView(view, R.id.caption_card_header_view);
                captionHeader.setText(2131957685);
                captionHeader.setTextColor(ThemeColors.getPrimaryTextColor(captionBinder.fragment.requireContext()));
                ViewProxies.setVisibility(captionHeader, 0, -57022929);
                ViewProxies.setVisibility(view.requireViewById(R.id.caption_card_header_divider), 0, 483317992);
            }
            HeaderBinder headerBinder = (HeaderBinder) headerLazy.getValue();
            Function0 entryPointProvider = headerBinder.entryPointProvider;
            headerBound: {
                TextView subtitleView;
                Object responsiveSubtitle;
                // Three header layouts: product detail pages inflate the PDP stub, caption entry
                // points with header type 1 inflate a thread context header, and everything else
                // uses the default title and subtitle views.
                if (Checks.areEqual(entryPointProvider.invoke(), "ctd_product_detail_page")) {
                    ViewStub pdpStub = ViewLookup.findViewStub(view, R.id.on_feed_pdp_header_stub);
                    // A missing stub ends header binding with nothing shown.
                    if (pdpStub == null) {
                        break headerBound;
                    }
                    // Inflating replaces the stub in the hierarchy, so a second lookup finds
                    // nothing.
                    View pdpHeader = pdpStub.inflate();
                    ClickHelper.setOnClickListener(headerBinder.titleClickListener, pdpHeader);
                    IgImageView pdpAvatar = ViewLookup.requireImageView(pdpHeader, R.id.on_feed_pdp_header_avatar_view);
                    ImageUrl pdpImageUrl = (ImageUrl) headerBinder.imageUrlProvider.invoke();
                    if (pdpImageUrl != null) {
                        AnalyticsModule headerModule = headerBinder.analyticsModule;
                        ImageLoadSource loadSource = ImageLoadSource.UNIDENTIFIED;
                        pdpAvatar.setUrl(new ImageUrlRequest(null, null, headerModule, null, pdpImageUrl, loadSource, null, 1, false, false, false));
                    }
                    TextView pdpTitle = ViewUtils.requireTextView(pdpHeader, R.id.on_feed_pdp_header_title_view);
                    String pdpName = FunctionUtils.invokeString(headerBinder.nameProvider);
                    String pdpTitleText = pdpName == null ? "" : pdpName;
                    // The verified badge is appended after the page name in the title.
                    boolean verified = BoolUtils.invokeBoolean(headerBinder.verifiedProvider);
                    SpannableStringBuilder pdpTitleBuilder = CommonUtils.newSpannableBuilder(pdpTitleText);
                    if (verified) {
                        VerifiedBadges.append(ViewUtils.getContext(pdpTitle), pdpTitleBuilder, true);
                    }
                    pdpTitle.setText(pdpTitleBuilder);
                    Function0 responsiveProvider = headerBinder.responsiveTextProvider;
                    if (BoolUtils.invokeBoolean(responsiveProvider)) {
                        ResponsiveText.INSTANCE.apply(pdpTitle, ResponsiveTextStyle.BOTTOM_SHEET_TITLE);
                    }
                    String pdpSubtitle = HeaderBinder.getSubtitle(headerBinder);
                    // Without a subtitle, the PDP header shows no subtitle and no responsive
                    // subtitle styling.
                    if (pdpSubtitle == null) {
                        break headerBound;
                    }
                    subtitleView = ViewUtils.requireTextView(pdpHeader, R.id.on_feed_pdp_header_subtitle_view);
                    subtitleView.setText(pdpSubtitle);
                    ViewProxies.setVisibility(subtitleView, 0, -1525665751);
                    responsiveSubtitle = responsiveProvider.invoke();
                } else {
                    boolean captionEntryPoint = EntryPoints.isCaptionEntryPoint(FunctionUtils.invokeString(entryPointProvider));
                    int hasOwnerData = 0;
                    IgTextView noTransitionView = null;
                    // Header type 1 under a caption entry point binds the thread context header.
                    // Other types fall through to the default header.
                    if (captionEntryPoint && ViewLookup.invokeAsInt(headerBinder.headerTypeProvider) == 1) {
                        UserSession headerSession = headerBinder.userSession;
                        AnalyticsModule headerModule = headerBinder.analyticsModule;
                        FragmentCallbackHolder headerCallback = ConfigUtils.newFragmentCallback(headerBinder.fragment, 57);
                        ThreadContextHeader contextHeader = new ThreadContextHeader();
                        contextHeader.userSession = headerSession;
                        contextHeader.analyticsModule = headerModule;
                        contextHeader.callback = headerCallback;
                        Media headerMedia = (Media) headerBinder.mediaProvider.invoke();
                        if (headerMedia != null) {
                            mediaOwnerData = headerMedia.asGraphQLData(-838669267, "ig4a-instagram-schema");
                            hasOwnerData = 1;
                        }
                        String headerName = FunctionUtils.invokeString(headerBinder.nameProvider);
                        ImageUrl headerImageUrl = (ImageUrl) headerBinder.imageUrlProvider.invoke();
                        // A missing context stub skips the context header, and header binding
                        // still ends.
                        ViewStub contextStub = ViewLookup.findViewStub(view, R.id.thread_context_header_stub);
                        if (contextStub != null) {
                            View contextView = contextStub.inflate();
                            int paddingLeft = contextView.getPaddingLeft();
                            int paddingRight = contextView.getPaddingRight();
                            int paddingBottom = contextView.getPaddingBottom();
                            boolean notVerified = false;
                            // Top padding is removed, while left, right and bottom padding are
                            // kept.
                            contextView.setPadding(paddingLeft, 0, paddingRight, paddingBottom);
                            GraphModel ownerModel;
                            if (hasOwnerData != 0) {
                                UserReference ownerReference = GraphUtils.toUserReference(mediaOwnerData);
                                ownerModel = (GraphModel) ModelResolver.resolve(contextHeader.userSession, ownerReference, ThreadUserModel.INSTANCE);
                            } else {
                                ownerModel = null;
                            }
                            GradientSpinnerAvatarView avatarView = (GradientSpinnerAvatarView) contextView.findViewById(R.id.user_avatar);
                            if (headerImageUrl != null && avatarView != null) {
                                avatarView.setAvatarUrl(headerImageUrl, contextHeader.analyticsModule);
                                avatarView.hideGradient();
                                avatarView.badgeView.setVisibility(8);
                            }
                            TextView nameView = CommonUtils.findTextView(contextView, R.id.other_user_full_name_or_username);
                            if (nameView != null) {
                                String nameText = headerName == null ? "" : headerName;
                                // The badge shows only when the owner resolves and its verified
                                // field is true. An unresolved owner gets no badge.
                                boolean ownerVerified = ownerModel != null ? TreeUtils.getBooleanField(ownerModel.tree, 1565553213, true) : notVerified;
                                SpannableStringBuilder nameBuilder = CommonUtils.newSpannableBuilder(nameText);
                                if (ownerVerified) {
                                    VerifiedBadges.append(ViewUtils.getContext(nameView), nameBuilder, true);
                                }
                                nameView.setText(nameBuilder);
                            }
                            // Network attribution, the CTA tray and the null-state shortcuts are
                            // hidden, leaving avatar and name.
                            View networkAttribution = contextView.findViewById(R.id.network_attribution);
                            if (networkAttribution != null) {
                                ViewProxies.hide(networkAttribution, -90469585);
                            }
                            View ctaTray = contextView.findViewById(R.id.context_line_cta_button_tray);
                            if (ctaTray != null) {
                                ViewProxies.hide(ctaTray, 689292359);
                            }
                            View shortcutContainer = contextView.findViewById(R.id.null_state_shortcut_container);
                            if (shortcutContainer != null) {
                                ViewProxies.hide(shortcutContainer, -1678637986);
                            }
                            String ownerId;
                            // The owner id comes from the resolved model, else from the media's
                            // owner data. With neither, no thread is fetched.
                            if (ownerModel == null || (ownerId = GraphTree.getId(ownerModel)) == null) {
                                if (hasOwnerData == 0) {
                                    break headerBound;
                                }
                                ownerId = IdUtils.getId(ViewUtils.getOwner(mediaOwnerData));
                            }
                            UserSession loaderSession = contextHeader.userSession;
                            List userIds = Collections.singletonList(ownerId);
                            ThreadFetchReason fetchReason = ThreadFetchReason.CONTEXT_HEADER;
                            ThreadHeaderCallback headerResultCallback = new ThreadHeaderCallback(contextView, contextHeader);
                            String requestId = CoreUtils.newRequestId();
                            String loaderSource = LoaderStrings.get(408);
                            ThreadLoaderService loaderService = (ThreadLoaderService) CoreUtils.getOrCreateService(loaderSession,
                                    ThreadLoaderService.class, new ThreadLoaderFactory(loaderSession, 13));
                            // A thread request for the single owner id is built and fetched on the
                            // "rest" path, and ThreadHeaderCallback receives the result for this
                            // context view.
                            ThreadRequest threadRequest = loaderService.createRequest(loaderSession, fetchReason, null, null, null,
                                    loaderSource, "DirectThreadLoader", requestId, "rest", null, null, null, true);
                            ApiTask fetchTask = DirectThreadApi.createThreadFetchTask(loaderSession, threadRequest, null, null,
                                    requestId, userIds);
                            ThreadFetchCallback fetchCallback = new ThreadFetchCallback(loaderSession);
                            fetchCallback.cursor = null;
                            fetchCallback.userIds = userIds;
                            fetchCallback.service = loaderService;
                            fetchCallback.request = threadRequest;
                            ThreadFetchResultHandler resultHandler = new ThreadFetchResultHandler(0);
                            resultHandler.callback = headerResultCallback;
                            resultHandler.service = loaderService;
                            resultHandler.request = threadRequest;
                            resultHandler.notifyOnComplete = true;
                            fetchCallback.handler = resultHandler;
                            fetchTask.setCallback(fetchCallback);
                            TaskScheduler.schedule(fetchTask);
                        }
                        break headerBound;
                    }
                    // Default header: the title and subtitle views from the base layout.
                    TextView titleView = ViewUtils.requireTextView(view, R.id.on_feed_header_title_view);
                    IgTextView headerSubtitle = ConfigAccess.requireIgTextView(view, R.id.on_feed_header_subtitle_view);
                    subtitleView = headerSubtitle;
                    ViewProxies.setVisibility(titleView, 0, 1633553167);
                    // The title is a formatted string resource filled with the page name.
                    CharSequence title = UiHelpers.formatString(headerBinder.fragment, headerBinder.nameProvider.invoke(), 2131967186);
                    // The badge needs a verified page, taken from the provider or else from the
                    // media owner's verified field, and also a non-zero animateSubtitleProvider.
                    // If either is missing, the title stays plain.
                    badgeChecked: {
                        if (!BoolUtils.invokeBoolean(headerBinder.verifiedProvider)) {
                            Media headerMedia = (Media) headerBinder.mediaProvider.invoke();
                            if (headerMedia == null) {
                                break badgeChecked;
                            }
                            UserReference ownerReference = MediaUsers.ownerOf(headerMedia);
                            GraphModel ownerModel = (GraphModel) ModelResolver.resolve(headerBinder.userSession, ownerReference,
                                    VerifiedUserModel.INSTANCE);
                            if (ownerModel == null || !TreeUtils.getBooleanField(ownerModel.tree, 1565553213, true)) {
                                break badgeChecked;
                            }
                        }
                        if (ViewLookup.invokeAsInt(headerBinder.animateSubtitleProvider) != 0) {
                            SpannableStringBuilder titleBuilder = CommonUtils.newSpannableBuilder(title);
                            title = titleBuilder;
                            VerifiedBadges.append(ViewUtils.getContext(titleView), titleBuilder, true);
                        }
                    }
                    titleView.setText(title);
                    ClickHelper.setOnClickListener(headerBinder.titleClickListener, titleView);
                    Function0 responsiveProvider = headerBinder.responsiveTextProvider;
                    if (BoolUtils.invokeBoolean(responsiveProvider)) {
                        ResponsiveText.INSTANCE.apply(titleView, ResponsiveTextStyle.BOTTOM_SHEET_TITLE);
                    }
                    String subtitle = HeaderBinder.getSubtitle(headerBinder);
                    if (subtitle == null) {
                        break headerBound;
                    }
                    // The subtitle view and its optional transition view are stored on the binder
                    // for the delayed subtitle animation scheduled below.
                    headerBinder.subtitleView = headerSubtitle;
                    View transitionView = view.findViewById(R.id.on_feed_header_subtitle_transition_view);
                    headerBinder.subtitleTransitionView = transitionView instanceof IgTextView ? (IgTextView) transitionView : noTransitionView;
                    ViewProxies.setVisibility(subtitleView, 0, -1343999574);
                    subtitleView.setText(subtitle);
                    ClickHelper.setOnClickListener(headerBinder.subtitleClickListener, subtitleView);
                    responsiveSubtitle = responsiveProvider.invoke();
                }
                // Responsive subtitle styling applies to whichever header path set subtitleView.
                if (CoreUtils.isTrue(responsiveSubtitle)) {
                    ResponsiveText.INSTANCE.apply(subtitleView, ResponsiveTextStyle.BOTTOM_SHEET_RESPONSIVE_TEXT);
                }
            }
            HeaderBinder subtitleBinder = (HeaderBinder) headerLazy.getValue();
            // Reset runs before a new subtitle animation is posted 3000 ms later, which happens
            // only when animateSubtitleProvider is non-zero.
            subtitleBinder.reset();
            if (ViewLookup.invokeAsInt(subtitleBinder.animateSubtitleProvider) != 0) {
                subtitleBinder.subtitleAnimated = false;
                subtitleBinder.handler.postDelayed(subtitleBinder.subtitleRunnable, 3000L);
            }
            GraphModel adModelForDisclosure = adsInfoData;
            GraphModel disclosureModel;
            if (adModelForDisclosure != null) {
                GraphTree disclosureTree = CommonUtils.getRequiredTree(adModelForDisclosure.tree, 1886133656, 0);
                TreeTypeInfo disclosureType = CoreUtils.newTypeInfo("ig4a-instagram-schema", -796529951);
                disclosureModel = new CtmDisclosureData(disclosureType, disclosureTree);
            } else {
                disclosureModel = null;
            }
            TextView disclosureView = ViewUtils.requireTextView(view, R.id.on_feed_advertiser_disclosure_view);
            // The disclosure view is shown only for a non-empty disclosure text. Otherwise it
            // keeps its inflated visibility.
            if (disclosureModel != null) {
                GraphTree disclosureTree = disclosureModel.tree;
                Class disclosureClass = disclosureModel.getClass();
                Object cachedDisclosure = disclosureTree.getCached(-1212111389, disclosureClass);
                CtmDisclosureTextData disclosureTextData = null;
                if (cachedDisclosure != null) {
                    if (cachedDisclosure == CacheSentinel.NULL_VALUE) {
                        cachedDisclosure = null;
                    }
                } else {
                    GraphTree textTree = disclosureTree.getTree(-1212111389);
                    if (textTree != null) {
                        disclosureTextData = new CtmDisclosureTextData(null, textTree);
                    }
                    cachedDisclosure = disclosureTextData;
                    disclosureTree.putCached(disclosureClass, disclosureTextData, -1212111389);
                }
                GraphModel disclosureTextModel = (GraphModel) cachedDisclosure;
                if (disclosureTextModel != null) {
                    String disclosureText = disclosureTextModel.tree.getString(-599624620);
                    if (disclosureText != null && disclosureText.length() != 0) {
                        disclosureView.setText(disclosureText);
                        ViewProxies.setVisibility(disclosureView, 0, -1702264573);
                    }
                }
            }
            GraphModel messagingModelForIcebreakers = adsContentData;
            if (messagingModelForIcebreakers != null) {
                GraphTree adminTree = CommonUtils.getRequiredTree(messagingModelForIcebreakers.tree, 410460572, 0);
                TreeDefaults promptDefaults = TreeDefaults.INSTANCE;
                // Creates the icebreaker binder now, ahead of its use further down.
                icebreakerBinderLazy.getValue();
                GraphTree promptTree = CommonUtils.getRequiredTree(adminTree, 167568173, 0);
                TreeTypeInfo promptType = CommonUtils.newTypeInfoWithDefault("ig4a-instagram-schema", promptDefaults, -1060791189);
                CtmIcebreakerPromptData promptData = new CtmIcebreakerPromptData(promptType, promptTree);
                String adminPrefill = prefillText;
                AbstractCollection prompts = promptData.getIcebreakers();
                Number prefillIndex;
                // prefillIndex is the position of the first icebreaker whose text equals the
                // prefill. It is -1 when none matches and null when there is no list.
                if (prompts != null) {
                    Iterator iterator = prompts.iterator();
                    int index = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            if (!Checks.areEqual(ViewUtils.nextTree(iterator).getString(954925063), adminPrefill)) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        prefillIndex = index;
                        break;
                    }
                } else {
                    prefillIndex = null;
                }
                AbstractCollection promptList;
                // The admin text is skipped only when the prefill is the single icebreaker:
                // prompts ["Hours?"] with prefill "Hours?" give index 0 and size 1. In any other
                // case the admin text is shown if present.
                if (adminPrefill == null || prefillIndex == null || prefillIndex.intValue() != 0
                        || (promptList = promptData.getIcebreakers()) == null || promptList.size() != 1) {
                    TextView adminTextView = ViewUtils.requireTextView(view, R.id.icebreaker_admin_text_view);
                    String adminText = adminTree.getString(1592690889);
                    if (adminText != null) {
                        adminTextView.setText(adminText);
                        ViewProxies.setVisibility(adminTextView, 0, -1845440331);
                    }
                }
            }
            BaseSession sessionScope = CommonUtils.getBaseSession(sessionLazy);
            AnalyticsModule module = getAnalyticsModule();
            // 1 when the feature check passes for this module, else 0. It is passed to image
            // requests, the welcome spacing span and the peek touch setup.
            int profileFlag = CoreUtils.isFeatureEnabledForModule(sessionScope, module) ? 1 : 0;
            CtmAdData welcomeAdData = adsInfoData;
            ImageUrl profilePicUrl = pageProfilePicUrl;
            GraphModel messagingModelForWelcome = adsContentData;
            GraphModel welcomeModel;
            if (messagingModelForWelcome != null) {
                GraphTree welcomeTree = CommonUtils.getRequiredTree(messagingModelForWelcome.tree, 461908564, 0);
                TreeTypeInfo welcomeType = CoreUtils.newTypeInfo("ig4a-instagram-schema", -457032303);
                welcomeModel = new CtmWelcomeMessageData(welcomeType, welcomeTree);
            } else {
                welcomeModel = null;
            }
            String handle = pageHandle;
            String welcomeAdId = adId;
            FragmentClickListener welcomeClick = new FragmentClickListener(this, 61);
            FragmentClickListener avatarClick = new FragmentClickListener(this, 60);
            FragmentClickListener ctaClick = new FragmentClickListener(this, 62);
            View welcomeContainer = view.findViewById(R.id.welcome_message_animated_container);
            View mediaContainer = view.findViewById(R.id.welcome_message_media_container);
            Context welcomeContext = welcomeContainer.getContext();
            TextView welcomeTextView = ViewUtils.requireTextView(view, R.id.on_feed_welcome_message_text_animated_view);
            IgImageView avatarView = ViewLookup.requireImageView(view, R.id.on_feed_profile_image_igd_recreation_view);
            TextView ctaView = ViewUtils.requireTextView(view, R.id.on_feed_welcome_message_cta_text_view);
            TextView translationView = ViewUtils.requireTextView(view, R.id.on_feed_welcome_message_translation_attribution);
            ViewpointHolder welcomeViewpoint = viewpointHolder;
            Object welcomeMedia;
            // Same cached-child pattern as the stats: NULL_VALUE reads as no welcome media, and a
            // first read wraps and stores the child.
            if (welcomeModel != null) {
                GraphTree welcomeTree = welcomeModel.tree;
                Class welcomeClass = welcomeModel.getClass();
                welcomeMedia = welcomeTree.getCached(1049635038, welcomeClass);
                CtmWelcomeMediaData welcomeMediaData = null;
                if (welcomeMedia != null) {
                    if (welcomeMedia == CacheSentinel.NULL_VALUE) {
                        welcomeMedia = null;
                    }
                } else {
                    GraphTree mediaTree = welcomeTree.getTree(1049635038);
                    if (mediaTree != null) {
                        welcomeMediaData = new CtmWelcomeMediaData(null, mediaTree);
                    }
                    welcomeMedia = welcomeMediaData;
                    welcomeTree.putCached(welcomeClass, welcomeMediaData, 1049635038);
                }
            } else {
                welcomeMedia = null;
            }
            SpannableString welcomeText;
            welcomeBound: {
                // Welcome binding needs ad data, a profile picture, welcome data, a viewpoint
                // holder and a page handle. Without any of them, welcomeText stays null and the
                // section is not made visible.
                if (welcomeAdData != null && profilePicUrl != null && welcomeModel != null && welcomeViewpoint != null
                        && handle != null) {
                    GraphTree welcomeTree = welcomeModel.tree;
                    GraphTree greetingRoot = CommonUtils.getRequiredTree(welcomeTree, 3940006, 0);
                    GraphTree greetingTree = ViewLookup.getRequiredTree(greetingRoot, -189062552);
                    String greeting = greetingTree.getString(1153048951);
                    textBuilt: {
                        useGreeting: {
                            // A non-empty greeting with translation mode 0 is shown as it is. Mode
                            // 1 shows the original and the translation together when both exist.
                            // Other modes, and mode 1 without both texts, use the fallback text.
                            // An empty fallback leaves the whole section unbound.
                            if (greeting != null && greeting.length() != 0) {
                                long translationMode = CoreUtils.getLong(ConfigProvider.getConfig(sessionScope, false), 36604807968004133L);
                                if (translationMode == 0L) {
                                    break useGreeting;
                                }
                                if (translationMode == 1L) {
                                    GraphTree translatedTree = ViewLookup.getRequiredTree(
                                            CommonUtils.getRequiredTree(greetingTree, 2062594955, 0), 1974469451);
                                    String original = translatedTree.getString(1153048951);
                                    String translated = translatedTree.getString(-867601146);
                                    if (original != null && translated != null) {
                                        // For "Hi" and "Hola" the text is "Hi\n\nHola", so
                                        // originalEnd is 2, translatedStart is 4 and translatedEnd
                                        // is 8. The colour span covers both newlines and the
                                        // translation, and the spacing span covers only the second
                                        // newline at index 3.
                                        String combined = Strings.concat3(original, "\n\n", translated);
                                        welcomeText = new SpannableString(combined);
                                        int originalEnd = original.length();
                                        int translatedStart = originalEnd + 2;
                                        int translatedEnd = translatedStart + translated.length();
                                        int defaultColor = welcomeContext.getColor(ThemeColors.getSecondaryTextColorRes(welcomeContext));
                                        int backgroundColor = ViewLookup.getBackgroundColor(welcomeContext);
                                        // The translation colour is the background colour at alpha
                                        // 204 of 255. When the background is opaque black
                                        // (-16777216), the theme's secondary text colour is used
                                        // instead.
                                        int spanColor = backgroundColor != -16777216 ? ColorUtils.withAlpha(backgroundColor, 204) : defaultColor;
                                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
                                        // inserted at either edge is not covered by the span.
                                        welcomeText.setSpan(new ForegroundColorSpan(spanColor), originalEnd, translatedEnd, 33);
                                        ParagraphSpacingSpan spacingSpan = new ParagraphSpacingSpan();
                                        spacingSpan.spacing = 6.0F;
                                        spacingSpan.enabled = profileFlag != 0;
                                        welcomeText.setSpan(spacingSpan, originalEnd + 1, translatedStart, 33);
                                        break textBuilt;
                                    }
                                }
                            }
                            GraphTree fallbackTree = ViewLookup.getRequiredTree(
                                    CommonUtils.getRequiredTree(welcomeTree, -81558984, 0), -1398043850);
                            String fallbackText = fallbackTree.getString(-867601146);
                            if (fallbackText == null || fallbackText.length() == 0) {
                                welcomeText = null;
                                break welcomeBound;
                            }
                            greeting = fallbackTree.getString(-867601146);
                        }
                        welcomeText = new SpannableString(greeting);
                    }
                    welcomeTextView.setText(welcomeText);
                    ClickHelper.setOnClickListener(welcomeClick, welcomeTextView);
                    GraphTree displayTree = CommonUtils.getRequiredTree(welcomeTree, 3940006, 0);
                    Number displayType = welcomeTree.getInt(-1762553752);
                    int translatedDisplayType = DisplayTypes.valueOf(BoxedOrdinals.INDEX_12);
                    // The translation attribution appears only for the translated display type,
                    // with both original and translated text present and translation mode 2. Every
                    // other case hides it.
                    if (displayType != null && displayType.intValue() == translatedDisplayType) {
                        GraphTree displayGreeting = ViewLookup.getRequiredTree(displayTree, -189062552);
                        GraphTree displayTranslation = ViewLookup.getRequiredTree(
                                CommonUtils.getRequiredTree(displayGreeting, 2062594955, 0), 1974469451);
                        String displayOriginal = displayGreeting.getString(1153048951);
                        if (displayOriginal != null && displayOriginal.length() != 0) {
                            String displayTranslated = displayTranslation.getString(-867601146);
                            if (displayTranslated != null && displayTranslated.length() != 0
                                    && CoreUtils.getLong(ConfigProvider.getConfig(sessionScope, false), 36604807968004133L) == 2L) {
                                translationView.setText(2131959650);
                                ViewProxies.setVisibility(translationView, 0, -481786799);
                            } else {
                                ViewProxies.hide(translationView, 373867510);
                            }
                        } else {
                            ViewProxies.hide(translationView, 373867510);
                        }
                    } else {
                        ViewProxies.hide(translationView, 373867510);
                    }
                    ctaBound: {
                        boolean urlCtaEnabled;
                        // The CTA shows only when the CTA type is "url" and its config flag is on,
                        // and then a CTA impression is logged. Otherwise the CTA view is hidden.
                        if ("url".equals(welcomeTree.getString(-815886327))) {
                            urlCtaEnabled = CoreUtils.getBoolean(ConfigProvider.getConfig(sessionScope, false), 36330295133301256L);
                            if (urlCtaEnabled && "url".equals(welcomeTree.getString(-815886327))) {
                                ctaView.setText(2131959651);
                                ClickHelper.setOnClickListener(ctaClick, ctaView);
                                ViewProxies.setVisibility(ctaView, 0, -1046493568);
                                String ctaType = welcomeTree.getString(-815886327);
                                OnFeedMessagingLogger ctaLogger = (OnFeedMessagingLogger) adLogging.loggerProvider.invoke();
                                if (ctaLogger != null) {
                                    String ctaAdId = AdLoggingContext.getAdId(adLogging);
                                    long ctaPageId = LongUtils.invokeLong(adLogging.pageIdProvider);
                                    String ctaDestination = AdLoggingContext.getDestination(adLogging);
                                    LoggingEvent ctaEvent = ctaLogger.analyticsLogger.createEvent("ctd_wm_cta_impression");
                                    if (ctaEvent.isSampled()) {
                                        ctaEvent.addLong("page_id", ctaPageId);
                                        ctaEvent.addEnum(CtaSurface.ON_FEED_SHEET, "surface");
                                        AdUtils.addAdFields(ctaEvent, ctaLogger, ctaAdId, ctaDestination);
                                        ctaEvent.addEnum("url".equals(ctaType) ? CtaType.URL : null, "cta_type");
                                        ctaEvent.log();
                                    }
                                }
                                break ctaBound;
                            }
                        } else {
                            urlCtaEnabled = false;
                        }
                        ViewProxies.hide(ctaView, 1316824360);
                        if (urlCtaEnabled) {
                            String unresolvedCta = welcomeTree.getString(-815886327);
                            if (unresolvedCta != null && unresolvedCta.length() != 0) {
                                String ctaLabel = welcomeTree.getString(-815886327);
                                adLogging.logCtaError(CtaErrorReason.LABEL_UNRESOLVED, ctaLabel);
                            }
                        }
                    }
                    // Without welcome media, the avatar starts invisible and the media container
                    // transparent. After 500 ms, a 300 ms animator runs from 0 to 100, and its
                    // listeners reveal both.
                    if (welcomeMedia == null) {
                        ViewProxies.setVisibility(avatarView, 4, -382744441);
                        ViewProxies.setAlpha(mediaContainer, 0.0F, 1859788987);
                        ValueAnimator revealAnimator = ValueAnimator.ofInt(0, 100);
                        revealAnimator.setDuration(300L);
                        revealAnimator.setStartDelay(500L);
                        revealAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        AnimatorHelpers.addVisibilityListener(revealAnimator, avatarView, 34);
                        revealAnimator.addUpdateListener(new MediaRevealUpdateListener(12, avatarView, mediaContainer));
                        revealAnimator.start();
                    }
                    ImageLoadSource avatarSource = ImageLoadSource.UNIDENTIFIED;
                    avatarView.setUrl(new ImageUrlRequest(null, null, module, null, profilePicUrl, avatarSource, null, profileFlag, false, false, false));
                    ClickHelper.setOnClickListener(avatarClick, avatarView);
                    // The welcome viewpoint uses "-1" when there is no ad id, and the text view's
                    // id as its key.
                    String viewpointAdId = welcomeAdId == null ? "-1" : welcomeAdId;
                    OnFeedMessagingLogger viewpointLogger = welcomeViewpoint.logger;
                    WelcomeMessageViewpointAction welcomeAction = new WelcomeMessageViewpointAction();
                    welcomeAction.logger = viewpointLogger;
                    ViewpointDataBuilder welcomeBuilder = ViewpointData.builder(welcomeAdData, viewpointAdId,
                            String.valueOf(welcomeTextView.getId()));
                    welcomeBuilder.addAction(welcomeAction);
                    ViewpointData welcomeViewpointData = new ViewpointData(welcomeBuilder);
                    welcomeViewpoint.viewpointManager.bind(welcomeTextView, welcomeViewpointData);
                    ViewProxies.setVisibility(welcomeContainer, 0, 984916568);
                    ViewProxies.setVisibility(mediaContainer, 0, 597749686);
                    if (useResponsiveText) {
                        ResponsiveText.INSTANCE.apply(welcomeTextView, ResponsiveTextStyle.BOTTOM_SHEET_GREETING_TEXT);
                    }
                } else {
                    welcomeText = null;
                }
            }
            welcomeMessageText = welcomeText;
            IcebreakerBinder icebreakerBinder = (IcebreakerBinder) icebreakerBinderLazy.getValue();
            GraphModel icebreakerModel = adsContentData;
            String icebreakerPrefill = prefillText;
            String icebreakerEntryPoint = directEntryPoint;
            CtmAdData icebreakerAdData = adsInfoData;
            String icebreakerAdId = adId;
            IcebreakerSendHandler sendHandler = new IcebreakerSendHandler(this, 20);
            FragmentConsumer sentCallback = new FragmentConsumer(this, 70);
            IcebreakerClickHandler clickHandler = new IcebreakerClickHandler(this, 39);
            IcebreakerClickHandler prefillHandler = new IcebreakerClickHandler(this, 40);
            FragmentAccessor contextAccessor = FragmentAccessor.create(this, 33);
            FragmentProvider sessionAccessor = new FragmentProvider(this, 30);
            FragmentCallback failureCallback = new FragmentCallback(this, 32);
            // Same cached-child pattern for the icebreaker list, stored as an immutable list of
            // wrapped items.
            if (icebreakerModel != null) {
                GraphTree icebreakerTree = icebreakerModel.tree;
                Class icebreakerClass = icebreakerModel.getClass();
                Object cachedIcebreakers = icebreakerTree.getCached(1513094509, icebreakerClass);
                if (cachedIcebreakers != null) {
                    if (cachedIcebreakers == CacheSentinel.NULL_VALUE) {
                        cachedIcebreakers = null;
                    }
                } else {
                    AbstractCollection icebreakerTrees = icebreakerTree.getTreeList(1513094509);
                    if (icebreakerTrees != null) {
                        AbstractCollection wrappedIcebreakers = CollectionUtils.newArrayList(icebreakerTrees);
                        Iterator iterator = icebreakerTrees.iterator();
                        while (iterator.hasNext()) {
                            GraphTree itemTree = UiHelpers.nextTree(iterator, 0);
                            wrappedIcebreakers.add(new CtmIcebreakerData(null, itemTree));
                        }
                        cachedIcebreakers = ImmutableList.copyOf(wrappedIcebreakers);
                    } else {
                        cachedIcebreakers = null;
                    }
                    icebreakerTree.putCached(icebreakerClass, cachedIcebreakers, 1513094509);
                }
                AbstractCollection icebreakerItems = (AbstractCollection) cachedIcebreakers;
                Number prefillPosition;
                // prefillPosition is the index of the icebreaker equal to the prefill, -1 with no
                // match and null without a list. The pill at that index is skipped when pills are
                // built.
                if (icebreakerItems != null) {
                    Iterator iterator = icebreakerItems.iterator();
                    int position = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            if (!Checks.areEqual(ViewUtils.nextTree(iterator).getString(954925063), icebreakerPrefill)) {
                                position++;
                                continue;
                            }
                        } else {
                            position = -1;
                        }
                        prefillPosition = position;
                        break;
                    }
                } else {
                    prefillPosition = null;
                }
                UserSession icebreakerSession = icebreakerBinder.userSession;
                GraphTree visibleTree = icebreakerTree.getRequiredTree(-483905940);
                List icebreakers = IcebreakerFilter.visibleIcebreakers(new CtmIcebreakersData(visibleTree), icebreakerSession);
                // Pills are built only when at least one icebreaker passes the visibility filter.
                if (!icebreakers.isEmpty()) {
                    // Caption entry points move the pill row from its current parent into the
                    // scrollable container when both exist.
                    if (EntryPoints.isCaptionEntryPoint(icebreakerEntryPoint)) {
                        View pillsView = view.findViewById(R.id.icebreaker_with_pills);
                        if (pillsView != null) {
                            ViewParent pillsParent = pillsView.getParent();
                            if (pillsParent instanceof ViewGroup) {
                                ViewGroup oldParent = (ViewGroup) pillsParent;
                                if (oldParent != null) {
                                    ViewGroup scrollableContainer = (ViewGroup) view.findViewById(R.id.on_feed_scrollable_container_view);
                                    if (scrollableContainer != null) {
                                        oldParent.removeView(pillsView);
                                        scrollableContainer.addView(pillsView);
                                    }
                                }
                            }
                        }
                    }
                    // The click factory combines the send, prefill, click, sent and failure
                    // handlers with the prefill to build each pill's click listener.
                    IcebreakerClickFactory clickFactory = new IcebreakerClickFactory(failureCallback, prefillHandler, sendHandler,
                            icebreakerBinder, clickHandler, sessionAccessor, sentCallback, contextAccessor, icebreakerPrefill, 6);
                    // requireViewById throws IllegalArgumentException if the pill row is missing.
                    LinearLayout pillsLayout = (LinearLayout) view.requireViewById(R.id.icebreaker_with_pills);
                    Context pillsContext = pillsLayout.getContext();
                    // 8388613 is Gravity.END, so the pills align to the end side.
                    pillsLayout.setGravity(8388613);
                    int count = icebreakers.size();
                    for (int index = 0; index < count; index++) {
                        if (prefillPosition == null || index != prefillPosition.intValue()) {
                            UserSession pillSession = icebreakerBinder.userSession;
                            GraphTree pillTree = CommonUtils.getRequiredTree(((GraphModel) icebreakers.get(index)).tree, -1542941098, 0);
                            String pillText = ViewLookup.getRequiredTree(pillTree, -1631066602).getString(495620342);
                            // The localized text is used only when it is non-empty and the
                            // translation mode is 0. Otherwise the raw icebreaker text is used,
                            // shown as "null" when missing.
                            if (pillText == null || pillText.length() == 0
                                    || CoreUtils.getLong(ConfigProvider.getConfig(pillSession, false), 36604807968004133L) != 0L) {
                                pillText = ((GraphModel) icebreakers.get(index)).tree.getString(954925063);
                                if (pillText == null) {
                                    pillText = "null";
                                }
                            }
                            // With its config flag on and an icebreaker id present, the suffix is
                            // "&IB=" followed by that id. Otherwise it is null.
                            String pillSuffix = CoreUtils.getBoolean(ConfigProvider.getConfig(pillSession, false), 36318136080803735L)
                                    && ((GraphModel) icebreakers.get(index)).tree.getString(-338290924) != null
                                    ? Strings.concat2("&IB=", ((GraphModel) icebreakers.get(index)).tree.getString(-338290924)) : null;
                            View pillView = LayoutInflater.from(pillsContext)
                                    .inflate(R.layout.on_feed_icebreaker_row_pills_view, pillsLayout, false);
                            TextView pillTextView = ViewUtils.requireTextView(pillView, R.id.icebreaker_text);
                            pillTextView.setText(pillText);
                            pillTextView.setGravity(8388613);
                            ClickHelper.setOnClickListener(
                                    (View.OnClickListener) clickFactory.invoke(pillText, CommonUtils.boxInt(index), pillSuffix),
                                    pillTextView);
                            // Each pill's view id is its index, which also keys its viewpoint
                            // below.
                            pillView.setId(index);
                            if (ThemeSettings.INSTANCE.isEnabled()) {
                                Drawable pillBackground = pillView.getBackground();
                                if (pillBackground instanceof GradientDrawable) {
                                    GradientDrawable gradientBackground = (GradientDrawable) pillBackground;
                                    if (gradientBackground != null) {
                                        gradientBackground.setColor(UiHelpers.resolveColor(pillsContext, R.attr.igds_color_background_secondary));
                                    }
                                }
                                ViewUtils.setTextColorAttr(pillsContext, pillTextView, ThemeColors.getPrimaryTextColorAttr(pillsContext));
                            }
                            pillsLayout.addView(pillView);
                            // Pill viewpoints are bound only when ad data and a viewpoint holder
                            // exist. The ad id falls back to "-1".
                            if (icebreakerAdData != null) {
                                ViewpointHolder pillViewpoint = (ViewpointHolder) icebreakerBinder.viewpointHolderProvider.invoke();
                                if (pillViewpoint != null) {
                                    String pillAdId = icebreakerAdId == null ? "-1" : icebreakerAdId;
                                    OnFeedMessagingLogger pillLogger = pillViewpoint.logger;
                                    IcebreakerViewpointAction pillAction = new IcebreakerViewpointAction();
                                    pillAction.userSession = pillSession;
                                    pillAction.logger = pillLogger;
                                    pillAction.impressedIds = CommonUtils.newArrayList();
                                    ViewpointDataBuilder pillBuilder = ViewpointData.builder(icebreakerAdData, pillAdId, String.valueOf(index));
                                    pillBuilder.addAction(pillAction);
                                    ViewpointData pillViewpointData = new ViewpointData(pillBuilder);
                                    pillViewpoint.viewpointManager.bind(pillView, pillViewpointData);
                                }
                            }
                        }
                    }
                    ViewProxies.setVisibility(pillsLayout, 0, 30586044);
                    if (BoolUtils.invokeBoolean(icebreakerBinder.responsiveTextProvider)) {
                        ResponsiveText.INSTANCE.apply(pillsLayout, ResponsiveTextStyle.BOTTOM_SHEET_LIST_VIEW);
                    }
                }
            }
            ProductContextBinder productBinder = (ProductContextBinder) productContextBinderLazy.getValue();
            ProductContext product = (ProductContext) productBinder.productContextProvider.invoke();
            // The product footer appears only when a product context exists and the layout has the
            // footer.
            if (product != null) {
                View productFooter = view.findViewById(R.id.on_feed_product_context_footer);
                if (productFooter != null) {
                    View bottomDivider = view.findViewById(R.id.on_feed_bottom_divider);
                    View composerRow = view.findViewById(R.id.on_feed_composer_row);
                    TextView productNameView = CommonUtils.findTextView(productFooter, R.id.product_context_name);
                    TextView productPriceView = CommonUtils.findTextView(productFooter, R.id.product_context_price);
                    IgProgressImageView productThumbnail = (IgProgressImageView) productFooter.findViewById(R.id.product_context_thumbnail);
                    ImageView productDismiss = (ImageView) productFooter.findViewById(R.id.product_context_dismiss);
                    if (productNameView != null) {
                        productNameView.setText(product.name);
                    }
                    String productPrice = product.price;
                    // A blank or missing price clears and hides the price view. The thumbnail is
                    // hidden the same way when the image url is blank.
                    if (productPrice != null && !StringChecks.isBlank(productPrice)) {
                        if (productPriceView != null) {
                            productPriceView.setText(productPrice);
                            ViewProxies.setVisibility(productPriceView, 0, -1614895928);
                        }
                    } else if (productPriceView != null) {
                        productPriceView.setText("");
                        ViewProxies.hide(productPriceView, -1550837425);
                    }
                    String productImage = product.imageUrl;
                    if (productImage != null && !StringChecks.isBlank(productImage)) {
                        if (productThumbnail != null) {
                            SimpleImageUrl thumbnailUrl = ImageUrls.simple(productImage);
                            AnalyticsModule productModule = productBinder.analyticsModule;
                            ImageLoadSource thumbnailSource = ImageLoadSource.UNIDENTIFIED;
                            productThumbnail.setUrl(new ImageUrlRequest(null, null, productModule, null, thumbnailUrl, thumbnailSource, null, profileFlag, false, false, false));
                            ViewProxies.setVisibility(productThumbnail, 0, -1535327110);
                        }
                    } else if (productThumbnail != null) {
                        ViewProxies.hide(productThumbnail, 1317717819);
                    }
                    if (productDismiss != null) {
                        productDismiss.setImageResource(R.drawable.instagram_x_outline_24);
                        productDismiss.setColorFilter(ThemeColors.getPrimaryTextColor(productBinder.fragment.requireContext()));
                        // The dismiss icon is drawn at 60% scale. Its listener receives the
                        // footer, divider, composer row and binder.
                        ViewProxies.setScaleX(productDismiss, 0.6F, -522181737);
                        ViewProxies.setScaleY(productDismiss, 0.6F, -1711619580);
                        ClickHelper.setOnClickListener(
                                new ProductDismissClickListener(12, productFooter, bottomDivider, composerRow, productBinder),
                                productDismiss);
                    }
                    if (bottomDivider != null) {
                        ViewProxies.setVisibility(bottomDivider, 0, -1129285030);
                    }
                    if (composerRow != null) {
                        int paddingStart = composerRow.getPaddingStart();
                        Context productContextRef = productBinder.fragment.getContext();
                        Resources resources;
                        int paddingTop;
                        // The composer row's top padding switches to a default read from
                        // resources, or keeps its current value when no context is available.
                        if (productContextRef != null && (resources = productContextRef.getResources()) != null) {
                            paddingTop = LoggingUtils.getDefaultPadding(resources);
                        } else {
                            paddingTop = composerRow.getPaddingTop();
                        }
                        composerRow.setPaddingRelative(paddingStart, paddingTop, composerRow.getPaddingEnd(), composerRow.getPaddingBottom());
                    }
                    ViewProxies.setVisibility(productFooter, 0, 1329377527);
                }
            }
            // adModel and messagingModel are non-null here because the outer condition required
            // them.
            GraphTree privacyTree = CommonUtils.getRequiredTree(adModel.tree, -1123712843, 0);
            TreeDefaults defaults = TreeDefaults.INSTANCE;
            TreeTypeInfo privacyTypeInfo = CommonUtils.newTypeInfoWithDefault("ig4a-instagram-schema", defaults, -1290343092);
            GraphModel privacyModel = new CtmPrivacyData(privacyTypeInfo, privacyTree);
            GraphTree messagingTree = CommonUtils.getRequiredTree(messagingModel.tree, -1353426919, 0);
            TextView privacyView = ViewUtils.requireTextView(view, R.id.on_feed_privacy_text_view);
            GraphTree privacyRoot = privacyModel.tree;
            Class privacyClass = privacyModel.getClass();
            Object cachedPrivacy = privacyRoot.getCached(-1212111389, privacyClass);
            CtmPrivacyTextData privacyTextData = null;
            if (cachedPrivacy != null) {
                if (cachedPrivacy == CacheSentinel.NULL_VALUE) {
                    cachedPrivacy = null;
                }
            } else {
                GraphTree privacyTextTree = privacyRoot.getTree(-1212111389);
                if (privacyTextTree != null) {
                    privacyTextData = new CtmPrivacyTextData(null, privacyTextTree);
                }
                cachedPrivacy = privacyTextData;
                privacyRoot.putCached(privacyClass, privacyTextData, -1212111389);
            }
            GraphModel privacyTextModel = (GraphModel) cachedPrivacy;
            String privacyText;
            if (privacyTextModel != null) {
                privacyText = privacyTextModel.tree.getString(1629792697);
            } else {
                privacyText = null;
            }
            GraphTree destinationTree = messagingTree.getRequiredTree(-485440946);
            TreeTypeInfo destinationTypeInfo = CoreUtils.newTypeInfo("itas-android", -485440946);
            int visibilityToken;
            // For eligible destinations, the privacy view shows the privacy text. Otherwise, for
            // one display type, it shows a formatted string with the page handle. In any other
            // case it keeps its inflated state.
            if (CtdDestinations.isEligible(new CtmDestinationInfo(destinationTypeInfo, destinationTree)) && privacyText != null
                    && privacyText.length() != 0) {
                privacyView.setText(privacyText);
                visibilityToken = 1777062619;
                ViewProxies.setVisibility(privacyView, 0, visibilityToken);
            } else {
                GraphTree displayTypeTree = ViewLookup.getRequiredTree(CommonUtils.getRequiredTree(messagingTree, 1511264886, 0), 1423139382);
                if (DisplayTypes.valueOf(BoxedOrdinals.INDEX_0) == NumberUtils.toInt(displayTypeTree.getInt(-1762553752))) {
                    privacyView.setText(UiHelpers.formatString(this, pageHandle, 2131967187));
                    visibilityToken = -1337418726;
                    ViewProxies.setVisibility(privacyView, 0, visibilityToken);
                }
            }
            ComposerBinder composerBinder = (ComposerBinder) composerBinderLazy.getValue();
            Function0 messagingDataProvider = composerBinder.messagingDataProvider;
            CtmMessagingData composerMessagingData = (CtmMessagingData) messagingDataProvider.invoke();
            // The composer is bound only for eligible destinations outside caption entry points.
            // Otherwise onComposerHidden runs.
            if (CtdDestinations.isEligible(composerMessagingData != null ? composerMessagingData.getDestinationInfo() : null)
                    && !EntryPoints.isCaptionEntryPoint(FunctionUtils.invokeString(composerBinder.entryPointProvider))) {
                // The unified composer is built from its stub when that path is enabled. Otherwise
                // the classic composer row is shown and wired.
                if (BoolUtils.invokeBoolean(composerBinder.unifiedComposerProvider)) {
                    Context composerContext = composerBinder.fragment.requireContext();
                    ViewStub composerStub = ViewLookup.findViewStub(view, R.id.on_feed_unified_composer_stub);
                    if (composerStub != null) {
                        UnifiedComposerView unifiedComposer = new UnifiedComposerView(composerContext, null, 0);
                        View composerView = unifiedComposer.inflateFromStub(composerStub);
                        if (composerView != null) {
                            unifiedComposer.onSend = new ComposerSendAction(composerBinder, 133);
                            unifiedComposer.onCameraClick = new ComposerEventCallback(composerBinder, 23);
                            unifiedComposer.onPlusClick = new ComposerPlusAction(13, composerContext, composerBinder);
                            unifiedComposer.onStickerClick = new ComposerStickerAction(4, composerContext, composerBinder);
                            unifiedComposer.onGalleryClick = new ComposerEventCallback(composerBinder, 24);
                            unifiedComposer.setStickerButtonVisible(BoolUtils.invokeBoolean(composerBinder.stickerButtonProvider));
                            unifiedComposer.setPlusButtonVisible(BoolUtils.invokeBoolean(composerBinder.plusButtonProvider));
                            unifiedComposer.onTextChanged = new ComposerTextCallback(composerBinder, 51);
                            // A read-only composer cannot be focused or long-pressed, and taps on
                            // it go to the binder's click handler.
                            if (BoolUtils.invokeBoolean(composerBinder.readOnlyComposerProvider)) {
                                View editText = unifiedComposer.editText;
                                if (editText != null) {
                                    editText.setFocusable(false);
                                    editText.setFocusableInTouchMode(false);
                                    editText.setLongClickable(false);
                                }
                                unifiedComposer.setOnEditTextClickListener(new FragmentClickListener(composerBinder, 55));
                            }
                            String composerPrefill = FunctionUtils.invokeString(composerBinder.prefillProvider);
                            if (composerPrefill != null) {
                                unifiedComposer.setText(composerPrefill);
                            }
                            Fragment composerFragment = composerBinder.fragment;
                            UserSession composerSession = composerBinder.userSession;
                            VoiceSendCallback voiceSendCallback = new VoiceSendCallback(composerBinder, 92);
                            VoiceStateCallback voiceStateCallback = new VoiceStateCallback(composerBinder, 2);
                            VoiceComposerHolder voiceHolder = new VoiceComposerHolder();
                            voiceHolder.fragment = composerFragment;
                            voiceHolder.userSession = composerSession;
                            voiceHolder.sendCallback = voiceSendCallback;
                            voiceHolder.stateCallback = voiceStateCallback;
                            // Voice recording is set up only when the composer has both a voice
                            // button and a unified container. The holder still reaches
                            // onVoiceComposerReady, without a controller, when either is missing.
                            View voiceButton = composerView.findViewById(R.id.row_thread_composer_voice);
                            if (voiceButton != null) {
                                FrameLayout unifiedContainer = (FrameLayout) composerView.findViewById(R.id.unified_composer_container);
                                if (unifiedContainer != null) {
                                    View recordingStubView = composerView.findViewById(R.id.reply_composer_voice_recording_container_stub);
                                    View lockStubView = composerView.findViewById(R.id.reply_composer_voice_lock_stub);
                                    UserSession voiceSession = voiceHolder.userSession;
                                    Fragment voiceFragment = voiceHolder.fragment;
                                    ViewStubHolder recordingStub = ViewStubHolders.of(recordingStubView, false);
                                    ViewStubHolder lockStub = ViewStubHolders.of(lockStubView, false);
                                    VoiceViewRefs viewRefs = new VoiceViewRefs();
                                    viewRefs.container = unifiedContainer;
                                    viewRefs.overlayContainer = unifiedContainer;
                                    viewRefs.recordingStub = recordingStub;
                                    viewRefs.lockStub = lockStub;
                                    viewRefs.voiceButton = voiceButton;
                                    VoiceComposerHost voiceHost = new VoiceComposerHost(composerContext, composerView, voiceHolder);
                                    CallbackHolder callbackHolder = FunctionUtils.newCallbackHolder(267);
                                    Integer voiceMode = BoxedOrdinals.INDEX_1;
                                    VoiceViewsCallback viewsCallback = new VoiceViewsCallback(viewRefs, 20);
                                    VoiceContextCallback contextCallback = new VoiceContextCallback(composerContext, 14);
                                    VoiceRecorderFactory recorderFactory = new VoiceRecorderFactory(20, composerContext, voiceSession, viewRefs, callbackHolder);
                                    VoiceMessagingController voice = new VoiceMessagingController();
                                    voice.userSession = voiceSession;
                                    voice.context = composerContext;
                                    voice.fragment = voiceFragment;
                                    voice.host = voiceHost;
                                    voice.mode = voiceMode;
                                    voice.callbackHolder = callbackHolder;
                                    voice.viewsCallback = viewsCallback;
                                    voice.contextCallback = contextCallback;
                                    VoiceConfig voiceConfig = new VoiceConfig();
                                    voiceConfig.config = ConfigProvider.getConfig(voiceSession, false);
                                    voice.config = voiceConfig;
                                    // Recordings are capped at 300000 ms, which is five minutes,
                                    // or 3000 ms while an end-to-end test runs.
                                    voice.maxDurationMs = (int) (EndToEnd.isRunningEndToEndTest() ? 3000L : 300000L);
                                    // The recorder is created lazily under synchronization.
                                    // onDestroyView checks whether it was initialized before
                                    // deciding whether to release.
                                    voice.recorderLazy = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new VoiceControllerLazyInit(voice, 12));
                                    voice.uploader = new VoiceUploader(voiceSession);
                                    AnalyticsModuleName voiceModule = CommonUtils.newAnalyticsModule("VoiceMessagingController");
                                    VoiceLogger voiceLogger = new VoiceLogger();
                                    voiceLogger.userSession = voiceSession;
                                    voiceLogger.logger = AnalyticsLogger.forModule(voiceModule, voiceSession);
                                    voice.logger = voiceLogger;
                                    voice.defaultsLazy = Lazies.lazy(new VoiceDefaultsFactory(62));
                                    voice.controllerStateLazy = Lazies.lazy(new VoiceControllerLazyInit(voice, 11));
                                    VoiceRecorderListener recorderListener = new VoiceRecorderListener(voice);
                                    VoicePlaybackController playback = new VoicePlaybackController();
                                    playback.userSession = voiceSession;
                                    playback.context = composerContext;
                                    playback.fragment = voiceFragment;
                                    playback.recorderListener = recorderListener;
                                    playback.callbackHolder = callbackHolder;
                                    playback.playerLazy = Lazies.lazy(new PlaybackLazyInit(playback, 33));
                                    voice.playbackController = playback;
                                    voice.recorderUi = (VoiceRecorderUi) recorderFactory.invoke(voice.stateHolder = new VoiceStateHolder(voice), voiceLogger, 750);
                                    voiceHolder.voiceController = voice;
                                    LazyValue lockIconLazy = Lazies.lazy(new LockIconFactory(composerContext, 23));
                                    VoiceRecorderUi recorderUi = voice.recorderUi;
                                    if (recorderUi instanceof VoiceRecorderView) {
                                        VoiceRecorderView recorderView = (VoiceRecorderView) recorderUi;
                                        if (recorderView != null) {
                                            recorderView.lockIconLazy = lockIconLazy;
                                            VoiceViewRefs recorderRefs = recorderView.viewRefs;
                                            ViewStubHolder lockHolder = recorderRefs.lockStub;
                                            // The lock icon is bound now if its stub is already
                                            // inflated, or otherwise once it inflates. The
                                            // recording stub gets its own inflate listener.
                                            if (lockHolder.isInflated()) {
                                                LockIconDrawable lockIcon = (LockIconDrawable) lockIconLazy.getValue();
                                                VoiceRecorderView.bindLockIcon((IgSimpleImageView) lockHolder.getView(), lockIcon, recorderView);
                                            } else {
                                                lockHolder.addInflateListener(new LockIconInflateListener(recorderView, lockIconLazy, 0));
                                            }
                                            recorderRefs.recordingStub.addInflateListener(new LockIconInflateListener(recorderView, lockIconLazy, profileFlag));
                                        }
                                    }
                                    voice.lockIconLazy = lockIconLazy;
                                    VoiceMessagingController attachedVoice = voiceHolder.voiceController;
                                    if (attachedVoice != null) {
                                        VoiceRecorderUi attachedUi = attachedVoice.recorderUi;
                                        if (attachedUi instanceof VoiceRecorderView) {
                                            VoiceRecorderView attachedView = (VoiceRecorderView) attachedUi;
                                            if (attachedView != null) {
                                                attachedView.attachVoiceButton(voiceButton);
                                            }
                                        }
                                    }
                                }
                            }
                            composerBinder.onVoiceComposerReady.invoke(voiceHolder);
                        }
                    }
                } else {
                    // Classic composer path: the row and its controls are shown with the reply
                    // composer background.
                    ViewProxies.setVisibility(view.requireViewById(R.id.on_feed_composer_row), 0, 1670228174);
                    View controlsContainer = view.requireViewById(R.id.row_thread_composer_controls_container);
                    ViewProxies.setBackground(controlsContainer.getContext().getDrawable(R.drawable.direct_reply_composer_background),
                            controlsContainer, 1027624659);
                    TextView composerEditText = ViewUtils.requireTextView(view, R.id.row_thread_composer_edittext);
                    if (BoolUtils.invokeBoolean(composerBinder.readOnlyComposerProvider)) {
                        FragmentClickListener.attach(controlsContainer, composerBinder, 55);
                        FragmentClickListener.attach(composerEditText, composerBinder, 55);
                        composerEditText.setFocusable(false);
                        composerEditText.setFocusableInTouchMode(false);
                        composerEditText.setLongClickable(false);
                    }
                    // Prefill, hint, avatar and controller wiring need messaging data from the
                    // binder's provider.
                    if (messagingDataProvider.invoke() != null) {
                        String composerPrefill = FunctionUtils.invokeString(composerBinder.prefillProvider);
                        // A prefill is placed in the edit text, which then takes focus and shows
                        // the keyboard.
                        if (composerPrefill != null) {
                            composerEditText.setText(composerPrefill);
                            composerEditText.requestFocus();
                            KeyboardUtils.showKeyboard(composerEditText, false);
                        }
                        composerEditText.setHint(2131967182);
                        IgImageView composerAvatar = ViewLookup.requireImageView(view, R.id.composer_profile_picture);
                        ProfilePicImageUrl ownProfilePic = ProfilePics.of(CurrentUser.get(composerBinder.userSession));
                        AnalyticsModule composerModule = composerBinder.analyticsModule;
                        ImageLoadSource composerAvatarSource = ImageLoadSource.UNIDENTIFIED;
                        composerAvatar.setUrl(new ImageUrlRequest(null, null, composerModule, null, ownProfilePic, composerAvatarSource, null, profileFlag, false, false, false));
                        ComposerController controller = (ComposerController) composerBinder.composerControllerProvider.invoke();
                        if (controller != null) {
                            controller.rootView = view;
                            View controls = controller.controlsContainer = view.requireViewById(R.id.row_thread_composer_controls_container);
                            ViewProxies.setBackground(view.getContext().getDrawable(R.drawable.direct_reply_composer_background), controls,
                                    -829879272);
                            ComposerAutoCompleteTextView messageEditText = controller.messageEditText = (ComposerAutoCompleteTextView) view.requireViewById(R.id.row_thread_composer_edittext);
                            int hintRes;
                            if ("private_reply_message".equals(null)) {
                                hintRes = 2131960509;
                                messageEditText.setHint(hintRes);
                            } else if ("message_merchant".equals(null)) {
                                hintRes = 2131960507;
                                messageEditText.setHint(hintRes);
                            }
                            TextView filteredEditText = controller.messageEditText;
                            controller.context.getResources();
                            // Typed messages are capped at 1000 characters.
                            filteredEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
                            // The prism send button is tinted for icon and background from
                            // ButtonColors. The plain send button is used as found.
                            if (controller.usePrismButton) {
                                View prismSendButton = view.requireViewById(R.id.row_thread_composer_button_send_prism);
                                controller.sendButton = prismSendButton;
                                if (prismSendButton instanceof IgSimpleImageView) {
                                    ImageView sendImage = (ImageView) prismSendButton;
                                    Drawable sendDrawable = sendImage.getDrawable();
                                    ButtonColors buttonColors = ButtonColors.INSTANCE;
                                    Context sendContext = ViewUtils.getContext(sendImage);
                                    sendDrawable.setTint(buttonColors.iconTint(sendContext, null).getDefaultColor());
                                    ColorStateList backgroundTint = buttonColors.backgroundTint(sendContext, null);
                                    ViewProxies.logCall(sendImage, "setBackgroundTintList", -2034857795);
                                    sendImage.setBackgroundTintList(backgroundTint);
                                }
                            } else {
                                controller.sendButton = view.requireViewById(R.id.row_thread_composer_button_send);
                            }
                            View sendButton = controller.sendButton;
                            FragmentClickListener.attach(sendButton, controller, 51);
                            TextView watchedEditText = controller.messageEditText;
                            watchedEditText.addTextChangedListener(new ComposerTextWatcher(controller, 9));
                            TextView actionEditText = controller.messageEditText;
                            actionEditText.setOnEditorActionListener(new ComposerEditorActionListener(controller, 3));
                            // Sets the send button's initial state after all listeners are
                            // attached.
                            ComposerController.updateSendButtonState(controller);
                        }
                    }
                }
            } else {
                composerBinder.onComposerHidden.invoke(null);
            }
            threadPrefetched: {
                // Prefetch needs the option on, no target yet and no deferred landing.
                // prepareDeferredLanding writes the landing arguments whenever it returns true.
                if (prefetchThreadEnabled && threadTarget == null && !prepareDeferredLanding(this)) {
                    Media prefetchMedia = mediaItem;
                    if (prefetchMedia != null) {
                        GraphTree prefetchTree = prefetchMedia.asGraphQLData(282706918, "ig4a-instagram-schema");
                        GraphTree trackingTree = prefetchTree.getRequiredTree(-1796371094);
                        AdTrackingModel prefetchTracking = new AdTrackingModel(trackingTree);
                        String recipientId;
                        // The recipient is the resolved sender when the tracking model calls for
                        // it, and the media owner otherwise. An unresolved sender stops the
                        // prefetch.
                        if (CtdUtils.shouldResolveSender(CommonUtils.getUserSession(sessionLazy), prefetchTracking)) {
                            GraphTree senderTree = ViewUtils.getTree(prefetchTree, -880244426);
                            TreeTypeInfo senderType = CommonUtils.newTypeInfoWithDefault("itas-android", defaults, 46038595);
                            GraphModel senderModel = (GraphModel) CtdUtils.resolveSender(new CtmSenderData(senderType, senderTree),
                                    CommonUtils.getUserSession(sessionLazy), SenderUserModel.INSTANCE);
                            if (senderModel == null) {
                                break threadPrefetched;
                            }
                            recipientId = GraphTree.getId(senderModel);
                        } else {
                            recipientId = IdUtils.getId(prefetchMedia.mediaData.owner);
                        }
                        if (recipientId != null) {
                            User recipientUser = UserStore.getInstance(CommonUtils.getUserSession(sessionLazy)).getUser(null, recipientId);
                            DirectThreadStoreImpl threadStore = DirectThreadStores.get(CommonUtils.getUserSession(sessionLazy));
                            RecipientUser recipient = RecipientUser.from(recipientUser);
                            // The thread target for that single recipient is stored and, being
                            // non-null, blocks later prefetches.
                            threadTarget = threadStore.findThreadTarget(Collections.singletonList(new PendingRecipient(recipient)));
                        }
                    }
                }
            }
            // An active peek state expands at once.
            if (isPeekModeActive) {
                peekController.expand(view);
            }
            if (isPeekMode) {
                PeekTouchController touch = touchController;
                // Touch handling is installed only when not yet attached. attached takes
                // profileFlag, so with a 0 flag it is installed again on the next view creation.
                if (!touch.attached) {
                    touch.attached = profileFlag != 0;
                    View touchEditText = view.findViewById(R.id.row_thread_composer_edittext);
                    Context touchContext = view.getContext();
                    PeekGestureListener gestureListener = new PeekGestureListener(touchEditText, view, touch);
                    GestureDetector detector = new GestureDetector(touchContext, gestureListener);
                    PeekTouchListener touchListener = new PeekTouchListener(13, detector, touch);
                    View scrollableView = view.findViewById(R.id.on_feed_scrollable_container_view);
                    ViewParent scrollParent;
                    if (scrollableView != null) {
                        scrollParent = scrollableView.getParent();
                    } else {
                        scrollParent = null;
                    }
                    // The touch listener goes on the scroll container's parent only when that
                    // parent is a ScrollView. It is also set on each view found for the first five
                    // touch target ids.
                    if (scrollParent instanceof ScrollView) {
                        ((View) scrollParent).setOnTouchListener(touchListener);
                    }
                    int[] touchTargetIds = PeekTouchController.TOUCH_TARGET_IDS;
                    int targetIndex = 0;
                    do {
                        View touchTarget = view.findViewById(touchTargetIds[targetIndex]);
                        if (touchTarget != null) {
                            touchTarget.setOnTouchListener(touchListener);
                        }
                    } while (++targetIndex < 5);
                    return;
                }
            }
        }
    }
}
