/*
 * Bundles many small one-argument callbacks into one Function1, where the kind fixed at
 * construction chooses which branch of invoke runs. Each branch casts the captured target and the
 * input argument to the types it needs, then sends text through a message sender, dispatches a
 * navigation key, logs an event, reads or writes files, or builds another callback. Most branches
 * return Unit, but some return a computed value: a Typeface-based font, a detected string, a
 * Boolean, a table code or a ConsumerWrapper. Kinds with no case, such as 61 or any negative
 * number, return null.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.login.navigation.key.LoginDisclosureBottomsheetKey;
import com.dalnera.barcelona.login.navigation.key.LoginOnboardingTermsBottomsheetKey;
import com.dalnera.barcelona.login.navigation.key.ToaAccountSwitchSheetKey;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$Stitched;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Several kinds share one branch, so adding a case means picking an unused kind number and giving
 * it a target of the matching type.
 */
public final class ActionDispatcher14 extends LambdaBase implements Function1 {
  /**
   * Read once per call to select the switch branch, and never changed after construction.
   */
  public final int kind;
  /**
   * Its runtime type must match the cast in the branch chosen by kind, for example a Context for
   * kind 0 or a File for kind 49, or invoke throws ClassCastException.
   */
  public final Object target;

  @NeverInline
  public ActionDispatcher14(Object target, int kind) {
    super(1);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object input) {
    int kind = this.kind;
    Object target = this.target;
    // Each case casts both input and target without checking, so a wrong pairing of kind and
    // target fails only when invoke runs.
    switch (kind) {
      case 0:
        {
          TextStyleSpec spec = (TextStyleSpec) input;
          NullChecks.checkIndex(spec, 0);
          Context context = (Context) target;
          String fontFamily = spec.fontFamily;
          Typeface typeface;
          // The typeface is looked up only when a family is named. With no family, null goes to
          // FontFactory along with the weight and style.
          if (fontFamily != null) {
            // Runs before every load in this branch, not just once per instance.
            FontRegistry.ensureLoaded();
            typeface = TypefaceLoader.load(context, fontFamily, 0);
          } else {
            typeface = null;
          }
          // The literal is the receiver of equals, so a null fontStyle gives false instead of
          // throwing. The match is case-sensitive, so "Italic" also gives false.
          return FontFactory.create(typeface, spec.fontWeight, "italic".equals(spec.fontStyle));
        }
      // Kinds 1 and 45 send the bare text, with all seven optional arguments null and all six
      // flags false.
      case 1:
      case 45:
        {
          String it = (String) input;
          NullChecks.checkIndex(it, 0);
          ((MessageSender2) target)
              .sendMessageWithOptions(
                  it,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  false,
                  false,
                  false,
                  false,
                  false,
                  false);
          return Unit.INSTANCE;
        }
      case 2:
        {
          AnimatedMediaPickerResult it = (AnimatedMediaPickerResult) input;
          NullChecks.requireNonNull(it);
          String mediaUrl = it.media.mediaUrl;
          // A picked item with no media URL is dropped, and the callback never runs.
          if (mediaUrl == null) {
            return Unit.INSTANCE;
          }
          SelectionCallback callback = (SelectionCallback) target;
          String id = it.id;
          ShareArgs shareArgs = new ShareArgs();
          shareArgs.key = id;
          shareArgs.subKey = mediaUrl;
          // The volatile write comes after the field stores and before the object is handed on,
          // which orders those stores ahead of it under the Java memory model.
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          // The second argument is null here, while kind 3 passes the picker result itself.
          callback.invoke(shareArgs, null);
          return Unit.INSTANCE;
        }
      // Same as kind 2, except that the id and URL go into a ShareArgsWithResult and the original
      // result is passed along with it.
      case 3:
        {
          AnimatedMediaPickerResult it = (AnimatedMediaPickerResult) input;
          NullChecks.requireNonNull(it);
          String mediaUrl = it.media.mediaUrl;
          if (mediaUrl == null) {
            return Unit.INSTANCE;
          }
          SelectionCallback callback = (SelectionCallback) target;
          String id = it.id;
          ShareArgsWithResult shareArgsWithResult = new ShareArgsWithResult();
          shareArgsWithResult.primary = id;
          shareArgsWithResult.secondary = mediaUrl;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          callback.invoke(shareArgsWithResult, it);
          return Unit.INSTANCE;
        }
      case 4:
        {
          LocationBadgeDetails it = (LocationBadgeDetails) input;
          NullChecks.requireNonNull(it);
          SelectionCallback onConfirm = (SelectionCallback) target;
          // The callback takes the place name first and the address second.
          onConfirm.invoke(it.name, it.address);
          return Unit.INSTANCE;
        }
      // These six kinds differ only in their number. Each converts the input to a string and calls
      // the plain sendMessage.
      case 5:
      case 6:
      case 8:
      case 12:
      case 17:
      case 18:
        {
          String message = ComposerUtils.asString(input);
          ((MessageSender2) target).sendMessage(message);
          return Unit.INSTANCE;
        }
      case 7:
      case 13:
        {
          String reply = ComposerUtils.asString(input);
          ((MessageSender2) target).sendReply(reply);
          return Unit.INSTANCE;
        }
      case 9:
        {
          String shared = ComposerUtils.asString(input);
          ((MessageSender2) target).sendShared(ShareSource3.SHARED_IN_POST, shared);
          return Unit.INSTANCE;
        }
      case 10:
        {
          // The link text is parsed into a Uri before sending, so the sender receives a Uri rather
          // than a string.
          String link = ComposerUtils.asString(input);
          ((MessageSender2) target).sendUri(BundleUtils2.parseUri(link));
          return Unit.INSTANCE;
        }
      case 11:
        {
          PollModel poll = (PollModel) input;
          NullChecks.requireNonNull(poll);
          String uri = poll.uri;
          // A poll without a uri sends nothing.
          if (uri == null) {
            return Unit.INSTANCE;
          }
          ((MessageSender2) target).sendUri(BundleUtils2.parseUri(uri));
          return Unit.INSTANCE;
        }
      case 14:
      case 20:
        {
          String text = ComposerUtils.asString(input);
          ((MessageSender2) target).sendWithSource(DraftSaveParams.SOURCE_DEFAULT, text);
          return Unit.INSTANCE;
        }
      case 15:
      case 48:
        {
          // Unlike most branches, kinds 15 and 48 return the detector's string to the caller
          // instead of Unit.
          String text = ComposerUtils.asString(input);
          String detected = ((BidiDetector) target).detect(text);
          NullChecks.checkNotNullString(detected);
          return detected;
        }
      case 16:
      case 44:
        {
          // Kinds 16 and 44 send the text tagged "default", with an empty collection and a false
          // flag.
          String text = (String) input;
          NullChecks.checkIndex(text, 0);
          ((MessageSender2) target)
              .sendTextWithTag(
                  text,
                  "default",
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  EmptyCollections.EMPTY,
                  false);
          return Unit.INSTANCE;
        }
      case 19:
        {
          LocationBadgeDetails details = (LocationBadgeDetails) input;
          NullChecks.checkIndex(details, 0);
          // This is the same object as target. Both send paths below reach the same sender.
          MessageSender2 messageSender = (MessageSender2) target;
          // The alternate name wins whenever it is non-null, and the address goes out either way.
          // With alternateName "A" and name "B", "A" is sent.
          String alternateName = details.alternateName;
          if (alternateName != null) {
            ((MessageSender2) target)
                .sendTextWithTag(
                    alternateName,
                    null,
                    details.address,
                    null,
                    null,
                    null,
                    null,
                    null,
                    EmptyCollections.EMPTY,
                    false);
            return Unit.INSTANCE;
          }
          messageSender.sendTextWithTag(
              details.name,
              null,
              details.address,
              null,
              null,
              null,
              null,
              null,
              EmptyCollections.EMPTY,
              false);
          return Unit.INSTANCE;
        }
      case 21:
        {
          String text = (String) input;
          NullChecks.checkIndex(text, 0);
          // The text is normalized before it is stored on the key, so the sheet receives the
          // normalized form.
          String normalized = StringUtils3.normalize(text);
          NavigationHost owner = ((ConfigHolder) target).owner;
          // The key is built with 0, and its value is set afterwards, before the fence write and
          // the dispatch.
          LoginOnboardingTermsBottomsheetKey destination =
              new LoginOnboardingTermsBottomsheetKey(0);
          destination.value = normalized;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          NavigationDispatcher.dispatch(owner, destination);
          return Unit.INSTANCE;
        }
      case 22:
        {
          // The boolean comes straight from the input. Kind 26 sends the same key type but always
          // with false.
          boolean flag = ComposerUtils.asBoolean(input);
          NavigationHost owner = ((StateHolder2) target).owner;
          ToaAccountSwitchSheetKey destination = new ToaAccountSwitchSheetKey(0);
          destination.value = flag;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          NavigationDispatcher.dispatch(owner, destination);
          return Unit.INSTANCE;
        }
      case 23:
        {
          String text = (String) input;
          NullChecks.checkIndex(text, 0);
          String normalized = StringUtils3.normalize(text);
          NavigationHost owner = ((StateHolder2) target).owner;
          LoginOnboardingTermsBottomsheetKey destination =
              new LoginOnboardingTermsBottomsheetKey(0);
          destination.value = normalized;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          NavigationDispatcher.dispatch(owner, destination);
          return Unit.INSTANCE;
        }
      case 24:
        {
          EventBus5 bus = (EventBus5) input;
          NullChecks.requireNonNull(bus);
          // The value comes from the navigator's holder at call time and is posted under the key
          // made from 9.
          int value = ((NavigationHost) target).getNavigator().holder.value;
          bus.post(IteratorUtils.keyFor(9), value);
          return Unit.INSTANCE;
        }
      case 25:
        {
          // Kinds 25 and 29 log the user id with a fixed event name. They differ in the holder and
          // field that supply the owner.
          String userId = ComposerUtils.asString(input);
          EventLogger4.logScreenEvent(
              ((FollowHolder) target).owner, userId, "ig_text_feed_follow_list_follow_import");
          return Unit.INSTANCE;
        }
      case 26:
        {
          // The input is ignored, and the account-switch sheet is always opened with false.
          NavigationHost owner = ((SettingsHolder2) target).owner;
          boolean flag = false;
          ToaAccountSwitchSheetKey destination = new ToaAccountSwitchSheetKey(0);
          destination.value = flag;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          NavigationDispatcher.dispatch(owner, destination);
          return Unit.INSTANCE;
        }
      case 27:
        {
          NavKey destination;
          ScreenModel owner;
          String text = (String) input;
          NullChecks.checkIndex(text, 0);
          // Input equal to table entry 242 opens the disclosure sheet singleton, with no
          // normalizing. Any other text is normalized and carried by a new terms key.
          if (text.equals(StringTable3.lookupString(242))) {
            owner = ((SettingsHolder2) target).owner;
            destination = LoginDisclosureBottomsheetKey.INSTANCE;
          } else {
            String normalized = StringUtils3.normalize(text);
            owner = ((SettingsHolder2) target).owner;
            LoginOnboardingTermsBottomsheetKey termsKey =
                new LoginOnboardingTermsBottomsheetKey(0);
            destination = termsKey;
            termsKey.value = normalized;
            // The fence write runs only on this path, because only here is a freshly filled key
            // handed on.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
          }
          NavigationDispatcher.dispatch(owner, destination);
          return Unit.INSTANCE;
        }
      case 28:
        {
          ProfileCard$Stitched card = (ProfileCard$Stitched) input;
          NullChecks.requireNonNull(card);
          // The card data opens with PROFILE_CARDS as its source, and the two remaining arguments
          // are null.
          Router.instance.navigate(
              ((CardHolder) target).config,
              card.cardData,
              null,
              CardSource.PROFILE_CARDS,
              null);
          return Unit.INSTANCE;
        }
      case 29:
        {
          String userId = ComposerUtils.asString(input);
          EventLogger4.logScreenEvent(
              ((QpFollowHolder) target).config,
              userId,
              "ig_text_feed_qp_follow_import");
          return Unit.INSTANCE;
        }
      // These five kinds call sendPlain with the text and a null second argument.
      case 30:
      case 31:
      case 32:
      case 36:
      case 43:
        {
          String text = ComposerUtils.asString(input);
          ((MessageSender2) target).sendPlain(text, null);
          return Unit.INSTANCE;
        }
      case 33:
        {
          Audience audience = (Audience) input;
          NullChecks.requireNonNull(audience);
          ((EventLogger9) target).logEntry(audience, null);
          return Unit.INSTANCE;
        }
      case 34:
        {
          boolean isViewerNewPost = ComposerUtils.asBoolean(input);
          MessageSender2 sender = (MessageSender2) target;
          // True sends the viewer-new-post audience through send. False sends the buddies audience
          // type through sendToAudience instead.
          if (isViewerNewPost) {
            sender.send(Audience.VIEWER_NEW_POST, DraftSaveParams.SOURCE_VIEWER_NEW_POST);
            return Unit.INSTANCE;
          }
          sender.sendToAudience(
              AudienceType.THREADS_BUDDIES,
              DraftSaveParams.SOURCE_BUDDIES);
          return Unit.INSTANCE;
        }
      case 35:
        {
          String text = (String) input;
          NullChecks.checkIndex(text, 0);
          ((MessageSender2) target)
              .sendMessageWithOptions(
                  text,
                  null,
                  ConstantsTable.lookupString(44),
                  null,
                  null,
                  null,
                  null,
                  null,
                  false,
                  false,
                  false,
                  false,
                  false,
                  false);
          return Unit.INSTANCE;
        }
      case 37:
        {
          Audience audience = (Audience) input;
          NullChecks.requireNonNull(audience);
          ((EventLogger9) target).logEntry(audience, null);
          return Unit.INSTANCE;
        }
      case 38:
        {
          ((NavigationHost) target).popAll();
          return CodeTable.getCode(5);
        }
      case 39:
        {
          ((NavigationHost) target).popAll();
          return CodeTable.getCode(6);
        }
      case 40:
        {
          Uri uri = (Uri) input;
          NullChecks.requireNonNull(uri);
          // The result is boxed, so callers get a Boolean object rather than Unit.
          boolean canNavigate = ((NavigationHost) target).getNavigator().canNavigate(uri);
          return Boolean.valueOf(canNavigate);
        }
      case 41:
        {
          String text = (String) input;
          NullChecks.checkIndex(text, 0);
          ((MessageSender2) target)
              .sendTextWithTag(
                  text,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  EmptyCollections.EMPTY,
                  false);
          return Unit.INSTANCE;
        }
      case 42:
        {
          String text = (String) input;
          // Null text is skipped quietly, while kind 41 runs a check on its text first.
          if (text == null) {
            return Unit.INSTANCE;
          }
          String tag = StringTable2.getString(434);
          ((MessageSender2) target).sendWithTag(text, null, tag, false);
          return Unit.INSTANCE;
        }
      case 46:
        {
          CardLayoutModel layout = (CardLayoutModel) input;
          NullChecks.checkIndex(layout, 0);
          String content = layout.body;
          if (content == null) {
            return Unit.INSTANCE;
          }
          // Both null and blank bodies are skipped, so the callback only ever sees non-blank
          // content.
          if (StringUtils3.isBlank(content)) {
            return Unit.INSTANCE;
          }
          SharedUtils.invokeBoolean(content, (SelectionCallback) target, false);
          return Unit.INSTANCE;
        }
      case 47:
        {
          File file = (File) input;
          NullChecks.requireNonNull(file);
          // The file's path is wrapped in a Query against the target store, and the answer is
          // reduced to a Boolean by isTruthy.
          boolean isTruthy =
              ComposerUtils.isTruthy(
                  ((Store3) target)
                      .query(
                          new Query(
                              SharedUtils.getFilePath(file))));
          return Boolean.valueOf(isTruthy);
        }
      case 49:
        {
          File file = (File) target;
          // Here the file is the target and the input is unused. The Boolean returned by delete is
          // discarded.
          file.delete();
          return Unit.INSTANCE;
        }
      case 50:
        // Kinds 50, 52, 53, 54 and 56 run nothing. Each returns a new ConsumerWrapper over the
        // same target, with its own kind: 15, 16, 17, 18 or 21.
        return new ConsumerWrapper(target, 15);
      case 51:
        {
          // The task's payload goes to the shared uploader, and table code 48 is returned whatever
          // the upload does.
          Uploader.instance.upload(((UploadTask) target).payload);
          return CodeTable2.getCode(48);
        }
      case 52:
        return new ConsumerWrapper(target, 16);
      case 53:
        return new ConsumerWrapper(target, 17);
      case 54:
        return new ConsumerWrapper(target, 18);
      case 55:
        {
          boolean enabled = ComposerUtils.asBoolean(input);
          Toggle toggle = (Toggle) target;
          // The flag is stored before apply runs, so apply works with the new value.
          toggle.enabled = enabled;
          Toggle.apply(toggle);
          return Unit.INSTANCE;
        }
      case 56:
        return new ConsumerWrapper(target, 21);
      case 57:
        {
          String dump = ComposerUtils.asString(input);
          File parent = (File) target;
          // Write to a temporary file first, then move it into place.
          File marker = BundleUtils2.newFile(parent, "bug_id.tmp");
          // The dump is written as UTF-8.
          FileIo.write(marker, dump, CharsetConstants.UTF_8);
          marker.renameTo(BundleUtils2.newFile(parent, "bug_id"));
          // After the rename, a sibling file named by table entry 1424 in the same directory is
          // deleted, and the result of that delete is not checked.
          File extraFile = BundleUtils2.newFile(parent, StringTable.getString(1424));
          extraFile.delete();
          return Unit.INSTANCE;
        }
      case 58:
      case 59:
      case 60:
        {
          // Kinds 58, 59 and 60 copy the target file into the given destination.
          File destination = (File) input;
          NullChecks.requireNonNull(destination);
          FileCopier.copy((File) target, destination, true);
          boolean isFile = destination.isFile();
          // The result is true only if the destination exists as a regular file after the copy, so
          // a missing destination or a directory gives false.
          return Boolean.valueOf(isFile);
        }
      default:
        // Unknown kinds return null instead of Unit, so callers cannot tell them apart from a
        // branch that returns nothing.
        return null;
    }
  }
}
