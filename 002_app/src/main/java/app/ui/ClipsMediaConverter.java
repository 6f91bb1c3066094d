/*
 * Turns a PendingMedia into the objects used for upload. buildUploadRequest and
 * buildUploadRequestWithoutSource assemble a CarouselItemDraft from the MediaUpload built by
 * buildMediaUpload, capture metadata, a tags bundle, and either video-only fields or a
 * DraftSnapshot. buildMediaUpload branches on isVideo: videos get video metadata with an
 * edit-session snapshot and audio edits, and photos get photo params with copied filters and
 * stickers. The remaining static helpers convert rotation, bounds, maps, clip info and music info.
 * The class keeps no state between calls.
 */
package app.ui;

import android.graphics.PointF;
import android.graphics.Rect;

import com.dalnera.api.schemas.AudioStateEditsImpl;
import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.api.schemas.ProductCollectionFeedTaggingMeta;
import com.dalnera.model.people.PeopleTag;
import com.dalnera.model.shopping.ProductTag;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ClipsMediaConverter {
   /**
    * Returns null for a rotation exactly equal to 0, including -0.0, so no transform is attached.
    * Any other value, such as 90 or even 0.0001, yields a LayoutTransform2 carrying that rotation,
    * with the remaining arguments fixed.
    */
   public static final LayoutTransform2 createMatrixOrNull(float rotation) {
      LayoutTransform2 transform;
      if (rotation == 0.0F) {
         transform = null;
      } else {
         Float boxedRotation = rotation;
         transform = new LayoutTransform2(boxedRotation, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0, false);
      }

      return transform;
   }

   /**
    * Builds an overlay track from flattened music info. Title, artist and art URL pass through
    * unchanged, while start, duration and end times become ints.
    */
   public static final AudioOverlayTrack toAudioOverlayTrack(FlattenedMusicInfoIntf musicInfo) {
      AudioOverlayTrackBuilder builder = new AudioOverlayTrackBuilder();
      builder.trackTitle = musicInfo.getTrackTitle();
      builder.artistName = musicInfo.getArtistName();
      builder.albumArtUrl = musicInfo.getAlbumArtUrl();
      builder.startMs = HashUtils3.toStartMs(musicInfo.getSnippetStartMs());
      Number duration = musicInfo.getSnippetDurationMs();
      int durationMs;
      // without a snippet duration the end time is used
      if (duration == null && (duration = musicInfo.getEndTimeMs()) == null) {
         // Example: a null snippet duration with an end time of 15000 gives durationMs 15000. Both
         // null gives 0. A snippet duration of 8000 wins over any end time.
         durationMs = 0;
      } else {
         durationMs = duration.intValue();
      }

      builder.durationMs = durationMs;
      // The end time is stored separately, with 0 passed as the default. With only an end time of
      // 15000, both durationMs and endTimeMs become 15000.
      builder.endTimeMs = CoreUtils.intOrDefault(musicInfo.getEndTimeMs(), 0);
      builder.musicAsset = MusicAssetMapper.fromFlattenedMusicInfo(musicInfo);
      return builder.build();
   }

   /**
    * A null path yields no asset. Otherwise the asset gets an id from newDraftId and the
    * FALLBACK_ONLY source, with its other constructor slots null.
    */
   public static final ClipsDraftAsset createDraftAsset(String path) {
      ClipsDraftAsset asset;
      if (path == null) {
         asset = null;
      } else {
         String draftId = CollectionUtils4.newDraftId();
         DraftAssetSource source = DraftAssetSource.FALLBACK_ONLY;
         asset = new ClipsDraftAsset(source, null, null, draftId, path, null);
      }

      return asset;
   }

   /**
    * Videos get a VIDEO upload with a single overlay track and audio edits. Everything else gets a
    * PHOTO upload with photo params, filters and stickers. Only uploadId is set in both branches.
    */
   public static final MediaUpload buildMediaUpload(PendingMedia media) {
      MediaUploadBuilder builder = new MediaUploadBuilder();
      builder.uploadId = media.uploadId;
      if (media.isVideo()) {
         builder.mediaType = UploadMediaType.VIDEO;
         VideoMetadataBuilder videoBuilder = new VideoMetadataBuilder();
         videoBuilder.sourcePath = media.sourcePath;
         videoBuilder.uploadMetadata = media.uploadMetadata;
         videoBuilder.provenance = media.provenance;
         videoBuilder.sourceUri = media.getSourceUri();
         videoBuilder.thumbnailPath = media.thumbnailPath;
         videoBuilder.coverPath = media.coverPath;
         videoBuilder.originalPath = media.originalPath;
         // Both applyClipInfo and the later clipStart/clipEnd reads depend on media.clipInfo, so a
         // video without clip info fails here rather than producing partial metadata.
         applyClipInfo(media.clipInfo, videoBuilder);
         EditSessionState editState = new EditSessionState();
         // The video metadata is finished and handed to the edit state before the clip, audio and
         // transform fields are filled in.
         editState.setPlaybackTiming(videoBuilder.build());
         ClipInfo clipInfo = media.clipInfo;
         Preconditions.requireNonNullValue(clipInfo);
         editState.clipStart = clipInfo.clipStart;
         editState.clipEnd = clipInfo.clipEnd;
         editState.audioPath = media.audioPath;
         editState.audioEnabled = media.audioEnabled;
         // A rotation of 0 leaves the transform null through createMatrixOrNull.
         editState.transform = createMatrixOrNull(media.rotation);
         // The snapshot is taken only after every editState field above is set, and it becomes the
         // upload's sole overlay track.
         builder.overlayTracks = Collections.singletonList(editState.toSnapshot());
         AudioStateEditsBuilder audioBuilder = new AudioStateEditsBuilder(0);
         PlaybackState5 playbackState = media.playbackState;
         // The playback range spans the playback state's own start and end, in ms.
         audioBuilder.playbackRange = playbackState.createRange(playbackState.startMs, playbackState.endMs);
         // When audio was not edited, audioStateEdits stays null; see applyAudioStateEdits.
         applyAudioStateEdits(audioBuilder, media.audioEdited);
         builder.audioStateEdits = audioBuilder.build();
         String description = media.description;
         Integer durationMs = media.durationMs;
         // Video params carry only duration and description; the other slots are null or false.
         builder.videoParams = new VideoUploadParams(null, null, durationMs, description, false);
      } else {
         builder.mediaType = UploadMediaType.PHOTO;
         String draftAssetId = media.draftAssetId;
         // A missing draft asset id is replaced with an empty string, so the photo params never
         // receive a null id.
         if (draftAssetId == null) {
            draftAssetId = "";
         }

         int width = media.width;
         int height = media.height;
         String audioPath = media.audioPath;
         HashMap extraData = media.extraData;
         Integer reminderId = null;
         LinkedHashMap extraDataCopy;
         // extraData is copied entry by entry, in the source map's iteration order, into the map
         // returned by newLinkedHashMap, so the params do not hold media's own map. Absent extra
         // data stays null.
         if (extraData != null) {
            Preconditions.requireNonNull(extraData);
            extraDataCopy = CollectionUtils4.newLinkedHashMap();
            Iterator entryIterator = CollectionUtils4.entryIterator(extraData);
            while (entryIterator.hasNext()) {
               MapEntryHelper.putEntry(extraDataCopy, CollectionUtils4.nextEntry(entryIterator));
            }
         } else {
            extraDataCopy = null;
         }

         int codecType = media.codecType;
         MediaUploadMetadata uploadMetadata = media.uploadMetadata;
         String audioFileId = media.audioFileId;
         String sourceUri = media.getSourceUri();
         ProvenanceMetadata provenance = media.provenance;
         String rawPath = media.rawPath;
         String sourcePath = media.sourcePath;
         String originalPath = media.originalPath;
         String thumbnailPath = media.thumbnailPath;
         String coverPath = media.coverPath;
         List boundsList = media.boundsList;
         // Bounds come from listToBounds, so a list that is not exactly four non-null numbers
         // leaves bounds null, the same as a missing list.
         MediaDrawableRect bounds = boundsList != null ? listToBounds(boundsList) : null;
         ReminderSettings reminder = media.reminder;
         // Only a present reminder contributes its id; otherwise reminderId stays null.
         if (reminder != null) {
            reminderId = reminder.reminderId;
         }

         String segmentUuid = "test-photo-segment-uuid";
         // Only a RuntimeException from the generator is absorbed; anything else propagates.
         try {
            segmentUuid = ContextUtils.generateSegmentUuid();
         } catch (RuntimeException e) {
            // keeps the fallback segment id
         }

         // Arguments are positional, and many neighbouring parameters share a type. A reordering
         // would still compile but would silently swap values, so keep this list aligned with the
         // constructor. Width, height and codec type come from media; the other flags are false
         // and the other counters 0.
         builder.photoParams = new PhotoUploadParams(
            null,
            null,
            null,
            null,
            bounds,
            uploadMetadata,
            null,
            provenance,
            reminderId,
            draftAssetId,
            audioPath,
            audioFileId,
            segmentUuid,
            sourceUri,
            rawPath,
            sourcePath,
            originalPath,
            thumbnailPath,
            coverPath,
            null,
            null,
            null,
            extraDataCopy,
            0,
            width,
            height,
            0,
            codecType,
            false,
            false,
            false,
            false,
            false
         );
         // Filter values are copied into a new FilterParams, so later reassignment of
         // media.filterParams fields does not reach the upload. The PointF objects themselves are
         // shared, not cloned.
         FilterParams filterParams = media.filterParams;
         FilterParams filterCopy;
         if (filterParams != null) {
            Integer colorMode = filterParams.colorMode;
            Float brightness = filterParams.brightness;
            Integer contrastMode = filterParams.contrastMode;
            Float contrast = filterParams.contrast;
            Float saturation = filterParams.saturation;
            Float highlights = filterParams.highlights;
            Float shadows = filterParams.shadows;
            Float temperature = filterParams.temperature;
            Float tint = filterParams.tint;
            Float exposure = filterParams.exposure;
            Float vignette = filterParams.vignette;
            Float grain = filterParams.grain;
            Float sharpness = filterParams.sharpness;
            Float fade = filterParams.fade;
            Float warmth = filterParams.warmth;
            Integer blurMode = filterParams.blurMode;
            Integer lutMode = filterParams.lutMode;
            Float blurRadius = filterParams.blurRadius;
            Integer maskMode = filterParams.maskMode;
            PointF blurCenter = filterParams.blurCenter;
            Float tiltAngle = filterParams.tiltAngle;
            Float tiltRadius = filterParams.tiltRadius;
            PointF gradientStart = filterParams.gradientStart;
            PointF gradientEnd = filterParams.gradientEnd;
            Float skinSmoothing = filterParams.skinSmoothing;
            Integer sepiaLevel = filterParams.sepiaLevel;
            Float lightLeak = filterParams.lightLeak;
            Float posterize = filterParams.posterize;
            Float hueShift = filterParams.hueShift;
            // The constructor takes the three points first, then the Float values, then the
            // Integer modes. This differs from the read order above, so match by name when adding
            // a field.
            filterCopy = new FilterParams(blurCenter, gradientStart, gradientEnd, brightness, contrast, saturation, highlights, shadows, temperature, tint, exposure, vignette, grain, sharpness, fade, warmth, blurRadius, tiltAngle, tiltRadius, skinSmoothing, lightLeak, posterize, hueShift, colorMode, contrastMode, blurMode, lutMode, maskMode, sepiaLevel);
         } else {
            filterCopy = null;
         }

         builder.filterParams = filterCopy;
         StickerData stickers = media.stickers;
         // A missing sticker set becomes EmptyList2.INSTANCE, so photo uploads never carry null
         // stickers.
         builder.stickers = stickers != null ? StickerConverter.convert(stickers) : EmptyList2.INSTANCE;
      }

      return builder.build();
   }

   /**
    * Example: a Rect with left 10, top 20, right 110 and bottom 220 becomes bounds 10, 20, 110,
    * 220. Because a four-item list is always built, the size check in listToBounds always passes
    * for a Rect.
    */
   public static final MediaDrawableRect rectToBounds(Rect rect) {
      Preconditions.checkIndex(rect, 0);
      return listToBounds(Arrays.asList(new Integer[]{rect.left, rect.top, rect.right, rect.bottom}));
   }

   /**
    * Accepts only lists of exactly four non-null numbers, in left, top, right, bottom order. A
    * list like [1, 2, 3, null] or any five-item list gives null. Values are truncated by intValue,
    * so 1.9 becomes 1.
    */
   public static final MediaDrawableRect listToBounds(List values) {
      Number left = (Number)ListUtils4.getAt(values, 0);
      Number top = (Number)ListUtils4.getAt(values, 1);
      Number right = (Number)ListUtils4.getAt(values, 2);
      Number bottom = (Number)ListUtils4.getAt(values, 3);
      if (values.size() == 4 && left != null && top != null && right != null && bottom != null) {
         int leftValue = left.intValue();
         int topValue = top.intValue();
         int rightValue = right.intValue();
         int bottomValue = bottom.intValue();
         MediaDrawableRect bounds = new MediaDrawableRect();
         bounds.left = leftValue;
         bounds.top = topValue;
         bounds.right = rightValue;
         bounds.bottom = bottomValue;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return bounds;
      } else {
         return null;
      }
   }

   /**
    * Full request builder: rejects a null media up front, then gathers the upload, capture
    * metadata, tags and branch-specific fields into one CarouselItemDraft.
    */
   public static final CarouselItemDraft buildUploadRequest(PendingMedia media) {
      Preconditions.requireNonNull(media);
      Integer trimEndMs = null;
      Integer trimStartMs = null;
      Boolean trimmed = null;
      Boolean looping = null;
      DraftSnapshot draftSnapshot = null;
      ClipsDraftAsset draftAsset = null;
      new MediaUploadBuilder().build();
      // keyValues defaults to an empty list, so media without extra data never passes null.
      List keyValues = EmptyList2.INSTANCE;
      MediaUpload upload = buildMediaUpload(media);
      String faceEffectId = media.faceEffectId;
      String effectPersistedMetadata = media.effectPersistedMetadata;
      String cameraCaptureType = media.cameraCaptureType;
      String captureWaterfallId = media.getCaptureWaterfallId();
      FeedCaptureMetadata captureMetadata = new FeedCaptureMetadata();
      captureMetadata.faceEffectId = faceEffectId;
      captureMetadata.effectPersistedMetadata = effectPersistedMetadata;
      captureMetadata.cameraCaptureType = cameraCaptureType;
      captureMetadata.captureWaterfallId = captureWaterfallId;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      String locationName = media.locationName;
      // Videos fill looping, trim state, trim times, draft asset and key-value data, and leave
      // draftSnapshot null. Photos leave all of those null or empty and get a DraftSnapshot from
      // buildVideoMetadata instead.
      if (media.isVideo()) {
         looping = media.looping;
         trimmed = media.trimState.trimmed;
         draftAsset = createDraftAsset(media.draftAssetId);
         HashMap extraData = media.extraData;
         if (extraData != null) {
            keyValues = toKeyValueList(extraData);
         }

         trimStartMs = media.trimStartMs;
         trimEndMs = media.trimEndMs;
      } else {
         draftSnapshot = buildVideoMetadata(media);
      }

      String musicTitle = media.audioInfo.musicTitle;
      AbstractCollection peopleTags = media.peopleTags;
      // Each people tag and each product tag is converted by TagConverter and appended in the
      // collection's iteration order.
      ArrayList peopleTagModels = ListFactory2.createListFrom(peopleTags);
      Iterator peopleTagIterator = peopleTags.iterator();

      while(peopleTagIterator.hasNext()) {
         PeopleTag peopleTag = (PeopleTag)peopleTagIterator.next();
         PeopleTagDict peopleTagModel = TagConverter.toPeopleTagModel(peopleTag);
         peopleTagModels.add(peopleTagModel);
      }

      AbstractCollection productTags = media.productTags;
      ArrayList productTagModels = ListFactory2.createListFrom(productTags);
      Iterator productTagIterator = productTags.iterator();

      while(productTagIterator.hasNext()) {
         ProductTag productTag = (ProductTag)productTagIterator.next();
         ProductTagsDict productTagModel = TagConverter.toProductTagModel(productTag);
         productTagModels.add(productTagModel);
      }

      ProductCollectionFeedTaggingMeta collectionMeta = media.collectionMeta;
      FeedProductCollectionTag collectionTag;
      // When collection meta is present its collectionType must be non-null, because toString is
      // called on it. Without meta the collection tag is null.
      if (collectionMeta != null) {
         String collectionId = collectionMeta.collectionId;
         String collectionType = collectionMeta.collectionType.toString();
         boolean autoTagged = collectionMeta.autoTagged;
         collectionTag = new FeedProductCollectionTag();
         collectionTag.collectionId = collectionId;
         collectionTag.collectionType = collectionType;
         collectionTag.autoTagged = autoTagged;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         collectionTag = null;
      }

      String trackingToken = media.trackingToken;
      String subtitle = media.subtitle;
      // Subtitle and tracking token come straight from media.
      TagsBundle tags = new TagsBundle(collectionTag, subtitle, trackingToken, peopleTagModels, productTagModels);
      return new CarouselItemDraft(draftAsset, upload, captureMetadata, tags, draftSnapshot, looping, trimmed, trimStartMs, trimEndMs, locationName, musicTitle, keyValues);
   }

   /**
    * Assembles the same draft as buildUploadRequest with two differences. Media is not checked up
    * front, so a null media fails inside buildMediaUpload instead. The subtitle is always sent as
    * null.
    */
   public static final CarouselItemDraft buildUploadRequestWithoutSource(PendingMedia media) {
      Integer trimEndMs = null;
      Integer trimStartMs = null;
      Boolean trimmed = null;
      Boolean looping = null;
      DraftSnapshot draftSnapshot = null;
      ClipsDraftAsset draftAsset = null;
      new MediaUploadBuilder().build();
      List keyValues = EmptyList2.INSTANCE;
      MediaUpload upload = buildMediaUpload(media);
      String faceEffectId = media.faceEffectId;
      String effectPersistedMetadata = media.effectPersistedMetadata;
      String cameraCaptureType = media.cameraCaptureType;
      String captureWaterfallId = media.getCaptureWaterfallId();
      FeedCaptureMetadata captureMetadata = new FeedCaptureMetadata();
      captureMetadata.faceEffectId = faceEffectId;
      captureMetadata.effectPersistedMetadata = effectPersistedMetadata;
      captureMetadata.cameraCaptureType = cameraCaptureType;
      captureMetadata.captureWaterfallId = captureWaterfallId;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      String locationName = media.locationName;
      if (media.isVideo()) {
         looping = media.looping;
         trimmed = media.trimState.trimmed;
         draftAsset = createDraftAsset(media.draftAssetId);
         HashMap extraData = media.extraData;
         if (extraData != null) {
            keyValues = toKeyValueList(extraData);
         }

         trimStartMs = media.trimStartMs;
         trimEndMs = media.trimEndMs;
      } else {
         draftSnapshot = buildVideoMetadata(media);
      }

      String musicTitle = media.audioInfo.musicTitle;
      AbstractCollection peopleTags = media.peopleTags;
      ArrayList peopleTagModels = ListFactory2.createListFrom(peopleTags);
      Iterator peopleTagIterator = peopleTags.iterator();

      while(peopleTagIterator.hasNext()) {
         PeopleTag peopleTag = (PeopleTag)peopleTagIterator.next();
         PeopleTagDict peopleTagModel = TagConverter.toPeopleTagModel(peopleTag);
         peopleTagModels.add(peopleTagModel);
      }

      AbstractCollection productTags = media.productTags;
      ArrayList productTagModels = ListFactory2.createListFrom(productTags);
      Iterator productTagIterator = productTags.iterator();

      while(productTagIterator.hasNext()) {
         ProductTag productTag = (ProductTag)productTagIterator.next();
         ProductTagsDict productTagModel = TagConverter.toProductTagModel(productTag);
         productTagModels.add(productTagModel);
      }

      ProductCollectionFeedTaggingMeta collectionMeta = media.collectionMeta;
      FeedProductCollectionTag collectionTag;
      if (collectionMeta != null) {
         String collectionId = collectionMeta.collectionId;
         String collectionType = collectionMeta.collectionType.toString();
         boolean autoTagged = collectionMeta.autoTagged;
         collectionTag = new FeedProductCollectionTag();
         collectionTag.collectionId = collectionId;
         collectionTag.collectionType = collectionType;
         collectionTag.autoTagged = autoTagged;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         collectionTag = null;
      }

      String trackingToken = media.trackingToken;
      TagsBundle tags = new TagsBundle(collectionTag, null, trackingToken, peopleTagModels, productTagModels);
      return new CarouselItemDraft(draftAsset, upload, captureMetadata, tags, draftSnapshot, looping, trimmed, trimStartMs, trimEndMs, locationName, musicTitle, keyValues);
   }

   /**
    * Copies description, trim points, source duration, playback speed, coordinates and page index
    * into a new DraftSnapshot unchanged, nulls included.
    */
   public static final DraftSnapshot buildVideoMetadata(PendingMedia media) {
      String description = media.description;
      Integer trimStartMs = media.trimStartMs;
      Integer trimEndMs = media.trimEndMs;
      Integer sourceDurationMs = media.sourceDurationMs;
      Integer playbackSpeed = media.playbackSpeed;
      Double latitude = media.latitude;
      Double longitude = media.longitude;
      Integer pageIndex = media.pageIndex;
      DraftSnapshot snapshot = new DraftSnapshot();
      snapshot.description = description;
      snapshot.trimStartMs = trimStartMs;
      snapshot.trimEndMs = trimEndMs;
      snapshot.sourceDurationMs = sourceDurationMs;
      snapshot.playbackSpeed = playbackSpeed;
      snapshot.latitude = latitude;
      snapshot.longitude = longitude;
      snapshot.pageIndex = pageIndex;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return snapshot;
   }

   /**
    * Produces one KeyValuePair per map key, in key-set order, with each value looked up through
    * getStringFromMap. An empty map gives an empty list.
    */
   public static final ArrayList toKeyValueList(Map values) {
      ArrayList pairs = ListFactory3.newEmptyList(values);
      Iterator keyIterator = ListUtils4.copyOf(values.keySet()).iterator();

      while(keyIterator.hasNext()) {
         String key = CollectionUtils4.nextKey(keyIterator);
         // Keys must be non-null; a null key stops the conversion.
         Preconditions.requireNonNull(key);
         String value = ObjectHelpers.getStringFromMap(key, values);
         KeyValuePair pair = new KeyValuePair();
         pair.key = key;
         pair.value = value;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         pairs.add(pair);
      }

      return pairs;
   }

   /**
    * Fills the clip fields of the video builder. A null filePath becomes an empty string, and
    * frameCount is narrowed to int.
    */
   public static final void applyClipInfo(ClipInfo clipInfo, VideoMetadataBuilder builder) {
      Preconditions.requireNonNullValue(clipInfo);
      String filePath = clipInfo.filePath;
      builder.filePath = filePath == null ? "" : filePath;
      builder.fileName = clipInfo.fileName;
      builder.bitrate = clipInfo.bitrate;
      builder.width = clipInfo.width;
      builder.frameCount = (int)clipInfo.frameCount;
   }

   public static final void applyAudioStateEdits(AudioStateEditsBuilder builder, boolean audioEdited) {
      builder.audioEdited = audioEdited;
      AudioStateEditsImpl audioStateEdits;
      // Edited audio gets a fixed AudioStateEditsImpl flag set. Unedited audio leaves
      // audioStateEdits null, so consumers must handle both cases.
      if (audioEdited) {
         audioStateEdits = new AudioStateEditsImpl(true, false, false, false, true, true);
      } else {
         audioStateEdits = null;
      }

      builder.audioStateEdits = audioStateEdits;
   }
}
