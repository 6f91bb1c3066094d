/*
 * Picks the names shown in a liked-by facepile and reports diagnostic events when the liked-by
 * context looks missing. Both name lookups scan the facepile items for the first one whose
 * alignment enum equals SELECTED, then read each inner item's name, turning null names into empty
 * strings. When no selected item exists, reportMissingLikers runs with flags, counts and
 * eligibility read from the model's tree node. Empty names fall back to the liker list stored on
 * the node, unless the primary flag is unset and EligibilityChecker finds the context not visible,
 * which yields the empty list.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LikedByHelper {
   public static final LikedByHelper INSTANCE = new LikedByHelper(0);

   public LikedByHelper() {
   }

   public LikedByHelper(int unused) {
   }

   /**
    * Returns the selected facepile item as a SocialContext. When facepileItems is null or holds no
    * SELECTED item, it reports through reportMissingLikers and then returns null.
    */
   public static final SocialContext findLikedBySocialContext(UserSession session, LikedByModel model) {
      AbstractCollection facepileItems = model.getFacepileItems();
      SocialContext socialContext;
      if (facepileItems != null) {
         Iterator iterator = facepileItems.iterator();
         Object found;

         while (true) {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
            // An item whose enum is unset or unrecognized reads as
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so it is not taken as selected.
            if (((ContentItem)found).treeNodeValue.getEnumValue(BubbleAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1882641244) == BubbleAlignment.SELECTED) {
               break;
            }
         }

         socialContext = (SocialContext)found;
         if (socialContext != null) {
            return socialContext;
         }
      } else {
         socialContext = null;
      }

      // Reached only without a selected item; the values gathered here feed reportMissingLikers,
      // and the method then returns the null socialContext.
      TreeNode4 node = model.treeNodeValue;
      boolean primaryFlag = (Boolean)NullSentinel.readValue(node, new FieldFilter(38), 1898781796);
      Boolean flagValue = node.getBooleanValue(-1301662067);
      // Comparing against true makes a missing field count as false.
      boolean secondaryFlag = Boolean.valueOf(true).equals(flagValue);
      ContentItem primaryItem = model.getPrimaryItem();
      String primaryId = primaryItem != null ? primaryItem.treeNodeValue.getStringField(3355) : null;
      AbstractCollection topLikers = model.getTopLikers();
      // The count is null when there are no top likers, so the count comparison in
      // reportMissingLikers fails for any non-empty liker list.
      Integer topLikerCount = topLikers != null ? Integer.valueOf(topLikers.size()) : null;
      ImmutableList likers = node.getLongList(-852740542);
      // The same node field is read twice: once to resolve the eligibility reason and once for the
      // eligibility flag.
      TreeNode4 reasonNode = node.withFieldAt(1448891205);
      EligibilityReason reason = EligibilityResolver.resolveReason(new FieldReaderAdapter(reasonNode));
      TreeNode4 flagNode = node.withFieldAt(1448891205);
      reportMissingLikers(session, reason, topLikerCount, primaryId, likers, primaryFlag, secondaryFlag, EligibilityResolver.resolveFlag(new FieldReaderAdapter(flagNode)));
      return socialContext;
   }

   /**
    * Reports nothing when likers is null or empty, when primaryFlag is set, or when the context is
    * visible. Otherwise it reports the missing-context event, plus the top-likers event when the
    * liker count differs from expectedCount. E.g. 3 likers with expectedCount 3 report one event,
    * while expectedCount 2 or null reports both.
    */
   public static final void reportMissingLikers(UserSession session, EligibilityReason reason, Integer expectedCount, String primaryId, List likers, boolean primaryFlag, boolean secondaryFlag, boolean resolvedFlag) {
      if (likers != null && likers.size() > 0) {
         String moduleName = AccountLabels.resolve(null, session).moduleName;
         boolean visible = EligibilityChecker.INSTANCE.isVisible(session, reason, primaryId, secondaryFlag, resolvedFlag);
         if (!primaryFlag && !visible) {
            ConfigManager configManager = ConfigManager.INSTANCE;
            ConfigEvent missingContextEvent = configManager.getEvent("LIKED_BY Social Context is missing", 817904309);
            // getEvent may return null, in which case that event is skipped without error.
            if (missingContextEvent != null) {
               missingContextEvent.annotateString("moduleName", moduleName);
               missingContextEvent.report();
            }

            // Integer.equals returns false for a null expectedCount, so the second event also
            // fires then.
            if (!Integer.valueOf(likers.size()).equals(expectedCount)) {
               ConfigEvent missingLikersEvent = configManager.getEvent("facepile_top_likers is missing", 817904309);
               if (missingLikersEvent != null) {
                  missingLikersEvent.annotateString("moduleName", moduleName);
                  missingLikersEvent.report();
               }
            }
         }
      }
   }

   /**
    * Works like getFacepileNames but reads names from the selected item's lazy list, and it runs
    * the missing-context report itself when nothing is selected.
    */
   public final List findLikersList(UserSession session, LikersModel model) {
      Preconditions.checkIndex(session, 0);
      TreeNode4 node = model.treeNodeValue;
      boolean primaryFlag = (Boolean)NullSentinel.readValue(node, new ItemFilter2(65), 1898781796);
      Boolean flagValue = node.getBooleanValue(-1301662067);
      Boolean trueValue = true;
      boolean secondaryFlag = trueValue.equals(flagValue);
      ContentItem primaryItem = model.getPrimaryItem();
      String noId = null;
      String primaryId = primaryItem != null ? primaryItem.treeNodeValue.getStringField(3355) : null;
      AbstractCollection topLikers = model.getTopLikers();
      Integer topLikerCount = topLikers != null ? Integer.valueOf(topLikers.size()) : null;
      ImmutableList likers = node.getLongList(-852740542);
      AbstractCollection facepileItems = model.getFacepileItems();
      Object found = null;
      List names = null;
      boolean matched = false;
      if (facepileItems != null) {
         for (Object item : facepileItems) {
            if (((ContentItem)item).treeNodeValue.getEnumValue(BubbleAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1882641244) == BubbleAlignment.SELECTED) {
               found = item;
               break;
            }
         }

         LazyPboListField field = (LazyPboListField)found;
         if (field != null) {
            // matched is set as soon as a selected entry exists. An entry whose list yields no
            // names therefore skips the report but still reaches the fallback below.
            matched = true;
            AbstractCollection pboList = field.getPboList();
            AbstractCollection collected = new ArrayList<>(CollectionUtils5.sizeOf(pboList));
            for (ContentItem entry : (AbstractCollection<ContentItem>)pboList) {
               String name = entry.treeNodeValue.getStringObject(-265713450);
               if (name == null) {
                  name = "";
               }

               collected.add(name);
            }

            names = ListUtils4.toListOrNull(collected, 1);
         }
      }

      // no selected facepile entry: report it before falling back
      if (!matched) {
         TreeNode4 reasonNode = node.withFieldAt(1448891205);
         EligibilityReason reason = EligibilityResolver.resolveReason(new FieldReaderAdapter(reasonNode));
         TreeNode4 flagNode = node.withFieldAt(1448891205);
         reportMissingLikers(session, reason, topLikerCount, primaryId, likers, primaryFlag, secondaryFlag, EligibilityResolver.resolveFlag(new FieldReaderAdapter(flagNode)));
      }

      if (names == null) {
         names = EmptyList2.EMPTY;
      }

      if (names.isEmpty()) {
         // The primary flag is read again here; when it is set, the visibility check is skipped
         // and the stored liker list is used directly.
         if (!(Boolean)NullSentinel.readValue(node, new ItemFilter2(65), 1898781796)) {
            EligibilityChecker checker = EligibilityChecker.INSTANCE;
            boolean isFlagSet = trueValue.equals(node.getBooleanValue(-1301662067));
            ContentItem currentItem = model.getPrimaryItem();
            String currentId = currentItem != null ? currentItem.treeNodeValue.getStringField(3355) : noId;
            TreeNode4 reasonNode = node.withFieldAt(1448891205);
            EligibilityReason reason = EligibilityResolver.resolveReason(new FieldReaderAdapter(reasonNode));
            TreeNode4 flagNode = node.withFieldAt(1448891205);
            if (!checker.isVisible(session, reason, currentId, isFlagSet, EligibilityResolver.resolveFlag(new FieldReaderAdapter(flagNode)))) {
               return EmptyList2.EMPTY;
            }
         }

         // The stored list may itself be absent, which gives the empty list.
         names = node.getLongList(-852740542);
         if (names != null) {
            return names;
         }

         return EmptyList2.EMPTY;
      }

      return names;
   }

   /**
    * Resolves the selected social context, whose lookup already reports when none exists. It turns
    * the context's items into names and falls back as findLikersList does when no names result.
    */
   public final List getFacepileNames(UserSession session, LikedByModel model) {
      SocialContext socialContext = findLikedBySocialContext(session, model);
      List names;
      if (socialContext != null) {
         AbstractCollection items = socialContext.getItems();
         AbstractCollection collected = new ArrayList<>(CollectionUtils5.sizeOf(items));
         for (ContentItem item : (AbstractCollection<ContentItem>)items) {
            String name = item.treeNodeValue.getStringObject(-265713450);
            if (name == null) {
               name = "";
            }

            collected.add(name);
         }

         // toListOrNull may give null, which is turned into EMPTY just below.
         names = ListUtils4.toListOrNull(collected, 1);
         if (names == null) {
            names = EmptyList2.EMPTY;
         }
      } else {
         names = EmptyList2.EMPTY;
      }

      // With no names, the liker list on the node is returned, gated by visibility only when the
      // primary flag is unset.
      if (names.isEmpty()) {
         TreeNode4 node = model.treeNodeValue;
         if (!(Boolean)NullSentinel.readValue(node, new FieldFilter(38), 1898781796)) {
            EligibilityChecker checker = EligibilityChecker.INSTANCE;
            Boolean flagValue = node.getBooleanValue(-1301662067);
            boolean isFlagSet = Boolean.valueOf(true).equals(flagValue);
            ContentItem primaryItem = model.getPrimaryItem();
            String primaryId = primaryItem != null ? primaryItem.treeNodeValue.getStringField(3355) : null;
            TreeNode4 reasonNode = node.withFieldAt(1448891205);
            EligibilityReason reason = EligibilityResolver.resolveReason(new FieldReaderAdapter(reasonNode));
            TreeNode4 flagNode = node.withFieldAt(1448891205);
            if (!checker.isVisible(session, reason, primaryId, isFlagSet, EligibilityResolver.resolveFlag(new FieldReaderAdapter(flagNode)))) {
               return EmptyList2.EMPTY;
            }
         }

         names = node.getLongList(-852740542);
         if (names != null) {
            return names;
         }

         return EmptyList2.EMPTY;
      }

      return names;
   }
}
