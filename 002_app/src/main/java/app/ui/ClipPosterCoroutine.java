/*
 * Suspendable block whose kind, from 0 to 6, picks one of seven unrelated jobs, each built from a
 * target object and two strings called name and value. create() copies the strings and kind into a
 * fresh instance. Kinds 0 and 5 take their target from the coroutine argument; the other kinds
 * keep the target they captured. invokeSuspend branches on kind: 0 adds a widget id and provider
 * to widget preferences, 1 logs cookie presence at launch, 2 and 3 post a retry snackbar for a
 * partly failed or failed send, 4 cuts and caches a clip's first frame, 5 checks rental car state,
 * and 6 deletes a file. Any throwable leaves through rethrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import androidx.datastore.preferences.core.Preferences;
import androidx.glance.appwidget.GlanceAppWidgetManager;

import com.dalnera.barcelona.R;
import com.meta.hatch.ui.chat.media.HatchAvatarClipPosters;
import com.meta.hatch.ui.chat.rentalcars.RentalCarRepositoryKt;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.OutputStream;

import kotlin.Unit;

public final class ClipPosterCoroutine extends SuspendLambda implements CoroutineFunction2 {
    /**
     * Selects the job in invokeSuspend; create() turns any value above 5 into 6.
     */
    public final int kind;
    /**
     * Set by the constructor for kinds 1 to 4 and 6, and by create() after construction for kinds
     * 0 and 5.
     */
    public Object target;
    public final String name;
    public final String value;

    /**
     * Used for the kinds whose target is captured at construction.
     */
    public ClipPosterCoroutine(Object target, String name, String value, Continuation continuation, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.value = value;
        super(2, continuation);
    }

    @NeverInline
    public ClipPosterCoroutine(String first, String second, Continuation continuation, int kind) {
        this.kind = kind;
        if (kind != 0) {
            this.name = first;
            this.value = second;
        } else {
            this.value = first;
            this.name = second;
        }
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kinds 1 to 4 and 6 copy all fields. Kinds 0 and 5 fall through to the string-only
        // constructor.
        int currentKind = kind;
        int newKind;
        String first;
        String second;
        // This block is left early only by kinds 0 and 5, which then share the code after it.
        withStrings: {
            if (currentKind != 0) {
                Object copiedTarget;
                String copiedValue;
                String copiedName;
                int copiedKind;
                if (currentKind != 1) {
                    if (currentKind != 2) {
                        if (currentKind != 3) {
                            if (currentKind != 4) {
                                newKind = 5;
                                if (currentKind == 5) {
                                    first = name;
                                    second = value;
                                    break withStrings;
                                }
                                copiedTarget = target;
                                copiedValue = value;
                                copiedName = name;
                                copiedKind = 6;
                            } else {
                                copiedValue = value;
                                copiedTarget = target;
                                copiedName = name;
                                copiedKind = 4;
                            }
                        } else {
                            copiedTarget = target;
                            copiedName = name;
                            copiedValue = value;
                            copiedKind = 3;
                        }
                    } else {
                        copiedTarget = target;
                        copiedName = name;
                        copiedValue = value;
                        copiedKind = 2;
                    }
                } else {
                    copiedTarget = target;
                    copiedValue = value;
                    copiedName = name;
                    copiedKind = 1;
                }
                return new ClipPosterCoroutine(copiedTarget, copiedName, copiedValue, continuation, copiedKind);
            }
            // For kind 0 value goes first and name second, so the constructor's kind 0 branch puts
            // each back in its own field.
            first = value;
            second = name;
            newKind = 0;
        }
        // Kinds 0 and 5 receive their target through the coroutine argument
        ClipPosterCoroutine coroutine = new ClipPosterCoroutine(first, second, continuation, newKind);
        coroutine.target = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClipPosterCoroutine) RuntimeHelpers.createFor(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Kinds 0 and 1 are handled at the outer levels of this chain, and kind 6 sits at the
            // innermost level.
            int currentKind = kind;
            if (currentKind != 0) {
                if (currentKind != 1) {
                    Context context;
                    String first;
                    String second;
                    SnackbarBuilder builder;
                    int actionKind;
                    if (currentKind != 2) {
                        if (currentKind != 3) {
                            if (currentKind != 4) {
                                boolean outcome;
                                if (currentKind != 5) {
                                    // Deletes a ".mcomp" file from a numeric folder, rejecting path traversal
                                    ResultKt.throwOnFailure(result);
                                    McompFileStore store = (McompFileStore) target;
                                    String folderId = value;
                                    String fileName = name;
                                    boolean ignoreCase = RuntimeHelpers.checkBothNotNull(folderId, fileName);
                                    int length = folderId.length();
                                    // An empty folder id skips every check and returns false.
                                    // Otherwise every character must be a digit; for example "123"
                                    // passes, while "12a" returns false at 'a'.
                                    if (length > 0) {
                                        int index = 0;
                                        do {
                                            if (!Character.isDigit(folderId.charAt(index))) {
                                                boolean notNumeric = false;
                                                return notNumeric;
                                            }
                                        } while (++index < length);
                                        // The name must be longer than the 6-character suffix, so
                                        // ".mcomp" alone fails. "a.mcomp" passes unless it
                                        // contains a slash, a backslash or "..".
                                        if (fileName.endsWith(".mcomp") && fileName.length() > 6
                                                && !StringChecks.containsChar(fileName, '/')
                                                && !StringChecks.containsChar(fileName, '\\')
                                                && !StringChecks.containsText(fileName, "..", ignoreCase)) {
                                            boolean deleted;
                                            // Holding store.lock keeps the delete from
                                            // interleaving with other code that holds the same
                                            // lock.
                                            synchronized (store.lock) {
                                                deleted = Helpers.childFile(Helpers.childFile(store.rootDir, folderId), fileName).delete();
                                            }
                                            // A false result from delete() falls through to the
                                            // shared false return.
                                            if (deleted) {
                                                outcome = true;
                                                return outcome;
                                            }
                                        }
                                    }
                                } else {
                                    // True when the state is ready, already has a selection, or
                                    // the lookup by name and value in its cache finds an entry.
                                    RentalCarState state = (RentalCarState) target;
                                    ResultKt.throwOnFailure(result);
                                    if (state.ready || state.selection != null
                                            || RentalCarRepositoryKt.lookup(name, value, state.cache) != null) {
                                        outcome = true;
                                        return outcome;
                                    }
                                }
                                outcome = false;
                                return outcome;
                            }
                            // Extracts and caches the first frame of an avatar clip as a poster
                            ResultKt.throwOnFailure(result);
                            // value is the clip path, and the poster sits beside it with a suffix;
                            // for example "/a/b.mp4" becomes "/a/b.mp4.poster.png".
                            File clipFile = Helpers.newFile(value);
                            File posterFile = Helpers.newFile(Strings.concat(clipFile.getPath(), ".poster.png"));
                            try {
                                // The global lock covers both the existence check and the write,
                                // so concurrent calls cannot extract the same poster twice.
                                synchronized (PosterLock.LOCK) {
                                    // An existing poster file is reused and extraction is skipped.
                                    if (!posterFile.isFile()) {
                                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                        Bitmap frame;
                                        Throwable error;
                                        try {
                                            retriever.setDataSource(clipFile.getPath());
                                            // Takes the sync frame closest to time 0, scaled to
                                            // fit within 480 by 480. The retriever is released on
                                            // both the failure and success paths.
                                            frame = retriever.getScaledFrameAtTime(0L, 2, 480, 480);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            retriever.release();
                                            throw error;
                                        }
                                        retriever.release();
                                        // A null frame writes nothing, and the method later
                                        // returns null because no poster file exists.
                                        if (frame != null) {
                                            // The temporary file is created in the poster's own
                                            // directory so the rename below stays within one
                                            // directory.
                                            File tempFile = File.createTempFile("poster", ".part", posterFile.getParentFile());
                                            OutputStream stream;
                                            try {
                                                // If the output cannot be opened, the temporary file
                                                // is deleted, the bitmap recycled and the error
                                                // rethrown.
                                                Checks.requireFile(tempFile);
                                                stream = Helpers.openOutputStream(tempFile);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                tempFile.delete();
                                                frame.recycle();
                                                throw error;
                                            }
                                            try {
                                                // PNG is lossless, so the quality value 100 has no
                                                // effect on the output.
                                                frame.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                            } catch (Throwable thrown) {
                                                try {
                                                    throw thrown;
                                                } catch (Throwable rethrown) {
                                                    try {
                                                        // On a compress failure the stream is closed with
                                                        // the original error attached. The temporary file is
                                                        // then deleted and the bitmap recycled before the
                                                        // error propagates.
                                                        Closeables.closeFinally(stream, thrown);
                                                        throw rethrown;
                                                    } catch (Throwable closeError) {
                                                        error = closeError;
                                                        tempFile.delete();
                                                        frame.recycle();
                                                        throw error;
                                                    }
                                                }
                                            }
                                            try {
                                                stream.close();
                                                // Writing to a temporary file and then renaming
                                                // means the poster path never holds a partly written
                                                // PNG. A failed rename is only logged as a warning.
                                                if (!tempFile.renameTo(posterFile)) {
                                                    AppLog.warn("HatchAvatarClipPosters",
                                                            "Unable to save the avatar clip's first frame");
                                                }
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                tempFile.delete();
                                                frame.recycle();
                                                throw error;
                                            }
                                            // After a successful rename this delete finds nothing
                                            // to remove; after a failed rename it removes the
                                            // leftover temporary file. The frame is recycled
                                            // because the cache receives a freshly decoded bitmap.
                                            tempFile.delete();
                                            frame.recycle();
                                        }
                                    }
                                }
                            } catch (Exception exception) {
                                AppLog.error("HatchAvatarClipPosters", "Unable to cut the avatar clip's first frame", exception);
                            }
                            if (!posterFile.isFile()) {
                                posterFile = null;
                            }
                            if (posterFile != null) {
                                // The poster is decoded from disk and cached under name. A file
                                // that fails to decode yields null.
                                Bitmap bitmap = BitmapFactory.decodeFile(posterFile.getPath());
                                if (bitmap != null) {
                                    HatchAvatarClipPosters posters = (HatchAvatarClipPosters) target;
                                    String key = name;
                                    posters.cache.put(key, bitmap);
                                    return bitmap;
                                }
                            }
                            return null;
                        }
                        // Kind 3 builds a persistent, dismissible snackbar for a failed send, with
                        // retry action kind 1.
                        ResultKt.throwOnFailure(result);
                        context = (Context) target;
                        first = name;
                        second = value;
                        builder = SnackbarBuilders.newBuilder();
                        builder.setStyle(EnumValues.SNACKBAR_STYLE);
                        builder.setIcon(R.drawable.instagram_error_outline_24);
                        Helpers.setMessage(context, builder, 2131968026);
                        builder.analyticsName = "quick_sends_send_failed";
                        actionKind = 1;
                        builder.dismissible = true;
                        builder.applyDefaults();
                        builder.persistent = true;
                        builder.actionLabel = context.getString(2131968009);
                    } else {
                        // Kind 2 builds the same kind of snackbar for a partly failed send, with
                        // retry action kind 0.
                        ResultKt.throwOnFailure(result);
                        context = (Context) target;
                        first = name;
                        second = value;
                        builder = SnackbarBuilders.newBuilder();
                        builder.setStyle(EnumValues.SNACKBAR_STYLE);
                        builder.setIcon(R.drawable.instagram_error_outline_24);
                        Helpers.setMessage(context, builder, 2131968022);
                        builder.analyticsName = "quick_sends_partial_send_failed";
                        builder.dismissible = true;
                        builder.applyDefaults();
                        builder.persistent = true;
                        builder.actionLabel = context.getString(2131968006);
                        actionKind = 0;
                    }
                    // The retry listener receives the context, both strings and actionKind, which
                    // is 1 for a full failure and 0 for a partial one.
                    builder.actionListener = new RetrySendAction(context, first, second, actionKind);
                    SnackbarSpec snackbar = builder.build();
                    // The snackbar is posted on the UI event bus, and the block returns Unit.
                    UiEventBus.INSTANCE.post(new ShowSnackbarEvent(snackbar));
                    return Unit.INSTANCE;
                }
                // Logs which cookies were present at launch
                ResultKt.throwOnFailure(result);
                CookieInspector inspector = (CookieInspector) target;
                EventLogger logger = EventLoggers.forInspector(inspector);
                // In this kind name holds the cookie string and value is logged as the launch
                // value.
                String launchValue = value;
                LaunchEventType eventType = LaunchEventType.COOKIE_PRESENCE_AT_LAUNCH;
                String cookies = name;
                // Flag read from the inspector's session config, logged alongside the cookie
                // checks.
                Boolean enabled = RuntimeHelpers.getBoolean(RuntimeHelpers.mobileConfig(SessionLookup.sessionOf(inspector)), 36319703745966690L);
                Boolean hasLoginEmail = CookieInspector.hasCookie(cookies, "login_email");
                Boolean secondCookiePresent = CookieInspector.hasCookie(cookies, "TzMt8KFk-UazWNRdEnFygT0Iy2u");
                Boolean thirdCookiePresent = CookieInspector.hasCookie(cookies, "-xy4jNvugy4apqcgwCA99ToihJO");
                Boolean hasRmuc = CookieInspector.hasCookie(cookies, "rmuc");
                // Logs the config flag and the four presence results
                // together in one event.
                logger.log(new CookiePresenceEvent(eventType, null, null, enabled, hasLoginEmail, secondCookiePresent, thirdCookiePresent, hasRmuc, null, null, null, launchValue, null, null, null), null,
                        LogOptions.DEFAULT);
                return Unit.INSTANCE;
            }
            // Registers a widget id and its provider in the widget preferences
            ResultKt.throwOnFailure(result);
            Preferences preferences = (Preferences) target;
            PreferencesEditor editor = preferences.toMutablePreferences();
            String widgetId = value;
            String provider = name;
            PreferenceKey idsKey = GlanceAppWidgetManager.A04;
            // The stored id set may be absent, in which case an empty set is used; for example, no
            // stored ids plus "7" gives {"7"}.
            java.util.Set ids = (java.util.Set) preferences.get(idsKey);
            editor.set(idsKey, SetUtils.plus(widgetId, ids == null ? EmptySetHolder.INSTANCE : ids));
            // Each widget's provider is stored under its own key; for example, widget "7" uses
            // "provider:7".
            String providerKeyName = Strings.concat("provider:", widgetId);
            editor.set(new PreferenceKey(providerKeyName), provider);
            // Returns the edited copy. The Preferences passed in are not modified.
            return editor.toPreferences();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as itself. The
        // method never returns normally; its return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
