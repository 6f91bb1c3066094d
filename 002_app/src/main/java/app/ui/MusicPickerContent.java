/*
 * Renders the body of the music picker as a composable lambda that receives a scope and a loading
 * flag. While loading, it shows a 56-size progress indicator. Otherwise it reads the picker state
 * from pickerStateHolder to choose trending or search mode, to pad the list bottom for a player
 * bar, and to decide whether to watch for the end of the list. The scroll handler and list item
 * content are remembered and rebuilt only when a value they capture changes. An end-of-list
 * observer is installed while the state has not reached its end.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.music.ui.MusicPickerSelectionGate;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MusicPickerContent extends LambdaBase implements ComposableFunction4 {
    public final MusicTrackModel selectedTrack;
    public final UserSession userSession;
    public final ComposerLogger audioPlayer;
    public final LazyListState listState;
    public final StateHolder6 pickerStateHolder;
    public final PlaybackController2 playbackController;
    public final ScopeHandle coroutineScope;
    public final String sourceModule;
    public final String browseSessionId;
    public final ActivityHolder activityHolder;
    public final String creationSessionId;
    public final MusicPickerSelectionGate selectionGate;
    public final boolean allowSelection;
    public final Function1 onTrackSelected;
    /**
     * Captured only by the scroll handler, not used as one of its rebuild keys.
     */
    public final long sessionStartTime;
    public final MutableState loggingState;
    public final MutableState selectionState;
    public final BannerQueue bannerQueue;

    public MusicPickerContent(LazyListState listState, MutableState loggingState, MutableState selectionState, StateHolder6 pickerStateHolder, ActivityHolder activityHolder, MusicTrackModel selectedTrack, BannerQueue bannerQueue, MusicPickerSelectionGate selectionGate, PlaybackController2 playbackController, ComposerLogger audioPlayer, UserSession userSession, String sourceModule, String browseSessionId, String creationSessionId, Function1 onTrackSelected, ScopeHandle coroutineScope, long sessionStartTime, boolean allowSelection) {
        super(4);
        this.selectedTrack = selectedTrack;
        this.userSession = userSession;
        this.audioPlayer = audioPlayer;
        this.listState = listState;
        this.pickerStateHolder = pickerStateHolder;
        this.playbackController = playbackController;
        this.coroutineScope = coroutineScope;
        this.sourceModule = sourceModule;
        this.browseSessionId = browseSessionId;
        this.activityHolder = activityHolder;
        this.creationSessionId = creationSessionId;
        this.selectionGate = selectionGate;
        this.allowSelection = allowSelection;
        this.onTrackSelected = onTrackSelected;
        this.sessionStartTime = sessionStartTime;
        this.loggingState = loggingState;
        this.selectionState = selectionState;
        this.bannerQueue = bannerQueue;
    }

    @Override
    public final Object invoke(Object scopeArg, Object loadingArg, Object composerArg, Object changedArg) {
        boolean loading = CollectionUtils4.unboxBoolean(loadingArg);
        UiComposer composer = (UiComposer) composerArg;
        int changed = CollectionUtils4.changedBitsOf(changedArg);
        // The scope argument must be non-null but is not otherwise used.
        ArgumentChecks.requireNonNullAt(scopeArg, 0);
        // Only the loading slot's bits, under mask 0x30, are computed here. No change bits are
        // derived for the scope slot.
        if ((changed & 0x30) == 0) {
            changed |= ComposeHelpers.secondSlotChangedBoolean(composer, loading);
        }
        if (CollectionUtils4.isChangedBitsMatch(composer, changed, ComposeChangeBits.secondSlotSkippable(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.begin(-2022026221);
            }
            if (loading) {
                // The progress branch opens its group through startGroupModifier, with its own
                // key, in place of the list branch's group.
                ProgressIndicator.show(composer, PaddingModifiers.size(ComposeUtils2.startGroupModifier(composer, 1518188056), 56.0F));
            } else {
                composer.startReplaceGroup(1518603084);
                StateHolder6 pickerStateHolder = this.pickerStateHolder;
                SearchMode searchMode;
                // A blank query means trending mode and any other query means search mode. A blank
                // query is then passed on as null, so "  " gives TRENDING with a null query.
                if (StringUtils2.isBlank(UiHelpers.pickerState(pickerStateHolder).query)) {
                    searchMode = SearchMode.TRENDING;
                } else {
                    searchMode = SearchMode.SEARCH;
                }
                String query = UiHelpers.pickerState(pickerStateHolder).query;
                if (StringUtils2.isBlank(query)) {
                    query = null;
                }
                float bottomPadding;
                // The list reserves 88 at the bottom only when something is playing and a track is
                // selected. If either is missing, the padding is 0.
                if (UiHelpers.pickerState(pickerStateHolder).nowPlaying != null && this.selectedTrack != null) {
                    PlayerBarSpec playerBarSpec = PlayerBarDefaults.SPEC;
                    bottomPadding = 88.0F;
                } else {
                    bottomPadding = 0.0F;
                }
                PaddingValues2 contentPadding = new PaddingValues2(0.0F, 0.0F, 0.0F, bottomPadding);
                SizeModifier fullWidth = SizeModifiers.fullWidth;
                UserSession userSession = this.userSession;
                boolean sessionChanged = composer.changedInstance(userSession);
                ComposerLogger audioPlayer = this.audioPlayer;
                boolean playerChanged = CollectionUtils4.changedInstanceOr(composer, audioPlayer, sessionChanged);
                long sessionStartTime = this.sessionStartTime;
                MutableState loggingState = this.loggingState;
                Object scrollHandler = composer.rememberedValue();
                // The scroll handler is rebuilt when userSession or audioPlayer changes identity,
                // or when the slot is still empty.
                if (playerChanged || scrollHandler == EmptyMarker19.EMPTY) {
                    scrollHandler = new PickerScrollHandler(5, sessionStartTime, userSession, audioPlayer, loggingState);
                    composer.updateRememberedValue(scrollHandler);
                }
                Modifier3 listModifier = ImageUrlFactory.withHandler(fullWidth, scrollHandler);
                LazyListState listState = this.listState;
                boolean holderChanged = composer.changed(pickerStateHolder);
                PlaybackController2 playbackController = this.playbackController;
                boolean controllerChanged = CollectionUtils4.changedInstanceOr(composer, playbackController, holderChanged);
                MusicTrackModel selectedTrack = this.selectedTrack;
                // Each changed-or call folds the previous flag into the next check. The chain ends
                // with one flag that is true if any captured value changed.
                boolean trackChanged = CollectionUtils4.changedOr(composer, selectedTrack, controllerChanged);
                ScopeHandle coroutineScope = this.coroutineScope;
                boolean scopeChanged = CollectionUtils4.changedInstanceOr(composer, coroutineScope, trackChanged);
                String sourceModule = this.sourceModule;
                boolean sourceChanged = CollectionUtils4.changedOr(composer, sourceModule, scopeChanged);
                String browseSessionId = this.browseSessionId;
                boolean browseChanged = CollectionUtils4.changedOr(composer, browseSessionId, sourceChanged);
                ActivityHolder activityHolder = this.activityHolder;
                boolean activityChanged = CollectionUtils4.changedInstanceOr(composer, activityHolder, browseChanged);
                String creationSessionId = this.creationSessionId;
                boolean creationChanged = CollectionUtils4.changedOr(composer, creationSessionId, activityChanged);
                MusicPickerSelectionGate selectionGate = this.selectionGate;
                boolean gateChanged = CollectionUtils4.changedInstanceOr(composer, selectionGate, creationChanged);
                boolean allowSelection = this.allowSelection;
                // searchMode and query are among the keys, so switching between trending and
                // search, or editing the query, rebuilds the list content.
                boolean queryChanged = CollectionUtils4.changedOr(composer, query, ComposeHelpers.changedOr(composer, searchMode, ComposeChangeBits.changedPairOr(composer, userSession, audioPlayer, gateChanged, composer.changedBoolean(allowSelection))));
                Function1 onTrackSelected = this.onTrackSelected;
                boolean itemsChanged = CollectionUtils4.changedOr(composer, onTrackSelected, queryChanged);
                MutableState selectionState = this.selectionState;
                BannerQueue bannerQueue = this.bannerQueue;
                Object listContent = composer.rememberedValue();
                if (itemsChanged || listContent == EmptyMarker19.EMPTY) {
                    listContent = new MusicPickerListContent(selectionState, pickerStateHolder, activityHolder, searchMode, selectedTrack, bannerQueue, selectionGate, playbackController, audioPlayer, userSession, sourceModule, browseSessionId, creationSessionId, query, onTrackSelected,
                            coroutineScope, allowSelection);
                    composer.updateRememberedValue(listContent);
                }
                // The list uses contentPadding for the player-bar gap and is tagged
                // "music_picker_screen".
                ComposeNavigationHelper.list(contentPadding, listState, composer, listModifier, "music_picker_screen", (Function1) listContent);
                // While reachedEnd is false, an observer on listState gets a callback built from
                // playbackController. That callback is remembered and rebuilt when the controller
                // changes.
                if (!UiHelpers.pickerState(pickerStateHolder).reachedEnd) {
                    boolean endChanged = ComposeUtils.changedInGroup(composer, playbackController, 1528210790);
                    Object endCallback = composer.rememberedValue();
                    DividerRenderer.observe(listState, composer, (Function0) (endChanged || endCallback == EmptyMarker19.EMPTY ? ComposeLambdaFactory.callbackOf(composer, playbackController, 36) : endCallback), 3, 48, 0);
                } else {
                    // When the end is reached, only an empty replace group is opened, so the slot
                    // layout still has a group at this position.
                    composer.startReplaceGroup(1528353018);
                }
                ImageUrlFactory.endGroup(composer, false);
            }
            if (ComposerHelpers.endGroupTracing(composer, false)) {
                ComposerTracing.end(1783897068);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
