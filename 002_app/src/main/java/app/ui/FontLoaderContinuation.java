/*
 * Resumes one of four suspending calls, chosen by kind: 0 re-enters AsyncFontListLoader.A00 on
 * target, 1 re-enters DaoLoggingExtensionsKt.withDaoLogging, 2 re-enters
 * GameHubScreenKt.loadScreenData, and any other value re-enters SuspendLoader.load on target. Each
 * branch saves the resumed value and sets label's top bit before re-entering.
 */
package app.ui;

import androidx.compose.ui.text.font.AsyncFontListLoader;

import com.dalnera.creation.persistence.logging.DaoLoggingExtensionsKt;
import com.dalnera.gaming.gamehub.ui.GameHubScreenKt;

public final class FontLoaderContinuation extends ContinuationImpl2 {
    public int I$0;
    public int I$1;
    public int label;
    public Object L$0;
    public Object result;
    public final int kind;
    public Object target;

    /**
     * Leaves target null, which suits kinds 1 and 2 because their branches never read it.
     */
    public FontLoaderContinuation(int i, CoroutineFrame continuation) {
        super(continuation);
        this.kind = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    this.result = obj;
                    this.label |= Integer.MIN_VALUE;
                    return ((SuspendLoader) this.target).load(null, null, this, null, 0);
                }
                // Kind 2 keeps the resumed value in L$0 rather than in result.
                this.L$0 = obj;
                this.label |= Integer.MIN_VALUE;
                return GameHubScreenKt.loadScreenData(null, null, this);
            }
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return DaoLoggingExtensionsKt.withDaoLogging(null, null, null, this, null, 0);
        }
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ((AsyncFontListLoader) this.target).A00(this);
    }

    public FontLoaderContinuation(Object obj, CoroutineFrame continuation, int i) {
        super(continuation);
        this.kind = i;
        this.target = obj;
    }
}
