/*
 * Composable functions that lay out a follow drawer of profiles. CommunityPickerFollowContent
 * wraps its content lambdas in an elevated card. FollowErrorState builds a layout node holding a
 * padded title text, then calls FollowDrawerProfiles. FollowDrawerProfiles renders an ImageGrid
 * whose item lambda is remembered in a composer slot. Each function follows the same restart-group
 * protocol: startRestartGroup, per-argument change bits folded into dirty, a skip check, then
 * endRestartGroup with an update block that captures the same arguments. Apart from totalSpacing,
 * the only thing passed between them is the dirty bits that FollowErrorState forwards.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CommunityPickerFollowUtils {
    /**
     * Sum of the space2, space7 and space5 tokens plus two fixed 72.0f amounts.
     * FollowDrawerProfiles passes it to SizeModifiers.padAll together with the wrapped modifier to
     * build the grid modifier. Some of these tokens also appear in that grid's padding values and
     * spacing specs, so changing a token moves both.
     */
    public static final float totalSpacing = TdsSpacing.space2 + 72.0f + TdsSpacing.space7 + 72.0f + TdsSpacing.space5;

    /**
     * The argument checks run before startRestartGroup, so a rejected argument fails before any
     * group is opened. Each argument has a three-bit field in changed and dirty: results 0x6,
     * options 0x30, action 0x180, content 0xC00, callback 0x6000, secondaryContent 0x30000 and
     * modifier 0x180000. Defaults bit 0x40 means the caller left modifier out.
     */
    public static final void CommunityPickerFollowContent(Composer composer, Modifier3 modifier, Function0 action, Function1 callback, ComposableContent content, ComposableContent secondaryContent, AnimatedMediaResults results, OptionArray options, int changed, int defaults) {
        int dirty;
        ComposeUtils3.checkNotNullArgs(0, results, options, action, content);
        Preconditions.requireNonNullFunction(callback);
        Preconditions.requireNonNullLambda(secondaryContent);
        composer.startRestartGroup(-38354329);
        // The composer is asked about an argument only when the caller left its field zero;
        // otherwise the caller's bits are kept unchanged.
        if((changed & 6) == 0) {
            dirty = HashUtils3.changedFlagA(composer, results) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedFlagB(composer, options);
        }
        if((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedFlagC(composer, action);
        }
        if((changed & 0xC00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, content);
        }
        if((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedFlagD(composer, callback);
        }
        if((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, secondaryContent);
        }
        // An omitted modifier gets both of its bits set, so it is never compared, and
        // Modifier3.Companion is used in its place below.
        if((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        }
        else if((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectL(composer, modifier);
        }
        // When this check fails, the else branch calls skipToGroupEnd and the card from the
        // previous composition stays as it was.
        if(CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentJ(dirty))) {
            Modifier3 resolvedModifier = (defaults & 0x40) == 0 ? modifier : Modifier3.Companion;
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-528247063);
            }
            // dirty >> 18 & 14 moves the modifier's field into the callee's first field, and 0x30
            // fills the next one. For a defaulted modifier, 0x180000 >> 18 is 6, 6 & 14 is 6, and
            // the result is 0x36.
            PickerComponents.renderElevatedCard(composer, resolvedModifier, ComposableLambdaFactory.create(composer, new CommunityPickerFollowLambda(0, content, secondaryContent, action, results, options, callback), 1957442687), dirty >> 18 & 14 | 0x30, 0);
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-323343694);
            }
            // Writing the resolved value back means the restart block below captures it, not the
            // original argument.
            modifier = resolvedModifier;
        }
        else {
            composer.skipToGroupEnd();
        }
        // A restart block is attached only when endRestartGroup returns a scope. It keeps the
        // caller's original changed and defaults, so a restart repeats the same default handling.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            scopeUpdate.updateBlock = new DispatchLambda3(options, callback, results, secondaryContent, modifier, action, content, defaults, changed, 5);
        }
    }

    /**
     * Field layout in changed and dirty: results 0x6, options 0x30, content 0x180, callback 0xC00,
     * secondaryContent 0x6000, modifier 0x30000. Defaults bit 0x20 marks the modifier as omitted.
     */
    public static final void FollowErrorState(Composer composer, Modifier3 modifier, Function1 callback, ComposableContent content, ComposableContent secondaryContent, AnimatedMediaResults results, OptionArray options, int changed, int defaults) {
        int dirty;
        ComposeUtils3.checkNotNullArgs(0, results, options, content, callback);
        Preconditions.requireNonNullFunction(secondaryContent);
        composer.startRestartGroup(-1626646653);
        if((changed & 6) == 0) {
            dirty = HashUtils3.changedFlagA(composer, results) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedFlagB(composer, options);
        }
        if((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedFlagC(composer, content);
        }
        if((changed & 0xC00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, callback);
        }
        if((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedFlagD(composer, secondaryContent);
        }
        if((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        }
        else if((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectK(composer, modifier);
        }
        if(CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentA(dirty))) {
            if((defaults & 0x20) != 0) {
                // modifier itself is overwritten, so the restart block at the end captures
                // Modifier3.Companion when the default applied.
                modifier = Modifier3.Companion;
            }
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1322411126);
            }
            Modifier3 wrappedModifier = ImageUrlFactory.applyModifierWrapper(modifier);
            MeasurePolicy measurePolicy = ComposeFactory.createMeasurePolicy(composer, 0);
            int keyHash = ImageUrlFactory.getDensityPixels(ComposeNodeHelper.getLocalDensity(composer));
            ComposerImpl composerImpl = (ComposerImpl)composer;
            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, wrappedModifier);
            Function0 nodeFactory = ComposeLambdas.NO_OP;
            // Building a node needs an applier. Without one the helper throws, and the explicit
            // throw guarantees the method never goes past this branch.
            if(composerImpl.applier == null) {
                ComposeNodeHelper.throwIfNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.initNode(composer, composerImpl, nodeFactory);
            // The node gets the measure policy, the current composition locals, the materialized
            // modifier and the getDensityPixels value before any child is emitted.
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materializedModifier, keyHash);
            String title = StringResources3.resolveString(composer, 2131953583);
            TextStyle5 textStyle = BannerTokens.getBannerStyle(composer).textStyle;
            long textColor = ImageUrlFactory.getTextColorValue(composer);
            TextComposable.renderText(composer, PaddingModifiers.padSymmetric3(Modifier3.Companion, TdsSpacing.space5, TdsSpacing.space3, TdsSpacing.space4), textStyle, title, textColor);
            // dirty & 0xFFFE keeps bits 1 to 15, which are the results through secondaryContent
            // fields. It drops bit 0 and the 0x30000 modifier field. Forwarding the fields works
            // because FollowDrawerProfiles uses the same field order. Defaults 0x20 with a null
            // modifier makes the callee use Modifier3.Companion.
            CommunityPickerFollowUtils.FollowDrawerProfiles(composer, null, callback, content, secondaryContent, results, options, dirty & 0xFFFE, 0x20);
            if(ComposerTracing.shouldTraceComposer(composerImpl)) {
                ComposerTracing.traceEnd(-1865378835);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate == null) {
            return;
        }
        // The restart block captures the possibly replaced modifier plus the caller's changed and
        // defaults. FollowDrawerProfiles builds the same lambda class with 8 where this call
        // passes 7.
        scopeUpdate.updateBlock = new DispatchedComposeLambda(options, modifier, results, callback, secondaryContent, content, defaults, changed, 7);
    }

    /**
     * Same arguments and field layout as FollowErrorState, but with no argument checks before the
     * group opens.
     */
    public static final void FollowDrawerProfiles(Composer composer, Modifier3 modifier, Function1 callback, ComposableContent content, ComposableContent secondaryContent, AnimatedMediaResults results, OptionArray options, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(1436713741);
        if((changed & 6) == 0) {
            dirty = HashUtils3.changedFlagA(composer, results) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedFlagB(composer, options);
        }
        if((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedFlagC(composer, content);
        }
        if((changed & 0xC00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, callback);
        }
        if((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedFlagD(composer, secondaryContent);
        }
        if((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        }
        else if((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectK(composer, modifier);
        }
        Modifier3 resolvedModifier = modifier;
        // 0x12493 keeps bit 0 and the lowest bit of each of the six fields. 74898 is 0x12492, so
        // the test compares those bits against the pattern with bit 0 clear and every field's
        // lowest bit set.
        if(CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskMatches(dirty & 0x12493, 74898))) {
            if((defaults & 0x20) != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-562710182);
            }
            FollowDrawerItems drawerItems = new FollowDrawerItems(2);
            float outerPadding = TdsSpacing.space5;
            PaddingValues2 contentPadding = new PaddingValues2(outerPadding, TdsSpacing.space2, TdsSpacing.space4, outerPadding);
            PaddingSpec2 firstSpacing = AlignmentHelper.createPaddingSpec(outerPadding);
            PaddingSpec2 secondSpacing = AlignmentHelper.createPaddingSpec(TdsSpacing.space7);
            Modifier3 gridModifier = SizeModifiers.padAll(ImageUrlFactory.applyModifierWrapper(resolvedModifier), CommunityPickerFollowUtils.totalSpacing);
            // Combines five checks on dirty. The lambda built below captures five arguments
            // (content, callback, results, options, secondaryContent) and not the modifier.
            boolean invalid = ComposeHelpers.maskEquals(dirty, 4) | ComposeChangeBits.isChangedBitsEqualB(dirty) | ComposeChangeBits.isChangedBitsEqualC(dirty) | ComposeChangeBits.isChangedBitsEqualO(dirty) | ChatViewModelProvider.isMaskedTypeB(dirty);
            Object itemsBlock = composer.nextSlot();
            // The item lambda lives in a composer slot and is rebuilt only when invalid is true or
            // on first composition, when the slot holds EMPTY. Otherwise ImageGrid receives the
            // same instance as before.
            if(invalid || itemsBlock == EmptyMarker19.EMPTY) {
                itemsBlock = new LambdaDispatcher5(0, content, callback, results, options, secondaryContent);
                composer.updateSlot(itemsBlock);
            }
            ImageGrid.renderGrid(null, firstSpacing, secondSpacing, contentPadding, drawerItems, null, composer, gridModifier, null, "community_picker_v2_follow_drawer_profiles", ((Function1)itemsBlock), null, 6, 0, 3880, false, false);
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-23297970);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateBlock = new DispatchedComposeLambda(options, resolvedModifier, results, callback, secondaryContent, content, defaults, changed, 8);
    }
}
