/*
 * Maps share items (UserSearchModel, MarkerType, ContactShareItem and GroupShareItem) to thread
 * targets, and also filters, flattens and gathers lists of them. toThreadSummary, toThreadRequest
 * and filterItemsByQuery dispatch on these four subtypes and throw through noBranchMatched for any
 * other subtype. toThreadRequest reuses toThreadSummary for the MarkerType case whenever a group
 * request is not wanted or not possible. getShareType reads two nested models through the tree's
 * per-class model cache and picks a share type string from them and a config gate.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadItemUtils {
    /**
     * Shared instance for toThreadRequest, the only non-static method.
     */
    public static final ThreadItemUtils INSTANCE = new ThreadItemUtils(0);

    public ThreadItemUtils() {}

    /**
     * Resolves an item to a target naming either a user or an existing thread, or returns null. A
     * UserSearchModel gives its userId. A MarkerType with isExistingThread gives its threadId,
     * which must be non-null. Any other MarkerType gives its first recipient's userId.
     */
    public static final ThreadIdTarget toThreadSummary(ShareItem2 shareItem2) {
        Preconditions.requireNonNull(shareItem2);
        if (shareItem2 instanceof UserSearchModel) {
            UserSearchModel userSearchModel = (UserSearchModel) shareItem2;
            String str = userSearchModel.userId;
            UserThreadTarget userThreadTarget = new UserThreadTarget();
            userThreadTarget.userId = str;
            // The volatile write comes after the userId store, so under the Java memory model that
            // store is ordered before the write and before the object is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return userThreadTarget;
        } else if (shareItem2 instanceof MarkerType) {
            MarkerType markerType = (MarkerType) shareItem2;
            if (markerType.isExistingThread) {
                String str2 = markerType.threadId;
                Preconditions.requireNonNull(str2);
                ExistingThreadTarget existingThreadTarget = new ExistingThreadTarget();
                existingThreadTarget.threadId = str2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return existingThreadTarget;
            }
            // A marker that is not an existing thread targets its first recipient as a one-to-one
            // user thread. With no first recipient the method returns null, and toThreadRequest
            // turns that null into an exception.
            UserSearchModel userSearchModel2 = (UserSearchModel) ListUtils4.firstOrNull(markerType.recipients);
            if (userSearchModel2 == null) {
                return null;
            }
            String str3 = userSearchModel2.userId;
            UserThreadTarget userThreadTarget2 = new UserThreadTarget();
            userThreadTarget2.userId = str3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return userThreadTarget2;
        } else if ((shareItem2 instanceof ContactShareItem) || (shareItem2 instanceof GroupShareItem)) {
            // Contacts and groups produce no summary here; toThreadRequest handles them in its own
            // branches.
            return null;
        } else {
            throw CollectionUtils4.noBranchMatched();
        }
    }

    /**
     * Returns "GAME_SCORE_SHARE" only when the host has a share attachment model, that attachment
     * has a game score model, and the session config gate is on. Every other path returns
     * "POST_SHARE", including a host with no attachment at all. Both lookups follow the same
     * pattern: reuse a cached value, treat CACHED_NULL as absent, or on a miss build the model
     * from the child tree and store it.
     */
    public static final String getShareType(EmptyHostFour emptyHostFour, UserSession userSession) {
        Preconditions.requireNonNullValue(userSession);
        // Models are cached on the tree; a sentinel value marks a cached absence.
        TreeNode tree = emptyHostFour.tree;
        Class hostClass = emptyHostFour.getClass();
        // The same int key is used for the cache lookup, the getChildTree lookup and the
        // cacheModel store, each paired with the host's runtime class.
        Object result = tree.getCachedModel(-1198382791, hostClass);
        ShareAttachmentModel attachment = null;
        if (result != null) {
            if (result == TreeSentinels.CACHED_NULL) {
                result = null;
            }
        } else {
            TreeNode child = tree.getChildTree(-1198382791);
            if (child != null) {
                attachment = new ShareAttachmentModel(null, child);
            }
            result = attachment;
            // The built attachment, or null when there is no child tree, is stored under the host
            // class and the same key. Note the argument order here is class, value, key.
            tree.cacheModel(hostClass, attachment, -1198382791);
        }
        ModelBase4 model = (ModelBase4) result;
        if (model != null) {
            TreeNode modelTree = model.tree;
            Class modelClass = model.getClass();
            Object nested = modelTree.getCachedModel(-46022264, modelClass);
            GameScoreModel gameScore = null;
            if (nested != null) {
                if (nested == TreeSentinels.CACHED_NULL) {
                    // A cached absence of the game score means a plain post share, and the config
                    // gate is not consulted.
                    return "POST_SHARE";
                }
            } else {
                TreeNode nestedChild = modelTree.getChildTree(-46022264);
                if (nestedChild != null) {
                    gameScore = new GameScoreModel(null, nestedChild);
                }
                modelTree.cacheModel(modelClass, gameScore, -46022264);
                // A freshly confirmed absence likewise gives POST_SHARE. The config gate is
                // reached only when a game score model exists, whether cached or just built.
                if (gameScore == null) {
                    return "POST_SHARE";
                }
            }
            if (CollectionUtils4.isEnabled(MobileConfigProvider.getSessionConfig(userSession), 36324466863000316L)) {
                return "GAME_SCORE_SHARE";
            }
        }
        return "POST_SHARE";
    }

    /**
     * Chooses one of two string resources by the flag and loads it through the session's context
     * resources. The loaded string is required to be non-null before it is returned.
     */
    public static final String getShareLabel(UserSession userSession, boolean z) {
        Preconditions.requireNonNull(userSession);
        String string = SessionContext6.getContext(userSession).getResources().getString(z ? 2131955566 : 2131955557);
        Preconditions.requireNonNullResult(string);
        return string;
    }

    /**
     * Expands contact and group items into one list of people. A contact adds its contact through
     * addContact, and a group adds all of its members. Everything is gathered into a single set
     * collection from newLinkedHashSet before being turned into a list. UserSearchModel and
     * MarkerType items are skipped without error, so a list holding only those gives an empty
     * result.
     */
    public static final List flattenItems(List list) {
        Preconditions.requireNonNull(list);
        AbstractCollection newLinkedHashSet = ObjectHelpers.newLinkedHashSet();
        for (ShareItem2 shareItem2 : (List<ShareItem2>) list) {
            if (shareItem2 instanceof ContactShareItem) {
                ContactHelpers.addContact(((ContactShareItem) shareItem2).contact, newLinkedHashSet);
            } else if (shareItem2 instanceof GroupShareItem) {
                // Group members are first copied into a temporary list one at a time, then added
                // to the shared set in a single addAll.
                ArrayList members = CollectionUtils4.newArrayList();
                Iterator it = ((GroupShareItem) shareItem2).members.iterator();
                while (it.hasNext()) {
                    ViewUtils2.addNext(members, it);
                }
                newLinkedHashSet.addAll(members);
            }
        }
        return ListUtils4.toList(newLinkedHashSet);
    }

    /**
     * Keeps, in input order, each item for which the matcher returns true for the query against
     * one of its texts. Users and contacts are checked by display name or username, markers by
     * title, and groups by title or any member's display name or username. The matcher is cast to
     * Constant and called as (query, text), and the short-circuit || skips later checks once one
     * matches. For example, query "an" with a group titled "Team" matches if a member's username
     * matches.
     */
    public static final ItemList filterItemsByQuery(String str, Collection collection, SuspendFunction2 suspendFunction2) {
        Preconditions.requireNonNull(collection);
        Preconditions.requireNonNullValue(str);
        ArrayList matches = CollectionUtils4.newArrayList();
        for (Object obj : collection) {
            ShareItem2 shareItem2 = (ShareItem2) obj;
            boolean matched;
            if (shareItem2 instanceof UserSearchModel) {
                UserSearchModel userSearchModel = (UserSearchModel) shareItem2;
                Constant matcher = (Constant) suspendFunction2;
                matched = CollectionUtils4.isTrue(matcher.invoke(str, userSearchModel.displayName))
                        || CollectionUtils4.isTrue(matcher.invoke(str, userSearchModel.username));
            } else if (shareItem2 instanceof MarkerType) {
                String title = ((MarkerType) shareItem2).title;
                Constant matcher = (Constant) suspendFunction2;
                matched = CollectionUtils4.isTrue(matcher.invoke(str, title));
            } else if (shareItem2 instanceof ContactShareItem) {
                DraftState5 contact = ((ContactShareItem) shareItem2).contact;
                Constant matcher = (Constant) suspendFunction2;
                matched = CollectionUtils4.isTrue(matcher.invoke(str, contact.getDisplayName()))
                        || CollectionUtils4.isTrue(matcher.invoke(str, contact.getUsername()));
            } else if (shareItem2 instanceof GroupShareItem) {
                GroupShareItem groupShareItem = (GroupShareItem) shareItem2;
                Constant matcher = (Constant) suspendFunction2;
                matched = CollectionUtils4.isTrue(matcher.invoke(str, groupShareItem.getTitle()));
                if (!matched) {
                    // A group also matches when any of its members does.
                    for (Object member : groupShareItem.members) {
                        DraftState5 draftState5 = (DraftState5) member;
                        if (CollectionUtils4.isTrue(matcher.invoke(str, draftState5.getDisplayName()))
                                || CollectionUtils4.isTrue(matcher.invoke(str, draftState5.getUsername()))) {
                            matched = true;
                            break;
                        }
                    }
                }
            } else {
                // An unexpected subtype fails the whole filter rather than being dropped.
                throw CollectionUtils4.noBranchMatched();
            }
            if (matched) {
                matches.add(obj);
            }
        }
        return ImmutableListFactory.create(matches);
    }

    /**
     * Passes each item's getKey() and the item to addToBothCollections, together with a key set
     * and an output list shared across the loop, so the helper can see keys from earlier items.
     * The result is built from the output list.
     */
    public static final ItemList distinctItems(Collection collection) {
        Preconditions.requireNonNull(collection);
        HashSet newHashSet = ObjectHelpers.newHashSet();
        ArrayList list = CollectionUtils4.newArrayList();
        for (Object obj : collection) {
            ComposeHelpers.addToBothCollections(((ShareItem2) obj).getKey(), obj, newHashSet, list);
        }
        return ImmutableListFactory.create(list);
    }

    /**
     * Builds the target used to send to an item. When bool is TRUE, a user with a recipientId
     * becomes a one-recipient GroupThreadTarget whose last flag is false. A marker whose
     * recipientIds and recipients lists are the same size becomes a GroupThreadTarget whose last
     * flag is true. Otherwise users map to a UserThreadTarget and markers to toThreadSummary's
     * target; a null or FALSE bool always takes that path. Contacts need an id, and groups always
     * map to a GroupThreadTarget.
     */
    public final ThreadTarget toThreadRequest(ShareItem2 shareItem2, Boolean bool) {
        Preconditions.checkIndex(shareItem2, 0);
        if (shareItem2 instanceof UserSearchModel) {
            if (Boolean.TRUE.equals(bool)) {
                String str = ((UserSearchModel) shareItem2).recipientId;
                if (str != null) {
                    List singletonList = Collections.singletonList(str);
                    ThreadType3 threadType3 = ThreadType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    ClickAction14 clickAction14 = ClickAction14.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    // The recipientId is used both as the thread id argument and as the single
                    // entry of the recipient list, with a count of 1.
                    return new GroupThreadTarget(clickAction14, threadType3, str, singletonList, 1, false);
                }
            }
            String str2 = ((UserSearchModel) shareItem2).userId;
            UserThreadTarget userThreadTarget = new UserThreadTarget();
            userThreadTarget.userId = str2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return userThreadTarget;
        } else if (shareItem2 instanceof MarkerType) {
            if (Boolean.TRUE.equals(bool)) {
                MarkerType markerType = (MarkerType) shareItem2;
                // On a size mismatch the method falls through to the one-to-one summary. The count
                // passed on is recipients.size(), while the id list skips null recipientIds. For
                // example, 3 recipients of which one has a null recipientId give a list of 2 ids
                // with a count of 3.
                if (markerType.recipientIds.size() == markerType.recipients.size()) {
                    String str3 = markerType.threadId;
                    int size = markerType.recipients.size();
                    ArrayList recipientIds = CollectionUtils4.newArrayList();
                    for (UserSearchModel userSearchModel : (List<UserSearchModel>) markerType.recipients) {
                        String str4 = userSearchModel.recipientId;
                        if (str4 != null) {
                            recipientIds.add(str4);
                        }
                    }
                    ThreadType3 threadType32 = ThreadType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    ClickAction14 clickAction142 = ClickAction14.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    return new GroupThreadTarget(clickAction142, threadType32, str3, recipientIds, size, true);
                }
            }
            ThreadTarget threadSummary = toThreadSummary(shareItem2);
            if (threadSummary != null) {
                return threadSummary;
            }
            // A marker with no summary (not an existing thread and with no recipients) is an error
            // here, unlike the null that toThreadSummary returns.
            throw CollectionUtils4.illegalState(StringHelpers.concat("1:1 thread ", ((MarkerType) shareItem2).threadId, " has no participants"));
        } else if (shareItem2 instanceof ContactShareItem) {
            DraftState5 draftState5 = ((ContactShareItem) shareItem2).contact;
            String contactId = draftState5.getId();
            if (contactId != null) {
                ClickAction14 clickAction = draftState5.getClickAction();
                if (clickAction == null) {
                    // A contact with no click action falls back to
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                    clickAction = ClickAction14.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                }
                return new ContactThreadTarget(clickAction, contactId);
            }
            // A contact without an id cannot be targeted and throws instead of returning null.
            throw ViewUtils.missingValue();
        } else if (shareItem2 instanceof GroupShareItem) {
            GroupShareItem groupShareItem = (GroupShareItem) shareItem2;
            String str5 = groupShareItem.threadId;
            ThreadType3 threadType33 = groupShareItem.threadType;
            // The group flag comes from the thread type, not from the member count.
            boolean isGroup = threadType33.isGroup();
            List members = groupShareItem.members;
            int size2 = members.size();
            ArrayList recipientIds2 = CollectionUtils4.newArrayList();
            Iterator it = members.iterator();
            while (it.hasNext()) {
                ViewUtils2.addNext(recipientIds2, it);
            }
            DraftState5 onlyMember;
            ClickAction14 clickAction2;
            // The single member's click action is used only when the group has exactly one member
            // and that member has an action. For example, 1 member with action X gives X, while 2
            // members give UNSET.
            if (members.size() != 1 || (onlyMember = (DraftState5) ListUtils4.firstOrNull(members)) == null
                    || (clickAction2 = onlyMember.getClickAction()) == null) {
                clickAction2 = ClickAction14.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }
            return new GroupThreadTarget(clickAction2, threadType33, str5, recipientIds2, size2, isGroup);
        } else {
            throw CollectionUtils4.noBranchMatched();
        }
    }

    /**
     * The argument is ignored; INSTANCE is created through this constructor.
     */
    public ThreadItemUtils(int i) {}
}
