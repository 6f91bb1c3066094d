/*
 * Packs many small two-argument lambda bodies into one class. The kind chosen at construction
 * picks which switch branch invoke runs, and target is the single object that branch reads. Most
 * branches take a Composer and an int change mask. They run their body only when shouldExecute
 * returns true, bracketing it with start and end trace calls, and otherwise call endRestartGroup.
 * Many branches build a new ComposableLambdaWrapper over the same target with another kind, so an
 * outer kind hands rendering to an inner one (5 to 4, 40 to 39, any unlisted kind to 41). Kinds 0,
 * 2, 11, 14 and 38 take plain arguments; only 0 and 2 return their own value, and every other path
 * returns Unit.INSTANCE.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is just a (kind, target) pair with both fields final, so two instances with equal
 * fields run the same branch against the same object, and nothing is cached between calls except
 * what a branch stores through the Composer.
 */
public final class ComposableLambdaWrapper extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the switch branch in invoke. Values 0 through 41 have their own case; any other
     * value, negative ones included, runs the default branch, which nests kind 41.
     */
    public final int kind;
    /**
     * Cast inside invoke to whatever type the chosen kind expects, for example UserSession for 11
     * and 14, AudioPreviewHost for 20 and 21, ComposeFormState for 39. Pairing a kind with the
     * wrong target type therefore throws ClassCastException on the first invoke, not here. A null
     * target passes the casts but fails wherever a branch reads one of its fields.
     */
    public final Object target;

    public ComposableLambdaWrapper(Object target, int kind) {
        // The 2 equals the count of invoke's two parameters. Neither kind nor target is checked
        // here.
        super(2);
        this.kind = kind;
        this.target = target;
    }

    /**
     * p1 and p2 change meaning per kind. For the composable kinds p1 must be a Composer and p2 the
     * change mask that CollectionUtils4.toInt turns into an int. Kind 14 reverses this, with the
     * int first and a String second. Kinds 0, 2, 11 and 38 take two objects of other types.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each kind is one lambda body; composable bodies end the restart group when they are skipped.
        switch (this.kind) {
            case 0:
                // p1 only goes to IteratorUtils.consumeInt and takes no further part here. p2 must
                // be a Function1 and is checked with requireNonNullValue before it is wrapped.
                IteratorUtils.consumeInt(p1);
                Function1 fn = (Function1) p2;
                Preconditions.requireNonNullValue(fn);
                // The Function1 is wrapped twice, first in FunctionWrapper and then in
                // DispatchLambda17, and applied to target. The result of that call is returned
                // from invoke in place of Unit.
                return new DispatchLambda17(new FunctionWrapper(fn, 4), 47).invoke(this.target);
            case 1:
                Composer $composer = (Composer) p1;
                int $changed = CollectionUtils4.toInt(p2);
                // The body runs only when shouldExecute returns true for this composer, the raw
                // mask and the flag from changedMask. A false result takes the endRestartGroup
                // path below instead, and no trace call is made on that path.
                if (CollectionUtils4.shouldExecute($composer, $changed, ChangeTracker.changedMask($changed))) {
                    // The isTracingActive guard keeps startTrace from running when tracing is off.
                    // Most later branches repeat this guard around both their startTrace and their
                    // endTrace.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-258417249);
                    }
                    Object localTarget = this.target;
                    // In this branch endTrace depends on the boolean from changedWithState rather
                    // than on isTracingActive. The same shape recurs in kinds 9, 13, 16 to 21, 23
                    // to 25, 27, 29, 32, 33, 35 and 37.
                    if (ComposeUtils3.changedWithState($composer, new ThreadComposeLambda(localTarget, 0), -953125588)) {
                        ComposerTracing.endTrace(1578377430);
                    }
                    // break leaves the switch, so invoke falls through to return Unit.INSTANCE.
                    // endRestartGroup is reached only when shouldExecute was false.
                    break;
                }
                $composer.endRestartGroup();
                break;
            case 2:
                ListItem9 item = (ListItem9) p1;
                int idx = CollectionUtils4.toInt(p2);
                // checkIndex is given the item and 0. idx itself is not checked here; it is passed
                // through unchanged as the fourteenth argument of buildRequestModel.
                Preconditions.checkIndex(item, 0);
                // The cache is looked up on every call from the profile held by target, which must
                // be a ProfileHolder3.
                ComposerTipsCache cache = ComposerTipsCache.getInstance(((ProfileHolder3) this.target).profile);
                AudioSettings settings = item.getAudioSettings();
                // Each AudioSettings field goes in by position, and the null slots and trailing
                // false are fixed for this kind. Swapping two fields of the same type, such as
                // title and subtitle or the three booleans, would still compile but change the
                // request. The built model is returned instead of Unit.
                return cache.buildRequestModel(item, null, settings.primaryValue, settings.secondaryValue, null, settings.title, settings.subtitle, null, null, null, settings.label, settings.description, settings.category, idx, settings.enabled, settings.visible, settings.selected, false);
            case 3:
                Composer $composer2 = (Composer) p1;
                int $changed2 = CollectionUtils4.toInt(p2);
                // Same gate as kind 1, but the body always renders once it runs, with no boolean
                // deciding the endTrace.
                if (CollectionUtils4.shouldExecute($composer2, $changed2, ChangeTracker.changedMask($changed2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(622582456);
                    }
                    Object localTarget2 = this.target;
                    // target is passed on unread, inside a ComposeLambdaWrapper3 built with the
                    // int 8. That wrapper is given to ComposableLambdaFactory.create with a
                    // constant int and then to DispatchLambda30.render.
                    DispatchLambda30.render($composer2, ComposableLambdaFactory.create($composer2, new ComposeLambdaWrapper3(localTarget2, 8), -1629894536), 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1904376463);
                    }
                    break;
                }
                $composer2.endRestartGroup();
                break;
            case 4:
                Composer $composer3 = (Composer) p1;
                int $changed3 = CollectionUtils4.toInt(p2);
                // Kinds 4, 22, 31, 33, 36 and 41 compare the low two bits of $changed with 2 in
                // place of calling changedMask. For a mask of 6, 6 & 3 is 2; for 5 it is 1.
                if (CollectionUtils4.shouldExecute($composer3, $changed3, CollectionUtils4.bitsEqual($changed3 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1960546911);
                    }
                    // target must itself be a SuspendFunction2 and is passed whole to
                    // SheetComposables.render. Since this class implements SuspendFunction2,
                    // another ComposableLambdaWrapper can serve as the target here.
                    SheetComposables.render($composer3, (SuspendFunction2) this.target, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1638928718);
                    }
                    break;
                }
                $composer3.endRestartGroup();
                break;
            case 5:
                Composer $composer4 = (Composer) p1;
                int $changed4 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer4, $changed4, ChangeTracker.changedMask($changed4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1450480303);
                    }
                    Object localTarget3 = this.target;
                    // Nests kind 4 over the same target. Kind 5 supplies the outer SectionTitle
                    // call and kind 4 the content lambda, so a target used with kind 5 must also
                    // pass kind 4's cast to SuspendFunction2.
                    PageStateHelper.SectionTitle($composer4, ComposableLambdaFactory.create($composer4, new ComposableLambdaWrapper(localTarget3, 4), -1544684450), 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(2144545589);
                    }
                    break;
                }
                $composer4.endRestartGroup();
                break;
            case 6:
                Composer $composer5 = (Composer) p1;
                int $changed5 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer5, $changed5, ChangeTracker.changedMask($changed5))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-707340571);
                    }
                    // target must be a ThreadKey; only its first field, a PetSpriteConfig, is
                    // read.
                    PetSpriteConfig config = ((ThreadKey) this.target).first;
                    float size = 64.0f;
                    int totalTicks = config.count;
                    int avg;
                    // A count of zero or less gives avg 0 instead of dividing by zero. Integer
                    // division truncates, so a total of 250 over a count of 3 gives 83.
                    if (totalTicks > 0) {
                        avg = config.total / totalTicks;
                    } else {
                        avg = 0;
                    }
                    int limit = config.limit;
                    // Scale the sprite down when the average exceeds the limit
                    ProfilePetComposables.ProfilePetSprite($composer5, null, config, null, null, avg > limit ? 64.0f * ((float) limit / avg) : size, 0, 3120, 240, true, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1235579719);
                    }
                    break;
                }
                $composer5.endRestartGroup();
                break;
            case 7:
                Composer $composer6 = (Composer) p1;
                int $changed6 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer6, $changed6, ChangeTracker.changedMask($changed6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-996609802);
                    }
                    Object localTarget4 = this.target;
                    // Kind 7 nests kind 6 over the same target, so a target used with kind 7 must
                    // also be a ThreadKey.
                    PermissionBinder.bind($composer6, ComposableLambdaFactory.create($composer6, new ComposableLambdaWrapper(localTarget4, 6), -1288045167), 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(94147228);
                    }
                    break;
                }
                $composer6.endRestartGroup();
                break;
            case 8:
                Composer $composer7 = (Composer) p1;
                int $changed7 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer7, $changed7, ChangeTracker.changedMask($changed7))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(919998776);
                    }
                    Object localTarget5 = this.target;
                    // Remembered callback. A new ComposeActionLambda is built and stored with
                    // updateValue only when changed reports target as different, or when the
                    // stored value is still EmptyMarker19.EMPTY. Otherwise the stored instance is
                    // reused, so NotificationsScreen receives the same callback object across
                    // passes.
                    boolean invalid$iv = $composer7.changed(localTarget5);
                    Object it$iv = $composer7.rememberedValue();
                    if (invalid$iv || it$iv == EmptyMarker19.EMPTY) {
                        it$iv = new ComposeActionLambda(localTarget5, 29);
                        $composer7.updateValue(it$iv);
                    }
                    Function0 fn$iv = (Function0) it$iv;
                    // A second remembered value for the Function1 follows the same rule. The two
                    // rememberedValue reads run one after the other in this fixed order on every
                    // pass through the body.
                    boolean invalid$iv2 = $composer7.changed(localTarget5);
                    Object it$iv2 = $composer7.rememberedValue();
                    if (invalid$iv2 || it$iv2 == EmptyMarker19.EMPTY) {
                        it$iv2 = new ReferenceDispatcher6(localTarget5, 57);
                        $composer7.updateValue(it$iv2);
                    }
                    // Both callbacks capture target and are keyed on it, so a new target replaces
                    // both together.
                    NotificationsComposables.NotificationsScreen($composer7, null, fn$iv, (Function1) it$iv2, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1640558409);
                    }
                    break;
                }
                $composer7.endRestartGroup();
                break;
            case 9:
                Composer $composer8 = (Composer) p1;
                int $changed8 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer8, $changed8, ChangeTracker.changedMask($changed8))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1413125111);
                    }
                    Object localTarget6 = this.target;
                    // Kind 9 nests kind 8 over the same target and passes it to changedWithState.
                    if (ComposeUtils3.changedWithState($composer8, new ComposableLambdaWrapper(localTarget6, 8), 1729515646)) {
                        ComposerTracing.endTrace(-295847241);
                    }
                    break;
                }
                $composer8.endRestartGroup();
                break;
            case 10:
                Composer $composer9 = (Composer) p1;
                int $changed9 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer9, $changed9, ChangeTracker.changedMask($changed9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1416663707);
                    }
                    // target is cast to ListItem9 and then to ItemHolder3 before its text is read,
                    // so it must be an instance of both types.
                    Dimens2.renderText($composer9, null, ((ItemHolder3) ((ListItem9) this.target)).text, null, null, null, null, null, null, 0, 254);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-705072764);
                    }
                    break;
                }
                $composer9.endRestartGroup();
                break;
            case 11:
                String str = (String) p1;
                // The second argument is turned into a String by castToStringChecked, which is
                // also given the first string.
                String value = ListFactory3.castToStringChecked(p2, str);
                // Sends the session held in target, the key string and its value through the
                // shared StoryActions.instance. Nothing is returned from this branch but Unit.
                StoryActions.instance.dispatch((UserSession) this.target, null, str, value, 1080);
                break;
            case 12:
                Composer $composer10 = (Composer) p1;
                int $changed10 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer10, $changed10, ChangeTracker.changedMask($changed10))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1908850999);
                    }
                    // target is passed on unread, inside a ComposeLambdaWrapper3 built with the
                    // int 41, and the wrapped lambda becomes the content of BuyGateContent.render.
                    BuyGateContent.render($composer10, null, ComposableLambdaFactory.create($composer10, new ComposeLambdaWrapper3(this.target, 41), 538284363), 384, 3, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-969342429);
                    }
                    break;
                }
                $composer10.endRestartGroup();
                break;
            case 13:
                Composer $composer11 = (Composer) p1;
                int $changed11 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer11, $changed11, ChangeTracker.changedMask($changed11))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1331309294);
                    }
                    Object localTarget7 = this.target;
                    // changedWithTag plays the same part as changedWithState in kind 1: only its
                    // true result leads to endTrace.
                    if (ComposeUtils3.changedWithTag($composer11, new ComposeContentLambda(localTarget7, 5), 506601296)) {
                        ComposerTracing.endTrace(-1414047617);
                    }
                    break;
                }
                $composer11.endRestartGroup();
                break;
            case 14:
                // The argument order is reversed from the composable kinds: p1 is the int and p2
                // the event String.
                int idx2 = CollectionUtils4.toInt(p1);
                String event = (String) p2;
                // The session is resolved from target through SessionProvider3.get on each call.
                // The event, a constant int and idx2 then go to SessionTracker.logEvent.
                SessionTracker.logEvent(SessionProvider3.get((UserSession) this.target), event, 223, idx2);
                break;
            case 15:
                Composer $composer12 = (Composer) p1;
                int $changed12 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer12, $changed12, ChangeTracker.changedMask($changed12))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1518068734);
                    }
                    InsightsLoggingFragment localTarget8 = (InsightsLoggingFragment) this.target;
                    // getMediaInsightsLogger is called on every run of the body, before either
                    // remembered value is checked, so the logger is never taken from a remembered
                    // value.
                    Analytics2 loggerImpl = localTarget8.getMediaInsightsLogger();
                    boolean invalid$iv3 = $composer12.changed(localTarget8);
                    Object it$iv3 = $composer12.rememberedValue();
                    if (invalid$iv3 || it$iv3 == EmptyMarker19.EMPTY) {
                        // The BoundMethodRef is keyed on the fragment, so a different fragment
                        // instance replaces it.
                        it$iv3 = new BoundMethodRef(localTarget8, 3);
                        $composer12.updateValue(it$iv3);
                    }
                    Function0 lambda2 = (Function0) it$iv3;
                    boolean invalid$iv4 = $composer12.changed(localTarget8);
                    Object it$iv4 = $composer12.rememberedValue();
                    if (invalid$iv4 || it$iv4 == EmptyMarker19.EMPTY) {
                        it$iv4 = ListFactory3.rememberHolder($composer12, localTarget8, 23);
                    }
                    ComposeCard.show($composer12, null, loggerImpl, lambda2, (Function1) it$iv4, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1694395108);
                    }
                    break;
                }
                $composer12.endRestartGroup();
                break;
            case 16:
                Composer $composer13 = (Composer) p1;
                int $changed13 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer13, $changed13, ChangeTracker.changedMask($changed13))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1853733344);
                    }
                    Object localTarget9 = this.target;
                    // Kind 16 nests kind 15, so a target used with kind 16 must be an
                    // InsightsLoggingFragment.
                    if (ComposeUtils3.changedWithTag($composer13, new ComposableLambdaWrapper(localTarget9, 15), 1184121071)) {
                        ComposerTracing.endTrace(-901344230);
                    }
                    break;
                }
                $composer13.endRestartGroup();
                break;
            case 17:
                Composer $composer14 = (Composer) p1;
                int $changed14 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer14, $changed14, ChangeTracker.changedMask($changed14))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1158576304);
                    }
                    Object localTarget10 = this.target;
                    if (ComposeUtils3.changedWithTag($composer14, new ComposeContentLambda(localTarget10, 7), -1424550321)) {
                        ComposerTracing.endTrace(1161786942);
                    }
                    break;
                }
                $composer14.endRestartGroup();
                break;
            case 18:
                Composer $composer15 = (Composer) p1;
                int $changed15 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer15, $changed15, ChangeTracker.changedMask($changed15))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(430873273);
                    }
                    Object localTarget11 = this.target;
                    // Kinds 18 and 19 differ only in the int given to ContentRenderer and in their
                    // trace keys.
                    if (ComposeUtils3.changedWithTag($composer15, new ContentRenderer(localTarget11, 5), 1029007790)) {
                        ComposerTracing.endTrace(2121842077);
                    }
                    break;
                }
                $composer15.endRestartGroup();
                break;
            case 19:
                Composer $composer16 = (Composer) p1;
                int $changed16 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer16, $changed16, ChangeTracker.changedMask($changed16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(644143970);
                    }
                    Object localTarget12 = this.target;
                    if (ComposeUtils3.changedWithTag($composer16, new ContentRenderer(localTarget12, 6), 1339860968)) {
                        ComposerTracing.endTrace(-2112622865);
                    }
                    break;
                }
                $composer16.endRestartGroup();
                break;
            case 20:
                Composer $composer17 = (Composer) p1;
                int $changed17 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer17, $changed17, ChangeTracker.changedMask($changed17))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1665701279);
                    }
                    AudioPreviewHost localTarget13 = (AudioPreviewHost) this.target;
                    String trackId = localTarget13.trackId;
                    UserSession userSession = localTarget13.getUserSession();
                    // ensureAudio receives the negation of playing, so a host that is playing
                    // passes false and an idle one passes true.
                    boolean active = !localTarget13.playing;
                    if (BooleanUtils.ensureAudio($composer17, userSession, trackId, ComposableLambdaFactory.create($composer17, new ScreenContent3(localTarget13, 0), -1995822389), active)) {
                        ComposerTracing.endTrace(-748905478);
                    }
                    break;
                }
                $composer17.endRestartGroup();
                break;
            case 21:
                Composer $composer18 = (Composer) p1;
                int $changed18 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer18, $changed18, ChangeTracker.changedMask($changed18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1355150590);
                    }
                    AudioPreviewHost localTarget14 = (AudioPreviewHost) this.target;
                    String trackId2 = localTarget14.trackId;
                    UserSession userSession2 = localTarget14.getUserSession();
                    boolean active2 = !localTarget14.playing;
                    // Same as kind 20 except that the content lambda is a ProfileContentLambda
                    // built with 6.
                    if (BooleanUtils.ensureAudio($composer18, userSession2, trackId2, ComposableLambdaFactory.create($composer18, new ProfileContentLambda(localTarget14, 6), -1464302469), active2)) {
                        ComposerTracing.endTrace(-2035886514);
                    }
                    break;
                }
                $composer18.endRestartGroup();
                break;
            case 22:
                Composer $composer19 = (Composer) p1;
                int $changed19 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer19, $changed19, CollectionUtils4.bitsEqual($changed19 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1368658151);
                    }
                    // The text state is read on each run of the body, so the dialog receives the
                    // string current at that run.
                    Dialog2.show($composer19, null, ModifierChain2.getStringState(((ComposeViewState) this.target).textState), 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-494433563);
                    }
                    break;
                }
                $composer19.endRestartGroup();
                break;
            case 23:
                Composer $composer20 = (Composer) p1;
                int $changed20 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer20, $changed20, ChangeTracker.changedMask($changed20))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1447464677);
                    }
                    ComposeViewState localTarget15 = (ComposeViewState) this.target;
                    String audioId = localTarget15.audioId;
                    UserSession session = localTarget15.userSession;
                    boolean active3 = localTarget15.enabled;
                    // Kind 23 passes kind 22 over the same ComposeViewState as content, so both
                    // branches read one state object. Here active comes straight from enabled with
                    // no negation, unlike kinds 20 and 21.
                    if (BooleanUtils.ensureAudio($composer20, session, audioId, ComposableLambdaFactory.create($composer20, new ComposableLambdaWrapper(localTarget15, 22), -442132470), active3)) {
                        ComposerTracing.endTrace(1933549101);
                    }
                    break;
                }
                $composer20.endRestartGroup();
                break;
            case 24:
                Composer $composer21 = (Composer) p1;
                int $changed21 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer21, $changed21, ChangeTracker.changedMask($changed21))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2047758694);
                    }
                    ComposeViewHolder2 localTarget16 = (ComposeViewHolder2) this.target;
                    // The label field fills the String slot of ensureAudio, and isVisible fills
                    // the flag slot.
                    String audioId2 = localTarget16.label;
                    UserSession session2 = localTarget16.userSession;
                    boolean active4 = localTarget16.isVisible;
                    if (BooleanUtils.ensureAudio($composer21, session2, audioId2, ComposableLambdaFactory.create($composer21, new ClickHandlerThunk(localTarget16, 25), 994356616), active4)) {
                        ComposerTracing.endTrace(-1374871671);
                    }
                    break;
                }
                $composer21.endRestartGroup();
                break;
            case 25:
                Composer $composer22 = (Composer) p1;
                int $changed22 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer22, $changed22, ChangeTracker.changedMask($changed22))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1586654271);
                    }
                    ComposeViewStateM localTarget17 = (ComposeViewStateM) this.target;
                    String audioId3 = localTarget17.audioId;
                    UserSession session3 = localTarget17.userSession;
                    boolean active5 = localTarget17.enabled;
                    // Same shape as kind 23, but over a ComposeViewStateM with a
                    // ProfileContentLambda built with 7 as content.
                    if (BooleanUtils.ensureAudio($composer22, session3, audioId3, ComposableLambdaFactory.create($composer22, new ProfileContentLambda(localTarget17, 7), 2138500956), active5)) {
                        ComposerTracing.endTrace(-777263146);
                    }
                    break;
                }
                $composer22.endRestartGroup();
                break;
            case 26:
                Composer $composer23 = (Composer) p1;
                int $changed23 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer23, $changed23, ChangeTracker.changedMask($changed23))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1760229532);
                    }
                    ComposeViewStateC localTarget18 = (ComposeViewStateC) this.target;
                    String text2 = ModifierChain2.getStringState(localTarget18.textState);
                    // The check covers both the state object and the current text, so the
                    // ActionTask5 is rebuilt when either changes. Keying on the state alone would
                    // keep a task built around an older text.
                    boolean invalid$iv5 = ComposeHelpers.changedObjectAndInt($composer23, localTarget18, text2);
                    Object it$iv5 = $composer23.rememberedValue();
                    if (invalid$iv5 || it$iv5 == EmptyMarker19.EMPTY) {
                        it$iv5 = new ActionTask5(text2, localTarget18, 158);
                        $composer23.updateValue(it$iv5);
                    }
                    // The sheet is given the same text2 that the task captured, so the shown text
                    // and the action's text come from one read.
                    ComposeSheet.show($composer23, text2, (Function0) it$iv5, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-687918736);
                    }
                    break;
                }
                $composer23.endRestartGroup();
                break;
            case 27:
                Composer $composer24 = (Composer) p1;
                int $changed24 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer24, $changed24, ChangeTracker.changedMask($changed24))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1038112700);
                    }
                    ComposeViewStateC localTarget19 = (ComposeViewStateC) this.target;
                    String audioId4 = localTarget19.audioId;
                    UserSession session4 = localTarget19.userSession;
                    boolean active6 = localTarget19.enabled;
                    // Kind 27 nests kind 26 over the same ComposeViewStateC, so that state
                    // supplies both the ensureAudio arguments and the sheet text.
                    if (BooleanUtils.ensureAudio($composer24, session4, audioId4, ComposableLambdaFactory.create($composer24, new ComposableLambdaWrapper(localTarget19, 26), -1214059708), active6)) {
                        ComposerTracing.endTrace(-946771623);
                    }
                    break;
                }
                $composer24.endRestartGroup();
                break;
            case 28:
                Composer $composer25 = (Composer) p1;
                int $changed25 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer25, $changed25, ChangeTracker.changedMask($changed25))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1958992732);
                    }
                    // content is read from target on each run and passed as is, after the leading
                    // 0.
                    ComposeBanner.show($composer25, 0, ((ComposeViewStateB) this.target).content);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(443680604);
                    }
                    break;
                }
                $composer25.endRestartGroup();
                break;
            case 29:
                Composer $composer26 = (Composer) p1;
                int $changed26 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer26, $changed26, ChangeTracker.changedMask($changed26))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1972362259);
                    }
                    ComposeViewStateB localTarget20 = (ComposeViewStateB) this.target;
                    String audioId5 = localTarget20.key;
                    UserSession session5 = localTarget20.session;
                    boolean active7 = localTarget20.enabled;
                    // Kind 29 nests kind 28. ComposeViewStateB supplies key, session and enabled
                    // for ensureAudio and content for the inner banner.
                    if (BooleanUtils.ensureAudio($composer26, session5, audioId5, ComposableLambdaFactory.create($composer26, new ComposableLambdaWrapper(localTarget20, 28), -1007822725), active7)) {
                        ComposerTracing.endTrace(-119278674);
                    }
                    break;
                }
                $composer26.endRestartGroup();
                break;
            case 30:
                Composer $composer27 = (Composer) p1;
                int $changed27 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer27, $changed27, ChangeTracker.changedMask($changed27))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1834783088);
                    }
                    ComposeViewHolder localTarget21 = (ComposeViewHolder) this.target;
                    // Both click handlers are read straight from the holder's fields on each run,
                    // not from remembered values.
                    ActionButtons.renderButtonPair($composer27, localTarget21.onPrimaryClick, localTarget21.onSecondaryClick, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(768824199);
                    }
                    break;
                }
                $composer27.endRestartGroup();
                break;
            case 31:
                Composer $composer28 = (Composer) p1;
                int $changed28 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer28, $changed28, CollectionUtils4.bitsEqual($changed28 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1084285924);
                    }
                    Object localTarget22 = this.target;
                    // Kind 31 nests kind 30, so a target used with kind 31 must be a
                    // ComposeViewHolder.
                    ComposableHolder2.render($composer28, ComposableLambdaFactory.create($composer28, new ComposableLambdaWrapper(localTarget22, 30), 1266158036), 390, 2, true, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1974003782);
                    }
                    break;
                }
                $composer28.endRestartGroup();
                break;
            case 32:
                Composer $composer29 = (Composer) p1;
                int $changed29 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer29, $changed29, ChangeTracker.changedMask($changed29))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1178016275);
                    }
                    ComposeUserViewHolder localTarget23 = (ComposeUserViewHolder) this.target;
                    String audioId6 = localTarget23.cacheKey;
                    UserSession session6 = localTarget23.userSession;
                    boolean active8 = localTarget23.isVisible;
                    // Uses the shared ComposeEmptyLambda2.INSTANCE as content instead of building
                    // a lambda from target. target is read only for the cache key, session and
                    // visibility.
                    if (BooleanUtils.ensureAudio($composer29, session6, audioId6, ComposeEmptyLambda2.INSTANCE, active8)) {
                        ComposerTracing.endTrace(-805353198);
                    }
                    break;
                }
                $composer29.endRestartGroup();
                break;
            case 33:
                Composer $composer30 = (Composer) p1;
                int $changed30 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer30, $changed30, CollectionUtils4.bitsEqual($changed30 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-220306791);
                    }
                    Object localTarget24 = this.target;
                    // EditProfileComposable receives target unread, built with the int 2.
                    if (ComposeUtils3.changedWithTag($composer30, new EditProfileComposable(localTarget24, 2), -621192431)) {
                        ComposerTracing.endTrace(-2137495042);
                    }
                    break;
                }
                $composer30.endRestartGroup();
                break;
            case 34:
                Composer $composer31 = (Composer) p1;
                int $changed31 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer31, $changed31, ChangeTracker.changedMask($changed31))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(153466950);
                    }
                    SecondaryAccountIntentFragment fragment = (SecondaryAccountIntentFragment) this.target;
                    // The selected action is read once per run from the fragment's selectedAction
                    // value and cast to ChoiceType.
                    ChoiceType selectedAction = (ChoiceType) fragment.selectedAction.getValue();
                    boolean invalid$iv6 = $composer31.changed(fragment);
                    Object it$iv6 = $composer31.rememberedValue();
                    if (invalid$iv6 || it$iv6 == EmptyMarker19.EMPTY) {
                        // Both callbacks are SwitchLambda6 over the fragment, told apart only by
                        // the int 29 or 30. Swapping them would swap the two Function1 arguments
                        // handed to ComposeSwitch.
                        it$iv6 = new SwitchLambda6(fragment, 29);
                        $composer31.updateValue(it$iv6);
                    }
                    Function1 fn$iv2 = (Function1) it$iv6;
                    boolean invalid$iv7 = $composer31.changed(fragment);
                    Object it$iv7 = $composer31.rememberedValue();
                    if (invalid$iv7 || it$iv7 == EmptyMarker19.EMPTY) {
                        it$iv7 = new SwitchLambda6(fragment, 30);
                        $composer31.updateValue(it$iv7);
                    }
                    ComposeSwitch.render($composer31, null, selectedAction, fn$iv2, (Function1) it$iv7, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1386328538);
                    }
                    break;
                }
                $composer31.endRestartGroup();
                break;
            case 35:
                Composer $composer32 = (Composer) p1;
                int $changed32 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer32, $changed32, ChangeTracker.changedMask($changed32))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1268059752);
                    }
                    Object localTarget25 = this.target;
                    // Kind 35 nests kind 34, so a target used with kind 35 must be a
                    // SecondaryAccountIntentFragment.
                    if (ComposeUtils3.changedWithTag($composer32, new ComposableLambdaWrapper(localTarget25, 34), -731215735)) {
                        ComposerTracing.endTrace(-1744623963);
                    }
                    break;
                }
                $composer32.endRestartGroup();
                break;
            case 36:
                Composer $composer33 = (Composer) p1;
                int $changed33 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer33, $changed33, CollectionUtils4.bitsEqual($changed33 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1804596291);
                    }
                    Object localTarget26 = this.target;
                    boolean invalid$iv8 = $composer33.changed(localTarget26);
                    Object it$iv8 = $composer33.rememberedValue();
                    if (invalid$iv8 || it$iv8 == EmptyMarker19.EMPTY) {
                        it$iv8 = new ComposeClickLambda(localTarget26, 22);
                        $composer33.updateValue(it$iv8);
                    }
                    // Draws a fixed drawable resource and passes the remembered
                    // ComposeClickLambda, keyed on target, as its Function0.
                    ComposeIllustration.render($composer33, null, (Function0) it$iv8, R.drawable.ig_illustrations_illo_notifications_on_large_refresh, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1987891290);
                    }
                    break;
                }
                $composer33.endRestartGroup();
                break;
            case 37:
                Composer $composer34 = (Composer) p1;
                int $changed34 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer34, $changed34, ChangeTracker.changedMask($changed34))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1401311724);
                    }
                    Object localTarget27 = this.target;
                    // Kind 37 nests kind 36 over the same target.
                    if (ComposeUtils3.changedWithTag($composer34, new ComposableLambdaWrapper(localTarget27, 36), -1852155271)) {
                        ComposerTracing.endTrace(-411772651);
                    }
                    break;
                }
                $composer34.endRestartGroup();
                break;
            case 38:
                UserSession session7 = (UserSession) p1;
                StartupReason reason2 = (StartupReason) p2;
                // Both arguments are null-checked before use. The handler then receives them
                // reversed: reason first, then session.
                Preconditions.requireNonNull(session7);
                Preconditions.requireNonNullValue(reason2);
                ((ComposeActionHandler) this.target).handle(reason2, session7);
                break;
            case 39:
                Composer $composer35 = (Composer) p1;
                int $changed35 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer35, $changed35, ChangeTracker.changedMask($changed35))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-183587197);
                    }
                    ComposeFormState localTarget28 = (ComposeFormState) this.target;
                    // The four flags are copied out of the form state before the remember steps.
                    // ComposeMediaPlayer receives them as enabled, loading, saving, false,
                    // editable, false.
                    boolean z = localTarget28.enabled;
                    boolean z2 = localTarget28.loading;
                    boolean z3 = localTarget28.saving;
                    boolean z4 = localTarget28.editable;
                    // name holds the value of nameState at this run; a later change to the state
                    // is seen only on the next run of the body.
                    String name = ModifierChain2.getStringState(localTarget28.nameState);
                    // Four remembered values follow in fixed order, each keyed on the form state.
                    // They are two Callback9 objects built with 44 and 45, one value from
                    // ListFactory3.rememberHolder and one from IteratorUtils2.rememberAction.
                    boolean invalid$iv9 = $composer35.changed(localTarget28);
                    Object it$iv9 = $composer35.rememberedValue();
                    if (invalid$iv9 || it$iv9 == EmptyMarker19.EMPTY) {
                        it$iv9 = new Callback9(localTarget28, 44);
                        $composer35.updateValue(it$iv9);
                    }
                    Function1 fn$iv3 = (Function1) it$iv9;
                    boolean invalid$iv10 = $composer35.changed(localTarget28);
                    Object it$iv10 = $composer35.rememberedValue();
                    if (invalid$iv10 || it$iv10 == EmptyMarker19.EMPTY) {
                        it$iv10 = new Callback9(localTarget28, 45);
                        $composer35.updateValue(it$iv10);
                    }
                    Function1 fn$iv4 = (Function1) it$iv10;
                    boolean invalid$iv11 = $composer35.changed(localTarget28);
                    Object it$iv11 = $composer35.rememberedValue();
                    if (invalid$iv11 || it$iv11 == EmptyMarker19.EMPTY) {
                        it$iv11 = ListFactory3.rememberHolder($composer35, localTarget28, 54);
                    }
                    Function1 fn$iv5 = (Function1) it$iv11;
                    boolean invalid$iv12 = $composer35.changed(localTarget28);
                    Object it$iv12 = $composer35.rememberedValue();
                    if (invalid$iv12 || it$iv12 == EmptyMarker19.EMPTY) {
                        it$iv12 = IteratorUtils2.rememberAction($composer35, localTarget28, 55);
                    }
                    // The Function0 from the fourth remembered value comes right after name, ahead
                    // of the three Function1 callbacks, which keep their remember order.
                    ComposeMediaPlayer.render($composer35, name, (Function0) it$iv12, fn$iv3, fn$iv4, fn$iv5, 0, 0, z, z2, z3, false, z4, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-695325796);
                    }
                    break;
                }
                $composer35.endRestartGroup();
                break;
            case 40:
                Composer $composer36 = (Composer) p1;
                int $changed36 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer36, $changed36, ChangeTracker.changedMask($changed36))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(953700984);
                    }
                    // The theme's background value is read as a long on every run and passed to
                    // RenderImpl.applyLong together with kind 39 built over the same target.
                    long j = ThemeProvider2.current($composer36).background;
                    Object localTarget29 = this.target;
                    RenderImpl.applyLong($composer36, ComposableLambdaFactory.create($composer36, new ComposableLambdaWrapper(localTarget29, 39), -6861807), j);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-298561999);
                    }
                    break;
                }
                $composer36.endRestartGroup();
                break;
            case 41:
                Composer $composer37 = (Composer) p1;
                int $changed37 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer37, $changed37, CollectionUtils4.bitsEqual($changed37 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1254799484);
                    }
                    Object localTarget30 = this.target;
                    // Two remembered Function0 callbacks, both keyed on target, become the two
                    // actions of TwoActionSheet in the order they are remembered.
                    boolean invalid$iv13 = $composer37.changed(localTarget30);
                    Object it$iv13 = $composer37.rememberedValue();
                    if (invalid$iv13 || it$iv13 == EmptyMarker19.EMPTY) {
                        it$iv13 = new ComposeActionLambda(localTarget30, 185);
                        $composer37.updateValue(it$iv13);
                    }
                    Function0 fn$iv6 = (Function0) it$iv13;
                    boolean invalid$iv14 = $composer37.changed(localTarget30);
                    Object it$iv14 = $composer37.rememberedValue();
                    if (invalid$iv14 || it$iv14 == EmptyMarker19.EMPTY) {
                        it$iv14 = new DelegateFunction(localTarget30, 44);
                        $composer37.updateValue(it$iv14);
                    }
                    TwoActionSheet.renderTwoActionSheet($composer37, fn$iv6, (Function0) it$iv14, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-742992783);
                    }
                    break;
                }
                $composer37.endRestartGroup();
                break;
            default:
                // Any kind without its own case runs this branch. It has the same shape as kind 40
                // but nests kind 41 over the same target.
                Composer $composer38 = (Composer) p1;
                int $changed38 = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldExecute($composer38, $changed38, ChangeTracker.changedMask($changed38))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-578348086);
                    }
                    Object localTarget31 = this.target;
                    long j2 = ThemeProvider2.current($composer38).background;
                    RenderImpl.applyLong($composer38, ComposableLambdaFactory.create($composer38, new ComposableLambdaWrapper(localTarget31, 41), -54648636), j2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1808339259);
                    }
                    break;
                }
                $composer38.endRestartGroup();
                break;
        }
        // Reached by every break, whether the body ran or endRestartGroup was called, so the
        // returned Unit does not show which path ran.
        return Unit.INSTANCE;
    }
}
