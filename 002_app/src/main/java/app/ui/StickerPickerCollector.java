/*
 * Routes each value emitted by a flow to one of eleven reactions, picked by the kind given at
 * construction. The three object fields carry no fixed type: each branch of emit casts viewModel,
 * param and request to the types that branch needs. Kinds 0 to 3 log against the thread key and
 * then apply an edit to an EditThreadViewModel. Kinds 4 and 5 hand off to the resumable helpers
 * below, and the remaining kinds open a thread or navigate to a sheet. Every path returns
 * Unit.INSTANCE unless a helper returns the suspended marker.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.AsciiStickerPickerMultiResult;
import com.dalnera.barcelona.creation.animatedmedia.model.AsciiStickerPickerResult;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletCardSelectionSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishDisclosureSheetKey;

import kotlin.Unit;

import redex.$StoreFenceHelper;

// Shared flow collector; the behaviour of emit is selected by kind.
public final class StickerPickerCollector implements Emitter {
    /**
     * The meaning of viewModel and param depends on kind: for example, viewModel is a logger in
     * kinds 0 to 3, a Context in kinds 7 and 9, and a NavigationController in the default branch.
     */
    public final Object viewModel;
    public final Object param;
    public final String threadKey;
    /**
     * Fixed for the lifetime of the instance, so one collector always takes the same branch of
     * emit.
     */
    public final int kind;

    public StickerPickerCollector(Object viewModel, Object param, String threadKey, int kind) {
        this.viewModel = viewModel;
        this.param = param;
        this.threadKey = threadKey;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object request, Continuation cont) {
        switch (this.kind) {
            case 0:
                ((AnalyticsLogger5) this.viewModel).log(this.threadKey, null);
                AnimatedMediaPickerResult val = (AnimatedMediaPickerResult) request;
                // When shouldApply is false, the logging above still happens but the thread is
                // left unchanged.
                if (val.shouldApply) {
                    EditThreadViewModel.applyEdit((EditThreadViewModel) this.param, new ShowResultLambda(1, val, Boolean.TRUE));
                }
                return Unit.INSTANCE;
            case 1:
                ((AnalyticsLogger5) this.viewModel).log(this.threadKey, null);
                AsciiStickerPickerResult val2 = (AsciiStickerPickerResult) request;
                EditThreadViewModel model2 = (EditThreadViewModel) this.param;
                String text = val2.pickledPayload;
                Boolean flag2 = CoreUtils.defaultFlag();
                // An empty payload is skipped, so the picker can emit a blank result without
                // applying an empty text edit.
                if (text.length() != 0) {
                    EditThreadViewModel.applyEdit(model2, new TextEditLambda(text, flag2, 0));
                }
                return Unit.INSTANCE;
            case 2:
                ((AnalyticsLogger5) this.viewModel).log(this.threadKey, null);
                AsciiStickerPickerMultiResult multi = (AsciiStickerPickerMultiResult) request;
                EditThreadViewModel model3 = (EditThreadViewModel) this.param;
                String text2 = multi.sticker.pickledPayload;
                if (text2.length() != 0) {
                    // Unlike kind 1, this passes null instead of CoreUtils.defaultFlag() as the
                    // edit's flag.
                    EditThreadViewModel.applyEdit(model3, new TextEditLambda(text2, null, 0));
                }
                return Unit.INSTANCE;
            case 3:
                ((AnalyticsLogger5) this.viewModel).log(this.threadKey, null);
                EditThreadViewModel.applyEdit((EditThreadViewModel) this.param, new SpriteBounceTransition(2));
                return Unit.INSTANCE;
            case 4:
                return this.suspendImpl(cont);
            case 5:
                return this.suspendImpl_1(cont);
            case 6:
                ((HatchConnectorViewModel) this.viewModel).close();
                Context ctx = ((HatchConnectorLauncher) this.param).context;
                ThreadOpener.openThread(ctx, this.threadKey);
                return Unit.INSTANCE;
            case 7:
                NavigationController.prepare(this.param);
                Context ctx2 = (Context) this.viewModel;
                ThreadOpener.openThread(ctx2, this.threadKey);
                return Unit.INSTANCE;
            case 8:
                String cardId = (String) request;
                NavigationController nav = (NavigationController) CoreUtils.unwrap(this.param);
                String threadKey = this.threadKey;
                boolean isSticker = ComposeUtils3.getBooleanFlow(this.viewModel);
                // Both keys are checked before the sheet key is filled, so no sheet is built with
                // a missing thread or card.
                Preconditions.requireNonNull(threadKey);
                Preconditions.requireNonNullValue(cardId);
                HatchCheckoutWalletCardSelectionSheetKey sheetKey = new HatchCheckoutWalletCardSelectionSheetKey();
                sheetKey.threadKey = threadKey;
                sheetKey.cardId = cardId;
                // The flag comes from viewModel through ComposeUtils3.getBooleanFlow, read at the
                // moment of emission.
                sheetKey.flag = isSticker;
                NavigationController.navigate(sheetKey, nav);
                return Unit.INSTANCE;
            case 9:
                ((ActionDispatcher7) this.param).dispatch((Context) this.viewModel, this.threadKey);
                return Unit.INSTANCE;
            default:
                PublicationController pub = (PublicationController) this.param;
                // The sheet opens only while the publication's current step is DISCLOSURE; in any
                // other step the emission is ignored.
                if (((ViewState) pub.consumerId.getValue()).step == PublishStep.DISCLOSURE) {
                    NavigationController nav2 = (NavigationController) this.viewModel;
                    Preconditions.checkIndex(pub.publicationKey, 0);
                    HatchPublishDisclosureSheetKey sheetKey2 = new HatchPublishDisclosureSheetKey();
                    sheetKey2.publicationKey = pub.publicationKey;
                    sheetKey2.threadKey = this.threadKey;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    nav2.open(sheetKey2, false);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Runs in two steps: label 0 starts the call to showMinimal, and label 1 resumes after that
     * call has suspended.
     */
    public final Object suspendImpl(Continuation cont) {
        SaveDraftContinuation continuationState;
        int label;
        // Reuse the caller's continuation when it is being resumed.
        if (cont instanceof SaveDraftContinuation
                && (continuationState = (SaveDraftContinuation) cont).kind == 70
                && ((label = continuationState.label) & 0x80000000) != 0) {
            continuationState.label = label - Integer.MIN_VALUE;
        } else {
            // Otherwise a fresh state object tagged 70 wraps the caller's continuation, with its
            // label starting at 0.
            continuationState = SaveDraftContinuation.create(this, cont, 70);
        }
        Object data = continuationState.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        label = continuationState.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist, so any other value is treated as an invalid state.
                throw CoreUtils.newIllegalState();
            }
            ResultUtils.throwOnFailure(data);
        } else {
            ResultUtils.throwOnFailure(data);
            CoreUtils.requireValue(viewModel);
            MinimalSheetController controller = (MinimalSheetController) param;
            String threadKey = this.threadKey;
            Integer mode = ShowMode.PRIMARY;
            // The label is set to 1 before the call, so that a later resume enters the label 1
            // branch instead of calling showMinimal again.
            continuationState.label = 1;
            // If showMinimal finishes without suspending, control falls through and returns
            // Unit.INSTANCE at once.
            if (controller.showMinimal(mode, ShowMode.SECONDARY, threadKey, continuationState) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows the same two-step scheme as suspendImpl, but with a SaveDraftRetryContinuation
     * tagged 1. The tag keeps the two helpers from reusing each other's state.
     */
    public final Object suspendImpl_1(Continuation cont) {
        SaveDraftRetryContinuation continuationState_1;
        int label_1;
        // Reuse the caller's continuation when it is being resumed.
        if (cont instanceof SaveDraftRetryContinuation
                && (continuationState_1 = (SaveDraftRetryContinuation) cont).kind == 1
                && ((label_1 = continuationState_1.label) & 0x80000000) != 0) {
            // Clears the resume bit in the same way as suspendImpl, so 0x80000001 becomes 1.
            continuationState_1.label = label_1 - Integer.MIN_VALUE;
        } else {
            continuationState_1 = SaveDraftRetryContinuation.create(this, cont, 1);
        }
        Object data_1 = continuationState_1.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        label_1 = continuationState_1.label;
        if (label_1 != 0) {
            if (label_1 != 1) {
                throw CoreUtils.newIllegalState();
            }
            ResultUtils.throwOnFailure(data_1);
        } else {
            ResultUtils.throwOnFailure(data_1);
            CoreUtils.requireValue(viewModel);
            MinimalSheetController controller = (MinimalSheetController) param;
            String threadKey = this.threadKey;
            Integer mode = ShowMode.PRIMARY;
            // As in suspendImpl, the label must be advanced before the call so that resuming does
            // not show the sheet twice.
            continuationState_1.label = 1;
            if (controller.showMinimal(mode, ShowMode.SECONDARY, threadKey, continuationState_1) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
