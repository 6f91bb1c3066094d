/*
 * Builds approval analytics for chat: a modifier for one approval item, a modifier for a list of
 * approvals that keeps a remembered effect, and direct event logging. All of these use the same
 * fixed context, the CHAT screen and the DEFAULT action source. They also share the parameter keys
 * approval_id and approval_type, with "unknown" used when a type has no name. The single-item path
 * builds its parameters through approvalAnalyticsParams, and the list path hands its inputs to an
 * ApprovalEffectLambda. logApprovalEvent is the one method both logging wrappers call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchOrigin;

import java.util.AbstractCollection;
import java.util.List;

public abstract class ApprovalHelpers {
    /**
     * Wraps incomingValue in an APPROVAL analytics modifier for one approval, keyed by
     * approval.accountId. The parameters always carry index 1, because this path has no list
     * position. The tracing start and end calls bracket the build only while tracing is active.
     */
    public static final Modifier3 composeApprovalItem(Composer composer, Modifier3 incomingValue, ChatEntryPoint chatEntryPointOverride, TaskSnapshot approval, int changedFlags) {
        Preconditions.checkNotNullArgument(incomingValue, 0);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-1745703637);
        }
        HatchOrigin hatchOrigin = HatchOrigin.CHAT;
        ChatScreenName chatScreenName = ChatScreenName.CHAT;
        ChatActionSource chatActionSource = ChatActionSource.DEFAULT;
        AnalyticsEventName analyticsEventName = AnalyticsEventName.APPROVAL;
        // Only changedFlags & 14 comes from the caller; the rest of the flag word is made of fixed
        // values.
        Modifier3 modifier = LifecycleFlows.buildWithIntegerText(composer, incomingValue, analyticsEventName, hatchOrigin, chatEntryPointOverride, chatActionSource, chatScreenName, null, approval.accountId, null, approvalAnalyticsParams(approval, 1), 0.0f, (changedFlags & 14) | 200112 | 24576, 0, 16256, 0L);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-456071996);
        }
        return modifier;
    }

    /**
     * Returns the analytics map for one approval: approval_type from CheckoutTypeNames (or
     * "unknown" when it yields null), the index as a decimal string (index 1 gives "1") under a
     * key from StringLookup3, and approval_id from accountId.
     */
    public static final java.util.Map approvalAnalyticsParams(TaskSnapshot taskSnapshot, int index) {
        KeyValue indexPair = CollectionUtils4.newPair(StringLookup3.lookupString(85), String.valueOf(index));
        KeyValue idPair = CollectionUtils4.newPair("approval_id", taskSnapshot.accountId);
        String typeName = CheckoutTypeNames.checkoutTypeName(taskSnapshot.type);
        return CommonUtils.createMapOfTwo("approval_type", typeName == null ? "unknown" : typeName, indexPair, idPair);
    }

    /**
     * Logs one event for either a single approval or a list. When items is non-null, its first
     * element supplies approval_id and approval_type and its size becomes approval_count, so
     * itemsCount is ignored. For example, a three-element list logs count "3" with the first
     * element's id. Without a list, itemToLog and itemsCount are used, and with no item at all
     * only the count (plus any keyEvent head) is sent.
     */
    public static final void logApprovalEvent(AnalyticsEventName analyticsEventName, AnalyticsLogger6 analyticsLogger6, ChatEntryPoint chatEntryPoint, ThreeFieldKey2 keyEvent, TaskSnapshot itemToLog, List items, int itemsCount) {
        Preconditions.requireNonNull(analyticsLogger6);
        Preconditions.checkNotNull(chatEntryPoint);
        TaskSnapshot firstItem = itemToLog;
        if (items != null) {
            firstItem = (TaskSnapshot) ListUtils4.firstOf(items);
        }
        ChatScreenName chatScreenName = ChatScreenName.CHAT;
        ChatActionSource chatActionSource = ChatActionSource.DEFAULT;
        // The id passed to the logger comes from itemToLog even when items is given, so a call
        // that passes only a list logs a null id here.
        String inferredId = itemToLog != null ? itemToLog.accountId : null;
        ParamMap2 params = ComposeUtils2.newCollector();
        params.put("approval_count", String.valueOf(items != null ? items.size() : itemsCount));
        if (firstItem != null) {
            params.put("approval_id", firstItem.accountId);
            String checkoutTypeName = CheckoutTypeNames.checkoutTypeName(firstItem.type);
            params.put("approval_type", checkoutTypeName != null ? checkoutTypeName : "unknown");
        }
        // keyEvent is optional; when present, its head is added under a key looked up from
        // StringTable.
        if (keyEvent != null) {
            params.put(StringTable.getString(2069), keyEvent.head);
        }
        analyticsLogger6.logEvent(analyticsEventName, chatEntryPoint, chatActionSource, chatScreenName, inferredId, (String) null, params.build());
    }

    /**
     * Single-item form: no list, no key event, and the count fixed at 1.
     */
    public static final void logSingleApprovalEvent(AnalyticsEventName analyticsEventName, AnalyticsLogger6 analyticsLogger6, ChatEntryPoint chatEntryPoint, TaskSnapshot approval) {
        logApprovalEvent(analyticsEventName, analyticsLogger6, chatEntryPoint, null, approval, null, 1);
    }

    /**
     * Same as logSingleApprovalEvent, but always logs with ChatEntryPoint.DEFAULT.
     */
    public static final void logDefaultApprovalEvent(AnalyticsEventName analyticsEventName, AnalyticsLogger6 analyticsLogger6, TaskSnapshot approval) {
        logApprovalEvent(analyticsEventName, analyticsLogger6, ChatEntryPoint.DEFAULT, null, approval, null, 1);
    }

    /**
     * Wraps incomingValue with viewed state for a list of approvals. It keeps an effect that
     * receives the approvals, the remembered seen-id set, the viewed state, the current logger and
     * the entry point. The approvals' account ids are one of the effect keys, so a change in ids
     * reruns the effect even when the other keys stay the same.
     */
    public static final Modifier3 composeApprovalList(Composer composer, Modifier3 incomingValue, ChatEntryPoint chatEntryPointOverride, List approvals, int changedFlags) {
        boolean initiallyViewed = ComposeChecks.checkModifierAndList(incomingValue, approvals);
        if (TracingChecks.checkAndIsTracing(2, chatEntryPointOverride)) {
            ComposerTracing.startTracing(1110841946);
        }
        HatchAnalyticsLogger currentLogger = (HatchAnalyticsLogger) CompositionLocals.read(HatchStateCache.LOCAL, (LocalReader) composer);
        Object remembered = composer.rememberedValue();
        Object empty = EmptyMarker19.EMPTY;
        // Viewed state is read from the composer's remembered slot, with initiallyViewed passed as
        // the seed value.
        MutableState viewedIds = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, remembered, empty, initiallyViewed);
        Object seenIds = composer.rememberedValue();
        // The seen-id set is created only when the slot still holds the EMPTY marker; after that
        // the same set instance is handed to every effect built later.
        if (seenIds == empty) {
            seenIds = ObjectHelpers.newMutableSet();
            composer.updateRememberedValue(seenIds);
        }
        AbstractCollection approvalIds = ListFactory2.newArrayListFrom(approvals);
        // Each approval's accountId is appended to approvalIds, which then serves as an effect
        // key.
        for (TaskSnapshot approval : (List<TaskSnapshot>) approvals) {
            approvalIds.add(approval.accountId);
        }
        Object[] effectKeys = {approvalIds, viewedIds.getValue(), currentLogger, chatEntryPointOverride};
        boolean entryPointChanged = true;
        // approvalsChanged is true when the 0x30 bits equal 32, or when
        // composer.changed(approvals) reports a difference; changed is only asked when
        // (changedFlags & 0x70) ^ 0x30 exceeds 32. For example, flags 0x20 give 0x10, skip the
        // call and yield true, while flags 0 give 0x30 and leave the answer to the composer.
        boolean approvalsChanged;
        // Compose change flags: bits 0x30 track the approvals argument, bits 0x180 the entry point
        if ((changedFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(approvals)) {
            approvalsChanged = false;
            if ((changedFlags & 0x30) == 32) {
                approvalsChanged = true;
            }
        } else {
            approvalsChanged = true;
        }
        // The non-short-circuit | always evaluates the entry-point check, even when the left side
        // is already true. That side is true when the 0x180 bits equal 256, or when the composer
        // reports chatEntryPointOverride as changed.
        boolean invalid = ComposeChecks.changedAny(composer, seenIds, currentLogger, approvalsChanged)
                | ((((changedFlags & 0x380 ^ 0x180) <= 256 || !ChangeChecks.changedValue(composer, chatEntryPointOverride)) && (changedFlags & 0x180) != 256) ? false : entryPointChanged);
        Object effect = composer.rememberedValue();
        // The effect lambda is rebuilt only when some input changed or nothing is stored yet;
        // otherwise the stored instance is reused.
        if (invalid || effect == empty) {
            effect = new ApprovalEffectLambda(7, approvals, seenIds, viewedIds, currentLogger, chatEntryPointOverride);
            composer.updateRememberedValue(effect);
        }
        ComposeUtils2.runWithVarargs(composer, effect, effectKeys);
        Object stateEntry = composer.rememberedValue();
        // A remembered state entry is reused; only on the EMPTY marker is a new one created from
        // viewedIds.
        Modifier3 modifier = ImageUrlFactory.withState(incomingValue, stateEntry == empty ? ComposeUtils.createStateEntry(composer, viewedIds, 246) : stateEntry);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-363992303);
        }
        return modifier;
    }
}
