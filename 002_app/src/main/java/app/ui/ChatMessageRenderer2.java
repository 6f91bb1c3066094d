/*
 * Builds the Compose UI for chat messages. It covers bubble corner shapes, text bubbles whose
 * width can shrink to their widest wrapped line, media and widget content, a status label whose
 * text, padding and background depend on deletion, a swipe-to-reply wrapper that dims forwarded or
 * delayed messages, reaction strips, widget presentations that can start hidden, and a provider
 * for a citation link listener. renderMessageText works out width, alignment and shape, then hands
 * a bubble lambda to renderMediaStrip. renderMessageContent draws text through
 * renderMessageBlocks, which parses the text into blocks and groups widget runs with
 * groupByPredicate. The only static state is bubblePadding, chatLocalKey and markdownCache, the
 * width cache shared by every renderMessageText call. Each render method works inside a restart
 * group: it merges the caller's change bits with composer checks into dirty, skips to the group
 * end when nothing relevant changed, and pairs every group it starts with an end.
 */
package app.ui;

import android.text.TextDirectionHeuristics;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchCitation;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.HatchWidgetData;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.NavigationWidgetData;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class ChatMessageRenderer2 {
    /**
     * Padding around the status label in renderMessageFooter when the message is not deleted: 16
     * horizontal and 10 vertical, set once in the static initializer.
     */
    public static final Key bubblePadding;
    /**
     * Process-wide cache of fitted bubble widths. Its key is the text, max width, dimensions,
     * style, density and layout direction. renderMessageText also stores NaN for text that gets no
     * fitted width, so later lookups of that text skip layout as well.
     */
    public static final TextMeasureCache markdownCache;
    /**
     * Composition local that renderMessageText reads as a Function1 and passes on to the bubble
     * lambda.
     */
    public static final LocalKey chatLocalKey = ModelFactories.createCastOnce(549);

    static {
        Key padding = new Key(0);
        padding.horizontalPadding = 16.0F;
        padding.verticalPadding = 10.0F;
        // The volatile write keeps the two padding stores ordered before bubblePadding is
        // assigned, so other threads cannot see the object without its values.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        bubblePadding = padding;
        Constant constant = new Constant(86);
        markdownCache = new TextMeasureCache(constant, 256, 28, 524288L, 0L, 0L, false);
    }

    // Corners next to a grouped neighbour use the large edge, the others the small one.
    public static final ColorScheme4 computeBubbleShape(Composer composer, boolean isUser, boolean groupedAbove,
            boolean groupedBelow) {
        // Only the corners on the sender's side vary: top-start and bottom-start for agent
        // messages, top-end and bottom-end for user messages. The opposite corners stay smallEdge.
        // Tracing start and end calls bracket the work and are only active while tracing is on.
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-134191924);
        }
        ThemeDimens dimens = (ThemeDimens) CompositionLocalConsumer.read(DimensionTokens.themeDimensionsLocal,
                (ComposerImpl) composer);
        float topStart;
        float topEnd;
        float bottomStart;
        float bottomEnd;
        // Worked trace: a user message with groupedAbove true and groupedBelow false takes the
        // else branch, sets topEnd to largeEdge and breaks out of userTop. It then finds
        // groupedBelow false and falls to bottomEnd = bottomStart, giving smallEdge, largeEdge,
        // smallEdge, smallEdge. An agent message with only groupedBelow true reaches the last step
        // and has bottomStart raised to largeEdge.
        corners: {
            bottomCheck: {
                userTop: {
                    if (!isUser && groupedAbove) {
                        topStart = dimens.largeEdge;
                    } else {
                        bottomStart = dimens.smallEdge;
                        topStart = bottomStart;
                        if (isUser && groupedAbove) {
                            topEnd = dimens.largeEdge;
                            break userTop;
                        }
                    }
                    topEnd = dimens.smallEdge;
                    bottomStart = topEnd;
                    if (!isUser) {
                        break bottomCheck;
                    }
                }
                if (groupedBelow) {
                    bottomEnd = dimens.largeEdge;
                    break corners;
                }
            }
            // Reached by agent messages and by user messages that are not grouped below. bottomEnd
            // copies the small edge before bottomStart may be raised, so the two start from the
            // same value.
            bottomEnd = bottomStart;
            if (!isUser && groupedBelow) {
                bottomStart = dimens.largeEdge;
            }
        }
        // The factory takes the corners in the order top-start, top-end, bottom-end, bottom-start,
        // so bottomStart goes last.
        ColorScheme4 shape = ColorHelper2.createBubbleShape(topStart, topEnd, bottomEnd, bottomStart);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1277019489);
        }
        return shape;
    }

    /**
     * Turns a widget into an entry for grouped display. It returns null when PresentationMerger
     * does not mark the widget's type as mergeable, or when the data is neither IdeaWidgetData nor
     * NavigationWidgetData. Otherwise it wraps the typed data in an IdeaWidgetEntry or a
     * NavigationWidgetEntry.
     */
    public static final WidgetEntry toWidgetItem(HatchWidget widget) {
        boolean mergeable = PresentationMerger.isMergeable(widget.type);
        WidgetEntry entry = null;
        if (mergeable) {
            HatchWidgetData data = widget.data;
            Object created;
            if (data instanceof IdeaWidgetData) {
                IdeaWidgetData ideaData = (IdeaWidgetData) data;
                Preconditions.requireNonNull(ideaData);
                IdeaWidgetEntry ideaEntry = new IdeaWidgetEntry();
                created = ideaEntry;
                ideaEntry.data = ideaData;
            } else {
                if (!(data instanceof NavigationWidgetData)) {
                    return entry;
                }
                NavigationWidgetData navigationData = (NavigationWidgetData) data;
                Preconditions.requireNonNull(navigationData);
                NavigationWidgetEntry navigationEntry = new NavigationWidgetEntry();
                created = navigationEntry;
                navigationEntry.data = navigationData;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            entry = (WidgetEntry) created;
        }
        return entry;
    }

    // Runs of items the predicate maps to non-null values become one group; other items stay single.
    public static final ArrayList groupByPredicate(List list, Function1 predicate) {
        // Walks the list in runs. Each outer pass begins at start, maps items until the predicate
        // returns null, then emits one entry for the run or one entry for the item at start.
        // Example: for items a, b, c, d where only c maps to null, the result is a group of the
        // mapped values of a and b, a single entry holding c, then a single entry holding d
        // itself. An empty list gives an empty result.
        ArrayList result = CollectionUtils4.newList();
        int start = 0;
        while (start < list.size()) {
            AbstractCollection group = CollectionUtils4.newList();
            int end;
            // The inner loop leaves end at the first index that mapped to null, or at list.size().
            // The item that ended a run is passed to the predicate again when the next pass starts
            // at it.
            for (end = start; end < list.size(); end++) {
                Object mapped = predicate.invoke(list.get(end));
                if (mapped == null) {
                    break;
                }
                group.add(mapped);
            }
            int size = group.size();
            if (size != 0) {
                Object entry;
                // A run of length one keeps the original list item, not the predicate's result, so
                // a lone mappable item is wrapped the same way as an unmappable one.
                if (size != 1) {
                    // Runs of two or more store a frozen copy of the mapped values rather than the
                    // original items.
                    FrozenList items = ImmutableListFactory.copyOf(group);
                    Preconditions.requireNonNull(items);
                    WidgetGroupEntry groupEntry = new WidgetGroupEntry();
                    entry = groupEntry;
                    groupEntry.data = items;
                } else {
                    Object item = list.get(start);
                    SingleWidgetEntry single = new SingleWidgetEntry();
                    entry = single;
                    single.data = item;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                result.add(entry);
                // Continuing at end, not end + 1, lets the item that stopped the run start the
                // next pass.
                start = end;
            } else {
                // Here the very first item mapped to null, so end still equals start. That item is
                // wrapped alone and start moves past it, so every pass advances by at least one
                // index.
                Object item = list.get(end);
                SingleWidgetEntry single = new SingleWidgetEntry();
                single.data = item;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                result.add(single);
                start = end + 1;
            }
        }
        return result;
    }

    /**
     * Provides the message, the theme and a user-side or agent-side colour as composition locals,
     * then runs a content lambda built from onOpen and the message inside them. The theme is also
     * provided as the bubble shape local and the colour as the bubble colour local.
     */
    public static final void renderAttachmentGallery(ColorScheme4 theme, Composer composer, ChatMessage3 message,
            SuspendFunction2 onOpen, int changed) {
        composer.startRestartGroup(1745713259);
        int dirty;
        // Change tracking uses slots: bits 1-2 of changed describe message, bits 4-5 theme and
        // bits 7-8 onOpen. Where the caller left a slot at 0, the composer is asked and the answer
        // is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.intFlag(ComposeChangeBits.readChangedObjectFlagged(composer, message, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedRef(composer, theme);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedFunction(composer, onOpen);
        }
        // When the check finds nothing relevant changed, the else branch calls skipToGroupEnd and
        // the previous output stays in place.
        if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1096541917);
            }
            ImageHelper2 colors = ComposeLocals.getColorSchemeOf(composer);
            long color;
            // The colour depends only on the sender: USER takes userColor and any other sender
            // type takes agentColor.
            if (message.senderType == PresentationType.USER) {
                color = colors.userColor;
            } else {
                color = colors.agentColor;
            }
            // Five providers: the message and the theme, the chosen colour, then the same theme
            // and colour again under the bubble shape and bubble colour locals.
            ProviderValue[] values = {AttachmentPager.attachmentLocal.provides(message),
                    HatchAttachmentComposablesKt.themeLocal.provides(theme),
                    HatchAttachmentComposablesKt.colorLocal.provides(ImageUrlFactory.colorFromLong(color)),
                    LocalDefaults.bubbleShapeLocal.provides(theme),
                    LocalDefaults.bubbleColorLocal.provides(ImageUrlFactory.colorFromLong(color))};
            // rememberProviders runs the content lambda with these locals in scope. Its boolean
            // result decides whether the trace section is closed here.
            if (ComposeUtils3.rememberProviders(composer, new HatchComposeLambda4(33, onOpen, message), values,
                    2042391467)) {
                ComposerTracing.traceEnd(-29886357);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup closes the group opened at the top. When it returns a scope, its block
        // is set to a lambda holding onOpen, message, theme and the original changed bits.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = SwitchLambda17.create(onOpen, message, theme, changed, 66);
        }
    }

    /**
     * Draws a message body inside one layout node: optional parsed text, then one entry per media
     * item, then an optional forwarded-source media item. defaults & 4 selects the default
     * modifier and defaults & 8 the default showText. richText is passed on to renderMessageBlocks
     * unchanged.
     */
    public static final void renderMessageContent(Composer composer, Modifier3 modifier, ChatMessage3 message,
            int changed, int defaults, boolean richText, boolean showText) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-387067638);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.intFlag(ComposeChangeBits.readChangedObjectFlagged(composer, message, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, richText);
        }
        // A defaulted parameter has its slot filled with a fixed value, 0x180 for modifier and
        // 0xc00 for showText. The composer is asked only about parameters the caller actually
        // passed.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int showTextDefault = defaults & 8;
        if (showTextDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, showText);
        }
        // The skip decision comes from comparing dirty's masked slots with 1170 (0x492). When the
        // body is skipped, skipToGroupEnd keeps the earlier output.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.maskEquals(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            // resolveDefaultFlag gives showText its default when the default bit is set. The
            // resolved value is also what the restart lambda captures later.
            showText = ImageUrlFactory.resolveDefaultFlag(showTextDefault, showText);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1797790134);
            }
            LocalKey defaultsKey = LocalDefaults.defaultsLocalKey;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalConsumer.read(defaultsKey, composerImpl);
            HatchChatViewModel model = (HatchChatViewModel) CompositionLocalConsumer.read(
                    HatchConversationKt.localChatViewModel, composerImpl);
            // The next steps emit one layout node: the measure policy, composite key hash, local
            // map and modifier are gathered, then the node is created through the applier and
            // updated with them.
            MeasurePolicy measurePolicy = ModelFactories.createDefaultPadding(composer);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 nodeModifier = ModifierChain.buildModifier(composer, resolvedModifier);
            Function0 factory = ComposeNodeEmitter.EMPTY;
            // Without an applier no node can be emitted, so composition stops by throwing.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplierPresent();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, composerImpl, factory);
            NodeUpdater3.update(composer, measurePolicy, localMap, nodeModifier, keyHash);
            // Both branches open a replace group with a different key, and the shared endGroup
            // below closes it. Toggling showText therefore swaps the text content in and out as
            // separate groups.
            if (showText) {
                composer.startReplaceGroup(-983445387);
                String threadId = message.threadId;
                // The text call reuses this function's dirty bits shifted left by three, which
                // moves message's slot and richText's slot into renderMessageBlocks' message and
                // richText positions. defaults 24 sets bits 8 and 16, so the callee uses its
                // default modifier and block type "text". The text is message.threadId.
                int shifted = dirty << 3;
                renderMessageBlocks(composer, null, message, threadId, null, shifted & 0x70 | shifted & 0x380, 24,
                        richText);
            } else {
                composer.startReplaceGroup(-421984990);
            }
            ComposerImpl.endGroup(composerImpl, false);
            composer.startReplaceGroup(-983441840);
            List mediaItems = message.mediaItems;
            // A null mediaItems list is treated as empty, so no media entries are drawn.
            for (CartItemEntry item : (List<CartItemEntry>) (mediaItems == null ? EmptyList2.EMPTY : mediaItems)) {
                String content = item.contentUri;
                // source starts as contentUri. When the local-video test fails, content is
                // reassigned to fallbackUri, and if that is null, source keeps contentUri.
                // Example: an image with contentUri set and no fallbackUri is shown from
                // contentUri. A local video file keeps its content uri even when a fallback
                // exists.
                String source = content;
                // Local video files are played from the content uri, everything else prefers the fallback uri.
                if (content != null && (content.startsWith("content://") || content.startsWith("file://"))
                        && item.mimeType.startsWith("video/") || (content = item.fallbackUri) != null) {
                    source = content;
                }
                HatchWidget widget = item.widget;
                // A widget takes priority over the file, so an item with both renders only the
                // widget.
                if (widget != null) {
                    composer.startReplaceGroup(2033026834);
                    String messageId = message.messageId;
                    WidgetComposables.renderWidget(composer, widget, messageId);
                } else if (source != null) {
                    composer.startReplaceGroup(-1400588769);
                    String fileName = item.fileName;
                    String mimeType = item.mimeType;
                    EmptyList2 empty = EmptyList2.EMPTY;
                    // The attachment wrapper carries only the source, file name and mime type; its
                    // other fields are null, empty or false.
                    HatchAttachmentFile attachmentFile = new HatchAttachmentFile(null, null, null, source, fileName,
                            mimeType, null, empty, false);
                    // Dispatch is by mime prefix: image/ goes to a single-image media grid, video/
                    // and audio/ to their previews, and anything else to a file card.
                    if (mimeType.startsWith("image/")) {
                        composer.startReplaceGroup(2033034867);
                        MediaGridComposables2.renderMediaGrid(composer, null, null, null,
                                ImmutableListFactory.listOf(new HatchAttachmentFile[]{attachmentFile}), 0.0F, 8, 30);
                    } else if (mimeType.startsWith("video/")) {
                        HatchAttachmentComposablesKt.renderMediaPreview(composer,
                                ComposeUtils2.getDismissAction(composer, 2033039323), attachmentFile, null, 0.0F, 56,
                                28, false);
                    } else if (mimeType.startsWith("audio/")) {
                        AudioAttachmentComposables.renderAudioPreview(composer,
                                ComposeUtils2.getDismissAction(composer, 2033043035), attachmentFile, null, 56, 12, 0L);
                    } else {
                        HatchAttachmentComposablesKt.renderFileCard(composer,
                                ComposeUtils2.getDismissAction(composer, 2033045150), attachmentFile, null, null, 56,
                                28, false);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    // With neither a widget nor a source, the item still opens a replace group, so
                    // the endGroup after the branches always has a group to close.
                    composer.startReplaceGroup(-1400043882);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // A forwarded source name adds one media item, loaded through the view model's media
            // store, with a modifier built from scaleLarge and 240.
            String forwardSourceName = message.forwardSourceName;
            if (forwardSourceName == null) {
                composer.startReplaceGroup(-421134134);
            } else {
                composer.startReplaceGroup(-421134133);
                HatchMediaStore store = model.mediaStore;
                MediaItemComposable.renderMediaItem(composer,
                        SizeModifiers.padAll(SizeModifiers.scaleLarge, 240.0F), store, forwardSourceName, null, null,
                        28032, 0, 4194272, true, false, false, false);
            }
            if (ComposerHelpers.changedOrFlagBoolean(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-1254875939);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier and showText, together with the
        // original changed and defaults bits.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderLambda0(resolvedModifier, message, changed, defaults, 32, richText, showText);
        }
    }

    /**
     * Draws a message's status label. The label sits in a box shaped by computeBubbleShape,
     * centred, padded and filled, and shows one of two string resources depending on whether
     * deleteState is DELETED. defaults & 8 selects the default modifier.
     */
    public static final void renderMessageFooter(Composer composer, Modifier3 modifier, ChatMessage3 message,
            int changed, int defaults, boolean groupedAbove, boolean groupedBelow) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(1843492447);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.intFlag(ComposeChangeBits.readChangedObjectFlagged(composer, message, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, groupedAbove);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, groupedBelow);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.maskEquals(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-397448458);
            }
            ImageHelper2 colors = ComposeLocals.getColorSchemeOf(composer);
            int deleted;
            Key padding;
            ComposerImpl group;
            // Deleted messages take their padding from the session state's keyConfig; all others
            // use bubblePadding.
            if (message.deleteState == DeleteState.DELETED) {
                deleted = 1;
                composer.startReplaceGroup(2069726637);
                padding = ComposeLocals.getSessionState(composer).keyConfig;
                group = ImageUrlFactory.rememberScope(composer, false);
            } else {
                deleted = 0;
                group = ComposerHelpers.rememberDefaultScope(composer, 2069727284, false);
                padding = bubblePadding;
            }
            // The shape's varying corners follow the sender, since sameObject tests whether
            // senderType is USER.
            ColorScheme4 shape = computeBubbleShape(composer,
                    CollectionUtils4.sameObject(message.senderType, PresentationType.USER), groupedAbove, groupedBelow);
            // The deleted flag picks between the two label resources.
            String label = StringResources3.stringResource(composer, deleted != 0 ? 2131963026 : 2131963025);
            Modifier3 clipped = ShapeModifier.clipToBubble(PaddingModifiers.paddingXY(resolvedModifier, 0.0F, 6.0F),
                    shape);
            long background;
            // Background: deleted messages use deletedColor unless it equals 16L, in which case
            // they use fallbackColor. Messages that are not deleted always use fallbackColor.
            if (deleted == 0 || (background = colors.deletedColor) == 16L) {
                background = colors.fallbackColor;
            }
            Modifier3 colored = ImageUrlFactory.withLongColor(clipped, background);
            Modifier3 border;
            if (ComposeFloatHolder.compareDp(0.0F, 0.0F) > 0) {
                ModifierCompanion companion = Modifier3.Companion;
                long borderColor = colors.borderColor;
                border = Shapes.withBrushBackground(companion, shape, 0.0F,
                        borderColor == 16L ? colors.defaultBorderColor : borderColor);
            } else {
                border = Modifier3.Companion;
            }
            // The modifier chain is built in order: 6 of vertical padding, clip to the shape,
            // background, border, width, horizontal centring, then the label padding. Reordering
            // it changes which layers the clip and background cover.
            Modifier3 sized = SizeModifiers.width(colored.then(border), 0.0F);
            Modifier3 padded = PaddingModifiers.paddingXY(
                    SizeModifiers.horizontalAlignModifier(AlignmentConstants.CENTER, sized, false),
                    padding.horizontalPadding, padding.verticalPadding);
            // The object attached to the modifier is created once, when the remembered slot is
            // empty, and reused on later compositions.
            Object rememberedValue = composer.rememberedValue();
            Modifier3 finalModifier = ImageUrlFactory.modifierWithObject(padded,
                    rememberedValue == EmptyMarker19.EMPTY ? ComposeUtils.createPlaceholder(composer, 348)
                            : rememberedValue, false);
            composer.startReplaceGroup(2069766883);
            TextStyle5 primaryStyle = ComposeHelpers2.getLocalPrimaryStyle(composer);
            ComposerImpl.endGroup(group, false);
            // The label is drawn with the local primary style and the colour scheme's labelStyle.
            BubbleText.render(composer, finalModifier, primaryStyle, label, colors.labelStyle);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1056312514);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderLambda0(resolvedModifier, message, changed, defaults, 33, groupedAbove,
                    groupedBelow);
        }
    }

    /**
     * Draws a message's text bubble. It works out an optional fitted width, text alignment, corner
     * shape and action callback, then passes a bubble lambda capturing them to renderMediaStrip,
     * which draws it with the reaction row. message supplies sender, text and media.
     * displayMessage, which defaults to message, is what the action callback receives.
     */
    public static final void renderMessageText(Composer composer, Modifier3 modifier, ChatMessage3 message,
            ChatMessage3 displayMessage, Function0 onAction, SuspendFunction2 content, float maxWidth, float spacing,
            int changed, int changed1, int defaults, boolean groupedAbove, boolean groupedBelow,
            boolean showReactions, boolean attachedAbove, boolean optionEnabled, boolean alignByTextDirection) {
        Modifier3 resolvedModifier = modifier;
        ChatMessage3 resolvedDisplay = displayMessage;
        composer.startRestartGroup(-1498444299);
        ChatMessage3 originalMessage = message;
        int dirty;
        // Thirteen tracked parameters need more slots than one int holds. changed and dirty cover
        // ten of them, from message to optionEnabled. changed1 and dirty1 cover
        // alignByTextDirection, displayMessage and content.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.intFlag(ComposeChangeBits.readChangedObjectFlagged(composer, message, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag16(composer, maxWidth);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, groupedAbove);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, groupedBelow);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, showReactions);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, onAction);
        }
        // Defaults bits: 0x40 modifier, 0x80 attachedAbove, 0x100 spacing, 0x200 optionEnabled,
        // 0x400 alignByTextDirection, 0x800 displayMessage. A defaulted parameter's slot is filled
        // with a fixed value instead of a composer check.
        int modifierDefault = defaults & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((changed & 0x180000) == 0) {
                modifierBits = ComposeChangeBits.changedBitForObjectL(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int attachedDefault = defaults & 0x80;
        int attachedBits = 12582912;
        if (attachedDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                attachedBits = ComposeHelpers.boolChangeFlag4194304(composer, attachedAbove);
                dirty |= attachedBits;
            }
        } else {
            dirty |= attachedBits;
        }
        int spacingDefault = defaults & 0x100;
        int spacingBits = 100663296;
        if (spacingDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                spacingBits = ComposeHelpers.floatChangeFlag33554432(composer, spacing);
                dirty |= spacingBits;
            }
        } else {
            dirty |= spacingBits;
        }
        int optionDefault = defaults & 0x200;
        int optionBits = 805306368;
        if (optionDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                optionDefault = 0;
                optionBits = ComposeChangeBits.changedBitForBoolean(composer, optionEnabled);
                dirty |= optionBits;
            }
        } else {
            dirty |= optionBits;
        }
        int alignDefault = defaults & 0x400;
        int dirty1;
        if (alignDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            alignDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ComposeHelpers.boolChangeFlag2(composer, alignByTextDirection);
            } else {
                dirty1 = changed1;
            }
        }
        if ((changed1 & 0x30) == 0) {
            int displayBits;
            // A defaulted displayMessage gets 16 in its slot instead of a composer check. Its real
            // value is filled in from message once defaults are applied.
            if ((defaults & 0x800) == 0) {
                boolean displayChanged = ComposeChangeBits.readChangedObjectMasked(composer, displayMessage, changed1);
                displayBits = 32;
                if (!displayChanged) {
                    displayBits = 16;
                }
            } else {
                displayBits = 16;
            }
            dirty1 |= displayBits;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeHelpers.objectChangeFlagNull128(composer, content);
        }
        boolean shouldRun;
        // Skipping is possible only when every slot in dirty matches 0x12492492 and the three
        // slots in dirty1 match 0x92. Any other pattern forces the body to run.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x93) != 146) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, shouldRun)) {
            composer.startDefaults();
            // When changed bit 0 is set and the defaults are still valid, defaults are not
            // recomputed and the passed values are kept. Otherwise each defaulted parameter is
            // reset: modifier to Companion, attachedAbove to false, spacing to 0, and
            // displayMessage to message.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x800) != 0) {
                    // Clearing displayMessage's slot makes the later action check ask
                    // changedInstance about it instead of relying on the placeholder bits.
                    dirty1 &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier3.Companion;
                }
                if (attachedDefault != 0) {
                    attachedAbove = false;
                }
                if (spacingDefault != 0) {
                    spacing = 0.0F;
                }
                optionEnabled = ImageUrlFactory.defaultBoolIfMasked(optionDefault, optionEnabled);
                alignByTextDirection = ImageUrlFactory.defaultBoolIfMasked(alignDefault, alignByTextDirection);
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                    resolvedDisplay = originalMessage;
                }
            }
            if (ComposeUtils.shouldTraceGroup(composer)) {
                ComposerTracing.traceStart(-287920138);
            }
            ImageHelper2 colors = ComposeLocals.getColorSchemeOf(composer);
            LocalKey dimensionsKey = DimensionTokens.themeDimensionsLocal;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ThemeDimens dimens = (ThemeDimens) CompositionLocalConsumer.read(dimensionsKey, composerImpl);
            PresentationType senderType = message.senderType;
            PresentationType userType = PresentationType.USER;
            // isUser drives the colour, corner and bubble-lambda choices. senderType is compared
            // again with USER for the width rule below.
            boolean isUser = CollectionUtils4.sameObject(senderType, userType);
            int rememberBits = ComposeUtils2.combineThreeBits(0, dirty & 0xe, dirty);
            if (ImageUrlFactory.isGroupChanged(composer, 225840586)) {
                ComposerTracing.traceStart(-831253081);
            }
            ComposeFloatHolder measured = null;
            ComposeFloatHolder bubbleWidth;
            // Plain single-part user text gets a bubble as narrow as its widest line.
            widthResolved: {
                // A fitted width is tried only for a USER message with no transcript, media items,
                // participant ids, link previews or tags. Failing any of these leaves bubbleWidth
                // null through the empty group further down.
                if (senderType == userType && message.transcript == null) {
                    List mediaItems = message.mediaItems;
                    if (mediaItems == null || mediaItems.isEmpty()) {
                        List participantIds = message.participantIds;
                        if (participantIds == null || participantIds.isEmpty()) {
                            List linkPreviews = message.linkPreviews;
                            if (linkPreviews == null || linkPreviews.isEmpty()) {
                                List tags = message.tags;
                                if (tags == null || tags.isEmpty()) {
                                    String bubbleText = message.threadId;
                                    DensityScope density = ComposeLocals.getDensity(composer);
                                    LayoutDirection layoutDirection = ComposeLocals.getLayoutDirection(composer);
                                    ThemeDimens textDimens = (ThemeDimens) CompositionLocalConsumer.read(dimensionsKey,
                                            composerImpl);
                                    MediaSourceBuilder2 measurer = StateHolderFactory2.create(composer, 0, 0, 1);
                                    TextStyle5 baseStyle = ((MarkdownTheme) CompositionLocalConsumer.read(
                                            MarkdownLocal.LOCAL, composerImpl)).baseTextStyleRef;
                                    Preconditions.checkIndex(baseStyle, 0);
                                    // The measuring style is the markdown base style merged with
                                    // getSp16() and 22 sp.
                                    TextStyle5 textStyle = TextStyle5.mergeSize(baseStyle, ColorUtils2.getSp16(),
                                            ColorUtils2.toSp(22));
                                    boolean textChanged = composer.changed(bubbleText);
                                    boolean widthChanged;
                                    // For maxWidth, the caller's slot in rememberBits is used when
                                    // it already holds an answer, and composer.changedFloat is
                                    // asked only otherwise. A slot value of 32 counts as changed.
                                    if ((rememberBits & 0x70 ^ 0x30) <= 32 || !composer.changedFloat(maxWidth)) {
                                        widthChanged = false;
                                        if ((rememberBits & 0x30) == 32) {
                                            widthChanged = true;
                                        }
                                    } else {
                                        widthChanged = true;
                                    }
                                    // The width is recomputed when the text, maxWidth, dimensions,
                                    // style, density or layout direction changed, or on first
                                    // composition when the remembered slot is empty.
                                    boolean inputsChanged = ComposeHelpers.changedEnumOr(composer, layoutDirection,
                                            HashUtils3.changedAll(composer, textDimens, textStyle, density,
                                                    widthChanged | textChanged));
                                    Object cached = composer.rememberedValue();
                                    if (inputsChanged || cached == EmptyMarker19.EMPTY) {
                                        int index = 0;
                                        // Text with markdown emphasis, code, links or urls keeps the default width.
                                        scan: while (true) {
                                            // The first pass checks every character. Finding '*',
                                            // '`' or '~' leaves the loop with measured still null,
                                            // so the bubble keeps its default width. Only when the
                                            // index reaches length do the underscore and link
                                            // checks run.
                                            int length = bubbleText.length();
                                            if (index >= length) {
                                                IndexRange indices = StringUtils2.indicesOf(bubbleText);
                                                if (!(indices instanceof Collection)
                                                        || !((Collection) indices).isEmpty()) {
                                                    Iterator iterator = indices.iterator();
                                                    while (iterator.hasNext()) {
                                                        int position = ComposeUtils2.nextIntOf(iterator);
                                                        // An underscore is accepted only with a word
                                                        // character (letter, digit or underscore) on both
                                                        // sides. "snake_case" passes, while "_a", "a_" or "a
                                                        // _b" end the scan with no fitted width.
                                                        if (bubbleText.charAt(position) == '_') {
                                                            if (position == 0 || position == length - 1) {
                                                                break scan;
                                                            }
                                                            int before = position - 1;
                                                            if (!Character.isLetterOrDigit(bubbleText.charAt(before))
                                                                    && bubbleText.charAt(before) != '_') {
                                                                break scan;
                                                            }
                                                            position++;
                                                            if (!Character.isLetterOrDigit(bubbleText.charAt(position))
                                                                    && bubbleText.charAt(position) != '_') {
                                                                break scan;
                                                            }
                                                        }
                                                    }
                                                }
                                                if (!StringUtils2.containsText(bubbleText, "](", false)
                                                        && !StringUtils2.containsText(bubbleText, "][", false)
                                                        && !StringUtils2.containsText(bubbleText, "]:", false)
                                                        && !StringUtils2.containsText(bubbleText, "http://", true)
                                                        && !StringUtils2.containsText(bubbleText, "https://", true)
                                                        && !StringUtils2.containsText(bubbleText, "www.", true)) {
                                                    // insets is twice the horizontal inset, in pixels.
                                                    // Example: maxWidth 280 dp, horizontalInset 12 dp
                                                    // and density 2 give available = 560 - 48 = 512 px.
                                                    // Zero or negative space skips measuring entirely.
                                                    float insets = density.toPx(textDimens.horizontalInset * 2.0F);
                                                    int available = (int) (density.toPx(maxWidth) - insets);
                                                    if (available > 0) {
                                                        // The key holds each of the six inputs used in
                                                        // measuring, so two bubbles share a cache entry only
                                                        // when the text, width, dimensions, style, density
                                                        // and layout direction all match.
                                                        TextMeasureKey key = new TextMeasureKey();
                                                        key.text = bubbleText;
                                                        key.maxWidth = maxWidth;
                                                        key.theme = textDimens;
                                                        key.textStyle = textStyle;
                                                        key.density = density;
                                                        key.layoutDirection = layoutDirection;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        TextMeasureCache cache = markdownCache;
                                                        // A cached NaN means the text was measured earlier
                                                        // and got no fitted width, so measured stays null
                                                        // without laying the text out again.
                                                        ComposeFloatHolder hit = (ComposeFloatHolder) cache.lookup(key);
                                                        if (hit != null) {
                                                            ComposeFloatHolder boxed = ImageUrlFactory.boxFloatDp(hit.value);
                                                            if (!ComposeFloatHolder.isSameDp(boxed.value, Float.NaN)) {
                                                                measured = boxed;
                                                            }
                                                        } else {
                                                            // The text is laid out with a maximum width of
                                                            // available pixels and an unbounded height.
                                                            TextLayoutResult layout = MediaSourceBuilder2
                                                                    .createFromStringWithLength(measurer, textStyle,
                                                                            bubbleText, ConstraintsFactory.constraints(0,
                                                                                    available, 0, Integer.MAX_VALUE));
                                                            int lineCount = layout.layout.lineCount;
                                                            float width;
                                                            // Text of one line or less gets no fitted width. NaN
                                                            // is stored so the cache records that outcome as
                                                            // well.
                                                            if (lineCount <= 1) {
                                                                width = Float.NaN;
                                                            } else {
                                                                Iterator lines = new IntRange3(0, lineCount - 1).iterator();
                                                                if (!lines.hasNext()) {
                                                                    throw new NoSuchElementException();
                                                                }
                                                                IntIterator lineIterator = (IntIterator) lines;
                                                                int line = lineIterator.nextInt();
                                                                // The widest line is the largest right-minus-left
                                                                // span over the iterated lines. Each line's span is
                                                                // measured from the same layout result.
                                                                float widest = layout.getLineRight(line)
                                                                        - layout.getLineLeft(line);
                                                                while (lines.hasNext()) {
                                                                    int nextLine = lineIterator.nextInt();
                                                                    widest = Math.max(widest,
                                                                            layout.getLineRight(nextLine)
                                                                                    - layout.getLineLeft(nextLine));
                                                                }
                                                                // The fitted width adds back the insets, converts to
                                                                // dp and adds 2 dp, then is raised to minWidth and
                                                                // capped at maxWidth. Continuing the example, a
                                                                // widest line of 400 px gives 448 px, then 224 dp,
                                                                // then 226 dp. With minWidth 48 and maxWidth 280,
                                                                // the result is 226 dp.
                                                                ComposeFloatHolder fitted = ImageUrlFactory.boxFloatDp(
                                                                        density.toDp(widest + insets) + 2.0F);
                                                                measured = ImageUrlFactory.boxFloatDp(textDimens.minWidth);
                                                                if (fitted.compareTo(measured) >= 0) {
                                                                    measured = fitted;
                                                                }
                                                                ComposeFloatHolder limit = ImageUrlFactory.boxFloatDp(maxWidth);
                                                                if (measured.compareTo(limit) > 0) {
                                                                    measured = limit;
                                                                }
                                                                width = measured.value;
                                                            }
                                                            // Either outcome, the fitted dp value or NaN, is
                                                            // stored, so the next equal key is served from the
                                                            // cache.
                                                            cache.store(key, ImageUrlFactory.boxFloatDp(width));
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                            char current = bubbleText.charAt(index);
                                            if (current == '*' || current == '`' || current == '~') {
                                                break;
                                            }
                                            index++;
                                        }
                                        // The remembered value may be null. Null means no fitted
                                        // width and differs from the empty marker, so nothing is
                                        // recomputed until an input changes.
                                        composer.updateRememberedValue(measured);
                                        cached = measured;
                                    }
                                    bubbleWidth = (ComposeFloatHolder) cached;
                                    if (ComposerTracing.isTracingActive()) {
                                        ComposerTracing.traceEnd(742998551);
                                    }
                                    ComposerImpl.endGroup(composerImpl, false);
                                    break widthResolved;
                                }
                            }
                        }
                    }
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-774482960);
                }
                ComposerImpl.emptyGroup(composerImpl);
                // A message that fails the width rule records an empty group in place of the
                // measuring group and gets no fitted width.
                bubbleWidth = null;
            }
            MarkdownTheme markdownTheme = (MarkdownTheme) CompositionLocalConsumer.read(MarkdownLocal.LOCAL,
                    composerImpl);
            // textColor and text feed the bubble lambda. text is read from message.threadId, the
            // same field renderMessageContent passes as its text.
            long textColor = isUser ? colors.userTextColor : colors.agentTextColor;
            String text = message.threadId;
            boolean mediaWithoutAudio;
            boolean withoutVisualMedia;
            // These labelled blocks compute two flags. mediaWithoutAudio is true only when the
            // text is empty, media items exist, attribution is null and no item's trimmed mime
            // type matches "audio/". withoutVisualMedia additionally needs no item that is an
            // image, audio or video/ type. Any other message leaves both false.
            mediaFlags: {
                hasVisual: {
                    notMediaOnly: {
                        if (StringUtils2.isEmptyText(text)) {
                            List mediaItems = message.mediaItems;
                            if (mediaItems != null && !mediaItems.isEmpty() && message.attribution == null) {
                                boolean isCollection = mediaItems instanceof Collection;
                                audioScan: {
                                    // Finding an audio item breaks out of notMediaOnly, which sets
                                    // both flags to false.
                                    if (!isCollection || !mediaItems.isEmpty()) {
                                        Iterator iterator = mediaItems.iterator();
                                        String mimeType;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break audioScan;
                                            }
                                            mimeType = StringUtils2.trimText(((CartItemEntry) iterator.next()).mimeType)
                                                    .toString();
                                            Preconditions.checkIndex(mimeType, 0);
                                        } while (!ComposeLocals.regionMatches("audio/", mimeType, 0, true));
                                        break notMediaOnly;
                                    }
                                }
                                // Reached only when no item matched audio. The loop below looks
                                // for an image, audio or video item, and finding one leaves
                                // withoutVisualMedia false.
                                mediaWithoutAudio = true;
                                if (!isCollection || !mediaItems.isEmpty()) {
                                    for (CartItemEntry item : (List<CartItemEntry>) mediaItems) {
                                        if (!item.isImage() && !item.isAudio() && !item.mimeType.startsWith("video/")) {
                                            continue;
                                        }
                                        break hasVisual;
                                    }
                                }
                                withoutVisualMedia = true;
                                break mediaFlags;
                            }
                        }
                    }
                    mediaWithoutAudio = false;
                }
                withoutVisualMedia = false;
            }
            String senderLabel = ReplyLabelComposables.labelFor(composer, senderType);
            Alignment alignment;
            // With alignByTextDirection, the alignment comes from the text's own direction and is
            // remembered until the text changes. Otherwise DEFAULT_ALIGNMENT is used after an
            // empty replace group.
            if (alignByTextDirection) {
                if (ImageUrlFactory.isGroupChanged(composer, -1190886656)) {
                    ComposerTracing.traceStart(1330506741);
                }
                boolean textChanged = ComposeUtils3.changedInstance(composer, text);
                Object cachedAlignment = composer.rememberedValue();
                if (textChanged || cachedAlignment == EmptyMarker19.EMPTY) {
                    // The first line, after leading whitespace, decides the direction.
                    int length = text.length();
                    int start = 0;
                    while (true) {
                        if (start < length) {
                            if (CharUtil.isWhitespace(text.charAt(start))) {
                                start++;
                                continue;
                            }
                            if (start >= 0) {
                                break;
                            }
                        }
                        // If the text is empty or all whitespace, start is reset to 0 and the
                        // check covers the whole string.
                        start = 0;
                        break;
                    }
                    // The check stops at the first newline after start. Example: "  abc\nXYZ"
                    // checks only "abc".
                    int newline = StringUtils2.indexOf(text, '\n', start);
                    int end = newline >= 0 ? newline : length;
                    // FIRSTSTRONG_LTR uses the first strongly directional character and falls back
                    // to left-to-right when there is none, so text made only of digits and
                    // punctuation aligns as LTR.
                    if (TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl(text, start, end - start)) {
                        cachedAlignment = AlignmentOptions.RTL_ALIGNMENT;
                    } else {
                        cachedAlignment = AlignmentOptions.LTR_ALIGNMENT;
                    }
                    composer.updateRememberedValue(cachedAlignment);
                }
                alignment = (Alignment) cachedAlignment;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-724390750);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1190884803);
                ComposerImpl.endGroup(composerImpl, false);
                alignment = AlignmentConstants.DEFAULT_ALIGNMENT;
            }
            float topStart;
            float topEnd;
            float smallCorner;
            float bottomEnd;
            // This follows the same corner rule as computeBubbleShape, except that a message
            // attached above counts as grouped above. smallCorner always ends up as smallEdge, and
            // bottomStart is chosen in the call below.
            corners: {
                bottomCheck: {
                    if (!isUser && (groupedAbove || attachedAbove)) {
                        topStart = dimens.largeEdge;
                    } else {
                        smallCorner = dimens.smallEdge;
                        topStart = smallCorner;
                        if (isUser && (groupedAbove || attachedAbove)) {
                            topEnd = dimens.largeEdge;
                            break bottomCheck;
                        }
                    }
                    topEnd = dimens.smallEdge;
                    smallCorner = topEnd;
                    if (!isUser) {
                        bottomEnd = smallCorner;
                        break corners;
                    }
                }
                if (groupedBelow) {
                    bottomEnd = dimens.largeEdge;
                } else {
                    bottomEnd = smallCorner;
                }
            }
            ColorScheme4 shape = ColorHelper2.createBubbleShape(topStart, topEnd, bottomEnd,
                    !isUser && groupedBelow ? dimens.largeEdge : smallCorner);
            Object viewModel = CompositionLocalConsumer.read(HatchConversationKt.localChatViewModel, composerImpl);
            Function1 localHandler = (Function1) CompositionLocalConsumer.read(chatLocalKey, composerImpl);
            Function0 onMessageAction;
            // Only a message that is not forwarded and whose deleteState is NONE gets an action
            // callback. Other messages get null and an empty replace group.
            if (!message.isForwarded && message.deleteState == DeleteState.NONE) {
                boolean modelChanged = ComposeUtils.changedObjectAt(composer, viewModel, 1738025175);
                boolean displayChanged;
                // displayMessage's slot is used when it holds an answer, otherwise changedInstance
                // is asked. The callback is rebuilt when the view model or the resolved display
                // message changes.
                if ((dirty1 & 0x70 ^ 0x30) <= 32 || !composer.changedInstance(resolvedDisplay)) {
                    displayChanged = false;
                    if ((dirty1 & 0x30) == 32) {
                        displayChanged = true;
                    }
                } else {
                    displayChanged = true;
                }
                boolean actionChanged = modelChanged | displayChanged;
                Object cachedAction = composer.rememberedValue();
                onMessageAction = ComposeUtils2.wrapFunction(composerImpl,
                        actionChanged || cachedAction == EmptyMarker19.EMPTY
                                ? GroupedActionEntry.create(composer, viewModel, resolvedDisplay, 26) : cachedAction,
                        false);
            } else {
                composer.startReplaceGroup(1738120840);
                ComposerImpl.endGroup(composerImpl, false);
                onMessageAction = null;
            }
            // The bubble lambda captures every value computed above. It is created through
            // ComposableLambda2 under its own key so renderMediaStrip can invoke it as content.
            BadgeContent bubbleContent = ComposableLambda2.create(composer,
                    new RenderLambda2(shape, alignment, bubbleWidth, message, resolvedDisplay, markdownTheme, colors,
                            dimens, senderLabel, onAction, onMessageAction, localHandler, content, maxWidth, spacing,
                            textColor, alignByTextDirection, mediaWithoutAudio, isUser, optionEnabled,
                            withoutVisualMedia), 651088562);
            // The bits are repacked into renderMediaStrip's order. dirty >> 12 moves
            // showReactions' slot to the first position and modifier's into 0x380, 0xc00 fills the
            // content slot, and packLeftShift3Mask70 adds a slot taken from dirty.
            int shifted = dirty >> 12;
            renderMediaStrip(composer, resolvedModifier, message, bubbleContent,
                    ComposeUtils2.packLeftShift3Mask70(dirty, shifted & 0xe | 0xc00) | shifted & 0x380, 0,
                    showReactions);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-310288913);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda keeps the resolved modifier and display message along with every flag
        // and both sets of change bits.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderLambda1(resolvedModifier, message, resolvedDisplay, onAction, content, maxWidth,
                    spacing, changed, changed1, defaults, groupedAbove, groupedBelow, showReactions, attachedAbove,
                    optionEnabled, alignByTextDirection);
        }
    }

    /**
     * Wraps a message in swipe-to-reply. It works out whether the message is actionable, whether a
     * reaction matches the session's string filter, an animated alpha and a focus tracker, and
     * passes them with the reply target into a bubble lambda rendered by SwipeToReply, followed by
     * the reply indicator. defaults bits 8 through 0x200 select defaults for modifier,
     * largeCorners, groupedBelow, showReactions, showActions, replyTarget and spacing.
     */
    public static final void renderMessageActions(Composer composer, Modifier3 modifier, ChatMessage3 message,
            ReplyTarget replyTarget, float maxWidth, float spacing, int changed, int defaults, boolean groupedAbove,
            boolean largeCorners, boolean groupedBelow, boolean showReactions, boolean showActions) {
        ReplyTarget resolvedTarget = replyTarget;
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(864423175);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.intFlag(ComposeChangeBits.readChangedObjectFlagged(composer, message, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, groupedAbove);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag128(composer, maxWidth);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        int largeDefault = defaults & 0x10;
        if (largeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, largeCorners);
        }
        int belowDefault = defaults & 0x20;
        int belowBits = 196608;
        if (belowDefault == 0) {
            if ((0x30000 & changed) == 0) {
                belowBits = ComposeHelpers.boolChangeFlag65536(composer, groupedBelow);
                dirty |= belowBits;
            }
        } else {
            dirty |= belowBits;
        }
        int reactionsDefault = defaults & 0x40;
        int reactionsBits = 1572864;
        if (reactionsDefault == 0) {
            if ((changed & 0x180000) == 0) {
                reactionsBits = ComposeHelpers.boolChangeFlag524288(composer, showReactions);
                dirty |= reactionsBits;
            }
        } else {
            dirty |= reactionsBits;
        }
        int actionsDefault = defaults & 0x80;
        int actionsBits = 12582912;
        if (actionsDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                actionsBits = ComposeHelpers.boolChangeFlag4194304(composer, showActions);
                dirty |= actionsBits;
            }
        } else {
            dirty |= actionsBits;
        }
        int targetDefault = defaults & 0x100;
        int targetBits = 100663296;
        if (targetDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                targetBits = ComposerHelpers.intFlagHigh(
                        ComposeChangeBits.readChangedObjectMaskedD(composer, replyTarget, changed, 134217728) ? 1 : 0);
                dirty |= targetBits;
            }
        } else {
            dirty |= targetBits;
        }
        int spacingDefault = defaults & 0x200;
        int spacingBits = 805306368;
        if (spacingDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                spacingDefault = 0;
                spacingBits = ComposerHelpers.boolFlag(composer.changedFloat(spacing) ? 1 : 0);
                dirty |= spacingBits;
            }
        } else {
            dirty |= spacingBits;
        }
        // The body runs or skips based on dirty's slots compared with 0x12492492. A skip keeps the
        // earlier output through skipToGroupEnd.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.maskEquals(dirty & 0x12492493, 306783378))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            // Defaulted booleans come from defaultBoolIfMasked. A defaulted replyTarget becomes
            // null and a defaulted spacing becomes 0.
            largeCorners = ImageUrlFactory.defaultBoolIfMasked(largeDefault, largeCorners);
            groupedBelow = ImageUrlFactory.defaultBoolIfMasked(belowDefault, groupedBelow);
            showReactions = ImageUrlFactory.defaultBoolIfMasked(reactionsDefault, showReactions);
            showActions = ImageUrlFactory.defaultBoolIfMasked(actionsDefault, showActions);
            if (targetDefault != 0) {
                resolvedTarget = null;
            }
            if (spacingDefault != 0) {
                spacing = 0.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-553134050);
            }
            HatchChatViewModel chatViewModel = ModelFactories.getChatViewModel(composer);
            ImageHelper2 colors = ComposeLocals.getColorSchemeOf(composer);
            LocalKey dimensionsKey = DimensionTokens.themeDimensionsLocal;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ThemeDimens dimens = (ThemeDimens) CompositionLocalConsumer.read(dimensionsKey, composerImpl);
            boolean isUser = CollectionUtils4.sameObject(message.senderType, PresentationType.USER);
            StringFilter stringFilter = ComposeLocals.getSessionState(composer).stringFilter;
            List reactions = message.reactions;
            boolean hasFilteredReaction;
            // hasFilteredReaction is true as soon as any reaction matches the session state's
            // string filter. An empty list gives false.
            found: {
                search: {
                    if (!(reactions instanceof Collection) || !reactions.isEmpty()) {
                        Iterator iterator = reactions.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                        } while (!FilterMatcher.matchesFilter(stringFilter, CollectionUtils4.nextItem(iterator)));
                        hasFilteredReaction = true;
                        break found;
                    }
                }
                hasFilteredReaction = false;
            }
            String stringResource = StringResources3.stringResource(composer, 2131962844);
            // A message is actionable only when it is not forwarded and its deleteState is NONE.
            // This gates the swipe handler further down.
            boolean forwarded = message.isForwarded;
            boolean actionable;
            if (!forwarded) {
                DeleteState deleteState = message.deleteState;
                DeleteState none = DeleteState.NONE;
                actionable = true;
                if (deleteState != none) {
                    actionable = false;
                }
            } else {
                actionable = false;
            }
            boolean modelChanged = composer.changedInstance(chatViewModel);
            int messageBits = dirty & 0xe;
            // The remembered action is rebuilt when the view model instance changes, or when
            // message's slot equals 4, or when bit 8 is set and changedInstance reports a change.
            boolean actionChanged = modelChanged
                    | (messageBits == 4 || (dirty & 8) != 0 && composer.changedInstance(message));
            Object cachedAction = composer.rememberedValue();
            Function0 onMessageAction = (Function0) (actionChanged || cachedAction == EmptyMarker19.EMPTY
                    ? GroupedActionEntry.create(composer, chatViewModel, message, 27) : cachedAction);
            // cornerRadius is mediumEdge for large corners and compactEdge otherwise.
            float cornerRadius = largeCorners ? dimens.mediumEdge : dimens.compactEdge;
            boolean sending;
            // sending is true only for a message in the SENDING state that is not forwarded.
            if (message.sendState == SendState2.SENDING) {
                sending = true;
                if (forwarded) {
                    sending = false;
                }
            } else {
                sending = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1840907768);
            }
            Object cachedState = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // delayedState starts false and is remembered here. The DelayedEffect built from it,
            // 5000L and sending is rebuilt whenever sending changes, then passed to updateState
            // with the current sending value.
            MutableState delayedState = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer,
                    cachedState, empty, false);
            Boolean sendingValue = sending;
            boolean effectChanged = ComposeUtils3.changedBool(composer, sending) | composer.changedLong(5000L);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new DelayedEffect(delayedState, null, 3, 5000L, sending);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.updateState(composer, effect, sendingValue);
            boolean delayed = HashUtils3.readBool(delayedState);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(365379479);
            }
            // Forwarded messages always target 0.6 alpha. Other messages target 1, or 0.6 when
            // delayedState reads true. animateAlpha turns the target into an animated value.
            float alpha;
            if (!forwarded) {
                alpha = 1.0F;
                if (delayed) {
                    alpha = 0.6F;
                }
            } else {
                alpha = 0.6F;
            }
            StateHolder5 animatedAlpha = AlphaModifiers.animateAlpha(composer, alpha);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-227005512);
            }
            View currentView = ComposeLocals.getCurrentView(composer);
            ComposerLifecycle lifecycle = (ComposerLifecycle) ComposeUtils2.getLocalLifecycle(composer);
            boolean trackerChanged = CollectionUtils4.changedViewAndLifecycle(composer, currentView, lifecycle);
            Object cachedTracker = composer.rememberedValue();
            // A FocusTracker is remembered per view and lifecycle and rebuilt when either changes.
            // Its pointer modifier wraps a lambda bound to the tracker itself, and addState hands
            // the new tracker to the composer.
            if (trackerChanged || cachedTracker == empty) {
                Preconditions.checkIndex(currentView, 0);
                Preconditions.requireNonNullValue(lifecycle);
                FocusTracker tracker = new FocusTracker();
                cachedTracker = tracker;
                tracker.view = currentView;
                tracker.lifecycle = lifecycle;
                tracker.modifier = PointerModifier.create(Modifier3.Companion, new ActionLambda14(cachedTracker, 17));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.addState(cachedTracker);
            }
            FocusTracker focusTracker = (FocusTracker) cachedTracker;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(594322863);
            }
            Function1 onSwipe;
            // Only actionable messages get a swipe handler, a remembered lambda built from
            // onMessageAction. Other messages pass null and record a separately keyed group.
            if (actionable) {
                boolean functionChanged = ComposeUtils.changedFunction(composer, onMessageAction, -591691253);
                Object cachedSwipe = composer.rememberedValue();
                onSwipe = (Function1) (functionChanged || cachedSwipe == empty
                        ? ComposeLambdaFactory.createLambda(composer, onMessageAction, 262) : cachedSwipe);
                ImageUrlFactory.endComposeGroup(composer, false);
            } else {
                ComposerHelpers.skipWithKey(composer, -591669802, false);
                onSwipe = null;
            }
            // SwipeToReply receives the message modifier, the message, the handler and the bubble
            // lambda. 0xc00 | messageBits passes message's change slot and fills the lambda's
            // slot.
            SwipeToReply.render(composer, ImageUrlFactory.asMessageModifier(resolvedModifier), message, onSwipe,
                    ComposableLambda2.create(composer,
                            new RenderLambda3(animatedAlpha, message, colors, dimens, focusTracker, chatViewModel,
                                    resolvedTarget, stringResource, onMessageAction, cornerRadius, maxWidth, spacing,
                                    showReactions, showActions, actionable, isUser, largeCorners, groupedBelow,
                                    hasFilteredReaction, groupedAbove),
                            -1644968732), 0xc00 | messageBits, 0);
            // The reply indicator is drawn after the swipe content and uses the same focusTracker.
            ReplyIndicatorComposables.render(composer, focusTracker, 8);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(269785578);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressLambda(resolvedModifier, message, resolvedTarget, maxWidth, spacing, changed,
                    defaults, groupedAbove, largeCorners, groupedBelow, showReactions, showActions);
        }
    }

    /**
     * Parses text into blocks and draws them in order inside one layout node. Citation blocks are
     * drawn as text with the message's citations. Widget blocks are drawn as widgets, grouped idea
     * lists or presentations. blockType, "text" by default, only feeds each block's key.
     */
    public static final void renderMessageBlocks(Composer composer, Modifier3 modifier, ChatMessage3 message,
            String text, String blockType, int changed, int defaults, boolean richText) {
        Modifier3 resolvedModifier = modifier;
        String resolvedType = blockType;
        composer.startRestartGroup(1042429443);
        int dirty;
        if ((changed & 6) == 0) {
            // Slots here are text first, then message, richText, modifier and blockType.
            dirty = HashUtils3.changedString(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.booleanToFlag(
                    ComposeChangeBits.readChangedObjectMasked(composer, message, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, richText);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int typeDefault = defaults & 0x10;
        if (typeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, blockType);
        }
        render: {
            // Skipping is decided from dirty's slots compared with 0x2493 and 9362. A skip jumps
            // straight to skipToGroupEnd after the render block.
            if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.maskEquals(dirty & 0x2493, 9362))) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier3.Companion;
                }
                if (typeDefault != 0) {
                    resolvedType = "text";
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-813504003);
                }
                boolean textChanged = ComposeHelpers.maskEquals(dirty, 4) | ComposeLocals.isFlagged(dirty);
                Object cachedBlocks = composer.rememberedValue();
                // The parsed blocks are remembered and reparsed only when the text slot in dirty
                // reports a change.
                if (textChanged || cachedBlocks == EmptyMarker19.EMPTY) {
                    cachedBlocks = HatchParser.INSTANCE.parseHatchContent(text, richText);
                    composer.updateRememberedValue(cachedBlocks);
                }
                List blocks = (List) cachedBlocks;
                List citations = message.citations;
                // The citations become an insertion-ordered key-to-value map and are rebuilt only
                // when the list changes. The initial capacity is mapCapacity's result but no less
                // than 16. A repeated key keeps its last value.
                boolean citationsChanged = composer.changed(citations);
                Object cachedCitations = composer.rememberedValue();
                if (citationsChanged || cachedCitations == EmptyMarker19.EMPTY) {
                    int capacity = ViewUtils.mapCapacity(citations);
                    AbstractMap map = ObjectHelpers.newLinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (HatchCitation citation : (List<HatchCitation>) citations) {
                        map.put(citation.key, citation.value);
                    }
                    cachedCitations = ImmutableListFactory.wrapMap(map);
                    composer.updateRememberedValue(cachedCitations);
                }
                FrozenMap citationMap = (FrozenMap) cachedCitations;
                MeasurePolicy measurePolicy = ModelFactories.createDefaultPadding(composer);
                int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 nodeModifier = ModifierChain.buildModifier(composer, resolvedModifier);
                Function0 factory = ComposeNodeEmitter.EMPTY;
                if (composerImpl.applier != null) {
                    ComposerSetter.setBlock(composer, composerImpl, factory);
                    NodeUpdater3.update(composer, measurePolicy, localMap, nodeModifier, keyHash);
                    // Blocks are iterated with an index. Each iteration opens a replace group
                    // keyed by block type, and the endGroup at the bottom of the loop closes it.
                    Iterator iterator = ComposeUtils.rememberListIterator(composer, blocks, 845499955);
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (ComposeChangeBits.endNodeCheckTracing(composerImpl, false)) {
                                ComposerTracing.traceEnd(-1604113233);
                            }
                            break render;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, which throwIndexOverflow
                        // reports.
                        if (index < 0) {
                            ThrowHelper.throwIndexOverflow();
                            break;
                        }
                        MessageBlock block = (MessageBlock) next;
                        if (block instanceof CitationBlock) {
                            composer.startReplaceGroup(1736910696);
                            // Each citation block gets a key built from its index, the message id
                            // and the block type, so the blocks keep distinct keys.
                            CitationComposables.render(composer, null, null, null, null, null,
                                    ((CitationBlock) block).text,
                                    StringUtils.joinKey(index, message.messageId, ":", resolvedType, ":"), null, null,
                                    citationMap, dirty << 3 & 0x1c00 | 0x30000000, 0, 3558, richText, true, false);
                        } else {
                            // Only CitationBlock and WidgetBlock are handled; any other block type
                            // throws.
                            if (!(block instanceof WidgetBlock)) {
                                throw IllegalStateError.illegalState(composer, composerImpl, 1736909346, false);
                            }
                            composer.startReplaceGroup(-1989999046);
                            List items = ((WidgetBlock) block).items;
                            List widgets = message.participantIds;
                            List presentations = message.linkPreviews;
                            // Widget items are regrouped by groupByPredicate, with ActionWrapper
                            // over the message as the mapper. The result is remembered until the
                            // items, participant ids or link previews change.
                            boolean groupsChanged = ComposeChangeBits.anyChangedObjects(composer, items, widgets,
                                    presentations);
                            Object cachedGroups = composer.rememberedValue();
                            if (groupsChanged || cachedGroups == EmptyMarker19.EMPTY) {
                                Preconditions.requireNonNullValue(items);
                                cachedGroups = groupByPredicate(items, new ActionWrapper(message, 316));
                                composer.updateRememberedValue(cachedGroups);
                            }
                            // A group entry goes to IdeaWidgetList. A single entry's data is
                            // treated as a widget id and looked up first in participantIds by
                            // HatchWidget id, then in linkPreviews by widgetId.
                            for (GroupedWidgetEntry entry : (List<GroupedWidgetEntry>) cachedGroups) {
                                boolean isGroup = entry instanceof WidgetGroupEntry;
                                HatchWidgetPresentation presentation = null;
                                Object matchedPresentation = null;
                                if (isGroup) {
                                    composer.startReplaceGroup(2101794534);
                                    IdeaWidgetList.render(composer, null, ((WidgetGroupEntry) entry).data, 0, 2);
                                } else {
                                    if (!(entry instanceof SingleWidgetEntry)) {
                                        throw IllegalStateError.illegalState(composer, composerImpl, 2101792913, false);
                                    }
                                    composer.startReplaceGroup(731206893);
                                    Object widgetId = ((SingleWidgetEntry) entry).data;
                                    HatchWidget widget;
                                    // The search stops at the first widget whose id equals
                                    // widgetId, or ends with null when none matches.
                                    if (widgets != null) {
                                        Iterator widgetIterator = widgets.iterator();
                                        while (true) {
                                            Object candidate;
                                            if (widgetIterator.hasNext()) {
                                                candidate = widgetIterator.next();
                                                if (!Preconditions.areEqual(((HatchWidget) candidate).id, widgetId)) {
                                                    continue;
                                                }
                                            } else {
                                                candidate = null;
                                            }
                                            widget = (HatchWidget) candidate;
                                            break;
                                        }
                                    } else {
                                        widget = null;
                                    }
                                    if (presentations != null) {
                                        for (Object candidate : presentations) {
                                            if (Preconditions.areEqual(((HatchWidgetPresentation) candidate).widgetId,
                                                    widgetId)) {
                                                matchedPresentation = candidate;
                                                break;
                                            }
                                        }
                                        presentation = (HatchWidgetPresentation) matchedPresentation;
                                        matchedPresentation = presentation;
                                    }
                                    // A matching widget wins over a matching presentation. With
                                    // neither, an empty replace group keeps the nesting even for
                                    // the endGroup that follows.
                                    if (widget != null) {
                                        composer.startReplaceGroup(2101804596);
                                        String messageId = message.messageId;
                                        WidgetComposables.renderWidget(composer, widget, messageId);
                                    } else if (matchedPresentation != null) {
                                        composer.startReplaceGroup(2101807360);
                                        String messageId = message.messageId;
                                        WidgetComposables.renderPresentation(composer, null, presentation, messageId,
                                                0, 4);
                                    } else {
                                        composer.startReplaceGroup(731566772);
                                    }
                                    ComposerImpl.endGroup(composerImpl, false);
                                }
                                ComposerImpl.endGroup(composerImpl, false);
                            }
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                        index = nextIndex;
                    }
                } else {
                    ComposeNodeHelper.checkApplierPresent();
                }
                // Reached when there is no applier or after the index overflow break. Normal
                // completion leaves through break render instead.
                throw ExceptionFactory.createAndThrow();
            }
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeCallback2(message, resolvedModifier, text, resolvedType, changed, defaults, 18,
                    richText);
        }
    }

    /**
     * Places content in a box, then draws the reaction carousel aligned to the box top with an arc
     * offset built from -6 and 18.
     */
    public static final void renderMediaStrip(Composer composer, Modifier3 modifier, ChatMessage3 message,
            SuspendFunction2 content, int changed, int defaults, boolean showReactions) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(597202787);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, showReactions) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.booleanToFlag(
                    ComposeChangeBits.readChangedObjectMasked(composer, message, changed) ? 1 : 0);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, content);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.maskEquals(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-538896329);
            }
            // A padding of 18 is applied only with showReactions; without reactions the padding is
            // 0.
            Modifier3 padded = PaddingModifiers.paddingOf(resolvedModifier, showReactions ? 18.0F : 0.0F);
            MeasurePolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 nodeModifier = ModifierChain.buildModifier(composer, padded);
            Function0 factory = ComposeNodeEmitter.EMPTY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplierPresent();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setBlock(composer, composerImpl, factory);
            NodeUpdater3.update(composer, measurePolicy, localMap, nodeModifier, keyHash);
            ArrangementHolder box = ArrangementHolder.DEFAULT;
            // dirty >> 9 moves content's slot down to the lowest position for invokeContent.
            ComposerHelpers.invokeContent(composer, content, dirty >> 9);
            // Reactions are copied into a frozen list only when shown. Otherwise an empty list is
            // passed, and the carousel still composes with no items.
            FrozenList reactions = showReactions ? ImmutableListFactory.copyOf(message.reactions) : EmptyFrozenList.EMPTY;
            ModifierCompanion companion = Modifier3.Companion;
            CarouselComposables.renderCarousel(composer,
                    OffsetModifier.arcOffset(box.alignInBox(AlignmentConstants.TOP, companion), -6.0F, 18.0F),
                    reactions, 0, 0);
            if (ComposerTracing.shouldTrace(composerImpl)) {
                ComposerTracing.traceEnd(1756537727);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderLambda4(message, resolvedModifier, content, changed, defaults, 111, showReactions);
        }
    }

    /**
     * Shows a widget presentation. When reveal is enabled and the current presentation state is
     * active, the presentation stays hidden until its widget id is selected. While hidden, it is
     * driven by an animator and extra layout modifiers.
     */
    public static final void renderWidgetPresentation(Composer composer, Modifier3 modifier,
            HatchWidgetPresentation presentation, String messageId, int changed, int defaults, boolean revealEnabled) {
        Modifier3 resolvedModifier = modifier;
        Preconditions.checkIndex(presentation, 0);
        composer.startRestartGroup(-1787619058);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.intFlag(
                    ComposeChangeBits.readChangedObjectFlagged(composer, presentation, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedRef(composer, messageId);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int revealDefault = defaults & 8;
        if (revealDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, revealEnabled);
        }
        boolean always = true;
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.maskEquals(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (revealDefault != 0) {
                revealEnabled = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(994347276);
            }
            PresentationState state = (PresentationState) CompositionLocalConsumer.read(ExperimentParamsB2.param,
                    (ComposerImpl) composer);
            String widgetId = presentation.widgetId;
            // The hidden flag is remembered per state and widget id. Example: with revealEnabled
            // true and an active state whose selectedIds lack the id, hidden is true. An inactive
            // state, a null state or reveal turned off give false.
            boolean keyChanged = ComposerHelpers.changedPairKey(composer, state, widgetId);
            Object cachedHidden = composer.rememberedValue();
            if (keyChanged || cachedHidden == EmptyMarker19.EMPTY) {
                // Hidden until the widget id is selected in an active presentation state.
                boolean hidden;
                if (revealEnabled && state != null) {
                    Preconditions.checkIndex(widgetId, 0);
                    if (state.active) {
                        boolean contains = state.selectedIds.contains(widgetId);
                        hidden = true;
                        if (contains) {
                            hidden = false;
                        }
                    } else {
                        hidden = false;
                    }
                } else {
                    hidden = false;
                }
                cachedHidden = ImageUrlFactory.rememberBool(composer, hidden);
            }
            Boolean hiddenValue = (Boolean) cachedHidden;
            int hidden = hiddenValue.booleanValue() ? 1 : 0;
            // A remembered lambda built from the presentation and the state runs with the state
            // and widget id. It is rebuilt when the state instance or the presentation changes.
            boolean stateChanged = composer.changedInstance(state);
            int presentationBits = dirty & 0xe;
            boolean selectChanged = stateChanged | (presentationBits != 4
                    && ((dirty & 8) == 0 || !composer.changedInstance(presentation)) ? false : always);
            Object cachedSelect = composer.rememberedValue();
            ComposeUtils2.runWithTwoArgs(composer, selectChanged || cachedSelect == EmptyMarker19.EMPTY
                    ? ComposeLambdaFactory.createPresentationLambda(composer, presentation, state, 42) : cachedSelect,
                    state, widgetId);
            Modifier3 finalModifier = resolvedModifier;
            Preconditions.checkIndex(resolvedModifier, 0);
            Preconditions.requireNonNullValue(widgetId);
            if (ImageUrlFactory.isGroupChanged(composer, -1330443366)) {
                ComposerTracing.traceStart(1732249599);
            }
            // The animator starts at an alpha taken from the hidden flag and is recreated when the
            // widget id or hidden flag changes. AnimationEffect is rebuilt when the animator or
            // flag changes and is handed to updateEffect with the widget id and hidden value.
            boolean animatorInputsChanged = ComposeChangeBits.changedString(composer, widgetId)
                    | ComposeUtils3.changedBool(composer, hidden != 0);
            Object cachedAnimator = composer.rememberedValue();
            Animator4 animator = (Animator4) (animatorInputsChanged || cachedAnimator == EmptyMarker19.EMPTY
                    ? ComposeLocals.createAnimator(composer, ComposeHelpers2.flagToAlpha(hidden)) : cachedAnimator);
            boolean effectChanged = ComposeModifierHelpers.changedOrFlag(composer, animator,
                    composer.changedBool(hidden != 0));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptyMarker19.EMPTY) {
                effect = new AnimationEffect(animator, null, 16, hidden != 0);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.updateEffect(composer, effect, widgetId, hiddenValue);
            // Visible presentations keep the caller's modifier. Hidden ones add a remembered
            // offset object and a layout lambda, both bound to the animator.
            if (hidden == 0) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-2102900931);
                }
            } else {
                boolean animatorChanged = composer.changedInstance(animator);
                Object cachedOffset = composer.rememberedValue();
                Modifier3 offset = ImageUrlFactory.applyModifierObject(resolvedModifier,
                        animatorChanged || cachedOffset == EmptyMarker19.EMPTY
                                ? ComposeUtils.rememberCachedObject(composer, animator, 180) : cachedOffset);
                boolean animatorChangedForLayout = composer.changedInstance(animator);
                Object cachedLayout = composer.rememberedValue();
                finalModifier = ComposeUtils2.applyOnLayout(offset,
                        animatorChangedForLayout || cachedLayout == EmptyMarker19.EMPTY
                                ? ComposeLambdaFactory.createLayoutLambda(composer, animator, 27) : cachedLayout);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1642216227);
                }
            }
            ImageUrlFactory.endComposeGroup(composer, false);
            // The presentation and messageId slots are passed through from dirty unchanged.
            WidgetComposables.renderPresentation(composer, finalModifier, presentation, messageId,
                    presentationBits | dirty & 0x70, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1352233706);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderLambda5(resolvedModifier, presentation, messageId, changed, defaults, 52,
                    revealEnabled);
        }
    }

    /**
     * Works out which message a reply target refers to and provides a CitationLinkClickListener
     * under the navigation controller local. It then invokes content with the content, message,
     * reply target and resolved message.
     */
    public static final void renderPlaceholder(Composer composer, ChatMessage3 message, ReplyTarget replyTarget,
            Function3 content, int changed) {
        composer.startRestartGroup(966925283);
        ChatMessage3 fallbackMessage = message;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.intFlag(ComposeChangeBits.readChangedObjectFlagged(composer, message, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.booleanToFlag(
                    ComposeChangeBits.readChangedObjectMasked(composer, replyTarget, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedFunction(composer, content);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1600215840);
            }
            EventLogger10 eventLogger = EventLoggers.getEventLogger(composer);
            ActionDispatcher dispatcher = ModelFactories.getActionDispatcher(composer);
            LocalKey controllerKey = NavigationLocals.controllerKey;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            NavigationController controller = (NavigationController) CompositionLocalConsumer.read(controllerKey,
                    composerImpl);
            int messageBits = dirty & 0xe;
            // messageState is created from message and handed to the listener. The listener is
            // rebuilt only when the controller, event logger or dispatcher change, not when
            // message changes.
            MutableState messageState = MutableStateFactory.createState(composer, message);
            boolean listenerChanged = ComposeChangeBits.anyChangedObjects(composer, controller, eventLogger, dispatcher);
            Object listener = composer.rememberedValue();
            if (listenerChanged || listener == EmptyMarker19.EMPTY) {
                listener = new CitationLinkClickListener(messageState, controller, eventLogger, dispatcher);
                composerImpl.addState(listener);
            }
            // The resolved message is recomputed when message's slot is 4 or changed() reports a
            // change, or when replyTarget's slot is 32 or changed() reports a change.
            int resolveChanged = (messageBits != 4 && ((dirty & 8) == 0 || !composer.changed(message)) ? 0 : 1)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changed(replyTarget)) ? 0 : 1);
            Object resolved = composer.rememberedValue();
            if (resolveChanged != 0 || resolved == EmptyMarker19.EMPTY) {
                // With a reply target, the message is resolved through AttributionResolver using
                // the target's sourceId. With no target, the message itself is used.
                if (replyTarget != null) {
                    resolved = AttributionResolver.resolve(message, replyTarget.sourceId);
                } else {
                    resolved = fallbackMessage;
                }
                composer.updateRememberedValue(resolved);
            }
            // controllerKey.provides(listener) puts the listener in place of the controller local
            // for everything the content lambda composes.
            if (ComposeUtils3.changedWithInvalidation(composer, controllerKey.provides(listener),
                    new CheckoutLambda(10, content, message, replyTarget, resolved), -722149597)) {
                ComposerTracing.traceEnd(-1045109333);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope's block holds content, message, replyTarget and the original
            // changed bits.
            scope.block = SwitchLambda17.create(content, message, replyTarget, changed, 67);
        }
    }
}
