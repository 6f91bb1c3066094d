/*
 * A deferred, zero-argument action. It captures three untyped object slots and two strings, and
 * when invoked it runs one of many unrelated behaviours chosen by an integer case index. Each
 * constructor writes its arguments into the five shared fields, and some constructors reorder or
 * swap them depending on the index so that the matching branch of invoke() finds each value where
 * it expects it. invoke() switches on the index, casts the slots to the types that branch needs,
 * and then launches UI, schedules requests, logs analytics or forwards to a callback. Most
 * branches return Unit; indices 15, 16, 17 and 23 return a newly built object, and any index
 * outside 0 to 25 falls through to a shared final branch.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brirenex.tigonhttp.TigonHttpClientConfig;
import com.brirenex.tigonhttp.TigonHttpClientConfig.EventLoop;
import com.brirenex.tigonhttp.TigonHttpClientConfig.LongLivedHosts;
import com.brirenex.tigonhttp.noise.NoiseChannelManagerHolder;
import com.brirenex.tigonhttp.noise.TigonHttpClientWithNoise.TigonHttpClientWithNoiseServiceHolder;
import com.facebook.browser.iabcontext.IABOrganicContext;
import com.facebook.browser.iabcontext.extensions.infohub.IABInfoHubExtension;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.domain.ExploreProjectsViewModel;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.HatchAttachmentFile;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A deferred action whose behaviour is selected by {@code caseIndex}; the captured
 * arguments are interpreted differently for each case.
 */
public final class SwitchingAction extends LambdaBase implements Function0 {
    /**
     * Read both by invoke() and by the second and third constructors to decide where arguments are
     * stored, so it must match the argument types the caller passes in; a mismatch surfaces as a
     * ClassCastException only when invoke() runs.
     */
    public final int caseIndex;
    /**
     * Untyped slot whose meaning depends on caseIndex, for example a Context, a callback, a List
     * or a Long; invoke() casts it per branch.
     */
    public final Object firstArg;
    /**
     * Untyped slot interpreted per caseIndex; several branches cast it to a callback, a view model
     * or a data holder.
     */
    public final Object secondArg;
    /**
     * Untyped slot interpreted per caseIndex, often a UserSession or the object that receives the
     * action.
     */
    public final Object thirdArg;
    /**
     * Several branches give null a meaning: index 12 treats non-null as "set the pending
     * callback", index 13 picks a different mutation, index 18 skips the copy, and index 24
     * registers the attachment unchanged.
     */
    public final String text;
    /**
     * May be null in some branches: index 18 falls back to it only when the bundle has no URL, and
     * index 13 replaces null with the empty string.
     */
    public final String label;

    /**
     * Stores every argument in its same-named slot with no reordering, for branches whose invoke()
     * code expects first, second and third exactly as passed.
     */
    public SwitchingAction(final Object first, final Object second, final Object third, final String text, final String label, final int caseIndex) {
        // Passes 0 to the base class, matching the zero parameters of invoke().
        super(0);
        this.caseIndex = caseIndex;

        this.secondArg = second;

        this.thirdArg = third;
        this.text = text;
        this.label = label;
        this.firstArg = first;
    }

    /**
     * Layout used with a Long, a List and a QuadFunction. For index 19 the function goes into
     * secondArg, the list into firstArg and the Long into thirdArg. For any other index the Long
     * goes first, the list second and the function third, which is the layout index 21 reads.
     * Either way the function is finally called as (list, text, long, label).
     */
    public SwitchingAction(final java.lang.Long long1, final String text, final String label, final List secondArg, final QuadFunction quadFunction, final int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        // Java requires every final field to be assigned exactly once on each path, so both
        // branches set all five fields.
        switch (caseIndex) {
            case 19:
                this.secondArg = quadFunction;
                this.firstArg = secondArg;
                this.text = text;
                this.thirdArg = long1;
                this.label = label;
                break;
            default:
                this.secondArg = secondArg;
                this.text = text;
                this.label = label;
                this.firstArg = long1;
                this.thirdArg = quadFunction;
                break;
        }
    }

    /**
     * For index 3 the two strings are stored as given; for every other index they are swapped, so
     * the text parameter lands in label. Index 3 later passes (text, label) to
     * UserListLauncher.open while indices 8 and 9 pass (label, text), so with this swap the
     * caller's text argument reaches open first in both layouts.
     */
    public SwitchingAction(final Context context, final UserSession thirdArg, final ActionBarConfigurable secondArg, final String text, final String label, final int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;

        this.firstArg = context;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        if (caseIndex != 3) {
            this.label = text;
            this.text = label;
        }
        else {
            this.text = text;
            this.label = label;
        }
    }

    /**
     * Dispatches on caseIndex. Each branch casts the slots it needs and returns on its own; the
     * order of the case labels does not matter. Only an index with no case reaches the code after
     * the switch.
     */
    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            // Builds an HTTP client tuned for hosts matching the trusted host pattern, plus a
            // noise channel manager. It returns a NoiseClientHolder and not Unit. thirdArg
            // supplies the references, firstArg the scheduled executor and secondArg the executor.
            case 23: {
                final AbstractDecoratedAuthorWrapper abstractDecoratedAuthorWrapper = (AbstractDecoratedAuthorWrapper)this.thirdArg;
                final NoiseChannelManagerHolder noiseChannelManagerHolder = (NoiseChannelManagerHolder)abstractDecoratedAuthorWrapper.noiseChannelManagerRef.getValue();
                final Function0 p1 = abstractDecoratedAuthorWrapper.mStartStayInOfflineModeWhenBackOnlineOverriddenRef;
                final Function0 p2 = abstractDecoratedAuthorWrapper.mUserPublicControlsActionRef;
                final String trustedHostPattern = NoiseSettingsReader.TRUSTED_HOST_PATTERN;
                // This result decides later whether the HTTP/2 ping timeout restarts on any
                // received frame.
                final boolean b = CollectionUtils.isConfigured(noiseChannelManagerHolder, p1);
                // p2 must be non-null before the egress priority flag is read from it.
                Preconditions.checkNotNull(p2, 2);
                // A dedicated event loop is created here and passed into the config constructor
                // below; the other positional arguments are largely defaults adjusted by the
                // setters that follow.
                final EventLoop localEventLoop = new EventLoop("HatchNetwork", 0);
                final TigonHttpClientConfig tigonHttpClientConfig = new TigonHttpClientConfig("", null, false, false, null, 0, false,
                        false, false, null, false, 0, false, 0, 0, null, 0, false, false, 0L, false, false, 0,
                        false, false, false, 0, false, false, false, false, null, 0, 0, 0, 0, 0, 0L, 0L, 0, null,
                        false, null, null, 0, 0, 0, 0, 0, 0, null, null, localEventLoop, null, null, null, null, null, null,
                        null, -2, 267386879, null);
                final String trustedHostPattern2 = NoiseSettingsReader.TRUSTED_HOST_PATTERN;
                // One regex drives three settings: forced HTTP/2, the per-connection in-flight
                // limit, and the long-lived host set. A host that matches it gets all of them.
                tigonHttpClientConfig.setForceHttp2HostsRegex(trustedHostPattern2);
                tigonHttpClientConfig.setHttp2MaxInFlightRequestsPerConnectionHostsRegex(trustedHostPattern2);
                // Matching hosts may run up to 64 concurrent requests on a single HTTP/2
                // connection.
                tigonHttpClientConfig.http2MaxInFlightRequestsPerConnectionForHosts = 64;
                tigonHttpClientConfig.longLivedHosts.setRegex(trustedHostPattern2);
                final LongLivedHosts longLivedHosts = tigonHttpClientConfig.longLivedHosts;
                // Pings every 15 s and fails after 15 s without a reply. New streams and
                // connection setup get 8 s each. Under the usual TCP keepalive rules, probing
                // starts after 5 s idle and repeats every 10 s for 2 retries, so a silent peer is
                // dropped after roughly 5 + 2 × 10 = 25 s.
                longLivedHosts.http2PingIntervalMs = 15000;
                longLivedHosts.http2PingTimeoutMs = 15000;
                longLivedHosts.http2PingTimeoutRestartsOnAnyFrame = b;
                longLivedHosts.http2StreamOpenPingTimeoutMs = 8000;
                longLivedHosts.establishTimeoutMs = 8000;
                longLivedHosts.tcpKeepAliveIdleTimeSeconds = 5;
                longLivedHosts.tcpKeepAliveIntervalSeconds = 10;
                longLivedHosts.tcpKeepAliveRetryCount = 2;
                // Both flags are pushed to the channel manager before the client is built, so the
                // client is created with the priorities already set.
                final boolean readNoiseSetting = NoiseSettingsReader.readNoiseSetting("priority", p1);
                final boolean readNoiseSetting2 = NoiseSettingsReader.readNoiseSetting("egress priority", p2);
                noiseChannelManagerHolder.setPriorityEnabled(readNoiseSetting);
                noiseChannelManagerHolder.setEgressPriorityEnabled(readNoiseSetting2);
                // When egress priority is on, unsent socket data is capped near 16384 bytes (16
                // KiB), which keeps queued bytes small so prioritised writes are not stuck behind
                // a long backlog.
                if (readNoiseSetting2) {
                    tigonHttpClientConfig.longLivedHosts.tcpNotsentLowatBytes = 16384;
                }
                final String label = this.label;
                final String text = this.text;
                final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.firstArg;
                final ExecutorService executorService = (ExecutorService)this.secondArg;
                // The holder is read again and null-checked here because the service holder below
                // takes it as a required collaborator.
                final NoiseChannelManagerHolder value = (NoiseChannelManagerHolder)abstractDecoratedAuthorWrapper.noiseChannelManagerRef.getValue();
                Preconditions.checkNotNull(value, 5);
                // label and text are passed in that order as the client's two string parameters,
                // alongside both executors.
                final TigonHttpClientWithNoiseServiceHolder tigonHttpClientWithNoiseServiceHolder = new TigonHttpClientWithNoiseServiceHolder(tigonHttpClientConfig, label, text, scheduledExecutorService, executorService, null, null, null, null, null, null, null, value);
                // The scheduled executor is handed over a second time so the returned holder keeps
                // its own reference to it.
                return new NoiseClientHolder(tigonHttpClientWithNoiseServiceHolder, scheduledExecutorService);
            }
            case 22: {
                // Posting to the main-thread handler makes the sheet open on the UI thread
                // whatever thread invokes this; the branch returns before the launcher has run.
                final Handler mainHandler = CommonUtils.mainHandler();
                final Context context = (Context)this.secondArg;
                final ServiceContext serviceContext = (ServiceContext)this.thirdArg;
                final String text2 = this.text;
                final String label2 = this.label;
                final Activity activity = (Activity)this.firstArg;
                mainHandler.post((Runnable)new ThreadsSheetLauncher(activity, context, serviceContext, text2, label2));
                return Unit.INSTANCE;
            }
            case 21: {
                // Uses the default layout of the Long/List/QuadFunction constructor, then calls
                // the function as (list, text, long, label).
                final List list = (List)this.secondArg;
                list.size();
                final String string = this.text;
                final String string2 = this.label;
                final Object firstArg = this.firstArg;
                final QuadFunction quadFunction = (QuadFunction)this.thirdArg;
                quadFunction.invoke(list, string, firstArg, string2);
                return Unit.INSTANCE;
            }
            case 20: {
                // Expects firstArg to hold a List and secondArg a Long, the reverse of the slots
                // index 21 uses, and hands both with the two strings to the static footer binder.
                final ListFooterHolder listFooterHolder = (ListFooterHolder)this.thirdArg;
                final List list2 = (List)this.firstArg;
                final String string3 = this.text;
                final String string4 = this.label;
                final Long n = (Long)this.secondArg;
                ListFooterHolder.bindFooter(listFooterHolder, n, string3, string4, list2);
                return Unit.INSTANCE;
            }
            case 19: {
                // The same call as index 21, reached through the index-19 layout where the
                // function sits in secondArg.
                final QuadFunction quadFunction = (QuadFunction)this.secondArg;
                quadFunction.invoke(this.firstArg, this.text, this.thirdArg, this.label);
                return Unit.INSTANCE;
            }
            case 18: {
                // A null state does nothing. Ordinal 1 copies text to the clipboard and ordinal 2
                // opens a website; every other ordinal falls through to return Unit.
                final TapForMoreState tapForMoreState = (TapForMoreState)this.secondArg;
                if (tapForMoreState != null) {
                    final int ordinal = tapForMoreState.ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Open the website in the in-app browser.
                            final BaseBundle bundle = (BaseBundle)this.firstArg;
                            String shimmedSourceOverrideUrl;
                            // The bundle's shimmed URL takes priority and label is only a
                            // fallback. With both null the branch returns before any logging or
                            // tracing. For example, a bundle without the key and a non-null label
                            // opens label.
                            if ((shimmedSourceOverrideUrl = bundle.getString("tap_for_more_shimmed_url")) == null) {
                                shimmedSourceOverrideUrl = this.label;
                                if (shimmedSourceOverrideUrl == null) {
                                    return Unit.INSTANCE;
                                }
                            }
                            final ABZTapForMoreBottomSheetFragment abzTapForMoreBottomSheetFragment = (ABZTapForMoreBottomSheetFragment)this.thirdArg;
                            final TapForMoreLogger logger = abzTapForMoreBottomSheetFragment.logger;
                            // The logger is optional; a null logger only skips the event, and the
                            // navigation still proceeds.
                            if (logger != null) {
                                TapForMoreLogger.logEvent(logger, "tap", "visit_website", null, EmptyExtras.INSTANCE);
                            }
                            final String string7 = bundle.getString("tap_for_more_media_id");
                            final String string8 = bundle.getString("tap_for_more_author_id");
                            TraceMarker.begin("android_purge_26_q4_TapForMoreBottomSheetFragment_openWebsite");
                            final FragmentActivity activity2 = abzTapForMoreBottomSheetFragment.getActivity();
                            // A detached fragment has no activity, so nothing opens and only an
                            // open_link_error event with reason no_presenter is logged.
                            if (activity2 == null) {
                                final TapForMoreLogger errorLogger = abzTapForMoreBottomSheetFragment.logger;
                                if (errorLogger != null) {
                                    TapForMoreLogger.logEvent(errorLogger, "open_link_error", "visit_website", "no_presenter", EmptyExtras.INSTANCE);
                                }
                            }
                            else {
                                final UserSession privacyDockSessionFactory = abzTapForMoreBottomSheetFragment.requireSession();
                                Preconditions.checkNotNull(privacyDockSessionFactory, 1);
                                ActionBarBinder.bind(activity2);
                                final AiTermsType aiTermsType = AiTermsType.TAP_FOR_MORE_VISIT_WEBSITE;
                                // With a media id, the in-app browser launcher is used with an
                                // organic context that can carry an info hub extension. Without
                                // one, the simpler BrowserLauncher path is used, which still
                                // receives the author id.
                                if (string7 != null) {
                                    // The content item is looked up in the session's registry by
                                    // media id. A missing item leaves both the extension and the
                                    // key list empty.
                                    final ContentItem contentItem = (ContentItem)Registry.forSession(privacyDockSessionFactory).lookup(MediaKeys.MEDIA, string7);
                                    IABInfoHubExtension create;
                                    List extensionKeys;
                                    if (contentItem != null) {
                                        // Walk media -> author through the tree-node cache, creating wrappers on a miss.
                                        final TreeNode mediaTree = contentItem.node;
                                        final Class mediaType = contentItem.getClass();
                                        // getCached returns null on a miss and a sentinel for a
                                        // cached absent value; the sentinel is turned back into
                                        // null. On a miss the child node is wrapped only if it
                                        // exists, and the result is stored under the same key and
                                        // class so later lookups hit the cache.
                                        Object media = mediaTree.getCached(-1831851926, mediaType);
                                        MediaNodeWrapper mediaNodeWrapper = null;
                                        if (media != null) {
                                            if (media == CacheSentinel.NULL_VALUE) {
                                                media = null;
                                            }
                                        }
                                        else {
                                            final TreeNode mediaChild = mediaTree.getChild(-1831851926);
                                            if (mediaChild != null) {
                                                mediaNodeWrapper = new MediaNodeWrapper(null, mediaChild);
                                            }
                                            media = mediaNodeWrapper;
                                            mediaTree.putCached(mediaType, mediaNodeWrapper, -1831851926);
                                        }
                                        final ContentItem mediaItem = (ContentItem)media;
                                        if (mediaItem != null) {
                                            // The same cache-or-build step is repeated one level
                                            // down to reach the author node of the media.
                                            final TreeNode authorTree = mediaItem.node;
                                            final Class authorType = mediaItem.getClass();
                                            Object author = authorTree.getCached(482776322, authorType);
                                            AuthorNodeWrapper authorNodeWrapper = null;
                                            if (author != null) {
                                                if (author == CacheSentinel.NULL_VALUE) {
                                                    author = null;
                                                }
                                            }
                                            else {
                                                final TreeNode authorChild = authorTree.getChild(482776322);
                                                if (authorChild != null) {
                                                    authorNodeWrapper = new AuthorNodeWrapper(null, authorChild);
                                                }
                                                author = authorNodeWrapper;
                                                authorTree.putCached(authorType, authorNodeWrapper, 482776322);
                                            }
                                            final ContentItem authorItem = (ContentItem)author;
                                            if (authorItem != null) {
                                                final TreeNode authorNode = authorItem.node;
                                                // The info hub extension is built from three boolean
                                                // values on the author node. A missing media or
                                                // author node leaves it null.
                                                create = InAppBrowserInfoHubFactory.create(authorNode.getBooleanValue(1809318966), authorNode.getBooleanValue(-1957727278),
                                                        authorNode.getBooleanValue(1639140107));
                                            }
                                            else {
                                                create = null;
                                            }
                                        }
                                        else {
                                            create = null;
                                        }
                                        // The key list and the extension map built below depend on
                                        // the same null test, so INFO_HUB appears in the keys
                                        // exactly when its extension is present.
                                        if (create != null) {
                                            extensionKeys = Collections.singletonList(IabExtensionKey.INFO_HUB);
                                        }
                                        else {
                                            extensionKeys = EmptyItemList.INSTANCE;
                                        }
                                    }
                                    else {
                                        create = null;
                                        extensionKeys = EmptyItemList.INSTANCE;
                                    }
                                    final LinkedHashMap extensions = create != null ? MapFactory.singletonMap(CommonUtils.pair(IabExtensionKey.INFO_HUB, create))
                                            : null;
                                    final EmptyItemList emptyItems = EmptyItemList.INSTANCE;
                                    // The media id is the only identifying value placed in the
                                    // context; the empty list and the extension data fill the
                                    // other populated slots.
                                    final IABOrganicContext iabOrganicContext = new IABOrganicContext(null, null, string7, null,
                                            null, null, emptyItems, extensionKeys, extensions, null, false, false, false, false, false);
                                    final IabLauncher iabLauncher = new IabLauncher(activity2, iabOrganicContext, privacyDockSessionFactory, aiTermsType, shimmedSourceOverrideUrl, false);
                                    // The tracking module and the media id are set on the launcher
                                    // before launch() so they travel with the opened page.
                                    iabLauncher.trackingModule = "tap_for_more_bottom_sheet";
                                    iabLauncher.args.bundle.putString("TrackingInfo.ARG_MEDIA_ID", string7);
                                    // The author id is attached only when the bundle has one;
                                    // otherwise the launcher keeps its default.
                                    if (string8 != null) {
                                        iabLauncher.setAuthorId(string8);
                                    }
                                    iabLauncher.launch();
                                }
                                else {
                                    BrowserLauncher.open(activity2, privacyDockSessionFactory, aiTermsType, shimmedSourceOverrideUrl, "tap_for_more_bottom_sheet", string8);
                                }
                            }
                        }
                    }
                    else {
                        // Copy the link to the clipboard.
                        final String string9 = this.text;
                        // The copied text serves as both the clip label and its content. A null
                        // text, a fragment with no context, or a service that is not a
                        // ClipboardManager all leave the clipboard untouched and show no toast.
                        if (string9 != null) {
                            final Fragment fragment = (Fragment)this.thirdArg;
                            final Context context2 = fragment.getContext();
                            Object systemService;
                            if (context2 != null) {
                                systemService = context2.getSystemService("clipboard");
                            }
                            else {
                                systemService = null;
                            }
                            ClipboardManager clipboardManager;
                            if (systemService instanceof ClipboardManager) {
                                clipboardManager = (ClipboardManager)systemService;
                            }
                            else {
                                clipboardManager = null;
                            }
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(ClipData.newPlainText((CharSequence)string9, (CharSequence)string9));
                                // The confirmation toast is shown only after the clip has been
                                // set.
                                ToastUtils.show(fragment.getActivity(), 2131970903);
                                final FragmentActivity activity3 = fragment.getActivity();
                                if (activity3 != null) {
                                    ActionBarBinder.bind(activity3);
                                    return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Returns a new bottom sheet object; label is passed before text, and the final
                // flag is false.
                final Context context3 = (Context)this.firstArg;
                final UserSession userSession = (UserSession)this.thirdArg;
                final FlattenedMusicInfoIntf musicInfo = (FlattenedMusicInfoIntf)this.secondArg;
                final String string10 = this.label;
                final String string11 = this.text;
                return new MusicInfoBottomSheet(context3, musicInfo, userSession, string10, string11, false);
            }
            case 16: {
                // Same argument order as the previous branch, but returns a dialog object.
                final Context context4 = (Context)this.firstArg;
                final UserSession userSession2 = (UserSession)this.thirdArg;
                final FlattenedMusicInfoIntf musicInfo2 = (FlattenedMusicInfoIntf)this.secondArg;
                final String string12 = this.label;
                final String string13 = this.text;
                return new MusicInfoDialog(context4, musicInfo2, userSession2, string12, string13, false);
            }
            case 15: {
                // Same argument order again, returning a sheet object.
                final Context context5 = (Context)this.firstArg;
                final UserSession userSession3 = (UserSession)this.thirdArg;
                final FlattenedMusicInfoIntf musicInfo3 = (FlattenedMusicInfoIntf)this.secondArg;
                final String string14 = this.label;
                final String string15 = this.text;
                return new MusicInfoSheet(context5, musicInfo3, userSession3, string14, string15, false);
            }
            case 14: {
                // label is the search query and must be non-empty before the search runs. The
                // query is searched with type "user" together with the requester's id and text,
                // and only after that is the callback told the id and source id.
                final ExploreProjectsViewModel exploreProjectsViewModel = (ExploreProjectsViewModel)this.secondArg;
                final UserSuggestionRequester userSuggestionRequester = (UserSuggestionRequester)this.firstArg;
                final String id = userSuggestionRequester.id;
                final String label3 = this.text;
                final String searchQuery = this.label;
                Preconditions.checkNotEmpty(searchQuery);
                exploreProjectsViewModel.searchDelegate.search(null, id, label3, "user", searchQuery, false);
                ((PairCallback)this.thirdArg).invoke(id, userSuggestionRequester.sourceId);
                return Unit.INSTANCE;
            }
            case 13: {
                // Deletes scheduled or unpublished content and then shows a toast. label is the
                // unpublished content id and becomes the empty string when null; a non-null text
                // selects the native delete mutation, keyed by text, in place of the
                // scheduling-state checks.
                final Context context6 = (Context)this.firstArg;
                final UserSession userSession4 = (UserSession)this.thirdArg;
                final Object owner = this.secondArg;
                final String s = this.label;
                final String s2 = this.text;
                String s3;
                if ((s3 = s) == null) {
                    s3 = "";
                }
                // This action is shared by whichever success callback is chosen; the error
                // callback is shared by every path, including the rejection below.
                final MenuItemAction menuItemAction = new MenuItemAction(9, owner, userSession4);
                final ToastErrorCallback toastErrorCallback = new ToastErrorCallback(context6, 5);
                schedule: {
                    ApiRequest request;
                    ApiCallback callback;
                    if (s2 != null) {
                        final GraphQlQueryParams graphQlQueryParams = ObjectHelpers.newEmptyHolder();
                        ViewUtils.putInput(ViewUtils.newCallInput(GraphQlCallInput.A02, s2, SchemaStrings.lookupString(114)), graphQlQueryParams.map, "input");
                        request = ArgumentBinder.createPresenterBinder(new PersistedQueryRequest(graphQlQueryParams, NativeDeleteResponse.class, "ContentSchedulingNativeDeleteMutation",
                                "ig4a-instagram-schema", NativeDeleteParser.INSTANCE, true), userSession4).withPriority(Constants.DEFAULT);
                        callback = new ContentDeleteCallback(0, context6, toastErrorCallback, menuItemAction);
                    }
                    else {
                        // The scheduling state picks the mutation: the enabled value gives the
                        // plain delete with callback type 2, the default value gives the linked
                        // delete with callback type 3, and any other value reports "Scheduling not
                        // enabled" and leaves the labeled block without sending a request.
                        final Integer schedulingState = ContentReschedulerHelper.getSchedulingState(userSession4);
                        int callbackType;
                        if (schedulingState == Constants.SCHEDULING_ENABLED) {
                            final GraphQlQueryParams graphQlQueryParams2 = ObjectHelpers.newEmptyHolder();
                            // Each request gets a freshly generated client mutation id alongside
                            // the content id.
                            final CallInput newCallInput = ViewUtils.newCallInput(GraphQlCallInput.A02, CollectionUtils.newClientMutationId(), "client_mutation_id");
                            CallInput.putString(newCallInput, s3, "unpublished_content_id");
                            ViewUtils.putInput(newCallInput, graphQlQueryParams2.map, "input");
                            request = ArgumentBinder.createPresenterBinder(new PersistedQueryRequest(graphQlQueryParams2, DeleteResponse.class, "ContentSchedulingDeleteMutation",
                                    "ig4a-instagram-schema", DeleteParser.INSTANCE, true), userSession4).withPriority(Constants.DEFAULT);
                            callbackType = 2;
                        }
                        else {
                            final Integer genPopState = Constants.DEFAULT;
                            if (schedulingState != genPopState) {
                                toastErrorCallback.invoke("Scheduling not enabled");
                                break schedule;
                            }
                            final GraphQlQueryParams graphQlQueryParams3 = ObjectHelpers.newEmptyHolder();
                            final CallInput newCallInput2 = ViewUtils.newCallInput(GraphQlCallInput.A02, CollectionUtils.newClientMutationId(), "client_mutation_id");
                            CallInput.putString(newCallInput2, s3, "unpublished_content_id");
                            ViewUtils.putInput(newCallInput2, graphQlQueryParams3.map, "input");
                            request = ArgumentBinder.createPresenterBinder(new PersistedQueryRequest(graphQlQueryParams3, GenPopDeleteResponse.class, "ContentSchedulingDeleteGenPopLinkedMutation",
                                    "ig4a-instagram-schema", GenPopDeleteParser.INSTANCE, true), userSession4).withPriority(genPopState);
                            callbackType = 3;
                        }
                        callback = new ScheduledContentDeleteCallback(callbackType, context6, menuItemAction, toastErrorCallback);
                    }
                    // The callback is attached before scheduling so the response has a handler
                    // once the request is queued.
                    request.callback = callback;
                    RequestScheduler.schedule(request);
                }
                // This runs on every path, including the one where an error was reported and no
                // request was sent.
                ToastUtils.show(context6, 2131959858);
                return Unit.INSTANCE;
            }
            case 12: {
                final String text3 = this.text;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)this.thirdArg;
                // A non-null text only stores secondArg as the pending callback. Otherwise the
                // gallery loads with firstArg's context and label, but only if it has not loaded
                // yet; an already-loaded gallery makes this a no-op.
                if (text3 != null) {
                    GalleryViewModel.setPendingCallback(galleryViewModel, (Function0)this.secondArg);
                    return Unit.INSTANCE;
                }
                if (!galleryViewModel.isLoaded) {
                    galleryViewModel.loadGallery((Context)this.firstArg, this.label);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final TaskCompletionHandler taskCompletionHandler = (TaskCompletionHandler)this.firstArg;
                final String s4 = this.label;
                final String s5 = this.text;
                final Object secondArg = this.secondArg;
                final Object thirdArg = this.thirdArg;
                // label selects a channel in the handler's map. A missing channel or a null
                // current subscriber makes the branch a no-op; otherwise the subscriber's event
                // callback receives text and the other two slots.
                final EventChannel eventChannel = (EventChannel)taskCompletionHandler.mTask.get(s4);
                if (eventChannel != null) {
                    final Subscriber subscriber = (Subscriber)eventChannel.currentValue();
                    if (subscriber != null) {
                        final StateFlowHolder event = subscriber.mEvent;
                        final float scale = LayoutConstants.SCALE;
                        ((Function3)(ActionCallback)event.getValue()).invoke(s5, secondArg, thirdArg);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final SubscriptionTarget subscriptionTarget = (SubscriptionTarget)this.thirdArg;
                // The session comes from the subscription target's owner, not from a slot, and is
                // logged together with both strings.
                final UserSession session = ObjectHelpers.requireSession(subscriptionTarget.owner);
                NotificationSettingsUtils.logSubscriptionImpression((ProductPageRepository)this.firstArg, (DataSource)this.secondArg, subscriptionTarget, session, this.label, this.text, null);
                return Unit.INSTANCE;
            }
            case 9: {
                // The context must be non-null and must be a FragmentActivity for the cast below.
                // Opens the "following" list with label then text.
                final Context context7 = (Context)this.firstArg;
                Preconditions.requireNonNullWithMessage(context7, ErrorMessages.get(1));
                final FragmentModuleLoader loader = new FragmentModuleLoader((FragmentActivity)context7, (ModuleInfo)this.secondArg, (UserSession)this.thirdArg);
                UserListLauncher.open(loader, "following", this.label, this.text);
                return Unit.INSTANCE;
            }
            case 8: {
                // Same preconditions as the following branch, but opens the "followers" list.
                final Context context8 = (Context)this.firstArg;
                Preconditions.requireNonNullWithMessage(context8, ErrorMessages.get(1));
                final FragmentModuleLoader loader = new FragmentModuleLoader((FragmentActivity)context8, (ModuleInfo)this.secondArg, (UserSession)this.thirdArg);
                UserListLauncher.open(loader, "followers", this.label, this.text);
                return Unit.INSTANCE;
            }
            case 7: {
                final EntryPointSource entryPointSource = (EntryPointSource)this.firstArg;
                EntryPointSource entryPoint;
                // A null entry point is replaced by EMPTY, and that replacement, not null, is also
                // what the callback receives below.
                if ((entryPoint = entryPointSource) == null) {
                    entryPoint = EntryPointSource.EMPTY;
                }
                final ImageHolder imageHolder = (ImageHolder)this.thirdArg;
                final String s6 = this.label;
                // The draft is saved before the callback runs, using the image holder's draft info
                // and session with label.
                DraftSaver.INSTANCE.saveDraft(entryPoint, imageHolder.draftInfo, imageHolder.session, s6);
                ((PairCallback)this.secondArg).invoke(this.text, entryPoint);
                return Unit.INSTANCE;
            }
            case 6: {
                final FeedViewModel feedViewModel = (FeedViewModel)this.thirdArg;
                // The logged action is the opposite of the current state: SUBSCRIBED logs
                // turn_off_push_notification and anything else logs turn_on_push_notification. The
                // source is "bell", and the same string is passed to the callback with text.
                feedViewModel.feedState.setTab(Constants.FEED_TAB);
                final String s7 = this.label;
                final String mSubtitle = ((ProductFeedProductSection)CollectionUtils.getHolder(this.secondArg)).item.pushState.status == SubscriptionState.SUBSCRIBED ? "turn_off_push_notification" : "turn_on_push_notification";
                final String mProductFeedInfo = "bell";
                feedViewModel.notificationLogger.logToggle(s7, mSubtitle, mProductFeedInfo);
                ((PairCallback)this.firstArg).invoke(this.text, mProductFeedInfo);
                return Unit.INSTANCE;
            }
            case 5: {
                final FeedViewModel feedViewModel = (FeedViewModel)this.thirdArg;
                // Matches the previous branch, except the source is "toast" and label must be
                // non-null before logging.
                feedViewModel.feedState.setTab(Constants.FEED_TAB);
                final String s7 = this.label;
                final String mSubtitle = ((ProductFeedProductSection)CollectionUtils.getHolder(this.secondArg)).item.pushState.status == SubscriptionState.SUBSCRIBED ? "turn_off_push_notification" : "turn_on_push_notification";
                final String s8 = "toast";
                Preconditions.requireNonNull(s7);
                feedViewModel.notificationLogger.logToggle(s7, mSubtitle, s8);
                ((PairCallback)this.firstArg).invoke(this.text, s8);
                return Unit.INSTANCE;
            }
            case 4: {
                final SessionContext sessionContext = (SessionContext)this.thirdArg;
                final ModuleInfo moduleInfo = (ModuleInfo)this.firstArg;
                final String label4 = this.label;
                Preconditions.requireNonNullValue(moduleInfo);
                final NavigationEventBuilder forLogger = NavigationEventBuilder.forLogger(EventLoggerFactory.create(moduleInfo, sessionContext));
                // The navigation event is built and logged only when sampling selects it, with
                // label as the thread id; the share sheet opens either way, with text as the
                // shared link.
                if (ObjectHelpers.isSampled(forLogger)) {
                    forLogger.setModule(StringTable.lookupString(23));
                    forLogger.setField(CohostAction.LINK_SHARE, "action");
                    forLogger.setField(EventTypes.THREAD, "entry_point");
                    forLogger.setStringExtra("thread_id", label4);
                    forLogger.logEvent();
                }
                ShareNavigationHelper.navigateToLinkShareSheet(((CommunityController)this.secondArg).activity, Constants.SHARE_TYPE_LINK, this.text, null, false);
                return Unit.INSTANCE;
            }
            case 3: {
                // The first slot is cast to FragmentActivity, so a plain Context fails here. Opens
                // the "post_likes" list with text then label, which the constructor arranges for
                // this index.
                final FragmentActivity fragmentActivity = (FragmentActivity)(Context)this.firstArg;
                final ModuleInfo moduleInfo2 = (ModuleInfo)this.secondArg;
                final UserSession userSession5 = (UserSession)this.thirdArg;
                final FragmentModuleLoader loader = new FragmentModuleLoader(fragmentActivity, moduleInfo2, userSession5);
                UserListLauncher.open(loader, "post_likes", this.text, this.label);
                return Unit.INSTANCE;
            }
            case 2: {
                ((AmaCaptionHandler)this.firstArg).logTap(this.label, "spoiler_reveal_tap");
                final UserSession userSession6 = (UserSession)this.thirdArg;
                SpoilerRevealLogger.logReveal((ModuleInfo)this.secondArg, userSession6, NumberParser.parseId(this.text), null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                final AmaCaptionHandler amaCaptionHandler = (AmaCaptionHandler)this.firstArg;
                final String label5 = this.text;
                final String label6 = this.label;
                final MessageRow messageRow = (MessageRow)this.secondArg;
                // The reply state's enabled flag and the composer's editing flag are read at
                // invoke time, so they reflect the state when the action runs, not when it was
                // built.
                final boolean enabled = messageRow.replyState.enabled;
                final ReplyTarget replyTarget = messageRow.replyTarget;
                final ComposerState composerState = ((ReplyContext)(ReplySource)this.thirdArg).composerState;
                final boolean editing = composerState.isEditing;
                amaCaptionHandler.openReply(replyTarget, label5, label6, composerState.source, enabled, editing);
                return Unit.INSTANCE;
            }
            case 0: {
                // Acts only when the message has a link preview. It logs a long press for text and
                // then sends text as the link with label.
                if (((MessageRow)this.thirdArg).linkPreview != null) {
                    final AmaCaptionHandler amaCaptionHandler2 = (AmaCaptionHandler)this.firstArg;
                    final String string16 = this.text;
                    final LinkActionHandler linkActionHandler = (LinkActionHandler)this.secondArg;
                    final String string17 = this.label;
                    amaCaptionHandler2.logAction(string16, "link_preview_long_press");
                    linkActionHandler.sendLink(string16, Constants.DEFAULT, string17);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final AnalyticsLogger analyticsLogger = (AnalyticsLogger)this.thirdArg;
                // The same thread parameter map is used for the tapped event and as the base of
                // the opened event.
                final Map threadParams = ThreadParams.threadParams;
                analyticsLogger.log(AnalyticsEventName.ATTACHMENT_TAPPED, threadParams);
                final AnalyticsEventName openedEvent = AnalyticsEventName.ATTACHMENT_OPENED;
                final String typeKey = StringTable.lookupString(46);
                final HatchAttachmentFile hatchAttachmentFile = (HatchAttachmentFile)this.secondArg;
                String string18 = "canvas";
                // The attachment type logged is "canvas" for a text/html mime type; otherwise it
                // is chosen from the file extension.
                if (!"text/html".equals(hatchAttachmentFile.mimeType)) {
                    final String extension = ThreadHeaderPresenter.extension(hatchAttachmentFile);
                    // For example, an extension of "py" logs "code", "pdf" logs "document", and
                    // "html" with a non-HTML mime type still logs "canvas".
                    switch (extension) {
                        case "c":
                        case "h":
                        case "go":
                        case "js":
                        case "kt":
                        case "py":
                        case "rb":
                        case "rs":
                        case "sh":
                        case "ts":
                        case "cpp":
                        case "css":
                        case "hpp":
                        case "jsx":
                        case "sql":
                        case "tsx":
                        case "xml":
                        case "yml":
                        case "zsh":
                        case "bash":
                        case "java":
                        case "json":
                        case "scss":
                        case "toml":
                        case "yaml":
                        case "jsonl":
                        case "plist":
                        case "swift":
                            string18 = "code";
                            break;
                        // htm and html leave the type at "canvas", so HTML is grouped the same way
                        // whether it is detected by mime type or by extension.
                        case "htm":
                        case "html":
                            break;
                        default:
                            string18 = "document";
                            break;
                    }
                }
                analyticsLogger.log(openedEvent, ParcelBooleanReader.buildParams(typeKey, string18, threadParams));
                final SessionRegistry registry = (SessionRegistry)this.firstArg;
                final String text5 = this.text;
                // A non-null text produces a copy of the file that carries it; a null text
                // registers the original file unchanged, with label in either case.
                final HatchAttachmentFile shownFile = text5 != null ? HatchAttachmentFile.copyWith(hatchAttachmentFile, text5, null, 510) : hatchAttachmentFile;
                final String label7 = this.label;
                registry.register(new AttachmentEntry(shownFile, label7, null));
                return Unit.INSTANCE;
            }
            case 25: {
                ((AnalyticsLogger)this.firstArg).log(AnalyticsEventName.FLIGHT_ROW_TAPPED, ThreadParams.threadParams);
                final Function1 function2 = (Function1)this.thirdArg;
                final String string19 = ((FlightRowData)this.secondArg).identifier;
                String format;
                // An empty identifier gives a null formatted string, so the header is updated
                // without that field rather than with a format applied to an empty value.
                if (string19.length() > 0) {
                    format = StringUtils.format(StringTable.lookupString(250), string19);
                }
                else {
                    format = null;
                }
                final String string20 = this.text;
                final String string21 = this.label;
                // text and label fill two fields of the header update, next to the formatted
                // identifier.
                function2.invoke(new HeaderUpdate(null, null, string20, null, format, string21, null, null, null, 245502, false));
                return Unit.INSTANCE;
            }
        }
        // Reached only for an index with no case above. It sets a surface style from secondArg's
        // logger and firstArg's Integer, then calls the callback with label first and text second.
        BugReportComposables.setSurfaceStyle((AnalyticsLogger)this.secondArg, (Integer)this.firstArg);
        ((PairCallback)this.thirdArg).invoke(this.label, this.text);
        return Unit.INSTANCE;
    }
}
