/*
 * Supplies the avatar stickers section of the sticker picker. It provides a tab descriptor, a
 * header paired with an item list built from the list state, and a visibility check. buildItems
 * turns the state's quest data and sticker items into one frozen list: quest cards first, then
 * optional spacers, then stickers, all limited by maxItems. shouldShow requires a non-null source
 * and an expanded state. The public fields must be set before use: context for createTab and
 * maxItems for buildItems.
 */
package app.ui;

import android.content.Context;

import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.data.model.RewardID;
import com.dalnera.barcelona.R;

import java.util.Collections;
import java.util.List;

public final class AvatarStickersSectionProvider implements StickerSectionProvider {
    /**
     * Caps quests and spacer padding. Stickers get this cap when quests exist, and twice it when
     * none do. Zero or negative gives an empty list.
     */
    public int maxItems;
    public Context context;

    @Override
    public SectionTab createTab(final int index) {
        // The tab title is read from context, so context must already be set. index is passed
        // straight through to the SectionTab.
        return new SectionTab(new SectionTabDescriptor(new SectionMetadata(Constants2.KIND_PRIMARY, Constants2.KIND_SECONDARY, "avatar", null),
                ContextKeyHelper.keyFor(Constants2.CONTEXT_KEY).concat("_avatar_stickers"),
                context.getString(2131960260),
                R.drawable.instagram_avatars_pano_outline_24), Constants2.KIND_AVATAR, index);
    }

    @Override
    public Pair2 buildItems(final ListState state) {
        Preconditions.checkIndex(state, 0);
        var settings = state.source;
        List resolvedItems;
        // A null source still returns the header, paired with an empty list.
        if (settings == null) {
            resolvedItems = EmptyList2.EMPTY;
        } else {
            var resultCount = maxItems;
            if (resultCount <= 0) {
                resolvedItems = EmptyList2.EMPTY;
            } else {
                var questData = settings.questData;
                List<AvatarItemWrapper> wrappers;
                if (questData == null) {
                    wrappers = EmptyList2.EMPTY;
                } else {
                    // Only the first resultCount quests are kept, e.g. maxItems 3 with five quests
                    // gives three quest cards.
                    List<AvatarQuestModel> limitedQuests = ListUtils4.take(questData.quests, resultCount);
                    List<AvatarItemWrapper> tempList = ListFactory2.newSizedList(limitedQuests);
                    var questsIterator = limitedQuests.iterator();

                    while (questsIterator.hasNext()) {
                        var quest = questsIterator.next();
                        Preconditions.checkIndex(quest, 0);
                        Preconditions.checkNotNull(questData.badge);
                        var wrapped = new AvatarItemWrapper();
                        wrapped.quest = quest;
                        // Every quest card copies the completed flag and badge of the one
                        // questData, so all cards in a build share them.
                        wrapped.completed = questData.completed;
                        wrapped.badge = questData.badge;
                        tempList.add(wrapped);
                    }
                    wrappers = tempList;
                }

                var allQuestsEmpty = wrappers.isEmpty();
                // Without quests the section may show twice as many stickers
                var maxItemsMultiplier = allQuestsEmpty ? resultCount * 2 : resultCount;
                // settings.items goes through ImageItemFilter before the cap is taken.
                var limitedItemsList = ListUtils4.take(ImageItemFilter.filterValidItems(settings.items), maxItemsMultiplier);

                // The placeholder appears only while the source is not exhausted and there are
                // neither quests nor stickers. An exhausted, empty source falls to the else branch
                // and yields a frozen empty list.
                if (!settings.exhausted && wrappers.isEmpty() && limitedItemsList.isEmpty()) {
                    var modelFactory = new EmptyStateItem();
                    modelFactory.slots = resultCount;
                    modelFactory.kind = 2;
                    resolvedItems =
                            Collections.singletonList(modelFactory);
                } else {
                    CappedList tempList = new CappedList<>(10);

                    for (var questItem : wrappers) {
                        var details = questItem.quest.getDetails();
                        var updatedIndex = tempList.size();
                        var listSize = limitedItemsList.size();
                        var showCaptions = settings.showCaptions;
                        SectionItemModel sectionItemModel = new SectionItemModel();
                        sectionItemModel.media = details.media;
                        // index is the slot in the combined list, while count is the number of
                        // stickers, not quests.
                        sectionItemModel.index = updatedIndex;
                        sectionItemModel.count = listSize;
                        sectionItemModel.wrapper = questItem;
                        sectionItemModel.showLabels = showCaptions;
                        sectionItemModel.renderContext = null;
                        tempList.add(sectionItemModel);
                    }

                    // Spacers pad quests up to resultCount slots only when both quests and
                    // stickers exist. For example, maxItems 4 with one quest adds spacers at 1, 2
                    // and 3, and the first sticker lands at 4.
                    if (!allQuestsEmpty && !limitedItemsList.isEmpty()) {
                        while (tempList.size() < resultCount) {
                            var updatedIndex = tempList.size();
                            var spacerItem = new AvatarSpacerItem();
                            spacerItem.index = updatedIndex;
                            tempList.add(spacerItem);
                        }
                    }

                    int i = 0;
                    for (var limitedItem : limitedItemsList) {
                        // index counts stickers from 0 for the StickerItemWrapper, while
                        // updatedIndex is the slot in the combined list.
                        var index = i++;
                        if (index < 0) {
                            ThrowHelper.reportUnreachable();
                            throw ExceptionFactory.createAndThrow();
                        }
                        var updatedIndex = tempList.size();
                        var listSize = limitedItemsList.size();
                        var rewards = settings.rewardIds;
                        var elementId = limitedItem.id;
                        Preconditions.requireNonEmpty(elementId);
                        // A sticker is marked selected when its id, wrapped as a RewardID, is in
                        // rewardIds.
                        var inCutouts = rewards.contains(new RewardID(elementId));
                        var stickerItemWrapper = new StickerItemWrapper();
                        stickerItemWrapper.index = index;
                        stickerItemWrapper.selected = inCutouts;
                        var showCaptions = settings.showCaptions;
                        SectionItemModel sectionItemModel = new SectionItemModel();
                        sectionItemModel.media = limitedItem;
                        sectionItemModel.index = updatedIndex;
                        sectionItemModel.count = listSize;
                        sectionItemModel.wrapper = stickerItemWrapper;
                        sectionItemModel.showLabels = showCaptions;
                        sectionItemModel.renderContext = null;
                        tempList.add(sectionItemModel);
                    }

                    resolvedItems = ListFactory2.freeze(tempList);
                }
            }
            if (resolvedItems == null) {
                resolvedItems = EmptyList2.EMPTY;
            }
        }

        // The same header with its see-all action is returned on every path, including a null
        // source and empty results.
        var sectionHeader = new SectionHeader3(null,
                SeeMoreAction.AVATAR_STICKERS_SEE_ALL,
                false,
                2131953079,
                2131973373,
                null,
                null,
                false);

        return CollectionUtils4.pairOf(sectionHeader, resolvedItems);
    }

    @Override
    public boolean shouldShow(final ListState state) {
        Preconditions.checkIndex(state, 0);
        return state.source != null && state.isExpanded();
    }
}
