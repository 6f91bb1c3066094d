/*
 * Holds the suspended state of HatchMuseEligibilityCache.checkEligibility; invokeSuspend stores
 * the resumed value, flags label and re-enters that static function with the stored cache, this
 * continuation and two false flags, leaving the saved int, long, object and boolean fields
 * unchanged.
 */
package app.ui;

import com.meta.hatch.discovery.HatchMuseEligibilityCache;

public final class MuseEligibilityContinuation extends ContinuationImpl3 {
    public int savedInt;
    public int label;
    public long savedLong;
    public Object savedObject1;
    public Object savedObject2;
    public boolean savedFlag1;
    public boolean savedFlag2;
    public boolean savedFlag3;
    public Object result;
    public final HatchMuseEligibilityCache cache;

    public MuseEligibilityContinuation(HatchMuseEligibilityCache hatchMuseEligibilityCache, CoroutineContinuation completion) {
        super(completion);
        this.cache = hatchMuseEligibilityCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return HatchMuseEligibilityCache.checkEligibility(this.cache, this, false, false);
    }
}
