/*
 * Hosts the composer screens of a navigation entry, either inside a modal bottom sheet when a
 * per-user config check passes or inline otherwise. The two static sets name the reply and create
 * route patterns and six navigation key classes that count as composer destinations, and
 * composerSheet checks the observed back stack against both. composerSheet folds the caller's
 * change masks and default bits into dirty and dirty1, then remembers a router, sender and logger
 * bindings, sheet callbacks and effects in composer slots. Each of these is rebuilt only when its
 * inputs change or its slot holds the _0WH.A00 sentinel. Whenever a restart scope exists on exit,
 * a ComposerSheetRestarter holding the same arguments is stored in it so the call can be replayed.
 */
package app.ui;

import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.navigation.key.CloseThreadsEditorKey;
import com.dalnera.barcelona.creation.navigation.key.CreateQuoteKey;
import com.dalnera.barcelona.creation.navigation.key.EditPostKey;
import com.dalnera.barcelona.creation.navigation.key.MarkupKey;
import com.dalnera.barcelona.creation.navigation.key.MediaPickerKey;
import com.dalnera.barcelona.feed.post.navigation.key.GlimmerViewerKey;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ComposerNavigation {
    /**
     * Route patterns, with placeholders, of the reply and create screens; a back stack entry whose
     * route URL is in this set counts as a composer destination.
     */
    public static final java.util.Set composerRoutes;
    /**
     * Key classes, wrapped as ClassKey2, that also mark an entry as a composer destination when
     * DataSource2.matchesKey accepts the entry's data source.
     */
    public static final java.util.Set composerKeyTypes;

    static {
        // Reading INSTANCE forces the ReplyRoute and CreateRoute classes to initialize before the
        // route set is built.
        ReplyRoute replyRoute = ReplyRoute.INSTANCE;
        CreateRoute createRoute = CreateRoute.INSTANCE;
        composerRoutes = StringResolver2.buildRouteSet("reply?postId={postId}&repostId={repostId}&text={text}&prefillTag={prefillTag}&prefillSpoiler={prefillSpoiler}&attachmentRequest={attachmentRequest}&customFeedSessionId={customFeedSessionId}&serpSessionId={serpSessionId}&mediaFilePaths={mediaFilePaths}&composerSessionId={composerSessionId}&composerSessionStartEmitted={composerSessionStartEmitted}&contextPostIds={contextPostIds}&stockPicks={stockPicks}&inlineReplyComposerRequestKey={inlineReplyComposerRequestKey}&threadsFriendsApplication={threadsFriendsApplication}&creationSource={creationSource}&gizmoSourcePostId={gizmoSourcePostId}&gizmoSourceShareUrl={gizmoSourceShareUrl}", "create?text={text}&mediaFilePaths={mediaFilePaths}&mediaTappableElements={mediaTappableElements}&sourceNamespace={sourceNamespace}&isMusicDisabled={isMusicDisabled}&musicInfo={musicInfo}&tag={tag}&locationTagId={locationTagId}&creation_source={creation_source}&attachmentRequest={attachmentRequest}&gifInitialEntryPoint={gifInitialEntryPoint}&url={url}&searchQuery={searchQuery}&searchUrl={searchUrl}&feedId={feedId}&openWithGhostMode={openWithGhostMode}&useGhostTrayPresentation={useGhostTrayPresentation}&shouldStubGhostPostAttachments={shouldStubGhostPostAttachments}&placeholderTopic={placeholderTopic}&placeholderTopicVerbatim={placeholderTopicVerbatim}&keepTagWithEmptyText={keepTagWithEmptyText}&initialAudience={initialAudience}&myStickerId={myStickerId}&threadsFriendsApplication={threadsFriendsApplication}&gizmoSourcePostId={gizmoSourcePostId}&gizmoSourceShareUrl={gizmoSourceShareUrl}&preloadDraftId={preloadDraftId}");
        composerKeyTypes = CollectionUtils.toSet(new ClassKey2[]{ObjectHelpers.newClassHolder(EditPostKey.class), ObjectHelpers.newClassHolder(MediaPickerKey.class), ObjectHelpers.newClassHolder(CreateQuoteKey.class), ObjectHelpers.newClassHolder(CloseThreadsEditorKey.class), ObjectHelpers.newClassHolder(MarkupKey.class), ObjectHelpers.newClassHolder(GlimmerViewerKey.class)});
    }

    /**
     * Composable that renders the composer for bundleReader. It uses a bottom sheet when
     * useBottomSheet is on and a sheet state exists, and inline content otherwise. changed and
     * changed1 carry caller change bits, three bits per parameter. defaults has one bit per
     * optional parameter, bits 12 to 18 covering callbackFlag, contentFlag, resetSheet, the three
     * strings and sheetState.
     */
    public static final void composerSheet(_0VN composer, BundleReader bundleReader, NavigationHost navigationHost, MessageSender2 messageSender, MessageSender2 secondaryMessageSender, BuyPaymentState buyPaymentState, ChallengeSender challengeSender, EventLogger9 eventLogger, Coordinator2 coordinator, ModalBottomSheetState sheetState, String sourceDetailText, String endDetailText, String string, Function1 messageSenderFactory, Function1 eventLoggerFactory, Function1 flagCallback, QuadFunction quadFunction, int changed, int changed1, int defaults, boolean callbackFlag, boolean contentFlag, boolean resetSheet) {
        // Working copies, so that defaulted values can replace the arguments while the originals
        // stay available for the restarter.
        ModalBottomSheetState currentSheetState = sheetState;
        String currentSourceText = sourceDetailText;
        String currentEndText = endDetailText;
        String currentString = string;
        // Null checks run before the restart group opens, so a missing argument fails before any
        // composer state is touched.
        StringResolver2.requireAll(1, messageSender, challengeSender, coordinator);
        EventLogger9 activeEventLogger = eventLogger;
        Preconditions.checkNotNull(eventLogger);
        int defaultBits = ComposeHelpers2.defaultSixBits(secondaryMessageSender, messageSenderFactory);
        Preconditions.checkNotNullAt(eventLoggerFactory, 7);
        Preconditions.requireNonNull(quadFunction);
        // Opens the restart group for this call; the matching scope is read back by AYy at the
        // end.
        composer.EtO(-1176986481);
        // Slot k of a change mask lives under 6 << (3 * k): slot 0 is 6, slot 1 is 48, slot 2 is
        // 384. When those bits are zero, the caller gave no information and the composer is asked
        // for that parameter.
        int dirty = (changed & 6) == 0 ? changed | ChangeFlags.changedSlot0(composer, bundleReader) : changed;
        if ((changed & 48) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, messageSender);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, challengeSender);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, coordinator);
        }
        // Kept in a local because the resetSheet branch below reuses 16384 as its "changed" value.
        int slot4Bits = 16384;
        if ((changed & 24576) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, eventLogger);
        }
        if ((changed & 196608) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectK(composer, secondaryMessageSender);
        }
        // Also serves as the "static" value ORed in when endDetailText is defaulted.
        int slot6Bits = 1572864;
        if ((changed & 1572864) == 0) {
            dirty |= ComposeChangeBits.changedBitForFunctionSlot6(composer, messageSenderFactory);
        }
        int slot7Bits = 12582912;
        if ((changed & 12582912) == 0) {
            dirty |= ComposeChangeBits.changedBitForFunctionSlot7(composer, eventLoggerFactory);
        }
        if ((changed & 100663296) == 0) {
            dirty |= ComposeChangeBits.changedBitForSlot8(composer, quadFunction);
        }
        if ((changed & 805306368) == 0) {
            dirty |= ComposeChangeBits.changedBitForSlot9(composer, buyPaymentState);
        }
        // Second mask for the parameters in changed1, built with the same three-bit slot layout.
        int dirtyPartial = (changed1 & 6) == 0 ? changed1 | ChangeFlags.changedSlot0(composer, navigationHost) : changed1;
        if ((changed1 & 48) == 0) {
            dirtyPartial |= ComposeChangeBits.changedBitForFunctionSlot1(composer, flagCallback);
        }
        // A defaulted parameter gets its whole slot set, for example 384 for callbackFlag, so it
        // never looks different from the previous composition.
        int defaultCallbackFlag = defaults & 4096;
        if (defaultCallbackFlag != 0) {
            dirtyPartial |= 384;
        } else if ((changed1 & 384) == 0) {
            dirtyPartial |= ComposeHelpers.changedBitForBooleanSlot2(composer, callbackFlag);
        }
        int defaultContentFlag = defaults & 8192;
        if (defaultContentFlag != 0) {
            dirtyPartial |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirtyPartial |= ComposeHelpers.changedBitForBooleanSlot3(composer, contentFlag);
        }
        int defaultResetSheet = defaults & 16384;
        // Starts with slot 4 filled for the defaulted case. When resetSheet was passed, the mask
        // is reset and either 16384 or 8192 is ORed in, depending on what composer.ALj(resetSheet)
        // returns.
        int dirty1 = dirtyPartial | 24576;
        if (defaultResetSheet == 0) {
            dirty1 = dirtyPartial;
            if ((changed1 & 24576) == 0) {
                dirty1 = dirtyPartial | (!composer.ALj(resetSheet) ? 8192 : slot4Bits);
            }
        }
        int defaultSourceText = defaults & 32768;
        if (defaultSourceText != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty1 |= ComposeChangeBits.changedBitForObjectK(composer, sourceDetailText);
        }
        int defaultEndText = defaults & 65536;
        if (defaultEndText == 0) {
            if ((changed1 & 1572864) == 0) {
                slot6Bits = ComposeChangeBits.changedBitForStringSlot6(composer, endDetailText);
                dirty1 |= slot6Bits;
            }
        } else {
            dirty1 |= slot6Bits;
        }
        int defaultString = defaults & 131072;
        if (defaultString == 0) {
            if ((changed1 & 12582912) == 0) {
                slot7Bits = ComposeChangeBits.changedBitForStringSlot7(composer, string);
                dirty1 |= slot7Bits;
            }
        } else {
            dirty1 |= slot7Bits;
        }
        int defaultSheetState = defaults & 262144;
        int slot8Bits = 100663296;
        if (defaultSheetState == 0) {
            if ((changed1 & 100663296) == 0) {
                // The boolean from changedAtSlot8 is converted to change bits for the sheetState
                // slot; a defaulted sheet state instead gets the full 100663296.
                slot8Bits = ChangeTracker2.toChangedBits(ComposeChangeBits.changedAtSlot8(composer, sheetState, changed1, 134217728) ? 1 : 0);
                dirty1 |= slot8Bits;
            }
        } else {
            dirty1 |= slot8Bits;
        }
        boolean shouldCompose;
        // 306783378 is 0x12492493 with its lowest bit cleared. So this equality needs bit 0 of
        // dirty clear and the masked bits in one fixed arrangement. Only then is dirty1 tested the
        // same way against 0x2492493, and composition is skipped only if both match.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((0x2492493 & dirty1) != 38347922) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        _0WR scope;
        ComposerSheetRestarter restarter;
        if (CollectionUtils4.shouldExecute(composer, dirty, shouldCompose)) {
            // Defaulted parameters are resolved here, inside the executing branch, so a skipped
            // composition keeps the caller's raw values for the restarter.
            callbackFlag = ImageUrlFactory.booleanOrOtherDefault(defaultCallbackFlag, callbackFlag);
            contentFlag = ImageUrlFactory.booleanOrDefault(defaultContentFlag, contentFlag);
            resetSheet = ImageUrlFactory.booleanOrDefault(defaultResetSheet, resetSheet);
            currentSourceText = ImageUrlFactory.stringOrNull(sourceDetailText, defaultSourceText);
            currentEndText = ImageUrlFactory.stringOrNull(endDetailText, defaultEndText);
            currentString = ImageUrlFactory.stringOrNull(string, defaultString);
            // A defaulted sheet state becomes null, which later disables the bottom-sheet
            // callbacks and effects.
            if (defaultSheetState != 0) {
                currentSheetState = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1471909591);
            }
            ScreenHolder screenHolder = ScreenHolderFactory.create(composer);
            ScreenModel screenModel = screenHolder.screenModel;
            // The router is recreated when the screen model or navigation host changes, so it
            // never points at a stale pair.
            boolean routerChanged = CollectionUtils4.changedPair(composer, screenModel, navigationHost);
            Object routerSlot = composer.EUR();
            if (routerChanged || routerSlot == _0WH.A00) {
                java.util.Set overlayKeys = OutsideOverlayRouter.outsideOverlayKeys;
                Preconditions.checkNotNullAt(screenModel, 0);
                OutsideOverlayRouter router = new OutsideOverlayRouter();
                routerSlot = router;
                router.screenModel = screenModel;
                router.navigationHost = navigationHost;
                router.activeModel = screenModel;
                // The volatile write orders the field assignments before the object is handed to
                // the composer via A0a.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((_6lZ) composer).A0a(routerSlot);
            }
            OutsideOverlayRouter outsideOverlayRouter = (OutsideOverlayRouter) routerSlot;
            Object scopeSlot = composer.EUR();
            Object empty = _0WH.A00;
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) ComposeHelpers.rememberSessionOr(composer, scopeSlot, empty);
            UserSession session = SessionProvider5.getSession(composer);
            // Selects bottom-sheet presentation through a per-user config check; everything
            // sheet-specific below depends on this flag.
            boolean useBottomSheet = CollectionUtils4.isConfigEnabled(CollectionUtils4.getUserId(session), 36324406734310070L);
            // Holder remembered on first composition only; it is shared by the Nav callback and
            // the ActionTask11 action below.
            Object pendingSlot = composer.EUR();
            if (pendingSlot == empty) {
                pendingSlot = ComposeHelpers.rememberParcelableState(composer, null);
            }
            Object mutableStateSlot = composer.EUR();
            if (mutableStateSlot == empty) {
                mutableStateSlot = IteratorUtils.newMutableState();
                composer.EzV(mutableStateSlot);
            }
            boolean sheetFlagChanged = composer.ALj(useBottomSheet);
            // bits of the sheet state parameter in the second changed mask
            int sheetStateBits = dirty1 & 234881024;
            // Rebuilt when the coroutine scope, the bottom-sheet flag or the sheet state changes.
            // The sheet state counts as changed either when its slot bits equal 67108864 or when
            // bit 27 is set and the composer reports the object changed.
            boolean callbackChanged = ComposeUtils.changedAny(composer, coroutineScopeHolder, sheetFlagChanged, sheetStateBits == 67108864 || (dirty1 & 134217728) != 0 && composer.ALi(currentSheetState));
            Object callbackSlot = composer.EUR();
            if (callbackChanged || callbackSlot == empty) {
                // The callback stays null unless the sheet is in use and a sheet state exists, so
                // consumers must handle null.
                callbackSlot = useBottomSheet && currentSheetState != null ? new Nav(defaultBits, mutableStateSlot, currentSheetState, coroutineScopeHolder, pendingSlot) : null;
                composer.EzV(callbackSlot);
            }
            Function1 sheetCallback = (Function1) callbackSlot;
            boolean actionChanged = ComposeUtils.changedAny(composer, coroutineScopeHolder, composer.ALj(useBottomSheet), sheetStateBits == 67108864 || (dirty1 & 134217728) != 0 && composer.ALi(currentSheetState));
            Object actionSlot = composer.EUR();
            if (actionChanged || actionSlot == empty) {
                // Same gating as the callback above: null when there is no bottom sheet or no
                // sheet state.
                actionSlot = useBottomSheet && currentSheetState != null ? new ActionTask11(22, mutableStateSlot, coroutineScopeHolder, currentSheetState, pendingSlot) : null;
                composer.EzV(actionSlot);
            }
            Function0 sheetAction = (Function0) actionSlot;
            boolean bindingChanged = composer.ALi(outsideOverlayRouter) | ComposeChangeBits.isChangedBitsEqualF(dirty);
            Object bindingSlot = composer.EUR();
            if (bindingChanged || bindingSlot == empty) {
                // The caller-supplied factory wraps the router into the MessageSender2 used by the
                // binding. It runs again only when the router instance or the factory's slot bits
                // change.
                MessageSender2 routedSender = (MessageSender2) messageSenderFactory.invoke(outsideOverlayRouter);
                Preconditions.checkNotNullAt(routedSender, 0);
                Preconditions.checkNotNullAt(screenModel, 1);
                MessageSenderBinding binding = new MessageSenderBinding();
                bindingSlot = binding;
                binding.messageSender = routedSender;
                binding.screenModel = screenModel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((_6lZ) composer).A0a(bindingSlot);
            }
            MessageSenderBinding messageSenderBinding = (MessageSenderBinding) bindingSlot;
            boolean routerInstanceChanged = composer.ALi(outsideOverlayRouter);
            // The logger binding depends on the sender binding, so it is rebuilt whenever that
            // binding is replaced.
            boolean loggerChanged = ComposeUtils.changedAny(composer, messageSenderBinding, ComposeChangeBits.isChangedBitsEqualN(dirty), routerInstanceChanged);
            Object loggerSlot = composer.EUR();
            if (loggerChanged || loggerSlot == empty) {
                EventLogger9 routedLogger = (EventLogger9) eventLoggerFactory.invoke(outsideOverlayRouter);
                ComposeLambdaFactory.checkAllNotNull(1, routedLogger, screenModel, messageSenderBinding);
                EventLoggerBinding loggerBinding = new EventLoggerBinding();
                loggerSlot = loggerBinding;
                loggerBinding.eventLogger = routedLogger;
                loggerBinding.screenModel = screenModel;
                loggerBinding.messageSenderBinding = messageSenderBinding;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((_6lZ) composer).A0a(loggerSlot);
            }
            EventLoggerBinding eventLoggerBinding = (EventLoggerBinding) loggerSlot;
            // In sheet mode, content receives the routed logger binding; otherwise it keeps the
            // caller's logger.
            if (useBottomSheet) {
                activeEventLogger = eventLoggerBinding;
            }
            boolean sessionChanged = composer.ALi(session);
            Object configSlot = composer.EUR();
            if (sessionChanged || configSlot == empty) {
                // Config lookup cached per session, so it is not repeated on each recomposition.
                configSlot = CommonUtils.isMobileConfigEnabled(CollectionUtils4.getSessionOrDefault(session, false), 36329925766047818L);
                composer.EzV(configSlot);
            }
            boolean configEnabled = CollectionUtils4.unboxBoolean(configSlot);
            boolean publisherChanged = CollectionUtils4.changedPair(composer, screenModel, session);
            Object publisherSlot = composer.EUR();
            if (publisherChanged || publisherSlot == empty) {
                DismissAction4 dismissAction = new DismissAction4(session, 8);
                EventPublisher2 publisher;
                publisherSlot = publisher = new EventPublisher2(screenModel, dismissAction);
                ((_6lZ) composer).A0a(publisher);
            }
            EventPublisher2 eventPublisher2 = (EventPublisher2) publisherSlot;
            _0HS density = SessionProvider5.getDensity(composer);
            float screenHeightDp = SessionProvider5.getConfiguration(composer).screenHeightDp;
            // The post id is read from the entry's arguments up front and passed to the content
            // lambda.
            String postId = CommentSheetRoute.requirePostId(bundleReader);
            boolean entryChanged = composer.ALi(bundleReader);
            Object mediaViewerSlot = composer.EUR();
            // Checks whether the host's current entry is the media viewer by comparing its route
            // URL with the media viewer pattern. With no current entry or data source the route is
            // null and the result is false. It is recomputed only when bundleReader changes.
            if (entryChanged || mediaViewerSlot == empty) {
                BundleReader currentEntry = navigationHost.getCurrentBundle();
                DataSource2 destination;
                String route;
                if (currentEntry != null && (destination = currentEntry.dataSource) != null) {
                    route = destination.source.url;
                } else {
                    route = null;
                }
                MediaViewerRoute mediaViewerRoute = MediaViewerRoute.INSTANCE;
                mediaViewerSlot = ImageUrlFactory.rememberBooleanValue(composer, "media_viewer/{postId}/{targetMediaId}/{isVideoMuted}/{videoStartPosition}/{sourceReplyId}/{sourceQuotePostId}/{creationSource}/{isContextualPost}/{entryPoint}".equals(route));
            }
            boolean isMediaViewer = CollectionUtils4.unboxBoolean(mediaViewerSlot);
            NavigationEntry navigationEntry = bundleReader.navigationEntry;
            BaseBundle arguments = navigationEntry.getArguments();
            boolean showTargetPost;
            // Entries without arguments default to not showing the target post.
            if (arguments != null) {
                showTargetPost = arguments.getBoolean("showTargetPost");
            } else {
                showTargetPost = false;
            }
            ActionBarConfigurable actionBarConfigurable = SessionProvider5.getActionBar(composer);
            // True when the theme value, converted through the current density, compares as
            // nonzero against 0.
            boolean hasInset = ChangeTracker2.isTrue(DpMath.compare(density.Evn(ComposeThemeHelper.getTheme(composer).toPx(density)), 0.0f));
            int heightChanged = sheetStateBits != 67108864 && ((dirty1 & 134217728) == 0 || !composer.ALi(currentSheetState)) ? 0 : 1;
            Object heightSlot = composer.EUR();
            // Height state derived from the sheet state and screen height in dp; in sheet mode it
            // supplies the bottom padding of the rendered screen.
            StateHolder6 stateHolder6 = (StateHolder6) (heightChanged != 0 || heightSlot == empty ? ComposeHelpers.rememberFunction(composer, new CardCallback(currentSheetState, screenHeightDp, 7)) : heightSlot);
            Boolean insetKey = hasInset;
            boolean insetChanged = ImageUrlFactory.rememberBoolChanged(composer, hasInset, composer.ALj(useBottomSheet));
            // The sheet effect state is recreated when the sheet state, the inset flag or the
            // bottom-sheet flag changes; the effect is keyed on the inset flag.
            boolean effectChanged = (sheetStateBits == 67108864 || (dirty1 & 134217728) != 0 && composer.ALk(currentSheetState)) | insetChanged;
            Object effectSlot = composer.EUR();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new SheetEffectState(currentSheetState, null, 0, useBottomSheet, hasInset);
                composer.EzV(effectSlot);
            }
            ImageUrlFactory.registerEffect(composer, effectSlot, insetKey);
            boolean alwaysFalse;
            _6lZ group;
            if (!useBottomSheet) {
                // Inline mode with resetSheet set clears the sheet state's A00 so no leftover
                // sheet value persists.
                if (resetSheet && currentSheetState != null) {
                    currentSheetState.A00 = null;
                }
                alwaysFalse = false;
                group = IteratorUtils.replaceGroup(composer, 518973619);
            } else if (currentSheetState != null) {
                composer.EtM(515960884);
                int sheetChanged = sheetStateBits != 67108864 && ((dirty1 & 134217728) == 0 || !composer.ALk(currentSheetState)) ? 0 : 1;
                Object disposeSlot = composer.EUR();
                ImageUrlFactory.setEffectValue(composer, sheetChanged != 0 || disposeSlot == empty ? ComposeLambdaFactory.rememberStateCallback(composer, currentSheetState, 96) : disposeSlot, currentSheetState);
                // Back stack collected as state from the screen model's flow, so this block
                // recomposes as entries are pushed or popped.
                List backStack = IteratorUtils.getStateList(StateCollector2.collectState$default(composer, null, null, screenModel.stateHolder.stateFlow, 0, 7));
                // true when any back stack entry is a composer route or a composer key type
                boolean hasComposerEntry;
                outer:
                {
                    // An empty back stack skips the loop and leaves hasComposerEntry false.
                    if (!(backStack instanceof Collection) || !backStack.isEmpty()) {
                        entries:
                        for (BundleReader entry : (List<BundleReader>) backStack) {
                            // An entry matches either by route URL in composerRoutes or, failing
                            // that, by any key type accepted by matchesKey. For example, an entry
                            // with the create route pattern matches without the key types being
                            // checked.
                            if (!ListUtils4.containsString(composerRoutes, entry.dataSource.source.url)) {
                                java.util.Set keyTypes = composerKeyTypes;
                                // With no key types, a non-matching route cannot match, so the
                                // loop moves to the next entry.
                                if (keyTypes instanceof Collection && keyTypes.isEmpty()) {
                                    continue;
                                }
                                Iterator iterator = keyTypes.iterator();
                                ClassKey2 keyType;
                                do {
                                    if (!iterator.hasNext()) {
                                        continue entries;
                                    }
                                    keyType = (ClassKey2) iterator.next();
                                } while (!DataSource2.matchesKey(entry.dataSource, keyType));
                            }
                            hasComposerEntry = true;
                            break outer;
                        }
                    }
                    hasComposerEntry = false;
                }
                Object[] saveKeys = new Object[0];
                Object stateSlot = composer.EUR();
                // Saveable state, so the visibility flag survives recreation; it is created by the
                // factory only when its slot is empty.
                MutableState visibleState = ComposeUtils.rememberSaveableState(composer, stateSlot == empty ? ComposeUtils.rememberStateFactory(composer, 43) : stateSlot, saveKeys);
                Boolean entryKey = hasComposerEntry;
                boolean taskChanged = ComposeUtils.changedAny(composer, visibleState, composer.ALj(hasComposerEntry), sheetStateBits == 67108864 || (dirty1 & 134217728) != 0 && composer.ALk(currentSheetState));
                Object taskSlot = composer.EUR();
                if (taskChanged || taskSlot == empty) {
                    taskSlot = new SuspendedTask(visibleState, currentSheetState, null, 7, hasComposerEntry);
                    composer.EzV(taskSlot);
                }
                SuspendBlock suspendBlock = (SuspendBlock) taskSlot;
                alwaysFalse = false;
                // The suspended task relaunches whenever hasComposerEntry flips, driving the sheet
                // state from whether a composer destination is on the back stack.
                EffectLauncher.launchEffect(composer, entryKey, suspendBlock);
                // Disposable and launch effects are registered only while the entry is not
                // destroyed, so they never attach to a dead entry.
                if (navigationEntry.stateMachine.getCurrentState() != LifecycleState.DESTROYED) {
                    boolean hostChanged = CollectionUtils4.changedTriple(composer, navigationHost, ComposeUtils.startGroupChanged(composer, bundleReader, 517032275), sheetStateBits == 67108864 || (dirty1 & 134217728) != 0 && composer.ALk(currentSheetState));
                    Object mapSlot = composer.EUR();
                    if (hostChanged || mapSlot == empty) {
                        mapSlot = new MapFactory(12, navigationHost, bundleReader, currentSheetState);
                        composer.EzV(mapSlot);
                    }
                    // Keyed on host, entry and sheet state, so the disposable effect is torn down
                    // and rerun if any of them change.
                    IteratorUtils.disposableEffect(composer, mapSlot, navigationHost, bundleReader, currentSheetState);
                    boolean launchChanged = composer.ALk(bundleReader) | (sheetStateBits == 67108864 || (dirty1 & 134217728) != 0 && composer.ALk(currentSheetState));
                    Object launchSlot = composer.EUR();
                    if (launchChanged || launchSlot == empty) {
                        launchSlot = new EffectBlock(currentSheetState, bundleReader, null, 41);
                        composer.EzV(launchSlot);
                    }
                    ImageUrlFactory.registerLaunchEffect(composer, launchSlot, bundleReader, currentSheetState);
                } else {
                    composer.EtM(518969651);
                }
                // Every sheet branch ends with its group closed before A0O, so group nesting stays
                // balanced whichever branch ran.
                group = ImageUrlFactory.finishGroup(composer, false);
            } else {
                alwaysFalse = false;
                group = IteratorUtils.replaceGroup(composer, 518973619);
            }
            _6lZ.A0O(group, false);
            // 112 masks slot 1 of dirty1, which holds flagCallback's bits, and 32 means "changed".
            // Together with the callbackFlag bits, this decides whether FlagCallback is rebuilt.
            boolean flagChanged = ((dirty1 & 112) == 32 ? true : alwaysFalse) | ComposeChangeBits.isBooleanSlotChanged(dirty1);
            Object flagSlot = composer.EUR();
            if (flagChanged || flagSlot == empty) {
                flagSlot = new FlagCallback(flagCallback, 13, callbackFlag);
                composer.EzV(flagSlot);
            }
            ImageUrlFactory.setEffectValue(composer, flagSlot, flagCallback);
            boolean modelChanged = composer.ALi(screenModel);
            Object backSlot = composer.EUR();
            Function0 onBack = (Function0) (modelChanged || backSlot == empty ? ComposeLambdaFactory.rememberModelCallback(composer, screenModel, 3) : backSlot);
            // dirty & 14 passes only bundleReader's change bits to the lifecycle effect, which
            // invokes onBack built from the screen model.
            LifecycleEffectRenderer.renderLifecycleEffect(composer, bundleReader, onBack, dirty & 14);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            Modifier3 contentModifier = ComposeIconButton.modifierFor(composer, SizeModifiers.scaleSmall);
            // A destroyed entry renders nothing. Tracing is closed and the restarter is stored
            // with 0 instead of 1 as its int argument before returning.
            if (navigationEntry.stateMachine.getCurrentState() == LifecycleState.DESTROYED) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-167037597);
                }
                scope = composer.AYy();
                if (scope != null) {
                    restarter = new ComposerSheetRestarter(currentSheetState, quadFunction, coordinator, messageSenderFactory, messageSender, secondaryMessageSender, bundleReader, challengeSender, eventLogger, navigationHost, flagCallback, buyPaymentState, eventLoggerFactory, currentSourceText, currentString, currentEndText, changed, changed1, defaults, 0, contentFlag, resetSheet, callbackFlag);
                    scope.A06 = restarter;
                    return;
                }
                return;
            }
            // All resolved values, bindings and callbacks are captured once in this composable
            // lambda, so the sheet and inline paths render identical content.
            _9sb content = ComposableLambdaFactory.create(composer, new ReplySortSheet(stateHolder6, contentModifier, bundleReader, navigationHost, screenModel, messageSender, secondaryMessageSender, buyPaymentState, challengeSender, eventLogger, activeEventLogger, eventLoggerBinding, outsideOverlayRouter, messageSenderBinding, eventPublisher2, coordinator, session, actionBarConfigurable, currentSheetState, postId, currentSourceText, currentEndText, currentString, sheetAction, onBack, sheetCallback, quadFunction, coroutineScopeHolder, contentFlag, useBottomSheet, showTargetPost, configEnabled, isMediaViewer, resetSheet), -1404339973);
            if (useBottomSheet) {
                composer.EtM(531092108);
                // Sheet mode renders through the screen holder with bottom padding equal to the
                // remembered height state; inline mode invokes the lambda directly.
                ScreenHolderFactory.renderScreen(composer, PaddingModifiers.paddingWithValues(modifierCompanion, 0.0f, 0.0f, 0.0f, SessionProvider5.getStateHeight(stateHolder6)), screenHolder, session, content, 3072, 0);
            } else {
                composer.EtM(531320795);
                content.A0D(composer);
            }
            if (ComposerTracing.isScopeChanged(group, false)) {
                ComposerTracing.endTracing(-2012898494);
            }
        } else {
            // Skipped composition: the composer reuses prior output, but a restart scope is still
            // registered below.
            composer.Erx();
        }
        scope = composer.AYy();
        if (scope == null) {
            return;
        }
        // Stores the replay closure with the resolved working values, so a restart reuses the
        // resolved defaults instead of recomputing them.
        restarter = new ComposerSheetRestarter(currentSheetState, quadFunction, coordinator, messageSenderFactory, messageSender, secondaryMessageSender, bundleReader, challengeSender, eventLogger, navigationHost, flagCallback, buyPaymentState, eventLoggerFactory, currentSourceText, currentString, currentEndText, changed, changed1, defaults, 1, contentFlag, resetSheet, callbackFlag);
        scope.A06 = restarter;
    }
}
