/*
 * Per-file parse limits: 8192 array entries and 1 MiB of string bytes.
 */
package app.ui;

public final class ParseBudget
{
    public long byteBudget;
    public boolean budgetExceeded;
    public long entryBudget;
    
    public ParseBudget() {
        this.entryBudget = 8192L;
        this.byteBudget = 1048576L;
    }
}
