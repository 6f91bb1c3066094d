/*
 * Draws a tappable contextual-insights row whose message is chosen by the ordinal of the state's
 * insight type. The row holds a graph icon, the message and an action label, and ends with a
 * chevron from renderChevron. When the type is FOLLOWS, the message and a separate action line
 * with the chevron are stacked in a column. For other types, a single annotated line is built in
 * which the styled action text replaces each string placeholder of the message. The two compiled
 * patterns are shared statics that decide whether that substitution is possible. Both functions
 * skip their work when the composer reports no relevant change, and they register a restart block
 * so they can be recomposed later.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ContextualInsightsComposables {
    /**
     * Matches only "%s" or "%1$s". A positional placeholder with any other index is not matched
     * here.
     */
    public static final RegexMatcher stringPlaceholderPattern = RegexFactory.compile("%(?:1\\$)?s");
    /**
     * Matches any single-letter format specifier, with or without a positional index, such as "%d"
     * or "%2$s". It is run on the message after the string placeholders are stripped, to find
     * specifiers that substitution could not fill.
     */
    public static final RegexMatcher formatSpecifierPattern = RegexFactory.compile("%(?:\\d+\\$)?[a-zA-Z]");

    /**
     * Draws a trailing chevron for a row. A spacer of weight 1.0 goes first, so the icon is pushed
     * to the end of whatever row calls this. The work runs inside its own restart group, so it can
     * be skipped or recomposed on its own.
     */
    public static final void renderChevron(Composer composer, int changed) {
        composer.startRestartGroup(-54937435);
        if (GroupFlags.shouldCompose(composer, changed, FlagChecks.firstBitDiffers(changed))) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(550141926);
            }
            boolean rtl = ComposeExtras.isRtl(composer);
            ModifierCompanion modifier = Modifier3.Companion;
            ComposeShortcuts.weightSpacer(composer, modifier, 1.0F);
            // Under a right-to-left layout the left chevron is used, so the arrow always points
            // toward the trailing edge.
            Painter3 painter = PainterResources.painterResource(composer, rtl ? TdsIcons.chevronLeft : TdsIcons.chevronRight);
            long tint = ComposeShortcuts.primaryTextColor(composer);
            if (ComposeBits.renderIconAndCheckTrace(composer,
                    TestTags.testTag(ComposeBits.chevronSize(modifier), "permalink_contextual_insights_chevron"), painter, tint)) {
                Tracing.traceEventEnd(538972875);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs to be restarted. Only a non-null scope
        // gets a block that calls this function again with the same flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RecomposeBlocks.setFlagsBlock(scope, changed, 49);
        }
    }

    /**
     * state must not be null, because state.type is read without a check. Bit 2 of defaults marks
     * the modifier as omitted, in which case Modifier3.Companion is used. The composable emits the
     * row node and its children, then registers a restart block that captures the resolved
     * modifier, both callbacks, the state and the original changed and defaults values.
     */
    public static final void renderContextualInsightsRow(Composer composer, Modifier3 modifier, InsightsState state,
            Function0 onAttached, Function1 onAction, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        // The value returned here is used only once, as an argument to the graph icon painter call
        // further down.
        int callbacksResult = ComposeExtras.requireCallbacks(onAttached, onAction);
        composer.startRestartGroup(-1889094861);
        int dirty;
        // Each parameter has its own bit slot: 6 for state, 0x30 for modifier, 0x180 for
        // onAttached and 0xc00 for onAction. If the caller has already filled a slot in changed,
        // the composer is not asked to compare that parameter again.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags(composer, state) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // An omitted modifier fills its whole slot without any comparison, because the value
            // that will be used is the fixed Companion.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedFlagsShift3(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedFlagsShift6(composer, onAttached);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeCalls.lambdaFlagsShift9(composer, onAction);
        }
        ScopeUpdateScope scope;
        int blockId;
        done: {
            if (GroupFlags.shouldCompose(composer, dirty, GroupFlags.differs(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier3.Companion;
                }
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(523778163);
                }
                InsightType type = state.type;
                int ordinal = type.ordinal();
                int messageRes;
                // Ordinals 1 to 4 each pick one message resource. Ordinal 0 and any ordinal above
                // 4 fall through to the early exit below.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // No message for this insight type: nothing is drawn
                                if (Tracing.isTraceInProgress()) {
                                    Tracing.traceEventEnd(1612047839);
                                }
                                // The early exit closes the restart group itself and breaks out of
                                // the labelled block. This skips the normal end path, but the
                                // scope still gets a restart block, marked with 93 instead of the
                                // 92 used after a full draw.
                                scope = composer.endRestartGroup();
                                if (scope != null) {
                                    blockId = 93;
                                    break done;
                                }
                                return;
                            }
                            messageRes = 2131955292;
                        } else {
                            messageRes = 2131955291;
                        }
                    } else {
                        messageRes = 2131955289;
                    }
                } else {
                    messageRes = 2131955288;
                }
                // This one flag switches the layout between the stacked column and the inline
                // annotated line. It also changes the padding, the alignment and the offset of the
                // graph icon.
                boolean follows = GroupFlags.areEqual(type, InsightType.FOLLOWS);
                String message = StringResources3.getString(composer, messageRes);
                // The action label is used in three places: as the visible action text, as the
                // click label of the row, and as the text substituted into the message.
                String action = StringResources3.getString(composer, 2131955290);
                // One shadow instance is shared by the message style and the action style. The
                // action style differs only in its base style and in the emphasized font weight.
                TextShadow2 textShadow = new TextShadow2(-1.0F, 0);
                TextStyle5 messageStyle = TextStyle5.createTextStyle(ComposeBits.bodyStyle(composer), null, textShadow, 15728511,
                        0L, 0L, TextUnits.sp(0), 0L);
                TextStyle5 actionStyle = TextStyle5.createTextStyle(ComposeBits.actionStyle(composer), FontWeights.EMPHASIZED,
                        textShadow, 15728507, 0L, 0L, TextUnits.sp(0), 0L);
                float topPadding;
                if (follows) {
                    topPadding = TdsSpacing.space3_5;
                } else {
                    topPadding = TdsSpacing.space0;
                }
                // The row fills the available width and is at least space11 tall. The test tag is
                // attached before the semantics and click modifiers are wrapped around it.
                Modifier3 rowBase = TestTags.testTag(SizeModifiers.minHeight(ComposeShortcuts.fillMaxWidth(resolvedModifier),
                        TdsSpacing.space11), "permalink_contextual_insights_row");
                // The semantics lambda is rebuilt only when the onAttached bits report a change,
                // or when nothing has been remembered yet. Otherwise the lambda stored in the
                // composer is reused, so the modifier chain stays the same across recompositions.
                boolean attachChanged = ParamChecks.paramChangedAt6(dirty);
                Object cachedAttach = composer.rememberedValue();
                Modifier3 observed = InteractionModifiers.withInteraction(SemanticsModifiers.semantics(rowBase,
                        (Function1) (attachChanged || cachedAttach == ComposerConstants.EMPTY
                                ? ComposeSupport.rememberSemanticsLambda(composer, onAttached, 136) : cachedAttach)),
                        0.0F, false);
                ClickIndication indication = ClickIndication.DEFAULT;
                ClickRole role = ComposeShortcuts.roleOf(0);
                // The action lambda binds both onAction and state. It is rebuilt when the onAction
                // bits change or when bit 4 of dirty is set, and in all other cases the remembered
                // lambda is reused.
                boolean actionChanged = ComposeCalls.paramChangedAt9(dirty) | PrimitiveFlags.hasBits(dirty, 4);
                Object cachedAction = composer.rememberedValue();
                Modifier3 clickable = ClickableModifier2.createActionModifier(indication, observed, role, action,
                        (Function0) (actionChanged || cachedAction == ComposerConstants.EMPTY
                                ? ActionLambdas.bind(composer, onAction, state, 8) : cachedAction));
                float space3 = TdsSpacing.space3;
                // Padding is given as start, top, end and bottom. For a type other than FOLLOWS,
                // top is space0 and bottom is 0.5 + space0, and the end padding is a fixed 11
                // instead of space3.
                Modifier3 padded = PaddingModifiers.paddingEach(clickable, space3, topPadding, follows ? space3 : 11.0F,
                        0.5F + topPadding);
                // The FOLLOWS layout is top-aligned because its content is a two-line column. The
                // single inline line is centred vertically instead.
                AlignmentKey rowAlignment = follows ? AlignmentConstants.TOP : AlignmentConstants.CENTER_VERTICALLY;
                RowArrangement arrangement = Arrangements.START;
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(arrangement, composer, rowAlignment, 0);
                int keyHash = ComposeShortcuts.keyHashOf(NodeSupport.keySource(composer));
                ComposerImpl impl = (ComposerImpl) composer;
                CompositionLocalMap localMap = ComposerImpl.getLocalMap(impl);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, padded);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
                // A node cannot be emitted without an applier, so a missing applier throws before
                // any node is started.
                if (impl.applier == null) {
                    NodeSupport.invalidApplier();
                    throw ComposeErrors.createAndThrow();
                }
                // The setters for measure policy, locals, key hash and modifier are captured here,
                // once, from the outer row node. The nested column, action-row and message-row
                // nodes below reuse the same setters in the same order.
                NodeCreation.startNode(composer, impl, constructor);
                NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                NodeSetter setLocals = ComposeShortcuts.setMeasurePolicy(composer, rowPolicy, setPolicy);
                NodeSetter setKeyHash = ComposeCalls.setLocalsAndKeyHash(composer, localMap, setLocals, keyHash);
                Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
                NodeSetter setModifier = ComposeSupport.prepareModifierSetter(composer, materialized, keyHashUpdate);
                RowScopeModifiers rowScope = RowScopeModifiers.INSTANCE;
                Painter3 graphIcon = PainterResources.tdsPainter(composer, TdsIcons.graph, 0, callbacksResult, false);
                long graphTint = ComposeShortcuts.primaryTextColor(composer);
                ModifierCompanion base = Modifier3.Companion;
                // The graph icon is a square of size space3_5. In the FOLLOWS layout it gets 1 of
                // top padding, because there the row aligns its children to the top.
                IconImages.renderIcon(composer,
                        TestTags.testTag(SizeModifiers.squareSize(PaddingModifiers.paddingEach(base, 0.0F,
                                follows ? 1.0F : TdsSpacing.space0, 0.0F, 0.0F), TdsSpacing.space3_5),
                                "permalink_contextual_insights_graph"), graphIcon, graphTint);
                // The content takes all the row width left after the graph icon, with space2 of
                // start padding. The same modifier is given to the column in one branch and to the
                // message row in the other.
                Modifier3 contentModifier = TestTags.testTag(PaddingModifiers.paddingEach(rowScope.weight(base), TdsSpacing.space2,
                        0.0F, 0.0F, 0.0F), "permalink_contextual_insights_content");
                if (follows) {
                    // The two branches use replace groups with different keys. This way, switching
                    // between FOLLOWS and any other type replaces the content instead of reusing
                    // slots from the other layout.
                    composer.startReplaceGroup(1836618370);
                    MeasurePolicy columnPolicy = LayoutShortcuts.columnPolicy(composer, 0);
                    int columnKeyHash = ComposeSupport.currentKeyHash(composer);
                    CompositionLocalMap columnLocals = ComposerImpl.getLocalMap(impl);
                    Modifier3 columnModifier = ModifierMaterializer.materialize(composer, contentModifier);
                    NodeCreation.startNode(composer, impl, constructor);
                    NodeUpdater.set(composer, columnPolicy, setPolicy);
                    NodeUpdater.set(composer, columnLocals, setLocals);
                    ComposeSupport.updateKeyHash(composer, keyHashUpdate, setKeyHash, columnKeyHash);
                    NodeUpdater.set(composer, columnModifier, setModifier);
                    long messageColor = ComposeShortcuts.primaryTextColor(composer);
                    StyledTexts.renderMessage(composer, TestTags.testTag(base, "permalink_contextual_insights_message"),
                            messageStyle, message, messageColor);
                    // Inside the column, the action line is its own row, centred vertically, so
                    // the chevron spacer has a row to push against.
                    MeasurePolicy actionRowPolicy = RowPolicies.rowPolicy(arrangement, composer,
                            AlignmentConstants.CENTER_VERTICALLY, 48);
                    int actionKeyHash = ComposeSupport.currentKeyHash(composer);
                    CompositionLocalMap actionLocals = ComposerImpl.getLocalMap(impl);
                    Modifier3 actionRowModifier = ModifierMaterializer.materialize(composer, base);
                    NodeCreation.startNode(composer, impl, constructor);
                    NodeUpdater.set(composer, actionRowPolicy, setPolicy);
                    NodeUpdater.set(composer, actionLocals, setLocals);
                    ComposeSupport.updateKeyHash(composer, keyHashUpdate, setKeyHash, actionKeyHash);
                    NodeUpdater.set(composer, actionRowModifier, setModifier);
                    long actionColor = ComposeShortcuts.primaryTextColor(composer);
                    StyledTexts.renderAction(composer, TestTags.testTag(rowScope.align(base),
                            "permalink_contextual_insights_action"), actionStyle, action, actionColor);
                    renderChevron(composer, 0);
                    ComposerImpl.endGroup(impl, true);
                } else {
                    // The annotated text is remembered and built again only when the message, the
                    // action text or the action span style changes.
                    composer.startReplaceGroup(1837274919);
                    SpanStyleData actionSpan = actionStyle.spanStyle;
                    boolean textChanged = ComposeCalls.changed3(composer, message, action, actionSpan);
                    Object cachedText = composer.rememberedValue();
                    if (textChanged || cachedText == ComposerConstants.EMPTY) {
                        // Put the styled action text in place of each %s placeholder of the message
                        RegexMatcher placeholder = stringPlaceholderPattern;
                        int start = 0;
                        // Substitution runs only when the message has at least one string
                        // placeholder and no other specifier remains once those placeholders are
                        // removed. For example, "%d views %s" still contains "%d", so the fallback
                        // branch is taken.
                        List matches = SequenceUtils.toList(placeholder.findAll(message));
                        boolean hasOtherSpecifiers = formatSpecifierPattern.containsMatchIn(placeholder.replace(message, ""));
                        if (!matches.isEmpty() && !hasOtherSpecifiers) {
                            AnnotatedTextBuilder builder = LayoutShortcuts.newTextBuilder();
                            for (RegexMatch match : (List<RegexMatch>) matches) {
                                // The text between the previous placeholder and this one is copied
                                // as plain text. For "A %s B %s", the first match covers indices 2
                                // to 4, so "A " is copied, then the action, and start becomes 4.
                                // The second match copies " B " and leaves an empty remainder.
                                builder.appendRange(message, start, ((IntRangeData) match.getRange()).first);
                                int styleIndex = builder.pushStyle(actionSpan);
                                // Popping in a finally block keeps the style stack balanced even
                                // when append throws.
                                try {
                                    builder.append(action);
                                } finally {
                                    builder.pop(styleIndex);
                                }
                                start = MatchUtils.endExclusive(match);
                            }
                            ComposeBits.appendRemainder(builder, message, start);
                            cachedText = builder.build();
                        } else {
                            // If the message cannot be filled in safely, it is dropped entirely,
                            // and the text becomes only the styled action label.
                            AnnotatedTextBuilder builder = LayoutShortcuts.newTextBuilder();
                            int styleIndex = builder.pushStyle(actionSpan);
                            try {
                                builder.append(action);
                            } catch (Throwable e) {
                                builder.pop(styleIndex);
                                throw e;
                            }
                            // On success, the pushed style is popped inside popAndBuild. On
                            // failure, the catch block pops it before the exception is rethrown.
                            cachedText = ComposeBits.popAndBuild(builder, styleIndex);
                        }
                        composer.updateRememberedValue(cachedText);
                    }
                    AnnotatedText text = (AnnotatedText) cachedText;
                    MeasurePolicy messageRowPolicy = RowPolicies.defaultRowPolicy(arrangement, composer,
                            AlignmentConstants.CENTER_VERTICALLY);
                    int messageKeyHash = ComposeSupport.currentKeyHash(composer);
                    CompositionLocalMap messageLocals = ComposerImpl.getLocalMap(impl);
                    Modifier3 messageRowModifier = ModifierMaterializer.materialize(composer, contentModifier);
                    NodeCreation.startNode(composer, impl, constructor);
                    NodeUpdater.set(composer, messageRowPolicy, setPolicy);
                    NodeUpdater.set(composer, messageLocals, setLocals);
                    ComposeSupport.updateKeyHash(composer, keyHashUpdate, setKeyHash, messageKeyHash);
                    NodeUpdater.set(composer, messageRowModifier, setModifier);
                    long messageColor = ComposeShortcuts.primaryTextColor(composer);
                    // The message style is the base style for the whole text. The action span
                    // already embedded in the annotated text overrides it only over the
                    // substituted ranges.
                    StyledTexts.renderAnnotated(composer, TestTags.testTag(rowScope.align(base),
                            "permalink_contextual_insights_message"), text, messageStyle, messageColor);
                    renderChevron(composer, 0);
                }
                ComposerImpl.endGroup(impl, true);
                if (ComposeSupport.endAndCheckTrace(impl, false, true)) {
                    Tracing.traceEventEnd(1633823326);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // Reaching this point means either a full draw or a skip. Both cases record 92 in the
            // restart block.
            blockId = 92;
        }
        // The block captures resolvedModifier, which is Companion when the modifier was omitted.
        // It also captures the original changed and defaults values, so a restart resolves the
        // defaults again the same way.
        scope.block = new RowRecomposeBlock(resolvedModifier, onAttached, state, onAction, changed, defaults, blockId);
    }
}
