/*
 * Composable content that takes a boolean and draws a link action card in one of two forms. When
 * the boolean is true it draws the full card: the title, the active subtitle and detail, the
 * accent color and a visibility modifier. That card is marked by whether the registry accepts the
 * attachment, and clicks go through an action built from the attachment and the registry. When the
 * boolean is false it draws a plain card with the inactive subtitle, but only if the registry
 * accepts the link action; otherwise it draws nothing.
 */
package app.ui;

import com.meta.hatch.model.InternalLinkActionCardPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class InternalLinkActionCard extends LambdaBase implements Function3 {
    public final InternalLinkActionCardPresentation presentation;
    public final String activeSubtitle;
    public final SessionRegistry2 registry;
    public final AttachmentRef attachmentRef;
    public final String activeDetail;
    public final long accentColor;
    public final InternalLinkAction linkAction;
    public final String inactiveSubtitle;

    public InternalLinkActionCard(InternalLinkActionCardPresentation internalLinkActionCardPresentation, InternalLinkAction internalLinkAction, AttachmentRef jnu, SessionRegistry2 ae, String str, String str2, String str3, long j) {
        super(3);
        this.presentation = internalLinkActionCardPresentation;
        this.activeSubtitle = str;
        this.registry = ae;
        this.attachmentRef = jnu;
        this.activeDetail = str2;
        this.accentColor = j;
        this.linkAction = internalLinkAction;
        this.inactiveSubtitle = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean zUnboxBoolean = CollectionUtils4.unboxBoolean(obj);
        Composer composer = (Composer) obj2;
        int iAsInt = CollectionUtils4.asInt(obj3);
        // The boolean argument's change flag is asked of the composer only when the caller's mask
        // leaves the 6 bits clear.
        if ((iAsInt & 6) == 0) {
            iAsInt = ComposeHelpers.boolChangeFlag(composer, zUnboxBoolean) | iAsInt;
        }
        if (CollectionUtils4.needsRecompose(composer, iAsInt, CollectionUtils4.maskBits(iAsInt & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1803140247);
            }
            if (zUnboxBoolean) {
                // Each branch opens a replace group with its own key, so switching between the
                // full card, the plain card and nothing does not reuse another branch's slots.
                composer.startReplaceGroup(974350928);
                String str = this.presentation.title;
                String str2 = this.activeSubtitle;
                ModifierCompanion companion = Modifier3.INSTANCE;
                Object objRememberedValue = composer.rememberedValue();
                Object empty = RememberedValues.EMPTY;
                // The visibility lambda is taken from the remembered slot once that slot has a
                // value; on an empty slot rememberLambda provides it.
                Modifier3 modifier3WithVisibility = ImageUrlFactory.withVisibility(companion, objRememberedValue == empty ? ComposeUtils.rememberLambda(composer, 356) : objRememberedValue, false);
                SessionRegistry2 ae = this.registry;
                AttachmentRef jnu = this.attachmentRef;
                // tryRegister runs on every redraw of this branch, and its result becomes the
                // card's final flag.
                boolean zTryRegister = ae.tryRegister(jnu);
                String str3 = this.activeDetail;
                ComposeColor color = ImageUrlFactory.colorFromLong(this.accentColor);
                boolean zChanged = ComposeHelpers.changedBoth(composer, ae, jnu);
                Object objRememberedValue2 = composer.rememberedValue();
                // The click action is rebuilt only when the registry or the attachment changed or
                // the slot is empty; otherwise the remembered one is reused.
                Function0 onClick = (Function0) (zChanged || objRememberedValue2 == empty ? ActionDispatcher4.create(composer, jnu, ae, 39) : objRememberedValue2);
                HatchCardRenderer.LinkActionCard(composer, modifier3WithVisibility, color, str, str2, str3, onClick, 0, 0, zTryRegister);
            } else {
                SessionRegistry2 ae2 = this.registry;
                InternalLinkAction p = this.linkAction;
                if (!ae2.tryRegister(p)) {
                    // When the registry refuses the link action, a group is still opened but
                    // nothing is drawn inside it.
                    composer.startReplaceGroup(140599048);
                } else {
                    composer.startReplaceGroup(974364112);
                    String str4 = this.presentation.title;
                    String str5 = this.inactiveSubtitle;
                    boolean zChanged = ComposeHelpers.changedBoth(composer, ae2, p);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == RememberedValues.EMPTY) {
                        // This action is built from the link action rather than the attachment and
                        // is stored, so later passes reuse it.
                        objRememberedValue = new ActionDispatcher4(p, ae2, 40);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The plain card passes null for the modifier, color and detail and sets the
                    // selected flag to false.
                    HatchCardRenderer.LinkActionCard(composer, null, null, str4, str5, null, (Function0) objRememberedValue, 0, 60, false);
                }
            }
            if (ComposerHelpers.shouldTraceEndFor(composer, false)) {
                ComposerTracing.traceEnd(813217902);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
