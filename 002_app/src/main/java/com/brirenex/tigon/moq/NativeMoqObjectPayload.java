/*
 * Reads a MoQ object's payload through native calls as a MoqObjectPayload. read checks the range,
 * skips the native call for zero length, and turns the native error codes into exceptions.
 * getCompletion decodes a native bit mask into a Completion, or returns null while the object is
 * not complete.
 */
package com.brirenex.tigon.moq;

import X.StringFormatter;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.CollectionHelper;
import X.Preconditions;
import X.NativePayloadError;
import X.MoqObjectPayload;
import X.Completion;

import com.facebook.jni.HybridData;

public final class NativeMoqObjectPayload extends MoqObjectPayload {
    public final HybridData mHybridData;

    @Override
    public Completion getCompletion() {
        int completionNative = completionNative();
        // Bit 1: complete, bit 2: completed normally, bit 4: result present, bit 8: result value
        if ((completionNative & 1) == 0) {
            return null;
        }
        boolean hasResult = GraphQLBooleanReader.isNonZero(completionNative & 4);
        boolean completedNormally = GraphQLBooleanReader.isNonZero(completionNative & 2);
        Completion completion = new Completion();
        completion.completedNormally = completedNormally;
        completion.result = hasResult ? Boolean.valueOf((completionNative & 8) != 0) : null;
        return completion;
    }

    @Override
    public int read(byte[] destination, int offset, int length) {
        try {
            Preconditions.checkNotNullAt(destination, 0);
            // Written as offset > destination.length - length so that a large offset plus length
            // cannot overflow int. Example: offset 8 and length 4 on a 10-byte array throws,
            // because 8 > 6.
            if (offset < 0 || length < 0 || offset > destination.length - length) {
                throw new IndexOutOfBoundsException("offset and length must describe a range within destination");
            }
            else if (length == 0) {
                return 0;
            } else {
                int readNative = readNative(destination, offset, length);
                // Only -4, -3 and -2 are treated as errors; any other value, including -1, is
                // returned unchanged. For -2, the error code is fetched with a second native call.
                if (readNative == -4) {
                    throw CoroutineUtils.illegalState("MoQ object payload would block the transport thread delivering it");
                } else if (readNative == -3) {
                    throw CollectionHelper.newIOException("MoQ object payload is closed");
                } else if (readNative == -2) {
                    long errorCodeNative = errorCodeNative();
                    NativePayloadError error = new NativePayloadError(StringFormatter.concat("MoQ object payload failed with error code ", errorCodeNative));
                    error.errorCode = errorCodeNative;
                    throw error;
                } else {
                    return readNative;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions are passed on without being declared
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable is rethrown as is without a throws
     * clause. The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public NativeMoqObjectPayload(HybridData hybridData) {
        this.mHybridData = hybridData;
    }

    @Override
    public native void close();

    private final native int completionNative();

    private final native int readNative(byte[] destination, int offset, int length);

    private final native long errorCodeNative();
}
