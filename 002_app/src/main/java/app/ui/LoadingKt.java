/*
 * LoadingIndicator creates a layout node sized from z, adds a text line only when z is true, and
 * then invokes the suspendFunction2 content. CommunityContent draws a single-line text field bound
 * to bannerStateHolder and colored from the theme. Both use the restart-group pattern with change
 * bits per parameter.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class LoadingKt {
    /**
     * z uses slot 1 (mask 6) and suspendFunction2 uses slot 2 (mask 48). Mask 19 is bit 0 plus
     * bits 1 and 4, compared with 18.
     */
    public static final void LoadingIndicator(UiComposer composer, SuspendFunction2 suspendFunction2, int i, boolean z) {
        int i2;
        composer.startRestartGroup(1971488630);
        if ((i & 6) == 0) {
            i2 = ComposeHelpers.boolChangeFlag2(composer, z) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ChangeFlags.instanceFlagSecond(composer, suspendFunction2);
        }
        if (!CollectionUtils4.shouldExecute(composer, i2, CollectionUtils4.differs(i2 & 19, 18))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(979586049);
            }
            // The first size argument is 60 when z is true and 0 otherwise, and the second is
            // always 60.
            Modifier2 sizedModifier = SizeModifiers.withSize(LayoutModifier.withIntrinsicSize(SizeKind.Min, Modifier2.Companion), z ? 60.0f : 0.0f, 60.0f);
            LayoutPolicy layoutPolicy = ImageUrlFactory.boxLayoutPolicy(false);
            int keyHash = CompositionLocals2.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier2 modifier2 = ModifierChain.materialize(composer, sizedModifier);
            Function0 function0 = ComposeLambdas.NODE_FACTORY;
            // A node cannot be created without an applier, so a null one is reported and an
            // exception is thrown before anything is created.
            if (composerImpl.applier == null) {
                CompositionLocals2.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, function0);
            // The node is set up with the layout policy, the locals, the materialized modifier and
            // the key hash before its children are added.
            NodeUpdater.applyUpdates(composer, layoutPolicy, localMap, modifier2, keyHash);
            if (z) {
                composer.startReplaceGroup(1793942648);
                TextComposable.renderText(composer, null, null, StringResources3.getString(composer, 2131956109), 1, 3072, 390, 60402, ImageUrlFactory.currentTheme(composer), TextSizes.defaultSize());
            } else {
                // The branch without text still opens a group, with a different key from the text
                // branch.
                composer.startReplaceGroup(1794250354);
            }
            UiComposerImpl.endNode(composerImpl, false);
            // endNode has already closed the node. i2 >> 3 moves suspendFunction2's slot 2 into
            // slot 1 for the invoked content.
            UiHelpers.invokeAndMarkDirty(composerImpl, composer, suspendFunction2, i2 >> 3);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-924029674);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.recomposeBlock = new ExpiryLambda(suspendFunction2, i, 23, z);
        }
    }

    /**
     * bannerStateHolder uses slot 1. When i2 bit 2 is set, modifier is defaulted: its slot is
     * filled with 48 and Modifier2.Companion is used.
     */
    public static final void CommunityContent(BannerStateHolder bannerStateHolder, UiComposer composer, Modifier2 modifier2, int i, int i2) {
        Modifier2 modifier = modifier2;
        composer.startRestartGroup(1830667080);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | HashUtils3.changedFlagFirst(composer, bannerStateHolder);
        } else {
            i3 = i;
        }
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedFlagSecond(composer, modifier2);
        }
        if (CollectionUtils4.shouldExecute(composer, i3, HashUtils3.hasChanges(i3))) {
            if (i6 != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(2113401589);
            }
            TextFieldSingleLineLimits textFieldSingleLineLimits = TextFieldSingleLineLimits.SINGLE_LINE;
            long j = ThemeProvider2.current(composer).contentColor;
            TextColorValue textColorValue = new TextColorValue(j);
            // i3 & 14 passes the holder's slot through to renderField.
            ExpiryTextField.renderField(new BannerStateAction(bannerStateHolder, 2), textFieldSingleLineLimits, bannerStateHolder, composer, modifier, textColorValue, TextStyle5.merge(TextStyle5.DEFAULT, ImageUrlFactory.currentTheme(composer), TextSizes.defaultSize()), ComposeUtils2.combineThreeBits(i3 & 14, 100663296, i3), 22236);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(845779152);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.recomposeBlock = ComposeUtils2.createRecomposer(bannerStateHolder, modifier, i, i2, 87);
        }
    }
}
