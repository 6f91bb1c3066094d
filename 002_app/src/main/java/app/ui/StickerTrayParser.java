/*
 * Builds a sticker tray result from a bound response by walking the tray node's rows, reading each
 * row's section type, and routing the row's entries into per-category lists, a pack map, a list of
 * like sections, one header section and a category-to-status map. buildStickerTray drives the
 * walk, iterateItems supplies each section's entries, and appendAnimatedMedia turns entries with a
 * usable gif url into media pairs for the gif, video and animated lists. Child nodes are read
 * through a cache on their parent data: a cached value is reused, a sentinel marks a node already
 * found absent, and on a miss the node is built and stored. Every collection starts empty, so a
 * null response or missing tray still yields a full result with empty contents.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.model.direct.gifs.DirectAnimatedMedia;
import com.dalnera.model.direct.stickerstore.DirectStoreSticker;
import com.dalnera.model.direct.stickerstore.StickerPackResponseItem;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Parses the GraphQL response into a [StickerTrayResult].
 */
public abstract class StickerTrayParser {

    /**
     * Never returns null: every list and map is created up front and assigned at the end.
     * filterString must be non-null; when it is empty, the flag passed to animated and
     * like-section media is turned on, and it is stored on each like section. highResImages
     * reaches the recent, pack and kind-5 favorite sticker builders but not the header section's
     * builder.
     */
    public static final StickerTrayResult buildStickerTray(BindingResult bindingResult, String filterString, boolean highResImages) {
        Preconditions.requireNonNull(filterString);
        ArrayList recentStickers = CollectionUtils4.createArrayList();
        ArrayList cutoutStickers = CollectionUtils4.createArrayList();
        ArrayList favoriteStickers = CollectionUtils4.createArrayList();
        ArrayList extras = CollectionUtils4.createArrayList();
        AbstractMap packs = CollectionUtils4.createMap();
        ArrayList likeMedia = CollectionUtils4.createArrayList();
        ArrayList sections = CollectionUtils4.createArrayList();
        ArrayList animatedMedia = CollectionUtils4.createArrayList();
        ArrayList gifMedia = CollectionUtils4.createArrayList();
        ArrayList videoMedia = CollectionUtils4.createArrayList();
        // Maps a category to the status string read from its section's first entry; an empty
        // section records null, and a later section of the same category overwrites the earlier
        // value.
        AbstractMap statusMap = CollectionUtils4.createMap();

        // Only a category-7 row sets this; the last such row processed decides the final value,
        // and one whose section type reads null resets it to null.
        StickerSection headerSection = null;

        // A null payload skips both the title read and the tray walk below.
        StickerTrayResponse stickersSection = (StickerTrayResponse) bindingResult.getData();
        String title = null;
        PluginDataWrapper titleWrapper;
        // The title comes from the tray wrapper itself, so it is set even when the tray node
        // further down is absent.
        if (stickersSection != null && (titleWrapper = stickersSection.getTray()) != null) {
            title = titleWrapper.innerData.C51(956322236);
        }

        if (stickersSection != null) {
            PluginDataWrapper trayWrapper = stickersSection.getTray();
            if (trayWrapper != null) {
                // read the tray node from the cache, materializing and storing it on first access
                GraphQLData innerData = trayWrapper.innerData;
                Class trayClass = trayWrapper.getClass();
                // A non-null cache hit is either the stored node or a sentinel standing for a node
                // already found absent.
                Object cachedTray = innerData.BTy(947936814, trayClass);
                StickerTrayNode trayNode = null;
                if (cachedTray != null) {
                    // The sentinel is turned back into null so the absent tray is treated as
                    // missing without reading the raw child again.
                    if (cachedTray == CacheSentinels.NULL_VALUE) {
                        cachedTray = null;
                    }
                } else {
                    // On a miss the raw child is wrapped and the outcome is stored under the same
                    // field key even when it is null, so the next read takes the cached branch.
                    GraphQLData trayData = innerData.C54(947936814);
                    if (trayData != null) {
                        trayNode = new StickerTrayNode(trayData);
                    }
                    cachedTray = trayNode;
                    innerData.ER4(trayClass, trayNode, 947936814);
                }
                PluginDataWrapper cached = (PluginDataWrapper) cachedTray;
                // With no tray node the result keeps its empty collections and only the title may
                // be set.
                if (cached != null) {
                    // unpack the sticker entries
                    GraphQLData cachedData = cached.innerData;
                    Class cachedClass = cached.getClass();
                    Object cachedRows = cachedData.BTy(96356950, cachedClass);
                    Object rowAttachments;
                    // Rows follow the same read-through rule: a cached list is reused as is,
                    // otherwise each raw row is wrapped, in order, into a collection sized like
                    // the source, and that list is cached before use.
                    if (cachedRows != null) {
                        rowAttachments = CollectionUtils4.castCachedList(cachedRows);
                    } else {
                        AbstractCollection rowData = cachedData.CPS(96356950);
                        AbstractCollection rowNodes = SizedCollections.newSizedLike(rowData);
                        Iterator rowDataIterator = rowData.iterator();
                        while (rowDataIterator.hasNext()) {
                            GraphQLData data = CollectionUtils4.nextGraphQLData(rowDataIterator);
                            rowNodes.add(new StickerTrayRowNode(data));
                        }
                        rowAttachments = TreeNode4.cacheList(cachedData, cachedClass, rowNodes, 96356950);
                    }

                    // Rows are handled in stored order, which sets the order of every output list
                    // and decides which row wins where later rows overwrite earlier state.
                    Iterator rowIterator = LayoutInflaterUtils.asIterable(rowAttachments).iterator();
                    while (rowIterator.hasNext()) {
                        PluginDataWrapper itemWrapper = ObjectHelpers.nextWrapper(rowIterator);

                        GraphQLData itemData = itemWrapper.innerData;
                        Class itemClass = itemWrapper.getClass();
                        // Each row's content node uses the same cache, sentinel and store-on-miss
                        // steps as the tray node, under its own field key.
                        Object cachedInfo = itemData.BTy(3386882, itemClass);
                        StickerTrayRowContentNode contentNode = null;
                        if (cachedInfo != null) {
                            if (cachedInfo == CacheSentinels.NULL_VALUE) {
                                cachedInfo = null;
                            }
                        } else {
                            GraphQLData infoData = itemData.C54(3386882);
                            if (infoData != null) {
                                contentNode = new StickerTrayRowContentNode(infoData);
                            }
                            cachedInfo = contentNode;
                            itemData.ER4(itemClass, contentNode, 3386882);
                        }

                        PluginDataWrapper stickerInfo = (PluginDataWrapper) cachedInfo;
                        // A row with no content node contributes nothing.
                        if (stickerInfo != null) {
                            GraphQLData categoryData = stickerInfo.innerData.ETj_2(-1740953224);
                            ItemContainer itemContainer = new ItemContainer(categoryData);

                            // The section type is read with the unset constant as fallback and
                            // drives the switch below.
                            SectionType category = (SectionType) itemContainer.innerData.C4y(SectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
                            // Status comes from the section's first entry only; an empty section
                            // gives null, which is still recorded by the categories that record
                            // status.
                            PluginDataWrapper firstEntity = (PluginDataWrapper) ListUtils4.firstOrNull(itemContainer.getSection().getEntries());
                            String status = firstEntity != null ? firstEntity.innerData.C51(-1349119146) : null;

                            // Only a null type is skipped here; any ordinal without a case below
                            // leaves the switch without adding anything.
                            if (category == null) {
                                continue;
                            }

                            // Routing is by ordinal, so reordering the SectionType constants
                            // changes which branch a section takes.
                            switch (category.ordinal()) {
                                case 1:
                                    // Cutout section: each entry's sticker info is resolved
                                    // through the shared lookup, unresolved entries are dropped,
                                    // and the status is recorded even when nothing was added.
                                    Iterator cutoutIterator = iterateItems(itemContainer);
                                    while (cutoutIterator.hasNext()) {
                                        ItemRef cutoutItem = ((ItemEntry) cutoutIterator.next()).getItem();
                                        if (cutoutItem != null) {
                                            ChannelSummaryModel cutoutInfo = cutoutItem.getStickerInfo();
                                            Object sticker = StickerLookup.INSTANCE.resolve(cutoutInfo);
                                            if (sticker != null) {
                                                cutoutStickers.add(sticker);
                                            }
                                        }
                                    }
                                    statusMap.put(StickerCategory.CUTOUT_STICKER, status);
                                    break;

                                case 2:
                                    // Gif section: media pairs are built with the flag off.
                                    appendAnimatedMedia(itemContainer, gifMedia, false);
                                    break;

                                case 3:
                                    // Favorites section: each entry is dispatched on its sticker
                                    // kind ordinal to one of four wrapper types; kinds 1, 3, 5, 6
                                    // and 8 are handled and all others are skipped.
                                    Iterator favoriteIterator = iterateItems(itemContainer);
                                    while (favoriteIterator.hasNext()) {
                                        ItemRef favoriteItem = ((ItemEntry) favoriteIterator.next()).getItem();
                                        if (favoriteItem != null) {
                                            ChannelSummaryModel favoriteInfo = favoriteItem.getStickerInfo();
                                            Object favoriteEntry;
                                            // A continue inside this inner switch moves on to the
                                            // next favorite entry, so that entry is never added;
                                            // only a break reaches the add below.
                                            switch (((StickerKind) favoriteInfo.innerData.CPU(StickerKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1454721295)).ordinal()) {
                                                case 1:
                                                    // Kind 1 needs a primary media pair whose first
                                                    // element is a non-null gif url; if either is
                                                    // missing, the entry is skipped.
                                                    Pair2 media = StickerMediaLookup.findPrimaryMedia(favoriteInfo);
                                                    if (media != null) {
                                                        GifUrlImpl gifUrl = (GifUrlImpl) media.first;
                                                        if (gifUrl == null) {
                                                            continue;
                                                        }
                                                        String name = InteropUtils.readCachedStringAlt(favoriteInfo);
                                                        String subtitle = CanvasDrawUtils2.getSubtitleString(favoriteInfo);
                                                        // The gif favorite is built from the url's image,
                                                        // two strings read from the sticker info, and two
                                                        // values read from the gif url.
                                                        MediaItem8 gifImpl = MediaItem8.create(ImageUrlFactory.fromUrl(gifUrl.A09), name, subtitle, gifUrl.A01(), gifUrl.A00(), 1.0f);
                                                        FavoriteSticker favorite = new FavoriteSticker(gifImpl, Constants2.DEFAULT, "");
                                                        FavoriteEntry fe = new FavoriteEntry();
                                                        fe.value = favorite;
                                                        favoriteEntry = fe;
                                                        break;
                                                    }
                                                    continue;

                                                case 3:
                                                    // Kind 3 expects the lookup to yield a
                                                    // StickerWithMetadata; a null result skips the
                                                    // entry, and any other type would throw at the cast.
                                                    StickerWithMetadata metadata = (StickerWithMetadata) StickerLookup.INSTANCE.resolve(favoriteInfo);
                                                    if (metadata == null) {
                                                        continue;
                                                    }
                                                    AvatarEntry av = new AvatarEntry();
                                                    av.value = metadata;
                                                    favoriteEntry = av;
                                                    break;

                                                case 6:
                                                case 8:
                                                    // Kinds 6 and 8 share one branch that builds a media
                                                    // pair with the flag off and wraps it as a store
                                                    // entry.
                                                    MediaPair3 pair = StickerMediaPairFactory.fromSticker(favoriteInfo, false);
                                                    if (pair == null) {
                                                        continue;
                                                    }
                                                    ListItem7 li = new ListItem7(pair, "");
                                                    StoreEntry storeEntry = new StoreEntry();
                                                    storeEntry.value = li;
                                                    favoriteEntry = storeEntry;
                                                    break;

                                                case 5:
                                                    // Kind 5 builds a store sticker with no pack name
                                                    // and the caller's resolution choice, wrapped as a
                                                    // cutout entry with an empty label.
                                                    DirectStoreSticker directSticker = StickerCreator.createSticker(favoriteInfo, null, highResImages);
                                                    if (directSticker == null) {
                                                        continue;
                                                    }
                                                    Preconditions.requireNonNullValue("");
                                                    StickerDetail detail = new StickerDetail();
                                                    detail.sticker = directSticker;
                                                    detail.label = "";
                                                    CutoutEntry cutout = new CutoutEntry();
                                                    cutout.value = detail;
                                                    favoriteEntry = cutout;
                                                    break;

                                                default:
                                                    continue;
                                            }
                                            Object stickerEntry = favoriteEntry;
                                            favoriteStickers.add(stickerEntry);
                                        }
                                    }
                                    statusMap.put(StickerCategory.FAVORITE_STICKER, status);
                                    break;

                                case 4:
                                    // Pack section: two strings read from the container plus the
                                    // metadata subtitle form the key of one pack entry, whose
                                    // value lists every entry that produced a sticker with the
                                    // pack name attached. A pack is added even when that list is
                                    // empty.
                                    String packName = InteropUtils.readCachedStringAlt(itemContainer);
                                    String packHeader = CanvasDrawUtils2.getIdString(itemContainer);
                                    AbstractCollection packStickers = CollectionUtils4.createArrayList();
                                    Iterator packIterator = iterateItems(itemContainer);
                                    while (packIterator.hasNext()) {
                                        ItemRef item = ((ItemEntry) packIterator.next()).getItem();
                                        if (item != null) {
                                            DirectStoreSticker ds = StickerCreator.createSticker(item.getStickerInfo(), packName, highResImages);
                                            if (ds != null) {
                                                packStickers.add(ds);
                                            }
                                        }
                                    }
                                    SectionMetadata sectionMetadata = MetadataReader.readMetadata(itemContainer);
                                    String description = sectionMetadata != null ? sectionMetadata.subtitle : null;
                                    packs.put(new StickerPackResponseItem(packName, packHeader, description, null), packStickers);
                                    break;

                                case 5:
                                    // Video section: same conversion as the gif section, into the
                                    // video list.
                                    appendAnimatedMedia(itemContainer, videoMedia, false);
                                    break;

                                case 6:
                                    // Recent section: entries become recent sticker items at the
                                    // requested resolution, unconvertible ones are dropped, and
                                    // the status is recorded.
                                    Iterator recentIterator = iterateItems(itemContainer);
                                    while (recentIterator.hasNext()) {
                                        ItemRef recentItem = ((ItemEntry) recentIterator.next()).getItem();
                                        if (recentItem != null) {
                                            ChannelSummaryModel recentInfo = recentItem.getStickerInfo();
                                            RecentStickerEntry se = StickerFactory2.instance.createStickerItem(recentInfo, highResImages);
                                            if (se != null) {
                                                recentStickers.add(se);
                                            }
                                        }
                                    }
                                    statusMap.put(StickerCategory.RECENT_STICKER, status);
                                    break;

                                case 7:
                                    // Header section: entries are converted with high resolution
                                    // always off, and the list becomes the stickers of the single
                                    // header section.
                                    ArrayList stickerList = CollectionUtils4.createArrayList();
                                    Iterator headerIterator = iterateItems(itemContainer);
                                    while (headerIterator.hasNext()) {
                                        ItemRef headerItem = ((ItemEntry) headerIterator.next()).getItem();
                                        if (headerItem != null) {
                                            ChannelSummaryModel headerInfo = headerItem.getStickerInfo();
                                            RecentStickerEntry headerEntry = StickerFactory2.instance.createStickerItem(headerInfo, false);
                                            if (headerEntry != null) {
                                                stickerList.add(headerEntry);
                                            }
                                        }
                                    }
                                    // The section type is read again from the same field used for
                                    // the category; when present, the header section is rebuilt
                                    // from the section's strings, metadata and the list built
                                    // above, with no filter and no slot.
                                    SectionType sectionType = (SectionType) itemContainer.innerData.C4y(SectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
                                    if (sectionType != null) {
                                        SectionMetadata sectionMeta = MetadataReader.readMetadata(itemContainer);
                                        String sectionName = InteropUtils.readCachedStringAlt(itemContainer);
                                        String sectionTitle = CanvasDrawUtils2.getIdString(itemContainer);
                                        Preconditions.checkIndex(sectionName, 0);
                                        Preconditions.requireNonNullValue(sectionTitle);
                                        headerSection = new StickerSection();
                                        headerSection.sectionId = sectionName;
                                        headerSection.title = sectionTitle;
                                        headerSection.sectionType = sectionType;
                                        headerSection.meta = sectionMeta;
                                        headerSection.stickers = stickerList;
                                        headerSection.filter = null;
                                        headerSection.slot = null;
                                        // Leaves this row once the header is stored; nothing
                                        // follows the switch, so this acts like a break.
                                        continue;
                                    }
                                    // With no section type the header section is cleared,
                                    // discarding any set by an earlier row.
                                    headerSection = null;
                                    break;

                                case 8:
                                    // Animated section: the flag passed to every pair is true only
                                    // when the filter string is empty.
                                    boolean flag = filterString.equals("");
                                    appendAnimatedMedia(itemContainer, animatedMedia, flag);
                                    break;

                                case 9:
                                    // Like section: entries are walked with a running position.
                                    // For example, entries a, like, b give a slot index of 1 and,
                                    // if both convert, a section list of a and b; those pairs are
                                    // also appended to the shared like list, which gathers pairs
                                    // from every like section.
                                    ArrayList allMedia = CollectionUtils4.createArrayList();
                                    Iterator likeIterator = iterateItems(itemContainer);
                                    SlotIndex slotIndex = null;
                                    int idx = 0;
                                    while (likeIterator.hasNext()) {
                                        Object likeEntry = likeIterator.next();
                                        int currentIndex = idx;
                                        idx++;
                                        // The position turns negative only after int overflow past
                                        // Integer.MAX_VALUE entries, and that case is reported and
                                        // thrown instead of being recorded.
                                        if (currentIndex < 0) {
                                            ListFactory4.reportOverflow();
                                            throw ExceptionFactory.createAndThrow();
                                        }
                                        ItemRef likeItem = ((ItemEntry) likeEntry).getItem();
                                        if (likeItem != null) {
                                            ChannelSummaryModel likeInfo = likeItem.getStickerInfo();
                                            // An entry whose cached string equals like is not
                                            // turned into media; its position is kept as the slot,
                                            // and a later such entry replaces an earlier one.
                                            if ("like".equals(InteropUtils.readCachedStringAlt(likeInfo))) {
                                                slotIndex = new SlotIndex(0);
                                                slotIndex.slotIndex = currentIndex;
                                            } else {
                                                MediaPair3 mediaPair = StickerMediaPairFactory.fromSticker(likeInfo, "".equals(filterString));
                                                if (mediaPair != null) {
                                                    likeMedia.add(mediaPair);
                                                    allMedia.add(mediaPair);
                                                }
                                            }
                                        }
                                    }

                                    String likeSectionName = InteropUtils.readCachedStringAlt(itemContainer);
                                    String likeSectionTitle = CanvasDrawUtils2.getIdString(itemContainer);
                                    SectionType likeSectionType = (SectionType) itemContainer.innerData.C4y(SectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
                                    // A like section joins the sections list only when its type is
                                    // present; unlike the header, it keeps the filter string and
                                    // the slot, which stays null when no like entry was seen.
                                    if (likeSectionType != null) {
                                        SectionMetadata likeSectionMeta = MetadataReader.readMetadata(itemContainer);
                                        Preconditions.checkIndex(likeSectionName, 0);
                                        Preconditions.requireNonNullValue(likeSectionTitle);
                                        StickerSection likeSection = new StickerSection();
                                        likeSection.sectionId = likeSectionName;
                                        likeSection.title = likeSectionTitle;
                                        likeSection.sectionType = likeSectionType;
                                        likeSection.meta = likeSectionMeta;
                                        likeSection.stickers = allMedia;
                                        likeSection.filter = filterString;
                                        likeSection.slot = slotIndex;
                                        sections.add(likeSection);
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // Every collection is assigned, including empty ones, so callers get empty collections
        // rather than null.
        StickerTrayResult result = new StickerTrayResult(0);
        result.recentStickers = recentStickers;
        result.cutoutStickers = cutoutStickers;
        result.favoriteStickers = favoriteStickers;
        result.extras = extras;
        result.packs = packs;
        result.likeMedia = likeMedia;
        result.sections = sections;
        result.animatedMedia = animatedMedia;
        result.gifMedia = gifMedia;
        result.videoMedia = videoMedia;
        result.headerSection = headerSection;
        result.title = title;
        result.statusMap = statusMap;
        return result;
    }

    /**
     * Returns the entries of the container's section in stored order; a null section would throw
     * on getEntries(), so each caller depends on getSection() being non-null.
     */
    public static Iterator iterateItems(ItemContainer itemContainer) {
        return itemContainer.getSection().getEntries().iterator();
    }

    /**
     * Appends a media pair to list for each entry whose sticker yields a non-null gif url,
     * carrying the flag z on every pair; entries without an item or usable media are skipped, and
     * list keeps the entries' order.
     */
    public static final void appendAnimatedMedia(ItemContainer itemContainer, List list, boolean z) {
        AbstractCollection sectionItems = CollectionUtils4.createArrayList();
        int idx = 0;
        Iterator iter = iterateItems(itemContainer);
        while (iter.hasNext()) {
            Object entry = iter.next();
            int currentIndex = idx;
            idx++;
            // As in the like section, a negative position means int overflow and ends in a thrown
            // exception.
            if (currentIndex < 0) {
                ListFactory4.reportOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            ItemRef item = ((ItemEntry) entry).getItem();
            if (item != null) {
                ChannelSummaryModel stickerInfo = item.getStickerInfo();
                String stickerId = InteropUtils.readCachedStringAlt(stickerInfo);
                String thumbnailUrl = CanvasDrawUtils2.getSubtitleString(stickerInfo);
                // The fallback media is tried first, and the primary only when that lookup returns
                // null; a fallback pair whose first element is null skips the entry without trying
                // the primary.
                Pair2 eitherMedia = StickerMediaLookup.findFallbackMedia(stickerInfo);
                if (eitherMedia == null) {
                    eitherMedia = StickerMediaLookup.findPrimaryMedia(stickerInfo);
                }
                if (eitherMedia != null) {
                    GifUrlImpl gifUrl = (GifUrlImpl) eitherMedia.first;
                    if (gifUrl != null) {
                        // The same animated media fills both slots of the pair, built from the gif
                        // url and two strings read from the sticker info, with its three boolean
                        // arguments false.
                        DirectAnimatedMedia dam = new DirectAnimatedMedia(null, gifUrl, false, false, stickerId, thumbnailUrl, false);
                        MediaPair3 pair = new MediaPair3(dam, dam, z);
                        list.add(pair);
                        sectionItems.add(pair);
                    }
                }
            }
        }
    }
}
