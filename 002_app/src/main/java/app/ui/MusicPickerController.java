/*
 * Wires up the music picker. The constructor builds a Loader over the repository and reads two
 * experiment gates for the session. It creates lazily held UI and selection state, a Pager with
 * two lazily built styles and two Coordinators, then registers a StateObserver on the picker state
 * of the session's ShellViewModel. The first gate decides which source activeSource returns, and
 * the second makes the pager bind its renderer and layout immediately. reload works on the shared
 * selection state: it can restore the primary track on the playback source, then clears the
 * selection on every listed source and returns the state to idle.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.MusicDataSource;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Top-level music-picker controller.
 */
public final class MusicPickerController {

    public final MusicBrowseEvents navigator;
    public final Logger5 logger;
    public final Repository2 repository;
    public final Loader loader;
    /**
     * Read once from the first gate in the constructor. activeSource relies on it for the life of
     * the controller, so changing the experiment later has no effect here.
     */
    public final boolean useNewFlow;
    public final ResultSink sink;
    public final Function0 onDismiss;
    public final LazyValue2 uiState;
    public final Pager pager;
    public final LazyValue2 selectionState;
    public final Coordinator fetchCoordinator;
    public final Coordinator fallbackCoordinator;
    public Pair2 pendingAction;

    public MusicPickerController(
            final Context context,
            final Fragment fragment,
            final UserSession session,
            final MusicBrowseEvents navigator,
            final Logger5 logger,
            final Repository2 dataRepository,
            final Function0 transform,
            final ResultSink pickerCallback) {
        final ArgProvider primaryLoadable = new ArgProvider(dataRepository, 51);
        final Loader vm = new Loader(context, session, navigator, primaryLoadable);

        // Both gates are evaluated only here, so their results are fixed for this controller
        // instance.
        final boolean newFlowParamObject = ComposerUtils.isGateEnabled(ExperimentGate3.forSession(session), 36327456159849603L);
        final boolean afterBuilding = ComposerUtils.isGateEnabled(ExperimentGate3.forSession(session), 36327456160439432L);

        final CompositionHook pageLoader = new CompositionHook(session, 1365);

        this.navigator = navigator;
        this.logger = logger;
        this.repository = dataRepository;
        this.loader = vm;
        this.useNewFlow = newFlowParamObject;
        this.sink = pickerCallback;
        this.onDismiss = transform;
        this.uiState = LazyFactory.create(pageLoader);

        // The pager gets its renderer, layout and both lazy style holders before it is stored in
        // this.pager. The style factories receive the pager itself.
        final Pager newPager = new Pager();
        newPager.renderer = vm;
        newPager.layout = dataRepository;
        final ChatBackStackFactory primaryLazy = new ChatBackStackFactory(newPager, 15);
        newPager.primaryStyle = new LazyHolder(primaryLazy);
        final ChatBackStackFactory secondaryLazy = new ChatBackStackFactory(newPager, 16);
        newPager.secondaryStyle = new LazyHolder(secondaryLazy);
        // A volatile write after the pager's field stores and before the pager is assigned to
        // this.pager.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.pager = newPager;
        final ChatBackStackFactory eventHandlerP = new ChatBackStackFactory(this, 19);
        this.selectionState = LazyFactory.create(eventHandlerP);
        final Repository2 remoteParts = this.repository;
        final ArgProvider fetchArgs = new ArgProvider(remoteParts, 52);
        // fetchCoordinator works over the loader and fallbackCoordinator over the repository. Only
        // fallbackCoordinator is ever returned by activeSource.
        this.fetchCoordinator = new Coordinator(vm, this, fetchArgs);
        final ChatBackStackFactory fallbackFactory = new ChatBackStackFactory(this, 17);
        this.fallbackCoordinator = new Coordinator(remoteParts, this, fallbackFactory);
        // When the second gate is on, bind runs right away. This must come after this.pager is
        // assigned, because it reads through that field.
        if (afterBuilding) {
            this.pager.renderer.bind(this.pager.primaryStyle);
            this.pager.layout.bind(this.pager.secondaryStyle);
        }

        // Observe the session's picker state for the lifetime of the fragment.
        final FragmentActivity activity = fragment.requireActivity();
        final ViewModelFactory factory = new ViewModelFactory(activity, session);
        // ownerVm is passed to the StateObserver together with this controller, so the observer
        // can reach both.
        final ViewModelBase ownerVm = new ModelProvider(factory, activity)
                .get(ComposerViewModel.class);
        ((ShellViewModel) new ModelProvider(activity).get(ShellViewModel.class)).forSession(session).state
                .observe(fragment, new StateObserver(2, ownerVm, this));
    }

    /**
     * Returns the fallback coordinator when the new flow is enabled, else the repository.
     */
    public Source4 activeSource() {
        // The cast succeeds only if the chosen object implements Source4; otherwise it throws
        // ClassCastException.
        return (Source4) (this.useNewFlow
                ? this.fallbackCoordinator
                : this.repository);
    }

    /**
     * When a selection is active, restores the primary track on the playing source if it still
     * plays the selected data source, clears the selection on every source and resets to idle.
     */
    public void reload() {
        final PickerState current = (PickerState) this.selectionState.getValue();
        // Does nothing unless the mode is MODE_ACTIVE. Because the state is reset to MODE_IDLE
        // below, a second call in a row does nothing.
        if (current.mode == IntConstants.MODE_ACTIVE) {
            final Selection2 track = current.primaryTrack;
            final MusicDataSource dataSource = current.musicDataSource;
            if (dataSource != null) {
                final Source4 playing = current.playbackState;
                // equals is called on the selection's data source, so a null playbackState makes
                // the comparison false instead of throwing. The track is restored only when the
                // data sources match and a primary track exists.
                if (dataSource.equals(playing != null ? playing.getDataSource() : null) && track != null) {
                    final Source4 target = current.playbackState;
                    if (target != null) {
                        target.restoreSelection(track);
                    }
                }
            }
            // A single Selection2 with all fields null is shared by every source to clear its
            // selection.
            final Selection2 cleanSelection = new Selection2(null, null, null, null, null, null);
            for (final Source4 source : (List<Source4>) current.items) {
                source.applySelection(cleanSelection);
            }
            // track was read before primaryTrack was cleared, so after the reset the previous
            // primary track ends up in secondaryTrack.
            current.mode = IntConstants.MODE_IDLE;
            current.playbackState = null;
            current.musicDataSource = null;
            current.primaryTrack = null;
            current.secondaryTrack = null;
            current.secondaryTrack = track;
        }
    }
}
