/*
 * Builds a full-screen overlay in the window's decor view the first time it is needed and fills it
 * again on every qualifying call. The overlay is a blurred snapshot of the screen content with an
 * inflated expanded-picture layout on top. A call passes an entry-point gate, then lazily creates
 * the views, spring animation, binder and an ExpandedPictureBindConfig on the manager. It then
 * blurs and shows the background if it is hidden, binds the picture, previews, likes, edit menu,
 * follow and share rows from the data source's tree, and finally sets up a close button. All
 * lasting state sits on the ExpandedPictureManager taken from viewModelHolder and on its
 * ExpandedPictureBinder, so later calls reuse what the first call built.
 */
package app.ui

import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.loader.app.LoaderManager
import com.facebook.common.callercontext.CallerContext
import com.facebook.graphql.modelutil.GraphQLData
import com.google.common.collect.ImmutableList
import com.dalnera.avatars.store.AvatarStore
import com.dalnera.barcelona.R
import com.dalnera.common.typedurl.ImageUrlBase
import com.dalnera.common.ui.base.IgSimpleImageView
import com.dalnera.common.ui.blur.BlurUtil
import com.dalnera.common.ui.widget.imageview.IgImageView
import com.dalnera.model.mediasize.ExtendedImageUrl
import com.dalnera.user.follow.redesign.ui.IgdsFollowButton
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Collections

/*
 * Shows the expanded profile picture overlay for the current target and binds its views.
 */
class ExpandedPictureController(val viewModelHolder: ViewModelHolder,
    val dataSource: DataSource,
    val isExpanded: Boolean) {

    /**
     * The stages must run in this order. The binding stage reads manager.bindConfig, which only
     * the creation stage writes, and binding is skipped entirely while that config is null. The
     * close-button stage reads the expandedView and binder made during creation.
     */
    fun showExpandedPicture() {
        // The `as` cast throws if the holder's value is null or of another type, so the manager
        // must already be set on viewModelHolder before this is called.
        val manager = viewModelHolder.expandedPictureManager.value as ExpandedPictureManager
        val target = dataSource
        val userSession = manager.userSession
        val entryPoints = buildList {
            if (CommonUtils.getBoolean(MobileConfigs.get(userSession, false), 36328843434287718L)) {
                add("pfp_likes_notification")
            }
        }
        // entryPoints holds at most one string, and only while the config flag is on. With the
        // flag off the list is empty and every entry point returns here. So everything below runs
        // only for "pfp_likes_notification" with the flag on.
        if (!entryPoints.contains(manager.entryPoint)) {
            return
        }
        // The target is recorded on the manager on every call that passes the gate, including
        // calls that reuse existing views, before any of them are touched.
        manager.currentTarget = target
        // The creation block runs only while no expanded view exists. After the first successful
        // pass, the views, binder, animation controller and bindConfig are all reused and nothing
        // here runs again.
        if (manager.expandedView == null) {
            val fragment = manager.fragment
            val activity = fragment.requireActivity()
            val context = fragment.requireContext()
            // A fresh binder is made alongside the views. Binder fields such as likeButtonLogged
            // and swapQueued therefore last as long as this overlay, not just one bind.
            manager.binder = ExpandedPictureBinder(false)
            PerfMarkers.mark(582)
            // For an activity hosted inside a parent activity, the parent's decor view is used so
            // the overlay spans the whole window rather than only the child's area.
            var rootActivity: Activity = activity
            if (activity.parent != null) {
                rootActivity = activity.parent
            }
            // decorGroup may be null. In that case the background and expanded view are still
            // built and stored on the manager but are never attached, and the rest of the method
            // still runs against them.
            val decorGroup = WindowUtils.getDecorGroup(rootActivity)
            val backgroundView = View(context)
            manager.backgroundView = backgroundView
            ViewOps.register(backgroundView, 1161517976)
            // A size of -1 by -1 is MATCH_PARENT in both directions, so the background covers the
            // whole decor group.
            val params = ViewGroup.LayoutParams(-1, -1)
            if (decorGroup != null) {
                val background = manager.backgroundView
                if (background != null) {
                    // Added first, so as the earlier child of the decor group it is drawn
                    // underneath the picture layout added below.
                    decorGroup.addView(background, params)
                }
            }
            val binder = manager.binder
            var view: View? = null
            if (binder != null) {
                // The layout is inflated with no parent and without attaching, so it can be added
                // to the decor group afterwards with its own full-size params.
                val inflated = SharedHelpers.inflate(LayoutInflater.from(context), null,
                    R.layout.layout_expanded_profile_picture_view, false)
                // Every child view is looked up once and kept in this holder, which is stored as
                // the root's tag. The binding stage reads it back with `containerView.tag as
                // ExpandedPictureViewHolder`, which throws if that tag is ever replaced.
                val holder = ExpandedPictureViewHolder()
                holder.containerView = inflated
                holder.container = inflated.requireViewById(R.id.expanded_profile_pic_container)
                val picture = ViewLookup.requireIgImageView(inflated, R.id.expanded_profile_pic)
                holder.picture = picture
                holder.cfContainer = SharedHelpers.requireView(inflated, R.id.expanded_profile_cf_container) as ViewGroup
                holder.coinFlip = inflated.requireViewById(R.id.expanded_profile_cf)
                holder.paletteButton = ModelHelpers.requireSimpleImageView(inflated, R.id.expanded_profile_cf_palette_button)
                // imageView starts out as the same view as picture. Binding assigns it again, so
                // these first values hold only until the first bind.
                holder.imageView = picture
                // Callbacks built with these numbers are replaced during every bind by ones built
                // with different numbers, so they are never the ones invoked with a URL there.
                holder.onBindCallback = PictureBindCallback(holder, 35)
                holder.onUpdateCallback = PictureUpdateCallback(holder, 27)
                holder.madeByAiMarker = ViewLookup.requireViewGroup(inflated, R.id.expanded_profile_made_by_ai_marker)
                holder.madeByAiText = UiHelpers.requireTextView(inflated, R.id.expanded_profile_made_by_ai_text)
                holder.profileShareCard = ViewLookup.requireViewGroup(inflated, R.id.profile_share_card)
                holder.avatarShareCard = ViewLookup.requireViewGroup(inflated, R.id.avatar_share_card)
                holder.tapToSwapButtons = ViewLookup.requireViewGroup(inflated, R.id.tap_to_swap_buttons)
                holder.touchInterceptor = inflated.requireViewById(R.id.touch_interceptor_expanded_profile_pic)
                holder.editButton = ModelHelpers.requireSimpleImageView(inflated, R.id.expanded_profile_picture_edit_button)
                holder.likeButton = ModelHelpers.requireSimpleImageView(inflated, R.id.expanded_profile_picture_like_button)
                holder.likesEntrypoint = inflated.requireViewById(R.id.expanded_profile_picture_likes_entrypoint)
                holder.multiPicStub = ViewLookup.requireViewStub(inflated, R.id.multiple_profile_picture_viewstub)
                holder.shimmerStub = ViewLookup.requireViewStub(inflated, R.id.epp_updating_shimmer_stub)
                val viewContext = SharedHelpers.getContext(inflated)
                holder.layoutHelper = EppStoryViewerLayoutHelper(viewContext)
                holder.followContainer = ViewLookup.requireViewGroup(inflated, R.id.prominent_follow_button_container)
                val followButton = inflated.requireViewById<IgdsFollowButton>(R.id.prominent_follow_button)
                // The button's own followState is registered as its attach-state listener, so that
                // object hears when the button is attached to or detached from the window.
                followButton.addOnAttachStateChangeListener(followButton.followState)
                holder.followButton = followButton
                holder.messageButton = inflated.requireViewById(R.id.prominent_message_button)
                holder.shareProfileButton = inflated.requireViewById(R.id.prominent_share_profile_button)
                inflated.tag = holder
                view = inflated
            }
            manager.expandedView = view
            if (view != null) {
                // Visibility 4 is View.INVISIBLE. The layout is attached laid out but hidden, and
                // the animation step at the end of binding either shows it directly or resets the
                // spring.
                ViewOps.setVisibility(view, 4, 357815095)
            }
            val expandedParams = ViewGroup.LayoutParams(-1, -1)
            if (decorGroup != null) {
                val expanded = manager.expandedView
                if (expanded != null) {
                    // Added after the background, so the picture layout is drawn above the blurred
                    // snapshot.
                    decorGroup.addView(expanded, expandedParams)
                }
            }
            val expandedView = manager.expandedView
            if (expandedView != null) {
                val pictureView = expandedView.requireViewById<View>(R.id.expanded_profile_pic)
                val springConfig = SpringConfigs.DEFAULT_CONFIG
                val session = manager.userSession
                val animation = PictureAnimationController()
                animation.view = expandedView
                animation.userSession = session
                // animateIn is set to true here and read near the end of binding to choose between
                // showing the view at once and resetting the spring.
                animation.animateIn = true
                val spring = SpringFactory.create()
                // The rest threshold is 0.02 as a float value widened to double. The listener
                // receives the picture view and this controller, so spring updates can act on
                // both.
                spring.restThreshold = 0.019999999552965164
                spring.config = springConfig
                spring.addListener(PictureSpringListener(0, pictureView, animation))
                animation.spring = spring
                manager.animationController = animation
                val callerContext = AvatarEditorLauncher.CALLER_CONTEXT
                // The child fragment manager is fetched here for the editor launcher and again
                // below for the config. Both calls use the same fragment.
                val childFragmentManager = FragmentUtils.getChildFragmentManager(fragment)
                val currentUser = CurrentUserModels.get(session)
                val launchSource = IntegerEnums.EPP_SOURCE
                // The launcher carries the current user's model and a fixed launch source. Binding
                // offers the edit menu only when the launcher is not null and the profile belongs
                // to the viewer.
                val editorLauncher = AvatarEditorLauncher(fragment, childFragmentManager, null, session, currentUser, launchSource)
                val closeCallback = ManagerCloseCallback(manager)
                val managerBinder = manager.binder
                // bindConfig is written only when both the binder and the animation controller
                // exist. If either is missing, the config stays unset and the entire binding stage
                // below is skipped on this and later calls.
                if (managerBinder != null) {
                    val animationController = manager.animationController
                    if (animationController != null) {
                        val entryPoint = manager.entryPoint
                        val module = manager.analyticsModule
                        val logger = AnalyticsLogger.create(module, session)
                        val loaderManager = LoaderManager.getInstance(fragment)
                        val fragmentManager = FragmentUtils.getChildFragmentManager(fragment)
                        // Three providers are selected by number. Binding later uses them for the
                        // palette button click, the palette menu item and the AI photo menu item.
                        val paletteButtonAction = MiscHelpers.provider(279)
                        val paletteMenuAction = MiscHelpers.provider(280)
                        val aiPhotoMenuAction = MiscHelpers.provider(281)
                        // The finish callback gets the activity and manager. It is stored on the
                        // config only, not called here.
                        val finishCallback = ActivityFinishCallback(12, activity, manager)
                        // The config gathers every fragment- and session-scoped object that
                        // binding needs. A reused overlay can therefore be rebound without
                        // repeating the lookups above.
                        val config = ExpandedPictureBindConfig()
                        config.containerView = expandedView
                        config.binder = managerBinder
                        config.animationController = animationController
                        config.entryPoint = entryPoint
                        config.context = context
                        config.logger = logger
                        config.userSession = session
                        config.activity = activity
                        config.editorLauncher = editorLauncher
                        config.loaderManager = loaderManager
                        config.analyticsModule = module
                        config.closeHandler = closeCallback
                        config.fragmentManager = fragmentManager
                        config.fragment = fragment
                        config.paletteButtonAction = paletteButtonAction
                        config.paletteMenuAction = paletteMenuAction
                        config.aiPhotoMenuAction = aiPhotoMenuAction
                        config.finishCallback = finishCallback
                        manager.bindConfig = config
                    }
                }
            }
        }
        val background = manager.backgroundView
        // A visibility other than 0 (View.VISIBLE) means the overlay is not showing. The snapshot
        // is redone each time it comes back, so it matches the content underneath at that moment.
        // While the background is already visible this step is skipped.
        if (background != null && background.visibility != 0) {
            val fragment = manager.fragment
            val contentView = ActivityUtils.getContentView(fragment.requireActivity())
            // If the content view is not a ViewGroup, nothing here runs: there is no blur, the
            // background stays hidden, and the show runnable is not posted.
            if (contentView is ViewGroup) {
                PerfMarkers.mark(582)
                val context = fragment.requireContext()
                val width = MathUtils.scale(contentView.measuredWidth, 0.1f)
                // Each side is clamped to at least 1, so a content view that is not measured yet
                // still yields a valid bitmap size rather than a zero-sized one.
                val scaledWidth = if (width < 1) 1 else width
                val height = MathUtils.scale(contentView.measuredHeight, 0.1f)
                val bitmap = BitmapUtils.create(scaledWidth, if (height < 1) 1 else height)
                val canvas = CanvasUtils.create(bitmap)
                // A canvas scale of 0.1 draws the full-size content into the small bitmap. For
                // example, a 1080-pixel-wide view covers 108 bitmap pixels, so the blur works on a
                // hundredth of the pixel count.
                canvas.scale(0.1f, 0.1f)
                contentView.draw(canvas)
                // A radius of 15 is applied in place to the small bitmap. The blurred result is
                // then scaled back up to the content's measured width and height for the
                // background.
                BlurUtil.blurInPlace(bitmap, 15)
                val blurred = BitmapScaling.scale(bitmap, contentView.measuredWidth, contentView.measuredHeight, true)
                val resources = ViewLookup.getResources(context)
                ViewOps.setBackground(BitmapDrawable(resources, blurred), background, -570869112)
                ViewOps.setVisibility(background, 0, 875113478)
                // Turning off clickable and focusable keeps the background from taking clicks or
                // focus itself.
                background.isClickable = false
                background.isFocusable = false
                // closing is reset in the same step that shows the background, before the show
                // runnable is queued.
                manager.closing = false
                val handler = manager.handler
                val showRunnable = manager.showRunnable
                // Removing the runnable before posting keeps at most one copy in the handler's
                // queue, even when show is called again before an earlier post has run.
                handler.removeCallbacks(showRunnable)
                handler.post(showRunnable)
            }
        }
        // The target is reread as a tree under a fixed type number. The user node and profile node
        // below are both taken from this tree with the same field number.
        val data: GraphQLData = target.reinterpret(-365421672, "itas-android")
        // list starts as the shared empty list. It is the extra argument to every schema call and
        // the fallback for picture ids. It is reassigned only in the own-profile star list step
        // further down.
        var list: List<*> = SharedLists.EMPTY
        val config = manager.bindConfig
        // Binding runs whenever a config exists, whether this call or an earlier one created it.
        // It therefore rebinds reused views with the current target's data each time.
        if (config != null) {
            val userNode = ViewLookup.getTree(data, -1419262779)
            val userSchema = MiscHelpers.schema("ig4a-instagram-schema", list, -1419262779)
            val userModel: TreeModel = ProfileUserModel(userSchema, userNode)
            val profileNode = ViewLookup.getTree(data, -1419262779)
            val context = config.context
            var pictureSize: Int
            // Tablets take their size from ProfileDimens. Phones use 66% of screen width,
            // truncated, so a 1080-pixel screen gives 712. When the flag below is on, the result
            // is capped at the carousel card width dimension.
            if (DeviceUtils.isTablet(context)) {
                pictureSize = ProfileDimens.getPictureSize(context, config.userSession)
            } else {
                pictureSize = (ScreenUtils.getScreenWidth(context) * 0.66).toInt()
            }
            val session = config.userSession
            if (CommonUtils.getBoolean(CommonUtils.getConfig(session, false), 36320665816545102L)) {
                pictureSize = Math.min(pictureSize, context.resources.getDimensionPixelSize(R.dimen.alt_text_carousel_card_width))
            }
            val binder = config.binder
            val containerView = config.containerView
            val expandedNode = SharedHelpers.getTree(profileNode, 925253729)
            val expandedSchema = MiscHelpers.schema("ig4a-instagram-schema", list, 925253729)
            val profile = ExpandedProfileModel(expandedSchema, expandedNode)
            val activity = config.activity
            val fragmentManager = config.fragmentManager
            val loaderManager = config.loaderManager
            val closeHandler = config.closeHandler
            val module = config.analyticsModule
            val editorLauncher = config.editorLauncher
            val paletteButtonAction = config.paletteButtonAction
            val paletteMenuAction = config.paletteMenuAction
            val aiPhotoMenuAction = config.aiPhotoMenuAction
            val fragment = config.fragment
            val lifecycleScope = LifecycleScopes.get(fragment)
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            // The view tracker is reset before anything is bound, so tracking from a previous bind
            // of this binder does not carry over.
            binder.viewTracker.reset()
            val userTree = profile.tree
            val userId = SharedHelpers.getId(userTree)
            val pictureFlag = userTree.getOptionalBoolean(1565553213)
            // A null flag counts as false.
            val isPictureFlagged = pictureFlag == true
            val holder = containerView.tag as ExpandedPictureViewHolder
            binder.viewHolder = holder
            val viewContext = FragmentUtils.getContext(containerView)
            val bindContext = BindContext()
            bindContext.userSession = session
            bindContext.analyticsModule = module
            bindContext.viewHolder = holder
            bindContext.context = viewContext
            bindContext.activity = activity
            bindContext.fragmentManager = fragmentManager
            bindContext.loaderManager = loaderManager
            bindContext.closeHandler = closeHandler
            bindContext.config = config
            bindContext.editorLauncher = editorLauncher
            bindContext.viewLifecycleOwner = viewLifecycleOwner
            // The bind context is stored on the binder before anything else uses it. The avatar
            // action and the follow click handler below read it back through binder.bindContext.
            binder.bindContext = bindContext
            val isOwnProfile = UserChecks.isCurrentUser(session, userId)
            val ownProfileShare: Boolean
            // Own-profile share needs the viewer's own profile and both config flags. In every
            // other case it is false.
            if (isOwnProfile && CommonUtils.getBoolean(MobileConfigs.get(session, false), 36327228527041455L)) {
                ownProfileShare = CommonUtils.getBoolean(MobileConfigs.get(session, false), 36327228527106992L)
            } else {
                ownProfileShare = false
            }
            binder.ownProfileShareEnabled = ownProfileShare
            // The cast throws if the store's avatar state is not an AvatarStateValue.
            // hasAvatarState is true only when its state is the AvatarReadyState instance.
            binder.hasAvatarState =
                (AvatarStore.getInstance(session).avatarState as AvatarStateValue).state == AvatarReadyState.INSTANCE
            val swapForward = SwapForwardRunnable(holder)
            val swapBack = SwapBackRunnable(holder)
            // Both swap runnables work on the same holder. swapBack is also posted near the end of
            // binding when a swap was queued.
            binder.swapCallback = BinderCallback(21, swapForward, holder, swapBack)
            val prefs = UserPreferences.get(session).prefs
            // This is a per-user counter keyed by "expanded_profile_view_count" plus the user id.
            // A missing entry reads as 0 and is written back as 1, and a stored 2 becomes 3.
            // apply() saves without waiting for the write.
            val viewCount = prefs.getInt(StringKeys.concat("expanded_profile_view_count", userId), 0) + 1
            val editor = prefs.startEdit()
            editor.putIntValue(StringKeys.concat("expanded_profile_view_count", userId), viewCount)
            editor.apply()
            // Any swap in progress is cleared and the tap-to-swap buttons hidden (8 is View.GONE)
            // before swapEnabled is recomputed for this profile.
            binder.swapInProgress = false
            ViewOps.setVisibility(holder.tapToSwapButtons, 8, -2146417611)
            // Swapping depends on one flag for other users' profiles and on a separate flag for
            // the viewer's own profile.
            binder.swapEnabled = CommonUtils.getBoolean(MobileConfigs.get(session, false), 36317053750353914L) && !isOwnProfile
                || CommonUtils.getBoolean(MobileConfigs.get(session, false), 36317053751205893L) && isOwnProfile
            val hdPicture = profile.getHdPicture()
            val url: ImageUrlBase
            // The HD picture, with its URL, width and height, is preferred. Otherwise the plain
            // picture URL is used, and an empty string is used when that is null.
            if (hdPicture != null) {
                val imageTree = hdPicture.tree
                val imageUrl = imageTree.getRequiredString(116079)
                val imageWidth = imageTree.getRequiredInt(113126854)
                val imageHeight = imageTree.getRequiredInt(-1221029593)
                url = ExtendedImageUrl(imageUrl, imageWidth, imageHeight)
            } else {
                val pictureUrl = SharedHelpers.getPictureUrl(userTree)
                url = BasicFactories.imageUrl(pictureUrl ?: "")
            }
            val pictureView: View = holder.picture
            // The image view and both callbacks are set up again against the holder on every bind,
            // replacing the ones made at inflation.
            holder.imageView = pictureView
            holder.onBindCallback = PictureBindCallback(holder, 36)
            holder.onUpdateCallback = PictureUpdateCallback(holder, 28)
            val coinFlip = holder.coinFlip
            ViewOps.setVisibility(coinFlip, 8, 262864605)
            ViewOps.setVisibility(holder.paletteButton, 8, -124493045)
            // The chosen URL and the analytics module go to the bind callback before the image
            // view is sized below.
            holder.onBindCallback.invoke(url, module)
            val imageView = holder.imageView
            // The image view must already have layout params. Otherwise this throws with the given
            // message instead of sizing the picture.
            val imageParams = imageView.layoutParams
                ?: throw ViewLookup.nullCastError("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // Width and height are both set to pictureSize, so the picture is square, for example
            // 712 by 712 on a 1080-pixel phone.
            imageParams.height = pictureSize
            imageParams.width = pictureSize
            imageView.layoutParams = imageParams
            ExpandedPictureBinder.setSelectedIndex(holder, -1)
            val profileSession = ProfileSessions.get(session).getSession(module)
            // The profile session is reset when there is none for this module or it has no session
            // id.
            if (profileSession == null || profileSession.sessionId == null) {
                ProfileSessionReset.reset(null, session)
            }
            val paletteClick = PaletteClickAction(46, paletteButtonAction, module, session)
            // The navigation callback captures pictureSize and isOwnProfile as they are at this
            // bind. A later bind replaces it.
            binder.navigationCallback = PictureNavigationCallback(binder, module, holder, session, userId, pictureSize, 1, isOwnProfile)
            // For the viewer's own profile, the own-profile views are bound, the layout helper is
            // dismissed, and ownProfileShown is set.
            if (isOwnProfile) {
                ExpandedPictureBinder.bindOwnProfile(containerView, holder)
                holder.layoutHelper.dismiss()
                binder.ownProfileShown = true
            }
            // The value is read through a cached nested reader. Only an explicit true shows the
            // marker and its text; null or false hides the marker.
            val madeByAi = true == TreeAccess.readCached(MiscHelpers.getTree(userTree, -185402925, 0), NestedFieldReader(8), 2113240619)
            val aiMarker = holder.madeByAiMarker
            if (madeByAi) {
                ViewOps.setVisibility(aiMarker, 0, 460791931)
                val madeByAiLabel = SharedHelpers.getString(viewContext.resources, R.string.expanded_profile_picture_made_by_ai_text)
                val madeByAiText = holder.madeByAiText
                SharedHelpers.prepareTextView(madeByAiText)
                madeByAiText.text = madeByAiLabel
            } else {
                ViewOps.setVisibility(aiMarker, 8, -1235562053)
            }
            val configReader = CommonUtils.getConfig(bindContext.userSession, false)
            // Own profiles show previews through bindOwnPreviews when a cached config value is on.
            // Other profiles build the preview strip inline under a different flag. When the
            // relevant flag is off, no previews are bound.
            if (isOwnProfile) {
                if (MiscHelpers.getBooleanWith(ConfigOptions.CACHED_VALUE, configReader, 36317053749174252L)) {
                    ExpandedPictureBinder.bindOwnPreviews(containerView, bindContext, binder, profile, isPictureFlagged)
                }
            } else if (CommonUtils.getBoolean(configReader, 36317053749764082L)) {
                val previewNode = SharedHelpers.getTree(userTree, 1798000674)
                val previewSchema = MiscHelpers.schema("ig4a-instagram-schema", list, -1089253296)
                val previews = PreviewPicturesModel(previewSchema, previewNode)
                val previewModule = bindContext.analyticsModule
                val previewHolder = bindContext.viewHolder
                val previewSession = bindContext.userSession
                // URLs come from the picture models when present, or else from a raw string list.
                // If both are absent, urls is null, no indices are built, and every thumbnail is
                // hidden.
                val pictureModels = previews.getPictureList()
                var indices: ArrayList<Any?>? = null
                val urls: ArrayList<Any?>?
                if (pictureModels != null) {
                    urls = CollectionHelpers.newListFor(pictureModels)
                    for (pictureModel in pictureModels) {
                        urls.add(ImageUrlConverters.fromModel(pictureModel as TreeModel))
                    }
                } else {
                    val rawUrls = previews.tree.getOptionalStringList(1500851498)
                    if (rawUrls != null) {
                        urls = CollectionHelpers.newListFor(rawUrls)
                        val rawIterator = rawUrls.iterator()
                        while (rawIterator.hasNext()) {
                            FragmentUtils.addUrl(CommonUtils.nextItem(rawIterator), urls)
                        }
                    } else {
                        urls = null
                    }
                }
                // The strip is inflated before its thumbnails are read. When the holder has no
                // thumbnail list, the views are found in the container instead.
                ExpandedPictureBinder.inflatePreviewStrip(previewSession, previewHolder)
                binder.previewModels = PreviewModels.create(urls)
                var previewViews = previewHolder.thumbnailList
                if (previewViews == null) {
                    previewViews = ExpandedPictureBinder.findPreviewViews(containerView)
                }
                // indices holds 0 through count minus 1, for example [0, 1, 2] for three URLs. It
                // stays null when there are no URLs.
                if (urls != null) {
                    val count = urls.size
                    indices = BasicFactories.arrayListWithCapacity(count)
                    for (index in 0 until count) {
                        IndexHelpers.addIndex(indices, index)
                    }
                }
                binder.previewIndices = indices
                val previewIterator = previewViews.iterator()
                var delay = 0L
                var position = 0
                // The thumbnail at position p shows urls[p + 1], so the first URL never appears as
                // a thumbnail. With 3 URLs and 4 thumbnails, positions 0 and 1 show URLs 1 and 2,
                // and positions 2 and 3 are made invisible.
                while (previewIterator.hasNext()) {
                    val next = position + 1
                    val thumbnail = previewIterator.next() as IgImageView
                    if (urls != null && urls.size > next) {
                        if (AnimationGate.isEnabled(previewSession)) {
                            // With animation enabled, the shown thumbnails fade in with delays of
                            // 0, 50, 100 ms and so on. Hidden thumbnails do not advance the delay.
                            // Without animation they become visible at once.
                            ViewAnimations.fadeInDelayed(thumbnail, delay)
                            delay += 50L
                        } else {
                            ViewOps.setVisibility(thumbnail, 0, -1946605743)
                        }
                        val thumbnailUrl = urls[next] as ImageUrlBase
                        val sourceType = ImageSourceType.UNIDENTIFIED
                        thumbnail.setUrl(TypedUrlRequest(null, null, previewModule, null, thumbnailUrl, sourceType, null, 1, false, false, false))
                        // The click listener receives the thumbnail's position p, not the URL
                        // index p + 1, along with the preview model.
                        ClickBinder.bind(PreviewClickListener(position, 1, previewHolder, previews, previewModule, containerView, binder, previewSession, thumbnail), thumbnail)
                    } else {
                        ViewOps.setVisibility(thumbnail, 4, -162353785)
                    }
                    position = next
                }
            }
            // The picture itself gets a listener that does nothing. The container gets its real
            // click listener further down.
            ClickBinder.bind(NoOpClickListener.INSTANCE, pictureView)
            val multiPicStub = holder.multiPicStub
            val stubParams = multiPicStub.layoutParams
                ?: throw ViewLookup.nullCastError("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
            val stubLayoutParams = stubParams as ConstraintLayout.LayoutParams
            // The stub's A0G constraint is pointed at the picture view's id, so the stub is placed
            // relative to the resized picture.
            stubLayoutParams.A0G = pictureView.id
            multiPicStub.layoutParams = stubLayoutParams
            val editButton = holder.editButton
            val editParams = editButton.layoutParams
                ?: throw ViewLookup.nullCastError("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
            val editLayoutParams = editParams as ConstraintLayout.LayoutParams
            // The edit button's A0L and A0F constraints both reference the picture view, tying its
            // position to the picture.
            editLayoutParams.A0L = pictureView.id
            editLayoutParams.A0F = pictureView.id
            editButton.layoutParams = editLayoutParams
            val likeButton = holder.likeButton
            val likeParams = likeButton.layoutParams
                ?: throw ViewLookup.nullCastError("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
            val likeLayoutParams = likeParams as ConstraintLayout.LayoutParams
            likeLayoutParams.A0L = pictureView.id
            likeLayoutParams.A0F = pictureView.id
            val likeResources = holder.likeButton.resources
            // The like button's end margin is the action bar height plus a dialog padding
            // dimension, both read from the button's own resources.
            likeLayoutParams.marginEnd = WindowUtils.getActionBarSize(likeResources) +
                likeResources.getDimensionPixelSize(R.dimen.abc_select_dialog_padding_start_material)
            likeButton.layoutParams = likeLayoutParams
            // Scale is reset to 1 on both axes, so a pinch zoom left from a previous showing does
            // not persist.
            ViewOps.setScaleX(pictureView, 1.0f, -911959881)
            ViewOps.setScaleY(pictureView, 1.0f, 1654550612)
            binder.userSession = session
            binder.lifecycleScope = lifecycleScope
            binder.analyticsModule = module
            binder.userId = userId
            // The like store comes from the session scope. The same store is fetched again below
            // to decide whether the like button is shown.
            val likeStore = CommonUtils.getScoped(session, PfpLikeStore::class.java, MiscHelpers.provider(304)) as PfpLikeStore
            val likedByViewer = SharedHelpers.isTrue(userTree, true, 1584875326)
            UiHelpers.putFlag(userId, likeStore.likedByUser, likedByViewer)
            val pictureIdList = userTree.getOptionalStringList(-1105650857)
            val allIds: Collection<*> = pictureIdList ?: list
            val currentPk = userTree.getOptionalString(-773796026)
            // The ids to reset are the part of the current pk, when there is one, followed by
            // every picture id, or by the empty list when there are none. Each id not in
            // pendingIds is marked unliked, so a like still in flight keeps its stored value.
            for (id in ListHelpers.plus(ListFactories.listOfNotNull(if (currentPk != null) StringHelpers.partOf(currentPk, "_", currentPk) else null), allIds)) {
                if (!likeStore.pendingIds.contains(id)) {
                    UiHelpers.putFlag(id, likeStore.likedPictures, false)
                }
            }
            // Each avatar with an id then writes its own liked flag, again skipping ids in
            // pendingIds. Avatars without an id are ignored.
            val avatars = profile.getAvatars()
            if (avatars != null) {
                val avatarIterator = avatars.iterator()
                while (avatarIterator.hasNext()) {
                    val avatar = SharedHelpers.nextTree(avatarIterator)
                    val avatarId = avatar.getOptionalString(1621985467)
                    if (avatarId != null) {
                        val avatarLiked = SharedHelpers.isTrue(avatar, true, -778200101)
                        if (!likeStore.pendingIds.contains(avatarId)) {
                            UiHelpers.putFlag(avatarId, likeStore.likedPictures, avatarLiked)
                        }
                    }
                }
            }
            // A second pass over the avatars collects their non-null ids in order. avatarIds is
            // null when there is no avatar list, and empty when no avatar has an id.
            val avatarList = profile.getAvatars()
            val avatarIds: ArrayList<Any?>?
            if (avatarList != null) {
                avatarIds = CommonUtils.newArrayList()
                val avatarIterator = avatarList.iterator()
                while (avatarIterator.hasNext()) {
                    val avatarId = SharedHelpers.nextTree(avatarIterator).getOptionalString(1621985467)
                    if (avatarId != null) {
                        avatarIds.add(avatarId)
                    }
                }
            } else {
                avatarIds = null
            }
            binder.avatarIds = avatarIds
            val pictureIdValues = userTree.getOptionalStringList(-1105650857)
            val pk = userTree.getOptionalString(-773796026)
            var currentPictureId: String? = null
            val pictureIds: ArrayList<Any?>?
            if (pictureIdValues != null) {
                pictureIds = CommonUtils.newArrayList()
                // Each value must be a String or the cast throws. Empty ids are skipped before the
                // helper, which also receives the value "0".
                for (value in pictureIdValues) {
                    val pictureId = value as String
                    if (pictureId.length > 0) {
                        FilterHelpers.addIfNotValue(pictureId, value, "0", pictureIds)
                    }
                }
            } else {
                pictureIds = null
            }
            binder.pictureIds = pictureIds
            // currentPictureId is the first picture id when one exists, or else is derived from
            // the pk, or else stays null. The likes entrypoint below is shown only when it is not
            // null.
            val firstPictureId = if (pictureIds != null) ListHelpers.firstOrNull(pictureIds) as String? else null
            if (firstPictureId != null) {
                currentPictureId = firstPictureId
            } else if (pk != null) {
                currentPictureId = StringHelpers.partOf(pk, "_", pk)
            }
            binder.currentPictureId = currentPictureId
            val likeEnabled: Boolean
            // The like button is only for other users' profiles with the likes flag on. It then
            // follows this user's likedByUser entry in the store, and a missing entry counts as
            // false.
            if (!isOwnProfile && CommonUtils.getBoolean(MobileConfigs.get(session, false), 36328843434287718L)) {
                val storedLike = (CommonUtils.getScoped(session, PfpLikeStore::class.java, MiscHelpers.provider(304)) as PfpLikeStore).likedByUser[userId] as Boolean?
                likeEnabled = if (storedLike != null) storedLike else false
            } else {
                likeEnabled = false
            }
            binder.likeEnabled = likeEnabled
            if (!likeEnabled) {
                ViewOps.setVisibility(holder.likeButton, 8, -422371270)
            } else {
                val likeView = holder.likeButton
                EppClickListener.attach(likeView, binder, holder, 5)
                WindowUtils.prepareForShow(likeView)
                ViewOps.refresh(likeView, -1870026615)
                ViewOps.setVisibility(likeView, 0, -854200740)
                binder.likeButtonShown = true
                // likeButtonLogged lives on the binder, so the impression event is logged once per
                // binder even when the overlay is bound many times.
                if (!binder.likeButtonLogged) {
                    binder.likeButtonLogged = true
                    ExpandedPictureBinder.logLikeEvent(LikeEvents.IMPRESSION, binder)
                }
                // On every show the button is reset to CENTER scale type and full alpha 255, then
                // given a new animator whose listener is also kept on the binder.
                likeView.scaleType = ImageView.ScaleType.CENTER
                likeView.imageAlpha = 255
                val likeAnimator = LikeAnimator(null, null, null)
                val likeAnimationListener = LikeAnimationListener(likeView, binder)
                likeAnimator.addListeners(MiscHelpers.listOf(likeAnimationListener))
                binder.likeAnimator = likeAnimator
                binder.likeAnimationListener = likeAnimationListener
                ExpandedPictureBinder.updateLikeButton(holder, binder)
            }
            val pictureContainer = holder.container
            // The container's listener captures this bind's holder, binder, profile and config. A
            // later bind replaces it with one holding the new values.
            ClickBinder.bind(ContainerClickListener(activity, viewContext, containerView, fragmentManager, loaderManager, module, session, closeHandler, holder, binder, profile, config), pictureContainer)
            val followNode = MiscHelpers.getTree(userTree, 177230300, 0)
            val followSchema = MiscHelpers.schema("itas-android", list, 1207526649)
            val followInfo = FollowInfoModel(followSchema, followNode)
            val dismissLogger = DismissLogger()
            dismissLogger.userSession = session
            dismissLogger.analyticsModule = module
            dismissLogger.followModel = followInfo
            dismissLogger.enabled = true
            // Quick friending is detected by an exact module name match. It later hides the follow
            // row and the profile share card.
            val isQuickFriending = "discover_people_nux_quick_friending" == module.moduleName
            val gestureCallback = PictureGestureCallback(holder, binder, profile, isQuickFriending, isOwnProfile)
            val dragCallback = DismissDragCallback(binder)
            val gestureHandler = PictureGestureHandler()
            gestureHandler.pictureView = pictureView
            gestureHandler.containerView = pictureContainer
            gestureHandler.config = config
            gestureHandler.gestureCallback = gestureCallback
            // The gesture handler starts at scale 1 with a minimum scale of 1.
            gestureHandler.scale = 1.0f
            gestureHandler.dragCallback = dragCallback
            gestureHandler.dismissLogger = dismissLogger
            gestureHandler.minScale = 1.0f
            binder.gestureHandler = gestureHandler
            val scaleListener = PictureScaleListener(viewContext, gestureHandler)
            scaleListener.handler = gestureHandler
            val detector = ScaleGestureDetector(viewContext, scaleListener)
            scaleListener.detector = detector
            // Quick scale (double tap and drag) and stylus scale are turned off, so only a
            // two-finger pinch drives the scale listener.
            detector.isQuickScaleEnabled = false
            detector.isStylusScaleEnabled = false
            binder.scaleListener = scaleListener
            val touchListener = PictureTouchListener()
            touchListener.scaleListener = scaleListener
            binder.touchListener = touchListener
            // Both translation springs are set to 0 with the true argument, clearing any drag
            // offset left from a previous showing.
            scaleListener.translationXSpring.setCurrentValue(0.0, true)
            scaleListener.translationYSpring.setCurrentValue(0.0, true)
            // Touches reach the gesture code through the touch interceptor view. clearAnimation
            // then stops any animation still running on the container.
            TouchInterceptors.setListener(holder.touchInterceptor, touchListener)
            pictureContainer.clearAnimation()
            // Editing is offered only for the viewer's own profile with an editor launcher. Other
            // profiles have the edit button set to GONE (8).
            if (isOwnProfile && editorLauncher != null) {
                val editRestricted = ProfileEditChecks.isRestricted(session, IntegerEnums.PROFILE_PICTURE_SOURCE)
                var editView: IgSimpleImageView = holder.editButton
                val listener: View.OnClickListener
                // When editing is restricted, the edit button stays visible but dimmed to 0.3
                // alpha, and gets a separate listener instead of the menu.
                if (editRestricted) {
                    ViewOps.setVisibility(editView, 0, -1226198053)
                    ViewOps.setAlpha(editView, 0.3f, -459931335)
                    listener = EppClickListener(4, session, viewContext)
                } else {
                    ViewOps.setAlpha(editView, 1.0f, -1754520533)
                    if (AnimationGate.isEnabled(session)) {
                        ViewAnimations.fadeIn(editView, false)
                    } else {
                        ViewOps.setVisibility(editView, 0, 358316285)
                    }
                    val currentBindContext = binder.bindContext
                    val avatarAction: ActionBarItem?
                    if (!SharedHelpers.isTrue(userTree, true, 491248493) && currentBindContext != null
                        && CommonUtils.getBoolean(MobileConfigs.get(session, false), 36327228527041455L)) {
                        avatarAction = ExpandedPictureBinder.createAvatarAction(currentBindContext.activity, viewContext,
                            currentBindContext.fragmentManager, currentBindContext.loaderManager, module, session,
                            currentBindContext.closeHandler, holder, binder, profile, currentBindContext.config)
                    } else {
                        avatarAction = null
                    }
                    // This mutable reference is shared by ShowMenuAction, ShowNuxCallback and
                    // EditButtonClickListener, so all three see the final list once the avatar
                    // item is added.
                    val menuItemsRef = MiscHelpers.newValueRef()
                    val menuItems: List<Any?>
                    // When this field is true, the menu is exactly the AI photo item followed by
                    // the palette item. avatarAction is always null here because its condition
                    // needs the field false.
                    if (SharedHelpers.isTrue(userTree, true, 491248493)) {
                        val aiPhotoLabel = ResourceStrings.get(viewContext, 2131959536)
                        val aiPhotoIcon = viewContext.getDrawable(R.drawable.instagram_photo_gen_ai_outline_24)
                        val aiPhotoClick = MenuActionInvoker(aiPhotoMenuAction, 0)
                        val noColor: Int? = -1
                        val style = IntegerEnums.DEFAULT_STYLE
                        val secondaryStyle = style
                        val aiPhotoItem = ActionMenuItem(aiPhotoIcon, aiPhotoClick, null, noColor, null, null, style,
                            secondaryStyle, aiPhotoLabel, null, null, false, false, false, true, false)
                        val paletteLabel = ResourceStrings.get(viewContext, 2131960923)
                        val paletteIcon = viewContext.getDrawable(R.drawable.instagram_palette_gen_ai_outline_24)
                        val paletteMenuClick = MenuActionInvoker(paletteMenuAction, 1)
                        menuItems = Arrays.asList(aiPhotoItem,
                            ActionMenuItem(paletteIcon, paletteMenuClick, null, noColor, null, null, style, secondaryStyle,
                                paletteLabel, null, null, false, false, false, true, false))
                    } else {
                        val pictureOptions = ExpandedPictureBinder.getPictureOptions(profile)
                        val showChoosePicture: Boolean
                        val newPhotoLabelRes: Int
                        // Choose-picture needs picture options, a false user flag, and the config
                        // flag. The same check also selects the new-photo label resource.
                        if (pictureOptions != null && !SharedHelpers.isTrue(userTree, true, 1565553213)) {
                            if (CommonUtils.getBoolean(MobileConfigs.get(session, false), 36331355990159192L)) {
                                showChoosePicture = true
                                newPhotoLabelRes = 2131965234
                            } else {
                                showChoosePicture = false
                                newPhotoLabelRes = 2131957992
                            }
                        } else {
                            showChoosePicture = false
                            newPhotoLabelRes = 2131957992
                        }
                        val newPhotoLabel = ResourceStrings.get(viewContext, newPhotoLabelRes)
                        val newPhotoIcon = viewContext.getDrawable(R.drawable.instagram_photo_outline_24)
                        val newPhotoAction = NewPhotoAction(viewContext, editorLauncher, module, session, binder, profile, pictureOptions, showChoosePicture)
                        val noColor: Int? = -1
                        val style = IntegerEnums.DEFAULT_STYLE
                        val secondaryStyle = style
                        val newPhotoItem = ActionMenuItem(newPhotoIcon, newPhotoAction, null, noColor, null, null, style,
                            secondaryStyle, newPhotoLabel, null, null, false, false, false, true, false)
                        val cameraLabel = ResourceStrings.get(viewContext, 2131970900)
                        val cameraIcon = viewContext.getDrawable(R.drawable.instagram_camera_outline_24)
                        val cameraAction = EditorAction(2, viewContext, editorLauncher, module, session, profile)
                        // The list starts as new photo then camera. With choose-picture it becomes
                        // new photo, choose, camera. Import and delete are appended after those.
                        val items = ListFactories.mutableListFrom(arrayOf(newPhotoItem,
                            ActionMenuItem(cameraIcon, cameraAction, null, noColor, null, null, style, secondaryStyle,
                                cameraLabel, null, null, false, false, false, true, false)))
                        menuItems = items
                        if (showChoosePicture) {
                            val chooseLabel = ResourceStrings.get(viewContext, 2131965232)
                            val chooseIcon = viewContext.getDrawable(R.drawable.instagram_photo_outline_24)
                            val chooseAction = ChoosePictureAction(editorLauncher, module, session, binder, profile, pictureOptions)
                            items.add(1,
                                ActionMenuItem(chooseIcon, chooseAction, null, noColor, null, null, style, secondaryStyle,
                                    chooseLabel, null, null, false, false, false, true, false))
                        }
                        val callerContext = CallerContext.A00(ExpandedPictureBinder::class.java)
                        val linkingConfig = MobileConfigs.get(session, false)
                        // The import item is dropped only when all three hold: the logged flag is
                        // on, the account is not linked, and the second flag is on. Otherwise it
                        // is appended.
                        if (!MiscHelpers.getBooleanWith(ConfigOptions.LOGGED_VALUE, linkingConfig, 36314498243563490L)
                            || AccountLinking.get(session).isLinked(callerContext, "UpdateProfilePictureHelper")
                            || !CommonUtils.getBoolean(MobileConfigs.get(session, false), 36314498243497953L)) {
                            val importLabel = ResourceStrings.get(viewContext, 2131963470)
                            val importIcon = viewContext.getDrawable(R.drawable.instagram_facebook_circle_outline_24)
                            val importAction = EditorAction(1, viewContext, editorLauncher, module, session, profile)
                            items.add(ActionMenuItem(importIcon, importAction, null, noColor, null, null, style, secondaryStyle,
                                importLabel, null, null, false, false, false, true, false))
                        }
                        // The delete item is left out when the current user's picture is flagged
                        var hideDelete = false
                        val currentUser = CurrentUserStore.get(session)
                        if (currentUser != null) {
                            val currentUserTree: TreeNode = currentUser.reinterpret(-67664827, "ig4a-instagram-schema")
                            val currentUserFlag = currentUserTree.getOptionalBoolean(1565553213)
                            // Either a true flag field or a true second field on the current
                            // user's tree hides delete. With no current user, delete is added.
                            if (currentUserFlag != null && currentUserFlag == true || SharedHelpers.isTrue(currentUserTree, true, -1038277839)) {
                                hideDelete = true
                            }
                        }
                        if (!hideDelete) {
                            val deleteLabel = ResourceStrings.get(viewContext, 2131965233)
                            val deleteIcon = viewContext.getDrawable(R.drawable.instagram_delete_outline_24)
                            val deleteAction = DeletePictureAction(viewContext, containerView, editorLauncher, module, session, holder, binder, profile)
                            val deleteColor = ColorHelpers.getErrorColor(viewContext)
                            val deleteIconColor = ColorHelpers.getErrorColor(viewContext)
                            // The delete item uses the error color for its text and icons. Its
                            // itemId "epp_edit_menu_delete" is what the avatar insertion below
                            // searches for.
                            items.add(ActionMenuItem(deleteIcon, deleteAction, null, deleteColor, deleteIconColor, deleteIconColor,
                                style, secondaryStyle, deleteLabel, null, "epp_edit_menu_delete", false, false, false, true, false))
                        }
                    }
                    menuItemsRef.element = menuItems
                    if (avatarAction != null) {
                        val withAvatar = ListHelpers.toMutableList(menuItems)
                        val itemIterator = withAvatar.iterator()
                        // The avatar item goes before the delete item, or last when there is none
                        var insertAt = 0
                        // For new photo, camera and delete, the scan stops at index 2, so the
                        // avatar item goes between camera and delete. With no delete item the scan
                        // runs out and insertAt becomes the list size.
                        while (true) {
                            if (itemIterator.hasNext()) {
                                if ("epp_edit_menu_delete" != (itemIterator.next() as ActionMenuItem).itemId) {
                                    insertAt++
                                    continue
                                }
                                if (insertAt >= 0) {
                                    break
                                }
                            }
                            insertAt = withAvatar.size
                            break
                        }
                        withAvatar.add(insertAt, ExpandedPictureBinder.createMenuItem(viewContext, binder, avatarAction))
                        menuItemsRef.element = ListHelpers.toList(withAvatar)
                    }
                    val menuPopup = ActionMenuPopup(viewContext, session, false)
                    menuPopup.setItems(menuItemsRef.element as List<*>)
                    // Measuring with 0 and 0 (UNSPECIFIED specs) gives the popup content its
                    // natural size before it is ever shown.
                    menuPopup.contentView.measure(0, 0)
                    val shownFlag = MiscHelpers.newFlagRef()
                    val showMenu = ShowMenuAction(62, viewContext, menuItemsRef, session, shownFlag)
                    val nuxController = EditNuxController.get(session)
                    val nuxSession = nuxController.userSession
                    val nuxConfig = CommonUtils.getConfig(nuxSession, false)
                    val loggedOption = ConfigOptions.LOGGED_VALUE
                    // With the logged flag off, the NUX fetch state is cleared. With it on, a
                    // fetch is launched once now minus lastFetchTime reaches the interval. For
                    // example, last 1000, interval 500 and now 1600 launch one, while now 1400
                    // does not.
                    if (!MiscHelpers.getBooleanWith(loggedOption, nuxConfig, 36323264272090315L)) {
                        nuxController.lastFetchTime = 0L
                        nuxController.fetchInterval = null
                    } else {
                        val now = TimeHelpers.now()
                        val fetchInterval = ConfigHelpers.getLong(loggedOption, CommonUtils.getConfig(nuxSession, false), 36604739248723952L)
                        nuxController.fetchInterval = fetchInterval
                        if (now - nuxController.lastFetchTime >= fetchInterval) {
                            val scope = CoroutineScopes.create(DispatcherProvider.INSTANCE.forTag(1697823786))
                            CommonUtils.launch(NuxFetchTask(nuxController, null, null, 6, now), scope)
                        }
                    }
                    EditNuxController.get(session)
                        .maybeShow(viewContext, NuxTypes.EDIT_PROFILE_PICTURE,
                            ShowNuxCallback(viewContext, editorLauncher, session, menuPopup, showMenu, menuItemsRef))
                    // In the unrestricted path, the edit button opens the menu. editView then
                    // switches to the palette button, so the bind after this branch attaches the
                    // palette listener to the palette button. In the restricted path that bind
                    // goes to the edit button.
                    ClickBinder.bind(EditButtonClickListener(viewContext, module, session, menuPopup, holder, binder, profile, avatarAction, showMenu, shownFlag, menuItemsRef), editView)
                    editView = holder.paletteButton
                    listener = PaletteClickListener(paletteClick, 10)
                }
                ClickBinder.bind(listener, editView)
            } else {
                ViewOps.setVisibility(holder.editButton, 8, 1275723440)
            }
            // The cast throws if the pair's second element is not a FollowStatus. The first
            // element is read again in the follow-button path.
            val followStatus = ExpandedPictureBinder.getFollowState(session, profile).second as FollowStatus
            val friendshipNode = MiscHelpers.getTree(userTree, -638694260, 0)
            val friendshipSchema = MiscHelpers.schema("ig4a-instagram-schema", list, -538994720)
            val friendship = FriendshipModel(friendshipSchema, friendshipNode)
            var followEligible = 0
            var showFollow: Boolean
            // showFollow is false for the viewer's own profile and when the friendship status
            // field is true. Otherwise it starts from a config flag and is then adjusted by status
            // ordinal.
            if (!isOwnProfile) {
                val friendshipStatus = friendship.getStatus()
                if (friendshipStatus == null || !SharedHelpers.isTrue(friendshipStatus.tree, true, -664572875)) {
                    val currentStatus = friendship.getStatus()
                    val blocking = if (currentStatus != null) SharedHelpers.isTrue(currentStatus.tree, true, -664572875) else false
                    // followEligible becomes 1 only for a not-following status where either the
                    // first two flags are both on or one of the other two flags is on.
                    if (followStatus == FollowStatus.FOLLOWSTATUSNOTFOLLOWING && (CommonUtils.getBoolean(MobileConfigs.get(session, false),
                            36318329354397766L) && CommonUtils.getBoolean(MobileConfigs.get(session, false), 36318329354659913L)
                            || CommonUtils.getBoolean(MobileConfigs.get(session, false), 36318329354725450L)
                            || CommonUtils.getBoolean(MobileConfigs.get(session, false), 36318329354790987L))) {
                        followEligible = 1
                    }
                    showFollow = CommonUtils.getBoolean(MobileConfigs.get(session, false), 36318329354922060L)
                    if (!blocking) {
                        val ordinal = followStatus.ordinal
                        // Ordinal 3 shows the button when the profile is eligible or the flag is
                        // on. Ordinals 2 and 4 keep the flag's value. Any other ordinal hides it.
                        if (ordinal != 3) {
                            if (ordinal != 2 && ordinal != 4) {
                                showFollow = false
                            }
                        } else if (followEligible != 0 || showFollow) {
                            showFollow = true
                        } else {
                            showFollow = false
                        }
                    } else {
                        showFollow = false
                    }
                } else {
                    showFollow = false
                }
            } else {
                showFollow = false
            }
            val showMessage = if (ExpandedPictureBinder.shouldShowMessageButton(followStatus, session, profile,
                    ExpandedPictureBinder.getMessagingInfo(session, profile), isOwnProfile)) 1 else 0
            val showFollowRow: Int
            // The follow row appears when follow or message applies. With neither, it appears only
            // when own-profile share is on.
            if (!showFollow && showMessage == 0) {
                showFollowRow = if (binder.ownProfileShareEnabled) 1 else 0
            } else {
                showFollowRow = 1
            }
            val messageButton = holder.messageButton
            ViewOps.setVisibility(messageButton, UiHelpers.visibilityOf(showMessage), 1778247380)
            val followButton = holder.followButton
            val followVisibility: Int
            // The follow button is GONE (8) when messaging is shown or own-profile share is on.
            // Otherwise it is VISIBLE (0).
            if (showMessage == 0) {
                followVisibility = if (binder.ownProfileShareEnabled) 8 else 0
            } else {
                followVisibility = 8
            }
            ViewOps.setVisibility(followButton, followVisibility, 214518871)
            val followContainer = holder.followContainer
            // Passing a null insets listener removes any listener an earlier bind left on the
            // follow row.
            InsetsHelpers.setListener(followContainer, null)
            FollowButtonNux.attach(followButton, session)
            FollowButtonNux.attach(messageButton, session)
            val hiddenCard: ViewGroup
            val hiddenCardMarker: Int
            // Quick friending hides both the follow row and the profile share card. Otherwise
            // exactly one of the two is visible, chosen by showFollowRow. The avatar share card is
            // hidden in both cases.
            if (isQuickFriending) {
                ViewOps.setVisibility(followContainer, 8, -1896558851)
                ViewOps.setVisibility(holder.profileShareCard, 8, 1769841350)
                hiddenCard = holder.avatarShareCard
                hiddenCardMarker = -185395882
            } else {
                if (showFollowRow != 0) {
                    ViewOps.setVisibility(followContainer, 0, -1600093992)
                    ViewOps.setVisibility(holder.profileShareCard, 8, -1026259514)
                } else {
                    ViewOps.setVisibility(followContainer, 8, 408195907)
                    ViewOps.setVisibility(holder.profileShareCard, 0, 1554478083)
                }
                hiddenCard = holder.avatarShareCard
                hiddenCardMarker = -518811826
            }
            ViewOps.setVisibility(hiddenCard, 8, hiddenCardMarker)
            val shareCard = holder.profileShareCard
            // Both cards get a transparent background and zero elevation on every bind.
            ViewOps.setBackgroundColor(shareCard, viewContext.getColor(R.color.bds_transparent), 1796727785)
            ViewOps.setElevation(shareCard, 0.0f, -191248397)
            val avatarCard = holder.avatarShareCard
            ViewOps.setBackgroundColor(avatarCard, viewContext.getColor(R.color.bds_transparent), -503507502)
            ViewOps.setElevation(avatarCard, 0.0f, -773361291)
            val showLikes: Int
            if (isOwnProfile) {
                val ownShare = binder.ownProfileShareEnabled
                val shareBar = binder.shareActionBar
                // With own-profile share on, the share bar is cleared from the card and the follow
                // row's share button takes its place, with top margin 0 and the button bound with
                // code 4. With it off, the card carries the own-profile actions instead.
                if (ownShare) {
                    shareBar.clear(shareCard)
                    val shareButton = holder.shareProfileButton
                    ExpandedPictureBinder.bindShareProfileButton(shareButton, session, holder, false)
                    val shareParams = shareButton.layoutParams
                        ?: throw ViewLookup.nullCastError(StringPool.get(10))
                    val shareMarginParams = shareParams as ViewGroup.MarginLayoutParams
                    shareMarginParams.topMargin = 0
                    shareButton.layoutParams = shareMarginParams
                    shareButton.setText(2131969314)
                    ClickBinder.bind(ShareProfileClickListener(4, activity, module, session, binder, profile, config), shareButton)
                    if (AnimationGate.isEnabled(session)) {
                        val followGroup = holder.followContainer
                        ViewAnimations.animateIn(SharedHelpers.getContext(followGroup), followGroup, false)
                    }
                } else {
                    shareBar.bind(shareCard, session,
                        ExpandedPictureBinder.buildOwnProfileActions(activity, viewContext, fragmentManager, loaderManager, module, session, closeHandler, holder, binder, profile, config), true,
                        false)
                }
                val secondaryBar = binder.secondaryActionBar
                // The star list item goes to the secondary bar only when its gate is on. Otherwise
                // the bar is bound with the empty list.
                if (StarListGate.isEnabled(StarListConfig(session).read())) {
                    val starListLabel = SharedHelpers.getString(viewContext.resources, 2131967962)
                    val starListCallback = BinderCallback(activity, viewContext, session, 22)
                    list = Collections.singletonList(ActionBarItem(starListLabel, starListCallback, R.drawable.instagram_star_list_outline_24,
                        false))
                }
                secondaryBar.bind(avatarCard, session, list, true, false)
                // For own profiles outside quick friending, likes may show when the share card is
                // visible, or when own-profile share is on and the follow row is visible.
                if (!isQuickFriending && (shareCard.visibility == 0 || binder.ownProfileShareEnabled && followContainer.visibility == 0)) {
                    showLikes = 1
                } else {
                    showLikes = 0
                }
            } else {
                // Other users' profiles get the message flow first, then the prominent follow
                // button, and otherwise a share bar of actions. showLikes is 0 for all three.
                if (showMessage != 0) {
                    ExpandedPictureBinder.bindMessageFlow(activity, module, session, holder, binder, profile, config)
                } else if (showFollow) {
                    // This is the same flag that seeded showFollow. When it is on, a user who
                    // follows the viewer gets the plain follow text rather than follow back.
                    val followBackDisabled = CommonUtils.getBoolean(MobileConfigs.get(session, false), 36318329354922060L)
                    val targetId = SharedHelpers.getId(userTree)
                    val followPair = ExpandedPictureBinder.getFollowState(session, profile)
                    val followTarget = followPair.first as FollowTarget?
                    val currentFollowStatus = followPair.second as FollowStatus
                    val targetFriendship = profile.getFriendship()
                    val notFollowingFlag = 1
                    val blocking: Boolean
                    if (targetFriendship != null) {
                        blocking = SharedHelpers.isTrue(targetFriendship.tree, true, -664572875)
                    } else {
                        blocking = false
                    }
                    val followsViewer = SharedHelpers.isTrue(userTree, true, 376043636)
                    var fullName = userTree.getOptionalString(-1677176261)
                    // When the full name is missing, the username is used in its place.
                    if (fullName == null) {
                        fullName = ModelText.getUsername(userTree)
                    }
                    val followGroup = holder.followContainer
                    val followLayout = followGroup as LinearLayout
                    // Orientation 1 is VERTICAL, so the follow and share buttons stack. The follow
                    // button then takes the full width (-1) with zero weight and no end margin.
                    followLayout.orientation = 1
                    val layoutParams = followLayout.layoutParams
                        ?: throw ViewLookup.nullCastError("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                    val marginParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginParams.bottomMargin = viewContext.resources
                        .getDimensionPixelSize(R.dimen.abc_list_item_height_large_material)
                    followLayout.layoutParams = marginParams
                    val prominentFollowButton = holder.followButton
                    val buttonParams = prominentFollowButton.layoutParams
                        ?: throw ViewLookup.nullCastError(StringPool.get(10))
                    val linearParams = buttonParams as LinearLayout.LayoutParams
                    linearParams.width = -1
                    linearParams.weight = 0.0f
                    linearParams.marginEnd = 0
                    prominentFollowButton.layoutParams = linearParams
                    prominentFollowButton.setButtonSize(ButtonSize.LARGE)
                    val fetchingPair = CommonUtils.pairOf(FollowStatus.FOLLOWSTATUSFETCHING, FollowButtonType.LOADING)
                    val followingPair = CommonUtils.pairOf(FollowStatus.FOLLOWSTATUSFOLLOWING, FollowButtonType.FOLLOWING)
                    val requestedPair = CommonUtils.pairOf(FollowStatus.FOLLOWSTATUSREQUESTED, FollowButtonType.REQUESTED)
                    val notFollowing = FollowStatus.FOLLOWSTATUSNOTFOLLOWING
                    // Each follow status maps to a button text type. Not-following becomes UNBLOCK
                    // when blocking, FOLLOW_BACK when the user follows the viewer and follow back
                    // is not disabled, and FOLLOW otherwise.
                    prominentFollowButton.setStatusTextTypes(FragmentUtils.mapOf(fetchingPair, followingPair, requestedPair,
                        CommonUtils.pairOf(notFollowing, if (blocking) FollowButtonType.UNBLOCK else if (!followBackDisabled && followsViewer) FollowButtonType.FOLLOW_BACK else FollowButtonType.FOLLOW),
                        CommonUtils.pairOf(FollowStatus.FOLLOWSTATUSUNKNOWN, FollowButtonType.UNKNOWN)))
                    val followState = prominentFollowButton.followState
                    followState.analyticsTag = "epp_prominent_follow_button"
                    val currentBindContext = binder.bindContext
                    // The click handler captures binder.bindContext as it is now, which is the
                    // context stored earlier in this same bind.
                    followState.clickHandler = FollowClickHandler(activity, viewContext, module, session, closeHandler, currentBindContext, holder, binder, profile, config, prominentFollowButton, followTarget, targetId,
                        fullName, blocking, followsViewer)
                    val userRef = userTree.getRequiredTree(156920858)
                    followState.bind(currentFollowStatus, module, session, UserModelWrapper(userRef), followTarget, targetId, fullName, blocking, followsViewer)
                    val containerVisible = CommonUtils.isVisible(followContainer.visibility)
                    val buttonVisible = CommonUtils.isVisible(prominentFollowButton.visibility)
                    val enabled = prominentFollowButton.isEnabled
                    val notFollowingNow = if (currentFollowStatus != notFollowing) 0 else notFollowingFlag
                    // The follow NUX is shown only for a non-empty target id, with the row and
                    // button visible, the button enabled, and a not-following status.
                    if (targetId.length > 0 && containerVisible && buttonVisible && enabled && notFollowingNow != 0) {
                        FollowButtonNux.INSTANCE.maybeShow(prominentFollowButton, session, targetId)
                    }
                    followState.setListener(FollowButtonListener(1))
                    // The share button is hidden unless one of three flags or followBackDisabled
                    // is on. When shown, the follow row gets a different bottom margin and the
                    // share button is bound with code 2.
                    if (!CommonUtils.getBoolean(MobileConfigs.get(session, false), 36318329354725450L)
                        && !CommonUtils.getBoolean(MobileConfigs.get(session, false), 36318329354790987L)
                        && !CommonUtils.getBoolean(MobileConfigs.get(session, false), 36327228526910381L) && !followBackDisabled) {
                        ViewOps.setVisibility(holder.shareProfileButton, 8, -969063406)
                    } else {
                        WindowUtils.requireMarginParams(followGroup,
                            "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams").bottomMargin = viewContext.resources
                            .getDimensionPixelSize(R.dimen.abc_alert_dialog_button_dimen)
                        val shareButton = holder.shareProfileButton
                        ViewOps.setVisibility(shareButton, 0, -328136976)
                        shareButton.setText(2131969314)
                        ClickBinder.bind(ShareProfileClickListener(2, activity, module, session, binder, profile, config), shareButton)
                        ExpandedPictureBinder.bindShareProfileButton(prominentFollowButton, session, holder, followBackDisabled)
                    }
                    if (AnimationGate.isEnabled(session)) {
                        ViewAnimations.animateIn(viewContext, followContainer, false)
                    }
                } else {
                    val shareBar = binder.shareActionBar
                    val actions = CommonUtils.newArrayList()
                    val targetFriendship = profile.getFriendship()
                    // The follow item is skipped when the friendship field is true. Share, copy
                    // link and QR are always added, in that order, after any follow item.
                    if (targetFriendship == null || !SharedHelpers.isTrue(targetFriendship.tree, true, -664572875)) {
                        val ordinal = ModelHelpers.getEnumValue(userTree, 237).ordinal
                        val labelResources: Resources
                        var labelRes: Int
                        // The label is chosen by the ordinal of field 237. Ordinals 2 and 4 each
                        // have their own label. Ordinal 3 has one only when the flag field and
                        // config flag both hold, and otherwise shares the default label with every
                        // other ordinal.
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                labelResources = viewContext.resources
                                labelRes = 2131961507
                                if (ordinal != 4) {
                                    labelRes = 2131961432
                                }
                            } else if (ModelFlags.check(userTree, FlagFieldReader(468), -1408358581)
                                && CommonUtils.getBoolean(MobileConfigs.get(session, false), 36320120355960033L)) {
                                labelResources = viewContext.resources
                                labelRes = 2131961495
                            } else {
                                labelResources = viewContext.resources
                                labelRes = 2131961432
                            }
                        } else {
                            labelResources = viewContext.resources
                            labelRes = 2131961498
                        }
                        val followLabel = labelResources.getString(labelRes)
                        val iconOrdinal = ModelHelpers.getEnumValue(userTree, 237).ordinal
                        // The icon is the following icon for ordinal 2, the requested icon for
                        // ordinal 4, and the follow icon for any other ordinal.
                        val followIcon = if (iconOrdinal != 2)
                            if (iconOrdinal != 4) R.drawable.instagram_user_follow_prism_outline_24
                            else R.drawable.instagram_user_requested_prism_outline_24
                        else R.drawable.instagram_user_following_prism_outline_24
                        val followAction = FollowMenuAction(0, activity, viewContext, module, session, closeHandler, binder, profile, config)
                        actions.add(ActionBarItem(followLabel, followAction, followIcon, false))
                    }
                    val shareLabel = SharedHelpers.getString(viewContext.resources, 2131969314)
                    val menuActivity = activity
                    val shareAction = ProfileMenuAction(24, menuActivity, module, session, binder, profile, config)
                    val shareItem = ActionBarItem(shareLabel, shareAction, R.drawable.instagram_user_circle_prism_outline_24, false)
                    val linkLabel = SharedHelpers.getString(viewContext.resources, 2131959500)
                    val linkAction = CopyLinkAction(13, menuActivity, fragmentManager, loaderManager, module, session, closeHandler, binder, profile)
                    actions.addAll(Arrays.asList(shareItem,
                        ActionBarItem(linkLabel, linkAction, R.drawable.instagram_link_outline_24, false)))
                    val qrLabel = SharedHelpers.getString(viewContext.resources, 2131967947)
                    val qrAction = ProfileMenuAction(25, menuActivity, module, session, binder, profile, config)
                    actions.add(ActionBarItem(qrLabel, qrAction, R.drawable.instagram_scan_qr_outline_24, false))
                    shareBar.bind(shareCard, session, actions, true, false)
                }
                showLikes = 0
            }
            val likedPictureId = binder.currentPictureId
            val likesShown: Boolean
            // The likes entrypoint needs showLikes, a non-null current picture id, and the likes
            // flag. In practice that is only own profiles.
            if (showLikes != 0 && likedPictureId != null) {
                likesShown = CommonUtils.getBoolean(MobileConfigs.get(session, false), 36328843434287718L)
            } else {
                likesShown = false
            }
            binder.likesEntrypointShown = likesShown
            val likesEntrypoint = holder.likesEntrypoint
            if (!likesShown) {
                ViewOps.setVisibility(likesEntrypoint, 8, -1338315525)
            } else {
                // When shown, the entrypoint gets the module name and full alpha. Its count is
                // updated from the binder, and then likes are fetched.
                likesEntrypoint.setModuleName(module.moduleName)
                WindowUtils.prepareForShow(likesEntrypoint)
                ViewOps.setAlpha(likesEntrypoint, 1.0f, 1115544794)
                ViewOps.setVisibility(likesEntrypoint, 0, -1525010073)
                ClickBinder.bind(LikesEntrypointClickListener(15, activity, session, binder), likesEntrypoint)
                ExpandedPictureBinder.updateLikesEntrypoint(binder)
                ExpandedPictureBinder.fetchLikes(session, binder)
            }
            // A queued swap is consumed here. The flag is cleared first so it runs once, and
            // swapBack is posted to run on coinFlip's queue after this bind returns.
            if (binder.swapQueued) {
                binder.swapQueued = false
                coinFlip.post(swapBack)
            }
            val animationController = config.animationController
            val animateIn = BooleanHelpers.fromInt(if (animationController.animateIn) 1 else 0)
            val animationSession = animationController.userSession
            // With the first flag on, the view is made visible directly unless it is animating in
            // with the second flag on. In every other case the spring is set to 0 and settled.
            if (CommonUtils.getBoolean(CommonUtils.getConfig(animationSession, false), 36317053751271430L)
                && (!animateIn || !CommonUtils.getBoolean(MobileConfigs.get(animationSession, false), 36317053751468040L))) {
                ViewOps.setVisibility(animationController.view, 0, 1129915939)
            } else {
                val spring = animationController.spring
                spring.setCurrentValue(0.0, true)
                spring.settle()
            }
            val userModelTree = userModel.tree
            val modelClass = userModel.javaClass
            // The picture list is cached on the tree per model class. TreeAccess.NULL_VALUE marks
            // a cached absence and becomes null. On a miss the list is built, copied into an
            // ImmutableList, and stored, null included, so later binds skip the rebuild.
            var cachedPictures = userModelTree.getCachedValue(403769639, modelClass)
            if (cachedPictures != null) {
                if (cachedPictures === TreeAccess.NULL_VALUE) {
                    cachedPictures = null
                }
            } else {
                val pictureTrees = userModelTree.getOptionalTreeList(403769639)
                if (pictureTrees != null) {
                    val wrapped = CollectionHelpers.newListFor(pictureTrees)
                    val treeIterator = pictureTrees.iterator()
                    while (treeIterator.hasNext()) {
                        val pictureTree = TreeIterators.nextTree(treeIterator, 0)
                        wrapped.add(PictureModel(null, pictureTree))
                    }
                    cachedPictures = ImmutableList.copyOf(wrapped)
                } else {
                    cachedPictures = null
                }
                userModelTree.putCachedValue(modelClass, cachedPictures, 403769639)
            }
            val pictures = cachedPictures as AbstractCollection<*>?
            var pictureCount: Long? = null
            val hasMax: Boolean
            var pictureUrls: ArrayList<Any?>? = null
            // URLs come from the picture models, or else from the raw string list. pictureUrls
            // stays null if both are absent.
            if (pictures != null) {
                val converted = CollectionHelpers.newListFor(pictures)
                for (picture in pictures) {
                    converted.add(ImageUrlConverters.fromModel(picture as TreeModel))
                }
                pictureUrls = converted
            } else {
                val rawUrls = userModelTree.getOptionalStringList(1500851498)
                if (rawUrls != null) {
                    val converted = CollectionHelpers.newListFor(rawUrls)
                    val rawIterator = rawUrls.iterator()
                    while (rawIterator.hasNext()) {
                        FragmentUtils.addUrl(CommonUtils.nextItem(rawIterator), converted)
                    }
                    pictureUrls = converted
                }
            }
            // has_max is true only for exactly 4 URLs, so 3 or 5 give false. num_pics stays null
            // when there are no URLs.
            if (pictureUrls == null) {
                hasMax = false
            } else {
                pictureCount = MiscHelpers.toLong(pictureUrls.size)
                if (pictureCount != null) {
                    hasMax = pictureCount.toLong() == 4L
                } else {
                    hasMax = false
                }
            }
            // An impression event is logged on every bind, with privacy, target privacy (a null
            // read counts as false), the entry point, and the picture counts.
            val event = config.logger.createEvent("expandable_profile_picture_impression")
            val privacy = PrivacyStrings.of(ModelHelpers.getEnumValue(userModelTree, 235))
            event.addString(StringPool.get(99), privacy)
            event.addBoolean("is_target_private", ConfigHelpers.unboxOr(TreeAccess.readCached(userModelTree, BooleanFieldReader(530), -642759542) as Boolean?, false))
            event.addString("module", config.entryPoint)
            event.addString("profile_side", StringPool.get(642))
            ModelHelpers.addCommonFields(event)
            event.addLong("num_pics", pictureCount)
            event.addBoolean("has_max", hasMax)
            event.log()
        }
        // The gate at the top already requires this entry point. The close button is set up only
        // when the view and binder exist, and is skipped if the layout lacks it, since
        // findViewById can return null.
        if ("pfp_likes_notification" == manager.entryPoint) {
            val expandedView = manager.expandedView
            if (expandedView != null) {
                val binder = manager.binder
                if (binder != null) {
                    val session = manager.userSession
                    val closeAction = ManagerCloseAction(manager, 7)
                    val closeButton = expandedView.findViewById<IgSimpleImageView>(R.id.expanded_profile_picture_close_button)
                    if (closeButton != null) {
                        val dimensionPixelSize = closeButton.resources
                            .getDimensionPixelSize(R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size)
                        // The insets listener gets the icon-size dimension. requestApplyInsets
                        // triggers a fresh insets pass so the listener applies right away.
                        InsetsHelpers.setListener(closeButton, InsetsListener(dimensionPixelSize, 2))
                        closeButton.requestApplyInsets()
                        val builder = CloseButtonControllerBuilder(closeButton)
                        builder.onClick = CloseButtonClick(closeAction, 2)
                        binder.closeButtonController = builder.build()
                        // With animation enabled, the button fades in and the method returns.
                        // Otherwise it is made visible directly.
                        if (AnimationGate.isEnabled(session)) {
                            ViewAnimations.fadeIn(closeButton, false)
                            return
                        }
                        ViewOps.setVisibility(closeButton, 0, -1327626480)
                    }
                }
            }
        }
    }
}
