/*
 * Stateless helpers called from UI, parsing and analytics code. Iterator callbacks each take one
 * element from the iterator and add it, or a converted form of it, to a collection or writer. JSON
 * field helpers return a fresh value only when the parser's current field matches the requested
 * name, and otherwise return the value the caller already had. View helpers read a resource id
 * from styled attributes and touch the view only when that id is nonzero. Analytics helpers fill
 * an event with fixed keys and, in some cases, send it. The object has no fields, so calls do not
 * depend on each other.
 */
package app.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.pando.PandoGraphQLRequest
import com.dalnera.api.schemas.RelationshipInfoDict
import com.dalnera.api.schemas.ThreadIntf
import com.dalnera.barcelona.R
import com.dalnera.closefriends.audiencelists.api.AudienceListsApiUtil
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.common.typedurl.ProfilePicImageUrl
import com.dalnera.common.ui.base.IgSimpleImageView
import com.dalnera.common.ui.widget.imageview.IgImageView
import com.dalnera.follow.analytics.FollowListData
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt
import com.dalnera.model.mediatype.MediaType

import dalvik.annotation.optimization.NeverInline

import redex.`$StoreFenceHelper`

import java.io.Serializable
import java.util.AbstractCollection
import java.util.AbstractMap

object AnalyticsSessionHelper {

    /**
     * Calls next() exactly once, so the caller must have checked hasNext(); on an exhausted
     * iterator next() throws NoSuchElementException. An element that is not a ThreadIntf fails the
     * cast. The mapped recipient is added, not the thread itself.
     */
    fun collectConvertedThread(collection: AbstractCollection<Any?>, iterator: Iterator<*>) {
        val threadIntf = iterator.next() as ThreadIntf
        val recipient = ItemMapper.map(threadIntf)
        collection.add(recipient)
    }

    /**
     * The new Throwable carries only the localized message of the wrapped cause. The cause object
     * and its stack trace are not attached, and a null message stays null.
     */
    fun wrapLocalizedError(throwable: Any?): Throwable {
        val wrapper = throwable as ErrorWrapper2
        val cause = wrapper.throwable
        return Throwable(cause.getLocalizedMessage())
    }

    /**
     * Adds the original element only when its message list is non-empty. For example, a thread
     * with 0 messages is dropped and a thread with 3 messages is kept.
     */
    fun collectNonEmptyThread(collection: AbstractCollection<Any?>, iterator: Iterator<*>) {
        val item = iterator.next()
        val threadIntf = item as ThreadIntf
        val messages = threadIntf.getMessages()
        if (!messages.isEmpty()) {
            collection.add(item)
        }
    }

    // Parses the entry only when the current field is the requested one
    @JvmStatic
    fun parseEntryIfNotNull(parser: JsonParserImpl, existing: LinkedAccount?, currentField: Any?, fieldName: String): LinkedAccount? {
        // A String is compared with Any? by equals, so a non-String currentField never matches. In
        // that case the earlier value passes through, which lets callers run one such check per
        // field name.
        if (fieldName != currentField) {
            return existing
        }
        // A JSON null on the matching field clears the result to null instead of keeping the
        // existing value.
        if (parser.getCurrentToken() == JsonTokenKind.VALUE_NULL) {
            return null
        }
        return MerchantWriter.parseMerchant(parser, false)
    }

    fun inflateStub(view: View, stubId: Int): View {
        // requireViewById throws IllegalArgumentException when no view has this id. The stub swaps
        // itself out of its parent on inflate, so a second inflate on the same stub throws.
        val stub = view.requireViewById<ViewStub>(stubId)
        return stub.inflate()
    }

    fun getViewModelValue(adapter: GridSectionAdapter): ChangeSignal {
        val state = adapter.changeSignal
        // Unchecked cast: a null value or a value of another type throws instead of returning.
        return state.value as ChangeSignal
    }

    /**
     * A missing key and a key stored with null both give null.
     */
    fun getSerializableOrNull(bundle: Bundle, key: String): Serializable? {
        val value = bundle.getSerializable(key)
        if (value == null) {
            return null
        }
        return value
    }

    fun findSimpleImageView(view: View, viewId: Int): IgSimpleImageView {
        return view.requireViewById(viewId)
    }

    fun getEnabledAlpha(selectedCount: Int): Float {
        // Any nonzero count, negative included, gives full opacity; only 0 gives the dimmed 0.3.
        // For example, 2 gives 1.0 and 0 gives 0.3.
        return if (selectedCount != 0) 1.0f else 0.3f
    }

    fun setImageUrlForModule(
        logger: AnalyticsLogger10,
        url: ImageUrl,
        imageView: IgImageView,
        placeholderResId: Int
    ) {
        val sourceType = ImageSourceType.UNIDENTIFIED
        // Only the logger, the URL, the unidentified source type and the placeholder resource are
        // set; every other slot is null or false.
        val config = ImageRequestConfig(null, null, logger, null, url, sourceType, null, placeholderResId, false, false, false)
        imageView.setUrl(config)
    }

    /**
     * Builds and runs a GraphQL mutation that removes recent searches. Each parameter map is
     * turned into its own tree and passed as a separate parameter set, with an empty list and a
     * no-op transform. The result is whatever the session's executor returns for the request, and
     * the callback is handed to that executor.
     */
    fun runAsyncInnerMerge(resultA: QueryParamMap, resultB: QueryParamMap, session: SessionContext6, callback: QueryCallback): Any? {
        val builder = GraphQLClientFactory.create("threads-android")

        val treeA = resultA.params.toTreeMap()
        val treeB = resultB.params.toTreeMap()

        val transform = NoopTransform.INSTANCE
        val request: PandoGraphQLRequest = PandoRequestFactory.createRequest(
            builder,
            "BcnSlideDeleteRecentSearchMutation",
            "slide_remove_recent_searches",
            ArrayList<Any>(),
            treeA,
            treeB,
            transform
        )

        // The executor is picked per session, so the mutation runs against the given session.
        val executor = SessionQueryExecutorProvider.executorFor(session)
        return IgGraphQLQueryExecutorExtensionsKt.execute(executor, request, callback)
    }

    fun createUserDictRequest(arg0: String, arg1: Int): GraphQLEditor {
        val builder = EmptyList2.INSTANCE
        val scope = ComponentContext3(builder, arg1, arg0)
        return EventFactory.create(scope, "XDTUserDict")
    }

    fun withItasScope(component: TreeNode4, arg1: Int): TreeNode4 {
        val scope = component.getChildNode("itas-android", arg1)
        Preconditions.checkIndex(scope, 0)
        return scope
    }

    /**
     * R is the plurals resource and N the count that picks the plural form; value is the only
     * format argument. For example, N = 1 selects the "one" form. A null string is rejected rather
     * than returned.
     */
    fun getFormattedQuantityString(resources: Resources, value: Any?, R: Int, N: Int): String {
        val string = resources.getQuantityString(R, N, value)
        Preconditions.requireNonNullObject(string)
        return string
    }

    fun getObjectFromGraph(component: TreeNode4, arg1: Int): Any {
        val converter = TypedConverter(arg1)
        // The lookup goes through a converter built from arg1. A null result is rejected by the
        // check below instead of being handed to the caller.
        val result = NullSentinel.lookup(component, converter)
        Preconditions.requireNonNullObject(result)
        return result
    }

    fun wrapMediaInfo(fragment: UserSessionFragment): EventBus4 {
        val session = fragment.getUserSession2()
        return EventBus4.forSession(session)
    }

    fun removeFromParent(view: View) {
        val parent = view.getParent()
        // A view with no parent, or one whose parent is not a ViewGroup, is left as it is.
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    fun getQuantityText(resources: Resources, count: Int, pluralsId: Int): String {
        // The count both picks the plural form and fills the placeholder. For example, count 3
        // with "%d items" gives "3 items".
        return resources.getQuantityString(pluralsId, count, count)
    }

    fun addWrapContentView(view: View, container: ViewGroup) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes the full width and only the
        // height it needs.
        val params = LinearLayout.LayoutParams(-1, -2)
        container.addView(view, params)
    }

    /**
     * The tag at fieldIndex is read, increased and written back to the same tag; an index out of
     * range throws before anything is read. toInt truncates, so a stored 4 becomes 5 and a stored
     * 2.7 becomes 3.
     */
    fun incrementIntField(model: Any?, stored: ExifKey, fields: Array<ExifTag>, fieldIndex: Int) {
        val field = fields[fieldIndex]
        val current = stored.getValue(model, field) as Number
        val next = current.toInt() + 1
        val target = fields[fieldIndex]
        stored.setValue(model, next, target)
    }

    fun getIntOrZero(component: TreeNode4, arg1: Int): Int {
        val boxed = component.getIntegerObject(arg1)
        // An absent integer becomes 0, so callers cannot tell a missing value from a stored zero.
        if (boxed == null) {
            return 0
        }
        return boxed.toInt()
    }

    fun isNonEmptyList(list: List<*>?): Boolean {
        // A null list and an empty list both give false; a list with at least one element gives
        // true.
        val c = arrayOf<List<*>?>(list)
        val first = c[0]
        if (first != null) {
            return !first.isEmpty()
        }
        return false
    }

    fun getLifecycleCoroutineScope(owner: LifecycleProvider): CoroutineScope2 {
        val lifecycle = owner.getLifecycle()
        return LifecycleUtils.scopeOf(lifecycle)
    }

    @JvmStatic
    @NeverInline
    fun pushParentBackStack(fragment: Fragment) {
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached.
        // A0c is called on the parent's manager, not on the fragment's child manager.
        val parentFragmentManager = fragment.getParentFragmentManager()
        parentFragmentManager.A0c()
    }

    fun getActivityIterator(activity: Activity): Iterator<*> {
        val filter = ToolFilter(36)
        return ActivityScanner.findAll(activity, filter).iterator()
    }

    fun startFieldAndIterate(writer: JsonWriter3, fieldName: String, list: List<*>): Iterator<*> {
        // The field name is written before the iterator is returned, so the caller can then write
        // each element with a one-element writer such as addItemFromIterator.
        JsonWriterHelper.startField(writer, fieldName)
        return list.iterator()
    }

    fun copyToClipboard(manager: ClipboardManager, arg1: CharSequence, arg2: CharSequence) {
        // arg1 becomes the clip label and arg2 the copied text; the clip replaces whatever was on
        // the primary clipboard.
        val clip = ClipData.newPlainText(arg1, arg2)
        manager.setPrimaryClip(clip)
    }

    fun setContentDescriptionFromAttr(context: Context, attrs: TypedArray, view: View) {
        val attrIndex = 0
        // Only attribute index 0 is read. A resource id of 0 means the attribute was not set, and
        // then the view keeps its current description.
        val resId = attrs.getResourceId(attrIndex, 0)
        if (resId != 0) {
            val text = context.getText(resId)
            view.setContentDescription(text)
        }
    }

    fun putNavChain(event: AnalyticsEvent3) {
        // The session id is read when the call runs, so each event gets the id current at that
        // moment.
        val sessionToken = SessionIdProvider2.INSTANCE.getSessionId()
        event.putString("nav_chain", sessionToken)
    }

    fun getFlagFromGraph(component: TreeNode4, arg1: Int): Boolean {
        val converter = TypedConverter(arg1)
        val value = NullSentinel.lookupBoolean(component, converter)
        // Unchecked cast: a null lookup result throws here instead of giving false.
        return value as Boolean
    }

    fun getTypedValue(holder: LazyValue2): TypedValueHolder {
        val value = holder.value
        return value as TypedValueHolder
    }

    fun unwrapStateValue(state: StateHolder): EventPayload {
        val value = state.value as FlowEvent
        val payload = value.payload
        return payload as EventPayload
    }

    fun getFormattedString(resources: Resources, key: Any?, R: Int): String {
        return resources.getString(R, key)
    }

    fun getAudienceList(session: UserSession, userId: String): PromptStickerItem {
        // The session is checked for null before the session's prefetcher is used to create the
        // prompt for userId.
        Preconditions.requireNonNull(session)
        val prefetcher = ImagePrefetcher.forSession(session)
        return prefetcher.createPrompt(userId)
    }

    @NeverInline
    fun copyToLinkedHashMap(component: Map<*, *>): LinkedHashMap<Any?, Any?> {
        // The copy is shallow and keeps the source map's iteration order. Later changes to either
        // map do not show up in the other.
        Preconditions.checkIndex(component, 0)
        return LinkedHashMap<Any?, Any?>(component)
    }

    fun getParcelableArgument(fragment: Fragment, key: String): Any? {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        return BundleReader.getParcelable(fragment.requireArguments(), Parcelable::class.java, key)
    }

    fun postRunnable(provider: ViewModelBase, source: CollectorSource, action: CollectorAction) {
        // The source and action are wrapped in one collector and launched on the scope that
        // belongs to the provider.
        val callback = FareSelectionCollector(source, action, 12)
        CoroutineRunner2.launch(ScopeProvider2.scopeOf(provider), callback)
    }

    fun getMediaType(component: TreeNode4, arg1: Int): MediaType {
        val result = component.withFieldAt(arg1)
        return MediaUtils.getMediaType(MediaTypeSource(result))
    }

    fun wrapErrorMessage(throwable: Any?): Throwable {
        // Both casts are unchecked. For example, an errorMessage of "timeout" gives a Throwable
        // with the message "error: timeout".
        val value = throwable as ResponseSuccess
        val resource = value.value as UploadMetricsImpl
        val message = StringUtils.concat("error: ", resource.errorMessage)
        return Throwable(message)
    }

    fun putOffensiveExtras(builder: AnalyticsEvent3, arg1: String, arg2: Map<*, *>) {
        // All three fields are put before send(), because anything added afterwards would not be
        // part of the sent event; is_offensive is always true.
        builder.putBoolean("is_offensive", true)
        val key = EncodedTextTable.getPrimaryText()
        builder.putString(key, arg1)
        builder.putMap("extra_values", arg2)
        builder.send()
    }

    fun addItemFromIterator(builder: JsonWriter3, iterator: Iterator<*>) {
        val model = iterator.next()
        ResponseParser.writeItem(builder, model as MediaModel4)
    }

    fun addAccountFromIterator(builder: JsonWriter3, iterator: Iterator<*>) {
        val model = iterator.next()
        MerchantWriter.writeMerchant(builder, model as LinkedAccount)
    }

    fun getStateFromGraph(component: TreeNode4): MediaSize2 {
        // The field at this fixed id is read and then turned into media dimensions.
        val result = component.withFieldAt(-253948104)
        return MediaUtils.getMediaDimensionsFrom(MediaDimensionsSource(result))
    }

    fun setLinearLayoutManager(context: Context, recyclerView: RecyclerView) {
        recyclerView.setLayoutManager(LinearLayoutManager(context))
    }

    fun putToStringField(builder: AnalyticsParams, value: Any, key: String) {
        val rendered = value.toString()
        builder.put(key, rendered)
    }

    fun setTextFromAttr(context: Context, attrs: TypedArray, view: TextView) {
        val attrIndex = 0
        val resId = attrs.getResourceId(attrIndex, 0)
        if (resId != 0) {
            val text = context.getText(resId)
            view.setText(text)
        }
    }

    fun setImeActionLabelFromAttr(context: Context, attrs: TypedArray, view: TextView) {
        val resId = attrs.getResourceId(2, 0)
        if (resId != 0) {
            view.setImeActionLabel(context.getText(resId), view.getImeActionId())
        }
    }

    fun setContentDescriptionAt(context: Context, attrs: TypedArray, view: View, arg3: Int) {
        val resId = attrs.getResourceId(arg3, 0)
        if (resId != 0) {
            val text = context.getText(resId)
            view.setContentDescription(text)
        }
    }

    fun getLongIfEqual(parser: JsonParser2, existing: Long?, currentField: Any?, fieldName: String): Long? {
        // Unlike parseEntryIfNotNull, there is no JSON-null check: a matching field is always read
        // as a long.
        val checked = fieldName == currentField
        if (checked) {
            return parser.getLong()
        }
        return existing
    }

    fun requireNonNullFromGraph(component: TreeNode4, arg1: Int) {
        val field = component.withFieldAt(arg1)
        Preconditions.requireNonNull(field)
    }

    fun putFollowRankingData(event: AnalyticsEvent3, fields: EmptyBase2, token: String, algorithm: String) {
        // The token is always added, but the algorithm only when it is non-empty, so "" leaves
        // that key out. The event is not sent here; the caller has to send it.
        event.putNebulaData(fields, "nebula_data")
        event.putString("follow_ranking_token", token)
        if (algorithm.length > 0) {
            event.putString("algorithm", algorithm)
        }
    }

    fun collectIdFromIterator(collection: AbstractCollection<Any?>, iterator: Iterator<*>) {
        val model = iterator.next()
        val linked = model as LinkedAccount
        val id = linked.getId()
        collection.add(id)
    }

    fun getIntField(model: Any?, stored: ExifKey, fields: Array<ExifTag>, fieldIndex: Int): Int {
        // The same tag lookup as incrementIntField, without writing anything back; fractional
        // values are truncated.
        val field = fields[fieldIndex]
        val value = stored.getValue(model, field) as Number
        return value.toInt()
    }

    @NeverInline
    fun logModuleName(builder: NavigationEventBuilder, logger: AnalyticsLogger10) {
        val name = logger.getModuleName()
        builder.setModule(name)
    }

    fun addStringFromIterator(builder: JsonWriter3, iterator: Iterator<*>) {
        val value = iterator.next() as String
        builder.writeValue(value)
    }

    @JvmStatic
    fun createMediaWrapper(fragment: UserSessionFragment): AiConsentPrefsFactory {
        val session = fragment.getUserSession2()
        return AiConsentPrefsFactory.forSession(session)
    }

    fun getDimensionAsInt(context: Context, dimenId: Int): Int {
        val resources = context.getResources()
        // getDimension returns a float pixel size and toInt truncates it, so 10.75 becomes 10.
        // getDimensionPixelSize would round instead.
        val dimension = resources.getDimension(dimenId)
        return dimension.toInt()
    }

    fun getResolvedModel(parent: TreeNode4, arg1: Int): FollowStatus {
        val converter = TypedConverter(arg1)
        val resolved = NullSentinel.lookup(parent, converter)
        Preconditions.requireNonNullObject(resolved)
        return resolved as FollowStatus
    }

    fun getRelationshipInfo(account: LinkedAccount): RelationshipInfoDict {
        val info = account.userInfo.relationshipInfo
        // A missing relationship info is replaced by a default instance, so callers never get
        // null.
        return info ?: RelationshipInfoDict.createDefault()
    }

    fun writeEnumName(parcel: android.os.Parcel, value: Enum<*>) {
        // Only the constant's name is written, so the reading side must map it back by name.
        // Renaming a constant breaks parcels that were written earlier.
        parcel.writeString(value.name)
    }

    fun publishEvent(builder: ToastBuilder) {
        val event = builder.build()
        val wrapped = EventWrapper(event)
        EventBus6.INSTANCE.post(wrapped)
    }

    fun postTargetId(emitter: AnalyticsFactory2, eventName: String, targetId: String) {
        // The event is created, given its single target_id field and sent in one call.
        val builder = emitter.createEvent(eventName)
        builder.putString("target_id", targetId)
        builder.send()
    }

    fun getIntAfterNullCheck(key: Any?, tokenIndex: Int): Int {
        // The token is fetched before key is checked, and a null key fails the check after that
        // fetch.
        val token = TraceTokens.getToken(tokenIndex)
        Preconditions.requireNonNullValue(key)
        return token
    }

    fun showToastWithMessage(context: Context, primary: String, secondary: String) {
        val message = StringUtils.concatWith(primary, secondary)
        ToastUtils.show(context, message)
    }

    fun getAttributesUnlessFlagged(attrs: AttributeSet?, flags: Int): AttributeSet? {
        // Bit value 2 drops the attributes. For example, flags 3 give null and flags 4 return
        // attrs unchanged.
        if ((flags and 2) != 0) {
            return null
        }
        return attrs
    }

    fun getBooleanIfEqual(parser: JsonParser2, existing: Boolean?, currentField: Any?, fieldName: String): Boolean? {
        // Same pattern as getLongIfEqual: a matching name always reads a boolean, and otherwise
        // the existing value is returned.
        val checked = fieldName == currentField
        if (checked) {
            return parser.getBoolean()
        }
        return existing
    }

    fun putBooleanString(builder: Any?, map: AbstractMap<Any?, Any?>, value: Boolean) {
        val rendered = value.toString()
        // The first argument is used as the map key, and the value is stored as the text "true" or
        // "false".
        map[builder] = rendered
    }

    @NeverInline
    fun getBooleanFromGraphNoInline(component: TreeNode4, arg1: Int): Boolean {
        val converter = TypedConverter(arg1)
        val value = NullSentinel.lookupBooleanNoInline(component, converter)
        return value as Boolean
    }

    fun putTrackingTokenIfNotNull(builder: JsonWriter3, token: String?) {
        if (token != null) {
            builder.writeString("tracking_token", token)
        }
    }

    fun getStatusColorAttr(context: Context, accessibility: AccessibilityManager, unused: Boolean): Int {
        // isSupported is only evaluated when the gate is enabled. The pink attribute is returned
        // only when the gate is on, the device is supported and dark mode is not active; every
        // other case gives the alert color.
        val gate15 = FeatureGate15.isEnabled(accessibility, unused)
        if (gate15 && DeviceConfig2.isSupported()) {
            val darkModeActive = PrismExperimentGate.isDarkModeActive(context)
            if (!darkModeActive) {
                return R.attr.igds_color_brand_ig_pink
            }
        }
        return R.attr.igds_color_status_alert
    }

    fun getBooleanFromGraph(component: TreeNode4, arg1: Int): Boolean {
        val offset = Offset3(arg1)
        val value = NullSentinel.lookupOffsetBoolean(component, offset)
        return value as Boolean
    }

    /**
     * Same one-element contract as the other collectors: the converted item is added, not the
     * account.
     */
    fun `collectItemFromIterator`(collection: AbstractCollection<Any?>, iterator: Iterator<*>) {
        val model = iterator.next()
        val linked = model as LinkedAccount
        val converted = linked.toMediaItem(MediaContext(7, false))
        collection.add(converted)
    }

    fun collectEwcItem(collection: AbstractCollection<Any?>, iterator: Iterator<*>) {
        val model = iterator.next()
        val interactive = model as ChatInteractive
        val item = interactive.toEwcItem(MediaContext(7, false))
        collection.add(item)
    }

    fun submitChatUpdate(interactive: ChatInteractive, update: ChatUpdate) {
        // A fresh empty set is made for each call, so submissions never share it.
        val set = LinkedHashSet<Any?>()
        interactive.submit(ChatUpdateRequest(null, update, set, false))
    }

    fun putTimezoneOffset(builder: AnalyticsParams) {
        // The offset is turned into a string before it is put, so the stored value is text rather
        // than a number.
        val offset = RelativeTimeFormatter2.getTimezoneOffset()
        val offsetString = offset.toString()
        builder.put("timezone_offset", offsetString)
    }

    /**
     * The element must be Parcelable. The reading side needs a ClassLoader that can load its
     * concrete class.
     */
    fun writeParcelableFromIterator(parcel: android.os.Parcel, iterator: Iterator<*>, flags: Int) {
        val next = iterator.next()
        val value = next as Parcelable
        parcel.writeParcelable(value, flags)
    }

    fun writeAccountFromIterator(parcel: Parcel, iterator: Iterator<*>, flags: Int) {
        val next = iterator.next()
        LinkedAccountParceler.write(parcel, next as LinkedAccount, flags)
    }

    fun getNestedObject(context: ServiceContext2): ServiceClient {
        // The context is null-checked before the service lookup, and the lookup result is cast
        // without a check.
        Preconditions.requireNonNullValue(context)
        val service = ServiceLocator3.getService(context, 19)
        return service as ServiceClient
    }

    fun createItasRequest(component: Any?, arg1: Int): ComponentContext3 {
        // component is only null-checked and is not used in building the scope.
        Preconditions.checkNotNullArgument(component)
        val emptyList = EmptyList2.INSTANCE
        val scope = ComponentContext3(emptyList, arg1, "itas-android")
        return scope
    }

    fun resetAtZero(dvm: DeferredViewModel) {
        val index = 0
        // The same index 0 is checked and then used for the reset.
        Preconditions.checkIndex(dvm, index)
        dvm.resetPosition(index)
    }

    /**
     * The session's user id serves both as the environment and as the value of the "id" key.
     */
    fun configureUserRequest(dictBuilder: BaseWrapper2, session: UserSession): GraphQLEditor {
        val userId = session.userId
        val index = 0
        Preconditions.checkIndex(userId, index)
        val editor = dictBuilder.editor
        editor.setEnvironment(userId)
        editor.addKey(userId, "id", "id")
        return editor
    }

    fun isFollowListVisible(session: UserSession, state: FollowListData): Boolean {
        val required = state.userId
        return ShareEligibilityChecker.isEligible(session, required)
    }

    fun writeIntAndDouble(parcel: android.os.Parcel, value: Number, flags: Int) {
        parcel.writeInt(flags)
        val doubleValue = value.toDouble()
        parcel.writeDouble(doubleValue)
    }

    fun setHintAt(context: Context, attrs: TypedArray, view: TextView, arg3: Int) {
        val resId = attrs.getResourceId(arg3, 0)
        if (resId != 0) {
            val text = context.getText(resId)
            view.setHint(text)
        }
    }

    /**
     * The status is resolved from the account's username, its privacy key and its id, and the
     * result comes from the repository.
     */
    fun resolveItemFromTarget(repo: FollowStatusRepository, current: LinkedAccount): FollowStatus {
        val id = current.getId()
        val key = ImageUrlFactory2.getPrivacyStatus(current)
        val username = current.getUsername()
        return repo.resolveStatus(username, key, id)
    }

    fun putObjectAsString(builder: JsonWriter3, value: Any, key: String) {
        val rendered = value.toString()
        builder.writeString(key, rendered)
    }

    fun putTitleIfNotNull(builder: JsonWriter3, title: String?) {
        if (title != null) {
            builder.writeString("title", title)
        }
    }

    fun updateAudienceList(holder: SessionHolder, result: Any?) {
        // Both casts are unchecked: the holder must contain a UserSession, and result must be a
        // ResultHolder whose data is an AudienceList.
        val session = holder.userSession.value as UserSession
        AudienceListsApiUtil.update((result as ResultHolder).data as AudienceList, session)
    }

    fun checkViewGroup(value: Any?) {
        // Only null is rejected here, and the failure carries the cast message.
        Preconditions.checkNotNullWithMessage(value, "null cannot be cast to non-null type android.view.ViewGroup")
    }

    fun getActionBarItemSpacingRight(context: Context): Int {
        val resources = context.getResources()
        return resources.getDimensionPixelSize(R.dimen.action_bar_item_spacing_right)
    }

    fun getVisibilityFromFlag(flag: Int): Int {
        // 8 is View.GONE and 0 is View.VISIBLE, so any nonzero flag hides the view.
        return if (flag != 0) 8 else 0
    }

    fun throwNotImplemented() {
        val helper = ServiceLocator4.get(245)
        val notImpl = helper as NotImplementedHelper
        // The call is expected to throw. If it returns, the NullPointerException below keeps this
        // function from ever returning normally.
        notImpl.throwNotImplemented()
        throw NullPointerException()
    }

    fun findViewWrapper(view: View, arg1: Int, arg2: Boolean): DeferredView {
        val x = view.requireViewById<View>(arg1)
        return DeferredViewFactory.create(x, arg2)
    }

    fun throwMissingPerfLogger() {
        // The function never returns normally: either the check fails or the created exception is
        // thrown.
        Preconditions.failMissingField("followStatusResolutionPerfLogger")
        throw ExceptionFactory.createAndThrow()
    }

    fun getValueUnlessFlagged(flags: Int, value: Int): Int {
        // Bit value 4 forces 0. For example, flags 6 give 0 and flags 2 return value.
        if ((flags and 4) != 0) {
            return 0
        }
        return value
    }

    fun findRecyclerView(view: View): RecyclerView {
        return view.requireViewById(R.id.recycler_view)
    }

    fun getListView(holder: ListHolder): ListView {
        // The holder is validated before its list view is read, and a null list view is rejected.
        ListHolder.validate(holder)
        val lv = holder.listView
        Preconditions.requireNonNullObject(lv)
        return lv
    }

    fun createBinding(executor: BindingSource, result: BindingTarget): BoundBinder {
        // Volatile write acting as a store fence
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        // The binding happens before the wrapper is built, so callers always receive an already
        // bound executor.
        executor.bindTo(result)
        return BoundBinder(executor)
    }

    fun createProfilePicUrl(parent: TreeNode4): ProfilePicImageUrl {
        // Both strings come from fixed field ids on the node; the first may be absent.
        val arg0 = parent.getStringObject(1782139044)
        val arg1 = parent.getStringField(3355)
        return ProfilePicImageUrl(arg0, arg1)
    }

    /**
     * A new mutable map is returned on each call, holding the same nav_chain key that putNavChain
     * writes.
     */
    fun createNavChainMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val provider = SessionIdProvider2.INSTANCE
        val sessionId = provider.getSessionId()
        map["nav_chain"] = sessionId
        return map
    }
}
