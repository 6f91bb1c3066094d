/*
 * Resumes one of fifteen suspend calls into VM, network, cache, messaging, reminder and other
 * services, chosen by the fixed branch number. Each constructor stores the call's receiver in the
 * field that its branch later reads. invokeSuspend then saves the incoming result in a different
 * field and sets the sign bit of flags. It then re-issues the call with this object as its
 * continuation and returns whatever that call returns.
 */
package app.ui;

import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient$GatewayConnectionEngineHost;
import com.meta.mdcore.cache.cachetruncation.MDCoreCacheTruncator;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageIslandSubscriptionImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadListSyncGroupPager;
import com.meta.timetools.core.reminder.RemindersService;

public final class NetworkCallContinuation extends ContinuationImpl3 {
    /**
     * Holds the receiver for branches 0, 4 and 13, and is also written by setFields.
     */
    public Object client;
    /**
     * Holds the receiver for branches 2 and 3, and takes the resumed result for branches 1, 5, 6,
     * 7, 9, 11 and 12.
     */
    public Object host;
    // Selects which suspend call this continuation resumes.
    public final int branch;
    /**
     * markSuspended ORs the sign bit into this value, while setFields overwrites the whole value.
     */
    public int flags;
    /**
     * Holds the receiver for branches 1, 5, 6, 7, 9, 11 and 12, and takes the resumed result for
     * 0, 2, 3, 4, 8, 10 and 13.
     */
    public Object repository;
    /**
     * Holds the receiver for branches 8 and 10, and takes the result for the default branch.
     */
    public Object savedValue;

    /**
     * Files the object as repository, the receiver that branches such as 6, 7, 9, 11 and 12 cast
     * and call.
     */
    public NetworkCallContinuation(Object obj, Continuation continuation, int branch) {
        super(continuation);
        this.branch = branch;
        this.repository = obj;
    }

    /**
     * Branch 0 reads its receiver from client and branch 1 reads it from repository, so the same
     * object is filed by branch. For example, branch 1 stores it in repository and leaves client
     * null.
     */
    public NetworkCallContinuation(HatchVmRepository hatchVmRepository, Continuation continuation, int branch) {
        super(continuation);
        this.branch = branch;
        if (branch != 0) {
            this.repository = hatchVmRepository;
        } else {
            this.client = hatchVmRepository;
        }
    }

    /**
     * Fixes the branch at 13, whose call reads the target back from client.
     */
    public NetworkCallContinuation(SuspendTarget suspendTarget, Continuation continuation) {
        super(continuation);
        this.branch = 13;
        this.client = suspendTarget;
    }

    /**
     * Stores the object in savedValue, the receiver that branches 8 and 10 cast and call.
     */
    public NetworkCallContinuation(Object obj, Continuation continuation, int branch, int i) {
        super(continuation);
        this.branch = branch;
        this.savedValue = obj;
    }

    /**
     * Routes the client to the field its branch reads: 3 to host for performHandshake, 4 to client
     * for connect, and any other value, such as 5, to repository for sendMessage.
     */
    public NetworkCallContinuation(HatchNoiseNetworkClient hatchNoiseNetworkClient, Continuation continuation, int branch) {
        super(continuation);
        this.branch = branch;
        if (branch != 3) {
            if (branch != 4) {
                this.repository = hatchNoiseNetworkClient;
            } else {
                this.client = hatchNoiseNetworkClient;
            }
        } else {
            this.host = hatchNoiseNetworkClient;
        }
    }

    /**
     * Branch 2 casts host back to the gateway host type before opening the connection.
     */
    public NetworkCallContinuation(HatchNoiseNetworkClient$GatewayConnectionEngineHost hatchNoiseNetworkClient$GatewayConnectionEngineHost, Continuation continuation) {
        super(continuation);
        this.branch = 2;
        this.host = hatchNoiseNetworkClient$GatewayConnectionEngineHost;
    }

    /**
     * Branch 14 has no case of its own and falls to the default, which calls a static helper, so
     * no receiver field is set.
     */
    public NetworkCallContinuation(Continuation continuation) {
        super(continuation);
        this.branch = 14;
    }

    /**
     * Assigns flags outright rather than OR-ing it, so a sign bit set earlier survives only if i
     * carries it.
     */
    public static void setFields(Object obj, Object obj2, NetworkCallContinuation networkCallContinuation, int i) {
        networkCallContinuation.savedValue = obj;
        networkCallContinuation.client = obj2;
        networkCallContinuation.flags = i;
    }

    // Sets the sign bit of the state flags before the suspend call is re-entered.
    public static void markSuspended(NetworkCallContinuation networkCallContinuation) {
        // The OR touches only bit 31. Flags 3 becomes -2147483645, and calling it again leaves
        // that value unchanged.
        networkCallContinuation.flags |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result goes into a field that the chosen branch does not read as its receiver, so it
        // never replaces the object being called. For example, branch 0 reads client and writes
        // repository. The field and the flag are set before the call, so both are in place when
        // this object is handed over; every other argument is null or 0.
        switch (this.branch) {
            case 0:
                this.repository = obj;
                markSuspended(this);
                return HatchVmRepository.fetchVm(null, (HatchVmRepository) this.client, this);
            case 1:
                this.host = obj;
                markSuspended(this);
                return ((HatchVmRepository) this.repository).loadVm(null, this);
            case 2:
                this.repository = obj;
                markSuspended(this);
                return HatchNoiseNetworkClient$GatewayConnectionEngineHost.openGatewayConnection(null, (HatchNoiseNetworkClient$GatewayConnectionEngineHost) this.host, this);
            case 3:
                this.repository = obj;
                markSuspended(this);
                return ((HatchNoiseNetworkClient) this.host).performHandshake(null, null, this);
            case 4:
                this.repository = obj;
                markSuspended(this);
                return ((HatchNoiseNetworkClient) this.client).connect(null, this);
            case 5:
                this.host = obj;
                markSuspended(this);
                return ((HatchNoiseNetworkClient) this.repository).sendMessage(null, null, this);
            case 6:
                this.host = obj;
                markSuspended(this);
                return ((MDCoreCacheTruncator) this.repository).runTruncation(this);
            case 7:
                this.host = obj;
                markSuspended(this);
                return ((MDCoreMessageIslandSubscriptionImpl) this.repository).loadIsland(null, null, this);
            case 8:
                this.repository = obj;
                markSuspended(this);
                // Here the receiver comes from savedValue and is passed into a static method, with
                // a trailing 0 after the continuation.
                return MDCoreMessageListSubscriptionImpl.loadMessages((MDCoreMessageListSubscriptionImpl) this.savedValue, null, null, this, 0);
            case 9:
                this.host = obj;
                markSuspended(this);
                return ((MDCoreThreadListSyncGroupPager) this.repository).loadNextPage(null, this);
            case 10:
                this.repository = obj;
                markSuspended(this);
                return ((RemindersService) this.savedValue).updateReminder(null, null, this);
            case 11:
                this.host = obj;
                markSuspended(this);
                return ((Dispatcher3) this.repository).dispatch(null, this);
            case 12:
                this.host = obj;
                markSuspended(this);
                return ((SessionCoroutineLoader) this.repository).loadSession(null, this);
            case 13:
                this.repository = obj;
                markSuspended(this);
                return SuspendTarget.call(null, (SuspendTarget) this.client, this);
            // Reached by branch 14 and by any number without a case, such as 15 or -1. The result
            // is kept in savedValue, and a static helper receives this object among nulls and
            // zeros.
            default:
                this.savedValue = obj;
                markSuspended(this);
                return SuspendCallHelper.run(null, null, null, null, null, this, 0, 0);
        }
    }
}
