/*
 * Runs one of several small jobs chosen by classId, with its single input in arg. Cases 0 to 3
 * wrap a WebView boundary interface in a binding object, case 4 registers a binding, case 5 joins
 * five futures into a ResultBuilder, case 6 builds a binding from a provider, and any other id
 * invokes arg as a Function0.
 */
package app.ui;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

import redex.$StoreFenceHelper;

public final class WebViewCallable implements Callable {
    public final int classId;
    public final Object arg;

    public WebViewCallable(Object obj, int classId) {
        this.classId = classId;
        this.arg = obj;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.classId) {
            case 0:
                // Each wrapper case casts arg to the expected interface first; a mismatched arg
                // throws ClassCastException before any object is built.
                WebViewNavigationBoundaryInterface wvnbi = (WebViewNavigationBoundaryInterface) arg;
                NavigationBinding ourObj = new NavigationBinding();
                ourObj.boundaryInterface = wvnbi;
                // The volatile write comes after the field store, so under Java memory model rules
                // that store cannot be reordered past it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ourObj;

            case 1:
                WebViewPageBoundaryInterface wvpbi = (WebViewPageBoundaryInterface) arg;
                PageBinding pageObj = new PageBinding();
                pageObj.boundaryInterface = wvpbi;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pageObj;

            case 2:
                JsReplyProxyBoundaryInterface jrpbi = (JsReplyProxyBoundaryInterface) arg;
                ActionArgs actionArgs = new ActionArgs(0);
                actionArgs.boundaryInterface = jrpbi;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return actionArgs;

            case 3:
                WebViewRendererBoundaryInterface wvrbi = (WebViewRendererBoundaryInterface) arg;
                RendererBinding binding = new RendererBinding(0);
                binding.boundaryInterface = wvrbi;
                return binding;

            case 4:
                // Defaults are initialised before the binding is built and registered.
                BindingRegistry.defaults.init();
                BindingSource source = ((BindingHolder) arg).source;
                BindingFactory factory = new BindingFactory();
                BindingRegistry.register(new Binding3(source, factory.build()));
                return new EmptyHolder32(0);

            case 5:
                ResultHolder holder = (ResultHolder) arg;
                ResultBuilder builder = new ResultBuilder(0);

                // A cancelled future is replaced by a placeholder: a one-element list of
                // EmptyResult.EMPTY for lists, CacheResult.EMPTY for states. Otherwise get()
                // blocks until done and may throw ExecutionException or InterruptedException out
                // of call().
                Future lf1 = holder.listFutureA;
                builder.listA = lf1.isCancelled() ? Collections.singletonList(EmptyResult.EMPTY) : (List) lf1.get();

                Future lf2 = holder.listFutureB;
                builder.listB = lf2.isCancelled() ? Collections.singletonList(EmptyResult.EMPTY) : (List) lf2.get();

                Future sf1 = holder.stateFutureA;
                builder.stateA = sf1.isCancelled() ? CacheResult.EMPTY : (CacheResult) sf1.get();

                Future sf2 = holder.stateFutureB;
                builder.stateB = sf2.isCancelled() ? CacheResult.EMPTY : (CacheResult) sf2.get();

                Future sf3 = holder.stateFutureC;
                builder.stateC = sf3.isCancelled() ? CacheResult.EMPTY : (CacheResult) sf3.get();

                return builder;

            case 6:
                BindingSource providerSource = ((SourceProvider) arg).getSource();
                BindingFactory binder = new BindingFactory();
                binder.serviceType = ServiceType2.Undefined;
                binder.trigger = PrefetchTrigger.OnScreen;
                return new Binding3(providerSource, binder.build());

            // Every classId other than 0 to 6, negatives included, ends here and requires arg to
            // be a Function0.
            default:
                Function0 lambda = (Function0) arg;
                return lambda.invoke();
        }
    }
}
