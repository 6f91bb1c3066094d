/*
 * Returns one of many unrelated values, chosen by the integer given to the constructor: reflection
 * handles on platform classes, media codec queries, native library loads and probes, fresh state
 * objects, and boxed float constants. The invoke method dispatches on that integer and runs only
 * the matching branch. The class stores nothing but the variant, so persistent results come only
 * from static fields, singletons or lazies that a branch reads. Failures are handled branch by
 * branch: some become null, false, -1.0f or an empty list, some are logged first, and others reach
 * the caller. Callers get Any? back and must cast it to the type their variant produces.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import android.view.SurfaceView
import android.view.View

import com.brirenex.tigonhttp.noise.NoiseChannelManagerHolder
import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcEvent
import com.facebook.common.chipset.npu.EnnChipsetInfoUtil
import com.facebook.common.chipset.npu.MtkChipsetInfoUtil
import com.facebook.common.chipset.npu.QnnChipsetInfoUtil
import com.facebook.common.hiddenapis2.ApiExemption
import com.facebook.endtoend.EndToEnd
import com.facebook.jni.HybridData
import com.facebook.messaging.analytics.search.universal.qpllatency.QPLSearchLatencyLoggingJni
import com.facebook.ppml.enigma.EnigmaSQLite
import com.facebook.video.heroplayer.exocustom.NativeGuardedBufferWriter
import com.facebook.wearable.companion.xragenticwebplatform.htmltrimmer.HtmlTrimmer
import com.dalnera.jobscheduler.bgfetch.IgBgFetchScheduleSource
import com.dalnera.jobscheduler.bgfetch.IgBgFetchTriggerType
import com.dalnera.profile.edit.save.ui.EditProfileSaveButtonViewBinder

import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.interfaces.ECKey
import java.security.spec.ECGenParameterSpec

import kotlin.jvm.functions.Function0

import redex.`$StoreFenceHelper`

/**
 * Lazily creates the value selected by [variant].
 */
class ServiceFactory(val variant: Int) : AbstractLambda(0), Function0<Any?> {
    /**
     * Each call runs the branch again. Branches that construct objects therefore return a new
     * instance every time, while branches that read lazies, singletons or static fields (for
     * example 4, 28, 122 and 219) can return the same object across calls. The result type depends
     * on the branch: 27 gives an Int, 9 a Float and 34 a Class, so the caller must know which cast
     * applies.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val z: Boolean
                try {
                    // A successful load becomes true. LinkageError, which includes
                    // UnsatisfiedLinkError, and any RuntimeException become false, so the caller
                    // gets a Boolean instead of an exception. Other Errors are not caught and
                    // still propagate.
                    NativeLibLoader.loadLibrary("acamera-waveform")
                    z = true
                    return z
                } catch (e: LinkageError) {
                    return false
                } catch (e: RuntimeException) {
                    return false
                }
            }
            1 -> {
                // Copies the five SlotDefaults values into a fresh SlotSet, so reassigning a field
                // of the returned set leaves SlotDefaults untouched.
                val second = SlotDefaults.second
                val fifth = SlotDefaults.fifth
                val fourth = SlotDefaults.fourth
                val third = SlotDefaults.third
                val first = SlotDefaults.first
                val slotSet = SlotSet(0)
                slotSet.second = second
                slotSet.fifth = fifth
                slotSet.fourth = fourth
                slotSet.third = third
                slotSet.first = first
                // The write to DUMMY_VOLATILE comes after all five field stores and before the
                // object is returned. Branches 32, 65, 66, 181 and 217 place the same write after
                // their own stores.
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                return slotSet
            }
            2 -> {
                return DefaultState(0)
            }
            3 -> {
                return StateRegistry(0)
            }
            4 -> {
                return BackgroundListener.getInstance()
            }
            5 -> {
                return ValueHolder(0)
            }
            6 -> {
                val result: Any = try {
                    // The method name comes from ReflectionStrings and is looked up among View's
                    // own declared methods that take no parameters. Any Throwable, such as
                    // NoSuchMethodException, is wrapped in CaughtFailure, and the return line
                    // turns that wrapper into null.
                    val methodName = ReflectionStrings.getString(813)
                    val method = View::class.java.getDeclaredMethod(methodName)
                    method.isAccessible = true
                    method
                } catch (e: Throwable) {
                    CaughtFailure(e)
                }
                return if (result is CaughtFailure) null else result
            }
            9 -> {
                return 1.0f
            }
            10 -> {
                // Branches 10 to 24 and 43 each build a separate new Options(0), so no two calls
                // share an instance.
                return Options(0)
            }
            11 -> {
                return Options(0)
            }
            12 -> {
                return Options(0)
            }
            13 -> {
                return Options(0)
            }
            14 -> {
                return Options(0)
            }
            15 -> {
                return Options(0)
            }
            16 -> {
                return Options(0)
            }
            17 -> {
                return Options(0)
            }
            18 -> {
                return Options(0)
            }
            19 -> {
                return Options(0)
            }
            20 -> {
                return Options(0)
            }
            21 -> {
                return Options(0)
            }
            22 -> {
                return Options(0)
            }
            23 -> {
                return Options(0)
            }
            24 -> {
                return Options(0)
            }
            25 -> {
                // The capacity of 6 matches the loop, because 0..5 is inclusive and adds six
                // distinct Options objects; the list never grows its backing array.
                val arrayList = ArrayList<Options>(6)
                for (i in 0..5) {
                    arrayList.add(Options(0))
                }
                return arrayList
            }
            26 -> {
                // The log tag is read before the try so both catch clauses can use it.
                // UnsatisfiedLinkError and other Exceptions are logged with different messages,
                // but both yield null. Errors other than UnsatisfiedLinkError propagate.
                val lookupString = StringTable.lookupString(2723)
                return try {
                    HtmlTrimmer()
                } catch (e: UnsatisfiedLinkError) {
                    AppLog.logError(lookupString, "Failed to load JNI trimmer", e)
                    null
                } catch (e: Exception) {
                    AppLog.logError(lookupString, "Failed to initialize JNI trimmer", e)
                    null
                }
            }
            // Branches 27 and 194 both return the running device's API level as an Int.
            27 -> { return Build.VERSION.SDK_INT }
            28 -> {
                return SrcEvent.lazyDefault.value
            }
            29 -> {
                // Branches 29 to 31 load the same native library before creating their chipset
                // helper. The load is not wrapped in a try, so a failure reaches the caller and no
                // helper is created.
                NativeLibLoader.loadLibrary("npu_capability")
                return EnnChipsetInfoUtil()
            }
            30 -> {
                NativeLibLoader.loadLibrary("npu_capability")
                return MtkChipsetInfoUtil()
            }
            31 -> {
                NativeLibLoader.loadLibrary("npu_capability")
                return QnnChipsetInfoUtil()
            }
            32 -> {
                // Reads the min/max frequency of every CPU core; an empty list on any failure
                val result: Any = try {
                    val ranges = ArrayList<CpuFrequencyRange>()
                    // Only entries accepted by CpuDirFilter are listed. listFiles returns null
                    // when the directory cannot be read, and that case returns an empty list
                    // without reaching the catch.
                    val files = File("/sys/devices/system/cpu/").listFiles(CpuDirFilter.INSTANCE)
                    if (files != null) {
                        for (file in files) {
                            val name = file.name
                            // The parsed number is discarded. The call matters only because it
                            // throws NumberFormatException when the text that afterPrefix yields
                            // is not an integer. That throw abandons the whole list, not just this
                            // entry.
                            Integer.parseInt(StringHelpers.afterPrefix("cpu", name))
                            val minFile = File(file, "cpufreq/cpuinfo_min_freq")
                            val maxFile = File(file, "cpufreq/cpuinfo_max_freq")
                            val charset = CharsetConstants.DEFAULT
                            // Frequencies stay as trimmed text exactly as read, with no numeric
                            // conversion, so a caller must parse them itself.
                            val minFreq = StringHelpers.trimmed(FileReading.readAll(minFile, charset)).toString()
                            val maxFreq = StringHelpers.trimmed(FileReading.readAll(maxFile, charset)).toString()
                            val range = CpuFrequencyRange()
                            range.minFreq = minFreq
                            range.maxFreq = maxFreq
                            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                            ranges.add(range)
                        }
                    }
                    ranges
                } catch (e: Throwable) {
                    CaughtFailure(e)
                }
                return if (Outcomes.exceptionOrNull(result) == null) result else EmptyItems.INSTANCE
            }
            33 -> {
                val cpuInfo = CpuInfo.INSTANCE
                // A throw from measure() and a null result both map to -1.0f. Otherwise the Number
                // is converted to Float; for example, a Long 1800000 becomes 1800000.0f. A
                // non-Number result would fail the cast outside the try and propagate.
                val asNumber: Any? = try {
                    cpuInfo.measure()
                } catch (e: Throwable) {
                    CaughtFailure(e)
                }
                val number = (if (asNumber is CaughtFailure) null else asNumber) as Number?
                return if (number != null) number.toFloat() else -1.0f
            }
            34 -> {
                // Class.forName is not guarded here or in 220, so a missing class reaches the
                // caller as ClassNotFoundException.
                return Class.forName("android.os.Looper")
            }
            35 -> {
                // A nested type needs its binary name with a dollar sign, which the escaped \$
                // produces.
                return Class.forName("android.os.Looper\$Observer")
            }
            36 -> {
                // Resolves the public setObserver(Observer) method from the two cached Class
                // values. A null from either cached value makes the non-null cast throw instead of
                // returning null.
                return (ReflectionCache.looperClass.value as Class<*>).getMethod("setObserver", ReflectionCache.observerClass.value as Class<*>)
            }
            37 -> {
                // True only when all five checks pass. The API check runs first, so
                // removeRestriction_DO_NOT_USE is called only on API 29 and above. Because &&
                // stops early, the three reflection values are read only after that call returns
                // true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ApiExemption.removeRestriction_DO_NOT_USE()
                        && ReflectionCache.looperClass.value != null && ReflectionCache.observerClass.value != null
                        && ReflectionCache.setObserverMethod.value != null) {
                    return true
                }
                return false
            }
            38 -> {
                val builder: PLogConfigsQueryBuilder
                try {
                    // Calls the static create() through reflection, passing null as the receiver.
                    val created = PLogConfigsQuery::class.java.getMethod("create").invoke(null)
                    builder = created as PLogConfigsQueryBuilder
                } catch (e: Exception) {
                    // The five listed reflective failures are rethrown wrapped in
                    // RuntimeException. Any other Exception is rethrown unchanged, such as a
                    // ClassCastException when create() returns something that is not a
                    // PLogConfigsQueryBuilder.
                    if (e !is ClassNotFoundException && e !is IllegalAccessException
                            && e !is InstantiationException
                            && e !is InvocationTargetException
                            && e !is NoSuchMethodException) {
                        throw e
                    }
                    throw RuntimeException(e)
                }
                return builder.build()
            }
            39 -> {
                return try {
                    // Any Throwable while resolving or unlocking Theme.getKey becomes null, so the
                    // caller must treat null as "not available".
                    val method = Resources.Theme::class.java.getDeclaredMethod("getKey")
                    method.isAccessible = true
                    method
                } catch (e: Throwable) {
                    null
                }
            }
            40 -> {
                // Only the exact string "true" yields true; any other returned value, including
                // null, yields false.
                return "true" == EndToEnd.A01("fds_control_themes", true, false)
            }
            41 -> {
                val items = ArrayList<Any?>()
                // Both branches return the same new empty list; the flag only decides whether
                // reportConfig runs first, and it runs when the flag is false. A null or
                // non-Boolean flag makes the cast throw.
                return if (!(FeatureConfigs.settings.value as Boolean)) {
                    FeatureConfigs.reportConfig()
                    items
                } else {
                    items
                }
            }
            42 -> {
                return ModuleRegistry(0)
            }
            43 -> {
                return Options(0)
            }
            44 -> { return Any() }
            // Branches 45 and 47 read the ComponentFlags value at call time, so the next invoke
            // sees any change made to the flag in between.
            45 -> return ComponentFlags.useTextWithSpansForMeasure
            46 -> return MeasureState(0)
            47 -> return ComponentFlags.collectionLayoutHandlerProvider
            48 -> {
                return InitializerHolder(0)
            }
            49 -> {
                // The loader's result is ignored and Unit is returned, so this branch is run for
                // its side effect; a load failure propagates.
                NativeLibLoader.loadLibraryUnsafe("QnnHtp")
                return Unit
            }
            50 -> {
                // Reads NPU information through the shared QnnChipsetInfoUtil.instance; this
                // branch does not load npu_capability itself, unlike 31.
                return QnnChipsetInfoUtil.instance.getQnnNpuInfo()
            }
            51 -> { return EmptyItems.INSTANCE }
            52 -> {
                // Returns whatever loadLibrary returns, unlike branch 0, which turns the outcome
                // into a Boolean.
                return NativeLibLoader.loadLibrary("executorch")
            }
            53 -> {
                return try {
                    // Only Exception is caught, so ClassNotFoundException becomes null, while a
                    // linkage or initializer Error thrown by forName still propagates.
                    Class.forName("com.facebook.appperf.loopermessages.LooperMonitor")
                } catch (e: Exception) {
                    null
                }
            }
            54 -> {
                val classValue: Class<*>?
                val value: Field?
                return try {
                    // Reads the public static INSTANCE field of the cached class; get(null) works
                    // only because the field is static. A null class yields null, and so does any
                    // reflective Exception.
                    classValue = MetricKeys.keyFirst.value as Class<*>?
                    if (classValue != null) {
                        value = classValue.getField("INSTANCE")
                        if (value != null) value.get(null) else null
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            }
            55 -> {
                val classValue: Class<*>?
                return try {
                    // Resolves the public start(StartParam) method here, and the public
                    // no-argument stop() in 330. Branches 54 to 56 share MetricKeys.keyFirst, so a
                    // null there makes all three return null.
                    classValue = MetricKeys.keyFirst.value as Class<*>?
                    classValue?.getMethod("start", StartParam::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            56 -> {
                val classValue: Class<*>?
                return try {
                    classValue = MetricKeys.keyFirst.value as Class<*>?
                    classValue?.getMethod("stop")
                } catch (e: Exception) {
                    null
                }
            }
            57 -> {
                // Loads the JNI library and immediately calls nativeProbe with null and zeros. A
                // missing library or an unbound native method therefore surfaces from this branch
                // and propagates to the caller.
                NativeLibLoader.loadLibrary("guardedbufferwriter-jni")
                NativeGuardedBufferWriter.nativeProbe(null, 0, 0)
                return Unit
            }
            58 -> {
                // VANILLA_ICE_CREAM is API 35; below it, null is returned without any reflection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    return try {
                        // Float::class.javaPrimitiveType is float.class, which matches the
                        // primitive float parameter. The boxed Float::class.java would not match
                        // and would throw NoSuchMethodException.
                        SurfaceView::class.java.getMethod("setRequestedFrameRate", Float::class.javaPrimitiveType)
                    } catch (e: ReflectiveOperationException) {
                        AppLog.logError("GrootControlSurfaceView", "Unable to resolve setRequestedFrameRate", e)
                        null
                    }
                } else {
                    return null
                }
            }
            59 -> {
                return HardwareInfo.load()
            }
            60 -> {
                return HardwareInfo.loadAlternate()
            }
            61 -> {
                try {
                    // Argument 0 is MediaCodecList.REGULAR_CODECS, while branches 64, 115, 169 and
                    // 174 pass 1, ALL_CODECS. A failed query is logged as a warning and returns
                    // null instead of an array.
                    return MediaCodecList(0).codecInfos
                } catch (e: Exception) {
                    AppLog.logWarning(TagStrings.getString(568), "MediaCodecList query failed", e)
                }
                return null
            }
            62 -> {
                return CodecSettings(0)
            }
            63 -> {
                return CodecDefaults(0)
            }
            64 -> {
                // Builds a format from a looked-up MIME type, a profile value and two looked-up
                // integer keys, then asks the all-codecs list for a matching encoder.
                // findEncoderForFormat returns that codec's name, or null when none matches.
                val mediaCodecList2 = MediaCodecList(1)
                val format = MediaFormat()
                val mime = StringTable.lookupString(3145)
                format.setString("mime", mime)
                format.setInteger("profile", 256)
                val firstKey = StringTable.lookupString(504)
                format.setInteger(firstKey, 7)
                val secondKey = StringTable.lookupString(2012)
                format.setInteger(secondKey, 6)
                return mediaCodecList2.findEncoderForFormat(format)
            }
            65 -> {
                // Produces one ProfileEntry per ProfileInfo constant, in declaration order,
                // copying only its code. With N constants the list holds exactly N entries and
                // never resizes.
                val profileInfos = ProfileInfo.values()
                val profileCount = profileInfos.size
                val arrayList3 = ArrayList<ProfileEntry>(profileCount)
                var i2 = 0
                while (i2 < profileCount) {
                    val code = profileInfos[i2].code
                    val entry = ProfileEntry()
                    entry.code = code
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    arrayList3.add(entry)
                    i2++
                }
                return arrayList3
            }
            66 -> {
                // Follows the same pattern for GridCell: each cell's index goes to handled and its
                // item to method, one GridPosition per constant in declaration order.
                val cells = GridCell.values()
                val cellCount = cells.size
                val arrayList = ArrayList<GridPosition>(cellCount)
                var i = 0
                while (i < cellCount) {
                    val cell = cells[i]
                    val i2 = cell.index
                    val i3 = cell.item
                    val u = GridPosition()
                    u.handled = i2
                    u.method = i3
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    arrayList.add(u)
                    i++
                }
                return arrayList
            }
            68 -> {
                return 1.0f
            }
            69 -> {
                return 1.0f
            }
            72 -> {
                return 1.0f
            }
            74 -> {
                return 1.0f
            }
            76 -> {
                return 1.0f
            }
            78 -> {
                return 1.0f
            }
            79 -> { return EmptyItems.INSTANCE }
            80 -> { return EmptyItems.INSTANCE }
            81 -> {
                return FrameScheduler.create()
            }
            83 -> {
                return 1.0f
            }
            86 -> {
                return TransitionState(0)
            }
            87 -> {
                return BlockConfirmationGuard(0)
            }
            89 -> {
                return LayoutState(0)
            }
            90 -> {
                // generateViewId hands out a new id on each call, so this branch returns a
                // different Int every time, unlike the constant branches around it.
                return View.generateViewId()
            }
            92 -> {
                return 1.0f
            }
            93 -> {
                return 1.0f
            }
            94 -> {
                // Branches 94 and 95 are the constant branches that return -1.0f; the others in
                // this run return 1.0f, except 99.
                return -1.0f
            }
            95 -> {
                return -1.0f
            }
            96 -> {
                return 1.0f
            }
            97 -> {
                return 1.0f
            }
            99 -> {
                return 1.1800001f
            }
            101 -> {
                return RangeAnimatable(0.0f)
            }
            104 -> {
                return 1.0f
            }
            105 -> {
                return 1.0f
            }
            106 -> {
                return 1.0f
            }
            110 -> {
                val familyName = StringLookup.lookupString(46)
                // Style 0 is Typeface.NORMAL. The second create derives a weight-900, non-italic
                // face from it, and FontFamilyFactory wraps the result.
                val raw = Typeface.create(familyName, 0)
                val weighted = Typeface.create(raw, 900, false)
                val res = FontFamilyFactory.fromTypeface(weighted)
                return res
            }
            111 -> {
                return 1.0f
            }
            113 -> {
                return 1.0f
            }
            114 -> {
                return Mapper(0.0f)
            }
            115 -> {
                // Returns the all-codecs list object itself rather than its codecInfos array, so
                // the caller can query it further.
                return MediaCodecList(1)
            }
            116 -> {
                return PluginState(0)
            }
            117 -> {
                return FormatState(0)
            }
            118 -> {
                // All ten ConfigBundle constructor arguments are null.
                return ConfigBundle(null, null, null, null, null, null, null, null, null, null)
            }
            119 -> {
                return PluginDependencies(0)
            }
            120 -> {
                return ViewAttachState(0)
            }
            121 -> {
                return AnimationSpec(0)
            }
            122 -> {
                // Double-checked initialization: the unlocked check skips the lock once a channel
                // is set, and the check inside the lock keeps a concurrent caller from overwriting
                // a value set meanwhile. A value set elsewhere before the first call is kept, so
                // RELEASE is only the fallback.
                if (BuildChannel.current == null) {
                    synchronized(BuildChannel.lock) {
                        if (BuildChannel.current == null) {
                            BuildChannel.current = BuildChannel.RELEASE
                        }
                    }
                }
                return BuildChannel.current!!
            }
            123 -> {
                val provider = ReleaseChannel.provider
                // Without a provider, the branch logs and returns NONE without touching the cache.
                if (provider == null) {
                    AppLog.logNotSet(
                            ReleaseChannel::class.java,
                            "Release Channel not set yet"
                    )
                    return ReleaseChannel.NONE
                }
                var channel = ReleaseChannel.cached
                // A cached NONE counts as unset, so the provider is asked again on each call until
                // it returns something else. A null from the provider is stored, and then the !!
                // below throws NullPointerException.
                if (channel == null || channel === ReleaseChannel.NONE) {
                    val fetched = provider.get() as ReleaseChannel?
                    channel = fetched
                    ReleaseChannel.cached = fetched
                }
                return channel!!
            }
            125 -> {
                return SurfaceState(0)
            }
            126 -> {
                return SpanCache(0)
            }
            127 -> {
                // The exception is thrown and caught at once, so this branch always ends in the
                // catch, logging under the listener-registry tag and returning Unit.
                try {
                    val message = StringTable.lookupString(1195)
                    val npe = NullPointerException(message)
                    throw npe
                } catch (e: Exception) {
                    AppLog.logError("CriticalPathStateListenerRegistry", "Critical-path listener failed", e)
                    return Unit
                }
            }
            129 -> {
                return ShareRepositoryKey(0)
            }
            130 -> {
                return BookmarkState(0)
            }
            131 -> {
                try {
                    // Catching Throwable covers an UnsatisfiedLinkError from the JNI class as well
                    // as ordinary exceptions. Either one is logged as a warning and null is
                    // returned.
                    val latencyLogger = QPLSearchLatencyLoggingJni()
                    return latencyLogger
                } catch (e: Throwable) {
                    AppLog.logWarning("DirectInboxSearchLatencyLogger", "Failure to initialize QPLSearchLatencyLoggingJni in DirectInboxSearchLatencyLogger", e)
                }
                return null
            }
            132 -> {
                // True outside end-to-end tests and false while one runs.
                val endToEndTestRunning = EndToEnd.isRunningEndToEndTest()
                return !endToEndTestRunning
            }
            133 -> {
                return OverlayState(0)
            }
            134 -> {
                return WorkerTaskQueue(0)
            }
            135 -> {
                return WorkerUpdateQueue(0)
            }
            136 -> {
                return EventEnvelope(0)
            }
            137 -> {
                return WebMessageState(0)
            }
            140 -> {
                return MediaRowState(0)
            }
            141 -> {
                return WindowOptions(0)
            }
            143 -> {
                // Branches 28, 143 and 144 read a lazy's value, so the first call may build it and
                // later calls return that same object.
                return IgBgFetchTriggerType.lazyDefault.value
            }
            144 -> {
                return IgBgFetchScheduleSource.lazyDefault.value
            }
            145 -> {
                return DisplayInfo(0)
            }
            147 -> {
                return ActionHandler(0)
            }
            148 -> {
                return DefaultViewModelFactory(0)
            }
            149 -> {
                return LayoutQueue(0)
            }
            150 -> {
                return EditProfileSaveButtonViewBinder(0)
            }
            151 -> {
                // The database path is the directory that BackgroundListener reports for
                // StorageLocation.DEFAULT. The native half is created first, and its HybridData is
                // passed to the EnigmaSQLite constructor.
                val path = BackgroundListener.getInstance().getDirectory(null, StorageLocation.DEFAULT).path
                val data: HybridData = EnigmaSQLite.initHybrid0(path, 2)
                return EnigmaSQLite(data)
            }
            152 -> {
                return try {
                    // The sense is inverted here: null means the library loaded. On failure, the
                    // caught UnsatisfiedLinkError is logged and returned itself, so callers test
                    // for null to detect success.
                    NativeLibLoader.loadLibrary("graphics-core")
                    null
                } catch (e: UnsatisfiedLinkError) {
                    val cause = TagStrings.getString(669)
                    AppLog.logLevel(cause, e, "Unable to load graphics-core")
                    e
                }
            }
            153 -> {
                return BackgroundColorState(0)
            }
            154 -> {
                return ZoneModel()
            }
            155 -> {
                return ZoneOverlay()
            }
            156 -> {
                // Branches 156 and 157 never return; every call throws
                // UninitializedPropertyAccessException with the message shown.
                throw UninitializedPropertyAccessException("lateinit property config has not been initialized")
            }
            157 -> {
                throw UninitializedPropertyAccessException("lateinit property config has not been initialized")
            }
            158 -> {
                return PlaceholderT(0)
            }
            159 -> {
                return PlaceholderY(0)
            }
            160 -> {
                return PlaceholderV(0)
            }
            161 -> {
                return PlaceholderW(0)
            }
            162 -> {
                return PlaceholderZ(0)
            }
            163 -> {
                return PlaceholderS(0)
            }
            164 -> {
                return SizeSpec(0)
            }
            165 -> {
                return EmptyItems.INSTANCE
            }
            166 -> {
                // The object is returned with enabled set to true.
                val toggleState = ToggleState(0)
                toggleState.enabled = false
                toggleState.enabled = true
                return toggleState
            }
            167 -> {
                val ob = SettingsSessionCache(0)
                ob.cached = null
                return ob
            }
            168 -> {
                return MessageState(0)
            }
            169 -> {
                val codecList = MediaCodecList(1)
                val allCodecs = codecList.codecInfos
                return allCodecs
            }
            170 -> {
                // Below API 29 the AV1 decoder check is skipped and false is returned; the checks
                // in 171 to 173 run on every API level.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
                val mime = "video/av01"
                return DecoderSupport.supports(mime)
            }
            171 -> {
                val mime = "video/avc"
                return DecoderSupport.supports(mime)
            }
            172 -> {
                val mime = "video/hevc"
                return DecoderSupport.supports(mime)
            }
            173 -> {
                val mime = StringTable.lookupString(701)
                return DecoderSupport.supports(mime)
            }
            174 -> {
                val codecInfos = MediaCodecList(1).codecInfos
                val list = ArrayList<MediaCodecInfo>()
                // isEligible runs before isEncoder because && evaluates left to right. Only
                // encoders that pass are kept, in the order codecInfos lists them.
                for (info in codecInfos) {
                    if (EncoderSupport.isEligible(info) && info.isEncoder) {
                        list.add(info)
                    }
                }
                return list
            }
            175 -> {
                // Mirrors 170 for encoders: false below API 29, otherwise EncoderSupport decides
                // for AV1.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
                val mime = "video/av01"
                return EncoderSupport.supports(mime)
            }
            176 -> {
                val mime = "video/avc"
                return EncoderSupport.supports(mime)
            }
            177 -> {
                val mime = "video/hevc"
                return EncoderSupport.supports(mime)
            }
            178 -> {
                return ExchangeQueue(0)
            }
            179 -> {
                return LazyOptions(0)
            }
            180 -> {
                // Unlike 58, a NoSuchMethodException from this lookup is not caught and reaches
                // the caller; below API 35 the result is null.
                val hasMethodAPI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                if (hasMethodAPI) {
                    return View::class.java.getMethod("getContentSensitivity")
                }
                return null
            }
            181 -> {
                val tracker = QueryTracker(0)
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                return tracker
            }
            182 -> {
                // Generates a full EC key pair on the curve named by the looked-up string only to
                // read its domain parameters; the returned value is an ECParameterSpec. An
                // unsupported curve name makes initialize throw
                // InvalidAlgorithmParameterException, which is not caught.
                val instance = KeyPairGenerator.getInstance("EC")
                instance.initialize(ECGenParameterSpec(StringTable.lookupString(2492)))
                val key: PublicKey = instance.generateKeyPair().getPublic()
                return (key as ECKey).getParams()
            }
            183 -> {
                // Loads the native library once, guarded by the companion
                val companion = NoiseChannelManagerHolder.Companion
                // The flag is set only after loadLibrary returns, so a failed load leaves it false
                // and the next call retries. createNative runs on every call, so each invoke
                // yields a new holder with HTTP disabled.
                if (!NoiseChannelManagerHolder.soLoaded) {
                    synchronized(companion) {
                        if (!NoiseChannelManagerHolder.soLoaded) {
                            NativeLibLoader.loadLibrary("tigon-noise-context-jni")
                            NoiseChannelManagerHolder.soLoaded = true
                        }
                    }
                }
                val data: HybridData = NoiseChannelManagerHolder.createNative()
                val instance = NoiseChannelManagerHolder(data)
                instance.setHttpEnabled(false)
                return instance
            }
            187 -> {
                return 1.0f
            }
            188 -> {
                return 1.0f
            }
            191 -> {
                return ShadowStyle(25, 2.0f, -1728053248)
            }
            192 -> {
                return WidgetState(0)
            }
            193 -> {
                return try {
                    // mKeyedTags is a private View field, hence getDeclaredField and
                    // setAccessible. Only NoSuchFieldException is caught, logged and turned into
                    // null; other failures propagate.
                    val field = View::class.java.getDeclaredField("mKeyedTags")
                    field.isAccessible = true
                    field
                } catch (e: NoSuchFieldException) {
                    AppLog.logError(StringConstants.lookupString(34),
                            "mKeyedTags field not found in View class, some Compose features may not work", e)
                    null
                }
            }
            194 -> { return Build.VERSION.SDK_INT }
            195 -> {
                return VisibilityState(0)
            }
            196 -> {
                return ViewDimensions(0)
            }
            197 -> {
                return UiGroup(0)
            }
            198 -> {
                return AdjustmentState(0)
            }
            199 -> {
                return SnapshotHolder(0)
            }
            200 -> {
                return ResultHolder(0)
            }
            201 -> {
                return ViewportState(0)
            }
            202 -> {
                return FocusState(0)
            }
            203 -> {
                return InsetsState(0)
            }
            204 -> {
                return OffsetState(0)
            }
            205 -> {
                return IndicatorState(0)
            }
            206 -> {
                return ScrollState(0)
            }
            207 -> {
                return NotificationState(0)
            }
            208 -> {
                return PlaceholderBeta(0)
            }
            209 -> {
                return DelayState(0)
            }
            210 -> {
                return AlignmentState(0)
            }
            211 -> {
                return EffectOptions(0)
            }
            212 -> {
                return KeyframeState(0)
            }
            213 -> {
                return EmptyHolder(0)
            }
            214 -> {
                val holder = MediaPeekHolder(0)
                // A fresh holder gets the key "peek_media" only when its constructor left mediaKey
                // null; either way the same holder is returned.
                if (holder.mediaKey == null) {
                    holder.mediaKey = "peek_media"
                    return holder
                }
                return holder
            }
            215 -> {
                return GestureDetectorState(0)
            }
            216 -> {
                return BlankHolder(0)
            }
            217 -> {
                val header = HeaderState(0)
                // Both references are cleared before the fence write, so the caller receives a
                // header with no primary or secondary value.
                header.secondary = null
                header.primary = null
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                return header
            }
            218 -> {
                val phase = RenderPhase.UNINITIALIZED
                // The state starts in the UNINITIALIZED phase with its three leading references
                // null; every other argument is a fixed literal.
                val hatchRenderState = HatchRenderState(
                    null,
                    null,
                    null,
                    phase,
                    0.0f,
                    3,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    true,
                    true,
                    false,
                    false,
                    false
                )
                return hatchRenderState
            }
            219 -> {
                // A stored value wins. On a call that finds nothing stored, false is written and
                // returned, so later calls return false until other code sets cachedEnabled.
                val cached = TraceMarker.cachedEnabled
                if (cached != null) {
                    return cached
                }
                TraceMarker.cachedEnabled = false
                return false
            }
            else -> {
                // Any variant without a branch returns 0.0f instead of failing, including gaps
                // such as 7, 8 and 67 and any negative value.
                return 0.0f
            }
        }
    }
}
