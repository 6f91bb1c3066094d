/*
 * Renders one stitched result row. invoke casts the stored list item to StitchedItem and builds a
 * card modifier from theme colors, padding and elevation. It then passes the result, its image URL
 * and four remembered callbacks to StitchedRenderer.render. Each callback captures the action
 * handler, the select handler or the session together with the tag and sometimes the item, and is
 * rebuilt only when one of those captured values is reported changed. When shouldRender rejects
 * the pass, composer.Erx() is called instead.
 */
package app.ui;

import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StitchedResultContent extends LambdaBase implements Function3 {
    public final ListItem9 item;
    public final boolean isOwn;
    public final ContentSlot theme;
    public final ActionHandler15 onAction;
    public final String tag;
    public final AmaCaptionHandler onSelect;
    public final UserSession session;

    public StitchedResultContent(ContentSlot theme, AmaCaptionHandler onSelect,
                                 ListItem9 item, ActionHandler15 onAction,
                                 UserSession session, String tag, boolean isOwn) {
        super(3);
        this.item = item;
        this.isOwn = isOwn;
        this.theme = theme;
        this.onAction = onAction;
        this.tag = tag;
        this.onSelect = onSelect;
        this.session = session;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg,
                               Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.toInt(changedArg);
        Preconditions.checkIndex(receiver, 0);
        if (CollectionUtils4.shouldRender(composer, changed, LambdaBase.hasChanges(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-1265733896);
            }

            Spacing spacing = VideoLayoutUtils.resolveSpacing(composer);
            float elevation = SpacingDefaults2.currentElevation(composer);
            ListItem9 item = this.item;
            // The cast requires item to be a StitchedItem; any other ListItem9 fails here with a
            // ClassCastException.
            StitchedItem stitched = (StitchedItem) item;
            StitchedResult result = stitched.result;
            ImageUrl imageUrl = stitched.imageUrl;
            boolean shimmer = result.shimmer;

            // Own rows start after the elevation plus spacing.totalHeight(); other rows use the
            // elevation plus 12, the same as the end side. Example: elevation 4 and totalHeight 40
            // give a start of 44 for own rows and 16 for others.
            float startPad = isOwn
                    ? elevation + spacing.totalHeight()
                    : elevation + 12.0f;
            float endPad = elevation + 12.0f;
            PaddingValues2 padding = new PaddingValues2(startPad, 0.0f, endPad, 0.0f);

            ModifierCompanion modifierCompanion = Modifier3.Companion;
            // Highlighted items pick the HIGHLIGHTED scheme and all others NORMAL;
            // OptionColorFactory combines it with the theme.
            Integer colorScheme = stitched.highlighted ? Constants2.HIGHLIGHTED : Constants2.NORMAL;

            String tag = this.tag;
            Modifier3 card = OptionModifierFactory.apply(composer, modifierCompanion,
                    spacing, OptionColorFactory.colorFor(theme, colorScheme), 0, isOwn, false);
            // TdsSpacing.space2 goes in the second side position with zero elsewhere, and the
            // elevation is applied after it.
            card = PaddingModifiers.padSides(card, 0.0f, TdsSpacing.space2, 0.0f, 0.0f);
            card = SpacingDefaults2.withElevation(card, elevation);

            ActionHandler15 onAction = this.onAction;
            // onCardClick depends only on onAction and tag, so a change of item alone keeps the
            // old callback.
            boolean actionChanged = composer.ALi(onAction);
            boolean tagChanged = CollectionUtils4.changedOr(composer, tag, actionChanged);
            Object actionObj = composer.EUR();
            if (tagChanged || actionObj == EmptyMarker19.EMPTY) {
                actionObj = new DispatchFunction9(tag, onAction, 13);
                composer.EzV(actionObj);
            }
            Function0 onCardClick = (Function0) actionObj;

            // onActionDispatch also captures the item, so any change to the handler, item or tag
            // rebuilds it.
            boolean dispatchChanged = ComposeChangeBits.anyChangedObjects(composer, onAction, item, tag);
            Object dispatchObj = composer.EUR();
            if (dispatchChanged || dispatchObj == EmptyMarker19.EMPTY) {
                dispatchObj = new ActionDispatcher35(onAction, item, tag, 14);
                composer.EzV(dispatchObj);
            }
            Function1 onActionDispatch = (Function1) dispatchObj;

            AmaCaptionHandler onSelect = this.onSelect;
            // The select callback is checked against onSelect, tag and item and is stored as a
            // SuspendFunction2.
            boolean selectChanged = ComposeChangeBits.anyChangedObjects(composer, onSelect, tag, item);
            Object selectObj = composer.EUR();
            if (selectChanged || selectObj == EmptyMarker19.EMPTY) {
                selectObj = new ComposeLambda15(onSelect, item, tag, 1);
                composer.EzV(selectObj);
            }
            SuspendFunction2 onSelectSuspend = (SuspendFunction2) selectObj;

            UserSession session = this.session;
            // The session callback depends only on session and tag.
            boolean sessionChanged = ComposeHelpers.changedObjectAndInt(composer, session, tag);
            Object sessionObj = composer.EUR();
            if (sessionChanged || sessionObj == EmptyMarker19.EMPTY) {
                sessionObj = new SwitchLambda21(tag, session, 10);
                composer.EzV(sessionObj);
            }
            Function1 onSessionAction = (Function1) sessionObj;

            // The shimmer flag is read from the result itself, not from a field of this lambda.
            StitchedRenderer.render(padding, composer, card, null, result, imageUrl,
                    onCardClick, onActionDispatch, onSessionAction, onSelectSuspend,
                    0, 0, 384, shimmer, false);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1161838274);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
