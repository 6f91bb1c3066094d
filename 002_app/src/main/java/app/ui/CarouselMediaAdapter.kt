/*
 * Builds and recycles the page views of a feed carousel for an Android AdapterView. Each position
 * is classed as video or image from the item's media type, and getView inflates a different row
 * layout for each class, but only when the host passes no recycled view. It then collects every
 * child view and stub helper into a holder object and stores that holder as the root view's tag.
 * Filling in the item's data is left to bindItem, for new and recycled views alike. The four
 * lateinit properties must be assigned before the adapter is queried, since reading one before
 * assignment throws UninitializedPropertyAccessException.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.BaseAdapter
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.common.ui.base.IgView
import com.dalnera.common.ui.widget.imageview.IgProgressImageView
import com.dalnera.common.ui.widget.zoomcontainer.SimpleZoomableViewContainer
import com.dalnera.model.mediatype.MediaType
import com.dalnera.tagging.widget.MediaTagHintsLayout
import com.dalnera.tagging.widget.TagsLayout
import com.dalnera.ui.mediaactions.MediaActionsView
import com.dalnera.ui.widget.framelayout.MediaFrameLayout

// Adapter for the pages of a feed carousel: video items and image items use separate row layouts.
class CarouselMediaAdapter : BaseAdapter() {
    /**
     * Provides the LayoutInflater for newly inflated rows. The video branch also hands it to the
     * fullscreen hint holder; the image branch instead takes its context from the inflated row.
     */
    lateinit var context: Context
    /**
     * Source of the user session for image rows. It is read only when getItemViewType returns 1.
     */
    lateinit var carouselBinder: CarouselImageSource
    /**
     * Source of the session for video rows, meaning any position whose view type is not 1.
     */
    lateinit var carouselBinder2: CarouselBinder
    /**
     * Backing list for every position. getItemId and getItemViewType cast each element to
     * FeedMediaItem, so an element of any other type there fails with ClassCastException.
     */
    lateinit var items: List<Any>

    /**
     * The count follows whichever list is assigned at the moment the host asks; reassigning items
     * changes nothing on screen until the host queries again.
     */
    override fun getCount(): Int {
        return items.size
    }

    /**
     * There is no bounds check of its own: a position outside 0 until items.size throws
     * IndexOutOfBoundsException from the list.
     */
    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * The id is the Int hash of the item's pk widened to Long, so it always lies in the Int range.
     * For example, a pk whose hashCode is -5 yields -5L, and two items whose pk values hash equal
     * get the same id.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return (item as FeedMediaItem).metadata.pk.hashCode().toLong()
    }

    /**
     * Returns 2 when the media type derived from the item is VIDEO and 1 for every other type.
     * getView treats any value other than 1 as video, so both methods must change together if a
     * type is added.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (MediaViewUtils.getMediaType((item as FeedMediaItem).getParam(399015010, "itas-android"), -619036955) == MediaType.VIDEO) {
            2
        } else {
            1
        }
    }

    /**
     * AdapterView expects every value from getItemViewType to lie in 0 until this count. With 3,
     * the returned values 1 and 2 both fit, and 0 is never produced.
     */
    override fun getViewTypeCount(): Int {
        return 3
    }

    /**
     * Builds and wires a row only when view is null. A recycled view already carries its holder as
     * a tag, because AdapterView hands back only views of the same view type. In every case the
     * view returned is whatever bindItem returns.
     */
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View? {
        var rootView = view
        if (rootView == null) {
            var viewHolder: Any? = null
            // Video branch, taken for type 2 and for any other value that is not 1. The image
            // branch below builds a different holder class from a different layout.
            if (getItemViewType(position) != 1) {
                val carouselBinder = this.carouselBinder2
                val context: Context = this.context
                rootView = ViewUtils.inflate(LayoutInflater.from(context), viewGroup, R.layout.row_feed_carousel_media_video, false)
                val userSession: UserSession = carouselBinder.session
                // These two lookups use findViewById and may return null, unlike the
                // requireViewById lookups below. The video layout may therefore lack tag views,
                // whereas the image branch requires them.
                val findViewById = rootView!!.findViewById<View>(R.id.row_feed_photo_tags)
                val findViewById2: View? = rootView.findViewById(R.id.row_feed_photo_media_tag_hints)
                // Both binders stay null unless the matching view exists, has the expected type
                // and passes the session check. MediaTagsState later receives them as they are,
                // possibly null.
                var trackerAndConfig: TagHintsBinder? = null
                var trackerAndConfig2: TagsLayoutBinder? = null
                // Tag overlays on video pages are only set up when the experiment is on.
                if (findViewById != null && findViewById is TagsLayout && CommonUtils.isExperimentEnabled(ViewHelper.requireSessionComponent(userSession), 36320073111450750L)) {
                    trackerAndConfig2 = TagsLayoutBinder(findViewById)
                }
                if (findViewById2 != null && findViewById2 is MediaTagHintsLayout && CommonUtils.isExperimentEnabled(ViewHelper.requireSessionComponent(userSession), 36320073111450750L)) {
                    val tagHintsBinder = TagHintsBinder()
                    tagHintsBinder.userSession = userSession
                    tagHintsBinder.hintsLayout = findViewById2
                    findViewById2.userSession = userSession
                    // The hints index starts at -1, the same starting value the image row's hints
                    // binder gets.
                    tagHintsBinder.currentIndex = -1
                    trackerAndConfig = tagHintsBinder
                }
                // requireViewById throws IllegalArgumentException when the id is missing, so these
                // five views are mandatory in the video layout.
                val simpleZoomableViewContainer = rootView.requireViewById<View>(R.id.zoomable_view_container) as SimpleZoomableViewContainer
                val mediaFrameLayout = rootView.requireViewById<View>(R.id.carousel_video_media_group) as MediaFrameLayout
                val IgProgressImageViewholding = rootView.requireViewById<View>(R.id.carousel_video_image) as IgProgressImageView
                val findViewById4 = rootView.requireViewById<View>(R.id.odml_test_imageview_overlay)
                val mediaActionsView = rootView.requireViewById<View>(R.id.carousel_video_media_actions) as MediaActionsView
                // This subtitle holder is referenced twice: once as subtitleHolder and once as the
                // target of the ViewVisibility built near the end of this branch.
                val subtitleStubHolder = SubtitleStubHolder(LayoutInflaterUtils.findViewStub(rootView, R.id.media_subtitle_view_stub))
                val containerHolder = ContainerHolder()
                containerHolder.view = rootView
                val coverStubHolder = CoverStubHolder(0)
                coverStubHolder.viewStub = LayoutInflaterUtils.findViewStub(rootView, R.id.media_cover_view_stub)
                var videoPlayButtonController = VideoPlayButtonController()
                // Only the stub is wrapped here; nothing in this method inflates the play button.
                videoPlayButtonController.playerView = LazyViewHolder(LayoutInflaterUtils.findViewStub(rootView, R.id.zero_rating_video_play_button_stub))
                // Three indicators are built from separate stub ids under the same row and
                // session. They become header, footer and banner in MediaTagsState.
                val tagIndicatorBinder = TagIndicatorBinder(rootView, userSession, R.id.row_feed_media_tag_indicator_stub)
                val tagIndicatorBinder2 = TagIndicatorBinder(rootView, userSession, R.id.row_feed_media_secondary_tag_indicator_stub)
                val tagIndicatorBinder3 = TagIndicatorBinder(rootView, userSession, R.id.feed_media_top_start_tag_indicator_stub)
                val carouselMediaOverlays = CarouselMediaOverlays(rootView)
                val editTagsIndicatorHolder = EditTagsIndicatorHolder()
                editTagsIndicatorHolder.lazyView = LazyViewHolder(LayoutInflaterUtils.findViewStub(rootView, R.id.row_feed_carousel_edit_tags_indicator_stub))
                // Unlike the other stubs, the fullscreen hint is inflated at once when its stub
                // exists. When the layout has no such stub, the holder's fullscreenHint stays
                // null.
                val viewStub: ViewStub? = LayoutInflaterUtils.findViewStub(rootView, R.id.feed_fullscreen_hint_stub)
                val fullscreenHintHolder: FullscreenHintHolder? = if (viewStub == null) {
                    null
                } else {
                    val fullscreenHintHolder = FullscreenHintHolder()
                    fullscreenHintHolder.context = context
                    fullscreenHintHolder.view = viewStub.inflate()
                    fullscreenHintHolder.deferredView = ViewLookupTask.createDeferred(fullscreenHintHolder, 55)
                    fullscreenHintHolder
                }
                // Built from the per-media like button id and stored as likeIndicator, not inside
                // MediaTagsState.
                val tagIndicatorBinder4 = TagIndicatorBinder(rootView, userSession, R.id.row_feed_media_per_media_like_button)
                val topBufferView = rootView.requireViewById<View>(R.id.larger_cta_top_buffer)
                val ctaBufferHolder = CtaBufferHolder()
                ctaBufferHolder.view = topBufferView
                EventLogger.logEvent(638)
                val sponsoredLabelHolder = SponsoredLabelHolder(LayoutInflaterUtils.findViewStub(rootView, R.id.bottom_right_sponsored_label_stub))
                val igView = rootView.requireViewById<View>(R.id.video_carousel_bottom_gradient_background) as IgView
                // Collects every view and helper of the video row. It becomes the root view's tag
                // once getView leaves this branch.
                val carouselViewHolder = CarouselViewHolder()
                viewHolder = carouselViewHolder
                carouselViewHolder.container = simpleZoomableViewContainer
                carouselViewHolder.layout = mediaFrameLayout
                carouselViewHolder.imageView = IgProgressImageViewholding
                carouselViewHolder.overlayView = findViewById4
                carouselViewHolder.actionsView = mediaActionsView
                carouselViewHolder.subtitleHolder = subtitleStubHolder
                carouselViewHolder.containerHolder = containerHolder
                carouselViewHolder.coverHolder = coverStubHolder
                carouselViewHolder.playButtonHolder = videoPlayButtonController
                carouselViewHolder.overlays = carouselMediaOverlays
                carouselViewHolder.fullscreenHint = fullscreenHintHolder
                carouselViewHolder.likeIndicator = tagIndicatorBinder4
                carouselViewHolder.topBuffer = ctaBufferHolder
                carouselViewHolder.sponsoredHolder = sponsoredLabelHolder
                carouselViewHolder.gradientView = igView
                // isVideo is set only in this branch; image rows use ImageItemHolder instead.
                carouselViewHolder.isVideo = true
                // Groups the tag-related parts in one object: the two possibly null binders from
                // above, the edit-tags holder and the three stub indicators.
                val mediaState3 = MediaTagsState()
                mediaState3.tracker = trackerAndConfig2
                mediaState3.config = trackerAndConfig
                mediaState3.header = tagIndicatorBinder
                mediaState3.metadata = editTagsIndicatorHolder
                mediaState3.footer = tagIndicatorBinder2
                mediaState3.banner = tagIndicatorBinder3
                carouselViewHolder.mediaState = mediaState3
                mediaActionsView.clickHandler = MediaActionsClickHandler()
                // Stored under feed_cta_extra_tappable_target. The image branch stores a different
                // string under the same key, so the value tells the two row kinds apart.
                mediaFrameLayout.setTag(R.id.feed_cta_extra_tappable_target, "carousel_video_view")
                val viewVisibility = ViewVisibility()
                viewVisibility.target = subtitleStubHolder
                carouselViewHolder.visibility = viewVisibility
                // Created last, after every holder field is set, and passed the holder itself.
                carouselViewHolder.lazy = LazyFactory.create(DeferredCallback(viewHolder, 18))
            } else {
                // Image branch, taken only for view type 1.
                val carouselImageSource = this.carouselBinder
                val context2: Context = this.context
                rootView = ViewUtils.inflate(LayoutInflater.from(context2), viewGroup, R.layout.row_feed_carousel_media_image, false)

                val userSession2: UserSession = carouselImageSource.userSession
                // These lookups throw IllegalArgumentException when an id is missing, so every one
                // of these views is mandatory in the image layout.
                val simpleZoomableViewContainer2 = rootView!!.requireViewById<View>(R.id.zoomable_view_container) as SimpleZoomableViewContainer
                val mediaFrameLayout2 = rootView.requireViewById<View>(R.id.carousel_image_media_group) as MediaFrameLayout
                val igProgressImageView3 = rootView.requireViewById<View>(R.id.carousel_image) as IgProgressImageView
                val findViewById5 = rootView.requireViewById<View>(R.id.odml_test_imageview_overlay)
                val igView2 = rootView.requireViewById<View>(R.id.image_carousel_bottom_gradient_background) as IgView
                // Here the tags and hints views are required and bound unconditionally, with no
                // session check, so tracker and config are never null for image rows.
                val with = TagsLayoutBinder(rootView.requireViewById(R.id.row_feed_photo_tags))
                val tagHintsLayout = rootView.requireViewById<View>(R.id.row_feed_photo_media_tag_hints) as MediaTagHintsLayout
                val sessionAndLayout = TagHintsBinder()
                sessionAndLayout.userSession = userSession2
                sessionAndLayout.hintsLayout = tagHintsLayout
                tagHintsLayout.userSession = userSession2
                sessionAndLayout.currentIndex = -1
                val tagIndicatorBinder5 = TagIndicatorBinder(rootView, userSession2, R.id.row_feed_media_tag_indicator_stub)
                val tagIndicatorBinder6 = TagIndicatorBinder(rootView, userSession2, R.id.row_feed_media_secondary_tag_indicator_stub)
                val tagIndicatorBinder7 = TagIndicatorBinder(rootView, userSession2, R.id.feed_media_top_start_tag_indicator_stub)
                val containerHolder2 = ContainerHolder()
                containerHolder2.view = rootView
                val coverStubHolder2 = CoverStubHolder(0)
                coverStubHolder2.viewStub = LayoutInflaterUtils.findViewStub(rootView, R.id.media_cover_view_stub)
                val editTagsIndicatorHolder2 = EditTagsIndicatorHolder()
                editTagsIndicatorHolder2.lazyView = LazyViewHolder(LayoutInflaterUtils.findViewStub(rootView, R.id.row_feed_carousel_edit_tags_indicator_stub))
                val carouselMediaOverlays2 = CarouselMediaOverlays(rootView)
                // The screenshots card is looked up through findViewWrapper with false, the same
                // way as the showcase card stubs below.
                val viewBinding1 = ScreenshotsCardHolder()
                viewBinding1.view = rootView
                // The context is taken from the inflated row rather than from this.context. It
                // feeds the showcase holder and the indicator binder.
                val contextOf = ViewUtils.contextOf(rootView)
                DimenUtils.applyDimen(contextOf, 12)
                DimenUtils.applyDimen(contextOf, 25)
                viewBinding1.binder = MediaViewUtils.findViewWrapper(rootView, R.id.feed_carousel_screenshots_card_stub, false)

                val tagIndicatorBinder8 = TagIndicatorBinder(rootView, userSession2, R.id.row_feed_media_per_media_like_button)
                val topBufferView2 = rootView.requireViewById<View>(R.id.larger_cta_top_buffer)
                val ctaBufferHolder2 = CtaBufferHolder()
                ctaBufferHolder2.view = topBufferView2
                // The showcase holder keeps five card stub variants, an event bus for the session,
                // a Rect and five listeners. Each listener is built with a reference back to this
                // holder, so all of them share its fields.
                val showcaseCardHolder = ShowcaseCardHolder()
                showcaseCardHolder.userSession = userSession2
                showcaseCardHolder.context = contextOf
                showcaseCardHolder.card = MediaViewUtils.findViewWrapper(rootView, R.id.feed_carousel_showcase_card_stub, false)
                showcaseCardHolder.roundedCard = MediaViewUtils.findViewWrapper(rootView, R.id.feed_carousel_showcase_card_stub_rounded, false)
                showcaseCardHolder.card3x2 = MediaViewUtils.findViewWrapper(rootView, R.id.feed_carousel_showcase_card_stub_3x2, false)
                showcaseCardHolder.card3Up = MediaViewUtils.findViewWrapper(rootView, R.id.feed_carousel_showcase_card_stub_3_up, false)
                showcaseCardHolder.card4Up = MediaViewUtils.findViewWrapper(rootView, R.id.feed_carousel_showcase_card_stub_4_up, false)
                showcaseCardHolder.eventBus = SessionEventBus.forSession(userSession2)
                // One Rect is allocated per inflated row and kept on the holder, instead of being
                // created each time it is used.
                showcaseCardHolder.bounds = Rect()
                showcaseCardHolder.layoutListener = ShowcaseLayoutListener(showcaseCardHolder, 2)
                showcaseCardHolder.dismissListener = ShowcaseDismissListener(showcaseCardHolder, 3)
                showcaseCardHolder.touchListener = ShowcaseTouchListener(showcaseCardHolder, 2)
                showcaseCardHolder.tapListener = ShowcaseTapListener(showcaseCardHolder, 0)
                showcaseCardHolder.attachListener = PreviewAttachStateListener(showcaseCardHolder, 18)

                val indicatorViewBinder3 = IndicatorViewBinder()
                indicatorViewBinder3.context = contextOf
                // findViewById may return null here, and create receives the result as is.
                val create = DeferredViewFactory.create(rootView.findViewById<View>(R.id.row_feed_media_bwp_indicator_stub), false)
                indicatorViewBinder3.view = create
                // Bind right away if the stub is already inflated, otherwise once it is.
                if (create.isInflated) {
                    indicatorViewBinder3.bindIndicator(create.view)
                } else {
                    DeferredViewRunner.run(create, indicatorViewBinder3, 6)
                }
                EventLogger.logEvent(638)
                val sponsoredLabelHolder2 = SponsoredLabelHolder(LayoutInflaterUtils.findViewStub(rootView, R.id.bottom_right_sponsored_label_stub))
                // The end-card deferred view is always created and its runner always started, even
                // if findViewById returns null. The three card stubs after it skip both steps when
                // their stub is missing.
                val endCardHolder = rootView.findViewById<View>(R.id.feed_ad_end_card_preview)
                val endCardHolder2 = EndCardHolder()
                endCardHolder2.deferredView = DeferredViewFactory.create(endCardHolder, false)
                DeferredViewRunner.run(endCardHolder2.deferredView, endCardHolder2, 7)
                val mobileAppInstallHolder = MobileAppInstallHolder()
                // When the layout lacks this stub, deferred stays null and no runner is started.
                val mobileAppInstallComposer = rootView.findViewById<View>(R.id.carousel_mobile_app_install_card_stub)
                val appInstallDeferred = if (mobileAppInstallComposer == null) null else DeferredViewFactory.create(mobileAppInstallComposer, false)
                mobileAppInstallHolder.deferred = appInstallDeferred
                if (appInstallDeferred != null) {
                    DeferredViewRunner.run(appInstallDeferred, mobileAppInstallHolder, 3)
                }
                val viewHolderState2 = LeadGenMcqHolder()
                val garvoriaViewHolder = rootView.findViewById<View>(R.id.carousel_lead_gen_mcq_card_stub)
                val mcqDeferred = if (garvoriaViewHolder == null) null else DeferredViewFactory.create(garvoriaViewHolder, false)
                viewHolderState2.viewModel = mcqDeferred
                if (mcqDeferred != null) {
                    DeferredViewRunner.run(mcqDeferred, viewHolderState2, 5)
                }
                val leadGenCiqHolder = LeadGenCiqHolder()
                val wireViewHolder = rootView.findViewById<View>(R.id.carousel_lead_gen_ciq_card_stub)
                val ciqDeferred = if (wireViewHolder == null) null else DeferredViewFactory.create(wireViewHolder, false)
                leadGenCiqHolder.deferred = ciqDeferred
                // The CIQ holder gets a fresh list and a default value before its runner is
                // started.
                leadGenCiqHolder.items = CommonUtils.newList()
                leadGenCiqHolder.defaultValue = Constants.DEFAULT_VALUE
                if (ciqDeferred != null) {
                    DeferredViewRunner.run(ciqDeferred, leadGenCiqHolder, 4)
                }
                // Every image holder field is filled before the lazy callback at the end of this
                // block is created with the holder.
                val imageItemHolder = ImageItemHolder()
                viewHolder = imageItemHolder
                imageItemHolder.container = simpleZoomableViewContainer2
                imageItemHolder.layout = mediaFrameLayout2
                imageItemHolder.imageView = igProgressImageView3
                imageItemHolder.overlayView = findViewById5
                imageItemHolder.gradientView = igView2
                imageItemHolder.containerHolder = containerHolder2
                imageItemHolder.coverHolder = coverStubHolder2
                imageItemHolder.overlays = carouselMediaOverlays2
                imageItemHolder.screenshots = viewBinding1
                imageItemHolder.likeIndicator = tagIndicatorBinder8
                imageItemHolder.topBuffer = ctaBufferHolder2
                imageItemHolder.showcase = showcaseCardHolder
                imageItemHolder.bwp = indicatorViewBinder3
                imageItemHolder.sponsoredHolder = sponsoredLabelHolder2
                imageItemHolder.endCard = endCardHolder2
                imageItemHolder.appInstall = mobileAppInstallHolder
                imageItemHolder.mcq = viewHolderState2
                imageItemHolder.ciq = leadGenCiqHolder
                imageItemHolder.lazy = LazyFactory.create(DeferredCallback(viewHolder, 17))
                // Only image rows get a trackingKey; the video branch sets none.
                imageItemHolder.trackingKey = StringPool.get(518)

                // Same structure as the video row's MediaTagsState. Here every part comes from a
                // required view or a stub helper, with no null fallback for tracker or config.
                val mediaState3 = MediaTagsState()
                mediaState3.tracker = with
                mediaState3.config = sessionAndLayout
                mediaState3.header = tagIndicatorBinder5
                mediaState3.metadata = editTagsIndicatorHolder2
                mediaState3.footer = tagIndicatorBinder6
                mediaState3.banner = tagIndicatorBinder7
                imageItemHolder.mediaState = mediaState3

                // Marks the image media group under the same key the video row uses, with its own
                // string value.
                imageItemHolder.layout.setTag(R.id.feed_cta_extra_tappable_target, "carousel_image_view")
            }
            // Runs after either branch. The holder is attached to the root view, so it stays with
            // the view when the view is later recycled and passed back in.
            rootView!!.setTag(viewHolder)
        }

        // Binding runs for fresh and recycled views alike. Any state that depends on the item must
        // therefore be applied in bindItem, not in the one-time inflation code above.
        return bindItem(rootView!!, this, position)
    }
}
