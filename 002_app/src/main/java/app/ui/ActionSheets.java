/*
 * Composable renderers for settings actions: one lays out up to two labelled buttons, the other
 * shows a modal bottom sheet listing enabled settings items. Both follow the same
 * restartable-group pattern. Caller-supplied change bits in n are merged with per-argument checks,
 * and the body is skipped when the combined bits say nothing changed. Otherwise nodes are emitted,
 * while click handlers and derived lists are cached in composer slots and rebuilt only when their
 * inputs change. Every label is resolved from an FbtModel against the current Android Context.
 * Each function ends by registering a restart block that can re-invoke it with the same arguments.
 */
package app.ui;

import android.content.Context;

import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.ui.Item;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Only static composables live here; the class has no fields.
 */
public abstract class ActionSheets {

    /**
     * A null binding skips its button entirely, so zero, one or two buttons can appear. Each
     * branch still opens its own keyed replace group, which lets the composer tell the shapes
     * apart. Parameter slots in n are primaryBinding 0, secondaryBinding 1, onPrimaryAction 2,
     * onSecondaryAction 3 and modifier 4. Of defaultFlags, only bit 16 (modifier omitted) is read.
     */
    public static final void renderOptionalButtons(
            Composer composer,
            Modifier2 modifier,
            SettingsBinding primaryBinding,
            SettingsBinding secondaryBinding,
            Function1 onPrimaryAction,
            Function1 onSecondaryAction,
            int n, int defaultFlags) {
        composer.startRestartGroup(1441182985);
        int resolveChangedBitsA3 = n;
        // A slot is compared against the composer only when the caller left its two-bit field
        // (masks 6, 48, 384, 3072, 24576) at zero; otherwise the caller's value is kept.
        if ((n & 6) == 0) {
            resolveChangedBitsA3 |= ChangeTracker.changedBitsSlot0(composer, primaryBinding);
        }
        if ((n & 48) == 0) {
            resolveChangedBitsA3 |= ComposerHelpers.changedBitForObjectA(composer, secondaryBinding);
        }
        if ((n & 384) == 0) {
            resolveChangedBitsA3 |= ChangeTracker.changedBitsSlot2(composer, onPrimaryAction);
        }
        if ((n & 3072) == 0) {
            resolveChangedBitsA3 |= ComposerHelpers.changedBitForObjectB(composer, onSecondaryAction);
        }
        int defaultModifier = defaultFlags & 16;
        // When modifier is omitted, its field is forced to 24576 instead of being compared, and
        // Modifier2.Companion is substituted only once the body runs.
        if (defaultModifier != 0) {
            resolveChangedBitsA3 |= 24576;
        } else if ((n & 24576) == 0) {
            resolveChangedBitsA3 |= ComposerHelpers.changedBitForObjectJ(composer, modifier);
        }
        // 9363 is bit 0 plus the low bit of each slot field (1+2+16+128+1024+8192). The test
        // against 9362 is false only when every low bit is set and bit 0 is clear. When
        // shouldRecompose returns false, the else branch calls skipToGroupEnd instead of
        // re-running the body.
        if (ComposerUtils.shouldRecompose(composer,
                resolveChangedBitsA3,
                ComposerUtils.differs(resolveChangedBitsA3 & 9363, 9362))) {
            if (defaultModifier != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-281514394);
            }
            // The context is read once and reused for both button labels.
            Context context = SessionProvider2.currentContext(composer);
            // Full width, then content padding, are layered over the caller's modifier before it
            // reaches the node.
            Modifier2 containerModifier = ImageUrlFactory.fillWidth(modifier);
            Modifier2 finalModifier = IteratorUtils.withContentPadding(containerModifier);
            MeasurePolicy boxMeasurePolicy = ComposeFactory.defaultMeasurePolicy(composer);
            int density = CompositionLocals2.currentCompositeKeyHash(composer);
            CompositionLocalMap locals = ComposerImpl.currentLocals((ComposerImpl) composer);
            Modifier2 combinedModifier = ModifierChain.materialize(composer, finalModifier);
            Function0 constructor = ComposeLambdas.CONSTRUCTOR;
            // createNode needs an applier to hold layout nodes, so a composer without one throws
            // here.
            if (((ComposerImpl) composer).applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, (ComposerImpl) composer, constructor);
            // setAll installs the measure policy, the locals, the materialized modifier and the
            // composite key hash held in density on the node just created.
            NodeUpdater.setAll(composer,
                    boxMeasurePolicy,
                    locals,
                    combinedModifier,
                    density);
            if (primaryBinding != null) {
                composer.startReplaceGroup(1819740856);
                boolean changedTracker = ComposerUtils.changedOrForced(
                        composer,
                        primaryBinding,
                        ComposerHelpers.firstSlotChanged(resolveChangedBitsA3));
                // The handler lives in a composer slot. It is rebuilt only when the binding is
                // reported changed or the slot is still EMPTY on first composition; otherwise the
                // same instance is reused across recompositions.
                Object lambda = composer.rememberedValue();
                if (changedTracker || lambda == ComposerEmpty.EMPTY) {
                    lambda = new Listener7(primaryBinding, onPrimaryAction, 134);
                    composer.updateRememberedValue(lambda);
                }
                Function0 buttonContent = (Function0) lambda;
                // Labels are resolved on every run of the body and are not cached with the
                // handler.
                FbtModel bindingLabel = primaryBinding.label;
                String bindingName = SettingTextResolver.getText(context, bindingLabel);
                Function0 buttonHandler4 = buttonContent;
                ButtonComposable4.button(
                        composer,
                        ButtonColorFactory.primaryColors(composer),
                        bindingName,
                        buttonHandler4,
                        32732);
            } else {
                composer.startReplaceGroup(1819947471);
            }
            ComposerImpl.endNode((ComposerImpl) composer, false);
            if (secondaryBinding != null) {
                // Mirrors the primary branch, using secondary colours and the change bit of slot
                // 1.
                composer.startReplaceGroup(1819988112);
                boolean changedFlags = ModifierChain2.changedOrForced2(
                        composer,
                        secondaryBinding,
                        ComposeUtils3.secondSlotChanged(resolveChangedBitsA3));
                Object lambda2 = composer.rememberedValue();
                if (changedFlags || lambda2 == ComposerEmpty.EMPTY) {
                    lambda2 = new Listener7(secondaryBinding, onSecondaryAction, 135);
                    composer.updateRememberedValue(lambda2);
                }
                Function0 buttonContent2 = (Function0) lambda2;
                FbtModel bindingLabel2 = secondaryBinding.label;
                String bindingName2 = SettingTextResolver.getText(context, bindingLabel2);
                Function0 buttonHandler5 = buttonContent2;
                ButtonComposable4.button(
                        composer,
                        ButtonColorFactory.secondaryColors(composer),
                        bindingName2,
                        buttonHandler5,
                        32732);
            } else {
                composer.startReplaceGroup(1820202415);
            }
            // Closes the remaining open node; traceEventEnd runs only when this helper returns
            // true.
            if (ComposerHelpers.endNodeAndCheckTracing((ComposerImpl) composer, false)) {
                ComposerTracing.traceEventEnd(865529627);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block holding all other arguments, including modifier after
        // default substitution, so this function can later be re-invoked by itself.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ProfileCardUpdater(onPrimaryAction,
                    modifier,
                    secondaryBinding,
                    primaryBinding,
                    onSecondaryAction,
                    defaultFlags,
                    n,
                    75);
        }
    }

    /**
     * sheetState drives the whole sheet: its title becomes the header, its enabled items become
     * the list, and it is captured by the content and action lambdas. A null sheetState draws no
     * sheet and only launches an effect tied to the remembered sheet state. Slots in n are
     * bindingChangeFlags 0, sheetState 1, onConfirm 2, onCancel 3, onAction 4, onDismiss 5 and
     * modifier 6. Bit 64 of defaultFlags marks modifier as omitted.
     */
    public static final void renderBottomSheet(
            Composer composer,
            Modifier2 modifier,
            SettingsSheetModel sheetState,
            String bindingChangeFlags,
            Function0 onDismiss,
            Function1 onConfirm,
            Function1 onCancel,
            Function1 onAction,
            int n, int defaultFlags) {
        Modifier2 modifier2 = modifier;
        ComposerUtils.requireAllNonNull(onConfirm, onCancel, onAction);
        String bindingChangeFlags2 = bindingChangeFlags;
        Preconditions.checkArgumentNotNull(onDismiss);
        String fbtKey = null;
        composer.startRestartGroup(1364160362);
        int resolveChangedBitsA3 = n;
        if ((n & 6) == 0) {
            resolveChangedBitsA3 |= ChangeTracker.changedStringBitsSlot0(composer, bindingChangeFlags);
        }
        if ((n & 48) == 0) {
            resolveChangedBitsA3 |= ComposerHelpers.changedBitForObjectA(composer, sheetState);
        }
        if ((n & 384) == 0) {
            resolveChangedBitsA3 |= ChangeTracker.changedBitsSlot2(composer, onConfirm);
        }
        if ((n & 3072) == 0) {
            resolveChangedBitsA3 |= ComposerHelpers.changedBitForObjectB(composer, onCancel);
        }
        if ((n & 24576) == 0) {
            resolveChangedBitsA3 |= ChangeTracker.changedBitsSlot4(composer, onAction);
        }
        if ((n & 196608) == 0) {
            resolveChangedBitsA3 |= ComposerHelpers.changedBitForObjectC(composer, onDismiss);
        }
        int defaultModifier = defaultFlags & 64;
        // An omitted modifier has its field forced to 1572864 instead of being compared, and
        // Modifier2.Companion replaces it once the body runs.
        if (defaultModifier == 0) {
            if ((n & 1572864) == 0) {
                resolveChangedBitsA3 |= ComposerHelpers.changedBitForObjectK(composer, modifier);
            }
        } else {
            resolveChangedBitsA3 |= 1572864;
        }
        // This is the same test as in the buttons function, over seven slots: 599186 is
        // 2+16+128+1024+8192+65536+524288, and 599187 adds bit 0.
        if (ComposerUtils.shouldRecompose(composer,
                resolveChangedBitsA3,
                ComposerUtils.differs(resolveChangedBitsA3 & 599187, 599186))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(229626570);
            }
            Context context = SessionProvider2.currentContext(composer);
            // The holder is obtained before the null check, so both branches share one remembered
            // holder.
            ModalBottomSheetState sheetStateHolder = ModalBottomSheetStateFactory.remember(
                    ModalBottomSheetCoroutineScope.current(composer), composer);
            if (sheetState != null) {
                // The flag returned here, or an EMPTY slot, is what triggers rebuilding the item
                // list. With unchanged sheetState and context, the list stored last time is
                // reused.
                boolean changedTracker = ComposeUtils3.startGroupAndChanged(composer, sheetState, context, 721397378);
                Object itemList = composer.rememberedValue();
                if (changedTracker || itemList == ComposerEmpty.EMPTY) {
                    // Only enabled settings are shown as sheet items.
                    List settingsList = sheetState.items;
                    // Example: items A (enabled), B (disabled) and C (enabled) yield two Items,
                    // for A and then C, keeping source order.
                    ArrayList enabledSettings = ComposerUtils.newArrayList();
                    for (Object item : settingsList) {
                        if (((FbtSettingsState) item).enabled) {
                            enabledSettings.add(item);
                        }
                    }
                    AbstractCollection itemList2 = ListFactory5.newListSized(enabledSettings);
                    for (FbtSettingsState state : (AbstractCollection<FbtSettingsState>) enabledSettings) {
                        FbtModel primaryModel = state.primaryModel;
                        FbtModel secondaryModel = state.secondaryModel;
                        // Without a secondaryModel, the Item gets a null label rather than an
                        // empty string.
                        String label = secondaryModel != null
                                ? SettingTextResolver.getText(context,
                                        secondaryModel)
                                : null;
                        Integer sortOrder = state.sortOrder;
                        Item sheetEntry = new Item(primaryModel, sortOrder, label);
                        itemList2.add(sheetEntry);
                    }
                    itemList = ComposeFactory.storeRemembered(composer, itemList2);
                }
                Unit dismissUnit = Unit.INSTANCE;
                // The ChangeListener is rebuilt only when the holder changes, and it is launched
                // as an effect together with Unit.
                boolean changedTracker2 = composer.changed(sheetStateHolder);
                Object changedTracker3 = composer.rememberedValue();
                if (changedTracker2 || changedTracker3 == ComposerEmpty.EMPTY) {
                    changedTracker3 = new ChangeListener(sheetStateHolder, null,
                            56);
                    composer.updateRememberedValue(changedTracker3);
                }
                ImageUrlFactory.launchedEffect(composer, changedTracker3, dismissUnit);
                // The dismiss handler is reused unless slot 5, onDismiss, reports a change.
                boolean changedOnDismiss = ComposerHelpers.sixthSlotChanged(resolveChangedBitsA3);
                Object onDismissAction = composer.rememberedValue();
                if (changedOnDismiss || onDismissAction == ComposerEmpty.EMPTY) {
                    onDismissAction = ChangeTracker2.rememberDismissHandler(
                            composer,
                            onDismiss,
                            181);
                }
                Function1 dismissAction2 = (Function1) onDismissAction;
                // Dismiss handling rides on the caller's modifier, which is then passed to
                // bottomSheet.
                Modifier2 clickModifier = ClickableModifier.withDismissHandler(modifier2, dismissAction2);
                Modifier2 handleModifier = null;
                SheetHeaderStyle fbtText = SheetHeaderStyle.DEFAULT;
                FbtModel titleModel = sheetState.title;
                String changeText = SettingTextResolver.getText(context, titleModel);
                // The header has no key, the default style, the resolved title text and the flag
                // true.
                SheetHeader messageState = new SheetHeader(fbtKey, fbtText, changeText, true);
                // 57344 covers bits 13 to 15, the onAction slot, so the action handler is rebuilt
                // when sheetState or onAction changes.
                boolean changedCallback = ComposerUtils.changedOrForced(
                        composer,
                        sheetState,
                        ComposerUtils2.slotChanged(resolveChangedBitsA3, 57344));
                Object dismissCallback = composer.rememberedValue();
                if (changedCallback || dismissCallback == ComposerEmpty.EMPTY) {
                    dismissCallback = ChangeTracker2.rememberActionHandler(
                            composer,
                            sheetState,
                            onAction,
                            133);
                }
                Function0 dismissCallback2 = (Function0) dismissCallback;
                // onConfirm and onCancel reach the sheet only through this lambda, together with
                // sheetState.
                SheetContentLambda content = new SheetContentLambda(
                                3,
                                onConfirm,
                                sheetState,
                                onCancel);
                ComposableLambda composableContent = ComposableLambdaFactory.composableLambda(
                        composer, content, 1425499780);
                // The item rows get the remembered list, so recompositions with unchanged inputs
                // reuse the same Items.
                SheetItemsContent callback = new SheetItemsContent(3, sheetState, itemList, context);
                ComposableLambda modalSheetContent = ComposableLambdaFactory.composableLambda(
                        composer, callback, 2071397579);
                // Of this function's bits, only the bindingChangeFlags field (mask 14) is
                // forwarded; the rest of the flag words are fixed values.
                ViewUtils.bottomSheet(composer,
                        clickModifier,
                        handleModifier,
                        messageState,
                        sheetStateHolder,
                        bindingChangeFlags2,
                        dismissCallback2,
                        modalSheetContent,
                        composableContent,
                        (resolveChangedBitsA3 & 14) | 196672,
                        0,
                        4194240,
                        false,
                        false);
            } else {
                // With no model, no sheet is drawn; only a separate ChangeListener variant is
                // remembered against the holder and launched.
                Unit emptyUnit = IteratorUtils.startEmptyGroup(composer, 722656350);
                boolean emptyState = composer.changed(sheetStateHolder);
                Object emptyListener = composer.rememberedValue();
                if (emptyState || emptyListener == ComposerEmpty.EMPTY) {
                    emptyListener = new ChangeListener(sheetStateHolder, null, 57);
                    composer.updateRememberedValue(emptyListener);
                }
                ImageUrlFactory.launchedEffect(composer, emptyListener, emptyUnit);
            }
            if (ChangeTracker2.endGroupAndCheckTracing(composer, false)) {
                ComposerTracing.traceEventEnd(668558125);
            }
        } else {
            // With unchanged inputs, the previous sheet output is kept without running the body.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The restart block captures modifier2, already replaced by Modifier2.Companion when
        // defaulted, plus all other arguments.
        if (scopeUpdate != null) {
            scopeUpdate.block = new SheetUpdate(modifier2,
                    sheetState,
                    onCancel,
                    onAction,
                    onDismiss,
                    onConfirm,
                    bindingChangeFlags,
                    n,
                    defaultFlags,
                    11);
        }
    }
}
