/*
 * Hosts the home page of the music browser: a tab strip, a RecyclerView of browse rows, loading,
 * empty and error stubs, and an optional share header. The constructor only sets up lazy
 * view-model holders and the import launcher. onCreate reads the arguments, builds the
 * TrackStateDelegate and the MusicBrowserAdapter, and may start a quick-promotion fetch.
 * onViewCreated attaches the list and starts the flow collectors that redraw the page. Adapter
 * callbacks log through MusicBrowseTracker, then play a preview, hand a chosen track to the
 * BrowseListener's dispatcher, or push a MusicCategoryFragment. Many callbacks throw when
 * musicProduct, surfaceType or browseSessionId is unset, so those fields must be filled first.
 */
package com.dalnera.music.search;

import X.ActionEventFactory;
import X.AdapterItem;
import X.AnalyticsModule;
import X.AnalyticsModuleHolder;
import X.AnalyticsSession;
import X.ArgChecks;
import X.ArrayHelper;
import X.AudioAssetFactory;
import X.AudioAssetFactory2;
import X.AudioBrowseDelegate;
import X.AudioEntryPoint;
import X.AudioImportViewModel;
import X.AudioSelectionDispatcher;
import X.AudioSelectionListener;
import X.AudioSource;
import X.AudioTitleUpdate;
import X.BaseFragment;
import X.BooleanConverter;
import X.BottomSheetPresenter;
import X.BrowseCategoryData;
import X.BrowseController;
import X.BrowseListener;
import X.BrowseScrollState;
import X.ByteUtils;
import X.CallbackLambda;
import X.CategoryClickData;
import X.CategoryImpression;
import X.ClickBinder;
import X.ClickBinderAlt;
import X.ClickableSpanFactory;
import X.ClipsSessionViewModel;
import X.CodePathMarker;
import X.CollectionHelpers;
import X.ColorResolver;
import X.CommonHelpers;
import X.ComposeContentLambda;
import X.ComposeThemeSetup;
import X.CompositionStrategy;
import X.ConstantLambda;
import X.ContextUtils;
import X.CoroutineBlock;
import X.CoroutineLauncher2;
import X.DefaultUserStateProvider;
import X.DelayedStartRunnable;
import X.DeleteImportedAudioBlock;
import X.EmptyStateFlow;
import X.EndlessScrollListener;
import X.ErrorDialogs;
import X.EventLogger;
import X.ExperimentGate;
import X.FlowCollectorLambda;
import X.FlowCollectors;
import X.FlowMapper;
import X.FlowOperators;
import X.FlowSource;
import X.FragmentArgLambda;
import X.FragmentCallbackLambda;
import X.FragmentCoroutineScope;
import X.FragmentFunctionLambda;
import X.FragmentHelpers;
import X.FragmentManagerCompat;
import X.FragmentOwnerLambda;
import X.FragmentProviderLambda;
import X.FragmentSupplierLambda;
import X.FragmentTransactionBuilder;
import X.GalleryLoadLogger;
import X.GalleryLoadTracker;
import X.ImportAudioFragment;
import X.ImportAudioListener;
import X.ImportResultCallback;
import X.ImportResultListener;
import X.ImportedAudioItem;
import X.IntConstants;
import X.KClassRef;
import X.KeyboardHeightDetector;
import X.KeyboardHeightDetectorFactory;
import X.KeyboardHeightListener;
import X.KeyboardListener;
import X.LauncherFactory;
import X.LauncherRegistration;
import X.LauncherRegistry;
import X.LazyHelpers;
import X.LazyOwnerLambda;
import X.LazyValue;
import X.LazyViewModel;
import X.LearnMoreWebLauncher;
import X.LifecycleScopes;
import X.ListItemImpression;
import X.ListeningNowLauncher;
import X.ListeningNowPrefs;
import X.ListeningNowSource;
import X.ListeningNowViewModel;
import X.LoadMoreCallback;
import X.LoadState;
import X.LookupHelper;
import X.MediaOptions;
import X.MediaResultListener;
import X.MusicAudioFactory;
import X.MusicAudioItem;
import X.MusicBrowseHomeViewModel;
import X.MusicBrowseTracker;
import X.MusicBrowseViewModel;
import X.MusicBrowserAdapter;
import X.MusicBrowserAdapterHolder;
import X.MusicBrowserExperiment;
import X.MusicBrowserSectionViewModel;
import X.MusicCategoryFragment;
import X.MusicCategoryUtils;
import X.MusicItemAnimator;
import X.MusicLearnMoreEntry;
import X.MusicListAdapter;
import X.MusicPerfLogger;
import X.MusicPlayerStore;
import X.MusicProduct;
import X.MusicProductChecks;
import X.MusicSpotlightViewModel;
import X.MusicSurfaceType;
import X.ObservableState;
import X.OwnerFactoryLambda;
import X.PaginationMode;
import X.ParentFragmentListener;
import X.PlaylistClickEvent;
import X.PlaylistInfo;
import X.Preconditions;
import X.PreferenceKeys;
import X.PromotionSupplierLambda;
import X.PromotionSuppliers;
import X.QuickPromotionDelegate;
import X.QuickPromotionFactory;
import X.QuickPromotionHost;
import X.ResultContract;
import X.SchemaConfigStore;
import X.ScopeHandle;
import X.ScrollPaddingRunnable;
import X.ScrollTracker;
import X.SessionHelper;
import X.SessionScope;
import X.SpannableLinker;
import X.StateFlows;
import X.StateValue;
import X.StringBuilders;
import X.StringConcat;
import X.StringTable;
import X.StringUtils;
import X.StubbedView;
import X.TabChangeCollector;
import X.TabLoader;
import X.TabLogInfo;
import X.TabStateMapper;
import X.ThrowHelper;
import X.ToastUtils;
import X.Tooltip;
import X.TooltipBuilder;
import X.TooltipClickHandler;
import X.TooltipEvent;
import X.TraceMarker;
import X.TrackBrowseState;
import X.TrackEventListener;
import X.TrackLogInfo;
import X.TrackMatcher;
import X.TrackSaveCallback;
import X.TrackStateDelegate;
import X.TrackStateModes;
import X.UiEventBus;
import X.UiHelpers;
import X.UnsupportedHelper;
import X.UserPreferences;
import X.ValueConverter;
import X.ViewModelDelegates;
import X.ViewModelScopes;
import X.ViewStubHolder;
import X.ViewVisibility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.InstagramAudioApplySource;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.music.common.model.MusicBrowseCategory;
import com.dalnera.music.common.model.MusicSearchArtist;
import com.dalnera.music.common.model.MusicSearchPlaylist;
import com.dalnera.music.common.model.MusicSearchPlaylistType;
import com.dalnera.music.search.tabloader.MusicBrowserTab;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;
import com.dalnera.quickpromotion.intf.Trigger;

import instagram.core.camera.CaptureState;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MusicBrowserHomeFragment extends BaseFragment implements AnalyticsModuleHolder, BrowseScrollState, AudioSelectionListener, TrackEventListener, ImportAudioListener {
    /**
     * Last keyboard height reported through keyboardHeightListener. updateBottomPadding uses it
     * only while an overlay is showing and the value is above zero. onDestroyView resets it to 0,
     * so a new view starts with no keyboard.
     */
    public int keyboardHeight;
    public ComposeView audioUnavailableDialogView;
    public ComposeView tabListComposeView;
    /**
     * Created in onViewCreated. findTrackPosition and isAtBottom return their "not found" or false
     * result while it is null, and isAtTop returns true.
     */
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * May stay null. It is passed unchecked to every tracker call, to the TrackStateDelegate and
     * to each MusicCategoryFragment opened from here.
     */
    public TrackBrowseState trackBrowseState;
    public MusicSurfaceType surfaceType;
    /**
     * Required by onCreate and openCategory, which throw when it is unset. onCreate copies it into
     * the TrackStateDelegate.
     */
    public ImmutableList attachedTracks;
    public ImmutableList ineligibleAudioTypes;
    public MusicProduct musicProduct;
    /**
     * Inflated lazily from its ViewStub in onViewCreated. Only the MusicProduct.NOTES branch of
     * updateLoadState shows or hides it, and onDestroyView drops it.
     */
    public StubbedView shareFromSpotifyHeaderStub;
    public MediaResultListener mediaResultListener;
    /**
     * Built once in onCreate and reused by each new view in onViewCreated. findTrackPosition and
     * onImportAudioRenamed throw if they run before onCreate.
     */
    public MusicBrowserAdapter adapter;
    /**
     * Must be set before openCategory runs, or that method throws. selectTrack skips dispatch when
     * it is null and otherwise casts it to BrowseController.
     */
    public BrowseListener browseListener;
    public QuickPromotionHost quickPromotionController;
    public CaptureState captureState;
    /**
     * Read only by onPlaylistSeeMoreClicked, and only for BASEL_KIT playlists. There it becomes
     * the new category id, and a null value reports an error and opens nothing.
     */
    public String expandedPlaylistId;
    public String browseSessionId;
    public String loggingSource;
    public String creationSessionId;
    public Function0 onCloseRequested;
    public boolean hasSectionViewModel;
    public boolean showShareFromSpotify;
    public boolean forceDarkMode;
    /**
     * Consumed once by onViewCreated, which posts a DelayedStartRunnable 500 ms later and clears
     * the flag, so a recreated view does not post it again.
     */
    public boolean pendingDelayedStart;
    public View loadingView;
    /**
     * Created in onCreate. The listener is added in onViewCreated and removed in onDestroyView,
     * and the detector is started in onStart and stopped in onStop. Each of these steps throws if
     * the detector was never created.
     */
    public KeyboardHeightDetector keyboardHeightChangeDetector;
    public StubbedView emptyStateStub;
    public StubbedView errorStateStub;
    public TrackStateDelegate musicTrackStateDelegate;
    /**
     * Holders for the view models. Each is resolved through getValue(), and this fragment reads
     * those values only from onCreate onward.
     */
    public final LazyValue spotlightViewModel;
    public final LazyValue musicBrowseViewModel;
    public final LazyValue homeViewModel;
    public final LazyValue clipsSessionViewModel;
    public final LazyValue importAudioViewModel;
    public final LazyValue listeningNowViewModel;
    public final LazyValue sectionViewModel;
    public final LauncherRegistration importLauncher;
    public boolean firstLoad;
    /**
     * Compose state that starts at the same false value as previewStateFlow.
     */
    public final MutableState dialogVisibleState;
    /**
     * Id of the track being previewed, or null. isCurrentTrack compares against it as well as
     * against the home view model's current track.
     */
    public final StateValue previewingTrackId;
    public final StateValue previewStateFlow;
    /**
     * Adapter index of the import row being renamed, or -1 for none. onImportAudioRenamed sets it,
     * and updateBottomPadding consumes it once the keyboard shows. onDestroyView clears it.
     */
    public int pendingScrollPosition;
    public final KeyboardHeightListener keyboardHeightListener;
    /**
     * Built on first use. dismissExtractAudioDialog checks isInitialized() first, so closing never
     * creates a dialog just to dismiss it.
     */
    public final LazyValue extractAudioDialog;
    /**
     * Fixed module name passed to every tracker call, to the Learn More and Listening Now
     * launchers, and returned by getModuleName.
     */
    public final String moduleName;
    /**
     * Every session lookup in this fragment goes through this holder via LookupHelper.getSession.
     */
    public final LazyValue sessionLazy;

    /**
     * Only stores lazy delegates, lambdas and initial values. The view models are reached through
     * LazyValue holders, so their creation is left to the later getValue() calls.
     */
    public MusicBrowserHomeFragment() {
        FragmentProviderLambda spotlightFactory = new FragmentProviderLambda(this, 34);
        KClassRef spotlightClass = LookupHelper.kClass(MusicSpotlightViewModel.class);
        // The spotlight view model is owned through the fragment-owner lambda and built by its own
        // factory lambda.
        spotlightViewModel = ViewModelDelegates.create(this, new FragmentOwnerLambda(this, 75), spotlightFactory, spotlightClass, 76);
        OwnerFactoryLambda browseFactory = new OwnerFactoryLambda(this, 4);
        // The owner for the browse view model is itself a lazy value from a supplier, so the store
        // that holds the model is settled on first access, not here.
        LazyValue browseOwner = LazyHelpers.lazyOwner(new FragmentSupplierLambda(this, 167), 904);
        KClassRef browseClass = LookupHelper.kClass(MusicBrowseViewModel.class);
        musicBrowseViewModel = CommonHelpers.viewModelLazy(browseOwner, new LazyOwnerLambda(browseOwner, 207), browseFactory, browseClass, 208);
        FragmentFunctionLambda homeOwnerSupplier = new FragmentFunctionLambda(this, 81);
        OwnerFactoryLambda homeFactory = new OwnerFactoryLambda(this, 3);
        // Built the same way as the browse view model: a lazily resolved owner, then a view-model
        // lazy keyed by the MusicBrowseHomeViewModel class.
        LazyValue homeOwner = LazyHelpers.lazyOwner(homeOwnerSupplier, 905);
        KClassRef homeClass = LookupHelper.kClass(MusicBrowseHomeViewModel.class);
        homeViewModel = CommonHelpers.viewModelLazy(homeOwner, new LazyOwnerLambda(homeOwner, 209), homeFactory, homeClass, 210);
        FragmentProviderLambda clipsFactory = new FragmentProviderLambda(this, 31);
        KClassRef clipsClass = LookupHelper.kClass(ClipsSessionViewModel.class);
        clipsSessionViewModel = ViewModelDelegates.create(this, new FragmentOwnerLambda(this, 77), clipsFactory, clipsClass, 78);
        ConstantLambda importFactory = new ConstantLambda(92);
        KClassRef importClass = LookupHelper.kClass(AudioImportViewModel.class);
        importAudioViewModel = ViewModelDelegates.create(this, new FragmentOwnerLambda(this, 79), importFactory, importClass, 80);
        ConstantLambda listeningNowFactory = new ConstantLambda(93);
        KClassRef listeningNowClass = LookupHelper.kClass(ListeningNowViewModel.class);
        listeningNowViewModel = ViewModelDelegates.create(this, new FragmentOwnerLambda(this, 70), listeningNowFactory, listeningNowClass, 71);
        KClassRef sectionClass = LookupHelper.kClass(MusicBrowserSectionViewModel.class);
        FragmentOwnerLambda sectionOwner = new FragmentOwnerLambda(this, 72);
        FragmentOwnerLambda sectionFactory = new FragmentOwnerLambda(this, 73);
        FragmentOwnerLambda sectionExtras = new FragmentOwnerLambda(this, 74);
        // Only read when hasSectionViewModel is true (see onCreate). Otherwise the adapter
        // receives null instead of this view model.
        sectionViewModel = new LazyViewModel(sectionOwner, sectionExtras, sectionFactory, sectionClass);
        FragmentProviderLambda resultProvider = new FragmentProviderLambda(this, 32);
        FragmentProviderLambda cancelProvider = new FragmentProviderLambda(this, 33);
        FragmentCallbackLambda errorCallback = new FragmentCallbackLambda(this, 23);
        FragmentFunctionLambda progressFunction = new FragmentFunctionLambda(this, 83);
        CallbackLambda dialogCallback = ByteUtils.callback(this, 50);
        FragmentCallbackLambda completionCallback = new FragmentCallbackLambda(this, 24);
        LauncherFactory launcherFactory = LauncherRegistry.get().getLauncherFactory();
        ResultContract contract = new ResultContract(0);
        // Registers the import-result launcher with one callback object holding the result,
        // cancel, error, progress, completion and dialog handlers, each bound to this fragment.
        importLauncher = launcherFactory.register(new ImportResultCallback(this, resultProvider, cancelProvider, errorCallback, progressFunction, completionCallback, dialogCallback), this, contract);
        firstLoad = true;
        // One false value seeds both dialogVisibleState and previewStateFlow, so neither starts as
        // showing.
        Boolean initialValue = ArgChecks.falseValue();
        dialogVisibleState = UiHelpers.mutableState(initialValue);
        previewingTrackId = StateFlows.create(null);
        previewStateFlow = LookupHelper.mutableFlow(initialValue);
        // -1 means no row is waiting to be scrolled above the keyboard.
        pendingScrollPosition = -1;
        // Kept as a field so onDestroyView can remove the same listener instance that
        // onViewCreated added.
        keyboardHeightListener = new KeyboardListener(this, 4);
        extractAudioDialog = LookupHelper.lazy(new FragmentFunctionLambda(this, 82));
        moduleName = "music_browser_home_fragment";
        sessionLazy = SessionHelper.lazySession(this);
    }

    // Returns the adapter position of the visible row that shows the given track, or -1.
    public static final int findTrackPosition(MusicAudioItem track, MusicBrowserHomeFragment fragment) {
        // Scans from the start position the layout manager reports, ending at the adapter's item
        // count or at the upper bound it reports. For example, with bounds 3 and 7 and a match at
        // 5, positions 3, 4 and 5 are checked and 5 is returned. A missing adapter throws, and a
        // missing manager returns -1.
        LinearLayoutManager manager = fragment.layoutManager;
        if (manager != null) {
            int position = manager.A1o();
            while (true) {
                MusicListAdapter listAdapter = fragment.adapter;
                if (listAdapter == null) {
                    Preconditions.throwUninitialized("adapter");
                } else {
                    if (position >= listAdapter.getItemCount()) {
                        return -1;
                    }
                    LinearLayoutManager currentManager = fragment.layoutManager;
                    if (currentManager == null) {
                        Preconditions.throwUninitialized("layoutManager");
                    } else {
                        // A start value of -1 returns here on the first pass, before items.get is
                        // ever called with a negative index.
                        if (position > currentManager.A1p() || position == -1) {
                            return -1;
                        }
                        MusicBrowserAdapterHolder holder = fragment.adapter;
                        if (holder != null) {
                            AdapterItem item = (AdapterItem) holder.state.items.get(position);
                            // Only rows that implement TrackMatcher are asked; other row types
                            // (headers and the like) are skipped by incrementing the position.
                            if (item instanceof TrackMatcher && ((TrackMatcher) item).matches(track)) {
                                return position;
                            }
                            position++;
                            continue;
                        }
                        Preconditions.throwUninitialized("adapter");
                    }
                }
                // Reached only after Preconditions.throwUninitialized, so the loop never continues
                // with a null adapter or layout manager.
                throw ThrowHelper.createAndThrow();
            }
        }
        return -1;
    }

    public static TabLogInfo getTabLogInfo(MusicBrowserHomeFragment fragment) {
        // Casts the selected tab's current value to MusicBrowserTab, so selectedTab must always
        // hold a tab value when any logging runs.
        return TabStateMapper.toLogInfo((MusicBrowserTab) getMusicBrowseViewModel(fragment).selectedTab.getValue());
    }

    public static MusicBrowseTracker getTracker(MusicBrowserHomeFragment fragment) {
        return MusicBrowseTracker.get(fragment.getSession());
    }

    /**
     * Builds a MusicAssetModel from the imported item's audio source and the given duration, then
     * wraps it as a MusicAudioItem. The item carries the same source, the IMPORT_AUDIO apply
     * source and the user-facing display title. sectionId may be null, as onImportAudioClicked
     * passes.
     */
    public static final MusicAudioItem createAudioItem(MusicBrowserHomeFragment fragment, ImportedAudioItem importedAudio, String sectionId, int durationMs) {
        Context context = fragment.requireContext();
        UserSession session = LookupHelper.getSession(fragment.sessionLazy);
        AudioSource audioSource = importedAudio.audioSource;
        MusicAssetModel model = AudioAssetFactory2.create(context, session, audioSource, durationMs).build(new AudioAssetFactory(sectionId, importedAudio, 22));
        MusicAudioItem track = MusicAudioFactory.create(LookupHelper.getSession(fragment.sessionLazy), model);
        track.setAudioSource(audioSource);
        track.setApplySource(InstagramAudioApplySource.IMPORT_AUDIO);
        track.setDisplayTitle(importedAudio.displayTitle);
        return track;
    }

    public static final MusicBrowseViewModel getMusicBrowseViewModel(MusicBrowserHomeFragment fragment) {
        return (MusicBrowseViewModel) fragment.musicBrowseViewModel.getValue();
    }

    /**
     * Each required field is checked in turn, and the first one unset throws before anything is
     * built. browseListener is required, while mediaResultListener is copied only when present.
     * The category fragment replaces this one in the same container id and is added to the back
     * stack, so Back returns to the home page. The open is logged after the commit.
     */
    private final void openCategory(MusicBrowseCategory category) {
        UserSession session = LookupHelper.getSession(sessionLazy);
        MusicProduct product = musicProduct;
        if (product == null) {
            ByteUtils.throwMissingMusicProduct();
            throw ThrowHelper.createAndThrow();
        }
        ImmutableList ineligibleTypes = ineligibleAudioTypes;
        if (ineligibleTypes == null) {
            Preconditions.throwUninitialized("ineligibleAudioTypes");
            throw ThrowHelper.createAndThrow();
        }
        String sessionId = browseSessionId;
        if (sessionId == null) {
            Preconditions.throwUninitialized("browseSessionId");
            throw ThrowHelper.createAndThrow();
        }
        CaptureState state = captureState;
        if (state == null) {
            Preconditions.throwUninitialized("captureState");
            throw ThrowHelper.createAndThrow();
        }
        MusicSurfaceType surface = surfaceType;
        if (surface == null) {
            Preconditions.throwUninitialized("surfaceType");
            throw ThrowHelper.createAndThrow();
        }
        TrackBrowseState browseState = trackBrowseState;
        ImmutableList tracks = attachedTracks;
        if (tracks == null) {
            Preconditions.throwUninitialized("attachedTracks");
            throw ThrowHelper.createAndThrow();
        }
        boolean darkMode = forceDarkMode;
        String creationId = creationSessionId;
        // The new fragment receives the same surface, product, session ids, attached tracks and
        // dark-mode flag, so its logs and theme match this page.
        MusicCategoryFragment categoryFragment = MusicCategoryFragment.newInstance(getTabLogInfo(this), browseState, surface, ineligibleTypes, tracks, product, session, category, state, sessionId, creationId, null, darkMode);
        BrowseListener listener = browseListener;
        if (listener == null) {
            throw FragmentHelpers.missingValue();
        }
        categoryFragment.browseListener = listener;
        MediaResultListener resultListener = mediaResultListener;
        if (resultListener != null) {
            categoryFragment.mediaResultListener = resultListener;
        }
        FragmentManagerCompat parentFragmentManager = getParentFragmentManager();
        int fragmentId = this.mFragmentId;
        FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(parentFragmentManager);
        // Uses this fragment's own container id (mFragmentId) in the parent manager, so the
        // category page takes over exactly the space the home page occupied.
        transaction.replace(categoryFragment, fragmentId);
        transaction.addToBackStack(null);
        transaction.commit();
        ByteUtils.getMusicLogger(LookupHelper.getSession(sessionLazy)).A08(ActionEventFactory.create(IntConstants.CATEGORY_OPEN));
    }

    public static final void openImportAudioPicker(MusicBrowserHomeFragment fragment) {
        View loading = fragment.loadingView;
        // The loading view is shown before any check, so even the unsupported-product path below
        // returns with it visible.
        if (loading != null) {
            ViewVisibility.show(loading, -83580867);
        }
        MusicProduct product = fragment.musicProduct;
        if (product == null) {
            ByteUtils.throwMissingMusicProduct();
        } else {
            // Products that fail supportsImportAudio get an error dialog and no picker.
            if (!MusicProductChecks.supportsImportAudio(product)) {
                ErrorDialogs.showImportUnavailable(fragment.getContext(), LookupHelper.getSession(fragment.sessionLazy));
                return;
            }
            IgFragmentActivity activity = (IgFragmentActivity) fragment.requireActivity();
            UserSession session = LookupHelper.getSession(fragment.sessionLazy);
            // The clips session id is read from the clips view model and passed to the picker in
            // its arguments.
            String clipsSessionId = ((ClipsSessionViewModel) fragment.clipsSessionViewModel.getValue()).clipsSession.clipsSessionId;
            if (fragment.surfaceType != null) {
                CallbackLambda onResult = ByteUtils.callback(fragment.importAudioViewModel.getValue(), 49);
                Preconditions.checkNotNullParameter(session, 1);
                Preconditions.checkNotNull(clipsSessionId);
                // The gallery load tracker is reset before a new timed flow named
                // "import_audio_postcap" starts, so this load is not measured against a previous
                // one. The same name goes into ARGS_GALLERY_LOAD_LOGGING_SOURCE.
                GalleryLoadTracker.get(session).reset();
                // Results from the picker go to a callback bound to the import view model, not to
                // this fragment, so they outlive this fragment's view.
                ImportResultListener resultListener = new ImportResultListener(onResult, 0);
                GalleryLoadLogger loadLogger = GalleryLoadTracker.getLogger(session);
                loadLogger.flowId = loadLogger.tracer.startFlow(null, "import_audio_postcap", 176569211, 30000L);
                ImportAudioFragment importFragment = new ImportAudioFragment();
                importFragment.resultListener = resultListener;
                BottomSheetPresenter presenter = BottomSheetPresenter.from(activity.getBottomSheetHost());
                // Sheet options for the picker: full height, no dim, no drag-to-dismiss and no
                // handle, with Back intercepted. fullScreen is assigned twice, and the later true
                // is the value the sheet receives.
                MediaOptions options = new MediaOptions(session);
                options.style = IntConstants.DEFAULT;
                options.dimBehind = false;
                options.dragToDismiss = false;
                options.keyboardAware = false;
                options.heightRatio = 1.0F;
                options.maxHeightRatio = 1.0F;
                options.fullScreen = false;
                options.interceptBack = true;
                options.showHandle = false;
                options.touchSlop = ViewConfiguration.get(activity).getScaledPagingTouchSlop();
                options.contentFragment = importFragment;
                options.fullScreen = true;
                Bundle arguments = LookupHelper.newBundle();
                arguments.putInt(StringTable.get(365), 1);
                arguments.putBoolean(StringTable.get(363), false);
                arguments.putBoolean(StringTable.get(364), true);
                // Both the close and Done buttons are told to call the result listener, so the
                // import view model hears about either exit.
                arguments.putBoolean("ARGS_SHOULD_INVOKE_RESULT_LISTENER_ON_X_CLICK", true);
                arguments.putBoolean("ARGS_SHOULD_INVOKE_RESULT_LISTENER_ON_DONE_CLICK", true);
                arguments.putBoolean(StringTable.get(153), true);
                arguments.putString("ARGS_CLIPS_SESSION_ID", clipsSessionId);
                arguments.putString("ARGS_GALLERY_LOAD_LOGGING_SOURCE", "import_audio_postcap");
                importFragment.setArguments(arguments);
                // If the activity has no bottom-sheet host, nothing is shown and the method still
                // returns normally.
                if (presenter != null) {
                    presenter.show(importFragment, options);
                }
                return;
            }
            Preconditions.throwUninitialized("surfaceType");
        }
        throw ThrowHelper.createAndThrow();
    }

    /**
     * Does nothing unless the lazy dialog was already built. It finds the Activity behind the
     * dialog's context and skips the dismiss, reporting instead, when that Activity is missing,
     * destroyed or finishing. Otherwise it dismisses only a dialog that is still showing.
     */
    public static final void dismissExtractAudioDialog(MusicBrowserHomeFragment fragment) {
        LazyValue dialogLazy = fragment.extractAudioDialog;
        if (dialogLazy.isInitialized()) {
            Dialog dialog = (Dialog) dialogLazy.getValue();
            Activity activity = (Activity) ContextUtils.findContextOfType(dialog.getContext(), Activity.class);
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                ByteUtils.softReport("extract_audio_dialog_dismiss",
                        "Cannot dismiss extract audio progress dialog - activity is destroyed or finishing", null);
                return;
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Bottom padding is the home view model's inset, raised to the keyboard height while an
     * overlay is open. For example, inset 120 and keyboard 700 give 700 with an overlay, and 120
     * without one.
     */
    public static final void updateBottomPadding(MusicBrowserHomeFragment fragment) {
        RecyclerView list = fragment.recyclerView;
        if (list != null) {
            int bottomPadding = CollectionHelpers.toInt(ArrayHelper.getHomeViewModel(fragment).bottomInsetFlow.getValue());
            Object overlay = getMusicBrowseViewModel(fragment).getOverlayState().getValue();
            boolean keyboardShown;
            int currentKeyboardHeight;
            // The keyboard counts only when the overlay state is non-null and keyboardHeight is
            // positive. A stale height left over with no overlay therefore changes nothing.
            if (overlay != null && (currentKeyboardHeight = fragment.keyboardHeight) > 0) {
                keyboardShown = true;
                bottomPadding = Math.max(currentKeyboardHeight, bottomPadding);
            } else {
                keyboardShown = false;
            }
            // Clipping is on only at zero padding. With padding, rows keep drawing into the padded
            // area instead of being cut off at it.
            list.setClipToPadding(bottomPadding == 0);
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), bottomPadding);
            if (keyboardShown) {
                int height = fragment.keyboardHeight;
                int position = fragment.pendingScrollPosition;
                // The pending row is consumed here, once, and only while the keyboard is counted.
                // The scroll is posted so that it runs after the new padding has been laid out.
                if (position != -1) {
                    fragment.pendingScrollPosition = -1;
                    list.post(new ScrollPaddingRunnable(list, height, position));
                }
            }
        }
    }

    /**
     * Sets each state view from loadState and from whether the current tab loader already has
     * content. Loading shows for UNINITIALIZED, or for LOADING with nothing to show. The list
     * shows for LOADED, or for LOADING and FAILED when there is content, and otherwise is made
     * invisible (4) so it keeps its layout. For example, a refresh of a tab that has content keeps
     * the list visible with no spinner.
     */
    public static final void updateLoadState(MusicBrowserHomeFragment fragment, LoadState loadState) {
        View loading = fragment.loadingView;
        boolean useHeadphonesHeader = false;
        if (loading != null) {
            ViewVisibility.setVisibility(loading,
                    loadState != LoadState.UNINITIALIZED && (MusicBrowseViewModel.getCurrentTabLoader(getMusicBrowseViewModel(fragment)).hasContent() || loadState != LoadState.LOADING) ? 8 : 0,
                    -1925971840);
        }
        RecyclerView list = fragment.recyclerView;
        if (list != null) {
            ViewVisibility.setVisibility(list,
                    loadState != LoadState.LOADED && (!MusicBrowseViewModel.getCurrentTabLoader(getMusicBrowseViewModel(fragment)).hasContent() || loadState != LoadState.LOADING && loadState != LoadState.FAILED)
                    ? 4 : 0, 1082071877);
        }
        StubbedView errorStub = fragment.errorStateStub;
        if (errorStub != null) {
            int visibility;
            // The error stub shows only for FAILED with no content. A failed refresh over existing
            // rows leaves the old rows up instead.
            if (!MusicBrowseViewModel.getCurrentTabLoader(getMusicBrowseViewModel(fragment)).hasContent()) {
                visibility = 0;
                if (loadState != LoadState.FAILED) {
                    visibility = 8;
                }
            } else {
                visibility = 8;
            }
            errorStub.setVisibility(visibility);
        }
        StubbedView emptyStub = fragment.emptyStateStub;
        if (emptyStub != null) {
            // The empty stub depends on loadState alone, so EMPTY shows it whatever the loader
            // holds.
            emptyStub.setVisibility(loadState == LoadState.EMPTY ? 0 : 8);
        }
        MusicProduct product = fragment.musicProduct;
        if (product == null) {
            ByteUtils.throwMissingMusicProduct();
            throw ThrowHelper.createAndThrow();
        }
        // Notes surface: show the "share from Spotify" header on the For You tab
        if (product == MusicProduct.NOTES && fragment.showShareFromSpotify && !CommonHelpers.isPreferenceSet(UserPreferences.get(LookupHelper.getSession(fragment.sessionLazy)), PreferenceKeys.STORE, PreferenceKeys.KEY, 0)
                && CollectionHelpers.getBoolean(CollectionHelpers.getExperiments(LookupHelper.getSession(fragment.sessionLazy), false), 36320253499684193L)
                && !CollectionHelpers.getBoolean(CollectionHelpers.getExperiments(LookupHelper.getSession(fragment.sessionLazy), false), 36320253499815266L)) {
            // The header shows only on a LOADED FOR_YOU tab. Any other state or tab hides the
            // stub.
            if (loadState == LoadState.LOADED && getMusicBrowseViewModel(fragment).selectedTab.getValue() == MusicBrowserTab.FOR_YOU) {
                // A null schema value leaves useHeadphonesHeader at false, so the default variant
                // is used.
                Boolean headphonesFlag = SchemaConfigStore.get(LookupHelper.getSession(fragment.sessionLazy)).getSchema(-685569634, "ig4a-instagram-schema").getBoolean(1735678789);
                if (headphonesFlag != null) {
                    useHeadphonesHeader = headphonesFlag;
                }
                StubbedView headerStub = fragment.shareFromSpotifyHeaderStub;
                if (headerStub != null) {
                    View header = headerStub.getView();
                    if (header != null) {
                        View closeButton = header.findViewById(R.id.share_from_spotify_x_button);
                        ImageView icon = (ImageView) header.findViewById(R.id.share_from_spotify_icon);
                        Context context;
                        int titleRes;
                        // The headphones variant hides the close button, shows the arrow and makes
                        // the whole header one click target. The other variant keeps the close
                        // button with its own click binding.
                        if (useHeadphonesHeader) {
                            LookupHelper.findTextView(header, R.id.share_from_spotify_title).setText(2131969214);
                            icon.setImageResource(R.drawable.instagram_headphones_outline_16);
                            ViewVisibility.setVisibility(closeButton, 8, 833363408);
                            ViewVisibility.show(header.findViewById(R.id.share_from_spotify_arrow_button), 1730504325);
                            ClickBinder.bind(header, fragment, 22);
                            context = fragment.requireContext();
                            titleRes = 2131969213;
                        } else {
                            icon.setImageResource(R.drawable.instagram_app_spotify_filled_24);
                            ClickBinder.bind(header, fragment, 23);
                            ClickBinderAlt.bind(closeButton, header, fragment, 5);
                            context = fragment.requireContext();
                            titleRes = 2131964410;
                        }
                        // The subtitle is the variant's body text plus a space and the link text.
                        // Only the link text gets the clickable span, colored with the theme's
                        // link color.
                        String subtitle = context.getString(titleRes);
                        String linkText = fragment.requireContext().getString(2131969212);
                        SpannableStringBuilder builder = new SpannableStringBuilder(subtitle)
                                .append(StringConcat.concat(" ", linkText));
                        Preconditions.checkNotNullResult(builder);
                        int color = fragment.requireActivity().getColor(ColorResolver.getLinkColor(fragment.requireActivity()));
                        SpannableLinker.link(builder, new ClickableSpanFactory(fragment, color), linkText);
                        TextView subtitleView = LookupHelper.findTextView(header, R.id.share_from_spotify_subtitle);
                        // LinkMovementMethod is what lets the TextView pass taps to the
                        // ClickableSpan, so the link works only with it set.
                        subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
                        subtitleView.setText(builder);
                        // In the default variant the whole subtitle view also gets a click
                        // handler, besides the span on the link text.
                        if (!useHeadphonesHeader) {
                            ClickBinder.bind(subtitleView, fragment, 24);
                        }
                        ViewVisibility.show(header, -1520101133);
                    }
                }
            } else {
                StubbedView headerStub = fragment.shareFromSpotifyHeaderStub;
                if (headerStub != null) {
                    headerStub.setVisibility(8);
                }
            }
        }
    }

    /**
     * True when the id matches either the track being previewed or the home view model's current
     * track. onImportAudioDeleted and onImportAudioClicked both use it to decide whether a row is
     * the one already playing.
     */
    private final boolean isCurrentTrack(String trackId) {
        MusicAudioItem currentTrack = MusicBrowseHomeViewModel.getCurrentTrack(ArrayHelper.getHomeViewModel(this));
        return Preconditions.areEqual(previewingTrackId.getValue(), trackId) || Preconditions.areEqual(currentTrack != null ? currentTrack.getTrackId() : null, trackId);
    }

    @Override
    public final void onVisibilityChanged(boolean visible, boolean fromUser) {
        super.onVisibilityChanged(visible, fromUser);
        if (!visible) {
            if (!fromUser) {
                return;
            }
            if (getMusicBrowseViewModel(this).selectedTab.getValue() == MusicBrowserTab.IMPORT) {
                getMusicBrowseViewModel(this).dismissOverlay();
            }
        } else if (!fromUser) {
            MusicBrowseViewModel.getCurrentTabLoader(getMusicBrowseViewModel(this)).refresh();
        } else if (fromUser == visible) {
            return;
        }
        Fragment parentFragment = this.mParentFragment;
        // The parent is notified only if it is a ParentFragmentListener with a non-null callback,
        // and it receives the boxed visibility.
        if (parentFragment instanceof ParentFragmentListener) {
            Function1 function = ((ParentFragmentListener) parentFragment).onChildVisibilityChanged;
            if (function != null) {
                function.invoke(LookupHelper.box(visible));
            }
        }
    }

    @Override
    public final AnalyticsSession getUserSession() {
        return LookupHelper.getSession(sessionLazy);
    }

    @Override
    public final Integer getSurfaceEntryPoint() {
        return IntConstants.MUSIC_BROWSER_SURFACE;
    }

    public final UserSession getSession() {
        return LookupHelper.getSession(sessionLazy);
    }

    /**
     * Logs the selection, takes a missing start time from the home view model, swaps in any
     * pending edit of the track, resets the home view model and dispatches to the listener. The
     * start time and edit are read before reset(), so they reflect the state at the moment of
     * selection.
     */
    public final void selectTrack(AudioEntryPoint entryPoint, MusicAudioItem track, MusicBrowseCategory category, Integer position, Integer startTimeMs, String sectionId,
            String sectionName) {
        Integer startTime = startTimeMs;
        MusicAudioItem selectedTrack = track;
        Preconditions.checkNotNull(sectionName);
        Preconditions.checkNotNullArgument(category);
        MusicBrowseTracker tracker = getTracker(this);
        String rankToken = MusicBrowseViewModel.getCurrentTabLoader(getMusicBrowseViewModel(this)).getRankToken();
        String sessionId = browseSessionId;
        if (sessionId == null) {
            Preconditions.throwUninitialized("browseSessionId");
            throw ThrowHelper.createAndThrow();
        }
        MusicProduct product = musicProduct;
        if (product == null) {
            ByteUtils.throwMissingMusicProduct();
            throw ThrowHelper.createAndThrow();
        }
        MusicSurfaceType surface = surfaceType;
        if (surface == null) {
            Preconditions.throwUninitialized("surfaceType");
            throw ThrowHelper.createAndThrow();
        }
        String module = moduleName;
        TrackBrowseState browseState = trackBrowseState;
        String source = loggingSource;
        tracker.logTrackSelected(getTabLogInfo(this), browseState, entryPoint, surface, product, track, category, position, sectionId, sectionName, rankToken, null, sessionId, module, source, "not_search");
        getTracker(this).logAudioSelected(track.getAudioAssetId(), false);
        // The fallback start time is used only when the home view model hasStartTime, otherwise
        // null goes on to the dispatcher.
        if (startTimeMs == null) {
            MusicBrowseHomeViewModel home = ArrayHelper.getHomeViewModel(this);
            startTime = home.hasStartTime ? (Integer) home.startTimeMs.getValue() : null;
        }
        LazyValue homeLazy = homeViewModel;
        if (((MusicBrowseHomeViewModel) homeLazy.getValue()).hasPendingEdit(track)) {
            selectedTrack = ((MusicBrowseHomeViewModel) homeLazy.getValue()).applyPendingEdit(track);
        }
        ((MusicBrowseHomeViewModel) homeLazy.getValue()).reset();
        BrowseListener listener = browseListener;
        if (listener != null) {
            // The listener must be a BrowseController, because the dispatcher and playlist info
            // are read from its fields. The playlist name is passed only when the controller holds
            // playlist info.
            BrowseController controller = (BrowseController) listener;
            AudioSelectionDispatcher dispatcher = controller.selectionDispatcher;
            PlaylistInfo playlistInfo = controller.playlistInfo;
            dispatcher.onAudioSelected(selectedTrack, category, null, startTime, sectionId, playlistInfo != null ? ValueConverter.convert(playlistInfo.playlistName) : null);
        }
    }

    /**
     * An empty section name is logged as "unknown". The row position comes from findTrackPosition,
     * so a track not in view is logged at -1.
     */
    public final void logTrackPlayback(MusicAudioItem track, String sectionName, boolean started) {
        String name = sectionName.length() == 0 ? "unknown" : sectionName;
        int position = findTrackPosition(track, this);
        String rankToken = MusicBrowseViewModel.getCurrentTabLoader(getMusicBrowseViewModel(this)).getRankToken();
        TrackLogInfo logInfo = new TrackLogInfo(null, null, null, null, name, rankToken, 0, position);
        MusicBrowseTracker tracker = getTracker(this);
        String module = moduleName;
        MusicSurfaceType surface = surfaceType;
        if (surface == null) {
            Preconditions.throwUninitialized("surfaceType");
            throw ThrowHelper.createAndThrow();
        }
        // Category fields come from the browse view model's current category, not from the track.
        String categoryLoggingId = MusicBrowseTracker.getCategoryLoggingId(MusicBrowseViewModel.getCategory(this));
        String categoryTitle = MusicBrowseViewModel.getCategory(this).title;
        String sessionId = browseSessionId;
        if (sessionId == null) {
            Preconditions.throwUninitialized("browseSessionId");
            throw ThrowHelper.createAndThrow();
        }
        MusicProduct product = musicProduct;
        if (product == null) {
            ByteUtils.throwMissingMusicProduct();
            throw ThrowHelper.createAndThrow();
        }
        tracker.logPlaybackChanged(getTabLogInfo(this), trackBrowseState, surface, product, track, logInfo, module, categoryLoggingId, categoryTitle, sessionId, "not_search", started);
    }

    @Override
    public final boolean isHorizontallyScrollable() {
        return false;
    }

    @Override
    public final boolean isAtBottom() {
        // False when there is no layout manager. Otherwise it compares values read from the layout
        // manager.
        LinearLayoutManager manager = layoutManager;
        return manager != null && (manager.A0Z() == 0 || manager.A1r() == manager.A0a() - 1);
    }

    @Override
    public final boolean isAtTop() {
        LinearLayoutManager manager = layoutManager;
        if (manager != null) {
            View firstChild = manager.A0r(0);
            if (firstChild != null) {
                int firstPosition = manager.A1o();
                Rect rect = new Rect();
                firstChild.getLocalVisibleRect(rect);
                if (firstPosition != 0 || rect.top != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean shouldInterceptScroll() {
        return false;
    }

    @Override
    public final void onLearnMoreClicked(String url) {
        FragmentActivity activity = requireActivity();
        UserSession session = LookupHelper.getSession(sessionLazy);
        MusicLearnMoreEntry entry = MusicLearnMoreEntry.MUSIC_LEARN_MORE;
        IABOrganicContext context = IABOrganicContext.MUSIC;
        LearnMoreWebLauncher launcher = new LearnMoreWebLauncher(activity, context, session, entry, url, false);
        launcher.moduleName = moduleName;
        launcher.launch();
    }

    @Override
    public final boolean onBackPressed() {
        if (getMusicBrowseViewModel(this).getOverlayState().getValue() != null) {
            getMusicBrowseViewModel(this).dismissOverlay();
            return true;
        }
        return false;
    }

    @Override
    public final void onCategoryClicked(PlaylistClickEvent event) {
        MusicBrowseTracker tracker = getTracker(this);
        String categoryLoggingId = MusicBrowseViewModel.getCategory(this).getLoggingId();
        String clickedTitle = event.category.title;
        String sessionId = browseSessionId;
        if (sessionId == null) {
            Preconditions.throwUninitialized("browseSessionId");
            throw ThrowHelper.createAndThrow();
        }
        MusicSurfaceType surface = surfaceType;
        if (surface == null) {
            Preconditions.throwUninitialized("surfaceType");
            throw ThrowHelper.createAndThrow();
        }
        MusicSearchPlaylistType type = MusicBrowseViewModel.getCategory(this).playlistType;
        // markCategoryInteraction runs once here and a second time when the current category is
        // expandable.
        getMusicBrowseViewModel(this).markCategoryInteraction();
        if (MusicCategoryUtils.isExpandable(MusicBrowseViewModel.getCategory(this))) {
            getMusicBrowseViewModel(this).markCategoryInteraction();
        }
        tracker.logPlaylistOpened(surface, type, categoryLoggingId, clickedTitle, sessionId);
        CategoryClickData clickData = event.category;
        String categoryId = clickData.id;
        String categoryTitle = clickData.title;
        BrowseCategoryData categoryData = clickData.data;
        Preconditions.checkNotNullField(categoryId);
        Preconditions.checkNotNull(categoryTitle);
        openCategory(new MusicBrowseCategory(null, categoryData, null, "category", categoryId, categoryTitle, null, null, false));
    }

    @Override
    public final void onCategoryImpression(CategoryImpression impression, String first, String second, String third, int position) {}

    @Override
    public final void onCategoryViewed(String first, String second, String third, int position) {}

    @Override
    public final void onImportAudioTitleChanged(String localId, String title) {
        AudioBrowseDelegate delegate = MusicBrowseViewModel.getImportDelegate(getMusicBrowseViewModel(this));
        if (delegate != null) {
            String trimmedTitle = ArgChecks.trimmed(title);
            if (!StringUtils.isBlank(trimmedTitle)) {
                ScopeHandle scope = ViewModelScopes.of(delegate);
                CollectionHelpers.launch(new AudioTitleUpdate(delegate, trimmedTitle, localId, null, 4), scope);
                return;
            }
            delegate.renamingItemId.setValue(null);
        }
    }

    @Override
    public final void onImportAudioDeleted(ImportedAudioItem importedAudio) {
        EventLogger eventLogger = ByteUtils.getEventLogger(LookupHelper.getSession(sessionLazy));
        eventLogger.logEvent(eventLogger.config.source, "AUDIO_BROWSER_IMPORT_AUDIO_DELETE");
        if (isCurrentTrack(importedAudio.trackId)) {
            MusicBrowseHomeViewModel.stopPlayback(ArrayHelper.getHomeViewModel(this), false);
        }
        AudioBrowseDelegate delegate = MusicBrowseViewModel.getImportDelegate(getMusicBrowseViewModel(this));
        if (delegate != null) {
            ScopeHandle scope = ViewModelScopes.of(delegate);
            CollectionHelpers.launch(new DeleteImportedAudioBlock(importedAudio, delegate, null, 38), scope);
        }
    }

    @Override
    public final void onImportAudioClicked(ImportedAudioItem importedAudio, int position) {
        getMusicBrowseViewModel(this).dismissOverlay();
        String trackId = importedAudio.trackId;
        if (ArrayHelper.isNotEmpty(trackId)) {
            // The stored duration is narrowed to int before the audio item is built.
            MusicAudioItem track = createAudioItem(this, importedAudio, null, (int) importedAudio.durationMs);
            if (!isCurrentTrack(trackId)) {
                ArrayHelper.getHomeViewModel(this).play(track, false);
                return;
            }
            Integer boxedPosition = position;
            onTrackSelected(AudioEntryPoint.TRACK_ROW, track, boxedPosition, null, "");
        }
    }

    @Override
    public final void onGenAiInfoClicked() {
        Context context = requireContext();
        Drawable icon = context.getDrawable(R.drawable.instagram_lips_gen_ai_outline_24);
        TooltipBuilder builder = new TooltipBuilder();
        builder.message = context.getString(2131964444);
        builder.setStyle(IntConstants.TOAST_STYLE);
        if (icon != null) {
            builder.icon = icon;
        }
        builder.clickHandler = new TooltipClickHandler(this, 3);
        builder.autoDismiss = true;
        Tooltip tooltip = builder.build();
        UiEventBus.INSTANCE.post(new TooltipEvent(tooltip));
    }

    @Override
    public final void onTrackPlayClicked(MusicAudioItem track, Integer position, String sectionId, String sectionName) {
        Preconditions.checkNotNull(sectionName);
        MusicBrowseTracker tracker = getTracker(this);
        int trackPosition = findTrackPosition(track, this);
        String rankToken = MusicBrowseViewModel.getCurrentTabLoader(getMusicBrowseViewModel(this)).getRankToken();
        MusicBrowseCategory category = MusicBrowseViewModel.getCategory(this);
        String sessionId = browseSessionId;
        if (sessionId == null) {
            Preconditions.throwUninitialized("browseSessionId");
            throw ThrowHelper.createAndThrow();
        }
        MusicProduct product = musicProduct;
        if (product == null) {
            ByteUtils.throwMissingMusicProduct();
            throw ThrowHelper.createAndThrow();
        }
        MusicSurfaceType surface = surfaceType;
        if (surface == null) {
            Preconditions.throwUninitialized("surfaceType");
            throw ThrowHelper.createAndThrow();
        }
        String module = moduleName;
        TrackBrowseState browseState = trackBrowseState;
        String source = loggingSource;
        tracker.logPlayClicked(getTabLogInfo(this), browseState, surface, product, track, category, position, sectionId, sectionName, rankToken, null, sessionId, module, source, "not_search", trackPosition,
                BooleanConverter.toBoolean((Boolean) ((MusicSpotlightViewModel) spotlightViewModel.getValue()).getSavedState(track).get()));
        ArrayHelper.getHomeViewModel(this).play(track, false);
    }

    @Override
    public final void onPlaylistSeeMoreClicked(MusicSearchPlaylist playlist) {
        MusicCategoryUtils categoryFactory = MusicBrowseCategory.FACTORY;
        String categoryId = expandedPlaylistId;
        MusicSearchPlaylistType type;
        if (playlist.getType() == MusicSearchPlaylistType.BASEL_KIT) {
            if (categoryId == null) {
                String playlistId = playlist.getInfo().id;
                ByteUtils.softReport("playlist_see_more_error",
                        StringBuilders.concat(playlist.getType(), ", type=",
                        CollectionHelpers.concat("Cannot create browse category for expanded playlist (id=", playlistId)), null);
                return;
            }
            type = playlist.getType();
        } else {
            categoryId = playlist.getInfo().id;
            type = MusicSearchPlaylistType.fromId(categoryId);
            if (type == null) {
                type = playlist.getType();
            }
        }
        MusicBrowseCategory category = categoryFactory.fromPlaylist(playlist, categoryId);
        category.playlistType = type;
        MusicBrowseTracker tracker = getTracker(this);
        String categoryLoggingId = category.getLoggingId();
        String playlistTitle = playlist.getInfo().title;
        String sessionId = browseSessionId;
        if (sessionId == null) {
            Preconditions.throwUninitialized("browseSessionId");
            throw ThrowHelper.createAndThrow();
        }
        MusicSurfaceType surface = surfaceType;
        if (surface == null) {
            Preconditions.throwUninitialized("surfaceType");
            throw ThrowHelper.createAndThrow();
        }
        // As in onCategoryClicked, the logged type is that of the category now shown, while the
        // logging id and title come from the playlist being opened.
        MusicSearchPlaylistType currentType = MusicBrowseViewModel.getCategory(this).playlistType;
        getMusicBrowseViewModel(this).markCategoryInteraction();
        if (MusicCategoryUtils.isExpandable(MusicBrowseViewModel.getCategory(this))) {
            getMusicBrowseViewModel(this).markCategoryInteraction();
        }
        tracker.logPlaylistOpened(surface, currentType, categoryLoggingId, playlistTitle, sessionId);
        openCategory(category);
    }

    @Override
    public final void onPlaylistHeaderClicked(MusicSearchPlaylist playlist) {
        openCategory(MusicBrowseCategory.FACTORY.fromPlaylist(playlist, playlist.getInfo().id));
    }

    @Override
    public final void onArtistClicked(MusicSearchArtist artist, int position) {}

    @Override
    public final void onArtistImpression(MusicSearchArtist artist, int position) {}

    @Override
    public final void onSuggestionClicked(String suggestion) {}

    @Override
    public final void onSuggestionImpression(int position) {}

    @Override
    public final void onItemImpression(ListItemImpression impression) {
        MusicBrowseTracker tracker = getTracker(this);
        String sessionId = browseSessionId;
        if (sessionId == null) {
            Preconditions.throwUninitialized("browseSessionId");
            throw ThrowHelper.createAndThrow();
        }
        MusicProduct product = musicProduct;
        if (product == null) {
            ByteUtils.throwMissingMusicProduct();
            throw ThrowHelper.createAndThrow();
        }
        String module = moduleName;
        MusicSurfaceType surface = surfaceType;
        if (surface == null) {
            Preconditions.throwUninitialized("surfaceType");
            throw ThrowHelper.createAndThrow();
        }
        tracker.logItemImpression(trackBrowseState, surface, product, impression, sessionId, module);
    }

    @Override
    public final void onListeningNowDismissed() {
        LazyValue listeningNow = listeningNowViewModel;
        listeningNow.getValue();
        ListeningNowPrefs.markDismissed(LookupHelper.getSession(sessionLazy));
        ((ListeningNowViewModel) listeningNow.getValue()).dismissed = true;
        FragmentHelpers.closeFragment(this);
    }

    @Override
    public final void onListeningNowClicked() {
        listeningNowViewModel.getValue();
        FragmentActivity activity = requireActivity();
        UserSession session = LookupHelper.getSession(sessionLazy);
        ListeningNowLauncher.launch(activity, ListeningNowSource.AUDIO_BROWSER_LISTENING_NOW, session, moduleName);
        FragmentHelpers.closeFragment(this);
    }

    @Override
    public final void onListeningNowShown() {
        FragmentCoroutineScope scope = LifecycleScopes.of(this);
        CoroutineBlock block = new CoroutineBlock(this, null, 54);
        CollectionHelpers.launch(new CoroutineLauncher2(scope, block, null, 4), scope);
    }

    @Override
    public final void onSpotlightTrackClicked(MusicAudioItem track, MusicSearchPlaylist playlist, String sectionId, String sectionName, int position) {
        Preconditions.checkNotNullField(sectionId);
        Preconditions.checkNotNullValue(sectionName);
        track.setApplySource(InstagramAudioApplySource.AUDIO_BROWSER_ARTIST_SPOTLIGHT);
        getTracker(this).logSpotlightTrackClicked(track, sectionId, playlist.getInfo().id, playlist.getInfo().title, position);
        CodePathMarker.mark(330);
        UnsupportedHelper.check(track);
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSpotlightTrackImpression(AnalyticsModule module, MusicAudioItem track, MusicSearchPlaylist playlist, int position) {
        Preconditions.checkNotNullExpression(track);
        Preconditions.checkNotNullField(module);
        MusicBrowseTracker tracker = getTracker(this);
        String playlistId = playlist.getInfo().id;
        String playlistTitle = playlist.getInfo().title;
        String module1 = module.getModuleName();
        String sessionId = browseSessionId;
        if (sessionId == null) {
            Preconditions.throwUninitialized("browseSessionId");
            throw ThrowHelper.createAndThrow();
        }
        MusicProduct product = musicProduct;
        if (product == null) {
            ByteUtils.throwMissingMusicProduct();
            throw ThrowHelper.createAndThrow();
        }
        MusicSurfaceType surface = surfaceType;
        if (surface == null) {
            Preconditions.throwUninitialized("surfaceType");
            throw ThrowHelper.createAndThrow();
        }
        tracker.logSpotlightImpression(surface, product, track, playlistId, playlistTitle, module1, sessionId, position);
    }

    @Override
    public final void onImportAudioRenamed(String localId) {
        EventLogger eventLogger = ByteUtils.getEventLogger(LookupHelper.getSession(sessionLazy));
        eventLogger.logEvent(eventLogger.config.source, "AUDIO_BROWSER_IMPORT_AUDIO_RENAME");
        AudioBrowseDelegate delegate = MusicBrowseViewModel.getImportDelegate(getMusicBrowseViewModel(this));
        if (delegate != null) {
            delegate.renamingItemId.setValue(localId);
        }
        MusicBrowserAdapterHolder holder = adapter;
        if (holder == null) {
            Preconditions.throwUninitialized("adapter");
            throw ThrowHelper.createAndThrow();
        }
        List items = holder.state.items;
        Preconditions.checkNotNullList(items);
        int index = 0;
        for (AdapterItem item : (List<AdapterItem>) items) {
            // A row matches only if it is an ImportedAudioItem whose localId equals the given id.
            // Each other row moves the index on by one.
            if (!(item instanceof ImportedAudioItem) || !localId.equals(((ImportedAudioItem) item).localId)) {
                index++;
                continue;
            }
            if (index != -1) {
                pendingScrollPosition = index;
            }
            break;
        }
    }

    @Override
    public final void onTrackImpression(MusicAudioItem track, TrackLogInfo logInfo) {
        MusicBrowseTracker tracker = getTracker(this);
        MusicBrowseCategory category = MusicBrowseViewModel.getCategory(this);
        String sessionId = browseSessionId;
        if (sessionId == null) {
            Preconditions.throwUninitialized("browseSessionId");
            throw ThrowHelper.createAndThrow();
        }
        MusicProduct product = musicProduct;
        if (product == null) {
            ByteUtils.throwMissingMusicProduct();
            throw ThrowHelper.createAndThrow();
        }
        String module = moduleName;
        MusicSurfaceType surface = surfaceType;
        if (surface == null) {
            Preconditions.throwUninitialized("surfaceType");
            throw ThrowHelper.createAndThrow();
        }
        String source = loggingSource;
        TrackBrowseState browseState = trackBrowseState;
        tracker.logTrackImpression(getTabLogInfo(this), browseState, surface, product, track, category, logInfo, null, sessionId, module, source, "not_search");
    }

    @Override
    public final void onTrackSelected(AudioEntryPoint entryPoint, MusicAudioItem track, Integer position, String sectionId, String sectionName) {
        Preconditions.checkNotNull(sectionName);
        MusicBrowseCategory category = MusicBrowseViewModel.getCategory(this);
        MusicBrowseHomeViewModel home = ArrayHelper.getHomeViewModel(this);
        selectTrack(entryPoint, track, category, position, home.hasStartTime ? (Integer) home.startTimeMs.getValue() : null, sectionId, sectionName);
    }

    @Override
    public final void onSearchTermClicked(String term) {}

    @Override
    public final void onTrackSaveToggled(MusicAudioItem track) {}

    @Override
    public final void onTrackSaved(MusicAudioItem track, String sectionName) {
        Preconditions.checkNotNullParameter(sectionName, 1);
        if (track != null) {
            ((MusicSpotlightViewModel) spotlightViewModel.getValue()).setSaved(track, new TrackSaveCallback(track, this, sectionName, 26), LookupHelper.boxedInt(1203), true);
        }
    }

    @Override
    public final void onTrackUnsaved(MusicAudioItem track, String sectionName) {
        Preconditions.checkNotNullField(sectionName);
        if (track != null) {
            ((MusicSpotlightViewModel) spotlightViewModel.getValue()).setSaved(track, new TrackSaveCallback(track, this, sectionName, 27), LookupHelper.boxedInt(1203), false);
        }
    }

    @Override
    public final void setMediaResultListener(MediaResultListener listener) {
        // Copied into each category fragment that openCategory opens, and only when it is
        // non-null.
        mediaResultListener = listener;
    }

    @Override
    public final void setBrowseListener(BrowseListener listener) {
        // Used by openCategory, which requires it, and by selectTrack, which casts it to
        // BrowseController.
        browseListener = listener;
    }

    @Override
    public final String getModuleName() {
        return moduleName;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 9688) {
            MusicBrowseTracker tracker = getTracker(this);
            if (resultCode == 9689) {
                MusicAudioItem track = tracker.pendingTrack;
                // The pending track lives on the session's tracker, so when it is missing the
                // fragment cannot finish the selection. The user gets a toast instead of a silent
                // failure.
                if (track == null) {
                    ByteUtils.softReport("spotlight_banner_selection",
                            "MusicBrowserHomeFragment state has been reaped on Audio Page track confirmed", null);
                    ToastUtils.show(requireContext(), "music_browser_use_audio_error", 2131966708, 1);
                    return;
                }
                MusicBrowseCategory category = MusicBrowseViewModel.getCategory(this);
                // A missing intent or extra gives null, which lets selectTrack fall back to the
                // home view model's start time.
                Integer startTimeMs = intent != null && intent.hasExtra("ARGS_CLIPS_USE_AUDIO_START_TIME_MS")
                        ? Integer.valueOf(intent.getIntExtra("ARGS_CLIPS_USE_AUDIO_START_TIME_MS", 0)) : null;
                TrackLogInfo idInfo = getTracker(this).pendingLogInfo;
                String sectionId;
                if (idInfo == null || (sectionId = idInfo.sectionId) == null) {
                    sectionId = category.id;
                }
                TrackLogInfo nameInfo = getTracker(this).pendingLogInfo;
                String sectionName;
                if (nameInfo != null) {
                    sectionName = nameInfo.sectionName;
                } else {
                    Preconditions.checkNotNullExpression(category);
                    sectionName = category.title;
                    if (sectionName == null || sectionName.length() == 0) {
                        sectionName = "unknown";
                    }
                }
                selectTrack(AudioEntryPoint.TRACK_ROW, track, category, null, startTimeMs, sectionId, sectionName);
            } else if (tracker.pendingTrack == null) {
                ByteUtils.softReport("spotlight_banner_selection",
                        "MusicBrowserHomeFragment state has been reaped on Audio Page back navigation", null);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int traceId = TraceMarker.begin(1978343353);
        super.onCreate(bundle);
        keyboardHeightChangeDetector = KeyboardHeightDetectorFactory.create(this, false, true);
        Bundle arguments = requireArguments();
        SessionScope.run(LookupHelper.getSession(sessionLazy), new FragmentArgLambda(1, arguments, this));
        MusicPerfLogger perfLogger = ByteUtils.getMusicLogger(LookupHelper.getSession(sessionLazy));
        String categoryLoggingId = MusicBrowseViewModel.getCategory(this).getLoggingId();
        // Pending perf events are cleared before the annotation for the new category, so the log
        // starts fresh for this fragment.
        perfLogger.pendingEvents.clear();
        perfLogger.logger.annotate(perfLogger.instanceId, StringConcat.concat("music_browser_home_fragment_music_category : ", categoryLoggingId));
        TrackBrowseState browseState = trackBrowseState;
        ImmutableList tracks = attachedTracks;
        if (tracks == null) {
            Preconditions.throwUninitialized("attachedTracks");
            throw ThrowHelper.createAndThrow();
        }
        ClipsSessionViewModel clipsSession = (ClipsSessionViewModel) clipsSessionViewModel.getValue();
        Preconditions.checkNotNull(clipsSession);
        // The delegate takes the browse state and attached tracks. Its mode starts at the default
        // and is replaced by the session-based mode right after it is stored in the field.
        TrackStateDelegate stateDelegate = new TrackStateDelegate();
        stateDelegate.browseState = browseState;
        stateDelegate.attachedTracks = tracks;
        stateDelegate.mode = IntConstants.DEFAULT;
        clipsSession.clipsSession.prepare();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        musicTrackStateDelegate = stateDelegate;
        stateDelegate.mode = TrackStateModes.forSession(LookupHelper.getSession(sessionLazy));
        ObservableState importEvents = ((AudioImportViewModel) importAudioViewModel.getValue()).events;
        // Import events are collected from onCreate, so one collector lasts across view recreation
        // while the fragment is started.
        UiHelpers.collectWhileStarted(this, new FlowCollectorLambda(this, null, 52), importEvents);
        MusicPlayerStore playerStore = ByteUtils.getMusicPlayerStore(LookupHelper.getSession(sessionLazy));
        Context context = requireContext();
        UserSession session = LookupHelper.getSession(sessionLazy);
        AnalyticsModule analyticsModule = getAnalyticsModule();
        MusicBrowseViewModel browseViewModel = getMusicBrowseViewModel(this);
        MusicBrowseCategory category = MusicBrowseViewModel.getCategory(this);
        MusicProduct product = musicProduct;
        if (product == null) {
            ByteUtils.throwMissingMusicProduct();
            throw ThrowHelper.createAndThrow();
        }
        MusicSpotlightViewModel spotlight = (MusicSpotlightViewModel) spotlightViewModel.getValue();
        MusicBrowseHomeViewModel home = ArrayHelper.getHomeViewModel(this);
        TrackStateDelegate trackStateDelegate = musicTrackStateDelegate;
        if (trackStateDelegate == null) {
            Preconditions.throwUninitialized("musicTrackStateDelegate");
            throw ThrowHelper.createAndThrow();
        }
        boolean darkMode = forceDarkMode;
        boolean spotifyHeader = showShareFromSpotify;
        boolean withSection = hasSectionViewModel;
        // The section view model is resolved only when hasSectionViewModel is set, so that lazy is
        // never forced otherwise.
        MusicBrowserSectionViewModel section = withSection ? (MusicBrowserSectionViewModel) sectionViewModel.getValue() : null;
        StateValue previewingId = previewingTrackId;
        StateValue previewState = previewStateFlow;
        ObservableState overlayState = getMusicBrowseViewModel(this).getOverlayState();
        // Two player callbacks, both bound to the session's music player store, are handed to the
        // adapter.
        FragmentArgLambda firstPlayerCallback = new FragmentArgLambda(2, playerStore, this);
        FragmentArgLambda secondPlayerCallback = new FragmentArgLambda(3, playerStore, this);
        (adapter = new MusicBrowserAdapter(context, this, product, analyticsModule, session, category, section, this, trackStateDelegate, home, spotlight, browseViewModel, firstPlayerCallback, secondPlayerCallback, previewingId,
                previewState, overlayState, darkMode, withSection, spotifyHeader)).A0M(true);
        MusicProduct currentProduct = musicProduct;
        if (currentProduct == null) {
            Preconditions.throwUninitialized("musicProduct");
            throw ThrowHelper.createAndThrow();
        }
        MusicProduct reels = MusicProduct.REELS;
        QuickPromotionSlot slot;
        Trigger trigger;
        // Picks the quick promotion slot and header trigger for the current music product
        chooseTrigger: {
            chooseNonReelsTrigger: {
                if (currentProduct != reels) {
                    if (MusicProductChecks.isStories(currentProduct)) {
                        slot = QuickPromotionSlot.STORIES_AUDIO_BROWSER;
                    } else {
                        if (currentProduct == MusicProduct.MUSIC_IN_FEED) {
                            slot = QuickPromotionSlot.MUSIC_IN_FEED_AUDIO_BROWSER;
                            break chooseNonReelsTrigger;
                        }
                        if (currentProduct == MusicProduct.NOTES) {
                            slot = QuickPromotionSlot.NOTES_AUDIO_BROWSER;
                            break chooseNonReelsTrigger;
                        }
                        slot = QuickPromotionSlot.REELS_AUDIO_BROWSER;
                    }
                } else {
                    slot = QuickPromotionSlot.REELS_AUDIO_BROWSER;
                }
                if (currentProduct == reels) {
                    trigger = Trigger.INSTAGRAM_REELS_AUDIO_BROWSER_HEADER;
                    break chooseTrigger;
                }
            }
            if (MusicProductChecks.isStories(currentProduct)) {
                trigger = Trigger.INSTAGRAM_STORIES_AUDIO_BROWSER_HEADER;
            } else if (currentProduct == MusicProduct.MUSIC_IN_FEED) {
                trigger = Trigger.INSTAGRAM_MUSIC_IN_FEED_AUDIO_BROWSER_HEADER;
            } else {
                if (currentProduct != MusicProduct.NOTES) {
                    TraceMarker.end(-651483605, traceId);
                    return;
                }
                trigger = Trigger.INSTAGRAM_NOTES_AUDIO_BROWSER_HEADER;
            }
        }
        // The promotion delegate is stored in quickPromotionController and fetches for the one
        // chosen trigger.
        QuickPromotionDelegate promotionDelegate = QuickPromotionFactory.create(this, getAnalyticsModule(), LookupHelper.getSession(sessionLazy), PromotionSuppliers.create(new PromotionSupplierLambda(this, 3), DefaultUserStateProvider.INSTANCE), slot);
        quickPromotionController = promotionDelegate;
        promotionDelegate.fetch(null, Collections.singleton(trigger), false);
        TraceMarker.end(-651483605, traceId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int traceId = TraceMarker.begin(291867402);
        Preconditions.checkNotNullParameter(inflater, 0);
        View view = (forceDarkMode ? UiHelpers.darkInflater(getContext(), inflater) : inflater)
                .inflate(R.layout.fragment_music_browser_home, group, false);
        TraceMarker.end(669481676, traceId);
        return view;
    }

    @Override
    public final void onDestroyView() {
        int traceId = TraceMarker.begin(904440767);
        KeyboardHeightDetector detector = keyboardHeightChangeDetector;
        if (detector == null) {
            Preconditions.throwUninitialized("keyboardHeightChangeDetector");
            throw ThrowHelper.createAndThrow();
        }
        detector.removeListener(keyboardHeightListener);
        pendingScrollPosition = -1;
        keyboardHeight = 0;
        tabListComposeView = null;
        audioUnavailableDialogView = null;
        loadingView = null;
        RecyclerView list = recyclerView;
        if (list != null) {
            list.A0o();
        }
        RecyclerView currentList = recyclerView;
        if (currentList != null) {
            // Setting a null adapter detaches the shared adapter from the old list before the list
            // reference is dropped.
            currentList.setAdapter(null);
        }
        recyclerView = null;
        errorStateStub = null;
        emptyStateStub = null;
        shareFromSpotifyHeaderStub = null;
        super.onDestroyView();
        // Each tab loader of the browse view model is cleared, so a recreated view loads its
        // content again.
        Iterator iterator = getMusicBrowseViewModel(this).tabLoaders.iterator();
        while (iterator.hasNext()) {
            ((TabLoader) iterator.next()).clear();
        }
        TraceMarker.end(1996598390, traceId);
    }

    @Override
    public final void onPause() {
        int traceId = TraceMarker.begin(-810162197);
        super.onPause();
        TraceMarker.end(-1344173118, traceId);
    }

    @Override
    public final void onStart() {
        int traceId = TraceMarker.begin(1365912336);
        super.onStart();
        KeyboardHeightDetector detector = keyboardHeightChangeDetector;
        if (detector == null) {
            Preconditions.throwUninitialized("keyboardHeightChangeDetector");
            throw ThrowHelper.createAndThrow();
        }
        detector.start(requireActivity());
        TraceMarker.end(163159607, traceId);
    }

    @Override
    public final void onStop() {
        int traceId = TraceMarker.begin(-514681421);
        super.onStop();
        KeyboardHeightDetector detector = keyboardHeightChangeDetector;
        if (detector == null) {
            Preconditions.throwUninitialized("keyboardHeightChangeDetector");
            throw ThrowHelper.createAndThrow();
        }
        detector.stop();
        TraceMarker.end(1318925559, traceId);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.checkNotNullParameter(view, 0);
        super.onViewCreated(view, bundle);
        KeyboardHeightDetector detector = keyboardHeightChangeDetector;
        if (detector == null) {
            Preconditions.throwUninitialized("keyboardHeightChangeDetector");
            throw ThrowHelper.createAndThrow();
        }
        detector.addListener(keyboardHeightListener);
        MusicPerfLogger perfLogger = ByteUtils.getMusicLogger(LookupHelper.getSession(sessionLazy));
        String categoryLoggingId = MusicBrowseViewModel.getCategory(this).getLoggingId();
        long instanceId = perfLogger.instanceId;
        // The category annotation is skipped when the logger's instance id equals that fixed
        // value.
        if (instanceId != 17641988L) {
            perfLogger.logger.annotate(instanceId, StringConcat.concat("music_browser_home_fragment_view_music_category : ", categoryLoggingId));
        }
        tabListComposeView = (ComposeView) view.findViewById(R.id.tab_list_compose_view);
        ComposeThemeSetup themeSetup = ComposeThemeSetup.INSTANCE;
        Context context = requireContext();
        UserSession session = LookupHelper.getSession(sessionLazy);
        MusicProduct product = musicProduct;
        if (product == null) {
            Preconditions.throwUninitialized("musicProduct");
            throw ThrowHelper.createAndThrow();
        }
        themeSetup.prepare(context, product, session);
        ComposeView tabList = tabListComposeView;
        if (tabList != null) {
            tabList.setViewCompositionStrategy(CompositionStrategy.DEFAULT);
            // The tab strip's Compose content is a lambda bound to this view and fragment, set
            // after theme preparation for the current product.
            ByteUtils.setComposeContent(tabList, new ComposeContentLambda(25, tabList, this), 2053330934);
        }
        audioUnavailableDialogView = (ComposeView) view.findViewById(R.id.audio_unavailable_dialog);
        // The stub holder is created without inflating, and updateLoadState inflates the header
        // only when the header is shown.
        shareFromSpotifyHeaderStub = ViewStubHolder.create(view.findViewById(R.id.music_note_share_from_Spotify_header_stub), false);
        recyclerView = (RecyclerView) view.findViewById(R.id.content_list);
        Context listContext = requireContext();
        LinearLayoutManager manager = layoutManager = new LinearLayoutManager(listContext);
        RecyclerView list = recyclerView;
        if (list != null) {
            list.setLayoutManager(manager);
        }
        RecyclerView adapterList = recyclerView;
        if (adapterList != null) {
            MusicBrowserAdapter browserAdapter = adapter;
            if (browserAdapter == null) {
                Preconditions.throwUninitialized("adapter");
                throw ThrowHelper.createAndThrow();
            }
            adapterList.setAdapter(browserAdapter);
        }
        RecyclerView pagingList = recyclerView;
        if (pagingList != null) {
            CodePathMarker.mark(556);
            LoadMoreCallback loadMore = new LoadMoreCallback(this, 1);
            PaginationMode mode = PaginationMode.DEFAULT_MODE;
            LinearLayoutManager currentManager = layoutManager;
            if (currentManager == null) {
                Preconditions.throwUninitialized("layoutManager");
                throw ThrowHelper.createAndThrow();
            }
            // Adds a scroll listener that asks for more rows through the load-more callback as the
            // list nears its end, using the default pagination mode.
            pagingList.A18(new EndlessScrollListener(currentManager, loadMore, mode, false));
        }
        RecyclerView trackedList = recyclerView;
        if (trackedList != null) {
            trackedList.A18(new ScrollTracker(this, 1));
        }
        RecyclerView animatedList = recyclerView;
        if (animatedList != null) {
            // An experiment can turn item animations off by setting a null animator. Otherwise
            // MusicItemAnimator is used.
            animatedList.setItemAnimator(ExperimentGate.INSTANCE.isEnabled(MusicBrowserExperiment.MUSIC_BROWSER_RV_DISABLE_ANIMATOR_V431, LookupHelper.getSession(sessionLazy)) ? null
                    : new MusicItemAnimator());
        }
        loadingView = view.findViewById(R.id.loading_state);
        View errorView = (errorStateStub = ViewStubHolder.create(view.findViewById(R.id.error_state), false)).getView();
        // The retry click binding is added only when getView() returns an error view.
        if (errorView != null) {
            ClickBinder.bind(errorView, this, 21);
        }
        emptyStateStub = ViewStubHolder.create(view.findViewById(R.id.empty_state), false);
        updateLoadState(this, LoadState.UNINITIALIZED);
        if (pendingDelayedStart) {
            // 500L is the delay in milliseconds for the pending delayed start.
            LazyHelpers.mainHandler().postDelayed(new DelayedStartRunnable(this), 500L);
            pendingDelayedStart = false;
        }
        FlowSource loadStates = getMusicBrowseViewModel(this).loadStateFlow;
        UiHelpers.collectWhileStarted(this, new FlowCollectorLambda(this, null, 58), loadStates);
        FlowSource items = getMusicBrowseViewModel(this).itemsFlow;
        UiHelpers.collectWhileStarted(this, new FlowCollectorLambda(this, null, 59), items);
        ObservableState selectedTab = getMusicBrowseViewModel(this).selectedTab;
        UiHelpers.collectWhileStarted(this, new FlowCollectorLambda(this, null, 60), selectedTab);
        LazyValue homeLazy = homeViewModel;
        ObservableState playbackState = ((MusicBrowseHomeViewModel) homeLazy.getValue()).playbackStateFlow;
        UiHelpers.collectWhileStarted(this, new FlowCollectorLambda(this, null, 61), playbackState);
        AudioBrowseDelegate delegate = MusicBrowseViewModel.getImportDelegate(getMusicBrowseViewModel(this));
        FlowSource importedItems;
        // With no import delegate or items flow, an empty flow is collected instead, so the
        // collector setup stays the same either way.
        if (delegate == null || (importedItems = delegate.itemsFlow) == null) {
            importedItems = EmptyStateFlow.INSTANCE;
        }
        UiHelpers.collectWhileStarted(this, new FlowCollectorLambda(this, null, 62), importedItems);
        FlowSource headerState = getMusicBrowseViewModel(this).headerFlow;
        UiHelpers.collectWhileStarted(this, new FlowCollectorLambda(this, null, 53), headerState);
        FlowSource savedTracks = ((MusicSpotlightViewModel) spotlightViewModel.getValue()).savedTracksFlow;
        UiHelpers.collectWhileStarted(this, new FlowCollectorLambda(this, null, 54), savedTracks);
        // The home playback state is collected a second time here by a different collector,
        // alongside the one registered above.
        ObservableState homePlaybackState = ((MusicBrowseHomeViewModel) homeLazy.getValue()).playbackStateFlow;
        UiHelpers.collectWhileStarted(this, FlowCollectors.create(this, null, 36), homePlaybackState);
        ObservableState bottomInset = ((MusicBrowseHomeViewModel) homeLazy.getValue()).bottomInsetFlow;
        UiHelpers.collectWhileStarted(this, FlowCollectors.create(this, null, 37), bottomInset);
        ObservableState selection = ((MusicBrowseHomeViewModel) homeLazy.getValue()).selectionFlow;
        UiHelpers.collectWhileStarted(this, new FlowCollectorLambda(this, null, 55), selection);
        FlowSource homeEvents = ((MusicBrowseHomeViewModel) homeLazy.getValue()).eventFlow;
        UiHelpers.collectWhileStarted(this, new FlowCollectorLambda(this, null, 56), homeEvents);
        ObservableState overlayState = getMusicBrowseViewModel(this).getOverlayState();
        // Overlay state is mapped and passed through a distinct filter, so the tab-change
        // collector runs only when the mapped value changes.
        FlowSource overlayChanges = FlowOperators.distinct(new FlowMapper(overlayState, 21));
        UiHelpers.collectWhileStarted(this, new TabChangeCollector(this, null, 2), overlayChanges);
        FlowSource browseEvents = getMusicBrowseViewModel(this).eventFlow;
        UiHelpers.collectWhileStarted(this, new FlowCollectorLambda(this, null, 57), browseEvents);
        MusicProduct currentProduct = musicProduct;
        if (currentProduct == null) {
            Preconditions.throwUninitialized("musicProduct");
            throw ThrowHelper.createAndThrow();
        }
        // Exposure is logged for two experiments only on stories products in the POST_CAPTURE
        // state, and captureState must then be set or this throws.
        if (MusicProductChecks.isStories(currentProduct)) {
            CaptureState state = captureState;
            if (state == null) {
                Preconditions.throwUninitialized("captureState");
                throw ThrowHelper.createAndThrow();
            }
            if (state == CaptureState.POST_CAPTURE) {
                ByteUtils.logExposure(CollectionHelpers.getExperiments(LookupHelper.getSession(sessionLazy), false), 36323058113332183L);
                ByteUtils.logExposure(CollectionHelpers.getExperiments(LookupHelper.getSession(sessionLazy), false), 36323058113397720L);
            }
        }
    }
}
