/*
 * Jetpack Compose UI for editing an agent's permission message, fed by a view model and a
 * permissions repository. PermissionScreen reads the repository from a composition local and
 * remembers a factory holding it and the agent id. It gets the view model through that factory,
 * collects its state, and shows a sheet whose title, dismiss action and content lambdas come from
 * that state. The other composables take the view model, a state object or plain values, and emit
 * text fields, labels, an icon button, a keyed row of items, a progress row or an action button.
 * Each follows the same restartable-group pattern: fold the caller's change bits and default flags
 * into a dirty mask, skip the body when the mask says nothing changed, substitute defaults, emit
 * nodes, then store a restart block that replays the call.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class PermissionComposables {
    /**
     * Renders a full-width text field at least 56 high on the theme's field background, with body
     * text in the primary text colour. Each argument owns a slot in changed and dirty, with its
     * two state bits at 6 << (3 * slot): 6 for text, 0x30 for onValueChange, and so on up to
     * 0x6000000 for trailingContent. When the caller has not filled a slot, the composer is asked
     * and the result is ORed in. Bits 8 to 0x100 of defaults mark arguments the caller left to
     * their defaults.
     */
    public static final void PermissionTextField(TextFieldConfig textFieldConfig, Composer composer, Modifier3 modifier,
            String text, Function1 onValueChange, SuspendFunction2 trailingContent, int lineCount, int changed,
            int defaults, boolean enabled, boolean compact, boolean singleLine) {
        // Modifier, trailing content and config are copied so defaults can be substituted later
        // without touching what the change checks compared.
        Modifier3 currentModifier = modifier;
        SuspendFunction2 currentTrailing = trailingContent;
        TextFieldConfig currentConfig = textFieldConfig;
        composer.startRestartGroup(2068259498);
        int dirty;
        // When slot 0 (text) is clear, the caller gave no hint, so the composer's own comparison
        // seeds dirty; otherwise changed is taken as it is.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.changedInstanceAt1(composer, onValueChange);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueChecks.changedAt2(composer, enabled);
        }
        // A defaulted argument gets its whole slot set (here 0xc00), so it never reads as changed,
        // and no comparison is made, since its real value is only chosen after the skip check.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.changedAt3(composer, modifier);
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ValueChecks.changedAt4(composer, compact);
        }
        int singleLineDefault = defaults & 0x20;
        // 196608 is 0x30000, the full singleLine slot. When singleLine was passed explicitly and
        // the caller gave no hint, the same variable holds the comparison result instead.
        int singleLineBits = 196608;
        if (singleLineDefault == 0) {
            if ((changed & 0x30000) == 0) {
                singleLineBits = ValueChecks.changedAt5(composer, singleLine);
                dirty |= singleLineBits;
            }
        } else {
            dirty |= singleLineBits;
        }
        int lineCountDefault = defaults & 0x40;
        if (lineCountDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ValueChecks.changedAt6(composer, lineCount);
        }
        int configDefault = defaults & 0x80;
        // 12582912 is 0xc00000 and 100663296 below is 0x6000000: the full slots for config and
        // trailing content, ORed in when those arguments are defaulted.
        int configBits = 12582912;
        if (configDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                configDefault = 0;
                configBits = ComposeChecks.changedAt7(composer, textFieldConfig);
                dirty |= configBits;
            }
        } else {
            dirty |= configBits;
        }
        int trailingDefault = defaults & 0x100;
        int trailingBits = 100663296;
        if (trailingDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                trailingDefault = 0;
                trailingBits = ComposeChecks.changedInstanceAt8(composer, trailingContent);
                dirty |= trailingBits;
            }
        } else {
            dirty |= trailingBits;
        }
        // The body runs only when shouldCompose returns true for this dirty mask and the
        // textFieldInputsChanged result; otherwise skipToGroupEnd keeps what the previous
        // composition emitted.
        if (SkipChecks.shouldCompose(composer, dirty, ComposeChecks.textFieldInputsChanged(dirty))) {
            // Defaults are resolved only after the skip check. Modifier becomes the empty
            // companion, compact becomes false, lineCount becomes 1, config becomes DEFAULT and
            // trailing content becomes null. These resolved values are also what the restart block
            // captures.
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            singleLine = LayoutCalls.defaultIfSet(singleLineDefault, singleLine);
            if (lineCountDefault != 0) {
                lineCount = 1;
            }
            if (configDefault != 0) {
                currentConfig = TextFieldConfig.DEFAULT;
            }
            if (trailingDefault != 0) {
                currentTrailing = null;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-270037381);
            }
            ColorScheme colors = ThemeCalls.colors(composer);
            // Compact fields use a corner radius of 12 and others 16; the radius travels into the
            // remembered decoration together with the trailing content.
            float cornerRadius = compact ? 12.0F : 16.0F;
            TextStyleSpec style = TextStyleSpec.withColor(TextCalls.bodyStyle(composer), colors.textPrimary);
            long background = colors.fieldBackground;
            ColorValue backgroundColor = new ColorValue(background);
            // The shifted copies of dirty move this function's slots to the positions render reads
            // them from. For example, dirty >> 18 & 0xe carries the lineCount slot (bits 19 to 21)
            // down to bits 1 to 3 of the second mask.
            TextFields.render(null, null, currentConfig, composer,
                    SizeCalls.minHeight(LayoutCalls.fillMaxWidth(currentModifier), 56.0F), backgroundColor, style, null,
                    text, onValueChange, null,
                    ComposableLambdas.remember(composer, new DecoratedContent(currentTrailing, cornerRadius, 11),
                            -1190228659),
                    0, lineCount,
                    LayoutCalls.mergeHighFlags(dirty << 9,
                            LayoutCalls.mergeLowFlags(dirty >> 3, dirty & 0x7e | 0xe000 & dirty << 6)),
                    dirty >> 18 & 0xe | 0x30000, 14984, false, enabled, singleLine);
            if (Tracing.isEnabled()) {
                Tracing.end(219382500);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the block re-invokes this
        // function with the same text, callbacks and flags, so recomposing just this scope
        // reproduces the call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextFieldRestart(currentConfig, currentModifier, text, onValueChange,
                    currentTrailing, lineCount, changed, defaults, enabled, compact, singleLine);
        }
    }

    /**
     * Shows a column of labels for a PermissionSummaryState: an optional title, the joined names,
     * and then the secondary and tertiary name lists, each only when it is not empty. Only state
     * (slot 0) and modifier (slot 1) are tracked for skipping.
     */
    public static final void PermissionSummary(Composer composer, Modifier3 modifier, PermissionSummaryState state,
            int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1795995125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceAt0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedAt1(composer, modifier);
        }
        // dirty & 0x13 equals 18 only when force bit 0 is clear and the low state bit of slot 0
        // (2) and slot 1 (16) is set, meaning both arguments read as same or static. Any other
        // pattern asks for recomposition.
        if (SkipChecks.shouldCompose(composer, dirty, SkipChecks.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(1422586689);
            }
            MeasurePolicy measurePolicy = BoxCalls.columnPolicy(composer);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            // The cast gives direct access to the applier and current locals, which node insertion
            // and group closing below rely on.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChains.materialize(composer, currentModifier);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            // A node can only be inserted when the composer has an applier; without one the call
            // throws instead of emitting.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw Failures.createAndThrow();
            }
            // The node must be started before applyAll, because the measure policy, locals,
            // materialized modifier and key hash are written onto the node just opened.
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdates.applyAll(composer, measurePolicy, locals, materialized, keyHash);
            String title = state.title;
            // Each branch opens a replace group with its own key, so switching between a present
            // and an absent title replaces that region of the slot table rather than matching
            // unlike content. The single endGroup after the branches closes whichever was opened.
            if (title == null) {
                composer.startReplaceGroup(-1557818874);
            } else {
                composer.startReplaceGroup(-1557818873);
                PermissionLabel(composer, null, title, 2131962020, 0, 4);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The names line is always emitted, joined with a comma and space and no prefix or
            // suffix, unlike the secondary and tertiary lines below.
            PermissionLabel(composer, null, ListFormatting.join(", ", "", "", state.names), 2131962027, 0, 4);
            List secondaryNames = state.secondaryNames;
            // An empty secondary list still opens and closes a replace group under a different
            // key, keeping the group structure consistent without drawing a label.
            if (!secondaryNames.isEmpty()) {
                composer.startReplaceGroup(-1557566347);
                PermissionLabel(composer, null, ListFormatting.join(", ", "", "", secondaryNames), 2131962018, 0, 4);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1557429885);
                ComposerImpl.endGroup(composerImpl, false);
            }
            List tertiaryNames = state.tertiaryNames;
            if (!tertiaryNames.isEmpty()) {
                composer.startReplaceGroup(-1557390701);
                PermissionLabel(composer, null, ListFormatting.join(", ", "", "", tertiaryNames), 2131962015, 0, 4);
            } else {
                composer.startReplaceGroup(-1557252317);
            }
            if (ComposeChecks.endGroupTracing(composerImpl, false)) {
                Tracing.end(1843565928);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved modifier with the original changed and
            // defaults. Since the default bit is still set, a replay resolves the modifier to the
            // companion again.
            scope.updateBlock = EffectCalls.summaryRestart(currentModifier, state, changed, defaults, 232);
        }
    }

    /**
     * Edits the title and subtitle of a permission message inside a box. The title field appears
     * only when the state carries media info that is enabled; the subtitle field is always shown
     * with a bring-into-view requester. Both fields forward edits to the view model through
     * remembered callbacks, and both are enabled according to state.enabled.
     */
    public static final void PermissionItem(Composer composer, Modifier3 modifier, RefreshState state,
            HatchPermissionMessageEditorViewModel viewModel, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1102844402);
        int dirty;
        // state and viewModel are checked with isChangedAt0 and isChangedAt1 against the caller's
        // mask, and the boolean result is turned into slot bits.
        if ((changed & 6) == 0) {
            dirty = NodeCalls.bitsAt0(ComposeChecks.isChangedAt0(composer, state, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SkipChecks.bitsAt1(ComposeChecks.isChangedAt1(composer, viewModel, changed) ? 1 : 0);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChecks.changedAt2(composer, modifier);
        }
        // 0x93 covers bit 0 and the low state bit of slots 0 to 2. 146 (2 + 16 + 128) is the
        // all-unchanged pattern for state, viewModel and modifier.
        if (SkipChecks.shouldCompose(composer, dirty, SkipChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-517605862);
            }
            boolean enabled = state.enabled;
            MeasurePolicy measurePolicy = ResourceCalls.boxPolicy(composer, 0);
            int keyHash = LayoutCalls.toKeyHash(ComposeNodes.compoundKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChains.materialize(composer, currentModifier);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdates.applyAll(composer, measurePolicy, locals, materialized, keyHash);
            MediaInfo mediaInfo = state.mediaInfo;
            ModifierCompanion companion;
            // A null media info and disabled media take the same path: a placeholder replaces the
            // title field.
            if (mediaInfo != null && mediaInfo.isEnabled()) {
                composer.startReplaceGroup(-38443758);
                String titleLabel = Strings.resolve(composer, 2131962025);
                String title = state.title;
                // The title callback is rebuilt only when slot 1 reads exactly 32 (view model
                // reported different), or when bit 0x40 is set and the composer sees a new view
                // model instance. Otherwise the remembered callback is reused, so the field is not
                // handed a new lambda on every composition.
                int viewModelChanged = (dirty & 0x70) != 32
                        && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                Object onTitleChange = composer.rememberedValue();
                if (viewModelChanged != 0 || onTitleChange == RememberSentinel.EMPTY) {
                    onTitleChange = new ViewModelCallback(viewModel, 30);
                    composer.updateRememberedValue(onTitleChange);
                }
                BoundFunction titleCallback = (BoundFunction) onTitleChange;
                companion = Modifier3.Companion;
                // The semantics block is keyed on the resolved label text, so a different label
                // string rebuilds it.
                boolean labelChanged = composer.changed(titleLabel);
                Object titleSemantics = composer.rememberedValue();
                if (labelChanged || titleSemantics == RememberSentinel.EMPTY) {
                    titleSemantics = new LabelSemantics(titleLabel, 165);
                    composer.updateRememberedValue(titleSemantics);
                }
                // defaults 192 is 0x40 | 0x80, so lineCount resolves to 1 and config to DEFAULT.
                // changed 100884480 is 0x6036000, which fills the compact, singleLine and trailing
                // slots, so PermissionTextField does not compare them. The field is compact and
                // single-line, with the label as trailing content.
                PermissionTextField(null, composer,
                        SemanticsModifiers.semantics(companion, (Function1) titleSemantics, false), title,
                        (Function1) titleCallback,
                        ComposableLambdas.remember(composer, new LabelContent(titleLabel, 44), 1850375327), 0,
                        100884480, 192, enabled, true, true);
            } else {
                // companion is set in both branches because the spacer below needs it either way.
                companion = LayoutCalls.companionInGroup(composer, -37705865);
                ScreenCalls.placeholder(composer, companion);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // A spacer 20 high separates the two fields whether or not the title field was drawn.
            Spacers.spacer(composer, SizeModifiers.height(companion, 20.0F), 6, 0);
            String subtitleLabel = Strings.resolve(composer, 2131962016);
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            BringIntoViewRequester requester = (BringIntoViewRequester) ValueChecks.rememberRequester(composer,
                    remembered, empty);
            Object effectScope = EffectCalls.rememberScope(composer);
            // The media id, or null without media info, is passed as the effect key, tying the
            // requester effect to the current media.
            Long mediaId = mediaInfo != null ? Long.valueOf(mediaInfo.id) : null;
            boolean scopeChanged = composer.changed(effectScope);
            Object requesterEffect = composer.rememberedValue();
            LayoutCalls.launchedEffect(composer,
                    scopeChanged || requesterEffect == empty
                            ? RequesterEffects.create(composer, requester, effectScope, 3)
                            : requesterEffect,
                    mediaId);
            String subtitle = state.subtitle;
            int subtitleViewModelChanged = (dirty & 0x70) != 32
                    && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object onSubtitleChange = composer.rememberedValue();
            if (subtitleViewModelChanged != 0 || onSubtitleChange == empty) {
                onSubtitleChange = new ViewModelCallback(viewModel, 31);
                composer.updateRememberedValue(onSubtitleChange);
            }
            BoundFunction subtitleCallback = (BoundFunction) onSubtitleChange;
            TextFieldConfig textFieldConfig = new TextFieldConfig(null, null, null, 3, 0, -1);
            Modifier3 requesterModifier = BringIntoViewModifiers.attach(companion, requester);
            boolean subtitleLabelChanged = composer.changed(subtitleLabel);
            Object subtitleSemantics = composer.rememberedValue();
            // changed 14155776 is 0xd80000, filling the lineCount and config slots. defaults 304
            // is 0x100 | 0x20 | 0x10, so the trailing content becomes null, compact resolves to
            // false, and singleLine goes through defaultIfSet. The explicit lineCount is 8.
            PermissionTextField(textFieldConfig, composer,
                    LayoutCalls.semantics(requesterModifier,
                            subtitleLabelChanged || subtitleSemantics == empty
                                    ? NodeCalls.rememberLabelSemantics(composer, subtitleLabel, 166)
                                    : subtitleSemantics,
                            false),
                    subtitle, (Function1) subtitleCallback, null, 8, 14155776, 304, enabled, false, false);
            if (Tracing.endNodeTracing(composerImpl)) {
                Tracing.end(-1753004969);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures viewModel and state as passed, plus the resolved
            // modifier.
            scope.updateBlock = new ItemRestart(changed, defaults, 65, viewModel, state, currentModifier);
        }
    }

    /**
     * Shows either a progress row or a primary action button, depending on state.expanded. It also
     * registers a disposable effect tied to the current host and a remembered effect scope.
     */
    public static final void PermissionSection(Composer composer, Modifier3 modifier, RefreshState state,
            HatchPermissionMessageEditorViewModel viewModel, String agentId, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(2049412626);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = NodeCalls.bitsAt0(ComposeChecks.isChangedAt0(composer, state, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SkipChecks.bitsAt1(ComposeChecks.isChangedAt1(composer, viewModel, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChecks.changedAt2(composer, agentId);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.changedAt3(composer, modifier);
        }
        int changedValue = 1;
        // 0x493 and 1170 (2 + 16 + 128 + 1024) apply the same all-unchanged test to four slots:
        // state, viewModel, agentId and modifier.
        if (SkipChecks.shouldCompose(composer, dirty, SkipChecks.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-407044040);
            }
            ScreenHost host = (ScreenHost) EffectCalls.currentHost(composer);
            EffectScope effectScope = (EffectScope) EffectCalls.rememberScope(composer);
            Unit unit = Unit.INSTANCE;
            // The effect object is rebuilt only when host or scope change. Passing Unit as the
            // disposable effect's key keeps that key constant for as long as this call stays in
            // the composition.
            boolean hostChanged = ValueChecks.changedEither(composer, host, effectScope);
            Object hostEffect = composer.rememberedValue();
            if (hostChanged || hostEffect == RememberSentinel.EMPTY) {
                hostEffect = new HostScopeEffect(host, effectScope, 14);
                composer.updateRememberedValue(hostEffect);
            }
            Effects.disposableEffect(composer, unit, (Function1) hostEffect);
            boolean expanded = state.expanded;
            BoundFunction onAction = null;
            ComposerImpl composerImpl;
            // The expanded state shows a row spaced 12 apart and centred, holding a progress
            // indicator and a status string, both in the accent colour.
            if (expanded) {
                // The row's semantics block is remembered in its own group the first time and
                // reused on later compositions.
                Object semanticsBlock = LayoutCalls.rememberedInGroup(composer, 1091886181);
                Modifier3 rowModifier = LayoutCalls.semantics(currentModifier,
                        semanticsBlock == RememberSentinel.EMPTY
                                ? ResourceCalls.rememberSemanticsBlock(composer, 333)
                                : semanticsBlock,
                        false);
                AlignmentSpec rowAlignment = Alignments.START;
                MeasurePolicy measurePolicy = RowPolicies.remember(Arrangements.spacedBy(Alignments.CENTER, 12.0F),
                        composer, rowAlignment);
                int keyHash = ComposeNodes.currentKeyHash(composer);
                composerImpl = (ComposerImpl) composer;
                CompositionLocalMap locals = ComposerImpl.currentLocals(composerImpl);
                Modifier3 materialized = ModifierChains.materialize(composer, rowModifier);
                Function0 constructor = UiNodeOps.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeCreation.startNode(composer, composerImpl, constructor);
                NodeUpdates.applyAll(composer, measurePolicy, locals, materialized, keyHash);
                Modifier3 indicatorModifier = SizeCalls.progressSize(Modifier3.Companion);
                LocalKey accent = ColorLocals.ACCENT;
                ActionWidgets.spinner(composer, indicatorModifier, 6, ColorScheme.fromLocal(composer, accent));
                String status = Strings.resolve(composer, 2131962595);
                TextViews.status(composer,
                        TextStyleSpec.withColor(TextCalls.bodyStyle(composer), ColorScheme.fromLocal(composer, accent)),
                        status);
                ComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(1092477568);
                boolean compact = state.compact;
                // The compact state picks one label resource and leaves onAction null; the other
                // state picks a different label and remembers a view model action for the click.
                String buttonLabel = Strings.resolve(composer, compact ? 2131962028 : 2131962022);
                if (compact) {
                    composer.startReplaceGroup(1092755947);
                } else {
                    composer.startReplaceGroup(1092766271);
                    // This uses the same rebuild rule as the other view model callbacks: slot 1
                    // equal to 32, or bit 0x40 set with a new instance. changedValue supplies the
                    // 1.
                    int viewModelChanged = (dirty & 0x70) != 32
                            && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : changedValue;
                    Object action = composer.rememberedValue();
                    if (viewModelChanged != 0 || action == RememberSentinel.EMPTY) {
                        action = new ViewModelAction(viewModel, 51);
                        composer.updateRememberedValue(action);
                    }
                    onAction = (BoundFunction) action;
                }
                // composerImpl is assigned in both branches so the tracing check after them can
                // use it.
                composerImpl = LayoutCalls.endReplaceGroup(composer, false);
                Function0 onClick = (Function0) onAction;
                ButtonSurface surface = ButtonSurface.CHAT;
                ButtonSize size = ButtonSize.MEDIUM;
                // The button is primary and medium, drawn for the chat surface, and receives
                // agentId besides the label. In the compact state its onClick is null.
                ActionWidgets.button(composer, currentModifier, null, ButtonStyle.PRIMARY, size, surface, buttonLabel,
                        agentId, onClick, null,
                        ResourceCalls.mergeFlags(dirty << 15, dirty >> 3 & 0x380 | 0x1b6000), 264);
            }
            if (Tracing.endGroupTracing(composerImpl, false)) {
                Tracing.end(-1675064940);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionRestart(currentModifier, state, viewModel, agentId, changed, defaults, 77);
        }
    }

    /**
     * Lays out non-empty items in a full-width row arranged to the end and aligned to the bottom.
     * Each item is a column holding a box with the item's icon and an overlaid icon button, plus
     * an optional caption.
     */
    public static final void PermissionList(Composer composer, Modifier3 modifier,
            HatchPermissionMessageEditorViewModel viewModel, SubListableList items, int changed, int defaults,
            boolean enabled) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1507516127);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceAt0(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SkipChecks.bitsAt1(ComposeChecks.isChangedAt1(composer, viewModel, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueChecks.changedAt2(composer, enabled);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.changedAt3(composer, modifier);
        }
        ScopeUpdateScope scope;
        int restartTag;
        // Both the empty-list exit and the normal exit register the restart block, each with its own tag.
        restart: {
            if (SkipChecks.shouldCompose(composer, dirty, SkipChecks.differs(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if (Tracing.isEnabled()) {
                    Tracing.begin(-123289384);
                }
                // An empty list ends tracing and the restart group at once and emits no row; tag
                // 103 marks this exit and 104 the normal one.
                if (items.isEmpty()) {
                    if (Tracing.isEnabled()) {
                        Tracing.end(-2077101759);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartTag = 103;
                        break restart;
                    }
                    return;
                }
                Object owner = EffectCalls.currentOwner(composer);
                Modifier3 rowModifier = ThemeCalls.scrollable(composer, LayoutCalls.fillMaxWidth(currentModifier), true);
                MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.end(), composer, Alignments.BOTTOM, 6);
                int keyHash = LayoutCalls.toKeyHash(ComposeNodes.compoundKey(composer));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap locals = ComposerImpl.currentLocals(composerImpl);
                Modifier3 materialized = ModifierChains.materialize(composer, rowModifier);
                Function0 constructor = UiNodeOps.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeCreation.startNode(composer, composerImpl, constructor);
                SuspendFunction2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                // This setter chain is built once for the row and reused for every nested column
                // and box. Each child node therefore gets its measure policy, locals, key hash and
                // modifier through the same setters.
                SuspendFunction2 setLocals = LayoutCalls.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
                SuspendFunction2 setKeyHash = ComposeChecks.applyLocals(composer, locals, setLocals, keyHash);
                Function1 hashUpdate = UiNodeOps.UPDATE_HASH;
                SuspendFunction2 setModifier = NodeCalls.applyModifier(composer, materialized, hashUpdate);
                Iterator iterator = ResourceCalls.iterateInGroup(composer, items, -71421941);
                while (iterator.hasNext()) {
                    PermissionItem4 item = (PermissionItem4) iterator.next();
                    // A movable group keyed by item.key lets an item's slots and remembered click
                    // action follow it when the list is reordered, instead of being matched by
                    // position.
                    composer.startMovableGroup(-1116546346, item.key);
                    AlignmentSpec columnAlignment = Alignments.START;
                    ModifierCompanion companion = Modifier3.Companion;
                    MeasurePolicy columnPolicy = ColumnCalls.columnPolicy(composer, columnAlignment);
                    int columnHash = NodeCalls.keyHash(composer);
                    CompositionLocalMap columnLocals = ComposerImpl.currentLocals(composerImpl);
                    Modifier3 columnModifier = ModifierChains.materialize(composer, companion);
                    NodeCreation.startNode(composer, composerImpl, constructor);
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
                    NodeUpdates.set(composer, columnLocals, setLocals);
                    NodeCalls.applyKeyHash(composer, hashUpdate, setKeyHash, columnHash);
                    NodeUpdates.set(composer, columnModifier, setModifier);
                    MeasurePolicy boxPolicy = LayoutCalls.boxPolicy(false);
                    int boxHash = NodeCalls.keyHash(composer);
                    CompositionLocalMap boxLocals = ComposerImpl.currentLocals(composerImpl);
                    Modifier3 boxModifier = ModifierChains.materialize(composer, companion);
                    NodeCreation.startNode(composer, composerImpl, constructor);
                    NodeUpdates.set(composer, boxPolicy, setMeasurePolicy);
                    NodeUpdates.set(composer, boxLocals, setLocals);
                    NodeCalls.applyKeyHash(composer, hashUpdate, setKeyHash, boxHash);
                    BoxContent box = EffectCalls.applyModifierInBox(composer, boxModifier, setModifier);
                    PermissionIcons.draw(composer, null, item.icon, null, 0, 6);
                    // The icon button's content description is the string resource 2131962081
                    // formatted with the item's name.
                    String iconLabel = ResourceCalls.formatString(composer, item.name, 2131962081);
                    // The click action is rebuilt when the item or owner change, or when the view
                    // model reads different (slot 1 equal to 32) or is a new instance with bit
                    // 0x40 set.
                    boolean itemChanged = RememberCalls.changedWith(composer, item, owner,
                            (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel));
                    Object onIconClick = composer.rememberedValue();
                    if (itemChanged || onIconClick == RememberSentinel.EMPTY) {
                        onIconClick = ItemActions.remember(composer, item, owner, viewModel, 8);
                    }
                    Function0 iconAction = (Function0) onIconClick;
                    // The icon button is aligned inside the box and offset by 8 and -8. dirty >> 3
                    // & 0x70 moves this function's enabled slot (slot 2, bits 7 to 9) to slot 1,
                    // which is where PermissionIcon tracks enabled.
                    PermissionIcon(composer, Offsets.offset(LayoutCalls.alignInBox(box, companion), 8.0F, -8.0F),
                            iconLabel, iconAction, dirty >> 3 & 0x70, 0, enabled);
                    ComposerImpl.endGroup(composerImpl, true);
                    String description = item.description;
                    // Items without a description get an empty replace group. Otherwise a caption
                    // at most 160 wide, in the primary text colour, goes under the box.
                    if (description == null) {
                        composer.startReplaceGroup(-77978335);
                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-77978334);
                        TextStyleSpec captionStyle = TextStyleSpec.withColor(TextCalls.captionStyle(composer),
                                ThemeCalls.colors(composer).textPrimary);
                        TextViews.caption(composer, SizeCalls.maxWidth(companion, 160.0F), captionStyle, description);
                        ComposerImpl.endGroup(composerImpl, false);
                    }
                    ComposerImpl.endGroup(composerImpl, true);
                    ComposerImpl.endMovableGroup(composerImpl);
                }
                if (NodeCalls.endNodesTracing(composerImpl, false, true)) {
                    Tracing.end(-1661527436);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartTag = 104;
        }
        scope.updateBlock = new ListRestart(currentModifier, viewModel, items, changed, defaults, restartTag, enabled);
    }

    /**
     * Creates or reuses the view model for agentId, then wires its state to the sheet, the title
     * handling and the approval effect. Only agentId (slot 0) and modifier (slot 1) are tracked
     * for skipping.
     */
    public static final void PermissionScreen(Composer composer, Modifier3 modifier, String agentId, int changed,
            int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(352112822);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, agentId) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedAt1(composer, modifier);
        }
        if (SkipChecks.shouldCompose(composer, dirty, SkipChecks.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(1117232812);
            }
            LocalKey repositoryKey = RepositoryLocals.PERMISSIONS;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            HatchAgentPermissionsRepository repository = (HatchAgentPermissionsRepository) CompositionLocals
                    .consume(repositoryKey, composerImpl);
            boolean repositoryChanged = composer.changed(repository);
            // The factory is rebuilt when slotEquals finds 4, the different value, for the agentId
            // slot of dirty, or when the repository changes. Either way, the new factory holds the
            // current repository and agent id.
            boolean inputsChanged = ValueChecks.slotEquals(dirty, 4) | repositoryChanged;
            Object factory = composer.rememberedValue();
            if (inputsChanged || factory == RememberSentinel.EMPTY) {
                PermissionEditorFactory editorFactory = new PermissionEditorFactory();
                factory = editorFactory;
                editorFactory.repository = repository;
                editorFactory.agentId = agentId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateCachedValue(factory);
            }
            ViewModelFactory viewModelFactory = (ViewModelFactory) factory;
            ViewModelOwner storeOwner = ViewModelOwners.current(composer);
            // Without a ViewModel store owner in the composition there is nowhere to hold the view
            // model, so the call throws.
            if (storeOwner == null) {
                throw LayoutCalls.missingOwner();
            }
            // The view model is requested by its class from the current owner, with the remembered
            // factory and the owner's default extras.
            HatchPermissionMessageEditorViewModel viewModel = (HatchPermissionMessageEditorViewModel) ViewModels.get(
                    viewModelFactory, storeOwner, ComposeChecks.defaultExtras(storeOwner), null,
                    ClassRefs.kotlinClass(HatchPermissionMessageEditorViewModel.class));
            // The collected state drives the rest of the screen: its approved flag keys the
            // approval effect, and its media info chooses the sheet title.
            StateValue state = StateCollection.collect(composer, null, null, viewModel.state, 0, 7);
            Object handler = EffectCalls.currentHandler(composer);
            Object owner = EffectCalls.currentOwner(composer);
            Boolean approved = ((RefreshState) state.getValue()).approved;
            boolean approvalChanged = SkipChecks.changedEither(composer, state, handler);
            Object approvalEffect = composer.rememberedValue();
            // approved, which may be null, is passed as the key of the approval effect. The effect
            // block itself is rebuilt when the state or handler change.
            LayoutCalls.launchedEffectOnFlag(composer,
                    approvalChanged || approvalEffect == RememberSentinel.EMPTY
                            ? ColumnCalls.approvalEffect(composer, handler, state, 95)
                            : approvalEffect,
                    approved);
            // PermissionTitle is called on every composition of this screen and handles the view
            // model's title requests on its own.
            PermissionTitle(composer, viewModel, 8);
            Modifier3 sheetModifier = SheetModifiers.apply(currentModifier);
            MediaInfo mediaInfo = ((RefreshState) state.getValue()).mediaInfo;
            int titleRes;
            // Only media info that is present and enabled selects 2131962013; missing media and
            // disabled media both select 2131962014.
            if (mediaInfo != null) {
                boolean mediaEnabled = mediaInfo.isEnabled();
                titleRes = 2131962013;
                if (!mediaEnabled) {
                    titleRes = 2131962014;
                }
            } else {
                titleRes = 2131962014;
            }
            String title = Strings.resolve(composer, titleRes);
            // The dismiss callback is remembered against viewModel, owner and handler, and rebuilt
            // when any of them changes.
            boolean dismissChanged = ScreenCalls.changedAny(composer, viewModel, owner, handler);
            Object onDismiss = composer.rememberedValue();
            // Two remembered composable blocks fill the sheet: one captures owner, state and
            // viewModel, the other state, viewModel and agentId.
            PermissionSheets.show(composer, sheetModifier, title,
                    (Function0) (dismissChanged || onDismiss == RememberSentinel.EMPTY
                            ? ItemActions.remember(composer, owner, handler, viewModel, 7)
                            : onDismiss),
                    ComposableLambdas.remember(composer, new ApproveAction(18, owner, state, viewModel), -1864387311),
                    ComposableLambdas.remember(composer, new SheetFooter(state, viewModel, agentId, 9), -1208195238),
                    805309440);
            if (Tracing.isEnabled()) {
                Tracing.end(711388380);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = ScreenCalls.screenRestart(currentModifier, agentId, changed, defaults, 111);
        }
    }

    /**
     * Draws one full-width line of body text in the primary colour: the string resource labelRes
     * formatted with value. labelRes occupies slot 0 and value slot 1, the reverse of their
     * parameter order.
     */
    public static final void PermissionLabel(Composer composer, Modifier3 modifier, String value, int labelRes,
            int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1373578177);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ValueChecks.changedAt0(composer, labelRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedAt1(composer, value);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChecks.changedAt2(composer, modifier);
        }
        if (SkipChecks.shouldCompose(composer, dirty, ComposeChecks.labelInputsChanged(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-1467859190);
            }
            String label = ResourceCalls.formatString(composer, value, labelRes);
            TextStyleSpec style = TextStyleSpec.withColor(TextCalls.bodyStyle(composer),
                    ThemeCalls.colors(composer).textPrimary);
            TextViews.text(composer, LayoutCalls.fillMaxWidth(currentModifier), style, label);
            if (Tracing.isEnabled()) {
                Tracing.end(-51003206);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelRestart(currentModifier, value, labelRes, changed, defaults, 12);
        }
    }

    /**
     * A clickable 48 by 48 box centres a circular background that fills it, with a tinted drawable
     * on top. Clicks reach onClick through the outer box's clickable modifier, which is given
     * enabled.
     */
    public static final void PermissionIcon(Composer composer, Modifier3 modifier, String contentDescription,
            Function0 onClick, int changed, int defaults, boolean enabled) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1725042994);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedAt0(composer, contentDescription) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ValueChecks.changedAt1(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedInstanceAt2(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.changedAt3(composer, modifier);
        }
        if (SkipChecks.shouldCompose(composer, dirty, SkipChecks.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(465076397);
            }
            ColorScheme colors = BoxCalls.iconColors(composer);
            Modifier3 clickModifier = BoxCalls.clickable(SizeCalls.size(currentModifier, 48.0F, 48.0F), onClick,
                    enabled);
            Alignment alignment = Alignments.CENTER_BOX;
            MeasurePolicy outerPolicy = BoxPolicies.of(alignment, false);
            int keyHash = LayoutCalls.toKeyHash(ComposeNodes.compoundKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChains.materialize(composer, clickModifier);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            SuspendFunction2 setLocals = LayoutCalls.applyMeasurePolicy(composer, outerPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeChecks.applyLocals(composer, locals, setLocals, keyHash);
            Function1 hashUpdate = UiNodeOps.UPDATE_HASH;
            SuspendFunction2 setModifier = NodeCalls.applyModifier(composer, materialized, hashUpdate);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 backgroundModifier = LayoutCalls.background(
                    ScreenCalls.circleClip(SizeCalls.fillMaxSize(companion)), colors.iconBackground);
            MeasurePolicy innerPolicy = BoxPolicies.of(alignment, false);
            int innerHash = NodeCalls.keyHash(composer);
            CompositionLocalMap innerLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 innerModifier = ModifierChains.materialize(composer, backgroundModifier);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, innerLocals, setLocals);
            NodeCalls.applyKeyHash(composer, hashUpdate, setKeyHash, innerHash);
            NodeUpdates.set(composer, innerModifier, setModifier);
            PainterRef painter = Painters.resource(composer, R.drawable.hatch_flight_x_wght400_outline_24);
            Modifier3 iconModifier = SizeCalls.iconSize(companion);
            long tint = colors.iconTint;
            // The tint keeps its colour, but its alpha is multiplied by enabledAlpha(1) when
            // enabled and by enabledAlpha(0) when not.
            IconViews.icon(composer, iconModifier,
                    ResourceCalls.tintOf(
                            ColorMath.withAlpha(ColorMath.alpha(tint) * Alphas.enabledAlpha(enabled ? 1 : 0), tint)),
                    painter, contentDescription, EffectCalls.iconFlags(dirty, 392), 56);
            if (ComposeChecks.endNodeTracing(composerImpl)) {
                Tracing.end(1439929282);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconRestart(currentModifier, contentDescription, onClick, changed, defaults, 51,
                    enabled);
        }
    }

    /**
     * Watches the view model's titleRequests. While a request is present, it resolves the
     * request's string resource and launches an effect with the request, the resolved title and
     * the context. A null value emits only an empty replace group.
     */
    public static final void PermissionTitle(Composer composer, HatchPermissionMessageEditorViewModel viewModel,
            int changed) {
        composer.startRestartGroup(-1399170395);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = NodeCalls.bitsAt0(ComposeChecks.isChangedAt0(composer, viewModel, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        boolean changedValue = true;
        if (SkipChecks.shouldCompose(composer, dirty, SkipChecks.differs(dirty & 3, 2))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(1153377740);
            }
            StateValue titleState = TextCalls.collectState(composer, viewModel.titleRequests, 0);
            Object context = LocalCalls.currentContext(composer);
            Object launcher = ScreenCalls.currentLauncher(composer);
            ResourceValue value = (ResourceValue) titleState.getValue();
            if (value == null) {
                composer.startReplaceGroup(-27400767);
            } else {
                composer.startReplaceGroup(-27400766);
                String title = Strings.resolve(composer, value.resId);
                // The effect object is rebuilt when the request, launcher, context or title
                // change. It is also rebuilt when the view model slot reads 4 (different), or when
                // bit 8 is set and the instance changed.
                boolean inputsChanged = SkipChecks.changedOr(composer, value,
                        ScreenCalls.changedTriple(composer, launcher, context, title),
                        (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? false
                                : changedValue);
                Object titleEffect = composer.rememberedValue();
                if (inputsChanged || titleEffect == RememberSentinel.EMPTY) {
                    titleEffect = new TitleEffect(context, value, launcher, viewModel, title, 15);
                    composer.updateRememberedValue(titleEffect);
                }
                EffectCalls.launchedEffect(composer, titleEffect, value, title, context);
            }
            if (NodeCalls.endGroupTracing(composer, false)) {
                Tracing.end(-1272799842);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is installed through setTitleRestart with the view model and the
            // original changed mask.
            ResourceCalls.setTitleRestart(scope, viewModel, changed, 86);
        }
    }
}
