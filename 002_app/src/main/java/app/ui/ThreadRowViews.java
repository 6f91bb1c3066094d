/*
 * Builds the rows of a message-thread list on a composer-driven UI runtime. renderThreadRow lays
 * out a clickable row holding, in order, renderAvatar, renderSnippet in a weighted slot, an
 * optional status badge, mute and pin indicators and an unread marker. renderSnippet stacks a
 * title row over a detail row, followed by an optional participants section. The detail row shows
 * either a live countdown or a preview line picked by the preview's subtype, then
 * renderRelativeTime. Each composable method opens a restart group, folds per-parameter change
 * bits into a dirty mask, skips when nothing changed, and registers a restart block that replays
 * the call; callers repack their bits into each child's slot layout.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The class is abstract and has only static members, so it is never instantiated and serves purely
 * as a holder for the row-rendering functions.
 */
public abstract class ThreadRowViews {
    /**
     * Gives "sender: text" when the sender is not blank, otherwise the text unchanged. For
     * example, sender "A" and text "hi" give "A: hi", and a blank sender gives just "hi".
     * renderSnippet sends most sender-attributed previews through here, so changing the separator
     * changes every such row.
     */
    public static final String withSenderPrefix(String sender, String text) {
        ParamChecks.checkSender(sender);
        ParamChecks.checkText(text);
        if (!TextChecks.isBlank(sender)) {
            return StringJoins.join(sender, ": ", text);
        }
        return text;
    }

    /**
     * Draws a disabled-bell outline icon, padded at the start by space3 and sized space4, tagged
     * "thread_action_mute_indicator" and made clickable. Its only change slot is the caller's
     * changed value; renderThreadRow always passes 0.
     */
    public static final void renderMuteIndicator(UiComposer composer, int changed) {
        // startAndCheck opens the restart group and reports whether changed calls for work. When
        // shouldCompose says no, the else branch calls skipRemaining, which keeps what the group
        // emitted last time instead of drawing again.
        if (ComposeChecks.shouldCompose(composer, changed, RestartGroups.startAndCheck(composer, 1951524276, changed))) {
            // Trace markers are emitted only while tracing is on, and each begin in this file is
            // paired with an end on the same path so sections stay balanced.
            if (Tracing.isEnabled()) {
                Tracing.begin(750856847);
            }
            UiModifier indicatorModifier = TestTags.tag(
                    SizeModifiers.size(PaddingModifiers.padStart(UiModifier.EMPTY, TdsSpacing.space3), TdsSpacing.space4),
                    "thread_action_mute_indicator");
            // Reads the group's next remembered slot. On the first composition it still holds the
            // empty sentinel, so rememberAction is used for the click action. Later compositions
            // cast the stored value back to a Function0.
            Object action = composer.readRemembered();
            IconViews.drawIcon(composer, ClickModifiers.clickable(indicatorModifier,
                    (Function0) (action == RememberSentinel.EMPTY ? ComposeExtras.rememberAction(composer, 873) : action)),
                    Painters.fromDrawable(composer, R.drawable.threads_icons_cotton_bell_disabled_outline_24),
                    ComposeSupport.iconTint(composer));
            if (Tracing.isEnabled()) {
                Tracing.end(-1456887334);
            }
        } else {
            composer.skipRemaining();
        }
        // closeRestartGroup may return null, in which case nothing is registered. Otherwise the
        // scope is attached with the same changed bits so this indicator can be re-run on its own.
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            RestartScopes.attach(scope, changed, 43);
        }
    }

    /**
     * Draws a pin outline icon with the same start padding, size and tint as the mute indicator,
     * tagged "thread_action_pin_indicator". Unlike the mute icon it has no click handler and reads
     * no remembered slot.
     */
    public static final void renderPinIndicator(UiComposer composer, int changed) {
        if (ComposeChecks.shouldCompose(composer, changed, RestartGroups.startAndCheck(composer, -471725533, changed))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(498021419);
            }
            IconViews.drawIcon(composer,
                    TestTags.tag(SizeModifiers.size(PaddingModifiers.padStart(UiModifier.EMPTY, TdsSpacing.space3), TdsSpacing.space4),
                    "thread_action_pin_indicator"), Painters.fromDrawable(composer, R.drawable.threads_icons_cotton_pin_outline_24),
                    ComposeSupport.iconTint(composer));
            if (Tracing.isEnabled()) {
                Tracing.end(1012061288);
            }
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            RestartScopes.attach(scope, changed, 44);
        }
    }

    /**
     * Shows a short relative-time label for timestamp in caption style and secondary colour, with
     * semantics built from a longer description. Bit 0 of defaults marks modifier as omitted. Slot
     * 0 of the change bits belongs to modifier and slot 1 to timestamp.
     */
    public static final void renderRelativeTime(UiComposer composer, UiModifier modifier, int changed, int defaults, long timestamp) {
        UiModifier appliedModifier = modifier;
        composer.beginRestartGroup(-373724772);
        // Each parameter owns a three-bit slot of the change mask, and the masks 6, 0x30, 0x180
        // and so on test the upper two bits of slots 0, 1, 2 onward. A defaulted parameter gets
        // both bits set, so it counts as unchanged and is never compared.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | ChangedFlags.objectSlot0(composer, modifier);
        } else {
            dirty = changed;
        }
        // timestamp is compared with its stored value only when the caller left its slot bits
        // clear. If the caller already supplied bits for it, those bits are trusted as given.
        if ((changed & 0x30) == 0) {
            dirty |= ValueFlags.longSlot1(composer, timestamp);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ChangedFlags.changedInTwoSlots(dirty))) {
            if (modifierDefault != 0) {
                appliedModifier = UiModifier.EMPTY;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-764713375);
            }
            Context context = ContextLocals.currentContext(composer);
            // Isolates slot 1. The value 32 (0x20) is the upper bit of that slot, so the test is
            // true exactly when timestamp was marked different. For example, dirty 0x26 yields
            // 0x20 and forces a recompute, while 0x16 yields 0x10 and the remembered value is
            // reused.
            int timestampBits = dirty & 0x70;
            boolean timestampChanged = ComposeChecks.isEqual(timestampBits, 32);
            // Three remembered values follow in a fixed order: time, short label, then
            // description. Each read takes the next slot in the group, so reordering or dropping
            // one would hand every later read the wrong stored value.
            Object rememberedTime = composer.readRemembered();
            if (timestampChanged || rememberedTime == RememberSentinel.EMPTY) {
                // The long timestamp is stored as a double because both the formatter calls and
                // changedDouble below work on that double.
                rememberedTime = Conversions.toDoubleValue(timestamp);
                composer.writeRemembered(rememberedTime);
            }
            double time = ComposeChecks.toDouble(rememberedTime);
            // The short label is keyed on the same timestamp bits rather than on time, so it is
            // rebuilt exactly when the stored time is.
            boolean timestampChangedForLabel = ComposeChecks.isEqual(timestampBits, 32);
            Object rememberedLabel = composer.readRemembered();
            if (timestampChangedForLabel || rememberedLabel == RememberSentinel.EMPTY) {
                rememberedLabel = TimeFormatter.INSTANCE.formatShort(context, time);
                composer.writeRemembered(rememberedLabel);
            }
            String label = (String) rememberedLabel;
            // The description is keyed on changedDouble(time) instead, so it is rebuilt whenever
            // the remembered double differs from the one recorded in the previous composition.
            boolean timeChanged = composer.changedDouble(time);
            Object rememberedDescription = composer.readRemembered();
            if (timeChanged || rememberedDescription == RememberSentinel.EMPTY) {
                rememberedDescription = TimeFormatter.INSTANCE.formatDescription(context, time);
                composer.writeRemembered(rememberedDescription);
            }
            String description = (String) rememberedDescription;
            // The visible text is the short label combined with the " · " separator, so it can
            // follow the snippet text on the same line. The fuller description goes into semantics
            // through a lambda remembered per description string.
            String text = StringJoins.concat(" \u00b7 ", label);
            boolean descriptionChanged = composer.changedObject(description);
            Object rememberedSemantics = composer.readRemembered();
            UiModifier textModifier = SemanticsModifiers.withSemantics(appliedModifier,
                    (Function1) (descriptionChanged || rememberedSemantics == RememberSentinel.EMPTY
                            ? ComposeUtil.rememberLambda(composer, description, 82) : rememberedSemantics), false);
            long color = ComposeSupport.secondaryTextColor(composer);
            TextViews.text(composer, textModifier, ComposeSupport.captionStyle(composer), text, 0, 2, 0, 384, 45048, color);
            if (Tracing.isEnabled()) {
                Tracing.end(1630873648);
            }
        } else {
            composer.skipRemaining();
        }
        // The restart block captures the applied modifier (the empty modifier when defaulted) plus
        // the original changed and defaults values, so a re-run reproduces this call.
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RelativeTimeRestart(appliedModifier, changed, defaults, 8, timestamp);
        }
    }

    /**
     * changed covers ten slots: avatarArg, title, preview, timestamp, onClick, onLongClick,
     * modifier, groupAvatarArg, showPreviewDot, showSpacer. changed1 covers eight:
     * showSubtitleOnTwoLines, showTitleDot, isPinned, subtitleLines, showAvatarBadge, type,
     * activeSeconds, participants. Each defaults bit from 0x40 to 0x20000 marks one of the twelve
     * trailing parameters as omitted, in that order.
     */
    public static final void renderThreadRow(UiComposer composer, UiModifier modifier, Preview preview, ImageUrl avatarArg,
            ImageUrl groupAvatarArg, Integer type, Long activeSeconds, String title, Function0 onClick, Function0 onLongClick,
            TextList subtitleLines, TextList participants, int changed, int changed1, int defaults, long timestamp,
            boolean showPreviewDot, boolean showSpacer, boolean showSubtitleOnTwoLines, boolean showTitleDot,
            boolean isPinned, boolean showAvatarBadge) {
        // These locals hold the values actually used. Defaults replace them only inside the
        // compose branch, and the restart block at the end captures the locals rather than the raw
        // arguments.
        UiModifier appliedModifier = modifier;
        ImageUrl groupAvatar = groupAvatarArg;
        Long activeEpochSeconds = activeSeconds;
        TextList subtitles = subtitleLines;
        TextList memberLines = participants;
        // Records as 1 or 0 whether requireAll accepts avatarArg, title and preview. It is read
        // only at the very end, by the unread marker and by the call that closes the row's groups.
        int hasPreviewContent = QuantityStrings.requireAll(avatarArg, title, preview) ? 1 : 0;
        ParamChecks.checkOnClick(onClick);
        ParamChecks.checkOnLongClick(onLongClick);
        composer.beginRestartGroup(-2015686045);
        int dirty;
        // Slots 0 to 5 of changed belong to required parameters. Each is compared against its
        // stored value only when the caller left that slot's bits clear.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.objectSlot0(composer, avatarArg) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.objectSlot1(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ParamFlags.objectSlot2(composer, preview);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ValueFlags.longSlot3(composer, timestamp);
        }
        // 16384 is 0x4000, the upper bit of slot 4 in the second mask. It is reused below as the
        // "different" result for showAvatarBadge.
        int changedInstanceBit = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.instanceSlot4(composer, onClick);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ParamFlags.instanceSlot5(composer, onLongClick);
        }
        // From here on, each optional parameter either has its default bit set, which fills both
        // bits of its slot (for example 0x180000 for modifier in slot 6), or is compared when the
        // caller gave no bits.
        int modifierDefault = defaults & 0x40;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ParamFlags.objectSlot6(composer, modifier);
        }
        int groupAvatarDefault;
        if ((groupAvatarDefault = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ParamFlags.objectSlot7(composer, groupAvatarArg);
        }
        int previewDotDefault = defaults & 0x100;
        // 100663296 is 0x6000000, both bits of slot 8. It is ORed in as is when showPreviewDot is
        // defaulted, and otherwise replaced by the comparison result.
        int previewDotBits = 100663296;
        if (previewDotDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                previewDotDefault = 0;
                previewDotBits = ValueFlags.booleanSlot8(composer, showPreviewDot);
                dirty |= previewDotBits;
            }
        } else {
            dirty |= previewDotBits;
        }
        int spacerDefault = defaults & 0x200;
        // 805306368 is 0x30000000, both bits of slot 9, used the same way for showSpacer.
        int spacerBits = 805306368;
        if (spacerDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                spacerDefault = 0;
                spacerBits = ParamFlags.booleanSlot9(composer, showSpacer);
                dirty |= spacerBits;
            }
        } else {
            dirty |= spacerBits;
        }
        // The second mask starts here. showSubtitleOnTwoLines takes its slot 0, so a defaulted
        // value sets 6 and otherwise the boolean is compared.
        int twoLinesDefault = defaults & 0x400;
        int partialDirty1;
        if (twoLinesDefault != 0) {
            partialDirty1 = changed1 | 6;
        } else {
            twoLinesDefault = 0;
            if ((changed1 & 6) == 0) {
                partialDirty1 = changed1 | ValueFlags.booleanSlot0(composer, showSubtitleOnTwoLines);
            } else {
                partialDirty1 = changed1;
            }
        }
        int titleDotDefault = defaults & 0x800;
        if (titleDotDefault != 0) {
            partialDirty1 |= 0x30;
        } else {
            titleDotDefault = 0;
            if ((changed1 & 0x30) == 0) {
                partialDirty1 |= ValueFlags.booleanSlot1(composer, showTitleDot);
            }
        }
        int pinnedDefault;
        if ((pinnedDefault = defaults & 0x1000) != 0) {
            partialDirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            partialDirty1 |= ValueFlags.booleanSlot2(composer, isPinned);
        }
        int subtitlesDefault = defaults & 0x2000;
        if (subtitlesDefault != 0) {
            partialDirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            partialDirty1 |= ComposeUtil.listSlot3(composer, subtitleLines);
        }
        int avatarBadgeDefault = defaults & 0x4000;
        // dirty1 first assumes showAvatarBadge is defaulted, with both bits of slot 4 set, and
        // falls back to partialDirty1 when it is not. A comparison then adds 8192 (0x2000) when
        // the value is equal and 16384 (0x4000) when it differs.
        int dirty1 = partialDirty1 | 0x6000;
        if (avatarBadgeDefault == 0) {
            dirty1 = partialDirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = partialDirty1 | (!composer.changedBoolean(showAvatarBadge) ? 8192 : changedInstanceBit);
            }
        }
        int typeDefault = defaults & 0x8000;
        if (typeDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            // A null type is compared as -1, so moving from null to a real type reads as a change.
            dirty1 |= ValueFlags.intSlot5(composer, type == null ? -1 : type.intValue());
        }
        int activeDefault = defaults & 0x10000;
        if (activeDefault != 0) {
            dirty1 |= 0x180000;
        } else {
            activeDefault = 0;
            if ((changed1 & 0x180000) == 0) {
                dirty1 |= ParamFlags.objectSlot6(composer, activeSeconds);
            }
        }
        int membersDefault = defaults & 0x20000;
        if (membersDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            // participants is compared by isChangedAt using changed1 and 16777216 (0x1000000, the
            // top bit of slot 7's three-bit group). slot7Bits then turns the 1 or 0 result into
            // slot 7 bits.
            dirty1 |= ComposeUtil.slot7Bits(ParamFlags.isChangedAt(composer, memberLines, changed1, 16777216) ? 1 : 0);
        }
        boolean anyChanged;
        // The row may skip only when bit 0 of dirty is clear and the lower field bit of every slot
        // is set, in slots 0 to 9 of dirty (0x12492492) and slots 0 to 7 of dirty1 (0x492492). For
        // example, a dirty1 of 0x492494 fails because slot 0 holds 0x4 instead of 0x2.
        if ((dirty & 0x12492493) == 306783378) {
            anyChanged = false;
            if ((0x492493 & dirty1) != 4793490) {
                anyChanged = true;
            }
        } else {
            anyChanged = true;
        }
        if (ComposeChecks.shouldCompose(composer, dirty, anyChanged)) {
            // Defaults are substituted only when composing. modifier becomes the empty modifier;
            // groupAvatar, subtitles and activeEpochSeconds become null; type becomes
            // BadgeTypes.NONE; and the member list becomes EmptyTextLists.EMPTY. Each boolean goes
            // through withDefault with its own default bit.
            if (modifierDefault != 0) {
                appliedModifier = UiModifier.EMPTY;
            }
            if (groupAvatarDefault != 0) {
                groupAvatar = null;
            }
            showPreviewDot = ComposeSupport.withDefault(previewDotDefault, showPreviewDot);
            showSpacer = ComposeSupport.withDefault(spacerDefault, showSpacer);
            showSubtitleOnTwoLines = ComposeSupport.withDefault(twoLinesDefault, showSubtitleOnTwoLines);
            showTitleDot = ComposeSupport.withDefault(titleDotDefault, showTitleDot);
            isPinned = ComposeSupport.withDefault(pinnedDefault, isPinned);
            if (subtitlesDefault != 0) {
                subtitles = null;
            }
            showAvatarBadge = ComposeSupport.withDefault(avatarBadgeDefault, showAvatarBadge);
            if (typeDefault != 0) {
                type = BadgeTypes.NONE;
            }
            if (activeDefault != 0) {
                activeEpochSeconds = null;
            }
            if (membersDefault != 0) {
                memberLines = EmptyTextLists.EMPTY;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-272476094);
            }
            EmptyUiModifier emptyModifier = UiModifier.EMPTY;
            // combinedClickable carries both callbacks with the indication from
            // ComposeSupport.indication(0). The row modifier fills the width, keeps at least 86
            // units of height, chains the click handling, then adds symmetric space4 and space3_5
            // padding and the "messaging_thread_row" test tag.
            UiModifier clickModifier = ClickModifiers.combinedClickable(emptyModifier, ComposeSupport.indication(0), onLongClick, onClick);
            UiModifier rowModifier = TestTags.tag(PaddingModifiers.padSymmetric(
                    SizeModifiers.minHeight(ComposeSupport.fillWidth(appliedModifier), 86.0F).chain(clickModifier), TdsSpacing.space4,
                    TdsSpacing.space3_5), "messaging_thread_row");
            // The outer row node uses start arrangement and centered alignment. The setters
            // returned while filling it in are reused when the inner node is filled in below.
            MeasurePolicyRef rowPolicy = LayoutPolicies.row(Arrangements.START, composer, Alignments.CENTER);
            int keyHash = ComposeSupport.hashOf(NodeRuntime.currentKeyHash(composer));
            ComposerCore core = (ComposerCore) composer;
            LocalsMap locals = ComposerCore.currentLocals(core);
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Nodes can only be emitted through an applier. Without one, the runtime reports it
            // and the method throws before any node is started.
            if (core.applier == null) {
                NodeRuntime.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.startNode(composer, core, constructor);
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeSetter setLocals = ComposeSupport.setMeasurePolicy(composer, rowPolicy, setPolicy);
            NodeSetter setKeyHash = ParamFlags.applyLocalsAndKey(composer, locals, setLocals, keyHash);
            Function1 applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            NodeSetter setModifier = ComposeUtil.setModifier(composer, materialized, applyKeyHash);
            MeasurePolicyRef innerPolicy = ComposeExtras.rowPolicy(composer);
            int innerKeyHash = ComposeUtil.compositeKeyHash(composer);
            LocalsMap innerLocals = ComposerCore.currentLocals(core);
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            // Opens the inner node with the row policy from ComposeExtras and an empty modifier.
            // Everything emitted after this, from the avatar to the unread marker, goes into this
            // node. Neither node gets its own endGroup; both are left for endNodeGroups at the
            // end.
            NodeCreation.startNode(composer, core, constructor);
            NodeUpdates.set(composer, innerPolicy, setPolicy);
            NodeUpdates.set(composer, innerLocals, setLocals);
            ComposeUtil.updateKeyHash(composer, applyKeyHash, setKeyHash, innerKeyHash);
            NodeUpdates.set(composer, innerMaterialized, setModifier);
            RowScopeHandle rowScope = RowScopeHandle.INSTANCE;
            // The avatar badge text is the first subtitle line, or null when subtitles is null,
            // which includes the defaulted case.
            String avatarBadgeText = subtitles != null ? (String) ListItems.first(subtitles) : null;
            // Repacks the row's bits into renderAvatar's slots. showAvatarBadge moves from slot 4
            // of dirty1 to slot 0 (>>12), avatarArg from slot 0 to slot 1 (<<3), and groupAvatar
            // from slot 7 to slot 2 ((>>15) & 0x380). showSpacer moves from slot 9 to slot 4
            // ((>>15) & 0xe000). Slot 3 (the label) gets 0.
            int shiftedDirty = dirty >> 15;
            renderAvatar(composer, avatarArg, groupAvatar, avatarBadgeText,
                    dirty1 >> 12 & 0xe | dirty << 3 & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0xe000, 0, showAvatarBadge,
                    showSpacer);
            UiModifier snippetModifier = rowScope.weighted(emptyModifier);
            // dirty >> 3 moves title, preview and timestamp down one slot into renderSnippet's
            // slots 0 to 2. dirty1 << 9 moves showSubtitleOnTwoLines and showTitleDot into its
            // slots 3 and 4. dirty1 is also passed whole, because its slots 6 and 7
            // (activeSeconds, participants) already sit where renderSnippet keeps expiry and
            // participants.
            int shiftedDirty1 = dirty1 << 9;
            int snippetFlags = ComposeExtras.mergeFlags(dirty1,
                    ComposeExtras.packFlags(dirty >> 3 & 0x3fe | shiftedDirty1 & 0x1c00, shiftedDirty1 & 0xe000, dirty1));
            // participants is reassigned so that the snippet call and the restart block both see
            // the list actually used, which is EmptyTextLists.EMPTY when defaulted.
            participants = memberLines;
            renderSnippet(composer, snippetModifier, preview, activeEpochSeconds, title, participants, snippetFlags, 0, timestamp,
                    showSubtitleOnTwoLines, showTitleDot);
            // Type 0 emits an empty group, 1 a status indicator, and 2 and 3 each a status label
            // from its own string resource. Any other value throws through BranchErrors. Each
            // branch has its own replace-group key, so switching type replaces the content instead
            // of reusing its slots.
            int badgeType = type.intValue();
            if (badgeType != 0) {
                if (badgeType != 1) {
                    if (badgeType != 2) {
                        if (badgeType != 3) {
                            throw BranchErrors.unexpected(composer, core, -718487368, false);
                        }
                        composer.beginReplaceGroup(-797958082);
                        StatusLabels.label(composer, null, TextSpans.annotated(TextResources.get(composer, 2131954709)), 0, 14, 0L, 0L);
                        ComposerCore.endGroup(core, false);
                    } else {
                        composer.beginReplaceGroup(-798168200);
                        StatusLabels.label(composer, null, TextSpans.annotated(TextResources.get(composer, 2131954708)), 0, 14, 0L, 0L);
                        ComposerCore.endGroup(core, false);
                    }
                } else {
                    composer.beginReplaceGroup(-718486028);
                    StatusLabels.indicator(composer, null, null, 0, 7, false);
                    ComposerCore.endGroup(core, false);
                }
            } else {
                composer.beginReplaceGroup(-797733053);
                ComposerCore.endGroup(core, false);
            }
            // Each optional indicator opens a replace group with a separate key per branch, even
            // when that branch emits nothing, so toggling the flag keeps later slots aligned. The
            // mute indicator is drawn when showPreviewDot is true, and the pin indicator when
            // isPinned is true.
            if (showPreviewDot) {
                composer.beginReplaceGroup(-797703045);
                renderMuteIndicator(composer, 0);
                ComposerCore.endGroup(core, false);
            } else {
                composer.beginReplaceGroup(-797662683);
                ComposerCore.endGroup(core, false);
            }
            if (isPinned) {
                composer.beginReplaceGroup(-797641510);
                renderPinIndicator(composer, 0);
                ComposerCore.endGroup(core, false);
            } else {
                composer.beginReplaceGroup(-797600187);
                ComposerCore.endGroup(core, false);
            }
            // Neither branch ends its replace group here. It is closed together with the two row
            // nodes by endNodeGroups, which is also given hasPreviewContent and whose result
            // decides whether the trace section ends.
            if (showSubtitleOnTwoLines) {
                composer.beginReplaceGroup(-797579014);
                UnreadMarkers.render(composer, null, 0, hasPreviewContent);
            } else {
                composer.beginReplaceGroup(-797537691);
            }
            if (ParamFlags.endNodeGroups(core, hasPreviewContent != 0)) {
                Tracing.end(1775334620);
            }
        } else {
            composer.skipRemaining();
        }
        // The restart block receives the resolved locals, such as a null groupAvatar or NONE type
        // after defaulting, together with the original changed, changed1 and defaults values.
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThreadRowRestart(appliedModifier, preview, avatarArg, groupAvatar, type, activeEpochSeconds, title,
                    onClick, onLongClick, subtitles, participants, changed, changed1, defaults, timestamp, showPreviewDot, showSpacer,
                    showSubtitleOnTwoLines, showTitleDot, isPinned, showAvatarBadge);
        }
    }

    /**
     * Draws the thread's text column. Slots 0 to 4 hold title, preview, timestamp, highlighted and
     * showTitleDot; slot 5 holds modifier (default bit 0x20), slot 6 activeSeconds (default bit
     * 0x40) and slot 7 participants. A non-null activeSeconds replaces the preview line with a
     * countdown.
     */
    public static final void renderSnippet(UiComposer composer, UiModifier modifier, Preview preview, Long activeSeconds,
            String title, TextList participants, int changed, int defaults, long timestamp, boolean highlighted,
            boolean showTitleDot) {
        UiModifier appliedModifier = modifier;
        Long expiresAt = activeSeconds;
        // title and participants are checked before the restart group opens, so the checks run
        // even when the group is later skipped.
        ParamChecks.checkAt(title, 0);
        ParamChecks.checkList(participants);
        composer.beginRestartGroup(1476504171);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.objectSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.objectSlot1(composer, preview);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueFlags.longSlot2(composer, timestamp);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ValueFlags.booleanSlot3(composer, highlighted);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ValueFlags.booleanSlot4(composer, showTitleDot);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, both bits of slot 5 for modifier. 1572864 below is 0x180000, both
        // bits of slot 6 for activeSeconds. Either value is ORed in only when that parameter is
        // defaulted.
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ParamFlags.objectSlot5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int expiryDefault = defaults & 0x40;
        int expiryBits = 1572864;
        if (expiryDefault == 0) {
            if ((0x180000 & changed) == 0) {
                expiryBits = ParamFlags.objectSlot6(composer, activeSeconds);
                dirty |= expiryBits;
            }
        } else {
            dirty |= expiryBits;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeUtil.slot7Bits(ParamFlags.isChangedAt(composer, participants, changed, 16777216) ? 1 : 0);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ParamFlags.changedInEightSlots(dirty))) {
            if (modifierDefault != 0) {
                appliedModifier = UiModifier.EMPTY;
            }
            if (expiryDefault != 0) {
                expiresAt = null;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-52300286);
            }
            // The session is read only to choose a flag for the participants section, and the
            // context is used to format the countdown.
            UserSession session = SessionLocals.currentSession(composer);
            Context context = ContextLocals.currentContext(composer);
            // The column fills its space, spaces its rows by space1 and centers them. Padding
            // defaults are applied on top of the caller's modifier.
            UiModifier columnModifier = PaddingModifiers.applyDefaults(appliedModifier.chain(SizeModifiers.FILL));
            float spacing = TdsSpacing.space1;
            MeasurePolicyRef columnPolicy = LayoutPolicies.column(Arrangements.spacedBy(spacing), composer, Alignments.CENTER, 0);
            int keyHash = ComposeSupport.hashOf(NodeRuntime.currentKeyHash(composer));
            ComposerCore core = (ComposerCore) composer;
            LocalsMap locals = ComposerCore.currentLocals(core);
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (core.applier == null) {
                NodeRuntime.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.startNode(composer, core, constructor);
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeSetter setLocals = ComposeSupport.setMeasurePolicy(composer, columnPolicy, setPolicy);
            NodeUpdates.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.set(composer, boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            NodeSetter setModifier = ComposeUtil.setModifier(composer, materialized, applyKeyHash);
            EmptyUiModifier emptyModifier = UiModifier.EMPTY;
            FillModifier fillRow = SizeModifiers.FILL_ROW;
            VerticalAlignment topAlignment = Alignments.TOP;
            ArrangementSpec rowArrangement = Arrangements.ROW_START;
            // The title row uses start arrangement, top alignment and a full-row modifier. Its
            // title text receives slot 0 of dirty (dirty & 0xe) as its own slot 0.
            MeasurePolicyRef titleRowPolicy = RowLayouts.policy(rowArrangement, composer, topAlignment);
            int titleKeyHash = ComposeUtil.compositeKeyHash(composer);
            LocalsMap titleLocals = ComposerCore.currentLocals(core);
            UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, fillRow);
            NodeCreation.startNode(composer, core, constructor);
            NodeUpdates.set(composer, titleRowPolicy, setPolicy);
            NodeUpdates.set(composer, titleLocals, setLocals);
            ComposeUtil.updateKeyHash(composer, applyKeyHash, setKeyHash, titleKeyHash);
            NodeUpdates.set(composer, titleMaterialized, setModifier);
            RowScopeHandle rowScope = RowScopeHandle.INSTANCE;
            TextStyleSpec titleStyle = ComposeSupport.titleStyle(composer);
            TextViews.titleText(composer, rowScope.aligned(emptyModifier), titleStyle, title, dirty & 0xe);
            // The optional dot is padded by the same space1 gap on its first edge. Its replace
            // group, like the empty branch's, is closed by the first endGroup after the if.
            if (showTitleDot) {
                composer.beginReplaceGroup(310322295);
                Dots.render(composer, PaddingModifiers.padEach(emptyModifier, spacing, 0.0F, 0.0F, 0.0F), 0.0F, 0, 6, 0L);
            } else {
                composer.beginReplaceGroup(310408785);
            }
            // The first endGroup closes the dot's replace group. The second, passed true, closes
            // the title row node; the detail row node opened next is closed the same way further
            // down.
            ComposerCore.endGroup(core, false);
            ComposerCore.endGroup(core, true);
            MeasurePolicyRef detailRowPolicy = RowLayouts.policy(rowArrangement, composer, topAlignment);
            int detailKeyHash = ComposeUtil.compositeKeyHash(composer);
            LocalsMap detailLocals = ComposerCore.currentLocals(core);
            UiModifier detailMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            NodeCreation.startNode(composer, core, constructor);
            NodeUpdates.set(composer, detailRowPolicy, setPolicy);
            NodeUpdates.set(composer, detailLocals, setLocals);
            ComposeUtil.updateKeyHash(composer, applyKeyHash, setKeyHash, detailKeyHash);
            NodeUpdates.set(composer, detailMaterialized, setModifier);
            // Countdown branch. The clock state is remembered inside a group opened by
            // startGroupRemembered and closed by the endGroup at the end of this branch.
            if (expiresAt != null) {
                Object remembered = ComposeSupport.startGroupRemembered(composer, -1068602717);
                Object emptySentinel = RememberSentinel.EMPTY;
                TimeState clock = (TimeState) (remembered == emptySentinel
                        ? StateHolders.rememberState(composer, ValueFlags.initialTime()) : remembered);
                // Remaining time is expiresAt minus the clock's current time, clamped at zero. For
                // example, expiresAt 100 with a clock at 130 gives -30, which is shown as 0.
                long remaining = expiresAt.longValue() - clock.currentTime();
                if (remaining < 0L) {
                    remaining = 0L;
                }
                // The ticker effect is rebuilt when slot 6 (activeSeconds) reports a change or the
                // slot is still empty. launchEffect is keyed on expiresAt, so a new expiry
                // restarts it.
                boolean expiryChanged = ParamFlags.slot6Changed(dirty);
                Object ticker = composer.readRemembered();
                if (expiryChanged || ticker == emptySentinel) {
                    ticker = new TickerEffect(clock, expiresAt, null, 61);
                    composer.writeRemembered(ticker);
                }
                ComposeSupport.launchEffect(composer, ticker, expiresAt);
                // The remaining time is formatted by DurationFormatter against the wall clock and
                // wrapped by Countdowns.label. It is drawn on one line in secondary colour,
                // clipped.
                String countdownText = Countdowns.label(context,
                        DurationFormatter.INSTANCE.format(context, remaining, System.currentTimeMillis(), false));
                long color = ComposeSupport.secondaryTextColor(composer);
                TextViews.timerText(composer, ModifierUtil.clipped(rowScope.aligned(emptyModifier)), null, countdownText, 1, 390,
                        60408, color);
                ComposerCore.endGroup(core, false);
            } else {
                // Preview branch. This replace group is closed by the endGroup right after the
                // relative-time block.
                composer.beginReplaceGroup(-1067707406);
                // dirty >> 3 moves timestamp from slot 2 (bits 7 to 9) into slot 1 (bits 4 to 6),
                // which the relative-time call reads with mask 0x70.
                int shiftedDirty = dirty >> 3;
                if (Tracing.isEnabled()) {
                    Tracing.begin(1506767385);
                }
                String snippetText;
                // Each label marks how many replace groups still have to be closed after the text is chosen.
                resolved: {
                    // A string preview ends its group immediately and leaves resolved directly,
                    // since nothing else is open for it.
                    if (preview instanceof StringPreview) {
                        composer.beginReplaceGroup(-1653561798);
                        ComposerCore.endGroup(core, false);
                        StringPreview stringPreview = (StringPreview) preview;
                        snippetText = withSenderPrefix(stringPreview.senderName, stringPreview.text);
                    } else {
                        closeOnce: {
                            // A text preview formats its detail into a string resource, and falls
                            // out of closeOnce to the single endGroup that closes its group.
                            if (preview instanceof TextPreview) {
                                composer.beginReplaceGroup(-1653429955);
                                TextPreview textPreview = (TextPreview) preview;
                                snippetText = withSenderPrefix(textPreview.senderName,
                                        ComposeExtras.formatString(composer, textPreview.detail, 2131955975));
                            } else {
                                closeTwice: {
                                    int nestedRes;
                                    nestedResource: {
                                        // Two more labels collect resource-only results. Breaking
                                        // out of plainResource loads plainRes and closes one
                                        // group; breaking out of nestedResource loads nestedRes
                                        // and closes two, matching a type group plus one inner
                                        // branch group.
                                        if (!(preview instanceof EmptyTextPreview)) {
                                            int plainRes;
                                            plainResource: {
                                                if (preview instanceof PendingToSendSnippet) {
                                                    composer.beginReplaceGroup(-884605107);
                                                    plainRes = 2131956142;
                                                } else if (preview instanceof PlaceholderPreview) {
                                                    composer.beginReplaceGroup(-884601514);
                                                    plainRes = 2131955055;
                                                } else {
                                                    if (!(preview instanceof ExpiringPreview)) {
                                                        // A media preview shows its own text when it is
                                                        // non-null and not blank. Otherwise it shows a fixed
                                                        // resource string, leaving both its groups open for
                                                        // closeTwice to close.
                                                        if (preview instanceof MediaPreview) {
                                                            composer.beginReplaceGroup(-1652617259);
                                                            snippetText = ((MediaPreview) preview).text;
                                                            if (snippetText != null && !TextChecks.isBlank(snippetText)) {
                                                                composer.beginReplaceGroup(-1652475279);
                                                                ComposerCore.endGroup(core, false);
                                                                break closeOnce;
                                                            }
                                                            composer.beginReplaceGroup(-1652567597);
                                                            snippetText = TextResources.get(composer, 2131955040);
                                                            break closeTwice;
                                                        }
                                                        String sender;
                                                        int prefixedRes;
                                                        // A dual-text preview uses non-empty text with the
                                                        // sender prefix. When the text is empty it uses one
                                                        // fixed resource if unsent, or otherwise the sender
                                                        // prefix on another resource.
                                                        if (preview instanceof DualTextPreview) {
                                                            composer.beginReplaceGroup(-1652359432);
                                                            DualTextPreview dualTextPreview = (DualTextPreview) preview;
                                                            String text = dualTextPreview.text;
                                                            if (text != null && text.length() != 0) {
                                                                composer.beginReplaceGroup(-1652292968);
                                                                ComposerCore.endGroup(core, false);
                                                                snippetText = withSenderPrefix(dualTextPreview.senderName, text);
                                                                break closeOnce;
                                                            }
                                                            if (dualTextPreview.isUnsent) {
                                                                composer.beginReplaceGroup(-1652179911);
                                                                nestedRes = 2131956555;
                                                                break nestedResource;
                                                            }
                                                            composer.beginReplaceGroup(-1652089639);
                                                            sender = dualTextPreview.senderName;
                                                            prefixedRes = 2131955260;
                                                        } else if (preview instanceof ActionPreview) {
                                                            composer.beginReplaceGroup(-1651862316);
                                                            ActionPreview actionPreview = (ActionPreview) preview;
                                                            if (actionPreview.isFromYou) {
                                                                composer.beginReplaceGroup(-1651834664);
                                                                nestedRes = 2131956554;
                                                                break nestedResource;
                                                            }
                                                            composer.beginReplaceGroup(-1651743400);
                                                            sender = actionPreview.senderName;
                                                            prefixedRes = 2131955259;
                                                        } else if (preview instanceof StickerPreview) {
                                                            composer.beginReplaceGroup(-1651515116);
                                                            StickerPreview stickerPreview = (StickerPreview) preview;
                                                            if (stickerPreview.isFromYou) {
                                                                composer.beginReplaceGroup(-1651487464);
                                                                nestedRes = 2131956557;
                                                                break nestedResource;
                                                            }
                                                            composer.beginReplaceGroup(-1651396200);
                                                            sender = stickerPreview.senderName;
                                                            prefixedRes = 2131955263;
                                                        } else {
                                                            // Range previews open a third group for the count
                                                            // branch, closed by the endGroup after the branches,
                                                            // and closeTwice closes the other two.
                                                            if (preview instanceof RangePreview) {
                                                                composer.beginReplaceGroup(-1651103250);
                                                                RangePreview rangePreview = (RangePreview) preview;
                                                                int count = rangePreview.photoCount;
                                                                int videoCount;
                                                                String senderName;
                                                                String countText;
                                                                // Photos and videos together use the attachments
                                                                // plural with their sum; videos alone use the videos
                                                                // plural; otherwise the photos plural is used even
                                                                // for 0. For example, 2 photos and 3 videos give 5
                                                                // attachments, and 0 photos with 3 videos give 3
                                                                // videos.
                                                                if (count > 0 && (videoCount = rangePreview.videoCount) > 0) {
                                                                    composer.beginReplaceGroup(-1651049217);
                                                                    int total = count + videoCount;
                                                                    if (rangePreview.isFromYou) {
                                                                        composer.beginReplaceGroup(-1650953396);
                                                                        snippetText = QuantityStrings.plural(composer, total,
                                                                                R.plurals.barcelona_you_sent_attachments_snippet);
                                                                    } else {
                                                                        composer.beginReplaceGroup(-1650722012);
                                                                        senderName = rangePreview.senderName;
                                                                        countText = QuantityStrings.plural(composer, total,
                                                                                R.plurals.barcelona_other_sent_attachments_snippet);
                                                                        snippetText = withSenderPrefix(senderName, countText);
                                                                    }
                                                                } else {
                                                                    int shownCount = rangePreview.videoCount;
                                                                    int youPluralRes;
                                                                    int otherPluralRes;
                                                                    if (shownCount > 0) {
                                                                        composer.beginReplaceGroup(-1650301962);
                                                                        if (!rangePreview.isFromYou) {
                                                                            composer.beginReplaceGroup(-1650034339);
                                                                            senderName = rangePreview.senderName;
                                                                            otherPluralRes = R.plurals.barcelona_other_sent_videos_snippet;
                                                                            count = shownCount;
                                                                            countText = QuantityStrings.plural(composer, count, otherPluralRes);
                                                                            snippetText = withSenderPrefix(senderName, countText);
                                                                        } else {
                                                                            composer.beginReplaceGroup(-1650272667);
                                                                            youPluralRes = R.plurals.barcelona_you_sent_videos_snippet;
                                                                            snippetText = QuantityStrings.plural(composer, shownCount, youPluralRes);
                                                                        }
                                                                    } else {
                                                                        composer.beginReplaceGroup(-1649623434);
                                                                        if (!rangePreview.isFromYou) {
                                                                            composer.beginReplaceGroup(-1649355811);
                                                                            senderName = rangePreview.senderName;
                                                                            otherPluralRes = R.plurals.barcelona_other_sent_photos_snippet;
                                                                            countText = QuantityStrings.plural(composer, count, otherPluralRes);
                                                                            snippetText = withSenderPrefix(senderName, countText);
                                                                        } else {
                                                                            composer.beginReplaceGroup(-1649594139);
                                                                            youPluralRes = R.plurals.barcelona_you_sent_photos_snippet;
                                                                            shownCount = count;
                                                                            snippetText = QuantityStrings.plural(composer, shownCount, youPluralRes);
                                                                        }
                                                                    }
                                                                }
                                                                ComposerCore.endGroup(core, false);
                                                                break closeTwice;
                                                            }
                                                            if (preview instanceof VoicePreview) {
                                                                composer.beginReplaceGroup(-1648907272);
                                                                VoicePreview voicePreview = (VoicePreview) preview;
                                                                if (voicePreview.isFromYou) {
                                                                    composer.beginReplaceGroup(-1648879558);
                                                                    nestedRes = 2131956553;
                                                                    break nestedResource;
                                                                }
                                                                composer.beginReplaceGroup(-1648790278);
                                                                sender = voicePreview.senderName;
                                                                prefixedRes = 2131955256;
                                                            } else {
                                                                if (!(preview instanceof CallPreview)) {
                                                                    // A code preview ends its only group at once and
                                                                    // leaves resolved, so none of the outer endGroups
                                                                    // run for it.
                                                                    if (preview instanceof CodePreview) {
                                                                        composer.beginReplaceGroup(-884451929);
                                                                        ComposerCore.endGroup(core, false);
                                                                        snippetText = ((CodePreview) preview).text;
                                                                        break resolved;
                                                                    }
                                                                    int formatRes;
                                                                    String formatArg;
                                                                    // Share-link, tagged, mention, audio, redacted
                                                                    // media-card and image previews each pick a format
                                                                    // resource and a sender argument. They then meet at
                                                                    // the single formatString call below.
                                                                    if (preview instanceof ShareLinkPreview) {
                                                                        composer.beginReplaceGroup(-1648134349);
                                                                        ShareLinkPreview shareLinkPreview = (ShareLinkPreview) preview;
                                                                        if (shareLinkPreview.isFromYou) {
                                                                            composer.beginReplaceGroup(-1648104155);
                                                                            formatRes = 2131954139;
                                                                        } else {
                                                                            composer.beginReplaceGroup(-1647997174);
                                                                            formatRes = 2131954138;
                                                                        }
                                                                        formatArg = shareLinkPreview.senderName;
                                                                    } else if (preview instanceof ParticipantPreview) {
                                                                        composer.beginReplaceGroup(-1647842949);
                                                                        ParticipantPreview participantPreview = (ParticipantPreview) preview;
                                                                        if (!participantPreview.isFromYou) {
                                                                            composer.beginReplaceGroup(-1647699047);
                                                                            nestedRes = 2131955001;
                                                                            break nestedResource;
                                                                        }
                                                                        composer.beginReplaceGroup(-1647812290);
                                                                        formatRes = 2131956551;
                                                                        formatArg = participantPreview.senderName;
                                                                    } else if (preview instanceof TaggedPreview) {
                                                                        composer.beginReplaceGroup(-1647561345);
                                                                        TaggedPreview taggedPreview = (TaggedPreview) preview;
                                                                        if (taggedPreview.isFromYou) {
                                                                            composer.beginReplaceGroup(-1647530965);
                                                                            formatRes = 2131955631;
                                                                        } else {
                                                                            composer.beginReplaceGroup(-1647429936);
                                                                            formatRes = 2131955630;
                                                                        }
                                                                        formatArg = taggedPreview.senderName;
                                                                    } else if (preview instanceof MentionPreview) {
                                                                        composer.beginReplaceGroup(-1647274285);
                                                                        MentionPreview mentionPreview = (MentionPreview) preview;
                                                                        if (mentionPreview.isFromYou) {
                                                                            composer.beginReplaceGroup(-1647244091);
                                                                            formatRes = 2131955646;
                                                                        } else {
                                                                            composer.beginReplaceGroup(-1647137110);
                                                                            formatRes = 2131955645;
                                                                        }
                                                                        formatArg = mentionPreview.senderName;
                                                                    } else {
                                                                        // Counts above 9 are capped and formatted as 9. For
                                                                        // example, 14 unread messages show the capped
                                                                        // string, while 3 use the plural resource with 3.
                                                                        if (preview instanceof CountPreview) {
                                                                            composer.beginReplaceGroup(-1646970082);
                                                                            int unreadCount = ((CountPreview) preview).count;
                                                                            if (unreadCount > 9) {
                                                                                composer.beginReplaceGroup(-1646916700);
                                                                                snippetText = QuantityStrings.formatCount(composer, 9, 2131955059);
                                                                                break closeTwice;
                                                                            }
                                                                            composer.beginReplaceGroup(-1646744495);
                                                                            snippetText = QuantityStrings.plural(composer, unreadCount,
                                                                                    R.plurals.barcelona_new_message_count_snippet);
                                                                            break closeTwice;
                                                                        }
                                                                        if (preview instanceof NoPreview) {
                                                                            composer.beginReplaceGroup(-884396876);
                                                                            plainRes = 2131954221;
                                                                            break plainResource;
                                                                        }
                                                                        if (preview instanceof OtherSentMessageSnippet) {
                                                                            composer.beginReplaceGroup(-884393000);
                                                                            plainRes = 2131955258;
                                                                            break plainResource;
                                                                        }
                                                                        if (preview instanceof AudioPreview) {
                                                                            composer.beginReplaceGroup(-1646261546);
                                                                            AudioPreview audioPreview = (AudioPreview) preview;
                                                                            if (audioPreview.isFromYou) {
                                                                                composer.beginReplaceGroup(-1646237397);
                                                                                nestedRes = 2131969951;
                                                                                break nestedResource;
                                                                            }
                                                                            composer.beginReplaceGroup(-1646133981);
                                                                            formatRes = 2131969952;
                                                                            formatArg = audioPreview.senderName;
                                                                        } else if (preview instanceof MediaCardPreview) {
                                                                            composer.beginReplaceGroup(-884377220);
                                                                            MediaCardPreview mediaCardPreview = (MediaCardPreview) preview;
                                                                            if (!mediaCardPreview.isRedacted) {
                                                                                int detailRes;
                                                                                if (mediaCardPreview.isGroup) {
                                                                                    composer.beginReplaceGroup(-884369091);
                                                                                    detailRes = 2131969980;
                                                                                } else {
                                                                                    composer.beginReplaceGroup(-884361577);
                                                                                    detailRes = 2131969979;
                                                                                }
                                                                                // An unredacted media card formats both its detail
                                                                                // and sender, with a separate resource for group
                                                                                // threads.
                                                                                snippetText = FormattedStrings.twoArgs(composer, mediaCardPreview.detail,
                                                                                        mediaCardPreview.senderName, detailRes);
                                                                                break closeTwice;
                                                                            }
                                                                            composer.beginReplaceGroup(-884375916);
                                                                            formatRes = 2131969981;
                                                                            formatArg = mediaCardPreview.senderName;
                                                                        } else {
                                                                            // An image preview is the last accepted subtype. Any
                                                                            // preview matching none of the checks throws through
                                                                            // BranchErrors.
                                                                            if (!(preview instanceof ImagePreview)) {
                                                                                throw BranchErrors.unexpected(composer, core, -884617543, false);
                                                                            }
                                                                            composer.beginReplaceGroup(-1645145794);
                                                                            ImagePreview imagePreview = (ImagePreview) preview;
                                                                            if (imagePreview.isFromYou) {
                                                                                composer.beginReplaceGroup(-1645128620);
                                                                                nestedRes = 2131955407;
                                                                                break nestedResource;
                                                                            }
                                                                            composer.beginReplaceGroup(-1645024956);
                                                                            int fallbackRes;
                                                                            // The sender argument comes from a resource when
                                                                            // isNamedByResource is set, or when the sender name
                                                                            // is blank. stringEndingGroup is given the composer
                                                                            // and core along with the resource, and each
                                                                            // fallback branch opens its own replace group before
                                                                            // calling it.
                                                                            if (imagePreview.isNamedByResource) {
                                                                                composer.beginReplaceGroup(-884346665);
                                                                                fallbackRes = 2131955410;
                                                                                formatArg = ComposeExtras.stringEndingGroup(composer, core, fallbackRes, false);
                                                                            } else {
                                                                                formatArg = imagePreview.senderName;
                                                                                if (!TextChecks.isBlank(formatArg)) {
                                                                                    composer.beginReplaceGroup(-884339030);
                                                                                    ComposerCore.endGroup(core, false);
                                                                                } else {
                                                                                    composer.beginReplaceGroup(-884342082);
                                                                                    fallbackRes = 2131955409;
                                                                                    formatArg = ComposeExtras.stringEndingGroup(composer, core, fallbackRes, false);
                                                                                }
                                                                            }
                                                                            formatRes = 2131955411;
                                                                        }
                                                                    }
                                                                    snippetText = ComposeExtras.formatString(composer, formatArg, formatRes);
                                                                    break closeTwice;
                                                                }
                                                                composer.beginReplaceGroup(-1648561808);
                                                                CallPreview callPreview = (CallPreview) preview;
                                                                if (callPreview.isFromYou) {
                                                                    composer.beginReplaceGroup(-1648534218);
                                                                    nestedRes = 2131956556;
                                                                    break nestedResource;
                                                                }
                                                                composer.beginReplaceGroup(-1648440970);
                                                                sender = callPreview.senderName;
                                                                prefixedRes = 2131955261;
                                                            }
                                                        }
                                                        // Shared exit for the sender-prefixed fixed strings.
                                                        // closeTwice then closes the type group and its
                                                        // inner branch group.
                                                        snippetText = withSenderPrefix(sender, TextResources.get(composer, prefixedRes));
                                                        break closeTwice;
                                                    }
                                                    composer.beginReplaceGroup(-884597708);
                                                    plainRes = 2131953967;
                                                }
                                            }
                                            snippetText = TextResources.get(composer, plainRes);
                                            break closeOnce;
                                        }
                                        composer.beginReplaceGroup(-1653207530);
                                        // An empty-text preview chooses between two resources by
                                        // isPending, and both paths reach the nestedResource exit.
                                        if (((EmptyTextPreview) preview).isPending) {
                                            composer.beginReplaceGroup(-1653182637);
                                            nestedRes = 2131956519;
                                        } else {
                                            composer.beginReplaceGroup(-1653089575);
                                            nestedRes = 2131956518;
                                        }
                                    }
                                    snippetText = TextResources.get(composer, nestedRes);
                                }
                                ComposerCore.endGroup(core, false);
                            }
                        }
                        ComposerCore.endGroup(core, false);
                    }
                }
                if (Tracing.isEnabled()) {
                    Tracing.end(2028849029);
                }
                // Expiring previews use the accent colour. Others use the unread colour when
                // highlighted and the read colour otherwise. Each helper takes its own group key,
                // and the single endGroup after the choice closes whichever group was opened.
                long textColor = preview instanceof ExpiringPreview ? ComposeSupport.colorsInGroup(composer, -1697004820).accent
                        : highlighted ? ComposeUtil.unreadColor(composer, -1697002843) : ComposeUtil.readColor(composer, -1697001145);
                ComposerCore.endGroup(core, false);
                // The text style follows the same pattern: emphasized when highlighted, regular
                // otherwise, each in its own keyed group closed right after.
                TextStyleSpec snippetStyle = highlighted ? ComposeExtras.typography(composer, -1696996151).emphasized
                        : ComposeExtras.typography(composer, -1696994881).regular;
                ComposerCore.endGroup(core, false);
                TextViews.snippetText(composer, ModifierUtil.clipped(rowScope.aligned(emptyModifier)), snippetStyle, snippetText,
                        textColor);
                // The relative time is skipped for pending-to-send previews and for a timestamp of
                // 0. Defaults value 1 tells renderRelativeTime that its modifier was omitted,
                // which is why null is passed.
                if (!(preview instanceof PendingToSendSnippet) && timestamp != 0L) {
                    composer.beginReplaceGroup(-1067060901);
                    renderRelativeTime(composer, null, shiftedDirty & 0x70, 1, timestamp);
                    ComposerCore.endGroup(core, false);
                } else {
                    composer.beginReplaceGroup(-1066986904);
                    ComposerCore.endGroup(core, false);
                }
                ComposerCore.endGroup(core, false);
            }
            // Closes the detail row node. Whatever emits next belongs to the column itself.
            ComposerCore.endGroup(core, true);
            // The participants section is drawn only for a non-empty list. dirty >> 21 moves
            // participants from slot 7 into the section's slot 0, and its last flag is the
            // negation of a badge setting read from the session.
            if (!participants.isEmpty()) {
                composer.beginReplaceGroup(-875614327);
                CommunityTags.section(composer, null, participants, 0, dirty >> 21 & 0xe, 26,
                        !BadgeConfig.enablePlaceholderBadgesDogfood(session), false);
            } else {
                composer.beginReplaceGroup(-875456723);
            }
            // The participants replace group, whichever branch opened it, is closed here together
            // with the column node. The boolean result decides whether the trace section ends.
            if (ComposeUtil.endGroupsAndTrace(core, false, true)) {
                Tracing.end(-566000675);
            }
        } else {
            composer.skipRemaining();
        }
        // The restart block captures expiresAt after defaulting, so a defaulted activeSeconds
        // replays as null.
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SnippetRestart(appliedModifier, preview, expiresAt, title, participants, changed, defaults,
                    timestamp, highlighted, showTitleDot);
        }
    }

    /**
     * Draws the avatar row with an optional text badge. Slots are showPreviewIndicator (0),
     * primaryAvatar (1), intermediateAvatar (2, default bit 4), memberLabel (3, default bit 8) and
     * showSpacer (4).
     */
    public static final void renderAvatar(UiComposer composer, ImageUrl primaryAvatar, ImageUrl intermediateAvatar,
            String memberLabel, int changed, int defaults, boolean showPreviewIndicator, boolean showSpacer) {
        ImageUrl overlayAvatar = intermediateAvatar;
        composer.beginRestartGroup(294873388);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ValueFlags.booleanSlot0(composer, showPreviewIndicator) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.objectSlot1(composer, primaryAvatar);
        }
        int overlayDefault = defaults & 4;
        if (overlayDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ParamFlags.objectSlot2(composer, intermediateAvatar);
        }
        int labelDefault = defaults & 8;
        String label = memberLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ParamFlags.objectSlot3(composer, memberLabel);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ValueFlags.booleanSlot4(composer, showSpacer);
        }
        String indicatorText;
        // indicatorText starts as null and takes the label only when the label was not defaulted.
        // A defaulted intermediate avatar is replaced by null.
        if (ComposeChecks.shouldCompose(composer, dirty, ParamFlags.changedInFiveSlots(dirty))) {
            indicatorText = null;
            if (overlayDefault != 0) {
                overlayAvatar = null;
            }
            if (labelDefault == 0) {
                indicatorText = label;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(948208964);
            }
            AvatarStyle style = AvatarStyle.INSTANCE;
            UiModifier baseModifier = ComposeSupport.emptyInGroup(composer, -94503657);
            // A badge is drawn at 30 by 30 only when showPreviewIndicator is true and a label is
            // present. dirty >> 6 moves the label's slot 3 into slot 1 of the badge call.
            UiModifier avatarModifier = showPreviewIndicator && indicatorText != null
                    ? AvatarBadges.withBadge(composer, baseModifier, indicatorText, 30.0F, 30.0F, dirty >> 6 & 0x70 | 0xd86)
                    : baseModifier;
            ComposeSupport.endGroup(composer);
            // Repacks bits for the avatar row: primaryAvatar goes from slot 1 to slot 0, the
            // overlay from slot 2 to slot 4 (<<6), and showSpacer from slot 4 to slot 5 (<<3).
            // 0x30 fills both bits of slot 1.
            AvatarViews.renderAvatarRow(composer, avatarModifier, style, primaryAvatar, overlayAvatar,
                    dirty >> 3 & 0xe | 0x30 | 0xe000 & dirty << 6 | 0x70000 & dirty << 3, 968, showSpacer);
            if (Tracing.isEnabled()) {
                Tracing.end(1386008622);
            }
        } else {
            // When skipped, indicatorText keeps the raw label, so the restart block replays the
            // argument as it was given.
            composer.skipRemaining();
            indicatorText = label;
        }
        RestartScope scope = composer.closeRestartGroup();
        // The restart block receives the overlay avatar and indicator text as resolved above, with
        // the original changed and defaults values.
        if (scope != null) {
            scope.updateBlock = new AvatarRestart(overlayAvatar, primaryAvatar, indicatorText, changed, defaults, 8,
                    showPreviewIndicator, showSpacer);
        }
    }
}
