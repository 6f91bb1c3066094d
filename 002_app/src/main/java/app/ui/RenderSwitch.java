/*
 * Dispatches one two-argument invoke across many unrelated small bodies, picked by the integer
 * fixed at construction. Most bodies take one of three shapes. Composable render blocks take a
 * Composer plus a changed-flags argument, decide whether to skip, and otherwise emit UI between
 * paired tracing start and end calls. Key builders turn a position index and an item into a string
 * key. A few factories and service calls return objects or Unit. Invocations share no mutable
 * state, and each body casts its arguments to the types it expects, so a caller that passes other
 * types gets a ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import dalvik.annotation.optimization.NeverInline;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Merged two-argument lambda; {@link #switching_field} selects which body runs.
 */
public final class RenderSwitch extends LambdaBase implements BinaryFunction {
    /**
     * Selects the body that invoke runs: values 0 through 70 each have a case, and every other
     * value, negative ones included, runs the default render body. Because the field is final and
     * set once in the constructor, a given instance runs the same body on every call.
     */
    public final int switching_field;

    @NeverInline
    public RenderSwitch(int i) {
        // Passes 2 to the base constructor, the same count as invoke's two parameters, before the
        // selector is stored.
        super(2);
        this.switching_field = i;
    }

    /**
     * Used by the search-key cases 26 to 30 and 32 to 36. It casts the second invoke argument to
     * IdentifiedItem, rejects null through requireNonNullValue and returns the id, so an argument
     * of the wrong type fails here before any key text is assembled.
     */
    public static String extractId(Object obj) {
        IdentifiedItem item = (IdentifiedItem) obj;
        NullChecks.requireNonNullValue(item);
        return item.getId();
    }

    /** Renders the default button and reports whether tracing is active. */
    public static boolean renderDefaultButton(Composer composer) {
        // Calls the shared ButtonRenderer instance with null and zero placeholders for its
        // optional arguments. It then returns the tracing flag so the caller closes its trace
        // section only when tracing is on. Cases 0, 1 and 2 rely on this.
        ButtonRenderer.INSTANCE.render(composer, null, null, 0.0F, 0.0F, 196608, 31, 0L);
        return ComposerTracing.isTracingActive();
    }

    /** Applies the block style and reports whether tracing is active. */
    public static boolean applyBlockStyle(Composer composer) {
        // Applies Modifiers.FILL through BlockRenderers and returns the tracing flag, like
        // renderDefaultButton. Cases 13, 17 to 20, 37, 38, 40 and 41 use the returned flag to
        // decide whether to emit their end call.
        BlockRenderers.applyStyle(composer, Modifiers.FILL);
        return ComposerTracing.isTracingActive();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 4 and 5 share groupComposer and createComponent. Cases 14, 16 and 24 use str8 as
        // the key they return.
        Composer groupComposer;
        Component createComponent;
        String str8;
        // Every case returns or throws directly, so no case falls through into the next one.
        // Adding a case therefore needs its own return.
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer is also skipping; only that combination skips to the group end. For
                // example, flags 6 give 6 & 3 = 2, so a skipping composer skips, while flags 5
                // give 1 and the button is rendered even when skipping.
                if ((CollectionUtils4.changedFlags(obj2) & 3) != 2 || !composer.isSkipping()) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1461683729);
                    }
                    // Tracing is read again after rendering, so whether end is called depends on
                    // the state at that moment and not on whether start was called earlier.
                    if (renderDefaultButton(composer)) {
                        ComposerTracing.end(17775993);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same gate and body as case 0; only the two trace keys differ.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((CollectionUtils4.changedFlags(obj2) & 3) != 2 || !composer2.isSkipping()) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1713042288);
                    }
                    if (renderDefaultButton(composer2)) {
                        ComposerTracing.end(129165076);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same gate and body as case 0 with its own trace keys.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((CollectionUtils4.changedFlags(obj2) & 3) != 2 || !composer3.isSkipping()) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1117905250);
                    }
                    if (renderDefaultButton(composer3)) {
                        ComposerTracing.end(455265096);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((CollectionUtils4.changedFlags(obj2) & 3) != 2 || !composer4.isSkipping()) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1958199676);
                    }
                    // Unlike cases 0 to 2, nothing is rendered between start and end here. When
                    // the group is not skipped, only the two tracing calls run.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-719038941);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // obtainComposer derives the composer from both invoke arguments. shouldStartGroup
                // takes a group key and its answer gates only the trace start. The component built
                // by ButtonRenderer is returned after finishGroup.
                groupComposer = CollectionUtils4.obtainComposer(obj, obj2);
                if (GroupHelpers.shouldStartGroup(groupComposer, 58488196)) {
                    ComposerTracing.start(1668416395);
                }
                createComponent = ButtonRenderer.buildComponent(groupComposer);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.end(156826488);
                }
                // finishGroup runs on every non-throwing path, whatever shouldStartGroup answered.
                // Any change here must keep it after buildComponent and before the return.
                GroupHelpers.finishGroup(groupComposer);
                return createComponent;
            case 5:
                // Same flow as case 4 with a different group key and trace keys.
                groupComposer = CollectionUtils4.obtainComposer(obj, obj2);
                if (GroupHelpers.shouldStartGroup(groupComposer, -11444670)) {
                    ComposerTracing.start(1652248072);
                }
                createComponent = ButtonRenderer.buildComponent(groupComposer);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.end(-75816787);
                }
                GroupHelpers.finishGroup(groupComposer);
                return createComponent;
            case 6:
                ProductCardArgs productCardArgs = (ProductCardArgs) obj;
                ActionHandler4 actionHandler4 = (ActionHandler4) obj2;
                // Both arguments are checked before any object is built, so a null argument fails
                // without a half-built holder.
                NullChecks.requireNonNull(productCardArgs);
                NullChecks.requireNonNullValue(actionHandler4);
                // The holder is created empty first because the ServicePair handed to the listener
                // must already point at it. Its listener and dispatchers are filled in at the end,
                // which closes the cycle listener to pair to holder to listener.
                ComponentHolder componentHolder = new ComponentHolder();
                ServicePair servicePair = new ServicePair(actionHandler4, componentHolder);
                String str5 = productCardArgs.scriptName;
                String str6 = productCardArgs.buttonName;
                String str7 = productCardArgs.buttonLabel;
                boolean z = productCardArgs.pendingStart;
                boolean z2 = productCardArgs.autoClickEnabled;
                ResourceCache instance = ResourceCache.getInstance();
                EmojiCatalogFunction scriptProvider = new EmojiCatalogFunction(46);
                // Only the script name and the resource cache are null-checked here; the button
                // name and label are copied into the listener without a check.
                NullChecks.requireNonNull(str5);
                NullChecks.checkNotNull(instance);
                // The listener is configured by assigning its fields directly, not through a
                // constructor. Any new field has to be set in this block, before the store below.
                AutoClickListener autoClickListener = new AutoClickListener();
                autoClickListener.scriptName = str5;
                autoClickListener.buttonName = str6;
                autoClickListener.buttonLabel = str7;
                autoClickListener.pendingStart = z;
                autoClickListener.injectionState = servicePair;
                autoClickListener.autoClickEnabled = z2;
                autoClickListener.scopeHolder = instance;
                autoClickListener.scriptProvider = scriptProvider;
                // WeakHashMap holds its keys weakly, so an entry disappears once its key object is
                // no longer strongly reachable elsewhere, and the map does not keep those objects
                // alive.
                autoClickListener.webViewTasks = new WeakHashMap<>();
                autoClickListener.handler = StringResolver2.createHandler();
                autoClickListener.pendingTask = new ListState7(0);
                // pendingWebView starts out holding null. Later code can set, swap or clear it
                // atomically through the AtomicReference.
                autoClickListener.pendingWebView = new AtomicReference<>(null);
                // This store to the shared helper field comes after every listener field
                // assignment. New listener assignments belong above it so they stay ahead of the
                // store.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                componentHolder.listener = autoClickListener;
                // Both dispatchers wrap the same listener and differ only in the integer passed, 6
                // for the start field and 7 for the stop field.
                componentHolder.startDispatcher = new ActionDispatcher22(autoClickListener, 6);
                componentHolder.stopDispatcher = new ActionDispatcher22(autoClickListener, 7);
                // Repeats the helper-field store after the holder's own fields are set and before
                // the holder is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return componentHolder;
            case 7:
                View view = (View) obj;
                // getViewType reads the requested type from the second argument and the view. Only
                // type 0 is supported, and any other value throws with the type in the message; a
                // type of 3, for instance, produces a message ending in 3.
                int viewType = ComposerHelpers.getViewType(obj2, view);
                if (viewType != 0) {
                    throw CollectionUtils4.newException(StringUtils.concat("Unknown view type: ", viewType));
                }
                Context context = view.getContext();
                // The view's context is asserted non-null because it is needed to construct the
                // ContextView below.
                NullChecks.assertNotNull(context);
                // A ViewHolderModel created with 0 receives a new ContextView on the view's
                // context as its content view. The helper-field store follows that assignment,
                // matching the pattern in case 6.
                ViewHolderModel viewHolderModel = new ViewHolderModel(0);
                viewHolderModel.contentView = new ContextView(context, null);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return viewHolderModel;
            case 8:
                Composer composer5 = (Composer) obj;
                int changedFlags = CollectionUtils4.changedFlags(obj2);
                // shouldUpdate receives the composer, the changed flags and a key computed from
                // those flags, and decides between drawing and skipping. When it returns false,
                // the composer jumps to the group end and no divider is drawn.
                if (CollectionUtils4.shouldUpdate(composer5, changedFlags, HashUtils3.computeKey(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-489295294);
                    }
                    BlockRenderers.renderDivider(composer5);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(820497245);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // The first argument passes through unboxIndex, but the returned key uses only the
                // event name. Two events with the same name at different positions therefore get
                // the same key.
                RuntimeHelpers.unboxIndex(obj);
                NavEvent navEvent = (NavEvent) obj2;
                NullChecks.requireNonNullValue(navEvent);
                return StringUtils.concat("nav_", navEvent.name);
            case 10:
                Composer composer6 = (Composer) obj;
                int changedFlags2 = CollectionUtils4.changedFlags(obj2);
                // This gate differs from case 8: the mask comes from computeMask applied to the
                // low two bits of the flags and the constant 2, not from computeKey. Flags 7, for
                // example, contribute 7 & 3 = 3.
                if (CollectionUtils4.shouldUpdate(composer6, changedFlags2, CollectionUtils4.computeMask(changedFlags2 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-735919795);
                    }
                    // Draws the arrow-up outline drawable through IconRenderer3. It passes a
                    // string resolved from resources and a long read from the composer, with the
                    // remaining optional slots left null or false.
                    IconRenderer3.renderIcon(composer6, null, PainterResources.getIconPainter(composer6, R.drawable.barcelona_arrowup_outline_16, 0, 2, false), null, StringResources3.resolveString(composer6, 2131954345), 8, 52, ComposeHelpers2.getCompositionLong(composer6), false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1479107101);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                // In key cases like this one, changedFlags is applied to the first argument and
                // its int serves as the position index. The index is joined after the location id
                // with an underscore.
                int intValue = CollectionUtils4.changedFlags(obj);
                LocationModel locationModel = (LocationModel) obj2;
                NullChecks.requireNonNullValue(locationModel);
                return StringUtils.joinWithSeparator(locationModel.locationId, "_", intValue);
            case 12:
                Composer composer7 = (Composer) obj;
                int changedFlags3 = CollectionUtils4.changedFlags(obj2);
                // Uses the same computeMask-based gate as case 10.
                if (CollectionUtils4.shouldUpdate(composer7, changedFlags3, CollectionUtils4.computeMask(changedFlags3 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1880071168);
                    }
                    // Draws the expand-arrow drawable as an icon button, tinted with the tint from
                    // the banner config read through the composer.
                    IconRenderer3.renderIconButton(composer7, PainterResources.getIconPainter(composer7, R.drawable.threads_icons_cotton_arrow_expand_outline_24, 0, 2, false), BannerTokens.getBannerConfig(composer7).tint);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1709781217);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer8 = (Composer) obj;
                int changedFlags4 = CollectionUtils4.changedFlags(obj2);
                // Same computeKey gate as case 8. The body only applies the block style, and the
                // end call is gated on the flag that applyBlockStyle returns.
                if (CollectionUtils4.shouldUpdate(composer8, changedFlags4, HashUtils3.computeKey(changedFlags4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-935286696);
                    }
                    if (applyBlockStyle(composer8)) {
                        ComposerTracing.end(-831958343);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                int intValue2 = CollectionUtils4.changedFlags(obj);
                HighlightInfo highlightInfo = (HighlightInfo) obj2;
                NullChecks.requireNonNullValue(highlightInfo);
                str8 = highlightInfo.primaryKey;
                // Takes the first non-null of primaryKey, then fallbackKey, then a generated key
                // from the fixed prefix and the index. With both keys null and index 4, the key is
                // the prefix followed by 4. An empty string counts as present because only null is
                // tested.
                if (str8 == null && (str8 = highlightInfo.fallbackKey) == null) {
                    str8 = StringUtils.concat("ama_highlight_", intValue2);
                }
                return str8;
            case 15:
                int intValue3 = CollectionUtils4.changedFlags(obj);
                CardSheetInput cardSheetInput = (CardSheetInput) obj2;
                NullChecks.requireNonNullValue(cardSheetInput);
                String cardKey = cardSheetInput.getKey();
                // The card key must be non-null. The index is joined after the recently-viewed
                // separator, so the same card at two positions gets two distinct keys.
                NullChecks.requireNonNull(cardKey);
                return StringUtils.joinWithSeparator(cardKey, "_recently_viewed_", intValue3);
            case 16:
                RuntimeHelpers.unboxIndex(obj);
                CardSheetInput cardSheetInput2 = (CardSheetInput) obj2;
                NullChecks.requireNonNullValue(cardSheetInput2);
                // Unlike case 15, the index is not part of the key and the card key is not
                // null-checked before it is returned.
                str8 = cardSheetInput2.getKey();
                return str8;
            case 17:
                // Cases 17, 18, 19 and 20 repeat the body of case 13 and differ only in their
                // trace keys.
                Composer composer9 = (Composer) obj;
                int changedFlags5 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer9, changedFlags5, HashUtils3.computeKey(changedFlags5))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1333491530);
                    }
                    if (applyBlockStyle(composer9)) {
                        ComposerTracing.end(1963945257);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer10 = (Composer) obj;
                int changedFlags6 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer10, changedFlags6, HashUtils3.computeKey(changedFlags6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-755870807);
                    }
                    if (applyBlockStyle(composer10)) {
                        ComposerTracing.end(1818792411);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer11 = (Composer) obj;
                int changedFlags7 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer11, changedFlags7, HashUtils3.computeKey(changedFlags7))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1131208877);
                    }
                    if (applyBlockStyle(composer11)) {
                        ComposerTracing.end(-136846217);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer12 = (Composer) obj;
                int changedFlags8 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer12, changedFlags8, HashUtils3.computeKey(changedFlags8))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-516340464);
                    }
                    if (applyBlockStyle(composer12)) {
                        ComposerTracing.end(-1726340893);
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                // Builds the key from the media item key and the position index, joined by an
                // underscore.
                int intValue4 = CollectionUtils4.changedFlags(obj);
                MediaItemData2 mediaItemData2 = (MediaItemData2) obj2;
                NullChecks.requireNonNullValue(mediaItemData2);
                return StringUtils.joinWithSeparator(mediaItemData2.itemKey, "_", intValue4);
            case 22:
                // Same shape as case 21, using the item id of ItemModel8.
                int intValue5 = CollectionUtils4.changedFlags(obj);
                ItemModel8 itemModel8 = (ItemModel8) obj2;
                NullChecks.requireNonNullValue(itemModel8);
                return StringUtils.joinWithSeparator(itemModel8.itemId, "_", intValue5);
            case 23:
                RuntimeHelpers.unboxIndex(obj);
                ItemRef2 itemRef2 = (ItemRef2) obj2;
                NullChecks.requireNonNullValue(itemRef2);
                // A null id becomes the empty string. Every item without an id therefore gets the
                // same key, and positions do not separate them because the index is not used.
                String id = itemRef2.item.getId();
                return id != null ? id : "";
            case 24:
                int intValue6 = CollectionUtils4.changedFlags(obj);
                DraftState5 draftState5 = (DraftState5) obj2;
                NullChecks.requireNonNullValue(draftState5);
                str8 = draftState5.getId();
                // The draft id wins when present. Only when it is null are the draft name and the
                // index joined, which keeps id-less drafts apart by position.
                if (str8 == null) {
                    return StringUtils.joinWithSeparator(draftState5.getName(), "_", intValue6);
                }
                return str8;
            case 25:
                int seenStateIndex = CollectionUtils4.changedFlags(obj);
                DraftState5 seenDraftState = (DraftState5) obj2;
                NullChecks.requireNonNullValue(seenDraftState);
                // buildKey takes the index first, then the prefix, the draft id and the separator.
                // The id is passed without the null fallback that case 24 applies.
                return StringUtils.buildKey(seenStateIndex, "thread_view_seen_state_", seenDraftState.getId(), "_");
            case 26:
                // Cases 26 to 30, 32, 33, 35 and 36 share this form: index, list-specific prefix,
                // the id from extractId and an underscore. The prefix differs per list, so the
                // same item in two lists gets two keys.
                return StringUtils.buildKey(CollectionUtils4.changedFlags(obj), "slide_live_chat_searched_profiles_", extractId(obj2), "_");
            case 27:
                return StringUtils.buildKey(CollectionUtils4.changedFlags(obj), "slide_live_chat_suggested_profiles_", extractId(obj2), "_");
            case 28:
                return StringUtils.buildKey(CollectionUtils4.changedFlags(obj), "hidden_requests_search_user_", extractId(obj2), "_");
            case 29:
                return StringUtils.buildKey(CollectionUtils4.changedFlags(obj), "hidden_requests_search_message_", extractId(obj2), "_");
            case 30:
                return StringUtils.buildKey(CollectionUtils4.changedFlags(obj), "slide_message_request_search_message_results_list_", extractId(obj2), "_");
            case 31:
                int intValue7 = CollectionUtils4.changedFlags(obj);
                Sourced sourced = (Sourced) obj2;
                NullChecks.requireNonNullValue(sourced);
                // The Sourced key is followed directly by the index, with no separator between
                // them.
                return StringUtils.concat(sourced.getKey(), intValue7);
            case 32:
                return StringUtils.buildKey(CollectionUtils4.changedFlags(obj), "slide_search_message_results_list_", extractId(obj2), "_");
            case 33:
                return StringUtils.buildKey(CollectionUtils4.changedFlags(obj), "recent_search_", extractId(obj2), "_");
            case 34:
                int intValue8 = CollectionUtils4.changedFlags(obj);
                // No prefix or separator here: the id from extractId and the index are
                // concatenated directly.
                return StringUtils.concat(extractId(obj2), intValue8);
            case 35:
                return StringUtils.buildKey(CollectionUtils4.changedFlags(obj), "mr_recent_searches_", extractId(obj2), "_");
            case 36:
                return StringUtils.buildKey(CollectionUtils4.changedFlags(obj), "slide_search_create_chat_list_", extractId(obj2), "_");
            case 37:
                // Cases 37, 38, 40 and 41 repeat the block-style body of case 13 with their own
                // trace keys.
                Composer composer13 = (Composer) obj;
                int changedFlags9 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer13, changedFlags9, HashUtils3.computeKey(changedFlags9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(2061553649);
                    }
                    if (applyBlockStyle(composer13)) {
                        ComposerTracing.end(-1096389790);
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 38:
                Composer composer14 = (Composer) obj;
                int changedFlags10 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer14, changedFlags10, HashUtils3.computeKey(changedFlags10))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(883294882);
                    }
                    if (applyBlockStyle(composer14)) {
                        ComposerTracing.end(-377163566);
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 39:
                Composer composer15 = (Composer) obj;
                int changedFlags11 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer15, changedFlags11, HashUtils3.computeKey(changedFlags11))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-479183634);
                    }
                    // The feature gate is evaluated on the session taken from the composer. An
                    // enabled gate picks the first of the two string resources and a disabled one
                    // picks the second, and the chosen string is set as text.
                    TextComposable.setText(composer15, StringResources3.resolveString(composer15, FeatureGate14.isEnabled(SessionProvider5.getSession(composer15)) ? 2131955751 : 2131955750));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1729789050);
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 40:
                Composer composer16 = (Composer) obj;
                int changedFlags12 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer16, changedFlags12, HashUtils3.computeKey(changedFlags12))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1355208005);
                    }
                    if (applyBlockStyle(composer16)) {
                        ComposerTracing.end(-59459497);
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 41:
                Composer composer17 = (Composer) obj;
                int changedFlags13 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer17, changedFlags13, HashUtils3.computeKey(changedFlags13))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(871912623);
                    }
                    if (applyBlockStyle(composer17)) {
                        ComposerTracing.end(1087433248);
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 42:
                Composer composer18 = (Composer) obj;
                int changedFlags14 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer18, changedFlags14, HashUtils3.computeKey(changedFlags14))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(205367273);
                    }
                    // Same pattern as case 39, except that ExperimentGate12 chooses between its
                    // two string resources.
                    TextComposable.setText(composer18, StringResources3.resolveString(composer18, ExperimentGate12.isEnabled(SessionProvider5.getSession(composer18)) ? 2131955004 : 2131955005));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(571569696);
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 43:
                Composer composer19 = (Composer) obj;
                int changedFlags15 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer19, changedFlags15, HashUtils3.computeKey(changedFlags15))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1134755882);
                    }
                    Painter3 painter = PainterResources.getPainter(composer19, R.drawable.barcelona_splash_screen);
                    // Binds the splash-screen painter with bottom alignment, the base modifier and
                    // the default content scale; the remaining optional slots are null or zero.
                    ImageBinder2.bindImage(composer19, Alignments.BOTTOM, Modifiers.BASE, null, painter, ContentScales.DEFAULT, null, 0.0F, 28088, 96);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1146824625);
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 44:
                Composer composer20 = (Composer) obj;
                int changedFlags16 = CollectionUtils4.changedFlags(obj2);
                // The condition is inverted compared with the other render cases, but the meaning
                // is the same: skip when shouldUpdate is false.
                if (!CollectionUtils4.shouldUpdate(composer20, changedFlags16, HashUtils3.computeKey(changedFlags16))) {
                    composer20.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1011865348);
                    }
                    ViewParent parentView = ComposeUtils3.getParentView(composer20);
                    // The parent view is used only if it is a HostParent; otherwise null is
                    // captured into the action.
                    HostParent hostParent = parentView instanceof HostParent ? (HostParent) parentView : null;
                    boolean changed = composer20.changed(hostParent);
                    Object rememberedValue = composer20.rememberedValue();
                    // The remembered ActionInvoker8 is rebuilt when the host parent changed or
                    // when nothing has been remembered yet, which the EMPTY sentinel marks. The
                    // action thus follows the current parent across recompositions and is not
                    // recreated otherwise.
                    if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                        rememberedValue = new ActionInvoker8(hostParent, 14);
                        composer20.updateValue(rememberedValue);
                    }
                    // The action runs before the box is laid out, on every composition that
                    // reaches this branch.
                    RuntimeHelpers.runAction(composer20, rememberedValue);
                    BoxLayout.layout(composer20, Modifiers.BASE, 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(611529117);
                    }
                }
                return Unit.INSTANCE;
            case 45:
                Context context2 = (Context) obj;
                UserSession userSession = (UserSession) obj2;
                NullChecks.requireNonNull(context2);
                NullChecks.requireNonNullValue(userSession);
                // Looks up the StorageManager for this context and session and returns its storage
                // directory.
                return StorageManager.getInstance(context2, userSession).getStorageDir();
            case 46:
                String str9 = (String) obj;
                UserSession userSession2 = (UserSession) obj2;
                NullChecks.requireNonNull(str9);
                NullChecks.requireNonNullValue(userSession2);
                // The argument order is swapped for the call: the session comes first and the
                // string from the first invoke argument comes second.
                return ProvenanceExtractor.INSTANCE.extractExternal(userSession2, str9);
            case 47:
                int fontIndex = CollectionUtils4.changedFlags(obj);
                FontSpec2 fontSpec2 = (FontSpec2) obj2;
                NullChecks.requireNonNullValue(fontSpec2);
                // joinKey takes the index first, then the separator and the font family, so the
                // position leads the key.
                return StringUtils.joinKey(fontIndex, "_", fontSpec2.family);
            case 48:
                // Cases 48 and 49 ignore the second argument; the key is a fixed prefix plus the
                // index, so two styles at the same position share a key.
                return StringUtils.concat("kit_caption_style_", CollectionUtils4.changedFlags(obj));
            case 49:
                return StringUtils.concat("kit_style_", CollectionUtils4.changedFlags(obj));
            case 50:
                Composer composer21 = (Composer) obj;
                int changedFlags17 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer21, changedFlags17, HashUtils3.computeKey(changedFlags17))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1687964774);
                    }
                    Object rememberedValue2 = composer21.rememberedValue();
                    // A remembered value is reused when present. On first composition, the EMPTY
                    // sentinel makes rememberCallback supply the callback. The cast to Function0
                    // means a remembered value of any other type fails here.
                    AiGuidanceViews.HideGuidanceButton(composer21, "", (Function0) (rememberedValue2 == EmptyMarker19.EMPTY ? SessionProvider5.rememberCallback(composer21, 72) : rememberedValue2), 438, 8, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1642443897);
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 51:
                Composer composer22 = (Composer) obj;
                int changedFlags18 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer22, changedFlags18, HashUtils3.computeKey(changedFlags18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1805293477);
                    }
                    // Sets the action-row title to a string resolved from resources through the
                    // composer.
                    ActionRowComposables2.actionRowTitle(composer22, StringResources3.resolveString(composer22, 2131952210));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1999839903);
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 52:
                Composer composer23 = (Composer) obj;
                int changedFlags19 = CollectionUtils4.changedFlags(obj2);
                // Uses the computeMask-based gate as in case 10, then binds a banner whose only
                // non-default argument is a resolved string.
                if (CollectionUtils4.shouldUpdate(composer23, changedFlags19, CollectionUtils4.computeMask(changedFlags19 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1797282228);
                    }
                    BannerBinder2.bindBanner(composer23, null, StringResources3.resolveString(composer23, 2131963661), null, null, 0, 30, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-2008656253);
                    }
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 53:
                RuntimeHelpers.unboxIndex(obj);
                ItemKey3 itemKey3 = (ItemKey3) obj2;
                NullChecks.requireNonNullValue(itemKey3);
                // Cases 53 to 55 ignore the first argument's value and join the item's own key and
                // its own index field with a colon.
                return StringUtils.joinWithSeparator(itemKey3.key, ":", itemKey3.index);
            case 54:
                RuntimeHelpers.unboxIndex(obj);
                OptionalIntItem optionalIntItem = (OptionalIntItem) obj2;
                NullChecks.requireNonNullValue(optionalIntItem);
                return StringUtils.joinWithSeparator(optionalIntItem.key, ":", optionalIntItem.index);
            case 55:
                RuntimeHelpers.unboxIndex(obj);
                CacheKey10 cacheKey10 = (CacheKey10) obj2;
                NullChecks.requireNonNullValue(cacheKey10);
                return StringUtils.joinWithSeparator(cacheKey10.key, ":", cacheKey10.index);
            case 56:
                int tagIndex = CollectionUtils4.changedFlags(obj);
                Tagged tagged = (Tagged) obj2;
                NullChecks.requireNonNullValue(tagged);
                // A tag equal to TagDefaults.NONE gets a key built from a StringTable2 entry plus
                // the position index. Every other tag returns its own getKey result, whatever its
                // position.
                if (tagged.equals(TagDefaults.NONE)) {
                    return StringUtils.concat(StringTable2.getString(444), tagIndex);
                }
                return tagged.getKey();
            case 57:
                UserSession userSession3 = (UserSession) obj;
                ActionData actionData2 = (ActionData) obj2;
                NullChecks.requireNonNull(userSession3);
                NullChecks.requireNonNullValue(actionData2);
                // Logs the action data in the ActionStore for the given session and returns Unit.
                // Both arguments are checked for null first.
                ActionStore.getInstance(userSession3).log(actionData2);
                return Unit.INSTANCE;
            case 58:
                int messageIndex = CollectionUtils4.changedFlags(obj);
                MessageItem messageItem = (MessageItem) obj2;
                NullChecks.requireNonNullValue(messageItem);
                // Joins the message id and the position index with a colon.
                return StringUtils.joinWithSeparator(messageItem.messageId, ":", messageIndex);
            case 59:
                Composer composer24 = (Composer) obj;
                int changedFlags20 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer24, changedFlags20, HashUtils3.computeKey(changedFlags20))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-306110191);
                    }
                    // Cases 59, 60, 65 and 70 draw an icon painter chosen by IconKind, using the
                    // attemptCount value from the session's theme. Case 60 alone adds horizontal
                    // padding of 16 to the base modifier.
                    Painter3 HatchIcon = HatchIconResources.HatchIcon(composer24, IconKind.PRIMARY);
                    ComposeUtils3.addPainter(composer24, ComposeModifierHelpers.emptyModifier(), HatchIcon, SessionProvider5.getTheme(composer24).attemptCount);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-671432269);
                    }
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 60:
                Composer composer25 = (Composer) obj;
                int changedFlags21 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer25, changedFlags21, HashUtils3.computeKey(changedFlags21))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(401047113);
                    }
                    Painter3 HatchIcon2 = HatchIconResources.HatchIcon(composer25, IconKind.SECONDARY);
                    ComposeUtils3.addPainter(composer25, Modifiers.padHorizontal16(BaseModifier.INSTANCE), HatchIcon2, SessionProvider5.getTheme(composer25).attemptCount);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-52366697);
                    }
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 61:
                Composer composer26 = (Composer) obj;
                int changedFlags22 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer26, changedFlags22, HashUtils3.computeKey(changedFlags22))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-420386982);
                    }
                    Painter3 HatchIcon3 = HatchIconResources.HatchIcon(composer26, IconKind.TERTIARY);
                    // Builds constraints from the theme's RegexGroups value and binds the tertiary
                    // icon with them.
                    ConstraintsHolder2 createConstraints = ComposeUtils.createConstraints(SessionProvider5.getTheme(composer26).RegexGroups);
                    ImageBinder2.bindImageWithModifier(composer26, ComposeModifierHelpers.emptyModifier(), createConstraints, HatchIcon3);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-906470362);
                    }
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 62:
                Composer composer27 = (Composer) obj;
                int changedFlags23 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer27, changedFlags23, HashUtils3.computeKey(changedFlags23))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1909086250);
                    }
                    // Adds the large icon kind at size 20 using the theme's RegexGroups value.
                    ComposeUtils3.addIcon(composer27, IconKind.LARGE, 20.0f, SessionProvider5.getTheme(composer27).RegexGroups);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1541878029);
                    }
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 63:
                Composer composer28 = (Composer) obj;
                int changedFlags24 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer28, changedFlags24, HashUtils3.computeKey(changedFlags24))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(941729908);
                    }
                    HatchTheme theme = SessionProvider5.getTheme(composer28);
                    // The chat surface local is provided, and a replace group is started, before
                    // the small icon is added. The end trace call is gated on shouldRecompose
                    // instead of the tracing flag.
                    CompositionLocals.provide(ChatSurfaceLocal.INSTANCE, (ComposerImpl) composer28);
                    composer28.startReplaceGroup(-2124627572);
                    ComposeUtils3.addIcon(composer28, IconKind.SMALL, 24.0f, theme.iconTint);
                    if (ComposerHelpers.shouldRecompose(composer28)) {
                        ComposerTracing.end(96542567);
                    }
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 64:
                Composer composer29 = (Composer) obj;
                int changedFlags25 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer29, changedFlags25, HashUtils3.computeKey(changedFlags25))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-867735486);
                    }
                    Painter3 painter2 = PainterResources.getPainter(composer29, R.drawable.hatch_file_types_calendar_40);
                    // Binds the calendar file-type drawable with horizontal padding of 44 applied
                    // to the base modifier.
                    ImageBinder2.bindImageLayout(composer29, Modifiers.padHorizontal44(BaseModifier.INSTANCE), painter2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1592120870);
                    }
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 65:
                Composer composer30 = (Composer) obj;
                int changedFlags26 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer30, changedFlags26, HashUtils3.computeKey(changedFlags26))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1244818087);
                    }
                    Painter3 HatchIcon4 = HatchIconResources.HatchIcon(composer30, IconKind.MEDIUM);
                    ComposeUtils3.addPainter(composer30, ComposeModifierHelpers.emptyModifier(), HatchIcon4, SessionProvider5.getTheme(composer30).attemptCount);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(2085905514);
                    }
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 66:
                int productIndex = CollectionUtils4.changedFlags(obj);
                ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) obj2;
                NullChecks.requireNonNullValue(shoppingResultProduct);
                // joinKey puts the index first and the mapped product key after the colon, so the
                // same product at two positions gets two keys.
                return StringUtils.joinKey(productIndex, ":", PresentationMapper.toKey(shoppingResultProduct));
            case 67:
                RuntimeHelpers.unboxIndex(obj);
                DiffRow diffRow = (DiffRow) obj2;
                NullChecks.requireNonNullValue(diffRow);
                String typeName = KeyFormatter.format(diffRow.type);
                int section = HashUtils3.unboxInt(diffRow.section);
                Number subIndex = diffRow.subIndex;
                // A null subIndex counts as 0, so a row without a sub-index gets the same key as
                // sub-index 0 of the same type and section.
                return StringUtils.joinWithSeparators(typeName, ":", ":", section, subIndex != null ? subIndex.intValue() : 0);
            case 68:
                Composer composer31 = (Composer) obj;
                int changedFlags27 = CollectionUtils4.changedFlags(obj2);
                // Uses the computeMask-based gate. The body attributes the traits read from the
                // session data holder.
                if (CollectionUtils4.shouldUpdate(composer31, changedFlags27, CollectionUtils4.computeMask(changedFlags27 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1191778699);
                    }
                    ComposableAttributorKt.attribute(composer31, null, SessionProvider5.getDataHolder(composer31).traits, 0, 1);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(315146787);
                    }
                } else {
                    composer31.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 69:
                Composer composer32 = (Composer) obj;
                int changedFlags28 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer32, changedFlags28, HashUtils3.computeKey(changedFlags28))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(2054911562);
                    }
                    String passwordLabel = StringResources3.resolveString(composer32, 2131959613);
                    Object rememberedValue3 = composer32.rememberedValue();
                    // Same remember-or-create pattern as case 50, but it expects a Function1 input
                    // callback, so a remembered value of another type fails at the cast.
                    Function1 function = (Function1) (rememberedValue3 == EmptyMarker19.EMPTY ? SessionProvider5.rememberInputCallback(composer32, 100) : rememberedValue3);
                    // Both the label and the second text come from string resources. The fixed
                    // mask string is passed as the fourth argument.
                    PasswordField.PasswordField(composer32, passwordLabel, StringResources3.resolveString(composer32, 2131959614), "hatch-credential-password-mask", function);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1156423567);
                    }
                } else {
                    composer32.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 70:
                Composer composer33 = (Composer) obj;
                int changedFlags29 = CollectionUtils4.changedFlags(obj2);
                if (CollectionUtils4.shouldUpdate(composer33, changedFlags29, HashUtils3.computeKey(changedFlags29))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(2014894529);
                    }
                    Painter3 HatchIcon5 = HatchIconResources.HatchIcon(composer33, IconKind.DEFAULT);
                    ComposeUtils3.addPainter(composer33, ComposeModifierHelpers.emptyModifier(), HatchIcon5, SessionProvider5.getTheme(composer33).attemptCount);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1188186847);
                    }
                } else {
                    composer33.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer34 = (Composer) obj;
                int changedFlags30 = CollectionUtils4.changedFlags(obj2);
                // Every selector outside 0 through 70 lands here and draws the privacy-import
                // check drawable tinted with the theme's ScreenTimeDefaults value.
                if (CollectionUtils4.shouldUpdate(composer34, changedFlags30, HashUtils3.computeKey(changedFlags30))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(929291272);
                    }
                    Painter3 painter3 = PainterResources.getPainter(composer34, R.drawable.hatch_privacy_import_check);
                    ComposeUtils3.addPainter(composer34, ComposeModifierHelpers.emptyModifier(), painter3, SessionProvider5.getTheme(composer34).ScreenTimeDefaults);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1861656284);
                    }
                } else {
                    composer34.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
