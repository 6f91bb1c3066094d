/*
 * Renders one of three composable search-result bodies, chosen by branch: a pair of choice buttons
 * or a loading label, a media card, or a suggestion row. Constructor values are stored untyped and
 * cast per branch. Each body skips when the composer reports no change. Otherwise it builds any
 * click handlers it needs, caching them in the composer's remembered slots so they are rebuilt
 * only when their inputs change, and then renders. Trace ends for cases 0 and 2 are deferred
 * through traceKey until after the switch, while case 1 closes its own trace.
 */
package app.ui;

import com.dalnera.search.common.analytics.SearchContext;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchResultRenderer extends LambdaBase implements Function3 {
    public final Object callback;
    public final Object context;
    public final Object items;
    public final String label;
    public final String subtitle;
    public final Object entry;
    /**
     * branch picks the body: 0 the choice pair or loading label, 1 the media card, 2 the
     * suggestion row. Any other value makes invoke return null instead of Unit.INSTANCE.
     */
    public final int branch;

    public SearchResultRenderer(Object entry, Object callback,
                                Object context, Object items, String label, String subtitle, int branch) {
        super(3);
        this.branch = branch;
        this.label = label;
        this.items = items;
        this.subtitle = subtitle;
        this.entry = entry;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // traceKey stays 0 unless a branch still owes a trace end, which is then issued once after
        // the switch.
        int traceKey = 0;
        switch(this.branch) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int bits = CollectionUtils4.readChangedBits(changedArg);
                if(!CollectionUtils4.shouldRecompose(composer, bits, CollectionUtils4.bitsDiffer(bits & 17, 16))) {
                    composer.skipGroup();
                }
                else {
                    if(ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1271016439);
                    }

                    String label = this.label;
                    // A non-null label shows a loading state with that label. Each path opens a
                    // group under its own key so the composer can tell them apart.
                    if(label != null) {
                        composer.startGroup(615162795);
                        ChoiceComposables.renderLoading(composer, null, ComposableLambdaFactory.create(composer, new LabelLambda(label, 8), 1972654069), 60.0f, 384, 2);
                    }
                    else {
                        composer.startGroup(615414515);
                        List items = (List) this.items;
                        OptionItem leftOption = (OptionItem) ListUtils4.getOrNull(items, 0);
                        OptionItem rightOption = (OptionItem) ListUtils4.getOrNull(items, 1);
                        // If either of the first two list lookups yields null, the open group is
                        // ended (with a trace end when tracing is active) and the method returns
                        // early, so renderChoices never receives a missing option.
                        if(leftOption == null || rightOption == null) {
                            if(ComposerUtils3.endGroupAndCheckTracing(composer, false)) {
                                ComposerTracing.end(1641076998);
                            }
                            return Unit.INSTANCE;
                        }

                        String leftText = leftOption.text;
                        String rightText = rightOption.text;
                        String result = this.subtitle;
                        OptionHost host = (OptionHost) this.entry;
                        // The left handler is cached and rebuilt when host, onResult or leftOption
                        // changes; canLoad is only host's change flag, folded into that check.
                        boolean canLoad = composer.changed(host);
                        Function1 onResult = (Function1) this.context;
                        boolean first = ComposerFlags.changedOr(composer, onResult, leftOption, canLoad);
                        Object remembered = composer.rememberedValue();
                        if(first || remembered == EmptyMarker19.EMPTY) {
                            remembered = new OptionSelectAction(host, leftOption, onResult, 6);
                            composer.updateRememberedValue(remembered);
                        }

                        Function0 onPendingA = (Function0) remembered;
                        // The right handler is cached the same way over host, onResult and
                        // rightOption. The tags 6 and 7 tell the two OptionSelectAction instances
                        // apart.
                        boolean second = ComposeHelpers.changedTriple(composer, host, onResult, rightOption);
                        Object rememberedB = composer.rememberedValue();
                        if(second || rememberedB == EmptyMarker19.EMPTY) {
                            rememberedB = new OptionSelectAction(host, rightOption, onResult, 7);
                            composer.updateRememberedValue(rememberedB);
                        }

                        // callback is passed straight through as the third action, without
                        // caching.
                        ChoiceComposables.renderChoices(composer, null, result, leftText, rightText, onPendingA, (Function0) rememberedB, (Function0) this.callback, 60.0f, 3072, 32, true);
                    }

                    // traceKey gets a nonzero value only when ending the group reports active
                    // tracing, so otherwise the trace end after the switch is skipped.
                    traceKey = ComposerUtils3.endGroupAndCheckTracing(composer, false) ? -124485464 : 0;
                }

                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int bits = CollectionUtils4.readChangedBits(changedArg);
                // Case 1 uses LambdaBase.hasChanges on the bits, instead of the masked comparison
                // used by cases 0 and 2.
                if(!CollectionUtils4.shouldRecompose(composer, bits, LambdaBase.hasChanges(bits))) {
                    composer.skipGroup();
                }
                else {
                    if(ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(174996220);
                    }

                    ThreadMetaHolder event = (ThreadMetaHolder) this.items;
                    Object previous = this.callback;
                    boolean onUpdate = composer.changed(previous);
                    Object remembered = composer.rememberedValue();
                    // The event-update handler is rebuilt only when callback changes or the slot
                    // is EMPTY.
                    Function1 onEventUpdate = (Function1) (onUpdate || remembered == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createAndRememberHandler(composer, previous, 37) : remembered);
                    // The enabled flag from entry and the search context's session id go straight
                    // to the media card.
                    boolean needsUpdate = ((PostFeedModelHolder) this.entry).enabled;
                    SearchContext searchContext = (SearchContext) this.context;
                    MediaCardContent.render(composer, null, event, this.label, this.subtitle, searchContext.sessionId, null, onEventUpdate, 0, 0x160, needsUpdate, false);
                    if(ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-328760458);
                    }
                }

                break;
            }
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                int bits = CollectionUtils4.readChangedBits(changedArg);
                if(!CollectionUtils4.shouldRecompose(composer, bits, CollectionUtils4.bitsDiffer(bits & 17, 16))) {
                    composer.skipGroup();
                }
                else {
                    if(ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-606864440);
                    }

                    StateHolder5 holder = (StateHolder5) this.entry;
                    String currentSuggestionId = holder.suggestionId;
                    // The movable group is keyed by the suggestion id, so the remembered handlers
                    // below belong to that suggestion rather than to the row's position.
                    composer.startMovableGroup(1582789009, currentSuggestionId);
                    SuggestionState sm = (SuggestionState) this.context;
                    // The row is enabled while the suggestion state is not busy, and it is
                    // selected when its selectedId equals this suggestion's id.
                    boolean enabled = !sm.isBusy();
                    boolean isSelected = NullChecks.areEqual(sm.selectedId, currentSuggestionId);
                    Object items = this.items;
                    // The change checks are chained: a change in items, holder, label, callback or
                    // subtitle, or an EMPTY slot, rebuilds the rename handler.
                    boolean recomposeSearchBar = ComposeChecks.changedBoth(composer, items, holder);
                    String label = this.label;
                    boolean shouldRecompose = CollectionUtils4.changedStringOr(composer, label, recomposeSearchBar);
                    Object startToCollectUpdates = this.callback;
                    boolean shouldRecompose_ = CollectionUtils4.changedObjectOr(composer, startToCollectUpdates, shouldRecompose);
                    String searchBarTitle = this.subtitle;
                    boolean shouldRecompose_2 = CollectionUtils4.changedStringOr(composer, searchBarTitle, shouldRecompose_);
                    Object remembered = composer.rememberedValue();
                    if(shouldRecompose_2 || remembered == EmptyMarker19.EMPTY) {
                        remembered = new MultiActionLambda2(items, holder, startToCollectUpdates, searchBarTitle, label, 11);
                        composer.updateRememberedValue(remembered);
                    }

                    Function1 onRenameSuccess = (Function1) remembered;
                    boolean changedAll = ComposeHelpers.changedAll(composer, items, holder, label);
                    Object onFailure = composer.rememberedValue();
                    // The second handler depends only on items, holder and label, so a change in
                    // callback or subtitle alone keeps it.
                    SuggestionRow.render(composer, null, holder,
                            (Function0) (changedAll || onFailure == EmptyMarker19.EMPTY ? ActionTask3.createAndRemember(composer, items, holder, label, 46) : onFailure),
                            onRenameSuccess, 0, 16, enabled, isSelected);
                    traceKey = ComposerUtils3.checkTracing(composer) ? 1491235752 : 0;
                }

                break;
            }
            // Unknown branch values return null with no group or trace calls.
            default: {
                return null;
            }
        }

        // Cases 0 and 2 end their trace here with the key they chose; case 1 has already ended its
        // own.
        if (traceKey != 0) {
            ComposerTracing.end(traceKey);
        }

        return Unit.INSTANCE;
    }
}
