/*
 * Renders a card-like section. It draws a bordered, surface-colored column whose first row holds
 * the header text, then an optional action button, then one SectionItemRow per item when the
 * section type equals SectionKind.SELECTOR. ComposeViewModelHost obtains an OnboardingViewModel
 * from the current view-model owner, collects its state, and passes cached callbacks and that
 * state into a container's content lambda. All three functions share one frame: open a restart
 * group, fold each parameter's change bits into a flags word, skip when nothing changed, otherwise
 * emit nodes, then register a lambda that replays the call with the same arguments.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Section list composables.
 */
public abstract class ListSectionComposables {

    /**
     * Renders a titled section with an optional action and, for selector sections, its item rows.
     */
    public static final void SectionList(Composer composer, Modifier2 modifier, SectionModel section,
            String header, Function1 onItemClick, Function1 onHeaderClick,
            int changed, int i, boolean b) {
        // Holds the modifier actually used. It becomes Modifier2.Companion only when the caller
        // omitted it, and the restart lambda at the end captures this value rather than the raw
        // parameter.
        Modifier2 mod = modifier;
        // The restart group spans everything down to endRestartGroup, so this call can be skipped
        // or replayed on its own.
        composer.startRestartGroup(1702366901);
        int flags;
        // Each parameter owns a three-bit slot in changed: 6 covers bits 1–2 for header, 48 is
        // section, 384 is b, 3072 is onItemClick, 24576 is onHeaderClick and 196608 is the
        // modifier. A slot of zero means the caller sent no change information, so the composer is
        // asked instead and its answer is ORed into flags.
        if ((changed & 6) == 0) {
            flags = ChangeTracker.changedState(composer, header) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ChangeTracker.changedDraft(composer, section);
        }
        if ((changed & 384) == 0) {
            flags |= ComposerFlags.boolChangeFlag128(composer, b);
        }
        if ((changed & 3072) == 0) {
            flags |= ComposerHelpers.changedLambdaSlot3(composer, onItemClick);
        }
        if ((changed & 24576) == 0) {
            flags |= ChangeTracker.changedLambdaSlot4(composer, onHeaderClick);
        }
        // Bit 5 of i (value 32) marks the modifier as omitted. Its slot is then set to 196608
        // outright instead of being compared, and mod is swapped for Modifier2.Companion below.
        int defaultModifier = i & 32;
        int modifierBits = 196608;
        if (defaultModifier == 0) {
            if ((196608 & changed) == 0) {
                modifierBits = ComposerHelpers.changedObjectSlot5(composer, modifier);
                flags |= modifierBits;
            }
        } else {
            flags |= modifierBits;
        }

        // 74899 keeps bit 0 plus the low bit of each of the six slots (bits 1, 4, 7, 10, 13, 16).
        // 74898 is the same set without bit 0. maskedBits compares the two, and shouldRecompose
        // uses the result to choose between running the body and skipping the group.
        if (!ComposerUtils.shouldRecompose(composer, flags, ComposerUtils.maskedBits(flags & 74899, 74898))) {
            // On skip, the nodes and remembered values from the last run are left in place.
            composer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                mod = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(192561443);
            }
            // Header
            TextStyle3 from = ImageUrlFactory.getTextStyle(composer);
            long size = ColorUtils2.fontSizeOf();
            long textColor = ImageUrlFactory.getTextColor(composer);
            TextStyle3 basicStyle = TextStyle3.basic;
            long constant = ColorDefaults.unspecified;
            long constant2 = ColorConstants.defaultColor;
            TextStyle3 headerStyle = from.mergeWith(
                    new TextStyle3(null, null, null, null, null, null, 0, 0, textColor, size, constant, constant2, constant)
            );

            ModifierCompanion companion = Modifier2.Companion;
            float space4 = TdsSpacing.space4;
            // Card inner padding: space4 in the first, third and fourth positions, zero in the
            // second.
            Modifier2 padded = PaddingModifiers.paddingFour(
                    companion, space4, 0.0f, space4, space4);

            long surfaceColor = ImageUrlFactory.getSurfaceColor(composer);
            Shape2 largeShape = TdsShape.large;
            // Built outward from padded: a surface-colored border in the large shape, then
            // withSurfaceBackground with the same shape at 1.0f, then vertical padding of space5,
            // with the caller's modifier appended after all of them.
            Modifier2 padVertical = PaddingModifiers.padVertical(
                    MapUtils.withSurfaceBackground(composer,
                            BoundsModifier.border(padded, largeShape, surfaceColor), largeShape, 1.0f),
                    TdsSpacing.space5
            ).then(mod);

            // The measure policy, the density-derived key and the current composition locals are
            // gathered first, because the setters below apply them right after the node is
            // created.
            MeasurePolicy column = ComposeFactory.columnMeasure(composer, 0);
            int hash = ImageUrlFactory.getCompositionKey(
                    CompositionLocals2.getLocalDensity(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalScope(composerImpl);

            Modifier2 materialized = ModifierChain.materialize(composer, padVertical);
            Function0 constructor = ComposeLambdas.constructor;

            // Emitting a node needs an applier. Without one the call throws instead of creating
            // the column.
            if (composerImpl.applier == null) {
                CompositionLocals2.throwInvalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // The setters that follow configure this newly created node, so they must come after
            // createNode.
            ComposeNodeSetter.createNode(composer, composerImpl, constructor);

            NodeSetter measureSetter = ComposeLambdas.setMeasurePolicy;
            NodeSetter localsSetter = ImageUrlFactory.getMeasureBlock(composer, column, measureSetter);
            NodeSetter keySetter = ComposerHelpers.rememberNullableMapping(
                    composer, localMap, localsSetter, hash);

            Function1 updateEmitter = ComposeLambdas.nodeUpdater;
            NodeSetter modifierSetter = ChangeTracker2.applyModifier(composer, materialized, updateEmitter);

            // Header row: a nested node laid out with horizontal-start arrangement and vertical
            // centering, padded horizontally by space1_5.
            Alignment2 preNormal = SizeModifiers.scaleLarge;
            float space1_5 = TdsSpacing.space1_5;
            Modifier2 padH = PaddingModifiers.padHorizontal(preNormal, space1_5);
            VerticalAlignment centerVertically = Alignment4.centerVertically;
            MeasurePolicy boxAlgo = BoxLayout2.boxMeasure(PaddingFactory.horizontalStart, composer,
                    centerVertically, 48);

            // The key, the locals and the materialized modifier are read again for this nested
            // node rather than reusing the outer column's values.
            int id = ChangeTracker2.compositeKeyHash(composer);
            localMap = ComposerImpl.currentCompositionLocalScope(composerImpl);
            materialized = ModifierChain.materialize(composer, padH);

            ComposeNodeSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, boxAlgo, measureSetter);
            NodeUpdater.set(composer, localMap, localsSetter);
            ChangeTracker2.updateNode(composer, updateEmitter, keySetter, id);

            // The header text gets another space1_5 of horizontal padding on top of the row's own.
            Modifier2 combined = PaddingModifiers.padHorizontal(
                    NodeModifiers.setNodeModifier(composer, companion, materialized, modifierSetter), space1_5);
            TextStyle4 emphasis = TextStyle4.emphasized;
            long lineHeight = ColorUtils2.lineHeightOf();

            // flags & 14 forwards header's change slot (bits 1–3) as the text's first slot, ORed
            // with the fixed bits 199680.
            TextComposable2.renderText(composer, combined, ImageUrlFactory.getHeaderStyle(composer), emphasis, header, 0,
                    flags & 14 | 199680, 48, 47060, 0L, lineHeight,
                    ColorUtils2.letterSpacingOf());
            // Closes the header row node before the action and the items are emitted.
            ComposerImpl.finishGroup(composerImpl, true);

            // Optional action label
            String subHeader = section.actionLabel;
            // The two branches open replace groups with different keys, so the composer treats the
            // with-action and without-action layouts as distinct.
            if (subHeader == null) {
                composer.startReplaceGroup(-257331512);
            } else {
                composer.startReplaceGroup(-257331511);
                // (flags >> 9) & 0x70 moves onHeaderClick's slot from bits 13–15 down to bits 4–6.
                // For example, 24576 becomes 48 in the button's change bits.
                TextButton.renderButton(composer, null, null, headerStyle, subHeader,
                        onHeaderClick, (flags >> 9) & 0x70, 1012);
            }
            // Closes whichever replace group the branch above opened.
            ComposerImpl.finishGroup(composerImpl, false);

            // Section items
            String type = section.type;
            // Only SELECTOR sections list their items. Any other type shows just the header and
            // the optional action.
            if (ComposerUtils.equalsValue(SectionKind.SELECTOR, type)) {
                composer.startReplaceGroup(-257073560);
                Iterator iterator = section.items.iterator();
                while (iterator.hasNext()) {
                    SectionItemRow(composer, headerStyle, (SectionItem) iterator.next(),
                            onItemClick, (flags >> 3) & 0x70 | flags & 0x1c00, b);
                }
            } else {
                // Non-selector sections open an empty replace group under another key, which keeps
                // the two outcomes distinct to the composer.
                composer.startReplaceGroup(1654285167);
            }

            if (ChangeTracker2.checkTraceFlags(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-895554415);
            }
        }
        // A non-null result receives a lambda holding the same arguments, so the composer can call
        // this function again by itself.
        ScopeUpdate iterator2 = composer.endRestartGroup();
        if (iterator2 != null) {
            iterator2.block = new SectionUpdateLambda(section, mod, onItemClick,
                    onHeaderClick, header, changed, i, 15, b);
        }
    }

    /**
     * Hosts the view model backed content inside a container.
     */
    public static final void ComposeViewModelHost(Composer composer, Modifier2 modifier, Function0 onDataLoaded,
            Function0 onRetry, int changed, int i) {
        // Starts as the caller's modifier and becomes Modifier2.Companion only when bit 2 of i
        // marks it as omitted.
        Modifier2 mod = modifier;
        // A 0/1 flag from comparing the two lambdas, computed before the group opens. It is handed
        // to the precondition check, the second PermissionState, registerHandler and
        // createDefaultHolder.
        int retryAvailable = ComposerUtils.areEqualPair(onDataLoaded, onRetry) ? 1 : 0;
        composer.startRestartGroup(274686002);
        int bitsEqual;
        // Slots: onDataLoaded uses 6, onRetry uses 48 and the modifier uses 384. When i & 4 marks
        // the modifier as omitted, its slot is set to 384 without any comparison.
        if ((changed & 6) == 0) {
            bitsEqual = ChangeTracker.changedLambda(composer, onDataLoaded) | changed;
        } else {
            bitsEqual = changed;
        }
        if ((changed & 48) == 0) {
            bitsEqual |= ComposerHelpers.changedObjectSlot1(composer, onRetry);
        }
        int maskedBits;
        if ((i & 4) != 0) {
            maskedBits = bitsEqual | 384;
        } else if ((changed & 384) == 0) {
            maskedBits = bitsEqual | ComposerHelpers.changedObjectSlot2(composer, modifier);
        } else {
            maskedBits = bitsEqual;
        }
        // allSkippable turns the gathered bits into the skip decision.
        if (!ComposerUtils.shouldRecompose(composer, maskedBits, ComposerHelpers.allSkippable(maskedBits))) {
            composer.skipToGroupEnd();
        } else {
            if ((i & 4) != 0) {
                mod = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2116686372);
            }

            CompositionLocalKey densityKey = DensityLocalKey.local;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Reads the local under DensityLocalKey.local as a DeviceConfig, which is then used to
            // build moduleInfo and the view-model args.
            DeviceConfig localContext = (DeviceConfig) CompositionLocalReader.consume(densityKey, composerImpl);
            CompositionLocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            Application application = MapUtils.getApplication(composer, contextKey);
            ModuleInfo moduleInfo = ComposerSupport.createModuleInfo(composer, localContext, 0);

            Preconditions.checkIndex(moduleInfo, retryAvailable);
            // Bundles the device config, module info and application into the args used as the
            // view-model factory.
            OnboardingArgs args = new OnboardingArgs();
            args.deviceConfig = localContext;
            args.moduleInfo = moduleInfo;
            args.application = application;

            ViewModelOwner viewModelOwner = ComposeFactory.getViewModelOwner(composer);
            // Without a view-model owner there is nowhere to obtain the view model from, so the
            // function throws.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.throwIllegalState();
            }

            // Requests an OnboardingViewModel through the owner, using the owner's creation extras
            // and args as the factory.
            OnboardingViewModel viewModel = (OnboardingViewModel) ViewModelProvider2.get(
                    args, viewModelOwner, ComposerHelpers.resolveCreationExtras(viewModelOwner),
                    null, ObjectHelpers.newClassHolder(OnboardingViewModel.class)
            );

            // Both locals are read again here so the content lambda can capture them.
            Object androidContext = CompositionLocalReader.consume(contextKey, composerImpl);
            Object obj1 = CompositionLocalReader.consume(densityKey, composerImpl);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object scopeHolder = ComposerSupport.rememberScope(composer, remembered, empty);

            // The state holder itself, not a single value read from it, goes to PermissionState
            // and the content lambda.
            StateHolder6 collected = StateCollector.collectState(composer, null,
                    null, viewModel.state, 0, 7);

            // The onRetry-bound PermissionState is rebuilt only when viewModel or onRetry's change
            // bits differ, or when the slot still holds EMPTY on first composition. Otherwise the
            // stored instance is reused.
            boolean bl = composer.changed(viewModel) | SessionProvider2.callbackChanged(maskedBits);
            Object cb = composer.rememberedValue();
            if (bl || cb == empty) {
                cb = new PermissionState(viewModel, onRetry, 5);
                composer.updateRememberedValue(cb);
            }

            // The second PermissionState is keyed on viewModel and the collected state holder, and
            // is rebuilt when either changes.
            boolean bl3 = ComposerUtils.changedTwo(composer, viewModel, collected);
            Object v3 = composer.rememberedValue();
            if (bl3 || v3 == empty) {
                v3 = new PermissionState(retryAvailable, collected, viewModel);
                composer.updateRememberedValue(v3);
            }

            ComposeUtils2.registerHandler(composer, v3, retryAvailable);

            Object ft = ComposerHelpers.rememberNullState(composer, empty, null);

            HolderState obj8 = DefaultHolder.createDefaultHolder(composer, 0, retryAvailable);

            Object holderValue = ComposerHelpers.rememberHolder(composer, empty);

            Modifier2 modifier2 = MapUtils.applyHorizontalPadding(composer, mod);
            boolean bl8 = composer.changed(viewModel);
            Object it = composer.rememberedValue();
            // The container modifier is mod with horizontal padding plus a callback. The callback
            // comes from rememberViewModelAction when viewModel changed or the slot is empty;
            // otherwise the stored value is used.
            Modifier2 modifier3 = ImageUrlFactory.withModifierCallback(modifier2,
                    bl8 || it == empty ? ChangeTracker2.rememberViewModelAction(composer, viewModel, 129) : it);
            long color = ImageUrlFactory.getContainerColor(composer);
            // The content lambda captures the locals, the remembered holders, the state, the view
            // model and both callbacks. The fixed integer identifies this lambda to
            // ComposableLambdaFactory.
            ContainerRenderer.renderContainer(composer, modifier3,
                    ComposableLambdaFactory.create(composer,
                            new AvatarQuestLambda(androidContext, obj8, ft, collected, scopeHolder,
                                    viewModel, obj1, onDataLoaded, cb, holderValue, 6), -1223690078),
                    color);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(814373970);
            }
        }
        ScopeUpdate iterator2 = composer.endRestartGroup();
        if (iterator2 != null) {
            // Replays the call with the same modifier, lambdas and bit words.
            iterator2.block = new HeaderUpdateLambda(mod, onDataLoaded, onRetry, changed, i, 126);
        }
    }

    /**
     * Renders a single list item within a section.
     */
    public static final void SectionItemRow(Composer composer, TextStyle3 style, SectionItem item,
            Function1 onItemClick, int changed, boolean b) {
        composer.startRestartGroup(1975880456);
        int flags;
        if ((changed & 6) == 0) {
            flags = ChangeTracker.changedState(composer, item) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ComposerFlags.boolChangeFlag16(composer, b);
        }
        if ((changed & 384) == 0) {
            flags |= ComposerHelpers.changedObjectSlot2(composer, style);
        }
        if ((changed & 3072) == 0) {
            flags |= ComposerHelpers.changedLambdaSlot3(composer, onItemClick);
        }
        if (!ComposerUtils.shouldRecompose(composer, flags, ComposerUtils.maskedBits(flags & 1171, 1170))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1280513967);
            }

            String text = item.text;
            if (text == null) {
                composer.startReplaceGroup(928088808);
            } else {
                TextStyle3 textStyle = ComposeFactory.readItemStyle(composer, 928088809).textStyle;
                ModifierCompanion companion = Modifier2.Companion;
                Modifier2 modifier2 = PaddingModifiers.paddingFour(companion, 0.0f, 0.0f, 0.0f,
                        TdsSpacing.space0_5);
                String itemId = item.id;
                Alignment2 fill = SizeModifiers.scaleLarge;

                boolean selected = ComposerUtils.bitsEqual(b ? 1 : 0, item.selected ? 1 : 0);
                boolean changedFlag = ComposerSupport.itemChanged(flags) | SessionProvider2.handlerChanged(flags);
                Object onClickCb = composer.rememberedValue();
                Function0 onClick = (Function0) (changedFlag || onClickCb == ComposerEmpty.EMPTY
                        ? ChangeTracker2.rememberFunctionState(composer, onItemClick, item, 83)
                        : onClickCb);

                ColumnComposables.column(composer, null, modifier2, fill,
                        null, null, textStyle,
                        style, new ChipClickConfig(companion, onClick,
                                selected), null, null, text, null,
                        itemId, 0.0f, 199680, flags & 896, 125648,
                        0L, true, false);
            }

            if (ChangeTracker2.checkTraceFlag(composer)) {
                ComposerTracing.traceEnd(-414472502);
            }
        }
        ScopeUpdate iterator1 = composer.endRestartGroup();
        if (iterator1 != null) {
            iterator1.block = new ChatPrefillLambda(
                    item, onItemClick, style, changed, 15, b);
        }
    }
}
