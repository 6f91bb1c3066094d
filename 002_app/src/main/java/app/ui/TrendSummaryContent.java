/*
 * Composes a trend summary card: an optional question header, an expandable answer paragraph, and
 * below it optional label, disclaimer, attachment, related-items and call-to-action rows, all
 * inside one padded column. TrendSummaryBody builds the answer as styled text from a prefix, the
 * body (through AppendFragments) and an optional clickable disclaimer with an inline chevron. It
 * also builds a second copy without annotations and hands both to CollapsibleText. Two animated
 * values drive the expansion effect and the layer modifier of every row after the text, and a flag
 * derived from the progress value gates impression callbacks. Each composable records
 * per-parameter change bits, reads and writes the composer's remembered slots in a fixed order,
 * and registers a restart block so it can be recomposed with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.TextAppTextFragment;
import com.dalnera.api.schemas.TextAppTextFragmentStylingInfo;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Only a holder for static composables; it keeps no instance state beyond the two size constants.
 */
public abstract class TrendSummaryContent {
    /**
     * Size of the disclaimer chevron: used for both sides of its inline placeholder and converted
     * through the current density to the pixel size handed to ChevronContent.
     */
    public static final long SUMMARY_LABEL_STYLE_KEY = TextUnits.getSp12();
    /**
     * Size of the question icon: QuestionHeader builds a square placeholder from it and keys its
     * remembered inline content on the pixel value derived from it.
     */
    public static final long QUESTION_ICON_STYLE_KEY = TextUnits.getSp12();

    /**
     * Change bits come in two words. $changed covers topic, the header callback, the four content
     * slots, the attachment, its click callback, the footer callback and the attachment visibility
     * callback. $changed1 covers the call-to-action, its two callbacks, the text and expand
     * callbacks, the modifier and the inset. Bits 0x8000 and 0x10000 of $default mark the modifier
     * and the inset as defaulted.
     */
    public static final void TrendSummaryBody(UiComposer $composer, UiModifier modifier, SummaryCallToAction summary,
            SummaryAttachment trendSummary, TrendSummaryModel topic, Function0 onHeaderClick, Function0 onFooterClick,
            Function0 onTextClick, Function0 onExpand, Function1 onAttachmentClick, Function1 onAttachmentVisible,
            Function1 onCtaClick, Function1 onCtaVisible, ContentSlot relatedItemContent, ContentSlot relatedItemAction,
            ContentSlot disclaimerContent, ContentSlot disclaimerAction, float horizontalInset, int $changed,
            int $changed1, int $default) {
        // Any Throwable from the body, checked or not, goes to rethrow, which throws the same
        // object again instead of wrapping it.
        try {
            UiModifier modifier2 = modifier;
            float inset = horizontalInset;
            // checked is 1 when checkBothPresent accepts topic and onHeaderClick, else 0. It later
            // feeds the layout holder, the start of the chevron placeholder range, the inline
            // content flag and the tracing end check.
            int checked = RuntimeChecks.checkBothPresent(topic, onHeaderClick) ? 1 : 0;
            // Argument checks run before the restart group opens. slotIndex from the slot check is
            // reused later by the label row and the call-to-action comparisons.
            ParamChecks.requireParam(relatedItemContent, 2);
            int slotIndex = ComposeUtils.checkSlots(relatedItemAction, disclaimerContent, 3);
            ParamChecks.requireValue(disclaimerAction);
            ParamChecks.requireParam(onAttachmentClick, 7);
            ParamChecks.requirePresent(onFooterClick);
            ParamChecks.requireInstance(onAttachmentVisible);
            ParamChecks.requireReference(onCtaClick);
            ParamChecks.requireDefined(onCtaVisible);
            ParamChecks.requireParam(onTextClick, 13);
            ParamChecks.requireParam(onExpand, 14);
            // Opens the restart group that endRestartGroup closes near the end of the method. Both
            // the compose path and the skip path must leave the groups in between balanced.
            $composer.startRestartGroup(2035708677);
            // Change flags of the first parameter group
            int changedValue = $changed;
            int dirty;
            // Each parameter owns a three-bit slot, at shift 0, 3, 6 and so on. A slot the caller
            // left at zero is filled from the composer, and a nonzero slot from the caller is kept
            // unchanged.
            if (($changed & 6) == 0) {
                dirty = $changed | ChangeFlags.changedShift0($composer, topic);
            } else {
                dirty = changedValue;
            }
            if (($changed & 0x30) == 0) {
                dirty |= ChangeBits.changedShift3($composer, onHeaderClick);
            }
            if (($changed & 0x180) == 0) {
                dirty |= ChangeFlags.changedShift6($composer, relatedItemContent);
            }
            if (($changed & 0xc00) == 0) {
                dirty |= ChangeBits.changedShift9($composer, relatedItemAction);
            }
            if (($changed & 0x6000) == 0) {
                dirty |= ChangeFlags.changedShift12($composer, disclaimerContent);
            }
            if (($changed & 0x30000) == 0) {
                dirty |= ChangeBits.changedShift15($composer, disclaimerAction);
            }
            // Preset slot values for the inset (0x180000) and the modifier (0x30000). They are
            // ORed in directly when those parameters are defaulted, so a defaulted parameter is
            // never compared.
            int insetFlag = 1572864;
            int modifierFlag = 196608;
            if (($changed & 0x180000) == 0) {
                dirty |= ChangeBits.changedShift18($composer, trendSummary);
            }
            if (($changed & 0xc00000) == 0) {
                dirty |= ChangeBits.changedShift21($composer, onAttachmentClick);
            }
            if (($changed & 0x6000000) == 0) {
                dirty |= ChangeBits.changedShift24($composer, onFooterClick);
            }
            if (($changed & 0x30000000) == 0) {
                dirty |= ChangeBits.changedShift27($composer, onAttachmentVisible);
            }
            // Change flags of the second parameter group
            int changed1Value = $changed1;
            int dirty1;
            if (($changed1 & 6) == 0) {
                dirty1 = $changed1 | ChangeFlags.changedShift0($composer, summary);
            } else {
                dirty1 = changed1Value;
            }
            if (($changed1 & 0x30) == 0) {
                dirty1 |= ChangeBits.changedShift3($composer, onCtaClick);
            }
            if (($changed1 & 0x180) == 0) {
                dirty1 |= ChangeFlags.changedShift6($composer, onCtaVisible);
            }
            if (($changed1 & 0xc00) == 0) {
                dirty1 |= ChangeBits.changedShift9($composer, onTextClick);
            }
            if (($changed1 & 0x6000) == 0) {
                dirty1 |= ChangeFlags.changedShift12($composer, onExpand);
            }
            // A defaulted modifier only sets its slot here. The actual swap to UiModifier.EMPTY
            // waits until the body is known to run.
            int modifierDefault = $default & 0x8000;
            if (modifierDefault == 0) {
                if (($changed1 & 0x30000) == 0) {
                    modifierFlag = ChangeBits.changedModifierShift15($composer, modifier);
                    dirty1 |= modifierFlag;
                }
            } else {
                dirty1 |= modifierFlag;
            }
            // Same handling for the inset under $default bit 0x10000; a defaulted inset becomes 0
            // only inside the body.
            int insetDefault = $default & 0x10000;
            if (insetDefault == 0) {
                if (($changed1 & 0x180000) == 0) {
                    insetFlag = ComposeInterop.changedFloatShift18($composer, horizontalInset);
                    dirty1 |= insetFlag;
                }
            } else {
                dirty1 |= insetFlag;
            }
            boolean shouldRun;
            // 306783378 is 0x12492492, the mask with bit 0 cleared, and 599186 is 0x92492, the
            // same for dirty1. The body may be skipped only when both words match exactly, so a
            // set bit 0 or any other slot value forces it to run.
            if ((dirty & 0x12492493) == 306783378) {
                shouldRun = false;
                if ((0x92493 & dirty1) != 599186) {
                    shouldRun = true;
                }
            } else {
                shouldRun = true;
            }
            // When skipped, skipToGroupEnd keeps the previous output and none of the remembered
            // slots below are read or written.
            if (RuntimeChecks.shouldExecute($composer, dirty, shouldRun)) {
                // Defaults are resolved here. The resolved modifier2 and inset are also what the
                // restart block captures.
                if (modifierDefault != 0) {
                    modifier2 = UiModifier.EMPTY;
                }
                if (insetDefault != 0) {
                    inset = 0.0F;
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.begin(642727419);
                }
                // Each side gets space5 plus the caller's inset, the top gets space2 and the
                // bottom nothing; an inset of 8 widens both sides by 8.
                float horizontalPadding = TdsSpacing.space5 + inset;
                float space2 = TdsSpacing.space2;
                UiModifier paddedModifier = PaddingModifiers.padding(modifier2, horizontalPadding, space2, horizontalPadding, 0.0F);
                LayoutPolicy columnPolicy = RememberUtils.columnPolicy($composer, 0);
                int compositeKey = ComposeShortcuts.toKeyHash(ComposeNodes.compositeKey($composer));
                UiComposerImpl composerImpl = (UiComposerImpl) $composer;
                LocalMap localMap = UiComposerImpl.currentLocals(composerImpl);
                UiModifier materialized = ModifierMaterializer.materialize($composer, paddedModifier);
                Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
                // Emitting a node needs an applier. Without one the invalid-applier path runs and
                // an exception is thrown before anything is emitted.
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ThrowHelpers.createAndThrow();
                }
                // The column node is emitted first and then configured with its layout policy,
                // current locals, materialized modifier and key hash.
                NodeEmitter.emitNode($composer, composerImpl, nodeFactory);
                NodeUpdater.applyProperties($composer, columnPolicy, localMap, materialized, compositeKey);
                String question;
                int hasQuestion;
                // A question adds a header with space2 below it inside a keyed group. Without one,
                // an empty replace group stands in, so endGroup closes whichever group was opened
                // and the group structure stays aligned. hasQuestion later suppresses the inline
                // disclaimer and selects the label row.
                if ((question = topic.question) != null) {
                    hasQuestion = 1;
                    QuestionHeader($composer, PaddingModifiers.padding(ComposeShortcuts.startGroupModifier($composer, 872759720), 0.0F, 0.0F, 0.0F, space2), question, 0, 0);
                } else {
                    hasQuestion = 0;
                    $composer.startReplaceGroup(872759719);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                Integer mode = topic.mode;
                Integer plainMode = SummaryModes.PLAIN_TEXT_MODE;
                String bodyText;
                // The rich text is used only when the mode differs from PLAIN_TEXT_MODE under ==
                // and richText is non-null; in every other case plainText becomes the body.
                if (mode == plainMode || (bodyText = topic.richText) == null) {
                    bodyText = topic.plainText;
                }
                TextContent content = topic.content;
                boolean contentChanged = $composer.changedObject(content);
                // Fragments are cached and recomputed only when content changes or the slot is
                // still empty. Null content caches null.
                Object cachedFragments = $composer.rememberedValue();
                if (contentChanged || cachedFragments == EmptySentinel.VALUE) {
                    if (content != null) {
                        cachedFragments = TextContentAccess.wrap(content).getFragments();
                    } else {
                        cachedFragments = null;
                    }
                    $composer.updateRememberedValue(cachedFragments);
                }
                List fragments = (List) cachedFragments;
                // Fragments are dropped under the same condition as the body choice, so
                // AppendFragments falls back to bodyText. The cache above is still filled, which
                // keeps the slot order fixed.
                if (mode == plainMode || topic.richText == null) {
                    fragments = null;
                }
                String prefix = StringResources.get($composer, 2131956472);
                String answerKey;
                // The prefix string is kept only when the topic has an answerKey; otherwise it
                // ends up empty.
                if ((answerKey = topic.answerKey) == null) {
                    prefix = null;
                }
                if (prefix == null) {
                    prefix = "";
                }
                int prefixLength = prefix.length();
                String separator;
                // The two-space separator follows only a nonempty prefix. With a five-character
                // prefix the body therefore starts at index 7.
                if (prefixLength == 0) {
                    separator = "";
                } else {
                    separator = "  ";
                }
                TextStyleSet typography = ComposeShortcuts.typography($composer);
                long accentColor = ComposeShortcuts.accentColor($composer);
                long disclaimerColor = ComposeShortcuts.secondaryColor($composer);
                boolean typographyChanged = $composer.changedObject(typography);
                Object cachedBaseStyle = $composer.rememberedValue();
                // The base span style is cached per typography object and feeds the header,
                // emphasis and disclaimer styles below.
                if (typographyChanged || cachedBaseStyle == EmptySentinel.VALUE) {
                    cachedBaseStyle = typography.spanStyle;
                    $composer.updateRememberedValue(cachedBaseStyle);
                }
                TextSpanStyle baseStyle = (TextSpanStyle) cachedBaseStyle;
                // The header style is the base style made strong and tinted with the accent
                // colour. It is rebuilt when either the base style or the accent changes.
                boolean headerStyleChanged = ComposeUtils.changedStyleOrColor($composer, baseStyle, accentColor);
                Object cachedHeaderStyle = $composer.rememberedValue();
                if (headerStyleChanged || cachedHeaderStyle == EmptySentinel.VALUE) {
                    cachedHeaderStyle = TextSpanStyle.copyWith(baseStyle, null, TextWeights.STRONG, null, 65530, accentColor, 0L, 0L);
                    $composer.updateRememberedValue(cachedHeaderStyle);
                }
                TextSpanStyle headerStyle = (TextSpanStyle) cachedHeaderStyle;
                boolean baseChanged = $composer.changedObject(baseStyle);
                Object cachedEmphasisStyle = $composer.rememberedValue();
                // The emphasis style only adds strong weight to the base style. AppendFragments
                // applies it to emphasized plain-text fragments.
                if (baseChanged || cachedEmphasisStyle == EmptySentinel.VALUE) {
                    cachedEmphasisStyle = TextSpanStyle.withWeight(baseStyle, TextWeights.STRONG);
                    $composer.updateRememberedValue(cachedEmphasisStyle);
                }
                TextSpanStyle emphasisStyle = (TextSpanStyle) cachedEmphasisStyle;
                boolean showDisclaimer;
                // The disclaimer flag comes from a remembered value, created with a default on
                // first use, only when the topic asks for a disclaimer. The other branch opens its
                // own empty group, so both paths take one group.
                if (topic.showDisclaimer) {
                    Object disclaimerFlag = ComposeShortcuts.startGroupAndRemembered($composer, 874329033);
                    showDisclaimer = ComposeInterop.readFlag($composer, disclaimerFlag == EmptySentinel.VALUE ? RememberUtils.rememberDefault($composer, 118) : disclaimerFlag);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    $composer.startReplaceGroup(874437688);
                    UiComposerImpl.endGroup(composerImpl, false);
                    showDisclaimer = false;
                }
                Object collapsibleFlag = $composer.rememberedValue();
                Object empty = EmptySentinel.VALUE;
                // Whether the answer is collapsible comes from a remembered value, created with a
                // default when the slot is empty.
                boolean collapsible = ComposeInterop.readFlag($composer, collapsibleFlag == empty ? RememberUtils.rememberDefault($composer, 119) : collapsibleFlag);
                int dirtyShift3 = dirty >> 3;
                // Keeps the current onHeaderClick in a state. The disclaimer link inside the
                // cached text therefore calls the latest callback, even though onHeaderClick is
                // not a key for rebuilding that text.
                MutableState latestHeaderClick = LatestValues.rememberLatest($composer, onHeaderClick);
                String disclaimerText = StringResources.get($composer, 2131956467);
                String disclaimerSuffix;
                // The disclaimer goes inline only with no question and no collapsing. Spaces
                // become non-breaking and the suffix is wrapped as a space, the label and a
                // non-breaking space. A label "Ab c" gives a six-character suffix.
                if (showDisclaimer && hasQuestion == 0 && !collapsible) {
                    String label = disclaimerText;
                    ParamChecks.requireParam(label, 0);
                    // Non-breaking spaces keep the disclaimer on one line
                    disclaimerSuffix = StringConcat.concat(" ", label.replace(' ', '\u00a0'), "\u00a0");
                } else {
                    disclaimerSuffix = "";
                }
                int suffixLength = disclaimerSuffix.length();
                // suffixSpan adds the one-character alternate text of the inline chevron appended
                // after the suffix. A six-character suffix spans 7, and no suffix spans 0.
                int suffixSpan = suffixLength + 1;
                if (suffixLength == 0) {
                    suffixSpan = 0;
                }
                // The disclaimer style is the base style recoloured with the secondary colour,
                // rebuilt when either changes.
                boolean disclaimerStyleChanged = ComposeUtils.changedStyleOrColor($composer, baseStyle, disclaimerColor);
                Object cachedDisclaimerStyle = $composer.rememberedValue();
                if (disclaimerStyleChanged || cachedDisclaimerStyle == empty) {
                    cachedDisclaimerStyle = TextSpanStyle.withColor(baseStyle, disclaimerColor);
                    $composer.updateRememberedValue(cachedDisclaimerStyle);
                }
                TextSpanStyle disclaimerStyle = (TextSpanStyle) cachedDisclaimerStyle;
                // The displayed text is rebuilt when any of its pieces changes: the disclaimer and
                // header styles, prefix, suffix, fragments, base and emphasis styles, or body
                // text.
                boolean textChanged = RuntimeChecks.changedOr($composer, disclaimerStyle, ChangeFlags.changedAnyOf($composer, headerStyle, prefix, disclaimerSuffix, ChangeFlags.changedAnyOf($composer, fragments, baseStyle, emphasisStyle, $composer.changedObject(bodyText))));
                Object cachedText = $composer.rememberedValue();
                if (textChanged || cachedText == empty) {
                    // Displayed text: prefix, body and the clickable disclaimer
                    SpanTextBuilder builder = RememberUtils.newBuilder();
                    // Each push is popped in a finally block in reverse order, so styles and the
                    // highlighter_span annotation stay balanced even if an append throws.
                    if (prefixLength > 0) {
                        int styleIndex = builder.pushStyle(headerStyle);
                        try {
                            int tagIndex = builder.pushAnnotation("highlighter_span", "");
                            try {
                                builder.append(prefix);
                            } finally {
                                builder.pop(tagIndex);
                            }
                        } finally {
                            builder.pop(styleIndex);
                        }
                    }
                    AppendFragments(builder, baseStyle, emphasisStyle, separator, bodyText, fragments);
                    if (suffixLength > 0) {
                        // The link tagged trend_summary_disclaimer invokes the remembered header
                        // callback. The disclaimer style and the inline chevron both sit inside
                        // it, so tapping the chevron follows the same link.
                        int linkIndex = LinkSpans.pushLink(builder, new StateInvoker(latestHeaderClick, 20), null, "trend_summary_disclaimer");
                        try {
                            int styleIndex = builder.pushStyle(disclaimerStyle);
                            try {
                                builder.append(disclaimerSuffix);
                                InlineSlots.appendInline(builder, "://disclaimer_chevron", "\u00a0");
                            } finally {
                                builder.pop(styleIndex);
                            }
                        } finally {
                            builder.pop(linkIndex);
                        }
                    }
                    cachedText = RememberUtils.buildAndRemember($composer, builder);
                }
                StyledText fullText = (StyledText) cachedText;
                // Collapse-on-start depends on a config value read from the current
                // ConfigLocals.CONFIG local.
                boolean collapseEnabled = RuntimeChecks.configFlag(ChangeBits.currentValue(ConfigLocals.CONFIG, composerImpl), 36322877725033239L);
                Object[] answerKeys = {answerKey == null ? topic.plainText : answerKey};
                Object cachedExpanded = $composer.rememberedValue();
                // The expanded state is keyed on answerKey, or on plainText when there is none, so
                // a different answer starts with fresh state.
                MutableState expandedState = RememberUtils.rememberKeyedState($composer, cachedExpanded == empty ? RememberUtils.stateInitializer($composer, 72) : cachedExpanded, answerKeys);
                boolean startCollapsed;
                // The text starts collapsed only when the config allows it and the expanded state
                // is still false.
                if (collapseEnabled) {
                    boolean isExpanded = ChangeFlags.readBooleanState(expandedState);
                    startCollapsed = true;
                    if (isExpanded) {
                        startCollapsed = false;
                    }
                } else {
                    startCollapsed = false;
                }
                int bodyStart = prefixLength + separator.length();
                // Example: prefix 5, separator 2, body 20 and suffix 6 plus chevron give a length
                // of 34. bodyStart is 7 and bodyLength is 34 - 7 - 7 = 20.
                int bodyLength = fullText.length() - suffixSpan - bodyStart;
                Object textAlpha = $composer.rememberedValue();
                // Both animated values are created once, at 0 when starting collapsed and at 1
                // otherwise. Later changes to startCollapsed do not recreate them; only the effect
                // below reacts.
                if (textAlpha == empty) {
                    textAlpha = AnimatedFloats.create(startCollapsed ? 0.0F : 1.0F);
                    $composer.updateRememberedValue(textAlpha);
                }
                Object cachedProgress = $composer.rememberedValue();
                if (cachedProgress == empty) {
                    cachedProgress = AnimatedFloats.create(startCollapsed ? 0.0F : 1.0F);
                    $composer.updateRememberedValue(cachedProgress);
                }
                AnimatedFloat progress = (AnimatedFloat) cachedProgress;
                Object cachedDerived = $composer.rememberedValue();
                // fullyShown is derived from progress once and reused to gate the attachment and
                // call-to-action impressions and the shown flags.
                DerivedFlag fullyShown = (DerivedFlag) (cachedDerived == empty ? RememberUtils.rememberDerived($composer, new ProgressReader(progress, 133)) : cachedDerived);
                // The effect is recreated when the expanded state, either animated value,
                // startCollapsed or bodyLength changes. It is launched keyed on fullText, so new
                // text restarts it.
                boolean effectChanged = RuntimeChecks.changedOr($composer, expandedState, ChangeBits.changedPairOr($composer, textAlpha, progress, $composer.changedBoolean(startCollapsed), $composer.changedInt(bodyLength)));
                Object effect = $composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    effect = new ExpandAnimationEffect(textAlpha, progress, expandedState, null, bodyLength, 2, startCollapsed);
                    $composer.updateRememberedValue(effect);
                }
                ComposeShortcuts.launchEffect($composer, effect, fullText);
                boolean hiddenHeaderChanged = $composer.changedObject(headerStyle);
                Object cachedHiddenHeader = $composer.rememberedValue();
                if (hiddenHeaderChanged || cachedHiddenHeader == empty) {
                    // The measuring copy paints the prefix in PREFIX_COLOR instead of the accent
                    // colour.
                    cachedHiddenHeader = TextSpanStyle.withColor(headerStyle, ColorConstants.PREFIX_COLOR);
                    $composer.updateRememberedValue(cachedHiddenHeader);
                }
                TextSpanStyle hiddenHeaderStyle = (TextSpanStyle) cachedHiddenHeader;
                // Same rebuild keys as the displayed text, except that the recoloured header style
                // replaces headerStyle.
                boolean measureTextChanged = RuntimeChecks.changedOr($composer, disclaimerStyle, ChangeFlags.changedAnyOf($composer, hiddenHeaderStyle, prefix, disclaimerSuffix, ChangeFlags.changedAnyOf($composer, fragments, baseStyle, emphasisStyle, $composer.changedObject(bodyText))));
                Object cachedMeasureText = $composer.rememberedValue();
                built: {
                    if (measureTextChanged || cachedMeasureText == empty) {
                        // Second copy of the text without the highlighter and link annotations
                        SpanTextBuilder builder = RememberUtils.newBuilder();
                        // If an append inside a push throws, the labeled break leaves the failed
                        // block, the pushed style is popped and the error is thrown again. A
                        // normal build breaks out of built instead and skips that pop.
                        int popIndex;
                        Throwable error;
                        failed: {
                            if (prefixLength > 0) {
                                popIndex = builder.pushStyle(hiddenHeaderStyle);
                                try {
                                    builder.append(prefix);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                builder.pop(popIndex);
                            }
                            AppendFragments(builder, baseStyle, emphasisStyle, separator, bodyText, fragments);
                            if (suffixLength > 0) {
                                popIndex = builder.pushStyle(disclaimerStyle);
                                try {
                                    builder.append(disclaimerSuffix);
                                    InlineSlots.appendInline(builder, "://disclaimer_chevron", "\u00a0");
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                builder.pop(popIndex);
                            }
                            cachedMeasureText = RememberUtils.buildAndRemember($composer, builder);
                            break built;
                        }
                        builder.pop(popIndex);
                        throw error;
                    }
                }
                StyledText measureText = (StyledText) cachedMeasureText;
                // The layout holder is shared with CollapsibleText so both texts can be measured
                // and laid out against it.
                TextLayoutHolder layoutHolder = TextLayoutHolders.remember($composer, 0, 0, checked);
                DensityProvider density = (DensityProvider) LocalReader.read(LocalKeys.DENSITY, composerImpl);
                long chevronSize = SUMMARY_LABEL_STYLE_KEY;
                // The chevron size is converted to pixels with the current density. This value and
                // the boolean setting both key the inline content map.
                float chevronPx = density.toPixels(chevronSize);
                boolean localFlag = ChangeBits.readBooleanLocal(LocalKeys.BOOLEAN_SETTING, composerImpl);
                Object cachedPlaceholder = $composer.rememberedValue();
                // The placeholder is created once from chevronSize and is not re-keyed, so later
                // density changes only reach the pixel value.
                if (cachedPlaceholder == empty) {
                    cachedPlaceholder = new InlinePlaceholder(chevronSize, chevronSize, 7);
                    $composer.updateRememberedValue(cachedPlaceholder);
                }
                InlinePlaceholder placeholder = (InlinePlaceholder) cachedPlaceholder;
                boolean inlineChanged = ComposeShortcuts.changedFlagOr($composer, localFlag, $composer.changedFloat(chevronPx));
                Object cachedInline = $composer.rememberedValue();
                if (inlineChanged || cachedInline == empty) {
                    // The single map entry uses the same "://disclaimer_chevron" id appended to
                    // both texts, which ties the chevron composable to its alternate character.
                    cachedInline = ComposeInterop.singleEntryMap("://disclaimer_chevron", ComposeUtils.inlineContent(placeholder, new ChevronContent(progress, chevronPx, 0, localFlag), -661680655, checked != 0));
                    $composer.updateRememberedValue(cachedInline);
                }
                InlineContentMap inlineContent = (InlineContentMap) cachedInline;
                PlaceholderList placeholders;
                // With no suffix there is no chevron and no range. Otherwise one range ends at the
                // end of measureText and starts checked characters earlier; a length of 40 with
                // checked 1 gives 39 to 40.
                if (suffixLength == 0) {
                    placeholders = PlaceholderLists.EMPTY;
                } else {
                    PlaceholderRange[] ranges = new PlaceholderRange[1];
                    int measureLength = measureText.length();
                    ranges[0] = new PlaceholderRange(placeholder, measureLength - checked, measureLength);
                    placeholders = ListBuilders.listOf(ranges);
                }
                int collapsedMaxLines;
                // A collapsible answer takes its collapsed line limit from LineLimits inside its
                // own group. Otherwise the limit is unbounded, and an empty group keeps the
                // structure aligned.
                if (collapsible) {
                    Object maxLinesSource = ComposeShortcuts.startGroupAndRemembered($composer, 880497785);
                    collapsedMaxLines = RuntimeChecks.toInt(LineLimits.collect($composer, (Function1) (maxLinesSource == empty ? RememberUtils.rememberDefault($composer, 120) : maxLinesSource)));
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    $composer.startReplaceGroup(880714320);
                    UiComposerImpl.endGroup(composerImpl, false);
                    collapsedMaxLines = Integer.MAX_VALUE;
                }
                Object[] collapseKeys = new Object[3];
                String plain = topic.plainText;
                boolean alwaysTrue = true;
                // Collapse state is keyed on the answer key, plain text and question, so any of
                // them changing resets it.
                collapseKeys[0] = answerKey;
                collapseKeys[1] = plain;
                collapseKeys[2] = question;
                Object cachedCollapsed = $composer.rememberedValue();
                MutableState collapsedState = RememberUtils.rememberKeyedState($composer, cachedCollapsed == empty ? RememberUtils.stateInitializer($composer, 73) : cachedCollapsed, collapseKeys);
                boolean collapsed;
                // The text is collapsed only while collapsible and the state is still false; only
                // then does the line limit apply.
                if (collapsible) {
                    boolean isOpen = ChangeFlags.readBooleanState(collapsedState);
                    collapsed = true;
                    if (isOpen) {
                        collapsed = false;
                    }
                } else {
                    collapsed = false;
                }
                int visibleMaxLines = Integer.MAX_VALUE;
                if (collapsed) {
                    visibleMaxLines = collapsedMaxLines;
                }
                // Bottom space is added only without an inline disclaimer, when a separate label
                // row follows the text instead.
                float bottomPadding = suffixLength == 0 ? TdsSpacing.space2 : 0.0F;
                ParamChecks.requireParam(measureText, checked);
                ParamChecks.requireParam(inlineContent, 2);
                ParamChecks.requireParam(placeholders, 3);
                CollapsibleTextSpec spec = new CollapsibleTextSpec();
                spec.text = fullText;
                spec.measureText = measureText;
                spec.inlineContent = inlineContent;
                spec.placeholders = placeholders;
                // spec.prefixLength receives bodyStart, which includes the separator, so prefix
                // plus bodyLength plus suffixSpan covers the whole text.
                spec.prefixLength = bodyStart;
                spec.bodyLength = bodyLength;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                boolean alphaChanged = $composer.changedInstance(textAlpha);
                Object cachedAlphaGetter = $composer.rememberedValue();
                // Each getter is remembered per animated object and recreated only when that
                // instance changes.
                Function0 alphaGetter = (Function0) (alphaChanged || cachedAlphaGetter == empty ? ComposeUtils.rememberGetter($composer, textAlpha, 131) : cachedAlphaGetter);
                boolean progressChanged = $composer.changedInstance(progress);
                Object cachedProgressGetter = $composer.rememberedValue();
                Function0 progressGetter = (Function0) (progressChanged || cachedProgressGetter == empty ? ComposeUtils.rememberGetter($composer, progress, 132) : cachedProgressGetter);
                boolean shownNow = ChangeFlags.readDerived(fullyShown);
                // The expand action is rebuilt when the collapse state changes or the onExpand
                // slot of dirty1 reads 16384 under mask 57344.
                boolean expandChanged = RuntimeChecks.changedOr($composer, collapsedState, ComposeInterop.maskEquals(dirty1, 57344, 16384));
                Object cachedExpand = $composer.rememberedValue();
                if (expandChanged || cachedExpand == empty) {
                    cachedExpand = new ExpandAction(collapsedState, onExpand, 139);
                    $composer.updateRememberedValue(cachedExpand);
                }
                Function0 expandAction = (Function0) cachedExpand;
                EmptyModifier baseModifier = UiModifier.EMPTY;
                CollapsibleText.render($composer, PaddingModifiers.padding(baseModifier, 0.0F, 0.0F, 0.0F, bottomPadding), layoutHolder, spec, alphaGetter, progressGetter, onTextClick, expandAction,
                        visibleMaxLines, dirty1 << 15 & 0xe000000, 0, 0, collapsible, collapsed, shownNow);
                // The label row becomes clickable with onHeaderClick. A layer block remembered
                // from progress is applied before the click handling.
                UiModifier clickModifier = ComposeInterop.clickableModifier(baseModifier, onHeaderClick, 0);
                boolean layerChanged = $composer.changedInstance(progress);
                Object cachedLayer = $composer.rememberedValue();
                UiModifier labelModifier = ComposeShortcuts.layerModifier(baseModifier, layerChanged || cachedLayer == empty ? RememberUtils.rememberLayerBlock($composer, progress, 126) : cachedLayer).then(clickModifier);
                // The label row appears only when the disclaimer is not inline: the question label
                // when there is a question, otherwise a disclaimer label. Empty groups on the
                // other branches keep the group count constant.
                if (suffixLength == 0) {
                    $composer.startReplaceGroup(882538794);
                    if (hasQuestion != 0) {
                        $composer.startReplaceGroup(882560711);
                        String questionLabel = StringResources.get($composer, 2131956114);
                        long labelColor = ComposeShortcuts.primaryColor($composer);
                        LabelText.render($composer, labelModifier, PanelTypography.current($composer).labelStyle, questionLabel, 0, slotIndex, 0L, labelColor);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        $composer.startReplaceGroup(882917955);
                        if (showDisclaimer) {
                            $composer.startReplaceGroup(-1356990051);
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            $composer.startReplaceGroup(-1356988835);
                            // When the disclaimer is off, the label text switches to a different
                            // string resource, read inside a group that this call ends.
                            disclaimerText = RememberUtils.stringEndingGroup($composer, composerImpl, 2131956466, false);
                        }
                        long labelColor = ComposeShortcuts.secondaryColor($composer);
                        // This label uses the base text style resized to 13 sp in the secondary
                        // colour.
                        LabelText.render($composer, labelModifier, TextStyleSet.withSizes(ComposeShortcuts.baseTextStyle($composer), TextUnits.sp(13), TextUnits.defaultSize()), disclaimerText, 0, slotIndex, 0L, labelColor);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    $composer.startReplaceGroup(883377747);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                // The disclaimer row is drawn with space3 above it, gets the caller's inset, and
                // has its content slots' change bits shifted into its own flags.
                if (showDisclaimer) {
                    $composer.startReplaceGroup(883420403);
                    ItemList disclaimerItems = topic.disclaimerItems;
                    boolean disclaimerLayerChanged = $composer.changedInstance(progress);
                    Object cachedDisclaimerLayer = $composer.rememberedValue();
                    DisclaimerRow.render($composer,
                            PaddingModifiers.padding(ComposeShortcuts.layerModifier(baseModifier, disclaimerLayerChanged || cachedDisclaimerLayer == empty ? RememberUtils.rememberLayerBlock($composer, progress, 124) : cachedDisclaimerLayer), 0.0F,
                            TdsSpacing.space3, 0.0F, 0.0F), disclaimerContent, disclaimerAction, disclaimerItems, inset, dirty >> 9 & 0x3f0 | dirty1 >> 9 & 0x1c00, 0);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    $composer.startReplaceGroup(883820179);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                // The attachment row appears only for a non-null attachment, with a
                // progress-driven layer and space3 above it.
                if (trendSummary != null) {
                    $composer.startReplaceGroup(883887821);
                    boolean attachmentShown = ChangeFlags.readDerived(fullyShown);
                    boolean attachmentLayerChanged = RememberUtils.startGroupChanged($composer, progress, -1356948668);
                    Object cachedAttachmentLayer = $composer.rememberedValue();
                    UiModifier attachmentModifier = PaddingModifiers.padding(ComposeShortcuts.layerModifier(baseModifier, attachmentLayerChanged || cachedAttachmentLayer == empty ? RememberUtils.rememberLayerBlock($composer, progress, 125) : cachedAttachmentLayer), 0.0F,
                            TdsSpacing.space3, 0.0F, 0.0F);
                    // The impression callback is attached only once fullyShown holds. It is
                    // rebuilt when the attachment or its visibility callback bits change.
                    if (ChangeFlags.readDerived(fullyShown)) {
                        boolean impressionChanged = ChangeBits.attachmentVisibleFlagsChanged(dirty) | ChangeBits.attachmentFlagsChanged(dirty);
                        Object cachedImpression = $composer.rememberedValue();
                        if (impressionChanged || cachedImpression == empty) {
                            cachedImpression = new ImpressionCallback(57, trendSummary, onAttachmentVisible);
                            $composer.updateRememberedValue(cachedImpression);
                        }
                        attachmentModifier = attachmentModifier.then(ComposeShortcuts.impressionModifier(baseModifier, cachedImpression));
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    // The click callback binds the attachment to onAttachmentClick and is cached
                    // until either of their change bits moves.
                    boolean clickChanged = ChangeBits.attachmentClickFlagsChanged(dirty) | ChangeBits.attachmentFlagsChanged(dirty);
                    Object cachedClick = $composer.rememberedValue();
                    AttachmentRow.render($composer, attachmentModifier, (Function0) (clickChanged || cachedClick == empty ? ComposeUtils.rememberCallback($composer, trendSummary, onAttachmentClick, 130) : cachedClick), onFooterClick,
                            dirty >> 21 & 0x70, 0, attachmentShown);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    $composer.startReplaceGroup(884514579);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                ItemList relatedItems = topic.relatedItems;
                // relatedItems is dereferenced without a null check, so the topic must always
                // carry a list; an empty list renders an empty group.
                if (!relatedItems.isEmpty()) {
                    boolean relatedLayerChanged = RememberUtils.startGroupChanged($composer, progress, 884575928);
                    Object cachedRelatedLayer = $composer.rememberedValue();
                    RelatedItemsRow.render($composer,
                            PaddingModifiers.padding(ComposeShortcuts.layerModifier(baseModifier, relatedLayerChanged || cachedRelatedLayer == empty ? RememberUtils.rememberLayerBlock($composer, progress, 122) : cachedRelatedLayer), 0.0F,
                            TdsSpacing.space3, 0.0F, 0.0F), relatedItemContent, relatedItemAction, relatedItems, dirtyShift3 & 0x3f0, 0);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    $composer.startReplaceGroup(884940147);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                // The call-to-action row follows the same pattern as the attachment: a progress
                // layer, an impression once fully shown, and a cached click callback.
                if (summary != null) {
                    $composer.startReplaceGroup(884985593);
                    boolean ctaLayerChanged = RememberUtils.startGroupChanged($composer, progress, -1356918356);
                    Object cachedCtaLayer = $composer.rememberedValue();
                    UiModifier ctaModifier = PaddingModifiers.padding(ComposeShortcuts.layerModifier(baseModifier, ctaLayerChanged || cachedCtaLayer == empty ? RememberUtils.rememberLayerBlock($composer, progress, 123) : cachedCtaLayer), 0.0F,
                            TdsSpacing.space3, 0.0F, 0.0F);
                    if (ChangeFlags.readDerived(fullyShown)) {
                        boolean ctaImpressionChanged = ChangeBits.ctaVisibleFlagsChanged(dirty1) | ComposeInterop.lowFlagsEqual(dirty1, slotIndex);
                        Object cachedCtaImpression = $composer.rememberedValue();
                        if (ctaImpressionChanged || cachedCtaImpression == empty) {
                            cachedCtaImpression = new ImpressionCallback(56, summary, onCtaVisible);
                            $composer.updateRememberedValue(cachedCtaImpression);
                        }
                        ctaModifier = ctaModifier.then(ComposeShortcuts.impressionModifier(baseModifier, cachedCtaImpression));
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    boolean ctaShown = ChangeFlags.readDerived(fullyShown);
                    boolean ctaClickChanged = ComposeInterop.ctaClickFlagsChanged(dirty1);
                    int ctaFlags = dirty1 & 0xe;
                    // The cached click callback is rebuilt when the click bits changed or the low
                    // flags of dirty1 equal slotIndex.
                    boolean ctaCallbackChanged = ctaClickChanged | (ctaFlags != slotIndex ? false : alwaysTrue);
                    Object cachedCtaClick = $composer.rememberedValue();
                    CtaRow.render($composer, ctaModifier, summary, null, (Function0) (ctaCallbackChanged || cachedCtaClick == empty ? ComposeUtils.rememberCallback($composer, summary, onCtaClick, 129) : cachedCtaClick),
                            ctaFlags, 112, ctaShown, false, false);
                } else {
                    $composer.startReplaceGroup(885533363);
                }
                // The group started for tracing is closed here, and tracing ends when
                // endGroupTracing reports it should.
                if (ComposeUtils.endGroupTracing(composerImpl, false, checked != 0)) {
                    ComposeTracing.end(2036408682);
                }
            } else {
                $composer.skipToGroupEnd();
            }
            // Closing the restart group returns a scope only when recomposition can restart this
            // call; null means no block is stored.
            RestartScope scope = $composer.endRestartGroup();
            if (scope != null) {
                // The restart block replays the call with the resolved modifier and inset and the
                // original change and default words.
                scope.updateBlock = new TrendSummaryBodyRestart(modifier2, summary, trendSummary, topic, onHeaderClick, onFooterClick, onTextClick, onExpand, onAttachmentClick, onAttachmentVisible,
                        onCtaClick, onCtaVisible, relatedItemContent, relatedItemAction, disclaimerContent, disclaimerAction, inset, $changed, $changed1, $default);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Draws the question with an inline icon in front of it, using the body typography style and
     * the primary colour. Bit 2 of $default marks the modifier as defaulted, and the same restart
     * and skip rules as the main body apply.
     */
    public static final void QuestionHeader(UiComposer $composer, UiModifier modifier, String question, int $changed, int $default) {
        UiModifier modifier2 = modifier;
        $composer.startRestartGroup(1299737382);
        int dirty;
        // The question uses slot 0 and the modifier uses the slot at shift 3. A defaulted modifier
        // sets 0x30 without asking the composer.
        if (($changed & 6) == 0) {
            dirty = ChangeFlags.changedShift0($composer, question) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedModifierShift3($composer, modifier);
        }
        // shouldExecute is told whether dirty & 0x13 differs from 18 (0x12), so a set bit 0 or a
        // changed question always leads to composing.
        if (RuntimeChecks.shouldExecute($composer, dirty, RuntimeChecks.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier2 = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTracing()) {
                ComposeTracing.begin(110021719);
            }
            // The text is rebuilt when lowFlagsEqual(dirty, 4) holds or nothing is remembered yet;
            // otherwise the remembered copy is reused.
            boolean questionChanged = ComposeInterop.lowFlagsEqual(dirty, 4);
            Object cachedText = $composer.rememberedValue();
            if (questionChanged || cachedText == EmptySentinel.VALUE) {
                // Icon placeholder followed by the question
                SpanTextBuilder builder = RememberUtils.newBuilder();
                InlineSlots.appendInline(builder, "meta_ai_question_icon", "\u00a0");
                // The space between icon and question is written straight into the builder's text,
                // outside any style.
                builder.text.append(' ');
                builder.append(question);
                cachedText = RememberUtils.buildAndRemember($composer, builder);
            }
            StyledText plainText = (StyledText) cachedText;
            DensityProvider typographyTokens = (DensityProvider) ComposeUtils.readLocal(LocalKeys.DENSITY, $composer);
            long iconSize = QUESTION_ICON_STYLE_KEY;
            // The icon pixel size keys the remembered inline map, so a density change rebuilds the
            // icon content.
            float iconPx = typographyTokens.toPixels(iconSize);
            boolean sizeChanged = $composer.changedFloat(iconPx);
            Object cachedInline = $composer.rememberedValue();
            if (sizeChanged || cachedInline == EmptySentinel.VALUE) {
                cachedInline = ComposeInterop.singleEntryMap("meta_ai_question_icon", ComposeUtils.inlineContent(RememberUtils.squarePlaceholder(iconSize), new QuestionIconContent(iconPx, 6), 268097448, true));
                $composer.updateRememberedValue(cachedInline);
            }
            java.util.Map taggedSpans = (java.util.Map) cachedInline;
            long color = ComposeShortcuts.primaryColor($composer);
            // dirty & 0x70 passes the modifier's slot through to the text view.
            StyledTextView.render($composer, modifier2, plainText, PanelTypography.current($composer).bodyStyle, taggedSpans, dirty & 0x70, color);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.end(92819141);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block replays the call with the resolved modifier and the original
            // change and default words.
            scopeUpdateScope.updateBlock = new QuestionHeaderRestart(modifier2, question, $changed, $default, 55);
        }
    }

    /**
     * Appends the separator and the body under the base style. An empty or null fragment text is
     * skipped, and only plain-text fragments whose styling marks them emphasized get the answer
     * style pushed on top.
     */
    public static final void AppendFragments(SpanTextBuilder builder, TextSpanStyle baseStyledSpan, TextSpanStyle answerStyledSpan, String leadingSeparator, String fallbackText, List fragments) {
        ParamChecks.requireGiven(fallbackText);
        ParamChecks.requireArgument(baseStyledSpan);
        ParamChecks.requireValue(answerStyledSpan);
        int start = builder.pushStyle(baseStyledSpan);
        try {
            builder.append(leadingSeparator);
            // fallbackText is used only when fragments is null. An empty list appends only the
            // separator.
            if (fragments == null) {
                builder.append(fallbackText);
            } else {
                for (TextAppTextFragment textAppTextFragment : (List<TextAppTextFragment>) fragments) {
                    String fragmentText = textAppTextFragment.getText();
                    if (fragmentText != null && fragmentText.length() > 0) {
                        // Non-plain-text fragments and unemphasized plain text fall through to the
                        // plain append below, keeping only the base style.
                        if (textAppTextFragment.getFragmentType() == FragmentType.PLAINTEXT) {
                            TextAppTextFragmentStylingInfo stylingInfo = textAppTextFragment.getStylingInfo();
                            if (stylingInfo != null && RuntimeChecks.matches(stylingInfo.getEmphasized(), true)) {
                                int answerStart = builder.pushStyle(answerStyledSpan);
                                try {
                                    builder.append(fragmentText);
                                } finally {
                                    builder.pop(answerStart);
                                }
                                continue;
                            }
                        }
                        builder.append(fragmentText);
                    }
                }
            }
        } finally {
            // Popping in finally restores the builder's style stack even if a fragment accessor
            // throws.
            builder.pop(start);
        }
    }

    /**
     * Throws the given Throwable unchanged without declaring it. The RuntimeException return type
     * lets callers write throw rethrow(x), although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
