/*
 * A suspend lambda that runs one of six background jobs chosen by kind, with subject, owner and
 * text as an untyped payload whose meaning depends on kind. The jobs annotate a performance
 * marker, collect MIME types for a set of URIs, import a font file, delete an imported font, load
 * a product, or import a downloaded sticker. Font import reads the source bytes and rejects
 * anything that isn't ttf/otf or that matches an existing file's MD5. It then writes under a free
 * name, validates the result as a Typeface, registers it and reports its list position. Sticker
 * import saves the bytes under a unique name, checks the dimensions, selects a variant and, for
 * GIF or WebP, sums the frame durations. Every throwable is rethrown unchecked.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.basel.text.composer.data.ImportFontRepository;
import com.dalnera.common.session.UserSession;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ImportTask extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Chooses which of the six jobs invokeSuspend runs and how subject, owner and text are cast;
     * every value of 5 or more runs the sticker import.
     */
    public final int kind;
    /**
     * Per kind: the result to annotate, the URI list, the font URI, the font file to delete, the
     * Context, or the sticker item.
     */
    public final Object subject;
    /**
     * Per kind: the marker holder, the view model, the font repository (kinds 2 and 3), the user
     * session, or the sticker store.
     */
    public final Object owner;
    /**
     * Per kind: the annotation key, a leading MIME type, the font's target file name, the font
     * entry to remove, the product name, or the sticker key given to the downloader.
     */
    public final String text;

    public ImportTask(Object subject, Object owner, String text, TaskContinuation continuation, int i) {
        this.kind = i;
        this.subject = subject;
        this.owner = owner;
        this.text = text;
        super(2, continuation);
    }

    /**
     * Rebuilds this task for a new continuation with the same payload and kind; any kind of 5 or
     * more becomes 5, which invokeSuspend handles the same way.
     */
    @Override
    public final TaskContinuation create(Object value, TaskContinuation continuation) {
        switch (this.kind) {
            case 0:
                return new ImportTask(this.subject, this.owner, this.text, continuation, 0);
            case 1:
                return new ImportTask(this.subject, this.owner, this.text, continuation, 1);
            case 2:
                return new ImportTask(this.subject, this.owner, this.text, continuation, 2);
            case 3:
                return new ImportTask(this.subject, this.owner, this.text, continuation, 3);
            case 4:
                return new ImportTask(this.subject, this.owner, this.text, continuation, 4);
            default:
                return new ImportTask(this.subject, this.owner, this.text, continuation, 5);
        }
    }

    /**
     * Creates an instance bound to the continuation through create and starts it immediately with
     * Unit as the resume value.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ImportTask) SharedHelpers.createFor(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every throwable, checked ones included, is rethrown unchanged through rethrowUnchecked,
        // so I/O and digest errors reach the coroutine's caller without being wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    // Each branch first rethrows a failed resume result before doing its own work.
                    ResultChecks.throwOnFailure(result);
                    ResultBase outcome = (ResultBase) this.subject;
                    // Only a StringValue5 outcome is accepted; any other result type throws
                    // instead of annotating.
                    if (!(outcome instanceof StringValue5)) {
                        throw SharedHelpers.noMatchingBranch();
                    }
                    // The string value is attached to the marker under the key in text, for the
                    // holder's instance key.
                    String value = ((StringValue5) outcome).value;
                    MarkerHolder2 markerHolder = (MarkerHolder2) this.owner;
                    QuickPerformanceLogger quickPerformanceLogger = markerHolder.logger;
                    // With no logger attached, the annotation is skipped but the task still
                    // completes normally.
                    if (quickPerformanceLogger != null) {
                        quickPerformanceLogger.markerAnnotate(571286288, markerHolder.instanceKey, this.text, value);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultChecks.throwOnFailure(result);
                    // The resolver comes from the view model's application context, so it doesn't
                    // depend on any activity.
                    ContentResolver resolver = CanvasFactory2.contentResolverOf(((ViewModelBase2) this.owner).getAppContext());
                    List list = (List) this.subject;
                    String mimeType = this.text;
                    Checks.checkValue(list);
                    AbstractCollection collection = CommonHelpers.newArrayList();
                    // When a MIME type is supplied, it is added before the types resolved from the
                    // URIs.
                    if (mimeType != null) {
                        collection.add(mimeType);
                    }
                    for (android.net.Uri uri : (List<android.net.Uri>) list) {
                        Object type;
                        // A resolver exception for one URI becomes a failure value and is then
                        // dropped, so one bad URI doesn't stop the others; URIs with no known type
                        // are skipped too. Example: text/plain plus one URI typed image/png and
                        // one that throws yields a list holding text/plain and image/png.
                        try {
                            type = resolver.getType(uri);
                        } catch (Throwable e) {
                            type = CommonHelpers.failureOf(e);
                        }
                        if (type instanceof ResultFailure) {
                            type = null;
                        }
                        if (type != null) {
                            collection.add(type);
                        }
                    }
                    return CollectionHelpers.toList(collection);
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    ImportFontRepository repository = (ImportFontRepository) this.owner;
                    android.net.Uri uri = (android.net.Uri) this.subject;
                    // The extension is taken from the last segment of the URI path when that
                    // segment contains a dot. Otherwise the resolver's MIME type is mapped, so a
                    // content URI without a file name can still be accepted.
                    String path = uri.getPath();
                    String lastPathSegment = null;
                    if (path != null) {
                        lastPathSegment = StringResolver2.lastPathSegment(path);
                    }
                    // A null path or segment becomes an empty name; it has no dot, so the MIME
                    // type is used instead.
                    if (lastPathSegment == null) {
                        lastPathSegment = "";
                    }
                    String extension;
                    if (StringUtils3.contains(lastPathSegment, ".", false)) {
                        // Takes the text after the final dot: for "Roboto.Bold.ttf" the extension
                        // is "ttf".
                        extension = lastPathSegment.substring(StringUtils3.lastIndexOf(lastPathSegment, ".", lastPathSegment.length() - 1, false) + 1);
                    } else {
                        ContentResolver contentResolver = repository.context.getContentResolver();
                        if (contentResolver != null) {
                            String type = contentResolver.getType(uri);
                            if (type != null) {
                                // Both the font/ and the application/x-font- MIME forms map to the
                                // same two extensions. The test is a substring match, and any
                                // other type leaves the extension empty, which the next check
                                // rejects as unsupported.
                                if (StringUtils3.contains(type, "font/ttf", false)) {
                                    extension = "ttf";
                                } else if (StringUtils3.contains(type, "font/otf", false)) {
                                    extension = "otf";
                                } else if (StringUtils3.contains(type, "application/x-font-ttf", false)) {
                                    extension = "ttf";
                                } else if (StringUtils3.contains(type, "application/x-font-opentype", false)) {
                                    extension = "otf";
                                } else {
                                    extension = "";
                                }
                            } else {
                                extension = "";
                            }
                        } else {
                            extension = "";
                        }
                    }
                    // Only ttf and otf are imported, and the comparison is exact, so an upper-case
                    // "TTF" taken from a file name is reported as unsupported.
                    if (!"ttf".equals(extension) && !"otf".equals(extension)) {
                        return FontImportUnsupported.INSTANCE;
                    }
                    // Imported fonts live in an imported_fonts directory under the app's private
                    // files directory, which is created on first use.
                    File fontsDir = CommonHelpers.newFile(repository.context.getFilesDir(), "imported_fonts");
                    if (!fontsDir.exists()) {
                        fontsDir.mkdirs();
                    }
                    // The target name is the last segment of text, not of the source URI, so text
                    // decides the stored file name.
                    String fileName = StringResolver2.lastPathSegment(this.text);
                    File fontFile = CommonHelpers.newFile(fontsDir, fileName);
                    String canonicalPath = StreamUtils2.getCanonicalPath(fontFile);
                    // The directory's canonical path is given a trailing separator before the
                    // prefix test below. A name that resolves outside the directory, or into a
                    // sibling such as imported_fonts2, then fails the test and the import returns
                    // the generic failure.
                    String appendSeparator = StringUtils2.appendSeparator(fontsDir.getCanonicalPath(), File.separator);
                    // Counts the list entries passed while searching for the new font; it becomes
                    // the reported position.
                    int index = 0;
                    // Only write inside the fonts directory.
                    if (canonicalPath.startsWith(appendSeparator)) {
                        ContentResolver contentResolver = repository.context.getContentResolver();
                        if (contentResolver != null) {
                            // A null resolver or a null stream falls through to the generic import
                            // failure.
                            InputStream stream = contentResolver.openInputStream(uri);
                            Closeable closeable = stream;
                            if (closeable != null) {
                                Throwable failure;
                                // Any read or write error breaks out of this block to the code
                                // below it, which rethrows the error and closes the open stream;
                                // closeable always holds the stream most recently opened.
                                copyFailed:
                                {
                                    byte[] bytes;
                                    try {
                                        bytes = StreamReader.readBytes(stream);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break copyFailed;
                                    }
                                    // The source is fully read and closed before the target is
                                    // examined, so closeable can move on to the next stream.
                                    stream.close();
                                    boolean exists = fontFile.exists();
                                    int fontIndex = -1;
                                    notListed:
                                    {
                                        listed:
                                        {
                                            FileOutputStream output;
                                            // An existing file with the same name is either the
                                            // same font or a name clash; only a clash leads to a
                                            // renamed copy.
                                            if (exists) {
                                                stream = new FileInputStream(fontFile);
                                                closeable = stream;
                                                byte[] existingBytes;
                                                try {
                                                    existingBytes = StreamReader.readBytes(stream);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break copyFailed;
                                                }
                                                stream.close();
                                                // The MD5 digests of the new and existing bytes are
                                                // encoded and compared as strings. Equal digests
                                                // mean the font is already imported, so the
                                                // duplicate result is returned and nothing is
                                                // written.
                                                byte[] newHash = MessageDigest.getInstance("MD5").digest(bytes);
                                                Checks.checkExpression(newHash);
                                                String newDigest = ByteEncoding.encode(newHash, 19);
                                                byte[] existingHash = MessageDigest.getInstance("MD5").digest(existingBytes);
                                                Checks.checkExpression(existingHash);
                                                if (Checks.areEqual(newDigest, ByteEncoding.encode(existingHash, 19))) {
                                                    return FontImportDuplicate.INSTANCE;
                                                }
                                                Checks.checkExpression(fileName);
                                                String baseName = StringUtils3.substringBeforeLast(fileName, fileName, '.');
                                                String suffix = StringUtils3.substringAfterLast(fileName, fileName, '.');
                                                // Pick the first free "name_N.ext" in the fonts directory.
                                                int counter = 1;
                                                // Example: with Lato.ttf and Lato_1.ttf present, the
                                                // loop tries Lato.ttf, then Lato_1.ttf, and stops at
                                                // Lato_2.ttf with counter at 3.
                                                while (CommonHelpers.newFile(fontsDir, fileName).exists()) {
                                                    fileName = CommonUtils.appendSuffix(".", suffix, StringResolver2.builderOf(baseName).append("_").append(counter));
                                                    counter++;
                                                }
                                                fontFile = CommonHelpers.newFile(fontsDir, fileName);
                                                // The bytes are written under the free name, and the
                                                // existing file of the original name is left
                                                // untouched.
                                                output = CommonHelpers.newFileOutputStream(fontFile);
                                                closeable = output;
                                                try {
                                                    output.write(bytes);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break copyFailed;
                                                }
                                                output.close();
                                                try {
                                                    // The file is written first and then loaded as a
                                                    // Typeface. If loading throws, the file is deleted
                                                    // and the import is reported invalid, and the
                                                    // repository is never updated.
                                                    Typeface.createFromFile(fontFile.getCanonicalPath());
                                                } catch (Exception e) {
                                                    fontFile.delete();
                                                    return FontImportInvalid.INSTANCE;
                                                }
                                                // Registers the font by canonical path with a
                                                // signature computed from the written file, then
                                                // looks the new name up in the repository's list to
                                                // report its position.
                                                repository.addFont(StreamUtils2.getCanonicalPath(fontFile), FileCleanup.computeSignature(fontFile));
                                                List list = repository.getImportedFontPaths();
                                                // A null list is treated as empty, which leaves the
                                                // index at -1.
                                                Iterator iterator = (list == null ? EmptyListHolder.EMPTY : list).iterator();
                                                while (iterator.hasNext()) {
                                                    // Each stored path is compared by its last segment.
                                                    // The first match ends the search, and the number of
                                                    // entries skipped becomes the index: for a list of
                                                    // a.ttf then Lato_2.ttf, the index is 1.
                                                    if (fileName.equals(StringResolver2.lastPathSegment(SharedHelpers.nextString(iterator)))) {
                                                        break listed;
                                                    }
                                                    index++;
                                                }
                                                // Reached when the new name isn't in the list, so
                                                // fontIndex stays -1.
                                                break notListed;
                                            }
                                            // No file with this name exists yet, so the same
                                            // write, validate, register and locate steps run with
                                            // the original name.
                                            output = CommonHelpers.newFileOutputStream(fontFile);
                                            closeable = output;
                                            try {
                                                output.write(bytes);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break copyFailed;
                                            }
                                            output.close();
                                            try {
                                                Typeface.createFromFile(fontFile.getCanonicalPath());
                                            } catch (Exception e) {
                                                fontFile.delete();
                                                return FontImportInvalid.INSTANCE;
                                            }
                                            repository.addFont(StreamUtils2.getCanonicalPath(fontFile), FileCleanup.computeSignature(fontFile));
                                            List list = repository.getImportedFontPaths();
                                            Iterator iterator = (list == null ? EmptyListHolder.EMPTY : list).iterator();
                                            while (iterator.hasNext()) {
                                                if (Checks.areEqual(StringResolver2.lastPathSegment(SharedHelpers.nextString(iterator)), fileName)) {
                                                    break listed;
                                                }
                                                index++;
                                            }
                                            break notListed;
                                        }
                                        fontIndex = index;
                                    }
                                    IndexHolder indexHolder = new IndexHolder();
                                    // The holder carries the font's position in the repository
                                    // list, or -1 when it wasn't found there.
                                    indexHolder.index = fontIndex;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    return indexHolder;
                                }
                                try {
                                    // Rethrows the read or write error; the finally block closes
                                    // whichever stream closeable last held and passes the original
                                    // failure along.
                                    throw failure;
                                } finally {
                                    ResourceCloser.closeAfter(closeable, failure);
                                }
                            }
                        }
                    }
                    // Reached when the path test fails, or when no resolver or stream is
                    // available.
                    return FontImportFailed.INSTANCE;
                }
                case 3: {
                    ResultChecks.throwOnFailure(result);
                    File file = (File) this.subject;
                    // A missing file and a failed deletion are reported separately. The repository
                    // entry named by text is removed only after the file has actually been
                    // deleted.
                    if (!file.exists()) {
                        return FontDeleteMissing.INSTANCE;
                    }
                    if (!file.delete()) {
                        return FontDeleteFailed.INSTANCE;
                    }
                    ((ImportFontRepository) this.owner).removeFont(this.text);
                    return FontDeleted.INSTANCE;
                }
                case 4: {
                    ResultChecks.throwOnFailure(result);
                    UserSession session = (UserSession) this.owner;
                    Context context = (Context) this.subject;
                    String product = this.text;
                    try {
                        boolean isDirect = "instagram_direct".equals(product);
                        ProductLoader loader = ProductLoaderFactory.create(context, null, LoaderConfig.from(context), false);
                        ProductGates gates = ProductGates.of(session);
                        // The load mode is 0 only when the product isn't the selfie sticker, the
                        // preload gate is off, and the gate for its surface is also off (the
                        // direct gate for instagram_direct, the feed gate otherwise). Every other
                        // case uses 1. Example: a feed product with all gates off loads with 0,
                        // and turning on the feed gate gives 1.
                        ProductLoadState.result = loader.load(product,
                                !"selfie_sticker".equals(product) && !PreloadGate.isEnabled(gates)
                                && (!isDirect ? !FeedGate.isEnabled(gates) : !DirectGate.isEnabled(gates)) ? 0 : 1);
                    } catch (Exception e) {}
                    // Any exception during loading is discarded before the assignment, so the
                    // stored result keeps its previous value and the task still returns Unit.
                    return Unit.INSTANCE;
                }
                default: {
                    ResultChecks.throwOnFailure(result);
                    StickerStore store = (StickerStore) this.owner;
                    // A null download is replaced by a failure value and passed to throwOnFailure.
                    // Each later step repeats this value-or-failure check before it continues.
                    Object downloaded = ((ExperimentState) store.downloader.getValue()).getStickerBytes(this.text);
                    if (downloaded == null) {
                        downloaded = Failures.withMessage("import: sticker could not be downloaded");
                    }
                    ResultChecks.throwOnFailure(downloaded);
                    byte[] bytes = (byte[]) downloaded;
                    InputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                    ImageFormat2 format;
                    try {
                        // Detection reads an in-memory copy of the bytes; if it throws, the stream
                        // is closed and the error is rethrown.
                        format = ImageFormatDetector.detect(byteArrayInputStream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            ResourceCloser.closeAfter(byteArrayInputStream, e);
                        }
                    }
                    byteArrayInputStream.close();
                    StickerItem sticker = (StickerItem) this.subject;
                    String formatName = format.formatName;
                    Object fileOrFailure = formatName;
                    // A missing or blank format name means the format is unsupported; otherwise
                    // that name becomes the file extension.
                    if (fileOrFailure == null || StringUtils3.isBlank(formatName)) {
                        fileOrFailure = null;
                    }
                    if (fileOrFailure == null) {
                        fileOrFailure = Failures.withMessage("import: sticker image format is unsupported");
                    }
                    if (!(fileOrFailure instanceof ResultFailure)) {
                        String suffix = (String) fileOrFailure;
                        File directory = store.directory;
                        // The store directory is created if needed before a file is named inside
                        // it.
                        directory.mkdirs();
                        String name = sticker.name;
                        // The file name combines the sanitised sticker name, an underscore, a
                        // random UUID and the format extension, so repeated imports of the same
                        // sticker get separate files.
                        String safeName = StickerStore.NAMES.sanitize(name, "_");
                        UUID uuid = UUID.randomUUID();
                        fileOrFailure = CommonHelpers.newFile(directory, CommonUtils.appendSuffix(".", suffix, StringResolver2.builderOf(safeName).append("_").append(uuid)));
                    }
                    ResultChecks.throwOnFailure(fileOrFailure);
                    File file = (File) fileOrFailure;
                    FileBytes.write(file, bytes);
                    BitmapFactory.Options options = CanvasFactory2.newBitmapOptions();
                    Object bounds = options;
                    // Bounds-only decoding reads the dimensions without allocating pixels; a
                    // non-positive width or height makes the import fail.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), options);
                    if (options.outWidth <= 0 || options.outHeight <= 0) {
                        bounds = Failures.withMessage("import: sticker image has no dimensions");
                    }
                    ResultChecks.throwOnFailure(bounds);
                    // A variant is chosen with a predicate that is given the bounds and the saved
                    // file; if none is selected, the import fails.
                    Object variant = StickerVariants.select(sticker, new StickerPredicate(40, bounds, file));
                    if (variant == null) {
                        variant = Failures.withMessage("import: selected sticker variant is missing");
                    }
                    ResultChecks.throwOnFailure(variant);
                    StickerItem selected = (StickerItem) variant;
                    // durationMs ends up null for still formats, for a single frame, for a zero
                    // total, and when the frames can't be read. Unreadable frames are logged but
                    // don't fail the import.
                    Long durationMs;
                    measured:
                    {
                        IOException failure;
                        unreadable:
                        {
                            DataInputStream data;
                            try {
                                if (format.equals(ImageFormats.GIF)) {
                                    AnimatedImage image = AnimatedImage.fromFile(file);
                                    int frameCount = image.frameCount();
                                    int total = 0;
                                    // The GIF duration is the sum of every frame's duration: three
                                    // frames of 100 each give 300.
                                    for (int frame = 0; frame < frameCount; frame++) {
                                        total += image.frameDuration(frame);
                                    }
                                    long totalDuration = total;
                                    durationMs = totalDuration;
                                    // A GIF counts as animated only with more than one frame and a
                                    // positive total.
                                    if (image.frameCount() > 1 && totalDuration > 0L) {
                                        break measured;
                                    }
                                    durationMs = null;
                                    break measured;
                                }
                                // Formats other than GIF and WebP get no duration.
                                if (!format.equals(ImageFormats.WEBP)) {
                                    durationMs = null;
                                    break measured;
                                }
                                byte[] frameChunkId = WebPParser.FRAME_CHUNK_ID;
                                InputStream fileInput = new FileInputStream(file);
                                // The file stream is buffered unless it already is, then wrapped
                                // in a DataInputStream so chunk fields can be read with readFully.
                                InputStream buffered = !(fileInput instanceof BufferedInputStream)
                                        ? new BufferedInputStream(fileInput, 8192) : fileInput;
                                data = new DataInputStream(buffered);
                            } catch (IOException e) {
                                failure = e;
                                break unreadable;
                            }
                            int frames;
                            long totalDuration;
                            try {
                                // Walk the RIFF chunks, counting frame chunks and summing their 24-bit little-endian durations.
                                WebPParser.skipFully(data, 12L);
                                byte[] chunkId = new byte[4];
                                frames = 0;
                                long sum = 0L;
                                while (true) {
                                    // End of file between chunks ends the walk normally, while
                                    // running out inside a chunk makes readFully throw.
                                    int read = data.read();
                                    if (read == -1) {
                                        durationMs = sum;
                                        totalDuration = durationMs.longValue();
                                        break;
                                    }
                                    chunkId[0] = (byte) read;
                                    data.readFully(chunkId, 1, 3);
                                    byte[] sizeBytes = new byte[4];
                                    data.readFully(sizeBytes);
                                    int pos = 0;
                                    long size = 0L;
                                    int shift = 0;
                                    do {
                                        // The 4-byte chunk size is little-endian: the bytes 0x10,
                                        // 0, 0, 0 give 16.
                                        size |= (sizeBytes[pos] & 0xffL) << shift * 8;
                                        pos++;
                                        shift++;
                                    } while (pos < 4);
                                    // Chunk payloads are padded to an even length.
                                    long remaining = (1L & size) + size;
                                    // In a frame chunk, 12 payload bytes are skipped to reach the
                                    // 3-byte duration, so a size under 15 can't hold it. Those 15
                                    // bytes are then subtracted from the rest to skip: size 21
                                    // pads to 22, leaving 7.
                                    if (Arrays.equals(chunkId, WebPParser.FRAME_CHUNK_ID)) {
                                        if (size < 15L) {
                                            throw CommonHelpers.ioException("WebP frame chunk is too short to hold its duration");
                                        }
                                        frames++;
                                        WebPParser.skipFully(data, 12L);
                                        byte[] durationBytes = new byte[3];
                                        data.readFully(durationBytes);
                                        int durationPos = 0;
                                        long duration = 0L;
                                        int durationShift = 0;
                                        do {
                                            // The duration is also little-endian: the bytes 0x64,
                                            // 0, 0 give 100.
                                            duration |= (durationBytes[durationPos] & 0xffL) << durationShift * 8;
                                            durationPos++;
                                            durationShift++;
                                        } while (durationPos < 3);
                                        sum += duration;
                                        remaining = remaining - 12L - 3L;
                                    }
                                    // Skips what is left of the padded payload, so the next read
                                    // starts at the following chunk header.
                                    WebPParser.skipFully(data, remaining);
                                }
                            } catch (Throwable e1) {
                                // A parse error closes the stream. If the error is an IOException
                                // it becomes the failure that gets logged; any other throwable
                                // propagates out of the task.
                                try {
                                    throw e1;
                                } catch (Throwable e2) {
                                    try {
                                        ResourceCloser.closeAfter(data, e1);
                                        throw e2;
                                    } catch (IOException e3) {
                                        failure = e3;
                                        break unreadable;
                                    }
                                }
                            }
                            try {
                                // An animated WebP needs more than one frame chunk and a positive
                                // total; otherwise the duration is cleared before the stream is
                                // closed.
                                if (frames <= 1 || totalDuration <= 0L) {
                                    durationMs = null;
                                }
                                data.close();
                                break measured;
                            } catch (IOException e) {
                                failure = e;
                            }
                        }
                        // Reached only after an I/O error while opening, parsing or closing. The
                        // error is logged and the import still succeeds without a duration.
                        ErrorLog.report("SeaglassStickerImporter", "import: the sticker's frames are unreadable", failure);
                        durationMs = null;
                    }
                    // The result pairs the selected variant with the measured duration, which may
                    // be null.
                    return new StickerImportResult(selected, durationMs, null);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Lets the catch-all rethrow checked exceptions without declaring them. The unchecked cast
     * throws the original throwable as it is, and the RuntimeException return type only allows
     * callers to write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
