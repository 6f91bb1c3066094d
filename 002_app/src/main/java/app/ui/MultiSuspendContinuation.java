/*
 * Resumes one of eleven suspending calls, chosen by the type fixed at construction: types 0 to 9
 * each re-enter a different function, and any other value requests a permission. Every branch
 * first records the resumed value through storeResult. It then calls its function with this object
 * as the continuation and null or zero for every other argument. Only the last branch inspects the
 * outcome: it passes COROUTINE_SUSPENDED through untouched and wraps anything else with
 * ResultMapping.wrap.
 */
package app.ui;

import androidx.compose.material3.internal.AnchoredDraggableKt;

import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandApiClientKt;
import com.dalnera.barcelona.reactions.ui.ReactionNuxTouchKt;
import com.dalnera.compose.igds.components.segmentedpills.IgdsSegmentedPillsKt;
import com.meta.hatch.network.BrowserControlBlockerKt;
import com.meta.hatch.onboarding.HatchOnboardingStateManagerKt;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.actions.HatchShoppingEventsKt;
import com.meta.hatch.ui.chat.theme.FailSafeClipboardKt;
import com.meta.hatch.ui.settings.permissions.HatchPermissionViewModelsKt;

public final class MultiSuspendContinuation extends ContinuationImpl3 {
    public int suspendFlags;
    public Object result;
    public final int type;

    public MultiSuspendContinuation(int type, Completion completion) {
        super(completion);
        this.type = type;
    }

    // Stores the resumed value and marks the continuation as resumed.
    public static void storeResult(Object result, MultiSuspendContinuation continuation) {
        continuation.result = result;
        // The OR touches only bit 31, so the lower bits of suspendFlags keep whatever they held.
        continuation.suspendFlags |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // type is final, so a given instance always resumes the same function.
        switch (this.type) {
            case 0:
                storeResult(result, this);
                return AnchoredDraggableKt.A01(this, null, null);
            case 1:
                storeResult(result, this);
                return BcnMuseCommandApiClientKt.sendMuseCommand(null, this);
            case 2:
                storeResult(result, this);
                return ReactionNuxTouchKt.awaitReactionTouch(null, null, this, false);
            case 3:
                storeResult(result, this);
                return IgdsSegmentedPillsKt.animatePillOffset(null, null, this, 0.0F, 0.0F, 0.0F);
            case 4:
                storeResult(result, this);
                return BrowserControlBlockerKt.blockBrowserControls(null, null, this);
            case 5:
                storeResult(result, this);
                return HatchOnboardingStateManagerKt.loadOnboardingState(null, this);
            case 6:
                storeResult(result, this);
                return HatchBrowserDestinationKt.openDestination(null, this);
            case 7:
                storeResult(result, this);
                return HatchShoppingEventsKt.logShoppingEvent(null, null, this);
            case 8:
                storeResult(result, this);
                return FailSafeClipboardKt.readClipboard(null, this);
            case 9:
                storeResult(result, this);
                return FailSafeClipboardKt.writeClipboard(null, null, this);
            default:
                {
                    // This branch is reached for any type outside 0 to 9, including negative
                    // values.
                    storeResult(result, this);
                    Object permission = HatchPermissionViewModelsKt.requestPermission(null, this);
                    // A suspended call must return the marker itself so that the caller suspends
                    // too; wrapping it would hide the suspension.
                    if (permission == CoroutineMarkers.COROUTINE_SUSPENDED) {
                        return permission;
                    }
                    return ResultMapping.wrap(permission);
                }
        }
    }
}
