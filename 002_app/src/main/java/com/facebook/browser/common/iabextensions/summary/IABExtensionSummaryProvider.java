/*
 * Holds paired state and _04Mt flow fields for an extension summary, and drives two of those
 * flows. emitViewModeEvents takes the provider as an argument and pushes an event into eventFlow,
 * loadFlow, both or neither, depending on the flags it is given. Three static checks look for
 * GARVORIA markers in content items and in the primary and secondary components of a SummaryData.
 * runSummaryCollection is a resumable suspending routine. It first collects the updates built from
 * summaryFlow, and only after that emits a scroll action into primaryFlow.
 */
package com.facebook.browser.common.iabextensions.summary;

import X.ApiRequestFactory;
import X.Component;
import X.ContentItem;
import X.ContentItemList;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.DpValue;
import X.FlowCollect;
import X.LoadEvent;
import X.LoadPageContinuation;
import X.PrimaryComponents;
import X.ResultUtils;
import X.ScrollToPageAction;
import X.SecondaryComponents;
import X.StateFlowProvider;
import X.SummaryConfig;
import X.SummaryData;
import X.SummaryEvent;
import X.SummaryUpdates;
import X.ViewModeEvents;
import X._02bn;
import X._02ed;
import X._04Mt;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class IABExtensionSummaryProvider {
    public SummaryConfig config;
    public StateFlowProvider errorState;
    public _04Mt errorFlow;
    public StateFlowProvider eventState;
    public _04Mt eventFlow;
    public StateFlowProvider loadState;
    public _04Mt loadFlow;
    public StateFlowProvider navigationState;
    public _04Mt navigationFlow;
    public StateFlowProvider primaryState;
    public _04Mt primaryFlow;
    public StateFlowProvider progressState;
    public _04Mt progressFlow;
    public CoroutineScopeHolder scope;
    public _04Mt summaryFlow;
    public StateFlowProvider summaryState;
    public AtomicBoolean started;
    public boolean summaryReady;
    public _04Mt visibilityFlow;
    public StateFlowProvider visibilityState;
    public _04Mt dismissFlow;

    /**
     * Each flag is tested on its own, so one call can emit to both flows. The event flow gets a
     * DpValue wrapping a SummaryEvent whose three arguments are null. The load flow gets a
     * LoadEvent built with 0 and with its value set to null.
     */
    public static final void emitViewModeEvents(ViewModeEvents viewModeEvents, IABExtensionSummaryProvider iABExtensionSummaryProvider) {
        if (viewModeEvents.eventChanged) {
            _04Mt flow = iABExtensionSummaryProvider.eventFlow;
            SummaryEvent summaryEvent = new SummaryEvent(null, null, null);
            DpValue dpValue = new DpValue();
            dpValue.value = summaryEvent;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            flow.En0(dpValue);
        }
        if (viewModeEvents.loadChanged) {
            _04Mt flow = iABExtensionSummaryProvider.loadFlow;
            LoadEvent loadEvent = new LoadEvent(0);
            loadEvent.value = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            flow.En0(loadEvent);
        }
    }

    /**
     * True only if at least one content item has type "GARVORIA_CONTENT_ITEM". A missing item list, a
     * null list or an empty list gives false.
     */
    public static final boolean hasGarvoriaContentItem(SummaryData summaryData) {
        List<ContentItem> list;
        // The scan stops at the first match. For example, item types A, GARVORIA_CONTENT_ITEM, B
        // return true after two checks.
        ContentItemList contentItemList = summaryData.contentItems;
        if (contentItemList == null || (list = contentItemList.items) == null) {
            return false;
        }
        List<ContentItem> list2 = list;
        if ((list2 instanceof Collection) && list2.isEmpty()) {
            return false;
        }
        for (ContentItem contentItem : list2) {
            // Calling equals on the constant means an item whose type is null is passed over
            // rather than dereferenced.
            if ("GARVORIA_CONTENT_ITEM".equals(contentItem.type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only if at least one primary component is named "GARVORIA". Missing components, a null
     * list or an empty list give false.
     */
    public static final boolean hasGarvoriaPrimary(SummaryData summaryData) {
        List<Component> list;
        PrimaryComponents primaryComponents = summaryData.primary;
        if (primaryComponents == null || (list = primaryComponents.components) == null) {
            return false;
        }
        List<Component> list2 = list;
        if ((list2 instanceof Collection) && list2.isEmpty()) {
            return false;
        }
        for (Component component : list2) {
            // Calling equals on the constant lets a component with a null name count as no match
            // instead of throwing.
            if ("GARVORIA".equals(component.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as hasGarvoriaPrimary, applied to the secondary components; a null component name
     * gives false.
     */
    public static final boolean hasGarvoriaSecondary(SummaryData summaryData) {
        List<Component> list;
        SecondaryComponents secondaryComponents = summaryData.secondary;
        if (secondaryComponents == null || (list = secondaryComponents.components) == null) {
            return false;
        }
        List<Component> list2 = list;
        if ((list2 instanceof Collection) && list2.isEmpty()) {
            return false;
        }
        for (Component component : list2) {
            if ("GARVORIA".equals(component.name)) {
                return true;
            }
        }
        return false;
    }

    // Suspending: collects the summary updates, then emits a scroll action to the primary flow.
    public final Object runSummaryCollection(_02bn continuation) {
        LoadPageContinuation loadPageContinuation;
        int label;
        // Reuse the caller's continuation when resuming this method, else start a new one.
        if (continuation instanceof LoadPageContinuation && (loadPageContinuation = (LoadPageContinuation) continuation).$t == 4 && ((label = loadPageContinuation.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the top bit to recover the step to resume at.
            // For example, 0x80000001 becomes 1.
            loadPageContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // A new continuation is tagged with 4, the same $t value the reuse test above checks
            // for.
            loadPageContinuation = LoadPageContinuation.create(this, continuation, 4);
        }
        Object obj = loadPageContinuation.state;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        // The label picks the step. 0 starts fresh. 1 resumes after collection and falls through
        // to the emit. 2 resumes after the emit and returns Unit. Any other value throws
        // CoroutineUtils.illegalState(). Each step passes the stored state through
        // ResultUtils.throwOnFailure before going on.
        int i = loadPageContinuation.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            SummaryUpdates updates = ApiRequestFactory.asUpdates(this.summaryFlow);
            // The label is set before the call so that, if collectFlow suspends, resuming enters
            // step 1 rather than starting the collection again.
            loadPageContinuation.label = 1;
            // Returning the suspended marker hands control back to the caller. Otherwise
            // collection finished without suspending and execution falls through to the emit.
            if (FlowCollect.collectFlow(loadPageContinuation, updates) == suspended) {
                return suspended;
            }
        }
        _04Mt flow = this.primaryFlow;
        // The scroll action, built with a null argument and 2, is created only after collection
        // has ended. This keeps the emit after all updates are collected.
        ScrollToPageAction action = ScrollToPageAction.create(null, 2);
        // The label becomes 2 before emitting, so a resume after a suspended emit returns Unit
        // without emitting twice.
        loadPageContinuation.label = 2;
        if (FlowCollect.emitTo(loadPageContinuation, action, flow) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
