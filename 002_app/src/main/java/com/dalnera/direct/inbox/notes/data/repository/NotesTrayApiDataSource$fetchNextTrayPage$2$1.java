/*
 * Turns one fetched page of tray items into a TrayPage, as the suspend body that
 * NotesTrayApiDataSource.fetchNextTrayPage builds and runs. invokeSuspend first merges the page
 * items with the shared NotesCache under its lock, and may write the merged list back. It then
 * maps each merged item into TrayEntry objects, collecting reply author ids along the way. Next it
 * finds the first FRIEND_MAP item, works out its display position and builds a FriendMap from its
 * community tree, then copies paging fields from the page info. getItemId supplies the identity
 * key for cache lookups, deduplication and entry ids, and addEntry converts the text-entry trees
 * used by both text notes and the friend map.
 */
package com.dalnera.direct.inbox.notes.data.repository;

import shared.AddressHolderTree;
import shared.AmbientMetadata;
import shared.AmbientNotesGate;
import shared.AudienceSetting;
import shared.AuthorProfileTree;
import shared.AuthorTree;
import shared.AvatarKind;
import shared.CollabHostTree;
import shared.CollabNoteEntry;
import shared.CollabNoteTree;
import shared.CollectionOps;
import shared.CommunityTree;
import shared.EmojiLabel;
import shared.EmojiLabelEdgeTree;
import shared.EmptyListHolder;
import shared.EmptyMapHolder;
import shared.EmptyNoteEntry;
import shared.FlagReader;
import shared.FriendMap;
import shared.FriendMapContent;
import shared.FriendMapPlacement;
import shared.ImageFields;
import shared.IntValues;
import shared.IteratorData;
import shared.IteratorHelpers;
import shared.KotlinChecks;
import shared.LabelEntryTree;
import shared.LabelTree;
import shared.ListBuilders;
import shared.ListOps;
import shared.LocationSettingsTree;
import shared.LongParser;
import shared.MapAuthor;
import shared.MapSizing;
import shared.MapTextEntryTree;
import shared.MapTheme;
import shared.ModelFields;
import shared.ModelStrings;
import shared.MusicFields;
import shared.MusicInfo;
import shared.MusicMetadataTree;
import shared.MusicNoteEntry;
import shared.MusicNoteTree;
import shared.NameFields;
import shared.NoteTextEntryTree;
import shared.NotesCache;
import shared.NullMarker;
import shared.ParticipantsTree;
import shared.ProfileHolderTree;
import shared.ProfileModel;
import shared.ProfileNoteEntry;
import shared.ProfileParser;
import shared.ReplyThread;
import shared.ReplyTree;
import shared.ResultChecks;
import shared.SchemaNode;
import shared.SchemaReader;
import shared.SchemaSpec;
import shared.SchemaUser;
import shared.SessionGraphContext;
import shared.SharedLocation;
import shared.SharedUserEdgeTree;
import shared.SharedUserTree;
import shared.SizeHelpers;
import shared.StdlibHelpers;
import shared.StickerTree;
import shared.StringFormat;
import shared.StringPool;
import shared.StringSplitter;
import shared.SuspendContinuation;
import shared.SuspendLambdaBase;
import shared.TextEntry;
import shared.TextHelpers;
import shared.TextNoteEntry;
import shared.TextNoteTree;
import shared.ThemeKind;
import shared.ThemeTree;
import shared.TrayEntry;
import shared.TrayItem;
import shared.TrayItemMapper;
import shared.TrayItemType;
import shared.TrayMetadata;
import shared.TrayPage;
import shared.TrayPageData;
import shared.TrayPageResponse;
import shared.TreeData;
import shared.TreeModel;
import shared.TreeReaders;

import com.facebook.android.maps.model.LatLng;
import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.direct.inbox.notes.models.domain.AmbientData;
import com.dalnera.direct.inbox.notes.models.domain.InboxTrayItem$AmbientNote;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the four values captured at construction. create rebuilds an identical instance around a
 * new continuation, so each invoke runs invokeSuspend on a fresh object rather than on this one.
 */
public final class NotesTrayApiDataSource$fetchNextTrayPage$2$1 extends SuspendLambdaBase implements Function1 {

    /**
     * Supplies the shared cache, the item mapper and the user session that invokeSuspend reads
     * throughout.
     */
    public final NotesTrayApiDataSource dataSource;
    /**
     * Fetched page data; fetchNextTrayPage checks its validity before building this object, and
     * only its items and page info are read here.
     */
    public final TrayPageData page;
    /**
     * Asked once per run, after merging; only a true answer writes the merged list back into the
     * cache.
     */
    public final Function0 shouldReplace;
    /**
     * Only its page's tray metadata is read, and it is copied unchanged into the result.
     */
    public final TrayPageResponse response;

    /**
     * continuation may be null, as it is where fetchNextTrayPage builds the processor; create
     * supplies the real one later.
     */
    public NotesTrayApiDataSource$fetchNextTrayPage$2$1(TrayPageData page, NotesTrayApiDataSource dataSource, TrayPageResponse response, SuspendContinuation continuation, Function0 shouldReplace) {
        super(1, continuation);
        this.dataSource = dataSource;
        this.page = page;
        this.shouldReplace = shouldReplace;
        this.response = response;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation) {
        return new NotesTrayApiDataSource$fetchNextTrayPage$2$1(this.page, this.dataSource, this.response, continuation, this.shouldReplace);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Casts the argument to a continuation, so invoke must receive one, and passes
        // Unit.INSTANCE as the initial result.
        return ((NotesTrayApiDataSource$fetchNextTrayPage$2$1) create((SuspendContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object cachedMap;

        // Rethrows when the resumed result carries a failure. This body has no suspension point,
        // so it runs to completion in one call.
        ResultChecks.throwOnFailure(result);
        // The same cache is read by fetchNextTrayPage under the same lock, to collect ids before
        // the fetch.
        NotesCache cache = dataSource.cache;
        // A null item list is read as empty, which leaves the merged list, the entries and the
        // friend map empty as well.
        List pageItems = page.getItems();
        if (pageItems == null) {
            pageItems = EmptyListHolder.INSTANCE;
        }

        // The cache is snapshotted as an id-to-item map while the lock is held, so the list cannot
        // be swapped halfway through. For duplicate ids the later cached item wins, because put
        // overwrites. A null cache list gives the empty map, and then every flagged page item is
        // dropped.
        synchronized (cache.lock) {
            List cachedItems = cache.items;
            if (cachedItems != null) {
                int capacity = MapSizing.capacityFor(SizeHelpers.sizeOf(cachedItems));
                // Sized from MapSizing.capacityFor on the cache size, but never below 16.
                LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object o : cachedItems) {
                    map.put(getItemId((TrayItem) o), o);
                }
                cachedMap = map;
            } else {
                cachedMap = EmptyMapHolder.INSTANCE;
            }
        }

        // A flagged page item is replaced by its cached copy, and dropped when that copy is missing or flagged too
        ArrayList mergedList = StdlibHelpers.newArrayList();
        Iterator pageIterator = pageItems.iterator();
        // Example: a page [A, B flagged, C flagged], with the cache holding an unflagged B2 under
        // B's id and nothing for C, gives merged [A, B2]. Unflagged items pass through unchanged
        // even when the cache holds a copy with the same id.
        while (pageIterator.hasNext()) {
            TreeModel pageItem = IteratorHelpers.nextModel(pageIterator);
            TreeModel cached = (TreeModel) ((Map) cachedMap).get(getItemId(pageItem));
            if (pageItem.innerData.getBooleanValue(1275337277)) {
                if (cached == null || cached.innerData.getBooleanValue(1275337277)) {
                    continue;
                }
            } else {
                cached = pageItem;
            }
            mergedList.add(cached);
        }

        // The lock is released during the merge and taken again here, so this write works from
        // whatever the cache holds at this moment. Nothing is written when the callback returns
        // false.
        if (StdlibHelpers.isTrue(shouldReplace.invoke())) {
            synchronized (cache.lock) {
                List cacheItems = cache.items;
                // Merged items come first and the HashSet keeps only the first item for each id.
                // Page items therefore replace cached items with the same id, and the other cached
                // items follow in their old order. Example: merged [A, C] and cache [C0, D], with
                // C0 sharing C's id, give [A, C, D].
                AbstractCollection list = ListOps.concat(mergedList, cacheItems == null ? EmptyListHolder.INSTANCE : cacheItems);
                HashSet seenIds = new HashSet();
                ArrayList distinct = StdlibHelpers.newArrayList();
                for (Object note : list) {
                    if (seenIds.add(getItemId((TrayItem) note))) {
                        distinct.add(note);
                    }
                }
                cache.items = distinct;
            }
        }

        // Page info may be null. It is used only at the end, for the paging fields.
        TreeModel latestItem = page.getPageInfo();
        TrayMetadata responseData = response.page.getTrayMetadata();
        EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
        // Collects reply author ids once each, in first-seen order, and is returned as the page's
        // auraIds.
        Set noteAuraIds = new LinkedHashSet();
        List<TrayEntry> processedItems = StdlibHelpers.newArrayList();

        Iterator itemIterator = mergedList.iterator();
        while (itemIterator.hasNext()) {
            TrayItem note = (TrayItem) itemIterator.next();
            ReplyThread replies = note.getReplyThread();
            // Only threads with at least two replies contribute. The id comes from the reply that
            // ListOps.elementOrNull returns, read through its required nested tree, and a null id
            // is skipped.
            if (replies != null) {
                ImmutableList ids = replies.getReplies();
                if (!ids.isEmpty() && ids.size() > 1) {
                    TreeModel lastReply = (TreeModel) ListOps.elementOrNull(ids);
                    if (lastReply != null) {
                        String authorId = TreeReaders.requiredTree(lastReply.innerData, 233299150).getStringValue(1475600463);
                        if (authorId != null) {
                            noteAuraIds.add(authorId);
                        }
                    }
                }
            }

            List resolvedItems;
            TrayItemType unset = TrayItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            // The labeled block sets resolvedItems along one of two routes. A non-NOTE item
            // without a reply thread goes through the type switch and leaves by break resolved.
            // Every NOTE item, and any other item that has a reply thread, falls through to the
            // reply mapping below.
            resolved:
            {
                if (note.innerData.getEnumValue(unset, -1346022922) != TrayItemType.NOTE) {
                    ReplyThread replyThread = note.getReplyThread();
                    if (replyThread == null) {
                        TrayItemMapper mapper = dataSource.itemMapper;
                        Object entry = null;
                        // The cases key on ordinal(), so they follow TrayItemType's declaration
                        // order, and reordering that enum would send items to different branches.
                        // Ordinals with no case leave entry null.
                        switch (((TrayItemType) note.innerData.getEnumValue(unset, -1346022922)).ordinal()) {
                            case 1: {
                                // Builds an AmbientNote only when all of these hold: the gate is
                                // enabled, and the participant that ListOps.elementOrNull returns
                                // is not the session user. That user's schema node must also be
                                // absent or have its flag read false, and the metadata must map to
                                // non-null AmbientData. If any check fails, entry stays null.
                                UserSession session = mapper.userSession;
                                if (AmbientNotesGate.isEnabled(session, true)) {
                                    GraphQLData participantsData = note.getParticipantsContainer().innerData.getRequiredTree(-1591469017);
                                    TreeModel lastParticipant = (TreeModel) ListOps.elementOrNull(new ParticipantsTree(participantsData).getParticipants());
                                    if (lastParticipant != null) {
                                        GraphQLData userData = TreeReaders.requiredTree(lastParticipant.innerData, 1645816573);
                                        if (!KotlinChecks.areEqual(userData.getStringValue(3355), session.userId)) {
                                            GraphQLData imArgument = userData.getRequiredTree(-351760742);
                                            KotlinChecks.assertNotNull(imArgument);
                                            SchemaSpec graphSpec = StdlibHelpers.schemaSpec("ig4a-instagram-schema", -351760742);
                                            SchemaNode schemaNode = new SchemaReader(graphSpec, imArgument).read();
                                            if (schemaNode == null || !FlagReader.readFlag(schemaNode.data, -63605179, true)) {
                                                String noteId = getItemId(note);
                                                String userId = userData.getStringValue(3355);
                                                AmbientData ambientData = TrayItemMapper.toAmbientData(note.getMetadata());
                                                if (ambientData != null) {
                                                    entry = new InboxTrayItem$AmbientNote(ambientData, noteId, userId);
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            case 2: {
                                // Text note. Each text-entry tree becomes a TextEntry through
                                // addEntry, which drops trees without text. An absent list gives
                                // an empty list, so this case always produces an entry.
                                GraphQLData textData = note.innerData.getRequiredTree(913702484);
                                TreeModel textNote = new TextNoteTree(textData);
                                GraphQLData textNoteFields = textNote.innerData;
                                Class textNoteClass = textNote.getClass();
                                // Child models are cached on the tree; the null marker stands for an absent field
                                Object cachedSpecs = textNoteFields.getCachedModel(-844787316, textNoteClass);
                                if (cachedSpecs != null) {
                                    if (cachedSpecs == NullMarker.INSTANCE) {
                                        cachedSpecs = null;
                                    }
                                } else {
                                    AbstractCollection specTrees = textNoteFields.getTreeList(-844787316);
                                    if (specTrees != null) {
                                        AbstractCollection specModels = StdlibHelpers.newSizedArrayList(specTrees);
                                        Iterator specIterator = specTrees.iterator();
                                        while (specIterator.hasNext()) {
                                            GraphQLData specData = StdlibHelpers.nextTreeData(specIterator);
                                            specModels.add(new NoteTextEntryTree(specData));
                                        }
                                        cachedSpecs = ImmutableList.copyOf(specModels);
                                    } else {
                                        cachedSpecs = null;
                                    }
                                    textNoteFields.putCachedModel(textNoteClass, cachedSpecs, -844787316);
                                }
                                // The memoized list holds NoteTextEntryTree models; they are
                                // converted to new TextEntry values on every run.
                                AbstractCollection specList = (AbstractCollection) cachedSpecs;
                                List textSpecs;
                                if (specList != null) {
                                    ArrayList specEntries = StdlibHelpers.newArrayList();
                                    textSpecs = specEntries;
                                    Iterator specIterator = specList.iterator();
                                    while (specIterator.hasNext()) {
                                        addEntry(IteratorHelpers.nextModel(specIterator), specEntries);
                                    }
                                } else {
                                    textSpecs = EmptyListHolder.INSTANCE;
                                }
                                // The same id serves as both the TrayEntry id and noteId, as it
                                // does in the empty, music and collab entries below.
                                String noteId = getItemId(note);
                                TextNoteEntry textEntry = new TextNoteEntry();
                                ((TrayEntry) textEntry).id = noteId;
                                textEntry.noteId = noteId;
                                textEntry.textEntries = textSpecs;
                                entry = textEntry;
                                break;
                            }
                            case 3: {
                                // An empty note carries only the item id.
                                String emptyId = getItemId(note);
                                EmptyNoteEntry emptyEntry = new EmptyNoteEntry();
                                ((TrayEntry) emptyEntry).id = emptyId;
                                emptyEntry.noteId = emptyId;
                                entry = emptyEntry;
                                break;
                            }
                            case 4: {
                                // A music note needs the metadata tree plus non-null title,
                                // subtitle and album art strings; without them there is no entry.
                                // The cover URL and fallback color default to empty strings, while
                                // shouldCache is a required boolean read as it is.
                                GraphQLData musicData = note.innerData.getRequiredTree(-771447038);
                                TreeModel musicNote = new MusicNoteTree(musicData);
                                GraphQLData musicNoteFields = musicNote.innerData;
                                Class musicNoteClass = musicNote.getClass();
                                Object cachedMetadata = musicNoteFields.getCachedModel(-1642710526, musicNoteClass);
                                MusicMetadataTree metadataTree = null;
                                if (cachedMetadata != null) {
                                    if (cachedMetadata == NullMarker.INSTANCE) {
                                        cachedMetadata = null;
                                    }
                                } else {
                                    GraphQLData metadataData = musicNoteFields.getOptionalTree(-1642710526);
                                    if (metadataData != null) {
                                        metadataTree = new MusicMetadataTree(metadataData);
                                    }
                                    cachedMetadata = metadataTree;
                                    musicNoteFields.putCachedModel(musicNoteClass, metadataTree, -1642710526);
                                }
                                TreeModel musicMetadata = (TreeModel) cachedMetadata;
                                if (musicMetadata != null) {
                                    String songTitle = musicMetadata.innerData.getOptionalString(1684713402);
                                    if (songTitle != null) {
                                        String artistName = ModelStrings.readSubtitle(musicMetadata);
                                        if (artistName != null) {
                                            String albumArtUrl = musicMetadata.innerData.getOptionalString(-877823861);
                                            if (albumArtUrl != null) {
                                                String noteId = getItemId(note);
                                                String coverArtworkUrl = MusicFields.readCoverUrl(musicMetadata);
                                                if (coverArtworkUrl == null) {
                                                    coverArtworkUrl = "";
                                                }
                                                String fallbackColor = musicMetadata.innerData.getOptionalString(552573414);
                                                if (fallbackColor == null) {
                                                    fallbackColor = "";
                                                }
                                                boolean shouldCache = musicMetadata.innerData.getRequiredBoolean(140835042);
                                                MusicInfo musicInfo = new MusicInfo();
                                                musicInfo.title = songTitle;
                                                musicInfo.artist = artistName;
                                                musicInfo.coverArtworkUrl = coverArtworkUrl;
                                                musicInfo.fallbackColor = fallbackColor;
                                                musicInfo.albumArtUrl = albumArtUrl;
                                                musicInfo.shouldCache = shouldCache;
                                                MusicNoteEntry musicEntry = new MusicNoteEntry();
                                                ((TrayEntry) musicEntry).id = noteId;
                                                musicEntry.noteId = noteId;
                                                musicEntry.music = musicInfo;
                                                entry = musicEntry;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            case 7:
                                // Hands the whole item to TrayItemMapper.mapItem, the same call
                                // the reply path uses for items without replies.
                                entry = mapper.mapItem(note);
                                break;
                            case 12: {
                                // A collab note needs the host tree and its collab id. Each
                                // participant's nested user tree is wrapped as a SchemaUser, in
                                // list order. participantCount comes from a separate required int
                                // rather than from the size of that list.
                                GraphQLData collabData = note.innerData.getRequiredTree(1457081045);
                                TreeModel collabNote = new CollabNoteTree(collabData);
                                GraphQLData collabNoteFields = collabNote.innerData;
                                Class collabNoteClass = collabNote.getClass();
                                Object cachedHost = collabNoteFields.getCachedModel(2033045720, collabNoteClass);
                                CollabHostTree hostTree = null;
                                if (cachedHost != null) {
                                    if (cachedHost == NullMarker.INSTANCE) {
                                        cachedHost = null;
                                    }
                                } else {
                                    GraphQLData hostData = collabNoteFields.getOptionalTree(2033045720);
                                    if (hostData != null) {
                                        hostTree = new CollabHostTree(hostData);
                                    }
                                    cachedHost = hostTree;
                                    collabNoteFields.putCachedModel(collabNoteClass, hostTree, 2033045720);
                                }
                                TreeModel collabHost = (TreeModel) cachedHost;
                                if (collabHost != null) {
                                    String collabId = collabHost.innerData.getOptionalString(1780970842);
                                    if (collabId != null) {
                                        GraphQLData participantsData = note.getParticipantsContainer().innerData.getRequiredTree(-1591469017);
                                        ParticipantsTree participants = new ParticipantsTree(participantsData);
                                        AbstractCollection participantList = participants.getParticipants();
                                        ArrayList deduped = StdlibHelpers.newSizedArrayList(participantList);
                                        Iterator participantIterator = participantList.iterator();
                                        while (participantIterator.hasNext()) {
                                            GraphQLData userData = TreeReaders.requiredTree(TreeReaders.requiredTree(IteratorData.nextModelData(participantIterator),
                                                    1645816573), 1203532616);
                                            SchemaSpec graphSpec = StdlibHelpers.schemaSpec("ig4a-instagram-schema", 1203532616);
                                            deduped.add(new SchemaUser(graphSpec, userData));
                                        }
                                        String noteId = getItemId(note);
                                        int participantCount = participants.innerData.getRequiredInt(-417971240);
                                        CollabNoteEntry collabEntry = new CollabNoteEntry();
                                        ((TrayEntry) collabEntry).id = noteId;
                                        collabEntry.noteId = noteId;
                                        collabEntry.collabId = collabId;
                                        collabEntry.participantCount = participantCount;
                                        collabEntry.participants = deduped;
                                        entry = collabEntry;
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // Every case that bails out leaves entry null, and the result comes from
                        // ListBuilders.listOfNonNull(entry).
                        resolvedItems = ListBuilders.listOfNonNull(entry);
                        break resolved;
                    }
                    replyThread.getReplies();
                }
                // Each reply becomes its own entry, so one tray item can yield several, and
                // replies whose profile cannot be resolved are skipped. The item's metadata goes
                // to mapReply unless the profile's schema node exists and its flag reads true; in
                // that case null is passed. Items with no thread, or an empty one, map as a whole
                // through mapItem.
                TrayItemMapper mapper = dataSource.itemMapper;
                ReplyThread thread = note.getReplyThread();
                AbstractCollection replyList;
                if (thread != null && !(replyList = thread.getReplies()).isEmpty()) {
                    AmbientMetadata metadata = note.getMetadata();
                    ArrayList mappedReplies = StdlibHelpers.newArrayList();
                    resolvedItems = mappedReplies;
                    Iterator replyIterator = replyList.iterator();
                    while (replyIterator.hasNext()) {
                        GraphQLData replyData = IteratorData.nextModelData(replyIterator).getRequiredTree(233299150);
                        ReplyTree reply = new ReplyTree(replyData);
                        ProfileModel profileCard = TrayItemMapper.resolveProfile(mapper, reply);
                        if (profileCard != null) {
                            GraphQLData imArgument = profileCard.getSchemaTree(-351760742, "ig4a-instagram-schema");
                            KotlinChecks.assertNotNull(imArgument);
                            SchemaSpec graphSpec = StdlibHelpers.schemaSpec("ig4a-instagram-schema", -351760742);
                            SchemaNode schemaNode = new SchemaReader(graphSpec, imArgument).read();
                            AmbientMetadata hiddenData;
                            if (schemaNode != null) {
                                boolean isHidden = FlagReader.readFlag(schemaNode.data, -63605179, true);
                                hiddenData = null;
                                if (!isHidden) {
                                    hiddenData = metadata;
                                }
                            } else {
                                hiddenData = metadata;
                            }
                            mappedReplies.add(TrayItemMapper.mapReply(mapper, hiddenData, reply, profileCard));
                        }
                    }
                } else {
                    resolvedItems = ListBuilders.listOfNonNull(mapper.mapItem(note));
                }
            }
            // Entries are appended in merged order, so the entry list keeps the order of the tray
            // items.
            CollectionOps.addAll(resolvedItems, processedItems);
        }

        // True when any entry is a ProfileNoteEntry whose profile belongs to the session user; the
        // first match ends the scan. The instanceof test always holds for a List, so an empty list
        // just skips the loop.
        boolean hasOwnerNote = false;
        if ((processedItems instanceof Collection) && processedItems.isEmpty()) {
            hasOwnerNote = false;
        } else {
            for (TrayEntry item : processedItems) {
                String ownerId = dataSource.userSession.userId;
                if (item instanceof ProfileNoteEntry) {
                    ProfileNoteEntry typedItem = (ProfileNoteEntry) item;
                    if (typedItem.profile.getUserId().equals(ownerId)) {
                        hasOwnerNote = true;
                        break;
                    }
                }
            }
        }

        TrayItemMapper mapper = dataSource.itemMapper;
        // Finds the index of the first FRIEND_MAP item within mergedList, or -1 when there is
        // none. It counts merged items, not entries, so an item that produced zero or several
        // entries still counts as one position.
        Iterator indexIterator = mergedList.iterator();
        int friendMapIndex = 0;
        while (true) {
            if (!indexIterator.hasNext()) {
                friendMapIndex = -1;
                break;
            }
            if (IteratorData.nextModelData(indexIterator).getEnumValue(TrayItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1346022922) == TrayItemType.FRIEND_MAP) {
                break;
            }
            friendMapIndex++;
        }

        // When the owner's note is present and the friend map is not first, the position moves
        // back by one. Example: merged [X, Y, FRIEND_MAP] with an owner note gives index 2 and
        // position 1; an index of 0 or -1 is kept as it is.
        boolean hasOverlap = hasOwnerNote && friendMapIndex > 0;
        int adjustedIndex = friendMapIndex - (hasOverlap ? 1 : 0);

        TreeModel firstFriendItem = null;
        // Finds the first FRIEND_MAP item to record its id. The id is null when the page has none,
        // and a placement is reported either way.
        for (Object obj : mergedList) {
            TreeModel item = (TreeModel) obj;
            if (item.innerData.getEnumValue(TrayItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1346022922) == TrayItemType.FRIEND_MAP) {
                firstFriendItem = item;
                break;
            }
        }
        String firstNoteKey = firstFriendItem != null ? getItemId(firstFriendItem) : null;
        FriendMapPlacement friendMapContext = new FriendMapPlacement();
        friendMapContext.position = adjustedIndex;
        friendMapContext.itemId = firstNoteKey;

        TreeModel friendMapItem = null;
        // Picks the same first FRIEND_MAP item. Only that item becomes a FriendMap, which stays
        // null when the item, its content tree or its community tree is missing.
        for (Object obj : mergedList) {
            TreeModel item = (TreeModel) obj;
            if (item.innerData.getEnumValue(TrayItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1346022922) == TrayItemType.FRIEND_MAP) {
                friendMapItem = item;
                break;
            }
        }

        FriendMap friendMap = null;
        if (friendMapItem != null) {
            GraphQLData friendMapFields = friendMapItem.innerData;
            Class friendMapClass = friendMapItem.getClass();
            Object cachedContent = friendMapFields.getCachedModel(-414460190, friendMapClass);
            FriendMapContent contentTree = null;
            if (cachedContent != null) {
                if (cachedContent == NullMarker.INSTANCE) {
                    cachedContent = null;
                }
            } else {
                GraphQLData contentData = friendMapFields.getOptionalTree(-414460190);
                if (contentData != null) {
                    contentTree = new FriendMapContent(contentData);
                }
                cachedContent = contentTree;
                friendMapFields.putCachedModel(friendMapClass, contentTree, -414460190);
            }
            TreeModel friendMapContent = (TreeModel) cachedContent;
            if (friendMapContent != null) {
                // The community tree is read with arguments, one of them taken from StringPool.
                // Without it no FriendMap is built, though the placement above is still returned.
                GraphQLData communityData = friendMapContent.innerData.getTreeWithArgs(null, null, StringPool.lookup(1125), null, -169326101);
                if (communityData != null) {
                    TreeModel community = new CommunityTree(communityData);
                    // The int type and the five lists below all come from this one community tree,
                    // each memoized on it under its own field.
                    int communityType = community.innerData.getIntValue(-1362274982);
                    Class communityClass = community.getClass();

                    // Authors
                    GraphQLData authorsFields = community.innerData;
                    Object cachedAuthors = authorsFields.getCachedModel(-1269682404, communityClass);
                    if (cachedAuthors != null) {
                        if (cachedAuthors == NullMarker.INSTANCE) {
                            cachedAuthors = null;
                        }
                    } else {
                        AbstractCollection authorTrees = authorsFields.getTreeList(-1269682404);
                        if (authorTrees != null) {
                            AbstractCollection authorModels = StdlibHelpers.newSizedArrayList(authorTrees);
                            Iterator authorIterator = authorTrees.iterator();
                            while (authorIterator.hasNext()) {
                                GraphQLData authorData = StdlibHelpers.nextTreeData(authorIterator);
                                authorModels.add(new AuthorTree(authorData));
                            }
                            cachedAuthors = ImmutableList.copyOf(authorModels);
                        } else {
                            cachedAuthors = null;
                        }
                        authorsFields.putCachedModel(communityClass, cachedAuthors, -1269682404);
                    }
                    AbstractCollection authorsList = (AbstractCollection) cachedAuthors;
                    List authors;
                    if (authorsList != null) {
                        ArrayList authorEntries = StdlibHelpers.newArrayList();
                        authors = authorEntries;
                        // Null author trees are skipped. The avatar mode is PRIMARY only when the
                        // avatar enum's ordinal is 1, and null otherwise, including when the enum
                        // is absent. Without a profile the username and image URL are null, and
                        // SimpleImageUrl then wraps a null URL.
                        for (AuthorTree authorTree : (AbstractCollection<AuthorTree>) authorsList) {
                            String imageUrl = null;
                            if (authorTree != null) {
                                AuthorProfileTree profileData = authorTree.getProfile();
                                String username = profileData != null ? ModelStrings.readKey(profileData) : null;
                                AvatarKind avatarType = (AvatarKind) authorTree.innerData
                                        .getOptionalEnum(AvatarKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1646960752);
                                Integer avatarMode = null;
                                if (avatarType != null && avatarType.ordinal() == 1) {
                                    avatarMode = IntValues.PRIMARY;
                                }
                                TreeModel imageInfo = authorTree.getProfile();
                                if (imageInfo != null) {
                                    imageUrl = ImageFields.readUrl(imageInfo.innerData);
                                }
                                SimpleImageUrl imageWrapper = new SimpleImageUrl(imageUrl);
                                boolean hasUnread = authorTree.innerData.getBooleanValue(-376203959);
                                MapAuthor authorEntry = new MapAuthor(0);
                                authorEntry.username = username;
                                authorEntry.avatarMode = avatarMode;
                                authorEntry.imageUrl = imageWrapper;
                                authorEntry.hasUnread = hasUnread;
                                authorEntries.add(authorEntry);
                            }
                        }
                    } else {
                        authors = EmptyListHolder.INSTANCE;
                    }

                    // Shared users
                    GraphQLData usersFields = community.innerData;
                    Object cachedUsers = usersFields.getCachedModel(-499893081, communityClass);
                    if (cachedUsers != null) {
                        if (cachedUsers == NullMarker.INSTANCE) {
                            cachedUsers = null;
                        }
                    } else {
                        AbstractCollection userEdges = usersFields.getTreeList(-499893081);
                        if (userEdges != null) {
                            AbstractCollection edgeModels = StdlibHelpers.newSizedArrayList(userEdges);
                            Iterator edgeIterator = userEdges.iterator();
                            while (edgeIterator.hasNext()) {
                                GraphQLData edgeData = StdlibHelpers.nextTreeData(edgeIterator);
                                edgeModels.add(new SharedUserEdgeTree(edgeData));
                            }
                            cachedUsers = ImmutableList.copyOf(edgeModels);
                        } else {
                            cachedUsers = null;
                        }
                        usersFields.putCachedModel(communityClass, cachedUsers, -499893081);
                    }
                    AbstractCollection usersList = (AbstractCollection) cachedUsers;
                    List sharedUsers;
                    if (usersList != null) {
                        ArrayList sharedUserEntries = StdlibHelpers.newArrayList();
                        sharedUsers = sharedUserEntries;
                        Iterator userIterator = usersList.iterator();
                        while (userIterator.hasNext()) {
                            // Each edge yields at most one SharedLocation. Edges whose profile
                            // holder is absent, or whose card ProfileParser.parse returns as null,
                            // are dropped.
                            GraphQLData userTree = IteratorData.nextModelData(userIterator).getRequiredTree(-228471753);
                            SharedUserTree sharedUser = new SharedUserTree(userTree);

                            // The location settings belong to the community, not to the user. Only
                            // the first pass through this loop builds them; later passes reuse the
                            // memoized tree.
                            GraphQLData locationFields = community.innerData;
                            Object cachedLocation = locationFields.getCachedModel(-330002522, communityClass);
                            LocationSettingsTree locationTree = null;
                            if (cachedLocation != null) {
                                if (cachedLocation == NullMarker.INSTANCE) {
                                    cachedLocation = null;
                                }
                            } else {
                                GraphQLData locationData = locationFields.getOptionalTree(-330002522);
                                if (locationData != null) {
                                    locationTree = new LocationSettingsTree(locationData);
                                }
                                cachedLocation = locationTree;
                                locationFields.putCachedModel(communityClass, locationTree, -330002522);
                            }
                            TreeModel location = (TreeModel) cachedLocation;

                            GraphQLData sharedUserFields = sharedUser.innerData;
                            Class sharedUserClass = sharedUser.getClass();
                            Object cachedProfile = sharedUserFields.getCachedModel(3599307, sharedUserClass);
                            ProfileHolderTree profileTree = null;
                            if (cachedProfile != null) {
                                if (cachedProfile == NullMarker.INSTANCE) {
                                    cachedProfile = null;
                                }
                            } else {
                                GraphQLData profileTreeData = sharedUserFields.getOptionalTree(3599307);
                                if (profileTreeData != null) {
                                    profileTree = new ProfileHolderTree(profileTreeData);
                                }
                                cachedProfile = profileTree;
                                sharedUserFields.putCachedModel(sharedUserClass, profileTree, 3599307);
                            }
                            TreeModel profileData = (TreeModel) cachedProfile;

                            String authorId = null;
                            if (profileData != null) {
                                GraphQLData cardData = TreeReaders.requiredTree(profileData.innerData, -164878679);
                                UserSession session = mapper.userSession;
                                SessionGraphContext backgroundQuery = SessionGraphContext.forSession(session);
                                KotlinChecks.assertArgNotNull(backgroundQuery, 0);
                                ProfileModel cardInfo = ProfileParser.parse(cardData, backgroundQuery, true);
                                if (cardInfo != null) {
                                    boolean hasLocationFlag;
                                    // isUpdated compares, as longs, the user's value read into
                                    // shareTimestamp against the required int under the location
                                    // settings' nested tree. Example: 1200 against 1000 gives
                                    // true, and equal values give false. Without location settings
                                    // it is false.
                                    if (location != null) {
                                        long locationLatitude = TreeReaders.requiredTree(location.innerData, -1280005313).getRequiredInt(1340306199);
                                        long shareTimestamp = sharedUser.innerData.getLongValue(55126294);
                                        hasLocationFlag = shareTimestamp > locationLatitude;
                                    } else {
                                        hasLocationFlag = false;
                                    }

                                    String username = ModelStrings.readKey(sharedUser);
                                    double latitude = sharedUser.innerData.getDoubleValue(-1439978388);
                                    double longitude = sharedUser.innerData.getDoubleValue(137365935);
                                    LatLng shareLocation = new LatLng(latitude, longitude);
                                    // hasShareInfo only records whether share info exists; the
                                    // coordinates are read as doubles whether or not it does.
                                    boolean hasLocationShare = (sharedUser.getShareInfo() != null);
                                    long timestamp = sharedUser.innerData.getLongValue(55126294);

                                    boolean isPending;
                                    // Pending only applies to the session user's own card with no
                                    // share info, and only when the location settings' audience is
                                    // ONLY_OWNER. Without location settings the audience is null
                                    // and the check fails.
                                    if (cardInfo.getUserId().equals(session.userId) && sharedUser.getShareInfo() == null) {
                                        Enum audience = location != null ? TreeReaders.requiredTree(location.innerData, -1280005313)
                                                .getEnumValue(AudienceSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1525399586) : null;
                                        isPending = audience == AudienceSetting.ONLY_OWNER;
                                    } else {
                                        isPending = false;
                                    }

                                    boolean hasAuthorInfo;
                                    // The session user's own card is visible outright. For others,
                                    // the id nested in share info must equal the session user id;
                                    // without share info, authorId stays null for the comparison.
                                    if (!cardInfo.getUserId().equals(session.userId)) {
                                        TreeModel info = sharedUser.getShareInfo();
                                        if (info != null) {
                                            authorId = TreeReaders.requiredTree(info.innerData, -165090608).getStringValue(-147132913);
                                        }
                                        hasAuthorInfo = KotlinChecks.areEqual(authorId, session.userId);
                                    } else {
                                        hasAuthorInfo = true;
                                    }

                                    // Integer.MAX_VALUE stands for a missing rank field.
                                    int explicitRank = sharedUser.innerData.hasFieldValue(3492908)
                                            ? ModelFields.readInt(sharedUser, 3492908) : Integer.MAX_VALUE;

                                    GraphQLData addressFields = sharedUser.innerData;
                                    // Unlike the other memoized reads, this one reads with
                                    // getTreeValue rather than getOptionalTree, and unwraps the
                                    // cached value through StdlibHelpers.cachedValue instead of
                                    // testing for the null marker.
                                    Object cachedAddress = addressFields.getCachedModel(-857082075, sharedUserClass);
                                    Object addressModel;
                                    if (cachedAddress != null) {
                                        addressModel = StdlibHelpers.cachedValue(cachedAddress);
                                    } else {
                                        GraphQLData addressData = addressFields.getTreeValue(-857082075);
                                        addressModel = new AddressHolderTree(addressData);
                                        addressFields.putCachedModel(sharedUserClass, addressModel, -857082075);
                                    }
                                    TreeData adminProfile = TreeReaders.requiredTree(((TreeModel) addressModel).innerData, 1262745244);
                                    String locationString = adminProfile.getOptionalString(3053931);
                                    String city;
                                    String state;
                                    if (locationString != null) {
                                        // The location string is split on commas. The first part,
                                        // trimmed, is the city and the second, trimmed, is the
                                        // state; later parts are ignored. Example: "Oak Hill,
                                        // North, Extra" gives city "Oak Hill" and state "North".
                                        List parts = StringSplitter.split(locationString, new String[]{","}, 0);
                                        if (parts != null) {
                                            city = (String) ListOps.elementAtOrNull(parts, 0);
                                            if (city != null) {
                                                city = TextHelpers.trimmed(city);
                                            } else {
                                                city = null;
                                            }
                                            state = (String) ListOps.elementAtOrNull(parts, 1);
                                            if (state != null) {
                                                state = TextHelpers.trimmed(state);
                                            } else {
                                                state = null;
                                            }
                                        } else {
                                            city = null;
                                            state = null;
                                        }
                                    } else {
                                        city = null;
                                        state = null;
                                    }

                                    // Builds the display name in order of preference. A non-empty
                                    // name with a non-empty city gives "name, city", and a null or
                                    // empty city falls back to a separate field. A city with a
                                    // non-empty state gives "city, state". A city alone uses the
                                    // region when its trimmed form is non-empty, as "city, region"
                                    // with the untrimmed region; otherwise it uses the fallback
                                    // field. Example: no name and location "Oak Hill, North" gives
                                    // "Oak Hill, North".
                                    String displayName;
                                    String name = adminProfile.getOptionalString(498460430);
                                    if (name != null && name.length() != 0 && city != null && city.length() != 0) {
                                        displayName = StringFormat.format("%s, %s", new Object[]{adminProfile.getOptionalString(498460430), city});
                                    } else if (city == null) {
                                        displayName = adminProfile.getOptionalString(991244369);
                                    } else if (city.length() != 0 && state != null && state.length() != 0) {
                                        displayName = StringFormat.format("%s, %s", new Object[]{city, state});
                                    } else if (city.length() == 0) {
                                        displayName = adminProfile.getOptionalString(991244369);
                                    } else {
                                        String region = adminProfile.getOptionalString(957831062);
                                        if (region == null) {
                                            displayName = adminProfile.getOptionalString(991244369);
                                        } else {
                                            String processedRegion = TextHelpers.trimmed(region);
                                            if (processedRegion == null || processedRegion.length() == 0) {
                                                displayName = adminProfile.getOptionalString(991244369);
                                            } else {
                                                String regionValue = adminProfile.getOptionalString(957831062);
                                                displayName = StringFormat.format("%s, %s", new Object[]{city, regionValue});
                                            }
                                        }
                                    }

                                    SharedLocation sharedLocation = new SharedLocation();
                                    sharedLocation.username = username;
                                    sharedLocation.position = shareLocation;
                                    sharedLocation.profile = cardInfo;
                                    sharedLocation.hasShareInfo = hasLocationShare;
                                    sharedLocation.timestamp = timestamp;
                                    sharedLocation.isPending = isPending;
                                    sharedLocation.isVisible = hasAuthorInfo;
                                    sharedLocation.rank = explicitRank;
                                    sharedLocation.displayName = displayName;
                                    sharedLocation.isUpdated = hasLocationFlag;
                                    sharedUserEntries.add(sharedLocation);
                                }
                            }
                        }
                    } else {
                        sharedUsers = EmptyListHolder.INSTANCE;
                    }

                    // Theme
                    GraphQLData themeFields = community.innerData;
                    Object cachedTheme = themeFields.getCachedModel(-1378241396, communityClass);
                    ThemeTree themeTree = null;
                    if (cachedTheme != null) {
                        if (cachedTheme == NullMarker.INSTANCE) {
                            cachedTheme = null;
                        }
                    } else {
                        GraphQLData themeTreeData = themeFields.getOptionalTree(-1378241396);
                        if (themeTreeData != null) {
                            themeTree = new ThemeTree(themeTreeData);
                        }
                        cachedTheme = themeTree;
                        themeFields.putCachedModel(communityClass, themeTree, -1378241396);
                    }
                    TreeModel themeItem = (TreeModel) cachedTheme;
                    MapTheme theme;
                    if (themeItem != null) {
                        TreeData themeData = TreeReaders.requiredTree(themeItem.innerData, -226753432);
                        ThemeKind themeEnum = (ThemeKind) themeData.getOptionalEnum(ThemeKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1390416064);
                        Integer themeMode = themeEnum != null && themeEnum.ordinal() == 1 ? IntValues.PRIMARY : IntValues.SECONDARY;
                        String themeName = NameFields.readName(themeData);
                        theme = new MapTheme();
                        theme.mode = themeMode;
                        theme.name = themeName;
                    } else {
                        theme = null;
                    }

                    // Emoji labels
                    GraphQLData labelsFields = community.innerData;
                    Object cachedLabels = labelsFields.getCachedModel(700235949, communityClass);
                    if (cachedLabels != null) {
                        if (cachedLabels == NullMarker.INSTANCE) {
                            cachedLabels = null;
                        }
                    } else {
                        AbstractCollection labelEdges = labelsFields.getTreeList(700235949);
                        if (labelEdges != null) {
                            AbstractCollection labelEdgeModels = StdlibHelpers.newSizedArrayList(labelEdges);
                            Iterator labelEdgeIterator = labelEdges.iterator();
                            while (labelEdgeIterator.hasNext()) {
                                GraphQLData labelEdgeData = StdlibHelpers.nextTreeData(labelEdgeIterator);
                                labelEdgeModels.add(new EmojiLabelEdgeTree(labelEdgeData));
                            }
                            cachedLabels = ImmutableList.copyOf(labelEdgeModels);
                        } else {
                            cachedLabels = null;
                        }
                        labelsFields.putCachedModel(communityClass, cachedLabels, 700235949);
                    }
                    AbstractCollection labelsList = (AbstractCollection) cachedLabels;
                    List emojiLabels;
                    if (labelsList != null) {
                        ArrayList labelEntries = StdlibHelpers.newArrayList();
                        emojiLabels = labelEntries;
                        Iterator labelIterator = labelsList.iterator();
                        while (labelIterator.hasNext()) {
                            GraphQLData labelData = IteratorData.nextModelData(labelIterator).getRequiredTree(-214551078);
                            TreeModel labelTree = new LabelEntryTree(labelData);
                            GraphQLData labelTreeFields = labelTree.innerData;
                            Class labelTreeClass = labelTree.getClass();
                            Object cachedLabel = labelTreeFields.getCachedModel(-1876344045, labelTreeClass);
                            LabelTree labelModel = null;
                            if (cachedLabel != null) {
                                if (cachedLabel == NullMarker.INSTANCE) {
                                    cachedLabel = null;
                                }
                            } else {
                                GraphQLData labelModelData = labelTreeFields.getOptionalTree(-1876344045);
                                if (labelModelData != null) {
                                    labelModel = new LabelTree(labelModelData);
                                }
                                cachedLabel = labelModel;
                                labelTreeFields.putCachedModel(labelTreeClass, labelModel, -1876344045);
                            }
                            TreeModel labelObj = (TreeModel) cachedLabel;
                            if (labelObj != null) {
                                GraphQLData labelObjFields = labelObj.innerData;
                                Class labelObjClass = labelObj.getClass();
                                Object cachedStickers = labelObjFields.getCachedModel(-1411310768, labelObjClass);
                                if (cachedStickers != null) {
                                    if (cachedStickers == NullMarker.INSTANCE) {
                                        cachedStickers = null;
                                    }
                                } else {
                                    AbstractCollection stickerTrees = labelObjFields.getTreeList(-1411310768);
                                    if (stickerTrees != null) {
                                        AbstractCollection stickerModels = StdlibHelpers.newSizedArrayList(stickerTrees);
                                        Iterator stickerIterator = stickerTrees.iterator();
                                        while (stickerIterator.hasNext()) {
                                            GraphQLData stickerData = StdlibHelpers.nextTreeData(stickerIterator);
                                            stickerModels.add(new StickerTree(stickerData));
                                        }
                                        cachedStickers = ImmutableList.copyOf(stickerModels);
                                    } else {
                                        cachedStickers = null;
                                    }
                                    labelObjFields.putCachedModel(labelObjClass, cachedStickers, -1411310768);
                                }
                                ImmutableList stickers = (ImmutableList) cachedStickers;
                                if (stickers != null) {
                                    TreeModel stickerTree = (TreeModel) ListOps.elementOrNull(stickers);
                                    if (stickerTree != null) {
                                        String emoji = ModelFields.readText(stickerTree);
                                        if (emoji != null) {
                                            Long parsedTime = LongParser.parse(ModelStrings.readKey(labelTree));
                                            EmojiLabel labelEntry = new EmojiLabel();
                                            labelEntry.timestamp = parsedTime;
                                            labelEntry.emoji = emoji;
                                            labelEntries.add(labelEntry);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        emojiLabels = EmptyListHolder.INSTANCE;
                    }

                    // Text entries
                    GraphQLData textFields = community.innerData;
                    Object cachedEntries = textFields.getCachedModel(-844787316, communityClass);
                    if (cachedEntries != null) {
                        if (cachedEntries == NullMarker.INSTANCE) {
                            cachedEntries = null;
                        }
                    } else {
                        AbstractCollection entryTrees = textFields.getTreeList(-844787316);
                        if (entryTrees != null) {
                            AbstractCollection entryModels = StdlibHelpers.newSizedArrayList(entryTrees);
                            Iterator entryIterator = entryTrees.iterator();
                            while (entryIterator.hasNext()) {
                                GraphQLData entryData = StdlibHelpers.nextTreeData(entryIterator);
                                entryModels.add(new MapTextEntryTree(entryData));
                            }
                            cachedEntries = ImmutableList.copyOf(entryModels);
                        } else {
                            cachedEntries = null;
                        }
                        textFields.putCachedModel(communityClass, cachedEntries, -844787316);
                    }
                    AbstractCollection entriesList = (AbstractCollection) cachedEntries;
                    List textEntries;
                    if (entriesList != null) {
                        ArrayList textEntryList = StdlibHelpers.newArrayList();
                        textEntries = textEntryList;
                        Iterator textIterator = entriesList.iterator();
                        while (textIterator.hasNext()) {
                            addEntry(IteratorHelpers.nextModel(textIterator), textEntryList);
                        }
                    } else {
                        textEntries = EmptyListHolder.INSTANCE;
                    }

                    // Built only when the community tree exists. Each list is empty rather than
                    // null when its field is absent, while theme may be null.
                    friendMap = new FriendMap();
                    friendMap.mapType = communityType;
                    friendMap.authors = authors;
                    friendMap.sharedLocations = sharedUsers;
                    friendMap.theme = theme;
                    friendMap.emojiLabels = emojiLabels;
                    friendMap.textEntries = textEntries;
                }
            }
        }

        // Defaults for a page with no page info: cursor, isEmpty and uniqueId are null, the flags
        // are false and the total is zero.
        Long uniqueId = null;
        String cursor = null;
        boolean hasPrevious = false;
        Boolean isEmpty = null;
        boolean hasNext = false;
        int totalCount = 0;

        if (latestItem != null) {
            cursor = latestItem.innerData.getOptionalString(1902168845);
            // isEmpty stays boxed, so an absent value can stay null instead of becoming false.
            isEmpty = ModelFields.readOptionalBoolean(latestItem.innerData, -470038815);
            hasNext = latestItem.innerData.getBooleanValue(943516663);
            hasPrevious = latestItem.innerData.getBooleanValue(670596527);
            // The total and the unique id are read only when their fields are present; the id is
            // read as an int and widened to a Long.
            if (latestItem.innerData.hasFieldValue(-135161884)) {
                totalCount = ModelFields.readInt(latestItem, -135161884);
            }
            if (latestItem.innerData.hasFieldValue(51517356)) {
                uniqueId = Long.valueOf((long) ModelFields.readInt(latestItem, 51517356));
            }
        }

        // Entries, placement, friend map and aura ids all come from this run. Metadata is the
        // response's tray metadata, and extras is always the empty map.
        TrayPage resultBuilder = new TrayPage();
        resultBuilder.entries = processedItems;
        resultBuilder.friendMapPlacement = friendMapContext;
        resultBuilder.cursor = cursor;
        resultBuilder.isEmpty = isEmpty;
        resultBuilder.hasNext = hasNext;
        resultBuilder.hasPrevious = hasPrevious;
        resultBuilder.uniqueId = uniqueId;
        resultBuilder.friendMap = friendMap;
        resultBuilder.metadata = responseData;
        resultBuilder.auraIds = noteAuraIds;
        resultBuilder.totalCount = totalCount;
        resultBuilder.extras = emptyMap;
        return resultBuilder;
    }

    /**
     * Reads the required string id field. This value keys the cache map and the write-back
     * deduplication, so items sharing it collapse to one there; it also becomes the id of every
     * entry built in the switch.
     */
    public static String getItemId(TreeModel item) {
        return item.innerData.getStringValue(1956138711);
    }

    /**
     * Adds a TextEntry only when the string read into timestamp exists; that string becomes the
     * text. The string read into itemId, possibly null, is parsed with LongParser.parse into
     * numericId. Trees without that string add nothing, so the list can end up shorter than its
     * source.
     */
    public static void addEntry(TreeModel token, AbstractCollection list) {
        String itemId = token.innerData.getOptionalString(-900774058);
        String timestamp = token.innerData.getOptionalString(1825632156);
        if (timestamp != null) {
            Long parsedTime = LongParser.parse(itemId);
            TextEntry entry = new TextEntry();
            entry.numericId = parsedTime;
            entry.text = timestamp;
            list.add(entry);
        }
    }
}
