/*
 * Forwards a selection in a clip list to AmaCaptionHandler.onItemSelected. invoke receives a
 * string, an index and a ClickContext, and reads ClipState4 from the held state. It then passes on
 * the index, the list size, an optional audio entry point, the three stored texts and the settings
 * flag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResultDispatcher5 extends LambdaBase implements Function3 {
    public final ListItem9 stateHolder;
    public final AmaCaptionHandler repository;
    public final String secondText;
    public final String firstText;
    public final String thirdText;

    public ResultDispatcher5(AmaCaptionHandler repository, ListItem9 stateHolder, String firstText, String secondText, String thirdText) {
        super(3);
        this.stateHolder = stateHolder;
        this.repository = repository;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        int intValue = ((Number) obj2).intValue();
        ClickContext clickContext = (ClickContext) obj3;
        Preconditions.checkIndex(str, 0);
        
        ClipState4 clipState4 = (ClipState4) this.stateHolder;
        boolean enabled = clipState4.settings.enabled;
        SubListableList subListableList = clipState4.items;
        ClipItem firstItem = (ClipItem) ListUtils4.getOrNull(subListableList, 0);
        // With an empty list getOrNull yields null, so the entry point is null; it is AUDIO only
        // when the first item's type is an AudioItemType.
        EntryPointSource2 entryPointSource2 = (firstItem != null ? firstItem.itemType : null) instanceof AudioItemType
                ? EntryPointSource2.AUDIO : null;
        PlaybackMode playbackMode = PlaybackMode.LEGACY;
        // Example: index 2 in a list of five items gives IndexPair(LEGACY, 2, 5).
        IndexPair indexPair = new IndexPair(playbackMode, intValue, subListableList.size());
        AmaCaptionHandler repo = this.repository;
        String str2 = this.firstText;
        // The invoke string sits between the first and second stored texts, and the last argument
        // is always false.
        repo.onItemSelected(entryPointSource2, indexPair, clickContext, intValue, str2, str, this.secondText, this.thirdText, enabled, false);
        
        return Unit.INSTANCE;
    }
}
