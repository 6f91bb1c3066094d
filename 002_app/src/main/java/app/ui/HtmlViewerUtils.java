/*
 * Renders HTML pages inside Compose, either one scrollable page or a pager of pages, each shown in
 * an Android WebView. HtmlViewer chooses between a progress spinner, a single HtmlContent or a
 * pager. HtmlContent builds the final markup in cached stages: it rewrites asset URLs with
 * findTagEnd and appendRewrittenAttribute, inserts a JavaScript click bridge at a spot found with
 * findTagContentStart, and can add a head snippet. It then pairs the markup with an origin from
 * buildLocalOrigin. Each derived string and helper object sits in a remembered composer slot that
 * Compose reads by position, and is rebuilt only when its inputs report a change or the slot still
 * holds the empty sentinel. loadHtmlAsset, handleLink and isSameOrigin are standalone helpers for
 * loading assets, dispatching links and comparing origins.
 */
package app.ui;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holder of static members only. All state lives in the composer's remembered slots or in the
 * objects those slots hold.
 */
public abstract class HtmlViewerUtils {
   // Attributes whose values may point at bundled assets.
   public static final Set URL_ATTRIBUTES = CollectionHelpers.setOf3("src", "poster", "href");
   // Elements whose content is copied without parsing.
   public static final Set RAW_TEXT_TAGS = CollectionHelpers.setOf2("script", "style");

   // Returns the index of the '>' closing the tag opened at start, skipping quoted attribute values.
   public static final int findTagEnd(String html, int start) {
      // Scanning starts after the '<' at start. Example: in <a href="x>y"> the '>' at index 10 is
      // inside double quotes and is skipped, so 13 is returned.
      int index = start + 1;
      // null means the scan is outside any quoted value. Otherwise this holds the quote character
      // that must appear again, so a ' inside "..." does not end the value.
      Character quote = null;
      for (; index < html.length(); index++) {
         char current = html.charAt(index);
         if (quote != null) {
            if (current == quote.charValue()) {
               quote = null;
            }
         } else if (current != '"' && current != '\'') {
            if (current == '>') {
               return index;
            }
         } else {
            quote = current;
         }
      }
      // Returned for a quote that never closes and for a tag cut off before its '>'.
      return -1;
   }

   // Returns the index just after the opening tag named tagName, or -1 if there is none.
   public static final int findTagContentStart(String html, String tagName) {
      // The returned index is the first character of the element's content, ready for an
      // insertion. Example: in <!-- <head> --><head><title> the commented tag is skipped, the real
      // <head> spans 15..20, and 21 is returned. tagName must be lower case, because names read
      // from the markup are lowered before they are compared.
      int pos = 0;
      while (true) {
         int length = html.length();
         if (pos >= length) {
            return -1;
         }
         int open = StringHelpers.indexOfChar(html, '<', pos);
         if (open == -1) {
            return -1;
         }
         // Everything up to the closing --> is skipped, tag-like text included. An unclosed
         // comment moves pos to the end, which ends the search with -1.
         if (html.startsWith("<!--", open)) {
            int commentEnd = StringHelpers.indexOfString(html, "-->", open + 4, false);
            pos = commentEnd + 3;
            if (commentEnd == -1) {
               pos = length;
            }
            continue;
         }
         int afterOpen = open + 1;
         // A '<' not followed by a letter, as in </head>, <!doctype> or a < b, does not open a
         // tag, so the scan moves on by one character.
         if (afterOpen >= length || html.charAt(open) != '<' || !Character.isLetter(html.charAt(afterOpen))) {
            pos = open + 1;
            continue;
         }
         int tagEnd = findTagEnd(html, open);
         // If a tag's '>' cannot be found, the rest of the input cannot be scanned and the search
         // fails.
         if (tagEnd == -1) {
            break;
         }
         int nameEnd;
         int nameStart = nameEnd = open + 1;
         // Tag names run over letters, digits, '-' and ':'. Attributes are not examined here.
         for (; nameEnd < length; nameEnd++) {
            char current = html.charAt(nameEnd);
            if (!Character.isLetterOrDigit(current) && current != '-' && current != ':') {
               break;
            }
         }
         String name = ObjectHelpers.toLowerCaseLocale(html.substring(nameStart, nameEnd));
         if (Preconditions.areEqual(name, tagName)) {
            return tagEnd + 1;
         }
         // Script and style bodies may hold '<' text that looks like markup, so the scan jumps
         // past the next '</name' and its '>'. If either is missing, -1 is returned.
         if (RAW_TEXT_TAGS.contains(name)) {
            int closeStart = StringHelpers.indexOfString(html, StringOperators.concat2("</", name), tagEnd + 1, true);
            if (closeStart != -1) {
               pos = StringHelpers.indexOfChar(html, '>', closeStart);
               if (pos != -1) {
                  if (++pos == -1) {
                     return -1;
                  }
                  continue;
               }
            }
            return -1;
         }
         // Any other tag is skipped whole, attributes included, because findTagEnd has already
         // passed over its quoted values.
         pos = tagEnd + 1;
      }
      return -1;
   }

   /**
    * Blocks the calling thread while ClientSuspendLambda runs on the background dispatcher. The
    * returned stream is wrapped with the MIME type derived from path and a null encoding. A null
    * stream, a timeout (logged as a warning) and any other exception (logged as an error with its
    * message) all give null, so callers must handle a missing response rather than an exception.
    */
   public static final WebResourceResponse loadHtmlAsset(HatchChatClient client, String path) {
      Preconditions.requireNonNullValue(client);
      try {
         ClientSuspendLambda loader = new ClientSuspendLambda(client, path, null, 43);
         InputStream stream = (InputStream) CoroutineRunner.run(AssetDispatchers.BACKGROUND, loader);
         if (stream == null) {
            return null;
         }
         String mimeType = FileUtils.getMimeType(path);
         return new WebResourceResponse(mimeType, null, stream);
      } catch (TimeoutMarker timeout) {
         AppLog.logWarning("HtmlViewer", StringOperators.concat2("Timed out loading HTML asset ", path));
         return null;
      } catch (Exception exception) {
         AppLog.logError("HtmlViewer", StringOperators.concat4("Failed to load HTML asset ", path, ": ", exception.getMessage()), exception);
         return null;
      }
   }

   // Derives a stable local origin from a SHA-256 hash of seed and key.
   public static final String buildLocalOrigin(String key, String seed) {
      try {
         Preconditions.requireNonNull(key);
         Preconditions.requireNonNullValue(seed);
         // The NUL separator keeps the pair unambiguous: seed "ab" with key "c" hashes "ab\0c",
         // which differs from seed "a" with key "bc". Equal inputs give the same digest, so the
         // same client origin and base URL map to the same origin on every recomposition.
         byte[] digest = MessageDigest.getInstance("SHA-256").digest(StringOperators.concat3(seed, "\0", key).getBytes(TextCharsets.UTF_8));
         Preconditions.requireNonNullBytes(digest);
         return StringOperators.concat3("https://", CollectionJoiner.joinToString("", "", "", ArrayHelpers.take(digest, 16), new ByteToHexTransform(53)), ".localhost/");
      } catch (Throwable thrown) {
         // Failures such as NoSuchAlgorithmException are rethrown unchecked, so the method
         // declares no exceptions.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Parameters occupy 3-bit groups in changed and dirty, in this order: pages 0, pagerState 1,
    * loading 2, modifier 3, paged 4, origin 5, baseUrl 6, onLinkClicked 7. The defaults bits 8,
    * 0x10, 0x20, 0x40 and 0x80 mark modifier, paged, origin, baseUrl and onLinkClicked as omitted.
    */
   public static final void HtmlViewer(PagerState pagerState, UiComposer composer, UiModifier modifier, String origin, String baseUrl, Function1 onLinkClicked,
         HtmlPageList pages, int changed, int defaults, boolean loading, boolean paged) {
      UiModifier resolvedModifier = modifier;
      String resolvedBaseUrl = baseUrl;
      Function1 resolvedOnLinkClicked = onLinkClicked;
      Preconditions.checkIndex(pages, 0);
      composer.startRestartGroup(-1286638610);
      int dirty;
      // A group is compared with its remembered value only when the caller left that group's bits
      // clear. Otherwise the caller's bits are kept as they are.
      if ((changed & 6) == 0) {
         dirty = ChangeFlags.changedSlot0(composer, pages) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ChangeFlags.changedSlot1(composer, pagerState);
      }
      if ((changed & 0x180) == 0) {
         dirty |= ComposerOps.changedBooleanSlot2(composer, loading);
      }
      int modifierDefault = defaults & 8;
      // An omitted parameter has its whole group set outright, so it is never compared.
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposerCalls.changedSlot3(composer, modifier);
      }
      int pagedDefault = defaults & 0x10;
      if (pagedDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposerOps.changedBooleanSlot4(composer, paged);
      }
      int originDefault = defaults & 0x20;
      // 196608 is 0x30000, the full origin group, used when origin is omitted. 1572864 and
      // 12582912 below are likewise the full baseUrl and onLinkClicked groups, 0x180000 and
      // 0xc00000.
      int originBits = 196608;
      if (originDefault == 0) {
         if ((0x30000 & changed) == 0) {
            originBits = ComposerCalls.changedSlot5(composer, origin);
            dirty |= originBits;
         }
      } else {
         dirty |= originBits;
      }
      int baseUrlDefault = defaults & 0x40;
      int baseUrlBits = 1572864;
      if (baseUrlDefault == 0) {
         if ((0x180000 & changed) == 0) {
            baseUrlBits = ComposerCalls.changedSlot6(composer, baseUrl);
            dirty |= baseUrlBits;
         }
      } else {
         dirty |= baseUrlBits;
      }
      int onLinkDefault = defaults & 0x80;
      int onLinkBits = 12582912;
      if (onLinkDefault == 0) {
         if ((changed & 0xc00000) == 0) {
            onLinkDefault = 0;
            onLinkBits = ComposerCalls.changedInstanceSlot7(composer, onLinkClicked);
            dirty |= onLinkBits;
         }
      } else {
         dirty |= onLinkBits;
      }
      UiRecomposeScope scope;
      int variant;
      RestartBlock restartBlock;
      restart: {
         // The body runs unless shouldExecute allows skipping. It decides from dirty and from
         // whether dirty masked by 0x492493 differs from 0x492492 (4793490).
         if (ComposerChecks.shouldExecute(composer, dirty, ComposerChecks.differs(dirty & 0x492493, 4793490))) {
            // Omitted parameters take their defaults here: an empty modifier, paged false, and
            // null origin, base URL and link callback.
            if (modifierDefault != 0) {
               resolvedModifier = UiModifier.EMPTY;
            }
            paged = ComposeSupport.defaultFalse(pagedDefault, paged);
            if (originDefault != 0) {
               origin = null;
            }
            if (baseUrlDefault != 0) {
               resolvedBaseUrl = null;
            }
            if (onLinkDefault != 0) {
               resolvedOnLinkClicked = null;
            }
            if (ComposeTrace.isTraceInProgress()) {
               ComposeTrace.traceStart(1402356673);
            }
            // Caps content height at 80% of the screen height in dp. An 800 dp tall screen gives
            // 640 dp.
            float maxHeight = SharedOps.configuration(composer).screenHeightDp * 0.8F;
            // Without a pager state, or while loading with no pages yet, only a spinner limited to
            // that height is shown, and the function returns early.
            if (pagerState == null || loading && pages.isEmpty()) {
               ShowProgressIndicator(composer, SizeModifiers.heightIn(ModifierOps.startGroupWithModifier(composer, resolvedModifier, -1962225862), maxHeight), 0, 0);
               if (GroupOps.endReplaceAndCheckTrace(composer, false)) {
                  ComposeTrace.traceEnd(532038392);
               }
               scope = composer.endRestartGroup();
               if (scope != null) {
                  // The variant goes to ViewerRestart below. That block also gets the caller's
                  // original changed and defaults, so a restart sees the same omitted parameters.
                  variant = 4;
                  break restart;
               }
               return;
            }
            UiComposerImpl groupComposer = GroupOps.startGroupAndGetImpl(composer, -1962139372, false);
            if (!paged) {
               composer.startReplaceGroup(-1962101862);
               // Only the first page is rendered in this mode. An empty list leaves the area
               // blank.
               String firstPage = (String) ValueOps.getOrNull(pages, 0);
               if (firstPage != null) {
                  UiModifier contentModifier = ScrollModifiers.scrollable(composer, PaddingModifiers.contentPadding(ModifierOps.startGroupWithModifier(composer, resolvedModifier, -1961907430)));
                  // Shifting by 6 moves origin, baseUrl and onLinkClicked from groups 5, 6 and 7
                  // to groups 3, 4 and 5, where HtmlContent keeps them. The mask 0x1c00 keeps the
                  // shifted origin group. 0x180 sets the preview group, the same bits HtmlContent
                  // uses for an omitted preview, because false is passed here.
                  int shifted = dirty >> 6;
                  HtmlContent(composer, contentModifier, firstPage, origin, resolvedBaseUrl, resolvedOnLinkClicked, ComposerCalls.childChangedFlags(shifted, shifted & 0x1c00 | 0x180), 0, false);
               } else {
                  composer.startReplaceGroup(-1961630476);
               }
               if (GroupOps.endImplAndCheckTrace(groupComposer, false)) {
                  ComposeTrace.traceEnd(2018597637);
               }
               scope = composer.endRestartGroup();
               if (scope != null) {
                  // Registers a restart block carrying the resolved arguments, so recomposing this
                  // scope calls the viewer again with them.
                  restartBlock = new ViewerPageRestart(pages, resolvedOnLinkClicked, resolvedModifier, pagerState, origin, resolvedBaseUrl, changed, defaults, 8, loading);
                  ScopeOps.updateScope(scope, restartBlock);
                  return;
               }
               return;
            }
            composer.startReplaceGroup(-1961615596);
            UiComposerImpl.endGroup(groupComposer, false);
            // Each page is drawn by PagerPageContent with the base URL. dirty >> 3 & 0xe moves the
            // pagerState group from 1 to 0 for the pager call.
            PagerComposables.pager(pagerState, composer, HeightModifiers.maxHeight(resolvedModifier, maxHeight), null,
                  ComposableLambdas.create(composer, new PagerPageContent(pages, resolvedBaseUrl, 1, paged), 1154849037), 0.0F, 1,
                  dirty >> 3 & 0xe | 0x6000, 16364);
            if (ComposeTrace.isTraceInProgress()) {
               ComposeTrace.traceEnd(-899729360);
            }
         } else {
            composer.skipToGroupEnd();
         }
         scope = composer.endRestartGroup();
         if (scope == null) {
            return;
         }
         variant = 5;
      }
      // The skipped path and the pager path share this restart registration, with variant 5. The
      // spinner path reaches it with variant 4.
      restartBlock = new ViewerRestart(pagerState, resolvedOnLinkClicked, pages, resolvedModifier, resolvedBaseUrl, origin, changed, defaults, variant, loading, paged);
      ScopeOps.updateScope(scope, restartBlock);
   }

   /**
    * Shows a full-width line of body text from a string resource, in the secondary text colour.
    * HtmlContent uses it once its error state is set. Bit 1 of defaults marks modifier as omitted.
    */
   public static final void ShowPlaceholder(UiComposer composer, UiModifier modifier, int changed, int defaults) {
      composer.startRestartGroup(-209380007);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = ChangeFlags.changedSlot0(composer, modifier) | changed;
      } else {
         dirty = changed;
      }
      // With a single parameter, only dirty & 3 compared with 2 and the modifier group affect
      // whether the body can be skipped.
      if (ComposerChecks.shouldExecute(composer, dirty, ComposerChecks.differs(dirty & 3, 2))) {
         if (modifierDefault != 0) {
            modifier = UiModifier.EMPTY;
         }
         if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceStart(396935889);
         }
         String text = StringResources.stringResource(composer, 2131961377);
         TextComposables.text(composer, LayoutModifiers.wrapHeight(LayoutModifiers.fillWidth(modifier), false),
               TextStyleOps.withColor(ThemeTypography.bodyStyle(composer), ThemeColors.secondaryText(composer)), text);
         if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEnd(519005746);
         }
      } else {
         composer.skipToGroupEnd();
      }
      UiRecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The caller's original changed and defaults are stored, not dirty, so a restart
         // recomputes its own change bits.
         ComposeSupport.updateModifierScope(scope, modifier, changed, defaults, 252);
      }
   }

   /**
    * Lays out a box node with the given modifier and a spinner that fills it, tinted with the
    * secondary text colour.
    */
   public static final void ShowProgressIndicator(UiComposer composer, UiModifier modifier, int changed, int defaults) {
      composer.startRestartGroup(-1605798024);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = ChangeFlags.changedSlot0(composer, modifier) | changed;
      } else {
         dirty = changed;
      }
      if (ComposerChecks.shouldExecute(composer, dirty, ComposerChecks.differs(dirty & 3, 2))) {
         if (modifierDefault != 0) {
            modifier = UiModifier.EMPTY;
         }
         if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceStart(-561386712);
         }
         UiMeasurePolicy measurePolicy = ComposeSupport.boxMeasurePolicy(false);
         int keyHash = NodeOps.currentKeyHash(composer);
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         UiLocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
         Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
         // Emitting a layout node needs a composer with an applier. Without one the call throws
         // instead of building a detached node.
         if (composerImpl.applier == null) {
            NodeOps.invalidApplier();
            throw ErrorOps.createAndThrow();
         }
         // startNode and setNodeProperties run before the spinner child is emitted.
         // endNodeAndCheckTrace closes the node afterwards.
         NodeCreation.startNode(composer, composerImpl, nodeFactory);
         NodeUpdater.setNodeProperties(composer, measurePolicy, localMap, materialized, keyHash);
         ProgressComposables.spinner(composer, SizeModifiers.fillMaxSize(UiModifier.EMPTY), 6, ThemeColors.secondaryText(composer));
         if (ComposeTrace.endNodeAndCheckTrace(composerImpl)) {
            ComposeTrace.traceEnd(-2144046049);
         }
      } else {
         composer.skipToGroupEnd();
      }
      UiRecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         ComposeSupport.updateModifierScope(scope, modifier, changed, defaults, 253);
      }
   }

   /**
    * Groups: html 0, modifier 1, preview 2, origin 3, baseUrl 4, onLinkClicked 5. The defaults
    * bits 2, 4, 8, 0x10 and 0x20 mark modifier, preview, origin, baseUrl and onLinkClicked as
    * omitted.
    */
   public static final void HtmlContent(UiComposer composer, UiModifier modifier, String html, String origin, String baseUrl, Function1 onLinkClicked, int changed, int defaults,
         boolean preview) {
      UiModifier resolvedModifier = modifier;
      String resolvedBaseUrl = baseUrl;
      String resolvedOrigin = origin;
      Function1 resolvedOnLinkClicked = onLinkClicked;
      composer.startRestartGroup(-847679260);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeFlags.changedSlot0(composer, html) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= ChangeFlags.changedSlot1(composer, modifier);
      }
      int previewDefault = defaults & 4;
      if (previewDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposerOps.changedBooleanSlot2(composer, preview);
      }
      int originDefault = defaults & 8;
      if (originDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposerCalls.changedSlot3(composer, origin);
      }
      int baseUrlDefault = defaults & 0x10;
      if (baseUrlDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposerCalls.changedSlot4(composer, baseUrl);
      }
      int onLinkDefault = defaults & 0x20;
      // 196608 is the whole onLinkClicked group, 0x30000.
      int onLinkBits = 196608;
      if (onLinkDefault == 0) {
         if ((changed & 0x30000) == 0) {
            onLinkBits = ComposerCalls.changedInstanceSlot5(composer, onLinkClicked);
            dirty |= onLinkBits;
         }
      } else {
         dirty |= onLinkBits;
      }
      UiRecomposeScope scope;
      int variant;
      restart: {
         if (ComposerChecks.shouldExecute(composer, dirty, ComposerCalls.isNotSkippable(dirty))) {
            if (modifierDefault != 0) {
               resolvedModifier = UiModifier.EMPTY;
            }
            // Omitted arguments fall back to preview false and null origin, base URL and link
            // callback.
            preview = ComposeSupport.defaultFalse(previewDefault, preview);
            resolvedOrigin = ComposeSupport.defaultNull(origin, originDefault);
            resolvedBaseUrl = ComposeSupport.defaultNull(baseUrl, baseUrlDefault);
            resolvedOnLinkClicked = ComposeUtils.defaultNullFunction(onLinkClicked, onLinkDefault);
            if (ComposeTrace.isTraceInProgress()) {
               ComposeTrace.traceStart(1225638767);
            }
            // The client, link handler, session and gating config are passed on as remembered
            // states rather than raw values, so the handlers built only once below reach them
            // through those states.
            HatchChatClient client = ClientLocals.currentClient(composer);
            UiCompositionLocal linkHandlerLocal = UiLocals.LINK_HANDLER;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            MutableState linkHandlerState = StateOps.rememberUpdated(composer, LocalReader.consume(linkHandlerLocal, composerImpl));
            Object cachedScope = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // The bridge scope is remembered here and handed to HostBridge later.
            BridgeScope bridgeScope = (BridgeScope) ComposerOps.rememberScope(composer, cachedScope, empty);
            Object session = LocalReader.consume(SessionLocals.CURRENT, composerImpl);
            MutableState clientState = StateOps.rememberUpdated(composer, client);
            MutableState sessionState = StateOps.rememberUpdated(composer, session);
            UiCompositionLocal gatingLocal;
            UiCompositionLocal gatingLocalRef = gatingLocal = GatingLocals.CONFIG;
            MutableState gatingState = StateOps.rememberUpdated(composer, LocalReader.consume(gatingLocal, composerImpl));
            // htmlBits and baseUrlBits are the html and baseUrl change groups. The rewrite below
            // runs again only when one of them reports a change or the slot is still empty.
            int htmlBits = dirty & 0xe;
            boolean htmlChanged = ComposerOps.bitsChangedSlot0(htmlBits);
            int baseUrlBits = dirty & 0xe000;
            boolean rewriteChanged = htmlChanged | ComposerOps.bitsChangedSlot4(baseUrlBits);
            Object rewritten = composer.rememberedValue();
            if (rewriteChanged || rewritten == empty) {
               // Rewrites asset URLs inside tags; comments and raw-text elements are copied unchanged.
               int length = ValueOps.lengthOf(html, 0);
               StringBuilder builder = new StringBuilder(length);
               int pos = 0;
               // Text between tags is copied verbatim. Each pass copies up to the next '<', then
               // handles one comment, one tag or a lone '<'.
               while (pos < length) {
                  int open = StringHelpers.indexOfChar(html, '<', pos);
                  if (open == -1) {
                     builder.append(html, pos, length);
                     break;
                  }
                  builder.append(html, pos, open);
                  int next;
                  if (!html.startsWith("<!--", open)) {
                     int afterOpen = open + 1;
                     // A '<' that does not start a tag name, as in </p> or 1 < 2, is copied alone,
                     // and scanning resumes one character later.
                     if (afterOpen >= length || html.charAt(open) != '<' || !Character.isLetter(html.charAt(afterOpen))) {
                        builder.append('<');
                        pos = open + 1;
                        continue;
                     }
                     int tagEnd = findTagEnd(html, open);
                     // An unterminated tag is copied unchanged together with the rest of the
                     // input.
                     if (tagEnd == -1) {
                        builder.append(html, open, length);
                        break;
                     }
                     int nameEnd;
                     int nameStart = nameEnd = open + 1;
                     for (; nameEnd < html.length(); nameEnd++) {
                        char current = html.charAt(nameEnd);
                        if (!Character.isLetterOrDigit(current) && current != '-' && current != ':') {
                           break;
                        }
                     }
                     // The lowered tag name is needed only for the raw-text check after the tag is
                     // rebuilt.
                     String tagName = ObjectHelpers.toLowerCaseLocale(html.substring(nameStart, nameEnd));
                     next = tagEnd + 1;
                     String tag = html.substring(open, next);
                     int tagLength = tag.length();
                     StringBuilder tagBuilder = new StringBuilder(tagLength);
                     int index = 0;
                     // Rebuilds the tag text. Any character not consumed as whitespace or
                     // attribute syntax is appended one at a time, so the '<', the tag name and a
                     // '/' are copied unchanged. Attributes are recognised only after whitespace.
                     while (index < tagLength) {
                        if (CharOps.isWhitespaceAt(tag, index)) {
                           int cursor;
                           for (cursor = index; cursor < tagLength && CharOps.isWhitespaceAt(tag, cursor); cursor++) {}
                           tagBuilder.append(tag, index, cursor);
                           // Whitespace at the end or before '>' is kept, and the '>' itself is
                           // copied by the fallback append.
                           if (cursor >= tagLength || tag.charAt(cursor) == '>') {
                              index = cursor;
                              continue;
                           }
                           char first = tag.charAt(cursor);
                           index = cursor;
                           // A '/' after whitespace, as in <br />, is left for the fallback
                           // append.
                           if (first == '/') {
                              index = cursor;
                              continue;
                           }
                           // Attribute names also accept '_', unlike tag names.
                           for (; index < tagLength; index++) {
                              char current = tag.charAt(index);
                              if (!Character.isLetterOrDigit(current) && current != '-' && current != ':'
                                    && current != '_') {
                                 break;
                              }
                           }
                           if (cursor != index) {
                              String attributeName = tag.substring(cursor, index);
                              tagBuilder.append(tag, cursor, index);
                              for (cursor = index; cursor < tagLength && CharOps.isWhitespaceAt(tag, cursor); cursor++) {}
                              // With no '=' after optional whitespace, the attribute is a bare
                              // flag such as disabled. cursor goes back, so that whitespace is
                              // copied on the next pass.
                              if (cursor >= tagLength || tag.charAt(cursor) != '=') {
                                 cursor = index;
                              }
                              tagBuilder.append(tag, index, cursor);
                              if (cursor < tagLength && tag.charAt(cursor) == '=') {
                                 tagBuilder.append('=');
                                 // Whitespace on both sides of '=' is preserved.
                                 int valueWhitespaceStart = index = cursor + 1;
                                 for (; index < tagLength && CharOps.isWhitespaceAt(tag, index); index++) {}
                                 tagBuilder.append(tag, valueWhitespaceStart, index);
                                 if (index >= tagLength) {
                                    continue;
                                 }
                                 char quote = tag.charAt(index);
                                 // Unquoted values end at whitespace or '>'. Example: in <img
                                 // src=a.png alt=x>, both a.png and x go through
                                 // appendRewrittenAttribute, but only src is in URL_ATTRIBUTES, so
                                 // x comes back unchanged.
                                 if (quote != '"' && quote != '\'') {
                                    for (cursor = index; cursor < tagLength && !CharOps.isWhitespaceAt(tag, cursor)
                                          && tag.charAt(cursor) != '>'; cursor++) {}
                                    appendRewrittenAttribute(attributeName, tag.substring(index, cursor), resolvedBaseUrl, tagBuilder);
                                 } else {
                                    // Quoted values keep their quote character. The closing quote
                                    // is appended only if present, and index then moves past it.
                                    tagBuilder.append(quote);
                                    int valueStart = cursor = index + 1;
                                    for (; cursor < tagLength && tag.charAt(cursor) != quote; cursor++) {}
                                    appendRewrittenAttribute(attributeName, tag.substring(valueStart, cursor), resolvedBaseUrl, tagBuilder);
                                    if (cursor < tagLength) {
                                       tagBuilder.append(tag.charAt(cursor));
                                       index = cursor + 1;
                                       continue;
                                    }
                                 }
                              }
                              // For an unquoted value, or a quoted one that runs to the end of the
                              // tag, scanning resumes right after the value.
                              index = cursor;
                              continue;
                           }
                        }
                        tagBuilder.append(tag.charAt(index));
                        index++;
                     }
                     builder.append(tagBuilder.toString());
                     // Script and style bodies are copied unchanged up to and including the '>' of
                     // the matching close tag. Without one, the rest of the input is copied and
                     // the rewrite stops.
                     if (RAW_TEXT_TAGS.contains(tagName)) {
                        int closeStart = StringHelpers.indexOfString(html, StringOperators.concat2("</", tagName), next, true);
                        if (closeStart != -1) {
                           int closeEnd = StringHelpers.indexOfChar(html, '>', closeStart);
                           if (closeEnd != -1) {
                              pos = closeEnd + 1;
                              if (pos != -1) {
                                 builder.append(html, next, pos);
                                 continue;
                              }
                           }
                        }
                        builder.append(html, next, length);
                        break;
                     }
                  } else {
                     // Comments are copied whole, up to and including -->, or to the end if never
                     // closed. Tags inside them are therefore not rewritten.
                     int commentEnd = StringHelpers.indexOfString(html, "-->", open + 4, false);
                     next = commentEnd + 3;
                     if (commentEnd == -1) {
                        next = length;
                     }
                     builder.append(html, open, next);
                  }
                  pos = next;
               }
               rewritten = builder.toString();
               // Cached so later compositions reuse the rewritten markup until html or baseUrl
               // change.
               composer.updateRememberedValue(rewritten);
            }
            String rewrittenHtml = (String) rewritten;
            // The bridge insertion is keyed on the rewritten text itself, so an unchanged rewrite
            // result skips it.
            boolean rewrittenChanged = composer.changed(rewrittenHtml);
            Object withBridge = composer.rememberedValue();
            if (rewrittenChanged || withBridge == empty) {
               // The injected script installs itself once per page. It exposes call and navigate
               // functions on a global object and turns clicks on elements carrying the
               // call-action or navigate-target data attributes into events. Clicks on disabled or
               // aria-disabled elements are swallowed, and a payload that is not valid JSON drops
               // the request. Events are posted to the page's native bridge object with an auth
               // token string. While either is missing, up to 32 events are queued, dropping the
               // oldest, and retried when the token-injected event fires.
               String bridgeScript = StringOperators.concat2("<script data-hatch-host-bridge=\"true\">\n",
                     "(function() {\n  if (window.__hatchHostBridgeInstalled) return;\n  window.__hatchHostBridgeInstalled = true;\n\n  var pendingEvents = [];\n  var maxPendingEvents = 32;\n\n  function rootNativeBridge() {\n    return window.NativeBridge;\n  }\n\n  function bridgeToken() {\n    return typeof window.__fbAndroidBridgeAuthToken === 'string'\n      ? window.__fbAndroidBridgeAuthToken\n      : '';\n  }\n\n  function plainObject(value) {\n    if (value == null) return {};\n    if (!value || typeof value !== 'object' || Array.isArray(value)) return {};\n    try {\n      var copy = JSON.parse(JSON.stringify(value));\n      return copy && typeof copy === 'object' && !Array.isArray(copy) ? copy : {};\n    } catch (e) {\n      return {};\n    }\n  }\n\n  function postNow(event) {\n    var bridge = rootNativeBridge();\n    var token = bridgeToken();\n    if (!bridge || !bridge.postHatchUrlEvent || !token) return false;\n    try {\n      bridge.postHatchUrlEvent(token, JSON.stringify(event));\n      return true;\n    } catch (e) {\n      return false;\n    }\n  }\n\n  function flushPendingEvents() {\n    if (!pendingEvents.length) return;\n    var events = pendingEvents;\n    pendingEvents = [];\n    for (var i = 0; i < events.length; i++) {\n      if (!postNow(events[i])) {\n        enqueuePendingEvent(events[i]);\n      }\n    }\n  }\n\n  function enqueuePendingEvent(event) {\n    if (pendingEvents.length >= maxPendingEvents) {\n      pendingEvents.shift();\n    }\n    pendingEvents.push(event);\n  }\n\n  function post(event) {\n    if (postNow(event)) return;\n    enqueuePendingEvent(event);\n  }\n\n  function emitCall(action, payload) {\n    var trimmed = typeof action === 'string' ? action.trim() : '';\n    if (!trimmed) return;\n    post({ type: 'hatch:call', action: trimmed, payload: plainObject(payload) });\n  }\n\n  function emitNavigate(target, params) {\n    var trimmed = typeof target === 'string' ? target.trim() : '';\n    if (!trimmed) return;\n    post({ type: 'hatch:navigate', target: trimmed, params: plainObject(params) });\n  }\n\n  function readCallRequest(callEl) {\n    if (!callEl) return null;\n    var action = callEl.getAttribute('data-hatch-call-action');\n    var trimmed = typeof action === 'string' ? action.trim() : '';\n    if (!trimmed) return null;\n    var payload = {};\n    var rawPayload =\n        callEl.getAttribute('data-hatch-call-payload') || callEl.getAttribute('data-payload');\n    if (rawPayload && rawPayload.trim()) {\n      try {\n        payload = plainObject(JSON.parse(rawPayload));\n      } catch (e) {\n        return null;\n      }\n    }\n    return { action: trimmed, payload: payload };\n  }\n\n  function readNavigateRequest(navigateEl) {\n    if (!navigateEl) return null;\n    var target = navigateEl.getAttribute('data-hatch-navigate-target');\n    var trimmed = typeof target === 'string' ? target.trim() : '';\n    if (!trimmed) return null;\n    var params = {};\n    var rawParams = navigateEl.getAttribute('data-hatch-navigate-params');\n    if (rawParams && rawParams.trim()) {\n      try {\n        params = plainObject(JSON.parse(rawParams));\n      } catch (e) {\n        return null;\n      }\n    }\n    return { target: trimmed, params: params };\n  }\n\n  window.hatch = window.hatch || {};\n  window.hatch.call = emitCall;\n  window.hatch.navigate = emitNavigate;\n\n  document.addEventListener('click', function(event) {\n    var target = event.target;\n    if (!target || typeof target.closest !== 'function') return;\n\n    var callEl = target.closest('[data-hatch-call-action]');\n    var navigateEl = target.closest('[data-hatch-navigate-target]');\n    if (!callEl && !navigateEl) return;\n\n    if ((callEl && (callEl.getAttribute('aria-disabled') === 'true' || callEl.hasAttribute('disabled')))\n      || (navigateEl && (navigateEl.getAttribute('aria-disabled') === 'true' || navigateEl.hasAttribute('disabled')))) {\n      event.preventDefault();\n      event.stopPropagation();\n      return;\n    }\n\n    var callRequest = readCallRequest(callEl);\n    var navigateRequest = readNavigateRequest(navigateEl);\n    if (callRequest || navigateRequest) {\n      event.preventDefault();\n      event.stopPropagation();\n    }\n\n    if (callRequest) {\n      emitCall(callRequest.action, callRequest.payload);\n    }\n\n    if (navigateRequest) {\n      emitNavigate(navigateRequest.target, navigateRequest.params);\n    }\n  }, true);\n\n  window.addEventListener('__fbAndroidBridgeAuthTokenInjected', flushPendingEvents);\n  flushPendingEvents();\n})();\n</script>\n");
               // The bridge goes after <head>, else after <html>, else after a leading doctype, else at the start.
               int headIndex = findTagContentStart(rewrittenHtml, "head");
               Number found = headIndex;
               int insertAt;
               insert: {
                  if (headIndex == -1) {
                     int htmlIndex = findTagContentStart(rewrittenHtml, "html");
                     found = htmlIndex;
                     if (htmlIndex == -1) {
                        int textLength = rewrittenHtml.length();
                        int cursor = 0;
                        // Only leading whitespace is skipped. A doctype matched without regard to
                        // case, as in <!DOCTYPE html><p>x, has its '>' at 14, so insertion happens
                        // at 15. Any other first character, or a doctype without '>', leaves
                        // insertion at 0.
                        while (cursor < textLength) {
                           if (CharOps.isWhitespaceAt(rewrittenHtml, cursor)) {
                              cursor++;
                              continue;
                           }
                           if (cursor != -1 && rewrittenHtml.regionMatches(true, cursor, "<!doctype", 0, 9)) {
                              insertAt = findTagEnd(rewrittenHtml, cursor);
                              if (insertAt != -1 && ++insertAt != -1) {
                                 break insert;
                              }
                           }
                           break;
                        }
                        insertAt = 0;
                     } else {
                        insertAt = found.intValue();
                     }
                  } else {
                     insertAt = found.intValue();
                  }
               }
               // Cached like the rewrite, so the concatenation runs only when the rewritten markup
               // changes.
               withBridge = StringOperators.concat3(rewrittenHtml.substring(0, insertAt), bridgeScript, rewrittenHtml.substring(insertAt));
               composer.updateRememberedValue(withBridge);
            }
            String documentHtml = (String) withBridge;
            // The origin is recomputed when the client, the origin group or the baseUrl group
            // changes.
            boolean originChanged = ComposeUtils.changedClientOrFlags(composer, client, ComposerOps.bitsChangedSlot3(dirty & 0x1c00), ComposerOps.bitsChangedSlot4(baseUrlBits));
            Object originValue = composer.rememberedValue();
            if (originChanged || originValue == empty) {
               // With no explicit origin, one is derived from the client's origin and the base
               // URL. Markup without a base URL uses the fixed key inline-html. Equal keys give
               // equal origins.
               if (resolvedOrigin == null) {
                  originValue = buildLocalOrigin(resolvedBaseUrl == null ? "inline-html" : resolvedBaseUrl, client.origin);
               } else {
                  originValue = resolvedOrigin;
               }
               composer.updateRememberedValue(originValue);
            }
            String localOrigin = (String) originValue;
            Object webViewHolder = composer.rememberedValue();
            // Created once for this slot. The WebView factory, release and update lambdas below
            // share it.
            if (webViewHolder == empty) {
               webViewHolder = new WebViewHolder(0);
               composerImpl.updateCachedValue(webViewHolder);
            }
            Object cachedWebView = composer.rememberedValue();
            MutableState webViewState = (MutableState) (cachedWebView == empty ? ComposerOps.rememberMutableState(composer, null) : cachedWebView);
            MutableState errorState = (MutableState) ComposerCalls.rememberFlagState(composer, empty, false);
            // The loading state is recreated when the origin or the html group changes, so each
            // new document starts as not loaded.
            boolean loadingKeyChanged = ComposerChecks.changedWithFlag(composer, localOrigin, ComposerOps.bitsChangedSlot0(htmlBits));
            Object loadingState = composer.rememberedValue();
            if (loadingKeyChanged || loadingState == empty) {
               loadingState = ComposerCalls.newBooleanState(composer, false);
            }
            boolean loadingStateChanged = composer.changed(loadingState);
            Object cachedLoadingSetter = composer.rememberedValue();
            // The loading setter is rebuilt when loadingState is replaced, then wrapped in state
            // for the request handler.
            MutableState loadingSetterState = StateOps.rememberUpdated(composer, loadingStateChanged || cachedLoadingSetter == empty ? ComposeUtils.rememberLoadingSetter(composer, loadingState, 323) : cachedLoadingSetter);
            // Link interception is installed only for non-preview content that has a link
            // callback.
            if (!preview && resolvedOnLinkClicked != null) {
               WebView webView = (WebView) ScopeOps.readWebView(composer, webViewState, 1196374933);
               // The key pairs the unrewritten html with the origin. Text zoom comes from the
               // current font scale.
               HtmlLoadKey loadKey = ComposerChecks.pairOf(html, localOrigin);
               int textZoom = TextZoom.fromFontScale(SharedOps.density(composer).fontScale);
               boolean loadedChanged = composer.changed(loadingState);
               Object cachedLoaded = composer.rememberedValue();
               Function0 onPageLoaded = (Function0) (loadedChanged || cachedLoaded == empty ? ComposeUtils.rememberLoadedCallback(composer, loadingState, 554) : cachedLoaded);
               preview = false;
               LinkInterceptor.install(webView, composer, loadKey, onPageLoaded, resolvedOnLinkClicked, textZoom, dirty >> 3 & 0xe000);
            } else {
               composer.startReplaceGroup(1196629598);
            }
            boolean snippetChanged = ScopeOps.changedInImpl(composer, composerImpl, documentHtml, false);
            Object withSnippet = composer.rememberedValue();
            if (snippetChanged || withSnippet == empty) {
               // HEAD_SNIPPET is inserted at the index findInsertIndex returns, or at 0 when that
               // index is negative. This string is cached even while the gating config keeps the
               // snippet off.
               Preconditions.checkIndex(documentHtml, 0);
               int snippetIndex = HtmlInsertion.findInsertIndex(documentHtml);
               if (snippetIndex < 0) {
                  snippetIndex = 0;
               }
               withSnippet = StringOperators.concat3(documentHtml.substring(0, snippetIndex), HtmlSnippets.HEAD_SNIPPET, documentHtml.substring(snippetIndex));
               composer.updateRememberedValue(withSnippet);
            }
            String snippetHtml = (String) withSnippet;
            // The snippet version replaces documentHtml only while disableHtmlSnippet is false, so
            // the config can drop it without touching the cached strings.
            if (!((HatchGatingConfig) LocalReader.consume(gatingLocalRef, composerImpl)).disableHtmlSnippet) {
               documentHtml = snippetHtml;
            }
            // The document object is rebuilt when the final markup, the origin or the baseUrl
            // group changes.
            boolean documentChanged = ComposerChecks.changedTwo(composer, documentHtml, localOrigin) | ComposerOps.bitsChangedSlot4(baseUrlBits);
            Object document = composer.rememberedValue();
            if (documentChanged || document == empty) {
               Preconditions.checkIndex(documentHtml, 0);
               Preconditions.requireNonNullValue(localOrigin);
               HtmlDocument htmlDocument = new HtmlDocument();
               document = htmlDocument;
               htmlDocument.html = documentHtml;
               htmlDocument.origin = localOrigin;
               htmlDocument.baseUrl = resolvedBaseUrl;
               // The volatile write after the plain field stores orders those stores before the
               // object is cached and read elsewhere.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               composerImpl.updateCachedValue(document);
            }
            MutableState documentState = StateOps.rememberUpdated(composer, document);
            Object hostBridge = composer.rememberedValue();
            // HostBridge is built only once. It gets the document, client and session through
            // lambdas over state holders, so it sees current values without being rebuilt. Its
            // handler map starts empty.
            if (hostBridge == empty) {
               DocumentLambda documentProvider = new DocumentLambda(35, documentState, webViewHolder);
               ClientLambda clientProvider = new ClientLambda(null, clientState, 16);
               SessionLambda sessionProvider = new SessionLambda(sessionState, null, 18, 42);
               Preconditions.checkIndex(bridgeScope, 0);
               HostBridge bridge = new HostBridge();
               hostBridge = bridge;
               bridge.scope = bridgeScope;
               bridge.documentProvider = documentProvider;
               bridge.clientProvider = clientProvider;
               bridge.sessionProvider = sessionProvider;
               bridge.handlers = CollectionHelpers.mutableMap();
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               composerImpl.updateCachedValue(hostBridge);
            }
            Object webViewCache = composer.rememberedValue();
            if (webViewCache == empty) {
               // WeakHashMap keys do not keep their objects alive, so an entry goes away once its
               // key is otherwise unreachable. The release and update lambdas share this map.
               webViewCache = new WeakHashMap<>();
               composer.updateRememberedValue(webViewCache);
            }
            Object requestHandler = composer.rememberedValue();
            // The request and navigation handlers are created once and read everything through the
            // states passed to them.
            if (requestHandler == empty) {
               requestHandler = new WebViewRequestHandler(documentState, gatingState, clientState, loadingSetterState, linkHandlerState);
               composerImpl.updateCachedValue(requestHandler);
            }
            Object navigationHandler = composer.rememberedValue();
            if (navigationHandler == empty) {
               navigationHandler = new LinkNavigationHandler(linkHandlerState);
               composerImpl.updateCachedValue(navigationHandler);
            }
            // Once errorState reads true, the placeholder replaces the WebView, and the function
            // ends through the shared restart registration with variant 6.
            if (ChangeFlags.readBoolean(errorState)) {
               ShowPlaceholder(composer, resolvedModifier, ScopeOps.startGroupWithDirty(composer, 1203833502, dirty), 0);
               if (ComposeTrace.endGroupAndCheckTrace(composerImpl, false)) {
                  ComposeTrace.traceEnd(910575427);
               }
               scope = composer.endRestartGroup();
               if (scope != null) {
                  variant = 6;
                  break restart;
               }
               return;
            }
            composer.startReplaceGroup(1203895006);
            UiComposerImpl.endGroup(composerImpl, false);
            // The box fills its space. The WebView fills the box unless preview replaces its
            // modifier.
            UiModifier webViewModifier = SizeModifiers.FILL_MAX_SIZE;
            UiModifier boxModifier = resolvedModifier.then(webViewModifier);
            UiMeasurePolicy measurePolicy = ComposeSupport.boxMeasurePolicy(false);
            int keyHash = NodeOps.currentKeyHash(composer);
            UiLocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
               NodeOps.invalidApplier();
               throw ErrorOps.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setNodeProperties(composer, measurePolicy, localMap, materialized, keyHash);
            // Preview uses the full width with an aspect ratio of 1.5, clipped, instead of filling
            // the box.
            if (preview) {
               webViewModifier = PreviewModifiers.clipped(AspectRatios.aspectRatio(SizeModifiers.FILL_MAX_WIDTH, 1.5F, false));
            }
            // The factory is rebuilt when either handler, the bridge or the holder instance
            // changes. It also gets errorState and webViewState.
            boolean factoryChanged = ChangedChecks.changedAll(composer, navigationHandler, requestHandler, hostBridge, composer.changedInstance(webViewHolder));
            Object factoryValue = composer.rememberedValue();
            if (factoryChanged || factoryValue == empty) {
               factoryValue = new WebViewFactory(18, navigationHandler, webViewHolder, errorState, requestHandler, hostBridge, webViewState);
               composer.updateRememberedValue(factoryValue);
            }
            Function1 createWebView = (Function1) factoryValue;
            // The release lambda shares the WeakHashMap, the holder and the WebView state with the
            // factory. It is rebuilt only when the holder or the map instance changes.
            boolean releaseChanged = ComposerOps.changedPair(composer, webViewHolder, webViewCache);
            Object releaseValue = composer.rememberedValue();
            if (releaseChanged || releaseValue == empty) {
               releaseValue = new WebViewRelease(18, webViewCache, webViewHolder, webViewState);
               composer.updateRememberedValue(releaseValue);
            }
            Function1 releaseWebView = (Function1) releaseValue;
            // The update lambda is rebuilt when the map, the document object or the preview group
            // changes, and it receives the current document and preview flag.
            boolean updateChanged = ComposerOps.changedAny(composer, webViewCache, document, ComposerCalls.bitsChangedSlot2(dirty));
            Object updateValue = composer.rememberedValue();
            AndroidViewComposables.androidView(composer, webViewModifier, createWebView, null, releaseWebView,
                  (Function1) (updateChanged || updateValue == empty ? LambdaFactory.rememberUpdateLambda(composer, document, webViewCache, 56, preview) : updateValue), 0, 4);
            if (ComposeTrace.endNodeAndCheckTrace(composerImpl)) {
               ComposeTrace.traceEnd(-198969940);
            }
         } else {
            composer.skipToGroupEnd();
         }
         scope = composer.endRestartGroup();
         if (scope == null) {
            return;
         }
         variant = 7;
      }
      // Stores a restart block holding the resolved arguments and the caller's original flags.
      // variant is 6 after the placeholder path and 7 otherwise.
      scope.block = new HtmlContentRestart(resolvedModifier, html, resolvedOrigin, resolvedBaseUrl, resolvedOnLinkClicked, changed, defaults, variant, preview);
   }

   /**
    * An IllegalArgumentException from navigate counts as having no handler for the link: it is
    * logged and the link is dropped. Other exceptions reach the caller.
    */
   public static final void handleLink(LinkHandler handler, String url) {
      try {
         handler.navigate(url);
         return;
      } catch (IllegalArgumentException exception) {
         AppLog.logError("HtmlViewer", "No handler for HTML link", exception);
         return;
      }
   }

   /**
    * Names are lowered before the lookup, so SRC and Src qualify like src. When the resolver maps
    * the value to an asset path, the path is split on '/', each segment passes through
    * PathSegmentEncoder, and the pieces are rejoined with '/' after the asset scheme prefix.
    * Example: img/a.png becomes the prefix, the encoded img, '/', then the encoded a.png.
    * Otherwise the value is appended unchanged.
    */
   public static final void appendRewrittenAttribute(String name, String value, String baseUrl, StringBuilder builder) {
      if (URL_ATTRIBUTES.contains(ObjectHelpers.toLowerCaseLocale(name))) {
         String assetPath = AssetPathResolver.INSTANCE.resolveAssetPath(value, baseUrl);
         if (assetPath != null) {
            value = StringOperators.concat2("hatch-asset:///", SharedOps.joinSegments("/", StringHelpers.split(assetPath, new String[]{"/"}), new PathSegmentEncoder(100)));
         }
      }
      builder.append(value);
   }

   public static final boolean isSameOrigin(String first, String second) {
      Object parsed;
      try {
         parsed = Uri.parse(first);
      } catch (Throwable e) {
         parsed = ObjectHelpers.createFailure(e);
      }
      // A throw from parsing is captured as a ResultFailure value instead of propagating, and is
      // then treated like a missing URI, which gives false.
      boolean failed = parsed instanceof ResultFailure;
      Object none = null;
      Uri firstUri = (Uri) (failed ? null : parsed);
      if (firstUri != null) {
         Object parsedSecond;
         try {
            parsedSecond = Uri.parse(second);
         } catch (Throwable e) {
            parsedSecond = ObjectHelpers.createFailure(e);
         }
         Uri secondUri = (Uri) (!(parsedSecond instanceof ResultFailure) ? parsedSecond : none);
         if (secondUri != null && TextCompare.stringEquals(firstUri.getScheme(), secondUri.getScheme(), true)
               && TextCompare.stringEquals(firstUri.getHost(), secondUri.getHost(), true) && firstUri.getPort() == secondUri.getPort()) {
            return true;
         }
      }
      return false;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast is unchecked and the original throwable, checked or not, is
      // thrown as is. The RuntimeException return type lets callers write throw sneakyThrow(e) so
      // the compiler sees the path end.
      throw (T) thrown;
   }
}
