/*
 * Composes one text row: a profile label followed by an optional verified badge, suffix, status,
 * action and extra parts, built into styled text and remembered until an input changes. The
 * caller's change bits plus the composer's comparisons decide whether the body runs or the earlier
 * output is reused, and omitted parameters are replaced before use. A null or empty label draws
 * nothing. Both exit paths that get a restart scope install a ProfileNameRowRestart with the
 * resolved arguments, so the row can recompose on its own.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ProfileNameRow {
    public static final void render(UiComposer composer, UiModifier modifier, Integer status, String text, Function0 onClick, int changed, int defaults,
            boolean showSuffix, boolean verified, boolean showExtra, boolean altActionLabel) {
        UiModifier currentModifier = modifier;
        Integer currentStatus = status;
        Function0 currentOnClick = onClick;
        composer.startRestartGroup(980739386);
        String label = text;
        // Collect which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectBits(composer, text) | changed;
        } else {
            dirty = changed;
        }
        // Each defaults bit marks one omitted parameter: 2 modifier, 4 showSuffix, 8 verified,
        // 0x10 status, 0x20 showExtra, 0x40 altActionLabel and 0x80 onClick. An omitted parameter
        // has its whole slot forced into dirty instead of being compared.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.modifierBits(composer, modifier);
        }
        int suffixDefault = defaults & 4;
        if (suffixDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ParamBits.boolSlot2(composer, showSuffix);
        }
        int verifiedDefault = defaults & 8;
        if (verifiedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ParamBits.boolSlot3(composer, verified);
        }
        int statusDefault = defaults & 0x10;
        if (statusDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ParamBits.intSlot4(composer, ComposerHelpers.toInt(status));
        }
        int extraDefault = defaults & 0x20;
        // 196608 is 0x30000, the full showExtra slot; likewise 1572864 is 0x180000 and 12582912 is
        // 0xc00000 for the two slots below.
        int extraBits = 196608;
        if (extraDefault == 0) {
            if ((changed & 0x30000) == 0) {
                extraBits = ParamBits.boolSlot5(composer, showExtra);
                dirty |= extraBits;
            }
        } else {
            dirty |= extraBits;
        }
        int altDefault = defaults & 0x40;
        int altBits = 1572864;
        if (altDefault == 0) {
            if ((changed & 0x180000) == 0) {
                altBits = ParamBits.boolSlot6(composer, altActionLabel);
                dirty |= altBits;
            }
        } else {
            dirty |= altBits;
        }
        int clickDefault = defaults & 0x80;
        int clickBits = 12582912;
        if (clickDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                clickBits = SlotBits.objectSlot7(composer, onClick);
                dirty |= clickBits;
            }
        } else {
            dirty |= clickBits;
        }
        int one = 1;
        boolean showBadge = false;
        RestartScope scope;
        ProfileNameRowRestart restart;
        // When shouldExecute declines, the else branch skips to the group end and the previous
        // output stays.
        if (Values.shouldExecute(composer, dirty, Values.differs(dirty & 0x492493, 4793490))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            // Omitted values become showSuffix false, showBadge false unless verified was passed,
            // and status Kinds.FIRST.
            if (suffixDefault != 0) {
                showSuffix = false;
            }
            if (verifiedDefault == 0) {
                showBadge = verified;
            }
            if (statusDefault != 0) {
                currentStatus = Kinds.FIRST;
            }
            showExtra = ComposeSupport.unlessDefault(extraDefault, showExtra);
            altActionLabel = ComposeSupport.unlessDefault(altDefault, altActionLabel);
            currentOnClick = GroupHelpers.functionUnlessDefault(onClick, clickDefault);
            if (Tracing.isEnabled()) {
                Tracing.begin(1619925934);
            }
            // Null text counts as empty. An empty label closes the trace and the restart group,
            // installs a restart block and returns without drawing.
            if (text == null) {
                label = "";
            }
            if (label.length() == 0) {
                if (Tracing.isEnabled()) {
                    Tracing.end(189119181);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ProfileNameRowRestart(currentModifier, currentStatus, text, currentOnClick, changed, defaults, 0, showSuffix, showBadge, showExtra, altActionLabel);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            String suffix;
            ReplaceGroup group;
            // Each optional part opens a replace group with its own key on both branches, so the
            // group structure stays consistent whichever parts are present.
            if (showSuffix) {
                composer.startReplaceGroup(-1455017573);
                suffix = StringConcat.concat3(" (", UiStrings.get(composer, 2131969706), ")");
                group = ComposeSupport.endReplace(composer, false);
            } else {
                group = ComposerHelpers.skipGroup(composer, -1454906749, false);
                suffix = null;
            }
            String statusLabel;
            // Any status other than FIRST adds a status label; THIRD adds a second one, which is
            // only appended after the first.
            if (currentStatus != Kinds.FIRST) {
                composer.startReplaceGroup(-1454826830);
                statusLabel = GroupHelpers.stringInGroup(composer, group, 2131964901, false);
            } else {
                composer.startReplaceGroup(-1454738109);
                ReplaceGroup.end(group, false);
                statusLabel = null;
            }
            String secondStatusLabel;
            if (currentStatus == Kinds.THIRD) {
                composer.startReplaceGroup(-1454640396);
                secondStatusLabel = GroupHelpers.stringInGroup(composer, group, 2131964905, false);
            } else {
                composer.startReplaceGroup(-1454553597);
                ReplaceGroup.end(group, false);
                secondStatusLabel = null;
            }
            String actionLabel;
            if (currentOnClick != null) {
                composer.startReplaceGroup(-1454489736);
                // altActionLabel picks which of two strings the action part uses.
                actionLabel = GroupHelpers.stringInGroup(composer, group, altActionLabel ? 2131964903 : 2131964899, false);
            } else {
                composer.startReplaceGroup(-1454314525);
                ReplaceGroup.end(group, false);
                actionLabel = null;
            }
            String extraLabel;
            if (showExtra) {
                composer.startReplaceGroup(1892750802);
                extraLabel = GroupHelpers.stringInGroup(composer, group, 2131964908, false);
            } else {
                composer.startReplaceGroup(-1454207389);
                ReplaceGroup.end(group, false);
                extraLabel = null;
            }
            // The styled text is rebuilt only when the label, a computed part, the first
            // parameter's dirty bits or the action label changed, or when nothing is remembered
            // yet.
            boolean labelChanged = composer.changed(label);
            boolean invalid = GroupHelpers.changedAlso(composer, extraLabel, ChangeFlags.anyChanged(composer, suffix, statusLabel, secondStatusLabel, SlotBits.slot0Changed(dirty) | labelChanged), composer.changed(actionLabel));
            Object cached = composer.rememberedValue();
            if (invalid || cached == EmptyMarker.VALUE) {
                // Parts are joined in a fixed order. The suffix gets no extra space because it
                // already starts with " (", and status, second status, action and extra each
                // follow a single space, so label abc with suffix S, status T and action A gives
                // "abc (S) T A".
                TextBuilder builder = ParamBits.newTextBuilder(label);
                if (showBadge) {
                    // The badge is inline content under the verified_badge id, resolved through
                    // the inlineContent map passed to the text call.
                    InlineContent.appendInline(builder, "verified_badge", "\ufffd");
                }
                if (suffix != null) {
                    builder.append(suffix);
                }
                if (statusLabel != null) {
                    builder.append(" ");
                    builder.append(statusLabel);
                    if (secondStatusLabel != null) {
                        builder.append(" ");
                        builder.append(secondStatusLabel);
                    }
                }
                if (actionLabel != null) {
                    builder.append(" ");
                    builder.append(actionLabel);
                }
                if (extraLabel != null) {
                    builder.append(" ");
                    builder.append(extraLabel);
                }
                cached = builder.build();
                composer.updateRememberedValue(cached);
            }
            StyledText styledText = (StyledText) cached;
            UiModifier padded = Paddings.padding(currentModifier, 12.0F, 0.0F, 0.0F, TdsSpacing.space1);
            UiModifier clickModifier;
            // Only a row with onClick is clickable. The remembered click lambda is rebuilt when
            // onClick's bits masked with 0x1c00000 equal 8388608, or when nothing is remembered
            // yet.
            if (currentOnClick != null) {
                ClickSource source = ComposeSupport.startClickGroup(composer, -1453517204);
                Interaction interaction = ComposeSupport.interactionOf(0);
                int clickChanged = (dirty & 0x1c00000) != 8388608 ? 0 : one;
                Object cachedClick = composer.rememberedValue();
                clickModifier = UiHelpers.clickable(source, interaction, clickChanged != 0 || cachedClick == EmptyMarker.VALUE ? GroupHelpers.rememberLambda(composer, currentOnClick, 451) : cachedClick);
                ReplaceGroup.end(group, false);
            } else {
                // Without onClick an empty modifier is still produced inside a group, so the group
                // structure matches the clickable case.
                clickModifier = GroupHelpers.emptyInGroup(composer, group, 1892778050, false);
            }
            UiModifier combined = padded.then(clickModifier);
            java.util.Map inlineContent = InlineContents.map(composer);
            long color = ComposeSupport.defaultColor(composer);
            TextViews.text(composer, combined, styledText, ComposeSupport.defaultStyle(composer), inlineContent, color);
            if (Tracing.isEnabled()) {
                Tracing.end(1889439166);
            }
        } else {
            composer.skipToGroupEnd();
            // On a skip, showBadge takes the passed verified value so the restart block carries it
            // forward.
            showBadge = verified;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ProfileNameRowRestart(currentModifier, currentStatus, text, currentOnClick, changed, defaults, 1, showSuffix, showBadge, showExtra, altActionLabel);
        scope.updateBlock = restart;
    }
}
