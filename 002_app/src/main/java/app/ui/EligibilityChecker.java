/*
 * Decides whether an insights action can be offered for the current selection, and if so builds
 * the InsightsState to show. findEligibleAction calls findMatchingItem to get the selected item
 * owned or authored by the user, then follows the item's link target to the media it points at, if
 * any. It then applies a chain of rejections: account eligibility, selection flags, owner names,
 * insight type and timestamp age. Only after all of these does it search the given list for a
 * caption and check a mobile config flag. Any failed check returns null rather than throwing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.ListIterator;

import redex.$StoreFenceHelper;

public abstract class EligibilityChecker {
    static {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static final InsightsState findEligibleAction(Snapshot2 snapshot, UserSession userSession, String userId, List<? extends ListItem9> list, long now) {
        TextAppInfoImpl matchingItem;
        Preconditions.requireNonNullValue(userId);
        Preconditions.checkIndex(list, 3);
        Selection3 selection = snapshot.selection;
        String selectedId = selection.selectedId;
        // Both a selected id and a user-owned item are required; when selectedId is null,
        // findMatchingItem is never called.
        if (selectedId == null || (matchingItem = findMatchingItem(snapshot, userId)) == null) {
            return null;
        }
        MediaModel4 media = matchingItem.media;
        ItemSectionRecord itemSectionRecord = media.metadata;
        BarcelonaItem barcelonaItem = itemSectionRecord.sourceItem;
        // A linked item redirects the checks to its target media, but ownerId stays on the
        // original item's metadata, so the two owner ids can differ.
        LinkTarget linkTarget = barcelonaItem != null ? barcelonaItem.getLinkTarget() : null;
        MediaModel4 targetMedia = linkTarget != null ? linkTarget.getTargetMedia() : null;
        if (targetMedia != null) {
            media = targetMedia;
        }
        ItemSectionRecord targetRecord = media.metadata;
        LinkedAccount linkedAccount = targetRecord.linkedAccount;
        InsightType insightType = selection.insightType;
        String ownerId = itemSectionRecord.ownerId;
        String targetOwnerId = targetRecord.ownerId;
        Number number = targetRecord.timestamp;
        String accountId = linkedAccount != null ? linkedAccount.getAccountId() : null;
        Selection3 currentSelection = snapshot.selection;
        boolean checkEligibility = ShareEligibilityChecker.checkEligibility(userSession, accountId);
        // Any one of the four selection flags blocks the action.
        boolean flagged = currentSelection.pinned || currentSelection.locked || currentSelection.archived || currentSelection.favorite;
        // The selected id must name the target media's owner.
        if (!checkEligibility || flagged || selectedId == null || !NameEquivalence.areEquivalentNames(selectedId, targetOwnerId)) {
            return null;
        }
        // The user qualifies by owning either the original item or the target media.
        boolean areEquivalentNames = NameEquivalence.areEquivalentNames(ownerId, userId);
        if (!areEquivalentNames) {
            areEquivalentNames = NameEquivalence.areEquivalentNames(targetOwnerId, userId);
        }
        if (!areEquivalentNames || insightType == null) {
            return null;
        }
        // Only the ordinals 1 through 4 are handled, and all four share one path; every other
        // ordinal returns null.
        switch (insightType.ordinal()) {
            case 1:
            case 2:
            case 3:
            case 4:
                if (number == null) {
                    return null;
                }
                long longValue = number.longValue();
                long age = now - longValue;
                // The timestamp must be positive, not later than now, and no more than 1209600
                // older than now, in whatever unit now and the timestamp share. For example, with
                // now 2000000 and timestamp 1000000 the age is 1000000 and passes; a timestamp of
                // 500000 gives an age of 1500000 and is rejected.
                if (longValue <= 0 || longValue > now || age > 1209600) {
                    return null;
                }
                // Search from the end of the list for the newest matching item.
                ListIterator iterator = ViewUtils.listIteratorOf(list);
                Object candidate;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.previous();
                    ListItem9 item = (ListItem9) candidate;
                    // A match needs the username equal to the target owner, the route name equal
                    // to the original owner, and one of the three listed item types.
                    if (NameEquivalence.areEquivalentNames(item.getUsername(), targetOwnerId) && NameEquivalence.areEquivalentNames(ViewMathUtils.getRouteName(item), ownerId) && ((item instanceof CardSource) || (item instanceof ModelState) || (item instanceof ShareItem3))) {
                        break;
                    }
                }
                ListItem9 match = (ListItem9) candidate;
                if (match == null) {
                    return null;
                }
                String caption = match.getCaption();
                Preconditions.checkIndex(caption, 2);
                InsightsState insightsState = new InsightsState();
                insightsState.ownerId = targetOwnerId;
                insightsState.insightType = insightType;
                insightsState.caption = caption;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Even a fully built state is dropped unless this config flag is enabled for the
                // session.
                if (CollectionUtils4.isEnabled(MobileConfigProvider.forSession(userSession), 36329393192920469L)) {
                    return insightsState;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns the first candidate whose media owner is the user, or failing that whose author id
     * is the user. The candidates are the primary source, the source looked up by secondaryId, and
     * the selection's entries after the transform, filter and exclusion steps. Only items passing
     * ItemInstanceFilter are considered. Returns null when nothing matches.
     */
    public static final TextAppInfoImpl findMatchingItem(Snapshot2 snapshot, String userId) {
        EntrySequence entries = ListUtils4.asIterable(snapshot.selection.entries);
        TransformedSequence transformed = SequenceOps.transform(new EntryTransform(105), entries);
        FilteredEntrySequence filtered = SequenceOps.filter(new EntryPredicate(33), transformed);
        ExcludingSequence remaining = SequenceExclusions.exclude(new EntryPredicate(34), filtered);
        Selection3 selection = snapshot.selection;
        TextAppInfo primarySource = selection.primarySource;
        String secondaryId = selection.secondaryId;
        // When there is no secondaryId, the second array slot is null rather than a looked-up
        // source.
        TextAppInfo[] sources = {primarySource, secondaryId != null ? selection.findSourceById(secondaryId) : null};
        FilteredEntrySequence combined = SequenceOps.combine(new ArraySource(sources), remaining);
        SequenceIterator iterator = SequenceIterators.filterInstances(ItemInstanceFilter.INSTANCE, combined);
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                TextAppInfoImpl textAppInfoImpl = (TextAppInfoImpl) candidate;
                if (!NameEquivalence.areEquivalentNames(textAppInfoImpl.media.metadata.ownerId, userId)) {
                    String authorId = textAppInfoImpl.getAuthorId();
                    if (authorId == null || !NameEquivalence.areEquivalentNames(authorId, userId)) {
                        continue;
                    }
                }
            } else {
                candidate = null;
            }
            return (TextAppInfoImpl) candidate;
        }
    }
}
