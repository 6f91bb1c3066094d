/*
 * Builds a feeds-list section UI on a Compose-style composer. FeedsListSection lays out a header
 * row holding an editable TitleField, an animated counts label, an optional SubtitleField and a
 * preview row of items, plus a divider and a text button when showDivider is set. Every function
 * follows the same protocol: it opens a restart group and folds the caller's changed mask and
 * per-argument checks into a dirty mask. It then either emits its content or skips to the group
 * end, and finally closes the group and stores a restart block built from its arguments.
 * TitleField and SubtitleField each keep an EditableTextState plus a remembered sync action and
 * change collector. ClickableLabel, SectionContainer and EmptyStateContainer are smaller wrappers
 * built the same way.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and no fields. Each call's remembered values live in the
 * composer's slots, so the order of rememberedValue reads inside a function must stay the same
 * across compositions.
 */
public abstract class FeedsListSections {
    /**
     * Renders the editable title through TextFields.basicField, with a cursor brush in the theme
     * accent color and a TitleDecoration. changed carries caller-known bits for text,
     * onTextChange, editable, focusHandle and modifier, in 3-bit slots starting at bit 1. The
     * defaults bit 0x10 means the modifier was not supplied.
     */
    public static final void TitleField(UiComposer composer, UiModifier modifier, FocusHandle focusHandle, String text,
            Function1 onTextChange, int changed, int defaults, boolean editable) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(-1357210935);
        int dirty;
        // A slot whose bits are zero in changed is unknown to the caller, so the composer is asked
        // about that argument and its answer is ORed in. Nonzero bits from the caller are taken as
        // given.
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.changedSlot1(composer, onTextChange);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeValues.changedBooleanSlot2(composer, editable);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeSupport.changedSlot3(composer, focusHandle);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its slot (0x6000), so the skip test below
            // does not depend on the ignored argument.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeSupport.changedSlot4(composer, modifier);
        }
        // dirty & 0x2493 keeps bit 0 and the low bit of each of the five slots, and only the value
        // 0x2492 (9362) lets the composer skip. For example, a text slot holding 0x4 leaves bit 1
        // clear, the masked value becomes 0x2490 and composition runs.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.notEqual(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                // The modifier is replaced by UiModifier.EMPTY only after the skip decision, and
                // this substituted value is what the restart block below captures.
                actualModifier = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(465771432);
            }
            // textDirty isolates the text slot (bits 1-3). The value 4 there makes the isEqual
            // checks below true and forces both remembered objects to be rebuilt.
            int textDirty = dirty & 0xe;
            EditableTextState state = TextFieldStates.remember(composer, text, textDirty, 2);
            MutableState latestOnTextChange = UpdatedStates.rememberLatest(composer, onTextChange);
            boolean stateChanged = composer.changed(state) | ComposeChecks.isEqual(textDirty, 4);
            // A stored value equal to EmptyMarker.EMPTY counts as nothing stored yet. The sync
            // action is rebuilt and stored when the state object changed or the text slot is 4;
            // otherwise the cached one is reused.
            Object syncEffect = composer.rememberedValue();
            if (stateChanged || syncEffect == EmptyMarker.EMPTY) {
                syncEffect = new TextSyncAction(state, text, 24);
                composer.updateRememberedValue(syncEffect);
            }
            ComposeCommon.runEffect(composer, syncEffect, text);
            // The collector's cache also depends on latestOnTextChange, so a different holder
            // instance rebuilds it even when the text and the state are unchanged.
            boolean collectorChanged = ComposeRemember.changedAny(composer, latestOnTextChange, composer.changed(state),
                    ComposeChecks.isEqual(textDirty, 4));
            Object collector = composer.rememberedValue();
            if (collectorChanged || collector == EmptyMarker.EMPTY) {
                collector = new TextChangeCollector(state, latestOnTextChange, text, null, 21);
                composer.updateRememberedValue(collector);
            }
            ComposeCommon.runSuspendEffect(composer, collector, state);
            // The focus handle is attached to the caller's modifier (or the empty one), which
            // links this field to the FocusHandle remembered in FeedsListSection.
            UiModifier focusedModifier = FocusModifiers.withFocusHandle(actualModifier, focusHandle);
            TextStyling style = TextStyling.withColor(ComposeCommon.bodyStyle(composer), ComposeCommon.primaryTextColor(composer));
            InputOptions inputOptions = InputOptions.DEFAULT;
            long cursorColor = ThemeColors.current(composer).accentColor;
            SolidBrush cursorBrush = new SolidBrush(cursorColor);
            // Only the editable slot (dirty & 0x380) is forwarded as change bits, with 0x6000000
            // added as a fixed flag. The other numeric arguments are the same on every call.
            TextFields.basicField(null, null, null, null, null, new TitleDecoration(state, latestOnTextChange, editable),
                    inputOptions, state, composer, focusedModifier, cursorBrush, style, dirty & 0x380 | 0x6000000,
                    0, 22232, editable);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(204151427);
            }
        } else {
            // On a skip no children run, but the restart group is still closed below, so the group
            // structure stays balanced.
            composer.skipToGroupEnd();
        }
        // Re-runs this composable when its scope is invalidated
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the original changed and defaults masks rather than dirty, so a
            // re-run recomputes the per-argument checks from scratch.
            scope.block = new TitleFieldRestart(onTextChange, actualModifier, focusHandle, text, changed, defaults, 24, editable);
        }
    }

    /**
     * Follows the same protocol as TitleField with four slots (text, onTextChange, editable,
     * modifier) and defaults bit 8 for the modifier. It has no focus handle and uses the subtitle
     * text style.
     */
    public static final void SubtitleField(UiComposer composer, UiModifier modifier, String text, Function1 onTextChange,
            int changed, int defaults, boolean editable) {
        UiModifier actualModifier = modifier;
        composer.startRestartGroup(-320244216);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.changedSlot1(composer, onTextChange);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeValues.changedBooleanSlot2(composer, editable);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // 0xc00 fills the modifier slot, matching bit 10 of the 0x492 pattern tested next.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeSupport.changedSlot3(composer, modifier);
        }
        // 0x493 covers bit 0 and four slot low bits. For example, if editable is reported changed
        // its slot holds 0x100, so bit 7 is clear, the masked value is 0x412 rather than 0x492,
        // and composition runs.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(192781930);
            }
            // A null subtitle starts the state as an empty string, while TextSyncAction and the
            // collector still receive the raw text, which may be null.
            EditableTextState state = TextFieldStates.remember(composer, text == null ? "" : text, 0, 2);
            MutableState latestOnTextChange = UpdatedStates.rememberLatest(composer, onTextChange);
            int textDirty = dirty & 0xe;
            // changedOr folds the state-instance check and the check that the text slot equals 4
            // into one rebuild flag.
            boolean stateChanged = ComposeChecks.changedOr(composer, state, textDirty == 4);
            Object syncEffect = composer.rememberedValue();
            if (stateChanged || syncEffect == EmptyMarker.EMPTY) {
                syncEffect = new TextSyncAction(state, text, 23);
                composer.updateRememberedValue(syncEffect);
            }
            ComposeCommon.runEffect(composer, syncEffect, text);
            boolean collectorChanged = ComposeRemember.changedAny(composer, latestOnTextChange, composer.changed(state),
                    textDirty == 4);
            Object collector = composer.rememberedValue();
            if (collectorChanged || collector == EmptyMarker.EMPTY) {
                collector = new TextChangeCollector(state, latestOnTextChange, text, null, 20);
                composer.updateRememberedValue(collector);
            }
            ComposeCommon.runSuspendEffect(composer, collector, state);
            TextStyling style = ComposeText.subtitleStyle(composer);
            long cursorColor = ThemeColors.current(composer).accentColor;
            SolidBrush cursorBrush = new SolidBrush(cursorColor);
            // dirty >> 6 & 0x70 moves the modifier slot (bits 10-12) down to bits 4-6, and dirty &
            // 0x380 keeps the editable slot. basicField therefore receives change bits for only
            // those two slots.
            TextFields.basicField(null, null, null, null, null, new SubtitleDecoration(state, editable), null, state,
                    composer, actualModifier, cursorBrush, style, dirty >> 6 & 0x70 | dirty & 0x380, 0, 22488, editable);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(1644796179);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubtitleFieldRestart(actualModifier, text, onTextChange, changed, defaults, 34, editable);
        }
    }

    /**
     * Lays out the whole section. changed packs ten 3-bit slots: title, subtitle, topicCount,
     * profileCount, showEmpty, items and the four callbacks, in that order. changed1 packs
     * showDivider and showHeader, and defaultsMask bits 0x400 and 0x800 mark those two flags as
     * defaulted.
     */
    public static final void FeedsListSection(
            UiComposer composer,
            String title,
            String subtitle,
            Function1 onTopicsClick,
            Function1 onProfilesClick,
            Function1 onActionClick,
            Function1 onSubtitleClick,
            PreviewItemList items,
            int topicCount,
            int profileCount,
            int changed,
            int changed1,
            int defaultsMask,
            boolean showEmpty,
            boolean showDivider,
            boolean showHeader) {
        // The argument checks run before the restart group opens, so a failing check leaves no
        // group open.
        ComposerHelpers.requireAll(items, onTopicsClick, onProfilesClick);
        ArgumentChecks.requireNotNull(onActionClick);
        ArgumentChecks.requireNotNullParam(onSubtitleClick);
        composer.startRestartGroup(1276811362);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        // 32 is the value written into changed1's showHeader slot when the composer reports that
        // showHeader changed; 16 is written when it did not.
        int changedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedSlot1(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeValues.changedIntSlot2(composer, topicCount);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeValues.changedIntSlot3(composer, profileCount);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeValues.changedBooleanSlot4(composer, showEmpty);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeSupport.changedSlot5(composer, items);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeSupport.changedSlot6(composer, onTopicsClick);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeSupport.changedSlot7(composer, onProfilesClick);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposeSupport.changedSlot8(composer, onActionClick);
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= ComposeSupport.changedSlot9(composer, onSubtitleClick);
        }

        int showDividerDefault = defaultsMask & 0x400;
        int composeMask;
        if (showDividerDefault != 0) {
            // A defaulted showDivider gets both bits of its slot (6), in the same way as the
            // defaulted modifiers above.
            composeMask = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            composeMask = changed1 | ComposeValues.changedBooleanSlot0(composer, showDivider);
        } else {
            composeMask = changed1;
        }
        int showHeaderDefault = defaultsMask & 0x800;
        if (showHeaderDefault != 0) {
            composeMask |= 0x30;
        } else {
            showHeaderDefault = 0;
            if ((changed1 & 0x30) == 0) {
                composeMask |= !composer.changedBoolean(showHeader) ? 16 : changedBit;
            }
        }

        boolean composeNeeded;
        // With ten slots, 0x12492493 keeps bit 0 and each slot's low bit, and the skip pattern is
        // 0x12492492 (306783378). Even then, changed1 under mask 0x13 must equal 0x12, meaning
        // both flag slots are marked and bit 0 is clear, before the composer may skip.
        if ((dirty & 0x12492493) == 306783378) {
            composeNeeded = false;
            if ((composeMask & 0x13) != 18) {
                composeNeeded = true;
            }
        } else {
            composeNeeded = true;
        }

        if (ComposeChecks.shouldCompose(composer, dirty, composeNeeded)) {
            // defaultIf uses the defaults bits captured above. The resolved values overwrite the
            // parameters, so everything below, including the restart block, sees them.
            showDivider = ComposeCommon.defaultIf(showDividerDefault, showDivider);
            showHeader = ComposeCommon.defaultIf(showHeaderDefault, showHeader);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1349120221);
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The FocusHandle is remembered once here and shared by TitleField and the focus
            // effect below.
            FocusHandle focusHandle = (FocusHandle) ComposeValues.rememberFocusHandle(composer, rememberedValue, empty);
            Object context = ComposeLayouts.currentContext(composer);

            String topicsText;
            UiComposerImpl composerImpl;
            // Each branch opens its own replaceable group with a distinct key, so moving between a
            // count and no count swaps group contents instead of misaligning slots. A zero or
            // negative count gives an empty string without a resource lookup.
            if (topicCount > 0) {
                composer.startReplaceableGroup(1257482213);
                // The count is both the quantity that picks the plural form and the format
                // argument. For example, topicCount 3 selects the plural entry for 3, formatted
                // with 3.
                topicsText = StringResourceLookup.quantityString(composer, ComposeRemember.formatArgs(topicCount),
                        R.plurals.your_feeds_list_feed_topic_count, topicCount);
                composerImpl = ComposeCommon.endReplaceableGroup(composer, false);
            } else {
                composerImpl = ComposerHelpers.skipReplaceableGroup(composer, 1257668492, false);
                topicsText = "";
            }

            String profilesText;
            if (profileCount > 0) {
                composer.startReplaceableGroup(1257747263);
                profilesText = StringResourceLookup.quantityString(composer, ComposeRemember.formatArgs(profileCount),
                        R.plurals.your_feeds_list_feed_profile_count, profileCount);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                // The no-profiles path still opens and closes an empty group, so both paths leave
                // the same group structure.
                composer.startReplaceableGroup(1257939308);
                UiComposerImpl.endGroup(composerImpl, false);
                profilesText = "";
            }

            // The subtitle-click callback is rebuilt when the context object's instance changed or
            // the onSubtitleClick slot is flagged, so a new context or lambda reaches the counts
            // label.
            boolean countsClickChanged = composer.changedInstance(context) | ComposeSupport.isSlot9Changed(dirty);
            Object rememberedCountsClick = composer.rememberedValue();
            Function1 countsClick = (Function1) (countsClickChanged || rememberedCountsClick == empty
                    ? CallbackFactory.rememberCallback(composer, context, onSubtitleClick, 58)
                    : rememberedCountsClick);
            // The focus effect is run with Unit.INSTANCE, a constant, as its key. The effect
            // object is created only when the slot reads as empty; later compositions reuse the
            // first one.
            Unit unit = Unit.INSTANCE;
            Object rememberedFocusEffect = composer.rememberedValue();
            ComposeCommon.runEffect(composer, rememberedFocusEffect == empty
                    ? EffectFactory.rememberFocusEffect(composer, focusHandle, 50)
                    : rememberedFocusEffect, unit);

            UiModifierCompanion modifierCompanion = UiModifier.EMPTY;
            // The header's last padding value is 4 when showDivider is set and 16 otherwise; the
            // other three are fixed at 16, 16 and 0.
            UiModifier headerModifier = Paddings.padding(SectionModifiers.sectionModifier(composer), 16.0F, 16.0F, 0.0F,
                    showDivider ? 4.0F : 16.0F);
            SpacedArrangement spacing = Arrangements.spacedBy(TdsSpacing.space1_5);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(spacing, composer, centerVertically, 0);
            int keyHash = ComposeCommon.toIntHash(ComposeNodes.keyHashSource(composer));
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, headerModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Nodes may be started only when the composer has an applier. Without one,
            // invalidApplier runs and an exception is thrown before any node is emitted.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw Failures.createAndThrow();
            }
            // Every node here is built in the same order: start the node, then set the measure
            // policy, locals, key hash and modifier. setLocals, setKeyHash and setModifier are the
            // setter blocks returned by each preceding step, and the nested nodes below reuse
            // them.
            NodeCreation.startNode(composer, composerImpl, constructor);
            ComposableBlock setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposableBlock setLocals = ComposeCommon.updateMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            ComposableBlock setKeyHash = ComposeSupport.updateLocals(composer, locals, setLocals, keyHash);
            Function1 applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            ComposableBlock setModifier = ComposerHelpers.prepareModifier(composer, materialized, applyKeyHash);

            // The subtitle field is left out when there is no subtitle and the section is not editable
            int subtitleHidden;
            if (subtitle == null || TextChecks.isBlank(subtitle)) {
                subtitleHidden = 1;
                // For example, a blank subtitle with showDivider true gives subtitleHidden 0, and
                // the field is still shown.
                if (showDivider) {
                    subtitleHidden = 0;
                }
            } else {
                subtitleHidden = 0;
            }
            FillModifier fillWidth = FillModifiers.FILL_WIDTH;
            UiModifier titleRowModifier = Paddings.paddingNoBottom(fillWidth, 0.0F, 0.0F, 16.0F);
            // The title row is spaced by 16 and aligned to START when the subtitle is hidden, or
            // to END when it is shown.
            LayoutPolicy titleRowPolicy = ArrangedPolicies.arranged(Arrangements.spacedBy(16.0F), composer,
                    subtitleHidden != 0 ? Alignments.START : Alignments.END, 0);
            int titleRowKeyHash = ComposerHelpers.compoundKeyHash(composer);
            LocalsMap titleRowLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier titleRowMaterialized = ModifierMaterializer.materialize(composer, titleRowModifier);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdates.update(composer, titleRowPolicy, setMeasurePolicy);
            NodeUpdates.update(composer, titleRowLocals, setLocals);
            ComposerHelpers.updateKeyHashIfNeeded(composer, applyKeyHash, setKeyHash, titleRowKeyHash);
            UiModifier weightedModifier = ComposeCommon.updateModifier(composer, titleRowMaterialized, setModifier)
                    .scopeModifier(modifierCompanion);
            LayoutPolicy titleColumnPolicy = ComposeLayouts.startRowPolicy(composer, centerVertically, 0);
            int titleColumnKeyHash = ComposerHelpers.compoundKeyHash(composer);
            LocalsMap titleColumnLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier titleColumnMaterialized = ModifierMaterializer.materialize(composer, weightedModifier);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdates.update(composer, titleColumnPolicy, setMeasurePolicy);
            NodeUpdates.update(composer, titleColumnLocals, setLocals);
            ComposerHelpers.updateKeyHashIfNeeded(composer, applyKeyHash, setKeyHash, titleColumnKeyHash);
            RowLayoutScope countsScope = ComposeLayouts.updateModifierInRow(composer, titleColumnMaterialized, setModifier);
            // showDividerFlag moves changed1's showDivider slot (bits 1-3) up to bits 7-9, which
            // is the editable slot of both TitleField and SubtitleField.
            int showDividerFlag = composeMask << 6 & 0x380;
            // dirty & 0xe passes title's slot as the text slot, dirty >> 18 & 0x70 moves
            // onProfilesClick's slot (bits 22-24) to bits 4-6, and 0x6c00 fills the focusHandle
            // and modifier slots. showDivider is passed as editable, and onProfilesClick is passed
            // as the title's onTextChange.
            TitleField(composer, fillWidth, focusHandle, title, onProfilesClick,
                    dirty & 0xe | 0x6c00 | dirty >> 18 & 0x70 | showDividerFlag, 0, showDivider);
            boolean hasCounts;
            // hasCounts is true when either count is positive; for example, profileCount 0 and
            // topicCount 2 give true. It becomes the visibility flag passed to animatedIn.
            if (profileCount <= 0) {
                hasCounts = false;
                if (topicCount > 0) {
                    hasCounts = true;
                }
            } else {
                hasCounts = true;
            }
            // The counts content is remembered under a fixed key and receives both texts, both
            // counts, showHeader and the remembered counts click.
            VisibilityAnimations.animatedIn(null, null, countsScope, composer,
                    ComposableLambdas.remember(composer,
                            new FeedCountsContent(topicsText, profilesText, countsClick, topicCount, profileCount, showHeader),
                            -1440037702),
                    30, hasCounts);
            if (subtitleHidden == 0) {
                composer.startReplaceableGroup(1004116859);
                // dirty >> 3 & 0xe moves subtitle's slot (bits 4-6) to the text slot, and dirty >>
                // 21 & 0x70 moves onActionClick's slot (bits 25-27) to bits 4-6. The modifier slot
                // is left at zero, so SubtitleField checks its padding modifier itself.
                SubtitleField(composer, Paddings.padding(fillWidth, 0.0F, TdsSpacing.space1, 0.0F, 0.0F), subtitle,
                        onActionClick, dirty >> 3 & 0xe | dirty >> 21 & 0x70 | showDividerFlag, 0, showDivider);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1004383056);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, true);

            // The preview row is only shown once there are enough items
            if (items.size() >= 4) {
                composer.startReplaceableGroup(1744517261);
                // The items slot (bits 16-18) is shifted down to bits 1-3 for the renderer. With
                // three items, the empty group 1744591258 is emitted instead.
                ItemListRenderer.render(composer, null, items, dirty >> 15 & 0xe, 2);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1744591258);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, true);

            // The divider and text button are emitted only when showDivider is set. ActionClick
            // receives showEmpty and onTopicsClick, and changed1's showDivider slot is shifted to
            // bits 13-15 of the button's flags.
            if (showDivider) {
                composer.startReplaceableGroup(-532037486);
                Dividers.horizontal(composer, Paddings.padding(modifierCompanion, 0.0F, TdsSpacing.space2, 0.0F, 0.0F),
                        ComposeCommon.dividerColor(composer));
                UiModifier actionModifier = Paddings.padding(fillWidth, 0.0F, 0.0F, 16.0F, 0.0F);
                String actionLabel = StringResources.string(composer, 2131973896);
                Buttons.textButton(composer, null, actionModifier, null, null, null,
                        new ActionClick(showEmpty, onTopicsClick), null, null, null, actionLabel,
                        NoOpCallbacks.INSTANCE, 0.0F, composeMask << 12 & 0xe000 | 0xc06, 0, 32420, 0L, true,
                        showDivider);
            } else {
                composer.startReplaceableGroup(-530803562);
            }
            // The closing helper's boolean result decides whether the matching traceEnd runs.
            if (ComposerHelpers.endNodesAndIsTracing(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-876398446);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved flags together with the original changed,
            // changed1 and defaultsMask.
            scope.block = new FeedsListSectionLambda(items, onTopicsClick, onActionClick, onSubtitleClick,
                    onProfilesClick, subtitle, title, profileCount, topicCount, changed, changed1, defaultsMask, 2,
                    showHeader, showEmpty, showDivider);
        }
    }

    /**
     * Shows text in the caption style and primary text color. Only when clickable is true is a
     * clickable modifier with Indications.NONE built around onClick; otherwise the empty modifier
     * is used.
     */
    public static final void ClickableLabel(UiComposer composer, String text, Function0 onClick, int changed,
            boolean clickable) {
        composer.startRestartGroup(-1738439805);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeValues.changedBooleanSlot1(composer, clickable);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, onClick);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeSupport.needsComposition(dirty))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1353433639);
            }
            UiModifier modifier;
            if (clickable) {
                UiModifierCompanion modifierCompanion = UiModifier.EMPTY;
                modifier = Clickables.clickable(Indications.NONE, modifierCompanion, ComposeCommon.clickOptions(0),
                        onClick, onClick);
            } else {
                modifier = UiModifier.EMPTY;
            }
            // dirty & 0xe forwards only the text slot's change bits to styledText.
            Texts.styledText(composer, modifier, ComposeCommon.captionStyle(composer), text, dirty & 0xe,
                    ComposeCommon.primaryTextColor(composer));
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(776555887);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestart(text, onClick, changed, 7, clickable);
        }
    }

    /**
     * Inside a centered box, places an optional placeholder text, then a column whose inner
     * centered box runs content, then an optional pill action button. The slots are hasContent,
     * showAction, onActionClick and content, in that order.
     */
    public static final void SectionContainer(UiComposer composer, Function0 onActionClick, ComposableBlock content,
            int changed, boolean hasContent, boolean showAction) {
        composer.startRestartGroup(614507044);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeValues.changedBooleanSlot0(composer, hasContent) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeValues.changedBooleanSlot1(composer, showAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, onActionClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeSupport.changedInstanceSlot3(composer, content);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.notEqual(dirty & 0x493, 1170))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1437472819);
            }
            UiModifierCompanion modifierCompanion = UiModifier.EMPTY;
            Alignment center = Alignments.CENTER;
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(center, false);
            int keyHash = ComposeCommon.toIntHash(ComposeNodes.keyHashSource(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            ComposableBlock setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposableBlock setLocals = ComposeCommon.updateMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            ComposableBlock setKeyHash = ComposeSupport.updateLocals(composer, locals, setLocals, keyHash);
            Function1 applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            ComposableBlock setModifier = ComposerHelpers.prepareModifier(composer, materialized, applyKeyHash);
            // Without content, a placeholder string is shown in the secondary text color. The else
            // branch opens an empty group, so both paths close the same group below.
            if (!hasContent) {
                composer.startReplaceableGroup(2097898475);
                String headerText = StringResources.string(composer, 2131973904);
                long color = ComposeCommon.secondaryTextColor(composer);
                Texts.plainText(composer, ComposeCommon.bodyStyle(composer), headerText, color);
            } else {
                composer.startReplaceableGroup(2098193688);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            LayoutPolicy columnPolicy = ComposeRemember.columnPolicy(composer, 0);
            int columnKeyHash = ComposerHelpers.compoundKeyHash(composer);
            LocalsMap columnLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdates.update(composer, columnPolicy, setMeasurePolicy);
            NodeUpdates.update(composer, columnLocals, setLocals);
            ComposerHelpers.updateKeyHashIfNeeded(composer, applyKeyHash, setKeyHash, columnKeyHash);
            LayoutScope columnScope = ComposeCommon.updateModifier(composer, columnMaterialized, setModifier);
            UiModifier scopedModifier = columnScope.scopeModifier(modifierCompanion);
            LayoutPolicy innerBoxPolicy = BoxPolicies.boxPolicy(center, false);
            int innerKeyHash = ComposerHelpers.compoundKeyHash(composer);
            LocalsMap innerLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, scopedModifier);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdates.update(composer, innerBoxPolicy, setMeasurePolicy);
            NodeUpdates.update(composer, innerLocals, setLocals);
            ComposerHelpers.updateKeyHashIfNeeded(composer, applyKeyHash, setKeyHash, innerKeyHash);
            NodeUpdates.update(composer, innerMaterialized, setModifier);
            // dirty >> 9 moves content's slot (bits 10-12) to bits 1-3 before content is invoked
            // inside the inner box.
            ComposerHelpers.invokeContent(composer, content, dirty >> 9);
            UiComposerImpl.endGroup(composerImpl, true);
            // The pill needs both flags, so showAction has no effect while hasContent is false. It
            // is aligned to START in the column and receives onActionClick's slot shifted to bits
            // 1-3, plus 0x40.
            if (showAction && hasContent) {
                composer.startReplaceableGroup(-1266560072);
                ButtonStyle buttonStyle = ButtonStyles.current(composer);
                String actionLabel = StringResources.string(composer, 2131973898);
                PillButtons.pill(composer, columnScope.align(Alignments.START, modifierCompanion), buttonStyle,
                        ButtonSizes.SMALL, actionLabel, onActionClick, dirty >> 6 & 0xe | 0x40);
            } else {
                composer.startReplaceableGroup(-1266071884);
            }
            if (ComposeSupport.endNodeAndIsTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(1438818305);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRestart(onActionClick, content, changed, 6, hasContent, showAction);
        }
    }

    /**
     * Wraps content in a box and, when showHint is true and hintSuppressed is false, places a
     * caption-styled hint in the secondary color before it. The slots are showHint, hintSuppressed
     * and content.
     */
    public static final void EmptyStateContainer(UiComposer composer, ComposableBlock content, int changed,
            boolean showHint, boolean hintSuppressed) {
        composer.startRestartGroup(-2009906269);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeValues.changedBooleanSlot0(composer, showHint) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeValues.changedBooleanSlot1(composer, hintSuppressed);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, content);
        }
        // With only three slots, the mask shrinks to 0x93 and the skip pattern to 0x92 (146).
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.notEqual(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(205217300);
            }
            UiModifierCompanion modifierCompanion = UiModifier.EMPTY;
            LayoutPolicy boxPolicy = ComposeCommon.defaultBoxPolicy(false);
            int keyHash = ComposeNodes.currentCompoundKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            // Policy, locals, modifier and key hash are passed to a single updateAll call, rather
            // than the separate setter chain used in the other layouts.
            NodeUpdates.updateAll(composer, boxPolicy, locals, materialized, keyHash);
            if (!hintSuppressed && showHint) {
                composer.startReplaceableGroup(1887147211);
                String hint = StringResources.string(composer, 2131973894);
                long color = ComposeCommon.secondaryTextColor(composer);
                Texts.plainText(composer, ComposeCommon.captionStyle(composer), hint, color);
            } else {
                composer.startReplaceableGroup(1887516421);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // content's slot (bits 7-9) is shifted to bits 1-3 for invokeContentAndEnd, which runs
            // after the hint group is closed.
            ComposeText.invokeContentAndEnd(composerImpl, composer, content, dirty >> 6);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(1924162766);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // As in the other functions, the block is built from the original changed mask and the
            // raw flags, so a re-run starts its checks again.
            scope.block = new EmptyStateRestart(content, changed, 0, showHint, hintSuppressed);
        }
    }
}
