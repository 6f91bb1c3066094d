/*
 * Jetpack Compose code for a checkout task's payment setup area. createPaymentSetupState gets a
 * per-account ThreadStateInput view model from the activity's store, built from composition-local
 * repositories and a remembered result flow. PaymentSetupSection collects that view model's state
 * flow and keeps it in step through SyncPaymentSetupState. It then lays out PaymentMethodSection,
 * which nests PaymentMethodRow, and shows ApprovalStatusRow when the state asks for it. Each
 * composable builds dirty bits from its `changed` word, skips its body when the composer reports
 * nothing new, and registers a block so the composer can run it again. The text helpers map enum
 * ordinals to string resources, and shouldShowPaymentSetup filters a task and then reads the view
 * model's locked flag.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static composable functions and helpers; no instance state is declared.
 */
public abstract class CheckoutPaymentSections {

    /**
     * Reads four dependencies from composition locals: the permissions repository, the catalog's
     * connector repository, the input state and the connector state graph. From these it builds a
     * view model factory and looks up a ThreadStateInput in the activity's ViewModelStoreOwner.
     * The lookup key joins a fixed prefix with accountId, so for accountId "a1" the key is
     * "checkout_payment_setup_a1". Different accounts therefore map to separate entries, and
     * callers passing the same accountId get the same lookup.
     */
    public static final ThreadStateInput createPaymentSetupState(Composer composer, String accountId) {
        if (ModifierChain2.checkChangedSlot(0, accountId)) {
            ComposerTracing.traceStart(970045128);
        }
        CompositionLocalKey permissionsKey = PermissionsComposables2.permissionsRepositoryKey;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        HatchAgentPermissionsRepository permissionsRepository = (HatchAgentPermissionsRepository) CompositionLocalReader.read(permissionsKey, composerImpl);
        HatchConnectorRepository connectorRepository = ((HatchConnectorCatalogRepository) CompositionLocalReader.read(ConnectorKeys.catalogRepositoryKey, composerImpl)).connectorRepository;
        InputState inputState = ModelFactories.getInputState(composer);
        ImmutableGraph connectorState = (ImmutableGraph) CompositionLocalReader.read(ConnectorKeys.connectorStateKey, composerImpl);
        // The wrapped result flow is remembered once per call site. It is built only while the
        // slot still holds the EMPTY marker, so later recompositions reuse the same Flow instance.
        Object slot0 = composer.rememberedValue();
        Object empty = EmptyMarker19.EMPTY;
        if (slot0 == empty) {
            ResultFlow resultFlow = HatchServiceLocator.instance.services.resultFlow();
            slot0 = new TransformingFlow2(resultFlow, 53);
            composer.updateRememberedValue(slot0);
        }
        Flow accountsFlow = (Flow) slot0;
        // The factory must be rebuilt whenever any repository, the input state, the connector
        // state or accountId differs from the last composition. Otherwise the factory would keep
        // stale references.
        boolean dependenciesChanged = FetchComposeNode.changedI(composer, permissionsRepository, connectorRepository, inputState, connectorState);
        boolean needsRecreate = ComposeChangeBits.readChangedObject(composer, accountId) | dependenciesChanged;
        Object viewModel = composer.rememberedValue();
        // The EMPTY check covers the first composition, when nothing has been cached in this slot
        // yet.
        if (needsRecreate || viewModel == empty) {
            // The connector state's sink is wrapped in a fresh holder, and the capture keeps that
            // holder rather than the sink itself.
            ResultSink sink = connectorState.sink;
            SinkHolder holder = new SinkHolder();
            holder.sink = sink;
            // The volatile writes before and after the field assignments order those plain writes
            // under the Java memory model for any thread that later reads the same volatile.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // All four inputs the capture stores are checked before the capture object is built.
            ComposeUtils3.checkNotNullArgs(0, permissionsRepository, connectorRepository, accountsFlow, inputState);
            PaymentSetupCapture capture = new PaymentSetupCapture();
            viewModel = capture;
            capture.permissionsRepository = permissionsRepository;
            capture.connectorRepository = connectorRepository;
            capture.flow = accountsFlow;
            capture.eventLogger = inputState;
            capture.sinkHolder = holder;
            capture.accountId = accountId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The new factory replaces the cached value, so the next composition compares against
            // it.
            composerImpl.updateCachedValue(viewModel);
        }
        ViewModelFactoryBase viewModelFactoryBase = (ViewModelFactoryBase) viewModel;
        String localViewModelKey = StringHelpers.concat("checkout_payment_setup_", accountId);
        ViewModelStoreOwner localViewModelStoreOwner = ModelFactories.getActivity(composer);
        // The composition group is closed before the store lookup.
        ImageUrlFactory.endCompositionGroup(composer, false);
        // The cast factory is handed to the lookup together with the activity owner, its creation
        // extras, the class and the per-account key.
        ThreadStateInput viewModel2 = (ThreadStateInput) ComposeLambdaFactory.viewModel(viewModelFactoryBase, localViewModelStoreOwner, ComposeChangeBits.resolveCreationExtras(localViewModelStoreOwner), ThreadStateInput.class, localViewModelKey);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-703181416);
        }
        return viewModel2;
    }

    /**
     * Returns the localized status text for a task, or null. The result is null when task.meta is
     * null or when meta.status is null. Status ordinal 0 maps to one resource. Ordinal 1 maps to
     * one of two resources, chosen by whether approvalKind is CHECKOUT_APPROVAL. Any other ordinal
     * throws. Each branch opens its own replace group, so the composer's group structure differs
     * per case.
     */
    public static final String getApprovalStatusText(Composer composer, TaskSnapshot task) {
        if (ImageUrlFactory.isTraceStart(composer, 2144585046)) {
            ComposerTracing.traceStart(-562667972);
        }
        ParticipantRef meta = task.meta;
        String string = null;
        int traceKey;
        // A task without meta skips all groups and resource lookups and returns the initial null.
        if (meta == null) {
            if (ComposerTracing.isTracingActive()) {
                traceKey = -802148548;
                ComposerTracing.traceEnd(traceKey);
            }
        } else {
            SetupStatus status = meta.status;
            int ordinal;
            // A null status goes to the else branch, which opens an empty replace group and leaves
            // the result null.
            if (status != null && (ordinal = status.ordinal()) != -1) {
                int resId;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Only ordinals 0 and 1 are handled; any later enum constant reaches this
                        // throw.
                        ComposerHelpers.startGroup(composer, -638068631);
                        throw CollectionUtils4.noWhenBranchMatched();
                    }
                    composer.startReplaceGroup(-638062328);
                    ApprovalKind kind = meta.approvalKind;
                    ApprovalKind checkoutApproval = ApprovalKind.CHECKOUT_APPROVAL;
                    resId = 2131962078;
                    // Within ordinal 1, the resource defaults to the non-checkout text and is
                    // swapped only for CHECKOUT_APPROVAL.
                    if (kind == checkoutApproval) {
                        resId = 2131962076;
                    }
                } else {
                    composer.startReplaceGroup(-638066739);
                    resId = 2131962077;
                }
                string = StringResources3.getString(composer, resId);
            } else {
                composer.startReplaceGroup(1695180647);
            }
            // Both non-null-meta branches share this group end, so it runs whether a string was
            // produced or not.
            if (ComposerHelpers.endGroupAndCheckTracing(composer)) {
                traceKey = 1601852452;
                ComposerTracing.traceEnd(traceKey);
            }
        }
        ImageUrlFactory.finishGroup(composer);
        return string;
    }

    /**
     * Maps the approval kind's ordinal to a string resource: ordinal 0 and ordinal 1 each have one
     * resource, and any other ordinal throws. A null kind fails at ordinal(). PaymentSetupSection
     * only reaches ApprovalStatusRow, and so this method, after checking kind != null.
     */
    public static final String getCheckoutApprovalText(Composer composer, ApprovalKind kind) {
        if (ModifierChain2.checkChangedObject(kind)) {
            ComposerTracing.traceStart(768698108);
        }
        int ordinal = kind.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw CollectionUtils4.noWhenBranchMatched();
            }
            resId = 2131962073;
        } else {
            resId = 2131962074;
        }
        String string = StringResources3.getString(composer, resId);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1169057314);
        }
        return string;
    }

    /**
     * Maps a CheckoutRow to its display text by ordinal: 0 and 1 each have a resource, and any
     * other ordinal throws. PaymentMethodRow calls it for both the selected row and the task's
     * payment method, and only with non-null rows.
     */
    public static final String getPaymentMethodText(Composer composer, CheckoutRow row) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1851659946);
        }
        int ordinal = row.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw CollectionUtils4.noWhenBranchMatched();
            }
            resId = 2131962108;
        } else {
            resId = 2131962102;
        }
        String string = StringResources3.getString(composer, resId);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-38004903);
        }
        return string;
    }

    /**
     * Top-level section for one task. It gets the account's view model and collects its state. It
     * starts the sync effect, renders the view model's label as a button, and then builds a layout
     * node. Inside that node sit the payment method section and, optionally, the approval row.
     * Defaulted parameters follow `defaultsMask`: 0x20 for the modifier, 0x40 for the text style,
     * 0x80 for iconSize, 0x100 for iconSpacing and 0x200 for the trailing content.
     */
    public static final void PaymentSetupSection(EdgeInsets2 contentPadding, Composer composer, Modifier3 modifier, TextStyle5 textStyle, ChatEntryPoint entryPoint, TaskSnapshot task, ParticipantRef meta, SuspendFunction2 trailingContent, float iconSize, float iconSpacing, int changed, int defaultsMask, boolean enabled) {
        Modifier3 modifierArg = modifier;
        TextStyle5 textStyleArg = textStyle;
        SuspendFunction2 trailingContentArg = trailingContent;
        ComposeLambdaFactory.validateInputs(0, task, meta, entryPoint);
        // This restart group is closed by endRestartGroup near the end of the method on both the
        // run and skip paths. Removing either call would unbalance the composer.
        composer.startRestartGroup(-1907801381);
        // Compose change bits for each parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changeFlagOf(composer, task) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, meta);
        }
        if ((changed & 0x180) == 0) {
            // entryPoint is compared by ordinal, so only a change of enum constant sets its slot.
            dirty |= ComposeHelpers.intChangeFlag128(composer, entryPoint.ordinal());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, contentPadding);
        }
        // When the modifier is defaulted, its slot is filled with 0x30000 (196608) without asking
        // the composer, because the value will be Modifier3.Companion.
        int modifierDefault = defaultsMask & 0x20;
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = ComposeChangeBits.changedBitForObjectK(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        if ((0x180000 & changed) == 0) {
            int styleFlag;
            // For the text style, 0x100000 marks a changed value and 0x80000 an unchanged one. A
            // defaulted style is marked unchanged here, and its bits are cleared later once the
            // default is resolved.
            if ((defaultsMask & 0x40) == 0) {
                boolean styleChanged = composer.changed(textStyle);
                styleFlag = 1048576;
                if (!styleChanged) {
                    styleFlag = 524288;
                }
            } else {
                styleFlag = 524288;
            }
            dirty |= styleFlag;
        }
        int iconSizeDefault = defaultsMask & 0x80;
        // 12582912 is 0xC00000, the whole iconSize slot. 100663296 is 0x6000000 and 805306368 is
        // 0x30000000, the iconSpacing and trailingContent slots. Each is set outright when that
        // parameter is defaulted.
        int iconSizeFlag = 12582912;
        if (iconSizeDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                iconSizeFlag = ComposerHelpers.changedBit23(composer.changed(iconSize) ? 1 : 0);
                dirty |= iconSizeFlag;
            }
        } else {
            dirty |= iconSizeFlag;
        }
        int iconSpacingDefault = defaultsMask & 0x100;
        int iconSpacingFlag = 100663296;
        if (iconSpacingDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                iconSpacingFlag = ComposeHelpers.floatChangeFlag33554432(composer, iconSpacing);
                dirty |= iconSpacingFlag;
            }
        } else {
            dirty |= iconSpacingFlag;
        }
        int trailingContentDefault = defaultsMask & 0x200;
        int trailingContentFlag = 805306368;
        if (trailingContentDefault == 0) {
            if ((0x30000000 & changed) == 0) {
                trailingContentDefault = 0;
                trailingContentFlag = ComposeChangeBits.changedBitForObjectG(composer, trailingContent);
                dirty |= trailingContentFlag;
            }
        } else {
            dirty |= trailingContentFlag;
        }
        // The body runs unless the composer reports that every slot is unchanged and skipping is
        // allowed.
        if (CollectionUtils4.needsExecution(composer, dirty, ComposeChangeBits.isChangedBitsDifferentL(dirty))) {
            composer.startDefaults();
            // When bit 0 of `changed` is set and defaults are still valid, the default values from
            // the previous run are kept. The text-style slot is still cleared so its locally
            // derived value is not reported as caller-supplied.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsMask & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Default values used when the matching defaultsMask bit is set: the empty
                // modifier, the local primary text style, iconSize 32, iconSpacing 8 and
                // DefaultContent.
                if (modifierDefault != 0) {
                    modifierArg = Modifier3.Companion;
                }
                if ((defaultsMask & 0x40) != 0) {
                    textStyleArg = ActionStateHelper.getLocalPrimaryStyle(composer);
                    dirty &= ~0x380000;
                }
                if (iconSizeDefault != 0) {
                    iconSize = 32.0F;
                }
                if (iconSpacingDefault != 0) {
                    iconSpacing = 8.0F;
                }
                if (trailingContentDefault != 0) {
                    trailingContentArg = DefaultContent.INSTANCE;
                }
            }
            if (ComposeUtils.shouldTraceStart(composer)) {
                ComposerTracing.traceStart(-1587384907);
            }
            String accountId = task.accountId;
            // The same accountId always yields the same store key, so this is the view model that
            // SyncPaymentSetupState and shouldShowPaymentSetup see.
            ThreadStateInput paymentSetupState = createPaymentSetupState(composer, accountId);
            // Collecting the state flow into a State makes later reads of selectedRow, selectable,
            // locked and showApproval recompose this section when the flow emits.
            State state = StateCollector2.collectState(composer, null, null, paymentSetupState.stateFlow, 0, 7);
            Object paymentsRepository = ComposeUtils2.getPaymentsRepository(composer);
            boolean permissionsFlag = ActionStateHelper.readBoolLocal(composer, PermissionsComposables2.permissionsFlagKey);
            Object connector = ComposeUtils2.getConnector(composer);
            // defaultsMask 4 marks permissionsFlag as defaulted, so the callee reads the flag from
            // its composition local and ignores the false passed here. The 8 in `changed` sets the
            // bit the callee uses to ask whether the view model instance changed.
            SyncPaymentSetupState(composer, paymentSetupState, accountId, 8, 4, false);
            ButtonComposable2.renderButton(composer, paymentSetupState.label, 0);
            Modifier3 wrappedModifier = ImageUrlFactory.wrapModifier(modifierArg);
            MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int compositeHash = ComposeNodeHelper.currentCompositeHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 chainedModifier = ModifierChain.chainModifier(composer, wrappedModifier);
            Function0 constructor = NodeSetters.constructor;
            // A node cannot be created without an applier, so a missing one ends composition with
            // an exception.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplierPresent();
                throw ExceptionFactory.createAndThrow();
            }
            // Creates the layout node, then applies the measure policy, composition locals,
            // chained modifier and composite hash to it.
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalMap, chainedModifier, compositeHash);
            CheckoutRow paymentMethod = meta.paymentMethod;
            CheckoutRow selectedRow = ((ToggleState2) state.getValue()).selectedRow;
            boolean selectable = ((ToggleState2) state.getValue()).selectable;
            boolean editable;
            // The payment method is editable only when the section is enabled and the collected
            // state is not locked. For example, enabled=true with locked=true gives false.
            if (enabled) {
                boolean locked = ((ToggleState2) state.getValue()).locked;
                editable = true;
                if (locked) {
                    editable = false;
                }
            } else {
                editable = false;
            }
            boolean connectorChanged = composer.changedInstance(connector);
            // entryPointBits keeps entryPoint's slot (0x380) from the dirty word; it feeds both
            // remember checks below.
            int entryPointBits = dirty & 0x380;
            // The click action is rebuilt when the permissions flag, the task, the payments
            // repository, the connector instance or entryPoint changes. Otherwise the old action
            // would act on stale values.
            boolean keysChanged = ImageUrlFactory.anyChanged(composer, permissionsFlag, ComposeChangeBits.anyChangedObjectsWithFlagsA(composer, task, paymentsRepository, connectorChanged, ComposeUtils3.isMaskSet(entryPointBits)));
            Object rememberedAction = composer.rememberedValue();
            if (keysChanged || rememberedAction == EmptyMarker19.EMPTY) {
                rememberedAction = new PaymentRowAction(28, task, paymentsRepository, connector, entryPoint, permissionsFlag);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            boolean entryPointMatches = true;
            // The dirty word is shifted to match PaymentMethodSection's slot layout. For example,
            // contentPadding's 0x6000 becomes 0xc00 after >> 3, and the text style's 0x380000
            // becomes 0x70000. trailingContent's 0x70000000 becomes 0xe in the second word after
            // >> 27. The 512 marks the null modifier as defaulted.
            PaymentMethodSection(contentPadding, composer, null, textStyleArg, paymentMethod, selectedRow, action, trailingContentArg, iconSize, iconSpacing, dirty >> 3 & 0x1ff1c00, dirty >> 27 & 0xe, 512, selectable, editable);
            ApprovalKind kind = meta.approvalKind;
            // The approval row needs both the state's showApproval flag and a non-null
            // approvalKind. The null check also keeps getCheckoutApprovalText from calling
            // ordinal() on null.
            if (((ToggleState2) state.getValue()).showApproval && kind != null) {
                composer.startReplaceGroup(-1629020486);
                boolean approvalEnabled;
                // Same rule as the payment method: approval is enabled only when the section is
                // enabled and the state is not locked.
                if (enabled) {
                    boolean locked = ((ToggleState2) state.getValue()).locked;
                    approvalEnabled = true;
                    if (locked) {
                        approvalEnabled = false;
                    }
                } else {
                    approvalEnabled = false;
                }
                // The approval action is rebuilt when the view model instance changes or when
                // entryPoint's slot reads exactly 256.
                boolean approvalKeysChanged = composer.changedInstance(paymentSetupState) | (entryPointBits != 256 ? false : entryPointMatches);
                Object rememberedApproval = composer.rememberedValue();
                Function0 approvalAction = (Function0) (approvalKeysChanged || rememberedApproval == EmptyMarker19.EMPTY ? StateActionRunner.createAction(composer, paymentSetupState, entryPoint, 12) : rememberedApproval);
                ModifierCompanion companion = Modifier3.Companion;
                CompositionLocalKey layoutDirectionKey = LocalDensity.layoutDirection;
                // The approval row is inset by the layout-direction-aware start padding plus
                // iconSize and iconSpacing, so it lines up with the text after the icon box. With
                // start padding 16 and the defaults, the start inset is 16 + 32 + 8 = 56.
                ApprovalStatusRow(composer, ModifierChain2.paddingStartEnd(companion, PaddingModifiers.startPaddingOf(contentPadding, (LayoutDirection) CompositionLocalReader.read(layoutDirectionKey, composerImpl)) + iconSize + iconSpacing,
                        PaddingModifiers.endPaddingOf(contentPadding, (LayoutDirection) CompositionLocalReader.read(layoutDirectionKey, composerImpl))), kind, approvalAction, 0, 0, approvalEnabled);
            } else {
                composer.startReplaceGroup(-1628494819);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(-504087303);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block holds the resolved arguments with the original `changed` and
        // defaultsMask, so a restart goes through the same default handling.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PaymentSetupSectionBlock(contentPadding, modifierArg, textStyleArg, entryPoint, task, meta, trailingContentArg, iconSize, iconSpacing, changed, defaultsMask, 0, enabled);
        }
    }

    /**
     * Renders a clickable column padded by contentPadding. It holds an icon box of size iconSize
     * with iconSpacing after it, which hosts the trailing content. Next comes a title text, then
     * PaymentMethodRow, then either a spacer or the default icon. trailingContent's change bits
     * travel in the separate `changed1` word because the first word's slots are used up.
     */
    public static final void PaymentMethodSection(EdgeInsets2 contentPadding, Composer composer, Modifier3 modifier, TextStyle5 textStyle, CheckoutRow paymentMethod, CheckoutRow selectedRow, Function0 onClick, SuspendFunction2 trailingContent, float iconSize, float iconSpacing, int changed, int changed1, int defaultsMask, boolean selectable, boolean enabled) {
        Modifier3 modifierArg = modifier;
        composer.startRestartGroup(392884060);
        int noOrdinal = -1;
        int dirty;
        // Both rows are compared by ordinal, with -1 standing for null. A change from a row to
        // null therefore still registers as a change.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.intChangeFlag2(composer, ComposerHelpers.ordinalOrMinusOne(paymentMethod)) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, selectedRow != null ? selectedRow.ordinal() : noOrdinal);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, selectable);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, contentPadding);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, enabled);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectK(composer, textStyle);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag524288(composer, iconSize);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposerHelpers.changedBit23(composer.changed(iconSpacing) ? 1 : 0);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectF(composer, onClick);
        }
        // Here the modifier is defaulted by defaultsMask bit 0x200, which matches the 512 that
        // PaymentSetupSection passes.
        int modifierDefault = defaultsMask & 0x200;
        int modifierFlag = 805306368;
        if (modifierDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                modifierFlag = ComposeChangeBits.changedBitForObjectN(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | HashUtils3.changeFlagOf(composer, trailingContent);
        } else {
            dirty1 = changed1;
        }
        boolean shouldRun;
        // The mask 0x12492493 keeps bit 0 and the low bit of every slot. Equality with 0x12492492
        // means the force bit is clear and each slot reads 0b10. The body can then be skipped only
        // if trailingContent's slot in changed1 also reads 2.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (CollectionUtils4.needsExecution(composer, dirty, shouldRun)) {
            if (modifierDefault != 0) {
                modifierArg = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1954417783);
            }
            int showSpacer;
            // The spacer is shown when the row is selectable or a row is already selected. Only a
            // non-selectable section with no selection shows the default icon instead.
            if (!selectable) {
                showSpacer = 0;
                if (selectedRow != null) {
                    showSpacer = 1;
                }
            } else {
                showSpacer = 1;
            }
            ImageHelper2 colors = ModelFactories.getThemeColors(composer);
            // The modifier chain wraps the passed modifier with a labeled click modifier carrying
            // onClick and enabled, and then applies contentPadding.
            Modifier3 sectionModifier = PaddingModifiers.applyEdgePadding(contentPadding, ComposeLambdaFactory.createLabeledModifier(ImageUrlFactory.wrapModifier(modifierArg), StringResources3.getString(composer, 2131963070), onClick, 0, enabled));
            MeasurePolicy columnPolicy = ComposeUtils.measurePolicyOf(composer);
            int columnHash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap columnLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 columnModifier = ModifierChain.chainModifier(composer, sectionModifier);
            Function0 constructor = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplierPresent();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            // The setter functions are resolved once and reused for both nested nodes, the icon
            // box and the text column.
            SuspendFunction2 setPolicy = NodeSetters.setMeasurePolicy;
            SuspendFunction2 setLocals = ImageUrlFactory.composeSlot(composer, columnPolicy, setPolicy);
            SuspendFunction2 setHash = ComposeChangeBits.rememberNullableMapping(composer, columnLocals, setLocals, columnHash);
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            SuspendFunction2 setModifier = ComposerHelpers.createModifierSlot(composer, columnModifier, applyKeyHash);
            Alpha alpha = Alpha.instance;
            ModifierCompanion companion = Modifier3.Companion;
            // The icon box takes its end padding from iconSpacing and its rounded size from
            // iconSize.
            Modifier3 iconBoxModifier = SizeModifiers.padAllRounded(PaddingModifiers.paddingEdges(companion, 0.0F, 0.0F, iconSpacing, 0.0F), iconSize);
            MeasurePolicy boxPolicy = ImageUrlFactory.createPolicy(false);
            int boxHash = ComposerHelpers.currentHash(composer);
            PersistentFeedMap boxLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 boxModifier = ModifierChain.chainModifier(composer, iconBoxModifier);
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.setNodeValue(composer, boxPolicy, setPolicy);
            NodeUpdater3.setNodeValue(composer, boxLocals, setLocals);
            ComposerHelpers.updateNodeBlock(composer, applyKeyHash, setHash, boxHash);
            NodeUpdater3.setNodeValue(composer, boxModifier, setModifier);
            // The trailing content is emitted inside the icon box, with its own change bits from
            // dirty1.
            ComposerHelpers.setContentBlock(composer, trailingContent, dirty1);
            ComposerImpl.setDirty(composerImpl, true);
            Modifier3 fillModifier = alpha.fillParent(companion);
            MeasurePolicy textPolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int textHash = ComposerHelpers.currentHash(composer);
            PersistentFeedMap textLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 textModifier = ModifierChain.chainModifier(composer, fillModifier);
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.setNodeValue(composer, textPolicy, setPolicy);
            NodeUpdater3.setNodeValue(composer, textLocals, setLocals);
            ComposerHelpers.updateNodeBlock(composer, applyKeyHash, setHash, textHash);
            NodeUpdater3.setNodeValue(composer, textModifier, setModifier);
            String string = StringResources3.getString(composer, 2131962719);
            ListUtils5.renderText(composer, TextStyle5.withColor(textStyle, colors.titleColor), string);
            // paymentMethod, selectedRow and selectable use the same slots (0x6, 0x30, 0x180) in
            // both functions, so the dirty word is passed with no shift. The 8 marks the null
            // modifier as defaulted.
            PaymentMethodRow(composer, null, paymentMethod, selectedRow, dirty & 0x3fe, 8, selectable);
            ComposerImpl.setDirty(composerImpl, true);
            if (showSpacer != 0) {
                composer.startReplaceGroup(-921449505);
                SpacerHelper.renderSpacer(composer, PaddingModifiers.paddingEdges(companion, 8.0F, 0.0F, 0.0F, 0.0F), 6, 2, 0L);
            } else {
                composer.startReplaceGroup(-921356722);
                Painter3 hatchIcon = HatchIconResources.HatchIcon(composer, IconKind.DEFAULT_ICON);
                TextStyle8 composeTextStyle = ComposeUtils.createTextStyle(colors.bodyStyle);
                ImageBinder2.bindImage(composer, SizeModifiers.padHorizontal16(companion), composeTextStyle, hatchIcon);
            }
            if (ComposerHelpers.shouldRelease(composerImpl, false, true)) {
                ComposerTracing.traceEnd(314613347);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PaymentMethodSectionBlock(contentPadding, modifierArg, textStyle, paymentMethod, selectedRow, onClick, trailingContent, iconSize, iconSpacing, changed, changed1, defaultsMask, selectable, enabled);
        }
    }

    /**
     * Renders the approval text as a clickable label with a 48 header height. The text color
     * follows `enabled`: the selected color when enabled, the unselected color otherwise. Its only
     * caller checks that approvalKind is non-null first.
     */
    public static final void ApprovalStatusRow(Composer composer, Modifier3 modifier, ApprovalKind approvalKind, Function0 onClick, int changed, int defaultsMask, boolean enabled) {
        Modifier3 modifierArg = modifier;
        composer.startRestartGroup(-429527848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChangeBits.changedBitForEnumOrdinal(composer, approvalKind) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changeFlagOfLambda(composer, onClick);
        }
        // defaultsMask bit 8 marks the modifier as defaulted, and its slot is then filled with
        // 0xc00 without asking the composer.
        int modifierDefault = defaultsMask & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots. A match with 1170 (0x492)
        // means nothing changed and the force bit is clear.
        if (CollectionUtils4.needsExecution(composer, dirty, CollectionUtils4.maskMatches(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifierArg = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-850978781);
            }
            ImageHelper2 colorScheme = SessionProvider5.getColorScheme(composer);
            String string = getCheckoutApprovalText(composer, approvalKind);
            TextStyle5 style = TextStyle5.withColor(ActionStateHelper.getLocalSecondaryStyle(composer), enabled ? colorScheme.selectedColor : colorScheme.unselectedColor);
            // Unlike PaymentMethodSection, the click modifier here gets a null label.
            Modifier3 rowModifier = SizeModifiers.withHeader48(ComposeLambdaFactory.createLabeledModifier(modifierArg, null, onClick, 0, enabled));
            ListUtils5.renderLabel(composer, SizeModifiers.horizontalAlignModifier(AlignmentConstants.START, rowModifier, false), style, string);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1165514787);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogRendererLambda(modifierArg, onClick, approvalKind, changed, defaultsMask, 99, enabled);
        }
    }

    /**
     * Shows the payment method state as a main line and an optional second line. Selectable rows
     * show a fixed prompt. A selected row shows formatted text built from that row. With neither,
     * a fallback resource is shown in the selected color. The second line names the task's payment
     * method, and only appears when the fallback is in use.
     */
    public static final void PaymentMethodRow(Composer composer, Modifier3 modifier, CheckoutRow paymentMethod, CheckoutRow selectedRow, int changed, int defaultsMask, boolean selectable) {
        Modifier3 modifierArg = modifier;
        composer.startRestartGroup(815854999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.intChangeFlag2(composer, ComposerHelpers.ordinalOrMinusOne(paymentMethod)) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, ComposerHelpers.ordinalOrMinusOne(selectedRow));
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, selectable);
        }
        int modifierDefault = defaultsMask & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.needsExecution(composer, dirty, CollectionUtils4.maskMatches(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifierArg = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(437648201);
            }
            String str = null;
            ComposerImpl composerImpl;
            // Each of the three cases opens its own replace group, so switching between them
            // replaces the composed group rather than reusing it.
            if (selectable) {
                composer.startReplaceGroup(-1942353916);
                str = StringResources3.getString(composer, 2131962072);
                composerImpl = ImageUrlFactory.endReplaceGroup(composer, false);
            } else if (selectedRow == null) {
                composerImpl = ComposerHelpers.emptyReplaceGroup(composer, -83132922, false);
            } else {
                composer.startReplaceGroup(-1942349896);
                str = ComposeUtils.formatResourceString(composer, getPaymentMethodText(composer, selectedRow), 2131962075);
                composerImpl = ImageUrlFactory.endReplaceGroup(composer, false);
            }
            ImageHelper2 colors = ModelFactories.getThemeColors(composer);
            Object rememberedBlock = composer.rememberedValue();
            // The keyed block comes from the remembered slot, or is created while the slot is
            // still EMPTY.
            Modifier3 rowModifier = ImageUrlFactory.withKeyedModifier(modifierArg, rememberedBlock == EmptyMarker19.EMPTY ? ComposeUtils.createKeyedBlock(composer, 327) : rememberedBlock, false);
            MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int compositeHash = ComposeNodeHelper.currentCompositeHash(composer);
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 chainedModifier = ModifierChain.chainModifier(composer, rowModifier);
            Function0 constructor = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplierPresent();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalMap, chainedModifier, compositeHash);
            String string;
            // A null str means neither the selectable nor the selected case applied, so the
            // fallback string is resolved here.
            if (str == null) {
                composer.startReplaceGroup(-868026212);
                string = ComposeUtils.resolveStringRes(composer, composerImpl, 2131962080, false);
            } else {
                composer.startReplaceGroup(-868027080);
                ComposerImpl.setDirty(composerImpl, false);
                string = str;
            }
            CompositionLocalKey textStyleKey = DimensionTokens.textStyleKey;
            // Color choice: a computed str uses the unselected color, and the fallback text uses
            // the selected color.
            ListUtils5.renderText(composer, TextStyle5.withColor(ComposeUtils2.readTypography(composer, textStyleKey).textStyle, str != null ? colors.unselectedColor : colors.selectedColor), string);
            // The payment method line is added only beside the fallback text. For example,
            // selectable=false, selectedRow=null and a non-null paymentMethod gives two lines.
            if (str == null && paymentMethod != null) {
                composer.startReplaceGroup(-1138632640);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-410288902);
                }
                String string2 = ComposeUtils.formatResourceString(composer, getPaymentMethodText(composer, paymentMethod), 2131962079);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(400244278);
                }
                ModifierChain2.drawTextWithSize(composer, ComposeUtils2.readTypography(composer, textStyleKey).textStyle, string2, colors.unselectedColor);
            } else {
                composer.startReplaceGroup(-1138458699);
            }
            if (ComposerHelpers.shouldRelease(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-372791075);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogRendererLambda(modifierArg, paymentMethod, selectedRow, changed, defaultsMask, 100, selectable);
        }
    }

    /**
     * Keeps the view model in step with the payments repository and the permissions flag. It
     * builds a continuation from state holders for both, the view model and str, and passes it to
     * ImageUrlFactory.launchEffect with the view model and str. When permissionsFlag is defaulted
     * (defaultsMask bit 4), the flag is read from its composition local.
     */
    public static final void SyncPaymentSetupState(Composer composer, ThreadStateInput threadStateInput, String str, int changed, int defaultsMask, boolean permissionsFlag) {
        // str must be non-null before any group is opened.
        Preconditions.requireNonNullValue(str);
        composer.startRestartGroup(-1542713425);
        int dirty;
        if ((changed & 6) == 0) {
            // The view model's slot in `changed` is 0x6, str's is 0x30 and the flag's is 0x180.
            dirty = ComposerHelpers.boolToBit(ComposeChangeBits.readChangedObjectFlagged(composer, threadStateInput, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changeFlagOfString(composer, str);
        }
        if ((changed & 0x180) == 0) {
            int flagBits;
            // A defaulted flag is marked unchanged (128); otherwise 256 marks a changed value.
            if ((defaultsMask & 4) == 0) {
                boolean flagChanged = composer.changed(permissionsFlag);
                flagBits = 256;
                if (!flagChanged) {
                    flagBits = 128;
                }
            } else {
                flagBits = 128;
            }
            dirty |= flagBits;
        }
        // The mask 0x93 with target 146 (0x92) means skip only when all three slots read unchanged
        // and the force bit is clear.
        if (CollectionUtils4.needsExecution(composer, dirty, CollectionUtils4.maskMatches(dirty & 0x93, 146))) {
            composer.startDefaults();
            // When defaults are still valid, the earlier flag value is kept and its slot is
            // cleared. Otherwise a defaulted flag is re-read from the composition local.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaultsMask & 4) != 0) {
                permissionsFlag = ActionStateHelper.readBoolLocal(composer, PermissionsComposables2.permissionsFlagKey);
                dirty &= ~0x380;
            }
            if (ComposeUtils.shouldTraceStart(composer)) {
                ComposerTracing.traceStart(1786345333);
            }
            // The repository and the flag live in remembered state holders, so the continuation
            // reads their current values.
            MutableState repositoryState = MutableStateFactory.createState(composer, ComposeUtils2.getPaymentsRepository(composer));
            MutableState flagState = ComposeUtils.rememberStateOf(composer, permissionsFlag);
            // The continuation is rebuilt when the flag state, the repository state or the view
            // model changed. A view model slot of 4, or bit 8 together with changedInstance,
            // counts as a change.
            boolean needsRecompute = ComposeUtils.needsRecompute(composer, flagState, CollectionUtils4.stateChanged(composer, repositoryState, (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(threadStateInput)),
                    SessionProvider5.flagMask(dirty));
            Object chatActionContinuation = composer.rememberedValue();
            if (needsRecompute || chatActionContinuation == EmptyMarker19.EMPTY) {
                // A single continuation captures both states, the view model and str. A new one is
                // created only when the check above or an EMPTY slot calls for it.
                chatActionContinuation = new ChatActionContinuation(flagState, repositoryState, threadStateInput, str, null, 32);
                composer.updateRememberedValue(chatActionContinuation);
            }
            ImageUrlFactory.launchEffect(composer, chatActionContinuation, threadStateInput, str);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-931358209);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block passes the original defaultsMask, so a restart re-reads the flag
            // from the composition local.
            endRestartGroup.block = new SyncPaymentSetupBlock(threadStateInput, str, changed, defaultsMask, 12, permissionsFlag);
        }
    }

    /**
     * Returns false straight away when ParticipantFilter rejects the task. Otherwise it uses the
     * account's view model, the same one PaymentSetupSection uses for that accountId. The result
     * comes from collecting a derived flow over its state. Both return paths close the composition
     * group before returning.
     */
    public static final boolean shouldShowPaymentSetup(Composer composer, TaskSnapshot taskSnapshot) {
        if (ImageUrlFactory.isTraceStart(composer, 1669798438)) {
            ComposerTracing.traceStart(532116569);
        }
        if (!ParticipantFilter.accepts(taskSnapshot)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(754683696);
            }
            ImageUrlFactory.endCompositionGroup(composer, false);
            return false;
        }
        // Using the same createPaymentSetupState call means the store lookup uses the same key as
        // the section for this account.
        ThreadStateInput threadStateInput = createPaymentSetupState(composer, taskSnapshot.accountId);
        boolean stateChanged = composer.changed(threadStateInput);
        Object slot0 = composer.rememberedValue();
        // The derived flow is remembered and rebuilt only when the view model instance changes, so
        // a new flow object is not created on every recomposition.
        if (stateChanged || slot0 == EmptyMarker19.EMPTY) {
            ValueFlow stateFlow = threadStateInput.stateFlow;
            slot0 = new TransformingFlow2(stateFlow, 54);
            composer.updateRememberedValue(slot0);
        }
        Flow lockedFlow = (Flow) slot0;
        // The state's current locked value is the initial value for collection, and
        // HashUtils3.isPresent decides the returned boolean from the collected value.
        boolean result = HashUtils3.isPresent(StateCollector2.collectFlow(composer, ((ToggleState2) threadStateInput.stateFlow.getValue()).locked, lockedFlow, 0));
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(415792657);
        }
        ImageUrlFactory.endCompositionGroup(composer, false);
        return result;
    }
}
