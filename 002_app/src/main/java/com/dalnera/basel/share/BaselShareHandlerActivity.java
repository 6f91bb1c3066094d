/*
 * Accepts media shared from other apps and starts importing it. onCreate shows a full-screen
 * spinner and checks the session, and on a fresh start reads the share intent. It keeps only
 * content or file URIs that do not point inside the app's own data directory. A non-empty list
 * goes to a share import task launched on the main dispatcher in the activity's scope. A missing
 * intent, a wrong action or an empty list shows an error toast, opens a fallback screen and
 * finishes. The three static suspending steps keep their state in continuation objects: one
 * deletes a draft, one deletes a draft plus its media's copied files, and one drops videos the
 * playability gate rejects and removes their copies.
 */
package com.dalnera.basel.share;

import X.ActivityScope;
import X.ActivityStarter;
import X.ActivityUi;
import X.CaseOps;
import X.CollectionOps;
import X.CommonOps;
import X.ConcatLog;
import X.ConfigValues;
import X.CopyCollector;
import X.CopyLists;
import X.CoroutineRunner;
import X.CountErrors;
import X.CountMessages;
import X.DiscardContinuation;
import X.DispatcherHandle;
import X.DispatcherSet;
import X.DraftCleanupContinuation;
import X.DroppedImportCleanup;
import X.ErrorLog;
import X.FallbackIntents;
import X.FileDeletion;
import X.ImportOwner;
import X.ImportSource;
import X.KotlinBridge;
import X.LoadingStatus;
import X.MediumOps;
import X.Partition;
import X.PerfMarkers;
import X.PlayabilityFilterContinuation;
import X.PlayabilityItem;
import X.ResultOps;
import X.Services;
import X.SessionBase;
import X.SessionProvider;
import X.SessionRecovery;
import X.SessionResolver;
import X.ShareImportTask;
import X.SharedStrings;
import X.SharedUris;
import X.SuspendCallback;
import X.SuspendState;
import X.ToastOps;
import X.UnreachableThrower;
import X.UriMessages;
import X.UriParser;
import X.ViewOps;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dalnera.barcelona.R;
import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.basel.draft.data.repository.BaselDraftRepository;
import com.dalnera.basel.gallery.playability.ImportPlayabilityGate;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.spinner.SpinnerImageView;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * The activity has no layout resource; its only view is the spinner container built in onCreate.
 */
public final class BaselShareHandlerActivity extends IgFragmentActivity {

    /**
     * Both session accessors ask the same resolver with this activity, so they hand back the same
     * session object.
     */
    @Override
    public final SessionBase getSession() {
        return SessionResolver.instance.resolve(this);
    }

    @Override
    public final SessionProvider getSessionProvider() {
        return SessionResolver.instance.resolve(this);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // The marker opened here is closed on both exit paths of onCreate, each with its own end
        // code.
        int markerId = PerfMarkers.begin(-111872757);
        super.onCreate(bundle);

        // Show a loading spinner while processing
        final ContextThemeWrapper contextWrapper = new ContextThemeWrapper(this, R.style.IgPanorama);
        // A plain container themed from the wrapper's primary background colour, so the screen is
        // not blank while the intent is processed.
        final FrameLayout container = new FrameLayout(this);
        ViewOps.setBackground(container, ActivityUi.resolveColor(contextWrapper, R.attr.igds_color_primary_background), -18066841);

        final SpinnerImageView spinner = new SpinnerImageView(this);
        spinner.setLoadingStatus(LoadingStatus.LOADING);
        // Both -2 values are WRAP_CONTENT, so the spinner keeps its own size and sits in the
        // centre of the container.
        spinner.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        container.addView(spinner);
        setContentView(container);

        // Get user session
        final SessionBase session = SessionResolver.instance.resolve(this);
        // A session that is not a UserSession is logged. A non-null one is then passed to
        // application-level recovery, and onCreate returns without touching the intent.
        if (!(session instanceof UserSession) || session == null) {
            ErrorLog.error("BaselShareHandlerActivity", "No valid user session found");
            if (session != null) {
                final SessionRecovery igBaselApplication = (SessionRecovery) Services.get(81989);
                igBaselApplication.recover(this, null, session);
                PerfMarkers.end(1154253962, markerId);
                return;
            }
        }

        // A saved-state bundle means the system recreated the activity. The share was already
        // handled on the first creation, so it is not imported twice.
        if (bundle == null) {
            handleShareIntent();
        } else {
            // Activity was recreated, just finish
            finish();
            // Passing 0 for both animations makes the finish happen without a visible transition.
            overridePendingTransition(0, 0);
        }
        PerfMarkers.end(491795283, markerId);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before handleShareIntent, because that method reads getIntent() and
        // would otherwise process the old share again.
        setIntent(intent);

        // Handle the new share intent
        handleShareIntent();
    }

    private final void handleShareIntent() {
        final Intent intent = getIntent();
        if (intent == null) {
            ErrorLog.error("BaselShareHandlerActivity", "No intent available");
            showErrorAndFinish(this, 2131956779);
            return;
        }

        final String action = intent.getAction();
        final String ACTION_SEND = SharedStrings.get(5);
        // Only the two send actions are accepted; anything else, including a null action, shows an
        // error and finishes.
        if (!ACTION_SEND.equals(action) && !Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            ConcatLog.warn("Invalid intent action: ", action, "BaselShareHandlerActivity");
            showErrorAndFinish(this, 2131956782);
            return;
        }

        // Extract media URIs from the intent
        final List<Uri> mediaUris = CommonOps.newArrayList();

        // Errors while reading the extras are logged and swallowed. Any URIs added before the
        // failure are kept, so if the third of five URIs throws, the first two are still imported.
        try {
            final String actionString = intent.getAction();
            if (actionString != null) {
                if (Intent.ACTION_SEND_MULTIPLE.equals(actionString)) {
                    // For a multiple share, each URI is checked on its own; a rejected one is
                    // logged and skipped, and the rest are still imported.
                    final List<Uri> multipleUris = (List<Uri>) SharedUris.multiple(intent);
                    for (final Uri uri : multipleUris) {
                        // Both checks must pass: the scheme must be content or file, and a file
                        // URI must not resolve inside the app's data directory.
                        if (isValidMediaUri(uri) && !isAppPrivateFileUri(uri)) {
                            mediaUris.add(uri);
                        } else {
                            ErrorLog.warn("BaselShareHandlerActivity", UriMessages.appendUri(uri, "Invalid media URI in multiple share: ", CommonOps.newStringBuilder()));
                        }
                    }
                } else if (actionString.equals(ACTION_SEND)) {
                    final Uri singleUri = SharedUris.single(intent);
                    if (singleUri != null) {
                        if (isValidMediaUri(singleUri) && !isAppPrivateFileUri(singleUri)) {
                            mediaUris.add(singleUri);
                        } else {
                            ErrorLog.warn("BaselShareHandlerActivity", UriMessages.withUri("Invalid media URI: ", singleUri));
                        }
                    }
                }
            }
        } catch (final Exception e) {
            ErrorLog.errorWithCause("BaselShareHandlerActivity", "Error extracting media URIs", e);
        }

        // The import task receives the filtered list and runs on the main dispatcher, tied to the
        // activity's scope.
        if (!mediaUris.isEmpty()) {
            // Start the share processing
            final ActivityScope context = ActivityUi.scopeOf(this);
            CoroutineRunner.launch(DispatcherSet.instance.main(), new ShareImportTask(this, mediaUris, null), context);
        } else {
            ErrorLog.warn("BaselShareHandlerActivity", "No valid media URIs found in intent");
            // Reached when the intent carried no URI, every URI was rejected, or extraction failed
            // before adding any.
            showErrorAndFinish(this, 2131956780);
        }
    }

    /**
     * Returns true for file URIs that point into the app's own data directory. Content URIs always
     * return false here, because only the file scheme is checked.
     */
    private boolean isAppPrivateFileUri(final Uri uri) {
        if (!ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        final String path = uri.getPath();
        // A file URI with no path cannot be located, so it is treated as private and rejected.
        if (path == null) {
            return true;
        }
        try {
            // Canonical paths resolve ".." segments and symbolic links, so a path such as
            // dataDir/../dataDir/x is compared in its real form.
            final String target = new File(path).getCanonicalPath();
            final String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            // Appending the separator stops prefix look-alikes from matching. With dataDir
            // /data/user/0/pkg, the target /data/user/0/pkgx/f does not start with
            // "/data/user/0/pkg/", so it returns false.
            return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
        } catch (final IOException e) {
            // If the path cannot be resolved, the URI is treated as private and rejected.
            return true;
        }
    }

    // Suspending step that deletes the given draft; failures are only logged
    public static final Object cleanUpDraft(BaselShareHandlerActivity activity, UserSession session, String draftId, SuspendCallback callback) {
        DraftCleanupContinuation continuation;
        // An incoming continuation is reused only if it is this step's kind (tag 52) and its label
        // has the high bit set. That bit marks a resumption of this same call, and clearing it
        // gives back the real state label.
        if (callback instanceof DraftCleanupContinuation && ((DraftCleanupContinuation) callback).typeTag == 52) {
            continuation = (DraftCleanupContinuation) callback;
            int label = continuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                continuation.label = label - Integer.MIN_VALUE;
            } else {
                continuation = DraftCleanupContinuation.create(activity, callback, 52);
            }
        } else {
            continuation = DraftCleanupContinuation.create(activity, callback, 52);
        }
        Object result = continuation.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // Label 0 is the first entry, and label 1 is the resumption after deleteDraft suspended.
        switch (continuation.label) {
            case 0: {
                ResultOps.check(result);
                try {
                    final BaselDraftRepository repository = BaselDraftRepository.getInstance(session);
                    continuation.label = 1;
                    // The label is set to 1 before the call, so a suspended delete resumes in case
                    // 1.
                    if (repository.deleteDraft(draftId, continuation) == suspended) {
                        return suspended;
                    }
                } catch (final Exception e) {
                    // Failures are only logged, so a draft that cannot be deleted never stops the
                    // caller; the step still returns Unit.
                    ErrorLog.errorWithCause("BaselShareHandlerActivity", "Failed to clean up draft", e);
                }
                break;
            }
            case 1: {
                try {
                    // On resumption, a failure from the delete shows up when the result is
                    // checked, and it is logged the same way as a synchronous failure.
                    ResultOps.check(result);
                } catch (final Exception e) {
                    ErrorLog.errorWithCause("BaselShareHandlerActivity", "Failed to clean up draft", e);
                }
                break;
            }
            default: {
                // Any other label means the continuation was resumed in a state this step never
                // sets.
                throw CommonOps.resumeError();
            }
        }
        return Unit.INSTANCE;
    }

    // Suspending step that deletes the draft and then the copied files of the shared media
    public static final Object discardImportedShares(BaselShareHandlerActivity activity, UserSession session, String draftId, List mediaList, SuspendCallback callback) {
        DiscardContinuation continuation;
        int label;
        // Same reuse rule as the draft cleanup, keyed on tag 7.
        if (callback instanceof DiscardContinuation && (continuation = (DiscardContinuation) callback).typeTag == 7 && ((label = continuation.label) & Integer.MIN_VALUE) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = DiscardContinuation.create(activity, callback, 7);
        }
        Object result = continuation.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0: {
                ResultOps.check(result);
                // draftId and the media list are stored in the continuation before the call, so
                // they survive if cleanUpDraft suspends.
                continuation.draftId = draftId;
                continuation.media = mediaList;
                continuation.label = 1;
                if (cleanUpDraft(activity, session, draftId, continuation) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                // Restores the arguments saved before suspension, because the parameters of a
                // resumed call do not carry them.
                mediaList = (List) continuation.media;
                draftId = KotlinBridge.resumedString(continuation.draftId, result);
                break;
            }
            default: {
                throw CommonOps.resumeError();
            }
        }
        // File deletion starts only after the draft cleanup has finished, whether it finished
        // directly or after resuming.
        ArrayList paths = CommonOps.listWithCapacityOf(mediaList);
        Iterator mediaIterator = mediaList.iterator();
        while (mediaIterator.hasNext()) {
            paths.add(MediumOps.nextMedium(mediaIterator).path);
        }
        ArrayList copies = CopyLists.newFor(draftId);
        Iterator pathIterator = paths.iterator();
        while (pathIterator.hasNext()) {
            // Copies are found through each medium's parent directory. A path with no parent, such
            // as a bare file name, is skipped.
            File parentFile = MediumOps.toFile(CommonOps.nextString(pathIterator)).getParentFile();
            if (parentFile != null) {
                // Passes the directory's name, the directory and the draft id to the collector,
                // which decides whether to add it to the copies list.
                CopyCollector.collectIfOwned(parentFile.getName(), parentFile, draftId, copies);
            }
        }
        List copyList = CollectionOps.snapshot(copies);
        int failures = 0;
        // Each collected entry is deleted as a whole tree. Failures are counted and logged once in
        // total rather than once per file.
        if (!(copyList instanceof Collection) || !copyList.isEmpty()) {
            for (File file : (List<File>) copyList) {
                // The counter only reaches the overflow branch if it wraps past the largest int.
                if (!FileDeletion.deleteTree(file) && ++failures < 0) {
                    CountErrors.onCountOverflow();
                    throw UnreachableThrower.createAndThrow();
                }
            }
            if (failures > 0) {
                ErrorLog.warn("BaselShareHandlerActivity", "Failed to delete a discarded share import's copies");
            }
        }
        return Unit.INSTANCE;
    }

    // Suspending step that drops media that fails the playability check and deletes their copies
    public static final Object filterImportableMedia(BaselShareHandlerActivity activity, UserSession session, String draftId, List mediaList, SuspendCallback callback) {
        List media = mediaList;
        PlayabilityFilterContinuation continuation;
        int label;
        // Same reuse rule as the other steps, keyed on tag 6. This step has three states: 0 is
        // entry, 1 resumes after the playability check, and 2 resumes after the cleanup on the IO
        // dispatcher.
        if (callback instanceof PlayabilityFilterContinuation && (continuation = (PlayabilityFilterContinuation) callback).typeTag == 6 && ((label = continuation.label) & Integer.MIN_VALUE) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new PlayabilityFilterContinuation(activity, callback, 6, 42, 42, 42, 42);
        }
        Object result = continuation.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        List dropped;
        moved:
        {
            switch (continuation.label) {
                case 0: {
                    ResultOps.check(result);
                    DispatcherSet dispatchers = DispatcherSet.instance;
                    ImportPlayabilityGate gate = new ImportPlayabilityGate();
                    gate.session = session;
                    gate.dispatchers = dispatchers;
                    gate.context = KotlinBridge.contextOf(activity);
                    gate.config = ConfigValues.get(229558);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ActivityScope scope = ActivityUi.scopeOf(activity);
                    AbstractCollection candidates = CommonOps.newArrayList();
                    // Only videos are sent to the gate; images are never checked here, so they
                    // always stay in the returned list.
                    for (Object item : mediaList) {
                        if (((Medium) item).isVideo()) {
                            candidates.add(item);
                        }
                    }
                    ArrayList items = CommonOps.listWithCapacityOf(candidates);
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        Medium medium = MediumOps.nextMedium(iterator);
                        String path = medium.path;
                        int mediaType = medium.mediaType;
                        // The gate receives only each video's path and media type, not the Medium
                        // itself.
                        PlayabilityItem item = new PlayabilityItem();
                        item.path = path;
                        item.mediaType = mediaType;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        items.add(item);
                    }
                    ImportOwner owner = new ImportOwner(session, draftId);
                    ImportSource source = ImportSource.SHARE_IMPORT;
                    // The full media list, images included, is saved so it can be split after the
                    // check resumes.
                    continuation.media = mediaList;
                    continuation.label = 1;
                    result = gate.findUnplayable(owner, source, items, continuation, scope);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
                case 1: {
                    media = (List) continuation.media;
                    ResultOps.check(result);
                    break;
                }
                case 2: {
                    media = (List) continuation.kept;
                    dropped = (List) continuation.dropped;
                    ResultOps.check(result);
                    break moved;
                }
                default: {
                    throw CommonOps.resumeError();
                }
            }
            // The gate's result is a set of paths that failed the check. When it is empty, the
            // input list is returned unchanged and nothing is deleted.
            Set unplayable = (Set) result;
            if (unplayable.isEmpty()) {
                return media;
            }
            ArrayList droppedList = CommonOps.newArrayList();
            dropped = droppedList;
            ArrayList kept = CommonOps.newArrayList();
            // Each medium goes into dropped or kept depending on whether its path is in the
            // unplayable set; for example, paths {b} over [a, b, c] give dropped [b] and kept [a,
            // c].
            for (Object item : media) {
                Partition.add(item, droppedList, kept, unplayable.contains(((Medium) item).path) ? 1 : 0);
            }
            DispatcherHandle io = DispatcherSet.instance.io;
            DroppedImportCleanup block = new DroppedImportCleanup(dropped, activity, kept, null, 4);
            // The full list is cleared and the two partitions are saved, because after resuming in
            // state 2 only dropped and kept are needed.
            continuation.media = null;
            continuation.dropped = dropped;
            continuation.kept = kept;
            continuation.label = 2;
            // The cleanup block runs on the IO dispatcher with both lists, and its result decides
            // what happens next.
            result = CoroutineRunner.withDispatcher(continuation, io, block);
            if (result == suspended) {
                return suspended;
            }
            media = kept;
        }
        // The kept list is returned only when the block's result counts as true and at least one
        // medium remains. Otherwise the step returns null, and the dropped files are not deleted
        // here.
        if (CommonOps.isTrue(result) && !media.isEmpty()) {
            int failures = 0;
            // With nothing dropped there is nothing to delete, so kept is returned directly.
            if (dropped instanceof Collection && dropped.isEmpty()) {
                return media;
            }
            Iterator iterator = dropped.iterator();
            while (iterator.hasNext()) {
                // Deletes the file behind each dropped medium. A failed delete is counted and
                // logged, but it does not change the returned list.
                if (!MediumOps.fileOf(MediumOps.nextMedium(iterator)).delete() && ++failures < 0) {
                    CountErrors.onCountOverflow();
                    throw UnreachableThrower.createAndThrow();
                }
            }
            if (failures > 0) {
                ErrorLog.warn("BaselShareHandlerActivity", CountMessages.wrapCount("Failed to delete ", " dropped share import copies", failures));
                return media;
            }
            return media;
        }
        return null;
    }

    /**
     * Each stage is guarded separately, so a toast failure still lets the fallback screen open,
     * and the activity finishes even if both stages fail.
     */
    public static final void showErrorAndFinish(final BaselShareHandlerActivity activity, final int messageResId) {
        // Show error toast
        try {
            ToastOps.show(activity.getApplicationContext(), activity.getString(messageResId), "basel_sharing_error", 1);
        } catch (final Exception e) {
            ErrorLog.errorWithCause("BaselShareHandlerActivity", "Error showing toast", e);
        }

        // Launch the fallback activity
        try {
            // The fallback intent comes from a shared provider and is started from this activity
            // before it finishes.
            ActivityStarter.start(activity, FallbackIntents.instance.provider().createIntent(activity));
        } catch (final Exception e) {
            ErrorLog.errorWithCause("BaselShareHandlerActivity", "Error launching fallback activity", e);
        }

        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /**
     * The URI is rebuilt from its string form, and the scheme is compared in lower case, so FILE
     * and Content are accepted like file and content.
     */
    public static final boolean isValidMediaUri(final Uri uri) {
        try {
            final String scheme = UriParser.parse(uri.toString()).getScheme();
            String lowerCase = null;
            if (scheme != null) {
                lowerCase = CaseOps.lowercase(scheme);
            }
            // A missing scheme leaves lowerCase null, which matches neither constant, so the URI
            // is rejected and the log shows null as the scheme.
            if (!ContentResolver.SCHEME_CONTENT.equals(lowerCase) && !ContentResolver.SCHEME_FILE.equals(lowerCase)) {
                ConcatLog.warn("Invalid URI scheme: ", lowerCase, "BaselShareHandlerActivity");
                return false;
            }
            return true;
        } catch (final Exception e) {
            ErrorLog.errorWithCause("BaselShareHandlerActivity", UriMessages.withUri("Error validating URI: ", uri), e);
            return false;
        }
    }

}
