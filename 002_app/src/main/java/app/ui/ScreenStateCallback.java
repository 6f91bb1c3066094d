/*
 * Implements one Function1 whose branch is chosen by tag. Tags 0 to 2 turn the argument into a
 * boolean, deactivate the composer lifecycle, and write that boolean into the
 * CreateLiveChatViewModel state with a compare-and-set loop, each tag using a different slot. Tags
 * 3 to 6 build an ItemsResult for a single game hub section from a presenter's session id and item
 * source. Tag 7 and every other tag turn a time in the argument into a blocking screen, for night
 * mode and school mode respectively. The captured objects change role from case to case, so each
 * tag must be constructed with captures of the matching types.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.gaming.gamehub.ui.MyRemixesPresenter;
import com.dalnera.gaming.gamehub.ui.RemixableGamesPresenter;
import com.dalnera.wellbeing.timetools.blockingscreen.data.model.BlockingScreenInput;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenText;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ScreenStateCallback extends LambdaBase implements Function1 {
    public final int tag;
    public final Object captureA;
    public final Object captureB;

    public ScreenStateCallback(int tag, Object captureA, Object captureB) {
        super(1);
        this.tag = tag;
        this.captureA = captureA;
        this.captureB = captureB;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.tag) {
            case 0: {
                boolean inReplyMode = CollectionUtils4.asBoolean(p);
                ((ComposerLifecycle) this.captureA).setActive(false);
                StateStore value = ((CreateLiveChatViewModel) this.captureB).uiState;
                // retry until the update is applied to an unchanged state
                while (true) {
                    ThreadComposerState viewState = (ThreadComposerState) value.getValue();
                    ThreadComposerState updated = ThreadComposerState.withEmojiAndPhoto(null, null, viewState, null, null, -8193, inReplyMode);
                    if (value.accept(viewState, updated))
                        return Unit.INSTANCE;
                }
            }
            case 1: {
                boolean inReplyMode = CollectionUtils4.asBoolean(p);
                ((ComposerLifecycle) this.captureA).setActive(false);
                StateStore value = ((CreateLiveChatViewModel) this.captureB).uiState;
                // Same retry loop as case 0: a concurrent change makes accept fail, and copy is
                // run again on the new value.
                while (true) {
                    ThreadComposerState viewState = (ThreadComposerState) value.getValue();
                    // inReplyMode takes a different boolean position here than in case 2. The
                    // masks and other arguments are passed through unchanged.
                    ThreadComposerState updated = ThreadComposerState.copy(null, null, null, viewState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -131073, 4095, false, false, false, false, inReplyMode, false, false, false, false, false, false, false, false, false, false, false, false, false);
                    if (value.accept(viewState, updated))
                        return Unit.INSTANCE;
                }
            }
            case 2: {
                boolean inReplyMode = CollectionUtils4.asBoolean(p);
                ((ComposerLifecycle) this.captureA).setActive(false);
                StateStore value = ((CreateLiveChatViewModel) this.captureB).uiState;
                while (true) {
                    ThreadComposerState viewState = (ThreadComposerState) value.getValue();
                    ThreadComposerState updated = ThreadComposerState.copy(null, null, null, viewState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -32769, 4095, false, false, false, inReplyMode, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
                    if (value.accept(viewState, updated))
                        return Unit.INSTANCE;
                }
            }
            case 3: {
                Preconditions.checkIndex(p, 0);
                // The section set holds only AVATAR_QUESTS. Cases 4 to 6 differ only in the
                // section they use and in which capture holds the presenter.
                Config2 params = ImmutableListFactory.setOf(new GameHubSection[] { GameHubSection.AVATAR_QUESTS });
                SectionState section = new SectionState(params);
                AvatarQuestsPresenter presenter = (AvatarQuestsPresenter) captureB;
                String sessionId = presenter.sessionId;
                // The session id is checked before the item source is asked to build an item.
                SessionCheck.verify(sessionId);
                ItemResult itemResult = presenter.itemSource.create(p);
                ItemsResult itemsResult = new ItemsResult();
                itemsResult.section = section;
                itemsResult.sessionId = sessionId;
                itemsResult.item = itemResult;
                // captureA must be an Integer or null, or this cast throws. Case 4 reads the index
                // from captureB instead.
                itemsResult.index = (Integer) captureA;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return itemsResult;
            }
            case 4: {
                Preconditions.checkIndex(p, 0);
                Config2 params = ImmutableListFactory.setOf(new GameHubSection[] { GameHubSection.EXPLORE_GAMES });
                SectionState section = new SectionState(params);
                // Here the presenter is captureA and the index is captureB, the reverse of cases
                // 3, 5 and 6.
                ExploreGamesPresenter presenter = (ExploreGamesPresenter) captureA;
                String sessionId = presenter.sessionId;
                SessionCheck.verify(sessionId);
                ItemResult itemResult = presenter.itemSource.create(p);
                ItemsResult itemsResult = new ItemsResult();
                itemsResult.section = section;
                itemsResult.sessionId = sessionId;
                itemsResult.item = itemResult;
                itemsResult.index = (Integer) captureB;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return itemsResult;
            }
            case 5: {
                Preconditions.checkIndex(p, 0);
                Config2 params = ImmutableListFactory.setOf(new GameHubSection[] { GameHubSection.MY_REMIXES });
                SectionState section = new SectionState(params);
                MyRemixesPresenter presenter = (MyRemixesPresenter) captureB;
                String sessionId = presenter.sessionId;
                SessionCheck.verify(sessionId);
                ItemResult itemResult = presenter.itemSource.create(p);
                ItemsResult itemsResult = new ItemsResult();
                itemsResult.section = section;
                itemsResult.sessionId = sessionId;
                itemsResult.item = itemResult;
                itemsResult.index = (Integer) captureA;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return itemsResult;
            }
            case 6: {
                Preconditions.checkIndex(p, 0);
                Config2 params = ImmutableListFactory.setOf(new GameHubSection[] { GameHubSection.REMIXABLE_GAMES });
                SectionState section = new SectionState(params);
                RemixableGamesPresenter presenter = (RemixableGamesPresenter) captureB;
                String sessionId = presenter.sessionId;
                SessionCheck.verify(sessionId);
                ItemResult itemResult = presenter.itemSource.create(p);
                ItemsResult itemsResult = new ItemsResult();
                itemsResult.section = section;
                itemsResult.sessionId = sessionId;
                itemsResult.item = itemResult;
                itemsResult.index = (Integer) captureA;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return itemsResult;
            }
            case 7: {
                // The argument is read as a long time value, then formatted with the application
                // context.
                long l = CollectionUtils4.asLong(p);
                ReminderRepository repository = (ReminderRepository) captureB;
                Context context = AppContextProvider.get();
                String formatted = TimeFormatter2.formatTime(context, l);
                int textRes;
                String[] args;
                // Any blocking type other than BLOCKING_WITH_EXCEPTIONS gets the single-argument
                // text.
                if (repository.getBlockingType() != BlockingType.BLOCKING_WITH_EXCEPTIONS) {
                    textRes = 2131973074;
                    args = new String[] { formatted };
                } else {
                    // The search uses l - 1, so for l = 1000 the query is startBefore(999). With
                    // no earlier start, the callback returns null and no screen is routed.
                    Number start = repository.startBefore(l - 1L);
                    if (start == null) {
                        return null;
                    }
                    args = new String[2];
                    // The start time goes in args[0] and the argument's time in args[1], in that
                    // order.
                    String startFormatted = args[0] = TimeFormatter2.formatTime(context, start.longValue());
                    args[1] = formatted;
                    Preconditions.requireNonNull(startFormatted);
                    Preconditions.requireNonNullValue(formatted);
                    textRes = 2131973075;
                }
                StringList l2 = ImmutableListFactory.listOf(args);
                BlockingScreenUiState uiState = NightModeUiStateFactory.create(new BlockingScreenText(l2, textRes));
                ReminderEvent2 event = (ReminderEvent2) captureA;
                String sourceId = event.source.id;
                Long time = event.clock.now().getTime();
                // The input records NIGHT_MODE, a null second field, the current time from the
                // event's clock, and the event source id. The routed result is returned to the
                // caller.
                BlockingScreenInput state = new BlockingScreenInput(BlockingMode.NIGHT_MODE, null, time, sourceId);
                return BlockingScreenRouter.route(state, uiState);
            }
            default: {
                // Any tag outside 0 to 7 lands here. It follows case 7 step for step, using the
                // settings repository, school mode text resources and SCHOOL_MODE.
                long l = CollectionUtils4.asLong(p);
                SettingsReminderRepository repository = (SettingsReminderRepository) captureB;
                Context context = AppContextProvider.get();
                String formatted = TimeFormatter2.formatTime(context, l);
                int textRes;
                String[] args;
                if (repository.getBlockingType() != BlockingType.BLOCKING_WITH_EXCEPTIONS) {
                    textRes = 2131973083;
                    args = new String[] { formatted };
                } else {
                    // The same l - 1 search applies: with no start before the argument's time,
                    // this branch also returns null.
                    Number start = repository.startBefore(l - 1L);
                    if (start == null) {
                        return null;
                    }
                    args = new String[2];
                    String startFormatted = args[0] = TimeFormatter2.formatTime(context, start.longValue());
                    args[1] = formatted;
                    Preconditions.requireNonNull(startFormatted);
                    Preconditions.requireNonNullValue(formatted);
                    textRes = 2131973084;
                }
                StringList l2 = ImmutableListFactory.listOf(args);
                BlockingScreenUiState uiState = SchoolModeUiStateFactory.create(new BlockingScreenText(l2, textRes));
                ReminderEvent2 event = (ReminderEvent2) captureA;
                String sourceId = event.source.id;
                Long time = event.clock.now().getTime();
                // Only the mode differs from case 7. The time and source again come from the event
                // captured in captureA.
                BlockingScreenInput state = new BlockingScreenInput(BlockingMode.SCHOOL_MODE, null, time, sourceId);
                return BlockingScreenRouter.route(state, uiState);
            }
        }
    }
}
