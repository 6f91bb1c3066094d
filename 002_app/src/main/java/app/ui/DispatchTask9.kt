/*
 * Acts as a zero-argument function whose behaviour is chosen by an integer type code, with two
 * untyped slots holding that branch's inputs. The secondary constructors fill the slots in the
 * order each branch expects. invoke casts the slots back to concrete types, so a slot holding the
 * wrong type fails with ClassCastException only when invoked. Branches either build and return an
 * object, a check result or a log string, or perform a side effect such as forwarding to a
 * listener, sink or performance marker. Side-effect branches other than code 32, and codes with no
 * branch, return Unit.
 */
package app.ui

import android.content.Context
import com.dalnera.common.session.UserSession
import com.dalnera.bratetor.paymentmethods.data.IGPaymentMethodsAPI
import com.dalnera.release.lockout.DogfoodingEligibilityApi
import java.lang.reflect.InvocationTargetException
import java.util.Date
import java.util.TreeMap

/**
 * type picks the branch in invoke, and first and second are read back by casts, so each code
 * relies on a fixed type and order for the two slots.
 */
class DispatchTask9(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : LambdaBase(0), Function0<Any?> {
    // Type 18 keeps its context and app info in swapped slots.
    constructor(context: Context, appInfo: AppInfo, i: Int) :
        this(i, if (i != 18) context else appInfo, if (i != 18) appInfo else context)

    /**
     * Puts the exception in first and the upload task in second, which is the layout codes 15 and
     * 16 read back.
     */
    constructor(jb: UploadTask3, e: Exception, i: Int) : this(i, e, jb)

    /**
     * Each branch casts first and second itself. A branch that produces no value falls through to
     * the final return of Unit, except code 32, which returns null explicitly.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val owner = first
                // Only second is cast here; first is passed on uncast as the owner inside the
                // ContactSyncTask.
                val fragment = second as BaseFullScreenFragment
                val pjg = fragment.lifecycleCallbacks
                return SharedHelpers2.bindAndBuild(PaintFactory.reader(), ContactSync::class.java, ContactSyncTask(1, pjg, owner))
            }
            1 -> {
                val contentResolver = (first as Context).getContentResolver()
                val r = second as ResourceGate
                val maq = ResourceWrapper(r)
                val holder = ProviderHolder()
                holder.provider = maq
                val m = ValueMode.STABLE
                val l = SwitchSupplier2(m, 0)
                // The gate is wrapped in a ResourceWrapper held by a ProviderHolder, then combined
                // with the content resolver and a STABLE SwitchSupplier2 into the returned
                // resolver.
                return ObservedResolver(contentResolver, holder, l)
            }
            2 -> {
                val callback = (second as ResourceGate).callback
                // Without a callback the update is dropped and first is never cast.
                if (callback != null)  {
                    val stateUpdate = first as StateUpdate
                    callback.onEvent(stateUpdate)
                }
            }
            3 -> {
                val o = second as StallMonitor
                // Codes 3 and 4 report through the same StallMonitor call and differ only in the
                // message prefix; a throwable with a null message yields the text null after the
                // colon.
                StallMonitor.report(o, ComposeUtils.getBooleanFlag(), "subscribe failed: ${(first as Throwable).message}")
            }
            4 -> {
                val o = second as StallMonitor
                StallMonitor.report(o, ComposeUtils.getBooleanFlag(), "catalog failed: ${(first as Throwable).message}")
            }
            5 -> {
                val os = Array<Any?>(2) { null }
                val gzn = second as TaskState
                os[0] = gzn.key
                val e = first as Exception
                os[1] = CollectionUtils4.describe(e)
                os.copyOf(2)
                // The CacheWriter is created, started and failed only while the task is
                // unfinished, so a finished task gets no writer; the map is snapshotted at that
                // moment.
                if (!gzn.finished) {
                    val map = gzn.mapSource.snapshot()
                    val fof = CacheWriter(gzn.clock, gzn.tracer, map)
                    fof.start()
                    fof.fail(e)
                }
            }
            6 -> {
                // Codes 6 and 9 both forward first to the task's sink, 6 through emit and 9
                // through emitLast.
                val obj = (second as TaskState).sink
                obj.emit(first)
            }
            7 -> {
                // Codes 7, 10 and 12 route to the task's listener: 7 as onFailure and 10 as
                // onError, each needing an Exception, and 12 as onResult with a FetchResult.
                val listener = (second as TaskState).listener
                listener.onFailure(first as Exception)
            }
            9 -> {
                val obj = (second as TaskState).sink
                obj.emitLast(first)
            }
            10 -> {
                val listener = (second as TaskState).listener
                listener.onError(first as Exception)
            }
            12 -> {
                val listener = (second as TaskState).listener
                listener.onResult(first as FetchResult)
            }
            15 -> {
                val jb = second as UploadTask3
                val uploadId = jb.uploadId
                val e = first as Throwable
                // For uploadId 42 and an error whose message is disk full, this returns onFail:
                // uploadId=42 error= followed by describe's text, then : disk full.
                return "onFail: uploadId=$uploadId error=${CollectionUtils4.describe(e)}: ${e.message}"
            }
            16 -> {
                // A null first means success: for uploadId 7 this returns onSuccess: fbupload
                // result=OK uploadId=7, and any non-null value gives FAILED.
                val result = if (first == null) "OK" else "FAILED"
                val jb = second as UploadTask3
                return "onSuccess: fbupload result=$result uploadId=${jb.uploadId}"
            }
            17 -> {
                val userSession = second as UserSession
                // first is marked only when the session is reported exposed; otherwise nothing
                // happens and Unit is returned.
                if (SessionKeyProvider.isExposed(userSession))
                    CollectionUtils4.markExposed(first)
            }
            18 -> {
                val appInfo = first as AppInfo
                // Same check as codes 24 and 25, but with the slots read in the order the Context
                // constructor uses for 18.
                return ResourceGate.isAvailable(second as Context, appInfo, ResourceGate.DEFAULT_REPORTER)
            }
            19 -> {
                val dde = second as MarkerContext
                val quickPerformanceLogger = dde.logger
                val instanceId = dde.instanceId
                val e = first as Throwable
                val messageOrEmpty = MediaHelpers.getMessageOrEmpty(e)
                // Both annotations go to this marker id and the MarkerContext's instance id;
                // getMessageOrEmpty supplies the message text and describe the type text.
                val markerId = 837556329
                quickPerformanceLogger.markerAnnotate(markerId, instanceId, "error_msg", messageOrEmpty)
                quickPerformanceLogger.markerAnnotate(markerId, instanceId, "error_type", CollectionUtils4.describe(e))
            }
            20 -> {
                val cu = second as FilterTarget
                val quickPerformanceLogger = cu.logger
                val instanceId = cu.instanceId
                val e = first as Throwable
                val messageOrEmpty = MediaHelpers.getMessageOrEmpty(e)
                // Same pair of annotations as code 19, on a different marker id, with logger and
                // instance id taken from a FilterTarget.
                val markerId = 837561145
                quickPerformanceLogger.markerAnnotate(markerId, instanceId, "error_msg", messageOrEmpty)
                quickPerformanceLogger.markerAnnotate(markerId, instanceId, "error_type", CollectionUtils4.describe(e))
            }
            21 -> {
                val idn = second as FlashStoriesCacheLogger
                val markerContext = first as MarkerContext
                val instanceId = markerContext.instanceId
                val markerId = 837556329
                // The local marker id and instance id go to annotateMarkerBase with
                // FLASH_STORIES_CACHE_READ, the cache logger and the string story.
                FlashStoriesCacheLogger.annotateMarkerBase(MarkerId.FLASH_STORIES_CACHE_READ, idn, "story", markerId, instanceId)
            }
            22 -> {
                // Assembles a PaymentHolder for one session and context. The payments API gets the
                // IAB_AUTOFILL entry point, a config holder, listeners and an experiment value
                // from the gate. Two loaders are then attached: a primary one built from a
                // shareable contact info request and a secondary one built from a reflectively
                // created address request.
                val userSession = second as UserSession
                val context = first as Context
                val sessionContext = SessionContext2()
                sessionContext.userSession = userSession
                sessionContext.context = context
                val api = IGPaymentMethodsAPI()
                api.userSession = userSession
                api.entryPoint = "IAB_AUTOFILL"
                // The located service must be a ConfigHolder37 or the cast throws; code 22
                // performs this lookup and cast twice.
                val service = ServiceLocator3.get(userSession, 163861)
                val configHolder37 = service as ConfigHolder37
                api.configHolder = configHolder37
                api.errorListener = ErrorListener()
                api.resultHandler = HookFactory(api, 2)
                val a = ExperimentValue()
                val zGate = MobileConfigProvider.gate(userSession, false)
                a.value = zGate
                api.experimentValue = a
                val h = ThrowableHelper(userSession, context)
                val service2 = ServiceLocator3.get(userSession, 163861)
                val configHolder372 = service2 as ConfigHolder37
                val hol = PaymentHolder()
                hol.sessionContext = sessionContext
                hol.paymentMethodsApi = api
                hol.throwableHelper = h
                val holderA = ObjectHelpers.newEmptyHolder()
                val holderB = ObjectHelpers.newEmptyHolder()
                val clientContext = LayoutInflaterUtils.defaultConfig()
                val map: TreeMap<Any?, Any?> = CollectionUtils4.toTreeMap(holderA)
                val map2: TreeMap<Any?, Any?> = CollectionUtils4.toTreeMap(holderB)
                val on = RequestOptions
                val pandoRequestFactory = PandoRequestFactory.create(clientContext, "IGFBPayShareableContactInfoQuery", "me", CollectionUtils4.newWeakRef(), map, map2, on)
                val clientContainer = PrimaryProviderHolder.getDefaultProvider()
                val clientContainerB = SecondaryProviderHolder.getFallbackProvider()
                val ewd = ResultSink.create(null, configHolder372, pandoRequestFactory, clientContainer, clientContainerB)
                val myq = ContactSyncFunction(hol, 0)
                val mza = SwitchingFunction1(myq, 0)
                // Primary loader: the contact info request sink paired with a switching function
                // over ContactSyncFunction bound to the holder.
                hol.primaryLoader = PairedLoader(ewd, mza)
                // Reflective failures are wrapped; anything else is rethrown as is.
                val ls = try {
                    StringResolver2.instantiate("create", AddressQuery::class.java) as BrateTorAddressRequestBuilder
                } catch (e: Exception) {
                    // Only these five reflection exception types reach wrap. Any other Exception
                    // propagates unchanged, including a ClassCastException from the cast above,
                    // since that cast sits inside the try.
                    if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                        e !is InstantiationException && e !is InvocationTargetException &&
                        e !is NoSuchMethodException
                    ) {
                        throw e
                    }
                    throw ReflectiveExceptions.wrap(e)
                }
                val pandoParamsA = ls.variables
                // The payment type variable and the logging flag are set before build, so both are
                // in place when the query is built.
                pandoParamsA.put("payment_type", "BRATETOR_HUB")
                ls.requestIsLoggedNeeded = true
                val query = ls.build()
                val clientContainerC = ExtensionTypeChecks.defaultContainer()
                val client = clientContainerC.resolveClient()
                val loggerStub = LoggerStub(7)
                val ewd2 = ResultSink.createLogged(null, client, query, loggerStub)
                val nm = Mapper3(16)
                val mza2 = SwitchingFunction1(nm, 0)
                hol.secondaryLoader = PairedLoader(ewd2, mza2)
                hol.fallbackApi = api
                // The hook is created around the holder and then stored on it, so holder and hook
                // reference each other.
                val hook = HookFactory(hol, 3)
                hol.hookFactory = hook
                hol.listener = Listener()
                return hol
            }
            23 -> {
                // Builds a ShareContext from the context, the session, the default event bus, the
                // shared store's state, ConfigDefaults4, a SessionHelper and a
                // DogfoodingEligibilityApi. isExposed, getInstance, ContextInit.init and the Date
                // read run before it is filled.
                val context = first as Context

                val userSession = second as UserSession
                val eventBus = EventBus6.getDefault()
                val storeHolder2 = StoreHolder2.getSharedStore()
                val obj = storeHolder2.getValue()
                // The shared store's value must itself be a StoreHolder2, whose state becomes the
                // editor provider.
                val storeHolder22 = obj as StoreHolder2

                val h = storeHolder22.state
                val converter = ConfigDefaults4
                val sessionHelper = SessionHelper(userSession)
                val ls = UnsupportedRequestBuilder()
                val configHolder = StringResolver2.resolveConfig(userSession)
                val sessionHelper2 = SessionHelper(userSession)
                val api = DogfoodingEligibilityApi()
                api.requestBuilder = ls
                api.configHolder = configHolder
                api.sessionHelper = sessionHelper2
                SessionKeyProvider.isExposed(userSession)
                SharedInstance.getInstance()
                ContextInit.init(context)
                Date().getTime()
                val jr = ShareContext()
                jr.context = context
                jr.session = userSession
                jr.eventBus = eventBus
                jr.editorProvider = h
                jr.converter = converter
                jr.sessionHelper = sessionHelper
                jr.api = api
                return jr
            }
            24, 25 -> {
                val context = first as Context
                val appInfo = second as AppInfo
                // Codes 24 and 25 use the default slot order from the Context constructor: context
                // in first, app info in second.
                return ResourceGate.isAvailable(context, appInfo, ResourceGate.DEFAULT_REPORTER)
            }
            26 -> {
                val s2 = first as SelectorInput
                val uniqueId = s2.selector
                val title = s2.label
                val subtitle = s2.subtitle

                val sellerSubtitles = s2.entries
                val presenterState = second as Presenter

                // track runs before the spec is built; the selector becomes the loader spec and
                // the entries the item list.
                HashUtils3.track(uniqueId, title, subtitle, sellerSubtitles)
                val spec = ShoppingProductTileSpec()
                spec.loaderSpec = uniqueId
                spec.items = sellerSubtitles
                spec.tileState = presenterState
                return spec
            }
            27 -> {
                val u = first as AccountInput
                val selector = u.selector
                val label = u.label
                val subtitle = u.subtitle
                val userAccountInfo = u.accountInfo
                val userAccountInfo2 = u.secondaryInfo
                val presenter = second as Presenter

                // Like code 26, but track receives the primary account info as its fourth value,
                // while the returned PresenterState keeps both account infos.
                HashUtils3.track(selector, label, subtitle, userAccountInfo)
                val bi = PresenterState()
                bi.selector = selector
                bi.accountInfo = userAccountInfo
                bi.secondaryInfo = userAccountInfo2
                bi.presenter = presenter
                return bi
            }
            28 -> {
                val fd = second as ComponentDescriptor
                // first must be a function returning a ComponentDescriptor. It is invoked each
                // time this branch runs, and its result becomes the fallback beside the descriptor
                // from second.
                val fd2 = CoreUtils.invokeFunction0(first) as ComponentDescriptor
                val ed = DescriptorPair()
                ed.descriptor = fd
                ed.fallback = fd2
                return ed
            }
            29 -> {
                val dedupeTracker = first as DedupeTracker
                // The dedupe mark is recorded before the pending list is deduped, even when that
                // list is empty.
                dedupeTracker.markDeduped("deduped_common_profiles")
                return ListUtils3.dedupe((second as SettingsState).state.pending)
            }
            30 -> {
                val us = arrayOf(CollectionUtils4.pairOf(ScreenId::class.java, second))
                val t = first as PendingState
                // With no pending entries the state becomes a RunnableCommand carrying its
                // runnable, flag and label; otherwise it is wrapped in a SettingsState. Either way
                // the command is paired with a one-element array linking ScreenId to second.
                val lg: BaseCommand = if (t.pending.isEmpty()) {
                    val runnable = t.runnable

                    val b1 = t.flag
                    val s2 = t.label
                    val b5k = RunnableCommand()
                    b5k.runnable = runnable
                    b5k.flag = b1
                    b5k.label = s2
                    b5k
                } else {
                    val b1y = SettingsState()
                    b1y.state = t
                    b1y
                }
                return PairArrayHolder(lg, us, null)
            }
            31 -> {
                val analyticsLogger = second as AnalyticsLogger9
                val q = first as ConfigRequest
                // Resolves the request through the service located for the analytics logger; a
                // service that is not a Resolver makes the cast throw.
                return (ServiceLocator3.get(analyticsLogger, 131094) as Resolver).resolve(q)
            }
            32 -> {
                val e = second as Throwable?
                if (e != null) {
                    val o = first!!
                    val s2 = StringUtils.concat2("Garvoria host rejected ", ComposeRenderHelpers.getClassName(o))
                    Logger9.logError("MetaAiGarvoriaHost", s2, e)
                    Logger8.reportSilently("metaai_garvoria_host_rejected", HashUtils3.joinWith(e, ": ", StringResolver2.resolveString(s2)))
                }
                return null
            }
            33 -> {
                val eb = first as EventBus6
                // Subscribes second to CacheEvent only, on the bus held in first.
                eb.register(second as BusSubscriber, CacheEvent::class.java)
            }
            else -> {
            }
        }
        // Reached by every branch that does not return and by codes with no branch, such as 8, 11,
        // 13 or 14.
        return Unit
    }
}
