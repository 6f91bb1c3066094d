/*
 * Decides whether the account may reschedule content, then carries out the reschedule.
 * getSchedulingState maps account type, privacy status and two remote config flags to one of three
 * states. runReschedule picks a GraphQL mutation from that state, unless a native content id is
 * given, and enqueues it. showReschedulePicker computes the allowed date range and opens a bottom
 * sheet whose confirm action is built from the same ids and time. One ScheduleStatusHolder is
 * passed through the picker, its actions and the request callbacks.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;

import redex.$StoreFenceHelper;

public final class ContentReschedulerHelper {
    public static final app.ui.ContentReschedulerHelper INSTANCE = new app.ui.ContentReschedulerHelper(0);

    public ContentReschedulerHelper() {}

    /**
     * The branches exclude each other, so a business or creator account whose flag is off gets
     * SCHEDULING_DISABLED even if its privacy status is public.
     */
    public static final Integer getSchedulingState(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        // Read up front but used only in the else branch; a null model makes the privacy
        // comparison fail, which leads to SCHEDULING_DISABLED.
        ModelBase4 modelBase4 = (ModelBase4) ExperimentHelper.getCachedValue(userSession, PrivacyModelKey.INSTANCE);
        LinkedAccount lookup = ExperimentSessionLookup.lookup(userSession);
        // The linked account is read under two different field keys: one is tested for BUSINESS,
        // the other for MEDIA_CREATOR.
        if (lookup != null && (ActionBarBinder.toAccountType(lookup.getStringField(-951233858, "itas-android")) == AccountType.BUSINESS
                || ActionBarBinder.toAccountType(lookup.getStringField(619222382, "itas-android")) == AccountType.MEDIA_CREATOR)) {
            MobileConfig mobileConfig = MobileConfigProvider.getConfig(userSession, false);
            if (ObjectHelpers.getMobileConfigBool(ExperimentGroup.CONTENT_SCHEDULING, mobileConfig, 36312617047820079L)) {
                return Constants2.SCHEDULING_PRIMARY;
            }
        } else if ((modelBase4 != null ? ActionBarBinder.toPrivacyStatus(modelBase4.privacyStatus) : null) == PrivacyStatus.PrivacyStatusPublic) {
            MobileConfig mobileConfig = MobileConfigProvider.getConfig(userSession, false);
            if (ObjectHelpers.getMobileConfigBool(ExperimentGroup.CONTENT_SCHEDULING, mobileConfig, 36323990121236741L)) {
                return Constants2.SCHEDULING_SECONDARY;
            }
        }
        return Constants2.SCHEDULING_DISABLED;
    }

    public static final void runReschedule(
        Context context,
        ScheduleStatusHolder statusHolder,
        UserSession userSession,
        MediaModel4 mediaModel,
        String unpublishedContentId,
        String nativeContentId,
        int publishTime,
        boolean isClipsOrStory
    ) {
        // A null unpublished id is sent as an empty string by the PRIMARY and SECONDARY mutations;
        // the native path does not use it.
        if (unpublishedContentId == null) {
            unpublishedContentId = "";
        }
        RescheduleSuccessCallback successCallback = new RescheduleSuccessCallback(statusHolder, userSession, context, mediaModel, publishTime, 2, isClipsOrStory);
        ThreadActionLogger threadActionLogger = new ThreadActionLogger(9, statusHolder, context);
        // Passed to GraphQlResultHandler; it stays 1 on the native path and becomes 6 or 7 for the
        // other two mutations.
        int handlerType = 1;
        PostRequestBuilder request;
        // A native content id takes precedence, and the scheduling state is not checked on this
        // path.
        if (nativeContentId != null) {
            QueryParamMap queryParamMap = ObjectHelpers.newEmptyHolder();
            // The native input holds the content id under a key from the string table, the new
            // publish time and a fresh client mutation id.
            GraphQlCallBuilder createCall = ViewUtils.createCall(GraphQlCallInput.ROOT, nativeContentId, StringTable.getString(114));
            GraphQlCallBuilder.put(createCall, publishTime, "scheduled_publish_time");
            GraphQlCallBuilder.put(createCall, CollectionUtils4.generateId(), "client_mutation_id");
            ViewUtils.addField(createCall, queryParamMap.params, "input");
            request = GraphQlRequestFactory.create(new PersistedQueryRequest(queryParamMap, NativeRescheduleMutationResponse.class,
                    "ContentSchedulingNativeRescheduleMutation", "ig4a-instagram-schema",
                    NativeRescheduleMutationAdapter.INSTANCE, true), userSession).withPriority(Constants2.SCHEDULING_SECONDARY);
        } else {
            // Both mutations below send a fresh client mutation id, the unpublished id and the new
            // time. Only the response class, operation name, adapter and handler type differ.
            Integer schedulingState = ContentReschedulerHelper.getSchedulingState(userSession);
            if (schedulingState == Constants2.SCHEDULING_PRIMARY) {
                QueryParamMap queryParamMap = ObjectHelpers.newEmptyHolder();
                GraphQlCallBuilder createCall = ViewUtils.createCall(GraphQlCallInput.ROOT, CollectionUtils4.generateId(), "client_mutation_id");
                GraphQlCallBuilder.put(createCall, unpublishedContentId, "unpublished_content_id");
                GraphQlCallBuilder.put(createCall, publishTime, "scheduled_publish_time");
                ViewUtils.addField(createCall, queryParamMap.params, "input");
                request = GraphQlRequestFactory.create(new PersistedQueryRequest(queryParamMap, RescheduleMutationResponse.class,
                        "ContentSchedulingRescheduleMutation", "ig4a-instagram-schema",
                        RescheduleMutationAdapter.INSTANCE, true), userSession).withPriority(Constants2.SCHEDULING_SECONDARY);
                handlerType = 6;
            } else if (schedulingState == Constants2.SCHEDULING_SECONDARY) {
                QueryParamMap queryParamMap = ObjectHelpers.newEmptyHolder();
                GraphQlCallBuilder createCall = ViewUtils.createCall(GraphQlCallInput.ROOT, CollectionUtils4.generateId(), "client_mutation_id");
                GraphQlCallBuilder.put(createCall, unpublishedContentId, "unpublished_content_id");
                GraphQlCallBuilder.put(createCall, publishTime, "scheduled_publish_time");
                ViewUtils.addField(createCall, queryParamMap.params, "input");
                request = GraphQlRequestFactory.create(new PersistedQueryRequest(queryParamMap, GenPopLinkedRescheduleMutationResponse.class,
                        "ContentSchedulingRescheduleGenPopLinkedMutation", "ig4a-instagram-schema",
                        GenPopLinkedRescheduleMutationAdapter.INSTANCE, true), userSession).withPriority(Constants2.SCHEDULING_SECONDARY);
                handlerType = 7;
            } else {
                // With scheduling disabled nothing is enqueued; the failure logger is called
                // directly and the success callback never runs.
                threadActionLogger.invoke("Scheduling not enabled");
                return;
            }
        }
        // Set before enqueueing; the handler wraps both the success callback and the failure
        // logger.
        request.handler = new GraphQlResultHandler(handlerType, context, successCallback, threadActionLogger);
        Dispatcher9.enqueue(request);
    }

    public final void showReschedulePicker(
        FragmentActivity fragmentActivity,
        ScheduleStatusHolder statusHolder,
        UserSession userSession,
        MediaModel4 mediaModel,
        String unpublishedContentId,
        String nativeContentId,
        String thumbnailUrl,
        int publishTime,
        boolean isClipsOrStory,
        boolean isCoOwnership
    ) {
        Preconditions.checkIndex(userSession, 1);
        // The status is reset before anything else, even when the picker is not shown later
        // because the context is gone.
        statusHolder.setStatus(Constants2.SCHEDULING_DISABLED);
        // publishTime is in seconds; the resulting date is the picker's initial date and the base
        // of the one-week upper limit.
        Date date = ComposeUtils3.dateFromSeconds(publishTime);
        // Earliest allowed time: 20 minutes from now, rounded up to a multiple of five minutes
        Calendar calendar = Calendar.getInstance();
        calendar.add(12, 20);
        int minute = calendar.get(12);
        // Rounds the minute up to a multiple of five. Minute 43 gives 47 / 5 * 5 = 45, adding 2;
        // minute 45 adds 0; minute 58 gives 60, and Calendar carries that into the next hour.
        calendar.add(12, (minute + 4) / 5 * 5 - minute);
        Date date2 = calendar.getTime();
        Preconditions.requireNonNullValue(date2);
        // Clips that are not reels are treated as stories; reels and non-clip posts are not.
        boolean isStory = isClipsOrStory && !mediaModel.isReel();
        int days;
        if (isStory) {
            days = 29;
        } else {
            // Non-story content gets 365 days when extended scheduling is on for the session,
            // otherwise the same 29 days as stories.
            days = ProfileMapper.INSTANCE.isExtendedSchedulingEnabled(userSession) ? 365 : 29;
        }
        // Latest allowed time: the earlier of the scheduling window and one week after the current date
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(5, days);
        calendar2.add(11, -1);
        // Counts from the post's scheduled time, not from now. With a 29-day window, a post due in
        // 3 days gets a limit of 10 days minus one hour from now, which is earlier than the window
        // end.
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(date);
        calendar3.add(5, 7);
        calendar3.add(11, -1);
        Date date3;
        // On a tie the window end is used, because before() is false for equal times.
        if (calendar3.before(calendar2)) {
            date3 = calendar3.getTime();
        } else {
            date3 = calendar2.getTime();
        }
        Preconditions.requireNonNullValue(date3);
        int titleRes;
        String productType;
        // Co-ownership uses one title for all product types. Otherwise a story gets the story
        // title, a reel the reels title, and any other post, FEED included, the clips title.
        if (isCoOwnership) {
            titleRes = R.string.schedule_coownership_post_no_reminders;
            if (isStory) {
                productType = "STORY";
            } else {
                productType = isClipsOrStory ? "CLIPS" : "FEED";
            }
        } else if (isStory) {
            titleRes = R.string.schedule_reminders_title_story;
            productType = "STORY";
        } else {
            titleRes = mediaModel.isReel() ? R.string.schedule_reminders_title_reels : R.string.schedule_reminders_title_clips;
            productType = isClipsOrStory ? "CLIPS" : "FEED";
        }
        String title = fragmentActivity.getString(titleRes);
        RescheduleConfirmAction confirmAction = new RescheduleConfirmAction(fragmentActivity, statusHolder, userSession, mediaModel, unpublishedContentId, nativeContentId, publishTime, 1, isClipsOrStory);
        RescheduleCancelAction cancelAction = new RescheduleCancelAction(statusHolder, 0);
        SchedulePickerCallbacks callbacks = new SchedulePickerCallbacks(confirmAction, cancelAction);
        SchedulePickerController controller = new SchedulePickerController();
        controller.userSession = userSession;
        controller.title = title;
        controller.callbacks = callbacks;
        // The activity is held only weakly and read back at once; if it has already been
        // collected, no sheet is shown.
        WeakReference contextRef = controller.contextRef = ObjectHelpers.newWeakReference(fragmentActivity);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Context context = (Context) contextRef.get();
        if (context != null) {
            controller.dismissed = false;
            Bundle bundle = ObjectHelpers.newBundle();
            // The dates go to the content fragment as Serializable arguments; the thumbnail key is
            // left out when no URL is given.
            bundle.putSerializable("extra_initial_date", date);
            bundle.putSerializable("extra_min_date", date2);
            bundle.putSerializable("extra_max_date", date3);
            bundle.putBoolean("extra_show_suggested_times", true);
            bundle.putBoolean("extra_is_rescheduling", true);
            if (thumbnailUrl != null) {
                bundle.putString("extra_thumbnail_url", thumbnailUrl);
            }
            bundle.putString("extra_media_product_type", productType);
            Fragment fragment = new AdvancedContentSchedulingSheetFragment();
            fragment.setArguments(bundle);
            BottomSheetBuilder bottomSheetBuilder = LayoutInflaterUtils.newBottomSheetBuilder(controller.userSession);
            bottomSheetBuilder.title = controller.title;
            bottomSheetBuilder.secondaryActionText = context.getString(R.string.cancel);
            bottomSheetBuilder.showDragHandle = false;
            bottomSheetBuilder.fitContentHeight = true;
            bottomSheetBuilder.showDivider = false;
            bottomSheetBuilder.adjustForKeyboard = true;
            bottomSheetBuilder.primaryActionText = context.getString(R.string.schedule);
            bottomSheetBuilder.primaryActionListener = new ClickActionListener2(statusHolder, controller, fragment, productType, 0);
            TaggedDismissTask.attach(bottomSheetBuilder, controller, 2);
            BottomSheetFragment sheetFragment = (controller.bottomSheet = bottomSheetBuilder.build()).fragment;
            // Drag and outside-touch dismissal are turned off, and applyDismissSettings runs after
            // both flags are set so it sees their final values.
            sheetFragment.blockDismiss = true;
            sheetFragment.cancelableOnTouchOutside = false;
            sheetFragment.applyDismissSettings();
            BottomSheetManager bottomSheetManager = controller.bottomSheet;
            if (bottomSheetManager != null) {
                BottomSheetManager.show(context, context, fragment, bottomSheetManager, null);
            }
            // After showing, a subtitle update is posted to the subtitle view's queue, but only
            // when the sheet fragment is added and that view exists.
            BottomSheetManager shownSheetManager = controller.bottomSheet;
            if (shownSheetManager != null) {
                BottomSheetFragment shownFragment = shownSheetManager.fragment;
                ViewStubHolder subtitleTextView = shownFragment.subtitleTextView;
                if (shownFragment.isAdded() && subtitleTextView != null) {
                    View view = subtitleTextView.getView();
                    if (view != null) {
                        view.post(new SubtitleUpdateRunnable(controller));
                    }
                }
            }
        }
    }

    public ContentReschedulerHelper(int i) {}
}
