/*
 * Composes a track list for listKey. It first folds the caller's changed and defaults bits with
 * composer checks into dirty and dirty1, and skips all work when no relevant parameter differs.
 * Otherwise it resolves defaulted parameters, remembers state keyed on listKey, the track count
 * and the progress holder, launches effects, and emits one layout node holding TrackListContent, a
 * spacer and MusicTrackRenderer wrapped in semantics and pointer input. A session and an action
 * holder are built only when no external handler is given. Both paths end by handing a
 * TrackListCallback to the scope update.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MusicTrackListComposables {
    public static final void renderMusicTrackList(Composer composer, Modifier3 modifier, ContentSlot slot,
            SourceProvider3 sourceProvider, MusicPlayback playback, Boolean playingFlag, String listKey,
            Function0 externalHandler, SuspendFunction2 onEvent, SubListableList tracks, int changed, int changed1,
            int defaults, boolean useSpacing, boolean alternateStyle, boolean padTop, boolean padBottom,
            boolean enabled) {
        SourceProvider3 sourceProviderValue = sourceProvider;
        MusicPlayback playbackValue = playback;
        Boolean playingValue = playingFlag;
        Function0 handlerValue = externalHandler;
        SuspendFunction2 onEventValue = onEvent;
        Modifier3 modifierValue = modifier;
        composer.EtO(-658796103);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter owns three bits, slot k at bits 3k+1 to 3k+3; when a slot's lower two
        // bits in changed are zero (6 shifted by 3k, e.g. 0x30 for tracks) the caller gave no
        // state, so the composer is asked, otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedBitsSlot0(composer, listKey) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedBitsSlot1(composer, tracks);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedBitsSlot2(composer, slot.ordinal());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedBitsSlot3(composer, useSpacing);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedBitsSlot4(composer, alternateStyle);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeHelpers.changedBitsSlot5(composer, padTop);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeHelpers.changedBitsSlot6(composer, padBottom);
        }
        // Bits of defaults mark omitted parameters: 0x80 modifier, 0x100 enabled, 0x200
        // playingFlag, 0x400 playback, 0x800 sourceProvider, 0x1000 externalHandler, 0x2000
        // onEvent.
        int modifierDefault = defaults & 0x80;
        // 12582912 is 0xC00000, both state bits of slot 7; a defaulted modifier gets that value
        // instead of a composer check.
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierBits = ComposeChangeBits.changedBitsSlot7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int enabledDefault = defaults & 0x100;
        // 100663296 and, below, 805306368 are 0x6000000 and 0x30000000, the full state masks of
        // slots 8 and 9, used the same way for a defaulted enabled and playingFlag.
        int enabledBits = 100663296;
        if (enabledDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                enabledBits = ComposeHelpers.changedBitsSlot8(composer, enabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        int playingDefault = defaults & 0x200;
        int playingBits = 805306368;
        if (playingDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                playingDefault = 0;
                playingBits = ComposeChangeBits.changedBitsSlot9(composer, playingFlag);
                dirty |= playingBits;
            }
        } else {
            dirty |= playingBits;
        }
        int playbackDefault = defaults & 0x400;
        int dirty1;
        // dirty1 restarts at slot 0 for playback; each defaulted parameter here sets its full mask
        // (6, 0x30, 0x180, 0xc00) instead of being checked.
        if (playbackDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            playbackDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | HashUtils3.changedBitsSlot0(composer, playback);
            } else {
                dirty1 = changed1;
            }
        }
        int sourceDefault = defaults & 0x800;
        if (sourceDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangeFlagUtils.bitsForChangedSlot1(
                    ComposeChangeBits.paramChanged(composer, sourceProvider, changed1) ? 1 : 0);
        }
        int handlerDefault = defaults & 0x1000;
        if (handlerDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeHelpers.lambdaChangedBitsSlot2(composer, externalHandler);
        }
        int eventDefault = defaults & 0x2000;
        if (eventDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeHelpers.lambdaChangedBitsSlot3(composer, onEvent);
        }
        boolean mustCompose;
        // 306783378 is 0x12492492: the mask keeps bit 0 and the lowest state bit of each of the
        // ten slots, so equality needs bit 0 clear and that bit set in every slot, which a full
        // mask of 6 also satisfies. Work can be skipped only when dirty1 passes the same test for
        // its four slots, 0x493 against 1170 (0x492).
        if ((dirty & 0x12492493) == 306783378) {
            mustCompose = false;
            if ((dirty1 & 0x493) != 1170) {
                mustCompose = true;
            }
        } else {
            mustCompose = true;
        }
        // The body runs when ChangeFlagUtils.shouldExecute returns true for dirty and mustCompose;
        // otherwise only Erx is called before the scope update.
        if (ChangeFlagUtils.shouldExecute(composer, dirty, mustCompose)) {
            // Defaulted parameters are replaced here: Modifier3.Companion for the modifier and
            // null for playingFlag, playback, sourceProvider and onEvent; enabled and the handler
            // go through helpers that take their default bits.
            if (modifierDefault != 0) {
                modifierValue = Modifier3.Companion;
            }
            enabled = ImageUrlFactory.resolveDefault(enabledDefault, enabled);
            if (playingDefault != 0) {
                playingValue = null;
            }
            if (playbackDefault != 0) {
                playbackValue = null;
            }
            if (sourceDefault != 0) {
                sourceProviderValue = null;
            }
            handlerValue = ComposeUtils.nullIfMissing(externalHandler, handlerDefault);
            if (eventDefault != 0) {
                onEventValue = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1532863588);
            }
            Spacing spacing = VideoLayoutUtils.resolveSpacing(composer);
            float trailingPadding;
            float leadingPadding;
            // These paddings feed TrackListContent, the gesture handler and the renderer: with
            // useSpacing the leading side is the spacing's total height and the trailing side
            // SpacingDefaults.STANDARD, otherwise both are 12.
            if (useSpacing) {
                leadingPadding = spacing.totalHeight();
                trailingPadding = SpacingDefaults.STANDARD;
            } else {
                leadingPadding = 12.0F;
                trailingPadding = 12.0F;
            }
            Object[] saveKeys = {listKey};
            Object savedFactory = composer.EUR();
            Object empty = EmptyMarker19.EMPTY;
            // The saved index is restored per listKey, since saveKeys holds only listKey; the
            // factory is what EUR returned unless that was the EMPTY marker, in which case
            // rememberLambda supplies it.
            FlowSource3 savedIndex = (FlowSource3) AnimationHost2.rememberRestorable(composer,
                    (Function0) (savedFactory == empty ? ComposeUtils.rememberLambda(composer, 411) : savedFactory),
                    saveKeys);
            int trackCount = tracks.size();
            int keyBits = dirty & 0xe;
            boolean keyChanged = ChangeFlagUtils.flagMatches(keyBits, 4);
            // Throughout, a cached value comes from EUR and a new one is built when its key test
            // is true or EUR returned EMPTY, then handed to A0a or EzV. The non-short-circuit |
            // makes ALg run even when keyChanged is already true.
            boolean progressChanged = composer.ALg(trackCount) | keyChanged;
            Object progressValue = composer.EUR();
            if (progressChanged || progressValue == empty) {
                // The restored index is clamped between 0 and ImageUrlFactory.lastIndex(tracks);
                // if that gives 4 for five tracks, a saved 7 starts the holder at 4.
                int startIndex = RangeUtils.coerceIn(savedIndex.intValue(), 0, ImageUrlFactory.lastIndex(tracks));
                int count = tracks.size();
                ProgressHolder holder = new ProgressHolder();
                progressValue = holder;
                holder.itemCount = count;
                // progressState starts at startIndex as a float, the three flags start false under
                // EqualityPolicy.INSTANCE, and progress is read from progressState once, when the
                // holder is built.
                holder.progressState = new ParcelableSnapshotMutableFloatState(startIndex);
                Boolean initialFlag = false;
                EqualityPolicy policy = EqualityPolicy.INSTANCE;
                holder.draggingState = new ParcelableSnapshotMutableState(policy, initialFlag);
                holder.animatingState = new ParcelableSnapshotMutableState(policy, initialFlag);
                holder.scrollingState = new ParcelableSnapshotMutableState(policy, initialFlag);
                holder.progress = holder.progressState.BRP();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).A0a(progressValue);
            }
            ProgressHolder progress = (ProgressHolder) progressValue;
            // progress, lyrics, positions and listState all use the same flagMatches(keyBits, 4)
            // test on listKey's slot-0 bits, so when it holds they are rebuilt together instead of
            // carried over from the previous key.
            boolean lyricsChanged = ChangeFlagUtils.flagMatches(keyBits, 4);
            Object lyricsValue = composer.EUR();
            if (lyricsChanged || lyricsValue == empty) {
                lyricsValue = new LyricsContent();
                ((ComposerImpl) composer).A0a(lyricsValue);
            }
            LyricsContent lyrics = (LyricsContent) lyricsValue;
            // currentIndex and expandedState use composer.ALi(progress) as their test instead, so
            // a new holder restarts the index at progress.currentIndex() and expandedState at
            // false.
            boolean indexChanged = composer.ALi(progress);
            Object indexValue = composer.EUR();
            FlowSource3 currentIndex = (FlowSource3) (indexChanged || indexValue == empty
                    ? RememberHelpers.rememberIntState(composer, progress.currentIndex()) : indexValue);
            boolean expandedChanged = composer.ALi(progress);
            Object expandedValue = composer.EUR();
            MutableState expandedState = (MutableState) (expandedChanged || expandedValue == empty
                    ? HashUtils3.rememberMutableState(composer, Boolean.valueOf(false)) : expandedValue);
            boolean mapChanged = ChangeFlagUtils.flagMatches(keyBits, 4);
            Object mapValue = composer.EUR();
            if (mapChanged || mapValue == empty) {
                mapValue = ChangeFlagUtils.newMap();
                composer.EzV(mapValue);
            }
            java.util.Map positions = (java.util.Map) mapValue;
            boolean listStateChanged = ChangeFlagUtils.flagMatches(keyBits, 4);
            Object listStateValue = composer.EUR();
            if (listStateChanged || listStateValue == empty) {
                listStateValue = new ListState();
                ((ComposerImpl) composer).A0a(listStateValue);
            }
            ListState listState = (ListState) listStateValue;
            int shiftedDirty = dirty >> 3;
            int tracksBits = shiftedDirty & 0xe;
            // tracksBits is the tracks slot moved down to slot-0 position (dirty >> 3, mask 0xe)
            // and is passed to MusicTrackRenderer along with tracks.
            MutableState tracksState = MutableStateFactory.rememberUpdated(composer, tracks);
            // The effect object depends on eight keys; every nested call is evaluated as an
            // argument, so each check runs and its result is folded into the next one.
            boolean effectChanged = HashUtils3.changedAny(composer, lyrics, listState, expandedState,
                    ChangeFlagUtils.changedOr(composer, positions,
                            HashUtils3.changedAny(composer, savedIndex, currentIndex, tracksState,
                                    composer.ALi(progress))));
            Object effectValue = composer.EUR();
            if (effectChanged || effectValue == empty) {
                effectValue = new StateEffect(savedIndex, currentIndex, expandedState, tracksState, lyrics, progress,
                        listState, positions, null, 1);
                composer.EzV(effectValue);
            }
            ImageUrlFactory.launchEffect(composer, effectValue, progress);
            CompositionLocalKey ownerKey = CompositionLocalKeys.LOCAL_OWNER;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The owner read from LOCAL_OWNER keys the second effect together with progress and is
            // also captured by the track action below.
            Object owner = CompositionLocalReader.read(ownerKey, composerImpl);
            boolean ownerChanged = ChangeFlagUtils.changedEither(composer, progress, owner);
            Object ownerEffect = composer.EUR();
            if (ownerChanged || ownerEffect == empty) {
                ownerEffect = new ScopedEffect(owner, progress, null, 38);
                composer.EzV(ownerEffect);
            }
            ImageUrlFactory.launchEffectTwoKeys(composer, ownerEffect, progress, owner);
            boolean selectedChanged = composer.ALi(progress);
            Object selectedValue = composer.EUR();
            StateHolder31 selectedIndex = (StateHolder31) (selectedChanged || selectedValue == empty
                    ? ComposeHelpers.rememberFunction(composer, new CoroutineDispatcherHolder(progress, 39))
                    : selectedValue);
            // visibleState is handed to the layout callback built further down, and its current
            // value is what ComposeRowRenderer receives as visible.
            MutableState visibleState = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty,
                    false);
            MutableState eventState = MutableStateFactory.rememberUpdated(composer, onEventValue);
            boolean visible = HashUtils3.readBoolean(visibleState);
            boolean eventChanged = composer.ALi(eventState);
            Object dispatcherValue = composer.EUR();
            // The dispatcher is keyed on eventState alone, not on the onEvent lambda itself.
            if (eventChanged || dispatcherValue == empty) {
                dispatcherValue = new ComposeLambdaDispatcher(eventState, 8);
                composer.EzV(dispatcherValue);
            }
            QuadFunction dispatcher = (QuadFunction) dispatcherValue;
            int tracksDirty = dirty & 0x70;
            ComposeRowRenderer.render(composer, progress, dispatcher, tracks, tracksDirty, visible);
            CoroutineScopeHolder scope = (CoroutineScopeHolder) ComposeChangeBits.rememberScope(composer, empty);
            DirectionValue direction = (DirectionValue) CompositionLocalReader.read(
                    CompositionLocalKeys.LOCAL_DIRECTION, composerImpl);
            MutableState handlerState = MutableStateFactory.rememberUpdated(composer, handlerValue);
            // Track ids are recollected in list order when flagMatches holds for listKey's bits
            // against 4 or for the tracks bits against 32, the same value 4 one slot up; each
            // element is cast to ThreadPreviewKey.
            boolean namesChanged = ChangeFlagUtils.flagMatches(keyBits, 4)
                    | ChangeFlagUtils.flagMatches(tracksDirty, 32);
            Object namesValue = composer.EUR();
            if (namesChanged || namesValue == empty) {
                ArrayList ids = ListFactory.newArrayListSized(tracks);
                Iterator iterator = tracks.iterator();
                while (iterator.hasNext()) {
                    ids.add(((ThreadPreviewKey) iterator.next()).trackId);
                }
                namesValue = new TrackNames(ids);
                composerImpl.A0a(namesValue);
            }
            TrackNames trackNames = (TrackNames) namesValue;
            ContextSession session;
            // A ContextSession exists only without an external handler; it is created once, when
            // EUR returns EMPTY, from the context and user session of that moment, and is not
            // rebuilt if either changes, while the disposable effect is keyed on the session.
            if (handlerValue == null) {
                if (ImageUrlFactory.startGroupTraced(composer, -1742722098)) {
                    ComposerTracing.traceStart(-2116278192);
                }
                Context context = ComposeHelpers.contextFromKey(AndroidCompositionLocals_androidKt.A01, composerImpl);
                UserSession userSession = ComposeChangeBits.resolveUserSession(composerImpl);
                Object sessionValue = composer.EUR();
                if (sessionValue == empty) {
                    sessionValue = new ContextSession(context, userSession);
                    composerImpl.A0a(sessionValue);
                }
                session = (ContextSession) sessionValue;
                boolean sessionChanged = composer.ALk(session);
                Object disposeValue = composer.EUR();
                if (sessionChanged || disposeValue == empty) {
                    disposeValue = new AnimatorCallback(session, 26);
                    composer.EzV(disposeValue);
                }
                ImageUrlFactory.disposableEffect(composer, disposeValue, session);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-502451199);
                }
                ComposerImpl.A0O(composerImpl, false);
            } else {
                // With a handler only EtM and A0O run and session stays null, which later leaves
                // the action holder null.
                composer.EtM(1810246820);
                ComposerImpl.A0O(composerImpl, false);
                session = null;
            }
            boolean actionKeysChanged = HashUtils3.changedAny(composer, lyrics, trackNames, session,
                    composer.ALi(progress));
            // The action holder also depends on the tracks slot; with a null session it is null,
            // and that null reaches the gesture handler and its keys.
            boolean actionsChanged = ChangeFlagUtils.flagMatches(tracksDirty, 32) | actionKeysChanged;
            Object actionsValue = composer.EUR();
            if (actionsChanged || actionsValue == empty) {
                if (session != null) {
                    // scopeRef is shared by the track, scope and content actions, so all three
                    // read the same scope.
                    ScopeRef scopeRef = new ScopeRef();
                    scopeRef.scope = scope;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ContentIndexLambda indexAction = new ContentIndexLambda(7, lyrics, currentIndex, progress);
                    TrackActionLambda trackAction = new TrackActionLambda(4, tracks, session, owner, progress,
                            scopeRef, trackNames, lyrics);
                    ScopeRefLambda scopeAction = new ScopeRefLambda(scopeRef, 4);
                    ContentScopeLambda contentAction = new ContentScopeLambda(9, lyrics, scopeRef);
                    ActionHolder newActions = new ActionHolder();
                    actionsValue = newActions;
                    newActions.indexAction = indexAction;
                    newActions.session = session;
                    newActions.trackAction = trackAction;
                    newActions.scopeAction = scopeAction;
                    newActions.contentAction = contentAction;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    actionsValue = null;
                }
                composer.EzV(actionsValue);
            }
            ActionHolder actions = (ActionHolder) actionsValue;
            Modifier3 styled = OptionModifierFactory.build(composer, modifierValue, spacing,
                    OptionColorFactory.forSlot(slot, alternateStyle ? Constants2.ALTERNATE : Constants2.DEFAULT), 0,
                    useSpacing, false);
            // Vertical padding is derived from padTop and padBottom together and applied after the
            // option styling and before the layout callback.
            float verticalPadding = SpacingHelper.paddingFor(padTop, padBottom);
            String title = null;
            Modifier3 padded = PaddingModifiers.withPadding(styled, verticalPadding);
            Object layoutCallback = composer.EUR();
            Modifier3 measured = LayoutModifiers.withLayoutCallback(padded, (Function1) (layoutCallback == empty
                    ? ComposeUtils.rememberStateCallback(composer, visibleState, 67) : layoutCallback));
            MeasurePolicyRef measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int keyHash = RememberHelpers.compositeKeyHash(composer);
            LocalMapRef localMap = ComposerImpl.A04(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, measured);
            Function0 nodeConstructor = NodeFactory.CONSTRUCTOR;
            // When composerImpl.A09 is null the code reports through ApplierErrors and throws, so
            // no node is emitted.
            if (composerImpl.A09 == null) {
                ApplierErrors.reportInvalid();
                throw ErrorHelper.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, nodeConstructor);
            NodeUpdater.update(composer, measurePolicy, localMap, materialized, keyHash);
            int selected = currentIndex.intValue();
            boolean expandedNow = HashUtils3.readBoolean(expandedState);
            // position is null when getOrNull yields no track at currentIndex or positions has no
            // entry for that track's id.
            ThreadPreviewKey current = (ThreadPreviewKey) ListUtils4.getOrNull(tracks, currentIndex.intValue());
            Integer position = current != null ? (Integer) positions.get(current.trackId) : null;
            Modifier3Companion base = Modifier3.Companion;
            // The edge padding reuses the leading and trailing values chosen above, the same ones
            // the gesture handler and renderer get.
            TrackListContent.render(composer, PaddingModifiers.withEdgePadding(base, leadingPadding, 0.0F,
                    trailingPadding), lyrics, listState, sourceProviderValue, playbackValue, playingValue, position,
                    listKey, handlerValue, tracks, selected,
                    ComposeChangeBits.mergeChangedBitsShifted(shiftedDirty, dirty & 0x7e, dirty1),
                    dirty1 >> 3 & 0x7e, 0, expandedNow);
            ImageUrlFactory.spacer(composer, base, TdsSpacing.space3);
            // onSelect is rebuilt when lyrics, progress, scope, currentIndex or handlerState
            // changes.
            boolean selectChanged = ChangeFlagUtils.changedOrInstance(composer, lyrics,
                    ComposeChangeBits.changedAny(composer, progress, scope, currentIndex,
                            composer.ALi(handlerState)));
            Object selectValue = composer.EUR();
            if (selectChanged || selectValue == empty) {
                selectValue = new ConsentResultCallback(6, handlerState, scope, currentIndex, progress, lyrics);
                composer.EzV(selectValue);
            }
            Function1 onSelect = (Function1) selectValue;
            long color = TokensFontFamily.getFontFamilyConfig(composer).colorValue;
            // The renderer gets the boxed current index only while lyrics.isVisible() is true, and
            // null otherwise.
            Integer highlightedIndex = ComposeUtils.boxedIndex(currentIndex);
            if (!lyrics.isVisible()) {
                highlightedIndex = null;
            }
            boolean actionChanged = ChangeFlagUtils.changedEitherInstance(composer, onSelect, progress);
            Object actionValue = composer.EUR();
            if (actionChanged || actionValue == empty) {
                actionValue = RememberHelpers.rememberAction(composer, progress, onSelect, 31);
            }
            composer.EtM(1175165440);
            ThreadPreviewKey focused = (ThreadPreviewKey) ListUtils4.getOrNull(tracks,
                    ComposeHelpers.intValueOf(selectedIndex));
            MusicTrackModel model;
            String artist;
            // Title and artist come from the track at selectedIndex, which can differ from
            // currentIndex; with no track there or a null model both stay null when passed to
            // TrackLabels.describe.
            if (focused != null && (model = focused.track) != null) {
                title = model.title;
                artist = model.artistName;
            } else {
                artist = null;
            }
            String description = TrackLabels.describe(composer, title, artist);
            ComposerImpl.A0O(composerImpl, false);
            // The position label is one-based: selectedIndex 0 in a list of five gives the
            // arguments 1 and 5.
            String positionLabel = StringResources.formatString(composer,
                    FormatArgs.ofInts(ComposeHelpers.intValueOf(selectedIndex) + 1, tracks.size()), 2131953818);
            Modifier3 semantics = SemanticsModifiers.withSemantics(base,
                    new TrackSemanticsBlock(progress, actionValue, description, positionLabel, 0, enabled), false);
            // The paddings are keyed as dp values while the handler itself takes the raw floats.
            Object[] gestureKeys = new Object[7];
            DpValue leadingDp = ImageUrlFactory.dp(leadingPadding);
            DpValue trailingDp = ImageUrlFactory.dp(trailingPadding);
            Boolean enabledKey = enabled;
            gestureKeys[0] = progress;
            gestureKeys[1] = scope;
            gestureKeys[2] = leadingDp;
            gestureKeys[3] = trailingDp;
            gestureKeys[4] = direction;
            gestureKeys[5] = enabledKey;
            gestureKeys[6] = actions;
            Modifier3 gestures = PointerInputModifier.withPointerInput(semantics,
                    new TrackGestureHandler(direction, actions, progress, onSelect, scope, leadingPadding,
                            trailingPadding, enabled), gestureKeys);
            boolean closeChanged = composer.ALi(progress);
            Object closeValue = composer.EUR();
            // The close callback from rememberCallback is rebuilt only when the progress holder
            // changes.
            MusicTrackRenderer.render(composer, gestures, trackNames, highlightedIndex,
                    (Function0) (closeChanged || closeValue == empty
                            ? RememberHelpers.rememberCallback(composer, progress, 69) : closeValue),
                    tracks, leadingPadding, trailingPadding, tracksBits, 0, color);
            if (ComposerTracing.finishGroupTraced(composerImpl, true)) {
                ComposerTracing.traceEnd(-383170349);
            }
        } else {
            composer.Erx();
        }
        // The scope update gets the resolved values, with defaults already substituted, together
        // with the original changed, changed1 and defaults; when AYy returns null nothing is
        // registered.
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TrackListCallback(modifierValue, slot, sourceProviderValue, playbackValue,
                    playingValue, listKey, handlerValue, onEventValue, tracks, changed, changed1, defaults, useSpacing,
                    alternateStyle, padTop, padBottom, enabled);
        }
    }
}
