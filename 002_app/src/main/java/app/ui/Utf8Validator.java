/*
 * Checks whether the bytes from index up to limit form valid UTF-8. Leading ASCII bytes are
 * skipped first. After that, each lead byte selects a two-, three- or four-byte sequence, whose
 * continuation bytes must lie between -128 and -65 (0x80 to 0xBF) and which must pass limits tied
 * to the lead. The method returns false at the first bad or cut-off sequence.
 */
package app.ui;

public abstract class Utf8Validator {
    public static final Utf8Validator $redex_init_class = null;

    static {
        // Forces PlatformSupport to be initialized together with this class
        boolean supported = PlatformSupport.supported;
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Skip the leading ASCII run
        for (; index < limit && bytes[index] >= 0; index++) {}
        // From here on ASCII bytes simply advance by one, and each negative byte starts a
        // sequence.
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                byte lead = bytes[index];
                if (lead < 0) {
                    byte trailing;
                    multiByte: {
                        if (lead >= -32) {
                            if (lead < -16) {
                                // Three-byte sequence
                                if (next < limit - 1) {
                                    int thirdIndex = index + 2;
                                    byte second = bytes[next];
                                    // Lead -32 (0xE0) needs second >= -96, which rejects overlong
                                    // forms, and lead -19 (0xED) needs second < -96, which rejects
                                    // surrogates. Example: E0 A0 80 passes, while E0 9F 80 fails.
                                    if (second <= -65 && (lead != -32 ? lead != -19 || second < -96 : second >= -96)) {
                                        index += 3;
                                        // The third byte is left to the shared continuation check
                                        // after the labelled block.
                                        trailing = bytes[thirdIndex];
                                        break multiByte;
                                    }
                                    return false;
                                }
                            } else if (next < limit - 2) {
                                // Four-byte sequence
                                int thirdIndex = index + 2;
                                byte second = bytes[next];
                                if (second <= -65 && Utf8Bits.fourByteLeadCheck(lead, second) == 0) {
                                    int fourthIndex = index + 3;
                                    // The third and fourth bytes must both be continuation bytes,
                                    // and index moves past all four before the last one is tested.
                                    if (bytes[thirdIndex] <= -65) {
                                        index += 4;
                                        if (bytes[fourthIndex] <= -65) {
                                            continue;
                                        }
                                        return false;
                                    }
                                }
                                return false;
                            }
                            // Sequence cut off by the limit
                            int remaining = limit - next;
                            byte first = bytes[next - 1];
                            if (remaining != 0) {
                                int state;
                                if (remaining != 1) {
                                    if (remaining != 2) {
                                        throw new AssertionError();
                                    }
                                    byte second = bytes[next];
                                    byte third = bytes[next + 1];
                                    if (first > -12 || second > -65 || third > -65) {
                                        return false;
                                    }
                                    state = third << 16 ^ (second << 8 ^ first);
                                } else {
                                    byte second = bytes[next];
                                    if (first > -12 || second > -65) {
                                        return false;
                                    }
                                    state = second << 8 ^ first;
                                }
                                return state == 0;
                            }
                            return false;
                        }
                        // Two-byte sequence
                        if (next >= limit || lead < -62) {
                            return false;
                        }
                        index += 2;
                        trailing = bytes[next];
                    }
                    // The final byte of a two- or three-byte sequence must be a continuation byte,
                    // from -128 to -65.
                    if (trailing <= -65) {
                        continue;
                    }
                    return false;
                }
                index = next;
            }
        }
        // An empty range, or one that is all ASCII, returns true.
        return true;
    }
}
