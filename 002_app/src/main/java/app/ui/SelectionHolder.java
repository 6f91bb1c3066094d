package app.ui;

public final class SelectionHolder {
    public int selectedOption;
    public OptionSet disabledOptions;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SelectionHolder) {
            SelectionHolder oh = (SelectionHolder) other;
            // Same selection with different disabled options counts as unequal.
            return this.selectedOption == oh.selectedOption && Checks.areEqual(this.disabledOptions, oh.disabledOptions);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with selectedOption times 31. For example, option 3 seeds 93 before
        // disabledOptions is mixed in.
        int h = this.selectedOption * 31;
        return CollectionUtils4.mixObject(this.disabledOptions, h);
    }
}
