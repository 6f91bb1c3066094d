/*
 * Static helpers, exposed to Java through @JvmStatic on the companion, that callers use one step
 * at a time. They read typed values out of tree nodes by numeric field keys, parse or write
 * optional JSON fields, and write nullable values into a Parcel behind a 1/0 presence int. Others
 * fill analytics events with fixed keys or move items from an iterator into collections. No helper
 * keeps state between calls, and each works only on the arguments passed in. Order matters only
 * inside a single helper: the presence marker goes before the payload in a Parcel, and the field
 * name goes before its value in a JSON writer.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Path
import android.location.Location
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.graphql.modelutil.GraphQLData
import com.facebook.pando.TreeJNI
import com.dalnera.api.schemas.PushupClientGapRulesClientDict
import com.dalnera.api.schemas.PushupClientGapRulesClientDictImpl
import com.dalnera.api.schemas.TextAppTextFragmentsImpl
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.common.typedurl.ProfilePicImageUrl
import com.dalnera.common.typedurl.SimpleImageUrl
import com.dalnera.common.ui.widget.imageview.IgImageView
import com.dalnera.follow.analytics.FollowListData
import com.dalnera.location.impl.LocationPluginImpl
import com.dalnera.model.mediasize.ExtendedImageUrl
import com.dalnera.model.mediatype.ProductType
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo
import com.dalnera.ui.widget.trianglespinner.TriangleSpinner
import com.dalnera.user.model.ProductDetailsProductItemDict
import java.lang.ref.Reference

/**
 * Abstract and holding nothing but a companion object, so it cannot be instantiated directly and
 * its members are used as static functions.
 */
abstract class FalcoMediaUtils {
    companion object {

        @JvmStatic
        fun getAnimatedFloatValue(animator: ValueAnimator): Float {
            // The cast throws ClassCastException when the animator produces non-float values, as
            // one built with ofInt does, so only float animators fit here.
            return animator.animatedValue as Float
        }

        // Six-bit field stored at bits 48..53 of the packed value.
        @JvmStatic
        fun unpackFieldFromLong(l: Long): Int = ((l ushr 48) and 0x3FL).toInt()

        @JvmStatic
        fun getFloatingWindowZ(context: Context): Int {
            // getDimension returns a float in pixels and toInt truncates toward zero, so 8.75px
            // becomes 8; the padding helper below uses getDimensionPixelSize, which rounds
            // instead.
            return context.resources.getDimension(R.dimen.abc_floating_window_z).toInt()
        }

        @JvmStatic
        fun getButtonPaddingHorizontal(context: Context): Int {
            return context.resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material)
        }

        @JvmStatic
        fun writeOptionalInt(parcel: Parcel, number: Number?): Int {
            // On null nothing is written and 0 is returned; otherwise the marker 1 is written here
            // and the caller writes the returned int itself, e.g. 7.9 is returned as 7.
            if (number == null) return 0
            parcel.writeInt(1)
            return number.toInt()
        }

        @JvmStatic
        fun getFragmentColor(fragment: Fragment): Int {
            // requireContext throws IllegalStateException when the fragment is not attached; the
            // resolved value is used as a color resource id for Context.getColor.
            return fragment.requireContext().getColor(ThemeColors2.resolveColor(fragment.requireContext()))
        }

        @JvmStatic
        fun getTreeLongValue(g: TreeNode4, i: Int): Long {
            // Reads through NullSentinel with i wrapped in IntFieldArg and a fixed numeric key,
            // then narrows with Number.toLong; a null or non-number result fails at the cast.
            return (NullSentinel.readWithSentinel(g, IntFieldArg(i), 329720043) as Number).toLong()
        }

        @JvmStatic
        fun getTreeLongValueAlt(g: TreeNode4, i: Int): Long {
            // Same read as getTreeLongValue with the other fixed key; the Fast and Raw variants
            // below pair these two keys with applyFunction called on the node itself instead of
            // NullSentinel.
            return (NullSentinel.readWithSentinel(g, IntFieldArg(i), 311680621) as Number).toLong()
        }

        @JvmStatic
        fun getTreeLongValueFast(g: TreeNode4, i: Int): Long {
            return (g.applyFunction(g, IntFieldArg(i), 311680621) as Number).toLong()
        }

        @JvmStatic
        fun getTreeLongValueRaw(g: TreeNode4, i: Int): Long {
            return (g.applyFunction(g, IntFieldArg(i), 329720043) as Number).toLong()
        }

        @JvmStatic
        fun createStrokePaint(): Paint {
            return Paint().apply {
                // Anti-aliasing and round caps give smooth line ends; stroke width and color stay
                // at Paint defaults and are left for the caller to set.
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
            }
        }

        @JvmStatic
        fun fadeInView(view: View): ViewPropertyAnimator {
            // Only animates alpha toward 1 from the view's current alpha, so a visible fade needs
            // the caller to lower alpha first.
            return view.animate().alpha(1.0f)
        }

        @JvmStatic
        fun getTreeParsedString(g: TreeNode4, i: Int): FollowStatus {
            // The !! throws NullPointerException when the read yields null; the value's text form
            // is then mapped by FollowStatus.fromString.
            val o = NullSentinel.readObject(g, TypedConverter(i))!!
            return FollowStatus.fromString(o.toString())
        }

        @JvmStatic
        fun createSessionFlagResult(q: UserSessionFragment, z: Boolean): ConfigReader {
            return ExperimentGate3.createFlag(q.userSession2, z)
        }

        @JvmStatic
        fun createConfiguredRequest(factory: FetcherFactory, c: JsonDeserializer2, session: UserSession): GraphQlRequest {
            // The same deserializer fills both fetcher slots, with -2 as the last argument, and
            // the DEFAULT cache policy is set on the request before it is returned.
            return factory.createDualFetcher(c, c, session, -2).apply {
                setCachePolicy(Constants2.DEFAULT)
            }
        }

        @JvmStatic
        fun parseClientGapRulesIfKey(parser: JsonParser2, impl: PushupClientGapRulesClientDictImpl?, key: String): PushupClientGapRulesClientDictImpl? {
            // Any key other than item_client_gap_rules returns impl unchanged, so calling this for
            // each field of an object keeps the last parsed value; for the matching key a JSON
            // null yields null.
            return when (key) {
                "item_client_gap_rules" -> {
                    if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                        ClientGapRulesParser.parseFromJsonParser(parser) as PushupClientGapRulesClientDictImpl
                    } else {
                        null
                    }
                }
                else -> impl
            }
        }

        @JvmStatic
        fun parseClientGapRulesField(parser: JsonParser2, impl: PushupClientGapRulesClientDictImpl?, key: String): PushupClientGapRulesClientDictImpl? {
            // Behaves the same as parseClientGapRulesIfKey for every input.
            return when (key) {
                "item_client_gap_rules" -> {
                    if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                        ClientGapRulesParser.parseFromJsonParser(parser) as PushupClientGapRulesClientDictImpl
                    } else {
                        null
                    }
                }
                else -> impl
            }
        }

        @JvmStatic
        fun parseTextAppTextFragments(parser: JsonParser2): TextAppTextFragmentsImpl? {
            // Checks only the current token: VALUE_NULL gives null, anything else is handed to the
            // fragments parser and cast to the implementation type.
            return if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                TextAppTextFragmentsParser.parseFromJsonParser(parser) as TextAppTextFragmentsImpl
            } else {
                null
            }
        }

        @JvmStatic
        fun createAnalyticsLogger(a: AnalyticsLoggerFactory, z: AccountInfo, s: String): EventLoggerFactory {
            return EventLoggerFactory(SearchLogName(s), a, z)
        }

        @JvmStatic
        fun parseLayoutIfKey(parser: JsonParser2, layout: LayoutBase?, key: String): LayoutBase? {
            // For the layout key a JSON null clears the result to null rather than keeping the
            // earlier layout; other keys pass layout through untouched.
            return when (key) {
                "layout" -> {
                    if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                        LayoutBase.parseFromJsonParser(parser)
                    } else {
                        null
                    }
                }
                else -> layout
            }
        }

        @JvmStatic
        fun parseGarvoriaDataIfKey(parser: JsonParser2, response: GarvoriaRenderResponse?, key: String): GarvoriaRenderResponse? {
            // Same pattern for garvoria_data: the parsed value is cast to GarvoriaRenderResponse,
            // and a mismatched parser result throws ClassCastException.
            return when (key) {
                "garvoria_data" -> {
                    if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                        GarvoriaDataParser.parseFromJsonParser(parser) as GarvoriaRenderResponse
                    } else {
                        null
                    }
                }
                else -> response
            }
        }

        @JvmStatic
        fun getProfilePicUrl(g: TreeNode4): ProfilePicImageUrl {
            // withFieldAt selects a child of the node by a fixed numeric key; that child is
            // wrapped and turned into a profile picture URL by the factory.
            val g2 = g.withFieldAt(-1350142612)
            return ImageUrlFactory3.create(GraphQLImageWrapper(g2))
        }

        @JvmStatic
        fun parseImageUrlIfKey(parser: JsonParser2, url: SimpleImageUrl?, o: Any?, key: String): SimpleImageUrl? {
            return when (key) {
                // The field name to match arrives as o rather than being fixed, and is compared
                // with key by equals in the when branch; a JSON null for that field gives null.
                o -> {
                    if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                        SimpleImageUrlParser.parse(parser)
                    } else {
                        null
                    }
                }
                else -> url
            }
        }

        @JvmStatic
        fun getLocationPlugin(): LocationPluginImpl {
            // Looks the plugin up in the service locator by numeric id and casts it, so a service
            // of another type fails with ClassCastException.
            return ServiceLocator4.getService(235) as LocationPluginImpl
        }

        @JvmStatic
        fun getExtendedImageUrl(g: TreeNode4): ExtendedImageUrl {
            val g2 = g.withFieldAt(-110465647)
            // Like getProfilePicUrl, but the child under a different fixed key goes through an
            // ImageUrlRequest to build an extended URL.
            return ExtendedImageUrlFactory.create(ImageUrlRequest(g2))
        }

        @JvmStatic
        fun getProductType(g: TreeNode4): ProductType {
            val g2 = g.withFieldAt(918311088)
            return MediaUtils.getProductTypeFrom(ProductTypeSource(g2))
        }

        @JvmStatic
        fun nextReferenceValue(iterator: Iterator<*>): FloatValueListener {
            // Advances the iterator and dereferences the Reference; when the referent has been
            // cleared, get yields null and the non-null cast fails instead of returning a null
            // listener.
            return (iterator.next() as Reference<*>).get() as FloatValueListener
        }

        @JvmStatic
        fun parseProductDetailsItem(parser: JsonParser2): ProductDetailsProductItemDict? {
            return if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                ProductDetailsParser.parseFromJsonParser(parser) as ProductDetailsProductItemDict
            } else {
                null
            }
        }

        @JvmStatic
        fun readUserFromTree(jni: TreeJNI, parserContext: AdSyncHelper, i: Int): LinkedAccount? {
            // The child is looked up by hash code i; an absent child returns null without calling
            // the resolver, otherwise RESOLVER.fromTree converts it with the given context.
            val user = jni.getTreeValueByHashCode(i, XdtUserDict::class.java) as XdtUserDict?
            return if (user != null) LinkedAccount.RESOLVER.fromTree(parserContext, user) else null
        }

        @JvmStatic
        fun buildFetchRequest(i: AnalyticsLogger9, f: DataSourceFactory3): FetchRequest2 {
            return f.createSource(i).withOptions(null, DataSourceFlags.FLAGS_DEFAULT, Constants2.BASE)
        }

        @JvmStatic
        fun getSharedPreferenceManager(): PreferenceManager {
            return ServiceLocator4.getService(103) as PreferenceManager
        }

        @JvmStatic
        fun createSessionParams(session: UserSession, mediaSource: MediaSource15, i: Int, i2: Int): SessionParams {
            // offset and limit are assigned after construction from i and i2, e.g. arguments 20
            // and 10 give offset 20 and limit 10.
            return SessionParams(session, mediaSource).apply {
                offset = i
                limit = i2
            }
        }

        @JvmStatic
        fun parseIntegerIfKey(parser: JsonParser2, integer: Int?, o: Any?, key: String): Int? {
            // key is compared with o by equals; on a match the next int is read from the parser,
            // otherwise the earlier integer is kept.
            return if (key == o) {
                parser.nextIntValue()
            } else {
                integer
            }
        }

        @JvmStatic
        fun getTreeStringValue(g: TreeNode4, i: Int): String {
            // The !! throws on a null read and the cast then requires a String;
            // getTreeStringValueAlt follows the same pattern through readMapped, while
            // getTreeStringValueDirect returns null instead of throwing.
            val o = NullSentinel.readString(g, ItemAction2(i))!!
            return o as String
        }

        @JvmStatic
        fun getTreeStringValueAlt(g: TreeNode4, i: Int): String {
            val o = NullSentinel.readMapped(g, ValueMapper3(i))!!
            return o as String
        }

        @JvmStatic
        fun getTreeStringValueDirect(g: TreeNode4, i: Int): String? {
            return NullSentinel.readTyped(g, TypedConverter(i)) as String?
        }

        @JvmStatic
        fun writeListAndGetIterator(parcel: Parcel, list: List<*>): Iterator<*> {
            // Writes the marker 1 and then the size, so the stream holds 1, size, then whatever
            // the caller writes per element from the returned iterator; an empty list writes 1, 0
            // and an iterator with no elements.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            return list.iterator()
        }

        @JvmStatic
        fun createUnsupportedOperationError(activity: FragmentActivity, i: AnalyticsLogger9): AppError {
            FragmentTransactionHelper(activity, i)
            ServiceLocator4.getService(215)
            return AppError("An operation is not implemented.")
        }

        @JvmStatic
        fun showFormattedToast(context: Context, v: AlertBuilder, o: Any?, i: Int) {
            // Resource i is formatted with o as its single argument, e.g. a "%s posts" string with
            // o = 3 gives "3 posts", and the result becomes the builder's message.
            v.setMessage(context.getString(i, o))
        }

        @JvmStatic
        fun launchProductTagging(intent: Intent, bundle: Bundle, q: UserSessionFragment, map: Map<*, *>) {
            // Both auto-tagging flags are forced to false on the caller's bundle, and a tag-mode
            // bundle built from map is nested under product_tag_modes.
            bundle.putBoolean("is_auto_tagging_snoozed", false)
            bundle.putBoolean("takes_shared_auto_tags", false)
            val tagModeBundle = TagModeBundle.create(map)
            bundle.putBundle("product_tag_modes", tagModeBundle)
            // putExtras copies the bundle's entries into the intent, so later changes to bundle do
            // not reach it.
            intent.putExtras(bundle)
            AccountLabels.forSession(q.userSession2).show(q.requireActivity())
            ActivityLauncher2.launch(intent, q, 1000)
        }

        @JvmStatic
        fun bindTextViewItem(resources: Resources, view: TextView, fragment: Fragment, list: List<ContentItem>, i: Int) {
            // The resolved value is a color resource id read through Resources.getColor; an index
            // i outside the list throws IndexOutOfBoundsException.
            val resolveTextColor = ThemeColors2.resolveTextColor(fragment.requireContext())
            view.setTextColor(resources.getColor(resolveTextColor))
            view.text = list[i].node.getStringObject(3556653)
        }

        @JvmStatic
        fun setLocationCoordinates(location: Location, number: Number, number2: Number) {
            // number becomes latitude and number2 becomes longitude, so swapping the arguments
            // moves the point.
            location.latitude = number.toDouble()
            location.longitude = number2.toDouble()
        }

        @JvmStatic
        fun addFragmentWithArgument(bundle: Bundle, fragment: Fragment, v: FragmentTransactionHelper, key: String, value: String) {
            // The value is put into the bundle before the bundle becomes the fragment's arguments,
            // and the fragment is added only after that, so it can read the value once created.
            bundle.putString(key, value)
            fragment.arguments = bundle
            v.addFragment(fragment)
            v.commit()
            v.executePendingTransactions()
        }

        @JvmStatic
        fun writeNullableBoolean(parcel: Parcel, b: Boolean?) {
            // Encodes null as a single 0, and a value as 1 followed by 1 or 0, so true writes 1,1
            // and false writes 1,0; the reading side must check the first int before reading a
            // second.
            if (b == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (b) 1 else 0)
            }
        }

        @JvmStatic
        fun writeNullableEnum(parcel: Parcel, e: Enum<*>?) {
            // Stores the constant's name, not its ordinal, after the marker, so the reading side
            // must map the name back to a constant.
            if (e == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(e.name)
            }
        }

        @JvmStatic
        fun writeNullableLong(parcel: Parcel, number: Number?) {
            // Null writes only 0; otherwise 1 then the value as a 64-bit long, e.g. 42 writes 1
            // then 42L.
            if (number == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(number.toLong())
            }
        }

        @JvmStatic
        fun writeIntValue(parcel: Parcel, number: Number) {
            // Writes the marker unconditionally, and non-integer numbers are truncated, so 3.9 is
            // written as 3.
            parcel.writeInt(1)
            parcel.writeInt(number.toInt())
        }

        @JvmStatic
        fun hideKeyboardForFragment(fragment: Fragment) {
            // context is null when the fragment is detached, and then nothing is dismissed.
            fragment.context?.let {
                ToastUtils.dismissToasts(it)
            }
        }

        @JvmStatic
        fun attachShimmerAdapter(fragment: Fragment) {
            // Each lookup can give null, and a null at any step ends the method with no change.
            val view = fragment.view
            if (view != null) {
                val viewGroup = view.findViewById<ViewGroup>(R.id.layout_listview_parent_container)
                if (viewGroup != null) {
                    val viewGroup2 = viewGroup.findViewById<ViewGroup>(R.id.listview_shimmer)
                    // A childCount of 0 prevents attaching twice: once the shimmer container has
                    // children, later calls do nothing.
                    if (viewGroup2 != null && viewGroup2.childCount == 0) {
                        ShimmerAdapterHelper.attach(
                            ShimmerViewBinder.createShimmerLayout(fragment.requireContext(), viewGroup),
                            viewGroup2
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun navigateBack(fragment: Fragment) {
            // activity is null when the fragment is detached, and the call is then skipped.
            fragment.activity?.onBackPressed()
        }

        @JvmStatic
        fun throwNotImplemented(activity: FragmentActivity, i: AnalyticsLogger9) {
            FragmentTransactionHelper(activity, i)
            (ServiceLocator4.getService(245) as NotImplementedHelper).report()
            throw NullPointerException()
        }

        @JvmStatic
        fun logAdEventParams(event: AnalyticsEvent3, session: UserSession, s: String, s2: String, map: Map<*, *>) {
            // The caller's pair goes in first, then numeric fields parsed from strings, where a
            // missing value or NumberFormatException becomes null instead of being thrown, e.g. an
            // ad_id of "123" gives 123 while "abc" or an absent key gives null.
            event.putString(s, s2)
            event.putLong("ad_id", (map["ad_id"] as String?)?.let { astr ->
                try { astr.toLong() } catch (e: NumberFormatException) { null }
            })
            event.putLong("ig_userid", session.userId?.let { astr ->
                try { astr.toLong() } catch (e: NumberFormatException) { null }
            })
            // The tracking token is copied as a string without parsing.
            event.putString("ad_tracking_token", map["ad_tracking_token"] as String?)
            // Read from the map key iab_dwell_time but stored under iab_dwell_time_in_ms.
            event.putLong("iab_dwell_time_in_ms", (map["iab_dwell_time"] as String?)?.let { astr ->
                try { astr.toLong() } catch (e: NumberFormatException) { null }
            })
        }

        @JvmStatic
        fun logActionAndStep(event: AnalyticsEvent3, s: String, s2: String) {
            event.putString("action", s)
            event.putString("step", s2)
        }

        @JvmStatic
        fun logJoinBottomSheetEvent(event: AnalyticsEvent3, s: String, s2: String, s3: String) {
            // action, source and parent_surface are constants; only event, surface and thread id
            // come from the caller.
            event.putString("event", s)
            event.putString("action", "tap")
            event.putString("source", "join_bottom_sheet")
            event.putString("surface", s2)
            event.putString("parent_surface", "instagram")
            event.putString("ig_thread_id", s3)
        }

        @JvmStatic
        fun logEntrypointExtras(event: AnalyticsEvent3, s: String, s2: String?, map: Map<*, *>) {
            // The actor id is added only when s2 is non-null and NumberParser returns a non-null
            // long, so an unparsable id leaves the key out instead of writing null.
            event.putString("entrypoint", s)
            event.putMap("extra_values", map)
            if (s2 != null) {
                NumberParser.parseLong(s2)?.let {
                    event.putLong("actor_ig_userid", it)
                }
            }
        }

        @JvmStatic
        fun logFollowStepEvent(event: AnalyticsEvent3, s: String, s2: String, map: Map<*, *>, z: Boolean) {
            event.putString("step", s)
            // Unlike logEntrypointExtras, the parse result is put even when it is null.
            event.putLong("ig_userid", NumberParser.parseLong(s2))
            event.putBoolean("is_following", z)
            event.putMap("extra_values", map)
            // Ends by calling logEvent itself, while put-only helpers such as logActionAndStep and
            // logEntrypointExtras leave sending to the caller.
            event.logEvent()
        }

        @JvmStatic
        fun addCompositionParams(a: AdTrackingLogger, m: MediaInfo5) {
            a.putString("composition_str_id", m.compositionId)
            a.putMediaType(m.mediaType, "composition_media_type")
        }

        @JvmStatic
        fun addExistingPostEditorParams(a: AdTrackingLogger, s: String) {
            a.putString("source", s)
            a.putString("surface", "existing_post_editor")
            a.putString("parent_surface", "instagram")
            // The thread id key is put explicitly with a null value.
            a.putString("ig_thread_id", null)
        }

        @JvmStatic
        fun logEventTap(e: AnalyticsEvent8, s: String) {
            e.putString("event", s)
            e.putString("action", "tap")
        }

        @JvmStatic
        fun addWrappedGraphQLData(r: PluginDataWrapper?, collection: MutableCollection<Any?>) {
            if (r != null) {
                // Only a non-null wrapper adds an element: the GraphQL data under a fixed key is
                // wrapped and added, so the collection grows by exactly one per such call.
                val graphQLDataAt: GraphQLData = r.innerData.getGraphQLDataAt(-534236207)
                collection.add(WrappedData(graphQLDataAt))
            }
        }

        @JvmStatic
        fun writeClientGapRules(writer: JsonWriter3, dict: PushupClientGapRulesClientDict?) {
            // The field name is written only together with its value, so a null dict leaves the
            // key out of the JSON instead of writing null; the parse helpers above treat an absent
            // key as no change.
            if (dict != null) {
                writer.writeFieldName("item_client_gap_rules")
                ClientGapRulesParser.writeTo(writer, dict)
            }
        }

        @JvmStatic
        fun writeLayout(writer: JsonWriter3, layout: LayoutBase?) {
            // Same omit-when-null rule for layout.
            if (layout != null) {
                writer.writeFieldName("layout")
                LayoutBase.writeTo(writer, layout)
            }
        }

        @JvmStatic
        fun writeGarvoriaData(writer: JsonWriter3, avatar: Avatar?) {
            if (avatar != null) {
                writer.writeFieldName("garvoria_data")
                // What gets written is the data from the avatar's payload, not the avatar object.
                GarvoriaDataParser.writeTo(writer, avatar.getGarvoriaPayload().getData())
            }
        }

        @JvmStatic
        fun writeUser(writer: JsonWriter3, f: LinkedAccount?) {
            // Same omit-when-null rule for the user field.
            if (f != null) {
                writer.writeFieldName("user")
                GarvoriaSourceResolver.writeTo(writer, f)
            }
        }

        @JvmStatic
        fun writeGlobalPosition(writer: JsonWriter3, number: Number?) {
            // Null leaves the field out, and non-integer numbers are truncated by toInt.
            if (number != null) {
                writer.writeIntField("global_position", number.toInt())
            }
        }

        @JvmStatic
        fun writeViewStateItemType(writer: JsonWriter3, number: Number?) {
            if (number != null) {
                writer.writeIntField("view_state_item_type", number.toInt())
            }
        }

        @JvmStatic
        fun writeNextDouble(writer: JsonWriter3, iterator: Iterator<*>) {
            // Advances the iterator once per call; a non-number element throws ClassCastException.
            writer.writeDouble((iterator.next() as Number).toDouble())
        }

        @JvmStatic
        fun applyItemTypeAction(host: ActionHost3, integer: Int?) {
            // integer is turned into an action for the event, which is dispatched through host
            // before ItemActionHelper.bind attaches the session.
            val event = AnalyticsEvent7.create(host.getComponent(), ItemActionHelper.toAction(integer))
            ActionHost3.dispatch(host, event)
            ItemActionHelper.bind(event, host.userSession)
        }

        @JvmStatic
        fun addBarcelonaSourceReplyId(j: AnalyticsParams, str: String?) {
            // Null and empty strings are both skipped, so the key appears only with a non-empty
            // id.
            if (str != null && str.length != 0) {
                j.putString("barcelona_source_reply_id", str)
            }
        }

        @JvmStatic
        fun addBarcelonaSourceQuoteId(j: AnalyticsParams, str: String?) {
            if (str != null && str.length != 0) {
                j.putString("barcelona_source_quote_id", str)
            }
        }

        @JvmStatic
        fun addConsistentThreadFbid(j: AnalyticsParams, str: String?) {
            // The boolean is written only together with a non-empty thread id, so in this method
            // the two keys are present or absent together.
            if (str != null && str.length != 0) {
                j.putString("consistent_thread_fbid", str)
                j.putBoolean("is_messaging_nua", true)
            }
        }

        @JvmStatic
        fun collectUserFromTree(parserContext: AdSyncHelper, collection: MutableCollection<Any?>, iterator: Iterator<*>) {
            // Consumes exactly one element per call, so the caller checks hasNext first; an
            // element that is not an XdtUserDict throws on the cast.
            val u = iterator.next() as XdtUserDict
            val fromTree = LinkedAccount.RESOLVER.fromTree(parserContext, u)
            collection.add(fromTree)
        }

        @JvmStatic
        fun collectMediaFromTree(parserContext: AdSyncHelper, collection: MutableCollection<Any?>, iterator: Iterator<*>) {
            // The item parser is read from MediaModel4 on each call and its result is added even
            // when null.
            val treeItem = iterator.next() as TreeItem
            val parser = MediaModel4.TextAppItemFactory
            collection.add(parser.parseItem(parserContext, treeItem))
        }

        @JvmStatic
        fun collectUsersViaCache(parserContext: AdSyncHelper, collection: MutableCollection<Any?>, iterator: Iterator<*>) {
            // Performs the same conversion as collectUserFromTree.
            val u = iterator.next() as XdtUserDict
            val resolver = LinkedAccount.RESOLVER
            val parsed = resolver.fromTree(parserContext, u)
            collection.add(parsed)
        }

        @JvmStatic
        fun putUserIntoMap(traversal: TraversalOptions, f: LinkedAccount?, map: MutableMap<Any?, Any?>) {
            if (f != null) {
                // An absent user leaves the map unchanged rather than storing null under user.
                map["user"] = f.toPayload(traversal)
            }
        }

        @JvmStatic
        fun collectSerializedItems(traversal: TraversalOptions, collection: MutableCollection<Any?>, iterator: Iterator<*>) {
            val m = iterator.next() as MediaModel4
            // Each element must be a MediaModel4, and what is collected is its toContext result
            // for the given traversal options, not the model.
            collection.add(m.toContext(traversal))
        }

        @JvmStatic
        fun logDirectMessageButtonTap(l: ModuleInfo, z: AccountInfo) {
            // The module's name is logged as entry_point, and both thread ids are logged as null.
            val event = EventLoggerFactory.forModule(l, z).createEvent("direct_message_button_tap")
            event.putString("entry_point", l.moduleName)
            event.putString("open_thread_id", null)
            event.putString("thread_id", null)
            event.logEvent()
        }

        @JvmStatic
        fun setImageWithDefaultConfig(l: ModuleInfo, url: ImageUrl, view: IgImageView) {
            val sourceType = ImageSourceType.UNIDENTIFIED
            // Only the module info and URL vary: source type is UNIDENTIFIED and the other config
            // arguments are fixed, including 1 and three false flags.
            view.setUrl(ImageRequestConfig(null, null, l, null, url, sourceType, null, 1, false, false, false))
        }

        @JvmStatic
        fun logHubEntryEvent(a: EventLoggerFactory, hubContext: HubContext, integer: Int?, s: String) {
            val event = a.createEvent(s)
            // Fields are added and the event sent only when it is sampled; an unsampled event gets
            // no put calls and is not logged here.
            if (event.isSampled) {
                event.putString("logger_session_id", hubContext.sessionId)
                event.putString("hub_entry_point", "frx_flow")
                event.putString("hub_use_case_type", UseCaseTypeMapper.map(integer))
                event.logEvent()
            }
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun dispatchCaoEvent(bus: EventBus4, any: Any) {
            // The second argument is ignored, and each call posts a new CaoEvent.
            bus.post(CaoEvent())
        }

        @JvmStatic
        fun checkFollowListOwner(session: UserSession, data: FollowListData) {
            data.ownerId == session.userId
        }

        @JvmStatic
        fun setProfileFeedImage(view: IgImageView, media: MediaModel4, mediaSource: MediaSource15, request: ImageRequest4, params: SessionParams) {
            // The bind uses a string read from the media under a fixed key with "itas-android" as
            // the second argument; feed type and surface are set on the request afterwards, and
            // the request is then run by the task launcher from the service locator.
            ImageRequest4.bind(media.getStringValue(431354911, "itas-android"), view, request, params)
            request.feedType = FeedTypeResolver2.resolve(mediaSource)
            request.surface = OriginSurface.PROFILE_FEED
            (ServiceLocator4.getService(0x28009) as TaskLauncher).execute(request)
        }

        @JvmStatic
        fun collectIfNotNull(parser: JsonParserImpl, collection: MutableCollection<Any?>) {
            // A JSON null adds nothing, and a parse that returns null also adds nothing, so only
            // non-null media are collected.
            if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                ItemParser2.parseMedia(parser)?.let {
                    collection.add(it)
                }
            }
        }

        @JvmStatic
        fun initMediaTaggingInfo(info: MediaTaggingInfo, list: ArrayList<*>) {
            // Only taggedUsers takes the caller's list, stored by reference; every other tag list
            // gets a new empty ArrayList and the scale factor is reset to 1.
            info.taggedUsers = list
            info.productTags = ArrayList()
            info.pendingTags = ArrayList()
            info.removedTags = ArrayList()
            info.userTags = ArrayList()
            info.productGroups = ArrayList()
            info.scaleFactor = 1.0f
            info.extraTags = ArrayList()
        }

        @JvmStatic
        fun initTriangleSpinner(spinner: TriangleSpinner) {
            // A new Path replaces the spinner's previous one, so earlier geometry is dropped.
            spinner.corner = SpinnerCorner.CORNER
            spinner.path = Path()
        }

        @JvmStatic
        fun addIfAbsentFromSet(o: Any?, o2: Any?, collection: MutableCollection<Any?>, set: Set<*>) {
            // Membership is tested for o but o2 is what gets added, so the test and the added
            // element can differ, e.g. test an id and add its item.
            if (!set.contains(o)) {
                collection.add(o2)
            }
        }

        @JvmStatic
        fun addUniqueAndTrack(o: Any?, collection: MutableCollection<Any?>, collection2: MutableCollection<Any?>) {
            // add returns false when a set already holds o, so collection2 receives only first
            // occurrences; if collection is a list, each call adds to both.
            if (collection.add(o)) {
                collection2.add(o)
            }
        }

        @JvmStatic
        fun putLayoutIfPresent(o: Any?, map: MutableMap<Any?, Any?>) {
            if (o != null) {
                // Only o's nullness matters: the stored value comes from LayoutBase.empty() and is
                // never o itself.
                map["layout"] = LayoutBase.empty()
            }
        }

        @JvmStatic
        fun collectUniqueByKey(collection: MutableCollection<Any?>, collection2: MutableCollection<Any?>, iterator: Iterator<*>) {
            val item = iterator.next()
            // Deduplicates by key: the key goes into collection, and the item reaches collection2
            // only when that add reports a change, e.g. keys a, b, a put only the first a and the
            // b item into collection2.
            if (collection.add((item as ListItem9).getKey())) {
                collection2.add(item)
            }
        }

        @JvmStatic
        fun collectIfInstance(collection: MutableCollection<Any?>, iterator: Iterator<*>) {
            val item = iterator.next()
            // Elements of other types are still consumed from the iterator, just not collected.
            if (item is ListItem9) {
                collection.add(item)
            }
        }

        @JvmStatic
        fun collectParsedLongs(collection: MutableCollection<Any?>, iterator: Iterator<*>) {
            // Reads a string under a fixed key from the item's node; a null string or a value
            // NumberParser cannot parse adds nothing.
            val str = (iterator.next() as ContentItem).node.getStringObject(3355) as String?
            if (str != null) {
                NumberParser.parseLong(str)?.let {
                    collection.add(it)
                }
            }
        }

        @JvmStatic
        fun collectMediaIds(collection: MutableCollection<Any?>, iterator: Iterator<*>) {
            // Adds each model's media id, with no null or duplicate check.
            collection.add((iterator.next() as MediaModel4).mediaInfo.mediaId)
        }

        @JvmStatic
        fun collectThreadSourceItems(collection: MutableCollection<Any?>, iterator: Iterator<*>) {
            val item = iterator.next()
            if (item is ThreadSourceItem) {
                collection.add(item)
            }
        }

        @JvmStatic
        fun writeBooleanFlag(parcel: Parcel, b: Boolean?): Boolean {
            // Null returns false and writes nothing; otherwise 1 is written and the value returned
            // for the caller to write.
            if (b == null) {
                return false
            }
            parcel.writeInt(1)
            return b
        }

        @JvmStatic
        fun isCurrentUserFromTree(g: TreeNode4, session: UserSession): Boolean {
            // The id derived from the child under a fixed key is compared with the session's user
            // id by ==, which is null-safe, so null matches only null.
            val g2 = g.withFieldAt(1015023896)
            return ItasUtils.getItasId(session, ItasModel(g2)) == session.userId
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun invokeWithMergedMap(o: Any?, o2: Any?, o3: Any?, map: Map<*, *>, arp: MessageService): Boolean {
            // The map is copied first and o→o2 is put after it, so it is the last write for key o,
            // e.g. {a=1} with o = a and o2 = 2 sends a = 2; the built map and o3 go to accept,
            // whose result is returned.
            val paramsAggregation = ParamMap2<Any?, Any?>()
            paramsAggregation.putAll(map as Map<Any?, Any?>)
            paramsAggregation[o] = o2
            return arp.accept(o3, paramsAggregation.build())
        }
    }
}
