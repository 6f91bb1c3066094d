/*
 * Renders one of two row layouts, chosen by variant, from values captured in the constructor.
 * Variant 0 draws a filled-width row with an optional secondary button and a primary button, each
 * weighted and padded. Variant 1 draws one action button for a ConnectorRequest row, with a
 * fallback title, an availability subtitle and optional highlighting. Several fields change role
 * between variants: modifierOrRow, actionOrModifier and title are read differently in each branch.
 * Any other variant returns null instead of Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogRowContent extends LambdaBase implements SuspendFunction2 {
    public final int variant;
    public final Object modifierOrRow;
    public final String title;
    public final Object actionOrModifier;
    public final boolean enabled;
    public final Object onClick;
    public final boolean highlighted;
    public final boolean secondaryEnabled;
    public final String subtitle;

    /**
     * Copies each argument as given. Which cast applies to each untyped field depends on the
     * variant picked later.
     */
    public CatalogRowContent(Object actionOrModifier, Object modifierOrRow, Object onClick, String title, String subtitle, int variant, boolean enabled, boolean highlighted, boolean secondaryEnabled) {
        super(2);
        this.variant = variant;
        this.modifierOrRow = modifierOrRow;
        this.title = title;
        this.actionOrModifier = actionOrModifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.secondaryEnabled = secondaryEnabled;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int objChangedFlags = CollectionUtils4.readChangedFlags(changedArg);

                // If the masked changed-flag test fails, the composer skips the row and keeps the
                // earlier output.
                if (!CollectionUtils4.isChangedSkip(composer, objChangedFlags, CollectionUtils4.maskBits(objChangedFlags & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1697867972);
                    }

                    RowArrangement arrangement = ComposeModifierHelpers.defaultSpacerModifier();
                    // The caller's modifier is wrapped and made to fill the row width before it is
                    // materialized onto the node.
                    Modifier4 itemModifier = SessionProvider2.fillRowWidth(ImageUrlFactory.wrapModifier((Modifier4) this.modifierOrRow));
                    String secondaryLabel = this.subtitle;
                    String primaryLabel = this.title;
                    Function0<Unit> secondaryAction = (Function0) this.onClick;
                    boolean highlighted = this.highlighted;
                    Function0<Unit> primaryAction = (Function0) this.actionOrModifier;
                    boolean enabled = this.enabled;
                    boolean secondaryEnabled = this.secondaryEnabled;

                    MeasurePolicy rowMeasurePolicy = ComposeModifierHelpers.rememberLayoutMeasure(arrangement, composer, 0);
                    int compositionKey = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                    Modifier4 mergedModifier = ModifierChain.materialize(composer, itemModifier);
                    Function0 nodeFactory = EmptyLambda.INSTANCE;
                    // A node can only be created when the composer has an applier; otherwise an
                    // error is thrown.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.throwInvalidNodeState();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater3.update(composer, rowMeasurePolicy, localMap, mergedModifier, compositionKey);

                    Alpha alphaInstance = Alpha.INSTANCE;
                    // The secondary button is drawn only when a subtitle exists. Its content gets
                    // the onClick field and the highlighted flag.
                    if (secondaryLabel != null) {
                        Modifier4 secondaryClipModifier = SizeModifiers.padAll(alphaInstance.weight(ImageUrlFactory.getRowWeight(composer, -1280493555)), MediaPreviewComponents.DEFAULT_PADDING);
                        String secondaryButtonTag = "GizmoClipSecondaryButton";
                        ComposableLambda secondaryButtonChildren = ComposableLambdaFactory.createComposable(composer, new SettingsRowLambda(secondaryAction, 5, highlighted), -1469852954);
                        ChampionBottomSheetHost.renderGizmoButton(null, composer, secondaryClipModifier, secondaryLabel, secondaryButtonTag, secondaryButtonChildren, 27648, 4);
                    } else {
                        // An empty replaceable group keeps the group structure the same when there
                        // is no secondary button. The endGroup below closes whichever branch ran.
                        composer.startReplaceableGroup(-1280095453);
                    }
                    ComposerImpl.endGroup(composerImpl, false);

                    // The primary button always appears and takes the row's remaining weight with
                    // the same default padding. Its content gets the primary action plus both
                    // enabled flags.
                    Modifier4 primaryClipModifier = SizeModifiers.padAll(alphaInstance.weight(Modifier4.Companion), MediaPreviewComponents.DEFAULT_PADDING);
                    String primaryButtonTag = "GizmoClipPrimaryButton";
                    ComposableLambda primaryButtonChildren = ComposableLambdaFactory.createComposable(composer, new ComposeCallbackLambda(primaryAction, 0, enabled, secondaryEnabled), -1198424863);
                    ChampionBottomSheetHost.renderGizmoButton(null, composer,
                            primaryClipModifier, primaryLabel, primaryButtonTag, primaryButtonChildren, 27648, 4);
                    if (ComposerTracing.shouldEndTrace(composerImpl)) {
                        ComposerTracing.endTrace(1847105472);
                    }
                }
                break;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                int objChangedFlags = CollectionUtils4.readChangedFlags(changedArg);

                if (!CollectionUtils4.isChangedSkip(composer, objChangedFlags, CollectionUtils4.maskBits(objChangedFlags & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-425264352);
                    }

                    ConnectorRequest row = (ConnectorRequest) this.modifierOrRow;
                    String buttonTitle = row.title;
                    // The row's fallback title is used when the title is null or empty.
                    if (StringUtils2.isNullOrEmpty(buttonTitle)) {
                        buttonTitle = row.fallbackTitle;
                    }
                    // The subtitle comes from the title field. Only when that is null does the row
                    // decide. An available row shows the action-state string, and an unavailable
                    // row shows no subtitle at all.
                    String buttonSubtitle = this.title;
                    if (buttonSubtitle == null) {
                        if (row.isAvailable) {
                            composer.startReplaceableGroup(-2080650111);
                            buttonSubtitle = ActionStateHelper.getStringAndUpdate(composer, R.string.action_state_available, false);
                        } else {
                            ChangeTracker2.skipCurrentGroup(composer, -75554627, false);
                            buttonSubtitle = null;
                        }
                    }

                    ColorValue3 titleTextColor = ImageUrlFactory.resolveColor(SessionProvider2.getSessionState(composer).colorToken);
                    // The session colour token is used only for highlighted rows. Otherwise null
                    // is passed and the button's own colour applies.
                    ColorValue3 highlightColor = this.highlighted ? titleTextColor : null;

                    // The modifier is tagged with the catalog-row prefix plus the row's fallback
                    // title. The fallback title is used even when a real title is shown.
                    Modifier4 sessionModifier = SessionProvider2.getSessionModifier((Modifier4) this.actionOrModifier, "hatch-catalog-row-", row.fallbackTitle);
                    ComposableLambda perItemComponent = ComposableLambdaFactory.createComposable(composer, new ComposeSwitchLambda(row, 43), -1075540710);

                    boolean secondaryEnabled = this.secondaryEnabled;
                    String itemSubtitle = this.subtitle;
                    Function0<Unit> itemAction = (Function0<Unit>) this.onClick;
                    boolean itemEnabled = this.enabled;

                    // The button gets the row's action, a per-row leading component, and a
                    // trailing widget built from the same action, the row, the subtitle field and
                    // both enabled flags.
                    ComposeWidgets.ActionButton(composer, sessionModifier, null, highlightColor, buttonTitle, buttonSubtitle,
                            itemAction, null, null, perItemComponent,
                            ComposableLambdaFactory.createComposable(composer,
                                    new NavigationWidgetLambda(itemAction, row, itemSubtitle, 2, itemEnabled, secondaryEnabled), -1642452743),
                            27648, 0, 5824, itemEnabled, false, false);

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1624828489);
                    }
                }
                break;
            }

            default:
                // Unknown variants return null without composing anything, unlike cases 0 and 1,
                // which return Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}
