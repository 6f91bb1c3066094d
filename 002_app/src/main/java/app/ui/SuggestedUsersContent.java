/*
 * Composable body, called with a Composer and a change mask, that emits a box layout node holding
 * a clickable text line and, depending on visibleCount, an optional action row. The text is either
 * plain, using the title or a string resource, or rich text built from config, items and
 * onItemSelected. In the collapsed state it also carries inline icon content. Callbacks live in
 * the composer's remembered slots and are rebuilt only when the inputs they capture change. Group
 * start and end calls must stay paired and in the same order on every run, or Compose cannot match
 * this output across recompositions.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SuggestedUsersContent extends LambdaBase implements TwoArgFunction {
    public final String title;
    public final UserTextInfo config;
    public final SubListableList items;
    public final Function1 onItemSelected;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final long delayMs;
    public final TextStyle5 style;
    public final Integer visibleCount;
    public final Function0 onRetry;
    public final Integer maxCount;
    public final UserSession userSession;
    public final ModuleInfo viewModel;

    public SuggestedUsersContent(TextStyle5 style, UserTextInfo config, ModuleInfo viewModel, UserSession userSession,
            Integer visibleCount, Integer maxCount, String title, Function0 onDismiss, Function0 onRetry,
            Function1 onItemSelected, SubListableList items, long delayMs, boolean expanded) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.title = title;
        this.config = config;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.delayMs = delayMs;
        this.style = style;
        this.visibleCount = visibleCount;
        this.onRetry = onRetry;
        this.maxCount = maxCount;
        this.userSession = userSession;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two mask bits equal 2 and the composer lets it skip.
        // skipToGroupEnd then keeps the previously emitted output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1175499780);
            }
            String title = this.title;
            UserTextInfo config = this.config;
            SubListableList items = this.items;
            Function1 onItemSelected = this.onItemSelected;
            boolean expanded = this.expanded;
            Function0 onDismiss = this.onDismiss;
            long delayMs = this.delayMs;
            TextStyle5 style = this.style;
            Number visibleCount = this.visibleCount;
            Function0 onRetry = this.onRetry;
            Integer maxCount = this.maxCount;
            UserSession userSession = this.userSession;
            ModuleInfo viewModel = this.viewModel;
            Modifier modifier = Modifier3.Companion;
            MeasurePolicy measurePolicy = BoxAlignment2.rememberBoxMeasurePolicy(Alignment.topStart, composer, AlignmentConstants.center, 0);
            long keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves, so
            // 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            ComposerImpl currentComposer = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentCompositionLocalScope(currentComposer);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, modifier);
            Function0 nodeFactory = EmptyLambda.constructorLambda;
            // A layout node can only be emitted with an applier attached. Without one, this throws
            // instead of building the node.
            if (currentComposer.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startReusableNode();
            // On first composition a new node is built from the factory, and on recomposition the
            // existing one is reused. The set calls below then apply the measure policy,
            // composition locals, key hash, update block and materialized modifier to that node.
            if (currentComposer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater3.set(composer, measurePolicy, EmptyLambda.setMeasurePolicy);
            NodeUpdater3.set(composer, localMap, EmptyLambda.setLocalMap);
            NodeUpdater3.set(composer, compositeKeyHash, EmptyLambda.setCompositeKeyHash);
            NodeUpdater3.init(composer, EmptyLambda.setUpdateBlock);
            NodeUpdater3.set(composer, materializedModifier, EmptyLambda.setModifier);
            Alpha alpha = Alpha.INSTANCE;
            long defaultColor = TextFieldBlock.defaultColor;
            composer.startReplaceableGroup(1326440843);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2025242793);
            }
            AnnotatedText annotatedString;
            // Plain text is used when config is null, items is null or items is empty. Otherwise
            // rich text is built from config's text and annotations, the items, onItemSelected and
            // expanded.
            if (config == null || items == null || items.isEmpty()) {
                composer.startReplaceableGroup(-1994620698);
                // The two title branches open different groups, so Compose can tell which path ran
                // last time.
                if (title != null && title.length() != 0) {
                    composer.startReplaceableGroup(-1994377317);
                } else {
                    composer.startReplaceableGroup(-1994556156);
                    // A null or empty title is replaced with a string resource read through the
                    // composer.
                    title = StringResources3.getString(composer, 2131956333);
                }
                ComposerImpl.end(currentComposer, false);
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                annotatedString = new AnnotatedText(title, emptyList);
                ComposerImpl.end(currentComposer, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(963114646);
                }
            } else {
                composer.startReplaceableGroup(-1994296841);
                ComposerImpl.end(currentComposer, false);
                annotatedString = TextSpanBuilder.buildText(composer, null, config.text, onItemSelected, config.annotations, items, 16, expanded);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1770551935);
                }
            }
            ComposerImpl.end(currentComposer, false);
            Modifier3 weightedModifier = alpha.weight(modifier, 1.0f, true);
            // The click lambda captures nothing, so it is created once on first composition and
            // reused afterwards.
            Object clickCallback = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (clickCallback == empty) {
                clickCallback = new IndexedLambda(36);
                composer.updateRememberedValue(clickCallback);
            }
            // The text modifier chain is weight 1.0 with fill, then the remembered click lambda,
            // then a lifecycle-bound modifier at CREATED that carries the dismiss callback.
            Modifier3 clickableModifier = ModifierProvider.clickable(weightedModifier, (Function1) clickCallback, false);
            LifecycleState lifecycleState = LifecycleState.CREATED;
            boolean dismissChanged = composer.changed(onDismiss);
            Object dismissCallback = composer.rememberedValue();
            // Only a change to onDismiss rebuilds this callback, so the modifier always holds the
            // current onDismiss.
            if (dismissChanged || dismissCallback == empty) {
                dismissCallback = new LambdaCapture40(onDismiss, 69);
                composer.updateRememberedValue(dismissCallback);
            }
            Modifier3 textModifier = ModifierChainHelper.clickableWithLifecycle(clickableModifier, null, lifecycleState, (Function1) dismissCallback, 0.0f, 0L, false);
            composer.startReplaceableGroup(702409207);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-298938419);
            }
            CartAnalytics inlineContent;
            // When expanded, no inline content is used. When collapsed, one entry under the key
            // "://tag_community_icon" pairs a placeholder sized from TextFieldBlock.defaultColor
            // with the shared icon lambda.
            if (expanded) {
                inlineContent = DefaultTint.EMPTY;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(44756662);
                }
            } else {
                long iconSize;
                long iconWidth = iconSize = TextFieldBlock.defaultColor;
                SafeBuilder placeholder = new SafeBuilder(iconWidth, iconSize, 7);
                Function3 iconLambda = SuggestedUsersLambdaCache.LAMBDA;
                UserScope iconContent = new UserScope(placeholder, iconLambda);
                inlineContent = ImmutableListFactory.fromMap(
                    MapUtil.singletonPairMap(
                        new Pair2("://tag_community_icon", iconContent)
                    )
                );
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-416461766);
                }
            }
            ComposerImpl.end(currentComposer, false);
            TextComposable.render(
                null,
                composer,
                textModifier,
                annotatedString,
                style,
                null,
                null,
                null,
                inlineContent,
                null,
                0,
                0,
                2,
                2,
                0,
                390,
                76792,
                delayMs,
                0L,
                0L,
                false
            );
            // When visibleCount is the NO_VALUE marker, only an empty group is emitted and no
            // action row appears.
            if (visibleCount != IntConstants.NO_VALUE) {
                composer.startReplaceableGroup(-1451457137);
                int visibleValue = visibleCount.intValue();
                // Values 0 and 2 emit empty groups. Value 1 may show an action row. Any other
                // value ends its group and then throws IllegalStateError.
                switch (visibleValue) {
                    case 0:
                        composer.startReplaceableGroup(-1451088796);
                        ComposerImpl.end(currentComposer, false);
                        composer.startReplaceableGroup(-1449533463);
                        break;
                    case 1:
                        composer.startReplaceableGroup(1061559950);
                        String string = StringResources3.getString(composer, 2131956337);
                        ComposerImpl.end(currentComposer, false);
                        // The action row appears only when the resource string is non-null and
                        // non-empty.
                        if (string == null || string.length() == 0) {
                            composer.startReplaceableGroup(-1449533463);
                        } else {
                            composer.startReplaceableGroup(-1450986495);
                            composer.startReplaceableGroup(-1450902640);
                            ComposerImpl.end(currentComposer, false);
                            // The action callback captures visibleCount, viewModel, userSession,
                            // onRetry and maxCount, so a change to any of them rebuilds it. The
                            // non-short-circuit | makes every changed call run, which keeps the
                            // composer's slot reads the same on every pass.
                            boolean actionInputsChanged = composer.changed(onRetry) | composer.changed(maxCount)
                                    | composer.changedInt(visibleValue) | composer.changedInstance(userSession)
                                    | composer.changedInstance(viewModel);
                            Object actionCallback = composer.rememberedValue();
                            if (actionInputsChanged || actionCallback == empty) {
                                actionCallback = new ActionLambda(3, visibleCount, viewModel, userSession, onRetry, maxCount);
                                composer.updateRememberedValue(actionCallback);
                            }
                            Function0 onActionPress = (Function0) actionCallback;
                            // The click handler captures only maxCount, the session and the view
                            // model, so it survives changes to onRetry or visibleCount.
                            boolean needsSessionUpdate = composer.changed(maxCount) | composer.changedInstance(userSession)
                                    | composer.changedInstance(viewModel);
                            Object clickHandler = composer.rememberedValue();
                            if (needsSessionUpdate || clickHandler == empty) {
                                clickHandler = new ProfileLambda(16, viewModel, userSession, maxCount);
                                composer.updateRememberedValue(clickHandler);
                            }
                            Modifier3 actionModifier = ModifierChainHelper.onClick(modifier, (Function1) clickHandler);
                            // Chooses between the action row and the list item layout for this
                            // session. Both get the same text, the same press callback and the
                            // same click modifier.
                            if (PlatformCheck.shouldUseNewLayout(composer, userSession)) {
                                composer.startReplaceableGroup(-1449864884);
                                ActionRowComposables.ActionRow(
                                    composer,
                                    ComposedModifierKt.composed(actionModifier, new ComposeLambdaBlock(15)),
                                    string,
                                    onActionPress,
                                    0);
                            } else {
                                composer.startReplaceableGroup(-1449643327);
                                ListItemComposables.ListItem(
                                    null,
                                    composer,
                                    actionModifier,
                                    null,
                                    string,
                                    onActionPress,
                                    0,
                                    120,
                                    false,
                                    false);
                            }
                            ComposerImpl.end(currentComposer, false);
                        }
                        break;
                    case 2:
                        composer.startReplaceableGroup(-1451146332);
                        ComposerImpl.end(currentComposer, false);
                        composer.startReplaceableGroup(-1449533463);
                        break;
                    default:
                        composer.startReplaceableGroup(1061556986);
                        ComposerImpl.end(currentComposer, false);
                        throw new IllegalStateError(0);
                }
                ComposerImpl.end(currentComposer, false);
            } else {
                composer.startReplaceableGroup(-1449525527);
            }
            // Closes the visibleCount group and then the outer group, in reverse order of opening,
            // before the node ends.
            ComposerImpl.end(currentComposer, false);
            ComposerImpl.end(currentComposer, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1943026816);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
