/*
 * Bundles eighteen Compose content bodies (cases 0 to 16 plus a default) behind one TwoArgLambda.
 * invoke picks a body by caseIndex and reads its inputs from three captured objects, whose types
 * differ from case to case. Case 0 is the odd one: it turns its two parameters into ints, runs
 * GarvoriaRenderer with the captured objects, and maps a GarvoriaConfig result to a ScreenState.
 * Every other case takes a composer and change bits, either emits content or only calls Erx, and
 * returns Unit.INSTANCE. Cases 3 and 15 build new ContentLambda instances for cases 2 and 14 and
 * pass them on as content, so one instance runs inside another.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * All four fields are final and set once in the constructor, so a given instance always runs the
 * same branch of invoke with the same captured objects.
 */
public final class ContentLambda extends LambdaBase implements TwoArgLambda {
    /**
     * Selects the branch in invoke. Values 0 to 16 each have their own case. Any other value,
     * negative or above 16, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The three captured slots are untyped, and each case casts them to what it needs. firstArg is
     * a BinderContext in case 0, a ChatSource in case 2 and a List in case 6, so a wrong type only
     * shows up as a ClassCastException when that case runs.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;

    /**
     * Parameters arrive as first, second, third, while the body assigns thirdArg before secondArg.
     * The order of assignment has no effect because nothing reads the fields until invoke. The 2
     * given to super matches the two parameters invoke takes.
     */
    public ContentLambda(int i, Object firstArg, Object secondArg, Object thirdArg) {
        super(2);
        this.caseIndex = i;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        switch (this.caseIndex) {
            case 0:
                // The two ints are stored in the builder in parameter order, so swapping the
                // parameters swaps first and second in the built ArrayCursor.
                int firstInt = ComposerUtils.toInt(firstParam);
                int secondInt = ComposerUtils.toInt(secondParam);
                final EventBuilder eventBuilder = new EventBuilder();
                eventBuilder.setFirst(firstInt);
                eventBuilder.setSecond(secondInt);
                // build runs after both setters, so the ArrayCursor carries both ints. It is the
                // only per-call input to render; the other three arguments come from the captured
                // fields.
                final ArrayCursor arrayCursorBuild = eventBuilder.build();
                final GarvoriaConfig garvoriaConfig = (GarvoriaConfig) this.secondArg;
                final GarvoriaCallback eventSink = (GarvoriaCallback) this.thirdArg;
                // firstArg must be a BinderContext, secondArg a GarvoriaConfig and thirdArg a
                // GarvoriaCallback, or these casts throw ClassCastException.
                final Object garvoriaResult = GarvoriaRenderer.render((BinderContext) this.firstArg, garvoriaConfig, arrayCursorBuild, eventSink);
                // Only a GarvoriaConfig result is mapped to a ScreenState. A null result or a result
                // of any other type makes this case return null.
                if (garvoriaResult != null && garvoriaResult instanceof GarvoriaConfig) {
                    // ScreenState.sourceAt reads three ValueSources from the result at the fixed
                    // positions 141, 35 and 36. The first becomes primary. The other two fill a
                    // ValueSourcePair, in that order, which becomes secondary.
                    final GarvoriaConfig result = (GarvoriaConfig) garvoriaResult;
                    ValueSource title = ScreenState.sourceAt(result, 141);
                    ValueSource first = ScreenState.sourceAt(result, 35);
                    ValueSource second = ScreenState.sourceAt(result, 36);
                    final ValueSourcePair valueSourcePair = new ValueSourcePair();
                    valueSourcePair.first = first;
                    valueSourcePair.second = second;
                    // Each write of 0 to DUMMY_VOLATILE comes right after an object's fields are
                    // filled and before that object is used again: first after the pair, then
                    // after the ScreenState just before it is returned. Moving field assignments
                    // below these writes changes that order.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    final ScreenState screenState = new ScreenState();
                    screenState.primary = title;
                    screenState.secondary = valueSourcePair;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return screenState;
                }
                return null;
            // In this case, as in every case other than 0, a true result from shouldSkip is the
            // branch that emits content, despite the variable name. A false result only calls Erx
            // on the composer and still returns Unit.INSTANCE.
            case 1:
                _0VN composer = (_0VN) firstParam;
                int changed1 = ComposerUtils.toInt(secondParam);
                // The mask comes from the low two bits of the change word. For example, changed1 =
                // 6 gives 6 & 3 = 2, and that is passed to skipMask with 2.
                boolean skipping = ComposerUtils.shouldSkip(composer, changed1, ComposerUtils.skipMask(changed1 & 3, 2));
                if (skipping) {
                    // Trace start is guarded by isTracingActive, but the matching end is guarded
                    // by the result of traceFinishFlagged, and the two calls use different integer
                    // keys.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1200651035);
                    }
                    // This is the shared layout sequence: gather a measure policy, composition
                    // hash, A04 value, the emptyAction factory and a modifier chained from
                    // scaleLarge. These are used only after the A09 check below passes.
                    SizeModifier modifierScaleLarge = SizeModifiers.scaleLarge;
                    _0LP measurePolicyCreateMeasurePolicy = ComposeFactory.createMeasurePolicy(composer, 0);
                    int positionalHash = CompositionLocals2.getCompositionHash(composer);
                    _6lZ composerImpl = (_6lZ) composer;
                    _0LV currentCompositeKeyHash = _6lZ.A04(composerImpl);
                    Function0 restartGroupBase = ComposeLambdas.emptyAction;
                    _0JM modifier = ModifierChain.chain(composer, modifierScaleLarge);
                    // Content is emitted only when composerImpl.A09 is non-null. setComposeNode
                    // runs before NodeUpdater.update, which receives the policy, A04 value,
                    // modifier and hash gathered above.
                    if (composerImpl.A09 != null) {
                        ComposeNodeSetter.setComposeNode(composer, composerImpl, restartGroupBase);
                        NodeUpdater.update(composer, measurePolicyCreateMeasurePolicy, currentCompositeKeyHash, modifier, positionalHash);
                        // The dialog content is an InnerContentLambda with case 1, built with
                        // secondArg, firstArg and thirdArg in that order. The first two are
                        // swapped relative to this instance's fields. It is wrapped by
                        // ComposableLambdaFactory under its own key.
                        BuyDialog.show(composer, null, null, null, ComposableLambdaFactory.create(composer, new InnerContentLambda(1, this.secondArg, this.firstArg, this.thirdArg), -610838596), 24576, 15, false);
                        if (ComposerTracing.traceFinishFlagged(composerImpl, true)) {
                            ComposerTracing.traceEnd(-90730040);
                        }
                    } else {
                        // With A09 null, checkNoUnreached runs and the branch ends by throwing the
                        // exception from ExceptionFactory2. Nothing is emitted, and Unit.INSTANCE
                        // is not reached.
                        CompositionLocals2.checkNoUnreached();
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    composer.Erx();
                }
                return Unit.INSTANCE;
            // This is the body that case 3 wraps as its content. It provides a ConnectorState and
            // a HatchAnalyticsLogger, both built from the ChatSource in firstArg, and then runs
            // ProvidedContentLambda case 8 with thirdArg and secondArg inside them.
            case 2:
                _0VN composer2 = (_0VN) firstParam;
                int changed2 = ComposerUtils.toInt(secondParam);
                boolean skipping2 = ComposerUtils.shouldSkip(composer2, changed2, ChangeTracker.changedMaskFor(changed2));
                if (skipping2) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2118886534);
                    }
                    SessionKey2 stateLocal = ThemeLocal.stateLocal;
                    ChatSource chatSource = (ChatSource) this.firstArg;
                    // A new ConnectorState is built only when ALi reports that chatSource changed,
                    // or when EUR read back ComposerEmpty.EMPTY. The new one is handed to A0a;
                    // otherwise the object EUR returned is reused.
                    boolean changedSource = composer2.ALi(chatSource);
                    Object connectorState = composer2.EUR();
                    if (changedSource || connectorState == ComposerEmpty.EMPTY) {
                        connectorState = new ConnectorState(chatSource);
                        ((_6lZ) composer2).A0a(connectorState);
                    }
                    _0WY providedValue = stateLocal.provides(connectorState);
                    SessionKey2 entryLocal = ThemeLocal.entryLocal;
                    // The logger block repeats the same check with its own ALi call and EUR read,
                    // keyed on the same chatSource as the ConnectorState above.
                    boolean changedSource2 = composer2.ALi(chatSource);
                    Object analyticsLogger = composer2.EUR();
                    if (changedSource2 || analyticsLogger == ComposerEmpty.EMPTY) {
                        analyticsLogger = new HatchAnalyticsLogger(chatSource);
                        ((_6lZ) composer2).A0a(analyticsLogger);
                    }
                    // The ConnectorState is bound to stateLocal through provides before the
                    // combine call. The logger is passed to combine as is, together with
                    // entryLocal.
                    _0WY[] providedValues = SessionProvider2.combine(entryLocal, providedValue, analyticsLogger);
                    // traceEnd runs only when rememberProviders returns true. No isTracingActive
                    // check guards this end call.
                    if (BooleanHelper.rememberProviders(composer2, new ProvidedContentLambda(8, this.thirdArg, this.secondArg), providedValues, 551948945)) {
                        ComposerTracing.traceEnd(780646915);
                    }
                } else {
                    composer2.Erx();
                }
                return Unit.INSTANCE;
            // This case picks the default-theme flag and renders a chat surface whose content is
            // case 2 of a new ContentLambda.
            case 3:
                _0VN composer3 = (_0VN) firstParam;
                int changed3 = ComposerUtils.toInt(secondParam);
                boolean skipping3 = ComposerUtils.shouldSkip(composer3, changed3, ComposerUtils.skipMask(changed3 & 3, 2));
                if (skipping3) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-477647168);
                    }
                    ChatState chatState = InsightsThemes.defaultStyle;
                    Boolean themeOverride = chatState.themeOverride;
                    boolean isDefault;
                    // A null themeOverride defers to ChatDefaultThemeFlag.isDefault. A non-null
                    // value is used directly; for example, Boolean.FALSE gives isDefault false and
                    // the flag is never consulted. Each branch passes its own group key.
                    if (themeOverride == null) {
                        composer3.EtM(1140303086);
                        isDefault = ChatDefaultThemeFlag.isDefault(composer3);
                        ImageUrlFactory.restoreFlag(composer3, false);
                    } else {
                        ChangeTracker2.rememberFlag(composer3, 1140302094, false);
                        isDefault = themeOverride;
                    }
                    // The inner ContentLambda gets caseIndex 2 and this instance's three fields
                    // unchanged. Case 2's casts therefore apply here, and firstArg must be a
                    // ChatSource.
                    ChatSurfaceScope.render(composer3, chatState, ComposableLambdaFactory.create(composer3, new ContentLambda(2, this.firstArg, this.secondArg, this.thirdArg), -1761231407), 384, 0, isDefault);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-2132526783);
                    }
                } else {
                    composer3.Erx();
                }
                return Unit.INSTANCE;
            // This case emits one AppHeader per ProfileCandidate in the LibraryUiState held by
            // secondArg. Each header gets a remembered action built from that candidate and the
            // other two captured objects.
            case 4:
                _0VN composer4 = (_0VN) firstParam;
                int changed4 = ComposerUtils.toInt(secondParam);
                boolean skipping4 = ComposerUtils.shouldSkip(composer4, changed4, ComposerUtils.skipMask(changed4 & 3, 2));
                if (skipping4) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(831343095);
                    }
                    StateHolder stateHolder5 = (StateHolder) this.secondArg;
                    Object selectionTarget = this.thirdArg;
                    Object selectionSource = this.firstArg;
                    _0OS companion = _0JM.A00;
                    _0LP measurePolicyCreateMeasurePolicy2 = ComposeFactory.createMeasurePolicy(composer4, 0);
                    int positionalHash2 = CompositionLocals2.getCompositionHash(composer4);
                    _6lZ composerImpl2 = (_6lZ) composer4;
                    _0LV currentCompositeKeyHash2 = _6lZ.A04(composerImpl2);
                    Function0 restartGroupBase2 = ComposeLambdas.emptyAction;
                    _0JM modifier2 = ModifierChain.chain(composer4, companion);
                    if (composerImpl2.A09 != null) {
                        ComposeNodeSetter.setComposeNode(composer4, composerImpl2, restartGroupBase2);
                        NodeUpdater.update(composer4, measurePolicyCreateMeasurePolicy2, currentCompositeKeyHash2, modifier2, positionalHash2);
                        // The items are read through getValue each time this case runs and wrapped
                        // by unmodifiableList. An empty list emits the layout node with no
                        // headers.
                        List list = ListUtils5.unmodifiableList(((LibraryUiState) stateHolder5.getValue()).items);
                        Iterator it = ComposeFactory.createIterator(composer4, list, -406506919);
                        // index starts at 0 and rises by one per item. The index < 0 check can
                        // only hold after int overflow, past Integer.MAX_VALUE items; then
                        // checkIndex runs and the branch throws.
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ListFactory4.checkIndex();
                                throw ExceptionFactory2.createAndThrow();
                            }
                            ProfileCandidate profileCandidate = (ProfileCandidate) next;
                            // The action is rebuilt when changedKII reports a change in
                            // selectionTarget, the candidate or selectionSource, or when the slot
                            // is empty. The MultiTaskThunk captures them as candidate, source,
                            // target, an order different from the key order.
                            boolean changedKeys = MapUtils.changedKII(composer4, selectionTarget, profileCandidate, selectionSource);
                            Object rememberedAction = composer4.EUR();
                            if (changedKeys || rememberedAction == ComposerEmpty.EMPTY) {
                                rememberedAction = new MultiTaskThunk(1, profileCandidate, selectionSource, selectionTarget);
                                composer4.EzV(rememberedAction);
                            }
                            AppHeaderComposables.AppHeader(composer4, null, profileCandidate, (Function0) rememberedAction, 0, 4);
                            // A divider follows the header whenever index is below the value
                            // sizeOf returns for the list. For example, index 0 with a result of 3
                            // draws one. Each branch passes its own EtM key, and A0O runs after
                            // either one.
                            if (index < ImageUrlFactory.sizeOf(list)) {
                                composer4.EtM(1781359301);
                                Divider3.divider(composer4);
                            } else {
                                composer4.EtM(1781408312);
                            }
                            _6lZ.A0O(composerImpl2, false);
                            index = nextIndex;
                        }
                        // The trace end depends on rememberSkipFrameCached returning true, after
                        // the loop has finished.
                        if (ComposerHelpers.rememberSkipFrameCached(composerImpl2, false)) {
                            ComposerTracing.traceEnd(-1366416269);
                        }
                    } else {
                        CompositionLocals2.checkNoUnreached();
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    composer4.Erx();
                }
                return Unit.INSTANCE;
            // This case emits two sheet rows with a divider between them. firstArg is only tested
            // for null and never cast. Non-null selects string 2131956834 for the first row, and
            // null selects 2131956836.
            case 5:
                _0VN composer5 = (_0VN) firstParam;
                int changed5 = ComposerUtils.toInt(secondParam);
                boolean skipping5 = ComposerUtils.shouldSkip(composer5, changed5, ComposerUtils.skipMask(changed5 & 3, 2));
                if (skipping5) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1368819040);
                    }
                    Object existing = this.firstArg;
                    // thirdArg is the first row's action and secondArg the second row's, the
                    // reverse of their field order.
                    Function0 function0 = (Function0) this.thirdArg;
                    Function0 function02 = (Function0) this.secondArg;
                    _0OS companion2 = _0JM.A00;
                    _0LP measurePolicy5 = ComposeFactory.createMeasurePolicy(composer5, 0);
                    int compositionHash = CompositionLocals2.getCompositionHash(composer5);
                    _6lZ composerImpl3 = (_6lZ) composer5;
                    _0LV compositionLocalMap = _6lZ.A04(composerImpl3);
                    Function0 function03 = ComposeLambdas.emptyAction;
                    _0JM modifier5 = ModifierChain.chain(composer5, companion2);
                    if (composerImpl3.A09 != null) {
                        ComposeNodeSetter.setComposeNode(composer5, composerImpl3, function03);
                        NodeUpdater.update(composer5, measurePolicy5, compositionLocalMap, modifier5, compositionHash);
                        SheetRowComponents.row(composer5, null, StringResources.stringResource(composer5, existing != null ? 2131956834 : 2131956836), function0, 0, 4);
                        Divider3.divider(composer5);
                        // The second row's label is fixed, and its action comes from secondArg.
                        SheetRowComponents.row(composer5, null, StringResources.stringResource(composer5, 2131956835), function02, 0, 4);
                        if (ComposerTracing.traceFinish(composerImpl3)) {
                            ComposerTracing.traceEnd(-256805862);
                        }
                    } else {
                        CompositionLocals2.checkNoUnreached();
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    composer5.Erx();
                }
                return Unit.INSTANCE;
            // This case emits a row with 5-unit spacing and center alignment. It starts with one
            // fixed SheetRow whose action is secondArg, followed by one SheetRow per string in the
            // List held by firstArg.
            case 6:
                _0VN composer6 = (_0VN) firstParam;
                int changed6 = ComposerUtils.toInt(secondParam);
                if (ComposerUtils.shouldSkip(composer6, changed6, ComposerUtils.skipMask(changed6 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-680891713);
                    }
                    // The padding comes from SheetComponents2.spacing applied to the base modifier
                    // _0JM.A00.
                    _0JM modifierPaddingWithSpacing = PaddingModifiers.paddingWithSpacing(_0JM.A00, SheetComponents2.spacing);
                    SpacingArrangement spacing = PaddingFactory.paddingSpec(5.0F);
                    AlignmentValue center = Alignment4.center;
                    Function0 function04 = (Function0) this.secondArg;
                    final List list2 = (List) this.firstArg;
                    Function1 onSelect = (Function1) this.thirdArg;
                    _0LP measurePolicy6 = RowMeasurePolicies.rowMeasurePolicy(spacing, composer6, center);
                    int positionalHash6 = CompositionLocals2.getCompositionHash(composer6);
                    _6lZ composerImpl6 = (_6lZ) composer6;
                    _0LV localMap6 = _6lZ.A04(composerImpl6);
                    _0JM modifier6 = ModifierChain.chain(composer6, modifierPaddingWithSpacing);
                    Function0 restartGroupBase6 = ComposeLambdas.emptyAction;
                    if (composerImpl6.A09 != null) {
                        ComposeNodeSetter.setComposeNode(composer6, composerImpl6, restartGroupBase6);
                        NodeUpdater.update(composer6, measurePolicy6, localMap6, modifier6, positionalHash6);
                        SheetComponents2.SheetRow(composer6, null, StringResources.stringResource(composer6, 2131954674), function04, NoOpCallbacks.instance, 3072, 4);
                        // EtM opens its group before the loop. changedFlags, called with false and
                        // true after the loop, decides whether the trace end runs.
                        composer6.EtM(635981164);
                        Iterator it2 = BooleanHelper.listIterator(list2);
                        while (it2.hasNext()) {
                            final String next2 = ComposerUtils.nextString(it2);
                            // Each string's callback is keyed on onSelect together with that
                            // string. It is reused while both stay the same; otherwise
                            // rememberCallback builds a new one with 121. Duplicate strings still
                            // get one row each.
                            boolean changedPair = ComposerUtils.changedPair(composer6, onSelect, next2);
                            Object rememberedCallback = composer6.EUR();
                            if (changedPair || rememberedCallback == ComposerEmpty.EMPTY) {
                                rememberedCallback = ChangeTracker2.rememberCallback(composer6, next2, onSelect, 121);
                            }
                            Function0 function05 = (Function0) rememberedCallback;
                            // The label formats the string into resource 2131954675 through
                            // stringResourceArg. The trailing content is a StringLambda with the
                            // string and 20.
                            SheetComponents2.SheetRow(composer6, null, ComposeFactory.stringResourceArg(composer6, next2, 2131954675), function05, ComposableLambdaFactory.create(composer6, new StringLambda(next2, 20), 1840347997), 3072, 4);
                        }
                        if (ChangeTracker2.changedFlags(composerImpl6, false, true)) {
                            ComposerTracing.traceEnd(1225220809);
                        }
                    } else {
                        CompositionLocals2.checkNoUnreached();
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    composer6.Erx();
                }
                return Unit.INSTANCE;
            // This case emits a padded column: a header whose action comes from thirdArg, an
            // optional text field for firstArg, and a text field for secondArg.
            case 7:
                _0VN composer7 = (_0VN) firstParam;
                int changed7 = ComposerUtils.toInt(secondParam);
                if (ComposerUtils.shouldSkip(composer7, changed7, BooleanHelper.skipMaskFor2(changed7 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(870353525);
                    }
                    // The density is read once. It sets the padding on every side of scaleSmall
                    // for this node.
                    float currentDensity = ComposeDensity.currentDensity(composer7);
                    _0JM modifierPaddingAllDp = PaddingModifiers.paddingAllDp(SizeModifiers.scaleSmall, currentDensity);
                    Function0 function06 = (Function0) this.thirdArg;
                    Function0 function07 = (Function0) this.firstArg;
                    Function0 function08 = (Function0) this.secondArg;
                    _0LP measurePolicyCreateMeasurePolicy3 = ComposeFactory.createMeasurePolicy(composer7, 0);
                    int compositionHash2 = CompositionLocals2.getCompositionHash(composer7);
                    _6lZ composerImpl4 = (_6lZ) composer7;
                    _0LV compositionLocalMap2 = _6lZ.A04(composerImpl4);
                    Function0 thunk2 = ComposeLambdas.emptyAction;
                    _0JM modifier3 = ModifierChain.chain(composer7, modifierPaddingAllDp);
                    if (composerImpl4.A09 != null) {
                        ComposeNodeSetter.setComposeNode(composer7, composerImpl4, thunk2);
                        NodeUpdater.update(composer7, measurePolicyCreateMeasurePolicy3, compositionLocalMap2, modifier3, compositionHash2);
                        Integer defaultInt = IntConstants.defaultInt;
                        SizeModifier modifier4 = SizeModifiers.scaleLarge;
                        HeaderBar.renderAligned(composer7, modifier4, defaultInt, function06, SharedConfigKeyB.configValueB);
                        // The first field appears only when firstArg is non-null. Both branches
                        // pass their own EtM key and then call A0O, so the calls stay paired
                        // whichever branch runs.
                        if (function07 != null) {
                            composer7.EtM(-743566097);
                            TextFieldComposables.render(composer7, modifier4, null, null, StringResources.stringResource(composer7, 2131953434), null, function07, 1573248, 184, false, true);
                            _6lZ.A0O(composerImpl4, false);
                        } else {
                            composer7.EtM(-743255694);
                            _6lZ.A0O(composerImpl4, false);
                        }
                        // The second field is always emitted. function08 is cast from secondArg
                        // without the null check that firstArg gets.
                        TextFieldComposables.render(composer7, modifier4, null, null, StringResources.stringResource(composer7, 2131953442), null, function08, 1573248, 184, false, true);
                        if (ComposerTracing.traceFinishFlagged(composerImpl4, true)) {
                            ComposerTracing.traceEnd(1663633430);
                        }
                    } else {
                        CompositionLocals2.checkNoUnreached();
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    composer7.Erx();
                }
                return Unit.INSTANCE;
            // This case emits a header with an ArrowIcons icon and the firstArg action, then one
            // ProfileStatusHeader per TextInfoItem. The items come from the ListWrapper read
            // through getStateK on the StateHolder in secondArg.
            case 8:
                _0VN composer8 = (_0VN) firstParam;
                int changed8 = ComposerUtils.toInt(secondParam);
                boolean skipping8 = BooleanHelper.skipMaskFor2(changed8 & 3);
                if (ComposerUtils.shouldSkip(composer8, changed8, skipping8)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-341040125);
                    }
                    float currentDensity2 = ComposeDensity.currentDensity(composer8);
                    final Function0 function09 = (Function0) this.firstArg;
                    final StateHolder stateHolder = (StateHolder) this.secondArg;
                    Object toggleTarget = this.thirdArg;
                    _0OS companion3 = _0JM.A00;
                    _0LP measurePolicyCreateMeasurePolicy4 = ComposeFactory.createMeasurePolicy(composer8, 0);
                    int positionalHash3 = CompositionLocals2.getCompositionHash(composer8);
                    _6lZ composerImpl5 = (_6lZ) composer8;
                    _0LV currentCompositeKeyHash3 = _6lZ.A04(composerImpl5);
                    Function0 restartGroupBase3 = ComposeLambdas.emptyAction;
                    _0JM modifier5b = ModifierChain.chain(composer8, companion3);
                    if (composerImpl5.A09 != null) {
                        ComposeNodeSetter.setComposeNode(composer8, composerImpl5, restartGroupBase3);
                        NodeUpdater.update(composer8, measurePolicyCreateMeasurePolicy4, currentCompositeKeyHash3, modifier5b, positionalHash3);
                        Integer num = IntConstants.defaultInt;
                        HeaderBar.render(composer8, PaddingModifiers.paddingAllDp(SizeModifiers.scaleLarge, currentDensity2), num, function09, ArrowIcons.instance);
                        // A null item ends the loop by throwing what ComposeErrors.nullItem
                        // returns, so no later headers are emitted. An empty list emits only the
                        // top header.
                        for (TextInfoItem item : (Iterable<TextInfoItem>) ((ListWrapper) ModifierChain2.getStateK(composer8, stateHolder, -2032553073)).items) {
                            if (item == null) {
                                throw ComposeErrors.nullItem(composer8, composerImpl5, -2032551965, false);
                            }
                            composer8.EtM(1415452994);
                            boolean itemEnabled = item.enabled;
                            _0JM modifierPaddingAllDp3 = PaddingModifiers.paddingAllDp(companion3, currentDensity2);
                            // The handler is keyed on itemEnabled alone. A different toggleTarget
                            // with the same enabled value keeps the earlier EffectHandler; an
                            // empty slot or a changed flag builds a new one with 20, the target
                            // and the flag.
                            boolean changedEnabled = composer8.ALj(itemEnabled);
                            Object rememberedHandler = composer8.EUR();
                            if (changedEnabled || rememberedHandler == ComposerEmpty.EMPTY) {
                                rememberedHandler = new EffectHandler(20, toggleTarget, itemEnabled);
                                composer8.EzV(rememberedHandler);
                            }
                            ProfileStatusScreens.ProfileStatusHeader(composer8, modifierPaddingAllDp3, (Function1) rememberedHandler, 0, 0, itemEnabled);
                            _6lZ.A0O(composerImpl5, false);
                        }
                        if (ComposerHelpers.rememberSkipFrameCached(composerImpl5, false)) {
                            ComposerTracing.traceEnd(1666650424);
                        }
                    } else {
                        CompositionLocals2.checkNoUnreached();
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    composer8.Erx();
                }
                return Unit.INSTANCE;
            // This case emits a header with a ChevronIcons icon and the secondArg action, then a
            // session screen driven by the StateHolder in firstArg and an action on thirdArg.
            case 9:
                _0VN composer9 = (_0VN) firstParam;
                int changed9 = ComposerUtils.toInt(secondParam);
                boolean skipping9 = BooleanHelper.skipMaskFor2(changed9 & 3);
                if (ComposerUtils.shouldSkip(composer9, changed9, skipping9)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1142092712);
                    }
                    float currentDensity3 = ComposeDensity.currentDensity(composer9);
                    Function0 function010 = (Function0) this.secondArg;
                    final Object sessionTarget = this.thirdArg;
                    final StateHolder stateHolder2 = (StateHolder) this.firstArg;
                    _0OS companion4 = _0JM.A00;
                    _0LP measurePolicyCreateMeasurePolicy5 = ComposeFactory.createMeasurePolicy(composer9, 0);
                    int positionalHash4 = CompositionLocals2.getCompositionHash(composer9);
                    _6lZ composerImpl6b = (_6lZ) composer9;
                    _0LV currentCompositeKeyHash4 = _6lZ.A04(composerImpl6b);
                    Function0 restartGroupBase4 = ComposeLambdas.emptyAction;
                    _0JM modifier6b = ModifierChain.chain(composer9, companion4);
                    if (composerImpl6b.A09 != null) {
                        ComposeNodeSetter.setComposeNode(composer9, composerImpl6b, restartGroupBase4);
                        NodeUpdater.update(composer9, measurePolicyCreateMeasurePolicy5, currentCompositeKeyHash4, modifier6b, positionalHash4);
                        Integer num2 = IntConstants.defaultInt;
                        HeaderBar.render(composer9, PaddingModifiers.paddingAllDp(SizeModifiers.scaleLarge, currentDensity3), num2, function010, ChevronIcons.instance);
                        // The flag comes from ChangeTracker.changedBitsOf on the StateHolder and
                        // is passed as the screen's last argument.
                        boolean stateFlag = ChangeTracker.changedBitsOf(stateHolder2);
                        _0JM modifierPaddingAllDp5 = PaddingModifiers.paddingAllDp(companion4, currentDensity3);
                        boolean changedTarget = composer9.ALi(sessionTarget);
                        Object rememberedAction4 = composer9.EUR();
                        // The ActionLambda5 is rebuilt only when ALi reports a new sessionTarget,
                        // or when the slot is empty. The remembered value must cast to both
                        // ComposeLambdaCast and Function1.
                        if (changedTarget || rememberedAction4 == ComposerEmpty.EMPTY) {
                            rememberedAction4 = new ActionLambda5(sessionTarget, 43);
                            composer9.EzV(rememberedAction4);
                        }
                        SessionStatusScreens.renderSessionScreen(composer9, modifierPaddingAllDp5, (Function1) (ComposeLambdaCast) rememberedAction4, 0, 0, stateFlag);
                        if (ComposerTracing.traceFinish(composerImpl6b)) {
                            ComposerTracing.traceEnd(-958569767);
                        }
                    } else {
                        CompositionLocals2.checkNoUnreached();
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    composer9.Erx();
                }
                return Unit.INSTANCE;
            case 10:
                _0VN composer10 = (_0VN) firstParam;
                int changed10 = ComposerUtils.toInt(secondParam);
                boolean skipping10 = ComposerUtils.skipMask(changed10 & 3, 2);
                if (ComposerUtils.shouldSkip(composer10, changed10, skipping10)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1011098898);
                    }
                    // Here thirdArg must be a ClipsTextOverlayState, firstArg a BinderContext and
                    // secondArg a GarvoriaConfig. In case 0, by contrast, thirdArg is the callback.
                    final ClipsTextOverlayState clipsTextOverlayState = (ClipsTextOverlayState) this.thirdArg;
                    BinderContext binderContext = (BinderContext) this.firstArg;
                    GarvoriaConfig garvoriaConfig3 = (GarvoriaConfig) this.secondArg;
                    _0OS companion5 = _0JM.A00;
                    _0LP measurePolicyCreateMeasurePolicy6 = ComposeFactory.createMeasurePolicy(composer10, 0);
                    int positionalHash5 = CompositionLocals2.getCompositionHash(composer10);
                    _6lZ composerImpl7 = (_6lZ) composer10;
                    _0LV currentCompositeKeyHash5 = _6lZ.A04(composerImpl7);
                    Function0 restartGroupBase5 = ComposeLambdas.emptyAction;
                    _0JM modifier7 = ModifierChain.chain(composer10, companion5);
                    if (composerImpl7.A09 != null) {
                        ComposeNodeSetter.setComposeNode(composer10, composerImpl7, restartGroupBase5);
                        NodeUpdater.update(composer10, measurePolicyCreateMeasurePolicy6, currentCompositeKeyHash5, modifier7, positionalHash5);
                        // The renderer gets ComposerUtils.emptyString as its text. Its action is
                        // rebuilt when changedTwoObjects reports that the context or the config
                        // changed, or when the slot is empty, and it captures both with 27.
                        String string2 = ComposerUtils.emptyString();
                        boolean changedBoth = ComposerFlags.changedTwoObjects(composer10, binderContext, garvoriaConfig3);
                        Object rememberedAction5 = composer10.EUR();
                        if (changedBoth || rememberedAction5 == ComposerEmpty.EMPTY) {
                            rememberedAction5 = new ActionFactory(binderContext, garvoriaConfig3, 27);
                            composer10.EzV(rememberedAction5);
                        }
                        ChatEntryRenderer.render(composer10, clipsTextOverlayState, string2, (Function1) rememberedAction5, 0, 0);
                        if (ComposerTracing.traceFinish(composerImpl7)) {
                            ComposerTracing.traceEnd(-843928336);
                        }
                    } else {
                        CompositionLocals2.checkNoUnreached();
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    composer10.Erx();
                }
                return Unit.INSTANCE;
            // This case emits no layout node of its own. It hands a size bound of 0 and 12, the
            // LazyListState in firstArg, the string StringLookup returns for 301, and a remembered
            // RenderTask to ComposeNavigationHelper.navigate.
            case 11:
                _0VN composer11 = (_0VN) firstParam;
                int changed11 = ComposerUtils.toInt(secondParam);
                boolean skipping11 = ComposerUtils.shouldSkip(composer11, changed11, ChangeTracker.changedMaskFor(changed11));
                if (skipping11) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1544341850);
                    }
                    LazyListState lazyListStateRememberLazyListState = (LazyListState) this.firstArg;
                    _0bX paddingValuesNewSizeBounds = ComposeUtils2.newSizeBounds(0.0F, 12.0F);
                    final ItemList2 itemList2 = (ItemList2) this.thirdArg;
                    // ALi on the item list runs first, and its result goes into changedOr along
                    // with onItem. Both checks run before EUR is read, and either one being true
                    // rebuilds the RenderTask.
                    boolean changedItems = composer11.ALi(itemList2);
                    Function1 onItem = (Function1) this.secondArg;
                    boolean changedAny = ComposerUtils.changedOr(composer11, onItem, changedItems);
                    Object rememberedTask = composer11.EUR();
                    if (changedAny || rememberedTask == ComposerEmpty.EMPTY) {
                        rememberedTask = new RenderTask(onItem, itemList2, 30);
                        composer11.EzV(rememberedTask);
                    }
                    Function1 function1 = (Function1) rememberedTask;
                    ComposeNavigationHelper.navigate(paddingValuesNewSizeBounds, lazyListStateRememberLazyListState, composer11, StringLookup.getString(301), function1);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(801698980);
                    }
                } else {
                    composer11.Erx();
                }
                return Unit.INSTANCE;
            case 12:
                _0VN composer12 = (_0VN) firstParam;
                int changed12 = ComposerUtils.toInt(secondParam);
                boolean skipping12 = ComposerUtils.shouldSkip(composer12, changed12, ChangeTracker.changedMaskFor(changed12));
                if (skipping12) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1472037180);
                    }
                    // Here secondArg is the base modifier, extended with default padding before
                    // the click handling is added.
                    _0JM modifierWithDefaultPadding = PaddingModifiers.withDefaultPadding((_0JM) this.secondArg);
                    Object rememberedTap = composer12.EUR();
                    // The tap action has no key check. Any non-empty value EUR returns is reused
                    // as is, and only an EMPTY slot makes tapAction build one with 323.
                    _0JM clickableModifier = SharedConfigKey4.clickable(modifierWithDefaultPadding, (Function1) (rememberedTap == ComposerEmpty.EMPTY ? ComposeFactory.tapAction(composer12, 323) : rememberedTap), false);
                    ChatColorScheme colorScheme = (ChatColorScheme) this.firstArg;
                    long primaryColor = colorScheme.primaryColor;
                    long secondaryColor = colorScheme.secondaryColor;
                    Object titleArg = this.thirdArg;
                    // The title content wraps thirdArg in TitleContentLambda with 29, and a second
                    // slot wraps the colour scheme in ClickAction3 with 11. The scheme's primary
                    // and secondary colours come next, followed by two zero longs.
                    ToolbarComposables.render(composer12, clickableModifier, null, ComposableLambdaFactory.create(composer12, new TitleContentLambda(titleArg, 29), 29720613), null, ComposableLambdaFactory.create(composer12, new ClickAction3(colorScheme, 11), 1478042157), 805306416, 412, primaryColor, secondaryColor, 0L, 0L, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1490513619);
                    }
                } else {
                    composer12.Erx();
                }
                return Unit.INSTANCE;
            case 13:
                _0VN composer13 = (_0VN) firstParam;
                int changed13 = ComposerUtils.toInt(secondParam);
                boolean skipping13 = ComposerUtils.skipMask(changed13 & 3, 2);
                if (ComposerUtils.shouldSkip(composer13, changed13, skipping13)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1394577408);
                    }
                    // This case emits a padded node holding ChatEntryRenderer2. Its inputs are the
                    // PendingState in firstArg, the callback in secondArg and the Space in
                    // thirdArg.
                    _0JM modifierWithDefaultPadding2 = PaddingModifiers.withDefaultPadding(_0JM.A00);
                    final PendingState pendingState = (PendingState) this.firstArg;
                    Function1 function12 = (Function1) this.secondArg;
                    Space localSpace = (Space) this.thirdArg;
                    _0LP measurePolicyCreateMeasurePolicy7 = ComposeFactory.createMeasurePolicy(composer13, 0);
                    int positionalHash6b = CompositionLocals2.getCompositionHash(composer13);
                    _6lZ composerImpl8 = (_6lZ) composer13;
                    _0LV currentCompositeKeyHash6 = _6lZ.A04(composerImpl8);
                    Function0 restartGroupBase6b = ComposeLambdas.emptyAction;
                    _0JM modifier8 = ModifierChain.chain(composer13, modifierWithDefaultPadding2);
                    if (composerImpl8.A09 != null) {
                        ComposeNodeSetter.setComposeNode(composer13, composerImpl8, restartGroupBase6b);
                        NodeUpdater.update(composer13, measurePolicyCreateMeasurePolicy7, currentCompositeKeyHash6, modifier8, positionalHash6b);
                        // pendingState is passed whole and also through its extra and footer
                        // fields, so it must be non-null or these reads throw
                        // NullPointerException. The colour scheme is read here from
                        // ChatColorScheme.current, not from a captured field.
                        ChatEntryRenderer2.render(composer13, null, null, localSpace, pendingState, pendingState.extra, pendingState.footer, function12, 0, 56, ChatColorScheme.current(composer13), false);
                        if (ComposerTracing.traceFinish(composerImpl8)) {
                            ComposerTracing.traceEnd(-287210994);
                        }
                    } else {
                        CompositionLocals2.checkNoUnreached();
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    composer13.Erx();
                }
                return Unit.INSTANCE;
            // This is the body case 15 builds. It emits no node of its own and forwards the three
            // captured objects as ChatState, ChatColorScheme and TwoArgLambda.
            case 14:
                _0VN composer14 = (_0VN) firstParam;
                int changed14 = ComposerUtils.toInt(secondParam);
                boolean skipping14 = ComposerUtils.skipMask(changed14 & 3, 2);
                if (ComposerUtils.shouldSkip(composer14, changed14, skipping14)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1496758469);
                    }
                    ChatEntryContent.render(composer14, (ChatState) this.firstArg, (ChatColorScheme) this.secondArg, (TwoArgLambda) this.thirdArg, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1989442083);
                    }
                } else {
                    composer14.Erx();
                }
                return Unit.INSTANCE;
            case 15:
                _0VN composer15 = (_0VN) firstParam;
                int changed15 = ComposerUtils.toInt(secondParam);
                boolean skipping15 = ComposerUtils.shouldSkip(composer15, changed15, ChangeTracker.changedMaskFor(changed15));
                if (skipping15) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1354151401);
                    }
                    // The array holds exactly eight provided values, and slots 0 to 7 are each
                    // filled once below. Adding a value means enlarging the array, or the extra
                    // store throws ArrayIndexOutOfBoundsException.
                    _0WY[] providedValues2 = new _0WY[8];
                    providedValues2[0] = IndicationLocals.INSTANCE.provides(NoOpIndicationAlt.instance);
                    SessionKey2 chatStateKey = ChatSurfaceScope.chatStateKey;
                    ChatState chatState2 = (ChatState) this.firstArg;
                    providedValues2[1] = chatStateKey.provides(chatState2);
                    SessionKey2 eventSinkKey = ChatSurfaceScope.eventSinkKey;
                    Object eventSink2 = this.secondArg;
                    providedValues2[2] = eventSinkKey.provides(eventSink2);
                    // darkMode, nameText, statusText, userId and bannerUrl are read from the chat
                    // state each time this case runs, so the provided values follow whatever the
                    // ChatState holds at that moment.
                    providedValues2[3] = ChatSurfaceScope.darkModeKey.provides(chatState2.darkMode);
                    providedValues2[4] = ChatSurfaceScope.subtitleKey.provides(chatState2.nameText);
                    providedValues2[5] = ChatSurfaceScope.footerKey.provides(chatState2.statusText);
                    providedValues2[6] = ChatSurfaceScope.userIdKey.provides(chatState2.userId);
                    providedValues2[7] = AccountLocals.accountKey.provides(chatState2.bannerUrl);
                    Object content = this.thirdArg;
                    // Case 14 casts eventSink2 to ChatColorScheme and content to TwoArgLambda.
                    // This case's secondArg must therefore be a ChatColorScheme, the same object
                    // it provides under eventSinkKey, and thirdArg must be a TwoArgLambda.
                    if (BooleanHelper.rememberProviders(composer15, new ContentLambda(14, chatState2, eventSink2, content), providedValues2, 180554551)) {
                        ComposerTracing.traceEnd(1624236947);
                    }
                } else {
                    composer15.Erx();
                }
                return Unit.INSTANCE;
            case 16:
                _0VN composer16 = (_0VN) firstParam;
                int changed16 = ComposerUtils.toInt(secondParam);
                boolean skipping16 = ComposerUtils.shouldSkip(composer16, changed16, ChangeTracker.changedMaskFor(changed16));
                if (skipping16) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1558935298);
                    }
                    // hashHolder supplies the text, and its enabled flag chooses between a plain
                    // modifier and a bordered, clickable one.
                    HashHolder hashHolder = (HashHolder) this.secondArg;
                    String string3 = hashHolder.text;
                    int flag;
                    _0JM modifierBorder;
                    // When disabled, flag comes from booleanFlag and the modifier is scaleLarge
                    // with no click. When enabled, the modifier adds a border with a click lambda
                    // keyed on firstArg and 12 padding, and flag comes from isRtl. For example,
                    // enabled and RTL gives flag 1.
                    if (!hashHolder.enabled) {
                        flag = BooleanHelper.booleanFlag(composer16, -62653504) ? 1 : 0;
                        modifierBorder = SizeModifiers.scaleLarge;
                    } else {
                        SizeModifier localAlignment = ComposeUtils2.getDefaultAlignment(composer16, -62639480);
                        Object clickTarget = this.firstArg;
                        boolean changedClickTarget = composer16.ALi(clickTarget);
                        Object rememberedClick = composer16.EUR();
                        if (changedClickTarget || rememberedClick == ComposerEmpty.EMPTY) {
                            rememberedClick = new ClickLambda6(clickTarget, 49);
                            composer16.EzV(rememberedClick);
                        }
                        modifierBorder = ComposeFactory.fillWithPadding(BorderUtils.border(localAlignment, (Function1) rememberedClick), 12.0F);
                        flag = SessionProvider2.isRtl(composer16) ? 1 : 0;
                    }
                    // thirdArg must be a TextStyle3. The same flag value fills both of the last
                    // two int arguments.
                    TextComposables.render(composer16, modifierBorder, (TextStyle3) this.thirdArg, string3, flag, flag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1723440662);
                    }
                } else {
                    composer16.Erx();
                }
                return Unit.INSTANCE;
            // This branch serves caseIndex 17 and every value not matched above. It emits a card
            // for the TextInfo in thirdArg, with the actions from firstArg and secondArg and
            // optional extra text below it.
            default:
                _0VN composer17 = (_0VN) firstParam;
                int changed17 = ComposerUtils.toInt(secondParam);
                if (ComposerUtils.shouldSkip(composer17, changed17, BooleanHelper.skipMaskFor2(changed17 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(548848451);
                    }
                    // The enabled flag read from BackgroundLocalKey picks the background colour
                    // further down: the theme's accentColor when true, its baseColor when false.
                    boolean isEnabled = ((BackgroundState) CompositionLocalReader.readLocal(BackgroundLocalKey.key, (_6lZ) composer17)).enabled;
                    TextInfo textInfo = (TextInfo) this.thirdArg;
                    String string4 = textInfo.text;
                    // The extra text is only shown with default width and height overrides
                    if (string4 != null && !StringUtils3.isNullOrBlank(string4)) {
                        Integer num3 = textInfo.widthOverride;
                        Integer num4 = IntConstants.defaultInt;
                        // The != test compares Integer references, not values. An override equal
                        // in value to defaultInt but held in a different object still clears the
                        // text. With both fields being defaultInt itself, a text of "Hi" is kept.
                        if (num3 != num4 || textInfo.heightOverride != num4) {
                            string4 = null;
                        }
                    } else {
                        string4 = null;
                    }
                    // The modifier is built in layers: vertical padding of 16 and 0 on scaleLarge,
                    // then an edge padding with 12 as its last value, then the themed shape and
                    // background colour, then uniform padding of 16.
                    _0JM paddingEdges = PaddingModifiers.paddingEdges(PaddingModifiers.paddingVertical(SizeModifiers.scaleLarge, 16.0F, 0.0F), 0.0F, 0.0F, 0.0F, 12.0F);
                    long backgroundColor = isEnabled ? ImageUrlFactory.themeFor(composer17, -1125408380).accentColor : ImageUrlFactory.themeFor(composer17, -1125406332).baseColor;
                    // Unlike the other cases, this one does not cast the composer. The _6lZ used
                    // for A04 and the A09 check comes from rememberHolder.
                    final _6lZ composerImpl12 = ImageUrlFactory.rememberHolder(composer17, false);
                    ThemeColors5.applyTheme(composer17);
                    final _0JM modifier9 = PaddingModifiers.paddingUniform(BoundsModifier.withBackground(paddingEdges, ButtonTheme.shape, backgroundColor), 16.0F);
                    AlignmentValue start = Alignment4.start;
                    final Function0 function013 = (Function0) this.firstArg;
                    final Function0 function014 = (Function0) this.secondArg;
                    _0LP measurePolicyRememberAlignmentModifier = ModifierChain2.rememberAlignmentModifier(composer17, start);
                    int positionalHash7 = CompositionLocals2.getCompositionHash(composer17);
                    _0LV currentCompositeKeyHash7 = _6lZ.A04(composerImpl12);
                    _0JM modifier10 = ModifierChain.chain(composer17, modifier9);
                    Function0 restartGroupBase7 = ComposeLambdas.emptyAction;
                    if (composerImpl12.A09 != null) {
                        ComposeNodeSetter.setComposeNode(composer17, composerImpl12, restartGroupBase7);
                        NodeUpdater.update(composer17, measurePolicyRememberAlignmentModifier, currentCompositeKeyHash7, modifier10, positionalHash7);
                        // The card gets the TextInfo and both actions. Its last argument comes
                        // from changedPairOr on widthOverride and IntConstants.zeroInt.
                        AppHeaderCardFactory.render(composer17, textInfo, function013, function014, 0, ComposerUtils.changedPairOr(textInfo.widthOverride, IntConstants.zeroInt));
                        // The extra text row appears only when string4 passed the checks above.
                        // Each branch passes its own EtM key, so the group structure follows which
                        // branch ran.
                        if (string4 != null) {
                            composer17.EtM(-974355427);
                            AppHeaderCardFactory.renderText(composer17, string4, 0);
                        } else {
                            composer17.EtM(-974315065);
                        }
                        if (ComposerHelpers.rememberSkipFrameCached(composerImpl12, false)) {
                            ComposerTracing.traceEnd(-2034373980);
                        }
                    } else {
                        CompositionLocals2.checkNoUnreached();
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    composer17.Erx();
                }
                return Unit.INSTANCE;
        }
    }
}
