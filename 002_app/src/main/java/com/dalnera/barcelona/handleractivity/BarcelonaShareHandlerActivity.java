/*
 * Receives Android share intents, builds a launch intent from them and hands it to the registered
 * launcher. Plain text sent with SEND goes through as a string extra. Streams sent with SEND or
 * SEND_MULTIPLE are each copied into a local file, and the canonical paths are collected. onCreate
 * must store the analytics session in the session field before handling the intent, because
 * createShareIntent throws when that field is null. onNewIntent swaps in the new intent and reuses
 * the stored session. The activity finishes after each handled intent, including unhandled
 * actions.
 */
package com.dalnera.barcelona.handleractivity;

import X.ActivityInitializer;
import X.AppContextHolder;
import X.AppLog;
import X.AppSession;
import X.CommonHelpers;
import X.Comparators;
import X.ContextUtil;
import X.CoreHelpers;
import X.CreationStorageGate;
import X.Dispatcher;
import X.DispatcherProvider;
import X.EventLogger;
import X.FileStorage;
import X.HatchUriRegistry;
import X.IntConstants;
import X.IntentExtras;
import X.IntentLogger;
import X.IntentPredicate;
import X.KeyTable;
import X.LauncherRegistry;
import X.LogFieldsProvider;
import X.MessageConcat;
import X.MobileConfigs;
import X.MusicInfo;
import X.Session;
import X.ShareCreationSource;
import X.ShareFlag;
import X.ShareIntentFactory;
import X.ShareIntentHelper;
import X.StringConcat;
import X.StringTable;
import X.ThrowHelper;
import X.TraceMarkers;
import X.UriFileCopier;
import X.UriParser;
import X._01vE;
import X._02au;
import X._04m2;
import X._0BZ6;
import X._0C37;
import X._0C97;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.webkit.MimeTypeMap;

import com.dalnera.common.session.UserSession;
import com.dalnera.fileregistry.CreationFileManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.ConcurrentHashMap;

public final class BarcelonaShareHandlerActivity extends Activity {
    /**
     * Assigned in onCreate before any intent is handled; createShareIntent reads it to resolve the
     * share source.
     */
    public Session session;

    /**
     * Starts every launch intent used by both share branches, so the source namespace extra is
     * attached the same way for text and media shares.
     */
    private final Intent createShareIntent()
    {
        Intent intent = ShareIntentFactory.newIntent(this);

        Intent activityIntent = getIntent();
        _0BZ6.A0I(activityIntent);

        Session deviceCtx = session;
        if (deviceCtx == null) {
            _0BZ6.A0g("session");
            throw ThrowHelper.createAndThrow();
        }

        String sourceNs = ShareIntentHelper.resolve(this, activityIntent, deviceCtx).namespace;
        // An empty namespace is left out rather than sent as an empty extra.
        if (sourceNs.length() > 0)
            intent.putExtra("BarcelonaShareHandlerActivity.EXTRA_SHARE_SOURCE_NAMESPACE", sourceNs);

        return intent;
    }

    private final void handleShareIntent()
    {
        Intent intentData = getIntent();
        final String action = intentData.getAction();
        boolean isSend = "android.intent.action.SEND".equals(action);

        // A SEND whose type is not text/plain is not handled here; it falls through to the media
        // branch below.
        if (
            isSend
            && "text/plain".equals(intentData.getType())
        ) {
            Intent launchIntent = createShareIntent();
            launchIntent.putExtra(
                StringTable.getString(1296),
                intentData.getStringExtra("android.intent.extra.TEXT")
            );
            LauncherRegistry.instance.getLauncher().launch(this, launchIntent);
        }
        else if (
            isSend
            || "android.intent.action.SEND_MULTIPLE".equals(action)
        ) {
            // SEND_MULTIPLE takes every URI the helper returns, while SEND takes at most the
            // single STREAM extra. A SEND with no stream leaves the list empty, so nothing is
            // launched.
            ArrayList<Object> uris = CommonHelpers.newArrayList();
            if ("android.intent.action.SEND_MULTIPLE".equals(action))
                uris.addAll(ShareIntentHelper.getUris(intentData));
            else {
                Uri uri = IntentExtras.getUri(intentData, "android.intent.extra.STREAM");
                if (uri != null)
                    uris.add(uri);
            }

            boolean editsEnabled = ShareIntentHelper.hasFlag(this, intentData, ShareFlag.EDITS_ENABLED);

            ArrayList<String> tappableElementIds = intentData.getStringArrayListExtra(KeyTable.getKey(1006));
            // Element ids are kept only when edits are enabled and there is exactly one id per
            // shared URI, so that position i in the id list matches URI i.
            if (
                tappableElementIds == null
                || tappableElementIds.size() != uris.size()
                || !editsEnabled
            )
                tappableElementIds = null;

            final ArrayList<String> localUris = CommonHelpers.newArrayList();
            final ArrayList<String> filteredTappableElementIds = CommonHelpers.newArrayList();

            // Index tracks each item's position in uris, so the matching element id can be picked
            // even after earlier items were skipped or failed to copy.
            int index = 0;
            String path;
            for (Object item : uris) {
                int position = index;
                // Empty URIs are skipped, but the index is still advanced so later positions stay
                // aligned with the element ids.
                if (_0BZ6.areEqual(item, Uri.EMPTY)) {
                    index++;
                    continue;
                }

                try {
                    boolean useHatch = false;

                    // A failed session lookup is treated as having no user session
                    Object sessionResult;
                    try {
                        AppSession currentSession = CoreHelpers.getAnalyticsSession(this);
                        if (currentSession instanceof UserSession)
                            sessionResult = (UserSession) currentSession;
                        else
                            sessionResult = null;
                    } catch (Throwable failure) {
                        sessionResult = CoreHelpers.createFailure(failure);
                    }
                    // When the lookup failed, sessionResult holds the failure object instead of a
                    // session. Resetting it to null lets the cast below succeed and sends the code
                    // down the non-gated copy paths.
                    if (sessionResult instanceof _02au)
                        sessionResult = null;
                    UserSession userSession = (UserSession) sessionResult;

                    Uri uri = UriParser.parse(item.toString());

                    // The expiry check applies only to content URIs under this package's
                    // hatch.files authority; any other URI leaves useHatch false.
                    if ("content".equals(uri.getScheme())) {
                        String authority = uri.getAuthority();
                        if (getPackageName().concat(".hatch.files").equals(authority)) {
                            // Hatch URIs are accepted until their recorded expiry time
                            ConcurrentHashMap expiryTimes = HatchUriRegistry.expiryTimes;
                            Number expiry = (Number) expiryTimes.get(uri);
                            boolean unexpired = false;
                            if (expiry != null) {
                                if (SystemClock.elapsedRealtime() <= expiry.longValue())
                                    unexpired = true;
                                else
                                    expiryTimes.remove(uri, expiry);
                            }
                            if (unexpired) {
                                useHatch = true;
                            } else {
                                // An expired or unregistered hatch URI is still read directly when
                                // the intent carries the HATCH_ENABLED flag.
                                Intent currentIntent = getIntent();
                                _0BZ6.A0I(currentIntent);
                                boolean hatchEnabled = ShareIntentHelper.hasFlag(
                                    this, currentIntent, ShareFlag.HATCH_ENABLED
                                );
                                useHatch = hatchEnabled;
                            }
                        }
                    }

                    File file;
                    if (userSession != null && CreationStorageGate.isEnabled(userSession)) {
                        // A nanosecond timestamp gives each copied file its own identifier within
                        // the creation file store.
                        String uniqueIdentifier = String.valueOf(System.nanoTime());
                        long configValue = CommonHelpers.getLong(
                            MobileConfigs.forSession(userSession), 36600641849660088L
                        );

                        CreationFileManager fileManager = CreationFileManager.getInstance(userSession);

                        // Hatch URIs are read through this activity's content resolver and written
                        // by copyUriToFile. Other URIs are copied by the file manager using the
                        // application context.
                        if (useHatch) {
                            String mimeType = getContentResolver().getType(uri);
                            String extension = "tmp";
                            if (mimeType != null) {
                                MimeTypeMap instance = MimeTypeMap.getSingleton();
                                _0BZ6.A0I(instance);
                                String mappedExtension = instance.getExtensionFromMimeType(mimeType);
                                if (mappedExtension != null)
                                    extension = mappedExtension;
                            }

                            file = fileManager.createFile(
                                uniqueIdentifier,
                                "third_party_share",
                                extension,
                                configValue
                            );
                            copyUriToFile(uri, file);
                        } else {
                            file = fileManager.copyFromExternalUri(
                                ContextUtil.getAppContext(this),
                                uri,
                                "third_party_share",
                                uniqueIdentifier,
                                configValue
                            );
                        }
                    } else if (useHatch) {
                        String mimeType = getContentResolver().getType(uri);
                        String extension = "tmp";
                        if (mimeType != null) {
                            MimeTypeMap instance = MimeTypeMap.getSingleton();
                            _0BZ6.A0I(instance);
                            String mappedExtension = instance.getExtensionFromMimeType(mimeType);
                            if (mappedExtension != null)
                                extension = mappedExtension;
                        }

                        // Without the storage gate, hatch content goes to a temp file in the cache
                        // directory, named with a prefix and a dot-prefixed extension suffix such
                        // as .jpg.
                        file = File.createTempFile(
                            "third_party_share",
                            StringConcat.concat(".", extension),
                            getCacheDir()
                        );
                        _0BZ6.A0I(file);
                        copyUriToFile(uri, file);
                    } else {
                        // The default path copies the URI into the cache storage location, with no
                        // target file given, and then reads back the file it produced.
                        UriFileCopier fileCopyHelper = new UriFileCopier();

                        fileCopyHelper.copy(
                            ContextUtil.getAppContext(this),
                            uri,
                            FileStorage.CACHE_PATH,
                            (File) null
                        );
                        file = fileCopyHelper.getFile();
                    }

                    path = file.getCanonicalPath();
                    // The element id is added only when a path is added, so
                    // filteredTappableElementIds stays index-aligned with localUris. For example,
                    // if three URIs are shared and the second fails, paths 0 and 2 are paired with
                    // ids 0 and 2.
                    if (path != null) {
                        localUris.add(path);
                        if (tappableElementIds != null) {
                            String elementId = _0C37.A0z(tappableElementIds, position);
                            // A position past the end of the id list is stored as an empty string,
                            // so the two lists stay the same length.
                            if (elementId == null)
                                elementId = "";
                            filteredTappableElementIds.add(elementId);
                        }
                    }
                } catch (SecurityException securityException) {
                    // Security and I/O failures drop only this item and are logged; the loop goes
                    // on with the next URI. Other exceptions leave the method.
                    AppLog.error(
                        "BarcelonaShareHandlerActivity",
                        MessageConcat.concat(
                            "Failed to copy shared media asset due to security exception: ",
                            item
                        ),
                        securityException
                    );
                } catch (IOException ioException) {
                    AppLog.error(
                        "BarcelonaShareHandlerActivity",
                        MessageConcat.concat(
                            "Failed to copy shared media asset due to I/O error: ",
                            item
                        ),
                        ioException
                    );
                }

                index++;
            }

            // Any shortfall is logged when edits are enabled, whether it came from skipped empty
            // URIs or from failed copies.
            if (editsEnabled && localUris.size() < uris.size()) {
                EventLogger.logger.logEvent(
                    IntConstants.LOG_LEVEL_INFO,
                    "BarcelonaShareHandlerActivity.editsShareDroppedMedia",
                    new LogFieldsProvider(4, uris, localUris)
                );
            }

            // If every item was skipped or failed, no intent is launched and the activity just
            // finishes.
            if (!localUris.isEmpty()) {
                Intent intent1 = createShareIntent();
                intent1.putStringArrayListExtra(
                    StringTable.getString(1295),
                    localUris
                );
                // The creation source records whether this share came in with edits enabled.
                intent1.putExtra(
                    "BarcelonaShareHandlerActivity.EXTRA_SHARE_MEDIA_CREATION_SOURCE",
                    (editsEnabled ? ShareCreationSource.EDITS : ShareCreationSource.DEFAULT).value
                );
                if (tappableElementIds != null) {
                    intent1.putStringArrayListExtra(
                        "BarcelonaShareHandlerActivity.EXTRA_SHARE_MEDIA_TAPPABLE_ELEMENTS",
                        filteredTappableElementIds
                    );
                }

                if (editsEnabled) {
                    String audioAssetIdKey = KeyTable.getKey(272);
                    // Music info is read only for edits shares that include an audio asset id. The
                    // start time and overlap duration default to 0 when missing.
                    if (intentData.hasExtra(audioAssetIdKey)) {
                        String audioOriginalAssetId = intentData.getStringExtra(audioAssetIdKey);
                        int startPositionInMilliseconds = intentData.getIntExtra(
                            "audio_start_time_ms", 0
                        );
                        int overlapDurationInMilliseconds = intentData.getIntExtra(
                            "audio_overlap_duration_ms", 0
                        );
                        String audioKindKey = KeyTable.getKey(635);
                        String originalAudioKind = intentData.getStringExtra(audioKindKey);
                        String originalMediaIgId = intentData.getStringExtra(
                            "audio_original_media_ig_id"
                        );
                        MusicInfo musicInfo = MusicInfo.create(audioOriginalAssetId,
                            originalAudioKind, originalMediaIgId,
                            startPositionInMilliseconds, overlapDurationInMilliseconds)
                            .info;

                        if (musicInfo != null) {
                            // Music info is passed on as an encoded query string
                            Uri.Builder builder =
                                CoreHelpers.newUriBuilder()
                                .appendQueryParameter(audioAssetIdKey, musicInfo.audioAssetId)
                                .appendQueryParameter(
                                    "audio_start_time_ms",
                                    String.valueOf(musicInfo.startTimeMs)
                                );
                            // Overlap, audio kind and original media id are optional, and are
                            // added to the query only when MusicInfo carries them.
                            Number overlapDurationMs = musicInfo.overlapDurationMs;
                            if (overlapDurationMs != null) {
                                builder.appendQueryParameter(
                                    "audio_overlap_duration_ms",
                                    String.valueOf(overlapDurationMs.intValue())
                                );
                            }

                            String audioKind = musicInfo.audioKind;
                            if (audioKind != null) {
                                builder.appendQueryParameter(audioKindKey, audioKind);
                            }

                            String originalMediaId = musicInfo.originalMediaId;
                            if (originalMediaId != null) {
                                builder.appendQueryParameter(
                                    "audio_original_media_ig_id",
                                    originalMediaId
                                );
                            }

                            String encodedQuery = builder.build().getEncodedQuery();
                            // An empty query is sent as an empty string rather than as a null
                            // extra.
                            if (encodedQuery == null) {
                                encodedQuery = "";
                            }

                            intent1.putExtra(
                                "BarcelonaShareHandlerActivity.EXTRA_SHARE_MUSIC_INFO", encodedQuery
                            );
                        }
                    }
                }

                boolean handledBySdk = false;

                Comparator comparator = Comparators.COMPARATOR;
                // The dispatcher is tried only when the application id extra equals this fixed
                // string. Only a SecurityException is caught, so other dispatch errors leave the
                // method.
                if ("YOUR_APPLICATION_ID".equals(
                    intentData.getStringExtra("com.dalnera.platform.extra.APPLICATION_ID")
                )) {
                    Dispatcher dispatcher = DispatcherProvider.getDispatcher();
                    try {
                        dispatcher.dispatch(this, intentData);
                        handledBySdk = true;
                    } catch (SecurityException securityException) {
                        // A rejected dispatch leaves the share handled as an ordinary one
                    }
                }

                // After a successful dispatch, music is turned off and any shared text is passed
                // through with no further checks.
                if (handledBySdk) {
                    intent1.putExtra("BarcelonaShareHandlerActivity.EXTRA_SHARE_MUSIC_DISABLED", true);
                    CharSequence charSequence = intentData.getCharSequenceExtra("android.intent.extra.TEXT");
                    String text = charSequence == null ? null : charSequence.toString();
                    if (text != null) {
                        intent1.putExtra("BarcelonaShareHandlerActivity.EXTRA_SHARE_MEDIA_TEXT", text);
                    }
                } else {
                    IntentPredicate isGizmoPost = new IntentPredicate(14, intentData, this);
                    CharSequence charSequence = intentData.getCharSequenceExtra("android.intent.extra.TEXT");
                    String text = charSequence == null ? null : charSequence.toString();
                    // Otherwise, text is forwarded only when it passes the _0C97 check, the
                    // source_application extra names one specific package, and the predicate built
                    // from the intent returns true.
                    if (text != null && !_0C97.A1B(text)) {
                        String appName = intentData.getStringExtra("source_application");
                        if ("com.facebook.gizmo".equals(appName) && CommonHelpers.isTrue(isGizmoPost.invoke())) {
                            intent1.putExtra("BarcelonaShareHandlerActivity.EXTRA_SHARE_MEDIA_TEXT", text);
                        }
                    }
                }

                LauncherRegistry.instance.getLauncher().launch(this, intent1);
            }
        } else {
            AppLog.warn(
                "BarcelonaShareHandlerActivity",
                StringConcat.format("Unhandled share action: ", action, " (type=", intentData.getType(), ")")
            );
        }

        // Reached on every path that does not throw, so the activity never stays open after
        // handling a share.
        finish();
    }

    /**
     * Streams the URI's content into the given file. Streams are closed output first, then input;
     * on a copy failure, the stream and the failure go to _04m2 before the failure is rethrown.
     */
    private final void copyUriToFile(final Uri uri, final File file) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // A provider that yields no stream is treated as a failure, which then goes through
            // the delete-and-rethrow path below.
            if (inputStream == null)
                throw CoreHelpers.newError("Missing Muse media");
            try {
                OutputStream outputStream = CoreHelpers.openOutputStream(file);
                try {
                    _01vE.A01(inputStream, outputStream);
                } catch (Throwable copyFailure) {
                    _04m2.A00(outputStream, copyFailure);
                    throw copyFailure;
                }
                outputStream.close();
            } catch (Throwable writeFailure) {
                _04m2.A00(inputStream, writeFailure);
                throw writeFailure;
            }
            inputStream.close();
        } catch (Throwable failure) {
            // A file that could not be fully written is not kept
            file.delete();
            // The original throwable is rethrown unchanged, so an IOException still reaches the
            // IOException catch in handleShareIntent.
            throw rethrowUnchecked(failure);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The trace opened here is closed at the end of onCreate, so it spans initialization and
        // the whole share handling.
        int traceId = TraceMarkers.beginTrace(873940283);
        ActivityInitializer.initialize(this);

        IntentLogger.forContext(AppContextHolder.context).attach(getIntent(), IntConstants.TRACE_LEVEL);
        super.onCreate(savedInstanceState);

        AppSession currentSession = CoreHelpers.getAnalyticsSession(this);
        _0BZ6.A0X(currentSession);
        // Must be set before handleShareIntent, since createShareIntent throws when session is
        // null.
        session = currentSession;
        handleShareIntent();

        TraceMarkers.endTrace(-1810360083, traceId);
    }

    @Override
    public final void onNewIntent(Intent intent)
    {
        _0BZ6.A0X(intent);
        // Replacing the stored intent makes getIntent in handleShareIntent and createShareIntent
        // read the new share, not the one that started the activity.
        setIntent(intent);
        handleShareIntent();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchecked with its real
        // type. The RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
