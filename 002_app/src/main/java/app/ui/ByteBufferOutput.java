/*
 * Collects sample bytes in a growable buffer and, on each sendFrame, cuts a metadata record out of
 * it and reports its trace text to metadataCallback. Each read or write appends at writePosition
 * and logs the new end in offsets, with a timeSupplier value in timestamps, so the two lists stay
 * parallel. sendFrame drops every byte up to the record end and rebases the remaining offsets.
 * readSample and writeSample pass offset 0 to their range variants.
 */
package app.ui;

import java.io.EOFException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;

public final class ByteBufferOutput implements FrameSink2 {

    public byte[] buffer;
    public int writePosition;
    /**
     * Entry k is writePosition just after the k-th pending write and pairs with timestamps entry
     * k.
     */
    public ArrayList offsets;
    public ArrayList timestamps;
    public TraceCallback metadataCallback;
    public Function0 timeSupplier;
    public Function0 idSupplier;

    @Override
    public final int readSample(InputSource source, int maxBytes, boolean eof) {
        return readSampleRange(source, maxBytes, 0, eof);
    }

    @Override
    public final void sendFrame(ByteArrayKey byteArrayKey, int metadataOffset, int startOffset, int endOffset, long timestamp) {
        int writePosition = this.writePosition;
        // endOffset counts back from writePosition and startOffset is the record length: with
        // writePosition 100, endOffset 10 and startOffset 30, the record spans bytes 60 up to 90.
        int endPosition = writePosition - endOffset;
        int startPosition = endPosition - startOffset;
        // A span that does not fit discards all pending bytes and both lists without any callback.
        if (startPosition < 0 || endPosition > writePosition) {
            this.writePosition = 0;
            this.offsets.clear();
            this.timestamps.clear();
            return;
        }
        char[] charTable = ByteReader.charTable;
        byte[] metadataBytes = ArrayHelpers.copyOfRange(this.buffer, startPosition, endPosition);
        ByteReader reader = new ByteReader(metadataBytes);
        final MetadataRecord record = RecordParser.parse(reader);
        ArrayList offsetList = this.offsets;
        // Takes the timestamp of the first write ending past the record start: offsets 40, 70, 100
        // with startPosition 60 pick the write ending at 70. If no write qualifies, a fixed
        // sentinel is used.
        int size = offsetList.size();
        int i = 0;
        long traceTimestamp;
        while (true) {
            if (i >= size) {
                traceTimestamp = -9223372036854775807L;
                break;
            }
            if (CollectionUtils4.toInt(offsetList.get(i)) > startPosition) {
                traceTimestamp = CollectionUtils4.toLong(ListAccess.getAt(this.timestamps, i));
                break;
            }
            i++;
        }
        byte[] data0 = this.buffer;
        // Bytes before the record are dropped too: the tail moves to the front, so writePosition
        // 100 becomes 10.
        System.arraycopy(data0, endPosition, data0, 0, this.writePosition - endPosition);
        this.writePosition -= endPosition;
        i = 0;
        // Keeps only offsets still positive after rebasing and moves their timestamps with them;
        // 40, 70, 100 minus 90 leave just 10, and the loop below trims the tail.
        for (int offsetIndex = 0; offsetIndex < this.offsets.size(); offsetIndex++) {
            int offset = CollectionUtils4.toInt(this.offsets.get(offsetIndex)) - endPosition;
            if (offset > 0) {
                this.offsets.set(i, offset);
                this.timestamps.set(i, this.timestamps.get(offsetIndex));
                i++;
            }
        }
        while (this.offsets.size() > i) {
            this.offsets.remove(ViewUtils3.getLastIndex(this.offsets));
            this.timestamps.remove(ViewUtils3.getLastIndex(this.timestamps));
        }

        // Only this exact tag with version 1 is reported, and never with an empty payload.
        if ("livedash:trace:f0e6005d-acc5-4de5-b754-00301ef34c80".equals(record.tag) && record.version == 1L) {
            byte[] data = record.data;
            Checks.requireNonNullArray(data);
            if (data.length != 0) {
                String str = ByteStrings.decode(data);
                // idSupplier gives milliseconds, converted here to seconds; a zero result leaves
                // the text unchanged.
                long offsetSeconds = CoreUtils.millisToSeconds(ModelHelpers.invokeForLong(this.idSupplier));
                if (offsetSeconds != 0L) {
                    try {
                        // Each nested array's second element is read as a long and raised by
                        // offsetSeconds, so [["x",5]] with an offset of 100 becomes [["x",105]].
                        // On any JSONException, str keeps the original text.
                        JSONArray array = new JSONArray(str);
                        int len = array.length();
                        for (int j = 0; j < len; j++) {
                            JSONArray entry = array.optJSONArray(j);
                            if (entry != null) {
                                entry.put(1, entry.getLong(1) + offsetSeconds);
                            }
                        }
                        String updated = array.toString();
                        Checks.requireNonNullString(updated);
                        str = updated;
                    } catch (JSONException e) {
                        // Ignore
                    }
                }

                this.metadataCallback.invoke(str, traceTimestamp);
            }
        }
    }

    @Override
    public final void samplePtsReached(long timeMs) {}

    @Override
    public final int readSampleRange(InputSource source, int maxBytes, int offset, boolean eof) {
        try {
            Checks.requireNonNull(source);
            // Grows the buffer to the larger of double its length and the size needed: length 16,
            // writePosition 10 and maxBytes 20 need 30, so it becomes 32.
            int remaining = this.writePosition + maxBytes;
            byte[] target = this.buffer;
            int length = target.length;
            if (remaining > length) {
                target = Checks.copyOf(target, Math.max(length * 2, remaining));
                this.buffer = target;
            }
            int bytesRead = source.read(target, this.writePosition, maxBytes);
            // End of input returns -1 without touching state when eof is true; otherwise an
            // EOFException is thrown. Any throwable leaves through sneakyThrow unchanged.
            if (bytesRead == -1) {
                if (!eof) {
                    throw new EOFException();
                }
            } else {
                int newPosition = this.writePosition += bytesRead;
                ListUtils.addInt(this.offsets, newPosition);
                this.timestamps.add(this.timeSupplier.invoke());
            }
            return bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void writeSample(ByteReader reader, int maxBytes) {
        writeSampleRange(reader, maxBytes, 0);
    }

    @Override
    public final void consume(Session3 container) {}

    @Override
    public final void writeSampleRange(ByteReader reader, int maxBytes, int offset) {
        Checks.requireNonNull(reader);
        int remaining = this.writePosition + maxBytes;
        byte[] target = this.buffer;
        int length = target.length;
        if (remaining > length) {
            target = Checks.copyOf(target, Math.max(length * 2, remaining));
            this.buffer = target;
        }
        // The position advances by maxBytes with no check of what readInto supplied, and one
        // offset and timestamp pair is recorded.
        reader.readInto(target, this.writePosition, maxBytes);
        int newPosition = this.writePosition += maxBytes;
        ListUtils.addInt(this.offsets, newPosition);
        this.timestamps.add(this.timeSupplier.invoke());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
