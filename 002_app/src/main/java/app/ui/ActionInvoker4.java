/*
 * Acts as a two-argument callback whose behavior is picked by a kind code fixed at construction
 * and applied to one captured target. Kinds 1 to 3 read a display string from the target (a menu
 * text entry, a text classification or a remote action) inside a traced composer group, then close
 * that group before returning the string. Kinds 4 to 9 render captured content into the composer
 * given as the first argument when CollectionUtils4.shouldExecute accepts the flags in the second
 * argument, and otherwise skip the current group. Kind 0 forwards to a captured one-argument
 * function, and any other kind writes a number into a holder.
 */
package app.ui;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker4 implements BinaryInvoker, SuspendFunction2 {
    /**
     * Selects which branch invoke runs. It is final, so one instance always behaves the same way.
     */
    public final int kind;
    /**
     * Its type depends on kind. A target of the wrong type for the kind fails with
     * ClassCastException when invoke casts it.
     */
    public final Object target;

    public ActionInvoker4(Object cur, int i) {
        this.kind = i;
        this.target = cur;
    }

    /**
     * For kinds 1 to 9 the first argument must be a Composer. For kinds 4 to 9 the second argument
     * must be something CollectionUtils4.asInt can convert.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer;
        int i;
        int i2;
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the second argument and returns whatever the wrapped function
                // returns for the first.
                return ((CarouselActionFunction) ((Function1) this.target)).invoke(a);
            case 1:
                TextEntry uiContextMenuTextItem = (TextEntry) this.target;
                composer = (Composer) a;
                // Trace start depends on Goals.shouldTrace for this composer, while the trace end
                // below checks only ComposerTracing.isTracingActive.
                if (Goals.shouldTrace(composer, 666084174)) {
                    ComposerTracing.traceStart(1961784809);
                }
                String str = uiContextMenuTextItem.text;
                if (ComposerTracing.isTracingActive()) {
                    i = -968200215;
                    ComposerTracing.traceEnd(i);
                }
                // Closes the composer group before the string is returned. It runs whether or not
                // tracing was active.
                Goals.endGroup(composer);
                return str;
            case 2:
                TextClassification textClassification = (TextClassification) this.target;
                composer = (Composer) a;
                if (Goals.shouldTrace(composer, 950061013)) {
                    ComposerTracing.traceStart(-432243232);
                }
                // String.valueOf turns a null label into the text "null" instead of failing.
                String label = String.valueOf(textClassification.getLabel());
                if (ComposerTracing.isTracingActive()) {
                    i = -1006275753;
                    ComposerTracing.traceEnd(i);
                }
                Goals.endGroup(composer);
                return label;
            case 3:
                RemoteAction remoteAction = (RemoteAction) this.target;
                composer = (Composer) a;
                if (Goals.shouldTrace(composer, -1376593684)) {
                    ComposerTracing.traceStart(907414720);
                }
                // Unlike kind 2, a null title here throws NullPointerException from toString.
                String title = remoteAction.getTitle().toString();
                if (ComposerTracing.isTracingActive()) {
                    i = 1804541803;
                    ComposerTracing.traceEnd(i);
                }
                Goals.endGroup(composer);
                return title;
            case 4:
                FlowState flowState = (FlowState) this.target;
                Composer composer4 = (Composer) a;
                // The second argument holds the change flags. Only its low two bits are packed
                // with 2, but the full value also goes to shouldExecute. For example, 7 gives 7 &
                // 3 = 3, so packFlags(3, 2) is passed.
                int asInt2 = CollectionUtils4.asInt(b);
                if (CollectionUtils4.shouldExecute(composer4, asInt2, CollectionUtils4.packFlags(asInt2 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        i2 = 793498055;
                        ComposerTracing.traceStart(i2);
                    }
                    // Renders the captured state with 0 as its own flags argument.
                    flowState.render(composer4, 0);
                    if (ComposerTracing.isTracingActive()) {
                        i2 = -1449682922;
                        ComposerTracing.traceEnd(i2);
                    }
                } else {
                    // On this path the render call is left out entirely, but Unit is still
                    // returned.
                    composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 5:
                // Same flow as kind 4; only the trace keys differ.
                FlowState flowState5 = (FlowState) this.target;
                Composer composer5 = (Composer) a;
                int asInt3 = CollectionUtils4.asInt(b);
                if (CollectionUtils4.shouldExecute(composer5, asInt3, CollectionUtils4.packFlags(asInt3 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        i2 = 1296097724;
                        ComposerTracing.traceStart(i2);
                    }
                    flowState5.render(composer5, 0);
                    if (ComposerTracing.isTracingActive()) {
                        i2 = -1659154717;
                        ComposerTracing.traceEnd(i2);
                    }
                } else {
                    composer5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 6:
                // Same flow as kinds 4 and 5 with different trace keys.
                FlowState flowState6 = (FlowState) this.target;
                Composer composer6 = (Composer) a;
                int asInt4 = CollectionUtils4.asInt(b);
                if (CollectionUtils4.shouldExecute(composer6, asInt4, CollectionUtils4.packFlags(asInt4 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        i2 = 1142832121;
                        ComposerTracing.traceStart(i2);
                    }
                    flowState6.render(composer6, 0);
                    if (ComposerTracing.isTracingActive()) {
                        i2 = 2076180923;
                        ComposerTracing.traceEnd(i2);
                    }
                } else {
                    composer6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 7:
                // Renders the flow held inside the holder rather than the holder itself.
                FlowHolder flowHolder = (FlowHolder) this.target;
                Composer composer7 = (Composer) a;
                int asInt5 = CollectionUtils4.asInt(b);
                if (CollectionUtils4.shouldExecute(composer7, asInt5, CollectionUtils4.packFlags(asInt5 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        i2 = -1831516566;
                        ComposerTracing.traceStart(i2);
                    }
                    flowHolder.flow.render(composer7, 0);
                    if (ComposerTracing.isTracingActive()) {
                        i2 = -410611966;
                        ComposerTracing.traceEnd(i2);
                    }
                } else {
                    composer7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 8:
                // Emits the target's model through ComposeUtils.emitModel instead of a render
                // call. Kind 9 repeats this with other trace keys.
                RenderModel model = (RenderModel) this.target;
                Composer composer8 = (Composer) a;
                int asInt6 = CollectionUtils4.asInt(b);
                if (CollectionUtils4.shouldExecute(composer8, asInt6, CollectionUtils4.packFlags(asInt6 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        i2 = 222584167;
                        ComposerTracing.traceStart(i2);
                    }
                    ComposeUtils.emitModel(composer8, model.getModel(), 0);
                    if (ComposerTracing.isTracingActive()) {
                        i2 = 1649669892;
                        ComposerTracing.traceEnd(i2);
                    }
                } else {
                    composer8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 9:
                RenderModel model2 = (RenderModel) this.target;
                Composer composer9 = (Composer) a;
                int asInt7 = CollectionUtils4.asInt(b);
                if (CollectionUtils4.shouldExecute(composer9, asInt7, CollectionUtils4.packFlags(asInt7 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        i2 = -1953444360;
                        ComposerTracing.traceStart(i2);
                    }
                    ComposeUtils.emitModel(composer9, model2.getModel(), 0);
                    if (ComposerTracing.isTracingActive()) {
                        i2 = -1811368636;
                        ComposerTracing.traceEnd(i2);
                    }
                } else {
                    composer9.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                // Any kind not matched above, including negative kinds, lands here and treats the
                // target as a Holder4.
                Holder4 holder = (Holder4) this.target;
                int asInt = CollectionUtils4.asInt(a);
                // The value must be non-null even when the key is not 1, so a null fails before
                // the key is checked.
                Preconditions.checkNotNull(b);
                if (asInt == 1) {
                    holder.value = MathUtil.toDouble(b);
                }
                return Unit.INSTANCE;
        }
    }
}
