/*
 * Two composables put a text field inside a choice clickable. renderTextField hands value and hint
 * to a callback that is remembered against the density local and the value slot.
 * renderTextFieldWithAction wraps that field in a background column topped by a choice row that
 * calls onClick, then calls renderTextField with the same value and hint. Both compute dirty bits,
 * skip when the check fails, resolve a defaulted modifier and store a rerun lambda on the scope.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextFieldSections {
    /**
     * Renders value and hint inside a choice clickable; value also keys a remembered effect.
     *
     * @param composer Compose runtime composer.
     * @param modifier Optional Compose modifier.
     * @param changed  Invalidation bitmask for runtime diffing.
     * @param defaults Bitmask indicating which optional parameters are defaults.
     */
    public static final void renderTextField(
            Composer composer,
            Modifier3 modifier,
            String value,
            String hint,
            int changed,
            int defaults) {

        Modifier3 effectiveModifier = modifier;
        composer.startRestartGroup(-425237673);
        // The slots are value 0x6, hint 0x30 and modifier 0x180. Defaults bit 4 marks the modifier
        // as defaulted.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | HashUtils3.changedStringValue(composer, value);
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedValueOf(composer, hint);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots (bits 1, 4 and 7). 146 is
        // 0x92, the same bits without bit 0.
        if (CollectionUtils4.shouldSkipComposition(composer, dirty, CollectionUtils4.maskedCompare(dirty & 0x93, 146))) {
            if ((defaults & 4) != 0) {
                effectiveModifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1996575660);
            }

            // The object read from CompositionLocalKeys.densityKey is checked as non-null and
            // captured by the callback, so a different instance rebuilds that callback.
            Object consumedDensity = CompositionLocalConsumer.consume(CompositionLocalKeys.densityKey, (ComposerImpl) composer);
            Preconditions.checkNotNullWithMessage(consumedDensity, StringTable2.getString(0));

            // scope comes from the remembered slot, or from HashUtils3.createHolder on first
            // composition. The next remembered slot supplies the observer that runEffect receives
            // alongside value.
            Object cached = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.EMPTY;
            if (cached == emptyMarker) {
                cached = HashUtils3.createHolder(composer, null);
            }
            Object scope = cached;
            Object observer = composer.rememberedValue();
            Object newObserver = observer != emptyMarker ? observer : ComposeUtils.createFunction(composer, scope, 226);
            ComposerEffect.runEffect(composer, value, (Function1) newObserver);

            // The callback is rebuilt in three cases: the density object changed,
            // ComposeHelpers.changedBitFour(dirty) is true, or (dirty & 0xe) == 4, meaning only
            // bit 2 of the value slot is set. It captures density, scope, hint and value.
            boolean callChanged = (composer.changed(consumedDensity) | ComposeHelpers.changedBitFour(dirty));
            callChanged |= (dirty & 0xe) == 4;
            Object callback = composer.rememberedValue();
            if (callChanged || callback == emptyMarker) {
                callback = new DispatchingLambda2(consumedDensity, scope, hint, value, 9);
                composer.updateRememberedValue(callback);
            }

            // dirty >> 3 & 0x70 moves the modifier slot from 0x180 to 0x30, which is the callee's
            // second slot; the last argument is a fixed 4.
            ChoiceClickable.render(composer, effectiveModifier, (Function1) callback, null, dirty >> 3 & 0x70, 4);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1708212079);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endState = composer.endRestartGroup();
        if (endState != null) {
            // effectiveModifier is the caller's modifier on the skip path, and Modifier3.Companion
            // only when the body ran with defaults bit 4 set.
            endState.block = new ChampionInfoLambda(effectiveModifier, value, hint, changed, defaults, 19);
        }
    }

    /**
     * Renders a column with a choice row that calls onClick, followed by [renderTextField].
     *
     * @param composer Compose runtime composer.
     * @param modifier Optional Compose modifier.
     * @param value    Value passed to the inner [renderTextField] call.
     * @param hint     Hint passed to the inner [renderTextField] call.
     * @param onClick  Callback handed to the choice row.
     * @param changed  Invalidation bitmask for runtime diffing.
     * @param defaults Bitmask indicating which optional parameters are defaults.
     */
    public static final void renderTextFieldWithAction(
            Composer composer,
            Modifier3 modifier,
            String value,
            String hint,
            Function0 onClick,
            int changed,
            int defaults) {

        Modifier3 effectiveModifier = modifier;
        // iconId is 1 when ComposerHelpers.isLabelChanged(hint, onClick) returns true, else 0. It
        // is computed before the group starts and feeds the measure policy, the choice row and the
        // inner call's last argument.
        int iconId = ComposerHelpers.isLabelChanged(hint, onClick) ? 1 : 0;
        composer.startRestartGroup(-2059213454);
        // The slots are value 0x6, hint 0x30, onClick 0x180 and modifier 0xc00. Defaults bit 8
        // marks the modifier as defaulted.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | HashUtils3.changedStringValue(composer, value);
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedValueOf(composer, hint);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedObjectValue(composer, onClick);
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (CollectionUtils4.shouldSkipComposition(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            if ((defaults & 8) != 0) {
                effectiveModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-547565727);
            }

            Alignment4 scaleSmall = SheetModifiers.scaleSmall;
            Modifier3 cardModifier = CompositionLocalReader.applyAlignment(effectiveModifier.align(scaleSmall));
            long borderColor = ImageUrlFactory.backgroundColorLong(composer);
            BackgroundColor backgroundColor = DefaultColor.defaultColor;
            // The column modifier chains the scaleSmall alignment, applyAlignment and a background
            // of DefaultColor.defaultColor with the long color from backgroundColorLong.
            Modifier3 backgroundModifier = BackgroundModifier.withBackground(cardModifier, backgroundColor, borderColor);

            MeasurePolicy measurePolicy = ComposeUtils.measurePolicyWithFlags(composer, iconId);
            int logId = CompositionLocals2.getCurrentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalScope = ComposerImpl.getCompositionLocalScope(
                    composerImpl);
            Modifier3 columnModifier = ModifierChain.materializeModifier(composer, backgroundModifier);
            Function0 factory = EmptyLambda.INSTANCE;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidateApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initNode(composer, composerImpl, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalScope, columnModifier, logId);

            Modifier3 rowModifier = ComposeHelpers2.applyThemedModifier(
                    composer, Modifier3.Companion, backgroundColor
            );
            // The choice row holds a ChoiceIcon built from onClick, a string resource label and
            // iconId.
            ChoiceIcon choiceIcon = new ChoiceIcon(3, onClick);
            String iconLabel = StringResources3.getString(composer, 2131957381);
            ChoiceListKt.ChoiceRowSized(
                    composer,
                    rowModifier,
                    choiceIcon,
                    iconLabel,
                    iconId,
                    504
            );

            // The inner field gets scaleSmall as its modifier and this call's value and hint slots
            // (dirty & 0xe and dirty & 0x70). 384 fills the inner modifier slot, 0x180, so that
            // argument is never compared there.
            renderTextField(composer, scaleSmall, value, hint, 384 | dirty & 0xe | dirty & 0x70, iconId);

            if (ComposerTracing.shouldEndTrace(composerImpl)) {
                ComposerTracing.traceEventEnd(-1508258899);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endState = composer.endRestartGroup();
        if (endState != null) {
            endState.block = new SectionRenderer(effectiveModifier, value, hint, onClick, changed, defaults, 21);
        }
    }
}
