/*
 * Holds a fixed set of texts, callbacks, controllers, limits and switches taken at construction
 * and replays them into ProfileEditor.render each time the two-argument invoke runs. The
 * constructor only copies its arguments into fields. invoke copies them into locals and turns the
 * composer and flags arguments into a ComposerRef. It then passes everything to render with the
 * composer first. No field is reassigned after construction, so every invoke renders from the same
 * captured values. Only the six integer limits are transformed on the way, each through
 * ChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two-argument lambda that re-invokes the ProfileEditor content with the captured arguments.
 */
public final class ThreadComposeInvoker extends LambdaBase implements TwoArgFunction {
   public final int tag;
   public final String titleText;
   public final String subtitleText;
   public final String bodyText;
   public final String hintText;
   public final String footerText;
   /**
    * The callback and collaborator references from here on are typed Object, though the
    * constructor receives them as Function0, Function1, Function3, TwoArgFunction,
    * ComposableFunction4 or a controller type. invoke casts each one back to the exact type of its
    * constructor parameter, so the casts cannot fail for values set here. A null passes through a
    * cast unchanged.
    */
   public final Object onPrimaryAction;
   public final Object onSecondaryAction;
   public final Object sourceRef;
   public final Object storeRef;
   public final Object screenRef;
   public final Object onFirstChanged;
   public final Object onSecondAction;
   public final Object onThirdAction;
   public final Object onFourthAction;
   public final Object onFirstRender;
   public final Object onSecondRender;
   public final Object onFirstInput;
   public final Object onSecondInput;
   public final Object onFirstUpdate;
   public final Object onSecondUpdate;
   public final Object onThirdAction2;
   public final Object listenerRef;
   public final Object onFifthChanged;
   public final Object onFifthAction;
   public final Object onSixthChanged;
   public final Object onSeventhChanged;
   public final Object actionA;
   public final Object actionB;
   public final Object onEighthRender;
   public final Object onNinthChanged;
   public final Object onTenthChanged;
   public final Object onEleventhChanged;
   public final Object session;
   public final Object coordinator;
   public final Object actionC;
   public final Object onTwelfthAction;
   public final String dialogTitle;
   /**
    * These six switches, together with isPollEnabled, isTopicEnabled and isLocationEnabled further
    * down, reach render as its last nine arguments, in the order isEditable through
    * isLocationEnabled. They all share one type, so a mismatched order here or in the render call
    * would swap meanings without a compile error.
    */
   public final boolean isEditable;
   public final boolean isDraftEnabled;
   public final boolean isReplyEnabled;
   public final boolean isAudienceEnabled;
   public final boolean isMediaEnabled;
   public final boolean isLinkEnabled;
   public final Object onThirteenthAction;
   public final Object stateHolder;
   public final String sectionTitle;
   public final String sectionSubtitle;
   public final String sectionHint;
   public final String sectionFooter;
   public final boolean isPollEnabled;
   public final Object controller;
   public final boolean isTopicEnabled;
   public final boolean isLocationEnabled;
   public final String sectionLabel;
   /**
    * The six limits from maxLength to maxReplies are never passed raw. invoke sends maxLength
    * through ChangedFlags.updateFirst and the other five through ChangedFlags.update before render
    * sees them.
    */
   public final int maxLength;
   public final int minLength;
   public final int maxMedia;
   public final int maxLinks;
   public final int maxTopics;
   public final int maxReplies;
   /**
    * Unlike the six limits above, widthPx and heightPx reach render unchanged.
    */
   public final int widthPx;
   public final int heightPx;

   /**
    * Only assigns fields and checks no argument, so nulls are stored as given. The parameter order
    * matches the order render takes after its composer argument, which lets a caller list values
    * here exactly as a direct render call would.
    */
   public ThreadComposeInvoker(MutableState stateHolder, ModifierRef session, ThreadCoordinator sourceRef,
         ThreadController storeRef, ScreenModel screenRef, VeilCoordinator controller, MessageController coordinator,
         String titleText, String subtitleText, String bodyText, String hintText, String footerText,
         String dialogTitle, String sectionTitle, String sectionSubtitle, String sectionHint, String sectionFooter,
         String sectionLabel, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onSecondAction,
         Function0 onThirdAction, Function0 onFourthAction, Function0 onThirdAction2, Function0 onFifthAction,
         Function0 onTwelfthAction, Function0 onThirteenthAction, Function1 onFirstInput, Function1 onSecondInput,
         Function1 onFifthChanged, Function1 onSixthChanged, Function1 onSeventhChanged, Function1 onNinthChanged,
         Function1 onTenthChanged, Function1 onEleventhChanged, TwoArgFunction actionA, TwoArgFunction actionB,
         TwoArgFunction actionC, Function3 onFirstChanged, Function3 onFirstRender, Function3 onSecondRender,
         Function3 onFirstUpdate, Function3 onSecondUpdate, Function3 onEighthRender, ComposableFunction4 listenerRef,
         int maxLength, int minLength, int maxMedia, int maxLinks, int maxTopics, int maxReplies, int widthPx,
         int heightPx, int tag, boolean isEditable, boolean isDraftEnabled, boolean isReplyEnabled,
         boolean isAudienceEnabled, boolean isMediaEnabled, boolean isLinkEnabled, boolean isPollEnabled,
         boolean isTopicEnabled, boolean isLocationEnabled) {
      // The arity of 2 matches the two Object parameters invoke accepts: the composer argument and
      // the flags argument.
      super(2);
      this.tag = tag;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.bodyText = bodyText;
      this.hintText = hintText;
      this.footerText = footerText;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
      this.sourceRef = sourceRef;
      this.storeRef = storeRef;
      this.screenRef = screenRef;
      this.onFirstChanged = onFirstChanged;
      this.onSecondAction = onSecondAction;
      this.onThirdAction = onThirdAction;
      this.onFourthAction = onFourthAction;
      this.onFirstRender = onFirstRender;
      this.onSecondRender = onSecondRender;
      this.onFirstInput = onFirstInput;
      this.onSecondInput = onSecondInput;
      this.onFirstUpdate = onFirstUpdate;
      this.onSecondUpdate = onSecondUpdate;
      this.onThirdAction2 = onThirdAction2;
      this.listenerRef = listenerRef;
      this.onFifthChanged = onFifthChanged;
      this.onFifthAction = onFifthAction;
      this.onSixthChanged = onSixthChanged;
      this.onSeventhChanged = onSeventhChanged;
      this.actionA = actionA;
      this.actionB = actionB;
      this.onEighthRender = onEighthRender;
      this.onNinthChanged = onNinthChanged;
      this.onTenthChanged = onTenthChanged;
      this.onEleventhChanged = onEleventhChanged;
      this.session = session;
      this.coordinator = coordinator;
      this.actionC = actionC;
      this.onTwelfthAction = onTwelfthAction;
      this.dialogTitle = dialogTitle;
      this.isEditable = isEditable;
      this.isDraftEnabled = isDraftEnabled;
      this.isReplyEnabled = isReplyEnabled;
      this.isAudienceEnabled = isAudienceEnabled;
      this.isMediaEnabled = isMediaEnabled;
      this.isLinkEnabled = isLinkEnabled;
      this.onThirteenthAction = onThirteenthAction;
      this.stateHolder = stateHolder;
      this.sectionTitle = sectionTitle;
      this.sectionSubtitle = sectionSubtitle;
      this.sectionHint = sectionHint;
      this.sectionFooter = sectionFooter;
      this.isPollEnabled = isPollEnabled;
      this.controller = controller;
      this.isTopicEnabled = isTopicEnabled;
      this.isLocationEnabled = isLocationEnabled;
      this.sectionLabel = sectionLabel;
      this.maxLength = maxLength;
      this.minLength = minLength;
      this.maxMedia = maxMedia;
      this.maxLinks = maxLinks;
      this.maxTopics = maxTopics;
      this.maxReplies = maxReplies;
      this.widthPx = widthPx;
      this.heightPx = heightPx;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Both raw arguments feed LambdaArgs.toComposer, and its result is the composer render needs
      // first. flagsArg has no other use in this method.
      ComposerRef composer = LambdaArgs.toComposer(composerArg, flagsArg);
      // The fields are read into locals before the call. For the Object-typed fields, these reads
      // are also where the casts restore the static types the constructor took.
      String titleText = this.titleText;
      String subtitleText = this.subtitleText;
      String bodyText = this.bodyText;
      String hintText = this.hintText;
      String footerText = this.footerText;
      Function0 onPrimaryAction = (Function0) this.onPrimaryAction;
      Function0 onSecondaryAction = (Function0) this.onSecondaryAction;
      ThreadCoordinator sourceRef = (ThreadCoordinator) this.sourceRef;
      ThreadController storeRef = (ThreadController) this.storeRef;
      ScreenModel screenRef = (ScreenModel) this.screenRef;
      Function3 onFirstChanged = (Function3) this.onFirstChanged;
      Function0 onSecondAction = (Function0) this.onSecondAction;
      Function0 onThirdAction = (Function0) this.onThirdAction;
      Function0 onFourthAction = (Function0) this.onFourthAction;
      Function3 onFirstRender = (Function3) this.onFirstRender;
      Function3 onSecondRender = (Function3) this.onSecondRender;
      Function1 onFirstInput = (Function1) this.onFirstInput;
      Function1 onSecondInput = (Function1) this.onSecondInput;
      Function3 onFirstUpdate = (Function3) this.onFirstUpdate;
      Function3 onSecondUpdate = (Function3) this.onSecondUpdate;
      Function0 onThirdAction2 = (Function0) this.onThirdAction2;
      ComposableFunction4 listenerRef = (ComposableFunction4) this.listenerRef;
      Function1 onFifthChanged = (Function1) this.onFifthChanged;
      Function0 onFifthAction = (Function0) this.onFifthAction;
      Function1 onSixthChanged = (Function1) this.onSixthChanged;
      Function1 onSeventhChanged = (Function1) this.onSeventhChanged;
      TwoArgFunction actionA = (TwoArgFunction) this.actionA;
      TwoArgFunction actionB = (TwoArgFunction) this.actionB;
      Function3 onEighthRender = (Function3) this.onEighthRender;
      Function1 onNinthChanged = (Function1) this.onNinthChanged;
      Function1 onTenthChanged = (Function1) this.onTenthChanged;
      Function1 onEleventhChanged = (Function1) this.onEleventhChanged;
      ModifierRef session = (ModifierRef) this.session;
      MessageController coordinator = (MessageController) this.coordinator;
      TwoArgFunction actionC = (TwoArgFunction) this.actionC;
      Function0 onTwelfthAction = (Function0) this.onTwelfthAction;
      String dialogTitle = this.dialogTitle;
      boolean isEditable = this.isEditable;
      boolean isDraftEnabled = this.isDraftEnabled;
      boolean isReplyEnabled = this.isReplyEnabled;
      boolean isAudienceEnabled = this.isAudienceEnabled;
      boolean isMediaEnabled = this.isMediaEnabled;
      boolean isLinkEnabled = this.isLinkEnabled;
      Function0 onThirteenthAction = (Function0) this.onThirteenthAction;
      MutableState stateHolder = (MutableState) this.stateHolder;
      String sectionTitle = this.sectionTitle;
      String sectionSubtitle = this.sectionSubtitle;
      String sectionHint = this.sectionHint;
      String sectionFooter = this.sectionFooter;
      boolean isPollEnabled = this.isPollEnabled;
      VeilCoordinator controller = (VeilCoordinator) this.controller;
      boolean isTopicEnabled = this.isTopicEnabled;
      boolean isLocationEnabled = this.isLocationEnabled;
      // The arguments follow the constructor's order with the composer in front. Each int limit is
      // rewrapped by ChangedFlags, so a maxLength of 280 stored here reaches render as
      // ChangedFlags.updateFirst(280), not as the bare 280. sectionLabel, widthPx and heightPx are
      // read straight from fields.
      ProfileEditor.render(composer, stateHolder, session, sourceRef, storeRef, screenRef, controller, coordinator,
            titleText, subtitleText, bodyText, hintText, footerText, dialogTitle, sectionTitle, sectionSubtitle,
            sectionHint, sectionFooter, sectionLabel, onPrimaryAction, onSecondaryAction, onSecondAction,
            onThirdAction, onFourthAction, onThirdAction2, onFifthAction, onTwelfthAction, onThirteenthAction,
            onFirstInput, onSecondInput, onFifthChanged, onSixthChanged, onSeventhChanged, onNinthChanged,
            onTenthChanged, onEleventhChanged, actionA, actionB, actionC, onFirstChanged, onFirstRender,
            onSecondRender, onFirstUpdate, onSecondUpdate, onEighthRender, listenerRef,
            ChangedFlags.updateFirst(maxLength), ChangedFlags.update(minLength), ChangedFlags.update(maxMedia),
            ChangedFlags.update(maxLinks), ChangedFlags.update(maxTopics), ChangedFlags.update(maxReplies), widthPx,
            heightPx, isEditable, isDraftEnabled, isReplyEnabled, isAudienceEnabled, isMediaEnabled, isLinkEnabled,
            isPollEnabled, isTopicEnabled, isLocationEnabled);
      // Returns Unit.INSTANCE, so a Kotlin caller of this two-argument function receives Kotlin's
      // Unit value rather than null.
      return Unit.INSTANCE;
   }
}
