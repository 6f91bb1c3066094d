/*
 * Draws sample previews of a podcast transcript feature as composable functions.
 * PodcastTranscriptPreview is the entry point. It picks a light or dark TranscriptTheme from the
 * current color scheme, lays out a full-width box and dispatches on the preview kind to a section
 * card, a timed transcript body, a text or placeholder tile, or a host profile row. The static
 * initializer builds the two themes, a label color and the stepTimes table, which the transcript
 * branch pairs with the words of a fixed sample passage. Each composable folds its arguments into
 * change bits, skips when nothing changed, and registers a restart block that replays the call.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptLyrics;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptPhrase;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptWordOffset;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static state and composables; as an abstract class it is never instantiated itself.
 */
public abstract class PodcastTranscriptPreviewKt {
    /**
     * Shape shared by both draw actions in applyShadowModifier; TranscriptBackground reads
     * TdsShape.large directly, which is the same value.
     */
    public static final BackgroundColor largeShape = TdsShape.large;
    /**
     * pickTheme returns lightTheme when the color scheme's luminance is at least 0.5 and darkTheme
     * when it is below.
     */
    public static final TranscriptTheme lightTheme;
    public static final TranscriptTheme darkTheme;
    /**
     * Color of the label drawn over the placeholder transcript; like the theme colors it is a
     * packed long with its value shifted into the upper 32 bits.
     */
    public static final long textColor;
    /**
     * Read-only list of cumulative step times built once in the static initializer; the transcript
     * branch pairs consecutive entries as the start and end times of each sample word.
     */
    public static final List stepTimes;

    static {
        ColorDefaults3 defaultColors = ColorValue3.defaultColors;
        TranscriptTheme theme = new TranscriptTheme();
        // Primary and secondary are packed color longs with the value in the upper 32 bits; the
        // dark theme uses a different pair, and both themes are fully set before their static
        // fields are assigned.
        theme.primary = 436207616L << 32;
        theme.secondary = 218103808L << 32;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lightTheme = theme;
        TranscriptTheme theme1 = new TranscriptTheme();
        theme1.primary = 452984831L << 32;
        theme1.secondary = 234881023L << 32;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        darkTheme = theme1;
        textColor = 4288256409L << 32;
        // Presized list that receives one running total for each digit of the pattern below.
        CappedList steps = CollectionUtils.createList(108);
        long elapsed = 0L;
        // Running sum: each digit of the pattern adds digit * 80 to the previous step time.
        for (int i = 0; i
                < "222665544374671213235151783425151361253543637373144222261125745144625822547263764675154313341512542522455425"
                .length(); i++) {
            // The pattern starts with 2, 2, 2, so the first three entries are 160, 320 and 480. A
            // digit of 0 would repeat the previous total, so the list never decreases.
            elapsed += CharUtil.toDigit("222665544374671213235151783425151361253543637373144222261125745144625822547263764675154313341512542522455425"
                    .charAt(i)) * 80L;
            steps.add(Long.valueOf(elapsed));
        }
        // Frozen copy, so every composition reads the same table and nothing can append to it
        // later.
        stepTimes = ListFactory2.immutableCopy(steps);
    }

    /**
     * Adds two draw actions over the large shape to modifier, both built from source: the action
     * keyed 5 goes into the chain first and the one keyed 6 wraps it. Callers pass the current
     * TranscriptTheme as source, so what is drawn follows the light or dark choice.
     */
    public static Modifier3 applyShadowModifier(Modifier3 modifier, Object source) {
        BackgroundColor shape = largeShape;
        return DrawModifiers.applyDrawAction(DrawModifiers.applyDrawAction(modifier, shape, new DrawActionLambda(source, 5)), shape, new DrawActionLambda(source, 6));
    }

    /**
     * Reads the color scheme from the composer and compares its luminance with 0.5. For example,
     * 0.2 gives darkTheme, and exactly 0.5 gives lightTheme. The tracing markers around the choice
     * are emitted only while tracing is active.
     */
    public static final TranscriptTheme pickTheme(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(40861050);
        }
        TranscriptTheme theme = ClampHelper.toLuminance(ImageUrlFactory.readColorScheme(composer)) < 0.5F ? darkTheme : lightTheme;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-185570438);
        }
        return theme;
    }

    /**
     * Renders a section card for mediaSource, or only an empty group when mediaSource is null.
     * changed holds per-argument state in fixed slots: mediaSource 0x6, modifier 0x30, layoutStyle
     * 0x180, isEnabled 0xc00, floatHolder 0x6000, colorScheme 0x30000, flagValue 0x180000 and
     * isVisible 0xc00000. defaults marks omitted arguments: modifier 2, layoutStyle 4, isEnabled
     * 8, floatHolder 0x10, colorScheme 0x20, flagValue 0x40 and isVisible 0x80.
     */
    public static final void PodcastTranscriptSection(ColorScheme4 colorScheme, Composer composer, Modifier3 modifier, FloatHolder floatHolder, LayoutStyle layoutStyle, MediaSource3 mediaSource, Boolean flagValue, int changed, int defaults,
            boolean isEnabled, boolean isVisible) {
        ColorScheme4 colorScheme1 = colorScheme;
        Modifier3 modifier1 = modifier;
        FloatHolder floatHolder1 = floatHolder;
        LayoutStyle layoutStyle1 = layoutStyle;
        Boolean flagValue1 = flagValue;
        composer.startGroup(-486429074);
        int bits;
        // A zero slot means the caller did not say whether mediaSource changed, so it is compared
        // against the slot table here. The same check-or-keep pattern repeats for every argument
        // below.
        if ((changed & 6) == 0) {
            bits = ComposerHelpers.toFlagBit(ComposerChanges.readChangedObjectFlagged(composer, mediaSource, changed) ? 1 : 0) | changed;
        } else {
            bits = changed;
        }
        int modifierDefaultBit = defaults & 2;
        // An omitted modifier gets its whole slot set to 0x30, which marks it static so it never
        // forces the body to run again.
        if (modifierDefaultBit != 0) {
            bits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            bits |= HashUtils3.changedValue(composer, modifier);
        }
        // layoutStyle gets 256 in its slot when it differs from the remembered value, and 128 when
        // it is the same or was omitted.
        if ((changed & 0x180) == 0) {
            int styleBits;
            if ((defaults & 4) == 0) {
                boolean styleChanged = composer.changed(layoutStyle);
                styleBits = 256;
                if (!styleChanged) {
                    styleBits = 128;
                }
            } else {
                styleBits = 128;
            }
            bits |= styleBits;
        }
        // Omitted isEnabled and floatHolder fill their slots with 0xc00 and 0x6000, the same
        // static marking as the modifier.
        int mediaSourceDefault = defaults & 8;
        if (mediaSourceDefault != 0) {
            bits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bits |= ComposeHelpers.boolChangeFlag1024(composer, isEnabled);
        }
        int floatHolderDefault = defaults & 0x10;
        if (floatHolderDefault != 0) {
            bits |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            bits |= ComposerChanges.changedBitForObjectI(composer, floatHolder);
        }
        int colorSchemeDefault = defaults & 0x20;
        // colorSchemeBits starts as the full static value 0x30000 and is replaced by a compared
        // value only when colorScheme was passed and its slot is still empty.
        int colorSchemeBits = 196608;
        if (colorSchemeDefault == 0) {
            if ((0x30000 & changed) == 0) {
                colorSchemeBits = ComposerChanges.changedBitForObjectK(composer, colorScheme);
                bits |= colorSchemeBits;
            }
        } else {
            bits |= colorSchemeBits;
        }
        int flagDefault = defaults & 0x40;
        int flagBits = 1572864;
        if (flagDefault == 0) {
            if ((changed & 0x180000) == 0) {
                flagBits = ComposerChanges.changedBitForObjectL(composer, flagValue);
                bits |= flagBits;
            }
        } else {
            bits |= flagBits;
        }
        int isVisibleDefault = defaults & 0x80;
        int isVisibleBits = 12582912;
        if (isVisibleDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                isVisibleDefault = 0;
                isVisibleBits = ComposeHelpers.floatChangeFlag33554432(composer, isVisible);
                bits |= isVisibleBits;
            }
        } else {
            bits |= isVisibleBits;
        }
        boolean isVisibleResult = false;
        // Enters the body when some slot reports a change or the composer may not skip. Otherwise
        // it jumps to the group end and keeps the previous output, and isVisible is carried over
        // unchanged.
        if (ComposeChangeBits.shouldRecompose(composer, bits, ComposeChangeBits.maskFlags(bits & 0x492493, 4793490))) {
            composer.skipCurrentGroup();
            // When the lowest changed bit is set and the composer is not skipping, the arguments
            // are kept exactly as passed. In every other case each omitted argument receives its
            // default below.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                bits = ChampionStringHelper.computeSkipBits(composer, defaults, bits);
                isVisibleResult = isVisible;
            } else {
                if (modifierDefaultBit != 0) {
                    modifier1 = Modifier3.Companion;
                }
                if ((defaults & 4) != 0) {
                    layoutStyle1 = LayoutStyle.PLAIN;
                    // A defaulted layoutStyle also clears its 0x380 bits, so the forwarded bits
                    // say nothing about a change for PLAIN.
                    bits &= ~0x380;
                }
                if (mediaSourceDefault != 0) {
                    isEnabled = false;
                }
                if (floatHolderDefault != 0) {
                    floatHolder1 = null;
                }
                if (colorSchemeDefault != 0) {
                    colorScheme1 = null;
                }
                if (flagDefault != 0) {
                    flagValue1 = null;
                }
                if (isVisibleDefault == 0) {
                    isVisibleResult = isVisible;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.traceStart(-1486152543);
            }
            // A null mediaSource still opens a group under its own key, so the slot table keeps a
            // stable shape whichever outcome runs.
            if (mediaSource == null) {
                ComposerHelpers.startEmptyGroup(composer, 11548628);
            } else {
                composer.startGroupWithKey(11548629);
                ContentSlot contentSlot = ContentSlot.NONE;
                Modifier3 modifier2 = ImageUrlFactory.withDefaultModifier(modifier1);
                // The first composition finds the slot empty and remembers a blank function in it;
                // later passes read the same instance back, so renderCard sees a stable callback.
                Object value = composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                Function0 function = (Function0) (value == empty ? ComposeUtils.rememberBlankFunction(composer, 992) : value);
                Object value2 = composer.rememberedValue();
                // Forwards the resolved arguments to renderCard. The change bits are shifted and
                // masked into the slot positions of renderCard's own parameters, with fixed static
                // values for the arguments supplied here.
                DefaultLabels.renderCard(composer, modifier2, colorScheme1, floatHolder1, contentSlot, layoutStyle1, mediaSource, flagValue1, function,
                        (Function0) (value2 == empty ? ComposeUtils.rememberBlankFunction(composer, 993) : value2), ImageUrlFactory.combineShifted(bits << 18, 0xe000 & bits << 6 | 0xc36),
                        ComposeModifierHelpers.mergeMaskedBits(bits, ComposeModifiers.orMaskedBitsA(bits, bits >> 3 & 0x1c00 | 0x1b0)) | bits << 3 & 0xe000000, 673216, false, isEnabled,
                        false, isVisibleResult);
                ImageUrlFactory.endSectionGroup(composer, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1572767617);
            }
        } else {
            composer.skipToGroupEnd();
            isVisibleResult = isVisible;
        }
        // A non-null scope gets a block that captures the resolved arguments together with the
        // original changed and defaults, so the same call can be replayed on recomposition.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DispatchingSuspendLambda(flagValue1, mediaSource, colorScheme1, modifier1, floatHolder1, layoutStyle1, changed, defaults, 16, isVisibleResult, isEnabled);
        }
    }

    /**
     * Draws a fixed empty-state tile: a padded box with a placeholderColor background that holds a
     * static image, an outline icon tinted with that same color, and a volume button with a
     * remembered blank click handler. Its only argument is modifier. When defaults bit 1 is set,
     * Modifier3.Companion is used and the slot is marked static with 6.
     */
    public static final void WizardVideoEmptyState(Composer composer, Modifier3 modifier, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(-1240706205);
        int modifierDefault = defaults & 1;
        int bits;
        if (modifierDefault != 0) {
            bits = changed | 6;
        } else if ((changed & 6) == 0) {
            bits = HashUtils3.changedModifierValue(composer, modifier) | changed;
        } else {
            bits = changed;
        }
        if (ComposeChangeBits.shouldRecompose(composer, bits, ComposeChangeBits.maskFlags(bits & 3, 2))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1685888593);
            }
            float largeRadius = TdsShape.largeRadius;
            // Padding of 155 is applied to the caller's modifier first; insets of largeRadius and
            // 0 are then applied around the padded result.
            Modifier3 modifier2 = SharedHelpers.applyInsetsAround(SizeModifiers.padAll(ImageUrlFactory.withDefaultModifier(modifier1), 155.0F), largeRadius, 0.0F);
            long colorValue = ColorValue3.placeholderColor;
            Modifier3 modifier3 = ImageUrlFactory.backgroundLong(modifier2, colorValue);
            MeasurePolicy measurePolicy = ImageUrlFactory.defaultMeasurePolicy(false);
            int compositionId = CompositionLocals2.getCompositionLocalId(composer);
            ComposerImpl impl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 modifier4 = ModifierChain.materialize(composer, modifier3);
            Function0 function = ComposeLambdas.emptyLambda;
            // Emitting a layout node needs an applier. Without one, an invalid-layout report is
            // made and an exception is thrown before any node is created.
            if (impl.applier == null) {
                CompositionLocals2.reportInvalidLayout();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposable(composer, impl, function);
            // The new node receives the measure policy, current locals, materialized modifier and
            // composition id before any child is emitted into it.
            NodeUpdater.updateNode(composer, measurePolicy, locals, modifier4, compositionId);
            ArrangementHolder boxScope = ArrangementHolder.arrangement;
            Painter3 painter = IconResources.painterResource(composer, R.drawable.podcast_wizard_video_static, 0, 2, false);
            ModifierCompanion companion = Modifier3.Companion;
            ImageBinder2.bindImage(composer, boxScope.ofModifier(companion), painter, AlignmentChoice.defaultScale);
            Modifier3 modifier5 = boxScope.ofModifier(companion);
            Object value = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // modifier5 comes from the same boxScope call as the image's modifier. The icon
            // modifier receives its own remembered value, created once while the slot is empty.
            ChampionStringHelper.setIconModifier(composer, modifier5, value == empty ? ComposeUtils.rememberNewValue(composer, 54) : value);
            Painter3 painter1 = IconResources.painterResource(composer, R.drawable.threads_icons_cotton_threads_outline_24, 0, 2, false);
            // The icon is anchored to the start edge with space11 padding and tinted with the same
            // color value as the box background.
            ButtonHelper.renderIcon(composer, SizeModifiers.padAllRounded(ComposeUtils2.applyPaddingStart(boxScope, companion), TdsSpacing.space11), painter1, ColorValue3.toColor(colorValue));
            Object value2 = composer.rememberedValue();
            Function0 function1 = (Function0) (value2 == empty ? ComposeUtils.rememberBlankFunction(composer, 996) : value2);
            // The volume button sits at the end edge with space3 inset; its click is a blank
            // function remembered once and reused on every pass.
            VolumeIconButtonUi.renderVolumeButtonDefault(composer, PaddingModifiers.withInset(ComposeModifiers.chainPaddingEnd(boxScope, companion), TdsSpacing.space3), function1, 54, 0, true);
            // Closes the box node and reports whether the end tracing marker is needed.
            if (ComposerTracing.endNodeAndCheckTracing(impl, true)) {
                ComposerTracing.traceEnd(564027883);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores a restart block that replays this call with modifier, changed and defaults.
            ImageUrlFactory.updateScope(restartScope, modifier1, changed, defaults, 87);
        }
    }

    /**
     * Chooses what to draw from counted: SectionPreviewKind, TranscriptPreviewKind,
     * TextPreviewKind or ProfilePreviewKind, and it throws for any other kind. The transcript,
     * text and profile branches need state and state.mediaSource to be non-null; otherwise they
     * open an empty group under a branch key and draw nothing inside the full-width box. The
     * section branch passes a possibly null mediaSource on, and PodcastTranscriptSection handles
     * null itself. size defaults to 1.0 (bit 0x80) and modifier to Modifier3.Companion (bit 0x40).
     */
    public static final void PodcastTranscriptPreview(Composer composer, Modifier3 modifier, LayoutStyle layoutStyle, PreviewKind counted, PreviewState state, Function0 callback, float size, int changed, int defaults,
            boolean isEnabled, boolean isVisible) {
        Modifier3 modifier1 = modifier;
        ArgumentChecks.checkIndex(callback, 5);
        composer.startGroup(-1239368829);
        int bits;
        // Slots: counted 0x6, state 0x30, layoutStyle 0x180, isEnabled 0xc00, isVisible 0x6000,
        // callback 0x30000, modifier 0x180000 and size 0xc00000. Each slot is computed only when
        // the caller left it zero.
        if ((changed & 6) == 0) {
            bits = ComposerHelpers.toFlagBit(ComposerChanges.readChangedObjectFlagged(composer, counted, changed) ? 1 : 0) | changed;
        } else {
            bits = changed;
        }
        if ((changed & 0x30) == 0) {
            bits |= HashUtils3.changedValue(composer, state);
        }
        if ((changed & 0x180) == 0) {
            bits |= ComposerChanges.changedBitForObjectH(composer, layoutStyle);
        }
        if ((changed & 0xc00) == 0) {
            bits |= ComposeHelpers.boolChangeFlag1024(composer, isEnabled);
        }
        if ((changed & 0x6000) == 0) {
            bits |= ComposeHelpers.boolChangeFlag8192(composer, isVisible);
        }
        if ((0x30000 & changed) == 0) {
            bits |= ComposerChanges.changedBitForObjectC(composer, callback);
        }
        int modifierDefault = defaults & 0x40;
        int flagBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                flagBits = ComposerChanges.changedBitForObjectL(composer, modifier);
                bits |= flagBits;
            }
        } else {
            bits |= flagBits;
        }
        int sizeDefault = defaults & 0x80;
        int sizeBits = 12582912;
        if (sizeDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                sizeBits = SharedHelpers2.getLayerFlag(composer, size);
                bits |= sizeBits;
            }
        } else {
            bits |= sizeBits;
        }
        if (ComposeChangeBits.shouldRecompose(composer, bits, ComposerChanges.isChangedBitsDifferentG(bits))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (sizeDefault != 0) {
                size = 1.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(172364914);
            }
            // The theme is chosen once per pass and handed to every shadowed child as its draw
            // source.
            TranscriptTheme theme = pickTheme(composer);
            Modifier3 modifier2 = ComposeModifierHelpers.fillMaxWidthModifier(modifier1);
            Alignment alignment;
            Alignment alignment1 = alignment = AlignmentConstants.defaultAlignment;
            // Box measure policy with the default alignment; the transcript branch uses the same
            // alignment to place its label.
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int densityBits = ImageUrlFactory.densityOf(CompositionLocals2.getDensity(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 modifier3 = ModifierChain.materialize(composer, modifier2);
            Function0 function1 = ComposeLambdas.emptyLambda;
            if (impl.applier == null) {
                CompositionLocals2.reportInvalidLayout();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposable(composer, impl, function1);
            TwoArgFunction updateLambda = ComposeLambdas.updateLambda;
            TwoArgFunction measureLambda = ImageUrlFactory.rememberMeasure(composer, measurePolicy, updateLambda);
            TwoArgFunction rememberedMeasure = ComposerChanges.rememberNullableMapping(composer, locals, measureLambda, densityBits);
            Function1 measureFunction;
            Function1 measureFunction1 = measureFunction = ComposeLambdas.measureLambda;
            // Measure, locals and draw lambdas are prepared once here; the transcript branch
            // reuses them to emit its own nested box.
            TwoArgFunction drawLambda = ComposerHelpers.rememberDrawLambda(composer, modifier3, measureFunction);
            // Section branch: the shadowed modifier is transformed first when layoutStyle.size
            // matches SMALL_SIZE. defaults 224 is 0x20, 0x40 and 0x80, so colorScheme, flagValue
            // and isVisible count as omitted, while isEnabled is passed as true.
            if (counted.equals(SectionPreviewKind.INSTANCE)) {
                composer.startGroupWithKey(-537126420);
                MediaSource3 mediaSource = state != null ? state.mediaSource : null;
                Modifier3 modifier4 = Modifier3.Companion;
                PodcastTranscriptSection(null, composer, applyShadowModifier(layoutStyle.size == Constants2.SMALL_SIZE ? HatchViewerLambda.createTransformer(modifier4, 61) : modifier4, theme), ChampionStringHelper.newFloatHolder(), layoutStyle, mediaSource, null,
                        bits & 0x380 | 0x6c00, 224, true, false);
            } else {
                int groupKey;
                if (counted.equals(TranscriptPreviewKind.INSTANCE)) {
                    composer.startGroupWithKey(-536368935);
                    MediaSource3 mediaSource;
                    if (state != null && (mediaSource = state.mediaSource) != null) {
                        composer.startGroupWithKey(-536330433);
                        boolean usePlaceholder;
                        String headerText;
                        // The placeholder form is used only when isVisible is set, state has no
                        // override model and state.flag is false. In that case no header text is
                        // loaded and headerText stays null.
                        if (isVisible && state.overrideModel == null && !state.flag) {
                            usePlaceholder = true;
                            composer.startGroupWithKey(-2071576308);
                            ComposerImpl.setSkipping(impl, false);
                            headerText = null;
                        } else {
                            usePlaceholder = false;
                            if (ImageUrlFactory.hasChangedText(composer, -898108682)) {
                                ComposerTracing.traceStart(-584763443);
                            }
                            // Header text comes from a state remembered against the application
                            // context. The effect block is rebuilt when that context instance
                            // changes or nothing has been remembered yet.
                            Context applicationContext = ComposeHelpers.contextFromKey(AndroidCompositionLocals_androidKt.getLocalContext(), impl)
                                    .getApplicationContext();
                            boolean changedContext = composer.changedInstance(applicationContext);
                            Object value = composer.rememberedValue();
                            if (changedContext || value == EmptyMarker19.EMPTY) {
                                value = new EffectBlock(applicationContext, null);
                                composer.updateRememberedValue(value);
                            }
                            headerText = ComposeModifierHelpers.getStringState(BannerStates.rememberState2(composer, null, applicationContext, (TwoArgFunction) value));
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEnd(1831920607);
                            }
                            ComposerImpl.setSkipping(impl, false);
                        }
                        boolean changedText = composer.changed(headerText);
                        Object value = composer.rememberedValue();
                        // The sample model is rebuilt only when headerText differs from the last
                        // pass or the slot is empty, so the word table is not regenerated on every
                        // recomposition.
                        if (changedText || value == EmptyMarker19.EMPTY) {
                            // Builds a sample transcript by pairing each word with consecutive step times.
                            IterableWrapper2 stepIterable = ListUtils4.wrapIterable(stepTimes);
                            CountHolder windowSize = new CountHolder(5);
                            SequenceBuilder timeWindows = new SequenceBuilder(null, windowSize, stepIterable);
                            SequenceSource timeSource = new SequenceSource(timeWindows);
                            CappedList wordOffsets = ComposeUtils.newCappedList();
                            CharArrayList chars = StringUtils3.splitByChars("To be, or not to be, that is the question. Whether 'tis nobler in the mind to suffer the slings and arrows of outrageous fortune, or to take arms against a sea of troubles and by opposing end them. To die... to sleep, no more; and by a sleep to say we end the heart-ache and the thousand natural shocks that flesh is heir to: 'tis a consummation devoutly to be wish'd. To die, to sleep; to sleep, perchance to dream... ay, there's the rub: for in that sleep of death what dreams may come, when we have shuffled off this mortal coil, must give us pause.",
                                    new char[]{' '});
                            SplitBuilder builder = new SplitBuilder();
                            builder.first = chars;
                            builder.second = timeSource;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Each iterator item is a pair of one word and a pair of step times;
                            // the loop runs until the iterator reports no more items.
                            SplitIterator iterator = new SplitIterator(builder);
                            int start = 0;
                            while (iterator.hasNext()) {
                                Pair2 pair = (Pair2) iterator.next();
                                String word = (String) pair.first;
                                Pair2 times = (Pair2) pair.second;
                                // start then moves to end + 1, one past the separating space. For
                                // example, if end is start plus the word length, "To" spans 0 to 2
                                // and the next word starts at 3.
                                int end = TextLengthUtils.addLength(word, start);
                                long startMs = ComposeChangeBits.toLong(times.first);
                                long endMs = ComposeChangeBits.toLong(times.second);
                                boolean withinLimit = LambdaFactory.isInRange(end, 552);
                                wordOffsets.add(new AudioTranscriptWordOffset(start, end, startMs, endMs, withinLimit));
                                start = end + 1;
                            }
                            // The offsets are frozen into a read-only list before the phrase is
                            // built, and that list is what the model keeps.
                            SubListableList offsets = ImmutableListFactory.ofList(ListFactory2.immutableCopy(wordOffsets));
                            AudioTranscriptWordOffset offset = (AudioTranscriptWordOffset) ListUtils4.lastOrNull(offsets);
                            // The phrase end time is taken from the last word offset. With no
                            // words at all it is 0.
                            long phraseEndMs = offset != null ? offset.endTimeMs : 0L;
                            // One phrase covers the whole passage, using the same text the offsets
                            // were measured on, so every offset indexes into it.
                            ChannelRepository phrases = ImmutableListFactory.ofArray(new AudioTranscriptPhrase[]{new AudioTranscriptPhrase("To be, or not to be, that is the question. Whether 'tis nobler in the mind to suffer the slings and arrows of outrageous fortune, or to take arms against a sea of troubles and by opposing end them. To die... to sleep, no more; and by a sleep to say we end the heart-ache and the thousand natural shocks that flesh is heir to: 'tis a consummation devoutly to be wish'd. To die, to sleep; to sleep, perchance to dream... ay, there's the rub: for in that sleep of death what dreams may come, when we have shuffled off this mortal coil, must give us pause.",
                                    null, offsets, 0L, phraseEndMs)});
                            AudioTranscriptLyrics lyrics = new AudioTranscriptLyrics(phrases);
                            Integer integer = Constants2.SMALL_SIZE;
                            // Built with SMALL_SIZE and the loaded header text; updateRemembered
                            // stores it in the slot that was just read, so the next pass finds it
                            // there.
                            value = new PodcastTranscriptPreviewModel(lyrics, integer, null, headerText, null, null, null, null);
                            impl.updateRemembered(value);
                        }
                        PodcastTranscriptPreviewModel model = (PodcastTranscriptPreviewModel) value;
                        PodcastTranscriptPreviewModel model1 = state.overrideModel;
                        PodcastTranscriptPreviewModel model2 = model1;
                        // An override model from state takes precedence over the remembered
                        // sample.
                        if (model1 == null) {
                            model2 = model;
                        }
                        Integer integer = Constants2.LARGE_SIZE;
                        AudioTranscriptLyrics lyrics = model2.lyrics;
                        String modelHeader = model2.headerText;
                        String subtitle = model2.subtitle;
                        String caption = model2.caption;
                        Long startTimeMs = model2.startTimeMs;
                        String description = model2.description;
                        String footerText = model2.footerText;
                        // Copied field by field with LARGE_SIZE in place of the original size
                        // value, so both the sample and an override are drawn at the large size.
                        PodcastTranscriptPreviewModel model3 = new PodcastTranscriptPreviewModel(lyrics, integer, startTimeMs, modelHeader,
                                subtitle, caption, description, footerText);
                        ModifierCompanion companion = Modifier3.Companion;
                        Alignment4 alignment4 = SizeModifiers.scaleLarge;
                        MeasurePolicy measurePolicy1 = ImageUrlFactory.defaultMeasurePolicy(false);
                        int slotIndex = ComposerHelpers.nextSlot(composer);
                        PersistentFeedMap locals1 = ComposerImpl.currentLocals(impl);
                        Modifier3 modifier4 = ModifierChain.materialize(composer, alignment4);
                        ComposerSetter.setComposable(composer, impl, function1);
                        NodeUpdater.setUpdate(composer, measurePolicy1, updateLambda);
                        NodeUpdater.setUpdate(composer, locals1, measureLambda);
                        ComposerHelpers.rememberTwoLambdas(composer, measureFunction1, rememberedMeasure, slotIndex);
                        ArrangementHolder boxScope = ComposeUtils2.runWithScope(composer, modifier4, drawLambda);
                        ContentSlot contentSlot = ContentSlot.NONE;
                        Modifier3 modifier5 = applyShadowModifier(alignment4, theme);
                        FloatHolder floatHolder = ChampionStringHelper.newFloatHolder();
                        FloatHolder floatHolder1 = ImageUrlFactory.floatOf(300.0F);
                        // A fixed 11500 duration is passed only when the sample model is in use;
                        // an override model gets null.
                        Long previewDurationMs = model1 == null ? Long.valueOf(11500L) : null;
                        boolean flag = state.flag;
                        float amount = state.amount;
                        Object value1 = composer.rememberedValue();
                        TranscriptBodyRenderer.render(composer, modifier5, floatHolder, floatHolder1, contentSlot, model3, mediaSource, previewDurationMs, null, null, null, null,
                                (Function0) (value1 == EmptyMarker19.EMPTY ? ComposeUtils.rememberBlankFunction(composer, 994) : value1), amount, 819462528, bits & 0x1c00 | 6,
                                48, 1853744, false, false, true, false, false, isEnabled, false, flag, !usePlaceholder);
                        // The label with callback is drawn only for the placeholder form while
                        // isEnabled is true. It is aligned with the outer box's alignment and
                        // shifted up by 30.
                        if (usePlaceholder && isEnabled) {
                            composer.startGroupWithKey(231856555);
                            String label = StringResources.getString(composer, 2131955395);
                            long labelColor = textColor;
                            FontWeightValue fontWeight = FontWeightValue.Regular;
                            DefaultLabels.renderLabel(composer, ArcCalculator.offsetBy(boxScope.alignedWith(alignment1, companion), 0.0F, -30.0F), ImageUrlFactory.colorOfLong(labelColor), fontWeight, label, callback,
                                    bits >> 3 & 0xe000 | 0xd80, 0);
                        } else {
                            composer.startGroupWithKey(232470231);
                        }
                        ComposerImpl.setSkipping(impl, false);
                        ComposerImpl.setSkipping(impl, true);
                    } else {
                        // No state or no media source: an empty group under its own key keeps the
                        // slot table consistent with the populated branch.
                        groupKey = -536330434;
                        composer.startGroupWithKey(groupKey);
                    }
                } else if (counted.equals(TextPreviewKind.INSTANCE)) {
                    composer.startGroupWithKey(-533666541);
                    if (state != null) {
                        String text = state.text;
                        MediaSource3 mediaSource = state.mediaSource;
                        if (mediaSource != null) {
                            composer.startGroupWithKey(-533578067);
                            // When text is present, the text preview is drawn with defaults 8
                            // (default modifier). Otherwise the placeholder tile is drawn with
                            // defaults 2 (default modifier), and size's change bits are moved into
                            // the placeholder's size slot.
                            if (text != null) {
                                composer.startGroupWithKey(1899141922);
                                TranscriptTextPreview(composer, null, mediaSource, text, state.label, size, bits >> 9 & 0xe000, 8);
                            } else {
                                composer.startGroupWithKey(1899412676);
                                TranscriptPlaceholder(composer, null, mediaSource, size, bits >> 15 & 0x380, 2);
                            }
                            ComposerImpl.setSkipping(impl, false);
                        } else {
                            groupKey = -533578068;
                            composer.startGroupWithKey(groupKey);
                        }
                    } else {
                        groupKey = -533578068;
                        composer.startGroupWithKey(groupKey);
                    }
                } else {
                    // Any kind other than the four handled ones throws here, after the section and
                    // transcript checks have failed.
                    if (!counted.equals(ProfilePreviewKind.INSTANCE)) {
                        throw ErrorThrower.throwError(composer, impl, 813960545, false);
                    }
                    composer.startGroupWithKey(-533023663);
                    MediaSource3 mediaSource;
                    if (state != null && (mediaSource = state.mediaSource) != null) {
                        composer.startGroupWithKey(-532985161);
                        HostProfile profile = state.profile;
                        // When state has no profile, one is built from an empty string, two string
                        // resources for title and subtitle, and false. It is created fresh each
                        // pass rather than remembered.
                        if (profile == null) {
                            composer.startGroupWithKey(-226280220);
                            String title = StringResources.getString(composer, 2131955382);
                            String subtitle = StringResources.getString(composer, 2131955381);
                            profile = new HostProfile(null, "", title, subtitle, false);
                            ComposerImpl.setSkipping(impl, false);
                        } else {
                            composer.startGroupWithKey(-226282080);
                            ComposerImpl.setSkipping(impl, false);
                        }
                        ContentSlot contentSlot = ContentSlot.NONE;
                        Modifier3 modifier4 = applyShadowModifier(Modifier3.Companion, theme);
                        Object value = composer.rememberedValue();
                        // The row always gets the same shadowed default modifier and a remembered
                        // blank click handler, created once while the slot is empty.
                        TranscriptRowRenderer.render(composer, modifier4, contentSlot, profile, mediaSource, null, null, null, null,
                                (Function0) (value == EmptyMarker19.EMPTY ? ComposeUtils.rememberBlankFunction(composer, 995) : value), 0.0F, 221568, 432, 10176, false,
                                true, false, false);
                    } else {
                        groupKey = -532985162;
                        composer.startGroupWithKey(groupKey);
                    }
                }
                ComposerImpl.setSkipping(impl, false);
            }
            // Checks whether the end tracing marker is needed once the box and the chosen branch
            // are closed.
            if (ComposerChanges.rememberSkipFrameCached(impl, false)) {
                ComposerTracing.traceEnd(-8847621);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores a block that replays this call with every original argument, changed and
            // defaults.
            restartScope.updateBlock = new PreviewUpdate(modifier1, layoutStyle, counted, state, callback, size, changed, defaults, 2, isEnabled, isVisible);
        }
    }

    /**
     * Draws TranscriptBackground with PlaceholderContent as its content. modifier defaults (bit 2)
     * to Modifier3.Companion and size (bit 4) to 1.0. The change bits of mediaSource, modifier and
     * size are forwarded in place, and 0xc00 marks the content slot as static.
     */
    public static final void TranscriptPlaceholder(Composer composer, Modifier3 modifier, MediaSource3 mediaSource, float size, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(-801144299);
        int bits;
        if ((changed & 6) == 0) {
            bits = ComposerHelpers.toFlagBit(ComposerChanges.readChangedObjectFlagged(composer, mediaSource, changed) ? 1 : 0) | changed;
        } else {
            bits = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            bits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            bits |= HashUtils3.changedValue(composer, modifier);
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            bits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            bits |= ComposeHelpers.floatChangeFlag128(composer, size);
        }
        if (ComposeChangeBits.shouldRecompose(composer, bits, ComposerChanges.isChangedBitsDifferentD(bits))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (sizeDefault != 0) {
                size = 1.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1264849571);
            }
            TranscriptBackground(composer, modifier1, mediaSource, PlaceholderContent.INSTANCE, size, bits & 0x380 | (bits & 0xe | 0xc00 | bits & 0x70), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2122423935);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new UpdateCallback(modifier1, mediaSource, size, changed, defaults, 15);
        }
    }

    /**
     * Places a composable lambda that shows text for mediaSource at size and size1 inside a
     * scaffold with the default alignment. Slots: text 0x6, size 0x30, mediaSource 0x180, modifier
     * 0xc00 and size1 0x6000. The modifier defaults (bit 8) to Modifier3.Companion and size1 (bit
     * 0x10) to 1.0.
     */
    public static final void TranscriptTextPreview(Composer composer, Modifier3 modifier, MediaSource3 mediaSource, String text, float size, float size1, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(54071752);
        int bits;
        if ((changed & 6) == 0) {
            bits = HashUtils3.changedModifierValue(composer, text) | changed;
        } else {
            bits = changed;
        }
        if ((changed & 0x30) == 0) {
            bits |= ComposeHelpers.floatChangeFlag16(composer, size);
        }
        if ((changed & 0x180) == 0) {
            bits |= ComposeHelpers2.sizeForFlag(ComposerChanges.readChangedObjectMaskedB(composer, mediaSource, changed) ? 1 : 0);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            bits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bits |= ComposerChanges.changedBitForModifier(composer, modifier);
        }
        int size1Default = defaults & 0x10;
        if (size1Default != 0) {
            bits |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            bits |= ComposeHelpers.floatChangeFlag8192(composer, size1);
        }
        if (ComposeChangeBits.shouldRecompose(composer, bits, ComposerChanges.isChangedBitsDifferentF(bits))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (size1Default != 0) {
                size1 = 1.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(237642380);
            }
            Modifier3 modifier2 = ImageUrlFactory.withDefaultModifier(modifier1);
            // The content lambda is keyed by a fixed id and captures mediaSource, text, size and
            // size1, so it shows whatever values this pass resolved.
            ScaffoldHelper.render(composer, AlignmentConstants.defaultAlignment, modifier2, ComposableLambdaFactory.composableLambda(composer, new TextPreviewContent(mediaSource, text, size, size1), -384473314), 3120, 4, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1872156841);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextPreviewUpdate(modifier1, mediaSource, text, size, size1, changed, defaults);
        }
    }

    /**
     * Draws a box with the current theme's two draw actions over the large shape. It records
     * function with its change bits and then places a TranscriptIconButton whose content is built
     * from mediaSource. Slots: mediaSource 0x6, modifier 0x30, size 0x180 and function 0xc00;
     * modifier defaults (bit 2) to Modifier3.Companion and size (bit 4) to 1.0.
     */
    public static final void TranscriptBackground(Composer composer, Modifier3 modifier, MediaSource3 mediaSource, TwoArgFunction function, float size, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(-1049804907);
        int bits;
        if ((changed & 6) == 0) {
            bits = ComposerHelpers.toFlagBit(ComposerChanges.readChangedObjectFlagged(composer, mediaSource, changed) ? 1 : 0) | changed;
        } else {
            bits = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            bits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            bits |= HashUtils3.changedValue(composer, modifier);
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            bits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            bits |= ComposeHelpers.floatChangeFlag128(composer, size);
        }
        if ((changed & 0xc00) == 0) {
            bits |= ComposerChanges.changedBitForObjectB(composer, function);
        }
        if (ComposeChangeBits.shouldRecompose(composer, bits, ComposeChangeBits.maskFlags(bits & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (sizeDefault != 0) {
                size = 1.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(344866436);
            }
            TranscriptTheme theme = pickTheme(composer);
            Modifier3 modifier2 = ImageUrlFactory.withDefaultModifier(modifier1);
            BackgroundColor large = TdsShape.large;
            // Same pair of draw actions as applyShadowModifier, with the theme as the source.
            Modifier3 modifier3 = DrawModifiers.applyDrawAction(DrawModifiers.applyDrawAction(modifier2, large, new DrawActionLambda(theme, 5)), large, new DrawActionLambda(theme, 6));
            MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int compositionId = CompositionLocals2.getCompositionLocalId(composer);
            ComposerImpl impl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 modifier4 = ModifierChain.materialize(composer, modifier3);
            Function0 function1 = ComposeLambdas.emptyLambda;
            if (impl.applier == null) {
                CompositionLocals2.reportInvalidLayout();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposable(composer, impl, function1);
            NodeUpdater.updateNode(composer, measurePolicy, locals, modifier4, compositionId);
            // bits >> 9 moves function's 0xc00 slot down to 0x6, the first-argument position.
            ComposerHelpers.rememberRecordedBits(composer, function, bits >> 9);
            // bits >> 6 & 0xe moves size's 0x180 slot down to 0x6 for the button's size argument.
            // 0x180 marks the lambda slot static, and defaults 2 gives the button its default
            // modifier.
            TranscriptIconButton(composer, null, ComposableLambdaFactory.composableLambda(composer, new GifTapAction(mediaSource, 6), 1471828784), size, bits >> 6 & 0xe | 0x180, 2);
            if (ComposerTracing.endNodesAndCheckTracing(impl)) {
                ComposerTracing.traceEnd(366353652);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new BackgroundUpdate(modifier1, function, mediaSource, size, changed, defaults, 10);
        }
    }

    /**
     * Emits a node whose measure policy is a ScaleLambda built from size, and then runs function's
     * content inside that node. Slots: size 0x6, modifier 0x30 and function 0x180; only the
     * modifier has a default (bit 2).
     */
    public static final void TranscriptIconButton(Composer composer, Modifier3 modifier, TwoArgFunction function, float size, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(-1335844591);
        int bits;
        if ((changed & 6) == 0) {
            bits = ComposeHelpers.floatChangeFlag2(composer, size) | changed;
        } else {
            bits = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            bits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            bits |= HashUtils3.changedValue(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            bits |= HashUtils3.changedFunction(composer, function);
        }
        if (ComposeChangeBits.shouldRecompose(composer, bits, ComposeChangeBits.maskFlags(bits & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-611428740);
            }
            Modifier3 modifier2 = ImageUrlFactory.withDefaultModifier(modifier1);
            boolean hasFlag = SessionProvider5.hasFlag(bits);
            Object value = composer.rememberedValue();
            // The ScaleLambda is rebuilt when hasFlag reports a change in bits or nothing is
            // remembered yet; otherwise the earlier instance is reused as the node's measure
            // policy.
            if (hasFlag || value == EmptyMarker19.EMPTY) {
                value = new ScaleLambda(size, 2);
                composer.updateRememberedValue(value);
            }
            // function's 0x180 slot is moved down to 0x6 here. nodeBits shifts it back and adds 6,
            // and nodeBits >> 6 hands it to the content call. For example, a slot value of 0x100
            // gives contentBits 0x4 and nodeBits 0x106, and 0x106 >> 6 is 0x4.
            int contentBits = bits >> 6 & 0xe;
            int compositionId = CompositionLocals2.getCompositionLocalId(composer);
            ComposerImpl impl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(impl);
            Modifier3 modifier3 = ModifierChain.materialize(composer, modifier2);
            Function0 function1 = ComposeLambdas.emptyLambda;
            int nodeBits = contentBits << 6 & 0x380 | 6;
            if (impl.applier == null) {
                CompositionLocals2.reportInvalidLayout();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposable(composer, impl, function1);
            NodeUpdater.updateNode(composer, value, locals, modifier3, compositionId);
            MapUtils.invokeAndMarkDirty(impl, composer, function, nodeBits >> 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1032580216);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores a block that replays this call with function, modifier, size, changed and
            // defaults.
            restartScope.updateBlock = new UpdateCallback(function, modifier1, size, changed, defaults, 14);
        }
    }
}
