/*
 * Builds two composables for a profile status screen. ProfileStatusContent resolves the user
 * session, gets a ProfileStatusViewModel from the nearest ViewModelStoreOwner, collects its flow
 * and draws a ContentLambda inside renderWithBorder. ProfileStatusHeader lays out a header node
 * with a title, a description label and a switch wired to onToggle and enabled. Each method folds
 * change bits into paramFlags, composes or skips, and stores an update block with the original
 * flags and defaultMask. A set bit in defaultMask means the modifier was left out, and
 * Modifier3.Companion is used in its place.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileStatusScreens {

    /**
     * Renders the profile status body. In flags, onSessionExpired owns field 6 and modifier owns
     * 0x30; bit 2 of defaultMask marks the modifier as omitted.
     */
    public static final void ProfileStatusContent(
            Composer composer,
            Modifier3 modifier,
            Function0 onSessionExpired,
            int flags,
            int defaultMask) {

        Preconditions.checkIndex(onSessionExpired, 0);
        composer.startGroup(-178814158);

        int paramFlags = flags;
        if ((flags & 6) == 0) {
            paramFlags |= HashUtils3.changedA(composer, onSessionExpired);
        }
        // An omitted modifier has its field forced to 0x30 without asking the composer, because
        // the value actually used is the constant Companion.
        if ((defaultMask & 2) != 0) {
            paramFlags |= 0x30;
        } else if ((flags & 0x30) == 0) {
            paramFlags |= HashUtils3.changedE(composer, modifier);
        }

        if (CollectionUtils4.shouldCompose(composer, paramFlags,
                HashUtils3.defaultMask(paramFlags))) {
            // The substitution happens only on the composing path. On a skip, the caller's
            // modifier reaches the update block together with defaultMask.
            if ((defaultMask & 2) != 0) {
                modifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1642762227);
            }

            // The composer is cast to ComposerImpl here, so any other Composer implementation
            // fails with a ClassCastException before the session is read.
            UserSession userSession =
                    ComposeHelpers.resolveUserSession(
                    SessionLocal.KEY,
                    (ComposerImpl) composer);
            Preconditions.checkIndex(userSession, 0);
            ProfileStatusParams params =
                    new ProfileStatusParams();
            params.session = userSession;
            ViewModelStoreOwner viewModelOwner =
                    ComposeUtils.getViewModelOwner(composer);
            // With no owner there is nowhere to get the view model from, so the exception from
            // ImageUrlFactory.newException is thrown.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newException();
            }

            ProfileStatusViewModel vm =
                    (ProfileStatusViewModel) ViewModelProvider.get(
                    params, viewModelOwner,
                    ComposeChangeBits.resolveCreationExtras(viewModelOwner),
                    null,
                    ObjectHelpers.newClassHolder(
                            ProfileStatusViewModel.class));
            StateHolder31 state =
                    StateCollector2.collectState(
                    composer, null, null, vm.flow, 0b0, 0x7);
            // ContentLambda captures onSessionExpired, the collected state and the view model.
            // composableLambda wraps it under its own key before renderWithBorder draws it with
            // the applied modifier.
            ContentLambda innerContent = new ContentLambda(
                    8, onSessionExpired, state, vm);

            DrawHelpers.renderWithBorder(
                    composer,
                    ComposeStateValue.applyModifier(
                            composer, modifier),
                    ComposableLambdaFactory.composableLambda(
                            composer, innerContent,
                            290800546));

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(178183346);
            }
        } else {
            composer.skipGroup();
        }

        ScopeUpdate updateHolder = composer.endRestartGroup();
        if (updateHolder != null) {
            updateHolder.updateBlock =
                    ComposeUtils2.newModifierUpdate(
                    modifier, onSessionExpired,
                    flags, defaultMask, 93);
        }
    }

    /**
     * Renders the header row. Field 6 holds enabled, 0x30 holds onToggle and 0x180 holds modifier;
     * bit 4 of defaultMask marks the modifier as omitted.
     */
    public static final void ProfileStatusHeader(
            Composer composer,
            Modifier3 modifier,
            Function1 onToggle,
            int flags,
            int defaultMask,
            boolean enabled) {

        // modifierParam is the value actually used and later stored in the update block. After
        // substitution, that block therefore receives Companion.
        Modifier3 modifierParam = modifier;
        Preconditions.checkIndex(onToggle, 1);
        composer.startGroup(-1030763840);

        int paramFlags = flags;
        if ((flags & 6) == 0) {
            paramFlags |= ComposeHelpers.changedBoolean2(
                    composer, enabled);
        }
        if ((flags & 0x30) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectA(
                    composer, onToggle);
        }
        if ((defaultMask & 4) != 0) {
            paramFlags |= 0x180;
        } else if ((flags & 0x180) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectH(
                    composer, modifier);
        }

        if (CollectionUtils4.shouldCompose(composer, paramFlags,
                CollectionUtils4.maskedValue(
                0x93 & paramFlags, 146))) {
            if ((defaultMask & 4) != 0) {
                modifierParam = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(816210394);
            }

            // The remembered slot and the EMPTY marker go to rememberNewMapOr. Its result is cast
            // to HeaderState and handed, with the indication provider, to ImageModifiers.build.
            Object defaultState = composer.rememberedValue();
            Object emptySentinel = EmptyMarker19.EMPTY;
            HeaderState headerState =
                    (HeaderState) ComposeHelpers.rememberNewMapOr(
                    composer, defaultState, emptySentinel);
            LocalHandle indicationKey = LocalKey.KEY;
            ComposerImpl impl = (ComposerImpl) composer;
            LegacyIndicationProvider indicationProvider =
                    (LegacyIndicationProvider) CompositionLocalReader.read(
                    indicationKey, impl);

            Modifier3 baseModifier =
                    ImageUrlFactory.createFill(modifierParam);
            Object cachedToggle = composer.rememberedValue();
            if (cachedToggle == emptySentinel) {
                cachedToggle = ComposeUtils.rememberLazyValue(
                        composer, 0xCB);
            }
            // onToggle and enabled go both into this header modifier and, later, into
            // SwitchRenderer.
            Modifier3 headerModifier =
                    ImageModifiers.build(
                    indicationProvider, headerState,
                    ImageUrlFactory.applyKeyed(
                            baseModifier, cachedToggle, true),
                    ImageUrlFactory.createOffset(2),
                    onToggle, enabled, true);

            MeasurePolicy rowPolicy =
                    ComposeUtils.rememberMeasurePolicy(
                    composer, 0);
            int compositeKey =
                    ImageUrlFactory.toIntValue(
                    ComposeNodeHelper.getLocalIndex(composer));
            PersistentFeedMap localMap =
                    ComposerImpl.getLocalMap(impl);
            Modifier3 fullModifier =
                    ModifierChain.chainModifier(
                    composer, headerModifier);

            Function0 updater = EmptyLambda.NOOP_ACTION;
            // Node setup proceeds only while impl.pendingNode is set. Otherwise checkNodeNotSet
            // runs and the exception from createAndThrow is thrown.
            if (impl.pendingNode == null) {
                ComposeNodeHelper.checkNodeNotSet();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setUpdater(composer, impl, updater);

            // The same no-op measure function and the same updater serve both the outer row node
            // and the inner node. Each node gets its own policy, local map and chained modifier.
            NodeSetter measureFunc = EmptyLambda.NOOP_SUSPEND;
            NodeSetter suspendRow =
                    ImageUrlFactory.suspendMeasure(
                    composer, rowPolicy, measureFunc);
            NodeSetter rowComposable =
                    ComposeChangeBits.rememberNullableMapping(
                    composer, localMap, suspendRow, compositeKey);

            Function1 nodeCallback = EmptyLambda.NOOP_FUNCTION;
            NodeSetter boxComposable =
                    ComposerHelpers.rememberModifierState(
                    composer, fullModifier, nodeCallback);

            Alpha alpha = Alpha.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 contentModifier =
                    alpha.align(companion);
            MeasurePolicy colPolicy =
                    ComposeUtils.rememberLayoutPolicy(composer, 0);
            int colStartIndex =
                    ComposerHelpers.getStartIndex(composer);
            PersistentFeedMap localMap2 =
                    ComposerImpl.getLocalMap(impl);
            Modifier3 cmModifier =
                    ModifierChain.chainModifier(
                    composer, contentModifier);

            ComposerSetter.setUpdater(composer, impl, updater);
            NodeUpdater3.updateNode(
                    composer, colPolicy, measureFunc);
            NodeUpdater3.updateNode(
                    composer, localMap2, suspendRow);
            ComposerHelpers.updateFunctions(
                    composer, nodeCallback, rowComposable,
                    colStartIndex);
            NodeUpdater3.updateNode(
                    composer, cmModifier, boxComposable);

            String headerText =
                    StringResources3.getString(
                    composer, 2131953138);
            float pad4 = TdsSpacing.space4;
            float pad2 = TdsSpacing.space2;
            // The title uses three space4 values and one space2 as padding. The description below
            // uses space4 and space2 symmetrically, and the switch uses space4, space5 and space4.
            Modifier3 headerPadding =
                    PaddingModifiers.paddingOf4(
                    companion,
                    pad4, pad4, pad4, pad2);
            TextComposable.renderText(
                    composer, headerPadding,
                    ImageUrlFactory.getTextStyle(composer), headerText);

            String descLabel =
                    StringResources3.getString(
                    composer, 2131953137);
            Modifier3 descPadding =
                    ComposeModifierHelpers.paddingSymmetric(
                    companion, pad4, pad2);
            long descBg =
                    ImageUrlFactory.getLongValue(composer);
            TextComposable.renderLabel(
                    composer, descPadding,
                    ImageUrlFactory.getTextColor(composer),
                    descLabel, descBg);

            ComposerImpl.setSkipping(impl, true);
            Modifier3 toggleModifier =
                    PaddingModifiers.paddingOf3(
                    companion,
                    pad4, TdsSpacing.space5, pad4);
            // The switch's extra modifier value is created with rememberRetainedValue only while
            // the slot is EMPTY, and is reused afterwards.
            Object cachedNull = composer.rememberedValue();
            if (cachedNull == emptySentinel) {
                cachedNull = ComposeUtils.rememberRetainedValue(
                        composer, 0x155);
            }
            Modifier3 toggleMod =
                    ImageUrlFactory.applyValue(
                    toggleModifier, cachedNull);
            // paramFlags & 0x7e keeps fields 6 and 0x30, the change bits of enabled and onToggle,
            // and drops bit 0 and the modifier field. For example, paramFlags 0x1b6 becomes 0x36.
            SwitchRenderer.render(
                    composer, toggleMod, null, null, onToggle,
                    paramFlags & 0x7e,
                    0b111000, enabled, false);

            // Here tracing ends only when isTracingChanged reports true for impl, not when
            // isTracingActive does.
            if (ComposerTracing.isTracingChanged(impl, true)) {
                ComposerTracing.traceEnd(2136807900);
            }
        } else {
            composer.skipGroup();
        }

        ScopeUpdate updateHolder = composer.endRestartGroup();
        if (updateHolder != null) {
            // The update block gets modifierParam, which is Companion after substitution, along
            // with the caller's flags and defaultMask.
            updateHolder.updateBlock =
                    new DeferredAction2(modifierParam, onToggle,
                    flags, defaultMask, 60, enabled);
        }
    }
}
