/*
 * Compose UI for the attachment toolbar of a post composer. editorOptionBar turns its has* flags
 * into an ordered list of attachment types and, when overflow is in use or a podcast clip is
 * present, splits that list into toolbar and overflow parts using a configured limit. It then
 * passes both lists to optionBar together with a remembered wave animatable that is tied to the
 * attachment count. optionBar lays out a row: optional leading content, one button per toolbar
 * type, and a More button that opens an overflow menu. Each button comes from a music button, or
 * from attachmentButton, which picks the icon, label, click action and test tag from the type's
 * ordinal and hands some types on to customLikeButton or podcastButton. Every composable here
 * follows the same cycle: fold the caller's 3-bit change slots into a dirty mask, skip when every
 * slot reads unchanged, otherwise emit and register a restart lambda that holds its arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.ui.shared.EditorOptionBarKt$rememberAttachmentAdditionWave$1$1;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members: shared animation, shape and gradient constants built once by the
 * static block, plus the composables and helpers of the option bar.
 */
public abstract class ComposerToolbarUtils {
    // Two floats (0.7 in the high bits, 0.4 in the low bits) packed into one long.
    public static final long PACKED_OFFSET;
    public static final SpringAnimationSpec BOUNCY_SPRING;
    public static final PathShape HEART_SHAPE;
    public static final Pair[] HEART_GRADIENT_STOPS;
    public static final SpringAnimationSpec SOFT_SPRING;
    public static final CubicBezier EMPHASIZED_EASING;

    static {
        long high = Float.floatToRawIntBits(0.7F);
        // The low word is masked with 0xffffffffL so that a negative int could not sign-extend
        // into the high 32 bits. The high float's bits are shifted up 32, so the two halves never
        // overlap.
        PACKED_OFFSET = Float.floatToRawIntBits(0.4F) & 0xffffffffL | high << 32;
        // BOUNCY_SPRING and SOFT_SPRING differ only in their second and third constructor
        // arguments (0.7 and 322 here, 1.0 and 439 below). Both pass null as the first argument.
        BOUNCY_SPRING = new SpringAnimationSpec(null, 0.7F, 322.0F);
        PathShapeBuilder builder = new PathShapeBuilder();
        // One closed outline (it ends with Z) whose x and y coordinates all stay between 0 and 24.
        // The builder is used only here and is not kept after the static block.
        builder.addPath("M16.5,2C14.833,2 13.222,2.707 12,3.937C10.778,2.707 9.167,2 7.5,2C3.378,2 0.5,5.084 0.5,9.5C0.5,14.128 4.845,19.462 11.311,22.772C11.527,22.883 11.763,22.938 12,22.938C12.237,22.938 12.473,22.883 12.689,22.772C19.155,19.462 23.5,14.128 23.5,9.5C23.5,5.084 20.622,2 16.5,2Z");
        HEART_SHAPE = builder.build(PathStyles.defaultStyle());
        Pair[] stops = new Pair[3];
        Float startOffset = 0.0F;
        // Each color value is placed in the upper 32 bits of the long by the left shift of 32, so
        // the lower half is zero. The three stops pair the ascending offsets 0, 0.5 and 1 with
        // these colors.
        ColorValue startColor = new ColorValue(4294934409L << 32);
        stops[0] = new Pair(startOffset, startColor);
        Float middleOffset = 0.5F;
        ColorValue middleColor = new ColorValue(4294914112L << 32);
        stops[1] = new Pair(middleOffset, middleColor);
        Float endOffset = 1.0F;
        ColorValue endColor = new ColorValue(4294914165L << 32);
        stops[2] = new Pair(endOffset, endColor);
        HEART_GRADIENT_STOPS = stops;
        SOFT_SPRING = new SpringAnimationSpec(null, 1.0F, 439.0F);
        EMPHASIZED_EASING = new CubicBezier(0.2F, 0.0F, 0.2F, 1.0F);
    }

    // Moves the quote picker out of the first list and to the front of the second list.
    public static final Pair createQuotePair(ImmutableList attachmentTypes, ImmutableList attachmentSubTypes) {
        AttachmentType attachmentType = AttachmentType.QuotePicker;
        // When QuotePicker is absent, both lists come back unchanged in the Pair. Otherwise, for
        // example, ([Poll, QuotePicker], [MediaPicker]) becomes ([Poll], [QuotePicker,
        // MediaPicker]). The first element is the list editorOptionBar treats as overflow and the
        // second is the toolbar list.
        if (attachmentTypes.contains(attachmentType)) {
            attachmentTypes = ImmutableLists.toPersistentList(CollectionUtils.minus(attachmentTypes, attachmentType));
            attachmentSubTypes = ImmutableLists.toPersistentList(CollectionUtils.prepend(attachmentType, attachmentSubTypes));
        }
        return new Pair(attachmentTypes, attachmentSubTypes);
    }

    /**
     * Draws the toolbar row and its More menu. changed and changed1 carry the caller's
     * per-parameter state in 3-bit slots, starting at bit 1. In defaults, bit 0x8000 marks
     * waveAnimatable as omitted and bit 0x10000 marks allowMusicLabel as omitted; omitted values
     * become null and false.
     */
    public static final void optionBar(FloatAnimatable waveAnimatable, Composer composer, Modifier modifier,
            ComposeScope composeScope, EditCallback editCallback, OptionBarLogContext logContext, ImageUrl imageUrl,
            Function1 onOverflowSelect, Function1 onFileOption, Lambda2 onOptionClick, Lambda2 leadingContent,
            ImmutableList overflowTypes, ImmutableList toolbarTypes, ImmutableList highlightedTypes, int overflowArg,
            int changed, int changed1, int defaults, boolean highlightLocation, boolean showLabels,
            boolean allowMusicLabel) {
        FloatAnimatable animatable = waveAnimatable;
        composer.startRestartGroup(-736002108);
        int dirty;
        // When the caller left a slot empty, composer.changed writes a changed or unchanged code
        // at that slot's position. overflowTypes' slot gets 4 or 2, toolbarTypes' slot gets 32 or
        // 16, and each later slot is the same pair shifted left by three more bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(overflowTypes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(toolbarTypes) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOptionClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOverflowSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // For logContext, the top bit of its slot (0x8000) chooses the comparison. A clear bit
            // uses composer.changed, which compares by equality; a set bit uses changedInstance,
            // which compares by identity.
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(logContext) : composer.changedInstance(logContext))
                    ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(highlightLocation) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(showLabels) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overflowArg) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(composeScope) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(editCallback) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(imageUrl) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(highlightedTypes) ? 32 : unchanged16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onFileOption) ? 256 : unchanged128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(leadingContent) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(modifier) ? 16384 : 8192;
        }
        int animatableDefault = defaults & 0x8000;
        // An omitted waveAnimatable gets slot value 3 (0x30000). Its low bit passes the skip test
        // below, so leaving the argument out never forces this bar to run again on its own.
        // allowMusicLabel is handled the same way with 0x180000.
        if (animatableDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ((changed1 & 0x40000) == 0 ? composer.changed(waveAnimatable)
                    : composer.changedInstance(waveAnimatable)) ? 131072 : 65536;
        }
        int musicLabelDefault = defaults & 0x10000;
        if (musicLabelDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(allowMusicLabel) ? 1048576 : 524288;
        }
        boolean hasChanges;
        // 0x12492493 keeps bit 0 plus the unchanged bit of each of the ten slots. Equality with
        // 306783378 means bit 0 is clear and every slot reads unchanged. Only then is dirty1
        // tested the same way over its seven slots (0x92493 against 599186). Any slot that reads
        // changed in either word sets hasChanges.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((0x92493 & dirty1) != 599186) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        content: {
            if (composer.shouldExecute(dirty & 1, hasChanges)) {
                // Defaults are substituted only in the executing branch. The restart lambda at the
                // end receives the same defaults mask, so a rerun substitutes null and false
                // again.
                if (animatableDefault != 0) {
                    animatable = null;
                }
                if (musicLabelDefault != 0) {
                    allowMusicLabel = false;
                }
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(292469626);
                }
                // toolbarChanged is 1 only when toolbarTypes' slot reads 32 (changed). In that
                // case the remembered set is replaced by an empty LinkedHashSet, so a new toolbar
                // list starts with no recorded entries. This one set is handed to every
                // ImpressionLambda in the bar.
                int toolbarChanged = (dirty & 0x70) == 32 ? 1 : 0;
                // rememberedValue reads slots in call order, so the remember blocks below must be
                // reached in the same sequence on every pass. Adding, removing or reordering one
                // shifts what all later ones read.
                Object setValue = composer.rememberedValue();
                if (toolbarChanged != 0 || setValue == ComposerSentinel.EMPTY) {
                    setValue = new LinkedHashSet<>();
                    composer.updateRememberedValue(setValue);
                }
                java.util.Set loggedItems = (java.util.Set) setValue;
                Object menuValue = composer.rememberedValue();
                Object empty = ComposerSentinel.EMPTY;
                // The menu transition state is created once with false and survives recomposition.
                // The More button's click lambda and the menu's close lambda are both built on
                // this instance.
                if (menuValue == empty) {
                    Boolean initiallyOpen = false;
                    menuValue = new TransitionState(initiallyOpen);
                    composer.updateRememberedValue(menuValue);
                }
                TransitionState menuState = (TransitionState) menuValue;
                int musicLabelEligible;
                // The music label is considered only when allowMusicLabel is true, showLabels is
                // false, no leadingContent is given and toolbarTypes contains Music. Every other
                // combination leaves musicLabelEligible at 0.
                if (allowMusicLabel && !showLabels && leadingContent == null) {
                    boolean hasMusic = toolbarTypes.contains(AttachmentType.Music);
                    musicLabelEligible = 1;
                    if (!hasMusic) {
                        musicLabelEligible = 0;
                    }
                } else {
                    musicLabelEligible = 0;
                }
                // slotCount counts the toolbar buttons plus one for the More button when any
                // overflow exists. Four toolbar types with two overflow types give 5; with no
                // overflow they give 4.
                int slotCount = toolbarTypes.size() + (!overflowTypes.isEmpty() ? 1 : 0);
                composer.startReplaceableGroup(-605196343);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(472684563);
                }
                Object widthValue = composer.rememberedValue();
                boolean labelHidden = false;
                if (widthValue == empty) {
                    // rowWidth starts at 0 and is written by the onSizeChanged callback built in
                    // the next block. Until the row has been laid out once, its width is unknown.
                    widthValue = new ParcelableSnapshotMutableIntState(0);
                    composer.updateRememberedValue(widthValue);
                }
                IntState rowWidth = (IntState) widthValue;
                Object sizeValue = composer.rememberedValue();
                if (sizeValue == empty) {
                    // The size-reporting modifier is created once and reused. It reaches the row
                    // through musicState.modifier in both branches below, so the width is recorded
                    // even when no label is shown.
                    sizeValue = LayoutModifiers.onSizeChanged(Modifier.EMPTY, new IntStateLambda(rowWidth, 12));
                    composer.updateRememberedValue(sizeValue);
                }
                Modifier measuredModifier = (Modifier) sizeValue;
                MusicButtonState musicState;
                int traceKey;
                // When ineligible, the label is neither enabled nor shown, but the size-reporting
                // modifier is still carried so rowWidth stays current.
                if (musicLabelEligible == 0) {
                    musicState = new MusicButtonState(measuredModifier, false, false);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = 1092371478;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                } else {
                    CompositionLocalKey densityKey = DensityLocals.LOCAL_DENSITY;
                    ComposerImpl impl = (ComposerImpl) composer;
                    DensityProvider density = (DensityProvider) CompositionLocals.read(densityKey,
                            ComposerImpl.currentCompositionLocals(impl));
                    TextMeasurer textMeasurer = TextMeasurers.remember(composer, 0, 0, 1);
                    String musicLabel = StringResources.get(composer, 2131953797);
                    TextStyle labelStyle = MusicButton.labelStyle(composer);
                    boolean labelChanged = composer.changed(musicLabel) | composer.changed(labelStyle)
                            | composer.changed(density);
                    Object labelWidthValue = composer.rememberedValue();
                    if (labelChanged || labelWidthValue == empty) {
                        // The measured size long holds the width in its upper 32 bits, hence the
                        // >> 32. The pixel width is converted to dp and remembered until the label
                        // text, its style or the density changes.
                        float measuredWidth = density
                                .toDp((int) (TextMeasurer.measure(textMeasurer, labelStyle, musicLabel).size >> 32));
                        labelWidthValue = new DpValue(measuredWidth);
                        composer.updateRememberedValue(labelWidthValue);
                    }
                    float labelWidth = ((DpValue) labelWidthValue).value;
                    boolean labelFits;
                    // While rowWidth is still 0, the label counts as not fitting. Once a width is
                    // reported, canShowLabel decides from the row width in dp, the space1_5 gap,
                    // the label width and slotCount.
                    if (rowWidth.getIntValue() > 0) {
                        boolean fits = MusicButton.canShowLabel(density.toDp(rowWidth.getIntValue()),
                                TdsSpacing.space1_5, labelWidth, slotCount);
                        labelFits = true;
                        if (!fits) {
                            labelFits = false;
                        }
                    } else {
                        labelFits = false;
                    }
                    Object labelVisibleValue = composer.rememberedValue();
                    // The visible flag starts false and is kept across passes. It is handed to the
                    // TooltipStateEffect below, and the label shows only when this flag and
                    // labelFits are both true.
                    if (labelVisibleValue == empty) {
                        Boolean initiallyVisible = false;
                        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                        labelVisibleValue = new ParcelableSnapshotMutableState(policy, initiallyVisible);
                        composer.updateRememberedValue(labelVisibleValue);
                    }
                    MutableState labelVisible = (MutableState) labelVisibleValue;
                    AppLifecycle lifecycle = ((LifecycleHost) CompositionLocals.read(LifecycleLocals.LOCAL_LIFECYCLE_OWNER,
                            ComposerImpl.currentCompositionLocals(impl))).getLifecycle();
                    Boolean fitsKey = labelFits;
                    // The effect lambda is rebuilt when labelFits or the lifecycle instance
                    // changes. launchedEffect is keyed on labelFits, so a change in fit restarts
                    // it.
                    boolean effectChanged = composer.changed(labelFits) | composer.changedInstance(lifecycle);
                    Object effect = composer.rememberedValue();
                    if (effectChanged || effect == empty) {
                        effect = new TooltipStateEffect(labelVisible, lifecycle, null, 1, labelFits);
                        composer.updateRememberedValue(effect);
                    }
                    Effects.launchedEffect(composer, fitsKey, (Lambda2) effect);
                    // labelHidden is always false, so the result is true only when the label fits
                    // and the visible flag is set. For example, labelFits true with the flag still
                    // false gives a button without its label.
                    boolean showLabel = labelFits && ((Boolean) labelVisible.getValue()).booleanValue() ? true
                            : labelHidden;
                    musicState = new MusicButtonState(measuredModifier, labelFits, showLabel);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = -1651630317;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Closes the replaceable group opened before the music measurement. Both branches
                // above end up here.
                ComposerImpl.end(composerImpl, false);
                // Appending the size-reporting modifier to the caller's modifier is what feeds
                // rowWidth from the row's own layout.
                Modifier rowModifier = modifier.then(musicState.modifier);
                HorizontalArrangement spacing = Arrangements.spacedBy(TdsSpacing.space1_5);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                // Children are spaced by space1_5 and centred vertically. The fit check above uses
                // the same space1_5 value, so the measurement and the real layout agree.
                LayoutPolicy rowPolicy = RowLayouts.measurePolicy(spacing, composer, centerVertically, 0);
                long keyHash = ComposeNodes.currentCompositeKeyHash(composer);
                // The 64-bit composite key hash is folded into an int by XOR-ing its high and low
                // halves.
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalValues locals = ComposerImpl.currentCompositionLocals(composerImpl);
                Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                // A missing applier falls through to invalidApplier and then to the throw after
                // this block. Otherwise the row node is created on first insertion or reused on
                // later passes, and its measure policy, locals, key hash and modifier are then set
                // in that order.
                if (composerImpl.applier != null) {
                    composer.startReusableNode();
                    if (composerImpl.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Lambda2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    Lambda2 setLocals = NodeSetters.SET_LOCALS;
                    NodeUpdater.set(composer, locals, setLocals);
                    Integer boxedKeyHash = compositeKeyHash;
                    Lambda2 setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeUpdater.set(composer, boxedKeyHash, setCompositeKeyHash);
                    Function1 initNode = NodeSetters.INIT;
                    NodeUpdater.init(composer, initNode);
                    Lambda2 setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(composer, materialized, setModifier);
                    if (leadingContent == null) {
                        composer.startReplaceableGroup(1831235929);
                    } else {
                        composer.startReplaceableGroup(1444545448);
                        // leadingContent receives its own slot from dirty1 (0xe00 shifted down 9
                        // bits to 0xe) as its changed flags. The null and non-null cases open
                        // different groups, so switching between them never mixes their slots.
                        leadingContent.invoke(composer, dirty1 >> 9 & 0xe);
                    }
                    ComposerImpl.end(composerImpl, false);
                    ModifierCompanion emptyModifier = Modifier.EMPTY;
                    // Every non-music toolbar button and the More button start from this 34 by
                    // space10 size. The music button does not get this size.
                    Modifier optionModifier = SizeModifiers.dimensions(emptyModifier, 34.0F, TdsSpacing.space10);
                    composer.startReplaceableGroup(1444551276);
                    Iterator iterator = toolbarTypes.iterator();
                    int index = 0;
                    // Walks toolbarTypes. When the iterator runs out, the More button and menu are
                    // emitted, the row is closed, and break content leaves the block before the
                    // throw at its end.
                    while (true) {
                        if (!iterator.hasNext()) {
                            ComposerImpl.end(composerImpl, false);
                            // No More button is drawn when overflowTypes is empty, which matches
                            // the extra slot counted in slotCount.
                            if (!overflowTypes.isEmpty()) {
                                composer.startReplaceableGroup(1833335963);
                                int toolbarSize = toolbarTypes.size();
                                OptionName moreName = OptionName.MORE;
                                OptionSurface toolbarSurface = OptionSurface.TOOLBAR;
                                // The More button is logged at position toolbarSize, one past the
                                // last toolbar index; for a four-item toolbar that is 4.
                                Integer morePosition = toolbarSize;
                                boolean menuChanged = composer.changedInstance(menuState);
                                Object openMenu = composer.rememberedValue();
                                if (menuChanged || openMenu == empty) {
                                    openMenu = new ObjectActionLambda(menuState, 6);
                                    composer.updateRememberedValue(openMenu);
                                }
                                // dirty >> 3 & 0x1c00 moves logContext's slot down from 0xe000 to
                                // 0x1c00. 0x36 fills the two lowest slots with value 3, because
                                // the name and surface passed here are constants.
                                AttachmentOptionLogger moreLogger = AttachmentOptionLoggers.remember(composer, moreName,
                                        toolbarSurface, logContext, morePosition, (Function0) openMenu,
                                        dirty >> 3 & 0x1c00 | 0x36);
                                LayoutPolicy moreRowPolicy = RowLayouts.measurePolicy(Arrangements.START, composer,
                                        centerVertically, 0);
                                long moreKeyHash = ComposeNodes.currentCompositeKeyHash(composer);
                                int moreCompositeKeyHash = (int) (moreKeyHash ^ moreKeyHash >>> 32);
                                CompositionLocalValues moreLocals = ComposerImpl.currentCompositionLocals(composerImpl);
                                Modifier moreMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                                composer.startReusableNode();
                                if (composerImpl.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, moreRowPolicy, setMeasurePolicy);
                                NodeUpdater.set(composer, moreLocals, setLocals);
                                NodeUpdater.set(composer, moreCompositeKeyHash, setCompositeKeyHash);
                                NodeUpdater.init(composer, initNode);
                                NodeUpdater.set(composer, moreMaterialized, setModifier);
                                // With a wave animatable, the More button's graphics layer is
                                // computed from the animatable and the index toolbarSize, just as
                                // each toolbar button uses its own index. Without one, the shared
                                // size modifier is used as is.
                                if (animatable != null) {
                                    optionModifier = GraphicsModifiers.graphicsLayer(optionModifier,
                                            new AnimatableIndexLambda(animatable, toolbarSize, 1));
                                }
                                // The impression callback is rebuilt when the logged-items set,
                                // the position or the logger changes. trackVisibility then calls
                                // it once the lifecycle has reached STARTED.
                                boolean impressionChanged = composer.changedInstance(loggedItems)
                                        | composer.changed(toolbarSize) | composer.changedInstance(moreLogger);
                                Object impression = composer.rememberedValue();
                                if (impressionChanged || impression == empty) {
                                    impression = new ImpressionLambda(moreLogger, loggedItems, toolbarSize, 3);
                                    composer.updateRememberedValue(impression);
                                }
                                Function1 onImpression = (Function1) impression;
                                Modifier moreModifier = VisibilityModifiers.trackVisibility(optionModifier, null,
                                        LifecycleState.STARTED, onImpression, 0.0F, 0L, false);
                                // The More click lambda combines the menu state with the logger
                                // and is rebuilt when either instance changes.
                                boolean clickChanged = composer.changedInstance(menuState)
                                        | composer.changedInstance(moreLogger);
                                Object moreClick = composer.rememberedValue();
                                if (clickChanged || moreClick == empty) {
                                    moreClick = new StateLoggerLambda(30, menuState, moreLogger);
                                    composer.updateRememberedValue(moreClick);
                                }
                                moreButton(composer, moreModifier, (Function0) moreClick, 0);
                                // The overflow menu is composed while either the current or the
                                // target state of the transition is true. It therefore stays
                                // during a closing transition until both read false.
                                if (!(Boolean) menuState.currentState() && !(Boolean) menuState.targetState()) {
                                    composer.startReplaceableGroup(-125001727);
                                } else {
                                    composer.startReplaceableGroup(-125485110);
                                    boolean closeChanged = composer.changedInstance(menuState);
                                    Object closeMenu = composer.rememberedValue();
                                    if (closeChanged || closeMenu == empty) {
                                        closeMenu = new ObjectActionLambda(menuState, 5);
                                        composer.updateRememberedValue(closeMenu);
                                    }
                                    Function0 onCloseMenu = (Function0) closeMenu;
                                    OptionSurface overflowSurface = OptionSurface.OVERFLOW_MENU;
                                    int shifted = dirty << 3;
                                    // The flags relocate slots into the menu's layout: shifted &
                                    // 0x70 moves overflowTypes from 0xe, dirty >> 15 & 0x380 moves
                                    // overflowArg from 0x1c00000, shifted & 0x70000 moves
                                    // logContext from 0xe000, and dirty << 9 & 0x380000 moves
                                    // onOverflowSelect from 0x1c00.
                                    OverflowMenu.show(menuState, composer, null, overflowSurface, logContext,
                                            onCloseMenu, onOverflowSelect, overflowTypes, overflowArg,
                                            0x6000 | shifted & 0x70 | dirty >> 15 & 0x380 | shifted & 0x70000
                                                    | 0x380000 & dirty << 9,
                                            384, 0L);
                                }
                                ComposerImpl.end(composerImpl, false);
                                ComposerImpl.end(composerImpl, true);
                            } else {
                                composer.startReplaceableGroup(1834788034);
                            }
                            ComposerImpl.end(composerImpl, false);
                            ComposerImpl.end(composerImpl, true);
                            if (ComposerTracing.isTraceInProgress()) {
                                ComposerTracing.traceEventEnd(-1672519877);
                            }
                            break content;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, past Integer.MAX_VALUE
                        // items. throwIndexOverflow handles that case, and the break leads to the
                        // final throw.
                        if (index < 0) {
                            CollectionErrors.throwIndexOverflow();
                            break;
                        }
                        AttachmentType type = (AttachmentType) next;
                        OptionName name = type.optionName;
                        OptionSurface surface = OptionSurface.TOOLBAR;
                        Integer position = index;
                        boolean callbackChanged = false;
                        // callbackChanged is true when onOptionClick's slot (0x380) reads 256,
                        // which means changed. Together with changes to the type's ordinal or the
                        // index, it decides whether the remembered click lambda is rebuilt.
                        if ((dirty & 0x380) == 256) {
                            callbackChanged = true;
                        }
                        boolean clickChanged = composer.changed(type.ordinal()) | callbackChanged
                                | composer.changed(index);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new OptionClickLambda(index, 0, type, onOptionClick);
                            composer.updateRememberedValue(onClick);
                        }
                        // Same logContext relocation as for the More button. Here 0x30 fills only
                        // the second slot with value 3.
                        AttachmentOptionLogger logger = AttachmentOptionLoggers.remember(composer, name, surface,
                                logContext, position, (Function0) onClick, dirty >> 3 & 0x1c00 | 0x30);
                        // Music gets its dedicated button only when the label fits
                        // (musicState.labelEnabled). Otherwise Music goes through attachmentButton
                        // like any other type. Each path opens its own group.
                        if (type == AttachmentType.Music && musicState.labelEnabled) {
                            composer.startReplaceableGroup(326497601);
                            boolean showMusicLabel = musicState.showLabel;
                            boolean loggerChanged = composer.changedInstance(logger);
                            Object musicClick = composer.rememberedValue();
                            if (loggerChanged || musicClick == empty) {
                                musicClick = new LoggerAction(logger, 0);
                                composer.updateRememberedValue(musicClick);
                            }
                            Function0 onMusicClick = (Function0) musicClick;
                            // 2131953635 is the same resource that attachmentButton's music case
                            // uses as its label when showLabels is false.
                            String musicText = StringResources.get(composer, 2131953635);
                            Modifier musicModifier = emptyModifier;
                            if (animatable != null) {
                                musicModifier = GraphicsModifiers.graphicsLayer(emptyModifier,
                                        new AnimatableIndexLambda(animatable, index, 1));
                            }
                            // This test tag matches the one attachmentButton gives its music case,
                            // so the tag stays the same whichever path draws Music.
                            Modifier taggedModifier = TestTags.testTag(musicModifier, "new_thread_screen_music_button");
                            boolean impressionChanged = composer.changedInstance(loggedItems) | composer.changed(index)
                                    | composer.changedInstance(logger);
                            Object musicImpression = composer.rememberedValue();
                            if (impressionChanged || musicImpression == empty) {
                                musicImpression = new ImpressionLambda(logger, loggedItems, index, 1);
                                composer.updateRememberedValue(musicImpression);
                            }
                            // The music button reports impressions through onVisible, not through
                            // trackVisibility with a lifecycle state as the other buttons do.
                            MusicButton.show(composer,
                                    VisibilityModifiers.onVisible(taggedModifier, (Function1) musicImpression),
                                    musicText, onMusicClick, 0, 0, showMusicLabel);
                            ComposerImpl.end(composerImpl, false);
                        } else {
                            composer.startReplaceableGroup(327170301);
                            ComposerImpl.end(composerImpl, false);
                            // The else branch's group is already closed above, so attachmentButton
                            // is called outside it. The graphics layer uses the item's index, e.g.
                            // 2 for the third toolbar type.
                            Modifier buttonModifier = optionModifier;
                            if (animatable != null) {
                                buttonModifier = GraphicsModifiers.graphicsLayer(optionModifier,
                                        new AnimatableIndexLambda(animatable, index, 1));
                            }
                            boolean impressionChanged = composer.changedInstance(loggedItems) | composer.changed(index)
                                    | composer.changedInstance(logger);
                            Object impression = composer.rememberedValue();
                            if (impressionChanged || impression == empty) {
                                impression = new ImpressionLambda(logger, loggedItems, index, 2);
                                composer.updateRememberedValue(impression);
                            }
                            Function1 onImpression = (Function1) impression;
                            Modifier trackedModifier = VisibilityModifiers.trackVisibility(buttonModifier, null,
                                    LifecycleState.STARTED, onImpression, 0.0F, 0L, false);
                            // Only types contained in highlightedTypes are drawn highlighted.
                            boolean highlighted = highlightedTypes.contains(type);
                            int shift9 = dirty >> 9;
                            int shift6 = dirty >> 6;
                            // The flags relocate slots into attachmentButton's layout, for example
                            // dirty1 << 9 & 0x70000 moves onFileOption from 0x380 and dirty1 << 24
                            // & 0xe000000 moves imageUrl from 0xe. The 0x40 bit makes
                            // attachmentButton compare the logger by identity.
                            attachmentButton(composer, trackedModifier, type, composeScope, logger, editCallback,
                                    imageUrl, onFileOption,
                                    0x40 | shift9 & 0x380 | shift9 & 0x1c00 | dirty1 << 9 & 0x70000 | 0x380000 & shift6
                                            | shift6 & 0x1c00000 | dirty1 << 24 & 0xe000000,
                                    highlightLocation, showLabels, highlighted);
                        }
                        index = nextIndex;
                    }
                } else {
                    ComposeNodes.invalidApplier();
                }
                // Reached only when the applier is missing or the index overflows. The normal path
                // leaves through break content.
                throw ThrowHelper.createAndThrow();
            }
            // When skipped, the children keep what they emitted in the last pass.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the restart lambda holds every argument, including values
        // after default substitution, so this bar can run again on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionBarRestartLambda(animatable, modifier, composeScope, editCallback, logContext,
                    imageUrl, onOverflowSelect, onFileOption, onOptionClick, leadingContent, overflowTypes,
                    toolbarTypes, highlightedTypes, overflowArg, changed, changed1, defaults, highlightLocation,
                    showLabels, allowMusicLabel);
        }
    }

    /**
     * Draws a single option button for attachmentType, chosen by its ordinal. changed uses the
     * same 3-bit slots; bit 0x40 asks for the logger to be compared by identity.
     */
    public static final void attachmentButton(Composer composer, Modifier modifier, AttachmentType attachmentType,
            ComposeScope composeScope, AttachmentOptionLogger attachmentOptionLogger, EditCallback editCallback,
            ImageUrl imageUrl, Function1 function1, int changed, boolean highlightLocation, boolean showLabels,
            boolean highlighted) {
        composer.startRestartGroup(-598620816);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(attachmentType.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(attachmentOptionLogger)
                    : composer.changedInstance(attachmentOptionLogger)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlightLocation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showLabels) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(highlighted) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(function1) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(composeScope) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(editCallback) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(imageUrl) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        int trueFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1989784085);
            }
            // loggerChanged is 1 when the logger slot reads 32, or when 0x40 is set and
            // changedInstance reports a new logger. Only then is the shared onAction wrapper
            // rebuilt.
            int loggerChanged = (dirty & 0x70) != 32
                    && ((dirty & 0x40) == 0 || !composer.changedInstance(attachmentOptionLogger)) ? 0 : 1;
            Object onAction = composer.rememberedValue();
            if (loggerChanged != 0 || onAction == ComposerSentinel.EMPTY) {
                onAction = new LoggerLambda(attachmentOptionLogger, 51);
                composer.updateRememberedValue(onAction);
            }
            // The labelled blocks pick the final drawing path. break withTestTag adds the case's
            // test tag; break withModifier keeps a prepared modifier; break withFlags keeps its
            // own flags, defaults and tint; a plain break draws a button without a tag from
            // labelRes; break button skips the shared drawing because the case already drew.
            button: {
                Function0 onClick;
                IconPainter icon;
                String label;
                Modifier buttonModifier;
                int flags;
                int defaults;
                long tint;
                withFlags: {
                    withModifier: {
                        String testTag;
                        withTestTag: {
                            Function0 simpleClick;
                            IconPainter simpleIcon;
                            int labelRes;
                            // Each case opens a replaceable group. It is closed once after the
                            // labelled blocks, except in default, which closes its own group
                            // before throwing.
                            switch (attachmentType.ordinal()) {
                                // Each case wraps onAction in its own click lambda, remembered and
                                // rebuilt only when onAction changes. showLabels chooses between
                                // two label resources, here 2131953623 with labels and 2131953624
                                // without.
                                case 0:
                                    {
                                        composer.startReplaceableGroup(251032051);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ClickActionLambda(onAction, 60);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        onClick = (Function0) clickValue;
                                        icon = Painters.load(composer, R.drawable.threads_icons_cotton_image_outline_24,
                                                0, 2, false);
                                        label = StringResources.get(composer, showLabels ? 2131953623 : 2131953624);
                                        testTag = "new_thread_screen_gallery_button";
                                        break withTestTag;
                                    }
                                // Cases 1, 7, 11 and 14 leave the switch with a plain break, so
                                // they get no test tag and draw with highlighted false.
                                case 1:
                                    {
                                        composer.startReplaceableGroup(251054741);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ClickActionLambda(onAction, 68);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        simpleClick = (Function0) clickValue;
                                        simpleIcon = Painters.load(composer,
                                                R.drawable.threads_icons_cotton_camera_outline_24, 0, 2, false);
                                        labelRes = 2131953620;
                                        break;
                                    }
                                case 2:
                                    {
                                        composer.startReplaceableGroup(251071181);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ClickActionLambda(onAction, 69);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        onClick = (Function0) clickValue;
                                        icon = Painters.load(composer, R.drawable.threads_icons_cotton_gif_outline_24,
                                                0, 2, false);
                                        label = StringResources.get(composer, showLabels ? 2131953625 : 2131953626);
                                        testTag = "new_thread_screen_gif_button";
                                        break withTestTag;
                                    }
                                case 3:
                                    {
                                        composer.startReplaceableGroup(251094099);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ClickActionLambda(onAction, 70);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        onClick = (Function0) clickValue;
                                        icon = Painters.load(composer,
                                                R.drawable.threads_icons_cotton_sticker_outline_24, 0, 2, false);
                                        label = StringResources.get(composer, showLabels ? 2131954971 : 2131953640);
                                        testTag = "new_thread_screen_sticker_button";
                                        break withTestTag;
                                    }
                                case 4:
                                    {
                                        composer.startReplaceableGroup(251115982);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ObjectActionLambda(onAction, 0);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        onClick = (Function0) clickValue;
                                        icon = Painters.load(composer, R.drawable.instagram_music_outline_24, 0, 2,
                                                false);
                                        label = StringResources.get(composer, showLabels ? 2131953634 : 2131953635);
                                        testTag = "new_thread_screen_music_button";
                                        break withTestTag;
                                    }
                                case 5:
                                    {
                                        composer.startReplaceableGroup(251158756);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ObjectActionLambda(onAction, 2);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        onClick = (Function0) clickValue;
                                        icon = Painters.load(composer, R.drawable.threads_icons_cotton_poll_outline_24,
                                                0, 2, false);
                                        // Poll uses one label whatever showLabels is, and its
                                        // modifier is the caller's modifier chained with a tagged
                                        // copy of itself.
                                        label = StringResources.get(composer, 2131953637);
                                        buttonModifier = modifier
                                                .then(TestTags.testTag(modifier, "new_thread_screen_poll_button"));
                                        break withModifier;
                                    }
                                case 6:
                                    {
                                        composer.startReplaceableGroup(-803433764);
                                        icon = Painters.load(composer,
                                                R.drawable.threads_icons_cotton_location_pin_outline_24, 0, 2, false);
                                        // highlightLocation switches the tint to the theme's
                                        // accent color. The choice sits in its own nested group,
                                        // which is closed before the label is read.
                                        if (highlightLocation) {
                                            composer.startReplaceableGroup(251187355);
                                            tint = Theme.colors(composer).accentColor;
                                        } else {
                                            composer.startReplaceableGroup(251188429);
                                            tint = IconColors.primary(composer);
                                        }
                                        ComposerImpl.end((ComposerImpl) composer, false);
                                        label = StringResources.get(composer, showLabels ? 2131953629 : 2131953630);
                                        buttonModifier = TestTags.testTag(modifier,
                                                "new_thread_screen_location_tag_button");
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ObjectActionLambda(onAction, 3);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        onClick = (Function0) clickValue;
                                        // Location keeps the showLabels slot plus 0x40, like the
                                        // shared path. Its defaults value 1952 differs from 2016
                                        // by a cleared 64 bit, and it is the only path into the
                                        // final drawing call that passes a nonzero tint.
                                        flags = dirty & 0x1c00 | 0x40;
                                        defaults = 1952;
                                        break withFlags;
                                    }
                                case 7:
                                    {
                                        composer.startReplaceableGroup(251204709);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ObjectActionLambda(onAction, 4);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        simpleClick = (Function0) clickValue;
                                        simpleIcon = Painters.load(composer,
                                                R.drawable.threads_icons_cotton_highlighter_outline_24, 0, 2, false);
                                        labelRes = 2131955552;
                                        break;
                                    }
                                case 8:
                                    {
                                        composer.startReplaceableGroup(-802078227);
                                        IconPainter fileIcon = Painters.load(composer,
                                                R.drawable.threads_icons_cotton_document_outline_24, 0, 2, false);
                                        String fileLabel = StringResources.get(composer, 2131953639);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ClickActionLambda(onAction, 61);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        Function0 onFileClick = (Function0) clickValue;
                                        // The file callback wraps function1 and is rebuilt only
                                        // when function1's slot reads 131072, which means changed.
                                        int callbackChanged = (0x70000 & dirty) != 131072 ? 0 : trueFlag;
                                        Object fileCallback = composer.rememberedValue();
                                        if (callbackChanged != 0 || fileCallback == ComposerSentinel.EMPTY) {
                                            fileCallback = new ClickActionLambda(function1, 62);
                                            composer.updateRememberedValue(fileCallback);
                                        }
                                        // dirty >> 15 & 0xe000 moves modifier's slot down from
                                        // 0x70000000, dirty << 15 & 0x70000000 moves highlighted's
                                        // slot up from 0xe000, and showLabels stays at 0x1c00.
                                        OptionButton.show(composer, modifier, fileIcon, fileLabel, null, onFileClick,
                                                (Function0) fileCallback,
                                                0x40 | dirty & 0x1c00 | dirty >> 15 & 0xe000 | dirty << 15 & 0x70000000,
                                                0, 480, 0L, showLabels, false, false, highlighted);
                                        break button;
                                    }
                                case 9:
                                    {
                                        composer.startReplaceableGroup(251239955);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ClickActionLambda(onAction, 63);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        Function0 onPodcastClick = (Function0) clickValue;
                                        // dirty >> 24 & 0xe moves imageUrl's slot from 0xe000000
                                        // to the first position, and dirty >> 3 & 0x380 moves
                                        // showLabels' slot from 0x1c00. This matches
                                        // podcastButton's order of imageUrl, onClick, showLabels,
                                        // modifier.
                                        podcastButton(composer,
                                                TestTags.testTag(modifier, "new_thread_screen_podcast_button"),
                                                imageUrl, onPodcastClick, dirty >> 24 & 0xe | dirty >> 3 & 0x380,
                                                showLabels);
                                        break button;
                                    }
                                case 10:
                                    {
                                        composer.startReplaceableGroup(-801156783);
                                        IconPainter quoteIcon = Painters.load(composer,
                                                R.drawable.threads_icons_cotton_comment_quote_outline_24, 0, 2, false);
                                        String quoteLabel = StringResources.get(composer, 2131953638);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ClickActionLambda(onAction, 64);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        OptionButton.show(composer, modifier, quoteIcon, quoteLabel, null,
                                                (Function0) clickValue, null,
                                                0x40 | dirty & 0x1c00 | dirty >> 15 & 0xe000 | dirty << 15 & 0x70000000,
                                                0, 1504, 0L, showLabels, false, false, highlighted);
                                        break button;
                                    }
                                case 11:
                                    {
                                        composer.startReplaceableGroup(251295735);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ClickActionLambda(onAction, 67);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        simpleClick = (Function0) clickValue;
                                        simpleIcon = Painters.load(composer,
                                                R.drawable.threads_icons_cotton_user_plus_outline_24, 0, 2, false);
                                        labelRes = 2131953628;
                                        if (showLabels) {
                                            labelRes = 2131953627;
                                        }
                                        break;
                                    }
                                case 12:
                                    {
                                        composer.startReplaceableGroup(251266532);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ClickActionLambda(onAction, 65);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        // dirty >> 18 & 0x7e moves composeScope's and
                                        // editCallback's slots (0x380000 and 0x1c00000) into
                                        // customLikeButton's first two slots. modifier moves to
                                        // 0xe000, and showLabels stays at 0x1c00.
                                        customLikeButton(composer, modifier, composeScope, editCallback,
                                                (Function0) clickValue,
                                                dirty >> 18 & 0x7e | dirty & 0x1c00 | dirty >> 15 & 0xe000, showLabels);
                                        break button;
                                    }
                                case 13:
                                    {
                                        composer.startReplaceableGroup(251138593);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ObjectActionLambda(onAction, 1);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        onClick = (Function0) clickValue;
                                        // The meme case reuses the sticker icon but has its own
                                        // labels and test tag.
                                        icon = Painters.load(composer,
                                                R.drawable.threads_icons_cotton_sticker_outline_24, 0, 2, false);
                                        label = StringResources.get(composer, showLabels ? 2131953631 : 2131953632);
                                        testTag = "new_thread_screen_meme_button";
                                        break withTestTag;
                                    }
                                case 14:
                                    {
                                        composer.startReplaceableGroup(251276963);
                                        boolean actionChanged = composer.changed(onAction);
                                        Object clickValue = composer.rememberedValue();
                                        if (actionChanged || clickValue == ComposerSentinel.EMPTY) {
                                            clickValue = new ClickActionLambda(onAction, 66);
                                            composer.updateRememberedValue(clickValue);
                                        }
                                        simpleClick = (Function0) clickValue;
                                        simpleIcon = Painters.load(composer, R.drawable.instagram_pocket_logo_outline_24,
                                                0, 2, false);
                                        labelRes = 2131954188;
                                        if (showLabels) {
                                            labelRes = 2131954187;
                                        }
                                        break;
                                    }
                                // An unlisted ordinal still opens and closes a group so the
                                // nesting stays balanced, then throws UnmatchedBranchException.
                                default:
                                    composer.startReplaceableGroup(251038005);
                                    ComposerImpl.end((ComposerImpl) composer, false);
                                    throw new UnmatchedBranchException(0);
                            }
                            // Shared drawing for the plain-break cases: no test tag, defaults
                            // 2016, tint 0 and highlighted false.
                            OptionButton.show(composer, modifier, simpleIcon, StringResources.get(composer, labelRes),
                                    null, simpleClick, null, dirty & 0x1c00 | 0x40 | dirty >> 15 & 0xe000, 0, 2016, 0L,
                                    showLabels, false, false, false);
                            break button;
                        }
                        buttonModifier = TestTags.testTag(modifier, testTag);
                    }
                    flags = dirty & 0x1c00 | 0x40;
                    defaults = 2016;
                    tint = 0L;
                }
                // Shared drawing for the tagged, poll and location paths. Unlike cases 8 and 10,
                // highlighted is always false here.
                OptionButton.show(composer, buttonModifier, icon, label, null, onClick, null, flags, 0, defaults, tint,
                        showLabels, false, false, false);
            }
            // Closes the group that whichever case ran had opened.
            ComposerImpl.end((ComposerImpl) composer, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(766684941);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AttachmentButtonRestartLambda(modifier, attachmentType, composeScope,
                    attachmentOptionLogger, editCallback, imageUrl, function1, changed, highlightLocation, showLabels,
                    highlighted);
        }
    }

    /**
     * Top-level toolbar: builds the type list from the has* flags, splits it into toolbar and
     * overflow, prepares the wave animatable and delegates to optionBar. changed to changed3 carry
     * 3-bit slots. defaults bits 0x2000000 through 0x40000000 mark modifier, leadingContent,
     * attachmentCount, allowMusicLabel, promoteQuote and hasPockets, in that order, as omitted.
     */
    public static final void editorOptionBar(Composer composer, Modifier modifier, ComposeScope composeScope,
            EditCallback editCallback, OptionBarLogContext logContext, ImageUrl imageUrl, Function0 promoteQuote,
            Function1 onOverflowSelect, Function1 onFileOption, Lambda2 onOptionClick, Lambda2 leadingContent,
            ImmutableList highlightedTypes, int overflowArg, int attachmentCount, int changed, int changed1,
            int changed2, int changed3, int defaults, boolean hasMediaPicker, boolean hasGif, boolean hasPoll,
            boolean hasMusic, boolean hasMeme, boolean hasCamera, boolean hasLocation, boolean highlightLocation,
            boolean hasMarkup, boolean hasSnippets, boolean hasQuote, boolean hasInviteCollaborator,
            boolean hasCustomLike, boolean hasPodcastClip, boolean useOverflow, boolean showLabels,
            boolean allowMusicLabel, boolean hasPockets) {
        Lambda2 content = leadingContent;
        Modifier barModifier = modifier;
        Function0 quoteCheck = promoteQuote;
        composer.startRestartGroup(621339427);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onOptionClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedBit32 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOverflowSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(logContext) : composer.changedInstance(logContext))
                    ? 256 : 128;
        }
        int changedBit2048 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(hasMediaPicker) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(hasGif) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(hasPoll) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(hasMusic) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(hasMeme) ? 8388608 : 4194304;
        }
        int changedBit67108864 = 67108864;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(hasCamera) ? 67108864 : 33554432;
        }
        int changedBit536870912 = 536870912;
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(hasLocation) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(highlightLocation) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(hasMarkup) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(hasSnippets) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(hasQuote) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(hasInviteCollaborator) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(overflowArg) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(hasCustomLike) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(composeScope) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(editCallback) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changed(hasPodcastClip) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changed(imageUrl) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            // Same scheme with the test inverted: an unchanged useOverflow writes 16 and a changed
            // one writes changedBit32. The same holds for onFileOption, allowMusicLabel and
            // promoteQuote below.
            dirty2 |= !composer.changed(useOverflow) ? 16 : changedBit32;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changed(showLabels) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= !composer.changedInstance(onFileOption) ? 1024 : changedBit2048;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changed(highlightedTypes) ? 16384 : 8192;
        }
        // Each omitted parameter fills its slot with both bits set (e.g. 0x30000 for modifier).
        // That passes the skip test, and the real default is substituted only when the body runs.
        int modifierDefault = defaults & 0x2000000;
        if (modifierDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            modifierDefault = 0;
            dirty2 |= composer.changed(modifier) ? 131072 : 65536;
        }
        int contentDefault = defaults & 0x4000000;
        if (contentDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(leadingContent) ? 1048576 : 524288;
        }
        int countDefault = defaults & 0x8000000;
        if (countDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changed(attachmentCount) ? 8388608 : 4194304;
        }
        int musicLabelDefault = defaults & 0x10000000;
        if (musicLabelDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed2 & 0x6000000) == 0) {
            dirty2 |= !composer.changed(allowMusicLabel) ? 33554432 : changedBit67108864;
        }
        int quoteDefault = defaults & 0x20000000;
        if (quoteDefault != 0) {
            dirty2 |= 0x30000000;
        } else if ((changed2 & 0x30000000) == 0) {
            dirty2 |= !composer.changedInstance(promoteQuote) ? 268435456 : changedBit536870912;
        }
        int pocketsDefault = defaults & 0x40000000;
        // dirty3 carries only hasPockets' slot. The default case writes 6, and 6 & 3 equals 2, so
        // it reads as unchanged in the skip test.
        int dirty3 = pocketsDefault != 0 ? changed3 | 6
                : (changed3 & 6) == 0 ? changed3 | (composer.changed(hasPockets) ? 4 : 2) : changed3;
        boolean hasChanges;
        // The three full words must each show bit 0 clear and all ten slots unchanged; only then
        // is dirty3's single slot checked. Any differing word forces the body to run.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirty3 & 3) != 2) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        if (composer.shouldExecute(dirty & 1, hasChanges)) {
            // The substituted defaults are Modifier.EMPTY, null content, count 0, allowMusicLabel
            // false, a remembered quote check and hasPockets false.
            if (modifierDefault != 0) {
                barModifier = Modifier.EMPTY;
            }
            if (contentDefault != 0) {
                content = null;
            }
            if (countDefault != 0) {
                attachmentCount = 0;
            }
            if (musicLabelDefault != 0) {
                allowMusicLabel = false;
            }
            // The default quote check is created once and kept. Below, it decides whether a quote
            // picker that landed in overflow is moved back to the toolbar.
            if (quoteDefault != 0) {
                Object defaultQuoteCheck = composer.rememberedValue();
                if (defaultQuoteCheck == ComposerSentinel.EMPTY) {
                    defaultQuoteCheck = new DefaultProviderLambda(53);
                    composer.updateRememberedValue(defaultQuoteCheck);
                }
                quoteCheck = (Function0) defaultQuoteCheck;
            }
            if (pocketsDefault != 0) {
                hasPockets = false;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(264034945);
            }
            // countDirty copies attachmentCount's slot (0xe00000) down to bits 1–3 for the count
            // test below.
            int countDirty = dirty2 >> 21 & 0xe;
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1458762027);
            }
            Object animatableValue = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            if (animatableValue == empty) {
                // Created once with 1000 and 0.01 as its arguments. This is the waveAnimatable
                // from which optionBar computes each button's graphics layer by index.
                animatableValue = Animatables.create(1000.0F, 0.01F);
                composer.updateRememberedValue(animatableValue);
            }
            FloatAnimatable waveAnimatable = (FloatAnimatable) animatableValue;
            Object countValue = composer.rememberedValue();
            if (countValue == empty) {
                // countState is seeded only with the first attachmentCount. Later counts reach the
                // effect through its constructor and through the launchedEffect key.
                countValue = new ParcelableSnapshotMutableIntState(attachmentCount);
                composer.updateRememberedValue(countValue);
            }
            IntState countState = (IntState) countValue;
            boolean animationsEnabled = AnimationSettings.areAnimationsEnabled(composer);
            CompositionLocalKey lifecycleKey = LifecycleLocals.LOCAL_LIFECYCLE_OWNER;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            AppLifecycle lifecycle = ((LifecycleHost) CompositionLocals.read(lifecycleKey,
                    ComposerImpl.currentCompositionLocals(composerImpl))).getLifecycle();
            Integer countKey = attachmentCount;
            // The count counts as changed when its slot reads 4, or when the first test on the
            // slot lets composer.changed report a new value.
            boolean countChanged = (countDirty & 0xe ^ 6) > 4 && composer.changed(attachmentCount)
                    || (countDirty & 6) == 4;
            boolean effectChanged = composer.changed(animationsEnabled) | countChanged
                    | composer.changedInstance(lifecycle) | composer.changedInstance(waveAnimatable);
            Object waveEffect = composer.rememberedValue();
            // The wave effect is rebuilt when animation settings, count, lifecycle or animatable
            // change. Because it is keyed on attachmentCount, a move from 1 to 2 attachments
            // relaunches it.
            if (effectChanged || waveEffect == empty) {
                waveEffect = new EditorOptionBarKt$rememberAttachmentAdditionWave$1$1(waveAnimatable, countState,
                        lifecycle, null, attachmentCount, animationsEnabled);
                composer.updateRememberedValue(waveEffect);
            }
            Effects.launchedEffect(composer, countKey, (Lambda2) waveEffect);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1435245430);
            }
            // This insertion order is the toolbar order when there is no overflow. StickerPicker
            // is always added, so the list has at least one entry.
            AbstractCollection types = new ArrayList<>();
            if (hasMediaPicker) {
                types.add(AttachmentType.MediaPicker);
            }
            if (hasCamera) {
                types.add(AttachmentType.Camera);
            }
            if (hasSnippets) {
                types.add(AttachmentType.Snippets);
            }
            if (hasQuote) {
                types.add(AttachmentType.QuotePicker);
            }
            if (hasGif) {
                types.add(AttachmentType.AnimatedMediaPicker);
            }
            if (hasCustomLike) {
                types.add(AttachmentType.CustomLike);
            }
            AttachmentType stickerType = AttachmentType.StickerPicker;
            types.add(stickerType);
            if (hasPockets) {
                types.add(AttachmentType.Pockets);
            }
            if (hasMusic) {
                types.add(AttachmentType.Music);
            }
            if (hasMeme) {
                types.add(AttachmentType.Meme);
            }
            if (hasPoll) {
                types.add(AttachmentType.Poll);
            }
            if (hasLocation) {
                types.add(AttachmentType.Location);
            }
            if (hasMarkup) {
                types.add(AttachmentType.Markup);
            }
            if (hasPodcastClip) {
                types.add(AttachmentType.PodcastClip);
            }
            if (hasInviteCollaborator) {
                types.add(AttachmentType.InviteCollaborator);
            }
            List typeList = ImmutableLists.toPersistentList(types);
            Pair split;
            // With neither overflow nor a podcast clip, every type goes on the toolbar in
            // insertion order, overflow is empty and the quote picker is never moved. A podcast
            // clip forces the split path even when useOverflow is false.
            if (!useOverflow && !hasPodcastClip) {
                composer.startReplaceableGroup(-984004482);
                ComposerImpl.end(composerImpl, false);
                EmptyImmutableList noOverflow = EmptyImmutableList.INSTANCE;
                split = new Pair(noOverflow, typeList);
            } else {
                // Splits the options into a toolbar part and an overflow part using a configured limit.
                composer.startReplaceableGroup(-983879428);
                // orderList drives the sort and the placement of Pockets. PodcastClip, CustomLike
                // and Pockets are absent from it because they are filtered out before sorting and
                // placed separately.
                AttachmentType[] order = new AttachmentType[12];
                order[0] = AttachmentType.MediaPicker;
                AttachmentType gifType = AttachmentType.AnimatedMediaPicker;
                AttachmentType musicType = AttachmentType.Music;
                AttachmentType memeType = AttachmentType.Meme;
                AttachmentType snippetsType = AttachmentType.Snippets;
                AttachmentType quoteType = AttachmentType.QuotePicker;
                AttachmentType cameraType = AttachmentType.Camera;
                AttachmentType pollType = AttachmentType.Poll;
                AttachmentType locationType = AttachmentType.Location;
                AttachmentType markupType = AttachmentType.Markup;
                AttachmentType inviteType = AttachmentType.InviteCollaborator;
                order[1] = stickerType;
                order[2] = gifType;
                order[3] = musicType;
                order[4] = memeType;
                order[5] = snippetsType;
                order[6] = quoteType;
                order[7] = cameraType;
                order[8] = pollType;
                order[9] = locationType;
                order[10] = markupType;
                order[11] = inviteType;
                List orderList = Arrays.asList(order);
                Object limitReader = composer.rememberedValue();
                if (limitReader == empty) {
                    limitReader = new StaticFunctionLambda(22);
                    composer.updateRememberedValue(limitReader);
                }
                // The limit is a config value read through a reader remembered once, then narrowed
                // from long to int.
                int visibleLimit = (int) ((Number) ConfigValues.read(composer, (Function1) limitReader)).longValue();
                int showPodcast;
                if (hasPodcastClip) {
                    boolean containsPodcast = typeList.contains(AttachmentType.PodcastClip);
                    showPodcast = 1;
                    if (!containsPodcast) {
                        showPodcast = 0;
                    }
                } else {
                    showPodcast = 0;
                }
                int size = typeList.size();
                AbstractCollection filtered = new ArrayList<>(size);
                int count = typeList.size();
                for (int position = 0; position < count; position++) {
                    Object item = typeList.get(position);
                    // Removing these three keeps them from counting against the limit. Podcast and
                    // custom like are pinned to the toolbar and Pockets goes into overflow.
                    if (item != AttachmentType.PodcastClip && item != AttachmentType.CustomLike
                            && item != AttachmentType.Pockets) {
                        filtered.add(item);
                    }
                }
                PersistentItemList filteredList = ImmutableLists.toPersistentList(filtered);
                if (showPodcast != 0) {
                    // A shown podcast clip takes one visible place: a limit of 4 drops to 3, and
                    // with the clip pinned in front the toolbar holds four. CustomLike is pinned
                    // without reducing the limit.
                    visibleLimit--;
                }
                List sorted = CollectionUtils.sortedWith(filteredList, new IndexOrderComparator(orderList, 0));
                // Clamping keeps take and drop from getting a negative count, e.g. a limit of 0
                // with a podcast clip becomes -1 and is raised back to 0. With 0, every sorted
                // type goes to overflow.
                if (visibleLimit < 0) {
                    visibleLimit = 0;
                }
                // take keeps the first visibleLimit sorted entries for the toolbar and drop sends
                // the rest to overflow. Six entries with a limit of 4 give four visible and two in
                // overflow; a limit above the size keeps all six and leaves overflow empty.
                ArrayList visiblePart = CollectionUtils.toArrayList(CollectionUtils.take(sorted, visibleLimit));
                PersistentItemList overflowList = ImmutableLists
                        .toPersistentList(CollectionUtils.toArrayList(CollectionUtils.drop(sorted, visibleLimit)));
                PersistentItemList visibleList = ImmutableLists.toPersistentList(visiblePart);
                AttachmentType podcastType = AttachmentType.PodcastClip;
                AttachmentType podcastOrNull = showPodcast == 0 ? null : podcastType;
                AttachmentType customLikeType = AttachmentType.CustomLike;
                // pinned holds PodcastClip and then CustomLike, each only when present, and sits
                // ahead of the visible sorted types.
                List pinned = ListUtils.listOfNotNull(new AttachmentType[]{podcastOrNull, !hasCustomLike ? null : customLikeType});
                AttachmentType pocketsType = AttachmentType.Pockets;
                boolean hasPocketsType = typeList.contains(pocketsType);
                if (hasPocketsType) {
                    // Pockets goes into the overflow right before the first option ordered after music.
                    int musicIndex = orderList.indexOf(musicType);
                    Iterator iterator = overflowList.iterator();
                    int insertAt = 0;
                    while (true) {
                        // insertAt becomes -1 when no overflow entry ranks after Music, and -1 is
                        // then turned into the list size so Pockets is appended. With overflow
                        // [QuotePicker, Camera] and Music at index 3, QuotePicker's index 6
                        // already exceeds 3, so Pockets goes in at 0.
                        if (!iterator.hasNext()) {
                            insertAt = -1;
                            break;
                        }
                        if (orderList.indexOf(iterator.next()) > musicIndex) {
                            break;
                        }
                        insertAt++;
                    }
                    int intValue = Integer.valueOf(insertAt).intValue();
                    int position = intValue < 0 ? overflowList.size() : intValue;
                    overflowList = ImmutableLists.toPersistentList(overflowList).insert(pocketsType, position);
                }
                // The toolbar is pinned entries first, then the visible sorted ones.
                PersistentItemList toolbarList = ImmutableLists.toPersistentList(CollectionUtils.plus(pinned, visibleList));
                // The quote check runs only when QuotePicker landed in overflow. If it returns
                // true, createQuotePair moves QuotePicker to the front of the toolbar, ahead of
                // the pinned entries.
                if (overflowList.contains(quoteType) && (Boolean) quoteCheck.invoke()) {
                    split = createQuotePair(overflowList, toolbarList);
                } else {
                    split = new Pair(overflowList, toolbarList);
                }
                ComposerImpl.end(composerImpl, false);
            }
            ImmutableList overflowTypes = (ImmutableList) split.first;
            ImmutableList toolbarTypes = (ImmutableList) split.second;
            int shift6 = dirty << 6;
            int shift3 = dirty1 << 3;
            int shiftRight9 = dirty2 >> 9;
            int shiftRight3 = dirty2 >> 3;
            // shift6 & 0x1f80 moves onOptionClick's and onOverflowSelect's slots from 0xe and 0x70
            // to 0x380 and 0x1c00, and dirty1 << 15 & 0x70000 moves highlightLocation from 0xe. In
            // changed1, 0x40000 sets the animatable slot's top bit, so optionBar compares
            // waveAnimatable by identity.
            optionBar(waveAnimatable, composer, barModifier, composeScope, editCallback, logContext, imageUrl,
                    onOverflowSelect, onFileOption, onOptionClick, content, overflowTypes, toolbarTypes,
                    highlightedTypes, overflowArg,
                    shift6 & 0xe000 | shift6 & 0x1f80 | dirty1 << 15 & 0x70000 | dirty2 << 12 & 0x380000
                            | dirty1 << 6 & 0x1c00000 | 0xe000000 & shift3 | shift3 & 0x70000000,
                    dirty2 & 0xe | shiftRight9 & 0x70 | shiftRight3 & 0x380 | shiftRight9 & 0x1c00
                            | 0xe000 & shiftRight3 | 0x40000 | dirty2 >> 6 & 0x380000,
                    0, highlightLocation, showLabels, allowMusicLabel);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-154532884);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds the values after default substitution together with the
            // original defaults mask, so a rerun substitutes the same defaults again.
            scope.block = new EditorOptionBarRestartLambda(barModifier, composeScope, editCallback, logContext,
                    imageUrl, quoteCheck, onOverflowSelect, onFileOption, onOptionClick, content, highlightedTypes,
                    overflowArg, attachmentCount, changed, changed1, changed2, changed3, defaults, hasMediaPicker,
                    hasGif, hasPoll, hasMusic, hasMeme, hasCamera, hasLocation, highlightLocation, hasMarkup,
                    hasSnippets, hasQuote, hasInviteCollaborator, hasCustomLike, hasPodcastClip, useOverflow,
                    showLabels, allowMusicLabel, hasPockets);
        }
    }

    /**
     * Shows the custom-like control. With showLabels it stacks a text label below the control;
     * without, it shows the control alone.
     */
    public static final void customLikeButton(Composer composer, Modifier modifier, ComposeScope composeScope,
            EditCallback editCallback, Function0 onClick, int changed, boolean showLabels) {
        composer.startRestartGroup(592686754);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(composeScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(editCallback) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showLabels) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1645121515);
            }
            String label = StringResources.get(composer, 2131953621);
            ComposerImpl composerImpl;
            String description;
            // With labels, the visible label text doubles as the description. Without labels, a
            // separate resource supplies the description, since no text is drawn.
            if (showLabels) {
                composer.startReplaceableGroup(120870569);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.end(composerImpl, false);
                description = label;
            } else {
                composer.startReplaceableGroup(120901755);
                description = StringResources.get(composer, 2131953622);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.end(composerImpl, false);
            }
            // The content lambda is remembered under a fixed key and is invoked in both branches
            // with 6 as its changed flags.
            ComposableLambda content = ComposableLambdas.remember(composer,
                    new CustomLikeContentLambda(modifier, composeScope, editCallback, description, onClick),
                    -1783374955);
            if (showLabels) {
                composer.startReplaceableGroup(122920289);
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ModifierCompanion emptyModifier = Modifier.EMPTY;
                // A top-aligned, horizontally centred column places the content above the label,
                // which is drawn in body typography with the primary icon color.
                LayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, composer, centerHorizontally,
                        48);
                long keyHash = ComposeNodes.currentCompositeKeyHash(composer);
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalValues locals = ComposerImpl.currentCompositionLocals(composerImpl);
                Modifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                // Without an applier no node can be emitted, so invalidApplier is followed by a
                // throw.
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                NodeUpdater.set(composer, compositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                NodeUpdater.init(composer, NodeSetters.INIT);
                NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                content.invoke(composer, Integer.valueOf(6));
                TextViews.text(null, composer, null,
                        TextStyle.copy(null, null, null, Theme.typography(composer).body, null, null, null, null,
                                null, null, null, null, null, 0, 0, 0, 0, 16777214, IconColors.primary(composer), 0L,
                                0L, 0L, 0L),
                        null, null, null, label, null, 0, 0, 0, 0, 0, 0, 49150, 0L, 0L, 0L, false);
                ComposerImpl.end(composerImpl, true);
            } else {
                composer.startReplaceableGroup(123141040);
                content.invoke(composer, Integer.valueOf(6));
            }
            ComposerImpl.end(composerImpl, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1024535977);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CustomLikeButtonRestartLambda(modifier, composeScope, editCallback, onClick, changed,
                    showLabels);
        }
    }

    /**
     * Reuses optionBar to show a toolbar holding only CustomLike, with no overflow, no highlights
     * and fixed no-op style callbacks.
     */
    public static final void customLikeOptionBar(Composer composer, Modifier modifier, ComposeScope composeScope,
            OptionBarLogContext logContext, Function0 onCustomLikeClick, int changed, int defaults,
            boolean showLabels) {
        Modifier barModifier = modifier;
        composer.startRestartGroup(-1934584087);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(composeScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showLabels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(logContext) : composer.changedInstance(logContext))
                    ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCustomLikeClick) ? 2048 : 1024;
        }
        // An omitted modifier marks its slot 0x6000 so it passes the skip test; Modifier.EMPTY is
        // substituted when the body runs.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                barModifier = Modifier.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1623665273);
            }
            EmptyImmutableList noTypes = EmptyImmutableList.INSTANCE;
            PersistentItemList customLikeOnly = ImmutableLists.persistentListOf(new AttachmentType[]{AttachmentType.CustomLike});
            // The option-click adapter is rebuilt only when onCustomLikeClick's slot reads 2048,
            // which means changed.
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : unchanged;
            Object clickValue = composer.rememberedValue();
            if (callbackChanged != 0 || clickValue == ComposerSentinel.EMPTY) {
                clickValue = new FunctionAdapterLambda(onCustomLikeClick, 7);
                composer.updateRememberedValue(clickValue);
            }
            Lambda2 onOptionClick = (Lambda2) clickValue;
            Object overflowValue = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            // The overflow and file callbacks are created once and never rebuilt.
            if (overflowValue == empty) {
                overflowValue = new StaticFunctionLambda(20);
                composer.updateRememberedValue(overflowValue);
            }
            Function1 onOverflowSelect = (Function1) overflowValue;
            Object fileValue = composer.rememberedValue();
            if (fileValue == empty) {
                fileValue = new StaticFunctionLambda(21);
                composer.updateRememberedValue(fileValue);
            }
            // dirty << 6 & 0xe000 moves logContext from 0x380, dirty << 15 & 0x380000 moves
            // showLabels from 0x70, and dirty << 24 & 0xe000000 moves composeScope from 0xe.
            // defaults 98304 sets 0x8000 and 0x10000, so optionBar uses a null animatable and
            // allowMusicLabel false.
            optionBar(null, composer, barModifier, composeScope, null, logContext, null, onOverflowSelect,
                    (Function1) fileValue, onOptionClick, null, noTypes, customLikeOnly, noTypes, 0,
                    0x30c30c36 | dirty << 6 & 0xe000 | dirty << 15 & 0x380000 | dirty << 24 & 0xe000000,
                    dirty & 0xe000 | 0xdb6, 98304, false, showLabels, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-715359160);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CustomLikeOptionBarRestartLambda(composeScope, onCustomLikeClick, barModifier,
                    logContext, changed, defaults, 0, showLabels);
        }
    }

    /**
     * Clickable 24-unit preview of the custom like: the scope's text, a GIF or an image. Any other
     * scope type throws UnmatchedBranchException after closing its group.
     */
    public static final void customLikePreview(Composer composer, Modifier modifier, ComposeScope composeScope,
            Function0 progress, Function0 onClick, int changed) {
        composer.startRestartGroup(1367477940);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(composeScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(964242328);
            }
            String actionLabel = StringResources.get(composer, 2131953622);
            // Text scopes use their own text as the description. GIF and image scopes use a string
            // resource.
            boolean isText = composeScope instanceof TextComposeScope;
            ComposerImpl composerImpl;
            String description;
            if (isText) {
                composer.startReplaceableGroup(-113680935);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.end(composerImpl, false);
                description = ((TextComposeScope) composeScope).text;
            } else {
                int descriptionRes;
                if (composeScope instanceof GifComposeScope) {
                    composer.startReplaceableGroup(-113678976);
                    descriptionRes = 2131953690;
                } else {
                    if (!(composeScope instanceof ImageComposeScope)) {
                        composer.startReplaceableGroup(-113682845);
                        ComposerImpl.end((ComposerImpl) composer, false);
                        throw new UnmatchedBranchException(0);
                    }
                    composer.startReplaceableGroup(-113674948);
                    descriptionRes = 2131953686;
                }
                description = StringResources.get(composer, descriptionRes);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.end(composerImpl, false);
            }
            Alignment alignment = Alignments.CENTER;
            Modifier clickableModifier = Clickables.clickable(Indications.DEFAULT, modifier, new SemanticsRole(0),
                    onClick);
            // Semantics are rebuilt when the action label, the description or onClick changes;
            // onClick's slot reading 256 means changed.
            boolean semanticsChanged = composer.changed(actionLabel) | composer.changed(description)
                    | (dirty & 0x380) == 256;
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged || semanticsValue == ComposerSentinel.EMPTY) {
                semanticsValue = new SemanticsLabelLambda(description, actionLabel, 1, onClick);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(clickableModifier, (Function1) semanticsValue);
            long borderColor = Theme.colors(composer).borderColor;
            // The draw-behind lambda receives the progress function itself, not a value read from
            // it, together with the border color.
            Modifier drawnModifier = DrawModifiers.drawBehind(semanticsModifier,
                    new ColorDrawLambda(progress, borderColor, 1));
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(alignment, false);
            long keyHash = ComposeNodes.currentCompositeKeyHash(composer);
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalValues locals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, drawnModifier);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, compositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            CompositionLocalKey densityKey = DensityLocals.LOCAL_DENSITY;
            // sizePx is 24 dp in pixels. The GIF URL object is remembered and rebuilt when the URL
            // or the pixel size changes, for example after a density change.
            float sizePx = ((DensityProvider) CompositionLocals.read(densityKey,
                    ComposerImpl.currentCompositionLocals(composerImpl))).toPx(24.0F);
            if (isText) {
                composer.startReplaceableGroup(-1554755635);
                // Text is sized at 24 converted to sp, read through the same density local.
                TextViews.textWithSize(composer, null, null, ((TextComposeScope) composeScope).text, 0, 65526, 0L,
                        ((FontScaleProvider) CompositionLocals.read(densityKey,
                                ComposerImpl.currentCompositionLocals(composerImpl))).toSp(24.0F));
            } else if (composeScope instanceof GifComposeScope) {
                composer.startReplaceableGroup(-1554749039);
                GifComposeScope gif = (GifComposeScope) composeScope;
                String gifDescription = gif.description;
                String gifUrl = gif.url;
                boolean gifChanged = composer.changed(gifUrl) | composer.changed(sizePx);
                Object gifValue = composer.rememberedValue();
                if (gifChanged || gifValue == ComposerSentinel.EMPTY) {
                    gifValue = new GifUrlImpl(gifUrl, sizePx, sizePx);
                    composer.updateRememberedValue(gifValue);
                }
                GifUrlImpl gifUrlImpl = (GifUrlImpl) gifValue;
                GifImage.show(composer, SizeModifiers.size(Modifier.EMPTY, 24.0F), ImageScales.FIT, gifUrlImpl,
                        gifDescription, null, 1.0F, 100691328);
            } else {
                if (!(composeScope instanceof ImageComposeScope)) {
                    composer.startReplaceableGroup(-1554757007);
                    ComposerImpl.end(composerImpl, false);
                    throw new UnmatchedBranchException(0);
                }
                composer.startReplaceableGroup(-1554733794);
                String imageUrl = ((ImageComposeScope) composeScope).imageUrl;
                RemoteImage.show(composer, ClipModifiers.clip(Modifier.EMPTY, TdsShape.full), imageUrl, null, null,
                        24.0F, 48, 24);
            }
            ComposerImpl.end(composerImpl, false);
            ComposerImpl.end(composerImpl, true);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1059349930);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CustomLikePreviewRestartLambda(changed, 0, composeScope, progress, modifier, onClick);
            return;
        }
    }

    /**
     * Framed podcast cover image. It is clickable and uses contentDescription for the image.
     */
    public static final void podcastThumbnail(Composer composer, Modifier modifier, ImageUrl imageUrl,
            String contentDescription, Function0 onClick, int changed) {
        composer.startRestartGroup(1868370551);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(138419833);
            }
            CornerShape small = TdsShape.small;
            CornerShape xSmall = TdsShape.xSmall;
            ImageScale cropScale = ImageScales.CROP;
            // Modifier order matters: clickable comes first, so the padded area is part of the
            // click target. Then come padding of 5 and space2, a space6 size, and a small-shape
            // background in the primary icon color.
            Modifier framed = BackgroundModifiers.background(SizeModifiers.size(PaddingModifiers.paddingXY(
                    Clickables.clickable(Indications.DEFAULT, modifier, new SemanticsRole(0), onClick), 5.0F,
                    TdsSpacing.space2), TdsSpacing.space6), small, IconColors.primary(composer));
            float space0_5 = TdsSpacing.space0_5;
            // Inside the frame, a space0_5 inset holds an xSmall border-colored background, then
            // another inset clips to xSmall over a surface-colored backing for the cropped image.
            NetworkImage.show(composer,
                    BackgroundModifiers.backgroundBrush(ClipModifiers.clip(PaddingModifiers.padding(
                            BackgroundModifiers.background(PaddingModifiers.padding(framed, space0_5), xSmall,
                                    Theme.colors(composer).borderColor), space0_5), xSmall),
                            xSmall, ColorValue.solid(Theme.colors(composer).surfaceColor)),
                    cropScale, imageUrl, contentDescription, dirty & 0xe | 0x6000 | dirty & 0x70);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-2024277307);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PodcastThumbnailRestartLambda(modifier, imageUrl, contentDescription, onClick, changed);
        }
    }

    /**
     * Podcast option. Without an image URL it shows the waveform icon; with one it shows the
     * thumbnail, plus a text label underneath when showLabels is set.
     */
    public static final void podcastButton(Composer composer, Modifier modifier, ImageUrl imageUrl, Function0 onClick,
            int changed, boolean showLabels) {
        composer.startRestartGroup(673432283);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showLabels) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        RecomposeScope scope;
        RestartLambdaBase restartLambda;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1805310602);
            }
            String label = StringResources.get(composer, 2131953636);
            // A null imageUrl draws the icon as a plain option button and returns early,
            // registering its own restart lambda, which is built without imageUrl.
            if (imageUrl == null) {
                composer.startReplaceableGroup(429170397);
                IconPainter icon = Painters.loadSimple(composer, R.drawable.threads_icons_cotton_comment_waveform_outline_24);
                int shifted = dirty << 3;
                // dirty >> 3 & 0xe moves onClick's slot down from 0x70; shifted moves showLabels
                // from 0x380 to 0x1c00 and modifier from 0x1c00 to 0xe000.
                OptionButton.show(composer, modifier, icon, label, null, onClick, null,
                        dirty >> 3 & 0xe | 0x40 | shifted & 0x1c00 | shifted & 0xe000, 0, 2016, 0L, showLabels, false,
                        false, false);
                ComposerImpl.end((ComposerImpl) composer, false);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(660847379);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartLambda = new PodcastFallbackRestartLambda(modifier, onClick, changed, showLabels);
                    scope.block = (Lambda2) restartLambda;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(429456775);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.end(composerImpl, false);
            // With labels, a top-aligned centred column holds the thumbnail and the styled label.
            // Without labels, only the thumbnail is drawn.
            if (showLabels) {
                composer.startReplaceableGroup(429498718);
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ModifierCompanion emptyModifier = Modifier.EMPTY;
                LayoutPolicy columnPolicy = ColumnLayouts.defaultMeasurePolicy(Arrangements.TOP, composer,
                        centerHorizontally);
                long keyHash = ComposeNodes.currentCompositeKeyHash(composer);
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalValues locals = ComposerImpl.currentCompositionLocals(composerImpl);
                Modifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                NodeUpdater.set(composer, compositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                NodeUpdater.init(composer, NodeSetters.INIT);
                NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                // dirty << 3 & 0x380 moves onClick's slot from 0x70 into podcastThumbnail's third
                // slot. imageUrl stays at 0xe and modifier at 0x1c00, and the description slot is
                // left empty for the thumbnail to check.
                podcastThumbnail(composer, modifier, imageUrl, label, onClick,
                        dirty & 0xe | dirty << 3 & 0x380 | dirty & 0x1c00);
                TextViews.styledText(composer,
                        TextStyle.withColor(Theme.typography(composer).body, IconColors.primary(composer)), label);
                ComposerImpl.end(composerImpl, true);
            } else {
                composer.startReplaceableGroup(429887396);
                podcastThumbnail(composer, modifier, imageUrl, label, onClick,
                        dirty & 0xe | dirty << 3 & 0x380 | dirty & 0x1c00);
            }
            ComposerImpl.end(composerImpl, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-616744615);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartLambda = new PodcastButtonRestartLambda(modifier, imageUrl, onClick, changed, showLabels);
        scope.block = (Lambda2) restartLambda;
    }

    /**
     * Clickable More icon. onClick comes from optionBar, which builds it on the overflow menu's
     * state.
     */
    public static final void moreButton(Composer composer, Modifier modifier, Function0 onClick, int changed) {
        composer.startRestartGroup(745509201);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the unchanged bits of the two slots, and 18 means both read
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(2030990474);
            }
            IconPainter icon = Painters.load(composer, R.drawable.barcelona_more_outline_24, 0, 2, false);
            String label = StringResources.get(composer, 2131953633);
            ImageScale insideScale = ImageScales.INSIDE;
            long tint = IconColors.primary(composer);
            // The string resource becomes the icon's description. The clickable wraps the caller's
            // modifier with the default indication and onClick.
            IconViews.icon(composer, Clickables.clickableWithIndication(Indications.DEFAULT, null, modifier,
                    new SemanticsRole(0), null, onClick, true), icon, insideScale, label, 24584, 32, tint, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(235778360);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MoreButtonRestartLambda(modifier, onClick, changed, 1);
        }
    }

    // When restricted, only the options with ordinals 6, 3 and 11 are allowed.
    public static final boolean isAllowed(AttachmentType attachmentType, boolean restricted) {
        // With restricted false every type passes. With true, only ordinals 6, 3 and 11 pass; in
        // attachmentButton these draw the location pin, sticker and user-plus icons. Ordinal 0,
        // for instance, returns false.
        if (restricted) {
            int ordinal = attachmentType.ordinal();
            if (ordinal != 6 && ordinal != 3 && ordinal != 11) {
                return false;
            }
        }
        return true;
    }
}
