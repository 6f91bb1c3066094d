/*
 * Builds Compose-style composables for the connected-devices settings screen: a toolbar screen fed
 * by a view model's device flow, per-device account rows, an option section shown in a menu, a
 * removal confirmation dialog and a two-button footer. Each method opens a restart group and
 * combines the caller's per-parameter change bits with its own comparisons. It skips its body when
 * nothing it reads has changed, and in either case it gives the returned scope a block built from
 * its arguments. renderAccountSection keeps two remembered boolean states that decide whether
 * renderSection and renderDialog are composed under its status row. renderFooterButtons composes
 * renderIconHeader twice, translating its own change bits into the header's slots.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composables and no fields, so all state lives in the composer's remembered
 * slots and in the arguments stored on each scope.
 */
public abstract class HatchDeviceComposables {

    /**
     * Draws a clickable row with an icon and a text label, both tinted with customColor. bitsA
     * carries the caller's change bits, one slot per parameter. bitsB bit 16 means the caller
     * passed no modifier, so Modifier3.Companion is used instead.
     */
    public static final void renderIconHeader(UiComposer composer, Modifier3 modifier, IconKind iconKind, String label, Function0 action, int bitsA, int bitsB, long customColor) {
        composer.startRestartGroup(1639376915);
        int bits;
        // When the caller's slot for iconKind is zero, the caller gave no change information, so
        // iconKind is compared against the composer here. A nonzero slot is used as given.
        if ((bitsA & 6) == 0) {
            bits = ComposeChangeBits.changedSlot0(composer, iconKind) | bitsA;
        } else {
            bits = bitsA;
        }
        if ((bitsA & 48) == 0) {
            bits |= HashUtils3.changedStringBits(composer, label);
        }
        if ((bitsA & 384) == 0) {
            bits |= ComposerFlags.longChangeFlag128(composer, customColor);
        }
        if ((bitsA & 3072) == 0) {
            bits |= ComposeChangeBits.changedInstanceSlot3(composer, action);
        }
        // A defaulted modifier has its slot forced to 24576 with no comparison. This must agree
        // with the choice of Modifier3.Companion made after the skip check.
        if ((bitsB & 16) != 0) {
            bits |= 24576;
        } else if ((bitsA & 24576) == 0) {
            bits |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        // When every slot reports unchanged and the composer allows it, the body is skipped. The
        // scope block is still set, so a later invalidation can recompose with these arguments.
        if (!CollectionUtils4.shouldRender(composer, bits, ComposeChangeBits.isChangedBitsDifferentF(bits))) {
            composer.skipToGroupEnd();
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new CountdownUpdate(modifier, iconKind, action, label, bitsA, bitsB, 8, customColor);
            }
            return;
        }
        // The same bitsB test as above picks the modifier actually used, and from here on that
        // modifier replaces the argument.
        Modifier3 iconModifier = (bitsB & 16) != 0 ? Modifier3.Companion : modifier;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-304958697);
        }
        // The whole row calls action on click. It is then sized with 128 and 44 and padded by 16
        // horizontally before its layout node is emitted.
        Modifier3 rowModifier = ComposeLambdaFactory.withClick(ImageUrlFactory.wrapModifier(iconModifier), action, 0);
        Modifier3 sized = SizeModifiers.padInsetsRounded(rowModifier, 128.0f, 44.0f, Float.NaN, Float.NaN);
        Modifier3 inset = PaddingModifiers.withPaddingPair(sized, 16.0f, 0.0f);
        LayoutPolicy measurePolicy = ComposeUtils.defaultMeasurePolicy(composer);
        int compositeKey = CompositionLocals2.compositeKeyHash(composer);
        UiComposerImpl impl = (UiComposerImpl) composer;
        LocalValuesMap localMap = UiComposerImpl.currentLocalMap(impl);
        Modifier3 finalModifier = ModifierChain.resolveModifier(composer, inset);
        Function0 factory = ComposeLambdas.EMPTY;
        // A node cannot be emitted without an applier, so this case is reported and an exception
        // is thrown instead of composing into nothing.
        if (impl.applier == null) {
            CompositionLocals2.reportMissingApplier();
            throw ExceptionFactory.createAndThrow();
        }
        // The node factory has to be set before update writes the measure policy, local values,
        // resolved modifier and composite key into the new node.
        ComposeNodeSetter.setNodeFactory(composer, impl, factory);
        NodeUpdater3.update(composer, measurePolicy, localMap, finalModifier, compositeKey);

        // The icon gets 16 of end padding, so the label that follows starts 16 after it.
        Painter3 iconPainter = HatchIconResources.HatchIcon(composer, iconKind);
        Modifier3 iconAreaModifier = SizeModifiers.padHorizontal20(PaddingModifiers.withInsets(Modifier3.Companion, 0.0f, 0.0f, 16.0f, 0.0f));
        ComposeUtils3.drawIcon(composer, iconAreaModifier, iconPainter, customColor);

        // Shifting moves the label's change bits down one slot so drawText finds them in its own
        // first slot. For example, a label slot value of 48 becomes 48 >> 3 = 6, which & 14 keeps.
        int textBits = bits >> 3;
        ListUtils5.drawText(composer, TextStyle5.withColor(ModelFactories.getCurrentLayoutData(composer), FontFamilies.DEFAULT, customColor), label, textBits & 14);

        if (ComposerTracing.isTraceEnabledFor(impl)) {
            ComposerTracing.traceEnd(-1297468844);
        }

        // The render path stores iconModifier, whereas the skip path stores the original modifier.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CountdownUpdate(iconModifier, iconKind, action, label, bitsA, bitsB, 8, customColor);
        }
    }

    /**
     * Shows the connected-devices screen. It collects viewModel.deviceFlow, runs an effect keyed
     * on five values, renders an action row, and then shows a toolbar with a close button wired to
     * onBack. The toolbar's content lambda receives the state, a remembered holder, the view
     * model, onDeviceSelected and the network flag.
     */
    public static final void renderConnectedDevices(UiComposer composer, Modifier3 modifier, HatchConnectedDevicesViewModel viewModel, Function0 onBack, Function1 onDeviceSelected, int bitsA, int bitsB) {
        // Computed before the restart group opens and used only as the flag argument of
        // collectState.
        int changedFlag = ComposeUtils3.changedFlagFor(viewModel, onBack) ? 1 : 0;
        NullChecks.checkIndex(onDeviceSelected, 2);
        composer.startRestartGroup(780987554);
        int bits;
        if ((bitsA & 6) == 0) {
            bits = ChangeTracker2.normalizeBits(ComposeChangeBits.changedParam(composer, viewModel, bitsA) ? 1 : 0) | bitsA;
        } else {
            bits = bitsA;
        }
        if ((bitsA & 48) == 0) {
            bits |= ComposeChangeBits.changedInstanceSlot1(composer, onBack);
        }
        if ((bitsA & 384) == 0) {
            bits |= HashUtils3.changedFunctionBits(composer, onDeviceSelected);
        }
        // bitsB bit 8 marks a defaulted modifier, so its 3072 slot is forced and not compared.
        if ((bitsB & 8) != 0) {
            bits |= 3072;
        } else if ((bitsA & 3072) == 0) {
            bits |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        if (!CollectionUtils4.shouldRender(composer, bits, ComposeChangeBits.isChangedBitsDifferentE(bits))) {
            composer.skipToGroupEnd();
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new ComposeWrapperParams(viewModel, modifier, onBack, onDeviceSelected, bitsB, bitsA, 21);
            }
            return;
        }
        Modifier3 surfaceModifier = (bitsB & 8) != 0 ? Modifier3.Companion : modifier;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-842211600);
        }

        // Collecting the flow through the composer ties recomposition to new device emissions.
        // uiState itself is only read inside the toolbar content lambda.
        StateHolder31 uiState = StateCollector2.collectState(composer, null, null, viewModel.deviceFlow, changedFlag, 7);
        // The network flag is read from the session each time the body runs and is passed to the
        // toolbar content lambda.
        boolean isNetworkAvailable = SessionProvider5.getSession(composer).isNetworkAvailable;

        Object remembered = IteratorUtils.rememberedHolder(composer);
        // The same five values that decide whether the effect body is rebuilt are handed to
        // runKeyedEffect as its keys: view model, context, dispatcher, denial message and
        // lifecycle owner.
        Object[] refKeys = new Object[5];
        refKeys[0] = viewModel;
        Context context = SessionProvider5.getContext(composer);
        refKeys[1] = context;
        ActionDispatcher7 dispatcher = (ActionDispatcher7) MapUtils.getLocalDispatcher(composer);
        refKeys[2] = dispatcher;
        String deniedMessage = StringResources3.stringResource(composer, 2131962424);
        refKeys[3] = deniedMessage;
        LifecycleHolder lifecycleOwner = (LifecycleHolder) ModifierChain2.getLocalDefault(composer);
        refKeys[4] = lifecycleOwner;

        int modelBits = bits & 14;
        // The effect body is rebuilt when any of dispatcher, context, message or lifecycle owner
        // changed, or when the viewModel slot reports a change. modelBits == 4 means the caller
        // reported it changed; otherwise bit 8 leads to a direct instance comparison.
        boolean changedViewModels = MapUtils.changedAll(composer, dispatcher, context, deniedMessage,
                CollectionUtils4.changedWith(composer, lifecycleOwner, modelBits == 4 || (bits & 8) != 0 && composer.changedInstance(viewModel)));
        Object effectKey = composer.rememberedValue();
        // EMPTY marks a slot that was never written, so the first composition always builds the
        // continuation. Later compositions reuse it unless an input changed.
        if (changedViewModels || effectKey == EmptyMarker19.EMPTY) {
            effectKey = new PermissionsSettingsContinuation(context, lifecycleOwner, dispatcher, viewModel, deniedMessage, null, 11);
            composer.updateRememberedValue(effectKey);
        }
        IteratorUtils.runKeyedEffect(composer, effectKey, refKeys);

        Unit unit = Unit.INSTANCE;
        // Remembered values are read in slot order, so this second slot repeats the viewModel test
        // for its own callback.
        boolean onScopeActivated = modelBits == 4 || (bits & 8) != 0 && composer.changedInstance(viewModel);
        Object scopeAction = composer.rememberedValue();
        if (onScopeActivated || scopeAction == EmptyMarker19.EMPTY) {
            scopeAction = new SwitchingFunction1(viewModel, 28);
            composer.updateRememberedValue(scopeAction);
        }
        // The remembered callback is only replaced when the view model changes, so the action row
        // keeps the same function instance across ordinary recompositions.
        ActionButtonRow.render(composer, null, unit, (Function1) scopeAction, 6, 2);

        String title = StringResources3.stringResource(composer, 2131963006);
        ChatScreenName navigateAction = ChatScreenName.SETTINGS;
        ChatEntryPoint chatEntryPoint = ChatEntryPoint.DEFAULT;
        // The close button calls onBack. The toolbar spec fixes the settings screen name and the
        // default entry point.
        Toolbar2.renderCloseButton(composer, surfaceModifier, new ToolbarSpec(chatEntryPoint, navigateAction), title, onBack, ComposableLambdaFactory.create(composer, new SectionLambda2(4, uiState, remembered, viewModel, onDeviceSelected, isNetworkAvailable), 1684557694), IteratorUtils.mergeMasks(bits, bits & 112));

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(657547655);
        }

        // The scope block keeps the resolved surfaceModifier, whereas the skip path keeps the
        // original modifier.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeWrapperParams(viewModel, surfaceModifier, onBack, onDeviceSelected, bitsB, bitsA, 21);
        }
    }

    /**
     * Draws the icon for iconKind, padded on all sides by titleModel.padding and tinted with
     * titleModel.tint. Only titleModel and iconKind take part in the skip decision.
     */
    public static final void renderTitle(UiComposer composer, IconKind iconKind, ListItemModel titleModel, int bitsA) {
        composer.startRestartGroup(-1291007292);
        int bits;
        if ((bitsA & 6) == 0) {
            bits = HashUtils3.changedObjectBits(composer, titleModel) | bitsA;
        } else {
            bits = bitsA;
        }
        if ((bitsA & 48) == 0) {
            bits |= ComposeChangeBits.changedSlot1(composer, iconKind);
        }
        if (!CollectionUtils4.shouldRender(composer, bits, HashUtils3.skipMaskBits(bits))) {
            composer.skipToGroupEnd();
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                // The same block is set on both the skip path and the render path, built from
                // titleModel, iconKind and bitsA.
                ImageUrlFactory.setRenderBlock(scope, titleModel, iconKind, bitsA, 210);
            }
            return;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1155676821);
        }
        Painter3 painter = HatchIconResources.HatchIcon(composer, iconKind);
        Modifier3 modifier = SizeModifiers.padAllRounded(Modifier3.Companion, titleModel.padding);
        ComposeUtils3.drawIconAt(composer, modifier, painter, titleModel.tint);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(398576433);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ImageUrlFactory.setRenderBlock(scope, titleModel, iconKind, bitsA, 210);
        }
    }

    /**
     * Shows an alert whose message is title formatted into a string resource. onTrash goes to the
     * alert directly, while the button lambda gets the confirm and cancel texts together with
     * onCancel and onDrop.
     */
    public static final void renderDialog(UiComposer composer, String title, Function0 onCancel, Function0 onDrop, Function0 onTrash, int bitsA) {
        composer.startRestartGroup(1672725590);
        int bits;
        if ((bitsA & 6) == 0) {
            bits = HashUtils3.changedObjectBits(composer, title) | bitsA;
        } else {
            bits = bitsA;
        }
        if ((bitsA & 48) == 0) {
            bits |= ComposeChangeBits.changedInstanceSlot1(composer, onCancel);
        }
        if ((bitsA & 384) == 0) {
            bits |= HashUtils3.changedFunctionBits(composer, onDrop);
        }
        if ((bitsA & 3072) == 0) {
            bits |= ComposeChangeBits.changedInstanceSlot3(composer, onTrash);
        }
        // All four parameters are tracked, and skipping needs every one of their slots to report
        // unchanged.
        if (!CollectionUtils4.shouldRender(composer, bits, ComposeChangeBits.isChangedBitsDifferentE(bits))) {
            composer.skipToGroupEnd();
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new DialogUpdate(onCancel, onTrash, onDrop, title, bitsA, 17);
            }
            return;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(280767545);
        }
        String confirmText = StringResources3.stringResource(composer, 2131959368);
        String cancelText = StringResources3.stringResource(composer, 2131962160);
        // (bits >> 3) & 896 moves onTrash's change bits from its 3072 slot into the 384 slot of
        // show's call; for example, 3072 >> 3 = 384.
        AlertDialogs.show(composer, null, ComposeUtils.formatString(composer, title, 2131959378), StringResources3.stringResource(composer, 2131959377), onTrash, null, ComposableLambdaFactory.create(composer, new ComposeLambda17(confirmText, cancelText, onCancel, onDrop, 3), -211653663), (bits >> 3) & 896 | 196608, 24);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-795987990);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogUpdate(onCancel, onTrash, onDrop, title, bitsA, 17);
        }
    }

    /**
     * Draws a bordered, padded, clickable box holding two icon rows. The first row shows a hint
     * chosen by isEnabled and calls iconAction; the second shows a fixed label and calls
     * labelAction.
     */
    public static final void renderFooterButtons(UiComposer composer, Modifier3 modifier, Function0 iconAction, Function0 labelAction, int bitsA, int bitsB, boolean isEnabled) {
        composer.startRestartGroup(-1384833008);
        int bits;
        if ((bitsA & 6) == 0) {
            bits = ComposerFlags.boolChangeFlag2(composer, isEnabled) | bitsA;
        } else {
            bits = bitsA;
        }
        if ((bitsA & 48) == 0) {
            bits |= ComposeChangeBits.changedInstanceSlot1(composer, iconAction);
        }
        if ((bitsA & 384) == 0) {
            bits |= HashUtils3.changedFunctionBits(composer, labelAction);
        }
        // bitsB bit 8 marks a defaulted modifier, which then becomes Modifier3.Companion below.
        if ((bitsB & 8) != 0) {
            bits |= 3072;
        } else if ((bitsA & 3072) == 0) {
            bits |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        if (!CollectionUtils4.shouldRender(composer, bits, CollectionUtils4.maskedBits(bits & 1171, 1170))) {
            composer.skipToGroupEnd();
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new DialogRendererLambda(modifier, iconAction, labelAction, bitsA, bitsB, 122, isEnabled);
            }
            return;
        }
        Modifier3 footerModifier = (bitsB & 8) != 0 ? Modifier3.Companion : modifier;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1464045952);
        }

        ColorTokens colors = SessionProvider5.getColorScheme(composer);
        ColorScheme4 formScheme = ColorHelper2.defaultColorScheme();
        String hintText;
        // Each branch opens a replace group with its own key, so the two hint strings occupy
        // separate groups when isEnabled flips.
        if (isEnabled) {
            composer.startReplaceGroup(615349716);
            hintText = StringResources3.stringResource(composer, 2131959367);
        } else {
            composer.startReplaceGroup(615352275);
            hintText = StringResources3.stringResource(composer, 2131959366);
        }
        UiComposerImpl composerImpl = ImageUrlFactory.currentComposerImpl(composer, false);
        EventSink6 dispatcher = (EventSink6) ComposerFlags.rememberNewMapOr(composer, composer.rememberedValue(), EmptyMarker19.EMPTY);
        Object clickAction = composer.rememberedValue();
        // No input is checked for the click handler, so it is only created when its slot is empty.
        if (clickAction == EmptyMarker19.EMPTY) {
            clickAction = SessionProvider5.rememberClickHandler(composer, 606);
        }
        Modifier3 formModifier = ClickableModifier2.clickable(dispatcher, footerModifier, (Function0) clickAction);
        // Shape, border and background all use formScheme, with the border taking
        // colors.borderColor and the background colors.backgroundColor. Padding of 10 is added
        // after these three.
        formModifier = ShapeModifier.applyShape(formModifier, formScheme);
        formModifier = BoundsModifier.applyBounds(formModifier, formScheme, colors.borderColor);
        formModifier = Background.background(formModifier, formScheme, colors.backgroundColor);
        formModifier = PaddingModifiers.withPaddingAll(formModifier, 10.0f);
        formModifier = LayoutModifiers.withLayout(formModifier);
        LayoutPolicy measurePolicy = ComposeUtils.measurePolicyForAlign(composer, 0);
        int compositeKey = CompositionLocals2.compositeKeyHash(composer);
        LocalValuesMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
        Modifier3 finalModifier = ModifierChain.resolveModifier(composer, formModifier);
        Function0 nodeFactory = ComposeLambdas.EMPTY;
        if (composerImpl.applier == null) {
            CompositionLocals2.reportMissingApplier();
            throw ExceptionFactory.createAndThrow();
        }
        ComposeNodeSetter.setNodeFactory(composer, composerImpl, nodeFactory);
        NodeUpdater3.update(composer, measurePolicy, localMap, finalModifier, compositeKey);
        // (bits << 6) & 7168 moves iconAction's change bits from its 48 slot to the header's
        // action slot, e.g. 48 << 6 = 3072. The 6 fills the iconKind slot so the header does not
        // compare it, and bitsB 16 makes the header default its null modifier.
        renderIconHeader(composer, null, IconKind.PRIMARY, hintText, iconAction, ((bits << 6) & 7168) | 6, 16, colors.iconColor);
        // Here the labelAction slot is shifted instead, e.g. 384 << 3 = 3072. The second row gets
        // the confirm string and the label color.
        renderIconHeader(composer, null, IconKind.SECONDARY, StringResources3.stringResource(composer, 2131959368), labelAction, ((bits << 3) & 7168) | 6, 16, colors.labelColor);
        if (ComposerTracing.isTraceEnabledFor(composerImpl)) {
            ComposerTracing.traceEnd(1756098904);
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRendererLambda(footerModifier, iconAction, labelAction, bitsA, bitsB, 122, isEnabled);
        }
    }

    /**
     * Renders one device's status row. Two remembered flags drive what follows: requestState adds
     * the option section beneath the row, and rejectedState adds the removal dialog. All callbacks
     * are remembered and rebuilt when the logging context or view model changes.
     */
    public static final void renderAccountSection(UiComposer composer, Modifier3 modifier, DeviceForm viewModel, Function0 onClick, Function1 onWarning, int bitsA, int bitsB, boolean isEnabled) {
        // onClick is checked before the restart group opens, so a missing callback fails before
        // anything is composed.
        NullChecks.requireCallback(onClick);
        composer.startRestartGroup(208386389);
        int bits;
        if ((bitsA & 6) == 0) {
            bits = HashUtils3.changedModelBits(composer, viewModel) | bitsA;
        } else {
            bits = bitsA;
        }
        if ((bitsA & 48) == 0) {
            bits |= ComposerFlags.boolChangeFlag16(composer, isEnabled);
        }
        if ((bitsA & 384) == 0) {
            bits |= HashUtils3.changedFunctionBits(composer, onClick);
        }
        if ((bitsA & 3072) == 0) {
            bits |= ComposeChangeBits.changedInstanceSlot3(composer, onWarning);
        }
        if ((bitsB & 16) != 0) {
            bits |= 24576;
        } else if ((bitsA & 24576) == 0) {
            bits |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        if (!CollectionUtils4.shouldRender(composer, bits, ComposeChangeBits.isChangedBitsDifferentF(bits))) {
            composer.skipToGroupEnd();
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new AccountSectionUpdate(onWarning, viewModel, onClick, modifier, bitsA, bitsB, 67, isEnabled);
            }
            return;
        }
        Modifier3 finalModifier = (bitsB & 16) != 0 ? Modifier3.Companion : modifier;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(662988033);
        }

        AnalyticsLogger6 loggingContext = MapUtils.getLocalLogger(composer);
        String displayText = viewModel.displayName;
        // The name falls back in two steps: fallbackName replaces a null displayName, and
        // defaultName replaces an empty result. For example, a displayName of "" goes straight to
        // defaultName.
        if (displayText == null) {
            displayText = viewModel.fallbackName;
        }
        if (displayText.length() == 0) {
            displayText = viewModel.defaultName;
        }

        Object rememberedRequest = composer.rememberedValue();
        Object emptyMarker = EmptyMarker19.EMPTY;
        // Both flags start as false on first composition. attachmentState starts at
        // Attachment2.INITIAL.
        MutableState requestState = (MutableState) ComposeChangeBits.rememberStateIfEmpty(composer, rememberedRequest, emptyMarker, false);
        MutableState rejectedState = (MutableState) ComposeChangeBits.rememberNextState(composer, emptyMarker, false);
        Object rememberedAttachment = composer.rememberedValue();
        MutableState attachmentState = (MutableState) (rememberedAttachment == emptyMarker
                ? HashUtils3.rememberMutableState(composer, Attachment2.INITIAL)
                : rememberedAttachment);

        // The status action is rebuilt when the logging context or view model changed, and it
        // captures requestState.
        boolean handleLogged = ComposerFlags.changedTwoObjects(composer, loggingContext, viewModel);
        Object rememberedStatus = composer.rememberedValue();
        Function0 statusAction = (Function0) (handleLogged || rememberedStatus == emptyMarker
                ? PermissionActionTask.create(composer, viewModel, loggingContext, requestState, 27)
                : rememberedStatus);

        String enabledLabel = StringResources3.stringResource(composer, 2131959376);
        int bits2 = bits & 14;
        Painter3 painter = PlatformStatusUtils.platformIcon(composer, viewModel);
        Modifier3 action = ImageUrlFactory.wrapModifier(finalModifier);
        Object rememberedClick = composer.rememberedValue();
        // The row's click modifier is built from attachmentState, and only when its slot is still
        // empty.
        action = IteratorUtils.applyOnClick(action, rememberedClick == emptyMarker
                ? ComposeUtils.rememberClickAction(composer, attachmentState, 114)
                : rememberedClick);
        // The title callback captures rejectedState and is rebuilt when the enabled label text
        // changes.
        boolean labelChanged = composer.changed(enabledLabel);
        Object rememberedTitle = composer.rememberedValue();
        action = ImageUrlFactory.withCallback(action, labelChanged || rememberedTitle == emptyMarker
                ? TitleCallbacks.rememberTitleCallback(composer, rejectedState, enabledLabel, 57)
                : rememberedTitle, false);

        int shiftedBits = ComposeModifiers.shiftBits(bits);
        PlatformStatusUtils.renderStatusRow(composer, action, painter, viewModel, displayText, null, onClick, statusAction, ImageUrlFactory.combineBits(bits << 12, 3080 | ((bits << 6) & 896) | shiftedBits), 256, isEnabled, false);

        // When requestState is true, the section is composed with the current attachment value.
        // Otherwise a replace group with a different key is opened instead.
        if (HashUtils3.isStateTrue(requestState)) {
            Attachment2 stateForm = (Attachment2) ComposeModifiers.readMutableState(composer, attachmentState, 1812805836);
            boolean activeState = viewModel.isActive();

            boolean stateChanged = ComposerFlags.changedTwoObjects(composer, loggingContext, viewModel);
            Object callback = composer.rememberedValue();
            Function0 sectionAction = (Function0) (stateChanged || callback == emptyMarker
                    ? PermissionActionTask.create(composer, viewModel, loggingContext, requestState, 25)
                    : callback);

            boolean needsRemovalAction = ComposeUtils3.isFlagged(bits);
            Object removeAction = composer.rememberedValue();
            if (needsRemovalAction || removeAction == emptyMarker) {
                // The removal action captures requestState and onClick, and it is rebuilt when
                // isFlagged reports a change in bits.
                removeAction = new ActionRunner7(requestState, onClick, 246);
                composer.updateRememberedValue(removeAction);
            }

            boolean dismissChanged = ComposerFlags.changedTwoObjects(composer, loggingContext, viewModel);
            Object dismissHandler = composer.rememberedValue();
            if (dismissChanged || dismissHandler == emptyMarker) {
                // The dismiss handler captures both rejectedState and requestState, so it can
                // affect whether either the section or the dialog is shown.
                dismissHandler = new ActionInvoker2(33, viewModel, loggingContext, rejectedState, requestState);
                composer.updateRememberedValue(dismissHandler);
            }

            renderSection(composer, null, stateForm, viewModel, displayText, sectionAction, (Function0) removeAction, (Function0) dismissHandler, bits2 | shiftedBits, 256, activeState, isEnabled);
        } else {
            composer.startReplaceGroup(1813729357);
        }

        UiComposerImpl traceImpl = (UiComposerImpl) composer;
        // When rejectedState is set, the removal dialog is composed for this device.
        if (ComposeUtils3.isStateSet(traceImpl, rejectedState, false)) {
            composer.startReplaceGroup(1813795480);

            // Unlike the other handlers, this one is also rebuilt when the bit test on bits
            // matches. It captures onWarning.
            boolean dialogChanged = ComposerFlags.changedTwoObjects(composer, loggingContext, viewModel) | ComposeChangeBits.isChangedBitsEqualD(bits);
            Object dialogCallback = composer.rememberedValue();
            if (dialogChanged || dialogCallback == emptyMarker) {
                dialogCallback = new ActionInvoker2(34, viewModel, loggingContext, rejectedState, onWarning);
                composer.updateRememberedValue(dialogCallback);
            }

            boolean removalChanged = ComposerFlags.changedTwoObjects(composer, loggingContext, viewModel);
            Object removalHandler = composer.rememberedValue();
            if (removalChanged || removalHandler == emptyMarker) {
                removalHandler = PermissionActionTask.create(composer, viewModel, loggingContext, rejectedState, 26);
            }

            boolean selectChanged = composer.changedInstance(loggingContext);
            Object selectHandler = composer.rememberedValue();
            if (selectChanged || selectHandler == emptyMarker) {
                // The select handler depends only on the logging context and captures
                // rejectedState.
                selectHandler = new ActionTask2(rejectedState, loggingContext, 48);
                composer.updateRememberedValue(selectHandler);
            }

            // Passing 0 as bitsA leaves every slot empty, so renderDialog compares each argument
            // itself.
            renderDialog(composer, displayText, (Function0) dialogCallback, (Function0) removalHandler, (Function0) selectHandler, 0);
        } else {
            composer.startReplaceGroup(1814861229);
        }

        if (ComposerTracing.isTraceEnabledForFlag(traceImpl, false)) {
            ComposerTracing.traceEnd(971573662);
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AccountSectionUpdate(onWarning, viewModel, onClick, finalModifier, bitsA, bitsB, 67, isEnabled);
        }
    }

    /**
     * Shows a menu whose content lambda draws the section using two remembered design states,
     * density, colors, form, title and the three callbacks. action is also passed to the menu
     * itself. bitsA packs one change slot per parameter, up to the modifier's 100663296 slot.
     */
    public static final void renderSection(UiComposer composer, Modifier3 modifier, Attachment2 form, DeviceForm viewModel, String title, Function0 action, Function0 onCancel, Function0 onDrop, int bitsA, int bitsB, boolean isEnabled, boolean isNetworkAvailable) {
        composer.startRestartGroup(2029338222);
        int bits;
        if ((bitsA & 6) == 0) {
            bits = HashUtils3.changedModelBits(composer, viewModel) | bitsA;
        } else {
            bits = bitsA;
        }
        if ((bitsA & 48) == 0) {
            bits |= HashUtils3.changedStringBits(composer, title);
        }
        if ((bitsA & 384) == 0) {
            bits |= ComposeChangeBits.changedSlot2(composer, form);
        }
        if ((bitsA & 3072) == 0) {
            bits |= ComposerFlags.boolChangeFlag1024(composer, isEnabled);
        }
        if ((bitsA & 24576) == 0) {
            bits |= ComposerFlags.boolChangeFlag8192(composer, isNetworkAvailable);
        }
        if ((bitsA & 196608) == 0) {
            bits |= ComposeChangeBits.changedInstanceSlot5(composer, action);
        }
        if ((bitsA & 1572864) == 0) {
            bits |= ComposeChangeBits.changedInstanceSlot6(composer, onCancel);
        }
        if ((bitsA & 12582912) == 0) {
            bits |= ComposeChangeBits.changedInstanceSlot7(composer, onDrop);
        }
        // bitsB bit 256 marks a defaulted modifier. Its slot is then forced and it becomes
        // Modifier3.Companion below.
        if ((bitsB & 256) != 0) {
            bits |= 100663296;
        } else if ((bitsA & 100663296) == 0) {
            bits |= ComposeChangeBits.changedSlot8(composer, modifier);
        }
        if (!CollectionUtils4.shouldRender(composer, bits, SharedHelpers.isFlagUnset(bits))) {
            composer.skipToGroupEnd();
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new SectionUpdate(viewModel, modifier, onDrop, onCancel, action, form, title, bitsA, bitsB, 13, isEnabled, isNetworkAvailable);
            }
            return;
        }
        Modifier3 boxModifier = (bitsB & 256) != 0 ? Modifier3.Companion : modifier;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-2016381667);
        }

        ScreenDensity density = SessionProvider5.getDensity(composer);
        ColorTokens colors = SessionProvider5.getColorScheme(composer);

        // Both states start at 0 on first composition and sit in separate slots, so each keeps its
        // own value across recompositions.
        Object barBgState = composer.rememberedValue();
        Object emptyMarker = EmptyMarker19.EMPTY;
        ComposedDesignState barBgValue = (ComposedDesignState) (barBgState == emptyMarker
                ? ChangeTracker2.rememberState(composer, 0)
                : barBgState);

        Object barFgState = composer.rememberedValue();
        ComposedDesignState barFgValue = (ComposedDesignState) (barFgState == emptyMarker
                ? ChangeTracker2.rememberState(composer, 0)
                : barFgState);

        Integer iconTint = Constants2.DEFAULT;
        MenuOptions menuOptions = new MenuOptions(iconTint, true, true, false, false);
        // bits >> 15 moves action's change bits from the 196608 slot down to the menu's first
        // slot, e.g. 196608 >> 15 = 6, which & 14 keeps.
        int barBgBits = bits >> 15;
        MenuComposable.show(composer, menuOptions, action, ComposableLambdaFactory.create(composer, new SectionContent(barBgValue, barFgValue, boxModifier, form, density, colors, viewModel, title, action, onCancel, onDrop, isEnabled, isNetworkAvailable), 2124979461), (barBgBits & 14) | 432);

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(189274595);
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionUpdate(viewModel, boxModifier, onDrop, onCancel, action, form, title, bitsA, bitsB, 13, isEnabled, isNetworkAvailable);
        }
    }
}
