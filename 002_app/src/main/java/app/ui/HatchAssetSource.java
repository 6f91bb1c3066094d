/*
 * Pairs a target with an integer kind so the object can stand in as a collector compared by
 * function reference, and also serves widget assets for a chat view model. openAsset returns at
 * once with the read end of a pipe while a coroutine launched on the view model's scope fills the
 * write end. equals requires another instance with the branch's kind and then compares against
 * getFunctionDelegate, except for kinds 4 and 5, which compare and hash the target itself.
 */
package app.ui;

import com.dalnera.barcelona.closethreads.data.CloseThreadsSaveRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.hatch.BcnHatchLoginCoordinator;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.URLConnection;

import kotlinx.coroutines.StandaloneCoroutine;

import redex.$StoreFenceHelper;

public final class HatchAssetSource implements Collector {
    /**
     * Picks the branch in equals, hashCode and getFunctionDelegate; kinds 4 and 5 treat the target
     * as its own delegate.
     */
    public final int kind;
    public final Object target;

    public HatchAssetSource(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Works only when the target is the chat view model; any other target fails at the first cast.
     */
    public final WidgetAsset openAsset(String assetPath) throws IOException {
        HatchChatViewModel vm = (HatchChatViewModel) target;
        // The pipe buffer holds 65536 bytes, so the writing coroutine blocks whenever that much is
        // still unread.
        PipedInputStream inputStream = new PipedInputStream(65536);
        // The pipe is connected before the writer is launched, so the coroutine can write as soon
        // as it runs.
        PipedOutputStream outputStream = new PipedOutputStream(inputStream);
        CoroutineScope scope = ViewModelScopes.getScope(vm);
        // A coroutine on the view model's scope writes into the pipe read by the returned stream.
        final StandaloneCoroutine job = CoroutineLauncher.launch(
                ObjectHelpers.getChatSession(vm.session),
                new MultiStepCoroutine(vm, outputStream, assetPath, null, 5),
                scope);

        RangeStream wrappedInputStream = new RangeStream(inputStream, job, 1);
        // The type is guessed from the file name alone: "icon.png" gives image/png, while an
        // unknown extension yields null and falls back to application/octet-stream.
        String mimeType = URLConnection.guessContentTypeFromName(assetPath);
        String contentType = mimeType != null ? mimeType : "application/octet-stream";
        WidgetAsset asset = new WidgetAsset();
        asset.stream = wrappedInputStream;
        asset.mimeType = contentType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return asset;
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                boolean equal = false;
                if (other instanceof HatchAssetSource && ((HatchAssetSource) other).kind == 0) {
                    // Always true here, since this class implements Collector.
                    if (other instanceof Collector) {
                        equal = MapUtils.areEqual(other, getFunctionDelegate());
                    }
                }
                return equal;
            case 1:
                return other instanceof HatchAssetSource
                        && ((HatchAssetSource) other).kind == 1
                        && other instanceof Collector
                        && MapUtils.areEqual(other, getFunctionDelegate());
            case 2:
                return other instanceof HatchAssetSource
                        && ((HatchAssetSource) other).kind == 2
                        && other instanceof Collector
                        && MapUtils.areEqual(other, getFunctionDelegate());
            case 3:
                return other instanceof HatchAssetSource
                        && ((HatchAssetSource) other).kind == 3
                        && other instanceof Collector
                        && MapUtils.areEqual(other, getFunctionDelegate());
            case 4:
                return other instanceof HatchAssetSource
                        && ((HatchAssetSource) other).kind == 4
                        && other instanceof Collector
                        && MapUtils.areEqual(other, this.target);
            case 5:
                return other instanceof HatchAssetSource
                        && ((HatchAssetSource) other).kind == 5
                        && other instanceof Collector
                        && MapUtils.areEqual(other, this.target);
            case 6:
                return other instanceof HatchAssetSource
                        && ((HatchAssetSource) other).kind == 6
                        && other instanceof Collector
                        && MapUtils.areEqual(other, getFunctionDelegate());
            // Covers kind 7 and any unlisted kind, but accepts only another instance whose kind is
            // 7.
            default:
                return other instanceof HatchAssetSource
                        && ((HatchAssetSource) other).kind == 7
                        && other instanceof Collector
                        && MapUtils.areEqual(other, getFunctionDelegate());
        }
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        // The first argument equals the number of JVM parameters in the signature; for example, it
        // is 4 for requestCode: a method, a challenge, a boolean and the continuation.
        switch (this.kind) {
            case 0:
                return new FunctionRef(1, this.target, AutofillServiceFactory.class, "createService",
                        "createService(Lcom/facebook/browser/lite/provider/IABExtensionParams;)Lcom/facebook/browser/lite/extensions/autofill/base/service/AutofillService;",
                        0);
            case 1:
                return new FunctionRef(2, this.target, CloseThreadsSearchRepository.class, "search",
                        "search(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            case 2:
                // The signature for save is read from a string table entry instead of being
                // written inline.
                return new FunctionRef(3, this.target, CloseThreadsSaveRepository.class, "save", StringTable.get(2482), 0);
            case 3:
                return new FunctionRef(4, this.target, BcnHatchLoginCoordinator.class, "requestCode",
                        "requestCode(Lcom/dalnera/barcelona/hatch/BcnHatchTwoFactorMethod;Lcom/dalnera/barcelona/hatch/BcnHatchTwoFactorChallenge;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0);
            case 6:
                return new FunctionRef(4, this.target, StallLogger.class, "logStall",
                        "logStall(Lcom/dalnera/mediaprism/telemetry/StarvationWaitTracker$Wait;ZII)V", 0);
            case 7:
                return new FunctionRef(1, this.target, HatchChatViewModel.class, "openWidgetAsset",
                        "openWidgetAsset(Ljava/lang/String;)Lcom/meta/hatch/ui/chat/widgets/HatchWidgetAsset;", 0);
            // Kinds 4 and 5 land here, so this cast throws unless the target is already a
            // FunctionDelegate; equals and hashCode avoid calling it for those kinds.
            default:
                return (FunctionDelegate) this.target;
        }
    }

    @Override
    public final int hashCode() {
        int i = this.kind;
        // Hashing the target for kinds 4 and 5 matches equals, which compares against the target
        // for them.
        if (i == 4 || i == 5) {
            return this.target.hashCode();
        }
        return getFunctionDelegate().hashCode();
    }
}
