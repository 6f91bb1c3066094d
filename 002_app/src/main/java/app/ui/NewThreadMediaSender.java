/*
 * Builds and stores the next composer draft for one thread key when invoked as a no-argument
 * function. It reads the view model's thread state and finds the draft that matches the key.
 * Unless that draft is missing, locked, excluded or already holds a MediaItemInfo, it bumps the
 * key's retry count and rebuilds the draft around its primary attachment. It then works out which
 * uploadable attachments are not yet in the draft, stores the new draft, and launches a scoped
 * action for those pending media.
 */
package app.ui;

import com.dalnera.barcelona.creation.phototag.model.UserTag;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.gallery.Medium;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewThreadMediaSender extends LambdaBase implements Function0 {
    public final NewThreadViewModel viewModel;
    public final String threadKey;

    public NewThreadMediaSender(NewThreadViewModel viewModel, String threadKey) {
        super(0);
        this.viewModel = viewModel;
        this.threadKey = threadKey;
    }

    @Override
    public final Object invoke() {
        NewThreadViewModel model = this.viewModel;
        String key = this.threadKey;
        ThreadState6 state = NewThreadViewModel.getThreadState(model);
        // Acts only when the state still belongs to this key; for any other key nothing changes
        // and Unit is returned.
        if (key.equals(state.threadKey)) {
            // Linear search for the first thread element that the key matches; matchedDraft stays
            // null when none does.
            Iterator iterator = state.threads.iterator();
            Object matchedDraft = null;
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (ListFactory3.matchesTag(key, element)) {
                        matchedDraft = element;
                        break;
                    }
                } else {
                    break;
                }
            }
            ComposerDraft2 draft = (ComposerDraft2) matchedDraft;
            
            // Three guards: a draft must exist, it must be unlocked, and its key must not be in
            // the state's excluded set.
            if (draft != null && !draft.locked && !state.excludedKeys.contains(key)) {
                // Drafts that already hold a sent media item are left alone
                boolean hasSentMediaItem = false;
                for (Object o : draft.items) {
                    if (o instanceof MediaItemInfo) {
                        hasSentMediaItem = true;
                        break;
                    }
                }
                
                if (!hasSentMediaItem) {
                    Dispatcher8 dispatcher = model.dispatcher;
                    // Dispatcher state for the key is cleared before the retry count is bumped and
                    // the keys are resolved from the draft's nested name.
                    dispatcher.clearKey(key);
                    java.util.Map retryCounts = model.retryCounts;
                    // Stores the key's current count plus one, e.g. a stored 2 becomes 3.
                    ModifierChain2.putIntInMap(key, retryCounts, ChangeTracker.toIntValue(ModifierChain2.mapGetNumber(key, retryCounts)) + 1);
                    List resolvedKeys = dispatcher.resolveKeys(CollectionUtils.getNestedName(draft));
                    
                    boolean hasSentMediaItem2 = false;
                    for (Object o : draft.items) {
                        if (o instanceof MediaItemInfo) {
                            hasSentMediaItem2 = true;
                            break;
                        }
                    }
                    
                    ComposerDraft2 nextDraft;
                    if (!hasSentMediaItem2 && !draft.locked) {
                        // The rebuilt draft keeps only this attachment as its item, and its
                        // captions, user tags and muted flag all follow it.
                        MediaItem10 primaryAttachment = MemeAttachmentUtils.findPrimaryAttachment(draft);
                        List stickers = draft.stickers;
                        AbstractCollection newLabelStickers = ListFactory5.newCollectionFrom(stickers);
                        Iterator iter = stickers.iterator();
                        while (iter.hasNext()) {
                            StickerState2 sticker = (StickerState2) iter.next();
                            newLabelStickers.add(sticker.label);
                        }
                        // Labels of the existing stickers, used below to drop resolved keys that
                        // already have a sticker.
                        java.util.Set existingLabels = ListUtils5.toSet(newLabelStickers);
                        
                        AbstractCollection copiedStickers = ListFactory5.newCollectionFrom(stickers);
                        Iterator iter2 = stickers.iterator();
                        while (iter2.hasNext()) {
                            StickerState2 sticker = (StickerState2) iter2.next();
                            // Each sticker is copied with its own label, so the rebuilt list holds
                            // copies rather than the draft's sticker objects.
                            StickerState2 copiedSticker = StickerState2.copyWith(sticker, sticker.label);
                            copiedStickers.add(copiedSticker);
                        }
                        
                        // The helper advances the iterator itself
                        ArrayList filteredKeys = ComposerUtils.newArrayList();
                        Iterator keyIter = resolvedKeys.iterator();
                        while (keyIter.hasNext()) {
                            // Keeps the resolved keys whose label is not already present, e.g.
                            // resolved [a, b] with labels {b} leaves [a].
                            BooleanHelper.addIfNotInSet(filteredKeys, keyIter, existingLabels);
                        }
                        
                        List filteredKeysList = ListUtils5.copyList(filteredKeys);
                        AbstractCollection labelOnlyStickers = ListFactory5.newCollectionFrom(filteredKeysList);
                        iter = filteredKeysList.iterator();
                        while (iter.hasNext()) {
                            String key2 = (String) iter.next();
                            // A sticker that carries only the key as its label, with the last flag
                            // set to true and every other field null.
                            StickerState2 labelSticker = new StickerState2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, key2, null, true);
                            labelOnlyStickers.add(labelSticker);
                        }
                        
                        // Label-only stickers come first, then the copies: in the example above
                        // this gives [sticker a, copy of b].
                        ArrayList concatenatedStickers = ListUtils5.concatLists(labelOnlyStickers, copiedStickers);
                        ItemList2 itemsList = ImmutableList2.toImmutable(ListFactory4.listOf(primaryAttachment));
                        CaptionSource caption = draft.captionSource;
                        // Keep only the captions at the primary attachment's position
                        LinkedHashMap filteredCaptions = ComposerUtils.newLinkedMap();
                        Iterator entryIter = ComposerUtils.entriesOf(caption);
                        while (entryIter.hasNext()) {
                            java.util.Map.Entry entry = ComposerUtils.nextEntry(entryIter);
                            int key3 = ComposerUtils.toInt(entry.getKey());
                            boolean shouldInclude = false;
                            if (primaryAttachment != null) {
                                int pos = primaryAttachment.getPosition();
                                // For example, a primary attachment at position 2 keeps entry 2
                                // out of {0, 2}; with no primary attachment no caption is kept.
                                shouldInclude = (key3 == pos);
                            }
                            if (shouldInclude) {
                                MapEntries.putEntry(filteredCaptions, entry);
                            }
                        }
                        CaptionSource filteredCaption = ImmutableList2.captionSourceOf(filteredCaptions);
                        
                        List userTags = draft.userTags;
                        ArrayList userTagList = ComposerUtils.newArrayList();
                        Iterator userIter = userTags.iterator();
                        while (userIter.hasNext()) {
                            Object userTag = userIter.next();
                            String tagValue = null;
                            if (primaryAttachment != null) {
                                // Every tag gets the same value taken from the primary attachment,
                                // or null when there is none.
                                tagValue = ListFactory3.toStringValue(primaryAttachment);
                            }
                            String tagName = ((UserTag) userTag).username;
                            ChangeTracker.collectTag(tagValue, userTag, tagName, userTagList);
                        }
                        ItemList2 filteredUserTags = ImmutableList2.toImmutable(userTagList);
                        
                        boolean muted = false;
                        if (primaryAttachment != null) {
                            // Muted carries over only when a primary attachment exists; otherwise
                            // the new draft is unmuted.
                            muted = draft.muted;
                        }
                        nextDraft = ComposerDraft2.withUpdatedFields(draft, itemsList, filteredUserTags, ImmutableList2.toImmutable(concatenatedStickers), ChartDataEmptyState.EMPTY_STATE, filteredCaption, 2113935423, -402652669, 501, muted);
                    } else {
                        // Reached when the repeated checks fail, in which case the draft is stored
                        // unchanged.
                        nextDraft = draft;
                    }
                    
                    // The helper advances the iterator itself
                    List existingItems = nextDraft.items;
                    AbstractCollection existingItemSet = ListFactory5.newCollectionFrom(existingItems);
                    Iterator existingIter = existingItems.iterator();
                    while (existingIter.hasNext()) {
                        ApiParamsBuilder.addIntFromIterator(existingItemSet, existingIter);
                    }
                    // Integer keys of the items now in nextDraft, compared below against each
                    // attachment's integer value.
                    java.util.Set existingKeys = ListUtils5.toSet(existingItemSet);
                    
                    ArrayList mediaItems = ComposerUtils.newArrayList();
                    Iterator mediaIter = existingItems.iterator();
                    while (mediaIter.hasNext()) {
                        Object item = mediaIter.next();
                        if (item instanceof MediaItemModel) {
                            mediaItems.add(item);
                        }
                    }
                    
                    ArrayList allUrls = ComposerUtils.newArrayList();
                    Iterator imgIter = mediaItems.iterator();
                    while (imgIter.hasNext()) {
                        MediaItemModel imgItem = (MediaItemModel) imgIter.next();
                        String mediaId = imgItem.id;
                        Medium medium = imgItem.medium;
                        String url = null;
                        if (medium != null) {
                            url = medium.url;
                        }
                        // Ids and urls of the media item models share one set; the filter below
                        // looks up an attachment's medium url in it.
                        String[] keysToAdd = {mediaId, url};
                        ArrayList urlList = new ArrayList();
                        ArrayUtils.addAllTo(urlList, keysToAdd);
                        ActivityTeardown.addAllFrom(urlList, allUrls);
                    }
                    java.util.Set itemKeySet = ListUtils5.toSet(allUrls);
                    
                    CardSource2 card = draft.card;
                    // A missing card, or a card with no entries, counts as an empty list, so only
                    // the draft's items are scanned.
                    Iterable cardEntries = card != null ? card.entries : null;
                    if (cardEntries == null) {
                        cardEntries = EmptyItems.INSTANCE;
                    }
                    // Attachments whose media is not yet part of the draft
                    AbstractCollection filteredAttachments = ListUtils5.concatLists(cardEntries, draft.items);
                    Iterator filterIter = filteredAttachments.iterator();
                    ArrayList nonSentAttachments = ComposerUtils.newArrayList();
                    while (filterIter.hasNext()) {
                        Object attachment = filterIter.next();
                        // Every scanned element is cast to MediaItem10, so card entries and draft
                        // items must both be of that type.
                        MediaItem10 mediaItem = (MediaItem10) attachment;
                        if (!mediaItem.isSelected()) {
                            Medium medium = mediaItem.getMedium();
                            // An attachment is pending when it is unselected, has an uploadable
                            // medium, and neither its integer value nor its url is already among
                            // the draft's items.
                            if (medium != null && medium.isUploadable() && !existingKeys.contains(ListFactory3.getIntegerValue(mediaItem)) && !ListUtils5.containsKey(itemKeySet, medium.url)) {
                                nonSentAttachments.add(attachment);
                            }
                        }
                    }
                    
                    // Distinct by medium url
                    HashSet pendingKeys = BundleUtils2.newHashSet();
                    ArrayList pendingUrls = ComposerUtils.newArrayList();
                    Iterator pendingIter = nonSentAttachments.iterator();
                    while (pendingIter.hasNext()) {
                        Object attachment = pendingIter.next();
                        MediaItem10 mediaItem = (MediaItem10) attachment;
                        Medium medium = mediaItem.getMedium();
                        String url = null;
                        if (medium != null) {
                            url = medium.url;
                        }
                        ComposerFlags.addToBothCollections(url, attachment, pendingKeys, pendingUrls);
                    }
                    List pendingUrlList = ImmutableList2.toImmutable(pendingUrls);
                    
                    if (!pendingUrlList.isEmpty()) {
                        // Tags are refreshed before the draft is stored, and only when at least
                        // one attachment is pending.
                        model.refreshTags();
                    }
                    
                    // The view model stores nextDraft under the key, wrapped in a DelayedCallback.
                    NewThreadViewModel.updateDraft(model, key, new DelayedCallback(nextDraft, 28));
                    
                    if (!pendingUrlList.isEmpty()) {
                        TaskScope scope = ScopeProvider.getScope(model);
                        // The action receives the draft as it was before rebuilding, together with
                        // the pending attachments, and runs in the view model's scope after the
                        // draft has been stored.
                        ResultAction action = ResultAction.newInstance(draft, pendingUrlList, model, null, 17);
                        ComposerUtils.launchInContext(action, scope);
                    }
                    
                    // Runs on every path that reached the retry-count update, after any launch.
                    NewThreadViewModel.finishUpdate(model);
                }
            }
        }
        // Unit is returned whether or not anything changed.
        return Unit.INSTANCE;
    }
}
