/*
 * Bundles eight UI rendering entry points into one two-argument callback: the constructor captures
 * eight generic objects, two int flag words, a boolean and a case number. invoke turns its two
 * arguments into a UiComposer and hands the captured objects to one rendering function. Each case
 * casts the eight slots to its own types in its own order, so what a slot holds depends entirely
 * on type. The changed flags pass through BitSpreader.spreadOddBits, while the default flags and
 * the boolean go through unchanged; cases 0 to 7 return Unit.INSTANCE and any other type returns
 * null.
 */
package app.ui;

import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.common.ui.webview.WebViewNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Two-argument UI lambda whose body is selected by {@code type}. */
public final class DispatchFunction22 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the case in invoke; a value outside 0 to 7 makes invoke return null without touching
     * the slots.
     */
    public final int type;
    /**
     * Passed as the last argument to every rendering call.
     */
    public final boolean flag;
    /**
     * Generic capture slot whose type and target parameter are fixed per case: second is a
     * Navigator3 in case 0, a Modifier3 in cases 1, 2 and 7, and a LoaderManager in case 3.
     */
    public final Object second;
    public final Object fourth;
    public final Object sixth;
    public final Object seventh;
    public final Object fifth;
    public final Object eighth;
    public final Object third;
    /**
     * Holds the Modifier3 in cases 3 and 4, a SettingRowModel in case 7, and a callback in the
     * remaining cases.
     */
    public final Object first;
    /**
     * Stored raw and spread through spreadOddBits on each invoke, just before it is passed on.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Constructor parameter order fixes which value lands in which slot, so callers must pass
     * values in the slot order the chosen case reads.
     */
    public DispatchFunction22(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int changedFlags, int defaultFlags, int type, boolean flag) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.type = type;
        this.second = second;
        this.fourth = fourth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.third = third;
        this.flag = flag;
        this.first = first;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0:
                // The two invoke arguments serve only to build the composer; everything else each
                // case renders comes from captured state.
                UiComposer composer = CollectionUtils4.composerOf(obj, obj2);
                Callback callback = (Callback) this.eighth;
                Modifier3 modifier3 = (Modifier3) this.fourth;
                boolean z = this.flag;
                WebViewNavigator webViewNavigator = (WebViewNavigator) this.sixth;
                Function1 function1 = (Function1) this.seventh;
                Function1 function12 = (Function1) this.fifth;
                Navigator3 navigator3 = (Navigator3) this.second;
                // ViewBinder.bind receives the slots in the order fourth, third, second, sixth,
                // eighth, seventh, fifth, first.
                ViewBinder.bind(composer, modifier3, (Presenter2) this.third, navigator3, webViewNavigator, callback, function1, function12, (Function1) this.first, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, z);
                break;
            case 1:
                UiComposer composer2 = CollectionUtils4.composerOf(obj, obj2);
                ActivityUi activityUi = (ActivityUi) this.third;
                boolean z2 = this.flag;
                Config2 config2 = (Config2) this.eighth;
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.fourth;
                Function0 function03 = function0;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.seventh;
                Function0 function04 = (Function0) this.sixth;
                Function0 function05 = function02;
                // function03 and function05 are only aliases of first and fourth, so
                // renderLocalizedText receives second, third, first, fourth, sixth, seventh,
                // fifth, eighth.
                CommunityCardControls.renderLocalizedText(composer2, (Modifier3) this.second, activityUi, function03, function05, function04, suspendFunction2, (SuspendFunction2) this.fifth, config2, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, z2);
                break;
            case 2:
                UiComposer composer3 = CollectionUtils4.composerOf(obj, obj2);
                Repository repository = (Repository) this.third;
                Modifier3 modifier32 = (Modifier3) this.second;
                Function0 function06 = (Function0) this.sixth;
                Function1 function13 = (Function1) this.first;
                boolean z3 = this.flag;
                // RepositoryView.render receives the slots in the order second, third, sixth,
                // first, eighth, fifth, seventh, fourth.
                RepositoryView.render(composer3, modifier32, repository, function06, function13, (Function1) this.eighth, (Function1) this.fifth, (SuspendFunction2) this.seventh, (Function3) this.fourth, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, z3);
                break;
            case 3:
                UiComposer composer4 = CollectionUtils4.composerOf(obj, obj2);
                LoaderManager loaderManager = (LoaderManager) this.second;
                Function0 function07 = (Function0) this.fourth;
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.seventh;
                Function0 function08 = (Function0) this.fifth;
                Function0 function09 = (Function0) this.sixth;
                AnimatedMediaResults animatedMediaResults = (AnimatedMediaResults) this.eighth;
                MediaInfoModel mediaInfoModel = (MediaInfoModel) this.third;
                boolean z4 = this.flag;
                // Here the slots are passed in their natural order, first through eighth.
                MediaInfoScreens.MediaInfoScreen(composer4, (Modifier3) this.first, loaderManager, mediaInfoModel, function07, function08, function09, suspendFunction22, animatedMediaResults, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, z4);
                break;
            case 4:
                UiComposer composer5 = CollectionUtils4.composerOf(obj, obj2);
                MenuState menuState = (MenuState) this.eighth;
                Function3 function3 = (Function3) this.seventh;
                Function3 function32 = (Function3) this.fourth;
                Function3 function33 = (Function3) this.sixth;
                ScreenOptions screenOptions = (ScreenOptions) this.second;
                MenuObserver menuObserver = (MenuObserver) this.third;
                boolean z5 = this.flag;
                Function0 function010 = (Function0) this.fifth;
                // renderMenuSections receives the slots in the order first, eighth, third, fifth,
                // seventh, fourth, sixth, second.
                SideMenuSections.renderMenuSections(composer5, (Modifier3) this.first, menuState, menuObserver, function010, function3, function32, function33, screenOptions, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, z5);
                break;
            case 5:
                UiComposer composer6 = CollectionUtils4.composerOf(obj, obj2);
                ScreenOptions screenOptions2 = (ScreenOptions) this.eighth;
                boolean z6 = this.flag;
                Function0 function011 = (Function0) this.fifth;
                Function0 function012 = (Function0) this.first;
                Function0 function013 = (Function0) this.fourth;
                Function0 function014 = (Function0) this.second;
                Function0 function015 = (Function0) this.seventh;
                Function0 function016 = (Function0) this.sixth;
                // All six Function0 callbacks share one type, so passing them as fifth, first,
                // fourth, second, seventh, sixth in the wrong order would still compile.
                ThreadSettingsUi.renderThreadActions(composer6, (Modifier3) this.third, function011, function012, function013, function014, function015, function016, screenOptions2, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, z6);
                break;
            case 6:
                UiComposer composer7 = CollectionUtils4.composerOf(obj, obj2);
                InboxThreadRow inboxThreadRow = (InboxThreadRow) this.eighth;
                FollowingItem followingItem = (FollowingItem) this.fifth;
                Function1 function14 = (Function1) this.second;
                Function1 function15 = (Function1) this.seventh;
                Function1 function16 = (Function1) this.first;
                Function0 function017 = (Function0) this.sixth;
                Function0 function018 = (Function0) this.fourth;
                Modifier3 modifier33 = (Modifier3) this.third;
                boolean z7 = this.flag;
                // Binder5.render receives the slots in the order third, eighth, fifth, sixth,
                // fourth, second, seventh, first.
                Binder5.render(composer7, modifier33, inboxThreadRow, followingItem, function017, function018, function14, function15, function16, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, z7);
                break;
            case 7:
                UiComposer composer8 = CollectionUtils4.composerOf(obj, obj2);
                SettingRowModel settingRowModel = (SettingRowModel) this.first;
                SuspendFunction2 suspendFunction23 = (SuspendFunction2) this.eighth;
                Modifier3 modifier34 = (Modifier3) this.second;
                SuspendFunction2 suspendFunction24 = (SuspendFunction2) this.fifth;
                Function0 function019 = (Function0) this.fourth;
                ScreenOptions screenOptions3 = (ScreenOptions) this.third;
                // A boxed Boolean taken from a slot can be null, unlike the primitive flag.
                Boolean boolean1 = (Boolean) this.seventh;
                Function1 function17 = (Function1) this.sixth;
                boolean z8 = this.flag;
                // SettingRowUi.render receives the slots in the order second, first, seventh,
                // fourth, sixth, eighth, fifth, third.
                SettingRowUi.render(composer8, modifier34, settingRowModel, boolean1, function019, function17, suspendFunction23, suspendFunction24, screenOptions3, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, z8);
                break;
            default:
                // An unknown type renders nothing and yields null instead of Unit.
                return null;
        }
        // Every rendering case breaks to here, so a Unit result marks a handled type.
        return Unit.INSTANCE;
    }

}
