/*
 * Renders a screen-time inspector with Compose. ScreenTimeCard is the entry point: it lays out
 * InspectorHeader with the back and refresh callbacks, then a padded inner column that shows
 * ServiceDisabledWarning only when the summary reports the service disabled, then UsageSummary and
 * IntervalList. Each function opens a restart group and merges the caller's change bits with its
 * own composer checks to decide whether to run its body or skip it. On exit, each function hands
 * the restart scope its arguments so the runtime can call it again. The ScreenTimeSummary flows
 * down unchanged: UsageSummary reads its totals and daily entries, and IntervalList receives only
 * its intervals list. The static fields hold the value passed to every clipToSize call and the
 * long values used as background and text colours.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ScreenTimeInspectorKt {
    /**
     * Passed as the second argument of every ClipHelper.clipToSize call in this class, so the
     * warning card, the summary card and the interval panel all share it.
     */
    public static final ColorScheme4 textStyle = ColorHelper2.createScheme();
    /**
     * Each of these constants keeps a 32-bit value in the upper half of a long, with the lower 32
     * bits zero. Despite its name, warningColor is the background of the summary card and of the
     * interval panel.
     */
    public static final long warningColor = 4294309365L << 32;
    /**
     * Used as the text colour of captions and secondary labels in every card, including the
     * disabled-service caption, the refresh and timezone lines, day labels and raw second counts.
     */
    public static final long errorColor = 4287137928L << 32;
    /**
     * Colours the interval-count line in UsageSummary and the Copy link in IntervalList.
     */
    public static final long infoColor = 4279923688L << 32;
    /**
     * Colour of the divider drawn between consecutive interval rows.
     */
    public static final long subtitleColor = 4292927712L << 32;
    /**
     * Background of the outer layout built by ScreenTimeCard.
     */
    public static final long defaultColor = ColorValue3.primaryColor;

    /**
     * Draws the card shown when the service is disabled: a glyph at 36 sp, a title in
     * titleStyleDefault and a caption pointing to internal settings. They sit in a row with top
     * alignment on a clipped, padded background. It takes no data, so whether it recomposes
     * depends only on the bits in i.
     */
    public static final void ServiceDisabledWarning(Composer composer, int i) {
        composer.startRestartGroup(-1474326385);
        // The body runs only when ComposeChecks.shouldCompose allows it. Otherwise skipToGroupEnd
        // keeps what the last composition emitted for this group.
        if (ComposeChecks.shouldCompose(composer, i, ChangedFlags.hasChanges(i))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1805260422);
            }
            ModifierCompanion companion = Modifier.Companion;
            Modifier modifierClipped = ClipHelper.clipToSize(SheetModifiers.scaleLarge, textStyle);
            Modifier modifierPadded = PaddingModifiers.cardPadding(ImageUrlFactory.withBackground(modifierClipped, 4294964173L << 32));
            CompositionKeyType lv$Top = AlignmentConstants.topAlignment;
            MeasurePolicy lp = AnimationState6.rememberRowPolicy(AlignmentHelper.defaultArrangement, composer, lv$Top);
            int i2 = ComposerHelpers.currentCompositeKeyHash(composer);
            ComposerImpl z = (ComposerImpl) composer;
            PersistentFeedMap lv = ComposerImpl.getCurrentCompositionLocalMap(z);
            Modifier jm2 = ModifierChain.materialize(composer, modifierPadded);
            Function0 function = ComposeLambdas.emptyAction;
            // Emitting a layout node needs the composer's applier. When it is null,
            // checkNodeAvailable runs and the method throws instead of building a node it could
            // not attach.
            if (z.applier == null) {
                ComposeNodeHelper.checkNodeAvailable();
                throw ExceptionFactory.createAndThrow();
            }
            // The measure policy, composition locals, materialized modifier and key hash gathered
            // above are all inputs to initNode, so they have to be read before the node is started
            // here.
            ComposerSetter.setComposeBlock(composer, z, function);
            NodeUpdater3.initNode(composer, lp, lv, jm2, i2);
            TextStyle5 textStyle2 = TextStyle5.defaultStyle;
            long sp36 = TextSizes.toSp(36);
            long defaultFontColor = ColorValue3.textColor;
            long colorScheme = ColorPalette5.secondaryColor;
            // The glyph string is drawn as is, at the 36 sp size computed just above, in
            // textColor.
            TextRenderer2.renderText(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, defaultFontColor, sp36, colorScheme, defaultFontColor, colorScheme), "\u26a0\ufe0f", 390);
            SpacerRenderer2.render(composer, SheetModifiers.padTop8(companion));
            long titleSize = TextSizes.titleSize();
            FontStyles titleWeight = FontStyles.titleStyleDefault;
            TextRenderer2.renderText(composer, new TextStyle5(null, null, null, titleWeight, null, null, 0, 0, defaultFontColor, titleSize, colorScheme, defaultFontColor, colorScheme), "Screen Time Service Not Enabled", 390);
            SpacerRenderer2.render(composer, SheetModifiers.padTop4(companion));
            long smallSize = TextSizes.smallSize();
            long secondaryTextColor = errorColor;
            // errorColor colours this caption, matching the secondary text in the other cards.
            TextRenderer2.renderCaption(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, secondaryTextColor, smallSize, colorScheme, defaultFontColor, colorScheme), "Check MobileConfig overrides in Internal Settings.");
            if (ComposeTracing.endNodeAndTrace(z)) {
                ComposeTracing.traceEventEnd(-1176230227);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives back null when nothing read in this group could need a rerun. In
        // that case no restart data is attached.
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            RestartScopes.attach(wr, i, 0);
        }
    }

    /**
     * Builds the summary card, from top to bottom: refresh-time and timezone labels, today's total
     * with the duration styled in subtitleFont followed by the raw seconds, one line per past-day
     * entry, and the interval count. Every value comes from screenTimeSummary, so its change bits
     * and the composer check decide whether this body runs.
     */
    public static final void UsageSummary(Composer composer, final ScreenTimeSummary screenTimeSummary, final int i) {
        composer.startRestartGroup(-1162313838);
        int i2;
        // When the caller left the bits under mask 6 clear, the summary's change state is unknown
        // and is read from the composer. Otherwise i already carries it. For example, i = 0 takes
        // its bits from readChangedObjectFlagged, while i = 4 (4 & 6 = 4) is used unchanged.
        if ((i & 6) == 0) {
            i2 = i | ComposerHelpers.changedBits(ComposeChangeBits.readChangedObjectFlagged(composer, screenTimeSummary, i) ? 1 : 0);
        } else {
            i2 = i;
        }
        // Whether the body runs is decided from i2 together with a comparison of its low two bits,
        // i2 & 3, against 2. When it does not run, skipToGroupEnd keeps the previous output.
        if (ComposeChecks.shouldCompose(composer, i2, ComposeChecks.differs(i2 & 3, 2))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(706863065);
            }
            ModifierCompanion companion = Modifier.Companion;
            Modifier modifierPadded = PaddingModifiers.cardPadding(ImageUrlFactory.withBackground(ClipHelper.clipToSize(SheetModifiers.scaleLarge, textStyle), warningColor));
            MeasurePolicy lp = AnimationState6.rememberColumnPolicy(AlignmentHelper.spacedBy(4.0f), composer, AlignmentConstants.centerAlignment);
            int i3 = ComposeNodeHelper.currentCompoundKey(composer);
            ComposerImpl z = (ComposerImpl) composer;
            PersistentFeedMap lv = ComposerImpl.getCurrentCompositionLocalMap(z);
            Modifier jm = ModifierChain.materialize(composer, modifierPadded);
            Function0 function = ComposeLambdas.emptyAction;
            if (z.applier == null) {
                ComposeNodeHelper.checkNodeAvailable();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposeBlock(composer, z, function);
            NodeUpdater3.initNode(composer, lp, lv, jm, i3);
            // Fields are joined with plain string concatenation. If refreshedAt or timezone holds
            // a null reference, the label reads null rather than failing.
            String refreshed = "Refreshed: " + screenTimeSummary.refreshedAt;
            long smallSize = TextSizes.smallSize();
            long secondaryTextColor = errorColor;
            TextStyle5 textStyle2 = TextStyle5.defaultStyle;
            long unspecifiedSize = ColorPalette5.secondaryColor;
            long defaultFontColor = ColorValue3.textColor;
            TextRenderer2.renderLabel(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, secondaryTextColor, smallSize, unspecifiedSize, defaultFontColor, unspecifiedSize), refreshed);
            String timezone = "Timezone: " + screenTimeSummary.timezone;
            long smallSize2 = TextSizes.smallSize();
            TextRenderer2.renderLabel(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, secondaryTextColor, smallSize2, unspecifiedSize, defaultFontColor, unspecifiedSize), timezone);
            ImageUrlFactory.spacerWithHeight(composer, companion, 4.0f);
            // Builds today's line as annotated text. For example, screenTimeToday 1h 5m with
            // screenTimeSeconds 3900 gives "Screen Time Today: 1h 5m (3900s)", and only the middle
            // part is in subtitleFont.
            AnnotatedBuilder rq = new AnnotatedBuilder(16);
            rq.append("Screen Time Today: ");
            FontStyles subtitleFont = FontStyles.subtitleFont;
            int iPushStyle = rq.pushStyle(new SpanStyleSpec(null, null, null, null, subtitleFont, null, null, null, null, null, defaultFontColor, unspecifiedSize, unspecifiedSize, defaultFontColor));
            // pop sits in finally so the pushed style is removed even if append throws. This keeps
            // the builder's style stack balanced for the appends that follow.
            try {
                rq.append(screenTimeSummary.screenTimeToday);
            } finally {
                rq.pop(iPushStyle);
            }
            rq.append(" (" + screenTimeSummary.screenTimeSeconds + "s)");
            AnnotatedText annotatedText = rq.build();
            long bodySize = TextSizes.bodySize();
            // Drawn at bodySize in textColor; the spans inside annotatedText override the font
            // only where they were pushed.
            TextRenderer2.renderAnnotated(composer, null, annotatedText, new TextStyle5(null, null, null, null, null, null, 0, 0, defaultFontColor, bodySize, unspecifiedSize, defaultFontColor, unspecifiedSize), null, 0, 384, 2042);
            SpacerRenderer2.render(composer, SheetModifiers.padTop8(companion));
            long bodySize2 = TextSizes.bodySize();
            TextRenderer2.renderText(composer, new TextStyle5(null, null, null, subtitleFont, null, null, 0, 0, defaultFontColor, bodySize2, unspecifiedSize, defaultFontColor, unspecifiedSize), "Past 7 Days", 390);
            // The day rows sit in their own replaceable group, so a change in the number of past
            // days only alters content inside it. An empty pastDays leaves the "Past 7 Days"
            // heading with no rows beneath it.
            composer.startReplaceableGroup(-1944015196);
            // Each entry becomes one line of three spans. For example, label Mon, value 2h and
            // seconds 7200 render as "Mon: 2h (7200s)", with the label and seconds in errorColor
            // and the value in subtitleFont.
            for (DayEntry dayEntry : (List<DayEntry>) screenTimeSummary.pastDays) {
                AnnotatedBuilder rq2 = new AnnotatedBuilder(16);
                int iPushStyle2 = rq2.pushStyle(new SpanStyleSpec(null, null, null, null, null, null, null, null, null, null, secondaryTextColor, unspecifiedSize, unspecifiedSize, defaultFontColor));
                try {
                    rq2.append(dayEntry.label + ": ");
                } finally {
                    rq2.pop(iPushStyle2);
                }
                iPushStyle2 = rq2.pushStyle(new SpanStyleSpec(null, null, null, null, subtitleFont, null, null, null, null, null, defaultFontColor, unspecifiedSize, unspecifiedSize, defaultFontColor));
                try {
                    rq2.append(dayEntry.value);
                } finally {
                    rq2.pop(iPushStyle2);
                }
                iPushStyle2 = rq2.pushStyle(new SpanStyleSpec(null, null, null, null, null, null, null, null, null, null, secondaryTextColor, unspecifiedSize, unspecifiedSize, defaultFontColor));
                try {
                    rq2.append(" (" + dayEntry.seconds + "s)");
                } finally {
                    rq2.pop(iPushStyle2);
                }
                AnnotatedText dayText = rq2.build();
                long daySize = TextSizes.smallSize();
                TextRenderer2.renderAnnotated(composer, null, dayText, new TextStyle5(null, null, null, null, null, null, 0, 0, defaultFontColor, daySize, unspecifiedSize, defaultFontColor, unspecifiedSize), null, 0, 384, 2042);
            }
            // Closes the group opened before the loop, whether or not any rows were emitted.
            ComposerImpl.markGroup(z, false);
            ImageUrlFactory.spacerWithHeight(composer, companion, 4.0f);
            // intervalCount is read from the summary as given, not counted from the intervals list
            // here. For example, 12 produces "12 intervals in past 7 days".
            String intervalCount = screenTimeSummary.intervalCount + " intervals in past 7 days";
            long smallSize3 = TextSizes.smallSize();
            long accentColor = infoColor;
            TextRenderer2.renderLabel(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, accentColor, smallSize3, unspecifiedSize, defaultFontColor, unspecifiedSize), intervalCount);
            if (ComposeTracing.endNodeAndTrace(z)) {
                ComposeTracing.traceEventEnd(399537457);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            // The scope receives the summary and the caller's original i, not the merged i2.
            ArgumentRestartScopes.attach(wr, screenTimeSummary, i, 1);
        }
    }

    /**
     * Entry point of the inspector. An outer layout on a defaultColor background first holds
     * InspectorHeader, where function0 feeds the back glyph and function02 the refresh glyph. It
     * then holds a padded inner column spaced by 16 that shows the warning card only when
     * serviceEnabled is false, followed by UsageSummary and IntervalList. The callbacks go only to
     * the header; the summary goes only to the body.
     */
    public static final void ScreenTimeCard(Composer composer, final ScreenTimeSummary screenTimeSummary, final Function0 function0, final Function0 function02, final int i) {
        composer.startRestartGroup(-535813129);
        int i2;
        // Three argument slots are tracked in i: mask 6 for the summary, 48 for function0 and 384
        // for function02. A slot's bits are computed from the composer only when the caller left
        // them clear. With i = 0 all three checks run; with i = 6 | 48 | 384 none do.
        if ((i & 6) == 0) {
            i2 = ComposerHelpers.changedBits(ComposeChangeBits.readChangedObjectFlagged(composer, screenTimeSummary, i) ? 1 : 0) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.changedInstanceBits(composer, function0);
        }
        if ((i & 384) == 0) {
            i2 |= InstanceChangeBits.thirdSlotBits(composer, function02);
        }
        // Mask 147 (128 + 16 + 3) keeps the low two bits plus one bit from each callback slot, and
        // the result is compared with 146 (128 + 16 + 2).
        if (ComposeChecks.shouldCompose(composer, i2, ComposeChecks.differs(i2 & 147, 146))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(285118474);
            }
            ModifierCompanion companion = Modifier.Companion;
            // Vertical padding of 48 is applied around the defaultColor background of the outer
            // layout.
            Modifier modifierPadded = PaddingModifiers.verticalPadding(ImageUrlFactory.withBackground(SheetModifiers.scaleSmall, defaultColor), 48.0f);
            Arrangement lv$Center = AlignmentHelper.defaultArrangement;
            CompositionKeyType lv$Center2 = AlignmentConstants.centerAlignment;
            MeasurePolicy lp = AnimationState6.rememberFlowPolicy(lv$Center, composer, lv$Center2, 0);
            int i3 = ImageUrlFactory.hashKey(ComposeNodeHelper.currentKeyHash(composer));
            ComposerImpl z = (ComposerImpl) composer;
            PersistentFeedMap lv = ComposerImpl.getCurrentCompositionLocalMap(z);
            Modifier jm = ModifierChain.materialize(composer, modifierPadded);
            Function0 function = ComposeLambdas.emptyAction;
            if (z.applier == null) {
                ComposeNodeHelper.checkNodeAvailable();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposeBlock(composer, z, function);
            // Unlike the initNode calls in the other functions, the setters for measure policy,
            // locals, key and modifier are kept in locals here. The inner column below reuses them
            // with updateNode.
            NodeSetter policySetter = ComposeLambdas.measurePolicySetter;
            NodeSetter localsSetter = ImageUrlFactory.setMeasurePolicy(composer, lp, policySetter);
            NodeSetter keySetter = ComposeChangeBits.rememberNullableMapping(composer, lv, localsSetter, i3);
            Function1 modifierFunction = ComposeLambdas.modifierSetter;
            NodeSetter modifierSetter = ComposerHelpers.rememberDerivedState(composer, jm, modifierFunction);
            ColumnScopeHolder lv$Column = ColumnScopeHolder.instance;
            // Shifting i2 right by 3 moves the two callback slots into the header's first two
            // slots, and mask 126 keeps only those bits. For example, i2 = 48 | 384 = 432 becomes
            // 54, which is 6 | 48.
            InspectorHeader(composer, function0, function02, i2 >> 3 & 126);
            // The inner column's modifier starts from the column scope, passes through
            // SessionProvider5.wrapClip with true, and gets padding 16 on its edges.
            Modifier modifierScrolled = PaddingModifiers.padEdges(SessionProvider5.wrapClip(composer, lv$Column.applyColumnModifier(companion), true), 16.0f);
            MeasurePolicy lp2 = AnimationState6.rememberColumnPolicy(AlignmentHelper.spacedBy(16.0f), composer, lv$Center2);
            int i4 = ComposerHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap lv2 = ComposerImpl.getCurrentCompositionLocalMap(z);
            Modifier jm2 = ModifierChain.materialize(composer, modifierScrolled);
            // The inner column is set up with the outer setters, in the same order used for every
            // node here: measure policy, composition locals, key hash, then modifier.
            ComposerSetter.setComposeBlock(composer, z, function);
            NodeUpdater3.updateNode(composer, lp2, policySetter);
            NodeUpdater3.updateNode(composer, lv2, localsSetter);
            ComposerHelpers.updateComposition(composer, modifierFunction, keySetter, i4);
            NodeUpdater3.updateNode(composer, jm2, modifierSetter);
            // Both branches open a replaceable group with a distinct key, and the shared markGroup
            // below closes it. Toggling serviceEnabled therefore swaps this group's content
            // instead of shifting the slots of UsageSummary and IntervalList after it.
            if (!screenTimeSummary.serviceEnabled) {
                composer.startReplaceableGroup(1472935578);
                ServiceDisabledWarning(composer, 0);
            } else {
                composer.startReplaceableGroup(1472963447);
            }
            ComposerImpl.markGroup(z, false);
            // i2 & 14 passes on only the summary slot bits, so UsageSummary can reuse the change
            // state already worked out here.
            UsageSummary(composer, screenTimeSummary, i2 & 14);
            // Passing 0 leaves the list slot clear, so IntervalList always asks the composer
            // whether its list changed.
            IntervalList(composer, screenTimeSummary.intervals, 0);
            if (ComposerHelpers.endNodesAndTrace(z, true)) {
                ComposeTracing.traceEventEnd(1236876887);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            // The restart block captures the caller's i, both callbacks and the summary, so a
            // rerun starts from the original arguments rather than the merged i2.
            wr.block = new CardRestartLambda(i, 0, function02, function0, screenTimeSummary);
        }
    }

    /**
     * Shows the interval section: an "Intervals" caption with a Copy action, a "No intervals
     * recorded" caption when the list is empty, and a warningColor panel. The panel lists each
     * entry in order as a row of start, end and source columns, with a divider before every row
     * but the first. An empty list still emits the panel, just with no rows in it.
     */
    public static final void IntervalList(Composer composer, final List list, final int i) {
        composer.startRestartGroup(142156754);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | ComposerHelpers.changedBits(ComposeChangeBits.readChangedObjectFlagged(composer, list, i) ? 1 : 0);
        } else {
            i2 = i;
        }
        // The labeled block has three exits. A finished loop breaks out to endRestartGroup. A
        // skipped call falls to skipToGroupEnd. A missing applier or an index overflow reaches the
        // throw after the inner if.
        composed:
        {
            if (ComposeChecks.shouldCompose(composer, i2, ComposeChecks.differs(i2 & 3, 2))) {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(1222564803);
                }
                // The composition local read here is later handed, with the list, to
                // CopyClickHandler.create, so a change in it also rebuilds the copy handler.
                Object context = composer.consume(AndroidCompositionLocals_androidKt.A01);
                ModifierCompanion companion = Modifier.Companion;
                FillModifier fillWidth = SheetModifiers.scaleLarge;
                MeasurePolicy lp = BoxLayout2.rememberBoxLayout(AlignmentHelper.boxAlignment, composer, AlignmentConstants.middleAlignment);
                int i3 = ImageUrlFactory.hashKey(ComposeNodeHelper.currentKeyHash(composer));
                ComposerImpl z = (ComposerImpl) composer;
                PersistentFeedMap lv = ComposerImpl.getCurrentCompositionLocalMap(z);
                Modifier jm = ModifierChain.materialize(composer, fillWidth);
                Function0 function = ComposeLambdas.emptyAction;
                if (z.applier != null) {
                    ComposerSetter.setComposeBlock(composer, z, function);
                    NodeSetter policySetter = ComposeLambdas.measurePolicySetter;
                    NodeSetter localsSetter = ImageUrlFactory.setMeasurePolicy(composer, lp, policySetter);
                    NodeSetter keySetter = ComposeChangeBits.rememberNullableMapping(composer, lv, localsSetter, i3);
                    Function1 modifierFunction = ComposeLambdas.modifierSetter;
                    NodeSetter modifierSetter = ComposerHelpers.rememberDerivedState(composer, jm, modifierFunction);
                    long labelSize = TextSizes.labelSize();
                    long secondaryTextColor = errorColor;
                    FontStyles labelFont = FontStyles.labelFont;
                    TextStyle5 textStyle2 = TextStyle5.defaultStyle;
                    long unspecifiedSize = ColorPalette5.secondaryColor;
                    long defaultFontColor = ColorValue3.textColor;
                    TextRenderer2.renderCaption(composer, new TextStyle5(null, null, null, labelFont, null, null, 0, 0, secondaryTextColor, labelSize, unspecifiedSize, defaultFontColor, unspecifiedSize), "Intervals");
                    long labelSize2 = TextSizes.labelSize();
                    long accentColor = infoColor;
                    TextStyle5 copyStyle = new TextStyle5(null, null, null, null, null, null, 0, 0, accentColor, labelSize2, unspecifiedSize, defaultFontColor, unspecifiedSize);
                    // listChanged is true when the list bits, i2 & 14, equal 4, or when bit 8 is
                    // set and composer.changed(list) reports a change. With i2 & 14 == 4, the
                    // changed call is skipped entirely.
                    boolean listChanged = (i2 & 14) == 4 || (i2 & 8) != 0 && composer.changed(list);
                    // The non-short-circuit | makes composer.changed(context) run on every pass,
                    // even when listChanged is already true. This keeps the stored context up to
                    // date for later comparisons.
                    boolean clickHandlerStale = composer.changed(context) | listChanged;
                    Object rememberedClick = composer.rememberedValue();
                    // A new copy handler is created when the context or list changed, or when
                    // nothing was remembered yet (the EMPTY sentinel). Otherwise the remembered
                    // handler is reused.
                    TextRenderer2.renderLinkText(composer,
                            ClickModifiers.clickable(companion, null, null, (Function0) (clickHandlerStale || rememberedClick == ComposerSentinel.EMPTY ? CopyClickHandler.create(composer, context, list, 0) : rememberedClick),
                            true), copyStyle, "Copy");
                    // Ends the header layout holding the caption and Copy link before the
                    // empty-state text and the panel are emitted.
                    ComposerImpl.markGroup(z, true);
                    // Each branch opens a group under its own key, so switching between empty and
                    // non-empty does not shift the slots of the panel that follows.
                    if (list.isEmpty()) {
                        composer.startReplaceableGroup(155250382);
                        long smallSize = TextSizes.smallSize();
                        TextRenderer2.renderCaption(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, secondaryTextColor, smallSize, unspecifiedSize, defaultFontColor, unspecifiedSize), "No intervals recorded");
                        ComposerImpl.markGroup(z, false);
                    } else {
                        composer.startReplaceableGroup(155375312);
                        ComposerImpl.markGroup(z, false);
                    }
                    Modifier modifierClipped = ClipHelper.clipToSize(fillWidth, textStyle);
                    long panelColor = warningColor;
                    ShapeSpec rectangle = ButtonDefaults2.transparent;
                    // The panel reuses the shared clip value and draws warningColor with
                    // ButtonDefaults2.transparent as the shape argument of bounded.
                    Modifier modifierPanel = PaddingModifiers.expandModifier(BoundsModifier.bounded(modifierClipped, rectangle, panelColor));
                    Arrangement lv$Center = AlignmentHelper.defaultArrangement;
                    CompositionKeyType lv$Center2 = AlignmentConstants.centerAlignment;
                    MeasurePolicy lp1 = AnimationState6.rememberFlowPolicy(lv$Center, composer, lv$Center2, 0);
                    int i4 = ComposerHelpers.currentCompositeKeyHash(composer);
                    PersistentFeedMap lv1 = ComposerImpl.getCurrentCompositionLocalMap(z);
                    Modifier jm1 = ModifierChain.materialize(composer, modifierPanel);
                    ComposerSetter.setComposeBlock(composer, z, function);
                    NodeUpdater3.updateNode(composer, lp1, policySetter);
                    NodeUpdater3.updateNode(composer, lv1, localsSetter);
                    ComposerHelpers.updateComposition(composer, modifierFunction, keySetter, i4);
                    NodeUpdater3.updateNode(composer, jm1, modifierSetter);
                    // Wraps all interval rows. endGroupAndTrace closes it once the iterator runs
                    // out.
                    composer.startReplaceableGroup(639993314);
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (ComposerHelpers.endGroupAndTrace(z, false, true)) {
                                ComposeTracing.traceEventEnd(1122697798);
                            }
                            break composed;
                        }
                        Object next = iterator.next();
                        // nextIndex is taken before the check. Once the counter passes
                        // Integer.MAX_VALUE it turns negative and ThrowHelper.throwIndexOverflow
                        // is called; if that returns, the break leads to the throw after the loop.
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ThrowHelper.throwIndexOverflow();
                            break;
                        }
                        IntervalEntry intervalEntry = (IntervalEntry) next;
                        // A divider separates consecutive intervals
                        if (index > 0) {
                            // For three entries this draws two dividers, before the second and
                            // third rows, each with a top padding of 1 in subtitleColor. The first
                            // row opens an empty group under another key instead.
                            composer.startReplaceableGroup(493737054);
                            SpacerRenderer2.render(composer, BoundsModifier.bounded(SheetModifiers.padTop1(PaddingModifiers.mirrorPadding(fillWidth)), rectangle, subtitleColor));
                            ComposerImpl.markGroup(z, false);
                        } else {
                            composer.startReplaceableGroup(493954240);
                            ComposerImpl.markGroup(z, false);
                        }
                        // Each entry becomes a row node with three child layouts. Each child is
                        // begun with setComposeBlock and the same four updates, and closed by
                        // markGroup(z, true) before the next one starts.
                        MeasurePolicy lp2 = ModifierChain2.rememberLayoutMeasure(AlignmentHelper.columnAlignment, composer, 0);
                        int i6 = ComposerHelpers.currentCompositeKeyHash(composer);
                        PersistentFeedMap lv2 = ComposerImpl.getCurrentCompositionLocalMap(z);
                        Modifier jm4 = ModifierChain.materialize(composer, fillWidth);
                        ComposerSetter.setComposeBlock(composer, z, function);
                        NodeUpdater3.updateNode(composer, lp2, policySetter);
                        NodeUpdater3.updateNode(composer, lv2, localsSetter);
                        ComposerHelpers.updateComposition(composer, modifierFunction, keySetter, i6);
                        NodeUpdater3.updateNode(composer, jm4, modifierSetter);
                        RowScopeHolder rowScope = RowScopeHolder.instance;
                        // The start and source columns take weight from the row scope. The end
                        // column gets no weight, only padStartRounded with 80.
                        Modifier modifierStartColumn = rowScope.applyWeight(companion);
                        MeasurePolicy lp3 = AnimationState6.rememberFlowPolicy(lv$Center, composer, lv$Center2, 0);
                        int i7 = ComposerHelpers.currentCompositeKeyHash(composer);
                        PersistentFeedMap lv3 = ComposerImpl.getCurrentCompositionLocalMap(z);
                        Modifier jm6 = ModifierChain.materialize(composer, modifierStartColumn);
                        ComposerSetter.setComposeBlock(composer, z, function);
                        NodeUpdater3.updateNode(composer, lp3, policySetter);
                        NodeUpdater3.updateNode(composer, lv3, localsSetter);
                        ComposerHelpers.updateComposition(composer, modifierFunction, keySetter, i7);
                        NodeUpdater3.updateNode(composer, jm6, modifierSetter);
                        String startTime = intervalEntry.startTime;
                        long startTimeSize = TextSizes.smallSize();
                        TextRenderer2.renderText(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, defaultFontColor, startTimeSize, unspecifiedSize, defaultFontColor, unspecifiedSize), startTime, 384);
                        // Raw second counts appear under each time string at 11 sp in errorColor.
                        // For example, startSeconds 3600 prints 3600.
                        String startSeconds = String.valueOf(intervalEntry.startSeconds);
                        long startSecondsSize = TextSizes.toSp(11);
                        TextRenderer2.renderLabel(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, secondaryTextColor, startSecondsSize, unspecifiedSize, defaultFontColor, unspecifiedSize), startSeconds);
                        // Closes the start column before the end column is emitted.
                        ComposerImpl.markGroup(z, true);
                        Modifier modifierEndColumn = SheetModifiers.padStartRounded(companion, 80.0f);
                        MeasurePolicy lp4 = AnimationState6.rememberFlowPolicy(lv$Center, composer, lv$Center2, 0);
                        int i8 = ComposerHelpers.currentCompositeKeyHash(composer);
                        PersistentFeedMap lv4 = ComposerImpl.getCurrentCompositionLocalMap(z);
                        Modifier jm8 = ModifierChain.materialize(composer, modifierEndColumn);
                        ComposerSetter.setComposeBlock(composer, z, function);
                        NodeUpdater3.updateNode(composer, lp4, policySetter);
                        NodeUpdater3.updateNode(composer, lv4, localsSetter);
                        ComposerHelpers.updateComposition(composer, modifierFunction, keySetter, i8);
                        NodeUpdater3.updateNode(composer, jm8, modifierSetter);
                        String endTime = intervalEntry.endTime;
                        long endTimeSize = TextSizes.smallSize();
                        TextRenderer2.renderText(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, defaultFontColor, endTimeSize, unspecifiedSize, defaultFontColor, unspecifiedSize), endTime, 384);
                        String endSeconds = String.valueOf(intervalEntry.endSeconds);
                        long endSecondsSize = TextSizes.toSp(11);
                        TextRenderer2.renderLabel(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, secondaryTextColor, endSecondsSize, unspecifiedSize, defaultFontColor, unspecifiedSize), endSeconds);
                        // Closes the end column before the source column is emitted.
                        ComposerImpl.markGroup(z, true);
                        Modifier modifierSourceColumn = rowScope.applyWeight(companion);
                        MeasurePolicy lp5 = AnimationState6.rememberFlowPolicy(lv$Center, composer, lv$Center2, 0);
                        int i9 = ComposerHelpers.currentCompositeKeyHash(composer);
                        PersistentFeedMap lv5 = ComposerImpl.getCurrentCompositionLocalMap(z);
                        Modifier jm10 = ModifierChain.materialize(composer, modifierSourceColumn);
                        ComposerSetter.setComposeBlock(composer, z, function);
                        NodeUpdater3.updateNode(composer, lp5, policySetter);
                        NodeUpdater3.updateNode(composer, lv5, localsSetter);
                        ComposerHelpers.updateComposition(composer, modifierFunction, keySetter, i9);
                        NodeUpdater3.updateNode(composer, jm10, modifierSetter);
                        String source = intervalEntry.source;
                        long sourceSize = TextSizes.smallSize();
                        TextRenderer2.renderText(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, defaultFontColor, sourceSize, unspecifiedSize, defaultFontColor, unspecifiedSize), source, 384);
                        String note = intervalEntry.note;
                        // note is optional. A null note opens an empty group under another key, so
                        // rows with and without a note keep the same group nesting.
                        if (note != null) {
                            composer.startReplaceableGroup(62595145);
                            long noteSize = TextSizes.toSp(11);
                            long noteColor = ColorValue3.noteColor;
                            TextRenderer2.renderLabel(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, noteColor, noteSize, unspecifiedSize, defaultFontColor, unspecifiedSize), note);
                            ComposerImpl.markGroup(z, false);
                        } else {
                            composer.startReplaceableGroup(62757554);
                            ComposerImpl.markGroup(z, false);
                        }
                        // The first call closes the source column and the second closes the row
                        // node begun for this entry.
                        ComposerImpl.markGroup(z, true);
                        ComposerImpl.markGroup(z, true);
                        index = nextIndex;
                    }
                } else {
                    ComposeNodeHelper.checkNodeAvailable();
                }
                // Reached only when the applier is missing or after the index-overflow break. A
                // finished loop leaves the block through break composed instead.
                throw ExceptionFactory.createAndThrow();
            }
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            // The scope receives the list and the caller's original i, not the merged i2.
            ArgumentRestartScopes.attach(wr, list, i, 0);
        }
    }

    /**
     * Draws the top bar as a row of three parts. First is a back glyph whose click handler is
     * built from function0 by ClickHandlers.rememberBack. Next, a title at 18 sp takes the
     * remaining width through applyWeight. Last is a refresh glyph whose handler is built from
     * function02 by rememberRefresh. Each handler is rebuilt only when its callback's bits mark a
     * change or nothing was remembered yet.
     */
    public static final void InspectorHeader(Composer composer, final Function0 function0, final Function0 function02, final int i) {
        composer.startRestartGroup(1184125753);
        int i2;
        // Two slots are tracked: mask 6 for function0 and 48 for function02. Each is filled from
        // the composer only when the caller left it clear.
        if ((i & 6) == 0) {
            i2 = InstanceChangeBits.firstSlotBits(composer, function0) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.changedInstanceBits(composer, function02);
        }
        // Mask 19 (16 + 3) keeps the low two bits and bit 16 of the function02 slot, and the
        // result is compared with 18.
        if (ComposeChecks.shouldCompose(composer, i2, ComposeChecks.differs(i2 & 19, 18))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1464520851);
            }
            ModifierCompanion companion = Modifier.Companion;
            Modifier modifierPadded = PaddingModifiers.symmetricPadding(SheetModifiers.scaleLarge, 8.0f, 8.0f);
            MeasurePolicy lpRememberLayout = ComposeUtils.rememberLayout(composer);
            int i3 = ImageUrlFactory.hashKey(ComposeNodeHelper.currentKeyHash(composer));
            ComposerImpl z = (ComposerImpl) composer;
            PersistentFeedMap lv = ComposerImpl.getCurrentCompositionLocalMap(z);
            Modifier jm = ModifierChain.materialize(composer, modifierPadded);
            Function0 function = ComposeLambdas.emptyAction;
            if (z.applier == null) {
                ComposeNodeHelper.checkNodeAvailable();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposeBlock(composer, z, function);
            NodeUpdater3.initNode(composer, lpRememberLayout, lv, jm, i3);
            RowScopeHolder rowScope = RowScopeHolder.instance;
            TextStyle5 textStyle2 = TextStyle5.defaultStyle;
            long headerSize = TextSizes.headerSize();
            FontStyles subtitleFont = FontStyles.subtitleFont;
            long defaultFontColor = ColorValue3.textColor;
            long unspecifiedSize = ColorPalette5.secondaryColor;
            TextStyle5 backStyle = new TextStyle5(null, null, null, subtitleFont, null, null, 0, 0, defaultFontColor, headerSize, unspecifiedSize, defaultFontColor, unspecifiedSize);
            // The function0 bits, i2 & 14, are checked against 4. For example, i2 = 4 gives true,
            // and a new back handler is built instead of reusing the remembered one.
            boolean backChanged = ComposeChecks.matches(i2 & 14, 4);
            Object objRememberedValue = composer.rememberedValue();
            TextRenderer2.renderIconText(composer,
                    PaddingModifiers.expandModifier(ClickModifiers.clickable(companion, null, null, (Function0) (backChanged || objRememberedValue == ComposerSentinel.EMPTY ? ClickHandlers.rememberBack(composer, function0, 2) : objRememberedValue),
                    true)), backStyle, "\u2190", 390);
            long titleSize = TextSizes.toSp(18);
            TextStyle5 titleStyle = new TextStyle5(null, null, null, subtitleFont, null, null, 0, 0, defaultFontColor, titleSize, unspecifiedSize, defaultFontColor, unspecifiedSize);
            // applyWeight gives the title the width left over between the two glyphs.
            TextRenderer2.renderIconText(composer, rowScope.applyWeight(companion), titleStyle, "Screen Time Service Inspector", 390);
            long refreshSize = TextSizes.headerSize();
            TextStyle5 refreshStyle = new TextStyle5(null, null, null, null, null, null, 0, 0, defaultFontColor, refreshSize, unspecifiedSize, defaultFontColor, unspecifiedSize);
            // Only the function02 bits count here. For example, i2 = 36 gives 36 & 112 = 32, so
            // the refresh handler is rebuilt.
            boolean refreshChanged = (i2 & 112) == 32;
            Object objRememberedValue2 = composer.rememberedValue();
            TextRenderer2.renderIconText(composer,
                    PaddingModifiers.expandModifier(ClickModifiers.clickable(companion, null, null,
                    (Function0) (refreshChanged || objRememberedValue2 == ComposerSentinel.EMPTY ? ClickHandlers.rememberRefresh(composer, function02, 3) : objRememberedValue2), true)), refreshStyle, "\u21bb",
                    390);
            if (ComposeTracing.endNodesAndTrace(z, true)) {
                ComposeTracing.traceEventEnd(-1410863816);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            // The restart block captures both callbacks and the caller's original i.
            wr.block = new HeaderRestartLambda(function0, function02, i, 0);
        }
    }
}
