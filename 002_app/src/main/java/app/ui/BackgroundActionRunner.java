/*
 * Runs one of eight background actions on a coroutine, chosen by `kind`. The actions are updating
 * a thread title, applying a thread to a new-thread view model, saving a bitmap as a PNG snapshot,
 * firing a callback for a registered key, two steps on a podcast-link coordinator's pending map,
 * filling a screen model and opening an import sheet, and downloading a pin model into a file
 * cache. `create` copies `kind`, `owner`, `key` and `value` into a fresh instance, and `invoke`
 * runs that copy's `invokeSuspend`. Each branch casts `owner` and `value` to its own types, so the
 * constructor arguments must match the `kind` passed with them.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.post.data.PodcastLinkSettingCoordinator;
import com.dalnera.barcelona.onboarding.navigation.key.GraphImportSheetKey;
import com.dalnera.common.session.UserSession;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import kotlin.Unit;

public final class BackgroundActionRunner extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selects the branch in both `create` and `invokeSuspend`; a value outside 0 to 6 behaves as
     * the default branch because `create` turns it into 7.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch (view model, writer, session, coordinator,
     * navigation host or account info), so it must fit the chosen `kind`.
     */
    public final Object owner;
    public final String key;
    /**
     * The only mutable field. For kind 1 it is replaced in `create` by the coroutine's first
     * argument and read as an `Envelope`; every other kind keeps the value given to the
     * constructor.
     */
    public Object value;

    /**
     * Leaves `value` null; kind 1 relies on `create` to fill it before `invokeSuspend` reads it.
     */
    public BackgroundActionRunner(NewThreadViewModel owner, String key, Continuation cont) {
        super(2, cont);
        this.kind = 1;
        this.owner = owner;
        this.key = key;
    }

    public BackgroundActionRunner(Object value, Object owner, String key, Continuation cont, int kind) {
        super(2, cont);
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String str;
        Object obj;
        Object obj2;
        // Starts at 7 so the default branch gives every unknown kind the same fixed number.
        int i = 7;
        switch (this.kind) {
            case 0:
                str = this.key;
                obj2 = this.owner;
                obj = this.value;
                i = 0;
                break;
            case 1:
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.owner;
                BackgroundActionRunner backgroundActionRunner = new BackgroundActionRunner(newThreadViewModel, this.key, continuation);
                // Here the coroutine argument becomes the `Envelope` that `invokeSuspend` kind 1
                // unwraps.
                backgroundActionRunner.value = value;
                return backgroundActionRunner;
            case 2:
                obj2 = this.owner;
                str = this.key;
                obj = this.value;
                i = 2;
                break;
            case 3:
                str = this.key;
                obj2 = this.owner;
                obj = this.value;
                i = 3;
                break;
            case 4:
                obj2 = this.owner;
                str = this.key;
                obj = this.value;
                i = 4;
                break;
            case 5:
                obj2 = this.owner;
                str = this.key;
                obj = this.value;
                i = 5;
                break;
            case 6:
                obj2 = this.owner;
                obj = this.value;
                str = this.key;
                i = 6;
                break;
            default:
                str = this.key;
                obj2 = this.owner;
                obj = this.value;
                break;
        }

        return new BackgroundActionRunner(obj, obj2, str, continuation, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // `createLambda` supplies the instance to run, which then starts with `Unit` as its resume
        // value.
        return ((BackgroundActionRunner) CommonHelpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                String str = key;
                // The title changes only for a non-null, non-blank key and only while the
                // unwrapped location's address is empty. For example, key "Trip" with address ""
                // updates the title, but the same key with any address does nothing.
                if (str != null && !TextHelpers.isBlank(str) && ((LocationSelection) CommonHelpers.unwrap(value)).address.length() == 0) {
                    ThreadTitleEditor threadTitleEditor = (ThreadTitleEditor) owner;
                    threadTitleEditor.updateTitle(threadTitleEditor.threadId, str, false);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Envelope envelope = (Envelope) value;
                ResultUtils.throwOnFailure(obj);

                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) owner;
                String str = key;
                ThreadParamActionFunction threadParamActionFunction = new ThreadParamActionFunction(newThreadViewModel, envelope, str, 7);
                // Raised only while the action runs; the `finally` clears it even if the action
                // throws, so the view model is never left marked as updating.
                newThreadViewModel.isUpdating = true;

                try {
                    threadParamActionFunction.invoke();
                } finally {
                    newThreadViewModel.isUpdating = false;
                }

                // Runs after the flag is cleared, using the key and the envelope header's id.
                NewThreadViewModel.applyThread(newThreadViewModel, str, envelope.header.id);
                return Unit.INSTANCE;
            }

            case 2: {
                ResultUtils.throwOnFailure(obj);
                UltraCarouselCardWriter ultraCarouselCardWriter = (UltraCarouselCardWriter) owner;
                String str = key;
                Bitmap bitmap = (Bitmap) value;
                File dir = ultraCarouselCardWriter.dir;
                String encodedKey = Uri.encode(str);
                Object id = ultraCarouselCardWriter.idProvider.invoke();
                // Names the snapshot with the fixed prefix, the URI-encoded key, an underscore and
                // the provider's id, plus ".png", so each write gets a name of its own.
                File fileWithSuffix = FileHelpers.fileWithSuffix(dir, ".png", CommonHelpers.builderOf("ultra_carousel_card_alt_text_", encodedKey).append("_").append(id));
                try {
                    // The trailing underscore keeps the cleanup to this key. Key "ab" gives prefix
                    // "..._ab_", which does not match a file named "..._abc_5.png".
                    String concat3 = TextConcat.concat3("ultra_carousel_card_alt_text_", Uri.encode(str), "_");
                    // `listFiles` returns null when the directory can't be listed, which the check
                    // below handles by deleting nothing.
                    File[] listFiles = ultraCarouselCardWriter.dir.listFiles(new PrefixFileFilter(concat3, 0));

                    // Older snapshots for the same key are removed before writing the new one.
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            file.delete();
                        }
                    }

                    OutputStream newFileOutputStream = ObjectHelpers.newFileOutputStream(fileWithSuffix);

                    boolean compressBitmapToPng;
                    try {
                        compressBitmapToPng = InteropUtils.compressBitmapToPng(bitmap, newFileOutputStream);
                    } catch (Throwable th) {
                        // Closes the stream while keeping the original error, then rethrows it; an
                        // `Exception` rethrown here is caught by the outer handler, which deletes
                        // the file.
                        CloseableHelpers.closeFinally(newFileOutputStream, th);
                        throw th;
                    }
                    newFileOutputStream.close();
                    // A PNG encoder that reports failure without throwing still leaves a partial
                    // file, so it is deleted and reported with a null cause.
                    if (compressBitmapToPng) {
                        return fileWithSuffix;
                    }
                    fileWithSuffix.delete();
                    ultraCarouselCardWriter.onError.invoke("Ultra Carousel card alt text snapshot compression failed", null);
                    return null;
                } catch (Exception exception) {
                    fileWithSuffix.delete();
                    ultraCarouselCardWriter.onError.invoke("Ultra Carousel card alt text snapshot write failed", exception);
                    return null;
                }
            }
            case 3: {
                ResultUtils.throwOnFailure(obj);
                String str = key;
                // The callback in `value` runs only if the session's registry still holds this
                // key.
                if (KeyRegistry.getInstance((UserSession) owner).contains(str)) {
                    CommonHelpers.invokeCallback(value);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ResultUtils.throwOnFailure(obj);
                Map map = ((PodcastLinkSettingCoordinator) owner).pending;
                String str = key;
                // Compares by identity, so the entry is removed only if it is still the object
                // this job was started with. A newer entry stored under the same key survives.
                if (map.get(str) == value) {
                    map.remove(str);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultUtils.throwOnFailure(obj);
                PodcastLinkSettingCoordinator podcastLinkSettingCoordinator = (PodcastLinkSettingCoordinator) owner;
                String str = key;
                Object obj2 = value;
                // Registers the action under the key, then schedules its removal; both wrap the
                // same `value`.
                PodcastLinkSettingCoordinator.registerAction(podcastLinkSettingCoordinator, str, new LinkSettingAction(obj2, 4));
                PodcastLinkSettingCoordinator.scheduleRemoval(podcastLinkSettingCoordinator, new LinkSettingAction(obj2, 8));
                return Unit.INSTANCE;
            }
            case 6: {
                ResultUtils.throwOnFailure(obj);

                FolderNavigationHost folderNavigationHost = (FolderNavigationHost) owner;
                ScreenModel screenModel = folderNavigationHost.screen;
                // The screen model is filled from the bundle before the sheet is dispatched, so
                // the sheet sees the restored state.
                BundleFiller.fill((BundleReader) value, screenModel);

                NoOpMarker noOpMarker = NoOpMarker.INSTANCE;

                // The key is passed as the sheet's third argument.
                ContextActions.dispatch(screenModel, new GraphImportSheetKey("ig_text_feed_push_recommended_accounts", null, key));
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                String str = key;

                Uri uri = UriParser.parse(str);

                // Only well-formed https URLs with a host and path are downloaded.
                if (uri == null || (str = uri.getScheme()) == null || !str.equalsIgnoreCase("https") || (str = uri.getHost()) == null || TextHelpers.isBlank(str) || uri.getPath() == null) {
                    return null;
                }

                String rawUriString = CommonHelpers.uriToString(uri);
                ParsedUrl from;
                try {
                    from = ParsedUrl.PARSER.parse(rawUriString);
                } catch (IllegalArgumentException | SecurityException e) {
                    DebugLog.logError("StitchedPinModel", e, "Pin model URL could not be parsed");
                    return null;
                }

                // The cache file name is built from these bytes as a 16-prefixed string plus
                // ".glb", so the same URL always maps to the same cache file.
                byte[] bytes = ByteHelpers.decodeToBytes(rawUriString);
                Checks.checkNotNull(bytes);

                String concat = TextConcat.concat(InteropUtils.bytesToPrefixedString(bytes, 16), ".glb");
                PinModelCacheCleanup pinModelCacheCleanup = (PinModelCacheCleanup) value;
                File file;
                // Every cache access below locks the same cleanup object and checks `cleanedUp`,
                // so after cleanup no file is read, created or renamed in the cache.
                synchronized (pinModelCacheCleanup) {
                    file = null;
                    if (!pinModelCacheCleanup.cleanedUp) {
                        File cached = ObjectHelpers.newFile(pinModelCacheCleanup.cacheDir, concat);
                        if (cached.exists()) {
                            file = cached;
                        }
                    }
                }
                // A cached model is returned without any network call.
                if (file != null) {
                    return file;
                }

                AccountInfo accountInfo = (AccountInfo) owner;
                try {
                    File file2 = null;

                    synchronized (pinModelCacheCleanup) {
                        if (!pinModelCacheCleanup.cleanedUp) {
                            File file3 = pinModelCacheCleanup.cacheDir;
                            // The cache directory is created on demand. If it can't be created,
                            // `file2` stays null and the method returns null.
                            if (file3.exists() || file3.mkdirs()) {
                                // The temp file is created in the cache directory itself, so the
                                // later `renameTo` stays within one directory.
                                file2 = File.createTempFile(TextConcat.concat(concat, "_"), ".tmp", file3);
                            }
                        }
                    }

                    File file4 = file2;
                    if (file4 == null) {
                        return null;
                    }
                    // The model is streamed into the temp file and only moved into the cache when complete.
                    try {
                        ImageConfigBuilder imageConfigBuilder = new ImageConfigBuilder();
                        imageConfigBuilder.serviceType = ServiceType.Other;
                        imageConfigBuilder.prefetchTrigger = PrefetchTrigger.OffScreen;
                        ImageConfig imageConfig = imageConfigBuilder.build();

                        // The response is closed by hand: on error through `closeFinally`, which
                        // keeps the original throwable, and on success by the `close` after the
                        // try block.
                        Closeable closeable = DownloadClient.get().download(imageConfig, from, accountInfo);
                        boolean downloaded = false;
                        try {
                            DownloadResponse response = (DownloadResponse) closeable;
                            int status = response.status;
                            if (status != 200) {
                                DebugLog.logFormat("StitchedPinModel", "Pin model download failed with status %d", status);
                            } else if (response.contentLength > 31457280L) {
                                DebugLog.logWarning("StitchedPinModel", "Pin model download exceeds the size limit");
                            } else if (StreamCopier.copyWithLimit(file4, response.body, 31457280L)) {
                                downloaded = true;
                            } else {
                                DebugLog.logWarning("StitchedPinModel", "Pin model exceeded the size limit while streaming");
                            }
                        } catch (Throwable th) {
                            CloseableHelpers.closeFinally(closeable, th);
                            throw th;
                        }
                        closeable.close();
                        if (!downloaded) {
                            return null;
                        }

                        File file5;
                        // The rename runs under the lock so it can't race with cleanup; a failed
                        // rename returns null.
                        synchronized (pinModelCacheCleanup) {
                            file5 = null;
                            if (!pinModelCacheCleanup.cleanedUp) {
                                File newFile = ObjectHelpers.newFile(pinModelCacheCleanup.cacheDir, concat);
                                if (file4.renameTo(newFile)) {
                                    file5 = newFile;
                                }
                            }
                        }
                        if (file5 != null) {
                            file5.length();
                        }
                        return file5;
                    } finally {
                        // After a successful rename the temp path no longer exists, so this only
                        // removes leftovers from failed or partial downloads.
                        file4.delete();
                    }
                } catch (IOException | IllegalArgumentException | SecurityException e) {
                    DebugLog.logError("StitchedPinModel", e, "Pin model download failed");
                    return null;
                }
            }
        }
    }
}
