/*
 * Abstract callback bound to a Fragment that turns a response into a message for the user, or
 * shows an informational dialog built from a data tree. Both paths read the fragment's context and
 * act only when it has a context and is resumed, so calls that arrive while it is paused or
 * detached show nothing. Each method opens a trace on entry and closes it before every exit,
 * including the throw.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import X.C4S;

public abstract class BaseFragmentEventHandler extends BaseCallback {
    public Fragment fragment;

    public DataSourceFlags dialogHelper;

    public AnalyticsLogger9 navigator;

    @Override
    public void handleResponse(ApiResponse apiResponse) {
        int startTrace = ViewUtils.startTrace(apiResponse, -171478022);
        Fragment fragment2 = this.fragment;
        Context context = fragment2.getContext();
        if (context != null && fragment2.isResumed()) {
            if (apiResponse instanceof ResponseSuccess) {
                Displayable displayable = (Displayable) apiResponse.getData();
                ErrorNotifier errorNotifier = ErrorNotifier.INSTANCE;
                // A success that carries no payload is treated as an illegal state, and the trace
                // is ended before throwing so it is not left open.
                if (displayable == null) {
                    IllegalStateException newIllegalStateException = ViewUtils.newIllegalStateException();
                    TraceUtils.end(513160065, startTrace);
                    throw newIllegalStateException;
                }
                String description = displayable.getDescription();
                errorNotifier.showError(context, displayable.getLabel(), description);
            } else {
                // Any response that is not a ResponseSuccess gets the generic error instead of a
                // specific label and description.
                ErrorNotifier.showGenericError(context);
            }
        }
        TraceUtils.end(1233890607, startTrace);
    }

    public void showPromptDialog(DataNodeProvider treeInterface) {
        int enterEvent = TraceUtils.begin(-475485201);
        // The tree is fetched before the resume check, so it is read even when no dialog is shown
        // in the end.
        TreeNode4 tree = treeInterface.getNode(1288084389, "itas-android");
        C4S.A0Y(tree);
        Fragment fragment2 = this.fragment;
        Context context = fragment2.getContext();
        if (context != null && fragment2.isResumed()) {
            AlertBuilder builder = new AlertBuilder(context);
            builder.message = MapUtils.toTitle(tree);
            builder.setTitle(tree.getStringField(3029410));
            builder.setPositiveButton(ClickListenerFactory.create(this, 12));
            ViewUtils.showDialog(builder);
        }
        TraceUtils.end(1865464225, enterEvent);
    }
}
