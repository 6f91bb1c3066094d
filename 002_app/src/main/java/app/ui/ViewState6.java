/*
 * Immutable view state made of a load status, a date range option and a card holder. Equality and
 * hashing go by value over all three fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ViewState6 {
    public final LoadState2 status;
    public final DateRangeOption config;
    public final ComposeCardHolder data;

	/**
	 * Default state: the DEFAULT range, IDLE status and the shared empty card holder.
	 */
	public ViewState6() {
        this(DateRangeOption.DEFAULT, LoadState2.IDLE, EmptyCardHolder.instance);
    }

    @NeverInline
    public ViewState6(DateRangeOption config, LoadState2 status, ComposeCardHolder data) {
        this.status = status;
        this.config = config;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
		if (this == o)
			return true;
		else {
			if (o instanceof ViewState6) {
				ViewState6 viewState6 = (ViewState6) o;
				// status is compared by identity, while config and data use their own equals, so
				// this object's config and data must not be null.
				if (this.status == viewState6.status && this.config.equals(viewState6.config) && this.data.equals(viewState6.data))
					return true;
			}
			return false;
		}
    }

    @Override
    public final int hashCode() {
        // The hash starts from status and then folds in config and data in that order, covering
        // the same fields that equals compares.
        int status = CollectionUtils4.hashOf(this.status);
        int config = CollectionUtils4.combineHash(this.config, status);
        return CollectionUtils4.combineHashFinal(this.data, config);
    }
}
