/*
 * Renders one of three composable contents chosen by variant, all built from the same captured
 * fields, which each branch casts to the types it needs. Variant 0 remembers a
 * GarvoriaActionHandler and a screen built from the context, parse result and handler, ties both
 * to effects, shows the optional overlay and hands the screen to ScreenHost. Variant 1 emits a
 * column with a title row, a formatted label, an action button and either a loading view or a lazy
 * list. Any other variant shows a primary button with a remembered confirm lambda and a secondary
 * button. Each remembered object is rebuilt only when one of its inputs changed or its slot is
 * still empty.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.garvoria.GarvoriaParseResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class GarvoriaScreenContent extends LambdaBase implements Function3 {
    public final int variant;
    public final String screenName;
    public final Object hostActivity;
    public final Object garvoriaConfig;
    public final Object garvoriaDelegate;
    public final Object hostContext;
    public final Object parseResult;
    public final Object screenParams;
    public final Object overlayContent;
    public final Object screenTheme;
    public final Object bodyContent;

    /**
     * super(3) gives the lambda the arity Function3 needs. Callers must follow this parameter
     * order, which differs from the field order. Each field is typed Object because the variants
     * read it as different types: hostContext, for example, is a Context in variant 0, a Map in
     * variant 1 and a Function0 otherwise.
     */
    public GarvoriaScreenContent(Object context, Object body, Object activity, Object result, Object config,
            Object delegate, Object theme, Object overlay, Object params, String name, int variant) {
        super(3);
        this.variant = variant;
        this.screenName = name;
        this.hostActivity = activity;
        this.garvoriaConfig = config;
        this.garvoriaDelegate = delegate;
        this.hostContext = context;
        this.parseResult = result;
        this.screenParams = params;
        this.overlayContent = overlay;
        this.screenTheme = theme;
        this.bodyContent = body;
    }

    /**
     * Receives the scope, the composer and the change flags, and returns Unit.INSTANCE unless the
     * missing-applier check throws.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        // The variant selects which of the three contents this lambda renders.
        int which = variant;
        int traceKey;
        // Variant 0 builds the Garvoria screen and variant 1 lays out the value list. Every other
        // value draws the confirm and cancel buttons.
        if (which != 0) {
            UiComposer composer;
            if (which != 1) {
                composer = (UiComposer) composerArg;
                int flags = ComposeUtils.toInt(flagsArg);
                // When shouldCompose returns false, this branch calls skipToGroupEnd instead of
                // emitting the buttons.
                if (ComposeUtils.shouldCompose(composer, flags, ChangeChecks.parametersChanged(flags, scope))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1229303690);
                    }
                    String confirmLabel = StringResources.stringResource(composer, 2131973751);
                    Object overlay = overlayContent;
                    // Each change check folds its own result into the previous one, so
                    // changedTheme is true if any of the nine captured inputs changed: overlay,
                    // payload, params, config, body, delegate, activity, name and theme. Only then
                    // is a new DialogConfirmLambda built.
                    boolean changed = composer.changedInstance(overlay);
                    DialogPayload payload = (DialogPayload) parseResult;
                    boolean changedPayload = ChangeFlags.changedWith(composer, payload, changed);
                    Object params = screenParams;
                    boolean changedParams = ComposeUtils.changedInstanceOr(composer, params, changedPayload);
                    Object config = garvoriaConfig;
                    boolean changedConfig = ComposeUtils.changedInstanceOr(composer, config, changedParams);
                    Object body = bodyContent;
                    boolean changedBody = ComposeUtils.changedInstanceOr(composer, body, changedConfig);
                    Object delegate = garvoriaDelegate;
                    boolean changedDelegate = ComposeUtils.changedInstanceOr(composer, delegate, changedBody);
                    Object activity = hostActivity;
                    boolean changedActivity = ComposeUtils.changedInstanceOr(composer, activity, changedDelegate);
                    String name = screenName;
                    boolean changedName = ComposeUtils.changedValueOr(composer, name, changedActivity);
                    Object theme = screenTheme;
                    boolean changedTheme = ComposeUtils.changedInstanceOr(composer, theme, changedName);
                    Object remembered = composer.rememberedValue();
                    if (changedTheme || remembered == EmptyMarker.EMPTY) {
                        remembered = new DialogConfirmLambda(overlay, delegate, activity, params, body, config, payload,
                                theme, name, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered lambda is the primary button's click handler; the secondary
                    // button uses hostContext, cast to Function0, directly as its callback without
                    // remembering it.
                    Function0 onConfirm = (Function0) remembered;
                    FillModifier fill = SizeModifiers.FILL_WIDTH;
                    Buttons.primaryButton(composer, fill, confirmLabel, onConfirm);
                    Buttons.secondaryButton(composer, fill, StringResources.stringResource(composer, 2131962432),
                            (Function0) hostContext);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1528297357;
                        ComposerTracing.traceEnd(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            } else {
                // Variant 1 receives a LayoutScope, which is used further down to weight the list,
                // and checks that it is non-null.
                LayoutScope layoutScope = (LayoutScope) scope;
                composer = (UiComposer) composerArg;
                int flags = ComposeUtils.toInt(flagsArg);
                NullChecks.checkParameter(layoutScope, 0);
                // When the caller left the scope's change bits under mask 6 unset, they are
                // computed from the composer here, before deciding whether to compose.
                if ((flags & 6) == 0) {
                    flags |= ComposeChecks.changedBits(composer, layoutScope);
                }
                if (ComposeUtils.shouldCompose(composer, flags, ComposeChecks.needsCompose(flags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-966087673);
                    }
                    BaseModifier modifierBase = UiModifier.NONE;
                    FillModifier fill = SizeModifiers.FILL_WIDTH;
                    UiModifier paddedFill = PaddingModifiers.withDefaultPadding(fill);
                    ListArrangement arrangement = Arrangements.LIST_ARRANGEMENT;
                    ListAlignment alignment = Alignments.LIST_ALIGNMENT;
                    Object overlay = overlayContent;
                    // In this variant the shared fields carry other types: garvoriaDelegate is the
                    // value holder, hostActivity the content item, screenTheme the toggle,
                    // screenParams the item handler, hostContext a map, bodyContent the action
                    // callback and parseResult the value state.
                    ValueHolder valueHolder = (ValueHolder) garvoriaDelegate;
                    ContentItem item = (ContentItem) hostActivity;
                    ToggleState toggle = (ToggleState) screenTheme;
                    ItemHandler handler = (ItemHandler) screenParams;
                    java.util.Map map = (java.util.Map) hostContext;
                    Function0 onAction = (Function0) bodyContent;
                    ValueState valueState = (ValueState) parseResult;
                    LayoutPolicy policy = ColumnPolicies.listPolicy(arrangement, composer, alignment);
                    int keyHash = NodeSupport.currentKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, paddedFill);
                    Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                    // A node cannot be started without an applier, so its absence is reported and
                    // an exception is thrown before startNode is reached.
                    if (composerImpl.applier == null) {
                        NodeSupport.reportMissingApplier();
                        throw Failures.createAndThrow();
                    }
                    // Starts the column node, then applies the measure policy, the locals, the
                    // materialized padded modifier and the key hash to it.
                    NodeStarter.startNode(composer, composerImpl, nodeFactory);
                    NodeUpdates.updateNode(composer, policy, locals, materialized, keyHash);
                    String title = StringResources.stringResource(composer, 2131960235);
                    boolean changedOverlay = composer.changedInstance(overlay);
                    Object rememberedTitleAction = composer.rememberedValue();
                    // The title row's callback is taken from the slot unless overlay changed or
                    // the slot is empty; in either of those cases rememberCallback creates and
                    // stores a new one.
                    Buttons.titleRow(composer, title,
                            (Function0) (changedOverlay || rememberedTitleAction == EmptyMarker.EMPTY
                                    ? RememberedLambdas.rememberCallback(composer, overlay, 26)
                                    : rememberedTitleAction));
                    String subtitle = StringResources.stringResource(composer, 2131960237);
                    // Formats the holder's value with the default format and the item's label, and
                    // shows it with the second string resource as the subtitle.
                    TextRows.labelRow(composer, Formatters.formatValue(valueHolder.value, Formats.DEFAULT, item.label),
                            subtitle);
                    boolean enabled = toggle.enabled;
                    // The toggle's enabled flag picks one of two string resources for the action
                    // button label.
                    String actionLabel = StringResources.stringResource(composer, enabled ? 2131960239 : 2131960238);
                    boolean hasValue;
                    // hasValue is true only when the toggle is disabled and the value state holds
                    // a non-null value. For example, enabled false with a loaded value gives true,
                    // while enabled true gives false whatever the value.
                    if (!enabled) {
                        long colorToken = ColorTokens.DEFAULT;
                        Object value = valueState.getValue();
                        hasValue = true;
                        if (value == null) {
                            hasValue = false;
                        }
                    } else {
                        hasValue = false;
                    }
                    // The item action lambda is rebuilt when the handler, the map or the action
                    // callback changed.
                    boolean changedHandlers = ChangeChecks.changedAny(composer, handler, map, onAction);
                    Object rememberedAction = composer.rememberedValue();
                    if (changedHandlers || rememberedAction == EmptyMarker.EMPTY) {
                        rememberedAction = new ItemActionLambda(handler, map, onAction, 33);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Buttons.actionButton(null, composer, null, null, actionLabel, (Function0) rememberedAction, null,
                            113246208, 0, 65076, hasValue, false, false, enabled, true, true);
                    UiComposerImpl.endGroup(composerImpl, true);
                    Spacers.spacer(composer, SizeModifiers.withSize(modifierBase, 12.0F));
                    long colorToken = ColorTokens.DEFAULT;
                    Object value = valueState.getValue();
                    // A null value shows the loading view. Otherwise a weighted, padded lazy list
                    // takes the remaining height of the layout scope.
                    if (value == null) {
                        LoadingViews.show(composer, GroupHelpers.groupedModifier(composer, -65806104), 6, 0);
                    } else {
                        composer.startReplaceGroup(-65801415);
                        UiModifier listModifier = PaddingModifiers.paddingSymmetric(layoutScope.weight(fill, 1.0F, true),
                                16.0F, 12.0F);
                        // The list content lambda is keyed on the value, the item, the screen
                        // name, the value holder and the config, all folded into changedConfig.
                        boolean changedValue = ChangeFlags.changedEither(composer, value, item);
                        String name = screenName;
                        boolean changedName = ComposeChecks.changedBothOr(composer, name, valueHolder, changedValue);
                        Object config = garvoriaConfig;
                        boolean changedConfig = ComposeUtils.changedInstanceOr(composer, config, changedName);
                        Object rememberedContent = composer.rememberedValue();
                        if (changedConfig || rememberedContent == EmptyMarker.EMPTY) {
                            rememberedContent = new ListContentLambda(item, value, config, valueHolder, name, 20);
                            composer.updateRememberedValue(rememberedContent);
                        }
                        LazyLists.list(null, null, composer, listModifier, (Function1) rememberedContent, 0, 510);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    ComposeSupport.spacerHeight(composer, modifierBase, 16.0F);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1330140757;
                        ComposerTracing.traceEnd(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        } else {
            // Variant 0 takes its composer from the two trailing arguments and has no skip path,
            // so its whole body runs on every invocation.
            UiComposer composer = ComposeUtils.composerFrom(composerArg, flagsArg);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-497683220);
            }
            String name = screenName;
            FragmentActivity activity = (FragmentActivity) hostActivity;
            // The action handler is recreated when the activity, config, screen name or delegate
            // changed, and each recreation gets a fresh session key made from the screen name.
            boolean changedActivity = composer.changedValue(activity);
            GarvoriaConfig config = (GarvoriaConfig) garvoriaConfig;
            boolean changedConfig = StateChecks.changedPairOr(composer, config, name, changedActivity);
            GarvoriaDelegate delegate = (GarvoriaDelegate) garvoriaDelegate;
            boolean changedDelegate = ComposeUtils.changedValueOr(composer, delegate, changedConfig);
            Object rememberedHandler = composer.rememberedValue();
            if (changedDelegate || rememberedHandler == EmptyMarker.EMPTY) {
                rememberedHandler = GarvoriaActionHandler.create(null, activity, ObjectHelpers.newSessionKey(name), config,
                        delegate);
                composer.updateRememberedValue(rememberedHandler);
            }
            GarvoriaActionHandler handler = (GarvoriaActionHandler) rememberedHandler;
            boolean changedHandler = composer.changedInstance(handler);
            Object rememberedEffect = composer.rememberedValue();
            // The disposable effect is passed the handler as its key, and its lambda is rebuilt
            // whenever a different handler instance is remembered.
            if (changedHandler || rememberedEffect == EmptyMarker.EMPTY) {
                rememberedEffect = new HandlerEffectLambda(handler, 5);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectHelpers.disposableEffect(composer, handler, (Function1) rememberedEffect);
            Context context = (Context) hostContext;
            GarvoriaParseResult result = (GarvoriaParseResult) parseResult;
            // The screen is rebuilt only when the context, parse result or handler changed. Params
            // are not part of this key, so later changes to params reach the existing screen
            // through ParamsUpdateLambda in the launched effect.
            boolean changedScreen = ComposeFlags.changedAnyOf(composer, context, result, handler);
            java.util.Map params = (java.util.Map) screenParams;
            Object rememberedScreen = composer.rememberedValue();
            if (changedScreen || rememberedScreen == EmptyMarker.EMPTY) {
                GarvoriaScreenBuilder builder = GarvoriaScreens.builder(context, result, handler);
                java.util.Map immutableParams;
                // A null params map, or a null result from the immutable conversion, falls back to
                // the empty map, so the builder never receives null params.
                if (params == null || (immutableParams = ImmutableMaps.toImmutable(params)) == null) {
                    immutableParams = EmptyMaps.INSTANCE;
                }
                builder.params = immutableParams;
                rememberedScreen = builder.build();
                composer.updateRememberedValue(rememberedScreen);
            }
            // The remembered screen must be non-null before it is used as an effect key and
            // captured by the content lambda.
            NullChecks.requireNonNull(rememberedScreen);
            boolean changedScreenValue = composer.changedInstance(rememberedScreen);
            Object rememberedObserver = composer.rememberedValue();
            ComposeSupport.disposableEffect(composer, changedScreenValue || rememberedObserver == EmptyMarker.EMPTY
                    ? RememberedLambdas.rememberObserver(composer, rememberedScreen, 79)
                    : rememberedObserver, rememberedScreen);
            // The update lambda and the launched effect are keyed on both the screen and params,
            // so a new map or a rebuilt screen brings a new lambda and new effect keys.
            boolean changedParams = ChangeFlags.changedPair(composer, rememberedScreen, params);
            Object rememberedUpdate = composer.rememberedValue();
            if (changedParams || rememberedUpdate == EmptyMarker.EMPTY) {
                rememberedUpdate = new ParamsUpdateLambda(12, params, rememberedScreen);
                composer.updateRememberedValue(rememberedUpdate);
            }
            GroupHelpers.launchEffect(composer, rememberedUpdate, rememberedScreen, params);
            BiCallback overlay = (BiCallback) overlayContent;
            // Separate replace-group keys keep the with-overlay and without-overlay cases apart in
            // the slot table; the endGroup call below closes whichever group was started.
            if (overlay == null) {
                composer.startReplaceGroup(1229423851);
            } else {
                composer.startReplaceGroup(178206166);
                ComposeCalls.invokeContent(composer, overlay, 0);
            }
            ComposeSupport.endGroup(composer, false);
            ScreenTheme theme = (ScreenTheme) screenTheme;
            Object body = bodyContent;
            // The body and the screen are wrapped in a composable lambda and passed to ScreenHost
            // together with the screen theme.
            ScreenHost.show(composer, theme,
                    ComposableLambdas.create(composer, new ScreenContentLambda(22, body, rememberedScreen), -1489021579),
                    1572864);
            if (ComposerTracing.isTracingActive()) {
                traceKey = 672761055;
                ComposerTracing.traceEnd(traceKey);
            }
        }
        return Unit.INSTANCE;
    }
}
