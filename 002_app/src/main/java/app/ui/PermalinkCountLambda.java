/*
 * Renders the count slot of the permalink header: a caption when one is enabled and non-empty,
 * otherwise a positive view count, optionally inside a clickable row with a chevron. That row is a
 * layout node built by hand here: it runs onIconClick on click and attaches onReady as a lifecycle
 * callback at CREATED. Each branch opens exactly one replace group, which the end call after the
 * branches closes, so the group structure stays balanced whichever branch runs.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Captures the header arguments at construction; invoke takes a composer and change flags as its
 * two arguments.
 */
public final class PermalinkCountLambda extends ArityLambda implements TwoArgFunction {
    /**
     * This gates the text branch. PermalinkComposables passes showCaption here.
     */
    public final boolean hasText;
    public final String text;
    public final boolean inverted;
    public final Integer viewCount;
    /**
     * PermalinkComposables passes viewCountClickable here; it selects the clickable row with the
     * chevron over the plain count text.
     */
    public final boolean showIcon;
    public final Function0 onIconClick;
    public final Function0 onReady;

    public PermalinkCountLambda(Integer viewCount, String text, Function0 onIconClick, Function0 onReady,
            boolean hasText, boolean inverted, boolean showIcon) {
        super(2);
        this.hasText = hasText;
        this.text = text;
        this.inverted = inverted;
        this.viewCount = viewCount;
        this.showIcon = showIcon;
        this.onIconClick = onIconClick;
        this.onReady = onReady;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Starts true and is cleared when the layout direction is read as not Rtl, which happens
        // only in the chevron branch.
        boolean isRtl = true;
        // The body is skipped only when changed & 3 equals 2 and the composer agrees; otherwise it
        // runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-1699115110);
            }
            String currentText;
            // A null or zero-length text falls through to the count branch, even when hasText is
            // true.
            if (this.hasText && (currentText = this.text) != null && currentText.length() != 0) {
                composer.startReplaceGroup(1284336678);
                long textColor;
                // The colour comes from the theme's inverted or regular secondary text. The inner
                // group is closed right away, so only the outer one is left for the shared end
                // call.
                if (this.inverted) {
                    composer.startReplaceGroup(734170676);
                    textColor = AppTheme.colors(composer).invertedSecondaryText;
                } else {
                    composer.startReplaceGroup(734172557);
                    textColor = AppTheme.colors(composer).secondaryText;
                }
                UiComposerImpl.end((UiComposerImpl) composer, false);
                TextComposable.textWithColor(composer, currentText, textColor);
            } else {
                Number count = this.viewCount;
                if (count != null) {
                    int countValue = count.intValue();
                    // A count of zero or below renders nothing and opens the same empty group as a
                    // null count.
                    if (countValue > 0) {
                        composer.startReplaceGroup(1284642710);
                        if (this.showIcon) {
                            composer.startReplaceGroup(1284666828);
                            EmptyModifier emptyModifier = UiModifier.EMPTY;
                            // The click wrapper is rebuilt only when onIconClick changed or the
                            // slot is empty.
                            Function0 click = this.onIconClick;
                            boolean clickChanged = composer.changed(click);
                            Object rememberedClick = composer.rememberedValue();
                            if (clickChanged || rememberedClick == RememberSentinel.EMPTY) {
                                rememberedClick = new ClickActionLambda(click, 29);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            UiModifier clickable = ClickModifiers.clickable(emptyModifier, null, null,
                                    (Function0) rememberedClick, true);
                            // onReady is cached the same way and attached as a lifecycle callback
                            // at CREATED on top of the clickable modifier.
                            LifecycleState created = LifecycleState.CREATED;
                            Function0 ready = this.onReady;
                            boolean readyChanged = composer.changed(ready);
                            Object rememberedReady = composer.rememberedValue();
                            if (readyChanged || rememberedReady == RememberSentinel.EMPTY) {
                                rememberedReady = new CallbackLambda(ready, 15);
                                composer.updateRememberedValue(rememberedReady);
                            }
                            UiModifier rowModifier = ModifierCallbacks.withLifecycleCallback(clickable, null, created,
                                    (Function1) rememberedReady, 0.0F, 0L, false);
                            CrossAlignment alignment = AlignmentConstants.CENTER_VERTICALLY;
                            // The row places its children from the start and centres them
                            // vertically.
                            LayoutPolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, composer,
                                    alignment, 48);
                            // The 64-bit key hash is folded to an int by XOR of its high and low
                            // halves.
                            long keyHash = ComposerSupport.currentCompositeKeyHash(composer);
                            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
                            UiModifier materialized = ModifierChain.materialize(composer, rowModifier);
                            Function0 constructor = NodeSetters.CONSTRUCTOR;
                            // Without an applier no node can be emitted, so the problem is
                            // reported and an exception is thrown.
                            if (composerImpl.applier == null) {
                                ComposerSupport.invalidApplier();
                                throw ExceptionFactory.createAndThrow();
                            }
                            // While inserting, a new node is created; otherwise the existing one
                            // is reused. The setters then push the measure policy, locals, key
                            // hash and modifier onto it.
                            composer.startReusableNode();
                            if (composerImpl.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                            NodeUpdater.set(composer, compositeKey, NodeSetters.SET_COMPOSITE_KEY_HASH);
                            NodeUpdater.setFromBlock(composer, NodeSetters.SET_BLOCK);
                            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                            // This is the same count text call as the plain branch, so the number
                            // is drawn the same way with or without the chevron.
                            ViewCountText.render(composer, null, null, countValue,
                                    R.plurals.barcelona_post_view_count, 1000, 24960, 8);
                            if (LocalReader.read(UiLocals.LAYOUT_DIRECTION,
                                    UiComposerImpl.currentLocals(composerImpl)) != UiDirection.Rtl) {
                                isRtl = false;
                            }
                            IconPainter chevron = PainterResources.painterResource(composer,
                                    R.drawable.threads_icons_cotton_chevron_right_outline_24, 0, 2, false);
                            UiModifier iconModifier = SizeModifiers.size(
                                    PaddingModifiers.padding(emptyModifier, TdsSpacing.space1, 0.0F, 0.0F, 0.0F),
                                    TdsSpacing.space2_5);
                            // The layer lambda captures isRtl and is rebuilt whenever that flag
                            // changes.
                            boolean rtlChanged = composer.changedBoolean(isRtl);
                            Object rememberedMirror = composer.rememberedValue();
                            if (rtlChanged || rememberedMirror == RememberSentinel.EMPTY) {
                                rememberedMirror = new BooleanLambda(isRtl, 3);
                                composer.updateRememberedValue(rememberedMirror);
                            }
                            IconView.render(composer, LayerModifiers.apply(iconModifier, (Function1) rememberedMirror),
                                    chevron, null, null, 8, 50, AppTheme.colors(composer).secondaryIcon, false);
                            // Closes the row node started above.
                            UiComposerImpl.end(composerImpl, true);
                        } else {
                            composer.startReplaceGroup(1285914392);
                            ViewCountText.render(composer, null, null, countValue,
                                    R.plurals.barcelona_post_view_count, 1000, 24960, 8);
                        }
                        // Closes the inner icon or plain group; the outer count group is closed by
                        // the shared end call below.
                        UiComposerImpl.end((UiComposerImpl) composer, false);
                    } else {
                        composer.startReplaceGroup(1286167104);
                    }
                } else {
                    composer.startReplaceGroup(1286167104);
                }
            }
            // Closes whichever single group the branch above opened.
            UiComposerImpl.end((UiComposerImpl) composer, false);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(-185642246);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
