/*
 * Renders a centered editor icon tagged custom_like_editor_icon as a composable lambda of two
 * arguments, a composer and an int change value. When recomposition is needed it fetches or
 * creates a remembered function, then hands IconRenderer the stored modifier and scope and an
 * inner lambda built from the editor callback, click handler and label; otherwise it skips the
 * whole group. It always returns Unit.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditorIconComposable extends LambdaBase implements SuspendFunction2 {
    public final ComposeScope scope;
    public final Modifier3 modifier;
    public final EditCallback editor;
    public final Function0 onClick;
    public final String label;

    public EditorIconComposable(Modifier3 modifier, ComposeScope scope, EditCallback callback, String label, Function0 function0) {
        super(2);
        this.scope = scope;
        this.modifier = modifier;
        this.editor = callback;
        this.onClick = function0;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        int asInt = CommonUtils.asInt(obj2);
        // Whether to redraw is decided from the raw int argument together with the change mask
        // derived from it.
        if (CommonUtils.shouldRecompose(composer, asInt, ChangeMasks.changedMask(asInt))) {
            // Trace markers are emitted only while tracing is active.
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.startTracing(1580903263);
            }
            ComposeScope composeScope = this.scope;
            Modifier3 modifier = this.modifier;
            Object rememberedValue = composer.rememberedValue();
            // EmptyMarker19.EMPTY means nothing is remembered yet, so a default function is
            // created through RememberFactory instead.
            Function1 function1 = (Function1) (rememberedValue == EmptyMarker19.EMPTY ? RememberFactory.createDefault(composer, 127) : rememberedValue);
            Alignment alignment = AlignmentConstants.CENTER;
            IconRenderer.renderIcon(composer, alignment, modifier, composeScope, "custom_like_editor_icon", function1, null, ComposableLambdaFactory.composableLambda(composer, new PermissionComposeLambda(this.editor, this.onClick, this.label, 1), 1040708084), 1600896, 32);
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.endTracing(-1439329156);
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
