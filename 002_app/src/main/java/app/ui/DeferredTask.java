/*
 * Bundles many small deferred actions into one zero-argument callback: the id picks a branch of
 * invoke, and first and second carry the two objects that branch casts and uses. The caller must
 * pass objects of the types that id expects, or the cast fails. The branches fall into a few
 * groups: matching a configured string against ad-context item values, logging a media preview,
 * opening or launching action items, restarting or scheduling pending media uploads, copying text
 * to the clipboard, and reading share-sheet feature flags. Boolean branches box their answer, and
 * the rest return Unit.INSTANCE.
 */
package app.ui;

import android.content.ClipData;
import android.content.Context;
import android.text.ClipboardManager;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.pendingmedia.store.PendingMediaStore;

import instagram.features.creation.activity.MediaCaptureActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke and is fixed at construction, so one instance always runs the
     * same action.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public DeferredTask(int i, Object obj, Object obj2) {
        super(0);
        this.id = i;
        this.second = obj2;
        this.first = obj;
    }

    @Override
    public final Object invoke() {
        List<ValueItem> list;
        ConfigReader config;
        long j;
        // Shared result for the two matching branches; it stays false unless an equal item is
        // found.
        boolean z = false;
        switch (this.id) {
            case 1: {
                // Here second must be a BrowserContext and first a SessionHolderE2; with no ads
                // context the list stays null and the result is false.
                IABAdsContext adsContext = ((BrowserContext) this.second).getAdsContext();
                if (adsContext != null) {
                    list = adsContext.items;
                } else {
                    list = null;
                }
                config = CollectionUtils4.getConfig(((SessionHolderE2) this.first).session);
                j = 36894632362248006L;
                // The configured value and each item value are sanitized and lowercased with
                // Locale.ROOT, so the comparison ignores case without depending on the device
                // locale.
                String sanitize = StringJoiner.sanitize(StringResolver2.getConfigString(config, j));
                Locale locale = Locale.ROOT;
                String lowerCase = sanitize.toLowerCase(locale);
                // An empty configured value or a missing list returns false at once, so an unset
                // config never matches an item.
                if (lowerCase.length() != 0 && list != null) {
                    boolean z3 = list instanceof Collection;
                    // A List is always a Collection, so this only skips the loop for an empty
                    // list.
                    if (!z3 || !list.isEmpty()) {
                        Iterator<ValueItem> it = list.iterator();
                        // The loop stops at the first equal item. For example, if sanitize leaves
                        // both values unchanged, a configured "promo" matches an item value
                        // "PROMO" and gives true; with no equal item the iterator runs out and
                        // false remains.
                        while (true) {
                            if (it.hasNext()) {
                                if (StringJoiner.sanitize(it.next().value).toLowerCase(locale).equals(lowerCase)) {
                                    z = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(z);
            }
            case 3: {
                PreviewController controller = (PreviewController) this.second;
                // The logged flag is the inverse of the attachment's current isSelected value.
                boolean z2 = !((MessageAttachments) this.first).isSelected;
                UserSession userSession = controller.session;
                MediaModel4 media = AdsCache.forSession(userSession).getMedia(controller.mediaId);
                // With no cached media for this session and id, nothing is logged and the
                // controller is not dismissed.
                if (media != null) {
                    PreviewLogger.INSTANCE.log(ViewUtils.getContext(controller.host), userSession, media, new ThreadModuleName(StringTable2.getString(365)), z2);
                    // Dismissal happens only after logging, and only when the controller's
                    // dismissOnPreview flag is set.
                    if (controller.dismissOnPreview) {
                        PreviewController.dismiss(controller);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ActionItemHandler handler = (ActionItemHandler) this.first;
                ActionItem item = (ActionItem) this.second;
                // Opens the item's key under the handler's analytics module name, with every other
                // optional argument null and every flag false.
                handler.navigator.open(item.key, null, handler.analyticsModule.getModuleName(), null, null, null, null, null,
                        false, false, false, false, false, false);
                return Unit.INSTANCE;
            }
            case 5: {
                ActionItemHandler handler = (ActionItemHandler) this.first;
                ActionItem item = (ActionItem) this.second;
                handler.handle(item, item.key);
                return Unit.INSTANCE;
            }
            case 6: {
                ActionItemHandler handler = (ActionItemHandler) this.first;
                String key = ((ActionItem) this.second).key;
                // The key is checked before it reaches the launcher.
                NullChecks.checkParameter(key, 0);
                handler.launcher.launch(key, null, null, false);
                return Unit.INSTANCE;
            }
            case 7: {
                UserSession userSession = ((MediaRetryHost) this.second).session;
                PendingMediaStore store = PendingMediaStore.getInstance(userSession);
                RetryRequest request = (RetryRequest) this.first;
                // Reuses the stored pending media for this key, or else builds one from the
                // request. If that also yields null, the branch returns without touching the
                // manager.
                PendingMedia media = store.getMedia(request.media.mediaKey);
                if (media == null) {
                    media = PendingMediaFactory.INSTANCE.create(request.media, userSession);
                    if (media == null) {
                        return Unit.INSTANCE;
                    }
                }
                // The cancelled flag is cleared before the media is handed back to the manager.
                media.uploadCancelled = false;
                PendingMediaManager manager = PendingMediaManager.PROVIDER.get(AppContext.get(), userSession);
                // Committed media are resumed and uncommitted media are retried. Listeners are
                // then notified in both cases.
                if (media.isCommitted()) {
                    manager.resume(media);
                } else {
                    manager.retry(media);
                }
                manager.notifyChanged(media);
                // For uncommitted media the draft key is removed from the store's keys; a null
                // draftKey skips this.
                if (!media.isCommitted()) {
                    PendingMediaStore store2 = PendingMediaStore.getInstance(userSession);
                    String draftKey = media.draftKey;
                    if (draftKey != null) {
                        store2.keys.remove(draftKey);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ShareLinkSheet sheet = (ShareLinkSheet) this.second;
                // first is passed through requireContext, and the link is copied with a null
                // label.
                ClipboardHelper.copyText(SystemServices.getClipboard(ContextUtil.requireContext(this.first)), null, ((ShareLinkState) sheet.state.getValue()).link);
                return Unit.INSTANCE;
            }
            case 9: {
                LinkCopyController controller = (LinkCopyController) this.second;
                // Unlike case 8, the clip gets a label from a string resource, and the controller
                // is told afterwards through onCopied.
                ClipboardHelper.copyText(SystemServices.getClipboard((Context) this.first), StringResources.get(122), ((LinkState) controller.state.getValue()).url);
                LinkCopyController.onCopied(controller);
                return Unit.INSTANCE;
            }
            case 10: {
                TextCopyController controller = (TextCopyController) this.second;
                // Uses the older android.text.ClipboardManager API. The null check throws with a
                // message when no service is returned, so onCopied runs only after setText.
                Object systemService = ((Context) this.first).getSystemService("clipboard");
                NullChecks.checkNotNullWithMessage(systemService, StringConstants.get(179));
                ((ClipboardManager) systemService).setText(((CopyState) controller.state.getValue()).text);
                TextCopyController.onCopied(controller);
                return Unit.INSTANCE;
            }
            case 11: {
                Object systemService = ((Context) this.first).getSystemService("clipboard");
                // The instanceof test already rejects null, so a missing or unexpected service
                // skips the copy without error.
                if (systemService instanceof android.content.ClipboardManager) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) systemService;
                    if (clipboard != null) {
                        // The message text comes from MessageFormatter, under a fixed "message"
                        // label.
                        ClipData data = ClipData.newPlainText("message", MessageFormatter.format((ChatMessage) this.second));
                        NullChecks.checkNotNull(data);
                        try {
                            clipboard.setPrimaryClip(data);
                        } catch (RuntimeException e) {
                            // Copying is best-effort; failures are ignored.
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Cases 12 and 13 are identical. Each needs second to be a MediaCaptureActivity
                // whose pendingMediaManager is set, and throws otherwise.
                PendingMediaManager manager = ((MediaCaptureActivity) this.second).pendingMediaManager;
                if (manager == null) {
                    NullChecks.throwUninitializedProperty("pendingMediaManager");
                    throw ThrowHelper.createAndThrow();
                }
                PendingMedia media = (PendingMedia) this.first;
                UploadQueue queue = manager.uploadQueue;
                // Both flags are set on the media before schedule() is called.
                media.retryRequested = true;
                media.userInitiated = true;
                queue.scheduler.schedule();
                return Unit.INSTANCE;
            }
            case 13: {
                PendingMediaManager manager = ((MediaCaptureActivity) this.second).pendingMediaManager;
                if (manager == null) {
                    NullChecks.throwUninitializedProperty("pendingMediaManager");
                    throw ThrowHelper.createAndThrow();
                }
                PendingMedia media = (PendingMedia) this.first;
                UploadQueue queue = manager.uploadQueue;
                media.retryRequested = true;
                media.userInitiated = true;
                queue.scheduler.schedule();
                return Unit.INSTANCE;
            }
            case 14: {
                ShareSheetViewModel viewModel = (ShareSheetViewModel) this.second;
                // Cases 14 to 19 share this gate: the share type must be FOLLOWERS_SHARE and the
                // context must not be restricted. Only then is that case's own boolean config
                // read; otherwise the result is false.
                if (viewModel.shareConfig.getShareType() == ShareType.FOLLOWERS_SHARE && !ShareEligibility.INSTANCE.isRestricted((Context) this.first)) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(CollectionUtils4.getConfig(viewModel.session), 36325557784563985L));
                }
                return Boolean.valueOf(false);
            }
            case 15: {
                ShareSheetViewModel viewModel = (ShareSheetViewModel) this.second;
                if (viewModel.shareConfig.getShareType() == ShareType.FOLLOWERS_SHARE && !ShareEligibility.INSTANCE.isRestricted((Context) this.first)) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(CollectionUtils4.getConfig(viewModel.session), 36325557784498448L));
                }
                return Boolean.valueOf(false);
            }
            case 16: {
                ShareSheetViewModel viewModel = (ShareSheetViewModel) this.second;
                // Adds followersShareEnabled as the first condition; if it is false, the type and
                // restriction checks are not reached.
                if (viewModel.followersShareEnabled && viewModel.shareConfig.getShareType() == ShareType.FOLLOWERS_SHARE && !ShareEligibility.INSTANCE.isRestricted((Context) this.first)) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(CollectionUtils4.getConfig(viewModel.session), 36325557784367374L));
                }
                return Boolean.valueOf(false);
            }
            case 17: {
                ShareSheetViewModel viewModel = (ShareSheetViewModel) this.second;
                if (viewModel.shareConfig.getShareType() == ShareType.FOLLOWERS_SHARE && !ShareEligibility.INSTANCE.isRestricted((Context) this.first)) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(CollectionUtils4.getConfig(viewModel.session), 36325557784695058L));
                }
                return Boolean.valueOf(false);
            }
            case 18: {
                ShareSheetViewModel viewModel = (ShareSheetViewModel) this.second;
                if (viewModel.shareConfig.getShareType() == ShareType.FOLLOWERS_SHARE && !ShareEligibility.INSTANCE.isRestricted((Context) this.first)) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(CollectionUtils4.getConfig(viewModel.session), 36325557784301837L));
                }
                return Boolean.valueOf(false);
            }
            case 19: {
                ShareSheetViewModel viewModel = (ShareSheetViewModel) this.second;
                if (viewModel.shareConfig.getShareType() == ShareType.FOLLOWERS_SHARE && !ShareEligibility.INSTANCE.isRestricted((Context) this.first)) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(CollectionUtils4.getConfig(viewModel.session), 36325557784432911L));
                }
                return Boolean.valueOf(false);
            }
            case 20: {
                UploadHost host = (UploadHost) this.second;
                PendingMediaManager manager = PendingMediaManager.PROVIDER.get(ViewUtils.getContext(host.host), host.session);
                PendingMedia media = (PendingMedia) this.first;
                UploadQueue queue = manager.uploadQueue;
                // Only ready media are enqueued, but both flags are cleared and the scheduler runs
                // in every case. These flag values are the opposite of those set in cases 12 and
                // 13.
                if (media.isReady()) {
                    UploadQueue.enqueue(media, queue);
                }
                media.retryRequested = false;
                media.userInitiated = false;
                queue.scheduler.schedule();
                return Unit.INSTANCE;
            }
            // Same matching as case 1 but with a different config key. This branch also handles id
            // 0, id 2 and every id above 20.
            default: {
                IABAdsContext adsContext = ((BrowserContext) this.second).getAdsContext();
                if (adsContext != null) {
                    list = adsContext.items;
                } else {
                    list = null;
                }
                config = CollectionUtils4.getConfig(((SessionHolderE2) this.first).session);
                j = 36894632361527099L;
                String sanitize2 = StringJoiner.sanitize(StringResolver2.getConfigString(config, j));
                Locale locale2 = Locale.ROOT;
                String lowerCase2 = sanitize2.toLowerCase(locale2);
                if (lowerCase2.length() != 0 && list != null) {
                    boolean z4 = list instanceof Collection;
                    if (!z4 || !list.isEmpty()) {
                        Iterator<ValueItem> it2 = list.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                if (StringJoiner.sanitize(it2.next().value).toLowerCase(locale2).equals(lowerCase2)) {
                                    z = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(z);
            }
        }
    }
}
