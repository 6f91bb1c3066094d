/*
 * Renders a full-screen empty state as a scrolling column: a ghost icon of size 64, a headline, a
 * body text whose resource depends on a session flag, and a primary button that runs onAction. The
 * changed and defaults bit masks decide whether the body runs or the group is skipped. modifier
 * and tag fall back to defaults when their default bits are set. Session, screen scope and tag
 * feed three remembered objects: a launched effect, a semantics block and the click handler. Each
 * is rebuilt only when its inputs change. After the group ends, a restart lambda captures the
 * resolved arguments so the function can be called again for recomposition.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CottonGhostEmptyStateKt {
    /**
     * onAction must be non-null and is checked on entry. Bit layout in changed: onAction uses mask
     * 6, modifier 0x30 and tag 0x180. In defaults, bit 2 marks modifier as defaulted and bit 4
     * marks tag.
     */
    public static final void CottonGhostEmptyState(ComposerHandle composer, UiModifier modifier, String tag, Function0 onAction, int changed, int defaults) {
        UiModifier modifierResolved = modifier;
        String tagResolved = tag;
        Preconditions.checkIndex(onAction, 0);
        composer.startRestartGroup(-1873041849);
        int dirty;
        // The composer compares onAction with its previous value only when the caller left that
        // field at zero, and the result is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = ComposerChanges.changedFunctionSlot0(composer, onAction) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted argument gets both of its bits set (0x30 for modifier, 0x180 for tag)
        // instead of being compared, because its value is resolved later. Example: defaults = 6
        // adds 0x30 | 0x180 = 0x1B0 to dirty.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposerChanges.changedSlot1(composer, modifier);
        }
        int tagDefault = defaults & 4;
        if (tagDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedSlot2(composer, tag);
        }
        // The body runs only when shouldExecute agrees, given dirty and whether dirty & 0x93
        // differs from 146. Otherwise skipToGroupEnd keeps what was emitted before.
        if (RuntimeHelpers.shouldExecute(composer, dirty, RuntimeHelpers.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifierResolved = UiModifier.Companion;
            }
            // tag is resolved through stringOrDefault with its default bit before any remembered
            // object captures it, so a defaulted tag never reaches the actions.
            tagResolved = ComposeHelpers.stringOrDefault(tag, tagDefault);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1635636559);
            }
            CompositionLocalKey sessionLocal = SessionLocals.LOCAL_SESSION;
            ComposerState composerState = (ComposerState) composer;
            UserSession session = ComposerLocals.currentSession(sessionLocal, composerState);
            Object hostValue = LocalReader.read(UiLocals.hostLocal, composerState);
            ScreenScope screenScope = (ScreenScope) LocalReader.read(ScopeLocals.LOCAL_SCOPE, composerState);
            Unit unit = Unit.INSTANCE;
            int tagChangedBits;
            // tagChangedBits keeps the three bits of tag (mask 0x380). The effect is rebuilt when
            // session or screenScope changed or when those bits equal 256.
            boolean effectChanged = ComposerLocals.changedBoth(composer, session, screenScope) | RuntimeHelpers.same(tagChangedBits = dirty & 0x380, 256);
            Object effect = composer.rememberedValue();
            // The EMPTY sentinel means nothing is cached yet, so the action is also built on the
            // first composition, not only on input changes.
            if (effectChanged || effect == RememberSentinel.EMPTY) {
                effect = new SessionScopeAction(session, screenScope, tagResolved, 5);
                composer.updateRememberedValue(effect);
            }
            // Keyed on Unit, so the launched effect's key is the same on every composition.
            ComposeHelpers.launchedEffect(composer, effect, unit);
            // The background takes the theme surface color and fills the available space. Padding
            // of space4 on all sides and vertical scrolling are applied on top of it, in that
            // order.
            UiModifier backgroundModifier = ModifierHelpers.fill(composer, ComposeHelpers.background(modifierResolved, AppTheme.colors(composer).surface));
            float space4 = TdsSpacing.space4;
            UiModifier scrollModifier = ModifierHelpers.verticalScroll(composer, PaddingModifiers.paddingAll(backgroundModifier, space4), true);
            boolean semanticsChanged = ComposerLocals.changedBoth(composer, session, screenScope) | RuntimeHelpers.same(tagChangedBits, 256);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged || semanticsBlock == RememberSentinel.EMPTY) {
                semanticsBlock = new SessionScopeAction(session, screenScope, tagResolved, 6);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The semantics block is another SessionScopeAction, built with a final argument of 6
            // instead of 5 and rebuilt under the same conditions as the effect.
            UiModifier columnModifier = SemanticsModifiers.apply(scrollModifier, (Function1) semanticsBlock);
            LayoutPolicy layoutPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, composer, Alignments.START);
            int compositeKeyHash = ComposeNodes.currentCompositeKeyHash(composer);
            LocalMap localMap = ComposerState.currentLocalMap(composerState);
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 nodeFactory = UiNodeFactory.CONSTRUCTOR;
            // Node creation needs an applier. Without one, invalidApplier runs and an exception is
            // thrown before any node is emitted.
            if (composerState.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerState, nodeFactory);
            NodeSetters.apply(composer, layoutPolicy, localMap, materializedModifier, compositeKeyHash);
            IconPainter ghostIcon = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_ghost_outline_24, 0, false);
            UiModifierCompanion companion = UiModifier.Companion;
            // The icon gets vertical padding of space7 and a fixed size of 64.
            IconImage.draw(composer, SizeModifiers.size(PaddingModifiers.paddingSymmetric(companion, 0.0F, TdsSpacing.space7), 64.0F), ghostIcon);
            String titleText = StringResources.get(composer, 2131954120);
            TextStyleSpec titleStyle = AppTheme.typography(composer).headline;
            TextComposables.title(composer, PaddingModifiers.paddingSymmetric(companion, 64.0F, 0.0F), titleStyle, titleText);
            // Only the body string switches on SessionFlags.check(session); the title and button
            // texts use fixed resources.
            String bodyText = StringResources.get(composer, SessionFlags.check(session) ? 2131953702 : 2131953703);
            TextStyleSpec bodyStyle = ComposeHelpers.bodyTextStyle(composer);
            float space5 = TdsSpacing.space5;
            float space8 = TdsSpacing.space8;
            TextComposables.body(composer, PaddingModifiers.paddingEach(companion, space8, space4, space8, space5), bodyStyle, bodyText);
            String buttonText = StringResources.get(composer, 2131954119);
            ButtonStyle buttonStyle = ButtonStyles.primary(composer);
            UiModifier buttonModifier = ModifierDecorators.decorate(composer, null, PaddingModifiers.paddingSymmetric(companion, space4, space4), 1);
            boolean hostChanged = composer.changed(hostValue);
            Object hostAction = composer.rememberedValue();
            // The click modifier reuses the cached host action unless hostValue changed or nothing
            // is cached, in which case rememberedAction supplies one.
            UiModifier clickModifier = IteratorUtils.applyModifier(buttonModifier, hostChanged || hostAction == RememberSentinel.EMPTY ? LambdaFactories.rememberedAction(composer, hostValue, 35) : hostAction);
            // The click handler is rebuilt when session or scope change, when the tag bits report
            // a change, or when onAction's bits in dirty do. It wraps onAction together with
            // scope, session and tag.
            boolean clickChanged = ComposerLocals.changedBoth(composer, session, screenScope) | FlagChecks.isChanged(tagChangedBits) | ChangedFlags.isFunctionChanged(dirty);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == RememberSentinel.EMPTY) {
                onClick = new SubmitAction(onAction, screenScope, session, tagResolved, 2);
                composer.updateRememberedValue(onClick);
            }
            Buttons.primary(composer, clickModifier, buttonStyle, buttonText, (Function0) onClick);
            if (ComposeTrace.shouldEndTrace(composerState, true)) {
                ComposeTrace.traceEventEnd(-699365993);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed. Otherwise the restart
        // lambda stores the resolved modifier and tag with the original changed and defaults
        // masks, so a restart re-enters this function with the same inputs.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new RestartLambda(modifierResolved, tagResolved, onAction, changed, defaults, 8);
        }
    }
}
