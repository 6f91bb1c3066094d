/*
 * Runs one of two suspendable jobs, chosen by kind: importing a list of gallery files into a
 * GalleryViewModel, or loading a resolved shared-space URL into a WebView. create copies the
 * stored constructor arguments into a fresh job, and invoke starts that copy's invokeSuspend with
 * Unit.INSTANCE. invokeSuspend is entered again after each suspension. resumeLabel says which step
 * was reached, and the saved slots carry local values across the gap, so each suspending call
 * writes them before it runs. Once the web path has swapped the WebView's client, it puts the
 * original back whether loading completes or fails. The import path reports failures through the
 * model's event channel and importFiles, runs a cleanup task for whatever is left in a pending
 * holder, and clears model.activeKey if it still holds the value this job computed at its start.
 */
package app.ui;

import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.model.GalleryItem;
import com.meta.hatch.ui.library.spaces.preload.SharedSpaceWebSession;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class GalleryImportJob extends _2cc implements kpk {
    /**
     * Holds the suspension point to continue from on the next invokeSuspend call, where 0 means
     * not started. The web path sets only 1 and 2, and the import path sets 1 through 9, with 9
     * handled by the default branch of its switch.
     */
    public int resumeLabel;
    /**
     * savedStore through savedStatus keep locals across a suspension, and what each holds depends
     * on kind and label. For example, the import path keeps its start value in savedResult and the
     * pending holder in savedState. The web path keeps the WebView's original client in
     * savedClient and the shared flag holder in savedResult. Several slots are set to null once a
     * later step no longer needs them.
     */
    public Object savedStore;
    public Object savedClient;
    public Object savedResult;
    public Object savedState;
    public Object savedError;
    public Object savedStatus;
    // 0: gallery files import, 1: shared space web page preload
    public final int kind;
    /**
     * source, context and target have different types by kind. For imports they hold the
     * GalleryViewModel, the Application and the input list; for the web path they hold the
     * SharedSpaceWebSession, the CookieManager and the WebView. invokeSuspend casts them back
     * according to kind, so the constructor used must match the kind value it sets.
     */
    public final Object source;
    public final String key;
    public final String tag;
    public final Object context;
    public final Object target;
    /**
     * Not final because the web path reuses it. It starts as the ImportDirectory for imports, is
     * left unset by the web constructor, and receives the resolved URL just before the web step
     * loads the page.
     */
    public Object importer;

    /**
     * Sets kind to 1, so invokeSuspend takes the page-loading path and create rebuilds a web job.
     */
    public GalleryImportJob(CookieManager manager, WebView view, SharedSpaceWebSession session, String key, String tag, _2cf completion) {
        this.kind = 1;
        this.source = session;
        this.key = key;
        this.tag = tag;
        this.context = manager;
        this.target = view;
        super(2, completion);
    }

    /**
     * Sets kind to 0 for the gallery import path. The list given here is the import input, and its
     * size, not the size of the returned batch, is what importBatch receives later.
     */
    public GalleryImportJob(Application application, ImportDirectory directory, GalleryViewModel model, String key, String tag, List list, _2cf completion) {
        this.kind = 0;
        this.source = model;
        this.target = list;
        this.context = application;
        this.key = key;
        this.importer = directory;
        this.tag = tag;
        super(2, completion);
    }

    /**
     * Resumes the continuation with the value from ActionStateHelper.createIllegalState(message),
     * but only when continuation.DCc() returns true. Otherwise nothing happens and message is
     * unused.
     */
    public static final void resumeIfActive(String message, _2ew continuation) {
        if (continuation.DCc()) {
            continuation.resumeWith(ActionStateHelper.createIllegalState(message));
        }
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        int jobKind = this.kind;
        Object target = this.source;
        if (jobKind != 0) {
            SharedSpaceWebSession session = (SharedSpaceWebSession) target;
            String sessionKey = this.key;
            String sessionTag = this.tag;
            CookieManager manager = (CookieManager) this.context;
            WebView view = (WebView) this.target;
            return new GalleryImportJob(manager, view, session, sessionKey, sessionTag, completion);
        }
        GalleryViewModel model = (GalleryViewModel) target;
        List list = (List) this.target;
        Application application = (Application) this.context;
        String importKey = this.key;
        ImportDirectory directory = (ImportDirectory) this.importer;
        String importTag = this.tag;
        GalleryImportJob job = new GalleryImportJob(application, directory, model, importKey, importTag, list, completion);
        // value goes into savedClient, which the import path reads back as its scope at step 0 and
        // then clears before its first suspension.
        job.savedClient = value;
        return job;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((GalleryImportJob) CollectionUtils4.createCoroutine(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every path either returns Unit.INSTANCE, returns the suspended marker after storing
        // resumeLabel and the slots it needs, or throws. The outer catch only rethrows.
        try {
            Object stepResult = result;
            _2et suspended;
            Throwable error;
            // kind 1 resolves the page URL, loads it in the WebView under a temporary
            // SharedSpaceWebViewClient and waits on a continuation that is handed to that client.
            if (this.kind != 0) {
                suspended = _2et.COROUTINE_SUSPENDED;
                int label = this.resumeLabel;
                _2kv flag;
                WebViewClient client;
                l1: {
                    l2: {
                        // Label 2 is the only other value this path sets, and it means the page
                        // step already ran. The original client and the flag come back from the
                        // saved slots, and control goes straight to the success restore, or to the
                        // failure restore if _3jz.A01 throws.
                        if (label != 0) {
                            if (label != 1) {
                                flag = (_2kv) this.savedResult;
                                client = (WebViewClient) this.savedClient;
                                try {
                                    _3jz.A01(result);
                                    break l1;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break l2;
                                }
                            }
                            _3jz.A01(result);
                        } else {
                            // resumeLabel is set to 1 before resolveUrl is called, so that if the
                            // call suspends, the next entry takes the label-1 branch and treats
                            // the incoming result as the URL.
                            _3jz.A01(result);
                            SharedSpaceWebSession session = (SharedSpaceWebSession) this.source;
                            String sessionKey = this.key;
                            String sessionTag = this.tag;
                            CookieManager manager = (CookieManager) this.context;
                            this.resumeLabel = 1;
                            stepResult = SharedSpaceWebSession.resolveUrl(manager, session, sessionKey, sessionTag, this);
                            if (stepResult == suspended) {
                                return suspended;
                            }
                        }
                        // Both a label-1 resume and a resolveUrl call that did not suspend reach
                        // this point with the URL in stepResult.
                        String url = (String) stepResult;
                        WebView view = (WebView) this.target;
                        // The current client is read and passed to C4S.A0J before anything is
                        // replaced, because it is both wrapped by the temporary client and
                        // reinstated at the end.
                        client = view.getWebViewClient();
                        C4S.A0J(client);
                        // flag is given to SharedSpaceWebViewClient and decides, at the end,
                        // whether loading is stopped: stopLoading runs only if flag.A00 is false
                        // by then. Keeping it in savedResult lets the label-2 resume reach the
                        // same instance.
                        flag = ObjectHelpers.newZeroHolder();
                        try {
                            SharedSpaceWebSession session2 = (SharedSpaceWebSession) this.source;
                            CookieManager manager = (CookieManager) this.context;
                            String sessionKey = this.key;
                            // The slots are filled and resumeLabel is set to 2 before the client
                            // is swapped and loadUrl is called. From that point the continuation
                            // is reachable through the new client, and the label-2 branch depends
                            // on savedClient and savedResult being in place.
                            this.importer = url;
                            this.savedClient = client;
                            this.savedResult = flag;
                            this.savedState = view;
                            this.savedError = session2;
                            this.savedStatus = manager;
                            this.savedStore = sessionKey;
                            this.resumeLabel = 2;
                            _2ev cont = CommonUtils.suspendWithCoroutine(this);
                            // flag2 starts with A00 set to true and is stored nowhere but in the
                            // new client.
                            _2kv flag2 = ObjectHelpers.newZeroHolder();
                            flag2.A00 = true;
                            view.setWebViewClient(new SharedSpaceWebViewClient(manager, client, session2, sessionKey, flag, flag2, cont));
                            view.loadUrl(url);
                            // If cont.A0E() returns something other than the suspended marker, the
                            // step finished without suspending and the restore runs at once.
                            if (cont.A0E() == suspended) {
                                return suspended;
                            }
                            break l1;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Failure restore: it matches the success restore and then rethrows the caught
                    // error. It covers exceptions from the setup after the client was read, from
                    // loadUrl, and from a failed result at label 2.
                    if (!flag.A00) {
                        ((WebView) this.target).stopLoading();
                    }
                    ((WebView) this.target).setWebViewClient(client);
                    throw error;
                }
                // Success restore: the original client is reinstated even if the temporary one is
                // still attached, and the job finishes with Unit.INSTANCE.
                if (!flag.A00) {
                    ((WebView) this.target).stopLoading();
                }
                ((WebView) this.target).setWebViewClient(client);
                return Unit.INSTANCE;
            }
            // kind 0 is the import path. scope is read on every entry, but only step 0 uses it, so
            // the null left in savedClient on later resumes does no harm.
            _2ai scope = (_2ai) this.savedClient;
            suspended = _2et.COROUTINE_SUSPENDED;
            int label = this.resumeLabel;
            // Default reason for the exception path. It is replaced with "other" unless the error
            // task yields ImportResult.STORAGE_FULL.
            String reason = "storage_full";
            Object connected;
            l3: {
                _2cj holder;
                l4: {
                    l5: {
                        l6: {
                            l7: {
                                l8: {
                                    l9: {
                                        Object errorInfo;
                                        l10: {
                                            Exception exception;
                                            l11: {
                                                l12: {
                                                    l13: {
                                                        Object failureValue;
                                                        ImportBatch batch;
                                                        l14: {
                                                            _3hc eventChannel;
                                                            l15: {
                                                                ImportFailure failure;
                                                                l16: {
                                                                    // Labels mean: 1 resumes after the import action, 2
                                                                    // after importBatch, 3 after the failure result, 4
                                                                    // after importFiles for a batch failure, 6 after the
                                                                    // error task and 7 after importFiles on the
                                                                    // exception path. 5, 8 and 9 resume after the
                                                                    // cleanup task on the normal, recovered-exception
                                                                    // and rethrow exits.
                                                                    switch (label) {
                                                                        case 0:
                                                                            // connected is computed once here and kept in
                                                                            // savedResult through every later step, because each
                                                                            // exit compares it with model.activeKey by identity.
                                                                            _3jz.A01(result);
                                                                            connected = _2fb.A02(scope.B5p());
                                                                            // holder starts as _232.A00 and is given to
                                                                            // ImportAction. What it holds when an exit is
                                                                            // reached decides whether the cleanup task runs.
                                                                            holder = ObjectHelpers.newZeroHolderB();
                                                                            holder.A00 = _232.A00;
                                                                            try {
                                                                                GalleryViewModel model = (GalleryViewModel) this.source;
                                                                                _2bp status = model.statusHolder.getStatus();
                                                                                List list = (List) this.target;
                                                                                String importTag = this.tag;
                                                                                ImportAction action = new ImportAction(list, model, holder, importTag, null, 23);
                                                                                this.savedClient = null;
                                                                                this.savedResult = connected;
                                                                                this.savedState = holder;
                                                                                this.resumeLabel = 1;
                                                                                // resumeLabel 1 and the slots are stored before the
                                                                                // call. If _2ci.A00 finishes without suspending, the
                                                                                // break below carries its result straight into the
                                                                                // batch handling, where it is cast to ImportBatch.
                                                                                stepResult = _2ci.A00(this, status, action);
                                                                                if (stepResult == suspended) {
                                                                                    return suspended;
                                                                                }
                                                                                break;
                                                                            } catch (Exception caught) {
                                                                                exception = caught;
                                                                                break l12;
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break l13;
                                                                            }
                                                                        case 1:
                                                                            holder = (_2cj) this.savedState;
                                                                            connected = this.savedResult;
                                                                            try {
                                                                                _3jz.A01(result);
                                                                                break;
                                                                            } catch (Exception caught) {
                                                                                exception = caught;
                                                                                break l12;
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break l13;
                                                                            }
                                                                        case 2:
                                                                            // failure and failureValue are both restored from
                                                                            // savedStatus, so the failure handling sees one
                                                                            // object under both names.
                                                                            failure = (ImportFailure) this.savedStatus;
                                                                            failureValue = failure;
                                                                            batch = (ImportBatch) this.savedError;
                                                                            holder = (_2cj) this.savedState;
                                                                            connected = this.savedResult;
                                                                            try {
                                                                                _3jz.A01(result);
                                                                                break l16;
                                                                            } catch (Exception caught) {
                                                                                exception = caught;
                                                                                break l12;
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break l13;
                                                                            }
                                                                        case 3:
                                                                            // At label 3 the incoming result is the failure's
                                                                            // ImportResult. It stays in stepResult and is
                                                                            // emitted on the saved channel.
                                                                            eventChannel = (_3hc) this.savedStore;
                                                                            failureValue = this.savedStatus;
                                                                            batch = (ImportBatch) this.savedError;
                                                                            holder = (_2cj) this.savedState;
                                                                            connected = this.savedResult;
                                                                            try {
                                                                                _3jz.A01(result);
                                                                                break l15;
                                                                            } catch (Exception caught) {
                                                                                exception = caught;
                                                                                break l12;
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break l13;
                                                                            }
                                                                        case 4:
                                                                            holder = (_2cj) this.savedState;
                                                                            connected = this.savedResult;
                                                                            try {
                                                                                _3jz.A01(result);
                                                                                break l4;
                                                                            } catch (Exception caught) {
                                                                                exception = caught;
                                                                                errorInfo = exception;
                                                                                break l11;
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break l8;
                                                                            }
                                                                        // Labels 5 and 8 resume after a cleanup task and go
                                                                        // straight on to the active-key check.
                                                                        case 5:
                                                                            connected = this.savedResult;
                                                                            _3jz.A01(result);
                                                                            break l3;
                                                                        case 6:
                                                                            errorInfo = this.savedError;
                                                                            holder = (_2cj) this.savedState;
                                                                            connected = this.savedResult;
                                                                            try {
                                                                                _3jz.A01(result);
                                                                                break l10;
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break l9;
                                                                            }
                                                                        case 7:
                                                                            holder = (_2cj) this.savedState;
                                                                            connected = this.savedResult;
                                                                            try {
                                                                                _3jz.A01(result);
                                                                                break l6;
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break l9;
                                                                            }
                                                                        case 8:
                                                                            connected = this.savedResult;
                                                                            _3jz.A01(result);
                                                                            break l5;
                                                                        // The only other label this path sets is 9. It
                                                                        // restores the Throwable saved before the rethrow
                                                                        // cleanup, so the error can be thrown once the
                                                                        // active-key check has run.
                                                                        default:
                                                                            error = (Throwable) this.savedError;
                                                                            connected = this.savedResult;
                                                                            _3jz.A01(result);
                                                                            break l7;
                                                                    }
                                                                    List list;
                                                                    GalleryViewModel model;
                                                                    int size;
                                                                    try {
                                                                        // From here on, the batch's items, not the input
                                                                        // list, are what the directory map and importBatch
                                                                        // receive.
                                                                        batch = (ImportBatch) stepResult;
                                                                        // Puts holder.A00 back to the _232.A00 value it
                                                                        // started with, so whatever the action left there is
                                                                        // not handed to the cleanup task once a batch has
                                                                        // come back.
                                                                        holder.A00 = _232.A00;
                                                                        list = batch.items;
                                                                        model = (GalleryViewModel) this.source;
                                                                        ImportDirectory directory = (ImportDirectory) this.importer;
                                                                        Iterator iterator = list.iterator();
                                                                        // Each item id is mapped to this job's
                                                                        // ImportDirectory in model.itemDirectories. A
                                                                        // repeated id just overwrites its entry with the
                                                                        // same directory.
                                                                        while (iterator.hasNext()) {
                                                                            GalleryItem item = ObjectHelpers2.nextGalleryItem(iterator);
                                                                            model.itemDirectories.put(item.itemId, directory);
                                                                        }
                                                                        failure = batch.failure;
                                                                        failureValue = failure;
                                                                        // size is the count of the list the job was built
                                                                        // with, not of batch.items. With 5 files requested
                                                                        // and 3 returned, importBatch gets a list of 3 and a
                                                                        // size of 5.
                                                                        size = ((List) this.target).size();
                                                                    } catch (Exception caught) {
                                                                        exception = caught;
                                                                        break l12;
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                        break l13;
                                                                    }
                                                                    // failurePresent comes from LambdaFactory.isPresent
                                                                    // on the failure and is computed before the slots
                                                                    // are saved. A resume at 2 picks the failure back up
                                                                    // from savedStatus.
                                                                    boolean failurePresent = LambdaFactory.isPresent(failureValue);
                                                                    try {
                                                                        this.savedClient = null;
                                                                        this.savedResult = connected;
                                                                        this.savedState = holder;
                                                                        this.savedError = batch;
                                                                        this.savedStatus = failureValue;
                                                                        this.resumeLabel = 2;
                                                                        if (GalleryViewModel.importBatch(model, list, this, size, failurePresent) == suspended) {
                                                                            return suspended;
                                                                        }
                                                                    } catch (Exception caught) {
                                                                        exception = caught;
                                                                        break l12;
                                                                    } catch (Throwable caught) {
                                                                        error = caught;
                                                                        break l13;
                                                                    }
                                                                }
                                                                try {
                                                                    // Without a failure, showImportError is called only
                                                                    // when the batch has items and a key was given.
                                                                    // Either way, control skips the failure result and
                                                                    // goes to the reason check, where a null failure
                                                                    // matches neither reason and the job ends through
                                                                    // the normal exit.
                                                                    if (failureValue == null) {
                                                                        if (!batch.items.isEmpty()) {
                                                                            String importKey = this.key;
                                                                            if (importKey != null) {
                                                                                GalleryViewModel.showImportError((GalleryViewModel) this.source, importKey);
                                                                            }
                                                                        }
                                                                        break l14;
                                                                    }
                                                                    GalleryViewModel model = (GalleryViewModel) this.source;
                                                                    eventChannel = model.eventChannel;
                                                                    Application application = (Application) this.context;
                                                                    this.savedClient = null;
                                                                    this.savedResult = connected;
                                                                    this.savedState = holder;
                                                                    this.savedError = batch;
                                                                    this.savedStatus = failureValue;
                                                                    this.savedStore = eventChannel;
                                                                    this.resumeLabel = 3;
                                                                    // The failure's ordinal picks the result. 0 runs
                                                                    // SuspendTaskContinuation3 with 4 under the model
                                                                    // status. 1 yields ImportResult.STORAGE_FULL at
                                                                    // once, which is not the suspended marker, so
                                                                    // control falls through and emits it. Any other
                                                                    // ordinal throws.
                                                                    int ordinal = failure.ordinal();
                                                                    if (ordinal != 0) {
                                                                        if (ordinal == 1) {
                                                                            stepResult = ImportResult.STORAGE_FULL;
                                                                        } else {
                                                                            throw CollectionUtils4.noWhenBranchMatched();
                                                                        }
                                                                    } else {
                                                                        SuspendTaskContinuation3 task = new SuspendTaskContinuation3(application, null, 4);
                                                                        stepResult = _2ci.A00(this, model.statusHolder.getStatus(), task);
                                                                    }
                                                                    if (stepResult == suspended) {
                                                                        return suspended;
                                                                    }
                                                                } catch (Exception caught) {
                                                                    exception = caught;
                                                                    break l12;
                                                                } catch (Throwable caught) {
                                                                    error = caught;
                                                                    break l13;
                                                                }
                                                            }
                                                            try {
                                                                // The chosen result is sent through
                                                                // eventChannel.ExH. The channel was saved in
                                                                // savedStore so that a resume at 3 reaches the same
                                                                // one.
                                                                eventChannel.ExH(stepResult);
                                                            } catch (Exception caught) {
                                                                exception = caught;
                                                                break l12;
                                                            } catch (Throwable caught) {
                                                                error = caught;
                                                                break l13;
                                                            }
                                                        }
                                                        try {
                                                            String failureReason;
                                                            // Only NOT_ENOUGH_SPACE and NO_DRAFT_DIRECTORY lead
                                                            // to importFiles, with "storage_full" or
                                                            // "no_draft_directory" as the reason, a null message
                                                            // and the batch's item count. Any other value, or
                                                            // none, ends through the normal exit.
                                                            if (failureValue == ImportFailure.NOT_ENOUGH_SPACE) {
                                                                failureReason = "storage_full";
                                                            } else if (failureValue == ImportFailure.NO_DRAFT_DIRECTORY) {
                                                                failureReason = "no_draft_directory";
                                                            } else {
                                                                break l4;
                                                            }
                                                            GalleryViewModel model = (GalleryViewModel) this.source;
                                                            ImportDirectory directory = (ImportDirectory) this.importer;
                                                            List list = (List) this.target;
                                                            String importTag = this.tag;
                                                            int size = batch.items.size();
                                                            this.savedClient = null;
                                                            this.savedResult = connected;
                                                            this.savedState = holder;
                                                            // The batch, failure and channel slots are cleared
                                                            // because label 4 needs only connected and holder to
                                                            // finish.
                                                            this.savedError = null;
                                                            this.savedStatus = null;
                                                            this.savedStore = null;
                                                            this.resumeLabel = 4;
                                                            if (GalleryViewModel.importFiles(directory, model, failureReason, importTag, null, list, this, size) == suspended) {
                                                                return suspended;
                                                            }
                                                            break l4;
                                                        } catch (Exception caught) {
                                                            exception = caught;
                                                            break l12;
                                                        } catch (Throwable caught) {
                                                            error = caught;
                                                        }
                                                    }
                                                    // A Throwable that is not an Exception, from any
                                                    // main step above, skips reporting and goes to the
                                                    // cleanup that rethrows.
                                                    break l8;
                                                }
                                                // Exceptions from the main steps arrive here.
                                                // errorInfo keeps the exception so that its message
                                                // can be passed to importFiles later.
                                                errorInfo = exception;
                                            }
                                            try {
                                                // After ViewUtils.stopIfActive(this) and logging,
                                                // SuspendTaskContinuation3 with 6 runs under the
                                                // model status to produce an ImportResult. errorInfo
                                                // goes into savedError because label 6 reads it
                                                // back.
                                                ViewUtils.stopIfActive(this);
                                                ObjectHelpers2.logThrowable("GalleryViewModel: files import failed", exception);
                                                _2bp status = ((GalleryViewModel) this.source).statusHolder.getStatus();
                                                Application application = (Application) this.context;
                                                SuspendTaskContinuation3 task = new SuspendTaskContinuation3(application, null, 6);
                                                this.savedClient = null;
                                                this.savedResult = connected;
                                                this.savedState = holder;
                                                this.savedError = errorInfo;
                                                this.savedStatus = null;
                                                this.savedStore = null;
                                                this.resumeLabel = 6;
                                                stepResult = _2ci.A00(this, status, task);
                                                if (stepResult == suspended) {
                                                    return suspended;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break l9;
                                            }
                                        }
                                        try {
                                            // The error result goes to the event channel and picks
                                            // the reason: ImportResult.STORAGE_FULL keeps
                                            // "storage_full", and any other result gives "other".
                                            // importFiles then gets that reason, the message from
                                            // CollectionUtils4.getMessage and a size of 0. This
                                            // path then leaves through break l6, so the Exception
                                            // is not rethrown.
                                            ImportResult importResult = (ImportResult) stepResult;
                                            GalleryViewModel model = (GalleryViewModel) this.source;
                                            model.eventChannel.ExH(importResult);
                                            ImportDirectory directory = (ImportDirectory) this.importer;
                                            if (importResult != ImportResult.STORAGE_FULL) {
                                                reason = "other";
                                            }
                                            List list = (List) this.target;
                                            String importTag = this.tag;
                                            String message = CollectionUtils4.getMessage(errorInfo);
                                            this.savedClient = null;
                                            this.savedResult = connected;
                                            this.savedState = holder;
                                            this.savedError = null;
                                            this.savedStatus = null;
                                            this.resumeLabel = 7;
                                            if (GalleryViewModel.importFiles(directory, model, reason, importTag, message, list, this, 0) == suspended) {
                                                return suspended;
                                            }
                                            break l6;
                                        } catch (Throwable caught) {
                                            error = caught;
                                        }
                                    }
                                }
                                // Rethrow exit: if holder.A00 is not an empty collection,
                                // MediaTaskLambda with 12 runs on the context built by _2bs.A02
                                // from _5sS.A00 and the model status. error goes into savedError
                                // because a suspension here resumes at label 9, whose branch reads
                                // it back.
                                if (!CoreUtils.isEmptyCollection(holder.A00)) {
                                    Object pending = holder.A00;
                                    _5sS baseContext = _5sS.A00;
                                    GalleryViewModel model = (GalleryViewModel) this.source;
                                    _4fX cleanupContext = _2bs.A02(baseContext, model.statusHolder.getStatus());
                                    MediaTaskLambda task = new MediaTaskLambda(pending, model, null, 12);
                                    this.savedClient = null;
                                    this.savedResult = connected;
                                    this.savedState = null;
                                    this.savedError = error;
                                    this.savedStatus = null;
                                    this.savedStore = null;
                                    this.resumeLabel = 9;
                                    if (_2ci.A00(this, cleanupContext, task) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                            GalleryViewModel model = (GalleryViewModel) this.source;
                            // activeKey is cleared and the ui state is marked finished only when
                            // activeKey is still the same object as connected. If it now holds a
                            // different object, the ui state is not touched.
                            if (model.activeKey == connected) {
                                model.activeKey = null;
                                ARP uiState = model.uiState;
                                Object value;
                                // retry until the compare-and-set wins against concurrent updates
                                while (!uiState.ANV(value = uiState.getValue(), GalleryUiState.withImportFinished((GalleryUiState) value))) {}
                            }
                            // The Throwable is rethrown only after the cleanup and the active-key
                            // check.
                            throw error;
                        }
                        // Exit after a reported Exception: the same cleanup runs, resuming at
                        // label 8, and the job then returns Unit.INSTANCE.
                        if (!CoreUtils.isEmptyCollection(holder.A00)) {
                            Object pending = holder.A00;
                            _5sS baseContext = _5sS.A00;
                            GalleryViewModel model = (GalleryViewModel) this.source;
                            _4fX cleanupContext = _2bs.A02(baseContext, model.statusHolder.getStatus());
                            MediaTaskLambda task = new MediaTaskLambda(pending, model, null, 12);
                            this.savedClient = null;
                            this.savedResult = connected;
                            this.savedState = null;
                            this.savedError = null;
                            this.savedStatus = null;
                            this.resumeLabel = 8;
                            if (_2ci.A00(this, cleanupContext, task) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    GalleryViewModel model = (GalleryViewModel) this.source;
                    // Same identity check as the other exits, so only a matching activeKey is
                    // cleared.
                    if (model.activeKey == connected) {
                        model.activeKey = null;
                        ARP uiState = model.uiState;
                        Object value;
                        // retry until the compare-and-set wins against concurrent updates
                        while (!uiState.ANV(value = uiState.getValue(), GalleryUiState.withImportFinished((GalleryUiState) value))) {}
                    }
                    return Unit.INSTANCE;
                }
                // Normal exit, reached when no reason applies or after importFiles for a batch
                // failure. The cleanup resumes at label 5.
                if (!CoreUtils.isEmptyCollection(holder.A00)) {
                    Object pending = holder.A00;
                    _5sS baseContext = _5sS.A00;
                    GalleryViewModel model = (GalleryViewModel) this.source;
                    _4fX cleanupContext = _2bs.A02(baseContext, model.statusHolder.getStatus());
                    MediaTaskLambda task = new MediaTaskLambda(pending, model, null, 12);
                    this.savedClient = null;
                    this.savedResult = connected;
                    this.savedState = null;
                    this.savedError = null;
                    this.savedStatus = null;
                    this.savedStore = null;
                    this.resumeLabel = 5;
                    if (_2ci.A00(this, cleanupContext, task) == suspended) {
                        return suspended;
                    }
                }
            }
            GalleryViewModel model = (GalleryViewModel) this.source;
            if (model.activeKey == connected) {
                model.activeKey = null;
                ARP uiState = model.uiState;
                Object value;
                // retry until the compare-and-set wins against concurrent updates
                while (!uiState.ANV(value = uiState.getValue(), GalleryUiState.withImportFinished((GalleryUiState) value))) {}
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow throws the caught object itself, so it leaves unchanged. The throw
            // keyword only gives the statement a form Java accepts, since the call never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is not checked at run time, so any Throwable, checked or not, can be thrown
     * from a method that declares no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
