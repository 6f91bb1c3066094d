/*
 * Runs one of several unrelated background coroutine bodies, selected by the variant number. The
 * bodies decode a base64 image into Compose state, upload a file through a callback, record
 * black-box trace ids for bug reports, collect bug-report plugin extras, resolve, copy and store
 * shared files, decode cached JSON, and validate and decode a base64 media data URI. Every
 * instance carries the same three slots, text, payload and host, whose real types differ per
 * variant and are cast where used. create copies those slots into a fresh instance bound to a new
 * continuation, and invoke runs invokeSuspend with Unit. Any throwable from a body leaves
 * unwrapped through sneakyThrow.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.compose.runtime.MutableState;

import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.library.spaces.preload.SpacesShareFileJson;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackgroundJob extends SuspendTask implements BinaryCallback {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int variant;
    /**
     * Variant-specific input, such as a MutableState error flag, a File, a TraceLogger, a plugin,
     * a list or a stage ref. It is cast to that variant's type inside invokeSuspend.
     */
    public final Object payload;
    /**
     * String input whose meaning depends on the variant: base64 image data, a file name, a trace
     * label, a plugin name or JSON text.
     */
    public final String text;
    /**
     * Second variant-specific input. It is not final because create sets it after construction for
     * variant 4, whose constructor leaves it null.
     */
    public Object host;

    /**
     * Constructor used only for variant 4, which reads the bug-report context from payload and the
     * label from text.
     */
    public BackgroundJob(BugReportContext bugReportContext, String str, TaskContinuation continuation) {
        super(2, continuation);
        this.variant = 4;
        this.payload = bugReportContext;
        this.text = str;
    }

    /**
     * General constructor for all other variants. The caller must pass objects whose types match
     * what invokeSuspend casts for variant i.
     */
    public BackgroundJob(Object obj, Object obj2, String str, TaskContinuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.text = str;
        this.host = obj;
        this.payload = obj2;
    }

    /**
     * Builds a new instance with the same variant and slots, bound to the given continuation. The
     * obj argument is used only by variant 4, which stores it in host. Every other variant ignores
     * it, and any unlisted variant number is rebuilt as 13.
     */
    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        String str;
        Object obj2;
        Object obj3;
        int i;
        switch (this.variant) {
            case 0:
                str = this.text;
                obj3 = this.host;
                obj2 = this.payload;
                i = 0;
                break;
            case 1:
                obj3 = this.host;
                str = this.text;
                obj2 = this.payload;
                i = 1;
                break;
            case 2:
                obj2 = this.payload;
                str = this.text;
                obj3 = this.host;
                i = 2;
                break;
            case 3:
                str = this.text;
                obj2 = this.payload;
                obj3 = this.host;
                i = 3;
                break;
            case 4: {
                BackgroundJob backgroundJob =
                        new BackgroundJob((BugReportContext) this.payload, this.text, continuation);
                // Variant 4 never reads host in invokeSuspend, so the stored argument is carried
                // along but unused by that body.
                backgroundJob.host = obj;
                return backgroundJob;
            }
            case 5:
                obj2 = this.payload;
                str = this.text;
                obj3 = this.host;
                i = 5;
                break;
            case 6:
                obj3 = this.host;
                obj2 = this.payload;
                str = this.text;
                i = 6;
                break;
            case 7:
                obj3 = this.host;
                obj2 = this.payload;
                str = this.text;
                i = 7;
                break;
            case 8:
                obj3 = this.host;
                obj2 = this.payload;
                str = this.text;
                i = 8;
                break;
            case 9:
                obj3 = this.host;
                str = this.text;
                obj2 = this.payload;
                i = 9;
                break;
            case 10:
                obj3 = this.host;
                obj2 = this.payload;
                str = this.text;
                i = 10;
                break;
            case 11:
                obj2 = this.payload;
                obj3 = this.host;
                str = this.text;
                i = 11;
                break;
            case 12:
                obj3 = this.host;
                str = this.text;
                obj2 = this.payload;
                i = 12;
                break;
            default:
                str = this.text;
                obj2 = this.payload;
                obj3 = this.host;
                i = 13;
                break;
        }
        return new BackgroundJob(obj3, obj2, str, continuation, i);
    }

    /**
     * Obtains a BackgroundJob from createContinuation for the argument and continuation, then runs
     * its body straight away with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackgroundJob) CollectionUtils4.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on variant. Variants 6 and 8 have no case of their own and fall through to the
     * default save branch. Each branch first checks the resume value before doing its work.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    ResultChecks.throwOnFailure(obj);
                    try {
                        // Flag 0 decodes with default options. A malformed string throws, which is
                        // handled the same way as an undecodable image.
                        byte[] bytes = Base64.decode(this.text, 0);
                        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        if (bitmapDecodeByteArray != null) {
                            ((MutableState) this.host).setValue(bitmapDecodeByteArray);
                        } else {
                            // decodeByteArray returns null when the bytes are not an image, so the
                            // error flag in payload is raised and host is left untouched.
                            CollectionUtils4.setState((MutableState) this.payload, true);
                        }
                    } catch (Exception e) {
                        CollectionUtils4.setState((MutableState) this.payload, true);
                    }
                    return Unit.INSTANCE;
                case 1:
                    ResultChecks.throwOnFailure(obj);
                    try {
                        // Sends the unique file name and the local path to the host's upload
                        // callback. The name itself is returned as the success result.
                        BinaryCallback uploadFn = ((SongSearchClient) this.host).uploadFn;
                        String uniqueFilename = this.text;
                        String path = ((File) this.payload).getPath();
                        Preconditions.checkNonEmpty(path);
                        uploadFn.invoke(uniqueFilename, path);
                        return uniqueFilename;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e2) {
                        ErrorLogger.logError(
                                "ThreadsStoryImageUploader", e2, "Could not upload the Threads story image");
                        return null;
                    }
                case 2: {
                    ResultChecks.throwOnFailure(obj);
                    TraceLogger traceLogger = (TraceLogger) this.payload;
                    // Records which caller requested the trace id before the lookup, so the log
                    // has an entry even when no id is found.
                    traceLogger.add("black_box_trace_id", "LaunchBugReporterCoroutine.addBlackBoxTrace", this.text);
                    TraceSource traceSource =
                            (TraceSource) ((SessionContext6) this.host).getService(TraceSource.class);
                    // A missing trace service, missing trace info and a null id all end at the
                    // same "id is null" entry and a null result. Only a found id yields a key and
                    // id pair.
                    if (traceSource != null) {
                        TraceInfo traceInfo = traceSource.getTraceInfo();
                        if (traceInfo != null) {
                            String traceId = traceInfo.traceId;
                            if (traceId != null) {
                                traceLogger.addInt(
                                        Constants2.DEFAULT,
                                        "black_box_trace_id",
                                        traceId.length());
                                return CollectionUtils4.wrapResult("black_box_trace_id", traceId);
                            }
                        }
                    }
                    traceLogger.addMissing("black_box_trace_id", "id is null");
                    return null;
                }
                case 3: {
                    ResultChecks.throwOnFailure(obj);
                    String str2 = this.text;
                    BugReportPlugin bugReportPlugin = (BugReportPlugin) this.payload;
                    BugReportContext bugReportContext = (BugReportContext) this.host;
                    // The trace section is labelled with the plugin name in text, so each plugin's
                    // collection shows up separately.
                    if (CollectionUtils4.isTraceEnabled()) {
                        SystraceTracer.beginSection(
                                StringUtils.concat(
                                        "BugReportExtrasPluginCollector.asyncPlugin:",
                                        str2
                                ),
                                1476391223
                        );
                    }
                    Object result;
                    try {
                        result = bugReportPlugin.collect(bugReportContext);
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(-1015455024);
                        }
                        throw e;
                    }
                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(835292682);
                    }
                    return result;
                }
                case 4: {
                    ResultChecks.throwOnFailure(obj);
                    SessionContext6 session = (SessionContext6) this.payload;
                    String str3 = this.text;
                    if (CollectionUtils4.isTraceEnabled()) {
                        SystraceTracer.beginSection(
                                "BugReportLauncher.collectBlackboxTrace.io",
                                -910187713
                        );
                    }
                    Object result;
                    try {
                        result = null;
                        // Returns null without any logging when the session is a UserSession with
                        // the config check enabled. Only other sessions look up a trace id.
                        if (!(session instanceof UserSession)
                                || !CommonUtils.isMobileConfigEnabledForContext(session)) {
                            TraceLogger traceLogger2 = new TraceLogger(session);
                            traceLogger2.add("black_box_trace_id", "BugReportLauncher.collectBlackboxTrace", str3);
                            TraceSource traceSource2 = (TraceSource) session.getService(TraceSource.class);
                            // Unlike variant 2, a missing trace service logs its own reason,
                            // distinct from a missing id.
                            if (traceSource2 == null) {
                                traceLogger2.addMissing("black_box_trace_id", "profilo session is null");
                            } else {
                                TraceInfo traceInfo2 = traceSource2.getTraceInfo();
                                if (traceInfo2 != null) {
                                    String traceId2 = traceInfo2.traceId;
                                    if (traceId2 != null) {
                                        traceLogger2.addInt(
                                                Constants2.DEFAULT,
                                                "black_box_trace_id",
                                                traceId2.length());
                                        result = CollectionUtils4.wrapResult("black_box_trace_id", traceId2);
                                    } else {
                                        traceLogger2.addMissing("black_box_trace_id", "id is null");
                                    }
                                } else {
                                    traceLogger2.addMissing("black_box_trace_id", "id is null");
                                }
                            }
                        }
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(849085963);
                        }
                        throw e;
                    }
                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(1932480936);
                    }
                    return result;
                }
                case 5: {
                    ResultChecks.throwOnFailure(obj);
                    ShareContext shareContext = (ShareContext) this.payload;
                    TraceLogger logger = shareContext.logger;
                    String str4 = this.text;
                    ShareInput shareInput = (ShareInput) this.host;
                    String name = shareInput.getName();
                    // Logs the share request's name under the label from text and the context key
                    // before any file work starts.
                    logger.add(str4, name, shareContext.key);
                    if (CollectionUtils4.isTraceEnabled()) {
                        SystraceTracer.beginSection(
                                StringUtils.concat(StringTable.lookupString(1757), name), -379666099);
                    }
                    Object result;
                    try {
                        // Resolves a target file from the input's file name and MIME type. The
                        // returned pair holds that file and the input's transform of it under the
                        // context flag.
                        File fileResolve = shareContext.resolver.resolve(shareInput.getFileName(), shareInput.getMimeType());
                        result = CollectionUtils4.wrapResult(fileResolve, shareInput.transform(shareContext.flag, fileResolve));
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(-505579619);
                        }
                        throw e;
                    }
                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(-2016157004);
                    }
                    return result;
                }
                case 7: {
                    ResultChecks.throwOnFailure(obj);
                    ClingRepository clingRepository = (ClingRepository) this.host;
                    List list = (List) this.payload;
                    // Delegates to the repository, with text and the list passed unchanged.
                    return ClingRepository.saveLocally(clingRepository, this.text, list);
                }
                case 9: {
                    ResultChecks.throwOnFailure(obj);
                    String data = this.text;
                    DecodeStrategy strategy = (DecodeStrategy) this.payload;
                    try {
                        // Decodes text with the strategy in payload. Any decode exception becomes
                        // null instead of failing the job.
                        return CacheKeyHolder.cacheLoader.decode(data, strategy);
                    } catch (Exception unused) {
                        return null;
                    }
                }
                case 10: {
                    ResultChecks.throwOnFailure(obj);
                    HatchMediaStore hatchMediaStore = (HatchMediaStore) this.host;
                    File directory;
                    // The store's lock is held only while checking released and reading the
                    // directory fields. Copying and renaming run outside it.
                    synchronized (hatchMediaStore.lock) {
                        if (hatchMediaStore.released) {
                            throw Conditions.newIllegalStateException();
                        }
                        directory = FileHelpers.newFile(
                                hatchMediaStore.baseDir,
                                StringUtils.joinPath(hatchMediaStore.storeName, "/shared"));
                    }
                    // mkdirs returns false when the directory already exists, so the second check
                    // accepts an existing directory and throws only when neither holds.
                    if (!directory.mkdirs() && !directory.isDirectory()) {
                        throw Conditions.newIllegalStateException();
                    }
                    // Copy to a temporary name first, then rename into place.
                    File file2 = FileHelpers.newFile(
                            directory,
                            CollectionUtils4.concat(
                                    ".download",
                                    CollectionUtils4.toFileName(UuidGenerator.generate())
                            ));
                    File file4;
                    try {
                        // Copies into a random dot-prefixed temp name, so the final sanitized name
                        // only ever appears through the rename, never as a half-written file.
                        FileCopier.copyFile((File) this.payload, file2, false);
                        file4 = FileHelpers.newFile(directory, StringResolver2.sanitize(this.text));
                        if (!file2.renameTo(file4)) {
                            throw FileHelpers.newIOException("Unable to store the shared file");
                        }
                    } finally {
                        // After a successful rename the temp path no longer exists, so this delete
                        // only matters when the copy or rename failed and a partial temp file
                        // remains.
                        file2.delete();
                    }
                    return file4;
                }
                case 11: {
                    ResultChecks.throwOnFailure(obj);
                    File file5 = (File) this.payload;
                    // mkdirs must return true here, so the target directory must not exist yet, or
                    // the job throws before copying.
                    if (!file5.mkdirs()) {
                        throw Conditions.newIllegalStateException();
                    }
                    File file6 = (File) this.host;
                    File file7 = FileHelpers.newFile(file5, this.text);
                    Object result = file7;
                    // Copies the host file into the new directory under the name in text, and
                    // returns the destination File.
                    FileCopier.copyFile(file6, file7, false);
                    return result;
                }
                case 12: {
                    ResultChecks.throwOnFailure(obj);
                    MutableState mutableState2 = (MutableState) this.payload;
                    // Acts as a run-once guard. The flag is set before the callback runs, so a
                    // later run with the flag already true skips the callback.
                    if (!HashUtils3.isTrue(mutableState2)) {
                        CollectionUtils4.setState(mutableState2, true);
                        ((Function1) this.host).invoke(this.text);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultChecks.throwOnFailure(obj);
                    JsonSerializer2 serializer = CacheKeyHolder.cacheLoader;
                    SpacesJsonType type = SpacesJsonType.DEFAULT;
                    // Decodes text as a share-file envelope carrying a MIME type and a data URI
                    // string.
                    SpacesShareFileJson envelope = (SpacesShareFileJson) serializer.decode(this.text, type);
                    ValueRef stage = (ValueRef) this.payload;
                    // The stage ref records the current phase, so after an exception it still
                    // holds "validate" or "decode" to show which step failed.
                    stage.value = "validate";
                    String mimeType = envelope.mimeType;
                    int offset = 0;
                    // Only image and video MIME types pass. The length check below then caps the
                    // type at 128 characters.
                    if (!Conditions.startsWithAt(mimeType, 0, "image/") && !mimeType.startsWith("video/")) {
                        throw CollectionUtils4.newIllegalArgumentException("Failed requirement.");
                    }
                    if (mimeType.length() > 128) {
                        throw CollectionUtils4.newIllegalArgumentException("Failed requirement.");
                    }
                    // The data must begin with the expected prefix built around the same MIME
                    // type. The base64 body starts right after that prefix.
                    String prefix = StringUtils.concatThree(StringStore.lookupString(34), mimeType, ";base64,");
                    String str10 = envelope.data;
                    if (!Conditions.startsWithAt(str10, 0, prefix)) {
                        throw CollectionUtils4.newIllegalArgumentException("Failed requirement.");
                    }
                    int length = str10.length();
                    int end = prefix.length();
                    int encodedLength = length - end;
                    // The encoded body is capped before any allocation, which bounds the size of
                    // the output array below.
                    if (encodedLength > 34952536) {
                        throw CollectionUtils4.newIllegalArgumentException("Failed requirement.");
                    }
                    stage.value = "decode";
                    int start = end;
                    // Base64 without line breaks comes in groups of 4 characters, so any other
                    // length is rejected before decoding.
                    if (encodedLength % 4 != 0) {
                        throw CollectionUtils4.newIllegalArgumentException("Failed requirement.");
                    }
                    int padding;
                    // Padding is read from the end of the whole data string, which is also the end
                    // of the body whenever the body is non-empty. An empty body has no padding.
                    if (encodedLength != 0) {
                        if (str10.endsWith("==")) {
                            padding = 2;
                        } else {
                            boolean endsWith = str10.endsWith("=");
                            padding = 1;
                            if (!endsWith) {
                                padding = 0;
                            }
                        }
                    } else {
                        padding = 0;
                    }
                    // Each 4-character group yields 3 bytes, minus the padding. For example, a
                    // body of "QUJDRA==" has 8 characters ending "==", which gives 8/4*3-2 = 4
                    // bytes.
                    int decodedLength = encodedLength / 4 * 3 - padding;
                    byte[] bArr = new byte[decodedLength];
                    // Decode the base64 body in chunks of at most 65536 characters.
                    while (end < length) {
                        // 65536 is a multiple of 4, so each chunk holds whole groups and only the
                        // last one can carry padding. A 70000-character body decodes as 65536
                        // characters, then 4464.
                        end = Math.min(65536 + end, length);
                        // Each chunk is decoded from start to end, and its bytes are appended at
                        // offset in the preallocated array.
                        byte[] chunk = Base64.decode(str10.substring(start, end), 2);
                        Preconditions.checkNotNullResult(chunk);
                        int chunkLength = chunk.length;
                        System.arraycopy(chunk, 0, bArr, offset, chunkLength);
                        offset += chunkLength;
                        start = end;
                    }
                    // Confirms that the chunks produced exactly the predicted byte count. A
                    // mismatch, for example from padding inside the body, is rejected.
                    if (offset != decodedLength) {
                        throw CollectionUtils4.newIllegalArgumentException("Failed requirement.");
                    }
                    stage.value = "validate";
                    // Rejects an empty decoded payload and any payload larger than 26214400 bytes.
                    if (decodedLength == 0 || decodedLength > 26214400) {
                        throw CollectionUtils4.newIllegalArgumentException("Failed requirement.");
                    }
                    // Returns the envelope paired with the decoded bytes.
                    return CollectionUtils4.wrapResult(envelope, bArr);
                }
                // Handles variants 6, 8 and any other number not listed above by passing text and
                // the list to the repository save.
                default: {
                    ResultChecks.throwOnFailure(obj);
                    ClingRepository clingRepository2 = (ClingRepository) this.host;
                    List list2 = (List) this.payload;
                    return ClingRepository.handleSave(clingRepository2, this.text, list2);
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, so checked exceptions such as IOException
            // from the file branches reach the caller without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as-is and
        // the method never returns normally.
        throw (T) thrown;
    }
}
