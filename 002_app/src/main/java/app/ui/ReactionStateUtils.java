/*
 * Turns reaction models into summary entries (ItemEntry3, each holding one GifResult per reacting
 * user), rewrites those entries when a user adds or removes a reaction, and turns them back into
 * models while reusing the original elements that still match. toReactionSummary builds the
 * entries; applyReaction and removeUser rewrite them through withoutUser; mergeItems pairs the
 * rewritten entries with the models by index to rebuild them. updateReactions compares an item's
 * current summaries with new ones to recompute its reaction limit and visible selections, and
 * hasUser is the membership test shared by all of these paths. The class has no mutable fields,
 * and two further helpers measure or extract annotated text while skipping icon glyphs and cashtag
 * quote spans.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReactionStateUtils {
   /**
    * Shared instance that lets the static methods call the private instance helpers withoutUser
    * and isThumbsDownFor.
    */
   public static final ReactionStateUtils INSTANCE = new ReactionStateUtils(0);

   public ReactionStateUtils() {
   }

   /**
    * Checks identity against replacement.first, not equals, so only that exact GifResult object is
    * swapped for replacement.second. Any other item gets a new ReactionElement that copies just
    * name, subtitle, description and label; the user and badge type are not carried into the
    * element.
    */
   public static final ReactionElement resolveItem(GifResult item, Pair2 replacement) {
      if (replacement != null && item == replacement.first) {
         return (ReactionElement)replacement.second;
      } else {
         ReactionElementData data = new ReactionElementData(null, null, null, null, null);
         ReactionElementBuilder builder = new ReactionElementDataBuilder(data);
         builder.name = item.name;
         builder.subtitle = item.subtitle;
         builder.description = item.description;
         builder.label = item.label;
         return builder.build();
      }
   }

   /**
    * Normalises missing values so the entry never holds nulls for name, action, position or items:
    * null name becomes "", null position becomes 0, and null items become an empty list.
    */
   public static final ItemEntry3 toReactionSummary(CaptionHighlightModel model) {
      String name = model.getName();
      if (name == null) {
         name = "";
      }

      OptionalRef action = OptionalRef.of(model.getCode(), model.getMessage());
      // When OptionalRef.of yields nothing, a CodedRef is built instead, using code -2 when the
      // model has no code and "" when it has no message.
      if (action == null) {
         Number code = model.getCode();
         int codeValue = code != null ? code.intValue() : -2;
         String message = model.getMessage();
         String messageValue = message == null ? "" : message;
         CodedRef ref = new CodedRef();
         action = ref;
         ref.code = codeValue;
         ref.message = messageValue;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }

      String subtitle = model.getSubtitle();
      Boolean enabledValue = model.getEnabled();
      // Comparing against TRUE makes a null enabled flag count as false, the same as an explicit
      // false.
      boolean enabled = Boolean.valueOf(true).equals(enabledValue);
      Number positionValue = model.getPosition();
      int position = positionValue != null ? positionValue.intValue() : 0;
      String summary = model.getSummary();
      String description = model.getDescription();
      String hint = model.getHint();
      CredentialType badgeType = CredentialType.fromValue(model.getLabel());
      String label = model.getLabel();
      List elements = model.getItems();
      if (elements == null) {
         elements = EmptyItemList.INSTANCE;
      }

      AbstractCollection reactionItems = new ArrayList(CollectionUtil.size(elements));

      // Each element is converted exactly as toReactionItem does, and mergeItems relies on that
      // match. An element without meta gets user id "", and hasUser and updateReactions treat such
      // an item as anonymous.
      for (ReactionElement element : (List<ReactionElement>)elements) {
         String elementName = element.getName();
         if (elementName == null) {
            elementName = "";
         }

         ChallengeItem meta = element.getMeta();
         String userId = meta != null ? meta.getId() : "";
         MetadataDescriptor user = new MetadataDescriptor(null, null, userId, null, null, null, null, ChartDataEmptyState.DEFAULT, false, false);
         String elementSubtitle = element.getSubtitle();
         String elementDescription = element.getDescription();
         CredentialType elementBadgeType = CredentialType.fromValue(element.getLabel());
         String elementLabel = element.getLabel();
         reactionItems.add(new GifResult(elementBadgeType, user, null, elementName, elementSubtitle, elementDescription, elementLabel));
      }

      ItemList2 metadata = ItemLists.copyOf(reactionItems);
      return new ItemEntry3(badgeType, action, name, subtitle, summary, description, hint, label, metadata, position, enabled);
   }

   /**
    * Returns the same entry object when the user is absent, so entries without the user pass
    * through unchanged. Otherwise it drops the user's items and rebuilds the entry with badge
    * type, summary, description, hint and label set to null, so afterwards hasUser depends only on
    * the remaining items.
    */
   private final ItemEntry3 withoutUser(ItemEntry3 entry, String userId) {
      if (!hasUser(entry, userId)) {
         return entry;
      } else {
         List items = entry.metadata;
         AbstractCollection remaining = new ArrayList();

         for (Object item : items) {
            if (!((GifResult)item).user.id.equals(userId)) {
               remaining.add(item);
            }
         }

         ItemList2 metadata = ItemLists.copyOf(remaining);
         boolean hadUser = hasUser(entry, userId);
         int position = Math.max(entry.position, items.size());
         // hadUser is always true on this path, so the count drops by one and is floored at 0.
         // With position 3 and 2 items, max gives 3 and the result is 2; with position 0 and 1
         // item, max gives 1 and the result is 0.
         int newPosition = hadUser && --position < 0 ? 0 : position;
         String name = entry.name;
         OptionalRef action = entry.action;
         String subtitle = entry.subtitle;
         boolean enabled = entry.enabled;
         Checks.checkNotNullList(metadata);
         return new ItemEntry3(null, action, name, subtitle, null, null, null, null, metadata, newPosition, enabled);
      }
   }

   /**
    * Returns the first entry whose action has the same code and an equal message. When the
    * searched action is an EmptyMedia, the entry must also be enabled. A null list gives null
    * rather than throwing.
    */
   public static final ItemEntry3 findByType(OptionalRef action, List entries) {
      if (entries != null) {
         for (Object candidate : entries) {
            ItemEntry3 entry = (ItemEntry3)candidate;
            OptionalRef entryAction = entry.action;
            if (entryAction.getCode() == action.getCode()
               && entryAction.getMessage().equals(action.getMessage())
               && (!(action instanceof EmptyMedia) || entry.enabled)) {
               return entry;
            }
         }
      }

      return null;
   }

   /**
    * Exact, case-sensitive match on the entry name; the first match wins, and null is returned
    * when nothing matches.
    */
   public static final ItemEntry3 findByEmojiName(String name, List entries) {
      Checks.requireNonNullValue(name);

      for (Object candidate : entries) {
         if (name.equals(((ItemEntry3)candidate).name)) {
            return (ItemEntry3)candidate;
         }
      }

      return null;
   }

   /**
    * Finds the first entry that hasUser accepts, then the user's own GifResult inside it. hasUser
    * can accept an entry through its entry-level fields alone, so reaction may be null and every
    * fallback below guards against that.
    */
   public static final SelectionState4 findUserSelection(String userId, List entries) {
      ItemEntry3 entry = null;

      for (Object candidate : entries) {
         if (hasUser((ItemEntry3)candidate, userId)) {
            entry = (ItemEntry3)candidate;
            break;
         }
      }

      if (entry == null) {
         return null;
      } else {
         GifResult reaction = null;

         for (Object candidate : entry.metadata) {
            if (((GifResult)candidate).user.id.equals(userId)) {
               reaction = (GifResult)candidate;
               break;
            }
         }

         // Each field prefers the entry-level value and falls back to the user's item: description
         // then subtitle for the sticker id, hint then description for the URL, summary then name
         // for the emoji, and the entry label then the item label.
         String stickerId = entry.description;
         if (stickerId == null) {
            stickerId = reaction != null ? reaction.subtitle : null;
         }

         String stickerUrl = entry.hint;
         if (stickerUrl == null) {
            stickerUrl = reaction != null ? reaction.description : null;
         }

         String emoji = entry.summary;
         if (emoji == null) {
            emoji = reaction != null ? reaction.name : null;
         }

         String label = entry.label;
         if (label == null) {
            label = reaction != null ? reaction.label : null;
         }

         // A label on its own is not a selection. At least one of emoji, sticker id or sticker URL
         // must be non-empty, otherwise the method returns null.
         if (emoji != null && emoji.length() != 0
            || stickerId != null && stickerId.length() != 0
            || stickerUrl != null && stickerUrl.length() != 0) {
            CredentialType badgeType = CredentialType.fromValue(label);
            SelectionState4 selection = new SelectionState4();
            selection.emoji = emoji;
            selection.stickerId = stickerId;
            selection.stickerUrl = stickerUrl;
            selection.badgeType = badgeType;
            selection.label = label;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return selection;
         } else {
            return null;
         }
      }
   }

   /**
    * mergeItems uses this to test whether an original element still equals an entry's GifResult,
    * so it has to stay in step with the loop in toReactionSummary.
    */
   public static final GifResult toReactionItem(ReactionElement element) {
      String name = element.getName();
      String elementName = name == null ? "" : name;
      ChallengeItem meta = element.getMeta();
      String userId = meta != null ? meta.getId() : "";
      MetadataDescriptor user = new MetadataDescriptor(null, null, userId, null, null, null, null, ChartDataEmptyState.DEFAULT, false, false);
      String subtitle = element.getSubtitle();
      String description = element.getDescription();
      CredentialType badgeType = CredentialType.fromValue(element.getLabel());
      String label = element.getLabel();
      return new GifResult(badgeType, user, null, elementName, subtitle, description, label);
   }

   /**
    * Builds a dedup key by priority: sticker id first, then sticker URL, then emoji. The label is
    * always appended, as "" when missing. For example, sticker id 42 with no label gives
    * "sticker_id:42:", and emoji x with label L gives "emoji:x:L". Two selections with the same
    * sticker id but different emoji share a key, and null means there is nothing to key on.
    */
   public static final String buildSelectionKey(SelectionState4 selection) {
      String label = selection.label;
      if (label == null || label.length() <= 0) {
         label = "";
      }

      String value = selection.stickerId;
      String prefix;
      if (value != null && value.length() > 0) {
         prefix = "sticker_id:";
      } else {
         value = selection.stickerUrl;
         if (value != null && value.length() > 0) {
            prefix = "sticker_url:";
         } else {
            value = selection.emoji;
            if (value == null || value.length() <= 0) {
               return null;
            }

            prefix = "emoji:";
         }
      }

      return StringUtils.concat(prefix, value, ":", label);
   }

   /**
    * Returns a new list in the same order as entries. The entry that is identical (==) to target
    * loses the user's earlier items, gets the new reaction appended last, and takes summary,
    * description, hint, badge type and label from the arguments. Every other entry goes through
    * withoutUser. If target is not in the list by identity, the user is removed everywhere and the
    * reaction is added nowhere.
    */
   public static final List applyReaction(
      CredentialType badgeType, ItemEntry3 target, GifResult reaction, String userId, String summary, String description, String hint, List entries
   ) {
      Checks.checkNotNullKey(userId);
      Checks.checkNotNullText(summary);
      int capacity = CollectionUtil.sizeLimited(entries, 10);
      ArrayList result = new ArrayList(capacity);

      for (ItemEntry3 entry : (List<ItemEntry3>)entries) {
         ItemEntry3 updated;
         if (entry == target) {
            List added = Collections.singletonList(reaction);
            List items = entry.metadata;
            AbstractCollection remaining = new ArrayList();

            for (Object item : items) {
               if (!userId.equals(((GifResult)item).user.id)) {
                  remaining.add(item);
               }
            }

            ItemList2 metadata = ItemLists.copyOf(ListUtils.plus(remaining, added));
            // hasUser is evaluated on the original entry, so entry-level reaction fields also
            // count as the user already being present.
            boolean hadUser = hasUser(entry, userId);
            // The count grows only for a user who was not already here, because a change of
            // reaction replaces rather than adds. With position 5, 3 items and a new user the
            // count becomes 6; with an existing user it stays 5.
            int position = Math.max(entry.position, items.size());
            if (!hadUser) {
               position++;
            }

            // The entry label is derived from badgeType's value, so a null badge type leaves the
            // label null.
            String label = badgeType != null ? badgeType.value : null;
            String name = entry.name;
            OptionalRef action = entry.action;
            String subtitle = entry.subtitle;
            boolean enabled = entry.enabled;
            Checks.checkIndex(metadata, 10);
            updated = new ItemEntry3(badgeType, action, name, subtitle, summary, description, hint, label, metadata, position, enabled);
         } else {
            updated = INSTANCE.withoutUser(entry, userId);
         }

         result.add(updated);
      }

      return result;
   }

   /**
    * Keeps the list order and length. Entries without the user come back as the same objects,
    * because withoutUser returns them untouched.
    */
   public static final List removeUser(List entries, String userId) {
      Checks.requireNonNullValue(userId);
      int capacity = CollectionUtil.size(entries);
      ArrayList result = new ArrayList(capacity);

      for (ItemEntry3 entry : (List<ItemEntry3>)entries) {
         result.add(INSTANCE.withoutUser(entry, userId));
      }

      return result;
   }

   /**
    * Pairs each entry with the model at the same index, so the result always has one model per
    * entry and any extra models are dropped. A model whose summary already equals the entry is
    * kept as is. A changed model is rebuilt, reusing original elements where they still match, and
    * an entry with no model gets a brand-new ReactionParams.
    */
   public static final List mergeItems(List models, List entries, Pair2 replacement) {
      int capacity = CollectionUtil.size(entries);
      ArrayList result = new ArrayList(capacity);
      int index = 0;

      for (Object candidate : entries) {
         int nextIndex = index + 1;
         // index can only go negative after int overflow, and the helper then throws instead of
         // reading models at a negative index.
         if (index < 0) {
            CollectionHelpers.throwIndexOverflow();
            throw ThrowHelper.createAndThrow();
         }

         ItemEntry3 entry = (ItemEntry3)candidate;
         CaptionHighlightModel model = (CaptionHighlightModel)ListUtils.getOrNull(models, index);
         ArrayList items;
         ReactionParamsBuilder builder;
         if (model != null) {
            if (!Checks.areEqual(entry, toReactionSummary(model))) {
               List elements = model.getItems();
               if (elements == null) {
                  elements = EmptyItemList.INSTANCE;
               }

               // Marks elements already matched so each is reused at most once.
               boolean[] used = new boolean[elements.size()];
               List metadata = entry.metadata;
               items = new ArrayList(CollectionUtil.size(metadata));

               for (GifResult item : (List<GifResult>)metadata) {
                  Object element;
                  // The replacement's own item is never searched for; it maps straight to
                  // replacement.second.
                  if (replacement == null || item != replacement.first) {
                     Iterator indices = CollectionHelpers.getIndices(elements).iterator();
                     Object matchIndex;

                     while (true) {
                        GifResult converted = null;
                        if (!indices.hasNext()) {
                           matchIndex = null;
                           break;
                        }

                        matchIndex = indices.next();
                        int elementIndex = ((Number)matchIndex).intValue();
                        if (used[elementIndex]) {
                           continue;
                        }

                        ReactionElement candidateElement = (ReactionElement)ListUtils.getOrNull(elements, elementIndex);
                        if (candidateElement != null) {
                           converted = toReactionItem(candidateElement);
                        }

                        // The loop stops at the first unused index whose converted element equals
                        // the item, leaving that index in matchIndex. Running out of indices sets
                        // matchIndex to null.
                        if (Checks.areEqual(converted, item)) {
                           break;
                        }
                     }

                     Number match = (Number)matchIndex;
                     if (match != null) {
                        int elementIndex = match.intValue();
                        element = ListUtils.getOrNull(elements, elementIndex);
                        if (element != null) {
                           used[elementIndex] = true;
                        } else {
                           // A null slot at the matched index falls back to a freshly built
                           // element and leaves the slot unmarked.
                           element = resolveItem(item, replacement);
                        }
                     } else {
                        element = resolveItem(item, replacement);
                     }
                  } else {
                     element = replacement.second;
                  }

                  items.add(element);
               }

               // Name, code, message, subtitle and enabled keep the model's values. Position, the
               // reaction fields and the items come from the edited entry.
               builder = model.toBuilder();
               builder.position = entry.position;
               builder.summary = entry.summary;
               builder.description = entry.description;
               builder.hint = entry.hint;
               builder.label = entry.label;
               builder.items = items;
               model = builder.build();
            }
         } else {
            // Without a model, everything comes from the entry, and each item goes through
            // resolveItem, because there are no original elements to reuse.
            ReactionParams params = new ReactionParams(null, null, null, null, null, null, null, null, null, null, null);
            builder = new ReactionParamsDataBuilder(params);
            builder.name = entry.name;
            OptionalRef action = entry.action;
            builder.code = action.getCode();
            builder.message = action.getMessage();
            builder.subtitle = entry.subtitle;
            builder.enabled = entry.enabled;
            builder.position = entry.position;
            builder.summary = entry.summary;
            builder.description = entry.description;
            builder.hint = entry.hint;
            builder.label = entry.label;
            List metadata = entry.metadata;
            items = new ArrayList(CollectionUtil.size(metadata));

            for (GifResult item : (List<GifResult>)metadata) {
               items.add(resolveItem(item, replacement));
            }

            builder.items = items;
            model = builder.build();
         }

         result.add(model);
         index = nextIndex;
      }

      return result;
   }

   // Recomputes the reaction limit and the visible selections, then hands the updated item to the callback.
   public static final void updateReactions(ReactionMode mode, BarcelonaItem item, String userId, List models, Function1 callback) {
      // Current summaries come from the item's existing reactions, and new summaries come from
      // models. Both are needed to work out the change in the limit.
      HighlighterReactions reactions = item.getHighlighterReactions();
      SelectionState4 currentSelection = null;
      List currentModels;
      if (reactions == null || (currentModels = reactions.getReactions()) == null) {
         currentModels = EmptyItemList.INSTANCE;
      }

      ArrayList currentEntries = new ArrayList(CollectionUtil.size(currentModels));

      for (CaptionHighlightModel model : (List<CaptionHighlightModel>)currentModels) {
         currentEntries.add(toReactionSummary(model));
      }

      ArrayList newEntries = new ArrayList(CollectionUtil.size(models));

      for (CaptionHighlightModel model : (List<CaptionHighlightModel>)models) {
         newEntries.add(toReactionSummary(model));
      }

      Number limit = item.getLimit();
      Integer reactionLimit;
      // An item without a limit skips the counting entirely and ends with a null reaction limit.
      if (limit != null) {
         int limitValue = limit.intValue();
         ArrayList countedCurrent = new ArrayList();

         for (Object candidate : currentEntries) {
            ItemEntry3 entry = (ItemEntry3)candidate;
            // In REPLACES_LIKE mode every entry counts; otherwise only entries whose action equals
            // EmptyMedia.INSTANCE count. The same filter is applied to the new entries below and
            // later to the eligible entries.
            if (mode == ReactionMode.REPLACES_LIKE || entry.action.equals(EmptyMedia.INSTANCE)) {
               countedCurrent.add(candidate);
            }
         }

         ArrayList countedNew = new ArrayList();

         for (Object candidate : newEntries) {
            ItemEntry3 entry = (ItemEntry3)candidate;
            if (mode == ReactionMode.REPLACES_LIKE || entry.action.equals(EmptyMedia.INSTANCE)) {
               countedNew.add(candidate);
            }
         }

         int currentTotal = 0;

         for (Object candidate : countedCurrent) {
            ItemEntry3 entry = (ItemEntry3)candidate;
            // Each entry contributes the larger of its stored count and its actual item count,
            // matching the position arithmetic in withoutUser and applyReaction.
            currentTotal += Math.max(entry.position, entry.metadata.size());
         }

         int newTotal = 0;

         for (Object candidate : countedNew) {
            ItemEntry3 entry = (ItemEntry3)candidate;
            newTotal += Math.max(entry.position, entry.metadata.size());
         }

         int adjustment;
         if (userId != null) {
            int currentUserCount = 0;

            for (Object candidate : countedCurrent) {
               // Counts entries that hasUser accepts for the user, and throws if the counter wraps
               // past the int range.
               if (hasUser((ItemEntry3)candidate, userId) && ++currentUserCount < 0) {
                  CollectionHelpers.throwCountOverflow();
                  throw ThrowHelper.createAndThrow();
               }
            }

            int newUserCount = 0;

            for (Object candidate : countedNew) {
               if (hasUser((ItemEntry3)candidate, userId) && ++newUserCount < 0) {
                  CollectionHelpers.throwCountOverflow();
                  throw ThrowHelper.createAndThrow();
               }
            }

            boolean currentHasReaction = false;

            for (Object candidate : countedCurrent) {
               if (INSTANCE.isThumbsDownFor((ItemEntry3)candidate, userId)) {
                  currentHasReaction = true;
                  break;
               }
            }

            boolean newHasReaction = false;

            for (Object candidate : countedNew) {
               if (INSTANCE.isThumbsDownFor((ItemEntry3)candidate, userId)) {
                  newHasReaction = true;
                  break;
               }
            }

            // The isThumbsDownFor flip adds 1, 0 or -1, and the change in the user's own entry
            // count is subtracted so the user's move is not double-counted through the totals.
            adjustment = Boolean.compare(newHasReaction, currentHasReaction) - (newUserCount - currentUserCount);
         } else {
            adjustment = 0;
         }

         // Example: limit 10, current total 4, new total 5, user count 0 to 1 and isThumbsDownFor
         // false to true. The adjustment is 1 - 1 = 0, so the result is 10 + 5 - 4 = 11. The
         // result is floored at 0.
         int total = limitValue + newTotal - currentTotal + adjustment;
         reactionLimit = total < 0 ? 0 : total;
      } else {
         reactionLimit = null;
      }

      SelectionState4 newSelection = null;
      ReactionsFilter filter = new ReactionsFilter(models);
      MediaBuilder builder = BarcelonaItem.builderFor(item.getId());
      builder.setFilter(filter);
      builder.reactionLimit = reactionLimit;
      List stickers = item.getStickers();
      List selections;
      ArrayList stickerSelections;
      // The item's stickers become the starting selections; a null sticker list leaves selections
      // null so each branch can decide its own default.
      if (stickers != null) {
         stickerSelections = new ArrayList(CollectionUtil.size(stickers));
         selections = stickerSelections;

         for (ReactionSticker sticker : (List<ReactionSticker>)stickers) {
            String emoji = sticker.getName();
            String stickerId = sticker.getSubtitle();
            String stickerUrl = sticker.getDescription();
            CredentialType badgeType = CredentialType.fromValue(sticker.getLabel());
            String label = sticker.getLabel();
            SelectionState4 selection = new SelectionState4();
            selection.emoji = emoji;
            selection.stickerId = stickerId;
            selection.stickerUrl = stickerUrl;
            selection.badgeType = badgeType;
            selection.label = label;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            stickerSelections.add(selection);
         }
      } else {
         selections = null;
      }

      ArrayList eligibleEntries = new ArrayList();

      for (Object candidate : newEntries) {
         ItemEntry3 entry = (ItemEntry3)candidate;
         if (mode == ReactionMode.REPLACES_LIKE || entry.action.equals(EmptyMedia.INSTANCE)) {
            eligibleEntries.add(candidate);
         }
      }

      // The current selection is taken from all current entries, not only the counted ones, so the
      // removal check below can see it in any mode.
      if (userId != null) {
         currentSelection = findUserSelection(userId, currentEntries);
      }

      // No limit keeps the sticker selections unchanged; a limit of 0 clears them.
      if (reactionLimit == null) {
         if (selections == null) {
            selections = EmptyItemList.INSTANCE;
         }
      } else {
         int limitValue = reactionLimit.intValue();
         if (limitValue != 0) {
            String removedKey = null;
            if (userId != null) {
               newSelection = findUserSelection(userId, eligibleEntries);
            }

            // Collects every GifResult from the eligible entries; each becomes a candidate
            // selection and each supplies a user id.
            ArrayList allItems = new ArrayList();

            for (Object candidate : eligibleEntries) {
               ActivityTeardown.addAllFrom(((ItemEntry3)candidate).metadata, allItems);
            }

            AbstractCollection itemSelections = new ArrayList(CollectionUtil.size(allItems));

            for (GifResult reaction : (ArrayList<GifResult>)allItems) {
               String emoji = reaction.name;
               String stickerId = reaction.subtitle;
               String stickerUrl = reaction.description;
               CredentialType badgeType = reaction.badgeType;
               String label = reaction.label;
               SelectionState4 selection = new SelectionState4();
               selection.emoji = emoji;
               selection.stickerId = stickerId;
               selection.stickerUrl = stickerUrl;
               selection.badgeType = badgeType;
               selection.label = label;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               itemSelections.add(selection);
            }

            AbstractCollection candidateSelections = ListUtils.plus(itemSelections, CollectionHelpers.listOfNotNull(newSelection));
            AbstractCollection keys = new ArrayList();

            for (SelectionState4 selection : (AbstractCollection<SelectionState4>)candidateSelections) {
               String key = buildSelectionKey(selection);
               if (key != null) {
                  keys.add(key);
               }
            }

            // The key set holds the keys of every visible item plus the user's new selection, and
            // it decides which sticker selections survive once the list is complete.
            Set keySet = ListUtils.toSet(keys);
            AbstractCollection reactedUserIds = new ArrayList();

            for (Object candidate : allItems) {
               String reactedUserId = ((GifResult)candidate).user.id;
               if (reactedUserId.length() > 0) {
                  reactedUserIds.add(reactedUserId);
               }
            }

            // Empty user ids are left out, but the current user is added when they have a new
            // selection even if no item carries their id.
            Set userIds = ListUtils.toHashSet(reactedUserIds);
            if (newSelection != null) {
               userIds.add(userId);
            }

            // The list is complete when every reaction has a user and they account for the whole limit.
            boolean allIdentified = true;

            for (Object candidate : allItems) {
               if (((GifResult)candidate).user.id.length() <= 0) {
                  allIdentified = false;
                  break;
               }
            }

            // Only when the items account for exactly limitValue distinct users is the list
            // treated as complete, in which case stale sticker selections can be pruned by key.
            boolean complete = allIdentified && userIds.size() == limitValue;
            // The user's old selection key is scheduled for removal when they no longer have a
            // selection, or when the new one is labelled "super_thumbs_down" and has a different
            // key.
            if (currentSelection != null) {
               String currentKey = buildSelectionKey(currentSelection);
               if (currentKey != null
                  && (newSelection == null || "super_thumbs_down".equals(newSelection.label) && !currentKey.equals(buildSelectionKey(newSelection)))) {
                  removedKey = currentKey;
               }
            }

            AbstractCollection kept;
            // A complete list keeps only sticker selections whose key appears among the current
            // items. An incomplete list keeps every sticker selection except the removed key.
            if (complete) {
               if (selections == null) {
                  selections = EmptyItemList.INSTANCE;
               }

               kept = new ArrayList();

               for (Object candidate : selections) {
                  if (ListUtils.containsItem(keySet, buildSelectionKey((SelectionState4)candidate))) {
                     kept.add(candidate);
                  }
               }
            } else {
               if (selections == null) {
                  selections = EmptyItemList.INSTANCE;
               }

               kept = new ArrayList();

               for (Object candidate : selections) {
                  if (removedKey != null && removedKey.equals(buildSelectionKey((SelectionState4)candidate))) {
                     continue;
                  }

                  kept.add(candidate);
               }
            }

            // Order is item selections, then kept sticker selections, then the new selection.
            // Deduplication keeps the first occurrence of each key, and because HashSet accepts
            // one null, only the first keyless selection survives.
            AbstractCollection merged = ListUtils.plus(itemSelections, ListUtils.plus(kept, CollectionHelpers.listOfNotNull(newSelection)));
            AbstractCollection seenKeys = new HashSet();
            stickerSelections = new ArrayList();
            selections = stickerSelections;

            for (Object candidate : merged) {
               if (seenKeys.add(buildSelectionKey((SelectionState4)candidate))) {
                  stickerSelections.add(candidate);
               }
            }
         } else {
            selections = EmptyItemList.INSTANCE;
         }
      }

      ArrayList reactionSelections = new ArrayList(CollectionUtil.size(selections));

      for (SelectionState4 selection : (List<SelectionState4>)selections) {
         String emoji = selection.emoji;
         String stickerId = selection.stickerId;
         String stickerUrl = selection.stickerUrl;
         String label = selection.label;
         reactionSelections.add(new ReactionSelection(emoji, stickerId, stickerUrl, label));
      }

      // The filter, the recomputed limit and the selections all go onto a builder for the same
      // item id, and the result reaches the caller only through the callback.
      builder.reactionSelections = reactionSelections;
      callback.invoke(ReactionsFactory.create(item, builder.build()));
   }

   // True when the user's reaction on this entry is not a thumbs down.
   private final boolean isThumbsDownFor(ItemEntry3 entry, String userId) {
      // An entry without the user gives false regardless of labels.
      if (hasUser(entry, userId)) {
         String label = entry.label;
         // The entry-level label wins; the user's item label is used only when the entry has none.
         if (label == null) {
            GifResult reaction = null;

            for (Object candidate : entry.metadata) {
               if (((GifResult)candidate).user.id.equals(userId)) {
                  reaction = (GifResult)candidate;
                  break;
               }
            }

            if (reaction != null) {
               label = reaction.label;
            }
         }

         if (CredentialType.fromValue(label) != CredentialType.THUMBS_DOWN) {
            return true;
         }
      }

      return false;
   }

   // An entry with any of its own reaction fields set counts as a match.
   public static final boolean hasUser(ItemEntry3 entry, String userId) {
      // Entries produced by withoutUser have all four fields null, so for them membership is
      // decided purely by the item scan.
      if (entry.summary == null && entry.description == null && entry.hint == null && entry.label == null) {
         ItemList2 items = entry.metadata;

         for (Object item : items) {
            if (((GifResult)item).user.id.equals(userId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Returns value when present, else fallback, else true, so orDefault(null, null) is true and
    * orDefault(null, false) is false.
    */
   public static final boolean orDefault(Boolean value, Boolean fallback) {
      if (value != null) {
         return value;
      } else {
         return fallback != null ? fallback : true;
      }
   }

   // Counts UTF-8 bytes up to the given index, skipping hidden glyphs and cashtag quotes; spacer spans count as their text.
   public final int countBytes(AnnotatedText text, int end) {
      String value = text.text;
      // The end position is combined with the text length through coerceUpToInt before the scan,
      // and the scan always starts at index 0.
      int limit = CoerceKt.coerceUpToInt(end, value.length());
      int total = 0;
      int codePoint;

      // The step is Character.charCount, so a surrogate pair is read as one code point and counted
      // once.
      for (int index = 0; index < limit; index += Character.charCount(codePoint)) {
         codePoint = Character.codePointAt(value, index);
         if (!IconGlyphSet.CODE_POINTS.contains(codePoint) && !text.hasSpan("cashtag_quote_span", index, index + 1)) {
            ResultWrapper7 spacer = (ResultWrapper7)ListUtils.firstOrNull(text.getSpans("paragraph_spacer_span", index, index + 1));
            int length;
            // The spacer value's byte length is added for every code point the span covers, so a
            // spacer spanning two characters is counted twice.
            if (spacer != null) {
               length = ((String)spacer.value).getBytes(TextCharsets.UTF_8).length;
            } else if (codePoint <= 127) {
               length = 1;
            } else if (codePoint <= 2047) {
               length = 2;
            } else {
               length = 4;
               if (codePoint <= 65535) {
                  length = 3;
               }
            }

            total += length;
         }
      }

      return total;
   }

   /**
    * found becomes true as soon as some entry accepts the user, even when no highlight can be
    * built. The highlight is the user's sticker or emoji taken from that first entry.
    */
   public final ViewerState2 buildViewerState(UserSession session, BarcelonaItem item) {
      boolean found = false;
      Checks.checkIndex(session, 0);
      String userId = session.userId;
      HighlighterReactions reactions = item.getHighlighterReactions();
      List models;
      if (reactions == null || (models = reactions.getReactions()) == null) {
         models = EmptyItemList.INSTANCE;
      }

      ArrayList entries = new ArrayList(CollectionUtil.size(models));

      for (CaptionHighlightModel model : (List<CaptionHighlightModel>)models) {
         entries.add(toReactionSummary(model));
      }

      Checks.checkIndex(userId, 0);
      HighlighterReactionInfo highlight = null;
      ItemEntry3 entry = null;

      for (Object candidate : entries) {
         if (hasUser((ItemEntry3)candidate, userId)) {
            entry = (ItemEntry3)candidate;
            break;
         }
      }

      if (entry != null) {
         GifResult reaction = null;

         for (Object candidate : entry.metadata) {
            if (userId.equals(((GifResult)candidate).user.id)) {
               reaction = (GifResult)candidate;
               break;
            }
         }

         String name = entry.name;
         resolve: {
            // An empty entry name leaves the highlight null while found still becomes true.
            if (name.length() > 0) {
               String stickerId = entry.description;
               // Empty strings are treated like null. The entry's description is preferred, then
               // the user's item subtitle; the URL below follows the same pattern with hint and
               // the item description.
               if (stickerId == null || stickerId.length() <= 0) {
                  if (reaction != null) {
                     stickerId = reaction.subtitle;
                     if (stickerId == null || stickerId.length() <= 0) {
                        stickerId = null;
                     }
                  } else {
                     stickerId = null;
                  }
               }

               String stickerUrl = entry.hint;
               if (stickerUrl == null || stickerUrl.length() <= 0) {
                  if (reaction != null) {
                     stickerUrl = reaction.description;
                     if (stickerUrl == null || stickerUrl.length() <= 0) {
                        stickerUrl = null;
                     }
                  } else {
                     stickerUrl = null;
                  }
               }

               String label = entry.label;
               if (label == null) {
                  if (reaction != null) {
                     label = reaction.label;
                  } else {
                     label = null;
                  }
               }

               CredentialType badgeType = CredentialType.fromValue(label);
               // A sticker id gives a sticker highlight with empty text and the URL as hint. A URL
               // without an id gives no highlight at all. With neither, the emoji path runs.
               if (stickerId != null) {
                  highlight = new HighlighterReactionInfo();
                  highlight.name = name;
                  highlight.text = "";
                  highlight.subtitle = stickerId;
                  highlight.hint = stickerUrl;
                  highlight.badgeType = badgeType;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else if (stickerUrl == null) {
                  // The emoji comes from the entry summary, falling back to the user's item name;
                  // if both are empty, the labelled break leaves the highlight null.
                  String emoji = entry.summary;
                  if (emoji == null || emoji.length() <= 0) {
                     if (reaction == null) {
                        break resolve;
                     }

                     emoji = reaction.name;
                     if (emoji.length() <= 0) {
                        break resolve;
                     }
                  }

                  highlight = new HighlighterReactionInfo();
                  highlight.name = name;
                  highlight.text = emoji;
                  highlight.subtitle = null;
                  highlight.hint = null;
                  highlight.badgeType = badgeType;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               }
            }
         }

         found = true;
      }

      ViewerState2 state = new ViewerState2();
      state.found = found;
      state.highlight = highlight;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return state;
   }

   /**
    * Applies the same skip and substitution rules as countBytes, so for text with well-formed
    * surrogate pairs, the UTF-8 length of extractText(text, 0, end) equals countBytes(text, end).
    */
   public final String extractText(AnnotatedText text, int start, int end) {
      String value = text.text;
      int length = value.length();
      int index = CoerceKt.coerceUpToInt(start, length);
      int limit = CoerceKt.coerceUpToInt(end, length);
      StringBuilder builder = new StringBuilder();
      int codePoint;

      // Both bounds are passed through coerceUpToInt with the text length, and a start at or past
      // the limit gives "".
      for (; index < limit; index += Character.charCount(codePoint)) {
         codePoint = Character.codePointAt(value, index);
         if (!IconGlyphSet.CODE_POINTS.contains(codePoint) && !text.hasSpan("cashtag_quote_span", index, index + 1)) {
            ResultWrapper7 spacer = (ResultWrapper7)ListUtils.firstOrNull(text.getSpans("paragraph_spacer_span", index, index + 1));
            if (spacer != null) {
               builder.append((String)spacer.value);
            } else {
               builder.appendCodePoint(codePoint);
            }
         }
      }

      return builder.toString();
   }

   /**
    * Used only to create INSTANCE; the int argument is ignored.
    */
   public ReactionStateUtils(int unused) {
   }
}
