/*
 * Composable body for a session list item. When recomposition is needed, it remembers a selection
 * lambda built from onSelected and the item kind, rebuilding it only when either changes. It then
 * passes that lambda, with the user session, callbacks, config, style and width, to
 * ComposeLayoutHelper.composeBody. When nothing changed, it skips to the end of the group.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SessionContentLambda extends LambdaBase implements SuspendFunction2 {
    public final UserSession userSession;
    public final LayoutStyle style;
    public final HatchRenderState config;
    public final Modifier3 modifier;
    public final float width;
    public final boolean enabled;
    public final boolean visible;
    public final Function3 onSelected;
    public final ListItemModel2 kind;
    public final Function0 onClick;
    public final Function1 onChange;
    public final SuspendFunction2 content;

    public SessionContentLambda(Modifier3 modifier, ListItemModel2 kind, UserSession userSession, Function0 onClick, Function1 onChange, SuspendFunction2 content, Function3 onSelected, HatchRenderState config, LayoutStyle style, float width, boolean enabled, boolean visible) {
        super(2);
        this.userSession = userSession;
        this.style = style;
        this.config = config;
        this.modifier = modifier;
        this.width = width;
        this.enabled = enabled;
        this.visible = visible;
        this.onSelected = onSelected;
        this.kind = kind;
        this.onClick = onClick;
        this.onChange = onChange;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedMask = CollectionUtils4.asInt(p2);
        // Unlike the sibling lambdas, the required flags here come from HashUtils3.hashIntKey
        // applied to the full mask, not from its two lowest bits.
        if (CollectionUtils4.needsRecompute(composer, changedMask, HashUtils3.hashIntKey(changedMask))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.startTrace(1994459025);
            Function3 selectedCallback = onSelected;
            boolean callbackChanged = composer.changed(selectedCallback);
            ListItemModel2 itemKind = kind;
            // Folds the callback check into the kind check, so invalid is true when either one
            // changed.
            boolean invalid = CollectionUtils4.changedWith(composer, itemKind, callbackChanged);
            Object remembered = composer.rememberedValue();
            // EMPTY marks the case where nothing is remembered yet, as on the first composition.
            if (invalid || remembered == EmptyMarker19.EMPTY) {
                remembered = new HatchComposeLambda4(8, selectedCallback, itemKind);
                composer.updateRememberedValue(remembered);
            }

            // Reusing the remembered lambda keeps the same instance across recompositions while
            // onSelected and kind stay unchanged.
            SuspendFunction2 selectionContent = (SuspendFunction2) remembered;
            // the reply content is only passed on for reply items
            ComposeLayoutHelper.composeBody(composer, modifier, userSession, onClick, onChange, selectionContent, !(itemKind instanceof ReplyItem) ? null : content, config, style, width, 0, 0, 0, enabled, visible);
            if (ComposerTracing.isTracingActive()) ComposerTracing.endTrace(371211756);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
