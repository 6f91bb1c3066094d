/*
 * Continuation with three modes set by type: 0 re-enters the recommendations fetch, 1 the screen
 * capture, and any other value the HTTP request. The modes reuse fields differently. The target
 * object sits in source for modes 0 and 2 upward but in value for mode 1, and the resumed value
 * goes to value, source or result respectively.
 */
package app.ui;

import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsRecommendationRepository;
import com.dalnera.bugreporter.composer.ScreenCaptureManager;
import com.meta.hatch.common.session.HatchHttpApi;

public final class RequestContinuation extends ContinuationImpl3 {
    public int label;
    public Object L$0;
    public Object result;
    public boolean Z$0;
    public final int type;
    public Object value;
    public Object source;

    public RequestContinuation(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.type = i;
        this.source = obj;
    }

    /**
     * Only this constructor sets up mode 1 correctly, since that branch reads its target from
     * value while the generic constructor stores into source.
     */
    public RequestContinuation(ScreenCaptureManager screenCaptureManager, _2cf continuation) {
        super(continuation);
        this.type = 1;
        this.value = screenCaptureManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                this.source = obj;
                this.label |= Integer.MIN_VALUE;
                return ((ScreenCaptureManager) this.value).captureScreen(null, this, false);
            }
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            Object response = ((HatchHttpApi) this.source).sendRequest(null, null, null, null, null, this, null, null, false, false, false, false);
            // A suspension marker passes through unchanged, and any completed response is wrapped
            // in Result4 before returning.
            if (response == _2et.COROUTINE_SUSPENDED) {
                return response;
            }
            return new Result4(response);
        }
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ((MagicWordRecsRecommendationRepository) this.source).fetchRecommendations(null, this, false);
    }
}
