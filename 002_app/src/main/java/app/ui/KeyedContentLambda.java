/*
 * Two unrelated lambdas sit behind one switchId. Case 0 is a composable that shows a dialog entry
 * for a FontSpec2. The entry is marked when the spec's family equals the captured string, and its
 * click callback is remembered against $session and the spec. Any other id is a plain action that
 * validates its arguments and passes an ActionLambda3 to dispatcher.dispatch. That ActionLambda3
 * is built from the dispatcher, the captured session and viewer id, and the given strings.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyedContentLambda extends LambdaBase implements AnimatedContent2 {
    public final int switchId;
    public final Object $session;
    public final String $viewerUserId;

    public KeyedContentLambda(String str, Object obj, int i) {
        super(5);
        this.switchId = i;
        this.$session = obj;
        this.$viewerUserId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.switchId) {
            case 0: {
                ArgumentChecks.checkNotNull(obj2);
                FontSpec2 fontSpec = (FontSpec2) obj3;
                Composer m = (Composer) obj4;
                int i = CollectionUtils4.unboxInt(obj5);
                Preconditions.requireNonNullItem(fontSpec);
                // In this branch obj5 itself is the change word; when its bits under mask 384 are
                // empty, the spec's change state is looked up and merged in.
                if ((i & 384) == 0) {
                    i |= FlagBits.toChangedBits(ObjectChangeFlags.changedObjectWith(m, fontSpec, i) ? 1 : 0);
                }
                boolean z = false;
                if (CollectionUtils4.shouldRecompose(m, i, CollectionUtils4.differs(i & 1153, 1152))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1998992411);
                    }
                    boolean areEqual = Preconditions.areEqual(fontSpec.family, this.$viewerUserId);
                    Object obj6 = this.$session;
                    // The callback is rebuilt when $session changed, when the spec bits equal 256,
                    // or when bit 512 is set and the composer sees a new spec instance; z is false
                    // and stands for no change.
                    boolean changed = m.changed(obj6) | ((i & 896) == 256 || (i & 512) != 0 && m.changedInstance(fontSpec) ? true : z);
                    Object remembered = m.rememberedValue();
                    DialogLauncher.showDialog(m, null, fontSpec,
                            (Function0) (changed || remembered == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(m, fontSpec, obj6, 73) : remembered),
                            ((i >> 6) & 14) | 8, 8, areEqual);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-2118250241);
                    }
                } else {
                    m.skipToGroupEnd();
                }
                break;
            }
            default: {
                ActionDispatcher dispatcher = (ActionDispatcher) obj2;
                String mediaPresenter = (String) obj4;
                String instagramSessionId = (String) obj5;
                ParamChecks.checkAll(obj, dispatcher, obj3, mediaPresenter);
                // The last argument must pass requireNonEmpty before anything is dispatched.
                Preconditions.requireNonEmpty(instagramSessionId);
                Object session = this.$session;
                String viewerUserId = this.$viewerUserId;
                // The trailing 5 is handed to ActionLambda3 as is.
                dispatcher.dispatch(new ActionLambda3(dispatcher, obj, session, obj3, viewerUserId, mediaPresenter, instagramSessionId, 5));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
