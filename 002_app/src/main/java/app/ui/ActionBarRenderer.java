/*
 * Renders a Compose-style action bar piece as a three-argument lambda, where `variant` picks one
 * of six bodies in `invoke`. Each body reads the composer from the second argument and change bits
 * from the third. It skips the group when those bits allow, and otherwise emits UI. Variants 0 and
 * 4 show comment actions built from post state in `source`. Variants 1–3 draw an icon button with
 * a count label and reuse a remembered click handler. The default variant renders an action button
 * with two remembered callbacks. The four untyped fields are cast differently depending on the
 * variant.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Every `invoke` call returns `Unit.INSTANCE`, so it is only useful for what it emits into the
 * composer.
 */
public final class ActionBarRenderer extends LambdaBase implements Function3 {
    /**
     * Values 0 to 4 select their own branch in `invoke`, and any other value falls through to the
     * default branch.
     */
    public final int variant;
    /**
     * Used as the count shown by `labelIfVisible`, as an int argument to `CommentActions.show`,
     * and as a remember key in the default branch.
     */
    public final int position;
    /**
     * Cast to `Context` in `labelIfVisible`, passed through `StateReaders.unwrap` in variants 0
     * and 4, and cast to `ActionContext` in the default branch.
     */
    public final Object owner;
    public final Object target;
    public final String id;
    /**
     * Read as a `StateValue` in variants 0–4 and as an `ActionCallback` in the default branch, so
     * the creator must pass the type the variant expects.
     */
    public final Object source;

    @NeverInline
    public ActionBarRenderer(Object obj, Object obj2, Object obj3, String str, int i, int i2) {
        // The 3 matches the three parameters that `invoke` takes.
        super(3);
        this.variant = i2;
        this.position = i;
        this.owner = obj;
        this.target = obj3;
        this.id = str;
        this.source = obj2;
    }

    /**
     * Expects `source` to hold a `FeedPostState`. If it is visible and `position` is 12, this
     * returns `CountFormatter.format(owner, 12)`; if hidden it returns null, so the button gets no
     * count label.
     */
    public static String labelIfVisible(ActionBarRenderer actionBarRenderer) {
        if (((FeedPostState) ((StateValue) actionBarRenderer.source).getValue()).visible) {
            int i = actionBarRenderer.position;
            return CountFormatter.format((Context) actionBarRenderer.owner, i);
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        // The third argument carries the change bits that decide whether this group must be
        // recomposed.
        int changed = Utils.intValue(obj3);
        switch (this.variant) {
            case 0: {
                // When `shouldCompose` says no, `skipGroup` keeps the previously emitted output
                // instead of rebuilding it.
                if (!Utils.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    composer.skipGroup();
                } else {
                    // Trace calls are guarded by `isTracing`, so nothing is recorded unless
                    // tracing is on.
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.beginTrace(-427870227);
                    }
                    String str = this.id;
                    int i = this.position;
                    StateValue stateValue = (StateValue) this.source;
                    MessageAttachments messageAttachments = StateReaders.getPostState(stateValue).attachment;
                    // A post without an attachment passes a null CTA text rather than failing.
                    String ctaText = messageAttachments != null ? messageAttachments.ctaText : null;
                    // Post state is read again through `getPostState` here, so `attachment` and
                    // `expanded` come from two separate reads.
                    boolean expanded = StateReaders.getPostState(stateValue).expanded;
                    CommentActions.show(composer, null, (CTA) this.target, str, ctaText, StateReaders.unwrap(this.owner), i, 0, 64, expanded);
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.endTrace(-37260992);
                    }
                }
                break;
            }
            case 1: {
                // Unlike variants 0, 2 and 3, this branch builds its condition from bits 0x01 and
                // 0x10 of `changed` compared with 16, not from `needsCompose`.
                if (!Utils.shouldCompose(composer, changed, Utils.differs(changed & 0x11, 16))) {
                    composer.skipGroup();
                } else {
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.beginTrace(-679273891);
                    }
                    // The resource string is passed to `drawActionButton` along with the optional
                    // count label.
                    String string = ComposeResources.string(composer, 2131955516);
                    String label = labelIfVisible(this);
                    IconPainter painter = ComposeIcons.painterWithOptions(composer, R.drawable.threads_icons_cotton_heart_outline_24, 0, false);
                    Object target = this.target;
                    boolean zChangedInstance = composer.changedInstance(target);
                    String str = this.id;
                    boolean zChanged = Utils.changedOr(composer, str, zChangedInstance);
                    Object objRememberedValue = composer.remembered();
                    // The click handler is rebuilt with tag 34 only if the target instance or `id`
                    // changed, or if nothing is remembered yet (`EMPTY`). Otherwise the remembered
                    // handler is reused. `endTrace` runs only when `drawActionButton` returns
                    // true.
                    if (ComposeUtils.drawActionButton(composer, painter, zChanged || objRememberedValue == ComposeSentinels.EMPTY ? LambdaFactory.createClickHandler(composer, target, str, 34) : objRememberedValue, string, label)) {
                        ComposeTracing.endTrace(1807297653);
                    }
                }
                break;
            }
            case 2: {
                if (!Utils.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    composer.skipGroup();
                } else {
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.beginTrace(-142180526);
                    }
                    String string = ComposeResources.string(composer, 2131955521);
                    String label = labelIfVisible(this);
                    IconPainter painter = ComposeIcons.painter(composer, R.drawable.instagram_reshare_pano_outline_24);
                    Object target = this.target;
                    boolean zChangedInstance = composer.changedInstance(target);
                    String str = this.id;
                    boolean zChanged = Utils.changedOr(composer, str, zChangedInstance);
                    Object objRememberedValue = composer.remembered();
                    // Same button pattern as variant 1, with the reshare icon and handler tag 35.
                    if (ComposeUtils.drawActionButton(composer, painter, zChanged || objRememberedValue == ComposeSentinels.EMPTY ? LambdaFactory.createClickHandler(composer, target, str, 35) : objRememberedValue, string, label)) {
                        ComposeTracing.endTrace(27323921);
                    }
                }
                break;
            }
            case 3: {
                if (!Utils.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    composer.skipGroup();
                } else {
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.beginTrace(-1295023977);
                    }
                    String string = ComposeResources.string(composer, 2131955518);
                    String label = labelIfVisible(this);
                    IconPainter painter = ComposeIcons.painter(composer, R.drawable.threads_icons_cotton_comment_quote_outline_24);
                    Object target = this.target;
                    boolean zChangedInstance = composer.changedInstance(target);
                    String str = this.id;
                    boolean zChanged = Utils.changedOr(composer, str, zChangedInstance);
                    Object objRememberedValue = composer.remembered();
                    // Same button pattern, with the quote icon and handler tag 36.
                    if (ComposeUtils.drawActionButton(composer, painter, zChanged || objRememberedValue == ComposeSentinels.EMPTY ? LambdaFactory.createClickHandler(composer, target, str, 36) : objRememberedValue, string, label)) {
                        ComposeTracing.endTrace(-255980747);
                    }
                }
                break;
            }
            case 4: {
                if (!Utils.shouldCompose(composer, changed, LambdaBase.needsCompose(changed))) {
                    composer.skipGroup();
                } else {
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.beginTrace(826486992);
                    }
                    String str = this.id;
                    int i = this.position;
                    StateValue stateValue = (StateValue) this.source;
                    // Unlike variant 0, this branch casts the state value to `ThreadPostState`
                    // directly rather than going through `StateReaders.getPostState`.
                    MessageAttachments messageAttachments = ((ThreadPostState) stateValue.getValue()).attachment;
                    String ctaText = messageAttachments != null ? messageAttachments.ctaText : null;
                    boolean expanded = ((ThreadPostState) stateValue.getValue()).expanded;
                    CommentActions.show(composer, null, (CTA) this.target, str, ctaText, StateReaders.unwrap(this.owner), i, 0, 64, expanded);
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.endTrace(982502945);
                    }
                }
                break;
            }
            default: {
                // Only the default branch requires the first argument to be non-null.
                NullChecks.checkParameter(obj, 0);
                if (!Utils.shouldCompose(composer, changed, Utils.differs(changed & 0x11, 16))) {
                    composer.skipGroup();
                } else {
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.beginTrace(-1182609117);
                    }
                    String str = this.id;
                    ActionContext actionContext = (ActionContext) this.owner;
                    ActionCallback callback = (ActionCallback) this.target;
                    // The first callback is keyed on the callback instance, `id` and `position`,
                    // so a change to any of them builds a fresh one through `rememberCallback`.
                    boolean zChanged = Utils.changedBoth(composer, callback, str);
                    int i = this.position;
                    boolean zChanged2 = ComposeChanges.changedIntOr(composer, i, zChanged);
                    Object objRememberedValue = composer.remembered();
                    Function0 function0 = (Function0) (zChanged2 || objRememberedValue == ComposeSentinels.EMPTY ? RememberHelpers.rememberCallback(composer, str, callback, i, 16)
                            : objRememberedValue);
                    UiModifier modifier = Modifiers.EMPTY;
                    ActionCallback sourceCallback = (ActionCallback) this.source;
                    // The click action has its own remember slot keyed on the source callback,
                    // `id` and `position`, and is stored back only when it is recreated.
                    boolean zChanged3 = ComposeUtils.changedAll(composer, sourceCallback, str, i);
                    Object objRememberedValue2 = composer.remembered();
                    if (zChanged3 || objRememberedValue2 == ComposeSentinels.EMPTY) {
                        objRememberedValue2 = new ItemClickAction(str, sourceCallback, i, 11);
                        composer.storeRemembered(objRememberedValue2);
                    }
                    // The click action is merged into an empty modifier, so the button's modifier
                    // carries only that click behaviour.
                    ActionButtonComposables.render(composer, ComposeChanges.combine(modifier, objRememberedValue2), actionContext, str, function0, 384, 0, true);
                    if (ComposeTracing.isTracing()) {
                        ComposeTracing.endTrace(-546697307);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
