/*
 * Dispatches taps from many unrelated screens through one click listener, choosing the behaviour
 * by an integer kind and casting two untyped payload fields to whatever that kind expects. A
 * constructor or attachTo records kind, target and arg. onClick then switches on kind, opens a
 * trace with a per-case token, runs the action and closes the trace with a per-case result code.
 * Branches that find a required field null jump to a shared throw at the end. Kinds 6 and 7 leave
 * the switch normally and run a common tail that opens a liker's profile. The dispatcher's own
 * state is only its three final fields.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.clips.interactionreply.intf.ClipsInteractionReplySheetContent;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.direct.aiagent.navigation.AiAgentThreadLauncherImpl;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.model.venue.Venue;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;
import com.dalnera.simplewebview.SimpleWebViewActivity;
import com.dalnera.simplewebview.SimpleWebViewConfig;

import instagram.features.creation.capture.gallery.ui.MotionPhotoModeToggleButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One instance serves one view. Because target and arg are plain Objects, a caller that pairs a
 * kind with payloads of the wrong types fails only at tap time, with a ClassCastException from the
 * cast in that kind's branch.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 50 have explicit cases. Any other value,
     * including a negative one, falls to the default branch, which copies text to the clipboard.
     */
    public final int kind;
    /**
     * Primary payload whose type depends on kind: a UserModel for kinds 1 to 3 and 6 to 8, a
     * listener for kind 36, a fragment for most report and settings kinds. Several kinds read
     * their main object from arg instead, so check the branch before choosing a constructor.
     */
    public final Object target;
    /**
     * Secondary payload, also typed by kind: a FragmentHolder for kinds 6 to 8, the Dialog to
     * dismiss for kind 26, the Context for kind 32. Kinds 42 to 45 read their TreeHolder from here
     * rather than from target.
     */
    public final Object arg;

    /**
     * Stores the holder as arg and the user as target, which is the layout that cases 6, 7 and 8
     * cast back. The kind is taken as given, so passing a kind whose branch expects other types
     * fails at click time.
     */
    public ClickDispatcher3(UserModel f, FragmentHolder holder, int i) {
        this.kind = i;
        this.arg = holder;
        this.target = f;
    }

    /**
     * Fixes kind at 36. Case 36 casts target back to ShareTargetListener and passes arg to
     * onTargetClicked, so both payloads keep their declared types.
     */
    public ClickDispatcher3(ShareTargetListener listener, DirectShareTarget shareTarget) {
        this.kind = 36;
        this.target = listener;
        this.arg = shareTarget;
    }

    /**
     * The first Object becomes arg and the second becomes target, the reverse of the field
     * declaration order. Example: new ClickDispatcher3(26, dialog, listener) gives arg = dialog
     * and target = listener, so case 26 forwards the click to listener and then dismisses dialog.
     */
    public ClickDispatcher3(int i, Object o, Object o1) {
        this.kind = i;
        this.arg = o;
        this.target = o1;
    }

    /**
     * Builds a dispatcher with o as arg and o1 as target, following the three-argument
     * constructor's order. It then hands the dispatcher and the view to ClickBinder.bind; the kind
     * comes last here but first in the constructor.
     */
    public static void attachTo(View view, Object o, Object o1, int i) {
        ClickBinder.bind(new ClickDispatcher3(i, o, o1), view);
    }

    /**
     * Runs the branch for kind and brackets it with TraceUtils.beginTrace and endTrace. endTrace
     * is reached only through break exit. Paths that break to failed, and the shared tail of kinds
     * 6 and 7, end in the throw after the failed block instead.
     */
    @Override
    public final void onClick(View view) {
        // Holds the value from beginTrace for the closing endTrace. Kinds 6, 7 and 37 discard
        // their beginTrace value; Java's definite assignment still compiles because those branches
        // never reach endTrace.
        int token;
        // Opaque per-branch code passed to endTrace with the token. Case 30 writes one of two
        // codes depending on whether the fragment is attached.
        int result;
        // A break to this label skips the failure throw and goes straight to endTrace. It is the
        // normal way out of every branch except 6, 7 and 37.
        exit:
        {
            // A break to this label abandons the branch and lands on
            // ExceptionFactory2.createAndThrow. It is used where a lateinit-style field such as a
            // logger, handler or presenter is null.
            failed:
            {
                // These three locals are declared outside the switch because kinds 6 and 7 fill
                // them and then leave the switch with a plain break, so the tail after the switch
                // can read them.
                ConfigHolderI dl;
                GraphQLData data;
                PerfLogger2 sr;
                // Every case except 6 and 7 ends in break exit, break failed or a direct throw.
                // Checked case by case, only those two reach the code after the switch.
                switch (this.kind) {
                    // Hides the target view before calling onConfirm, so the view is already gone
                    // by the time the handler runs any follow-up work.
                    case 0: {
                        token = TraceUtils.beginTrace(-615709327);
                        ViewStates.hide((View) this.target, -1027197990);
                        ((AccountActionHandler) this.arg).onConfirm();
                        result = 1276922143;
                        break exit;
                    }
                    // Cases 1, 2 and 3 run the same delegate call on the tapped user. They differ
                    // only in trace token and result code, which keeps each binding site's trace
                    // separate.
                    case 1: {
                        token = TraceUtils.beginTrace(1271273691);
                        ((UserActionDelegate) this.arg).onUserAction((UserModel) this.target);
                        result = 950511387;
                        break exit;
                    }
                    case 2: {
                        token = TraceUtils.beginTrace(-1704380469);
                        ((UserActionDelegate) this.arg).onUserAction((UserModel) this.target);
                        result = 2055791053;
                        break exit;
                    }
                    case 3: {
                        token = TraceUtils.beginTrace(167935689);
                        ((UserActionDelegate) this.arg).onUserAction((UserModel) this.target);
                        result = -334749428;
                        break exit;
                    }
                    // Passes the item held by the target row to the delegate in arg. The row is
                    // read at tap time, so an item replaced after binding is the one delivered.
                    case 4: {
                        token = TraceUtils.beginTrace(-1659542195);
                        ((ItemClickDelegate) this.arg).onItemClick(((ItemHolder) this.target).item);
                        result = -573424709;
                        break exit;
                    }
                    // Opens a bulk confirmation dialog for the selected users. The fragment's
                    // entry point chooses between the flagged-accounts unfollow wording and the
                    // spam-follower removal wording, along with the confirm action code given to
                    // DialogClickListener.
                    case 5: {
                        token = TraceUtils.beginTrace(644027986);
                        FollowHolder2 followFragment = (FollowHolder2) this.arg;
                        String str = ((FollowerRow) this.target).userId;
                        Preconditions.checkIndex(str, 0);
                        String str2 = followFragment.entryPoint;
                        // The null check comes before equals, so a null entry point does not throw
                        // and takes the remove-follower branch, as does any other string.
                        if (str2 != null && str2.equals("flagged_user_in_following")) {
                            FolderHelper handler = followFragment.bulkActionHandler;
                            // A null bulkActionHandler breaks to failed, so no dialog is shown and
                            // the click ends in the thrown exception.
                            if (handler == null) {
                                Preconditions.throwUninitialized("bulkActionHandler");
                                break failed;
                            }
                            Context context = followFragment.getContext();
                            // With no context, for example when the fragment is detached, the
                            // dialog is skipped silently. The branch still ends through break exit
                            // and records the result code.
                            if (context != null) {
                                Resources resources = context.getResources();
                                Function0 function = handler.selectedUsers;
                                // The selected-user count is taken twice from the same function.
                                // This value picks the plural form, and the second call feeds the
                                // formatted number shown in the title. With three users selected,
                                // both calls yield the count 3.
                                int count = ResultFactory.countOf(function);
                                String title = AnalyticsSessionHelper.getQuantityString(resources, FolderHelper.formatCount(ResultFactory.countOf(function)), R.plurals.unfollow_flagged_accounts_title_plu, count);
                                String string = context.getString(2131973347);
                                DialogBuilder dialog = ParcelObjectReader.newDialogBuilder(handler.hostActivity);
                                dialog.title = title;
                                dialog.setMessage(string);
                                // The integer given to DialogClickListener.create is 31 here and
                                // 30 in the other branch, so the destructive button runs a
                                // different handler action depending on the entry point.
                                DialogClickListener listener = DialogClickListener.create(handler, 31);
                                Context dialogContext = dialog.context;
                                // Adds the confirm button with the destructive style, passing the
                                // same resource string for both text arguments and true as the
                                // final flag.
                                dialog.addButton(listener, IntConstants.STYLE_DESTRUCTIVE, dialogContext.getString(2131973346), dialogContext.getString(2131973346), true);
                                // The cancel button gets a null listener, so only the confirm
                                // button carries a handler set up here.
                                dialog.setNegativeButton(null, 2131957664);
                                ViewUtils.showDialog(dialog);
                            }
                        } else {
                            FolderHelper handler2 = followFragment.bulkActionHandler;
                            if (handler2 == null) {
                                Preconditions.throwUninitialized("bulkActionHandler");
                                break failed;
                            }
                            Context context2 = followFragment.getContext();
                            if (context2 != null) {
                                Resources resources2 = context2.getResources();
                                Function0 function2 = handler2.selectedUsers;
                                int count2 = ResultFactory.countOf(function2);
                                String title2 = AnalyticsSessionHelper.getQuantityString(resources2, FolderHelper.formatCount(ResultFactory.countOf(function2)), R.plurals.remove_spam_followers_title_plu, count2);
                                String string2 = context2.getString(2131968337);
                                // Only the spam-follower branch logs an impression event, and it
                                // tags the event with the user id of the row that was tapped, not
                                // with the selected set.
                                AnalyticsSessionHelper.logUserEvent(handler2.logger.analytics, "remove_follower_dialog_impression", str);
                                DialogBuilder dialog2 = ParcelObjectReader.newDialogBuilder(handler2.hostActivity);
                                dialog2.title = title2;
                                dialog2.setMessage(string2);
                                DialogClickListener listener2 = DialogClickListener.create(handler2, 30);
                                Context dialogContext2 = dialog2.context;
                                dialog2.addButton(listener2, IntConstants.STYLE_DESTRUCTIVE, dialogContext2.getString(2131968334), dialogContext2.getString(2131968334), true);
                                dialog2.setNegativeButton(null, 2131957664);
                                ViewUtils.showDialog(dialog2);
                            }
                        }
                        result = -1739932190;
                        break exit;
                    }
                    // Starts the trace without keeping the token, because this branch never
                    // reaches endTrace. It reads the user's tree before logging the field read,
                    // and a null logger breaks to failed.
                    case 6: {
                        TraceUtils.beginTrace(291214813);
                        dl = ((FragmentHolder) this.arg).fragment;
                        // The tree read here is what the tail after the switch uses to find the
                        // liked user's child node.
                        data = ((UserModel) this.target).getTree(-1919737428, "itas-android");
                        ResultFactory.logFieldRead(-1919737428, "itas-android");
                        sr = dl.logger;
                        if (sr == null) {
                            AnalyticsSessionHelper.failUninitialized();
                            break failed;
                        }
                        // A plain break leaves the switch rather than the labelled block, so
                        // control runs the shared profile-opening tail below the switch.
                        break;
                    }
                    // Same steps as case 6, with only a different trace id. Both rely on the
                    // FragmentHolder in arg and the UserModel in target that the first constructor
                    // stores.
                    case 7: {
                        TraceUtils.beginTrace(-81128479);
                        dl = ((FragmentHolder) this.arg).fragment;
                        data = ((UserModel) this.target).getTree(-1919737428, "itas-android");
                        ResultFactory.logFieldRead(-1919737428, "itas-android");
                        sr = dl.logger;
                        if (sr == null) {
                            AnalyticsSessionHelper.failUninitialized();
                            break failed;
                        }
                        break;
                    }
                    // Either prepares a reply sheet for the tapped user and closes the current
                    // sheet, or logs a message action and opens a direct thread to that user. The
                    // fragment's useReplySheet flag decides which.
                    case 8: {
                        token = TraceUtils.beginTrace(-1186600288);
                        ConfigHolderI dl2 = ((FragmentHolder) this.arg).fragment;
                        UserModel f = (UserModel) this.target;
                        if (dl2.useReplySheet) {
                            ServiceLocator4.get(331);
                            String s = f.getUsername();
                            String s4 = f.getId();
                            String s5 = dl2.mediaId;
                            // A null mediaId throws the exception from ViewUtils.missingValue
                            // directly rather than breaking to failed, so the sheet is not closed
                            // in that case.
                            if (s5 == null) {
                                throw ViewUtils.missingValue();
                            }
                            BubbleAlignment alignment = BubbleAlignment.SHEET;
                            ProfilePicImageUrl profilePicUrl = CoverArtHelper.profilePicUrl(f);
                            String moduleName = dl2.getModuleName();
                            new ClipsInteractionReplySheetContent(alignment, null, profilePicUrl, null, null, s, s4, s5, null, moduleName, null, false);
                            // requireActivity is called before closeSheet, so a detached fragment
                            // throws here and leaves the sheet open.
                            dl2.requireActivity();
                            dl2.closeSheet();
                        } else {
                            PerfLogger2 sr2 = dl2.logger;
                            // The logger is checked only on this branch. The reply-sheet branch
                            // never touches it, so a null logger fails only when useReplySheet is
                            // false.
                            if (sr2 == null) {
                                AnalyticsSessionHelper.failUninitialized();
                                break failed;
                            }
                            sr2.logAction("message");
                            FragmentActivity requireActivity = dl2.requireActivity();
                            UserSession session = BundleUtils2.getSession(dl2.sessionProvider);
                            // Opens direct messaging with a fixed "message_button" source string
                            // and the fragment's analytics module, then builds the message intent
                            // for the tapped user.
                            SessionHelper70.openDirect(requireActivity, dl2.getAnalyticsModule(), session, "message_button");
                            MessageIntents.forUser(f);
                        }
                        result = 271363526;
                        break exit;
                    }
                    // Here target is the row factory and arg is the row, the reverse of cases 6 to
                    // 8. For suggested blocks it first logs the block with a fresh request id,
                    // then either looks up service 245 or opens a direct thread, depending on the
                    // row position.
                    case 9: {
                        token = TraceUtils.beginTrace(979082047);
                        BlockedListController k = ((BlockedListRowFactory) this.target).controller;
                        BlockedUser blockedUser = ((BlockedUserRow) this.arg).user;
                        Preconditions.requireNonNull(blockedUser);
                        // Compares the enum by reference, so only the SUGGESTED_BLOCKS entry point
                        // logs. A null userId breaks to failed only under this entry point.
                        if (k.entryPoint == BlockEntryPoint.SUGGESTED_BLOCKS) {
                            BlockLogger r = (BlockLogger) ServiceLocator4.get(477);
                            UserSession session = k.session;
                            ModuleInfo l = k.module;
                            String s = blockedUser.userId;
                            if (s == null) {
                                Preconditions.throwUninitialized("userId");
                                break failed;
                            }
                            int position = blockedUser.position;
                            // A new random id per tap gives each logged event its own request id.
                            // The fixed arguments 10 and true are passed through as they stand.
                            String requestId = ComposerUtils.randomId();
                            r.logBlock(BlockListType.BLOCKED_ACCOUNTS, BlockEntryPoint.SUGGESTED_BLOCKS, l, session, s, requestId, EmptyExtras.INSTANCE, 10, position, true);
                        }
                        // Position zero only looks up service 245. Any other position converts the
                        // blocked user to a UserModel and opens a direct thread with the
                        // controller's direct entry point.
                        if (blockedUser.position == 0) {
                            ServiceLocator4.get(245);
                        } else {
                            FragmentActivity requireActivity2 = k.fragment.requireActivity();
                            UserSession session2 = k.session;
                            String str3 = k.directEntryPoint;
                            SessionHelper70.openDirect(requireActivity2, k.module, session2, str3);
                            MessageIntents.forUser(UserConverter.convert(session2, blockedUser));
                        }
                        result = 500844239;
                        break exit;
                    }
                    // Opens the user options dialog for a blocked row. It converts the blocked
                    // user to a UserModel and builds report parameters from the controller's entry
                    // point, report flow and module name.
                    case 10: {
                        token = TraceUtils.beginTrace(-123155154);
                        BlockedListController k2 = ((BlockedListRowFactory) this.target).controller;
                        BlockedUser blockedUser2 = ((BlockedUserRow) this.arg).user;
                        Preconditions.requireNonNull(blockedUser2);
                        UserSession session3 = k2.session;
                        UserModel user = UserConverter.convert(session3, blockedUser2);
                        String moduleName2 = k2.module.getModuleName();
                        String reportFlow = k2.reportFlow;
                        // intOrZero turns a null status into 0, so a user without a status still
                        // produces report parameters with status 0 rather than throwing.
                        int status = ContainerTypes.intOrZero(user.info.status);
                        ReportParams p = ReportParamsFactory.create(user.getReportKey(), BlockListType.BLOCKED_ACCOUNTS, k2.entryPoint, reportFlow, moduleName2, status);
                        ServiceLocator4.get(420);
                        Context context6 = k2.context;
                        Fragment fragment = k2.fragment;
                        GraphQLData userData = user.getTree(1237169445, "itas-android");
                        // The key is derived from the same tree it is paired with, so
                        // UserFragmentData receives a matching key and tree for field id
                        // 1237169445.
                        ConfigKey2 userKey = ComposerUtils.keyFor(userData, "itas-android", 1237169445);
                        UserOptionsDialog.show(context6, fragment, session3, new UserFragmentData(userKey, userData), null, null, p, k2.callback);
                        result = 1193619308;
                        break exit;
                    }
                    // One-shot action: consumed is set before the function runs, so a second tap,
                    // or a re-entrant call from inside the function, skips the invoke. Example:
                    // two quick taps invoke the function once, and both taps still end their
                    // traces.
                    case 11: {
                        token = TraceUtils.beginTrace(-1835902240);
                        FlagHolder3 flag = (FlagHolder3) this.target;
                        Function0 function0 = (Function0) this.arg;
                        if (!flag.consumed) {
                            flag.consumed = true;
                            function0.invoke();
                        }
                        result = 2014977838;
                        break exit;
                    }
                    // Same one-shot guard as case 11, with a different trace id. The two kinds can
                    // share one FlagHolder3, in which case whichever fires first consumes it.
                    case 12: {
                        token = TraceUtils.beginTrace(1292561315);
                        FlagHolder3 flag2 = (FlagHolder3) this.target;
                        Function0 function02 = (Function0) this.arg;
                        if (!flag2.consumed) {
                            flag2.consumed = true;
                            function02.invoke();
                        }
                        result = 1560625929;
                        break exit;
                    }
                    // Shows the report action sheet from a more-options button. It wraps the
                    // controller in RecipientPickerCallbacks and calls the module name supplier at
                    // tap time, so the name reflects the current screen when the tap happens.
                    case 13: {
                        token = TraceUtils.beginTrace(714732551);
                        MoreOptionsController e = (MoreOptionsController) this.target;
                        RecipientPickerCallbacks m = new RecipientPickerCallbacks(e);
                        FragmentActivity requireActivity3 = e.fragment.requireActivity();
                        UserSession session4 = e.session;
                        UserModel f2 = (UserModel) this.arg;
                        // The tapped user comes from arg and must be non-null before the report
                        // data is built with the fixed key for field id 1704268404.
                        Preconditions.requireNonNull(f2);
                        ConfigKey2 userKey = ComposerUtils.key("itas-android", 1704268404);
                        ReportFlow.showActions(requireActivity3, session4, m, new UserReportData(userKey, f2), "more_button_action_sheet", (String) e.moduleNameSupplier.invoke());
                        result = 205490919;
                        break exit;
                    }
                    // Delegates the unfollow confirmation to FolderHelper, passing the user from
                    // arg and the handler from target.
                    case 14: {
                        token = TraceUtils.beginTrace(1306223762);
                        FolderHelper handler3 = (FolderHelper) this.target;
                        FolderHelper.confirmUnfollow((UserModel) this.arg, handler3);
                        result = -644593371;
                        break exit;
                    }
                    // Removes the follower first and only then logs the confirmed event with that
                    // user's id. An exception from the removal therefore skips the log.
                    case 15: {
                        token = TraceUtils.beginTrace(677984305);
                        FolderHelper handler4 = (FolderHelper) this.target;
                        UserModel f3 = (UserModel) this.arg;
                        FolderHelper.removeFollower(f3, handler4);
                        FollowerActionLogger cn = handler4.logger;
                        String userId = f3.getId();
                        AnalyticsSessionHelper.logUserEvent(cn.analytics, "remove_follower_dialog_confirmed", userId);
                        result = 1282502644;
                        break exit;
                    }
                    // Shows every view in enabledViews and then hides the tapped-for view in arg.
                    // With an empty list it only hides arg. A null list breaks to failed before
                    // anything changes.
                    case 16: {
                        token = TraceUtils.beginTrace(-2114161418);
                        List list = ((ViewGroupToggle) this.target).enabledViews;
                        if (list == null) {
                            Preconditions.throwUninitialized("enabledViews");
                            break failed;
                        }
                        for (View enabledView : (List<View>) list) {
                            ViewStates.show(enabledView, -135567635);
                        }
                        ViewStates.hide((View) this.arg, 1781308385);
                        result = 1860680560;
                        break exit;
                    }
                    // Posts the chosen guided action to reports/perform_guided_action/ and, for
                    // some action types, opens the action's help URL in a web view.
                    case 17: {
                        token = TraceUtils.beginTrace(990435841);
                        ReportConfirmationFragment d = (ReportConfirmationFragment) this.arg;
                        GuidedAction guidedAction = (GuidedAction) this.target;
                        UserSession session5 = d.session;
                        if (session5 == null) {
                            // A null session throws directly, before the request is built.
                            throw ComposerUtils.illegalState("Required value was null.");
                        }
                        FrxSessionProvider rlf = d.frxSession;
                        // Calling getClass on frxSession throws a NullPointerException when the
                        // provider is null, so the context token read after it comes from a
                        // non-null provider.
                        rlf.getClass();
                        String containerModule = rlf.current().contextToken;
                        GuidedActionType actionType = guidedAction.type;
                        String obj;
                        // A null type, or a type whose toString returns null, sends an empty
                        // action_type, so the request is still scheduled.
                        if (actionType == null || (obj = actionType.toString()) == null) {
                            obj = "";
                        }
                        RequestBuilder request = ApiUtils.newRequest(session5);
                        request.path = "reports/perform_guided_action/";
                        request.addParam("action_type", obj);
                        // The request is scheduled before any web view opens, so the server call
                        // happens even when no help page follows.
                        RequestScheduler.schedule(ViewUtils.withParam(request, "context", containerModule));
                        GuidedActionType actionType2 = guidedAction.type;
                        if (actionType2 != null) {
                            // Only ordinals 3, 5, 6, 10 and 12 open a help page. Any other ordinal
                            // ends after the request. Reordering the enum constants changes which
                            // actions reach this block.
                            switch (actionType2.ordinal()) {
                                case 3:
                                case 5:
                                case 6:
                                case 10:
                                case 12:
                                    // Within those ordinals, LEARN_MORE_ADS has its title replaced
                                    // by a fixed string before the link is built. The change is
                                    // written back onto the GuidedAction itself.
                                    if (actionType2 == GuidedActionType.LEARN_MORE_ADS) {
                                        guidedAction.title = d.requireContext().getString(2131952067);
                                    }
                                    Context requireContext = d.requireContext();
                                    UserSession session6 = d.session;
                                    if (session6 == null) {
                                        throw ComposerUtils.illegalState("Required value was null.");
                                    }
                                    String str4 = guidedAction.url;
                                    String str5 = guidedAction.title;
                                    // Without a URL nothing opens. An empty or null title leaves
                                    // HelpLink with whatever title its constructor sets.
                                    if (str4 != null) {
                                        HelpLink nd = new HelpLink(str4);
                                        if (str5 != null && str5.length() != 0) {
                                            nd.title = str5;
                                        }
                                        SimpleWebViewActivity.launch(requireContext, session6, new SimpleWebViewConfig(nd));
                                    }
                                    break;
                            }
                        }
                        result = -282144813;
                        break exit;
                    }
                    // Submits the chosen report option from the education sheet. It logs the
                    // selection, dismisses the report flow, then builds a report request with an
                    // empty extras map and schedules it on the fragment with callback code 32.
                    case 18: {
                        token = TraceUtils.beginTrace(897302539);
                        EducationSheetFragment d2 = (EducationSheetFragment) this.target;
                        FrxOption og = (FrxOption) this.arg;
                        UserModel f4 = d2.user;
                        ReportedUser z = null;
                        // With no user, the selection is logged with a null ReportedUser. With a
                        // user, the reported node is built from the user's tree and a fixed key
                        // for field id 1985408272.
                        if (f4 != null) {
                            GraphQLData data2 = f4.getTree(1985408272, "itas-android");
                            ConfigKey2 reportedKey = ComposerUtils.key("itas-android", 1985408272);
                            z = new ReportedUser(reportedKey, data2);
                        }
                        FrxLogger frxLogger = d2.frxLogger;
                        Preconditions.checkNotNull(frxLogger);
                        String str6 = d2.entryPoint;
                        String s7 = d2.contentId;
                        // A null contentId breaks to failed before anything is logged or
                        // dismissed.
                        if (s7 == null) {
                            Preconditions.throwUninitialized("contentId");
                            break failed;
                        }
                        frxLogger.logSelection(z, str6, s7, FrxOption.toPayload(og));
                        // The flow is dismissed before the request is built, so the sheet closes
                        // even though the request's outcome is reported later through the attached
                        // callback.
                        ReportFlow.dismiss(d2.getActivity());
                        FrxTag tga = og.tag;
                        PerfLogger.mark("android_purge_26_q4_ProcessEducationBottomSheetFragment_submitFrxReport");
                        boolean darkMode = DarkModeCheck.isEnabled(d2.requireContext());
                        UserSession session7 = d2.session;
                        Preconditions.checkNotNull(session7);
                        Integer contentType = d2.contentType;
                        HashMap map = MapFactory.newHashMap();
                        // The two null arguments mean no author id is sent here, unlike cases 20
                        // and 21. The fragment's extra data and the dark mode flag are passed
                        // along.
                        ApiRequest2 request = FrxReportRequests.submitReport(session7, tga, contentType, str6, null, null, d2.extraData, map, darkMode);
                        CallbackDispatcher8.attach(request, d2, 32);
                        d2.schedule(request);
                        result = -751080690;
                        break exit;
                    }
                    // Hands the action in target to the bottom sheet in arg. Other cases put the
                    // FrxBottomSheet in target instead.
                    case 19: {
                        token = TraceUtils.beginTrace(-1912791181);
                        ((FrxBottomSheet) this.arg).selectAction((FrxAction) this.target);
                        result = 1888813660;
                        break exit;
                    }
                    // Submits an evidence option. A null presenter breaks to failed, while a null
                    // flow listener throws directly. The selection is logged in both outcomes, but
                    // a report is submitted only when the presenter has a share target.
                    case 20: {
                        token = TraceUtils.beginTrace(1434077659);
                        SelectEvidenceFragment f5 = (SelectEvidenceFragment) this.target;
                        FrxOption og2 = (FrxOption) this.arg;
                        SelectEvidencePresenter e2 = f5.selectEvidencePresenter;
                        if (e2 == null) {
                            Preconditions.throwUninitialized("selectEvidencePresenter");
                            break failed;
                        }
                        FragmentActivity requireActivity4 = f5.requireActivity();
                        FrxFlowListener k3 = f5.flowListener;
                        if (k3 == null) {
                            throw ViewUtils.missingValue();
                        }
                        FrxLogger frxLogger2 = e2.frxLogger;
                        String str7 = e2.entryPoint;
                        UserModel f6 = e2.user;
                        ReportedUser z2 = null;
                        if (f6 != null) {
                            GraphQLData data3 = f6.getTree(1985408272, "itas-android");
                            ConfigKey2 reportedKey2 = ComposerUtils.key("itas-android", 1985408272);
                            z2 = new ReportedUser(reportedKey2, data3);
                        }
                        frxLogger2.logSelection(z2, str7, e2.contentId, FrxOption.toPayload(og2));
                        FrxTag tga2 = og2.tag;
                        DirectShareTarget shareTarget = e2.shareTarget;
                        // Without a share target the tap only logs the selection. The flow is not
                        // dismissed and the submit button stays as it was.
                        if (shareTarget != null) {
                            boolean darkMode2 = DarkModeCheck.isEnabled(e2.context);
                            ReportFlow.dismiss(requireActivity4);
                            IgdsButton igdsButton = e2.viewBinder.submitButton;
                            // The submit button is optional; when bound, it shows its loading
                            // state while the request runs.
                            if (igdsButton != null) {
                                igdsButton.setLoading(true);
                            }
                            UserSession userSession = e2.session;
                            String containerModule2 = e2.entryPoint;
                            Integer varType = e2.contentTypeHolder.getContentType();
                            // The first recipient id of the share target is sent as the author id,
                            // so recipient order decides which user is reported.
                            String authorId = (String) shareTarget.getRecipientIds().get(0);
                            HashMap map2 = MapFactory.newHashMap();
                            Preconditions.checkIndex(userSession, 0);
                            ApiRequest2 apiRequest2 = FrxReportRequests.submitReport(userSession, tga2, varType, containerModule2, null, authorId, null, map2, darkMode2);
                            // The callback gets the activity, the flow listener and the presenter
                            // so it can act on the result. f5 schedules the request, which ties it
                            // to that fragment.
                            apiRequest2.callback = new ReportResultCallback(9, requireActivity4, k3, e2);
                            f5.schedule(apiRequest2);
                        }
                        result = -247180011;
                        break exit;
                    }
                    // Like case 20 but for content reports. It logs the selection, then submits
                    // only when recipientIds is non-empty, using its first element as the author
                    // id. Callback code 33 is attached before scheduling.
                    case 21: {
                        token = TraceUtils.beginTrace(1632365451);
                        ContentReportFragment d3 = (ContentReportFragment) this.target;
                        FrxOption og3 = (FrxOption) this.arg;
                        UserModel f7 = d3.user;
                        ReportedUser z3 = null;
                        if (f7 != null) {
                            GraphQLData data4 = f7.getTree(1985408272, "itas-android");
                            ConfigKey2 reportedKey3 = ComposerUtils.key("itas-android", 1985408272);
                            z3 = new ReportedUser(reportedKey3, data4);
                        }
                        FrxLogger frxLogger3 = d3.frxLogger;
                        if (frxLogger3 == null) {
                            BundleUtils2.failUninitializedLogger();
                            break failed;
                        }
                        String str8 = d3.entryPoint;
                        String s8 = d3.contentId;
                        if (s8 == null) {
                            Preconditions.throwUninitialized("contentId");
                            break failed;
                        }
                        frxLogger3.logSelection(z3, str8, s8, FrxOption.toPayload(og3));
                        FrxTag tga3 = og3.tag;
                        List list3 = d3.recipientIds;
                        // An empty recipient list ends after logging, with no dismissal and no
                        // request.
                        if (!list3.isEmpty()) {
                            boolean darkMode3 = DarkModeCheck.isEnabled(d3.requireContext());
                            ReportFlow.dismiss(d3.getActivity());
                            UserSession session8 = d3.session;
                            // The session is checked after the flow has been dismissed, so a null
                            // session closes the sheet and then breaks to failed.
                            if (session8 == null) {
                                BundleUtils2.failUninitializedSession();
                                break failed;
                            }
                            String str9 = d3.entryPoint;
                            ApiRequest2 request3 = FrxReportRequests.submitReport(session8, tga3, d3.contentTypeHolder.getContentType(), str9, null, (String) list3.get(0), null, MapFactory.newHashMap(), darkMode3);
                            CallbackDispatcher8.attach(request3, d3, 33);
                            d3.schedule(request3);
                        }
                        result = -1865005673;
                        break exit;
                    }
                    // Handles an option tap in the report bottom sheet. It marks the option as
                    // selected, logs it through the controller, then either opens the option's URL
                    // in a web view and finishes the activity, or opens the controller's next
                    // action.
                    case 22: {
                        token = TraceUtils.beginTrace(-1002431609);
                        FrxBottomSheet sheet = (FrxBottomSheet) this.target;
                        FrxOption og4 = (FrxOption) this.arg;
                        // The flag is set before the controller check, so it stays true even when
                        // the missing-controller throw follows.
                        sheet.optionSelected = true;
                        BottomSheetController2 ak = sheet.controller;
                        if (ak == null) {
                            throw ViewUtils.missingValue();
                        }
                        Context requireContext2 = sheet.requireContext();
                        UserModel f8 = sheet.user;
                        ReportedUser z4 = null;
                        if (f8 != null) {
                            // The reported user node is the child 1985408272 of the user's tree
                            // 579168072, keyed from that child tree.
                            GraphQLTree userTree = f8.getTree(579168072, "itas-android");
                            GraphQLTree reportedTree = userTree.getChildTree(1985408272);
                            ConfigKey2 reportedKey4 = AnalyticsSessionHelper.keyForTree(reportedTree, 1985408272);
                            z4 = new ReportedUser(reportedKey4, reportedTree);
                        }
                        ak.frxLogger.logSelection(z4, ak.entryPoint, ak.contentId, FrxOption.toPayload(og4));
                        String str10 = og4.url;
                        if (str10 != null) {
                            UserSession userSession2 = ak.session;
                            Preconditions.checkIndex(userSession2, 1);
                            HelpLink nd2 = new HelpLink(str10);
                            SimpleWebViewActivity.launch(requireContext2, userSession2, new SimpleWebViewConfig(nd2));
                            // Casts the sheet's context to Activity, so this branch requires the
                            // sheet to be hosted directly in an Activity context.
                            ReportFlow.finish((Activity) requireContext2);
                        } else {
                            Integer integer = ak.contentType;
                            String str11 = ak.entryPoint;
                            // A null entry point is passed to openAction as an empty string.
                            if (str11 == null) {
                                str11 = "";
                            }
                            BottomSheetController2.openAction(requireContext2, sheet, ak, og4.tag, ak.action, integer, str11);
                        }
                        result = -991054850;
                        break exit;
                    }
                    // Cases 23 and 24 both call onAction on the listener in arg. Only their trace
                    // ids and result codes differ.
                    case 23: {
                        token = TraceUtils.beginTrace(2097980723);
                        ((TapActionListener) this.arg).onAction();
                        result = -381362392;
                        break exit;
                    }
                    case 24: {
                        token = TraceUtils.beginTrace(-1231259025);
                        ((TapActionListener) this.arg).onAction();
                        result = -68853950;
                        break exit;
                    }
                    // Acts on the confirmation choice in arg. Ordinal 0 reopens the report action
                    // sheet for the user, and ordinal 1 opens the user options sheet. Other
                    // ordinals, and a null user, only record the trace.
                    case 25: {
                        token = TraceUtils.beginTrace(-1595386191);
                        ReportConfirmationFragment d4 = (ReportConfirmationFragment) this.target;
                        switch (((ConfirmationAction) this.arg).ordinal()) {
                            case 0:
                                UserModel f10 = d4.user;
                                if (f10 != null) {
                                    FragmentActivity requireActivity6 = d4.requireActivity();
                                    UserSession session10 = d4.session;
                                    Preconditions.checkNotNull(session10);
                                    ConfigKey2 userKey5 = ComposerUtils.key("itas-android", 1704268404);
                                    ReportFlow.showActions(requireActivity6, session10, d4, new UserReportData(userKey5, f10), "reporting_report_confirmation_bottom_sheet", "reporting_confirmation_v2_bottom_sheet_fragment");
                                }
                                break;
                            case 1:
                                UserModel f9 = d4.user;
                                if (f9 != null) {
                                    FragmentActivity requireActivity5 = d4.requireActivity();
                                    UserSession session9 = d4.session;
                                    Preconditions.checkNotNull(session9);
                                    GraphQLData data5 = f9.getTree(853632429, "itas-android");
                                    NoVariables v = NoVariables.INSTANCE;
                                    ConfigKey2 reportedUserKey = BundleUtils2.keyWithVariables("itas-android", v, 853632429);
                                    TreeHolder ro = new ReportedUserNode(reportedUserKey, data5);
                                    FrxFlowListener k4 = d4.flowListener;
                                    GraphQLTree g = ro.tree;
                                    // The integer read from the reported-user tree is passed as
                                    // the status argument of ReportParams, in the same position
                                    // case 10 uses for the user's status.
                                    int count = AnalyticsSessionHelper.readInt(g, 1110565164);
                                    // The report key is the string at field 318 of the same tree.
                                    // The fixed "frx_flow" flow and the fragment name label this
                                    // entry in the report parameters.
                                    ReportParams p = ReportParamsFactory.create(AnalyticsSessionHelper.readString(g, 318), BlockListType.DEFAULT, BlockEntryPoint.DEFAULT, "frx_flow", "reporting_confirmation_v2_bottom_sheet_fragment", count);
                                    ServiceLocator4.get(420);
                                    GraphQLTree userTree2 = ViewUtils.readChild(g, 1237169445);
                                    ConfigKey2 userDataKey = BundleUtils2.keyWithVariables("itas-android", v, 1237169445);
                                    UserFragmentData userFragmentData = new UserFragmentData(userDataKey, userTree2);
                                    GraphQLTree headerTree = ViewUtils.readChild(g, 2104279741);
                                    ConfigKey2 headerKey = BundleUtils2.keyWithVariables("itas-android", v, 480331364);
                                    ProfileHeaderData header = new ProfileHeaderData(headerKey, headerTree);
                                    String fullName = ApiUtils.readFullName(g);
                                    // TreeCallback wraps the reported-user node with code 13 and
                                    // is passed as the last argument of the options callbacks.
                                    TreeCallback treeCallback = new TreeCallback(ro, 13);
                                    UserOptionsCallbacks o1 = new UserOptionsCallbacks(requireActivity5, d4, null, null, session9, header, null, fullName, treeCallback);
                                    // The sheet is built dimmed and full height before being
                                    // handed to the options dialog along with the flow listener.
                                    BottomSheetBuilder c = ResultFactory.newSheetBuilder(session9);
                                    ResultFactory.setDimmed(c, true);
                                    c.fullHeight = true;
                                    UserOptionsDialog.show(requireActivity5, d4, session9, userFragmentData, k4, c, p, o1);
                                }
                                break;
                        }
                        result = -575359836;
                        break exit;
                    }
                    // Forwards the click to the wrapped listener before dismissing the dialog, so
                    // the listener runs while the dialog is still showing.
                    case 26: {
                        token = TraceUtils.beginTrace(-1549047924);
                        ((View.OnClickListener) this.target).onClick(view);
                        ((Dialog) this.arg).dismiss();
                        result = -274591881;
                        break exit;
                    }
                    // Turns the setting on. Only when it was previously off does the status text
                    // show the confirmation string and colours; applyEnabled runs on every tap.
                    // The enabled flag is written last, after both.
                    case 27: {
                        token = TraceUtils.beginTrace(1133353308);
                        VideoSettingsFragment e3 = (VideoSettingsFragment) this.target;
                        if (!e3.enabled) {
                            TextView textView = ((SettingsViewHolder) this.arg).statusText;
                            textView.setText(2131973940);
                            ViewUtils.setTextColorRes(e3.requireContext(), textView, R.color.cardview_light_background);
                            ViewStates.setBackgroundColorRes(textView, R.color.zero_rating_video_settings_drawer_confirm_background_color, -1400512406);
                        }
                        VideoSettingsFragment.applyEnabled((SettingsViewHolder) this.arg, e3);
                        e3.enabled = true;
                        result = 477162253;
                        break exit;
                    }
                    // Mirror of case 27 for turning the setting off. The confirmation text and
                    // colours appear only when the setting was on before the tap.
                    case 28: {
                        token = TraceUtils.beginTrace(1841845267);
                        VideoSettingsFragment e4 = (VideoSettingsFragment) this.target;
                        if (e4.enabled) {
                            TextView textView2 = ((SettingsViewHolder) this.arg).statusText;
                            textView2.setText(2131973940);
                            ViewUtils.setTextColorRes(e4.requireContext(), textView2, R.color.cardview_light_background);
                            ViewStates.setBackgroundColorRes(textView2, R.color.zero_rating_video_settings_drawer_confirm_background_color, -1400512406);
                        }
                        VideoSettingsFragment.applyDisabled((SettingsViewHolder) this.arg, e4);
                        e4.enabled = false;
                        result = -116779754;
                        break exit;
                    }
                    // Builds a popup menu with one item per MotionPhotoMode and shows it under the
                    // tapped view. The item matching the button's current mode is shown as checked
                    // and selected.
                    case 29: {
                        token = TraceUtils.beginTrace(-873418008);
                        MotionPhotoModeToggleButton motionPhotoModeToggleButton = (MotionPhotoModeToggleButton) this.target;
                        Context context2 = ViewUtils.contextOf(motionPhotoModeToggleButton);
                        UserSession userSession3 = (UserSession) this.arg;
                        TruncatingMenuPopup popup = new TruncatingMenuPopup(context2, userSession3, false);
                        MotionPhotoMode[] modes = MotionPhotoMode.values();
                        // The list is sized to the number of modes, since exactly one menu item is
                        // added per enum value.
                        ArrayList arrayList = new ArrayList<>(modes.length);
                        for (MotionPhotoMode mode : modes) {
                            Preconditions.checkIndex(mode, 0);
                            int ordinal = mode.ordinal();
                            int drawableRes;
                            // Ordinal 0 gets the photo icon and ordinal 1 the auto-play icon. Any
                            // other ordinal throws from noWhenBranchMatched, so adding a mode
                            // needs a new icon branch here.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw ComposerUtils.noWhenBranchMatched();
                                }
                                drawableRes = R.drawable.instagram_auto_play_filled_24;
                            } else {
                                drawableRes = R.drawable.instagram_photo_filled_24;
                            }
                            String string = context2.getString(mode.labelRes);
                            ARP selectedMode = motionPhotoModeToggleButton.selectedMode;
                            // The checked style compares the selected value by reference, and
                            // isSelected compares with areEqual. For enum constants both give the
                            // same answer.
                            Integer checkedStyle = selectedMode.getValue() == mode ? IntConstants.STYLE_CHECKED : IntConstants.STYLE_NORMAL;
                            Drawable drawable = context2.getDrawable(drawableRes);
                            // Each item's listener receives the mode and the toggle button, so
                            // picking an item can update the button's selected mode.
                            MenuItemClickListener clickListener = new MenuItemClickListener(2, mode, motionPhotoModeToggleButton, mode);
                            boolean isSelected = ComposerUtils.areEqual(selectedMode.getValue(), mode);
                            Integer textAppearanceRes = IntConstants.STYLE_NORMAL;
                            arrayList.add(new ContextMenuItemModel(drawable, clickListener, null, -1, null, null, checkedStyle, textAppearanceRes, string, null, null, isSelected, false, false, true, false));
                        }
                        popup.setItems(arrayList);
                        Resources resources2 = motionPhotoModeToggleButton.getResources();
                        int dimensionPixelSize = resources2.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
                        // The popup is anchored to the clicked view with a horizontal offset of 0
                        // and a vertical offset of the button inset dimension.
                        popup.showAsDropDown(view, 0, dimensionPixelSize);
                        result = 1837199374;
                        break exit;
                    }
                    // Opens the upcoming event sheet. A fragment that is not added records a
                    // separate result code and exits without touching the view.
                    case 30: {
                        token = TraceUtils.beginTrace(1100645896);
                        UpcomingEventFragment k5 = (UpcomingEventFragment) this.target;
                        if (!k5.isAdded()) {
                            result = 1017376392;
                            break exit;
                        }
                        // The tapped view is disabled before the sheet opens. This branch does not
                        // re-enable it.
                        ViewStates.setEnabled((View) this.arg, 222870500, false);
                        UpcomingEventCallback k6 = new UpcomingEventCallback(k5);
                        GraphQLNode t = k5.event;
                        UpcomingEventData eventData = null;
                        // With no event, the sheet is shown with null event data. Otherwise the
                        // data is keyed from the event tree for field id 771970918.
                        if (t != null) {
                            GraphQLData data6 = t.getEventTree(771970918, "itas-android");
                            ConfigKey2 eventKey = ComposerUtils.keyFor(data6, "itas-android", 771970918);
                            eventData = new UpcomingEventData(eventKey, data6);
                        }
                        UserSession session11 = BundleUtils2.getSession(k5.sessionProvider);
                        UpcomingEventSheet.show(k5.requireActivity(), session11, k6, eventData);
                        result = 655386631;
                        break exit;
                    }
                    // Hands the tapped media item in arg and the picker fragment in target to the
                    // fragment's static click handler.
                    case 31: {
                        token = TraceUtils.beginTrace(838230177);
                        MediaPickerFragment eu = (MediaPickerFragment) this.target;
                        MediaPickerFragment.onItemClicked((MediaItem) this.arg, eu);
                        result = 84571240;
                        break exit;
                    }
                    // Logs a location services upsell tap, then either requests location or asks
                    // the handler to handle message 2. A null permission logger breaks to failed
                    // before anything is logged.
                    case 32: {
                        token = TraceUtils.beginTrace(1979840892);
                        NearbyVenuesFragment fw = (NearbyVenuesFragment) this.target;
                        DevicePermissionKitLogger permissionLogger = fw.devicePermissionKitLogger;
                        if (permissionLogger == null) {
                            Preconditions.throwUninitialized("devicePermissionKitLogger");
                            break failed;
                        }
                        PermissionLogging.logClick(fw.getSession(), permissionLogger, NearbyVenuesFragment.permissionState(fw).name(), "NearbyVenusFragment::CLICK_LS_UPSELL_BUTTON");
                        Context context3 = (Context) this.arg;
                        // A null context skips the location check and goes straight to requesting
                        // location, as does a device with location enabled.
                        if (context3 == null || FalcoMediaUtils.locationServices().isLocationEnabled(context3)) {
                            NearbyVenuesFragment.requestLocation(fw);
                        } else {
                            Handler handler = fw.locationHandler;
                            if (handler != null) {
                                // Removing pending messages with what 2 before sending one keeps
                                // repeated taps from queueing duplicates. A null handler means
                                // nothing happens on this path.
                                handler.removeMessages(2);
                                handler.sendEmptyMessage(2);
                            }
                        }
                        result = -1877116835;
                        break exit;
                    }
                    // Selects the venue in arg on the fragment in target.
                    case 33: {
                        token = TraceUtils.beginTrace(-1089498169);
                        NearbyVenuesFragment.selectVenue((Venue) this.arg, (NearbyVenuesFragment) this.target);
                        result = 1014116900;
                        break exit;
                    }
                    // Logs the preview tap before opening the map preview, so the log is written
                    // even if the preview fails.
                    case 34: {
                        token = TraceUtils.beginTrace(-941310648);
                        NearbyVenuesFragment fw2 = (NearbyVenuesFragment) this.target;
                        LocationPickerLogger.log(LocationPickerLogger.create(fw2.getSession()), null, "LOCATION_PICKER_PREVIEW_ON_MAP_BUTTON", "TAP");
                        NearbyVenuesFragment.previewOnMap((Venue) this.arg, fw2);
                        result = -774213616;
                        break exit;
                    }
                    // Sends through the reply controller, then refreshes the send button image in
                    // arg. A null controller breaks to failed before anything is sent.
                    case 35: {
                        token = TraceUtils.beginTrace(1604404040);
                        ReplyBarFragment replyBar = (ReplyBarFragment) this.target;
                        ReplyController replyController = replyBar.replyController;
                        if (replyController == null) {
                            Preconditions.throwUninitialized("replyController");
                            break failed;
                        }
                        replyController.onSend();
                        ReplyBarFragment.updateSendButton((ImageView) this.arg, replyBar);
                        result = -1341131744;
                        break exit;
                    }
                    case 36: {
                        token = TraceUtils.beginTrace(-631009848);
                        ((ShareTargetListener) this.target).onTargetClicked((DirectShareTarget) this.arg);
                        result = 1335399654;
                        break exit;
                    }
                    // Keeps no trace token. After reading the note author's id from the user's
                    // tree, the branch checks the session, module name and id, runs the notes
                    // gating check, and launches the profile from the notes action sheet. Then
                    // notImplemented runs and break failed sends control to the throw.
                    case 37: {
                        TraceUtils.beginTrace(505891711);
                        NotesController notesController = ((NotesRowBinder) this.target).controller;
                        UserModel f12 = ((NoteRow) this.arg).user;
                        Preconditions.requireNonNull(f12);
                        GraphQLData data7 = f12.getTree(685190215, "itas-android");
                        ServiceLocator4.get(315);
                        InboxFragment nx = notesController.fragment;
                        UserSession session12 = BundleUtils2.getSession(nx.sessionProvider);
                        nx.requireActivity();
                        String str13 = nx.moduleName;
                        Preconditions.requireNonNull(session12);
                        Preconditions.requireArgument(str13);
                        // The id comes from child 597064711 of the user's tree, not from the
                        // UserModel itself.
                        String noteUserId = ViewUtils.readId(ResultFactory.getChild(data7, 597064711));
                        Preconditions.requireResult(noteUserId);
                        NotesGating.check(session12);
                        ServiceLocator4.get(436);
                        ProfileLauncher.launch(noteUserId, "notes_action_sheet", str13, session12);
                        AnalyticsSessionHelper.notImplemented();
                        break failed;
                    }
                    // Opens a direct thread with the user described by the tree in arg. For an
                    // official assistant account, when the config flag is on, it instead takes the
                    // agent launcher path, which throws.
                    case 38: {
                        token = TraceUtils.beginTrace(-1931260698);
                        NotesController notesController2 = ((NotesRowBinder) this.target).controller;
                        GraphQLTree g3 = ((TreeHolder) this.arg).tree;
                        String userId = ViewUtils.readId(g3);
                        String fullName = ApiUtils.readFullName(g3);
                        String username = FalcoMediaUtils.readUsername(g3, 50);
                        ProfilePicImageUrl profilePicUrl = FalcoMediaUtils.readProfilePicUrl(g3);
                        // A tree without the subtype yields UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                        // which never equals OFFICIAL_META_ASSISTANT and so takes the normal
                        // thread path.
                        Enum accountSubtype = g3.getEnum(AccountSubtype.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2115714901);
                        Preconditions.requireNonNull(userId);
                        ServiceLocator4.get(313);
                        InboxFragment nx2 = notesController2.fragment;
                        UserSession session13 = BundleUtils2.getSession(nx2.sessionProvider);
                        ModuleInfo module = nx2.getAnalyticsModule();
                        Preconditions.checkIndex(session13, 0);
                        Preconditions.requireLocal(module);
                        // Without an activity the branch does nothing more, and the click still
                        // ends through break exit.
                        if (nx2.getActivity() != null) {
                            LiveStateHolder vm = LiveStateHolder.get(session13);
                            // A null state holder, a disabled flag or any non-assistant subtype
                            // each lead to the normal direct-thread path. Only all three
                            // conditions together reach the agent branch.
                            if (vm == null || !ComposerUtils.isEnabled(vm.config, 36325875613520622L) || accountSubtype != AccountSubtype.OFFICIAL_META_ASSISTANT) {
                                ArrayList recipientIds = ListFactory4.listOf(new String[]{userId});
                                DirectThreadKey key = new DirectThreadKey(null, recipientIds);
                                DirectThread thread = DirectThreadStoreImpl.getThread(DirectThreadStoreHelper.get(session13), key);
                                // If the store has no thread for this single-recipient key,
                                // threadId is null and the pending recipient is stored under a
                                // null thread id.
                                String threadId = thread != null ? thread.getThreadId() : null;
                                FollowStatus followStatus = FollowStatus.FOLLOWSTATUSUNKNOWN;
                                // Stores one pending recipient built from the tree's id, name,
                                // username and picture, with follow status unknown, so the direct
                                // screen can show the user before loading them.
                                PendingRecipientsStore.set(threadId, Collections.singletonList(new PendingRecipient(followStatus, profilePicUrl, null, null, null, userId, fullName, username, "", null, null, null, null, null, 0, 0, -1, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false)));
                                FragmentActivity activity = nx2.getActivity();
                                // The activity is read again, since it may have gone away between
                                // the earlier check and this point.
                                if (activity != null) {
                                    SessionHelper70.openDirect(activity, module, session13, "inbox_active_now_tab");
                                    // The column count is updated from the activity's current
                                    // screen width in dp after direct messaging is opened.
                                    ColumnCountCalculator.update(session13, ViewUtils.configurationOf(activity).screenWidthDp);
                                }
                            } else {
                                new AiAgentThreadLauncherImpl(session13);
                                ServiceLocator4.get(436);
                                throw ResultFactory.unsupported(204);
                            }
                        }
                        result = 167054634;
                        break exit;
                    }
                    // Submits the text in the EditText and then hides the keyboard. Case 40
                    // submits without hiding it.
                    case 39: {
                        token = TraceUtils.beginTrace(1387002959);
                        TextInputFragment c2 = (TextInputFragment) this.target;
                        TextInputFragment.submit((EditText) this.arg, c2);
                        FalcoMediaUtils.hideKeyboard(c2);
                        result = -2057228179;
                        break exit;
                    }
                    case 40: {
                        token = TraceUtils.beginTrace(811545924);
                        TextInputFragment c3 = (TextInputFragment) this.target;
                        TextInputFragment.submit((EditText) this.arg, c3);
                        result = -1201871961;
                        break exit;
                    }
                    // Cases 41 to 48 only log a tap on a tree with a fixed field id. Kinds 41, 46,
                    // 47 and 48 read the TreeHolder from target, and kinds 42 to 45 read it from
                    // arg, so the payload must sit in the matching field.
                    case 41: {
                        token = TraceUtils.beginTrace(-1355180017);
                        AnalyticsSessionHelper.logTap(((TreeHolder) this.target).tree, -1227061473);
                        result = -932856850;
                        break exit;
                    }
                    case 42: {
                        token = TraceUtils.beginTrace(2130385282);
                        AnalyticsSessionHelper.logTap(((TreeHolder) this.arg).tree, 1246714105);
                        result = -552523913;
                        break exit;
                    }
                    case 43: {
                        token = TraceUtils.beginTrace(1784938261);
                        AnalyticsSessionHelper.logTap(((TreeHolder) this.arg).tree, 296249234);
                        result = 1844501191;
                        break exit;
                    }
                    case 44: {
                        token = TraceUtils.beginTrace(-1143042392);
                        AnalyticsSessionHelper.logTap(((TreeHolder) this.arg).tree, 1843314148);
                        result = 1839477964;
                        break exit;
                    }
                    case 45: {
                        token = TraceUtils.beginTrace(-2139226779);
                        AnalyticsSessionHelper.logTap(((TreeHolder) this.arg).tree, -914789144);
                        result = 1961752902;
                        break exit;
                    }
                    case 46: {
                        token = TraceUtils.beginTrace(-1434368000);
                        AnalyticsSessionHelper.logTap(((TreeHolder) this.target).tree, -1074499896);
                        result = 46750287;
                        break exit;
                    }
                    // Uses the same field id as case 41; the two kinds differ only in trace token
                    // and result code.
                    case 47: {
                        token = TraceUtils.beginTrace(1560531713);
                        AnalyticsSessionHelper.logTap(((TreeHolder) this.target).tree, -1227061473);
                        result = -1017379731;
                        break exit;
                    }
                    case 48: {
                        token = TraceUtils.beginTrace(1285972399);
                        AnalyticsSessionHelper.logTap(((TreeHolder) this.target).tree, -212604241);
                        result = 2137124358;
                        break exit;
                    }
                    // Binds the target to the binder in arg. Both payloads are cast at tap time.
                    case 49: {
                        token = TraceUtils.beginTrace(251950765);
                        ((Binder2) this.arg).bind((BindTarget) this.target);
                        result = -1562109579;
                        break exit;
                    }
                    // Writes 0 to the consent flag for the session in target before running the
                    // action held in arg, so the action sees the updated flag.
                    case 50: {
                        token = TraceUtils.beginTrace(-1092959572);
                        FlagHolder20 consentPrefs = FlagHolder20.get((UserSession) this.target);
                        Preconditions.checkIndex(consentPrefs, 0);
                        AnalyticsSessionHelper.setFlag(consentPrefs, ConsentKeys.NAMESPACE, ConsentKeys.KEY, 0);
                        ComposerUtils.runAction(this.arg);
                        result = -124868189;
                        break exit;
                    }
                    // Catches every kind not listed above. It copies the target's text to the
                    // clipboard and shows a toast using the fragment in arg, which must be
                    // attached for requireContext to succeed.
                    default: {
                        token = TraceUtils.beginTrace(-1793512078);
                        Fragment fragment = (Fragment) this.arg;
                        CopyableText copyable = (CopyableText) this.target;
                        Context requireContext3 = fragment.requireContext();
                        ClipboardHelper.copy(requireContext3, copyable.text);
                        ToastHelper.show(requireContext3, fragment.getString(2131959495));
                        result = 1997895292;
                        break exit;
                    }
                }
                // Cases 6 and 7: open the profile of the tapped liker.
                sr.logAction(StringTable.get(643));
                // The liked user is the child 1460430522 of the tree read in case 6 or 7, and its
                // id selects the profile to launch.
                GraphQLTree likedUser = ResultFactory.getChild(data, -1460430522);
                // requireActivity is called before the launch, so a detached fragment throws
                // before any profile opens.
                FragmentActivity activity = dl.requireActivity();
                String userId = ViewUtils.readId(likedUser);
                ProfileLauncher.launch(userId, "likes_list_user_row", dl.getModuleName(), BundleUtils2.getSession(dl.sessionProvider));
                // In a sheet, the sheet is closed. Otherwise a FragmentTransactionHelper is
                // constructed with the activity and session.
                if (dl.isInSheet) {
                    dl.closeSheet();
                } else {
                    UserSession session14 = BundleUtils2.getSession(dl.sessionProvider);
                    new FragmentTransactionHelper(activity, session14);
                }
                // After this call, control leaves the failed block and reaches the throw below,
                // since this tail has no break exit.
                AnalyticsSessionHelper.notImplemented();
            }
            // Reached by every break failed and by the end of the kinds 6 and 7 tail. No endTrace
            // runs on this path.
            throw ExceptionFactory2.createAndThrow();
        }
        // Closes the trace opened in the branch, pairing that branch's result code with its token.
        TraceUtils.endTrace(result, token);
    }
}
