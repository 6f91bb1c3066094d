/*
 * Renders the body of a sheet as a padded, full-width column. When details is a
 * SheetDetailsWithSection, the column holds ShareSectionList.renderSection. Otherwise it shows a
 * logo, a title and a description, followed by a view picked by actionState: a spinner when idle,
 * a data view for an action with data, or a retry button on failure. A SheetDetailsWithType also
 * appends a message chosen by its type. The action lambdas wrap onAction together with a
 * SessionStateFactory remembered per session, and startSsoLogin navigates to the login landing
 * route.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SheetDetailRenderer {
    /**
     * details and actionState go through checkBothNotNull, and the three callbacks are checked by
     * NullChecks. The flag slots in changed are mask 6 for details, 0x30 for actionState, 0x180
     * for modifier, 0xc00 for onAction, 0x6000 for onSectionSubmit and 0x30000 for onItemClick.
     * Bit 4 of defaults means the modifier was not supplied.
     */
    public static final void renderContent(UiComposer composer, UiModifier modifier, SheetActionHolder actionState,
            SheetDetailsHolder details, Function0 onAction, Function1 onSectionSubmit, Function1 onItemClick,
            int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        // checkResult holds the result of checkBothNotNull as 0 or 1, and it is passed as a flag
        // to several of the calls below.
        int checkResult = RuntimeSupport.checkBothNotNull(details, actionState) ? 1 : 0;
        NullChecks.checkAll(3, onAction, onSectionSubmit, onItemClick);
        composer.startRestartGroup(-419867309);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeBits.slot0Bits(ComposeChanges.changedSlot0(composer, details, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= RuntimeSupport.slot1Bits(ComposeChanges.changedSlot1(composer, actionState, changed) ? 1 : 0);
        }
        // With the default modifier, slot 2 is marked 0x180 without asking the composer. Inside
        // the body the modifier then resolves to UiModifier.EMPTY, and that resolved value is also
        // stored in the restart lambda.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.slot2Bits(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.slot3Bits(composer, onAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= InstanceChanges.slot4Bits(composer, onSectionSubmit);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChanges.slot5Bits(composer, onItemClick);
        }
        // The whole body is skipped when shouldRun finds no relevant change.
        if (RuntimeSupport.shouldRun(composer, dirty, ComposeChanges.needsRunOf6(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-138830051);
            }
            UserSession session = LocalReaders.currentSession(composer);
            // The SessionStateFactory is remembered and rebuilt only when the current session
            // object changes or the slot is still empty.
            boolean sessionChanged = composer.changed(session);
            Object stateFactory = composer.rememberedValue();
            if (sessionChanged || stateFactory == Slots.EMPTY) {
                stateFactory = SessionStateFactory.create(session);
                composer.updateRememberedValue(stateFactory);
            }
            // The column fills the width and pads its content by space6.
            UiModifier columnModifier = PaddingModifiers.padding(CommonSupport.fillWidth(resolvedModifier), TdsSpacing.space6);
            LayoutPolicy columnPolicy = LocalReaders.columnPolicy(composer);
            int keyHash = LayoutSupport.hashOf(NodeSupport.compoundKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // A node cannot be started without an applier, so this path reports it and throws.
            if (composerImpl.applier == null) {
                NodeSupport.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, constructor);
            // The chained setters obtained here are reused by the idle box below, which sets its
            // policy, locals, key hash and modifier through them.
            NodeSetter policySetter = NodeOps.SET_MEASURE_POLICY;
            NodeSetter localsSetter = LayoutSupport.setPolicy(composer, columnPolicy, policySetter);
            NodeSetter hashSetter = ComposeChanges.setLocals(composer, locals, localsSetter, keyHash);
            Function1 onKeyHash = NodeOps.ON_KEY_HASH;
            NodeSetter modifierSetter = ComposeBits.applyHash(composer, materialized, onKeyHash);
            if (details instanceof SheetDetailsWithSection) {
                composer.startReplaceGroup(-497392506);
                SheetSection section = ((SheetDetailsWithSection) details).section;
                // Shifting dirty right by 9 moves onSectionSubmit's flags from 0x7000 to 0x38 and
                // onItemClick's flags from 0x38000 to 0x1c0. Masking with 0x70 and 0x380 places
                // them in renderSection's onSubmit and onItemClick slots; for example, 0x4000
                // becomes 0x20. Slot 0 stays zero, so renderSection checks the section itself.
                int shifted = dirty >> 9;
                ShareSectionList.renderSection(composer, section, onSectionSubmit, onItemClick, shifted & 0x380 | shifted & 0x70);
            } else {
                composer.startReplaceGroup(-497243582);
                IconPainter logo = Painters.load(composer, R.drawable.barcelona_muse_logo_24, checkResult, checkResult != 0);
                long logoColor = BannerTokens.getBannerConfig(composer).accentColor;
                EmptyModifier base = UiModifier.EMPTY;
                ButtonHelper.renderIcon(composer, SheetModifiers.size(base, 64.0F), logo, logoColor);
                LayoutSupport.addSpacer(composer, base, TdsSpacing.space4);
                String title = ChampionStringHelper.getString(composer, 2131956892);
                TypeStyle titleStyle = BannerTokens.getTypography(composer).headline;
                long titleColor = LayoutSupport.primaryTextColor(composer);
                Object rememberedSemantics = composer.rememberedValue();
                Object empty = Slots.EMPTY;
                TextComposable.renderTitle(composer, LayoutSupport.withSemantics(base, rememberedSemantics == empty ? StateSupport.rememberLambda(composer, 95) : rememberedSemantics, checkResult != 0), titleStyle, title, titleColor);
                LayoutSupport.addSpacer(composer, base, TdsSpacing.space3);
                ChampionModifierHelper.renderDescription(composer, ChampionStringHelper.getString(composer, 2131956891));
                LayoutSupport.addSpacer(composer, base, TdsSpacing.space7);
                // detailsEmpty is true only for SheetDetailsNone, and it is forwarded to both the
                // data view and the retry button.
                boolean detailsEmpty = details.equals(SheetDetailsNone.INSTANCE);
                // The idle state shows a spinner in a box at least 88 tall, started as its own
                // node with the shared setters.
                if (actionState.equals(SheetActionIdle.INSTANCE)) {
                    composer.startReplaceGroup(-431652639);
                    UiModifier boxModifier = SheetModifiers.heightAtLeast(base, 88.0F);
                    LayoutPolicy boxPolicy = LayoutSupport.boxPolicy(checkResult != 0);
                    int boxKeyHash = ComposeBits.currentKeyHash(composer);
                    LocalMap boxLocals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                    NodeStarter.startNode(composer, composerImpl, constructor);
                    NodeUpdater.set(composer, boxPolicy, policySetter);
                    NodeUpdater.set(composer, boxLocals, localsSetter);
                    ComposeBits.applyKeyHash(composer, onKeyHash, hashSetter, boxKeyHash);
                    NodeUpdater.set(composer, boxMaterialized, modifierSetter);
                    LoadingSpinner.render(composer, null, null, checkResult, 3);
                    UiComposerImpl.endGroups(composerImpl, true);
                } else if (actionState instanceof SheetActionWithData) {
                    composer.startReplaceGroup(-496147639);
                    SheetDataHolder sheetDataHolder = ((SheetActionWithData) actionState).data;
                    UiModifier dataModifier = SheetModifiers.heightRange(SheetModifiers.widthRange(base, Float.NaN, 500.0F), 88.0F, Float.NaN);
                    boolean actionChanged = composer.changedInstance(stateFactory) | ComposeChanges.slot3Changed(dirty);
                    Object dataAction = composer.rememberedValue();
                    if (actionChanged || dataAction == empty) {
                        dataAction = new SessionAction(4, stateFactory, onAction);
                        composer.updateRememberedValue(dataAction);
                    }
                    SheetDataView.renderData(composer, dataModifier, sheetDataHolder, (Function0) dataAction, 384, checkResult, detailsEmpty);
                } else {
                    // Any action state other than idle, data or failed throws. The failed state
                    // shows a retry button capped at 320 wide, whose lambda is rebuilt under the
                    // same rule as the data action.
                    if (!actionState.equals(SheetActionFailed.INSTANCE)) {
                        throw IllegalStateError.throwWithKey(composer, composerImpl, -431653846, checkResult != 0);
                    }
                    composer.startReplaceGroup(-495723714);
                    String retryLabel = ChampionStringHelper.getString(composer, 2131956890);
                    ButtonColorSet colors = ButtonColors2.getColors(composer);
                    ButtonSize2 buttonSize2 = ButtonSize2.LARGE;
                    UiModifier buttonModifier = LayoutSupport.wrapped(SheetModifiers.widthAtMost(base, 320.0F));
                    boolean retryChanged = composer.changedInstance(stateFactory) | ComposeChanges.slot3Changed(dirty);
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == empty) {
                        retryAction = new SessionAction(5, stateFactory, onAction);
                        composer.updateRememberedValue(retryAction);
                    }
                    ButtonComposable4.renderButton(composer, buttonModifier, null, buttonSize2, colors, retryLabel, (Function0) retryAction, 1573248, 32536, detailsEmpty);
                }
                UiComposerImpl.endGroups(composerImpl, checkResult != 0);
            }
            UiComposerImpl.endGroups(composerImpl, checkResult != 0);
            // A typed details value adds a spacer and a message chosen by type ordinal 0 to 6, and
            // any other ordinal throws. Other details get an empty replace group, so the groups
            // stay matched.
            if (details instanceof SheetDetailsWithType) {
                LayoutSupport.addSpacer(composer, LayoutSupport.startGroupModifier(composer, -495230845), TdsSpacing.space4);
                int messageId;
                switch (((SheetDetailsWithType) details).type.ordinal()) {
                    case 0:
                        messageId = 2131956868;
                        break;
                    case 1:
                        messageId = 2131956866;
                        break;
                    case 2:
                        messageId = 2131956867;
                        break;
                    case 3:
                        messageId = 2131956871;
                        break;
                    case 4:
                        messageId = 2131956872;
                        break;
                    case 5:
                        messageId = 2131956870;
                        break;
                    case 6:
                        messageId = 2131956869;
                        break;
                    default:
                        throw RuntimeSupport.noWhenBranch();
                }
                String message = ChampionStringHelper.getString(composer, messageId);
                TextComposable.renderBody(composer, TextDefaults.bodyModifier(composer), message, BannerTokens.getBannerConfig(composer).secondaryTextColor);
            } else {
                composer.startReplaceGroup(-494963687);
            }
            if (ComposeChanges.endGroupsIsTracing(composerImpl, checkResult != 0)) {
                Tracing.end(-1082301012);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments when the scope recomposes.
            scope.block = new ContentRestartLambda(onSectionSubmit, actionState, details, onAction, onItemClick, resolvedModifier, defaults, changed, 20);
        }
    }

    /**
     * Navigates through the factory from the landing launch source to the login landing route,
     * passing a single sso_source_app parameter with a fixed value.
     */
    public static final void startSsoLogin(SessionStateFactory sessionStateFactory) {
        LoginRoute route = LoginRoute.LOGIN_LANDING;
        sessionStateFactory.navigate(OnboardingLaunchSource.LANDING, route, MapSupport.mapOf("sso_source_app", "instagram"));
    }
}
