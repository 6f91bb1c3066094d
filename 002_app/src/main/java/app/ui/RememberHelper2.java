/*
 * Remembers an AnnotatedText for a string within the current session. A mutable state seeded from
 * str is kept across recompositions, a cached AnnotatedTextProducer is handed to updateTextState
 * with str and a color derived from the session id, and the state's current value is returned.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public abstract class RememberHelper2 {
    public static final AnnotatedText remember(Composer composer, String str) {
        if (ComposeModifierHelpers.checkChangedObject(str)) {
            ComposerTracing.traceStart(-260038087);
        }
        Session session = SessionProvider5.getSession(composer);
        long j = session.sessionId;
        Object obj = CompositionLocalReader.read(RememberKey.INSTANCE, (ComposerImpl) composer);
        boolean changedLongFlag = ImageUrlFactory.changedLongFlag(composer, j, ComposeChangeBits.readChangedObject(composer, str));
        Object nextSlot = composer.nextSlot();
        // The state is recreated when the session id or str changes, or on first composition when
        // the slot is empty.
        if (changedLongFlag || nextSlot == EmptyMarker19.EMPTY) {
            nextSlot = HashUtils3.rememberMutableState(composer, ComposeUtils.newStateValue(str));
        }
        MutableState mutableState = (MutableState) nextSlot;
        ColorValue3 colorValueOf = ImageUrlFactory.colorValueOf(j);
        boolean changedWithValues = ComposeUtils.changedWithValues(composer, j, CollectionUtils4.stateChanged(composer, mutableState, obj), ComposerHelpers.changedString(composer, str));
        Object nextSlot2 = composer.nextSlot();
        // The producer is rebuilt when the session id, the state object, the value read from
        // RememberKey or str changes, so it always holds the current state.
        if (changedWithValues || nextSlot2 == EmptyMarker19.EMPTY) {
            nextSlot2 = new AnnotatedTextProducer(mutableState, obj, str, null, 4, j);
            composer.updateValue(nextSlot2);
        }
        ImageUrlFactory.updateTextState(composer, nextSlot2, str, colorValueOf);
        AnnotatedText annotatedText = (AnnotatedText) mutableState.getValue();
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1743572089);
        }
        return annotatedText;
    }
}
