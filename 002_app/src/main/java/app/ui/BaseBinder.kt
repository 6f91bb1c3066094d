/*
 * Builds, binds and recycles rows for many list and grid screens from one abstract base, choosing
 * behavior with `when (this)` checks against each concrete binder subclass. createViewHolder
 * inflates a layout, looks up child views and stores them, along with lazily built helpers, on a
 * subclass-specific holder. bindViewHolder then casts that holder and a model back to their
 * concrete types and writes the model into the stored views, so both calls must use the same
 * binder and a holder that binder created. unbindViewHolder clears per-item state for four grid
 * item types, and getHolderClass reports the model class each binder pairs with. In every method
 * the checks run top to bottom, and a binder that matches none of them falls into the final else
 * branch, which treats it as the avatar quests empty state. The companion adds a lazy-value helper
 * used by the clips grid holder and a function that turns a search result tree into a dispatched
 * tap event.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.barcelona.R
import com.dalnera.business.analytics.logger.BusinessFlowAnalyticsLogger
import com.dalnera.business.fragment.OnboardingCheckListFragment
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.common.typedurl.ImageUrlBase
import com.dalnera.common.typedurl.SimpleImageUrl
import com.dalnera.common.ui.base.IgButton
import com.dalnera.common.ui.base.IgSimpleImageView
import com.dalnera.common.ui.base.IgTextView
import com.dalnera.common.ui.colorfilter.ColorFilterAlphaImageView
import com.dalnera.common.ui.widget.imageview.CircularImageView
import com.dalnera.common.ui.widget.imageview.ConstrainedImageView
import com.dalnera.common.ui.widget.imageview.IgImageView
import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView
import com.dalnera.common.ui.widget.imageview.TransitionCarouselImageView
import com.dalnera.discovery.ui.FixedAspectRatioVideoLayout
import com.dalnera.igds.components.banner.IgdsInsetBanner
import com.dalnera.igds.components.button.IgdsButton
import com.dalnera.igds.components.imagebutton.IgImageButton
import com.dalnera.metaai.models.ResponseToPersistExtras
import com.dalnera.model.mediasize.ExtendedImageUrl
import com.dalnera.search.common.analytics.SearchContext
import com.dalnera.ui.widget.gradientspinneravatarview.GradientSpinnerAvatarView
import com.dalnera.ui.widget.loadmore2.LoadMoreButton
import com.dalnera.ui.widget.stackedavatar.StackedAvatarView
import java.util.Collections

/** Base class for binders. */
abstract class BaseBinder {

  /**
   * Dispatches on the runtime type of this binder, and the first matching branch wins. A new
   * subclass therefore needs its own branch, placed before any broader type it also matches;
   * otherwise it gets the fallback layout at the end. Branches that write `return holder` behave
   * the same as branches that leave `holder` as the last expression, because the whole when is the
   * returned value. Each requireViewById throws at creation if the layout lacks the id, and each
   * `as` cast throws ClassCastException if the widget type differs.
   */
  open fun createViewHolder(inflater: LayoutInflater, container: ViewGroup): RowViewHolder {
    return when (this) {
      is SelfNoteSectionTitleFactory -> {
        // Ignores the inflater parameter and takes an inflater from the container instead, as
        // several branches below also do. The holder keeps a reference to this binder.
        val view =
            BundleUtils2.inflate(
                ResultFactory.getInflater(container),
                container,
                R.layout.layout_self_note_bottom_sheet_section_title,
                false,
            )
        SelfNoteSectionTitleHolder(view, this)
      }
      is NoteReactionsDisclaimerFactory -> {
        val view =
            BundleUtils2.inflate(
                ResultFactory.getInflater(container),
                container,
                R.layout.layout_note_reactions_disclaimer_item,
                false,
            )
        NoteReactionsDisclaimerHolder(view, this)
      }
      is InboxSearchRowFactory -> {
        val view =
            BundleUtils2.inflate(inflater, container, R.layout.direct_inbox_search_row_layout, false)
        val holder = InboxSearchRowHolder(view)
        // rowContainer is assigned first because every later lookup in this branch searches inside
        // it rather than inside the root view.
        holder.rowContainer = ResultFactory.requireViewGroup(view, R.id.row_inbox_container)
        val avatarView =
            holder.rowContainer.requireViewById<GradientSpinnerAvatarView>(R.id.avatar_container)
        // The faceswarm and event cover views are only wrapped as stub holders here, so their
        // layouts are not expanded until something asks for them.
        val faceswarmStub =
            ViewHelpers2.stubHolder(holder.rowContainer, R.id.group_photo_faceswarm_stub, false)
        val eventCoverStub =
            ViewHelpers2.stubHolder(holder.rowContainer, R.id.row_event_cover_stub, false)
        // AvatarStubs groups the required avatar view with the two optional stubs. Its view fields
        // are filled before the three loaders are created, because each AvatarStubInitializer
        // captures this same instance and reads from it when its lazy value is first requested.
        val avatarStubs = AvatarStubs()
        avatarStubs.avatarView = avatarView
        avatarStubs.faceswarmStub = faceswarmStub
        avatarStubs.eventCoverStub = eventCoverStub
        // The inflate listener is registered before any loader can expand the event cover stub, so
        // it is in place for the first inflation.
        eventCoverStub.setOnInflateListener(EventCoverInflateListener.INSTANCE)
        // The three loaders differ only in the index passed to AvatarStubInitializer (8, 9 and
        // 10). Each is built through LazyFactory3.create and does no work until it is first used.
        avatarStubs.avatarLoader = LazyFactory3.create(AvatarStubInitializer(avatarStubs, 8))
        avatarStubs.faceswarmLoader = LazyFactory3.create(AvatarStubInitializer(avatarStubs, 9))
        avatarStubs.eventCoverLoader = LazyFactory3.create(AvatarStubInitializer(avatarStubs, 10))
        holder.avatarStubs = avatarStubs
        holder.threadIcon = ViewHelpers2.requireImage(holder.rowContainer, R.id.row_inbox_icon)
        holder.avatarPlaceholder =
            ViewHelpers2.requireImage(holder.rowContainer, R.id.row_avatar_placeholder)
        holder.username =
            TextViewFinder.requireIgTextView(holder.rowContainer, R.id.row_inbox_username)
        holder.digest = ViewUtils.requireTextView(holder.rowContainer, R.id.row_inbox_digest)
        holder.secondarySubtitle =
            ViewUtils.requireTextView(holder.rowContainer, R.id.row_search_user_secondary_subtitle)
        holder.debugInfo = ViewUtils.requireTextView(holder.rowContainer, R.id.row_search_debug_info)
        // These casts tie the holder to the exact widget classes in the layout. Changing a widget
        // type in direct_inbox_search_row_layout without updating its cast throws
        // ClassCastException when the first row is created.
        holder.optionView =
            holder.rowContainer.requireViewById<View>(R.id.inbox_option_view) as FrameLayout
        holder.actionButton =
            holder.rowContainer.requireViewById<View>(R.id.row_direct_action_button) as IgdsButton
        holder.messageButton =
            holder.rowContainer.requireViewById<View>(R.id.row_direct_message_button) as IgdsButton
        holder.username.setTransformText(true)
        holder
      }
      is SuggestedBlocksHeaderFactory -> {
        val view =
            BundleUtils2.inflate(inflater, container, R.layout.suggested_blocks_header_text, false)
        val holder = SuggestedBlocksHeaderHolder(view)
        // Links are enabled on the header once, at creation, so bind only has to replace the text.
        holder.headerView =
            TextViewFinder.requireIgTextView(view, R.id.suggested_blocks_header_view)
        ViewUtils.enableLinks(holder.headerView)
        holder
      }
      is SuggestedBlocksEntryFactory -> {
        val view =
            BundleUtils2.inflate(inflater, container, R.layout.suggested_blocks_entry_point, false)
        val holder = SuggestedBlocksEntryHolder(view)
        // The inflated root also serves as the clickable container that bind hands to the click
        // listener.
        holder.container = view
        holder.title = ViewUtils.requireTextView(view, R.id.suggested_blocks_entry_point_title)
        holder.subtitle = ViewUtils.requireTextView(view, R.id.suggested_blocks_entry_point_subtitle)
        holder
      }
      is BlockedListRowFactory -> {
        val view = BundleUtils2.inflate(inflater, container, R.layout.blocked_list_row, false)
        val holder = BlockedListRowHolder(view)
        holder.container = ResultFactory.requireViewGroup(view, R.id.blocked_list_container)
        holder.username = TextViewFinder.requireIgTextView(view, R.id.blocked_list_username)
        holder.subtitle = TextViewFinder.requireIgTextView(view, R.id.blocked_list_subtitle)
        holder.avatar =
            ResultFactory.requireCircularImageView(view, R.id.blocked_list_user_imageview)
        // Unlike the required lookups around it, the stacked avatar uses findViewById and a safe
        // cast. StubHolder therefore receives null when the id is missing or the view is not a
        // ViewStub.
        val stackedAvatarView = view.findViewById<View>(R.id.blocked_list_user_stacked_avatar)
        val stub: ViewStub? = stackedAvatarView as? ViewStub
        holder.stackedAvatarStub = StubHolder(stub)
        holder.unblockButton = TextViewFinder.requireIgTextView(view, R.id.unblock_button)
        // bind checks the container, username, subtitle, avatar, stub and button for null one by
        // one before using each of them.
        return holder
      }
      is LoadMoreContainerFactory -> {
        // The listener is read from this binder and wired to the button at creation, so every
        // holder from this binder reports to the same listener; bind only updates the button's
        // state.
        val listener = this.listener
        // Inflating with the container and attachToRoot set to false gives the view the
        // container's layout params without adding it, leaving attachment to the caller.
        val view = ResultFactory.getInflater(container).inflate(R.layout.load_more_container, container, false)
        view.requireViewById<LoadMoreButton>(R.id.load_more_button).delegate = listener
        val holder = LoadMoreContainerHolder(view)
        holder.loadMoreButton = view.requireViewById(R.id.load_more_button)
        holder
      }
      is LoadMoreRowFactory -> {
        // Uses the LoadMoreButton from the loadmore package, written out by its full name because
        // the imported LoadMoreButton is a different class. Its inflate takes this binder's
        // buttonConfig.
        val view =
            com.dalnera.ui.widget.loadmore.LoadMoreButton.Companion.inflate(
                ViewUtils.getContext(container),
                this.buttonConfig,
                container,
            )
        val holder = LoadMoreRowHolder(view)
        holder.loadMoreButton =
            view.requireViewById(R.id.row_load_more_button)
        holder
      }
      is LoadingRowFactory -> {
        val view =
            ViewUtils.inflateView(
                inflater, container, R.layout.layout_loading_row_wrap_height, false)
        // The loading row stores no child views, and bind does nothing for it.
        return LoadingRowHolder(view)
      }
      is TagPickerRowFactory -> return TagPickerRowHolder(TagPickerRow.inflate(inflater, container))
      is SettingsToggleRowFactory ->
          return SettingsToggleRowHolder(SettingsToggleRow.inflate(inflater, container))
      is SettingsToggleRowFactoryAlt ->
          return SettingsToggleRowHolder(SettingsToggleRow.inflate(inflater, container))
      is TransparencyTextRowFactory -> {
        val view = BundleUtils2.inflate(inflater, container, R.layout.transparency_text_row, false)
        val holder = TransparencyTextRowHolder(view)
        holder.textView =
            TextViewFinder.requireIgTextView(view, R.id.transparency_text_span_with_link)
        holder
      }
      is SelectableUserRowFactory -> {
        val view =
            ViewUtils.inflateView(
                ResultFactory.getInflater(container), container, R.layout.selectable_user_row, false)
        // The view's tag gets a holder built from the same view, and a second holder instance is
        // returned to the caller; both wrap the same itemView.
        view.tag = SelectableUserRowHolder(view)
        return SelectableUserRowHolder(view)
      }
      is AutoFollowBackRowFactory -> {
        // Creation is delegated to AutoFollowBackRowFactory's companion, which receives the
        // inflated auto-follow-back row.
        return AutoFollowBackRowFactory.createHolder(
            BundleUtils2.inflate(
                ResultFactory.getInflater(container),
                container,
                R.layout.auto_follow_back_system_setting_item_row,
                false,
            ),
        )
      }
      is SelectableUserCheckboxRowFactory -> {
        val view =
            ViewUtils.inflateView(
                ResultFactory.getInflater(container), container, R.layout.selectable_user_row, false)
        // Reuses the selectable_user_row layout from the branch above, but with a holder that
        // stores username, info, avatar, container and a checkbox stub.
        val holder = SelectableUserCheckboxRowHolder(view)
        holder.username = ViewUtils.requireTextView(view, R.id.row_user_username)
        holder.info = ViewUtils.requireTextView(view, R.id.row_user_info)
        holder.profilePicture =
            view.requireViewById<View>(R.id.selectable_user_row_avatar) as GradientSpinnerAvatarView
        holder.container = ResultFactory.requireViewGroup(view, R.id.row_user_container)
        val stub = ResultFactory.requireViewStub(view, R.id.selectable_user_row_checkbox_view_stub)
        val checkboxStub = StubHolder(stub)
        holder.checkboxStub = checkboxStub
        // The inflate listener is set before bind first calls getView on the checkbox stub, so it
        // is in place for the stub's first expansion.
        checkboxStub.onInflate = CheckboxInflateListener.INSTANCE
        // The gradient spinner is turned off once per holder; bind only sets the avatar and never
        // turns the spinner back on.
        holder.profilePicture.setGradientSpinnerVisible(false)
        holder
      }
      is VideoGridItemFactory -> {
        val view = GridItemInflater.inflate(inflater, container, R.layout.layout_grid_item_video)
        val holder = VideoGridItemHolder(view)
        holder.videoView =
            ViewUtils.requireView(view, R.id.layout_container) as FixedAspectRatioVideoLayout
        val imagePreview = view.requireViewById<View>(R.id.image_preview) as IgImageButton
        holder.imagePreview = imagePreview
        // liveConfigs is built lazily from the holder with index 5 and does nothing until it is
        // read.
        holder.liveConfigs = LiveConfigs.create(LiveConfigInitializer(holder, 5))
        // The touch overlay is turned off on the preview button here. bind turns it on for the
        // surrounding video layout on every bind.
        imagePreview.setEnableTouchOverlay(false)
        // Storing the holder in the view's tag lets code that only has the view get back to the
        // holder. Several grid items below do the same.
        view.tag = holder
        holder
      }
      is TransitionImagesGridItemFactory -> {
        val view =
            BundleUtils2.inflate(
                inflater, container, R.layout.layout_grid_item_transition_images, false)
        val holder = TransitionImagesGridItemHolder(view)
        holder.container = view
        holder.icon = ViewUtils.requireView(view, R.id.icon) as ImageView
        holder.overlayBackground = ViewUtils.requireView(view, R.id.overlay_background) as ImageView
        holder.titleText = ViewUtils.requireView(view, R.id.title_text) as TextView
        holder.carousel =
            ViewUtils.requireView(view, R.id.background_image) as TransitionCarouselImageView
        holder.overlay = ViewUtils.requireView(view, R.id.overlay)
        holder
      }
      is ImageGridItemFactory -> {
        // Picks the layout. Only when a session exists, the first config gate is on and the second
        // is off does the cell use layout_grid_item_image_no_topic_overlay. A null session, the
        // first gate off, or both gates on all give layout_grid_item_image. The gates are read
        // each time a holder is created, so rows created earlier keep their layout after a gate
        // changes.
        val session: UserSession? = this.session
        val layoutRes: Int
        if (session != null &&
            CollectionUtils4.isEnabled(
                ExperimentGate3.getConfig(session, false), 36329079683441553L)) {
          val showTopicOverlay =
              CollectionUtils4.isEnabled(
                  ExperimentGate3.getConfig(session, false), 36325746763518477L)
          layoutRes =
              if (showTopicOverlay) R.layout.layout_grid_item_image
              else R.layout.layout_grid_item_image_no_topic_overlay
        } else {
          layoutRes = R.layout.layout_grid_item_image
        }
        val view = GridItemInflater.inflate(inflater, container, layoutRes)
        val holder = ImageGridItemHolder(view)
        holder.imageButton = ViewUtils.requireView(view, R.id.image_button) as IgImageButton
        // The overlay stub, overlay controller, overflow button, play icon, album icon, dates
        // beacon and topic overlay helpers are all deferred. unbindViewHolder reads the overlay
        // controller and the overlay stub through .value to reset them.
        holder.overlayStubHolder = BundleUtil.lazyFor(view, 15)
        holder.overlayController = BundleUtil.lazyFor(view, 16)
        holder.overflowButton = LazyFactory3.create(ViewInitializer(view, 59))
        // The play count stub is found with findViewById, so a layout variant without it passes
        // null to DeferredViewFactory.
        holder.playCountHolder =
            DeferredViewFactory.create(view.findViewById<View>(R.id.play_count_stub), false)
        holder.playIcon = BundleUtil.lazyFor(holder, 14)
        holder.albumIcon = BundleUtil.lazyFor(holder, 13)
        holder.visibleDatesBeaconViewHolder = LazyFactory3.create(ViewInitializer(view, 60))
        holder.topicOverlayViewHolder = LazyFactory3.create(ViewInitializer(view, 61))
        // This pressed-cell config is built from the root view with index 4, whereas the video
        // grid item builds its live config from the holder.
        holder.cellPressedLiveConfig = LiveConfigs.create(LiveConfigInitializer(view, 4))
        holder
      }
      is SmallAdImageGridItemFactory -> {
        val view =
            BundleUtils2.inflate(
                inflater, container, R.layout.layout_grid_item_small_ad_image, false)
        // Ad holders take the activity of this binder's fragment. requireActivity throws
        // IllegalStateException if the fragment is not attached, so ad rows can only be created
        // while it is attached.
        val context: Context = this.context
        val session: UserSession = this.session
        val activity: FragmentActivity = this.fragment.requireActivity()
        return SmallAdGridItemHolder(activity, context, view, session)
      }
      is VideoAdTallGridItemFactory -> {
        val view =
            BundleUtils2.inflate(
                inflater, container, R.layout.layout_grid_item_video_ad_tall, false)
        val context: Context = this.context
        val reelsHelper = this.reelsHelper
        val session: UserSession = this.session
        val activity: FragmentActivity = this.fragment.requireActivity()
        return TallVideoAdGridItemHolder(activity, context, view, session, reelsHelper)
      }
      is VideoAdGridItemFactory -> {
        val view =
            BundleUtils2.inflate(inflater, container, R.layout.layout_grid_item_video_ad, false)
        val context: Context = this.context
        val reelsHelper = this.reelsHelper
        val session: UserSession = this.session
        val activity: FragmentActivity = this.fragment.requireActivity()
        val holder = VideoAdGridItemHolder(activity, context, view, session)
        // Unlike the two ad branches above, this holder gets its adView, reelsHelper and layout
        // view assigned after construction, and it is stored in the view's tag.
        holder.adView = view
        holder.reelsHelper = reelsHelper
        holder.layoutView =
            ViewUtils.requireView(view, R.id.layout_container) as FixedAspectRatioVideoLayout
        view.tag = holder
        holder
      }
      is AdImageGridItemFactory -> {
        val view =
            BundleUtils2.inflate(inflater, container, R.layout.layout_grid_item_ad_image, false)
        val context: Context = this.context
        val session: UserSession = this.session
        val activity: FragmentActivity = this.fragment.requireActivity()
        return AdGridItemHolder(activity, context, view, session)
      }
      is ReelsGridItemFactory -> {
        // Reels cells get their view from this binder's delegate; the holder only wraps the
        // returned view.
        val view = this.delegate.createView(inflater, container)
        return ReelsGridItemHolder(view)
      }
      is LiveGridItemFactory -> {
        val view = BundleUtils2.inflate(inflater, container, R.layout.layout_grid_item_live, false)
        val coverSource = this.coverSource
        val onLiveCoverUpdate = this.onLiveCoverUpdate
        val onLiveCoverError = this.onLiveCoverError
        val holder = LiveGridItemHolder(view)
        // The cover source and both cover callbacks are copied onto the holder, so bind can invoke
        // onLiveCoverUpdate through the holder without reaching back to the factory.
        holder.coverSource = coverSource
        holder.onLiveCoverUpdate = onLiveCoverUpdate
        holder.onLiveCoverError = onLiveCoverError
        holder.coverContainer =
            view.requireViewById<View>(R.id.live_grid_item_container) as FixedAspectRatioVideoLayout
        val coverImage = view.requireViewById<View>(R.id.live_grid_item_cover) as IgImageButton
        holder.coverImage = coverImage
        holder.liveLabel = TextViewFinder.requireIgTextView(view, R.id.live_grid_item_label)
        holder.endedLabel = TextViewFinder.requireIgTextView(view, R.id.live_grid_item_ended_label)
        holder.titleLabel = TextViewFinder.requireIgTextView(view, R.id.live_grid_item_username)
        holder.endedScrim = view.requireViewById(R.id.live_grid_item_ended_scrim)
        // One Rect is allocated per holder and kept on it as the tap target.
        holder.tapTarget = Rect()
        holder.cellPressedLiveConfig = LivePressHandler(holder)
        holder.pillVisibilityTopicConfig = LiveGridConfig(holder, 0)
        // The tag is set before the image listener and attach listener are added. Both listeners
        // are given the holder itself, so they act on whatever item bind last stored there.
        view.tag = holder
        (coverImage as IgImageView).imageListener = LiveCoverListener(holder, 5)
        view.addOnAttachStateChangeListener(LiveAttachListener(holder, 11))
        holder
      }
      is ClipsGridItemFactory -> {
        // itemView is a var because it may be replaced by a wrapper below. Everything after that,
        // including the holder and all lookups, uses the final value.
        var itemView: View =
            GridItemInflater.inflate(inflater, container, R.layout.layout_grid_item_clips)
        if (CollectionUtils4.isEnabled(
            CollectionUtils4.getConfig(this.session, false), 36319192644333468L)) {
          // Wraps the cell in a centered container.
          val wrapper = ClipsItemContainer(this.context)
          wrapper.isInteractive = true
          wrapper.isSelectable = true
          wrapper.accessibilityHandler = ContainerAccessibilityHandler(wrapper, 2)
          wrapper.addView(itemView)
          // The wrapper's layout params are replaced with new FrameLayout params whose width,
          // height and gravity place it within its parent.
          val params = FrameLayout.LayoutParams(-2, -2)
          params.gravity = 17
          wrapper.layoutParams = params
          itemView = wrapper
        }
        val session: UserSession = this.session
        // Both icon gates are read once, when the holder is created. The in-use flag is stored on
        // the holder, while the add-to-sound flag only decides below whether the music sheet
        // handler is built right away.
        val shouldShowInUseIcon =
            CollectionUtils4.isEnabled(CollectionUtils4.getConfig(session, false), 36329079666008898L)
        val shouldShowAddToSoundIcon =
            CollectionUtils4.isEnabled(CollectionUtils4.getConfig(session, false), 36329079674331999L)
        val holder = ClipsGridItemHolder(itemView)
        holder.inUseOnRemix = shouldShowInUseIcon
        // videoView is kept in a local so the touch overlay can be enabled on it after all holder
        // fields are set.
        val videoView =
            ViewUtils.requireView(itemView, R.id.layout_container) as FixedAspectRatioVideoLayout
        holder.videoView = videoView
        holder.questsReelPillHolder = LazyFactory3.create(ViewInitializer(itemView, 57))
        holder.questsReelHeaderPillStatsHolder = LazyFactory3.create(ViewInitializer(itemView, 58))
        holder.imagePreview = ViewUtils.requireView(itemView, R.id.image_preview) as IgImageButton
        holder.visibleDatesBeaconViewHolder = BundleUtil.lazyFor(itemView, 11)
        holder.topicOverlay = ViewUtils.requireView(itemView, R.id.overlay) as ConstraintLayout
        holder.topicOverlayIcon = ViewUtils.requireView(itemView, R.id.icon) as ImageView
        holder.topicOverlayText = ViewUtils.requireView(itemView, R.id.text) as TextView
        holder.statsTrendingArrowIcon =
            ViewUtils.requireView(itemView, R.id.trending_badge) as ImageView
        holder.statsTrendingArrowText =
            ViewUtils.requireView(itemView, R.id.trending_badge_label) as TextView
        holder.clientBrandingIconHolder =
            ViewHelpers2.stubHolder(itemView, R.id.client_branding_icon_stub, false)
        // Each createLazy call wraps the holder and an index in a HolderLazyInitializer. None of
        // these handlers run until their value is first read.
        holder.itemPressedLiveConfig = createLazy(holder, 35)
        holder.pillVisibilityTopicConfig =
            LazyFactory3.create(HolderViewInitializer(245, itemView, holder))
        // cropType holds the play count stub, found through stubHolder like the branding icon stub
        // above.
        holder.cropType = ViewHelpers2.stubHolder(itemView, R.id.play_count_stub, false)
        holder.visibleDatesBeaconLongPressHandler = BundleUtil.lazyFor(holder, 9)
        holder.visibleDatesBeaconHideOverlayHandler = BundleUtil.lazyFor(holder, 10)
        holder.beaconSelfieModeOverlayIconHandler = createLazy(holder, 36)
        holder.beaconSelfieModeOverlayIconHolder = BundleUtil.lazyFor(itemView, 12)
        holder.beaconSelfieModeOverlayAccessibilityHandler = createLazy(holder, 37)
        holder.openMusicSheetViewHolder =
            LazyFactory3.create(HolderViewInitializer(243, itemView, holder))
        holder.openMusicSheetHandler = createLazy(holder, 28)
        holder.addedToSoundOverlayStubHolder =
            LazyFactory3.create(HolderViewInitializer(244, itemView, holder))
        holder.addedToSoundOverlayTapHandler = createLazy(holder, 30)
        holder.addedToSoundOverlayIconTapHandler = createLazy(holder, 33)
        holder.addedToSoundOverlayTextTapHandler = createLazy(holder, 34)
        holder.alreadyAddedToSoundOverlayTapHandler = createLazy(holder, 29)
        holder.addedToSoundOverlayAddTapHandler = createLazy(holder, 31)
        holder.clipsVideoItemPressedPillHandler = createLazy(holder, 32)
        // The pressed-item value starts at -1 for every new holder.
        holder.itemPressedLiveConfigValue = -1L
        videoView.setEnableTouchOverlay(true)
        itemView.tag = holder
        // When the add-to-sound gate is off, reading .value forces the music sheet handler to be
        // built now rather than on first use.
        if (!shouldShowAddToSoundIcon) {
          // Initializes the music sheet handler up front.
          holder.openMusicSheetHandler.value
        }
        holder
      }
      is SpacerRowFactory -> {
        // The spacer is a bare View with no layout. bind overwrites its height from the model, so
        // the size set here only matters until the first bind.
        val context = container.context
        val view = View(context)
        ResultFactory.setSize(view, -1, 0)
        return SpacerRowHolder(view)
      }
      is EmptyStateRowFactory -> {
        val view = EmptyStateRow.inflate(inflater, container)
        val holder = EmptyStateRowHolder(view)
        // EmptyStateRow.inflate has to put an EmptyStateRowViews in the root's tag. If it did not,
        // creation fails at once with the exception from ViewUtils.newIllegalState, rather than
        // later at bind.
        if (view.tag !is EmptyStateRowViews) {
          throw ViewUtils.newIllegalState()
        }
        return holder
      }
      is UnifiedStickerRowFactory ->
          return UnifiedStickerRowHolder(UnifiedStickerRow.inflate(inflater, container))
      is StickerRowFactory -> return StickerRowHolder(StickerRow.inflate(inflater, container))
      is McmSourcesRowFactory -> {
        val view =
            ViewUtils.inflateView(
                inflater, container, R.layout.layout_meta_ai_hcm_sources_list_item_v2, false)
        // This branch and the next inflate the same list item layout and store the same five
        // views; they differ only in how bindViewHolder fills them.
        val holder = McmSourcesRowHolder(view)
        holder.name = CodepointJoiner.requireTextView(view, R.id.title)
        holder.publisher = CodepointJoiner.requireTextView(view, R.id.subtitle)
        holder.container = ViewUtils.requireView(view, R.id.meta_ai_hcm_sources_list_item)
        holder.rank = CodepointJoiner.requireTextView(view, R.id.numbered_button)
        holder.numberButtonIcon = ViewUtils.requireView(view, R.id.row_button) as IgSimpleImageView
        holder
      }
      is McmSourcesRowFactoryAlt -> {
        val view =
            ViewUtils.inflateView(
                inflater, container, R.layout.layout_meta_ai_hcm_sources_list_item_v2, false)
        val holder = McmSourcesRowAltHolder(view)
        holder.name = CodepointJoiner.requireTextView(view, R.id.title)
        holder.publisher = CodepointJoiner.requireTextView(view, R.id.subtitle)
        holder.container = ViewUtils.requireView(view, R.id.meta_ai_hcm_sources_list_item)
        holder.rank = CodepointJoiner.requireTextView(view, R.id.numbered_button)
        holder.numberButtonIcon = ViewUtils.requireView(view, R.id.row_button) as IgSimpleImageView
        holder
      }
      is DragDropNuxBannerFactory -> {
        val view = inflater.inflate(R.layout.direct_drag_and_drop_nux_banner, container, false)
        // NuxBannerSupport.prepare runs with the container's context on every holder creation,
        // after inflation and before the banner is looked up.
        NuxBannerSupport.prepare(ViewUtils.getContext(container))
        val holder = DragDropNuxBannerHolder(view)
        holder.nuxBanner = ViewUtils.requireView(view, R.id.nux_banner) as IgdsInsetBanner
        holder
      }
      is StickerTabHeaderFactory -> {
        val view =
            ViewUtils.inflateView(inflater, container, R.layout.direct_sticker_tab_header_item, false)
        val holder = StickerTabHeaderHolder(view)
        holder.headerText = TextViewFinder.requireIgTextView(view, R.id.sticker_tab_header_text_view)
        holder
      }
      is StickerTrayLoadingFactory -> {
        val view =
            ViewUtils.inflateView(
                inflater, container, R.layout.direct_sticker_tray_loading_spinner_item, false)
        return StickerTrayLoadingHolder(view)
      }
      is RecyclerSpacerRowFactory -> {
        // Inflates the loading row layout and takes its itemView through a temporary
        // LoadingRowHolder, so the spacer row is built from the loading row's view.
        val loadingRowView =
            ViewUtils.inflateView(
                inflater, container, R.layout.layout_loading_row_wrap_height, false)
        val itemView = BundleUtils.getItemView(LoadingRowHolder(loadingRowView))
        // recyclerView is null whenever the container is not a RecyclerView; bind then leaves the
        // minimum height unchanged.
        val recyclerView = container as? RecyclerView
        val holder = RecyclerSpacerRowHolder(itemView)
        holder.recyclerView = recyclerView
        holder
      }
      is AiStickerGridItemFactory -> {
        val view =
            BundleUtils2.inflate(inflater, container, R.layout.direct_ai_sticker_grid_item, false)
        return AiStickerGridItemHolder(view)
      }
      is UnifiedStickerEntryFactory -> {
        val view =
            ViewUtils.inflateView(
                inflater, container, R.layout.direct_unified_sticker_entrypoint_item, false)
        val holder = UnifiedStickerEntryHolder(view)
        holder.label = ViewUtils.requireTextView(view, R.id.direct_unified_sticker_entrypoint_label)
        holder.icon = ViewUtils.requireImageView(view, R.id.direct_unified_sticker_entrypoint_icon)
        // The touch helper is attached once, at creation, with a click listener built from this
        // binder and index 4, and it animates the entry on press.
        val touchHelper = TouchEffectHelper(view)
        touchHelper.listener = StickerEntryClickListener(this, 4)
        touchHelper.animateOnPress = true
        touchHelper.attach()
        return holder
      }
      is AiStickerErrorFactory -> {
        val view = BundleUtils2.inflate(inflater, container, R.layout.ai_sticker_error_message, false)
        val holder = AiStickerErrorHolder(view)
        holder.container = view
        holder
      }
      is TextHeaderTrayFactory -> {
        val view =
            ViewUtils.inflateView(inflater, container, R.layout.direct_text_header_tray_item, false)
        val holder = TextHeaderTrayHolder(view)
        holder.headerTextView = ViewUtils.requireTextView(view, R.id.direct_header_label)
        holder.button = view.requireViewById<View>(R.id.action_button) as IgButton
        holder
      }
      is CheckListHeaderFactory -> {
        val view =
            BundleUtils2.inflate(
                inflater, container, R.layout.onboarding_check_list_header_row, false)
        val holder = CheckListHeaderHolder(view)
        holder.textView = ViewUtils.requireTextView(view, R.id.text_check_list_item)
        holder
      }
      is CheckListItemFactory -> {
        val view =
            BundleUtils2.inflate(
                inflater, container, R.layout.onboarding_check_list_item_row_with_subtitle, false)
        // mirrorChevron is read from the binder once, and the chevron drawable is prepared per
        // holder so bind can reuse it.
        val mirrorChevron = this.mirrorChevron
        val holder = CheckListItemHolder(view)
        holder.imageContainer = view.requireViewById(R.id.image_check_list_item_container)
        // getDrawable can return null. chevronRightDrawable then stays null, and bind falls back
        // to setting the chevron by resource id.
        val chevron: Drawable? =
            view.context.getDrawable(R.drawable.instagram_chevron_right_outline_24)
        holder.chevronRightDrawable =
            if (chevron != null)
                // RtlDrawables.mirror receives the view's layout direction at creation time, so
                // the stored drawable reflects the direction in effect when the holder was made.
                RtlDrawables.mirror(
                    chevron, view.resources.configuration.layoutDirection, mirrorChevron)
            else null
        holder.image = ViewUtils.requireImageView(view, R.id.image_check_list_item)
        holder.title = ViewUtils.requireTextView(view, R.id.text_check_list_item)
        holder.subtitle = BundleUtils2.findTextView(view, R.id.text_check_list_item_subtitle)
        holder.actionImage = ViewUtils.requireImageView(view, R.id.image_check_list_item_status)
        holder.progress = ViewUtils.requireTextView(view, R.id.text_progress)
        // With the redesign gate on, the image container's start margin and the end margins of the
        // status image and progress text are set to the shared row margin. Each cast assumes the
        // view's params are MarginLayoutParams and throws ClassCastException otherwise.
        if (this.dynamicStringsGating.isRedesignEnabled) {
          val margin = Dimens.rowMargin(container.resources)
          val imageContainer = holder.imageContainer
          val startParams = imageContainer.layoutParams as ViewGroup.MarginLayoutParams
          startParams.marginStart = margin
          // Assigning layoutParams back after changing them makes the view request a new layout
          // with the new margins.
          imageContainer.layoutParams = startParams
          val actionImage = holder.actionImage
          val actionParams = actionImage.layoutParams as ViewGroup.MarginLayoutParams
          actionParams.marginEnd = margin
          actionImage.layoutParams = actionParams
          val progress = holder.progress
          val progressParams = progress.layoutParams as ViewGroup.MarginLayoutParams
          progressParams.marginEnd = margin
          progress.layoutParams = progressParams
          return holder
        }
        return holder
      }
      is ComposeEmptyFactory -> {
        // The ComposeView is created in code with no layout. Its composition strategy is set here,
        // and its content is set in bindViewHolder each time a row is bound.
        val context = ViewUtils.getContext(container)
        val composeView = ComposeView(context, null, 0)
        composeView.setViewCompositionStrategy(_9pf.A00)
        val holder = ComposeRowHolder(composeView)
        holder.composeView = composeView
        holder
      }
      else -> {
        val view =
            ViewUtils.inflateView(
                inflater, container, R.layout.avatar_quests_empty_state_layout, false)
        val holder = AvatarQuestsEmptyStateHolder(view)
        holder.textView = ViewUtils.requireTextView(view, R.id.avatar_quests_empty_state_label)
        holder
      }
    }
  }

  /**
   * Returns the model class paired with each binder, using the same top-to-bottom checks. It lists
   * six sticker entry binders that createViewHolder does not name, and anything unmatched maps to
   * AvatarQuestsEmptyStateModel.
   */
  open fun getHolderClass(): Class<*> {
    return when (this) {
      is SelfNoteSectionTitleFactory -> SelfNoteSectionTitleModel::class.java
      is NoteReactionsDisclaimerFactory -> NoteReactionsDisclaimerModel::class.java
      is InboxSearchRowFactory -> InboxSearchRowModel::class.java
      is SuggestedBlocksHeaderFactory -> SuggestedBlocksHeaderModel::class.java
      is SuggestedBlocksEntryFactory -> SuggestedBlocksEntryModel::class.java
      is BlockedListRowFactory -> BlockedListRowModel::class.java
      is LoadMoreContainerFactory -> LoadMoreContainerModel::class.java
      is LoadMoreRowFactory -> LoadMoreRowModel::class.java
      is LoadingRowFactory -> LoadingRowModel::class.java
      is TagPickerRowFactory -> TagPickerRowModel::class.java
      is SettingsToggleRowFactory -> SettingsToggleRowModel::class.java
      is SettingsToggleRowFactoryAlt -> SettingsToggleRowAltModel::class.java
      is TransparencyTextRowFactory -> TransparencyTextRowModel::class.java
      is SelectableUserRowFactory -> SelectableUserRowModel::class.java
      is AutoFollowBackRowFactory -> AutoFollowBackRowModel::class.java
      is SelectableUserCheckboxRowFactory -> SelectableUserCheckboxRowModel::class.java
      is VideoGridItemFactory -> VideoGridItemModel::class.java
      is TransitionImagesGridItemFactory -> TransitionImagesGridItemModel::class.java
      is ImageGridItemFactory -> ImageGridItemModel::class.java
      is SmallAdImageGridItemFactory -> SmallAdImageGridItemModel::class.java
      is VideoAdTallGridItemFactory -> VideoAdTallGridItemModel::class.java
      is VideoAdGridItemFactory -> VideoAdGridItemModel::class.java
      is AdImageGridItemFactory -> AdGridItemModel::class.java
      is ReelsGridItemFactory -> ReelsGridItemModel::class.java
      is LiveGridItemFactory -> LiveGridItemModel::class.java
      is ClipsGridItemFactory -> ClipsGridItemModel::class.java
      is SpacerRowFactory -> SpacerRowModel::class.java
      is EmptyStateRowFactory -> EmptyStateRowModel::class.java
      is UnifiedStickerRowFactory -> UnifiedStickerRowModel::class.java
      is StickerRowFactory -> StickerRowModel::class.java
      is McmSourcesRowFactory -> McmSourcesRowModel::class.java
      is McmSourcesRowFactoryAlt -> McmSourcesRowAltModel::class.java
      is DragDropNuxBannerFactory -> DragDropNuxBannerModel::class.java
      is StickerTabHeaderFactory -> StickerTabHeaderModel::class.java
      is StickerTrayLoadingFactory -> StickerTrayLoadingModel::class.java
      is CustomStickerEntryFactory -> CustomStickerEntryModel::class.java
      is AvatarStickerEntryFactory -> AvatarStickerEntryModel::class.java
      is CutoutStickerEntryFactory -> CutoutStickerEntryModel::class.java
      is GifStickerEntryFactory -> GifStickerEntryModel::class.java
      is EmojiStickerEntryFactory -> EmojiStickerEntryModel::class.java
      is SearchStickerEntryFactory -> SearchStickerEntryModel::class.java
      is RecyclerSpacerRowFactory -> RecyclerSpacerRowModel::class.java
      is AiStickerGridItemFactory -> AiStickerGridItemModel::class.java
      is AiStickerErrorFactory -> AiStickerErrorModel::class.java
      is TextHeaderTrayFactory -> TextHeaderTrayModel::class.java
      is CheckListHeaderFactory -> CheckListHeaderModel::class.java
      is CheckListItemFactory -> CheckListItemModel::class.java
      is ComposeEmptyFactory -> ComposeEmptyModel::class.java
      else -> AvatarQuestsEmptyStateModel::class.java
    }
  }

  /**
   * Resets per-item state for the image, live, clips and AI sticker grid binders only; every other
   * binder returns without touching the holder.
   */
  open fun unbindViewHolder(holder: RowViewHolder) {
    when (this) {
      is ImageGridItemFactory -> {
        // The holder must come from this binder's createViewHolder, or the cast throws. The
        // overlay controller is reset and the overlay stub set to visibility 8, so the next item
        // starts without the previous overlay.
        val imageHolder = holder as ImageGridItemHolder
        (imageHolder.overlayController.value as OverlayController).reset()
        (imageHolder.overlayStubHolder.value as LazyStub).setVisibility(8)
      }
      is LiveGridItemFactory -> {
        // Playback is stopped only when the previously bound source had a broadcast id. source is
        // then cleared, so the next bind's broadcast comparison sees null, and the title is
        // blanked.
        val liveHolder = holder as LiveGridItemHolder
        val previous = liveHolder.source
        if (previous?.broadcastId != null) {
          LiveGridItemHolder.stopPlayback(liveHolder)
        }
        liveHolder.source = null
        liveHolder.titleLabel.text = null
      }
      is ClipsGridItemFactory -> {
        // Follows the image grid reset: the dates beacon controller is reset and the pill
        // visibility stub set to 8.
        val clipsHolder = holder as ClipsGridItemHolder
        (clipsHolder.visibleDatesBeaconViewHolder.value as OverlayController).reset()
        (clipsHolder.pillVisibilityTopicConfig.value as LazyStub).setVisibility(8)
      }
      is AiStickerGridItemFactory -> {
        // Clears the drawable and the url callback so a recycled cell neither shows nor gets
        // updated with the previous sticker. The view is then hidden, and bind shows it again.
        val view =
            holder.itemView.requireViewById<RoundedCornerImageView>(R.id.ai_sticker_grid_item)
        view.setImageDrawable(null)
        view.urlCallback = null
        ViewUtils4.hide(view, 1835362006)
      }
      else -> Unit
    }
  }

  /**
   * Casts the model and holder to the pair the current binder expects; a holder from another
   * binder or a model of another class throws ClassCastException. Fields stored by
   * createViewHolder are read here without new lookups, so the two methods must agree on which
   * holder fields exist.
   */
  open fun bindViewHolder(holder: RowViewHolder, model: RowModel) {
    when (this) {
      is SelfNoteSectionTitleFactory -> throw NullPointerException()
      is NoteReactionsDisclaimerFactory -> throw NullPointerException()
      is SuggestedBlocksHeaderFactory -> {
        val item = model as SuggestedBlocksHeaderModel
        (holder as SuggestedBlocksHeaderHolder).headerView.text = item.header
      }
      is SuggestedBlocksEntryFactory -> {
        val item = model as SuggestedBlocksEntryModel
        val entryHolder = holder as SuggestedBlocksEntryHolder
        // onShown is invoked on every bind, so it fires again whenever the row is rebound, not
        // only the first time it appears.
        this.onShown.invoke()
        ClickHelper.setOnClick(this.onClickListener, entryHolder.container)
        entryHolder.title.text = item.title
        entryHolder.subtitle.text = item.subtitle
      }
      is BlockedListRowFactory -> {
        val item = model as BlockedListRowModel
        val rowHolder = holder as BlockedListRowHolder
        // Each holder field is checked for null before use, so a missing field skips only its own
        // part of the row.
        val rowContainer = rowHolder.container
        if (rowContainer != null) {
          // The container gets an accessibility delegate and a row click bound to the model with
          // index 9. The unblock button below uses index 10 with the same model.
          AccessibilityHelper.setDelegate(rowContainer, GroupedAccessibilityDelegate(this, 6))
          RowClickBinder.bind(rowContainer, item, this, 9)
          ResultFactory.applyRowStyle(rowContainer)
        }
        val username = rowHolder.username
        if (username != null) {
          username.text = item.username
        }
        val subtitle = rowHolder.subtitle
        if (subtitle != null) {
          // The subtitle has three cases. A note with multiple users shows one of two fixed
          // strings, picked by usernameInSubtitle, on multiple lines. Otherwise an empty subtitle
          // hides the view, and a non-empty one is shown on a single line.
          if (item.notesContext.hasMultipleUsers) {
            subtitle.setText(if (this.usernameInSubtitle) 2131957168 else 2131957167)
            subtitle.isSingleLine = false
            ViewUtils4.setVisibility(subtitle, 0, 1894572206)
          } else {
            val text = item.subtitle
            if (text.length == 0) {
              ViewUtils4.setVisibility(subtitle, 8, 1791235363)
            } else {
              subtitle.text = text
              subtitle.isSingleLine = true
              ViewUtils4.setVisibility(subtitle, 0, -1985553527)
            }
          }
        }
        // The stacked avatar and the single avatar swap according to
        // notesContext.hasMultipleUsers. Multi-user rows hide the circular avatar, fill the
        // stacked view with avatarUrl and show it. Single-user rows hide the stacked view only if
        // its stub was already inflated, so rows that never had multiple users never expand it.
        val stackedAvatarStub = rowHolder.stackedAvatarStub
        if (stackedAvatarStub != null) {
          val avatar: CircularImageView? = rowHolder.avatar
          if (avatar != null) {
            if (item.notesContext.hasMultipleUsers) {
              ViewUtils4.setVisibility(avatar, 8, -1940909059)
              (stackedAvatarStub.getView() as StackedAvatarView).setUrls(
                  item.avatarUrl, null, this.analyticsModule)
              stackedAvatarStub.setVisibility(0)
            } else {
              if (stackedAvatarStub.isInflated()) {
                stackedAvatarStub.setVisibility(8)
              }
              ViewUtils4.setVisibility(avatar, 0, -16470198)
              ViewHelpers2.loadAvatar(this.analyticsModule, item.avatarUrl, avatar, 1)
            }
          }
        }
        val unblockButton = rowHolder.unblockButton
        if (unblockButton != null) {
          // The text, press feedback and click binding are applied on every bind, and the click is
          // bound to the current model.
          unblockButton.text = item.actionText
          PressFeedback.INSTANCE.attach(unblockButton, unblockButton)
          RowClickBinder.bind(unblockButton, item, this, 10)
        }
      }
      is LoadMoreContainerFactory -> {
        val item = model as LoadMoreContainerModel
        (holder as LoadMoreContainerHolder).loadMoreButton.setState(item.state)
      }
      is LoadMoreRowFactory -> {
        (holder as LoadMoreRowHolder).loadMoreButton.bind(this.loadMoreDelegate)
      }
      is LoadingRowFactory -> Unit
      is TagPickerRowFactory -> {
        val item = model as TagPickerRowModel
        val context = this.context
        // The `!!` requires TagPickerRow.inflate to have stored a TagPickerViews in the root tag.
        // Without a tag, bind throws NullPointerException; with a tag of another type, the cast
        // throws ClassCastException.
        val tag = holder.itemView.tag!!
        TagPickerRow.bind(
            context, this.delegate, tag as TagPickerViews, item.label, item.count, item.isSelected)
      }
      is SettingsToggleRowFactory -> {
        val item = model as SettingsToggleRowModel
        // The two settings toggle binders share one holder and layout and differ only in calling
        // bind or bindAlt.
        SettingsToggleRow.bind(item.setting, holder as SettingsToggleRowHolder, item.callback)
      }
      is SettingsToggleRowFactoryAlt -> {
        val item = model as SettingsToggleRowAltModel
        SettingsToggleRow.bindAlt(item.setting, holder as SettingsToggleRowHolder, item.callback)
      }
      is TransparencyTextRowFactory -> {
        val item = model as TransparencyTextRowModel
        val textView = (holder as TransparencyTextRowHolder).textView
        val linkText = item.linkText
        // The text is rebuilt into a fresh SpannableStringBuilder on each bind, and linkText is
        // turned into a link to linkTarget before the result is assigned. Links are then enabled
        // on the view.
        val builder: SpannableStringBuilder = BundleUtils2.newSpannableBuilder(item.text)
        LinkSpans.addLink(builder, item.linkTarget, linkText)
        textView.text = builder
        ViewUtils.enableLinks(textView)
      }
      is SelectableUserRowFactory -> {
        val item = model as SelectableUserRowModel
        val userHolder = holder as SelectableUserRowHolder
        // getView on the avatar stub must return a ColorFilterAlphaImageView. The click listener
        // captures that avatar, the model and this binder.
        val avatar = userHolder.avatarStub.getView() as ColorFilterAlphaImageView
        val avatarClickListener = AvatarClickListener(avatar, item, this)
        val bulkSelect = SelectionUseCase.BULK_SELECT
        // displayMode is ZERO for bulk selection. Otherwise mode 0, 1 and 2 map to TWO, THREE and
        // FOUR, and any other mode throws NoWhenBranchMatchedException. For example, a non-bulk
        // row with mode 1 binds with THREE.
        val displayMode: Int? =
            if (item.useCase == bulkSelect) {
              IntEnums.ZERO
            } else {
              when (item.mode.toInt()) {
                0 -> IntEnums.TWO
                1 -> IntEnums.THREE
                2 -> IntEnums.FOUR
                else -> throw NoWhenBranchMatchedException()
              }
            }
        val user = item.user
        val isSelected = item.isSelected
        val info = user.info
        val id = UserFields.getId(info)
        val fullName = info.fullName
        val username = info.username
        // A fresh UserRowData carries the user, its id, names and selection state into
        // SelectableUserRow.bind, together with the display mode.
        val rowData = UserRowData()
        rowData.user = user
        rowData.id = id
        rowData.fullName = fullName
        rowData.username = username
        rowData.isSelected = isSelected
        SelectableUserRow.bind(this.analyticsModule, avatarClickListener, userHolder, rowData, displayMode)
        userHolder.rowViews.avatar.resetState()
        val checkbox = userHolder.checkboxStub.getView()
        val context = ViewUtils.getContext(avatar)
        // The 24dp size gets one padding added to the width and two to the height, matching
        // padding applied on start, top and bottom but not end. For example, with a 24dp size of
        // 48px and a padding of 6, the params become 54 wide and 60 high, with no end margin.
        val padding = Screen.avatarPadding(context).toInt()
        val params = avatar.layoutParams as? ViewGroup.MarginLayoutParams
        // If the avatar's params are not margin params, the size is left unchanged, but the
        // padding below is still applied.
        if (params != null) {
          val size = Pixels.dp(context, 24)
          params.width = size + padding
          params.height = size + padding * 2
          params.marginEnd = 0
        }
        avatar.setPadding(padding, padding, 0, padding)
        // The checkbox is shown only for the bulk select use case, and its background drawable is
        // replaced on every bind.
        ViewUtils4.setVisibility(checkbox, if (item.useCase != bulkSelect) 8 else 0, 1557931770)
        checkbox.setBackgroundDrawable(
            checkbox.context.getDrawable(R.drawable.checkbox_selector_primary_icon))
      }
      is AutoFollowBackRowFactory -> {
        AutoFollowBackRowFactory.bindHolder(
            holder as AutoFollowBackRowHolder, model as AutoFollowBackRowModel, false, false)
      }
      is SelectableUserCheckboxRowFactory -> {
        val item = model as SelectableUserCheckboxRowModel
        val checkboxHolder = holder as SelectableUserCheckboxRowHolder
        val fullName = item.fullName
        // A non-empty full name becomes the main line, with the username shown in the info line
        // under it. A null or empty full name puts the username on the main line and hides the
        // info line.
        if (fullName != null && fullName.length != 0) {
          checkboxHolder.username.text = fullName
          val info = checkboxHolder.info
          info.text = item.username
          ViewUtils4.setVisibility(info, 0, -1386515938)
        } else {
          checkboxHolder.username.text = item.username
          ViewUtils4.hide(checkboxHolder.info, -238109369)
        }
        checkboxHolder.profilePicture.setAvatar(item.avatarUrl, DefaultAvatarModule())
        // The stub's view must be a CompoundButton. Its checked state comes from the model, and a
        // click anywhere on the container goes to CheckboxToggleListener with that checkbox and
        // model.
        val checkbox = checkboxHolder.checkboxStub.getView() as CompoundButton
        checkbox.isChecked = item.isChecked
        ClickHelper.setOnClick(
            CheckboxToggleListener(28, checkbox, item), checkboxHolder.container)
      }
      is VideoGridItemFactory -> {
        val item = model as VideoGridItemModel
        val videoHolder = holder as VideoGridItemHolder
        val media = item.media
        // The media's data is read with a fixed id and schema name and wrapped with a matching
        // type reference, so the holder keeps a typed copy of it.
        val data: GraphQLData = media.getData(1878288197, "ig4a-instagram-schema")
        val typeRef = CollectionUtils4.newTypeRef("ig4a-instagram-schema", 1878288197)
        videoHolder.mediaData = MediaDataWrapper(typeRef, data)
        val gridSpec = (item as GridItemModel).gridSpec
        val position = this.positionProvider.getPosition(item)
        val session: UserSession = this.session
        val hider = MediaHider.getInstance(session)
        val info = media.info
        // isHidden is computed early; hidden media leave further down, after impression tracking
        // and video setup have already run.
        val isHidden = hider.isHidden(info.id)
        val videoView = videoHolder.videoView
        // The impression is registered on every bind, before the hidden check, so hidden items are
        // still tracked. The other video grid binders also pass true as the last argument, while
        // image cells pass false.
        this.impressionTracker.register(videoView, position, gridSpec, item, true)
        val module = this.module
        // The video source, aspect ratio and touch overlay are set on the video layout on each
        // bind. The same grid spec aspect ratio is applied to the preview below.
        videoView.setVideoSource(VideoSourceProvider(media, 2), module, session)
        val aspectRatio = gridSpec.aspectRatio
        videoView.setAspectRatio(aspectRatio)
        videoView.setEnableTouchOverlay(true)
        PerfMarkers.mark(538)
        val labelData: GraphQLData = media.getData(1199779983, "itas-android")
        val index = position.index
        val resources: Resources = videoView.resources
        val labelTree = ResultFactory.getTree(labelData, 1111654479)
        // The accessibility label needs the labelled user. When the lookup returns null, the
        // content description is not changed here.
        val user = BundleUtil.lookupUser(session, Trees.getUserId(labelTree), UserLookupKey.INSTANCE)
        if (user != null) {
          val name = ModelFields.get(user.data, 56)
          val label = labelTree.getString(-363605003)
          // Label types 0, 1 and 3 each choose between two strings. Without a label, the arguments
          // are the name and index + 1, so index 0 reads as 1. With a label, they are the name,
          // the label and the value from BundleUtils.boxPosition(index). Any other type leaves the
          // content description unchanged.
          val labelType =
              LabelTypes.fromValue(BundleUtils2.getIntOrDefault(labelTree, -150535906, 0)).toInt()
          when (labelType) {
            0 -> {
              val resId: Int
              val args: Array<Any?>
              if (label == null) {
                resId = 2131964487
                args = FormatArgs.of(name, index + 1)
              } else {
                resId = 2131964488
                args = arrayOf(name, label, BundleUtils.boxPosition(index))
              }
              videoView.contentDescription = resources.getString(resId, *args)
            }
            1 -> {
              val resId: Int
              val args: Array<Any?>
              if (label == null) {
                resId = 2131964491
                args = FormatArgs.of(name, index + 1)
              } else {
                resId = 2131964492
                args = arrayOf(name, label, BundleUtils.boxPosition(index))
              }
              videoView.contentDescription = resources.getString(resId, *args)
            }
            3 -> {
              val resId: Int
              val args: Array<Any?>
              if (label == null) {
                resId = 2131964489
                args = FormatArgs.of(name, index + 1)
              } else {
                resId = 2131964490
                args = arrayOf(name, label, BundleUtils.boxPosition(index))
              }
              videoView.contentDescription = resources.getString(resId, *args)
            }
          }
        }
        // The image listener is replaced on every bind with one that captures the current
        // position, item and media.
        val imageButton = videoHolder.imagePreview
        (imageButton as IgImageView).imageListener =
            VideoGridImageListener(1, position, this, item, media)
        val reelsHelper = this.reelsHelper
        val isActive = reelsHelper.isActive(media)
        val column = position.column
        val dismissHandler = this.dismissHandler
        PerfMarkers.mark(544)
        // The preview is reset and prepared before either path. The hidden path adds the dismissed
        // icon, and both paths share the aspect ratio, the cleared animation and the animated load
        // mode.
        ImageButtons.reset(null, null, imageButton, imageButton)
        if (isHidden) {
          imageButton.setIcon(GridIcon.DISMISSED_UNGATED)
        }
        (imageButton as ConstrainedImageView).aspectRatio = aspectRatio
        imageButton.clearAnimation()
        (imageButton as IgImageView).loadMode = LoadMode.ANIMATED
        // Hidden media bind the preview through the media preview binder, with a dismiss click
        // listener only when dismissHandler exists. They then drop the video layout's click and
        // touch listeners and return before any image URL, visibility or reels registration is
        // applied.
        if (isHidden) {
          val hiddenListener =
              if (dismissHandler != null) GroupedClickListener(43, dismissHandler, media) else null
          BundleUtil.getMediaPreviewBinder()
              .bind(hiddenListener, imageButton, module, media, imageButton, index, column, false)
          videoView.setOnClickListener(null)
          videoView.setOnTouchListener(null)
          return
        }
        // Media types that use a preview URL load info.previewUrl, or nothing when it is null; all
        // others use a thumbnail chosen for the grid cell width. A null URL skips setUrl entirely.
        val imageUrl: ImageUrlBase? =
            if (MediaChecks.usesPreviewUrl(MediaTypes.of(media))) {
              val previewUrl = info.previewUrl
              if (previewUrl != null) BundleUtil.imageUrlOf(previewUrl) else null
            } else {
              Thumbnails.forWidth(media, Screen.gridCellWidth(ViewUtils.getContext(imageButton)))
            }
        if (imageUrl != null) {
          imageButton.setUrl(
              ImageRequest(
                  null,
                  null,
                  module,
                  null,
                  imageUrl,
                  ImageRequestSource.UNIDENTIFIED,
                  null,
                  1,
                  false,
                  false,
                  false,
              ))
        }
        // The preview gets 8 while the reels helper reports the media as active, and 0 otherwise.
        ViewVisibility.apply(imageButton, if (isActive) 8 else 0)
        // Click and touch listeners are attached only on the non-hidden path. The holder is
        // registered with the reels helper last, after its views are fully set up.
        GroupedRowClickListener.attach(videoView, position, this, item, 15)
        videoView.setOnTouchListener(GroupedTouchListener(4, this, item, position))
        reelsHelper.register(videoHolder, media)
      }
      is TransitionImagesGridItemFactory -> {
        val item = model as TransitionImagesGridItemModel
        val transitionHolder = holder as TransitionImagesGridItemHolder
        val gridSpec = item.gridSpec
        val position = this.positionProvider.getPosition(item)
        val itemContainer = transitionHolder.container
        // The impression for this cell is registered with false, the same value image cells use.
        this.impressionTracker.register(itemContainer, position, gridSpec, item, false)
        val module = this.module
        val context = ViewUtils.getContext(itemContainer)
        val content = item.content
        val loadTracker = this.loadTracker
        val carousel = transitionHolder.carousel
        val urls = content.urls
        carousel.setSource(module.getModuleName())
        val imageUrls = ArrayList<ExtendedImageUrl>()
        // Each url is cast to String, so a non-string entry throws ClassCastException. Strings
        // that Thumbnails.fromString cannot turn into an image URL are skipped, so the carousel
        // may get fewer images than urls, or none.
        for (url in urls) {
          val imageUrl: ExtendedImageUrl? = Thumbnails.fromString(context, url as String)
          if (imageUrl != null) {
            imageUrls.add(imageUrl)
          }
        }
        carousel.setImages(imageUrls)
        // A new entry is appended to loadTracker on every bind, including rebinds of the same
        // item.
        loadTracker.entries.add(BundleUtils2.newEntry(null))
        // A null title becomes an empty string, and the same value is handed to the pre-draw
        // listener below.
        val title = content.title ?: ""
        val titleText = transitionHolder.titleText
        titleText.text = title
        if (content.isShopping) {
          val shoppingIcon = transitionHolder.icon
          shoppingIcon.setImageResource(R.drawable.instagram_shopping_bag_filled_24)
          shoppingIcon.setColorFilter(context.getColor(R.color.barcelona_internal_background))
        }
        val overlay = transitionHolder.overlay
        val overlayBackground = transitionHolder.overlayBackground
        val icon = transitionHolder.icon
        // The container, overlay and overlay background are given visibility 0 first. Their final
        // arrangement is left to a listener on the overlay's view tree observer, which runs before
        // the next draw, after measurement.
        OverlayViews.setVisibility(0, itemContainer, overlay, overlayBackground)
        overlay.viewTreeObserver.addOnPreDrawListener(
            OverlayPreDrawListener(overlay, itemContainer, icon, overlayBackground, titleText, title))
        // The container gets a click listener that is a shared no-op instance.
        ClickHelper.setOnClick(NoOpClickListener.INSTANCE, itemContainer)
      }
      is SmallAdImageGridItemFactory -> {
        val item = model as AdGridItemModel
        val adHolder = holder as SmallAdGridItemHolder
        val gridSpec = (item as GridItemModel).gridSpec
        val position = this.positionProvider.getPosition(item)
        val adView = adHolder.adView
        // Each ad branch registers the impression and then hands the context, fragment, position,
        // session, grid spec, holder, model, handlers and source name to a shared binder. The four
        // ad branches differ in the holder cast, the boolean passed to register, which shared
        // binder they call, and whether a reels helper is passed.
        this.impressionTracker.register(adView, position, gridSpec, item, false)
        AdGridBinder.bind(
            ViewUtils.getContext(adView),
            this.fragment,
            position,
            this.session,
            gridSpec,
            adHolder,
            item,
            this.adActionHandler,
            this.dismissHandler,
            this.sourceName,
            true,
        )
      }
      is VideoAdTallGridItemFactory -> {
        val item = model as AdGridItemModel
        val adHolder = holder as SmallAdGridItemHolder
        val gridSpec = (item as GridItemModel).gridSpec
        val position = this.positionProvider.getPosition(item)
        val adView = adHolder.adView
        this.impressionTracker.register(adView, position, gridSpec, item, true)
        AdGridBinder.bind(
            ViewUtils.getContext(adView),
            this.fragment,
            position,
            this.session,
            gridSpec,
            adHolder,
            item,
            this.adActionHandler,
            this.dismissHandler,
            this.sourceName,
            true,
        )
      }
      is VideoAdGridItemFactory -> {
        val item = model as AdGridItemModel
        val adHolder = holder as AdGridItemHolder
        val gridSpec = (item as GridItemModel).gridSpec
        val position = this.positionProvider.getPosition(item)
        val adView = adHolder.adView
        this.impressionTracker.register(adView, position, gridSpec, item, true)
        // Video ads pass this binder's reelsHelper to VideoAdBinder, whereas image ads below pass
        // null in that slot.
        VideoAdBinder.INSTANCE.bind(
            ViewUtils.getContext(adView),
            this.fragment,
            position,
            this.session,
            gridSpec,
            adHolder,
            item,
            this.reelsHelper,
            this.adActionHandler,
            this.dismissHandler,
            this.sourceName,
        )
      }
      is AdImageGridItemFactory -> {
        val item = model as AdGridItemModel
        val adHolder = holder as AdGridItemHolder
        val gridSpec = (item as GridItemModel).gridSpec
        val position = this.positionProvider.getPosition(item)
        val adView = adHolder.adView
        this.impressionTracker.register(adView, position, gridSpec, item, false)
        // The null takes the reels helper slot, so image ads are bound without one.
        VideoAdBinder.INSTANCE.bind(
            ViewUtils.getContext(adView),
            this.fragment,
            position,
            this.session,
            gridSpec,
            adHolder,
            item,
            null,
            this.adActionHandler,
            this.dismissHandler,
            this.sourceName,
        )
      }
      is ReelsGridItemFactory -> throw NullPointerException()
      is LiveGridItemFactory -> {
        val item = model as LiveGridItemModel
        val liveHolder = holder as LiveGridItemHolder
        val gridSpec = (item as GridItemModel).gridSpec
        val coverContainer = liveHolder.coverContainer
        val aspectRatio = gridSpec.aspectRatio
        // The cover container and the cover image share the grid spec's aspect ratio.
        coverContainer.setAspectRatio(aspectRatio)
        val coverImage = liveHolder.coverImage
        (coverImage as ConstrainedImageView).aspectRatio = aspectRatio
        // The ended state drives several steps. It is stored on the holder before the labels are
        // updated, it hides the title with 8, it stops playback, and it puts the ended overlay on
        // the cover.
        val isEnded = LiveGridItemModel.isEnded(item)
        liveHolder.pillVisibilityTopic = isEnded
        LiveGridItemHolder.updateLabels(liveHolder)
        ViewUtils4.setVisibility(liveHolder.titleLabel, if (isEnded) 8 else 0, -1116322737)
        if (isEnded) {
          LiveGridItemHolder.stopPlayback(liveHolder)
        }
        val coverView: IgImageView = liveHolder.coverImage
        if (isEnded) {
          coverView.overlayDrawable = LiveGridItemFactory.ENDED_OVERLAY
        } else if (coverView.overlayDrawable != null) {
          // When a cover that had the ended overlay is bound to a live item, the image is cleared
          // along with the overlay.
          coverView.overlayDrawable = null
          coverView.clearImage()
        }
        // This comparison must run before source is replaced below. Playback stops whenever the
        // new broadcast id differs from the previous one, including when there was no previous
        // source and the new id is non-null; when both ids are null, playback continues.
        val previous = liveHolder.source
        if (previous?.broadcastId != item.broadcastId) {
          LiveGridItemHolder.stopPlayback(liveHolder)
        }
        liveHolder.source = item
        liveHolder.titleLabel.text = item.username
        LiveGridItemHolder.setEnded(liveHolder, item.isFinished())
        // With a cover URL, the image is requested with the default cache policy. Without one, the
        // cover is cleared and, for a stream that has not finished, onLiveCoverUpdate is invoked
        // with this item.
        val coverUrl = item.coverUrl
        if (coverUrl != null) {
          val url: SimpleImageUrl = ImageUrls.simple(coverUrl)
          coverImage.setUrl(
              ImageRequest(
                  null,
                  ImageCachePolicy.DEFAULT,
                  this.module,
                  null,
                  url,
                  ImageRequestSource.UNIDENTIFIED,
                  null,
                  1,
                  false,
                  false,
                  false,
              ))
        } else {
          coverImage.clearImage()
          if (!item.isFinished()) {
            liveHolder.onLiveCoverUpdate.invoke(item)
          }
        }
        val coverId = item.coverId
        // The cover id is prefetched only for streams that have not finished.
        if (coverId != null && !item.isFinished()) {
          this.coverSource.prefetch(coverId)
        }
        val reelsHelper = this.reelsHelper
        val isActive: Boolean
        val visibility: Int
        // With no reels helper, or when it is not active for this media, the cover gets 0. When it
        // is active, a finished stream gives 0, and an unfinished one gives 0 if ended and 8
        // otherwise. For example, an active, unfinished, not-ended stream gives 8.
        if (reelsHelper != null && reelsHelper.isActive(item.media)) {
          isActive = true
          visibility = if (!item.isFinished()) (if (isEnded) 0 else 8) else 0
        } else {
          isActive = false
          visibility = 0
        }
        ViewUtils4.setVisibility(coverImage, visibility, -1635179580)
        // The cover's listener is cleared through ViewUtils4 only when the helper is not active.
        if (!isActive) {
          ViewUtils4.setListener(null, coverImage, 479425878)
        }
        val position = this.positionProvider.getPosition(item)
        // Click and touch listeners on both views are cleared on every bind, and none are set
        // again here. The impression is registered with whether a reels helper exists.
        coverContainer.setOnClickListener(null)
        coverImage.setOnClickListener(null)
        coverContainer.setOnTouchListener(null)
        coverImage.setOnTouchListener(null)
        this.impressionTracker.register(coverContainer, position, gridSpec, item, reelsHelper != null)
        if (reelsHelper != null) {
          reelsHelper.register(liveHolder, item.media)
        }
      }
      is SpacerRowFactory -> {
        val item = model as SpacerRowModel
        // Writes straight into the existing layout params, so the spacer must already have params
        // from creation; a null value throws NullPointerException. No layout request is made here.
        holder.itemView.layoutParams.height = item.height
      }
      is EmptyStateRowFactory ->
          this.bindRow(model as EmptyStateRowModel, holder as EmptyStateRowHolder)
      is UnifiedStickerRowFactory ->
          this.bindRow(model as UnifiedStickerRowModel, holder as UnifiedStickerRowHolder)
      is StickerRowFactory -> this.bindRow(model as StickerRowModel, holder as StickerRowHolder)
      is McmSourcesRowFactory -> {
        val item = model as McmSourcesRowModel
        val sourcesHolder = holder as McmSourcesRowHolder
        // The numbered icon is hidden and the rank text shown, the reverse of what the Alt binder
        // does.
        ViewUtils4.hide(sourcesHolder.numberButtonIcon, -1847394571)
        sourcesHolder.name.text = item.title
        val publisher = sourcesHolder.publisher
        val host = UriParser.parse(item.url).host
        publisher.text = if (host != null) Regex("^www\\.").replace(host, "") else null
        val rank = sourcesHolder.rank
        ViewUtils4.setVisibility(rank, 0, 699271910)
        rank.text = item.rank.toString()
        GroupedClickListener.attach(sourcesHolder.container, item, this, 41)
      }
      is McmSourcesRowFactoryAlt -> {
        val item = model as McmSourcesRowAltModel
        val sourcesHolder = holder as McmSourcesRowAltHolder
        val name = sourcesHolder.name
        val itemView = sourcesHolder.itemView
        val resources: Resources = itemView.resources
        // The Alt row shows fixed title and publisher strings instead of model text, hides the
        // rank and shows the icon.
        name.text = resources.getText(2131965045)
        sourcesHolder.publisher.text = resources.getText(2131965044)
        ViewUtils4.hide(sourcesHolder.rank, -1818455381)
        val icon = sourcesHolder.numberButtonIcon
        ViewUtils4.setVisibility(icon, 0, 405377420)
        val context = itemView.context
        val session: UserSession = this.session
        // The icon comes from MetaAiIcons when the config gate is on, and from a fixed drawable
        // otherwise.
        val iconRes =
            if (CollectionUtils4.isEnabled(
                CollectionUtils4.getConfig(session, false), 36327683793116554L)) {
              MetaAiIcons.INSTANCE.getIcon(session, true, IntEnums.ONE)
            } else {
              R.drawable.instagram_icons_exceptions_genai_agent_profile_filled_24
            }
        ViewUtils.setIcon(context, icon, iconRes)
        GroupedRowClickListener.attach(sourcesHolder.container, sourcesHolder, this, item, 14)
        val sourcesLoader = this.sourcesLoader
        // With a sourcesLoader, the view model loads sources using the model's search context and
        // response id (null when extras is absent), and bind returns, so logShown is not reached.
        // Only without a loader does the tracker log, using an empty response id when extras is
        // absent.
        if (sourcesLoader != null) {
          val extras: ResponseToPersistExtras? = item.extras
          val responseId = if (extras != null) extras.responseId else null
          val searchContext: SearchContext = item.searchContext
          sourcesLoader.viewModel.loadSources(
              searchContext, responseId, SourcesLoadedCallback(22, item, this))
          return
        }
        val sourcesTracker = this.sourcesTracker
        if (sourcesTracker != null) {
          val extras: ResponseToPersistExtras? = item.extras
          val responseId = if (extras != null) extras.responseId else ""
          sourcesTracker.logShown(item.searchContext, responseId)
        }
      }
      is DragDropNuxBannerFactory -> {
        val item = model as DragDropNuxBannerModel
        val bannerHolder = holder as DragDropNuxBannerHolder
        val banner = bannerHolder.nuxBanner
        // When the nux is hidden, the banner is hidden and bind returns before any padding, text
        // or listeners are applied.
        if (this.nuxHidden) {
          ViewUtils4.hide(banner, -297599345)
          return
        }
        val padding = item.horizontalPadding
        // Only a padding of 0 or more is applied, to the left and right, keeping the current top
        // and bottom; a negative value leaves the padding as it was. For example, 16 sets both
        // sides to 16.
        if (padding >= 0) {
          val itemView = BundleUtils.getItemView(bannerHolder)
          itemView.setPadding(padding, itemView.paddingTop, padding, itemView.paddingBottom)
        }
        banner.setHeadline(item.headline)
        banner.setBody(item.body)
        banner.setIconEnd(item.icon)
        banner.dismissListener = NuxBannerListener(this, 0)
        ViewUtils4.setVisibility(banner, 0, -559816789)
        // The shown event reaches the presenter once per binder instance. The flag is set before
        // the call, so later binds from this binder, even of other banners, skip it.
        if (!this.nuxShownAnalyticsLogged) {
          this.nuxShownAnalyticsLogged = true
          this.presenter.onNuxShown()
        }
      }
      is StickerTabHeaderFactory -> {
        val item = model as StickerTabHeaderModel
        val headerText: IgTextView = (holder as StickerTabHeaderHolder).headerText
        headerText.text = item.title
        // On every bind the header is made focusable with value 1, made screen-reader focusable,
        // and marked as an accessibility heading.
        headerText.setFocusable(1)
        AccessibilityHelper.setScreenReaderFocusable(headerText, true)
        headerText.isAccessibilityHeading = true
      }
      is StickerTrayLoadingFactory -> Unit
      is RecyclerSpacerRowFactory -> {
        val item = model as RecyclerSpacerRowModel
        val spacerHolder = holder as RecyclerSpacerRowHolder
        val recyclerView = spacerHolder.recyclerView
        // Without a RecyclerView or a layout manager, the spacer keeps its previous minimum
        // height.
        if (recyclerView != null) {
          val layoutManager = recyclerView.A0L
          if (layoutManager != null) {
            // The minimum height takes A03 minus the results of C77 and C79, divides it by columns
            // and multiplies by span. Integer division runs first, so 1000 with 3 columns and span
            // 2 gives 333 * 2 = 666, and a columns value of 0 throws ArithmeticException.
            val availableHeight = layoutManager.A03 - layoutManager.C77() - layoutManager.C79()
            spacerHolder.itemView.minimumHeight = availableHeight / item.columns * item.span
          }
        }
      }
      is AiStickerGridItemFactory -> {
        val item = model as AiStickerGridItemModel
        val itemView = holder.itemView
        val stickerView = ViewUtils.requireImageView(itemView, R.id.ai_sticker_grid_item)
        val result = item.result
        val drawable: Drawable
        // Three drawables are possible. A sticker whose URL ends in .webp (case-sensitive, since
        // ignoreCase is false) gets an animated drawable, any other sticker gets a StickerDrawable
        // that starts loading at once, and a null result or sticker gets a shimmer.
        if (result?.sticker != null) {
          val sticker = result.sticker
          val imageUrl: ImageUrl? = sticker.imageUrl
          val url = imageUrl?.url
          if (imageUrl != null && url != null && url.endsWith(".webp", false)) {
            val context = ViewUtils.getContext(stickerView)
            val session: UserSession = this.session
            // The `!!` cannot fail here because imageUrl was checked as non-null just above.
            val stickerUrl: ImageUrl = sticker.imageUrl!!
            val uri = stickerUrl.url
            val stickerId = sticker.id
            val strokeWidth =
                context.resources
                    .getDimensionPixelSize(R.dimen.add_account_icon_circle_stroke_width)
                    .toFloat()
            val width = sticker.width
            // StickerSize gets the sticker's width divided by its height, the width and height
            // converted to pixels, and -1.
            val size =
                StickerSize.create(
                    width / sticker.height,
                    Screen.dpToPx(width, context).toInt(),
                    Screen.dpToPx(sticker.height, context).toInt(),
                    -1,
                )
            val startColor = FeatureUtils2.getColorAttr(context, R.attr.stickerLoadingStartColor)
            val endColor = FeatureUtils2.getColorAttr(context, R.attr.stickerLoadingEndColor)
            val animated =
                AnimatedStickerDrawable(
                    context,
                    MediaKind.STICKER,
                    session,
                    size,
                    IntEnums.ONE,
                    uri,
                    stickerId,
                    null,
                    strokeWidth,
                    startColor,
                    endColor,
                    false,
                )
            animated.autoPlay = true
            // Each animated drawable gets a new load id and a tracker scoped to the session, and
            // the tracker is started for that id before the drawable is set on the view.
            val loadId = CollectionUtils4.newId()
            animated.loadId = loadId
            val tracker =
                CollectionUtils4.getScoped(
                    session, StickerLoadTracker::class.java, TrackerFactory(71)) as StickerLoadTracker
            animated.tracker = tracker
            tracker.start(loadId, true)
            drawable = animated
          } else {
            val session: UserSession = this.session
            val context = ViewUtils.getContext(stickerView)
            val stickerId = sticker.id
            val stickerDrawable =
                StickerDrawable(
                    context, null, null, session, sticker, StickerSurface.GRID_ITEM, stickerId)
            // The binder's load listener is attached before load() starts.
            stickerDrawable.loadListener = this.loadListener
            stickerDrawable.load()
            drawable = stickerDrawable
          }
        } else {
          val shimmer: LoadingShimmerDrawable
          val builder: ShimmerConfigBuilder
          // For the AI sticker tray with the gate on, the shimmer uses an alpha config at base
          // alpha 0.88. Otherwise it uses a color config at full alpha, with base and highlight
          // colors resolved from the theme. Both then get highlight alpha 1 and have their colors
          // and positions recomputed before the config is applied.
          if (this.trayType == StickerTrayType.AI_STICKER &&
              CollectionUtils4.isEnabled(
                  CollectionUtils4.getConfig(this.session, false), 36313248410634734L)) {
            shimmer = LoadingShimmerDrawable()
            builder = AlphaShimmerConfigBuilder()
            builder.setBaseAlpha(0.88F)
          } else {
            shimmer = LoadingShimmerDrawable()
            val colorBuilder = ColorShimmerConfigBuilder()
            builder = colorBuilder
            builder.setBaseAlpha(1.0F)
            val context = ViewUtils.getContext(itemView)
            colorBuilder.setBaseColor(
                FeatureUtils2.getColorAttr(context, R.attr.igds_color_elevated_highlight_background))
            builder.config.highlightColor =
                FeatureUtils2.getColorAttr(context, R.attr.igds_color_ai_sticker_loading_shimmer)
          }
          builder.setHighlightAlpha(1.0F)
          val config = builder.config
          config.updateColors()
          config.updatePositions()
          shimmer.setConfig(config)
          drawable = shimmer
        }
        stickerView.setImageDrawable(drawable)
        ViewUtils4.setVisibility(stickerView, 0, -504696673)
        // The content description falls back to a generic string whenever there is no sticker or
        // it has no description.
        val description =
            result?.sticker?.description
                ?: stickerView.context.getString(2131960240)
        stickerView.contentDescription = description
        val sticker = result?.sticker
        if (result != null && sticker != null) {
          // The touch helper is attached on every bind with the current item and whether its URL
          // is animated.
          val isAnimated = sticker.imageUrl?.url?.endsWith(".webp", false) == true
          val touchHelper = TouchEffectHelper(stickerView)
          touchHelper.listener = AiStickerClickListener(this, item, isAnimated)
          touchHelper.animateOnPress = true
          touchHelper.attach()
          // Impressions are logged once per result: logged is set to true after both the
          // impression and the pair impression are sent, so rebinding the same result logs
          // nothing. A null prompt is sent as an empty string.
          if (!result.logged) {
            val logger = StickerLogger.INSTANCE
            val session: UserSession = this.session
            val module = this.module
            val prompt = sticker.prompt ?: ""
            val stickerId = sticker.id
            val ids = Collections.singletonList(stickerId)
            val requestId = result.requestId
            val trayType = this.trayType
            val sessionId = this.sessionId
            val isAnimatedImpression = sticker.imageUrl?.url?.endsWith(".webp", false) == true
            val timestamp = item.timestamp
            logger.logImpression(
                trayType, module, session, timestamp, prompt, requestId, sessionId, ids, isAnimatedImpression)
            val pairPrompt = sticker.prompt ?: ""
            val pairStickerId = sticker.id
            val pairIds = Collections.singletonList(pairStickerId)
            val pairType = StickerPairType.PAIR_AI_GENERATED
            val isAnimatedPair = sticker.imageUrl?.url?.endsWith(".webp", false) == true
            logger.logPairImpression(
                pairType, module, session, timestamp, pairPrompt, sessionId, pairIds, isAnimatedPair)
            result.logged = true
          }
        }
      }
      is UnifiedStickerEntryFactory -> {
        // A binder that is also a CustomStickerEntryFactory takes the custom path with a cast
        // model. Every other entry binder goes through bindEntry with the model as given.
        if (this is CustomStickerEntryFactory) {
          this.bindCustomEntry(holder as UnifiedStickerEntryHolder, model as CustomStickerEntryModel)
          return
        }
        this.bindEntry(model, holder as UnifiedStickerEntryHolder)
      }
      is AiStickerErrorFactory -> {
        val item = model as AiStickerErrorModel
        val errorHolder = holder as AiStickerErrorHolder
        val errorContainer = errorHolder.container
        val message = BundleUtils2.findTextView(errorContainer, R.id.error_message)
        message.text = item.message
        // The error icon and message get themed colors only when useThemedColors is set; otherwise
        // both keep the colors from their layout.
        if (this.useThemedColors) {
          val icon = errorContainer.findViewById<ImageView>(R.id.icon)
          val context = ViewUtils.getContext(message)
          icon.setColorFilter(ResultFactory.getPrimaryIconColor(context))
          ViewUtils.setTextColorRes(context, message, ColorResolver4.primaryText(context))
        }
      }
      is TextHeaderTrayFactory -> {
        val item = model as TextHeaderTrayModel
        val trayHolder = holder as TextHeaderTrayHolder
        val titleRes = item.titleRes
        val header = trayHolder.headerTextView
        // A title resource takes precedence over the plain title text when present.
        if (titleRes != null) {
          header.setText(titleRes.toInt())
        } else {
          header.text = item.title
        }
        // The header's focusable value is set to 0, unlike the sticker tab header, which passes 1.
        // It is still marked as an accessibility heading.
        header.setFocusable(0)
        header.isAccessibilityHeading = true
        val button = trayHolder.button
        // The button is hidden when hideButton is set or there is no button text resource. Its
        // text is set only when its visibility reads back as 0.
        ViewUtils4.setVisibility(
            button, if (item.hideButton || item.buttonTextRes == null) 8 else 0, 2032299927)
        if (button.visibility == 0) {
          val buttonTextRes = item.buttonTextRes
          if (buttonTextRes != null) {
            button.setText(buttonTextRes.toInt())
          }
        }
        val descriptionRes = item.buttonDescriptionRes
        if (descriptionRes != null) {
          val description = Strings.get(button.context, descriptionRes.toInt())
          button.contentDescription = description
        }
        val actions = this.actions
        if (actions != null) {
          // Without an actions map, no click listener or color is applied. With one, the action
          // for the item's type is used, or ResultFactory.defaultAction(1426) when the type has no
          // entry.
          val action = actions[item.type] ?: ResultFactory.defaultAction(1426)
          ClickHelper.setOnClick(ActionClickListener(action, 60), button)
          ViewUtils.setTextColorRes(button.context, button, R.color.igds_prism_indigo_05)
        }
        // `== true` accepts a nullable flag and treats null as not emphasized. The accent colors
        // also need the model's context to be non-null.
        if (item.emphasized == true) {
          val context = item.context
          if (context != null) {
            ViewUtils.setTextColorRes(context, header, ColorResolver4.accentText(context))
            button.setTextAppearance(R.style.igds_emphasized_body_2)
            ViewUtils.setTextColorRes(context, button, ColorResolver4.accentText(context))
          }
        }
        Dimens.applyInset(trayHolder.itemView, 12)
        // onSeeAllShown fires on every bind of a see-all header, not only the first.
        if (item.type == HeaderType.AVATAR_QUESTS_SEE_ALL) {
          val onSeeAllShown = this.onSeeAllShown
          if (onSeeAllShown != null) {
            onSeeAllShown.invoke()
          }
        }
      }
      is CheckListHeaderFactory -> {
        val item = model as CheckListHeaderModel
        (holder as CheckListHeaderHolder).textView.text = item.header
      }
      is CheckListItemFactory -> {
        val item = model as CheckListItemModel
        val checkHolder = holder as CheckListItemHolder
        // An unknown step id makes bind return before touching any view.
        val stepType = StepTypes.of(item.stepId) ?: return
        val title = checkHolder.title
        title.text = item.title
        val image = checkHolder.image
        // With the new-post flag on, step type ONE (compared by identity) gets the new post icon.
        // Otherwise each type maps to an icon: 3 and 4 share the follow icon, 7, 8 and 10 share
        // the promote icon, and any unlisted type gets the user icon.
        val iconRes =
            if (this.dynamicStringsGating.isNewPostIconEnabled && stepType === IntEnums.ONE) {
              R.drawable.instagram_new_post_outline_24
            } else {
              when (stepType.toInt()) {
                1 -> R.drawable.instagram_business_outline_24
                2 -> R.drawable.instagram_add_outline_24
                3,
                4 -> R.drawable.instagram_user_follow_prism_outline_24
                5 -> R.drawable.instagram_direct_outline_24
                6 -> R.drawable.instagram_key_outline_24
                7,
                8,
                10 -> R.drawable.instagram_promote_outline_24
                9 -> R.drawable.instagram_clipboard_prism_outline_24
                11 -> R.drawable.instagram_verified_outline_24
                12 -> R.drawable.instagram_meta_one_outline_24
                else -> R.drawable.instagram_user_prism_outline_24
              }
            }
        image.setImageResource(iconRes)
        // The color filter is cleared because the completed redesign path below tints the image,
        // and a recycled row must not keep that tint.
        image.clearColorFilter()
        val subtitle = checkHolder.subtitle
        if (subtitle != null) {
          subtitle.text = item.subtitle
        }
        val itemView = checkHolder.itemView
        val context = itemView.context
        ViewUtils.setTextColorRes(context, title, ColorResolver4.primaryText(context))
        val progressValue = item.progress
        val progressTotal = item.total
        val isCompleted = item.isCompleted
        // Completed with the redesign shows a filled check in the image, dims the title, and hides
        // both status and progress. Completed without the redesign shows a check in the status
        // image. In progress shows the progress text, and anything else shows the chevron. For
        // example, 2 of 5 shows progress, while 0 of 5, or 5 of 5 not marked completed, shows the
        // chevron.
        var showProgress = true
        val showCompletedIcon: Boolean
        if (isCompleted && this.dynamicStringsGating.isRedesignEnabled) {
          showCompletedIcon = true
          image.setImageResource(R.drawable.instagram_circle_check_filled_24)
          image.setColorFilter(ResultFactory.getPrimaryIconColor(context))
          ViewUtils.setTextColorRes(context, title, ColorResolver4.secondaryText(context))
          showProgress = false
        } else {
          showCompletedIcon = false
          if (isCompleted) {
            val status = checkHolder.actionImage
            status.setImageResource(R.drawable.instagram_check_outline_24)
            status.setColorFilter(context.getColor(ColorResolver4.secondaryText(context)))
            showProgress = false
          } else if (progressValue != null &&
              progressTotal != null &&
              progressValue.toInt() > 0 &&
              progressValue.toInt() < progressTotal.toInt()) {
            // Only the progress value is formatted into the string; the total is used just for the
            // range check.
            checkHolder.progress.text = FeatureUtils2.formatString(context, progressValue, 2131973773)
          } else {
            val status = checkHolder.actionImage
            val chevron = checkHolder.chevronRightDrawable
            if (chevron != null) {
              status.setImageDrawable(chevron)
            } else {
              status.setImageResource(R.drawable.instagram_chevron_right_outline_24)
            }
            status.setColorFilter(context.getColor(ColorResolver4.secondaryText(context)))
            showProgress = false
          }
        }
        CheckListClickBinder.bind(itemView, item, this, 16)
        val status = checkHolder.actionImage
        // Status visibility is 8 when progress is shown or when the completed icon is in the
        // image, and 0 otherwise. Progress gets 0 only when showProgress stayed true.
        val statusVisibility =
            if (!showProgress) {
              if (showCompletedIcon) 8 else 0
            } else {
              8
            }
        ViewUtils4.setVisibility(status, statusVisibility, -1339987326)
        val progress = checkHolder.progress
        ViewVisibility.apply(progress, if (!showProgress) 8 else 0)
        // With the redesign, the subtitle's layout param A0M is set to the id of whichever of
        // progress or status is visible.
        if (this.dynamicStringsGating.isRedesignEnabled && subtitle != null) {
          val params = subtitle.layoutParams as ConstraintLayout.LayoutParams
          params.A0M = (if (showProgress) progress else status).id
          subtitle.layoutParams = params
        }
        val fragment: OnboardingCheckListFragment = this.fragment
        val step = item.step
        // The step is looked up again from step.id with `!!`, so a step id the lookup does not
        // know throws NullPointerException here.
        val stepNumber = StepTypes.of(step.id)!!
        // Conversion events for steps 11 and 12 are logged on every bind. Step 12 reports MP4B
        // when the presenter's flow type is "business", and MP4C otherwise.
        when (stepNumber.toInt()) {
          11 -> {
            val session: UserSession = fragment.requireSession()
            val conversionLogger = ConversionLogger(session)
            conversionLogger.logEvent(
                ConversionStep.VERIFIED_CHECKLIST_STEP, ConversionProduct.MV4B, null)
          }
          12 -> {
            val session: UserSession = fragment.requireSession()
            val conversionLogger = ConversionLogger(session)
            val flowType = fragment.presenter.flowType
            conversionLogger.logEvent(
                ConversionStep.META_ONE_CHECKLIST_STEP,
                if ("business" == flowType) ConversionProduct.MP4B else ConversionProduct.MP4C,
                null,
            )
          }
        }
        val presenter = fragment.presenter
        val stepId = step.id
        val logger: BusinessFlowAnalyticsLogger? = presenter.logger
        // The step impression is logged only when a logger exists and loggedSteps.add returns true
        // for this step id.
        if (logger != null && presenter.loggedSteps.add(stepId)) {
          val entryPoint = presenter.entryPoint
          logger.logStepImpression(
              BusinessFlowEvent(
                  "onboarding_checklist", entryPoint, stepId, null, null, null, null, null))
        }
      }
      is ComposeEmptyFactory -> {
        val composeHolder = holder as ComposeRowHolder
        // The composable content is set again on every bind, built from this binder and index 1.
        composeHolder.composeView.setContent(
            _0WE.A03(ComposeRowContent(this, 1), -1756029112, true))
      }
      else -> {
        // Fallback bind for any binder not matched above, paired with the fallback holder from
        // createViewHolder.
        val item = model as AvatarQuestsEmptyStateModel
        (holder as AvatarQuestsEmptyStateHolder).textView.text = item.text
      }
    }
  }

  companion object {
    /**
     * Wraps an owner and an index in a HolderLazyInitializer; the clips grid holder uses it for
     * its deferred handlers.
     */
    @JvmStatic
    fun createLazy(owner: Any, index: Int): LazyValue =
        LazyFactory3.create(HolderLazyInitializer(owner, index))

    /**
     * Takes the tree's child under a fixed key and wraps it as the search result. It then
     * dispatches a tap event carrying that result and the search context, passing the view along
     * with the event.
     */
    @JvmStatic
    fun bindContext(
        view: View,
        tree: GraphTree,
        dispatcher: EventDispatcher,
        searchContext: SearchContext,
    ) {
      val child = tree.getChild(1993545858)
      val result = SearchResultData(child)
      val event = SearchTapEvent()
      event.result = result
      event.searchContext = searchContext
      dispatcher.dispatch(event, view)
    }
  }
}
