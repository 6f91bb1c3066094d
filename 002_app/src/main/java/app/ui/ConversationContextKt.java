/*
 * Composes a conversation-context reply thread. expandedReplies lays out a column in which each
 * reply in a list becomes a contextReplyRow, followed by a clickable collapse row with a label and
 * a chevron that follows the layout direction. Both functions follow the same restart-group
 * protocol: they fold per-argument change bits into flags, then either run their body or skip to
 * the group end, and finally register a restart block that re-invokes them with the same
 * arguments. expandedReplies builds per-reply callbacks from its handlers and the reply, remembers
 * them in the composer's slots, and passes them to contextReplyRow. That row emits a node with a
 * connector line, the reply text, an optional subtitle and a like toggle.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ConversationContextKt {
    /**
     * Draws one reply row. flags packs three bits per argument slot, starting at bit 1: slot 0 is
     * itemResult (mask 6 checked), slot 1 modifier (48), slot 2 maxLines (384), slot 3 onLikeClick
     * (3072), slot 4 onMoreClick (24576) and slot 5 onItemClick (196608). A slot the caller
     * already filled in changedFlags is taken as is; otherwise the composer compares the argument.
     * In defaultFlags, bit 2 selects the default modifier and bit 4 the default maxLines.
     */
    public static final void contextReplyRow(
            ComposeContext composer,
            Modifier3 modifier,
            ItemResult itemResult,
            Function0 onLikeClick,
            Function0 onMoreClick,
            Function0 onItemClick,
            int maxLines,
            int changedFlags,
            int defaultFlags) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-1083485919);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = ChangeTracker.changedSlot0(composer, itemResult) | changedFlags;
        } else {
            flags = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        // A defaulted modifier gets the fixed 48 pattern instead of a comparison, because the body
        // replaces the passed value.
        if (modifierDefault != 0) {
            flags |= 48;
        } else if ((changedFlags & 48) == 0) {
            flags |= ChangeTracker.changedSlot1(composer, modifier);
        }
        int maxLinesDefault = defaultFlags & 4;
        if (maxLinesDefault != 0) {
            flags |= 384;
        } else if ((changedFlags & 384) == 0) {
            flags |= ComposerFlags.changedIntSlot2(composer, maxLines);
        }
        if ((changedFlags & 3072) == 0) {
            flags |= ComposerHelpers.changedSlot3(composer, onLikeClick);
        }
        if ((changedFlags & 24576) == 0) {
            flags |= ChangeTracker.changedSlot4(composer, onMoreClick);
        }
        if ((196608 & changedFlags) == 0) {
            flags |= ComposerHelpers.changedSlot5(composer, onItemClick);
        }
        // The body runs only when shouldExecute accepts these flags; otherwise skipToGroupEnd
        // further down keeps what the previous run emitted.
        if (CollectionUtils4.shouldExecute(composer, flags, ComposerHelpers.needsRecompose6(flags))) {
            // Defaults are resolved here, so the restart block at the end captures
            // Modifier3.Companion and 1 rather than the ignored arguments.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1885362222);
            }
            Spacing spacing = Spacing.EXTRA_LARGE;
            Object rememberedSize = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // This float state starts at 12.0 (3.0 + 18.0 / 2.0) and is created only while the
            // slot still holds EMPTY, so later runs reuse it. ConnectorLine below reads it, which
            // keeps the line's value across recompositions.
            StateHolder31 sizeHolder = (StateHolder31) (rememberedSize == empty
                    ? ChangeTracker.rememberNew(composer, ImageUrlFactory.mutableFloatOf(3.0F + 18.0F / 2.0F))
                    : rememberedSize);
            TextStyle5 secondaryTextStyle = ChampionFlowHelper.secondaryTextStyle(composer);
            String replyId = itemResult.id;
            // The test tag is "conversation_context_reply_" plus the reply id, so each row can be
            // found by its reply. The modifier also sets a minimum size of 32 and adds a ripple
            // click that calls onItemClick.
            Modifier3 taggedModifier = SessionProvider2.withTestTag(
                    SheetModifiers.withMinSize(ImageUrlFactory.expandWidth(resolvedModifier), 32.0F),
                    "conversation_context_reply_",
                    replyId);
            ArrangementSpec arrangement = ArrangementSpec.DEFAULT;
            Modifier3 rowModifier = ClickableModifier2.clickableWithIndication(
                    arrangement,
                    taggedModifier,
                    ImageUrlFactory.rippleOf(0),
                    onItemClick);
            // lineStart is the centre of the spacing column (start plus half its size; for
            // example, start 0 and size 20 give 10). The connector is offset by lineEnd -
            // lineStart horizontally and 6 vertically. The padding then starts the content at
            // lineEnd, with 3 above and below and space4 at the end, so the text clears the line.
            float lineStart = spacing.start + spacing.size / 2.0F;
            float lineEnd = spacing.end();
            Modifier3 rowPadding = PaddingModifiers.padding(
                    ConnectorLine.apply(
                            sizeHolder,
                            rowModifier,
                            ComposeModifierHelpers.offsetPair(lineEnd - lineStart, 6.0F),
                            lineStart,
                            16.0F,
                            1.0F,
                            true),
                    lineEnd,
                    3.0F,
                    TdsSpacing.space4,
                    3.0F);
            Alignment4 verticalCenter = AlignmentConstants.verticalCenter;
            RowArrangement startArrangement = AlignmentHelper.START;
            // The measure policy lays children out from the start and centres them vertically.
            LayoutPolicy rowPolicy = BoxLayout2.rowMeasurePolicy(startArrangement, composer, verticalCenter, 48);
            int rowCompositeKey = ImageUrlFactory.hashToInt(ComposeNodeHelper.compositeKeyHash(composer));
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            PersistentFeedMap rowCurrentCompositionLocalMap = ComposeContextImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 rowComposedModifier = ModifierChain.materialize(composer, rowPadding);
            Function0 rowEmit = EmptyLambda.constructor;
            // Emitting a node needs an applier. Without one, the helper reports it and an
            // exception is thrown before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // createNode opens the row node. The setters are then applied in a fixed order:
            // measure policy, composition-local map, composite key, modifier. Each helper returns
            // the callback the next one uses, and the same callbacks are reused for the nested
            // like node.
            ComposerSetter.createNode(composer, composerImpl, rowEmit);
            BiCallback setMeasurePolicy = EmptyLambda.setMeasurePolicy;
            BiCallback setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            BiCallback setCompositeKey = ComposerHelpers.applyLocalMap(composer, rowCurrentCompositionLocalMap, setLocalMap, rowCompositeKey);
            Function1 updateCheck = EmptyLambda.updateCheck;
            BiCallback setModifier = ComposeChangeBits.applyModifier(composer, rowComposedModifier, updateCheck);
            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            CompositionLocalKey handlerLocal = CompositionLocals.localHandler;
            // The current handler local is wrapped in a remembered WrappedHandler, which is
            // rebuilt only when the handler changes. The wrapper is then provided to
            // ReplyRowContent, which is built from onMoreClick and the item, so that content reads
            // the wrapper instead of the outer handler.
            LocalHandler handler = (LocalHandler) LocalReader.current(handlerLocal, composerImpl);
            boolean handlerChanged = composer.changed(handler);
            Object wrappedHandler = composer.rememberedValue();
            if (handlerChanged || wrappedHandler == empty) {
                wrappedHandler = new WrappedHandler(handler, 0);
                composer.updateRememberedValue(wrappedHandler);
            }
            LocalProvider.provide(
                    composer,
                    handlerLocal.provides(wrappedHandler),
                    ComposableLambdaFactory.create(composer, new ReplyRowContent(1, onMoreClick, itemResult), 2016281925),
                    48);
            String text = itemResult.text;
            long textColor = ImageUrlFactory.primaryTextColor(composer);
            // Keep the line count between 1 and 30.
            int clampedMaxLines;
            // Worked values: maxLines of 0 or below becomes 1, 45 becomes 30, and 5 stays 5. Only
            // clampedMaxLines reaches the text; the restart block keeps the unclamped maxLines.
            if (maxLines < 1) {
                clampedMaxLines = 1;
            } else {
                clampedMaxLines = maxLines;
                if (maxLines > 30) {
                    clampedMaxLines = 30;
                }
            }
            ModifierCompanion companion = Modifier3.Companion;
            // Weight 1 with fill makes the text take the remaining row width, which leaves room
            // for the like column.
            Modifier3 textModifier = rowScope.weight(companion, 1.0F, true);
            float space2 = TdsSpacing.space2;
            TextComposable.text(
                    composer,
                    PaddingModifiers.paddingHV(textModifier, space2, 0.0F),
                    secondaryTextStyle,
                    text,
                    clampedMaxLines,
                    384,
                    44024,
                    textColor);
            Alignment4 verticalTop = AlignmentConstants.verticalTop;
            // The like column is tagged "conversation_context_reply_like_" plus the reply id and
            // centred vertically. It is clickable with onLikeClick only while isLikeEnabled holds.
            Modifier3 likeTagged = SessionProvider2.withTestTag(
                    rowScope.align(verticalCenter, companion),
                    "conversation_context_reply_like_",
                    replyId);
            boolean likeEnabled = itemResult.isLikeEnabled;
            Modifier3 likeArea = ClickSupport.clickable(arrangement, likeTagged, onLikeClick, 0, likeEnabled);
            float space0_5 = TdsSpacing.space0_5;
            Modifier3 likePadding = PaddingModifiers.padding(likeArea, space2, space0_5, 0.0F, space0_5);
            LayoutPolicy likePolicy = BoxLayout2.rowMeasurePolicy(startArrangement, composer, verticalTop, 48);
            int likeCompositeKey = ComposeChangeBits.compositeKey(composer);
            PersistentFeedMap likeCurrentCompositionLocalMap = ComposeContextImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 likeComposedModifier = ModifierChain.materialize(composer, likePadding);
            // The like column is a second node inside the row, created with the same constructor
            // and the four setter callbacks obtained for the outer row.
            ComposerSetter.createNode(composer, composerImpl, rowEmit);
            NodeUpdater3.set(composer, likePolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, likeCurrentCompositionLocalMap, setLocalMap);
            ComposeChangeBits.applyCompositeKey(composer, updateCheck, setCompositeKey, likeCompositeKey);
            NodeUpdater3.set(composer, likeComposedModifier, setModifier);
            String subtitle = itemResult.subtitle;
            // The two branches use different replace-group keys, so the layouts with and without a
            // subtitle occupy separate slot groups. A null subtitle emits nothing but still opens
            // and closes its group.
            if (subtitle == null) {
                composer.startReplaceGroup(13630625);
                ComposeContextImpl.endGroup(composerImpl, false);
            } else {
                long subtitleColor = ImageUrlFactory.startGroupColors(composer, 13630626).tertiaryText;
                long subtitleSize = ColorUtils2.smallFontSize();
                Modifier3 subtitlePadding = PaddingModifiers.padding(companion, 0.0F, 0.0F, TdsSpacing.space1, 0.0F);
                TextComposable.textWithSize(composer, subtitlePadding, null, subtitle, 3072, 64496, subtitleColor, subtitleSize);
                ComposeContextImpl.endGroup(composerImpl, false);
            }
            boolean isLiked = itemResult.isLiked;
            long likeColor = ImageUrlFactory.secondaryColor(composer);
            // The toggle shows isLiked, is enabled by isLikeEnabled and calls onLikeClick. Its
            // flags are shiftFlags of this row's flags combined with 0x180180.
            SharedHelpers.toggleButton(
                    composer,
                    SheetModifiers.wrapSize(companion),
                    null,
                    onLikeClick,
                    null,
                    0,
                    ComposeSupport.shiftFlags(flags) | 0x180180,
                    928,
                    likeColor,
                    isLiked,
                    likeEnabled,
                    false,
                    false);
            // Ends the emitted nodes; the trace event is closed only when tracing is active.
            if (ComposeChangeBits.endNodesAndIsTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-618096090);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block re-invokes the row with the resolved modifier,
        // maxLines, the same callbacks and item, and the original changedFlags and defaultFlags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReplyRowRestart(
                    resolvedModifier,
                    onItemClick,
                    itemResult,
                    onMoreClick,
                    onLikeClick,
                    maxLines,
                    changedFlags,
                    defaultFlags,
                    0);
        }
    }

    /**
     * Lays out the expanded replies. Slots 0 to 2 match contextReplyRow; after them come slot 3
     * replyItem, slot 4 onShareClick, slot 5 onDismiss, slot 6 onReplyClick (mask 1572864) and
     * slot 7 onLikeClick (12582912). In defaultFlags, 2 selects the default modifier, 4 maxLines,
     * 8 replyItem, 64 onReplyClick and 128 onLikeClick.
     */
    public static final void expandedReplies(
            ComposeContext composer,
            Modifier3 modifier,
            Function0 onDismiss,
            Function1 onShareClick,
            Function1 onReplyClick,
            Function1 onLikeClick,
            Function3 replyItem,
            ItemList2 replies,
            int maxLines,
            int changedFlags,
            int defaultFlags) {
        Modifier3 resolvedModifier = modifier;
        Object localOnReplyClick = onReplyClick;
        Function3 resolvedReplyItem = replyItem;
        ParamChecks.checkParam(replies, 0);
        ParamChecks.checkCallback(onShareClick);
        composer.startRestartGroup(-665288609);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = ChangeTracker.changedSlot0(composer, replies) | changedFlags;
        } else {
            flags = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            flags |= 48;
        } else if ((changedFlags & 48) == 0) {
            flags |= ChangeTracker.changedSlot1(composer, modifier);
        }
        int maxLinesDefault = defaultFlags & 4;
        if (maxLinesDefault != 0) {
            flags |= 384;
        } else if ((changedFlags & 384) == 0) {
            flags |= ComposerFlags.changedIntSlot2(composer, maxLines);
        }
        if ((changedFlags & 3072) == 0) {
            // replyItem is compared by instance. A defaulted replyItem counts as 1024, and so does
            // an unchanged instance; a changed instance counts as 2048.
            flags |= (defaultFlags & 8) != 0
                    ? 1024
                    : (composer.changedInstance(replyItem) ? 2048 : 1024);
        }
        if ((changedFlags & 24576) == 0) {
            flags |= ChangeTracker.changedSlot4(composer, onShareClick);
        }
        if ((196608 & changedFlags) == 0) {
            flags |= ComposerHelpers.changedSlot5(composer, onDismiss);
        }
        if ((defaultFlags & 64) != 0) {
            flags |= 1572864;
        } else if ((changedFlags & 1572864) == 0) {
            flags |= ComposerHelpers.changedSlot6(composer, onReplyClick);
        }
        if ((defaultFlags & 128) != 0) {
            flags |= 12582912;
        } else if ((changedFlags & 12582912) == 0) {
            flags |= ComposerHelpers.changedSlot7(composer, onLikeClick);
        }
        Function1 localOnLikeClick;
        if (CollectionUtils4.shouldExecute(composer, flags, ComposerHelpers.needsRecompose8(flags))) {
            composer.startDefaults();
            // When bit 1 of changedFlags is set and the defaults are still valid, skipDefaults is
            // used and the passed onLikeClick is kept. Otherwise each defaulted argument is
            // replaced in the branch below.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                flags = ComposerFlags.skipDefaults(composer, defaultFlags, flags);
                localOnLikeClick = onLikeClick;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier3.Companion;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                if ((defaultFlags & 8) != 0) {
                    resolvedReplyItem = new DefaultReplyModifier(14);
                    // flags &= -7169 clears bits 1024, 2048 and 4096, which is the whole replyItem
                    // slot. The earlier comparison no longer describes the DefaultReplyModifier
                    // actually used.
                    flags &= -7169;
                }
                if ((defaultFlags & 64) != 0) {
                    // A defaulted onReplyClick is read from the composer's slot, and a new lambda
                    // is remembered only if the slot still holds EMPTY.
                    localOnReplyClick = composer.rememberedValue();
                    if (localOnReplyClick == EmptyMarker19.EMPTY) {
                        localOnReplyClick = ComposeFactory.rememberLambda(composer, 243);
                    }
                }
                // A defaulted onLikeClick stays null, and both ClickLambda2 and the restart block
                // receive it as null.
                localOnLikeClick = null;
                if ((defaultFlags & 128) == 0) {
                    localOnLikeClick = onLikeClick;
                }
            }
            if (ComposeFactory.endDefaultsAndIsTracing(composer)) {
                ComposerTracing.traceEventStart(-24125694);
            }
            Modifier3 column = StringResources2.tagged(resolvedModifier, "conversation_context_expanded_replies");
            LayoutPolicy columnPolicy = ComposeFactory.columnMeasurePolicy(composer, 0);
            int columnCompositeKey = ImageUrlFactory.hashToInt(ComposeNodeHelper.compositeKeyHash(composer));
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            PersistentFeedMap columnCurrentCompositionLocalMap = ComposeContextImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 columnComposedModifier = ModifierChain.materialize(composer, column);
            Function0 columnEmit = EmptyLambda.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, columnEmit);
            BiCallback setMeasurePolicy = EmptyLambda.setMeasurePolicy;
            BiCallback setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            BiCallback setCompositeKey = ComposerHelpers.applyLocalMap(composer, columnCurrentCompositionLocalMap, setLocalMap, columnCompositeKey);
            Function1 updateCheck = EmptyLambda.updateCheck;
            BiCallback setModifier = ComposeChangeBits.applyModifier(composer, columnComposedModifier, updateCheck);
            // Each reply is composed in a movable group keyed by its id. Its remembered callbacks
            // therefore follow the reply when the list reorders, instead of staying with a
            // position.
            Iterator repliesIterator = ComposeFactory.iterate(composer, replies, 952627055);
            while (repliesIterator.hasNext()) {
                ItemResult reply = (ItemResult) repliesIterator.next();
                String replyId = reply.id;
                composer.startMovableGroup(-177002712, replyId);
                // replyItem turns the reply id into the modifier for that row. (flags >> 6) & 112
                // moves the replyItem slot bits 1024–4096 into the 16–64 range; for example, 2048
                // becomes 32.
                Modifier3 replyContent = (Modifier3) resolvedReplyItem.invoke(replyId, composer, (flags >> 6) & 112);
                // onShareClick bound to this reply becomes the row's like callback. It is rebuilt
                // only when changedOrForced returns true for this reply with the slot-4 check, or
                // when nothing was remembered yet.
                boolean replyChanged = CollectionUtils4.changedOrForced(composer, reply, ComposerHelpers.isSlot4Forced(flags));
                Object likeCallback = composer.rememberedValue();
                if (replyChanged || likeCallback == EmptyMarker19.EMPTY) {
                    likeCallback = ComposeChangeBits.rememberBound(composer, onShareClick, reply, 53);
                }
                Function0 onReplyLike = (Function0) likeCallback;
                Function0 replyExpand;
                // Only replies with moreInfo get an onMoreClick: a remembered ShareActionTask over
                // the resolved onReplyClick and the reply. Every other reply passes null to the
                // row.
                if (reply.moreInfo != null) {
                    composer.startReplaceGroup(-1191809378);
                    boolean expandChanged = CollectionUtils4.changedOrForced(composer, reply, ComposerHelpers.isSlot6Forced(flags));
                    Object expandCallback = composer.rememberedValue();
                    if (expandChanged || expandCallback == EmptyMarker19.EMPTY) {
                        expandCallback = new ShareActionTask(54, localOnReplyClick, reply);
                        composer.updateRememberedValue(expandCallback);
                    }
                    replyExpand = GroupResults.endReplaceGroupWith(composerImpl, expandCallback, false);
                } else {
                    composer.startReplaceGroup(-1191738916);
                    ComposeContextImpl.endGroup(composerImpl, false);
                    replyExpand = null;
                }
                // The item click wraps onDismiss, the resolved onLikeClick (possibly null) and the
                // reply in ClickLambda2. It is rebuilt when the onDismiss slot reports a change,
                // when the slot-7 check on the reply holds, or on the first run.
                boolean clickChanged = CollectionUtils4.changedOrForced(composer, reply, ComposerHelpers.isSlot7Forced(flags));
                boolean anyChanged = ComposerHelpers.isSlot5Changed(flags) | clickChanged;
                Object clickCallback = composer.rememberedValue();
                if (anyChanged || clickCallback == EmptyMarker19.EMPTY) {
                    clickCallback = new ClickLambda2(1, onDismiss, localOnLikeClick, reply);
                    composer.updateRememberedValue(clickCallback);
                }
                // flags & 896 forwards only the maxLines slot (bits 128–512). defaultFlags 0 makes
                // the row use the given modifier and the maxLines already resolved here.
                contextReplyRow(composer, replyContent, reply, onReplyLike, replyExpand, (Function0) clickCallback, maxLines, flags & 896, 0);
                ComposeContextImpl.endMovableGroup(composerImpl);
            }
            ComposeContextImpl.endGroup(composerImpl, false);
            Spacing expandedSpacing = Spacing.EXTRA_LARGE;
            DensityHolder density = ComposerFlags.currentDensity(composerImpl);
            Object indicatorState = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The connector state for the collapse row starts at 16.0 (32.0 / 2.0). The
            // StatusCallback attached through onSizeChanged receives this state and the density,
            // and it is rebuilt when the density changes.
            MutableState collapseIndicatorSize = (MutableState) (indicatorState == empty
                    ? ChangeTracker.rememberNew(composer, ImageUrlFactory.mutableFloatOf(32.0F / 2.0F))
                    : indicatorState);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 sizedIndicator = SheetModifiers.withMinSize(SheetModifiers.fillMaxWidth, 32.0F);
            boolean densityChanged = composer.changed(density);
            Object collapseIndicatorCallback = composer.rememberedValue();
            if (densityChanged || collapseIndicatorCallback == empty) {
                collapseIndicatorCallback = new StatusCallback(collapseIndicatorSize, density, 22);
                composer.updateRememberedValue(collapseIndicatorCallback);
            }
            Modifier3 collapseIndicator = ImageUrlFactory.onSizeChanged(sizedIndicator, collapseIndicatorCallback);
            // This uses the same geometry as contextReplyRow, so the collapse row lines up with
            // the replies: lineStart at the centre of the spacing column, the padding starting at
            // lineEnd, and 3 above and below. The connector gets false where reply rows pass true,
            // and a click on the row calls onDismiss.
            float lineStart = expandedSpacing.start + expandedSpacing.size / 2.0F;
            float lineEnd = expandedSpacing.end();
            Modifier3 collapseIndicatorPadding = PaddingModifiers.padding(
                    ComposerFlags.clickable(
                            ConnectorLine.apply(
                                    collapseIndicatorSize,
                                    collapseIndicator,
                                    ComposeModifierHelpers.offsetPair(lineEnd - lineStart, 6.0F),
                                    lineStart,
                                    16.0F,
                                    1.0F,
                                    false),
                            onDismiss,
                            0),
                    lineEnd,
                    3.0F,
                    TdsSpacing.space4,
                    3.0F);
            LayoutPolicy collapseIndicatorPolicy = ComposeFactory.defaultRowPolicy(composer);
            int collapseIndicatorCompositeKey = ComposeChangeBits.compositeKey(composer);
            PersistentFeedMap collapseIndicatorCurrentCompositionLocalMap = ComposeContextImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 collapseIndicatorComposedModifier = ModifierChain.materialize(composer, collapseIndicatorPadding);
            // The row node for the label and chevron is created with the column's constructor and
            // reuses the column's four setter callbacks.
            ComposerSetter.createNode(composer, composerImpl, columnEmit);
            NodeUpdater3.set(composer, collapseIndicatorPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, collapseIndicatorCurrentCompositionLocalMap, setLocalMap);
            ComposeChangeBits.applyCompositeKey(composer, updateCheck, setCompositeKey, collapseIndicatorCompositeKey);
            NodeUpdater3.set(composer, collapseIndicatorComposedModifier, setModifier);
            String collapseRepliesLabel = StringLookup.stringResource(composer, 2131953816);
            TextStyle5 collapseLabelStyle = ChampionFlowHelper.secondaryTextStyle(composer);
            long collapseLabelColor = ImageUrlFactory.secondaryColor(composer);
            boolean isLayoutDirectionRtl = false;
            TextComposable.styledText(composer, collapseLabelStyle, collapseRepliesLabel, collapseLabelColor);
            if (LocalReader.current(CompositionLocals.localLayoutDirection, composerImpl) == WritingDirection.Rtl) {
                isLayoutDirectionRtl = true;
            }
            Painter3 chevronPainter = PainterResources.chevron(composer);
            long chevronColor = ImageUrlFactory.secondaryColor(composer);
            Modifier3 chevronModifier = SheetModifiers.wrapSize(PaddingModifiers.paddingAll(companion, TdsSpacing.space1));
            // The chevron rotation is remembered per layout direction and recomputed only when the
            // Rtl result changes or nothing was remembered yet.
            boolean directionChanged = composer.changedBoolean(isLayoutDirectionRtl);
            Object rememberedRotation = composer.rememberedValue();
            ButtonHelper.icon(
                    composer,
                    ImageUrlFactory.rotate(
                            chevronModifier,
                            directionChanged || rememberedRotation == empty
                                    ? ComposeChangeBits.rememberRotation(composer, 19, isLayoutDirectionRtl)
                                    : rememberedRotation),
                    chevronPainter,
                    chevronColor);
            if (ComposerHelpers.endLayoutAndIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(-1873006857);
            }
        } else {
            composer.skipToGroupEnd();
            localOnLikeClick = onLikeClick;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved onReplyClick and onLikeClick (in the skip
            // branch, the passed ones) together with the original changedFlags and defaultFlags.
            scope.block = new ExpandedRepliesRestart(localOnReplyClick, onShareClick, resolvedReplyItem, localOnLikeClick, onDismiss, resolvedModifier, replies, maxLines, changedFlags, defaultFlags, 0);
        }
    }
}
