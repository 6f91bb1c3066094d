/*
 * Exposes three five-argument targets through one callable chosen by kind. Kind 0 cancels and
 * relaunches a highlight request on a reply draft controller, kind 1 forwards onboarding tap
 * logging to a login view model, and any other kind computes a packed pair of offsets. The
 * constructor records target class, name and signature for the kind with arity 5 and flags 0, and
 * invoke switches on the same kind, so the two switches must stay in step.
 */
package app.ui;

import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.MediaHighlightViewModel$requestHighlight$1;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;

import kotlin.Unit;

import redex.$StoreFenceHelper;

import X.ARP;

public final class ScopedFunctionReference extends FunctionReferenceBase implements AnimatedContent2 {
    public final int kind;

    public ScopedFunctionReference(Object receiver, int kind) {
        this.kind = kind;
        Class targetClass;
        String signature;
        String name;
        if (kind != 0) {
            if (kind != 1) {
                targetClass = AlignmentOffsets.class;
                signature = "bottomEnd-6dzT068(IIIIZ)J";
                name = "bottomEnd";
            } else {
                targetClass = LoginViewModel.class;
                signature = "logOnboardingTapStep(Ljava/lang/String;Lcom/dalnera/common/session/Session;Ljava/lang/String;Lcom/dalnera/barcelona/login/model/SsoAccountType;Ljava/lang/Boolean;)V";
                name = "logOnboardingTapStep";
            }
        } else {
            targetClass = ReplyDraftController.class;
            signature = "requestHighlight-Fgt4K4Q(Ljava/lang/String;Ljava/lang/String;Lcom/dalnera/barcelona/feed/mediaviewer/highlight/ui/MediaHighlightSource;JLjava/lang/String;)V";
            name = "requestHighlight";
        }
        super(5, receiver, targetClass, name, signature, 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (kind) {
            case 0: {
                String highlightId = (String) p1;
                String source = (String) p2;
                CaptureListenerC listener = (CaptureListenerC) p3;
                long requestId = ((OffsetValue) p4).value;
                String requestIdVal = (String) p5;
                CollectionUtils4.checkNotNull(highlightId, source, listener);
                ReplyDraftController controller = (ReplyDraftController) ViewMathUtils.checkedReceiver(requestIdVal, this, 4);
                // The generation is bumped before any work and handed to the launched coroutine
                // along with the request id, so every call, even one that launches nothing,
                // advances it.
                int gen = ++controller.requestGeneration;
                Cancellable7 job = controller.requestJob;
                // Any running request job and secondary job are cancelled and their fields cleared
                // first, so this path leaves at most one request job live.
                if (job != null) {
                    job.cancel(null);
                }
                controller.requestJob = null;
                Cancellable7 job2 = controller.secondaryJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                controller.secondaryJob = null;
                PerfMarker markerState = controller.markerState;
                // The previous performance marker is ended before a fresh instance key is taken
                // from the shared counter and a new marker is started under it.
                PerfMarker.end(markerState, (short) 4);
                int markerId = IdCounter3.counter.incrementAndGet();
                markerState.instanceKey = markerId;
                ViewMathUtils.performanceLogger(markerState.loggerProvider).markerStart(593700423, markerId);
                // A blank highlight id or blank source sets the SECONDARY status and launches
                // nothing, but the earlier jobs stay cancelled and the new marker stays started.
                if (StringUtils2.isBlank(highlightId) || StringUtils2.isBlank(source)) {
                    ReplyDraftController.setStatus(controller, Constants2.SECONDARY);
                } else {
                    ARP state = controller.highlightState;
                    ReplyTargetById request = new ReplyTargetById();
                    request.source = source;
                    request.requestId = requestId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    CoroutineScope3 scope = SessionProvider5.scopeFor(controller, request, state);
                    controller.requestJob = ObjectHelpers.launchCoroutine(new MediaHighlightViewModel$requestHighlight$1(listener, controller, requestIdVal, highlightId, source, null, gen, requestId), scope);
                }
                break;
            }
            case 1: {
                String email = (String) p1;
                SessionContext6 session = (SessionContext6) p2;
                String loginSource = (String) p3;
                LoginFlow loginFlow = (LoginFlow) p4;
                Boolean hasPasskey = (Boolean) p5;
                CollectionUtils4.checkNotNull(email, session, loginSource);
                ((LoginViewModel) this.receiver).logOnboardingTapStep(loginFlow, session, hasPasskey, email, loginSource);
                break;
            }
            default: {
                int selectedIdInt = CollectionUtils4.toInt(p1);
                int previousIdInt = CollectionUtils4.toInt(p2);
                int originalSizePx = CollectionUtils4.toInt(p3);
                int widthPx = CollectionUtils4.toInt(p4);
                boolean shiftLeft = CollectionUtils4.toBoolean(p5);
                // The x offset is -p3 when the flag is set, otherwise p1 - p3; the y offset is p2
                // - p4. For example, p1 300, p2 200, p3 50, p4 80 with the flag clear gives (250,
                // 120), packed into one long.
                int offsetPx = originalSizePx;
                if (shiftLeft) {
                    offsetPx = -offsetPx;
                } else {
                    offsetPx = selectedIdInt - offsetPx;
                }
                return new LongValue2(CoreUtils.packInts(offsetPx, previousIdInt - widthPx));
            }
        }
        return Unit.INSTANCE;
    }
}
