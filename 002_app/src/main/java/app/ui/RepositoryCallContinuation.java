/*
 * Resumes one of four suspend calls chosen by type. Each resume stores the incoming result, sets
 * the sign bit of label, and calls the target again with this object. The BcnClientMessageFetcher
 * constructor fixes type 0, and the HatchAgentPermissionsRepository constructor fixes type 2. Type
 * 1 and every type outside 0 to 2 read receiver, so they need the generic constructor.
 */
package app.ui;

import com.dalnera.barcelona.messaging.merger.BcnClientMessageFetcher;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import X._2cd;
import X._2cf;
import X._2et;

public final class RepositoryCallContinuation extends _2cd {
    public int label;
    public Object spilledObject0;
    public Object receiver;
    public Object spilledObject1;
    public Object result;
    public Object spilledObject2;
    public Object resultOrRepository;
    public Object fetcherOrResult;
    // Selects which of the merged suspend calls this continuation resumes.
    public final int type;

    public RepositoryCallContinuation(BcnClientMessageFetcher bcnClientMessageFetcher, _2cf continuation) {
        super(continuation);
        this.type = 0;
        this.fetcherOrResult = bcnClientMessageFetcher;
    }

    public RepositoryCallContinuation(HatchAgentPermissionsRepository hatchAgentPermissionsRepository, _2cf continuation) {
        super(continuation);
        this.type = 2;
        this.resultOrRepository = hatchAgentPermissionsRepository;
    }

    public RepositoryCallContinuation(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Types 0 and 2 use fetcherOrResult and resultOrRepository in opposite roles: each keeps
        // its receiver in one of them and writes the result to the other.
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    this.result = obj;
                    this.label |= Integer.MIN_VALUE;
                    return ((CombiningCollector) this.receiver).collect(this, null);
                }
                this.fetcherOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchAgentPermissionsRepository.fetchPermissions((HatchAgentPermissionsRepository) this.resultOrRepository, null, this);
            }
            this.fetcherOrResult = obj;
            this.label |= Integer.MIN_VALUE;
            Object connectors = HatchConnectorRepository.loadConnectors((HatchConnectorRepository) this.receiver, null, this, null);
            // Only type 1 checks for the suspension marker and wraps a direct result with
            // ResultUtils.box. The other types return the call's value unwrapped.
            if (connectors == _2et.COROUTINE_SUSPENDED) {
                return connectors;
            }
            return ResultUtils.box(connectors);
        }
        this.resultOrRepository = obj;
        this.label |= Integer.MIN_VALUE;
        return ((BcnClientMessageFetcher) this.fetcherOrResult).fetchMessages(null, null, null, this);
    }
}
