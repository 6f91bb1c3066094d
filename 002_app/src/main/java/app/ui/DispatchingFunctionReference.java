/*
 * Wraps twelve unrelated target methods behind one four-argument callable, choosing the target by
 * the integer kind given at construction. The constructor records the receiver and the target
 * class, method name, signature and flags for that kind, and passes arity 4 to the base class.
 * invoke switches on the same kind to cast and unbox the four untyped arguments and run the
 * matching body inline, reading the stored receiver as the object the target belongs to. Kinds 0
 * to 10 pair one-to-one between the two switches, and every other value falls to the default
 * branch in both, so the two switches must be changed together.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.dalnera.api.schemas.TextAppTextFragmentStylingInfoImpl;
import com.dalnera.api.schemas.TextWithStylingInfo;
import com.dalnera.avatars.unlockables.data.model.QuestCollectionID;
import com.dalnera.avatars.unlockables.data.model.QuestID;
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel;
import com.dalnera.barcelona.creation.snippets.model.SnippetsText;
import com.dalnera.common.b2mv.HorizonWorldId;
import com.dalnera.common.session.UserSession;
import com.dalnera.gaming.gamehub.ui.ContinuePlayingCollectionViewModel;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import redex.$StoreFenceHelper;

public final class DispatchingFunctionReference extends FunctionReferenceBase implements QuadFunction {
    /**
     * Read by both the constructor and invoke; a value outside 0 to 10 selects the last, default
     * target in both places.
     */
    public final int kind;

    /**
     * The receiver is kept by the base class and cast in invoke to the type that branch expects: a
     * DrawScope for kind 0, the target class for most other kinds, and it is not read at all by
     * kinds 4, 5 and 9.
     */
    public DispatchingFunctionReference(Object receiver, int kind) {
        this.kind = kind;
        Class targetClass;
        String signature;
        int flags;
        String name;
        switch (kind) {
            case 0:
                targetClass = CenterCropImageDrawing.class;
                signature = "drawCenterCropImage-TdoYBX4(Landroidx/compose/ui/graphics/drawscope/DrawScope;Landroidx/compose/ui/graphics/ImageBitmap;IJI)V";
                // Kind 0 is the only kind that passes flag 1; every other kind passes 0.
                flags = 1;
                name = "drawCenterCropImage";
                break;
            case 1:
                targetClass = AvatarQuestsViewModel.class;
                signature = "maybeLogQuestItemImpression-qX_9CeI(Ljava/lang/String;IILcom/dalnera/avatars/unlockables/ui/uistate/QuestScreenFilter;)V";
                flags = 0;
                name = "maybeLogQuestItemImpression";
                break;
            case 2:
                targetClass = LinkEventLogger.class;
                signature = "logLinkResult(Lcom/dalnera/barcelona/audio/dsp/analytics/model/MusicDspLogContext;Lcom/dalnera/barcelona/audio/dsp/model/MusicDspApp;Lcom/dalnera/barcelona/audio/dsp/model/MusicDspLinkResult;Z)V";
                flags = 0;
                name = "logLinkResult";
                break;
            case 3:
                targetClass = TranscodeDecider.class;
                signature = "getGalleryItemFromPath(Landroid/content/Context;Lcom/dalnera/common/session/UserSession;Ljava/lang/String;I)Lcom/dalnera/common/gallery/model/GalleryItem;";
                flags = 0;
                name = "getGalleryItemFromPath";
                break;
            case 4:
                targetClass = SnippetsText.class;
                signature = "createDraftsTextWithStylingInfo(Ljava/lang/String;IILjava/util/Set;)Lcom/brirenex/graphql/instagram_and_threads/calls/XTHDraftThreadItemCreateActionSnippetAttachmentTextWithStylingInfoInput;";
                flags = 0;
                name = "createDraftsTextWithStylingInfo";
                break;
            case 5:
                targetClass = SnippetsText.class;
                signature = "createTextWithStylingInfo(Ljava/lang/String;IILjava/util/Set;)Lcom/dalnera/api/schemas/TextWithStylingInfo;";
                flags = 0;
                name = "createTextWithStylingInfo";
                break;
            case 6:
                targetClass = LiveChatCreationCard.class;
                signature = "onMediaHighlightTapped(Lcom/dalnera/barcelona/search/serp/model/TrendMediaHighlightsModule;Lcom/dalnera/barcelona/common/ui/mediahighlights/TrendMediaHighlight;Lkotlinx/collections/immutable/ImmutableList;I)V";
                flags = 0;
                name = "onMediaHighlightTapped";
                break;
            case 7:
                targetClass = CaptionEditorViewModel.class;
                signature = "onHighlightCaptionToken(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V";
                flags = 0;
                name = "onHighlightCaptionToken";
                break;
            case 8:
                targetClass = ChatController.class;
                signature = "applyTextFormatChange(Lcom/dalnera/ui/text/TextFormat;Lcom/dalnera/ui/text/FontScriptTab;ZLjava/lang/Integer;)V";
                flags = 0;
                name = "applyTextFormatChange";
                break;
            case 9:
                targetClass = CasperExampleProviders.class;
                signature = "exampleProvider(Ljava/lang/String;DLjava/util/List;J)Lcom/dalnera/casper/IgSignalsCasperProductModelExample;";
                flags = 0;
                name = "exampleProvider";
                break;
            case 10:
                targetClass = AllGamesViewModel.class;
                signature = "loadPage-FzNhzak(Lcom/dalnera/basel/common/pagination/manager/LoadType;Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                flags = 0;
                name = "loadPage";
                break;
            default:
                targetClass = ContinuePlayingCollectionViewModel.class;
                signature = "loadPage-d6hgW5A(Lcom/dalnera/basel/common/pagination/manager/LoadType;Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                flags = 0;
                name = "loadPage";
                break;
        }
        // Arity 4 has to match the four parameters of invoke.
        super(4, receiver, targetClass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                BitmapSource image = (BitmapSource) p1;
                int quality = CollectionUtils4.toInt(p2);
                // The destination size arrives packed in one long, with width in the high 32 bits
                // and height in the low 32; a 200x100 destination is 200L << 32 | 100.
                long dstSize = ((LongPair6) p3).value;
                int srcSize = ComposerHelpers.unboxIntChecked(p4, image);
                DrawScope receiver = (DrawScope) this.receiver;
                Preconditions.requireNonNull(receiver);
                int dstWidth = (int) (dstSize >> 32);
                // A non-positive destination width or height, a non-positive srcSize, or a bitmap
                // with a zero dimension draws nothing, and the call still returns Unit.
                if (dstWidth > 0) {
                    int dstHeight = (int) (dstSize & 0xFFFFFFFFL);
                    if (dstHeight > 0 && srcSize > 0) {
                        Bitmap bitmap = ((BitmapHolder3) image).bitmap;
                        if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                            float dstAspect = (float) dstWidth / (float) dstHeight;
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            int clampedW = width;
                            int clampedH = height;
                            // Crop the bitmap to the destination aspect ratio.
                            if ((float) width / (float) height < dstAspect) {
                                clampedH = CoerceKt.coerceIn(ViewMathUtils.divideToInt((float) width, dstAspect), 1, height);
                            } else {
                                clampedW = CoerceKt.coerceIn(ViewMathUtils.multiplyToInt((float) height, dstAspect), 1, width);
                            }
                            long baseSize = CoreUtils.packInts(clampedW, clampedH);
                            int baseSizeW = (int) (baseSize >> 32);
                            // The crop is centred: in the 400x400 example the offset is ((400 -
                            // 400) / 2, (400 - 200) / 2) = (0, 100), packed the same way as the
                            // sizes.
                            int offX = (width - baseSizeW) / 2;
                            int baseSizeH = (int) (baseSize & 0xFFFFFFFFL);
                            long offset = CoreUtils.packInts(offX, (height - baseSizeH) / 2);
                            // Shrink source and destination width together when the result stays a whole number.
                            if (baseSizeW > 0 && srcSize < dstWidth) {
                                long srcSizeLong = srcSize;
                                long scaledProduct = baseSizeW * srcSizeLong;
                                long dstWidthLong = dstWidth;
                                if (FloorModulo.floorMod(scaledProduct, dstWidthLong) == 0L) {
                                    int scaledW = (int) FloorDivision.floorDiv(scaledProduct, dstWidthLong);
                                    if (scaledW > 0) {
                                        baseSize = CoreUtils.packInts(scaledW, baseSizeH);
                                        // The height is masked to its low 32 bits so that it
                                        // cannot sign-extend into the width half when it is
                                        // repacked next to srcSize.
                                        dstSize = srcSizeLong << 32 | dstHeight & 0xFFFFFFFFL;
                                    }
                                }
                            }
                            // The quality goes in the high half of a packed long with a zero low
                            // half. The flag before the offset comes from a three-way comparison
                            // of the packed crop size and the packed destination size.
                            receiver.AWt(null, image, BlendModes.DEFAULT, 1.0F, 3, ComposerHelpers.isNonZero(baseSize < dstSize ? -1 : (baseSize == dstSize ? 0 : 1)) ? 1 : 0, offset, baseSize, (long) quality << 32, dstSize);
                        }
                    }
                }
                break;
            }
            case 1: {
                String questId = ((QuestID) p1).value;
                int collectionId = ((QuestCollectionID) p2).value;
                int filterOptionId = CollectionUtils4.toInt(p3);
                Preconditions.requireNonNullArgument(p4);
                AvatarQuestsViewModel vm = (AvatarQuestsViewModel) this.receiver;
                // The set of quest ids already logged makes the impression fire at most once per
                // quest while the id stays in this set; Set.add returns false for a repeat, and
                // the whole branch is skipped.
                java.util.Set seen = vm.impressedQuestIds;
                Preconditions.requireNonNullKey(questId);
                if (seen.add(questId)) {
                    // The id is added to the seen set before this lookup, so a filter index with
                    // no page type still marks the quest as impressed, and a later call for the
                    // same quest logs nothing.
                    SeeAllPageType pageType = SeeAllPageTypes.fromFilterIndex(filterOptionId);
                    if (pageType != null) {
                        UserSession session = vm.userSession;
                        AvatarQuestListener listener = vm.questListener;
                        String collectionIdStr = String.valueOf(collectionId);
                        // Only the FOR_YOU value of p4 maps to the FOR_YOU tab; any other value,
                        // including any other reaction kind, is logged as COLLECTIONS.
                        FeedTab2 openTab = p4 == ReactionKind.FOR_YOU ? FeedTab2.FOR_YOU : FeedTab2.COLLECTIONS;
                        Preconditions.requireNonNull(session);
                        Preconditions.requireNonNullValue(listener);
                        EmptyBase2 extra = new EventParams(0);
                        extra.putString("unlockables_quest_id", questId);
                        extra.putString(StringTable.get(698), collectionIdStr);
                        String title = QuestSources.of(listener).name;
                        extra.putString(StringLookup4.get(224), title);
                        extra.putEnum(pageType, "see_all_page_type");
                        extra.putEnum(openTab, "unlockables_tab_type");
                        NavigationEventBuilder event = ObjectHelpers.createEntry(EventLoggerFactory.forSession(session).createEvent("avatars_core_experience_unlockables_quest_item_impression"), 33);
                        // The event data is attached and the event is logged only when the
                        // isSampled check passes; otherwise the built parameters are discarded.
                        if (ObjectHelpers.isSampled(event)) {
                            event.addParams(extra, "event_data");
                            event.log();
                        }
                    }
                }
                break;
            }
            case 2: {
                LinkPreviewPayload preview = (LinkPreviewPayload) p1;
                PickerStatus platform = (PickerStatus) p2;
                boolean allowDisabled = CollectionUtils4.toBoolean(p4);
                CollectionUtils4.checkNotNull(preview, platform, p3);
                LinkEventLogger logger = (LinkEventLogger) this.receiver;
                // Every result from this path is logged as a connect tap; only the result type
                // varies.
                LinkEventType eventType = LinkEventType.LINK_CONNECT_TAP;
                LinkResultType resultType;
                // A success becomes SUCCESS when the boolean fourth argument is true and
                // SUCCESS_TRACK_UNAVAILABLE when it is false. A cancel or failure maps directly,
                // and any other result class throws instead of logging.
                if (p3 instanceof LinkSucceeded) {
                    resultType = allowDisabled ? LinkResultType.LINK_RESULT_SUCCESS : LinkResultType.LINK_RESULT_SUCCESS_TRACK_UNAVAILABLE;
                } else if (p3 instanceof LinkCancelled) {
                    resultType = LinkResultType.LINK_RESULT_CANCEL;
                } else if (p3 instanceof LinkFailed) {
                    resultType = LinkResultType.LINK_RESULT_FAILED;
                } else {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                LinkEventLogger.logLinkEvent(resultType, eventType, logger, preview, platform);
                break;
            }
            case 3: {
                Context context = (Context) p1;
                UserSession session = (UserSession) p2;
                String path = (String) p3;
                int type = CollectionUtils4.toInt(p4);
                CollectionUtils4.checkNotNull(context, session, path);
                // Plain delegation after the null checks; the gallery item the decider returns is
                // passed back unchanged.
                return ((TranscodeDecider) this.receiver).getGalleryItemFromPath(context, session, path, type);
            }
            case 4: {
                String text = (String) p1;
                int startInc = CollectionUtils4.toInt(p2);
                int endInc = CollectionUtils4.toInt(p3);
                java.util.Set styles = (java.util.Set) p4;
                Preconditions.requireNonNull(text);
                Preconditions.requireNonNullArgument(styles);
                Parcelable.Creator creator = SnippetsText.CREATOR;
                GraphQlInputVariant input = new GraphQlInputVariant(219);
                // The end index is inclusive, hence the + 1. For "hello world" with start 6 and
                // end 10 the display text is "world" at offset 6. An end at or past the string
                // length, or a start beyond end + 1, makes substring throw.
                String slice = text.substring(startInc, endInc + 1);
                Preconditions.requireNonNull(slice);
                input.setString("display_text", slice);
                input.setInt("offset", startInc);
                // The spoiler flag takes its default value rather than coming from the style set.
                // The five style flags each reflect membership in styles, and text_style is always
                // sent as null.
                GraphQlCallBuilder builder = ViewUtils.newCallInput(GraphQlCallInput.A02, ComposeUtils.defaultFlag(), "is_spoiler");
                GraphQlCallBuilder.put(builder, InteropHelpers.containsFlag(SnippetStyle.BOLD, styles), "is_bold");
                GraphQlCallBuilder.put(builder, InteropHelpers.containsFlag(SnippetStyle.HIGHLIGHT, styles), "is_highlight");
                GraphQlCallBuilder.put(builder, InteropHelpers.containsFlag(SnippetStyle.STRIKETHROUGH, styles), "is_strikethrough");
                GraphQlCallBuilder.put(builder, InteropHelpers.containsFlag(SnippetStyle.UNDERLINE, styles), "is_underline");
                GraphQlCallBuilder.put(builder, InteropHelpers.containsFlag(SnippetStyle.ITALIC, styles), "is_italic");
                GraphQlCallBuilder.put(builder, null, "text_style");
                // The builder is nested into the input under a key looked up from the string
                // table, and the input itself, not the builder, is what this kind returns.
                ViewUtils.setInput(builder, input, StringTable.get(3077));
                return input;
            }
            case 5: {
                String text = (String) p1;
                int startInc = CollectionUtils4.toInt(p2);
                int endInc = CollectionUtils4.toInt(p3);
                java.util.Set styles = (java.util.Set) p4;
                Preconditions.requireNonNull(text);
                Preconditions.requireNonNullArgument(styles);
                Parcelable.Creator creator = SnippetsText.CREATOR;
                // Slices with the same inclusive-end rule as kind 4, so the same range gives the
                // same text and offset in both kinds.
                String slice = text.substring(startInc, endInc + 1);
                Integer offset = startInc;
                boolean isBold = styles.contains(SnippetStyle.BOLD);
                boolean isHighlight = styles.contains(SnippetStyle.HIGHLIGHT);
                boolean isStrikethrough = styles.contains(SnippetStyle.STRIKETHROUGH);
                boolean isUnderline = styles.contains(SnippetStyle.UNDERLINE);
                boolean isItalic = styles.contains(SnippetStyle.ITALIC);
                Boolean isBold2 = isBold;
                Boolean isHighlight2 = isHighlight;
                Boolean isItalic2 = isItalic;
                Boolean isSpoiler = ComposeUtils.defaultFlag();
                Boolean isStrikethrough2 = isStrikethrough;
                Boolean isUnderline2 = isUnderline;
                // Builds the styling record directly from Set.contains results, with the first two
                // fields null and the spoiler flag again taken from its default.
                TextAppTextFragmentStylingInfoImpl styleInfo = new TextAppTextFragmentStylingInfoImpl(null, null, isBold2, isHighlight2, isItalic2, isSpoiler, isStrikethrough2, isUnderline2);
                return new TextWithStylingInfo(styleInfo, offset, slice);
            }
            case 6: {
                SerpSection section = (SerpSection) p1;
                TrendMediaHighlight lead = (TrendMediaHighlight) p2;
                List others = (List) p3;
                IteratorUtils.toInt(p4);
                CollectionUtils4.checkNotNull(section, lead, others);
                ActionHandler15 handler = ((LiveChatCreationCard) this.receiver).actionHandler;
                String leadId = lead.id;
                Integer tab = Constants2.SECONDARY;
                SerpDestinationFactory builder = SerpDestinations.FACTORY;
                // Gathers the ids of all highlights in others, in list order, into an immutable
                // list for the destination. The lead highlight's id is passed separately and is
                // not added here.
                AbstractCollection list = ListFactory2.newSizedList(others);
                for (TrendMediaHighlight item : (List<TrendMediaHighlight>) others) {
                    list.add(item.id);
                }
                SubListableList itemIds = ImmutableListFactory.copyOf(list);
                String sectionId = section.id;
                // Navigates to the trends results page, with the lead id used both in the
                // destination and as two of the navigation arguments, and always with the
                // SECONDARY tab value.
                handler.navigate(null, null, builder.create(SerpTab.TRENDS_SERP, leadId, sectionId, itemIds), null, tab, leadId, leadId, null, null, false);
                break;
            }
            case 7: {
                String buttonLabel = (String) p1;
                String colorId = (String) p2;
                boolean showEffects = CollectionUtils4.toBoolean(p4);
                CollectionUtils4.checkNotNull(buttonLabel, colorId, p3);
                CaptionEditorViewModel vm = (CaptionEditorViewModel) this.receiver;
                // The current video surface is dismissed first. The editor's container is then
                // attached and announced through onChange before the highlight state is dispatched
                // to the panel's model, and the close flag is set last.
                VideoRepository.from(vm.host).dismiss();
                ChatController editor = vm.chatController;
                InteractiveDrawableContainer container = CaptionEditorViewModel.getContainer(vm);
                ChatController.attachContainer(editor, container);
                PanelState3 panelState = editor.panelState;
                panelState.onChange.invoke(container);
                ChatController captionController = panelState.model;
                CaptionTokenHighlight viewState = new CaptionTokenHighlight();
                viewState.label = buttonLabel;
                viewState.colorId = colorId;
                // The view state carries the button label, colour id and effects flag exactly as
                // passed in; p3 is null-checked but not otherwise used.
                viewState.showEffects = showEffects;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                captionController.dispatch(viewState);
                ComposeUtils.setFlag(true, panelState.onClose);
                break;
            }
            case 8: {
                FontSpec2 fontSpec = (FontSpec2) p1;
                FontScriptTab bundleSticker = (FontScriptTab) p2;
                boolean keepMenuOpen = CollectionUtils4.toBoolean(p3);
                Integer selectedIndex = (Integer) p4;
                ChatController updateState = (ChatController) IteratorUtils.checkedReceiver(fontSpec, this);
                updateState.beginFormatChange();
                updateState.refreshFormatting();
                updateState.stickerState.fontOptions.getValue();
                TextComposerState composerState = TextComposerStates.stateFor(updateState.composerStates, fontSpec);
                // The font size is taken from the composer state held for this font spec, or left
                // null when there is none; it goes into a change action with code 14 together with
                // the spec.
                Float fontSizeSp = composerState != null ? Float.valueOf(composerState.fontSize) : null;
                FontChangeAction applyColor = new FontChangeAction(14, fontSizeSp, fontSpec);
                String activeComposerId = null;
                BooleanUtils.apply(updateState, applyColor);
                // The chosen font is recorded as used and previewed before its name is dispatched
                // as the label content.
                updateState.fontUsage.recordUse(fontSpec);
                updateState.fontPreview.preview(fontSpec);
                TextComposerStates holder = updateState.composerStates;
                TextComposerState updatedState = TextComposerStates.stateFor(holder, fontSpec);
                if (updatedState != null) {
                    ChatController controller = holder.controller;
                    ReactiveHandler handler = new ReactiveHandler(updatedState, 9);
                    controller.stickerState.fontOptions.getValue();
                }
                String text = fontSpec.fontName;
                Preconditions.requireNonNull(text);
                LabelKey content = new LabelKey();
                content.text = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                updateState.dispatch(content);
                // Set only after the label dispatch, so it marks that at least one font change has
                // gone through this controller.
                updateState.hasFontChanged = true;
                UserSession session = updateState.userSession;
                ChatCache.get(session);
                updateState.fontPicker.savedFonts.getValue();
                updateState.fontPicker.recentFonts.getValue();
                ViewMathUtils.listValue(updateState.fontPicker.allFonts).indexOf(fontSpec);
                // Font selection is logged only when the menu is not kept open, so choices made
                // while it stays open are applied but not logged.
                if (!keepMenuOpen) {
                    String fontTabSource = ((EnumKey) updateState.selectedFontTab.getValue()).name;
                    // The source label follows the selected tab: SAVED gives text_font_saved,
                    // RECENT gives text_font_recent, and any other tab name gives null.
                    String fontSource = "SAVED".equals(fontTabSource) ? "text_font_saved" : ("RECENT".equals(fontTabSource) ? "text_font_recent" : null);
                    CameraEventLogger logger = ViewMathUtils.cameraEventLogger(session);
                    String bundleIdKey = BooleanUtils.isNonNull(null) ? "captions_sticker_id" : "text_sticker_bundle_id";
                    ComposerSurface composerTab = BooleanUtils.isNonNull(null) ? ComposerSurface.CAPTIONS : ComposerSurface.TEXT;
                    // The bundle id comes from the sticker when one is given and is null
                    // otherwise, since activeComposerId is never assigned.
                    logger.logFontSelected(ChatController.entryPoint(), composerTab, selectedIndex, text, bundleIdKey, bundleSticker != null ? bundleSticker.getId() : activeComposerId, fontSource, ChatController.bundleSourceFor(updateState, bundleSticker));
                }
                break;
            }
            case 9: {
                String bundleName = (String) p1;
                double startSec = ViewMathUtils.toDouble(p2);
                List renderers = (List) p3;
                long duration = CollectionUtils4.toLong(p4);
                Preconditions.requireNonNull(bundleName);
                Preconditions.requireNonNullList(renderers);
                // The constructor takes the renderers before the start time, which differs from
                // the argument order of invoke.
                return new ProductModelExample(bundleName, renderers, startSec, duration);
            }
            case 10: {
                GamesPageCursor contentId = (GamesPageCursor) p2;
                // A missing cursor object becomes a null cursor string.
                String cursor = contentId != null ? contentId.value : null;
                int pageSize = CollectionUtils4.toInt(p3);
                Continuation continuation = (Continuation) p4;
                AllGamesViewModel vm = (AllGamesViewModel) this.receiver;
                // Prepend requests throw straight away, so only append and the other load types
                // reach the repository.
                if (p1 == LoadType.PREPEND) {
                    throw CollectionUtils4.createException("All Games does not support prepend pagination");
                }
                java.util.Set pendingIds;
                // For an append, the world ids of all games already loaded are gathered into a
                // LinkedHashSet, keeping first-seen order. Any other load type sends an empty set.
                if (p1 == LoadType.APPEND) {
                    List games = vm.gamesSource.getLoadedGames();
                    LinkedHashSet worldIds = ObjectHelpers.newLinkedHashSet();
                    pendingIds = worldIds;
                    for (GameSummary game : (List<GameSummary>) games) {
                        String worldId = game.worldId;
                        worldIds.add(new HorizonWorldId(worldId));
                    }
                } else {
                    pendingIds = EmptySet2.INSTANCE;
                }
                // The repository call is a suspend call, and its result object is returned through
                // invoke as is.
                return vm.repository.fetchGames(cursor, pendingIds, continuation, pageSize);
            }
            default: {
                LoadType loadType = (LoadType) p1;
                RecentlyPlayedCursor contentId = (RecentlyPlayedCursor) p2;
                String cursor = contentId != null ? contentId.value : null;
                int pageSize = CollectionUtils4.toInt(p3);
                Continuation continuation = (Continuation) p4;
                // Unpacks the cursor the same way as kind 10 but leaves the load type handling to
                // the static loadPage, which takes the receiver as its second argument.
                return ContinuePlayingCollectionViewModel.loadPage(loadType, (ContinuePlayingCollectionViewModel) this.receiver, cursor, continuation, pageSize);
            }
        }
        // Only branches that break rather than return reach this line, and they yield Unit.
        return Unit.INSTANCE;
    }
}
