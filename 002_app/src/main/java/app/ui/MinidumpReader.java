/*
 * Extracts string annotations from a little-endian minidump file into a map, reading only through
 * bounds-checked seeks. readAnnotations drives the parse: it checks the header, finds a stream by
 * type via findStream, and walks annotation arrays with readArrayCount, readLocation and
 * readString. One ParseBudget is shared by every call on a file and caps total array entries and
 * string bytes. Once the budget runs out, budgetExceeded is set so callers can tell exhaustion
 * apart from ordinary malformed data and stop rather than skip. A "ptype" value is gathered
 * separately through PtypeValue, from the top-level list and from matching modules, and kept only
 * if every source agrees.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class MinidumpReader
{
    /**
     * Reads the 32-bit element count that prefixes an array at the location and charges it to the
     * entry budget. i is the size of one element, so the count must fit in the bytes after the
     * 4-byte prefix: with size 100 and i = 8, at most (100 - 4) / 8 = 12 elements pass. A size of
     * zero means an empty array and returns 0 without touching the file or the budget; counts
     * above 4096 are rejected outright.
     */
    public static long readArrayCount(MinidumpLocation minidumpLocation, ParseBudget parseBudget, RandomAccessFile randomAccessFile, int i) throws IOException {
        if (minidumpLocation.size == 0) {
            return 0;
        }
        // Needs a nonzero offset, at least 4 bytes for the count, and the whole range inside the
        // file.
        checkLocation(minidumpLocation, randomAccessFile, 4);
        randomAccessFile.seek(minidumpLocation.offset);
        final long uInt32 = readUInt32(randomAccessFile);
        if (uInt32 <= 4096L && uInt32 <= (minidumpLocation.size - 4L) / i) {
            final long entryBudget = parseBudget.entryBudget;
            if (uInt32 <= entryBudget) {
                parseBudget.entryBudget = entryBudget - uInt32;
                return uInt32;
            }
            // The flag lets callers rethrow instead of merely skipping this one array.
            parseBudget.budgetExceeded = true;
            throw new IOException("Minidump parsing entry budget exceeded");
        }
        else {
            throw new IOException("Invalid minidump array count");
        }
    }
    
    /**
     * RandomAccessFile.readInt is big-endian, so the bytes are reversed to get a little-endian
     * value, then masked to keep it unsigned: bytes 01 00 00 00 give 1, and FF FF FF FF give
     * 4294967295 rather than -1.
     */
    public static long readUInt32(final RandomAccessFile randomAccessFile) throws IOException {
        return (long)Integer.reverseBytes(randomAccessFile.readInt()) & 0xFFFFFFFFL;
    }
    
    /**
     * Scans the stream directory for the first entry whose type equals n and returns its location,
     * or null when none matches. The stream count and directory offset sit at file offsets 8 and
     * 12; each directory entry is 12 bytes, a 4-byte type followed by an 8-byte location.
     */
    public static MinidumpLocation findStream(final ParseBudget parseBudget, final RandomAccessFile randomAccessFile, final int n) throws IOException {
        randomAccessFile.seek(8L);
        final long uInt32 = readUInt32(randomAccessFile);
        final long uInt33 = readUInt32(randomAccessFile);
        // The whole directory must lie in the file before any entry is read; 12 * count cannot
        // overflow a long because count is at most 2^32 - 1.
        if (isRangeInFile(randomAccessFile, uInt33, 12L * uInt32)) {
            if (uInt32 <= 4096L) {
                final long entryBudget = parseBudget.entryBudget;
                if (uInt32 <= entryBudget) {
                    parseBudget.entryBudget = entryBudget - uInt32;
                    long i = 0L;
                    while (i < uInt32) {
                        randomAccessFile.seek(12L * i + uInt33);
                        final int reverseBytes = Integer.reverseBytes(randomAccessFile.readInt());
                        final MinidumpLocation location = readLocation(randomAccessFile);
                        if (reverseBytes != n) {
                            ++i;
                        }
                        else {
                            return location;
                        }
                    }
                    return null;
                }
                parseBudget.budgetExceeded = true;
                throw new IOException("Minidump parsing entry budget exceeded");
            }
            throw new IOException("Too many minidump streams");
        }
        throw new IOException("Minidump location outside file");
    }
    
    /**
     * Reads an 8-byte location at the current position, size first and then offset, so callers
     * must seek to the field first; the position ends 8 bytes later.
     */
    public static MinidumpLocation readLocation(final RandomAccessFile randomAccessFile) throws IOException {
        final long uInt32 = readUInt32(randomAccessFile);
        final long uInt33 = readUInt32(randomAccessFile);
        final MinidumpLocation minidumpLocation = new MinidumpLocation();
        minidumpLocation.size = uInt32;
        minidumpLocation.offset = uInt33;
        return minidumpLocation;
    }
    
    /**
     * Reads a length-prefixed string at file offset n. Returns null for offset 0, a range outside
     * the file, a length over 4096 bytes, an odd length when decoding UTF-16, or, in strict mode,
     * bytes that do not decode. b selects UTF-16LE instead of UTF-8 and b2 selects strict
     * decoding. Only a length that passes every check but exceeds the remaining byte budget
     * throws.
     */
    public static String readString(final ParseBudget parseBudget, final RandomAccessFile randomAccessFile, final long n, final boolean b, final boolean b2) throws IOException {
        if (n != 0L && isRangeInFile(randomAccessFile, n, 4L)) {
            randomAccessFile.seek(n);
            final long uInt32 = readUInt32(randomAccessFile);
            if (uInt32 <= 4096L && (!b || uInt32 % 2L == 0L) && isRangeInFile(randomAccessFile, n + 4L, uInt32)) {
                final long byteBudget = parseBudget.byteBudget;
                if (uInt32 <= byteBudget) {
                    parseBudget.byteBudget = byteBudget - uInt32;
                    // The length is at most 4096 here, so the int cast cannot truncate.
                    final byte[] b3 = new byte[(int)uInt32];
                    randomAccessFile.readFully(b3);
                    // Lenient UTF-8: the String constructor replaces malformed bytes instead of
                    // failing. UTF-16 is always decoded strictly, because b forces the decoder
                    // path.
                    if (!b2 && !b) {
                        return new String(b3, StandardCharsets.UTF_8);
                    }
                    try {
                        Charset charset;
                        if (b) {
                            charset = StandardCharsets.UTF_16LE;
                        }
                        else {
                            charset = StandardCharsets.UTF_8;
                        }
                        // A fresh decoder reports malformed or unmappable input as
                        // CharacterCodingException, which becomes a null result.
                        return charset.newDecoder().decode(ByteBuffer.wrap(b3)).toString();
                    }
                    catch (CharacterCodingException ex) {
                        return null;
                    }
                }
                parseBudget.budgetExceeded = true;
                throw new IOException("Minidump parsing byte budget exceeded");
            }
            return null;
        }
        return null;
    }
    
    /**
     * Returns the annotation map for file, or null when the signature does not match, the stream
     * is absent, its first field is zero, or a non-budget read error occurs in the top-level list.
     * Running out of budget never yields null: it returns what was read so far, and during the
     * module pass it drops "ptype".
     */
    public static HashMap readAnnotations(final File file) {
        try (final RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r")) {
            // The header must be present before the signature at offset 0 is read.
            if (!isRangeInFile(randomAccessFile, 0L, 32L)) {
                throw new IOException("Minidump location outside file");
            }
            // "MDMP" header signature
            if (Integer.reverseBytes(randomAccessFile.readInt()) != 1347241037) {
                return null;
            }
            final ParseBudget parseBudget = new ParseBudget();
            // Crashpad info stream
            final MinidumpLocation stream = findStream(parseBudget, randomAccessFile, 1129316353);
            if (stream == null) {
                return null;
            }
            // The stream must hold at least 44 bytes, enough for the 8-byte location read at
            // offset 36.
            checkLocation(stream, randomAccessFile, 44L);
            final long offset = stream.offset;
            randomAccessFile.seek(offset);
            if (readUInt32(randomAccessFile) == 0L) {
                return null;
            }
            randomAccessFile.seek(offset + 36L);
            final MinidumpLocation location = readLocation(randomAccessFile);
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            // Collects "ptype" from every source so that disagreement can be detected; the raw
            // entry that the list read puts in hashMap is replaced at the end.
            final PtypeValue ptypeValue = new PtypeValue(0);
            try {
                readAnnotationList(location, ptypeValue, parseBudget, randomAccessFile, hashMap);
            }
            catch (IOException ex) {
                // Only budget exhaustion is tolerated here; any other failure reaches the outer
                // catch, and the whole call returns null.
                if (!parseBudget.budgetExceeded) {
                    throw ex;
                }
                // The raw value may carry a trailing NUL and has not been checked against modules,
                // so it is dropped.
                hashMap.remove("ptype");
                return hashMap;
            }
            try {
                // The module annotation location at offset 44 exists only in streams of at least
                // 52 bytes; shorter streams skip the module pass and keep the top-level ptype.
                if (stream.size >= 52L) {
                    randomAccessFile.seek(stream.offset + 44L);
                    final MinidumpLocation location2 = readLocation(randomAccessFile);
                    // Each 12-byte entry holds a module-list index followed by a location.
                    final long arrayCount = readArrayCount(location2, parseBudget, randomAccessFile, 12);
                    if (arrayCount != 0L) {
                        // module list stream
                        final MinidumpLocation stream2 = findStream(parseBudget, randomAccessFile, 4);
                        if (stream2 != null) {
                            // Module records are 108 bytes each after the 4-byte count; the name
                            // offset is read 20 bytes into a record.
                            final long arrayCount2 = readArrayCount(stream2, parseBudget, randomAccessFile, 108);
                            for (long n = 0L; n < arrayCount; ++n) {
                                randomAccessFile.seek(location2.offset + 4L + 12L * n);
                                final long n2 = readUInt32(randomAccessFile);
                                final MinidumpLocation location3 = readLocation(randomAccessFile);
                                // An index past the end of the module list is ignored rather than
                                // treated as an error.
                                if (n2 >= arrayCount2) {
                                    continue;
                                }
                                // a module that fails to parse is skipped unless the budget ran out
                                try {
                                    randomAccessFile.seek(stream2.offset + 4L + 108L * n2 + 20L);
                                    // Module names are decoded as strict UTF-16LE. 47 is '/', so
                                    // only the part after the last slash is compared: a name
                                    // ending in "/lib/x.so" compares "x.so" against the fixed
                                    // library file name.
                                    final String string = readString(parseBudget, randomAccessFile, readUInt32(randomAccessFile), true, true);
                                    if (string == null || string.indexOf(0) >= 0 || !string.substring(string.lastIndexOf(47) + 1).equals("libhelium.so")) {
                                        continue;
                                    }
                                    // At least 28 bytes are needed for the two locations read from
                                    // offsets 12 through 27.
                                    checkLocation(location3, randomAccessFile, 28L);
                                    final long offset3 = location3.offset;
                                    randomAccessFile.seek(offset3);
                                    if (readUInt32(randomAccessFile) == 0L) {
                                        continue;
                                    }
                                    randomAccessFile.seek(offset3 + 12L);
                                    final MinidumpLocation location4 = readLocation(randomAccessFile);
                                    final MinidumpLocation location5 = readLocation(randomAccessFile);
                                    // Gathered per module first, so that both of the module's
                                    // lists are read before merging into ptypeValue.
                                    final PtypeValue ptypeValue2 = new PtypeValue(0);
                                    try {
                                        // With a null map, only "ptype" entries are decoded and
                                        // nothing is stored.
                                        readAnnotationList(location4, ptypeValue2, parseBudget, randomAccessFile, null);
                                    }
                                    catch (IOException ex) {
                                        if (parseBudget.budgetExceeded) {
                                            throw ex;
                                        }
                                    }
                                    try {
                                        final long arrayCount3 = readArrayCount(location5, parseBudget, randomAccessFile, 12);
                                        for (long n3 = 0L; n3 < arrayCount3; ++n3) {
                                            randomAccessFile.seek(location5.offset + 4L + 12L * n3);
                                            final long nameOffset = readUInt32(randomAccessFile);
                                            final int reverseBytes = Integer.reverseBytes(randomAccessFile.readInt());
                                            final long uInt32 = readUInt32(randomAccessFile);
                                            // Only entries whose type field is 1 and whose name is
                                            // "ptype" count; other entries are skipped without
                                            // reading their value.
                                            if (reverseBytes == 1 && "ptype".equals(readString(parseBudget, randomAccessFile, nameOffset, false, true))) {
                                                ptypeValue2.recordValue(readString(parseBudget, randomAccessFile, uInt32, false, true));
                                            }
                                        }
                                    }
                                    catch (IOException ex) {
                                        if (parseBudget.budgetExceeded) {
                                            throw ex;
                                        }
                                    }
                                    // Merging keeps any earlier conflict, and recordValue flags a
                                    // new one when this module's value differs from the one seen
                                    // so far.
                                    ptypeValue.conflicting = (ptypeValue.conflicting | ptypeValue2.conflicting);
                                    ptypeValue.recordValue(ptypeValue2.value);
                                }
                                catch (IOException ex) {
                                    if (parseBudget.budgetExceeded) {
                                        throw ex;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            catch (IOException ex2) {
                // Exhaustion during the module pass makes ptype unreliable, so it is marked
                // conflicting and omitted; other errors keep whatever ptype was already gathered.
                if (parseBudget.budgetExceeded) {
                    ptypeValue.conflicting = true;
                }
            }
            // The raw top-level entry is always removed; ptype goes back only as the single agreed
            // value, with one trailing NUL trimmed by recordValue.
            hashMap.remove("ptype");
            if (!ptypeValue.conflicting && ptypeValue.value != null) {
                hashMap.put("ptype", ptypeValue.value);
            }
            return hashMap;
        }
        catch (IOException ex4) {
            // Any other IOException, including one from opening the file or from the header
            // checks, is logged and turns into null.
            Logger9.warn("CrashpadMinidumpReader", ex4, "Failed to read crashpad annotations from %s", file.getName());
            return null;
        }
    }
    
    /**
     * Reads an array of 8-byte entries, each a name offset followed by a value offset. With a map,
     * every decodable name and value is stored, with names decoded leniently, and duplicate names
     * overwrite earlier entries. Without a map, names are decoded strictly and only a "ptype"
     * entry has its value read. A "ptype" value is strictly decoded in both modes and passed to
     * ptypeValue.
     */
    public static void readAnnotationList(final MinidumpLocation minidumpLocation, final PtypeValue ptypeValue, final ParseBudget parseBudget, final RandomAccessFile randomAccessFile, final Map map) throws IOException {
        final long arrayCount = readArrayCount(minidumpLocation, parseBudget, randomAccessFile, 8);
        long n = 0L;
        while (n < arrayCount) {
            randomAccessFile.seek(minidumpLocation.offset + 4L + 8L * n);
            final long uInt32 = readUInt32(randomAccessFile);
            final long uInt33 = readUInt32(randomAccessFile);
            final boolean b2 = map == null;
            final String string = readString(parseBudget, randomAccessFile, uInt32, false, b2);
            if (string != null && (map != null || string.equals("ptype"))) {
                final String string2 = readString(parseBudget, randomAccessFile, uInt33, false, "ptype".equals(string));
                if (string2 != null) {
                    if (map != null) {
                        map.put(string, string2);
                    }
                    if (string.equals("ptype")) {
                        ptypeValue.recordValue(string2);
                    }
                }
            }
            ++n;
        }
    }
    
    /**
     * Throws unless the location has a nonzero offset, at least n bytes, and lies entirely within
     * the file. An offset of 0 is rejected as invalid even though it is inside the file.
     */
    public static void checkLocation(final MinidumpLocation minidumpLocation, final RandomAccessFile randomAccessFile, final long n) throws IOException {
        final long offset = minidumpLocation.offset;
        if (offset != 0L) {
            final long size = minidumpLocation.size;
            if (size >= n) {
                if (isRangeInFile(randomAccessFile, offset, size)) {
                    return;
                }
                throw new IOException("Minidump location outside file");
            }
        }
        throw new IOException("Invalid minidump location");
    }
    
    /**
     * Tests n <= length and n2 <= length - n instead of n + n2 <= length, so a huge size cannot
     * overflow the sum. With length 100, offset 90 and size 10 fit, but size 11 does not.
     */
    public static boolean isRangeInFile(final RandomAccessFile randomAccessFile, final long n, final long n2) throws IOException {
        final long length = randomAccessFile.length();
        return n >= 0L && n2 >= 0L && n <= length && n2 <= length - n;
    }
}
