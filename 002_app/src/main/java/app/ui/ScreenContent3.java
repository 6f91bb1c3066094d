/*
 * Runs one of four behaviours from a single two-argument invoke, chosen by kind. Kind 0 composes
 * an audio preview action sheet from a host's view model flows. Kind 1 builds a notification
 * settings popup menu for a linked account and shows it at a view. Kind 2 composes an
 * explore-projects screen. Every other kind composes a date and time picker set up from a bundle
 * of arguments. state holds the object each branch casts to and reads from. The composing branches
 * all use one pattern: read a remembered slot, rebuild it only when its keys changed or the slot
 * still holds the empty marker, then pass the results to a render call.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.icu.util.TimeZone;
import android.os.BaseBundle;
import android.text.format.DateFormat;
import android.view.View;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.projects.data.OnlineCreationManager;
import com.dalnera.projects.domain.ExploreProjectsViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Each instance is fixed to one branch when it is built. The 2 passed to LambdaBase matches the
 * two parameters that invoke takes.
 */
public final class ScreenContent3 extends LambdaBase implements SuspendFunction2 {

    /**
     * Selects the branch of invoke. Values 0, 1 and 2 have their own cases, and any other value
     * falls through to the date and time picker branch.
     */
    public final int kind;
    /**
     * Cast in invoke to AudioPreviewHost for kind 0, ProductSortFragment for kind 1,
     * ProjectClickHandler for kind 2 and TimeZoneHolder otherwise. An object of the wrong type
     * fails with ClassCastException at that cast.
     */
    public final Object state;

    /**
     * The first argument becomes state. Nothing here checks it against kind, so the caller must
     * pass an object whose type matches the branch kind selects.
     */
    public ScreenContent3(Object type, int kind) { super(2); this.kind=kind; this.state=type; }

    /**
     * Every branch returns Unit.INSTANCE. In the composing branches param1 is the composer and
     * param2 the boxed changed mask; kind 1 instead receives a linked account and an anchor view.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0: {
                final UiComposer composer = (UiComposer) param1;
                final int changed = RuntimeHelpers.unboxInt(param2);
                // Only the low two bits of changed, compared with 2, feed the skip test. When
                // shouldExecute reports no work, the group is skipped whole and none of the
                // remembered slots below are read or written.
                if (!RuntimeHelpers.shouldExecute(composer, changed, RuntimeHelpers.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    // The start and end trace calls are each guarded by isTracingActive, so no
                    // trace markers are emitted while tracing is off.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2135611043);
                    }
                    final AudioPreviewHost host = (AudioPreviewHost) state;
                    final MusicBrowseViewModel viewModel = host.audioPreviewViewModel;
                    // audioPreviewViewModel is read from the host again and null-checked before
                    // each use, instead of being held in one local. A null field reports the
                    // missing name and then throws, which ends this branch's composition.
                    if (viewModel == null) {
                        Preconditions.reportMissing("audioPreviewViewModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // collectAsState subscribes to the flow within this composition, and getValue
                    // reads its current item. audioItem may be null, and that decides further down
                    // whether the sheet is composed at all.
                    final ListItem5 audioItem = (ListItem5) StateCollector2.collectAsState(composer, null, null, viewModel.currentAudioFlow, 0, 7).getValue();
                    final MusicBrowseViewModel viewModel2 = host.audioPreviewViewModel;
                    if (viewModel2 == null) {
                        Preconditions.reportMissing("audioPreviewViewModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The playback status collected here is used three ways below: it keys the
                    // style slot by its ordinal, it is tested for membership in status lists, and
                    // it is captured by the playback action.
                    final PlaybackStatus playbackStatus = (PlaybackStatus) StateCollector2.collectAsState(composer, null, null, viewModel2.playbackStatusFlow, 0, 7).getValue();
                    final LazyValue3 lazyValue3 = host.previewStateLazy;
                    final Object value = lazyValue3.getValue();
                    // The config slot is keyed on the host's entry point and on the value of the
                    // lazily loaded preview state. The lazy value is read once for this change
                    // check and read again inside the block to build the config.
                    final boolean remember = ComposeHelpers.changedWithEntry(composer, host.entryPoint, composer.changed(value));
                    Object remembered = composer.rememberedValue();
                    // A slot is rebuilt when a key changed or when it still holds
                    // EmptyMarker19.EMPTY, which is the case on the first composition. Otherwise
                    // the ActionSheetConfig stored earlier is reused unchanged.
                    if (remember || remembered == EmptyMarker19.EMPTY) {
                        final PreviewState previewState = (PreviewState) lazyValue3.getValue();
                        // trimmed is stored on the config as is, while trimmed2 only feeds
                        // showsControls below. Both come from the same isSupported call on the
                        // entry point.
                        final boolean trimmed = ProductNameExtractor.isSupported(host.entryPoint);
                        final boolean trimmed2 = ProductNameExtractor.isSupported(host.entryPoint);
                        final UserSession session = host.getSession();
                        // featureAvailable depends on both the entry point and the current
                        // session, so a session change only shows up once the slot is rebuilt for
                        // another reason.
                        final boolean featureAvailable = FeedCounter.isAvailable(host.entryPoint, session);
                        Preconditions.checkIndex(previewState, 0);
                        final PreviewConfig previewConfig = previewState.config;
                        final boolean isDropped = previewConfig.isDropped;
                        final Integer mode = previewConfig.mode;
                        Integer trailingKind = Constants2.ONE;
                        final boolean showsControls;
                        // mode is compared by reference with Constants2.ONE. When mode is not that
                        // constant, or looping is set, showsControls takes trimmed2. Only a
                        // non-looping ONE mode forces showsControls to true.
                        if (mode != trailingKind || previewConfig.looping) {
                            showsControls = trimmed2;
                        } else {
                            showsControls = true;
                        }
                        // playState is ZERO for any mode other than ONE, TWO for mode ONE with
                        // looping, and ONE for mode ONE without looping. For example, mode ONE
                        // with looping false gives playState ONE and showsControls true.
                        final Integer playState = mode != trailingKind ? Constants2.ZERO : previewConfig.looping ? Constants2.TWO : trailingKind;
                        final Integer label = previewConfig.label;
                        final int revealMode = previewConfig.revealMode;
                        final boolean keepOnScreen = previewConfig.keepOnScreen;
                        TintStyle tintStyle;
                        // tintMode 0 selects the shared BASE style, 1 builds a new style through
                        // createSpacing, and 2 leaves tintStyle null. Any other value throws, so
                        // the config is never built with an unmapped tint.
                        switch (previewConfig.tintMode.intValue()) {
                            case 0:
                                tintStyle = ColorHelper2.BASE;
                                break;
                            case 1:
                                tintStyle = ColorHelper2.createSpacing();
                                break;
                            case 2:
                                tintStyle = null;
                                break;
                            default:
                                throw RuntimeHelpers.unexpectedBranch();
                        }
                        final int cornerRadius = previewConfig.cornerRadius;
                        Integer audioSurfaceType;
                        // The surface type mirrors mode: 0, 1 and 2 map to ZERO, ONE and TWO. Any
                        // other mode throws, so a mode outside 0 to 2 also fails here, even though
                        // the playState logic above accepted it.
                        switch (mode.intValue()) {
                            case 0:
                                audioSurfaceType = Constants2.ZERO;
                                break;
                            case 1:
                                audioSurfaceType = trailingKind;
                                break;
                            case 2:
                                audioSurfaceType = Constants2.TWO;
                                break;
                            default:
                                throw RuntimeHelpers.unexpectedBranch();
                        }
                        // The label null check runs before the config object is created, so a null
                        // label throws and leaves the remembered slot holding its previous value.
                        Preconditions.checkNotNullValue(label);
                        // Every field of the config comes from the preview state, the entry point
                        // or the session, except the play and pause icons, which are fixed
                        // drawables.
                        remembered = new ActionSheetConfig(0);
                        ((ActionSheetConfig) remembered).isDropped = isDropped;
                        ((ActionSheetConfig) remembered).trimmed = trimmed;
                        ((ActionSheetConfig) remembered).featureAvailable = featureAvailable;
                        ((ActionSheetConfig) remembered).showsControls = showsControls;
                        ((ActionSheetConfig) remembered).playState = playState;
                        ((ActionSheetConfig) remembered).label = label;
                        ((ActionSheetConfig) remembered).audioSurfaceType = audioSurfaceType;
                        ((ActionSheetConfig) remembered).cornerRadius = cornerRadius;
                        ((ActionSheetConfig) remembered).playIcon = R.drawable.instagram_play_filled_24;
                        ((ActionSheetConfig) remembered).pauseIcon = R.drawable.instagram_pause_filled_24;
                        ((ActionSheetConfig) remembered).revealMode = revealMode;
                        ((ActionSheetConfig) remembered).tintStyle = tintStyle;
                        ((ActionSheetConfig) remembered).keepOnScreen = keepOnScreen;
                        // This volatile write comes after all the field assignments, so those
                        // stores are ordered before the object is handed to the composer.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composer.updateRememberedValue(remembered);
                    }
                    final ActionSheetConfig actionSheetConfig = (ActionSheetConfig) remembered;
                    // Without a current audio item nothing is rendered. Only an empty replace
                    // group with a different key is opened, so the two outcomes keep separate
                    // group identities.
                    if (audioItem != null) {
                        composer.startReplaceGroup(1983326754);
                        // The context is read from the composer here because the title builder
                        // needs it together with the session.
                        final Context context = ViewUtils3.currentContext(composer);
                        // The item state slot is keyed on the audio item alone. Session changes
                        // that affect the title only take effect when the item itself changes.
                        final boolean remember2 = composer.changed(audioItem);
                        Object remembered2 = composer.rememberedValue();
                        if (remember2 || remembered2 == EmptyMarker19.EMPTY) {
                            final AudioAttribution2 attribution = audioItem.getAttribution();
                            final ImageUrl imageUrl;
                            // The image is dropped whenever the item's attribution exists and
                            // reports itself hidden. A missing attribution keeps the item's own
                            // image URL.
                            if (attribution != null && attribution.isHidden()) {
                                imageUrl = null;
                            } else {
                                imageUrl = audioItem.getImageUrl();
                            }
                            // A null title from the helper becomes an empty string, so the item
                            // state never carries a null title.
                            String title = MusicTitleHelper.buildTitle(context, host.getSession(), audioItem);
                            if (title == null) {
                                title = "";
                            }
                            final boolean explicit = audioItem.isExplicit();
                            // royaltyFree is true only when the item's license type equals
                            // AudioTypeResolver.ROYALTY_FREE under areEqual.
                            final boolean royaltyFree = RuntimeHelpers.areEqual(audioItem.getLicenseType(), AudioTypeResolver.ROYALTY_FREE);
                            final String advertiserName = audioItem.getSubtitle();
                            // adGroupId holds the item's duration in milliseconds, and it is
                            // stored as the state's duration field.
                            final int adGroupId = audioItem.getDurationInMs();
                            final List segments = audioItem.getSegments();
                            SubListableList segmentList;
                            // A null segments list, or a copy that comes back null, falls back to
                            // the shared ChartDataEmptyState.EMPTY list, so segments is never
                            // null.
                            if (segments == null || (segmentList = ImmutableList2.copyOf(segments)) == null) {
                                segmentList = ChartDataEmptyState.EMPTY;
                            }
                            // The subtitle must not be null. The check throws before the item
                            // state is built, so the slot is not updated on failure.
                            Preconditions.checkNotNullString(advertiserName);
                            remembered2 = new ActionSheetItemState();
                            ((ActionSheetItemState) remembered2).imageUrl = imageUrl;
                            ((ActionSheetItemState) remembered2).title = title;
                            ((ActionSheetItemState) remembered2).explicit = explicit;
                            ((ActionSheetItemState) remembered2).royaltyFree = royaltyFree;
                            ((ActionSheetItemState) remembered2).subtitle = advertiserName;
                            ((ActionSheetItemState) remembered2).duration = adGroupId;
                            ((ActionSheetItemState) remembered2).segments = segmentList;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            composer.updateRememberedValue(remembered2);
                        }
                        final ActionSheetItemState actionSheetItemState = (ActionSheetItemState) remembered2;
                        final int ordinal = playbackStatus.ordinal();
                        // Keyed on the status ordinal, so the style is rebuilt only when the
                        // playback status moves to a different constant.
                        final boolean remember3 = composer.changedInt(ordinal);
                        Object remembered3 = composer.rememberedValue();
                        if (remember3 || remembered3 == EmptyMarker19.EMPTY) {
                            // preparingOrPlaying holds for PREPARING and PLAYING, and
                            // pausedOrPlaying holds for PAUSED and PLAYING. For example, PLAYING
                            // sets both, PAUSED sets only the second, and any other status sets
                            // neither.
                            final PlaybackStatus[] array = new PlaybackStatus[2];
                            array[0] = PlaybackStatus.PREPARING;
                            final PlaybackStatus playing = array[1] = PlaybackStatus.PLAYING;
                            final boolean contains = CollectionUtils.listOf(array).contains(playbackStatus);
                            final boolean contains2 = CollectionUtils.listOf(new PlaybackStatus[]{PlaybackStatus.PAUSED, playing}).contains(playbackStatus);
                            remembered3 = new ActionSheetStyle(0);
                            ((ActionSheetStyle) remembered3).preparingOrPlaying = contains;
                            ((ActionSheetStyle) remembered3).pausedOrPlaying = contains2;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            composer.updateRememberedValue(remembered3);
                        }
                        final ActionSheetStyle actionSheetStyle = (ActionSheetStyle) remembered3;
                        final MusicBrowseViewModel viewModel3 = host.audioPreviewViewModel;
                        if (viewModel3 == null) {
                            Preconditions.reportMissing("audioPreviewViewModel");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The progress state is kept as a holder rather than unwrapped. It is
                        // passed to ConfigGateThunk below, and that slot is keyed on the holder's
                        // identity.
                        final StateHolder progressState = StateCollector2.collectAsState(composer, null, null, viewModel3.progressFlow, 0, 7);
                        final MusicBrowseViewModel viewModel4 = host.audioPreviewViewModel;
                        if (viewModel4 == null) {
                            Preconditions.reportMissing("audioPreviewViewModel");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // selectionMode keys both the track list and the extras flag below, and it
                        // also marks every track item as selected or not.
                        final boolean selectionMode = RuntimeHelpers.unboxBoolean(StateCollector2.collectAsState(composer, null, null, viewModel4.selectionModeFlow, 0, 7).getValue());
                        // The track list is rebuilt only when selectionMode changes. A change to
                        // the view model's filters alone reuses the list built earlier.
                        final boolean remember4 = composer.changedBoolean(selectionMode);
                        Object remembered4 = composer.rememberedValue();
                        if (remember4 || remembered4 == EmptyMarker19.EMPTY) {
                            final MusicBrowseViewModel viewModel5 = host.audioPreviewViewModel;
                            if (viewModel5 == null) {
                                Preconditions.reportMissing("audioPreviewViewModel");
                                throw ExceptionFactory.createAndThrow();
                            }
                            final List filters = viewModel5.filters;
                            final AbstractCollection trackItems = ListFactory2.newListFor(filters);
                            // One TrackInfoItem is built per filter, in the filters' order,
                            // carrying its label and count.
                            for (final AudioFilterType audioFilterType : (List<AudioFilterType>) filters) {
                                final String itemName = audioFilterType.label;
                                final int favoriteAction = audioFilterType.count;
                                // The badge is boxed only when hasBadge reports one; otherwise the
                                // item's badge stays null.
                                final Integer index = TrackStateHelper.hasBadge(audioFilterType) ? Integer.valueOf(audioFilterType.badge) : null;
                                Preconditions.checkIndex(itemName, 0);
                                final TrackInfoItem trackInfoItem = new TrackInfoItem();
                                trackInfoItem.label = itemName;
                                trackInfoItem.count = favoriteAction;
                                trackInfoItem.selected = selectionMode;
                                trackInfoItem.badge = index;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                trackItems.add(trackInfoItem);
                            }
                            // The accumulated list is copied with ImmutableList2.copyOf before it
                            // is stored, and later reads cast it to SubListableList.
                            remembered4 = ImmutableList2.copyOf(trackItems);
                            composer.updateRememberedValue(remembered4);
                        }
                        final SubListableList musicTracks = (SubListableList) remembered4;
                        // Keyed on the audio ID and selectionMode, so the flag is recomputed when
                        // either changes, not when the restriction alone changes.
                        final boolean remember5 = composer.changed(audioItem.getAudioId()) | composer.changedBoolean(selectionMode);
                        Object remembered5 = composer.rememberedValue();
                        if (remember5 || remembered5 == EmptyMarker19.EMPTY) {
                            boolean showExtras;
                            // showExtras is false in selection mode or for a restricted host.
                            // Otherwise it needs the PREVIEW_SHEET entry point, an item eligible
                            // for preview and two enabled config flags.
                            if (!selectionMode && !host.isRestricted) {
                                final EnumLabel entryPoint = host.entryPoint;
                                Preconditions.checkIndex(entryPoint, 0);
                                // The first flag is read through the default config for the
                                // session, and the second through getConfig with false. Both must
                                // be enabled.
                                if (entryPoint == EnumLabel.PREVIEW_SHEET && audioItem.isEligibleForPreview() && RuntimeHelpers.isEnabled(RuntimeHelpers.getDefaultConfig(host.getSession()), 36322555602223462L)) {
                                    final boolean checkFlag = RuntimeHelpers.isEnabled(RuntimeHelpers.getConfig(host.getSession(), false), 36322555603140971L);
                                    showExtras = true;
                                    // After this step showExtras equals checkFlag; the true
                                    // assignment above only stands when the second flag is
                                    // enabled.
                                    if (!checkFlag) {
                                        showExtras = false;
                                    }
                                } else {
                                    showExtras = false;
                                }
                            } else {
                                showExtras = false;
                            }
                            remembered5 = showExtras;
                            composer.updateRememberedValue(remembered5);
                        }
                        final boolean musicAsset = RuntimeHelpers.unboxBoolean(remembered5);
                        // The playback action is keyed on the host and the status ordinal, because
                        // it captures the current playbackStatus and must be rebuilt when the
                        // status changes.
                        final boolean remember6 = RuntimeHelpers.changedWith(composer, host, composer.changedInt(ordinal));
                        Object remembered6 = composer.rememberedValue();
                        if (remember6 || remembered6 == EmptyMarker19.EMPTY) {
                            remembered6 = new UiBuilderFunction(4, host, playbackStatus);
                            composer.updateRememberedValue(remembered6);
                        }
                        final Function0 playbackAction = (Function0) remembered6;
                        // These lambdas capture only the host, so each is rebuilt only when a
                        // different host instance is composed.
                        final boolean remember7 = composer.changedInstance(host);
                        Object remembered7 = composer.rememberedValue();
                        if (remember7 || remembered7 == EmptyMarker19.EMPTY) {
                            remembered7 = new BoundListener2(host, 60);
                            composer.updateRememberedValue(remembered7);
                        }
                        final Function0 function0 = (Function0) remembered7;
                        final SizeModifier fullWidth = SizeModifiers.FULL_WIDTH;
                        final boolean remember8 = composer.changedInstance(host);
                        Object remembered8 = composer.rememberedValue();
                        if (remember8 || remembered8 == EmptyMarker19.EMPTY) {
                            remembered8 = new SwitchedUnitAction(host, 9);
                            composer.updateRememberedValue(remembered8);
                        }
                        // The sheet is full width, with a layout callback built from the host. The
                        // bottom inset comes from the audio_bar_margin_bottom dimension.
                        final UiModifier layoutListener = LayoutModifierFactory.withCallback(fullWidth, (Function1) remembered8);
                        final float dimens = DimenResolver.dimension(composer, R.dimen.audio_bar_margin_bottom);
                        // Default padding is passed for the first and third sides, zero for the
                        // second and the bottom-margin dimension for the last.
                        final UiModifier paddedModifier = PaddingModifiers.padding(layoutListener, DimenResolver.defaultPadding(composer), 0.0f, DimenResolver.defaultPadding(composer), dimens);
                        ActionSheetSpacing actionSheetSpacing;
                        // Position, duration and samples are collected only when playState is not
                        // ZERO. The two branches open replace groups with different keys, and each
                        // closes its own group, so the number of collected states can change
                        // between compositions.
                        if (actionSheetConfig.playState != Constants2.ZERO) {
                            composer.startReplaceGroup(-1771879788);
                            final MusicBrowseViewModel viewModel6 = host.audioPreviewViewModel;
                            if (viewModel6 == null) {
                                Preconditions.reportMissing("audioPreviewViewModel");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // position and total are unboxed straight to int from the collected
                            // values, so each flow must hold a non-null number.
                            final int position = RuntimeHelpers.unboxInt(StateCollector2.collectAsState(composer, null, null, viewModel6.positionFlow, 0, 7).getValue());
                            final MusicBrowseViewModel viewModel7 = host.audioPreviewViewModel;
                            if (viewModel7 == null) {
                                Preconditions.reportMissing("audioPreviewViewModel");
                                throw ExceptionFactory.createAndThrow();
                            }
                            final int total = RuntimeHelpers.unboxInt(StateCollector2.collectAsState(composer, null, null, viewModel7.durationFlow, 0, 7).getValue());
                            final MusicBrowseViewModel viewModel8 = host.audioPreviewViewModel;
                            if (viewModel8 == null) {
                                Preconditions.reportMissing("audioPreviewViewModel");
                                throw ExceptionFactory.createAndThrow();
                            }
                            final Iterable samples = (Iterable) StateCollector2.collectAsState(composer, null, null, viewModel8.samplesFlow, 0, 7).getValue();
                            // A null samples value gives a null sample list instead of an empty
                            // one, and that null goes into the spacing as is.
                            final SubListableList sampleList = samples != null ? ImmutableList2.copyOf(samples) : null;
                            actionSheetSpacing = new ActionSheetSpacing();
                            actionSheetSpacing.current = position;
                            // step is fixed at 2000; only current, total and samples come from the
                            // view model.
                            actionSheetSpacing.step = 2000;
                            actionSheetSpacing.total = total;
                            actionSheetSpacing.samples = sampleList;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                        }
                        else {
                            composer.startReplaceGroup(-1771011696);
                            UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                            actionSheetSpacing = null;
                        }
                        // The progress action wraps the state holder, not its value, so it is
                        // rebuilt only when a different holder is returned.
                        final boolean remember9 = composer.changed(progressState);
                        Object remembered9 = composer.rememberedValue();
                        if (remember9 || remembered9 == EmptyMarker19.EMPTY) {
                            remembered9 = ConfigGateThunk.create(progressState, 953);
                            composer.updateRememberedValue(remembered9);
                        }
                        final Function0 progressAction = (Function0) remembered9;
                        final boolean remember10 = composer.changedInstance(host);
                        Object remembered10 = composer.rememberedValue();
                        if (remember10 || remembered10 == EmptyMarker19.EMPTY) {
                            remembered10 = new MutableStateFlowHolder_Unused(host, 11);
                            composer.updateRememberedValue(remembered10);
                        }
                        final Function0 function2 = (Function0) remembered10;
                        final boolean remember11 = composer.changedInstance(host);
                        Object remembered11 = composer.rememberedValue();
                        if (remember11 || remembered11 == EmptyMarker19.EMPTY) {
                            remembered11 = new HostFunction1(host, 10);
                            composer.updateRememberedValue(remembered11);
                        }
                        final Function1 closedDrugToVolumeToggleWrapper = (Function1) remembered11;
                        // Both of these slots capture the audio item together with the host, so
                        // they are keyed on the pair and rebuilt when either changes.
                        final boolean remember12 = ComposeHelpers.changedPair(composer, host, audioItem);
                        Object remembered12 = composer.rememberedValue();
                        if (remember12 || remembered12 == EmptyMarker19.EMPTY) {
                            remembered12 = new AudioItemAction(21, audioItem, host);
                            composer.updateRememberedValue(remembered12);
                        }
                        final SuspendFunction2 constraintStatus = (SuspendFunction2) remembered12;
                        final boolean remember13 = ComposeHelpers.changedPair(composer, host, audioItem);
                        Object remembered13 = composer.rememberedValue();
                        if (remember13 || remembered13 == EmptyMarker19.EMPTY) {
                            remembered13 = new UiBuilderFunction(5, host, audioItem);
                            composer.updateRememberedValue(remembered13);
                        }
                        final Function0 profileLinkTapEvent = (Function0) remembered13;
                        final MusicBrowseViewModel viewModel9 = host.audioPreviewViewModel;
                        if (viewModel9 == null) {
                            Preconditions.reportMissing("audioPreviewViewModel");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // subtitleText comes from the view model's flow, not from the item, so it
                        // may differ from the subtitle stored in the item state.
                        final String subtitleText = (String) StateCollector2.collectAsState(composer, null, null, viewModel9.subtitleFlow, 0, 7).getValue();
                        final String audioId = audioItem.getAudioId();
                        final boolean remember14 = composer.changedInstance(host);
                        Object remembered14 = composer.rememberedValue();
                        if (remember14 || remembered14 == EmptyMarker19.EMPTY) {
                            remembered14 = new AudioActionLambda(host, 1);
                            composer.updateRememberedValue(remembered14);
                        }
                        final Function1 function3 = (Function1) remembered14;
                        final boolean remember15 = composer.changedInstance(host);
                        Object remembered15 = composer.rememberedValue();
                        if (remember15 || remembered15 == EmptyMarker19.EMPTY) {
                            remembered15 = new MemberRefDispatcher_Unused(host, 1);
                            composer.updateRememberedValue(remembered15);
                        }
                        // This call receives every piece built above: the style, the optional
                        // spacing, the config, the item state, the callbacks, the track list and
                        // the extras flag.
                        ActionSheetComponents.render(composer, paddedModifier, actionSheetStyle, actionSheetSpacing, actionSheetConfig, actionSheetItemState, subtitleText, audioId, playbackAction, function0, progressAction, function2, profileLinkTapEvent, (Function0) remembered15, closedDrugToVolumeToggleWrapper, function3, constraintStatus, musicTracks, 0, 0, 0, musicAsset);
                    }
                    else {
                        composer.startReplaceGroup(1983326753);
                    }
                    // This scope end runs on both paths, after either the render or the empty
                    // replace group.
                    UiComposerImpl.endScope((UiComposerImpl) composer);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1224974844);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final LinkedAccount linkedAccount = (LinkedAccount) param1;
                final View anchorView = (View) param2;
                // checked is 1 when checkArguments accepts the account and view, else 0. Each menu
                // item's boolean flags are derived from it as checked != 0.
                final int checked = RuntimeHelpers.checkArguments(linkedAccount, anchorView) ? 1 : 0;
                final ProductSortFragment fragment = (ProductSortFragment) state;
                ((SubscriptionLogger) fragment.loggerLazy.getValue()).logClick(null, NotificationEntryPoint.BELL_ICON, fragment.subscriptionTarget, null);
                final Context context = ViewContexts.contextOf(anchorView);
                final UserSession session = ObjectHelpers.getUserSession(fragment.sessionSource);
                // entryKind is set to Constants2.ONE. The settings item at the end is gated on the
                // builder's entryKind being the same object as Constants2.ZERO.
                final Integer entryKind = Constants2.ONE;
                final String moduleName = fragment.getAnalyticsModule().getModuleName();
                final ActionLambda10 dismissAction = new ActionLambda10(fragment, 12);
                // The session check runs before the builder exists, so a failed check leaves
                // nothing half-built.
                Preconditions.checkIndex(session, 2);
                final NotificationMenuBuilder builder = new NotificationMenuBuilder();
                builder.context = context;
                builder.anchorView = anchorView;
                builder.session = session;
                builder.account = linkedAccount;
                builder.entryKind = entryKind;
                builder.moduleName = moduleName;
                builder.onDismiss = dismissAction;
                final ContentType posts = ContentType.POSTS;
                final ContentType stories = ContentType.STORIES;
                final ContentType reels = ContentType.REELS;
                final ContentType longform = ContentType.LONGFORM;
                // Longform is only offered when the account has longform content and the config allows it
                final ContentType longformEntry = linkedAccount.profile.longformInfo == null
                        || !RuntimeHelpers.isEnabled(SessionConfigs.get(session, false), 36329900001683463L) ? null : longform;
                // The array order sets the menu order. listOfNotNull removes a null longform
                // entry, so the menu lists four or five content types.
                final ContentType[] contentTypes = new ContentType[5];
                contentTypes[0] = posts;
                contentTypes[1] = stories;
                contentTypes[2] = reels;
                contentTypes[3] = longformEntry;
                final ContentType liveVideos = ContentType.LIVE_VIDEOS;
                contentTypes[4] = liveVideos;
                builder.contentTypes = ViewUtils3.listOfNotNull(contentTypes);
                // The title and icon maps cover all five types, including longform even when it is
                // left out of the list, so any listed type finds its title.
                builder.titleRes = MapFactory.mapOf(ComposeRenderHelpers.entry(posts, 2131973484), ComposeRenderHelpers.entry(stories, 2131973486), ComposeRenderHelpers.entry(reels, 2131973472),
                        ComposeRenderHelpers.entry(longform, 2131973475), ComposeRenderHelpers.entry(liveVideos, 2131973479));
                builder.iconRes = MapFactory.mapOf(ComposeRenderHelpers.entry(posts, R.drawable.instagram_photo_outline_24),
                        ComposeRenderHelpers.entry(stories, R.drawable.instagram_story_outline_24),
                        ComposeRenderHelpers.entry(reels, R.drawable.instagram_reels_pano_prism_outline_24),
                        ComposeRenderHelpers.entry(longform, R.drawable.instagram_reels_features_outline_24),
                        ComposeRenderHelpers.entry(liveVideos, R.drawable.instagram_live_outline_24));
                // The two three-valued setting enums, ProtoEnumA and StringEscaper, use the same
                // three label ids. allLabel and defaultLabel are shared between both label maps.
                final ProtoEnumA longformAll = ProtoEnumA.ALL;
                final Integer allLabel = 2131973471;
                final ValuePair longformAllLabel = RuntimeHelpers.pairOf(longformAll, allLabel);
                final ProtoEnumA longformDefault = ProtoEnumA.DEFAULT;
                final Integer defaultLabel = 2131973473;
                final ValuePair longformDefaultLabel = RuntimeHelpers.pairOf(longformDefault, defaultLabel);
                final ProtoEnumA longformNone = ProtoEnumA.NONE;
                final Integer noneLabel = 2131973483;
                // The longform label map sends NONE to noneLabel, ALL to allLabel and DEFAULT to
                // defaultLabel. The media label map below has the same shape for StringEscaper.
                builder.longformLabels = CommonUtils.mapWith(longformNone, noneLabel, longformAllLabel, longformDefaultLabel);
                final StringEscaper mediaAll = StringEscaper.ALL;
                final ValuePair mediaAllLabel = RuntimeHelpers.pairOf(mediaAll, allLabel);
                final StringEscaper mediaDefault = StringEscaper.DEFAULT;
                final ValuePair mediaDefaultLabel = RuntimeHelpers.pairOf(mediaDefault, defaultLabel);
                final StringEscaper mediaNone = StringEscaper.NONE;
                builder.mediaLabels = CommonUtils.mapWith(mediaNone, noneLabel, mediaAllLabel, mediaDefaultLabel);
                final NotifyScope scopeAll = NotifyScope.ALL;
                final ValuePair longformAllScope = RuntimeHelpers.pairOf(longformAll, scopeAll);
                final NotifyScope scopeDefault = NotifyScope.DEFAULT;
                final ValuePair longformDefaultScope = RuntimeHelpers.pairOf(longformDefault, scopeDefault);
                final NotifyScope scopeNone = NotifyScope.NONE;
                // The scope maps send each setting value to the NotifyScope constant with the same
                // name, for both setting enums.
                builder.longformScopes = CommonUtils.mapWith(longformNone, scopeNone, longformAllScope, longformDefaultScope);
                builder.mediaScopes = CommonUtils.mapWith(mediaNone, scopeNone, RuntimeHelpers.pairOf(mediaAll, scopeAll), RuntimeHelpers.pairOf(mediaDefault, scopeDefault));
                builder.contentKinds = MapFactory.mapOf(RuntimeHelpers.pairOf(posts, ContentKind.POSTS), RuntimeHelpers.pairOf(stories, ContentKind.STORIES), RuntimeHelpers.pairOf(reels, ContentKind.REELS),
                        RuntimeHelpers.pairOf(longform, ContentKind.LONGFORM), RuntimeHelpers.pairOf(liveVideos, ContentKind.LIVE_VIDEOS));
                // longformToMedia pairs each ProtoEnumA value with the StringEscaper value of the
                // same name.
                builder.longformToMedia = CommonUtils.mapWith(longformNone, mediaNone, RuntimeHelpers.pairOf(longformAll, mediaAll), RuntimeHelpers.pairOf(longformDefault, mediaDefault));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The menu is created and stored on the builder before any items exist. Items are
                // attached once the loop and the optional settings entry are done.
                final StickerPopupMenu menu = builder.menu = new StickerPopupMenu(builder.context, builder.session, false);
                final List menuContentTypes = builder.contentTypes;
                final LinkedAccount account = builder.account;
                Preconditions.checkIndex(account, 0);
                // The account's data node supplies the display name formatted into the header
                // string.
                final GraphQLData accountData = account.getField(-705016157, "ig4a-instagram-schema");
                final ArrayList items = RuntimeHelpers.newArrayList();
                final String header = StringResolver2.format(builder.context, CommonUtils.displayName(accountData), 2131973487);
                final Integer firstKind = Constants2.ZERO;
                // The header is always the first item, ahead of the per-type rows.
                items.add(NotificationMenuBuilder.headerItem(firstKind, header));
                for (final ContentType contentType : (List<ContentType>) menuContentTypes) {
                    final LinkedAccount owner = builder.account;
                    Preconditions.checkIndex(owner, 0);
                    // The settings node is fetched again from the account on every iteration and
                    // read for the setting field of the current content type.
                    final TreeNode4 settings = owner.getField(-37546296, "ig4a-instagram-schema");
                    final Context titleContext = builder.context;
                    // A content type with no title entry throws an unsupported error and aborts
                    // the whole menu. The title map holds all five types, so this needs a type
                    // outside that set.
                    final Number titleRes = LookupHelpers.get(contentType, builder.titleRes);
                    if (titleRes == null) {
                        throw MapUtils.unsupported(contentType, "Unsupported notification ");
                    }
                    final String title = titleContext.getString(titleRes.intValue());
                    // Ordinal 3 reads a ProtoEnumA setting and uses the longform labels. Ordinals
                    // 0, 1, 2 and 4 each read a StringEscaper setting from their own field id and
                    // use the media labels. Any other ordinal throws.
                    final int ordinal = contentType.ordinal();
                    Enum selection;
                    Context labelContext;
                    Map labelMap;
                    settingLookup: {
                        StringEscaper unsetValue;
                        int fieldId;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal == 3) {
                                        final ProtoEnumA longformSetting = (ProtoEnumA) settings.getEnumObject(ProtoEnumA.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1504773759);
                                        // A setting with ordinal 1 selects ALL and ordinal 3
                                        // selects NONE. Any other ordinal, or a missing setting,
                                        // selects DEFAULT.
                                        if (longformSetting != null) {
                                            final int settingOrdinal = longformSetting.ordinal();
                                            if (settingOrdinal == 1) {
                                                selection = longformAll;
                                            } else if (settingOrdinal == 3) {
                                                selection = longformNone;
                                            } else {
                                                selection = longformDefault;
                                            }
                                        } else {
                                            selection = longformDefault;
                                        }
                                        labelContext = builder.context;
                                        labelMap = builder.longformLabels;
                                        // Breaking out of the labelled block skips the media
                                        // lookup, so the longform case ends with its own selection
                                        // and label map.
                                        break settingLookup;
                                    }
                                    if (ordinal != 4) {
                                        throw RuntimeHelpers.unexpectedBranch();
                                    }
                                    unsetValue = StringEscaper.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                    fieldId = 860228565;
                                } else {
                                    unsetValue = StringEscaper.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                    fieldId = -433841746;
                                }
                            } else {
                                unsetValue = StringEscaper.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                fieldId = 917106536;
                            }
                        } else {
                            unsetValue = StringEscaper.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            fieldId = -122205464;
                        }
                        // Ordinals 0, 1, 2 and 4 differ only in field id; each passes the unset
                        // value as the default for getEnumObject.
                        final StringEscaper mediaSetting = (StringEscaper) settings.getEnumObject(unsetValue, fieldId);
                        if (mediaSetting != null) {
                            final int settingOrdinal = mediaSetting.ordinal();
                            // Same mapping as the longform setting: ordinal 1 gives ALL, 3 gives
                            // NONE, and anything else, or null, gives DEFAULT.
                            if (settingOrdinal == 1) {
                                selection = mediaAll;
                            } else if (settingOrdinal == 3) {
                                selection = mediaNone;
                            } else {
                                selection = mediaDefault;
                            }
                        } else {
                            selection = mediaDefault;
                        }
                        labelContext = builder.context;
                        labelMap = builder.mediaLabels;
                    }
                    final Number labelRes = LookupHelpers.get(selection, labelMap);
                    // A missing label entry falls back to the same id as defaultLabel. With the
                    // maps built above, every selection has an entry.
                    final String settingLabel = labelContext.getString(labelRes != null ? labelRes.intValue() : 2131973473);
                    final Number iconRes = LookupHelpers.get(contentType, builder.iconRes);
                    Drawable icon;
                    // A type with no icon entry gets a null drawable instead of failing, unlike a
                    // missing title.
                    if (iconRes != null) {
                        final int iconId = iconRes.intValue();
                        icon = builder.context.getDrawable(iconId);
                    } else {
                        icon = null;
                    }
                    // The toggle action captures the checked flag, the content type and the whole
                    // builder, so it can reach the menu and the maps later.
                    final InsightsActionTask toggleAction = new InsightsActionTask(checked, contentType, builder);
                    final Integer trailingKind = Constants2.THREE;
                    final Integer defaultValue = DefaultValues.defaultInteger();
                    // Each content row uses THREE as its trailing kind and ZERO as its first kind,
                    // shows the title and the current setting label, and sets one flag from
                    // checked.
                    items.add(new ContextMenuItemModel(icon, toggleAction, null, defaultValue, null, null, trailingKind, firstKind, title, settingLabel,
                            null, false, false, false, checked != 0, false));
                }
                // The extra settings row also needs a config flag. A second flag picks which of
                // two string ids labels it.
                if (builder.entryKind == firstKind && RuntimeHelpers.isEnabled(RuntimeHelpers.getConfig(builder.session, false), 36322607142224391L)) {
                    final int labelRes = RuntimeHelpers.isEnabled(RuntimeHelpers.getConfig(builder.session, false), 36322607142355464L) ? 2131973481 : 2131973480;
                    final Context menuContext = builder.context;
                    final String label = ColorStateListResolver.resolveString(menuContext, labelRes);
                    // A null resolved label throws here, before the row is added.
                    Preconditions.checkNotNullResult(label);
                    final Drawable drawable = menuContext.getDrawable(R.drawable.instagram_sliders_pano_outline_24);
                    final TextClickHandler textClickHandler = new TextClickHandler(builder, 3);
                    final Integer defaultValue = DefaultValues.defaultInteger();
                    // Unlike the content rows, this row uses ZERO for both kinds and sets two
                    // flags from checked.
                    items.add(new ContextMenuItemModel(drawable, textClickHandler, null, defaultValue, null, null, firstKind, firstKind, label, null, null,
                            false, false, false, checked != 0, checked != 0));
                }
                // The items are attached to the menu, the open event is logged, and only then is
                // the menu shown at the anchor view.
                menu.setItems(items);
                NotificationMenuBuilder.logEvent(null, NotifyScope.OPENED, builder);
                final StickerPopupMenu shownMenu = builder.menu;
                // builder.menu is read again before showing, and a null menu is skipped rather
                // than shown.
                if (shownMenu != null) {
                    shownMenu.show(builder.anchorView, null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final UiComposer composer = (UiComposer) param1;
                final int changed = RuntimeHelpers.unboxInt(param2);
                if (!RuntimeHelpers.shouldExecute(composer, changed, RuntimeHelpers.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1967620948);
                    }
                    final ProjectClickHandler handler = (ProjectClickHandler) state;
                    final LazyValue3 viewModelLazy = handler.viewModelLazy;
                    // The UI state is collected as a holder, and its value is read only after the
                    // layout node is set up.
                    final StateHolder uiState = StateCollector2.collectAsState(composer, null, null, ((ExploreProjectsViewModel) viewModelLazy.getValue()).uiStateFlow, 0, 7);
                    final Object scope = LookupHelpers.rememberScope(composer);
                    final Unit unit = Unit.INSTANCE;
                    // The launch action is keyed on the handler and the remembered scope, so it is
                    // rebuilt when either changes.
                    final boolean remember31 = ComposeHelpers.changedPair(composer, handler, scope);
                    Object launchRemembered = composer.rememberedValue();
                    if (remember31 || launchRemembered == EmptyMarker19.EMPTY) {
                        launchRemembered = new LaunchAction(scope, handler, null, 68);
                        composer.updateRememberedValue(launchRemembered);
                    }
                    // The effect key is the constant Unit.INSTANCE, so the key itself is the same
                    // on every recomposition.
                    ComposerEffect.launch(composer, unit, (SuspendFunction2) launchRemembered);
                    final StateHolder projectsState = StateCollector2.collectAsState(composer, null, null, ((ExploreProjectsViewModel) viewModelLazy.getValue()).projectsFlow, 0, 7);
                    final StateHolder loadingState = StateCollector2.collectAsState(composer, null, null, ((ExploreProjectsViewModel) viewModelLazy.getValue()).loadingFlow, 0, 7);
                    final StateHolder eventsState = StateCollector2.collectAsState(composer, null, null, ((ExploreProjectsViewModel) viewModelLazy.getValue()).eventsFlow, 0, 7);
                    final StateHolder creationsState = StateCollector2.collectAsState(composer, null, null, ((OnlineCreationManager) handler.creationManagerLazy.getValue()).creationsFlow, 0, 7);
                    // creations is the shared empty list unless the collected list is non-empty
                    // and both config flags are enabled for the session. Only then is a copy of
                    // the list passed on.
                    final SubListableList creations = !((List) creationsState.getValue()).isEmpty()
                            && RuntimeHelpers.isEnabled(RuntimeHelpers.getConfig(ObjectHelpers.getUserSession(handler.sessionSource), false), 36324977966861747L)
                            && RuntimeHelpers.isEnabled(RuntimeHelpers.getConfig(ObjectHelpers.getUserSession(handler.sessionSource), false), 36324977966730673L)
                            ? ImmutableList2.copyOf((Iterable) creationsState.getValue()) : ChartDataEmptyState.EMPTY;
                    final BaseModifier baseModifier = UiModifier.BASE;
                    final SizeModifier fullSize = SizeModifiers.FULL_SIZE;
                    // The row measure policy uses start arrangement and top alignment. It is built
                    // before the node so it can be applied to the node right after creation.
                    final MeasureRule measureRule = RowLayouts.measurePolicy(Arrangements.START, composer, VerticalAlignments.TOP, 0);
                    final long hash = ComposeNodeHelper.currentHash(composer);
                    // The 64-bit composition hash is folded into an int by XOR-ing its high half
                    // into its low half. For example, 0x0000000100000002 becomes 3.
                    final int compositeKey = (int) (hash ^ hash >>> 32);
                    final UiComposerImpl impl = (UiComposerImpl) composer;
                    final LocalsMap locals = UiComposerImpl.currentLocalMap(impl);
                    final UiModifier materialized = ModifierChain.materialize(composer, fullSize);
                    final Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
                    // A missing applier reports an invalid applier and throws before any node is
                    // created.
                    if (impl.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The node is created first, then the measure policy, the local values, the
                    // materialized full-size modifier and the composite key are applied to it.
                    NodeCreator.createNode(composer, impl, nodeFactory);
                    NodeUpdater3.apply(composer, measureRule, locals, materialized, compositeKey);
                    final ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
                    final BaseBundle mArguments = handler.mArguments;
                    // The close row is added only when the arguments exist and is_standalone_modal
                    // is true. Missing arguments are treated as false.
                    if (mArguments != null && mArguments.getBoolean("is_standalone_modal")) {
                        final boolean remember32 = ComposeUtils.changedWithKey(composer, handler, -1423577749);
                        Object closeRemembered = composer.rememberedValue();
                        if (remember32 || closeRemembered == EmptyMarker19.EMPTY) {
                            closeRemembered = new CloseAction(handler, 12);
                            composer.updateRememberedValue(closeRemembered);
                        }
                        final Function0 closeAction = (Function0) closeRemembered;
                        // The close icon's action is remembered under its own key, and whether the
                        // row is enabled comes from the handler's closeEnabled.
                        ChoiceRowDetailed.render(composer, null, new ChoiceIcon(3, closeAction), null, StringResources3.get(composer, 2131957237), null, null, null, null,
                                0, 252, RuntimeHelpers.isTrue(handler.closeEnabled));
                    }
                    else {
                        // Without the close row only an empty replace group is opened. It is
                        // closed by the endGroup that follows, on either path.
                        composer.startReplaceGroup(-1423269268);
                    }
                    UiComposerImpl.endGroup(impl, false);
                    final ExploreUiState exploreUiState = (ExploreUiState) uiState.getValue();
                    final SubListableList projects = (SubListableList) projectsState.getValue();
                    final boolean loading = RuntimeHelpers.unboxBoolean(loadingState.getValue());
                    final EventLogger13 eventLogger13 = (EventLogger13) eventsState.getValue();
                    // These view model properties are read as plain fields each time this branch
                    // composes, not collected as flows.
                    final boolean showHeader = ((ExploreProjectsViewModel) viewModelLazy.getValue()).showHeader;
                    final boolean showSearch = ((ExploreProjectsViewModel) viewModelLazy.getValue()).showSearch;
                    final int selectedTab = ((ExploreProjectsViewModel) viewModelLazy.getValue()).selectedTab;
                    final boolean initializationComplete = ((ExploreProjectsViewModel) viewModelLazy.getValue()).hasMore;
                    final ProjectEvents projectEvents = ((ExploreProjectsViewModel) viewModelLazy.getValue()).projectEvents;
                    final boolean remember33 = composer.changedInstance(handler);
                    Object remembered33 = composer.rememberedValue();
                    if (remember33 || remembered33 == EmptyMarker19.EMPTY) {
                        remembered33 = new HandlerAction(handler, 38);
                        composer.updateRememberedValue(remembered33);
                    }
                    final Function0 function9 = (Function0) remembered33;
                    final boolean remember34 = composer.changedInstance(handler);
                    Object remembered34 = composer.rememberedValue();
                    if (remember34 || remembered34 == EmptyMarker19.EMPTY) {
                        remembered34 = new HandlerFunction2(handler, 23);
                        composer.updateRememberedValue(remembered34);
                    }
                    final SuspendFunction2 function10 = (SuspendFunction2) remembered34;
                    final boolean remember35 = composer.changedInstance(handler);
                    final Object remembered35 = composer.rememberedValue();
                    // This slot is filled inline: when rebuilding, LambdaFactory.remembered
                    // creates the lambda; otherwise the stored one is cast and reused.
                    final Function0 function11 = (Function0) (remember35 || remembered35 == EmptyMarker19.EMPTY ? LambdaFactory.remembered(composer, handler, 9) : remembered35);
                    final boolean remember36 = composer.changedInstance(handler);
                    Object remembered36 = composer.rememberedValue();
                    if (remember36 || remembered36 == EmptyMarker19.EMPTY) {
                        remembered36 = new TargetFunction3(handler, 15);
                        composer.updateRememberedValue(remembered36);
                    }
                    final Function3 function12 = (Function3) remembered36;
                    final Function1 onProjectClick = ((ExploreProjectsViewModel) viewModelLazy.getValue()).onProjectClick;
                    final Object value4 = viewModelLazy.getValue();
                    // This slot and the next capture the view model rather than the handler, so
                    // they are keyed on the view model instance.
                    final boolean remember37 = composer.changedInstance(value4);
                    Object remembered37 = composer.rememberedValue();
                    if (remember37 || remembered37 == EmptyMarker19.EMPTY) {
                        remembered37 = new HandlerFunction2(value4, 24);
                        composer.updateRememberedValue(remembered37);
                    }
                    final SuspendFunction2 function13 = (SuspendFunction2) remembered37;
                    final Object value5 = viewModelLazy.getValue();
                    final boolean remember38 = composer.changedInstance(value5);
                    Object remembered38 = composer.rememberedValue();
                    if (remember38 || remembered38 == EmptyMarker19.EMPTY) {
                        remembered38 = new TargetFunction1(value5, 1);
                        composer.updateRememberedValue(remembered38);
                    }
                    final Function1 function14 = (Function1) remembered38;
                    final boolean remember39 = composer.changedInstance(handler);
                    Object remembered39 = composer.rememberedValue();
                    if (remember39 || remembered39 == EmptyMarker19.EMPTY) {
                        remembered39 = new HandlerAction(handler, 39);
                        composer.updateRememberedValue(remembered39);
                    }
                    final Function0 function15 = (Function0) remembered39;
                    final ExploreProjectsViewModel exploreViewModel = (ExploreProjectsViewModel) viewModelLazy.getValue();
                    final boolean remember40 = composer.changedInstance(handler);
                    Object remembered40 = composer.rememberedValue();
                    if (remember40 || remembered40 == EmptyMarker19.EMPTY) {
                        remembered40 = new TargetFunction1(handler, 2);
                        composer.updateRememberedValue(remembered40);
                    }
                    final Function1 function16 = (Function1) remembered40;
                    final boolean remember41 = composer.changedInstance(handler);
                    Object remembered41 = composer.rememberedValue();
                    if (remember41 || remembered41 == EmptyMarker19.EMPTY) {
                        remembered41 = new HandlerCallback2(handler, 32);
                        composer.updateRememberedValue(remembered41);
                    }
                    final SuspendFunction2 function17 = (SuspendFunction2) remembered41;
                    // The bottom inset is read from the handler's provider at every composition
                    // and passed straight to the render call.
                    final int bottomInset = handler.insetsProvider.getBottomInset();
                    // The content fills the column scope from the base modifier and receives the
                    // flow values, the view model properties and every remembered callback.
                    ExploreProjectsComposables.render(composer, columnScope.fill(baseModifier), exploreUiState, exploreViewModel, function9, function11, function15, onProjectClick, function14,
                            function16, function10, function13, function17, function12, projects, creations, eventLogger13, projectEvents, selectedTab, bottomInset, 0, 0, 0, 0, loading, showHeader,
                            showSearch, initializationComplete);
                    // This second endGroup, called with true, comes after the row's content,
                    // pairing with the node created above.
                    UiComposerImpl.endGroup(impl, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1473235240);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final UiComposer composer = (UiComposer) param1;
                final int changed = RuntimeHelpers.unboxInt(param2);
                if (!RuntimeHelpers.shouldExecute(composer, changed, RuntimeHelpers.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-71805587);
                    }
                    // Each argument below is read from a fresh fetch of holder.mArguments. A
                    // missing bundle falls back to that argument's default.
                    final TimeZoneHolder holder = (TimeZoneHolder) state;
                    final BaseBundle mArguments = holder.mArguments;
                    Number initialTime;
                    // getLong defaults to -1, so an absent key or any negative value gives null.
                    // Zero is kept as a valid initial time.
                    if (mArguments == null
                            || (initialTime = mArguments.getLong("arg_initial_time_ms", -1L)).longValue() < 0L) {
                        initialTime = null;
                    }
                    final BaseBundle mArguments1 = holder.mArguments;
                    final boolean isAllDay;
                    if (mArguments1 != null) {
                        isAllDay = mArguments1.getBoolean("arg_is_all_day", false);
                    } else {
                        isAllDay = false;
                    }
                    final BaseBundle mArguments2 = holder.mArguments;
                    Number initialEnd;
                    if (mArguments2 == null
                            || (initialEnd = mArguments2.getLong("arg_initial_end_time_ms", -1L)).longValue() < 0L) {
                        initialEnd = null;
                    }
                    final BaseBundle mArguments3 = holder.mArguments;
                    PickerScope pickerScope;
                    if (mArguments3 != null) {
                        // The scope is the first entry in PickerScope.ENTRIES that matches the
                        // string. No match, no string or no bundle all fall back to START_AND_END.
                        final String string = mArguments3.getString("arg_scope");
                        if (string != null) {
                            final Iterator iterator = PickerScope.ENTRIES.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!ValueHelpers.matches((PickerScope) candidate, string));
                            pickerScope = (PickerScope) candidate;
                            if (pickerScope == null) {
                                pickerScope = PickerScope.START_AND_END;
                            }
                        } else {
                            pickerScope = PickerScope.START_AND_END;
                        }
                    } else {
                        pickerScope = PickerScope.START_AND_END;
                    }
                    final BaseBundle mArguments4 = holder.mArguments;
                    Long minTime;
                    // Like the initial time, a missing or negative bound becomes null, leaving
                    // that side of the range open.
                    if (mArguments4 == null || (minTime = mArguments4.getLong("arg_min_time_ms", -1L)).longValue() < 0L) {
                        minTime = null;
                    }
                    final BaseBundle mArguments5 = holder.mArguments;
                    Long maxTime;
                    if (mArguments5 == null || (maxTime = mArguments5.getLong("arg_max_time_ms", -1L)).longValue() < 0L) {
                        maxTime = null;
                    }
                    final BaseBundle mArguments6 = holder.mArguments;
                    // showAllDayToggle defaults to true and showTimezoneSelector to false. The
                    // selector flag may be overridden further down for the START_AND_END scope.
                    final boolean showAllDayToggle = mArguments6 != null ? mArguments6.getBoolean("arg_show_all_day_toggle", true)
                            : true;
                    final BaseBundle mArguments7 = holder.mArguments;
                    boolean showTimezoneSelector = mArguments7 != null ? mArguments7.getBoolean("arg_show_timezone_selector", false)
                            : false;
                    final BaseBundle mArguments8 = holder.mArguments;
                    Number minuteInterval;
                    if (mArguments8 != null) {
                        minuteInterval = mArguments8.getInt("arg_minute_interval", -1);
                        final int intValue = minuteInterval.intValue();
                        // Only intervals from 1 to 30 that divide an hour evenly are accepted
                        if (1 > intValue || intValue >= 31 || 60 % intValue != 0) {
                            // For example, 15 is kept because 60 % 15 is 0, while 7 gives 60 % 7 =
                            // 4, 45 is at least 31, and the default -1 is below 1, so all three
                            // become null.
                            minuteInterval = null;
                        }
                    } else {
                        minuteInterval = null;
                    }
                    final boolean is24HourFormat = DateFormat.is24HourFormat(holder.getContext());
                    // Composition needs a model store owner; without one an illegal state error is
                    // thrown.
                    final ModelStoreOwner storeOwner = StateKeyHelper.currentOwner(composer);
                    if (storeOwner == null) {
                        throw RuntimeHelpers.illegalState(StringTable2.getString(79));
                    }
                    // Extras come from the owner when it provides defaults; otherwise the empty
                    // extras instance is used.
                    final ModelExtras extras = storeOwner instanceof ExtrasProvider ? ((ExtrasProvider) storeOwner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                    final KClassRef pickerClass = ObjectHelpers.newClassHolder(EndTimePickerHost.class);
                    String canonicalZone = null;
                    // The picker view model is fetched from the store owner, so it survives
                    // recomposition, and the one-time setup below runs against the same instance.
                    final EndTimePickerHost endTimePickerHost = (EndTimePickerHost) ModelFactory.get(null, storeOwner, extras, null, pickerClass);
                    final EndTimePickerHost previousPicker = holder.previousPicker;
                    String infoHolder;
                    // The timezone comes from the previous picker's current value when there is
                    // one, otherwise from the holder's initial timezone. Either may leave it null.
                    if (previousPicker == null || (infoHolder = (String) previousPicker.timezoneFlow.getValue()) == null) {
                        infoHolder = holder.initialTimezone;
                    }
                    // The initialized flag makes this block run once per view model, so later
                    // compositions do not overwrite state the user has changed.
                    if (!endTimePickerHost.initialized) {
                        boolean startUnset = true;
                        endTimePickerHost.initialized = true;
                        endTimePickerHost.is24Hour = is24HourFormat;
                        endTimePickerHost.scope = pickerScope;
                        endTimePickerHost.minTime = minTime;
                        endTimePickerHost.maxTime = maxTime;
                        String endClock = null;
                        if (infoHolder != null) {
                            // An ID that ICU cannot canonicalize is kept as given rather than
                            // dropped.
                            canonicalZone = TimeZone.getCanonicalID(infoHolder);
                            if (canonicalZone == null) {
                                canonicalZone = infoHolder;
                            }
                        }
                        // timezoneState receives the zone before the device default is filled in,
                        // so it stays null when no zone was supplied, while timezoneId always ends
                        // up non-null.
                        endTimePickerHost.timezoneState.setValue(canonicalZone);
                        if (canonicalZone == null) {
                            canonicalZone = java.util.TimeZone.getDefault().getID();
                            Preconditions.checkNotNullResult(canonicalZone);
                        }
                        endTimePickerHost.timezoneId = canonicalZone;
                        // Round to the nearest five minutes
                        long start = ((initialTime != null ? initialTime.longValue() : EndTimePickerHost.defaultStart(System.currentTimeMillis()))
                                + 150000L) / 300000L * 300000L;
                        // For example, a start of 1,000,000 ms rounds to 900,000 and 1,050,000
                        // rounds to 1,200,000. For START_ONLY the rounded start is then clamped
                        // into the picker's start range.
                        if (pickerScope == PickerScope.START_ONLY) {
                            start = CoerceKt.coerceIn(EndTimePickerHost.startRange(endTimePickerHost), start);
                        }
                        long endValue;
                        Long end;
                        // Unlike the start, an end of 0 is treated as absent. A positive end is
                        // rounded the same way, in five-minute steps of 300,000 ms.
                        if (initialEnd != null && (endValue = initialEnd.longValue()) > 0L) {
                            end = (endValue + 150000L) / 300000L * 300000L;
                        } else {
                            end = null;
                        }
                        boolean hasEnd;
                        ValuePair endText;
                        // END_ONLY always has an end: the given one, or start plus one hour,
                        // clamped into the end range. For example, a start of 900,000 with no end
                        // gives a fallback of 4,500,000.
                        if (pickerScope == PickerScope.END_ONLY) {
                            final long fallbackEnd = end != null ? end.longValue() : 3600000L + start;
                            end = CoerceKt.coerceIn(EndTimePickerHost.endRange(endTimePickerHost, start, isAllDay), fallbackEnd);
                            hasEnd = true;
                            endText = EndTimePickerHost.formatDateTime(endTimePickerHost, end.longValue(), isAllDay);
                        } else if (end == null) {
                            hasEnd = false;
                            endText = null;
                        } else {
                            hasEnd = true;
                            endText = EndTimePickerHost.formatDateTime(endTimePickerHost, end.longValue(), isAllDay);
                        }
                        // formatDateTime returns a pair whose first part is the date text and
                        // whose second part is the clock text.
                        final ValuePair startText = EndTimePickerHost.formatDateTime(endTimePickerHost, start, isAllDay);
                        final String startDate = (String) startText.first;
                        final String startClock = (String) startText.second;
                        final StateBox pickerState = endTimePickerHost.pickerState;
                        // startUnset stays true only when no initial time was passed and the start
                        // came from defaultStart.
                        if (initialTime != null) {
                            startUnset = false;
                        }
                        String endDate;
                        if (endText != null) {
                            endDate = (String) endText.first;
                            endClock = (String) endText.second;
                        } else {
                            endDate = null;
                        }
                        final Integer zero = Constants2.ZERO;
                        // The two leading values are both Constants2.ZERO, and the trailing flag
                        // is false. Everything else comes from the start and end computed above.
                        pickerState.setValue(new ConnectorPageState(zero, zero, end, startDate, endDate, startClock, endClock, start, isAllDay, startUnset, hasEnd, false));
                    }
                    // The effect object is keyed on the holder and picker pair, and bindEffect
                    // ties it to the picker.
                    final boolean remember16 = ComposeHelpers.changedPair(composer, holder, endTimePickerHost);
                    Object remembered16 = composer.rememberedValue();
                    if (remember16 || remembered16 == EmptyMarker19.EMPTY) {
                        remembered16 = new SwitchLambda18(108, endTimePickerHost, holder);
                        composer.updateRememberedValue(remembered16);
                    }
                    EffectHelpers.bindEffect(composer, remembered16, endTimePickerHost);
                    final StateHolder timezoneState = StateCollector2.collectAsState(composer, null, null, endTimePickerHost.timezoneFlow, 0, 7);
                    // The page state rendered below comes from the picker's flow, not from the
                    // pickerState box written during setup.
                    final ConnectorPageState pageState = (ConnectorPageState) StateCollector2.collectAsState(composer, null, null, endTimePickerHost.pageStateFlow, 0, 7).getValue();
                    int minuteStep;
                    // A valid minute interval argument wins; otherwise the session's event
                    // settings supply the step.
                    if (minuteInterval != null) {
                        minuteStep = minuteInterval.intValue();
                    } else {
                        final UserSession session = ObjectHelpers.getUserSession(holder.sessionSource);
                        Preconditions.checkIndex(session, 0);
                        minuteStep = CommonUtils.intValueOf(EventHolderFactory.forSession(session).minuteInterval);
                    }
                    // These callbacks capture only the picker, so each is rebuilt only when a
                    // different picker instance is returned.
                    final boolean remember17 = composer.changedInstance(endTimePickerHost);
                    Object remembered17 = composer.rememberedValue();
                    if (remember17 || remembered17 == EmptyMarker19.EMPTY) {
                        remembered17 = new TargetFunction1(endTimePickerHost, 25);
                        composer.updateRememberedValue(remembered17);
                    }
                    final Function1 doubleFloatFunction = (Function1) remembered17;
                    final boolean remember18 = composer.changedInstance(endTimePickerHost);
                    Object remembered18 = composer.rememberedValue();
                    if (remember18 || remembered18 == EmptyMarker19.EMPTY) {
                        remembered18 = new TargetFunction1(endTimePickerHost, 26);
                        composer.updateRememberedValue(remembered18);
                    }
                    final Function1 rangeCallback = (Function1) remembered18;
                    final boolean remember19 = composer.changedInstance(endTimePickerHost);
                    Object remembered19 = composer.rememberedValue();
                    if (remember19 || remembered19 == EmptyMarker19.EMPTY) {
                        remembered19 = new TargetFunction3(endTimePickerHost, 23);
                        composer.updateRememberedValue(remembered19);
                    }
                    final Function3 toggleCallback = (Function3) remembered19;
                    final boolean remember20 = composer.changedInstance(endTimePickerHost);
                    Object remembered20 = composer.rememberedValue();
                    if (remember20 || remembered20 == EmptyMarker19.EMPTY) {
                        remembered20 = new TargetFunction1(endTimePickerHost, 27);
                        composer.updateRememberedValue(remembered20);
                    }
                    final Function1 longCallback = (Function1) remembered20;
                    final boolean remember21 = composer.changedInstance(endTimePickerHost);
                    Object remembered21 = composer.rememberedValue();
                    if (remember21 || remembered21 == EmptyMarker19.EMPTY) {
                        remembered21 = new TargetFunction3(endTimePickerHost, 24);
                        composer.updateRememberedValue(remembered21);
                    }
                    final Function3 booleanFloatFunction = (Function3) remembered21;
                    final boolean remember22 = composer.changedInstance(endTimePickerHost);
                    final Object remembered22 = composer.rememberedValue();
                    // This slot is filled inline, like the one in the projects branch: a new
                    // lambda is made only when rebuilding, and otherwise the stored one is reused.
                    final Function0 actionCallback7 = (Function0) (remember22 || remembered22 == EmptyMarker19.EMPTY ? LambdaFactory.remembered(composer, endTimePickerHost, 54) : remembered22);
                    final boolean remember23 = composer.changedInstance(endTimePickerHost);
                    Object remembered23 = composer.rememberedValue();
                    if (remember23 || remembered23 == EmptyMarker19.EMPTY) {
                        remembered23 = ActionFactory.create(endTimePickerHost, 55);
                        composer.updateRememberedValue(remembered23);
                    }
                    final Function0 actionCallback8 = (Function0) remembered23;
                    final boolean remember24 = composer.changedInstance(endTimePickerHost);
                    Object remembered24 = composer.rememberedValue();
                    if (remember24 || remembered24 == EmptyMarker19.EMPTY) {
                        remembered24 = ActionFactory.create(endTimePickerHost, 56);
                        composer.updateRememberedValue(remembered24);
                    }
                    final Function0 actionCallback9 = (Function0) remembered24;
                    final boolean remember25 = composer.changedInstance(endTimePickerHost);
                    Object remembered25 = composer.rememberedValue();
                    if (remember25 || remembered25 == EmptyMarker19.EMPTY) {
                        remembered25 = ActionFactory.create(endTimePickerHost, 50);
                        composer.updateRememberedValue(remembered25);
                    }
                    final Function0 actionCallback10 = (Function0) remembered25;
                    final boolean remember26 = composer.changedInstance(endTimePickerHost);
                    Object remembered26 = composer.rememberedValue();
                    if (remember26 || remembered26 == EmptyMarker19.EMPTY) {
                        remembered26 = ActionFactory.create(endTimePickerHost, 51);
                        composer.updateRememberedValue(remembered26);
                    }
                    final Function0 actionCallback11 = (Function0) remembered26;
                    final boolean remember27 = composer.changedInstance(endTimePickerHost);
                    Object remembered27 = composer.rememberedValue();
                    if (remember27 || remembered27 == EmptyMarker19.EMPTY) {
                        remembered27 = ActionFactory.create(endTimePickerHost, 52);
                        composer.updateRememberedValue(remembered27);
                    }
                    final Function0 actionCallback12 = (Function0) remembered27;
                    // These two actions capture the holder instead of the picker, so they are
                    // keyed on the holder instance.
                    final boolean remember28 = composer.changedInstance(holder);
                    Object remembered28 = composer.rememberedValue();
                    if (remember28 || remembered28 == EmptyMarker19.EMPTY) {
                        remembered28 = ActionFactory.create(holder, 53);
                        composer.updateRememberedValue(remembered28);
                    }
                    final Function0 actionCallback14 = (Function0) remembered28;
                    final boolean remember29 = composer.changedInstance(holder);
                    Object remembered29 = composer.rememberedValue();
                    if (remember29 || remembered29 == EmptyMarker19.EMPTY) {
                        final CaptureFunction captureFunction;
                        remembered29 = captureFunction = new CaptureFunction(holder, 20);
                        composer.updateRememberedValue(captureFunction);
                    }
                    final Function0 actionCallback15 = (Function0) remembered29;
                    // For START_AND_END the argument is ignored: the selector shows only when the
                    // session enables timezones for both the start and the end.
                    if (pickerScope == PickerScope.START_AND_END) {
                        final UserSession session = ObjectHelpers.getUserSession(holder.sessionSource);
                        showTimezoneSelector = false;
                        Preconditions.checkIndex(session, 0);
                        final EventHolder eventHolder = EventHolderFactory.forSession(session);
                        if (RuntimeHelpers.isTrue(eventHolder.startTimezoneEnabled) && RuntimeHelpers.isTrue(eventHolder.endTimezoneEnabled)) {
                            showTimezoneSelector = true;
                        }
                    }
                    final String timezoneValue = (String) timezoneState.getValue();
                    final String timezoneId = endTimePickerHost.timezoneId;
                    // The local start is computed from the start time in the pickerState box, read
                    // directly rather than through the collected page state.
                    final long localStart = EndTimePickerHost.toLocalMillis(endTimePickerHost, ((ConnectorPageState) endTimePickerHost.pickerState.getValue()).startTime);
                    // This action is keyed on the holder and picker pair, like the effect above,
                    // because it captures both.
                    final boolean remember30 = ComposeHelpers.changedPair(composer, holder, endTimePickerHost);
                    Object remembered30 = composer.rememberedValue();
                    if (remember30 || remembered30 == EmptyMarker19.EMPTY) {
                        remembered30 = new PairedAction(105, endTimePickerHost, holder);
                        composer.updateRememberedValue(remembered30);
                    }
                    // The render call gets the scope, the page state, the bounds, both timezone
                    // values, every callback, the minute step, the local start and the format and
                    // visibility flags.
                    TimePickerContent.render(composer, null, pickerScope, pageState, minTime, maxTime, timezoneValue, timezoneId, actionCallback7, actionCallback8, actionCallback9, actionCallback10,
                            actionCallback11, actionCallback12, actionCallback14, actionCallback15, (Function0) remembered30, doubleFloatFunction, rangeCallback,
                            longCallback, toggleCallback, booleanFloatFunction, minuteStep, 0, 0, 0, 65536, localStart, is24HourFormat, showTimezoneSelector, showAllDayToggle);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-635005530);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
