/*
 * Renders a notification-settings sheet in Compose and handles its push toggle. ProfileBellSheet
 * reads the user session and Android Context from composition locals and gets a ViewState11 view
 * model from SheetArgs. It collects the view model's state into stateHolder and, while a tab is
 * selected, emits one padded node per section of UiState rows, each row being a notification,
 * featured or push toggle. Every click and toggle callback is remembered and rebuilt only when the
 * session, log name, enums, view model, state or a changed parameter says so. Without a tab, a
 * circular spinner is shown instead. handlePushToggle logs the action, then either asks for the
 * notification permission or writes new push flags to the view model.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static functions and is abstract, so it cannot be instantiated directly.
 */
public abstract class ProfileBellSheetKt {

    /**
     * changed carries three Compose change bits per argument, starting at bit 1: sourceId uses
     * 0xE, surface 0x70, presentation 0x380 and tag 0x1C00. Inside those bits, 2 shifted into
     * place (4, 256, 2048) marks an argument as different.
     */
    public static final void ProfileBellSheet(
            ComposerHandle composer,
            String sourceId,
            String surface,
            String presentation,
            String tag,
            int changed) {

        // Computed before the group opens and reused as a plain flag by the clickable rows, the
        // group-end calls and the restart block.
        boolean hasNonBlank = BooleanHelper.areAllNonEmpty(sourceId, surface, presentation);

        // Every path below, including the early return for a destroyed owner, must reach
        // endRestartGroup so the group stays balanced.
        composer.startRestartGroup(-249544036);

        // For each argument whose two low bits in changed are 0, the caller does not know whether
        // it changed, so the composer compares it with the stored value and ORs the result into
        // dirty. Example: changed = 0 makes all four arguments get compared.
        int dirty = changed;
        if ((changed & 0x6) == 0) {
            dirty |= ChangeTracker.changedStringA(composer, sourceId);
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedStringB(composer, surface);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, presentation);
        }
        if ((changed & 0xC00) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectI(composer, tag);
        }

        // When shouldCompose returns false, the else branch skips to the group end and the
        // previous output is kept.
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentE(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1872648570);
            }

            // The lifecycle stage is read only when the remembered owner is a ComposeScopeKey; any
            // other owner leaves lifecycleState null and composition goes ahead.
            StoreOwner owner = ComposerLocalProvider.remember(composer);
            LifecycleStage lifecycleState = null;
            if (owner instanceof ComposeScopeKey) {
                ComposeScopeKey ck = (ComposeScopeKey) owner;
                if (ck != null) {
                    lifecycleState = ListFactory3.getRootNode(ck);
                }
            }
            // Nothing is composed once the owner is destroyed; only the restart block is registered.
            if (lifecycleState == LifecycleStage.DESTROYED) {
                // Ends the trace event so it pairs with the traceEventStart above before the early
                // return.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1459207570);
                }
                // The restart block is registered with 0 as its last argument on this path, where
                // the normal path passes hasNonBlank as 1 or 0.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ProfileBellSheetUpdate(
                            sourceId, surface, presentation, tag, changed, 0);
                }
                return;
            }

            SessionContext sessionCtx = SessionLocal.CURRENT;
            UserSession userSession = ModifierChain2.getUserSessionLocal(composer, sessionCtx);
            // contextCtx is the composition local that getContext reads the Android Context from;
            // it is read again below for context2.
            SessionContext contextCtx = AndroidCompositionLocals_androidKt.A01;
            Context context = MathUtil.getContext(composer, contextCtx);

            Preconditions.checkIndex(userSession, 0);
            Preconditions.checkIndex(context, hasNonBlank ? 1 : 0);

            // Only session, context, sourceId and surface go into SheetArgs; presentation and tag
            // do not reach the view model's creation arguments.
            SheetArgs args = new SheetArgs();
            args.session = userSession;
            args.context = context;
            args.sourceId = sourceId;
            args.surface = surface;

            // The view model needs a store owner; with none, an exception from
            // ImageUrlFactory.newException is thrown and nothing is emitted.
            StoreOwner vmStoreOwner = ComposeUtils.getStoreOwner(composer);
            if (vmStoreOwner == null) {
                throw ImageUrlFactory.newException();
            }

            // The view model is looked up on the store owner by class ViewState11, with that
            // owner's creation extras.
            ViewState11 viewState = (ViewState11) ViewModelProvider2.get(
                    args, vmStoreOwner, ComposerHelpers.resolveCreationExtras(vmStoreOwner), null,
                    BundleUtils2.newClassHolder(ViewState11.class));

            // context2 and userSession2 are read a second time; these copies, not the first ones,
            // feed the remembered callbacks and the message text.
            Context context2 = MathUtil.getContext(composer, contextCtx);
            UserSession userSession2 = CollectionUtils.getUserSession(composer, sessionCtx);
            SearchLogName logName = BundleUtils2.newSessionKey(surface);

            LifecycleHolder lifecycleOwner = (LifecycleHolder) ModifierChain2.getLocalDefault(composer);
            // The collected stateHolder yields the UiState read by every branch below.
            StateHolder31 stateHolder =
                    StateCollector2.collectState(composer, null, null, viewState.stateHolder, 0, 7);

            EventBus6 eventBus = EventBus6.of(
                    (SessionContext6) CompositionLocalReader.read(sessionCtx, (ComposerCore) composer));

            DataSource dataSource = null;
            MediaRepository mediaRepository = null;
            // Only the exact string "bottomsheet" selects the legacy bottom-sheet source and the
            // profile-bell repository. Any other presentation leaves both null, and every action
            // below receives nulls.
            if ("bottomsheet".equals(presentation)) {
                dataSource = DataSource.LEGACY_BOTTOMSHEET;
                mediaRepository = MediaRepository.PROFILE_BELL;
            }

            Unit unitKey = Unit.INSTANCE;
            // The order of these changed checks must stay fixed, because each composer change call
            // compares against the next stored slot; reordering or skipping one would compare
            // against the wrong values.
            boolean changedAll = PaddingFactory.changedAll(
                    composer, viewState, userSession2, logName, composer.changed(stateHolder));
            // sourceBits keeps sourceId's three bits and presentationBits keeps presentation's, so
            // a value of 4 or 256 means the caller reported that argument as different.
            int sourceBits = dirty & 0xE;
            boolean invalidate = ComposerFlags.isFlagFour(sourceBits) | changedAll;
            int presentationBits = dirty & 0x380;
            invalidate = invalidate | BooleanHelper.isFlagSet(presentationBits);
            invalidate = ImageUrlFactory.changedWithEnum(
                    composer, ComposerFlags.enumOrdinalOrMinusOne(dataSource), invalidate);
            invalidate = ImageUrlFactory.changedWithEnum(
                    composer, ComposerFlags.enumOrdinalOrMinusOne(mediaRepository), invalidate);
            int tagBits = dirty & 0x1C00;
            invalidate = ComposerHelpers.anyChangedObjectsWithFlagsA(
                    composer, lifecycleOwner, eventBus, invalidate, ComposerFlags.isFlag2048(tagBits));

            Object remembered = composer.rememberedValue();
            // EMPTY means nothing is stored yet, as on first composition. So ContentRowFactory is
            // built then or when any input changed, and otherwise the stored instance is reused.
            if (invalidate || remembered == EmptyMarker19.EMPTY) {
                remembered = new ContentRowFactory(
                        stateHolder, lifecycleOwner, mediaRepository, dataSource,
                        viewState, logName, eventBus, userSession2, sourceId, presentation, tag);
                composer.updateRememberedValue(remembered);
            }
            // Unit.INSTANCE is a constant key, so the key itself never changes between
            // compositions.
            ImageUrlFactory.sideEffect(composer, remembered, unitKey);

            ComposerCore innerComposer;
            // While isLoading is set, a ConfirmationDialog is emitted before the sheet content.
            // Its confirm callback is rebuilt when context2 or viewState changes, and its second
            // callback when viewState changes.
            if (((UiState) stateHolder.getValue()).isLoading) {
                composer.startReplaceableGroup(427270936);

                boolean pairChanged = ComposerFlags.changedObjectPair(composer, context2, viewState);
                Object lam1 = composer.rememberedValue();
                Function0 onConfirm = (Function0) (pairChanged || lam1 == EmptyMarker19.EMPTY
                        ? LambdaFactory.createFunction0(composer, context2, viewState, 25)
                        : lam1);
                boolean vm1 = composer.changedInstance(viewState);
                Object lam2 = composer.rememberedValue();
                ConfirmationDialog.Content(composer, onConfirm,
                        (Function0) (vm1 || lam2 == EmptyMarker19.EMPTY
                                ? LambdaFactory.createFunction0Two(composer, viewState, 71)
                                : lam2),
                        null, 0, 4);

                // Both branches produce the innerComposer that the rest of the layout uses for
                // locals, appliers and group ends.
                innerComposer = ImageUrlFactory.rememberBooleanFalse(composer, false);
            } else {
                innerComposer = ChangeTracker2.rememberDefaultApplier(composer, 427622662, false);
            }

            ModifierCompanion modCompanion = Modifier3.COMPANION;
            Modifier3 base = PaddingFactory.applyContentPadding(composer, modCompanion);

            // Decides whether the whole-sheet click callback must be rebuilt, using the same
            // session, log name, sourceId, presentation, enum and tag inputs that ActionLambda3
            // captures.
            boolean invalidate2 = ComposerFlags.changedObjectPair(composer, userSession2, logName)
                    | ComposerFlags.isFlagFour(sourceBits)
                    | BooleanHelper.isFlagSet(presentationBits);
            invalidate2 = ImageUrlFactory.changedWithEnum(
                    composer, ChangeTracker2.changedBitForEnum(dataSource), invalidate2);
            invalidate2 = ImageUrlFactory.changedWithEnum(
                    composer, ChangeTracker2.changedBitForEnum(mediaRepository), invalidate2)
                    | ComposerFlags.isFlag2048(tagBits);

            Object lam3 = composer.rememberedValue();
            if (invalidate2 || lam3 == EmptyMarker19.EMPTY) {
                lam3 = new ActionLambda3(
                        dataSource, mediaRepository, userSession2, logName,
                        presentation, tag, sourceId, 4);
                composer.updateRememberedValue(lam3);
            }
            // The remembered ActionLambda3 becomes the click handler of the padded outer
            // container.
            Modifier3 clickable =
                    ClickableModifier.withCallback(base, (Function1) lam3);

            float sp4 = TdsSpacing.space4;
            Modifier3 padded = PaddingModifiers.padding(clickable, sp4);
            // Padding with space4 and then sizing to minimum intrinsic height gives the container
            // the height of its shortest measured content.
            Modifier3 projected =
                    LayoutModifier.intrinsicHeight(SizeKind.Min, padded);

            Arrangement3 arrangement = Arrangements.TOP;
            VerticalAlignment vAlign = Alignment4.START;
            // A single top-arranged, start-aligned measure policy is reused for the outer node and
            // for every section node.
            MeasureRule rowPolicy = RowLayout.measurePolicy(arrangement, composer, vAlign, 0);
            int density = ImageUrlFactory.getDensity(CompositionLocals2.compositeKey(composer));
            LocalValues compositionLocals = ComposerCore.currentLocals(innerComposer);
            Modifier3 materialized = ModifierChain.materialize(composer, projected);
            Function0 layoutFactory = ComposeLambdas.CONSTRUCTOR;
            // A node cannot be emitted without an applier, so a null applier is reported and then
            // thrown.
            if (innerComposer.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeEmitter.createOrReuse(composer, innerComposer, layoutFactory);

            // Each setter call returns the NodeSetter passed to the next one, chaining measure
            // policy, locals plus composite key, and modifier. The same setters are then reused
            // for each section node.
            NodeSetter setRowPolicy = ComposeLambdas.SET_MEASURE_POLICY;
            NodeSetter setLocals = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, setRowPolicy);
            NodeSetter setCompositeKey =
                    ComposerHelpers.applyLocalsAndKey(composer, compositionLocals, setLocals, density);
            Function1 applyModifier = ComposeLambdas.SET_MODIFIER;
            NodeSetter setModifier = ChangeTracker2.applyModifier(composer, materialized, applyModifier);

            // Sections are drawn only while a tab is selected. With NO_TAB the else branch shows
            // the spinner.
            if (((UiState) stateHolder.getValue()).tabIndex != IntConstants.NO_TAB) {
                // The size and the list are each read in their own group, so arg1Total is the
                // section count used to pad every section except the last.
                int arg1Total = ((UiState) ModifierChain2.readInGroup(composer, stateHolder, -2092547205))
                        .sections.size();
                List sections = ((UiState) ModifierChain2.readInGroup(composer, stateHolder, 1872163102))
                        .sections;

                int sectionIndex = 0;
                Iterator secIt = sections.iterator();
                while (secIt.hasNext()) {
                    Object secObj = secIt.next();
                    int nextSection = sectionIndex + 1;
                    // The index counts up from 0, so it turns negative only after wrapping past
                    // Integer.MAX_VALUE. That case is reported as an index overflow and thrown.
                    if (sectionIndex < 0) {
                        ListFactory4.throwIndexOverflow();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    List sectionContent = (List) secObj;
                    Modifier3 sectionMod = modCompanion;
                    // Only sections before the last get bottom padding of space3. Example: with 3
                    // sections, indices 0 and 1 are padded and index 2 is not.
                    if (sectionIndex < arg1Total - 1) {
                        sectionMod = PaddingModifiers.paddingEdges(sectionMod, 0.0f, 0.0f,
                                0.0f, TdsSpacing.space3);
                    }

                    // Each section becomes its own layout node, built with the same emit-then-set
                    // sequence as the outer node but with its own composite key.
                    Modifier3 secCol = SettingRows.rowModifier(composer, sectionMod);
                    MeasureRule secPolicy = RowLayout.measurePolicy(arrangement, composer, vAlign, 0);
                    int secRow = ChangeTracker2.currentCompositeKey(composer);
                    LocalValues secLocals = ComposerCore.currentLocals(innerComposer);
                    Modifier3 secModModified = ModifierChain.materialize(composer, secCol);
                    NodeEmitter.createOrReuse(composer, innerComposer, layoutFactory);
                    NodeUpdater.set(composer, secPolicy, setRowPolicy);
                    NodeUpdater.set(composer, secLocals, setLocals);
                    ChangeTracker2.updateCompositeKey(composer, applyModifier, setCompositeKey, secRow);
                    NodeUpdater.set(composer, secModModified, setModifier);

                    // The iterator runs inside a group with its own key around the section's
                    // items, so item groups are nested per section.
                    Iterator itemIt = ComposeUtils.startGroupIterator(composer, sectionContent, -1018393025);
                    int itemIndex = 0;
                    while (itemIt.hasNext()) {
                        Object rowItem = itemIt.next();
                        int nextItem = itemIndex + 1;
                        // Same wrap-around guard as for sections, applied to the item index.
                        if (itemIndex < 0) {
                            ListFactory4.throwIndexOverflow();
                            throw ExceptionFactory2.createAndThrow();
                        }

                        // Notification row: checked comes from pushState.locked. The click
                        // callback is built with action code 0 and the toggle callback with code 1
                        // or 0, depending on hasNonBlank.
                        if (rowItem instanceof NotificationRowItem) {
                            composer.startReplaceableGroup(470213757);
                            String notifLabel = StringResources.stringResource(composer, 2131957098);

                            ComposeAlignment2 currentAlignment = SizeModifiers.BASE;
                            ComposeSpacer filler = ImageUrlFactory.createInteraction(0);

                            // Covers the inputs captured by NotificationSettingsAction;
                            // changedPairOr also adds whether viewState or stateHolder changed.
                            boolean rowInvalid = ComposerFlags.changedObjectPair(composer, userSession2, logName)
                                    | ComposerFlags.isFlagFour(sourceBits)
                                    | BooleanHelper.isFlagSet(presentationBits);
                            rowInvalid = ImageUrlFactory.changedWithEnum(
                                    composer, ChangeTracker2.changedBitForEnum(dataSource), rowInvalid);
                            rowInvalid = ComposerFlags.changedPairOr(composer, viewState, stateHolder,
                                    ImageUrlFactory.changedWithEnum(
                                            composer, ChangeTracker2.changedBitForEnum(mediaRepository), rowInvalid)
                                            | ComposerFlags.isFlag2048(tagBits));

                            Object rowClick = composer.rememberedValue();
                            if (rowInvalid || rowClick == EmptyMarker19.EMPTY) {
                                rowClick = new NotificationSettingsAction(
                                        mediaRepository, userSession2, stateHolder, viewState,
                                        dataSource, logName, sourceId, tag, presentation, 0);
                                composer.updateRememberedValue(rowClick);
                            }
                            // This variant takes the remembered click object as its third argument
                            // and null as its fourth, while the push row below puts its callback
                            // fourth.
                            Modifier3 rowMod = ModifierChain2.clickableRow(
                                    currentAlignment, filler, rowClick, null, hasNonBlank);

                            boolean rowChecked = UiState.pushStateOf(stateHolder).locked;

                            boolean toggleInvalid = ComposerFlags.changedObjectPair(composer, userSession2, logName)
                                    | ComposerFlags.isFlagFour(sourceBits)
                                    | BooleanHelper.isFlagSet(presentationBits);
                            toggleInvalid = ImageUrlFactory.changedWithEnum(
                                    composer, ComposerFlags.enumOrdinalOrMinusOne(dataSource), toggleInvalid);
                            toggleInvalid = ComposerFlags.changedPairOr(composer, viewState, stateHolder,
                                    ImageUrlFactory.changedWithEnum(
                                            composer, ChangeTracker2.changedBitForEnum(mediaRepository), toggleInvalid)
                                            | ComposerFlags.isFlag2048(tagBits));

                            // A second remembered slot holds the toggle callback apart from the
                            // row click callback, even though both use the same action class.
                            Object rowAction = composer.rememberedValue();
                            if (toggleInvalid || rowAction == EmptyMarker19.EMPTY) {
                                rowAction = new NotificationSettingsAction(
                                        mediaRepository, userSession2, stateHolder, viewState,
                                        dataSource, logName, sourceId, tag, presentation, hasNonBlank ? 1 : 0);
                                composer.updateRememberedValue(rowAction);
                            }
                            Function0 onToggle = (Function0) rowAction;

                            ToggleRowProps rowProps = new ToggleRowProps();
                            rowProps.checked = rowChecked;
                            rowProps.onToggle = onToggle;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The last argument is true only when the current tabIndex equals
                            // DEFAULT_TAB.
                            SettingRows.toggleRow(composer, rowMod, rowProps, notifLabel,
                                    ComposerUtils.areEqual(((UiState) stateHolder.getValue()).tabIndex,
                                            IntConstants.DEFAULT_TAB));
                            // Closes the replaceable group opened for this row type, so each item
                            // type lives in a group with its own key.
                            ComposerCore.endGroup(innerComposer, false);

                        } else if (rowItem instanceof FeaturedRowItem) {
                            composer.startReplaceableGroup(471057515);
                            String featuredLabel = StringResources.stringResource(composer, 2131957097);

                            ComposeAlignment2 currentAlignment2 = SizeModifiers.BASE;
                            ComposeSpacer filler2 = ImageUrlFactory.createInteraction(0);

                            // Here presentation's change is tested as presentationBits equal to
                            // 256, which is 2 shifted left 7 bits, meaning presentation was
                            // reported as different.
                            boolean rowInvalid = ComposerFlags.changedObjectPair(composer, userSession2, logName)
                                    | ComposerFlags.isFlagFour(sourceBits)
                                    | ComposerUtils.intEquals(presentationBits, 256);
                            rowInvalid = ImageUrlFactory.changedWithEnum(
                                    composer, ChangeTracker2.changedBitForEnum(dataSource), rowInvalid);
                            rowInvalid = ComposerFlags.changedPairOr(composer, viewState, stateHolder,
                                    ImageUrlFactory.changedWithEnum(
                                            composer, ChangeTracker2.changedBitForEnum(mediaRepository), rowInvalid)
                                            | ComposerFlags.isFlag2048(tagBits));

                            Object rowClick = composer.rememberedValue();
                            if (rowInvalid || rowClick == EmptyMarker19.EMPTY) {
                                rowClick = new NotificationSettingsAction(
                                        mediaRepository, userSession2, stateHolder, viewState,
                                        dataSource, logName, sourceId, tag, presentation, 2);
                                composer.updateRememberedValue(rowClick);
                            }
                            Modifier3 rowMod = ModifierChain2.clickableRow(
                                    currentAlignment2, filler2, rowClick, null, hasNonBlank);

                            boolean rowChecked = UiState.pushStateOf(stateHolder).optedOut;

                            boolean toggleInvalid = ComposerFlags.changedObjectPair(composer, userSession2, logName)
                                    | ComposerUtils.intEquals(sourceBits, 4)
                                    | ComposerUtils.intEquals(presentationBits, 256);
                            toggleInvalid = ImageUrlFactory.changedWithEnum(
                                    composer, ChangeTracker2.changedBitForEnum(dataSource), toggleInvalid);
                            toggleInvalid = ComposerFlags.changedPairOr(composer, viewState, stateHolder,
                                    ImageUrlFactory.changedWithEnum(
                                            composer, ChangeTracker2.changedBitForEnum(mediaRepository), toggleInvalid)
                                            | ComposerFlags.isFlag2048(tagBits));

                            Object rowAction = composer.rememberedValue();
                            if (toggleInvalid || rowAction == EmptyMarker19.EMPTY) {
                                rowAction = new NotificationSettingsAction(
                                        mediaRepository, userSession2, stateHolder, viewState,
                                        dataSource, logName, sourceId, tag, presentation, 3);
                                composer.updateRememberedValue(rowAction);
                            }
                            Function0 onToggle = (Function0) rowAction;

                            ToggleRowProps rowProps = new ToggleRowProps();
                            rowProps.checked = rowChecked;
                            rowProps.onToggle = onToggle;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            SettingRows.toggleRow(composer, rowMod, rowProps, featuredLabel,
                                    ComposerUtils.areEqual(((UiState) stateHolder.getValue()).tabIndex,
                                            IntConstants.DEFAULT_TAB));
                            ComposerCore.endGroup(innerComposer, false);

                        } else {
                            // An item that is none of the three row types stops composition with
                            // an error from ErrorThrower.unexpectedItem.
                            if (!(rowItem instanceof PushRowItem)) {
                                throw ErrorThrower.unexpectedItem(composer, innerComposer, -677570041, false);
                            }
                            // Push row: checked comes from pushState.checked. The click uses
                            // action code 4, and the toggle is a Function1 from PushToggleAction
                            // instead of a Function0.
                            composer.startReplaceableGroup(471890237);
                            String pushLabel = StringResources.stringResource(composer, 2131957096);

                            ComposeAlignment2 currentAlignment3 = SizeModifiers.BASE;
                            ComposeSpacer filler3 = ImageUrlFactory.createInteraction(0);

                            boolean rowInvalid = ComposerFlags.changedObjectPair(composer, userSession2, logName)
                                    | ComposerUtils.intEquals(sourceBits, 4)
                                    | BooleanHelper.isFlagSet(presentationBits);
                            rowInvalid = ImageUrlFactory.changedWithEnum(
                                    composer, ChangeTracker2.changedBitForEnum(dataSource), rowInvalid);
                            rowInvalid = ComposerFlags.changedPairOr(composer, viewState, stateHolder,
                                    ImageUrlFactory.changedWithEnum(
                                            composer, ChangeTracker2.changedBitForEnum(mediaRepository), rowInvalid)
                                            | ComposerUtils.intEquals(tagBits, 2048));

                            Object rowClick = composer.rememberedValue();
                            if (rowInvalid || rowClick == EmptyMarker19.EMPTY) {
                                rowClick = new NotificationSettingsAction(
                                        mediaRepository, userSession2, stateHolder, viewState,
                                        dataSource, logName, sourceId, tag, presentation, 4);
                                composer.updateRememberedValue(rowClick);
                            }
                            Function0 onRowClick = (Function0) rowClick;
                            Modifier3 rowMod = ClickableModifier2.clickableRow(
                                    currentAlignment3, filler3, null, onRowClick, hasNonBlank);

                            boolean pushEnabled = UiState.pushStateOf(stateHolder).checked;

                            boolean toggleInvalid = ComposerFlags.changedObjectPair(composer, userSession2, logName)
                                    | ComposerUtils.intEquals(sourceBits, 4);
                            // 256 is presentation's different pattern, the same test the other
                            // rows express through isFlagSet or intEquals.
                            boolean presentationChanged = presentationBits == 256;
                            toggleInvalid = toggleInvalid | presentationChanged;
                            toggleInvalid = ImageUrlFactory.changedWithEnum(
                                    composer, ComposerFlags.enumOrdinalOrMinusOne(dataSource), toggleInvalid);
                            toggleInvalid = ComposerFlags.changedPairOr(composer, viewState, stateHolder,
                                    ImageUrlFactory.changedWithEnum(
                                            composer, ChangeTracker2.changedBitForEnum(mediaRepository), toggleInvalid)
                                            | ComposerUtils.intEquals(tagBits, 2048));

                            Object rowAction = composer.rememberedValue();
                            if (toggleInvalid || rowAction == EmptyMarker19.EMPTY) {
                                rowAction = new PushToggleAction(
                                        stateHolder, mediaRepository, dataSource, viewState,
                                        logName, userSession2, sourceId, presentation, tag, 3);
                                composer.updateRememberedValue(rowAction);
                            }
                            Function1 statusLazyFn = (Function1) rowAction;

                            // ConditionalCallback pairs the current pushEnabled value with the
                            // remembered Function1 in place of ToggleRowProps.
                            SettingRows.toggleRow(composer, rowMod, new ConditionalCallback(pushEnabled, statusLazyFn),
                                    pushLabel,
                                    ComposerUtils.areEqual(((UiState) stateHolder.getValue()).tabIndex,
                                            IntConstants.DEFAULT_TAB));
                            ComposerCore.endGroup(innerComposer, false);
                        }

                        // Every item except the last is followed by a spacer start-padded by
                        // space4. Example: 3 items get spacers after indices 0 and 1. The last
                        // item takes the empty group below, so both cases open and close a group.
                        if (itemIndex < ImageUrlFactory.lastIndex(sectionContent)) {
                            composer.startReplaceableGroup(472688301);
                            Modifier3 spacerMod =
                                    PaddingModifiers.paddingEdges(modCompanion, sp4, 0.0f, 0.0f, 0.0f);
                            LambdaFactory.spacer(composer, spacerMod);
                            ComposerCore.endGroup(innerComposer, false);
                        } else {
                            composer.startReplaceableGroup(472868969);
                            ComposerCore.endGroup(innerComposer, false);
                        }
                        itemIndex = nextItem;
                    }

                    // The first call closes the items group opened by startGroupIterator, and the
                    // second closes the section node.
                    ComposerCore.endGroup(innerComposer, false);
                    ComposerCore.endGroup(innerComposer, hasNonBlank);
                    sectionIndex = nextSection;
                }

                // Push state is read again after all sections, so the message and its resource
                // reflect the latest UiState.
                PushState finalPushState =
                        ((UiState) ModifierChain2.readAfterGroup(innerComposer, stateHolder, false)).pushState;
                boolean finalPushEnabled = finalPushState.checked;
                String settingsUrl = finalPushState.message;

                // Text appears only when pushState carries a message. Resource 2131957094 is used
                // when neither locked nor optedOut is set; otherwise 2131957091 when checked and
                // 2131957090 when not. Example: locked true and checked true give 2131957091.
                if (settingsUrl != null) {
                    int openRes;
                    if (!finalPushState.locked && !finalPushState.optedOut) {
                        openRes = 2131957094;
                    } else {
                        openRes = 2131957090;
                        if (finalPushEnabled) {
                            openRes = 2131957091;
                        }
                    }
                    // The message and chosen resource id are formatted with context2, then drawn
                    // with space2 horizontal and space4 vertical padding in the secondary text
                    // color.
                    String urlText = StringResolver2.formatString(context2, settingsUrl, openRes);
                    long secLabelColor = ChangeTracker2.secondaryTextColor(composer, -2089235785);
                    TextStyle3 labelStyle = ImageUrlFactory.textStyle(composer);
                    Modifier3 labelMod = PaddingModifiers.paddingXY(
                            modCompanion, TdsSpacing.space2, sp4);
                    TextComposable2.text(composer, labelMod, labelStyle, urlText, secLabelColor);
                } else {
                    // With no message, an empty replaceable group is started so the endGroup call
                    // after the branch still has a group to close.
                    composer.startReplaceableGroup(-2089235786);
                }
                ComposerCore.endGroup(innerComposer, false);

            } else {
                // Spinner path: filled and centered, drawn in the primary color; no section rows
                // are emitted.
                composer.startReplaceableGroup(-2092808597);

                ComposeAlignment2 centered =
                        SizeModifiers.BASE.then(SizeModifiers.FILL);
                long spinnerColor = ColorState.primaryColor(composer);
                ProgressIndicator.circular(composer, centered, spinnerColor, 70, 4, 0L);
            }

            // Closes the outer content group and returns whether the trace event started above
            // needs ending.
            if (ChangeTracker2.endAndCheckTracing(innerComposer, false, hasNonBlank)) {
                ComposerTracing.traceEventEnd(-1497381041);
            }
        } else {
            // Nothing relevant changed and skipping is allowed, so prior output is kept.
            composer.skipToGroupEnd();
        }

        // A null scope means no recomposition can be scheduled for this group. Otherwise the block
        // re-runs this function with the same arguments and changed value.
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new ProfileBellSheetUpdate(
                sourceId, surface, presentation, tag, changed, hasNonBlank ? 1 : 0);
    }

    /**
     * Logs the toggle, then either requests the notification permission and stops, or writes new
     * locked, optedOut and checked flags through updatePushState.
     */
    public static final void handlePushToggle(
            StateHolder31 stateHolder,
            MediaRepository mediaRepository,
            DataSource dataSource,
            ViewState11 viewState,
            AnalyticsLogger10 analyticsLogger,
            UserSession userSession,
            String sourceId,
            String surface,
            String surfaceName,
            boolean toChecked) {

        // The event name depends only on toChecked, and it is logged even when the method then
        // returns early to request the permission.
        NotificationSettingsUtils.logSubscriptionAction(
                mediaRepository, dataSource, analyticsLogger, userSession,
                sourceId, surface,
                toChecked ? "turn_on_push_notification" : "turn_off_push_notification",
                surfaceName);

        // Turning push on without the system permission asks for it first.
        boolean needsPermReq = false;
        // The permission is checked only when push is currently off in the view model's own state
        // and the request turns it on. Turning push off, or toggling while it is already on, skips
        // the check.
        if (!((UiState) viewState.stateHolder.getValue()).pushState.checked
                && toChecked) {
            Context ctx = viewState.context;
            Preconditions.requireNonNull(ctx);
            boolean hasPerm = PermissionUtil.hasPermission(ctx,
                    "android.permission.POST_NOTIFICATIONS");
            needsPermReq = !hasPerm;
        }

        if (needsPermReq) {
            // The push flags stay unchanged on this path; the method returns right after asking
            // for the permission.
            viewState.requestNotificationPermission(true);
            return;
        }

        // Enabling push while neither locked nor optedOut is set turns both of them on as well.
        boolean turnOnAll = toChecked
                && !UiState.pushStateOf(stateHolder).locked
                && !UiState.pushStateOf(stateHolder).optedOut;

        // Example: toChecked true with both flags false gives updatePushState(true, true, true).
        // toChecked false with locked true and optedOut false gives (true, false, false), so
        // existing locked and optedOut values are kept when turning push off.
        boolean showLocked = UiState.pushStateOf(stateHolder).locked || turnOnAll;

        viewState.updatePushState(showLocked, UiState.pushStateOf(stateHolder).optedOut || turnOnAll, toChecked);
    }
}
