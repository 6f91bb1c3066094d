/*
 * Walks the box tree of an MP4-style file through a RandomAccessFile. For each box it appends one
 * report line: the slash-joined path, offset, size and a few decoded fields for selected types.
 * inspectBoxes is recursive. Every level shares the file, the output buffer, the box counter and
 * the start time held in the fields, so these must be set before the first call. The file-type
 * check applies only to the box at offset 0 at depth 0. Any limit or malformed header ends the
 * whole walk by throwing InspectionStopped with a reason string. IOException is rethrown as is.
 */
package app.ui;

import com.dalnera.pendingmedia.service.common.OriginalMp4StructureDiagnostics.InspectionStopped;

import java.io.IOException;
import java.io.RandomAccessFile;

import kotlin.jvm.functions.Function0;

public final class Mp4BoxInspector {
    /**
     * Read through absolute seeks. The current position is relied on only within one box, for
     * example when the 64-bit size is read right after the type.
     */
    public RandomAccessFile file;
    /**
     * Report text. appendOutput keeps its length at 2048 chars or fewer.
     */
    public StringBuilder output;
    /**
     * Polled once per box. Its value minus startTime must stay below 50000000.
     */
    public Function0 timeSource;
    public long startTime;
    /**
     * Counts accepted boxes across all recursion levels. It rises by one per box and is checked
     * before every box, so at most 64 boxes are reported.
     */
    public int boxCount;
    /**
     * Set only by a moov box at depth 0, never by a nested one.
     */
    public boolean moovSeen;

    /**
     * Masking turns the signed int into an unsigned 32-bit value. For example, a stored 0xFFFFFFFF
     * reads as -1 and becomes 4294967295.
     */
    private final long readUint32(long offset) throws IOException {
        RandomAccessFile raf = file;
        raf.seek(offset);
        return raf.readInt() & 0x00000000FFFFFFFFL;
    }

    /**
     * Requires at least payloadSize bytes between payloadStart and the box end. For example, with
     * payloadStart 108, end 116 and a need of 12, only 8 bytes remain, so the walk stops.
     */
    private final void checkPayloadBounds(long payloadStart, long end, long payloadSize) {
        if (end - payloadStart < payloadSize) {
            throw sneakyThrow(stopped("truncated_box_payload"));
        }
    }

    /**
     * Rejects the whole text when it would not fit. For example, with 2040 chars already stored, a
     * 10-char text exceeds the 8 that remain.
     */
    private final void appendOutput(String text) {
        if (text.length() > 2048 - output.length()) {
            throw sneakyThrow(stopped("output_limit"));
        }
        output.append(text);
    }

    /**
     * Reads the sibling boxes in the range [start, end) one by one. Every box must fit inside its
     * parent, and the method recurses into boxes that can hold children. The limit checks run
     * before any read, so an interrupt, the time budget or the box budget stops the walk before
     * more I/O happens.
     */
    public final void inspectBoxes(String parentPath, int depth, long start, long end) {
        try {
            while (start < end) {
                if (Thread.currentThread().isInterrupted()) {
                    throw sneakyThrow(stopped("interrupted"));
                }
                if (ModelParsingHelpers.invokeForLong(timeSource) - startTime >= 50000000L) {
                    throw sneakyThrow(stopped("time_limit"));
                }
                if (boxCount == 64) {
                    throw sneakyThrow(stopped("box_limit"));
                }
                long remaining = end - start;
                // Fewer than 8 bytes cannot hold the 4-byte size and the 4-byte type.
                if (remaining < 8) {
                    throw sneakyThrow(stopped("truncated_header"));
                }

                RandomAccessFile raf = file;
                raf.seek(start);
                long size = raf.readInt() & 0x00000000FFFFFFFFL;
                byte[] typeBytes = new byte[4];
                raf.readFully(typeBytes);
                String type = new String(typeBytes, TextCharsets.DEFAULT);

                // The first top-level box decides whether the file is inspected at all.
                if (start == 0L && depth == 0
                        && !Mp4BoxTypes.FILE_START_TYPES.contains(type)) {
                    throw sneakyThrow(stopped("not_mp4"));
                }

                long headerSize = 8;
                if (size == 0L) {
                    // A zero size extends the box to the end of its parent.
                    if (depth != 0) {
                        throw sneakyThrow(stopped("nested_zero_size"));
                    }
                    // At depth 0 the parent is the whole range, so the box takes every remaining
                    // byte.
                    size = remaining;
                } else if (size == 1L) {
                    // A size of 1 means a 64-bit size follows the type.
                    if (remaining < 16) {
                        throw sneakyThrow(stopped("truncated_large_header"));
                    }
                    headerSize = 16;
                    // A negative 64-bit size is caught below by the size < headerSize check.
                    size = raf.readLong();
                }

                if (type.equals("uuid")) {
                    // A uuid box carries a 16-byte extended type after the normal header.
                    headerSize += 16;
                }
                // This check also guarantees size >= 8, so start always moves forward and the loop
                // ends.
                if (size < headerSize) {
                    throw sneakyThrow(stopped("invalid_box_size"));
                }
                if (size > remaining) {
                    throw sneakyThrow(stopped("box_exceeds_parent"));
                }

                boxCount++;
                // Types outside REPORTED_TYPES are reported as other, so the path holds only
                // listed type names.
                String safeType = Mp4BoxTypes.REPORTED_TYPES.contains(type) ? type : "other";
                String path = parentPath.length() == 0 ? safeType : StringJoins.join(parentPath, "/", safeType);
                long payloadStart = start + headerSize;
                // From here on, start marks the end of this box. The printed offset is recovered
                // as start - size: a box at 32 with size 100 sets start to 132 and prints
                // offset=32.
                start += size;

                StringBuilder boxLine = BuilderHelpers.newBuilder(path);
                boxLine.append(" offset=").append(start - size);
                appendOutput(BuilderAppends.appendAndBuild(" size=", boxLine, size));

                String details;
                if ("tkhd".equals(type)) {
                    checkPayloadBounds(payloadStart, start, 1);
                    raf.seek(payloadStart);
                    long dimensionOffset;
                    // In version 0, width sits 76 bytes into the payload; in version 1, 88 bytes.
                    // Any other version stops the walk.
                    switch (raf.readUnsignedByte()) {
                        case 0: dimensionOffset = 76; break;
                        case 1: dimensionOffset = 88; break;
                        default: throw sneakyThrow(stopped("unsupported_tkhd_version"));
                    }
                    checkPayloadBounds(payloadStart, start, dimensionOffset + 8);
                    // The stored values have 16 fraction bits. For example, 0x01400000 (20971520)
                    // / 65536 gives 320.0.
                    double width = readUint32(payloadStart + dimensionOffset) / 65536.0;
                    double height = readUint32(payloadStart + dimensionOffset + 4) / 65536.0;
                    StringBuilder sb = LabelBuilders.newBuilder(" width=");
                    sb.append(width).append(" height=");
                    sb.append(height);
                    details = sb.toString();
                } else if ("hdlr".equals(type)) {
                    checkPayloadBounds(payloadStart, start, 12);
                    // The 4-byte handler code sits 8 bytes into the payload. An unlisted code is
                    // reported as other, in the same way as box types.
                    raf.seek(payloadStart + 8);
                    byte[] handlerBytes = new byte[4];
                    raf.readFully(handlerBytes);
                    String handler = new String(handlerBytes, TextCharsets.DEFAULT);
                    String safeHandler = Mp4BoxTypes.REPORTED_HANDLERS.contains(handler) ? handler : "other";
                    details = " handler=" + safeHandler;
                } else if (Mp4BoxTypes.SAMPLE_ENTRY_TYPES.contains(type)) {
                    checkPayloadBounds(payloadStart, start, 28);
                    // Width and height are unsigned 16-bit values at payload offsets 24 and 26,
                    // which is why 28 bytes are required.
                    raf.seek(payloadStart + 24);
                    StringBuilder sb = SharedHelpers.builderWithInt(raf.readUnsignedShort(), " width=");
                    sb.append(" height=").append(raf.readUnsignedShort());
                    details = sb.toString();
                } else if ("stsz".equals(type)) {
                    checkPayloadBounds(payloadStart, start, 12);
                    // The first 4 payload bytes are skipped. The two counts follow as unsigned
                    // 32-bit values.
                    long sampleSize = readUint32(payloadStart + 4);
                    long sampleCount = readUint32(payloadStart + 8);
                    StringBuilder sb = LabelAppends.appendLong(" sample_size=", sampleSize);
                    sb.append(" sample_count=").append(sampleCount);
                    details = sb.toString();
                } else if (!Mp4BoxTypes.ENTRY_COUNT_TYPES.contains(type)) {
                    details = "";
                } else {
                    checkPayloadBounds(payloadStart, start, 8);
                    // The entry count sits after a 4-byte prefix, so 8 payload bytes are required.
                    long entryCount = readUint32(payloadStart + 4);
                    StringBuilder sb = LabelBuilders.newBuilder(" entry_count=");
                    details = sb.append(entryCount).toString();
                }
                appendOutput(StringJoins.concat(details, "\n"));

                if (type.equals("moov") && depth == 0) {
                    moovSeen = true;
                }

                // Child boxes start right after the payload header of containers and sample entries.
                long childStart;
                // A container's children begin right at its payload.
                if (Mp4BoxTypes.CONTAINER_TYPES.contains(type)) {
                    childStart = payloadStart;
                } else if (type.equals("stsd")) {
                    checkPayloadBounds(payloadStart, start, 8);
                    // Children start after an 8-byte prefix.
                    childStart = payloadStart + 8;
                } else {
                    if (!Mp4BoxTypes.SAMPLE_ENTRY_TYPES.contains(type)) {
                        continue;
                    }
                    checkPayloadBounds(payloadStart, start, 78);
                    // For sample entries, children start after a fixed 78-byte payload prefix, so
                    // that many bytes must exist.
                    childStart = payloadStart + 78;
                }
                // When no bytes remain after the prefix, the box has no children to walk.
                if (childStart >= start) {
                    continue;
                }
                // Recursion reaches at most depth 8. A box at that depth that has children stops
                // the walk.
                if (depth == 8) {
                    throw sneakyThrow(stopped("depth_limit"));
                }
                // The child range ends at this box's end, so the size checks at the next level
                // keep every child inside it.
                inspectBoxes(path, depth + 1, childStart, start);
            }
        } catch (IOException e) {
            // Rethrown without wrapping, so callers see the original IOException.
            throw sneakyThrow(e);
        }
    }

    // Builds the exception that ends the inspection with the given reason.
    private static InspectionStopped stopped(String reason) {
        InspectionStopped stopped = new InspectionStopped();
        stopped.reason = reason;
        return stopped;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so no throws clause is demanded.
        // Because of the return type, callers can write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
