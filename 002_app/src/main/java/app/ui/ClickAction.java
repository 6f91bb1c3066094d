/*
 * Decides and performs what a click does, returning true when a branch handled it and false
 * otherwise. A CalendarClickAction starts opening an archive calendar item. Every other instance
 * is treated as an ItemClickListener2 whose kind picks one of fifteen branches, and each branch
 * casts the payload to the type it needs. Kinds 6 and 7 delegate to another ClickAction, so one
 * result can chain through nested actions. onViewAttached does nothing.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;

import com.dalnera.archive.fragment.ArchiveReelCalendarFragment;
import com.dalnera.archive.fragment.ArchiveReelPeopleFragment;
import com.dalnera.archive.fragment.SelectHighlightsCoverFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.creation.MediaCaptureConfig;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class ClickAction implements ViewCallbacks2 {
    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public boolean isViewEligible(View view) {
        boolean result = false;
        // The click only counts when the loader still holds the same item. If the fragment is
        // already loading or is not eligible, the click is still reported as handled, but nothing
        // starts.
        if (this instanceof CalendarClickAction) {
            CalendarClickAction clickAction = (CalendarClickAction) this;
            CalendarLoader loader = clickAction.loader;
            PromptStickerItem item = clickAction.item;
            if (Preconditions.areEqual(loader.item, item)) {
                CalendarHost host = clickAction.host;
                Typeface _typeface = CalendarHost.sTypeface;
                ArchiveReelCalendarFragment calendarFragment = host.fragment;
                if (!calendarFragment.loading && ArchiveReelCalendarFragment.isEligible(calendarFragment)) {
                    if (item == null) {
                        throw ContextUtils.createException();
                    }
                    // loading blocks a second launch. The pending runnable is posted to run after
                    // 2000 ms, and the loader refresh starts right away.
                    calendarFragment.loading = true;
                    calendarFragment.launchingHolder = loader;
                    calendarFragment.pendingRunnable = new ArchiveReelCalendarRunnable(loader, calendarFragment, item);
                    Handler handler = (Handler) calendarFragment.handlerLazy.getValue();
                    Runnable pendingRunnable = calendarFragment.pendingRunnable;
                    Preconditions.checkNotNullValue(pendingRunnable);
                    handler.postDelayed(pendingRunnable, 2000L);
                    loader.refresh(true, true);
                    // An item visible to the session is opened now. Otherwise, if the fragment is
                    // still eligible, a CalendarPendingAction for it is added to pendingActions.
                    if (item.isVisibleTo(calendarFragment.getSession())) {
                        ArchiveReelCalendarFragment.onSelected(loader, calendarFragment, item);
                    } else if (ArchiveReelCalendarFragment.isEligible(calendarFragment)) {
                        CalendarPendingAction action = new CalendarPendingAction(loader, calendarFragment, item);
                        calendarFragment.pendingActions.add(action);
                    }
                }
                result = true;
            }
            return result;
        }

        // Any other subclass must be an ItemClickListener2, or this cast throws
        // ClassCastException; kind then selects the branch.
        switch (((ItemClickListener2) this).kind) {
            case 0:
                SelectHighlightsCoverFragment fragment = ((CameraRollIconAdapter) ((ItemClickListener2) this).payload).listener.fragment;
                // Builds share parameters from the service registered under 407, using the
                // fragment's context and session, and launches profile photo capture from the
                // profile source.
                ShareLauncher shareLauncher = ((MediaCaptureHelper) ServiceLocator4.getService(407)).createFollowersShareParams(fragment.requireContext(), fragment.getSession(), fragment);
                shareLauncher.launch(CaptureSource.PROFILE,
                        new MediaCaptureConfig(null, null, null, null, null, null, -1, 0, 0, 0, -1, false,
                                true, false, false, true, false, false, false, false, true, false,
                                false, false, true, false, false, false, false, false, false, false),
                        CreationSessionType.PROFILE_PHOTO);
                return true;

            case 1:
                ReelSelectionController controller = (ReelSelectionController) ((ItemClickListener2) this).payload;
                ActionListener listener = controller.actionListener;
                // The click is handled only when an action listener is set; with none, false is
                // returned.
                if (listener != null) {
                    listener.onActionTriggered();
                    result = true;
                }
                return result;

            case 2:
                ArchiveReelViewHolder holder2 = (ArchiveReelViewHolder) ((ItemClickListener2) this).payload;
                ActionHolder2 actionHolder = holder2.actionHolder;
                if (actionHolder != null) {
                    ArchiveReelPeopleFragment peopleFragment = holder2.peopleFragment;
                    // loading stops repeated clicks while a fetch is in flight. The cache key
                    // joins the prefix and the target id, so id 42 gives friend_archive_42; the
                    // same id fills the request path archive/reel/friend_archive_media/42/.
                    if (!peopleFragment.loading) {
                        peopleFragment.loading = true;
                        String audience_reel_type = actionHolder.target.getId();
                        String cacheId = StringUtils2.concat("friend_archive_", audience_reel_type);
                        if (AnalyticsSessionHelper.getAudienceList(peopleFragment.getSession(), cacheId) != null) {
                            // With a cached audience list, the fragment reloads from it and
                            // loading is cleared here. The network path below leaves loading set;
                            // this branch does not clear it.
                            ArchiveReelPeopleFragment.reload(peopleFragment);
                            peopleFragment.loading = false;
                        } else {
                            // Start animation and load via API request
                            holder2.headerHolder.start();

                            // Shows the image and avatar views, 0 being View.VISIBLE, before the
                            // request is sent.
                            ViewVisibilityHelper.setVisibility(holder2.imageView, 0, -565071445);
                            ViewVisibilityHelper.setVisibility(holder2.avatarView, 0, 1890878967);

                            UserSession session = peopleFragment.getSession();
                            Preconditions.checkIndex(session, 0);

                            RequestBuilder requestFactory = ParcelObjectReader.createRequest(GraphQLClientHolder.factory, ArchiveFriendQuery.INSTANCE, session);
                            requestFactory.setUrl(StringFormatter.format("archive/reel/friend_archive_media/%s/", audience_reel_type));
                            ApiRequest2 request = requestFactory.build();

                            request.callback = new FriendArchiveCallback(peopleFragment, holder2, cacheId, 0);
                            peopleFragment.execute(request);
                        }
                    }
                    result = true;
                }
                return result;

            case 3:
                Preconditions.checkIndex(view, 0);
                // A disabled view ignores the click and returns false. An enabled one gives haptic
                // feedback before the payload function runs with the view.
                if (view.isEnabled()) {
                    view.performHapticFeedback(3);
                    ((Function1) ((ItemClickListener2) this).payload).invoke(view);
                    result = true;
                }
                return result;

            case 4:
                ((UnifiedStickerEntryFactory) ((ItemClickListener2) this).payload).factory.perform();
                result = true;
                return result;
            case 5:
                SelectedSticker sticker = (SelectedSticker) ((ItemClickListener2) this).payload;
                String content = sticker.label;
                StickerInteraction interaction = sticker.selection;
                // Handled only when the sticker has both a label and a selection; nothing else
                // happens in this branch.
                result = (interaction != null) && (content != null);
                return result;

            case 6:
                Preconditions.requireNonNull(view);
                // Returns whatever the wrapped action returns for the same view.
                ClickAction child = (ClickAction) ((ItemClickListener2) this).payload;
                return child.isViewEligible(view);

            case 7:
                Preconditions.requireNonNull(view);
                ClickAction badge = ((IconLabelModel) ((ItemClickListener2) this).payload).badge;
                // Without a badge action the click is still reported as handled.
                if (badge != null) {
                    return badge.isViewEligible(view);
                }
                result = true;
                return result;

            case 8:
                // Dispatches the composer state and reports the click as handled.
                ComposerState4.dispatch((ComposerState4) ((ItemClickListener2) this).payload);
                result = true;
                return result;

            case 9: {
                // The holder's callback is invoked with the holder itself; a null callback throws
                // NullPointerException.
                ItemHolder holder = (ItemHolder) ((ItemClickListener2) this).payload;
                Function1 callback = holder.callback;
                callback.invoke(holder);
                result = true;
                return result;
            }

            case 10: {
                MentionSuggestion suggestion = (MentionSuggestion) ((ItemClickListener2) this).payload;
                Function1 callback = suggestion.callback;
                callback.invoke(suggestion);
                result = true;
                return result;
            }

            case 11: {
                Object payload = ((ItemClickListener2) this).payload;
                // Reports the click as handled once ComposerUtils.requireNonNullPayload returns
                // for the payload.
                ComposerUtils.requireNonNullPayload(payload);
                result = true;
                return result;
            }

            case 12: {
                Carousel carousel = (Carousel) ((ItemClickListener2) this).payload;
                int count = carousel.index;
                ArrayList items = carousel.items;
                // Advances the index and wraps past the end. With 3 items, index 2 goes to 0 and
                // index 0 goes to 1. With an empty list, lastIndex is -1, the index becomes 1 and
                // get throws IndexOutOfBoundsException.
                int lastIndex = items.size() - 1;
                if (count == lastIndex) {
                    count = 0;
                } else {
                    count = count + 1;
                }
                carousel.index = count;
                Object nullable = items.get(count);
                Preconditions.checkNotNull(nullable);
                Carousel.setCurrent(carousel, ComposerUtils.unwrap(nullable));
                result = true;
                return result;
            }

            case 13: {
                AlignmentToggle toggle = (AlignmentToggle) ((ItemClickListener2) this).payload;
                int pos = toggle.alignment.ordinal();
                TextAlignment newAlignment;
                // Cycles by ordinal: 0 gives RIGHT, 1 gives LEFT, 2 gives CENTER, and any other
                // ordinal throws.
                if (pos == 0) {
                    newAlignment = TextAlignment.RIGHT;
                } else if (pos == 1) {
                    newAlignment = TextAlignment.LEFT;
                } else if (pos == 2) {
                    newAlignment = TextAlignment.CENTER;
                } else {
                    throw ComposerUtils.createUnexpectedValue();
                }
                toggle.setAlignment(newAlignment);
                result = true;
                return result;
            }

            case 14: {
                OverflowMenuState state = (OverflowMenuState) ((ItemClickListener2) this).payload;
                MenuHelper helper = MenuHelper.of(state.source);
                ContentItem media = state.overflowMenuMedia;
                // overflowMenuMedia must be set before the menu is clicked; otherwise the
                // uninitialized-property error is thrown.
                if (media == null) {
                    Preconditions.throwUninitializedProperty("overflowMenuMedia");
                    throw ExceptionFactory2.createAndThrow();
                }
                FieldReader2 fieldReader = ContextUtils.getFieldReader(media.data, -1048470545);

                MenuAction action = helper.actionHandler;
                MenuState menuState = helper.state;
                // The menu action runs only with a handler, a state and an enabled config. The
                // swipe sheet below opens either way.
                if (action != null && menuState != null && menuState.config.enabled) {
                    FieldReader2 reader = fieldReader.withFieldAt(-188630622);
                    ItasAndroidSession session = new ItasAndroidSession(reader);
                    AccountInfo accountInfo = helper.account;
                    action.perform(new MenuCallback(session, accountInfo));
                }

                SwipeState swipeState = SwipeState.find(state.sheet);
                // The dismiss callback is set before open(), so it is in place for the whole time
                // the sheet is shown.
                if (swipeState != null) {
                    ((BaseSwipeState) swipeState).dismissCallback = new ActionRunnerA(state, 6);
                    swipeState.open();
                }
                result = true;
                return result;
            }

            // Kinds outside 0 to 14 leave the click unhandled.
            default:
                return false;
        }
    }
}
