/*
 * Composables for a session screen and its switch section. The screen looks up the current
 * UserSession, obtains a FeedSoundSetter view model from the current ViewModel store owner, and
 * collects its state flow. It then draws the caller's content inside a background container that
 * also gets that state and view model. The switch section draws a full-width toggleable node
 * holding a title, a subtitle and a ToggleSwitch, all driven by the same enabled value and
 * onToggle callback. Both merge change bits, skip unchanged bodies and register a restart block.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SessionScreens2 {

    /**
     * content is slot 0 and modifier is slot 1 in n; bit 2 of defaultFlags means modifier was
     * omitted.
     */
    public static final void renderSessionScreen(Composer composer, Modifier2 modifier, Function0 content, int n, int defaultFlags) {
        Preconditions.checkIndex(content, 0);
        composer.startRestartGroup(-864537167);
        // Bit flags recording which parameters changed since the last composition.
        int resolveChangedBitsA3 = n;
        if ((n & 6) == 0) {
            resolveChangedBitsA3 |= ChangeTracker.changedBitsSlot0(composer, content);
        }
        int defaultModifier = defaultFlags & 2;
        // An omitted modifier's field is forced to 48, so it is never compared, and
        // Modifier2.Companion replaces it in the body.
        if (defaultModifier != 0) {
            resolveChangedBitsA3 |= 48;
        } else if ((n & 48) == 0) {
            resolveChangedBitsA3 |= ChangeTracker.changedBitsSlot1(composer, modifier);
        }
        if (ComposerUtils.shouldRecompose(composer, resolveChangedBitsA3, ChangeTracker.hasUnskippedChanges(resolveChangedBitsA3))) {
            if (defaultModifier != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1176930099);
            }
            // The session comes from the SessionLocal composition local and is handed to the
            // factory that builds the view model.
            UserSession userSession = ComposerFlags.resolveUserSession(SessionLocal.LOCAL, (ComposerImpl) composer);
            Preconditions.checkIndex(userSession, 0);
            SessionViewModelFactory factory = new SessionViewModelFactory();
            factory.userSession = userSession;
            // With no owner in composition there is nowhere to keep the view model, so this
            // throws.
            ViewModelOwner owner = ComposeFactory.currentViewModelStoreOwner(composer);
            if (owner == null) {
                throw ImageUrlFactory.missingOwnerException();
            }
            // The view model is looked up through owner and its creation extras, with factory
            // supplying the session when an instance is built.
            FeedSoundSetter soundSetter = (FeedSoundSetter) ViewModelProvider2.getViewModel(
                    factory,
                    owner,
                    ComposerHelpers.resolveCreationExtras(owner),
                    null,
                    BundleUtils2.newClassHolder(FeedSoundSetter.class));
            // The view model's stateFlow is exposed as state that wrapperContent reads.
            StateHolder5 sessionState = StateCollector.collectAsState(
                    composer, null, null, soundSetter.stateFlow, 0, 7);
            Modifier2 backgroundModifier = ColorResolver.background(composer, modifier);
            // Captures the state, the caller's content and the view model; the caller's content is
            // drawn only through this wrapper.
            ContentLambda wrapperContent = new ContentLambda(
                            9,
                            sessionState,
                            content,
                            soundSetter);
            ComposeContainer.container(composer,
                    backgroundModifier,
                    ComposableLambdaFactory.composableLambda(composer, wrapperContent, 1921271329));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1721965242);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets modifier after default substitution, so a restart does not
            // repeat it.
            scopeUpdate.block = IteratorUtils.newRestartLambda(modifier, content, n, defaultFlags, 97);
        }
    }


    /**
     * Slots in n are enabled 0, onToggle 1 and modifier 2, and bit 4 of defaultFlags marks
     * modifier as omitted. The section modifier and the ToggleSwitch both receive enabled and
     * onToggle.
     */
    public static final void renderSwitchSection(
            Composer composer,
            Modifier2 modifier,
            Function1 onToggle,
            int n,
            int defaultFlags,
            boolean enabled) {
        Modifier2 modifier2 = modifier;
        composer.startRestartGroup(-1430724751);
        int resolveChangedBitsA3 = n;
        if ((n & 6) == 0) {
            resolveChangedBitsA3 |= ComposerFlags.boolChangeFlag2(composer, enabled);
        }
        if ((n & 48) == 0) {
            resolveChangedBitsA3 |= ComposerHelpers.changedBitForObjectA(composer, onToggle);
        }
        int defaultModifier = defaultFlags & 4;
        if (defaultModifier != 0) {
            // An omitted modifier's field is forced to 384 instead of being compared.
            resolveChangedBitsA3 |= 384;
        } else if ((n & 384) == 0) {
            resolveChangedBitsA3 |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        // 147 is bit 0 plus each slot's low bit (1+2+16+128). Matching 146 means all three slots
        // report their low bit and nothing is forced, and only then can shouldRecompose skip the
        // body.
        if (ComposerUtils.shouldRecompose(composer,
                resolveChangedBitsA3,
                ComposerUtils.differs(resolveChangedBitsA3 & 147, 146))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-406256860);
            }
            Modifier2 resolvedModifier = ImageUrlFactory.fillWidth(modifier2);
            SessionKey2 localIndicationProvider = IndicationLocals.LOCAL_INDICATION;
            // Indication is read from the LOCAL_INDICATION composition local rather than created
            // here.
            LegacyIndicationProvider indication = (LegacyIndicationProvider) CompositionLocalReader.read(localIndicationProvider, (ComposerImpl) composer);
            // This is applied over the full-width modifier, so the whole section, not only the
            // switch, is wired to onToggle.
            Modifier2 switchSectionModifier = ClickableModifiers.toggleable(
                    indication,
                    null,
                    resolvedModifier,
                    ImageUrlFactory.roleOf(2),
                    onToggle,
                    enabled,
                    true);
            // Outer layout node that holds the texts and the switch.
            MeasurePolicy columnMeasurePolicy = ComposeFactory.columnMeasurePolicy(composer, 0);
            // The composite key hash, converted to an int, is what the density variable holds.
            int density = ImageUrlFactory.toHashInt(CompositionLocals2.compositeKey(composer));
            CompositionLocalMap locals = ComposerImpl.currentLocals((ComposerImpl) composer);
            Modifier2 combinedModifier = ModifierChain.materialize(composer, switchSectionModifier);
            Function0 constructor = ComposeLambdas.CONSTRUCTOR;
            if (((ComposerImpl) composer).applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, (ComposerImpl) composer, constructor);
            NodeSetter setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
            // Each apply call installs one value on the outer node and returns a NodeSetter. Those
            // returned setters are passed again when the inner node is filled below.
            NodeSetter updateDensity = ImageUrlFactory.applyMeasurePolicy(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeSetter updateLocals = ComposerHelpers.applyLocalMap(composer, locals, updateDensity, density);
            Function1 setModifierFn = ComposeLambdas.SET_MODIFIER;
            NodeSetter updateModifier = ChangeTracker2.applyModifierSetter(composer, combinedModifier, setModifierFn);
            // Inner layout node for the title and subtitle.
            ColumnScope columnScope = ColumnScope.INSTANCE;
            Modifier2 columnModifier = columnScope.scoped(Modifier2.Companion);
            MeasurePolicy measurePolicy = ComposeFactory.rowMeasurePolicy(composer, 0);
            int density2 = ChangeTracker2.currentHash(composer);
            CompositionLocalMap locals2 = ComposerImpl.currentLocals((ComposerImpl) composer);
            Modifier2 applied = ModifierChain.materialize(composer, columnModifier);
            ComposeNodeSetter.createNode(composer, (ComposerImpl) composer, constructor);
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, locals2, updateDensity);
            ChangeTracker2.updateCompositeKey(composer, setModifierFn, updateLocals, density2);
            NodeUpdater.set(composer, applied, updateModifier);
            // Title and subtitle come from string resources, and space4 and space2 set their
            // padding.
            String title = StringResources.getString(composer, 2131956255);
            float space4 = TdsSpacing.space4;
            float space2 = TdsSpacing.space2;
            Modifier2 titleModifier = PaddingModifiers.padding(Modifier2.Companion, space4, space4, space4, space2);
            TextComposable2.headlineText(composer, titleModifier, ImageUrlFactory.headlineStyle(composer), title);
            String subtitleText = StringResources.getString(composer, 2131956254);
            Modifier2 subtitleModifier = ModifierChain2.paddingHorizontalVertical(Modifier2.Companion, space4, space2);
            long captionTextStyle2 = ImageUrlFactory.secondaryTextColor(composer);
            Modifier2 subtitleModifier2 = subtitleModifier;
            TextComposable2.bodyText(composer, subtitleModifier2, ImageUrlFactory.bodyStyle(composer), subtitleText, captionTextStyle2);
            // Closes the inner node, so the switch below becomes its sibling inside the outer
            // node.
            ComposerImpl.endNode((ComposerImpl) composer, true);
            Modifier2 rowModifier = PaddingModifiers.paddingExceptBottom(Modifier2.Companion,
                    space4,
                    TdsSpacing.space5,
                    space4);
            // The semantics lambda is taken from a composer slot; only an EMPTY slot makes a new
            // one.
            Object rowSemantics = composer.rememberedValue();
            Modifier2 rowBuilder2 = ImageUrlFactory.withSemantics(rowModifier,
                    rowSemantics == ComposerEmpty.EMPTY ? ComposeFactory.rememberSemanticsLambda(composer, 343) : rowSemantics);
            // 126 is 2+4+8+16+32+64, bits 1 to 6. The enabled and onToggle fields are forwarded,
            // while bit 0 and the modifier field are dropped.
            ToggleSwitch.render(composer, rowBuilder2, null, null, onToggle, (resolveChangedBitsA3 & 126), 56, enabled, false);
            // Closes the outer node; traceEventEnd runs only when this returns true.
            if (ComposerTracing.closeNodeAndCheckTracing((ComposerImpl) composer, true)) {
                ComposerTracing.traceEventEnd(-1186694078);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps modifier2 after default substitution, plus the remaining
            // arguments.
            scopeUpdate.block = new DeferredAction2(modifier2,
                    onToggle,
                    n,
                    defaultFlags,
                    61,
                    enabled);
        }
    }
}
