/*
 * Draws a task section for a sheet as nested layout nodes on a composer that records groups,
 * change bits and remembered slots. renderSectionWithAction is the entry point. It lays out a
 * full-width row and then either shows a heading with a summary or detail block, or hands all
 * inputs to a permission card. renderDetailContent fills a padded column with an optional tooltip,
 * labeled action entries, a state panel or action list, and a details row, using
 * renderLabeledAction for each labeled part. Every renderer follows the same order: open a keyed
 * group, fold parameter changes into a dirty mask, emit nodes or skip to the group end, then close
 * the restart scope and register a block that re-invokes it with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static renderers. Nothing is kept between calls except what the composer stores in
 * its slots and groups.
 */
public abstract class SectionRenderer3 {

    /**
     * onClick and onSelect must be non-null. Defaults bits 0x40, 0x80 and 0x100 mark modifier,
     * actionRight and entryPoint as omitted. When omitted, the method uses Modifier3.Companion,
     * the resolveDefault value and ChatEntryPoint.defaultEntry. The restart block gets the
     * resolved modifier and entry point together with the original changed and defaults, so a
     * rerun applies the same defaulting again. title and onClick are consumed only by the card
     * branch.
     */
    public static final void renderSectionWithAction(Composer composer, Modifier3 modifier, ChatEntryPoint entryPoint, TaskSnapshot task, HatchSheetStyle style, String title, Function0 onClick,
            Function1 onSelect, int changed, int defaults, boolean useSimplified, boolean actionRight) {
        Modifier3 resolvedModifier = modifier;
        ChatEntryPoint resolvedEntryPoint = entryPoint;
        NullChecks.checkNotNullFunction(onClick);
        NullChecks.checkNotNullCallback(onSelect);
        composer.startKeyedGroup(1659183079);
        // Change-tracking bits, one group of bits per parameter
        int dirty;
        // Each parameter owns a slot of bits: task 0x6, style 0x30, useSimplified 0x180, onClick
        // 0xc00, onSelect 0x6000, title 0x30000, modifier 0x180000, actionRight 0xc00000,
        // entryPoint 0x6000000. A slot already set in changed is taken as the caller's answer, and
        // only empty slots ask the composer.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedTaskBits(composer, task) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The style check passes changed through to readChangedObjectMasked, and
            // changedFlagFromBit turns the boolean answer into the style slot's flag.
            dirty |= CollectionUtils4.changedFlagFromBit(ComposeChangeBits.readChangedObjectMasked(composer, style, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, useSimplified);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedFunctionBitsB(composer, onSelect);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectK(composer, title);
        }
        int modifierDefault = defaults & 0x40;
        // 1572864 is 0x180000, both bits of the modifier slot. An omitted modifier fills its slot
        // directly and the composer is never asked about it.
        int modifierFlag = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierFlag = ComposeChangeBits.changedBitForObjectL(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        int actionRightDefault = defaults & 0x80;
        // 12582912 is 0xc00000, the full actionRight slot, used in the same way when actionRight
        // is omitted.
        int actionRightFlag = 12582912;
        if (actionRightDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                actionRightFlag = ComposeHelpers.boolChangeFlag4194304(composer, actionRight);
                dirty |= actionRightFlag;
            }
        } else {
            dirty |= actionRightFlag;
        }
        int entryPointDefault = defaults & 0x100;
        // 100663296 is 0x6000000, the full entryPoint slot, used when the entry point is omitted.
        int entryPointFlag = 100663296;
        if (entryPointDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                // The entry point is compared as an int from enumOrdinalOrMinusOne, not as an
                // object reference.
                entryPointFlag = ComposeHelpers.intChangeFlag33554432(composer, ComposeHelpers.enumOrdinalOrMinusOne(entryPoint));
                dirty |= entryPointFlag;
            }
        } else {
            dirty |= entryPointFlag;
        }
        // The body runs only when isChangedAndNotSkipping allows it, with isFlagUnset(dirty) as
        // the skip hint. Otherwise skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.isChangedAndNotSkipping(composer, dirty, SharedHelpers.isFlagUnset(dirty))) {
            // Defaults are resolved only on this executing path. On the skip path,
            // resolvedModifier and resolvedEntryPoint keep the values passed in.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            actionRight = ImageUrlFactory.resolveDefault(actionRightDefault, actionRight);
            if (entryPointDefault != 0) {
                resolvedEntryPoint = ChatEntryPoint.defaultEntry;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-928659750);
            }
            FillModifier fullWidth = SheetModifiers.fullWidth;
            // The caller's modifier comes first, and full width is appended after it.
            Modifier3 rowModifier = resolvedModifier.then(fullWidth);
            RowArrangement spaceBetween = ListRowModels.spaceBetween;
            VerticalAlign centerVertical = AlignmentConstants.centerVertical;
            // The row spaces its children apart and centres them vertically. The same policy is
            // built again for the inner row below.
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(spaceBetween, composer, centerVertical, 0);
            int keyHash = ImageUrlFactory.keyHashValue(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalsMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.resolveModifier(composer, rowModifier);
            Function0 constructor = UiNodeSetters.constructor;
            // With no applier, checkApplierPresent runs and then the exception from
            // ExceptionFactory is thrown, so no node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplierPresent();
                throw ExceptionFactory.createAndThrow();
            }
            // Starts the row node. Each apply call below sets one property and returns the setter
            // for the next one. The simplified branch reuses these four setters for its inner row.
            NodeStarter.startReusableNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeSetter setLocals = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.applyLocalsAndKeyHash(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdater = UiNodeSetters.keyHashUpdater;
            NodeSetter setModifier = ComposerHelpers.applyKeyHashModifier(composer, materialized, keyHashUpdater);
            // The simplified path renders a heading and then an inner row holding either a summary
            // or the detail column. The other path renders one permission card.
            if (useSimplified) {
                composer.startNamedGroup(21735589);
                renderText(composer, null, StringResources3.getString(composer, 2131962095), 0, 2);
                // The inner row wraps the full-width modifier with alignment, so it does not
                // inherit the caller's modifier.
                Modifier3 contentModifier = SessionProvider5.wrapWithAlignment(composer, fullWidth, true);
                MeasurePolicy contentPolicy = RowLayout.rowPolicy(spaceBetween, composer, centerVertical, 0);
                int contentKeyHash = ComposerHelpers.currentKeyHash(composer);
                LocalsMap contentLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 contentMaterialized = ModifierChain.resolveModifier(composer, contentModifier);
                // The inner node reuses the outer constructor and setters. Its key hash goes
                // through setNodeAndUpdate with keyHashUpdater.
                NodeStarter.startReusableNode(composer, composerImpl, constructor);
                NodeUpdater3.setValue(composer, contentPolicy, setMeasurePolicy);
                NodeUpdater3.setValue(composer, contentLocals, setLocals);
                ComposerHelpers.setNodeAndUpdate(composer, keyHashUpdater, setKeyHash, contentKeyHash);
                NodeUpdater3.setValue(composer, contentMaterialized, setModifier);
                // An AlternateTaskState routes to TaskSummaryView, passing only the task slot
                // (dirty & 0xe) plus the fixed bits 0x6c00.
                if (task.displayState instanceof AlternateTaskState) {
                    composer.startNamedGroup(-1035263469);
                    TaskSummaryView.render(composer, null, task, null, dirty & 0xe | 0x6c00, 6, false, false);
                } else {
                    composer.startNamedGroup(-1035260381);
                    // This call remaps the parent slots into the child's layout. dirty & 0xe keeps
                    // the task bits and dirty & 0x70 keeps style. dirty >> 6 & 0x380 moves
                    // onSelect from 0x6000 to 0x180, and dirty >> 15 & 0x1c00 moves entryPoint
                    // from 0x6000000 to 0xc00. Defaults 16 marks the child's modifier as omitted,
                    // which is why null is passed for it.
                    renderDetailContent(composer, null, resolvedEntryPoint, task, style, onSelect,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty >> 6 & 0x380 | dirty >> 15 & 0x1c00, 16);
                }
                // The first endGroup closes the branch's named group, and the second, with true,
                // closes the inner row node.
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startNamedGroup(22184655);
                // The card branch uses ChatEntryPoint.defaultEntry for both the header modifier
                // and the card, not resolvedEntryPoint.
                ChatEntryPoint defaultEntry = ChatEntryPoint.defaultEntry;
                // The header modifier starts from full width, is then wrapped with alignment, and
                // is then padded 16 horizontally. dirty << 3 & 0x70 moves the task bits from 0xe
                // to 0x70 for the header's own layout.
                Modifier3 cardModifier = PaddingModifiers.horizontalPadding(SessionProvider5.wrapWithAlignment(composer, HeaderModifiers.headerModifier(composer, fullWidth, defaultEntry, task, dirty << 3 & 0x70 | 0x186), true), 16.0F);
                // The card gets size bounds of 16 by 11, the values 20 and 10, and merged flags.
                // dirty >> 15 & 0x380 moves actionRight's slot from 0xc00000 to 0x180 in the
                // second flag word.
                PermissionsComposables2.renderPermissionCard(ComposeUtils2.newSizeBounds(16.0F, 11.0F), composer, cardModifier, defaultEntry, task, style, title, onClick, onSelect, 20.0F, 10.0F,
                        ComposeChangeBits.combineFlags(dirty, ComposeModifiers.mergeFlags(dirty & 0xe | 0x36c00180 | 0x40, dirty & 0x70, dirty)), dirty >> 15 & 0x380 | 6, 2048,
                        true, false, actionRight);
            }
            if (ComposerHelpers.isTraceEndNeeded(composerImpl, false, true)) {
                ComposerTracing.traceEnd(2023267991);
            }
        } else {
            // On skip, the existing nodes stay untouched and no trace is started.
            composer.skipToGroupEnd();
        }
        // endRestartScope returns null when no restart is needed. Otherwise the block reruns this
        // method with the captured inputs.
        ScopeUpdate scope = composer.endRestartScope();
        if (scope != null) {
            scope.block = new RenderSectionScope(task, resolvedEntryPoint, onSelect, onClick, resolvedModifier, style, title, changed, defaults, 8, useSimplified, actionRight);
        }
    }

    /**
     * task must be non-null, since its fields are read directly. entryPoint.ordinal() is called
     * whenever the entry point slot of changed is empty, so a null entry point fails there. style
     * is dereferenced on the action-list path. Defaults bit 0x10 marks the modifier as omitted.
     */
    public static final void renderDetailContent(Composer composer, Modifier3 modifier, ChatEntryPoint entryPoint, TaskSnapshot task, HatchSheetStyle style, Function1 onSelect, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startKeyedGroup(-1371594336);
        // Change-tracking bits, one group of bits per parameter
        int dirty;
        // Slots: task 0x6, style 0x30, onSelect 0x180, entryPoint 0xc00, modifier 0x6000. An
        // omitted modifier fills its slot with 0x6000 without asking the composer.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedTaskBits(composer, task) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.changedFlagFromBit(ComposeChangeBits.readChangedObjectMasked(composer, style, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedFunctionBits(composer, onSelect);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.intChangeFlag1024(composer, entryPoint.ordinal());
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // 0x2493 selects bit 0 and bits 1, 4, 7, 10 and 13, one per slot. 9362 is 0x2492, so the
        // skip hint holds only when bit 0 is clear and each of the five slots has that bit set.
        if (CollectionUtils4.isChangedAndNotSkipping(composer, dirty, CollectionUtils4.isMaskedEqual(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1761573539);
            }
            // The permissions holder is fetched on every execution. The remembered callback below
            // is rebuilt only when this instance changes.
            AgentPermissionsHolder permissions = PermissionsComposables2.getAgentPermissionsViewModel(composer, null, 0, 3, false);
            // The column gets 20 padding on every side and 20 spacing between children.
            Modifier3 columnModifier = PaddingModifiers.allPadding(ImageUrlFactory.ensureModifier(resolvedModifier), 20.0F);
            MeasurePolicy columnPolicy = ColumnLayouts.spacedColumnPolicy(composer, 20.0F);
            int keyHash = ComposeNodeHelper.nodeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalsMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.resolveModifier(composer, columnModifier);
            Function0 constructor = UiNodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplierPresent();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startReusableNode(composer, composerImpl, constructor);
            // initNode applies policy, locals, modifier and key hash in one call, instead of the
            // chained setters used in the section row.
            NodeUpdater3.initNode(composer, columnPolicy, locals, materialized, keyHash);
            String tooltip = task.tooltip;
            String trimmedTooltip;
            // The tooltip is shown only when it is non-null, trims to a non-null result, and is
            // not blank. A tooltip of only whitespace therefore adds no row.
            if (tooltip != null && (trimmedTooltip = ComposeTextUtils.trimmed(tooltip)) != null && !StringUtils2.isBlank(trimmedTooltip)) {
                composer.startNamedGroup(2047113223);
                renderLabeledAction(composer, null, StringResources3.getString(composer, 2131962096), ComposableLambdas.composableLambda(composer, new ShoppingCartSectionContent(trimmedTooltip, 46), 1187750144), 384, 2);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                // The empty branch still opens and closes its own keyed group, so both outcomes
                // leave a group at this position.
                composer.startNamedGroup(2047113222);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // One group wraps the whole loop. Each iteration opens a group whose key depends on
            // whether that entry renders.
            composer.startNamedGroup(758781079);
            // Only entries with both a label and a value are shown
            for (ActionEntry action : (List<ActionEntry>) task.actions) {
                String label = action.label;
                if (!StringUtils2.isBlank(label) && !StringUtils2.isBlank(action.value)) {
                    composer.startNamedGroup(-1348898990);
                    // The value row is an ActionEntryContent lambda built from the whole entry and
                    // registered under key 934882857. The entry's label becomes the section label.
                    renderLabeledActionWithValue(composer, new ActionEntryContent(action, 38), label, 934882857);
                } else {
                    composer.startNamedGroup(-1348750996);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            ComposerImpl.endGroup(composerImpl, false);
            TaskDisplayState displayState = task.displayState;
            PanelTaskState panelState;
            // A PanelTaskState takes priority over the action list. When neither applies, only an
            // empty group is emitted.
            if (displayState instanceof PanelTaskState && (panelState = (PanelTaskState) displayState) != null) {
                composer.startNamedGroup(2047708764);
                TaskStatePanel.render(composer, null, panelState, 0, 2);
            } else if (PermissionsComposables2.shouldShowActions(task)) {
                composer.startNamedGroup(2047814784);
                // The task counts as selected when its id is in style.selectedIds.
                boolean selected = style.selectedIds.contains(task.id);
                boolean permissionsChanged = composer.changedInstance(permissions);
                // The callback is read from the next slot. It is rebuilt and stored only when the
                // permissions instance changed or the slot still holds the EMPTY marker; otherwise
                // the stored one is reused.
                Object callback = composer.nextSlot();
                if (permissionsChanged || callback == EmptyMarker19.EMPTY) {
                    callback = new PermissionsCallback(permissions, 25);
                    composer.updateValue(callback);
                }
                // The action list receives the task slot, the bits 0x30, and the flags from
                // shiftedFlags.
                ActionList.render(composer, task, onSelect, (NodeSetter) callback, dirty & 0xe | 0x30 | ComposeModifiers.shiftedFlags(dirty), true, selected);
            } else {
                composer.startNamedGroup(2048022360);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The details row appears only in DETAILS mode and when canShowDetails agrees.
            // DetailsAction captures task, onSelect and entryPoint for its click.
            if (task.mode == TaskTab.DETAILS && ButtonComposable2.canShowDetails(task)) {
                composer.startNamedGroup(2048075060);
                String detailsLabel = StringResources3.getString(composer, 2131962071);
                renderLabeledActionWithValue(composer, new DetailsAction(13, task, onSelect, entryPoint), detailsLabel, 492903040);
            } else {
                composer.startNamedGroup(2048509432);
            }
            if (ComposerHelpers.isTraceEndNeeded(composerImpl, false, true)) {
                ComposerTracing.traceEnd(407560910);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartScope();
        if (scope != null) {
            // The restart block gets the resolved modifier but the original changed and defaults.
            scope.block = new ComposeContentLambda3(task, style, entryPoint, onSelect, resolvedModifier, defaults, changed, 103);
        }
    }

    /**
     * text must be non-null, as checked at argument index 0. Slots: text 0x6, modifier 0x30.
     * Defaults bit 2 marks the modifier as omitted, and Modifier3.Companion is then used.
     */
    public static final void renderText(Composer composer, Modifier3 modifier, String text, int changed, int defaults) {
        NullChecks.checkNotNullAt(text, 0);
        composer.startKeyedGroup(542323348);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedBitsForString(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedModifierBits(composer, modifier);
        }
        // isDirtyUnchangedForText supplies the skip hint from the two slots.
        if (CollectionUtils4.isChangedAndNotSkipping(composer, dirty, HashUtils3.isDirtyUnchangedForText(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(834463827);
            }
            // The caller's modifier gets symmetric padding of 20 and 16 and then fills the maximum
            // width, inside a box.
            Modifier3 boxModifier = SheetModifiers.fillMaxWidthOf(PaddingHelpers.symmetric(ImageUrlFactory.ensureModifier(modifier), 20.0F, 16.0F));
            MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicyDefault(false);
            int keyHash = ComposeNodeHelper.nodeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalsMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.resolveModifier(composer, boxModifier);
            Function0 constructor = UiNodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplierPresent();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startReusableNode(composer, composerImpl, constructor);
            NodeUpdater3.initNode(composer, boxPolicy, locals, materialized, keyHash);
            ModifierCompanion companion = Modifier3.Companion;
            // Heading semantics are built by headingSemantics only while the slot holds the EMPTY
            // marker. Otherwise the stored value is applied.
            Object semantics = composer.nextSlot();
            Modifier3 textModifier = ImageUrlFactory.applyRememberedValue(companion, semantics == EmptyMarker19.EMPTY ? ComposeTextUtils.headingSemantics(composer, 336) : semantics, false);
            TextStyle5 bodyStyle = ColumnLayouts.bodyTextStyle(composer);
            long color = SessionProvider5.getLocalColors(composer).secondaryText;
            // The body style is given the title weight and the secondaryText colour from the local
            // colours. Only the text slot of dirty is forwarded.
            TextRenderer.text(composer, textModifier, TextStyle5.withWeightAndColor(bodyStyle, FontWeights.titleWeight, color), text, dirty & 0xe);
            if (ComposerTracing.shouldEndTrace(composerImpl)) {
                ComposerTracing.traceEnd(-736761643);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartScope();
        if (scope != null) {
            scope.block = RestartLambdas.textRowRestart(modifier, text, changed, defaults, 112);
        }
    }

    /**
     * title must be non-null. Defaults bits 2, 4 and 8 mark modifier, description and onAction as
     * omitted; these become Modifier3.Companion, null and null. Slots: title 0x6, modifier 0x30,
     * description 0x180, onAction 0xc00.
     */
    public static final void renderTitleBar(Composer composer, Modifier3 modifier, String title, String description, Function0 onAction, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        String resolvedDescription = description;
        NullChecks.checkNotNullAt(title, 0);
        composer.startKeyedGroup(-204429316);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedBitsForString(composer, title) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedModifierBits(composer, modifier);
        }
        int descriptionDefault = defaults & 4;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, description);
        }
        int actionDefault = defaults & 8;
        Function0 givenAction = onAction;
        if (actionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onAction);
        }
        Function0 resolvedAction;
        if (CollectionUtils4.isChangedAndNotSkipping(composer, dirty, ComposeChangeBits.hasChangesFourParams(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            // resolvedAction starts as null and takes givenAction only when onAction was not
            // omitted. So an omitted action removes both the close button and its 48 end padding.
            resolvedAction = null;
            if (descriptionDefault != 0) {
                resolvedDescription = null;
            }
            if (actionDefault == 0) {
                resolvedAction = givenAction;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1352723024);
            }
            String closeLabel = StringResources3.getString(composer, 2131962712);
            float endPadding = 0.0F;
            // The outer box pads the caller's modifier by 20, 0, 20 and 16.
            Modifier3 boxModifier = PaddingModifiers.paddingInsets(ImageUrlFactory.ensureModifier(resolvedModifier), 20.0F, 0.0F, 20.0F, 16.0F);
            MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
            int keyHash = ImageUrlFactory.keyHashValue(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalsMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.resolveModifier(composer, boxModifier);
            Function0 constructor = UiNodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplierPresent();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startReusableNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeSetter setLocals = ImageUrlFactory.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.applyLocalsAndKeyHash(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdater = UiNodeSetters.keyHashUpdater;
            NodeSetter setModifier = ComposerHelpers.applyKeyHashModifier(composer, materialized, keyHashUpdater);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            // Leave room for the close button when there is an action
            Modifier3 textColumnModifier = PaddingModifiers.paddingInsets(SheetModifiers.fillMaxWidthOf(companion), 0.0F, 0.0F, resolvedAction != null ? 48.0F : endPadding, 0.0F);
            MeasurePolicy textColumnPolicy = ComposeUtils2.getDefaultLayout(ListRowModels.defaultAlignment, composer);
            int textColumnKeyHash = ComposerHelpers.currentKeyHash(composer);
            LocalsMap textColumnLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 textColumnMaterialized = ModifierChain.resolveModifier(composer, textColumnModifier);
            NodeStarter.startReusableNode(composer, composerImpl, constructor);
            NodeUpdater3.setValue(composer, textColumnPolicy, setMeasurePolicy);
            NodeUpdater3.setValue(composer, textColumnLocals, setLocals);
            ComposerHelpers.setNodeAndUpdate(composer, keyHashUpdater, setKeyHash, textColumnKeyHash);
            NodeUpdater3.setValue(composer, textColumnMaterialized, setModifier);
            Object titleSemantics = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            // The title semantics are remembered in the same way as in renderText: they are built
            // only while the slot is EMPTY.
            Modifier3 titleModifier = ImageUrlFactory.applyRememberedValue(companion, titleSemantics == empty ? ComposeTextUtils.headingSemantics(composer, 335) : titleSemantics, false);
            TextStyle5 titleStyle = SessionProvider5.getLocalTheme(composer).titleStyle;
            ThemeToken iconColorKey = DimensionTokens.iconSizeKey;
            // The title colour comes from iconSizeKey, the same token whose resolved colours tint
            // the close button.
            long titleColor = ThemeColors.resolve(composer, iconColorKey);
            long unspecified = TextUnits.unspecified();
            long lineHeight = TextUnits.sp(25);
            // The title is drawn with the title weight, the resolved colour and a 25 sp line
            // height, and only the title slot of dirty is forwarded.
            TextRenderer.text(composer, titleModifier, TextStyle5.applyTextSettings(titleStyle, FontWeights.titleWeight, 0, 16646136, titleColor, unspecified, lineHeight), title, dirty & 0xe);
            // The description is drawn only when it is non-null. Each branch uses a different
            // group key.
            if (resolvedDescription == null) {
                composer.startNamedGroup(253030659);
            } else {
                composer.startNamedGroup(253030660);
                ButtonComposable2.drawButton(composer, Constants2.descriptionStyleId, resolvedDescription, 24576, 110, false);
            }
            // The first endGroup closes the description group, and the second, with true, closes
            // the text column node.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            if (resolvedAction == null) {
                composer.startNamedGroup(-871426643);
            } else {
                composer.startNamedGroup(-871426642);
                // The close target starts from the box scope's start alignment. It is sized 48,
                // padded 4, then wrapped with size 20 and bounds using the startSpacing colour,
                // and finally made clickable with resolvedAction.
                Modifier3 closeClickModifier = LambdaFactory.wrapClick(ImageUrlFactory.withBounds(SessionProvider5.withSize(PaddingModifiers.uniformPadding(SheetModifiers.sizeOf(ComposeModifiers.chainPaddingStart(boxScope, companion), 48.0F), 4.0F), 20.0F),
                        ComposeUtils2.resolveColors(composer, iconColorKey).startSpacing), resolvedAction, 0);
                // The label semantics are rebuilt when closeLabel changed or the slot is still
                // EMPTY, so a different label string replaces the stored one.
                boolean labelChanged = composer.changedValue(closeLabel);
                Object closeSemantics = composer.nextSlot();
                Modifier3 closeModifier = ImageUrlFactory.applyRememberedValue(closeClickModifier, labelChanged || closeSemantics == empty ? ComposerHelpers.createLabelSemantics(composer, closeLabel, 168) : closeSemantics, false);
                MeasurePolicy closePolicy = ImageUrlFactory.boxPolicyDefault(false);
                int closeKeyHash = ComposerHelpers.currentKeyHash(composer);
                LocalsMap closeLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 closeMaterialized = ModifierChain.resolveModifier(composer, closeModifier);
                NodeStarter.startReusableNode(composer, composerImpl, constructor);
                NodeUpdater3.setValue(composer, closePolicy, setMeasurePolicy);
                NodeUpdater3.setValue(composer, closeLocals, setLocals);
                ComposerHelpers.setNodeAndUpdate(composer, keyHashUpdater, setKeyHash, closeKeyHash);
                NodeUpdater3.setValue(composer, closeMaterialized, setModifier);
                // The close icon is drawn at size 20, tinted with endSpacing from the same
                // resolved colours.
                IconPainter closeIcon = PainterResources.painterResource(composer, R.drawable.hatch_permission_aura_nav_close_20);
                IconRenderer.icon(composer, SheetModifiers.sizeOf(companion, 20.0F), closeIcon, ComposeUtils2.resolveColors(composer, iconColorKey).endSpacing);
                ComposerImpl.endGroup(composerImpl, true);
            }
            if (ComposerHelpers.isTraceEndNeeded(composerImpl, false, true)) {
                ComposerTracing.traceEnd(1179885599);
            }
        } else {
            composer.skipToGroupEnd();
            // On skip, givenAction is kept, so the restart block still carries the caller's
            // action.
            resolvedAction = givenAction;
        }
        ScopeUpdate scope = composer.endRestartScope();
        if (scope != null) {
            scope.block = new SectionRenderer(resolvedModifier, title, resolvedDescription, resolvedAction, changed, defaults, 27);
        }
    }

    /**
     * label must be non-null. Slots: label 0x6, modifier 0x30, content 0x180. Defaults bit 2 marks
     * the modifier as omitted. 0x93 against 146 (0x92) means skip only when bit 0 is clear and
     * bits 1, 4 and 7 are all set.
     */
    public static final void renderLabeledAction(Composer composer, Modifier3 modifier, String label, NodeSetter content, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        NullChecks.checkNotNullAt(label, 0);
        composer.startKeyedGroup(-506953811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedBitsForString(composer, label) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedModifierBits(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedFunctionBits(composer, content);
        }
        if (CollectionUtils4.isChangedAndNotSkipping(composer, dirty, CollectionUtils4.isMaskedEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2116009712);
            }
            Modifier3 columnModifier = ImageUrlFactory.ensureModifier(resolvedModifier);
            MeasurePolicy columnPolicy = ComposeTextUtils.defaultColumnPolicy(composer, 0);
            int keyHash = ComposeNodeHelper.nodeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalsMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.resolveModifier(composer, columnModifier);
            Function0 constructor = UiNodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplierPresent();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startReusableNode(composer, composerImpl, constructor);
            NodeUpdater3.initNode(composer, columnPolicy, locals, materialized, keyHash);
            ColumnScopeHolder columnScope = ColumnScopeHolder.instance;
            // The label composable is wrapped on every execution under key 611477252.
            LambdaContent labelContent = ComposableLambdas.composableLambda(composer, new ShoppingCartSectionContent(label, 45), 611477252);
            // The trailing action is rebuilt when needsBlock reports a content change or the slot
            // is EMPTY. Otherwise the remembered DispatchLambda17 is reused.
            boolean contentChanged = SessionProvider5.needsBlock(dirty);
            Object trailingAction = composer.nextSlot();
            if (contentChanged || trailingAction == EmptyMarker19.EMPTY) {
                trailingAction = new DispatchLambda17(content, 33);
                composer.updateValue(trailingAction);
            }
            // The label content is the main part of the section, and the remembered lambda
            // wrapping content is passed as the trailing part.
            HatchSectionLayouts.HatchSectionWithTrailing(columnScope, composer, (Function1) trailingAction, labelContent);
            if (ComposerTracing.shouldEndTrace(composerImpl)) {
                ComposerTracing.traceEnd(623098763);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartScope();
        if (scope != null) {
            scope.block = new ActionDispatcher5(resolvedModifier, label, content, changed, defaults, 122);
        }
    }

    /**
     * Wraps content as a composable lambda under key, then calls renderLabeledAction. Example:
     * changed 384 is 0x180, which fills the content slot so the fresh lambda is not compared. The
     * label slot stays empty and is compared by the composer. Defaults 2 makes the modifier
     * Modifier3.Companion.
     */
    public static void renderLabeledActionWithValue(Composer composer, Object content, String label, int key) {
        renderLabeledAction(composer, null, label, ComposableLambdas.composableLambda(composer, content, key), 384, 2);
    }
}
