/*
 * Routes a view click to one of many behaviours chosen by the integer kind, acting on a target
 * object that each branch casts to the type it needs. Each branch opens a trace with its own begin
 * id, does its work, and yields an end id. onClick then closes the trace once, using that end id
 * and the begin token. The behaviours cover lead-form screens, media tagging, identity-document
 * capture, picker sheets, comment composer callbacks, messaging bottom sheets and ad previews.
 * attach builds a listener for one target and kind and binds it to a view, so that pair is fixed
 * for the listener's life.
 */
package app.ui

import android.os.Bundle
import android.os.SystemClock
import android.util.Pair
import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.smartcapture.camera.OpticIdCameraProvider
import com.facebook.smartcapture.docauth.DocumentType
import com.facebook.smartcapture.flow.ocr.MlKitOcrDelegate
import com.facebook.smartcapture.ig.logging.IgSmartCaptureLoggerProvider
import com.dalnera.barcelona.R
import com.dalnera.base.activity.IgFragmentActivity
import com.dalnera.challenge.activity.ChallengeActivity
import com.dalnera.tagging.activity.TaggingActivity
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo
import com.dalnera.wellbeing.idverification.fragment.IgIdCaptureResourcesProvider
import com.dalnera.wellbeing.idverification.fragment.IgIdCaptureUi
import com.dalnera.wellbeing.idverification.fragment.IgIdExperimentConfigProvider
import java.io.IOException

/**
 * Shared click listener whose behaviour is picked by [kind]; every branch is wrapped
 * in a begin/end trace pair keyed by fixed ids.
 */
class SwitchingClickListener2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * A branch that returns normally supplies n as its value, so a new branch must both begin a
     * trace and end with its own end id. A target whose type does not match the kind throws
     * ClassCastException from that branch after beginTrace, so endTrace below is not reached.
     */
    override fun onClick(view: View?) {
        val n2: Int
        // n is the end id returned by the chosen branch. n2 is the token from beginTrace, and
        // every branch assigns it first.
        val n = when (kind) {
            0 -> {
                n2 = TraceUtils.beginTrace(953297386)
                val f9n = (target as FragmentHolder).fragment
                // Hides the keyboard for whichever view has focus, then clears focus on the
                // activity. Both steps are skipped when the fragment has no activity.
                DimenUtils.hideKeyboard(f9n.activity?.currentFocus, false)
                f9n.activity?.let { ParcelBooleanReader.clearFocus(it) }
                // The next-step fragment gets a fresh bundle holding this fragment's arguments.
                val bundle = ObjectHelpers.newBundle()
                bundle.putAll(f9n.arguments)
                val f3n = NextStepFragment()
                f3n.arguments = bundle
                // The sheet uses the session of the fragment's session owner and is shown over the
                // fragment's activity. requireActivity throws if the fragment is not attached.
                ResultFactory.newBottomSheetBuilder(ViewUtils3.getSessionOwner(f9n).session).build().show(f9n.requireActivity(), f3n)
                -82617541
            }
            // Logs the contact-info icon tap against the form's log context before opening contact
            // info. Kind 7 does the same with different trace ids.
            1 -> {
                n2 = TraceUtils.beginTrace(-218218413)
                val host = (target as LeadGenFormViewHolder).fragmentHost
                val logContext = LeadGenLoggerFactory.create(host.leadForm)
                AnalyticsLogger12.logEvent(ContentInfo.baseExtras(logContext), logContext.logger, logContext.formId, "lead_gen_multi_step_consumer_questions", "lead_gen_contact_info_icon_click")
                host.openContactInfo()
                1430420014
            }
            2 -> {
                n2 = TraceUtils.beginTrace(-121592964)
                // Kinds 2, 3, 18 to 22, 44 and 45 all pass the raw target to invokeTarget and
                // differ only in their trace ids.
                CollectionUtils4.invokeTarget(target)
                1939271744
            }
            3 -> {
                n2 = TraceUtils.beginTrace(-1107629267)
                CollectionUtils4.invokeTarget(target)
                -1934765628
            }
            4 -> {
                n2 = TraceUtils.beginTrace(-1290743458)
                val fghL = target as LeadGenFormViewHolder
                fghL.fragmentHost.close()
                -135450278
            }
            5 -> {
                n2 = TraceUtils.beginTrace(-153295556)
                val fghLK = target as LeadGenFormViewHolder
                // The log context is reached through the host's summary controller and summary
                // fragment. The source extra is the one-click summary source name.
                val jGk = fghLK.fragmentHost.summaryController.summaryFragment.logContext
                AnalyticsLogger12.logEvent(ContentInfo.extrasWithSource(jGk, LeadFormSource.ONE_CLICK_SUMMARY.toString()), jGk.logger, jGk.formId, jGk.step, "business_profile_header_click")
                -768126817
            }
            6 -> {
                n2 = TraceUtils.beginTrace(1470746466)
                val fghC = target as LeadGenFormViewHolder
                val h2l = fghC.fragmentHost.summaryController
                val fyq = h2l.summaryFragment
                val logContext = fyq.logContext
                // The edit-info tap is always logged through the form logger. It is logged through
                // the lead-ads logger only when the summary fragment has an ad context.
                logContext.logger.logAction(logContext.formId, logContext.step, "edit_info_button_click", "click")
                fyq.adContext?.let {
                    LeadAdsEventLogger.INSTANCE.log(it, LeadAdsEvent.ONE_TAP_SUMMARY_EDIT_INFO_TAP, fyq.userSession)
                }
                // With an edit-info handler, the host arguments are copied and overridden to
                // describe a full-screen, non-bottom-sheet edit flow. Without a handler, the
                // summary fragment launches edit info itself.
                val q = h2l.editInfoHandler
                if (q != null) {
                    val bundle = q.hostFragment.requireArguments()
                    // Bundle(bundle) makes a new bundle with the same mappings, so the puts below
                    // leave the host fragment's own arguments unchanged.
                    val bundle1 = Bundle(bundle)
                    bundle1.putSerializable("lead_form_rendering_style", LeadFormRenderingStyle.FULL_SCREEN)
                    bundle1.putBoolean("is_bottom_sheet_flow", false)
                    bundle1.putBoolean("is_one_click_summary_card", false)
                    bundle1.putBoolean("is_from_lead_ad_activity", true)
                    bundle1.putBoolean("is_one_click_edit_info_flow", true)
                    bundle1.putBoolean("submitted", false)
                    // The trigger fires only while the host fragment is attached to an activity.
                    if (q.hostFragment.activity != null) {
                        ServiceLocator4.trigger(234)
                    }
                } else {
                    fyq.launchEditInfo()
                }
                -1880886490
            }
            7 -> {
                n2 = TraceUtils.beginTrace(1648080950)
                val host = (target as LeadGenFormViewHolder).fragmentHost
                val logContext = LeadGenLoggerFactory.create(host.leadForm)
                AnalyticsLogger12.logEvent(ContentInfo.baseExtras(logContext), logContext.logger, logContext.formId, "lead_gen_multi_step_consumer_questions", "lead_gen_contact_info_icon_click")
                host.openContactInfo()
                2119196765
            }
            8 -> {
                n2 = TraceUtils.beginTrace(604596425)
                // Toggles the birthday row; kind 43 toggles a switch row the same way.
                val t9 = target as BirthdayRowView
                t9.toggle()
                -828392645
            }
            9 -> {
                n2 = TraceUtils.beginTrace(-420517933)
                val j = target as LeadFormFieldFragment
                // Same keyboard-hiding and focus-clearing step as kind 0, skipped when there is no
                // activity.
                DimenUtils.hideKeyboard(j.activity?.currentFocus, false)
                j.activity?.let { ParcelBooleanReader.clearFocus(it) }
                val k = PhoneFieldFragment()
                // The session token travels as a pair under the session token key. One flag from
                // defaultFlag is used both as the country-code argument and as the sheet's
                // expandedByDefault, so the two always match.
                val extras = CollectionUtils4.pairOf("IgSessionManager.SESSION_TOKEN_KEY", ObjectHelpers.getUserSession(j.sessionLazy).token)
                val extras2 = CollectionUtils4.defaultFlag()
                ViewUtils3.setArgumentsBundle(k, StringResolver2.bundleOf("args_is_form_extension", false, extras, CollectionUtils4.pairOf("arg_should_include_country_code", extras2)))
                // The result and dismiss listeners are set before show, so both are in place for
                // the first result or dismissal.
                k.resultListener = ActionBarPosition2(j, 90)
                val c = ResultFactory.newBottomSheetBuilder(ObjectHelpers.getSession(j.sessionLazy))
                c.expandedByDefault = extras2
                c.heightRatio = 1.0f
                c.dismissListener = FragmentDismissListener(k, 5)
                c.build().show(j.requireActivity(), k)
                -2034309782
            }
            10 -> {
                n2 = TraceUtils.beginTrace(-1613867125)
                // Hands the target and the clicked view to handleClick; view may be null here.
                ObjectHelpers.handleClick(target, view)
                273360448
            }
            11 -> {
                n2 = TraceUtils.beginTrace(-2125957882)
                val feu = target as ProductSortFragment
                // The tab is read before toggleBulkSelect, so the log reflects the state at tap
                // time. The subscriptions tab logs ENTER; any other value, including null, logs
                // EXIT.
                val value = ProductSortFragment.getViewModel(feu).tabState.value
                (feu.loggerLazy.value as SubscriptionLogger).logBulkSelect(null, if (value == ContentTab.SUBSCRIPTIONS) BulkSelectAction.BULK_SELECT_ENTER else BulkSelectAction.BULK_SELECT_EXIT, feu.entryPoint, null)
                ProductSortFragment.getViewModel(feu).toggleBulkSelect()
                1469429155
            }
            12 -> {
                n2 = TraceUtils.beginTrace(1556848622)
                val clickActionHolder = target as ClickActionHolder
                clickActionHolder.onClick.invoke()
                461074918
            }
            13 -> {
                n2 = TraceUtils.beginTrace(1045085830)
                val taggingActivity = target as TaggingActivity
                // Kinds 13 and 14 finish tagging directly with no checks; kind 15 validates first.
                TaggingActivity.finishTagging(taggingActivity)
                -90858704
            }
            14 -> {
                n2 = TraceUtils.beginTrace(-1822066013)
                val taggingActivity2 = target as TaggingActivity
                TaggingActivity.finishTagging(taggingActivity2)
                871759723
            }
            15 -> {
                n2 = TraceUtils.beginTrace(623884258)
                val isfh = (target as MediaSessionHolder).host
                val taggingActivity3 = isfh as TaggingActivity
                // When validation is skipped, tagging finishes at once. Otherwise it finishes only
                // if canFinishTagging and hasRequiredProducts both pass and a current media
                // exists. Both checks are computed before the if, so each runs even when the other
                // fails.
                if (!TaggingActivity.isValidationSkipped(taggingActivity3)) {
                    val boolean1 = FeatureGate15.canFinishTagging(taggingActivity3, true)
                    val boolean2 = FeatureGate15.hasRequiredProducts(taggingActivity3)
                    if (boolean1 && boolean2 && taggingActivity3.sessionHolder?.currentMedia != null) {
                        TaggingActivity.finishTagging(taggingActivity3)
                    }
                } else {
                    TaggingActivity.finishTagging(taggingActivity3)
                }
                1895990290
            }
            16 -> {
                n2 = TraceUtils.beginTrace(-611022126)
                val isfh2 = target as MediaSessionHolder
                val taggingActivity4 = isfh2.host as TaggingActivity
                // The marker is recorded on every tap, before the suggested-tag check.
                TraceMarker.mark("android_purge_26_q4_TaggingActivity_onRemoveAllSuggestedTagsClick")
                // Logging and tag-view removal run only when the current media index has suggested
                // tags. The dialog below is dismissed either way.
                if (TaggingActivity.hasSuggestedTags(taggingActivity4, TaggingActivity.getMediaController(taggingActivity4).getCurrentIndex())) {
                    val userSession = TaggingActivity.getUserSession(taggingActivity4)
                    val analyticsLogger = taggingActivity4.insightsHost
                    val rzq = taggingActivity4.creationLogger
                    val uploadId = rzq.uploadSessionId
                    val isAlbum = !TaggingActivity.isSingleMedia(taggingActivity4)
                    // The media info at the current index is cast to MediaTaggingInfo; its
                    // suggestedTags may be null.
                    val tagInfoList = (TaggingActivity.getMediaController(taggingActivity4).mediaInfos[TaggingActivity.getMediaController(taggingActivity4).getCurrentIndex()] as MediaTaggingInfo).suggestedTags
                    val position = TaggingActivity.getMediaController(taggingActivity4).getCurrentIndex()
                    val entryPoint = TaggingActivity.getEntryPoint(taggingActivity4)
                    // AUTO_TAG entries are counted in the first slot and every other source in the
                    // second. For tags [AUTO_TAG, other, AUTO_TAG] the pair is (2, 1). A null or
                    // empty list gives (0, 0).
                    val counterPair = if (tagInfoList == null || tagInfoList.isEmpty()) {
                        Pair(0, 0)
                    } else {
                        var autoTagCount = 0
                        var privacyScreeningCount = 0
                        for (tag in tagInfoList) {
                            if (tag.source == TagSource3.AUTO_TAG) {
                                autoTagCount++
                            } else {
                                privacyScreeningCount++
                            }
                        }

                        MediaHelpers.pairOf(autoTagCount, privacyScreeningCount)
                    }
                    val event = AnalyticsFactory2.getLogger(analyticsLogger, userSession).createEvent("ig_suggested_tags_remove_all_tags")
                    // The upload key combines the user id and the upload session id. The raw
                    // upload id is also added under the session parameter key.
                    event.addString("upload_key", UploadKeyBuilder.build(userSession.userId, uploadId))
                    event.addString(SessionParamKey.get(), uploadId)
                    // The user id string is parsed to a long for this field.
                    event.addLong(Constants2.key(575), NumberParser.parseLong(userSession.userId))
                    event.addBoolean("is_album", isAlbum)
                    event.addLong(StringConstants2.key(398), ModelHelpers.toLong(counterPair.first))
                    event.addLong(StringConstants2.key(437), ModelHelpers.toLong(counterPair.second))
                    event.addObject(entryPoint, StringConstants2.key(509))
                    event.addLong("media_index", ObjectHelpers.toBoxedLong(position))
                    event.send()
                    // For albums, the holder is the tag of the current pager page view, and a
                    // missing pager or page view throws. Single media uses the stored holder,
                    // which may be null.
                    val tntH = if (!TaggingActivity.isSingleMedia(taggingActivity4)) {
                        val d0 = taggingActivity4.mediaPager ?: throw ViewUtils.nullValueError()
                        d0.getPageView(TaggingActivity.getMediaController(taggingActivity4).getCurrentIndex())?.let { taggingPhotoViewBinder ->
                            taggingPhotoViewBinder.tag as TaggingPhotoViewHolder
                        } ?: throw ViewUtils.nullValueError()
                    } else {
                        taggingActivity4.singleMediaHolder
                    }
                    // A single-media screen without a holder skips removing the tag views
                    if (tntH != null) {
                        // The !! operators throw if suggestedTags or tagsLayout is null at this
                        // point.
                        val tagsInteractiveLayer = (TaggingActivity.getMediaController(taggingActivity4).mediaInfos[TaggingActivity.getMediaController(taggingActivity4).getCurrentIndex()] as MediaTaggingInfo).suggestedTags!!
                        val tagView = tntH.tagsLayout!!
                        for (tag2 in tagsInteractiveLayer) {
                            // Each suggested tag's view is found by using the tag object as the
                            // view tag and is then removed. After the loop, the tag-view list is
                            // cleared and the listener is told that nothing is selected.
                            tagView.removeView(tagView.findViewWithTag(tag2))
                        }
                        tagView.tagViews.clear()
                        tagView.tagListener?.onTagSelected(null)
                    }
                }
                // The dialog is dismissed whether or not any tags were removed.
                ViewVisibilityHelper.dismiss(isfh2.dialogHolder.dialog, 1673563159)
                -989059177
            }
            17 -> {
                n2 = TraceUtils.beginTrace(1534579995)
                (target as IgFragmentActivity).onBackPressed()
                1714310497
            }
            18 -> {
                n2 = TraceUtils.beginTrace(-1754180620)
                CollectionUtils4.invokeTarget(target)
                441560440
            }
            19 -> {
                n2 = TraceUtils.beginTrace(1632619334)
                CollectionUtils4.invokeTarget(target)
                -552348769
            }
            20 -> {
                n2 = TraceUtils.beginTrace(-942730050)
                CollectionUtils4.invokeTarget(target)
                -723459320
            }
            21 -> {
                n2 = TraceUtils.beginTrace(-229955445)
                CollectionUtils4.invokeTarget(target)
                -1952766893
            }
            22 -> {
                n2 = TraceUtils.beginTrace(1569703959)
                CollectionUtils4.invokeTarget(target)
                443022029
            }
            23 -> {
                n2 = TraceUtils.beginTrace(181153602)
                val zqk = target as ActionSheetController
                // Kinds 23 and 24 both run handleAction on the same controller type.
                ActionSheetController.handleAction(zqk)
                -761168523
            }
            24 -> {
                n2 = TraceUtils.beginTrace(-760705006)
                val zqk2 = target as ActionSheetController
                ActionSheetController.handleAction(zqk2)
                -1414259595
            }
            25 -> {
                n2 = TraceUtils.beginTrace(-1690649893)
                val f7o = target as IdDocumentTypeFragment
                // The exit event is posted on the session's event bus only when notifyOnExit is
                // set, and the challenge context is checked before posting. The activity finishes
                // only when it is a ChallengeActivity.
                if (f7o.notifyOnExit) {
                    val eventBus = EventBus4.getInstance(f7o.requireSession())
                    ChallengeContextChecker.check(f7o.challengeContext)
                    eventBus.post(ChallengeExitEvent(0))
                }
                ServiceLocator4.trigger(187)
                val activity = f7o.fragmentActivity
                if (activity is ChallengeActivity) {
                    activity.finish()
                }
                1337157178
            }
            26 -> {
                n2 = TraceUtils.beginTrace(1039944624)
                val f7o = target as IdDocumentTypeFragment
                val activity = f7o.fragmentActivity
                // The navigator passes the fragment's own args to the type-selection screen and
                // commits at once.
                val navigator = CheckoutFragment(activity, f7o.requireSession())
                val nextFragment = IdTypeSelectionFragment(0)
                navigator.setFragmentWithArgs(f7o.args, nextFragment)
                navigator.commit()
                1000109876
            }
            27 -> {
                n2 = TraceUtils.beginTrace(750136067)
                val f7o = target as IdDocumentTypeFragment
                val p7m = f7o.idVerificationLogger
                // TAPPED_NEXT is logged before capture setup, so it is recorded even when setup
                // fails.
                p7m.log(IdvAction.TAPPED_NEXT, IdvScreen.IDV_DOCUMENT_TYPE, f7o.challengeUseCase)
                // The labelled run block lets the IOException handler return early, skipping both
                // the capture launch and the VIEWED log.
                run launch@{
                    val idConfig = try {
                        val context = f7o.hostContext
                        val ad = f7o.requireSession()
                        val challengeId = f7o.challengeId
                        val challengeUseCase = f7o.challengeUseCase
                        val avSessionId = f7o.avSessionId
                        val flowId = f7o.flowId
                        val cameraProvider = OpticIdCameraProvider(0)
                        // Both paths come from the same getDirectory call and are resolved to
                        // canonical form. canonicalPath can throw IOException, which the catch
                        // below handles.
                        val file = CaptureDirs.getDirectory(context)
                        val file2 = CaptureDirs.getDirectory(context)
                        val canonicalPath = file.canonicalPath
                        val canonicalPath2 = file2.canonicalPath
                        // Only non-null identifiers are added. If none are, takeIf turns the empty
                        // map into null, so the intent gets null instead of an empty map. With
                        // only flowId set, the map holds one entry under flow_id.
                        val extras = ModelHelpers.newHashMap().apply {
                            if (challengeId != null) {
                                this["challenge_id"] = challengeId
                            }
                            if (challengeUseCase != null) {
                                this["challenge_use_case"] = challengeUseCase
                            }
                            if (avSessionId != null) {
                                this["av_session_id"] = avSessionId
                            }
                            if (flowId != null) {
                                this["flow_id"] = flowId
                            }
                        }.takeIf { !it.isEmpty() }
                        // Builds a one-sided ID1 capture with feedback and overlay off. The
                        // session token is supplied twice. A null use case falls back to a fixed
                        // default string.
                        IdCaptureIntents.create(
                            context,
                            cameraProvider,
                            DocumentSides.ONE_SIDE,
                            CaptureFeedbackSetting.OFF,
                            null,
                            CaptureOverlaySetting.OFF,
                            DocumentType.ID1,
                            MlKitOcrDelegate(0),
                            IgSmartCaptureLoggerProvider(ad),
                            IgIdCaptureResourcesProvider(0),
                            null,
                            IgIdCaptureUi(false),
                            IgIdExperimentConfigProvider(0),
                            IntConstants.CAPTURE_FLOW,
                            canonicalPath2,
                            canonicalPath,
                            ad.getToken(),
                            challengeUseCase ?: "Instagram",
                            ad.getToken(),
                            extras,
                            R.style.IgSmartCaptureTheme,
                            0L,
                            false,
                            false,
                            false,
                            false
                        )
                    } catch (e: IOException) {
                        val context2 = f7o.hostContext
                        // Shows a generic error toast and logs nothing further for this tap.
                        ToastUtils.show(context2, f7o.getString(2131970286), "something_went_wrong", 0, false)
                        return@launch
                    }
                    // Capture starts for a result with request code 0, and the VIEWED event is
                    // logged after the launch.
                    ActivityLauncher.startForResult(idConfig, f7o, 0)
                    val p7m2 = f7o.idVerificationLogger
                    p7m2.log(IdvAction.VIEWED, IdvScreen.IDV_ID_SMART_CAPTURE, f7o.challengeUseCase)
                }
                1051131174
            }
            28 -> {
                n2 = TraceUtils.beginTrace(2089483187)
                val fralg = target as IdTypeSelectionFragment
                // Mirrors kind 25, except that the session here is nullable.
                if (fralg.notifyOnExit) {
                    val userSession = fralg.userSession
                    // With no session, the trace is ended with a separate end id before the error
                    // is thrown, so this path still closes its trace.
                    if (userSession == null) {
                        val e = ViewUtils.nullValueError()
                        TraceUtils.endTrace(922020265, n2)
                        throw e
                    }
                    val eventBus = EventBus4.getInstance(userSession)
                    ChallengeContextChecker.check(fralg.challengeContext)
                    eventBus.post(ChallengeExitEvent(0))
                }
                // The trigger and the finish both run only when a host activity exists.
                fralg.hostActivity?.let {
                    ServiceLocator4.trigger(187)
                    if (it is ChallengeActivity) {
                        it.finish()
                    }
                }
                927695707
            }
            29 -> {
                n2 = TraceUtils.beginTrace(1788695666)
                val fralg2 = target as IdTypeSelectionFragment
                // Kinds 29 and 30 set optionSelected to true and false respectively, then refresh
                // the selection through updateSelection.
                fralg2.optionSelected = true
                IdTypeSelectionFragment.updateSelection(fralg2)
                431886851
            }
            30 -> {
                n2 = TraceUtils.beginTrace(-256084387)
                val fralg3 = target as IdTypeSelectionFragment
                fralg3.optionSelected = false
                IdTypeSelectionFragment.updateSelection(fralg3)
                890586935
            }
            31 -> {
                n2 = TraceUtils.beginTrace(1395522384)
                val euf = target as IdConfirmationFragment
                val p7m3 = euf.idVerificationLogger
                // TAPPED_NEXT is logged before the confirm callback. The callback is skipped when
                // the reference or its target is null.
                p7m3.log(IdvAction.TAPPED_NEXT, IdvScreen.IDV_ID_CONFIRMATION, euf.challengeUseCase)
                (euf as IdVerificationBaseFragment).listenerRef?.get()?.onConfirm()
                -1646919629
            }
            32 -> {
                n2 = TraceUtils.beginTrace(-583459417)
                val etg = target as IdVerificationBaseFragment
                // Calls the retake callback, with the same null skipping as the confirm case.
                etg.listenerRef?.get()?.onRetake()
                -502838267
            }
            33 -> {
                n2 = TraceUtils.beginTrace(-725512693)
                val a5d = target as GroupControlsHost
                // With no navigator, nothing happens. When the back stack holds the group-controls
                // entry, popTo targets it; otherwise a single pop runs.
                a5d.navigator?.let { home ->
                    if (home.backStack.contains("ThreadDetailsGroupControlsFragment")) {
                        home.popTo("ThreadDetailsGroupControlsFragment", false)
                    } else {
                        home.pop()
                    }
                }
                -1055132111
            }
            34 -> {
                n2 = TraceUtils.beginTrace(-1291734632)
                val fragment = target as Fragment
                // Back is dispatched only while the fragment is added and has an activity.
                if (fragment.isAdded) {
                    fragment.activity?.C3p()?.dispatchBack()
                }
                1024169056
            }
            35 -> {
                n2 = TraceUtils.beginTrace(807027980)
                val resumableFragment = target as ResumableFragment
                // Kind 35 dismisses the container; kind 36 retries.
                DismissHelpers.dismiss(resumableFragment.container)
                43965968
            }
            36 -> {
                n2 = TraceUtils.beginTrace(1184271895)
                val resumableFragment2 = target as ResumableFragment
                ResumableFragment.retry(resumableFragment2)
                1680979943
            }
            37 -> {
                // Kinds 37 and 39 close the dialog fragment, and kinds 38 and 40 run the default
                // action; each pair differs only in trace ids.
                n2 = TraceUtils.beginTrace(-583904242)
                (target as VRDialogFragment).close()
                -291084253
            }
            38 -> {
                n2 = TraceUtils.beginTrace(887557198)
                (target as DefaultActionTarget).performDefaultAction()
                -2019145582
            }
            39 -> {
                n2 = TraceUtils.beginTrace(-508115064)
                (target as VRDialogFragment).close()
                1711984092
            }
            40 -> {
                n2 = TraceUtils.beginTrace(-336543035)
                (target as DefaultActionTarget).performDefaultAction()
                -439175922
            }
            41 -> {
                // Emits the dismiss action on the holder's event sink.
                n2 = TraceUtils.beginTrace(1161800044)
                (target as CounterHolder8).eventSink.emit(DismissAction.INSTANCE)
                -1470497045
            }
            42 -> {
                // This branch always fails: the property it reads is never initialised
                TraceUtils.beginTrace(-783224547)
                NullChecks.throwUninitialized("model")
                throw ExceptionFactory.createAndThrow()
            }
            43 -> {
                n2 = TraceUtils.beginTrace(901391388)
                val g8t = target as SwitchRowView
                g8t.toggle()
                466571246
            }
            44 -> {
                n2 = TraceUtils.beginTrace(-401192390)
                CollectionUtils4.invokeTarget(target)
                77583734
            }
            45 -> {
                n2 = TraceUtils.beginTrace(207922715)
                CollectionUtils4.invokeTarget(target)
                -383855179
            }
            46 -> {
                n2 = TraceUtils.beginTrace(-741385729)
                // Kinds 46 and 48 submit the picker. Kinds 47 and 49 pass null to the controller's
                // onSelected and throw if the controller is unset.
                val pwu = target as PickerSheetFragment
                pwu.submit()
                -1277451641
            }
            47 -> {
                n2 = TraceUtils.beginTrace(-685318786)
                val pwu2 = target as PickerSheetFragment
                val controller = pwu2.controller ?: throw ViewUtils.nullValueError()
                controller.onSelected(null)
                -1017354215
            }
            48 -> {
                n2 = TraceUtils.beginTrace(-603481527)
                val pwu = target as PickerSheetFragment
                pwu.submit()
                -1434181576
            }
            49 -> {
                n2 = TraceUtils.beginTrace(2131346393)
                val pwu2 = target as PickerSheetFragment
                val controller = pwu2.controller ?: throw ViewUtils.nullValueError()
                controller.onSelected(null)
                -1827466080
            }
            50 -> {
                n2 = TraceUtils.beginTrace(-1955214)
                // Kinds 50 and 51 both retry through RetryController.
                val knx = target as RetryController
                RetryController.retry(knx)
                1116456480
            }
            51 -> {
                n2 = TraceUtils.beginTrace(-957517409)
                val knx2 = target as RetryController
                RetryController.retry(knx2)
                185211057
            }
            52 -> {
                n2 = TraceUtils.beginTrace(383461673)
                val viewController = target as ViewController2
                val m = viewController.viewModel
                // A disabled view model skips navigation and ends the trace with its own end id.
                // When enabled, the trigger fires and the entry screen opens with the back stack
                // cleared.
                if (!m.isEnabled) {
                    1475185215
                } else {
                    ServiceLocator4.trigger(257)
                    val more = ViewModelHolder2.newInstance(ScreenMode.ENTRY)
                    val navigator = CheckoutFragment(viewController.requireActivity(), ObjectHelpers.getSession(viewController.sessionLazy))
                    // clearBackStack is set before setFragment and commit so that it applies to
                    // this navigation.
                    navigator.clearBackStack = true
                    navigator.setFragment(more)
                    navigator.commit()
                    -970460656
                }
            }
            53 -> {
                n2 = TraceUtils.beginTrace(1926823440)
                val ver = target as ClickCallbackHolder
                val function = ver.callback
                // view!! requires the click to supply its view; a null view throws before the
                // callback runs. Kinds 54 and 68 have the same requirement.
                function.invoke(view!!)
                1985593213
            }
            54 -> {
                n2 = TraceUtils.beginTrace(-1628227304)
                val productActionHost = target as ProductActionHost
                // Invokes the onClick stored in the host's config with the clicked view.
                val function = productActionHost.config.onClick
                function.invoke(view!!)
                -1725337349
            }
            55 -> {
                n2 = TraceUtils.beginTrace(-1905829801)
                val hatchFlowHost = target as HatchFlowHost
                // onConfirm always runs. onFinish runs afterwards only when the config source
                // reports enabled.
                hatchFlowHost.onConfirm.invoke()
                if (ConfigSource.isEnabled(hatchFlowHost.config)) {
                    hatchFlowHost.onFinish.invoke()
                }
                -2106501238
            }
            56 -> {
                n2 = TraceUtils.beginTrace(-899278747)
                (target as OverlapChecker).onClick.invoke()
                926504616
            }
            57 -> {
                n2 = TraceUtils.beginTrace(1077100811)
                val toggleState = target as ToggleState
                // Accept or decline runs before onDismiss, so dismissal always follows the choice
                // in kinds 57 and 58.
                toggleState.onAccept.invoke()
                toggleState.onDismiss.invoke()
                544691863
            }
            58 -> {
                n2 = TraceUtils.beginTrace(-289147138)
                val toggleState2 = target as ToggleState
                toggleState2.onDecline.invoke()
                toggleState2.onDismiss.invoke()
                -26441570
            }
            59 -> {
                n2 = TraceUtils.beginTrace(-405671010)
                // Starts the conversation with no logging.
                ClickToMessagingOnFeedBottomSheetFragment.startConversation(target as ClickToMessagingOnFeedBottomSheetFragment)
                -621081399
            }
            60 -> {
                n2 = TraceUtils.beginTrace(-798767176)
                val fcu = target as ClickToMessagingOnFeedBottomSheetFragment
                // The tap is logged only when the composer state yields a logger. Ad params and
                // the tracking token are attached only to sampled events.
                val r = fcu.composerState
                val q = FeedComposerState.getLogger(r)
                if (q != null) {
                    val s = FeedComposerState.getAdId(r)
                    val l = ModelHelpers.longValue(r.pageId)
                    val s2 = FeedComposerState.getTrackingToken(r)
                    val event = q.eventLogger.createEvent("click_to_message_ad_onfeed_biz_profile_pic_tappped")
                    if (event.isSampled) {
                        CodepointJoiner.addAdParams(event, q, s, l)
                        ViewHelpers4.addTrackingToken(event, q, s2)
                    }
                }
                // The profile opens only when opensProfileOnTap is set.
                if (fcu.opensProfileOnTap) {
                    ClickToMessagingOnFeedBottomSheetFragment.openProfile(fcu.requireContext(), fcu, null, null, false)
                }
                -1508771828
            }
            61 -> {
                n2 = TraceUtils.beginTrace(-244926033)
                val fcu = target as ClickToMessagingOnFeedBottomSheetFragment
                val r = fcu.composerState
                val q = FeedComposerState.getLogger(r)
                if (q != null) {
                    val s = FeedComposerState.getAdId(r)
                    val l = ModelHelpers.longValue(r.pageId)
                    val s2 = FeedComposerState.getTrackingToken(r)
                    val event = q.eventLogger.createEvent("click_to_message_ad_onfeed_welcome_message_tapped")
                    if (event.isSampled) {
                        CodepointJoiner.addAdParams(event, q, s, l)
                        ViewHelpers4.addTrackingToken(event, q, s2)
                    }
                }
                // The conversation starts whether or not anything was logged.
                ClickToMessagingOnFeedBottomSheetFragment.startConversation(fcu)
                607216649
            }
            62 -> {
                n2 = TraceUtils.beginTrace(-997661499)
                val fcu = target as ClickToMessagingOnFeedBottomSheetFragment
                // The CTA URL is read from the config fields. A null config, null fields or an
                // empty string all take the missing-URL branch at the end.
                val url = fcu.ctaConfig?.fields?.readString(1082060480)
                val bl2 = !url.isNullOrEmpty()
                if (bl2) {
                    // elapsedRealtime is monotonic and counts from boot, so wall-clock changes do
                    // not shift the window. After an accepted tap at 5000 ms, a tap at 5600 ms is
                    // ignored, and one at 6000 ms is accepted and becomes the new reference.
                    val currentTime = SystemClock.elapsedRealtime()
                    // Taps within a second of the previous one are ignored
                    if (currentTime - fcu.lastCtaClickTime >= 1000) {
                        // The time is stored before logging and launching, so a failure later in
                        // this branch still counts as the last accepted tap.
                        fcu.lastCtaClickTime = currentTime
                        val r = fcu.composerState
                        val dialogContextType = fcu.ctaConfig?.fields?.readString(-815886327)
                        // Telemetry is sent only when the provider returns a logger and the event
                        // is sampled. cta_type is URL only when the dialog context type is exactly
                        // url, and null otherwise.
                        val telemetryOwnerH = r.loggerProvider.invoke()
                        if (telemetryOwnerH != null) {
                            val s3 = FeedComposerState.getAdId(r)
                            val s4 = ModelHelpers.longValue(r.pageId)
                            val s5 = FeedComposerState.getTrackingToken(r)
                            val event2 = telemetryOwnerH.eventLogger.createEvent("ctd_wm_cta_click")
                            if (event2.isSampled) {
                                event2.addLong("page_id", s4)
                                event2.addEnum(CtaSurface.ON_FEED_SHEET, "surface")
                                ViewHelpers4.addIds(event2, telemetryOwnerH, s3, s5)
                                event2.addEnum(if ("url" == dialogContextType) CtaType.URL else null, "cta_type")
                                event2.send()
                            }
                        }
                        val mContextArgs = fcu.sessionLazy
                        val userSession2 = ObjectHelpers.getUserSession(mContextArgs)
                        val igUserEmailDialogApi = fcu.recipientId
                        // The thread key built from the user session and recipient id feeds the
                        // recipient dialog and is also passed to the launcher.
                        val r0 = ListWrapper2.buildThreadKey(userSession2, igUserEmailDialogApi)
                        val thread = fcu.thread
                        val h2 = ViewUtils.getService(ObjectHelpers.getSession(mContextArgs), 65560) as SessionHolderH
                        // An existing thread gives a thread-based dialog that carries the URL.
                        // Without a thread, the dialog is addressed to the recipient.
                        val dialog = if (thread != null) {
                            h2.forThread(null, ThreadKeys.from(thread), fcu.sourceId, url)
                        } else {
                            h2.forRecipient(null, fcu.sourceId, r0, fcu.recipientId, null)
                        }
                        ToastHelper2.create(
                            null,
                            null,
                            null,
                            null,
                            fcu,
                            dialog,
                            ObjectHelpers.getUserSession(mContextArgs),
                            AiTermsType.WELCOME_MESSAGE_CTA,
                            url,
                            fcu.recipientId,
                            fcu.sourceId,
                            null,
                            fcu.getAnalyticsModule().getModuleName(),
                            r0,
                            null,
                            null,
                            fcu.responseToken,
                            null,
                            null,
                            null
                        ).launch()
                        // The sheet is dismissed after the launch, with an unset reason and the
                        // CTA summary when the config exists.
                        ClickToMessagingOnFeedBottomSheetFragment.dismissSheet(fcu.ctaConfig?.getSummary(), DismissReason.UNSET, fcu)
                        -1518105286
                    } else {
                        // End id for a tap ignored inside the one-second window.
                        17317885
                    }
                } else {
                    val r = fcu.composerState
                    val dialogContextType = fcu.ctaConfig?.fields?.readString(-815886327)
                    // Logs the missing-URL error with the context type, which may be null.
                    r.logError(CtaError.MISSING_CTA_URL, dialogContextType)
                    -1214046215
                }
            }
            63 -> {
                n2 = TraceUtils.beginTrace(-1857393093)
                val b8u = target as CommentComposerView
                // Kinds 63 to 65 invoke the primary, secondary or close callback, and do nothing
                // when that callback is null.
                b8u.onPrimaryClick?.invoke()
                1179611520
            }
            64 -> {
                n2 = TraceUtils.beginTrace(2121220266)
                val b8u2 = target as CommentComposerView
                b8u2.onSecondaryClick?.invoke()
                -336908911
            }
            65 -> {
                n2 = TraceUtils.beginTrace(1460609046)
                val b8u3 = target as CommentComposerView
                b8u3.onCloseClick?.invoke()
                -1129327526
            }
            66 -> {
                n2 = TraceUtils.beginTrace(1759343795)
                val b8u4 = target as CommentComposerView
                val bl3 = b8u4.isExpanded
                // Expansion flips. onExpand runs only on a change from collapsed to expanded,
                // never on collapse.
                CommentComposerView.setExpanded(b8u4, !bl3)
                if (!bl3) {
                    b8u4.onExpand?.invoke()
                }
                -1986158211
            }
            67 -> {
                n2 = TraceUtils.beginTrace(1187080928)
                val b8u5 = target as CommentComposerView
                // A missing field or missing text becomes an empty string. onSubmit runs only when
                // isBlank reports false for that text.
                val s6 = b8u5.inputField?.text?.toString() ?: ""
                if (!StringUtils2.isBlank(s6)) {
                    b8u5.onSubmit?.invoke(s6)
                }
                -773272707
            }
            68 -> {
                n2 = TraceUtils.beginTrace(-1432622957)
                val ynW = target as AdPreviewController
                val p = ynW.clickHandler
                // The handler gets the clicked view, and the preview is dismissed afterwards.
                p.handle(view!!)
                ynW.dismiss()
                996408768
            }
            69 -> {
                n2 = TraceUtils.beginTrace(1730990530)
                val ynW2 = target as AdPreviewController
                // uiState must be a ValidAdDestinationPreviewUiState, or the cast throws. While
                // not loaded, the dimmer overlay is passed to the click handler in place of the
                // clicked view; once loaded, the tap dismisses.
                if (!(ynW2.uiState as ValidAdDestinationPreviewUiState).isLoaded) {
                    val p2 = ynW2.clickHandler
                    val view2 = ynW2.views.dimmerOverlay
                    p2.handle(view2)
                } else {
                    ynW2.dismiss()
                }
                -1417178572
            }
            else -> {
                // Any kind not matched above lands here, including negatives and values above 69.
                n2 = TraceUtils.beginTrace(87603399)
                val ynW3 = target as AdPreviewController
                // Dismissal comes before the state check. A valid state then records a pending
                // navigation and updates the tracker.
                ynW3.dismiss()
                val addp = ynW3.uiState as ValidAdDestinationPreviewUiState
                if (addp.isValid) {
                    val analyticsTracker = ynW3.navigationState
                    analyticsTracker.pendingAction = IntConstants.PENDING_NAVIGATION
                    EventPayload2.update(analyticsTracker, 24)
                }
                -1366465821
            }
        }
        // Closes the trace with the branch's end id and the begin token. Only branches that return
        // normally reach this call.
        TraceUtils.endTrace(n, n2)
    }

    companion object {
        @JvmStatic
        fun attach(view: View, target: Any, kind: Int) {
            // Each call creates a new listener bound to the given view, so the target and kind are
            // fixed per binding.
            ClickBinder.bind(SwitchingClickListener2(target, kind), view)
        }
    }
}
