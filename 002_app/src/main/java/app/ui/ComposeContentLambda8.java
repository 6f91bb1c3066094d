/*
 * Renders one of several Compose UI blocks, or builds a command handler, chosen by a switch id
 * fixed at construction. invoke takes three arguments. In the composable bodies the second
 * argument is the Composer and the third is the boxed change-bit int. Each of those bodies checks
 * whether it must recompose: if so, it emits layout nodes, text and buttons built from the two
 * captured values; if not, it calls skipToGroupEnd. Captured callbacks are cached in the
 * composer's slot table and rebuilt when their keys change or no value is stored yet. Case 1
 * returns a FeedPostCommandHandler, and every other case returns Unit.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A three-argument function object whose invoke body is selected by $switch_field$. The meaning
 * and expected type of firstValue and secondValue depend on that id. In case 0 they are an
 * item-click Function1 and a List of strings; in case 7 a content Function3 and a callback target;
 * in case 8 two click Function0s; in the default case an ImageHelper2 and a MeteringConfig. Each
 * case casts them on use, so storing a value of the wrong type fails only when invoke runs.
 */
public final class ComposeContentLambda8 extends LambdaBase implements Function3 {
    // Selects which composable body invoke() runs.
    public final int $switch_field$;
    /**
     * First captured value: a callback, click handler or state holder, cast inside invoke
     * according to $switch_field$.
     */
    public final Object firstValue;
    /**
     * Second captured value: a list, selection, callback target or config, cast inside invoke
     * according to $switch_field$.
     */
    public final Object secondValue;

    /**
     * General constructor that stores the switch id and both captured values as given, with no
     * checks. Null values are accepted here; case 0 alone handles a null list, while other cases
     * dereference their values.
     */
    public ComposeContentLambda8(int switchId, Object first, Object second) {
        // Passes 3 to LambdaBase, matching the three parameters that invoke takes.
        super(3);
        $switch_field$ = switchId;
        firstValue = first;
        secondValue = second;
    }

    /**
     * Constructor used where the captures are a SelectedItems and a Function0, as in cases 3 to 6.
     * There the Function0 is read from firstValue and the selection from secondValue.
     */
    public ComposeContentLambda8(SelectedItems items, Function0 function, int switchId) {
        super(3);
        $switch_field$ = switchId;
        // Both branches store the function in firstValue and the items in secondValue, so switchId
        // only selects the invoke body and never changes the field layout.
        if (switchId != 3 && switchId != 5) {
            secondValue = items;
            firstValue = function;
        } else {
            firstValue = function;
            secondValue = items;
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Composer composer;
        int traceKey;
        // Each composable case follows the same order: unbox the change bits, decide whether to
        // recompose, optionally start a trace, build the node, emit children, end the trace, and
        // break. Without recomposition, control goes to skipToGroupEnd instead.
        switch ($switch_field$) {
            case 0:
                {
                    // The Composer arrives as the second Function3 argument and the change bits
                    // arrive boxed as the third.
                    composer = (Composer) second;
                    int changed = RecomposeChecks.getUnboxIntCheckedC(third);
                    // Rejects a null first argument before anything is emitted, so a null scope
                    // fails here and not deeper in layout code.
                    NullChecks.checkNotNull(first, 0);
                    int index = 0;
                    // Masks changed with 0x11 (bits 0 and 4, decimal 17) and compares the result
                    // with 16. For example, changed = 0x10 gives 16, while changed = 0x13 gives
                    // 17. That comparison, together with the composer state, decides whether the
                    // body runs or the group is skipped.
                    if (RecomposeChecks.isNeedRecompose(composer, changed, RecomposeChecks.isMaskedEqual(changed & 0x11, 16))) {
                        // Tracing is started only when a trace is already in progress, which keeps
                        // the non-tracing path free of tracing work. The matching end call comes
                        // after the children are emitted.
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.startTraceSafe(101823497);
                        }
                        ModifierCompanion companion = Modifier.INSTANCE;
                        BiasAlignment scaleLarge = SheetModifiers.scaleLarge;
                        // The list of item strings to render, one text row each. It may be null,
                        // which is handled below.
                        List list = (List) secondValue;
                        // Callback invoked per item; it feeds the remembered per-row callback
                        // built in the loop.
                        Function1 onItemClick = (Function1) firstValue;
                        // Layout policy, key hash, locals and resolved modifier are gathered first
                        // because updateNodeFull applies all four to the node after setContent
                        // creates it.
                        MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
                        int keyHash = ComposeNodeHelper.currentCompositeKey(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier resolved = ModifierResolver.resolveModifier(composer, scaleLarge);
                        Function0 constructor = EmptyLambda.emptyFunction;
                        // A composer without an applier cannot create nodes. The code reports this
                        // and throws, so nothing below runs on such a composer. The same guard
                        // appears in every composable case.
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportInvalidComposer();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // setContent must run before updateNodeFull: the node is started with the
                        // empty constructor and then receives the measure policy, local map,
                        // resolved modifier and key hash.
                        ComposerSetter.setContent(composer, composerImpl, constructor);
                        NodeUpdater3.updateNodeFull(composer, measurePolicy, localMap, resolved, keyHash);
                        // With a null list, only a replace group is started and no rows or
                        // dividers are emitted.
                        if (list == null) {
                            composer.startReplaceGroup(-849160878);
                        } else {
                            // The size is read once through a remembered helper keyed with a group
                            // key, and the loop runs up to it. An empty list therefore renders
                            // nothing inside the container.
                            int size = ComposeUtils.rememberListSize(composer, list, -849160877);
                            for (; index < size; index++) {
                                String item = ObjectHelpers.getStringAt(list, index);
                                // The per-row callback is keyed on both onItemClick and the item
                                // string. It is rebuilt when either changed or when the slot still
                                // holds EmptyMarker19.EMPTY, as on first composition; otherwise
                                // the stored callback is reused.
                                boolean changedArgs = RecomposeChecks.changedEither(composer, onItemClick, item);
                                Object remembered = composer.rememberedValue();
                                if (changedArgs || remembered == EmptyMarker19.EMPTY) {
                                    remembered = ComposerHelpers.rememberStringCallback(composer, item, onItemClick, 51);
                                }
                                // The row modifier is built in order: the remembered callback is
                                // wrapped onto the companion, scaleLarge is appended, and
                                // four-edge padding with space3 and space3_5 is applied outside
                                // the result.
                                Modifier itemModifier = ComposeModifierHelpers.paddingFourEdges(
                                        ImageUrlFactory.wrapModifier(companion, remembered).then(scaleLarge),
                                        TdsSpacing.space3, TdsSpacing.space3_5);
                                long textColor = ImageUrlFactory.rememberTextColor(composer);
                                // Draws the item text with the remembered style and color, then
                                // adds a divider. Every row, including the last, is followed by a
                                // divider.
                                TextComposable.drawText(composer, itemModifier, ImageUrlFactory.rememberTextStyle(composer), item, textColor);
                                AnimationHelper2.addDivider(composer, ImageUrlFactory.rememberDividerColor(composer));
                            }
                        }
                        // Ends the trace only when the cached skip-frame check returns true, using
                        // this case's trace key.
                        if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                            traceKey = -486774532;
                            ComposerTracing.endTraceSafe(traceKey);
                        }
                        break;
                    }
                    // Reached when isNeedRecompose returned false: the composer skips the group
                    // and the previous output stays in place.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                {
                    // Here the second and third arguments are not a Composer and change bits. They
                    // are the analytics object and the coroutine scope holder, and checkArguments
                    // derives a boolean from them together with first.
                    SerpAnalytics analytics = (SerpAnalytics) second;
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) third;
                    boolean flag = ComposeUtils3.checkArguments(first, analytics, scopeHolder);
                    // secondValue must be a FolderNavigationHost in this case; only its
                    // userSession is read.
                    UserSession session = ((FolderNavigationHost) secondValue).userSession;
                    Integer mode = Constants2.DEFAULT_TYPE;
                    // Helper objects are created with fixed integer ids (18, 46, 50) that select
                    // their behavior; they are passed into the handler below.
                    ThreadDataLambda threadDataLambda = new ThreadDataLambda(first, 18);
                    SwitchFunction12 switchFunction = new SwitchFunction12(46);
                    ActionBarConfigurable configurable = (ActionBarConfigurable) firstValue;
                    ConfigKey3 configKey = new ConfigKey3(50);
                    // Builds and returns the handler directly instead of Unit. Its null arguments
                    // and false flags are fixed here, while analytics, session, configurable,
                    // mode, the three helpers, the scope holder and flag come from this call.
                    return new FeedPostCommandHandler(null, null, null, analytics, session, configurable, mode, null, null,
                            threadDataLambda, switchFunction, configKey, scopeHolder, false, false, flag);
                }
            case 2:
                {
                    composer = (Composer) second;
                    int changed = RecomposeChecks.getUnboxIntCheckedC(third);
                    // Unlike case 0, the recompose test comes from FlagChecks.isNotFlagSet16Copy
                    // on changed and first, not from the 0x11 mask comparison.
                    if (RecomposeChecks.isNeedRecompose(composer, changed, FlagChecks.isNotFlagSet16Copy(changed, first))) {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.startTraceSafe(-596124806);
                        }
                        ModifierCompanion companion = Modifier.INSTANCE;
                        BiasAlignment scaleLarge = SheetModifiers.scaleLarge;
                        float space4 = TdsSpacing.space4;
                        float space3 = TdsSpacing.space3;
                        // The column's modifier is scaleLarge with symmetric padding of space4 and
                        // space3.
                        Modifier paddedModifier = PaddingModifiers.paddingSymmetric(scaleLarge, space4, space3);
                        ColorScheme7 fillSizing = AlignmentHelper.fillSizing;
                        HorizontalAlignment centerAlignment = AlignmentConstants.centerAlignment;
                        // firstValue is the state holder whose CollectionState drives which
                        // buttons appear; secondValue is the target captured by the remembered
                        // action callbacks.
                        CollectionStateHolder stateHolder = (CollectionStateHolder) firstValue;
                        Object target = secondValue;
                        // A box/column policy with fillSizing and center horizontal alignment lays
                        // out the title and the optional action row.
                        MeasurePolicy column = BoxLayout2.rememberBoxPolicy(fillSizing, composer, centerAlignment);
                        int keyHash = ImageUrlFactory.intValueOf(ComposeNodeHelper.currentIntKey(composer));
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier resolved = ModifierResolver.resolveModifier(composer, paddedModifier);
                        Function0 constructor = EmptyLambda.emptyFunction;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportInvalidComposer();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setContent(composer, composerImpl, constructor);
                        // These four updaters form a chain: setLocals is remembered from the
                        // column policy and setMeasurePolicy, setKeyHash from the local map,
                        // setLocals and keyHash, and setModifier from the resolved modifier. The
                        // nested row below reuses the same updaters, so they must be built before
                        // the row is emitted.
                        SuspendFunction2 setMeasurePolicy = EmptyLambda.emptySuspend;
                        SuspendFunction2 setLocals = ImageUrlFactory.rememberSuspendPolicy(composer, column, setMeasurePolicy);
                        SuspendFunction2 setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, localMap, setLocals, keyHash);
                        Function1 modifierUpdate = EmptyLambda.emptyFunction1;
                        SuspendFunction2 setModifier = ComposerHelpers.rememberModifierCallback(composer, resolved, modifierUpdate);
                        // The title text is always drawn, whether or not any items exist.
                        String title = StringResources3.stringResource(composer, 2131969693);
                        TextComposable.drawPlainText(composer, ImageUrlFactory.rememberTextStyle(composer), title,
                                ImageUrlFactory.rememberTextColor(composer));
                        // Actions are shown only when the current CollectionState has items; an
                        // empty list takes the other branch, which only starts a replace group.
                        if (!((CollectionState) stateHolder.getValue()).items.isEmpty()) {
                            composer.startReplaceGroup(355495538);
                            // compact comes from a platform check on the DeviceConfig read from
                            // the composition local SessionLocal.KEY, and selects between the
                            // compact row buttons and the full action buttons.
                            boolean compact = PlatformCheck.checkPlatform(composer,
                                    (DeviceConfig) LocalReader.consume(SessionLocal.KEY, composerImpl));
                            // hasHeader selects between a two-action row (primary and secondary)
                            // and a single checkout button.
                            if (((CollectionState) stateHolder.getValue()).hasHeader) {
                                composer.startReplaceGroup(355637301);
                                // The primary callback is keyed on both the state holder and the
                                // target, so a change to either, or an empty slot, rebuilds it
                                // through getCheckoutCallback with id 13.
                                boolean changedArgs = RecomposeChecks.changedBoth(composer, stateHolder, target);
                                Object remembered = composer.rememberedValue();
                                Function0 checkoutCallback = (Function0) (changedArgs || remembered == EmptyMarker19.EMPTY
                                        ? ActionStateHelper.getCheckoutCallback(composer, stateHolder, target, 13)
                                        : remembered);
                                int labelRes;
                                // The label resource depends on whether headerItems is empty, and
                                // each branch opens its own replace group so the composer keeps
                                // the two layouts apart.
                                if (((CollectionState) stateHolder.getValue()).headerItems.isEmpty()) {
                                    composer.startReplaceGroup(-2066726816);
                                    labelRes = 2131969694;
                                } else {
                                    composer.startReplaceGroup(-2066718077);
                                    labelRes = 2131969685;
                                }
                                String label = ComposeUtils.stringResourceWithFlag(composer, composerImpl, labelRes, false);
                                String secondaryLabel = StringResources3.stringResource(composer, 2131969687);
                                // The action row uses a spacing policy of space3. It is populated
                                // by setContent and the four updaters, the key-hash one applied
                                // through applyModifierCallback.
                                MeasurePolicy row = ComposerHelpers.rememberSpacingPolicy(composer, space3, 0);
                                int rowKeyHash = ComposerHelpers.rememberChangeFlags(composer);
                                CompositionLocalMap rowLocalMap = ComposerImpl.getLocalMap(composerImpl);
                                Modifier rowModifier = ModifierResolver.resolveModifier(composer, companion);
                                ComposerSetter.setContent(composer, composerImpl, constructor);
                                NodeUpdater3.updateNodeValue(composer, row, setMeasurePolicy);
                                NodeUpdater3.updateNodeValue(composer, rowLocalMap, setLocals);
                                ComposerHelpers.applyModifierCallback(composer, modifierUpdate, setKeyHash, rowKeyHash);
                                NodeUpdater3.updateNodeValue(composer, rowModifier, setModifier);
                                // In compact mode both actions are row buttons of
                                // ComponentSize.Compact, the first with ButtonStyle.Tertiary.
                                // Otherwise two ActionButton4 buttons are drawn, each with
                                // remembered colors.
                                if (compact) {
                                    composer.startReplaceGroup(-262075620);
                                    ButtonStyle tertiary = ButtonStyle.Tertiary;
                                    ComponentSize compactSize = ComponentSize.Compact;
                                    ActionRowComposables.actionRowButton(composer, null, compactSize, tertiary, label,
                                            checkoutCallback, 221184, 204);
                                    // The secondary action is keyed only on target, so changes to
                                    // the state holder do not rebuild it. It is created through
                                    // rememberLazySlot with id 37.
                                    boolean changedTarget = composer.changedObject(target);
                                    Object rememberedAction = composer.rememberedValue();
                                    ActionRowComposables.actionRowSecondary(composer, compactSize, secondaryLabel,
                                            (Function0) (changedTarget || rememberedAction == EmptyMarker19.EMPTY
                                                    ? ActionStateHelper.rememberLazySlot(composer, target, 37)
                                                    : rememberedAction),
                                            196608, 220);
                                } else {
                                    // The full-size primary button reuses checkoutCallback and
                                    // renders its label through a ShoppingCartSectionContent
                                    // lambda with id 17.
                                    ActionButton4.actionButton(composer,
                                            ButtonColors2.rememberButtonColors(composer, 0,
                                                    ComposerHelpers.rememberColorValue(composer, -261499113)),
                                            checkoutCallback,
                                            ComposableLambdaFactory.composableLambda(composer,
                                                    new ShoppingCartSectionContent(label, 17), 157602346));
                                    // Same caching rule as the compact branch, but with
                                    // rememberLazySlot id 38 for the full-size secondary button.
                                    boolean changedTarget = composer.changedObject(target);
                                    Object rememberedAction = composer.rememberedValue();
                                    Function0 secondaryCallback = (Function0) (changedTarget
                                            || rememberedAction == EmptyMarker19.EMPTY
                                                    ? ActionStateHelper.rememberLazySlot(composer, target, 38)
                                                    : rememberedAction);
                                    // The secondary button's label is rendered through a
                                    // ShoppingCartSectionContent lambda with id 18.
                                    ActionButton4.actionButton(composer,
                                            ButtonColors2.rememberButtonColors(composer, 0,
                                                    ImageUrlFactory.rememberLongValueC(composer)),
                                            secondaryCallback,
                                            ComposableLambdaFactory.composableLambda(composer,
                                                    new ShoppingCartSectionContent(secondaryLabel, 18), -511766509));
                                }
                                ComposerHelpers.setChangeTracking(composerImpl, false);
                            } else {
                                // Without a header a single action is drawn with its own label.
                                // Each size variant caches its callback under a separate group key
                                // (358544853 or 358875158) and id (39 or 40).
                                composer.startReplaceGroup(358293412);
                                String checkoutLabel = StringResources3.stringResource(composer, 2131969688);
                                if (compact) {
                                    // changedObjectKey combines the group key with the
                                    // target-change check. The callback is rebuilt when target
                                    // changed or the slot is empty.
                                    boolean changedTarget = ComposeUtils.changedObjectKey(composer, target, 358544853);
                                    Object rememberedAction = composer.rememberedValue();
                                    Function0 checkoutCallback = (Function0) (changedTarget
                                            || rememberedAction == EmptyMarker19.EMPTY
                                                    ? ActionStateHelper.rememberLazySlot(composer, target, 39)
                                                    : rememberedAction);
                                    ButtonStyle tertiary = ButtonStyle.Tertiary;
                                    ActionRowComposables.actionRowButton(composer, null, ComponentSize.Compact, tertiary,
                                            checkoutLabel, checkoutCallback, 221184, 204);
                                } else {
                                    boolean changedTarget = ComposeUtils.changedObjectKey(composer, target, 358875158);
                                    Object rememberedAction = composer.rememberedValue();
                                    Function0 checkoutCallback = (Function0) (changedTarget
                                            || rememberedAction == EmptyMarker19.EMPTY
                                                    ? ActionStateHelper.rememberLazySlot(composer, target, 40)
                                                    : rememberedAction);
                                    ActionButton4.actionButton(composer,
                                            ButtonColors2.rememberButtonColors(composer, 0,
                                                    ImageUrlFactory.rememberLongValueC(composer)),
                                            checkoutCallback,
                                            ComposableLambdaFactory.composableLambda(composer,
                                                    new ShoppingCartSectionContent(checkoutLabel, 19), -819238171));
                                }
                                ComposerImpl.setSkipping(composerImpl, false);
                            }
                            ComposerImpl.setSkipping(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(359315513);
                        }
                        // Ends the trace only when the cached skip-frame check returns true, using
                        // this case's trace key.
                        if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                            traceKey = 1811851838;
                            ComposerTracing.endTraceSafe(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                {
                    composer = (Composer) second;
                    int changed = RecomposeChecks.getUnboxIntCheckedC(third);
                    // Recompose test uses FlagChecks.isNotFlagSet16 on changed and first.
                    if (RecomposeChecks.isNeedRecompose(composer, changed, FlagChecks.isNotFlagSet16(changed, first))) {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.startTraceSafe(1683850037);
                        }
                        ModifierCompanion companion = Modifier.INSTANCE;
                        BiasAlignment scaleLarge = SheetModifiers.scaleLarge;
                        // The click callback from firstValue is keyed by value equality via
                        // changedValue. It is rebuilt through rememberFunction with id 440 when it
                        // changed or the slot is empty, then wrapped onto scaleLarge before the
                        // session modifier is applied.
                        Object onClick = firstValue;
                        boolean changedClick = composer.changedValue(onClick);
                        Object remembered = composer.rememberedValue();
                        Modifier modifier = SessionProvider5.applySessionModifier(ImageUrlFactory.wrapModifier(scaleLarge,
                                changedClick || remembered == EmptyMarker19.EMPTY
                                        ? ComposerHelpers.rememberFunction(composer, onClick, 440)
                                        : remembered));
                        ColorScheme7 fillSizing = AlignmentHelper.fillSizing;
                        HorizontalAlignment centerAlignment = AlignmentConstants.centerAlignment;
                        // secondValue must be a SelectedItems; its rightIcon list supplies the
                        // count shown as the title.
                        SelectedItems selection = (SelectedItems) secondValue;
                        MeasurePolicy column = BoxLayout2.rememberBoxPolicy(fillSizing, composer, centerAlignment);
                        int keyHash = ImageUrlFactory.intValueOf(ComposeNodeHelper.currentIntKey(composer));
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier resolved = ModifierResolver.resolveModifier(composer, modifier);
                        Function0 constructor = EmptyLambda.emptyFunction;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportInvalidComposer();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Same node setup and updater chain as case 2: the column is created, then
                        // the updaters are built for reuse by the inner row.
                        ComposerSetter.setContent(composer, composerImpl, constructor);
                        SuspendFunction2 setMeasurePolicy = EmptyLambda.emptySuspend;
                        SuspendFunction2 setLocals = ImageUrlFactory.rememberSuspendPolicy(composer, column, setMeasurePolicy);
                        SuspendFunction2 setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, localMap, setLocals, keyHash);
                        Function1 modifierUpdate = EmptyLambda.emptyFunction1;
                        SuspendFunction2 setModifier = ComposerHelpers.rememberModifierCallback(composer, resolved, modifierUpdate);
                        // Subtitle text is set before the inner row is created.
                        ComposeChangeBits.setSubtitleText(composer, StringResources3.stringResource(composer, 2131969689));
                        // The inner row is center-aligned with space1 spacing and holds the count
                        // title and an icon.
                        MeasurePolicy row = ComposeUtils.rememberSpacedPolicy(composer, centerAlignment, TdsSpacing.space1);
                        int rowKeyHash = ComposerHelpers.rememberChangeFlags(composer);
                        CompositionLocalMap rowLocalMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier rowModifier = ModifierResolver.resolveModifier(composer, companion);
                        ComposerSetter.setContent(composer, composerImpl, constructor);
                        NodeUpdater3.updateNodeValue(composer, row, setMeasurePolicy);
                        NodeUpdater3.updateNodeValue(composer, rowLocalMap, setLocals);
                        ComposerHelpers.applyModifierCallback(composer, modifierUpdate, setKeyHash, rowKeyHash);
                        NodeUpdater3.updateNodeValue(composer, rowModifier, setModifier);
                        // The title is the size of rightIcon as a decimal string; for example,
                        // three entries give "3" and an empty list gives "0".
                        ComposeChangeBits.setTitleText(composer, String.valueOf(selection.rightIcon.size()));
                        // The icon is drawn after the count inside the same row, using the
                        // remembered painter and dimension.
                        ComposeLambdaFactory.drawIconWithModifier(composer, companion, PainterResources.rememberPainter(composer),
                                ImageUrlFactory.rememberDimension(composer));
                        // The trace end here depends on rememberSkipFrame rather than on the
                        // cached variant used in cases 0 and 2.
                        if (ComposeChangeBits.rememberSkipFrame(composerImpl)) {
                            traceKey = -707877041;
                            ComposerTracing.endTraceSafe(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                {
                    composer = (Composer) second;
                    // unboxIntChecked reads the change bits from third together with first,
                    // instead of the plain unboxing used in case 3.
                    int changed = ComposeUtils3.unboxIntChecked(third, first);
                    if (RecomposeChecks.isNeedRecompose(composer, changed, RecomposeChecks.isMaskedEqual(changed & 0x11, 16))) {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.startTraceSafe(1000899770);
                        }
                        ModifierCompanion companion = Modifier.INSTANCE;
                        // Unlike case 3, the container modifier carries no click callback; only
                        // the action text below is clickable.
                        Modifier modifier = SessionProvider5.applySessionModifier(SheetModifiers.scaleLarge);
                        ColorScheme7 fillSizing = AlignmentHelper.fillSizing;
                        HorizontalAlignment centerAlignment = AlignmentConstants.centerAlignment;
                        SelectedItems selection = (SelectedItems) secondValue;
                        Object onClick = firstValue;
                        MeasurePolicy column = BoxLayout2.rememberBoxPolicy(fillSizing, composer, centerAlignment);
                        int keyHash = ComposeNodeHelper.currentCompositeKey(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier resolved = ModifierResolver.resolveModifier(composer, modifier);
                        Function0 constructor = EmptyLambda.emptyFunction;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportInvalidComposer();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setContent(composer, composerImpl, constructor);
                        NodeUpdater3.updateNodeFull(composer, column, localMap, resolved, keyHash);
                        // Both strings are resolved with a count, so their wording can follow
                        // items.size(). An empty selection passes 0.
                        List items = selection.rightIcon;
                        String countTitle = ComposeUtils3.stringResourceWithCount(composer, items.size(), 2131970173);
                        TextComposable.drawPlainText(composer, ImageUrlFactory.rememberTextStyle(composer), countTitle,
                                ImageUrlFactory.rememberLongValueC(composer));
                        String actionLabel = ComposeUtils3.stringResourceWithCount(composer, items.size(), 2131970172);
                        TextStyle5 textStyle = ImageUrlFactory.rememberTextStyle(composer);
                        long textColor = ImageUrlFactory.rememberLongValueC(composer);
                        // The click callback is keyed by value equality and rebuilt through
                        // rememberFunction with id 441. It is applied as an enabled clickable
                        // modifier on the action text only.
                        boolean changedClick = composer.changedValue(onClick);
                        Object remembered = composer.rememberedValue();
                        TextComposable.drawText(composer,
                                ClickableModifier2.clickableModifier(companion, null, null,
                                        (Function0) (changedClick || remembered == EmptyMarker19.EMPTY
                                                ? ComposerHelpers.rememberFunction(composer, onClick, 441)
                                                : remembered),
                                        true),
                                textStyle, actionLabel, textColor);
                        // Ends the trace when shouldEndGroupFlag, called with true, reports that
                        // the group should end.
                        if (ComposerTracing.shouldEndGroupFlag(composerImpl, true)) {
                            traceKey = -115599534;
                            ComposerTracing.endTraceSafe(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                {
                    composer = (Composer) second;
                    int changed = RecomposeChecks.getUnboxIntCheckedC(third);
                    // Same layout as case 3: a clickable container showing a subtitle and a row
                    // with the selection count and an icon. This body caches its callback with
                    // rememberFunction id 442 and uses its own trace keys.
                    if (RecomposeChecks.isNeedRecompose(composer, changed, FlagChecks.isNotFlagSet16(changed, first))) {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.startTraceSafe(921046201);
                        }
                        ModifierCompanion companion = Modifier.INSTANCE;
                        BiasAlignment scaleLarge = SheetModifiers.scaleLarge;
                        Object onClick = firstValue;
                        boolean changedClick = composer.changedValue(onClick);
                        Object remembered = composer.rememberedValue();
                        // The container modifier wraps the remembered onClick onto scaleLarge,
                        // then applies the session modifier.
                        Modifier modifier = SessionProvider5.applySessionModifier(ImageUrlFactory.wrapModifier(scaleLarge,
                                changedClick || remembered == EmptyMarker19.EMPTY
                                        ? ComposerHelpers.rememberFunction(composer, onClick, 442)
                                        : remembered));
                        ColorScheme7 fillSizing = AlignmentHelper.fillSizing;
                        HorizontalAlignment centerAlignment = AlignmentConstants.centerAlignment;
                        // secondValue must be a SelectedItems; its rightIcon size becomes the
                        // title text below.
                        SelectedItems selection = (SelectedItems) secondValue;
                        MeasurePolicy column = BoxLayout2.rememberBoxPolicy(fillSizing, composer, centerAlignment);
                        int keyHash = ImageUrlFactory.intValueOf(ComposeNodeHelper.currentIntKey(composer));
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier resolved = ModifierResolver.resolveModifier(composer, modifier);
                        Function0 constructor = EmptyLambda.emptyFunction;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportInvalidComposer();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Node creation and the updater chain follow the same order as case 3, so
                        // the inner row can reuse these updaters.
                        ComposerSetter.setContent(composer, composerImpl, constructor);
                        SuspendFunction2 setMeasurePolicy = EmptyLambda.emptySuspend;
                        SuspendFunction2 setLocals = ImageUrlFactory.rememberSuspendPolicy(composer, column, setMeasurePolicy);
                        SuspendFunction2 setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, localMap, setLocals, keyHash);
                        Function1 modifierUpdate = EmptyLambda.emptyFunction1;
                        SuspendFunction2 setModifier = ComposerHelpers.rememberModifierCallback(composer, resolved, modifierUpdate);
                        ComposeChangeBits.setSubtitleText(composer, StringResources3.stringResource(composer, 2131969689));
                        MeasurePolicy row = ComposeUtils.rememberSpacedPolicy(composer, centerAlignment, TdsSpacing.space1);
                        int rowKeyHash = ComposerHelpers.rememberChangeFlags(composer);
                        CompositionLocalMap rowLocalMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier rowModifier = ModifierResolver.resolveModifier(composer, companion);
                        ComposerSetter.setContent(composer, composerImpl, constructor);
                        NodeUpdater3.updateNodeValue(composer, row, setMeasurePolicy);
                        NodeUpdater3.updateNodeValue(composer, rowLocalMap, setLocals);
                        ComposerHelpers.applyModifierCallback(composer, modifierUpdate, setKeyHash, rowKeyHash);
                        NodeUpdater3.updateNodeValue(composer, rowModifier, setModifier);
                        // The count title is the decimal size of rightIcon, for example "0" for an
                        // empty selection.
                        ComposeChangeBits.setTitleText(composer, String.valueOf(selection.rightIcon.size()));
                        ComposeLambdaFactory.drawIconWithModifier(composer, companion, PainterResources.rememberPainter(composer),
                                ImageUrlFactory.rememberDimension(composer));
                        if (ComposeChangeBits.rememberSkipFrame(composerImpl)) {
                            traceKey = -283078164;
                            ComposerTracing.endTraceSafe(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                {
                    composer = (Composer) second;
                    int changed = ComposeUtils3.unboxIntChecked(third, first);
                    // Same layout as case 4: a count-based title followed by a clickable action
                    // label. This body caches its callback with rememberFunction id 443 and uses
                    // its own trace keys.
                    if (RecomposeChecks.isNeedRecompose(composer, changed, RecomposeChecks.isMaskedEqual(changed & 0x11, 16))) {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.startTraceSafe(-649358529);
                        }
                        ModifierCompanion companion = Modifier.INSTANCE;
                        // The container modifier carries no click callback; only the action text
                        // is clickable.
                        Modifier modifier = SessionProvider5.applySessionModifier(SheetModifiers.scaleLarge);
                        ColorScheme7 fillSizing = AlignmentHelper.fillSizing;
                        HorizontalAlignment centerAlignment = AlignmentConstants.centerAlignment;
                        SelectedItems selection = (SelectedItems) secondValue;
                        Object onClick = firstValue;
                        MeasurePolicy column = BoxLayout2.rememberBoxPolicy(fillSizing, composer, centerAlignment);
                        int keyHash = ComposeNodeHelper.currentCompositeKey(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier resolved = ModifierResolver.resolveModifier(composer, modifier);
                        Function0 constructor = EmptyLambda.emptyFunction;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportInvalidComposer();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setContent(composer, composerImpl, constructor);
                        NodeUpdater3.updateNodeFull(composer, column, localMap, resolved, keyHash);
                        // Both strings are resolved from items.size(), so an empty selection
                        // passes 0 to each resource lookup.
                        List items = selection.rightIcon;
                        String countTitle = ComposeUtils3.stringResourceWithCount(composer, items.size(), 2131970173);
                        TextComposable.drawPlainText(composer, ImageUrlFactory.rememberTextStyle(composer), countTitle,
                                ImageUrlFactory.rememberLongValueC(composer));
                        String actionLabel = ComposeUtils3.stringResourceWithCount(composer, items.size(), 2131970172);
                        TextStyle5 textStyle = ImageUrlFactory.rememberTextStyle(composer);
                        long textColor = ImageUrlFactory.rememberLongValueC(composer);
                        // The click callback is rebuilt when onClick changed by value or the slot
                        // is empty; otherwise the stored one is reused.
                        boolean changedClick = composer.changedValue(onClick);
                        Object remembered = composer.rememberedValue();
                        TextComposable.drawText(composer,
                                ClickableModifier2.clickableModifier(companion, null, null,
                                        (Function0) (changedClick || remembered == EmptyMarker19.EMPTY
                                                ? ComposerHelpers.rememberFunction(composer, onClick, 443)
                                                : remembered),
                                        true),
                                textStyle, actionLabel, textColor);
                        if (ComposerTracing.shouldEndGroupFlag(composerImpl, true)) {
                            traceKey = -1135332569;
                            ComposerTracing.endTraceSafe(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                {
                    composer = (Composer) second;
                    int changed = RecomposeChecks.getUnboxIntCheckedC(third);
                    // Recompose test uses FlagChecks.isNotFlagSet16Copy on changed and first, as
                    // in case 2.
                    if (RecomposeChecks.isNeedRecompose(composer, changed, FlagChecks.isNotFlagSet16Copy(changed, first))) {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.startTraceSafe(27003451);
                        }
                        ModifierCompanion companion = Modifier.INSTANCE;
                        EnterTransition transition = DialogDefaults.INSTANCE;
                        // The frame is built in order: 6 padding on all sides, a border of width 4
                        // in the small shape, then the shape applied through modifierWithShape.
                        Modifier padded = PaddingModifiers.paddingAll(companion, 6.0F);
                        BackgroundColor small = TdsShape.small;
                        Modifier shaped = ComposeHelpers.modifierWithShape(composer,
                                BorderFactory.createBorder(padded, small, 4.0F, 20, BorderStyle.DEFAULT, 0L), small);
                        // secondValue is the callback target. Its remembered callback is built by
                        // rememberCallback with id 118 and rebuilt only when the target changes by
                        // value or the slot is empty.
                        Object callbackTarget = secondValue;
                        boolean changedTarget = composer.changedValue(callbackTarget);
                        Object remembered = composer.rememberedValue();
                        Modifier modifier = ImageUrlFactory.modifierWithCallback(shaped,
                                changedTarget || remembered == EmptyMarker19.EMPTY
                                        ? ComposerHelpers.rememberCallback(composer, callbackTarget, 118)
                                        : remembered);
                        // firstValue must be a Function3 content lambda; it is rendered inside the
                        // framed box.
                        Function3 content = (Function3) firstValue;
                        // A box measure policy with argument 0 lays out the single content lambda.
                        MeasurePolicy box = ComposeUtils.rememberMeasurePolicy(composer, 0);
                        int keyHash = ComposeNodeHelper.currentCompositeKey(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier resolved = ModifierResolver.resolveModifier(composer, modifier);
                        Function0 constructor = EmptyLambda.emptyFunction;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportInvalidComposer();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setContent(composer, composerImpl, constructor);
                        NodeUpdater3.updateNodeFull(composer, box, localMap, resolved, keyHash);
                        // Renders the content with ColumnScopeHolder.INSTANCE as its scope and 6
                        // as the change argument. This runs after updateNodeFull, so the content
                        // becomes a child of the framed node.
                        ImageUrlFactory.renderContent(ColumnScopeHolder.INSTANCE, composer, content, 6);
                        if (ComposerTracing.shouldEndGroup(composerImpl)) {
                            traceKey = -235612237;
                            ComposerTracing.endTraceSafe(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 8:
                {
                    composer = (Composer) second;
                    int changed = RecomposeChecks.getUnboxIntCheckedC(third);
                    // Recompose test uses FlagChecks.isNotFlagSet16Copy on changed and first.
                    if (RecomposeChecks.isNeedRecompose(composer, changed, FlagChecks.isNotFlagSet16Copy(changed, first))) {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.startTraceSafe(1330335907);
                        }
                        // A corner spec built from space3 is passed to the row's layout measure
                        // and sets how the two icon buttons are spaced.
                        CornerSpec spacing = AlignmentHelper.cornerSpec(TdsSpacing.space3);
                        // Two Function0 click handlers; each is attached to one button without
                        // caching in the slot table.
                        Function0 onFirstClick = (Function0) firstValue;
                        Function0 onSecondClick = (Function0) secondValue;
                        ModifierCompanion companion = Modifier.INSTANCE;
                        MeasurePolicy row = ComposeModifierHelpers.rememberLayoutMeasure(spacing, composer, 0);
                        int keyHash = ComposeNodeHelper.currentCompositeKey(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier resolved = ModifierResolver.resolveModifier(composer, companion);
                        Function0 constructor = EmptyLambda.emptyFunction;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportInvalidComposer();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setContent(composer, composerImpl, constructor);
                        NodeUpdater3.updateNodeFull(composer, row, localMap, resolved, keyHash);
                        // The first button uses the check-outline drawable, a string label and a
                        // color from rememberLongValueB.
                        Painter3 checkIcon = PainterResources.rememberPainterResource(composer,
                                R.drawable.threads_icons_cotton_check_outline_24, 0, false);
                        String checkLabel = StringResources3.stringResource(composer, 2131970025);
                        long checkColor = ImageUrlFactory.rememberLongValueB(composer);
                        // The clickable area is built in order: padHorizontal36 on the companion,
                        // clipped to the full shape with the background color, made clickable with
                        // onFirstClick, then padded by IconMetrics.PADDING.
                        Modifier sized = SheetModifiers.padHorizontal36(companion);
                        long backgroundColor = ComposeModifierHelpers.getStartPaddingValue(composer);
                        BackgroundColor full = TdsShape.full;
                        Modifier clickable = ClickableModifier2.clickableWithCallback(
                                BackgroundModifier.clipWithShape(sized, full, backgroundColor), onFirstClick);
                        float iconPadding = IconMetrics.PADDING;
                        ButtonHelper.drawIconButton(composer, PaddingModifiers.paddingAll(clickable, iconPadding), checkIcon,
                                checkLabel, checkColor);
                        // The second button repeats the same modifier chain with onSecondClick,
                        // its own painter and its own label.
                        Painter3 secondIcon = PainterResources.rememberSecondaryPainter(composer);
                        String secondLabel = StringResources3.stringResource(composer, 2131970028);
                        long secondColor = ImageUrlFactory.rememberLongValueB(composer);
                        ButtonHelper.drawIconButton(composer,
                                PaddingModifiers.paddingAll(ClickableModifier2.clickableWithCallback(
                                        BackgroundModifier.clipWithShape(SheetModifiers.padHorizontal36(companion), full,
                                                ComposeModifierHelpers.getStartPaddingValue(composer)),
                                        onSecondClick), iconPadding),
                                secondIcon, secondLabel, secondColor);
                        if (ComposerTracing.shouldEndGroup(composerImpl)) {
                            traceKey = 1779288128;
                            ComposerTracing.endTraceSafe(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                {
                    // In this body the first argument is the caller's Modifier rather than a
                    // scope, and the change bits are unboxed against it.
                    Modifier modifier = (Modifier) first;
                    composer = (Composer) second;
                    int changed = ComposeUtils3.unboxIntChecked(third, modifier);
                    // When bits 1 and 2 (mask 6) are clear, the caller has not reported the
                    // modifier's state, so changedModifier computes it from the composer. For
                    // example, changed = 0 is ORed with the result, while changed = 2 keeps its
                    // value.
                    if ((changed & 6) == 0) {
                        changed |= RecomposeFlags.changedModifier(composer, modifier);
                    }
                    // After that merge, changedMask derives the skip condition from changed.
                    if (RecomposeChecks.isNeedRecompose(composer, changed, RecomposeFlags.changedMask(changed))) {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.startTraceSafe(-1479366969);
                        }
                        // padAll with 200 is applied to the incoming modifier before it is
                        // resolved, so caller-supplied modifiers come first in the chain.
                        Modifier sized = SheetModifiers.padAll(modifier, 200.0F);
                        CompositionKeyType centerVertical = AlignmentConstants.centerVertical;
                        ColorScheme7 wrapSizing = AlignmentHelper.wrapSizing;
                        // secondValue must be a MeteringConfig, which supplies the two text
                        // styles; firstValue must be an ImageHelper2, which supplies the tint and
                        // fallback values.
                        MeteringConfig meteringConfig = (MeteringConfig) secondValue;
                        ImageHelper2 imageHelper2 = (ImageHelper2) firstValue;
                        // A column with wrapSizing and centerVertical alignment stacks the two
                        // labels.
                        MeasurePolicy column = AnimationState6.rememberColumnPolicy(wrapSizing, composer, centerVertical);
                        int keyHash = ComposeNodeHelper.currentCompositeKey(composer);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        CompositionLocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier resolved = ModifierResolver.resolveModifier(composer, sized);
                        Function0 constructor = EmptyLambda.emptyFunction;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportInvalidComposer();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setContent(composer, composerImpl, constructor);
                        NodeUpdater3.updateNodeFull(composer, column, localMap, resolved, keyHash);
                        // The first label's style merges luminanceFilter with
                        // FontFamily.titleStyleDefault and the tint color.
                        String brightnessSliderTitle = StringResources3.stringResource(composer, 2131973758);
                        TextStyle5 luminanceStyle = meteringConfig.luminanceFilter;
                        long tintColor = imageHelper2.tintColor;
                        ListUtils5.renderText(composer, TextStyle5.mergeStyle(luminanceStyle, FontFamily.titleStyleDefault, tintColor),
                                brightnessSliderTitle);
                        // A height modifier sits between the two texts so the second label is
                        // placed after it in the column.
                        ComposeModifierHelpers.applyHeightModifier(composer, Modifier.INSTANCE);
                        // The second label uses sharpnessFilter as its style and
                        // imageHelper2.fallback as the last argument of drawTextWithSize.
                        String blurSliderTitle = StringResources3.stringResource(composer, 2131973761);
                        ComposeModifierHelpers.drawTextWithSize(composer, meteringConfig.sharpnessFilter, blurSliderTitle,
                                imageHelper2.fallback);
                        if (ComposerTracing.shouldEndGroup(composerImpl)) {
                            traceKey = 2038287612;
                            ComposerTracing.endTraceSafe(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Reached by every case except 1, which returns its handler earlier.
        return Unit.INSTANCE;
    }
}
