/*
 * Binds an EditThreadViewModel so the QuoteLoader interface can call its loadUltraCarouselQuote,
 * and gives that binding a function-reference identity for equality and hashing.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;

public final class EditThreadQuoteLoader implements FunctionReference2, QuoteLoader {
    public final EditThreadViewModel viewModel;

    public EditThreadQuoteLoader(EditThreadViewModel model) {
        this.viewModel = model;
    }

    /**
     * Passes the bound view model, the text and the continuation to the static
     * loadUltraCarouselQuote and returns whatever that suspending call returns.
     */
    @Override
    public final Object loadQuote(String text, Continuation continuation) {
        return EditThreadViewModel.loadUltraCarouselQuote(this.viewModel, text, continuation);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof QuoteLoader) && (other instanceof FunctionReference2)
                && TextViewFinder.equalsDelegate(other, getFunctionDelegate());
    }

    /**
     * Builds a new descriptor on each call from the bound view model, the declaring class, the
     * method name and its JVM signature. equals and hashCode both use it, which keeps them
     * consistent with each other.
     */
    @Override
    public final BinaryInvoker getFunctionDelegate() {
        EditThreadViewModel model = this.viewModel;
        return new FunctionReferenceBase(2, model, EditThreadViewModel.class,
                "loadUltraCarouselQuote",
                "loadUltraCarouselQuote(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
