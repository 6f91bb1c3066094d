/*
 * Renders settings rows through a shared composer, going from a section down to single text items.
 * renderSettingSection sends an enabled model either to a toggle renderer or to
 * renderSettingEntry. renderSettingEntry draws an optional primary action and then picks a
 * boolean, choice or link renderer. The boolean path builds a clickable labeled row and passes its
 * action list to renderSettingItemList, which loops into renderSettingItem,
 * renderSettingItemContent and FbtModelText; renderSettingItems does the same through
 * renderSettingItemDefault. All eight functions keep one order: open a replaceable group, fold
 * per-argument change bits, ask shouldCompute, draw or skip to the group end, then close the
 * restart group and attach a block holding the arguments.
 */
package app.ui;

import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static functions. Each one packs per-argument change state into three-bit slots of an
 * int: slot 0 is mask 0xe, slot 1 is 0x70, slot 2 is 0x380, slot 3 is 0x1c00, and so on. Bit 0
 * sits below slot 0. A caller that already knows a slot's state sets it, and the callee only asks
 * the composer about slots left at zero. Call sites shift and mask these slots so each value lands
 * where the callee expects its own parameter.
 */
public abstract class SettingsComposables3 {

    /**
     * Draws one FbtModel item. Its slots are model 0, selected 1, onEvent 2 and modifier 3. Bit
     * 0b1000 of changed1 means no modifier was supplied. renderSettingItemList calls it once per
     * element.
     */
    public static final void renderSettingItem(
            Composer composer,
            Modifier3 modifier,
            FbtModel model,
            Function1 onEvent,
            int changed,
            int changed1,
            boolean selected
    ) {
        // pairFlag is only ever 0 or 1, so when it is passed on as changed1 it never sets the
        // 0b1000 default-modifier bit that renderSettingItemContent reads.
        int pairFlag = ChangeTracker2.changedPair(model, onEvent) ? 1 : 0;
        composer.startReplaceableGroup(-360281193);

        // Starts from the caller's bits. Each block below adds composer-derived bits only for a
        // slot the caller left at zero, so a state the caller already knows is never asked for
        // twice.
        int changedBits = changed;
        // (changed & 6) == 0 means slot 0 carries no caller state, so the model is compared
        // through the composer.
        if ((changed & 6) == 0) {
            changedBits |= HashUtils3.changedObject(composer, model);
        }

        // Slot 1 holds the selected flag. A caller passing a fixed value sets both of these bits,
        // as renderSettingItemList and renderBooleanSetting do with 48, which skips this lookup.
        if ((changed & 0b00110000) == 0) {
            changedBits |= ComposeHelpers.boolChangeFlag16(composer, selected);
        }

        // Slot 2 holds the onEvent callback, masked by 0b110000000 (0x180).
        if ((changed & 0b110000000) == 0) {
            changedBits |= HashUtils3.changedCallback(composer, onEvent);
        }

        // A defaulted modifier forces both check bits of slot 3 (0xc00), so the modifier the
        // caller passed is never compared. It is replaced below in any case.
        if ((changed1 & 0b00001000) != 0) {
            changedBits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changedBits |= ComposeChangeBits.changedBitForModifier(composer, modifier);
        }

        // When shouldCompute is false, the body is skipped and only skipToGroupEnd runs, so
        // nothing inside the branch may hold work that has to happen every time.
        boolean compute = CollectionUtils4.shouldCompute(composer, changedBits, ComposeChangeBits.isChangedBitsDifferentE(changedBits));

        if (compute) {
            // fall back to the default modifier when none was supplied
            if ((changed1 & 0b00001000) != 0) {
                // Only reached on the compute path, so on a skip the caller's modifier is kept as
                // given.
                modifier = Modifier3.Companion;
            }

            // Tracing is opened and closed only while it is active, with a start and end call
            // around the single child call.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1553387139);
            }

            // changedBits & 0x1ffe drops bit 0 and keeps slots 0 to 3 unchanged. The callee uses
            // the same slot layout (model, selected, onEvent, modifier), so no shift is needed.
            renderSettingItemContent(
                    composer,
                    modifier,
                    model,
                    onEvent,
                    changedBits & 0x1ffe,
                    pairFlag,
                    selected
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1470843692);
            }
        } else {
            // Skipping leaves the slots written in an earlier pass in place instead of redrawing
            // the content.
            composer.skipToGroupEnd();
        }

        {
            // The restart block runs after either branch. It captures the modifier after any
            // default swap, plus the caller's original changed and changed1 rather than the
            // derived changedBits.
            ScopeUpdate endRestartGroup = composer.endRestartGroup();

            if (endRestartGroup != null) {
                endRestartGroup.block = new DialogRendererLambda(
                        model,
                        modifier,
                        onEvent,
                        changed,
                        changed1,
                        56,
                        selected
                );
            }
        }
    }

    /**
     * Same flow as renderSettingItem with the same slot layout. It differs only in passing 0 as
     * changed1 to the content call and in its group, trace and restart integers.
     * renderSettingItems calls it for each element.
     */
    public static final void renderSettingItemDefault(
            Composer composer,
            Modifier3 modifier,
            FbtModel model,
            Function1 onEvent,
            int changed,
            int changed1,
            boolean selected
    ) {
        Preconditions.checkIndex(model, 0);
        composer.startReplaceableGroup(1555725797);

        int changedBits = changed;
        if ((changed & 6) == 0) {
            changedBits |= HashUtils3.changedObject(composer, model);
        }

        if ((changed & 0b00110000) == 0) {
            changedBits |= ComposeHelpers.boolChangeFlag16(composer, selected);
        }

        if ((changed & 0b110000000) == 0) {
            changedBits |= HashUtils3.changedCallback(composer, onEvent);
        }

        // Matching renderSettingItem, bit 0b1000 of changed1 marks a missing modifier and forces
        // slot 3 to 0xc00.
        if ((changed1 & 0b00001000) != 0) {
            changedBits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changedBits |= ComposeChangeBits.changedBitForModifier(composer, modifier);
        }

        boolean compute = CollectionUtils4.shouldCompute(composer, changedBits, ComposeChangeBits.isChangedBitsDifferentE(changedBits));

        if (compute) {
            if ((changed1 & 0b00001000) != 0) {
                modifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1552741483);
            }

            // With changed1 fixed at 0, renderSettingItemContent never sees its own
            // default-modifier bit from this call, so it uses the modifier chosen here.
            renderSettingItemContent(
                    composer,
                    modifier,
                    model,
                    onEvent,
                    changedBits & 0x1ffe,
                    0,
                    selected
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2095971405);
            }
        } else {
            composer.skipToGroupEnd();
        }

        {
            ScopeUpdate endRestartGroup = composer.endRestartGroup();

            if (endRestartGroup != null) {
                endRestartGroup.block = new DialogRendererLambda(
                        model,
                        modifier,
                        onEvent,
                        changed,
                        changed1,
                        58,
                        selected
                );
            }
        }
    }

    /**
     * Innermost item renderer, with the same four-slot layout as its callers. Once the change bits
     * allow drawing, it passes the model, callback, modifier and two token providers from
     * TokenProvidersA to FbtModelText.
     */
    public static final void renderSettingItemContent(
            Composer composer,
            Modifier3 modifier,
            FbtModel model,
            Function1 onEvent,
            int changed,
            int changed1,
            boolean selected
    ) {
        composer.startReplaceableGroup(483934976);

        int changedBits = changed;
        if ((changed & 6) == 0) {
            changedBits |= HashUtils3.changedObject(composer, model);
        }

        if ((changed & 0b00110000) == 0) {
            changedBits |= ComposeHelpers.boolChangeFlag16(composer, selected);
        }

        if ((changed & 0b110000000) == 0) {
            changedBits |= HashUtils3.changedCallback(composer, onEvent);
        }

        if ((changed1 & 0b00001000) != 0) {
            changedBits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changedBits |= ComposeChangeBits.changedBitForModifier(composer, modifier);
        }

        boolean compute = CollectionUtils4.shouldCompute(composer, changedBits, ComposeChangeBits.isChangedBitsDifferentE(changedBits));

        if (compute) {
            if ((changed1 & 0b00001000) != 0) {
                modifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1731388561);
            }

            // Builds FbtModelText's flags. The model slot (changedBits & 14) is ORed with the
            // constant 27648 and merged, and (changedBits << 6) & 0x70000 moves slot 3 (modifier)
            // up to slot 5. Example: a modifier slot of 0xc00 becomes 0x30000.
            int flags = ComposeUtils.mergeBits(changedBits, changedBits & 14 | 27648)
                    | ((changedBits << 6) & 458752);

            // The trailing 0 is FbtModelText's second change mask, so none of its own default bits
            // are set here.
            FbtModelTextComposables.FbtModelText(
                    composer,
                    modifier,
                    model,
                    onEvent,
                    TokenProvidersA.tokenProviderA,
                    TokenProvidersA.tokenProviderB,
                    flags,
                    0,
                    selected
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(170741042);
            }
        } else {
            composer.skipToGroupEnd();
        }

        {
            ScopeUpdate endRestartGroup = composer.endRestartGroup();

            if (endRestartGroup != null) {
                endRestartGroup.block = new DialogRendererLambda(
                        model,
                        modifier,
                        onEvent,
                        changed,
                        changed1,
                        59,
                        selected
                );
            }
        }
    }

    /**
     * Draws every FbtModel in items through renderSettingItemDefault with selected fixed to false.
     * Its slots are items 0, onEvent 1 and modifier 2. Bit 0b100 of changed1 marks a missing
     * modifier.
     */
    public static final void renderSettingItems(
            Composer composer,
            Modifier3 modifier,
            Function1 onEvent,
            SubListableList items,
            int changed,
            int changed1
    ) {
        Preconditions.requireNonNullValue(onEvent);
        composer.startReplaceableGroup(1564905499);

        int changedBits = changed;
        if ((changed & 6) == 0) {
            changedBits |= HashUtils3.changedObject(composer, items);
        }

        if ((changed & 0b00110000) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectA(composer, onEvent);
        }

        // The default-modifier bit here is 0b100, not 0b1000, because this function has one
        // parameter fewer before the modifier. When it is set, slot 2 (0x180) is forced.
        if ((changed1 & 0b00000100) != 0) {
            changedBits |= 0b110000000;
        } else if ((changed & 0b110000000) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }

        boolean compute = CollectionUtils4.shouldCompute(composer, changedBits, ComposeChangeBits.isChangedBitsDifferentD(changedBits));

        if (compute) {
            if ((changed1 & 0b00000100) != 0) {
                modifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(740549127);
            }

            // items is cast to Iterable and each element to FbtModel, so an element of any other
            // type fails with a ClassCastException partway through the loop. An empty list draws
            // nothing but still closes the group.
            for (Object item : (Iterable) items) {
                FbtModel model = (FbtModel) item;

                // Maps slots into the callee's layout. onEvent moves from slot 1 to slot 2 and
                // modifier from slot 2 to slot 3, both through << 3, and 48 fills slot 1 for the
                // constant false. Example: changedBits 0x1a4 gives (0xd20 & 0x1c00) | 48 | (0xd20
                // & 0x380) = 0xd30. The model slot stays zero, so each element is compared on its
                // own.
                renderSettingItemDefault(
                        composer,
                        modifier,
                        model,
                        onEvent,
                        ((changedBits << 3) & 0x1c00)
                                | 48
                                | ((changedBits << 3) & 0x380),
                        0,
                        false
                );
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1378578630);
            }
        } else {
            composer.skipToGroupEnd();
        }

        {
            ScopeUpdate endRestartGroup = composer.endRestartGroup();

            if (endRestartGroup != null) {
                // The block keeps the same argument order as this function's signature, together
                // with the original changed masks.
                endRestartGroup.block = new DispatchLambda6(
                        modifier,
                        onEvent,
                        items,
                        changed,
                        changed1,
                        168
                );
            }
        }
    }

    /**
     * Draws every FbtModel in items through renderSettingItem with one shared selected flag. Its
     * slot layout (items, selected, onEvent, modifier) lines up with renderSettingItem's (model,
     * selected, onEvent, modifier), so bits pass through unshifted.
     */
    public static final void renderSettingItemList(
            Composer composer,
            Modifier3 modifier,
            Function1 onEvent,
            SubListableList items,
            int changed,
            int changed1,
            boolean selected
    ) {
        Preconditions.checkIndex(items, 0);
        composer.startReplaceableGroup(-435337303);

        int changedBits = changed;

        if ((changed & 6) == 0) {
            changedBits |= HashUtils3.changedObject(composer, items);
        }

        if ((changed & 0b00110000) == 0) {
            changedBits |= ComposeHelpers.boolChangeFlag16(composer, selected);
        }

        if ((changed & 0b110000000) == 0) {
            changedBits |= HashUtils3.changedCallback(composer, onEvent);
        }

        // Bit 8 of changed1 marks a missing modifier. renderBooleanSetting uses it by passing null
        // with changed1 = 8, which forces slot 3 to 0xc00 here.
        if ((changed1 & 8) != 0) {
            changedBits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changedBits |= ComposeChangeBits.changedBitForModifier(composer, modifier);
        }

        boolean compute = CollectionUtils4.shouldCompute(
                composer,
                changedBits,
                ComposeChangeBits.isChangedBitsDifferentE(changedBits)
        );

        if (compute) {
            if ((changed1 & 8) != 0) {
                modifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1583932281);
            }

            // Walks the list with an explicit iterator and the same per-element cast as
            // renderSettingItems, so an empty list only opens and closes this group.
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                FbtModel model = (FbtModel) iterator.next();

                // changedBits & 8176 (0x1ff0) clears bit 0 and slot 0, keeping selected, onEvent
                // and modifier. The model slot is then worked out per element, because the list's
                // own slot 0 describes the whole list and not each item.
                renderSettingItem(
                        composer,
                        modifier,
                        model,
                        onEvent,
                        changedBits & 8176,
                        0,
                        selected
                );
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-160254028);
            }
        } else {
            composer.skipToGroupEnd();
        }

        {
            ScopeUpdate endRestartGroup = composer.endRestartGroup();

            if (endRestartGroup != null) {
                endRestartGroup.block = new DialogRendererLambda(
                        modifier,
                        onEvent,
                        items,
                        changed,
                        changed1,
                        57,
                        selected
                );
            }
        }
    }

    /**
     * Top of the chain. If navigator2 is enabled, it draws a ToggleSettingModel through
     * ToggleSettingRenderer, a ThreadRowModel through renderSettingEntry, and any other type as an
     * empty group. Its seven slots are navigator2 0, listener2 1, listener 2, viewModel 3,
     * modifier2 4, content 5 and modifier 6.
     */
    public static final void renderSettingSection(
            Composer composer,
            SettingsCallbackHolder listener,
            SettingsCallbackHolder viewModel,
            Enableable navigator2,
            SettingsScreenViewModel modifier,
            Function1 content,
            SuspendFunction2 listener2,
            SuspendFunction2 modifier2,
            int changed
    ) {
        Preconditions.requireNonNullValue(listener2);
        UiHelpers.checkFiveNotNullStrict(listener, viewModel, modifier2, content, modifier);
        composer.startReplaceableGroup(-383699771);

        // Each slot here gets its bit from a different helper according to the argument's type,
        // but all follow the same rule: ask only when the caller's slot is zero.
        int changedBits = changed;
        if ((changed & 6) == 0) {
            changedBits |= ChangeTracker2.toBitFlag(
                    ComposeChangeBits.readChangedObjectFlagged(composer, navigator2, changed) ? 1 : 0
            );
        }

        if ((changed & 0b00110000) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectA(composer, listener2);
        }

        if ((changed & 0b110000000) == 0) {
            changedBits |= ComposeHelpers2.sizeForFlag(
                    ComposeChangeBits.readChangedObjectMaskedB(composer, listener, changed) ? 1 : 0
            );
        }

        if ((changed & 0xc00) == 0) {
            changedBits |= CollectionUtils4.toChangeBitA(
                    ComposeChangeBits.readChangedObjectMaskedC(composer, viewModel, changed) ? 1 : 0
            );
        }

        if ((changed & 0x6000) == 0) {
            changedBits |= HashUtils3.changedBlock(composer, modifier2);
        }

        if ((changed & 0x30000) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectC(composer, content);
        }

        // Slot 6 (check 0x180000) is the widest slot used here. Its helper also takes the extra
        // constant 2097152 along with the caller's mask.
        if ((changed & 0x180000) == 0) {
            changedBits |= ComposeLambdaFactory.lambdaFlag(
                    ComposeChangeBits.readChangedObjectMaskedD(
                            composer,
                            modifier,
                            2097152,
                            changed
                    ) ? 1 : 0
            );
        }

        boolean compute = CollectionUtils4.shouldCompute(
                composer,
                changedBits,
                ComposeChangeBits.isChangedBitsDifferentJ(changedBits)
        );

        if (compute) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(819935601);
            }

            // A disabled navigator2 opens a separate movable group and draws nothing, so an
            // enabled and a disabled row never share slots.
            if (navigator2.isEnabled()) {
                composer.startMovableGroup(-1891318512);

                // Each type branch opens a movable group with its own key before drawing.
                // Switching the model's type therefore changes the group instead of reusing
                // another renderer's slots.
                if (navigator2 instanceof ToggleSettingModel) {
                    composer.startMovableGroup(631727456);

                    // changedBits & 126 keeps slots 0 and 1 (navigator2, listener2). (changedBits
                    // >> 12) & 896 moves slot 6 (modifier, 0x380000) down to slot 2 (0x380).
                    ToggleSettingRenderer.render(
                            composer,
                            (ToggleSettingModel) navigator2,
                            modifier,
                            listener2,
                            ((changedBits >> 12) & 896) | (changedBits & 126)
                    );
                } else if (navigator2 instanceof ThreadRowModel) {
                    composer.startMovableGroup(631730968);

                    ThreadRowModel navigator = (ThreadRowModel) navigator2;
                    // Shifting by 3 moves each slot down one position. shifted & 0x70000 takes
                    // slot 6 (modifier) into renderSettingEntry's slot 5, and 0xe000 & shifted
                    // takes slot 5 (content) into its slot 4. navigator2's slot 0 bits are merged
                    // back unshifted through mergeFlagsA.
                    int shifted = changedBits >> 3;
                    int flags = (shifted & 0x70000)
                            | (ComposeHelpers.mergeFlagsA(shifted, changedBits & 0b00001110) | (0xe000 & shifted));

                    renderSettingEntry(
                            composer,
                            listener,
                            viewModel,
                            navigator,
                            modifier,
                            content,
                            modifier2,
                            flags
                    );
                } else {
                    // Other enabled types still open a movable group, so the endGroup below has a
                    // group to close on every enabled path.
                    composer.startMovableGroup(-1890813987);
                }

                // Closes the enabled-path movable group for all three type branches.
                ImageUrlFactory.endGroup(composer);
            } else {
                composer.startMovableGroup(-1890810019);
            }

            if (ChangeTracker2.needsEndTrace(composer)) {
                ComposerTracing.traceEnd(1907455488);
            }
        } else {
            composer.skipToGroupEnd();
        }

        {
            ScopeUpdate endRestartGroup = composer.endRestartGroup();

            if (endRestartGroup != null) {
                endRestartGroup.block = new ScopeRecord(
                        changed,
                        3,
                        listener,
                        listener2,
                        modifier,
                        navigator2,
                        viewModel,
                        modifier2,
                        content
                );
            }
        }
    }

    /**
     * Draws one ThreadRowModel. If it has a primary action, that action is drawn first through
     * SettingsItemRow. Then one of three renderers is chosen by the concrete type: SettingsRow,
     * ChoiceSettingModel or LinkSettingModel. Slots are navigator 0, listener 1, viewModel 2,
     * modifier 3, content 4 and modifier2 5.
     */
    public static final void renderSettingEntry(
            Composer composer,
            SettingsCallbackHolder listener,
            SettingsCallbackHolder viewModel,
            ThreadRowModel navigator,
            SettingsScreenViewModel modifier2,
            Function1 content,
            SuspendFunction2 modifier,
            int changed
    ) {
        composer.startReplaceableGroup(-950566085);

        int changedBits = changed;
        if ((changed & 0b00000110) == 0) {
            changedBits |= ChangeTracker2.toBitFlag(
                    ComposeChangeBits.readChangedObjectFlagged(composer, navigator, changed) ? 1 : 0
            );
        }

        if ((changed & 0b00110000) == 0) {
            changedBits |= CollectionUtils4.toChangeBitB(
                    ComposeChangeBits.readChangedObjectMasked(composer, listener, changed) ? 1 : 0
            );
        }

        if ((changed & 0b110000000) == 0) {
            changedBits |= ComposeHelpers2.sizeForFlag(
                    ComposeChangeBits.readChangedObjectMaskedB(composer, viewModel, changed) ? 1 : 0
            );
        }

        if ((changed & 0xc00) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectB(composer, modifier);
        }

        if ((changed & 0x6000) == 0) {
            changedBits |= HashUtils3.changedBlock(composer, content);
        }

        if ((changed & 0x30000) == 0) {
            changedBits |= ChangeTracker2.flagBit(
                    ComposeChangeBits.readChangedObjectMaskedD(
                            composer,
                            modifier2,
                            262144,
                            changed
                    ) ? 1 : 0
            );
        }

        boolean compute = CollectionUtils4.shouldCompute(
                composer,
                changedBits,
                ComposeChangeBits.isChangedBitsDifferentA(changedBits)
        );

        if (compute) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1504769528);
            }

            // As in renderSettingSection, a disabled row only opens an empty movable group.
            if (navigator.isEnabled()) {
                composer.startMovableGroup(-1594421519);

                SettingsDescriptor primaryAction = navigator.getPrimaryAction();

                // Two movable groups with different keys keep the with-action and without-action
                // layouts apart. A row gaining or losing its primary action does not reuse the
                // other layout's slots.
                if (primaryAction == null) {
                    composer.startMovableGroup(-1594427658);
                } else {
                    composer.startMovableGroup(-1594427657);

                    // The secondary action is read only when a primary action exists, and is drawn
                    // as the icon of the same item.
                    SettingsIconHolder icon = navigator.getSecondaryAction();

                    // True when the navigator slot equals 4, or when its 0b1000 bit is set and the
                    // composer reports the navigator as changed. It feeds the decision to rebuild
                    // the click lambda below.
                    boolean usePress =
                            (changedBits & 0b0001110) == 4
                                    || (
                                    ((changedBits & 0b0001000) != 0)
                                            && composer.changed(navigator)
                            );

                    // Combines a change check on primaryAction, flags derived from changedBits and
                    // usePress into one decision on whether the remembered lambda is out of date.
                    boolean changedAction = CollectionUtils4.changedWithCallback(
                            composer,
                            primaryAction,
                            ComposeUtils3.changedFlagBits(changedBits),
                            usePress
                    );

                    // The remembered click lambda captures primaryAction, modifier and navigator.
                    // It is rebuilt when any of them changed or when nothing has been stored yet
                    // (EmptyMarker19.EMPTY). Reusing it after a change would act on the old
                    // captures.
                    Object obj1 = composer.rememberedValue();
                    if (changedAction || obj1 == EmptyMarker19.EMPTY) {
                        obj1 = new SelectLambda(
                                11,
                                primaryAction,
                                modifier,
                                navigator
                        );
                        composer.updateRememberedValue(obj1);
                    }

                    // (changedBits >> 9) & 0x380 moves slot 5 (modifier2, 0x70000) down to slot 2,
                    // matching modifier2's position as the callee's third argument.
                    SettingsItemRow.renderSettingsItem(
                            composer,
                            icon,
                            primaryAction,
                            modifier2,
                            (Function0) obj1,
                            (changedBits >> 9) & 0x380,
                            0
                    );
                }

                // The scope opened here wraps the type dispatch and is closed by
                // ComposerImpl.endScope after whichever renderer ran. The error path passes it to
                // IllegalStateError.create instead.
                ComposerImpl scope = ImageUrlFactory.startScope(composer, false);

                if (navigator instanceof SettingsRow) {
                    composer.startMovableGroup(1334045779);

                    SettingsRow setting = (SettingsRow) navigator;
                    // changedBits & 126 passes navigator and listener through as slots 0 and 1.
                    // Shifting by 6 moves content (0xe000) to slot 2 (0x380) and modifier2
                    // (0x70000) to slot 3 (0x1c00), matching renderBooleanSetting's setting,
                    // listener, listener2 and viewModel.
                    int shifted = changedBits >> 6;
                    renderBooleanSetting(
                            composer,
                            listener,
                            setting,
                            modifier2,
                            content,
                            (shifted & 0x1c00)
                                    | ((changedBits & 126)
                                    | (shifted & 0x380))
                    );
                } else if (navigator instanceof ChoiceSettingModel) {
                    composer.startMovableGroup(1334051537);

                    // Packs the navigator slot (changedBits & 0b1110) together with further bits
                    // of changedBits. The result is merged with changedBits >> 6 to build
                    // ChoiceSettingRenderer's mask.
                    int packedFlags = ComposeUtils2.packRightShift3Mask70(
                            changedBits,
                            changedBits & 0b00001110
                    );

                    ChoiceSettingRenderer.render(
                            composer,
                            viewModel,
                            modifier2,
                            (ChoiceSettingModel) navigator,
                            content,
                            ComposeUtils.mergeBits2(changedBits >> 6, packedFlags)
                    );
                } else {
                    // A ThreadRowModel that is none of the three handled types reaches here and is
                    // thrown as an IllegalStateError, so adding a new subtype needs a branch
                    // above.
                    if (!(navigator instanceof LinkSettingModel)) {
                        throw IllegalStateError.create(composer, scope, 1334044612, false);
                    }

                    composer.startMovableGroup(-1593695313);

                    // shifted & 7168 (0x1c00) moves modifier2 from slot 5 to slot 3. The other
                    // slots are packed by the two helpers and ORed in.
                    int shifted = changedBits >> 6;
                    int masked = shifted & 7168;

                    int packedFlags = ComposeUtils2.packRightShift3Mask70(
                            changedBits,
                            changedBits & 0b00001110
                    );

                    int combined = ComposeUtils2.packLeftShift3Mask380(changedBits, packedFlags);

                    LinkSettingRenderer.render(
                            composer,
                            viewModel,
                            listener,
                            modifier2,
                            (LinkSettingModel) navigator,
                            masked | combined
                    );
                }

                ComposerImpl.endScope(scope, false);
            } else {
                composer.startMovableGroup(-1593508569);
            }

            if (ChangeTracker2.shouldEndGroup(composer, false)) {
                ComposerTracing.traceEnd(116741749);
            }
        } else {
            composer.skipToGroupEnd();
        }

        {
            ScopeUpdate endRestartGroup = composer.endRestartGroup();

            if (endRestartGroup != null) {
                endRestartGroup.block = new SettingEntryUpdateLambda(
                        navigator,
                        viewModel,
                        listener,
                        modifier2,
                        content,
                        modifier,
                        changed,
                        8
                );
            }
        }
    }

    /**
     * Draws one SettingsRow as a tagged, clickable labeled row with an enabled-gated toggle
     * callback, then its action list through renderSettingItemList. Slots are setting 0, listener
     * 1, listener2 2 and viewModel 3.
     */
    public static final void renderBooleanSetting(
            Composer composer,
            SettingsCallbackHolder listener,
            SettingsRow setting,
            SettingsScreenViewModel viewModel,
            Function1 listener2,
            int changed
    ) {
        composer.startReplaceableGroup(-40496430);

        int changedBits = changed;
        if ((changed & 0b00000110) == 0) {
            changedBits |= HashUtils3.changedObject(composer, setting);
        }

        if ((changed & 0b00110000) == 0) {
            changedBits |= CollectionUtils4.toChangeBitB(
                    ComposeChangeBits.readChangedObjectMasked(composer, listener, changed) ? 1 : 0
            );
        }

        if ((changed & 0b110000000) == 0) {
            changedBits |= HashUtils3.changedCallback(composer, listener2);
        }

        if ((changed & 0xc00) == 0) {
            changedBits |= CollectionUtils4.toChangeBitA(
                    ComposeChangeBits.readChangedObjectMaskedC(composer, viewModel, changed) ? 1 : 0
            );
        }

        // Uses the raw mask check instead of an isChangedBitsDifferent helper. 0x493 selects bit 0
        // plus the lowest bit of each of the four slots (bits 1, 4, 7 and 10), and 1170 (0x492) is
        // that same pattern without bit 0.
        boolean compute = CollectionUtils4.shouldCompute(
                composer,
                changedBits,
                CollectionUtils4.maskMatches(changedBits & 0x493, 1170)
        );

        if (compute) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(366063501);
            }

            Object[] args = new Object[0];

            // Reads the slot's stored object and passes it with an empty argument array to
            // invokeWithArgs. When nothing has been stored yet, a key from rememberKey(composer,
            // 75) is passed instead.
            Object obj = composer.rememberedValue();
            Object invokeResult = (obj == EmptyMarker19.EMPTY)
                    ? ComposeUtils2.invokeWithArgs(
                    composer,
                    ComposeUtils.rememberKey(composer, 75),
                    args
            )
                    : ComposeUtils2.invokeWithArgs(composer, obj, args);

            // The tag string is attached to the fresh base modifier, not to any modifier from the
            // caller. This function takes none.
            Modifier3 baseModifier = StringResources2.tag(
                    Modifier3.Companion,
                    "SettingsBooleanSetting"
            );

            boolean resultChanged = composer.changedValue(invokeResult);

            // True when the viewModel slot (0x1c00) equals 2048, or when its 0x1000 bit is set and
            // the composer reports viewModel as changed. It feeds the rebuild check for the click
            // lambda.
            boolean weirdFlag =
                    ((changedBits & 0x1c00) == 2048)
                            || (((changedBits & 0x1000) != 0)
                            && composer.changed(viewModel));

            boolean changedInvoker = CollectionUtils4.changedWithCallback(
                    composer,
                    setting,
                    resultChanged,
                    weirdFlag
            );

            // The click lambda captures invokeResult, setting and viewModel. It is rebuilt when
            // any of them changed or when no value has been stored yet.
            Object itemRecord = composer.rememberedValue();
            if (changedInvoker || itemRecord == EmptyMarker19.EMPTY) {
                itemRecord = new SettingLambdaFactory(
                        2,
                        invokeResult,
                        setting,
                        viewModel
                );
                composer.updateRememberedValue(itemRecord);
            }

            Modifier3 clickableModifier = ClickableModifier.clickable(
                    baseModifier,
                    (Function1) itemRecord
            );

            // The label comes from setting.secondaryModel. Visibility and enabled state are read
            // straight from the row's fields on every compute pass.
            String text = FbtRenderer.getText(composer, setting.secondaryModel);
            boolean isItemVisible = setting.visible;
            boolean isItemEnabled = setting.enabled;

            // Same test as above for the listener slot: the slot equals 32, or its 64 bit is set
            // and listener changed.
            boolean weirdFlag2 =
                    (((changedBits & 112) == 32)
                            || (((changedBits & 64) != 0)
                            && composer.changed(listener)));

            boolean changedInvoker2 = ComposeModifierHelpers.changedOrFlag(
                    composer,
                    setting,
                    weirdFlag2
            );

            // The toggle callback is keyed on setting and listener through rememberKeyedPair, so
            // it follows changes to either one.
            Object visibilityContent = composer.rememberedValue();
            if (changedInvoker2 || visibilityContent == EmptyMarker19.EMPTY) {
                visibilityContent = ComposeHelpers2.rememberKeyedPair(
                        composer,
                        setting,
                        listener,
                        70
                );
            }

            Function1 toggleCallback = (Function1) visibilityContent;

            // Pairs the toggle callback with the row's enabled flag before it is handed to the
            // labeled item.
            ConditionalCallback wrappedCallback = new ConditionalCallback(
                    isItemEnabled,
                    toggleCallback
            );

            PagerTextFields.addLabeledItem(
                    composer,
                    clickableModifier,
                    wrappedCallback,
                    text,
                    isItemVisible
            );

            // Passes null as the modifier with changed1 = 8, which makes renderSettingItemList use
            // Modifier3.Companion. (changedBits & 896) keeps listener2's slot 2 as the list's
            // onEvent slot, and 48 fills the selected slot for the constant false.
            renderSettingItemList(
                    composer,
                    null,
                    listener2,
                    setting.action,
                    (changedBits & 896)
                            | 48,
                    8,
                    false
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1563994196);
            }
        } else {
            composer.skipToGroupEnd();
        }

        {
            ScopeUpdate endRestartGroup = composer.endRestartGroup();

            if (endRestartGroup != null) {
                // The restart block keeps the original changed mask and this function's arguments,
                // not the bits derived above.
                endRestartGroup.block = new ComposeLambda8(
                        changed,
                        44,
                        listener2,
                        viewModel,
                        listener,
                        setting
                );
            }
        }
    }
}
