/*
 * Returns a value for a numeric kind from one no-argument invoke: shared constants and singletons,
 * freshly built instances, fixed strings such as view names, log messages and event names, or
 * null. The kinds are spread over four consecutive switch statements, each ending in a default
 * that falls through to the next, and a kind that none of them matches returns Unit.INSTANCE. The
 * only state is kind, so repeated calls for an instance-building kind give a new object each time,
 * while constant kinds give the same object. A few kinds also have side effects, such as running
 * an initializer or setting a static flag.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;
import android.media.MediaPlayer;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.leadads.viewmodel.LeadAdsPostClickEntryViewModel;
import com.dalnera.music.api.StoryAudioBrowserPrefetchTracker;
import com.meta.connectivity.airshield.security.HKDF;
import com.meta.connectivity.airshield.security.Random;
import com.meta.connectivity.airshield.security.SHA256;
import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.ui.chat.richmedia.MermaidSvgRenderer;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedSupplier extends LambdaBase implements Function0 {

    /**
     * Fixed at construction; selects the branch on every invoke call.
     */
    public final int kind;

    public IndexedSupplier(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        // First switch covers kinds 9 to 41. Kinds 0 and 1 are small but are handled in the second
        // switch.
        switch (kind) {

        // Kinds 9, 10 and many others return null, which differs from the Unit.INSTANCE given for
        // kinds no switch lists, so callers must handle both.
        case 9:
            return null;

        case 10:
            return null;

        // A new instance on every call; a caller that needs one shared object must keep the first
        // result.
        case 11: {
            return new PendingState2();
        }

        case 12: {
            return PendingStateFactory.create();
        }

        case 13:
            return null;

        case 14: {
            // A shared constant, so every call for this kind returns the same object.
            return PendingStates.PENDING;
        }

        case 18:
            return null;

        case 19:
            return null;

        case 20:
            return null;

        case 24: {
            return FollowStatus.FOLLOWSTATUSUNKNOWN;
        }

        case 25:
            return null;

        case 26:
            return null;

        case 27: {
            return new CounterHolder(0);
        }

        case 36: {
            // Kinds 36, 37, 39 and 40 return four distinct slot-default singletons; kind 38 is not
            // listed and ends up as Unit.INSTANCE.
            return HeaderSlotDefaults.INSTANCE;
        }

        case 37: {
            return BodySlotDefaults.INSTANCE;
        }

        case 39: {
            return FooterSlotDefaults.INSTANCE;
        }

        case 40: {
            return OverlaySlotDefaults.INSTANCE;
        }

        case 41: {
            return new TimedBackoffHolder();
        }

        // Unmatched kinds leave this switch and are tried against the next one.
        default:
            break;
        }

        // Second switch covers kinds 45 to 129 plus the animator kinds 0 and 1.
        switch (kind) {

        case 45:
            return null;

        case 46: {
            return new BoundDataHolder();
        }

        case 55: {
            return new ViewLayerHolder();
        }

        case 57:
            return null;

        case 0: {
            // Kinds 0 and 1 build identical linear animators from 1.1 down to 1.0 that differ only
            // in length: 150 ms here and 200 ms for kind 1. Each call returns a new, unstarted
            // animator that the caller must start.
            ValueAnimator animator = ValueAnimator.ofFloat(1.1f, 1.0f);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(150L);
            return animator;
        }

        case 1: {
            ValueAnimator animator = ValueAnimator.ofFloat(1.1f, 1.0f);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(200L);
            return animator;
        }

        case 107: {
            return ResultHolder.INSTANCE;
        }

        case 108: {
            return new FormState();
        }

        case 109: {
            // Kinds 109, 116 and 120 return the same AdFormInfo singleton, so their results are
            // identical objects.
            return AdFormInfo.INSTANCE;
        }

        case 110: {
            return PickerRegistry.DEFAULT;
        }

        case 114: {
            return SessionBackedSettings.PROPERTY_KEY;
        }

        case 115: {
            return ValueState.DEFAULT;
        }

        case 116: {
            return AdFormInfo.INSTANCE;
        }

        case 117: {
            return ToggleRegistry.DEFAULT;
        }

        case 118: {
            return OptionRegistry.DEFAULT;
        }

        case 119: {
            return ConditionalQuestionViewModel.DEFAULT;
        }

        case 120: {
            return AdFormInfo.INSTANCE;
        }

        case 121: {
            return ListRegistry.DEFAULT;
        }

        case 122: {
            return MapRegistry.DEFAULT;
        }

        case 123: {
            // Kinds 123 and 125 share SessionSettings.DEFAULT.
            return SessionSettings.DEFAULT;
        }

        case 124: {
            return LeadAdsPostClickEntryViewModel.DEFAULT;
        }

        case 125: {
            return SessionSettings.DEFAULT;
        }

        case 126: {
            return ColorRegistry.DEFAULT;
        }

        case 127: {
            return ShapeRegistry.DEFAULT;
        }

        case 128: {
            return LeadGenRegistry.DEFAULT;
        }

        case 129: {
            return OtpVerificationViewModel.DEFAULT;
        }

        default:
            break;
        }

        // Third switch holds most kinds, from 131 up to 790, and is not in numeric order: 391 to
        // 498 come after 790. Search the whole method before adding a kind, because Java rejects a
        // duplicate case label within one switch, and a label repeated in an earlier switch would
        // shadow this one.
        switch (kind) {

        case 131: {
            return LeadGenSubmissionViewModel.DEFAULT;
        }

        case 133:
            // Kinds 133 to 148 return fixed view names as strings; 134 and 136 share one name.
            return "IgButton";

        case 134:
        case 136:
            return "CircularImageView";

        case 135:
        case 137:
            // Kinds 135 and 137 return Unit.INSTANCE explicitly, the same value an unlisted kind
            // would yield.
            return Unit.INSTANCE;

        case 138:
            return "ColorFilterAlphaImageView";

        case 139:
            return "GradientSpinner";

        case 141:
            return "IgImageView";

        case 142:
            return "IgSimpleImageView";

        case 143:
            return "InlineFollowButton";

        case 144:
            return "ReelLiveBadge";

        case 145:
            return "RoundedCornerImage";

        case 146: {
            // Unlike its neighbours, this name is fetched through StringLookup on each call
            // instead of being a literal.
            return StringLookup.lookupString(73);
        }

        case 147:
            return "SimpleShimmerPlaceholder";

        case 148:
            return "IgText";

        case 150: {
            return new ViewComponentFactory();
        }

        case 151:
            return null;

        case 153: {
            return new PrimaryViewStateHolder();
        }

        case 154: {
            return new SecondaryViewStateHolder();
        }

        case 155: {
            return new MediaCacheStore();
        }

        case 156: {
            return new MentionRateLimits();
        }

        case 158: {
            // A fresh PathMeasure with no path attached; setPath must be called before lengths or
            // positions are read.
            return new PathMeasure();
        }

        case 159: {
            return new StoryAudioBrowserPrefetchTracker();
        }

        case 166:
        case 167:
            // Both 166 and 167 give the same message text.
            return "Sticker editor not bound";

        case 168: {
            return new StickerEditorBinding();
        }

        case 185: {
            return new ViewModelHolder2();
        }

        case 186: {
            return TextStyles.DEFAULT;
        }

        case 223:
            // Kinds 223, 260 and 444 each build a new PreferencesRepositoryHolder with a null
            // argument, so no two calls share an instance.
            return new PreferencesRepositoryHolder(null);

        case 260:
            return new PreferencesRepositoryHolder(null);

        case 444:
            return new PreferencesRepositoryHolder(null);

        case 239: {
            return new FeedRouter();
        }

        case 240: {
            return new CaptureEdgeSpec(0);
        }

        case 261: {
            return new ModelCache2();
        }

        case 262: {
            return new NoOpSessionListener2(0);
        }

        case 264: {
            // Kinds 264 and 265 choose between two storage backend constants; changing a caller's
            // kind switches which backend it receives.
            return StorageBackend.SHARED_PREFS_LEGACY_DO_NOT_USE;
        }

        case 265: {
            return StorageBackend.DATASTORE;
        }

        case 267: {
            return new StorageMigrationTracker();
        }

        case 278: {
            return new SettingsStateHolder();
        }

        case 283: {
            // Kinds 283 and 288 share CcConfig.DEFAULT.
            return CcConfig.DEFAULT;
        }

        case 284: {
            // Kinds 284 to 298 return fixed log messages for username check, change and save
            // flows; the text is only returned, and nothing is logged here.
            return "CheckUsernameCallback.onFail: no response body, allowing unvalidated username";
        }

        case 285: {
            return "CheckUsernameCallback.onSuccess: stale response \u2014 username changed since request";
        }

        case 286: {
            return "performUsernameCheck: empty username, reporting invalid";
        }

        case 287: {
            return "performUsernameCheck: matches current username";
        }

        case 288: {
            return CcConfig.DEFAULT;
        }

        case 290: {
            return "confirmUsernameChange: success";
        }

        case 291: {
            return "confirmUsernameChange: singleFlight cancelled (duplicate call)";
        }

        case 292: {
            return "handleUsernameUpdateSuccess: response is missing a username";
        }

        case 293: {
            return "onFail: threshold reached \u2014 user hit username change attempts limit";
        }

        case 294: {
            return "updateUsername: network request succeeded";
        }

        case 295: {
            return "handleUsernameIsAvailable: username is available";
        }

        case 296: {
            return "handleUsernameIsCurrent: username matches current";
        }

        case 297: {
            return "save: aborting \u2014 no valid changes to save";
        }

        case 298: {
            return "save: succeeded, transitioning to SaveSuccess";
        }

        case 299: {
            return new StateHolder8();
        }

        case 304: {
            return new UsernameFormState();
        }

        case 305: {
            return new UsernameCheckTracker();
        }

        case 306: {
            return new CacheEntryFactory();
        }

        case 324: {
            // Reads the clock on every call, so the value reflects the moment of the call, not of
            // construction.
            return ClockHolder.now();
        }

        case 325: {
            return new UserInfoStreamState();
        }

        case 326:
            return null;

        case 327: {
            return new ListenerSet();
        }

        case 330: {
            return new StreamHolder(0);
        }

        case 331: {
            return new RetryPolicy();
        }

        case 332: {
            // Kinds 332 and 333 return fixed log messages for the user info stream fetch.
            return "fetchUserInfoUsingReactiveStream: connected to streaming prefetch cache";
        }

        case 333: {
            return "fetchUserInfoUsingReactiveStream: user found successfully";
        }

        case 334: {
            // Builds a new dispatcher on each call through Dispatcher9.create.
            return Dispatcher9.create();
        }

        case 335: {
            return new PrefetchCacheEntry();
        }

        case 336: {
            return new EventBroker();
        }

        case 337: {
            return new RepostsOptimisticStore();
        }

        case 340:
            return null;

        case 341: {
            return new EventRecorder();
        }

        case 342: {
            // Runs DeferredInitializer.initialize() as a side effect on each call and returns
            // null; whether repeated calls are harmless depends on that method.
            DeferredInitializer.initialize();
            return null;
        }

        case 343:
            return null;

        case 344: {
            return new RepostStateHolder();
        }

        case 345: {
            return new Snapshotter();
        }

        case 346:
            return null;

        case 350:
            return null;

        case 351: {
            UpsellMode upsellMode = UpsellMode.NO_UPSELL;
            // The params are converted to GraphQL data with the same numeric id and client name
            // that the QueryDescriptor receives, and both are paired in a new QueryRequest on each
            // call. The boolean flags are positional, so their order must match the
            // ItasQueryParams constructor.
            GraphQLData data = new ItasQueryParams(upsellMode, false, false, false, true, true, true, true, true, true,
                    false, false, false).toGraphQLData(92131962, "itas-android");
            QueryRootType rootType = QueryRootType.INSTANCE;
            QueryDescriptor descriptor = new QueryDescriptor(rootType, 92131962, "itas-android");
            return new QueryRequest(descriptor, data);
        }

        case 354:
            return null;

        case 355: {
            return new FlagHolder(true);
        }

        case 356: {
            return new TabRouter();
        }

        case 357: {
            return new ViewFactory();
        }

        case 363: {
            // Kinds 363 to 366 return fixed labels for parts of a screen.
            return "screen top-right button";
        }

        case 364: {
            return "screen title";
        }

        case 365: {
            return "screen search bar";
        }

        case 366: {
            return "screen header";
        }

        case 367:
            return null;

        case 378: {
            return new SessionScopedTracker();
        }

        case 379: {
            // -1 is FrameLayout.LayoutParams.MATCH_PARENT, so width and height both fill the
            // parent; 379 and 380 each return a separate new object.
            return new FrameLayout.LayoutParams(-1, -1);
        }

        case 380: {
            return new FrameLayout.LayoutParams(-1, -1);
        }

        case 381: {
            return new BoundedHistory(10);
        }

        case 382: {
            return new SessionScopedCache5();
        }

        case 383: {
            return new ScrollTracker();
        }

        case 384: {
            return new ModelFactory();
        }

        case 386: {
            return "CompactSeriesHaloMask";
        }

        case 389: {
            return "CompactWatchShadow";
        }

        case 390: {
            return "ShortDramaSeriesPagePaginationSpinner";
        }

        case 395:
            return null;

        case 405: {
            return "live-ring";
        }

        case 406: {
            return "IconEmitterComponent";
        }

        case 407: {
            // Returned as a message string; nothing is thrown here.
            return "mAnalyticsModule can't be null in PulsingMultiImageView";
        }

        case 409: {
            return new UpcomingEventCache();
        }

        case 414: {
            return Unit.INSTANCE;
        }

        case 415: {
            return DefaultsProvider.get();
        }

        case 429: {
            return new ReminderStore();
        }

        case 430: {
            // Reads the state of the ResourcesLoader2 instance at call time; kind 781 returns that
            // instance itself.
            return ResourcesLoader2.getInstance().getState();
        }

        case 435: {
            return new ReminderListenerRegistry();
        }

        case 436:
            return null;

        case 440:
            return null;

        case 443: {
            return new CacheHolder5();
        }

        case 476:
            return "capture-cell-lithoview";

        case 477:
            return "capture-title-lithoview";

        case 480:
            return null;

        case 481:
            return null;

        case 489:
            return null;

        case 490: {
            return LoadMode.NONE;
        }

        case 491: {
            return new StoreHolder3();
        }

        case 492:
            return null;

        case 493: {
            return new DefaultBinderA();
        }

        case 494:
            return null;

        case 495: {
            // The plain string DEFAULT, not an enum constant, so callers must compare it with
            // equals.
            return "DEFAULT";
        }

        case 497: {
            // Kinds 496, 497 and 831 build the same configuration: a new scope from
            // ChatOptions(null, 0) on the dispatcher for the fixed id, wrapped in a runner. Each
            // call creates a separate scope and runner.
            return CoroutineRunner.create(CoroutineScopes.create(new ChatOptions(null, 0), AppCoroutineDispatchers.INSTANCE.dispatcherFor(1697823786)));
        }

        case 501: {
            // Reads the static FactoryHolder.factory when called, so a factory assigned later is
            // seen by later calls; 501 and 502 wrap the same factory in different loggers.
            HatchActionKey factory = FactoryHolder.factory;
            return new HatchAnalyticsLogger(factory);
        }

        case 502: {
            HatchActionKey factory = FactoryHolder.factory;
            return new AnalyticsLogger6(factory);
        }

        case 506: {
            return new StateHolder33();
        }

        case 507: {
            return new MapLayerConfig();
        }

        case 508: {
            return new HatchMapRetentionPolicy();
        }

        case 522: {
            return new FareSelectionState();
        }

        case 523: {
            return new FlightDataRepository();
        }

        case 526: {
            // Sets a static flag on MermaidSvgRenderer on every call, which affects every later
            // render, then returns Unit.
            MermaidSvgRenderer.enabled = true;
            return Unit.INSTANCE;
        }

        case 527: {
            return NoOpFeatureFlags.DEFAULT;
        }

        case 528: {
            return DefaultHatchSettings.INSTANCE;
        }

        case 529: {
            return new HatchGatingConfig(false, false, false);
        }

        case 530: {
            return SourceHolder2.source;
        }

        case 531: {
            return new HatchSessionState();
        }

        case 532: {
            return new HatchPromptCache();
        }

        case 534: {
            return new ToolbarKey(53);
        }

        case 549: {
            return new ToolbarKey(59);
        }

        case 554: {
            return new HatchMessageStore();
        }

        case 555: {
            return new LayerMap<>();
        }

        case 563: {
            return new WidgetLauncher();
        }

        case 565: {
            return new HatchWidgetRegistry();
        }

        case 569: {
            return LocalDefaults.DEFAULT;
        }

        case 582: {
            return new SpaceNavigator();
        }

        case 583: {
            return new MapLayerState();
        }

        case 584: {
            return new StateFlowOwner();
        }

        case 586: {
            return new SpaceSelectionState();
        }

        case 592: {
            return WindowKind.Window;
        }

        case 596: {
            return DefaultColor.INSTANCE;
        }

        case 602: {
            return HatchTheme.DEFAULT;
        }

        case 611: {
            return Alignment7.DEFAULT;
        }

        case 612: {
            // 612 and 613 map to SECONDARY and PRIMARY in that order, the reverse of numeric
            // order.
            return SpacingPresets.SECONDARY;
        }

        case 613: {
            return SpacingPresets.PRIMARY;
        }

        case 614: {
            return new IdentifierKey(113);
        }

        case 620: {
            return new MediaSessionState();
        }

        case 621: {
            return new PlaybackPositionCache();
        }

        case 622: {
            // A new MediaPlayer per call; the caller owns it and must release it when done.
            return new MediaPlayer();
        }

        case 623: {
            return new PlaybackController();
        }

        case 648: {
            return RenderSection.DEFAULT;
        }

        case 650: {
            return ComposeFlowHelper.DEFAULT;
        }

        case 673: {
            // 673 and 675 give the PRIMARY and SECONDARY renderers; 678 and 680 give the matching
            // palettes.
            return CardRenderer.PRIMARY;
        }

        case 675: {
            return CardRenderer.SECONDARY;
        }

        case 678: {
            return CardPalette.PRIMARY;
        }

        case 680: {
            return CardPalette.SECONDARY;
        }

        case 688: {
            return "on-key-event-listener";
        }

        case 691: {
            YogaConfigBase config = YogaConfigHolder.instance;
            // Wraps the static YogaConfigHolder.instance, read at call time, in a new node.
            return new NativeYogaNode(config);
        }

        case 692: {
            return new KeyEventDispatcher();
        }

        case 695: {
            return new ContextHolder();
        }

        case 699: {
            return VisibilityMode.NONE;
        }

        case 701:
            // Kinds 701 to 727 each build a new object per call, with no state kept between calls.
            return new ConnectivityMonitor();

        case 703:
            return PickerDefaults.INSTANCE;

        case 705:
            return new ArpHolder();

        case 706:
            return new LinkStatsTracker();

        case 707:
            return new NetworkProbeRunner();

        case 708:
            return new ProbeResultCache();

        case 709:
            return new ProbeScheduler();

        case 710:
            return new ProbeConfig();

        case 711:
            return new TrafficMeter();

        case 712:
            return new ConnectionRegistry();

        case 715:
            return new SessionKeyStore();

        case 716:
            return new SessionLedger();

        case 717:
            return new PacketQueue();

        case 719:
            return new SessionGroupCache();

        case 724:
            return new SessionTokenStore();

        case 725:
            return new SessionSeenKeys();

        case 726:
            return new SessionMetrics();

        case 727:
            return new SessionNotes();

        case 732:
            return new EffectsProfileLoader();

        case 739:
            // Kinds 739 to 744 return fixed failure messages; the text is only returned, and
            // nothing is thrown or logged.
            return "Unexpected Creator Effects profile fetch failure";

        case 740:
            return "Failed to fetch Creator Effects profile page";

        case 741:
            return "Unexpected Creator Effects saved state failure";

        case 742:
            return "Failed to load Creator Effects saved state";

        case 743:
            return "Failed to update Creator Effects saved state";

        case 744:
            return "Unexpected Creator Effects save failure";

        case 770:
            // LazyGridState(0, 0) starts at the first item with no scroll offset. Each call makes
            // a new state, so a call site must keep its result to preserve scroll position.
            return new LazyGridState(0, 0);

        case 772:
            return new SegmentCache();

        case 778:
            return new LinkLaunchTracker();

        case 781: {
            return ResourcesLoader2.getInstance();
        }

        case 782:
            // Kinds 782 to 788 return fixed event names for web link launches.
            return "failed_launch";

        case 783:
            return "link_is_null";

        case 784:
            return "on_browser_launch";

        case 785:
            return "open_web_link";

        case 786:
            return "open_web_link_in_app";

        case 787:
            return "open_web_link_in_browser";

        case 788:
            return "success_launch";

        case 789: {
            return new BrowserLaunchLogger();
        }

        case 790: {
            return new WebLinkHandler();
        }

        case 391:
            // The block from 391 to 498 sits after 790, out of numeric order.
            return new StyleHolder(0);

        case 394:
        case 396: {
            Executor executor = SignalSessionRegistry.fetchExecutor;
            SkewDefaults skewDefaults = SkewDefaults.INSTANCE;
            // Kinds 394 and 396 both compute a clock skew through SignalSessionRegistry from a new
            // ResetDefaults built on SkewDefaults.INSTANCE.
            return SignalSessionRegistry.readClockSkew(new ResetDefaults(skewDefaults, 62));
        }

        case 404:
            return new LiveRingDrawableHolder();

        case 408: {
            return EqxFactory.create();
        }

        case 416: {
            return new IconEmitterState();
        }

        case 464: {
            return new ZeroStateProvider();
        }

        case 465: {
            return new KeyDerivationState();
        }

        case 469: {
            // Kinds 469 to 471 each return a new instance of the imported HKDF, Random and SHA256
            // classes; Random here is the explicitly imported class, not java.util.Random.
            return new HKDF();
        }

        case 470: {
            return new Random();
        }

        case 471: {
            return new SHA256();
        }

        case 478:
        case 479:
            // 478 and 479 both build CaptureCellSpec(0), but each call returns a separate
            // instance.
            return new CaptureCellSpec(0);

        case 485:
            return new CaptureMarginSpec(0);

        case 486:
            return new CaptureFrameSpec(0);

        case 498:
            return new CaptureNodeSpec(0);

        case 496:
            return CoroutineRunner.create(CoroutineScopes.create(new ChatOptions(null, 0), AppCoroutineDispatchers.INSTANCE.dispatcherFor(1697823786)));

        case 504:
            // A long run of kinds between 504 and 776 return null; 645 and 686, placed among them,
            // return Unit.INSTANCE instead.
            return null;

        case 505:
            return null;

        case 510:
            return null;

        case 511:
            return null;

        case 512:
            return null;

        case 520:
            return null;

        case 521:
            return null;

        case 524:
            return null;

        case 533:
            return null;

        case 535:
            return null;

        case 536:
            return null;

        case 539:
            return null;

        case 540:
            return null;

        case 541:
            return null;

        case 543:
            return null;

        case 544:
            return null;

        case 545:
            return null;

        case 546:
            return null;

        case 548:
            return null;

        case 551:
            return null;

        case 552:
            return null;

        case 553:
            return null;

        case 556:
            return null;

        case 557:
            return null;

        case 558:
            return null;

        case 559:
            return null;

        case 560:
            return null;

        case 562:
            return null;

        case 564:
            return null;

        case 566:
            return null;

        case 567:
            return null;

        case 568:
            return null;

        case 570:
            return null;

        case 571:
            return null;

        case 572:
            return null;

        case 573:
            return null;

        case 575:
            return null;

        case 576:
            return null;

        case 579:
            return null;

        case 581:
            return null;

        case 587:
            return null;

        case 590:
            return null;

        case 591:
            return null;

        case 593:
            return null;

        case 594:
            return null;

        case 595:
            return null;

        case 597:
            return null;

        case 601:
            return null;

        case 603:
            return null;

        case 607:
            return null;

        case 610:
            return null;

        case 616:
            return null;

        case 625:
            return null;

        case 626:
            return null;

        case 628:
            return null;

        case 629:
            return null;

        case 633:
            return null;

        case 635:
            return null;

        case 636:
            return null;

        case 638:
            return null;

        case 639:
            return null;

        case 640:
            return null;

        case 641:
            return null;

        case 642:
            return null;

        case 643:
            return null;

        case 644:
            return null;

        case 646:
            return null;

        case 652:
            return null;

        case 653:
            return null;

        case 658:
            return null;

        case 659:
            return null;

        case 661:
            return null;

        case 663:
            return null;

        case 664:
            return null;

        case 665:
            return null;

        case 668:
            return null;

        case 669:
            return null;

        case 670:
            return null;

        case 645:
            // 645 sits out of order among the null kinds and returns Unit.INSTANCE, not null.
            return Unit.INSTANCE;

        case 671:
            return null;

        case 674:
            return null;

        case 676:
            return null;

        case 677:
            return null;

        case 679:
            return null;

        case 681:
            return null;

        case 682:
            return null;

        case 686:
            return Unit.INSTANCE;

        case 687:
            return null;

        case 698:
            return null;

        case 720: {
            return null;
        }

        case 721: {
            return null;
        }

        case 762: {
            return null;
        }

        case 764: {
            return null;
        }

        case 765: {
            return null;
        }

        case 773:
            return null;

        case 774:
            return null;

        case 775:
            return null;

        case 776:
            return null;

        default:
            // Kinds still unmatched drop to the final switch.
            break;
        }

        switch (kind) {

        // Fourth switch covers kinds 808 to 832.
        case 808:
            return null;
        case 809:
            return "MediaHeaderBadge";
        case 810:
            // 810 and 811 each construct a separate BadgeViewHolder.
            return new BadgeViewHolder();
        case 811:
            return new BadgeViewHolder();
        case 812:
            return "subtitle";
        case 813 :
            return new SubtitleState();
        case 818 :
            return null;
        case 821 :
            return null;
        case 822 :
            return new InputBuffer();
        case 823 :
            // Returned as a message string, not thrown.
            return "There is more input to consume";
        case 824 :
            return null;
        case 825 :
            return null;
        case 826 :
            return null;
        case 827 :
            return null;
        case 828:
            return new InputParser();
        case 830 :
            return null;
        case 831:
            // Same runner construction as kinds 496 and 497, with a new scope on each call.
            return CoroutineRunner.create(CoroutineScopes.create(new ChatOptions(null, 0), AppCoroutineDispatchers.INSTANCE.dispatcherFor(1697823786)));
        case 832: {
            return new Sha1DigestLocal();
        }
        default:
            break;
        }

        // Reached by any kind no switch lists, such as negatives or gaps like 2 to 8. It returns
        // Unit rather than throwing, so callers get no error for an unknown kind.
        return Unit.INSTANCE;
    }
}
