/*
 * Runs one of many UI actions chosen by an integer kind, covering a CCV screen, a permission
 * message editor, thread entry points, option selection and product saving. Instances come either
 * from create, which also records the runner in a slot composer, or from the constructor; first
 * and second hold whatever objects the chosen branch casts. Most branches log an analytics event,
 * then change a view model's state flow with compare-and-set loops. Those loops recopy from the
 * latest value until the write wins, and some branches then launch a coroutine.
 */
package app.ui;

import com.meta.hatch.ui.ccv.HatchCcvViewModel;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.productactions.ProductSaveAction;

import java.nio.charset.Charset;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StateActionRunner extends LambdaBase implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * As in ActionRunner2, obj is stored in second and obj2 in first, the reverse of parameter
     * order.
     */
    public StateActionRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj2;
        this.second = obj;
        super(0);
    }

    /**
     * Because of the constructor's reversed assignment, firstObj ends up in the second field and
     * secondObj in first. The runner is recorded in the slot composer before it is returned.
     */
    public static StateActionRunner create(SlotComposer slotWriter, Object firstObj, Object secondObj, int kind) {
        StateActionRunner stateActionRunner = new StateActionRunner(kind, firstObj, secondObj);
        slotWriter.recordSlot(stateActionRunner);
        return stateActionRunner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            // Kinds 2 and 3 hand the wrapped value to the callback.
            case 2:
            case 3:
                ((Function1) this.first).invoke(((Wrapper2) this.second).value);
                return Unit.INSTANCE;
            case 4: {
                // Kind 4 logs AGE_SHOWN, then builds one item each from region, phone and code,
                // plus an item and an optional extra from the extra and name pair. A loading state
                // skips all of this.
                HatchCcvComposables.logAgeConfirmationShown(AnalyticsEventName.AGE_SHOWN, (AnalyticsLogger6) this.first);
                HatchCcvViewModel hatchCcvViewModel = (HatchCcvViewModel) this.second;
                StateFlowHolder arp = hatchCcvViewModel.state;
                CcvState localCcvState = (CcvState) arp.getValue();
                if (!localCcvState.isLoading) {
                    CcvItem[] items = new CcvItem[4];
                    String locale = localCcvState.locale;
                    CcvItem regionItem = items[0] = CcvBuilder.buildRegion(locale, localCcvState.region);
                    CcvItem phoneItem = items[1] = CcvBuilder.buildPhone(localCcvState.phone);
                    CcvItem codeItem = items[2] = CcvBuilder.buildCode(localCcvState.code, locale);
                    Pair2 localPair2 = CcvBuilder.buildPair(localCcvState.extra, localCcvState.name);
                    CcvItem extraItem = items[3] = (CcvItem) localPair2.first;
                    Extra localExtra = (Extra) localPair2.second;
                    // When SessionProvider5.toList yields nothing for the four items and there is
                    // no extra, the state is reread and must still not be loading. Otherwise the
                    // items and the extra's label are written back.
                    if (SessionProvider5.toList(items).isEmpty() && localExtra == null) {
                        StateFlowHolder arp1 = hatchCcvViewModel.state;
                        CcvState current = (CcvState) arp1.getValue();
                        if (!current.isLoading) {
                            String str = current.phone;
                            Checks.checkIndex(str, 0);
                            String normalize = CharUtil2.normalize(str);
                            // Only a normalized phone of exactly four characters continues. It is
                            // split into its first two characters and "20" plus the last two, so
                            // "0927" becomes ("09", "2027").
                            if (normalize.length() == 4) {
                                Pair2 expiry = CollectionUtils4.pairOf(normalize.substring(0, 2), StringHelpers.concat("20", normalize.substring(2)));
                                Object value2;
                                // The loop recopies the latest state with trailing flags false,
                                // false, true until compareAndSet accepts it. The coroutine
                                // launched afterwards receives the state read earlier, not this
                                // copy.
                                while (!arp1.compareAndSet(value2 = arp1.getValue(),
                                        CcvState.copy(null, null, null, null, null, null, null,
                                        (CcvState) value2, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        73400319, false, false, true))) {
                                }
                                // The coroutine runs on the view model's dispatcher in the scope
                                // derived from the view model.
                                CoroutineContext3 scopeOf = ScopeProvider2.scopeOf(hatchCcvViewModel);
                                CoroutineLauncher.launch(hatchCcvViewModel.dispatcher, HatchMultiSuspendLambda.newInstance(current, expiry, hatchCcvViewModel, null, 16), scopeOf);
                            }
                        }
                    } else {
                        Object value1;
                        // The four items and the extra's label, or null when there is no extra,
                        // are written into a copy of the latest state. This retries until
                        // compareAndSet accepts it.
                        while (!arp.compareAndSet(value1 = arp.getValue(),
                                CcvState.copyWithErrors(regionItem, phoneItem, codeItem, extraItem, (CcvState) value1, null,
                                localExtra != null ? localExtra.label : null, 134213759))) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 logs AGE_CONFIRMED and stores copyClearing of the latest state, retrying
                // on contention.
                HatchCcvComposables.logAgeConfirmationShown(AnalyticsEventName.AGE_CONFIRMED, (AnalyticsLogger6) this.first);
                StateFlowHolder arp = ((HatchCcvViewModel) this.second).state;
                Object value;
                while (!arp.compareAndSet(value = arp.getValue(), CcvState.copyClearing((CcvState) value, 75497471))) {
                }
                return Unit.INSTANCE;
            }
            case 6: {
                HatchCcvComposables.logAgeConfirmationShown(AnalyticsEventName.CCV_ACTION, (AnalyticsLogger6) this.first);
                HatchCcvViewModel hatchCcvViewModel2 = (HatchCcvViewModel) this.second;
                StateFlowHolder arp2 = hatchCcvViewModel2.state;
                // The status is checked once. The loop then applies withStatus to whatever value
                // is current, and the session is dropped and closed only after that write.
                if (((CcvState) arp2.getValue()).status == Constants2.CODE_TOO_LONG) {
                    Object value;
                    while (!arp2.compareAndSet(value = arp2.getValue(), CcvState.withStatus((CcvState) value, Constants2.CODE_CLEARED))) {
                    }
                    hatchCcvViewModel2.pendingSession = null;
                    HatchCcvViewModel.closeSession(hatchCcvViewModel2);
                }
                return Unit.INSTANCE;
            }
            case 7:
                AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) this.first;
                HatchCcvComposables.logAgeConfirmationShown(AnalyticsEventName.CCV_CLOSE, analyticsLogger6);
                HatchCcvViewModel hatchCcvViewModel3 = (HatchCcvViewModel) this.second;
                // Kind 7 resets the view model before submitting the dismiss event.
                HatchCcvViewModel.reset(hatchCcvViewModel3);
                hatchCcvViewModel3.events.submitEvent(CcvDismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
            case 9:
            case 11:
            case 22:
            case 23:
                SurfaceLogContext logContext = (SurfaceLogContext) this.first;
                // Kind 8 logs CCV_CREATE, kind 22 logs CCV_ACTION, and kinds 9, 11 and 23 log
                // AGE_CONFIRMED. The surface's entry point, audience and source go with the event,
                // along with the extras.
                AnalyticsEventName analyticsEventName = AnalyticsEventName.CCV_CREATE;
                if (i != 8) {
                    analyticsEventName = AnalyticsEventName.CCV_ACTION;
                    if (i != 22) {
                        analyticsEventName = AnalyticsEventName.AGE_CONFIRMED;
                    }
                }
                AnalyticsLogger6 analyticsLogger62 = logContext.session;
                Bundle2 bundle2 = logContext.surface;
                analyticsLogger62.logSurfaceEvent(analyticsEventName, bundle2.entryPoint, bundle2.audience, bundle2.source, logContext.extras);
                // second is dispatched only after the event has been logged.
                CollectionUtils4.dispatch(this.second);
                return Unit.INSTANCE;
            case 10:
                ((SurfaceLogContext) this.first).dispatchUpdate();
                CollectionUtils4.dispatch(this.second);
                return Unit.INSTANCE;
            case 12:
                ((ThreadStateInput) this.second).sendEntry((ChatEntryPoint) this.first);
                return Unit.INSTANCE;
            case 13:
                ((ThreadStateInput) this.second).sendEntry(ChatEntryPoint.DEFAULT_ACTION);
                NavigationController.navigateBack(this.first);
                return Unit.INSTANCE;
            case 14: {
                ThreadStateInput input = (ThreadStateInput) this.second;
                AnalyticsLogger6 analyticsLogger65 = input.logger;
                AnalyticsParams params = ThreadStateInput.buildAnalyticsParams(input);
                ChatEntryPoint entryPoint = ChatEntryPoint.DEFAULT_ACTION;
                // Kind 14 requires the input's logger, logs PRODUCT_SEND with the default entry
                // point, and then navigates back.
                Checks.requireNonNull(analyticsLogger65);
                ApprovalHelpers.logSingleApprovalEvent(AnalyticsEventName.PRODUCT_SEND, analyticsLogger65, entryPoint, params);
                NavigationController.navigateBack(this.first);
                return Unit.INSTANCE;
            }
            case 17: {
                HatchPermissionMessageEditorViewModel hatchPermissionMessageEditorViewModel = (HatchPermissionMessageEditorViewModel) this.second;
                AnalyticsLogger6 analyticsLogger66 = (AnalyticsLogger6) this.first;
                Checks.checkIndex(analyticsLogger66, 0);
                ApprovalHelpers.logSingleApprovalEvent(AnalyticsEventName.PERMISSION_SUBMITTED, analyticsLogger66, ChatEntryPoint.PERMISSION_EDITOR, HatchPermissionMessageEditorViewModel.buildAnalyticsParams(hatchPermissionMessageEditorViewModel));
                // Any previous error is cleared first, so a submission that passes leaves no error
                // behind.
                HatchPermissionMessageEditorViewModel.clearError(hatchPermissionMessageEditorViewModel);
                StateFlowHolder arp3 = hatchPermissionMessageEditorViewModel.state;
                RefreshState localRefreshState = (RefreshState) arp3.getValue();
                // Limits count UTF-8 bytes, not characters. A message of 1000 two-byte characters
                // is 2000 bytes and passes, while 1025 such characters are 2050 bytes and get
                // CODE_TOO_LONG.
                if (localRefreshState.isValid()) {
                    String message = localRefreshState.message;
                    Charset charset = TextCharsets.UTF_8;
                    Integer error;
                    if (message.getBytes(charset).length > 2048) {
                        error = Constants2.CODE_TOO_LONG;
                    } else {
                        String subject = localRefreshState.subject;
                        if (subject.getBytes(charset).length > 65536) {
                            error = Constants2.CODE_BODY_TOO_LONG;
                        } else {
                            MediaInfo localMediaInfo = localRefreshState.attachment;
                            // Submission goes ahead unless the attachment exists but is not ready,
                            // the subject is blank and there are no recipients. Only that
                            // combination reaches CODE_VALID, which is then set as the error.
                            if (localMediaInfo == null || localMediaInfo.isReady() || !StringUtils3.isBlank(subject) || !localRefreshState.recipients.isEmpty()) {
                                // The state given to resolveSession is a copy with its boolean
                                // flags set to false, true, false. The branch returns without
                                // setting an error.
                                StateLauncher.launch(localRefreshState, hatchPermissionMessageEditorViewModel, SessionProvider5.resolveSession(hatchPermissionMessageEditorViewModel, RefreshState.copy(localRefreshState, null, null, null, 223, false, true, false), arp3), 4);
                                return Unit.INSTANCE;
                            }
                            error = Constants2.CODE_VALID;
                        }
                    }
                    HatchPermissionMessageEditorViewModel.setError(hatchPermissionMessageEditorViewModel, error);
                }
                return Unit.INSTANCE;
            }
            case 18:
                ((Function1) this.first).invoke(((Option) this.second).label);
                return Unit.INSTANCE;
            case 19:
                AnalyticsLogger6 analyticsLogger67 = (AnalyticsLogger6) this.first;
                AnalyticsEventName analyticsEventName2 = AnalyticsEventName.CCV_ACTION;
                Controller3 controller3 = (Controller3) this.second;
                // Kind 19 logs CCV_ACTION with the controller's item key, then removes the
                // controller's key from its store.
                ApprovalHelpers.logSingleApprovalEventDefault(analyticsEventName2, analyticsLogger67, controller3.itemKey());
                controller3.store.remove(controller3.key);
                return Unit.INSTANCE;
            case 20: {
                AnalyticsLogger6 analyticsLogger68 = (AnalyticsLogger6) this.first;
                AnalyticsEventName analyticsEventName3 = AnalyticsEventName.CCV_OPTIONS;
                Controller3 controller32 = (Controller3) this.second;
                ApprovalHelpers.logSingleApprovalEventDefault(analyticsEventName3, analyticsLogger68, controller32.itemKey());
                StatePair stateValue = (StatePair) controller32.state.getValue();
                Block primary = stateValue.primary;
                String str2 = null;
                // Nothing is selected when the primary block is absent. An override supplies both
                // the enabled flag and the text. Without one, the header's enabled flag is used
                // with the label of the chosen option, or null when no option qualifies.
                if (primary != null) {
                    OptionOverride override = stateValue.secondary;
                    boolean z;
                    if (override == null) {
                        z = primary.header.enabled;
                        // First option that is enabled and not hidden.
                        Option selected = null;
                        Iterator it = primary.body.items.iterator();
                        while (it.hasNext()) {
                            Option option = (Option) it.next();
                            if (option.enabled && !option.hidden) {
                                selected = option;
                                break;
                            }
                        }
                        if (selected != null) {
                            str2 = selected.label;
                        }
                    } else {
                        z = override.enabled;
                        str2 = override.text;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // select receives the inverse of the enabled flag.
                    Controller3.select(controller32, str2, !z);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ProductReplyPromptAction promptAction = (ProductReplyPromptAction) this.second;
                Object product = this.first;
                // Kind 21 requires a non-null product.
                Checks.requireNonNull(product);
                ProductSaveAction productSaveAction = promptAction.saveAction;
                // Stops when there is no save action, no product info, or the stored job is
                // cancelled. A job that exists but is not cancelled does not block a new launch.
                if (productSaveAction == null) {
                    return Unit.INSTANCE;
                }
                ProductInfo localProductInfo = productSaveAction.products;
                if (localProductInfo == null) {
                    return Unit.INSTANCE;
                }
                Cancellable7 cancellable7 = productSaveAction.job;
                if (cancellable7 != null && cancellable7.isCancelled()) {
                    return Unit.INSTANCE;
                }
                // Visibility follows whether the product list is non-empty. The same flag goes out
                // with SHOP_ACTION, with a host_message_id map only when that id is non-null.
                boolean z2 = !CollectionUtils4.isEmptyList(localProductInfo.products);
                ViewUtils.setVisible(productSaveAction.visible, z2);
                AnalyticsLogger6 analyticsLogger69 = productSaveAction.logger;
                ChatScreenName chatScreenName = ChatScreenName.SHOPPING;
                ChatEntryPoint chatEntryPoint = ChatEntryPoint.PRODUCT_SHARE;
                AnalyticsEventName analyticsEventName4 = AnalyticsEventName.SHOP_ACTION;
                String str3 = productSaveAction.sessionId;
                String str4 = productSaveAction.hostMessageId;
                analyticsLogger69.logEvent(analyticsEventName4, chatEntryPoint, null, chatScreenName, str3, str4 != null ? MapFactory2.of("host_message_id", str4) : null, z2);
                CoroutineScopeHolder coroutineScopeHolder = productSaveAction.scope;
                // The new job replaces the stored one, so the next call's cancellation check looks
                // at this launch.
                productSaveAction.job = JobLauncher.launchCoroutine(HatchMultiSuspendLambda.newInstance(localProductInfo, product, productSaveAction, null, 34), coroutineScopeHolder);
                return Unit.INSTANCE;
            }
            default:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
        }
    }
}
