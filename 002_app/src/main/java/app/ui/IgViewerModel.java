/*
 * Exposes a viewer node's fields through the interface getters, each reading the wrapped
 * GraphQLData (innerData) under a fixed integer key. Scalar values (ints, booleans, strings,
 * enums) are read again on every call, and every int and boolean getter has a has- partner on the
 * same key that reports whether the field is present. Single nested nodes and lists of nodes are
 * wrapped in model objects and kept in innerData's cache under the field key plus this class. The
 * typed-node getters at the top do no such caching and build a new wrapper on every call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Read-only view over a GraphQL viewer node for IG messaging threads and channels.
 * Nested nodes and lists are built lazily and cached on the underlying data;
 * a cached NullSentinel marks a node that is known to be absent.
 */
public final class IgViewerModel extends PluginDataWrapper
        implements IgViewerModelInterface {

    /**
     * Passes data to PluginDataWrapper; this class declares no fields of its own, so every getter
     * reads innerData from the superclass, and all state, including cached wrappers, lives there.
     */
    public IgViewerModel(GraphQLData data) {
        super(data);
        // Java requires super(...) to come first, so this check on data runs only after
        // PluginDataWrapper's constructor has already received the same reference.
        ArgumentChecks.requireNonNull(data);
    }

    @Override
    public ItemsInterface getOneToOneThread() {
        // Unlike the nested-node getters further down, no cache lookup happens here: each non-null
        // result is wrapped in a new ItemsModel4, so two calls return distinct objects and callers
        // should not compare them by identity. A null from getTypedNode, which takes a key and a
        // type name together, yields null rather than an empty wrapper.
        GraphQLData raw = innerData.getTypedNode(
                665928903, "IGMessagingViewer1To1Thread");
        return raw != null ? new ItemsModel4(raw) : null;
    }

    @Override
    public GroupThreadInterface getGroupThread() {
        // Same shape as getOneToOneThread, but the node becomes a new GraphQlMediaModel on each
        // call.
        GraphQLData raw = innerData.getTypedNode(
                2031122705, "IGMessagingViewerGroupThread");
        return raw != null ? new GraphQlMediaModel(raw) : null;
    }

    @Override
    public CreatorBroadcastChatThreadInterface getCreatorBroadcastChatThread() {
        // This getter and the next three call getTypedNodeAlt instead of getTypedNode, with the
        // same key-plus-type-name arguments; each non-null result again gets a fresh wrapper, here
        // NodeContainer.
        GraphQLData raw = innerData.getTypedNodeAlt(
                -243342265, "IGViewerCreatorBroadcastChatThread");
        return raw != null ? new NodeContainer(raw) : null;
    }

    @Override
    public SpecHolder getCreatorSubscribersChat() {
        GraphQLData raw = innerData.getTypedNodeAlt(
                196226599, "IGViewerCreatorSubscribersChat");
        return raw != null ? new NodeWrapper2(raw) : null;
    }

    @Override
    public RecordHolder getSocialChannel() {
        GraphQLData raw = innerData.getTypedNodeAlt(
                1140711910, "IGViewerSocialChannel");
        // The wrapper type built here, SocialChannelModel, is what callers receive behind the
        // RecordHolder return type.
        return raw != null ? new SocialChannelModel(raw) : null;
    }

    @Override
    public SettingsHolder2 getSubscriberSocialChannel() {
        GraphQLData raw = innerData.getTypedNodeAlt(
                -1711105442, "IGViewerSubscriberSocialChannel");
        return raw != null ? new SubscriberSocialChannelModel(raw) : null;
    }

    @Override
    public boolean getIsVerifiedFlag() {
        // Boolean fields are read straight from innerData on each call with no caching in this
        // class; hasIsVerifiedFlag checks the same key, so callers can tell an absent field apart
        // from whatever hasBoolean returns for it.
        return innerData.hasBoolean(-72819374);
    }

    @Override
    public int getFollowerCountValue() {
        // An int return cannot carry an unset state of its own, so hasFollowerCountValue on the
        // same key is the only way to learn whether this count was present.
        return innerData.getIntValue(-1498585471);
    }

    @Override
    public String getUsername() {
        // Strings are returned as innerData gives them, with no copy or cache step in this class.
        return innerData.getStringObject(-1069132962);
    }

    @Override
    public CreatorProfileInterface getCreatorProfile() {
        // The runtime class goes to the cache together with the field key; because IgViewerModel
        // is final, this is always IgViewerModel.class for every cached getter below.
        Class c = getClass();
        // A null here is treated as a miss and any non-null value as a hit, which is why an absent
        // node must be remembered as NullSentinel rather than null.
        Object cache_key = innerData.getCachedValue(-1224321666, c);
        if (cache_key != null) {
            // Hit on the sentinel: the node was looked up earlier and found absent, so null is
            // returned without calling getNodeObject again.
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            // Miss: read the raw node once and wrap it; when data is present the first call builds
            // one RecipientListNode, and later calls that hit the cache get that stored instance
            // back instead of a new one.
            GraphQLData raw = innerData.getNodeObject(-1224321666);
            cache_key = raw != null ? new RecipientListNode(raw) : null;
            // Note the argument order differs from getCachedValue (class, value, key); the value
            // passed may be null when the node is absent.
            innerData.putCachedValue(c, cache_key, -1224321666);
        }
        // The cast names the concrete class, not the interface, so anything else cached under this
        // key and class would throw ClassCastException here; a null passes the cast unchanged.
        return (RecipientListNode) cache_key;
    }

    @Override
    public PairSpecHolder getAvatar() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(-1958066272, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(-1958066272);
            // Same cache steps as getCreatorProfile; if the wrapper built here is ever changed
            // from ContainerNode, the cast on return must change with it or cached hits will fail
            // to cast.
            cache_key = raw != null ? new ContainerNode(raw) : null;
            innerData.putCachedValue(c, cache_key, -1958066272);
        }
        return (ContainerNode) cache_key;
    }

    @Override
    public CounterHolder9 getCoverPhoto() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(887242243, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(887242243);
            // Cover photo nodes become CachedNodeWrapper2, and the return cast below matches that
            // type.
            cache_key = raw != null ? new CachedNodeWrapper2(raw) : null;
            innerData.putCachedValue(c, cache_key, 887242243);
        }
        return (CachedNodeWrapper2) cache_key;
    }

    @Override
    public int getUnreadCountValue() {
        return innerData.getIntValue(-1471132118);
    }

    @Override
    public ProfileBadgeInterface getProfileBadge() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(-1078777582, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(-1078777582);
            // Profile badge nodes are wrapped as HsdpDataWrapper; the constructor and the return
            // cast must stay in step.
            cache_key = raw != null ? new HsdpDataWrapper(raw) : null;
            innerData.putCachedValue(c, cache_key, -1078777582);
        }
        return (HsdpDataWrapper) cache_key;
    }

    @Override
    public boolean getIsMutedFlag() {
        return innerData.hasBoolean(1585198388);
    }

    @Override
    public ImmutableList getMessages() {
        Class c = getClass();
        // List fields share innerData's cache with the single-node getters but skip the
        // NullSentinel check: any non-null cached value is passed through
        // CollectionUtils4.getCachedCollection.
        Object cached = innerData.getCachedValue(-1205447110, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.getCachedCollection(cached);
        } else {
            // getBoolSet supplies the raw element nodes for this key; the result must not be null,
            // since its iterator() is called directly below.
            AbstractCollection collectionData = innerData.getBoolSet(-1205447110);
            AbstractCollection list = ListFactory2.createCollectionCopy(collectionData);
            // Each raw item is wrapped once, in iteration order: a field with three items makes
            // three HsdpFlagWrapper objects on the first call, and an empty field makes none.
            Iterator<GraphQLData> it = collectionData.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                list.add(new HsdpFlagWrapper(item));
            }
            // storeListCopy is given innerData, the class, the built list and the key, and its
            // return value is what this call hands back; the hit branch on later calls depends on
            // what it stores under that key and class.
            result = TreeNode4.storeListCopy(innerData, c, list, -1205447110);
        }
        // Both branches return through castImmutableList, turning the Object result into the raw
        // ImmutableList the interface declares.
        return ObjectHelpers.castImmutableList(result);
    }

    @Override
    public int getParticipantCountValue() {
        return innerData.getIntValue(-173780214);
    }

    @Override
    public String getSubtitle() {
        return innerData.getStringObject(717313528);
    }

    @Override
    public String getThumbnailUrl() {
        return innerData.getStringObject(1489601342);
    }

    @Override
    public PageInfoInterface getPageInfo() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(-487367967, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(-487367967);
            // Page info nodes are wrapped as HsdpLinkWrapper through the same cache steps,
            // sentinel handling included.
            cache_key = raw != null ? new HsdpLinkWrapper(raw) : null;
            innerData.putCachedValue(c, cache_key, -487367967);
        }
        return (HsdpLinkWrapper) cache_key;
    }

    @Override
    public ImmutableList getParticipants() {
        Class c = getClass();
        Object cached = innerData.getCachedValue(-1599464154, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.getCachedCollection(cached);
        } else {
            AbstractCollection collectionData = innerData.getBoolSet(-1599464154);
            AbstractCollection list = ListFactory2.createCollectionCopy(collectionData);
            Iterator<GraphQLData> it = collectionData.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                // Participants become HsdpActionWrapper elements; otherwise this follows
                // getMessages step for step under its own key.
                list.add(new HsdpActionWrapper(item));
            }
            result = TreeNode4.storeListCopy(innerData, c, list, -1599464154);
        }
        return ObjectHelpers.castImmutableList(result);
    }

    @Override
    public ThreadMetadataInterface getThreadMetadata() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(-2021463271, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(-2021463271);
            // Thread metadata is wrapped as GraphQLStoryNode, the type the return cast expects.
            cache_key = raw != null ? new GraphQLStoryNode(raw) : null;
            innerData.putCachedValue(c, cache_key, -2021463271);
        }
        return (GraphQLStoryNode) cache_key;
    }

    @Override
    public ThemeInterface getTheme() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(2000704976, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(2000704976);
            // Theme nodes are wrapped as CommerceDetailWrapper; changing one side without the
            // other breaks the cast on a cached hit.
            cache_key = raw != null ? new CommerceDetailWrapper(raw) : null;
            innerData.putCachedValue(c, cache_key, 2000704976);
        }
        return (CommerceDetailWrapper) cache_key;
    }

    @Override
    public ItemExtra2 getThreadType() {
        // The only getter here that uses getEnumField rather than getEnumObject; it passes
        // ItemExtra2's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant with the key and casts the Object
        // result to ItemExtra2.
        return (ItemExtra2) innerData.getEnumField(
                ItemExtra2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1268966290);
    }

    @Override
    public boolean getIsArchivedFlag() {
        return innerData.hasBoolean(-1517037918);
    }

    @Override
    public boolean getIsPinnedFlag() {
        return innerData.hasBoolean(1326512356);
    }

    @Override
    public boolean getIsMessageRequestFlag() {
        return innerData.hasBoolean(-692391621);
    }

    @Override
    public boolean getIsGroupFlag() {
        return innerData.hasBoolean(-1404954175);
    }

    @Override
    public boolean getIsReadOnlyFlag() {
        return innerData.hasBoolean(385923941);
    }

    @Override
    public NamePairHolderB getThreadSettings() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(-1697191126, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(-1697191126);
            // Thread settings nodes become SeriesLinkWrapper, returned behind the NamePairHolderB
            // interface.
            cache_key = raw != null ? new SeriesLinkWrapper(raw) : null;
            innerData.putCachedValue(c, cache_key, -1697191126);
        }
        return (SeriesLinkWrapper) cache_key;
    }

    @Override
    public String getThreadId() {
        // The thread id is read with getStringField, as are the typing user id, edited text,
        // message source, preview text and sender name; every other string getter uses
        // getStringObject.
        return innerData.getStringField(3230393);
    }

    @Override
    public String getThreadName() {
        return innerData.getStringObject(1155497647);
    }

    @Override
    public ImmutableList getMembers() {
        Class c = getClass();
        Object cached = innerData.getCachedValue(395559605, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.getCachedCollection(cached);
        } else {
            AbstractCollection collectionData = innerData.getBoolSet(395559605);
            AbstractCollection list = ListFactory2.createCollectionCopy(collectionData);
            Iterator<GraphQLData> it = collectionData.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                // Members become MemberModel elements, built once per raw item on the first call
                // and served from the cache afterwards.
                list.add(new MemberModel(item));
            }
            result = TreeNode4.storeListCopy(innerData, c, list, 395559605);
        }
        return ObjectHelpers.castImmutableList(result);
    }

    @Override
    public String getLastActivityText() {
        return innerData.getStringObject(1676488506);
    }

    @Override
    public String getLastMessageId() {
        return innerData.getStringObject(2105664040);
    }

    @Override
    public ImmutableList getMedia() {
        Class c = getClass();
        Object cached = innerData.getCachedValue(-1749938226, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.getCachedCollection(cached);
        } else {
            AbstractCollection collectionData = innerData.getBoolSet(-1749938226);
            AbstractCollection list = ListFactory2.createCollectionCopy(collectionData);
            Iterator<GraphQLData> it = collectionData.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                // Media list elements are wrapped as MediaModel3.
                list.add(new MediaModel3(item));
            }
            result = TreeNode4.storeListCopy(innerData, c, list, -1749938226);
        }
        return ObjectHelpers.castImmutableList(result);
    }

    @Override
    public String getDraftText() {
        return innerData.getStringObject(747993368);
    }

    @Override
    public int getMessageCountValue() {
        return innerData.getIntValue(597949127);
    }

    @Override
    public boolean getIsSilencedFlag() {
        return innerData.hasBoolean(2112024585);
    }

    @Override
    public boolean getIsHiddenFlag() {
        return innerData.hasBoolean(-1788659339);
    }

    @Override
    public int getUnseenCountValue() {
        return innerData.getIntValue(-1853805862);
    }

    @Override
    public String getInboxFolder() {
        return innerData.getStringObject(-705200312);
    }

    @Override
    public String getLastSeenTimestamp() {
        return innerData.getStringObject(-256018035);
    }

    @Override
    public int getPriorityValue() {
        return innerData.getIntValue(-808715055);
    }

    @Override
    public boolean getIsSpamFlag() {
        return innerData.hasBoolean(104585017);
    }

    @Override
    public ImmutableList getAttachments() {
        Class c = getClass();
        Object cached = innerData.getCachedValue(536970710, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.getCachedCollection(cached);
        } else {
            AbstractCollection collectionData = innerData.getBoolSet(536970710);
            AbstractCollection list = ListFactory2.createCollectionCopy(collectionData);
            Iterator<GraphQLData> it = collectionData.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                // Attachments become AttachmentModel2 elements through the same build-then-store
                // steps.
                list.add(new AttachmentModel2(item));
            }
            result = TreeNode4.storeListCopy(innerData, c, list, 536970710);
        }
        return ObjectHelpers.castImmutableList(result);
    }

    @Override
    public int getCreatedTimeValue() {
        return innerData.getIntValue(-115621343);
    }

    @Override
    public PillSource getNotification() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(105172251, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(105172251);
            // The notification node is wrapped as GraphQlLabelModel, and the return cast names
            // that class.
            cache_key = raw != null ? new GraphQlLabelModel(raw) : null;
            innerData.putCachedValue(c, cache_key, 105172251);
        }
        return (GraphQlLabelModel) cache_key;
    }

    @Override
    public ImmutableList getReactions() {
        // Reactions come from getStringSet as an ImmutableList directly: no element wrapping and
        // no cache step in this class, unlike the other list getters.
        return innerData.getStringSet(1329654990);
    }

    @Override
    public ImmutableList getReplies() {
        Class c = getClass();
        Object cached = innerData.getCachedValue(1003367353, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.getCachedCollection(cached);
        } else {
            AbstractCollection collectionData = innerData.getBoolSet(1003367353);
            AbstractCollection list = ListFactory2.createCollectionCopy(collectionData);
            Iterator<GraphQLData> it = collectionData.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                // Each reply element is built as ReactionModel3; the element type callers find in
                // this list is set only by the constructor in this loop.
                list.add(new ReactionModel3(item));
            }
            result = TreeNode4.storeListCopy(innerData, c, list, 1003367353);
        }
        return ObjectHelpers.castImmutableList(result);
    }

    @Override
    public ImmutableList getSuggestions() {
        Class c = getClass();
        Object cached = innerData.getCachedValue(-533488396, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.getCachedCollection(cached);
        } else {
            AbstractCollection collectionData = innerData.getBoolSet(-533488396);
            AbstractCollection list = ListFactory2.createCollectionCopy(collectionData);
            Iterator<GraphQLData> it = collectionData.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                // Suggestion elements are built as ReplyModel.
                list.add(new ReplyModel(item));
            }
            result = TreeNode4.storeListCopy(innerData, c, list, -533488396);
        }
        return ObjectHelpers.castImmutableList(result);
    }

    @Override
    public String getAccountType() {
        return innerData.getStringObject(-1079771530);
    }

    @Override
    public StyleHolder3 getSticker() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(1692543576, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(1692543576);
            // Sticker nodes become StickerModel5 through the usual cache steps.
            cache_key = raw != null ? new StickerModel5(raw) : null;
            innerData.putCachedValue(c, cache_key, 1692543576);
        }
        return (StickerModel5) cache_key;
    }

    @Override
    public SubtitleHolder getGif() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(1852574279, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(1852574279);
            cache_key = raw != null ? new GifModel(raw) : null;
            innerData.putCachedValue(c, cache_key, 1852574279);
        }
        return (GifModel) cache_key;
    }

    @Override
    public boolean getIsLocked() {
        return innerData.hasBoolean(2071726166);
    }

    @Override
    public ConnectionStateEnum getConnectionState() {
        // Reads the enum stored under this key with ConnectionStateEnum's
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed first, then casts the Object result to
        // ConnectionStateEnum.
        return (ConnectionStateEnum) innerData.getEnumObject(
                ConnectionStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2080563762);
    }

    @Override
    public ImmutableList getReactionSummaries() {
        Class c = getClass();
        Object cached = innerData.getCachedValue(-336063036, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.getCachedCollection(cached);
        } else {
            AbstractCollection collectionData = innerData.getBoolSet(-336063036);
            AbstractCollection list = ListFactory2.createCollectionCopy(collectionData);
            Iterator<GraphQLData> it = collectionData.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                // Reaction summary elements are built as SuggestionModel.
                list.add(new SuggestionModel(item));
            }
            result = TreeNode4.storeListCopy(innerData, c, list, -336063036);
        }
        return ObjectHelpers.castImmutableList(result);
    }

    @Override
    public boolean getIsTyping() {
        return innerData.hasBoolean(789942935);
    }

    @Override
    public String getTypingUserId() {
        return innerData.getStringField(308051320);
    }

    @Override
    public int getLastUpdateValue() {
        return innerData.getIntValue(-2067870912);
    }

    @Override
    public DescriptionHolder getTypingIndicator() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(-518602638, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(-518602638);
            // The typing indicator node is wrapped as ReadReceiptModel; as with every cached node,
            // the cast on return must name the same class as the constructor.
            cache_key = raw != null ? new ReadReceiptModel(raw) : null;
            innerData.putCachedValue(c, cache_key, -518602638);
        }
        return (ReadReceiptModel) cache_key;
    }

    @Override
    public int getRetryCountValue() {
        return innerData.getIntValue(-1339379003);
    }

    @Override
    public boolean getIsDeletedFlag() {
        return innerData.hasBoolean(-1772734681);
    }

    @Override
    public NotificationContentIntf getReadReceipt() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(1729511994, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(1729511994);
            // Read receipt nodes become StoryDataWrapper.
            cache_key = raw != null ? new StoryDataWrapper(raw) : null;
            innerData.putCachedValue(c, cache_key, 1729511994);
        }
        return (StoryDataWrapper) cache_key;
    }

    @Override
    public LinkSource2 getNotificationSettings() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(-406778752, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(-406778752);
            // Notification settings are wrapped as NotificationModel behind the LinkSource2
            // interface.
            cache_key = raw != null ? new NotificationModel(raw) : null;
            innerData.putCachedValue(c, cache_key, -406778752);
        }
        return (NotificationModel) cache_key;
    }

    @Override
    public BoundsHolder2 getLinkPreview() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(548759648, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(548759648);
            cache_key = raw != null ? new LinkPreviewModel(raw) : null;
            innerData.putCachedValue(c, cache_key, 548759648);
        }
        return (LinkPreviewModel) cache_key;
    }

    @Override
    public ImmutableList getReadReceipts() {
        Class c = getClass();
        Object cached = innerData.getCachedValue(1359529915, c);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.getCachedCollection(cached);
        } else {
            AbstractCollection collectionData = innerData.getBoolSet(1359529915);
            AbstractCollection list = ListFactory2.createCollectionCopy(collectionData);
            Iterator<GraphQLData> it = collectionData.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(it);
                // Read receipt list elements are built as ReactionSummaryModel.
                list.add(new ReactionSummaryModel(item));
            }
            result = TreeNode4.storeListCopy(innerData, c, list, 1359529915);
        }
        return ObjectHelpers.castImmutableList(result);
    }

    @Override
    public boolean getIsEditedFlag() {
        return innerData.hasBoolean(-1121130354);
    }

    @Override
    public String getEditedText() {
        return innerData.getStringField(-1184643414);
    }

    @Override
    public DeliveryStatusEnum getDeliveryStatus() {
        return (DeliveryStatusEnum) innerData.getEnumObject(
                DeliveryStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -275201921);
    }

    @Override
    public int getSequenceValue() {
        return innerData.getIntValue(1931002134);
    }

    @Override
    public ThreadCategoryEnum getThreadCategory() {
        // Passes ThreadCategoryEnum.DEFAULT as the first argument, where every other enum getter
        // in this class passes its type's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant.
        return (ThreadCategoryEnum) innerData.getEnumObject(
                ThreadCategoryEnum.DEFAULT, 14563397);
    }

    @Override
    public FrameHolder2 getMessageRequest() {
        Class c = getClass();
        Object cache_key = innerData.getCachedValue(-267602092, c);
        if (cache_key != null) {
            if (cache_key == NullSentinel.INSTANCE) {
                cache_key = null;
            }
        } else {
            GraphQLData raw = innerData.getNodeObject(-267602092);
            // Message request nodes become MessageRequestModel through the same cache steps.
            cache_key = raw != null ? new MessageRequestModel(raw) : null;
            innerData.putCachedValue(c, cache_key, -267602092);
        }
        return (MessageRequestModel) cache_key;
    }

    @Override
    public String getMessageSource() {
        return innerData.getStringField(-267557917);
    }

    @Override
    public MessageTypeEnum getMessageType() {
        return (MessageTypeEnum) innerData.getEnumObject(
                MessageTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1931046991);
    }

    @Override
    public String getPreviewText() {
        return innerData.getStringField(1590012271);
    }

    @Override
    public ArchiveStatusEnum getArchiveStatus() {
        return (ArchiveStatusEnum) innerData.getEnumObject(
                ArchiveStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1248008426);
    }

    @Override
    public String getSenderName() {
        return innerData.getStringField(152890366);
    }

    @Override
    public boolean getIsSecureFlag() {
        return innerData.hasBoolean(-14226087);
    }

    @Override
    public String getCaption() {
        return innerData.getStringObject(-1719631144);
    }

    @Override
    public boolean hasIsVerifiedFlag() {
        // Presence check for the key read by getIsVerifiedFlag; each has- method from here down
        // mirrors a getter on the same key, so changing a key in one means changing its partner
        // too.
        return innerData.hasFieldValue(-72819374);
    }

    @Override
    public boolean hasFollowerCountValue() {
        return innerData.hasFieldValue(-1498585471);
    }

    @Override
    public boolean hasUnreadCountValue() {
        return innerData.hasFieldValue(-1471132118);
    }

    @Override
    public boolean hasIsMutedFlag() {
        return innerData.hasFieldValue(1585198388);
    }

    @Override
    public boolean hasParticipantCountValue() {
        return innerData.hasFieldValue(-173780214);
    }

    @Override
    public boolean hasIsArchivedFlag() {
        return innerData.hasFieldValue(-1517037918);
    }

    @Override
    public boolean hasIsPinnedFlag() {
        return innerData.hasFieldValue(1326512356);
    }

    @Override
    public boolean hasIsMessageRequestFlag() {
        return innerData.hasFieldValue(-692391621);
    }

    @Override
    public boolean hasIsGroupFlag() {
        return innerData.hasFieldValue(-1404954175);
    }

    @Override
    public boolean hasIsReadOnlyFlag() {
        return innerData.hasFieldValue(385923941);
    }

    @Override
    public boolean hasInboxFlagH() {
        // The fifteen inbox-flag presence checks pair by key with the getInboxFlag getters further
        // down.
        return innerData.hasFieldValue(-1949375916);
    }

    @Override
    public boolean hasInboxFlagI() {
        return innerData.hasFieldValue(-482754529);
    }

    @Override
    public boolean hasInboxFlagJ() {
        return innerData.hasFieldValue(1927262767);
    }

    @Override
    public boolean hasInboxFlagK() {
        return innerData.hasFieldValue(1879402802);
    }

    @Override
    public boolean hasInboxFlagM() {
        return innerData.hasFieldValue(-1117383050);
    }

    @Override
    public boolean hasInboxFlagO() {
        return innerData.hasFieldValue(113598250);
    }

    @Override
    public boolean hasInboxFlagR() {
        return innerData.hasFieldValue(119233046);
    }

    @Override
    public boolean hasInboxFlagT() {
        return innerData.hasFieldValue(1452890371);
    }

    @Override
    public boolean hasInboxFlagV() {
        return innerData.hasFieldValue(-1717566912);
    }

    @Override
    public boolean hasInboxFlagW() {
        return innerData.hasFieldValue(-524107635);
    }

    @Override
    public boolean hasInboxFlagY() {
        return innerData.hasFieldValue(2082229566);
    }

    @Override
    public boolean hasInboxFlagZ() {
        return innerData.hasFieldValue(-745758277);
    }

    @Override
    public boolean hasInboxFlagA() {
        return innerData.hasFieldValue(1690715422);
    }

    @Override
    public boolean hasInboxFlagB() {
        return innerData.hasFieldValue(-376233884);
    }

    @Override
    public boolean hasInboxFlagD() {
        return innerData.hasFieldValue(2091125324);
    }

    @Override
    public boolean hasMessageCountValue() {
        // Pairs with getMessageCountValue on the same key.
        return innerData.hasFieldValue(597949127);
    }

    @Override
    public boolean hasIsSilencedFlag() {
        return innerData.hasFieldValue(2112024585);
    }

    @Override
    public boolean hasIsHiddenFlag() {
        return innerData.hasFieldValue(-1788659339);
    }

    @Override
    public boolean hasUnseenCountValue() {
        return innerData.hasFieldValue(-1853805862);
    }

    @Override
    public boolean hasPriorityValue() {
        return innerData.hasFieldValue(-808715055);
    }

    @Override
    public boolean hasIsSpamFlag() {
        return innerData.hasFieldValue(104585017);
    }

    @Override
    public boolean hasCreatedTimeValue() {
        // Pairs with getCreatedTimeValue, so callers can tell whether that int was present at all.
        return innerData.hasFieldValue(-115621343);
    }

    @Override
    public boolean hasIsLocked() {
        return innerData.hasFieldValue(2071726166);
    }

    @Override
    public boolean hasIsTyping() {
        return innerData.hasFieldValue(789942935);
    }

    @Override
    public boolean hasLastUpdateValue() {
        return innerData.hasFieldValue(-2067870912);
    }

    @Override
    public boolean hasRetryCountValue() {
        return innerData.hasFieldValue(-1339379003);
    }

    @Override
    public boolean hasIsDeletedFlag() {
        return innerData.hasFieldValue(-1772734681);
    }

    @Override
    public boolean hasIsEditedFlag() {
        return innerData.hasFieldValue(-1121130354);
    }

    @Override
    public boolean hasSequenceValue() {
        return innerData.hasFieldValue(1931002134);
    }

    @Override
    public boolean hasIsSecureFlag() {
        return innerData.hasFieldValue(-14226087);
    }

    @Override
    public boolean getInboxFlagH() {
        // Reads the flag whose presence hasInboxFlagH reports; like the other boolean getters it
        // is not cached.
        return innerData.hasBoolean(-1949375916);
    }

    @Override
    public boolean getInboxFlagI() {
        return innerData.hasBoolean(-482754529);
    }

    @Override
    public boolean getInboxFlagJ() {
        return innerData.hasBoolean(1927262767);
    }

    @Override
    public boolean getInboxFlagK() {
        return innerData.hasBoolean(1879402802);
    }

    @Override
    public boolean getInboxFlagM() {
        return innerData.hasBoolean(-1117383050);
    }

    @Override
    public boolean getInboxFlagO() {
        return innerData.hasBoolean(113598250);
    }

    @Override
    public boolean getInboxFlagR() {
        return innerData.hasBoolean(119233046);
    }

    @Override
    public boolean getInboxFlagT() {
        return innerData.hasBoolean(1452890371);
    }

    @Override
    public boolean getInboxFlagV() {
        return innerData.hasBoolean(-1717566912);
    }

    @Override
    public boolean getInboxFlagW() {
        return innerData.hasBoolean(-524107635);
    }

    @Override
    public boolean getInboxFlagY() {
        return innerData.hasBoolean(2082229566);
    }

    @Override
    public boolean getInboxFlagZ() {
        return innerData.hasBoolean(-745758277);
    }

    @Override
    public boolean getInboxFlagA() {
        return innerData.hasBoolean(1690715422);
    }

    @Override
    public boolean getInboxFlagB() {
        return innerData.hasBoolean(-376233884);
    }

    @Override
    public boolean getInboxFlagD() {
        return innerData.hasBoolean(2091125324);
    }

    @Override
    public String getId() {
        // The id is not read from innerData by key here: InteropUtils.readCachedStringAlt receives
        // this wrapper itself.
        return InteropUtils.readCachedStringAlt(this);
    }
}
