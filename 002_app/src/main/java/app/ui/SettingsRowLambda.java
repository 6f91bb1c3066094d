/*
 * Draws rows and controls for settings-style Compose screens through a single three-argument
 * lambda class whose integer kind picks one of many bodies. Each instance holds a kind, one target
 * object and one boolean flag. Compose calls invoke. Kinds 0–12 and 16 are handled there, and
 * every other kind goes through the static dispatch switch. Each body reads the change flags,
 * either draws or calls skipToGroupEnd, and casts target to the type that kind expects. Most
 * bodies return Unit; kind 16 builds and returns a Modifier2.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A Function3 with arity 3, passed to super. The same class stands in for many composable lambdas,
 * so which body runs and what target must hold depend entirely on kind.
 */
public final class SettingsRowLambda extends LambdaBase implements Function3 {
    /**
     * Chooses the body. invoke matches 0–12 and 16 directly, and dispatch matches 13–15 and 17–27.
     * Any other value reaches dispatch's default, and invoke then returns null.
     */
    public final int kind;
    /**
     * Each body casts this to its own type, for example MessageItem for kind 21, StatusItem for 20
     * and MutableState for 25. The object passed at construction must match the type its kind
     * expects, or the first call to invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * What this boolean means varies by body. It may be passed straight through, negated, used to
     * choose a branch or group key, or used as a remember key.
     */
    public final boolean flag;

    /**
     * Both branches of the switch store function0 and flag the same way, so every kind ends up
     * with the same field values from this constructor.
     */
    public SettingsRowLambda(Function0 function0, int kind, boolean flag) {
        super(3);
        this.kind = kind;
        switch (kind) {
            default:
                this.target = function0;
                this.flag = flag;
                return;

            case 0:
            case 1:
            case 2:
            case 4:
            case 8:
            case 22:
            case 23:
                this.flag = flag;
                this.target = function0;
                return;
        }
    }

    /**
     * Takes any kind and any target with no checks. The caller must pair them to match the cast
     * that kind's body performs.
     */
    public SettingsRowLambda(int i, Object obj, boolean z) {
        super(3);
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Fixes kind to 20, which dispatch sends to renderThirdParamRowText, the body that casts
     * target back to StatusItem.
     */
    public SettingsRowLambda(StatusItem statusItem, boolean z) {
        super(3);
        this.kind = 20;
        this.target = statusItem;
        this.flag = z;
    }

    /**
     * Called from invoke as dispatch(kind, this, a, composer, changed). Here obj is the instance,
     * obj2 is the first invoke argument, obj3 is the Composer and obj4 holds the change flags. The
     * helpers receive these in reverse order: (flags, composer, instance[, param]). Bodies that
     * take no parameter ignore obj2.
     */
    public static Object dispatch(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        switch (i) {
            case 13:
                return renderMainButton(obj4, obj3, obj);
            case 14:
                return renderMainButtonUsingUtil(obj4, obj3, obj);
            case 15:
                return renderItem(obj4, obj3, obj);
            case 17:
                return renderSelectedFileUsingText(obj4, obj3, obj, obj2);
            case 18:
                return renderSelectedFileUsingComposableFactory(obj4, obj3, obj, obj2);
            case 19:
                return renderSelectedFileUsingRecentlyViewedApiSwipe(obj4, obj3, obj, obj2);
            case 20:
                return renderThirdParamRowText(obj4, obj3, obj);
            // Draws a counter chip with no helper method. obj2 here is the Modifier2 passed as the
            // first invoke argument.
            case 21: {
                SettingsRowLambda t = (SettingsRowLambda) obj;
                Modifier2 modifier = (Modifier2) obj2;
                Composer c = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                Preconditions.checkIndex(modifier, 0);
                // When neither bit 1 nor bit 2 of the incoming flags is set, the caller gave no
                // change information for the modifier. The body then adds 4 if the Composer sees a
                // changed modifier and 2 if not. For example, incoming 0 with a new modifier gives
                // 4.
                if ((flags & 6) == 0) {
                    flags |= c.changed(modifier) ? 4 : 2;
                }
                // The second argument is false only when the masked bits equal 18 (16|2). For
                // example, incoming 16 with an unchanged modifier gives 18, so (flags & 19) != 18
                // is false. Incoming 0 with a change gives 4, which is true.
                if (c.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1471691185);
                    }
                    // The two replace groups use distinct keys, so the card-wrapped and plain
                    // paths keep separate slot tables. The ModifierLambda(85) is created once and
                    // cached for later passes.
                    if (t.flag) {
                        c.startReplaceGroup(-841691562);
                        Object remembered = c.rememberedValue();
                        if (remembered == ComposerEmpty.EMPTY) {
                            remembered = new ModifierLambda(85);
                            c.updateRememberedValue(remembered);
                        }
                        modifier = CardPlaceholder.withCardModifier(modifier, (Function1) remembered);
                    } else {
                        c.startReplaceGroup(-841690490);
                    }
                    ComposerImpl.setEnded((ComposerImpl) c, false);
                    MessageItem item = (MessageItem) t.target;
                    // A missing primary count leaves primaryColors null instead of failing, and
                    // secondaryColors starts as null for the same reason.
                    Number primaryCount = ColorHelper.asNumber(item.primaryCount);
                    CounterColors secondaryColors = null;
                    CounterColors primaryColors;
                    if (primaryCount != null) {
                        // The cast to long happens before the shift. An int shifted by 32 in Java
                        // would shift by 0, because the shift distance is taken modulo 32. For
                        // example, a count of 3 gives 3L << 32 = 12884901888, with the count in
                        // the upper 32 bits and the low 32 bits zero.
                        long packed = (long) primaryCount.intValue() << 32;
                        primaryColors = new CounterColors(packed);
                    } else {
                        primaryColors = null;
                    }
                    Number secondaryCount = ColorHelper.asNumber(item.secondaryCount);
                    if (secondaryCount != null) {
                        long packed = (long) secondaryCount.intValue() << 32;
                        secondaryColors = new CounterColors(packed);
                    }
                    // The icon gets secondaryColors, so it may receive null when the secondary
                    // count is absent.
                    KeyedToggleState icon = ChipComponents.createChipIcon(c, secondaryColors, item.label, R.drawable.instagram_add_filled_12, 0, 8, false);
                    // ActionPayload(454) has no key, so it is built on the first pass and the
                    // cached instance is reused for every later pass.
                    Object onClick = c.rememberedValue();
                    if (onClick == ComposerEmpty.EMPTY) {
                        onClick = new ActionPayload(454);
                        c.updateRememberedValue(onClick);
                    }
                    Function0 function0 = (Function0) onClick;
                    // The same two colour objects are passed twice in this argument list, and
                    // either may be null.
                    CounterRenderer.renderCounter(c, modifier, primaryColors, secondaryColors, primaryColors, secondaryColors, null, null, null, icon, null, IntConstants.FALSE_VALUE, function0, null, 24624, 0, 31784, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1021520736);
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22:
                return renderSelectedFileUsingTdsIconButton(obj4, obj3, obj, obj2);
            case 23:
                return renderSelectedFileUsingTdsIconRowButton(obj4, obj3, obj, obj2);
            case 24:
                return renderSelectedFileDirectUsageUsingFileItemComposables(obj4, obj3, obj, obj2);
            case 25:
                return renderLabel(obj4, obj3, obj);
            case 26:
                return renderSecondParam(obj4, obj3, obj);
            case 27:
                return renderSecondParamDirectUsage(obj4, obj3, obj);
            // Unmatched kinds return null. invoke passes that null back to its caller.
            default:
                return null;
        }
    }

    /**
     * Draws a padded text row from a string resource in the secondary text colour, followed by a
     * button whose value comes from a MutableState held in target. flags comes from the int in
     * obj. With the mask 17, example flags 16 give 16&17=16, so isNotEqual is false, while 17 or 0
     * give true. The body runs when shouldSkip returns true.
     */
    public static Object renderLabel(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        if (ComposerUtils.shouldSkip(c, flags, ComposerUtils.isNotEqual(flags & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1096037137);
            }
            String label = ResourcesBridge.stringResource(c, 2131962549);
            TextStyle3 style = ActionStateHelper.getLocalPrimaryStyle(c);
            long color = ThemePalette.current(c).secondaryText;
            LazyListEffectsKt.renderTextWithDefaults(c, PaddingModifiers.withPadding(Modifier2.Companion, 20.0f), style, label, 48, color);
            MutableState mutableState = (MutableState) t.target;
            String value = ModifierChain2.getStringState(mutableState);
            // changed is computed before rememberedValue is read, so both Composer calls happen on
            // every pass in the same order. The ActionHandler8 is rebuilt whenever the state
            // object itself changes.
            boolean changed = c.changed(mutableState);
            Object remembered = c.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = new ActionHandler8(mutableState, 21);
                c.updateRememberedValue(remembered);
            }
            // The button receives the negation of flag.
            HatchIdeaComposables.IconActionButton(c, null, value, (Function1) remembered, 0, 8, !t.flag);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(820317645);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a toggle thumb. Its alpha and last argument come from the target's enabled field, and
     * flag is passed through.
     */
    public static Object renderSecondParam(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        if (ComposerUtils.shouldSkip(c, flags, LambdaBase.changedMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1224903405);
            }
            boolean z = t.flag;
            ModifierCompanion companion = Modifier2.Companion;
            boolean enabled = ((OwnerRef3) t.target).enabled;
            // When enabled is true the modifier gets alpha 0.3f and the call gets false. When
            // enabled is false the alpha is 1.0f and the call gets true.
            ComposeToggleUtils.renderToggleThumb(c, ModifierPadding.withAlpha(companion, enabled ? 0.3f : 1.0f), 0, 0, z, !enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1894393100);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a toggle. target must be the Function1 the toggle calls, and flag is passed in as the
     * boolean argument.
     */
    public static Object renderSecondParamDirectUsage(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        if (ComposerUtils.shouldSkip(c, flags, LambdaBase.changedMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1123435242);
            }
            boolean z = t.flag;
            ToggleComposables.renderToggle(c, null, (Function1) t.target, 0, 4, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(969923689);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Picks one of four string resources from the StatusItem in target and draws a StatusRow with
     * it and flag.
     */
    public static Object renderThirdParamRowText(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        if (ComposerUtils.shouldSkip(c, flags, LambdaBase.changedMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1266427154);
            }
            StatusItem statusItem = (StatusItem) t.target;
            int textRes;
            // A complete item takes precedence over its status value.
            if (StatusItemChecks.isComplete(statusItem)) {
                textRes = 2131967822;
            } else {
                Number status = statusItem.status;
                // If status is the very IntConstants.TRUE_VALUE object, that resource is chosen
                // without the numeric checks.
                if (status == IntConstants.TRUE_VALUE) {
                    textRes = 2131967816;
                } else {
                    // status must be non-null past this point. Values 0 and 1 map to two
                    // resources, and any other value throws the exception from createIllegalState.
                    int intValue = status.intValue();
                    if (intValue != 0) {
                        if (intValue != 1) {
                            throw ComposerUtils.createIllegalState();
                        }
                        textRes = 2131967808;
                    } else {
                        textRes = 2131967809;
                    }
                }
            }
            StatusRow.render(c, null, statusItem, textRes, 0, 2, t.flag);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-806480292);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a clickable settings row with a fixed label and an item key resolved from
     * ItemKeyConstants.itemKey. flag is forwarded to renderRow.
     */
    public static Object renderMainButton(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        if (ComposerUtils.shouldSkip(c, flags, ComposerUtils.isNotEqual(flags & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1015803252);
            }
            String label = ResourcesBridge.stringResource(c, 2131964743);
            int resolveKey = ItemKeys.resolveKey(ItemKeyConstants.itemKey);
            Object target = t.target;
            // The ClickHandler7 wrapping target with code 100 is rebuilt only when target changes.
            // Otherwise the cached handler keeps the row's onClick stable across recompositions.
            boolean changed = c.changed(target);
            Object remembered = c.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = new ClickHandler7(target, 100);
                c.updateRememberedValue(remembered);
            }
            SettingsRowSection.renderRow(c, null, label, (Function0) remembered, resolveKey, 3072, 4, true, t.flag);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(785291514);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Has the same shape as renderMainButton but uses a different label resource, the TitleItem
     * key and handler code 101.
     */
    public static Object renderMainButtonUsingUtil(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        if (ComposerUtils.shouldSkip(c, flags, ComposerUtils.isNotEqual(flags & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1040079538);
            }
            String label = ResourcesBridge.stringResource(c, 2131964742);
            int resolveKey = ItemKeys.resolveKey(TitleItem.titleItem);
            Object target = t.target;
            boolean changed = c.changed(target);
            Object remembered = c.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = new ClickHandler7(target, 101);
                c.updateRememberedValue(remembered);
            }
            SettingsRowSection.renderRow(c, null, label, (Function0) remembered, resolveKey, 3072, 4, true, t.flag);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1015906492);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a non-clickable row. It passes null as the click handler and keys the row with
     * LikedFeedTab.INSTANCE.
     */
    public static Object renderItem(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        if (ComposerUtils.shouldSkip(c, flags, ComposerUtils.isNotEqual(flags & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1271758448);
            }
            UserSession session = (UserSession) t.target;
            // target must be a non-null UserSession, because the feature check below reads it.
            Preconditions.checkNotNull(session);
            // The label resource is chosen by FeatureGate6.isEnabled(session): one id when it is
            // true, the other when it is false.
            SettingsRowSection.renderRow(c, null, ResourcesBridge.stringResource(c, FeatureGate6.isEnabled(session) ? 2131961335 : 2131961336), null, ItemKeys.resolveKey(LikedFeedTab.INSTANCE), 0, 28, false, t.flag);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-111009303);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a layout node and places one of two badges inside it, chosen by flag. Its argument
     * order is (instance, composer, flags).
     */
    public static Object renderMainButtonUsingUtilDirectUsage(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj3);
        if (ComposerUtils.shouldSkip(c, flags, ComposerUtils.isNotEqual(flags & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-898966635);
            }
            ModifierCompanion companion = Modifier2.Companion;
            Object target = t.target;
            boolean changed = c.changed(target);
            Object remembered = c.rememberedValue();
            // rememberedValue is read on every pass. A new keyed value from rememberKeyed(…, 369)
            // is produced only when target changed or the slot is empty, and it feeds the node's
            // modifier.
            Modifier2 modifier = ImageUrlFactory.applyModifier(companion, changed || remembered == ComposerEmpty.EMPTY ? ChangeTracker2.rememberKeyed(c, target, 369) : remembered);
            boolean z = t.flag;
            MeasurePolicy createMeasurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeHash = CompositionLocals2.getCompositeHash(c);
            ComposerImpl composerImpl = (ComposerImpl) c;
            LocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 composedModifier = ModifierChain.composeModifier(c, modifier);
            Function0 function0 = ComposeLambdas.emptyBlock;
            // Emitting a node requires a non-null pendingScope. Without one the code raises the
            // null-applier error and throws before startNode runs.
            if (composerImpl.pendingScope == null) {
                CompositionLocals2.throwNullApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // The node is started first and then updated with the measure policy, local map,
            // composed modifier and composite hash, so its children are attached to a configured
            // node.
            NodeEmitter.startNode(c, composerImpl, function0);
            NodeUpdater.updateNode(c, createMeasurePolicy, localMap, composedModifier, compositeHash);
            // Each badge variant sits in its own replace group (keys 1122814994 and 1122884496).
            // When flag flips, the old badge's group is replaced and not reused.
            if (z) {
                c.startReplaceGroup(1122814994);
                SearchResultComposables.VerifiedBadge(c, companion, 6);
            } else {
                c.startReplaceGroup(1122884496);
                SearchResultComposables.VerifiedBadgeOverlay(c, companion, 6);
            }
            // traceEnd here depends on what endOfScopeCheck returns, not on isTracingActive.
            if (ScopeTracker.endOfScopeCheck(composerImpl, false)) {
                ComposerTracing.traceEnd(2003704957);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws an animated badge. Its state argument is IntConstants.TRUE_VALUE when flag is set and
     * FALSE_VALUE when it is not, and flag is also passed as a boolean. target is the click
     * callback.
     */
    public static Object renderMainButtonUsingUtilApiDirectUsage(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj3);
        if (ComposerUtils.shouldSkip(c, flags, LambdaBase.changedMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-2007102744);
            }
            boolean z = t.flag;
            Function0 function0 = (Function0) t.target;
            CheckmarkKt.renderAnimatedBadge(null, c, null, z ? IntConstants.TRUE_VALUE : IntConstants.FALSE_VALUE, function0, 0.0f, 0, 89, z, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1346743866);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a follow-status icon padded by TdsSpacing.space1_5. target is its callback and flag is
     * passed through.
     */
    public static Object renderMainButtonUsingUtilDirectUsageApi(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj3);
        if (ComposerUtils.shouldSkip(c, flags, LambdaBase.changedMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1195884110);
            }
            boolean z = t.flag;
            Function0 function0 = (Function0) t.target;
            FollowStatusIcon.renderFollowStatusIcon(c, ImageUrlFactory.withPadding(Modifier2.Companion, TdsSpacing.space1_5), function0, 0, 0, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1635787066);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a message send button with the Function0 from target. It passes the negation of flag
     * and a fixed false.
     */
    public static Object renderRowUsingUtil(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj3);
        if (ComposerUtils.shouldSkip(c, flags, LambdaBase.changedMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-331039136);
            }
            MessageSendButton.renderMessageSendButton(c, null, (Function0) t.target, null, 0, 26, !t.flag, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(950234301);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a back button bar that calls the Function0 in target, with flag passed as its boolean.
     */
    public static Object renderSelectedFileDirectUsage(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj3);
        if (ComposerUtils.shouldSkip(c, flags, ComposerUtils.isNotEqual(flags & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1560463331);
            }
            boolean z = t.flag;
            BackButtonBar.renderBackButtonBar(c, (Function0) t.target, 0, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(287528091);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * When flag is set, emits a padded layout node and runs the SectionContent held in target
     * inside it. Otherwise it opens an empty group, so nothing is drawn but the slot structure
     * stays consistent.
     */
    public static Object renderSelectedFileSection(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj3);
        if (ComposerUtils.shouldSkip(c, flags, ComposerUtils.isNotEqual(flags & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-261268922);
            }
            if (t.flag) {
                c.startReplaceGroup(1072886522);
                float space1 = TdsSpacing.space1;
                PaddingSpec2 spacing = PaddingFactory.createPaddingSpec(space1);
                Modifier2 modifier = PaddingModifiers.withHorizontalPadding(Modifier2.Companion, space1);
                SectionContent content = (SectionContent) t.target;
                MeasurePolicy measurePolicy = ComposeDfdLayout.measure(spacing, c, 0);
                int compositeHash = CompositionLocals2.getCompositeHash(c);
                ComposerImpl composerImpl = (ComposerImpl) c;
                LocalMap localMap = ComposerImpl.getLocalMap(composerImpl);
                Modifier2 composedModifier = ModifierChain.composeModifier(c, modifier);
                Function0 function0 = ComposeLambdas.emptyBlock;
                // The same pendingScope guard as the badge node applies. The node must be started
                // and updated before invokeContent adds children to it.
                if (composerImpl.pendingScope == null) {
                    CompositionLocals2.throwNullApplier();
                    throw ExceptionFactory2.createAndThrow();
                }
                NodeEmitter.startNode(c, composerImpl, function0);
                NodeUpdater.updateNode(c, measurePolicy, localMap, composedModifier, compositeHash);
                ComposeFactory.invokeContent(c, content, 0);
                // Ends the node's group after its content has run.
                ComposerImpl.setEnded(composerImpl, true);
            } else {
                c.startReplaceGroup(1073148472);
            }
            if (ChangeTracker2.endOfScopeCheck(c, false)) {
                ComposerTracing.traceEnd(-1481367701);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows one of two description strings. Only a flagged instance whose target's mode has
     * ordinal 2 gets resource 2131954520. Ordinals 0, 1 and 3, and any instance without the flag,
     * get 2131954513.
     */
    public static Object renderDescriptionText(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj3);
        if (ComposerUtils.shouldSkip(c, flags, ComposerUtils.isNotEqual(flags & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(855578403);
            }
            int textRes;
            if (t.flag) {
                // target goes through castToHolder to a ViewStateHolder, and ordinal is read at
                // slot 0. Ordinals above 3 throw.
                int ordinal = ModifierChain2.enumOrdinalAtSlot(((ViewStateHolder) ComposerUtils.castToHolder(t.target)).mode, 0);
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        textRes = 2131954520;
                    } else {
                        if (ordinal != 3) {
                            throw ComposerUtils.createIllegalState();
                        }
                        textRes = 2131954513;
                    }
                } else {
                    textRes = 2131954513;
                }
            } else {
                textRes = 2131954513;
            }
            LabelText.renderLabelText(c, null, ResourcesBridge.stringResource(c, textRes), 0, 2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1654838491);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a card header whose Integer argument and title both depend on flag. target is the
     * header's Function0.
     */
    public static Object renderCsModShareOptionsSection(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj3);
        if (ComposerUtils.shouldSkip(c, flags, ComposerUtils.isNotEqual(flags & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(2031236014);
            }
            Integer num;
            // flag selects FALSE_VALUE and no flag selects TRUE_VALUE. The title resource then
            // depends on whether that Integer's int value is non-zero.
            if (t.flag) {
                num = IntConstants.FALSE_VALUE;
            } else {
                num = IntConstants.TRUE_VALUE;
            }
            CardStrings.renderCardHeader(c, null, num, ResourcesBridge.stringResource(c, num.intValue() != 0 ? 2131953553 : 2131953546), null, (Function0) t.target, 0, 60, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1039288261);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws an optional image row only when target holds an ImageHolder.
     */
    public static Object renderOptionalSelectedFileDirectUsage(Object obj, Object obj2, Object obj3) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj3);
        if (ComposerUtils.shouldSkip(c, flags, LambdaBase.changedMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1371977562);
            }
            ImageHolder holder = (ImageHolder) t.target;
            // A null target still opens a group, keyed 117060984, next to the drawing key
            // 117060985. Both cases then leave the same group nesting.
            if (holder == null) {
                c.startReplaceGroup(117060984);
            } else {
                c.startReplaceGroup(117060985);
                boolean z = t.flag;
                OptionalImageRow.render(c, holder.value, 0, z);
            }
            if (ChangeTracker2.isNotEndOfScope(c)) {
                ComposerTracing.traceEnd(1826309335);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the slot content held in target as a Function3, then adds a 20-unit spacer when flag
     * is set. obj4 is the parameter passed by the caller.
     */
    public static Object renderSelectedFileUsingRecentlyViewedApiSwipe(Object obj, Object obj2, Object obj3, Object obj4) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        Preconditions.checkIndex(obj4, 0);
        // When the caller's flags carry no change bits for the parameter, those bits are computed
        // here from the Composer.
        if ((flags & 6) == 0) {
            flags |= ChangeTracker.changedObjectBit(c, obj4);
        }
        if (ComposerUtils.shouldSkip(c, flags, ChangeTracker.skipMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1329477297);
            }
            // (flags & 14) keeps the parameter's change bits and 48 is added. For example, flags 4
            // give 4 | 48 = 52.
            ImageUrlFactory.renderContent(obj4, c, (Function3) t.target, (flags & 14) | 48);
            if (t.flag) {
                ImageUrlFactory.renderSpacer(c, ImageUrlFactory.startGroupModifier(c, -960794291), 20.0f);
            } else {
                c.startReplaceGroup(-960721255);
            }
            if (ChangeTracker2.endOfScopeCheck(c, false)) {
                ComposerTracing.traceEnd(1160230252);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a file-type icon for the FolderEvent in target, with the caller's modifier and flag.
     */
    public static Object renderSelectedFileDirectUsageUsingFileItemComposables(Object obj, Object obj2, Object obj3, Object obj4) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Modifier2 modifier = (Modifier2) obj4;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        Preconditions.checkIndex(modifier, 0);
        if ((flags & 6) == 0) {
            flags |= ChangeTracker.changedObjectBit(c, modifier);
        }
        if (ComposerUtils.shouldSkip(c, flags, ChangeTracker.skipMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1489370059);
            }
            // (flags << 6) & 896 moves the modifier's change bits from positions 1–3 to positions
            // 7–9. For example, 4 becomes 256 and 6 becomes 384.
            FileItemComposables.FileTypeIcon(c, modifier, (FolderEvent) t.target, (flags << 6) & 896, 0, t.flag);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1063651551);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws resolved text from the TextValue3 in target, with a colour that depends on flag.
     */
    public static Object renderSelectedFileUsingText(Object obj, Object obj2, Object obj3, Object obj4) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        if (ComposerUtils.shouldSkip(c, flags, MapUtils.changedObjectGroup(flags, obj4))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-116849659);
            }
            String text = TextResolver.resolveText(c, (TextValue3) t.target).toString();
            // flag selects a long read from the Composer under key -1633667649. Otherwise
            // textColor comes from the value read under -1633665889.
            long color = t.flag ? ChangeTracker2.getLongValue(c, -1633667649) : ImageUrlFactory.getColorValue(c, -1633665889).textColor;
            // Called after the colour reads and before the text is drawn.
            ImageUrlFactory.setSkipBool(c, false);
            TextComposable2.renderTextSimple(c, ImageUrlFactory.currentTextStyle(c), text, color);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1519810677);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes flag, the parameter and the ContentSlot from target to
     * ComposeFactory.renderComposable. The parameter must be non-null.
     */
    public static Object renderSelectedFileUsingComposableFactory(Object obj, Object obj2, Object obj3, Object obj4) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        Preconditions.checkNotNull(obj4);
        if ((flags & 6) == 0) {
            flags |= ChangeTracker.changedObjectBit(c, obj4);
        }
        if (ComposerUtils.shouldSkip(c, flags, ChangeTracker.skipMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1326336657);
            }
            ContentSlot slot = (ContentSlot) t.target;
            // (flags << 3) & 112 moves the parameter's change bits into positions 4–6. For
            // example, flags 2 become 16.
            ComposeFactory.renderComposable(t.flag, obj4, c, slot, (flags << 3) & 112);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1201530042);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a submit button with the caller's modifier and the Function0 held in target. The
     * modifier's change bits move into positions 7–9 as in the file icon.
     */
    public static Object renderSelectedFileUsingTdsIconButton(Object obj, Object obj2, Object obj3, Object obj4) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Modifier2 modifier = (Modifier2) obj4;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        Preconditions.checkIndex(modifier, 0);
        if ((flags & 6) == 0) {
            flags |= ChangeTracker.changedObjectBit(c, modifier);
        }
        if (ComposerUtils.shouldSkip(c, flags, ChangeTracker.skipMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-489927655);
            }
            boolean z = t.flag;
            ProductDetailsKt.renderSubmitButton(c, modifier, (Function0) t.target, (flags << 6) & 896, 0, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-834628529);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Has the same body as renderSelectedFileUsingTdsIconButton but uses different trace ids.
     */
    public static Object renderSelectedFileUsingTdsIconRowButton(Object obj, Object obj2, Object obj3, Object obj4) {
        SettingsRowLambda t = (SettingsRowLambda) obj3;
        Modifier2 modifier = (Modifier2) obj4;
        Composer c = (Composer) obj2;
        int flags = ComposerUtils.changedBits(obj);
        Preconditions.checkIndex(modifier, 0);
        if ((flags & 6) == 0) {
            flags |= ChangeTracker.changedObjectBit(c, modifier);
        }
        if (ComposerUtils.shouldSkip(c, flags, ChangeTracker.skipMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1346676813);
            }
            boolean z = t.flag;
            ProductDetailsKt.renderSubmitButton(c, modifier, (Function0) t.target, (flags << 6) & 896, 0, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(503657254);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws an icon, a title and a clickable link text. target is the link's click source and flag
     * is passed to the clickable modifier. Argument order is (instance, param, composer, flags).
     */
    public static Object renderIntegrations(Object obj, Object obj2, Object obj3, Object obj4) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        Composer c = (Composer) obj3;
        int flags = ComposerUtils.changedBits(obj4);
        if (ComposerUtils.shouldSkip(c, flags, MapUtils.changedObjectGroup(flags, obj2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(134968607);
            }
            Painter2 icon = IconResources.loadIcon(c, R.drawable.threads_icons_cotton_fediverse_outline_24);
            ModifierCompanion companion = Modifier2.Companion;
            Modifier2 padAllRounded = SizeModifiers.padAllRounded(companion, TdsSpacing.space3_5);
            // One colour value is computed once and used for the icon and both text calls.
            long shiftToHighBits = ComposeDfdLayout.shiftToHighBits(4287985843L);
            IconRenderer3.renderIcon(c, padAllRounded, icon, shiftToHighBits);
            String title = ResourcesBridge.stringResource(c, 2131953976);
            TextComposable2.renderTextFull(c, null, ImageUrlFactory.currentColor(c), title, 3, 0, 2, 384, 384, 44922, shiftToHighBits);
            String linkText = ResourcesBridge.stringResource(c, 2131954344);
            ThemeDefaults theme = ThemeDefaults.defaultTheme;
            boolean z = t.flag;
            Object target = t.target;
            boolean changed = c.changed(target);
            Object remembered = c.rememberedValue();
            // The link's Function0 is rebuilt with rememberKeyed(…, 188) only when target changed
            // or the slot is empty. flag goes to clickableModifier.
            TextComposable2.renderTextFull(c, ClickableModifier2.clickableModifier(theme, companion, null, (Function0) (changed || remembered == ComposerEmpty.EMPTY ? ChangeTracker2.rememberKeyed(c, target, 188) : remembered), z), ImageUrlFactory.currentContentColor(c), linkText, 3, 0, 2, 384, 384, 44920, shiftToHighBits);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-471580866);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws an animated badge on the caller's modifier. Its click handler wraps the Function1 from
     * target together with flag.
     */
    public static Object renderSelectedFileBottomSection(Object obj, Object obj2, Object obj3, Object obj4) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        Modifier2 modifier = (Modifier2) obj2;
        Composer c = (Composer) obj3;
        int flags = ComposerUtils.changedBits(obj4);
        Preconditions.checkIndex(modifier, 0);
        if ((flags & 6) == 0) {
            flags |= ChangeTracker.changedObjectBit(c, modifier);
        }
        if (ComposerUtils.shouldSkip(c, flags, ChangeTracker.skipMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-2080705191);
            }
            Object remembered = c.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The badge modifier is remembered only on the first pass, since there is no changed
            // key. Later passes reuse it even if modifier changes, because the outer modifier is
            // applied around it.
            Modifier2 badgeModifier = ImageUrlFactory.applyRememberedModifier(modifier, remembered == empty ? ComposeFactory.rememberDefaultModifier(c, 353) : remembered);
            Integer num = IntConstants.TRUE_VALUE;
            boolean z = t.flag;
            Function1 function1 = (Function1) t.target;
            // Checks the callback and flag together. The click handler from
            // rememberClickHandler(…, 26) is rebuilt if either of them changes.
            boolean changed = ActionStateHelper.changedEither(c, function1, z);
            Object onClick = c.rememberedValue();
            CheckmarkKt.renderAnimatedBadge(null, c, badgeModifier, num, (Function0) (changed || onClick == empty ? ChampionStringHelper.rememberClickHandler(c, function1, 26, z) : onClick), 0.0f, 196608, 88, z, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1782489563);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws content aligned within the caller's scope, but only when target holds a ContentState.
     */
    public static Object renderSelectedFilePile(Object obj, Object obj2, Object obj3, Object obj4) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        ComposeScope scope = (ComposeScope) obj2;
        Composer c = (Composer) obj3;
        int flags = ComposerUtils.changedBits(obj4);
        Preconditions.checkIndex(scope, 0);
        if ((flags & 6) == 0) {
            flags |= ChangeTracker.changedObjectBit(c, scope);
        }
        if (ComposerUtils.shouldSkip(c, flags, ChangeTracker.skipMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-127575562);
            }
            ResultState pile = (ResultState) t.target;
            // Any other ResultState, including null, takes the empty group keyed 590921263.
            if (pile instanceof ContentState) {
                c.startReplaceGroup(590551278);
                ContentState content = (ContentState) pile;
                ModifierCompanion companion = Modifier2.Companion;
                Modifier2 aligned = scope.align(Alignment4.overlayAlignment, companion);
                boolean z = t.flag;
                // The MultiLambda4 built from flag (code 16) is cached and rebuilt only when flag
                // changes, so the modifier block stays stable across passes.
                boolean changed = c.changed(z);
                Object remembered = c.rememberedValue();
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    remembered = new MultiLambda4(z, 16);
                    c.updateRememberedValue(remembered);
                }
                ContentStateView.renderItem(c, ImageUrlFactory.applyModifierBlock(aligned, remembered), content, null, 0, 2);
            } else {
                c.startReplaceGroup(590921263);
            }
            if (ChangeTracker2.endOfScopeCheck(c, false)) {
                ComposerTracing.traceEnd(-1557310027);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a secondary label chip for the String parameter. target is the tap callback and flag
     * is passed as the last argument.
     */
    public static Object renderSecondaryLabelRow(Object obj, Object obj2, Object obj3, Object obj4) {
        SettingsRowLambda t = (SettingsRowLambda) obj;
        String label = (String) obj2;
        Composer c = (Composer) obj3;
        int flags = ComposerUtils.changedBits(obj4);
        Preconditions.checkIndex(label, 0);
        if ((flags & 6) == 0) {
            flags |= ChangeTracker.changedObjectBit(c, label);
        }
        if (ComposerUtils.shouldSkip(c, flags, ChangeTracker.skipMaskFor(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1658273444);
            }
            Function0 function0 = (Function0) t.target;
            // The label's change bits move into positions 4–6 and 384 is added. For example, flags
            // 2 give 16 | 384 = 400.
            MediaPreviewComponents.renderLabelChip(c, ChipData.Secondary, label, function0, ((flags << 3) & 112) | 384, 8, false, t.flag);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(891123869);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Selects the composable body for this instance's kind.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Bodies that ignore the lambda's first parameter get (this, composer, flags). Those that
        // use it get (this, param, composer, flags).
        switch (i) {
            case 0:
                return renderCsModShareOptionsSection(this, obj2, obj3);
            case 1:
                return renderMainButtonUsingUtilDirectUsageApi(this, obj2, obj3);
            case 2:
                return renderIntegrations(this, obj, obj2, obj3);
            case 3:
                return renderOptionalSelectedFileDirectUsage(this, obj2, obj3);
            case 4:
                return renderSelectedFileDirectUsage(this, obj2, obj3);
            case 5:
                return renderSecondaryLabelRow(this, obj, obj2, obj3);
            case 6:
                return renderMainButtonUsingUtilDirectUsage(this, obj2, obj3);
            case 7:
                return renderDescriptionText(this, obj2, obj3);
            case 8:
                return renderMainButtonUsingUtilApiDirectUsage(this, obj2, obj3);
            case 9:
                return renderSelectedFileSection(this, obj2, obj3);
            case 10:
                return renderSelectedFilePile(this, obj, obj2, obj3);
            case 11:
                return renderRowUsingUtil(this, obj2, obj3);
            case 12:
                return renderSelectedFileBottomSection(this, obj, obj2, obj3);
            // Kind 16 builds and returns a Modifier2 rather than Unit, and it has no skip check.
            case 16: {
                Composer c = (Composer) obj2;
                ((Number) obj3).intValue();
                c.startReplaceGroup(907546633);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(-317297551);
                }
                Object remembered = c.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                // The MutableState starts at 0 and is created only on the first pass. Later passes
                // get the same state object back from the slot.
                if (remembered == empty) {
                    Integer initial = 0;
                    DefaultBooleanValue policy = DefaultBooleanValue.DEFAULT;
                    remembered = new ParcelableSnapshotMutableState(policy, initial);
                    ((ComposerImpl) c).updateCachedValue(remembered);
                }
                MutableState mutableState = (MutableState) remembered;
                ModifierCompanion companion = Modifier2.Companion;
                Object dragBlock = c.rememberedValue();
                // The drag lambda is created once around the same MutableState, so drag updates go
                // into state that survives recomposition.
                if (dragBlock == empty) {
                    dragBlock = new ThreadLambdaFunction(mutableState, 4);
                    c.updateRememberedValue(dragBlock);
                }
                Modifier2 drag = GestureModifiers.withDrag(companion, (Function1) dragBlock);
                // target must be a ScrollFadeState.
                ScrollFadeState fadeState = (ScrollFadeState) this.target;
                boolean changed = c.changed(fadeState);
                boolean z = this.flag;
                // The non-short-circuit | makes both changed calls run on every pass. With ||, a
                // changed fadeState would skip the flag check and shift the slot sequence for
                // later reads.
                boolean changedAny = changed | c.changed(z);
                Object fadeBlock = c.rememberedValue();
                // ScrollFadeLambda captures the shared state, the fade state and flag, so it is
                // rebuilt whenever either input changes.
                if (changedAny || fadeBlock == empty) {
                    fadeBlock = new ScrollFadeLambda(mutableState, fadeState, z);
                    c.updateRememberedValue(fadeBlock);
                }
                // The fade block is layered onto the drag modifier, so the returned modifier
                // carries both behaviours.
                Modifier2 result = CardPlaceholder.withCardModifier(drag, (Function1) fadeBlock);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(2101574332);
                }
                // Ends the replace group opened with key 907546633 before the modifier is
                // returned.
                ComposerImpl.setEnded((ComposerImpl) c, false);
                return result;
            }
            // Every kind not matched above, 13–15 and 17–27, is forwarded to dispatch with this
            // instance and all three arguments.
            default:
                return dispatch(i, this, obj, obj2, obj3);
        }
    }
}
