/*
 * Packs many small two-argument callbacks into one class. A constructor records an integer tag,
 * three untyped object slots and one boolean, and invoke switches on the tag to run the matching
 * body. Most bodies take a composer and a change bitmask, skip their group when nothing needs to
 * run, and otherwise emit UI built from the captured slots, caching handlers and effects in the
 * composer's remembered slots keyed on those values. Tag 3 applies a pointer drag to a state and
 * tag 5 reacts to a list snapshot. Several bodies build further instances with other tags, so one
 * tag can wrap the content of another.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.ui.chat.theme.FailSafeClipboardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two-argument lambda whose body is selected by {@code $tag}; most bodies are composable content.
 */
public final class ActionsLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the body that invoke runs. Tags 0 to 21 each have their own case. Any other value,
     * negative ones included, falls through to the default case, which nests tags 21 and 20.
     */
    public final int $tag;
    /**
     * The object slots have no fixed type. Each case casts them to what it needs, so a slot
     * holding the wrong type for its tag fails with ClassCastException only when invoke reaches
     * that cast, not at construction.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    /**
     * The meaning depends on the tag. For example, it gates the drag in tag 3, shows the optional
     * first row in tag 1 and picks the icon state in tag 4.
     */
    public final boolean capturedD;

    /**
     * The modifier always lands in capturedA, and the two functions are ordered by tag. For tag 4,
     * function0 goes to capturedC and function1 to capturedB. For every other tag, the order is
     * plain. Case 4 of invoke reads capturedC as its first menu action, so under this swap
     * function0 drives the first menu item.
     */
    public ActionsLambda(Modifier3 modifier, Function0 function0, Function0 function1, int tag, boolean flag) {
        // Passes 2, matching the two parameters that invoke takes.
        super(2);
        this.$tag = tag;
        this.capturedA = modifier;

        switch(tag) {
            case 4: {
                this.capturedD = flag;
                this.capturedC = function0;
                this.capturedB = function1;
                break;
            }
            default: {
                this.capturedB = function0;
                this.capturedC = function1;
                this.capturedD = flag;
            }
        }
    }

    /**
     * Stores the slots as given, with no reordering by tag. Cases 17, 21 and default use it to
     * build their nested tag 16, 20 and 21 instances, passing their own four values straight
     * through so the inner instance sees identical slots.
     */
    public ActionsLambda(int tag, Object first, Object second, Object third, boolean flag) {
        super(2);
        this.$tag = tag;
        this.capturedA = first;
        this.capturedC = third;
        this.capturedB = second;
        this.capturedD = flag;
    }

    /**
     * For tags 1 and 2, function0 goes to capturedC and function1 to capturedB. For other tags the
     * order is plain, and function2 always goes to capturedA. Case 2 calls this with (capturedC,
     * capturedB, capturedA) and tag 1, so the tag-1 instance it creates ends up with the same slot
     * contents as the tag-2 instance that built it.
     */
    public ActionsLambda(Function0 function0, Function0 function1, Function0 function2, int tag, boolean flag) {
        super(2);
        this.$tag = tag;
        switch(tag) {
            case 1:
            case 2: {
                this.capturedD = flag;
                this.capturedC = function0;
                this.capturedB = function1;
                this.capturedA = function2;
                break;
            }
            default: {
                this.capturedB = function0;
                this.capturedC = function1;
                this.capturedA = function2;
                this.capturedD = flag;
            }
        }
    }

    /**
     * In the composable cases, p1 is the composer and p2 the boxed change bitmask. In tag 3, p1 is
     * a pointer change and p2 a packed offset. In tag 5, p1 is read as a boolean and p2 is a list
     * snapshot. Every branch returns Unit.INSTANCE unless it throws.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        switch(this.$tag) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                // This is the guard shared by every composable case. The low two bits of changed
                // are turned into a third argument, and when shouldExecute answers false, the
                // composer skips to the end of its group. In that case no node is emitted and no
                // remembered slot is read or written. The cases differ only in which helper,
                // lowBits, differs or keyForSlot, derives that argument.
                if (!CollectionUtils4.shouldExecute(composer, changed, ComposeUtils3.lowBits(changed & 3))) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing starts only while isTracingActive reports true. Each branch ends it
                    // either through the same check or through the boolean that its last composer
                    // call returns.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1438552754);
                    }

                    FlowSource flow = (FlowSource) this.capturedB;
                    // The captured flow is collected into composition state here. The collected
                    // holder is not read in this case but is handed to the ComposeLambda6 content
                    // further down.
                    StateHolder31 collected = StateCollector2.collect(composer, null, null, flow, 0, 7);
                    Unit unit = Unit.INSTANCE;
                    boolean flowChanged = composer.changedValue(flow);
                    AnimatedOffsetHolder offsetHolder = (AnimatedOffsetHolder) this.capturedC;
                    // Builds the invalidation chain: changedValueOr folds the holder's change
                    // check into the flow's result, so the suspend effect is rebuilt when either
                    // the flow or the offset holder changes.
                    boolean invalid = CollectionUtils4.changedValueOr(composer, offsetHolder, flowChanged);
                    Object effect = composer.rememberedValue();
                    // This reuse rule recurs in most cases. A new object is built and stored only
                    // when an input changed or the slot still holds EMPTY on first composition;
                    // otherwise the stored instance is returned, so the effect keeps its identity
                    // across recompositions.
                    if (invalid || effect == EmptyMarker19.EMPTY) {
                        effect = new BarcelonaSuspendLambda(flow, offsetHolder, null, 3);
                        composer.updateRememberedValue(effect);
                    }

                    // Both side-effect calls in this case pass the constant Unit.INSTANCE
                    // alongside their object. Any change therefore comes from the object being
                    // replaced, not from this key.
                    ImageUrlFactory.sideEffect(composer, effect, unit);
                    boolean holderChanged = composer.changedValue(offsetHolder);
                    Object remembered = composer.rememberedValue();
                    // A second remembered lambda is keyed only on offsetHolder. It is produced by
                    // createLambda with selector 8 when stale or missing, and reused from its slot
                    // otherwise.
                    ImageUrlFactory.sideEffectValue(composer, holderChanged || remembered == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, offsetHolder, 8) : remembered, unit);
                    // Three values are provided to the content: the boolean slot under sizeLocal,
                    // the holder's width under defaultCache and its height under
                    // LocalHolder.LOCAL. A change in the holder's size is thereby visible to the
                    // content through these locals.
                    ProvidedEntry[] provided = {SessionProvider5.provides(HeaderComponents.sizeLocal, this.capturedD), HeaderComponents.defaultCache.provides(offsetHolder.width), LocalHolder.LOCAL.provides(offsetHolder.height)};
                    // The content is a ComposeLambda6 with selector 0, built from the collected
                    // state, the holder and capturedA. Tracing is closed only when
                    // rememberWithSlots returns true, so its result doubles as this branch's
                    // tracing flag.
                    if (ComposeUtils3.rememberWithSlots(composer, new ComposeLambda6(0, collected, offsetHolder, this.capturedA), provided, -1701489918)) {
                        ComposerTracing.endTracing(-1583550106);
                    }
                }

                return Unit.INSTANCE;
            }

            case 1: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1645403883);
                    }
                    // This case emits a column whose children are an optional first row followed
                    // by a divider, and a delete row that is present on every run.
                    Modifier3 modifier = LayoutModifier.create(Modifier3.Companion);
                    boolean showFirst = this.capturedD;
                    Function0 first = (Function0) this.capturedC;
                    Function0 dismiss = (Function0) this.capturedB;
                    // capturedC drives the first row and capturedA the delete row. capturedB is
                    // paired with each of them in its click handler.
                    Function0 delete = (Function0) this.capturedA;
                    LayoutPolicy policy = MeasurePolicies.createColumnLayout(composer, 0);
                    int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
                    ComposerCore core = (ComposerCore) composer;
                    LocalValueMap locals = ComposerCore.getCompositionLocalMap(core);
                    Modifier3 materialized = ModifierChain.composeModifier(composer, modifier);
                    Function0 factory = NoOpLambdas.NOOP;
                    // All node-emitting cases share this precondition: the core must have an
                    // applier. Without one, validateNodeInitialized runs and an exception is
                    // thrown before any node is created, so nothing partial is emitted.
                    if (core.applier == null) {
                        ComposeNodeHelper.validateNodeInitialized();
                        throw ExceptionFactory.createAndThrow();
                    }

                    // The node is set up first, and then updateNode hands it the measure policy,
                    // local map, materialized modifier and key hash computed above.
                    ComposerSetter.setContent(composer, core, factory);
                    NodeUpdater3.updateNode(composer, policy, locals, materialized, keyHash);
                    // Each branch opens a replaceable group with its own key. Toggling capturedD
                    // therefore switches the group key, and the single endGroup after the if
                    // closes whichever group was opened.
                    if (showFirst) {
                        composer.startReplaceableGroup(-541329448);
                        String label = StringResources.getString(composer, 2131956063);
                        IconPainter icon = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_clock_outline_24, 0, 2, false);
                        // The handler depends on both the first and the dismiss instances, so a
                        // change to either rebuilds it. ShareActionTask is given 22 here and 23
                        // for the delete handler below, which distinguishes the two otherwise
                        // identical constructions.
                        boolean invalid = CollectionUtils4.changedInstances(composer, first, dismiss);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == EmptyMarker19.EMPTY) {
                            onClick = new ShareActionTask(first, dismiss, 22);
                            composer.updateRememberedValue(onClick);
                        }
                        LabeledRowComposables.LabeledRow(composer, icon, label, (Function0) onClick, 512, 2, 0L);
                        DividerComposables.divider(composer);
                    } else {
                        composer.startReplaceableGroup(-541003669);
                    }

                    // Closes the group opened in either branch above. It must come before the
                    // delete row so that row sits outside the conditional group.
                    ComposerCore.endGroup(core, false);
                    String deleteLabel = StringResources.getString(composer, 2131953897);
                    // The tint from getFirstLineOffset goes only to the delete row. The first row
                    // is drawn with 0L instead.
                    long tint = ComposeUtils2.getFirstLineOffset(composer);
                    IconPainter deleteIcon = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_trash_can_outline_24, 0, 2, false);
                    // The delete handler is keyed on the delete and dismiss instances, mirroring
                    // the first row's handler.
                    boolean invalid = CollectionUtils4.changedInstances(composer, delete, dismiss);
                    Object onDelete = composer.rememberedValue();
                    if (invalid || onDelete == EmptyMarker19.EMPTY) {
                        onDelete = new ShareActionTask(delete, dismiss, 23);
                        composer.updateRememberedValue(onDelete);
                    }
                    LabeledRowComposables.LabeledRow(composer, deleteIcon, deleteLabel, (Function0) onDelete, 8 << 6, 0, tint);
                    // The column is closed here, and tracing ends only when this call returns
                    // true.
                    if (ComposerTracing.closeNodeAndCheckTracing(core)) {
                        ComposerTracing.endTracing(-553369164);
                    }
                }

                return Unit.INSTANCE;
            }

            case 2: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, HashUtils3.keyForSlot(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(917488007);
                    }
                    ModifierCompanion companion = Modifier3.Companion;
                    BackgroundColor small = TdsShape.small;
                    // The same small shape is used for the shadow modifier and for the surface
                    // itself, with an elevation value of 8 and the default shadow color.
                    Modifier3 modifier = ShapeHelper.shadow(companion, small, 8.0F, 20, ShadowColors.DEFAULT, 0L);
                    long color = ImageUrlFactory.surfaceColor(composer);
                    boolean flag = this.capturedD;
                    Function0 first = (Function0) this.capturedC;
                    Function0 second = (Function0) this.capturedB;
                    Function0 third = (Function0) this.capturedA;
                    // The surface's content is a new tag-1 instance built from this instance's
                    // slots. With tag 1 the constructor swaps the first two functions back into
                    // capturedC and capturedB, so case 1 sees them exactly where case 2 read them.
                    SurfaceComposables.surface(composer, modifier, small, ComposableLambdaFactory.createComposable(composer, new ActionsLambda(first, second, third, 1, flag), -238931123), color);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(570812965);
                    }
                }

                return Unit.INSTANCE;
            }

            case 3: {
                // The packed offset is read from the value holder's packedValue, and both axes are
                // later taken from this one long.
                PointerChange change = (PointerChange) p1;
                long delta = ((OffsetValue) p2).packedValue;

                // The pointer change must be non-null. The check runs before the flag test, so a
                // null change fails even when dragging is disabled.
                NullChecks.requireNonNull(change);
                // When capturedD is false, the change is left unconsumed and the state is not
                // written, so the event stays available to other handlers.
                if (this.capturedD) {
                    change.consume();
                    // One part of the delta is read by toFloat and divided by capturedB's count.
                    // The other part is the low 32 bits, masked with 4294967295L, and is divided
                    // by capturedA's count. With a count of 200 in capturedB and a step of 10, the
                    // first coordinate grows by 0.05 before coercion.
                    MutableState state = (MutableState) this.capturedC;
                    // Both axes are advanced by the scaled drag delta and coerced before being stored back.
                    SessionProvider5.setState(state,
                            HashUtils3.createOffset(CoerceKt.coerceToUnitFloat(CollectionUtils4.toFloat(SessionProvider5.readState(state)) + CollectionUtils4.toFloat(delta) / ((ActionDispatcher37) this.capturedB).count),
                                    CoerceKt.coerceToUnitFloat(CollectionUtils4.toFloatMasked(SessionProvider5.readState(state), 4294967295L)
                                            + CollectionUtils4.toFloatMasked(delta, 4294967295L) / ((ActionDispatcher37) this.capturedA).count)));
                }

                return Unit.INSTANCE;
            }

            case 4: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-368562236);
                    }

                    // The passed modifier is capped at a height of 240, shaped and clipped with
                    // the large shape over the surface color, then padded by space1 on start and
                    // end. A column of menu items is emitted inside it.
                    Modifier3 sized = SizeModifiers.withMaxHeight((Modifier3) this.capturedA, 240.0F);
                    BackgroundColor large = TdsShape.large;
                    Modifier3 modifier = PaddingModifiers.padStartEnd(BoundsModifier.clipBounds(ShapeHelper.withShape(sized, large), large, ComposeUtils2.getSurfaceColor(composer)), TdsSpacing.space1);
                    boolean selected = this.capturedD;
                    Function0 firstAction = (Function0) this.capturedC;
                    Function0 secondAction = (Function0) this.capturedB;
                    LayoutPolicy policy = MeasurePolicies.createColumnLayout(composer, 0);
                    int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
                    ComposerCore core = (ComposerCore) composer;
                    LocalValueMap locals = ComposerCore.getCompositionLocalMap(core);
                    Modifier3 materialized = ModifierChain.composeModifier(composer, modifier);
                    Function0 factory = NoOpLambdas.NOOP;
                    if (core.applier == null) {
                        ComposeNodeHelper.validateNodeInitialized();
                        throw ExceptionFactory.createAndThrow();
                    }

                    ComposerSetter.setContent(composer, core, factory);
                    NodeUpdater3.updateNode(composer, policy, locals, materialized, keyHash);
                    // Both menu items share this one icon state, ICON_ON when capturedD is true
                    // and ICON_OFF when it is false, so they never show different states.
                    Integer iconState = selected ? Constants2.ICON_ON : Constants2.ICON_OFF;
                    // capturedC runs from the first item and capturedB from the second. This
                    // matches the order the modifier-first constructor sets up for tag 4.
                    TdsMenus.TdsMenuItemWithIcon(composer, null, iconState, StringResources.getString(composer, 2131954983), firstAction, 188);
                    TdsMenus.TdsMenuItemWithIcon(composer, null, iconState, StringResources.getString(composer, 2131954975), secondAction, 188);
                    if (ComposerTracing.closeNodeAndCheckTracing(core)) {
                        ComposerTracing.endTracing(1567594366);
                    }
                }

                return Unit.INSTANCE;
            }

            case 5: {
                // Unlike the composable cases, p1 is turned into a boolean by isVisibleChange and
                // p2 is taken as the items snapshot.
                boolean active = CollectionUtils4.isVisibleChange(p1);
                ItemsSnapshot snapshot = (ItemsSnapshot) p2;

                // This runs on every call before the branch, so it is applied whether or not the
                // snapshot is then used.
                NullChecks.checkIndex(snapshot, 1);

                if (active) {
                    // The scroll check applies only when capturedD is true and the key unwrapped
                    // from capturedC equals TARGET_KEY. Otherwise this path only sets inProgress.
                    if (this.capturedD && NullChecks.areEqual(((KeyedHolder) CollectionUtils4.unwrapValue(this.capturedC)).key, ItemKeyConstants.TARGET_KEY)) {
                        ListLayoutInfo layoutInfo = (ListLayoutInfo) snapshot;
                        VisibleItemInfo firstVisible = (VisibleItemInfo) ListUtils4.firstItem(layoutInfo.visibleItems);
                        // An empty visible list yields null from firstItem, and the flag in
                        // capturedA is then left unchanged.
                        if (firstVisible != null) {
                            LazyItemInfo2 item = (LazyItemInfo2) firstVisible;
                            // The list counts as moved from its top when the first visible item is
                            // not index 0 or starts before the viewport. For example, index 0 with
                            // offset -12 and viewport start 0 sets the flag, while index 0 with
                            // offset 0 does not.
                            if (item.index > 0 || item.offset < layoutInfo.viewportStartOffset) {
                                // The flag is only ever set to true here, and nothing in this case
                                // clears it. inProgress in capturedB is written on both paths,
                                // true when active and false otherwise.
                                ComposeLambdaFactory.setFlag(this.capturedA, true);
                            }
                        }
                    }
                    ((SizeState) this.capturedB).inProgress = true;
                } else {
                    ((SizeState) this.capturedB).inProgress = false;
                }

                return Unit.INSTANCE;
            }

            case 6: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, HashUtils3.keyForSlot(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(220429728);
                    }
                    // A row with spacing2_5 between children holds two equally weighted buttons,
                    // each taking its weight from the row scope on a fresh companion modifier.
                    Modifier3 modifier = ImageUrlFactory.withDefaultPadding((Modifier3) this.capturedA);
                    CornerSpec spacing = AlignmentHelper.createPaddingSpec(RevealComposables.spacing2_5);
                    Function0 firstAction = (Function0) this.capturedB;
                    Function0 secondAction = (Function0) this.capturedC;
                    boolean enabled = this.capturedD;
                    LayoutPolicy policy = ComposeLambdaFactory.spacedRowPolicy(spacing, composer);
                    int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
                    ComposerCore core = (ComposerCore) composer;
                    LocalValueMap locals = ComposerCore.getCompositionLocalMap(core);
                    Modifier3 materialized = ModifierChain.composeModifier(composer, modifier);
                    Function0 factory = NoOpLambdas.NOOP;
                    if (core.applier == null) {
                        ComposeNodeHelper.validateNodeInitialized();
                        throw ExceptionFactory.createAndThrow();
                    }

                    ComposerSetter.setContent(composer, core, factory);
                    NodeUpdater3.updateNode(composer, policy, locals, materialized, keyHash);
                    RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
                    String firstLabel = StringResources.getString(composer, 2131954105);
                    ButtonStyle firstStyle = ButtonStyles.secondary(composer);
                    TextStyleValue firstTextStyle = ImageUrlFactory.bodyTextStyle(composer);
                    ModifierCompanion companion = Modifier3.Companion;
                    // The first button uses the secondary style and capturedB, and it has no
                    // enabled flag.
                    Buttons.button(composer, rowScope.weighted(companion), firstTextStyle, firstStyle, firstLabel, firstAction);
                    String secondLabel = StringResources.getString(composer, 2131954107);
                    ButtonStyle secondStyle = ButtonStyles.primary(composer);
                    TextStyleValue secondTextStyle = ImageUrlFactory.bodyTextStyle(composer);
                    // The second button uses the primary style and capturedC. Only this button
                    // takes capturedD as its enabled state, so the first stays clickable when
                    // capturedD is false.
                    Buttons.enabledButton(composer, rowScope.weighted(companion), secondTextStyle, secondStyle, secondLabel, secondAction, enabled);
                    if (ComposerTracing.closeNodeAndCheckTracing(core)) {
                        ComposerTracing.endTracing(-22561168);
                    }
                }

                return Unit.INSTANCE;
            }

            case 7: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, HashUtils3.keyForSlot(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1762565592);
                    }

                    PlacementContent content = (PlacementContent) this.capturedC;
                    BorderStyle2 border = (BorderStyle2) this.capturedA;
                    boolean flag = this.capturedD;
                    // The modifier is tagged "placement_art" and combined with capturedB through
                    // getStateLF. capturedA is the border, capturedC the content and capturedD the
                    // last argument to render.
                    PlacementArtView.render(composer, ComposeUtils2.getStateLF(StringResources2.tag(Modifier3.Companion, "placement_art"), this.capturedB), border, content, 0, 0, flag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1864021897);
                    }
                }

                return Unit.INSTANCE;
            }

            case 8: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(805356611);
                    }
                    // Precedence for the icon state: when the tab in capturedB reports isPrimary,
                    // ICON_OFF wins. Otherwise capturedD picks ICON_HIGHLIGHTED over ICON_ON. For
                    // example, isPrimary false with capturedD true gives ICON_HIGHLIGHTED.
                    Integer iconState = ((TabState) CollectionUtils4.unwrapValue(this.capturedB)).isPrimary ? Constants2.ICON_OFF : this.capturedD ? Constants2.ICON_HIGHLIGHTED : Constants2.ICON_ON;
                    String label = StringResources.getString(composer, 2131954683);
                    Modifier3 modifier = ImageUrlFactory.withPadding(Modifier3.Companion, TdsSpacing.space4);
                    Object second = this.capturedC;
                    boolean secondChanged = composer.changedKey(second);
                    Object first = this.capturedA;
                    // The click handler is keyed on both capturedC and capturedA, and it is
                    // rebuilt as a PairAction with selector 7 when either changes.
                    boolean invalid = CollectionUtils4.changedKeyOr(composer, first, secondChanged);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == EmptyMarker19.EMPTY) {
                        onClick = new PairAction(7, first, second);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 clickHandler = (Function0) onClick;
                    // The second handler passed to TabButton depends only on capturedC. It comes
                    // from rememberAction with selector 45 when stale or missing.
                    boolean secondChangedAgain = composer.changedKey(second);
                    Object remembered = composer.rememberedValue();
                    TabButton.render(composer, modifier, iconState, label, clickHandler,
                            (Function0) (secondChangedAgain || remembered == EmptyMarker19.EMPTY ? RememberedLambdas.rememberAction(composer, second, 45) : remembered), 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1041921089);
                    }
                }

                return Unit.INSTANCE;
            }

            case 9: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, ComposeUtils3.lowBits(changed & 3))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-352062070);
                    }

                    // The elevation read here is used further down as the vertical padding around
                    // the text.
                    float elevation = ComposeDensity.currentElevation(composer);
                    Unit unit = Unit.INSTANCE;
                    Object first = this.capturedA;
                    boolean firstChanged = composer.changedValue(first);
                    Object third = this.capturedC;
                    // The change checks run in the order A, C, B and are folded with
                    // changedValueOr and changedKeyOr. A change in any of the three slots rebuilds
                    // the triple reference that the side effect receives.
                    boolean thirdChanged = CollectionUtils4.changedValueOr(composer, third, firstChanged);
                    Object second = this.capturedB;
                    boolean invalid = CollectionUtils4.changedKeyOr(composer, second, thirdChanged);
                    Object effect = composer.rememberedValue();
                    ImageUrlFactory.sideEffectValue(composer, invalid || effect == EmptyMarker19.EMPTY ? RememberedLambdas.createTripleRef(composer, second, third, first, 30) : effect, unit);
                    ComposerCore core;
                    int textRes;
                    // When capturedD is true, the core comes from createChangedNode and the
                    // alternate text resource is used directly. When it is false, the remembered
                    // change result decides between the two resources.
                    if (this.capturedD) {
                        core = ComposeHelpers.createChangedNode(composer, 670384150, false);
                        textRes = 2131955969;
                    } else {
                        Object remembered = ImageUrlFactory.rememberKey(composer, 1684194480);
                        // When the remembered slot is still EMPTY, rememberInt with selector 104
                        // supplies the value, and the change result of that value is what selects
                        // the text.
                        boolean useAlternate = ChangeTracking.changedFunctionResult(composer, remembered == EmptyMarker19.EMPTY ? MeasurePolicies.rememberInt(composer, 104) : remembered);
                        core = ImageUrlFactory.rememberBoolean(composer, false);
                        textRes = 2131955968;
                        // Only this path can pick the same text as the capturedD branch; otherwise
                        // the default resource set just above is kept.
                        if (useAlternate) {
                            textRes = 2131955969;
                        }
                    }
                    ModifierCompanion companion = Modifier3.Companion;
                    SizeModifier fill = SizeModifiers.FILL;
                    LayoutPolicy policy = MeasurePolicies.defaultBoxPolicy(composer);
                    int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
                    LocalValueMap locals = ComposerCore.getCompositionLocalMap(core);
                    Modifier3 materialized = ModifierChain.composeModifier(composer, fill);
                    Function0 factory = NoOpLambdas.NOOP;
                    // The core used here comes from whichever branch ran above, not from casting
                    // the composer, so the applier check applies to that core.
                    if (core.applier == null) {
                        ComposeNodeHelper.validateNodeInitialized();
                        throw ExceptionFactory.createAndThrow();
                    }

                    ComposerSetter.setContent(composer, core, factory);
                    NodeUpdater3.updateNode(composer, policy, locals, materialized, keyHash);
                    String text = StringResources.getString(composer, textRes);
                    // The text is padded vertically by the elevation, then inset 50 on the sides,
                    // 80 on top and 0 at the bottom, and it is centered.
                    TextComposables.text(composer, PaddingModifiers.paddingInsets(PaddingModifiers.padVerticalAll(companion, elevation, 0.0F), 50.0F, 80.0F, 50.0F, 0.0F), ImageUrlFactory.textStyle(composer), text, 384,
                            TextAligns.CENTER);
                    if (ComposerTracing.closeNodeAndCheckTracing(core)) {
                        ComposerTracing.endTracing(-39067024);
                    }
                }

                return Unit.INSTANCE;
            }

            case 10: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(954331886);
                    }

                    // ViewportSetup is applied before the effect so that its own composition runs
                    // first in this group.
                    ViewportSetup.apply(composer, 0);
                    Unit unit = Unit.INSTANCE;
                    Object second = this.capturedB;
                    boolean secondChanged = composer.changedValue(second);
                    Object third = this.capturedC;
                    boolean thirdChanged = CollectionUtils4.changedValueOr(composer, third, secondChanged);
                    Object first = this.capturedA;
                    boolean firstChanged = CollectionUtils4.changedValueOr(composer, first, thirdChanged);
                    boolean flag = this.capturedD;
                    // All four inputs feed the invalidation chain: B, C and A through
                    // changedValueOr, and the boolean through changedBooleanOr. Flipping capturedD
                    // alone therefore recreates the viewport effect.
                    boolean invalid = ImageUrlFactory.changedBooleanOr(composer, flag, firstChanged);
                    Object effect = composer.rememberedValue();
                    if (invalid || effect == EmptyMarker19.EMPTY) {
                        // The effect receives the slots in the order A, B, C, which differs from
                        // the order in which they were checked.
                        effect = new ViewportEffectLambda(first, second, third, null, 1, flag);
                        composer.updateRememberedValue(effect);
                    }
                    ImageUrlFactory.sideEffect(composer, effect, unit);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(414891982);
                    }
                }

                return Unit.INSTANCE;
            }

            case 11: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(725866899);
                    }
                    // This case emits a row aligned center-start: a 20-wide spacer, a text column,
                    // and a trailing part chosen by the option's trailingType.
                    AlignmentKey centerStart = Alignment4.CENTER_START;
                    OptionItem option = (OptionItem) this.capturedA;
                    boolean compact = this.capturedD;
                    Object onOptionSelected = this.capturedB;
                    Object state = this.capturedC;
                    ModifierCompanion companion = Modifier3.Companion;
                    LayoutPolicy rowPolicy = ImageUrlFactory.rowPolicy(composer, centerStart);
                    // The key hash is taken from the current composite key. Inner nodes below take
                    // theirs from nextKeyHash.
                    int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.currentCompositeKey(composer));
                    ComposerCore core = (ComposerCore) composer;
                    LocalValueMap locals = ComposerCore.getCompositionLocalMap(core);
                    Modifier3 materialized = ModifierChain.composeModifier(composer, companion);
                    Function0 factory = NoOpLambdas.NOOP;
                    if (core.applier == null) {
                        ComposeNodeHelper.validateNodeInitialized();
                        throw ExceptionFactory.createAndThrow();
                    }

                    ComposerSetter.setContent(composer, core, factory);
                    // The setter lambdas from these calls are reused for the inner text column, so
                    // both nodes are updated through the same chain.
                    TwoArgFunction setPolicy = NoOpLambdas.SET_POLICY;
                    TwoArgFunction setLocals = ImageUrlFactory.applyPolicy(composer, rowPolicy, setPolicy);
                    TwoArgFunction setKeyHash = NodeHelpers.updateKeyHash(composer, locals, setLocals, keyHash);
                    Function1 setModifier = NoOpLambdas.SET_MODIFIER;
                    TwoArgFunction applyModifier = ComposeHelpers.applyModifier(composer, materialized, setModifier);
                    RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
                    // The leading spacer is wrapped in its own group, which is closed right after
                    // it.
                    composer.startReplaceableGroup(-576388993);
                    SpacerComposables.spacer(composer, PaddingModifiers.padSize(companion, 20.0F));
                    ComposerCore.endGroup(core, false);
                    // With compact set, the text gets 16 vertical padding and a row weight.
                    // Otherwise it gets 12 padding and no weight. In both cases it fills the width
                    // and is aligned center-start.
                    Modifier3 textModifier = PaddingModifiers.padVerticalAll(SizeModifiers.align(centerStart, SizeModifiers.fillWidth(companion), false), 0.0F, compact ? 16.0F : 12.0F)
                            .chain(compact ? rowScope.weighted(companion) : companion);
                    // The column alignment is TOP_START when not compact and CENTER when compact.
                    LayoutPolicy columnPolicy = ComposeUtils2.columnPolicy(composer, !compact ? Alignment4.TOP_START : Alignment4.CENTER, 0);
                    int innerKeyHash = ComposeHelpers.nextKeyHash(composer);
                    LocalValueMap innerLocals = ComposerCore.getCompositionLocalMap(core);
                    Modifier3 innerMaterialized = ModifierChain.composeModifier(composer, textModifier);
                    ComposerSetter.setContent(composer, core, factory);
                    NodeUpdater3.set(composer, columnPolicy, setPolicy);
                    NodeUpdater3.set(composer, innerLocals, setLocals);
                    ComposeHelpers.applyKeyHash(composer, setModifier, setKeyHash, innerKeyHash);
                    NodeUpdater3.set(composer, innerMaterialized, applyModifier);
                    String label = option.label;
                    // Compact rows allow 5 lines of text and regular rows 3, so compact gives more
                    // lines, not fewer.
                    int maxLines = !compact ? 3 : 5;
                    TextComposables.styledText(composer, null, ImageUrlFactory.textStyle(composer), label, maxLines, 49022, 0L);
                    composer.startReplaceableGroup(-1872826641);
                    // The result of endGroupAndCheck is kept and passed to endAndCheckTracing at
                    // the end, where it decides whether tracing closes.
                    boolean tracing = ComposeHelpers.endGroupAndCheck(core, false);
                    Number trailingType = option.trailingType;
                    if (trailingType != null) {
                        int type = trailingType.intValue();
                        // Type 1 shows a clickable chevron with the button role and an end padding
                        // of 10.
                        if (type == 1) {
                            composer.startReplaceableGroup(-576349240);
                            IconPainter chevron = PainterResources.painterResource(composer, R.drawable.instagram_chevron_right_pano_filled_12, 0, 2,
                                    false);
                            Modifier3 iconModifier = ClickModifiers.withSemantics(SizeModifiers.wrapSize(PaddingModifiers.paddingInsets(companion, 0.0F, 0.0F, 10.0F, 0.0F)), false);
                            RoleValue role = RoleValue.BUTTON;
                            IndicationSpec indication = ImageUrlFactory.rippleOf(0);
                            // The click action is keyed on all three of onOptionSelected, state
                            // and option. OptionClickAction with selector 8 receives them in the
                            // reverse order.
                            boolean invalid = NodeParams.changedAll(composer, onOptionSelected, state, option);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == EmptyMarker19.EMPTY) {
                                onClick = new OptionClickAction(8, option, state, onOptionSelected);
                                composer.updateRememberedValue(onClick);
                            }
                            IconComposables.icon(composer, ImageUrlFactory.clickable(role, iconModifier, indication, onClick), chevron, RememberedLambdas.iconTint(composer));
                        } else if (type == 2) {
                            composer.startReplaceableGroup(-686223422);
                            composer.startReplaceableGroup(-686223423);
                            ComposerCore.endGroup(core, false);
                        } else {
                            // Any other type, and a null trailingType below, open the same group
                            // key and add a 20 end spacer, so both paths produce the same trailing
                            // layout.
                            composer.startReplaceableGroup(-576303491);
                            SpacerComposables.spacer(composer, PaddingModifiers.paddingInsets(companion, 0.0F, 0.0F, 20.0F, 0.0F));
                        }
                    } else {
                        composer.startReplaceableGroup(-576303491);
                        SpacerComposables.spacer(composer, PaddingModifiers.paddingInsets(companion, 0.0F, 0.0F, 20.0F, 0.0F));
                    }
                    if (ComposeHelpers.endAndCheckTracing(core, false, tracing)) {
                        ComposerTracing.endTracing(733422202);
                    }
                }

                return Unit.INSTANCE;
            }

            case 12: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1988728469);
                    }
                    ModifierCompanion companion = Modifier3.Companion;
                    // The row has a minimum-size inset of 44 on one side, with NaN leaving the
                    // others unset, and padding of 16 and 8. Its children are spaced 8 apart and
                    // aligned center-start.
                    Modifier3 modifier = PaddingModifiers.padVerticalAll(SizeModifiers.padInsetsRounded(companion, Float.NaN, 44.0F, Float.NaN, Float.NaN), 16.0F, 8.0F);
                    CornerSpec spacing = AlignmentHelper.createPaddingSpec(8.0F);
                    AlignmentKey centerStart = Alignment4.CENTER_START;
                    IconPainter icon = (IconPainter) this.capturedB;
                    boolean highlighted = this.capturedD;
                    Function0 onDismiss = (Function0) this.capturedC;
                    TwoArgFunction content = (TwoArgFunction) this.capturedA;
                    LayoutPolicy rowPolicy = RowPolicies.create(spacing, composer, centerStart);
                    int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.currentCompositeKey(composer));
                    ComposerCore core = (ComposerCore) composer;
                    LocalValueMap locals = ComposerCore.getCompositionLocalMap(core);
                    Modifier3 materialized = ModifierChain.composeModifier(composer, modifier);
                    Function0 factory = NoOpLambdas.NOOP;
                    if (core.applier == null) {
                        ComposeNodeHelper.validateNodeInitialized();
                        throw ExceptionFactory.createAndThrow();
                    }

                    ComposerSetter.setContent(composer, core, factory);
                    TwoArgFunction setPolicy = NoOpLambdas.SET_POLICY;
                    TwoArgFunction setLocals = ImageUrlFactory.applyPolicy(composer, rowPolicy, setPolicy);
                    TwoArgFunction setKeyHash = NodeHelpers.updateKeyHash(composer, locals, setLocals, keyHash);
                    Function1 setModifier = NoOpLambdas.SET_MODIFIER;
                    TwoArgFunction applyModifier = ComposeHelpers.applyModifier(composer, materialized, setModifier);
                    RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
                    Modifier3 iconModifier = SizeModifiers.size(companion, 16.0F);
                    // The 16-size icon is tinted with the primary color when capturedD is true and
                    // with the secondary color when it is false.
                    long tint = highlighted ? ComposeHelpers.primaryColor(composer, -1376452495) : ComposeHelpers.secondaryColor(composer, -1376450797);
                    // A group is closed before the icon is drawn, matching the group opened while
                    // the row node was set up.
                    ComposerCore.endGroup(core, false);
                    IconComposables.tintedIcon(composer, iconModifier, icon, tint);
                    // The weighted box fills the row space left between the icon and the optional
                    // dismiss button, and capturedA is invoked inside it as its content.
                    Modifier3 weighted = rowScope.weighted(companion);
                    LayoutPolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
                    int contentKeyHash = ComposeHelpers.nextKeyHash(composer);
                    LocalValueMap contentLocals = ComposerCore.getCompositionLocalMap(core);
                    Modifier3 contentMaterialized = ModifierChain.composeModifier(composer, weighted);
                    ComposerSetter.setContent(composer, core, factory);
                    NodeUpdater3.set(composer, boxPolicy, setPolicy);
                    NodeUpdater3.set(composer, contentLocals, setLocals);
                    ComposeHelpers.applyKeyHash(composer, setModifier, setKeyHash, contentKeyHash);
                    NodeUpdater3.set(composer, contentMaterialized, applyModifier);
                    MeasurePolicies.invokeContent(composer, content, 0);
                    ComposerCore.endGroup(core, true);
                    // The dismiss button appears only when capturedC is non-null. Each path opens
                    // its own group key, so the null and non-null cases stay distinct.
                    if (onDismiss != null) {
                        composer.startReplaceableGroup(279844916);
                        // A 44-size clickable box, padded 16 at the start, runs onDismiss on
                        // click. Inside it sits a 16-size close icon with a content description.
                        Modifier3 dismissModifier = ClickSurfaces.clickable((IndicationHolder) NodeHelpers.currentIndication(composer), SizeModifiers.size(ComposeLambdaFactory.padStart(companion, 16.0F, 13), 44.0F),
                                ImageUrlFactory.rippleOf(0), onDismiss);
                        LayoutPolicy dismissPolicy = ImageUrlFactory.centeredBoxPolicy(false);
                        int dismissKeyHash = ComposeHelpers.nextKeyHash(composer);
                        LocalValueMap dismissLocals = ComposerCore.getCompositionLocalMap(core);
                        Modifier3 dismissMaterialized = ModifierChain.composeModifier(composer, dismissModifier);
                        ComposerSetter.setContent(composer, core, factory);
                        NodeUpdater3.set(composer, dismissPolicy, setPolicy);
                        NodeUpdater3.set(composer, dismissLocals, setLocals);
                        ComposeHelpers.applyKeyHash(composer, setModifier, setKeyHash, dismissKeyHash);
                        NodeUpdater3.set(composer, dismissMaterialized, applyModifier);
                        IconPainter closeIcon = PainterResources.painterResource(composer, R.drawable.instagram_circle_x_filled_16, 0, 2, false);
                        String description = StringResources.getString(composer, 2131968784);
                        IconComposables.describedIcon(composer, SizeModifiers.size(companion, 16.0F), closeIcon, description, ImageUrlFactory.iconColor(composer));
                        ComposerCore.endGroup(core, true);
                    } else {
                        composer.startReplaceableGroup(281529859);
                    }
                    if (ComposeHelpers.endAndCheckTracing(core, false, true)) {
                        ComposerTracing.endTracing(-702202167);
                    }
                }

                return Unit.INSTANCE;
            }

            case 13: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, HashUtils3.keyForSlot(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1245508298);
                    }
                    // The rotation passed to the slider is the negated float read from the state
                    // in capturedB. For example, a stored 15 becomes -15.
                    float rotation = -HashUtils3.readFloatState((StateHolder31) this.capturedB);
                    Object cropState = this.capturedA;
                    // Three handlers are each keyed on the crop state alone: two CropStateActions
                    // with selectors 8 and 9, and one CropRotateAction with selector 10. A new
                    // crop state therefore rebuilds all three.
                    boolean stateChanged = composer.changedValue(cropState);
                    Object firstAction = composer.rememberedValue();
                    if (stateChanged || firstAction == EmptyMarker19.EMPTY) {
                        firstAction = new CropStateAction(cropState, 8);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function0 firstHandler = (Function0) firstAction;
                    boolean stateChangedForRotate = composer.changedValue(cropState);
                    Object rotateAction = composer.rememberedValue();
                    if (stateChangedForRotate || rotateAction == EmptyMarker19.EMPTY) {
                        rotateAction = new CropRotateAction(cropState, 10);
                        composer.updateRememberedValue(rotateAction);
                    }
                    Function1 rotateHandler = (Function1) rotateAction;
                    boolean stateChangedForSecond = composer.changedValue(cropState);
                    Object secondAction = composer.rememberedValue();
                    if (stateChangedForSecond || secondAction == EmptyMarker19.EMPTY) {
                        secondAction = new CropStateAction(cropState, 9);
                        composer.updateRememberedValue(secondAction);
                    }
                    // The last argument is true only when the selected option equals
                    // "crop_rotation". Calling equals on the literal makes a null selection yield
                    // false instead of throwing.
                    CragFooter.CropRotationSlider(composer, null, firstHandler, (Function0) secondAction, rotateHandler, rotation, 0, 16, this.capturedD,
                            "crop_rotation".equals(((CropOptions) this.capturedC).selectedOption()));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(419776934);
                    }
                }

                return Unit.INSTANCE;
            }

            case 14: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, HashUtils3.keyForSlot(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(34451669);
                    }

                    TextValue3 textValue = (TextValue3) this.capturedC;
                    Function0 onOptionSelected = (Function0) this.capturedB;
                    // capturedC is the text, capturedA the Integer value, capturedB the callback
                    // and capturedD the trailing flag, all passed to DividerSection.render.
                    DividerSection.render(composer, null, textValue, (Integer) this.capturedA, onOptionSelected, 8, 4, this.capturedD);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(2132153947);
                    }
                }

                return Unit.INSTANCE;
            }

            case 15: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, HashUtils3.keyForSlot(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-15998628);
                    }

                    // The 12 size is packed into both halves of one long, once as is and once
                    // shifted left by 32 bits, and the result is passed as the section's packed
                    // size.
                    long size = ImageUrlFactory.toDpLong(12.0F);
                    long packed = ComposeHelpers.packLongs(size, size << 32);
                    Function0 first = (Function0) this.capturedB;
                    boolean firstChanged = composer.changedKey(first);
                    Function0 second = (Function0) this.capturedC;
                    boolean secondChanged = CollectionUtils4.changedKeyOr(composer, second, firstChanged);
                    Function0 third = (Function0) this.capturedA;
                    // The toggle handler is keyed on B, C and A, so changing any of the three
                    // functions rebuilds it. DispatchLambda35 receives them in that same order
                    // with selector 43.
                    boolean invalid = CollectionUtils4.changedKeyOr(composer, third, secondChanged);
                    Object handler = composer.rememberedValue();
                    if (invalid || handler == EmptyMarker19.EMPTY) {
                        handler = new DispatchLambda35(first, second, third, 43);
                        composer.updateRememberedValue(handler);
                    }
                    Function1 toggleHandler = (Function1) handler;
                    boolean expanded = this.capturedD;
                    // capturedB is passed both as the first function and inside the handler, and
                    // capturedD sets whether the section is expanded.
                    CollapsibleComposables.drawExpandableSectionTimed(composer, first, toggleHandler, new ComposableKey(31), 1572864, 3975, packed, expanded);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-588442108);
                    }
                }

                return Unit.INSTANCE;
            }

            case 16: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1568349065);
                    }

                    boolean checked = this.capturedD;
                    ToggleOptionState toggleState = (ToggleOptionState) this.capturedC;
                    // The change handler is keyed only on the toggle state.
                    boolean stateChanged = composer.changedValue(toggleState);
                    Object onChange = composer.rememberedValue();
                    if (stateChanged || onChange == EmptyMarker19.EMPTY) {
                        onChange = new ToggleChangeAction(toggleState, 2);
                        composer.updateRememberedValue(onChange);
                    }
                    Function1 changeHandler = (Function1) onChange;
                    boolean stateChangedAgain = composer.changedValue(toggleState);
                    SettingValue firstSetting = (SettingValue) this.capturedB;
                    // The select handler is keyed on the toggle state and on the instance identity
                    // of both settings. It is built as a LambdaDispatcher4 with selector 11 from
                    // A, B and the state.
                    boolean firstChanged = ChangeTracking.changedInstanceOr(composer, firstSetting, stateChangedAgain);
                    SettingValue secondSetting = (SettingValue) this.capturedA;
                    boolean invalid = ChangeTracking.changedInstanceOr(composer, secondSetting, firstChanged);
                    Object onSelect = composer.rememberedValue();
                    if (invalid || onSelect == EmptyMarker19.EMPTY) {
                        onSelect = new LambdaDispatcher4(11, secondSetting, firstSetting, toggleState);
                        composer.updateRememberedValue(onSelect);
                    }
                    // The key passed last is a hash of the state's options, so a change in options
                    // changes the key that render receives.
                    ToggleComposables.render(composer, null, changeHandler, (Function1) onSelect, 0, 8, checked, HashUtils3.hashKey(toggleState.options));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1242763278);
                    }
                }

                return Unit.INSTANCE;
            }

            case 17: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, HashUtils3.keyForSlot(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(656404279);
                    }

                    boolean flag = this.capturedD;
                    Object third = this.capturedC;
                    Object second = this.capturedB;
                    Object first = this.capturedA;
                    // Wraps a tag-16 instance built from the same slots, so the toggle of case 16
                    // is rendered inside provideContent. Tracing closes only when that call
                    // returns true.
                    if (ComposeUtils3.provideContent(composer, new ActionsLambda(16, first, second, third, flag), 1921250142)) {
                        ComposerTracing.endTracing(-590512018);
                    }
                }

                return Unit.INSTANCE;
            }

            case 18: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, HashUtils3.keyForSlot(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1349726628);
                    }

                    String body = ((InternalLinkActionCardPresentation) this.capturedA).bodyText;
                    boolean flag = this.capturedD;
                    // The expanded flag is read from the boolean state in capturedB on each run,
                    // while capturedD passes through unchanged.
                    boolean expanded = ComposeUtils3.getBooleanState(this.capturedB);
                    DraftHelper.render((SpringSpecProvider) this.capturedC, composer, null, body, 0, 16, flag, expanded);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-202713572);
                    }
                }

                return Unit.INSTANCE;
            }

            case 19: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-994892719);
                    }

                    boolean flag = this.capturedD;
                    Object third = this.capturedC;
                    // Change checks run on C, then B, then A. The loader is rebuilt when any of
                    // them changes, and PlacesLoadTask receives them in the order A, C, B with
                    // selector 45.
                    boolean thirdChanged = composer.changedValue(third);
                    Object second = this.capturedB;
                    boolean secondChanged = CollectionUtils4.changedKeyOr(composer, second, thirdChanged);
                    Object first = this.capturedA;
                    boolean invalid = CollectionUtils4.changedValueOr(composer, first, secondChanged);
                    Object loader = composer.rememberedValue();
                    if (invalid || loader == EmptyMarker19.EMPTY) {
                        loader = new PlacesLoadTask(first, third, second, null, 45);
                        composer.updateRememberedValue(loader);
                    }
                    // The remembered loader is launched with capturedD as its last argument.
                    EffectComposables.launch(composer, (TwoArgFunction) loader, 0, 0, flag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1526469996);
                    }
                }

                return Unit.INSTANCE;
            }

            case 20: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-318852271);
                    }

                    Object second = this.capturedB;
                    boolean secondChanged = composer.changedValue(second);
                    Object rememberedHolder = composer.rememberedValue();
                    // The holder keyed on capturedB is created by createKeyHolder with selector
                    // 112 when stale or missing, then run with flag 1 before the dialog is shown.
                    ComposeUtils2.runActionWithFlags(composer, secondChanged || rememberedHolder == EmptyMarker19.EMPTY ? ComposeHelpers.createKeyHolder(composer, second, 112) : rememberedHolder, 1);
                    Object third = this.capturedC;
                    boolean thirdChanged = composer.changedKey(third);
                    Object rememberedDismiss = composer.rememberedValue();
                    // The dismiss callback is keyed only on capturedC and built from it with
                    // selector 174.
                    Function0 onDismiss = (Function0) (thirdChanged || rememberedDismiss == EmptyMarker19.EMPTY ? ComposeHelpers.createFunction(composer, third, 174) : rememberedDismiss);
                    boolean flag = this.capturedD;
                    boolean secondChangedAgain = composer.changedValue(second);
                    Object first = this.capturedA;
                    // The confirm callback is keyed on capturedB and capturedA. createPairRef with
                    // selector 36 builds it from both when either changes.
                    boolean invalid = CollectionUtils4.changedKeyOr(composer, first, secondChangedAgain);
                    Object rememberedConfirm = composer.rememberedValue();
                    // The dialog body is a DialogContent with selector 6 built from capturedA and
                    // capturedD, and capturedD is also passed to the dialog itself.
                    AlertDialogs.show(composer, null, onDismiss, (Function0) (invalid || rememberedConfirm == EmptyMarker19.EMPTY ? RememberedLambdas.createPairRef(composer, first, second, 36) : rememberedConfirm),
                            ComposableLambdaFactory.createComposable(composer, new DialogContent(6, first, flag), -1235221717), 24576, 8, flag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1719684087);
                    }
                }

                return Unit.INSTANCE;
            }

            case 21: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, HashUtils3.keyForSlot(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1682007538);
                    }

                    Object second = this.capturedB;
                    Object third = this.capturedC;
                    boolean flag = this.capturedD;
                    Object first = this.capturedA;
                    // Wraps a tag-20 instance built from the same slots, so the dialog of case 20
                    // is composed inside FailSafeClipboardKt.provide.
                    FailSafeClipboardKt.provide(composer, ComposableLambdaFactory.createComposable(composer, new ActionsLambda(20, first, second, third, flag), -1900056984), 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1632385378);
                    }
                }

                return Unit.INSTANCE;
            }

            // Any tag without its own case lands here. For example, tag 22 or -1 renders
            // ThemeScope, which holds tag 21, which holds tag 20, with the same four slot values
            // all the way down.
            default: {
                ComposerHandle composer = (ComposerHandle) p1;
                int changed = CollectionUtils4.asInt(p2);
                if (!CollectionUtils4.shouldExecute(composer, changed, HashUtils3.keyForSlot(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-506705633);
                    }

                    Object second = this.capturedB;
                    Object third = this.capturedC;
                    boolean flag = this.capturedD;
                    Object first = this.capturedA;
                    ThemeScope.apply(composer, ComposableLambdaFactory.createComposable(composer, new ActionsLambda(21, first, second, third, flag), 2104927025), 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1939207966);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
