/*
 * Prepares local files for upload. readTextLimited decodes a stream as UTF-8 and stops once the
 * text would pass a character limit. createFileDescriptor checks a file against a 100 MiB cap and
 * picks archive limits from its FileKind ordinal. It then scans zip entries for unsafe paths,
 * sizes and compression ratios, and packs the verdict, with a MIME type from getMimeType, into an
 * UploadTask. findFileTypeByName maps an extension to a FileKind. createTempFileInDir deletes
 * stale, unused files from a directory, then creates and registers a new temp file there; both
 * steps use Uploader's activeUploads and pendingPaths.
 */
package app.ui;

import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.AbstractMap;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import redex.$StoreFenceHelper;

public abstract class FileUtils {
    /**
     * Returns a ReadSuccess holding the whole text at end of stream. If one more chunk would push
     * the length past i characters, it returns the shared ReadOverflow.INSTANCE instead; exactly i
     * characters still succeeds. The reader is closed on both paths. On failure it is also closed,
     * and the thrown error carries any close failure as suppressed.
     */
    public static final ReadResult readTextLimited(InputStream inputStream, int i) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, TextCharsets.UTF_8), 8192);
        ReadResult result;
        try {
            // Starts at the limit when that is smaller than one chunk, so a small limit does not
            // reserve a full 8192-char builder.
            StringBuilder sb = TextBuffers.newBuilder(Math.min(i, 8192));
            char[] cArr = new char[8192];
            while (true) {
                int read = bufferedReader.read(cArr);
                if (read < 0) {
                    ReadSuccess readSuccess = new ReadSuccess();
                    result = readSuccess;
                    readSuccess.text = sb.toString();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                // Written as i - read rather than length + read, so the check cannot overflow when
                // i is near Integer.MAX_VALUE. With i = 10000, 8192 chars held and a 2000-char
                // chunk, 8192 > 8000 reports overflow.
                if (sb.length() > i - read) {
                    result = ReadOverflow.INSTANCE;
                    break;
                }
                sb.append(cArr, 0, read);
            }
        } catch (Throwable th) {
            CloseSuppressor.closeSuppressing(bufferedReader, th);
            throw th;
        }
        bufferedReader.close();
        return result;
    }

    /**
     * tooLarge is computed for every kind, but only ordinals 0, 1 and 2 reject on it. Ordinal 3 is
     * never rejected or scanned. Ordinal 1 is scanned only when its first bytes match the zip
     * header. Any other ordinal throws.
     */
    public static final UploadTask createFileDescriptor(FileKind fileKind, File file, String str) {
        int secondByteIndex = Checks.checkParams(fileKind, file) ? 1 : 0;
        long length = file.length();
        // The cut-off is 104857600 bytes (100 MiB). A file of exactly that size is not too large;
        // one byte more is.
        boolean tooLarge = ComposeOps.isPositive(length < 104857600L ? -1 : length == 104857600L ? 0 : 1);
        int ordinal = fileKind.ordinal();
        boolean rejected;
        checked: {
            ArchiveLimits limits;
            if (ordinal == 0) {
                if (tooLarge) {
                    rejected = true;
                    break checked;
                }
                limits = ArchiveLimitPresets.DEFAULT_LIMITS;
            } else if (ordinal == 1) {
                if (tooLarge) {
                    rejected = true;
                    break checked;
                }
                boolean zipHeader;
                // A file shorter than four bytes makes readFully throw EOFException, which is an
                // IOException. Such a file, any other read failure, and a header that does not
                // match are all accepted without a scan.
                try {
                    DataInputStream stream = new DataInputStream(new FileInputStream(file));
                    try {
                        // Local file header signature "PK\3\4".
                        byte[] header = new byte[4];
                        stream.readFully(header);
                        zipHeader = header[0] == 80 && header[secondByteIndex] == 75 && header[2] == 3 && header[3] == 4;
                    } catch (Throwable th) {
                        CloseSuppressor.closeSuppressing(stream, th);
                        throw th;
                    }
                    stream.close();
                } catch (IOException e) {
                    rejected = false;
                    break checked;
                }
                if (!zipHeader) {
                    rejected = false;
                    break checked;
                }
                limits = ArchiveLimitPresets.ZIP_LIMITS;
            } else if (ordinal == 2) {
                if (tooLarge) {
                    rejected = true;
                    break checked;
                }
                limits = ArchiveLimitPresets.CONTAINER_LIMITS;
            } else if (ordinal == 3) {
                rejected = false;
                break checked;
            } else {
                throw Checks.noWhenBranch();
            }
            // Rejects archives with unsafe paths, too many or too large entries, or suspicious compression.
            Object result;
            // Any Exception below ends in ArchiveRejected, whether it comes from opening the zip,
            // reading its entries, or the UnsafeArchiveException throws. A loop that runs to the
            // end yields ValidResult.
            try {
                ZipFile zipFile = new ZipFile(file);
                try {
                    scan: {
                        Enumeration<? extends ZipEntry> entries = zipFile.entries();
                        int count = 0;
                        long totalUncompressed = 0L;
                        while (entries.hasMoreElements()) {
                            ZipEntry entry = entries.nextElement();
                            count++;
                            // The entry is counted before the check, so an archive with exactly
                            // maxEntries entries passes and one more entry rejects it.
                            if (count > limits.maxEntries) {
                                result = new ArchiveRejected();
                                break scan;
                            }
                            String name = entry.getName();
                            // A leading slash or backslash makes the path unsafe. So does any
                            // segment equal to .. after splitting on both separators: a/../b
                            // fails, while a/..b passes.
                            boolean unsafePath = StringFunctions.startsWith(name, '/') || StringFunctions.startsWith(name, '\\');
                            if (!unsafePath) {
                                List parts = StringFunctions.split(name, new char[]{'/', '\\'}, 0);
                                for (Object part : parts) {
                                    if ("..".equals(part)) {
                                        unsafePath = true;
                                        break;
                                    }
                                }
                            }
                            if (unsafePath) {
                                throw new UnsafeArchiveException("Archive contains an unsafe path");
                            }
                            long size = entry.getSize();
                            if (size > limits.maxEntrySize) {
                                throw new UnsafeArchiveException(StringConcat.concat("Archive entry is too large: ", entry.getName()));
                            }
                            long compressedSize = entry.getCompressedSize();
                            // Ratio checks apply only to entries of at least 1 MiB whose
                            // compressed size is known. A compressed size of 0 rejects outright,
                            // which also keeps the division from dividing by zero. As an example,
                            // 10 MiB from 10 KiB gives the integer ratio 1024, which is compared
                            // with maxCompressionRatio.
                            if (size >= 1048576L && compressedSize >= 0L
                                    && (compressedSize == 0L || size / compressedSize > limits.maxCompressionRatio)) {
                                throw new UnsafeArchiveException(StringConcat.concat("Archive entry has an unsafe compression ratio: ", entry.getName()));
                            }
                            // When the uncompressed size is unknown or zero, the entry is charged
                            // at its compressed size times maxCompressionRatio, the most the ratio
                            // limit allows. Entries with neither size known are charged nothing
                            // but still count toward maxEntries.
                            long countedSize = entry.getSize();
                            if (countedSize <= 0L) {
                                long knownCompressedSize = entry.getCompressedSize();
                                if (knownCompressedSize <= 0L) {
                                    continue;
                                }
                                long maxTotal = limits.maxTotalSize;
                                long maxRatio = limits.maxCompressionRatio;
                                // Comparing against maxTotal / maxRatio avoids overflowing the
                                // product. With maxTotal 1000 and ratio 100, a compressed size of
                                // 20 exceeds 10, so countedSize becomes 1001 and the total check
                                // then rejects the archive.
                                if (knownCompressedSize > maxTotal / maxRatio) {
                                    countedSize = maxTotal + 1L;
                                } else {
                                    countedSize = knownCompressedSize * maxRatio;
                                }
                            }
                            if (countedSize > 0L) {
                                // Subtracting from the limit, instead of adding to the total,
                                // keeps the sum from overflowing. The running total may reach
                                // maxTotalSize exactly.
                                if (totalUncompressed > limits.maxTotalSize - countedSize) {
                                    result = new ArchiveRejected();
                                    break scan;
                                }
                                totalUncompressed += countedSize;
                            }
                        }
                        result = ValidResult.INSTANCE;
                    }
                } catch (Throwable th) {
                    CloseSuppressor.closeSuppressing(zipFile, th);
                    throw th;
                }
                zipFile.close();
            } catch (Exception e) {
                e.getMessage();
                result = new ArchiveRejected();
            }
            rejected = result instanceof ArchiveRejected;
        }
        String mimeType = getMimeType(str);
        UploadTask uploadTask = new UploadTask();
        uploadTask.kind = fileKind;
        uploadTask.file = file;
        uploadTask.mimeType = mimeType;
        uploadTask.rejected = rejected;
        uploadTask.tooLarge = tooLarge;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return uploadTask;
    }

    /**
     * Lower-cases the extension of str and returns the first FileKind, in VALUES order, whose
     * extensions contain it. Earlier kinds therefore win when two kinds share an extension.
     * Returns null when none matches.
     */
    public static final FileKind findFileTypeByName(String str) {
        String extension = StdlibHelpers.toLowerCaseRoot(StringFunctions.extensionOf(str, ""));
        Iterator iterator = FileKind.VALUES.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((FileKind) next).extensions.contains(extension)) {
                return (FileKind) next;
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing on any Exception raised while pruning or while creating the
     * file.
     */
    public static final File createTempFileInDir(File file, String str) {
        try {
            file.mkdirs();
            Uploader uploader = Uploader.INSTANCE;
            // 21600000 ms is six hours, so only files last modified earlier than six hours ago can
            // be deleted.
            long cutoff = Clocks.millisAgo(21600000L);
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                // Deletes stale files that are not part of an active upload.
                for (File child : listFiles) {
                    String canonicalPath;
                    try {
                        // Canonical paths are the keys looked up in activeUploads and
                        // pendingPaths. The plain path is used only when canonical resolution
                        // fails.
                        canonicalPath = child.getCanonicalPath();
                    } catch (IOException e) {
                        canonicalPath = child.getPath();
                    }
                    AbstractMap activeUploads = Uploader.activeUploads;
                    boolean inUse;
                    // The map is read under its own monitor, so other code touching activeUploads
                    // must lock on the same object.
                    synchronized (activeUploads) {
                        inUse = activeUploads.containsKey(canonicalPath);
                    }
                    if (!inUse && child.isFile() && child.lastModified() < cutoff) {
                        Uploader.pendingPaths.remove(canonicalPath);
                        child.delete();
                    }
                }
            }
            String baseName = StringFunctions.lastPathSegment(str, str);
            // When the last path segment is blank, the name file is used instead.
            String name = StdlibHelpers.newFile(StringFunctions.isBlank(baseName) ? "file" : baseName).getName();
            // Slashes, backslashes and control characters become underscores, so the name cannot
            // add a directory level. The hatch_ prefix always meets createTempFile's
            // three-character minimum, and the empty suffix avoids the default .tmp.
            File tempFile = File.createTempFile(
                    StringConcat.concat("hatch_", StdlibHelpers.toRegex("[\\\\/\\x00-\\x1f]").replace(name, "_"), "_"), "", file);
            uploader.register(tempFile);
            return tempFile;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Looks up the lower-cased extension in Android's MimeTypeMap. When the platform has no
     * mapping, it falls back to a pooled default string.
     */
    public static final String getMimeType(String str) {
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                StdlibHelpers.toLowerCaseRoot(StringFunctions.extensionOf(str, "")));
        return mimeTypeFromExtension == null ? StringPool.get(480) : mimeTypeFromExtension;
    }
}
