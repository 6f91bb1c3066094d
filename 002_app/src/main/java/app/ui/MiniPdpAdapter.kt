/*
 * Binds a mixed list of mini product-detail and commerce page rows to a RecyclerView.
 * getItemViewType turns each item class in items into a numeric view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder dispatches on the item class to one bind
 * method per row kind. Most inputs arrive through public nullable fields set by the host:
 * fragment, activity, fragment manager, providers and callback lambdas. Many paths dereference
 * these with !!, so they must be assigned before the first bind. Bind methods read neighbouring
 * items by position to adjust spacing, and most end in trackSection, which attaches an impression
 * tracker keyed by pageSessionId and a section name. The companion object holds static helpers
 * that open the lightbox, reviews and reels screens and build tile actions from the same fields.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.icu.text.DateFormat
import android.icu.text.NumberFormat
import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.facebook.browser.iabcontext.IABAdsContext
import com.facebook.browser.lite.BrowserLiteFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.dalnera.ads.destinationcard.DestinationCardContainer
import com.dalnera.barcelona.R
import com.dalnera.base.fragment.IgFragment
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig
import com.dalnera.commercepage.fragment.AllReviewsFragment
import com.dalnera.commercepage.fragment.CommunityReelsPrefetch
import com.dalnera.commercepage.fragment.ReviewsLayoutManager
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ProfilePicImageUrl
import com.dalnera.common.ui.base.IgTextView
import com.dalnera.common.ui.widget.imageview.CircularImageView
import com.dalnera.common.ui.widget.imageview.IgImageView
import com.dalnera.igds.components.button.IgdsButton
import com.dalnera.igds.components.facepile.IgdsFacepile
import com.dalnera.user.follow.redesign.ui.IgdsFollowButton
import java.util.BitSet
import java.util.Date
import java.util.Formatter
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import X._0dr

/**
 * RecyclerView adapter for the mini product-detail sheet and the commerce page sections.
 */
class MiniPdpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Static helpers that take the adapter as an explicit argument. Bind methods and the click
     * actions they create can reach them without holding an instance method reference.
     */
    companion object {
        /**
         * Maps the section type of a grid to the query surface used by its product tiles.
         */
        @JvmStatic
        fun toQuerySurface(sectionType: CommerceSectionType?): ProductQuerySurface {
            // A null section type takes the same surface as the else branch, so callers can pass
            // an item's section type unchecked.
            if (sectionType == null) return ProductQuerySurface.DLP_SE_PRODUCT_GRID
            // The switch uses the enum ordinal, not the constant. Reordering CommerceSectionType
            // changes which surface each section gets. For example, a type with ordinal 3 maps to
            // DLP_MINI_PDP and one with ordinal 4 falls to DLP_SE_PRODUCT_GRID.
            return when (sectionType.ordinal) {
                3 -> ProductQuerySurface.DLP_MINI_PDP
                5 -> ProductQuerySurface.DLP_SE_COLLECTION_GRID
                8 -> ProductQuerySurface.NATIVE_EMBEDDED_BROWSER
                9 -> ProductQuerySurface.NATIVE_UNIFIED_GRID
                else -> ProductQuerySurface.DLP_SE_PRODUCT_GRID
            }
        }

        /**
         * Returns the host's viewpoint manager when the activity provides one, else null.
         */
        @JvmStatic
        fun getInteractionHost(adapter: MiniPdpAdapter): ViewHolderHost? {
            // An unset activity gives null here, and the is-check below then fails, so the result
            // is null rather than an exception.
            val host = adapter.activity
            // Only an activity that implements ViewHolderHostProvider can supply a host.
            // Impression tracking and the host tile action are skipped whenever this returns null.
            return if (host is ViewHolderHostProvider) host.getViewHolderHost() else null
        }

        /**
         * Looks up an option first by its collection id, then by its product id.
         * Returns null if neither matches.
         */
        @JvmStatic
        fun findIndexOfProduct(
            companyCollectionId: String?,
            productId: String?,
            options: List<PillOption>,
        ): Int? {
            // A collection id match takes priority over any product id match, even one at a lower
            // index. For example, options [p1 with no cid, x with cid c1] searched with (c1, p1)
            // return 1, not 0.
            if (companyCollectionId != null) {
                val firstIdxByCid = options.indexOfFirst { companyCollectionId == it.companyCollectionId }
                if (firstIdxByCid >= 0) return firstIdxByCid
            }

            // The product ids are compared with ==, so a null productId matches the first option
            // whose productId is also null.
            val firstIdxByPid = options.indexOfFirst { it.productId == productId }
            if (firstIdxByPid < 0) return null
            return firstIdxByPid
        }

        /**
         * Builds the (surface type, key) pair that identifies a pill, or null when the pill
         * has no target.
         */
        @JvmStatic
        fun buildPill(bid: PillModel): Pair2? {
            // A flagged pill is treated as a rating pill whatever its kind or label is.
            if (!bid.isFlagged) {
                val kind = bid.kind
                if (kind != PillKind.RATING) {
                    // A pill with a label is keyed by its value, not by the label text.
                    if (bid.label != null) return CommonOps.pairOf(PillSurfaceType.ARTS_PILL, bid.value)
                    // With no label, only the free-shipping kind still gets a target. Every other
                    // unlabelled, unflagged, non-rating pill returns null. bindPillsRow uses the
                    // same cases to decide which pills are clickable.
                    if (kind != PillKind.FREE_SHIPPING) return null
                    return CommonOps.pairOf(PillSurfaceType.ARTS_PILL, "FREE_SHIPPING")
                }
            }
            // Reached for flagged pills and for the RATING kind. Rating pills carry no key.
            return CommonOps.pairOf(PillSurfaceType.RATING_PILL, null)
        }

        /**
         * Builds the see-all action for a product section. When both kind and sectionName are
         * null, only an ad surface or the native unified grid can get one: a HostTileAction, and
         * only while the activity provides a host. Otherwise the result is null. Any section with
         * a kind or a name gets a SeeAllTileAction that carries the kind, name, count and adapter
         * position.
         */
        @JvmStatic
        fun buildSeeAllAction(
            kind: PillSurfaceType?,
            adapter: MiniPdpAdapter,
            sectionCount: Int?,
            sectionName: String?,
            onClick: Function0<*>,
            position: Int,
            isNativeUnifiedGrid: Boolean,
        ): Function3<*, *, *, *>? {
            if (kind == null && sectionName == null) {
                // surface must be set whenever a section has neither kind nor name; the !! throws
                // otherwise.
                val surface = adapter.surface!!
                val isAdSurface = AdSurfaces.SURFACES.contains(surface)
                if (isAdSurface || isNativeUnifiedGrid) {
                    val host = getInteractionHost(adapter)
                    if (host != null) {
                        // The action receives whether the surface is an ad surface and whether the
                        // grid is the unified one, so it can tell the two reasons it was built
                        // apart.
                        return HostTileAction(adapter, host, 4, isAdSurface, isNativeUnifiedGrid)
                    }
                }
                return null
            }
            return SeeAllTileAction(kind, onClick, adapter, sectionCount, sectionName, position, 0)
        }

        /**
         * Attaches an impression tracker to view for one named section. Nothing happens unless
         * analyticsLogger is set and a host is given. The tracker's key combines pageSessionId
         * with sectionName, so each section is tracked once per page session key rather than per
         * adapter position.
         */
        @JvmStatic
        fun trackSectionImpression(
            view: View,
            adapter: MiniPdpAdapter,
            host: ViewHolderHost?,
            sectionName: String,
            logger: Function1<*, *>,
        ) {
            val productLogger = adapter.analyticsLogger
            if (productLogger != null) {
                val sessionId = adapter.pageSessionId
                val filter = adapter.cacheFactory
                // The caller's logger is wrapped together with the analytics logger, so the
                // section's own logging runs inside the shared impression callback.
                val onImpression = IndexedAction(2, productLogger, logger)
                if (host != null) {
                    val model = SectionImpressionModel(onImpression)
                    val key = KeyOps.sectionKey(sessionId, sectionName)
                    val tracker = ImpressionTracker(key, model, Unit)
                    // The tracker is attached to cacheFactory before the viewpoint is attached to
                    // the view.
                    tracker.attachTo(filter)
                    ViewBindingOps.attachViewpoint(view, tracker, host)
                }
            }
        }

        /**
         * Entry point most bind methods use for impressions. The host from hostProvider wins; the
         * activity's host is the fallback.
         */
        @JvmStatic
        fun trackSection(view: View, adapter: MiniPdpAdapter, sectionName: String, logger: Function1<*, *>) {
            // hostProvider must be set, and its result must be a ViewHolderHost or null; any other
            // non-null value fails the cast.
            val host = adapter.hostProvider!!.invoke() as ViewHolderHost?
            trackSectionImpression(view, adapter, host ?: getInteractionHost(adapter), sectionName, logger)
        }

        /**
         * Opens the image lightbox for the media of the current product, starting at index. It
         * collects the tapped view's on-screen bounds and aspect ratio for the opening transition,
         * along with the header title, price, CTA state, ad identifiers and session ids. All of it
         * is packed into the fragment arguments, and the fragment is shown under a fixed tag.
         */
        @JvmStatic
        fun openImageLightbox(view: View, adapter: MiniPdpAdapter, media: List<LightboxMedia>, index: Int) {
            // An empty media list returns before any of the !! fields are touched.
            if (media.isEmpty()) return
            val fm = adapter.fragmentManager!!
            // The method does nothing in three cases: the fragment manager's state is already
            // saved, a lightbox is already showing under the same tag used at the end of this
            // method (which absorbs repeated taps), or the isLightboxEnabled callback returns
            // true.
            if (fm.isStateSaved || fm.findFragmentByTag("MiniPdpImageLightbox") != null ||
                adapter.isLightboxEnabled!!.invoke()
            ) {
                return
            }
            // The current sheet state is forwarded as pdp_sheet_state so the lightbox can match
            // the sheet it opened from.
            val sheetState = if (adapter.isFullScreenEnabled!!.invoke()) SheetState.FULL_SCREEN else SheetState.HALF_SHEET
            val tapped = media.getOrNull(index)
            var imageUrl: String? = null
            val tappedType = tapped?.type
            val imageType = EnumInts.FIRST
            // A null or out-of-range index leaves tapped null, so isImage is false and no source
            // bounds are sent.
            val isImage = tappedType == imageType
            // The bitmap is taken only from an IgImageView. For any other view the ratio comes
            // from the view's own size.
            val bitmap: Bitmap? = if (view is IgImageView) BitmapOps.bitmapOf(view) else null
            var aspectRatio: Float
            // The loaded bitmap's dimensions take priority over the view's, since the view may
            // crop. For example, a 1080x1350 bitmap gives 0.8 even inside a square view.
            if (bitmap != null && bitmap.height > 0) {
                aspectRatio = bitmap.width.toFloat() / bitmap.height
            } else if (view.height > 0) {
                aspectRatio = view.width.toFloat() / view.height
            } else {
                // Zero marks "unknown". Nothing is divided when the height is 0.
                aspectRatio = 0.0f
            }
            val sourceRect: Rect?
            if (isImage && view.width > 0 && view.height > 0 && aspectRatio > 0.0f) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                sourceRect = UiOps.rectOnScreen(view, location, location[0])
            } else {
                sourceRect = null
            }
            // The product model may be null. The ad id and tracking token below are then null too.
            val adInfo = adapter.productDataProvider!!.current()
            // The first HeaderItem in the list supplies the title and price. When there is none,
            // both are left out.
            val header = adapter.items!!.firstNotNullOfOrNull { it as? HeaderItem }
            var cta = adapter.ctaProvider!!.invoke() as CtaState?
            val headerTitle = header?.title
            // hasTitle requires a header with a non-blank title. It is one of the conditions for
            // keeping a primary CTA.
            val hasTitle = !(header == null || headerTitle == null || headerTitle.isBlank())
            val showAllCtas = adapter.isRatingEnabled
            val primaryCtaGate = AdapterCallback(adapter, 38)
            // A messaging CTA is always kept. A primary CTA survives only with a titled header,
            // isRatingEnabled true, and the gate callback returning true. Null stays null, and any
            // other non-null CTA type throws NoWhenBranchMatchedException.
            if (cta !is MessagingCta) {
                if (cta is PrimaryCta) {
                    // The gate callback's result is cast to Boolean, so it must return one.
                    if (!hasTitle || !showAllCtas || !(primaryCtaGate.invoke() as Boolean)) {
                        cta = null
                    }
                } else {
                    if (cta != null) throw NoWhenBranchMatchedException()
                    cta = null
                }
            }
            // Without source bounds the ratio is sent as 0, so the lightbox never gets a ratio
            // without the rectangle it belongs to.
            if (sourceRect == null) aspectRatio = 0.0f
            // The first header that carries a lightbox title decides it; a blank one means none.
            val lightboxTitle = adapter.items!!
                .firstNotNullOfOrNull { (it as? HeaderItem)?.lightboxTitle }
                ?.takeUnless { it.isBlank() }
            val sessionId = adapter.pageSessionId
            val entrypointName = adapter.productSessionId
            val productLogger = adapter.analyticsLogger
            val productItemId: Number? = productLogger?.productItemId
            // The raw string is parsed in base 10. A non-numeric value gives a null adId, and the
            // ad_id key is then omitted.
            val rawAdId = adInfo?.field?.stringAt(92655287)
            val adId: Long?
            val adTrackingToken: String?
            if (adInfo != null && rawAdId != null) {
                adId = rawAdId.toLongOrNull(10)
                adTrackingToken = adInfo.field.stringAt(-1938614671)
            } else {
                adId = null
                // The tracking token is read whenever a product model exists, even when there is
                // no usable ad id, so ad_tracking_token can be present on its own.
                adTrackingToken = adInfo?.field?.stringAt(-1938614671)
            }
            val productLogger2 = adapter.analyticsLogger
            // experience_type is only filled when analyticsLogger is set.
            val experienceType = if (productLogger2 != null) TypeNames.nameOf(productLogger2.experienceType) else null
            val productTitle: String?
            val productPrice: String?
            if (header != null) {
                productTitle = header.title
                val context = adapter.activity!!
                // A hidden price is replaced by a fixed string resource, the same one bindHeader
                // shows, so the lightbox and the header agree.
                productPrice = if (header.isPriceHidden) context.getString(2131959293) else header.price
            } else {
                productTitle = null
                productPrice = null
            }
            // The product image URL is the first image-type entry in the list, which need not be
            // the tapped one.
            val firstImage = media.firstOrNull { it.type == imageType }
            if (firstImage != null) imageUrl = firstImage.url
            val lightbox = ImageLightboxFragment()
            val args = Bundle()
            // media_urls and media_types are parallel lists in media order. Entry i of each
            // describes the same item.
            args.putStringArrayList("media_urls", ArrayList(media.map { it.url }))
            args.putStringArrayList(
                "media_types",
                ArrayList(media.map { if (it.type!!.toInt() != 0) "VIDEO" else "IMAGE" }),
            )
            // The index is passed through unchecked, including one that is out of range.
            args.putInt("initial_index", index)
            args.putString("title", lightboxTitle)
            // The four source_* keys are written all together or not at all, so a reader can test
            // for any one of them.
            if (sourceRect != null) {
                args.putInt("source_left", sourceRect.left)
                args.putInt("source_top", sourceRect.top)
                args.putInt("source_right", sourceRect.right)
                args.putInt("source_bottom", sourceRect.bottom)
            }
            args.putFloat("source_aspect_ratio", aspectRatio)
            args.putString(SessionKeys.pageSessionKey(), sessionId)
            args.putString("entrypoint", entrypointName)
            // productItemId comes from the analytics logger as a Number and is widened to Long. It
            // is omitted when there is no logger.
            if (productItemId != null) args.putLong("product_item_id", productItemId.toLong())
            if (adId != null) args.putLong("ad_id", adId)
            args.putString("ad_tracking_token", adTrackingToken)
            args.putString("experience_type", experienceType)
            args.putString("pdp_sheet_state", sheetState.key)
            var channel: String? = null
            // Only a messaging CTA contributes a channel. Its name is sent, or null when the CTA
            // has no channel.
            if (cta is MessagingCta) {
                val messagingChannel = cta.channel
                if (messagingChannel != null) channel = messagingChannel.name
            }
            args.putString("messaging_channel", channel)
            // The primary CTA's kind name and label are sent only for a primary CTA. A messaging
            // CTA and a primary CTA never appear together.
            if (cta is PrimaryCta) {
                args.putString("primary_cta_kind", cta.kind.name)
                args.putString("primary_cta_label", cta.label)
            }
            args.putString("product_title", productTitle)
            args.putString("product_price", productPrice)
            args.putString("product_image_url", imageUrl)
            lightbox.arguments = args
            // The dismiss callback is whatever lightboxListener holds when the lightbox is opened,
            // possibly null.
            lightbox.onDismiss = adapter.lightboxListener
            // The tag must match the one checked in the guard above, or repeated taps could stack
            // lightboxes.
            lightbox.show(fm, "MiniPdpImageLightbox")
        }

        /**
         * Opens community reels at index for media. The sentinel's isOpening flag blocks a second
         * launch while one is in progress. This method sets the flag but does not clear it; the
         * callbacks built here receive the adapter.
         */
        @JvmStatic
        fun openCommunityReels(adapter: MiniPdpAdapter, media: List<*>, index: Int, fromHeader: Boolean) {
            // An index outside media does nothing, and the sentinel is left untouched.
            if (index >= 0 && index < media.size) {
                val guard = adapter.sentinel!!
                // The flag is set before the task is launched, so a second tap during launch is
                // ignored.
                if (!guard.isOpening) {
                    guard.isOpening = true
                    val hostFragment = adapter.fragment!!
                    val session = adapter.userSession!!
                    val productLogger = adapter.analyticsLogger
                    val onOpen = CommunityReelsOpener(index, 2, adapter, media, fromHeader)
                    val onDone = AdapterCallback(adapter, 37)
                    val loader = CommunityReelsLoad(adapter, null, 40)
                    if (!media.isEmpty()) {
                        val scope = UiGlue.lifecycleScopeOf(hostFragment)
                        // The task runs in the scope taken from the host fragment. onDone is
                        // attached as its completion handler instead of being called directly.
                        SharedOps.launchIn(
                            CommunityReelsTask(productLogger, onOpen, media, loader, hostFragment, session, null, index, 3),
                            scope,
                        ).invokeOnCompletion(CompletionCallback(onDone, 152))
                        return
                    }
                    // When the media list is empty, onDone runs immediately instead of through the
                    // completion handler.
                    onDone.invoke()
                }
            }
        }

        /**
         * Opens the all-reviews screen. Returns false when the fragment manager's state is
         * already saved.
         */
        @JvmStatic
        fun openAllReviews(
            hx: MiniPdpAdapter,
            d: Double?,
            i: Int?,
            s: String?,
            j: Long,
        ): Boolean {
            // Builds and navigates to AllReviewsFragment. d, i and s are the optional average
            // rating, review count and a value stored under the KeyTable key. j is the product
            // item id, which is always written.
            val fm = hx.fragmentManager
            // When the state is saved, nothing is built and false is returned. Callers can use
            // that to know the screen did not open.
            if (fm!!.isStateSaved) return false
            // The first ReviewsItem in items supplies the review lists and keywords. Without one
            // they are empty and is_at_least_v3 is false.
            val xz = hx.items!!.firstNotNullOfOrNull { it as? ReviewsItem }
            val productModel = hx.productDataProvider!!.current()
            val pageSessionId = hx.pageSessionId
            // entrypoint must be set; its name is sent as entrypoint, while productSessionId
            // travels as entrypoint_enum.
            val entrypoint = hx.entrypoint!!.name
            val entrypointEnum = hx.productSessionId
            val rawAdId = productModel?.field?.stringAt(92655287)
            val adId: Long?
            val adToken: String?
            if (productModel != null && rawAdId != null) {
                adId = rawAdId.toLongOrNull(10)
                adToken = productModel.field.stringAt(-1938614671)
            } else {
                adId = null
                adToken = productModel?.field?.stringAt(-1938614671)
            }
            val productLogger = hx.analyticsLogger
            val experienceType = if (productLogger != null) TypeNames.nameOf(productLogger.experienceType) else null
            val sheetState = if (hx.isFullScreenEnabled!!.invoke()) SheetState.FULL_SCREEN else SheetState.HALF_SHEET
            val sellers2 = xz?.reviews ?: emptyList()
            val also2 = xz?.mediaReviews ?: emptyList()
            val keywords2 = xz?.keywords ?: emptyList()
            val isV32 = xz != null && xz.isAtLeastV3
            val reviews = AllReviewsFragment()
            // The review lists are set directly on the fragment instead of going through the
            // arguments bundle.
            reviews.reviews = sellers2
            reviews.reviewMedia = also2
            val args = Bundle()
            args.putLong("product_item_id", j)
            // average_rating and review_count are only written when given, so the fragment must
            // treat missing keys as absent.
            if (d != null) args.putDouble("average_rating", d)
            if (i != null) args.putInt("review_count", i)
            args.putString(SessionKeys.pageSessionKey(), pageSessionId)
            args.putString("entrypoint", entrypoint)
            args.putString("entrypoint_enum", entrypointEnum)
            if (adId != null) args.putLong("ad_id", adId)
            args.putString("ad_tracking_token", adToken)
            args.putString("experience_type", experienceType)
            args.putString("pdp_sheet_state", sheetState.key)
            // The keywords are copied into an ArrayList because the bundle needs one.
            args.putStringArrayList("review_keywords", ArrayList(keywords2))
            args.putString(KeyTable.get(228), s)
            args.putBoolean("is_at_least_v3", isV32)
            reviews.arguments = args
            val parent = hx.fragment!!.parentFragment
            // Under a ParentFragmentMarker parent the fragment is built but not committed here,
            // and the method still returns true.
            if (parent is ParentFragmentMarker) {
                return true
            }
            val navigator = SharedOps.navigatorFor(hx.activity, hx.userSession)
            navigator.setFragment(null, reviews)
            // The commit allows state loss, which complements the isStateSaved check above.
            navigator.allowStateLoss = true
            navigator.commit()
            return true
        }
    }

    /**
     * Host fragment. bindBlocksComponent casts it to IgFragment, bindHeader uses it as an
     * AnalyticsModule when it is one, and the browser card uses its view lifecycle.
     */
    @JvmField var fragment: Fragment? = null
    @JvmField var activity: FragmentActivity? = null
    /**
     * Used by the lightbox, the reviews screen, the Garvoria item and the browser card lookup;
     * each of these paths dereferences it with !! or passes it on.
     */
    @JvmField var fragmentManager: FragmentManager? = null
    /**
     * Held only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     * getSelectedVariants uses it to reach live variant adapters.
     */
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var entrypoint: Entrypoint? = null
    /**
     * Checked against AdSurfaces.SURFACES to decide whether ad tile and host tile actions apply.
     * Those paths require it to be set.
     */
    @JvmField var surface: ProductSurface? = null
    @JvmField var navigationSource: NavigationSource2? = null
    /**
     * current() returns the product model, or null. Its field supplies the raw ad id and tracking
     * token, and config feeds the browser card settings.
     */
    @JvmField var productDataProvider: ProductDataProvider? = null
    /**
     * Guard shared by the community reels opener. Its isOpening flag prevents overlapping
     * launches.
     */
    @JvmField var sentinel: ChainedSentinel? = null
    @JvmField var communityReelsPrefetch: CommunityReelsPrefetch? = null
    /**
     * Required by bindDescription, which moves it to the bound description view and stores the
     * character ranges of each description part in it.
     */
    @JvmField var descriptionTextBinder: DescriptionTextBinder? = null
    /**
     * Created on the first promo banner bind and then reused by every later banner bind.
     */
    @JvmField var promoBannerController: PromoBannerController? = null
    /**
     * Impression filter that section trackers attach to in trackSectionImpression.
     */
    @JvmField var cacheFactory: CacheFactory? = null
    @JvmField var userSession: UserSession? = null
    /**
     * When null, no section impressions are tracked, buildTileAction falls back to the default
     * action, and the lightbox omits product_item_id and experience_type.
     */
    @JvmField var analyticsLogger: AnalyticsLogger? = null
    @JvmField var requestKey: RequestKey? = null
    /**
     * Sent as entrypoint to the lightbox and as entrypoint_enum to the reviews screen. Also an
     * input to TileSourceResolver.
     */
    @JvmField var productSessionId: String? = null
    /**
     * Prefix of every impression key, such as "<id>:NATIVE_UNIFIED_GRID:TOP_CTA". Also sent as the
     * page session argument to child screens.
     */
    @JvmField var pageSessionId: String? = null
    /**
     * Backing list for all rows. getItemCount, getItemViewType and every bind use it with !!, and
     * several binds inspect the items before and after a position, so item order affects spacing
     * and tile sources.
     */
    @JvmField var items: List<ListItem6>? = null

    /**
     * The value is cast to ImpressionFilter for grid browser card impressions.
     */
    @JvmField var browserCardState: LazyValue2? = null
    @JvmField var shimmerState: LazyValue2? = null
    @JvmField var merchantShimmerState: LazyValue2? = null
    @JvmField var promoVisibility: LazyValue2? = null
    /**
     * Its value is read in bindHeader as the Boolean that allows the sale percentage label.
     */
    @JvmField var followEnabled: LazyValue2? = null
    /**
     * Its value is read in bindPromo as the Boolean that colours the bold part of the promo text.
     */
    @JvmField var promoTimerEnabled: LazyValue2? = null

    /** Called when the image lightbox is dismissed. */
    @JvmField var lightboxListener: (() -> Any?)? = null
    /** When true, the image lightbox is not opened. */
    @JvmField var isLightboxEnabled: (() -> Boolean)? = null
    /** Whether the sheet is shown full screen. */
    @JvmField var isFullScreenEnabled: (() -> Boolean)? = null
    @JvmField var shouldShowSheet: (() -> Any?)? = null
    /** Invoked whenever the product header is bound. */
    @JvmField var onDetailsShown: (() -> Any?)? = null
    /** Returns the current CTA state. */
    @JvmField var ctaProvider: (() -> Any?)? = null
    /**
     * Passed to the browser fragment factory in bindBrowserCard.
     */
    @JvmField var browserCallback: (() -> Any?)? = null
    /**
     * Handed to the product grid binder as the "more" handler, but only for the native unified
     * grid.
     */
    @JvmField var sellerClickHandler: (() -> Any?)? = null
    /** Share handler of the product header. */
    @JvmField var messageClickHandler: (() -> Any?)? = null
    @JvmField var videoPlayHandler: (() -> Any?)? = null
    /** Returns the viewpoint host used for impressions. */
    @JvmField var hostProvider: (() -> Any?)? = null
    @JvmField var listenerProvider: (() -> Any?)? = null
    @JvmField var reviewsHandler: (() -> Any?)? = null
    /** Invoked with the value of a tapped collection pill. */
    @JvmField var onPillSelected: ((Any?) -> Any?)? = null
    @JvmField var headerBinder: ((Any?) -> Any?)? = null
    /** Invoked with the item view of a grid browser card. */
    @JvmField var browserBinder: ((Any?) -> Any?)? = null
    /**
     * When set, and the activity provides a host, grid tiles get a ViewpointTileBinder on the
     * gridTileAction path.
     */
    @JvmField var tileBinder: ((Any?) -> Any?)? = null
    @JvmField var carouselHandler: ((Any?) -> Any?)? = null
    @JvmField var tileAction: ProductTileAction? = null
    /**
     * When set, bindProductGrid takes a shorter path. That path builds no tile, see-all or ad
     * actions and tracks no impression.
     */
    @JvmField var gridTileAction: ProductTileAction? = null
    /**
     * Optional second action on the gridTileAction path, wrapped in a SecondaryTileAction.
     */
    @JvmField var gridTileSecondaryAction: ProductTileAction? = null
    @JvmField var lightboxTrigger: ((Any?, Any?, Any?) -> Any?)? = null
    /** Tap handler for pills that carry their own target. */
    @JvmField var topCtaHandler: ((Any?, Any?, Any?) -> Any?)? = null
    /**
     * Without a dispatcher, buildTileAction returns null and grid browser tiles get no action.
     */
    @JvmField var productTileDispatcher: ProductTileDispatcher? = null
    /**
     * One of the conditions for keeping a PrimaryCta when the lightbox opens.
     */
    @JvmField var isRatingEnabled: Boolean = false
    @JvmField var isCommunityEnabled: Boolean = false
    @JvmField var isTopCtaEnabled: Boolean = false
    @JvmField var sectionOffsets: IntArray? = null

    /**
     * Builds the click action for product tiles. It needs productTileDispatcher. A section with a
     * kind or a name gets a SectionTileAction when analyticsLogger is set, and a DefaultTileAction
     * with variant 18 otherwise. A section with neither always gets a DefaultTileAction with
     * variant 17.
     */
    private fun buildTileAction(
        querySurface: ProductQuerySurface,
        kind: PillSurfaceType?,
        position: Int?,
        sectionCount: Int?,
        tileSource: String?,
        pageId: String?,
        sectionName: String?,
        products: List<*>,
    ): ProductTileAction? {
        val dispatcher = productTileDispatcher ?: return null
        // The same click handler backs every variant, so tile taps query the same surface
        // whichever action wraps them.
        val onTileClick = TileClickHandler(querySurface, products, this, pageId, 13)
        val variant: Int
        if (kind == null && sectionName == null) {
            variant = 17
        } else {
            val productLogger = analyticsLogger
            if (productLogger != null) {
                return SectionTileAction(
                    sectionCount, onTileClick, dispatcher, products, kind, productLogger, this, position,
                    tileSource, sectionName, 2,
                ) as ProductTileAction
            }
            variant = 18
        }
        return DefaultTileAction(onTileClick, products, dispatcher, this, tileSource, variant) as ProductTileAction
    }

    /**
     * Returns an ad tile action only for sections without a kind on an ad surface. The action is
     * returned even when the ad id is missing or fails to parse, in which case it carries a null
     * id.
     */
    private fun buildAdTileAction(kind: PillSurfaceType?, pageId: String?): AdTileAction? {
        var adId: Long? = null
        if (kind == null) {
            // Dereferenced only when kind is null, so surface may stay unset for sections that
            // always have a kind.
            val currentSurface = surface!!
            if (AdSurfaces.SURFACES.contains(currentSurface)) {
                val adInfo = productDataProvider!!.current()
                if (adInfo != null) {
                    val rawAdId = adInfo.field.stringAt(92655287)
                    if (rawAdId != null) adId = rawAdId.toLongOrNull(10)
                }
                return AdTileAction(adId, this, pageId, 6)
            }
        }
        return null
    }

    /**
     * The cases here must match the numbers getItemViewType returns. A type returned there with no
     * case here, such as 0, reaches the throwing else branch. No holder keeps view references;
     * every bind looks its views up again.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = when (viewType) {
            // Type 1 is the Garvoria showcase row built from a BrowserItem.
            1 -> LayoutInflater.from(group.context).inflate(R.layout.layout_product_grid_scrollable, group, false)

            // The Garvoria section view types 2, 5, 6, 7 and 8 share the product grid layout.
            2, 5, 6, 7, 8 -> LayoutInflater.from(group.context).inflate(R.layout.layout_product_grid, group, false)

            // Type 3 is the top CTA row.
            3 -> LayoutInflater.from(group.context).inflate(R.layout.layout_top_cta, group, false)

            // Types 9 and 29 are the two browser card forms. getItemViewType picks 29 for grid
            // cards.
            9 -> LayoutInflater.from(group.context).inflate(R.layout.commerce_page_browser_card, group, false)

            10 -> LayoutInflater.from(group.context).inflate(R.layout.layout_native_collection_grid, group, false)

            12 -> LayoutInflater.from(group.context).inflate(R.layout.layout_horizontal_product_tiles, group, false)

            13 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_header, group, false)

            14 -> {
                LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_description, group, false).apply {
                    // Let taps anywhere on the description reach the AI-summary row.
                    val summary = findViewById<View>(R.id.mini_pdp_ai_summary_row)
                    if (summary != null) {
                        val rect = Rect()
                        val delegate = ExpandedTouchDelegate(rect, summary)
                        delegate.target = summary
                        touchDelegate = delegate
                    }
                }
            }

            15 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_variant_selector, group, false)

            16 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_dual_cta, group, false)

            17 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_ugc, group, false)

            // The shimmer row is built in code with match_parent width and wrap_content height.
            // bindShimmer inflates the placeholder content into it on every bind.
            19 -> {
                val shimmer = ShimmerFrameLayout(group.context)
                LayoutOps.setLayoutSize(shimmer, -1, -2)
                shimmer
            }

            21 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_pills, group, false)

            22 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_promo_banner, group, false)

            23 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_image_carousel, group, false)

            24 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_shipping_returns, group, false)

            25 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_dynamic_carousel, group, false)

            26 -> {
                val context = group.context
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_mini_pdp_ratings_reviews, group, false)
                    .apply {
                        // 40dp of review spacing converted to pixels. For example, density 2.75
                        // gives 110. The layout manager is set once here and kept across binds.
                        val spacing = (40.0f * ViewMetrics.density(group)).toInt()
                        findViewById<RecyclerView>(R.id.reviews_recycler_view)
                            ?.apply { layoutManager = ReviewsLayoutManager(context, spacing) }
                    }
            }

            27 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_social_context, group, false)

            28 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_product_disclosure, group, false)

            // The cast requires this layout's root to be a DestinationCardContainer, or it throws
            // when the row is created.
            29 -> LayoutInflater.from(group.context)
                .inflate(R.layout.commerce_page_grid_browser_card, group, false) as DestinationCardContainer

            30 -> LayoutInflater.from(group.context).inflate(R.layout.layout_mini_pdp_about_this_seller, group, false)

            31 -> LayoutInflater.from(group.context)
                .inflate(R.layout.layout_native_collection_promo_banner, group, false)

            32 -> {
                val context = group.context
                LayoutInflater.from(context).inflate(R.layout.layout_mini_pdp_community_ugc, group, false).apply {
                    val recycler = findViewById<RecyclerView>(R.id.mini_pdp_community_ugc_recycler_view)
                    // The community list scrolls horizontally (orientation 0) and is not reversed.
                    // bindCommunity only swaps its adapter.
                    recycler?.layoutManager = LinearLayoutManager(context, 0, false)
                }
            }

            33 -> LayoutInflater.from(group.context).inflate(R.layout.layout_native_collection_pills, group, false)

            else -> throw Errors.create(StringTable.get(1749), viewType)
        }
        // A plain holder. All binding happens in onBindViewHolder.
        return SimpleViewHolder(view)
    }

    /**
     * Releases the carousel listeners of image carousel (23) and dynamic carousel (25) rows.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only types 23 and 25 hold carousel state. Other types return without work.
        val vt = holder.itemViewType
        if (vt != 23) {
            if (vt == 25) {
                val item = holder.itemView
                // Refs stored by bindDynamicCarousel on its last bind. The removals below undo
                // exactly the listeners it registered.
                val tag = item.getTag(R.id.mini_pdp_dynamic_carousel_refs)
                if (tag is CarouselRefs) {
                    val listener = tag.scrollListener
                    if (listener != null) {
                        val rv = tag.recyclerView
                        rv?.removeOnScrollListener(listener)
                    }
                    val layoutListener = tag.layoutListener
                    if (layoutListener != null) {
                        item.removeOnLayoutChangeListener(layoutListener)
                    }
                    val callback = tag.pageCallback
                    if (callback != null) {
                        // bindDynamicCarousel always sets pager before storing the refs, so the !!
                        // holds for refs it created.
                        tag.pager!!.unregisterOnPageChangeCallback(callback)
                    }
                }
                CarouselBinder.unbind(item)
                // Clearing the tag makes the next bind of this view treat it as fresh: it adds a
                // page transformer and registers a new page callback in place of the one removed
                // above.
                item.setTag(R.id.mini_pdp_dynamic_carousel_refs, null)
            }
            return
        }
        CarouselBinder.unbind(holder.itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read again by position, so items must not change between getItemViewType and
        // this call without a matching notify.
        val item = items!![position]
        // The dispatch uses the item class, not the view type. A class must map to the same layout
        // in both places.
        when (item) {
            is BrowserItem -> bindBrowserItem(item, holder)
            is GarvoriaItem -> bindBlocksComponent(item, holder)
            is TopCtaItem -> bindTopCta(item, holder)
            is PromoBannerItem -> bindPromoBanner(item, holder, position)
            is PillsItem -> bindPills(holder, item)
            else -> bindRemaining(item, holder, position)
        }
    }

    /**
     * Builds a Garvoria showcase screen request from the item's ids, checks that every required
     * prop was set, builds the fragment for the host activity, and then calls
     * CommerceEntryPoint.open with the scrollable grid section type.
     */
    private fun bindBrowserItem(rsa: BrowserItem, holder: RecyclerView.ViewHolder) {
        val session = userSession
        val fm = fragmentManager
        val hostActivity = activity
        val view = holder.itemView
        val hostFragment = fragment
        val callsite = entrypoint.toString()
        val source = navigationSource
        // The media id goes into one of two mask bits depending on the session and item. The other
        // bits set below stay fixed.
        val mediaIdIndex = if (CommonOps.requiredPropIndex(session, rsa)) 1 else 0
        // The number of required props. Every bit below it must be set in mask, or the request is
        // refused.
        val requiredPropCount = FragmentOps.requiredPropCount(fm, hostActivity, 2)
        val config = IgGarvoriaScreenConfig(session)
        config.screenName = "com.garvoria.www.ix_landing_showcase_page"
        val props = HashMap<String, Any?>()
        val clientProps = HashMap<String, Any?>()
        val extraProps = HashMap<String, Any?>()
        // Each required prop sets one bit as it is stored. For example, with a count of 3 and
        // mediaIdIndex 1, bits 0, 1 and 2 are set, nextClearBit gives 3, and the check passes.
        // With mediaIdIndex 0, bit 1 stays clear and the bind throws.
        val mask = BitSet(requiredPropCount)
        props["ad_id"] = rsa.adId
        mask.set(0)
        val trackingToken = rsa.trackingToken
        props["tracking_token"] = trackingToken
        mask.set(2)
        val mediaId = rsa.mediaId
        props["media_id"] = mediaId
        mask.set(mediaIdIndex)
        props["cta_uri"] = rsa.ctaUri
        props["tray_position"] = 0L
        props["tray_session_id"] = null
        // viewer_session_id reuses the media id instead of a separate session value.
        props["viewer_session_id"] = mediaId
        props["reel_id"] = null
        props["reel_index"] = -1L
        val sectionType = CommerceSectionType.PRODUCT_GRID_SCROLLABLE
        props["module"] = sectionType.toString()
        props["display_uri"] = rsa.displayUri
        props["callsite"] = callsite
        // Throws before any request or fragment is created, so a failed check leaves the row
        // empty.
        if (mask.nextClearBit(0) < requiredPropCount) throw GarvoriaOps.missingRequiredProps()

        val garvoriaRequest = GarvoriaOps.newRequest("com.garvoria.www.ix_landing_showcase_page", props, clientProps)
        GarvoriaRequest.setVersion(garvoriaRequest, 719983200)
        garvoriaRequest.onFailure = null
        garvoriaRequest.onSuccess = null
        garvoriaRequest.loggingExtras = null
        garvoriaRequest.setExtraParams(extraProps)
        val garvoriaFragment = garvoriaRequest.build(hostActivity, config)
        val tx = _0dr(fm)
        tx.A0F(garvoriaFragment, view.id)
        tx.A03()
        // Runs after the fragment is handed on. It receives the item's media id and tracking token
        // and the scrollable grid section type.
        CommerceEntryPoint.open(
            view,
            hostFragment,
            hostActivity,
            sectionType,
            source,
            session,
            mediaId,
            trackingToken,
            callsite,
        )
    }

    /**
     * Loads a Garvoria component from the item's payload into a fresh container inside the row,
     * then calls CommerceEntryPoint.open with the item's section type, media id and tracking
     * token.
     */
    private fun bindBlocksComponent(g: GarvoriaItem, holder: RecyclerView.ViewHolder) {
        val session = userSession
        // fragment must be an IgFragment here; the cast throws otherwise.
        val hostFragment = fragment as IgFragment
        // The screen host is created before the ordinal check, so it is built even for sections
        // that bind nothing.
        val screenHost = GarvoriaScreenHost.create(hostFragment, hostFragment, session, null)
        val sectionType = g.sectionType
        val ordinal = sectionType.ordinal
        // Only these section ordinals get a Garvoria view type in getItemViewType. Any other ordinal
        // binds nothing.
        if (ordinal != 10 && ordinal != 7 && ordinal != 5 && ordinal != 4 && ordinal != 3) {
            return
        }
        val session2 = userSession
        val view = holder.itemView
        val hostActivity = activity
        val fragment2 = fragment
        val surface = entrypoint.toString()
        val source = navigationSource
        val context = view.context
        val container = GarvoriaContainerView(context)
        // A recycled FrameLayout may still hold containers from earlier binds. They are removed
        // from the last index down so that removal does not shift indices still to be visited.
        if (view is FrameLayout) {
            for (i in view.childCount - 1 downTo 0) {
                if (view.getChildAt(i) is GarvoriaContainerView) view.removeViewAt(i)
            }
            (view as ViewGroup).addView(container)
        }
        // The component is loaded into the container even when the row is not a FrameLayout,
        // although only a FrameLayout row gets the container added.
        GarvoriaComponentLoader.load(context, g.garvoriaPayload, screenHost).build().attachTo(container)
        CommerceEntryPoint.open(
            view,
            fragment2,
            hostActivity,
            sectionType,
            source,
            session2,
            g.mediaId,
            g.trackingToken,
            surface,
        )
    }

    /**
     * Fills the top CTA row: the title, falling back to fallbackTitle styled by isBold, the
     * subtitle with its own fallback, and the button label with a string resource fallback. It
     * binds the click only when the item has an action, then calls CommerceEntryPoint.open with
     * the item's value and label.
     */
    private fun bindTopCta(yz: TopCtaItem, holder: RecyclerView.ViewHolder) {
        val s = userSession
        val hostFragment = fragment
        val fm = activity
        val view = holder.itemView
        val surface = entrypoint.toString()
        val trr = navigationSource
        val j = requestKey
        val headline = yz.title
        val headlineView = view.findViewById<TextView>(R.id.commerce_page_top_cta_title)
        if (headline != null) {
            headlineView?.text = headline
        } else if (headlineView != null) {
            headlineView.text = yz.fallbackTitle
            // The badge style applies only to the fallback title; a supplied title is shown as
            // given.
            UiOps.setBadgeStyle(view.context, headlineView, 4, yz.isBold)
        }
        val timerView = view.findViewById<TextView>(R.id.commerce_page_top_cta_subtitle)
        if (timerView != null) {
            val marketing = yz.subtitle
            timerView.text = marketing ?: yz.fallbackSubtitle
        }
        val buttonLabel = yz.buttonLabel
        // activity must be set when the item has no button label, because the fallback string is
        // read from it.
        val ctaLabel = buttonLabel ?: fm!!.getString(2131959282)
        view.findViewById<IgdsButton>(R.id.commerce_page_shop_now_button).setText(ctaLabel)
        if (yz.action != null) {
            // The listener receives the host fragment, item, session, row view and request key.
            ClickBinder.bind(TopCtaClickListener(0, hostFragment, yz, s, view, j), view)
        }
        val attrs = yz.value
        val label = yz.label
        CommerceEntryPoint.open(
            view,
            hostFragment,
            fm,
            CommerceSectionType.TOP_CTA,
            trr,
            s,
            attrs,
            label,
            surface,
        )
    }

    /**
     * Sets the banner title and button click. Impressions are tracked only when the activity
     * provides a host. Every banner shares one key per page session, with the adapter position
     * carried by the tracker.
     */
    private fun bindPromoBanner(rg: PromoBannerItem, holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder.itemView
        val listener = PromoBannerClick(5, rg, this)
        item.findViewById<TextView>(R.id.native_collection_promo_banner_title).text = rg.title
        ClickBinder2.bind(item.findViewById(R.id.native_collection_promo_banner_button), rg, listener, 35)

        // Without a host the banner still shows and responds to clicks, but no controller is
        // created and nothing is tracked.
        val host = getInteractionHost(this) ?: return
        val tag = "$pageSessionId:NATIVE_UNIFIED_GRID:TOP_CTA"
        val register = ImpressionTracker(tag, Unit, position)
        var controller = promoBannerController
        // The controller is created on the first tracked banner and kept in promoBannerController.
        // Its pageId comes from that first banner's id and is not updated by later banners.
        if (controller == null) {
            val session = userSession
            val fragmentRef = fragment
            val label = rg.id
            val source = navigationSource
            val serviceGate = CheckoutStep(61)
            val auxGate = ViewBindingOps.callbackOf(22)
            val repository = UiOps.repositoryFor(session)
            controller = PromoBannerController(repository, DefaultImpressionPolicy)
            controller.fragment = fragmentRef
            controller.pageId = label
            controller.navigationSource = source
            controller.impressionCallback = serviceGate
            controller.clickCallback = auxGate
            controller.userSession = session
            controller.seenKeys = SharedOps.newKeySet()
            promoBannerController = controller
        }
        // The tracker is attached to the shared controller before the viewpoint is attached to the
        // row.
        register.attachTo(controller)
        ViewBindingOps.attachViewpoint(item, register, host)
    }

    /**
     * Renders the collection pills. The pill views are rebuilt only when the option list or their
     * count changes; on every bind each pill's selected state, background and click listener are
     * reapplied.
     */
    private fun bindPills(holder: RecyclerView.ViewHolder, re: PillsItem) {
        val item = holder.itemView
        val onClick = onPillSelected
        val pillsContainer = item.findViewById<ViewGroup>(R.id.native_collection_pills)
        if (pillsContainer != null) {
            val options = re.options
            // Values identify pills for selection and clicks; labels are what the pills display.
            val labels = options.map { c -> c.value }
            // The list stored in the container's tag is compared by equality. Rebinding the same
            // options after a selection skips inflation and only updates selection state.
            val needsRebuild =
                pillsContainer.tag != options || pillsContainer.childCount != labels.size
            if (needsRebuild) {
                pillsContainer.tag = options
                pillsContainer.removeAllViews()
                val inflater = LayoutInflater.from(pillsContainer.context)
                val res = pillsContainer.resources
                // The same dimension is used for horizontal and vertical padding.
                val padH = res.getDimensionPixelSize(R.dimen.account_type_card_description_margin)
                val padV = res.getDimensionPixelSize(R.dimen.account_type_card_description_margin)
                for (c in options) {
                    val view = inflater
                        .inflate(R.layout.item_mini_pdp_pill, pillsContainer, false) as TextView
                    view.text = c.label
                    view.setPaddingRelative(padH, padV, padH, padV)
                    pillsContainer.addView(view)
                }
            }

            labels.forEachIndexed { index, value ->
                val pill = pillsContainer.getChildAt(index)
                // A pill counts as selected when its value equals the item's selected value, so
                // two options with equal values would both show as selected.
                val selected = value == re.selected
                ViewCalls.setSelected(pill, -680668382, selected)
                // Changing the background resets the padding, so it is restored afterwards.
                val pl = pill.paddingStart
                val pt = pill.paddingTop
                val pr = pill.paddingEnd
                val pb = pill.paddingBottom
                var bgRes = R.drawable.mini_pdp_pill_bg_large_outlined
                if (selected) bgRes = R.drawable.mini_pdp_pill_bg_large_selected
                ViewCalls.setBackgroundResource(pill, bgRes, 1508356087)
                pill.setPaddingRelative(pl, pt, pr, pb)
                // With no onPillSelected callback a null listener is bound, which also clears one
                // left from an earlier bind.
                ClickBinder.bind(
                    if (onClick != null) PillValueClickListener(value, onClick, 0) else null,
                    pill,
                )
            }
        }
    }

    /**
     * Handles the row kinds that onBindViewHolder does not dispatch itself. An unknown item class
     * throws, so a new class needs a branch here and a view type in getItemViewType.
     */
    private fun bindRemaining(item: ListItem6, holder: RecyclerView.ViewHolder, position: Int) {
        when (item) {
            is ProductGridItem -> bindProductGrid(item, holder, position)
            is BrowserCardItem -> bindBrowserCard(item, holder)
            is HorizontalTilesItem -> bindHorizontalTiles(item, holder, position)
            is HeaderItem -> bindHeader(item, holder)
            is AboutSellerItem -> bindAboutSeller(item, holder, position)
            is DescriptionItem -> bindDescription(item, holder)
            is DisclosureItem -> bindDisclosure(item, holder)
            is ShippingItem -> bindShipping(item, holder)
            is SocialItem -> bindSocial(item, holder)
            is ReviewsItem -> bindReviews(item, holder)
            is VariantSelectorItem -> bindVariantSelector(item, holder)
            is CommunityItem -> bindCommunity(item, holder)
            is ImageCarouselItem -> CarouselBinder.bind(
                holder.itemView, item, userSession, null, CarouselAction(this, 5), null,
            )
            is DynamicCarouselItem -> bindDynamicCarousel(item, holder)
            is PillsRowItem -> bindPillsRow(item, holder)
            is MiniPdpPromoItem -> bindPromo(item, holder)
            is ShimmerItem -> bindShimmer(item, holder)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Binds a product grid. It looks at the neighbouring rows for spacing, takes the short
     * gridTileAction path when that field is set, and otherwise assembles tile, see-all, ad,
     * browser-tile and see-more actions. It finishes with an impression named after the kind or
     * the section name.
     */
    private fun bindProductGrid(item: ProductGridItem, holder: RecyclerView.ViewHolder, position: Int) {
        val nextPosition = position + 1
        // A browser card directly below changes the spacing and, for grid cards on the unified
        // grid, the tile style.
        val next = items!!.getOrNull(nextPosition)
        var browserCard: BrowserCardItem? = null
        if (next is BrowserCardItem) browserCard = next
        val isLast = position == items!!.lastIndex
        var hasBrowserCardBelow = false
        val browserCardIsGrid: Boolean
        if (browserCard != null) {
            hasBrowserCardBelow = true
            browserCardIsGrid = browserCard.isGridCard
        } else {
            browserCardIsGrid = false
        }
        val previousPosition = position - 1
        // The previous row is checked so the binder can adjust spacing after a promo banner or a
        // pills row.
        val afterPromoBanner = items!!.getOrNull(previousPosition) is PromoBannerItem
        val afterCollectionPills = items!!.getOrNull(previousPosition) is PillsItem
        val sectionType = item.sectionType
        val nativeUnifiedGrid = CommerceSectionType.NATIVE_UNIFIED_GRID
        // An about-seller row below matters only for the unified grid. Every other section passes
        // false.
        val aboutSellerBelow = if (sectionType == nativeUnifiedGrid) {
            items!!.getOrNull(nextPosition) is AboutSellerItem
        } else {
            false
        }
        val clickAction = gridTileAction
        // This path skips ad ids, tile sources, see-all and see-more actions and impression
        // tracking, and returns right after binding.
        if (clickAction != null) {
            val session = userSession
            val view = holder.itemView
            val hostFragment = fragment
            val hostActivity = activity
            val callsite = entrypoint.toString()
            val source = navigationSource
            val secondary = gridTileSecondaryAction
            var viewpointBinder: ViewpointTileBinder? = null
            val secondaryAction = if (secondary != null) SecondaryTileAction(secondary, 40) else null
            val binderCallback = tileBinder
            if (binderCallback != null) {
                // A viewpoint binder is built only when tileBinder is set and the activity
                // provides a host; otherwise tiles get none.
                if (hostActivity is ViewHolderHostProvider) {
                    val host = hostActivity.getViewHolderHost()
                    if (host != null) {
                        val wrapped = TileBinderCallback(binderCallback, 1)
                        viewpointBinder = ViewpointTileBinder(9, host, wrapped)
                    }
                }
            }
            ProductGridBinder.bind(
                view, hostFragment, hostActivity, source, item, session, null, callsite, null, null, null, null,
                viewpointBinder, secondaryAction, GridTileClick(17, holder, clickAction), isLast,
                false, false, false, false,
            )
            return
        }
        val header = item.header
        // Products come from the header only when it is a ProductListHeader. Any other header
        // gives an empty list, which also makes the impression count 0.
        val products: List<*> = (header as? ProductListHeader)?.products ?: emptyList<Any?>()
        val adInfo = productDataProvider!!.current()
        val rawAdId = adInfo?.field?.stringAt(92655287)
        val adId: Long? = if (adInfo != null && rawAdId != null) rawAdId.toLongOrNull(10) else null
        var useBrowserTiles = false
        val tileSource: ProductTileSource
        // The tile source is chosen by section type. A unified grid with a grid browser card below
        // uses browser tiles with the IG_WN source. Any other unified grid uses the IG_WN source
        // without browser tiles. Other sections use the source that TileSourceResolver returns for
        // productSessionId.
        if (browserCardIsGrid && sectionType == nativeUnifiedGrid) {
            useBrowserTiles = true
            tileSource = ProductTileSource.IG_WN_PRODUCT_TILE
        } else if (sectionType != nativeUnifiedGrid) {
            tileSource = TileSourceResolver.resolve(ProductTileSource.IX_PRODUCT_GRID_CTA, productSessionId)
        } else {
            tileSource = ProductTileSource.IG_WN_PRODUCT_TILE
        }
        val kind = item.kind
        var resolvedKind = kind
        // A missing kind is inferred from the two section names that have matching pill surfaces.
        // Any other name leaves it null.
        if (kind == null) {
            val name = item.sectionName
            resolvedKind = if ("MORE_FROM_THIS_SELLER" == name) {
                PillSurfaceType.MORE_FROM_THIS_SELLER
            } else if ("MORE_LIKE_THIS" == name) {
                PillSurfaceType.MORE_LIKE_THIS
            } else {
                null
            }
        }
        val session = userSession
        val view = holder.itemView
        val hostFragment = fragment
        val hostActivity = activity
        val callsite = entrypoint.toString()
        var productTileAction: ProductTileAction? = null
        // Browser tiles and regular tile actions are exclusive. Only one of productTileAction and
        // browserTileAction is non-null.
        if (!useBrowserTiles) {
            productTileAction = buildTileAction(
                toQuerySurface(sectionType), resolvedKind, position, item.sectionCount,
                tileSource.toString(), item.pageId, item.sectionName, products,
            )
        }
        val source = navigationSource
        val sectionName = item.sectionName
        val sectionCount = item.sectionCount
        val isNativeUnified = sectionType == nativeUnifiedGrid
        val seeAllAction = buildSeeAllAction(
            resolvedKind, this, sectionCount, sectionName, SeeAllCallback(this, 36), position, isNativeUnified,
        )
        val pageId = item.pageId
        // The ad tile action uses the item's own kind, not the inferred one. A section recognised
        // only by its name can still get an ad tile action on an ad surface.
        val adTileAction = buildAdTileAction(kind, pageId)
        val browserTileAction: BrowserTileAction?
        if (useBrowserTiles) {
            val sourceName = tileSource.toString()
            val dispatcher = productTileDispatcher
            browserTileAction = if (dispatcher == null) null else BrowserTileAction(this, dispatcher, products, pageId, sourceName, 1)
        } else {
            browserTileAction = null
        }
        val sellerHandler = sellerClickHandler
        var moreHandler: (() -> Any?)? = null
        if (sectionType == nativeUnifiedGrid) moreHandler = sellerHandler
        val seeMore: SeeMoreAction?
        if (sectionName != null) {
            val size = item.tiles.size
            // See-more applies only to the two named sections, and only with more than six tiles.
            // For example, 7 tiles get the action and 6 do not.
            seeMore = if ((sectionName == "MORE_FROM_THIS_SELLER" || sectionName == "MORE_LIKE_THIS") && size > 6) {
                SeeMoreAction(position, 22, resolvedKind, item, this)
            } else {
                null
            }
        } else {
            seeMore = null
        }
        ProductGridBinder.bind(
            view, hostFragment, hostActivity, source, item, session, adId, callsite, seeMore, moreHandler,
            productTileAction, adTileAction, null, seeAllAction, browserTileAction, isLast, hasBrowserCardBelow,
            afterPromoBanner, afterCollectionPills, aboutSellerBelow,
        )
        val trackingName: String
        // The impression is named after the explicit kind, otherwise after the section name. With
        // neither, no impression is tracked.
        if (kind != null) {
            trackingName = kind.name
        } else if (sectionName == null) {
            return
        } else {
            trackingName = sectionName
        }
        val count = products.size
        trackSection(view, this, trackingName, SectionImpressionLogger(count, 17, resolvedKind, item))
    }

    /**
     * Hosts an in-app browser fragment inside the card. An existing fragment found under the
     * shared tag is reused: a loaded grid card only expands. Otherwise the card sizes itself,
     * builds the ads context, creates the fragment within a lifecycle-bound scope, and attaches it
     * now or when the container is attached. Grid cards then get impression tracking, and every
     * card calls CommerceEntryPoint.open.
     */
    private fun bindBrowserCard(item: BrowserCardItem, holder: RecyclerView.ViewHolder) {
        val session = userSession
        val view = holder.itemView
        val hostFragment = fragment
        val fm = fragmentManager
        val dataProvider = productDataProvider!!
        // The ads config and the prefetch config are both read from subtrees of the product data
        // provider's config. The prefetch value is read from the same subtree it is built with.
        val iabConfig = IabAdsConfig(dataProvider.config.child(-1647031625).forApp("itas-android", 1010406244))
        val configRoot = dataProvider.config
        val prefetchTree = configRoot.child(-249109730).forApp("itas-android", -434200838)
        val prefetchValue = DisplayOps.readConfigValue(prefetchTree, "itas-android", 0, -434200838)
        val prefetchConfig = BrowserPrefetchConfig(prefetchValue, prefetchTree)
        // Shared expand action. It is invoked directly for an already loaded grid card and handed
        // to both the load callback and the fragment factory.
        val toggleExpanded = ItemViewAction(75, item, this)
        val onBrowserLoaded = browserCallback
        val container = view.findViewById<FragmentContainerView>(R.id.browser_fragment_container)
        run attach@{
            // Without a container no fragment is created, but the tracking and entry point calls
            // after the block still run.
            if (container == null) return@attach
            val existing = fm!!.findFragmentByTag(KeyTable.get(163))
            val isGrid = item.isGridCard
            // A fragment already under this tag means no second one is created.
            if (existing != null) {
                if (isGrid) {
                    val existingView = existing.view
                    var browser: BrowserFragmentHost? = null
                    // The existing fragment expands this card only when its view is inside this
                    // container and its page has loaded or finished.
                    if (existingView != null && existingView.parent === container) {
                        if (existing is BrowserFragmentHost) browser = existing
                        var loaded = false
                        if (browser != null) {
                            val state = (browser as BrowserLiteFragment).loadState
                            if (state.pageLoaded || state.pageFinished) loaded = true
                        }
                        if (item.isGridCard && loaded) {
                            toggleExpanded.invoke(view)
                        }
                    }
                }
                return@attach
            }
            if (!isGrid) {
                // A non-grid card takes 40% of the screen height. For example, 2400 pixels gives
                // 960. Layout params are reassigned only when the height differs, since each
                // assignment requests a new layout.
                val height = (view.context.resources.displayMetrics.heightPixels * 0.4f).toInt()
                var layoutParams = view.layoutParams
                if (layoutParams == null) {
                    layoutParams = ViewGroup.LayoutParams(-1, height)
                    view.layoutParams = layoutParams
                } else if (layoutParams.height != height) {
                    layoutParams.height = height
                    view.layoutParams = layoutParams
                }
            }
            val url = item.url
            // An unparseable URL, or a null ads context on the next line, leaves the card without
            // a fragment.
            val uri = UriOps.parse(url) ?: return@attach
            val adsContext: IABAdsContext = (SessionServices.get(session, 65560) as IabAdsContextFactory)
                .create(item.adParams, iabConfig, url) ?: return@attach
            val onLoaded = BrowserLoadedCallback(19, toggleExpanded, item, view)
            val createFragment = BrowserFragmentFactory(
                15, prefetchConfig, item, adsContext, toggleExpanded, onBrowserLoaded, view, session, uri,
            )
            val scheduler = BrowserScheduler.DEFAULT
            // The fragment's view lifecycle is preferred, and the fragment itself is the fallback
            // when no view exists yet.
            val owner: LifecycleOwner = hostFragment!!.viewLifecycleOwnerLiveData.value ?: hostFragment
            val scope = LifecycleScopedTask()
            SchedulerInit.ensure()
            val handle = scheduler.newHandle()
            scope.scheduler = handle
            try {
                scope.lifecycle = owner.lifecycle
                // A scope created after the owner is destroyed is disposed immediately instead of
                // being observed.
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    scope.dispose()
                } else {
                    owner.lifecycle.addObserver(scope)
                    val cancel = handle.post(ScopeCallback(scope, 12))
                    // While the handle is still pending the cancel function is kept on the scope.
                    // Otherwise it runs at once.
                    if (handle.isPending()) {
                        scope.pending = cancel
                    } else {
                        cancel.invoke()
                    }
                }
            } catch (e: Throwable) {
                // Any failure while setting up the scope disposes it before the exception
                // propagates.
                scope.dispose()
                throw e
            }
            try {
                val browserFragment = createFragment.invoke(scope) as Fragment
                val attachAction = BrowserAttachAction(12, browserFragment, hostFragment, scope, fm, onLoaded)
                // An attached container receives the fragment immediately and no deferred listener
                // is stored.
                if (container.isAttachedToWindow) {
                    attachAction.invoke()
                    return@attach
                }
                // Attach later; drop a listener left by an earlier bind of this container.
                val tag = container.getTag(R.id.browser_fragment_container)
                if (tag is View.OnAttachStateChangeListener) {
                    // An earlier deferred listener also owns a scope. That scope is disposed
                    // before the listener is detached, so the earlier bind's fragment is never
                    // created.
                    if (tag is DeferredAttachListener) {
                        val pendingScope = tag.scope
                        pendingScope?.dispose()
                        DeferredAttachListener.detach(tag)
                    } else {
                        container.removeOnAttachStateChangeListener(tag)
                    }
                }
                val listener = DeferredAttachListener()
                listener.view = container
                listener.scope = scope
                listener.action = attachAction
                // Storing the listener in the tag lets the next bind of this container find it and
                // replace it.
                container.setTag(R.id.browser_fragment_container, listener)
                container.addOnAttachStateChangeListener(listener)
                val listenerScope = listener.scope
                if (listenerScope != null) {
                    val listenerScheduler = listenerScope.scheduler
                    if (listenerScheduler != null) {
                        val cancel = listenerScheduler.post(ListenerCleanup(listener, 43))
                        // If the scope was cleared while the post ran, the returned cancel runs
                        // now. Otherwise it is kept as pending on the listener.
                        if (listener.scope == null) {
                            cancel.invoke()
                        } else {
                            listener.pending = cancel
                        }
                    }
                }
            } catch (e: Throwable) {
                scope.dispose()
                throw e
            }
        }
        if (item.isGridCard) {
            // browserBinder receives the card view on every bind of a grid card, whether or not a
            // fragment was created.
            browserBinder?.invoke(view)
            val cardPosition = item.position
            if (cardPosition != null) {
                val host = getInteractionHost(this)
                if (host != null) {
                    val containerView = view.findViewById<View>(R.id.browser_fragment_container)
                    if (containerView != null) {
                        // All grid browser cards on a page share this key. The card's position is
                        // carried by the tracker.
                        val key = "$pageSessionId:NATIVE_UNIFIED_GRID:BROWSER_CARD"
                        val tracker = ImpressionTracker(key, Unit, cardPosition)
                        // browserCardState must be set, and its value must be an ImpressionFilter.
                        tracker.attachTo(browserCardState!!.value as ImpressionFilter)
                        ViewBindingOps.attachViewpoint(containerView, tracker, host)
                    }
                }
            }
        }
        // The ad id here is read from the config root, unlike other rows, which parse it from the
        // product model's field.
        val adId = UiGlue.readAdId(configRoot)
        val adInfo = dataProvider.current()
        val trackingToken = adInfo?.field?.stringAt(-1938614671)
        val callsite = entrypoint.toString()
        CommerceEntryPoint.open(
            view, hostFragment, activity, CommerceSectionType.NATIVE_EMBEDDED_BROWSER, navigationSource, session,
            adId, trackingToken, callsite,
        )
    }

    /**
     * Binds a horizontal strip of product tiles. The tile source depends on whether any browser
     * card exists anywhere in items. The tile, see-all and ad actions are built from the item's
     * kind, and a new horizontal adapter is set on every bind. An impression is tracked only when
     * the item has a kind.
     */
    private fun bindHorizontalTiles(item: HorizontalTilesItem, holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val tileSource = if (items!!.any { it is BrowserCardItem }) {
            ProductTileSource.IG_WN_PRODUCT_TILE
        } else {
            TileSourceResolver.resolve(ProductTileSource.IX_PRODUCT_GRID_CTA, productSessionId)
        }
        val products = item.products
        val kind = item.kind
        val sourceName = tileSource.toString()
        val pageId = item.pageId
        val sectionType = item.sectionType
        val querySurface = toQuerySurface(sectionType)
        var adId: Long? = null
        // No section count or name is passed, so the kind alone decides the variant: a null kind
        // always gets the default action with variant 17.
        val productTileAction = buildTileAction(querySurface, kind, position, null, sourceName, pageId, null, products)
        val hasBrowserCard = items!!.any { it is BrowserCardItem }
        val viewpointBinder: ViewpointTileBinder?
        if (sectionType == CommerceSectionType.NATIVE_EMBEDDED_BROWSER) {
            val adInfo = productDataProvider!!.current()
            if (adInfo != null) {
                val rawAdId = adInfo.field.stringAt(92655287)
                if (rawAdId != null) adId = rawAdId.toLongOrNull(10)
            }
            val session = userSession
            viewpointBinder = AdTileBinderFactory.create(fragment, activity, session, EnumInts.SECOND, adId, pageId)
        } else {
            viewpointBinder = null
        }
        // With null name and count, a strip without a kind gets a see-all action only through the
        // ad-surface or host branch of buildSeeAllAction.
        val seeAllAction = buildSeeAllAction(kind, this, null, null, SeeAllCallback(this, 36), position, false)
        val adTileAction = buildAdTileAction(kind, pageId)
        if (hasBrowserCard) {
            val layoutParams = view.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // 24dp of bottom margin in pixels. For example, density 3 gives 72.
                layoutParams.bottomMargin = (24.0f * DisplayOps.density(view.context)).toInt()
            }
            val headerFrame = view.findViewById<View>(R.id.horizontal_tiles_header_frame)
            if (headerFrame != null) {
                val headerParams = headerFrame.layoutParams
                if (headerParams is ViewGroup.MarginLayoutParams) {
                    headerParams.topMargin = 0
                }
            }
        }
        // Strips with a kind align their title block to the start (8388611, Gravity.START). Others
        // centre it horizontally (1).
        val alignStart = item.kind != null
        val titleAnchor = view.findViewById<View>(R.id.horizontal_tiles_title)
        if (titleAnchor != null) {
            val parent = titleAnchor.parent
            if (parent is ViewGroup) {
                val isLinear = parent is LinearLayout
                if (alignStart) {
                    if (isLinear) (parent as LinearLayout).gravity = 8388611
                    UiOps.setLayoutGravity(parent, 8388611)
                } else {
                    if (isLinear) (parent as LinearLayout).gravity = 1
                    UiOps.setLayoutGravity(parent, 1)
                }
            }
        }
        val titleView = view.findViewById<TextView>(R.id.horizontal_tiles_title)
        if (titleView != null) {
            val title = item.title
            if (title != null) {
                titleView.text = title
                ViewCalls.setVisibility(titleView, 0, -481801061)
                titleView.gravity = 8388611
            } else {
                // A strip without a title hides the title view instead of leaving it empty.
                ViewCalls.hide(titleView, 1073077679)
            }
            val layoutParams = titleView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.bottomMargin = (16.0f * DisplayOps.density(view.context)).toInt()
            }
        }
        val subtitle = view.findViewById<View>(R.id.horizontal_tiles_subtitle)
        if (subtitle != null) ViewCalls.hide(subtitle, 724766897)
        val tiles = view.findViewById<RecyclerView>(R.id.horizontal_product_tiles_recycler_view)
        val context = view.context
        // A new layout manager and adapter are created on every bind, so the strip's scroll
        // position is not carried over from an earlier bind.
        tiles.layoutManager = LinearLayoutManager(context, 0, false)
        val tileAdapter = HorizontalTilesAdapter()
        tileAdapter.products = item.products
        tileAdapter.tileAction = productTileAction
        tileAdapter.hasBrowserCard = hasBrowserCard
        tileAdapter.viewpointBinder = viewpointBinder
        tileAdapter.seeAllAction = seeAllAction
        tileAdapter.adTileAction = adTileAction
        tiles.adapter = tileAdapter
        val size = products.size
        if (kind == null) return
        trackSection(view, this, kind.name, KindImpressionLogger(kind, size, 68))
    }

    /**
     * Fills the product header: title, price, status, strikethrough and sale percentage, share and
     * save buttons, and the brand or merchant row with its follow button. It invokes
     * onDetailsShown on every bind and tracks a MERCHANT_INFO impression only when the merchant is
     * shown.
     */
    private fun bindHeader(item: HeaderItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val shareHandler = messageClickHandler
        val shareAction: IndexedAction?
        if (shareHandler != null && item.isShareable) {
            val config = CommonOps.configFor(userSession, false)
            shareAction = if (SharedOps.isEnabled(ConfigReadMode.STANDARD, config, 2342169009381135320L)) {
                IndexedAction(1, this, shareHandler)
            } else {
                null
            }
        } else {
            shareAction = null
        }
        // onDetailsShown must be set; it runs on every bind of the header, including rebinds.
        onDetailsShown!!.invoke()
        val showSalePercent = followEnabled!!.value as Boolean
        val session = userSession
        val hostFragment = fragment
        var module: AnalyticsModule? = null
        // The follow button is shown only when the host fragment is an AnalyticsModule.
        if (hostFragment is AnalyticsModule) module = hostFragment
        val merchantClick = AdapterStringAction(this, 11)
        val titleView = view.findViewById<TextView>(R.id.mini_pdp_product_title)
        titleView?.text = item.title
        val priceView = view.findViewById<TextView>(R.id.mini_pdp_product_price)
        if (priceView != null) {
            val context = view.context
            priceView.text = if (item.isPriceHidden) context.getString(2131959293) else item.price
        }
        val shareButton = view.findViewById<View>(R.id.mini_pdp_share_button)
        if (shareButton != null) {
            if (shareAction != null) {
                ViewCalls.setVisibility(shareButton, 0, 1440031961)
                ActionClickListener.attach(shareButton, shareAction, 0)
            } else {
                ViewCalls.hide(shareButton, -828467803)
                shareButton.setOnClickListener(null)
            }
        }
        val saveButton = view.findViewById<View>(R.id.mini_pdp_save_button)
        if (saveButton != null) {
            // The save button is hidden and its listener cleared on every bind.
            ViewCalls.hide(saveButton, 1542664999)
            saveButton.setOnClickListener(null)
        }
        val merchantRow = view.findViewById<View>(R.id.mini_pdp_merchant_row_container)
        if (merchantRow != null) {
            ViewCalls.setVisibility(merchantRow, ViewFormat.visibilityOf(item.showMerchant), -1957437738)
        }
        val brandRow = view.findViewById<View>(R.id.mini_pdp_brand_row)
        if (brandRow != null) {
            val brandUsername = item.brandUsername
            val merchantId = item.merchantId
            // The brand row is clickable only when the merchant is shown and has a non-blank id.
            // It then takes the theme's selectable background; otherwise the background is
            // cleared.
            if (item.showMerchant && merchantId != null && !merchantId.isBlank()) {
                brandRow.isClickable = true
                ClickBinder.bind(MerchantRowClickListener(brandUsername, merchantId, 0, merchantClick), brandRow)
                val value = TypedValue()
                brandRow.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                ViewCalls.setBackgroundResource(brandRow, value.resourceId, -681296531)
            } else {
                brandRow.setOnClickListener(null)
                brandRow.isClickable = false
                ViewCalls.setBackground(null, brandRow, 646187556)
            }
        }
        val status = item.priceStatus
        // The status is appended after a middle dot. For example, "Sold out" becomes " · Sold
        // out". It is dropped when the price is hidden.
        val statusText: String? = if (status != null && !status.isBlank() && !item.isPriceHidden) {
            " \u00b7 $status"
        } else {
            null
        }
        val statusView = view.findViewById<TextView>(R.id.mini_pdp_product_price_status)
        if (statusView != null) {
            statusView.text = statusText
            ViewCalls.setVisibility(statusView, if (statusText != null) 0 else 8, -419056299)
        }
        val showStrikethrough: Boolean
        // A strikethrough price shows only when the price is visible, no status is shown, and the
        // strikethrough text is non-empty.
        if (!item.isPriceHidden && statusText == null) {
            val strikethrough = item.strikethroughPrice
            showStrikethrough = strikethrough != null && strikethrough.length != 0
        } else {
            showStrikethrough = false
        }
        val strikethroughView = view.findViewById<TextView>(R.id.mini_pdp_product_strikethrough_price)
        if (strikethroughView != null) {
            if (showStrikethrough) {
                strikethroughView.text = item.strikethroughPrice
                // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing keeps the view's other paint flags.
                strikethroughView.paintFlags = strikethroughView.paintFlags or 0x10
                ViewCalls.setVisibility(strikethroughView, 0, 436085621)
            } else {
                ViewCalls.hide(strikethroughView, -337352469)
            }
        }
        val saleView = view.findViewById<TextView>(R.id.mini_pdp_product_sale_percentage)
        if (saleView != null) {
            val salePercent = item.salePercent
            // The sale percentage needs the flag from followEnabled, a visible strikethrough
            // price, and a value above 0.
            if (showSalePercent && showStrikethrough && salePercent != null && salePercent.toInt() > 0) {
                saleView.text = ResOps.getString(view.context, salePercent, 2131959277)
                ViewCalls.setVisibility(saleView, 0, 942698504)
            } else {
                ViewCalls.hide(saleView, -1226796989)
            }
        }
        // Without a merchant, the brand image, follower count and follow button are hidden, but
        // the brand name is left as bound before.
        if (!item.showMerchant) {
            val brandImage = view.findViewById<View>(R.id.mini_pdp_brand_image)
            if (brandImage != null) ViewCalls.hide(brandImage, 962104089)
            val followerCount = view.findViewById<View>(R.id.mini_pdp_follower_count)
            if (followerCount != null) ViewCalls.hide(followerCount, -1020243418)
            val followButton = view.findViewById<View>(R.id.mini_pdp_follow_button)
            if (followButton != null) ViewCalls.hide(followButton, -1884889774)
        } else {
            val brandImage = view.findViewById<IgImageView>(R.id.mini_pdp_brand_image)
            val brandImageUrl = item.brandImageUrl
            if (brandImageUrl != null) {
                if (brandImage != null) {
                    ViewCalls.setVisibility(brandImage, 0, 1481942331)
                    ViewCalls.setOutlineProvider(brandImage, RoundOutline(1), 506113453)
                    ViewCalls.setClipToOutline(brandImage, 1629476549, true)
                    ViewCalls.setForeground(
                        view.context.getDrawable(R.drawable.mini_pdp_profile_photo_stroke), brandImage, -1066404183,
                    )
                    val url = ImageUrls.simple(brandImageUrl)
                    val moduleRef = SharedOps.moduleNamed("com.garvoria.www.ix_landing_showcase_page")
                    brandImage.setUrl(
                        TypedImageUrl(null, null, moduleRef, null, url, ImageOrigin.UNIDENTIFIED, null, 1, false, false, false),
                    )
                }
            } else if (brandImage != null) {
                ViewCalls.hide(brandImage, 367436477)
            }
            val brandName = view.findViewById<TextView>(R.id.mini_pdp_brand_name)
            if (brandName != null) {
                brandName.text = item.brandName
                UiOps.setBadgeStyle(view.context, brandName, 4, item.isVerified)
            }
            val followerCountView = view.findViewById<TextView>(R.id.mini_pdp_follower_count)
            if (followerCountView != null) {
                val followerCountText = item.followerCountText
                if (followerCountText != null) {
                    ViewCalls.setVisibility(followerCountView, 0, -19590120)
                    followerCountView.text = ViewBindingOps.quantityString(
                        view.resources, followerCountText, R.plurals.commerce_page_merchant_follower_count,
                        ValueOps.intOf(item.followerCount),
                    )
                } else {
                    ViewCalls.hide(followerCountView, 796814578)
                }
            }
            val followButton = view.findViewById<IgdsFollowButton>(R.id.mini_pdp_follow_button)
            var merchantId = item.merchantId
            // A blank merchant id is treated as no merchant id, which hides the follow button.
            if (merchantId == null || merchantId.isBlank()) merchantId = null
            if (followButton != null) {
                if (merchantId != null && session != null && module != null) {
                    val config = UserConfig.configFor(session, false)
                    if (SharedOps.isEnabled(ConfigReadMode.STANDARD, config, 36326000167310295L)) {
                        val following = item.isFollowing
                        // isFollowing is three-state. null means unknown and leaves the cached
                        // status alone.
                        val followStatus = when (following) {
                            true -> FollowStatus.FOLLOWSTATUSFOLLOWING
                            false -> FollowStatus.FOLLOWSTATUSNOTFOLLOWING
                            null -> null
                        }
                        val user = UserModel(merchantId)
                        val profilePicUrl = item.profilePicUrl
                        if (profilePicUrl != null) {
                            user.profilePicUrl = ProfilePicImageUrl(profilePicUrl, merchantId)
                        }
                        user.isPrivate = item.isPrivate
                        if (followStatus != null) user.followStatus = followStatus
                        // The header's user data is merged into the session's user cache under the
                        // merchant id. An unknown cached status starts a friendship load.
                        val cached = UserCache.of(session).merge(user, merchantId)
                        val unknown = FollowStatus.FOLLOWSTATUSUNKNOWN
                        if (FollowStatusMapper.map(UserStatus.followStatusOf(cached)) == unknown) {
                            FriendshipLoader.of(session).load(cached, null)
                        }
                        val current = FollowStatusMapper.map(UserStatus.followStatusOf(cached))
                        // The cached status wins unless it is unknown and the item supplied one.
                        // For example, cache unknown with isFollowing true gives FOLLOWING.
                        val effective = if (current != unknown || followStatus == null) current else followStatus
                        followButton.setButtonSize(FollowButtonSize.MEDIUM)
                        val controller = followButton.controller
                        controller.analyticsTag = "mini_pdp_header_follow_button"
                        val userId = cached.userId()
                        val followContext = FollowContext.from(cached)
                        val extras = ProfileExtras.of(cached).get()
                        val extrasFlag = if (extras != null) true == extras.value() else false
                        val verified = cached.isVerified()
                        val brandUsername = item.brandUsername
                        // A blank or missing brand username falls back to the cached username.
                        val label = if (brandUsername == null || brandUsername.isBlank()) cached.username() else brandUsername
                        controller.bind(
                            effective, module, session, UserTarget(cached), followContext, userId, label,
                            extrasFlag, verified,
                        )
                    } else {
                        ViewCalls.hide(followButton, 1847005021)
                    }
                } else {
                    ViewCalls.hide(followButton, 1847005021)
                }
            }
        }
        if (!item.showMerchant) return
        trackSection(view, this, "MERCHANT_INFO", SectionLogger(19))
    }

    /**
     * Fills the about-the-seller card. The full form shows the avatar, name, social line, location
     * and verified rows and makes the card clickable when a seller id exists. The compact or
     * hidden form clears the click and hides those rows. Only the full form tracks a MERCHANT_INFO
     * impression.
     */
    private fun bindAboutSeller(item: AboutSellerItem, holder: RecyclerView.ViewHolder, position: Int) {
        val previous = items!!.getOrNull(position - 1)
        var previousType: CommerceSectionType? = null
        if (previous is ProductGridItem) previousType = previous.sectionType
        val afterUnifiedGrid = previousType == CommerceSectionType.NATIVE_UNIFIED_GRID
        val view = holder.itemView
        val openSeller = AdapterStringAction(this, 10)
        // Extra bottom padding applies only when this is the last row and directly follows a
        // unified grid. Every other case sets the bottom padding to 0, replacing the layout's own
        // value.
        val addBottomPadding = afterUnifiedGrid && position == items!!.lastIndex
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            if (addBottomPadding) view.resources.getDimensionPixelSize(R.dimen.action_button_min_width) else 0,
        )
        val titleView = view.findViewById<TextView>(R.id.mini_pdp_about_this_seller_title)
        titleView?.setText(if (item.isShop) 2131959228 else 2131959229)
        val card = view.findViewById<View>(R.id.mini_pdp_about_this_seller_card)
        val content = view.findViewById<View>(R.id.mini_pdp_about_this_seller_content)
        if (content != null) {
            ViewCalls.setVisibility(content, if (item.hideContent) 8 else 0, -2133792772)
        }
        val isCompact = item.isCompact
        if (!isCompact && !item.hideContent) {
            val sellerId = item.sellerId
            // The card, its focus and the chevron all follow whether the seller id is non-blank.
            val clickable = sellerId != null && !sellerId.isBlank()
            if (card != null) {
                card.isClickable = clickable
                card.isFocusable = clickable
            }
            val noText: String? = null
            if (card != null) {
                ClickBinder.bind(if (clickable) ClickBinder2(30, item, openSeller) else null, card)
            }
            val chevron = view.findViewById<View>(R.id.mini_pdp_about_this_seller_chevron)
            if (chevron != null) {
                ViewCalls.setVisibility(chevron, ViewFormat.visibilityOf(clickable), -1493469343)
            }
            val avatar = view.findViewById<CircularImageView>(R.id.mini_pdp_about_this_seller_avatar)
            if (avatar != null) {
                val avatarUrl = item.avatarUrl
                if (avatarUrl != null && !avatarUrl.isBlank()) {
                    ViewCalls.setVisibility(avatar, 0, -1425603623)
                    val context = avatar.context
                    // The avatar stroke width comes from a dimension rounded to pixels, raised to
                    // at least 1 so it stays visible.
                    val strokeWidth = context.resources.getDimension(R.dimen.action_sheet_divider_margin_top).roundToInt()
                    val stroke = StrokeOps.strokeOf(
                        if (strokeWidth < 1) 1 else strokeWidth,
                        ResOps.colorAttr(context, R.attr.igds_color_border_secondary),
                    )
                    avatar.setStroke(PairInts.first(stroke), PairValues.second(stroke))
                    val url = ImageUrls.simple(avatarUrl)
                    val moduleRef = SharedOps.moduleNamed("com.garvoria.www.ix_landing_showcase_page")
                    avatar.setUrl(
                        TypedImageUrl(null, null, moduleRef, null, url, ImageOrigin.UNIDENTIFIED, null, 1, false, false, false),
                    )
                } else {
                    ViewCalls.hide(avatar, -63936208)
                }
            }
            val nameView = view.findViewById<TextView>(R.id.mini_pdp_about_this_seller_name)
            if (nameView != null) {
                ViewCalls.setVisibility(nameView, 0, -2069183716)
                nameView.text = item.name
                UiOps.setBadgeStyle(view.context, nameView, 4, item.isVerified)
            }
            val socialRow = view.findViewById<View>(R.id.mini_pdp_about_this_seller_social_row)
            run socialRow@{
                if (socialRow == null) return@socialRow
                var socialText = item.socialText
                // A blank social text falls back to the follower count plural. With neither
                // available, the whole row is hidden.
                if (socialText == null || socialText.isBlank()) {
                    val followerCountText = item.followerCountText
                    if (followerCountText == null) {
                        ViewCalls.hide(socialRow, -1937784577)
                        return@socialRow
                    }
                    socialText = ViewBindingOps.quantityString(
                        socialRow.resources, followerCountText, R.plurals.commerce_page_seller_follower_count,
                        ValueOps.intOf(item.followerCount),
                    )
                    if (socialText == null) {
                        ViewCalls.hide(socialRow, -1937784577)
                        return@socialRow
                    }
                }
                if (!socialText.isBlank()) {
                    ViewCalls.setVisibility(socialRow, 0, 585881166)
                    val socialTextView = view.findViewById<TextView>(R.id.mini_pdp_about_this_seller_social_text)
                    socialTextView?.text = socialText
                    val facepile = view.findViewById<ImageView>(R.id.mini_pdp_about_this_seller_facepile)
                    if (facepile != null) {
                        val urls = item.facepileUrls
                        // An empty URL list hides the facepile even when the social text is shown.
                        if (urls.isEmpty()) {
                            ViewCalls.hide(facepile, 1803704563)
                        } else {
                            ViewCalls.setVisibility(facepile, 0, -336871870)
                            val context = facepile.context
                            val imageUrls = ArrayList<Any?>(urls.size)
                            for (url in urls) {
                                ImageListOps.addUrl(url, imageUrls)
                            }
                            facepile.setImageDrawable(
                                FacepileDrawables.create(
                                    context, null, "commerce_page_about_this_seller", imageUrls, 0.42f, 3,
                                    R.dimen.abc_dialog_padding_material,
                                    R.dimen.add_account_icon_circle_stroke_width,
                                    context.getColor(R.color.barcelona_story_share_light_mode),
                                ),
                            )
                        }
                    }
                } else {
                    ViewCalls.hide(socialRow, -1937784577)
                }
            }
            InfoRowBinder.bind(
                view, item.locationText, R.id.mini_pdp_about_this_seller_location_row,
                R.id.mini_pdp_about_this_seller_location_text,
            )
            val verifiedText = item.verifiedText
            InfoRowBinder.bind(
                view,
                if (verifiedText != null && !verifiedText.isBlank()) {
                    // The verified text is formatted into a string resource. Blank or missing text
                    // passes null, which InfoRowBinder receives as the row's text.
                    ResOps.getString(view.context, verifiedText, 2131959230)
                } else {
                    noText
                },
                R.id.mini_pdp_about_this_seller_verified_row,
                R.id.mini_pdp_about_this_seller_verified_text,
            )
        } else {
            if (card != null) {
                card.isClickable = false
                card.isFocusable = false
                card.setOnClickListener(null)
            }
            // The same six rows are hidden in compact or hidden mode, so a recycled full card does
            // not leak its content.
            val ids = listOf(
                R.id.mini_pdp_about_this_seller_chevron,
                R.id.mini_pdp_about_this_seller_avatar,
                R.id.mini_pdp_about_this_seller_name,
                R.id.mini_pdp_about_this_seller_social_row,
                R.id.mini_pdp_about_this_seller_location_row,
                R.id.mini_pdp_about_this_seller_verified_row,
            )
            for (id in ids) {
                val child = view.findViewById<View>(id)
                if (child != null) ViewCalls.hide(child, 669115409)
            }
        }
        if (isCompact || item.hideContent) return
        trackSection(view, this, "MERCHANT_INFO", SectionLogger(14))
    }

    /**
     * Sets the description text, appending the highlights as bullets. It shows the AI summary row,
     * resets the text to unlimited lines and schedules an overflow check for the see-more toggle.
     * It points descriptionTextBinder at the bound view together with the character ranges of each
     * part, then tracks a DESCRIPTION impression.
     */
    private fun bindDescription(item: DescriptionItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val aiSummaryClick = AiSummaryClickAction(15, this, item)
        val seeMoreClick = AdapterViewAction(this, 18)
        val descriptionView = view.findViewById<IgTextView>(R.id.mini_pdp_description_text)
        val seeMoreView = view.findViewById<IgTextView>(R.id.mini_pdp_see_more)
        val aiRow = view.findViewById<View>(R.id.mini_pdp_ai_summary_row)
        if (descriptionView != null) {
            val context = view.context
            val highlights = item.highlights
            val text: CharSequence
            if (highlights.isEmpty()) {
                text = item.text
            } else {
                // Highlights follow a blank line and each starts on its own line with an 8dp
                // bullet gap. For example, "Soft" with ["A", "B"] becomes "Soft\n\nA\nB".
                val bulletGap = (8.0f * DisplayOps.density(context)).toInt()
                val builder = SpannableStringBuilder(item.text).append("\n")
                for (highlight in highlights) {
                    builder.append("\n")
                    val start = builder.length
                    builder.append(highlight)
                    SpanOps.spanToEnd(builder, BulletSpan(bulletGap), start)
                }
                text = builder
            }
            descriptionView.text = text
        }
        if (aiRow != null) {
            // The AI row's visibility follows isAiSummary, but it is made clickable and focusable
            // on every bind.
            ViewCalls.setVisibility(aiRow, ViewFormat.visibilityOf(item.isAiSummary), -1536452329)
            RowClickBinder.bind(aiRow, aiSummaryClick, 70)
            aiRow.isClickable = true
            aiRow.isFocusable = true
            AccessibilityOps.setAccessibilityRole(aiRow, 10)
        }
        // maxLines is reset and see-more hidden before the overflow check, so a recycled view that
        // was collapsed is measured at its full length.
        descriptionView?.maxLines = Int.MAX_VALUE
        if (seeMoreView != null) ViewCalls.hide(seeMoreView, 2059532165)
        if (descriptionView != null) {
            PreDrawOps.runOnce(descriptionView, DescriptionOverflowCheck(descriptionView, item, descriptionView, seeMoreView))
        }
        if (seeMoreView != null) {
            ClickBinder.bind(SeeMoreToggle(2, seeMoreClick, item, descriptionView, seeMoreView), seeMoreView)
        }
        val trackedText = view.findViewById<TextView>(R.id.mini_pdp_description_text)
        if (trackedText != null) {
            val binder = descriptionTextBinder!!
            val length = item.text.length
            // Character ranges of each description part, used to track which part was read.
            val ranges = buildMap<DescriptionSection, IntProgression> {
                // Empty text adds no description range. The part is labelled AI_SUMMARY or
                // CATALOG_DESCRIPTION according to isAiSummary.
                if (length > 0) {
                    put(
                        if (item.isAiSummary) DescriptionSection.AI_SUMMARY else DescriptionSection.CATALOG_DESCRIPTION,
                        IntRange(0, length - 1),
                    )
                }
                val highlights = item.highlights
                if (!highlights.isEmpty()) {
                    // Highlights start two characters after the text, past the two newlines. For
                    // example, "Soft" puts them at offset 6. Each highlight adds its length plus
                    // one to the counted span.
                    val start = length + 2
                    var highlightChars = 0
                    for (highlight in highlights) {
                        highlightChars += highlight.length + 1
                    }
                    put(DescriptionSection.PRODUCT_HIGHLIGHTS, RangeOps.rangeOf(start, highlightChars + start - 1))
                }
            }
            // When a different view is bound, the binder's listeners are moved from the old view
            // to the new one. The pre-draw listener is added only if the new view is already
            // attached.
            if (trackedText != binder.view) {
                binder.reset()
                val previousView = binder.view
                if (previousView != null) {
                    previousView.removeOnAttachStateChangeListener(binder.attachListener)
                    previousView.viewTreeObserver.removeOnPreDrawListener(binder.preDrawListener)
                }
                binder.view = trackedText
                trackedText.addOnAttachStateChangeListener(binder.attachListener)
                if (trackedText.isAttachedToWindow) {
                    trackedText.viewTreeObserver.addOnPreDrawListener(binder.preDrawListener)
                }
            }
            // The stored ranges are rebuilt only when the text or the ranges change. Each entry of
            // SECTIONS gets its first and last offset, or -1 when that part is absent or empty.
            if (!TextOps.sameText(binder.text, trackedText.text) || ranges != binder.ranges) {
                binder.reset()
                binder.text = trackedText.text.toString()
                binder.ranges = ranges
                var index = 0
                for (section in DescriptionTextBinder.SECTIONS) {
                    val range = ranges[section]
                    binder.rangeStarts[index] = if (range != null && !range.isEmpty()) range.first else -1
                    var end = -1
                    if (range != null && !range.isEmpty()) end = range.last
                    binder.rangeEnds[index] = end
                    index++
                }
            }
            // The read-tracking offset and the pending section are reset on every bind, even when
            // the ranges are unchanged.
            binder.lastTrackedOffset = Int.MIN_VALUE
            binder.pendingSection = null
        }
        trackSection(view, this, "DESCRIPTION", SectionItemLogger(item, 28))
    }

    /**
     * Renders the disclosure text with bold ranges and tappable link ranges. Ranges use inclusive
     * ends, and any range outside the text is skipped instead of throwing.
     */
    private fun bindDisclosure(item: DisclosureItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val linkClick = AdapterCallbacks.create(this, 48)
        val message = view.findViewById<TextView>(R.id.mini_pdp_product_disclosure_text) ?: return
        val text = item.text
        val length = text.length
        val spannable = SpannableString(text)
        for (range in item.boldRanges) {
            val start = range.start
            val end = range.end
            // Only ranges lying fully inside the text are applied. For example, with length 10 the
            // range 2..4 becomes span [2, 5), while 8..10 is dropped.
            if (start >= 0 && end >= start && end < length) {
                // StyleSpan(1) is bold, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                spannable.setSpan(StyleSpan(1), start, end + 1, 33)
            }
        }
        val linkColor = ResOps.colorAttr(view.context, R.attr.igds_color_text_and_icon_link)
        var hasLinks = false
        for (link in item.links) {
            val range = link.range
            val start = range.start
            val end = range.end
            if (start >= 0 && end >= start && end < length) {
                spannable.setSpan(LinkSpan(linkColor, 0, link, linkClick), start, end + 1, 33)
                hasLinks = true
            }
        }
        message.text = spannable
        // The link movement method is set only when at least one link span was applied, so plain
        // disclosures keep normal touch handling.
        message.movementMethod = if (hasLinks) LinkMovementMethod.getInstance() else null
        // A highlight colour of 0 is transparent, so tapped links do not flash a background.
        message.highlightColor = 0
    }

    /**
     * Shows the delivery window and the free-returns line, each hidden when its data is missing,
     * and always tracks a SHIPPING_RETURNS_INFO impression.
     */
    private fun bindShipping(item: ShippingItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val deliveryView = view.findViewById<TextView>(R.id.mini_pdp_delivery_row)
        if (deliveryView != null) {
            val earliest = item.earliestDelivery
            val latest = item.latestDelivery
            if (earliest != null && latest != null) {
                ViewCalls.setVisibility(deliveryView, 0, 1839254557)
                val context = view.context
                // Delivery times arrive in seconds and are converted to milliseconds. Both dates
                // are formatted in UTC so the day does not shift with the device time zone.
                val startMillis = earliest.toLong() * 1000L
                val endMillis = latest.toLong() * 1000L
                val locale = LocaleOps.current()
                // Flags 24 are FORMAT_SHOW_DATE plus FORMAT_NO_YEAR, so the start shows as month
                // and day with no year, such as "Mar 3" in English.
                val startText = DateUtils.formatDateRange(
                    context, Formatter(StringBuilder(), locale), startMillis, startMillis, 24, "UTC",
                ).toString()
                val timeZone = TimeZone.getTimeZone("UTC")
                val start = Calendar.getInstance(timeZone, locale)
                start.timeInMillis = startMillis
                val end = Calendar.getInstance(timeZone, locale)
                end.timeInMillis = endMillis
                val endText: String
                // Within the same month only the day of the end date is shown.
                if (start.get(0) == end.get(0) && start.get(1) == end.get(1) && start.get(2) == end.get(2)) {
                    val dayFormat = DateFormat.getInstanceForSkeleton("d", locale)
                    dayFormat.timeZone = timeZone
                    endText = dayFormat.format(Date(endMillis))
                } else {
                    endText = DateUtils.formatDateRange(
                        context, Formatter(StringBuilder(), locale), endMillis, endMillis, 24, "UTC",
                    ).toString()
                }
                deliveryView.text = ViewFormat.getString2(context, startText, endText, 2131959247)
                deliveryView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.instagram_truck_pano_outline_24, 0, 0, 0,
                )
            } else {
                ViewCalls.hide(deliveryView, -1496976415)
            }
        }
        val returnsView = view.findViewById<TextView>(R.id.mini_pdp_returns_row)
        if (returnsView != null) {
            val returnDays = item.returnDays
            if (returnDays == null) {
                ViewCalls.hide(returnsView, 1399212915)
            } else {
                ViewCalls.setVisibility(returnsView, 0, 2092853264)
                // The plural string is parsed as HTML in legacy mode (0), so markup in the
                // resource is rendered.
                returnsView.text = Html.fromHtml(
                    PluralOps.quantityStringWithArg(
                        view.resources, returnDays, R.plurals.commerce_page_free_returns_within_days,
                        returnDays.toInt(),
                    ),
                    0,
                )
                returnsView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.instagram_orders_pano_outline_24, 0, 0, 0,
                )
            }
        }
        trackSection(view, this, "SHIPPING_RETURNS_INFO", SectionLogger(15))
    }

    /**
     * Shows the social facepile, hidden when there are no avatars, and the social text. No
     * impression is tracked for this row.
     */
    private fun bindSocial(item: SocialItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val facepile = view.findViewById<IgdsFacepile>(R.id.mini_pdp_social_facepile)
        if (facepile != null) {
            val urls = item.avatarUrls
            if (urls.isEmpty()) {
                ViewCalls.hide(facepile, 1756580261)
            } else {
                ViewCalls.setVisibility(facepile, 0, 2132477747)
                val imageUrls = ArrayList<Any?>(urls.size)
                for (url in urls) {
                    ImageListOps.addUrl(url, imageUrls)
                }
                facepile.setImageUris(imageUrls, "commerce_page_social_context")
            }
        }
        val textView = view.findViewById<TextView>(R.id.mini_pdp_social_text)
        textView?.text = item.text
    }

    /**
     * Fills the reviews section: keyword pills, a title with the count, the average rating, the
     * review list and the see-all affordances. It tracks a REVIEWS impression, plus an
     * AI_REVIEW_KEYWORDS impression when keywords are shown.
     */
    private fun bindReviews(item: ReviewsItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val canSeeAll = item.canSeeAll
        val reviewClick = ReviewClickAction(this, 15)
        val reviewMediaClick = AdapterViewAction(this, 19)
        val keywordClick = ItemViewAction(76, item, this)
        val seeAllClick = IndexedAction(0, this, item)
        val keywordScroll = view.findViewById<View>(R.id.mini_pdp_review_keyword_pills_scroll)
        val keywordGroup = view.findViewById<ViewGroup>(R.id.mini_pdp_review_keyword_pills)
        val keywords = item.keywords
        val hasKeywords: Boolean
        if (!keywords.isEmpty() && keywordGroup != null) {
            // The keyword pills receive the rating and count themselves, which is why a v3 item
            // can skip its own summary below.
            KeywordPills.bind(keywordGroup, item.averageRating, item.reviewCount, null, keywords, keywordClick, false)
            hasKeywords = true
        } else {
            hasKeywords = false
        }
        val gone = 8
        if (keywordScroll != null) {
            ViewCalls.setVisibility(keywordScroll, ViewMetrics.goneUnless(hasKeywords), -324688133)
        }
        var count: Number? = item.reviewCount
        val noListener: ActionClickListener? = null
        // A count of zero or less is treated as no count.
        if (count == null || count.toInt() <= 0) count = null
        val ratingWithKeywords = hasKeywords && item.averageRating != null && count != null
        // For v3 items the title count and the average are hidden when the keyword pills already
        // show both. Older items always show the summary.
        val showSummary = if (item.isAtLeastV3) !ratingWithKeywords else true
        val locale = LocaleOps.current()
        val titleView = view.findViewById<TextView>(R.id.mini_pdp_reviews_title)
        if (titleView != null) {
            titleView.text = if (showSummary && count != null) {
                // The count is grouped for the current locale. For example, 1234 shows as "1,234"
                // in English.
                ResOps.getString(view.context, NumberFormat.getIntegerInstance(locale).format(count), 2131959275)
            } else {
                view.context.getString(2131959276)
            }
        }
        val average = item.averageRating
        // The average is shown with one decimal in the current locale. For example, 4.26 shows as
        // "4.3".
        val averageText = if (average != null && showSummary) String.format(locale, "%.1f", average) else null
        val averageView = view.findViewById<TextView>(R.id.mini_pdp_reviews_avg_rating)
        averageView?.text = averageText
        val ratingRow = view.findViewById<View>(R.id.mini_pdp_reviews_avg_rating_row)
        if (ratingRow != null) {
            ViewCalls.setVisibility(ratingRow, if (averageText != null) 0 else 8, -1977040788)
            ratingRow.contentDescription = if (averageText != null) {
                ResOps.getString(ratingRow.context, averageText, 2131959271)
            } else {
                null
            }
        }
        val reviewsList = view.findViewById<RecyclerView>(R.id.reviews_recycler_view)
        val current = reviewsList?.adapter
        // An existing ReviewsAdapter is reused and only receives new callbacks and items, so
        // binding does not replace the list's adapter.
        var reviewsAdapter = current as? ReviewsAdapter
        if (reviewsAdapter == null) {
            reviewsAdapter = ReviewsAdapter()
            reviewsList?.adapter = reviewsAdapter
        }
        reviewsAdapter.onReviewClick = reviewClick
        reviewsAdapter.onMediaClick = reviewMediaClick
        reviewsAdapter.submitItems(item.reviews)
        val chevron = view.findViewById<View>(R.id.mini_pdp_reviews_chevron)
        if (chevron != null) {
            ViewCalls.setVisibility(chevron, ViewFormat.visibilityOf(canSeeAll), -988891653)
        }
        val header = view.findViewById<View>(R.id.mini_pdp_reviews_header)
        if (header != null) {
            // The header gets a description, a click listener and focus only when all reviews can
            // be seen. Otherwise all three are cleared.
            header.contentDescription = if (canSeeAll) header.context.getString(2131959279) else null
            ClickBinder.bind(if (canSeeAll) ActionClickListener(seeAllClick, 4) else noListener, header)
            header.isClickable = canSeeAll
            header.isFocusable = canSeeAll
        }
        val seeAllButton = view.findViewById<IgdsButton>(R.id.see_all_reviews_button)
        if (seeAllButton != null) {
            ViewCalls.setVisibility(seeAllButton, if (canSeeAll) 0 else gone, -434518806)
            seeAllButton.setText(2131959279)
            // The see-all button gets its listener even while hidden.
            ActionClickListener.attach(seeAllButton, seeAllClick, 5)
        }
        trackSection(view, this, "REVIEWS", SectionItemLogger(item, 29))
        if (item.keywords.isEmpty()) return
        val keywordsView = view.findViewById<View>(R.id.mini_pdp_review_keyword_pills_scroll) ?: return
        trackSection(keywordsView, this, "AI_REVIEW_KEYWORDS", SectionLogger(16))
    }

    /**
     * Shows the variant dimension label, with an optional size-guide link, and a horizontal list
     * of variants. The currently selected value is shared with the click action through a Ref, and
     * a VARIANT_SELECTOR impression lists every variant value.
     */
    private fun bindVariantSelector(item: VariantSelectorItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val onVariantSelected = AdapterCallbacks.create(this, 49)
        val onVariantTracked = VariantEventAction(this, 17)
        val onGuideClick = AdapterCallbacks.create(this, 50)
        val labelView = view.findViewById<TextView>(R.id.variant_selector_label)
        val variants = item.variants
        val selectedIndex = item.selectedIndex
        val selected = variants.getOrNull(selectedIndex)
        if (labelView != null) {
            val context = view.context
            var label = item.dimensionName
            val normalized = ResOps.lowercase(PairListOps.trimmed(label))
            // The dimension name is trimmed and lowercased before matching. "size", "colour" and
            // "color" are replaced by localized strings; any other name is shown as given.
            label = when (normalized) {
                "size" -> context.getString(2131959292)
                "colour", "color" -> context.getString(2131959291)
                else -> label
            }
            val guide = item.sizeGuide
            if (guide == null) {
                labelView.text = label
                labelView.movementMethod = null
            } else {
                // The link starts after " · ". For example, the label "Size" puts it at offset 7,
                // the first letter of the guide text.
                val linkStart = label.length + 3
                val spannable = SpannableString("$label \u00b7 ${guide.text}")
                SpanOps.spanFrom(spannable, SizeGuideSpan(0, guide, labelView, onGuideClick), linkStart)
                labelView.text = spannable
                UiGlue.enableLinks(labelView)
                labelView.highlightColor = 0
            }
        }
        val variantList = view.findViewById<RecyclerView>(R.id.variant_selector_recycler_view)
        if (variantList != null) {
            variantList.layoutManager = LinearLayoutManager(view.context, 0, false)
        }
        val noValue: String? = null
        // Removing the item animator stops selection changes from animating.
        if (variantList != null) variantList.itemAnimator = null
        val selectedValue = Ref.ObjectRef<String?>()
        // The click action can update this holder, so later clicks see the latest selection rather
        // than the value from bind time.
        selectedValue.element = if (selected != null) selected.value else noValue
        if (variantList != null) {
            // The adapter gets a copy, so it does not share the item's variant list.
            val variantsCopy = ArrayList(variants)
            val initialPosition = item.initialPosition
            val onClick = VariantClickAction(25, item, onVariantTracked, selectedValue, onVariantSelected)
            val variantAdapter = VariantAdapter()
            variantAdapter.variants = variantsCopy
            variantAdapter.selectedIndex = selectedIndex
            variantAdapter.initialPosition = initialPosition
            variantAdapter.onClick = onClick
            variantList.adapter = variantAdapter
        }
        val allVariants = item.variants
        val joined = JoinOps.join(",", allVariants, ViewBindingOps.callbackOf(19))
        trackSection(view, this, "VARIANT_SELECTOR", VariantImpressionLogger(allVariants.size, joined, 5))
    }

    /**
     * Fills the community media strip, reusing any existing CommunityUgcAdapter, and wires the
     * header click to that adapter. The UGC_SECTION impression is tracked even when the strip is
     * missing.
     */
    private fun bindCommunity(item: CommunityItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val headerClick = AdapterViewAction(this, 20)
        val mediaClick = CommunityMediaAction(this, 35)
        val itemClick = CommunityItemAction(24, this, item)
        val ugcList = view.findViewById<RecyclerView>(R.id.mini_pdp_community_ugc_recycler_view)
        if (ugcList != null) {
            val current = ugcList.adapter
            var ugcAdapter = current as? CommunityUgcAdapter
            if (ugcAdapter == null) {
                ugcAdapter = CommunityUgcAdapter()
                ugcList.adapter = ugcAdapter
            }
            ugcAdapter.onMediaClick = mediaClick
            ugcAdapter.onItemClick = itemClick
            ugcAdapter.submitItems(item.media)
            val header = view.findViewById<View>(R.id.mini_pdp_community_ugc_header)
            if (header != null) {
                ClickBinder2.bind(header, ugcAdapter, headerClick, 32)
            }
        }
        trackSection(view, this, "UGC_SECTION", SectionItemLogger(item, 30))
    }

    /**
     * Binds a dynamic carousel through CarouselBinder. It then stores CarouselRefs in the view's
     * tag and registers scroll, layout and page-change listeners. Page width, last position, page
     * callback and expand progress are kept from the previous refs on a rebind; onViewRecycled
     * removes the listeners and clears the tag.
     */
    private fun bindDynamicCarousel(item: DynamicCarouselItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val isFullScreen = isFullScreenEnabled!!.invoke()
        val session = userSession
        val onPageClick = CarouselAction(this, 6)
        val onMediaEvent = VariantEventAction(this, 18)
        val onMediaClick = AdapterViewAction(this, 21)
        val media = item.media
        val mediaTypes = item.mediaTypes
        // The dynamic item is converted into an ImageCarouselItem so both carousel kinds share one
        // binder.
        val carouselItem = ImageCarouselItem()
        carouselItem.media = media
        carouselItem.mediaTypes = mediaTypes
        CarouselBinder.bind(view, carouselItem, session, onMediaClick, onPageClick, onMediaEvent)
        val pager = view.findViewById<ViewPager2>(R.id.mini_pdp_image_pager)
        if (pager != null) {
            val density = DisplayOps.density(view.context)
            // ViewPager2 hosts its pages in a RecyclerView at child index 0. Disabling
            // clipToPadding lets neighbouring pages show in the padding.
            val child = pager.getChildAt(0)
            val pagerList: RecyclerView?
            if (child is RecyclerView) {
                pagerList = child
                pagerList.clipToPadding = false
            } else {
                pagerList = null
            }
            val tag = view.getTag(R.id.mini_pdp_dynamic_carousel_refs)
            val previous = tag as? CarouselRefs
            // A rebind removes the previous listeners but keeps the page transformer, since
            // setting it again would add no new behaviour.
            if (previous != null) {
                // Rebinding: drop the listeners of the previous bind, keep its page transformer.
                val scrollListener = previous.scrollListener
                if (scrollListener != null && pagerList != null) {
                    pagerList.removeOnScrollListener(scrollListener)
                }
                val layoutListener = previous.layoutListener
                if (layoutListener != null) view.removeOnLayoutChangeListener(layoutListener)
            } else {
                val margin = (12.0f * density).toInt()
                pager.setPageTransformer(MarginPageTransformer(margin))
            }
            val counterView = view.findViewById<View>(R.id.mini_pdp_image_counter)
            val dotsView = view.findViewById<View>(R.id.mini_pdp_image_dots)
            // The page width is kept across rebinds, or starts at 260dp. For example, density 3
            // gives 780, with 48 side padding and a 36 corner radius.
            val pageWidth = if (previous != null) previous.pageWidth else (260.0f * density).toInt()
            val sidePadding = (16.0f * density).toInt()
            val cornerRadius = 12.0f * density
            val isSingle = mediaTypes.size <= 1
            val interpolator = CarouselInterpolator(0)
            val refs = CarouselRefs()
            refs.pager = pager
            refs.recyclerView = pagerList
            refs.counterView = counterView
            refs.dotsView = dotsView
            refs.pageWidth = pageWidth
            refs.sidePadding = sidePadding
            refs.cornerRadius = cornerRadius
            refs.isSingle = isSingle
            refs.interpolator = interpolator
            refs.expandProgress = -1.0f
            val fullProgress = 1.0f
            refs.startEdgeProgress = 1.0f
            view.setTag(R.id.mini_pdp_dynamic_carousel_refs, refs)
            if (pagerList != null) {
                val scrollListener = CarouselScrollListener(refs, 1)
                pagerList.addOnScrollListener(scrollListener)
                refs.scrollListener = scrollListener
            }
            val layoutListener = CarouselLayoutListener(refs, 8)
            view.addOnLayoutChangeListener(layoutListener)
            refs.layoutListener = layoutListener
            val currentItem = pager.currentItem
            var progress = 1.0f
            // The start edge is fully reached only on page 0.
            refs.startEdgeProgress = if (currentItem != 0) 0.0f else fullProgress
            val pagerAdapter = pager.adapter
            val endProgress: Float
            if (pagerAdapter != null) {
                val itemCount = pagerAdapter.itemCount
                // The end edge is fully reached only on the last page of a list with more than one
                // page. A single page or a missing adapter gives 0.
                endProgress = if (itemCount > 1) {
                    if (currentItem < itemCount - 1) 0.0f else 1.0f
                } else {
                    0.0f
                }
            } else {
                endProgress = 0.0f
            }
            refs.endEdgeProgress = endProgress
            refs.lastPosition = if (previous != null) previous.lastPosition else pager.currentItem
            var callback = previous?.pageCallback
            // The previous page callback is kept, so each pager holds at most one from this
            // adapter until onViewRecycled unregisters it.
            if (previous == null || callback == null) {
                callback = CarouselPageCallback(view, 3)
                pager.registerOnPageChangeCallback(callback)
            }
            refs.pageCallback = callback
            // A saved non-negative expand progress survives rebinds. Otherwise the carousel starts
            // expanded (1) in full screen and collapsed (0) in the half sheet.
            if (previous != null && previous.expandProgress >= 0.0f) {
                progress = previous.expandProgress
            } else if (!isFullScreen) {
                progress = 0.0f
            }
            DynamicCarouselBinder.applyProgress(view, progress)
        }
        trackSection(view, this, "PRODUCT_MEDIA_CAROUSEL", SectionLogger(17))
    }

    /**
     * Rebuilds every pill on each bind. Its text comes from a string resource, the value, or an
     * empty string. Clickable pills follow the same cases as buildPill: flagged pills open the
     * rating action, pills with a label or a free-shipping or rating kind get a tap listener, and
     * the rest stay inert. Only clickable pills report an impression.
     */
    private fun bindPillsRow(item: PillsRowItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val onRatingPill = PillAction(8, item, this)
        var onPillTap: Function3<*, *, *, *>? = topCtaHandler
        // The host's topCtaHandler is used only when it is set and the item asks for it. Otherwise
        // the adapter's own carousel action handles taps.
        if (onPillTap == null || !item.useCustomHandler) {
            onPillTap = CarouselAction(this, 7)
        }
        val pillClick = AdapterViewAction(this, 22)
        val onPillShown = PillImpressionAction(this, 8)
        val isLarge = item.isLarge
        // A layout without the pills container binds nothing.
        val container = view.findViewById<ViewGroup>(R.id.mini_pdp_pills_container) ?: return
        container.removeAllViews()
        val context = container.context
        val inflater = LayoutInflater.from(context)
        val resources = container.resources
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin)
        val paddingVertical = resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin)
        for (pill in item.pills) {
            val pillView = inflater.inflate(R.layout.item_mini_pdp_pill, container, false) as TextView
            if (isLarge) {
                ViewCalls.setBackgroundResource(pillView, R.drawable.mini_pdp_pill_bg_large, -224970792)
                pillView.setPaddingRelative(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            }
            val textRes = pill.textRes
            val text: String = if (textRes != null) {
                context.getString(textRes.toInt())
            } else {
                pill.value ?: ""
            }
            pillView.text = text
            pillView.setCompoundDrawablesRelativeWithIntrinsicBounds(ValueOps.intOf(pill.iconRes), 0, 0, 0)
            val kind = pill.kind
            val label = pill.label
            val clickable: Boolean
            if (pill.isFlagged) {
                PillClickBinder.bind(pillView, onRatingPill, pill, pillClick, 12)
                // The rating is formatted with the default locale for the description, unlike the
                // reviews title, which uses LocaleOps.current().
                pillView.contentDescription = ResOps.getString(
                    context, String.format("%.1f", item.rating), 2131959271,
                )
                clickable = true
            } else if (label == null && (kind == null || kind != PillKind.FREE_SHIPPING && kind != PillKind.RATING)) {
                clickable = false
            } else {
                var pillText: String? = null
                // Only pills without a kind pass their displayed text to the listener.
                if (kind == null) {
                    val currentText = pillView.text
                    if (currentText != null) pillText = currentText.toString()
                }
                ClickBinder.bind(PillTapListener(pill, kind, pillText, label, pillClick, onPillTap), pillView)
                clickable = true
            }
            container.addView(pillView)
            // The impression runs after the pill is added, so the listener receives a view that is
            // already in the layout.
            if (clickable) onPillShown.invoke(pill, pillView)
        }
    }

    /**
     * Shows the promo text, appending a days-left count while the promotion is at least a day from
     * ending. The first match of PromoTextMatcher is bolded and, when promoTimerEnabled is true,
     * also coloured like a link. A PROMOTION_SECTION impression is always tracked.
     */
    private fun bindPromo(item: MiniPdpPromoItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val highlight = promoTimerEnabled!!.value as Boolean
        val textView = view.findViewById<TextView>(R.id.mini_pdp_promo_banner_text)
        if (textView != null) {
            val endsAt = item.endsAt
            var text: CharSequence
            if (endsAt != null) {
                val seconds = endsAt.toInt()
                // Days left are rounded up. For example, 36 hours gives ceil(1.5) = 2, and
                // anything up to one day gives 1. An end time already past gives 0 or less and
                // plain text.
                val days = Math.ceil(
                    (TimeUnit.SECONDS.toMillis(seconds.toLong()) - System.currentTimeMillis()) / 8.64E07,
                ).toInt()
                // The days count is used both to choose the plural form and as its argument.
                text = if (days >= 1) {
                    val daysText = PluralOps.quantityStringWithArg(
                        view.resources, days, R.plurals.commerce_page_promo_ends_in_days, days,
                    )
                    ViewFormat.getString2(view.context, item.text, daysText, 2131959264)
                } else {
                    item.text
                }
            } else {
                text = item.text
            }
            val linkColor = ResOps.colorAttr(view.context, R.attr.igds_color_text_and_icon_link)
            val boldMatch = PromoTextMatcher.find(text, 0)
            if (boldMatch != null) {
                // A SpannableString is created only when there is a match, so unmatched text keeps
                // its original type.
                val spannable = SpannableString(text)
                text = spannable
                spannable.setSpan(StyleSpan(1), boldMatch.range.first, boldMatch.range.last + 1, 33)
                if (highlight) {
                    spannable.setSpan(
                        ForegroundColorSpan(linkColor), boldMatch.range.first, boldMatch.range.last + 1, 33,
                    )
                }
            }
            textView.text = text
        }
        trackSection(view, this, "PROMOTION_SECTION", SectionLogger(18))
    }

    /**
     * Refills the shimmer frame with the placeholder layout for the item's section ordinal. In
     * full screen, the image carousel placeholder becomes a single square full-width tile. The
     * frame is cleared first, so rebinds never stack placeholders.
     */
    private fun bindShimmer(item: ShimmerItem, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val isFullScreen = isFullScreenEnabled!!.invoke()
        val layout = view as ShimmerFrameLayout
        layout.removeAllViews()
        val section = item.section
        // Sections map by ordinal, so reordering ShimmerSectionType changes which placeholder
        // shows. An ordinal above 7 throws.
        val layoutRes = when (section.ordinal) {
            0 -> R.layout.mini_pdp_shimmer_header
            1 -> R.layout.mini_pdp_shimmer_carousel
            2 -> R.layout.mini_pdp_shimmer_description
            3 -> R.layout.mini_pdp_shimmer_product_grid
            4 -> R.layout.mini_pdp_shimmer_pills
            5 -> R.layout.mini_pdp_shimmer_variant
            6 -> R.layout.mini_pdp_shimmer_reviews
            7 -> R.layout.mini_pdp_shimmer_ugc
            else -> throw NoWhenBranchMatchedException()
        }
        LayoutInflater.from(layout.context).inflate(layoutRes, layout, true)
        if (section == ShimmerSectionType.IMAGE_CAROUSEL && isFullScreen) {
            val carouselContainer = layout.findViewById<View>(R.id.mini_pdp_shimmer_carousel_container)
            if (carouselContainer != null) {
                val tile = layout.findViewById<View>(R.id.mini_pdp_shimmer_carousel_tile)
                if (tile != null) {
                    val secondaryTile = layout.findViewById<View>(R.id.mini_pdp_shimmer_carousel_tile_secondary)
                    if (secondaryTile != null) ViewCalls.hide(secondaryTile, -217110142)
                    // Horizontal padding is removed and the secondary tile hidden so the single
                    // tile spans the full width.
                    carouselContainer.setPaddingRelative(
                        0, carouselContainer.paddingTop, 0, carouselContainer.paddingBottom,
                    )
                    val layoutParams = tile.layoutParams
                    layoutParams.width = -1
                    tile.layoutParams = layoutParams
                    // Keep the full-width tile square.
                    if (tile.isLaidOut && !tile.isLayoutRequested) {
                        if (tile.layoutParams.height != tile.width) {
                            val squareParams = tile.layoutParams
                            squareParams.height = tile.width
                            tile.layoutParams = squareParams
                        }
                    } else {
                        tile.addOnLayoutChangeListener(SquareOnLayoutListener(0))
                    }
                }
            }
        }
        layout.A01()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept so getSelectedVariants can find visible holders. Cleared again on detach.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Returns the position of the first variant, shipping, description, community or reviews
     * section after the pills row, or -1.
     */
    fun findFirstSectionAfterPills(): Int {
        // When there is no pills row, indexOfFirst gives -1, so the search starts at 0 and covers
        // the whole list.
        val list = items!!
        val pillsIndex = list.indexOfFirst { it is PillsRowItem }
        val start = pillsIndex + 1
        val offset = list.subList(start, list.size).indexOfFirst {
            it is VariantSelectorItem || it is ShippingItem || it is DescriptionItem ||
                it is CommunityItem || it is ReviewsItem
        }
        // The offset is relative to the sublist and is shifted back. For example, with pills at 2
        // and a description at sublist offset 1, the result is 4.
        if (offset >= 0) return start + offset
        return -1
    }

    /**
     * Returns the selected value of every variant selector, keyed by its dimension name.
     */
    fun getSelectedVariants(): Map<Any?, Any?> {
        // The selected index comes from the live VariantAdapter when the row is on screen, which
        // reflects the user's taps. Otherwise it comes from the item. When two selectors share a
        // dimension name, the later one wins in toMap.
        val list = items!!
        val pairs = ArrayList<Pair<Any?, Any?>>()
        list.forEachIndexed { index, entry ->
            var currentAdapter: RecyclerView.Adapter<*>? = null
            if (entry is VariantSelectorItem) {
                val list2 = recyclerView
                if (list2 != null) {
                    val holder = list2.findViewHolderForAdapterPosition(index)
                    if (holder != null) {
                        val itemView = holder.itemView
                        if (itemView != null) {
                            val variantList = itemView.findViewById<RecyclerView>(R.id.variant_selector_recycler_view)
                            if (variantList != null) currentAdapter = variantList.adapter
                        }
                    }
                }
                val selectedIndex = if (currentAdapter is VariantAdapter) {
                    currentAdapter.selectedIndex
                } else {
                    entry.selectedIndex
                }
                // An out-of-range selected index skips that selector instead of throwing.
                val variant = entry.variants.getOrNull(selectedIndex)
                if (variant != null) {
                    pairs.add(entry.dimensionName to variant.value)
                }
            }
        }
        return pairs.toMap()
    }

    fun trackCta(view: View, cta: CtaKind) {
        // CTA impressions use the activity's host directly, not hostProvider, and are keyed "CTA:"
        // plus the CTA name.
        trackSectionImpression(view, this, getInteractionHost(this), "CTA:" + cta.name, SectionItemLogger(cta, 31))
    }

    override fun getItemCount(): Int {
        val traceId = MethodTrace.begin(-753026478)
        // items must be set before the RecyclerView first asks for a count.
        val size = items!!.size
        MethodTrace.end(2087948918, traceId)
        return size
    }

    /**
     * Maps each item class to the layout number used by onCreateViewHolder. The trace is closed on
     * every exit, including the throwing one, with a marker per path.
     */
    override fun getItemViewType(position: Int): Int {
        val traceId = MethodTrace.begin(-63379592)
        val item = items!!.getOrNull(position)
        var viewType = 0
        val endMarker: Int
        // A position outside items returns 0, which onCreateViewHolder does not accept.
        if (item == null) {
            endMarker = -479375509
        } else {
            if (item is BrowserItem) {
                viewType = 1
            } else if (item is TopCtaItem) {
                viewType = 3
            } else if (item is PromoBannerItem) {
                viewType = 31
            } else if (item is PillsItem) {
                viewType = 33
            } else if (item is ProductGridItem) {
                viewType = 10
            } else if (item is BrowserCardItem) {
                // Grid browser cards use type 29 and full-height cards use type 9. bindBrowserCard
                // branches on the same isGridCard flag.
                viewType = if (item.isGridCard) 29 else 9
            } else if (item is HorizontalTilesItem) {
                viewType = 12
            } else if (item is HeaderItem) {
                viewType = 13
            } else if (item is AboutSellerItem) {
                viewType = 30
            } else if (item is DescriptionItem) {
                viewType = 14
            } else if (item is DisclosureItem) {
                viewType = 28
            } else if (item is ShippingItem) {
                viewType = 24
            } else if (item is SocialItem) {
                viewType = 27
            } else if (item is ReviewsItem) {
                viewType = 26
            } else if (item is VariantSelectorItem) {
                viewType = 15
            } else if (item is CommunityItem) {
                viewType = 32
            } else if (item is ImageCarouselItem) {
                viewType = 23
            } else if (item is DynamicCarouselItem) {
                viewType = 25
            } else if (item is PillsRowItem) {
                viewType = 21
            } else if (item is MiniPdpPromoItem) {
                viewType = 22
            } else if (item is ShimmerItem) {
                viewType = 19
            } else {
                // An unknown item class throws only after the trace has been closed.
                if (item !is GarvoriaItem) {
                    val error = NoWhenBranchMatchedException()
                    MethodTrace.end(1948834872, traceId)
                    throw error
                }
                // Only these ordinals get a Garvoria view type. Any other ordinal keeps viewType
                // 0, which has no case in onCreateViewHolder.
                when (item.sectionType.ordinal) {
                    3 -> viewType = 8
                    4 -> viewType = 7
                    5 -> viewType = 6
                    7 -> viewType = 5
                    10 -> viewType = 2
                }
            }
            endMarker = 538372561
        }
        MethodTrace.end(endMarker, traceId)
        return viewType
    }
}
