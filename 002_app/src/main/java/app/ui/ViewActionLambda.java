/*
 * Runs one of many small callbacks, chosen by the integer kind that is fixed when the instance is
 * built. Most kinds take a CoroutineScopeType receiver, apply settings to it through Coroutines,
 * Descriptions, ButtonStyler or direct set calls, and return Unit. Other kinds act as factories:
 * given a Context they build a view or a builder object wired to a fresh Controller2, and given a
 * holder, session or config they fetch an object from ServiceLocator5 by numeric id. A few kinds
 * read an Intent, an eligibility cache, a cell or a LayerEntry and return a value derived from it.
 * Calls share no state, and an instance only ever runs the branch for its own kind.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.litho.LithoView;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.ConstrainedImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.igds.components.imagebutton.IgImageButton;
import com.dalnera.igxmeta.museinappreg.eligibility.MuseInAppRegEligibilityCache;
import com.dalnera.ui.simplevideolayout.SimpleVideoLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Instances hold nothing but kind, so one instance can serve any number of calls; callers choose
 * the behaviour only through the integer they pass to the constructor.
 */
public final class ViewActionLambda extends LambdaBase implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int kind;

    /**
     * Any int is accepted here. A value with no matching case falls to the default branch, which
     * marks the receiver as a button, so an unknown kind only fails at call time, and only if obj
     * is not a CoroutineScopeType.
     */
    public ViewActionLambda(int i) {
        // Passes 1 to the base class, which matches the single parameter that invoke takes as a
        // Function1.
        super(1);
        this.kind = i;
    }

    /**
     * The caller must pass the argument type that the kind expects, because each branch casts obj
     * without checking and a wrong type throws ClassCastException. Branches that only apply
     * settings return Unit.INSTANCE. Factory and lookup branches return the built or fetched
     * object, and kinds 42, 272 and 274 return a Boolean.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 does the same as the large group starting at kind 43: both set role 0 on the
            // receiver.
            case 0:
                CoroutineScopeType coroutineScopeType = (CoroutineScopeType) obj;
                Coroutines.setRole(coroutineScopeType, 0);
                return Unit.INSTANCE;
            case 1:
                CoroutineScopeType coroutineScopeType2 = (CoroutineScopeType) obj;
                Coroutines.markHeading(coroutineScopeType2);
                return Unit.INSTANCE;
            // The Unit stored under TRIGGERED is also the value returned, so the key carries a
            // marker with no data of its own.
            case 2:
                CoroutineScopeType coroutineScopeType3 = (CoroutineScopeType) obj;
                PropertyKey eventKey = EventKey.TRIGGERED;
                Unit unit = Unit.INSTANCE;
                coroutineScopeType3.set(eventKey, unit);
                return unit;
            // Stores the boolean true under ACTIVE; it is autoboxed to Boolean before set receives
            // it.
            case 3:
                CoroutineScopeType coroutineScopeType4 = (CoroutineScopeType) obj;
                coroutineScopeType4.set(EventKey.ACTIVE, true);
                return Unit.INSTANCE;
            // These eight kinds share one body that reads only obj, so adding or removing a kind
            // here does not change what the others do.
            case 4:
            case 220:
            case 257:
            case 263:
            case 265:
            case 286:
            case 290:
            case 448:
                CoroutineScopeType coroutineScopeType5 = (CoroutineScopeType) obj;
                ButtonStyler.apply(coroutineScopeType5);
                return Unit.INSTANCE;
            // Kinds 5 through 23 follow one pattern: build a fresh object, store the given Context
            // and a new Controller2 in its fields, then write the volatile field and return the
            // object. Each call creates its own Controller2, so no two results ever share one.
            case 5:
                Context context2 = (Context) obj;
                ActionSheetBuilder actionSheetBuilder = new ActionSheetBuilder();
                actionSheetBuilder.context = context2;
                actionSheetBuilder.controller = new Controller2();
                // The volatile store comes after both field stores. Under the Java memory model, a
                // thread that later reads this same volatile field sees the earlier plain writes,
                // so context and controller are visible together. Moving this line above the
                // assignments would lose that ordering.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return actionSheetBuilder;
            case 6:
                Context context3 = (Context) obj;
                BookmarkChecker bookmarkChecker = new BookmarkChecker();
                // The field names differ from the other builders, appContext and logger, but the
                // values stored are the same: the given Context and a new Controller2.
                bookmarkChecker.appContext = context3;
                bookmarkChecker.logger = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return bookmarkChecker;
            case 7:
                Context context4 = (Context) obj;
                DialogBuilder2 dialogBuilder = new DialogBuilder2();
                dialogBuilder.context = context4;
                dialogBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return dialogBuilder;
            case 8:
                Context context5 = (Context) obj;
                ContextRefThree contextRefThree = new ContextRefThree();
                contextRefThree.context = context5;
                contextRefThree.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return contextRefThree;
            case 9:
                Context context6 = (Context) obj;
                MenuBuilder menuBuilder = new MenuBuilder();
                menuBuilder.context = context6;
                menuBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return menuBuilder;
            case 10:
                Context context7 = (Context) obj;
                BannerBuilder bannerBuilder = new BannerBuilder();
                bannerBuilder.context = context7;
                bannerBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return bannerBuilder;
            case 11:
                Context context8 = (Context) obj;
                SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
                snackbarBuilder.context = context8;
                snackbarBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return snackbarBuilder;
            case 12:
                Context context9 = (Context) obj;
                ListItemBuilder listItemBuilder = new ListItemBuilder();
                listItemBuilder.context = context9;
                listItemBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return listItemBuilder;
            case 13:
                Context context10 = (Context) obj;
                SheetBuilder sheetBuilder = new SheetBuilder();
                sheetBuilder.context = context10;
                sheetBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sheetBuilder;
            case 14:
                Context context11 = (Context) obj;
                CardBuilder2 cardBuilder2 = new CardBuilder2();
                cardBuilder2.context = context11;
                cardBuilder2.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cardBuilder2;
            case 15:
                Context context12 = (Context) obj;
                PillBuilder pillBuilder = new PillBuilder();
                pillBuilder.context = context12;
                pillBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pillBuilder;
            case 16:
                Context context13 = (Context) obj;
                ChipBuilder chipBuilder2 = new ChipBuilder();
                chipBuilder2.context = context13;
                chipBuilder2.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return chipBuilder2;
            case 17:
                Context context14 = (Context) obj;
                TabBuilder tabBuilder = new TabBuilder();
                tabBuilder.context = context14;
                tabBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tabBuilder;
            case 18:
                Context context15 = (Context) obj;
                IconBuilder iconBuilder = new IconBuilder();
                iconBuilder.context = context15;
                iconBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return iconBuilder;
            case 19:
                Context context16 = (Context) obj;
                AvatarBuilder avatarBuilder = new AvatarBuilder();
                avatarBuilder.context = context16;
                avatarBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return avatarBuilder;
            case 20:
                Context context17 = (Context) obj;
                ContextRefOne contextRefOne = new ContextRefOne();
                contextRefOne.context = context17;
                contextRefOne.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return contextRefOne;
            case 21:
                Context context18 = (Context) obj;
                ContextRefTwo contextRefTwo = new ContextRefTwo();
                contextRefTwo.context = context18;
                contextRefTwo.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return contextRefTwo;
            case 22:
                Context context19 = (Context) obj;
                SwitchBuilder switchBuilder = new SwitchBuilder();
                switchBuilder.context = context19;
                switchBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return switchBuilder;
            case 23:
                Context context20 = (Context) obj;
                SliderBuilder sliderBuilder = new SliderBuilder();
                sliderBuilder.context = context20;
                sliderBuilder.controller = new Controller2();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sliderBuilder;
            // Kinds 24 and 27 to 35 return whatever ServiceLocator5 yields for the holder and a
            // numeric id. The id alone selects the service, so kinds 27, 33 and 35, which all pass
            // 65617, return the same lookup.
            case 24:
                AccountSelectorHolder accountSelectorHolder = (AccountSelectorHolder) obj;
                return ServiceLocator5.getService(accountSelectorHolder, 65622);
            case 25:
                AccountSelectorHolder accountSelectorHolder2 = (AccountSelectorHolder) obj;
                // Fetches a provider and calls provide with a null first argument and the holder,
                // keeping only the view from the result. That view is then wrapped in a new
                // ComponentTreeHolder together with a MarkerId.
                ViewV3 viewV32 = ((DefaultProviderV) ServiceLocator5.getService(accountSelectorHolder2, 65550)).provide(null, accountSelectorHolder2).view;
                ComponentTreeHolder componentTreeHolder = new ComponentTreeHolder();
                componentTreeHolder.view = viewV32;
                componentTreeHolder.marker = new MarkerId(213076);
                // This follows the same ordering as the builders above: view and marker are stored
                // before the volatile write, so a reader of that field sees both.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return componentTreeHolder;
            // Tracking happens only when the session id extra is present and the intent's extras
            // resolve to a UserSession. If either is missing, nothing is tracked and Unit is still
            // returned.
            case 26:
                Intent intent = (Intent) obj;
                String sessionId = intent.getStringExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID");
                if (sessionId != null) {
                    // This load runs only on the path where a session id exists, and it runs
                    // before the session is looked up.
                    UberStringCallback.load(65549);
                    UserSession session = AccountCheckRegistry.INSTANCE.getSession(intent.getExtras());
                    if (session != null) {
                        IabSessionTracker tracker = (IabSessionTracker) ServiceLocator5.getService(session, 65594);
                        // The choice between trackPreclick and track depends on whether the extra
                        // key is present, not on its value. An intent that carries the key with
                        // value 0 still takes the preclick path.
                        if (intent.hasExtra("BrowserLiteIntent.EXTRA_PRECLICK_ATTEMPT_GENERATION")) {
                            intent.getLongExtra("BrowserLiteIntent.EXTRA_PRECLICK_ATTEMPT_GENERATION", 0L);
                            tracker.trackPreclick(sessionId);
                        } else {
                            tracker.track(sessionId);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 27:
            case 33:
                AccountSelectorHolder accountSelectorHolder3 = (AccountSelectorHolder) obj;
                return ServiceLocator5.getService(accountSelectorHolder3, 65617);
            case 28:
                AccountSelectorHolder accountSelectorHolder4 = (AccountSelectorHolder) obj;
                return ServiceLocator5.getService(accountSelectorHolder4, 163870);
            case 29:
                AccountSelectorHolder accountSelectorHolder5 = (AccountSelectorHolder) obj;
                return ServiceLocator5.getService(accountSelectorHolder5, 65569);
            case 30:
                AccountSelectorHolder accountSelectorHolder6 = (AccountSelectorHolder) obj;
                return ServiceLocator5.getService(accountSelectorHolder6, 65607);
            case 31:
                AccountSelectorHolder accountSelectorHolder7 = (AccountSelectorHolder) obj;
                return ServiceLocator5.getService(accountSelectorHolder7, 65571);
            case 32:
                AccountSelectorHolder accountSelectorHolder8 = (AccountSelectorHolder) obj;
                // Unlike the other lookups, this returns the provider's value field rather than
                // the provider itself.
                return ((ValueProvider) ServiceLocator5.getService(accountSelectorHolder8, 65576)).value;
            case 34:
                AccountSelectorHolder accountSelectorHolder9 = (AccountSelectorHolder) obj;
                return ServiceLocator5.getService(accountSelectorHolder9, 65621);
            case 35:
                AccountSelectorHolder accountSelectorHolder10 = (AccountSelectorHolder) obj;
                return ServiceLocator5.getService(accountSelectorHolder10, 65617);
            // Passes the Context straight to LithoView with a null second argument; kind 430 first
            // wraps the Context in a LithoContext.
            case 36:
                Context context21 = (Context) obj;
                return new LithoView(context21, null);
            case 39:
                CoroutineScopeType coroutineScopeType6 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType6, "place_header_title_placeholder");
                return Unit.INSTANCE;
            // Works as a predicate and never casts, so obj may be of any type. A null argument
            // yields false, because instanceof is false for null, and so does any object that is
            // not a ColorTransformEffect.
            case 42:
                return Boolean.valueOf(obj instanceof ColorTransformEffect);
            // More than forty kinds share this body. Each sets role 0 on the receiver and returns
            // Unit, exactly as kind 0 does.
            case 43:
            case 45:
            case 46:
            case 51:
            case 65:
            case 66:
            case 71:
            case 74:
            case 76:
            case 77:
            case 78:
            case 79:
            case 83:
            case 84:
            case 105:
            case 106:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 120:
            case 123:
            case 124:
            case 125:
            case 126:
            case 156:
            case 176:
            case 179:
            case 180:
            case 181:
            case 182:
            case 183:
            case 184:
            case 185:
            case 186:
            case 188:
            case 197:
            case 199:
            case 200:
            case 201:
            case 202:
            case 203:
            case 207:
            case 209:
            case 267:
            case 429:
            case 432:
                CoroutineScopeType coroutineScopeType7 = (CoroutineScopeType) obj;
                Coroutines.setRole(coroutineScopeType7, 0);
                return Unit.INSTANCE;
            // This is the largest shared group. Each kind sets live mode 0 on the receiver; kind
            // 447 sets live mode 1, and kind 392 sets live mode 0 together with centred text.
            case 44:
            case 55:
            case 63:
            case 72:
            case 80:
            case 121:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 161:
            case 191:
            case 193:
            case 214:
            case 269:
            case 301:
            case 302:
            case 305:
            case 307:
            case 309:
            case 311:
            case 316:
            case 318:
            case 319:
            case 321:
            case 323:
            case 327:
            case 328:
            case 330:
            case 331:
            case 333:
            case 342:
            case 344:
            case 346:
            case 348:
            case 349:
            case 350:
            case 352:
            case 355:
            case 356:
            case 366:
            case 367:
            case 374:
            case 375:
            case 377:
            case 378:
            case 382:
            case 384:
            case 386:
            case 390:
            case 391:
            case 394:
            case 395:
            case 399:
            case 402:
            case 403:
            case 404:
            case 406:
            case 407:
            case 410:
            case 411:
            case 413:
            case 414:
            case 415:
            case 416:
            case 417:
            case 418:
            case 419:
            case 422:
            case 424:
            case 428:
                CoroutineScopeType coroutineScopeType8 = (CoroutineScopeType) obj;
                Coroutines.setLiveMode(coroutineScopeType8, 0);
                return Unit.INSTANCE;
            // These five kinds only mark the receiver hidden.
            case 52:
            case 53:
            case 54:
            case 57:
            case 195:
                CoroutineScopeType coroutineScopeType9 = (CoroutineScopeType) obj;
                Coroutines.markHidden(coroutineScopeType9);
                return Unit.INSTANCE;
            // Marks the receiver selected and then clickable; kinds 73, 127 and 177 do only the
            // first step, and kinds 64 to 310 in the next group do only the second.
            case 60:
            case 68:
                CoroutineScopeType coroutineScopeType10 = (CoroutineScopeType) obj;
                Coroutines.markSelected(coroutineScopeType10);
                Coroutines.markClickable(coroutineScopeType10);
                return Unit.INSTANCE;
            // These kinds mark the receiver clickable without changing its selected state.
            case 64:
            case 100:
            case 211:
            case 277:
            case 278:
            case 283:
            case 310:
                CoroutineScopeType coroutineScopeType11 = (CoroutineScopeType) obj;
                Coroutines.markClickable(coroutineScopeType11);
                return Unit.INSTANCE;
            // These kinds mark the receiver selected only; kind 275 does the same but also sets
            // role 0 first.
            case 73:
            case 127:
            case 177:
                CoroutineScopeType coroutineScopeType12 = (CoroutineScopeType) obj;
                Coroutines.markSelected(coroutineScopeType12);
                return Unit.INSTANCE;
            // Sets a fixed state description made of one emoji character, leaving role and tag
            // unchanged.
            case 82:
                CoroutineScopeType coroutineScopeType13 = (CoroutineScopeType) obj;
                Coroutines.setStateDescription(coroutineScopeType13, "💖");
                return Unit.INSTANCE;
            case 101:
                CoroutineScopeType coroutineScopeType14 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType14, "custom_like_pop");
                return Unit.INSTANCE;
            // Kinds 102 and 103 set role 5, the only kinds in this callback that use that value.
            case 102:
            case 103:
                CoroutineScopeType coroutineScopeType15 = (CoroutineScopeType) obj;
                Coroutines.setRole(coroutineScopeType15, 5);
                return Unit.INSTANCE;
            // Kinds 133 to 190 each set one fixed test tag and nothing else. Kinds 138, 157 and
            // 158 all use messaging_search_bar, so a test cannot tell those three apart by tag.
            case 133:
                CoroutineScopeType coroutineScopeType16 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType16, "threads_maisa_orbit_animated");
                return Unit.INSTANCE;
            case 134:
                CoroutineScopeType coroutineScopeType17 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType17, "threads_maisa_orbit_static");
                return Unit.INSTANCE;
            case 136:
                CoroutineScopeType coroutineScopeType18 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType18, "thread_action_done_button");
                return Unit.INSTANCE;
            case 137:
                CoroutineScopeType coroutineScopeType19 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType19, "thread_action_edit_name_bar");
                return Unit.INSTANCE;
            case 138:
            case 157:
            case 158:
                CoroutineScopeType coroutineScopeType20 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType20, "messaging_search_bar");
                return Unit.INSTANCE;
            case 139:
                CoroutineScopeType coroutineScopeType21 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType21, "thread_action_leave_popup");
                return Unit.INSTANCE;
            case 140:
                CoroutineScopeType coroutineScopeType22 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType22, "thread_action_leave_popup_choose_admin");
                return Unit.INSTANCE;
            case 141:
                CoroutineScopeType coroutineScopeType23 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType23, "thread_action_leave_popup_leave");
                return Unit.INSTANCE;
            case 142:
                CoroutineScopeType coroutineScopeType24 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType24, "thread_action_leave_popup_cancel");
                return Unit.INSTANCE;
            case 144:
                CoroutineScopeType coroutineScopeType25 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType25, "thread_action_details_menu");
                return Unit.INSTANCE;
            case 145:
                CoroutineScopeType coroutineScopeType26 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType26, "thread_view_see_newest_messages_button");
                return Unit.INSTANCE;
            case 146:
                CoroutineScopeType coroutineScopeType27 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType27, "thread_action_message_bar");
                return Unit.INSTANCE;
            case 147:
                CoroutineScopeType coroutineScopeType28 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType28, "thread_composer_inline_media_button");
                return Unit.INSTANCE;
            case 148:
                CoroutineScopeType coroutineScopeType29 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType29, "thread_composer_inline_gif_button");
                return Unit.INSTANCE;
            case 150:
                CoroutineScopeType coroutineScopeType30 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType30, "thread_view_header");
                return Unit.INSTANCE;
            case 152:
                CoroutineScopeType coroutineScopeType31 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType31, "messaging_create_chat_search_bar");
                return Unit.INSTANCE;
            case 153:
                CoroutineScopeType coroutineScopeType32 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType32, "thread_action_mark_as_unread");
                return Unit.INSTANCE;
            case 154:
                CoroutineScopeType coroutineScopeType33 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType33, "thread_action_pin");
                return Unit.INSTANCE;
            case 155:
                CoroutineScopeType coroutineScopeType34 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType34, "thread_action_delete");
                return Unit.INSTANCE;
            case 162:
                CoroutineScopeType coroutineScopeType35 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType35, "thread_action_mute_popup");
                return Unit.INSTANCE;
            case 190:
                CoroutineScopeType coroutineScopeType36 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType36, "standard_reaction_landing");
                return Unit.INSTANCE;
            // These four kinds mark the receiver as a heading, the same as kind 1.
            case 217:
            case 222:
            case 276:
            case 285:
                CoroutineScopeType coroutineScopeType37 = (CoroutineScopeType) obj;
                Coroutines.markHeading(coroutineScopeType37);
                return Unit.INSTANCE;
            // Kinds 221 to 255 mostly pair a test tag with a content description. Tests can find
            // the node by the tag, while the description is the text that describes the control.
            case 221:
                CoroutineScopeType coroutineScopeType38 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType38, "color_picker_custom_back");
                Descriptions.setContentDescription(coroutineScopeType38, "Apply custom color and return to color choices");
                return Unit.INSTANCE;
            case 225:
                CoroutineScopeType coroutineScopeType39 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType39, "color_picker_eyedropper");
                Descriptions.setContentDescription(coroutineScopeType39, "Pick a color from the preview");
                return Unit.INSTANCE;
            case 226:
                CoroutineScopeType coroutineScopeType40 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType40, "color_picker_exact_hex");
                Descriptions.setContentDescription(coroutineScopeType40, "Set an exact solid color by hex when it is not among visible color choices");
                return Unit.INSTANCE;
            case 227:
                CoroutineScopeType coroutineScopeType41 = (CoroutineScopeType) obj;
                // Unlike its neighbours, this kind applies the shared button styling, the same as
                // kind 4, before setting the description, and it sets no test tag.
                ButtonStyler.apply(coroutineScopeType41);
                Descriptions.setContentDescription(coroutineScopeType41, "Continue with selected media");
                return Unit.INSTANCE;
            case 228:
                CoroutineScopeType coroutineScopeType42 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType42, "text_composer_transcript_auto_highlight");
                Descriptions.setContentDescription(coroutineScopeType42, "Toggle Auto highlight");
                return Unit.INSTANCE;
            case 229:
                CoroutineScopeType coroutineScopeType43 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType43, "text_composer_transcript_style");
                Descriptions.setContentDescription(coroutineScopeType43, "Open caption styles");
                return Unit.INSTANCE;
            case 230:
                CoroutineScopeType coroutineScopeType44 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType44, "text_composer_transcript_highlight_overflow");
                Descriptions.setContentDescription(coroutineScopeType44, "Open highlight more options");
                return Unit.INSTANCE;
            case 231:
                CoroutineScopeType coroutineScopeType45 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType45, "text_composer_transcript_controls");
                Descriptions.setContentDescription(coroutineScopeType45, "Open transcript controls");
                return Unit.INSTANCE;
            case 232:
                CoroutineScopeType coroutineScopeType46 = (CoroutineScopeType) obj;
                // Tag and description come from StringTable lookups by index, not from literals.
                // Changing either index changes the text that tests and readers see for this
                // control.
                Coroutines.setTestTag(coroutineScopeType46, StringTable.get(2580));
                Descriptions.setContentDescription(coroutineScopeType46, StringTable.get(1686));
                return Unit.INSTANCE;
            case 233:
                CoroutineScopeType coroutineScopeType47 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType47, StringTable.get(2581));
                Descriptions.setContentDescription(coroutineScopeType47, StringTable.get(1685));
                return Unit.INSTANCE;
            case 234:
                CoroutineScopeType coroutineScopeType48 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType48, "text_composer_transcript_highlight_style");
                Descriptions.setContentDescription(coroutineScopeType48, "Open Highlight style");
                return Unit.INSTANCE;
            case 235:
                CoroutineScopeType coroutineScopeType49 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType49, "text_composer_transcript_remove_all_highlights");
                Descriptions.setContentDescription(coroutineScopeType49, "Remove all caption word highlights");
                return Unit.INSTANCE;
            case 236:
                CoroutineScopeType coroutineScopeType50 = (CoroutineScopeType) obj;
                // Like kinds 232 and 233, this reads both strings by index, here from ParamKeys.
                Coroutines.setTestTag(coroutineScopeType50, ParamKeys.get(289));
                Descriptions.setContentDescription(coroutineScopeType50, ParamKeys.get(170));
                return Unit.INSTANCE;
            case 237:
                CoroutineScopeType coroutineScopeType51 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType51, "text_composer_format_search_input");
                Descriptions.setContentDescription(coroutineScopeType51, "Search text fonts");
                return Unit.INSTANCE;
            case 238:
                CoroutineScopeType coroutineScopeType52 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType52, "text_composer_format_search_clear");
                Descriptions.setContentDescription(coroutineScopeType52, "Clear text font search");
                return Unit.INSTANCE;
            case 239:
                CoroutineScopeType coroutineScopeType53 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType53, "text_composer_format_search_cancel");
                Descriptions.setContentDescription(coroutineScopeType53, "Close text font search");
                return Unit.INSTANCE;
            // Kinds 240 and 241 set the same tag and description, so the two cannot be told apart
            // through these settings.
            case 240:
            case 241:
                CoroutineScopeType coroutineScopeType54 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType54, "text_composer_apply_to_track");
                Descriptions.setContentDescription(coroutineScopeType54, "Toggle apply to track");
                return Unit.INSTANCE;
            case 244:
                CoroutineScopeType coroutineScopeType55 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType55, "text_composer_unavailable_tool_action");
                Descriptions.setContentDescription(coroutineScopeType55, "Open caption presets");
                return Unit.INSTANCE;
            case 245:
                CoroutineScopeType coroutineScopeType56 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType56, "text_composer_transcript_reset");
                Descriptions.setContentDescription(coroutineScopeType56, "Reset transcript edits");
                return Unit.INSTANCE;
            case 246:
                CoroutineScopeType coroutineScopeType57 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType57, "caption_highlight_size_value_done");
                Descriptions.setContentDescription(coroutineScopeType57, "Confirm the typed highlight size");
                return Unit.INSTANCE;
            case 247:
                CoroutineScopeType coroutineScopeType58 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType58, "text_composer_emphasis_customize_reset");
                Descriptions.setContentDescription(coroutineScopeType58, "Reset text outline width");
                return Unit.INSTANCE;
            case 248:
                CoroutineScopeType coroutineScopeType59 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType59, "text_composer_emphasis_customize");
                Descriptions.setContentDescription(coroutineScopeType59, "Customize selected text emphasis");
                return Unit.INSTANCE;
            case 249:
                CoroutineScopeType coroutineScopeType60 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType60, "text_composer_emphasis_customize_confirm");
                Descriptions.setContentDescription(coroutineScopeType60, "Apply text outline width");
                return Unit.INSTANCE;
            case 250:
                CoroutineScopeType coroutineScopeType61 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType61, "text_composer_format_customize_reset");
                Descriptions.setContentDescription(coroutineScopeType61, "Reset text font customization");
                return Unit.INSTANCE;
            case 251:
                CoroutineScopeType coroutineScopeType62 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType62, "text_composer_format_customize_confirm");
                Descriptions.setContentDescription(coroutineScopeType62, "Apply text font customization");
                return Unit.INSTANCE;
            // Unlike its neighbours, this kind sets only a test tag and gives the control no
            // content description.
            case 252:
                CoroutineScopeType coroutineScopeType63 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType63, "text_composer_transcript_controls_menu");
                return Unit.INSTANCE;
            case 253:
                CoroutineScopeType coroutineScopeType64 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType64, "text_composer_transcript_transcription_controls");
                Descriptions.setContentDescription(coroutineScopeType64, "Open Transcription controls");
                return Unit.INSTANCE;
            case 254:
                CoroutineScopeType coroutineScopeType65 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType65, "text_composer_transcript_censor_profanity");
                Descriptions.setContentDescription(coroutineScopeType65, "Censor profanity in transcript");
                return Unit.INSTANCE;
            case 255:
                CoroutineScopeType coroutineScopeType66 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType66, "text_composer_transcript_find_replace");
                Descriptions.setContentDescription(coroutineScopeType66, "Open Find and replace");
                return Unit.INSTANCE;
            // Restricts the intent to one package, so it resolves only against that package's
            // components. The branch returns Unit, so the caller keeps using the intent object it
            // passed in, now changed.
            case 256:
                Intent intent2 = (Intent) obj;
                intent2.setPackage("com.dalnera.basel");
                return Unit.INSTANCE;
            // Builds an image button with aspectRatio set to 0.75 before it is laid out, and
            // disables its touch overlay.
            case 258:
                Context context22 = (Context) obj;
                IgImageButton igImageButton = new IgImageButton(context22, null, 0);
                ((ConstrainedImageView) igImageButton).aspectRatio = 0.75f;
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the button fills its parent in
                // both width and height.
                igImageButton.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                igImageButton.setEnableTouchOverlay(false);
                return igImageButton;
            // Sets role 1 on the receiver, the only branch that uses that value.
            case 259:
                CoroutineScopeType coroutineScopeType67 = (CoroutineScopeType) obj;
                Coroutines.setRole(coroutineScopeType67, 1);
                return Unit.INSTANCE;
            case 266:
                CoroutineScopeType coroutineScopeType68 = (CoroutineScopeType) obj;
                // Sets only a content description, with no test tag; kinds 454 and 455 do the same
                // for the other crop controls.
                Descriptions.setContentDescription(coroutineScopeType68, "Rotate crop 90 degrees");
                return Unit.INSTANCE;
            // Returns true only when the cached state is a LoadedEligibilityState whose info is
            // non-null and whose eligible field is true. A state that is still loading, or loaded
            // with null info, gives false. For example, a loaded state with info.eligible false
            // returns false, and an unloaded state returns false without reading info.
            case 272:
            case 274:
                UserSession userSession = (UserSession) obj;
                EligibilityState eligibilityState = MuseInAppRegEligibilityCache.getInstance(userSession).getState();
                if (eligibilityState instanceof LoadedEligibilityState) {
                    EligibilityInfo eligibilityInfo = ((LoadedEligibilityState) eligibilityState).info;
                    if (eligibilityInfo != null) {
                        return eligibilityInfo.eligible;
                    }
                    return false;
                }
                return false;
            // Returns the cached state as it is, of whatever kind, so the caller must do its own
            // loaded check, unlike kinds 272 and 274.
            case 273:
                UserSession userSession2 = (UserSession) obj;
                return MuseInAppRegEligibilityCache.getInstance(userSession2).getState();
            // Sets role 0 first and then marks the receiver selected, combining kind 0 with kind
            // 73.
            case 275:
                CoroutineScopeType receiver = (CoroutineScopeType) obj;
                Coroutines.setRole(receiver, 0);
                Coroutines.markSelected(receiver);
                return Unit.INSTANCE;
            // Kinds 281 and 282 build the same view type from the Context alone.
            case 281:
            case 282:
                Context context23 = (Context) obj;
                return new CaptionView(context23);
            // Sets only the audio_bar test tag on the receiver.
            case 284:
                CoroutineScopeType coroutineScopeType69 = (CoroutineScopeType) obj;
                Coroutines.setTestTag(coroutineScopeType69, "audio_bar");
                return Unit.INSTANCE;
            // Builds a text binding from the cell. When the cell has no content, text is null;
            // enabled is set to true either way. For example, content whose text is "Hi" gives
            // text "Hi" and enabled true, while null content gives text null and enabled true.
            case 287:
            case 288:
                CellState cellState = (CellState) obj;
                CellContent cellContent = cellState.content;
                String cellText = cellContent != null ? cellContent.getText() : null;
                ValueBinding valueBinding = new ValueBinding(0);
                valueBinding.text = cellText;
                valueBinding.enabled = true;
                // The binding's fields are written before this volatile store, so a reader of the
                // same field sees both text and enabled.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return valueBinding;
            case 291:
            case 292:
                CoroutineScopeType coroutineScopeType70 = (CoroutineScopeType) obj;
                // Stores a progress of 1.0f, boxed as a Float, under PROGRESS for both kinds.
                coroutineScopeType70.set(EventKey.PROGRESS, Float.valueOf(1.0f));
                return Unit.INSTANCE;
            case 295:
                DeviceConfig deviceConfig = (DeviceConfig) obj;
                // The same ServiceLocator5 lookup as the account kinds above, but keyed from a
                // DeviceConfig rather than a holder.
                return ServiceLocator5.getService(deviceConfig, 163861);
            case 296:
                Context context24 = (Context) obj;
                // Builds the video layout from the Context with no attribute set and default style
                // 0.
                return new SimpleVideoLayout(context24, null, 0);
            case 298:
            case 299:
            case 300:
                String str = (String) obj;
                // Returns whatever NumberHelper.parseFloatOrNull gives for the string; kinds 298,
                // 299 and 300 behave identically.
                return NumberHelper.parseFloatOrNull(str);
            case 341:
                CoroutineScopeType coroutineScopeType71 = (CoroutineScopeType) obj;
                // Sets the content type first and then a default text value taken from
                // ChatViewComponents; kind 373 does the same with ThreadViewComponents.
                coroutineScopeType71.set(EventKey.CONTENT_TYPE, AndroidContentDataTypeConstants.TYPE_0);
                coroutineScopeType71.set(EventKey.TEXT_VALUE, ChatViewComponents.DefaultTextValue);
                return Unit.INSTANCE;
            case 343:
                CoroutineScopeType coroutineScopeType72 = (CoroutineScopeType) obj;
                // setTextAlign takes the alignment first and the receiver second, the reverse of
                // the other Coroutines calls here.
                Coroutines.setTextAlign(TextAlign.CENTER, coroutineScopeType72);
                return Unit.INSTANCE;
            case 373:
                CoroutineScopeType coroutineScopeType73 = (CoroutineScopeType) obj;
                coroutineScopeType73.set(EventKey.CONTENT_TYPE, AndroidContentDataTypeConstants.TYPE_0);
                coroutineScopeType73.set(EventKey.TEXT_VALUE, ThreadViewComponents.DefaultTextValue);
                return Unit.INSTANCE;
            case 392:
                CoroutineScopeType coroutineScopeType74 = (CoroutineScopeType) obj;
                Coroutines.setTextAlign(TextAlign.CENTER, coroutineScopeType74);
                // Applies centred text and then live mode 0, combining kind 343 with the live-mode
                // group.
                Coroutines.setLiveMode(coroutineScopeType74, 0);
                return Unit.INSTANCE;
            case 430:
                Context context25 = (Context) obj;
                // Wraps the Context in a LithoContext with both extra arguments null before
                // building the view; kind 36 passes the raw Context instead.
                LithoContext lithoContext = new LithoContext(context25, null, null);
                return new LithoView(lithoContext, null);
            case 431:
                LithoView lithoView = (LithoView) obj;
                // Detaches the view from any component tree by setting it to null, leaving the
                // LithoView itself in place for reuse.
                lithoView.setComponentTree(null);
                return Unit.INSTANCE;
            case 434:
                Context context26 = (Context) obj;
                ImageView imageView = new ImageView(context26);
                // Builds a plain ImageView that scales with CENTER_CROP; kind 443 does the same
                // with an IgImageView.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            case 437:
            case 438:
                ImageView imageView2 = (ImageView) obj;
                // Kinds 437 and 438 set the same drawable and leave the view's size untouched.
                imageView2.setImageResource(R.drawable.instagram_motion_photo_outline_16);
                return Unit.INSTANCE;
            case 439:
                ImageView imageView3 = (ImageView) obj;
                imageView3.setImageResource(R.drawable.instagram_boomerang_pano_outline_16);
                return Unit.INSTANCE;
            case 440:
                ImageView imageView4 = (ImageView) obj;
                imageView4.setImageResource(R.drawable.instagram_live_photo_outline_24);
                // Width and height both take the pixel size of one dimension resource, so the icon
                // ends up square. The view must already have layout params, because the field
                // writes go through the object that getLayoutParams returns. setLayoutParams is
                // called again so the view applies the new size.
                int dimensionPixelSize = imageView4.getResources().getDimensionPixelSize(R.dimen.abc_floating_window_z);
                ViewGroup.LayoutParams layoutParams = imageView4.getLayoutParams();
                layoutParams.height = dimensionPixelSize;
                layoutParams.width = dimensionPixelSize;
                imageView4.setLayoutParams(layoutParams);
                return Unit.INSTANCE;
            case 443:
                Context context27 = (Context) obj;
                // Builds the image view from the Context and sets CENTER_CROP scaling before
                // returning it.
                IgImageView igImageView = new IgImageView(context27);
                igImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return igImageView;
            case 444:
                IgImageView igImageView2 = (IgImageView) obj;
                // Kind 444 clears both the image and the view's tag, while kind 445 clears only
                // the image and leaves the tag as it was.
                igImageView2.clearImage();
                igImageView2.setTag(null);
                return Unit.INSTANCE;
            case 445:
                IgImageView igImageView3 = (IgImageView) obj;
                igImageView3.clearImage();
                return Unit.INSTANCE;
            case 447:
                CoroutineScopeType coroutineScopeType75 = (CoroutineScopeType) obj;
                // Sets live mode 1, the only branch that passes a nonzero live mode.
                Coroutines.setLiveMode(coroutineScopeType75, 1);
                return Unit.INSTANCE;
            case 449:
                CoroutineScopeType coroutineScopeType76 = (CoroutineScopeType) obj;
                // Sets only the seaglass_board test tag on the receiver.
                Coroutines.setTestTag(coroutineScopeType76, "seaglass_board");
                return Unit.INSTANCE;
            case 450:
                LayerEntry layerEntry = (LayerEntry) obj;
                Layer layer = layerEntry.layer;
                // The layer itself is returned only when it is a ContentLayer and not also a
                // SpecialLayer. A layer that is both goes to the opacity path below.
                if (layer instanceof ContentLayer && !(layer instanceof SpecialLayer)) {
                    return layer;
                }
                // Any other layer is reported by its opacity.
                float opacity = layer.getOpacity();
                return new OpacityValue(opacity);
            case 451:
                LayerEntry layerEntry2 = (LayerEntry) obj;
                Layer layer2 = layerEntry2.layer;
                // Only the SeaglassLayer check applies here; every other layer is wrapped as an
                // OpacityValue of its opacity, as in kind 450.
                if (layer2 instanceof SeaglassLayer) {
                    return layer2;
                }
                float opacity2 = layer2.getOpacity();
                return new OpacityValue(opacity2);
            case 452:
                LayerEntry layerEntry3 = (LayerEntry) obj;
                // Resolves the anchor against the layer for every entry, whatever the layer's
                // type.
                return AnchorLookup.resolve(layerEntry3.anchor, layerEntry3.layer);
            case 453:
                LayerEntry layerEntry4 = (LayerEntry) obj;
                Anchor anchor = layerEntry4.anchor;
                Layer layer4 = layerEntry4.layer;
                // Resolves the anchor only for an AnchoredLayer; any other layer is returned
                // unchanged, without consulting the anchor.
                if (layer4 instanceof AnchoredLayer) {
                    return AnchorLookup.resolve(anchor, layer4);
                }
                return layer4;
            case 454:
                CoroutineScopeType coroutineScopeType77 = (CoroutineScopeType) obj;
                Descriptions.setContentDescription(coroutineScopeType77, "Reset the crop");
                return Unit.INSTANCE;
            case 455:
                CoroutineScopeType coroutineScopeType78 = (CoroutineScopeType) obj;
                Descriptions.setContentDescription(coroutineScopeType78, "Apply the crop");
                return Unit.INSTANCE;
            case 456:
            case 457:
                DotSpec dotSpec = (DotSpec) obj;
                // Kinds 456 and 457 both ask the shared layout helper for the default transform of
                // the spec's layout bounds.
                return RenderConfig.defaultLayoutHelper.getDefaultTransform(dotSpec.layout.bounds);
            case 458:
                DotSpec dotSpec2 = (DotSpec) obj;
                MediaLayoutUtils mediaLayoutUtils = RenderConfig.defaultLayoutHelper;
                // Builds the transform through the static buildTransformForScale with the whole
                // spec and a null second argument, rather than from the bounds alone.
                return MediaLayoutUtils.buildTransformForScale(dotSpec2, null);
            // Every kind without its own case lands here, including gaps such as 37, 38 and 40,
            // and any value outside the listed ones. Each marks its receiver as a button.
            default:
                CoroutineScopeType coroutineScopeType79 = (CoroutineScopeType) obj;
                Coroutines.markButton(coroutineScopeType79);
                return Unit.INSTANCE;
        }
    }
}
