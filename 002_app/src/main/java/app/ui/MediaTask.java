/*
 * Builds one of seven kinds of result from four untyped slots, chosen by caseIndex when invoke
 * runs. The cases cover: swapping a stored session callback; flattening packed points for a layout
 * callback; building the per-attachment JSON status map of a bug report; filling database values
 * for a message thread; launching a scoped action with a scaled size; assembling a transcode
 * request with upload settings; and reading a gate state with a five-second cache. Each case casts
 * first, second, third and extra to its own types, so the constructor arguments must match the
 * chosen case. Any Throwable raised inside a case is rethrown unchanged.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.RectF;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.bugreporter.upload.BugReporterUploader;
import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.model.VideoMetadata;
import com.dalnera.mediapublisher.model.VideoSourceMetadata;
import com.dalnera.mediapublisher.operations.quality.AdaptiveQualityInputs;
import com.dalnera.mediapublisher.operations.quality.JarvisVideoQualityProvider;
import com.dalnera.pendingmedia.model.TranscodeType;
import com.meta.flytrap.attachment.model.AttachmentCounter;
import com.meta.flytrap.attachment.model.BugReportAttachment;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaSource;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaType;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Failed;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Skipped;
import com.meta.flytrap.attachment.model.BugReportUploadPriority;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * A no-argument function whose result depends on caseIndex: Unit for cases 0, 1, 3 and 4, a
 * JSONObject for case 2, a TranscodeRequest for case 5, a gate state for case 6 and null for any
 * other index.
 */
public final class MediaTask extends LambdaBase implements Function0 {
   /**
    * first, second, third and extra are generic slots whose types are fixed only by the case that
    * reads them.
    */
   public final Object first;
   public final int caseIndex;
   public final Object second;
   public final Object third;
   public final Object extra;

   /**
    * Arguments arrive in the order caseIndex, first, third, second, extra, which differs from the
    * field order, so callers must pass third before second.
    */
   public MediaTask(int caseIndex, Object first, Object third, Object second, Object extra) {
      super(0);
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      // Checked exceptions from file reads and JSON puts surface here and are passed to
      // rethrowUnchecked, so they reach the caller unwrapped even though invoke declares none.
      try {
         Object result;
         switch (this.caseIndex) {
            case 0: {
               // extra holds the callback returned by the previous run, if any; getAndSet(null)
               // runs it at most once and leaves the slot empty until a new one is stored.
               AtomicReference ref = (AtomicReference) this.extra;
               Function0 previous = (Function0) ref.getAndSet(null);
               if (previous != null) {
                  previous.invoke();
               }

               AccountSwitcher2 accountSwitcher = (AccountSwitcher2) this.first;
               UserSession session = (UserSession) this.second;
               // Only when the keyed check is off is a new session request made; its returned
               // function is stored so the next invocation can run it first.
               if (!ContextResultHelper.isEnabledForKey(accountSwitcher, session, StringConstants.lookupString(436))) {
                  SessionRequests requests = SessionRequests.INSTANCE;
                  Object state = this.third;
                  ref.set(requests.runOnSession(session, new HatchLaunchContinuation(18, state, session), true));
               }

               result = Unit.INSTANCE;
               break;
            }
            case 1: {
               // Each point packs two 32-bit floats in one long, high half first; three points
               // therefore yield a six-element array laid out x0, y0, x1, y1, x2, y2.
               SnapshotStateList points = (SnapshotStateList) this.third;
               float[] v = new float[points.size() * 2];
               int i = 0;

               for (Iterator pointIterator = points.iterator(); pointIterator.hasNext(); ++i) {
                  Object point = pointIterator.next();
                  // i only goes negative after int overflow, which would make the array offsets
                  // invalid, so the loop throws instead.
                  if (i < 0) {
                     ThrowHelper.throwIndexOverflow();
                     throw ExceptionFactory.createAndThrow();
                  }

                  long packed = ((OffsetValue) point).packedValue;
                  int offset = i * 2;
                  v[offset] = Float.intBitsToFloat((int) (packed >> 32));
                  v[offset + 1] = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
               }

               Function1 callback = (Function1) this.extra;
               Attachment2 src = (Attachment2) this.first;
               RectF keepRects = (RectF) this.second;
               // The layout is computed from the rectangle in second, the attachment in first and
               // the flattened coordinates, and handed to the callback in extra.
               callback.invoke(DoodleLayout.computeLayout(keepRects, src, v));
               result = Unit.INSTANCE;
               break;
            }
            case 2: {
               // The map is filled in four passes: uploaded files, then missing ones, then skipped
               // results, then failed results. Later passes can replace earlier entries that have
               // the same key, so this order decides which status wins for a path.
               BugReport report = (BugReport) this.third;
               List uploadedAttachments = (List) this.extra;
               Collection additionalMissing = (Collection) this.second;
               Iterable demotedAttachments = (Iterable) this.first;
               List skippedList = report.skippedResults;
               List failedList = report.failedResults;
               EmptyList2 emptyList = EmptyList2.instance;
               Preconditions.requireNonNullList(skippedList);
               Preconditions.requireNonNullItems(failedList);
               JSONObject attachmentInfo = ObjectHelpers.newJsonObject();
               // Uploaded pairs that also appear in first are flagged as demoted sync attachments
               // in their debug info.
               Set pendingAttachment = ListUtils4.toSet(demotedAttachments);

               Iterator uploadedIterator = uploadedAttachments.iterator();
               while (uploadedIterator.hasNext()) {
                  Pair attachmentKey = ObjectHelpers.nextEntry(uploadedIterator);
                  BugReportAttachment attachment = (BugReportAttachment) attachmentKey.first;
                  String key = StringResolver2.resolveKey(attachment.filePath);
                  JSONObject entry = ObjectHelpers.newJsonObject();
                  entry.put("attachment_size_bytes", MediaHelpers.fileLength(attachment.filePath));
                  entry.put("file_hash_algo", "sha256");
                  File file = ObjectHelpers.newFileFromPath(attachment.filePath);
                  HashBuilderFactory hashFactory = HashAlgorithms.SHA256;
                  // The file length is narrowed to int before the size check, so a failing check
                  // throws here before any bytes are hashed.
                  int expectedSize = (int) file.length();
                  boolean sizeValid = SharedHelpers2.isNonNegative(expectedSize);
                  if (!sizeValid) {
                     Assertions.checkExpectedSize(expectedSize, "expectedInputSize must be >= 0 but was %s", sizeValid);
                     throw ExceptionFactory.createAndThrow();
                  }

                  HashBuilder hashBuilder = hashFactory.newBuilder();
                  // The file is hashed with SHA-256 in 1024-byte reads. If a read fails, the
                  // stream is closed and the original error is kept as the one thrown.
                  InputStream stream = new FileInputStream(file);
                  try {
                     byte[] buffer = new byte[1024];
                     while (true) {
                        int read = stream.read(buffer);
                        if (read == -1) {
                           break;
                        }

                        hashBuilder.update(buffer, read);
                     }
                  } catch (Throwable e) {
                     CloseSuppressor.closeAndSuppress(stream, e);
                     throw e;
                  }
                  stream.close();

                  // The digest is stored as hex beside the size; the size field is also the marker
                  // the skipped pass checks to tell uploaded entries apart.
                  entry.put("file_hash", CollectionUtils4.toHexString(hashBuilder.digest()));
                  JSONObject debugInfo = ObjectHelpers.newJsonObject();
                  debugInfo.put("media_type", attachment.mediaType);
                  debugInfo.put("media_source", attachment.mediaSource);
                  if (pendingAttachment.contains(attachmentKey)) {
                     debugInfo.put("demoted_sync_attachment", true);
                  }

                  entry.put("debug_info", debugInfo);
                  AttachmentJsonUtil.putAttachmentGeneratorName(attachment.generatorName, entry);
                  // Uploaded entries are keyed by the resolved form of the file path, while
                  // skipped and failed entries use the raw path.
                  attachmentInfo.put(key, entry);
               }

               List attachedList = report.includedAttachments;
               List attachedPairs = emptyList;
               // Each included attachment is prepended, so attachedPairs ends up in reverse order;
               // only its counts and sources matter below.
               for (BugReportAttachment element : (List<BugReportAttachment>) attachedList) {
                  attachedPairs = ListUtils4.concat(Collections.singletonList(CollectionUtils4.pairOf(element.mediaType, element.mediaSource)), attachedPairs);
               }

               AbstractCollection attachedScreenshots = CollectionUtils4.newCollection();
               for (Object element : attachedPairs) {
                  if (((Pair) element).first == BugReportAttachmentMediaType.SCREENSHOT) {
                     attachedScreenshots.add(element);
                  }
               }

               AbstractCollection attachedVideos = CollectionUtils4.newCollection();
               for (Object element : attachedPairs) {
                  if (((Pair) element).first == BugReportAttachmentMediaType.VIDEO) {
                     attachedVideos.add(element);
                  }
               }

               AttachmentCounter screenshotCounter = report.screenshotCounter;
               int screenshotTotal = screenshotCounter.entries.size();
               AttachmentCounter excludedScreenshotCounter = report.excludedScreenshotCounter;
               // Missing count = expected − excluded − attached. For example, 5 expected
               // screenshots, 1 excluded and 2 attached give 2 missing.
               int missingScreenshots = screenshotTotal - excludedScreenshotCounter.entries.size() - attachedScreenshots.size();
               AttachmentCounter videoCounter = report.videoCounter;
               int videoTotal = videoCounter.entries.size();
               AttachmentCounter excludedVideoCounter = report.excludedVideoCounter;
               int missingVideos = videoTotal - excludedVideoCounter.entries.size() - attachedVideos.size();
               Iterable missingEntries;
               // A negative count means more attachments were excluded or attached than were
               // expected. In that case a warning is logged with all four counts and no synthetic
               // missing entries are made, though the additional missing entries are still
               // written.
               if (missingVideos < 0 || missingScreenshots < 0) {
                  String invariantMessage = StringUtils.buildInvariantMessage("Invariant violated: missingScreenshots=", ", missingVideos=", ", attachedScreenshots=", ", attachedVideos=", missingScreenshots, missingVideos, attachedScreenshots.size(), attachedVideos.size());
                  CoroutineScopeHolder scope = BugReporterUploader.uploadScope;
                  ConfigManager.INSTANCE.reportEventWithId(Constants2.warningLevel, "BugReporterUploader", null, new ActionHandlerLambda(invariantMessage, 94), 817892340);
                  missingEntries = emptyList;
               } else {
                  // Expected sources that are neither excluded nor attached are reported as missing
                  ArrayList screenshotSources = screenshotCounter.entries;
                  AbstractCollection excludedScreenshots = excludedScreenshotCounter.entries;
                  List remainingScreenshots = ListUtils4.mutableCopy(screenshotSources);
                  for (Object excluded : excludedScreenshots) {
                     // remove drops one occurrence per call, so a source expected twice and
                     // attached once still leaves one missing entry.
                     remainingScreenshots.remove(excluded);
                  }

                  AbstractCollection attachedScreenshotSources = ListFactory5.copyList(attachedScreenshots);
                  Iterator screenshotIterator = attachedScreenshots.iterator();
                  while (screenshotIterator.hasNext()) {
                     attachedScreenshotSources.add(ObjectHelpers.nextEntry(screenshotIterator).second);
                  }

                  // The removal pass uses the media source of each attached pair, matching the
                  // source type held in the expected and excluded lists.
                  for (Object attached : attachedScreenshotSources) {
                     remainingScreenshots.remove(attached);
                  }

                  ArrayList videoSources = videoCounter.entries;
                  AbstractCollection excludedVideos = excludedVideoCounter.entries;
                  List remainingVideos = ListUtils4.mutableCopy(videoSources);
                  for (Object excluded : excludedVideos) {
                     remainingVideos.remove(excluded);
                  }

                  AbstractCollection attachedVideoSources = ListFactory5.copyList(attachedVideos);
                  Iterator videoIterator = attachedVideos.iterator();
                  while (videoIterator.hasNext()) {
                     attachedVideoSources.add(ObjectHelpers.nextEntry(videoIterator).second);
                  }

                  for (Object attached : attachedVideoSources) {
                     remainingVideos.remove(attached);
                  }

                  // Each remaining screenshot source becomes a low-priority placeholder attachment
                  // named with its position, such as screenshot_missing_0 and
                  // screenshot_missing_1, marked FILE_NOT_GENERATED.
                  ArrayList missingScreenshotEntries = ListFactory5.copyList(remainingScreenshots);
                  int videoIndex = 0;
                  int screenshotIndex = 0;
                  for (Object element : remainingScreenshots) {
                     int nextIndex = screenshotIndex + 1;
                     if (screenshotIndex < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                     }

                     BugReportAttachmentMediaSource source = (BugReportAttachmentMediaSource) element;
                     Object[] attachmentFields = BugReportAttachment.fieldTable;
                     String name = StringUtils.concatWithIndex("screenshot_missing_", screenshotIndex);
                     String filename = "missing_attachment";
                     BugReportUploadPriority priority = BugReportUploadPriority.LOW;
                     BugReportAttachmentMediaType mediaType = BugReportAttachmentMediaType.SCREENSHOT;
                     ComposeUtils.addMissingEntry(new BugReportAttachment(source, mediaType, priority, name, filename, true), MissingReason.FILE_NOT_GENERATED, missingScreenshotEntries);
                     screenshotIndex = nextIndex;
                  }

                  ArrayList missingVideoEntries = ListFactory5.copyList(remainingVideos);
                  // Videos get the same treatment with their own counter, giving names such as
                  // video_missing_0.
                  for (Object element : remainingVideos) {
                     int nextIndex = videoIndex + 1;
                     if (videoIndex < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                     }

                     BugReportAttachmentMediaSource source = (BugReportAttachmentMediaSource) element;
                     Object[] attachmentFields = BugReportAttachment.fieldTable;
                     BugReportAttachment missingVideo = new BugReportAttachment(source, BugReportAttachmentMediaType.VIDEO, BugReportUploadPriority.LOW, StringUtils.concatWithIndex("video_missing_", videoIndex), "missing_attachment", true);
                     ComposeUtils.addMissingEntry(missingVideo, MissingReason.FILE_NOT_GENERATED, missingVideoEntries);
                     videoIndex = nextIndex;
                  }

                  // Missing videos come before missing screenshots; the caller-supplied missing
                  // entries in second are appended after both.
                  missingEntries = ListUtils4.concat(missingVideoEntries, missingScreenshotEntries);
               }

               Iterator missingIterator = ListUtils4.concat(missingEntries, additionalMissing).iterator();
               while (missingIterator.hasNext()) {
                  Pair missingKey = ObjectHelpers.nextEntry(missingIterator);
                  BugReportAttachment missingAttachment = (BugReportAttachment) missingKey.first;
                  String key = StringResolver2.resolveKey(missingAttachment.filePath);
                  JSONObject missingJson = ObjectHelpers.newJsonObject();
                  // Each missing entry records its reason from the pair's second element and is
                  // marked as not skipped on purpose.
                  missingJson.put("missing_reason", ((MissingReason) missingKey.second).name());
                  missingJson.put("is_skipped_intentionally", false);
                  AttachmentJsonUtil.putAttachmentGeneratorName(missingAttachment.generatorName, missingJson);
                  JSONObject debugInfo = ObjectHelpers.newJsonObject();
                  debugInfo.put("media_type", missingAttachment.mediaType);
                  debugInfo.put("media_source", missingAttachment.mediaSource);
                  missingJson.put("debug_info", debugInfo);
                  attachmentInfo.put(key, missingJson);
               }

               AbstractCollection skippedMetadata = CollectionUtils4.newCollection();
               for (BugReportAttachmentResult$Skipped skipped : (List<BugReportAttachmentResult$Skipped>) skippedList) {
                  String path = skipped.path;
                  // Skipped results without a path are dropped because the map is keyed by path.
                  if (path != null) {
                     NonNullReportMetadata meta = new NonNullReportMetadata();
                     meta.path = path;
                     meta.value = skipped;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     skippedMetadata.add(meta);
                  }
               }

               Iterator skippedIterator = skippedMetadata.iterator();
               while (skippedIterator.hasNext()) {
                  NonNullReportMetadata meta = (NonNullReportMetadata) skippedIterator.next();
                  String path = meta.path;
                  JSONObject existing = attachmentInfo.optJSONObject(path);
                  // An uploaded file takes precedence over a skipped result for the same path
                  if (existing == null || !existing.has("attachment_size_bytes")) {
                     JSONObject skippedJson = ObjectHelpers.newJsonObject();
                     skippedJson.put("missing_reason", "FILE_SKIPPED");
                     skippedJson.put("is_skipped_intentionally", true);
                     BugReportAttachmentResult$Skipped value = (BugReportAttachmentResult$Skipped) meta.value;
                     skippedJson.put("skip_reason", value.skipReason);
                     AttachmentJsonUtil.putAttachmentGeneratorName(value.generatorName, skippedJson);
                     JSONObject debugInfo = ObjectHelpers.newJsonObject();
                     debugInfo.put("media_type", value.mediaType);
                     debugInfo.put("media_source", value.mediaSource);
                     skippedJson.put("debug_info", debugInfo);
                     attachmentInfo.put(path, skippedJson);
                  }
               }

               // The iterator over the empty list has no elements, so this branch does not throw.
               Iterator emptyIterator = emptyList.iterator();
               if (emptyIterator.hasNext()) {
                  emptyIterator.next();
                  throw ResultFactory.unsupportedOperation("getName");
               }

               AbstractCollection failedMetadata = CollectionUtils4.newCollection();
               // Failed results are written last and replace any entry for the same path,
               // including an uploaded one.
               for (BugReportAttachmentResult$Failed failed : (List<BugReportAttachmentResult$Failed>) failedList) {
                  String path = failed.path;
                  if (path != null) {
                     NonNullReportMetadata meta = new NonNullReportMetadata();
                     meta.path = path;
                     meta.value = failed;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     failedMetadata.add(meta);
                  }
               }

               Iterator failedIterator = failedMetadata.iterator();
               while (failedIterator.hasNext()) {
                  NonNullReportMetadata meta = (NonNullReportMetadata) failedIterator.next();
                  String path = meta.path;
                  JSONObject failedJson = ObjectHelpers.newJsonObject();
                  failedJson.put("missing_reason", "FILE_FAILED");
                  failedJson.put("is_skipped_intentionally", false);
                  BugReportAttachmentResult$Failed value = (BugReportAttachmentResult$Failed) meta.value;
                  failedJson.put("error_message", value.errorMessage);
                  AttachmentJsonUtil.putAttachmentGeneratorName(value.generatorName, failedJson);
                  JSONObject debugInfo = ObjectHelpers.newJsonObject();
                  debugInfo.put("media_type", value.mediaType);
                  debugInfo.put("media_source", value.mediaSource);
                  failedJson.put("debug_info", debugInfo);
                  attachmentInfo.put(path, failedJson);
               }

               result = attachmentInfo;
               break;
            }
            case 3: {
               ContentValues values = (ContentValues) this.first;
               InboxRepository2 repository = (InboxRepository2) this.second;
               // The row is keyed by the session's user id and the thread id; the other columns
               // mirror thread fields.
               values.put("user_id", repository.session.userId);
               DirectThread thread = (DirectThread) this.third;
               values.put("thread_id", thread.getThreadId());
               List participants = thread.getParticipants();
               ArrayList recipients = ListFactory5.copyList(participants);
               Iterator participantIterator = participants.iterator();

               while (participantIterator.hasNext()) {
                  LinkedAccount account = (LinkedAccount) participantIterator.next();
                  recipients.add(account.getUserId());
               }

               String recipientIds;
               // Without participants the recipient column is stored as null rather than an empty
               // string.
               if (recipients.isEmpty()) {
                  recipientIds = null;
               } else {
                  // Recipient ids are sorted before joining, so participant order does not change
                  // the stored value; ids "30" and "12" become "12,30".
                  ArrayList sortedRecipients = ListFactory3.toArrayList(recipients);
                  AbstractCollectionUtils.sortInPlace(sortedRecipients);
                  recipientIds = StringFormatter.join(",", sortedRecipients);
               }

               values.put("recipient_ids", recipientIds);
               Long lastActivity = thread.getLastActivity();
               values.put(StringTable3.lookupString(671), lastActivity);
               // Boolean flags are stored as 1 or 0 integers.
               values.put("is_permitted", Integer.valueOf(thread.isPermitted() ? 1 : 0));
               Integer folderState = thread.getFolderState().value;
               values.put(StringLookup.lookupString(49), folderState);
               values.put("thread_folder", thread.getThreadFolder());
               values.put("is_pinned", Integer.valueOf(thread.isPinned() ? 1 : 0));
               AdInfo adInfo = thread.getAdInfo();
               // A thread counts as an ad thread only when it has ad info and that info carries an
               // ad id.
               values.put("is_ad_thread", Integer.valueOf(adInfo == null || adInfo.adId == null ? 0 : 1));
               String title = thread.getTitle();
               values.put(StringLookup.lookupString(13), title);
               // The thread info is serialized through the stream passed in extra.
               values.put("thread_info", repository.serializeThreadInfo((ByteArrayOutputStream) this.extra, thread));
               result = Unit.INSTANCE;
               break;
            }
            case 4: {
               PackedFloatsHolder sizeHolder = (PackedFloatsHolder) this.second;
               // The high 32 bits of the packed size hold the first float; a value of 500 gives a
               // factor of 100.
               float factor = 0.2F * Float.intBitsToFloat((int) (sizeHolder.getBits() >> 32));
               CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
               Object report = this.third;
               Object gestureState = this.extra;
               CollectionUtils4.launchInScope(new ScopedAction(report, gestureState, null, factor, 6), scope);
               result = Unit.INSTANCE;
               break;
            }
            case 5: {
               JarvisVideoQualityProvider provider = (JarvisVideoQualityProvider) this.second;
               VideoPublishDraft draft = (VideoPublishDraft) this.first;
               AdaptiveQualityInputs inputs = (AdaptiveQualityInputs) this.extra;
               Object futureNetworkBandwidthEstimateBps = this.third;
               VideoMetadata videoMetadata = draft.videoMetadata;
               PendingTask2 config = videoMetadata.sourceMetadata.buildMediaInfo();
               MediaSource source = draft.config;
               MediaComposition composition;
               // The composition comes straight from a composition provider or is built from a
               // file path; any other source type throws IllegalStateException.
               if (source instanceof CompositionProvider) {
                  composition = ((CompositionProvider) source).composition;
               } else {
                  if (!(source instanceof FilePathSource)) {
                     throw CollectionUtils4.newIllegalStateException();
                  }

                  File videoFile = ObjectHelpers.newFileFromPath(((FilePathSource) source).path);
                  Context context = provider.context;
                  // Building from a file needs the provider's context, which is checked for null
                  // first.
                  Preconditions.requireNonNullValue(context);
                  composition = MediaCompositionBuilder.buildMediaComposition(context, BitmapScaler.createDefaultRetryPolicy(), videoFile);
               }

               TranscodeInfo uploadInfo = draft.uploadInfo;
               RenderParams2 audioConfig = VideoQualityPlans.computeQualityParams(videoMetadata, uploadInfo, BitrateCalculator.getBitrate());

               // Prefer the source file path, otherwise fall back to the composition's first video track
               String filePath = null;
               if (source instanceof FilePathSource) {
                  filePath = ((FilePathSource) source).path;
               }

               // If there is no usable path, the first video track of the composition is used, and
               // an empty string if none is found; that value then feeds the encoding-stats lookup
               // and the asset id.
               if (filePath == null) {
                  filePath = (String) ListUtils4.firstElement(TrackLookup.findFirstTrack(TrackType2.VIDEO, composition));
                  if (filePath == null) {
                     filePath = "";
                  }
               }

               String composerSession = draft.caption;
               VideoEncodingStats videoEncodingStats;
               // Encoding stats are loaded only for non-photo media; for photos the fps, GOP and
               // frame-size fields are left out of the video params.
               if (!"PHOTO".equals(config.mediaType)) {
                  videoEncodingStats = (VideoEncodingStats) provider.encodingStatsLoader.invoke(filePath);
               } else {
                  videoEncodingStats = null;
               }

               String assetId = AssetIdGenerator.generateAssetId(filePath);
               Number targetHeightValue = draft.uploadInfo.targetHeight;
               boolean shouldUpscale;
               if (targetHeightValue != null) {
                  int targetHeight = targetHeightValue.intValue();
                  VideoSourceMetadata sourceMetadata = draft.videoMetadata.sourceMetadata;
                  int minDimension = Math.min(sourceMetadata.getWidth(), sourceMetadata.getHeight());
                  // Upscaling is asked for only when the source's smaller side is at least 1 but
                  // below the target height. For example, a 720×1280 source with target 1080 gives
                  // min 720 < 1080, so upscale is on.
                  shouldUpscale = 1 <= minDimension && minDimension < targetHeight;
               } else {
                  shouldUpscale = false;
               }

               TranscodeType transcodeType = uploadInfo.transcodeType;
               Preconditions.checkIndex(transcodeType, 0);
               String quality = "";
               // Only transcode ordinals 4 and 5 set quality to "high"; every other type keeps the
               // empty string.
               switch (transcodeType.ordinal()) {
                  case 4:
                  case 5:
                     quality = "high";
               }

               String sourceType = inputs.sourceType;
               // The user id must parse as a long, or NumberFormatException escapes through the
               // outer rethrow.
               long targetId = Long.parseLong(provider.userSession.userId);
               HashMap codecMap = CodecMapFactory.newMap();
               Preconditions.checkIndex(composerSession, 0);
               Preconditions.checkIndex(sourceType, 6);
               ParamMap2 collector = ParamMapFactory.newCollector();
               collector.put("upload_settings_version", "v0.1");
               ParamMap2 videoParams = ParamMapFactory.newCollector();
               long durationMs = config.durationMs;
               // target_duration is the converted seconds plus one, and -1 when the duration is
               // zero or negative.
               long targetDuration = CollectionUtils.millisToSeconds(durationMs) + 1L;
               videoParams.put("video_duration_milliseconds", durationMs);
               videoParams.put("video_bit_rate_bps", config.videoBitRate);
               videoParams.put("audio_bit_rate_bps", ObjectHelpers.boxLong(config.audioBitRate));
               videoParams.put("audio_codec_type", config.audioCodecType);
               videoParams.put(StringTable3.lookupString(184), ObjectHelpers.boxLong(config.firstOptional));
               videoParams.put(StringTable3.lookupString(183), ObjectHelpers.boxLong(config.secondOptional));
               videoParams.put("video_rotation_angle", ObjectHelpers.boxLong(config.rotationAngle));
               videoParams.put("video_original_file_size", config.originalFileSize);
               videoParams.put("source_video_codec", config.sourceVideoCodec);
               videoParams.put("target_duration", durationMs <= 0L ? -1L : targetDuration);
               if (videoEncodingStats != null) {
                  videoParams.put("video_fps", videoEncodingStats.fps);
                  videoParams.put("video_gop_size_sec", videoEncodingStats.gopSizeSec);
                  videoParams.put("video_key_frame_size_bytes", videoEncodingStats.keyFrameSizeBytes);
                  videoParams.put("video_partial_frame_size_bytes", videoEncodingStats.partialFrameSizeBytes);
               }

               videoParams.put("asset_id", assetId);
               if (shouldUpscale) {
                  videoParams.put("enable_video_dimension_upscale", CollectionUtils4.trueValue());
               }

               collector.put("video", videoParams.build());
               // Battery is sent as a fixed 40, and the upscale flag is repeated in the context
               // map whether it is true or false.
               collector.put("context", MapFactory.mapOfEntries(CollectionUtils4.pairOf("battery", 40), CollectionUtils4.pairOf("quality", quality), CollectionUtils4.pairOf("source_type", sourceType), CollectionUtils4.pairOf("target_id", targetId), CollectionUtils4.pairOf("source_attribution", null), CollectionUtils4.pairOf("enable_video_dimension_upscale", shouldUpscale)));
               collector.put("network", futureNetworkBandwidthEstimateBps);
               Pair transmuxPair = StringResolver2.booleanPair("transmuxing_eligible", false);
               collector.put("creative_tools", CommonUtils.createMapOfOne("transcoding_required", true, transmuxPair));
               collector.put("codec", codecMap);
               ParamMap2 settings = collector.build();
               JSONObject metadataJson = ObjectHelpers.newJsonObject();
               // The caption is sent as the composer session id only when it is non-empty.
               if (composerSession.length() > 0) {
                  metadataJson.put("composer_session_id", composerSession);
               }

               // The request bundles the media info, composition, quality params and JSON metadata
               // built above.
               metadataJson.put("upload_setting_properties", new JSONObject(settings));
               Preconditions.checkIndex(composition, 1);
               TranscodeRequest request = new TranscodeRequest();
               request.videoConfig = config;
               request.composition = composition;
               request.audioConfig = audioConfig;
               request.json = metadataJson;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               result = request;
               break;
            }
            case 6: {
               // Time comes from the monotonic nanoTime clock converted to milliseconds, so
               // wall-clock changes do not affect cache age.
               long nowMs = CanvasFactory2.nanosToMillis(System.nanoTime());
               AtomicReference cache = (AtomicReference) this.extra;
               Pair cached = (Pair) cache.get();
               // Reuse the cached gate state for up to 5 seconds
               if (cached != null && nowMs - CollectionUtils4.getTimestampOf(cached.first) < 5000L) {
                  // A cached state younger than 5000 ms is returned without calling the reader.
                  result = cached.second;
                  break;
               }

               try {
                  Function1 reader = (Function1) this.first;
                  UserSession session = (UserSession) this.second;
                  QscGateState gateState = (QscGateState) reader.invoke(session);
                  // Only successful reads are cached, so after a failure the next call tries the
                  // reader again.
                  cache.set(CollectionUtils4.pairOf(nowMs, gateState));
                  result = gateState;
               } catch (Exception e) {
                  // The AtomicBoolean in third lets the failure be logged just once across calls,
                  // while every failing call still returns OFF.
                  if (CommonUtils.compareAndSetTrue((AtomicBoolean) this.third)) {
                     SignalLogger.logError("qsc gate read failed, gate off", e);
                  }

                  result = QscGateState.OFF;
               }
               break;
            }
            default:
               result = null;
         }

         return result;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
