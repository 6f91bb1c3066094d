/*
 * Builds one of three results, chosen by the variant code passed at construction: the item list
 * for a leaderboard, the item list for a post screen, or the parameters and callbacks for
 * launching a passkey assertion flow. The two list variants cast arg6 to a state holder and read
 * its current value at each check, adding items conditionally from its flags and lists. The third
 * variant treats its argument as an autofill request and stores the request's token in a static
 * field. It then optionally signs the credential JSON and launches the flow with the parameters it
 * collected. The generic argN fields hold different things in each variant.
 */
package app.ui;

import android.content.Context;

import java.util.BitSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LeaderboardAndPostScreen extends BaseLambda implements Function1 {
    // 0: passkey assertion for payments autofill, 1: post screen, otherwise: leaderboard
    public final int kind;
    /**
     * Field names do not follow constructor order: arg6 comes from the second parameter, arg8 from
     * the fourth and arg4 from the eighth. Check the constructor before changing any caller.
     */
    public final Object arg6;
    public final Object arg8;
    public final Object arg4;
    public final Object arg1;
    public final Object arg5;
    public final Object arg7;
    public final String text;
    public final Object arg0;
    public final Object arg2;
    public final Object arg3;

    public LeaderboardAndPostScreen(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6,
            Object obj7, Object obj8, Object obj9, String str, int i) {
        super(1);
        this.kind = i;
        this.arg6 = obj2;
        this.arg8 = obj4;
        this.arg4 = obj8;
        this.arg1 = obj6;
        this.arg5 = obj3;
        this.arg7 = obj5;
        this.text = str;
        this.arg0 = obj;
        this.arg2 = obj9;
        this.arg3 = obj7;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.kind;
        if (variant != 0) {
            ListScope scope = ScopeUtils.asListScope(obj);
            if (variant != 1) {
                // The title is added unconditionally and before any state is read, so it is always
                // the first leaderboard item.
                scope.item("leaderboard_title", "leaderboard_title", "leaderboard_title",
                        LeaderboardBuilders.titleRenderer);
                StateHolder state = (StateHolder) this.arg6;
                long textColor = LeaderboardColors.textColor;
                ItemList rows = ((LeaderboardState) state.getValue()).rows;
                // The rows block needs both a header and a rows list. If either is null it is
                // skipped, and the status item below follows the title directly.
                if (((LeaderboardState) state.getValue()).header != null && rows != null) {
                    ComposableContent rowsContent = ComposableLambdaFactory.create(
                            new BoardLayoutLambda(8, rows, this.arg8, this.arg1, this.arg3, this.arg4), 1907464601);
                    String key = ComposeStrings.get(305);
                    scope.item(key, key, key, rowsContent);
                }
                Function3 renderer;
                String key;
                // Exactly one status item or section follows. Loading takes precedence, so a
                // loading state that has high scores still shows only the spinner. The empty item
                // appears only when the state is not loading and the high-score list is empty.
                if (((LeaderboardState) state.getValue()).loading) {
                    renderer = LeaderboardBuilders.spinnerRenderer;
                    key = "leaderboard_loading_spinner";
                    scope.item(key, key, key, renderer);
                } else if (!((LeaderboardState) state.getValue()).highScores.isEmpty()) {
                    ItemList highScores = ((LeaderboardState) state.getValue()).highScores;
                    MultiDispatchFunction contentType = new MultiDispatchFunction(35);
                    // Each high score becomes its own item, keyed per row and typed by the
                    // dispatch function built just above.
                    scope.items("high_scores", ScopeUtils.itemKey(31), contentType, LeaderboardBuilders.rowRenderer,
                            highScores);
                } else {
                    renderer = LeaderboardBuilders.emptyRenderer;
                    key = "leaderboard_empty";
                    scope.item(key, key, key, renderer);
                }
                // The play and share buttons are independent; both may appear, in this order,
                // after the status section.
                if (((LeaderboardState) state.getValue()).showPlayButton) {
                    scope.item("play_game_button", "play_game_button", "play_game_button",
                            ComposableLambdaFactory.create(new PlayButtonLambda(this.arg2, 3), 998964177));
                }
                if (((LeaderboardState) state.getValue()).showShareButton) {
                    ComposableContent shareContent = ComposableLambdaFactory.create(
                            new ShareScoreLambda(this.arg0, this.arg5, this.arg7, this.arg8, this.text, 3), 600251410);
                    String shareKey = "share_score_button";
                    scope.item(shareKey, shareKey, shareKey, shareContent);
                }
            } else {
                StateHolder state = (StateHolder) this.arg6;
                // On the post screen, the likes card comes first and appears only when the
                // secondary card set contains LIKES_FROM_IG.
                if (((PostScreenState) state.getValue()).secondary.contains(CardKind.LIKES_FROM_IG)) {
                    scope.item("likes_from_ig_card", "likes_from_ig_card", "likes_from_ig_card",
                            ComposableLambdaFactory.create(new LikesCardLambda(this.arg8, 5), -565886494));
                }
                // The post preview is always added, and it is the item that receives the state
                // holder itself along with most of the captured arguments.
                scope.item("post_preview", "post_preview", "post_preview",
                        ComposableLambdaFactory.create(new RestyleViewerLambda(this.arg0, state, this.arg5, this.arg8,
                                this.arg7, this.arg1, this.arg4, this.arg2, this.text, 3), -176583161));
                MessageAttachments messageAttachments = ((PostScreenState) state.getValue()).filter;
                // The recommendations item needs a non-null filter with a positive badge count; a
                // count of zero or less adds nothing.
                if (messageAttachments != null) {
                    int badgeCount = messageAttachments.badgeCount;
                    if (badgeCount > 0) {
                        scope.item("magic_word_recs_map", "magic_word_recs_map", "magic_word_recs_map",
                                ComposableLambdaFactory.create(
                                        new ActionBarRenderer(this.arg1, state, this.arg5, this.text, badgeCount, 4),
                                        -290312999));
                    }
                }
                // The sticky item receives the state holder and arg3.
                if (((PostScreenState) state.getValue()).sticky) {
                    ComposableContent stickyContent = ComposableLambdaFactory.create(
                            new StateItemLambda(14, this.arg3, state), 230255642);
                    String key = FeedStrings.get(164);
                    scope.item(key, key, key, stickyContent);
                }
                ItemList activityRows = ((PostScreenState) state.getValue()).primary;
                // Activity rows are handed to the section helper unconditionally, whatever their
                // count.
                BooleanHelper.addRowsSection(scope, "post_activity_rows", KeyFactories.create(350),
                        ComposableLambdaFactory.create(
                                new PostActivityLambda(1, this.arg0, this.arg1, this.arg5, this.arg8, this.arg4),
                                1956414590),
                        activityRows);
                // The end-of-content item is driven by the showHeader flag, not by a separate end
                // flag.
                if (((PostScreenState) state.getValue()).showHeader) {
                    ComposableContent endContent = ComposableLambdaFactory.create(
                            new StateItemLambda(15, state, this.arg8), 750824283);
                    String key = "end_of_content";
                    scope.item(key, key, key, endContent);
                }
            }
        } else {
            AutofillRequest request = (AutofillRequest) obj;
            // The token is written to the shared static field before anything else, so it is set
            // even if signing fails or the launch throws below.
            AutofillTokens.token = request.getToken();
            String signature = null;
            // Any exception during signing leaves signature null, and the encryption_key_signature
            // parameter is then omitted.
            try {
                String keyName = StringTable.lookupString(1963);
                signature = new SignatureHelper(keyName).sign(request.getCredentialJson());
            } catch (Exception e) {
                // The signature is optional; the flow continues without it.
            }
            PendingCallback onAutofillSuccess = new PendingCallback(3, this.arg5, request);
            AuthParamsBuilder builder = new AuthParamsBuilder();
            Map params = builder.params;
            params.put("entry_point", "payments_autofill");
            BitSet requiredProps = builder.requiredProps;
            // Bit 0 marks the one required property as supplied; the check before launch depends
            // on this.
            requiredProps.set(0);
            Set allowedCredentials = (Set) this.arg1;
            // An empty credential set adds no allowable_credentials entry at all rather than an
            // empty one.
            if (!allowedCredentials.isEmpty()) {
                params.put("allowable_credentials", allowedCredentials);
            }
            params.put(AuthStrings.get(66), this.text);
            // prf_input_first is present in the map with a null value, not absent.
            params.put("prf_input_first", null);
            // Each outcome callback is wrapped together with the builder and a distinct integer
            // tag. The autofill-specific success callback wraps the PendingCallback built above,
            // which captures arg5 and the request.
            GarvoriaCallback onSuccess = CallbackAdapters.wrap(builder, this.arg3, 8);
            Map callbacks = builder.callbacks;
            callbacks.put("on_flow_success", onSuccess);
            callbacks.put("on_flow_error", CallbackAdapters.wrap(builder, this.arg7, 6));
            callbacks.put("on_flow_cancel", CallbackAdapters.wrap(builder, this.arg6, 5));
            callbacks.put("on_flow_no_available_credentials", CallbackAdapters.wrap(builder, this.arg8, 7));
            callbacks.put("on_entry_point_payments_autofill_success", CallbackAdapters.wrap(builder, onAutofillSuccess, 4));
            Map loggingParams = (Map) this.arg4;
            if (!loggingParams.isEmpty()) {
                params.put("logging_params", loggingParams);
            }
            if (signature != null) {
                params.put("encryption_key_signature", signature);
            }
            Context context = (Context) this.arg2;
            GarvoriaHost host = (GarvoriaHost) this.arg0;
            GarvoriaConfig config = new GarvoriaConfig(0);
            // Because bit 0 is set above, nextClearBit(0) returns 1, so this throws only if that
            // set call is removed.
            if (requiredProps.nextClearBit(0) < 1) {
                throw CommonUtils.newException("Missing Required Props");
            }
            GarvoriaLauncher.create(config, "com.garvoria.www.garvoria.caa.passkey.assertion.async", params, callbacks)
                    .launch(context, host);
        }
        return Unit.INSTANCE;
    }
}
