/*
 * Performs navigation steps chosen by an integer type, casting target to suit that type. Type 0
 * rewrites a feed store's input with a default limit and relaunches loading. Type 2 resets a
 * navigation host, and type 1 works on an archive fragment's activity and session. Every other
 * type treats target as a likes list fragment and opens either a titled web view for the creator's
 * stored URL or a modal activity.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.archive.fragment.ArchiveReelFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;
import com.dalnera.simplewebview.SimpleWebViewActivity;
import com.dalnera.simplewebview.SimpleWebViewConfig;

public final class ActionRunnerD implements NavigationAction {
    public final int type;
    public final Object target;

    public ActionRunnerD(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void runNavigation() {
        int i = this.type;
        if (i == 0) {
            FeedStore feedStore = LayoutInflaterUtils.getFeedStore((ArchiveReelFragment) this.target);
            ObservableValue stateFlow = feedStore.stateFlow;
            // Reads the current input and retries until accept succeeds for that value and its
            // modified copy. The launch happens once, only after an update is accepted.
            while (true) {
                Object value = stateFlow.getValue();
                FeedInput feedInput = (FeedInput) value;
                if (stateFlow.accept(value, FeedInput.copy(null, feedInput, null, null, Constants2.DEFAULT_LIMIT, null, null, 1015, false))) {
                    FlowConfig.launch(feedStore, ScopeProvider2.scopeOf(feedStore), 12);
                    return;
                }
            }
        } else if (i != 1) {
            if (i == 2) {
                ((NavigationHost) this.target).resetNavigation();
                return;
            }
            LikesListFragment fragment = (LikesListFragment) this.target;
            LikesAdapter adapter = fragment.adapter;
            if (adapter != null) {
                ModelBase4 creatorContent = adapter.creatorContent;
                // The web view path needs both creator content and a stored URL. If either is
                // missing, control falls through to launching the modal activity below.
                if (creatorContent != null) {
                    String url = creatorContent.session.getStringObject(-1759645465);
                    if (url != null) {
                        Context context = fragment.requireContext();
                        UserSession userSession = SessionUtils.getUserSession(fragment.sessionLazy);
                        // The raw URL is resolved against the fragment's context before it is
                        // wrapped in a help link shown with a title.
                        String resolvedUrl = WebUrlResolver.resolve(fragment.requireContext(), url);
                        HelpLink helpLink = new HelpLink(resolvedUrl);
                        helpLink.showTitle = true;
                        SimpleWebViewActivity.start(context, userSession, new SimpleWebViewConfig(helpLink));
                        return;
                    }
                }
                UserSession userSession2 = SessionUtils.getUserSession(fragment.sessionLazy);
                // The bundle carries the fragment's module name and a fixed location value, which
                // the modal launcher receives together with the session.
                Bundle bundle = SessionUtils.newBundle();
                bundle.putString(StringTable.getString(23), fragment.getModuleName());
                bundle.putString("location", "IG_PROFILE");
                FragmentActivity activity = fragment.requireActivity();
                Class<ModalActivity> c = ModalActivity.class;
                String str2 = StringTable3.lookupString(20);
                new ModalLauncher(activity, bundle, userSession2, c, str2).launch(fragment.requireActivity());
                return;
            }
            LayoutInflaterUtils.fail();
            throw ThrowHelper.createAndThrow();
        } else {
            ArchiveReelFragment fragment = (ArchiveReelFragment) this.target;
            FragmentActivity activity2 = fragment.requireActivity();
            UserSession userSession3 = fragment.session;
            if (userSession3 != null) {
                new FragmentTransactionHelper(activity2, userSession3);
                throw LayoutInflaterUtils.newError(660);
            }
            SessionUtils.failUserSession();
            throw ThrowHelper.createAndThrow();
        }
    }
}
