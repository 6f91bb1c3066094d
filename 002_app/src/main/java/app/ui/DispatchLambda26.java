/*
 * Runs one of five callbacks, chosen by the kind fixed at construction, and reads owner and
 * payload as captured values whose types depend on that kind. Kinds 0, 3 and 4 act on their three
 * arguments directly: they forward a header update to a view model, route a story-link navigation
 * through two guards, or send an inbox search. Kinds 1 and 2 take a composer as p1 and an int flag
 * word as p2, render a row only when shouldExecute allows it, and otherwise call Erx. Any other
 * kind returns null.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.EditPostKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Owner and payload are cast to kind-specific types inside invoke, so a kind built with captures
 * of the wrong type throws ClassCastException when invoked.
 */
public final class DispatchLambda26 extends LambdaBase implements Function3 {
    /**
     * Selects the switch branch in invoke; only 0 through 4 do any work.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DispatchLambda26(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        super(3);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            // Kind 0: p0 is the header, p1 the privacy status and p2 the audience. update receives
            // the audience before the status, then the post id, and last the isSameFlags result
            // for that same status and audience.
            case 0:
                ((SearchViewModelHolder) this.owner).viewModel.update((HeaderModel) p0, (Audience2) p2, (PrivacyStatus) p1, ((EditPostKey) this.payload).postId, ParcelObjectReader.isSameFlags((PrivacyStatus) p1, (Audience2) p2));
                return Unit.INSTANCE;
            case 1:
                _0VN composer = (_0VN) p1;
                int flags = ComposerUtils.toInt(p2);
                // The composer and the value of flags & 17 compared against 16 decide together
                // whether the group runs; when it does not, only Erx is called.
                if (ComposerUtils.shouldExecute(composer, flags, ComposerUtils.isNotEqual(flags & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1995508831);
                    }
                    // Each of the three callbacks is rebuilt only when ALk reports the owner
                    // changed or EUR returns ComposerEmpty.EMPTY; otherwise the earlier instance
                    // is reused. Only the listener is passed back through EzV.
                    boolean changed = composer.ALk(this.owner);
                    Object remembered = composer.EUR();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ListenerLambda(this.owner, 9);
                        composer.EzV(remembered);
                    }
                    RowListener listener = (RowListener) remembered;
                    boolean changed2 = composer.ALk(this.owner);
                    Object remembered2 = composer.EUR();
                    if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                        remembered2 = LambdaFactory.createLambda(composer, this.owner, 14);
                    }
                    Function1 function1 = (Function1) remembered2;
                    boolean changed3 = composer.ALk(this.owner);
                    Object remembered3 = composer.EUR();
                    if (changed3 || remembered3 == ComposerEmpty.EMPTY) {
                        remembered3 = LambdaFactory.createLambda(composer, this.owner, 15);
                    }
                    ConversationRowLayout.render(composer, (ConversationKey) this.payload, function1, (Function1) remembered3, listener, 0, 16, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1244760650);
                    }
                } else {
                    composer.Erx();
                }
                return Unit.INSTANCE;
            case 2:
                _0VN composer2 = (_0VN) p1;
                int flags2 = ComposerUtils.toInt(p2);
                if (!ComposerUtils.shouldExecute(composer2, flags2, ComposerUtils.isNotEqual(flags2 & 17, 16))) {
                    composer2.Erx();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1208175678);
                    }
                    // Kind 2 uses ALi instead of ALk and keys the first callback on payload and
                    // the second on owner, so either one can be rebuilt without the other.
                    String str = StringResources.getString(composer2, 2131973881);
                    boolean payloadChanged = composer2.ALi(this.payload);
                    Object remembered4 = composer2.EUR();
                    if (payloadChanged || remembered4 == ComposerEmpty.EMPTY) {
                        remembered4 = ChangeTracker2.rememberLambda(composer2, this.payload, 332);
                    }
                    Function0 function0 = (Function0) remembered4;
                    boolean ownerChanged = composer2.ALi(this.owner);
                    Object remembered5 = composer2.EUR();
                    if (ownerChanged || remembered5 == ComposerEmpty.EMPTY) {
                        remembered5 = ChangeTracker2.rememberCallback(composer2, this.owner, 148);
                    }
                    ToolbarLayout.LabeledActionRow(composer2, null, str, function0, (Function0) remembered5, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-19584646);
                    }
                }
                return Unit.INSTANCE;
            // Kind 3: p0 is the text, p1 a boxed boolean and p2 the link params; both text and
            // params are null-checked before anything else runs.
            case 3:
                String text = (String) p0;
                boolean flag = ComposerUtils.unboxBoolean(p1);
                StoryLinkParams storyLinkParams = (StoryLinkParams) p2;
                Preconditions.requireNonNull(text);
                Preconditions.requireNonNullItem(storyLinkParams);
                ThreadListState2 threadState = (ThreadListState2) this.owner;
                NavigationAction2 navigationAction = new NavigationAction2(threadState, 28);
                Object target = this.payload;
                ClickHandler9 clickHandler = new ClickHandler9(41, target, threadState);
                ActionDispatcher12 dispatcher = new ActionDispatcher12(40, target, threadState);
                // Both guards are always invoked, in this order. The click handler runs only when
                // navigationAction returns false, and navigation through dependencies happens only
                // when the dispatcher also returns false.
                if (!ComposerUtils.unboxBoolean(navigationAction.invoke())) {
                    clickHandler.invoke();
                }
                if (!ComposerUtils.unboxBoolean(dispatcher.invoke())) {
                    threadState.dependencies.navigateWith(storyLinkParams, text, flag);
                }
                return Unit.INSTANCE;
            // Kind 4: p0 is the search value, p1 the list and p2 the label; only the list is
            // null-checked.
            case 4:
                String value = (String) p0;
                List list = (List) p1;
                String label = (String) p2;
                Preconditions.requireNonNullValue(list);
                SearchStateHolder searchStateHolder = (SearchStateHolder) this.owner;
                ChallengeSender challengeSender = searchStateHolder.sender;
                BundleReader bundleReader = (BundleReader) this.payload;
                // The bundle is attached before send is called. send then gets value and label in
                // their slots, null in every other slot, and the list last.
                challengeSender.attachBundle(bundleReader);
                challengeSender.send(ChallengeEmoji.INBOX_SEARCH, value, null, label, null, null, null, null, null, null, null, null, list);
                return Unit.INSTANCE;
            // Unknown kinds return null rather than Unit.INSTANCE.
            default:
                return null;
        }
    }
}
