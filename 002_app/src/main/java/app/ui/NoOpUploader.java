/*
 * Uploader that ignores its arguments and always returns null; use the shared INSTANCE.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NoOpUploader implements StoryCoverUploader {
    public static final NoOpUploader INSTANCE = new NoOpUploader();

    @Override
    public final Object uploadCoverStory(IntPairKey intPairKey, String str, List list, CoroutineCallback continuation, Function1 function1) {
        return null;
    }
}
