/*
 * Immutable success outcome of a fetch that pairs a parse result with its FetchState. Equality and
 * hashing cover the result, the external variables and the fetch summary.
 */
package app.ui;

import com.dalnera.common.garvoria.GarvoriaParseResult;

public final class GarvoriaSuccessResult extends FetchResultBase {
    public final FetchState fetchSummary;
    public final GarvoriaParseResult result;
    public final java.util.Map externalVariables;

    public GarvoriaSuccessResult(GarvoriaParseResult result, FetchState fetchSummary) {
        super(fetchSummary);
        this.result = result;
        // This constructor always sets externalVariables to the shared empty map, so two results
        // built here can differ only in result and fetchSummary.
        this.externalVariables = EmptyMap.INSTANCE;
        this.fetchSummary = fetchSummary;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GarvoriaSuccessResult) {
                GarvoriaSuccessResult that = (GarvoriaSuccessResult) other;
                return this.result.equals(that.result)
                        && this.externalVariables.equals(that.externalVariables)
                        && this.fetchSummary.equals(that.fetchSummary);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.result.hashCode();
        result = result * 31 + this.externalVariables.hashCode();
        // Standard 31-multiplier chain: h = (result.hashCode() * 31 +
        // externalVariables.hashCode()) * 31 + fetchSummary.hashCode(), over the same fields that
        // equals compares.
        return result * 31 + this.fetchSummary.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.result + ", externalVariables=" + this.externalVariables + ", fetchSummaryData=" + this.fetchSummary + ")";
    }
}
