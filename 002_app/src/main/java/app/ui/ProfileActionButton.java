/*
 * Renders a column holding the avatar for feedState and, optionally, a graph icon button.
 * Instances are composable lambdas invoked with a composer and a change mask. invoke builds one
 * column node, emits the avatar inside it, and then decides on the icon in two stages:
 * showGraphButton must be true, and a remembered visibility check must evaluate to true. The
 * icon's click and visibility handlers are remembered and rebuilt only when onGraphClick or
 * onGraphVisible is a different object, so a recomposition that passes the same callbacks reuses
 * the same handlers.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Captures every value the content needs in final fields at construction; invoke reads only these
 * fields, so changed values need a new instance.
 */
public final class ProfileActionButton extends LambdaBase implements SuspendFunction2 {
    public final FeedStateHolder feedState;
    public final boolean showGraphButton;
    public final Function0 onGraphClick;
    public final Function0 onGraphVisible;
    public final long iconColor;
    public final boolean highlighted;

    public ProfileActionButton(FeedStateHolder feedState, Function0 onGraphClick, Function0 onGraphVisible, long iconColor,
            boolean showGraphButton, boolean highlighted) {
        this.feedState = feedState;
        this.showGraphButton = showGraphButton;
        this.onGraphClick = onGraphClick;
        this.onGraphVisible = onGraphVisible;
        this.iconColor = iconColor;
        this.highlighted = highlighted;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Only bits 0-1 of changed are consulted: when they equal 2 nothing changed and the
        // composer may skip, e.g. changed 2 gives false and changed 3 gives true; on a skip,
        // skipGroup is called instead of rebuilding the column.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(-1970266801);
            }
            AlignmentKey avatarAlignment = AlignmentConstants.avatarAlignment;
            FeedStateHolder feedState = this.feedState;
            boolean showGraphButton = this.showGraphButton;
            Function0 onGraphClick = this.onGraphClick;
            Function0 onGraphVisible = this.onGraphVisible;
            long iconColor = this.iconColor;
            boolean highlighted = this.highlighted;
            ModifierCompanion companion = UiModifier.COMPANION;
            LayoutPolicy policy = ColumnLayout.measurePolicy(AlignmentHelper.stacked, composer, avatarAlignment, 48);
            long keyHash = ComposerSupport.currentKeyHash(composer);
            // Folds the 64-bit key hash into an int by XOR-ing its high half into its low half,
            // e.g. 0x0000000100000002 becomes 3.
            int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, companion);
            Function0 nodeFactory = EmptyLambda.nodeFactory;
            // The node needs an applier; without one the helper is called and an exception is
            // thrown before any node is begun.
            if (composerImpl.applier == null) {
                ComposerSupport.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer.beginNode();
            // On first insertion a new node is created from nodeFactory, and later passes reuse
            // the existing node; either way the setters below then apply the policy, locals, key
            // hash and modifier.
            if (composerImpl.inserting) {
                composer.insertNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, policy, EmptyLambda.setMeasurePolicy);
            NodeUpdater.set(composer, locals, EmptyLambda.setLocals);
            NodeUpdater.set(composer, keyHashValue, EmptyLambda.setKeyHash);
            NodeUpdater.update(composer, EmptyLambda.keyHashUpdate);
            NodeUpdater.set(composer, materialized, EmptyLambda.setModifier);
            AvatarComposer.render(composer, null, feedState, null, null, 0, 14);
            if (showGraphButton) {
                composer.openReplaceGroup(1248496208);
                // The visibility check has no inputs, so it is created and stored on the first
                // pass, when the read yields EMPTY, and reused afterwards.
                Object visibilityCheck = composer.readRemembered();
                Object empty = EmptyMarker.EMPTY;
                if (visibilityCheck == empty) {
                    visibilityCheck = new CachedLambda(59);
                    composer.writeRemembered(visibilityCheck);
                }
                // Even with showGraphButton true, the icon appears only when this check yields
                // true; otherwise an empty replace group is opened so the endGroup below always
                // has one group to close.
                if ((Boolean) ComposeRememberHelpers.evaluate(composer, (Function1) visibilityCheck)) {
                    composer.openReplaceGroup(1248780819);
                    IconPainter icon = PainterResources.load(composer, R.drawable.threads_icons_cotton_graph_outline_24, 0, 2, false);
                    String description = StringResources.get(composer, 2131955808);
                    Alignment alignment = AlignmentConstants.iconAlignment;
                    InteractionSources interactionSource = InteractionSources.standard;
                    boolean clickChanged = composer.hasChanged(onGraphClick);
                    Object clickHandler = composer.readRemembered();
                    // The click handler is rebuilt when onGraphClick is a different object or
                    // nothing is stored yet; otherwise the stored handler is reused.
                    if (clickChanged || clickHandler == empty) {
                        clickHandler = new ClickProducer(onGraphClick, 55);
                        composer.writeRemembered(clickHandler);
                    }
                    UiModifier clickable = ClickableModifier.clickable(interactionSource, null, companion, null, null, null, null,
                            null, (Function0) clickHandler, true);
                    boolean visibleChanged = composer.hasChanged(onGraphVisible);
                    Object visibleHandler = composer.readRemembered();
                    if (visibleChanged || visibleHandler == empty) {
                        visibleHandler = new CallbackLambda(onGraphVisible, 36);
                        composer.writeRemembered(visibleHandler);
                    }
                    Function1 onVisible = (Function1) visibleHandler;
                    // The clickable modifier is wrapped in an onVisible modifier tied to the
                    // STARTED lifecycle state, so the icon carries both the click handler and the
                    // visibility callback.
                    ProfileSwitcherComposables.renderIconButton(composer, alignment,
                            ModifierChainHelper.onVisible(clickable, null, LifecycleState.STARTED, onVisible, 0.0F, 0L, false),
                            icon, description, 196616, 0, iconColor, highlighted);
                } else {
                    composer.openReplaceGroup(1249709579);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.openReplaceGroup(1249721483);
            }
            // First closes the showGraphButton replace group, then endGroup(true) closes the
            // column node opened by beginNode.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.end(1874641253);
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
