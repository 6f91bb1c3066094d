/*
 * Binds a NewThreadViewModel so the QuoteLoader interface can call its loadRestoredQuote, and
 * gives that binding a function-reference identity for equality.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;

public final class RestoredQuoteLoader implements FunctionReference2, QuoteLoader {
    public final NewThreadViewModel viewModel;

    public RestoredQuoteLoader(NewThreadViewModel model) {
        this.viewModel = model;
    }

    /**
     * Passes the bound view model, the text and the continuation to the static loadRestoredQuote
     * and returns its result unchanged.
     */
    @Override
    public final Object loadQuote(String text, Continuation continuation) {
        return NewThreadViewModel.loadRestoredQuote(this.viewModel, text, continuation);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof QuoteLoader) && (other instanceof FunctionReference2)
                && TextViewFinder.equalsDelegate(other, getFunctionDelegate());
    }

    /**
     * A new descriptor is made on each call from the bound view model, the declaring class, the
     * method name and its JVM signature. equals and hashCode both derive from it.
     */
    @Override
    public final BinaryInvoker getFunctionDelegate() {
        NewThreadViewModel model = this.viewModel;
        return new FunctionReferenceBase(2, model, NewThreadViewModel.class, "loadRestoredQuote",
                "loadRestoredQuote(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
