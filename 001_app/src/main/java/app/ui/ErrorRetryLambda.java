/*
 * Captures the inputs of a button's content and, when invoked with a composer and change bits,
 * either skips drawing or draws BottomButton2.BottomButtonContent with them and a click callback
 * kept across invocations.
 */
package app.ui;

import X._0VN;
import X._0WH;
import X._0WT;
import X._6jZ;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorRetryLambda extends _6jZ implements kpk {
    public final String title;
    public final AnnotatedText host;
    public final HeaderStyle model;
    public final Integer maxLines;
    public final Integer minLines;

    public ErrorRetryLambda(HeaderStyle model, AnnotatedText host, Integer maxLines, Integer minLines, String title) {
        super(2);
        this.title = title;
        this.host = host;
        this.model = model;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        _0VN composer = (_0VN) arg1;
        int changed = CollectionUtils4.readChangedBits(arg2);
        // When shouldRecompose, fed by ComposeFlags.hasChanged, reports no change, only the else
        // branch runs, which calls composer.Erx() and draws nothing.
        if (CollectionUtils4.shouldRecompose(composer, changed, ComposeFlags.hasChanged(changed))) {
            if (_0WT.A02()) {
                _0WT.A01(520272883);
            }

            String title = this.title;
            Object remembered = composer.EUR();
            // The _0WH.A00 sentinel marks an empty slot, and only then is a new callback built by
            // ErrorRetryCallbacks.remember. Later invocations reuse the stored one, so onClick
            // stays the same object.
            Function0 onClick = (Function0) (remembered == _0WH.A00 ? ErrorRetryCallbacks.remember(composer, 1) : remembered);
            AnnotatedText host = this.host;
            BottomButton2.BottomButtonContent(composer, null, this.model, host, this.maxLines, this.minLines, title, onClick, 48, 4);
            if (_0WT.A02()) {
                _0WT.A00(-346212641);
            }
        } else {
            composer.Erx();
        }

        return Unit.INSTANCE;
    }
}
