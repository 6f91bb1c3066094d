/*
 * Builds one of two request objects from its public fields. When onCreate is set, it validates the
 * source, items and priority and returns a SimpleRequest carrying those plus the callback.
 * Otherwise it returns a FullRequest that also carries extras, onFinish, onUpdate, mode and
 * autoRetry, together with a lambda bound to this factory.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ConfigRequestFactory extends BaseCommand {
    public int mode;
    public InspectorState sourceProvider;
    public Integer priority;
    public List items;
    public Map extras;
    public Function1 onCreate;
    public Function1 onUpdate;
    public Function1 onFinish;
    public boolean autoRetry;

    public ConfigRequestFactory() {
        super(0);
    }

    @Override
    public final ComponentDescriptor createRequest(BuildContext context) {
        Function1 function1 = this.onCreate;
        // onCreate takes precedence: extras, mode, autoRetry and the update and finish callbacks
        // are not passed on this path.
        if (function1 != null) {
            InspectorState inspectorState = this.sourceProvider;
            List list = this.items;
            Integer num = this.priority;
            long j = SimpleRequest.SEED;
            CollectionUtils4.validateRequest(inspectorState, list, num);
            SimpleRequest simpleRequest = new SimpleRequest();
            simpleRequest.sourceProvider = inspectorState;
            simpleRequest.items = list;
            simpleRequest.priority = num;
            simpleRequest.onCreate = function1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return simpleRequest;
        }
        InspectorState inspectorState2 = this.sourceProvider;
        return new FullRequest(inspectorState2, this.items, this.extras, new DispatchLambda21(this, 10), this.onFinish, this.onUpdate, this.mode, this.autoRetry);
    }
}
