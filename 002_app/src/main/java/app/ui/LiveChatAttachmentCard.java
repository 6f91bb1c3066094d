/*
 * Draws a live chat attachment as a Compose card, with its own restart group, change tracking and
 * default parameters. renderCard first builds dirty bit words from the caller's changed words and
 * the composer, then resolves defaulted arguments. Attachments of kind EnumIndex.ONE are handed to
 * LiveChatAttachmentView.renderAttachment; all others get the card built here. The card path keeps
 * a remembered clock state ticked by a launched ClockTickTask and derives an UPCOMING, LIVE or
 * ENDED status from it, which drives the LIVE pill and the countdown line. Both return paths end
 * the restart group and, when the composer returns a scope, store a RenderCardScope as its block.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable that renders a live chat attachment card.
 */
public abstract class LiveChatAttachmentCard {
    /**
     * The space1_5 token from TdsSpacing, used as the height of the spacer above the action
     * button.
     */
    public static final float SPACING_MEDIUM = TdsSpacing.space1_5;
    /**
     * Same value as SPACING_MEDIUM; the LIVE pill uses it as one of its two padding values and
     * SPACING_SMALL as the other.
     */
    public static final float SPACING_CARD = LiveChatAttachmentCard.SPACING_MEDIUM;
    public static final float SPACING_SMALL = TdsSpacing.space0_5;

    /**
     * changed and changed1 are the caller's change bits, and defaults is the caller's default
     * mask: 0x8 modifier, 0x10 shape, 0x20 onLongClick, 0x40 backgroundColor, 0x80 borderColor,
     * 0x100 showBorder, 0x200 titleMaxLines, 0x400 hostsMaxLines, 0x800 showEmptyHostsLine. A set
     * bit marks that argument as defaulted, and the default branch below then resolves it.
     */
    public static final void renderCard(UiComposer composer, ViewModifier modifier, ShapeSpec shape,
            LiveChatAttachmentModel attachment, Integer cardSize, Function0 onClick, Function0 onLongClick,
            int titleMaxLines, int hostsMaxLines, int changed, int changed1, int defaults, long backgroundColor,
            long borderColor, boolean showBorder, boolean showEmptyHostsLine) {
        // Working copies of the three arguments that defaults may replace; these copies, not the
        // raw parameters, reach the card and the restart block.
        ViewModifier currentModifier = modifier;
        ShapeSpec currentShape = shape;
        Function0 currentOnLongClick = onLongClick;
        // Set to 1 when CommonHelpers.isClickable accepts the attachment and onClick, and 0
        // otherwise. It enables the card's click handling and is stored in the restart block of
        // the card path.
        int clickable = CommonHelpers.isClickable(attachment, onClick) ? 1 : 0;
        // Opens the restart group; both return paths close it with endRestartGroup before storing
        // their restart block.
        composer.startRestartGroup(1333541866);
        // Change-tracking bits for the restartable group
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1: attachment 0x6, onClick 0x30,
        // cardSize 0x180, modifier 0xc00, shape 0x6000, onLongClick 0x30000, backgroundColor
        // 0x180000, borderColor 0xc00000, showBorder 0x6000000, titleMaxLines 0x30000000. When the
        // caller's slot is zero, the composer is asked; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = MiscHelpers.changedSlot0(composer, attachment) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, cardSize);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its slot, which still passes the skip test
            // below.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        // 16384 (0x4000) marks the shape as changed and 8192 (0x2000) as unchanged, and a
        // defaulted shape counts as unchanged. The background and border slots below use the same
        // pair of codes, shifted to their own positions.
        if ((changed & 0x6000) == 0) {
            int shapeBits;
            if ((defaults & 0x10) == 0) {
                boolean shapeChanged = composer.changed(shape);
                shapeBits = 16384;
                if (!shapeChanged) {
                    shapeBits = 8192;
                }
            } else {
                shapeBits = 8192;
            }
            dirty |= shapeBits;
        }
        int longClickDefault = defaults & 0x20;
        // This both-bits value applies only to a defaulted onLongClick; otherwise the composer's
        // answer is used instead.
        int longClickBits = 196608;
        if (longClickDefault == 0) {
            if ((0x30000 & changed) == 0) {
                longClickBits = ComposeChangeBits.changedSlot5(composer, onLongClick);
                dirty |= longClickBits;
            }
        } else {
            dirty |= longClickBits;
        }
        if ((changed & 0x180000) == 0) {
            int backgroundBits;
            if ((defaults & 0x40) == 0) {
                boolean backgroundChanged = composer.changed(backgroundColor);
                backgroundBits = 1048576;
                if (!backgroundChanged) {
                    backgroundBits = 524288;
                }
            } else {
                backgroundBits = 524288;
            }
            dirty |= backgroundBits;
        }
        if ((changed & 0xc00000) == 0) {
            int borderBits;
            if ((defaults & 0x80) == 0) {
                boolean borderChanged = composer.changed(borderColor);
                borderBits = 8388608;
                if (!borderChanged) {
                    borderBits = 4194304;
                }
            } else {
                borderBits = 4194304;
            }
            dirty |= borderBits;
        }
        int showBorderDefault = defaults & 0x100;
        int showBorderBits = 100663296;
        if (showBorderDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                showBorderBits = ComposeBits.changedSlot8(composer, showBorder);
                dirty |= showBorderBits;
            }
        } else {
            dirty |= showBorderBits;
        }
        int titleLinesDefault = defaults & 0x200;
        int titleLinesBits = 805306368;
        if (titleLinesDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                titleLinesDefault = 0;
                titleLinesBits = ComposeChangeBits.changedSlot9(composer, titleMaxLines);
                dirty |= titleLinesBits;
            }
        } else {
            dirty |= titleLinesBits;
        }
        // The ten slots of dirty end at bit 30, so hostsMaxLines and showEmptyHostsLine go into
        // dirty1, at 0x6 and 0x30.
        int hostsLinesDefault = defaults & 0x400;
        int dirty1;
        if (hostsLinesDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            hostsLinesDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ComposeBits.changedSlot0(composer, hostsMaxLines);
            } else {
                dirty1 = changed1;
            }
        }
        int emptyLineDefault = defaults & 0x800;
        if (emptyLineDefault != 0) {
            dirty1 |= 0x30;
        } else {
            emptyLineDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ComposeBits.changedSlot1(composer, showEmptyHostsLine);
            }
        }
        boolean mustRender;
        // Skipping is possible only when bit 0 is clear and the low bit of every slot is set in
        // both words, for example dirty 0x12492492 with dirty1 & 0x13 equal to 0x12. Any changed
        // slot, or bit 0, forces mustRender. CommonHelpers.shouldRender then chooses between
        // rendering and skipToGroupEnd.
        if ((0x12492493 & dirty) == 306783378) {
            mustRender = false;
            if ((dirty1 & 0x13) != 18) {
                mustRender = true;
            }
        } else {
            mustRender = true;
        }
        RestartScope restartScope;
        RenderCardScope restartBlock;
        if (CommonHelpers.shouldRender(composer, dirty, mustRender)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // default expressions are not evaluated again; only the slots of a defaulted shape,
            // background and border are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff equals ~0x1c00000, which clears the border slot.
                    dirty &= 0xfe3fffff;
                }
            } else {
                // Apply default parameter values
                if (modifierDefault != 0) {
                    // The defaults are the base modifier, TdsShape.medium, a remembered long-click
                    // lambda, the theme's background and border colors, 1 and 1 for the two line
                    // limits, and false for the empty-hosts flag.
                    currentModifier = ViewModifier.BASE;
                }
                if ((defaults & 0x10) != 0) {
                    currentShape = TdsShape.medium;
                    // When an argument is replaced by a computed default, its slot is cleared,
                    // because the caller's bits describe the ignored argument.
                    dirty &= ~0xe000;
                }
                if (longClickDefault != 0) {
                    // The default long-click lambda is read from the slot table.
                    // RememberSentinel.EMPTY means nothing is stored yet, and in that case
                    // ComposeSupport.rememberLambda supplies one.
                    Object remembered = composer.rememberedValue();
                    currentOnLongClick = (Function0) (remembered == RememberSentinel.EMPTY
                            ? ComposeSupport.rememberLambda(composer, 892) : remembered);
                }
                if ((defaults & 0x40) != 0) {
                    backgroundColor = ComposeShortcuts.defaultBackgroundColor(composer);
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    borderColor = ColorPalette.current(composer).borderColor;
                    dirty &= 0xfe3fffff;
                }
                // ComposeShortcuts.resolveFlag receives both the default bit and the passed value
                // and decides showBorder, so it runs whether or not the bit is set.
                showBorder = ComposeShortcuts.resolveFlag(showBorderDefault, showBorder);
                if (titleLinesDefault != 0) {
                    titleMaxLines = 1;
                }
                if (hostsLinesDefault != 0) {
                    hostsMaxLines = 1;
                }
                if (emptyLineDefault != 0) {
                    showEmptyHostsLine = false;
                }
            }
            if (ComposeExtras.isTracing(composer)) {
                TraceSupport.traceStart(1776858392);
            }
            // Attachments of kind EnumIndex.ONE are drawn by
            // LiveChatAttachmentView.renderAttachment instead. This branch returns early, so it
            // must end the restart group itself.
            if (attachment.kind == EnumIndex.ONE) {
                composer.startReplaceGroup(-901190289);
                // The merge helpers combine dirty shifted by 3 and by 6 bits (one and two slots)
                // with its low slots 0x1ffe to build the change word for renderAttachment. The
                // nulls and zeros fill that call's remaining arguments.
                LiveChatAttachmentView.renderAttachment(composer, currentModifier, attachment, cardSize, onClick,
                        currentOnLongClick, null, null, null, null, 0,
                        ComposeExtras.mergeFlags(dirty, ComposeShortcuts.mergeFlags(dirty >> 6,
                                ComposeChangeBits.mergeFlags(dirty >> 3, dirty & 0x1ffe))),
                        0, 16128, backgroundColor, borderColor, showBorder, false);
                if (ComposeSupport.endGroupTracing(composer, false)) {
                    TraceSupport.traceEnd(-1922007682);
                }
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    // The stored block holds the resolved arguments with the caller's original
                    // changed, changed1 and defaults words, and 0 in the clickable position.
                    restartBlock = new RenderCardScope(currentModifier, currentShape, attachment, cardSize, onClick,
                            currentOnLongClick, titleMaxLines, hostsMaxLines, changed, changed1, defaults, 0,
                            backgroundColor, borderColor, showBorder, showEmptyHostsLine);
                    restartScope.block = restartBlock;
                    return;
                }
                return;
            }
            // ---------------------------------------------------------------
            // Live preview card with status-aware countdown and avatars
            // ---------------------------------------------------------------
            UiComposerImpl composerImpl = ComposeSupport.startReplaceGroupImpl(composer, -900843368, false);
            // The clock is a snapshot long state created once with the current time and recorded
            // in the slot table. Later compositions read back the stored object instead of making
            // a new one.
            Object clockValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (clockValue == empty) {
                long now = ComposeBits.nowMillis();
                ParcelableSnapshotMutableLongState state;
                clockValue = state = new ParcelableSnapshotMutableLongState(now);
                ((UiComposerImpl) composer).recordValue(state);
            }
            LongStateHolder clock = (LongStateHolder) clockValue;
            Unit unit = Unit.INSTANCE;
            // ClockTickTask is remembered with the clock and launched as an effect keyed on
            // Unit.INSTANCE, a key that never changes between recompositions.
            Object tickTask = composer.rememberedValue();
            if (tickTask == empty) {
                tickTask = new ClockTickTask(clock, null, 24);
                composer.updateRememberedValue(tickTask);
            }
            ComposeShortcuts.launchEffect(composer, tickTask, unit);
            // Recompute the status whenever the clock ticks
            boolean clockChanged = composer.changed(clock.getLongValue());
            // The status is cached in the slot table and is recomputed only when the clock value
            // differs from the last composition or nothing is cached yet.
            Object statusValue = composer.rememberedValue();
            if (clockChanged || statusValue == empty) {
                Number startTime = attachment.startTime;
                Number endTime = attachment.endTime;
                // A missing startTime or endTime gives UPCOMING. Otherwise now < start is
                // UPCOMING, start ≤ now ≤ end is LIVE, and now > end is ENDED; for example, start
                // 1000 and end 5000 give UPCOMING at 500, LIVE at 3000 and ENDED at 6000.
                if (startTime != null && endTime != null) {
                    long now = clock.getLongValue();
                    long startMillis = startTime.longValue();
                    if (now >= startMillis) {
                        long endMillis = endTime.longValue();
                        long current = clock.getLongValue();
                        if (startMillis <= current && current <= endMillis) {
                            statusValue = LiveChatStatus.LIVE;
                        } else {
                            statusValue = LiveChatStatus.ENDED;
                        }
                    } else {
                        statusValue = LiveChatStatus.UPCOMING;
                    }
                } else {
                    statusValue = LiveChatStatus.UPCOMING;
                }
                composer.updateRememberedValue(statusValue);
            }
            LiveChatStatus status = (LiveChatStatus) statusValue;
            composer.startReplaceGroup(1633539332);
            ModifierRoot root = ViewModifier.BASE;
            // The card is sized first and then clipped to currentShape. A non-null cardSize fixes
            // the height (200 gives fixedHeight 200), while null fills the maximum width instead.
            ViewModifier cardModifier = ClipModifiers.clip(currentModifier.then(cardSize != null
                    ? SizeModifiers.fixedHeight(root, cardSize.intValue()) : SizeModifiers.FILL_MAX_WIDTH), currentShape);
            if (showBorder) {
                // Adds a border in currentShape on top of the sized, clipped modifier; when
                // showBorder is false, no border is added.
                cardModifier = cardModifier.then(BorderModifiers.border(root, currentShape, 0.0F,
                        ComposeShortcuts.borderWidth(composer)));
            } else {
                showBorder = false;
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The background is applied after the clip and border, in the same shape, using the
            // resolved backgroundColor.
            ViewModifier backgroundModifier = BackgroundModifiers.background(cardModifier, currentShape, backgroundColor);
            InteractionTracker interactions = (InteractionTracker) ComposeBits.rememberInteractions(composer,
                    composer.rememberedValue(), empty);
            IndicationSpec indication = (IndicationSpec) LocalReader.consume(IndicationLocals.LOCAL, composerImpl);
            int onClickBits;
            // dirty & 0x70 is the onClick slot, and 32 (0x20) there is the changed code, the same
            // pattern as 16384 for shape. A changed onClick, or an empty slot, makes
            // ComposeSupport.rememberCallback build the handler from the new onClick; otherwise
            // the stored handler is reused. The saved copy is checked again for the button.
            int onClickBitsCopy = onClickBits = dirty & 0x70;
            boolean onClickChanged = CommonHelpers.isFlagEqual(onClickBits, 32);
            Object clickHandler = composer.rememberedValue();
            // Click and long click are enabled only when clickable is 1. The interaction tracker
            // is remembered, and the indication is read from IndicationLocals.LOCAL.
            ViewModifier clickableModifier = ClickableModifiers.clickable(indication, interactions, backgroundModifier,
                    null, null, null, currentOnLongClick, null,
                    (Function0) (onClickChanged || clickHandler == empty
                            ? ComposeSupport.rememberCallback(composer, onClick, 487) : clickHandler),
                    clickable != 0);

            // --- Card column -------------------------------------------------
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = Alignments.START;
            // The outer card column arranges its children from the top, aligned to the start, and
            // its node receives the materialized clickable modifier.
            MeasureRule columnPolicy = ColumnPolicies.measurePolicy(top, composer, start, 0);
            int columnKeyHash = ComposeSupport.compoundKeyHash(composer);
            LocalsMap columnLocals = UiComposerImpl.currentLocals(composerImpl);
            ViewModifier columnModifier = ModifierMaterializer.materialize(composer, clickableModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // A node can be created only when the composer has an applier; without one,
            // ApplierErrors.invalidApplier runs and an exception is thrown.
            if (composerImpl.applier == null) {
                ApplierErrors.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeFactory.createNode(composer, composerImpl, nodeConstructor);
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The setters are chained: applying the measure policy returns the locals setter, and
            // applying the locals returns the key-hash setter that the later nodes reuse.
            NodeSetter setLocals = ComposeShortcuts.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.applyLocals(composer, columnLocals, setLocals, columnKeyHash);
            Function1 keyHashUpdater = NodeSetters.SET_KEY_HASH;
            NodeUpdates.setKeyHash(composer, keyHashUpdater);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, columnModifier, setModifier);

            // --- Header row --------------------------------------------------
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // The header row spaces its children by TdsSpacing.space3 and centers them vertically;
            // it fills the width, with 16 padding on three sides and 0 on the fourth.
            SpacedArrangement rowSpacing = Arrangements.spacedBy(TdsSpacing.space3);
            FillModifier fillWidth;
            FillModifier fullWidth = fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            ViewModifier headerPadding = PaddingModifiers.padding(fillWidth, 16.0F, 16.0F, 16.0F, 0.0F);
            MeasureRule rowPolicy = RowPolicies.measurePolicy(rowSpacing, composer, centerVertically, 48);
            int rowKeyHash = ComposeSupport.compoundKeyHash(composer);
            LocalsMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
            ViewModifier rowModifier = ModifierMaterializer.materialize(composer, headerPadding);
            NodeFactory.createNode(composer, composerImpl, nodeConstructor);
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, rowLocals, setLocals);
            ComposeSupport.updateKeyHash(composer, keyHashUpdater, setKeyHash, rowKeyHash);
            RowLayoutScope rowScope = ComposeShortcuts.applyModifier(composer, rowModifier, setModifier);
            // The info column gets a weight inside the header row through rowScope.fillWeight and
            // separates its children by TdsSpacing.space1.
            ViewModifier weighted = rowScope.fillWeight(root);
            float space1 = TdsSpacing.space1;
            MeasureRule infoPolicy = ComposeExtras.columnPolicy(composer, start, space1, 0);
            int infoKeyHash = ComposeSupport.compoundKeyHash(composer);
            LocalsMap infoLocals = UiComposerImpl.currentLocals(composerImpl);
            ViewModifier infoModifier = ModifierMaterializer.materialize(composer, weighted);
            NodeFactory.createNode(composer, composerImpl, nodeConstructor);
            NodeUpdates.set(composer, infoPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, infoLocals, setLocals);
            ComposeSupport.updateKeyHash(composer, keyHashUpdater, setKeyHash, infoKeyHash);
            NodeUpdates.set(composer, infoModifier, setModifier);
            VerticalAlign topAlign = Alignments.TOP;
            // The badge row uses TdsSpacing.space2 spacing and top alignment, and receives the
            // pill and title composed next.
            MeasureRule badgeRowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(TdsSpacing.space2), composer,
                    topAlign, 48);
            int badgeRowKeyHash = ComposeSupport.compoundKeyHash(composer);
            LocalsMap badgeRowLocals = UiComposerImpl.currentLocals(composerImpl);
            ViewModifier badgeRowModifier = ModifierMaterializer.materialize(composer, root);
            NodeFactory.createNode(composer, composerImpl, nodeConstructor);
            NodeUpdates.set(composer, badgeRowPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, badgeRowLocals, setLocals);
            ComposeSupport.updateKeyHash(composer, keyHashUpdater, setKeyHash, badgeRowKeyHash);
            NodeUpdates.set(composer, badgeRowModifier, setModifier);

            // --- "LIVE" pill (only when LIVE) --------------------------------
            if (status == LiveChatStatus.LIVE) {
                // Each branch opens a replace group with its own key, so the slot table keeps the
                // pill's content apart from the empty branch when the status changes.
                composer.startReplaceGroup(1580084077);
                ViewModifier pillAligned = ComposeShortcuts.wrapContentSize(rowScope.align(centerVertically, root));
                RoundedShape pillShape = RoundedShapes.FULL;
                // The pill is wrapped, centered in the row, filled with a fixed packed color, at
                // least 18 high and padded by SPACING_CARD and SPACING_SMALL. Its box centers the
                // label.
                ViewModifier pillModifier = PaddingModifiers.padding(SizeModifiers.minHeight(
                        ComposeShortcuts.withBackground(pillAligned, 4293740886L << 32), 18.0F), SPACING_CARD, SPACING_SMALL);
                MeasureRule pillPolicy = ComposeShortcuts.boxPolicy(false);
                int pillKeyHash = ComposeSupport.compoundKeyHash(composer);
                LocalsMap pillLocals = UiComposerImpl.currentLocals(composerImpl);
                ViewModifier pillNodeModifier = ModifierMaterializer.materialize(composer, pillModifier);
                NodeFactory.createNode(composer, composerImpl, nodeConstructor);
                NodeUpdates.set(composer, pillPolicy, setMeasurePolicy);
                NodeUpdates.set(composer, pillLocals, setLocals);
                ComposeSupport.updateKeyHash(composer, keyHashUpdater, setKeyHash, pillKeyHash);
                NodeUpdates.set(composer, pillNodeModifier, setModifier);
                BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
                // The label text comes from a string resource by numeric id and is drawn with
                // labelStyle and the on-accent color.
                String liveLabel = ResourceStrings.stringResource(composer, 2131964509);
                TextStyleSpec pillStyle = ComposeShortcuts.labelStyle(composer);
                long pillTextColor = ComposeShortcuts.onAccentColor(composer);
                TextComposable.textWithColor(composer, boxScope.align(Alignments.CENTER, root), pillStyle, liveLabel,
                        pillTextColor);
                UiComposerImpl.endGroup(composerImpl, clickable != 0);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                // Statuses other than LIVE open and close an empty group, which keeps the group
                // structure aligned.
                composer.startReplaceGroup(1580813476);
                UiComposerImpl.endGroup(composerImpl, false);
            }

            // --- Title text --------------------------------------------------
            String title = attachment.title;
            // dirty >> 27 moves the titleMaxLines slot from bits 28-30 down to bits 1-3, so bit 28
            // becomes bit 1. The mask 0xe keeps only that slot, and 0x180 is ORed in.
            TextComposable.textWithStyle(composer, ComposeShortcuts.titleStyle(composer), title, titleMaxLines,
                    dirty >> 27 & 0xe | 0x180, 44026, ComposeShortcuts.primaryTextColor(composer));
            UiComposerImpl.endGroup(composerImpl, clickable != 0);

            // --- Status + countdown row -------------------------------------
            long nowMs = clock.getLongValue();
            // The clock value read just before this trace serves every remaining-time computation
            // below.
            if (ComposeShortcuts.startGroupTracing(composer, -1898092863)) {
                TraceSupport.traceStart(-56336940);
            }
            Context context = ComposeBits.consumeLocal(AndroidCompositionLocals_androidKt.getLocalContext(), composerImpl);
            LocalReader.consume(AppLocals.LOCAL, (UiComposerImpl) composer);
            // The branch is chosen by ordinal: 0 counts down to endTime, 1 counts down to
            // startTime, 2 shows a fixed string resource, and any other value throws from
            // WhenErrors.noBranchMatched. statusText stays empty when the needed time is null or
            // has already passed.
            int ordinal = status.ordinal();
            String statusText = "";
            statusBlock: {
                int traceKey;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw WhenErrors.noBranchMatched(composer, composerImpl, 1293867179, false);
                        }
                        composer.startReplaceGroup(1293891107);
                        statusText = ComposeExtras.stringInGroup(composer, composerImpl, 2131954591, false);
                    } else {
                        composer.startReplaceGroup(1455499752);
                        // Countdown until the start time
                        Number startTime = attachment.startTime;
                        // A null startTime closes the replace group here and leaves statusBlock,
                        // so the trace end and endGroup at the bottom of the block are not
                        // reached.
                        if (startTime == null) {
                            if (TraceSupport.endGroupAndCheckTracing(composerImpl, false)) {
                                traceKey = 1545169994;
                                TraceSupport.traceEnd(traceKey);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break statusBlock;
                            }
                            UiComposerImpl.endGroup(composerImpl, false);
                            break statusBlock;
                        }
                        // For example, startTime 100000 and nowMs 40000 give 60000 ms, which
                        // formatDuration formats and formatStartsIn wraps. A result of 0 or less
                        // keeps the text empty.
                        long remainingMs = startTime.longValue() - nowMs;
                        if (remainingMs > 0L) {
                            statusText = CountdownFormatter.formatStartsIn(context, DurationFormatter.INSTANCE
                                    .formatDuration(context, remainingMs, System.currentTimeMillis(), false));
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                } else {
                    composer.startReplaceGroup(1455199858);
                    // Countdown until the end time
                    Number endTime = attachment.endTime;
                    if (endTime == null) {
                        if (TraceSupport.endGroupAndCheckTracing(composerImpl, false)) {
                            traceKey = 1290552188;
                            TraceSupport.traceEnd(traceKey);
                            UiComposerImpl.endGroup(composerImpl, false);
                            break statusBlock;
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        break statusBlock;
                    }
                    // The end countdown uses formatShort instead of formatDuration. Both
                    // formatters also receive System.currentTimeMillis(), a reading taken
                    // separately from nowMs.
                    long remainingMs = endTime.longValue() - nowMs;
                    if (remainingMs > 0L) {
                        statusText = CountdownFormatter.formatEndsIn(context, DurationFormatter.INSTANCE
                                .formatShort(context, remainingMs, System.currentTimeMillis()));
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                if (TraceSupport.isTracing()) {
                    TraceSupport.traceEnd(1645154031);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // The status line is drawn only when its text is non-empty; otherwise an empty group
            // with its own key keeps the group count steady.
            if (statusText.length() > 0) {
                TextComposable.textLabel(composer, ComposeSupport.textStyleInGroup(composer, -1092282557), statusText,
                        ComposeShortcuts.primaryTextColor(composer));
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1092052568);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, clickable != 0);

            // --- Avatar row --------------------------------------------------
            ImageUrl hostAvatarUrl = attachment.primaryImageUrl;
            ImageUrl secondAvatarUrl = attachment.secondaryImageUrl;
            // The avatar pile shows the attachment's primary and secondary image URLs at the
            // default size.
            AvatarPile.render(composer, AvatarPileSizes.DEFAULT, hostAvatarUrl, secondAvatarUrl);
            UiComposerImpl.endGroup(composerImpl, clickable != 0);

            // --- Hosts and joined count --------------------------------------
            ViewModifier hostsPadding = PaddingModifiers.padding(fullWidth, 16.0F, 0.0F);
            // The hosts block is a full-width column padded by 16 and 0, with its children
            // separated by TdsSpacing.space1.
            MeasureRule hostsPolicy = ComposeExtras.columnPolicy(composer, start, space1, 0);
            int hostsKeyHash = ComposeSupport.compoundKeyHash(composer);
            LocalsMap hostsLocals = UiComposerImpl.currentLocals(composerImpl);
            ViewModifier hostsModifier = ModifierMaterializer.materialize(composer, hostsPadding);
            NodeFactory.createNode(composer, composerImpl, nodeConstructor);
            NodeUpdates.set(composer, hostsPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, hostsLocals, setLocals);
            ComposeSupport.updateKeyHash(composer, keyHashUpdater, setKeyHash, hostsKeyHash);
            NodeUpdates.set(composer, hostsModifier, setModifier);
            String description = attachment.description;
            // A null description becomes the empty string before trimming, so hostedByText is
            // never null.
            String hostedByText = ComposeExtras.trimmed(description == null ? "" : description);

            // Joined count: format using plurals resource
            int joinedCount = attachment.joinedCount;
            // joinedCount is used twice: as the plural quantity and, through
            // ComposeExtras.formatArgs, as the format arguments.
            String joinedText = ResourceStrings.pluralStringResource(composer, ComposeExtras.formatArgs(joinedCount),
                    R.plurals.barcelona_live_chat_card_joined_count, joinedCount);

            // Creator first, then the other hosts
            NameListBuilder names = ComposeExtras.newNameList();
            // creatorName is read with length(), so it must not be null. An empty name is left
            // out; otherwise the creator comes before attachment.hosts.
            String creatorName = attachment.creatorName;
            if (creatorName.length() > 0) {
                names.add(creatorName);
            }
            names.addAll(attachment.hosts);
            // ListOps.distinct runs on the built list before AttachmentCardFormatter formats an
            // immutable copy of it; a null result draws nothing.
            List hosts = ListOps.distinct(ListBuilders.build(names));
            String hostedByDisplay = AttachmentCardFormatter.formatHostedByList(composer,
                    ImmutableListFactory.copyOf(hosts));
            if (hostedByDisplay != null) {
                // dirty1 & 0xe is the hostsMaxLines slot, which already sits at bits 1-3, so it
                // needs no shift.
                TextComposable.textWithStyle(composer, ComposeSupport.textStyleInGroup(composer, -1014838621),
                        hostedByDisplay, hostsMaxLines, dirty1 & 0xe | 0x180, 44026,
                        ComposeShortcuts.secondaryTextColor(composer));
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1014606772);
                UiComposerImpl.endGroup(composerImpl, false);
            }

            // Build the line: "hosted by · joined" or just "joined"
            String detailsLine = hostedByText.length() > 0
                    ? TextConcat.join(hostedByText, " \u00b7 ", joinedText) : joinedText;
            // detailsLine joins hostedByText and joinedText with a spaced middle dot, so "Q&A" and
            // J give "Q&A · J". An empty hostedByText leaves just joinedText.
            TextComposable.textLabel(composer, ComposeShortcuts.captionStyle(composer), detailsLine,
                    ComposeShortcuts.secondaryTextColor(composer));
            // hosts includes the creator, so the placeholder appears only when creatorName is
            // empty, attachment.hosts adds no entries, and showEmptyHostsLine is true.
            if (showEmptyHostsLine && hosts.isEmpty()) {
                // Placeholder line keeps the layout height when there are no hosts
                TextStyleSpec placeholderStyle = ComposeSupport.textStyleInGroup(composer, -1014179902);
                // The semantics value for the one-space placeholder is read from the slot table,
                // and ComposeExtras.rememberSemantics supplies it when the slot is empty.
                Object placeholderSemantics = composer.rememberedValue();
                TextComposable.spacedText(composer, ComposeShortcuts.semantics(root,
                        placeholderSemantics == empty ? ComposeExtras.rememberSemantics(composer, 151) : placeholderSemantics),
                        placeholderStyle, " ", clickable, 6, 6, 48124, 0L);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1014008596);
                UiComposerImpl.endGroup(composerImpl, false);
            }

            // --- Space before the button -------------------------------------
            SpacerComposable.spacer(composer, SizeModifiers.height(root, SPACING_MEDIUM));
            UiComposerImpl.endGroup(composerImpl, clickable != 0);

            // --- Action button -----------------------------------------------
            boolean onClickChangedAgain = CommonHelpers.isFlagEqual(onClickBitsCopy, 32);
            Object joinHandler = composer.rememberedValue();
            Function0 onJoin = (Function0) (onClickChangedAgain || joinHandler == empty
                    ? ComposeExtras.rememberCallback(composer, onClick, 488) : joinHandler);
            String buttonLabel = ResourceStrings.stringResource(composer, 2131969721);
            // The button fills the width, with 16 padding on one axis and 0 on the other; it is
            // small, uses the primary colors and takes its label from a string resource.
            ViewModifier buttonModifier = PaddingModifiers.padding(ButtonModifiers.fullWidth(composer, null, root, clickable),
                    16.0F, 0.0F);
            ButtonPalette buttonColors = ButtonPalettes.primary(composer);
            TdsButtons.button(composer, buttonModifier, ButtonSize.SMALL, buttonColors, buttonLabel, onJoin);

            // --- Bottom space inside card ------------------------------------
            SpacerComposable.spacer(composer, SizeModifiers.height(root, 16.0F));
            // After a 16-high bottom spacer, this closes the card column and ends the trace when
            // tracing is on.
            if (TraceSupport.endGroupAndCheckTracing(composerImpl, clickable != 0)) {
                TraceSupport.traceEnd(-1415165470);
            }
        } else {
            // When nothing needs rendering, the whole group is skipped and the previous output
            // stays.
            composer.skipToGroupEnd();
        }
        // The card path and the skip path end here. The block stored on the returned scope carries
        // the computed clickable value, whereas the EnumIndex.ONE branch stores 0.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartBlock = new RenderCardScope(currentModifier, currentShape, attachment, cardSize, onClick,
                currentOnLongClick, titleMaxLines, hostsMaxLines, changed, changed1, defaults, clickable,
                backgroundColor, borderColor, showBorder, showEmptyHostsLine);
        restartScope.block = restartBlock;
    }
}
