/*
 * Builds the privacy footer of a lead form: one annotated text with links plus, in some cases, a
 * body paragraph, all inside a single layout node. renderPrivacyFooter resolves its seven optional
 * strings to fallbacks and remembers an expanded/collapsed state. It also remembers the click
 * actions for the policy link and the second link, and rebuilds the annotated text only when one
 * of its inputs or that state changes. appendLink is the helper that adds one styled, clickable
 * span to a builder. It is called between createBuilder and buildAnnotated.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class LeadGenPrivacyFooter {
    /**
     * Renders the privacy footer: an optional intro that can be expanded, a link
     * to the privacy policy, an optional second link, and, when there is no
     * intro, a body text below.
     */
    public static final void renderPrivacyFooter(Composer composer, Modifier3 modifier, String str, String str2, String str3, String str4, String str5, String str6, String str7, int changed, int defaults) {
        Modifier3 modifier3 = modifier;
        String linkText = str;
        String linkUrl = str2;
        String bodyText = str3;
        String collapsedIntro = str4;
        String expandedIntro = str5;
        String secondLinkText = str6;
        String secondLinkUrl = str7;
        composer.startRestartGroup(-916025731);
        // Each bit of defaults marks one omitted parameter, in order from the modifier at bit 0 to
        // the second link URL at bit 0x80. An omitted parameter gets the static value for its slot
        // instead of a comparison.
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeChangeBits.changedSlot0Bits(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int linkTextDefaulted = defaults & 2;
        if (linkTextDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1Bits(composer, str);
        }
        int linkUrlDefaulted = defaults & 4;
        if (linkUrlDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeMasks.changedSlot2Bits(composer, str2);
        }
        int bodyTextDefaulted = defaults & 8;
        if (bodyTextDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeMasks.changedSlot3Bits(composer, str3);
        }
        int collapsedIntroDefaulted = defaults & 0x10;
        if (collapsedIntroDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeMasks.changedSlot4Bits(composer, str4);
        }
        int expandedIntroDefaulted = defaults & 0x20;
        // 196608 is 0x30000, the static value for the expanded intro's slot. It is OR-ed in only
        // when that parameter was omitted.
        int expandedIntroBits = 196608;
        if (expandedIntroDefaulted == 0) {
            if ((changed & 0x30000) == 0) {
                expandedIntroBits = ComposeChangeMasks.changedSlot5Bits(composer, str5);
                dirty |= expandedIntroBits;
            }
        } else {
            dirty |= expandedIntroBits;
        }
        int secondLinkTextDefaulted = defaults & 0x40;
        int secondLinkTextBits = 1572864;
        if (secondLinkTextDefaulted == 0) {
            if ((changed & 0x180000) == 0) {
                secondLinkTextBits = ComposeChangeMasks.changedSlot6Bits(composer, str6);
                dirty |= secondLinkTextBits;
            }
        } else {
            dirty |= secondLinkTextBits;
        }
        int secondLinkUrlDefaulted = defaults & 0x80;
        int secondLinkUrlBits = 12582912;
        if (secondLinkUrlDefaulted == 0) {
            if ((changed & 0xc00000) == 0) {
                secondLinkUrlDefaulted = 0;
                secondLinkUrlBits = ComposeChangeMasks.changedSlot7Bits(composer, str7);
                dirty |= secondLinkUrlBits;
            }
        } else {
            dirty |= secondLinkUrlBits;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeMasks.isChangedBitsDifferentH(dirty))) {
            if (modifierDefaulted != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (linkTextDefaulted != 0) {
                linkText = null;
            }
            if (linkUrlDefaulted != 0) {
                linkUrl = null;
            }
            bodyText = ImageUrlFactory.unlessDefaulted(str3, bodyTextDefaulted);
            collapsedIntro = ImageUrlFactory.unlessDefaulted(str4, collapsedIntroDefaulted);
            expandedIntro = ImageUrlFactory.unlessDefaulted(str5, expandedIntroDefaulted);
            secondLinkText = ImageUrlFactory.unlessDefaulted(str6, secondLinkTextDefaulted);
            secondLinkUrl = ImageUrlFactory.unlessDefaulted(str7, secondLinkUrlDefaulted);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2081404442);
            }
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object consume = CompositionLocalConsumer.consume(contextKey, composerImpl);
            Object consume2 = CompositionLocalConsumer.consume(SessionLocal.key, composerImpl);
            long endPaddingValue = ComposeModifierHelpers.getEndPaddingValue(composer);
            String trimmedOrNull;
            // An intro that is null or empty after trimmedOrNull counts as absent; the same rule
            // applies to the expanded intro below.
            if (collapsedIntro == null || (trimmedOrNull = ComposeUtils.trimmedOrNull(collapsedIntro)) == null || trimmedOrNull.length() <= 0) {
                trimmedOrNull = null;
            }
            String trimmedOrNull2;
            if (expandedIntro == null || (trimmedOrNull2 = ComposeUtils.trimmedOrNull(expandedIntro)) == null || trimmedOrNull2.length() <= 0) {
                trimmedOrNull2 = null;
            }
            String localizedString;
            // A missing or blank link text falls back to a localized string resource. Each branch
            // opens its own replaceable group, and both are closed by the shared endFlagged call.
            if (linkText != null && !StringUtils2.isNullOrBlank(linkText)) {
                localizedString = linkText;
                composer.startReplaceableGroup(167598961);
            } else {
                composer.startReplaceableGroup(167600573);
                localizedString = StringResources3.getString(composer, 2131954569);
            }
            ComposerImpl.endFlagged(composerImpl, false);
            String localizedString2;
            // A missing or blank policy URL falls back to a fixed default policy address.
            if (linkUrl != null && !StringUtils2.isNullOrBlank(linkUrl)) {
                localizedString2 = linkUrl;
            } else {
                localizedString2 = "https://privacy.example/policy/";
            }
            String str14;
            // A blank second link text or URL is treated like null, so later checks only need a
            // null test.
            if (secondLinkText != null) {
                boolean blank = StringUtils2.isNullOrBlank(secondLinkText);
                str14 = secondLinkText;
                if (blank) {
                    str14 = null;
                }
            } else {
                str14 = null;
            }
            String str15;
            if (secondLinkUrl != null) {
                boolean blank = StringUtils2.isNullOrBlank(secondLinkUrl);
                str15 = secondLinkUrl;
                if (blank) {
                    str15 = null;
                }
            } else {
                str15 = null;
            }
            int hasSecondLink;
            // The second link appears only when both its text and its URL are present. For
            // example, text "Terms" with a blank URL gives hasSecondLink 0 and no second link.
            if (str14 != null) {
                hasSecondLink = 1;
                if (str15 == null) {
                    hasSecondLink = 0;
                }
            } else {
                hasSecondLink = 0;
            }
            String localizedString3 = StringResources3.getString(composer, 2131954570);
            String localizedString4 = StringResources3.getString(composer, 2131954568);
            int hasIntro;
            // The intro mode needs both the collapsed and the expanded text. With only one of them
            // the footer behaves as if there were no intro and shows the body paragraph.
            if (trimmedOrNull != null) {
                hasIntro = 1;
                if (trimmedOrNull2 == null) {
                    hasIntro = 0;
                }
            } else {
                hasIntro = 0;
            }
            Object[] objArr = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = AltBlockFactory.INSTANCE;
            // The remembered holder is created once on first composition and then reused, so the
            // expanded state survives recomposition.
            MutableState mutableState = (MutableState) AnimationHost2.rememberState(composer, (Function0) (rememberedValue == empty ? ComposeUtils.createHolder(composer, 79) : rememberedValue), objArr, 48);
            // The policy click action is recreated only when one of the two composition values or
            // the resolved policy URL changes.
            boolean changedStrings3 = UiHelpers.changedAny3(composer, consume, consume2, localizedString2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedStrings3 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickAction11(consume, consume2, localizedString2, 15);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            // The second link's action is built even when str15 is null, but it is only attached
            // when hasSecondLink is set.
            boolean changedStrings32 = UiHelpers.changedAny3(composer, consume, consume2, str15);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedStrings32 || rememberedValue3 == empty) {
                rememberedValue3 = new ClickAction11(consume, consume2, str15, 14);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function02 = (Function0) rememberedValue3;
            // The chained check covers every string the text uses, the expanded flag and the link
            // color. Flipping the state therefore rebuilds the annotated text, while unrelated
            // recompositions reuse it.
            boolean changedText = ComposeChangeBits.changedAll3(composer, str15, localizedString3, localizedString4,
                    ComposeChangeBits.changedAll3(composer, localizedString, localizedString2, str14, ImageUrlFactory.changedStatePair(composer, ComposeChangeBits.readStateBool(mutableState), ComposeChangeBits.changedStringsFlag(composer, trimmedOrNull, trimmedOrNull2, composer.changed(endPaddingValue)))));
            Object rememberedValue4 = composer.rememberedValue();
            if (changedText || rememberedValue4 == empty) {
                AnnotatedBuilder createBuilder = ComposeUtils.createBuilder();
                appendFooter: {
                    // Collapsed intro: the collapsed text, a space and the expand link, and
                    // nothing else. Expanded intro: the expanded text, a space, then the policy
                    // link. No intro: the policy link alone. In the last two cases the second link
                    // follows after a separator string when present.
                    if (hasIntro != 0) {
                        // A collapsed intro ends with the link that expands it.
                        if (!ComposeChangeBits.readStateBool(mutableState)) {
                            createBuilder.appendText(trimmedOrNull);
                            createBuilder.appendText(" ");
                            // The expand link's action is given the same state object that
                            // readStateBool reads, the one that chooses between the collapsed and
                            // expanded text.
                            appendLink(createBuilder, localizedString3, new SwitchedStateAction(mutableState, 334), endPaddingValue);
                            break appendFooter;
                        }
                        createBuilder.appendText(trimmedOrNull2);
                        createBuilder.appendText(" ");
                    }
                    appendLink(createBuilder, localizedString, function0, endPaddingValue);
                    if (hasSecondLink != 0) {
                        createBuilder.appendText(localizedString4);
                        appendLink(createBuilder, str14, function02, endPaddingValue);
                    }
                }
                rememberedValue4 = ComposeUtils.buildAnnotated(composer, createBuilder);
            }
            AnnotatedText annotatedText = (AnnotatedText) rememberedValue4;
            ScaledModifier scaleLarge = SheetModifiers.scaleLarge;
            // The caller's modifier is combined with scaleLarge and padded by space4 before it
            // becomes the node's modifier.
            Modifier3 paddingAligned = PaddingModifiers.paddingAligned(modifier3.alignedTo(scaleLarge), TdsSpacing.space4);
            MeasurePolicy createMeasurePolicy = ComposeUtils.createMeasurePolicy(composer, 0);
            int compositeHash = ComposeNodeHelper.compositeKeyHash(composer);
            PersistentFeedMap currentLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 composedModifier = ModifierChain.composedModifier(composer, paddingAligned);
            Function0 emptyBlock = EmptyLambda.emptyBlock;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, emptyBlock);
            NodeUpdater.applyNodeState(composer, createMeasurePolicy, currentLocalMap, composedModifier, compositeHash);
            TextComposable.composeLinkText(composer, scaleLarge, annotatedText, ImageUrlFactory.localTextStyleB(composer), ImageUrlFactory.readLongLocal(composer));
            // The body paragraph is shown only without an intro. A null bodyText falls back to a
            // localized string resource, each case in its own replaceable group.
            if (hasIntro == 0) {
                composer.startReplaceableGroup(966696499);
                String localizedString5;
                if (bodyText == null) {
                    composer.startReplaceableGroup(1139563475);
                    localizedString5 = ComposeUtils.resolveStringRes(composer, composerImpl, 2131954572, false);
                } else {
                    localizedString5 = ComposeModifiers.keyedStringValue(composer, composerImpl, bodyText, 1139563010, false);
                }
                LambdaFactory.composeStyledText(composer, PaddingModifiers.paddingAligned(scaleLarge, TdsSpacing.space2), ImageUrlFactory.localTextStyleB(composer), localizedString5);
            } else {
                composer.startReplaceableGroup(966975375);
            }
            if (ComposeChangeMasks.isChangedFlagEnd(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-1795479357);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the resolved values, so nulls that came from omitted
            // parameters are passed back together with the original defaults bits.
            endRestartGroup.block = new LeadGenPrivacyFooterUpdate(modifier3, linkText, linkUrl, bodyText, collapsedIntro, expandedIntro, secondLinkText, secondLinkUrl, changed, defaults);
        }
    }

    /**
     * Appends text styled as a link in the given color that runs the given
     * action when clicked.
     */
    public static final void appendLink(AnnotatedBuilder annotatedBuilder, String str, Function0 function0, long j) {
        // The link color j and the link decoration are pushed as a span style before the link
        // annotation, so both cover exactly the appended text.
        LinkDecoration decoration = LinkDecoration.LINK;
        long unspecifiedSize = TextUnitValues.UNSPECIFIED;
        long unspecifiedColor = ColorValue3.UNSPECIFIED;
        int pushStyle = annotatedBuilder.pushStyle(new TextSpanStyle(null, null, null, null, null, null, null, decoration, null, null, j, unspecifiedSize, unspecifiedSize, unspecifiedColor));
        try {
            // The caller's action is wrapped in a ParticipationAction before it becomes the link's
            // target.
            int pushStringAnnotation = LinkAnnotations.pushLink(annotatedBuilder, new ParticipationAction(function0, 21), null, str);
            try {
                annotatedBuilder.appendText(str);
            } finally {
                // The annotation is popped before the style, in reverse push order, and both pops
                // sit in finally blocks so the builder stays balanced if appending fails.
                annotatedBuilder.pop(pushStringAnnotation);
            }
        } finally {
            annotatedBuilder.pop(pushStyle);
        }
    }
}
