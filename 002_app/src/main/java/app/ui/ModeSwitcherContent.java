/*
 * Draws a mode switcher through a composer: it turns per-argument change bits and omitted-argument
 * markers into two flag words, then either skips the group or fills in defaults and builds the UI.
 * The media source feeds cached media IDs, a label pair, a measured line height and an animated
 * padding, which in turn feed a header, an optional expansion target, a clickable modifier and two
 * composable lambdas handed to a container. Most cached values are read with rememberedValue and
 * rewritten only when their inputs changed or the slot is EMPTY. Closing the restart group stores
 * a lambda that can replay the call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Abstract only as a container; everything lives in the static render method.
 */
public abstract class ModeSwitcherContent {

    /**
     * changedFlags and changedFlags2 carry change state the caller already knows for each
     * argument, and defaultsFlags marks omitted arguments: 0x8 modifier, 0x10 primary, 0x20
     * secondary, 0x40 maxLines, 0x80 tertiary, 0x100 defaultOnAction, 0x200 top bar, 0x400
     * content, 0x800 onClick, 0x1000 snippet, 0x2000 bottom bar, 0x4000 lyrics and 0x8000 mode
     * handler. source, showLabel and defaultOnClick have no default bit and are always used as
     * passed.
     */
    public static final void renderModeSwitcher(
            ComposerHandle composer,
            Modifier2 modifier,
            MediaSource12 source,
            String primaryAction,
            String secondaryAction,
            String tertiaryAction,
            Function0 defaultOnClick,
            Function0 defaultOnAction,
            Function0 onClick,
            Function1 onSnippetChange,
            Function1 onLyricsChange,
            Function1 onModeChange,
            BinaryCallback renderTopBar,
            BinaryCallback renderBottomBar,
            Function3 renderContent,
            int maxLines,
            int changedFlags,
            int changedFlags2,
            int defaultsFlags,
            boolean showLabel
    ) {
        // Working copies that the defaults step may replace, while the original parameters still
        // feed the change checks.
        Modifier2 modifier2 = modifier;
        String str = primaryAction;
        String str2 = secondaryAction;
        String str3 = tertiaryAction;
        Function0 clickAction = onClick;
        Function1 snippetHandler = onSnippetChange;
        Function0 actionHandler = defaultOnAction;
        BinaryCallback topBar = renderTopBar;
        Function3 contentRenderer = renderContent;
        BinaryCallback bottomBar = renderBottomBar;
        Function1 lyricsHandler = onLyricsChange;
        Function1 modeHandler = onModeChange;
        Function0 clickFallback = defaultOnClick;
        ParameterChecks.checkNotNull(source, 0, defaultOnClick);
        // Opens the restart group that endRestartGroup closes at the end of the method; both the
        // skip path and the build path reach that close.
        composer.startRestartGroup(-644416762);

        // Changed-flag bookkeeping: each parameter owns a bit group in changed / changed2,
        // and a set bit in defaultsFlags means the caller left that parameter at its default.
        int changed;
        // Each argument owns a bit group, and the composer is asked only when the caller left that
        // group clear, so bits that were passed in win; for source the group is mask 6 in the
        // first word.
        if ((changedFlags & 6) == 0) {
            changed = SharedOutlines.changedBit(composer, source) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= ComposerFlags.boolChangeFlag16(composer, showLabel);
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= SharedOutlines.changedFunctionBits(composer, defaultOnClick);
        }
        int modifierDefault = defaultsFlags & 8;
        // An omitted argument fills its whole group, here 0xc00, without asking the composer,
        // because its real value is chosen only later in the defaults step; the same pattern
        // repeats for each argument that can be omitted.
        if (modifierDefault != 0) {
            changed |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            changed |= ComposeOutlines.changedModifierBits(composer, modifier);
        }
        int primaryDefault = defaultsFlags & 0x10;
        if (primaryDefault != 0) {
            changed |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            changed |= ComposeOutlines.changedStringBits(composer, primaryAction);
        }
        int secondaryDefault = defaultsFlags & 0x20;
        if (secondaryDefault != 0) {
            changed |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            changed |= ComposeOutlines.changedNullableStringBits(composer, secondaryAction);
        }
        int maxLinesDefault = defaultsFlags & 0x40;
        // 1572864 is 0x180000 written in decimal, the full maxLines group; it is OR-ed in when
        // maxLines is omitted, or replaced by the composer's answer when the caller gave no bits.
        int maxLinesBits = 1572864;
        if (maxLinesDefault == 0) {
            if ((changedFlags & 0x180000) == 0) {
                maxLinesBits = ComposerFlags.intChangeFlag524288(composer, maxLines);
                changed |= maxLinesBits;
            }
        } else {
            changed |= maxLinesBits;
        }
        int tertiaryDefault = defaultsFlags & 0x80;
        // 12582912 is 0xc00000, the tertiary group, handled the same way as maxLines.
        int tertiaryBits = 12582912;
        if (tertiaryDefault == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                tertiaryBits = ComposeOutlines.changedTextBits(composer, tertiaryAction);
                changed |= tertiaryBits;
            }
        } else {
            changed |= tertiaryBits;
        }
        int actionDefault = defaultsFlags & 0x100;
        // 100663296 is 0x6000000, the defaultOnAction group.
        int actionBits = 100663296;
        if (actionDefault == 0) {
            if ((changedFlags & 0x6000000) == 0) {
                actionBits = ComposeOutlines.changedActionBits(composer, defaultOnAction);
                changed |= actionBits;
            }
        } else {
            changed |= actionBits;
        }
        int topBarDefault = defaultsFlags & 0x200;
        // 805306368 is 0x30000000, the top bar group and the last one in the first word; the
        // arguments after it go into the second word.
        int topBarBits = 805306368;
        if (topBarDefault == 0) {
            if ((changedFlags & 0x30000000) == 0) {
                topBarDefault = 0;
                topBarBits = ComposeOutlines.changedCallbackBits(composer, renderTopBar);
                changed |= topBarBits;
            }
        } else {
            changed |= topBarBits;
        }
        int contentDefault = defaultsFlags & 0x400;
        int partialChanged2;
        // renderContent opens the second flag word at mask 6; an omitted content renderer sets
        // that group outright.
        if (contentDefault != 0) {
            partialChanged2 = changedFlags2 | 6;
        } else {
            contentDefault = 0;
            if ((changedFlags2 & 6) == 0) {
                partialChanged2 = changedFlags2 | SharedOutlines.changedLambdaMask(composer, renderContent);
            } else {
                partialChanged2 = changedFlags2;
            }
        }
        // onClick uses mask 0x30: 32 when the composer sees a new instance, and 16 when it sees
        // the same one or when onClick is omitted.
        if ((changedFlags2 & 0x30) == 0) {
            int onClickBits;
            if ((defaultsFlags & 0x800) == 0) {
                boolean onClickChanged = composer.changedInstance(onClick);
                onClickBits = 32;
                if (!onClickChanged) {
                    onClickBits = 16;
                }
            } else {
                onClickBits = 16;
            }
            partialChanged2 |= onClickBits;
        }
        int snippetDefault = defaultsFlags & 0x1000;
        if (snippetDefault != 0) {
            partialChanged2 |= 0x180;
        } else if ((changedFlags2 & 0x180) == 0) {
            partialChanged2 |= SharedOutlines.changedFunctionBits(composer, onSnippetChange);
        }
        int bottomBarDefault = defaultsFlags & 0x2000;
        if (bottomBarDefault != 0) {
            partialChanged2 |= 0xc00;
        } else if ((changedFlags2 & 0xc00) == 0) {
            partialChanged2 |= ComposerFlags.objectChangeFlag1024(composer, renderBottomBar);
        }
        int lyricsDefault = defaultsFlags & 0x4000;
        // Starts with the lyrics group 0x6000 set, which is kept only when onLyricsChange is
        // omitted; otherwise the word is rebuilt from partialChanged2.
        int changed2 = partialChanged2 | 0x6000;
        if (lyricsDefault == 0) {
            changed2 = partialChanged2;
            if ((changedFlags2 & 0x6000) == 0) {
                changed2 = ChangedFlagsHelper.changedMask8192(composer, onLyricsChange) | partialChanged2;
            }
        }
        int modeDefault = defaultsFlags & 0x8000;
        if (modeDefault != 0) {
            changed2 |= 0x30000;
        } else if ((changedFlags2 & 0x30000) == 0) {
            changed2 |= ComposeOutlines.changedHandlerBits(composer, onModeChange);
        }
        boolean notSkippable;
        // Both words are masked and compared with fixed patterns, and notSkippable is false only
        // when both match; shouldExecute receives that flag and decides whether the body runs.
        if ((changed & 0x12492493) == 306783378) {
            notSkippable = false;
            if ((changed2 & 0x12493) != 74898) {
                notSkippable = true;
            }
        } else {
            notSkippable = true;
        }
        if (ComposerUtils.shouldExecute(composer, changed, notSkippable)) {
            composer.startDefaults();
            // When bit 0x1 of changedFlags is set and defaults are still valid, the defaults group
            // is skipped and the passed values are kept; the onClick change bits 0x70 are still
            // cleared when onClick was omitted.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsFlags & 0x800) != 0) {
                    changed2 &= ~0x70;
                }
            } else {
                // Omitted plain values become the modifier companion, an empty primary text, a
                // null secondary text, maxLines -1 and an empty tertiary text.
                if (modifierDefault != 0) {
                    modifier2 = Modifier2.Companion;
                }
                if (primaryDefault != 0) {
                    str = "";
                }
                if (secondaryDefault != 0) {
                    str2 = null;
                }
                if (maxLinesDefault != 0) {
                    maxLines = -1;
                }
                if (tertiaryDefault != 0) {
                    str3 = "";
                }
                if (actionDefault != 0) {
                    // An omitted callback is reused from a remembered slot when one is present; a
                    // new one is created only when that slot reads EMPTY.
                    Object remembered = composer.rememberedValue();
                    actionHandler = (Function0) (remembered == ComposerEmpty.EMPTY
                            ? ComposeFactory.createDefaultFunction0(composer, 342) : remembered);
                }
                if (topBarDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    topBar = (BinaryCallback) (remembered == ComposerEmpty.EMPTY
                            ? ComposeFactory.createDefaultSuspend(composer, 118) : remembered);
                }
                if (contentDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    // Unlike the other defaults, the content renderer is built here as a
                    // HatchViewerLambda and stored directly with updateRememberedValue.
                    if (remembered == ComposerEmpty.EMPTY) {
                        HatchViewerLambda lambda;
                        remembered = lambda = new HatchViewerLambda(37);
                        composer.updateRememberedValue(lambda);
                    }
                    contentRenderer = (Function3) remembered;
                }
                // An omitted onClick falls back to defaultOnClick, and clearing 0x70 drops its
                // change bits from the second word.
                if ((defaultsFlags & 0x800) != 0) {
                    changed2 &= ~0x70;
                    clickAction = clickFallback;
                }
                // Runs whether or not the snippet handler was omitted; the default bit is passed
                // to the helper instead.
                snippetHandler = ComposeFactory.keepFunctionIfUnchanged(onSnippetChange, snippetDefault);
                if (bottomBarDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    bottomBar = (BinaryCallback) (remembered == ComposerEmpty.EMPTY
                            ? ComposeFactory.createDefaultSuspend(composer, 119) : remembered);
                }
                lyricsHandler = ComposeFactory.keepFunctionIfUnchanged(onLyricsChange, lyricsDefault);
                if (modeDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    modeHandler = (Function1) (remembered == ComposerEmpty.EMPTY
                            ? ComposeFactory.createDefaultHandler(composer, 269) : remembered);
                }
            }
            if (ComposeFactory.shouldTrace(composer)) {
                ComposerTracing.startTracing(-1471173733);
            }

            // Only a CardModel source supplies media items, taken from tertiaryIcon2; every other
            // source uses ChartDataEmptyState.EMPTY.
            boolean isCard = source instanceof CardModel;
            ItemList2 mediaItems;
            if (isCard) {
                mediaItems = ((CardModel) source).tertiaryIcon2;
            } else {
                mediaItems = ChartDataEmptyState.EMPTY;
            }
            boolean mediaItemsChanged = composer.changed(mediaItems);
            Object rememberedMediaIds = composer.rememberedValue();
            // The ID list is rebuilt only when the media item list changed or the slot is EMPTY;
            // it holds each item's mediaId in iteration order, so two items give a two-entry list.
            if (mediaItemsChanged || rememberedMediaIds == ComposerEmpty.EMPTY) {
                ArrayList mediaIds = ListFactory5.createArrayList(mediaItems);
                rememberedMediaIds = mediaIds;
                Iterator iterator = mediaItems.iterator();
                while (iterator.hasNext()) {
                    mediaIds.add(((MediaItem2) iterator.next()).mediaId);
                }
                composer.updateRememberedValue(rememberedMediaIds);
            }
            // Primary text and ID list together form the key array passed to rememberWithKeys for
            // the expanded-settings state.
            Object[] mediaIdsKey = {str, rememberedMediaIds};
            Object expandedState = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            MutableState expandedSettings = (MutableState) SaveableStateHelper.rememberWithKeys(composer,
                    (Function0) (expandedState == empty ? ComposeFactory.createDefaultAction(composer, 23) : expandedState),
                    mediaIdsKey, 48);
            boolean canUseExpanded;
            ComposerCore groupComposer;
            // Expansion is possible only with non-blank primary text and at least one media item;
            // otherwise canUseExpanded is false and the other branch uses a different group key.
            if (!StringUtils3.isBlankString(str) && !mediaItems.isEmpty()) {
                composer.startReplaceGroup(685226661);
                AccountInfo useExpandedSettings =
                        (AccountInfo) CompositionLocalReader.consume(UserSessionKey.INSTANCE, (ComposerCore) composer);
                boolean useExpandedSettingsChanged = composer.changed(useExpandedSettings);
                Object useExpandedSettingsValue = composer.rememberedValue();
                // The expansion flag is cached and recomputed only when the account value read
                // through UserSessionKey changes or the slot is EMPTY.
                canUseExpanded = ComposerUtils.asBoolean(useExpandedSettingsChanged || useExpandedSettingsValue == empty
                        ? ComposeCompare.rememberLongKey(composer, ComposerUtils.packBoolean(useExpandedSettings, false),
                                36331394645716853L)
                        : useExpandedSettingsValue);
                groupComposer = ImageUrlFactory.rememberComposerImpl(composer, false);
            } else {
                groupComposer = ComposerHelpers.rememberComposerImplWithKey(composer, 685378437, false);
                canUseExpanded = false;
            }
            ActivityHolder activityHolder =
                    (ActivityHolder) CompositionLocalReader.consume(CompositionLocals.activityLocal, (ComposerCore) composer);
            // sourceBits keeps the source group under mask 0xe. The test below asks the composer
            // only for the values 0, 8, 10, 12 and 14, where (bits ^ 6) > 4, and counts 4 and 12
            // as changed on their own. So 4 never consults the composer, 0 always does, and 2 or 6
            // count as unchanged.
            int sourceBits = changed & 0xe;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-854291555);
            }
            String originalString = StringResources.stringResource(composer, 2131953817);
            boolean hasTextChanged = ImageUrlFactory.changedStringOrFlag(composer, originalString,
                    (sourceBits & 0xe ^ 6) > 4 && composer.changed(source) || (sourceBits & 6) == 4);
            Object rememberedInfo = composer.rememberedValue();
            if (hasTextChanged || rememberedInfo == empty) {
                // A loading source caches null as its label; a card builds a LabelPair from its
                // primary icon, primary text and secondary icon; the empty source uses the
                // resource string with empty icons on both sides.
                if (source.equals(LoadingState19.INSTANCE)) {
                    rememberedInfo = null;
                } else {
                    LabelPair labelInfo;
                    if (isCard) {
                        CardModel cardModel = (CardModel) source;
                        ItemList2 icon = cardModel.primaryIcon;
                        String primaryText = cardModel.primaryText;
                        ItemList2 iconEnd = cardModel.secondaryIcon;
                        Preconditions.requireNonNullValue(primaryText);
                        labelInfo = new LabelPair();
                        rememberedInfo = labelInfo;
                        labelInfo.icon = icon;
                        labelInfo.text = primaryText;
                        labelInfo.iconEnd = iconEnd;
                        // Volatile write after the LabelPair fields are set, so under the Java
                        // memory model those stores are ordered before it.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        if (!source.equals(MediaSourceEmpty.INSTANCE)) {
                            // Any source that is not the loading source, a card or
                            // MediaSourceEmpty ends the pass with an exception.
                            throw ComposerUtils.invalidSourceException();
                        }
                        ChartDataEmptyState iconEnd2 = ChartDataEmptyState.EMPTY;
                        Preconditions.requireNonNullValue(originalString);
                        labelInfo = new LabelPair();
                        rememberedInfo = labelInfo;
                        labelInfo.icon = iconEnd2;
                        labelInfo.text = originalString;
                        labelInfo.iconEnd = iconEnd2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                composer.updateRememberedValue(rememberedInfo);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-2077187903);
            }
            // rememberedInfo is null for a loading source, and that null is what the label
            // decision receives.
            boolean hasNonEmptyLabel = ComposerUtils.shouldShowLabel(rememberedInfo);
            int lineIndex = sourceBits | 0x180;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1861290034);
            }
            ComposeDensity2 density2 = ComposeDensity2.EXTRA_LARGE;
            // The corner base is top plus half of middle from the EXTRA_LARGE density values.
            float baseCornerPx = density2.top + density2.middle / 2.0F;
            int maxLinesCount;
            // A card with a non-null kind is fixed at one line; otherwise the line count is read
            // through SessionProvider2 and converted with asInt.
            if (isCard && ((CardModel) source).kind != null) {
                composer.startReplaceGroup(1972371034);
                ComposerCore.endReplaceGroup(groupComposer, false);
                maxLinesCount = 1;
            } else {
                Object composerState = ImageUrlFactory.startGroupRemembered(composer, 1972398314);
                maxLinesCount = ComposerUtils.asInt(SessionProvider2.readLocal(composer,
                        (Function1) (composerState == empty ? ComposeFactory.createDefaultReader(composer, 63) : composerState)));
                ComposerCore.endReplaceGroup(groupComposer, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1797621567);
            }
            BadgeMeasure lineCountMeasure = BadgeMeasureFactory.rememberMeasure(composer, 0, 0, 1);
            TextStyle3 textStyle = TextStyleProvider.getTextStyle(composer);
            DensityScope densityScope = DensityProvider.currentDensity(composer);
            boolean measureInputsChanged = ComposeOutlines.changedAny(composer, lineCountMeasure, textStyle, densityScope);
            Object rememberedLineHeightState = composer.rememberedValue();
            // Line height comes from measuring a single line containing "A" with the current
            // measurer, text style and density. The result is converted to pixels and combined
            // with 17.0F through coerceAtMost, and it is recomputed only when one of those three
            // inputs changed or the slot is EMPTY.
            if (measureInputsChanged || rememberedLineHeightState == empty) {
                // Measures a single line of text to derive the line height.
                AbstractCollection lineCountLabels = ImageUrlFactory.createCollection(1);
                lineCountLabels.add("A");
                float lineSpacingPx = densityScope.toPx(ComposeFactory.getLineHeight(BadgeMeasure.measure(
                        ComposeFactory.annotatedStringOf(ListUtils5.joinToString("\n", "", "", lineCountLabels)),
                        lineCountMeasure, textStyle, null, null, null, null, 1, 2028, 0L).footerStyle));
                rememberedLineHeightState = ImageUrlFactory.createFloatCompare(
                        DpMath.coerceAtMost(ImageUrlFactory.createFloatCompare(17.0F * 1.0F), lineSpacingPx).value);
                composer.updateRememberedValue(rememberedLineHeightState);
            }
            float lineHeightPx = ((FloatCompare) rememberedLineHeightState).value;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1977574981);
            }
            // Height of all lines together; for example, 3 lines at 17 px give 51 px.
            float tickSpacing = maxLinesCount * lineHeightPx;
            float spacerHeight = SpacingTokens.DEFAULT_SPACING;
            MutableState lineHeightState =
                    (MutableState) StateRemembering.rememberState(composer, composer.rememberedValue(), empty, null);
            Object rememberedLoading = composer.rememberedValue();
            // The loading flag state starts true only when the source equals
            // LoadingState19.INSTANCE, and it later chooses the padding animation.
            MutableState rememberedLoadingValue = (MutableState) (rememberedLoading == empty
                    ? MapUtils.rememberBooleanState(composer, source.equals(LoadingState19.INSTANCE))
                    : rememberedLoading);
            int sourceChangedFlag;
            // Same source-change rule as in the label check, applied to the same bits; the 0x180
            // in lineIndex does not touch mask 0xe.
            if ((lineIndex & 0xe ^ 6) <= 4 || !composer.changed(source)) {
                sourceChangedFlag = 0;
                if ((lineIndex & 6) == 4) {
                    sourceChangedFlag = 1;
                }
            } else {
                sourceChangedFlag = 1;
            }
            Object cachedSourceState = composer.rememberedValue();
            ImageUrlFactory.setCachedState(composer, sourceChangedFlag != 0 || cachedSourceState == empty
                    ? ComposerHelpers.createStateHolderFor(composer, rememberedLoadingValue, source, 13)
                    : cachedSourceState, source);
            float halfHeight;
            // The full block height is used only when a label is shown and either the source is
            // the empty source or lineHeightState reads exactly 1; otherwise a single line is
            // used. With 17 px lines and 2 lines, that is 17 versus 8.5.
            if (hasNonEmptyLabel) {
                if (!source.equals(MediaSourceEmpty.INSTANCE)) {
                    Number number = MathUtil.getNumberValue(lineHeightState);
                    if (number == null || number.intValue() != 1) {
                        halfHeight = lineHeightPx / 2.0F;
                    } else {
                        halfHeight = tickSpacing / 2.0F;
                    }
                } else {
                    halfHeight = tickSpacing / 2.0F;
                }
            } else {
                halfHeight = lineHeightPx / 2.0F;
            }
            // Adds a fixed 3, so a half height of 8.5 gives a padding of 11.5.
            float padding = halfHeight + 3.0F;
            // While the loading flag is true the padding animates with a duration spec of 450;
            // otherwise an ImmediateSpec is used.
            AnimatedDp animatedOffset = DpAnimations.animateValue(
                    (AnimationSpecBase) (SharedOutlines.readBoolean(rememberedLoadingValue)
                            ? ComposeFactory.createDuration(450, 0) : new ImmediateSpec(0)),
                    composer, padding);
            Modifier2 badgeMeasure = Modifier2.Companion;
            Modifier2 paddedCornerModifier = PaddingModifiers.applyPadding(
                    ShadowModifiers.create(animatedOffset, badgeMeasure, ImageUrlFactory.createFloatCompare(16.0F),
                            baseCornerPx, 16.0F, 1.0F, false),
                    density2.cornerPadding(), 3.0F, TdsSpacing.space4, spacerHeight);
            Object measureCache = composer.rememberedValue();
            Function1 onLineHeightChanged = (Function1) (measureCache == empty
                    ? ComposeFactory.createSizeCallback(composer, lineHeightState, 107) : measureCache);
            Preconditions.requireModifier(paddedCornerModifier);
            Preconditions.checkIndex(onLineHeightChanged, 4);
            // Bundles the line height, total height, line count, padded modifier and size callback
            // for the label content lambda.
            ScaledCallback expandedSettingsUpdate = new ScaledCallback();
            expandedSettingsUpdate.lineHeight = lineHeightPx;
            expandedSettingsUpdate.scaledHeight = tickSpacing;
            expandedSettingsUpdate.iconCount = maxLinesCount;
            expandedSettingsUpdate.modifier = paddedCornerModifier;
            expandedSettingsUpdate.onSizeChanged = onLineHeightChanged;
            if (TraceState.isActive()) {
                ComposerTracing.endTracing(1407871129);
            }
            Object onClickCallback = composer.rememberedValue();
            MutableState expandedSettingsUpdateState = (MutableState) (onClickCallback == empty
                    ? ComposeOutlines.rememberBooleanState(composer, false) : onClickCallback);
            boolean isShowingSortSheet;
            // The sort sheet shows only when the expanded-settings flag is true and expansion is
            // allowed.
            if (SharedOutlines.readBoolean(expandedSettings)) {
                isShowingSortSheet = true;
                if (!canUseExpanded) {
                    isShowingSortSheet = false;
                }
            } else {
                isShowingSortSheet = false;
            }
            boolean isShowingSortOptions = SharedOutlines.readBoolean(expandedSettingsUpdateState);

            // The header receives the source, the primary text, the resolved lyrics and bottom-bar
            // callbacks, both flag words combined after shifts, and the three expansion booleans.
            ConversationContextHeader.render(composer, source, str, lyricsHandler, bottomBar,
                    ImageUrlFactory.combineBits(changed2 << 9,
                            ImageUrlFactory.mergeBits(changed2 << 3, ComposeCompare.packFlags(changed >> 12, changed))),
                    canUseExpanded, isShowingSortSheet, isShowingSortOptions);

            AnimatedTarget animatedTarget;
            // An animated target exists only when expansion is allowed, and it is built inside a
            // movable group keyed by primary text, ID list and the flag; otherwise an empty
            // replace group is emitted and the target is null.
            if (canUseExpanded) {
                composer.startReplaceGroup(686197829);
                composer.startMovableGroup(-809148277,
                        composer.joinKey(composer.joinKey(str, rememberedMediaIds), canUseExpanded));
                animatedTarget = ConversationContextHost.rememberAnimatedTarget(composer, isShowingSortSheet,
                        "conversation_context_expansion", 48, 0);
                ComposerCore.endMovableGroup(groupComposer);
                ComposerCore.endReplaceGroup(groupComposer, false);
            } else {
                composer.startReplaceGroup(686349574);
                ComposerCore.endReplaceGroup(groupComposer, false);
                animatedTarget = null;
            }

            // The caller's modifier goes through withOptionalPadding with 0.0F and !showLabel,
            // then gets a transition modifier with a duration of 300 when expansion is allowed.
            Modifier2 wrappedModifier = ImageUrlFactory.wrapModifier(
                    ModifierFactoryOps.withOptionalPadding(modifier2, 0.0F, !showLabel).then(canUseExpanded
                            ? ModifierBuilder2.buildTransitionModifier(ComposeFactory.createDuration(300, 0), badgeMeasure, null)
                            : badgeMeasure));
            Object stateAwareModifier = composer.rememberedValue();
            Modifier2 rememberedAnimatedTarget = ImageUrlFactory.withModifierState(wrappedModifier,
                    stateAwareModifier == empty
                            ? ComposeFactory.createStateHandler(composer, expandedSettingsUpdateState, 55)
                            : stateAwareModifier);
            // Passed as the last clickable argument; it is true whenever the sort sheet is not
            // shown.
            boolean selectedClickBool = !isShowingSortSheet;
            ThemeDefaults themeDefaults = ThemeDefaults.DEFAULT;
            Arrangement5 selectableArrangement = ImageUrlFactory.createArrangement(0);
            // The click handler is rebuilt when the expanded state changes, when the activity
            // holder with the expansion flag changes, or when either of two checks on the first
            // flag word fires. It captures defaultOnClick, not the resolved onClick.
            boolean redirectChoicesChanged = ComposeFactory.changedAll(composer, expandedSettings,
                    ChangedFlagsHelper.changedWithFlag(composer, activityHolder, canUseExpanded),
                    ComposeOutlines.isOnClickChangedFlag(changed)) | ComposeOutlines.isOnClickForcedFlag(changed);
            Object redirectHandler = composer.rememberedValue();
            if (redirectChoicesChanged || redirectHandler == empty) {
                redirectHandler = new ClickLambda(4, activityHolder, defaultOnClick, expandedSettings, actionHandler,
                        canUseExpanded);
                composer.updateRememberedValue(redirectHandler);
            }
            Modifier2 clickableModifier = ClickableModifier2.createClickableModifier(themeDefaults,
                    rememberedAnimatedTarget, selectableArrangement, (Function0) redirectHandler, selectedClickBool);
            ComposableLambda2 selectEffect = ComposableLambdaFactory.composableLambda(composer,
                    new LabelContentLambda(1, rememberedInfo, modeHandler, expandedSettingsUpdate), -783282766);
            // The container gets the optional target, the clickable modifier, a content lambda
            // carrying the resolved texts, handlers, media items and maxLines, the label lambda,
            // and the label and sort-sheet flags.
            ConversationContextContainer.show(animatedTarget, composer, clickableModifier,
                    ComposableLambdaFactory.composableLambda(composer,
                            new ModeSwitcherLambda(activityHolder, str, str2, str3, clickAction, snippetHandler, topBar,
                                    contentRenderer, mediaItems, maxLines),
                            -739393969),
                    selectEffect, 450, 1772544, 0, hasNonEmptyLabel, isShowingSortSheet);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1547516329);
            }
        } else {
            // When shouldExecute declines, the whole body is skipped in one call.
            composer.skipToGroupEnd();
        }
        ScopeUpdate composerScopeUpdate = composer.endRestartGroup();
        // When endRestartGroup returns a scope, its block gets a lambda holding the resolved
        // arguments and the original three flag words, so a replay reuses the same inputs.
        if (composerScopeUpdate != null) {
            composerScopeUpdate.block = new UpdateLambda(modifier2, source, str, str2, str3, defaultOnClick,
                    actionHandler, clickAction, snippetHandler, lyricsHandler, modeHandler, topBar, bottomBar,
                    contentRenderer, maxLines, changedFlags, changedFlags2, defaultsFlags, showLabel);
        }
    }
}
