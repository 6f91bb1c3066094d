/*
 * Renders one media card as two nested box layouts in a composer. The outer centered box carries
 * the label's global-position callback and, when a badge is present, a layout hook. The inner
 * top-start box stacks the media layers. renderContent, reached through invoke, first derives
 * visibility flags from the stored booleans and then emits only the layers those flags select: a
 * top avatar placeholder, the shimmer-rendered player button, a second placeholder, media actions
 * and a centered play icon. After the inner box closes, a volume button and an option title may be
 * added to the outer box. Each callback is kept in the composer's remembered slots and rebuilt
 * only when its inputs change, so every pass must open and close groups in the same order.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.Alignment;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds every input of one card as final fields fixed at construction; the arity 2 passed to the
 * base class matches invoke's two arguments, composer and change flags.
 */
public final class MediaCardContent extends LambdaBase implements SuspendFunction2 {
    public final UserSession session;
    public final Author3 author;
    public final String label;
    public final Badge badge;
    public final Modifier3 modifier;
    public final boolean showHeader;
    public final VideoPlayerController model;
    public final boolean collapsed;
    public final Function1 onSelect;
    public final float extraPadding;
    public final boolean showBadge;
    public final Function0 onIconClick;
    public final boolean isExpanded;
    public final boolean isHighlighted;
    public final boolean isFilled;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isPinned;
    public final ImageUrl imageUrl;
    public final Function0 onImageClick;
    public final Modifier3 imageModifier;
    public final Modifier3 iconModifier;
    public final AudioController mediaState;
    public final AvatarLayoutState overlayTag;
    public final boolean hasCount;
    public final Function0 shouldShowLabel;
    public final Function0 shouldShowIcon;
    public final boolean isCentered;
    public final float iconSize;
    public final boolean isDark;
    public final boolean isCompact;
    public final boolean isOutlined;
    public final MediaActions actions;
    public final boolean isRounded;

    /**
     * Copies each argument into its field without checks; badge, actions and overlayTag may be
     * null because renderContent tests them before use. The field names differ from the argument
     * types: model holds the video player controller, mediaState the audio controller and
     * overlayTag the avatar layout state.
     */
    public MediaCardContent(Modifier3 modifier3, Modifier3 imageModifier, Modifier3 iconModifier, Badge badge, AudioController audioController, MediaActions mediaActions, AvatarLayoutState avatarLayoutState, UserSession userSession, ImageUrl imageUrl, VideoPlayerController videoPlayerController, Author3 author3, String str, Function0 onIconClick, Function0 onImageClick, Function0 shouldShowLabel, Function0 shouldShowIcon, Function1 onSelect, float extraPadding, float iconSize, boolean showHeader, boolean collapsed, boolean showBadge, boolean isExpanded, boolean isHighlighted, boolean isFilled, boolean isEnabled, boolean isVisible, boolean isPinned, boolean hasCount, boolean isCentered, boolean isDark, boolean isCompact, boolean isOutlined, boolean isRounded) {
        super(2);
        this.session = userSession;
        this.author = author3;
        this.label = str;
        this.badge = badge;
        this.modifier = modifier3;
        this.showHeader = showHeader;
        this.model = videoPlayerController;
        this.collapsed = collapsed;
        this.onSelect = onSelect;
        this.extraPadding = extraPadding;
        this.showBadge = showBadge;
        this.onIconClick = onIconClick;
        this.isExpanded = isExpanded;
        this.isHighlighted = isHighlighted;
        this.isFilled = isFilled;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isPinned = isPinned;
        this.imageUrl = imageUrl;
        this.onImageClick = onImageClick;
        this.imageModifier = imageModifier;
        this.iconModifier = iconModifier;
        this.mediaState = audioController;
        this.overlayTag = avatarLayoutState;
        this.hasCount = hasCount;
        this.shouldShowLabel = shouldShowLabel;
        this.shouldShowIcon = shouldShowIcon;
        this.isCentered = isCentered;
        this.iconSize = iconSize;
        this.isDark = isDark;
        this.isCompact = isCompact;
        this.isOutlined = isOutlined;
        this.actions = mediaActions;
        this.isRounded = isRounded;
    }

    public final void renderContent(Composer composer, int changed) {
        Boolean falseValue = false;
        // Bit 0 and the low two bits of changed tell the composer whether this pass may be
        // skipped; for example changed = 2 gives a zero bit 0 and a low-bits value of exactly 2,
        // which lets the composer skip straight to skipToGroupEnd at the bottom.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1704366777);
            }
            // companion is the empty modifier and stays the neutral base for every optional
            // modifier below, while lifecycleModifier starts equal to it and is replaced only when
            // the config check passes.
            Modifier3 lifecycleModifier = Modifier3.Companion;
            Modifier3 companion = lifecycleModifier;
            UserSession userSession = this.session;
            Preconditions.checkIndex(userSession, 0);
            // The boolean config value is read through the session's config context; when it is
            // off, only an empty group is opened, so the lifecycle modifier stays neutral.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getContext(userSession, false)).As7(36321018004060416L)) {
                composer.startReplaceableGroup(-307567431);
                // The non-short-circuit | makes the composer record both session and author on
                // every pass; the callback is rebuilt when either changes or when the slot still
                // holds the empty marker on first composition.
                boolean changedInstance = composer.changedInstance(userSession) | composer.changedObject(this.author);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new DispatchLambda34(19, userSession, this.author);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The callback is attached for the STARTED lifecycle state, and the resulting
                // modifier is applied only to the player layer further down.
                lifecycleModifier = ModifierChainHelper.lifecycleAware(lifecycleModifier, null, LifecycleState.STARTED, (Function1) rememberedValue, 0.0f, 0L, false);
            } else {
                composer.startReplaceableGroup(-306912029);
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Closes whichever of the two groups the config branch opened, so the slot layout is
            // the same whichever way the check went.
            ComposerImpl.endGroup(composerImpl, false);
            ScaleModifier scaleSmall = SheetModifiers.scaleSmall;
            String label = this.label;
            boolean labelChanged = composer.changedObject(label);
            Object rememberedLabel = composer.rememberedValue();
            if (labelChanged || rememberedLabel == EmptyMarker19.EMPTY) {
                rememberedLabel = new LabelLambda(label, 4);
                composer.updateRememberedValue(rememberedLabel);
            }
            // The outer box modifier starts from the small scale modifier and adds a
            // global-position callback built from the label, remembered per label value.
            Modifier3 then = ModifierProvider.onGlobalPosition(scaleSmall, (Function1) rememberedLabel, false);
            Badge badge = this.badge;
            Modifier3 badgeModifier;
            // With no badge a group is still opened and closed, keeping later slots aligned, and
            // the badge modifier falls back to the neutral one.
            if (badge != null) {
                composer.startReplaceableGroup(-306690255);
                boolean changedInstance2 = composer.changedInstance(badge) | composer.changedObject(this.author);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == EmptyMarker19.EMPTY) {
                    rememberedValue2 = new BadgeLambda(9, badge, this.author);
                    composer.updateRememberedValue(rememberedValue2);
                }
                badgeModifier = ClickableModifierHelper.onLayout(companion, (Function1) rememberedValue2);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-306388563);
                ComposerImpl.endGroup(composerImpl, false);
                badgeModifier = companion;
            }
            Modifier3 then2 = then.then(badgeModifier);
            Alignment alignment = AlignmentConstants.CENTER;
            Modifier3 contentModifier = this.modifier;
            // Fields are copied into locals once, before any node is emitted, so every layer below
            // reads the same values during this pass.
            boolean showHeader = this.showHeader;
            Author3 author = this.author;
            VideoPlayerController videoPlayerController = this.model;
            boolean collapsed = this.collapsed;
            Function1 onSelect = this.onSelect;
            float extraPadding = this.extraPadding;
            boolean showBadge = this.showBadge;
            Function0 onIconClick = this.onIconClick;
            boolean isExpanded = this.isExpanded;
            boolean isHighlighted = this.isHighlighted;
            boolean isFilled = this.isFilled;
            boolean isEnabled = this.isEnabled;
            boolean isVisible = this.isVisible;
            boolean isPinned = this.isPinned;
            ImageUrl imageUrl = this.imageUrl;
            Function0 onImageClick = this.onImageClick;
            Modifier3 imageModifier = this.imageModifier;
            Modifier3 iconModifier = this.iconModifier;
            AudioController mediaState = this.mediaState;
            AvatarLayoutState overlayTag = this.overlayTag;
            boolean hasCount = this.hasCount;
            Function0 shouldShowLabel = this.shouldShowLabel;
            Function0 shouldShowIcon = this.shouldShowIcon;
            boolean isCentered = this.isCentered;
            float iconSize = this.iconSize;
            boolean isDark = this.isDark;
            boolean isCompact = this.isCompact;
            boolean isOutlined = this.isOutlined;
            MediaActions actions = this.actions;
            boolean isRounded = this.isRounded;
            // The outer box centers its children; the same alignment is reused for the play icon
            // further down.
            BoxLayout boxLayout = BoxAlignment.measurePolicy(alignment, false);
            long currentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            // Folds the 64-bit composite key hash into an int by xoring its high and low halves; a
            // hash with high half 1 and low half 2 yields 1 ^ 2 = 3.
            int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
            PersistentFeedMap currentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialize = ModifierChain.materialize(composer, then2);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            // Emitting a node needs an applier, so its absence ends composition with an exception
            // before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // On first insertion a new node comes from the factory; on recomposition the existing
            // node is reused and only its properties are set again.
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SuspendFunction2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            // Measure policy, composition locals, key hash, update hook and modifier are set in
            // this order; the inner node repeats the same sequence with its own values.
            NodeUpdater3.set(composer, boxLayout, setMeasurePolicy);
            SuspendFunction2 setLocalMap = EmptyLambda.SET_LOCAL_MAP;
            NodeUpdater3.set(composer, currentCompositionLocalMap, setLocalMap);
            Integer valueOf = keyHash;
            SuspendFunction2 setKeyHash = EmptyLambda.SET_KEY_HASH;
            NodeUpdater3.set(composer, valueOf, setKeyHash);
            Function1 nodeUpdate = EmptyLambda.NODE_UPDATE;
            NodeUpdater3.update(composer, nodeUpdate);
            SuspendFunction2 setModifier = EmptyLambda.SET_MODIFIER;
            NodeUpdater3.set(composer, materialize, setModifier);
            ArrangementHolder boxScope = ArrangementHolder.INSTANCE;
            // The inner box aligns children to the top start and uses the caller's content
            // modifier rather than the outer scaled one.
            BoxLayout innerLayout = BoxAlignment.measurePolicy(AlignmentConstants.TOP_START, false);
            long currentCompositeKeyHash2 = ComposeNodeHelper.currentCompositeKeyHash(composer);
            int innerKeyHash = (int) (currentCompositeKeyHash2 ^ (currentCompositeKeyHash2 >>> 32));
            PersistentFeedMap currentCompositionLocalMap2 = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialize2 = ModifierChain.materialize(composer, contentModifier);
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater3.set(composer, innerLayout, setMeasurePolicy);
            NodeUpdater3.set(composer, currentCompositionLocalMap2, setLocalMap);
            NodeUpdater3.set(composer, innerKeyHash, setKeyHash);
            NodeUpdater3.update(composer, nodeUpdate);
            NodeUpdater3.set(composer, materialize2, setModifier);
            // The placeholder check is remembered per video player controller and invoked only
            // inside the showPlaceholder expression.
            boolean changedInstance3 = composer.changedObject(videoPlayerController);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == EmptyMarker19.EMPTY) {
                rememberedValue3 = new LazyCallDispatcher(videoPlayerController, 47);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 placeholderCheck = (Function0) rememberedValue3;
            Preconditions.checkIndex(placeholderCheck, 5);
            // Flag example: highlighted, visible and enabled with the rest false gives mediaActive
            // true, visibleNotExpanded true, pinnedIdle false, so showTopPlaceholder is false,
            // showPlayer false, showPlayIcon true, and showPlaceholder true without calling the
            // check. With only isPinned set, pinnedIdle is true, so showPlayer and showPlaceholder
            // are true, and the play icon appears only if isEnabled is also set.
            boolean mediaActive = isHighlighted || isExpanded || isFilled;
            boolean visibleNotExpanded = isVisible && !isExpanded;
            boolean pinnedIdle = isPinned && !mediaActive;
            boolean showTopPlaceholder = mediaActive && !visibleNotExpanded;
            boolean showPlayIcon = isEnabled && (mediaActive || pinnedIdle);
            boolean showPlayer = !mediaActive;
            // The check lambda only runs when the earlier conditions did not already decide.
            boolean showPlaceholder = !isExpanded && (visibleNotExpanded && mediaActive || pinnedIdle || ((Boolean) placeholderCheck.invoke()).booleanValue());
            if (showTopPlaceholder) {
                composer.startReplaceableGroup(-1607019147);
                // A null player handle falls back to a plain placeholder that uses the image
                // modifier and the raw image click callback.
                PlayerHandle remember = PlayerRemember.remember(composer);
                if (remember != null) {
                    composer.startReplaceableGroup(-1606932130);
                    Object rememberedValue4 = composer.rememberedValue();
                    Object emptyMarker = EmptyMarker19.EMPTY;
                    if (rememberedValue4 == emptyMarker) {
                        // Two state holders, a boolean starting false and a count starting 0, are
                        // created only when the slot is empty, so they keep their values across
                        // recompositions of this group.
                        rememberedValue4 = new ParcelableSnapshotMutableState(EmptyState10.DEFAULT, falseValue);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    MutableState mutableState = (MutableState) rememberedValue4;
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == emptyMarker) {
                        Integer initialCount = 0;
                        rememberedValue5 = new ParcelableSnapshotMutableState(EmptyState10.DEFAULT, initialCount);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    MutableState mutableState2 = (MutableState) rememberedValue5;
                    Object value = mutableState.getValue();
                    Object value2 = mutableState2.getValue();
                    boolean changedInstance4 = composer.changedInstance(remember);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new PlayerEffectLambda(mutableState2, mutableState, remember, null, 4);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    // The effect is keyed on the current boolean and count, so it restarts
                    // whenever either value changes; its lambda is rebuilt only when the player
                    // handle instance changes.
                    ComposerEffect.launchedEffect(composer, value, value2, (SuspendFunction2) rememberedValue6);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new DispatchLambda34(mutableState, mutableState2, 20);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    // The draw callback is created once and reads both state holders; it is
                    // applied to the neutral modifier, so in this branch the image modifier is not
                    // used.
                    Modifier3 drawModifier = ModifierFactory2.drawModifier(companion, (Function1) rememberedValue7);
                    boolean changedObject = composer.changedObject(onImageClick);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changedObject || rememberedValue8 == emptyMarker) {
                        // The click lambda pairs the boolean state with onImageClick and is
                        // rebuilt when that callback changes.
                        rememberedValue8 = new ActionLambda7(35, mutableState, onImageClick);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    AvatarPlaceholder.renderAvatarPlaceholder(composer, drawModifier, imageUrl, (Function0) rememberedValue8, 0, 0);
                } else {
                    composer.startReplaceableGroup(-1605604865);
                    AvatarPlaceholder.renderAvatarPlaceholder(composer, imageModifier, imageUrl, onImageClick, 0, 0);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1605418121);
            }
            // Closes the group opened for the top placeholder branch; the group at 280 closed the
            // nested handle branch.
            ComposerImpl.endGroup(composerImpl, false);
            if (showPlayer) {
                composer.startReplaceableGroup(-1605306738);
                // The player modifier is chained in this order: icon modifier, small scale,
                // optional click, lifecycle hook, and then the optional overlay attachment.
                Modifier3 then3 = iconModifier.then(scaleSmall);
                Modifier3 clickModifier;
                // While the audio controller is not ready, the player is clickable and runs a task
                // on that controller; once it is ready, no click handler is attached.
                if (!mediaState.isReady()) {
                    composer.startReplaceableGroup(363862412);
                    boolean changedState = composer.changedObject(mediaState);
                    Object rememberedClick = composer.rememberedValue();
                    if (changedState || rememberedClick == EmptyMarker19.EMPTY) {
                        rememberedClick = new UiActionTask(mediaState, 10);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    clickModifier = ClickableModifier2.clickable$default(null, null, companion, null, null, (Function0) rememberedClick, true);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(363870291);
                    ComposerImpl.endGroup(composerImpl, false);
                    clickModifier = companion;
                }
                Modifier3 then4 = then3.then(clickModifier).then(lifecycleModifier);
                Preconditions.checkIndex(then4, 0);
                if (overlayTag != null) {
                    then4 = ModifierBuilder.attach(then4, new ActionAdapter(overlayTag, 29));
                }
                // shouldShowLabel is called only when hasCount is set. notPaused is computed only
                // for pinned cards and is true unless the playback state equals false, so a null
                // state also counts as not paused.
                boolean labelShown = hasCount ? ((Boolean) shouldShowLabel.invoke()).booleanValue() : false;
                boolean notPaused = isPinned ? !falseValue.equals(mediaState.playbackState.getValue()) : false;
                boolean buttonVisible = hasCount && (((Boolean) shouldShowIcon.invoke()).booleanValue() || labelShown || notPaused);
                boolean buttonEmphasized = isCentered || labelShown || notPaused;
                // The style priority is label first, then not paused, then default. Example:
                // hasCount true, shouldShowLabel false, pinned and playback true give labelShown
                // false and notPaused true, so the button is visible, emphasized and styled
                // SECONDARY.
                ButtonStyle buttonStyle = labelShown ? ButtonStyle.PRIMARY : notPaused ? ButtonStyle.SECONDARY : ButtonStyle.DEFAULT;
                String styleLabel = buttonStyle.label;
                // The button callback is rebuilt when any of the three appearance booleans or the
                // overlay state instance changes.
                boolean changedBool = composer.changedBool(isDark) | composer.changedBool(isCompact) | composer.changedBool(isOutlined) | composer.changedInstance(overlayTag);
                Object rememberedValue9 = composer.rememberedValue();
                if (changedBool || rememberedValue9 == EmptyMarker19.EMPTY) {
                    rememberedValue9 = new ButtonCallback(overlayTag, isDark, isCompact, isOutlined);
                    composer.updateRememberedValue(rememberedValue9);
                }
                // The shimmer renderer receives the style's label string, not the style value
                // itself, together with the icon size and the visibility and emphasis flags.
                ShimmerRenderer.renderShimmer(composer, then4, videoPlayerController, author, styleLabel, (Function1) rememberedValue9, iconSize, 0, 0, buttonVisible, buttonEmphasized);
            } else {
                composer.startReplaceableGroup(-1602714921);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (showPlaceholder) {
                composer.startReplaceableGroup(-1602674218);
                Modifier3 placeholderModifier;
                // When the player layer is shown, a pinned card gives the placeholder the image
                // modifier and any other card gives it the neutral one; when the player is hidden,
                // the image modifier is always used.
                if (showPlayer) {
                    placeholderModifier = isPinned ? imageModifier : companion;
                } else {
                    placeholderModifier = imageModifier;
                }
                AvatarPlaceholder.renderAvatarPlaceholder(composer, placeholderModifier, imageUrl, onImageClick, 0, 0);
            } else {
                composer.startReplaceableGroup(-1602457993);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Media actions render only when an actions object was supplied, using the same
            // controller as the player.
            if (actions != null) {
                composer.startReplaceableGroup(-1602422653);
                MediaBadgeRenderer.renderMediaActions(composer, actions, videoPlayerController, 0, isRounded);
            } else {
                composer.startReplaceableGroup(-1602249673);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (showPlayIcon) {
                composer.startReplaceableGroup(-1602198151);
                // The play icon uses a drawable resource tinted with the theme's accent color and
                // is centered in the box with space6 padding on all sides.
                IconPainter painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_play_filled_24, 0, 2, false);
                long accent = ThemeProvider2.current(composer).accent;
                IconRenderer3.renderIcon(composer, SheetModifiers.padAllRounded(boxScope.align(alignment, companion), TdsSpacing.space6), painter, null, null, 8, 50, accent, false);
            } else {
                composer.startReplaceableGroup(-1601882633);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Closes the inner box node started before the media layers; the volume button and
            // title below become children of the outer box.
            ComposerImpl.endGroup(composerImpl, true);
            // Boolean.valueOf(true).equals makes a null hasAudio count as false, so the volume
            // button needs both showHeader and an explicit true.
            if (showHeader && Boolean.valueOf(true).equals(author.hasAudio)) {
                composer.startReplaceableGroup(-1595137665);
                VolumeController volumeController = videoPlayerController.volumeController;
                // The not-complete flag is one of the callback's remember keys, and completion is
                // read again for the button's own state.
                boolean notComplete = !volumeController.isComplete();
                boolean changedBool2 = composer.changedBool(collapsed) | composer.changedObject(videoPlayerController) | composer.changedBool(notComplete) | composer.changedObject(onSelect);
                Object rememberedValue10 = composer.rememberedValue();
                if (changedBool2 || rememberedValue10 == EmptyMarker19.EMPTY) {
                    rememberedValue10 = new ScrollCallback(videoPlayerController, onSelect, collapsed, notComplete);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function0 onVolumeClick = (Function0) rememberedValue10;
                boolean isComplete = volumeController.isComplete();
                Modifier3 then5 = boxScope.align(AlignmentConstants.CENTER_START, companion);
                Modifier3 tapModifier;
                // A collapsed card gets no tap handler; otherwise a tap callback created once on
                // first composition is attached.
                if (collapsed) {
                    composer.startReplaceableGroup(779850349);
                    ComposerImpl.endGroup(composerImpl, false);
                    tapModifier = companion;
                } else {
                    composer.startReplaceableGroup(779851868);
                    Object rememberedValue11 = composer.rememberedValue();
                    if (rememberedValue11 == EmptyMarker19.EMPTY) {
                        rememberedValue11 = new ItemFilter2(33);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    tapModifier = ModifierProvider.onTap(companion, (Function1) rememberedValue11);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                // The third padding slot is space3 and the last is 12 plus extraPadding, so an
                // extraPadding of 4 gives 16.
                VolumeIconButtonUi.renderVolumeButtonDefault(composer, PaddingModifiers.padding(then5.then(tapModifier), 0.0f, 0.0f, TdsSpacing.space3, 12.0f + extraPadding), onVolumeClick, 0, 0, isComplete);
            } else {
                composer.startReplaceableGroup(-1594247779);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (showBadge) {
                composer.startReplaceableGroup(-1594209215);
                Integer titleStyle = Constants2.TITLE_STYLE;
                Modifier3 then6 = boxScope.align(AlignmentConstants.BOTTOM_START, companion);
                float space3 = TdsSpacing.space3;
                // The option title sits at the bottom start with space3 in the first and last
                // padding slots and fires onIconClick.
                OptionTitle.renderOptionTitle(composer, PaddingModifiers.padding(then6, space3, 0.0f, 0.0f, space3), titleStyle, onIconClick, 48, 0);
            } else {
                composer.startReplaceableGroup(-1593936291);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Closes the outer box node started at 185, ending the card's layout.
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(798810412);
            }
            return;
        }
        // The skip path leaves the previously emitted content in place and emits nothing new.
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
