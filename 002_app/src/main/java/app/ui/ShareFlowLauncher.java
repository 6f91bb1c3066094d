/*
 * Starts a share flow from integer codes. Both codes are turned into strings to look up
 * ShareSource and ShareKind, a validated ShareRequest is built and given the target, certain kinds
 * mark it forced, and ShareRequest.launch runs it.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public abstract class ShareFlowLauncher {

    public static final void launchShareFlow(
            FragmentActivity activity,
            ModuleInfo moduleInfo,
            UserSession userSession,
            ShareTarget target,
            String latestReferringSetting,
            int shareKindCode,
            final int shareSourceCode) {
        // Codes are looked up by their decimal text; for example, 7 is looked up as "7".
        final ShareSource shareSource = ShareSource.fromCode(String.valueOf(shareSourceCode));
        String codeString = String.valueOf(shareKindCode);
        ShareKind shareKind = ShareKind.fromCode(codeString);

        final ShareRequest shareRequest = ShareRequests.createValidated(
                activity,
                moduleInfo,
                userSession,
                shareSource,
                shareKind,
                latestReferringSetting);
        shareRequest.target = target;


        shareKind = ShareKind.fromCode(codeString);

        // Eight kinds mark the request forced; any other kind launches with forced left as
        // createValidated set it.
        if (shareKind == ShareKind.KIND_08
                || shareKind == ShareKind.KIND_0A
                || shareKind == ShareKind.KIND_0C
                || shareKind == ShareKind.KIND_07
                || shareKind == ShareKind.KIND_09
                || shareKind == ShareKind.KIND_0B
                || shareKind == ShareKind.KIND_06
                || shareKind == ShareKind.KIND_05) {
            shareRequest.forced = true;
        }
        ShareRequest.launch(shareRequest);
    }
}
