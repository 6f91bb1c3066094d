/*
 * When the input flag is true, starts loading one of four named models used for phishing and
 * deceptive-link checks, and completes a shared future with the result. The type chooses the asset
 * name and the index passed to AssetFutureCallback. The loader, timeout, executor and future are
 * the same for every branch. When the flag is false, the future is completed with null at once, so
 * callers get the same future back either way.
 */
package app.ui;

import com.facebook.models.IgModelLoader;
import com.facebook.models.interfaces.ModelLoaderBase;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class PhishingModelLoadFunction implements AsyncFunction {
    public final int type;
    /**
     * Every call returns this one future, which is completed either on the false path or by the
     * callback. A settable future completes only once, so a later set on an already finished
     * future has no effect.
     */
    public final Object future;
    public final Object loader;
    /**
     * Passed unchanged to every load call as its time limit.
     */
    public final long timeoutMs;
    public final Object executor;

    public PhishingModelLoadFunction(IgModelLoader igModelLoader, SettableFuture settableFuture, TaskExecutor taskExecutor,
            int i, long timeoutMs) {
        this.type = i;
        this.future = settableFuture;
        this.loader = igModelLoader;
        this.timeoutMs = timeoutMs;
        this.executor = taskExecutor;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        switch (this.type) {
            case 0:
                // A true flag starts an asynchronous asset load. The callback tagged 0 runs on the
                // executor when that load finishes and completes the returned future.
                if (CollectionUtils4.isTrue(obj)) {
                    String str = "bi_fbnet";
                    ModelLoaderBase modelLoaderBase = (ModelLoaderBase) this.loader;
                    ListenableFuture assetFuture = modelLoaderBase.load(str, this.timeoutMs);
                    SettableFuture future = (SettableFuture) this.future;
                    FutureUtils.addCallback(
                            new AssetFutureCallback(future, 0), assetFuture,
                            (TaskExecutor) this.executor);
                    return future;
                }
                // The same stored object is cast to ResultFuture here, so it must also be of that
                // type for the false path to work.
                ResultFuture future2 = (ResultFuture) this.future;
                future2.set(null);
                return future2;
            case 1:
                if (CollectionUtils4.isTrue(obj)) {
                    String str2 = "bi_pdcnn";
                    ModelLoaderBase modelLoaderBase2 = (ModelLoaderBase) this.loader;
                    ListenableFuture assetFuture2 = modelLoaderBase2.load(str2, this.timeoutMs);
                    SettableFuture future3 = (SettableFuture) this.future;
                    FutureUtils.addCallback(
                            new AssetFutureCallback(future3, 1), assetFuture2,
                            (TaskExecutor) this.executor);
                    return future3;
                }
                ResultFuture future4 = (ResultFuture) this.future;
                future4.set(null);
                return future4;
            case 2:
                if (CollectionUtils4.isTrue(obj)) {
                    String str3 = "deceptive_links_phishing_bytedoc";
                    ModelLoaderBase modelLoaderBase3 = (ModelLoaderBase) this.loader;
                    ListenableFuture assetFuture3 = modelLoaderBase3.load(str3, this.timeoutMs);
                    SettableFuture future5 = (SettableFuture) this.future;
                    FutureUtils.addCallback(
                            new AssetFutureCallback(future5, 2), assetFuture3,
                            (TaskExecutor) this.executor);
                    return future5;
                }
                ResultFuture future6 = (ResultFuture) this.future;
                future6.set(null);
                return future6;
            // Default handles type 3 and every other value. All of them load the fbnet
            // deceptive-links asset with callback index 3.
            default:
                if (CollectionUtils4.isTrue(obj)) {
                    String str4 = "deceptive_links_phishing_fbnet";
                    ModelLoaderBase modelLoaderBase4 = (ModelLoaderBase) this.loader;
                    ListenableFuture assetFuture4 = modelLoaderBase4.load(str4, this.timeoutMs);
                    SettableFuture future7 = (SettableFuture) this.future;
                    FutureUtils.addCallback(
                            new AssetFutureCallback(future7, 3), assetFuture4,
                            (TaskExecutor) this.executor);
                    return future7;
                }
                ResultFuture future8 = (ResultFuture) this.future;
                future8.set(null);
                return future8;
        }
    }
}
