/*
 * Builds one MP4 preview clip for a Live clip id from a segmented XML manifest and stores it in
 * the cache. The manifest is fetched through the cache's fetcher and parsed to choose one video
 * variant and its newest segments covering about 4.5 seconds. The initialization segment and those
 * media segments are then fetched, and their fragment boxes are read into one flat sample list. A
 * file of ftyp, moov, mdat header and sample bytes is written to a temporary file, renamed to the
 * clip's .mp4 name and recorded in the shared cachedClips map, which is trimmed to ten entries.
 * Manifest problems end the run quietly, other failures are logged, and the clip id is removed
 * from inProgress on every exit.
 */
package com.dalnera.discovery.video.player;

import X.ArgChecks;
import X.BoxBodyWriter;
import X.ByteBufferHelpers;
import X.ByteStrings;
import X.CloseSuppressor;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.Continuation;
import X.CoroutineHelper;
import X.EmptyList;
import X.EmptyMap;
import X.EntryHelpers;
import X.IoExceptions;
import X.ListAdders;
import X.ListMerger;
import X.LivePreviewClipCache;
import X.Logger;
import X.ManifestHelpers;
import X.Mp4Box;
import X.Mp4Boxes;
import X.Mp4Sample;
import X.NumberParser;
import X.Preconditions;
import X.ResultUnwrapper;
import X.SegmentInfo;
import X.SegmentRef;
import X.SharedStrings;
import X.StringPool;
import X.StringReplacer;
import X.SuspendLambda;
import X.TemplatePattern;
import X.TemplateVariableResolver;
import X.TextCharsets;
import X.TextHelpers;
import X.TimelineEntry;
import X.UnsignedReads;
import X.VideoVariant;

import android.util.Xml;

import java.io.File;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;

public final class LivePreviewClipCache$cache$1 extends SuspendLambda implements Function1 {
    public final LivePreviewClipCache this$0;
    /**
     * Clip id that names the .tmp and .mp4 files, keys cachedClips and inProgress, and appears in
     * log and error messages.
     */
    public final String val$clipId;
    /**
     * Manifest address. It is passed to the fetcher, and it is also the URI that every base URL is
     * resolved against.
     */
    public final String val$manifestUrl;

    public LivePreviewClipCache$cache$1(LivePreviewClipCache j, String str, String str2, Continuation continuation) {
        super(1, continuation);
        this.this$0 = j;
        this.val$clipId = str;
        this.val$manifestUrl = str2;
    }

    /**
     * Builds a fresh instance with the same cache, clip id and manifest URL, bound to the given
     * continuation. invoke takes only that continuation, makes this copy and runs it with Unit as
     * the resume value.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        LivePreviewClipCache j = this.this$0;
        String str = this.val$clipId;
        String str2 = this.val$manifestUrl;
        return new LivePreviewClipCache$cache$1(j, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LivePreviewClipCache$cache$1) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUnwrapper.unwrap(obj);
        try {
            LivePreviewClipCache j = this.this$0;
            String str = this.val$clipId;
            String str2 = this.val$manifestUrl;
            // The same fetcher turns each URL string into the response bytes for the manifest, the
            // initialization segment and every media segment. An exception from it reaches the
            // outer catch and is logged.
            Function1 fetcher = j.fetcher;
            String manifest = ByteStrings.decode((byte[]) fetcher.invoke(str2));
            // Both are set only on the path that reaches the end of the inner try, so the fetches
            // after it always have them.
            String initUrl;
            ArrayList segmentUrls;
            // A manifest that can't be read or has no usable video is skipped without logging
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature(SharedStrings.get(180), false);
                parser.setInput(new StringReader(manifest));
                // Video variants found so far in the current period, each already merged with its
                // group's values and carrying its resolved base URI.
                ArrayList variants = CollectionHelpers.newArrayList();
                // Attributes of the variant tag that is open now; they are read back when that tag
                // ends.
                Map attributes = EmptyMap.INSTANCE;
                // Template that is open now. S entries are appended to its timeline, and it is
                // cleared when the template tag ends.
                SegmentInfo currentInfo = null;
                // Nesting flags decide which level a template or base URL belongs to; the
                // innermost open level wins.
                boolean inVariant = false;
                boolean inGroup = false;
                boolean groupIsVideo = false;
                boolean inPeriod = false;
                SegmentInfo variantInfo = null;
                SegmentInfo groupInfo = null;
                // One base URL per nesting level. Each nested level's value is reset at its own
                // start tag, so a sibling's base URL does not carry over.
                String rootBaseUrl = null;
                String periodBaseUrl = null;
                String groupBaseUrl = null;
                String variantBaseUrl = null;
                // Text events and other event types match neither branch and are ignored.
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    int eventType = parser.getEventType();
                    String groupTag = StringPool.get(198);
                    String templateTag = StringPool.get(432);
                    String variantTag = StringPool.get(212);
                    if (eventType == XmlPullParser.START_TAG) {
                        String name = parser.getName();
                        if (name == null) {
                            continue;
                        }
                        if (name.equals("Period")) {
                            // Only the variants of the last period are kept
                            variants.clear();
                            inPeriod = true;
                            periodBaseUrl = null;
                        } else if (name.equals(variantTag)) {
                            // The attributes are kept for the end tag, where mimeType, id,
                            // bandwidth, width and height are read. variantInfo is cleared so a
                            // template from an earlier variant is not reused.
                            attributes = ManifestHelpers.readAttributes(parser);
                            inVariant = true;
                            variantInfo = null;
                            variantBaseUrl = null;
                        } else if (name.equals("S")) {
                            if (currentInfo != null) {
                                List timeline = currentInfo.timeline;
                                if (timeline != null) {
                                    LinkedHashMap entryAttributes = ManifestHelpers.readAttributes(parser);
                                    String timeText = EntryHelpers.attribute("t", entryAttributes);
                                    // t is optional. A missing or unparsable value leaves time
                                    // null, so the entry continues from where the previous segment
                                    // ended.
                                    Long time = timeText != null ? CollectionHelpers.parseLongOrNull(timeText) : null;
                                    String durationText = EntryHelpers.attribute("d", entryAttributes);
                                    // A missing or unparsable d gives duration 0. A missing,
                                    // unparsable or negative r gives no repeats, so r of -1 yields
                                    // a single segment.
                                    long repeatCount = 0L;
                                    long duration = 0L;
                                    if (durationText != null) {
                                        Number parsedDuration = CollectionHelpers.parseLongOrNull(durationText);
                                        if (parsedDuration != null) {
                                            duration = parsedDuration.longValue();
                                        }
                                    }
                                    String repeatText = EntryHelpers.attribute("r", entryAttributes);
                                    if (repeatText != null) {
                                        Number parsedRepeat = CollectionHelpers.parseLongOrNull(repeatText);
                                        if (parsedRepeat != null) {
                                            long value = parsedRepeat.longValue();
                                            if (value >= 0L) {
                                                repeatCount = value;
                                            }
                                        }
                                    }
                                    TimelineEntry entry = new TimelineEntry();
                                    entry.time = time;
                                    entry.duration = duration;
                                    entry.repeatCount = repeatCount;
                                    timeline.add(entry);
                                }
                            }
                        } else if (name.equals(templateTag)) {
                            // A template with no attributes still creates a SegmentInfo, with null
                            // fields and an empty timeline.
                            LinkedHashMap templateAttributes = ManifestHelpers.readAttributes(parser);
                            String media = EntryHelpers.attribute("media", templateAttributes);
                            String initialization = EntryHelpers.attribute("initialization", templateAttributes);
                            String timescaleText = EntryHelpers.attribute("timescale", templateAttributes);
                            Long startNumber = null;
                            Long timescale = timescaleText != null ? CollectionHelpers.parseLongOrNull(timescaleText) : null;
                            String startNumberText = EntryHelpers.attribute("startNumber", templateAttributes);
                            if (startNumberText != null) {
                                startNumber = CollectionHelpers.parseLongOrNull(startNumberText);
                            }
                            ArrayList timeline = CollectionHelpers.newArrayList();
                            currentInfo = new SegmentInfo();
                            currentInfo.media = media;
                            currentInfo.initialization = initialization;
                            currentInfo.timescale = timescale;
                            currentInfo.startNumber = startNumber;
                            currentInfo.timeline = timeline;
                            // The template is bound to the variant if one is open, else to the
                            // group. A template outside both is reachable only as currentInfo, for
                            // its S entries.
                            if (inVariant) {
                                variantInfo = currentInfo;
                            } else if (inGroup) {
                                groupInfo = currentInfo;
                            }
                        } else if (name.equals(groupTag)) {
                            // A group counts as video when contentType is exactly video, or else
                            // when its mimeType starts with video/. The flag is the fallback for
                            // variants without their own mimeType.
                            AbstractMap groupAttributes = ManifestHelpers.readAttributes(parser);
                            if (Preconditions.areEqual(groupAttributes.get("contentType"), "video")) {
                                groupIsVideo = true;
                            } else {
                                String mimeType = EntryHelpers.attribute("mimeType", groupAttributes);
                                groupIsVideo = mimeType != null && mimeType.startsWith("video/");
                            }
                            inGroup = true;
                            // Clears the group's template and base URL so a previous group's
                            // values do not leak into this one.
                            groupInfo = null;
                            groupBaseUrl = null;
                        } else if (name.equals(StringPool.get(200))) {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, so the loop never sees that end event.
                            String text = parser.nextText();
                            String url = TextHelpers.normalize(text);
                            if (inVariant) {
                                variantBaseUrl = url;
                            } else if (inGroup) {
                                groupBaseUrl = url;
                            } else if (inPeriod) {
                                periodBaseUrl = url;
                            } else {
                                rootBaseUrl = url;
                            }
                        }
                    } else if (eventType == XmlPullParser.END_TAG) {
                        String name = parser.getName();
                        if (name == null) {
                            continue;
                        }
                        if (name.equals("Period")) {
                            inPeriod = false;
                        } else if (name.equals(groupTag)) {
                            inGroup = false;
                        } else if (name.equals(templateTag)) {
                            currentInfo = null;
                        } else if (name.equals(variantTag)) {
                            // The variant's own mimeType decides; the group flag is used only when
                            // the variant has none.
                            String mimeType = EntryHelpers.stringValue("mimeType", attributes);
                            boolean isVideo = mimeType != null ? mimeType.startsWith("video/") : groupIsVideo;
                            SegmentInfo ownInfo;
                            // A variant without its own template gets an all-null SegmentInfo, so
                            // every field below falls back to the group.
                            if (variantInfo == null) {
                                ownInfo = new SegmentInfo();
                                ownInfo.media = null;
                                ownInfo.initialization = null;
                                ownInfo.timescale = null;
                                ownInfo.startNumber = null;
                                ownInfo.timeline = null;
                            } else {
                                ownInfo = variantInfo;
                            }
                            // Values missing on the variant come from its group
                            String media = ownInfo.media;
                            if (media == null) {
                                media = groupInfo != null ? groupInfo.media : null;
                            }
                            String initialization = ownInfo.initialization;
                            if (initialization == null) {
                                initialization = groupInfo != null ? groupInfo.initialization : null;
                            }
                            Long timescale = ownInfo.timescale;
                            if (timescale == null) {
                                timescale = groupInfo != null ? groupInfo.timescale : null;
                            }
                            Long startNumber = ownInfo.startNumber;
                            if (startNumber == null) {
                                startNumber = groupInfo != null ? groupInfo.startNumber : null;
                            }
                            // An empty timeline on the variant counts as missing; for the other
                            // fields only null falls back.
                            List timeline = ownInfo.timeline;
                            if (timeline == null || timeline.isEmpty()) {
                                timeline = groupInfo != null ? groupInfo.timeline : null;
                            }
                            SegmentInfo mergedInfo = new SegmentInfo();
                            mergedInfo.media = media;
                            mergedInfo.initialization = initialization;
                            mergedInfo.timescale = timescale;
                            mergedInfo.startNumber = startNumber;
                            mergedInfo.timeline = timeline;
                            if (isVideo) {
                                // Non-null base URLs are applied from the outermost level inward,
                                // each resolved against the previous result. Example: with the
                                // manifest at /live/m.xml, a period base of p/ and a variant base
                                // of v1/, the base URI becomes /live/p/v1/.
                                List baseUrls = CoroutineHelper.listOfNonNull(new String[]{rootBaseUrl, periodBaseUrl, groupBaseUrl, variantBaseUrl});
                                // A malformed manifest URL throws here, and the inner catch turns
                                // that into a quiet return.
                                URI uri = new URI(str2);
                                Iterator urlIterator = baseUrls.iterator();
                                while (urlIterator.hasNext()) {
                                    uri = uri.resolve(CollectionUtils2.nextString(urlIterator));
                                }
                                // A missing id becomes an empty string. A missing or unparsable
                                // bandwidth, width or height becomes 0, so such a variant fails
                                // the 360 check below.
                                String id = EntryHelpers.stringValue("id", attributes);
                                if (id == null) {
                                    id = "";
                                }
                                String bandwidthText = EntryHelpers.stringValue("bandwidth", attributes);
                                long bandwidth;
                                Number parsedBandwidth;
                                if (bandwidthText != null && (parsedBandwidth = CollectionHelpers.parseLongOrNull(bandwidthText)) != null) {
                                    bandwidth = parsedBandwidth.longValue();
                                } else {
                                    bandwidth = 0L;
                                }
                                String widthText = EntryHelpers.stringValue("width", attributes);
                                int width;
                                Number parsedWidth;
                                if (widthText != null && (parsedWidth = NumberParser.parseIntOrNull(widthText, 10)) != null) {
                                    width = parsedWidth.intValue();
                                } else {
                                    width = 0;
                                }
                                String heightText = EntryHelpers.stringValue("height", attributes);
                                int height;
                                Number parsedHeight;
                                if (heightText != null && (parsedHeight = NumberParser.parseIntOrNull(heightText, 10)) != null) {
                                    height = parsedHeight.intValue();
                                } else {
                                    height = 0;
                                }
                                VideoVariant videoVariant = new VideoVariant();
                                videoVariant.id = id;
                                videoVariant.bandwidth = bandwidth;
                                videoVariant.width = width;
                                videoVariant.height = height;
                                videoVariant.baseUri = uri;
                                videoVariant.segmentInfo = mergedInfo;
                                variants.add(videoVariant);
                            }
                            inVariant = false;
                        }
                    }
                }
                // Keeps only variants that can be expanded into URLs: media and initialization
                // templates both set and a non-empty timeline.
                ArrayList arrayList = CollectionHelpers.newArrayList();
                Iterator variantIterator = variants.iterator();
                while (variantIterator.hasNext()) {
                    Object candidate = variantIterator.next();
                    SegmentInfo candidateInfo = ((VideoVariant) candidate).segmentInfo;
                    if (candidateInfo.media != null && candidateInfo.initialization != null) {
                        List list3 = candidateInfo.timeline;
                        if (list3 != null && !list3.isEmpty()) {
                            arrayList.add(candidate);
                        }
                    }
                }
                ArrayList arrayList2 = CollectionHelpers.newArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    VideoVariant candidate = (VideoVariant) next;
                    // The shorter side must be at least 360 in either orientation. For example,
                    // 640x360 and 360x640 pass, while 480x270 does not.
                    if (Math.min(candidate.width, candidate.height) >= 360) {
                        arrayList2.add(next);
                    }
                }
                // Lowest bandwidth among variants of at least 360 pixels
                Object chosen = null;
                Iterator it2 = arrayList2.iterator();
                if (it2.hasNext()) {
                    chosen = it2.next();
                    if (it2.hasNext()) {
                        // The strict comparison keeps the earliest variant on a tie. Example:
                        // bandwidths 800000, 500000, 500000 select the second variant.
                        long lowest = ((VideoVariant) chosen).bandwidth;
                        do {
                            Object next = it2.next();
                            long bandwidth = ((VideoVariant) next).bandwidth;
                            if (lowest > bandwidth) {
                                chosen = next;
                                lowest = bandwidth;
                            }
                        } while (it2.hasNext());
                    }
                }
                VideoVariant variant = (VideoVariant) chosen;
                if (variant == null) {
                    // Otherwise the highest bandwidth of any complete variant
                    Object fallback = null;
                    Iterator it3 = arrayList.iterator();
                    if (it3.hasNext()) {
                        fallback = it3.next();
                        if (it3.hasNext()) {
                            long highest = ((VideoVariant) fallback).bandwidth;
                            do {
                                Object next = it3.next();
                                long bandwidth = ((VideoVariant) next).bandwidth;
                                // Ties again keep the earliest variant in manifest order.
                                if (highest < bandwidth) {
                                    fallback = next;
                                    highest = bandwidth;
                                }
                            } while (it3.hasNext());
                        }
                    }
                    variant = (VideoVariant) fallback;
                    // With no complete video variant, the run ends before any segment is fetched.
                    if (variant == null) {
                        return Unit.INSTANCE;
                    }
                }
                SegmentInfo info = variant.segmentInfo;
                long timescale;
                Number number = info.timescale;
                // A missing, zero or negative timescale counts as 1, which keeps the millisecond
                // arithmetic below from dividing by zero.
                if (number != null && number.longValue() > 0L) {
                    timescale = number.longValue();
                } else {
                    timescale = 1L;
                }
                Number number2 = info.startNumber;
                // A missing startNumber counts as 1.
                long startNumber = number2 != null ? number2.longValue() : 1L;
                // Newest segments, kept in playback order, until they cover 4.5 seconds
                ArrayDeque<SegmentRef> recentSegments = new ArrayDeque<>();
                // totalDuration is the summed duration of the segments now in the deque, in
                // timescale units. segmentCount counts every segment seen, so numbering stays
                // right after old segments are dropped.
                long totalDuration = 0L;
                long segmentCount = 0L;
                List list4 = info.timeline;
                List list;
                if (list4 == null) {
                    list = EmptyList.INSTANCE;
                } else {
                    list = list4;
                }
                Iterator it4 = list.iterator();
                // time carries across entries, so an entry without t starts where the previous
                // segment ended.
                long time = 0L;
                while (it4.hasNext()) {
                    TimelineEntry entry = (TimelineEntry) it4.next();
                    Number number3 = entry.time;
                    if (number3 != null) {
                        time = number3.longValue();
                    }
                    // An r of n means n + 1 segments of the same duration, each starting where the
                    // last one ended.
                    int count = (int) (entry.repeatCount + 1L);
                    for (int i2 = 0; i2 < count; i2++) {
                        long duration = entry.duration;
                        // Numbers run from startNumber across the whole timeline. For example,
                        // startNumber 100 gives 100, 101 and 102 to the first three segments.
                        long segmentNumber = startNumber + segmentCount;
                        SegmentRef segment = new SegmentRef();
                        segment.time = time;
                        segment.duration = duration;
                        segment.number = segmentNumber;
                        recentSegments.addLast(segment);
                        segmentCount++;
                        totalDuration += duration;
                        // The oldest segment is dropped while the rest still cover 4.5 seconds, so
                        // the deque holds the shortest newest run reaching 4.5 seconds, or
                        // everything when the timeline is shorter. Example: timescale 1000 and
                        // four segments of 2000 give 8000. Dropping one leaves 6000, and a second
                        // drop would leave 4000, so three segments remain. The size check keeps at
                        // least one segment.
                        while (recentSegments.size() > 1 && 1000L * (totalDuration - recentSegments.peekFirst().duration) / timescale >= 4500L) {
                            totalDuration -= recentSegments.removeFirst().duration;
                        }
                        time += duration;
                    }
                }
                // A timeline whose entries produced no segments ends the run quietly.
                if (recentSegments.isEmpty()) {
                    return Unit.INSTANCE;
                }
                String media = info.media;
                // Checked again although the variant filter already required both templates. A
                // failure here throws an IllegalStateException, which the inner catch swallows.
                if (media == null) {
                    throw CollectionHelpers.illegalState("Required value was null.");
                }
                String initialization = info.initialization;
                if (initialization == null) {
                    throw CollectionHelpers.illegalState("Required value was null.");
                }
                TemplatePattern pattern = ManifestHelpers.TEMPLATE_PATTERN;
                // The initialization template is expanded with no time and no number. Each $$ left
                // in the result then becomes a single $, and the path is resolved against the
                // variant's base URI.
                String initPath = StringReplacer.replace(pattern.expand(initialization, new TemplateVariableResolver(3, (Long) null, variant, (Long) null)), "$$", "$", false);
                initUrl = CoroutineHelper.uriToString(variant.baseUri.resolve(initPath));
                // One URL per kept segment, in playback order from oldest to newest.
                segmentUrls = EntryHelpers.newArrayListWithCapacity(recentSegments.size());
                Iterator it6 = recentSegments.iterator();
                while (it6.hasNext()) {
                    SegmentRef segment = (SegmentRef) it6.next();
                    Long segmentNumber = segment.number;
                    Long segmentTime = segment.time;
                    // Each media path is expanded with that segment's own start time and number.
                    String segmentPath = StringReplacer.replace(pattern.expand(media, new TemplateVariableResolver(3, segmentTime, variant, segmentNumber)), "$$", "$", false);
                    segmentUrls.add(CoroutineHelper.uriToString(variant.baseUri.resolve(segmentPath)));
                }
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
            // All segments are fetched one after another and held in memory before anything is
            // written. If any fetch throws, no file is created.
            byte[] initSegment = (byte[]) fetcher.invoke(initUrl);
            ArrayList segmentData = CollectionHelpers.newArrayListFor(segmentUrls);
            Iterator it7 = segmentUrls.iterator();
            while (it7.hasNext()) {
                segmentData.add(fetcher.invoke(it7.next()));
            }
            File dir = j.cacheDir;
            // The result is ignored, since mkdirs also returns false when the directory already
            // exists.
            dir.mkdirs();
            // The clip is written to a .tmp file and renamed below, so the .mp4 name never refers
            // to a partly written file.
            File tmpFile = ArgChecks.childFile(str, ".tmp", dir);
            OutputStream outputStream = EntryHelpers.openOutput(tmpFile);
            try {
                // buffer wraps the initialization bytes. Every read below is an absolute get at a
                // box offset, and the default big-endian order matches the MP4 integer fields.
                ByteBuffer buffer = ByteBuffer.wrap(initSegment);
                int length = initSegment.length;
                int mdatSize = 0;
                Mp4Box moov = null;
                // Only top-level boxes are scanned, and the first moov is used.
                Iterator topBoxes = Mp4Boxes.parseBoxes(buffer, 0, length).iterator();
                while (topBoxes.hasNext()) {
                    Mp4Box box = (Mp4Box) topBoxes.next();
                    if ("moov".equals(box.type)) {
                        moov = box;
                        break;
                    }
                }
                if (moov == null) {
                    throw EntryHelpers.ioException("No moov in the initialization segment");
                }
                // mvhd, trak and mvex are direct children of moov, so this one child list serves
                // all three searches.
                AbstractCollection moovChildren = Mp4Boxes.children(moov, buffer);
                Mp4Box mvhd = null;
                Iterator mvhdIterator = moovChildren.iterator();
                while (mvhdIterator.hasNext()) {
                    Mp4Box box = (Mp4Box) mvhdIterator.next();
                    if ("mvhd".equals(box.type)) {
                        mvhd = box;
                        break;
                    }
                }
                if (mvhd == null) {
                    throw EntryHelpers.ioException("No mvhd");
                }
                Mp4Box videoTrack = null;
                Iterator trackIterator = moovChildren.iterator();
                while (trackIterator.hasNext()) {
                    Mp4Box box = (Mp4Box) trackIterator.next();
                    // Tracks are tried in order, and the first whose mdia/hdlr reports vide
                    // becomes the video track. A track missing mdia or hdlr is passed over.
                    if (!"trak".equals(box.type)) {
                        continue;
                    }
                    Mp4Box mdia = null;
                    Iterator mdiaIterator = Mp4Boxes.children(box, buffer).iterator();
                    while (mdiaIterator.hasNext()) {
                        Mp4Box child = (Mp4Box) mdiaIterator.next();
                        if ("mdia".equals(child.type)) {
                            mdia = child;
                            break;
                        }
                    }
                    if (mdia == null) {
                        continue;
                    }
                    Mp4Box hdlr = null;
                    Iterator hdlrIterator = Mp4Boxes.children(mdia, buffer).iterator();
                    while (hdlrIterator.hasNext()) {
                        Mp4Box child = (Mp4Box) hdlrIterator.next();
                        if ("hdlr".equals(child.type)) {
                            hdlr = child;
                            break;
                        }
                    }
                    if (hdlr == null) {
                        continue;
                    }
                    // The handler type follows the version, flags and pre-defined fields
                    int handlerPos = hdlr.offset + hdlr.headerSize + 8;
                    char[] handlerType = new char[4];
                    for (int k = 0; k < 4; k++) {
                        // Each byte maps to one char, so the four type bytes compare directly with
                        // vide.
                        handlerType[k] = (char) (buffer.get(handlerPos + k) & 0xff);
                    }
                    if ("vide".equals(new String(handlerType))) {
                        videoTrack = box;
                        break;
                    }
                }
                if (videoTrack == null) {
                    throw EntryHelpers.ioException("No video track");
                }
                Mp4Box tkhd = null;
                Iterator tkhdIterator = Mp4Boxes.children(videoTrack, buffer).iterator();
                while (tkhdIterator.hasNext()) {
                    Mp4Box child = (Mp4Box) tkhdIterator.next();
                    if ("tkhd".equals(child.type)) {
                        tkhd = child;
                        break;
                    }
                }
                if (tkhd == null) {
                    throw IoExceptions.create("No ", "tkhd");
                }
                // tkhdPos is the version byte. The track id follows version and flags (4 bytes)
                // and the creation and modification times: at +12 for version 0 (4 + 4 + 4) and at
                // +20 for version 1 (4 + 8 + 8).
                int tkhdPos = tkhd.offset + tkhd.headerSize;
                // Version 1 has 64-bit timestamps before the track id
                int trackId = buffer.getInt(tkhdPos + (buffer.get(tkhdPos) == 1 ? 20 : 12));
                // mvex is optional. Without it, or without a trex for this track, all defaults are
                // 0.
                Mp4Box mvex = null;
                Iterator mvexIterator = moovChildren.iterator();
                while (mvexIterator.hasNext()) {
                    Mp4Box box = (Mp4Box) mvexIterator.next();
                    if ("mvex".equals(box.type)) {
                        mvex = box;
                        break;
                    }
                }
                Mp4Box trex = null;
                if (mvex != null) {
                    Iterator trexIterator = Mp4Boxes.children(mvex, buffer).iterator();
                    while (trexIterator.hasNext()) {
                        Mp4Box child = (Mp4Box) trexIterator.next();
                        // The trex track id sits after its 4-byte version and flags. Only the trex
                        // of the video track supplies defaults.
                        if ("trex".equals(child.type) && buffer.getInt(child.offset + child.headerSize + 4) == trackId) {
                            trex = child;
                            break;
                        }
                    }
                }
                long sampleDurationTotal = 0L;
                long defaultDuration;
                int defaultSize;
                int defaultFlags;
                if (trex != null) {
                    // After version and flags, track id and sample description index (4 bytes
                    // each), trex holds the default duration at +12, the size at +16 and the flags
                    // at +20. The duration is read unsigned into a long.
                    int trexPos = trex.offset + trex.headerSize;
                    defaultDuration = UnsignedReads.readUInt32(buffer, trexPos + 12);
                    defaultSize = buffer.getInt(trexPos + 16);
                    defaultFlags = buffer.getInt(trexPos + 20);
                } else {
                    defaultDuration = 0L;
                    defaultSize = 0;
                    defaultFlags = 0;
                }
                // Samples of every segment in fetch order. Each sample refers to its segment's
                // byte array by offset and size.
                ArrayList samples = CollectionHelpers.newArrayList();
                Iterator segmentIterator = segmentData.iterator();
                while (segmentIterator.hasNext()) {
                    byte[] segmentBytes = (byte[]) segmentIterator.next();
                    ByteBuffer segmentBuffer = ByteBuffer.wrap(segmentBytes);
                    ArrayList segmentSamples = CollectionHelpers.newArrayList();
                    int segmentLength = segmentBytes.length;
                    // moof boxes are taken from the segment's top level in file order. Other
                    // top-level boxes, mdat included, are reached only through the data offsets
                    // below.
                    AbstractCollection segmentBoxes = Mp4Boxes.parseBoxes(segmentBuffer, 0, segmentLength);
                    ArrayList moofs = CollectionHelpers.newArrayList();
                    Iterator moofIterator = segmentBoxes.iterator();
                    while (moofIterator.hasNext()) {
                        Object box = moofIterator.next();
                        if ("moof".equals(((Mp4Box) box).type)) {
                            moofs.add(box);
                        }
                    }
                    Iterator it8 = moofs.iterator();
                    while (it8.hasNext()) {
                        Mp4Box moof = (Mp4Box) it8.next();
                        AbstractCollection moofChildren = Mp4Boxes.children(moof, segmentBuffer);
                        ArrayList trafs = CollectionHelpers.newArrayList();
                        Iterator trafIterator = moofChildren.iterator();
                        while (trafIterator.hasNext()) {
                            Object box = trafIterator.next();
                            if ("traf".equals(((Mp4Box) box).type)) {
                                trafs.add(box);
                            }
                        }
                        Iterator it9 = trafs.iterator();
                        while (it9.hasNext()) {
                            AbstractCollection trafChildren = Mp4Boxes.children((Mp4Box) it9.next(), segmentBuffer);
                            Mp4Box tfhd = null;
                            Iterator tfhdIterator = trafChildren.iterator();
                            while (tfhdIterator.hasNext()) {
                                Mp4Box child = (Mp4Box) tfhdIterator.next();
                                if ("tfhd".equals(child.type)) {
                                    tfhd = child;
                                    break;
                                }
                            }
                            // The tfhd check comes before the track test, so a traf without tfhd
                            // fails the whole clip even if it belongs to another track.
                            if (tfhd == null) {
                                throw EntryHelpers.ioException("No tfhd");
                            }
                            int tfhdPos = tfhd.offset + tfhd.headerSize;
                            int tfhdFlags = segmentBuffer.getInt(tfhdPos);
                            // A traf for any other track is skipped.
                            if (segmentBuffer.getInt(tfhdPos + 4) != trackId) {
                                continue;
                            }
                            // Flag 0x1 would add an explicit base data offset. It is rejected, so
                            // sample positions are always counted from the moof start.
                            if ((tfhdFlags & 1) != 0) {
                                throw EntryHelpers.ioException("Unsupported tfhd base data offset");
                            }
                            // Optional fields follow the track id in flag order
                            int fieldPos = tfhdPos + 8;
                            // Flag 0x2 adds a 4-byte sample description index, which is skipped.
                            // Then 0x8 default duration, 0x10 default size and 0x20 default flags
                            // follow in that order, each overriding the trex value for this traf.
                            if ((tfhdFlags & 2) != 0) {
                                fieldPos = tfhdPos + 12;
                            }
                            long trackDuration = defaultDuration;
                            int trackSize = defaultSize;
                            int trackFlags = defaultFlags;
                            if ((tfhdFlags & 8) != 0) {
                                trackDuration = UnsignedReads.readUInt32(segmentBuffer, fieldPos);
                                fieldPos += 4;
                            }
                            if ((tfhdFlags & 0x10) != 0) {
                                trackSize = segmentBuffer.getInt(fieldPos);
                                fieldPos += 4;
                            }
                            if ((tfhdFlags & 0x20) != 0) {
                                trackFlags = segmentBuffer.getInt(fieldPos);
                            }
                            // Data offsets are relative to the start of the moof
                            int dataPos = moof.offset;
                            int moofStart = dataPos;
                            ArrayList truns = CollectionHelpers.newArrayList();
                            Iterator trunIterator = trafChildren.iterator();
                            while (trunIterator.hasNext()) {
                                Object box = trunIterator.next();
                                if ("trun".equals(((Mp4Box) box).type)) {
                                    truns.add(box);
                                }
                            }
                            Iterator it10 = truns.iterator();
                            while (it10.hasNext()) {
                                Mp4Box trun = (Mp4Box) it10.next();
                                int trunPos = trun.offset + trun.headerSize;
                                // version is the first byte of the full-box header, and trunFlags
                                // reads all four bytes. The version lands in the top eight bits,
                                // which none of the flag tests below touch.
                                byte version = segmentBuffer.get(trunPos);
                                int trunFlags = segmentBuffer.getInt(trunPos);
                                int sampleCount = segmentBuffer.getInt(trunPos + 4);
                                int readPos = trunPos + 8;
                                // Flag 0x1 gives a signed data offset from the moof start.
                                // Example: a moof at byte 0 with offset 1200 puts the first sample
                                // at byte 1200 of the segment.
                                if ((trunFlags & 1) != 0) {
                                    dataPos = moofStart + segmentBuffer.getInt(readPos);
                                    readPos = trunPos + 12;
                                }
                                Number firstSampleFlags;
                                // Flag 0x4 gives flags for the first sample only. They replace the
                                // traf default unless per-sample flags are also present.
                                if ((trunFlags & 4) != 0) {
                                    firstSampleFlags = segmentBuffer.getInt(readPos);
                                    readPos += 4;
                                } else {
                                    firstSampleFlags = null;
                                }
                                int k = 0;
                                while (k < sampleCount) {
                                    int sampleFlags = k == 0 && firstSampleFlags != null ? firstSampleFlags.intValue() : trackFlags;
                                    long sampleDuration;
                                    // Per-sample fields appear in the order duration 0x100, size
                                    // 0x200, flags 0x400 and composition offset 0x800. An absent
                                    // field takes the traf value, or 0 for the composition offset.
                                    if ((trunFlags & 0x100) != 0) {
                                        sampleDuration = UnsignedReads.readUInt32(segmentBuffer, readPos);
                                        readPos += 4;
                                    } else {
                                        sampleDuration = trackDuration;
                                    }
                                    int sampleSize;
                                    if ((trunFlags & 0x200) != 0) {
                                        sampleSize = segmentBuffer.getInt(readPos);
                                        readPos += 4;
                                    } else {
                                        sampleSize = trackSize;
                                    }
                                    if ((trunFlags & 0x400) != 0) {
                                        sampleFlags = segmentBuffer.getInt(readPos);
                                        readPos += 4;
                                    }
                                    int compositionOffset;
                                    if ((trunFlags & 0x800) != 0) {
                                        compositionOffset = segmentBuffer.getInt(readPos);
                                        readPos += 4;
                                    } else {
                                        compositionOffset = 0;
                                    }
                                    // A negative size, or a sample ending past the segment's last
                                    // byte, fails the clip.
                                    if (sampleSize < 0) {
                                        throw EntryHelpers.ioException("Sample outside its segment");
                                    }
                                    int sampleEnd = dataPos + sampleSize;
                                    if (sampleEnd > segmentLength) {
                                        throw EntryHelpers.ioException("Sample outside its segment");
                                    }
                                    // Bit 0x10000 of the sample flags marks a non-sync sample.
                                    // Samples where it is clear are recorded with nonSyncSample
                                    // false.
                                    boolean nonSyncSample = CollectionHelpers.isNonZero(sampleFlags & 0x10000);
                                    // Version 0 offsets are unsigned, so negative values are dropped
                                    int offset;
                                    if (version == 0) {
                                        offset = 0;
                                        if (compositionOffset >= 0) {
                                            offset = compositionOffset;
                                        }
                                    } else {
                                        offset = compositionOffset;
                                    }
                                    Mp4Sample sample = new Mp4Sample();
                                    sample.data = segmentBytes;
                                    sample.offset = dataPos;
                                    sample.size = sampleSize;
                                    sample.duration = sampleDuration;
                                    sample.nonSyncSample = nonSyncSample;
                                    sample.compositionOffset = offset;
                                    // The helper's return value becomes the next k, so it controls
                                    // how the loop advances.
                                    k = ListAdders.addAndIncrement(sample, segmentSamples, k);
                                    // The next sample starts where this one ended, so the samples
                                    // of a trun are contiguous.
                                    dataPos = sampleEnd;
                                }
                            }
                        }
                    }
                    // Samples are appended per segment, keeping segment order and the order within
                    // each segment.
                    ListMerger.appendTo(segmentSamples, samples);
                }
                // Segments with no traf for the video track contribute nothing. If no segment
                // contributed, the clip fails.
                if (samples.isEmpty()) {
                    throw EntryHelpers.ioException("No samples");
                }
                byte[] ftyp = Mp4Boxes.buildBox("ftyp", new BoxBodyWriter(93));
                Iterator durationIterator = samples.iterator();
                // The total is in the track's own duration units and is passed to both moov
                // builds.
                while (durationIterator.hasNext()) {
                    sampleDurationTotal += ((Mp4Sample) durationIterator.next()).duration;
                }
                // The moov is built once to learn where the sample data will start
                byte[] moovBytes = Mp4Boxes.buildMoov(mvhd, videoTrack, buffer, samples, 0, sampleDurationTotal);
                // Example: a 24-byte ftyp and a 1500-byte moov give 1532, with 8 for the mdat
                // header, so the first sample byte lands at file offset 1532. This holds only if
                // both builds give a moov of the same length.
                int dataOffset = ftyp.length + moovBytes.length + 8;
                outputStream.write(ftyp);
                outputStream.write(Mp4Boxes.buildMoov(mvhd, videoTrack, buffer, samples, dataOffset, sampleDurationTotal));
                Iterator sizeIterator = samples.iterator();
                while (sizeIterator.hasNext()) {
                    // mdatSize sums every sample size, which matches the bytes written in the loop
                    // below.
                    mdatSize += ((Mp4Sample) sizeIterator.next()).size;
                }
                // The mdat size counts its own 8-byte header plus the samples.
                ByteBuffer mdatHeader = ByteBufferHelpers.allocateWithInt(8, mdatSize + 8);
                ByteBufferHelpers.putString("mdat", mdatHeader, TextCharsets.DEFAULT);
                outputStream.write(Preconditions.toByteArray(mdatHeader));
                Iterator dataIterator = samples.iterator();
                // Sample bytes are copied straight from the segment arrays in sample order, the
                // same order buildMoov received.
                while (dataIterator.hasNext()) {
                    Mp4Sample sample = (Mp4Sample) dataIterator.next();
                    outputStream.write(sample.data, sample.offset, sample.size);
                }
            } catch (Throwable th) {
                CloseSuppressor.closeFinally(outputStream, th);
                throw th;
            }
            // The stream is closed before the rename so all bytes reach the .tmp file first.
            outputStream.close();
            File mp4File = ArgChecks.childFile(str, ".mp4", dir);
            // renameTo reports failure by returning false rather than throwing. The .tmp file is
            // then deleted and an IOException is raised for the outer catch to log.
            if (tmpFile.renameTo(mp4File)) {
                AbstractMap cachedClips = j.cachedClips;
                List evicted;
                // The insert and the trim happen under the map's lock, so concurrent runs see the
                // map either before or after both. File deletion waits until the lock is released.
                synchronized (cachedClips) {
                    cachedClips.put(str, mp4File);
                    // Only the ten newest clips are kept
                    int excess = cachedClips.size() - 10;
                    if (excess <= 0) {
                        evicted = EmptyList.INSTANCE;
                    } else {
                        // The first excess entries in the map's iteration order are removed.
                        // Example: 12 entries give excess 2, so the first two entries lose their
                        // files.
                        List oldest = CollectionUtils.take(CollectionUtils2.asIterable(cachedClips), excess);
                        ArrayList removed = CollectionHelpers.newArrayList();
                        evicted = removed;
                        Iterator oldestIterator = oldest.iterator();
                        while (oldestIterator.hasNext()) {
                            File file = (File) cachedClips.remove(CollectionHelpers.nextElement(oldestIterator));
                            if (file != null) {
                                removed.add(file);
                            }
                        }
                    }
                }
                // Evicted files are deleted after leaving the synchronized block, and their delete
                // results are ignored.
                for (File file2 : (List<File>) evicted) {
                    file2.delete();
                }
                return Unit.INSTANCE;
            }
            tmpFile.delete();
            throw IoExceptions.create("Couldn't move the preview clip of Live ", str);
        } catch (Exception e2) {
            Logger.log(LivePreviewClipCache.class, "Couldn't cache a preview clip of Live %s", e2, new Object[]{this.val$clipId});
        } finally {
            // Runs on every exit, including the quiet returns inside the parsing try, so the clip
            // id never stays in inProgress after this run.
            this.this$0.inProgress.remove(this.val$clipId);
        }
        return Unit.INSTANCE;
    }
}
