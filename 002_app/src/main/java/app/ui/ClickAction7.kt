/*
 * Runs one of many small coroutine bodies, chosen by an integer kind, against a single payload:
 * view updates, lifecycle checks, cache-file handling, bug-report processing and mapping of flow
 * results. An instance comes from the companion's withState or the secondary constructor. invoke
 * builds a fresh copy through create and runs invokeSuspend on it at once. create decides whether
 * that copy takes the invoke argument as payload or keeps the captured one, so that choice must
 * match how each kind reads payload. invokeSuspend casts payload to the type its kind expects and
 * returns that kind's result, or COROUTINE_SUSPENDED while kinds 16 and 24 wait on a delay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import com.facebook.graphql.modelutil.GraphQLData
import com.facebook.systrace.Systrace
import com.dalnera.barcelona.R
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel
import com.dalnera.barcelona.feed.mediaviewer.highlight.data.OnDeviceSegmenter
import com.dalnera.barcelona.login.viewmodel.LoginViewModel
import com.dalnera.bugreporter.BugReportComposerFragment
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel
import com.dalnera.bugreporter.store.BugReportStore
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.debug.devoptions.sandboxselector.DevserversCategoryInfoResponse
import com.meta.flytrap.attachment.model.BugReportAttachment
import com.meta.hatch.api.HatchSession
import com.meta.hatch.ui.chat.client.HatchChatClient
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Takes two arguments, a scope-like value and a continuation, as SuspendLambda arity 2. The kind
 * field fixes for the whole life of an instance which branch of invokeSuspend runs. payload is
 * mutable so that create can fill it after construction.
 */
class ClickAction7(
    var payload: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Starts with a null payload. create uses this form for kinds whose payload is assigned right
     * afterwards from the invoke argument.
     */
    constructor(kind: Int, completion: Continuation<Any?>?) : this(null, completion, kind)

    /**
     * Three cases are possible. For the kinds listed, a new instance gets value as payload. For
     * any other kind from 0 to 69, the copy keeps the captured payload and value is dropped. For a
     * kind outside 0..69, including negatives, a kind-70 instance is built with value as payload.
     * For example, kind 12 copies its captured bitmap, while kind 22 checks the list that was just
     * passed in.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Some kinds take the new value as payload; the others keep the captured one.
        val lambda = when (kind) {
            // This set must list every kind whose body reads the invoke argument rather than state
            // captured at construction; a kind missing from it would cast the stale captured
            // payload.
            7, 8, 10, 13, 14, 22, 23, 31, 38, 39, 54, 55, 56, 57, 58, 59, 61, 63, 65, 67, 68, 69 ->
                ClickAction7(kind, completion as Continuation<Any?>)
            in 0..69 -> return withState(payload, completion as Continuation<Any?>, kind) as Continuation<Unit>
            else -> ClickAction7(70, completion as Continuation<Any?>)
        }
        // Reached only by the first and third branches, because the 0..69 branch has already
        // returned with its captured payload.
        lambda.payload = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        // Each call runs on a new instance, so repeated invocations do not share payload. The
        // initial result is always success(Unit); only kinds 67 and 69 pass it on to
        // ObjectHelpers2.get.
        return (create(scope, completion) as ClickAction7).invokeSuspend(Result.success(Unit))
    }

    /**
     * Kinds 16 and 24 pass this instance to DelayHelper.delay as the continuation. When the delay
     * resumes, invokeSuspend runs again from the top with the same kind and re-tests its
     * condition, so those loops need no saved position. Kinds with no branch of their own fall to
     * the else case, which expects a function payload.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val y = payload as EditorProvider
                y.refresh(Unit)
                return Unit
            }
            1 -> {
                val h = payload as ViewUtils4
                // With no main key there is nothing to look up, so no update happens.
                val key = h.mainKey
                if (key != null) {
                    val map = ConfigMaps.getMobileConfig(key)
                    val values = map.values
                    // The update is applied only when at least one mobile config value passes
                    // Checks.isTrue; a map where every value fails, or an empty map, leaves the
                    // holder untouched.
                    if (values.any { Checks.isTrue(it) }) {
                        ViewUtils4.update(h, key, map)
                    }
                }
                return Unit
            }
            2, 4, 66 -> {
                return Unit
            }
            3, 5 -> {
                val h = payload as ViewUtils4
                // Fetches each item one after another on the calling coroutine; an exception from
                // one fetch stops the remaining ones.
                for (item in h.items) {
                    ViewUtils4.fetch(h, item)
                }
                return Unit
            }
            6, 40, 41 -> {
                (ComposerUtils.getCallback(payload) as (() -> Unit)).invoke()
                return Unit
            }
            7, 13 -> {
                val lifecycle = payload as LifecycleState
                // True while the lifecycle is below RESUMED, so a destroyed or created state also
                // yields true here, unlike kind 10.
                return !lifecycle.isAtLeast(LifecycleState.RESUMED)
            }
            8, 14 -> {
                val lifecycle = payload as LifecycleState
                return lifecycle.isAtLeast(LifecycleState.RESUMED)
            }
            10 -> {
                val lifecycle = payload as LifecycleState
                // Excludes DESTROYED, so the result is true only for a live state that has not
                // reached RESUMED yet.
                return lifecycle != LifecycleState.DESTROYED && !lifecycle.isAtLeast(LifecycleState.RESUMED)
            }
            11 -> {
                // Returns null both when no disk cache instance exists and when the image is not
                // in it under the "MusicPicker" tag.
                val cache = DiskCacheKeys.instance()
                if (cache != null) {
                    val bitmap = cache.load(payload as ImageUrl, "MusicPicker")
                    if (bitmap != null) {
                        return BoundsRect.from(bitmap)
                    }
                }
                return null
            }
            12 -> return BoundsRect.from(payload as Bitmap)
            15 -> {
                (payload as NewThreadViewModel).start()
                return Unit
            }
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                // Poll until the segmenter is ready.
                while (!(payload as OnDeviceSegmenter).engine.isReady()) {
                    // When delay returns COROUTINE_SUSPENDED the marker goes straight up to the
                    // caller. If delay finishes without suspending, the loop checks readiness
                    // again at once.
                    if (DelayHelper.delay(this, 100L) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            17 -> {
                PlayerUtils.clear((payload as PlayerHolder).value)
                return Unit
            }
            21 -> {
                try {
                    (payload as (() -> Unit)).invoke()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger7.report("AmaAnsweredHighlightsRow", "Unable to refresh AMA preview engagement", e)
                }
                return Unit
            }
            // True for a list with at least one element.
            22 -> return !(payload as List<*>).isEmpty()
            23, 61 -> return payload is Suspended
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                // Wait until the web view has been laid out.
                do {
                    val view: WebView? = (payload as Sheet).view
                    // A width of 0 means the view has not been laid out yet. A null view is
                    // treated the same way and keeps the polling going every 250 ms.
                    if (view != null && view.width > 0) {
                        return view
                    }
                } while (DelayHelper.delay(this, 250L) !== suspended)
                return suspended
            }
            25 -> return (payload as GizmoCaptureStore).snapshot()
            26 -> {
                val store = payload as GizmoCaptureStore
                // Holds the store's lock so the directory is not deleted while other code
                // synchronized on the same lock is using it. Both a partial delete and a thrown
                // exception are logged, and neither one stops the session from ending.
                synchronized(store.lock) {
                    try {
                        if (!FileCopier.delete(store.dir)) {
                            Logger7.warn("GlimmerCaptureStore", "Could not fully clear gizmo captures for an ending session")
                        }
                    } catch (e: Exception) {
                        Logger7.error("GlimmerCaptureStore", "Could not clear gizmo captures for an ending session", e)
                    }
                    return Unit
                }
            }
            27 -> {
                val session = payload as HatchSession?
                if (session == null) {
                    return Unit
                }
                try {
                    if (!session.isClosed) {
                        val client: HatchChatClient = session.client
                        // A preview refresh is launched only for an open session whose client is
                        // idle and whose chat state is still EMPTY; a loading or non-empty chat is
                        // left as it is.
                        if (!client.isLoading() && client.stateHolder.state.value == ChatState.EMPTY) {
                            HatchBackgroundTask.launchWithIndex(session, session.id, 19)
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger7.report(StringTable.get(1631), "Refreshing the Muse inbox preview failed", e)
                }
                return Unit
            }
            28 -> {
                val prefs = HomecomingOptInStore.get(payload as UserSession).get(AppSurface.BARCELONA, ConfigHolder7::class.java)
                val holder = ConfigHolder7()
                holder.store = prefs
                // If the key has never been stored, enabled defaults to true.
                holder.enabled = prefs.getBoolean(StringTable.get(1974), true)
                return holder
            }
            29 -> {
                (payload as File).delete()
                return Unit
            }
            30 -> {
                try {
                    val model = payload as LoginViewModel
                    val application: Application = model.app
                    if (PackageChecker.check(application)) {
                        val config = LoginConfigs.get(application)
                        if (config.supported && config.enabled) {
                            val arp = model.state
                            var value: AccountCreationState
                            // Retry until the state update is applied atomically.
                            do {
                                value = arp.value
                            } while (!arp.compareAndSet(
                                    value,
                                    AccountCreationState.copy(value, null, null, null, null, -65, true, false, false, false),
                                ))
                        }
                    }
                } catch (e: Exception) {
                    val event = ErrorReporter3.instance.get(StringTable.get(1759))
                    if (event != null) {
                        event.annotateString("message", e.message.toString())
                        event.report()
                    }
                }
                return Unit
            }
            31 -> {
                val pair = payload as Pair2
                // True when the first value reads as true or when a second value is present.
                return ComposerUtils.booleanValue(pair.first) || pair.second != null
            }
            32 -> {
                val session = payload as SessionCloser
                // Closes only an open session, so repeated calls do nothing once it is closed.
                if (SessionCloser.isOpen(session)) {
                    SessionCloser.close(session)
                }
                return Unit
            }
            34 -> {
                try {
                    val request = payload as DecodeRequest
                    val bs = Base64.decode(
                        ParcelObjectReader.decode(ComposerUtils.getConfig(request.url, false), 36881296488989533L),
                        0,
                    )
                    val bs1 = Base64.decode(
                        ParcelObjectReader.decode(ComposerUtils.getConfig(request.url, false), 36881296488989533L),
                        0,
                    )
                    request.bitmap = BitmapFactory.decodeByteArray(bs, 0, bs1.size)
                    return request.bitmap
                } catch (e: IllegalArgumentException) {
                    return null
                }
            }
            35 -> {
                val context = payload as Context
                var file: File? = File(context.cacheDir, "threads_placeholder_podcast_audio_v2.mp3")
                // File.length() returns 0 for a missing file as well as an empty one, so both
                // cases rebuild the cached copy from the raw resource.
                if (file!!.length() <= 0L) {
                    var temp: File? = null
                    try {
                        // Writes first to a unique temp file in the same cache directory, so the
                        // fixed name is never left half-written.
                        temp = File.createTempFile("threads_placeholder_podcast_audio_", ".mp3", context.cacheDir)
                        context.resources.openRawResource(R.raw.threads_placeholder_podcast_audio_hamlet).use { stream: InputStream ->
                            temp!!.outputStream().use { out: OutputStream ->
                                stream.copyTo(out)
                            }
                        }
                        // If renameTo fails, the bytes are copied over the target instead, with
                        // the third argument set to true.
                        if (!temp!!.renameTo(file!!)) {
                            FileCopier.copy(temp, file, true)
                        }
                        // A target that is still empty after the copy is reported as null rather
                        // than as a path to an empty file.
                        if (file!!.length() <= 0L) {
                            file = null
                        }
                        temp.delete()
                    } catch (e: IOException) {
                        temp?.delete()
                        file = null
                    } catch (e: SecurityException) {
                        temp?.delete()
                        file = null
                    } catch (e: Throwable) {
                        temp?.delete()
                        throw e
                    }
                }
                return file?.absolutePath
            }
            38 -> {
                val pair = payload as Pair2
                val o3 = pair.first
                val l = (pair.second as LongState).value
                // A first value equal to StateValues.ZERO yields false before the second value is
                // read. Otherwise the result is true exactly when the second value is non-zero.
                if (o3 == StateValues.ZERO) {
                    return false
                }
                return l != 0L
            }
            39 -> {
                val pair = payload as Pair2
                val l1 = (pair.first as LongState).value
                val l = (pair.second as LongState).value
                // True only when both values are non-zero. For example, 3 and 0 give false, and 3
                // and 7 give true.
                if (l1 == 0L) {
                    return false
                }
                return l != 0L
            }
            42 -> {
                val fragment = payload as ThreadFragment
                // Returns without drawing anything once the fragment has no view holder or
                // context.
                val holder = fragment.holder ?: return Unit
                val context = fragment.context ?: return Unit
                val arp = fragment.state
                val value = arp.value as Pair2?
                if (value != null && ComposerUtils.intValue(value.second) > 0 &&
                    ComposerUtils.getBoolean(ComposerUtils.getConfig(fragment.getUserSession(), false), 36317766715123036L)
                ) {
                    val value1 = arp.value as Pair2?
                    if (value1 != null) {
                        val list1 = value1.first as List<*>?
                        val i2 = ComposerUtils.intValue(value1.second)
                        EventMarker.mark(534)
                        var list2: List<ImageUrl>
                        if (list1 != null) {
                            list2 = ArrayList(list1.map { (it as Nameholder).value })
                        } else {
                            list2 = emptyList()
                        }
                        val i3 = DimenUtils.dp(context, 20).toInt()
                        val integer = PileDefaults.STYLE
                        val i4 = DimenUtils.dp(context, 2).toInt()
                        // If the primary color resource is missing from the current theme, the
                        // error is reported, a fallback style is applied to the theme, and the
                        // lookup runs again. An exception from the second lookup is not caught.
                        try {
                            context.getColor(ColorResolver4.primary(context))
                        } catch (e: Resources.NotFoundException) {
                            ThemeFixer.report(context, e)
                            context.theme.applyStyle(ThemeFixer.fallbackStyle(), true)
                            context.getColor(ColorResolver4.primary(context))
                        }
                        context.getColor(R.color.grey_5)
                        context.getColor(R.color.grey_5)
                        val list3 = ArrayList<Any?>()
                        // Takes at most the first three avatar URLs for the pile. With five URLs
                        // only three items are built, and with none the pile is empty.
                        for (i5 in 0 until minOf(3, list2.size)) {
                            val url = list2[i5]
                            list3.add(ImageUrlItem(url, "basel_upsell_fragment", i3, i4, 0, 0, 0, 0, false))
                        }
                        val drawable = PileDrawable(context, integer, list3, 0.2857143f, i3, i3, 0)
                        holder.avatar.setImageDrawable(drawable)
                        val view: TextView = holder.text
                        val spanned: Spanned
                        // A count of 1 uses the single-user string with the first name only. A
                        // higher count passes the first name and the number of others. For
                        // example, a count of 4 formats the name with "3", and 3 also selects the
                        // plural form.
                        if (i2 == 1) {
                            var name: String? = null
                            val first = (list1?.firstOrNull() as Nameholder?)
                            if (first != null) {
                                name = first.name
                            }
                            spanned = SpannedFormatter.format(context.resources, arrayOf(name), 2131956606)
                        } else {
                            val i5 = i2 - 1
                            var name: String? = null
                            val first = (list1?.firstOrNull() as Nameholder?)
                            if (first != null) {
                                name = first.name
                            }
                            spanned = SpannedFormatter.formatPlural(
                                context.resources,
                                arrayOf(name, i5.toString()),
                                R.plurals.basel_bottom_sheet_social_context_text_multiple_users,
                                i5,
                            )
                        }
                        view.text = spanned
                        // The container is made visible only after the avatar pile and the text
                        // have both been set.
                        ViewVisibilityHelper.show(holder.container, 0, -1688109179)
                    }
                }
                return Unit
            }
            43 -> {
                val i = (payload as BaseSerpFragment).requireAnalytics()
                BugReportLogger.log(i)
                return Unit
            }
            44, 50 -> return BugReportAttachments.load(payload as BugReportAttachment)
            45 -> {
                val fragment = payload as BugReportComposerFragment
                val i2 = fragment.requireAnalytics()
                val model = fragment.viewModel
                BugReportLogger.logState(i2, model.flag)
                val model1 = fragment.viewModel
                // When the view model flag is false, the report is first updated through
                // BugReportComposerFragment.update. Any extras whose keys appear in the analytics
                // exclusion collection are then dropped, and the report is rebuilt with only the
                // kept extras. A true flag skips all of this, but the refresh below still runs.
                if (!model1.flag) {
                    val report = fragment.bugReport
                    fragment.bugReport = BugReportComposerFragment.update(fragment, report, null, null)
                    val collection = BugReportLogger.exclusions(fragment.requireAnalytics())
                    val report1 = fragment.bugReport
                    val map = report1.extras
                    // A LinkedHashMap keeps the kept extras in their original iteration order.
                    val map1 = LinkedHashMap<Any?, Any?>()
                    val iterator = map.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        if (!collection.contains(entry.key)) {
                            map1[entry.key] = entry.value
                        }
                    }
                    val sw = BugReportBuilder()
                    val report2 = fragment.bugReport
                    sw.copyFrom(report2)
                    sw.extras = map1
                    fragment.bugReport = sw.build()
                }
                BugReportComposerFragment.refresh(fragment)
                return Unit
            }
            // Returns false when the file could not be deleted, including when it did not exist.
            46 -> return (payload as File).delete()
            47 -> {
                val o3 = BugReportStore.instance.load(payload as Bundle)
                return Result4(o3)
            }
            48 -> {
                val attachment = payload as BugReportAttachment
                // The section is opened when ComposerUtils.isTracing() is true, but it is closed
                // based on Systrace.A0F(). Closing it both on success and before a rethrow keeps
                // begin and end calls paired whenever the two agree.
                if (ComposerUtils.isTracing()) {
                    TraceMarkers.beginSection("DeferredCompression.chunkCompressedScreenshot", -1476319579)
                }
                val list: List<*>
                try {
                    list = BugReportAttachments.load(attachment)
                } catch (e: Throwable) {
                    if (!Systrace.A0F()) {
                        throw e
                    }
                    TraceMarkers.endSection(-429821236)
                    throw e
                }
                if (Systrace.A0F()) {
                    TraceMarkers.endSection(1178561270)
                }
                return list
            }
            49 -> {
                val attachment = payload as BugReportAttachment
                // Follows the same tracing pattern as kind 48, with its own section name and
                // marker values.
                if (ComposerUtils.isTracing()) {
                    TraceMarkers.beginSection("DeferredCompression.chunkRecoveredScreenshot", -497080119)
                }
                val list: List<*>
                try {
                    list = BugReportAttachments.load(attachment)
                } catch (e: Throwable) {
                    if (!Systrace.A0F()) {
                        throw e
                    }
                    TraceMarkers.endSection(-226137921)
                    throw e
                }
                if (Systrace.A0F()) {
                    TraceMarkers.endSection(1747339685)
                }
                return list
            }
            51 -> {
                val fs = payload as AttachmentState
                // Closes the first resource, then each item in order, then the name if present. An
                // exception thrown by one close stops the closes after it.
                ViewUtils.close(fs.first)
                for (item in fs.items) {
                    ViewUtils.close(item)
                }
                val s2 = fs.name
                if (s2 != null) {
                    ViewUtils.close(s2)
                }
                return Unit
            }
            52 -> {
                val i = (payload as ComposeBugReportComposerViewModel).sourceId
                BugReportLogger.log(i)
                return Unit
            }
            // Compares by identity, so it is true only for the exact Hidden instance.
            54 -> return payload === SheetVisibility.Hidden
            55 -> {
                val e3 = payload as Throwable
                val qx = ErrorInfo()
                // Keeps only the exception message, which may be null; the stack trace and type
                // are not carried into the result.
                qx.name = e3.message
                return qx
            }
            56 -> {
                val response = payload as ServiceResponse
                return response.unwrap() as DevserversCategoryInfoResponse
            }
            57 -> return ComposeFactory.create()
            58 -> {
                val nx = payload as InviteHolder
                val i2 = nx.invite as BaseValueSource
                // A false boolean field from the update is only logged as a warning; the body
                // still returns Unit.
                if (!ParcelObjectReader.update(i2, 1042869811).getBooleanField(-1847175428)) {
                    Logger7.warn("SocialChannelPreviewHandler", "Error updating pending member invite status on the server")
                }
                return Unit
            }
            59 -> {
                val state = payload as LoadState9
                val status = state.status
                // Both a finished resnapshot and a finished sync count as complete; any other
                // status yields false.
                return status == SyncStatus4.RESNAPSHOT_COMPLETE || status == SyncStatus4.SYNC_COMPLETE
            }
            60 -> {
                (payload as AccountCallbackHandler?)?.onSuccess()
                return Unit
            }
            62 -> {
                (payload as Dismissible2).dismiss()
                return Unit
            }
            63 -> return payload != null
            64 -> {
                val zs = payload as UpsellViewHolder
                // Each optional view is shown and given its text only if present, so a layout
                // without one of them is skipped rather than failing.
                zs.title?.let { ViewVisibilityHelper.show(it, 0, 2135116143) }
                zs.title?.let { ViewUtils.setText(it, zs, 2131964229) }
                zs.subtitle?.let { ViewVisibilityHelper.show(it, 0, 949987716) }
                zs.subtitle?.let { ViewUtils.setText(it, zs, 2131964226) }
                zs.caption?.let { ViewVisibilityHelper.show(it, 0, 558815975) }
                zs.caption?.let { ViewUtils.setText(it, zs, 2131964228) }
                zs.footer?.let { ViewVisibilityHelper.show(it, 0, 1264011678) }
                zs.footer?.let { ViewUtils.setText(it, zs, 2131964227) }
                zs.action?.let { ViewVisibilityHelper.show(it, 0, -1485278292) }
                zs.action?.let {
                    val context = zs.requireContext()
                    // The three strings are joined with newlines, and a span is set over each one.
                    // The offset moves past each part plus one for its newline. For example, with
                    // part lengths 5, 7 and 3 the spans cover 0 to 5, 6 to 13 and 14 to 17.
                    val list1 = Arrays.asList(zs.getString(2131964227), zs.getString(2131964223), zs.getString(2131964224))
                    val s2 = list1.joinToString("\n")
                    val string: SpannableString = SpannableText(s2)
                    var i2 = 0
                    // One span per line of the joined text.
                    for (part in list1) {
                        val length = part.length
                        val i3 = ColorResolver4.resolve(context)
                        val be = ClickableSpanImpl()
                        be.context = context
                        be.gapWidth = 4
                        be.radius = 10
                        be.color = i3
                        string.setSpan(be, i2, i2 + length, 33)
                        i2 += length + 1
                    }
                    it.text = string
                }
                zs.link?.let { ViewVisibilityHelper.show(it, 0, 35874719) }
                zs.link?.let {
                    val s2 = ViewUtils.getString(zs, 2131964222)
                    val s3 = Formatting.format(zs, s2, 2131964225)
                    val color = zs.requireActivity().getColor(ColorResolver4.accent(zs.requireContext()))
                    // The accent color is resolved from the activity, and the span is applied by
                    // SpanApplier only to the s2 text inside the formatted string s3.
                    val zw = ActionSpan2(zs, color)
                    val builder: SpannableStringBuilder = ObjectHelpers.newSpannableBuilder(s3)
                    SpanApplier.apply(builder, zw, s2)
                    it.text = builder
                }
                zs.link?.let { ViewUtils.enableLinks(it) }
                return Unit
            }
            65 -> {
                val response = payload as ServiceResponse
                // A missing response model yields null without reading any fields.
                val r = response.unwrap() as GraphQLModelBase2? ?: return null
                val innerData: GraphQLData = r.innerData
                val c: Class<*> = r.javaClass
                // A null from BTy is treated as nothing stored yet. The value is then built from
                // C54, wrapped, and stored back through ER4, and a null is stored back when C54
                // returns nothing. A stored NullSentinel stands for a stored null and is turned
                // back into null here.
                var o3 = innerData.BTy(-1013682936, c)
                var op: Any? = null
                if (o3 != null) {
                    if (o3 == NullSentinel.INSTANCE) {
                        o3 = null
                    }
                } else {
                    val data = innerData.C54(-1013682936)
                    if (data != null) {
                        op = Nothing2(data)
                    }
                    o3 = op
                    innerData.ER4(c, op, -1013682936)
                }
                val r1 = o3 as GraphQLModelBase2?
                if (r1 != null && r1.innerData.hasFieldValue(109264530)) {
                    val d = r1.innerData.B0s(109264530)
                    return d
                }
                return null
            }
            67 -> {
                val yu = payload as FlowRequest
                val flow = ObjectHelpers2.get(yu, result)
                val session = yu.getDependency(ObjectHelpers.getClassHolder(UserSession::class.java)) as UserSession
                val result4 = flow.result
                if (result4 is Result4Success) {
                    val eu = result4.value as ContentState
                    val context = flow.context
                    val aw = DeviceConfig.instance
                    val resolved: ContentItem? =
                        if (eu is EmptyContentState) null else (eu as LoadedContentState).value.value as ContentItem?
                    val i2: Int
                    if (resolved != null && ComposerUtils.isEnabled(resolved.flag.get(-446818807), true)) {
                        val h1 = ParcelObjectReader.getPrefs(session, 0)
                        val z1 = h1.getBoolean("account_nux_ran", false)
                        // The first run with an enabled item stores account_nux_ran as true before
                        // it emits the NUX task, so later runs see the flag and take code 5
                        // without emitting again. apply writes the preference asynchronously.
                        if (!z1) {
                            val editor = h1.edit()
                            editor.putBoolean("account_nux_ran", true)
                            editor.apply()
                            Flow2.emit(NuxTask.create(ViewUtils.getContext(context), session, NuxScheduler.get()))
                            i2 = 6
                        } else if (z1) {
                            i2 = 5
                        } else {
                            Flow2.emit(NuxTask.create(ViewUtils.getContext(context), session, NuxScheduler.get()))
                            i2 = 6
                        }
                    } else {
                        i2 = 5
                    }
                    val axp = FlowAction(session, i2)
                    return FlowWrapper(axp)
                }
                // A failed result throws, and any result that is neither success nor failure hits
                // ComposerUtils.unreachable(), so this kind never returns null.
                if (result4 is Failure2) {
                    throw ComposerUtils.error("Expected Success result. Gor Error instead.")
                }
                throw ComposerUtils.unreachable()
            }
            68 -> {
                val o3 = payload
                // Wraps the invoke argument with code 0; kind 70 does the same with code 1.
                val axp = FlowAction(o3, 0)
                return FlowWrapper(axp)
            }
            69 -> {
                val flow = ObjectHelpers2.get(payload as FlowRequest, result)
                val result4 = flow.result
                if (result4 is Result4Success) {
                    val o3 = result4.value
                    // The recovery step is logged before the action is built, so it is logged only
                    // on success; failure throws as in kind 67.
                    FlowLogger.log(RecoveryStep.CanRecoverPassword.create(flow.user), null, flow.analytics)
                    val awp = FlowAction2(0, flow, o3)
                    return FlowWrapper(awp)
                }
                if (result4 is Failure2) {
                    throw ComposerUtils.error("Expected Success result. Gor Error instead.")
                }
                throw ComposerUtils.unreachable()
            }
            70 -> {
                // Kind 70 is reached only through create's fallback for kinds outside 0..69, and
                // the invoke argument is its payload.
                val o3 = payload
                val axp = FlowAction(o3, 1)
                return FlowWrapper(axp)
            }
            else -> {
                (payload as (() -> Unit)).invoke()
                return Unit
            }
        }
    }

    companion object {
        /**
         * Builds an instance that keeps the given payload. create also uses it to copy every kind
         * that does not take the invoke argument.
         */
        fun withState(payload: Any?, completion: Continuation<Any?>?, kind: Int): ClickAction7 {
            return ClickAction7(payload, completion, kind)
        }
    }
}
