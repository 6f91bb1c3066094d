/*
 * Composable decorator for a text input that draws a placeholder only while the BannerStateHolder
 * text is empty. The tag picks one of three bodies: tag 0 emits the placeholder and the content
 * with no layout node of its own. Tag 1 and every other tag first set up a node from
 * ImageUrlFactory.createMeasurePolicy(false), the composite key hash, the composition locals and a
 * materialized Modifier, then emit the placeholder and content inside it. Each branch merges
 * change bits, renders or calls Erx, and then registers the scope from AYy with ScopeRegistrar
 * using a branch-specific restart code.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Decorates a compose text input with a placeholder while it is empty:
 * variant 0 "Base64 string...", variant 1 "Enter number (1-100)...",
 * any other "Enter message to send...".
 */
public final class ComposeInputBar implements Renderer4 {
    /**
     * Branch selector: 0 shows the base64 placeholder, 1 the number placeholder, and any other
     * value the message placeholder.
     */
    public final int tag;
    /**
     * Stored as Object and cast back to BannerStateHolder in every branch; the constructor only
     * accepts a BannerStateHolder.
     */
    public final Object state;

    public ComposeInputBar(BannerStateHolder stateHolder, int variant) {
        this.tag = variant;
        this.state = stateHolder;
    }

    public void render(_0VN composer, SuspendFunction2 content, int changed) {
        int branch = this.tag;
        ScopeUpdate scopeUpdate;
        int restartCode;
        if (branch == 0) {
            NullChecks.checkIndex(content, 0);
            composer.EtO(-814241723);
            int changed2 = changed;
            // Mask 6 holds the content's change bits; when the caller left them unset they are
            // computed from the composer. Mask 48 does the same for this object's bits, so changed
            // 0 gets both computed, while changed 54 keeps the caller's bits.
            if ((changed & 6) == 0) {
                changed2 = changed | HashUtils3.changedSignature(composer, content);
            }
            if ((changed & 48) == 0) {
                changed2 |= HashUtils3.changedState(composer, this);
            }
            // The body runs only when this call returns true, otherwise Erx runs in its place; in
            // both cases the restart scope is still fetched afterwards.
            if (CollectionUtils4.shouldSkip(composer, changed2, HashUtils3.dirtyMask(changed2))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(393031770);
                }
                BannerStateHolder stateHolder = (BannerStateHolder) this.state;
                // The text is read on every pass; both arms call EtM, each with its own number, so
                // exactly one EtM call happens whichever way the text goes.
                if (stateHolder.getText().length() == 0) {
                    composer.EtM(900209925);
                    ComposeTextField.placeholder(composer, ImageUrlFactory.getTextStyle(composer), "Base64 string...", ImageUrlFactory.getTextColor(composer));
                } else {
                    composer.EtM(900402621);
                }
                ImageUrlFactory.setMultiline(composer, false);
                ComposerHelpers.composeContent(composer, content, changed2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-619980893);
                }
            } else {
                composer.Erx();
            }
            scopeUpdate = composer.AYy();
            // A null scope leaves nothing to register, so render returns without calling
            // ScopeRegistrar.
            if (scopeUpdate == null) {
                return;
            }
            restartCode = 1;
        } else if (branch != 1) {
            NullChecks.checkIndex(content, 0);
            composer.EtO(-1055794930);
            int changed3 = changed;
            if ((changed & 6) == 0) {
                changed3 = changed | HashUtils3.changedSignature(composer, content);
            }
            if ((changed & 48) == 0) {
                changed3 |= HashUtils3.changedState(composer, this);
            }
            if (CollectionUtils4.shouldSkip(composer, changed3, HashUtils3.dirtyMask(changed3))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1644499146);
                }
                BannerStateHolder stateHolder2 = (BannerStateHolder) this.state;
                ModifierCompanion companion = Modifier3.Companion;
                _0LP measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
                int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
                _6lZ composerImpl = (_6lZ) composer;
                PersistentFeedMap compositionLocalMap = _6lZ.A04(composerImpl);
                Modifier3 materialized = ModifierChain.materialize(composer, companion);
                Function0 constructor = EmptyLambda.EMPTY_LAMBDA;
                // When the composer's A09 is null the branch throws through
                // ComposeNodeHelper.checkComposerState and ExceptionFactory before any node setup
                // happens.
                if (composerImpl.A09 == null) {
                    ComposeNodeHelper.checkComposerState();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setLambda(composer, composerImpl, constructor);
                NodeUpdater3.update(composer, measurePolicy, compositionLocalMap, materialized, compositeKeyHash);
                if (stateHolder2.getText().length() == 0) {
                    composer.EtM(-1508868206);
                    ComposeTextField.placeholder(composer, ImageUrlFactory.getTextStyle(composer), "Enter message to send...", ImageUrlFactory.getTextColor(composer));
                } else {
                    composer.EtM(-1508658150);
                }
                _6lZ.A0O(composerImpl, false);
                UiHelpers.invokeAndMarkDirty(composerImpl, composer, content, changed3);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1790122802);
                }
            } else {
                composer.Erx();
            }
            scopeUpdate = composer.AYy();
            if (scopeUpdate == null) {
                return;
            }
            // Restart codes differ per branch: 1 for tag 0, 6 for the default branch and 5 for tag
            // 1.
            restartCode = 6;
        } else {
            NullChecks.checkIndex(content, 0);
            composer.EtO(-1471359820);
            int changed4 = changed;
            if ((changed & 6) == 0) {
                changed4 = changed | HashUtils3.changedSignature(composer, content);
            }
            if ((changed & 48) == 0) {
                changed4 |= HashUtils3.changedState(composer, this);
            }
            if (CollectionUtils4.shouldSkip(composer, changed4, HashUtils3.dirtyMask(changed4))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1427332529);
                }
                BannerStateHolder stateHolder3 = (BannerStateHolder) this.state;
                ModifierCompanion companion2 = Modifier3.Companion;
                _0LP measurePolicy2 = ImageUrlFactory.createMeasurePolicy(false);
                int compositeKeyHash2 = ComposeNodeHelper.currentCompositeKeyHash(composer);
                _6lZ composerImpl2 = (_6lZ) composer;
                PersistentFeedMap compositionLocalMap2 = _6lZ.A04(composerImpl2);
                Modifier3 materialized2 = ModifierChain.materialize(composer, companion2);
                Function0 constructor2 = EmptyLambda.EMPTY_LAMBDA;
                if (composerImpl2.A09 == null) {
                    ComposeNodeHelper.checkComposerState();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setLambda(composer, composerImpl2, constructor2);
                NodeUpdater3.update(composer, measurePolicy2, compositionLocalMap2, materialized2, compositeKeyHash2);
                if (stateHolder3.getText().length() == 0) {
                    composer.EtM(1511427617);
                    ComposeTextField.placeholder(composer, ImageUrlFactory.getTextStyle(composer), "Enter number (1-100)...", ImageUrlFactory.getTextColor(composer));
                } else {
                    composer.EtM(1511636712);
                }
                _6lZ.A0O(composerImpl2, false);
                UiHelpers.invokeAndMarkDirty(composerImpl2, composer, content, changed4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1856450125);
                }
            } else {
                composer.Erx();
            }
            scopeUpdate = composer.AYy();
            if (scopeUpdate == null) {
                return;
            }
            restartCode = 5;
        }
        // The original changed value, not the merged one, is registered together with this object,
        // the content and the branch's restart code.
        ScopeRegistrar.register(scopeUpdate, this, content, changed, restartCode);
    }
}
