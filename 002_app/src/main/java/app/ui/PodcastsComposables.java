/*
 * Renders a podcasts section and the screen that edits it. PodcastsSection stacks an optional
 * PodcastRow, shown only when widget rendering is enabled, above a NavigationRow that calls
 * onEditorClick. PodcastsEditorContent resolves a ProfilePodcastsEditorViewModel and collects its
 * uiState. Depending on the state's flags it runs a message effect, a finish callback, a confirm
 * dialog, an options sheet through ButtonPair and two ActionItem confirmations, then hands the
 * rest to a content lambda. Every function keeps one order: open a restart group, fold
 * per-argument change bits into dirty, compose or skip the body, then close the group and store a
 * restart block holding the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions; no instance is ever created or needed.
 */
public abstract class PodcastsComposables {
    /**
     * The change slots in i follow this order: widgetRenderingEnabled, podcastTitle, imageUrl,
     * buttonLabel, modifier, onPodcastClick, onEditorClick. Bit 0x10 of i2 marks that the caller
     * left modifier at its default.
     */
    public static final void PodcastsSection(UiComposer composer, UiModifier modifier, String podcastTitle,
            String imageUrl, String buttonLabel, Function0 onPodcastClick, Function0 onEditorClick, int i, int i2,
            boolean widgetRenderingEnabled) {
        UiModifier currentModifier = modifier;
        composer.beginRestartGroup(-996466484);
        // Each argument owns a slot of bits in the changed mask.
        int dirty;
        // A slot the caller already filled is kept as is. Otherwise the composer's comparison for
        // that argument is ORed into the incoming bits. Every later slot repeats the same pattern.
        if ((i & 6) == 0) {
            dirty = ChangeFlags.changedBoolFirst(composer, widgetRenderingEnabled) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangeChecks.changedStringSecond(composer, podcastTitle);
        }
        if ((i & 0x180) == 0) {
            dirty |= ComposeArgs.changedStringThird(composer, imageUrl);
        }
        if ((i & 0xc00) == 0) {
            dirty |= ComposeArgs.changedStringFourth(composer, buttonLabel);
        }
        // With the default flag set, the modifier slot is filled with 0x6000 outright, so no
        // comparison is made for a value that is about to become UiModifier.EMPTY.
        int modifierDefault = i2 & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= ComposeArgs.changedModifierFifth(composer, modifier);
        }
        if ((0x30000 & i) == 0) {
            dirty |= ComposeArgs.changedInstanceSixth(composer, onPodcastClick);
        }
        if ((0x180000 & i) == 0) {
            dirty |= ComposeArgs.changedInstanceSeventh(composer, onEditorClick);
        }
        // ComposeGates.shouldCompose decides from dirty and the masked comparison whether the body
        // runs. When it returns false, the group is skipped and its previous output stays.
        if (ComposeGates.shouldCompose(composer, dirty, ComposeGates.differs(0x92493 & dirty, 599186))) {
            // The default is applied only on the composing path, so a skipped pass leaves the
            // caller's modifier in currentModifier.
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(-524873022);
            }
            // The column's layout policy, composite key, locals and materialized modifier are all
            // gathered before the node exists, because they are written onto it right after
            // emission.
            UiModifier sectionModifier = SectionModifiers.applyDefaults(composer, currentModifier);
            LayoutPolicy policy = ComposeLayouts.columnPolicy(composer, 0);
            int keyHash = CompositeKeys.currentHash(composer);
            ComposerState composerState = (ComposerState) composer;
            LocalValues locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, sectionModifier);
            Function0 constructor = NodeSetters.constructor;
            // A composer without an applier cannot host nodes. The call reports it, and an
            // exception is thrown before any node is emitted.
            if (composerState.applier == null) {
                CompositeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeEmitter.emit(composer, composerState, constructor);
            // Writes policy, locals, modifier and key onto the node just emitted. Moving this
            // above emit would leave nothing to write to.
            NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
            // Both branches open a replace group, each with its own key, so toggling the flag
            // swaps one group for the other. The single endGroup below closes whichever one was
            // opened.
            if (widgetRenderingEnabled) {
                composer.beginReplaceGroup(974714981);
                // Remaps the change bits into PodcastRow's slots. Shifting right by three moves
                // the title and image-URL slots into slots one and two, and shifting by nine moves
                // onPodcastClick's slot from bits 15–17 to bits 6–8. For example, title bit 0x20
                // becomes 0x4.
                PodcastRow(composer, podcastTitle, imageUrl, onPodcastClick, dirty >> 3 & 0x7e | dirty >> 9 & 0x380);
                // The spacer only follows the row when the row is shown, so a section without the
                // widget starts directly with the navigation row.
                Spacers.spacer(composer, Paddings.paddingEdges(UiModifier.EMPTY, 52.0F, 0.0F, 0.0F, 0.0F));
            } else {
                composer.beginReplaceGroup(974936972);
            }
            ComposerState.endGroup(composerState, false);
            // Shifting right by nine puts buttonLabel's slot (bits 9–11) first. Shifting by
            // fifteen puts onEditorClick's slot (bits 18–20) second, matching NavigationRow's
            // parameter order.
            NavigationRow(composer, buttonLabel, onEditorClick, dirty >> 9 & 0xe | dirty >> 15 & 0x70);
            if (ComposeTrace.endLayoutTracing(composerState)) {
                ComposeTrace.end(-1344036260);
            }
        } else {
            composer.skipGroup();
        }
        // finishRestartGroup returns null when no restart scope was recorded. Otherwise the block
        // stores currentModifier together with the original i and i2, so the default flag in i2
        // still applies when the function is run again.
        RestartScope endRestartGroup = composer.finishRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PodcastsSectionRestart(currentModifier, podcastTitle, imageUrl,
                    buttonLabel, onPodcastClick, onEditorClick, i, i2, 5, widgetRenderingEnabled);
        }
    }

    /**
     * Here the change slots are ordered onToast, widgetRenderingEnabled, navigator, onAddClick,
     * modifier, which differs from the parameter order. The default-modifier flag again sits at
     * bit 0x10 of i2.
     */
    public static final void PodcastsEditorContent(UiComposer composer, UiModifier modifier, Function0 onAddClick,
            Function1 onToast, EditorNavigator navigator, int i, int i2, boolean widgetRenderingEnabled) {
        UiModifier currentModifier = modifier;
        ArgChecks.checkArgs(0, onToast, navigator, onAddClick);
        composer.beginRestartGroup(-199381504);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ChangeChecks.changedInstanceFirst(composer, onToast) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangeFlags.changedBoolSecond(composer, widgetRenderingEnabled);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangeChecks.changedInstanceThird(composer, navigator);
        }
        if ((i & 0xc00) == 0) {
            dirty |= ComposeArgs.changedInstanceFourth(composer, onAddClick);
        }
        int modifierDefault = i2 & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= ComposeArgs.changedModifierFifth(composer, modifier);
        }
        if (ComposeGates.shouldCompose(composer, dirty, ComposeArgs.fiveArgsDirty(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(-1567027007);
            }
            UserSession session = SessionLocals.currentSession(composer, 0);
            // The factory receives the session and the widget flag before resolution, so a model
            // created through it is built with both values.
            ProfilePodcastsFactory profilePodcastsFactory = new ProfilePodcastsFactory();
            profilePodcastsFactory.session = session;
            profilePodcastsFactory.widgetRenderingEnabled = widgetRenderingEnabled;
            ViewModelOwner owner = ComposeLayouts.viewModelOwner(composer);
            // Without a ViewModelOwner in the composition no model can be resolved, so the screen
            // throws instead of drawing anything.
            if (owner == null) {
                throw ComposeUtils.missingOwner();
            }
            ProfilePodcastsEditorViewModel model = (ProfilePodcastsEditorViewModel) ViewModelResolver.resolve(
                    profilePodcastsFactory, owner, ComposeArgs.creationExtras(owner), null,
                    ClassRefs.kotlinClassOf(ProfilePodcastsEditorViewModel.class));
            // Every flag branch below reads the collected uiState value again rather than keeping
            // one snapshot.
            ObservedState uiState = FlowStates.collect(composer, null, null, model.uiState, 0, 7);
            // The remembered reads below must run in the same order on every pass. Inserting,
            // removing or reordering one would shift which stored value each later read returns.
            Object remembered = composer.readRemembered();
            Object empty = Slots.EMPTY;
            Object holder = ChangeFlags.rememberedOrCreate(composer, remembered, empty);
            Object scope = StateReads.coroutineScope(composer);
            boolean scopeChanged = ComposeGates.instancesChanged(composer, model, scope);
            Object startEffect = composer.readRemembered();
            // The start effect is rebuilt when the model or coroutine scope instance changes, or
            // on the first pass while the slot still holds Slots.EMPTY. It is run keyed on the
            // scope.
            if (scopeChanged || startEffect == empty) {
                startEffect = new ScopeModelLambda(20, scope, model);
                composer.writeRemembered(startEffect);
            }
            ComposeUtils.runEffect(composer, startEffect, scope);
            // messageHost is shared by the message effect below and the content lambda at the end,
            // so both refer to the same remembered holder.
            Object messageHost = Remembers.rememberHolder(composer, empty);
            // Each flag opens a replace group in both branches. The following
            // StateReads.endGroupAndRead closes that group before reading uiState again, and
            // endGroup after the last flag closes the final one. This keeps the group structure
            // identical whichever flags are set.
            if (((PodcastsEditorState) uiState.getValue()).showMessage) {
                composer.beginReplaceGroup(166578454);
                String message = Strings.get(composer, 2131955767);
                Unit unit = Unit.INSTANCE;
                boolean messageChanged = ComposeGates.objectsChanged(composer, model, message);
                Object effect = composer.readRemembered();
                // Rebuilt when the model or message text changes. It is launched with the constant
                // Unit key.
                if (messageChanged || effect == empty) {
                    effect = new EffectLambda(messageHost, model, message, null, 23);
                    composer.writeRemembered(effect);
                }
                ComposeUtils.launchEffect(composer, effect, unit);
            } else {
                composer.beginReplaceGroup(166928258);
            }
            ComposerState composerState = (ComposerState) composer;
            if (((PodcastsEditorState) StateReads.endGroupAndRead(composerState, uiState, false)).finished) {
                Unit unit = Groups.beginUnit(composer, 166958731);
                // firstArgChanged looks at onToast's slot, since onToast is the first tracked
                // argument. A new onToast or a changed uiState therefore rebuilds the callback.
                boolean stateChanged = ComposeGates.changedOr(composer, uiState, ComposeArgs.firstArgChanged(dirty));
                Object effect = composer.readRemembered();
                if (stateChanged || effect == empty) {
                    effect = new StateCallbackLambda(uiState, onToast, 55);
                    composer.writeRemembered(effect);
                }
                ComposeUtils.runEffect(composer, effect, unit);
            } else {
                composer.beginReplaceGroup(167042338);
            }
            if (((PodcastsEditorState) StateReads.endGroupAndRead(composerState, uiState, false)).showDialog) {
                composer.beginReplaceGroup(167090760);
                boolean callbackChanged = ComposeArgs.firstArgChanged(dirty);
                Object dismissRemembered = composer.readRemembered();
                // onDismiss captures only onToast, so its cache depends solely on onToast's change
                // bits, not on the model.
                if (callbackChanged || dismissRemembered == empty) {
                    dismissRemembered = new CallbackLambda(onToast, 134);
                    composer.writeRemembered(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                boolean modelChanged = composer.instanceChanged(model);
                Object confirmRemembered = composer.readRemembered();
                // The confirm and cancel callbacks come from the model. The stored ones are reused
                // while the model is the same instance and the slot is filled.
                Function0 onConfirm = (Function0) (modelChanged || confirmRemembered == empty
                        ? ModelCallbacks.remember(composer, model, 13) : confirmRemembered);
                boolean modelChangedAgain = composer.instanceChanged(model);
                Object cancelRemembered = composer.readRemembered();
                ConfirmDialog.show(composer, onDismiss, onConfirm, (Function0) (modelChangedAgain
                        || cancelRemembered == empty ? ModelCallbacks.remember(composer, model, 14) : cancelRemembered),
                        0, 0);
            } else {
                composer.beginReplaceGroup(167300258);
            }
            if (((PodcastsEditorState) StateReads.endGroupAndRead(composerState, uiState, false)).showOptions) {
                // beginGroupChanged both opens this branch's group and reports whether the model
                // changed, so no separate beginReplaceGroup appears here.
                boolean modelChanged = ComposeLayouts.beginGroupChanged(composer, model, 167346169);
                Object primaryRemembered = composer.readRemembered();
                Function0 onPrimary = (Function0) (modelChanged || primaryRemembered == empty
                        ? ModelCallbacks.remember(composer, model, 15) : primaryRemembered);
                boolean modelChangedAgain = composer.instanceChanged(model);
                Object expandRemembered = composer.readRemembered();
                // ButtonPair receives a model callback for the primary button and a separate model
                // action for the destructive one.
                ButtonPair(composer, onPrimary, (Function0) (modelChangedAgain || expandRemembered == empty
                        ? ModelActions.remember(composer, model, 31) : expandRemembered), 0);
            } else {
                composer.beginReplaceGroup(167508578);
            }
            if (((PodcastsEditorState) StateReads.endGroupAndRead(composerState, uiState, false)).showFirstConfirmation) {
                composer.beginReplaceGroup(167560751);
                String label = Strings.get(composer, 2131955878);
                boolean modelChanged = composer.instanceChanged(model);
                Object actionRemembered = composer.readRemembered();
                // Each confirmation passes a label from resources and its own model callback to
                // ActionItem. The two confirmations differ only in these.
                ActionItem(composer, label, (Function0) (modelChanged || actionRemembered == empty
                        ? ModelCallbacks.remember(composer, model, 16) : actionRemembered), 0);
            } else {
                composer.beginReplaceGroup(167855778);
            }
            if (((PodcastsEditorState) StateReads.endGroupAndRead(composerState, uiState, false)).showSecondConfirmation) {
                composer.beginReplaceGroup(167911144);
                String label = Strings.get(composer, 2131955880);
                boolean modelChanged = composer.instanceChanged(model);
                Object actionRemembered = composer.readRemembered();
                ActionItem(composer, label, (Function0) (modelChanged || actionRemembered == empty
                        ? ModelCallbacks.remember(composer, model, 12) : actionRemembered), 0);
            } else {
                composer.beginReplaceGroup(168212898);
            }
            // Closes the group left open by the last flag branch. Without it the groups would be
            // unbalanced.
            ComposerState.endGroup(composerState, false);
            boolean modelChanged = composer.instanceChanged(model);
            Object backRemembered = composer.readRemembered();
            // The back handler wraps a model action, rebuilt only when the model instance changes.
            BackHandling.handle(composer, (Function0) (modelChanged || backRemembered == empty
                    ? ModelActions.remember(composer, model, 30) : backRemembered), 0, 1, false);
            // The content lambda captures the remembered holder, uiState, navigator, model,
            // messageHost and onAddClick. Tracing is ended only when Screens.content returns true.
            if (Screens.content(composer, Remembers.screenModifier(composer, currentModifier),
                    new ContentLambda(8, holder, uiState, navigator, model, messageHost, onAddClick), 1789318768)) {
                ComposeTrace.end(-137004175);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope endRestartGroup = composer.finishRestartGroup();
        if (endRestartGroup != null) {
            // The stored arguments include the resolved modifier and both masks, so a restart
            // recomposes with the same inputs and default flag.
            endRestartGroup.updateBlock = new EditorRestart(onToast, currentModifier, onAddClick, navigator, i, i2, 26,
                    widgetRenderingEnabled);
        }
    }

    /**
     * Change slots here are title, imageUrl, action, in parameter order. The row is full width, 72
     * high and clickable as a whole, with horizontal padding space4.
     */
    public static final void PodcastRow(UiComposer composer, String title, String imageUrl, Function0 action, int i) {
        composer.beginRestartGroup(-2011721067);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ChangeChecks.changedStringFirst(composer, title) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangeChecks.changedStringSecond(composer, imageUrl);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangeChecks.changedInstanceThird(composer, action);
        }
        if (ComposeGates.shouldCompose(composer, dirty, ComposeArgs.threeArgsDirty(dirty))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(2113474514);
            }
            // The empty modifier serves as the starting point for the image, text and icon
            // modifiers inside the row.
            EmptyModifier base = UiModifier.EMPTY;
            UiModifier rowHeight = Sizes.height(Sizes.fullWidth, 72.0F);
            ClickRole role = ClickRole.DEFAULT;
            ClickIndication indication = ComposeUtils.indication(0);
            int one = 1;
            UiModifier clickable = Clickables.clickable(role, rowHeight, indication, action);
            float space4 = TdsSpacing.space4;
            UiModifier padded = Paddings.paddingSymmetric(clickable, space4, 0.0F);
            LayoutPolicy policy = ComposeLayouts.rowPolicy(composer);
            int keyHash = ComposeUtils.hashOf(CompositeKeys.currentHashRaw(composer));
            ComposerState composerState = (ComposerState) composer;
            LocalValues locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 constructor = NodeSetters.constructor;
            if (composerState.applier == null) {
                CompositeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeEmitter.emit(composer, composerState, constructor);
            // The setters returned by this chain are kept and reused for the placeholder box and
            // the text column, so each nested node is written with the same setter set.
            BiCallback setPolicy = NodeSetters.setPolicy;
            BiCallback setLocals = ComposeUtils.setPolicy(composer, policy, setPolicy);
            BiCallback setHash = ComposeArgs.applyLocals(composer, locals, setLocals, keyHash);
            Function1 hashSetter = NodeSetters.setHash;
            BiCallback setModifier = NodeHelpers.setModifier(composer, materialized, hashSetter);
            RowArea row = RowArea.INSTANCE;
            // With no image URL, a box with the same height fill, small-shape clip and surface
            // background stands in for the image.
            if (imageUrl != null) {
                composer.beginReplaceGroup(527414771);
                // The URL wrapper is rebuilt only when the masked image-URL bits equal 32, or
                // while nothing is remembered yet. For example, dirty & 0x70 == 0x20 rebuilds it,
                // while 0x10 or 0 reuses the stored wrapper.
                int urlChanged = (dirty & 0x70) != 32 ? 0 : one;
                Object remembered = composer.readRemembered();
                if (urlChanged != 0 || remembered == Slots.EMPTY) {
                    remembered = ComposeUtils.imageUrl(imageUrl);
                    composer.writeRemembered(remembered);
                }
                ImageUrlBase url = (ImageUrlBase) remembered;
                ImageScale scale = ImageScales.DEFAULT;
                long placeholder = Palette.current(composer).surfaceColor;
                // title reaches the row only as the image's description. The bits from title's
                // slot are shifted up one slot to match its position in this call.
                Images.load(composer, ComposeUtils.background(Clips.clip(Sizes.fillHeight(base), TdsShape.small),
                        Palette.current(composer).surfaceColor), scale, url, title, dirty << 3 & 0x70 | 0x6000, 64488,
                        placeholder);
            } else {
                composer.beginReplaceGroup(527862690);
                UiModifier placeholderModifier = ComposeUtils.background(
                        Clips.clip(Sizes.fillHeight(base), TdsShape.small), Palette.current(composer).surfaceColor);
                LayoutPolicy boxPolicy = ComposeLayouts.columnPolicy(composer, 0);
                int boxHash = NodeHelpers.currentHash(composer);
                LocalValues boxLocals = ComposerState.currentLocals(composerState);
                UiModifier boxModifier = ModifierMaterializer.materialize(composer, placeholderModifier);
                NodeEmitter.emit(composer, composerState, constructor);
                NodeUpdater.set(composer, boxPolicy, setPolicy);
                NodeUpdater.set(composer, boxLocals, setLocals);
                NodeHelpers.setHash(composer, hashSetter, setHash, boxHash);
                NodeUpdater.set(composer, boxModifier, setModifier);
                // Passing true closes the box node itself. endGroup below then closes the replace
                // group opened in either branch.
                ComposerState.endGroup(composerState, true);
            }
            ComposerState.endGroup(composerState, false);
            // The text column is weighted inside the row, so it takes the space left between the
            // image and the chevron.
            UiModifier textModifier = Paddings.paddingSymmetric(row.weighted(base), space4, 0.0F);
            LayoutPolicy textPolicy = ComposeLayouts.columnPolicy(composer, 0);
            int textHash = NodeHelpers.currentHash(composer);
            LocalValues textLocals = ComposerState.currentLocals(composerState);
            UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            NodeEmitter.emit(composer, composerState, constructor);
            NodeUpdater.set(composer, textPolicy, setPolicy);
            NodeUpdater.set(composer, textLocals, setLocals);
            NodeHelpers.setHash(composer, hashSetter, setHash, textHash);
            NodeUpdater.set(composer, textMaterialized, setModifier);
            // Both text lines come from string resources; neither title nor imageUrl is shown as
            // text.
            ComposeArgs.primaryText(composer, Strings.get(composer, 2131955883));
            ComposeArgs.secondaryText(composer, Strings.get(composer, 2131955882));
            ComposerState.endGroup(composerState, true);
            IconPainter chevron = Painters.drawable(composer, R.drawable.instagram_chevron_right_pano_outline_24, 0,
                    false);
            long tint = ComposeUtils.iconTint(composer);
            IconViews.icon(composer, Sizes.size(base, TdsSpacing.space3), chevron, tint);
            // Closes the row node. Tracing is ended only when the call reports it.
            if (ComposeTrace.endNestedLayoutTracing(composerState, true)) {
                ComposeTrace.end(-615608274);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope endRestartGroup = composer.finishRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps title, imageUrl, action and the original mask for a later restart.
            endRestartGroup.updateBlock = new RowRestart(title, imageUrl, action, i, 4);
        }
    }

    /**
     * Change slots: label, then action. A sheet is shown whose secondary button wraps action, and
     * the label appears as its body text.
     */
    public static final void ActionItem(UiComposer composer, String label, Function0 action, int i) {
        NullChecks.requireBoth(label, action);
        composer.beginRestartGroup(813782033);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | ChangeChecks.changedStringFirst(composer, label);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposeArgs.changedInstanceSecond(composer, action);
        }
        int one = 1;
        if (ComposeGates.shouldCompose(composer, dirty, ComposeGates.differs(dirty & 0x13, 18))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(-49858599);
            }
            String confirmText = Strings.get(composer, 2131955879);
            Integer kind = ButtonKinds.SECONDARY;
            // Same test as in PodcastRow, applied to action's slot (bits 3–5): the wrapped action
            // is rebuilt when dirty & 0x70 equals 32, or when the slot is still empty.
            int actionChanged = (dirty & 0x70) != 32 ? 0 : one;
            Object remembered = composer.readRemembered();
            // action is used twice, once wrapped in the secondary sheet button and once passed
            // directly. The flags move action's bits to the first slot and label's bits up six to
            // the third slot.
            Sheets.confirm(composer,
                    SheetActions.action(composer, kind, (Function0) (actionChanged != 0 || remembered == Slots.EMPTY
                            ? ComposeLayouts.rememberAction(composer, action, 541) : remembered), 2131955885),
                    confirmText, label, action, dirty >> 3 & 0xe | dirty << 6 & 0x380);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(1349734513);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope endRestartGroup = composer.finishRestartGroup();
        if (endRestartGroup != null) {
            // Stores label, action and the mask so a restart repeats the same call.
            endRestartGroup.updateBlock = new LabelRestart(label, action, i, 28);
        }
    }

    /**
     * A clickable row, full width and 52 high, that shows label on one side and a chevron on the
     * other.
     */
    public static final void NavigationRow(UiComposer composer, String label, Function0 action, int i) {
        composer.beginRestartGroup(-59324738);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | ChangeChecks.changedStringFirst(composer, label);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposeArgs.changedInstanceSecond(composer, action);
        }
        if (ComposeGates.shouldCompose(composer, dirty, ComposeGates.differs(dirty & 0x13, 18))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(909263269);
            }
            EmptyModifier base = UiModifier.EMPTY;
            UiModifier rowHeight = Sizes.height(Sizes.fullWidth, 52.0F);
            UiModifier rowModifier = Paddings.paddingHorizontal(
                    Clickables.clickable(ClickRole.DEFAULT, rowHeight, ComposeUtils.indication(0), action),
                    TdsSpacing.space4);
            // Space-between arrangement with vertical centering pushes the label and chevron to
            // opposite ends of the row.
            LayoutPolicy policy = RowPolicies.of(RowSpacings.between, composer, VerticalAlignments.center);
            int keyHash = CompositeKeys.currentHash(composer);
            ComposerState composerState = (ComposerState) composer;
            LocalValues locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.constructor;
            if (composerState.applier == null) {
                CompositeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeEmitter.emit(composer, composerState, constructor);
            NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
            // dirty & 0xe forwards only label's change bits, which sit in the first slot here as
            // well.
            Texts.label(composer, ComposeUtils.bodyStyle(composer), label, dirty & 0xe, ComposeUtils.textColor(composer));
            IconPainter chevron = Painters.drawable(composer, R.drawable.instagram_chevron_right_pano_outline_24, 0,
                    false);
            long tint = ComposeUtils.iconTint(composer);
            IconViews.icon(composer, Sizes.size(base, TdsSpacing.space3), chevron, tint);
            if (ComposeTrace.endLayoutTracing(composerState)) {
                ComposeTrace.end(1051517116);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope endRestartGroup = composer.finishRestartGroup();
        if (endRestartGroup != null) {
            // Restart arguments match the call, with the mask kept for the next run.
            endRestartGroup.updateBlock = new LabelRestart(label, action, i, 29);
        }
    }

    /**
     * Shows an options sheet with a primary button built from primaryClick and a destructive
     * button built from expandClick. Its dismiss callback is also built from primaryClick.
     */
    public static final void ButtonPair(UiComposer composer, Function0 primaryClick, Function0 expandClick, int i) {
        NullChecks.requireBoth(primaryClick, expandClick);
        composer.beginRestartGroup(1895702719);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ChangeChecks.changedInstanceFirst(composer, primaryClick) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposeArgs.changedInstanceSecond(composer, expandClick);
        }
        if (ComposeGates.shouldCompose(composer, dirty, ChangeChecks.twoArgsDirty(dirty))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(1330093058);
            }
            // primaryBits is read twice because both the dismiss callback and the primary button
            // wrap primaryClick. Each keeps its own remembered slot.
            int primaryBits = dirty & 0xe;
            boolean primaryChanged = ComposeGates.equalsInt(primaryBits, 4);
            Object dismissRemembered = composer.readRemembered();
            Function0 onDismiss = (Function0) (primaryChanged || dismissRemembered == Slots.EMPTY
                    ? NodeHelpers.rememberCallback(composer, primaryClick, 542) : dismissRemembered);
            String title = Strings.get(composer, 2131955890);
            Integer expandKind = ButtonKinds.DESTRUCTIVE;
            boolean expandChanged = ChangeFlags.secondArgChanged(dirty);
            Object expandRemembered = composer.readRemembered();
            // The destructive action is rebuilt when expandClick's slot reports a change, or while
            // its slot is empty.
            SheetAction expandAction = SheetActions.action(composer, expandKind, (Function0) (expandChanged
                    || expandRemembered == Slots.EMPTY ? NodeHelpers.rememberCallback(composer, expandClick, 543)
                            : expandRemembered), 2131955889);
            Integer primaryKind = ButtonKinds.PRIMARY;
            boolean primaryChangedAgain = ComposeGates.equalsInt(primaryBits, 4);
            Object primaryRemembered = composer.readRemembered();
            Sheets.options(composer, expandAction,
                    SheetActions.action(composer, primaryKind, (Function0) (primaryChangedAgain
                            || primaryRemembered == Slots.EMPTY
                                    ? ComposeLayouts.rememberAction(composer, primaryClick, 544) : primaryRemembered),
                            2131955888), title, onDismiss);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(1115010039);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope endRestartGroup = composer.finishRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries both callbacks and the mask.
            endRestartGroup.updateBlock = new PairRestart(primaryClick, expandClick, i, 135);
        }
    }
}
