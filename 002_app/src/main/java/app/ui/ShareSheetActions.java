/*
 * Implements the share sheet's actions for a fragment and its view model: opening a prompt with
 * the suggestion state, starting a share through either the story flow or the system share sheet,
 * and handling a send tap on a linked account. A send tap marks the view model with a pending edit
 * and wraps the actual share in a ShareRunnable. That runnable runs directly unless a limit
 * prompt, a feature-gated prompt or a launcher takes over. In the mention path, suggested and
 * mentioned user ids are counted together against a limit of 20.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

public final class ShareSheetActions implements MentionSuggestionsView {
    public final ShareSheetViewModel viewModel;
    public final IgFragment fragment;

    public ShareSheetActions(IgFragment igFragment, ShareSheetViewModel shareSheetViewModel) {
        this.viewModel = shareSheetViewModel;
        this.fragment = igFragment;
    }

    @Override
    public final void openActivity() {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        ShareSheetViewModel shareSheetViewModel = this.viewModel;
        ShareNavigator.showPrompt(requireActivity, shareSheetViewModel.userSession, shareSheetViewModel.suggestionSource.getSuggestionState());
    }

    @Override
    public final void share() {
        ShareSheetViewModel shareSheetViewModel = this.viewModel;
        Context context = shareSheetViewModel.context;
        UserSession userSession = shareSheetViewModel.userSession;
        // The enabled check decides the route, and the logged entry records through its boolean
        // which route was taken.
        if (ShareFlowChecker.isEnabled(context, userSession)) {
            ShareTracker.logEntry(DataSource6.STORY_POST_CAPTURE_FLOW, userSession, true);
            StoryShareLauncher.launch(this.fragment.requireActivity(), DataSource6.STORY_POST_CAPTURE_FLOW, userSession, false, true);
        } else {
            ShareTracker.logEntry(DataSource6.STORY_POST_CAPTURE_FLOW, userSession, false);
            IgFragment igFragment = this.fragment;
            ShareTracker.logDestination(DataSource6.STORY_POST_CAPTURE_FLOW, ShareDestination.SYSTEM_SHARE_SHEET, userSession, false);
            BottomSheetLauncher2.launch(igFragment, DataSource6.STORY_POST_CAPTURE_FLOW, igFragment.getComponent(), userSession, ShareChannel.SHARE_SHEET, ShareNoOpRunnable.instance);
        }
        // After either route the soft keyboard is hidden, but only when the input service exists,
        // is active and some view in the activity holds focus.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        View currentFocus = this.fragment.requireActivity().getCurrentFocus();
        if (inputMethodManager != null && inputMethodManager.isActive() && currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public final void onSendClicked(LinkedAccount account, int i) {
        ShareSheetViewModel shareSheetViewModel = this.viewModel;
        IgFragment igFragment = this.fragment;
        // Set before any branch, so it stays true even on the paths that return without running
        // shareRunnable.
        shareSheetViewModel.pendingEdit = true;
        // Holds the actual share; the paths below either run it, hand it to ItasLauncher, or
        // return without it.
        ShareRunnable shareRunnable = new ShareRunnable(account, shareSheetViewModel, i);
        if (ShareSheetViewModel.currentAction(shareSheetViewModel) instanceof MentionAction) {
            List list = shareSheetViewModel.suggestionSource.getSuggestions();
            AbstractCollection newMutableCopy = ListFactory5.newMutableCopy(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Collects the ids of the current suggestions.
                newMutableCopy.add(TreeNode.idOf(ObjectHelpers.nextNode(it)));
            }
            String str = MapUtils.getText(shareSheetViewModel.caption);
            UserSession userSession = shareSheetViewModel.userSession;
            Preconditions.checkNotNull(str, 0);
            Preconditions.checkNotNull(userSession, 1);
            UserCache forSession = UserCache.forSession(userSession);
            AbstractCollection newCollection = CollectionUtils4.newCollection();
            // Each match in the caption has its first character dropped, and the rest is looked up
            // as a username in the session's user cache; names not in the cache are ignored.
            Matcher matcher = MentionPatterns.mentionPattern.matcher(str);
            while (matcher.find()) {
                String group = matcher.group();
                Preconditions.checkNotNullExpression(group);
                String substring = group.substring(1);
                Object user = forSession.usersByUsername.get(substring);
                if (user != null) {
                    newCollection.add(user);
                }
            }
            ArrayList newMutableCopy2 = ListFactory5.newMutableCopy(newCollection);
            Iterator it2 = newCollection.iterator();
            while (it2.hasNext()) {
                AnalyticsSessionHelper.collectIdFromIterator(newMutableCopy2, it2);
            }
            // The HashSet merges suggested and mentioned ids, so a user who is both suggested and
            // mentioned counts once.
            AbstractCollection newMutableCopy3 = new HashSet<>(newMutableCopy);
            newMutableCopy3.addAll(newMutableCopy2);
            int size = newMutableCopy3.size();
            TreeNode linkedNode = account.getLinkedField(-315727329, "itas-android");
            int i2 = size + shareSheetViewModel.extraCount;
            // Example: 15 distinct ids with extraCount 5 give 20, so the limit prompt is shown and
            // nothing is shared; totals of 19 or fewer continue.
            if (i2 >= 20) {
                ShareNavigator.showPrompt(shareSheetViewModel.hostFragment.requireActivity(), shareSheetViewModel.userSession, i2);
                return;
            }
            TreeNode audienceNode = linkedNode.withFieldAt(-1447705885);
            ItasRequest itasRequest = new ItasRequest(audienceNode);
            UserSession userSession2 = shareSheetViewModel.userSession;
            // When the gate allows the audience request, a node prompt is shown and logged instead
            // of sharing.
            if (FeatureGate.isAllowed(userSession2, itasRequest)) {
                AnalyticsFactory2 analytics = AnalyticsFactory2.create(null, userSession2);
                ShareNavigator.showNodePrompt(shareSheetViewModel.hostFragment.requireActivity(), ObjectHelpers.getChildNode(linkedNode, -631327683, 0), igFragment, userSession2, false);
                ItasLogger.log(analytics, ObjectHelpers.getChildNode(linkedNode, -672117624, 0), userSession2);
                return;
            }
        } else {
            Context context = shareSheetViewModel.context;
            GraphQLData data = account.getLinkedField(-1603410408, "itas-android");
            UserSession userSession3 = shareSheetViewModel.userSession;
            Preconditions.checkNotNull(context, 0);
            Preconditions.checkNotNullArgument(userSession3);
            // When this boolean field of the linked data is true, the story launcher handles the
            // share and shareRunnable is not used.
            if (CommonUtils.equalsBoolean(data, -1482839377, false)) {
                TreeNode childNode = ObjectHelpers.getChildNode(data, 788002525, 0);
                LayoutInflaterUtils.logEvent(-457635120, "itas-android");
                ShareLauncher4.launch(context, childNode, userSession3, null, "story");
                ItasTracker.track(data, userSession3, "story");
                return;
            }
            TreeNode fieldNode = ViewUtils.getFieldNode(data, -629118840);
            EmptyList2 emptyList2 = EmptyList2.INSTANCE;
            ConfigKey2 newSequence = ObjectHelpers.newSequence("itas-android", emptyList2, 1003245988);
            ConfigQuery configQuery = new ConfigQuery(newSequence, fieldNode);
            // If the config query is enabled, sharing is handed to ItasLauncher, with
            // shareRunnable passed as its last argument.
            if (ConfigResolver.isEnabled(configQuery)) {
                TreeNode childNode2 = ObjectHelpers.getChildNode(data, 608458067, 0);
                LayoutInflaterUtils.logEventWithList(emptyList2, 1888479771, "itas-android");
                TreeNode fieldNode2 = ViewUtils.getFieldNode(data, 267133228);
                ConfigKey2 newSequence2 = ObjectHelpers.newSequence("itas-android", emptyList2, -1921806513);
                ConfigQuery2 configQuery2 = new ConfigQuery2(newSequence2, fieldNode2);
                ConfigResult configResult = ConfigResolver.resolve(configQuery2);
                if (configResult != null) {
                    Integer num = Constants2.DEFAULT_MODE;
                    ItasLauncher.launch(context, childNode2, userSession3, configResult, num, num, shareRunnable);
                    return;
                }
                // A null config result ends the method without launching anything or running
                // shareRunnable.
                return;
            }
        }
        // Reached from the mention path when the count is under 20 and the gate refuses, or from
        // the other path when neither check applies.
        shareRunnable.run();
    }
}
