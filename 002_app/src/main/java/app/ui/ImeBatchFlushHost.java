/*
 * Composable that wraps its content with a shared IME batch-flush interceptor through the platform
 * text-input helper, skipping when the content is unchanged and registering a restart block that
 * re-invokes it with the same content.
 */
package app.ui;

import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;

import com.meta.hatch.ui.chat.view.HatchImeBatchFlushKt$ImeBatchFlushInterceptor$1;

public abstract class ImeBatchFlushHost {
    public static final ChatRequestHandler IME_BATCH_FLUSH_INTERCEPTOR = HatchImeBatchFlushKt$ImeBatchFlushInterceptor$1.INSTANCE;

    public static final void ImeBatchFlush(Composer composer, SuspendFunction2 suspendFunction2, int i) {
        int i2;
        composer.startRestartGroup(1235041214);
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedBits0(composer, suspendFunction2) | i;
        } else {
            i2 = i;
        }
        if (!CollectionUtils4.shouldExecute(composer, i2, ComposeHelpers.hasChangesOfOne(i2))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1904361101);
            }
            // Here the content's bits sit in the first slot; shifting left by 3 and masking with
            // 112 moves them into the second slot, because the content is the helper's second
            // argument. A slot value of 4 becomes 32.
            PlatformTextInputModifierNodeKt.A02(composer, IME_BATCH_FLUSH_INTERCEPTOR, suspendFunction2, (i2 << 3) & 112);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1745578560);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeUtils.setRestartLambda(scopeUpdate, suspendFunction2, i, 93);
        }
    }
}
