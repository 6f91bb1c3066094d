/*
 * Composes settings-page text blocks. settingsSection chooses by settingsKind ordinal: 0 and 1
 * show either a title row with body text or, when the flag is false, learnMoreLink. The body text
 * may contain a clickable "settings" span. Ordinal 2 shows a fixed title and body, and any other
 * ordinal throws. learnMoreLink formats a sentence around a link label and renders it as a link
 * whose clicks go through a remembered lambda. Both functions merge caller change bits with the
 * composer's comparisons, skip when nothing changed, and register a restart block with their
 * resolved arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsComposables {
    /**
     * n is passed to formatString with the resolved label to build the sentence. target carries
     * change bits, and n2 is the default mask, where 0x2 means modifier was omitted.
     */
    public static final void learnMoreLink(Composer composer, final Modifier3 modifier, final int n, int target, final int n2) {
        Modifier3 companion = modifier;
        composer.startRestartGroup(130627128);
        int n3;
        // The int's slot is tested through 0x6 and the modifier's through 0x30; a zero slot makes
        // the composer compare that argument itself.
        if ((target & 0x6) == 0x0) {
            n3 = (ComposeBits.intChangeFlag2(composer, n) | target);
        }
        else {
            n3 = target;
        }
        final int modifierDefault = n2 & 0x2;
        // An omitted modifier fills its slot with 0x30 without comparing and is replaced by
        // Modifier3.Companion inside the body.
        if (modifierDefault != 0x0) {
            n3 |= 0x30;
        }
        else if ((target & 0x30) == 0x0) {
            n3 |= HashUtils3.changedValue(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, n3, CollectionUtils4.maskedFlag(n3 & 0x13, 18))) {
            if (modifierDefault != 0x0) {
                companion = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1591754997);
            }
            // The label is resolved once and used twice: inside the formatted sentence and as the
            // text that createLinkText marks as the link.
            final String resolveString = StringResources3.resolveString(composer, 2131954235);
            final String formatted = ComposeFactory.formatString(composer, resolveString, n);
            final RichTextBuilder builder = RichTextBuilder.INSTANCE;
            final FontFamily fontFamily = FontFamily.DEFAULT;
            final long unspecifiedColor = ColorValue3.UNSPECIFIED;
            // The link is tagged "learn_more" and built with the default font family and the
            // UNSPECIFIED color constant.
            final AnnotatedText linkText = RichTextBuilder.createLinkText(null, fontFamily, formatted, resolveString, "learn_more", "https://help.dalnera.com/171172755868764", unspecifiedColor, true, false);
            final Object localContext = ModifierChain2.getLocalAndroidContext(composer);
            final Object localHost = ComposeUtils2.localHost(composer);
            // Vertical padding uses TdsSpacing.space8 and space3, the same spacing the section
            // rows below use.
            final Modifier3 withVerticalPadding = PaddingModifiers.withVerticalPadding(companion, TdsSpacing.space8, TdsSpacing.space3);
            final ChannelRepository channels = SessionProvider5.createChannelRepository("learn_more");
            final TextStyle5 currentTextStyle = ImageUrlFactory.currentTextStyle(composer);
            final long currentLetterSpacing = ImageUrlFactory.currentLetterSpacing(composer);
            final TextStyle5 empty = TextStyle5.EMPTY;
            final long primary = ColorDefaults.UNSPECIFIED;
            final TextStyle5 mergedStyle = currentTextStyle.merge(new TextStyle5(null, null, null, null, null, null, 3, 0, currentLetterSpacing, primary, primary, unspecifiedColor, primary));
            // The click lambda is recreated when the link text, the Android context or the host
            // changes, so a click uses the current ones it captured.
            final boolean b = UiHelpers.changedLink(composer, linkText, localContext, localHost);
            Object updateRememberedValue = composer.rememberedValue();
            if (b || updateRememberedValue == EmptyMarker19.EMPTY) {
                updateRememberedValue = new LinkClickLambda(5, linkText, localHost, localContext);
                composer.updateRememberedValue(updateRememberedValue);
            }
            // linkButton gets the padded modifier, the link text, the merged style, the click
            // lambda and the "learn_more" channel repository.
            ComposeLink.linkButton(composer, withVerticalPadding, linkText, mergedStyle, (Function1)updateRememberedValue, channels);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-328268522);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the resolved modifier together with the original masks, so
            // a rerun gets the same inputs.
            endRestartGroup.block = new LearnMoreBlock(companion, n, target, n2, 2);
        }
    }

    /**
     * Here n carries the change bits and target the default mask (0x2 modifier, 0x4 b), the
     * reverse of learnMoreLink's parameter roles. b is reassigned once its default is resolved.
     */
    public static final void settingsSection(Composer composer, final Modifier3 modifier, final SettingsKind settingsKind, final int n, int target, boolean b) {
        Modifier3 companion = modifier;
        Preconditions.checkIndex(settingsKind, 0);
        composer.startRestartGroup(-1257372522);
        int target2;
        // settingsKind's slot uses 0x6, the modifier's 0x30 and b's 0x180. An omitted argument
        // fills its slot (0x30 or 0x180) without comparing.
        if ((n & 0x6) == 0x0) {
            target2 = (ComposeChangeBits.changedBitForEnumOrdinal(composer, settingsKind) | n);
        }
        else {
            target2 = n;
        }
        final int modifierDefault = target & 0x2;
        if (modifierDefault != 0x0) {
            target2 |= 0x30;
        }
        else if ((n & 0x30) == 0x0) {
            target2 |= HashUtils3.changedValue(composer, modifier);
        }
        final int flagDefault = target & 0x4;
        if (flagDefault != 0x0) {
            target2 |= 0x180;
        }
        else if ((n & 0x180) == 0x0) {
            target2 |= ComposeBits.boolChangeFlag128(composer, b);
        }
        if (CollectionUtils4.shouldRecompose(composer, target2, ComposeChangeBits.isChangedBitsDifferentD(target2))) {
            if (modifierDefault != 0x0) {
                companion = Modifier3.Companion;
            }
            // When bit 0x4 is set, resolveFlag supplies b instead of the caller's value; the
            // resolved b is what the restart block stores.
            b = ImageUrlFactory.resolveFlag(flagDefault, b);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1913188388);
            }
            final int ordinal = settingsKind.ordinal();
            ComposerImpl scoped;
            // Ordinals 0 and 1 share one layout chosen by b; ordinal 2 has its own fixed texts;
            // anything else throws.
            if (ordinal == 0 || ordinal == 1) {
                composer.startReplaceableGroup(-1973082037);
                if (b) {
                    final Object remembered = ImageUrlFactory.rememberedValueInGroup(composer, -1973062538);
                    final Object empty = EmptyMarker19.EMPTY;
                    AnnotatedText annotatedText;
                    // The predicate is remembered in its own group and created once by
                    // rememberDefaultPredicate. evaluateFlag picks between text with a clickable
                    // span and a plain resource text.
                    if (ComposeBits.evaluateFlag(composer, remembered == empty ? ComposeFactory.rememberDefaultPredicate(composer, 86) : remembered)) {
                        composer.startReplaceableGroup(-1972892968);
                        final String resolveString = StringResources3.resolveString(composer, 2131954238);
                        // fullText is the body sentence formatted around resolveString, the part
                        // that becomes clickable.
                        final String fullText = ComposeFactory.formatString(composer, resolveString, 2131954229);
                        final Object localAndroidContext = ModifierChain2.getLocalAndroidContext(composer);
                        final Object localHost = ComposeUtils2.localHost(composer);
                        final Object localNavigator = ComposeUtils2.localNavigator(composer);
                        final long getEndPaddingValue = ModifierChain2.getEndPaddingValue(composer);
                        // The annotated text is rebuilt only when the context, host, navigator,
                        // the long from getEndPaddingValue, fullText or resolveString changes.
                        final boolean changed = HashUtils3.changedFourInputs(composer, localAndroidContext, localHost, localNavigator, ImageUrlFactory.changedWithLong(composer, getEndPaddingValue, CollectionUtils4.changedBoth(composer, fullText, resolveString)));
                        Object updateRememberedValue = composer.rememberedValue();
                        if (changed || updateRememberedValue == empty) {
                            final SettingsActionHandler settingsActionHandler = new SettingsActionHandler(4, localAndroidContext, localNavigator, localHost);
                            Preconditions.checkIndex(fullText, 0);
                            Preconditions.checkIndex(resolveString, 1);
                            // Finds the last occurrence of resolveString in fullText, searching
                            // back from its final character.
                            final int start = StringUtils2.lastIndexOf(fullText, resolveString, fullText.length() - 1, false);
                            final AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder(16);
                            annotatedBuilder.append(fullText);
                            final int length = resolveString.length();
                            // An empty label or no match leaves the text plain, so no style or
                            // annotation is placed on an invalid range. Example: fullText "Change
                            // this in Settings" and label "Settings" give start 15 and a span over
                            // 15 to 23.
                            if (length > 0 && start >= 0) {
                                final long primary = ColorDefaults.UNSPECIFIED;
                                final long linkColor = ColorValue3.UNSPECIFIED;
                                // The span carries the getEndPaddingValue long and the UNSPECIFIED
                                // color constants. The ParticipationAction wraps the handler built
                                // from context, navigator and host.
                                final SpanStyle span = new SpanStyle(null, null, null, null, null, null, null, null, null, null, getEndPaddingValue, primary, primary, linkColor);
                                final TextStyleHolder styleHolder = new TextStyleHolder(span, null, null, null);
                                final ParticipationAction action = new ParticipationAction(settingsActionHandler, 7);
                                // The annotation tagged "settings" pairs the click action with the
                                // style over exactly the label's characters.
                                annotatedBuilder.addStyle(new AnnotationHelper(action, styleHolder, "settings"), start, length + start);
                            }
                            updateRememberedValue = annotatedBuilder.toAnnotatedText();
                            composer.updateRememberedValue(updateRememberedValue);
                        }
                        annotatedText = (AnnotatedText)updateRememberedValue;
                    }
                    else {
                        composer.startReplaceableGroup(-1971663446);
                        // Without the predicate, the body is a plain string resource with no
                        // clickable part.
                        annotatedText = ComposeFactory.createText(StringResources3.resolveString(composer, 2131954230));
                    }
                    final ComposerImpl rowComposer = ImageUrlFactory.startScopedComposer(composer, false);
                    final Alignment4 alignment = SizeModifiers.DEFAULT_ALIGNMENT;
                    // The row is aligned with DEFAULT_ALIGNMENT, padded vertically by space8 and
                    // space3, spaced by space1 and centered vertically.
                    final Modifier3 withVerticalPadding = PaddingModifiers.withVerticalPadding(companion.withAlignment(alignment), TdsSpacing.space8, TdsSpacing.space3);
                    final RowAlignment rowAlignment = AlignmentConstants.CENTER_VERTICALLY;
                    final MeasurePolicy lp = RowLayout.measurePolicy(AlignmentHelper.spacedBy(TdsSpacing.space1), composer, rowAlignment, 48);
                    final int localKeyHash = ComposeNodeHelper.compositeKey(composer);
                    final CompositionLocalMap currentLocals = ComposerImpl.currentLocals(rowComposer);
                    final Modifier3 materialize = ModifierChain.materialize(composer, withVerticalPadding);
                    final Function0 noop_FACTORY = EmptyLambda.NOOP_FACTORY;
                    // Creating the row node needs an applier; otherwise throwNoNode raises first.
                    if (rowComposer.applier == null) {
                        ComposeNodeHelper.throwNoNode();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposeNodeSetter.createNode(composer, rowComposer, noop_FACTORY);
                    NodeUpdater.updateNodes(composer, lp, currentLocals, materialize, localKeyHash);
                    final String resolveString2 = StringResources3.resolveString(composer, 2131954227);
                    final long currentFontSize = ImageUrlFactory.currentFontSize(composer);
                    final TextStyle5 currentTextStyleOf = ImageUrlFactory.currentTextStyleOf(composer);
                    final long titleLineHeight = ComposeUtils3.titleLineHeight();
                    final long titleFontSize = ComposeUtils3.titleFontSize();
                    final TextStyle5 empty2 = TextStyle5.EMPTY;
                    final long unspecifiedColor = ColorValue3.UNSPECIFIED;
                    final long unspecified = ColorDefaults.UNSPECIFIED;
                    final long spanColor = unspecifiedColor;
                    // The title merges the title font size and line height into the current style;
                    // the body below uses bodyFontSize with a 16 sp line height.
                    TextComposable.plainText(composer, alignment, currentTextStyleOf.merge(new TextStyle5(null, null, null, null, null, null, 3, 0, unspecifiedColor, titleFontSize, unspecified, spanColor, titleLineHeight)), resolveString2, currentFontSize);
                    final long currentFontSize2 = ImageUrlFactory.currentFontSize(composer);
                    final TextStyle5 currentBodyStyle = ImageUrlFactory.currentBodyStyle(composer);
                    final long bodyLineHeight = ComposeUtils3.sp(16);
                    final long bodyFontSize = ComposeUtils3.bodyFontSize();
                    TextComposable.annotatedText(composer, alignment, annotatedText, currentBodyStyle.merge(new TextStyle5(null, null, null, null, null, null, 3, 0, unspecifiedColor, bodyFontSize, unspecified, spanColor, bodyLineHeight)), currentFontSize2);
                    // Closes the row group opened above; a new scoped composer is then started for
                    // the trace check at the end.
                    ComposerImpl.endGroup(rowComposer, true);
                    scoped = ImageUrlFactory.startScopedComposer(composer, false);
                }
                else {
                    composer.startReplaceableGroup(-1969924377);
                    // When b is false, learnMoreLink is shown instead. Masking with 0x70 forwards
                    // only the modifier's change bits, which sit in the same slot in
                    // learnMoreLink. Its int slot stays clear, so learnMoreLink compares the
                    // constant itself, and n2 = 0 means no defaults.
                    learnMoreLink(composer, companion, 2131954228, target2 & 0x70, 0);
                    scoped = ImageUrlFactory.startScopedComposer(composer, false);
                }
            }
            else {
                if (ordinal != 2) {
                    // Any ordinal other than 0, 1 or 2 ends composition here with the exception
                    // from invalidKind.
                    throw ErrorThrower.invalidKind(composer, -1449174042, false);
                }
                final Alignment4 alignment = ComposeUtils2.startGroupWithAlignment(composer, -1974759416);
                final Modifier3 withVerticalPadding = PaddingModifiers.withVerticalPadding(companion.withAlignment(alignment), TdsSpacing.space8, TdsSpacing.space3);
                final RowAlignment rowAlignment = AlignmentConstants.CENTER_VERTICALLY;
                final MeasurePolicy lp = RowLayout.measurePolicy(AlignmentHelper.spacedBy(TdsSpacing.space1), composer, rowAlignment, 48);
                final int localKeyHash = ComposeNodeHelper.compositeKey(composer);
                // The composer is cast to ComposerImpl directly, so this branch needs that
                // implementation; any other throws ClassCastException.
                scoped = (ComposerImpl)composer;
                final CompositionLocalMap currentLocals = ComposerImpl.currentLocals(scoped);
                final Modifier3 materialize = ModifierChain.materialize(composer, withVerticalPadding);
                final Function0 noop_FACTORY = EmptyLambda.NOOP_FACTORY;
                if (scoped.applier == null) {
                    ComposeNodeHelper.throwNoNode();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposeNodeSetter.createNode(composer, scoped, noop_FACTORY);
                NodeUpdater.updateNodes(composer, lp, currentLocals, materialize, localKeyHash);
                // Ordinal 2 shows two fixed resources, a title and a plain body, with the same
                // styles as the other branch but no link.
                final String resolveString = StringResources3.resolveString(composer, 2131954233);
                final long currentFontSize = ImageUrlFactory.currentFontSize(composer);
                final TextStyle5 currentTextStyleOf = ImageUrlFactory.currentTextStyleOf(composer);
                final long titleLineHeight = ComposeUtils3.titleLineHeight();
                final long titleFontSize = ComposeUtils3.titleFontSize();
                final TextStyle5 empty = TextStyle5.EMPTY;
                final long unspecifiedColor = ColorValue3.UNSPECIFIED;
                final long unspecified = ColorDefaults.UNSPECIFIED;
                final long spanColor = unspecifiedColor;
                TextComposable.plainText(composer, alignment, currentTextStyleOf.merge(new TextStyle5(null, null, null, null, null, null, 3, 0, unspecifiedColor, titleFontSize, unspecified, spanColor, titleLineHeight)), resolveString, currentFontSize);
                final String resolveString2 = StringResources3.resolveString(composer, 2131954234);
                final long currentFontSize2 = ImageUrlFactory.currentFontSize(composer);
                final TextStyle5 currentBodyStyle = ImageUrlFactory.currentBodyStyle(composer);
                final long bodyLineHeight = ComposeUtils3.sp(16);
                final long bodyFontSize = ComposeUtils3.bodyFontSize();
                TextComposable.plainText(composer, alignment, currentBodyStyle.merge(new TextStyle5(null, null, null, null, null, null, 3, 0, unspecifiedColor, bodyFontSize, unspecified, spanColor, bodyLineHeight)), resolveString2, currentFontSize2);
                ComposerImpl.endGroup(scoped, true);
            }
            // Whichever branch ran leaves scoped set, so the trace end is checked against it.
            if (ComposerTracing.shouldTraceEnd(scoped, false)) {
                ComposerTracing.traceEnd(-1967840157);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the original masks with the resolved modifier and b, so a
            // rerun reproduces the same branch.
            endRestartGroup.block = new SettingsSectionBlock(n, target, 32, settingsKind, companion, b);
        }
    }
}
