/*
 * A zero-argument function that carries up to three untyped objects and one string, and runs one
 * of several unrelated actions chosen by its kind field. Kinds 0 to 2 log analytics events, and
 * kind 1 also sends a music thread action. Kind 3 builds a quick promotion manager, and kind 4
 * passes a stored sheet model to a callback and cancels a future. Kinds 5 and 6 format error log
 * strings, and any other kind updates follow state under a lock. What first, second and third hold
 * depends entirely on kind, so callers must pass objects of the types that branch casts to.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;

import java.util.Locale;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionFunction2 extends LambdaBase implements Function0 {
  /**
   * Selects the branch in invoke. Values 0 through 6 have their own cases, and any other value
   * runs the follow-status branch.
   */
  public final int kind;

  /**
   * Its type depends on kind: a TypedListItem for kind 0, a FragmentActivity for kind 3, a
   * PendingMedia for kind 5, a LinkedAccount for the default branch.
   */
  public final Object first;

  /**
   * For the logging kinds this is an AnalyticsLogger10. It is a Dispatcher3 for kind 3, a
   * Function1 for kind 4, and the FollowStatus for the default branch.
   */
  public final Object second;

  /**
   * Usually the UserSession. It is a SheetHolder for kind 4, a PendingMedia for kind 6, and the
   * FollowButtonController for the default branch.
   */
  public final Object third;

  /**
   * Depending on kind, this is a session string, slot name, sheet key, error text or pending
   * request id. Kind 3 dereferences it with toUpperCase, so it must not be null there.
   */
  public final String text;

  public DeferredActionFunction2(
      Object first,
      Object second,
      Object third,
      String text,
      int kind)
  {
    super(0);
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.text = text;
  }

  @Override
  public Object invoke() {
    int kind = this.kind;
    StringBuilder builder;
    switch (kind) {
      case 0:
        TypedListItem listItem = (TypedListItem) first;
        // Branches on the ordinal of the item's type. Ordinals 3 to 5 do nothing, and any higher
        // ordinal throws.
        switch (listItem.type.ordinal()) {
          case 0:
            UserSession userSession1 = (UserSession) third;
            String str = text;
            AnalyticsLogger10 analyticsLogger1 = (AnalyticsLogger10) second;
            ViewerLogger.log(userSession1, str);
            ModuleLogger.logWithModule(analyticsLogger1, userSession1, str);
            break;
          case 1:
            UserSession userSession = (UserSession) third;
            String str2 = text;
            if (str2 != null) {
              String accountId = userSession.userId;
              String callerInfo = MediaUtils.getFirstPart(str2);
              String key = KeyUtils.buildKey(accountId, callerInfo);
              // add returns false for a key already in the set. So the two preference writes below
              // run only the first time a given account and caller key is seen while the set holds
              // it.
              boolean added =
                  ConcurrentSetHolder.entries.add(key);
              if (added) {
                BadgeStorage badgeStorage =
                    BadgeStorage.get(userSession);
                EditorProvider editor = badgeStorage.store;
                // Writes one preference through BooleanUtils, then stores the current time under a
                // second key in a separate edit that is applied.
                BooleanUtils.applyValue(editor.edit(), editor, StringTable2.getString(685));
                long currentTime = System.currentTimeMillis();
                PrefsEditor3 editorInstance = editor.edit();
                editorInstance.putLong(StringTable2.getString(684), currentTime);
                editorInstance.apply();
              }
            }
            AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) second;
            // Unlike ordinal 0, this path checks the logger with requireNonNullValue before
            // logging the slide action.
            Preconditions.requireNonNullValue(analyticsLogger);
            SlideContext slideContext = SlideContext.CONTENT;
            SlideActionLogger.logSlideAction(slideContext, analyticsLogger, userSession);
            break;
          case 2:
            UserSession userSession3 = (UserSession) third;
            AnalyticsLogger10 analyticsLogger3 = (AnalyticsLogger10) second;
            String text2 = text;
            DedupedEventLogger.logOnce(analyticsLogger3, userSession3, text2);
            break;
          case 3:
          case 4:
          case 5:
            break;
          default:
            throw CollectionUtils4.createUnsupported();
        }
        break;
      case 1:
        UserSession userSession4 = (UserSession) third;
        String entryPoint2 = text;
        AnalyticsLogger10 analyticsLogger4 = (AnalyticsLogger10) second;
        Preconditions.requireNonNullValue(analyticsLogger4);
        Preconditions.requireNonNullArg(entryPoint2);
        Integer count = Constants2.defaultCount;
        // The upsell event is logged before the music action is sent, with Constants2.defaultCount
        // and an empty list as fixed arguments.
        UpsellEventLogger2.INSTANCE.logEvent(analyticsLogger4, userSession4, count, entryPoint2, EmptyList2.EMPTY);
        ActionHandler15 actionHandler2 = (ActionHandler15) first;
        EntryPointSource2 musicEntryPoint2 =
            EntryPointSource2.MUSIC;
        ThreadAction action = ThreadAction.Music;
        actionHandler2.send(action, musicEntryPoint2);
        break;
      case 2:
        UserSession userSession5 = (UserSession) third;
        AnalyticsLogger10 analyticsLogger5 = (AnalyticsLogger10) second;
        String entryPoint3 = text;
        ProductSectionItem productSection = (ProductSectionItem) first;
        String sectionId = productSection.sectionId;
        ConversationContextLogger.logConversationContextTap(
            sectionId, analyticsLogger5, userSession5, entryPoint3, true);
        break;
      case 3:
        FragmentActivity activity = (FragmentActivity) first;
        AnalyticsLogger10 logger = SessionProvider3.getLogger((Dispatcher3) second);
        UserSession userSession6 = (UserSession) third;
        String slotName = text;
        // Upper-casing with Locale.US keeps the enum lookup independent of the device locale.
        // valueOf throws IllegalArgumentException when no slot has that name.
        Locale locale = Locale.US;
        Preconditions.requireNotNullLocale(locale);
        String upperCase = slotName.toUpperCase(locale);
        QuickPromotionSlot slot = QuickPromotionSlot.valueOf(upperCase);
        QuickPromotionCallback callback = new QuickPromotionCallback(activity, userSession6, slotName);
        QuickPromotionRequest request = QuickPromotionRequest.build(null, null, null, null, callback, null, null, null, null, null, null, null, null);
        QuickPromotionManager manager =
            ExtensionTypeChecks.create(activity, logger, userSession6, request, slot);
        // This branch, together with kinds 5 and 6, returns a value other than Unit.INSTANCE.
        return manager;
      case 4:
        Function1 callback2 = (Function1) second;
        java.util.Map sheets = ((SheetHolder) third).sheets;
        String sheetName = text;
        // The callback receives null when the map has no entry for the name. The entry is removed
        // afterwards either way, so a repeated invoke passes null.
        SheetCallbacks onCreated = (SheetCallbacks) sheets.get(sheetName);
        callback2.invoke(onCreated != null ? onCreated.model : null);
        sheets.remove(sheetName);
        Future future = (Future) ((ValueHolder30) first).future;
        if (future != null) {
          // A null future is skipped. cancel(true) allows a running task to be interrupted.
          future.cancel(true);
        }
        break;
      case 5:
        Object descriptor = second;
        PendingMedia pendingMedia = (PendingMedia) first;
        String mediaId = pendingMedia.key;
        ShareType shareType = pendingMedia.getShareType();
        MediaType mediaType = pendingMedia.mediaType;
        Object errorInfo = third;
        // The message is limited to 400 characters by StringTruncator before it is appended.
        String errorMessage = StringTruncator.truncate(text, 400);
        // The result is the prefixed descriptor followed by ' key=', ' shareType=' and '
        // mediaType=' fields, a looked-up separator with the error info, and ' message=' with the
        // shortened text.
        StringBuilder logBuilder = CollectionUtils4.newBuilderWithPrefix(descriptor, "managed_error category=");
        logBuilder.append(" key=");
        logBuilder.append(mediaId);
        logBuilder.append(" shareType=");
        logBuilder.append(shareType);
        logBuilder.append(" mediaType=");
        logBuilder.append(mediaType);
        logBuilder.append(StringConstants.lookupString(24));
        logBuilder.append(errorInfo);
        logBuilder.append(" message=");
        logBuilder.append(errorMessage);
        String str5 = logBuilder.toString();
        return str5;
      case 6:
        String errorCategory = text;
        String failureKey = ((PendingMedia) third).key;
        ErrorType errorType = ((CreationFailure) first).errorType;
        Object errorDetails = second;
        // Same pattern as kind 5, but it starts from the error category and appends the failure's
        // error type and ' format_error=' details. The text here is not truncated.
        builder = StringResolver2.newBuilder(errorCategory);
        builder.append(" key=");
        builder.append(failureKey);
        builder.append(StringConstants.lookupString(24));
        builder.append(errorType);
        builder.append(" format_error=");
        builder.append(errorDetails);
        String str7 = builder.toString();
        return str7;
      default:
        FollowButtonController controller = (FollowButtonController) third;
        java.util.Map pendingRequestIds = controller.pendingRequestIds;
        LinkedAccount account = (LinkedAccount) first;
        String pendingId = text;
        FollowStatus followStatus = (FollowStatus) second;
        // Holding the map's lock makes the read, compare and remove one step with respect to any
        // other code that synchronizes on the same map.
        synchronized (pendingRequestIds) {
          String accountId = account.getAccountId();
          String pendingPrefix =
              ObjectHelpers.getStringFromMap(accountId, pendingRequestIds);
          // If a different request id is pending for this account, only the follow status is set
          // on the account. When the stored id matches or none is stored, the entry is removed and
          // the full follow-state update runs.
          if (pendingPrefix != null && !pendingPrefix.equals(pendingId)) {
            account.setFollowStatus(followStatus);
          } else {
            pendingRequestIds.remove(account.getAccountId());
            TypedEventEmitter typedEventEmitter =
                ExtensionTypeChecks.createEmitter(
                    ItasTemplateModelFactory.fromModel(account));
            boolean isMutualFollow = InteropHelpers.isNonNullGraph(account);
            FollowButtonController.updateFollowState(
                typedEventEmitter,
                followStatus,
                controller,
                account,
                false,
                isMutualFollow);
          }
        }
    }
    // Kinds 0 to 2, kind 4 and the default branch return Unit.INSTANCE.
    return Unit.INSTANCE;
  }
}
