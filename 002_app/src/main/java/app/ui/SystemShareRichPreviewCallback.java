/*
 * Image request callback that turns a loaded preview bitmap into a file and passes it to
 * ShareDispatcher along with the stored texts, extras and params. On success the bitmap is saved
 * to a temp file, any thumbnail is written into that file, and the file's FileProvider URI is
 * dispatched. Any exception or load failure dispatches with a null URI instead. The context is
 * held weakly, and if it is gone no dispatch happens at all.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.FileProvider;

import com.dalnera.common.session.UserSession;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class SystemShareRichPreviewCallback implements MediaRequest {
    public final WeakReference contextReference;
    public final Handler handler;
    public final String primaryText;
    public final String secondaryText;
    public final Bundle extras;
    public final ModuleInfo moduleInfo;
    public final HashMap params;
    public final boolean flag;
    public final UserSession userSession;

    public SystemShareRichPreviewCallback(Bundle bundle, Handler handler, ModuleInfo moduleInfo, UserSession userSession, String primaryText, String secondaryText, WeakReference contextReference, HashMap params, boolean flag) {
        this.contextReference = contextReference;
        this.handler = handler;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extras = bundle;
        this.flag = flag;
        this.params = params;
        this.moduleInfo = moduleInfo;
        this.userSession = userSession;
    }

    @Override
    public final void onBitmapLoaded(ImageRequest4 request, BitmapResult result) {
        NullChecks.checkNotNull(request);
        NullChecks.checkValueNotNull(result);
        WeakReference weakReference = this.contextReference;
        Context context = (Context) weakReference.get();
        UserSession session = this.userSession;
        // When this config flag is on, the bitmap is left unrecycled on every path.
        boolean keepBitmap = ComposerUtils.isEnabled(ComposerUtils.getMobileConfig(session), 36328177714356160L);
        if (context != null) {
            File file = null;
            try {
                Bitmap bitmap = result.bitmap;
                Handler handler = this.handler;
                String text = this.primaryText;
                String text2 = this.secondaryText;
                Bundle bundle = this.extras;
                boolean shareFlag = this.flag;
                HashMap hashMap = this.params;
                ModuleInfo info = this.moduleInfo;
                try {
                    File tempFile = PathFromUri.createTempFile(context);
                    BitmapLoader.saveBitmap(bitmap, tempFile, 100);
                    // file is assigned only after saving succeeds, so the catch block deletes only
                    // files that were written.
                    file = tempFile;
                    ThumbnailSource thumbnailSource = result.thumbnailSource;
                    if (thumbnailSource != null) {
                        ThumbnailWriter.write(thumbnailSource, file);
                    }
                    ShareDispatcher.dispatch(FileProvider.A00(context, file, StringPool.get(1100)), bundle, handler, info, session, text, text2, weakReference, hashMap, shareFlag);
                } finally {
                    // The bitmap is released here, whether saving and dispatch succeed or throw,
                    // and before any fallback dispatch in the catch.
                    if (!keepBitmap) {
                        ParcelObjectReader.recycle(bitmap);
                    }
                }
            } catch (Exception e) {
                Logger7.logError("SystemShareSheetUtil", "Error creating rich preview", e);
                if (file != null) {
                    file.delete();
                }
                // The fallback rebuilds the call from fields and sends no URI, so the share is
                // still dispatched, without a preview file.
                ShareDispatcher.dispatch(null, this.extras, this.handler, this.moduleInfo, session, this.primaryText, this.secondaryText, weakReference, this.params, this.flag);
            }
        } else {
            Logger7.logWarning("SystemShareSheetUtil", "Context destroyed before bitmap could be processed");
            if (!keepBitmap) {
                Bitmap bitmap = result.bitmap;
                // isRecycled guards against recycling a bitmap that is already freed.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    /**
     * A cancelled load dispatches nothing.
     */
    @Override
    public final void onLoadCancelled(ImageRequest4 request, int progress) {
    }

    @Override
    public final void onLoadFailed(ImageRequest4 request, ImageError error) {
        NullChecks.checkNotNull(request);
        // error may be null; its description is read only when it is present.
        Logger7.logWarning("SystemShareSheetUtil", StringUtils2.concat("Failed to load rich preview thumbnail: ", error != null ? error.description : null));
        ShareDispatcher.dispatch(null, this.extras, this.handler, this.moduleInfo, this.userSession, this.primaryText, this.secondaryText, this.contextReference, this.params, this.flag);
    }
}
