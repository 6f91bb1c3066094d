/*
 * Turns a GraphQL response into results for one of two kinds of host, choosing the path from the
 * switch value given at construction. Each path reads fields through the same lazy cache on the
 * response data. It looks a field up by numeric id and maps a cached sentinel to null. On a miss
 * it reads the raw child, wraps it in a model class and writes it back so later reads reuse it.
 * The page path turns the track list into result entries, dispatches them when a paging cursor
 * exists, maps collection edges, logs item counts and posts the combined result to the
 * controller's live data, while the query path completes the fetcher's future with the result or
 * with an error.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.AudioFilterInfo;
import com.dalnera.api.schemas.OriginalSoundConsumptionInfo;
import com.dalnera.api.schemas.OriginalSoundData;
import com.dalnera.api.schemas.TrackDataImpl;
import com.dalnera.api.schemas.TrackMetadataImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Handles a GraphQL query result. The value of {@code switchId} selects which handler runs:
 * 0 forwards a QPL query result, 1 builds the content collections section and any other value
 * builds the full audio page (tracks and collections).
 */
public final class OriginalSoundFetchHandler
implements ResultCallback19 {
   /**
    * Selects the path in onResultReceived: 0, 1, or any other value; it is final, so one handler
    * always runs the same path.
    */
   public final int switchId;
   /**
    * Cast where it is used: to AudioPageController for nonzero switch values and to
    * QplQueryFetcher for 0, so a host of the wrong type fails with ClassCastException only when a
    * result arrives.
    */
   public final Object host;

   /**
    * Host comes first and the switch value second; nothing is checked here, so a null host only
    * fails once a result is delivered and a field is read through it.
    */
   public OriginalSoundFetchHandler(Object object, int n) {
      this.switchId = n;
      this.host = object;
   }

   /**
    * The nonzero paths both end by posting one AudioPageResult to the controller's resultState,
    * while path 0 completes a future instead and posts nothing.
    */
   @Override
   public final void onResultReceived(BindingResult result) {
      // Read once into a local; with the tests n != 0 and then n != 1, the value 0 skips this
      // whole block and reaches the query code at the end.
      int n = this.switchId;
      if (n != 0) {
         AudioPageResult pageResult;
         ResultLiveData resultState;
         if (n != 1) {
            // The result itself must be non-null, but a null payload inside it is allowed and
            // produces the empty, incomplete page built in the else branch.
            NullChecks.checkNotNullAt(result, 0);
            PluginDataWrapper payload = (PluginDataWrapper) result.getPayload();
            // Running total of items across all collections; it is only filled in when a logger is
            // attached.
            int collectionItemCount = 0;
            if (payload != null) {
               UserSession session;
               // The session is required as soon as a payload exists, although it is only used
               // later, for the owner lookup of original sounds.
               NullChecks.checkNotNullAt(session = ((AudioPageController) this.host).session, 1);
               GraphQLData rootData = payload.innerData;
               Class rootClass = payload.getClass();
               // A cached NullSentinel.INSTANCE marks a field that is known to be null.
               Object pageObject = rootData.BTy(457660038, rootClass);
               // Three outcomes: a real cached model is used as is, the sentinel becomes null, and
               // a miss reads the raw child, wraps it only when present and caches the result,
               // even when that result is null.
               AudioPageData pageModel = null;
               if (pageObject != null) {
                  if (pageObject == NullSentinel.INSTANCE) {
                     pageObject = null;
                  }
               } else {
                  GraphQLData data = rootData.C54(457660038);
                  if (data != null) {
                     pageModel = new AudioPageData(data);
                  }
                  pageObject = pageModel;
                  rootData.ER4(rootClass, pageModel, 457660038);
               }
               // Every wrapped model exposes its raw GraphQL data through innerData, and that is
               // what the next level of lookups reads from.
               PluginDataWrapper page = (PluginDataWrapper) pageObject;
               // Marked complete whenever a payload was received, even if the page or its track
               // list turns out to be absent.
               SearchResultBase trackSection = new SearchResultBase();
               trackSection.complete = true;
               List collections;
               if (page != null) {
                  GraphQLData pageData = page.innerData;
                  Class pageClass = page.getClass();
                  // Same cache-or-read pattern one level down, for the page's track section.
                  Object tracksObject = pageData.BTy(1082295672, pageClass);
                  TrackSectionData tracksModel = null;
                  if (tracksObject != null) {
                     if (tracksObject == NullSentinel.INSTANCE) {
                        tracksObject = null;
                     }
                  } else {
                     GraphQLData data = pageData.C54(1082295672);
                     if (data != null) {
                        tracksModel = new TrackSectionData(data);
                     }
                     tracksObject = tracksModel;
                     pageData.ER4(pageClass, tracksModel, 1082295672);
                  }
                  PluginDataWrapper tracks = (PluginDataWrapper) tracksObject;
                  // Without a track section, items and cursor stay unset and nothing is
                  // dispatched, but the collections below are still read.
                  if (tracks != null) {
                     GraphQLData tracksData = tracks.innerData;
                     Class tracksClass = tracks.getClass();
                     // The item list is cached as a whole: on a miss each raw element is wrapped
                     // as TrackItemData into a list sized to the raw count, and
                     // ModelCache.storeList returns the list that is used from then on.
                     Object cachedItems = tracksData.BTy(100526016, tracksClass);
                     Object items;
                     if (cachedItems != null) {
                        items = CollectionHelpers.unwrap(cachedItems);
                     } else {
                        AbstractCollection rawItems = tracksData.CPS(100526016);
                        AbstractCollection wrappedItems = ListFactory.newSizedList(rawItems);
                        Iterator iterator = rawItems.iterator();
                        while (iterator.hasNext()) {
                           GraphQLData data = CollectionHelpers.nextData(iterator);
                           wrappedItems.add(new TrackItemData(data));
                        }
                        items = ModelCache.storeList(tracksData, tracksClass, wrappedItems, 100526016);
                     }
                     // The item list is required; a null here stops the whole page build.
                     NullChecks.checkNotNull(items);
                     AbstractCollection itemCollection = (AbstractCollection) items;
                     // Gets one entry per item that resolves to a cover, a track or an original
                     // sound; other items are dropped, so entries can be shorter than the item
                     // list.
                     ArrayList entries = CollectionHelpers.newArrayList();
                     for (TrackItemData trackItem : (AbstractCollection<TrackItemData>) itemCollection) {
                        GraphQLData itemData = trackItem.innerData;
                        Class itemClass = trackItem.getClass();
                        // The cover container is optional; if it is absent, or its inner cover
                        // resolves to null, the item falls through to the audio path below.
                        Object coverObject = itemData.BTy(-1409097913, itemClass);
                        CoverContainerData coverContainerModel = null;
                        if (coverObject != null) {
                           if (coverObject == NullSentinel.INSTANCE) {
                              coverObject = null;
                           }
                        } else {
                           GraphQLData data = itemData.C54(-1409097913);
                           if (data != null) {
                              coverContainerModel = new CoverContainerData(data);
                           }
                           coverObject = coverContainerModel;
                           itemData.ER4(itemClass, coverContainerModel, -1409097913);
                        }
                        PluginDataWrapper coverContainer = (PluginDataWrapper) coverObject;
                        ResultEntry entry;
                        // Every way through this block assigns entry: the break after the cover
                        // entry or reaching the audio entry at its end; the only other exit is the
                        // continue that skips the item.
                        buildEntry: {
                           // Items with a cover become cover entries; all others become audio entries.
                           if (coverContainer != null) {
                              GraphQLData containerData = coverContainer.innerData;
                              Class containerClass = coverContainer.getClass();
                              // On a cache miss the inner cover is read with CPf, wrapped as
                              // CoverData and cached on the container.
                              Object cachedCover = containerData.BTy(-1409097913, containerClass);
                              Object coverModel;
                              if (cachedCover != null) {
                                 coverModel = CollectionHelpers.unwrap(cachedCover);
                              } else {
                                 GraphQLData data = containerData.CPf(-1409097913);
                                 coverModel = new CoverData(data);
                                 containerData.ER4(containerClass, coverModel, -1409097913);
                              }
                              PluginDataWrapper cover = (PluginDataWrapper) coverModel;
                              if (cover != null) {
                                 SimpleImageUrl imageUrl = ModelUtils.imageUrlOf(cover.innerData);
                                 String coverId = ModelFields.idOf(cover);
                                 // A cover entry needs an id; title and subtitle may be null.
                                 NullChecks.checkNotNullAt(coverId, 1);
                                 String title = cover.innerData.C51(-1937323901);
                                 String subtitle = cover.innerData.C51(-88416752);
                                 CoverDescriptor descriptor = new CoverDescriptor(imageUrl, title, subtitle, coverId);
                                 AudioItem coverItem = new AudioItem();
                                 coverItem.cover = descriptor;
                                 coverItem.build();
                                 // Cover entries put the item in simpleSection and leave
                                 // mediaSection null; the audio entries built at the end of the
                                 // block do the reverse, and both pass 0 to the constructor.
                                 entry = new ResultEntry(0);
                                 entry.simpleSection = coverItem;
                                 entry.mediaSection = null;
                                 entry.extra = null;
                                 break buildEntry;
                              }
                           }
                           // An item becomes a licensed track when its audio node has a track
                           // field; otherwise the original sound field is tried.
                           PluginDataWrapper audioNode = trackItem.getAudioNode();
                           AudioAsset asset;
                           resolveAsset: {
                              if (audioNode != null) {
                                 GraphQLData nodeData = audioNode.innerData;
                                 Class nodeClass = audioNode.getClass();
                                 Object cachedTrack = nodeData.BTy(110621003, nodeClass);
                                 Object trackModel;
                                 if (cachedTrack != null) {
                                    trackModel = CollectionHelpers.unwrap(cachedTrack);
                                 } else {
                                    GraphQLData data = nodeData.CPf(110621003);
                                    trackModel = new TrackNodeData(data);
                                    nodeData.ER4(nodeClass, trackModel, 110621003);
                                 }
                                 PluginDataWrapper track = (PluginDataWrapper) trackModel;
                                 if (track != null) {
                                    // Flags read with CPM are primitive booleans, while those read
                                    // through ModelHelpers.getBooleanField stay nullable; each
                                    // kind goes into TrackDataImpl as it is.
                                    boolean allowsSaving = track.innerData.CPM(1545396879);
                                    String trackId = ModelFields.idOf(track);
                                    boolean isExplicit = track.innerData.CPM(1630845353);
                                    // The track id is required; the other fields read here may be
                                    // null.
                                    NullChecks.checkNotNullAt(trackId, 1);
                                    SimpleImageUrl imageUrl = ModelUtils.imageUrlOf(track.innerData);
                                    String title = track.innerData.C51(110371416);
                                    String subtitle = track.innerData.C51(1258734948);
                                    String audioAssetId = track.innerData.C51(574519571);
                                    String displayTitle = TrackFields.titleOf(track.innerData);
                                    String artistId = track.innerData.C51(1025801609);
                                    String largeCoverUrlString = track.innerData.C51(-22609914);
                                    // The large cover is only turned into an image URL when the
                                    // string is present, so the track data otherwise gets null.
                                    SimpleImageUrl largeCoverUrl = largeCoverUrlString != null ? ImageUrlFactory.newImageUrl(largeCoverUrlString) : null;
                                    String previewUrl = track.innerData.C51(-220872642);
                                    String progressiveDownloadUrl = track.innerData.C51(1128191036);
                                    // Duration comes back as a nullable Integer, so a missing
                                    // value stays null rather than becoming 0.
                                    Integer duration = ComposeUtils.getIntegerField(track.innerData, 55068821);
                                    Boolean hasLyrics = ModelHelpers.getBooleanField(track.innerData, 1988432185);
                                    ImmutableList highlightTimes = track.innerData.B0r(-1755167329);
                                    Boolean isBookmarked = ModelHelpers.getBooleanField(track.innerData, 1470663792);
                                    Boolean isEligible = ModelHelpers.getBooleanField(track.innerData, -512645821);
                                    // A missing clip type reads as the UNSET_OR_UNRECOGNIZED
                                    // default, whose name is passed to ClipType.fromValue, whereas
                                    // a null audio type enum gives a null AudioType.
                                    ClipType clipType = ClipType.fromValue(track.innerData.CPU(GraphQLClipType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                          -636521884).toString());
                                    String mediaCountText = track.innerData.C51(1436807532);
                                    Enum audioTypeValue = track.innerData.C4y(GraphQLAudioType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                          945421114);
                                    AudioType audioType = audioTypeValue != null ? AudioType.fromValue(audioTypeValue.toString()) : null;
                                    // Positional arguments, with nulls in the slots this response
                                    // does not supply; keep the order in step with the
                                    // TrackDataImpl constructor when fields change.
                                    MusicAssetWrapper musicAsset = MusicAssetFactory.create(new TrackDataImpl(null, clipType, audioType, largeCoverUrl, imageUrl, hasLyrics, isBookmarked,
                                          isEligible, null, duration, audioAssetId, displayTitle, artistId, previewUrl, progressiveDownloadUrl, subtitle, null, trackId, null, mediaCountText,
                                          null, null, null, title, null, highlightTimes, allowsSaving, isExplicit));
                                    // The licensed track is wrapped as a SearchTrackModel, which
                                    // is the type the metadata step further down checks for.
                                    asset = new SearchTrackModel(musicAsset, null);
                                    break resolveAsset;
                                 }
                              }
                              // Reached when there is no audio node or its track resolves to null;
                              // the cache key reuses itemClass from the enclosing item.
                              GraphQLData soundItemData = trackItem.innerData;
                              Object soundObject = soundItemData.BTy(1929598241, itemClass);
                              OriginalSoundNodeData soundModel = null;
                              if (soundObject != null) {
                                 if (soundObject == NullSentinel.INSTANCE) {
                                    soundObject = null;
                                 }
                              } else {
                                 GraphQLData data = soundItemData.C54(1929598241);
                                 if (data != null) {
                                    soundModel = new OriginalSoundNodeData(data);
                                 }
                                 soundObject = soundModel;
                                 soundItemData.ER4(itemClass, soundModel, 1929598241);
                              }
                              PluginDataWrapper sound = (PluginDataWrapper) soundObject;
                              // An item with no cover, no track and no original sound is skipped:
                              // continue goes to the next item without adding an entry.
                              if (sound == null) {
                                 continue;
                              }
                              GraphQLData soundData = sound.innerData;
                              Class soundClass = sound.getClass();
                              Object cachedOwner = soundData.BTy(-383946360, soundClass);
                              Object ownerModel;
                              if (cachedOwner != null) {
                                 ownerModel = CollectionHelpers.unwrap(cachedOwner);
                              } else {
                                 GraphQLData data = soundData.CPf(-383946360);
                                 ownerModel = new SoundOwnerData(data);
                                 soundData.ER4(soundClass, ownerModel, -383946360);
                              }
                              PluginDataWrapper soundOwner = (PluginDataWrapper) ownerModel;
                              // Owner data goes through the session's user cache: the user is
                              // looked up or created by id, then given the display name from the
                              // response.
                              UserCache userCache = UserCache.forSession(session);
                              String ownerId = ModelFields.idOf(soundOwner);
                              ArrayList audioFilters = null;
                              CachedUser owner = userCache.getOrCreate(null, ownerId);
                              owner.setDisplayName(soundOwner.innerData.C51(-265713450));
                              // The avatar is only set when the response carries one, so any
                              // avatar already on the returned user object is left as it is.
                              String avatarUrl = soundOwner.innerData.C51(1782139044);
                              if (avatarUrl != null) {
                                 owner.setAvatarUrl(ImageUrlFactory.newImageUrl(avatarUrl));
                              }
                              // Consumption info is optional; when it is absent, both flags become
                              // false and the mute reason falls back to an empty string.
                              GraphQLData consumptionParentData = sound.innerData;
                              Object consumptionObject = consumptionParentData.BTy(-1464257838, soundClass);
                              ConsumptionInfoData consumptionModel = null;
                              if (consumptionObject != null) {
                                 if (consumptionObject == NullSentinel.INSTANCE) {
                                    consumptionObject = null;
                                 }
                              } else {
                                 GraphQLData data = consumptionParentData.C54(-1464257838);
                                 if (data != null) {
                                    consumptionModel = new ConsumptionInfoData(data);
                                 }
                                 consumptionObject = consumptionModel;
                                 consumptionParentData.ER4(soundClass, consumptionModel, -1464257838);
                              }
                              PluginDataWrapper consumption = (PluginDataWrapper) consumptionObject;
                              // Short-circuiting keeps the CPM reads off a null consumption model.
                              boolean isTrendingInClips = consumption != null && consumption.innerData.CPM(1033668234);
                              boolean shouldMuteAudio = consumption != null && consumption.innerData.CPM(1915067790);
                              String muteReason;
                              if (consumption == null) {
                                 muteReason = "";
                              } else {
                                 muteReason = consumption.innerData.CPc(-567396441);
                                 if (muteReason == null) {
                                    muteReason = "";
                                 }
                              }
                              OriginalSoundConsumptionInfo consumptionInfo = new OriginalSoundConsumptionInfo(null, null,
                                    null, muteReason, isTrendingInClips, shouldMuteAudio);
                              boolean renameAllowed = sound.innerData.CPM(-664939079);
                              String originalMediaId = sound.innerData.CPc(-2061768941);
                              // Filters are cached as an ImmutableList of OriginalSoundFilterData;
                              // a missing raw list is cached as null and leaves audioFilters null
                              // rather than empty.
                              GraphQLData filterParentData = sound.innerData;
                              Object filterObject = filterParentData.BTy(1437867975, soundClass);
                              if (filterObject != null) {
                                 if (filterObject == NullSentinel.INSTANCE) {
                                    filterObject = null;
                                 }
                              } else {
                                 AbstractCollection rawFilters = filterParentData.C4w(1437867975);
                                 if (rawFilters != null) {
                                    AbstractCollection wrappedFilters = ListFactory.newSizedList(rawFilters);
                                    Iterator iterator = rawFilters.iterator();
                                    while (iterator.hasNext()) {
                                       GraphQLData data = CollectionHelpers.nextData(iterator);
                                       wrappedFilters.add(new OriginalSoundFilterData(data));
                                    }
                                    filterObject = ImmutableList.copyOf(wrappedFilters);
                                 } else {
                                    filterObject = null;
                                 }
                                 filterParentData.ER4(soundClass, filterObject, 1437867975);
                              }
                              AbstractCollection filterModels = (AbstractCollection) filterObject;
                              if (filterModels != null) {
                                 // Each filter model's enum field becomes one AudioFilterInfo in
                                 // list order, and unrecognized values arrive as
                                 // UNSET_OR_UNRECOGNIZED.
                                 audioFilters = ListFactory.newSizedList(filterModels);
                                 Iterator iterator = filterModels.iterator();
                                 while (iterator.hasNext()) {
                                    AudioFilter audioFilter = (AudioFilter) IteratorHelpers.nextModel(iterator).innerData.CPU(AudioFilter.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -889919583);
                                    audioFilters.add(new AudioFilterInfo(audioFilter));
                                 }
                              }
                              // The same empty list instance fills two list slots of
                              // OriginalSoundData.
                              EmptyLists emptyList = EmptyLists.EMPTY;
                              Boolean autoAttributed = ModelHelpers.getBooleanField(sound.innerData, -118927619);
                              Boolean remixSharingAllowed = ModelHelpers.getBooleanField(sound.innerData, 645283325);
                              String progressiveDownloadUrl = sound.innerData.CPc(1128191036);
                              // Duration and usage count are nullable Integers, so absent values
                              // pass through as null.
                              Integer duration = ComposeUtils.getIntegerField(sound.innerData, 55068821);
                              boolean hideRemixing = sound.innerData.CPM(2112323158);
                              boolean audioEffectsAllowed = sound.innerData.CPM(-782500510);
                              Boolean isBookmarked = ModelHelpers.getBooleanField(sound.innerData, 1470663792);
                              Boolean isEligible = ModelHelpers.getBooleanField(sound.innerData, -512645821);
                              boolean isExplicit = sound.innerData.CPM(1630845353);
                              Boolean isReuseDisabled = ModelHelpers.getBooleanField(sound.innerData, -1683806324);
                              Boolean isOriginalAudio = ModelHelpers.getBooleanField(sound.innerData, 1317433244);
                              Boolean isAudioSaved = ModelHelpers.getBooleanField(sound.innerData, -1021150475);
                              Boolean isPlayable = ModelHelpers.getBooleanField(sound.innerData, 724501341);
                              MusicTrackDataSource dataSource = (MusicTrackDataSource) sound.innerData.CPU(MusicTrackDataSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                    -768306141);
                              String dashManifest = sound.innerData.CPc(2019893057);
                              String formattedCount = sound.innerData.CPc(-1824429564);
                              String mediaCountText = sound.innerData.CPc(1436807532);
                              boolean isPinned = sound.innerData.CPM(1353604156);
                              Integer usageCount = ComposeUtils.getIntegerField(sound.innerData, -630236298);
                              // Positional constructor like TrackDataImpl above; the owner object
                              // from the user cache is passed in directly.
                              OriginalSoundData soundDataModel = new OriginalSoundData(dataSource, consumptionInfo, null, null, owner, autoAttributed, remixSharingAllowed,
                                    isBookmarked, isEligible, isReuseDisabled, isOriginalAudio, isAudioSaved, isPlayable, null, null, null, duration, null, null, usageCount,
                                    null, originalMediaId, progressiveDownloadUrl, null, null, dashManifest, formattedCount, mediaCountText, audioFilters, emptyList, emptyList, null, renameAllowed, hideRemixing, audioEffectsAllowed,
                                    isExplicit, isPinned);
                              asset = new MusicOriginalSoundAsset(soundDataModel);
                           }
                           // Both asset kinds share this tail, which attaches metadata and builds
                           // the audio entry.
                           AudioItem audioItem = AudioItem.of(asset);
                           // The audio node is read again, this time for its metadata field; for
                           // an original sound it is often null, and then metadata is null too.
                           PluginDataWrapper metadataNode = trackItem.getAudioNode();
                           PluginDataWrapper metadata;
                           if (metadataNode != null) {
                              GraphQLData nodeData = metadataNode.innerData;
                              Class nodeClass = metadataNode.getClass();
                              Object cachedMetadata = nodeData.BTy(-450004177, nodeClass);
                              Object metadataModel;
                              if (cachedMetadata != null) {
                                 metadataModel = CollectionHelpers.unwrap(cachedMetadata);
                              } else {
                                 GraphQLData data = nodeData.CPf(-450004177);
                                 metadataModel = new TrackMetadataData(data);
                                 nodeData.ER4(nodeClass, metadataModel, -450004177);
                              }
                              metadata = (PluginDataWrapper) metadataModel;
                           } else {
                              metadata = null;
                           }
                           // The decision below uses what AudioItem.getSource returns, not the
                           // local asset, so only a source that is a SearchTrackModel gets
                           // metadata.
                           AudioAsset source = audioItem.getSource();
                           SearchTrackModel searchTrack;
                           if (source instanceof SearchTrackModel) {
                              searchTrack = (SearchTrackModel) source;
                           } else {
                              searchTrack = null;
                           }
                           // Track metadata only applies to licensed tracks.
                           if (metadata != null && searchTrack != null) {
                              boolean metadataFlag = metadata.innerData.CPM(1120317563);
                              boolean isTrendingInClips = metadata.innerData.CPM(1033668234);
                              GraphQLData metadataData = metadata.innerData;
                              Class metadataClass = metadata.getClass();
                              // Same filter caching as for original sounds, except that elements
                              // are wrapped as TrackFilterData and cached on the metadata model.
                              Object filterObject = metadataData.BTy(1437867975, metadataClass);
                              if (filterObject != null) {
                                 if (filterObject == NullSentinel.INSTANCE) {
                                    filterObject = null;
                                 }
                              } else {
                                 AbstractCollection rawFilters = metadataData.C4w(1437867975);
                                 if (rawFilters != null) {
                                    AbstractCollection wrappedFilters = ListFactory.newSizedList(rawFilters);
                                    Iterator iterator = rawFilters.iterator();
                                    while (iterator.hasNext()) {
                                       GraphQLData data = CollectionHelpers.nextData(iterator);
                                       wrappedFilters.add(new TrackFilterData(data));
                                    }
                                    filterObject = ImmutableList.copyOf(wrappedFilters);
                                 } else {
                                    filterObject = null;
                                 }
                                 metadataData.ER4(metadataClass, filterObject, 1437867975);
                              }
                              AbstractCollection filterModels = (AbstractCollection) filterObject;
                              ArrayList audioFilters;
                              if (filterModels != null) {
                                 audioFilters = ListFactory.newSizedList(filterModels);
                                 Iterator iterator = filterModels.iterator();
                                 while (iterator.hasNext()) {
                                    AudioFilter audioFilter = (AudioFilter) IteratorHelpers.nextModel(iterator).innerData.CPU(AudioFilter.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -889919583);
                                    audioFilters.add(new AudioFilterInfo(audioFilter));
                                 }
                              } else {
                                 audioFilters = null;
                              }
                              Boolean shouldMuteAudio = ModelHelpers.getBooleanField(metadata.innerData, 1915067790);
                              // The one TrackMetadataImpl instance is stored on the AudioItem and
                              // also applied to the search track.
                              searchTrack.applyMetadata(audioItem.trackMetadata = new TrackMetadataImpl(null, shouldMuteAudio, null, null, null, null, null,
                                    null, audioFilters, null, null, metadataFlag, isTrendingInClips));
                              // B0p is called with the same field id that supplied
                              // shouldMuteAudio; when it returns true the search track is marked
                              // forceUsable.
                              if (metadata.innerData.B0p(1915067790)) {
                                 searchTrack.forceUsable = true;
                              }
                           }
                           // Audio entry: mediaSection holds the AudioItem and simpleSection stays
                           // null.
                           entry = new ResultEntry(0);
                           entry.simpleSection = null;
                           entry.mediaSection = audioItem;
                           entry.extra = null;
                        }
                        entries.add(entry);
                     }
                     // Items are set before the cursor and the dispatch, so the dispatched result
                     // sees the full entry list.
                     trackSection.items = entries;
                     String cursor = tracks.innerData.C51(-757853179);
                     trackSection.cursor = cursor;
                     // A result is only dispatched when the response carries a cursor; with a null
                     // cursor the section still goes into the page result below.
                     if (cursor != null) {
                        SearchResultDispatcher.dispatch(SearchResultBuilder.build(trackSection), cursor);
                     }
                  }
                  // Collection edges are required on the page and cached like the track items;
                  // each edge's nested node is mapped, and null mapping results are dropped, so
                  // three edges with one unmappable node give two collections.
                  GraphQLData edgesParentData = page.innerData;
                  Object cachedEdges = edgesParentData.BTy(-2033720862, pageClass);
                  Object edges;
                  if (cachedEdges != null) {
                     edges = CollectionHelpers.unwrap(cachedEdges);
                  } else {
                     AbstractCollection rawEdges = edgesParentData.CPS(-2033720862);
                     AbstractCollection wrappedEdges = ListFactory.newSizedList(rawEdges);
                     Iterator iterator = rawEdges.iterator();
                     while (iterator.hasNext()) {
                        GraphQLData data = CollectionHelpers.nextData(iterator);
                        wrappedEdges.add(new CollectionEdgeData(data));
                     }
                     edges = ModelCache.storeList(edgesParentData, pageClass, wrappedEdges, -2033720862);
                  }
                  NullChecks.checkNotNull(edges);
                  AbstractCollection edgeCollection = (AbstractCollection) edges;
                  ArrayList collectionList = CollectionHelpers.newArrayList();
                  collections = collectionList;
                  Iterator iterator = edgeCollection.iterator();
                  while (iterator.hasNext()) {
                     GraphQLData data = IteratorHelpers.nextModel(iterator).innerData.ETj_2(-761292533);
                     ContentCollection collection = ContentCollectionMapper.map(new ContentCollectionData(data));
                     if (collection != null) {
                        collectionList.add(collection);
                     }
                  }
               } else {
                  // Without a page the collections are the shared empty list.
                  collections = EmptyLists.EMPTY;
               }
               // Marked complete on this path, unlike the collections-only path, which always sets
               // complete to false.
               CollectionSection collectionSection = new CollectionSection();
               collectionSection.collections = collections;
               collectionSection.complete = true;
               // Each branch that builds sections makes this write after filling them and before
               // they are passed on.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               pageResult = new AudioPageResult(trackSection, collectionSection);
            } else {
               // A null payload still yields a result: an empty track section and an empty
               // collection section marked incomplete.
               SearchResultBase trackSection = new SearchResultBase();
               EmptyLists emptyList = EmptyLists.EMPTY;
               CollectionSection collectionSection = new CollectionSection();
               collectionSection.collections = emptyList;
               collectionSection.complete = false;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               pageResult = new AudioPageResult(trackSection, collectionSection);
            }
            // Logging only runs when the controller has a load logger and does not change the
            // result that is posted.
            AudioPageController controller = (AudioPageController) this.host;
            SectionLoadLogger logger = controller.loadLogger;
            if (logger != null) {
               SearchResultBase trackSection = pageResult.trackSection;
               // Tracks are counted from the entry list and collection items are summed across
               // collections: 5 entries with two collections of 3 and 4 items log (5, 7).
               int trackCount = trackSection != null ? trackSection.items.size() : 0;
               CollectionSection collectionSection = pageResult.collectionSection;
               if (collectionSection != null) {
                  for (ContentCollection collection : (List<ContentCollection>) collectionSection.collections) {
                     collectionItemCount += collection.items.size();
                  }
               }
               logger.logCounts(trackCount, collectionItemCount);
            }
            // Both nonzero paths pick up the controller's live data here and post to it once after
            // the branch.
            resultState = controller.resultState;
         } else {
            // Collections-only path: the same edge mapping as above, with edges wrapped as
            // CollectionsEdgeData and read from the payload itself rather than from a nested page.
            NullChecks.checkNotNullAt(result, 0);
            PluginDataWrapper payload = (PluginDataWrapper) result.getPayload();
            CollectionSection collectionSection;
            if (payload != null) {
               GraphQLData innerData = payload.innerData;
               Class modelClass = payload.getClass();
               Object cachedEdges = innerData.BTy(-2033720862, modelClass);
               Object edges;
               if (cachedEdges != null) {
                  edges = CollectionHelpers.unwrap(cachedEdges);
               } else {
                  AbstractCollection rawEdges = innerData.CPS(-2033720862);
                  AbstractCollection wrappedEdges = ListFactory.newSizedList(rawEdges);
                  Iterator iterator = rawEdges.iterator();
                  while (iterator.hasNext()) {
                     GraphQLData data = CollectionHelpers.nextData(iterator);
                     wrappedEdges.add(new CollectionsEdgeData(data));
                  }
                  edges = ModelCache.storeList(innerData, modelClass, wrappedEdges, -2033720862);
               }
               NullChecks.checkNotNull(edges);
               AbstractCollection edgeCollection = (AbstractCollection) edges;
               ArrayList collectionList = CollectionHelpers.newArrayList();
               Iterator iterator = edgeCollection.iterator();
               while (iterator.hasNext()) {
                  GraphQLData data = IteratorHelpers.nextModel(iterator).innerData.ETj_2(-761292533);
                  ContentCollection collection = ContentCollectionMapper.map(new ContentCollectionData(data));
                  if (collection != null) {
                     collectionList.add(collection);
                  }
               }
               collectionSection = new CollectionSection();
               collectionSection.collections = collectionList;
            } else {
               EmptyLists emptyList = EmptyLists.EMPTY;
               collectionSection = new CollectionSection();
               collectionSection.collections = emptyList;
            }
            // Set to false whether or not a payload was present.
            collectionSection.complete = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            AudioPageController controller = (AudioPageController) this.host;
            SectionLoadLogger logger = controller.loadLogger;
            if (logger != null) {
               int collectionItemCount = 0;
               for (ContentCollection collection : (List<ContentCollection>) collectionSection.collections) {
                  collectionItemCount += collection.items.size();
               }
               // No tracks are built on this path, so the track count is logged as 0.
               logger.logCounts(0, collectionItemCount);
            }
            resultState = controller.resultState;
            // The track section is null in this result, a case the null check on trackSection in
            // the page-path logging also allows for.
            pageResult = new AudioPageResult(null, collectionSection);
         }
         // This single post serves both nonzero paths; the handler keeps no reference to the
         // result.
         ModelUtils.postValue(resultState, pageResult);
         return;
      }
      // Query path: the result must be non-null, checked as a parameter.
      NullChecks.checkParameterNotNull(result);
      PluginDataWrapper payload = (PluginDataWrapper) result.getPayload();
      if (payload != null) {
         GraphQLData innerData = payload.innerData;
         Class modelClass = payload.getClass();
         // The future gets the cached model when one exists, or a freshly wrapped one on a miss,
         // in which case the cache write happens before the future is set.
         Object cached = innerData.BTy(-705356834, modelClass);
         QplQueryResult queryResult = null;
         if (cached != null) {
            // A cached sentinel means the field is already known to be null, so control falls to
            // the error below.
            if (cached != NullSentinel.INSTANCE) {
               ((QplQueryFetcher) this.host).resultFuture.set(cached);
               return;
            }
         } else {
            GraphQLData data = innerData.C54(-705356834);
            if (data != null) {
               queryResult = new QplQueryResult(data);
            }
            cached = queryResult;
            innerData.ER4(modelClass, queryResult, -705356834);
            // A miss with no raw data caches null and also falls through to the error.
            if (queryResult != null) {
               ((QplQueryFetcher) this.host).resultFuture.set(cached);
               return;
            }
         }
      }
      // Reached for a null payload, a cached sentinel or an absent field; each case completes the
      // future exceptionally with NULL_QUERY_RESULT and the message below.
      QueryResultFuture future = ((QplQueryFetcher) this.host).resultFuture;
      Integer errorCode = ErrorCodes.NULL_QUERY_RESULT;
      future.setException(new QueryError(errorCode, "qpl query result was null", null));
   }
}
