/*
 * Draws a search feedback section: a heading, then a body that is disclosure fragments with
 * tappable link spans, a prefix followed by a link, or plain text, then an optional thumbs-up and
 * thumbs-down row. FeedbackSection resolves a SearchFeedbackViewModel from the current session and
 * remembers one link handler. It passes its body style and that handler to DisclosureText or
 * PrefixedLinkText, and its view-model actions to ThumbsFeedbackButtons. Each function opens a
 * restart group, folds per-parameter change bits into dirty, runs or skips its body, and on exit
 * registers a block holding its arguments.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.search.model.DisclosureFragment;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds static functions only; no state is kept between calls except through the composer and the
 * blocks each function registers.
 */
public abstract class SearchFeedbackKt {

    // Renders the prefix followed by a tappable link; a blank prefix falls back to a default string.
    public static final void PrefixedLinkText(UiComposer composer, UiModifier modifier, TextStyleSpec style, String prefix,
            String linkText, String url, String annotationTag, Function1 onClickCallback, int changed, int defaults) {
        // currentModifier becomes UiModifier.EMPTY only when defaults marks the modifier as
        // omitted, and that value is what the restart block captures at the end.
        UiModifier currentModifier = modifier;
        composer.beginRestartGroup(-1765158670);
        int dirty;
        // Each parameter owns a three-bit field in changed and dirty, 6 shifted left three bits
        // per slot: prefix 0x6, linkText 0x30, url 0x180, annotationTag 0xc00, style 0x6000,
        // modifier 0x30000, callback 0x180000. The composer is asked about a value only when the
        // caller left its field at zero.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, prefix) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, linkText);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.changedSlot2(composer, url);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.changedSlot3(composer, annotationTag);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= SlotFlags.changedSlot4(composer, style);
        }
        // Bit 0x20 of defaults marks the modifier as omitted, and then its whole field 196608
        // (0x30000) is set instead of comparing the modifier.
        int modifierDefault = defaults & 0x20;
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = SlotFlags.changedSlot5(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= SlotFlags.changedInstanceSlot6(composer, onClickCallback);
        }
        // 599186 is 0x92492, the mask 0x92493 with bit 0 cleared; the comparison goes to
        // shouldRun, and a false result leads to skipGroup instead of the body.
        if (GroupChecks.shouldRun(composer, dirty, GroupChecks.differs(0x92493 & dirty, 599186))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (Tracing.isActive()) {
                Tracing.begin(-2034447326);
            }
            FontWeightSpec linkWeight = FontWeightSpec.LINK;
            long color = ThemeOutlines.accentColor(composer);
            AnnotatedText text;
            // With a non-blank prefix, the link is built in its own builder and appended after the
            // prefix and one space, so prefix "Ads" with link "Info" reads "Ads Info".
            if (!TextChecks.isBlank(prefix)) {
                GroupOutlines.startGroup(composer, 1738072193, false);
                AnnotatedBuilder linkBuilder = new AnnotatedBuilder(16);
                long unspecifiedUnit = TextUnitValues.UNSPECIFIED;
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                // The pushed span sets only the link weight and the theme accent color; every
                // other attribute stays null or unspecified.
                int styleIndex = linkBuilder.pushStyle(new SpanStyleSpec(null, null, null, null, linkWeight, null, null, null,
                        null, null, color, unspecifiedUnit, unspecifiedUnit, unspecifiedColor));
                try {
                    linkBuilder.appendText(linkText);
                } finally {
                    linkBuilder.popStyle(styleIndex);
                }
                // Inside this separate builder the annotation covers the whole link, from 0 to
                // linkText.length(), with annotationTag as tag and url as value.
                linkBuilder.addStringAnnotation(0, linkText.length(), annotationTag, url);
                AnnotatedText link = linkBuilder.build();
                AnnotatedBuilder fullBuilder = new AnnotatedBuilder(16);
                fullBuilder.appendText(prefix);
                fullBuilder.appendText(" ");
                fullBuilder.appendAnnotated(link);
                text = fullBuilder.build();
            } else {
                // With a blank prefix, a string resource takes its place; buildLinkText gets the
                // full sentence, resource + " " + linkText, along with linkText as the part to
                // mark.
                composer.beginReplaceGroup(1738646096);
                LinkTextBuilder linkTextBuilder = LinkTextBuilder.INSTANCE;
                text = LinkTextBuilder.buildLinkText(null, linkWeight,
                        StringJoins.concat(StringResources.get(composer, 2131953266), " ", linkText), linkText,
                        annotationTag, url, color, false, false);
                ThemeOutlines.closeGroup(composer, false);
            }
            // The flag expression repacks this call's dirty bits for render; for example,
            // 0x1c00000 & dirty << 3 moves the callback's bits from 0x1c0000 up three places.
            LinkedTexts.render(composer, currentModifier, text, style, annotationTag, onClickCallback, 0, 0,
                    CallFlags.withHighBits(dirty, CallFlags.withLowBits(dirty, dirty >> 6 & 0x70)) | 0x1c00000 & dirty << 3,
                    112, false);
            if (Tracing.isActive()) {
                Tracing.end(1781399419);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.finishRestartGroup();
        // When finishRestartGroup returns a scope, its block keeps every argument plus the
        // original changed and defaults, so the same call can be repeated with identical inputs.
        if (scopeUpdate != null) {
            scopeUpdate.block = new FeedbackLambda(currentModifier, style, onClickCallback, prefix, linkText, url,
                    annotationTag, changed, defaults, 2);
        }
    }

    // Builds one annotated text from the fragments; fragments with a link become tappable spans.
    public static final void DisclosureText(UiComposer composer, UiModifier modifier, TextStyleSpec style,
            Function1 onClickCallback, FragmentList items, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        NullChecks.checkCallback(onClickCallback);
        composer.beginRestartGroup(-339824172);
        int dirty;
        // Fields here are items 0x6, style 0x30, modifier 0x180 and callback 0xc00; bit 4 of
        // defaults marks the modifier as omitted and sets 0x180 without comparing.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, style);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.changedSlot2(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.changedInstanceSlot3(composer, onClickCallback);
        }
        if (GroupChecks.shouldRun(composer, dirty, SlotFlags.dirtyForFour(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (Tracing.isActive()) {
                Tracing.begin(-1788863807);
            }
            long color = ThemeOutlines.accentColor(composer);
            // The cached text is rebuilt only when the accent color changed or dirty's low bits
            // match 4 per lowBitsEqual; a new style alone does not rebuild it, since style goes to
            // render separately.
            boolean invalid = ThemeOutlines.changedColorOr(composer, color, ComposeChecks.lowBitsEqual(dirty, 4));
            Object remembered = composer.getRemembered();
            // A slot still holding RememberSlots.EMPTY has never been filled, so the first pass
            // always builds the text.
            if (invalid || remembered == RememberSlots.EMPTY) {
                AnnotatedBuilder builder = ComposeOutlines.newBuilder();
                // Fragments are appended in list order; an empty list yields empty text.
                for (DisclosureFragment fragment : (Iterable<DisclosureFragment>) items) {
                    String link = fragment.link;
                    if (link == null) {
                        builder.appendText(fragment.text);
                        continue;
                    }
                    StringBuilder builderText = builder.text;
                    // start is read before appending so the annotation covers only this fragment:
                    // after plain "See " and linked "terms", start is 4 and the range is 4 to 9.
                    int start = builderText.length();
                    FontWeightSpec linkWeight = FontWeightSpec.LINK;
                    long unspecifiedUnit = TextUnitValues.UNSPECIFIED;
                    long unspecifiedColor = ColorValues.UNSPECIFIED;
                    int styleIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, linkWeight, null, null,
                            null, null, null, color, unspecifiedUnit, unspecifiedUnit, unspecifiedColor));
                    try {
                        builder.appendText(fragment.text);
                    } finally {
                        builder.popStyle(styleIndex);
                    }
                    // This tag and the one passed to render below are the same literal; changing
                    // one without the other separates the spans from the tag render is given.
                    builder.addStringAnnotation(start, builderText.length(), "learn_more_span", link);
                }
                // The built text replaces remembered and is what render receives on this and later
                // passes until the check above asks for a rebuild.
                remembered = ComposeOutlines.buildAndRemember(composer, builder);
            }
            LinkedTexts.render(composer, currentModifier, (AnnotatedText) remembered, style, "learn_more_span",
                    onClickCallback, 0, 0,
                    ComposeOutlines.combineFlags(dirty << 12, StyleOutlines.mergeFlags(dirty, dirty & 0x380 | 0x30)), 112,
                    false);
            if (Tracing.isActive()) {
                Tracing.end(-1132457771);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.finishRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures style, items, callback and the possibly defaulted
            // modifier with the original flags.
            scopeUpdate.block = new GroupImageBlock(style, items, onClickCallback, currentModifier, changed, defaults, 107);
        }
    }

    // Heading, then disclosure fragments, a link text or plain body, then optional thumbs feedback.
    public static final void FeedbackSection(UiComposer composer, UiModifier modifier, String title, String body,
            String url, String feedbackId, Function0 action, FragmentList fragments, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        FragmentList currentFragments = fragments;
        // body and action are checked up front; title, url, feedbackId and fragments may be null
        // or omitted and are each tested later.
        NullChecks.checkText(body);
        NullChecks.checkAction(action);
        composer.beginRestartGroup(-536872378);
        // heading starts as title and is replaced by a string resource when title is null or
        // blank.
        String heading = title;
        int dirty;
        // Fields: title 0x6, body 0x30, url 0x180, feedbackId 0xc00, action 0x6000, modifier
        // 0x30000, fragments 0x180000; defaults bits 0x20 and 0x40 mark modifier and fragments as
        // omitted.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, body);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.changedSlot2(composer, url);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.changedSlot3(composer, feedbackId);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot4(composer, action);
        }
        int modifierDefault = defaults & 0x20;
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = SlotFlags.changedSlot5(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        int fragmentsDefault = defaults & 0x40;
        // 1572864 is 0x180000, the full fragments field, set when fragments was omitted.
        int fragmentsFlag = 1572864;
        if (fragmentsDefault == 0) {
            if ((0x180000 & changed) == 0) {
                fragmentsFlag = SlotFlags.changedSlot6(composer, fragments);
                dirty |= fragmentsFlag;
            }
        } else {
            dirty |= fragmentsFlag;
        }
        if (GroupChecks.shouldRun(composer, dirty, SlotFlags.dirtyForSeven(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (fragmentsDefault != 0) {
                // Omitted fragments become FragmentLists.EMPTY, which sends the body to the URL or
                // plain-text branch.
                currentFragments = FragmentLists.EMPTY;
            }
            if (Tracing.isActive()) {
                Tracing.begin(406781188);
            }
            SessionLocal sessionLocal = SessionLocals.CURRENT;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The session is read from SessionLocals.CURRENT and passed through checkSession
            // before the view-model factory receives it.
            UserSession session = ComposeChecks.currentSession(sessionLocal, composerImpl);
            NullChecks.checkSession(session, 0);
            TrendingTopicStateProvider factory = new TrendingTopicStateProvider();
            factory.session = session;
            // Without a view-model owner the call throws instead of rendering; with one, a
            // SearchFeedbackViewModel is resolved through the session-backed factory.
            ViewModelOwner owner = ComposeOutlines.ownerOf(composer);
            if (owner == null) {
                throw ThemeOutlines.missingOwner();
            }
            BaseViewModel viewModel = ViewModelResolver.resolve(factory, owner, SlotFlags.creationExtrasOf(owner), null,
                    ClassRefs.of(SearchFeedbackViewModel.class));
            // context and currentSession are read here and become the keys for the link handler
            // remembered below.
            Object context = LocalReader.read(AndroidCompositionLocals_androidKt.A01, composerImpl);
            Object currentSession = LocalReader.read(sessionLocal, composerImpl);
            UiModifier decorated = ModifierSteps.decorate(composer, currentModifier);
            float space5 = TdsSpacing.space5;
            // The column is padded with space6 and space5, and its children are spaced space2_5
            // apart.
            UiModifier padded = Paddings.symmetric(decorated, TdsSpacing.space6, space5);
            HorizontalAlign alignment = Alignments.DEFAULT_HORIZONTAL;
            float space2_5 = TdsSpacing.space2_5;
            LayoutPolicy policy = ColumnPolicies.create(Arrangements.spaced(space2_5), composer, alignment, 48);
            int keyHash = NodeOps.currentKeyHash(composer);
            LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // With no applier the call throws before the column node is emitted.
            if (composerImpl.applier == null) {
                NodeOps.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeSetup.apply(composer, policy, locals, materialized, keyHash);
            // A null or blank title swaps heading for a string resource; either way the heading
            // fills the width.
            if (title != null && !TextChecks.isBlank(title)) {
                composer.beginReplaceGroup(-232311824);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.beginReplaceGroup(-232309778);
                heading = ComposeOutlines.stringAndEndGroup(composer, composerImpl, 2131956183, false);
            }
            TextStyleSpec headingStyle = StyleOutlines.headingStyle(composer);
            long headingColor = ThemeOutlines.headingColor(composer);
            EmptyModifier emptyModifier = UiModifier.EMPTY;
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            TextViews.heading(composer, fillWidth, headingStyle, heading, headingColor);
            TextStyleSpec baseStyle = ThemeOutlines.bodyStyle(composer);
            long lineHeight = TextUnitFactory.sp(19);
            long color = ThemeOutlines.accentColor(composer);
            long bodyUnit = TextUnitFactory.bodyUnit();
            FontWeightSpec bodyWeight = FontWeightSpec.BODY;
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long unspecifiedUnit = TextUnitValues.UNSPECIFIED;
            long unspecifiedColor = ColorValues.UNSPECIFIED;
            // The body style starts from the theme body style and overrides weight, accent color,
            // a body unit and a 19 sp line height.
            TextStyleSpec bodyStyle = baseStyle.merge(new TextStyleSpec(null, null, null, bodyWeight, null, null, 3, 0,
                    color, bodyUnit, unspecifiedUnit, unspecifiedColor, lineHeight));
            boolean handlerChanged = ComposeChecks.changedEither(composer, context, currentSession);
            Object rememberedHandler = composer.getRemembered();
            // The link handler is rebuilt only when context or currentSession changed, and the
            // same instance serves both the disclosure path and the prefixed-link path.
            if (handlerChanged || rememberedHandler == RememberSlots.EMPTY) {
                rememberedHandler = new LeadGenActionFunction(4, context, currentSession);
                composer.setRemembered(rememberedHandler);
            }
            Function1 linkHandler = (Function1) rememberedHandler;
            boolean fallback;
            // Branch order decides the body: non-empty fragments win, then a non-empty url, then
            // plain text; fallback ends up false on every path.
            if (!currentFragments.isEmpty()) {
                composer.beginReplaceGroup(1389600616);
                // dirty >> 18 & 0xe moves the fragments field into DisclosureText's items field
                // (0x180000 >> 18 is 0x6), and 0x180 marks its modifier field as set.
                DisclosureText(composer, fillWidth, bodyStyle, linkHandler, currentFragments, dirty >> 18 & 0xe | 0x180, 0);
                UiComposerImpl.endGroup(composerImpl, false);
                fallback = false;
            } else if (url != null && url.length() != 0) {
                composer.beginReplaceGroup(1389849019);
                String learnMore = StringResources.get(composer, 2131953133);
                fallback = false;
                // body becomes the prefix and a learn-more string the link; dirty & 0x380 keeps
                // url's field in place, dirty >> 3 & 0xe moves body's field to prefix's, and
                // 0x30c00 sets the annotationTag and modifier fields.
                PrefixedLinkText(composer, fillWidth, bodyStyle, body, learnMore, url, "learn_more_span", linkHandler,
                        dirty & 0x380 | (dirty >> 3 & 0xe | 0x30c00), 0);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                fallback = false;
                composer.beginReplaceGroup(1390285313);
                composer.beginReplaceGroup(-232245700);
                // A blank body falls back to the same string resource id that PrefixedLinkText
                // uses for a blank prefix.
                String bodyText = TextChecks.isBlank(body) ? StringResources.get(composer, 2131953266) : body;
                UiComposerImpl.endGroup(composerImpl, false);
                TextViews.body(composer, fillWidth, bodyStyle, bodyText);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Thumbs buttons appear only for a non-null, non-empty feedbackId; their row is padded
            // by space2_5 on an empty modifier rather than the fill-width one.
            if (feedbackId != null && feedbackId.length() != 0) {
                composer.beginReplaceGroup(1390605977);
                UiModifier buttonsModifier = Paddings.of(emptyModifier, space2_5);
                boolean viewModelChanged = composer.hasChangedInstance(viewModel);
                int feedbackIdFlag = dirty & 0x1c00;
                // The thumbs-up action is recreated when the view model instance changed, when the
                // feedbackId field equals 2048 (0x800), or when the action field equals 16384
                // (0x4000).
                boolean upChanged = viewModelChanged | GroupChecks.isEqual(feedbackIdFlag, 2048);
                int actionFlag = dirty & 0xe000;
                boolean upInvalid = upChanged | GroupChecks.isEqual(actionFlag, 16384);
                Object rememberedUp = composer.getRemembered();
                if (upInvalid || rememberedUp == RememberSlots.EMPTY) {
                    rememberedUp = new FeedbackClickAction(viewModel, action, feedbackId, 14);
                    composer.setRemembered(rememberedUp);
                }
                Function0 thumbsUp = (Function0) rememberedUp;
                boolean viewModelChangedAgain = composer.hasChangedInstance(viewModel);
                // With fallback false, this reduces to the same three conditions as the thumbs-up
                // check; the second action differs only in its last argument, 15 instead of 14.
                boolean downInvalid = (actionFlag == 16384 ? true : fallback)
                        | (GroupChecks.isEqual(feedbackIdFlag, 2048) | viewModelChangedAgain);
                Object rememberedDown = composer.getRemembered();
                if (downInvalid || rememberedDown == RememberSlots.EMPTY) {
                    rememberedDown = new FeedbackClickAction(viewModel, action, feedbackId, 15);
                    composer.setRemembered(rememberedDown);
                }
                ThumbsFeedbackButtons(composer, buttonsModifier, thumbsUp, (Function0) rememberedDown, 0, 0);
            } else {
                composer.beginReplaceGroup(1391004978);
            }
            if (SlotFlags.endNodeAndIsTracing(composerImpl, false)) {
                Tracing.end(-1989318267);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.finishRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores currentModifier and currentFragments, so omitted values are
            // captured as their EMPTY replacements.
            scopeUpdate.block = new FeedbackLambda(currentModifier, currentFragments, action, feedbackId, body, title, url,
                    changed, defaults, 3);
        }
    }

    // Row with a thumbs-up and a thumbs-down button.
    public static final void ThumbsFeedbackButtons(UiComposer composer, UiModifier modifier, Function0 thumbsUpAction,
            Function0 thumbsDownAction, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        composer.beginRestartGroup(1086551267);
        // Bit 1 of defaults marks the modifier as omitted and sets its whole field 6 without
        // comparing; the two actions own fields 0x30 and 0x180.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.changedInstanceSlot1(composer, thumbsUpAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot2(composer, thumbsDownAction);
        }
        // 146 is 0x92, the mask 0x93 with bit 0 cleared; through shouldRun this decides between
        // drawing the row and skipGroup.
        if (GroupChecks.shouldRun(composer, dirty, GroupChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (Tracing.isActive()) {
                Tracing.begin(-1101417955);
            }
            // The row spaces its buttons by space2 and, like the column in FeedbackSection, throws
            // if no applier is present.
            LayoutPolicy policy = GroupOutlines.rowPolicy(composer, TdsSpacing.space2, 0);
            int keyHash = GroupOutlines.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, currentModifier);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeOps.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeSetup.apply(composer, policy, locals, materialized, keyHash);
            // Both buttons share one 50-high modifier wrapped by rowItem; clickable then adds the
            // button role and each button's own handler.
            UiModifier buttonModifier = FeedbackButtons.rowItem(composer, SizeModifiers.height(UiModifier.EMPTY, 50.0F));
            String upLabel = StringResources.get(composer, 2131956468);
            ClickRole role = ClickRole.BUTTON;
            ClickIndication upIndication = ThemeOutlines.indicationOf(0);
            boolean upChanged = ComposeChecks.secondSlotChanged(dirty);
            Object rememberedUp = composer.getRemembered();
            // The stored handler is reused unless secondSlotChanged reports a change in the
            // thumbs-up field or the slot is empty, in which case rememberClick supplies it.
            UiModifier upModifier = ThemeOutlines.clickable(role, buttonModifier, upIndication,
                    upChanged || rememberedUp == RememberSlots.EMPTY
                            ? GroupOutlines.rememberClick(composer, thumbsUpAction, 589)
                            : rememberedUp);
            Integer labelMode = LabelModes.DEFAULT;
            // Each button shows a 20-unit icon tinted by the theme, with its own string-resource
            // label in the default label mode.
            FeedbackButtons.iconButton(composer, upModifier, ThemeOutlines.labelStyle(composer),
                    IconSpecs.create(Painters.load(composer, R.drawable.barcelona_thumbsup_outline_20), 20.0F,
                            ThemeOutlines.iconTint(composer)),
                    labelMode, upLabel);
            String downLabel = StringResources.get(composer, 2131956469);
            ClickIndication downIndication = ThemeOutlines.indicationOf(0);
            boolean downChanged = DirtyChecks.thirdSlotChanged(dirty);
            Object rememberedDown = composer.getRemembered();
            // The thumbs-down button repeats these steps, keyed on the third dirty field and
            // thumbsDownAction.
            FeedbackButtons.iconButton(composer,
                    ThemeOutlines.clickable(role, buttonModifier, downIndication,
                            downChanged || rememberedDown == RememberSlots.EMPTY
                                    ? ComposeOutlines.rememberClick(composer, thumbsDownAction, 590)
                                    : rememberedDown),
                    ThemeOutlines.labelStyle(composer),
                    IconSpecs.create(Painters.load(composer, R.drawable.barcelona_thumbsdown_outline_20), 20.0F,
                            ThemeOutlines.iconTint(composer)),
                    labelMode, downLabel);
            if (Tracing.endNodeAndCheck(composerImpl)) {
                Tracing.end(1617767327);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.finishRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the possibly defaulted modifier, both actions and the
            // original flags.
            scopeUpdate.block = new DispatchLambda6(currentModifier, thumbsUpAction, thumbsDownAction, changed, defaults,
                    162);
        }
    }
}
