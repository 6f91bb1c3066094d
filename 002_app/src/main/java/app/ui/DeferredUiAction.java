/*
 * Implements a no-argument callback whose behavior is chosen by the integer kind given at
 * construction. The primary and secondary fields hold that branch's inputs, cast to whatever types
 * the branch expects. Kinds 0 and 1 log preview-grid events for a scheduling fragment, and kind 1
 * may also open a reschedule picker for the tapped media. Kind 2 shows a dialog, hooks an open
 * bottom sheet's dismissal, or opens a modal, depending on device and sheet state. Kind 3 adds a
 * hidden full-height view and places a fragment in it, and every other kind builds and attaches a
 * sticker picker for a host. Every branch returns Unit.INSTANCE.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import X._0Xa;
import X._0dr;

// Function0 running one of several deferred UI actions, selected by kind.
public final class DeferredUiAction extends LambdaBase implements Function0 {
    /**
     * Picks the case in invoke. Values 0 to 3 each have their own case, and every other value,
     * negative ones included, falls to the sticker-picker branch.
     */
    public final int kind;
    /**
     * Type depends on kind: RequestParams2 for kinds 0 and 1, a Context for kind 2, the Fragment
     * to add for kind 3, and for other kinds an event value handed to the picker callbacks.
     */
    public final Object primary;
    /**
     * Type depends on kind: SchedulingFragment for kinds 0 and 1, UserSession for kind 2,
     * FragmentActivity for kind 3, and HatchFlowHost for every other kind.
     */
    public final Object secondary;

    public DeferredUiAction(int kind, Object primary, Object secondary) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        // Pairing a kind with arguments of the wrong types fails with a ClassCastException at the
        // first cast in the chosen case.
        switch (kind) {
            case 0: {
                SchedulingFragment fragment = (SchedulingFragment) secondary;
                String mediaId = ((RequestParams2) primary).primaryKey;
                SchedulingLogger logger = fragment.logger;
                // A null logger is a broken precondition. The field name is reported and the
                // branch throws, so the event is not dropped silently.
                if (logger == null) {
                    Preconditions.fail("contentSchedulingLogger");
                    throw ExceptionFactory.createAndThrow();
                }

                // Records the preview-grid load event, keyed by the media id taken from the
                // request's primaryKey.
                logger.logEvent(
                        IntConstants.EVENT_SCHEDULING,
                        IntConstants.EVENT_PREVIEW_GRID_LOAD,
                        MapFactory2.singletonMap("media_id", mediaId)
                );
                return Unit.INSTANCE;
            }
            case 1: {
                SchedulingFragment fragment = (SchedulingFragment) secondary;
                RequestParams2 params2 = (RequestParams2) primary;
                // Nothing is logged or shown unless FragmentLifecycleChecks.isActive accepts the
                // fragment, so a tap that arrives late does nothing.
                if (FragmentLifecycleChecks.isActive(fragment)) {
                    String mediaId = params2.primaryKey;
                    SchedulingLogger logger = fragment.logger;
                    if (logger == null) {
                        Preconditions.fail("contentSchedulingLogger");
                        throw ExceptionFactory.createAndThrow();
                    }

                    logger.logEvent(
                            IntConstants.EVENT_SCHEDULING,
                            IntConstants.EVENT_PREVIEW_GRID_TAP,
                            MapFactory2.singletonMap("media_id", mediaId)
                    );
                    Number position = params2.startPosition;
                    // Without a start position, the tap is logged but no picker opens.
                    if (position != null) {
                        int startPosition = position.intValue();
                        UserSession session = fragment.getUserSession();
                        // Looks up the media in the session's cache by id. A miss ends the branch
                        // after the log call.
                        MediaModel4 media = AdsCache.forSession(session).getMedia(mediaId);
                        if (media != null) {
                            Context context = fragment.requireContext();
                            // Asks for an image URL sized to the screen width in pixels, which is
                            // taken from the context's display metrics.
                            ExtendedImageUrl extendedImageUrl = MediaUtils.getExtendedImageUrlOrCompute(
                                    media, LayoutInflaterUtils.getDisplayMetrics(context).widthPixels
                            );
                            // Prefer the sized image URL, else the request's own URL.
                            String primaryImageUrl = extendedImageUrl != null ? extendedImageUrl.url : null;
                            // For example, with no sized URL the request's extraInfo is passed
                            // instead, and that value may itself be null.
                            String secondaryImageUrl = primaryImageUrl != null ? primaryImageUrl : params2.extraInfo;
                            SchedulingSurface surface = SchedulingSurface.SCHEDULING_PREVIEW_GRID;
                            UserSession activeSession = fragment.getUserSession();
                            ModuleInfo moduleInfo = fragment.getModuleInfo();
                            // Builds a new logger bound to the preview-grid surface for the
                            // picker's own events. It is separate from the fragment's logger used
                            // above.
                            SchedulingLogger schedulingLogger = new SchedulingLogger(surface, moduleInfo, activeSession);
                            ContentReschedulerHelper helper = ContentReschedulerHelper.INSTANCE;
                            FragmentActivity activity = fragment.requireActivity();
                            boolean creatorSelectable = media.isSelectable();
                            SourceInfo sourceInfo = media.mediaInfo.sourceInfo;
                            // The source name becomes the picker label only when the media carries
                            // source info; otherwise null is passed.
                            String label = sourceInfo != null ? sourceInfo.getSourceName() : null;
                            helper.showReschedulePicker(
                                    activity,
                                    schedulingLogger,
                                    session,
                                    media,
                                    label,
                                    params2.label,
                                    secondaryImageUrl,
                                    startPosition,
                                    creatorSelectable,
                                    true
                            );
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                // Walks from the given context to an enclosing Activity. When there is none, the
                // action does nothing.
                Activity activity = (Activity) ContextUtil.findActivity((Context) primary, Activity.class);
                if (activity == null) {
                    return Unit.INSTANCE;
                }

                UserSession session = (UserSession) secondary;
                ModalHelper modalHelper = ModalHelper.INSTANCE;
                DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                // The dialog path needs a FragmentActivity for its fragment manager. An eligible
                // device hosted by a plain Activity takes the bottom-sheet or modal path instead.
                if (DeviceInfo.isEligible(activity) && activity instanceof FragmentActivity) {
                    FragmentActivity parent = (FragmentActivity) activity;
                    // The callback is tag 48 of TaggedFunction1 and captures the activity and the
                    // session.
                    TaggedFunction1 callback = new TaggedFunction1(48, parent, session);
                    VRDialogFragment dialog = VRDialogFragment.create(callback);
                    FragmentManagerCompat fragmentManager = ObjectHelpers.getFragmentStore(parent);
                    dialog.show(fragmentManager, "VRDialog");
                    // Runs the pending show transaction immediately so that dialog.mView exists
                    // for the layout changes below. Without this call the view would still be
                    // unset and those changes would be skipped.
                    fragmentManager.executePendingTransactions();
                    // Let the dialog's content wrap its height and center the text of its second child group.
                    View rootView = dialog.mView;
                    ViewGroup root = !(rootView instanceof ViewGroup) ? null : (ViewGroup) rootView;
                    // Every step is guarded by null and type checks, so an unexpected view tree
                    // leaves the dialog as it is.
                    if (root != null && root.getChildCount() != 0) {
                        View firstChild = root.getChildAt(0);
                        ViewGroup logoGroup = !(firstChild instanceof ViewGroup) ? null : (ViewGroup) firstChild;
                        if (logoGroup != null) {
                            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and requestLayout makes
                            // the new height take effect.
                            logoGroup.getLayoutParams().height = -2;
                            logoGroup.requestLayout();
                            View secondChild = logoGroup.getChildAt(1);
                            ViewGroup buttonGroup = !(secondChild instanceof ViewGroup) ? null : (ViewGroup) secondChild;
                            if (buttonGroup != null) {
                                TextView confirmButton = ModalHelper.findTextView(buttonGroup, modalHelper);
                                if (confirmButton != null) {
                                    // 17 is Gravity.CENTER. Horizontal padding is zeroed and
                                    // vertical padding kept, so the text centers across the full
                                    // width.
                                    confirmButton.setGravity(17);
                                    confirmButton.setPaddingRelative(0, confirmButton.getPaddingTop(), 0, confirmButton.getPaddingBottom());
                                }
                            }
                        }
                    }
                } else {
                    BottomSheetBase sheetBase = BottomSheetBase.forActivity(activity);
                    // When a bottom sheet is open, no modal is opened here. A dismiss callback is
                    // installed on the sheet and the action bar is hidden instead. The cast
                    // assumes the sheet base is a BottomSheetNavigator.
                    if (sheetBase != null && ((BottomSheetNavigator) sheetBase).isOpen) {
                        // forActivity is queried again at each step rather than reusing sheetBase.
                        BottomSheetBase currentBase = BottomSheetBase.forActivity(activity);
                        Fragment currentFragment = null;
                        if (currentBase != null) {
                            currentFragment = currentBase.getFragment();
                        }

                        BottomSheetBase dismissBase = BottomSheetBase.forActivity(activity);
                        if (dismissBase != null) {
                            // The callback captures the activity, the sheet's current fragment
                            // (null when there is no base) and the session. It is stored as the
                            // sheet's dismissCallback.
                            ActionRunnerB callback = new ActionRunnerB(0, activity, currentFragment, session);
                            ((BottomSheetNavigator) dismissBase).dismissCallback = callback;
                        }

                        ActionBarBinder.hideActionBar(activity);
                    } else {
                        // With no open sheet, the modal opens right away, with null as its second
                        // argument.
                        ModalHelper.openModal(activity, null, session);
                    }
                }

                return Unit.INSTANCE;
            }
            case 3: {
                FragmentActivity activity = (FragmentActivity) secondary;
                Fragment fragment = (Fragment) primary;
                // If isAttached reports true for the activity, the branch returns without adding a
                // view or a fragment.
                if (FragmentViewHelper.isAttached(activity)) {
                    return Unit.INSTANCE;
                }

                View hiddenView = new HiddenIabView(activity);
                PaintFactory.resetView(hiddenView);
                // -1 is the MATCH_PARENT value of ViewGroup.LayoutParams.
                ParcelIntReader.setSquareLayoutParams(hiddenView, -1);
                // Sets the height to the full display height in pixels.
                ViewUtils4.setHeight(hiddenView, LayoutInflaterUtils.getDisplayMetrics(activity).heightPixels, -1129591129);
                // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the view and
                // all its children from accessibility services.
                hiddenView.setImportantForAccessibility(4);
                hiddenView.setFitsSystemWindows(true);
                // The view must be in the content view before the transaction, because its id is
                // used as the fragment's container.
                CodepointJoiner.getContentView(activity).addView(hiddenView);
                _0dr transaction = CodepointJoiner.getFragmentHolder(activity);
                // Adds the fragment under the tag hidden_iab_fragment into the hidden view's id.
                // A00 is then called with both flags true.
                transaction.A0I(fragment, "hidden_iab_fragment", hiddenView.getId());
                transaction.A00(true, true);
                return Unit.INSTANCE;
            }
            default: {
                HatchFlowHost host = (HatchFlowHost) secondary;
                // onOpen runs before the target is checked, so it fires even when no target is
                // available.
                host.onOpen.invoke();
                Object eventValue = primary;
                DirectShareTarget target = (DirectShareTarget) host.targetProvider.invoke();
                // With no target, no event is logged and no picker is built.
                if (target == null) {
                    return Unit.INSTANCE;
                }

                EventLogger10.logEvent(584);
                UserSession session = host.userSession;
                // Each of the four callbacks captures the event value and the host. Their tags,
                // 69, 70 and 71 plus 46 for the ComposeLambda, select their behavior.
                TaggedFunction1 dismissCallback = new TaggedFunction1(69, eventValue, host);
                TaggedFunction1 errorCallback = new TaggedFunction1(70, eventValue, host);
                ComposeLambda composeLambda = new ComposeLambda(46, eventValue, host);
                TaggedFunction1 selectionCallback = new TaggedFunction1(71, eventValue, host);
                HatchCallback config = new HatchCallback(host, 21);
                Preconditions.checkIndex(session, 0);
                // The constructor takes the callbacks in the order dismiss, selection, error,
                // which differs from the order in which they were created above.
                StickerPickerConfig pickerConfig = new StickerPickerConfig(
                        target,
                        config,
                        dismissCallback,
                        selectionCallback,
                        errorCallback,
                        composeLambda
                );
                StickerPickerFragment fragment = new StickerPickerFragment();
                // Fixes the picker's initial state: an empty search term on the stickers tab.
                // Gifs, stickers, saved stickers, sticker packs, cutouts, music stickers and
                // recents are on, and the rest are off. The drag handle is hidden, and each call
                // creates a new bottom-sheet session id.
                ParcelIntReader.setFragmentArguments(
                        fragment,
                        CollectionUtils4.newPair("param_extra_initial_search_term", ""),
                        CollectionUtils4.newPair("param_extra_initial_tab", "stickers"),
                        CollectionUtils4.newPair("param_extra_entry_point", 0),
                        CollectionUtils4.newPair("param_extra_show_like_button", false),
                        CollectionUtils4.newPair("param_extra_is_broadcast_thread", false),
                        CollectionUtils4.newPair("param_extra_is_channel_creator", false),
                        CollectionUtils4.newPair("param_extra_gif_enabled", true),
                        CollectionUtils4.newPair("param_extra_sticker_enabled", true),
                        CollectionUtils4.newPair("param_extra_avatar_enabled", false),
                        CollectionUtils4.newPair("param_extra_ai_sticker_enabled", false),
                        CollectionUtils4.newPair("param_extra_imagine_enabled", false),
                        CollectionUtils4.newPair("param_extra_saved_sticker_enabled", true),
                        CollectionUtils4.newPair("param_extra_sticker_packs_enabled", true),
                        CollectionUtils4.newPair("param_extra_gif_stickers_enabled", false),
                        CollectionUtils4.newPair("param_extra_is_cutout_sticker_enabled", true),
                        CollectionUtils4.newPair("param_extra_is_cutout_creation_enabled", true),
                        CollectionUtils4.newPair("param_extra_is_music_sticker_enabled", true),
                        CollectionUtils4.newPair("param_extra_is_music_tab_enabled", false),
                        CollectionUtils4.newPair("param_extra_is_emoji_enabled", false),
                        CollectionUtils4.newPair("param_extra_is_recents_enabled", true),
                        CollectionUtils4.newPair("param_extra_is_doodles_enabled", false),
                        CollectionUtils4.newPair("param_extra_customizing_reactions_enabled", false),
                        CollectionUtils4.newPair("param_extra_should_hide_drag_handler", true),
                        CollectionUtils4.newPair("param_extra_should_hide_tab_container", false),
                        CollectionUtils4.newPair("param_extra_direct_thread_key", null),
                        CollectionUtils4.newPair("param_extra_bottom_sheet_session_id", CollectionUtils4.newSessionId()),
                        CollectionUtils4.newPair("IgSessionManager.SESSION_TOKEN_KEY", session.token),
                        CollectionUtils4.newPair("param_extra_thread_subtype", 0),
                        CollectionUtils4.newPair("param_extra_message_id", null),
                        CollectionUtils4.newPair("param_extra_should_show_sticker_new_badge", false),
                        CollectionUtils4.newPair("param_extra_should_show_recents_new_badge", false),
                        CollectionUtils4.newPair("param_extra_force_dark_mode", false),
                        CollectionUtils4.newPair("param_extra_is_embedded_in_host_sheet", false)
                );
                // Config is set after the arguments and before onConfigure, so the host's hook
                // sees both.
                fragment.config = pickerConfig;
                host.onConfigure.invoke(fragment);
                Fragment hostFragment = host.fragment;
                FragmentActivity activity = hostFragment.requireActivity();
                ViewGroup root = CodepointJoiner.getContentView(activity);
                _0Xa insets = InsetsUtils.getInsets(CollectionUtils.getDecorView2(activity));
                // Stays 0 when the decor view has no insets or the inset item of type 2 is absent.
                int insetBottom = 0;
                if (insets != null) {
                    Insets4 imeInsets = PaintFactory.getInsetsItem(insets, 2);
                    if (imeInsets != null) {
                        insetBottom = imeInsets.bottom;
                    }
                }

                // Derives the lift from the inset bottom and the root's bottom padding, with 0
                // passed as the bound, so the lift is 0 when no inset was found.
                int imeHeight = CollectionUtils.subtractClamp(insetBottom, root.getPaddingBottom(), 0);
                // The host measures the picker height from the root and the lift.
                int stickerHeight = host.measureHeight(root, imeHeight);
                View view = PaintFactory.createView(hostFragment.requireContext());
                PaintFactory.resetView(view);
                // Bottom-anchored container for the sticker picker, lifted above the bottom inset.
                ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(-1, stickerHeight, 80);
                // The bottom margin lifts the container by imeHeight. In the params, -1 is
                // MATCH_PARENT width and 80 is Gravity.BOTTOM.
                layoutParams.bottomMargin = imeHeight;
                view.setLayoutParams(layoutParams);
                // The attach listener, tag 1, captures the root and the host. It is registered
                // before addView so it is in place when the view attaches.
                TaggedAttachListener insetsCallback = new TaggedAttachListener(1, root, host);
                ViewAttachHelper.setAttachListener(view, insetsCallback);
                root.addView(view);
                // Requests a fresh inset dispatch now that the container is in the hierarchy.
                view.requestApplyInsets();
                _0dr transaction = CodepointJoiner.getFragmentHolder(activity);
                // Adds the picker under the tag sticker_picker into the new container's id. A0P is
                // then called with the same name and A03 is called.
                transaction.A0I(fragment, "sticker_picker", view.getId());
                transaction.A0P("sticker_picker");
                transaction.A03();
                // onAttached runs last, receiving the container view after the transaction calls.
                host.onAttached.invoke(view);
                return Unit.INSTANCE;
            }
        }
    }
}
