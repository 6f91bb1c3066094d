/*
 * Composes the status line under a list item, choosing its text from the item's draft or scheduled
 * state, the viewer flag, the thread type and two names, and drawing it as plain or clickable
 * styled text. It follows the composer's restart-group protocol: per-argument change bits are
 * folded into dirty and dirty1, the body is skipped when they allow it, and on exit a
 * StatusLabelRestarter holding every argument is registered so the composer can call it again.
 * Defaults for modifier, otherNameBold and nameBold, flagged by bits 256, 512 and 1024 of
 * defaults, are applied only inside the executed body.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class StatusLabelComposer {
    public static final void composeStatusLabel(UiComposer composer, Modifier3 modifier, ListItemModel listItemModel, ThreadType threadType, String name, String otherName, Function0 onClick, int changed, int changed1, int defaults, boolean fromViewer, boolean showAction, boolean altAction, boolean otherNameBold, boolean nameBold) {
        composer.startRestartGroup(456141505);
        // Collect change bits per argument; a bit set in defaults means that argument was omitted.
        int dirty;
        // Masks 6, 48, 384 through 12582912 are 0b110 moved left three bits per argument, giving
        // listItemModel, threadType, fromViewer, name, otherName, showAction, altAction and
        // onClick their own fields; the composer is asked only about a field the caller left at
        // zero.
        if ((changed & 6) == 0) {
            dirty = ComposeChangeHelpers.changedSlot0(composer, listItemModel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, threadType);
        }
        if ((changed & 384) == 0) {
            dirty |= ChangedBitUtils.changedSlot2(composer, fromViewer);
        }
        String nameValue = name;
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, name);
        }
        String otherNameValue = otherName;
        if ((changed & 24576) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, otherName);
        }
        if ((196608 & changed) == 0) {
            dirty |= ChangedBitUtils.changedSlot5(composer, showAction);
        }
        if ((1572864 & changed) == 0) {
            dirty |= ChangedBitUtils.changedSlot6(composer, altAction);
        }
        if ((12582912 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot7(composer, onClick);
        }
        // A defaulted modifier gets its whole field set to 100663296, bits 25 and 26, so it cannot
        // block skipping; otherNameBold does the same below with 805306368, bits 28 and 29.
        int modifierDefault = defaults & 256;
        int modifierBits = 100663296;
        if (modifierDefault == 0) {
            if ((changed & 100663296) == 0) {
                modifierBits = ComposeChangeBits.changedSlot8(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int otherNameBoldDefault = defaults & 512;
        int otherNameBoldBits = 805306368;
        if (otherNameBoldDefault == 0) {
            if ((changed & 805306368) == 0) {
                otherNameBoldBits = ComposeChangeBits.changedSlot9(composer, otherNameBold);
                dirty |= otherNameBoldBits;
            }
        } else {
            dirty |= otherNameBoldBits;
        }
        // nameBold is tracked alone in changed1; when it is defaulted, ORing in 6 sets bit 1,
        // which the skip check needs.
        int nameBoldDefault = defaults & 1024;
        int dirty1;
        if (nameBoldDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            nameBoldDefault = 0;
            dirty1 = (changed1 & 6) == 0 ? changed1 | ChangedBitUtils.changedSlot0(composer, nameBold) : changed1;
        }
        boolean shouldRun;
        // Mask 306783379 picks bit 0 plus the low bit of each of the ten fields, bits 1, 4, 7 up
        // to 28; skipping needs bit 0 clear, every such low bit set, and dirty1's two low bits
        // equal to exactly 2. Example: changed1 0 with nameBold defaulted gives dirty1 6, and 6 &
        // 3 is 2, so nameBold does not force a run.
        if ((dirty & 306783379) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, shouldRun)) {
            // Defaults are substituted only after the skip decision, so a skipped call keeps the
            // arguments exactly as passed.
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (otherNameBoldDefault != 0) {
                otherNameBold = false;
            }
            nameBold = ImageUrlFactory.resolveDefault(nameBoldDefault, nameBold);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(295587004);
            }
            // scheduled comes from a scheduled DraftListItem draft or a ScheduledListItem flagged
            // scheduled; failed and uploading are read only from a DraftListItem's sendState, so
            // any other item type gives 0 for both.
            boolean isDraft = listItemModel instanceof DraftListItem;
            int scheduled;
            if (isDraft && ((DraftListItem) listItemModel).draft.isScheduled || listItemModel instanceof ScheduledListItem && ((ScheduledListItem) listItemModel).isScheduled) {
                scheduled = 1;
            } else {
                scheduled = 0;
            }
            int failed = 0;
            if (isDraft && ((DraftListItem) listItemModel).sendState.isFailed) {
                failed = 1;
            }
            int uploading = 0;
            if (isDraft && ((DraftListItem) listItemModel).sendState.isUploading) {
                uploading = 1;
            }
            TextStyle5 style = TextStyle5.derive(ImageUrlFactory.currentTextStyle(composer), 3);
            Modifier3 paddedModifier = PaddingModifiers.padding(modifier, 12.0f, 0.0f, 0.0f, TdsSpacing.space1);
            Map inlineContent = StyledTextFactory.inlineContent(composer);
            GroupScope groupScope;
            RichText label;
            // Both branches test scheduled first, then uploading, then failed, so a scheduled
            // draft that also failed still shows the scheduled text.
            if (fromViewer) {
                composer.startReplaceGroup(-363657100);
                int resId;
                if (scheduled != 0) {
                    composer.startReplaceGroup(265366402);
                    resId = 2131964919;
                } else if (uploading != 0) {
                    composer.startReplaceGroup(265370600);
                    resId = 2131964918;
                } else if (failed != 0) {
                    composer.startReplaceGroup(265373953);
                    resId = 2131964917;
                } else {
                    composer.startReplaceGroup(265376727);
                    resId = 2131964916;
                }
                String text = StringResources3.stringResource(composer, resId);
                groupScope = ImageUrlFactory.currentGroupScope(composer, false);
                label = ComposeUtils.annotatedStringOf(text);
                GroupScope.end(groupScope, false);
                composer.startReplaceGroup(-362261636);
                GroupScope.end(groupScope, false);
            } else {
                // For someone else's item, the three states map to fixed strings; the plain case
                // formats otherName, with null turned into an empty string, together with its bold
                // flag into a template resource.
                groupScope = ComposerHelpers.startGroupScope(composer, -363146500, false);
                composer.startReplaceGroup(-362951943);
                int resId;
                if (scheduled != 0) {
                    composer.startReplaceGroup(265387988);
                    resId = 2131964911;
                    label = ComposeUtils.annotatedStringOf(StringResources3.stringResource(composer, resId));
                } else if (uploading != 0) {
                    composer.startReplaceGroup(265392543);
                    resId = 2131964910;
                    label = ComposeUtils.annotatedStringOf(StringResources3.stringResource(composer, resId));
                } else if (failed == 0) {
                    composer.startReplaceGroup(265401802);
                    String text = otherName == null ? "" : otherNameValue;
                    label = StyledTextFactory.format(composer, new StyledName[]{new StyledName(text, otherNameBold)}, 2131973775);
                } else {
                    composer.startReplaceGroup(265397941);
                    resId = 2131964909;
                    label = ComposeUtils.annotatedStringOf(StringResources3.stringResource(composer, resId));
                }
                GroupScope.end(groupScope, false);
                GroupScope.end(groupScope, false);
                // A null label becomes an empty rich string, so the drawing steps below always
                // receive a label.
                if (label == null) {
                    label = ComposeUtils.annotatedStringOf("");
                }
            }
            // With showAction, the label and an action word, chosen by altAction, are joined by a
            // space into one clickable text, each part in its own span style.
            if (showAction) {
                composer.startReplaceGroup(-362107317);
                String actionText = StringResources3.stringResource(composer, altAction ? 2131964903 : 2131964899);
                TextStyle5 actionStyle = ImageUrlFactory.secondaryTextStyle(composer);
                boolean labelChanged = CollectionUtils4.changedPair(composer, label, actionText);
                Object remembered = composer.rememberedValue();
                // The combined text is rebuilt only when label or actionText changed or nothing is
                // remembered yet; otherwise the remembered object is reused.
                if (labelChanged || remembered == EmptyMarker.EMPTY) {
                    AnnotatedBuilder builder = ComposeUtils.newBuilder();
                    int styleIndex = builder.pushStyle(style.spanStyle);
                    // try/finally pops each pushed style even if appending throws, keeping the
                    // builder's style stack balanced.
                    try {
                        builder.append(label);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    builder.appendText(" ");
                    styleIndex = builder.pushStyle(actionStyle.spanStyle);
                    try {
                        builder.appendText(actionText);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    remembered = ComposeUtils.buildAndRemember(composer, builder);
                }
                RichText richText = (RichText) remembered;
                long color = ImageUrlFactory.textColor(composer);
                ShapeSpec shape = ImageUrlFactory.roundedShape(0);
                // A new click handler is made from onClick when isChangedBitsEqualM reports a
                // change in dirty or no handler is remembered; the click area uses a zero-radius
                // shape.
                boolean isChangedBitsEqualM = ComposeChangeBits.isChangedBitsEqualM(dirty);
                Object rememberedClick = composer.rememberedValue();
                TextComposable.text(composer, ComposeModifierHelpers.clickable(paddedModifier, shape, isChangedBitsEqualM || rememberedClick == EmptyMarker.EMPTY ? ComposeUtils.rememberClick(composer, onClick, 452) : rememberedClick, null, true), richText, null, inlineContent, 0, 98296, color);
            } else if (threadType.isGroup()) {
                composer.startReplaceGroup(-361283616);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-223019820);
                }
                boolean sending = listItemModel.getStatus().isSending;
                RichText groupLabel;
                if (fromViewer) {
                    if (sending) {
                        composer.startReplaceGroup(-1183742640);
                        groupLabel = ComposeUtils.annotatedStringOf(StringResources3.stringResource(composer, 2131964921));
                    } else {
                        composer.startReplaceGroup(-1183591422);
                        String text = name == null ? "" : nameValue;
                        groupLabel = StyledTextFactory.format(composer, new StyledName[]{new StyledName(text, nameBold)}, 2131964920);
                    }
                } else if (sending) {
                    composer.startReplaceGroup(-1183296767);
                    String text = otherName == null ? "" : otherNameValue;
                    groupLabel = StyledTextFactory.format(composer, new StyledName[]{new StyledName(text, otherNameBold)}, 2131964914);
                } else if (!Preconditions.areEqual(name, otherName)) {
                    composer.startReplaceGroup(-1182751477);
                    String otherText = otherName == null ? "" : otherNameValue;
                    StyledName otherStyledName = new StyledName(otherText, otherNameBold);
                    String text = name == null ? "" : nameValue;
                    groupLabel = StyledTextFactory.format(composer, new StyledName[]{otherStyledName, new StyledName(text, nameBold)}, 2131964913);
                } else {
                    composer.startReplaceGroup(-1183002825);
                    String text = otherName == null ? "" : otherNameValue;
                    groupLabel = StyledTextFactory.format(composer, new StyledName[]{new StyledName(text, otherNameBold)}, 2131964912);
                }
                if (ComposerTracing.shouldEndTrace(groupScope, false)) {
                    ComposerTracing.traceEventEnd(-1792037942);
                }
                TextComposable.styledText(composer, paddedModifier, groupLabel, style, inlineContent, ImageUrlFactory.textColor(composer));
            } else {
                // Non-group threads without an action draw the earlier label, with its color
                // resolved inside a separate group.
                TextComposable.styledText(composer, paddedModifier, label, style, inlineContent, ComposerHelpers.textColorInGroup(composer, -360676140));
            }
            GroupScope.end(groupScope, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1259190397);
            }
        } else {
            // On skip, the composer jumps past this group's recorded content without recomputing
            // any text.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // A non-null scope update lets the composer re-run this call, so all arguments and the
        // original change and default masks are captured in a StatusLabelRestarter.
        if (scopeUpdate != null) {
            scopeUpdate.block = new StatusLabelRestarter(modifier, listItemModel, threadType, onClick, name, otherName, changed, changed1, defaults, 0, fromViewer, showAction, altAction, otherNameBold, nameBold);
        }
    }
}
