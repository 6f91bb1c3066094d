/*
 * Draws an ad image card as a composable function. It works out which arguments changed, fills in
 * defaults, and then either skips or emits a column holding a 62-unit image and a headline and
 * subtitle text block. Only actions whose source is an ImageActionSource produce output, and any
 * other source ends the restart group early. Every run registers a RestartGroupLambda carrying the
 * arguments, so the composer can call the function again when it is invalidated.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImageCardComposables {
    /**
     * changed holds per-argument state in bit slots: action 0x6, placement 0x30, trackingToken
     * 0x180, modifier 0xC00, width 0x6000 and callback 0x30000. In changed1, bits 8, 16 and 0x20
     * mark modifier, width and callback as defaulted.
     */
    public static final void renderImageCard(Composer composer, Modifier2 appModifier, ActionSource3 action, AdPlacement placement, String trackingToken, Function1 onFetchState, float widthAsPercentage, int changed, int changed1) {
        Modifier2 modifier = appModifier;
        Function1 callback = onFetchState;
        composer.startRestartGroup(672550497);
        int dirty;
        // When a slot's caller bits are zero, the caller does not know whether that argument
        // changed, so the composer compares it with the stored value. Otherwise the caller's bits
        // are used as given.
        if((changed & 6) == 0) {
            dirty = StateChangeHelper.slot0Changed(composer, action) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= StateChangeHelper.slot1Changed(composer, placement);
        }
        if((changed & 0x180) == 0) {
            dirty |= ComposeChangeHelper.slot2Changed(composer, trackingToken);
        }
        int modifierDefaulted = changed1 & 8;
        if(modifierDefaulted != 0) {
            dirty |= 0xC00;
        }
        else if((changed & 0xC00) == 0) {
            dirty |= ComposeChangeHelper.slot3Changed(composer, appModifier);
        }
        int widthDefaulted = changed1 & 16;
        if(widthDefaulted != 0) {
            dirty |= 0x6000;
        }
        else if((changed & 0x6000) == 0) {
            dirty |= FloatChangeHelper.slot4Changed(composer, widthAsPercentage);
        }
        int callbackDefaulted = changed1 & 0x20;
        // 196608 is 0x30000, the whole callback slot, and it is applied as-is when the callback is
        // defaulted.
        int callbackFlags = 196608;
        if(callbackDefaulted == 0) {
            if((0x30000 & changed) == 0) {
                callbackFlags = ComposeChangeHelper.slot5Changed(composer, onFetchState);
                dirty |= callbackFlags;
            }
        }
        else {
            dirty |= callbackFlags;
        }
        RestartScope scope;
        RestartGroupLambda restart;
        // If nothing changed and skipping is allowed, the else branch skips to the group end and
        // keeps the earlier output.
        if(ComposerUtils.shouldExecute(composer, dirty, ComposeChangeHelper.hasChanges(dirty))) {
            if(modifierDefaulted != 0) {
                modifier = Modifier2.Companion;
            }
            if(widthDefaulted != 0) {
                // The default width is 1.0f, which fillWidth below receives as the full fraction.
                widthAsPercentage = 1.0f;
            }
            Function1 clickHandler = null;
            if(callbackDefaulted == 0) {
                clickHandler = callback;
            }
            if(ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(2085285774);
            }
            ActionSourceBase source = action.source;
            // A source that is not an image draws nothing. Its restart lambda is tagged 2 instead
            // of 1, and the method returns before the common exit path.
            if(!(source instanceof ImageActionSource)) {
                if(ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd(-1393301013);
                }
                scope = composer.endRestartGroup();
                if(scope != null) {
                    restart = new RestartGroupLambda(clickHandler, modifier, action, placement, trackingToken, widthAsPercentage, changed, changed1, 2);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            ImageActionSource imageSource = (ImageActionSource)source;
            CornerShape large = TdsShape.large;
            // The width is applied first, then the clip to the large shape, then the theme
            // background color, which is also given the large shape.
            Modifier2 cardModifier = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillWidth(modifier, widthAsPercentage), large), large, 0.0f, ThemeColors.current(composer).backgroundColor);
            Modifier2 clickScope;
            Modifier2 clickModifier;
            ActiveComposer nodeComposer;
            // Clicks are wired only when a handler exists. Each branch opens its group under its
            // own key, so the composer can tell the two layouts apart.
            if(clickHandler != null) {
                clickScope = ReplaceGroups.startGroup(composer, -69981101);
                // dirty >> 6 & 0x1C00 moves the callback slot into the clickable call's own
                // parameter slot; for example, 0x30000 >> 6 gives 0xC00.
                clickModifier = ClickableModifiers.clickable(composer, clickScope, ReplaceGroups.constantOf(0), AdTapSource.THREADS_ADS_TAP, clickHandler, null, dirty >> 6 & 0x1C00 | 0x186, 8);
                nodeComposer = ReplaceGroups.endGroup(composer, false);
            }
            else {
                nodeComposer = EmptyGroups.emptyGroup(composer, -69744881, false);
                clickModifier = Modifier2.Companion;
                clickScope = clickModifier;
            }
            Modifier2 combined = cardModifier.then(clickModifier);
            float space3;
            float startPadding = space3 = TdsSpacing.space3;
            // space3 pads all four sides here and is reused below as the text's start padding.
            Modifier2 padded = PaddingModifiers.padAll(combined, space3);
            AdElementType attachment = AdElementType.ATTACHMENT;
            Modifier2 tagged = AdElementTagging.tag(padded, attachment, placement, null, false);
            LocalKey adLocal = AdLocals.key;
            Modifier2 columnModifier = AdElementModifiers.withElement(tagged, attachment, LocalReader.read(composer, adLocal));
            LayoutPolicy columnPolicy = ColumnPolicies.column(composer);
            int keyHash = NodeHelper.compositeKeyHash(composer);
            LocalMap localMap = ActiveComposer.currentLocalMap(nodeComposer);
            Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 factory = NodeFactory.constructor;
            // A node can only be emitted while an applier is attached
            if(nodeComposer.applier == null) {
                NodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeEmitter.emitNode(composer, nodeComposer, factory);
            NodeUpdater.update(composer, columnPolicy, localMap, materialized, keyHash);
            ColumnItemScope columnScope = ColumnItemScope.INSTANCE;
            ImageUrl imageUrl = imageSource.imageUrl;
            String description = action.contentDescription;
            // When the action supplies no content description, a string resource is used instead.
            // The two branches start replace groups under different keys.
            if(description == null) {
                composer.startReplaceGroup(1794220899);
                description = StringResources.get(composer, 2131955540);
            }
            else {
                composer.startReplaceGroup(1794219349);
            }
            ActiveComposer.endGroup(nodeComposer, false);
            // The image modifier starts from clickScope, which is either the clickable group's
            // result or Modifier2.Companion when there is no handler.
            Modifier2 imageModifier = SizeModifiers.size(ClipModifiers.clip(clickScope, TdsShape.xSmall), 62.0f);
            AdElementType photo = AdElementType.PHOTO;
            ImageViews.image(composer, AdElementModifiers.withElement(AdElementTagging.tag(imageModifier, photo, placement, null, true), photo, LocalReader.read(composer, adLocal)), ImageScale.DEFAULT, imageUrl, description);
            String headline = placement.headline;
            CardLayout cardLayout = CardLayout.IN_CARD_ABOVE;
            String subtitle = placement.subtitle;
            // dirty >> 3 & 0x70 forwards the trackingToken slot; for example, 0x180 >> 3 gives
            // 0x30.
            CardText.render(composer,
                    AdElementModifiers.attach(AdElementTagging.tag(PaddingModifiers.padSides(columnScope.inColumn(clickScope), startPadding, 0.0f, 0.0f, 0.0f), AdElementType.DESCRIPTION, placement, null, true),
                    LocalReader.read(composer, adLocal)), cardLayout, headline, trackingToken, subtitle, dirty >> 3 & 0x70 | 0x180);
            if(ComposeTracing.endNodeWithTrace(nodeComposer, true)) {
                ComposeTracing.traceEventEnd(-1575229468);
            }
            // The restart lambda receives the resolved handler, which is null when the callback
            // was defaulted, rather than the raw argument.
            callback = clickHandler;
        }
        else {
            // On a skip, callback still holds onFetchState, so the restart lambda is rebuilt with
            // the original arguments.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if(scope == null) {
            return;
        }
        restart = new RestartGroupLambda(callback, modifier, action, placement, trackingToken, widthAsPercentage, changed, changed1, 1);
        scope.updateBlock = restart;
    }
}
