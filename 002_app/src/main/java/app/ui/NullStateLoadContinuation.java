/*
 * Runs one of two actions that carry a double and never suspend. Variant 1 hands the double to a
 * ValueReceiver. Variant 0 starts a one-time load on a null-state view model with that double and
 * then replaces the model's collection job. create and invoke rebuild the instance with the same
 * target, double and variant before running invokeSuspend, whose every path returns Unit.
 */
package app.ui;

import com.dalnera.barcelona.maisa.pluginimpl.ThreadsMaisaNullStateViewModel;
import com.dalnera.barcelona.maisa.pluginimpl.ThreadsMaisaNullStateViewModel$load$1;

import kotlin.Unit;

public final class NullStateLoadContinuation extends _2cc implements BinaryFunction {
    public final int variant;
    public final Object kind;
    /**
     * The double that is passed on; create copies it unchanged.
     */
    public final double label;

    public NullStateLoadContinuation(Object obj, _2cf continuation, double d, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.kind = obj;
        this.label = d;
    }

    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        int currentVariant = this.variant;
        Object target = this.kind;
        double d = this.label;
        // Any non-zero variant becomes 1.
        int newVariant = currentVariant != 0 ? 1 : 0;
        return new NullStateLoadContinuation(target, continuation, d, newVariant);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NullStateLoadContinuation) CommonHelpers.createFrom(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int currentVariant = this.variant;
        _3jz.A01(obj);
        if (currentVariant != 0) {
            ((ValueReceiver) this.kind).accept(this.label);
        } else {
            ThreadsMaisaNullStateViewModel model = (ThreadsMaisaNullStateViewModel) this.kind;
            // A null model makes variant 0 do nothing.
            if (model != null) {
                double d = this.label;
                // loadStarted is set before launching, so later calls never start a second load.
                // While dataSource is null no load starts, and a later call can still start one
                // once it is set.
                if (!model.loadStarted && model.dataSource != null) {
                    model.loadStarted = true;
                    _0rn scope = _0of.A00(model);
                    CoroutineLauncher.launch(model.groupScheme, new ThreadsMaisaNullStateViewModel$load$1(model, null, d), scope);
                }
                // Runs on every call, even when no load was started: the current job goes through
                // clearSlot, and the job started below replaces it in model.job.
                _2cf cleared = ComposeHelpers2.clearSlot(model.job);
                _0rn scope = _0of.A00(model);
                model.job = CoroutineLauncher.startCollecting(model.groupScheme, new ViewModelBlock(model, cleared, 5), scope);
            }
        }
        return Unit.INSTANCE;
    }
}
