/*
 * Turns a file-backed profiling buffer into a trace file using the native writer. It returns null
 * when profiling is disabled or when the buffer still belongs to a running trace. Otherwise, under
 * the shared mmap lock, the buffer is verified and written to a file named from its session id.
 * The result maps the trace start time to that session id. The buffer file is deleted after any
 * attempt, failed or not, but never on the two early returns.
 */
package app.ui;

import com.facebook.profilo.ipc.TraceContext;
import com.facebook.profilo.mmapbuf.core.Buffer;
import com.facebook.profilo.mmapbuf.reader.MmapBufferHeaderReader;
import com.facebook.profilo.mmapbuf.writer.MmapBufferTraceWriter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class MmapBufferProcessor {
    /**
     * Read once per call and passed to the native writer before the trace is written.
     */
    public static volatile boolean keepWholeLocalSymbols;
    private static final String TAG = "Profilo/MmapProcessing";

    public static HashMap<Long, String> processMmapBuffer(File bufferFile, String mapsFilePath, String[] systemLibraries, String[] appLibraries, boolean includeAllSymbols) {
        if (!CollectionUtils4.isTrue(ProfilerManager.enabled.get())) {
            return null;
        }
        bufferFile.getName();
        ProfilerManager instance = ProfilerManager.getInstance();
        ActiveTraceRegistry traceRegistry = ActiveTraceRegistry.instance;
        HashMap<Long, String> result = null;
        try {
            try {
                if (traceRegistry != null) {
                    List traceContexts = traceRegistry.getTraceContexts();
                    String canonicalPath = bufferFile.getCanonicalPath();
                    Iterator traceContextIter = traceContexts.iterator();
                    while (traceContextIter.hasNext()) {
                        Buffer[] bufferArr = ((TraceContext) traceContextIter.next()).A0F;
                        int length = bufferArr.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            } else if (bufferArr[i] != null && canonicalPath.equals(bufferArr[i].getFilePath())) {
                                // The buffer still belongs to a running trace, so it is neither processed nor deleted.
                                return null;
                            } else {
                                i++;
                            }
                        }
                    }
                }
                // Writing and deleting both hold this lock, so no buffer file is removed while a
                // trace is being written from it.
                synchronized (MmapLocks.mmapOperationLock) {
                    MmapBufferTraceWriter writer = new MmapBufferTraceWriter();
                    long nativeHandle = writer.nativeInitAndVerify(bufferFile.getCanonicalPath());
                    // A zero handle means the buffer failed to initialize or verify. No trace is
                    // written, null is returned and the file is still deleted.
                    if (nativeHandle != 0) {
                        writer.nativeSetKeepWholeLocalSymbols(keepWholeLocalSymbols);
                        HashMap traceIds = ModelHelpers.newHashMap();
                        String sessionId = TraceIds.getName(nativeHandle);
                        long traceStartTime = new MmapBufferHeaderReader().readLongContext(bufferFile.getCanonicalPath());
                        TraceContext traceContext = new TraceContext(0);
                        traceContext.A06 = nativeHandle;
                        traceContext.A0D = sessionId;
                        // "+" and "/" in the session id are replaced so it can be used as a file
                        // name. For example, "a+b/c" becomes "a_p_b_s_c".
                        File outputFile = traceContext.A0A = BundleUtils2.newFile(traceRegistry.outputDir, sessionId.replace("+", "_p_").replace("/", "_s_"));
                        traceContext.A0F = new Buffer[0];
                        traceContext.A03 = 2;
                        writer.nativeWriteTrace(mapsFilePath, includeAllSymbols, outputFile.getCanonicalPath(), "main", 2,
                                new TraceWriteCallback(instance, traceContext),
                                appLibraries == null ? new String[0] : appLibraries,
                                systemLibraries == null ? new String[0] : systemLibraries);
                        // The map holds at most this one entry, keyed by the start time read from
                        // the buffer header.
                        traceIds.put(traceStartTime, sessionId);
                        result = traceIds;
                    }
                }
            } catch (IOException e) {
                Logger9.warn(TAG, "Processing failed due to I/O issues.", e);
            } catch (Exception e2) {
                Logger9.error(TAG, "Exception while processing a file-backed buffer.", e2);
            }
        } catch (Throwable t) {
            // Throwables not caught above still delete the buffer and are then rethrown.
            synchronized (MmapLocks.mmapOperationLock) {
                bufferFile.delete();
            }
            throw t;
        }
        synchronized (MmapLocks.mmapOperationLock) {
            bufferFile.delete();
        }
        return result;
    }
}
