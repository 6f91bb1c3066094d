/*
 * Returns the given annotated text unchanged unless the boolean local under rememberKey is true.
 * In that case it returns a remembered copy that is replaced only on the first composition or when
 * attachmentEvent counts as changed.
 */
package app.ui;

public abstract class RememberHelperKt {
    public static final LocalKey rememberKey = ComposeFactories.createLocal(new ProviderLambda(22));

    public static final AnnotatedText rememberValue(Composer composer, AnnotatedText annotatedText, AttachmentEvent attachmentEvent, int i) {
        boolean changed;
        Object obj = annotatedText;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-39490467);
        }
        if (ComposeLocals.readBooleanLocal(composer, rememberKey)) {
            composer.startGroup(1596874373);
            // changed is true when i masked by 48 equals 32, or when ((i & 112) ^ 48) exceeds 32
            // and composer.changed reports a new attachmentEvent.
            if ((((i & 112) ^ 48) <= 32 || !composer.changed(attachmentEvent)) && (i & 48) != 32) {
                changed = false;
            } else {
                changed = true;
            }
            Object rememberedValue = composer.rememberedValue();
            // A changed annotatedText alone does not replace the stored value; the earlier text is
            // returned until the event changes.
            if (!changed && rememberedValue != EmptyMarker.EMPTY) {
                obj = rememberedValue;
            } else {
                composer.updateRememberedValue(annotatedText);
            }
            annotatedText = (AnnotatedText) obj;
        } else {
            composer.startGroup(605702345);
        }
        if (ComposerHelpers.isTraceRequired(composer)) {
            ComposerTracing.traceEnd(-362784192);
        }
        return annotatedText;
    }
}
