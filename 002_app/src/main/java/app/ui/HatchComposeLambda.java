/*
 * Acts as one two-argument composable callback whose body is picked by the integer id fixed at
 * construction. Ids 0 to 16 each draw one small piece of UI: a clickable chat bubble, an image, a
 * text row, a tinted icon, a label, a check icon or a connector action card. Every other id draws
 * the audio mixing button. Each branch casts the single data object to the type it expects, so
 * whoever constructs the class must pair id and object correctly. Every branch first asks the
 * composer whether to recompose, skips to the end of its group if not, and brackets its drawing
 * with optional trace markers. Several branches cache a value in the composer's remembered slot
 * and rebuild it only when their inputs change or the slot is still empty.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;

import instagram.features.creation.capture.quickcapture.sundial.ClipsAudioMixingDrawerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves many call sites: the id stored at construction decides what invoke draws, so a
 * new variant means a new case plus a constructor call with its id.
 */
public final class HatchComposeLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Branch selector read on every invoke and never reassigned; any value outside 0 to 16,
     * negatives included, lands in the default audio mixing branch.
     */
    public final int $id;
    /**
     * Shared input for whichever branch runs. Despite the name it holds a different type per id: a
     * change key for 0 and 1, an image factory for 2, a GIF result for 3, item details for 4 to 6,
     * colors for 7, 8 and 12 to 15, labels for 9 and 10, a credential item for 11, a connect sheet
     * key for 16, and the drawer controller otherwise. A mismatched id and object throws
     * ClassCastException at the cast.
     */
    public final Object $cardPresentation;

    /**
     * Stores the data and the branch id; the 2 passed up matches the two arguments invoke accepts.
     */
    public HatchComposeLambda(Object data, int id) {
        super(2);
        this.$id = id;
        this.$cardPresentation = data;
    }

    @Override
    public final Object invoke(Object compObj, Object flagsObj) {
        boolean shouldSkip;
        
        ComposerHandle comp = (ComposerHandle) compObj;
        int flags = ComposerUtils.computeChangedBits(flagsObj);
        
        switch (this.$id) {
            case 0:
                // When shouldRecompose returns false the group is skipped and nothing is drawn.
                // Branches 0, 1, 9 and 10 build the mask from the low two bits of flags, while the
                // other branches use changedMask.
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ComposerUtils.shiftedMask(flags & 3, 2));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    // Trace markers are emitted only while tracing is active, so drawing does not
                    // depend on tracing.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1026907217);
                    }
                    
                    Modifier2 hoverable = ButtonColorHelper.wrapModifier(Modifier2.Companion);
                    
                    // The click callback is cached in the composer slot and keyed on
                    // $cardPresentation. It is rebuilt when that object changed since the last
                    // composition, or when the slot still holds the empty sentinel on first
                    // composition. Otherwise the stored callback is reused rather than making a
                    // new one on every recomposition.
                    boolean keyChanged = comp.changed(this.$cardPresentation);
                    Object callback = comp.rememberedValue();
                    
                    if (keyChanged || callback == ComposerEmpty.Value) {
                        // Passes 101 where branch 1 passes 102; that number is the only difference
                        // in how the two callbacks are built.
                        callback = ChangeTracker2.rememberKeyed(comp, this.$cardPresentation, 101);
                    }
                    
                    // The cached callback is wrapped in a click lambda and attached to the base
                    // modifier, so tapping the bubble invokes it.
                    Modifier2 modified = CardPlaceholder.withClick(hoverable, new ClickLambda6(callback, 24));
                    
                    HatchChatBubble.render(comp, modified, 0, 0);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1956311420);
                    }
                }
                break;
            
            case 1:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ComposerUtils.shiftedMask(flags & 3, 2));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-908995497);
                    }
                    
                    Modifier2 hoverableModifier = ButtonColorHelper.wrapModifier(Modifier2.Companion);
                    
                    boolean keyChanged = comp.changed(this.$cardPresentation);
                    Object callback = comp.rememberedValue();
                    
                    if (keyChanged || callback == ComposerEmpty.Value) {
                        callback = ChangeTracker2.rememberKeyed(comp, this.$cardPresentation, 102);
                    }
                    
                    Modifier2 cardModifier = CardPlaceholder.withClick(hoverableModifier, new ClickLambda6(callback, 24));
                    
                    // Same flow as branch 0, keyed the same way, but draws the secondary bubble
                    // style.
                    HatchChatBubble.renderSecondary(comp, cardModifier, 0, 0);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(249403303);
                    }
                }
                break;
            
            case 2:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1527252717);
                    }
                    
                    ImageUrlFactory urlFactory = (ImageUrlFactory) this.$cardPresentation;
                    // Both the image URL and the size come from the same factory object.
                    SimpleImageUrl imageUrl = SimpleImageUrlMapper.toSimpleImageUrl(urlFactory);
                    long color = ColorConstants.DEFAULT_COLOR;
                    
                    ModifierCompanion base = Modifier2.Companion;
                    Number width = urlFactory.width;
                    // A missing width or height becomes -1.0f. A present one is truncated through
                    // intValue first, so a width of 120.7 becomes 120.0f and a null height becomes
                    // -1.0f.
                    float width_val = (width != null) ? (float) width.intValue() : -1.0f;
                    Number height = urlFactory.height;
                    float height_val = (height != null) ? (float) height.intValue() : -1.0f;
                    
                    // Both floats, -1.0f values included, decide the size applied to the image
                    // modifier.
                    Modifier2 sized = SizeModifiers.padSymmetricRounded(base, width_val, height_val);
                    
                    ImageRenderer3.renderImage(comp, sized, null, imageUrl, 48, 6, 64504, color);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-599256005);
                    }
                }
                break;
            
            case 3:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-645080486);
                    }
                    
                    // A GIF result with no image URL yields an empty string rather than null, so
                    // the URL conversion below always gets a non-null string.
                    String imageUrlStr = ((GifResult) this.$cardPresentation).media.imageUrl;
                    if (imageUrlStr == null) {
                        imageUrlStr = "";
                    }
                    
                    SimpleImageUrl imageUrl = UiHelpers.fromString(imageUrlStr);
                    ModifierCompanion base = Modifier2.Companion;
                    float defaultSize = Dimens.DEFAULT;
                    Modifier2 padded = SizeModifiers.padHorizontal36(base);
                    Modifier2 sized = UiHelpers.toSizedModifier(padded);
                    
                    ImageRenderer3.renderImageSimple(comp, sized, imageUrl);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-905795998);
                    }
                }
                break;
                
            case 4:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1711709702);
                    }
                    
                    // Branches 4, 5 and 6 draw the same text row from primaryText, secondaryText
                    // and detailText respectively, each turning null into an empty row.
                    String text = ((ItemDetails) this.$cardPresentation).primaryText;
                    if (text == null) {
                        text = "";
                    }
                    
                    PendingMediaViews.renderTextRow(comp, text, 0);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1039844968);
                    }
                }
                break;

            case 5:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-185874246);
                    }
                    
                    String text = ((ItemDetails) this.$cardPresentation).secondaryText;
                    if (text == null) {
                        text = "";
                    }
                    
                    PendingMediaViews.renderTextRow(comp, text, 0);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-2051068541);
                    }
                }
                break;

            case 6:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(242278596);
                    }
                    
                    String text = ((ItemDetails) this.$cardPresentation).detailText;
                    if (text == null) {
                        text = "";
                    }
                    
                    PendingMediaViews.renderTextRow(comp, text, 0);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(466162097);
                    }
                }
                break;

            case 7:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2039693526);
                    }
                    
                    // Resolves the primary icon through the composer and tints it with the accent
                    // color from the shared colors object.
                    IconGraphic icon = IconResolver.resolve(comp, HatchIcons.primaryIcon);
                    HatchIconViews.renderIcon(comp, DefaultModifiers.defaultModifier(), icon, ((HatchColors) this.$cardPresentation).accentColor);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1562846717);
                    }
                }
                break;

            case 8:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1170685103);
                    }
                    
                    // The laptop drawable sits in a padded, clipped box whose background is the
                    // link color, and the same link color is passed as the icon tint.
                    IconGraphic icon = Painters.fromResource(comp, R.drawable.hatch_action_browser_laptop);
                    Modifier2 padded = SizeModifiers.padHorizontal36(Modifier2.Companion);
                    long linkColor = ((HatchColors) this.$cardPresentation).linkColor;
                    HatchIconViews.renderFramedIcon(comp, LayoutModifiers.clipped(ModifierBackgrounds.withBackground(padded, ColorConstants.fromValue(linkColor))), icon, linkColor);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1978310013);
                    }
                }
                break;

            case 9:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ComposerUtils.shiftedMask(flags & 3, 2));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1567413725);
                    }
                    
                    // Shows the title's value; branch 10 passes the caption field straight to the
                    // same label call.
                    TextViews.renderLabel(comp, null, ((CardLabels) this.$cardPresentation).title.value, 0, 2);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-483329914);
                    }
                }
                break;

            case 10:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ComposerUtils.shiftedMask(flags & 3, 2));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(291984656);
                    }
                    
                    TextViews.renderLabel(comp, null, ((CardLabels) this.$cardPresentation).caption, 0, 2);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-593511862);
                    }
                }
                break;

            case 11:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-550372246);
                    }
                    
                    // The checked flag picks the filled or the empty circle drawable, so flipping
                    // it on the credential item swaps the icon on the next recomposition. The
                    // accent color stays the same either way.
                    IconGraphic icon = Painters.fromResource(comp,
                            ((CredentialItem) this.$cardPresentation).checked ? R.drawable.credentials_check_circle_checked
                            : R.drawable.credentials_check_circle_unchecked);
                    IconButtons.render(comp, null, null, HatchColors.resolve(comp, ColorTokens.ACCENT), icon, null, null, 0.0F, 56, 60);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1370708073);
                    }
                }
                break;

            case 12:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1632043826);
                    }
                    
                    // Branches 12 and 13 draw the same 24-unit secondary vector icon tinted with
                    // iconTint; only their trace markers differ.
                    HatchIconViews.renderVectorIcon(comp, HatchIcons.secondaryIcon, 24.0F, ((HatchColors) this.$cardPresentation).iconTint);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1480562102);
                    }
                }
                break;

            case 13:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-855627427);
                    }
                    
                    HatchIconViews.renderVectorIcon(comp, HatchIcons.secondaryIcon, 24.0F, ((HatchColors) this.$cardPresentation).iconTint);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-497505608);
                    }
                }
                break;

            case 14:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-583887155);
                    }
                    
                    // Branches 14 and 15 differ only in the drawable: the eye diagram here and the
                    // code diagram in 15.
                    IconGraphic icon = Painters.fromResource(comp, R.drawable.hatch_icon_diagram_eye);
                    HatchIconViews.renderIcon(comp, DefaultModifiers.defaultModifier(), icon, ((HatchColors) this.$cardPresentation).iconTint);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1082798580);
                    }
                }
                break;

            case 15:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(144552392);
                    }
                    
                    IconGraphic icon = Painters.fromResource(comp, R.drawable.hatch_icon_diagram_code);
                    HatchIconViews.renderIcon(comp, DefaultModifiers.defaultModifier(), icon, ((HatchColors) this.$cardPresentation).iconTint);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2113042527);
                    }
                }
                break;
            
            case 16:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1584586388);
                    }
                    
                    // Reads the chat surface from a composition local; its chat client is passed
                    // to the card renderer below.
                    LocalKey surfaceLocal = HatchLocals.chatSurface;
                    ComposerState state = (ComposerState) comp;
                    ChatSurfaceState surface = (ChatSurfaceState) LocalReader.read(surfaceLocal, state);
                    // The five key fields are copied into locals because all five feed the change
                    // check and accountId is reassigned further down.
                    HatchConnectorConnectSheetKey key = (HatchConnectorConnectSheetKey) this.$cardPresentation;
                    String connectorName = key.connectorName;
                    boolean addAccount = key.addAccount;
                    String scope = key.scope;
                    String accountId = key.accountId;
                    boolean reconnect = key.reconnect;
                    ModifierCompanion base = Modifier2.Companion;
                    // Enters a nested traced group whose trace end is emitted after finishGroup at
                    // the end of this branch.
                    if (UiHelpers.isTracingGroup(comp, 383642374)) {
                        ComposerTracing.traceStart(-2010155355);
                    }
                    
                    // Bitwise | rather than || makes all five checks run on every pass, in the
                    // same order, even when an earlier one already reports a change.
                    boolean inputsChanged = ChangeChecks.changedValue(comp, connectorName) | HatchIconViews.changedFlag(comp, addAccount)
                            | ChangeChecks.changedValue(comp, scope) | ChangeChecks.changedValue(comp, accountId) | comp.changedBoolean(reconnect);
                    Object cachedCard = comp.rememberedValue();
                    
                    // The card is rebuilt only when a key field changed or nothing is stored yet,
                    // and storeValue saves it so later passes reuse it. In the type choice, scope
                    // wins over reconnect and reconnect over addAccount. So scope set with
                    // reconnect true still yields connector_scope, and scope null, reconnect
                    // false, addAccount true yields connector_add_account.
                    if (inputsChanged || cachedCard == ComposerEmpty.Value) {
                        // Card type follows the connector action: scope request, reconnect, extra account or plain connect
                        String cardType = scope != null ? "connector_scope"
                                : reconnect ? "connector_reconnect" : addAccount ? "connector_add_account" : "connector";
                        String linkUrl;
                        // Without reconnect, a non-null accountId is moved into the link's query
                        // with Uri.encode, so an id of "a b" becomes "a%20b", and it is dropped as
                        // a field. With reconnect the id stays a field and no link is built. So
                        // accountId reaches the card only when reconnect is true.
                        if (!reconnect && accountId != null) {
                            linkUrl = TextConcat.join("https://agent.example/?account_id=", android.net.Uri.encode(accountId));
                            accountId = null;
                        } else {
                            linkUrl = null;
                            if (!reconnect) {
                                accountId = null;
                            }
                        }
                        EmptyValues extras = EmptyValues.INSTANCE;
                        // connectorName fills both the first and the fifth position; the empty
                        // extras singleton and false complete the card.
                        cachedCard = new InternalLinkActionCardPresentation(connectorName, null, null, cardType, connectorName, scope, linkUrl, accountId, null, extras, false);
                        state.storeValue(cachedCard);
                    }
                    
                    InternalLinkActionCardPresentation presentation = (InternalLinkActionCardPresentation) cachedCard;
                    HatchChatClient client = surface.chatClient;
                    PropertyDescriptor[] descriptors = InternalLinkActionCardPresentation.properties;
                    // Draws the cached card on the plain modifier companion with the chat client
                    // read above.
                    ActionCardViews.render(comp, base, null, presentation, client, null, 392, 24);
                    
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-630122253);
                    }
                    // finishGroup's result decides whether the trace end for the nested group is
                    // emitted.
                    if (ChangeTracker2.finishGroup(comp, false)) {
                        ComposerTracing.traceEnd(-324586976);
                    }
                }
                break;
            
            default:
                shouldSkip = ComposerUtils.shouldRecompose(comp, flags, ChangeTracker.changedMask(flags));
                if (!shouldSkip) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1120822113);
                    }
                    
                    // Default branch: any id other than 0 to 16 treats the data as the audio
                    // mixing drawer controller and reads its mixing state.
                    ClipsAudioMixingDrawerController controller = (ClipsAudioMixingDrawerController) this.$cardPresentation;
                    AudioMixingState mixingState = controller.mixingState;
                    
                    // Collects the show flow as state and draws the button only while it is true.
                    // Otherwise markGroup records a group, so both outcomes leave a group in the
                    // composer.
                    if (ChangeTracker.isTrue(StateCollector.collect(comp, null, null, mixingState.showFlow, 0, 7))) {
                        // The click action is rebuilt only when the controller object changed or
                        // the slot is empty, then stored with updateRememberedValue for reuse.
                        boolean controllerChanged = GroupHelpers.startGroupChanged(comp, controller, 1991438788);
                        Object cachedAction = comp.rememberedValue();
                        
                        if (controllerChanged || cachedAction == ComposerEmpty.Value) {
                            cachedAction = new ControllerAction(controller, 34);
                            comp.updateRememberedValue(cachedAction);
                        }
                        
                        Function0 callback = (Function0) cachedAction;
                        // The enabled state is collected from its own flow on each composition and
                        // passed to the button, which gets 16 units of padding.
                        boolean enabled = ChangeTracker.isTrue(StateCollector.collect(comp, null, null, mixingState.enabledFlow, 0, 7));
                        MixerButtons.render(comp, LayoutModifiers.withPadding(Modifier2.Companion, 16.0F), callback, 0, 0, enabled);
                    } else {
                        comp.markGroup(1991760723);
                    }
                    
                    if (ChangeTracker2.finishGroup(comp, false)) {
                        ComposerTracing.traceEnd(-1363572922);
                    }
                }
                break;
        }
        
        // Unit.INSTANCE is returned for every id, on both the skipped and the drawn path.
        return Unit.INSTANCE;
    }
}
