/*
 * Runs one of four composable bodies when invoked with a receiver, a composer and a changed
 * bitmask. Id 0 renders an empty state, id 1 a navigation widget card with a title row and
 * optional subtitle, and id 2 a catalog title row or action button. Any other id places the
 * receiver's content in a box followed by styled content laid out left to right. Each body skips
 * to its group end when needsRecompose says no work is needed, and wraps its rendering in trace
 * calls when tracing is active. Body 1 uses applyOptionalModifier so the title row, subtitle and
 * card all get the same interaction source.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.NavigationWidgetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas for the quote picker, navigation widget and catalog screens;
 * {@code lambdaId} selects which body runs.
 */
public final class NavigationWidgetLambda extends LambdaBase implements Function3 {
    public final int lambdaId;
    /**
     * Its type depends on lambdaId: a QuoteFilter in body 0, a ModifierSource in body 1, a click
     * Function0 in body 2 and a StyleState in the box body.
     */
    public final Object secondCapture;
    /**
     * In body 0, true forces the direct renderer path. Body 1 passes its negation to the card, and
     * bodies 2 and the box body pass it on unchanged.
     */
    public final boolean firstFlag;
    /**
     * The string given to the empty-state renderer, the widget card label, the catalog button
     * label or the styled content, depending on the body.
     */
    public final String text;
    /**
     * In body 0 this loads the extra label string, in body 1 it is captured by the trailing
     * content, and in body 2 it picks the title row over the button.
     */
    public final boolean secondFlag;
    /**
     * Holds the EmptyStateRenderer in body 0, the NavigationWidgetData in body 1, the CatalogItem
     * in body 2 and the MutableState in the box body.
     */
    public final Object firstCapture;

    /**
     * The first two parameters come in second-then-first order, so the first argument lands in
     * secondCapture.
     */
    public NavigationWidgetLambda(Object second, Object first, String text, int lambdaId, boolean firstFlag, boolean secondFlag) {
        super(3);
        this.lambdaId = lambdaId;
        secondCapture = second;
        this.firstFlag = firstFlag;
        this.text = text;
        this.secondFlag = secondFlag;
        firstCapture = first;
    }

    /** Adds the source's interaction handling and semantics when a source is given. */
    public static Modifier3 applyOptionalModifier(Modifier3 modifier, ModifierSource source) {
        // A null source returns the modifier unchanged, so callers can pass a source that may be
        // absent without checking it first.
        if (source != null) {
            return SemanticsModifiers.semantics(ModifierExtensions.apply(modifier, Indications.defaultIndication(), source), new IntLambda(65));
        }
        return modifier;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // These nested id checks pick the body. 0 is handled in the outer else, 1 in the middle
        // else, 2 in the inner else, and every other id takes the first branch.
        int id = lambdaId;
        ComposerApi composer;
        int traceKey;
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    // Box body: the receiver is content to place inside a new box node.
                    NodeSetter content = (NodeSetter) receiver;
                    composer = (ComposerApi) composerArg;
                    int changed = CollectionUtils4.toInt(changedArg);
                    Preconditions.checkIndex(content, 0);
                    // When the caller did not provide the content's change bits, they are computed
                    // from the composer and ORed in before the skip decision.
                    if ((changed & 6) == 0) {
                        changed |= StateHelpers.changedMaskFor(composer, content);
                    }
                    if (!CollectionUtils4.needsRecompose(composer, changed, StateHelpers.isNotSkipped(changed))) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1577926610);
                        }
                        StyleState styleState = (StyleState) secondCapture;
                        boolean firstValue = firstFlag;
                        String value = text;
                        boolean secondValue = secondFlag;
                        MutableState state = (MutableState) firstCapture;
                        ModifierCompanion companion = Modifier3.Companion;
                        LayoutMeasurePolicy boxPolicy = ComposeHelpers.boxMeasurePolicy(false);
                        int keyHash = ComposeRuntime.compositeKeyHash(composer);
                        ComposerImplementation composerImpl = (ComposerImplementation) composer;
                        LocalMap locals = ComposerImplementation.currentLocals(composerImpl);
                        Modifier3 materialized = ModifierMaterializer.materialize(composer, companion);
                        Function0 nodeFactory = ComposeUiNodes.CONSTRUCTOR;
                        // A composer with no applier cannot create nodes, so this path throws
                        // before the box is started.
                        if (composerImpl.applier == null) {
                            ComposeRuntime.invalidApplier();
                            throw RuntimeErrors.createAndThrow();
                        }
                        NodeStarter.startNode(composer, composerImpl, nodeFactory);
                        // Sets the box's measure policy, locals, modifier and key hash in one call
                        // before anything is emitted into it.
                        NodeSetters.setAll(composer, boxPolicy, locals, materialized, keyHash);
                        // The receiver's content is emitted first. The direction-scoped styled
                        // content then follows it inside the same box.
                        ComposeNodeHelpers.invokeContent(composer, content, changed);
                        // Content is always laid out left-to-right.
                        ComposeHelpers.provide(composer, UiLocals.LAYOUT_DIRECTION.provides(UiDirection.Ltr), new StyledContentLambda(styleState, state, value, firstValue, secondValue), 1354221160);
                        // Closes the box node opened above, and ends the trace if tracing is
                        // active.
                        if (ComposerTracing.endNodeAndCheckTracing(composerImpl)) {
                            traceKey = -663732298;
                            ComposerTracing.traceEnd(traceKey);
                        }
                    }
                } else {
                    // Catalog body: a title row when secondFlag is true, otherwise an action
                    // button. Each sits in its own keyed group.
                    composer = (ComposerApi) composerArg;
                    int changed = CollectionUtils4.toInt(changedArg);
                    if (!CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.maskEquals(changed & 0x11, 16))) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1042067720);
                        }
                        if (secondFlag) {
                            composer.startReplaceableGroup(-2144086986);
                            CatalogItem item = (CatalogItem) firstCapture;
                            String displayName = item.displayName;
                            // Falls back to the item id when displayName is null or empty. For
                            // example, displayName "" with id "42" gives the title "42".
                            String title = StringUtils2.isNullOrEmpty(displayName) ? item.id : displayName;
                            LabeledIconButton.renderTitleRow(composer, SizeModifiers.fillMaxWidth(PaddingModifiers.paddingOf(Modifier3.Companion, 15.0F)), title, 48, 0);
                        } else {
                            composer.startReplaceableGroup(-2144080924);
                            String label = text;
                            Function0 onClick = (Function0) secondCapture;
                            // The test tag joins the fixed prefix with the item id, so each
                            // catalog action button can be found by the item it belongs to.
                            CatalogButtons.render(composer, ComposeExtensions.testTagWithId(Modifier3.Companion, "hatch-catalog-action-", ((CatalogItem) firstCapture).id), label, onClick,
                                    196608, 16, 0L, firstFlag, true);
                        }
                        if (ComposeNodeHelpers.endGroupAndCheckTracing(composer, false)) {
                            traceKey = -1036955520;
                            ComposerTracing.traceEnd(traceKey);
                        }
                    }
                }
            } else {
                // Widget body: a title row, then an optional subtitle, then the widget card. All
                // three share the modifier built from the optional source.
                composer = (ComposerApi) composerArg;
                int changed = CollectionUtils4.toInt(changedArg);
                if (!CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.maskEquals(changed & 0x11, 16))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1225455481);
                    }
                    NavigationWidgetData data = (NavigationWidgetData) firstCapture;
                    String title = data.title;
                    // Both the title and trailing slot lambdas are remembered under fixed keys.
                    // The trailing one captures only secondFlag.
                    ComposableLambdaHandle titleContent = ComposableLambdas.remember(composer, new DataLambda(data, 11), -1635918321);
                    boolean secondValue = secondFlag;
                    ComposableLambdaHandle trailingContent = ComposableLambdas.remember(composer, new BooleanLambda(secondValue, 19), -1385817042);
                    ModifierCompanion companion = Modifier3.Companion;
                    ModifierSource source = (ModifierSource) secondCapture;
                    Modifier3 modifier = applyOptionalModifier(companion, source);
                    Object remembered = composer.rememberedValue();
                    // The value paired with the modifier is created through rememberValue only
                    // while the slot is empty. There is no change check, so once stored it is
                    // reused on every later recomposition.
                    HatchCardRenderer.TwoIconRow(composer, ComposeHelpers.withRemembered(modifier, remembered == EmptyMarker.EMPTY ? ComposeExtensions.rememberValue(composer, 64) : remembered, true), title, titleContent, trailingContent, 432, 0);
                    String subtitle = data.subtitle;
                    // The subtitle is drawn only when it is non-null and non-empty. Each outcome
                    // opens its own group, and both are closed by the shared end call that
                    // follows.
                    if (!StringUtils2.isNullOrEmpty(subtitle)) {
                        composer.startReplaceableGroup(-1175536224);
                        TextComposables3.renderText(composer, applyOptionalModifier(companion, source), null, subtitle, 0, 3, 2, 1769472, 28, 0L);
                    } else {
                        composer.startReplaceableGroup(-1175536225);
                    }
                    ComposeHelpers.endReplaceableGroup(composer, false);
                    String label = text;
                    // The card gets the negation of firstFlag, so firstFlag true passes false.
                    HatchCardRenderer.NavigationWidgetCard(composer, applyOptionalModifier(companion, source), data, label, 8, 0, !firstFlag);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -497803365;
                        ComposerTracing.traceEnd(traceKey);
                    }
                }
            }
        } else {
            // Empty-state body: it draws the renderer from firstCapture with a full-size modifier
            // tagged for tests.
            composer = (ComposerApi) composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            if (!CollectionUtils4.needsRecompose(composer, changed, LambdaBase.maskFor(changed))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1347399754);
                }
                boolean showLabel = secondFlag;
                String label = null;
                // The extra label string is loaded only when secondFlag is true. Otherwise a null
                // label reaches the renderer.
                if (showLabel) {
                    composer.startReplaceableGroup(-1146785184);
                    label = StringResources3.getString(composer, 2131955973);
                } else {
                    composer.startReplaceableGroup(-1146633067);
                }
                ComposerImplementation composerImpl = (ComposerImplementation) composer;
                // Closes whichever label group was opened, before the renderer's own groups start.
                ComposerImplementation.endGroup(composerImpl);
                Modifier3 modifier = TestTags.withTag(SizeModifiers.FILL_MAX_SIZE, "quote_picker_empty_state");
                QuoteFilter filter = (QuoteFilter) secondCapture;
                // A non-null filter with firstFlag false uses a traced group that first checks
                // text and modifier for null. Otherwise the renderer is called directly, and the
                // filter may be null.
                if (filter != null && !firstFlag) {
                    composer.startReplaceableGroup(-1146440805);
                    EmptyStateRenderer renderer = (EmptyStateRenderer) firstCapture;
                    String value = text;
                    Preconditions.requireNonNullString(value);
                    Preconditions.requireNonNullModifier(modifier);
                    if (ComposeHelpers.startGroupAndCheckTracing(composer, -811518896)) {
                        ComposerTracing.traceStart(1739980573);
                    }
                    renderer.render(composer, modifier, filter, value, label, 3072);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-721982657);
                    }
                    // Closes the group opened by startGroupAndCheckTracing around the renderer
                    // call.
                    ComposerImplementation.endGroup(composerImpl);
                } else {
                    composer.startReplaceableGroup(-1146217295);
                    ((EmptyStateRenderer) firstCapture).render(composer, modifier, filter, text, label, 3072);
                }
                // This single end call serves both renderer branches, since each opened one
                // replaceable group above.
                if (LayoutHelpers.endGroupAndCheckTracing(composerImpl)) {
                    traceKey = -1640630126;
                    ComposerTracing.traceEnd(traceKey);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
