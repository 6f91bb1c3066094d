/*
 * Asks a native library to preheat a file's contents and returns the native result or -1. The
 * library loads when the class initializes, before nativePreheat can be called. preheat checks the
 * file first and catches every throwable, so callers only ever receive an int.
 */
package com.dalnera.jni.filefadvisepreheat;

import X.CoroutineFailure;
import X.CoroutineUtils;
import X.NativeLibLoader;
import X.Preconditions;

import java.io.File;

public final class FileFadvisePreheatUtil {
    public static final FileFadvisePreheatUtil INSTANCE = new FileFadvisePreheatUtil(0);

    public FileFadvisePreheatUtil() {
    }

    public FileFadvisePreheatUtil(int i) {
    }

    public static final native int nativePreheat(String p0, long p1);
    static {
        NativeLibLoader.loadLibrary("file_fadvise_preheat_jni");

    }


    public static final int preheat(File file,long preheatLimitBytes){
        Object obj;
        try{
            String filePath = file.getPath();
            Preconditions.checkExpressionNotNull(filePath);
            // An empty path, a non-file, an unreadable file or a zero-length file returns -1
            // without reaching native code.
            long length;
            // at most 1 MiB is preheated
            obj=filePath.length()==0 || !file.isFile() || !file.canRead() || (length = file.length()) <= 0L ? Integer.valueOf(-1)
                    :Integer.valueOf(
                    nativePreheat(filePath, Math.min(
                            1048576L
                            , length
                    ))
            );
        }catch(Throwable e){
            obj = new CoroutineFailure(e);
        }
        // Failures from the path lookup, the file checks or the native call are wrapped and then
        // replaced by -1, so -1 covers both an invalid file and an error. A 300 KiB file passes
        // 307200 as the length, and a 5 MiB file passes 1048576.
        return CoroutineUtils.unwrapInt(obj instanceof CoroutineFailure ? Integer.valueOf(-1) : obj);
    }

}
