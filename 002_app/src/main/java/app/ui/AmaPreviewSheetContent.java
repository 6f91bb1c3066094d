/*
 * Draws a link text inside a sheet by reading the captured alignment, open flag and view model,
 * and passes a click callback built from the view model, listener, analytics handler, context,
 * session and entry point. That callback is a DispatchLambda9 kept in one composer slot. It is
 * rebuilt only when one of its six captured inputs changes or the slot is still empty. When the
 * change bits and the composer report nothing to redo, the whole group is skipped.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * All fields are set once by the constructor and only read in invoke; the base receives arity 3 to
 * match the three invoke arguments.
 */
public final class AmaPreviewSheetContent extends LambdaBase implements Function3 {
    public final ContentAlignment sheetState;
    public final boolean isOpen;
    public final CoroutineScopeHolder listener;
    public final Context context;
    public final UserSession session;
    public final ActionHandler15 analytics;
    public final String entryPoint;
    public final ListItem9 viewModel;

    public AmaPreviewSheetContent(Context context, ContentAlignment sheetState, ListItem9 viewModel, ActionHandler15 analytics, UserSession session, String entryPoint, CoroutineScopeHolder listener, boolean isOpen) {
        super(3);
        this.sheetState = sheetState;
        this.isOpen = isOpen;
        this.listener = listener;
        this.context = context;
        this.session = session;
        this.analytics = analytics;
        this.entryPoint = entryPoint;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        SlotComposer composer = (SlotComposer) object2;
        int changedBits = CollectionUtils4.changedBits(object3);
        // The composer's recompose decision is combined with a check on the caller's change bits;
        // if it fails, the else branch skips the group.
        if (CollectionUtils4.shouldRecompose(composer, changedBits, ApiParamsBuilder.isNotFlagBit4(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(720031219);
            }

            ContentAlignment alignment = this.sheetState;
            boolean isOpen = this.isOpen;

            // Each later check takes the previous flag as input, so changedViewModel ends up true
            // if any of the listener, context, session, analytics, entry point or view model
            // changed.
            boolean changedScope = composer.changedInstance(this.listener);
            Context context = this.context;
            boolean changedContext = CollectionUtils4.changedFlagged(composer, context, changedScope);
            UserSession session = this.session;
            boolean changedSession = CollectionUtils4.changedFlagged(composer, session, changedContext);
            ActionHandler15 analytics = this.analytics;
            boolean changedAnalytics = CollectionUtils4.changedValue(composer, analytics, changedSession);
            String entryPoint = this.entryPoint;
            boolean changedEntryPoint = CollectionUtils4.changedValue(composer, entryPoint, changedAnalytics);
            ListItem9 viewModel = this.viewModel;
            boolean changedViewModel = CollectionUtils4.changedValue(composer, viewModel, changedEntryPoint);
            Object nextSlot = composer.nextSlot();
            Object slot = nextSlot;
            // A new callback is also built when the slot holds EMPTY, meaning it was never
            // written, and it is then stored so later passes reuse it.
            if (changedViewModel || nextSlot == EmptyMarker19.EMPTY) {
                slot = new DispatchLambda9(viewModel, listener, analytics, context, session, entryPoint, 6);
                composer.updateValue(slot);
            }

            // The view model is cast to GizmoSourceAttachment to read its attribution key; any
            // other ListItem9 implementation fails here with a ClassCastException.
            LinkText.LinkText(
                composer,
                null,
                alignment,
                (Function0) slot,
                0,
                0,
                40,
                isOpen,
                ((GizmoSourceAttachment) viewModel).context.attributionKey
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1956223873);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
