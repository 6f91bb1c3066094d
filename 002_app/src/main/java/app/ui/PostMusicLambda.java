/*
 * Renders one music attachment of a feed post as a Compose group. It wires playback effects,
 * builds click, play and seek callbacks, and emits a top-start Box holding the music card, a
 * footer and, when a click handler exists, a pointer-press overlay. The constructor stores all
 * collaborators, and invoke reads them back on each recomposition. Every callback is cached in the
 * composer's remembered slots and rebuilt only when the inputs checked for it report a change, so
 * the sequence of rememberedValue and changed calls must stay the same between compositions.
 * Availability, computed from the user session and the availability flag, decides whether playback
 * effects are registered and which style constant and playback toggles the card receives.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.feed.post.ui.PostMusicKt$PostMusic$4$3$1;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.music.common.model.LyricsPhrase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Arity 2 passed to LambdaBase matches invoke's two arguments: the composer and the changed flags.
 */
public final class PostMusicLambda extends LambdaBase implements TwoArgFunction {
    public final MediaPlayerControls playerControls;
    public final UserSession userSession;
    /**
     * Combined with the session by MusicAvailability.isAvailable, which invoke calls several times
     * per composition rather than caching the result.
     */
    public final Boolean availabilityFlag;
    public final CoroutineScope2 playbackScope;
    public final SourceProvider3 sourceProvider;
    public final AudioController audioController;
    /**
     * Current playback position in milliseconds. It keys the launched effect and the play
     * callback, and it is the start of the lyric window when no lyrics handler is supplied.
     */
    public final int playbackPositionMs;
    public final StateHolder31 trackStateHolder;
    public final MusicTrackModel musicTrack;
    /**
     * Captured by the launched effect and the primary action, so a change rebuilds both.
     */
    public final String contentId;
    /**
     * Nullable. When non-null, the content modifier gets a ripple click, the card gets a clickable
     * modifier and a pointer-press overlay box is added.
     */
    public final Function0 onMusicClick;
    public final boolean interactive;
    public final Function1 onNavigate;
    public final Long timestampStart;
    public final Long timestampEnd;
    public final LyricsState lyricsState;
    public final Integer itemIndex;
    /**
     * Nullable. When null, no lyrics content is rendered and an empty replace group is recorded
     * instead.
     */
    public final LyricsContent lyricsContent;
    public final StateHolder31 secondaryStateHolder;
    /**
     * When true, padding is all zero, and the value is also passed twice among the card's trailing
     * flags.
     */
    public final boolean fullBleed;
    public final boolean noBottomPadding;
    /**
     * cardState and seekState are both captured by the primary action lambda; seekState is also
     * shared by the play and seek callbacks.
     */
    public final MutableState cardState;
    public final MutableState seekState;
    public final String label;
    /**
     * A null value makes the card receive lyrics trimmed to a 30-second window from the current
     * position instead of the full lyrics. It is also a change key for the seek callback.
     */
    public final Function1 lyricsHandler;
    public final boolean useAlternateStyle;
    /**
     * Null leaves the card's more-action callback null.
     */
    public final Function1 moreHandler;
    public final boolean showControls;
    public final boolean showArtwork;
    public final boolean showDivider;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final MusicDataStore musicDataStore;
    public final MusicHandler musicHandler;
    public final StateHolder31 pointerStateHolder;
    public final SubListableList subListableList;
    public final AnalyticsLogger10 analyticsLogger;
    public final ActionTarget2 actionTarget;
    public final ChatSession2 chatSession;

    /**
     * Arguments arrive in a different order than the fields are declared. The three StateHolder31
     * values become the track, secondary and pointer holders. The seven booleans map in order to
     * interactive, fullBleed, noBottomPadding, useAlternateStyle, showControls, showArtwork and
     * showDivider.
     */
    public PostMusicLambda(MutableState mutableState, MutableState mutableState2, StateHolder31 stateHolder31, StateHolder31 stateHolder312, StateHolder31 stateHolder313, ChatSession2 chatSession2, MusicTrackModel musicTrackModel, MusicHandler musicHandler, MusicDataStore musicDataStore, LyricsContent lyricsContent, MediaPlayerControls mediaPlayerControls, AudioController audioController, ActionTarget2 actionTarget2, LyricsState lyricsState, AnalyticsLogger10 analyticsLogger10, SourceProvider3 sourceProvider3, UserSession userSession, CoroutineScope2 coroutineScope2, Boolean bool, Integer num, Long l, Long l2, String str, String str2, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, SubListableList subListableList, int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        super(2);
        this.playerControls = mediaPlayerControls;
        this.userSession = userSession;
        this.availabilityFlag = bool;
        this.playbackScope = coroutineScope2;
        this.sourceProvider = sourceProvider3;
        this.audioController = audioController;
        this.playbackPositionMs = i;
        this.trackStateHolder = stateHolder31;
        this.musicTrack = musicTrackModel;
        this.contentId = str;
        this.onMusicClick = function0;
        this.interactive = z;
        this.onNavigate = function1;
        this.timestampStart = l;
        this.timestampEnd = l2;
        this.lyricsState = lyricsState;
        this.itemIndex = num;
        this.lyricsContent = lyricsContent;
        this.secondaryStateHolder = stateHolder312;
        this.fullBleed = z2;
        this.noBottomPadding = z3;
        this.cardState = mutableState;
        this.seekState = mutableState2;
        this.label = str2;
        this.lyricsHandler = function12;
        this.useAlternateStyle = z4;
        this.moreHandler = function13;
        this.showControls = z5;
        this.showArtwork = z6;
        this.showDivider = z7;
        this.onPrimaryAction = function02;
        this.onSecondaryAction = function03;
        this.musicDataStore = musicDataStore;
        this.musicHandler = musicHandler;
        this.pointerStateHolder = stateHolder313;
        this.subListableList = subListableList;
        this.analyticsLogger = analyticsLogger10;
        this.actionTarget = actionTarget2;
        this.chatSession = chatSession2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composerImpl = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low bit of the flags is forwarded. The second argument is false only when the low
        // two bits equal 2; for flags 6 (binary 110) it is false. When shouldExecute returns
        // false, the else branch skips to the group end.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(699645586);
            }
            MediaPlayerControls mediaPlayerControls = this.playerControls;
            // The playing flag is sampled once per composition and reused as an effect key, a
            // launched-effect capture and a card flag.
            boolean z = mediaPlayerControls.getPlaybackState() == PlaybackState10.Playing;
            UserSession userSession = this.userSession;
            Boolean bool = this.availabilityFlag;
            // Availability gates registration of playback effects. The two branches open replace
            // groups with different keys so their slots never mix, and the endGroup after the
            // branch closes whichever one was opened.
            if (MusicAvailability.isAvailable(userSession, bool)) {
                composerImpl.startReplaceGroup(-972435333);
                CoroutineScope2 coroutineScope2 = this.playbackScope;
                Boolean valueOf = coroutineScope2.isPlaying();
                // Side effect keyed by the scope's isPlaying value; its callback is rebuilt only
                // when the controls instance or the scope changes.
                boolean changed = composerImpl.changedInstance(mediaPlayerControls) | composerImpl.changed(coroutineScope2);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new DispatchLambda34(9, coroutineScope2, mediaPlayerControls);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ComposerEffect.sideEffect(composerImpl, valueOf, (Function1) rememberedValue);
                Object[] objArr = new Object[4];
                // Context is read from LocalContext and placed in the key array with the source
                // provider, audio controller and scope. The disposable effect is therefore
                // disposed and rerun when any of the four changes.
                Context context = (Context) CompositionLocalConsumer.consume(AndroidCompositionLocals_androidKt.LocalContext, UiComposerImpl.currentCompositionLocalScope((UiComposerImpl) composerImpl));
                objArr[0] = context;
                SourceProvider3 sourceProvider3 = this.sourceProvider;
                objArr[1] = sourceProvider3;
                AudioController audioController = this.audioController;
                objArr[2] = audioController;
                objArr[3] = coroutineScope2;
                // The listener factory is recreated under the same four inputs, keeping the
                // remembered callback consistent with the effect keys.
                boolean changed2 = composerImpl.changedInstance(sourceProvider3) | composerImpl.changedInstance(context) | composerImpl.changed(audioController) | composerImpl.changed(coroutineScope2);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == EmptyMarker19.EMPTY) {
                    rememberedValue2 = new KeyListenerFactory(context, audioController, sourceProvider3, coroutineScope2);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ComposerEffect.disposableEffect(composerImpl, (Function1) rememberedValue2, objArr);
            } else {
                composerImpl.startReplaceGroup(-971322495);
            }
            UiComposerImpl composerInternals = (UiComposerImpl) composerImpl;
            // Closes the availability replace group before the effects below; without it, the
            // following slots would nest inside that group.
            UiComposerImpl.endGroup(composerInternals, false);
            Boolean valueOf2 = z;
            int positionMs = this.playbackPositionMs;
            Integer valueOf3 = positionMs;
            // Availability is evaluated again here rather than reusing the branch result, and it
            // becomes the third key of the launched effect.
            Boolean valueOf4 = MusicAvailability.isAvailable(userSession, bool);
            // The launched effect restarts when the playing flag, position or availability key
            // changes. Its block is rebuilt when any checked capture changes, including the track
            // holder, the track and the content id.
            boolean changed3 = composerImpl.changed(z) | composerImpl.changedInstance(mediaPlayerControls) | composerImpl.changedBits(positionMs) | composerImpl.changedInstance(userSession);
            StateHolder31 stateHolder31 = this.trackStateHolder;
            boolean changed3a = changed3 | composerImpl.changed(stateHolder31);
            MusicTrackModel withInsets = this.musicTrack;
            boolean changed3b = changed3a | composerImpl.changed(withInsets);
            String str2 = this.contentId;
            boolean changed3c = changed3b | composerImpl.changed(str2);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (changed3c || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = new PostMusicKt$PostMusic$4$3$1(stateHolder31, withInsets, mediaPlayerControls, userSession, str2, null, positionMs, z);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ComposerEffect.launchedEffect(composerImpl, valueOf2, valueOf3, valueOf4, (TwoArgFunction) objRememberedValue);
            Context context = (Context) CompositionLocalConsumer.consume(AndroidCompositionLocals_androidKt.LocalContext, UiComposerImpl.currentCompositionLocalScope(composerInternals));
            // Localized string read through the composer by resource id; it is captured by the
            // primary action and checked as one of its keys.
            String strA00 = StringResources3.getString(composerImpl, 2131955096);
            Object searchLogValue = composerImpl.rememberedValue();
            Object emptyMarker19 = EmptyMarker19.EMPTY;
            // Remembered without keys, so the same SearchLogName instance is reused for the
            // lifetime of this group.
            if (searchLogValue == emptyMarker19) {
                searchLogValue = new SearchLogName("ig_text_feed_timeline");
                composerImpl.updateRememberedValue(searchLogValue);
            }
            SearchLogName searchLogName = (SearchLogName) searchLogValue;
            Function0 function0 = this.onMusicClick;
            boolean z2 = this.interactive;
            AudioController audioController2 = this.audioController;
            CoroutineScope2 coroutineScope2 = this.playbackScope;
            Function1 onNavigate = this.onNavigate;
            Long l = this.timestampStart;
            // The primary action captures twenty values but checks eighteen of them; cardState and
            // seekState are not checked. The checks use the non-short-circuit | so every changed
            // call runs each time and the slot sequence stays fixed.
            boolean zChanged = composerImpl.changed(function0) | composerImpl.changed(z2) | composerImpl.changed(withInsets) | composerImpl.changedInstance(context) | composerImpl.changed(strA00)
                    | composerImpl.changedInstance(userSession) | composerImpl.changed(bool) | composerImpl.changed(audioController2) | composerImpl.changed(coroutineScope2) | composerImpl.changed(onNavigate)
                    | composerImpl.changedInstance(searchLogName) | composerImpl.changed(l);
            Long l2 = this.timestampEnd;
            LyricsState lyricsState = this.lyricsState;
            boolean zChanged2 = zChanged | composerImpl.changed(l2) | composerImpl.changed(lyricsState) | composerImpl.changedInstance(mediaPlayerControls);
            Integer itemIndex = this.itemIndex;
            boolean zChanged3 = zChanged2 | composerImpl.changed(itemIndex) | composerImpl.changedBits(positionMs) | composerImpl.changed(str2);
            MutableState cardState = this.cardState;
            MutableState seekState = this.seekState;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue5 == emptyMarker19) {
                objRememberedValue5 = new PostMusicStateLambda(context, cardState, seekState, withInsets, mediaPlayerControls, audioController2, lyricsState, searchLogName, userSession, coroutineScope2, bool, itemIndex, l, l2, strA00, str2,
                        function0, onNavigate, positionMs, z2);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            // The primary action is shared: lyrics content receives it as its second callback, and
            // the music card receives it right after the label.
            Function0 function05 = (Function0) objRememberedValue5;
            LyricsContent lyricsContent = this.lyricsContent;
            // Without lyrics content, only an empty replace group is opened; the endGroup after
            // the else closes either variant.
            if (lyricsContent == null) {
                composerImpl.startReplaceGroup(-966275138);
            } else {
                composerImpl.startReplaceGroup(800113827);
                boolean changed4 = composerImpl.changedInstance(mediaPlayerControls);
                Object objRememberedValue6 = composerImpl.rememberedValue();
                if (changed4 || objRememberedValue6 == emptyMarker19) {
                    // Four callbacks wrap the player controls through shared classes that differ
                    // only in their integer argument, and each is rebuilt only when the controls
                    // instance changes.
                    objRememberedValue6 = new LazyCallDispatcher(mediaPlayerControls, 37);
                    composerImpl.updateRememberedValue(objRememberedValue6);
                }
                Function0 function06 = (Function0) objRememberedValue6;
                boolean changed5 = composerImpl.changedInstance(mediaPlayerControls);
                Object objRememberedValue7 = composerImpl.rememberedValue();
                if (changed5 || objRememberedValue7 == emptyMarker19) {
                    objRememberedValue7 = new SignalNetegoSupplier(mediaPlayerControls, 3);
                    composerImpl.updateRememberedValue(objRememberedValue7);
                }
                Function0 function07 = (Function0) objRememberedValue7;
                boolean changed6 = composerImpl.changedInstance(mediaPlayerControls);
                Object objRememberedValue8 = composerImpl.rememberedValue();
                if (changed6 || objRememberedValue8 == emptyMarker19) {
                    objRememberedValue8 = new SignalNetegoSupplier(mediaPlayerControls, 4);
                    composerImpl.updateRememberedValue(objRememberedValue8);
                }
                Function0 function08 = (Function0) objRememberedValue8;
                boolean changed7 = composerImpl.changedInstance(userSession) | composerImpl.changed(stateHolder31);
                Object objRememberedValue9 = composerImpl.rememberedValue();
                if (changed7 || objRememberedValue9 == emptyMarker19) {
                    // Two callbacks capture the track state holder and the session; the second
                    // also captures the secondary holder and so checks it as well.
                    objRememberedValue9 = new ActionLambda7(16, stateHolder31, userSession);
                    composerImpl.updateRememberedValue(objRememberedValue9);
                }
                Function0 function09 = (Function0) objRememberedValue9;
                StateHolder31 stateHolder312 = this.secondaryStateHolder;
                boolean zChanged4 = composerImpl.changedInstance(userSession) | composerImpl.changed(stateHolder31) | composerImpl.changed(stateHolder312);
                Object objRememberedValue10 = composerImpl.rememberedValue();
                if (zChanged4 || objRememberedValue10 == emptyMarker19) {
                    objRememberedValue10 = new ActionLambda6(3, stateHolder31, userSession, stateHolder312);
                    composerImpl.updateRememberedValue(objRememberedValue10);
                }
                Function0 function010 = (Function0) objRememberedValue10;
                boolean changed8 = composerImpl.changedInstance(mediaPlayerControls);
                Object objRememberedValue11 = composerImpl.rememberedValue();
                if (changed8 || objRememberedValue11 == emptyMarker19) {
                    objRememberedValue11 = new LazyCallDispatcher(mediaPlayerControls, 38);
                    composerImpl.updateRememberedValue(objRememberedValue11);
                }
                // Render receives seven callbacks in a fixed order, with the primary action
                // second.
                lyricsContent.render(composerImpl, function06, function05, function07, function08, function09, function010, (Function0) objRememberedValue11, 0, 0);
            }
            UiComposerImpl.endGroup(composerInternals, false);
            boolean fullBleed = this.fullBleed;
            // Full-bleed gives all-zero padding. Otherwise the first and third values are
            // TdsSpacing.space3, the second is 0 and the last is 8, or 0 when noBottomPadding is
            // set, giving for example (space3, 0, space3, 8).
            PaddingValues2 paddingValues = fullBleed ? new PaddingValues2(0.0f, 0.0f, 0.0f, 0.0f) : new PaddingValues2(TdsSpacing.space3, 0.0f, TdsSpacing.space3, this.noBottomPadding ? 0.0f : 8.0f);
            boolean hasLyrics = withInsets.hasLyrics;
            // The lyrics model is built from the track's asset id, cluster id, lookup key and
            // hasLyrics flag. Its concrete type later decides what lyrics the card gets and the
            // value of the lyrics flag.
            LyricsModel lyricsModel = LyricsModelFactory.create(composerImpl, withInsets.audioAssetId, withInsets.audioClusterId, withInsets.lyricsLookupKey, hasLyrics);
            // containerSize and lyricsSize are two separate LyricsFactoryLambda(0) instances
            // remembered once with no keys, so the modifier, the card and the footer read the same
            // objects across recompositions.
            Object containerSize = composerImpl.rememberedValue();
            if (containerSize == emptyMarker19) {
                containerSize = new LyricsFactoryLambda(0);
                composerImpl.updateRememberedValue(containerSize);
            }
            Object lyricsSize = composerImpl.rememberedValue();
            if (lyricsSize == emptyMarker19) {
                lyricsSize = new LyricsFactoryLambda(0);
                composerImpl.updateRememberedValue(lyricsSize);
            }
            Object objRememberedValue14 = composerImpl.rememberedValue();
            if (objRememberedValue14 == emptyMarker19) {
                // The card's last callback wraps lyricsSize, and the footer callback below
                // captures both holders.
                objRememberedValue14 = new ActionAdapter(lyricsSize, 19);
                composerImpl.updateRememberedValue(objRememberedValue14);
            }
            Function1 function1 = (Function1) objRememberedValue14;
            Object objRememberedValue15 = composerImpl.rememberedValue();
            if (objRememberedValue15 == emptyMarker19) {
                objRememberedValue15 = new ActionLambda7(17, lyricsSize, containerSize);
                composerImpl.updateRememberedValue(objRememberedValue15);
            }
            Function0 function013 = (Function0) objRememberedValue15;
            // This replace group holds the slots used while building the content modifier,
            // including the conditional clickable slot.
            composerImpl.startReplaceGroup(800185407);
            ModifierCompanion modifierCompanion = Modifier3.EMPTY;
            Modifier3 modifier3PaddingFromHorizontalAndVertical = PaddingModifiers.paddingFromHorizontalAndVertical(paddingValues, modifierCompanion);
            boolean changed9 = composerImpl.changedInstance(containerSize);
            Object objRememberedValue16 = composerImpl.rememberedValue();
            if (changed9 || objRememberedValue16 == emptyMarker19) {
                objRememberedValue16 = new ActionAdapter(containerSize, 18);
                composerImpl.updateRememberedValue(objRememberedValue16);
            }
            // The padded modifier is chained with a ColorModifier whose callback captures
            // containerSize.
            Modifier3 modifier3A00 = ColorModifier.apply(modifier3PaddingFromHorizontalAndVertical, (Function1) objRememberedValue16);
            String str3 = this.label;
            // With a click handler, a ripple clickable built from the track, label and handler is
            // appended; without one, the modifier is only padded.
            if (function0 != null) {
                boolean zChanged5 = composerImpl.changed(withInsets) | composerImpl.changed(str3) | composerImpl.changed(function0);
                Object objRememberedValue17 = composerImpl.rememberedValue();
                if (zChanged5 || objRememberedValue17 == emptyMarker19) {
                    objRememberedValue17 = new CaptionFunction(withInsets, function0, str3, 3);
                    composerImpl.updateRememberedValue(objRememberedValue17);
                }
                modifier3A00 = modifier3A00.then(ModifierProvider.clickableWithRipple(modifierCompanion, (Function1) objRememberedValue17, true));
            }
            UiComposerImpl.endGroup(composerInternals, false);
            Function1 lyricsHandler = this.lyricsHandler;
            boolean useAlternateStyle = this.useAlternateStyle;
            Function1 moreHandler = this.moreHandler;
            boolean showControls = this.showControls;
            boolean showArtwork = this.showArtwork;
            boolean showDivider = this.showDivider;
            Function0 onPrimaryAction = this.onPrimaryAction;
            Function0 onSecondaryAction = this.onSecondaryAction;
            MusicDataStore musicDataStore = this.musicDataStore;
            MusicHandler musicHandler = this.musicHandler;
            StateHolder31 stateHolder313 = this.pointerStateHolder;
            SubListableList subListableList = this.subListableList;
            AnalyticsLogger10 analyticsLogger = this.analyticsLogger;
            ActionTarget2 actionTarget = this.actionTarget;
            ChatSession2 chatSession = this.chatSession;
            // The Box node emitted below uses a top-start measure policy.
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(AlignmentConstants.topStart, false);
            // The 64-bit hash is folded by XOR of its two halves; for example, 0x0000000100000002
            // becomes 1 ^ 2 = 3.
            long jCurrentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composerImpl);
            // Fold the 64-bit key hash into an int
            int compositeKeyHash = (int) (jCurrentCompositeKeyHash ^ jCurrentCompositeKeyHash >>> 32);
            PersistentFeedMap persistentFeedMapCurrentCompositionLocalScope = UiComposerImpl.currentCompositionLocalScope(composerInternals);
            // The modifier is materialized against the composer before the node is emitted, so the
            // result can be set on the node.
            Modifier3 modifier3MaterializeModifier = ModifierChain.materialize(composerImpl, modifier3A00);
            Function0 function0_getConstructor = EmptyLambda.CONSTRUCTOR;
            // Node emission needs an applier. Without one, throwInvalidApplier is called and the
            // explicit throw ends the path before startNode.
            if (composerInternals.applier == null) {
                ComposeNodeHelper.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composerImpl.startNode();
            // On first insertion the node is created from EmptyLambda.CONSTRUCTOR. On
            // recomposition the existing node is reused and only updated through the setters
            // below.
            if (composerInternals.inserting) {
                composerImpl.createNode(function0_getConstructor);
            } else {
                composerImpl.useNode();
            }
            // The setters push the policy, locals, key hash, update block and modifier onto the
            // node in this order.
            NodeUpdater3.set(composerImpl, measurePolicy, EmptyLambda.SET_MEASURE_POLICY);
            NodeUpdater3.set(composerImpl, persistentFeedMapCurrentCompositionLocalScope, EmptyLambda.SET_LOCAL_MAP);
            NodeUpdater3.set(composerImpl, compositeKeyHash, EmptyLambda.SET_COMPOSITE_KEY_HASH);
            NodeUpdater3.setBlock(composerImpl, EmptyLambda.UPDATE_BLOCK);
            NodeUpdater3.set(composerImpl, modifier3MaterializeModifier, EmptyLambda.SET_MODIFIER);
            ArrangementHolder arrangementHolder = ArrangementHolder.arrangement;
            Modifier3 cardModifier;
            // With a click handler, the card modifier is clickable with a once-remembered
            // ItemFilter2 handler; otherwise it is the bare companion. Each branch has its own
            // group key.
            if (function0 != null) {
                composerImpl.startReplaceGroup(-1614144098);
                Object objRememberedValue18 = composerImpl.rememberedValue();
                if (objRememberedValue18 == emptyMarker19) {
                    objRememberedValue18 = new ItemFilter2(19);
                    composerImpl.updateRememberedValue(objRememberedValue18);
                }
                cardModifier = ModifierProvider.clickable(modifierCompanion, (Function1) objRememberedValue18);
                UiComposerImpl.endGroup(composerInternals, false);
            } else {
                composerImpl.startReplaceGroup(-1614143185);
                UiComposerImpl.endGroup(composerInternals, false);
                cardModifier = modifierCompanion;
            }
            ImageUrl obj3 = withInsets.coverArtworkUrl;
            String str4 = withInsets.title;
            String str5 = withInsets.subtitle;
            ImageUrl obj4 = withInsets.thumbnailUrl;
            ImageUrl obj5 = withInsets.secondaryArtworkUrl;
            MusicCardStyle musicCardStyle2 = withInsets.cardStyle;
            // z4 records whether the lyrics handler is missing. It is checked as a key, so
            // switching between trimmed and full lyrics recomputes the holder.
            boolean z4 = lyricsHandler == null;
            boolean zChangedBits2 = composerImpl.changed(lyricsModel) | composerImpl.changedBits(positionMs);
            boolean zChangedLyrics = composerImpl.changed(z4) | zChangedBits2;
            Object objRememberedValue19 = composerImpl.rememberedValue();
            Function0 cm = null;
            // The holder is recomputed when the lyrics model, position or handler presence
            // changes. A LyricsWrapper yields its lyrics, trimmed when no handler exists, and any
            // other model yields null.
            if (zChangedLyrics || objRememberedValue19 == emptyMarker19) {
                if (lyricsModel instanceof LyricsWrapper) {
                    LyricsWrapper lyricsWrapper = (LyricsWrapper) lyricsModel;
                    LyricsHolder lyricsHolder = lyricsWrapper.lyrics;
                    objRememberedValue19 = lyricsHolder;
                    if (lyricsHandler == null) {
                        // Keep only the phrases that start within 30 seconds of the current position
                        int windowEnd = positionMs + 30000;
                        // For example, position 10000 keeps phrases starting at 10000 and 39999
                        // but drops 5000 and 40000, because the window end of 40000 is exclusive.
                        // The kept phrases go into a new LyricsHolder, leaving the wrapper's own
                        // holder unchanged.
                        List list = lyricsHolder.phrases;
                        ArrayList arrayList = new ArrayList<>();
                        for (Object obj6 : list) {
                            int i3 = ((LyricsPhrase) obj6).startTimeMs;
                            if (positionMs <= i3 && i3 < windowEnd) {
                                arrayList.add(obj6);
                            }
                        }
                        ArrayList filtered = new ArrayList<>(arrayList);
                        lyricsHolder = new LyricsHolder(0);
                        objRememberedValue19 = lyricsHolder;
                        lyricsHolder.phrases = filtered;
                    }
                } else {
                    objRememberedValue19 = null;
                }
                composerImpl.updateRememberedValue(objRememberedValue19);
            }
            LyricsHolder lyricsHolder2 = (LyricsHolder) objRememberedValue19;
            // isLyricsFlag is true only for a LyricsFlag model, and it is passed to the card next
            // to hasLyrics.
            boolean isLyricsFlag = lyricsModel instanceof LyricsFlag;
            boolean z5 = withInsets.isExplicit;
            boolean changedControls = composerImpl.changedInstance(mediaPlayerControls);
            Object objRememberedValue20 = composerImpl.rememberedValue();
            if (changedControls || objRememberedValue20 == emptyMarker19) {
                objRememberedValue20 = new SignalNetegoSupplier(mediaPlayerControls, 2);
                composerImpl.updateRememberedValue(objRememberedValue20);
            }
            ActionCallback4 actionCallback4 = (ActionCallback4) objRememberedValue20;
            // Availability picks ALTERNATE or DEFAULT for the first style constant, and
            // useAlternateStyle does the same for the second.
            Integer numValueOf = MusicAvailability.isAvailable(userSession, bool) ? Constants2.ALTERNATE : Constants2.DEFAULT;
            Integer numValueOf2 = useAlternateStyle ? Constants2.ALTERNATE : Constants2.DEFAULT;
            // The first toggle requires availability and not playing; the second requires
            // availability, audio and playing. If isPlaying answers the same both times, at most
            // one is true, and both are false when unavailable.
            boolean zBooleanValue = (!MusicAvailability.isAvailable(userSession, bool) || coroutineScope2.isPlaying()) ? false : true;
            boolean zBooleanValue2 = MusicAvailability.isAvailable(userSession, bool) && audioController2.hasAudio() && coroutineScope2.isPlaying();
            // Without a more handler, cm stays null and the card gets null for that callback.
            if (moreHandler == null) {
                composerImpl.startReplaceGroup(1504308033);
            } else {
                composerImpl.startReplaceGroup(1504308034);
                boolean zChanged6 = composerImpl.changedInstance(userSession) | composerImpl.changedInstance(analyticsLogger) | composerImpl.changed(withInsets) | composerImpl.changedInstance(actionTarget)
                        | composerImpl.changed(lyricsState) | composerImpl.changedInstance(chatSession) | composerImpl.changed(moreHandler) | composerImpl.changed(subListableList);
                Object objRememberedValue21 = composerImpl.rememberedValue();
                if (zChanged6 || objRememberedValue21 == emptyMarker19) {
                    // The more action captures the session, logger, track, target, lyrics state,
                    // chat session, handler and sublist, and each is checked for change.
                    objRememberedValue21 = new MusicActionLambda(chatSession, withInsets, actionTarget, lyricsState, analyticsLogger, userSession, moreHandler, subListableList);
                    composerImpl.updateRememberedValue(objRememberedValue21);
                }
                cm = (Function0) objRememberedValue21;
            }
            UiComposerImpl.endGroup(composerInternals, false);
            // The play callback is keyed on the controls and the position, and it shares seekState
            // with the seek callback.
            boolean zChanged7 = composerImpl.changedInstance(mediaPlayerControls) | composerImpl.changedBits(positionMs);
            Object objRememberedValue22 = composerImpl.rememberedValue();
            if (zChanged7 || objRememberedValue22 == emptyMarker19) {
                objRememberedValue22 = new PlayLambda(positionMs, 0, seekState, mediaPlayerControls);
                composerImpl.updateRememberedValue(objRememberedValue22);
            }
            Function0 playLambda = (Function0) objRememberedValue22;
            // The seek callback is rebuilt when the controls or the lyrics handler change, so a
            // newly supplied handler reaches it.
            boolean zChanged8 = composerImpl.changedInstance(mediaPlayerControls) | composerImpl.changed(lyricsHandler);
            Object objRememberedValue23 = composerImpl.rememberedValue();
            if (zChanged8 || objRememberedValue23 == emptyMarker19) {
                objRememberedValue23 = new SeekLambda(0, seekState, mediaPlayerControls, lyricsHandler);
                composerImpl.updateRememberedValue(objRememberedValue23);
            }
            Function1 seekLambda = (Function1) objRememberedValue23;
            // There are two navigation callbacks: one wraps onNavigate alone, and the other
            // combines it with the controls and also checks them.
            boolean zChanged9 = composerImpl.changed(onNavigate);
            Object objRememberedValue24 = composerImpl.rememberedValue();
            if (zChanged9 || objRememberedValue24 == emptyMarker19) {
                objRememberedValue24 = new LazyCallDispatcher(onNavigate, 35);
                composerImpl.updateRememberedValue(objRememberedValue24);
            }
            Function0 function017 = (Function0) objRememberedValue24;
            boolean zChanged10 = composerImpl.changed(onNavigate) | composerImpl.changedInstance(mediaPlayerControls);
            Object objRememberedValue25 = composerImpl.rememberedValue();
            if (zChanged10 || objRememberedValue25 == emptyMarker19) {
                objRememberedValue25 = new ActionLambda7(15, onNavigate, mediaPlayerControls);
                composerImpl.updateRememberedValue(objRememberedValue25);
            }
            // Arguments are positional and must follow musicCard's parameter order. hasLyrics and
            // fullBleed each appear twice among the trailing booleans, and the playing flag
            // follows showControls.
            MusicCardsKt.musicCard(composerImpl, cardModifier, musicCardStyle2, obj3, obj4, obj5, lyricsHolder2, numValueOf, numValueOf2, str4, str5, str3, function05, playLambda, null,
                    cm, function017, (Function0) objRememberedValue25, (Function0) actionCallback4, onPrimaryAction, onSecondaryAction, seekLambda,
                    function1, 0, 0, 805306368, 24582, 8404992, 0, showControls, z, hasLyrics, isLyricsFlag, false, z5, showArtwork, hasLyrics, showDivider, zBooleanValue,
                    zBooleanValue2, fullBleed, true, fullBleed);
            // The footer is emitted inside the Box after the card, using the music handler, the
            // callback over both size holders and the data store's delegated store.
            MusicFooter.render(composerImpl, null, musicHandler, function013, musicDataStore.delegate.getStore(), 6, 8);
            // With a click handler, an aligned overlay Box gets pointer input from a
            // PointerPressHandler bound to the pointer state holder. The input is keyed by Unit,
            // and the handler is rebuilt when that holder changes.
            if (function0 != null) {
                composerImpl.startReplaceGroup(1505691595);
                Modifier3 modifier3AlignTo = arrangementHolder.alignTo(modifierCompanion);
                Unit unit = Unit.INSTANCE;
                boolean changed10 = composerImpl.changed(stateHolder313);
                Object objRememberedValue26 = composerImpl.rememberedValue();
                if (changed10 || objRememberedValue26 == emptyMarker19) {
                    objRememberedValue26 = new PointerPressHandler(stateHolder313);
                    composerImpl.updateRememberedValue(objRememberedValue26);
                }
                BoxLayout.box(composerImpl, PointerInputModifier.pointerInput(modifier3AlignTo, (PointerInputEventHandler) objRememberedValue26, unit), 0);
            } else {
                composerImpl.startReplaceGroup(1505983739);
            }
            // Closes the overlay replace group; the next endGroup with true closes the Box node
            // opened by startNode.
            UiComposerImpl.endGroup(composerInternals, false);
            UiComposerImpl.endGroup(composerInternals, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1083979431);
            }
        } else {
            // When execution is not needed, the whole group is skipped and no effects, callbacks
            // or nodes are touched.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
