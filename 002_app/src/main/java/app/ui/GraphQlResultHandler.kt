/*
 * Routes the outcome of an asynchronous call to one of several behaviours chosen by an integer
 * kind fixed at construction. Kinds 0 to 7 unwrap a GraphQL response tree, find a nested result
 * model and either mark the caller's state or hand the callback a failure message. Kind 8 combines
 * a returned card token with stored card fields to build an "update_credit_card" mutation and
 * starts that request. Every other kind merges a changeset of records into a record store,
 * refreshes counts, evicts entries and commits pages. applyResult is the failure path for the same
 * kinds, and trace begin and end calls bracket each branch.
 */
package app.ui

import android.content.Context
import android.util.SparseArray
import com.facebook.common.locale.Country
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.pando.PandoGraphQLRequest
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import redex.`$StoreFenceHelper`

/**
 * One callback class serves every kind, so context, state and callback have no fixed type: each
 * branch casts them to what it expects. Kinds 0 to 7 need callback to be a one-argument function,
 * and failures also need context to be an Android Context. Kind 8 needs card request params, a
 * SparseArray of card fields and a failure callback. Other kinds need a list of page keys, a
 * record store and a list of lists. A wrong combination fails with a ClassCastException at the
 * first cast.
 */
@Suppress("UNCHECKED_CAST")
class GraphQlResultHandler(
    @JvmField val kind: Int,
    @JvmField val context: Any?,
    @JvmField val state: Any?,
    @JvmField val callback: Any?
) : BaseCallback() {

    /**
     * Success path. Kinds 0 to 8 cast response to a GraphQL response or a card input. Any other
     * kind casts it to a record changeset. The kind decides the branch before any cast runs.
     */
    override fun handleResponse(response: Any?) {
        // Kinds 0 and 2 to 7 follow the same pattern with different model classes and cache ids.
        // If the payload is missing, the nested model is missing or isValid rejects it,
        // reportUnsuccessful sends a fixed message. Otherwise only markState(state) runs.
        if (kind == 0) {
            val token = TraceTokens.begin(474602773)
            val graphQlResponse = response as app.ui.GraphQlResponse
            val k = ViewUtils.traceStart(graphQlResponse, 1552637636)
            val wrapper = graphQlResponse.payload as app.ui.GraphQlTreeModel?
            if (wrapper != null) {
                val inner = wrapper.innerData
                // The wrapper's runtime class is the cache key, so a tree reached through
                // different wrapper classes keeps a separate cached model for each.
                val cacheKey = wrapper.javaClass
                // The nested model is taken from the tree's cache, or built and cached on first access
                val cached = inner.BTy(-1324045574, cacheKey)
                // A cached value identical to NullSentinel.value records an earlier lookup that
                // found no data. It resolves to null without reading the tree again, which tells
                // "known empty" apart from "not yet loaded".
                var pr = if (cached != null) {
                    if (cached === NullSentinel.value) null else cached
                } else {
                    val data = inner.C54(-1324045574)
                    val loaded = if (data != null) app.ui.PublishResultModel(data) else null
                    inner.ER4(cacheKey, loaded, -1324045574)
                    loaded
                }
                // The cached value is stored as Any, so it is cast back to the tree model type
                // before validation. A null model goes straight to the failure report.
                val payloadWrapper = pr as app.ui.GraphQlTreeModel?
                if (payloadWrapper != null && app.ui.GraphQlPayloadExtractor.isValid(payloadWrapper)) {
                    app.ui.CommonUtils.markState(state)
                } else {
                    app.ui.GraphQlResultHandler.reportUnsuccessful(this)
                }
            } else {
                // A response without a payload counts as an unsuccessful publish, the same as a
                // payload that fails validation.
                app.ui.GraphQlResultHandler.reportUnsuccessful(this)
            }
            // Trace sections close in the reverse order of opening: the inner response trace
            // first, then the outer token.
            TraceTokens.end(-2088763719, k)
            TraceTokens.end(-578717788, token)
        } else if (kind == 1) {
            // Kind 1 walks two levels: a reschedule result model and then its scheduled model.
            // Each level uses the same cache-or-load scheme keyed by its own wrapper class. A null
            // at any of the three levels (payload, result or scheduled) invokes the callback with
            // the same "null scheduled content" message.
            val token = TraceTokens.begin(-1751950542)
            val graphQlResponse = response as app.ui.GraphQlResponse
            val k = ViewUtils.traceStart(graphQlResponse, 882962561)
            val wrapper = graphQlResponse.payload as app.ui.GraphQlTreeModel?
            if (wrapper != null) {
                val inner = wrapper.innerData
                val cacheKey = wrapper.javaClass
                // The id passed to BTy must match the one passed to C54 and ER4, so that the
                // cached entry and the loaded data refer to the same field.
                val cached = inner.BTy(1310829526, cacheKey)
                var envelope = if (cached != null) {
                    if (cached === NullSentinel.value) null else cached
                } else {
                    val data = inner.C54(1310829526)
                    val loaded = if (data != null) app.ui.RescheduleResultModel(data) else null
                    inner.ER4(cacheKey, loaded, 1310829526)
                    loaded
                }
                // The outer model must be a tree model so its inner data can be searched for the
                // scheduled field.
                val env = envelope as app.ui.GraphQlTreeModel?
                if (env != null) {
                    val tree = env.innerData
                    val envKey = env.javaClass
                    // The nested scheduled model is cached under the outer model's class, not the
                    // top-level wrapper's class, so the two cache levels do not collide.
                    val scheduledCached = tree.BTy(-1506697497, envKey)
                    var scheduled: Any? = if (scheduledCached != null) {
                        if (scheduledCached === NullSentinel.value) null else scheduledCached
                    } else {
                        val data = tree.C54(-1506697497)
                        val loaded = if (data != null) app.ui.RescheduleScheduledModel(data) else null
                        tree.ER4(envKey, loaded, -1506697497)
                        loaded
                    }
                    // Only the presence of the scheduled model is checked here. No isValid call is
                    // made, unlike the publish kinds.
                    if (scheduled == null) {
                        (callback as (Any?) -> Any?).invoke(
                            "Reschedule GraphQL call succeeded, but had response with null scheduled content")
                    } else {
                        app.ui.CommonUtils.markState(state)
                    }
                } else {
                    (callback as (Any?) -> Any?).invoke(
                        "Reschedule GraphQL call succeeded, but had response with null scheduled content")
                }
            } else {
                (callback as (Any?) -> Any?).invoke(
                    "Reschedule GraphQL call succeeded, but had response with null scheduled content")
            }
            // Both trace tokens close after every outcome, including the failure callbacks above.
            TraceTokens.end(2054102188, k)
            TraceTokens.end(489262439, token)
        } else if (kind == 2) {
            // Kind 2 builds a publish payload model and uses the same validity check and failure
            // message as kind 0.
            val token = TraceTokens.begin(728087032)
            val graphQlResponse = response as app.ui.GraphQlResponse
            val k = ViewUtils.traceStart(graphQlResponse, 1186401524)
            val wrapper = graphQlResponse.payload as app.ui.GraphQlTreeModel?
            if (wrapper != null) {
                val inner = wrapper.innerData
                val cacheKey = wrapper.javaClass
                val cached = inner.BTy(1718325798, cacheKey)
                var pr = if (cached != null) {
                    if (cached === NullSentinel.value) null else cached
                } else {
                    val data = inner.C54(1718325798)
                    val loaded = if (data != null) app.ui.PublishPayloadModel(data) else null
                    inner.ER4(cacheKey, loaded, 1718325798)
                    loaded
                }
                val payloadWrapper = pr as app.ui.GraphQlTreeModel?
                if (payloadWrapper != null && app.ui.GraphQlPayloadExtractor.isValid(payloadWrapper)) {
                    app.ui.CommonUtils.markState(state)
                } else {
                    app.ui.GraphQlResultHandler.reportUnsuccessful(this)
                }
            } else {
                app.ui.GraphQlResultHandler.reportUnsuccessful(this)
            }
            TraceTokens.end(-1451088491, k)
            TraceTokens.end(-1568680525, token)
        } else if (kind == 3) {
            val token = TraceTokens.begin(-1045485042)
            val graphQlResponse = response as app.ui.GraphQlResponse
            val k = ViewUtils.traceStart(graphQlResponse, -1930310482)
            val wrapper = graphQlResponse.payload as app.ui.GraphQlTreeModel?
            if (wrapper != null) {
                val inner = wrapper.innerData
                val cacheKey = wrapper.javaClass
                // Kind 3 uses the same field id as kind 2 but builds a different model class.
                // Because the cache key is the wrapper's class, the two kinds share a cached entry
                // only when their wrappers share a class.
                val cached = inner.BTy(1718325798, cacheKey)
                var pr = if (cached != null) {
                    if (cached === NullSentinel.value) null else cached
                } else {
                    val data = inner.C54(1718325798)
                    val loaded = if (data != null) app.ui.SecondaryPublishPayloadModel(data) else null
                    inner.ER4(cacheKey, loaded, 1718325798)
                    loaded
                }
                val payloadWrapper = pr as app.ui.GraphQlTreeModel?
                if (payloadWrapper != null && app.ui.GraphQlPayloadExtractor.isValid(payloadWrapper)) {
                    app.ui.CommonUtils.markState(state)
                } else {
                    app.ui.GraphQlResultHandler.reportUnsuccessful(this)
                }
            } else {
                app.ui.GraphQlResultHandler.reportUnsuccessful(this)
            }
            TraceTokens.end(-2116799486, k)
            TraceTokens.end(-1683642851, token)
        } else if (kind == 4) {
            // Kinds 4 and 5 both read field id -57335820 and differ only in the model class they
            // build.
            val token = TraceTokens.begin(-1807582644)
            val graphQlResponse = response as app.ui.GraphQlResponse
            val k = ViewUtils.traceStart(graphQlResponse, -1384813888)
            val wrapper = graphQlResponse.payload as app.ui.GraphQlTreeModel?
            if (wrapper != null) {
                val inner = wrapper.innerData
                val cacheKey = wrapper.javaClass
                val cached = inner.BTy(-57335820, cacheKey)
                var pr = if (cached != null) {
                    if (cached === NullSentinel.value) null else cached
                } else {
                    val data = inner.C54(-57335820)
                    val loaded = if (data != null) app.ui.PublishMutationModel(data) else null
                    inner.ER4(cacheKey, loaded, -57335820)
                    loaded
                }
                val payloadWrapper = pr as app.ui.GraphQlTreeModel?
                if (payloadWrapper != null && app.ui.GraphQlPayloadExtractor.isValid(payloadWrapper)) {
                    app.ui.CommonUtils.markState(state)
                } else {
                    app.ui.GraphQlResultHandler.reportUnsuccessful(this)
                }
            } else {
                app.ui.GraphQlResultHandler.reportUnsuccessful(this)
            }
            TraceTokens.end(108407410, k)
            TraceTokens.end(797457508, token)
        } else if (kind == 5) {
            // Mirrors kind 4 with the secondary mutation model. Success still only marks state.
            val token = TraceTokens.begin(-90743513)
            val graphQlResponse = response as app.ui.GraphQlResponse
            val k = ViewUtils.traceStart(graphQlResponse, -1055863013)
            val wrapper = graphQlResponse.payload as app.ui.GraphQlTreeModel?
            if (wrapper != null) {
                val inner = wrapper.innerData
                val cacheKey = wrapper.javaClass
                val cached = inner.BTy(-57335820, cacheKey)
                var pr = if (cached != null) {
                    if (cached === NullSentinel.value) null else cached
                } else {
                    val data = inner.C54(-57335820)
                    val loaded = if (data != null) app.ui.SecondaryPublishMutationModel(data) else null
                    inner.ER4(cacheKey, loaded, -57335820)
                    loaded
                }
                val payloadWrapper = pr as app.ui.GraphQlTreeModel?
                if (payloadWrapper != null && app.ui.GraphQlPayloadExtractor.isValid(payloadWrapper)) {
                    app.ui.CommonUtils.markState(state)
                } else {
                    app.ui.GraphQlResultHandler.reportUnsuccessful(this)
                }
            } else {
                app.ui.GraphQlResultHandler.reportUnsuccessful(this)
            }
            TraceTokens.end(-1920722892, k)
            TraceTokens.end(594351452, token)
        } else if (kind == 6) {
            // Kinds 6 and 7 both read field id -109112123 and differ only in the model class.
            val token = TraceTokens.begin(1751276330)
            val graphQlResponse = response as app.ui.GraphQlResponse
            val k = ViewUtils.traceStart(graphQlResponse, 560489027)
            val wrapper = graphQlResponse.payload as app.ui.GraphQlTreeModel?
            if (wrapper != null) {
                val inner = wrapper.innerData
                val cacheKey = wrapper.javaClass
                val cached = inner.BTy(-109112123, cacheKey)
                var pr = if (cached != null) {
                    if (cached === NullSentinel.value) null else cached
                } else {
                    val data = inner.C54(-109112123)
                    val loaded = if (data != null) app.ui.PublishStatusModel(data) else null
                    inner.ER4(cacheKey, loaded, -109112123)
                    loaded
                }
                val payloadWrapper = pr as app.ui.GraphQlTreeModel?
                if (payloadWrapper != null && app.ui.GraphQlPayloadExtractor.isValid(payloadWrapper)) {
                    app.ui.CommonUtils.markState(state)
                } else {
                    app.ui.GraphQlResultHandler.reportUnsuccessful(this)
                }
            } else {
                app.ui.GraphQlResultHandler.reportUnsuccessful(this)
            }
            TraceTokens.end(-992801179, k)
            TraceTokens.end(463368583, token)
        } else if (kind == 7) {
            // Last of the publish-style kinds. Its failure message is the same text as every other
            // publish kind.
            val token = TraceTokens.begin(-599902675)
            val graphQlResponse = response as app.ui.GraphQlResponse
            val k = ViewUtils.traceStart(graphQlResponse, -1103554965)
            val wrapper = graphQlResponse.payload as app.ui.GraphQlTreeModel?
            if (wrapper != null) {
                val inner = wrapper.innerData
                val cacheKey = wrapper.javaClass
                val cached = inner.BTy(-109112123, cacheKey)
                var pr = if (cached != null) {
                    if (cached === NullSentinel.value) null else cached
                } else {
                    val data = inner.C54(-109112123)
                    val loaded = if (data != null) app.ui.SecondaryPublishStatusModel(data) else null
                    inner.ER4(cacheKey, loaded, -109112123)
                    loaded
                }
                val payloadWrapper = pr as app.ui.GraphQlTreeModel?
                if (payloadWrapper != null && app.ui.GraphQlPayloadExtractor.isValid(payloadWrapper)) {
                    app.ui.CommonUtils.markState(state)
                } else {
                    app.ui.GraphQlResultHandler.reportUnsuccessful(this)
                }
            } else {
                app.ui.GraphQlResultHandler.reportUnsuccessful(this)
            }
            TraceTokens.end(2083253221, k)
            TraceTokens.end(-377586808, token)
        } else if (kind == 8) {
            // Kind 8 receives the card token from a prior call and builds the update-credit-card
            // mutation. The billing address goes into a nested input, and the card and expiry go
            // into the outer input. The request is then sent with a bridge wrapping the same
            // callback.
            val token = TraceTokens.begin(33765893)
            val cardInput = response as app.ui.CardInput
            val traceToken = TraceTokens.begin(-1856600866)
            val params = context as app.ui.CardRequestParams
            val card = state as SparseArray<Any?>
            val token2 = cardInput.token
            val callback1 = callback
            // Slot 10 may hold a Country object or a plain String. Any other non-null type fails
            // the String cast.
            val isCountry = card.get(10) is Country
            val countryObj = card.get(10)
            // For a Country, the country code comes from its wrapped locale.
            val country: String? = if (isCountry) (countryObj as Country).A00.country else countryObj as String
            val inputHolder = app.ui.ObjectHelpers.newEmptyHolder()
            val paramHolder = app.ui.ObjectHelpers.newEmptyHolder()
            val builder = GraphQlCallInput.A02
            val segment = params.type
            // In autofill mode, billing fields absent from the card are left out of the input. In
            // every other mode, each field is added even when its slot is empty.
            val autofill = "IAB_AUTOFILL" == segment
            var billingMap: app.ui.CallInputNode? = null
            // The city branch is the only place before country_code that can create the billing
            // node. The node is created lazily so that country_code can still create it when city
            // is skipped.
            if (card.get(7) != null || !autofill) {
                val s = app.ui.CardRequestParams.stringAt(card, 7)
                billingMap = builder.acquireEdge()
                app.ui.CallInputNode.addArg(billingMap, s, "city")
            }
            val countryStr: String = (country ?: "")
            // An empty or unrecognised country (a null country becomes "" first) falls back to the
            // device's default locale country, so country_code is always sent.
            var countryCode: String = app.ui.StringUtils.normalizeCountry(countryStr)
            if (countryCode.isEmpty()) {
                countryCode = Locale.getDefault().country
            }
            // In autofill mode with no city, the node does not exist yet. Creating it here
            // guarantees that country_code and the later fields have a target.
            if (billingMap == null) {
                billingMap = builder.acquireEdge()
            }
            app.ui.CallInputNode.addArg(billingMap, countryCode, "country_code")
            if (card.get(8) != null || !autofill) {
                app.ui.CallInputNode.addArg(billingMap, app.ui.CardRequestParams.stringAt(card, 8), "state")
            }
            if (card.get(5) != null || !autofill) {
                app.ui.CallInputNode.addArg(billingMap, app.ui.CardRequestParams.stringAt(card, 5), "street1")
            }
            if (card.get(6) != null || !autofill) {
                app.ui.CallInputNode.addArg(billingMap, app.ui.CardRequestParams.stringAt(card, 6), "street2")
            }
            if (card.get(9) != null || !autofill) {
                app.ui.CallInputNode.addArg(billingMap, app.ui.CardRequestParams.stringAt(card, 9), "zip")
            }
            // The outer input node holds the billing address plus the card-level fields added
            // next.
            val wrapper = builder.acquireEdge()
            wrapper.addNested(billingMap, "billing_address")
            app.ui.CallInputNode.addArg(wrapper, app.ui.CardRequestParams.stringAt(card, 2), "cardholder_name")
            app.ui.CallInputNode.addArg(wrapper, app.ui.CardRequestParams.stringAt(card, 12), "credit_card_id")
            app.ui.CallInputNode.addArg(wrapper, token2, "credit_card_token")
            // Slot 14 is required, and a missing value throws before the request is built. Its
            // text must have at least four characters: the first two are sent as the month, and
            // characters 2 to 3 are parsed as a two-digit year. Shorter text makes substring
            // throw, and non-digits make toInt throw.
            val expRaw = card.get(14) ?: throw app.ui.CommonUtils.makeException("Required value was null.")
            app.ui.CallInputNode.addArg(wrapper, expRaw.toString().substring(0, 2), "expiry_month")
            val expRawYear = card.get(14) ?: throw app.ui.CommonUtils.makeException("Required value was null.")
            val expInput = expRawYear.toString().substring(2, 4).toInt()
            // Field 1 of Calendar is YEAR, so this is the full current year on the device's
            // calendar.
            val currentYear = Calendar.getInstance().get(1)
            // Two-digit expiry year placed in the current century, or the next one if already past
            var expectedYear = currentYear / 100 * 100 + expInput
            // Example: for a two-digit value of 07, the century base of the current year plus 7 is
            // tried first. If that sum is earlier than the current year, the next century is used
            // instead, so the sent year is never in the past.
            if (expectedYear < currentYear) {
                expectedYear += 100
            }
            app.ui.CallInputNode.addArg(wrapper, expectedYear.toString(), "expiry_year")
            app.ui.CallInputNode.addArg(wrapper, segment, "payment_type")
            // A fresh mutation id is attached to each request built here.
            app.ui.CallInputNode.addArg(wrapper, app.ui.ViewUtils.getMutationId(), "client_mutation_id")
            val billingInput = inputHolder.input
            // The outer node is bound as the "input" variable into the holder's input. The values
            // read back from that input and the parameter holder then become the request's
            // variables.
            val queryParams = app.ui.InputBinder.bindInput(wrapper, billingInput, "input")
            val multiValues = billingInput.A04()
            val singleValues = app.ui.CommonUtils.toTreeMap(paramHolder)
            // The final boolean and the value 40 are passed through unchanged to the request
            // factory.
            val call: PandoGraphQLRequest = app.ui.PandoRequestFactory.create(
                queryParams, null, "IGFBPayUpdateCreditCard", "input",
                "update_credit_card", app.ui.CommonUtils.newArrayList(),
                multiValues, singleValues, app.ui.NoOpTransform.INSTANCE, 40, true)
            // The bridge and the trace listener both receive the original callback, so results and
            // trace events reach the same caller. The request runs on the executor from the params
            // under their callback tag.
            val bridge = BillingCallbackBridge(callback1, 16)
            app.ui.ViewUtils.startRequest(
                bridge, app.ui.TraceEventListener(6, callback1, bridge),
                params.executor, call, params.callbackTag)
            TraceTokens.end(1316641869, traceToken)
            TraceTokens.end(1145376989, token)
        } else {
            // Any kind other than 0 to 8 merges a record changeset into the record store. Removed
            // records update counts and labels, and added records replace cache entries. Entries
            // not re-added are evicted, and a count event is posted on change. Finally, entries
            // for the context's page keys are committed to the host.
            val token = TraceTokens.begin(-1986721235)
            val changeset = response as app.ui.RecordChangeset
            val k = TraceTokens.begin(-989444515)
            val state2 = state as app.ui.RecordStore
            val ctx = context as List<String>
            val cb = callback as List<List<*>>
            // Page keys in context pair with callback lists by index, so callback must have at
            // least as many lists as context has keys.
            ctx.forEachIndexed { index, pageKey ->
                val currentCb = cb[index]
                if (!currentCb.isEmpty()) {
                    val iterator = currentCb.iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                        throw app.ui.Failures.newException("setNetworkStatus")
                    }
                    currentCb[currentCb.lastIndex]
                    val list = state2.listFor(pageKey)
                    val idx = list.indexOf(null)
                    if (idx != -1) {
                        state2.subLists.put(pageKey, list.subList(idx + 1, list.size))
                    }
                }
            }
            // Both lists are cast without checking element types. A wrong element type fails only
            // when an element is used.
            val removedItems = changeset.removed as List<app.ui.LinkRecord>
            val addedItems = changeset.added as List<app.ui.NodeRecord>
            removedItems.forEach { rec ->
                val linked = rec.account
                // The record's key is a string field read from its account. A missing account or
                // an empty value makes the non-null assertion throw, which stops the whole merge.
                val primary: String = (linked?.let { acct ->
                    val field = acct.getAccountField(257838463, "itas-android")
                    val str = app.ui.ViewUtils.getStringValue(field)
                    if (str.isNullOrEmpty()) null else str
                })!!
                // The removed record's weight is written under its key into the shared counts map
                // that feeds the total below.
                app.ui.MapUtils.putIntInMap(primary, state2.counts, rec.weight)
                // Each removed record overwrites primary, so after the loop it holds the value
                // from the last removed record.
                state2.primary = rec.primary
                val labelValue = rec.label!!
                state2.labels.put(primary, labelValue)
            }
            val keepSet = app.ui.ObjectHelpers.newCollection()
            // Each added record becomes a fresh cache entry under its account key. That key also
            // joins keepSet, which decides which entries survive the eviction pass.
            addedItems.forEach { rec ->
                val linked = rec.account!!
                val field = linked.getAccountField(257838463, "itas-android")
                val emptyItems = app.ui.EmptyListHolder.INSTANCE
                val existing = app.ui.ViewUtils.getStringValue(field)
                // Same key rule as for removed records: an absent or empty account field throws.
                val key: String = (if (existing.isNullOrEmpty()) null else existing)!!
                val entry = app.ui.CacheEntry()
                entry.node = rec
                // Only the first edge is kept. A record with no edges stores null.
                entry.firstEdge = if (rec.edges.isEmpty()) null else rec.edges[0] as app.ui.ItemEdge
                entry.items = app.ui.CommonUtils.newMap()
                entry.items.clear()
                val itemList = rec.items ?: emptyItems
                // The items map is keyed by product id, so a repeated id keeps only the last item.
                // The total still adds the quantity of every item, including repeats.
                val iterator = Collections.unmodifiableList(itemList).iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as app.ui.ShoppingCartItem
                    entry.items.put(item.productId, item)
                    val additional = item.quantity
                    entry.total += additional
                }
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                // A key that already has pending entries in the store stops the merge with a
                // "shouldApplyMutation" failure, before the entry is stored.
                val pendingIterator = state2.listFor(key).iterator()
                if (pendingIterator.hasNext()) {
                    pendingIterator.next()
                    throw app.ui.Failures.newException("shouldApplyMutation")
                }
                // The entry, its LOADED state and its item total are stored under the same key, so
                // later lookups by key find consistent data.
                state2.entries.put(key, entry)
                state2.loadStates.put(key, app.ui.LoadState.LOADED)
                val count = entry.total
                app.ui.MapUtils.putIntInMap(key, state2.counts, count)
                keepSet.add(key)
            }
            // Entries whose keys were not re-added in this changeset are evicted. An empty added
            // list therefore evicts every entry.
            val entryIterator = app.ui.CommonUtils.entryIterator(state2.entries)
            while (entryIterator.hasNext()) {
                val entry = app.ui.CommonUtils.nextEntry(entryIterator)
                val key = app.ui.ObjectHelpers.getEntryStringKey(entry)
                entry.value
                if (!keepSet.contains(key)) {
                    app.ui.RecordStore.evict(state2, key)
                }
            }
            // The total is the sum of every value in counts, covering both removed-record weights
            // and added-record totals.
            val totalCount = app.ui.NumberUtils.sumInts(state2.counts.values)
            val lastCount = state2.lastCount
            // A negative lastCount means no total has been published yet, so the first merge
            // always posts. Later merges post only when the total changes.
            if (lastCount < 0 || totalCount != lastCount) {
                state2.lastCount = totalCount
                val bus = app.ui.AppEventBus.forHost(state2.host.owner)
                val event = app.ui.CountHolder()
                event.count = totalCount
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                bus.post(event)
            }
            // Sub-lists are flushed only when the store has no pending items. Each sub-list key is
            // evicted, and then the collected lists are cleared.
            if (state2.pending.items.isEmpty()) {
                val keysToEvict = app.ui.CommonUtils.newArrayList()
                for (e in state2.subLists.entries) {
                    app.ui.RecordStore.evict(state2,
                        app.ui.ObjectHelpers.getEntryStringKey(e as Map.Entry<*, *>))
                    keysToEvict.add(e)
                }
                val evictIterator = keysToEvict.iterator()
                while (evictIterator.hasNext()) {
                    (app.ui.IteratorUtils.nextEntryValue(evictIterator) as MutableList<*>).clear()
                }
            }
            // Only the context's page keys that still have a cache entry after the eviction pass
            // are committed to the host.
            ctx.forEach { pageKey ->
                val cardEntry = state2.entries.get(pageKey) as app.ui.CacheEntry?
                if (cardEntry != null) {
                    state2.host.commit(cardEntry, pageKey)
                }
            }
            TraceTokens.end(-449338442, k)
            TraceTokens.end(-742807515, token)
        }
    }

    /**
     * Failure path, keyed by the same kind values as handleResponse. Each branch picks the token
     * used to close its trace section, and that section is ended once at the bottom.
     */
    override fun applyResult(result: ApiResponse) {
        val token: Int
        val traceToken: Int
        // Kinds 0 to 7 share deliverFailure and differ only in their trace ids.
        when (kind) {
            0 -> {
                traceToken = TraceTokens.begin(1793412415)
                GraphQlResultHandler.deliverFailure(result, this)
                token = 1108896346
            }
            1 -> {
                traceToken = TraceTokens.begin(1157060915)
                GraphQlResultHandler.deliverFailure(result, this)
                token = -793614008
            }
            2 -> {
                traceToken = TraceTokens.begin(2128551298)
                GraphQlResultHandler.deliverFailure(result, this)
                token = 1412101165
            }
            3 -> {
                traceToken = TraceTokens.begin(-484899298)
                GraphQlResultHandler.deliverFailure(result, this)
                token = 1453680294
            }
            4 -> {
                traceToken = TraceTokens.begin(1898973692)
                GraphQlResultHandler.deliverFailure(result, this)
                token = -63008730
            }
            5 -> {
                traceToken = TraceTokens.begin(-867676398)
                GraphQlResultHandler.deliverFailure(result, this)
                token = 807018223
            }
            6 -> {
                traceToken = TraceTokens.begin(-1568011024)
                GraphQlResultHandler.deliverFailure(result, this)
                token = 2142591970
            }
            7 -> {
                traceToken = TraceTokens.begin(-1666352871)
                GraphQlResultHandler.deliverFailure(result, this)
                token = 468712488
            }
            8 -> {
                // Kind 8 opens its trace through the result rather than a bare begin call, as
                // handleResponse does for the GraphQL kinds.
                traceToken = ViewUtils.traceStart(result, -991878839)
                val cb = callback as app.ui.FailureCallback
                val thrown = result.exception
                // A result without an exception still produces an error: a plain
                // IllegalStateException takes its place before wrapping.
                val mapped = (if (thrown != null) app.ui.ThrowableMapper.INSTANCE.apply(thrown)
                    else IllegalStateException()) as Throwable
                cb.onError(app.ui.ErrorWrapper.wrap(mapped))
                token = 1917020409
            }
            else -> {
                // The record-store kind marks each id in context as LOADED on failure too, so
                // those ids do not stay in a loading state.
                traceToken = TraceTokens.begin(966733504)
                val items = context as List<*>
                val st = state as app.ui.RecordStore
                items.forEach { otherId ->
                    val ls = app.ui.LoadState.LOADED
                    st.loadStates.put(otherId, ls)
                }
                token = -518196105
            }
        }
        // Reached by every branch: token was set in whichever branch ran.
        TraceTokens.end(token, traceToken)
    }

    /**
     * Shared failure reporting for the GraphQL kinds. Both helpers require the handler's callback
     * to be a one-argument function.
     */
    companion object {
        /**
         * Used when the call returned a response but no valid publish result. It sends a fixed
         * message rather than an error object.
         */
        @JvmStatic
        fun reportUnsuccessful(handler: GraphQlResultHandler) {
            (handler.callback as (Any?) -> Any?).invoke(
                "Publish GraphQL call succeeded, but had response with success=false")
        }

        /**
         * The error combines the failed result with a string resource from the handler's context,
         * so context must be an Android Context for kinds 0 to 7.
         */
        @JvmStatic
        fun deliverFailure(result: ApiResponse, handler: GraphQlResultHandler) {
            (handler.callback as (Any?) -> Any?).invoke(
                ErrorFactory.create(result, (handler.context as Context).getString(2131968437)))
        }
    }
}
