/*
 * Draws a live-chat attachment card with Jetpack Compose, plus a smaller preview that shows only
 * the card's subtitle line. Both functions first fold each argument's change state into bitmasks,
 * fill in any defaulted arguments, and skip the body when the masks show nothing relevant changed.
 * Each then keeps a remembered clock value seeded from a time source, launches an effect that is
 * given that clock, and recomputes the chat status from the model and the current time. The card
 * nests a clickable box, a fixed-height column and a header row, then places trailing content or
 * an avatar stack at the box's end. Each function finishes by registering a restart block that
 * re-invokes it with the resolved arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LiveChatAttachmentView {
    /**
     * Card padding shared by the column inside the card and by the trailing slot at the box's end,
     * so both sit the same distance from the card edge.
     */
    public static final float spacing = TdsSpacing.space4;
    /**
     * 16sp text unit passed as the title's font size in renderAttachment.
     */
    public static final long seed = TextUnits.getSp16();
    /**
     * Despite its name this is a shape, not a text style; it is used for the clip, the optional
     * border and the background so all three follow one outline.
     */
    public static final ShapeSpec textStyle = ShapeFactory.defaultShape();

    /**
     * Renders the full card. The changed and changed1 masks carry the caller's per-parameter
     * change state, and defaults has one bit per optional argument: 0x8 modifier, 0x10 long click,
     * 0x20 background colour, 0x40 border, 0x80 status colour, 0x100 time source, 0x200 expanded,
     * 0x400 maxLines, 0x800 community click, 0x1000 host content, 0x2000 trailing content. The
     * model must be non-null; onClick is shared by the card and the expanded button.
     */
    public static final void renderAttachment(ComposerApi composer, UiModifier modifier, LiveChatAttachmentModel model,
            Integer width, Function0 onClick, Function0 onLongClick, Function0 timeSource, Function0 onCommunityClick,
            BinaryFunction hostContent, BinaryFunction trailingContent, int maxLines, int changed, int changed1,
            int defaults, long backgroundColor, long statusColor, boolean showBorder, boolean expanded) {
        UiModifier resolvedModifier = modifier;
        Function0 resolvedCommunityClick = onCommunityClick;
        BinaryFunction resolvedHostContent = hostContent;
        BinaryFunction resolvedTrailingContent = trailingContent;
        int expandedFlag = expanded ? 1 : 0;
        Function0 resolvedLongClick = onLongClick;
        Function0 resolvedTimeSource = timeSource;
        // The null check on the model runs before the restart group opens, so a null model fails
        // before any composition state is touched.
        ParamChecks.checkParameter(model, 0);
        // Opens the restart group that endRestartGroup closes at the bottom; every path between
        // the two must leave the group structure balanced.
        composer.startRestartGroup(-333092036);
        int dirty;
        // Each parameter has a three-bit slot in dirty, above the low bit: slot 0 is mask 0x6/0xe,
        // slot 1 is 0x30, slot 2 is 0x180, and so on. A slot is only re-checked against the
        // composer when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedSlot0(composer, model) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerChanges.changedSlot1(composer, onClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerChanges.changedSlot2(composer, width);
        }
        // When a defaults bit is set, the slot is filled with a fixed pattern instead of being
        // compared, because the argument the caller passed is ignored and replaced below.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerChanges.changedSlot3(composer, modifier);
        }
        int longClickDefault = defaults & 0x10;
        if (longClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotChanges.changedSlot4(composer, onLongClick);
        }
        // The background colour is compared only when it is not defaulted. A changed colour sets
        // 131072 (0x20000), an unchanged one sets 65536 (0x10000), and a defaulted colour is
        // reported as unchanged.
        if ((changed & 0x30000) == 0) {
            int backgroundFlag;
            if ((defaults & 0x20) == 0) {
                boolean colorChanged = composer.changed(backgroundColor);
                backgroundFlag = 131072;
                if (!colorChanged) {
                    backgroundFlag = 65536;
                }
            } else {
                backgroundFlag = 65536;
            }
            dirty |= backgroundFlag;
        }
        int borderDefault = defaults & 0x40;
        // 1572864 is 0x180000, the whole border slot. It is or-ed in when the border is defaulted;
        // otherwise the slot comes from the boolean comparison.
        int borderFlag = 1572864;
        if (borderDefault == 0) {
            if ((changed & 0x180000) == 0) {
                borderFlag = ValueChanges.changedBooleanSlot6(composer, showBorder);
                dirty |= borderFlag;
            }
        } else {
            dirty |= borderFlag;
        }
        if ((changed & 0xc00000) == 0) {
            int statusFlag;
            // Same scheme as the background colour, one slot higher: 8388608 (0x800000) for
            // changed, 4194304 (0x400000) for unchanged or defaulted.
            if ((defaults & 0x80) == 0) {
                boolean colorChanged = composer.changed(statusColor);
                statusFlag = 8388608;
                if (!colorChanged) {
                    statusFlag = 4194304;
                }
            } else {
                statusFlag = 4194304;
            }
            dirty |= statusFlag;
        }
        int timeSourceDefault = defaults & 0x100;
        // 100663296 is 0x6000000, the full time-source slot, used when that argument is defaulted.
        int timeSourceFlag = 100663296;
        if (timeSourceDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                timeSourceFlag = ComposerChanges.changedSlot8(composer, timeSource);
                dirty |= timeSourceFlag;
            }
        } else {
            dirty |= timeSourceFlag;
        }
        int expandedDefault = defaults & 0x200;
        // 805306368 is 0x30000000, the full expanded slot, used when that argument is defaulted.
        int expandedChangeFlag = 805306368;
        if (expandedDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                expandedDefault = 0;
                expandedChangeFlag = ComposerChanges.changedBooleanSlot9(composer, expanded);
                dirty |= expandedChangeFlag;
            }
        } else {
            dirty |= expandedChangeFlag;
        }
        // The second mask, dirty1, restarts at slot 0 for maxLines, then the community click
        // (0x30), host content (0x180) and trailing content (0xc00).
        int maxLinesDefault = defaults & 0x400;
        int dirty1;
        if (maxLinesDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            maxLinesDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ValueChanges.changedIntSlot0(composer, maxLines);
            } else {
                dirty1 = changed1;
            }
        }
        int communityClickDefault = defaults & 0x800;
        if (communityClickDefault != 0) {
            dirty1 |= 0x30;
        } else {
            communityClickDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ComposerChanges.changedSlot1(composer, onCommunityClick);
            }
        }
        int hostContentDefault = defaults & 0x1000;
        if (hostContentDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= SlotChanges.changedSlot2(composer, hostContent);
        }
        int trailingContentDefault = defaults & 0x2000;
        if (trailingContentDefault != 0) {
            dirty1 |= 0xc00;
        } else {
            if ((changed1 & 0xc00) == 0) {
                dirty1 |= ComposerChanges.changedInstanceSlot3(composer, trailingContent);
            }
            trailingContentDefault = 0;
        }
        boolean hasChanges;
        // Skipping is only possible when dirty under 0x12492493 equals 0x12492492 and dirty1 under
        // 0x493 equals 0x492. Any other pattern sets hasChanges, and shouldExecute then runs the
        // body.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirty1 & 0x493) != 1170) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        if (CommonUtils.shouldExecute(composer, dirty, hasChanges)) {
            composer.startDefaults();
            // If the caller set the low bit of changed and the composer's defaults are still
            // valid, the defaults from the earlier pass are reused: the defaults group is skipped
            // and the slots of defaulted arguments are cleared from dirty.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = DefaultFlags.clearSkippedDefaults(defaults, dirty);
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears 0x01c00000, which is bits 22–24, the status-colour slot,
                    // because that colour's value is not re-derived here.
                    dirty &= 0xfe3fffff;
                }
            } else {
                // First pass or invalidated defaults: each defaulted argument is replaced with its
                // default value. Arguments whose bit is clear keep the caller's value.
                if (modifierDefault != 0) {
                    resolvedModifier = UiModifier.EMPTY;
                }
                if (longClickDefault != 0) {
                    // The default long-click lambda is remembered, so it stays the same instance
                    // across recompositions.
                    Object remembered = composer.rememberedValue();
                    resolvedLongClick = (Function0) (remembered == ComposerSentinel.EMPTY
                            ? UiHelpers.rememberDefaultLambda(composer, 893) : remembered);
                }
                if ((defaults & 0x20) != 0) {
                    backgroundColor = ThemeHelpers.defaultBackgroundColor(composer);
                    // Clearing 0x70000 drops the background slot (bits 16–18), since the colour
                    // now comes from the theme rather than from the caller.
                    dirty &= ~0x70000;
                }
                if (borderDefault != 0) {
                    // A defaulted border means the border is shown.
                    showBorder = true;
                }
                if ((defaults & 0x80) != 0) {
                    statusColor = UiDefaults.statusColor(composer);
                    dirty = 0xfe3fffff & dirty;
                }
                if (timeSourceDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerSentinel.EMPTY) {
                        // The default clock lambda is stored once in the slot table and read back
                        // on later passes.
                        remembered = CurrentTimeLambda.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    resolvedTimeSource = (Function0) (LambdaBase) remembered;
                }
                expandedFlag = LayoutHelpers.falseIfDefault(expandedDefault, expanded) ? 1 : 0;
                if (maxLinesDefault != 0) {
                    // The default title line limit is 1. With 1, the title gets no end inset
                    // below.
                    maxLines = 1;
                }
                // nullIfDefault gives null when the community click is defaulted. A null click
                // draws the community label without a clickable wrapper.
                resolvedCommunityClick = UiHelpers.nullIfDefault(onCommunityClick, communityClickDefault);
                if (hostContentDefault != 0) {
                    resolvedHostContent = null;
                }
                if (trailingContentDefault != 0) {
                    resolvedTrailingContent = null;
                }
            }
            if (UiHelpers.isTraceEnabled(composer)) {
                CompositionTracing.traceStart(332998902);
            }
            // timeState always holds the latest time source, so the effect and the first clock
            // read use the current lambda even when the caller swaps it.
            MutableState timeState = UpdatedState.remember(composer, resolvedTimeSource);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerSentinel.EMPTY;
            // The clock state is seeded only on the first pass, by invoking the time source once;
            // after that the remembered LongState is reused.
            LongState now = (LongState) (remembered == emptyMarker
                    ? StateFactory.rememberLongState(composer, FunctionCalls.invokeForLong((Function0) timeState.getValue()))
                    : remembered);
            Unit unit = Unit.INSTANCE;
            boolean stateChanged = composer.changed(timeState);
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt when timeState changes or the slot is empty. It is
            // handed both timeState and now and is launched with Unit as its key.
            if (stateChanged || effect == emptyMarker) {
                effect = new TickerEffect((Object) timeState, (Object) now, (CoroutineFrame) null, 63);
                composer.updateRememberedValue(effect);
            }
            LayoutHelpers.launchedEffect(composer, effect, unit);
            // The status is recomputed when the clock value changed or the model slot reads 4,
            // which is the value the code tests for a changed model. Otherwise the remembered
            // status is reused.
            boolean timeChanged = composer.changed(now.getLongValue());
            int modelBits = dirty & 0xe;
            boolean statusInvalid = timeChanged | CommonUtils.flagEquals(modelBits, 4);
            Object status = composer.rememberedValue();
            if (statusInvalid || status == emptyMarker) {
                status = LiveChatCardHelper.getLiveChatStatus(model, now.getLongValue());
                composer.updateRememberedValue(status);
            }
            LiveChatStatus liveChatStatus = (LiveChatStatus) status;
            boolean modelChanged = CommonUtils.flagEquals(modelBits, 4);
            Object hostsValue = composer.rememberedValue();
            // The hosts list is rebuilt from model.getHosts() only when the model changed or
            // nothing is remembered yet.
            ItemList hosts = (ItemList) (modelChanged || hostsValue == emptyMarker
                    ? UiHelpers.rememberList(composer, model.getHosts()) : hostsValue);
            String communityName = model.communityName;
            // A null community name becomes an empty string before normalising. An empty result
            // hides the community label further down.
            String trimmedName = UiHelpers.normalizeText(communityName == null ? "" : communityName);
            boolean isLive = CommonUtils.areEqual(liveChatStatus, LiveChatStatus.LIVE);
            // The border colour is read from the current theme palette on every pass. It is not a
            // parameter.
            long borderColor = ThemePalette.current(composer).highlightColor;
            boolean avatarsInvalid = ValueChanges.isChangedBits(modelBits);
            Object avatarsValue = composer.rememberedValue();
            // The deduplicated image URLs from the model feed the avatar stack and the width
            // choice below. They are recomputed only when the model's change bits say so.
            if (avatarsInvalid || avatarsValue == emptyMarker) {
                avatarsValue = LiveChatAttachmentUrls.dedupeImageUrls(model);
                composer.updateRememberedValue(avatarsValue);
            }
            ItemList avatars = (ItemList) avatarsValue;
            // Width reserved at the end for the avatar stack or trailing content, and the paddings derived from it.
            int showAvatars;
            float sideWidth;
            float subtitlePadding;
            float hostPadding;
            // Cases traced through the blocks. With trailing content: sideWidth, subtitlePadding
            // and hostPadding are all 80. With no trailing content and no avatars: all three are
            // 0. With no trailing content and one or more avatars, when the chat is live or there
            // are fewer than 3 avatars: all three are 80. When it is not live and there are 3 or
            // more avatars: sideWidth is 0 and both paddings equal the stack width, or all three
            // are 0 if expanded. Afterwards, a non-live expanded card also zeroes subtitlePadding.
            widths: {
                int unstacked;
                fixedWidth: {
                    stackedWidth: {
                        defaultWidth: {
                            int stacked;
                            noAvatars: {
                                hasTrailing: {
                                    checkEmpty: {
                                        if (resolvedTrailingContent == null) {
                                            int size = avatars.size();
                                            if (!isLive) {
                                                stacked = 1;
                                                if (size >= 3) {
                                                    break checkEmpty;
                                                }
                                            }
                                        }
                                        stacked = 0;
                                        if (resolvedTrailingContent != null) {
                                            break hasTrailing;
                                        }
                                    }
                                    boolean noItems = avatars.isEmpty();
                                    showAvatars = 0;
                                    if (noItems) {
                                        break noAvatars;
                                    }
                                }
                                showAvatars = 1;
                                unstacked = 1;
                                if (stacked == 0) {
                                    break defaultWidth;
                                }
                            }
                            unstacked = 0;
                            if (stacked != 0) {
                                int size = avatars.size();
                                // Stack width is 32 for the first avatar plus (2 × overlapSpacing
                                // + 24) for each further one, plus space2. For example, 3 avatars
                                // give 32 + 2 × (2 × overlapSpacing + 24) + space2.
                                sideWidth = 32.0F + (AvatarStack.overlapSpacing * 2.0F + 32.0F - 8.0F) * (size - 1)
                                        + TdsSpacing.space2;
                                break stackedWidth;
                            }
                        }
                        sideWidth = 80.0F;
                        if (unstacked != 0) {
                            break fixedWidth;
                        }
                    }
                    // Expanded or avatar-less cards reserve no end space for the host row;
                    // subtitlePadding briefly keeps the width and may be zeroed at the check
                    // below.
                    if (expandedFlag != 0 || showAvatars == 0) {
                        subtitlePadding = sideWidth;
                        sideWidth = 0.0F;
                        hostPadding = sideWidth;
                        sideWidth = 0.0F;
                        break widths;
                    }
                }
                subtitlePadding = sideWidth;
                hostPadding = sideWidth;
                if (unstacked == 0) {
                    hostPadding = sideWidth;
                    sideWidth = 0.0F;
                }
            }
            // subtitlePadding is dropped when no avatars or trailing content show, and also for an
            // expanded card that is not live.
            if (showAvatars == 0 || !isLive && expandedFlag != 0) {
                subtitlePadding = 0.0F;
            }
            // The button label is fetched by resource id up front. It is only used when the card
            // is expanded.
            String buttonLabel = StringResources.get(composer, 2131969721);
            EmptyModifier base = UiModifier.EMPTY;
            // A given width fixes the card width in that unit; null makes the card fill the
            // available width.
            UiModifier sized = resolvedModifier.then(width != null ? SizeModifiers.width(base, width.intValue())
                    : SizeModifiers.FILL_MAX_WIDTH);
            ShapeSpec shape = textStyle;
            UiModifier clipped = ClipModifier.clip(sized, shape);
            // The clip comes first, then the optional border, then the background, all with the
            // same shape. The border width is picked from the expanded flag.
            UiModifier withBackground = BackgroundModifier.background(showBorder
                    ? clipped.then(BorderModifier.border(base, shape, BorderWidths.forFlag(expandedFlag), borderColor))
                    : clipped, shape, backgroundColor);
            InteractionSourceState interactionSource = (InteractionSourceState) InteractionHelpers
                    .rememberInteractionSource(composer, emptyMarker);
            CompositionLocalKey indicationKey = IndicationLocals.LOCAL_INDICATION;
            ComposerApiImpl composerImpl = (ComposerApiImpl) composer;
            // A tap calls onClick and a long press calls the resolved long-click lambda, using the
            // current indication and a remembered interaction source.
            UiModifier clickable = ClickableModifier.combinedClickable(
                    (IndicationSpec) CompositionLocals.current(indicationKey, composerImpl), interactionSource,
                    withBackground, null, null, null, resolvedLongClick, null, onClick, true);
            Alignment alignment = Alignments.DEFAULT;
            LayoutPolicy boxPolicy = BoxPolicies.create(alignment, false);
            int boxHash = LayoutHelpers.hashOf(ComposeNodes.compositeKey(composer));
            LocalMap boxLocals = ComposerApiImpl.currentLocals(composerImpl);
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, clickable);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Nodes can only be emitted with an applier present. Otherwise the code reports the
            // error and throws before emitting anything.
            if (composerImpl.applier == null) {
                ComposeNodes.reportInvalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeEmitter.emit(composer, composerImpl, constructor);
            BinaryFunction setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The setter chain returned here, through setLocals, setKeyHash and setModifier, is
            // reused by every later node this function emits, so these four calls must run before
            // any child node.
            BinaryFunction setLocals = LayoutHelpers.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            BinaryFunction setKeyHash = ComposerChanges.applyLocals(composer, boxLocals, setLocals, boxHash);
            Function1 hashUpdater = NodeSetters.HASH_UPDATER;
            BinaryFunction setModifier = NodeHelpers.applyModifierSetup(composer, boxModifier, hashUpdater);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            FillModifier fill = SizeModifiers.FILL_MAX_WIDTH;
            // The column is 158 tall when expanded and 116 otherwise, padded by spacing on all
            // sides.
            UiModifier cardHeight = SizeModifiers.height(fill, expandedFlag != 0 ? 158.0F : 116.0F);
            float padding;
            float trailingPadding = padding = spacing;
            UiModifier paddedCard = PaddingModifiers.padding(cardHeight, padding);
            LayoutPolicy columnPolicy = UiHelpers.columnPolicy(composer, 0);
            int columnHash = NodeHelpers.currentKeyHash(composer);
            LocalMap columnLocals = ComposerApiImpl.currentLocals(composerImpl);
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedCard);
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            NodeHelpers.updateKeyHash(composer, hashUpdater, setKeyHash, columnHash);
            NodeUpdater.set(composer, columnModifier, setModifier);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            float space2 = TdsSpacing.space2;
            SpacedArrangement arrangement = Arrangements.spacedBy(space2);
            // The header row is at least 18 tall, with children spaced by space2 and centred
            // vertically.
            UiModifier rowHeight = SizeModifiers.minHeight(fill, 18.0F);
            LayoutPolicy rowPolicy = RowPolicies.create(arrangement, composer, centerVertically);
            int rowHash = NodeHelpers.currentKeyHash(composer);
            LocalMap rowLocals = ComposerApiImpl.currentLocals(composerImpl);
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowHeight);
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeHelpers.updateKeyHash(composer, hashUpdater, setKeyHash, rowHash);
            RowItemScope row = LayoutHelpers.applyRowModifier(composer, rowModifier, setModifier);
            // The community label appears only for a non-empty name. The empty else-group keeps
            // the group structure the same on both paths.
            if (trimmedName.length() > 0) {
                composer.startReplaceGroup(-860413922);
                // Without a community click the label is drawn directly in the row. With one, it
                // is wrapped in its own box and made clickable, which needs the extra end(true)
                // for that box node.
                if (resolvedCommunityClick == null) {
                    composer.startReplaceGroup(-860393896);
                    LiveChatCommunityIcon icon = model.communityIcon;
                    LiveChatCardHelper.drawCommunityLabel(composer, row.itemModifier(base), null, icon, trimmedName, 0,
                            24, 0L);
                    ComposerApiImpl.end(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-860170138);
                    UiModifier labelModifier = row.itemModifier(base);
                    LayoutPolicy labelPolicy = BoxPolicies.create(alignment, false);
                    int labelHash = NodeHelpers.currentKeyHash(composer);
                    LocalMap labelLocals = ComposerApiImpl.currentLocals(composerImpl);
                    UiModifier labelMaterialized = ModifierMaterializer.materialize(composer, labelModifier);
                    NodeEmitter.emit(composer, composerImpl, constructor);
                    NodeUpdater.set(composer, labelPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, labelLocals, setLocals);
                    NodeHelpers.updateKeyHash(composer, hashUpdater, setKeyHash, labelHash);
                    NodeUpdater.set(composer, labelMaterialized, setModifier);
                    LiveChatCommunityIcon icon = model.communityIcon;
                    LiveChatCardHelper.drawCommunityLabel(composer,
                            ValueChanges.clickable(base, resolvedCommunityClick, 0), null, icon, trimmedName, 0, 24, 0L);
                    ComposerApiImpl.end(composerImpl, true);
                    ComposerApiImpl.end(composerImpl, false);
                }
                ComposerApiImpl.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(-859545178);
                ComposerApiImpl.end(composerImpl, false);
            }
            // Shifting dirty right by 15 and masking 0x380 moves the status-colour bits (22–24)
            // into bits 7–9 for the badge call.
            LiveChatCardHelper.drawStatusBadge(composer, null, liveChatStatus, dirty >> 15 & 0x380, 2, statusColor);
            ComposerApiImpl.end(composerImpl, true);
            LayoutHelpers.spacer(composer, base, TdsSpacing.space1_5);
            String title = model.title;
            TextStyleSpec titleStyle = StyleHelpers.titleStyle(composer);
            long titleSize = seed;
            FontWeightSpec fontWeight = FontWeightSpec.EMPHASIZED;
            long titleColor = LayoutHelpers.primaryTextColor(composer);
            // The title row is 22 tall. Only multi-line titles (maxLines > 1) get sideWidth as an
            // end inset; dirty1 & 0xe forwards the maxLines change bits.
            TextComposables.text(null, composer,
                    SizeModifiers.height(maxLines > 1 ? LayoutHelpers.endInset(base, sideWidth) : base, 22.0F),
                    titleStyle, null, null, fontWeight, title, null, 0, 0, maxLines, 2, 199680,
                    dirty1 & 0xe | 0x180, 43984, titleColor, titleSize, 0L, false);
            // The subtitle is built from the model, the current status and the clock value, then
            // merged with the model's status detail into styled text.
            StyledText subtitle = LiveChatCardHelper.buildAnnotatedText(composer,
                    LiveChatCardHelper.buildSubtitle(composer, model, liveChatStatus, now.getLongValue()),
                    model.statusDetail);
            TextStyleSpec subtitleStyle = UiDefaults.subtitleStyle(composer);
            long subtitleColor = LayoutHelpers.primaryTextColor(composer);
            // subtitlePadding keeps the subtitle clear of the avatar stack or trailing slot at the
            // end.
            TextComposables.annotatedText(composer, PaddingModifiers.paddingRelative(base, 0.0F, 0.0F, subtitlePadding),
                    subtitle, subtitleStyle, subtitleColor);
            LayoutHelpers.spacer(composer, base, TdsSpacing.space1);
            // The host line is 16 tall with hostPadding at its end. Custom host content replaces
            // the default "hosted by" text.
            UiModifier hostModifier = SizeModifiers.height(PaddingModifiers.paddingRelative(base, 0.0F, 0.0F, hostPadding),
                    16.0F);
            if (resolvedHostContent != null) {
                composer.startReplaceGroup(-532498647);
                LayoutPolicy hostPolicy = BoxPolicies.create(alignment, false);
                int hostHash = NodeHelpers.currentKeyHash(composer);
                LocalMap hostLocals = ComposerApiImpl.currentLocals(composerImpl);
                UiModifier hostMaterialized = ModifierMaterializer.materialize(composer, hostModifier);
                NodeEmitter.emit(composer, composerImpl, constructor);
                NodeUpdater.set(composer, hostPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, hostLocals, setLocals);
                NodeHelpers.updateKeyHash(composer, hashUpdater, setKeyHash, hostHash);
                NodeUpdater.set(composer, hostMaterialized, setModifier);
                // dirty1 shifted right by 6 moves the host-content bits (7–9) down to slot 0 for
                // the content call.
                ContentHelpers.renderAndEnd(composerImpl, composer, resolvedHostContent, dirty1 >> 6, true);
                ComposerApiImpl.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(-532411072);
                // A null formatted host string is shown as empty text.
                String hostedBy = AttachmentCardFormatter.formatHostedBy(composer, hosts);
                String hostText = hostedBy == null ? "" : hostedBy;
                TextComposables.plainText(composer, hostModifier, UiDefaults.hostStyle(composer), hostText,
                        LayoutHelpers.secondaryTextColor(composer));
                ComposerApiImpl.end(composerImpl, false);
            }
            // Only an expanded card shows the small button. The empty else-group keeps both paths
            // balanced before the shared end call.
            if (expandedFlag != 0) {
                composer.startReplaceGroup(-532070351);
                LayoutHelpers.spacer(composer, base, TdsSpacing.space2_5);
                ButtonColorSpec buttonColors = ButtonStyles.colors(composer);
                ButtonSizeSpec buttonSize = ButtonSizeSpec.SMALL;
                TextStyleSpec buttonTextStyle = UiDefaults.buttonTextStyle(composer);
                ShapeToken small = TdsShape.small;
                // The button reuses onClick, so pressing it does the same as tapping the card.
                // dirty shifted right by 3 brings the onClick slot down to slot 0.
                ButtonComposables.button(ThemeHelpers.paddingValues(TdsSpacing.space5, space2), composer, null, small,
                        buttonTextStyle, buttonSize, buttonColors, buttonLabel, null, onClick,
                        StyleHelpers.shiftFlags(dirty >> 3), 7580, false, false);
            } else {
                composer.startReplaceGroup(-531585046);
            }
            ComposerApiImpl.end(composerImpl, false);
            // Closes the column node. The trailing slot that follows is a sibling of the column
            // inside the outer box.
            ComposerApiImpl.end(composerImpl, true);
            UiModifier trailingModifier = PaddingModifiers.padding(UiDefaults.alignedInBox(boxScope, base),
                    trailingPadding);
            // Trailing content takes precedence over the avatar stack; with neither present, the
            // trailing slot stays empty.
            if (resolvedTrailingContent != null) {
                composer.startReplaceGroup(-552647417);
                LayoutPolicy trailingPolicy = BoxPolicies.create(alignment, false);
                int trailingHash = NodeHelpers.currentKeyHash(composer);
                LocalMap trailingLocals = ComposerApiImpl.currentLocals(composerImpl);
                UiModifier trailingMaterialized = ModifierMaterializer.materialize(composer, trailingModifier);
                NodeEmitter.emit(composer, composerImpl, constructor);
                NodeUpdater.set(composer, trailingPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, trailingLocals, setLocals);
                NodeHelpers.updateKeyHash(composer, hashUpdater, setKeyHash, trailingHash);
                NodeUpdater.set(composer, trailingMaterialized, setModifier);
                // dirty1 shifted right by 9 moves the trailing-content bits (10–12) to slot 0.
                ContentHelpers.renderAndEnd(composerImpl, composer, resolvedTrailingContent, dirty1 >> 9, true);
            } else if (!avatars.isEmpty()) {
                composer.startReplaceGroup(-552551162);
                // dirty shifted right by 6 and masked with 0x1c00 carries the background-colour
                // bits (16–18) to bits 10–12. The stack is drawn over the same background and
                // knows whether the chat is live.
                AvatarStack.drawAvatarGroup(composer, trailingModifier, avatars, dirty >> 6 & 0x1c00, 0,
                        backgroundColor, isLive);
            } else {
                composer.startReplaceGroup(-552372416);
            }
            // Closes the outer box. The returned flag decides whether the trace section opened
            // earlier is ended.
            if (NodeHelpers.endNodeAndCheckTrace(composerImpl, false, true)) {
                CompositionTracing.traceEnd(-2076692213);
            }
        } else {
            // When nothing changed, the whole body is skipped and the previous output stays.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition calls this block. It carries the resolved arguments together with the
            // original changed, changed1 and defaults masks.
            scope.updateBlock = new RenderAttachmentBlock(resolvedModifier, model, width, onClick, resolvedLongClick,
                    resolvedTimeSource, resolvedCommunityClick, resolvedHostContent, resolvedTrailingContent, maxLines,
                    changed, changed1, defaults, backgroundColor, statusColor, showBorder, expandedFlag != 0);
        }
    }

    /**
     * Renders only the status subtitle of a chat in the given colour. It uses the same clock,
     * effect and status caching as renderAttachment. Defaults bit 0x4 selects the empty modifier
     * and bit 0x8 selects the preview clock.
     */
    public static final void renderAttachmentPreview(ComposerApi composer, UiModifier modifier,
            LiveChatAttachmentModel model, Function0 timeSource, int changed, int defaults, long color) {
        UiModifier resolvedModifier = modifier;
        Object resolvedTimeSource = timeSource;
        composer.startRestartGroup(-615031131);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedSlot0(composer, model) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The colour has slot 1 here (0x30), so this function's bit layout differs from
            // renderAttachment's.
            dirty |= ValueChanges.changedLongSlot1(composer, color);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerChanges.changedSlot2(composer, modifier);
        }
        int timeSourceDefault = defaults & 8;
        if (timeSourceDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerChanges.changedInstanceSlot3(composer, timeSource);
        }
        // Unlike the card, there is no defaults-reuse branch: defaults are resolved on every pass
        // where the body runs.
        if (CommonUtils.shouldExecute(composer, dirty, ComposerChanges.hasChangedParams(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (timeSourceDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerSentinel.EMPTY) {
                    // The preview's default clock is a separate lambda, stored once and reused on
                    // later passes.
                    remembered = PreviewTimeLambda.INSTANCE;
                    composer.updateRememberedValue(remembered);
                }
                resolvedTimeSource = (LambdaBase) remembered;
            }
            if (CompositionTracing.isTracing()) {
                CompositionTracing.traceStart(596815657);
            }
            MutableState timeState = UpdatedState.remember(composer, resolvedTimeSource);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerSentinel.EMPTY;
            LongState now = (LongState) (remembered == emptyMarker
                    ? StateFactory.rememberLongState(composer, FunctionCalls.invokeForLong((Function0) timeState.getValue()))
                    : remembered);
            Unit unit = Unit.INSTANCE;
            boolean stateChanged = composer.changed(timeState);
            Object effect = composer.rememberedValue();
            // The ticker effect is rebuilt when the clock source changes or the slot is empty, and
            // is launched with Unit as its key.
            LayoutHelpers.launchedEffect(composer, stateChanged || effect == emptyMarker
                    ? ContentHelpers.rememberTickerEffect(composer, timeState, now, 64) : effect, unit);
            // As in the card, the status is recomputed when the clock moved or the model slot
            // reads 4.
            boolean statusInvalid = composer.changed(now.getLongValue()) | ValueChanges.bitsEqual(dirty, 4);
            Object status = composer.rememberedValue();
            if (statusInvalid || status == emptyMarker) {
                status = LiveChatCardHelper.getLiveChatStatus(model, now.getLongValue());
                composer.updateRememberedValue(status);
            }
            // The flags passed here combine dirty with the colour bits shifted from slot 1 down
            // into slot 0.
            TextComposables.annotatedTextBlock(composer, resolvedModifier,
                    LiveChatCardHelper.buildAnnotatedText(composer,
                            LiveChatCardHelper.buildSubtitle(composer, model, (LiveChatStatus) status, now.getLongValue()),
                            model.statusDetail),
                    UiDefaults.subtitleStyle(composer), 1, 2, ThemeHelpers.combineFlags(dirty, dirty >> 3 & 0x70), 390,
                    109560, color);
            if (CompositionTracing.isTracing()) {
                CompositionTracing.traceEnd(-1450191159);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes the preview with the resolved modifier and time source.
            scope.updateBlock = new RenderAttachmentPreviewBlock(model, resolvedTimeSource, resolvedModifier, changed,
                    defaults, 4, color);
        }
    }
}
