/*
 * Resumes one of several suspended calls chosen by a fixed tag, in the same shape each time. The
 * value passed to invokeSuspend goes into one of five object fields, the top bit of label is set,
 * and the tagged function is called again with this object as its continuation. Each constructor
 * puts the receiver in the field its tags later read. The resumed value is always written to a
 * different field, so the receiver survives repeated resumptions.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.barcelona.feed.post.ui.SourcedCommentRowKt;
import com.dalnera.bugreporter.composer.ScreenCaptureManager;
import com.dalnera.bugreporter.util.FileMapProviderProcessor;
import com.dalnera.fx.access.sso.FxSsoViewModel;
import com.dalnera.pendingmedia.service.common.ParsingSyncHttpService;
import com.dalnera.quicksends.ui.QuickSendsConsentStore;
import com.dalnera.zero.displaymanager.displayactions.OpenZbdInterstitialAction;
import com.dalnera.zero.productflows.prefetching.CMonPrefetcher;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileHtmlPdfExporter;
import com.meta.metaai.aistudio.immersivethread.prefetch.ImmersiveMediaPrefetcher;

public final class MultiStepContinuation extends ContinuationImpl2 {
    /**
     * These five fields have no fixed roles; which one holds the receiver and which takes the
     * resumed value depends on the tag's case.
     */
    public Object context;
    public Object data;
    /**
     * storeArgs replaces it outright, while markResumed only ORs in the top bit.
     */
    public int label;
    public Object owner;
    public Object service;
    public Object source;
    /**
     * Fixed per instance; any value other than 0 to 17 falls to the default emit.
     */
    public final int tag;

    /**
     * Fixes tag 1, whose case calls a top-level function and reads no field, so nothing is stored.
     */
    public MultiStepContinuation(ParentContinuation continuation) {
        super(continuation);
        this.tag = 1;
    }

    /**
     * The continuation comes first in this overload; the object goes to service, which tags 0, 2,
     * 3, 15 and 17 read.
     */
    public MultiStepContinuation(ParentContinuation continuation, Object obj, int i) {
        super(continuation);
        this.tag = i;
        this.service = obj;
    }

    /**
     * Tag 13 reads the repository from owner and tag 14 from context, hence the split. For
     * example, with tag 14 the repository stays in context and each resumption writes into
     * service.
     */
    public MultiStepContinuation(HatchFileActionRepository hatchFileActionRepository, ParentContinuation continuation, int i) {
        super(continuation);
        this.tag = i;
        if (i != 13) {
            this.context = hatchFileActionRepository;
        } else {
            this.owner = hatchFileActionRepository;
        }
    }

    /**
     * Tag 11 is the only case that reads data, cast to DisplayAction.
     */
    public MultiStepContinuation(OpenZbdInterstitialAction openZbdInterstitialAction, ParentContinuation continuation) {
        super(continuation);
        this.tag = 11;
        this.data = openZbdInterstitialAction;
    }

    /**
     * Stores into source, read by tags 4 and 5.
     */
    public MultiStepContinuation(Object obj, ParentContinuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.source = obj;
    }

    /**
     * Stores into owner, read by tags 6 to 10, 12, 13, 16 and the default; the trailing int only
     * selects this overload.
     */
    public MultiStepContinuation(Object obj, ParentContinuation continuation, int i, int i2) {
        super(continuation);
        this.tag = i;
        this.owner = obj;
    }

    /**
     * Sets label to i instead of OR-ing, so a top bit set earlier by markResumed is cleared unless
     * i carries it.
     */
    public static void storeArgs(Object obj, Object obj2, MultiStepContinuation multiStepContinuation, int i) {
        multiStepContinuation.data = obj;
        multiStepContinuation.context = obj2;
        multiStepContinuation.label = i;
    }

    public static void markResumed(MultiStepContinuation multiStepContinuation) {
        multiStepContinuation.label |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.tag) {
            case 0:
                this.context = obj;
                markResumed(this);
                return ReactionCycleState.cycle(null, (ReactionCycleState) this.service, this);
            case 1:
                this.owner = obj;
                markResumed(this);
                // No stored receiver is used; the resumed value is kept in owner, the field no
                // other part of this case reads.
                return SourcedCommentRowKt.loadSourcedComment(this, null, null, null, null);
            case 2:
                this.context = obj;
                markResumed(this);
                return ((ScreenCaptureManager) this.service).capture(null, null, this);
            case 3:
                this.context = obj;
                markResumed(this);
                return FileMapProviderProcessor.process(null, null, null, (FileMapProviderProcessor) this.service, this);
            case 4:
                this.context = obj;
                markResumed(this);
                return FxSsoViewModel.authenticate(null, null, null, (FxSsoViewModel) this.source, null, null, this);
            case 5:
                this.service = obj;
                markResumed(this);
                return ((ParsingSyncHttpService) this.source).execute(null, null, null, this);
            case 6:
                this.service = obj;
                markResumed(this);
                return ((QuickSendsConsentStore) this.owner).updateConsent(null, this);
            case 7:
                this.service = obj;
                markResumed(this);
                // Tags 7 to 10 run identical code; only the tag value distinguishes them.
                return ((DisplayAction) this.owner).perform(null, null, this);
            case 8:
                this.service = obj;
                markResumed(this);
                return ((DisplayAction) this.owner).perform(null, null, this);
            case 9:
                this.service = obj;
                markResumed(this);
                return ((DisplayAction) this.owner).perform(null, null, this);
            case 10:
                this.service = obj;
                markResumed(this);
                return ((DisplayAction) this.owner).perform(null, null, this);
            case 11:
                this.service = obj;
                markResumed(this);
                return ((DisplayAction) this.data).perform(null, null, this);
            case 12:
                this.context = obj;
                markResumed(this);
                return CMonPrefetcher.prefetch(null, null, (CMonPrefetcher) this.owner, null, null, this);
            case 13:
                this.source = obj;
                markResumed(this);
                return ((HatchFileActionRepository) this.owner).handleAction(null, null, null, this);
            case 14:
                this.service = obj;
                markResumed(this);
                return ((HatchFileActionRepository) this.context).loadFile(null, null, null, this);
            case 15:
                this.owner = obj;
                markResumed(this);
                return ((HatchFileHtmlPdfExporter) this.service).export(null, null, null, this, null);
            case 16:
                this.source = obj;
                markResumed(this);
                return ImmersiveMediaPrefetcher.prefetch(null, (ImmersiveMediaPrefetcher) this.owner, null, null, this);
            case 17:
                this.context = obj;
                markResumed(this);
                return SuspendingLoader.load(this, null, null, (SuspendingLoader) this.service);
            default:
                this.source = obj;
                markResumed(this);
                return ((EmittingCollector) this.owner).emit(null, this);
        }
    }
}
