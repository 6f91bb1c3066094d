/*
 * A Runnable that filters content URIs by the owner of the file behind each one, then hands the
 * result to a callback on the given executor. Each URI is opened read-only, and the file's owner
 * uid is compared with this process's uid. The descriptor is closed on both the normal path and
 * the error path.
 */
package app.ui;

import android.content.ContentResolver;
import android.os.ParcelFileDescriptor;

import com.facebook.secure.fileprovider.common.FileStatHelper;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.concurrent.Executor;

public final class UriFileFilter implements Runnable {
    public final android.net.Uri[] uris;
    public final ContentResolver resolver;
    public final Executor executor;
    public final UriCallback callback;

    public UriFileFilter(ContentResolver contentResolver, UriCallback uriCallback, Executor executor, android.net.Uri[] uriArr) {
        this.uris = uriArr;
        this.resolver = contentResolver;
        this.executor = executor;
        this.callback = uriCallback;
    }

    // Keeps only files not owned by this app's uid; entries that cannot be opened or checked are skipped.
    @Override
    public final void run() {
        android.net.Uri[] uris = this.uris;
        ContentResolver resolver = this.resolver;
        Executor executor = this.executor;
        UriCallback callback = this.callback;
        android.net.Uri[] result = null;
        // A null input array skips filtering, and the callback receives null.
        if (uris != null) {
            try {
                AbstractCollection newCollection = ComposerUtils.newCollection();
                for (android.net.Uri uri : uris) {
                    boolean z;
                    try {
                        ParcelFileDescriptor openFileDescriptor = resolver.openFileDescriptor(uri, "r");
                        // A URI that yields no descriptor is dropped.
                        if (openFileDescriptor == null) {
                            continue;
                        }
                        try {
                            z = true;
                            // z starts true and becomes false only when the file's owner uid
                            // equals this process's uid.
                            if (android.os.Process.myUid() == FileStatHelper.statOpenFile(FileStatHelper.A00(openFileDescriptor)).ownerUid) {
                                z = false;
                            }
                        } catch (Throwable th) {
                            try {
                                openFileDescriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        openFileDescriptor.close();
                    } catch (IOException | RuntimeException | LinkageError e) {
                        continue;
                    }
                    if (z) {
                        newCollection.add(uri);
                    }
                }
                // When no URI survives, the result stays null rather than an empty array.
                if (!newCollection.isEmpty()) {
                    result = (android.net.Uri[]) newCollection.toArray(new android.net.Uri[0]);
                }
            } catch (Throwable e) {
                String concat = StringUtils2.concat("File filter failed: ", ComposerUtils.describe(e));
                Logger8.reportError("Garvoria WebView file upload", concat);
                result = null;
            }
        }
        // The callback is always posted through the executor, whether the result is a filtered
        // array or null.
        executor.execute(new UriArrayTask(callback, result));
    }
}
