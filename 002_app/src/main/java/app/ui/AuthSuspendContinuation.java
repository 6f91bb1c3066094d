/*
 * Resumes one of many suspended calls chosen by kind. On resume, invokeSuspend records the
 * incoming result, sets the sign bit of index, and calls the target again with this object as its
 * continuation. Each constructor stores the target in a different field, and each branch casts one
 * particular field, so the constructor used must match the kind.
 */
package app.ui;

import com.facebook.age.strategy.BaseAmazonStrategy;
import com.dalnera.barcelona.hatch.BcnHatchAuthClient;
import com.dalnera.barcelona.live.gamescore.data.ScorecardLiveChatsLoader;
import com.dalnera.barcelona.login.data.FBSSORepository;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.projects.data.ProjectsRepository;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.meta.arfx.ems.core.EMSDeliveryHolder;
import com.meta.hatch.discovery.HatchMuseEligibilityCache;
import com.meta.hatch.discovery.HatchMuseEligibilityCache$Companion$watchTokens$1;

public final class AuthSuspendContinuation extends ContinuationImpl3 {
    /**
     * ORing in Integer.MIN_VALUE sets the sign bit and keeps the lower 31 bits, so an index of 3
     * becomes -2147483645.
     */
    public int index;
    public boolean flag;
    public final int kind;
    public Object seed;
    public Object dep;
    public Object second;

    /**
     * Stores the target in second, which kinds 1 through 7 read.
     */
    public AuthSuspendContinuation(Object value, Continuation t, int kind, int unused, int unused2) {
        super(t);
        this.kind = kind;
        this.second = value;
    }
    /**
     * Stores the target in dep, which kinds 0 and 9 read.
     */
    public AuthSuspendContinuation(Object value, Continuation t, int kind, int unused) {
        super(t);
        this.kind = kind;
        this.dep = value;
    }
    /**
     * Stores the target in seed, which kind 8 reads, as does the default branch for any other
     * value.
     */
    public AuthSuspendContinuation(Object value, Continuation t, int kind) {
        super(t);
        this.kind = kind;
        this.seed = value;
    }

    /**
     * Overwrites dep, so it is called only from branches whose target is in second or seed.
     */
    public static void storeResult(Object value, AuthSuspendContinuation continuation) {
        continuation.dep = value;
        continuation.index |= Integer.MIN_VALUE;
    }
    /**
     * Replaces index outright, which drops any sign bit set earlier. An enabled of 0 gives a flag
     * of false, and any other value, such as 2, gives true.
     */
    public static void storeArgs(Object value, AuthSuspendContinuation continuation, int enabled, int bits) {
        continuation.seed = value;
        continuation.flag = enabled != 0;
        continuation.index = bits;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kinds 0 and 9 put the result in second and kind 3 puts it in seed. No branch writes into
        // the field its target comes from, so repeated resumes keep the target.
        switch (this.kind) {
            case 9:
                this.second = result;
                this.index |= Integer.MIN_VALUE;
                return ((HatchMuseEligibilityCache$Companion$watchTokens$1) this.dep).refresh(false, this);
            case 8:
                storeResult(result, this);
                return ((EMSDeliveryHolder) this.seed).deliver(this);
            case 7:
                storeResult(result, this);
                return ((IGPresenterService) this.second).dismiss(null, null, this);
            case 6:
                storeResult(result, this);
                return ((ProjectsRepository) this.second).loadProjects(null, this);
            case 5:
                storeResult(result, this);
                return ((ReplyApprovalsRepository) this.second).loadApprovalsPage(null, null, this, false);
            case 4:
                storeResult(result, this);
                return ((ReplyApprovalsRepository) this.second).loadApprovals(null, this, false);
            case 3:
                this.seed = result;
                this.index |= Integer.MIN_VALUE;
                return ((FBSSORepository) this.second).signIn(null, null, null, null, null, this, null, null, false, false);
            case 2:
                storeResult(result, this);
                return ((ScorecardLiveChatsLoader) this.second).load(null, null, null, this);
            case 1:
                storeResult(result, this);
                return ((BcnHatchAuthClient) this.second).refreshToken(false, this);
            case 0:
                this.second = result;
                this.index |= Integer.MIN_VALUE;
                return BaseAmazonStrategy.resolve((BaseAmazonStrategy) this.dep, this);
            default:
                storeResult(result, this);
                return HatchMuseEligibilityCache.refreshEligibility((HatchMuseEligibilityCache) this.seed, this, false);
        }
    }
}
