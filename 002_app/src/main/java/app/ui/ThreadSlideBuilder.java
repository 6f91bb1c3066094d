/*
 * Turns slide and thread graph data into the entries of a slide list: header text, user toggle
 * items and thread items. buildSlideItems walks each slide item and sends user info to
 * createUserItem. Thread nodes go to createThreadItem for groups or to createInboxItem otherwise,
 * and later entries whose id was already seen are then dropped. createThreadItem derives
 * participants, title, subtitle and avatars from the thread's edges with the viewer left out,
 * while createInboxItem picks one participant and an optional category. Builders return null when
 * required graph data is missing, and such results are skipped.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableCollection;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadSlideBuilder {

    public static final ThreadSlideBuilder INSTANCE = new ThreadSlideBuilder(0);

    public ThreadSlideBuilder() {}

    /**
     * Returns null when the thread has no root model or the ordered participant list is null;
     * otherwise it builds a ThreadSlideItem. The viewer id read from the session is used twice: to
     * filter the viewer out of the participants and to find the viewer's own record for the avatar
     * and self-thread checks.
     */
    public static final ThreadSlideItem createThreadItem(ThreadNode threadNode, UserSession session) {
        Checks.checkIndex(session, 0);
        String viewerId = ContactPickerItemFactory.getStringFromSession(session, SessionKeys.DEFAULT_INSTANCE);

        GraphQLModelBase2 rootModel = threadNode.getRootModel();
        if (rootModel != null) {
            GraphQLData threadsCollection = rootModel.innerData.getNestedData(1994532979);
            AbstractCollection edges = new ThreadCollectionWrapper(threadsCollection).getEdges();
            ArrayList users = ComposerUtils.newArrayList();
            // Edges whose node cannot be mapped to a contact are dropped, so users may be shorter
            // than edges.
            for (ThreadEdge edge : (AbstractCollection<ThreadEdge>) edges) {
                ContactRecord created = ThreadMapper.createMessagingUser(edge.getNode(), session);
                if (created != null) {
                    users.add(created);
                }
            }

            // The viewer is left out unless they are the only participant.
            AbstractCollection filteredCollection = ComposerUtils.newArrayList();
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                Object userObj = iterator.next();
                ContactRecord user = (ContactRecord) userObj;
                // The size check uses the unfiltered list. With users A and the viewer, only A is
                // kept; with only the viewer, the viewer is kept.
                if (users.size() > 1 && Checks.areEqual(user.getUserId(), viewerId)) {
                    continue;
                }
                filteredCollection.add(userObj);
            }

            // The list from ListSlicer.sortedBy drives every later title, count and avatar choice,
            // so those all see participants without the viewer.
            List filteredUsers = ListSlicer.sortedBy(filteredCollection, 21);
            if (filteredUsers != null) {
                // Searches the unfiltered users, since the viewer may have been filtered out;
                // contact stays null when no user's identifier matches viewerId.
                Iterator viewerIterator = users.iterator();
                Object found;
                do {
                    if (!viewerIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = viewerIterator.next();
                } while (!Checks.areEqual(ModifierChain2.getModuleIdentifier(found), viewerId));
                ContactRecord contact = (ContactRecord) found;

                boolean isGroup = threadNode.innerData.hasBoolean(113598250);
                CommunityGroupType groupType = CommunityGroupType.fromCommunityEnum(
                        (CommunityEnum) threadNode.innerData.getEnumObject(CommunityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1931046991));

                GraphQLModelBase2 avatarModel = threadNode.getAvatarModel();
                SimpleImageUrl defaultAvatar;
                // An avatar URI that is absent or blank leaves defaultAvatar null instead of
                // building an image URL.
                if (avatarModel != null) {
                    FieldReader2 imageInfo = avatarModel.innerData.getNestedData(950629320);
                    Checks.checkIndex(imageInfo, 0);
                    String imageUri = imageInfo.getStringObject(116076);
                    if (imageUri != null && !StringUtils3.isBlank(imageUri)) {
                        defaultAvatar = ImageUrlFactory.create(imageUri);
                    } else {
                        defaultAvatar = null;
                    }
                } else {
                    defaultAvatar = null;
                }

                List attachments = ListUtils5.toListOrEmpty(threadNode.innerData.getStringSet(692801115));
                String threadId = ContextUtils.getStringOf(threadNode.innerData);
                // The stored thread name, if any, is formatted together with the filtered
                // participants.
                String threadName = ThreadDisplayHelper.formatThreadName(threadNode.innerData.getStringObject(1930845088), filteredUsers, new UserNameFormatter(21));

                TextValue3 title;
                // Group titles name people only when more than one other participant remains.
                // Other threads and groups with at most one participant fall back to the first
                // participant's name, or to an empty string when the list is empty.
                if (isGroup && filteredUsers.size() > 1) {
                    if (filteredUsers.size() == 2) {
                        Object[] names = {ContactDisplay.getDisplayName((ContactRecord) filteredUsers.get(0)),
                                ContactDisplay.getDisplayName((ContactRecord) filteredUsers.get(1))};
                        title = new ResourceText(2131972736, names);
                    } else {
                        // With more than two participants, the title names the first two. The
                        // count from remainingCount(filteredUsers, 2) both picks the plural form
                        // and fills the third format argument.
                        int othersCount = ModifierChain2.remainingCount(filteredUsers, 2);
                        title = TextValue3.fromPlural(new Object[]{ContactDisplay.getDisplayName((ContactRecord) filteredUsers.get(0)),
                                ContactDisplay.getDisplayName((ContactRecord) filteredUsers.get(1)),
                                ModifierChain2.remainingCount(filteredUsers, 2)}, R.plurals.thread_title_x_y_and_n_others, othersCount);
                    }
                } else {
                    ContactRecord firstUser = (ContactRecord) ListUtils5.firstOrNull(filteredUsers);
                    String name = firstUser != null ? ContactDisplay.getDisplayName(firstUser) : "";
                    title = new LiteralText(name);
                }

                // Community groups take the member count from the thread data; other threads add
                // one for the viewer, so three other participants give 3 + 1 = 4.
                int memberCount = groupType == CommunityGroupType.TH_COMMUNITY_GROUP
                        ? threadNode.innerData.getIntValue(-385563149)
                        : filteredUsers.size() + 1;

                String contactId;
                // contactId falls back to an empty string when there is no viewer record or the
                // record has no id, so the equals call below always has a non-null receiver.
                if (contact == null || (contactId = contact.getId()) == null) {
                    contactId = "";
                }
                boolean isSelfThread;
                // A self thread has exactly one remaining participant whose id equals the viewer's
                // contact id, for example when the viewer was the only user and so was kept.
                if (filteredUsers.size() == 1) {
                    ContactRecord onlyUser = (ContactRecord) ListUtils5.firstOrNull(filteredUsers);
                    isSelfThread = contactId.equals(onlyUser != null ? onlyUser.getId() : null);
                } else {
                    isSelfThread = false;
                }

                TextValue3 subtitle = ThreadDisplayHelper.buildSubtitle(groupType, filteredUsers, memberCount, 0, isSelfThread, false);
                // Both avatar choices get the same inputs: the group type, the thread avatar, the
                // viewer's profile picture, the participants and the attachments.
                SimpleImageUrl avatarUrl = ThreadDisplayHelper.selectAvatarUrl(groupType, defaultAvatar,
                        contact != null ? contact.getProfilePicUrl() : null, filteredUsers, attachments);
                SimpleImageUrl secondaryAvatarUrl = ThreadDisplayHelper.selectSecondaryAvatarUrl(groupType, defaultAvatar,
                        contact != null ? contact.getProfilePicUrl() : null, filteredUsers, attachments);
                AnimatedMediaResults participants = ImmutableList2.fromList(filteredUsers);
                SourceInfo2 sourceInfo = (SourceInfo2) threadNode.innerData.getEnumValue(SourceInfo2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1268966290);

                // threadId, threadName and participants are checked before the item is filled.
                Checks.checkIndex(threadId, 0);
                Checks.checkIndex(threadName, 1);
                Checks.checkNotNullExpression(participants);

                // Every value computed above is copied into a new item, which is this method's
                // only non-null return.
                ThreadSlideItem item = new ThreadSlideItem();
                item.threadId = threadId;
                item.threadName = threadName;
                item.title = title;
                item.subtitle = subtitle;
                item.avatarUrl = avatarUrl;
                item.secondaryAvatarUrl = secondaryAvatarUrl;
                item.participants = participants;
                item.groupType = groupType;
                item.attachments = attachments;
                item.sourceInfo = sourceInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return item;
            }
        }
        return null;
    }

    /**
     * Builds a toggle item from parts that are already resolved. The item is hidden when
     * inboxStatus is null or unrecognized and private only for MESSAGING_INELIGIBLE_SHOW_IGD_CTA.
     * Its status comes from slideContext, and the other arguments are stored as given.
     */
    public static final ToggleSettingsItem createUserItem(SourceInfo2 sourceInfo, InboxStatus inboxStatus, SlideContext slideContext, Category2 category2, ContactRecord contact, String key, String label, boolean hasMedia, boolean hasVoice, boolean hasPhoto) {
        boolean isHidden;
        if (inboxStatus != null && inboxStatus != InboxStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            isHidden = false;
        } else {
            isHidden = true;
        }
        boolean isPrivate = ComposerUtils.equalsCheck(inboxStatus, InboxStatus.MESSAGING_INELIGIBLE_SHOW_IGD_CTA);
        ItemStatus status = ItemStatus.fromSlideContext(slideContext);
        ToggleSettingsItem item = new ToggleSettingsItem();
        item.contact = contact;
        item.hasMedia = hasMedia;
        item.hasVoice = hasVoice;
        item.hasPhoto = hasPhoto;
        item.isHidden = isHidden;
        item.isPrivate = isPrivate;
        item.status = status;
        item.key = key;
        item.sourceInfo = sourceInfo;
        item.category = category2;
        item.label = label;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return item;
    }

    /**
     * Builds a toggle item for a non-group thread from one participant taken from the thread's
     * edges. Returns null when the root model, that participant or its contact record is missing.
     * The thread id becomes the item key, three participant booleans become the media, voice and
     * photo flags, and an optional category comes from the profile node.
     */
    public static final ToggleSettingsItem createInboxItem(InboxStatus inboxStatus, SlideContext slideContext, ThreadNode threadNode, UserSession session) {
        Category2 category = null;
        Checks.requireNonNull(session);
        ChallengeItem challengeItem = HighlighterSession.getChallengeItem(session);
        GraphQLModelBase2 rootModel = threadNode.getRootModel();
        if (rootModel == null) {
            return null;
        }
        GraphQLData nestedData = rootModel.innerData.getNestedData(1994532979);
        ThreadCollectionWrapper wrapper = new ThreadCollectionWrapper(nestedData);
        AbstractCollection edges = wrapper.getEdges();
        // The node of each edge is appended to mutableList before filtering.
        ArrayList mutableList = ListFactory5.newArrayListFrom(edges);
        Iterator iterator = edges.iterator();
        while (iterator.hasNext()) {
            Object edge = iterator.next();
            mutableList.add(((ThreadEdge) edge).getNode());
        }
        ArrayList newArrayList = ComposerUtils.newArrayList();
        Iterator iterator2 = mutableList.iterator();
        while (iterator2.hasNext()) {
            Object node = iterator2.next();
            String nodeId = ContextUtils.getStringOf(((GraphQLModelBase2) node).innerData);
            // Each node's id is checked against the challenge item key read from the session
            // before the node can reach newArrayList.
            CollectionFilters.addIfNotEqual(nodeId, challengeItem.getKey(), node, newArrayList);
        }
        // Only the first node left after filtering becomes the item's participant.
        InboxUserFragment inboxUserFragment = (InboxUserFragment) ListUtils5.firstOrNull(newArrayList);
        if (inboxUserFragment == null) {
            return null;
        }
        ContactRecord contactRecord = ThreadMapper.createMessagingUser(inboxUserFragment, session);
        if (contactRecord == null) {
            return null;
        }
        String threadId = ContextUtils.getStringOf(threadNode.innerData);
        // Each boolean becomes 1 or 0 and is tested with isFlagSet against 1; the same three keys
        // back hasMedia, hasVoice and hasPhoto in buildSlideItems.
        boolean flagSet = ComposerUtils.isFlagSet(inboxUserFragment.innerData.hasBoolean(-1550357998) ? 1 : 0, 1);
        boolean flagSet2 = ComposerUtils.isFlagSet(inboxUserFragment.innerData.hasBoolean(-1705129950) ? 1 : 0, 1);
        boolean flagSet3 = ComposerUtils.isFlagSet(inboxUserFragment.innerData.hasBoolean(1664273297) ? 1 : 0, 1);
        SourceInfo2 sourceInfo = (SourceInfo2) threadNode.innerData.getEnumValue(SourceInfo2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1268966290);
        GraphQLData graphQLData = threadNode.innerData;
        Class cls = threadNode.getClass();
        // The wrapped node is cached on the data, with a sentinel standing for a known null.
        Object cachedValue = graphQLData.getObjectOfType(-1788166321, cls);
        ProfileWrapper wrapper2 = null;
        if (cachedValue != null) {
            // A cached sentinel means an earlier lookup found no node, so no wrapper is built
            // again.
            if (cachedValue == NativeDataConversion.NULL_SENTINEL) {
                cachedValue = null;
            }
        } else {
            // On the first lookup the node is wrapped if present, and the result is stored, null
            // included, so the next call hits the cache.
            GraphQLData nodeData = graphQLData.getNodeObject(-1788166321);
            if (nodeData != null) {
                ProfileWrapper profileWrapper = new ProfileWrapper(nodeData);
                wrapper2 = profileWrapper;
            }
            cachedValue = wrapper2;
            graphQLData.storeValue(cls, wrapper2, -1788166321);
        }
        GraphQLModelBase2 graphQLModelBase2 = (GraphQLModelBase2) cachedValue;
        // A category exists only when the profile node exists. Name, label text and key must be
        // non-null, while categoryLabel may be null.
        if (graphQLModelBase2 != null) {
            String categoryName = graphQLModelBase2.innerData.getStringField(-1690722221);
            String categoryLabel = graphQLModelBase2.innerData.getStringObject(-1038098060);
            String labelField = graphQLModelBase2.innerData.getStringField(1590012271);
            String keyField = graphQLModelBase2.innerData.getStringField(870027937);
            ComposerUtils.checkNonNullTriple(categoryName, labelField, keyField);
            category = new Category2();
            category.name = categoryName;
            category.label = categoryLabel;
            category.labelText = labelField;
            category.key = keyField;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // The thread id is passed as the key, and the label is null.
        return createUserItem(sourceInfo, inboxStatus, slideContext, category, contactRecord, threadId, null, flagSet, flagSet2, flagSet3);
    }

    /**
     * Builds the immutable list of slide entries. An optional header text item comes first. Each
     * slide item can then add a user entry and a thread entry, each only if it can be built, and
     * finally entries with a repeated id are removed.
     */
    public final AnimatedMediaResults buildSlideItems(SlideNode slideNode, UserSession session, boolean skipHeader) {
        String analyticsLabel = slideNode.innerData.getStringObject(1184148383);
        SlideList slideList = slideNode.getSlideList();
        ImmutableCollection items;
        if (slideList != null) {
            items = slideList.getItems();
        } else {
            items = null;
        }
        AbstractCollection newArrayList = ComposerUtils.newArrayList();
        // The header is added only when the analytics label exists and skipHeader is false.
        if (analyticsLabel != null && !skipHeader) {
            newArrayList.add(new SlideTextItem(analyticsLabel, false, false));
        }
        if (items != null) {
            Iterator iterator = items.iterator();
            Checks.checkNotNull(iterator);
            while (iterator.hasNext()) {
                SlideItem slideItem = (SlideItem) iterator.next();
                // Null slide items are skipped entirely.
                if (slideItem != null) {
                    SlideInfo slideInfo = slideItem.getSlideInfo();
                    if (slideInfo != null) {
                        InboxUserFragment inboxUserFragment = slideInfo.getInboxUser();
                        if (inboxUserFragment != null) {
                            ContactRecord contactRecord = ThreadMapper.createMessagingUser(inboxUserFragment, session);
                            if (contactRecord != null) {
                                String userId = contactRecord.getId();
                                String fullName = contactRecord.getFullName();
                                // A user entry needs both an id and a full name; without them the
                                // slide item can still yield a thread entry below.
                                if (userId != null && fullName != null) {
                                    SlideInfo slideInfo2 = slideItem.getSlideInfo();
                                    // Each field is read through a fresh getSlideInfo call with
                                    // its own null check, and a missing value falls back to null
                                    // or false.
                                    InboxStatus inboxState = slideInfo2 != null ? BooleanHelper.getInboxStatus(slideInfo2) : null;
                                    SlideInfo slideInfo3 = slideItem.getSlideInfo();
                                    SlideContext slideContext = slideInfo3 != null ? BooleanHelper.getSlideContext(slideInfo3) : null;
                                    SlideInfo slideInfo4 = slideItem.getSlideInfo();
                                    boolean hasMedia = false;
                                    if (slideInfo4 != null) {
                                        GraphQLModelBase2 model = slideInfo4.getInboxUser();
                                        if (model != null) {
                                            boolean flag1 = model.innerData.hasBoolean(-1550357998);
                                            if (flag1) {
                                                hasMedia = true;
                                            }
                                        }
                                    }
                                    SlideInfo slideInfo5 = slideItem.getSlideInfo();
                                    boolean hasVoice = false;
                                    if (slideInfo5 != null) {
                                        GraphQLModelBase2 model2 = slideInfo5.getInboxUser();
                                        if (model2 != null) {
                                            boolean flag2 = model2.innerData.hasBoolean(-1705129950);
                                            if (flag2) {
                                                hasVoice = true;
                                            }
                                        }
                                    }
                                    SlideInfo slideInfo6 = slideItem.getSlideInfo();
                                    boolean hasPhoto = false;
                                    if (slideInfo6 != null) {
                                        GraphQLModelBase2 model3 = slideInfo6.getInboxUser();
                                        if (model3 != null) {
                                            boolean flag3 = model3.innerData.hasBoolean(1664273297);
                                            if (flag3) {
                                                hasPhoto = true;
                                            }
                                        }
                                    }

                                    // The photo URL from the SlideUser node, or null, is passed as
                                    // the label argument of createUserItem.
                                    String photoUrl = null;
                                    GraphQLModelBase2 slideInfoModel = slideItem.getSlideInfo();
                                    if (slideInfoModel != null) {
                                        FieldReader2 user = slideInfoModel.innerData.getNamedNode(1207532796, "SlideUser");
                                        if (user != null) {
                                            photoUrl = user.getStringObject(97276650);
                                        }
                                    }

                                    // User entries get no source info, category or key.
                                    ToggleSettingsItem created = createUserItem(null, inboxState, slideContext, null, contactRecord, null, photoUrl, hasMedia, hasVoice, hasPhoto);
                                    newArrayList.add(created);
                                }
                            }
                        }
                    }

                    // Runs whether or not a user entry was added, so one slide item can contribute
                    // two entries.
                    GraphQLModelBase2 threadModel = slideItem.getSlideInfo();
                    if (threadModel != null) {
                        GraphQLData threadNodeData = threadModel.innerData.getNamedNode(-714474010, "SlideThread");
                        if (threadNodeData != null) {
                            ThreadNode threadNode = new ThreadNode(threadNodeData, 0);
                            boolean isGroup = threadNode.innerData.hasBoolean(113598250);
                            // Groups go to createThreadItem; every other thread goes to
                            // createInboxItem with the slide's inbox status and context.
                            if (isGroup) {
                                ThreadSlideItem threadItem = createThreadItem(threadNode, session);
                                if (threadItem != null) {
                                    newArrayList.add(threadItem);
                                }
                            } else {
                                SlideInfo inboxSlideInfo = slideItem.getSlideInfo();
                                InboxStatus inboxStatus = inboxSlideInfo != null ? BooleanHelper.getInboxStatus(inboxSlideInfo) : null;
                                SlideInfo slideContextInfo = slideItem.getSlideInfo();
                                ToggleSettingsItem inboxItem = createInboxItem(inboxStatus, slideContextInfo != null ? BooleanHelper.getSlideContext(slideContextInfo) : null, threadNode, session);
                                if (inboxItem != null) {
                                    newArrayList.add(inboxItem);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Keeps the first entry for each id.
        HashSet seenIds = RemoteConfigHelper.newHashSet();
        ArrayList dedupedItems = ComposerUtils.newArrayList();
        Iterator dedupIterator = newArrayList.iterator();
        while (dedupIterator.hasNext()) {
            Object item = dedupIterator.next();
            // Every collected entry is cast to SlideEntry to read its id, so header, user and
            // thread entries all pass through this cast.
            String idKey = ((SlideEntry) item).getId();
            DedupHelper.addToBothCollections(idKey, item, seenIds, dedupedItems);
        }

        AnimatedMediaResults result = ImmutableList2.fromList(dedupedItems);
        return result;
    }

    public ThreadSlideBuilder(int i) {}
}
