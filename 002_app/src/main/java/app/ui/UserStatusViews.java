/*
 * Shows a status header for the current session's user, or a divider when a remembered hidden
 * state is true. renderUserStatus reads the required user session and a status lookup from
 * composition locals. It remembers badge storage per session, plus a hidden flag and a progress
 * value keyed on the user id and the given string. It then either draws a divider or builds three
 * remembered callbacks and passes them to renderCloseableHeader. renderCloseableHeader draws a
 * clickable row with an icon, an annotated title ending in an inline chevron, and a close icon,
 * routing the row click and the close click to its two functions.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UserStatusViews {

    /**
     * A 12sp text unit. renderCloseableHeader scales it with the current scheme from the density
     * local and passes it to the inline chevron's content builder.
     */
    public static final long defaultColor = TextUnitKt.getSp12();

    /**
     * Slots are function0 (slot 0), str (slot 1) and modifier (slot 2). Bit value 4 in defaults
     * replaces the modifier with Modifier3.Companion.
     */
    public static final void renderUserStatus(Composer composer, Modifier3 modifier, String str, Function0 function0, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        Preconditions.checkIndex(function0, 0);
        composer.startRestartGroup(945004253);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceFlag(composer, function0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlagSlot1(composer, str);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBit256(composer, modifier);
        }
        ScopeUpdate scopeUpdateEndRestartGroup;
        int lambdaId;
        // The labeled block lets the hidden path and the normal path fall through to one
        // restart-block assignment. The paths differ only in lambdaId: 59 after the divider, 60
        // otherwise. Each path returns early when endRestartGroup yields no scope.
        compose: {
            if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.paramsChanged(dirty))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1179394078);
                }
                CompositionLocalKey sessionLocal = SessionLocals.current;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The session comes from the SessionLocals composition local. It keys the badge
                // storage, and its user id keys the hidden flag and the progress value.
                UserSession sessionRequired = ComposeHelpers.getSessionRequired(sessionLocal, composerImpl);
                Object statusLookup = CompositionLocals.getCurrent(XMAActionHandler.currentStatusLookupHolder, composerImpl);
                boolean sessionChanged = composer.changed(sessionRequired);
                Object badgeStorage = composer.rememberedValue();
                // Badge storage is created on first composition and rebuilt whenever the composer
                // reports that the session object changed.
                if (sessionChanged || badgeStorage == EmptyMarker19.EMPTY) {
                    badgeStorage = BadgeStorage.create(sessionRequired);
                    composer.updateRememberedValue(badgeStorage);
                }
                // The hidden state is keyed on the user id plus str, so another user or string
                // starts from freshly initialized state. The initializer itself is remembered only
                // once.
                Object[] objArr = {sessionRequired.userId, str};
                Object objRememberedValue = composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                MutableState hiddenState = ComposeUtils.rememberArray(composer, objRememberedValue == empty ? ComposeUtils.rememberInitializer(composer, 50) : objRememberedValue, objArr);
                // Progress uses the same keys through a separate array. Its RingSpecFactory
                // initializer is stored on first composition and never replaced.
                Object[] objArr2 = {sessionRequired.userId, str};
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == empty) {
                    objRememberedValue2 = new RingSpecFactory(49);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Object progress = ComposeRememberHelper.rememberWithKeys(composer, (Function0) objRememberedValue2, objArr2);
                // A true hidden state draws only a divider and leaves through the restart block;
                // no callbacks are built. dirty >> 6 & 0xe passes the modifier slot (bits 7-9) to
                // the divider.
                if (ChangeFlags.isTrue(hiddenState)) {
                    composer.startReplaceableGroup(-888411756);
                    AnimationHelper2.renderDivider(composer, currentModifier, 0.0F, dirty >> 6 & 0xe, 6, 0L);
                    // Both the replaceable group and the restart group are closed here, because
                    // the closing code of the normal path below is not reached.
                    if (ComposerKt.endGroupAndCheckTrace(composerImpl, false)) {
                        ComposerKt.traceEventEnd(104553723);
                    }
                    scopeUpdateEndRestartGroup = composer.endRestartGroup();
                    if (scopeUpdateEndRestartGroup != null) {
                        lambdaId = 59;
                        break compose;
                    }
                    return;
                }
                composer.startReplaceableGroup(-888364667);
                ComposerImpl.endGroup(composerImpl, false);
                boolean sessionOrStatusChanged = ComposeHelpers.changedBoth(composer, sessionRequired, statusLookup);
                // strBits is the str slot (bits 4-6). A value of 32 is 0b010 in that slot, and it
                // is ORed into each callback's rebuild check below.
                int strBits = dirty & 0x70;
                // The row-click action is rebuilt when the session or the status lookup changed,
                // when str's slot reads 32, or when firstParamChanged reports a change in dirty.
                boolean closeChanged = sessionOrStatusChanged | CollectionUtils4.isEqual(strBits, 32) | ComposeChangeBits.firstParamChanged(dirty);
                Object objRememberedValue3 = composer.rememberedValue();
                if (closeChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new HatchActionDispatcher(function0, statusLookup, sessionRequired, str, 6);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function0 function03 = (Function0) objRememberedValue3;
                // The close action captures hiddenState, so it is rebuilt when that state object,
                // the session, the status lookup or str changes.
                boolean hideChanged = ComposeUtils.changedStateOr(composer, hiddenState, ComposeHelpers.changedBoth(composer, sessionRequired, statusLookup), CollectionUtils4.isEqual(strBits, 32));
                Object objRememberedValue4 = composer.rememberedValue();
                if (hideChanged || objRememberedValue4 == empty) {
                    objRememberedValue4 = new SwitchableAction(hiddenState, sessionRequired, statusLookup, str, 16);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function0 function04 = (Function0) objRememberedValue4;
                // The remembered modifier object is rebuilt when the badge storage, the session,
                // the status lookup, the progress value or str changes.
                boolean effectChanged = CollectionUtils4.changedObjectsFlag(composer, badgeStorage, ComposeHelpers.changedObjectsOr(composer, sessionRequired, statusLookup, composer.changed(progress)), strBits == 32);
                Object objRememberedValue5 = composer.rememberedValue();
                if (effectChanged || objRememberedValue5 == empty) {
                    objRememberedValue5 = new DispatchLambda29(badgeStorage, sessionRequired, statusLookup, progress, str, 8);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                // Both masks are 0, so renderCloseableHeader derives every change bit itself. The
                // remembered object is applied on top of the caller's modifier.
                renderCloseableHeader(composer, ImageUrlFactory.applyModifier(currentModifier, objRememberedValue5), function03, function04, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd(-1342589839);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdateEndRestartGroup = composer.endRestartGroup();
            if (scopeUpdateEndRestartGroup == null) {
                return;
            }
            lambdaId = 60;
        }
        scopeUpdateEndRestartGroup.block = new ActionDispatcher5(currentModifier, str, function0, changed, defaults, lambdaId);
    }

    /**
     * Slots are function0 (row click, slot 0), function02 (close click, slot 1) and modifier (slot
     * 2). Bit value 4 in defaults replaces the modifier with Modifier3.Companion.
     */
    public static final void renderCloseableHeader(Composer composer, Modifier3 modifier, Function0 function0, Function0 function02, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        int functionsChanged = CollectionUtils4.changedFunctions(function0, function02) ? 1 : 0;
        composer.startRestartGroup(-550149707);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceFlag(composer, function0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, function02);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBit256(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.paramsChanged(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1282186509);
            }
            SizeModifier scaleLarge = SizeModifiers.scaleLarge;
            // scaleLarge is applied to the outer box and reused as the base of the row's click
            // modifier.
            Modifier3 boxModifier = currentModifier.then(scaleLarge);
            MeasurePolicy boxMeasurePolicy = ComposeUtils.rememberBoxMeasurePolicy(composer, 0);
            int compositeHash = ImageUrlFactory.getIntValue(ComposeNodeHelper.getLocalDensityValue(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap currentLocalMap = ComposerImpl.getCurrentLocalMap(composerImpl);
            Modifier3 boxComposedModifier = ModifierChain.composeModifier(composer, boxModifier);
            Function0 nodeFactory = EmptyLambda.emptyAction;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.updateNode(composer, composerImpl, nodeFactory);
            SuspendFunction2 setMeasurePolicy = EmptyLambda.emptyComposable;
            SuspendFunction2 setLocalMap = ImageUrlFactory.rememberLayout(composer, boxMeasurePolicy, setMeasurePolicy);
            SuspendFunction2 hashSetter = ComposeChangeBits.rememberNullableMapping(composer, currentLocalMap, setLocalMap, compositeHash);
            Function1 setCompositeHash = EmptyLambda.emptyFunction;
            SuspendFunction2 setModifier = ChangeTracker2.rememberGetter(composer, boxComposedModifier, setCompositeHash);
            ModifierCompanion companion = Modifier3.Companion;
            ArrangementSpec spec = ArrangementSpec.defaultSpec;
            Modifier3 clickableRow = ClickableModifier2.clickableWith(spec, scaleLarge, function0);
            float space3 = TdsSpacing.space3;
            // Padding is space3, space2, space3 and space3 in padding4's argument order, applied
            // outside the click area built above.
            Modifier3 rowModifier = PaddingModifiers.padding4(clickableRow, space3, TdsSpacing.space2, space3, space3);
            MeasurePolicy rowMeasurePolicy = ComposeUtils.rememberMeasurePolicy(composer, AlignmentConstants.centerStart);
            int rowHash = ChangeTracker2.currentIndex(composer);
            PersistentFeedMap rowLocalMap = ComposerImpl.getCurrentLocalMap(composerImpl);
            Modifier3 rowComposedModifier = ModifierChain.composeModifier(composer, rowModifier);
            ComposerSetter.updateNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            ChangeTracker2.updateCompositeHash(composer, setCompositeHash, hashSetter, rowHash);
            ColumnScopeInstance2 rowScope = ImageUrlFactory.setModifierAndGetScope(composer, rowComposedModifier, setModifier);
            Painter3 orbitIcon = PainterResources.painterResourceDefault(composer, R.drawable.meta_ai_orbit, 0, 2, false);
            ButtonHelper.renderIconSimple(composer, SizeModifiers.padAllRounded(companion, TdsSpacing.space4), orbitIcon, ColorValue3.primary);
            String strStringResourceWithArg = ComposeUtils.stringResourceWithArg(composer, "\ue000", 2131956957);
            String strStringResource = StringResources3.stringResource(composer, 2131956956);
            TextStyle5 textStyleOrNull = ImageUrlFactory.getTextStyleOrNull(composer);
            boolean zAnyChangedObjects = ComposeChangeBits.anyChangedObjects(composer, strStringResourceWithArg, strStringResource, textStyleOrNull);
            Object objRememberedValue = composer.rememberedValue();
            // The annotated title is rebuilt only when either string or the text style changes.
            // The resource lookups above still run on every composition.
            if (zAnyChangedObjects || objRememberedValue == EmptyMarker19.EMPTY) {
                AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder(16);
                SpanStyle spanStyle = textStyleOrNull.spanStyle;
                Preconditions.checkIndex(strStringResourceWithArg, 0);
                Preconditions.checkIndex(strStringResource, functionsChanged);
                Preconditions.checkIndex(spanStyle, 2);
                AnnotatedBuilder titleBuilder = new AnnotatedBuilder(16);
                // The inserted text replaces the placeholder and gets the span style
                int placeholderIndex = StringSearch.indexOf(strStringResourceWithArg, "\ue000", 0, false);
                if (placeholderIndex >= 0) {
                    titleBuilder.append(strStringResourceWithArg.substring(0, placeholderIndex));
                    int styleIndex = titleBuilder.pushStyle(spanStyle);
                    // The finally block pops the style even if append throws, keeping the
                    // builder's style stack balanced.
                    try {
                        titleBuilder.append(strStringResource);
                    } finally {
                        titleBuilder.pop(styleIndex);
                    }
                    // Adding 1 skips exactly the single placeholder character.
                    strStringResourceWithArg = strStringResourceWithArg.substring(placeholderIndex + 1);
                }
                titleBuilder.append(strStringResourceWithArg);
                annotatedBuilder.appendAnnotated(titleBuilder.toAnnotatedString());
                // A non-breaking space keeps the chevron on the same line as the title's last
                // word.
                annotatedBuilder.append("\u00a0");
                ResourceAdder.addResource(annotatedBuilder, "chevron", "\ufffd");
                objRememberedValue = ComposeUtils.rememberAnnotated(composer, annotatedBuilder);
            }
            AnnotatedText annotatedText = (AnnotatedText) objRememberedValue;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(21643805);
            }
            long colorLong = ImageUrlFactory.getColorLong2(composer);
            ColorScheme3 colorScheme = (ColorScheme3) CompositionLocals.getCurrent(LocalProviders.density, composerImpl);
            long j = defaultColor;
            // The 12sp unit is converted with the current scheme, and the result feeds the chevron
            // lambda.
            float scale = colorScheme.scale(j);
            boolean zChangedFloatAndLong = ImageUrlFactory.changedFloatAndLong(composer, scale, composer.changedLong(colorLong));
            Object objRememberedValue2 = composer.rememberedValue();
            // The inline content map is rebuilt when the scaled size or the icon color changes.
            if (zChangedFloatAndLong || objRememberedValue2 == EmptyMarker19.EMPTY) {
                objRememberedValue2 = MapFactory2.createMap("chevron", ChangeTracker2.createInlineContent(ComposeUtils.createBrushFromLong(j), new ChevronLambda(colorLong, functionsChanged, scale), -1570244762, functionsChanged != 0));
                composer.updateRememberedValue(objRememberedValue2);
            }
            java.util.Map map = (java.util.Map) objRememberedValue2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(1865275942);
            }
            long colorValue = ImageUrlFactory.getColorValue(composer);
            TextStyle5 textStyle1 = ImageUrlFactory.getTextStyle1(composer);
            // The annotated text is weighted, so it fills the row width between the leading icon
            // and the close icon.
            TextComposable.renderAnnotated(composer, ComposeUtils.padding(rowScope.weight(companion), TdsSpacing.space1_5), annotatedText, textStyle1, map, colorValue);
            Painter3 closeIcon = PainterResources.painterResourceDefault(composer, R.drawable.instagram_x_pano_outline_16, 0, 2, false);
            String strStringResource2 = StringResources3.stringResource(composer, 2131956952);
            // The close target uses a space5 size before being aligned to the center end and
            // padded by space4, so the clickable area is separate from the row's own click.
            Modifier3 closeClickable = ClickableModifier2.clickableWith(spec, SizeModifiers.padAllRounded(companion, TdsSpacing.space5), function02);
            ButtonHelper.renderIcon(composer, SizeModifiers.padAllRounded(SizeModifiers.alignModifier(AlignmentConstants.centerEnd, closeClickable, false), TdsSpacing.space4), closeIcon, strStringResource2, ImageUrlFactory.getColorLong2(composer));
            ComposerImpl.endGroup(composerImpl, functionsChanged != 0);
            AnimationHelper2.endLayout(composer);
            if (ComposerKt.endGroupAndCheckTrace(composerImpl, functionsChanged != 0)) {
                ComposerKt.traceEventEnd(-1044836420);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block passes the original masks back with id 120, so a scoped
            // recomposition redraws the header from the same callbacks.
            scopeUpdateEndRestartGroup.block = new DispatchLambda6(currentModifier, function0, function02, changed, defaults, 120);
        }
    }
}
