/*
 * Implements a single zero-argument callback that picks one of many actions by the integer type
 * and applies it to the target object, both fixed at construction. invoke casts target to the
 * class each case expects, so a type paired with a target of the wrong class throws
 * ClassCastException at the cast. Cases either act and fall through to returning Unit, or return
 * their own value such as a Boolean, String, SelectionRange or text snapshot. The static helpers
 * hold the longer cases and take the action itself. Types 6, 10, 28, 40 and 46, and any number
 * outside 0 to 75, reach the default, which reads target as a TextInputState.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.press.location.PressLocationStorage;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback whose behaviour is selected by {@code type} and which acts on {@code target}.
 */
public final class ClickAction10 extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke; it is read on every call and never changes.
     */
    public final int type;
    /**
     * Object the chosen branch acts on; its runtime class must match what that branch casts it to.
     */
    public final Object target;

    @NeverInline
    public ClickAction10(Object target, int type) {
        super(0);
        this.type = type;
        this.target = target;
    }

    /**
     * Overload for TextInputState targets; it stores the same two fields as the general
     * constructor.
     */
    public ClickAction10(TextInputState target, int type) {
        super(0);
        this.type = type;
        this.target = target;
    }

    /**
     * Rebuilds a selection by taking the upper 32 bits of the packed value as the first bound and
     * SelectionRange.endOf as the second, then packing both again with SelectionRanges.pack;
     * textAndSelection and the text-value helpers all go through here.
     */
    public static long selectionOf(TextInputState state) {
        return SelectionRanges.pack((int) (state.getSelection() >> 32), SelectionRange.endOf(state.getSelection()));
    }

    // Shifts the selection back by the length of a zero-width space, keeping the start at zero or above.
    public static Object selectionWithoutMarker(ClickAction10 action) {
        long selection = ((TextInputState) action.target).getSelection();
        int start = RangeMath.startOf(selection);
        // A Java string holding one zero-width space has length 1, so both bounds move back by one
        // character.
        int length = "\u200b".length();
        int shiftedStart = start - length;
        // The start is clamped at zero, so a start of 0 stays 0 while a start of 4 becomes 3; the
        // end goes through IntRanges.subtractAtLeast with a floor argument of 0.
        long range = SelectionRanges.pack(shiftedStart < 0 ? 0 : shiftedStart,
                IntRanges.subtractAtLeast(SelectionRange.endOf(selection), length, 0));
        return new SelectionRange(range);
    }

    @NeverInline
    public static Object textAndSelection(ClickAction10 action) {
        TextInputState state = (TextInputState) action.target;
        String text = TextStates.textOf(state);
        long selection = selectionOf(state);
        return CommonUtil.pairOf(text, new SelectionRange(selection));
    }

    @NeverInline
    public static Object inlineComposerValue(ClickAction10 action) {
        TextInputState state = ((InlineComposerModel) action.target).textState;
        return TextValues.create(TextStates.textOf(state), selectionOf(state));
    }

    @NeverInline
    public static Object editThreadValue(ClickAction10 action) {
        TextInputState state = ((EditThreadViewModel) action.target).textState;
        return TextValues.create(TextStates.textOf(state), selectionOf(state));
    }

    @NeverInline
    public static Object textValue(ClickAction10 action) {
        TextInputState state = (TextInputState) action.target;
        return TextValues.create(TextStates.textOf(state), selectionOf(state));
    }

    @NeverInline
    public static Object clearInlineComposer(ClickAction10 action) {
        TextInputState state = ((InlineComposerModel) action.target).textState;
        TextEditBuffer buffer = state.startEdit();
        try {
            // Replaces the whole range from 0 to the current length with an empty string; when the
            // text is already empty the range is 0 to 0.
            buffer.replace("", 0, buffer.text.length());
            state.commitEdit(buffer);
        } finally {
            // finishEdit sits in finally so the edit session ends even when replace or commitEdit
            // throws.
            state.finishEdit();
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object flagPreviousEntry(ClickAction10 action) {
        NavEntry entry = ((NavigationHolder) action.target).controller.previousEntry();
        if (entry != null) {
            SavedState savedState = entry.savedState();
            if (savedState != null) {
                Boolean flag = CommonUtil.defaultFlag();
                savedState.set(StringPool.get(905), flag);
            }
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object closeSource(ClickAction10 action) {
        ClosingTask task = (ClosingTask) action.target;
        Object result;
        try {
            task.source.close();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = Results.failureOf(e);
        }
        Throwable error = Outcome.exceptionOrNull(result);
        // The error is reported, together with the source that failed to close, only when
        // exceptionOrNull finds one.
        if (error != null) {
            CloseErrors.report(task.source, error);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Cases that break end at the Unit return at the bottom; cases that return hand back their
        // own value.
        switch (type) {
            case 0:
                ((SnackbarHandle) target).dismiss();
                return true;
            case 1: {
                Continuation2 continuation = ((SnackbarHandleImpl) (SnackbarHandle) target).continuation;
                // Resumes only while the continuation is active, so one that has already completed
                // or been cancelled is not resumed again.
                if (continuation.isActive()) {
                    continuation.resumeWith(SnackbarOutcome.ActionPerformed);
                }
                break;
            }
            case 2: {
                // Types 2 and 3 both tell the callback that the credential manager is unsupported;
                // they differ in the exception class and in where the error type string comes
                // from.
                ErrorCallback callback = (ErrorCallback) target;
                Exception error = new CreateCredentialUnsupportedException(
                        "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION",
                        "Your device doesn't support credential manager");
                callback.onError(error);
                break;
            }
            case 3: {
                ErrorCallback callback = (ErrorCallback) target;
                String errorType = StringLookup.get(197);
                Exception error = new CredentialManagerException(errorType,
                        "Your device doesn't support credential manager");
                callback.onError(error);
                break;
            }
            case 4:
                return closeSource(this);
            case 5:
                // Unlike type 4, only Exception is caught here, and the error is wrapped by
                // ClosableWrapper.wrapError before it is reported.
                try {
                    ((ClosableWrapper) target).resource.close();
                } catch (Exception e) {
                    CloseErrors.report(((ClosableWrapper) target).resource, ClosableWrapper.wrapError(e));
                }
                break;
            case 7:
                return inlineComposerValue(this);
            case 8:
                return clearInlineComposer(this);
            // Sets a saved-state key to true; type 18 does the same with a different key on a
            // NewThreadViewModel.
            case 9:
                ((InlineComposerModel) target).savedState.set("inline_composer_session_start_emitted", true);
                break;
            case 11: {
                // Returns the raw stored selection, unlike type 30, which repacks it through
                // selectionOf.
                TextInputState state = (TextInputState) target;
                String text = state.getText().toString();
                long selection = state.getSelection();
                return new TextSnapshot(text, new SelectionRange(selection));
            }
            // Types 12, 13 and 14 each dispatch a ThreadAction to the edit view model, built with
            // 6, 5 and 4 in that order.
            case 12:
                EditThreadViewModel.dispatch((EditThreadViewModel) target, new ThreadAction(6));
                break;
            case 13:
                EditThreadViewModel.dispatch((EditThreadViewModel) target, new ThreadAction(5));
                break;
            case 14:
                EditThreadViewModel.dispatch((EditThreadViewModel) target, new ThreadAction(4));
                break;
            case 15: {
                // Repacks a TextValue's selection the same way selectionOf does for a
                // TextInputState.
                long selection = ((TextValue) target).selection;
                return new SelectionRange(SelectionRanges.pack((int) (selection >> 32), SelectionRange.endOf(selection)));
            }
            case 16:
                return editThreadValue(this);
            // Types 17, 19 and 37 all return SessionHelper.resolve of a user session, taken from
            // the edit view model, the new-thread view model or the target itself.
            case 17:
                return SessionHelper.resolve(((EditThreadViewModel) target).userSession);
            case 18:
                ((NewThreadViewModel) target).savedState.set("composer_session_start_emitted", true);
                break;
            case 19:
                return SessionHelper.resolve(((NewThreadViewModel) target).userSession);
            case 20:
                return textValue(this);
            // Types 21 to 27 forward feed events to the topics delegate's TopicCommunityUseCase;
            // types 25 and 26 both pass CommunityAction.JOIN, one to logAction and the other to
            // applyAction.
            case 21:
                ((MainFeedViewModel) target).topicsDelegate.useCase.onRefresh();
                break;
            case 22:
                ((MainFeedViewModel) target).topicsDelegate.useCase.onClose();
                break;
            case 23:
                ((MainFeedViewModel) target).topicsDelegate.useCase.onRetry();
                break;
            case 24:
                ((MainFeedViewModel) target).topicsDelegate.useCase.onImpression();
                break;
            case 25: {
                TopicCommunityUseCase useCase = ((MainFeedViewModel) target).topicsDelegate.useCase;
                TopicCommunityUseCase.logAction(CommunityAction.JOIN, useCase);
                break;
            }
            case 26: {
                TopicCommunityUseCase useCase = ((MainFeedViewModel) target).topicsDelegate.useCase;
                TopicCommunityUseCase.applyAction(CommunityAction.JOIN, useCase);
                break;
            }
            case 27:
                ((MainFeedViewModel) target).topicsDelegate.useCase.onOpen();
                break;
            case 29:
                return flagPreviousEntry(this);
            case 30:
                return textAndSelection(this);
            // Returns true only when the text has no characters; the default branch returns the
            // opposite test.
            case 31:
                return ((TextInputState) target).getText().length() == 0;
            // Two type numbers lead to submit and the next two to cancel.
            case 32:
            case 33:
                ((CreateLiveChatViewModel) target).submit();
                break;
            case 34:
            case 35:
                ((CreateLiveChatViewModel) target).cancel();
                break;
            case 36:
                return ((CreateLiveChatViewModel) target).titleState.getText().toString();
            case 37:
                return SessionHelper.resolve((UserSession) target);
            case 38:
                ((TopicSearchModel) target).topicUseCase.onRefresh();
                break;
            case 39:
                return ((TopicSearchModel) target).queryState.getText().toString();
            // Five type numbers all close the same sheet controller.
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
                ((SheetController) target).close();
                break;
            case 47:
                ((TopicPageModel) target).topicUseCase.onOpen();
                break;
            case 48:
                ((TopicPageModel) target).topicUseCase.onRefresh();
                break;
            // Types 49 and 50 launch a ViewModelTask built with 8, and types 53 and 54 one built
            // with 12, each in the view model's own scope with an empty context.
            case 49:
            case 50: {
                BaseViewModel viewModel = (BaseViewModel) target;
                TaskScope scope = ViewModelScopes.scopeOf(viewModel);
                ViewModelTask task = new ViewModelTask(viewModel, null, 8);
                Launcher.launch(Contexts.EMPTY, task, scope);
                break;
            }
            case 51:
                ((TopicPageModel) target).topicUseCase.onImpression();
                break;
            case 52:
                ((TopicPageModel) target).topicUseCase.onClose();
                break;
            case 53:
            case 54: {
                BaseViewModel viewModel = (BaseViewModel) target;
                TaskScope scope = ViewModelScopes.scopeOf(viewModel);
                ViewModelTask task = new ViewModelTask(viewModel, null, 12);
                Launcher.launch(Contexts.EMPTY, task, scope);
                break;
            }
            case 55:
                ((TopicSheetModel) target).topicUseCase.onImpression();
                break;
            case 56:
                ((TopicSheetModel) target).topicUseCase.onClose();
                break;
            // Returns the raw selection unchanged, as type 11 does.
            case 57:
                return new SelectionRange(((TextInputState) target).getSelection());
            case 58:
                return selectionWithoutMarker(this);
            // Returns Boolean true after hiding, like type 0.
            case 59:
                ((SnackbarController) target).hide();
                return true;
            // Resumes with an action-performed outcome only while the continuation is active, but
            // hides the snackbar either way.
            case 60: {
                SnackbarController controller = (SnackbarController) target;
                Continuation2 continuation = controller.continuation;
                if (continuation.isActive()) {
                    continuation.resume(ActionOutcome.ActionPerformed, new CancelCallback(43));
                }
                controller.hide();
                break;
            }
            // Hands the target function an empty text value with an empty selection.
            case 61: {
                Function1 function = (Function1) target;
                long emptyRange = SelectionRange.EMPTY;
                function.invoke(new TextValue("", emptyRange));
                break;
            }
            case 62:
                ((Resumable) target).resumeWith(null);
                break;
            // Loads an on-device model through the target's loader, keyed by a fixed name.
            case 63:
                return ((OnDeviceModels) target).loader.invoke(new ModelKey("odml_p13n"));
            case 64: {
                PressLocationStorage storage = (PressLocationStorage) target;
                return storage.reader.invoke(storage.store);
            }
            case 65:
            case 66:
                return ((CachedValueHolder) target).value;
            // Builds an object with one identifier field, using the string unknown when the
            // session has no identifier.
            case 67: {
                SessionInfo info = (SessionInfo) target;
                ObjectBuilder builder = new ObjectBuilder();
                String identifier = info.identifier;
                builder.put("identifier", Primitives.string(identifier == null ? "unknown" : identifier));
                return builder.build();
            }
            // Types 68 and 70 return opposite results of the same TextChecks.isBlank test, while
            // type 71 checks only for zero length.
            case 68:
                return TextChecks.isBlank(((HatchChatViewModel) target).inputState.getText());
            case 69:
                return ((HatchChatViewModel) target).inputState.getText().toString();
            case 70:
                return !TextChecks.isBlank(((HatchChatViewModel) target).inputState.getText());
            case 71:
                return ((HatchChatViewModel) target).inputState.getText().length() == 0;
            case 72: {
                HatchChatViewModel model = (HatchChatViewModel) target;
                model.launchTask(new ChatTask(model, null, 32));
                break;
            }
            // Hands the target function an object whose opened field is true.
            case 73: {
                Function1 function = (Function1) target;
                ObjectBuilder builder = new ObjectBuilder();
                BuilderExtensions.putBoolean(true, "opened", builder);
                function.invoke(builder.build());
                break;
            }
            // Fails the continuation with an IOException, but only while it is still active.
            case 74: {
                Continuation2 continuation = (Continuation2) target;
                if (continuation.isActive()) {
                    IOException error = new IOException();
                    continuation.resumeWith(new Outcome(new Failure(error)));
                }
                break;
            }
            // Unlike type 74, resumes with the failure without checking whether the continuation
            // is active.
            case 75: {
                Resumable continuation = (Resumable) target;
                Exception error = new Exception("Failed to fetch audio recommendations");
                continuation.resumeWith(new Failure(error));
                break;
            }
            // Any unlisted type lands here and returns whether the text state holds at least one
            // character.
            default:
                return ((TextInputState) target).getText().length() > 0;
        }
        return Unit.INSTANCE;
    }
}
