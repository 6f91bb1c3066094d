/*
 * Composable item lambda for a list. Given an index and an item, it picks a row by the item's
 * runtime type. A thread selection becomes a user card or a bottom sheet depending on its mode, a
 * keyboard search entry becomes a search entry row, a typeahead item becomes a keyword search row,
 * and any other item becomes an empty group. The callbacks handed to those rows are built from the
 * stored handlers and held in the composer's remembered slots. They are rebuilt only when their
 * handler, the item or the index is reported changed. An optional drag handler adds a lifecycle
 * modifier to every row.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectionHandleContent extends LambdaBase implements ContentLambda {
   public final StateHolder stateHolder;
   /**
    * Used by both the search entry and keyword rows to build their trailing callback.
    */
   public final Function3 trailingContent;
   public final ItemActionHandler keyAction;
   public final Function3 dragHandler;
   public final Function1 itemClick;
   public final ItemActionHandler primaryAction;
   public final ItemActionHandler secondaryAction;
   /**
    * Only passed to the user card for the thread mode with ordinal 1.
    */
   public final boolean isExpanded;
   public final Function1 onPress;
   public final String title;

   public SelectionHandleContent(StateHolder stateHolder, String title, Function1 onPress, Function1 itemClick, ItemActionHandler primaryAction, ItemActionHandler secondaryAction, ItemActionHandler keyAction, Function3 dragHandler, Function3 trailingContent, boolean isExpanded) {
      // The 5 given to the base matches the five arguments invoke receives.
      super(5);
      this.stateHolder = stateHolder;
      this.title = title;
      this.onPress = onPress;
      this.itemClick = itemClick;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.keyAction = keyAction;
      this.dragHandler = dragHandler;
      this.trailingContent = trailingContent;
      this.isExpanded = isExpanded;
   }

   @Override
   public final Object invoke(Object scope, Object indexArg, Object itemArg, Object composerArg, Object changedArg) {
      int index = ((Number)indexArg).intValue();
      SelectableItem targetItem = (SelectableItem)itemArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // Bits 16 and 32 say whether the index is unchanged or changed. If the caller set neither,
      // the composer is asked and the answer is merged in. For example, changed 0 with a new index
      // gives dirty 32.
      if ((changed & 48) == 0) {
         dirty = (composer.changed(index) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }

      // Same scheme for the item, one slot higher: 128 means unchanged and 256 changed.
      if ((changed & 384) == 0) {
         dirty |= composer.changed(targetItem) ? 256 : 128;
      }

      // The body is skipped only when the low bit is clear and bits 16, 128 and 1024 are all set,
      // which is the 1168 pattern. Otherwise the rows are recomposed.
      if (composer.shouldExecute(dirty & 1, (dirty & 1169) != 1168)) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.begin(-81861708);
         }

         Modifier baseModifier = Modifier.Companion;
         Function3 dragHandler = this.dragHandler;
         StateHolder stateHolder = this.stateHolder;
         TypeaheadParams defaultParams = TypeaheadContent.defaultParams;
         // With a drag handler, each row gets a lifecycle modifier tied to stateHolder at STARTED
         // with 0.5F, which calls the handler through SelectionAction kind 12.
         if (dragHandler != null) {
            SelectionAction visibilityAction = new SelectionAction(index, 12, targetItem, dragHandler);
            baseModifier = ModifierChainHelper.lifecycleModifier(baseModifier, stateHolder, LifecycleState.STARTED, visibilityAction, 0.5F, 0L, false);
         }

         if (targetItem instanceof ThreadSelection) {
            composer.startReplaceGroup(1713135245);
            ThreadSelection thread = (ThreadSelection)targetItem;
            // Mode ordinal 1 shows a user card, 2 shows a bottom sheet, and any other value opens
            // an empty group.
            int ordinal = thread.mode.ordinal();
            if (ordinal != 1) {
               if (ordinal != 2) {
                  composer.startReplaceGroup(1994959314);
               } else {
                  composer.startReplaceGroup(1994926987);
                  ItemActionHandler primaryAction = this.primaryAction;
                  boolean primaryChanged = composer.changed(primaryAction);
                  int itemBits = dirty & 896;
                  // Remembered slots are read in a fixed order, so the order of rememberedValue
                  // calls must stay the same between compositions. The primary callback is rebuilt
                  // when the handler changes, the item is changed (256) or the index is changed
                  // (32). EMPTY marks a slot never filled.
                  boolean primaryInvalid = primaryChanged | itemBits == 256 | (dirty & 112) == 32;
                  Object rememberedPrimary = composer.rememberedValue();
                  if (primaryInvalid || rememberedPrimary == ComposerSentinel.EMPTY) {
                     rememberedPrimary = new ActionLambda(index, 7, primaryAction, targetItem);
                     composer.updateRememberedValue(rememberedPrimary);
                  }

                  Function0 onPrimary = (Function0)rememberedPrimary;
                  Function1 onPress = this.onPress;
                  // The press callback depends only on onPress and the item, not on the index.
                  boolean pressInvalid = composer.changed(onPress) | itemBits == 256;
                  Object rememberedPress = composer.rememberedValue();
                  if (pressInvalid || rememberedPress == ComposerSentinel.EMPTY) {
                     rememberedPress = new SearchCallback(10, onPress, targetItem);
                     composer.updateRememberedValue(rememberedPress);
                  }

                  Function0 onPressAction = (Function0)rememberedPress;
                  // dirty >> 6 & 14 moves the item's change bits (mask 896) into the callee's
                  // first parameter slot (mask 14). For example, 256 becomes 4.
                  ThreadSheetKt.ThreadBottomSheet(composer, SheetModifiers.scaleLarge, thread, onPrimary, onPressAction, dirty >> 6 & 14 | 3072, 0);
               }
            } else {
               composer.startReplaceGroup(1994938544);
               boolean expanded = this.isExpanded;
               ItemActionHandler primaryAction = this.primaryAction;
               boolean primaryChanged = composer.changed(primaryAction);
               int itemBits = dirty & 896;
               int indexBits = dirty & 112;
               // These item and index bits are shared by the primary and secondary checks below.
               boolean primaryInvalid = primaryChanged | itemBits == 256 | indexBits == 32;
               Object rememberedPrimary = composer.rememberedValue();
               if (primaryInvalid || rememberedPrimary == ComposerSentinel.EMPTY) {
                  rememberedPrimary = new ActionLambda(index, 8, primaryAction, targetItem);
                  composer.updateRememberedValue(rememberedPrimary);
               }

               Function0 onPrimary = (Function0)rememberedPrimary;
               Modifier itemModifier = baseModifier.then(SheetModifiers.scaleLarge);
               LifecycleState created = LifecycleState.CREATED;
               ItemActionHandler secondaryAction = this.secondaryAction;
               // The secondary action is attached through a lifecycle modifier at CREATED with no
               // state holder and 0.0F, unlike the drag modifier above.
               boolean secondaryInvalid = composer.changed(secondaryAction) | itemBits == 256 | indexBits == 32;
               Object rememberedSecondary = composer.rememberedValue();
               if (secondaryInvalid || rememberedSecondary == ComposerSentinel.EMPTY) {
                  rememberedSecondary = new SelectionAction(index, 7, targetItem, secondaryAction);
                  composer.updateRememberedValue(rememberedSecondary);
               }

               SearchUserRowKt.UserCardWithAction(composer, ModifierChainHelper.lifecycleModifier(itemModifier, null, created, (Function1)rememberedSecondary, 0.0F, 0L, false), thread, this.title, onPrimary, dirty >> 6 & 14, 0, expanded);
            }

            // This closes the mode-specific group. The group for the item type is closed after the
            // branches.
            ComposerImpl.endGroup((ComposerImpl)composer, false);
         } else if (targetItem instanceof SearchKeyItem) {
            composer.startReplaceGroup(1714284136);
            TypeaheadItem source = ((SearchKeyItem)targetItem).keyboardEntry;
            String primaryText = source.primaryText;
            String secondaryText = source.secondaryText;
            Modifier itemModifier = baseModifier.then(SheetModifiers.scaleLarge);
            ItemActionHandler keyAction = this.keyAction;
            boolean keyChanged = composer.changed(keyAction) | composer.changed(source);
            int indexBits = dirty & 112;
            boolean keyInvalid = keyChanged | indexBits == 32;
            Object rememberedKey = composer.rememberedValue();
            if (keyInvalid || rememberedKey == ComposerSentinel.EMPTY) {
               rememberedKey = new SelectionAction(index, 8, keyAction, source);
               composer.updateRememberedValue(rememberedKey);
            }

            // The key action is attached as a plain callback modifier rather than a lifecycle one.
            Modifier callbackModifier = ModifierChainHelper.callbackModifier(itemModifier, (Function1)rememberedKey);
            Function3 trailingContent = this.trailingContent;
            // composer.changed(source) is asked again because each changed call is checked
            // separately, and this one decides the trailing callback.
            boolean trailingInvalid = composer.changed(trailingContent) | composer.changed(source) | indexBits == 32;
            Object rememberedTrailing = composer.rememberedValue();
            if (trailingInvalid || rememberedTrailing == ComposerSentinel.EMPTY) {
               rememberedTrailing = new SelectionAction(index, 9, trailingContent, source);
               composer.updateRememberedValue(rememberedTrailing);
            }

            Function1 onTrailing = (Function1)rememberedTrailing;
            GenAiSearchUi.GenAiSearchEntry(composer, callbackModifier, primaryText, secondaryText, this.title, onTrailing, 0, 0);
         } else if (targetItem instanceof TypeaheadItem) {
            composer.startReplaceGroup(1715007211);
            TypeaheadItem item = (TypeaheadItem)targetItem;
            CommunityBadge communityBadge = item.communityBadge;
            List members;
            if (communityBadge != null) {
               members = communityBadge.members;
            } else {
               members = EmptyList.INSTANCE;
            }

            String primaryText = item.primaryText;
            String badgeTitle;
            String badgeSubtitle;
            if (communityBadge != null) {
               badgeTitle = communityBadge.title;
               badgeSubtitle = communityBadge.subtitle;
            } else {
               badgeTitle = null;
               badgeSubtitle = null;
            }

            // The display name is built from the badge title and subtitle, which may both be null.
            String formattedName = ProfileNameFormatter.format(composer, badgeTitle, badgeSubtitle);
            String flagTitle;
            String flagSubtitle;
            boolean badgeFlag;
            if (communityBadge != null) {
               flagTitle = communityBadge.title;
               flagSubtitle = communityBadge.subtitle;
               badgeFlag = communityBadge.showBadge;
            } else {
               flagTitle = null;
               flagSubtitle = null;
               badgeFlag = false;
            }

            boolean showFlag = ProfileNameFormatter.formatWithFlag(composer, flagTitle, flagSubtitle, badgeFlag);
            Modifier itemModifier = baseModifier.then(SheetModifiers.scaleLarge);
            LifecycleState created = LifecycleState.CREATED;
            ItemActionHandler keyAction = this.keyAction;
            boolean keyChanged = composer.changed(keyAction);
            int itemBits = dirty & 896;
            int indexBits = dirty & 112;
            boolean keyInvalid = keyChanged | itemBits == 256 | indexBits == 32;
            Object rememberedKey = composer.rememberedValue();
            if (keyInvalid || rememberedKey == ComposerSentinel.EMPTY) {
               rememberedKey = new SelectionAction(index, 10, targetItem, keyAction);
               composer.updateRememberedValue(rememberedKey);
            }

            Modifier rowModifier = ModifierChainHelper.lifecycleModifier(itemModifier, null, created, (Function1)rememberedKey, 0.0F, 0L, false);
            TypeaheadRowType rowType = item.rowType;
            boolean membersChanged = composer.changed(members);
            Object rememberedMembers = composer.rememberedValue();
            if (membersChanged || rememberedMembers == ComposerSentinel.EMPTY) {
               // The member list is copied into an immutable list once and reused until
               // composer.changed reports a different members list.
               rememberedMembers = ImmutableListFactoryImpl.copyOf(members);
               composer.updateRememberedValue(rememberedMembers);
            }

            SubListableList memberList = (SubListableList)rememberedMembers;
            // The count is boxed so the row can receive null when there is no badge.
            Integer count = communityBadge != null ? Integer.valueOf(communityBadge.count) : null;
            Integer rank = item.rank;
            Integer maxCount;
            boolean hasBadge;
            if (communityBadge != null) {
               maxCount = communityBadge.maxCount;
               hasBadge = true;
            } else {
               maxCount = null;
               hasBadge = false;
            }

            Function3 trailingContent = this.trailingContent;
            // The trailing callback wraps the whole item, unlike the search entry branch, which
            // wraps only its keyboard entry.
            boolean trailingInvalid = composer.changed(trailingContent) | itemBits == 256 | indexBits == 32;
            Object rememberedTrailing = composer.rememberedValue();
            if (trailingInvalid || rememberedTrailing == ComposerSentinel.EMPTY) {
               rememberedTrailing = new SelectionAction(index, 11, targetItem, trailingContent);
               composer.updateRememberedValue(rememberedTrailing);
            }

            Function1 onTrailing = (Function1)rememberedTrailing;
            Function1 itemClick = this.itemClick;
            // The click callback depends on itemClick and the item, not on the index.
            boolean clickInvalid = composer.changed(itemClick) | itemBits == 256;
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid || rememberedClick == ComposerSentinel.EMPTY) {
               rememberedClick = new ItemClickLambda(51, itemClick, targetItem);
               composer.updateRememberedValue(rememberedClick);
            }

            Function1 onClick = (Function1)rememberedClick;
            TypeaheadKeywordSearchRowKt.TypeaheadKeywordSearchRow(composer, rowModifier, rowType, count, rank, maxCount, primaryText, formattedName, this.title, onTrailing, onClick, memberList, 0, 0, 0, showFlag, hasBadge);
         } else {
            // Other item types render nothing but still open a group, so the endGroup below stays
            // balanced.
            composer.startReplaceGroup(1995034034);
         }

         // Every branch opens exactly one type-level group, which this call closes.
         ComposerImpl.endGroup((ComposerImpl)composer, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.end(-1298691188);
         }
      } else {
         // Skipped compositions keep the previously emitted rows.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
