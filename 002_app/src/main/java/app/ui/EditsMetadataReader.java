/*
 * Gathers editing-format entries embedded in media files and merges them with a base list. Each
 * (path, isVideo) pair is read in one of two ways. Images are parsed from XmpReader's
 * ImageDescription and UserComment attributes. Videos are scanned as MP4 box trees: scanBoxes
 * walks each top-level moov box and hands meta and udta boxes to collectMetadataTags, which
 * follows meta, ilst, desc and data boxes and parses each data payload. Entries are filtered by
 * filterKnownFormats per file and again after merging with the base list.
 */
package app.ui;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class EditsMetadataReader {
    /**
     * Each element of medias is a pair of a path String and a Boolean video flag. A read or decode
     * error for one file is logged and counts as no entries for that file. CancellationException
     * always propagates, and any other throwable escaping the loop is rethrown unchanged through
     * rethrow.
     */
    public static final List readEditsMetadata(Iterable base, Iterable medias) {
        try {
            Preconditions.requireNonNull(base);
            Preconditions.requireNonNullValue(medias);
            // The media iterable is turned into a list before the loop walks it pair by pair.
            List mediaList = ListUtils4.toList(medias);
            ArrayList collected = ComposeState.newArrayList();
            Iterator iterator = mediaList.iterator();
            while (iterator.hasNext()) {
                Pair pair = ObjectHelpers.nextPair(iterator);
                String path = (String) pair.first;
                boolean isVideo = ComposeState.unboxBoolean(pair.second);
                File file = ObjectHelpers.newFileFromPath(path);
                List formats;
                try {
                    ArrayList found;
                    if (!isVideo) {
                        XmpReader xmpReader = new XmpReader(file);
                        BaselEditingFormatParser parser = BaselEditingFormatParser.instance;
                        List userComment = parser.parseEditingFormats(xmpReader.getAttribute("UserComment"));
                        if (userComment == null) {
                            userComment = EmptyList.INSTANCE;
                        }
                        // A null parse result for either attribute becomes an empty list, so the
                        // combine below always gets two lists.
                        List imageDescription = parser.parseEditingFormats(xmpReader.getAttribute("ImageDescription"));
                        if (imageDescription == null) {
                            imageDescription = EmptyList.INSTANCE;
                        }
                        found = ListUtils4.combine(imageDescription, userComment);
                    } else {
                        found = ComposeState.newArrayList();
                        // Stays set when the container could not be scanned completely
                        boolean incomplete = true;
                        try {
                            RandomAccessFile randomAccessFile = ObjectHelpers2.openRandomAccessFile(file);
                            boolean scanIncomplete;
                            try {
                                BoxReader reader = new BoxReader();
                                reader.file = randomAccessFile;
                                // Reads go through a 4096-byte buffer on the opened file.
                                reader.bufferSize = 4096;
                                // Top-level boxes span offset 0 to the file length; nested reads
                                // elsewhere pass true for the last argument instead of false.
                                AbstractCollection boxes = reader.readBoxes(0L, randomAccessFile.length(), false);
                                ArrayList moovBoxes = ComposeState.newArrayList();
                                for (Object box : boxes) {
                                    // Only top-level boxes of type moov are kept for scanning.
                                    HashUtils3.addIfTypeMatches(((Mp4Box) box).type, box, "moov", moovBoxes);
                                }
                                Iterator moovIterator = moovBoxes.iterator();
                                // The flag becomes true if any moov scan reports an unreadable
                                // child or an incomplete track.
                                scanIncomplete = false;
                                while (moovIterator.hasNext()) {
                                    if (!scanBoxes((Mp4Box) moovIterator.next(), reader, found, 0)) {
                                        scanIncomplete = true;
                                    }
                                }
                            } catch (Throwable th) {
                                // The file is closed with the pending throwable attached, then
                                // rethrown so the catches below log it while incomplete stays
                                // true.
                                ThreadMapping.closeFinally(randomAccessFile, th);
                                throw th;
                            }
                            randomAccessFile.close();
                            // Reached only after a full scan and close, so an exception anywhere
                            // leaves incomplete set.
                            incomplete = scanIncomplete;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (IOException e) {
                            Logger9.logError("BaselEditingFormatMetadata", "Could not parse Edits video metadata", e);
                        } catch (RuntimeException e) {
                            Logger9.logError("BaselEditingFormatMetadata", "Could not decode Edits video metadata", e);
                        }
                        // Example: a scan that threw after finding two entries keeps them and
                        // still appends whatever the extractor's description field yields; a clean
                        // scan with no entries also falls back.
                        if (incomplete || found.isEmpty()) {
                            BaselEditingFormatParser parser = BaselEditingFormatParser.instance;
                            Uri uri = UriUtils.fromFile(file);
                            MetadataField field = MetadataField.DESCRIPTION;
                            List description = parser.parseEditingFormats(MediaMetadataExtractor.extract(uri,
                                    MediaMetadataExtractor.detectFormat(uri), Collections.singleton(field)).description);
                            if (description != null) {
                                found.addAll(description);
                            }
                        }
                    }
                    // Entries from either source are narrowed to known formats before joining the
                    // per-file results.
                    formats = BaselEditingFormatParser.filterKnownFormats(found);
                } catch (CancellationException e) {
                    throw e;
                } catch (IOException e) {
                    Logger9.logError("BaselEditingFormatMetadata", "Could not read Edits editing format metadata", e);
                    formats = null;
                } catch (RuntimeException e) {
                    Logger9.logError("BaselEditingFormatMetadata", "Could not decode Edits editing format metadata", e);
                    formats = null;
                }
                // An error leaves formats null; substituting the empty list lets the loop move on
                // to the next file.
                if (formats == null) {
                    formats = EmptyList.INSTANCE;
                }
                MutableCollectionUtilsKt.addAllFrom(formats, collected);
            }
            ArrayList combined;
            // A Collection base is combined directly with the collected entries; any other
            // iterable is copied first, then the collected entries are appended after it.
            if (base instanceof Collection) {
                combined = ListUtils4.combine(collected, (Collection) base);
            } else {
                combined = ComposeState.newArrayList();
                MutableCollectionUtilsKt.addAllFrom(base, combined);
                MutableCollectionUtilsKt.addAllFrom(collected, combined);
            }
            // Filtering again after merging also applies the known-format rule to entries that
            // came from base.
            return BaselEditingFormatParser.filterKnownFormats(combined);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reads text from meta/ilst/desc/data boxes under the given meta box and adds every parsed
     * entry to list. Seek and read failures surface as IOException for the caller to handle.
     */
    public static final void collectMetadataTags(Mp4Box box, BoxReader reader, List list) throws IOException {
        long end = box.end;
        long start = box.start;
        // Requiring at least 8 bytes keeps the 4-byte type read at start+4 inside the box: start+4
        // through start+8 must not pass end.
        if (end - start >= 8L) {
            byte[] typeBytes = new byte[4];
            RandomAccessFile file = reader.file;
            file.seek(start + 4L);
            file.readFully(typeBytes);
            // Children start right away when "hdlr" follows, otherwise after 4 more bytes
            AbstractCollection children = reader.readBoxes(
                    start + ("hdlr".equals(new String(typeBytes, Charsets.FOUR_CC)) ? 0 : 4), end, true);
            ArrayList ilstBoxes = ComposeState.newArrayList();
            for (Object child : children) {
                HashUtils3.addIfTypeMatches(((Mp4Box) child).type, child, "ilst", ilstBoxes);
            }
            // Every ilst box, every desc box in it and every data box in each desc are visited, so
            // repeated tags all contribute.
            for (Object ilst : ilstBoxes) {
                Mp4Box ilstBox = (Mp4Box) ilst;
                AbstractCollection ilstChildren = reader.readBoxes(ilstBox.start, ilstBox.end, true);
                ArrayList descBoxes = ComposeState.newArrayList();
                for (Object child : ilstChildren) {
                    HashUtils3.addIfTypeMatches(((Mp4Box) child).type, child, "desc", descBoxes);
                }
                for (Object desc : descBoxes) {
                    Mp4Box descBox = (Mp4Box) desc;
                    AbstractCollection descChildren = reader.readBoxes(descBox.start, descBox.end, true);
                    ArrayList dataBoxes = ComposeState.newArrayList();
                    for (Object child : descChildren) {
                        HashUtils3.addIfTypeMatches(((Mp4Box) child).type, child, "data", dataBoxes);
                    }
                    for (Object data : dataBoxes) {
                        Mp4Box dataBox = (Mp4Box) data;
                        long dataEnd = dataBox.end;
                        long dataStart = dataBox.start;
                        // The payload follows an 8-byte header
                        long length = dataEnd - dataStart - 8L;
                        // Payloads of 1 to 65536 bytes are read. For example, a data box spanning
                        // 20 bytes gives a 12-byte payload, while an empty or larger payload is
                        // skipped.
                        if (1L <= length && length < 65537L) {
                            byte[] payload = new byte[(int) length];
                            RandomAccessFile dataFile = reader.file;
                            dataFile.seek(dataStart + 8L);
                            dataFile.readFully(payload);
                            // The payload is decoded with Charsets.TEXT; a null parse result adds
                            // nothing.
                            String text = new String(payload, Charsets.TEXT);
                            List parsed = BaselEditingFormatParser.instance.parseEditingFormats(text);
                            if (parsed != null) {
                                list.addAll(parsed);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when every child was handled without an IOException and any nested track
     * scan also returned true. Children other than meta, udta and trak are ignored. Caught errors
     * are logged, and scanning continues with the next child.
     */
    public static final boolean scanBoxes(Mp4Box box, BoxReader reader, List list, int depth) {
        Iterator iterator = reader.readBoxes(box.start, box.end, true).iterator();
        boolean complete = true;
        while (iterator.hasNext()) {
            Mp4Box child = (Mp4Box) iterator.next();
            try {
                String type = child.type;
                if (type.equals("meta")) {
                    collectMetadataTags(child, reader, list);
                    continue;
                }
                if (type.equals("udta")) {
                    // A udta box is searched for meta children, and each is read the same way as a
                    // direct meta box.
                    AbstractCollection children = reader.readBoxes(child.start, child.end, true);
                    ArrayList metaBoxes = ComposeState.newArrayList();
                    for (Object udtaChild : children) {
                        HashUtils3.addIfTypeMatches(((Mp4Box) udtaChild).type, udtaChild, "meta", metaBoxes);
                    }
                    Iterator metaIterator = metaBoxes.iterator();
                    while (metaIterator.hasNext()) {
                        collectMetadataTags((Mp4Box) metaIterator.next(), reader, list);
                    }
                    continue;
                }
                // Tracks are only descended into one level deep
                if (!type.equals("trak") || depth != 0 || scanBoxes(child, reader, list, 1)) {
                    continue;
                }
            } catch (IOException e) {
                Logger9.logError("BaselEditingFormatMetadata", "Could not parse Edits metadata container", e);
            }
            // Reached only after a caught IOException or an incomplete nested track scan, which
            // marks the whole result incomplete.
            complete = false;
        }
        return complete;
    }

    /**
     * The unchecked generic cast lets any throwable, including a checked one, leave without a
     * throws clause. Returning RuntimeException lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
