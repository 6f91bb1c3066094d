/*
 * Resumes suspend calls the same way as MultiCallContinuation, but with three object slots:
 * primary, secondary and tertiary. Constructors place the target of a suspend call in the slot its
 * type will read. invokeSuspend stores the delivered result in another slot, sets the sign bit of
 * label, and calls the target's suspend method again with this continuation. In every numbered
 * case and in the default, the slot written with the result differs from the slot the target is
 * read from, so saving the result never replaces the object being resumed. Only type 9 wraps a
 * ready result, in Result4.
 */
package app.ui;

import com.dalnera.barcelona.feed.mediaviewer.highlight.data.MediaHighlightDataSource;
import com.dalnera.barcelona.feed.mediaviewer.highlight.data.OnDeviceSegmenter$Companion;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseSongSearch$Companion;
import com.dalnera.barcelona.podcasts.datath.PodcastGuestPrefillUserResolver;
import com.dalnera.basel.gallery.util.GalleryPhotoProbe;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.bugreporter.rageshake.compose.BugReportLauncher;
import com.dalnera.bugreporter.util.BugReporterFileUtilCoroutine;
import com.dalnera.common.flytrap.FlyTrapUtil$Api26Util;
import com.dalnera.direct.realtime.modularsync.IGDMDSyncFullManager;
import com.dalnera.knots.signals.DataPrivacyRulesValidator;
import com.dalnera.login.credentialmanager.CredentialManagerSaveHelper;
import com.dalnera.nux.aymh.responsehandlers.HandlerExecutorAndBuilder;
import com.dalnera.nux.hybridlogin.viewmodel.HybridLoginWithQRViewModel;
import com.dalnera.search.typeahead.domain.SearchTypeaheadUtil;
import com.dalnera.shortdrama.profilevisibility.ShortDramaProfileVisibilityRepository;
import com.dalnera.zero.notifications.ZeroBalanceBackgroundNotif;
import com.dalnera.zero.productflows.CMonFlow;
import com.dalnera.zero.productflows.prefetching.CMonPrefetcher;
import com.dalnera.zero.productflows.prefetching.OptinPrefetcher;
import com.meta.hatch.common.offlinesnapshot.HatchOfflineSnapshotStore;
import com.meta.hatch.common.offlinesnapshot.HatchSavedPage;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.markdown.render.reveal.WordRevealController;
import com.meta.hatch.ui.chat.media.HatchAvatarClipPosters;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.media.durable.HatchDurableMedia;
import com.meta.hatch.ui.chat.productactions.ShoppingProductShareKt;
import com.meta.hatch.ui.chat.view.HatchComposerThumbnailCache;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.settings.support.HelpTicketAttachmentFiles;

import java.io.IOException;

// Continuation shared by many suspend functions; "type" selects which one is resumed.
public final class MultiCallContinuationTwo extends ContinuationImpl3 {
   /**
    * The sign bit is set on every resumption, by setPrimary, by setTertiary, or inline in types 10
    * and 17.
    */
   public int label;
   /**
    * Target slot for most cases. It holds the result only in types 10 and 17, which write it
    * directly because neither set helper covers this slot.
    */
   public Object secondary;
   /**
    * Result slot for setPrimary cases. It is the target slot for types such as 1, 3, 13 and 20,
    * and for the default.
    */
   public Object primary;
   /**
    * Result slot for setTertiary cases. It is the target slot for types 14, 15, 22, 29, 34 and 35.
    */
   public Object tertiary;
   /**
    * Chosen at construction. Values outside 0 to 41 fall to the ContentFetcher default case.
    */
   public final int type;

    /**
     * variant is not read, and value lands in primary.
     */
    public MultiCallContinuationTwo(final Object value, final Continuation completion, final int type, final int variant) {
        super(completion);
        this.type = type;
        this.primary = value;
    }

    /**
     * Type 40 reads its ContentLoader from secondary and type 41 reads it from primary, so the
     * loader is placed to match. Any other type also uses primary.
     */
    public MultiCallContinuationTwo(final Continuation completion, final ContentLoader loader, final int type) {
        super(completion);
        this.type = type;
        if (type != 40) {
            this.primary = loader;
        } else {
            this.secondary = loader;
        }
    }

    /**
     * Same parameter types as the Object-first constructor below but in a different order. Putting
     * the continuation first selects secondary rather than tertiary.
     */
    public MultiCallContinuationTwo(final Continuation completion, final Object value, final int type) {
        super(completion);
        this.type = type;
        this.secondary = value;
    }

    /**
     * Type 17 reads the notifier from primary and type 18 reads it from secondary, and the branch
     * is chosen to match. Other types also get secondary.
     */
    public MultiCallContinuationTwo(final ZeroBalanceBackgroundNotif notif, final Continuation completion, final int type) {
        super(completion);
        this.type = type;
        if (type != 17) {
            this.secondary = notif;
        } else {
            this.primary = notif;
        }
    }

    /**
     * Type 21 reads the prefetcher from secondary and type 22 reads it from tertiary. Other types
     * also get tertiary.
     */
    public MultiCallContinuationTwo(final OptinPrefetcher prefetcher, final Continuation completion, final int type) {
        super(completion);
        this.type = type;
        if (type != 21) {
            this.tertiary = prefetcher;
        } else {
            this.secondary = prefetcher;
        }
    }

    /**
     * Type 28 loads from secondary and type 29 deletes from tertiary. Other types also get
     * tertiary.
     */
    public MultiCallContinuationTwo(final HatchMediaStore store, final Continuation completion, final int type) {
        super(completion);
        this.type = type;
        if (type != 28) {
            this.tertiary = store;
        } else {
            this.secondary = store;
        }
    }

    /**
     * Counterpart of the continuation-first constructor: here the value goes to tertiary.
     */
    public MultiCallContinuationTwo(final Object value, final Continuation completion, final int type) {
        super(completion);
        this.type = type;
        this.tertiary = value;
    }

    /**
     * Type 31 calls the static ShoppingProductShareKt.shareProduct, so no target object is stored.
     */
    public MultiCallContinuationTwo(final Continuation completion) {
        super(completion);
        this.type = 31;
    }

    /**
     * Serves cases whose target sits in secondary or tertiary. The result goes to primary and the
     * sign bit is set, so label 2 becomes -2147483646.
     */
    public static void setPrimary(final Object result, final MultiCallContinuationTwo self) {
        self.primary = result;
        self.label |= Integer.MIN_VALUE;
    }

    /**
     * Serves cases whose target sits in primary or secondary, putting the result in tertiary with
     * the same sign-bit marking.
     */
    public static void setTertiary(final Object result, final MultiCallContinuationTwo self) {
        self.tertiary = result;
        self.label |= Integer.MIN_VALUE;
    }

    /**
     * Each case saves the result and resumes its target's suspend method with this continuation.
     * It then returns that call's value directly, either COROUTINE_SUSPENDED or a finished result.
     */
    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        switch(this.type) {
            case 0 -> {
                setPrimary(result, this);
                return MediaHighlightDataSource.loadHighlight(null, (MediaHighlightDataSource) this.secondary, null, this, 0L);
            }

            case 1 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return OnDeviceSegmenter$Companion.segment((OnDeviceSegmenter$Companion) this.primary, null, this);
            }

            case 2 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return BcnMuseSongSearch$Companion.searchSongs((BcnMuseSongSearch$Companion) this.secondary, null, null, null, this);
            }

            case 3 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((ResultProcessor) this.primary).process(null, this);
            }

            case 4 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((PodcastGuestPrefillUserResolver) this.primary).resolveUser(null, this);
            }

            case 5 -> {
                setPrimary(result, this);
                return ((GalleryPhotoProbe) this.secondary).probe(null, this);
            }

            case 6 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                return ComposeBugReportComposerViewModel.attachScreenshot((ComposeBugReportComposerViewModel) this.secondary, null, this, 0);
            }

            case 7 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                return BugReportLauncher.launchBugReport(null, (BugReportLauncher) this.secondary, this);
            }

            case 8 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return BugReporterFileUtilCoroutine.writeReportFiles(null, null, null, null, (BugReporterFileUtilCoroutine) this.secondary, null, null, null, this, null, 0L, 0L);
            }

            case 9 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                // The result parameter is reused for the trace call's return. That value is
                // wrapped in Result4 unless it is COROUTINE_SUSPENDED.
                result = ((FlyTrapUtil$Api26Util) this.secondary).collectTrace(null, null, this);
                if (result == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }

                return new Result4(result);
            }

            case 10 -> {
                // The result goes to secondary because primary holds the IGDMDSyncFullManager
                // being resumed. These two lines do for the secondary slot what the set helpers do
                // for the others.
                this.secondary = result;
                this.label |= Integer.MIN_VALUE;
                return IGDMDSyncFullManager.runFullSync((IGDMDSyncFullManager) this.primary, null, this, false);
            }

            case 11 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((DataPrivacyRulesValidator) this.secondary).checkRules(null, null, this);
            }

            case 12 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return CredentialManagerSaveHelper.saveCredential(null, (CredentialManagerSaveHelper) this.secondary, null, null, this);
            }

            case 13 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((HandlerExecutorAndBuilder) this.primary).execute(this);
            }

            case 14 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                return ((HybridLoginWithQRViewModel) this.tertiary).startQrLogin(null, null, this);
            }

            case 15 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                return SearchTypeaheadUtil.fetchTypeaheadResults((SearchTypeaheadUtil) this.tertiary, null, this, null);
            }

            case 16 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                return ShortDramaProfileVisibilityRepository.updateVisibility(null, (ShortDramaProfileVisibilityRepository) this.secondary, this, null);
            }

            case 17 -> {
                // Same inline pattern as type 10: primary holds the notifier placed by the type 17
                // branch, so the result goes to secondary.
                this.secondary = result;
                this.label |= Integer.MIN_VALUE;
                return ((ZeroBalanceBackgroundNotif) this.primary).checkBalance(null, null, this, false);
            }

            case 18 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                return ZeroBalanceBackgroundNotif.postNotification(null, (ZeroBalanceBackgroundNotif) this.secondary, null, null, this);
            }

            case 19 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((CMonFlow) this.secondary).startFlow(null, null, null, null, null, null, this, 0);
            }

            case 20 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((CMonPrefetcher) this.primary).prefetch(null, this);
            }

            case 21 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                // prefetchOptin is static. It takes the prefetcher from secondary, matching the
                // constructor's type 21 branch, plus a trailing 0.
                return OptinPrefetcher.prefetchOptin((OptinPrefetcher) this.secondary, this, 0);
            }

            case 22 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                // Type 22 reads tertiary, the slot the OptinPrefetcher constructor uses for every
                // type except 21.
                return OptinPrefetcher.prefetchAll((OptinPrefetcher) this.tertiary, this);
            }

            case 23 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                return ((HatchOfflineSnapshotStore) this.secondary).saveSnapshot(null, this, null);
            }

            case 24 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                return ((HatchSavedPage) this.secondary).save(null, this, null);
            }

            case 25 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return HatchShareSheetViewModel.share(null, (HatchShareSheetViewModel) this.secondary, null, null, this);
            }

            case 26 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((WordRevealController) this.primary).reveal(null, this);
            }

            case 27 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((HatchAvatarClipPosters) this.secondary).generatePoster(null, null, this);
            }

            case 28 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                // Type 28 reads secondary, matching the HatchMediaStore constructor's branch for
                // 28.
                return ((HatchMediaStore) this.secondary).loadMedia(null, this);
            }

            case 29 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                // Type 29 reads tertiary, where that constructor puts the store for any type other
                // than 28.
                return ((HatchMediaStore) this.tertiary).deleteMedia(null, this);
            }

            case 30 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return HatchDurableMedia.persist(null, (HatchDurableMedia) this.secondary, null, this, 0L);
            }

            case 31 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                // No object is read here; this is the type set by the completion-only constructor.
                return ShoppingProductShareKt.shareProduct(null, this, null);
            }

            case 32 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((HatchComposerThumbnailCache) this.secondary).loadThumbnail(null, null, this, null, 0);
            }

            case 33 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((ZeroStateCollector) this.primary).emitValues(null, this);
            }

            case 34 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                return ((HatchMediaRepository) this.tertiary).downloadMedia(null, this);
            }

            case 35 -> {
                MultiCallContinuationTwo.setPrimary(result, this);
                return ((HatchFileActionRepository) this.tertiary).openFile(null, null, this);
            }

            case 36 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return HelpTicketAttachmentFiles.attach(null, null, (HelpTicketAttachmentFiles) this.secondary, this);
            }

            case 37 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((AwaitableTask) this.primary).await(this);
            }

            case 38 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((PendingOperation) this.secondary).run(this);
            }

            case 39 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                return ((InputProcessor) this.primary).process(null, this);
            }

            case 40 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                // Type 40 reads secondary, matching the ContentLoader constructor's branch for 40.
                // loadWith takes the continuation as its first argument.
                return ContentLoader.loadWith(this, null, (ContentLoader) this.secondary);
            }

            case 41 -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                // Type 41 reads primary, where the ContentLoader constructor puts the loader for
                // any type other than 40.
                return ContentLoader.reload(this, (ContentLoader) this.primary);
            }
            default -> {
                MultiCallContinuationTwo.setTertiary(result, this);
                // Any type outside 0 to 41 resumes ContentFetcher.fetch with the object in
                // primary. A primary of another class throws ClassCastException.
                return ContentFetcher.fetch(this, null, (ContentFetcher) this.primary);
            }
        }
    }
}
