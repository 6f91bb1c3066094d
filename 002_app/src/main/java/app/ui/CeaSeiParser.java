/*
 * Walks the SEI messages in a NAL unit payload, reading each message's type and size. For
 * registered user-data messages whose header codes match, it hands the caption bytes to
 * parseCaptionData, which copies them to every output sink as one sample stamped with timeUs.
 * After each message the reader is moved to the next message boundary, whatever the caption
 * parsing consumed.
 */
package app.ui;

public abstract class CeaSeiParser {
    public static void parseSeiNalUnits(
            ByteReader byteReader, FrameSink2[] outputs, long timeUs) {
        // Stops once one byte or none remains, since a message needs at least a type byte and a
        // size byte.
        while (byteReader.bytesLeft() > 1) {
            // Payload type and size are each a run of 0xFF bytes plus a final byte; -1 if data runs out
            int currentByte;
            int payloadType = 0;
            do {
                if (byteReader.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                currentByte = byteReader.readUnsignedByte();
                payloadType += currentByte;
            } while (currentByte == 255);
            int payloadSize = 0;
            do {
                if (byteReader.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                currentByte = byteReader.readUnsignedByte();
                payloadSize += currentByte;
            } while (currentByte == 255);
            int nextPayloadPosition = byteReader.position + payloadSize;
            // Example: size bytes 0xFF then 0x05 give 255 + 5 = 260. A size of -1, or one larger
            // than the remaining bytes, moves the position to the limit, which ends the loop.
            if (payloadSize == -1 || payloadSize > byteReader.bytesLeft()) {
                EventLogger13.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = byteReader.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = byteReader.readUnsignedByte();
                int providerCode = byteReader.readUnsignedShort();
                // The four-byte identifier is read only for provider 49. Provider 47 instead
                // carries one extra byte after the type code, which is skipped below.
                int userIdentifier = providerCode == 49 ? byteReader.readInt() : 0;
                int userDataTypeCode = byteReader.readUnsignedByte();
                if (providerCode == 47) {
                    byteReader.skipBytes(1);
                }
                boolean isCaptionData = countryCode == 181
                        && (providerCode == 49
                                || providerCode == 47)
                        && userDataTypeCode == 3;
                if (providerCode == 49) {
                    if (userIdentifier != 1195456820) {
                        isCaptionData = false;
                    }
                    isCaptionData &= isCaptionData;
                }
                if (isCaptionData) {
                    parseCaptionData(byteReader, outputs, timeUs);
                }
            }
            // Jumping to the precomputed boundary keeps the next message aligned even when the
            // caption parser read fewer bytes than the payload holds.
            byteReader.setPosition(nextPayloadPosition);
        }
    }

    public static void parseCaptionData(
            ByteReader byteReader, FrameSink2[] outputs, long timeUs) {
        int flags = byteReader.readUnsignedByte();
        // Bit 0x40 of the flags gates the copy. The low five bits count three-byte constructs, so
        // flags 0x45 yield 5 * 3 = 15 bytes.
        if ((flags & 64) != 0) {
            byteReader.skipBytes(1);
            int sampleLength = (flags & 31) * 3;
            int sampleStartPosition = byteReader.position;
            for (FrameSink2 output : outputs) {
                // Rewinds before each sink so every output receives the same bytes.
                byteReader.setPosition(sampleStartPosition);
                output.writeSample(byteReader, sampleLength);
                // The three-way comparison is 0 only when timeUs equals -9223372036854775807L, and
                // that result is what the argument check receives.
                Preconditions5.checkArgument(ModelHelpers.isNonZero(
                        timeUs < -9223372036854775807L ? -1 : timeUs == -9223372036854775807L ? 0 : 1));
                FrameSink2.sendSample(output, 1, sampleLength, timeUs);
            }
        }
    }
}
