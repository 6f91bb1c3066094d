/*
 * Holds immutable retry settings that are compared field by field, with hashCode mixing the same
 * nine fields. The four Integer fields, the label and the ratio are compared through
 * Preconditions.areEqual. Before mixing, hashCode pairs maxAttempts, backoffDelay and retryPolicy
 * each with a name derived from its value.
 */
package app.ui;

public final class RetryConfig2 {
    public final Integer backoffDelay;
    public final boolean enabled;
    public final Integer maxAttempts;
    public final String label;
    public final Integer batchSize;
    public final Integer retryPolicy;
    public final int priority;
    public final Double ratio;
    public final int timeoutMs;

    /**
     * Arguments are positional: retryRatio becomes ratio, str becomes label, i timeoutMs, i2
     * priority and z enabled, and the other Integer arguments keep their names.
     */
    public RetryConfig2(Double retryRatio, Integer maxAttempts, Integer backoffDelay, Integer retryPolicy, Integer batchSize, String str, int i, int i2, boolean z) {
        this.maxAttempts = maxAttempts;
        this.backoffDelay = backoffDelay;
        this.retryPolicy = retryPolicy;
        this.timeoutMs = i;
        this.priority = i2;
        this.enabled = z;
        this.batchSize = batchSize;
        this.label = str;
        this.ratio = retryRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RetryConfig2)) {
                return false;
            }
            RetryConfig2 other = (RetryConfig2) obj;
            // Every condition must hold. maxAttempts, backoffDelay, retryPolicy, batchSize, label
            // and ratio are compared through Preconditions.areEqual, and the other fields are
            // compared directly.
            if (!(Preconditions.areEqual(this.maxAttempts, other.maxAttempts) && 
            Preconditions.areEqual(this.backoffDelay, other.backoffDelay) && 
            Preconditions.areEqual(this.retryPolicy, other.retryPolicy) && 
            this.timeoutMs == other.timeoutMs && 
            this.priority == other.priority && 
            this.enabled == other.enabled && 
            Preconditions.areEqual(this.batchSize, other.batchSize) && 
            Preconditions.areEqual(this.label, other.label) && 
            Preconditions.areEqual(this.ratio, other.ratio))) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer maxAttempts = this.maxAttempts;
        // maxAttempts and backoffDelay are each hashed together with a name derived from them, by
        // RetryLogger.getRetryStepName and by ClassifierMatcher.classify.
        int result = EnumHashUtils.hashIntEnum(maxAttempts, RetryLogger.getRetryStepName(maxAttempts)) * 31;
        Integer backoffDelay = this.backoffDelay;
        int result1 = (result + EnumHashUtils.hashIntEnum(backoffDelay, ClassifierMatcher.classify(backoffDelay))) * 31;
        int retryPolicy = this.retryPolicy.intValue();
        String str = "RETRY_IMMEDIATE";
        
        // A policy of 2 maps to RETRY_WITH_DELAY, 1 keeps RETRY_IMMEDIATE, and any other value,
        // such as 0, becomes NO_RETRY. The name and the int are then mixed together.
        switch (retryPolicy) {
            case 2: str = "RETRY_WITH_DELAY";break;
            case 1: break;
            default: str = "NO_RETRY";break;
                
        }
        
        int timeoutBeforeDowngradeMs = ((HashUtils3.mixStringInt(str, retryPolicy, result1) + this.timeoutMs) * 31 + this.priority) * 31;
        int mapKeysEqual = HashUtils3.mixBoolean(this.enabled, timeoutBeforeDowngradeMs) + HashUtils3.hashObject(this.batchSize);
        // The label term is multiplied by 31 twice before the ratio hash is added.
        return ((mapKeysEqual * 31) + HashUtils3.hashString(this.label)) * 31 * 31 + HashUtils3.hashDouble(this.ratio);
    }
}
