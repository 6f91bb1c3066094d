/*
 * Builds the recent stickers section. recentEntries filters the state's recent items by feature
 * gate, include flags, avatar validity and an AI sticker pack filter, and buildItems converts each
 * surviving entry into a list item by kind before calling SectionBuilder.build. shouldShow uses
 * the same filter, so the section shows only when the filtered list is non-empty. buildItems runs
 * that filter again rather than reusing the result.
 */
package app.ui;

import android.content.Context;

import com.dalnera.api.schemas.GiphyRequestSurface;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.List;

public final class RecentStickersSectionProvider implements StickerSectionProvider {
    public int maxItems;
    public Context context;
    public GiphyRequestSurface giphySurface;
    public UserSession userSession;
    public boolean includeAvatars;
    public boolean includeCutouts;
    public boolean includeStore;

    @Override
    public SectionTab createTab(final int index) {
        return new SectionTab(new SectionTabDescriptor(new SectionMetadata(Constants2.KIND_PRIMARY, Constants2.KIND_ALT, "sticker", null),
                ContextKeyHelper.keyFor(Constants2.CONTEXT_KEY).concat("_recent_stickers"),
                context.getString(2131960604),
                R.drawable.instagram_clock_outline_24), Constants2.KIND_PRIMARY, index);
    }

    @Override
    public Pair2 buildItems(final ListState state) {
        Preconditions.checkIndex(state, 0);
        var renderContext = new StickerRenderContext(null, Constants2.KIND_ALT, state.isCompact());

        var itemsList = CollectionUtils4.newList();
        List<RecentStickerEntry> recentEntries = recentEntries(state);
        for (var entry : recentEntries) {
            // Entries are dispatched by the kind's ordinal. Ordinal 1, and any ordinal past 4,
            // falls to default and is dropped, as is any entry whose field for its kind is null.
            var stickerItem = switch (entry.kind.ordinal()) {
                case 0 -> {
                    var mediaPair = entry.mediaPair;
                    if (mediaPair == null) {
                        yield null;
                    }
                    yield new MediaKeyedItem(renderContext, null, mediaPair);
                }
                case 2 -> {
                    ValueKeyedItem valueKeyedItem = null;
                    var secondaryMedia = entry.secondaryMedia;
                    if (secondaryMedia != null) {
                        valueKeyedItem = new ValueKeyedItem(secondaryMedia, null, null);
                    }
                    yield valueKeyedItem;
                }
                case 3 -> {
                    var storeStickerModel = entry.storeSticker;
                    if (storeStickerModel == null) {
                        yield null;
                    }

                    CutoutItem cutoutItem = new CutoutItem();
                    cutoutItem.sticker = storeStickerModel;
                    cutoutItem.renderContext = renderContext;
                    yield cutoutItem;
                }
                case 4 -> {
                    var stickerMedia = entry.media;
                    if (stickerMedia == null) {
                        yield null;
                    }
                    // index and position both equal the number of items kept so far, while
                    // totalCount is the size of the filtered entry list, including entries the
                    // switch drops.
                    var index = itemsList.size();
                    var totalCount = recentEntries.size();
                    var position = itemsList.size();
                    var stickerItemWrapper = new StickerItemWrapper();
                    stickerItemWrapper.index = position;
                    stickerItemWrapper.selected = false;
                    // Label display follows includeAvatars, not a caption setting from the state.
                    var showLabels = includeAvatars;

                    SectionItemModel sectionItemModel = new SectionItemModel();
                    sectionItemModel.media = stickerMedia;
                    sectionItemModel.index = index;
                    sectionItemModel.count = totalCount;
                    sectionItemModel.wrapper = stickerItemWrapper;
                    sectionItemModel.showLabels = showLabels;
                    sectionItemModel.renderContext = renderContext;
                    yield sectionItemModel;
                }
                default -> null;
            };
            if (stickerItem == null) {
                continue;
            }
            itemsList.add(stickerItem);
        }
        // Expanded sections pass twice maxItems to SectionBuilder.build, and collapsed ones pass
        // -1.
        var sectionContentMaxItems = state.isExpanded() ? this.maxItems * 2 : -1;

        return SectionBuilder.build(new SectionHeader3(null, SeeMoreAction.AVATAR_EDIT, false, 2131960604, null, null, null, false), new SectionHeader3(null, SeeMoreAction.RECENT_STICKER_SEE_MORE, false, 2131960604, 2131960643, 2131960645, null, false), state, itemsList, sectionContentMaxItems);
    }

    @Override
    public boolean shouldShow(final ListState state) {
        Preconditions.checkIndex(state, 0);
        // The section never shows on a KIND_PRIMARY tab; otherwise it shows when the filtered
        // entries are non-empty.
        return state.tabKind != Constants2.KIND_PRIMARY ? ComposeModifierHelpers.isNotEmptyList(recentEntries(state)) : false;
    }

    private List recentEntries(final ListState state) {
        // When the feature gate is off for this surface and session, filtering starts from an
        // empty list, which hides the section.
        var allEntries = FeatureGate5.INSTANCE.isEnabled(giphySurface, userSession) ? state.recentItems : EmptyList2.EMPTY;
        // Three passes run in order, each keeping input order. Store entries are dropped unless
        // includeStore is set, then cutouts unless includeCutouts is set, then avatar entries are
        // kept only if valid.
        var storeFiltered = CollectionUtils4.newList();
        for (var candidate : allEntries) {
            if (!(this.includeStore) && ((RecentStickerEntry) candidate).kind == RecentStickerKind.STORE) {
                continue;
            }
            storeFiltered.add(candidate);
        }
        var cutoutFiltered = CollectionUtils4.newList();
        var storeIterator = storeFiltered.iterator();
        while (storeIterator.hasNext()) {
            var candidate = storeIterator.next();
            if (!(this.includeCutouts) && ((RecentStickerEntry) candidate).kind == RecentStickerKind.CUTOUT) {
                continue;
            }
            cutoutFiltered.add(candidate);
        }
        var avatarFiltered = CollectionUtils4.newList();
        var cutoutIterator = cutoutFiltered.iterator();
        while (cutoutIterator.hasNext()) {
            var candidate = cutoutIterator.next();
            var recentStickerEntry = (RecentStickerEntry) candidate;
            if (recentStickerEntry.kind != RecentStickerKind.AVATAR) {
                avatarFiltered.add(candidate);
            } else {
                var avatarMedia = recentStickerEntry.media;
                // An avatar entry survives only outside the StickerSectionState tab state and only
                // when its media, id and previewUrl are all non-null. Non-avatar entries pass
                // untouched.
                if (!state.tabState.equals(StickerSectionState.INSTANCE) && avatarMedia != null && avatarMedia.id != null && avatarMedia.previewUrl != null) {
                    avatarFiltered.add(candidate);
                }
            }
        }
        // The session-based AI sticker pack filter is applied last, after all kind-based
        // filtering.
        return AiStickerFilter.filterAiStickerPacks(userSession, avatarFiltered);
    }
}
