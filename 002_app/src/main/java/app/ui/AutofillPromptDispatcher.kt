/*
 * Decides, for one autofill request on a form, whether the payment autofill prompt is shown, and
 * logs why when it is not. handleAutofillRequest first resets session state and logs the form
 * event. It then runs an ordered chain of checks that yields a PromptDecision holding either a
 * reason constant or terminal=true. That decision steers the later work in order: per-domain and
 * per-session logging, an optional report mutation, classification of saved card sources, and
 * finally either completing the prompt request or reporting the no-prompt reason. Several
 * once-only logs are guarded by flags written to both the default state and the active state of m,
 * so later calls see the same marks.
 */
package app.ui

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.pando.PandoGraphQLRequest
import com.bratetor.w3c.W3CCardDetail
import com.dalnera.bratetor.gating.IGFBPayGatingProvider
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicReference

// 결제 자동완성 프롬프트를 띄울지 결정하고, 띄우지 않는 경우 그 이유를 기록한다.
object AutofillPromptDispatcher {

    /**
     * Exposed as a static method for Java callers. oc.mode must be 0 or 1; any other value throws
     * before a decision is made. The method returns early on several paths (field matched,
     * terminal decision, SRC deferral), so the steps near the end run only for requests that are
     * neither terminal nor matched.
     */
    @JvmStatic
    fun handleAutofillRequest(oc: FormContext, m: InspectorState) {
        // m1 starts as m and is replaced by the key resolver's owner only in the soft-keyboard
        // path, so the final report there goes to the state that owns the resolver.
        var m1 = m
        // Queued on the UI executor first, ahead of the tracker detach task posted below.
        UiExecutor.post(ResetSessionTask(m))

        val d = m.settingsSource
        // When autofill is enabled for these settings, the active mode is put back to the default
        // mode before any prompting logic runs.
        if (FormState3.isAutofillEnabled(d, true)) {
            m.sessionState.activeMode = m.sessionState.defaultMode
        }
        val tc = m.trackerSource
        // The tracker detach is queued only when a tracker source exists.
        if (tc != null) {
            UiExecutor.post(DetachTrackerTask(tc, m))
        }
        Analytics2.logFormEvent(oc, m, null)

        val hjo = m.sessionState
        // Opt-in is read here, before any decision check, and is combined later with the opt-out
        // state.
        val isOptedIn = hjo.flags.isOptedIn
        val flag: Int = oc.mode
        val h = m.getState(true)

        // set holds the payment fields for the current mode: mode 0 uses filterZero, falling back
        // to empty, and mode 1 uses filterOne. Any other mode throws via unsupportedMode.
        var set = when (flag) {
            0 -> PaymentFieldFilter.filterZero(h) ?: emptySet()
            1 -> PaymentFieldFilter.filterOne(h)
            else -> throw CollectionUtils4.unsupportedMode()
        }

        val hjo1 = m.sessionState
        val hi = hjo1.promptConfig
        // i is 1 while the prompt is displayed as a half sheet, peek or minimized sheet, and 0
        // otherwise; a nonzero value stops the prompt with SHEET_SHOWING.
        val i: Int = when (hi.displayMode) {
            PromptDisplayMode.HALF_SHEET,
            PromptDisplayMode.PEEK -> 1
            PromptDisplayMode.MINIMIZED -> 1
            else -> 0
        }

        // set1 is the field set for the other side of the mode: primary fields, or all fields, for
        // mode 1; secondary fields, then extra fields, then empty for mode 0. It is used only to
        // tell whether a card number exists outside the current set.
        val set1 = when (flag) {
            1 -> PaymentFieldFilter.filterPrimary(h) ?: h.fieldSets.allFields
            else -> PaymentFieldFilter.filterSecondary(h) ?: h.fieldSets.extraFields ?: emptySet()
        }
        // Example: if set lacks "cc-number" but set1 has it, and the cardholder-name gate does not
        // apply, the reason becomes CARD_NUMBER_ELSEWHERE rather than NO_CARD_FIELD.
        val containsCcNum1 = set1.contains("cc-number")
        val containsCcNum0 = set.contains("cc-number")

        val d1 = m.settingsSource

        // Checks run in order and the first match decides. PromptDecision(reason, false) blocks
        // the prompt with that reason, while PromptDecision(null, true) lets it proceed. Example:
        // with the prompt visible, no sheet showing and an empty set, the result is NO_FIELDS even
        // if the domain is opted out, because that check comes later.
        val j: PromptDecision = run {
            when {
                !VisibilityCheck.isVisibleForState(d1, hi, true) ->
                    PromptDecision(Constants2.PROMPT_UNAVAILABLE, false)

                i != 0 ->
                    PromptDecision(Constants2.SHEET_SHOWING, false)

                set.isEmpty() ->
                    PromptDecision(Constants2.NO_FIELDS, false)

                PaymentFieldFilter.matches(d1, m.getState(true), flag) ->
                    PromptDecision(Constants2.FIELD_MATCHED, false)

                else -> {
                    // A selected field named cc-name counts as a card field only when the
                    // cardholder-name gate is on, so a name field alone can pass the card-number
                    // check.
                    val i2 = PaymentFieldFilter.selectedFieldName(h, flag)
                    val key = if (i2 != null) PaymentFieldFilter.fieldKey(i2) else null
                    val b = if ("cc-name" == key) {
                        SessionMobileConfigParams.readGatedBool(
                            d1 as SessionMobileConfigParams,
                            UploadExperimentFlags.cardholderNameGate,
                            true
                        )
                    } else {
                        false
                    }

                    when {
                        !containsCcNum0 && !b -> {
                            if (containsCcNum1) PromptDecision(Constants2.CARD_NUMBER_ELSEWHERE, false)
                            else PromptDecision(Constants2.NO_CARD_FIELD, false)
                        }

                        // An enabled flag for the current state's prompt key yields
                        // DOMAIN_OPTED_OUT. That reason later takes its own logging branch instead
                        // of the usual no-prompt path.
                        GatedFlagCheck.isFlagEnabledForKey(m, m.getState(true).flags.promptKey, true) -> {
                            PromptDecision(Constants2.DOMAIN_OPTED_OUT, false)
                        }

                        else -> {
                            // When AutofillGate.isGated is true, every remaining check is skipped
                            // and the prompt proceeds.
                            val gated = AutofillGate.isGated(m)
                            if (!gated) {
                                when {
                                    // Opt-out blocks only when the user has not also opted in,
                                    // using the opt-in value read at entry.
                                    hjo1.flags.optOutState == OptOutState.OPT_OUT && !isOptedIn ->
                                        PromptDecision(Constants2.USER_OPTED_OUT, false)

                                    // For this gated reason the decision rests only on saved
                                    // phones: none gives NO_SAVED_PHONES, and any lets the prompt
                                    // proceed without checking saved cards.
                                    AutofillGate.isGatedForReason(m, flag) ->
                                        if (!ModifierChain2.isNotEmptyList(PhoneNumberHelper.collectPhones(m)))
                                            PromptDecision(Constants2.NO_SAVED_PHONES, false)
                                        else PromptDecision(null, true)

                                    // Card checks come last: no saved cards gives NO_SAVED_CARDS,
                                    // and cards failing CardDetailPolicy give NO_ELIGIBLE_CARDS.
                                    // Both reasons can later enter the SRC deferral path.
                                    hjo1.formState.cards.isEmpty() ->
                                        PromptDecision(Constants2.NO_SAVED_CARDS, false)

                                    !CardDetailPolicy.isValidFor(d1, hjo1.formState) ->
                                        PromptDecision(Constants2.NO_ELIGIBLE_CARDS, false)

                                    else -> PromptDecision(null, true)
                                }
                            } else {
                                PromptDecision(null, true)
                            }
                        }
                    }
                }
            }
        }

        // Recorded for every request, whatever the decision, using the settings source read at
        // entry.
        m.eventSink.record(d, "iab_autofill_payment_usage_prompt", hjo.promptConfig.promptFlag)

        // The domain opt-out branch skips all session, mutation and prompt handling below, and the
        // method ends after its logging.
        if (j.reason == Constants2.DOMAIN_OPTED_OUT) {
            Analytics2.logPromptEvent(oc, m, Constants2.DOMAIN_OPTED_OUT, null)
            val isLinked = m.getState(true).flags.isLinked
            val h1 = m.defaultState
            // Logs only when the default state's mode-1 fields include a card number and the
            // current state is not yet linked. The default and active states are then both marked
            // linked, so a later call whose current state is one of them skips this log.
            if (PaymentFieldFilter.filterOne(h1).contains("cc-number") && !isLinked) {
                val giq = PaymentFieldFilter.paymentTypeOf(m.settingsSource, h1)
                val n = emptyMap<String, String>()
                val hjo2 = m.sessionState
                // The event's last argument is true while the user has not been notified, and s is
                // the tokenized saved cards joined into one value.
                val z2 = !hjo2.flags.isNotified
                val s = FieldJoiner.joinFields(CardDetailPolicy.tokenizedCards(hjo2.formState.cards))
                val n2 = 0
                AutofillLogger.log(
                    AutofillLogEvent(
                        null, null, n2, null, null, null, s, null, null, null, n, z2
                    ),
                    null, m, "DOMAIN_OPTED_OUT", giq.code
                )
                h1.flags.isLinked = true
                val h3 = m.getActiveState()
                if (h3 != null) {
                    h3.flags.isLinked = true
                }
            }
        } else {
            val h1 = m.defaultState
            val sessionKey = ComposerState9.sessionKeyOf(h1)
            val d2 = m.settingsSource
            val set2 = PaymentFieldFilter.mappedFields(d2, h1)
            // The domain request is logged only when the mapped fields overlap the payment field
            // types and a session key exists.
            if (CodepointJoiner.hasIntersection(set2, PaymentFieldType.PAYMENT_FIELDS) && sessionKey != null) {
                val hjo2 = m.sessionState
                val hi1 = hjo2.promptConfig
                // fieldsSet remembers which session keys were already logged; adding the key here
                // makes this log fire once per key.
                if (!hi1.fieldsSet.contains(sessionKey)) {
                    hi1.fieldsSet = SetFactory.withElement(sessionKey, hi1.fieldsSet)
                    val giq = PaymentFieldFilter.paymentTypeOf(d2, h1)
                    val list = hjo2.formState.cards
                    // The status parameter is the string "true" when no saved card is tokenized
                    // and "false" otherwise.
                    val isEmpty = CardDetailPolicy.tokenizedCards(list).isEmpty()
                    val mapIsEmptyStr = isEmpty.toString()
                    val paramMap3 = MapUtils2.create(
                        "meta_pay_account_payment_method_status",
                        mapIsEmptyStr
                    )
                    AutofillLogger.log(
                        AutofillLogEvent(
                            null, null, null, null, null, null, null,
                            sessionKey, null, null, paramMap3, false
                        ),
                        null, m, "PAYMENT_AUTOFILL_DOMAIN_REQUEST", giq.code
                    )
                }
            }

            val giq = PaymentFieldFilter.paymentTypeOf(d, m.getState(true))
            // A session id is created only for non-Contact payment types and only when the current
            // state has none, so FIRST_FORM_INTERACTION and the report below happen once per
            // session id.
            if (giq != PaymentMethodType.Contact && m.getState(true).promptSession.sessionId == null) {
                val h2 = m.defaultState
                h2.promptSession.sessionId = ViewUtils.newSessionId()
                val h3 = m.getActiveState()
                if (h3 != null) {
                    // The active state shares the default state's new id, so both refer to the
                    // same session.
                    h3.promptSession.sessionId = h2.promptSession.sessionId
                }
                val b0 = AutofillEventBuilder.create(m, "FIRST_FORM_INTERACTION", null)
                b0.putParam("selected_field_type", "PAYMENT_AUTOFILL")
                AutofillEventLogger.log(m, b0)

                val d3 = m.settingsSource
                SessionMobileConfigParams.readGatedBool(
                    d3 as SessionMobileConfigParams,
                    AutofillFieldKey.firstInteractionGate,
                    true
                )
                val c3i = d3 as SessionMobileConfigParams
                SessionMobileConfigParams.readGatedBool(c3i, AutofillFieldKey.secondInteractionGate, true)
                SessionMobileConfigParams.readGatedBool(c3i, AutofillFieldKey.thirdInteractionGate, true)
                SessionMobileConfigParams.readGatedBool(
                    m.settingsSource as SessionMobileConfigParams,
                    AutofillFlags.interactionReportGate,
                    true
                )
                val n = m.listState
                val h4 = m.getState(true)
                val hjo3 = m.sessionState
                val c = hjo3.pair
                // The report carries the decision: the terminal flag in z6 and, for a blocked
                // prompt, the reason's name in s1; a proceeding prompt sends null.
                val z6 = j.terminal
                val s1: String?
                if (j.reason != null) {
                    s1 = PromptReasonNames.nameOf(j.reason)
                } else {
                    s1 = null
                }
                val list = hjo3.formState.cards
                val list2 = CollectionUtils4.newArrayList()
                // Each card whose A0J is non-null adds one entry keyed by it, paired with whether
                // A06 is set. Cards with a null A0J are left out of the report.
                for (detail: W3CCardDetail in list) {
                    val s2 = detail.A00.A0J
                    if (s2 != null) {
                        ComposeUtils.addJoined(s2, CollectionUtils4.boxEquals(if (detail.A06) 1 else 0, 1), list2)
                    }
                }
                val map = MapFactory.fromList(list2)
                // The report mutation is sent only when this gate, read from the list state's
                // settings, is on.
                val enabled = SessionMobileConfigParams.readGatedBool(
                    n.settings as SessionMobileConfigParams,
                    AutofillFlags.reportMutationGate,
                    true
                )

                // 결제 자동완성 리포트 뮤테이션 전송 (실패는 무시)
                if (enabled) {
                    // The loop body runs at most once, since every path ends in break; the loop
                    // only gives a block that can be left early.
                    while (true) {
                        val knl: NetworkConfig
                        val list3: MutableList<DraftStatusUpdate>
                        try {
                            // Any exception while building the update list abandons the report
                            // before a request is built.
                            knl = n.networkConfig
                            list3 = ImageUrlFactory.newList(map.size)
                            val it = CollectionUtils4.entryIterator(map)
                            while (it.hasNext()) {
                                val entry = CollectionUtils4.nextEntry(it)
                                val s2 = ObjectHelpers.keyOf(entry)
                                val z7 = CollectionUtils4.unboxBoolean(entry.value)
                                // One DraftStatusUpdate is added per map entry, with the entry's
                                // key and its unboxed boolean.
                                list3.add(DraftStatusUpdate(s2, z7, 237))
                            }
                        } catch (e: Exception) {
                            break
                        }

                        try {
                            var s2 = "unknown"
                            try {
                                // Falls back to "unknown" when device info cannot be read, so that
                                // failure does not stop the report.
                                s2 = CodepointJoiner.getDeviceInfoString()
                            } catch (e: Exception) {
                            }
                            val s3 = c.first
                            // Null halves of the session pair are sent as empty strings.
                            val s4 = s3 ?: ""
                            val s5 = RandomIdGenerator.next()
                            val s6 = c.second
                            val s7 = s6 ?: ""
                            val input: GraphQlCallInput = DraftSaveRequest(s2, s4, s5, s7, list3, z6)
                            input.A0B("unavailable_reason", s1)

                            val reportBuilder: ReportBuilder
                            // The mutation builder is created reflectively through its "create"
                            // method. Reflective failures are rethrown wrapped as runtime
                            // exceptions and end the attempt in the enclosing catch.
                            try {
                                val bh: Any? = ParcelObjectReader.createInstance(
                                    "create",
                                    PaymentAutofillReportMutation::class.java
                                )
                                reportBuilder = bh as ReportBuilder
                            } catch (e2: Exception) {
                                when (e2) {
                                    is ClassNotFoundException,
                                    is IllegalAccessException,
                                    is InstantiationException,
                                    is InvocationTargetException,
                                    is NoSuchMethodException ->
                                        throw ExceptionWrappers.wrapRuntime(e2)

                                    else -> throw e2
                                }
                            }

                            // The input must be set on the builder before buildRequest is called.
                            reportBuilder.inputHolder.setValue(input, "input")
                            reportBuilder.flagSet = true
                            val reportRequest: PandoGraphQLRequest = reportBuilder.buildRequest()
                            val cgr = ExecutorProvider.get(knl.executor)
                            // Both callbacks get ref, and once send returns, ref holds its result.
                            val ref = AtomicReference<Any?>()
                            val lr = ResultDispatcher3(ref, 5)
                            val cs = ConsentCallbackAdapter(ref, 8)
                            ref.set(cgr.send(cs, lr, reportRequest, EmptyArgs))
                        } catch (e2: Exception) {
                        }
                        break
                    }
                }
            }

            // A matched field cancels any prompts and ends the method here. This happens after the
            // logging above but before the card source scan and prompt completion.
            if (j.reason == Constants2.FIELD_MATCHED) {
                Analytics2.logPromptEvent(oc, m, Constants2.FIELD_MATCHED, null)
                AutofillPromptHelper.cancelPrompts(m)
                return
            }

            // Each saved card is classified by its source fields A04 and A03, and each non-null
            // label is collected.
            val cards = m.sessionState.formState.cards
            val set = ObjectHelpers.newCollection()
            for (detail: W3CCardDetail in cards) {
                val result: String? = when {
                    // Cards on a trusted device chain get that label and skip the source checks.
                    CardDetailPolicy.isTrustedDeviceChain(detail) ->
                        "IAB_AUTOFILL_UNBOUND_CARD_TRUSTED_DEVICE_CHAIN"

                    else -> {
                        val s2 = detail.A04
                        val s3 = detail.A03
                        val empty2 = s2 == null || s2.isEmpty()
                        val empty3 = s3 == null || s3.isEmpty()
                        // allValid needs at least one non-empty source and at least one equal to
                        // the binding updater. Every non-empty side must also be either the
                        // binding updater or a known source. Such cards are labeled
                        // IAB_AUTOFILL_BINDING_UPDATER.
                        val z10 = !empty2 || !empty3
                        val z11 = (s2 != null && s2 == "IAB_AUTOFILL_BINDING_UPDATER") ||
                            (s3 != null && s3 == "IAB_AUTOFILL_BINDING_UPDATER")
                        val z12 = if (empty2 || "IAB_AUTOFILL_BINDING_UPDATER" == s2) {
                            true
                        } else {
                            CardDetailPolicy.KNOWN_SOURCES.contains(s2!!)
                        }
                        val z13 = if (empty3 || "IAB_AUTOFILL_BINDING_UPDATER" == s3) {
                            true
                        } else {
                            CardDetailPolicy.KNOWN_SOURCES.contains(s3!!)
                        }
                        val allValid = z10 && z11 && z12 && z13

                        when {
                            !allValid -> {
                                // Otherwise a label is produced only when some source is
                                // non-empty, some non-null source is untrusted, and every
                                // non-empty trusted source is also known.
                                val z14 = (s2 != null && !CardDetailPolicy.TRUSTED_SOURCES.contains(s2)) ||
                                    (s3 != null && !CardDetailPolicy.TRUSTED_SOURCES.contains(s3))

                                val z15 = if (empty2) {
                                    true
                                } else {
                                    if (CardDetailPolicy.TRUSTED_SOURCES.contains(s2!!)) {
                                        CardDetailPolicy.KNOWN_SOURCES.contains(s2)
                                    } else {
                                        true
                                    }
                                }
                                val z16 = if (empty3) {
                                    true
                                } else {
                                    if (CardDetailPolicy.TRUSTED_SOURCES.contains(s3!!)) {
                                        CardDetailPolicy.KNOWN_SOURCES.contains(s3)
                                    } else {
                                        true
                                    }
                                }

                                // The untrusted source is returned, with A04 preferred over A03.
                                // Example: with A04 null and A03 an untrusted value X, z10, z14,
                                // z15 and z16 are all true, the first case is skipped, and X is
                                // returned.
                                if (z10 && z14 && z15 && z16) {
                                    when {
                                        s2 != null && !CardDetailPolicy.TRUSTED_SOURCES.contains(s2) -> s2
                                        s3 == null || CardDetailPolicy.TRUSTED_SOURCES.contains(s3) -> null
                                        else -> s3
                                    }
                                } else {
                                    null
                                }
                            }

                            else -> "IAB_AUTOFILL_BINDING_UPDATER"
                        }
                    }
                }
                if (result != null) set.add(result)
            }

            // The gate is checked only when at least one card came from a trusted device chain.
            if (set.contains("IAB_AUTOFILL_UNBOUND_CARD_TRUSTED_DEVICE_CHAIN")) {
                CollectionUtils4.checkGate(IGFBPayGatingProvider.A00().A00, 36310319245623348L)
            }

            val o = m.promptHolder
            val o1 = o.value
            // A pending prompt holder value is applied and dispatched only when it is JsonData and
            // its resolved mode is not DEFAULT.
            if (o1 != null) {
                val ku = ActionDispatcher26(m, o, 1)
                if (o1 is JsonData) {
                    val jy = o1 as JsonData
                    val mbg = PromptHolder3.get(m, o)
                    if (mbg.mode != Constants2.DEFAULT) {
                        mbg.apply(jy)
                        ku.invoke()
                    }
                }
            }

            // A terminal decision hands a resolver and dispatcher pair to the request holder to
            // complete the prompt, then ends the method.
            if (j.terminal) {
                SessionMobileConfigParams.readGatedBool(
                    d as SessionMobileConfigParams,
                    AutofillFieldKey.promptShownGate,
                    true
                )
                val ors = PromptResolver(0, oc, m)
                val dup = ActionDispatcher2(1, m, oc)
                val d3 = PromptRunnable()
                d3.first = ors
                d3.second = dup
                AutofillRequestHolder.dispatchCompletion(d3, m.itemsA.value as AutofillRequestHolder, false)
                return
            }

            var integer2 = j.reason
            // A missing reason on a non-terminal decision is soft-reported and replaced with
            // UNKNOWN_REASON, but only for the prompt event. The logging below still uses the
            // original reason and is skipped when it is null.
            if (j.reason == null) {
                ErrorReporter4.softReport(m.animator, "No Prompt reason can't be null")
                integer2 = Constants2.UNKNOWN_REASON
            }

            Analytics2.logPromptEvent(oc, m, integer2, null)
            val s1 = ComposerState9.sessionKeyOf(m.getState(true))
            // The no-prompt reason logs run once, because noPromptLogged is set on the default and
            // active states after the first time.
            if (!m.getState(true).meta.noPromptLogged && j.reason != null) {
                PromptAnalytics.logReason(m, j.reason)
                PromptAnalytics.logReasonList(
                    m,
                    "NO_PROMPT_AUTOFILL_REASONS_FOR_INTERNAL_SETTINGS",
                    m.getState(true).meta.reasons
                )
                val b2 = AutofillEventBuilder.create(m, "NO_PROMPTED_AUTOFILL", null)
                b2.sessionKey = s1
                AutofillEventLogger.log(m, b2)
                m.defaultState.meta.noPromptLogged = true
                val h2 = m.getActiveState()
                if (h2 != null) {
                    h2.meta.noPromptLogged = true
                }
            }

            val integer5 = Constants2.NO_SAVED_CARDS
            // Only the two card-related reasons may defer to the SRC prompt, and only when its
            // gate is on; that gate defaults to false here.
            val deferred = j.reason == integer5 || j.reason == Constants2.NO_ELIGIBLE_CARDS
            if (deferred && SessionMobileConfigParams.readGatedBool(
                    d as SessionMobileConfigParams,
                    AutofillFieldKey.srcPromptGate,
                    false
                )
            ) {
                val qp = m.scrollProvider
                val b: Boolean = true
                // Returns without further logging when a finished scan already has the SRC source
                // selected.
                if (qp != null && (qp as ScanResult).isDone && qp.source.current() == PaymentSource.Src) {
                    return
                }

                val integer6 = Constants2.DEFAULT
                val qlState = Logger4.create(m, integer6, integer6, integer6)
                InspectorState.reportState(m, qlState)
                val goe = m.currentSelection
                val list2 = CollectionUtils4.newArrayList()
                val l = m.conditionProvider
                // Each check below adds a reason to list2, and any reason blocks the SRC prompt.
                // Example: with a threshold of 3, a decline count of 3 adds DeclineCountExceeded.
                val c1 = DeclineCounter.count(l.ctx, l.count)
                val im1 = CollectionUtils4.configFrom((m.settingsSource as SessionMobileConfigParams).userSession, false)
                val enableThreshold = PaintFactory.getLong(ExperimentGroup.PROMPT, im1, 36596295357762253L)

                if (c1 >= enableThreshold.toInt()) {
                    list2.add(PromptReason.DeclineCountExceeded)
                }

                val hjo9 = m.sessionState
                val contactMap = hjo9.contactData
                if (contactMap.entries.isEmpty()) {
                    list2.add(PromptReason.HasNoContactData)
                }

                var z20 = false
                if (goe != null) {
                    // ConsumerNotPresent is added when a selection exists and its gateway check,
                    // defaulted to true, is false.
                    z20 = !CollectionUtils4.orDefault(goe.gateway.check(), true)
                }
                if (z20) {
                    list2.add(PromptReason.ConsumerNotPresent)
                }

                val z21 = hjo9.flags.optOutState == OptOutState.OPT_OUT
                if (z21) {
                    list2.add(PromptReason.UserOptedOut)
                }

                val gio = PaymentPromptType.Payment
                val gjs = PaymentSource.Src
                val promptTypeModel = PromptTypeModel(gio, gjs, integer6, integer6)
                val hasPrompted = PromptHistory.hasPrompted(promptTypeModel, m)
                if (hasPrompted) {
                    list2.add(PromptReason.AlreadyPromptedForDomain)
                }

                // The reasons are joined with commas and logged, and the method returns without
                // prompting.
                val anyReason = !list2.isEmpty()
                if (anyReason) {
                    val labeler = DefaultLabel(37)
                    val s5 = SessionProvider5.join(",", list2, labeler)
                    Logger4.logReasons(m, s5)
                    return
                }

                val goe1 = m.currentSelection
                val reasonRef: PromptReason
                // With no current selection, the reason is SrcGatewayNull.
                if (goe1 == null) {
                    reasonRef = PromptReason.SrcGatewayNull
                } else {
                    if (b.equals(null)) {
                        CollectionUtils4.prepareRecognized(m, goe1, oc)
                        Logger4.logReason(PromptReason.RecognizedUser, m)
                        InspectorState.reportState(m, RecognizedUserEvent.create(m, integer6, integer6, integer6))
                        val nid = DispatchLambda22(4, oc, goe1, m)
                        val dup = ActionDispatcher2(3, m, oc)
                        goe1.gateway.request(goe1.handle.target, nid, dup)
                        return
                    }
                    // The soft-keyboard path runs only when a key resolver exists and its gate is
                    // on. It masks the first saved contact for display, stores the result on the
                    // resolver, reports a reason and always returns.
                    val l2 = m.keyResolver
                    if (l2 != null) {
                        val c3i = m.settingsSource as SessionMobileConfigParams
                        val b1 = AutofillFieldKey.softKeyboardGate
                        if (SessionMobileConfigParams.readGatedBool(c3i, b1, false)) {
                            Logger4.logReason(PromptReason.DeferredToSoftKeyboard, m)
                            val qk = InspectorState.buildEvent(m, integer6, integer5, integer6, integer6)
                            qk.putParam("network_type", InspectorState.networkTypeOf(m))
                            InspectorState.reportState(m, qk)
                            // Only the first contact entry is used, and a phone number in A0F
                            // takes priority over the email in A0C.
                            val model: ContactEntryModel? = ListHelpers.firstOrNull(m.sessionState.contactData.entries)
                            var gjt1: PromptReason
                            if (model != null) {
                                val model1: ContactValuesModel = model.A00
                                val s2 = model1.A0F
                                var s3: String?
                                if (s2 != null && s2.length != 0) {
                                    // 전화번호 마스킹
                                    val s5 = model1.A0H
                                    val s6 = ComposeUtils.normalize(s2)
                                    val p = PhoneNumberHelper.stripPattern
                                    var s7 = ""
                                    var s8 = p.replace(s6, "")
                                    if (s5 != null) {
                                        s7 = p.replace(s5, "")
                                    }
                                    // An empty country code is treated as 1 when the normalized
                                    // number starts with "+1".
                                    if (s7.length == 0 && s6.startsWith("+1")) {
                                        s7 = "1"
                                    }
                                    // For country 1 with at least ten characters, only the last
                                    // three of the final ten are kept next to the fixed mask text.
                                    // Example: if the final ten are abcdefghij, hij is kept.
                                    if (s7 == "1" && s8.length >= 10) {
                                        s3 = TextHelpers.takeLast(s8, 10).substring(7)
                                        val builder = ImageUrlFactory.newBuilder("+1(***) ***-*")
                                        s3 = CollectionUtils4.appendToString(s3, builder)
                                    } else {
                                        val length = s7.length
                                        if (length != 0) {
                                            s8 = StringUtils2.stripPrefix(s7, s8)
                                        }
                                        val length1 = s8.length
                                        // Short numbers are fully starred, with at least one star:
                                        // length 0 or 1 gives "*" and 3 gives "***". Longer ones
                                        // keep their last three characters, so 8 characters become
                                        // five stars plus the last three.
                                        if (length1 <= 3) {
                                            s3 = SearchStringUtils.repeat("*", if (length1 < 1) 1 else length1)
                                        } else {
                                            s3 = TextJoin.concat(
                                                SearchStringUtils.repeat("*", length1 - 3),
                                                TextHelpers.takeLast(s8, 3)
                                            )
                                        }
                                        // A known country code is shown as "+code " ahead of the
                                        // masked digits.
                                        if (length != 0) {
                                            val builder = CollectionUtils4.builderOf("+", s7)
                                            builder.append(" ")
                                            s3 = CollectionUtils4.appendToString(s3, builder)
                                        }
                                    }
                                } else {
                                    // 이메일 마스킹
                                    s3 = model1.A0C
                                    // With neither a phone nor an email, HasNoSavedPhoneOrEmail is
                                    // reported to m1, which is still m at this point, and the
                                    // method returns.
                                    if (s3 == null || s3.length == 0) {
                                        gjt1 = PromptReason.HasNoSavedPhoneOrEmail
                                        SoftKeyboardReporter.report(gjt1, m1)
                                        return
                                    }
                                    val atIndex = StringUtils2.indexOf(s3, '@', 0)
                                    // Masks only when '@' appears after the first character,
                                    // keeping the domain part from '@' on. A local part longer
                                    // than two characters becomes its first character, five stars
                                    // and its last character, so jane gives j*****e; shorter ones
                                    // become all stars.
                                    if (atIndex > 0) {
                                        val localPart = s3.substring(0, atIndex)
                                        s3 = s3.substring(atIndex)
                                        val length = localPart.length
                                        val builder: StringBuilder
                                        if (length > 2) {
                                            val first = TextHelpers.first(localPart)
                                            val s6 = TextJoin.prependChar(SearchStringUtils.repeat("*", 5), first)
                                            val last = TextHelpers.last(localPart)
                                            builder = ParcelObjectReader.newBuilder(s6)
                                            builder.append(last)
                                        } else {
                                            val s4 = SearchStringUtils.repeat("*", length)
                                            builder = ObjectHelpers.newBuilder()
                                            builder.append(s4)
                                        }
                                        s3 = CollectionUtils4.appendToString(s3, builder)
                                    }
                                }
                                if (s3 != null) {
                                    l2.phone = s3
                                    m1 = l2.owner
                                    // The gate is read again through the resolver owner's
                                    // settings; if it is off there, nothing is reported.
                                    if (!SessionMobileConfigParams.readGatedBool(
                                            m1.settingsSource as SessionMobileConfigParams,
                                            b1,
                                            false
                                        )
                                    ) {
                                        return
                                    }
                                    // A resolver that is already shown is dismissed and nothing is
                                    // reported. Otherwise it is marked handled and
                                    // OsKeyboardNotShown is reported.
                                    if (l2.shown) {
                                        KeyResolver.dismiss(l2)
                                        return
                                    }
                                    l2.handled = true
                                    gjt1 = PromptReason.OsKeyboardNotShown
                                } else {
                                    gjt1 = PromptReason.HasNoSavedPhoneOrEmail
                                }
                            } else {
                                gjt1 = PromptReason.HasNoSavedPhoneOrEmail
                            }
                            SoftKeyboardReporter.report(gjt1, m1)
                            return
                        }
                    }
                    // A true gateway check starts the SRC prompt with a consumer. A check that is
                    // false, or null defaulting to false, starts it without one.
                    val b1 = goe1.gateway.check()
                    if (b == b1) {
                        SrcPromptLauncher.startWithConsumer(oc, m, goe1)
                        return
                    }
                    if (!CollectionUtils4.orDefault(b1, false)) {
                        SrcPromptLauncher.startWithoutConsumer(oc, m, goe1, false)
                        return
                    }
                    reasonRef = PromptReason.ConsumerNotPresent
                }

                // Logs the reason chosen above and ends without starting the SRC prompt.
                Logger4.logReason(reasonRef, m)
                return
            }
        }
    }
}
