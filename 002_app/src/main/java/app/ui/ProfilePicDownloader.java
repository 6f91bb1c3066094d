/*
 * Downloads a profile picture from an http or https URL into the app cache and sets it as the
 * profile picture through the edit-profile repository. When the host context yields a lifecycle
 * scope, it also starts an import job on that scope. It returns false without downloading when the
 * second argument is FAIL or the URL is missing or not http(s). It returns true once the picture
 * is set. Any error, checked ones included, is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.dalnera.barcelona.profile.editor.data.EditProfileRepositoryProfileEditorImpl;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ProfilePicDownloader {
    
    public static final Boolean downloadProfilePic(Dispatcher3 dispatcher, ArrayCursor arguments) {
        try {
            // Callers must pass at least two arguments: a String or null first and a non-null
            // value second. Otherwise the array access, the cast or equals throws.
            String imageUrl = (String) arguments.array[arguments.offset];
            Object result = arguments.array[arguments.offset + 1];
            
            if (result.equals("FAIL")) {
                return false;
            }
            
            if (imageUrl == null || !(imageUrl.startsWith("http://") || imageUrl.startsWith("https://"))) {
                return false;
            }
            
            Context hostContext = SessionProvider3.getHostContext(dispatcher).context;
            
            Preconditions.requireNonNullResult(hostContext);
            
            // The file name embeds the current time in milliseconds, as profile_pic_<millis>.jpg.
            File cacheFile = ObjectHelpers.newFile(hostContext.getCacheDir(), 
                StringUtils.concatArgs("profile_pic_", System.currentTimeMillis(), ".jpg"));
            
            // Download image
            InputStream in = new java.net.URI(imageUrl).toURL().openStream();
            // On success, fos and then in are closed. On failure, each open stream is closed
            // through CloseSuppressor with the error before the error is rethrown.
            try {
                OutputStream fos = ObjectHelpers.newFileOutputStream(cacheFile);
                try {
                    Preconditions.requireNonNullResource(in);
                    StreamUtils2.copy(in, fos);
                } catch (Throwable t) {
                    CloseSuppressor.close(fos, t);
                    throw t;
                }
                fos.close();
            } catch (Throwable t) {
                CloseSuppressor.close(in, t);
                throw t;
            }
            in.close();
            
            // Create URI from downloaded file
            Uri uri = Uri.fromFile(cacheFile);
            // The cache key is a fresh timestamp taken after the download, separate from the one
            // in the file name.
            String cacheKey = String.valueOf(System.currentTimeMillis());
            
            // Get UserSession and EditProfileRepository
            UserSession userSession = 
                (UserSession) SessionProvider3.getUserSession(dispatcher);
            EditProfileRepositoryProfileEditorImpl repository = 
                EditProfileRepositoryProfileEditorImpl.getInstance(userSession);
            
            Preconditions.requireNonNullResource(uri);
            MediaUriKey pictureKey = new MediaUriKey();
            pictureKey.uri = uri;
            pictureKey.cacheKey = cacheKey;
            pictureKey.extra = null;
            // The repository is updated before any scope lookup, so the picture is set even when
            // no import job starts.
            repository.setProfilePicture(pictureKey);
            
            // Get lifecycle scope from context
            Context ctx = hostContext;
            LifecycleOwner lifecycleOwner = null;
            
            // The host context is used directly when it is a LifecycleOwner; otherwise
            // ContextUnwrapper gets one try. If neither gives an owner, the import job is skipped
            // and true is still returned.
            if (ctx instanceof LifecycleOwner) {
                lifecycleOwner = (LifecycleOwner) ctx;
            } else {
                Object unwrapped = ContextUnwrapper.unwrap(ctx);
                if (unwrapped instanceof LifecycleOwner) {
                    lifecycleOwner = (LifecycleOwner) unwrapped;
                }
            }
            
            CoroutineScope scope = null;
            if (lifecycleOwner != null) {
                scope = ExecutorFactory3.lifecycleScopeOf(lifecycleOwner);
            }
            
            if (scope != null) {
                ImportAction importAction = new ImportAction(hostContext, userSession, uri, cacheKey, null, 1);
                CollectionUtils4.launchJob(importAction, scope);
            }
            
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
