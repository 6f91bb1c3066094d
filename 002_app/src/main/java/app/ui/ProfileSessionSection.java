/*
 * Provides two profile settings composables. ShowSessionSection scopes a ProfileViewModel2 to the
 * nearest ViewModelStoreOwner using the current user session and collects its settingsListener
 * flow. It then draws bordered content that receives the view model, the caller's function0 and
 * the collected state. ShowTextToggle emits a column node holding a label and an animated badge.
 * The badge's current and checked states come from comparing two ProfileSection values and the z
 * flag, and its callback is built from function1 and profileSection2. Both functions register
 * restart blocks so the runtime can re-run them with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileSessionSection {
    /**
     * Only two slots are tracked: function0 in slot 0 and the modifier in slot 1. When bit 2 of i2
     * marks the modifier as omitted, slot 1 is set to 0x30 and Modifier3.Companion is used.
     */
    public static final void ShowSessionSection(Composer composer, Modifier3 modifier3, Function0 function0, int i, int i2) {
        Preconditions.checkIndex(function0, 0);
        composer.startRestartGroup(-2129102324);
        int changed;
        if ((i & 6) == 0) {
            changed = ChangedBits.lambdaChanged0(composer, function0) | i;
        } else {
            changed = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= ChangedBits.changedBits1(composer, modifier3);
        }
        if (ComposerUtils.shouldExecute(composer, changed, ChangedBits.needsRecompose2(changed))) {
            if (defaultModifier != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1630358636);
            }
            UserSession userSession = ChatViewModelProvider.getUserSession(composer, 0);
            // The view model is requested with args holding only the session, and its type is
            // given through a class holder for ProfileViewModel2.
            ProfileViewArgs profileViewArgs = new ProfileViewArgs();
            profileViewArgs.userSession = userSession;
            ViewModelStoreOwner viewModelStoreOwner = ComposeUtils.getViewModelStoreOwner(composer);
            // Without a ViewModelStoreOwner, composition stops with the exception returned by
            // ImageUrlFactory.newIllegalStateException.
            if (viewModelStoreOwner == null) {
                throw ImageUrlFactory.newIllegalStateException();
            }
            ProfileViewModel2 profileViewModel2 = (ProfileViewModel2) ViewModelProvider.get(profileViewArgs, viewModelStoreOwner, ComposeChangeBits.resolveCreationExtras(viewModelStoreOwner), null, ObjectHelpers.newClassHolder(ProfileViewModel2.class));
            // The collected state holder is passed into the content lambda rather than unwrapped
            // here. The lambda is created with key 1402651548, alongside the view model and
            // function0.
            StateHolder5 settingsState = StateCollector.collect(composer, null, null, profileViewModel2.settingsListener, 0, 7);
            DrawHelpers.renderWithBorder(composer, ColorResolver.applyColor(composer, modifier3), ComposableLambdaFactory.create(composer, new ComposableLambda(3, profileViewModel2, function0, settingsState), 1402651548));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2025278488);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = IteratorUtils.newUpdateBlock(modifier3, function0, i, i2, 55);
        }
    }

    /**
     * profileSection is tracked through hashOfSection and may be null. profileSection2 is tracked
     * by its ordinal, so it must be non-null. z goes through falseIfDefault when bit 0x10 of i2
     * marks it as omitted.
     */
    public static final void ShowTextToggle(Composer composer, ProfileSection profileSection, ProfileSection profileSection2, String str, Function1 function1, int i, int i2, boolean z) {
        Preconditions.checkIndex(str, 0);
        Preconditions.checkNotNull(function1);
        composer.startRestartGroup(1869924597);
        int changed;
        if ((i & 6) == 0) {
            changed = ChangedBits.changedBits0(composer, str) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposerFlags.intBits1(composer, ComposerHelpers.hashOfSection(profileSection));
        }
        if ((i & 0x180) == 0) {
            changed |= ComposerFlags.intBits2(composer, profileSection2.ordinal());
        }
        if ((i & 0xc00) == 0) {
            changed |= ComposeChangeBits.lambdaBits3(composer, function1);
        }
        int defaultSelected = i2 & 0x10;
        if (defaultSelected != 0) {
            changed |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            changed |= ComposerFlags.booleanBits4(composer, z);
        }
        if (ComposerUtils.shouldExecute(composer, changed, ComposeChangeBits.needsRecompose5(changed))) {
            z = ImageUrlFactory.falseIfDefault(defaultSelected, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1922259177);
            }
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 paddedModifier = PaddingModifiers.paddingModifier(companion, 0.0F, TdsSpacing.space3);
            MeasurePolicy measurePolicy = ComposeUtils.columnMeasurePolicy(composer);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = ComposeLambdas.EMPTY;
            // Emitting a layout node needs an applier. Without one, an exception is thrown before
            // startNode runs.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwApplierMissing();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            TextStyle5 textStyle = ImageUrlFactory.getTextStyle(composer);
            // A selected toggle (z true) uses the primary color for the label, and an unselected
            // one uses the secondary color.
            long textColor = z ? ComposerHelpers.primaryLongColor(composer, -1412473628) : ComposerHelpers.secondaryLongColor(composer, -1412472602);
            ComposerImpl.setInsertMode(composerImpl, false);
            TextComposable2.renderText(composer, columnScope.fillModifier(companion), textStyle, str, changed & 0xe, textColor);
            // Equal sections give isCurrent true and checked equal to z. Sections A and B with z
            // true give isCurrent false and checked true. A null profileSection against B gives
            // isCurrent false and checked false, whatever z is.
            boolean isCurrent = true;
            boolean checked;
            // A section other than the current one only shows as checked when it is set and z is true
            resolve: {
                if (profileSection != profileSection2) {
                    isCurrent = false;
                    if (profileSection == null) {
                        checked = false;
                        break resolve;
                    }
                }
                checked = true;
                if (!z) {
                    checked = false;
                }
            }
            // The badge callback is rebuilt when function1's slot or profileSection2's slot
            // reports a change.
            boolean callbackChanged = ComposeChangeBits.isSlot3Changed(changed) | ComposeUtils3.isSlot2Changed(changed);
            Object rememberedValue = composer.rememberedValue();
            CheckmarkKt.renderAnimatedBadge(null, composer, null, null, (Function0) (callbackChanged || rememberedValue == EmptyMarker19.EMPTY ? ComposerHelpers.rememberSelection(composer, function1, profileSection2, 89) : rememberedValue),
                    0.0F, 0, 113, isCurrent, checked);
            if (ComposerTracing.isTracingComposer(composerImpl)) {
                ComposerTracing.traceEnd(-407734363);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures both sections, the label, the callback, z and both masks.
            scopeUpdate.block = new ActionLambda(profileSection2, function1, profileSection, str, i, i2, 10, z);
        }
    }
}
