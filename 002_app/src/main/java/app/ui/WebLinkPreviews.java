/*
 * Renders a list of link previews for one URL. LinkPreview reads the current session, gets a
 * WebLinkViewModel keyed by the URL and session, and collects its state as a list. If the list is
 * empty, it only launches an effect built from the callback and stops. Otherwise it creates a
 * session-bound WebLinkUseCase and a banner queue, then lays out a box that holds
 * LinkPreviewContent. LinkPreviewContent draws a heading row followed by one clickable row per
 * item that has a title. Each function stores a restart block holding its own arguments, so the
 * composer can call it again with the same inputs.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.weblink.WebLinkUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions; the class is abstract so it is never instantiated.
 */
public abstract class WebLinkPreviews {
    /**
     * The value i carries per-parameter change flags supplied by the caller, and i2 carries
     * default bits; bit 4 of i2 means the modifier argument is replaced by the default.
     */
    public static final void LinkPreview(UiComposer composer, Modifier3 modifier, String str, Function0 function0, int i, int i2) {
        Modifier3 modifier2 = modifier;
        // The result is kept as an int (1 or 0) because it is later passed to the session check
        // and the remembered-value store, and used as a boolean at the final action-state update.
        int changed = ComposeHelpers.checkNotNullPair(str, function0) ? 1 : 0;
        composer.startRestartGroup(1447946150);
        int i3;
        // Each two-bit field of i is zero when the caller sent no change information for that
        // argument, so the composer is asked directly. For example, with i = 0 the URL, callback
        // and modifier are all compared in turn.
        if ((i & 6) == 0) {
            i3 = ChangeFlags.changedFlag(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeSupport.changedInstanceFlag(composer, function0);
        }
        // When the default bit is set, the modifier slot is marked with a fixed value of 384
        // instead of being compared, because the given modifier will be ignored.
        int useDefaultModifier = i2 & 4;
        if (useDefaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeSupport.changedModifierFlag(composer, modifier);
        }
        ScopeUpdate endRestartGroup;
        int blockKind;
        restart: {
            // When the flags show that nothing changed and skipping is allowed, the else branch
            // skips the whole group instead of rebuilding it.
            if (ComposeHelpers.shouldCompose(composer, i3, ComposeSupport.needsCompose(i3))) {
                if (useDefaultModifier != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(-2030794200);
                }
                // The consumed value is later handed to LinkPreviewCallback, so clicks can use it.
                CompositionLocalKey local = AndroidCompositionLocals_androidKt.A01;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                Object localValue = LocalConsumer.consume(local, composerImpl);
                UserSession userSession = ComposeSupport.currentSession(composerImpl);
                // Checks the session before it is used as part of the view model key and to build
                // the use case.
                SessionChecks.checkSession(userSession, changed);
                // The URL and session are the arguments used to look up the view model, so a
                // different URL or session gives a different instance.
                WebLinkArgs webLinkArgs = new WebLinkArgs();
                webLinkArgs.url = str;
                webLinkArgs.session = userSession;
                // A view model owner is required; without one the call fails at once with the
                // error from missingOwnerError.
                ViewModelOwner owner = ComposeLookup.currentViewModelOwner(composer);
                if (owner == null) {
                    throw ComposeCommon.missingOwnerError();
                }
                // The view model's state is collected so that each new emission causes
                // recomposition with the updated list.
                StateValue state = StateCollector.collectAsState(composer, null, null,
                        ((WebLinkViewModel) ViewModels.get(webLinkArgs, owner, ComposeSupport.defaultExtras(owner), null, KClasses.kotlinClass(WebLinkViewModel.class))).state, 0, 7);
                // Bits 112 hold the callback's change flag; a value of 32 means the callback
                // changed, so anything remembered from it must be rebuilt.
                int functionFlags = i3 & 112;
                boolean changed2 = ComposeHelpers.intEquals(functionFlags, 32);
                Object rememberedValue = composer.rememberedValue();
                // The remembered callback wrapper is rebuilt only when the callback changed or
                // nothing was stored yet.
                ComposeShortcuts.storeRemembered(composer, changed2 || rememberedValue == EmptyMarker19.Empty ? ComposeOps.rememberCallback(composer, function0, 499) : rememberedValue, changed);
                // An empty list means there is nothing to show, so this branch draws no layout and
                // only runs the effect.
                if (ComposeShortcuts.listValue(state).isEmpty()) {
                    Unit unit = ComposeShortcuts.startGroup(composer, 1407717508);
                    boolean changed3 = ComposeHelpers.intEquals(functionFlags, 32);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The effect's lambda is re-remembered under the same rule as above, so a new
                    // callback restarts the effect.
                    ComposeCommon.launchedEffect(composer, changed3 || rememberedValue2 == EmptyMarker19.Empty ? ComposeExtras.rememberEffect(composer, function0, 107) : rememberedValue2, unit);
                    if (ComposeTrace.endGroupAndTrace(composerImpl, false)) {
                        ComposeTrace.traceEventEnd(-1383533197);
                    }
                    // The early return still closes the restart group and marks the restart block
                    // with its own kind, so a restart goes back through the same function.
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        blockKind = 63;
                        break restart;
                    }
                    return;
                }
                // Opens and at once closes an empty replaceable group, so the group structure
                // matches on both branches.
                composer.startReplaceableGroup(1407802076);
                UiComposerImpl.endGroup(composerImpl, false);
                boolean changed3 = composer.changed(userSession);
                Object rememberedValue2 = composer.rememberedValue();
                // The use case is tied to the session, so it is recreated whenever the session
                // changes.
                if (changed3 || rememberedValue2 == EmptyMarker19.Empty) {
                    rememberedValue2 = new WebLinkUseCase(userSession);
                    composerImpl.updateValue(rememberedValue2);
                }
                WebLinkUseCase webLinkUseCase = (WebLinkUseCase) rememberedValue2;
                Object rememberedValue3 = composer.rememberedValue();
                Object empty = EmptyMarker19.Empty;
                // The banner queue and the dispatcher object are remembered once and kept across
                // recompositions.
                BannerQueue bannerQueue = (BannerQueue) RememberHelpers.rememberBannerQueue(composer, rememberedValue3, empty);
                Object actionDispatcher = ComposeSupport.rememberObject(composer, empty);
                // Draws banners from the queue using the use case's event stream.
                BannerRenderer.render(composer, null, bannerQueue, webLinkUseCase.events, null, 384, 9);
                LayoutPolicy measurePolicy = ComposeCommon.boxMeasurePolicy(false);
                int compositionKey = CompositionLocals2.getCompositionKey(composer);
                PersistentFeedMap compositionLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 resolveModifier = ModifierChain.resolveModifier(composer, modifier2);
                Function0 nodeFactory = UiNodeFields.nodeFactory;
                // A missing applier means the composer cannot build nodes, so the code checks for
                // it and throws before starting the box node.
                if (composerImpl.applier == null) {
                    CompositionLocals2.checkApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                NodeHelpers.startNode(composer, composerImpl, nodeFactory);
                // Sets the box's measure policy, local map, modifier and key on the new node, in
                // that order.
                NodeUpdater3.updateAll(composer, measurePolicy, compositionLocalMap, resolveModifier, compositionKey);
                ArrangementHolder arrangementHolder = ArrangementHolder.defaultArrangement;
                SubListableList items = (SubListableList) state.getValue();
                // Bits 14 equal to 4 mean the URL changed. The click handler is rebuilt when the
                // URL, dispatcher, use case or consumed local value differ.
                boolean changed4 = ChangeChecks.changed3(composer, actionDispatcher, webLinkUseCase, localValue) | ComposeHelpers.intEquals(i3 & 14, 4);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    // The handler gets the dispatcher, local value, use case and URL, so a click
                    // on a preview is routed through the session-bound use case.
                    rememberedValue4 = new LinkPreviewCallback(actionDispatcher, localValue, webLinkUseCase, str, 4);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 onLinkClick = (Function1) rememberedValue4;
                Companion companion = Modifier3.Companion;
                // The content is drawn with a fixed large size modifier rather than the caller's
                // modifier, which went to the enclosing box.
                LinkPreviewContent(composer, SizeModifiers.scaleLarge, onLinkClick, items, 384, 0);
                // Closes the box with the banner queue and the stored flag, and ends tracing if
                // that step reports it should.
                if (ActionStateHelper.updateAndReturnTrue(composer, composerImpl, ComposeStateValue.resolve(composer, arrangementHolder.withDefaults(companion)), bannerQueue, changed != 0)) {
                    ComposeTrace.traceEventEnd(716527665);
                }
            } else {
                // Skipping keeps the previous output as it is; the restart block is still
                // refreshed below.
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            blockKind = 64;
        }
        // blockKind records which exit path stored the block, so the restart block can tell the
        // early return from the normal end.
        endRestartGroup.block = new ActionDispatcher5(modifier2, str, function0, i, i2, blockKind);
    }

    /**
     * Draws the heading and rows for the given items. Its change flags follow the same layout as
     * LinkPreview, with items in the first slot and the click handler in the second.
     */
    public static final void LinkPreviewContent(UiComposer composer, Modifier3 modifier, Function1 function1, SubListableList items, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1677472927);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeFlags.changedFlag(composer, items) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeSupport.changedInstanceFlag(composer, function1);
        }
        // A set default bit makes the caller's modifier be ignored and replaced by the default
        // below.
        int useDefaultModifier = i2 & 4;
        if (useDefaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeSupport.changedModifierFlag(composer, modifier);
        }
        // Rendering is skipped only when the masked flags show the items, handler and modifier all
        // unchanged.
        if (ComposeHelpers.shouldCompose(composer, i3, ComposeHelpers.intNotEquals(i3 & 147, 146))) {
            if (useDefaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-601575808);
            }
            // The outer row gets the theme background with the default shape, a large size and
            // bottom padding of space4.
            long background = ThemeProvider2.getColors(composer).background;
            ShapeValue shape = DefaultColor.defaultShape;
            Modifier3 composed = ComposeExtras.composedModifier(composer, BackgroundModifiers.background(modifier2, shape, background));
            Modifier3 scaleLarge = SizeModifiers.scaleLarge;
            Modifier3 then = composed.then(scaleLarge);
            float space4 = TdsSpacing.space4;
            Modifier3 padded = PaddingModifiers.paddingInsets(then, 0.0F, 0.0F, 0.0F, space4);
            Arrangement3 arrangement3 = Arrangements.start;
            AlignmentHelper alignmentHelper = BaseAlignment.centerVertical;
            // Rows are laid out start-aligned with children centred vertically; the same
            // arrangement is reused for the nested rows.
            LayoutPolicy row = AnimationState6.row(arrangement3, composer, alignmentHelper, 0);
            int keyHash = ComposeCommon.hashOf(CompositionLocals2.getCompositeKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 resolveModifier = ModifierChain.resolveModifier(composer, padded);
            Function0 nodeFactory = UiNodeFields.nodeFactory;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            NodeSetter setMeasurePolicy = UiNodeFields.setMeasurePolicy;
            NodeSetter setLocalMap = ComposeCommon.applyMeasurePolicy(composer, row, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeSupport.applyLocalMap(composer, compositionLocalMap, setLocalMap, keyHash);
            Function1 keyHashUpdate = UiNodeFields.keyHashUpdate;
            NodeSetter setModifier = ComposeOps.applyModifier(composer, resolveModifier, keyHashUpdate);
            // The heading text comes from a string resource and uses the secondary style with
            // space4 padding on every side.
            String string = StringResources3.getString(composer, 2131956960);
            TextStyleValue secondaryStyle = ComposeShortcuts.secondaryTextStyle(composer);
            Companion companion = Modifier3.Companion;
            TextComposable.Text(composer, PaddingModifiers.paddingSymmetric(companion, space4, space4), secondaryStyle, string);
            // The item list sits in its own row, built with the list modifier.
            Modifier3 listModifier = ComposeExtras.listModifier(composer, companion, true);
            LayoutPolicy row2 = AnimationState6.row(arrangement3, composer, alignmentHelper, 0);
            int keyHash2 = ComposeOps.currentKeyHash(composer);
            PersistentFeedMap compositionLocalMap2 = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 resolveModifier2 = ModifierChain.resolveModifier(composer, listModifier);
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, row2, setMeasurePolicy);
            NodeUpdater3.updateNode(composer, compositionLocalMap2, setLocalMap);
            ComposeOps.applyKeyHash(composer, keyHashUpdate, setKeyHash, keyHash2);
            NodeUpdater3.updateNode(composer, resolveModifier2, setModifier);
            // Items are read through their tree reader; each field is looked up by a numeric key.
            Iterator iterator = ComposeLookup.iterateItems(composer, items, 857424365);
            while (iterator.hasNext()) {
                TreeNode4 reader = ((ModelBase4) iterator.next()).reader;
                String title = reader.getStringObject(110371416);
                // Items with no title are skipped completely and draw no row.
                if (title != null) {
                    String link = reader.getStringObject(116079);
                    Modifier3 clickModifier;
                    // Only items with a link are made clickable; the click lambda is remembered
                    // and rebuilt when the link or the handler flag changes.
                    if (link != null) {
                        composer.startReplaceableGroup(-572683664);
                        boolean changed = ComposeHelpers.changedOr(composer, link, ComposeFlags.functionChanged(i3));
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == EmptyMarker19.Empty) {
                            rememberedValue = ComposeOps.rememberClick(composer, link, function1, 129);
                        }
                        clickModifier = ClickableModifier2.clickable(companion, null, null, (Function0) rememberedValue, true);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        // Items without a link get a modifier that adds nothing, inside a group of
                        // their own, so the group keys stay stable between the two cases.
                        clickModifier = GroupHelpers.emptyGroupModifier(composer, composerImpl, companion, -572682410, false);
                    }
                    Modifier3 itemModifier = scaleLarge.then(clickModifier);
                    float itemSpace = TdsSpacing.space4;
                    // Each row has space4 horizontal and space2 vertical padding around its title
                    // and domain line.
                    Modifier3 itemPadding = PaddingModifiers.paddingSymmetric(itemModifier, itemSpace, TdsSpacing.space2);
                    LayoutPolicy row3 = AnimationState6.row(arrangement3, composer, alignmentHelper, 0);
                    int keyHash3 = ComposeOps.currentKeyHash(composer);
                    PersistentFeedMap compositionLocalMap3 = UiComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 resolveModifier3 = ModifierChain.resolveModifier(composer, itemPadding);
                    NodeHelpers.startNode(composer, composerImpl, nodeFactory);
                    NodeUpdater3.updateNode(composer, row3, setMeasurePolicy);
                    NodeUpdater3.updateNode(composer, compositionLocalMap3, setLocalMap);
                    ComposeOps.applyKeyHash(composer, keyHashUpdate, setKeyHash, keyHash3);
                    NodeUpdater3.updateNode(composer, resolveModifier3, setModifier);
                    // The title is always drawn before the optional domain line.
                    TextComposable.titleText(composer, ComposeCommon.primaryTextStyle(composer), title);
                    String link2 = reader.getStringObject(116079);
                    if (link2 != null) {
                        // Show only the host part of the link, without scheme or "www."
                        String stripped = StringHelpers.removePrefix("www.", StringHelpers.removePrefix("http://", StringHelpers.removePrefix("https://", link2)));
                        String domain = StringHelpers.substringBefore(stripped, "/", stripped);
                        // Both the null and the no-link paths open the same group key,
                        // -2058385956, so the group structure stays the same whichever path is
                        // taken.
                        if (domain != null) {
                            composer.startReplaceableGroup(-2058385955);
                            RowAlignment rowAlignment = BaseAlignment.rowAlignment;
                            Modifier3 domainPadding = PaddingModifiers.paddingInsets(companion, 0.0F, TdsSpacing.space0_5, 0.0F, 0.0F);
                            LayoutPolicy domainRow = ComposeLookup.rowPolicy(composer, rowAlignment);
                            int keyHash4 = ComposeOps.currentKeyHash(composer);
                            PersistentFeedMap compositionLocalMap4 = UiComposerImpl.currentLocalMap(composerImpl);
                            Modifier3 resolveModifier4 = ModifierChain.resolveModifier(composer, domainPadding);
                            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
                            NodeUpdater3.updateNode(composer, domainRow, setMeasurePolicy);
                            NodeUpdater3.updateNode(composer, compositionLocalMap4, setLocalMap);
                            ComposeOps.applyKeyHash(composer, keyHashUpdate, setKeyHash, keyHash4);
                            NodeUpdater3.updateNode(composer, resolveModifier4, setModifier);
                            // The image field gives a small icon of size space4; without it, a box
                            // of the same size filled with a theme colour in the default shape
                            // keeps the row aligned.
                            String imageUrl = reader.getStringObject(1825632156);
                            if (imageUrl != null) {
                                SimpleImageUrl url = ComposeLookup.rememberImageUrl(composer, imageUrl, 1867878920);
                                ImageComposables.Image(composer, ComposeOps.size(companion, itemSpace), url);
                                UiComposerImpl.endGroup(composerImpl, false);
                            } else {
                                composer.startReplaceableGroup(1868131973);
                                BoxComposable.Box(composer, BackgroundModifiers.background(ComposeOps.size(companion, itemSpace), shape, ColorValue3.getColor(ComposeCommon.colors(composer))), 0);
                                UiComposerImpl.endGroup(composerImpl, false);
                            }
                            // A space1 spacer separates the icon from the domain text.
                            ComposeCommon.spacer(composer, companion, TdsSpacing.space1);
                            SnapshotValueHelper.showTitle(composer, domain);
                            // The true call ends the domain row's node and the false call ends its
                            // replaceable group.
                            UiComposerImpl.endGroup(composerImpl, true);
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceableGroup(-2058385956);
                            UiComposerImpl.endGroup(composerImpl, false);
                        }
                    } else {
                        composer.startReplaceableGroup(-2058385956);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    // Ends the item row node opened for this title.
                    UiComposerImpl.endGroup(composerImpl, true);
                }
            }
            // Ends the list row and the outer row, and ends tracing when the helper reports it.
            if (ComposeSupport.endAndTrace(composerImpl, true)) {
                ComposeTrace.traceEventEnd(471063926);
            }
        } else {
            // With nothing changed, the previous content is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the modifier, handler, items and flags, so a restart redraws
            // with exactly these inputs.
            endRestartGroup.block = new DispatchLambda6(modifier2, function1, items, i, i2, 121);
        }
    }
}
