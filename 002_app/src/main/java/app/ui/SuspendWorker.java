/*
 * Runs one of many unrelated suspend jobs, picked by a fixed label, on up to two captured values
 * held in untyped slots. A caller goes through invoke, which hands both arguments and this worker
 * to a composer helper, casts the result back to a worker, and runs its invokeSuspend with Unit.
 * create copies the captured slots into a fresh worker and, for some labels, puts the incoming
 * value into one slot. invokeSuspend casts the slots to the types its case expects and returns
 * that case's result. Any Throwable, checked or not, leaves through sneakyThrow unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.facebook.systrace.Systrace;
import com.dalnera.zero.cma.IgZeroCampaignRepositoryImpl;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.settings.support.HelpTicketAttachmentFiles;
import com.meta.metaai.aistudio.immersivethread.videoplayer.ImmersiveVideoPlayerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is one label plus two slots. The label fixes how both slots are cast in
 * invokeSuspend, so a worker must be built with values of the types its label's case reads;
 * otherwise a ClassCastException comes out of invokeSuspend.
 */
public final class SuspendWorker extends _2cc implements kpk {
    /**
     * Selects the case in both create and invokeSuspend; it is final, so a worker never changes
     * job, and create passes it on unchanged.
     */
    public final int label;
    /**
     * Not final because create fills it after construction for labels 0, 3 and 18.
     */
    public Object secondArg;
    /**
     * Not final because create fills it after construction for labels 1, 2, 4 and 6 to 10.
     */
    public Object firstArg;

    /**
     * Stores only firstArg. marker is not stored; the extra int only separates this overload from
     * the one that fills secondArg.
     */
    public SuspendWorker(Object first, _2cf continuation, int label, int marker) {
        super(2, continuation);
        this.label = label;
        this.firstArg = first;
    }

    /**
     * Stores only secondArg; firstArg stays null until create or a caller sets it.
     */
    public SuspendWorker(Object second, _2cf continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.secondArg = second;
    }

    /**
     * Stores both slots; create uses this form when the incoming value is not kept.
     */
    public SuspendWorker(Object first, Object second, _2cf continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.secondArg = second;
        this.firstArg = first;
    }

    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        // The label decides where the incoming value goes. Labels 0, 3 and 18 store it in
        // secondArg; 1, 2, 4 and 6 to 10 store it in firstArg; the listed others drop it. An
        // unlisted label builds a worker with the same label.
        switch (this.label) {
            case 0:
            case 3:
            case 18: {
                // The 42 only picks the overload that keeps firstArg; obj then becomes secondArg,
                // which labels 0 and 3 read as the list holder and label 18 reads as the navigate
                // event.
                SuspendWorker worker = new SuspendWorker(this.firstArg, continuation, this.label, 42);
                worker.secondArg = obj;
                return worker;
            }
            case 1:
            case 2:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                // obj becomes firstArg. For labels 6 to 10 that is the scope passed to every
                // launch call, and for label 2 it is the lookup key string.
                SuspendWorker worker = new SuspendWorker(this.secondArg, continuation, this.label);
                worker.firstArg = obj;
                return worker;
            }
            case 5:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                // Both slots are copied as they are, so obj is dropped for these labels.
                return new SuspendWorker(this.firstArg, this.secondArg, continuation, this.label);
            default:
                return new SuspendWorker(this.firstArg, this.secondArg, continuation, this.label);
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Argument order is swapped going into the helper (arg2 first, then arg1). The cast
        // assumes the helper returns a SuspendWorker, and the job always starts with Unit as its
        // resumed value.
        return ((SuspendWorker) ComposerUtils.createWithReceiver(arg2, arg1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // One try covers every case so that IOException and other checked failures from the file,
        // PDF and stream cases pass through sneakyThrow without being wrapped or declared.
        try {
            switch (this.label) {
                // Labels 0 and 3 run the same code: the holder's items replace the adapter's list,
                // and Unit is returned.
                case 0:
                case 3:
                    _3jz.A01(obj);
                    ((BackgroundListAdapter) this.firstArg).submitList(((ListHolder) this.secondArg).items);
                    return Unit.INSTANCE;
                case 1:
                case 4: {
                    PermissionState state = (PermissionState) this.firstArg;
                    _3jz.A01(obj);
                    // Only a granted state goes on; any other state fails with the unsupported
                    // exception before the fragment is touched.
                    if (!(state instanceof GrantedState)) {
                        throw ComposerUtils.createUnsupported();
                    }
                    Fragment fragment = (Fragment) this.secondArg;
                    PermissionHelper.requestPermission(fragment.requireActivity(), ((GrantedState) state).permission);
                    Activity activity = fragment.requireActivity();
                    // The restart intent is built from the activity before finish is called, and
                    // the launch then receives that same, finishing activity.
                    Intent intent = PendingIntentProvider.DEFAULT.provider().build(activity, 0);
                    activity.finish();
                    ActivityLauncher.launch(activity, intent);
                    return Unit.INSTANCE;
                }
                case 2: {
                    String str = (String) this.firstArg;
                    _3jz.A01(obj);
                    ItemSource itemSource = (ItemSource) this.secondArg;
                    // The lookup result is wrapped in a ListHolder, the same type that labels 0
                    // and 3 read from secondArg.
                    return new ListHolder(ItemSource.lookup(itemSource, str));
                }
                case 5: {
                    _3jz.A01(obj);
                    Pair8 second = (Pair8) this.secondArg;
                    // A missing pair hashes null rather than throwing. The returned pair puts
                    // secondArg's hash first and firstArg's hash second, the reverse of the slot
                    // names.
                    String partAHash = HashHelper.hashOf(second != null ? (byte[]) second.second : null);
                    Pair8 first = (Pair8) this.firstArg;
                    return ComposerUtils.pairOf(partAHash, HashHelper.hashOf(first != null ? (byte[]) first.second : null));
                }
                case 6: {
                    _2ai scope = (_2ai) this.firstArg;
                    _3jz.A01(obj);
                    Object target = this.secondArg;
                    // One notifier is launched directly, and four more through launchWith with
                    // codes 53 to 56, all on the same context and scope; the case returns Unit
                    // without waiting for any of them.
                    StateNotifier notifier = new StateNotifier(target, null, 52);
                    _2bt context = _2bt.A00;
                    CoroutineLauncher.launch(context, notifier, scope);
                    StateNotifier.launchWith(target, context, scope, 53);
                    StateNotifier.launchWith(target, context, scope, 54);
                    StateNotifier.launchWith(target, context, scope, 55);
                    StateNotifier.launchWith(target, context, scope, 56);
                    return Unit.INSTANCE;
                }
                case 7: {
                    _2ai scope = (_2ai) this.firstArg;
                    _3jz.A01(obj);
                    DragSettleController controller = (DragSettleController) this.secondArg;
                    Wrapper3 wrapped = new Wrapper3(controller.flowA, 31);
                    // The combined flow merges the suspend lambda, the wrapped flowA and flowB.
                    // Together with the two collectors below, each is collected in the caller's
                    // scope, so all three stop when that scope is cancelled.
                    Collect.collectIn(scope, FlowBuilder3.combine(new DragSettleSuspendLambda(controller, null), wrapped, controller.flowB));
                    ComposeFactory.collectIn(new StateWatcher(controller, 1), scope, controller.executor);
                    ComposeFactory.collectIn(new ClickHandler(controller, null, 14), scope, (AOQ) controller.valueFlow.getValue());
                    return Unit.INSTANCE;
                }
                case 8: {
                    _2ai scope = (_2ai) this.firstArg;
                    _3jz.A01(obj);
                    IgZeroCampaignRepositoryImpl repository = (IgZeroCampaignRepositoryImpl) this.secondArg;
                    // The section is opened only when tracing is on; both exit paths below close
                    // it behind a separate tracing check, so an exception still ends the section
                    // before it is rethrown.
                    if (ComposerUtils.isTracingEnabled()) {
                        TraceMarkers.beginSection("IgZeroCampaignRepository.runForIg", 620078240);
                    }
                    try {
                        DispatcherSet dispatchers = AppDispatchers.current;
                        StateNotifier.launchWith(repository, dispatchers.dispatcherFor(2103594236, 2), scope, 61);
                        CoroutineLauncher.launch(dispatchers.dispatcher, new FlowContinuation(repository, null, 17), scope);
                        StateNotifier.launchWith(repository, dispatchers.dispatcher, scope, 62);
                        // A periodic task is started only for a positive configured value: with 0
                        // or a negative value nothing extra is launched, and with 5000 the task is
                        // built with j = 5000.
                        long j = ComposerUtils.configLong(ComposerUtils.configKey(repository.config), 36599761382674568L);
                        if (j > 0L) {
                            CoroutineLauncher.launch(dispatchers.dispatcher, new SuspendTask11(repository, null, 14, j), scope);
                        }
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            TraceMarkers.endSection(835325002);
                        }
                        // The original Throwable is rethrown after the section is closed, so the
                        // outer catch still sees the real failure.
                        throw e;
                    }
                    if (Systrace.A0F()) {
                        TraceMarkers.endSection(931102692);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    _2ai scope = (_2ai) this.firstArg;
                    _3jz.A01(obj);
                    CarrierDetector detector = (CarrierDetector) this.secondArg;
                    if (ComposerUtils.isTracingEnabled()) {
                        TraceMarkers.beginSection("IgZeroCarrierDetection.runForIg", -138361806);
                    }
                    Object result;
                    try {
                        StateNotifier.launchDefault(detector, scope, 64);
                        DispatcherSet dispatchers = AppDispatchers.current;
                        StateNotifier.launchWith(detector, dispatchers.dispatcherFor(376311434, 2), scope, 65);
                        // The extra launch with code 66 depends on a config flag; the awaited
                        // launch below runs either way.
                        if (ComposerUtils.isEnabled(detector.config, 2342161295619467312L)) {
                            StateNotifier.launchWith(detector, dispatchers.dispatcher, scope, 66);
                        }
                        // Unlike labels 6 to 8, this case waits: the value produced by the awaited
                        // notifier becomes the return value of invokeSuspend.
                        result = CoroutineLauncher.launchAndAwait(dispatchers.dispatcher, new StateNotifier(detector, null, 67), scope);
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            TraceMarkers.endSection(1423689431);
                        }
                        throw e;
                    }
                    if (Systrace.A0F()) {
                        TraceMarkers.endSection(1738690963);
                    }
                    return result;
                }
                case 10: {
                    _2ai scope = (_2ai) this.firstArg;
                    _3jz.A01(obj);
                    Object target = this.secondArg;
                    if (ComposerUtils.isTracingEnabled()) {
                        TraceMarkers.beginSection("IgZeroNetworkDetection.runForIg", -1811815217);
                    }
                    Object result;
                    try {
                        StateNotifier.launchDefault(target, scope, 69);
                        DispatcherSet dispatchers = AppDispatchers.current;
                        StateNotifier.launchWith(target, dispatchers.dispatcherFor(72318322, 2), scope, 70);
                        // As with label 9, the session registrar's awaited result is returned,
                        // after the default and dispatcher launches have been started.
                        result = CoroutineLauncher.launchAndAwait(dispatchers.dispatcher, new SessionRegistrar(target, null, 0), scope);
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            TraceMarkers.endSection(-1851244818);
                        }
                        throw e;
                    }
                    if (Systrace.A0F()) {
                        TraceMarkers.endSection(922876396);
                    }
                    return result;
                }
                case 11:
                    _3jz.A01(obj);
                    // firstArg is the serializer handle and secondArg is the value; the loader's
                    // result is returned directly.
                    return CacheLoaderHolder.loader.serialize(this.secondArg, (SerializerHandle) this.firstArg);
                case 12: {
                    _3jz.A01(obj);
                    File directory = (File) this.firstArg;
                    Uri intentUri = (Uri) this.secondArg;
                    Preconditions.requireNonNull(directory);
                    Preconditions.requireNonNullValue(intentUri);
                    // Only the URI's path part is checked; its scheme and authority play no role.
                    // A null path gives FALSE.
                    String path = intentUri.getPath();
                    if (path != null) {
                        File intentFile = BundleUtils2.newFileFromPath(path);
                        try {
                            // The path must name an existing regular file, so directories and
                            // missing files give FALSE.
                            if (intentFile.isFile()) {
                                String canonicalPath = intentFile.getCanonicalPath();
                                Preconditions.checkNotNull(canonicalPath);
                                // Canonical forms resolve ".." and links before the prefix test.
                                // With directory /data/x, /data/x/a.txt passes, but /data/xy/a.txt
                                // fails because of the added slash, and /data/x/../y/a.txt fails
                                // once resolved.
                                if (canonicalPath.startsWith(StringUtils2.concat(directory.getCanonicalPath(), "/"))) {
                                    return Boolean.TRUE;
                                }
                            }
                        } catch (IOException e) {
                            // A path that cannot be resolved counts as outside the directory.
                        }
                    }
                    return Boolean.FALSE;
                }
                case 13:
                    _3jz.A01(obj);
                    try {
                        File dest = (File) this.secondArg;
                        File dir = dest.getParentFile();
                        if (dir != null) {
                            // Parent directories are created first; the result of mkdirs is not
                            // checked, so a failure shows up as a failed write below.
                            dir.mkdirs();
                        }
                        _4hl.A0A(dest, (byte[]) this.firstArg);
                        // TRUE is returned only after the write helper finishes; any Exception
                        // from it leads to the cleanup branch.
                        return Boolean.TRUE;
                    } catch (Exception e) {
                        File dest = (File) this.secondArg;
                        try {
                            // A failed write removes the partial file and then tries the parent.
                            // File.delete only removes an empty directory, so a parent that holds
                            // other files stays.
                            dest.delete();
                            File parent = dest.getParentFile();
                            if (parent != null) {
                                parent.delete();
                            }
                        } catch (Throwable cleanupFailure) {
                            _3jz.A00(cleanupFailure);
                        }
                        return Boolean.FALSE;
                    }
                case 14:
                    _3jz.A01(obj);
                    // The elapsed-realtime clock is recorded only when the tracker reports a
                    // change; otherwise the case does nothing and returns Unit.
                    if (ChangeTracker.hasChanged((StateHolder5) this.firstArg)) {
                        ((ClockProvider2) this.secondArg).record(SystemClock.elapsedRealtime());
                    }
                    return Unit.INSTANCE;
                case 15: {
                    _3jz.A01(obj);
                    HatchAttachmentFile hatchAttachmentFile = (HatchAttachmentFile) this.secondArg;
                    File actualFile = (File) this.firstArg;
                    int secondIndex = 1;
                    // actualType comes from the attachment, and expectedType is derived from it.
                    // The returned pair keeps that order, even though sniffing below may rewrite
                    // both.
                    String actualType = AttachmentFileInfo.detectMimeType(hatchAttachmentFile);
                    String expectedType = MimeTypeResolver.mimeTypeFor(actualType);
                    // File bytes are read only when the resolver falls back to the generic binary
                    // type; any other resolved type is returned untouched.
                    if ("application/octet-stream".equals(expectedType)) {
                        // Sniff the leading bytes for a known image signature.
                        InputStream fileInputStream = new FileInputStream(actualFile);
                        byte[] magic;
                        try {
                            byte[] header = new byte[32];
                            // At most 32 bytes are read. read returns -1 for an empty file, which
                            // is clamped to a zero-length copy so nothing below indexes past the
                            // end.
                            int bytesRead = fileInputStream.read(header);
                            magic = Arrays.copyOf(header, bytesRead < 0 ? 0 : bytesRead);
                            Preconditions.checkNotNull(magic);
                        } catch (Throwable e3) {
                            try {
                                throw e3;
                            } finally {
                                // On a read failure, the stream and the error are handed to the
                                // helper, and the error is rethrown; on success the stream is
                                // closed right after.
                                _4q3.A00(fileInputStream, e3);
                            }
                        }
                        fileInputStream.close();
                        int byteCount = magic.length;
                        // Fewer than 4 bytes skips all signature tests, so the type stays generic
                        // and the name is left as it was.
                        if (byteCount >= 4) {
                            byte signatureByte = magic[0];
                            if (signatureByte == -119) {
                                if (magic[secondIndex] == 80 && magic[2] == 78 && magic[3] == 71) {
                                    expectedType = "image/png";
                                }
                            } else if (signatureByte != -1 || magic[secondIndex] != -40 || magic[2] != -1) {
                                if (signatureByte == 71 && magic[secondIndex] == 73 && magic[2] == 70 && magic[3] == 56) {
                                    expectedType = "image/gif";
                                } else if (byteCount >= 12 && signatureByte == 82) {
                                    if (magic[secondIndex] == 73 && magic[2] == 70 && magic[3] == 70 && magic[8] == 87 && magic[9] == 69 && magic[10] == 66 && magic[11] == 80) {
                                        expectedType = "image/webp";
                                    }
                                } else if (signatureByte == 66 && magic[secondIndex] == 77) {
                                    expectedType = "image/bmp";
                                }
                            } else {
                                expectedType = "image/jpeg";
                            }
                            String extension;
                            // Only the five sniffed image types map to an extension; a type still
                            // generic gives null, and then the name is left alone.
                            switch (expectedType) {
                                case "image/bmp":
                                    extension = "bmp";
                                    break;
                                case "image/gif":
                                    extension = "gif";
                                    break;
                                case "image/png":
                                    extension = "png";
                                    break;
                                case "image/jpeg":
                                    extension = "jpg";
                                    break;
                                case "image/webp":
                                    extension = "webp";
                                    break;
                                default:
                                    extension = null;
                                    break;
                            }
                            if (extension != null) {
                                // An existing extension is cut at the last '.' before the new one
                                // is joined on, so a name like scan.bin whose bytes match PNG is
                                // rebuilt around png instead of gaining a second suffix.
                                String existingExt = StringUtils3.substringAfterLast(actualType, "", '.');
                                if (existingExt.length() > 0) {
                                    actualType = StringUtils3.substringBeforeLast(actualType, actualType, '.');
                                }
                                actualType = StringUtils2.replaceSuffix(actualType, ".", extension);
                            }
                        }
                    }
                    return ComposerUtils.pairOf(actualType, expectedType);
                }
                case 16:
                    _3jz.A01(obj);
                    // The visible status is set only when the watched state is not empty; label 19
                    // applies the same test to set the hidden status.
                    if (!ChangeTracker.isEmpty((MutableState) this.secondArg)) {
                        ((MutableState) this.firstArg).setValue(VisibleStatus.INSTANCE);
                    }
                    return Unit.INSTANCE;
                case 17: {
                    _3jz.A01(obj);
                    PdfSource pdfSource = (PdfSource) this.secondArg;
                    File f = (File) this.firstArg;
                    Preconditions.requireNonNull(f);
                    // All PDF work runs under the source's lock, so renderer creation, page
                    // opening and the closed check cannot interleave with other holders of that
                    // lock.
                    synchronized (pdfSource.lock) {
                        if (pdfSource.closed) {
                            // A closed source returns a fixed value instead of page sizes, and no
                            // file is opened.
                            return _232.A00;
                        }
                        PdfRenderer renderer = pdfSource.renderer;
                        // The renderer is created once and cached on the source. Later calls reuse
                        // it, and the file argument is then not read again.
                        if (renderer == null) {
                            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
                            try {
                                renderer = new PdfRenderer(pfd);
                            } catch (Exception e) {
                                // If the renderer cannot be built, the descriptor it would have
                                // owned is closed here before the error is rethrown; on success
                                // the renderer keeps it.
                                pfd.close();
                                throw e;
                            }
                            pdfSource.renderer = renderer;
                        }
                        int pageCount = renderer.getPageCount();
                        ArrayList pageSizes = ImageUrlFactory.newArrayList(pageCount);
                        int pageIndex = 0;
                        while (pageIndex < pageCount) {
                            PdfRenderer.Page page = renderer.openPage(pageIndex);
                            PageSize pageSize;
                            try {
                                float width = page.getWidth();
                                float height = page.getHeight();
                                // Height is clamped to at least 1 to keep the division finite.
                                // Width over height is then floored at 0.1: a 600 by 8000 page
                                // gives 0.075, stored as 0.1, and a zero-height page gives ratio =
                                // width.
                                if (height < 1.0f) {
                                    height = 1.0f;
                                }
                                float aspectRatio = width / height;
                                if (aspectRatio < 0.1f) {
                                    aspectRatio = 0.1f;
                                }
                                pageSize = new PageSize(pageIndex, aspectRatio);
                            } catch (Throwable th) {
                                _3Yg.A00(page, th);
                                throw th;
                            }
                            // Each page is closed before the next is opened, because PdfRenderer
                            // allows only one open page at a time.
                            PdfPages.close(page);
                            pageSizes.add(pageSize);
                            pageIndex++;
                        }
                        return pageSizes;
                    }
                }
                case 18: {
                    NavigateEvent event = (NavigateEvent) this.secondArg;
                    _3jz.A01(obj);
                    String target = event.target;
                    // Only the "chat.main" target navigates, passing firstArg wrapped. Any other
                    // target is logged as a warning and ignored, and Unit is still returned.
                    if ("chat.main".equals(target)) {
                        ComposeFactory.navigate(ComposerUtils.wrapArgument(this.firstArg));
                    } else {
                        Logger7.warn("HtmlViewer", StringUtils2.concat("Ignoring unsupported hatch:navigate target=", target));
                    }
                    return Unit.INSTANCE;
                }
                case 19:
                    _3jz.A01(obj);
                    if (!ChangeTracker.isEmpty((MutableState) this.secondArg)) {
                        ((MutableState) this.firstArg).setValue(HiddenStatus.INSTANCE);
                    }
                    return Unit.INSTANCE;
                case 20: {
                    _3jz.A01(obj);
                    // The document is written to a new stream on secondArg's file. On failure the
                    // stream goes to the helper with the error before the rethrow; on success it
                    // is closed before the empty value is returned.
                    FileOutputStream fileOutputStream = BundleUtils2.newFileOutputStream((File) this.secondArg);
                    PdfDocument document = (PdfDocument) this.firstArg;
                    try {
                        document.writeTo(fileOutputStream);
                    } catch (Throwable e) {
                        _4q3.A00(fileOutputStream, e);
                        throw e;
                    }
                    fileOutputStream.close();
                    return ComposerUtils.emptyValue();
                }
                case 21: {
                    _3jz.A01(obj);
                    List uris = _224.A1E((Iterable) this.firstArg);
                    HatchAgentDetailsViewModel viewModel = (HatchAgentDetailsViewModel) this.secondArg;
                    // A LinkedHashMap keeps the input order. A duplicate URI overwrites its own
                    // entry, so it appears once, at its first position, with the last computed
                    // result.
                    LinkedHashMap newLinkedHashMap = BundleUtils2.newLinkedHashMap(MapUtils2.capacityFor(uris));
                    for (Object element : uris) {
                        Uri uri = (Uri) element;
                        Context context = viewModel.context;
                        Preconditions.requireNonNullValue(uri);
                        boolean supported;
                        try {
                            String type = context.getContentResolver().getType(uri);
                            // A type the resolver cannot name, or one outside the supported list
                            // after normalizing, makes the attachment unsupported; the size is
                            // then never checked.
                            supported = type != null
                                    && CollectionChecks.containedIn(BundleUtils2.normalize(type), HelpTicketAttachmentFiles.SUPPORTED_TYPES);
                        } catch (RuntimeException e) {
                            supported = false;
                        }
                        AttachmentValidation validation;
                        if (!supported) {
                            validation = AttachmentValidation.UNSUPPORTED_TYPE;
                        } else {
                            Long size = null;
                            boolean sizeKnown = false;
                            try {
                                Cursor cursor = ContentQueries.query(context.getContentResolver(), uri, new String[]{"_size"});
                                if (cursor != null) {
                                    try {
                                        int columnIndex = cursor.getColumnIndex("_size");
                                        // The size is taken only when a first row exists, the
                                        // column is present and the value is not null; otherwise
                                        // size stays null and sizeKnown stays false.
                                        if (cursor.moveToFirst() && columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                                            size = cursor.getLong(columnIndex);
                                        }
                                    } catch (Throwable e) {
                                        _4q3.A00(cursor, e);
                                        throw e;
                                    }
                                    cursor.close();
                                    sizeKnown = size != null;
                                }
                            } catch (RuntimeException e) {
                                // Fall back to the descriptor length below.
                            }
                            // The descriptor is tried only when the query gave no size, including
                            // a null cursor or a failed query.
                            if (!sizeKnown) {
                                try {
                                    AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                                    if (descriptor != null) {
                                        try {
                                            long length = descriptor.getLength();
                                            // A negative length, as AssetFileDescriptor reports
                                            // for an unknown length, becomes null while sizeKnown
                                            // is still set, so the attachment is accepted.
                                            size = length < 0L ? null : length;
                                        } catch (Throwable e) {
                                            _4q3.A00(descriptor, e);
                                            throw e;
                                        }
                                        descriptor.close();
                                        sizeKnown = true;
                                    }
                                } catch (IOException | RuntimeException e) {
                                    // An unknown size is accepted.
                                }
                            }
                            // Attachments larger than 10 MiB are rejected.
                            if (sizeKnown && size != null && size.longValue() > 10485760L) {
                                validation = AttachmentValidation.TOO_LARGE;
                            } else {
                                validation = AttachmentValidation.ACCEPTED;
                            }
                        }
                        newLinkedHashMap.put(element, validation);
                    }
                    return newLinkedHashMap;
                }
                case 22: {
                    _3jz.A01(obj);
                    InputStream inputStream = (InputStream) this.secondArg;
                    File file = (File) this.firstArg;
                    Long result;
                    try {
                        OutputStream outputStream = BundleUtils2.newFileOutputStream(file);
                        long bytesCopied;
                        try {
                            // The output stream is closed on both paths, and so is the input
                            // stream in the outer try. The boxed long from the helper is the
                            // case's result.
                            bytesCopied = _1vS.A00(inputStream, outputStream, 8192);
                        } catch (Throwable e) {
                            _4q3.A00(outputStream, e);
                            throw e;
                        }
                        outputStream.close();
                        result = Long.valueOf(bytesCopied);
                    } catch (Throwable e) {
                        _4q3.A00(inputStream, e);
                        throw e;
                    }
                    inputStream.close();
                    return result;
                }
                case 26: {
                    _3jz.A01(obj);
                    HtmlViewerState viewerState = (HtmlViewerState) this.secondArg;
                    // The optional change callback receives firstArg's map before its paths are
                    // collected.
                    Function1 function1 = viewerState.onChange;
                    if (function1 != null) {
                        function1.invoke(this.firstArg);
                    }
                    Collection<MediaRef4> mediaRefs = ((Map) this.firstArg).values();
                    Set paths = viewerState.paths;
                    for (MediaRef4 element : mediaRefs) {
                        // Each media path goes through File, so it is stored in File's normalized
                        // form. The viewer's own set is updated in place and returned, not a copy.
                        paths.add(BundleUtils2.newFileFromPath(element.filePath).getPath());
                    }
                    return paths;
                }
                case 27:
                    _3jz.A01(obj);
                    // Labels 27 and 28 both refresh the viewer state; they differ only in the
                    // container type that supplies the items.
                    HtmlViewerState.refresh((HtmlViewerState) this.secondArg, ((ItemContainer) this.firstArg).items);
                    return Unit.INSTANCE;
                case 28:
                    _3jz.A01(obj);
                    HtmlViewerState.refresh((HtmlViewerState) this.secondArg, ((ItemListWrapper4) this.firstArg).items);
                    return Unit.INSTANCE;
                // All remaining labels, including 23 to 25, treat firstArg as a media metadata
                // retriever and close it through the video player view's helper.
                default: {
                    _3jz.A01(obj);
                    Throwable failure = null;
                    MediaMetadataRetriever retriever = (MediaMetadataRetriever) this.firstArg;
                    ImmersiveVideoPlayerView.closeRetriever(retriever, null);
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type inference makes T a RuntimeException at the call site, so the compiler accepts throwing
     * any Throwable, checked or not, unchanged. The return type lets callers write throw
     * sneakyThrow(...), which tells the compiler the branch ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
