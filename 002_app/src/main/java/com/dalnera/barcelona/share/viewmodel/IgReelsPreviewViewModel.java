/*
 * Builds the preview for resharing a media item to IG Reels. loadPreview is a resumable state
 * machine with three suspension points: it fetches the linked IG user through
 * ReshareToIgReelsUseCase, creates a ReelsComposite, then runs StickerCleanupCoroutine on a
 * dispatcher through CoroutineLauncher3.withContext. Between these steps it stores linkedIgUserId
 * and reelsComposite on the model and updates uiState with compare-and-set loops. It returns true
 * when the final PreviewState update is applied. A missing user, a null composite or a null
 * confirm result logs a warning and returns ErrorResultFactory.failure(). A1y cancels any
 * composite that loadPreview has stored.
 */
package com.dalnera.barcelona.share.viewmodel;

import X.CoroutineUtils;
import X.IntConstants;
import X.GraphQLBooleanReader;
import X.ErrorResultFactory;
import X._00km;
import X.Logger;
import X.CardFieldReader;
import X._02ax;
import X._02bn;
import X.CoroutineLauncher3;
import X.ConfirmResult;
import X._02ed;
import X._03jb;
import X.StickerCleanupCoroutine;
import X._04Mt;
import X.DispatcherProvider2;
import X.GraphQLNode;
import X.AnalyticsModule;
import X.FrameWaitContinuation;
import X.CompositeCanceller;
import X.ReelsComposite;
import X.LinkedAccountLoader;
import X.PreviewState;
import X.ShareEventLogger;
import X.StateFlowProvider;

import android.app.Application;

import com.dalnera.barcelona.share.usecase.ReshareToIgReelsUseCase;
import com.dalnera.barcelona.share.usecase.ReshareToIgReelsUseCase.Companion;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

public final class IgReelsPreviewViewModel extends _00km {
    public String sourceMediaId;
    public UserSession userSession;
    public ReshareToIgReelsUseCase reshareUseCase;
    public AnalyticsModule linkedAccount;
    public String linkedIgUserId;
    public ReelsComposite reelsComposite;
    public boolean hasLoadedPreview;
    public _04Mt uiState;
    public StateFlowProvider eventChannel;
    public LinkedAccountLoader linkedAccountLoader;

    public DispatcherProvider2 dispatcher;

    public static final Object loadPreview(IgReelsPreviewViewModel model, _02bn continuation) {
        FrameWaitContinuation frameWaitContinuation;
        int tag;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof FrameWaitContinuation && (frameWaitContinuation = (FrameWaitContinuation) continuation).kind == 3 && ((tag = frameWaitContinuation.tag) & 0x80000000) != 0) {
            // Clearing the high bit recovers the resume point, so a tag of 0x80000002 becomes 2.
            frameWaitContinuation.tag = tag - Integer.MIN_VALUE;
        } else {
            // Kind 3 identifies frames that belong to loadPreview.
            frameWaitContinuation = new FrameWaitContinuation(continuation, model, 3);
        }
        Object obj = frameWaitContinuation.label;
        _02ed coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
        // Tag 0 is first entry. Tag 1 falls through to handling the fetched user, tag 2 breaks out
        // to handling the composite, and tag 3 breaks out to handling the confirm result.
        int i = frameWaitContinuation.tag;
        Object savedComposite;
        String message;
        confirmStep: {
            compositeStep: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                throw CoroutineUtils.illegalState();
                            }
                            // Locals do not survive a suspension, so the composite saved before
                            // withContext is read back from the frame.
                            savedComposite = frameWaitContinuation.savedComposite;
                            _03jb.A01(obj);
                            break confirmStep;
                        }
                        _03jb.A01(obj);
                        break compositeStep;
                    }
                    _03jb.A01(obj);
                } else {
                    _03jb.A01(obj);
                    ReshareToIgReelsUseCase reshareToIgReelsUseCase = model.reshareUseCase;
                    // Each tag is written before its call so that the matching branch handles the
                    // resumption.
                    frameWaitContinuation.tag = 1;
                    obj = reshareToIgReelsUseCase.fetchLinkedIgUser(frameWaitContinuation);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                GraphQLNode graphQLNode = (GraphQLNode) obj;
                String igUserId;
                // Both the node and its string field must be present. Otherwise the method fails
                // before touching any state.
                if (graphQLNode == null || (igUserId = graphQLNode.innerData.C4O(-803333011)) == null) {
                    message = "loadPreview: Missing the linked IG user";
                    Logger.warn("IgReelsPreviewVM", message);
                    return ErrorResultFactory.failure();
                }
                model.linkedIgUserId = igUserId;
                _04Mt mutableStateFlow = model.uiState;
                Object value;
                PreviewState previewState;
                String caption;
                Boolean enabled;
                Integer status;
                // Compare-and-set retry: ANK succeeds only if uiState still holds the value that
                // was read, and if not, the new state is rebuilt from the fresh value. Preview and
                // status are kept, while enabled and caption come from the node.
                do {
                    value = mutableStateFlow.getValue();
                    previewState = (PreviewState) value;
                    caption = CardFieldReader.extractText(graphQLNode);
                    enabled = GraphQLBooleanReader.readBoolean(graphQLNode.innerData, 1185812334);
                    status = previewState.status;
                } while (!mutableStateFlow.ANK(value, PreviewState.of(previewState.preview, enabled, status, caption)));
                UserSession userSession = model.userSession;
                AnalyticsModule analyticsModule = model.linkedAccount;
                String str4 = model.sourceMediaId;
                // The share event is logged once the user is resolved, before the composite
                // exists, so it is logged even if composite creation later fails.
                ShareEventLogger.logEvent(analyticsModule, userSession, str4, "share_to_ig_reels");
                ReshareToIgReelsUseCase reshareToIgReelsUseCase = model.reshareUseCase;
                Application application = model.A1z();
                frameWaitContinuation.tag = 2;
                obj = reshareToIgReelsUseCase.createComposite(
                        application,
                        analyticsModule,
                        str4,
                        frameWaitContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ReelsComposite reelsComposite = (ReelsComposite) obj;
            // The field is written even when the composite is null, which leaves A1y with nothing
            // to cancel.
            model.reelsComposite = reelsComposite;
            if (reelsComposite == null) {
                String failureMessage = "loadPreview: Failed to create the Reels composite";
                Logger.warn("IgReelsPreviewVM", failureMessage);
                return ErrorResultFactory.failure();
            }
            _02ax dispatcherService = model.dispatcher.getDispatcher(893873826, 3);
            StickerCleanupCoroutine stickerCleanupCoroutine = new StickerCleanupCoroutine(
                    reelsComposite, null, 10);
            // The composite is saved in the frame so the tag 3 branch can restore it after the
            // suspension.
            frameWaitContinuation.savedComposite = reelsComposite;
            frameWaitContinuation.tag = 3;
            obj = CoroutineLauncher3.withContext(frameWaitContinuation, dispatcherService, stickerCleanupCoroutine);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            // On the direct path the composite is already a local, which matches what the resumed
            // path restores.
            savedComposite = reelsComposite;
        }
        ConfirmResult confirmResult = (ConfirmResult) obj;
        // Both the composite and the confirm result must be non-null for the preview to be
        // published.
        if (savedComposite != null && confirmResult != null) {
            _04Mt mutableStateFlow2 = model.uiState;
            Object value2;
            PreviewState previewState2;
            do {
                value2 = mutableStateFlow2.getValue();
                previewState2 = (PreviewState) value2;
                // A state already at LOADED is written back unchanged. Any other state gets the
                // confirm result as its preview and NONE as its status, and keeps its enabled flag
                // and caption.
                if (previewState2.status != IntConstants.LOADED) {
                    Integer status = IntConstants.NONE;
                    String caption = previewState2.caption;
                    previewState2 = PreviewState.of(
                            confirmResult,
                            previewState2.enabled,
                            status,
                            caption
                    );
                }
            } while (!mutableStateFlow2.ANK(value2, previewState2));
            // True is returned even when a LOADED state was left as it was.
            return true;
        }
        // Reached when either the composite or the confirm result is null, so it logs the same
        // message as the null composite case.
        message = "loadPreview: Failed to create the Reels composite";
        Logger.warn("IgReelsPreviewVM", message);
        return ErrorResultFactory.failure();
    }

    @Override
    public final void A1y() {
        ReelsComposite reelsComposite = this.reelsComposite;
        if (reelsComposite != null) {
            Companion companion = ReshareToIgReelsUseCase.Companion;
            // Cancellation uses the application-level scope from IgApplicationScope rather than
            // anything owned by this model.
            CompositeCanceller.cancel(reelsComposite, IgApplicationScope.getScope(893873826), 63);
        }
    }

    public IgReelsPreviewViewModel(Application application) {
        super(application);
    }
}
