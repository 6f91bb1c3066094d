/*
 * Adapts values arriving from an upstream flow, with tag choosing both the behaviour and the
 * meaning of the two stored objects. Tags 0, 3, 4, 5 and 7, and any tag above 7, filter or
 * transform the value and pass the result to a downstream Qcj through a one-step coroutine state
 * machine. Each uses its own continuation kind, so a resumed call only picks up a continuation it
 * created. Tags 1, 2 and 6 are end points: they apply the value to a fragment or holder on the
 * spot and return Unit without forwarding anything.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.leadads.model.LeadGenMuseFormFillConfig;
import com.dalnera.leadads.model.LeadGenProfileContentInfo;
import com.dalnera.notifications.badging.impl.BadgeSubscriptionRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class TransformingCollector implements Qcj {
    public final int tag;
    public final Object collector;
    public final Object receiver;

    /**
     * The argument order is tag, receiver, collector, while the fields are assigned in a different
     * order. Which field is the downstream Qcj depends on the tag: tag 3 sends to receiver, and
     * the other forwarding tags send to collector.
     */
    public TransformingCollector(int tag, Object receiver, Object collector) {
        this.tag = tag;
        this.collector = collector;
        this.receiver = receiver;
    }

    @Override
    public final Object emit(Object value, _2cf continuation) {
        DispatchContinuation3 cont;
        int flags;
        Object result;
        _2et suspended;
        Qcj target;
        Object emitted;
        // The forwarding cases do not emit themselves. They set target and emitted and break, and
        // the shared tail after the switch performs the one emit call.
        switch (this.tag) {
            case 0: {
                // Reuse the continuation only when it belongs to this call and is being resumed
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 7
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    // Clearing the top bit consumes the resume mark and leaves the saved state,
                    // which is 1 when downstream had suspended.
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 7);
                }
                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                // State 0 is a first entry and goes on to transform the value. State 1 means the
                // earlier emit has completed, so only Unit is returned. Any other state is an
                // error.
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                target = (Qcj) this.collector;
                // When the receiver reports isSupported, the value is dropped and nothing reaches
                // downstream. Otherwise the value is forwarded unchanged.
                if (((SupportStatus) this.receiver).isSupported) {
                    return Unit.INSTANCE;
                }
                emitted = value;
                break;
            }
            // The incoming value is the new section question state. The previous state is captured
            // before the overwrite, so the later steps can compare against it and spot a real
            // change or a finished load.
            case 1: {
                ResultMarker sectionQuestionState = (ResultMarker) value;
                LeadAdsMultiStepFormFragment fragment = (LeadAdsMultiStepFormFragment) this.receiver;
                String buttonText = ((LeadGenMuseFormFillConfig) this.collector).buttonText;
                ResultMarker previousState = fragment.currentState;
                fragment.currentState = sectionQuestionState;
                IgdsButton button = fragment.museFormFillButton;
                // Everything below, including the adapter refresh and the toast, runs only while
                // the fragment has a button. Without one, the new state is still recorded but the
                // screen is left alone.
                if (button != null) {
                    LoadingResult loading = LoadingResult.INSTANCE;
                    boolean isLoading;
                    // The button counts as loading when the state equals the shared LoadingResult
                    // instance or is any PendingResult. In both cases its text is replaced by the
                    // 2131964297 string. Otherwise it keeps the config's buttonText.
                    if (!C4S.areEqual(sectionQuestionState, loading)) {
                        boolean isPending = sectionQuestionState instanceof PendingResult;
                        isLoading = false;
                        if (isPending) {
                            isLoading = true;
                            buttonText = fragment.getString(2131964297);
                        }
                    } else {
                        isLoading = true;
                        buttonText = fragment.getString(2131964297);
                    }
                    button.setText(buttonText);
                    button.setLoading(isLoading);
                    // The button is enabled exactly when it is not loading. The 1564959580 value
                    // is passed through as given.
                    ViewUtils4.setEnabledState(button, 1564959580, !isLoading);
                    LeadAdsMultiStepFormFragment.updateMuseButtonVisibility(fragment);
                    boolean isSuccess = sectionQuestionState instanceof SuccessResult;
                    // Sections are refreshed only on a success that differs from the previous
                    // state, so emitting an equal success again does no redundant adapter work.
                    if (isSuccess && !C4S.areEqual(sectionQuestionState, previousState)) {
                        ConditionalQuestionViewModel viewModel = fragment.getViewModel();
                        Set answerIds = ((SuccessResult) sectionQuestionState).value.answerIds;
                        C4S.A0Y(answerIds);
                        ARP questions = viewModel.questions;
                        // The indices are iterated over the current questions list. A section is
                        // marked changed if any of its answers has a fieldId contained in the
                        // answered set; a section with an empty answers list is skipped.
                        _4hK indices = _6kH.A08((Collection) questions.getValue());
                        ArrayList changedIndices = CollectionUtils4.newArrayList();
                        // Collect the sections that contain one of the answered fields
                        for (Object index : indices) {
                            int position = CollectionUtils4.unboxInt(index);
                            List answers = ((FormSection) IteratorUtils.getListItem(questions.getValue(), position)).answers;
                            if (answers instanceof Collection && answers.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = answers.iterator();
                            while (iterator.hasNext()) {
                                if (answerIds.contains(ExperimentReader.nextElement(iterator).fieldId)) {
                                    changedIndices.add(index);
                                    break;
                                }
                            }
                        }
                        // Each changed position is notified one at a time. The adapter is re-read
                        // on every pass, so a detached adapter just skips the notifications.
                        Iterator iterator = changedIndices.iterator();
                        while (iterator.hasNext()) {
                            int position = ComposerHelpers.getIntValue(iterator);
                            ItemAdapterBase adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                    // A toast appears only when leaving a loading or pending state. For example,
                    // Pending followed by Success with a non-empty labels list shows the
                    // 2131964296 message, and with empty labels the 2131964294 message.
                    if (C4S.areEqual(previousState, loading) || previousState instanceof PendingResult) {
                        int messageRes;
                        if (isSuccess) {
                            boolean hasLabels = ModifierChain2.isNotEmptyList(((SuccessResult) sectionQuestionState).value.labels);
                            messageRes = 2131964294;
                            if (hasLabels) {
                                messageRes = 2131964296;
                            }
                        } else {
                            // A new state that is neither a success nor an ErrorResult with a
                            // keyValue other than NONE shows no toast. This includes a move from
                            // Pending back to Loading.
                            if (!(sectionQuestionState instanceof ErrorResult) || ((ErrorResult) sectionQuestionState).keyValue == Constants2.NONE) {
                                return Unit.INSTANCE;
                            }
                            messageRes = 2131964295;
                        }
                        // The toast is built with icon 0 and the default style, then handed to the
                        // shared event bus for display.
                        EventBus6 eventBus = EventBus6.INSTANCE;
                        ToastBuilder toast = new ToastBuilder();
                        toast.icon = 0;
                        toast.message = fragment.getString(messageRes);
                        toast.style = Constants2.DEFAULT;
                        SharedHelpers.showToast(eventBus, toast);
                    }
                }
                return Unit.INSTANCE;
            }
            // The value is the list of form sections. An empty list is ignored entirely, with no
            // logging, no adapter update and no stepper change.
            case 2: {
                List questions0 = (List) value;
                if (!questions0.isEmpty()) {
                    LeadAdsMultiStepFormFragment fragment = (LeadAdsMultiStepFormFragment) this.receiver;
                    // The impression is logged only when the sheet is shown, has items and a
                    // logger is set.
                    if (SheetContextUtils.isSheetShown(fragment) && !SheetContextUtils.getSheetItems(fragment).isEmpty()) {
                        FormLogger formLogger = FormAnalytics.logger;
                        if (formLogger != null) {
                            // As an example, five sheet items of which two are prefilled give
                            // field_count 5 and prefilled_field_count "2".
                            int size = SheetContextUtils.getSheetItems(fragment).size();
                            ArrayList items = SheetContextUtils.getSheetItems(fragment);
                            int prefilledCount;
                            if (items instanceof Collection && items.isEmpty()) {
                                prefilledCount = 0;
                            } else {
                                Iterator iterator = items.iterator();
                                prefilledCount = 0;
                                while (iterator.hasNext()) {
                                    // If the running count wraps below zero, the helpers are
                                    // called and an exception is thrown, so a negative prefilled
                                    // count is never logged.
                                    if (ExperimentReader.nextElement(iterator).prefilled && ++prefilledCount < 0) {
                                        _6kH.A09();
                                        throw ExceptionHelpers.createAndThrow();
                                    }
                                }
                            }
                            // Logging depends on loggedEvents.add returning true, so a collection
                            // that rejects a repeated name lets native_form_impression log only
                            // once.
                            if (formLogger.loggedEvents.add("native_form_impression")) {
                                C3U fieldCount = AppHelpers.createIndexedPair("field_count", size);
                                FormLogger.logEvent(formLogger, "native_form_impression", null, null,
                                        SharedHelpers.mapOfPairs("prefilled_field_count", String.valueOf(prefilledCount), fieldCount));
                            }
                        }
                    }

                    BackgroundListAdapter adapter1 = fragment.adapter;
                    if (adapter1 != null) {
                        PageList pageList = (PageList) this.collector;
                        PagerScrollRunnable runnable = new PagerScrollRunnable(fragment, pageList);
                        // The adapter's dispatcher receives the new list along with a
                        // PagerScrollRunnable tied to the fragment and the page list in collector.
                        adapter1.dispatcher.dispatch(runnable, questions0);
                    }

                    ViewPager2 viewPagerVar = fragment.viewPager;
                    // Stepper progress is taken from the pager's A00 value, or 0 when no pager is
                    // attached.
                    LeadAdsMultiStepFormFragment.updateStepperProgress(fragment, viewPagerVar != null ? viewPagerVar.A00 : 0, false);
                    // Profile content is re-bound from the view model's current value only when
                    // the view model has a cached action.
                    if (fragment.getViewModel().hasCachedAction) {
                        LeadAdsMultiStepFormFragment.bindProfileContent(fragment, (LeadGenProfileContentInfo) fragment.getViewModel().profileContent.getValue());
                    }
                }

                return Unit.INSTANCE;
            }
            case 3: {
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 32
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 32);
                }
                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                // Here the roles are reversed: receiver is the downstream Qcj and collector is the
                // aggregator.
                target = (Qcj) this.receiver;
                CountsEvent event = (CountsEvent) value;
                CountAggregator aggregator = (CountAggregator) this.collector;
                Map counts = event.counts;
                // The counts map of the event is reduced by the aggregator's sum, and the total is
                // boxed as a Long and emitted.
                emitted = Long.valueOf(aggregator.sum(counts));
                break;
            }
            case 4: {
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 36
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 36);
                }
                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                target = (Qcj) this.collector;
                CountsUpdate update = (CountsUpdate) value;
                // Unlike tag 3, the aggregator comes from the holder in receiver and the
                // downstream Qcj is collector. The emitted value is still the boxed sum.
                CountAggregator aggregator = ((CountsHolder) this.receiver).aggregator;
                Map counts = update.counts;
                emitted = Long.valueOf(aggregator.sum(counts));
                break;
            }
            case 5: {
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 39
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 39);
                }
                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                target = (Qcj) this.collector;
                C3U pair = (C3U) value;
                // Because && binds tighter than ?:, the pair's boxed boolean A01 decides when the
                // environment check is off and the session flag keyed 36322375213727814L is unset;
                // otherwise the badge count's hasNewItems decides. When the chosen boolean is
                // true, the whole pair is forwarded unchanged; when it is false, the pair is
                // dropped.
                if (!EnvironmentChecks.isEnabled(AppContextHolder.get())
                        && !CollectionUtils4.getBooleanFlag(SessionConfigs.forSession(((BadgeSubscriptionRepository) this.receiver).userSession),
                        36322375213727814L) ? CollectionUtils4.unboxBoolean(pair.A01) : ((BadgeCount) pair.A00).hasNewItems) {
                    emitted = value;
                    break;
                }
                return Unit.INSTANCE;
            }
            // The boolean is stored on the holder first. It is then pushed to the toolbar builder
            // when both the provider and its source exist, and a missing provider or source leaves
            // only the stored flag updated.
            case 6: {
                boolean enabled = CollectionUtils4.unboxBoolean(value);
                ((ToggleHolder) this.receiver).enabled = enabled;
                SourceProvider2 provider0 = (SourceProvider2) this.collector;
                if (provider0 != null) {
                    ActionBarBuilder toolbarBuilder0 = provider0.getSource();
                    if (toolbarBuilder0 != null) {
                        toolbarBuilder0.setEnabled(enabled);
                    }
                }

                return Unit.INSTANCE;
            }
            // The incoming value is ignored. What is emitted depends only on the activity held by
            // the receiver.
            case 7: {
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 56
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 56);
                }
                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                target = (Qcj) this.collector;
                FragmentActivity fragmentActivity0 = ((ViewHolder7) this.receiver).activity;
                boolean isSheetHost = fragmentActivity0 instanceof SheetHost;
                LeadGenSheet leadGenSheet = null;
                SheetHost sheetHost;
                Fragment fragment;
                if (isSheetHost && (sheetHost = (SheetHost) fragmentActivity0) != null) {
                    fragment = ParcelBooleanReader.getFragment((FragmentActivity) sheetHost);
                } else {
                    fragment = null;
                }

                // Only a LeadGenSheet fragment found on a SheetHost activity can produce true. Any
                // other activity or fragment yields false.
                if (fragment instanceof LeadGenSheet) {
                    leadGenSheet = (LeadGenSheet) fragment;
                }

                boolean z = false;
                if (leadGenSheet != null) {
                    GarvoriaModule garvoriaModule = leadGenSheet.module;
                    // The module must exist and its enabled value must match true for matchesFlag
                    // to pass.
                    if (garvoriaModule != null && CollectionUtils4.matchesFlag(garvoriaModule.enabled, true)) {
                        z = true;
                    }
                }

                emitted = Boolean.valueOf(z);
                break;
            }
            // Any tag above 7 lands here. The value is ignored, and the current fragment of a
            // SheetHost activity is emitted, or null when the activity is not a SheetHost.
            default: {
                if (continuation instanceof DispatchContinuation3 && (cont = (DispatchContinuation3) continuation).kind == 58
                        && ((flags = cont.flags) & 0x80000000) != 0) {
                    cont.flags = flags - Integer.MIN_VALUE;
                } else {
                    cont = new DispatchContinuation3(this, continuation, 58);
                }
                result = cont.subject;
                suspended = _2et.COROUTINE_SUSPENDED;
                switch (cont.flags) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        _3jz.A01(result);
                        return Unit.INSTANCE;
                    }
                    default: {
                        throw CollectionUtils4.createIllegalState();
                    }
                }

                _3jz.A01(result);
                target = (Qcj) this.collector;
                FragmentActivity fragmentActivity1 = ((ViewHolder7) this.receiver).activity;
                boolean isSheetHost = fragmentActivity1 instanceof SheetHost;
                emitted = null;
                if (isSheetHost) {
                    SheetHost sheetHost = (SheetHost) fragmentActivity1;
                    if (sheetHost != null) {
                        emitted = ParcelBooleanReader.getFragment((FragmentActivity) sheetHost);
                    }
                }
                break;
            }
        }

        // State 1 is saved before emitting. If downstream suspends, the resumed continuation then
        // returns Unit through the state switch instead of transforming the value again.
        cont.flags = 1;
        // A suspended downstream emit is passed back as the suspension marker, so the upstream
        // producer waits for it.
        if (target.emit(emitted, cont) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
