/*
 * Handles the result of a sign-in help request bound to a Context. A success goes through
 * onResponse to showSignInHelp, which prefers a server toast message, then a title-and-body
 * dialog, and otherwise a fixed resource toast. A failure goes to showFallbackToast, which uses
 * the error's own message when it is present and non-empty. Each overridden method is wrapped in a
 * TraceUtils begin/end pair that shares a token.
 */
package app.ui;

import android.content.Context;

import com.dalnera.api.schemas.SignInHelpResponse;

public class SignInHelpHandler extends BaseTask {

    /**
     * Used to resolve strings and to build the dialog, so it must stay valid while a response can
     * still arrive.
     */
    public final Context context;

    public SignInHelpHandler(Context context) {
        Preconditions.requireNonNull(context);
        super();
        this.context = context;
    }

    @Override
    public void onStart() {
        int token = TraceUtils.begin(-426021182);
        super.onStart();
        TraceUtils.end(377985985, token);
    }

    @Override
    public void onStop() {
        int token = TraceUtils.begin(-420231557);
        super.onStop();
        TraceUtils.end(674034795, token);
    }

    @Override
    public void showFallbackToast(FailureResult3 result) {
        // The token from ContextUtils.verify is passed to TraceUtils.end at the close of the
        // method.
        int token = ContextUtils.verify(result, 695581551);
        String message;
        // Only ErrorResult5 carries a payload; any other failure type goes straight to the
        // resource string.
        if (result instanceof ErrorResult5) {
            BaseValueSource source = (BaseValueSource) ((ErrorResult5) result).value;
            Preconditions.requireNonNull(source);
            FieldReader2 reader = ParcelObjectReader.read(source, 1990937859);
            String errorMessage = reader.getStringObject(954925063);
            // A null or empty error message falls back to the same resource string as a
            // non-ErrorResult5 failure.
            if (errorMessage != null && errorMessage.length() != 0) {
                message = reader.getStringObject(954925063);
            } else {
                message = context.getString(2131968437);
            }
        } else {
            message = context.getString(2131968437);
        }
        // The toast uses the application context from AppContextProvider rather than the handler's
        // context.
        ToastHelper.show(AppContextProvider.getContext(), message);
        TraceUtils.end(200770783, token);
    }

    @Override
    public void onResponse(Object response) {
        int token = TraceUtils.begin(-433924964);
        // The response is cast without a check, so it must be a SignInHelpResponse.
        this.showSignInHelp((SignInHelpResponse) response);
        TraceUtils.end(-300879432, token);
    }

    public void showSignInHelp(SignInHelpResponse response) {
        int token = ContextUtils.verify(response, -1427285515);
        FieldReader2 reader = ParcelObjectReader.read(response, 2045887486);
        String toastMessage = reader.getStringObject(-2054674961);
        // A non-empty toast message wins, and the title and body are not read.
        if (toastMessage != null && toastMessage.length() != 0) {
            String message = reader.getStringObject(-2054674961);
            ToastHelper.show(AppContextProvider.getContext(), message);
        } else {
            String title = reader.getStringObject(110371416);
            String body = reader.getStringObject(3029410);
            // The dialog is shown only when both title and body are non-null; either one missing
            // leads to the resource toast.
            if (title != null && body != null) {
                Context dialogContext = context;
                AlertDialogBuilder builder = new AlertDialogBuilder(dialogContext);
                builder.title = title;
                builder.setMessage(body);
                builder.show();
                // The builder is registered after show.
                ContextUtils.register(builder);
            } else {
                ToastHelper.showRes(2131967365);
            }
        }
        TraceUtils.end(-285340962, token);
    }
}
