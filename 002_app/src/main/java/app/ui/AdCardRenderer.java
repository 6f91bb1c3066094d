/*
 * Renders one sponsored-post card in Compose and registers itself so it can be recomposed. The
 * single entry point folds the caller's change bits and defaults mask into two dirty masks, then
 * either skips or composes. When composing, it caches the layout, size, CTA style, texts and state
 * holders in composer slots, keyed on the ad model and the user session. It then emits a row
 * holding the media area (image, video or nothing), an optional CTA button, and body, description
 * or lead-gen text below. A mini link card with an image at width about 1 instead renders a
 * compact badge and exits early; every path ends the restart group once and may store an
 * AdCardUpdate that reruns the method with the resolved arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.sponsored.ui.AdSingleTapLoggingKt;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds no instance state; its only members are the padding constant and the static rendering
 * method.
 */
public abstract class AdCardRenderer {
  // End padding of the CTA when the video author is verified.
  public static final float VERIFIED_END_PADDING = TdsSpacing.space9;

  /**
   * changed and changed1 hold a 3-bit slot per parameter with the change state the caller already
   * knows. defaults has one bit per optional parameter, from 0x20 for modifier up to 0x2000 for
   * onMediaClick, marking it as omitted. isCompact picks the ACTIVE colour option instead of
   * DEFAULT_SIZE. Must run inside composition on the given composer. avatarSpec, adModel and
   * adCardStyle are read without null checks once composing starts.
   */
  public static final void renderAdCard(
      Composer composer,
      Modifier3 modifier,
      ContentSlot contentSlot,
      AvatarSpec avatarSpec,
      AttachmentSpec attachmentSpec,
      AdModel2 adModel,
      AdCardStyle adCardStyle,
      Integer widthSpan,
      Integer videoIndex,
      Function0 onAttachmentClick,
      Function0 onMediaClick,
      Function1 onImageTap,
      Function1 onVideoTap,
      Function3 onMediaAction,
      int changed, int changed1, int defaults, boolean isCompact) {
    // Working copies start as the arguments. When composing, omitted ones are replaced by defaults
    // and callbacks are wrapped. The restart block captures these copies, so a rerun sees the
    // resolved values rather than the raw ones.
    AttachmentSpec currentAttachment = attachmentSpec;
    Integer currentWidthSpan = widthSpan;
    Integer currentVideoIndex = videoIndex;
    Function3 currentMediaAction = onMediaAction;
    Modifier3 currentModifier = modifier;
    Function1 currentImageTap = onImageTap;
    Function0 currentAttachmentClick = onAttachmentClick;
    Function1 currentVideoTap = onVideoTap;
    Function0 currentMediaClick = onMediaClick;
    Preconditions.checkIndex(avatarSpec, 0);
    // The restart group opened here is closed by exactly one endRestartGroup call on each path:
    // either in the compact mini-link-card exit or after the main branch.
    composer.startRestartGroup(-76263126);
    int dirty;
    // Each parameter owns a slot in dirty: avatarSpec bits 1-2 (mask 6), adModel 0x30, contentSlot
    // 0x180, adCardStyle 0xc00 and isCompact 0x6000. The composer is asked only when the caller
    // left the slot at zero, that is, when it did not already know whether the value changed.
    if ((changed & 6) == 0) {
      dirty = ComposeFlags.changedAt0(composer, avatarSpec) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ComposeFlags.changedAt1(composer, adModel);
    }
    if ((changed & 0x180) == 0) {
      // contentSlot is compared by its ordinal, so this check treats it as an int and dereferences
      // it.
      dirty |= ComposeHelpers.changedIntAt2(composer, contentSlot.ordinal());
    }
    if ((changed & 0xc00) == 0) {
      dirty |= ComposeChangeBits.changedInstanceAt3(composer, adCardStyle);
    }
    if ((changed & 0x6000) == 0) {
      dirty |= ComposeHelpers.changedBoolAt4(composer, isCompact);
    }
    // For an omitted parameter the full slot mask is ORed in without asking the composer. For
    // example, a set modifierDefault gives dirty |= 0x30000 (196608), the same constant the else
    // branch uses. The next optional parameters repeat this with 0x180000, 0xc00000, 0x6000000 and
    // 0x30000000.
    int modifierDefault = defaults & 0x20;
    int modifierBits = 196608;
    if (modifierDefault == 0) {
      if ((changed & 0x30000) == 0) {
        modifierBits = ComposeChangeBits.changedAt5(composer, modifier);
        dirty |= modifierBits;
      }
    } else {
      dirty |= modifierBits;
    }
    int widthSpanDefault = defaults & 0x40;
    int widthSpanBits = 1572864;
    if (widthSpanDefault == 0) {
      if ((changed & 0x180000) == 0) {
        widthSpanBits = ComposeChangeBits.changedAt6(composer, widthSpan);
        dirty |= widthSpanBits;
      }
    } else {
      dirty |= widthSpanBits;
    }
    int videoIndexDefault = defaults & 0x80;
    int videoIndexBits = 12582912;
    if (videoIndexDefault == 0) {
      if ((changed & 0xc00000) == 0) {
        videoIndexBits = ComposeChangeBits.changedAt7(composer, videoIndex);
        dirty |= videoIndexBits;
      }
    } else {
      dirty |= videoIndexBits;
    }
    int attachmentDefault = defaults & 0x100;
    int attachmentBits = 100663296;
    if (attachmentDefault == 0) {
      if ((changed & 0x6000000) == 0) {
        attachmentBits = ComposeChangeBits.changedAt8(composer, attachmentSpec);
        dirty |= attachmentBits;
      }
    } else {
      dirty |= attachmentBits;
    }
    int imageTapDefault = defaults & 0x200;
    int imageTapBits = 805306368;
    if (imageTapDefault == 0) {
      if ((changed & 0x30000000) == 0) {
        imageTapDefault = 0;
        imageTapBits = ComposeChangeBits.changedFunctionAt9(composer, onImageTap);
        dirty |= imageTapBits;
      }
    } else {
      dirty |= imageTapBits;
    }
    // The remaining callbacks spill into dirty1, which has its own slots: onMediaAction 6,
    // onAttachmentClick 0x30, onVideoTap 0x180 and onMediaClick 0xc00. An omitted callback again
    // gets its whole slot set.
    int mediaActionDefault = defaults & 0x400;
    int dirty1;
    if (mediaActionDefault != 0) {
      dirty1 = changed1 | 6;
    } else {
      mediaActionDefault = 0;
      if ((changed1 & 6) == 0) {
        dirty1 = changed1 | ComposeFlags.changedFunctionAt0(composer, onMediaAction);
      } else {
        dirty1 = changed1;
      }
    }
    int attachmentClickDefault = defaults & 0x800;
    if (attachmentClickDefault != 0) {
      dirty1 |= 0x30;
    } else {
      attachmentClickDefault = 0;
      if ((changed1 & 0x30) == 0) {
        dirty1 |= ComposeChangeBits.changedFunctionAt1(composer, onAttachmentClick);
      }
    }
    int videoTapDefault = defaults & 0x1000;
    if (videoTapDefault != 0) {
      dirty1 |= 0x180;
    } else if ((changed1 & 0x180) == 0) {
      dirty1 |= ComposeFlags.changedFunctionAt2(composer, onVideoTap);
    }
    int mediaClickDefault = defaults & 0x2000;
    if (mediaClickDefault != 0) {
      dirty1 |= 0xc00;
    } else if ((changed1 & 0xc00) == 0) {
      dirty1 |= ComposeChangeBits.changedFunctionAt3(composer, onMediaClick);
    }
    boolean mayCompose;
    // The mask 0x12492493 selects bit 0 plus the lowest bit of each slot, and 306783378 is
    // 0x12492492, the same bits with bit 0 clear. Skipping stays possible only if dirty matches
    // that pattern and dirty1 under 0x493 equals 0x492 (1170). Any other pattern forces mayCompose
    // true, and shouldCompose makes the final decision with dirty.
    if ((dirty & 0x12492493) == 306783378) {
      mayCompose = false;
      if ((dirty1 & 0x493) != 1170) {
        mayCompose = true;
      }
    } else {
      mayCompose = true;
    }
    ScopeUpdate restartScope;
    int restartMarker;
    restart: {
      // Either everything below runs or skipToGroupEnd keeps the previous output. When skipping,
      // the working copies still hold the raw arguments for the restart block.
      if (CollectionUtils4.shouldCompose(composer, dirty, mayCompose)) {
        // Defaults are resolved only here. An omitted modifier becomes Modifier3.INSTANCE, and
        // omitted widthSpan, videoIndex, attachmentSpec and onMediaAction become null. The
        // callbacks go through wrapCallbackA/B together with their default flag.
        if (modifierDefault != 0) {
          currentModifier = Modifier3.INSTANCE;
        }
        if (widthSpanDefault != 0) {
          currentWidthSpan = null;
        }
        if (videoIndexDefault != 0) {
          currentVideoIndex = null;
        }
        if (attachmentDefault != 0) {
          currentAttachment = null;
        }
        currentImageTap = ComposeUtils.wrapCallbackA(onImageTap, imageTapDefault);
        if (mediaActionDefault != 0) {
          currentMediaAction = null;
        }
        currentAttachmentClick = ComposeUtils.wrapCallbackB(onAttachmentClick, attachmentClickDefault);
        currentVideoTap = ComposeUtils.wrapCallbackA(onVideoTap, videoTapDefault);
        currentMediaClick = ComposeUtils.wrapCallbackB(onMediaClick, mediaClickDefault);
        if (ComposerTracing.isTracingActive()) {
          ComposerTracing.traceStart(-1918726721);
        }
        // The session comes from a composition local, not from the parameters. Most caches below
        // are keyed on it, so a session switch rebuilds them.
        CompositionLocalKey sessionKey = SessionLocal.key;
        UserSession userSession = ComposeModifierHelpers.getUserSessionLocal(composer, sessionKey);
        Spacing spacing = VideoLayoutUtils.resolveSpacing(composer);
        boolean sessionChanged = composer.changed(userSession);
        // adModelBits isolates adModel's slot (0x70). isFlag32 on it serves as the recurring
        // "adModel changed" key for the caches that follow.
        int adModelBits = dirty & 0x70;
        boolean layoutInvalid = sessionChanged | ComposeHelpers.isFlag32(adModelBits);
        // Caches all follow one pattern: read the next slot with rememberedValue, recompute when a
        // key changed or the slot still holds EmptyMarker19.EMPTY, then store the result. Slots
        // are positional, so these reads must happen in the same sequence on every composition.
        // Conditional reads sit inside replace groups for that reason.
        Object layout = composer.rememberedValue();
        if (layoutInvalid || layout == EmptyMarker19.EMPTY) {
          ConfigScope configScope = ConfigScope.ENABLED;
          Preconditions.requireNotNullLocale(configScope);
          layout = AdConfigResolver.resolve(configScope, adModel, userSession, true);
          composer.updateRememberedValue(layout);
        }
        // captionFirst decides which size computation runs below and is also one of the size
        // cache's keys.
        boolean captionFirst = CollectionUtils4.isEnumValue(layout, CardLayout.CAPTION_FIRST);
        boolean sessionChanged2 = composer.changed(userSession);
        boolean ctaEnabledInvalid = ComposeHelpers.isFlag32(adModelBits) | sessionChanged2;
        Object ctaEnabledValue = composer.rememberedValue();
        if (ctaEnabledInvalid || ctaEnabledValue == EmptyMarker19.EMPTY) {
          AdCtaHelper adCtaHelper = AdCtaHelper.INSTANCE;
          ConfigScope configScope = ConfigScope.ENABLED;
          Preconditions.requireNotNullLocale(configScope);
          // CTA enablement is recomputed only when adModel or the session changes. Its Boolean
          // result goes through rememberResult and is unboxed on the next line.
          ctaEnabledValue = ImageUrlFactory.rememberResult(composer, adCtaHelper.isCtaEnabled(configScope, adModel, userSession));
        }
        boolean ctaEnabled = CollectionUtils4.unboxBoolean(ctaEnabledValue);
        boolean sizeInputsChanged = composer.changed(userSession) | ComposeHelpers.isFlag32(adModelBits);
        int avatarBits = dirty & 0xe;
        // The size cache is keyed on captionFirst, ctaEnabled, the session, the adModel slot, the
        // avatarSpec slot (mask 0xe) and an extra check on dirty.
        boolean sizeInvalid = ComposeHelpers.changedBools(composer, captionFirst, sizeInputsChanged | ComposeHelpers.isFlagFour(avatarBits) | ComposeChangeBits.isChangedBitsEqualD(dirty), ctaEnabled);
        Object sizeValue = composer.rememberedValue();
        if (sizeInvalid || sizeValue == EmptyMarker19.EMPTY) {
          // Caption-first cards take their width from the spacing resolver and measure height
          // against it. Other layouts pass the avatar's inner and outer sizes plus ctaEnabled to
          // measureWithFlags, which returns the pair directly.
          if (captionFirst) {
            ConfigScope configScope = ConfigScope.ENABLED;
            Preconditions.requireNotNullLocale(configScope);
            float width = AdSpacingResolver.spacing(configScope, userSession);
            float height = AdSizeCalculator.INSTANCE.measure(configScope, userSession, adCardStyle.aspectRatio, width, AdEligibility.isEligible(adModel), adCardStyle.fillWidth);
            sizeValue = new SizePair(width, height);
          } else {
            AdSizeCalculator adSizeCalculator = AdSizeCalculator.INSTANCE;
            float innerSize = avatarSpec.innerSize;
            float outerSize = avatarSpec.outerSize;
            Float aspectRatio = adCardStyle.aspectRatio;
            boolean eligible = AdEligibility.isEligible(adModel);
            boolean fillWidth = adCardStyle.fillWidth;
            ConfigScope configScope = ConfigScope.ENABLED;
            Preconditions.requireNotNullLocale(configScope);
            sizeValue = adSizeCalculator.measureWithFlags(configScope, userSession, aspectRatio, innerSize, outerSize, eligible, ctaEnabled, fillWidth);
          }
          composer.updateRememberedValue(sizeValue);
        }
        SizePair sizePair = (SizePair) sizeValue;
        // cardWidth serves three purposes: it is compared with 1.0 for the compact path,
        // multiplied by the resolved span to get the card width, and passed to the border
        // modifiers on the media.
        float cardWidth = sizePair.width;
        CompositionLocalKey menuKey = MenuStateKey.key;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object menuState = CompositionLocalConsumer.consume(menuKey, composerImpl);
        boolean menuInvalid = ComposeUtils.changedObjectWithFlag(composer, menuState, composer.changedInstance(userSession), ComposeHelpers.isFlag32(adModelBits));
        Object menuValue = composer.rememberedValue();
        // The menu callback is built from the menu-state composition local, adModel and the
        // session. It is rebuilt when the menu state, the session instance or the adModel slot
        // changes.
        Function1 menuCallback = (Function1) (menuInvalid || menuValue == EmptyMarker19.EMPTY ? TextNode.createCallback(composer, menuState, adModel, userSession, 25) : menuValue);
        Object mediaClickHandler;
        Function1 touchCallback;
        // touchCallback exists only when an image-tap callback is present, and it combines
        // menuCallback with that callback. The null branch still opens and closes a group so both
        // branches leave the same group structure.
        if (currentImageTap == null) {
          composerImpl = ComposerHelpers.startNodeGroup(composer, 86101331, false);
          touchCallback = null;
          composer.startReplaceGroup(86609887);
          ComposerImpl.endSection(composerImpl, false);
          mediaClickHandler = touchCallback;
        } else {
          boolean touchInvalid = ComposeUtils3.changedTwoFunctions(composer, menuCallback, currentImageTap, 86101332);
          Object touchValue = composer.rememberedValue();
          if (touchInvalid || touchValue == EmptyMarker19.EMPTY) {
            ActionCallback5 actionCallback;
            touchValue = actionCallback = new ActionCallback5(menuCallback, currentImageTap, 10);
            composer.updateRememberedValue(actionCallback);
          }
          touchCallback = (Function1) touchValue;
          ComposerImpl.endSection(composerImpl, false);
          // A separate media click handler is built only when touch, video-tap and media-click
          // callbacks all exist. Otherwise the media area reuses touchCallback, which may itself
          // be null.
          if (touchCallback != null && currentVideoTap != null && currentMediaClick != null) {
            boolean menuCallbackChanged = ComposeUtils.changedFunctionGroup(composer, menuCallback, 86368676);
            boolean clickHandlerInvalid = ComposeUtils.changedObjectWithFlag(composer, touchCallback, ComposeChangeBits.isChangedBitsEqualD(dirty1), menuCallbackChanged);
            mediaClickHandler = composer.rememberedValue();
            if (clickHandlerInvalid || mediaClickHandler == EmptyMarker19.EMPTY) {
              mediaClickHandler = TextNode.createCallback(composer, touchCallback, menuCallback, currentMediaClick, 26);
            }
            ComposerImpl.endSection(composerImpl, false);
          } else {
            composer.startReplaceGroup(86609887);
            ComposerImpl.endSection(composerImpl, false);
            mediaClickHandler = touchCallback;
          }
        }
        AttachmentSpec labelAttachment;
        // labelAttachment keeps the attachment only when its label refers to
        // Constants2.DEFAULT_SIZE. A null attachment or any other label yields null. That result
        // later chooses between a lead-gen label, post meta and plain text.
        if (currentAttachment != null) {
          Integer label = currentAttachment.label;
          Integer defaultLabel = Constants2.DEFAULT_SIZE;
          labelAttachment = currentAttachment;
          if (label != defaultLabel) {
            labelAttachment = null;
          }
        } else {
          labelAttachment = null;
        }
        boolean hasMediaKind;
        // The compact path needs four things: a media-kind avatar, an ImageMedia source, a
        // MINI_LINK_CARD layout, and cardWidth within 0.01 of 1.0. For example, 0.995 qualifies
        // and 0.98 does not. Every other case falls through to the full card.
        if ((hasMediaKind = avatarSpec.kind instanceof MediaAttachmentKind) && avatarSpec.source instanceof ImageMedia) {
          Preconditions.checkIndex(layout, 0);
          if (layout == CardLayout.MINI_LINK_CARD && MathUtils.absDiff(cardWidth, 1.0F) <= 0.01F) {
            composer.startReplaceGroup(87118938);
            // The colour option follows isCompact, and the tint and padding come from adCardStyle,
            // so the compact card and the full card share the same outer styling.
            Modifier3 modifierOptionModifier = OptionModifierFactory.optionModifier(composer, currentModifier, spacing, OptionColorFactory.optionColor(contentSlot, isCompact ? Constants2.ACTIVE : Constants2.DEFAULT_SIZE), adCardStyle.tintColor);
            Modifier3 modifierOptionModifier2 = PaddingModifiers.withPadding(adCardStyle.padding, modifierOptionModifier);
            BadgeContent badgeContent = ComposerHelpers2.rememberLambda(composer, new ComposeLambda11(12, avatarSpec, touchCallback, adCardStyle, adModel, userSession), 1802221719);
            // Without a label, the badge renders alone on the padded modifier. With a label, a
            // layout node wraps the badge body followed by a LeadGenLabel padded by space2.
            if (labelAttachment == null) {
              composer.startReplaceGroup(87920040);
              badgeContent.renderContent(modifierOptionModifier2, composer);
            } else {
              composer.startReplaceGroup(87980490);
              MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
              int compositeHash = ComposeNodeHelper.currentCompositeHash(composer);
              PersistentFeedMap locals = ComposerImpl.getLocalMap(composerImpl);
              Modifier3 materialized = ModifierChain.materializeModifier(composer, modifierOptionModifier2);
              Function0 nodeFactory = EmptyLambda.INSTANCE;
              // Creating a node needs an applier. Without one, the composer reports an invalid
              // node and an exception is thrown.
              if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidNode();
                throw ExceptionFactory.createAndThrow();
              }
              ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
              NodeUpdater3.updateNode(composer, measurePolicy, locals, materialized, compositeHash);
              EmptyModifier emptyModifier = Modifier3.INSTANCE;
              badgeContent.invokeBody(emptyModifier, composer);
              // dirty1 << 6 & 0x1c00 shifts onAttachmentClick's slot from 0x30 to 0xc00, passing
              // its change state along with the click callback.
              LeadGenLabel.renderLabel(composer, PaddingModifiers.withPaddingAll(emptyModifier, TdsSpacing.space2), labelAttachment, currentAttachmentClick, dirty1 << 6 & 0x1c00, 4, 0L);
              ComposerImpl.endSection(composerImpl, true);
            }
            if (ComposerHelpers.needsTraceEnd(composerImpl, false)) {
              ComposerTracing.traceEnd(1775290323);
            }
            // This path closes the restart group itself. If a scope comes back, it jumps past the
            // main endRestartGroup with restartMarker 3. It returns directly only when no scope is
            // returned.
            restartScope = composer.endRestartGroup();
            if (restartScope != null) {
              restartMarker = 3;
              break restart;
            }
            return;
          }
        }
        // Full card path. The empty replace group mirrors the compact branch's group so both
        // outcomes leave a matching group structure.
        composer.startReplaceGroup(88254840);
        ComposerImpl.endSection(composerImpl, false);
        String str;
        // The load state is recreated with default values whenever the avatar text changes, so
        // nothing tracked for the previous text carries over.
        boolean textChanged = composer.changed(str = avatarSpec.text);
        Object loadStateValue = composer.rememberedValue();
        if (textChanged || loadStateValue == EmptyMarker19.EMPTY) {
          loadStateValue = new AdLoadState(null, null, 0L, false, true);
          composer.updateRememberedValue(loadStateValue);
        }
        AdLoadState adLoadState = (AdLoadState) loadStateValue;
        Function0 actionCallback;
        // Without touchCallback there is no action callback, which later leaves the action
        // resolver without an action.
        if (touchCallback == null) {
          composer.startReplaceGroup(88385504);
          ComposerImpl.endSection(composerImpl, false);
          actionCallback = null;
        } else {
          composer.startReplaceGroup(88385505);
          // The action is keyed on touchCallback, the session (masked with dirty1's top bits), the
          // adModel slot and the avatarSpec slot. It wraps touch, avatar, media action, adModel
          // and session in one SwitchTask.
          boolean actionInvalid = ComposeUtils.changedObjectWithFlag(composer, touchCallback, CollectionUtils4.changedObjectMasked(composer, userSession, ComposeChangeBits.mergeChangedBitsTop(dirty1)) | ComposeHelpers.isFlag32(adModelBits), ComposeHelpers.isFlagFour(avatarBits));
          Object actionValue = composer.rememberedValue();
          if (actionInvalid || actionValue == EmptyMarker19.EMPTY) {
            actionValue = new SwitchTask(20, touchCallback, avatarSpec, currentMediaAction, adModel, userSession);
            composer.updateRememberedValue(actionValue);
          }
          actionCallback = IteratorUtils.wrapFunction(composerImpl, actionValue, false);
        }
        boolean eligible = AdEligibility.isEligible(adModel);
        // Image gestures are on only for a non-eligible ad whose avatar is media-kind with an
        // ImageMedia source. An eligible ad, or a video source, gives false.
        boolean imageGestureEnabled;
        if (!eligible && hasMediaKind) {
          boolean isImage = avatarSpec.source instanceof ImageMedia;
          imageGestureEnabled = true;
          if (!isImage) {
            imageGestureEnabled = false;
          }
        } else {
          imageGestureEnabled = false;
        }
        GestureState actionResult = AdActionResolver.resolveAction(composer, adLoadState, str, actionCallback, null, 16, imageGestureEnabled);
        boolean sessionChanged3 = composer.changed(userSession);
        boolean ctaStyleInvalid = ComposeUtils.changedBoolsOrGroup(composer, ComposeHelpers.isFlag32(adModelBits), sessionChanged3, ctaEnabled);
        Object ctaStyleValue = composer.rememberedValue();
        if (ctaStyleInvalid || ctaStyleValue == EmptyMarker19.EMPTY) {
          AdCtaHelper adCtaHelper = AdCtaHelper.INSTANCE;
          // The CTA style is told whether the ad is not a mobile app install, and it is
          // re-resolved when adModel, the session or ctaEnabled changes.
          boolean notMobileInstall = !adModel.isMobileAppInstall();
          ConfigScope configScope = ConfigScope.ENABLED;
          Preconditions.requireNotNullLocale(configScope);
          ctaStyleValue = adCtaHelper.resolveCtaStyle(configScope, adModel, userSession, notMobileInstall, ctaEnabled);
          composer.updateRememberedValue(ctaStyleValue);
        }
        CtaStyle ctaStyle = (CtaStyle) ctaStyleValue;
        // zAreEqual is true when the style is NoCtaStyle.INSTANCE, meaning no CTA. It gates the
        // CTA text, the body text block and the choice of text at the bottom.
        boolean zAreEqual = Preconditions.areEqual(ctaStyle, NoCtaStyle.INSTANCE);
        boolean ctaInputsChanged = composer.changed(userSession) | ComposeHelpers.isFlag32(adModelBits);
        boolean ctaTextInvalid = composer.changedBoolean(!zAreEqual) | ctaInputsChanged;
        Object ctaTextValue = composer.rememberedValue();
        // CTA text is looked up from adModel.ctaLabel only when a CTA exists. Otherwise null is
        // cached, which later suppresses the post-meta and CTA-text rows.
        if (ctaTextInvalid || ctaTextValue == EmptyMarker19.EMPTY) {
          if (!zAreEqual) {
            String ctaLabel = adModel.ctaLabel;
            ConfigScope configScope = ConfigScope.ENABLED;
            Preconditions.requireNotNullLocale(configScope);
            ctaTextValue = AdCtaHelper.getEnabledValue(configScope, userSession, ctaLabel);
          } else {
            ctaTextValue = null;
          }
          composer.updateRememberedValue(ctaTextValue);
        }
        String ctaText = (String) ctaTextValue;
        boolean displayConfigInvalid = ComposeUtils.changedObjectWithFlag(composer, ctaStyle, composer.changed(userSession), ComposeHelpers.isFlag32(adModelBits));
        Object displayConfigValue = composer.rememberedValue();
        if (displayConfigInvalid || displayConfigValue == EmptyMarker19.EMPTY) {
          // A display config exists only for an AlignmentSpec style. It drives the click layers,
          // the CTA icon and the CTA shape below.
          if (ctaStyle instanceof AlignmentSpec) {
            displayConfigValue = AdCtaHelper.INSTANCE.getCtaDisplayConfig(adModel, userSession);
          } else {
            displayConfigValue = null;
          }
          composer.updateRememberedValue(displayConfigValue);
        }
        CtaDisplayConfig ctaDisplayConfig = (CtaDisplayConfig) displayConfigValue;
        boolean storeInvalid = composer.changed(userSession);
        Object storeValue = composer.rememberedValue();
        // The expanded-state store is fetched from the session's services and refetched only when
        // the session changes.
        if (storeInvalid || storeValue == EmptyMarker19.EMPTY) {
          Preconditions.checkIndex(userSession, 0);
          storeValue = (ExpandedStateStore) userSession.getService(ExpandedStateStore.class, ExpandedStateStoreFactory.INSTANCE);
          composer.updateRememberedValue(storeValue);
        }
        ExpandedStateStore stateStore = (ExpandedStateStore) storeValue;
        String labelKey = adModel.label;
        boolean labelChanged = composer.changed(labelKey);
        Object expandValue = composer.rememberedValue();
        // Expansion state is seeded from the store: EXPANDED if the ad label is in expandedIds,
        // otherwise COLLAPSED. It is reseeded when the label changes.
        MutableState mutableState = (MutableState) (labelChanged || expandValue == EmptyMarker19.EMPTY
            ? ComposeHelpers.rememberState(composer, stateStore.expandedIds.contains(labelKey) ? ExpandState.EXPANDED : ExpandState.COLLAPSED) : expandValue);
        boolean labelChanged2 = composer.changed(labelKey);
        Object seenValue = composer.rememberedValue();
        // The second flag is seeded from whether stateStore.keys contains the ad label, and it is
        // also reset on a label change.
        MutableState mutableState2 = (MutableState) (labelChanged2 || seenValue == EmptyMarker19.EMPTY ? ComposeHelpers.rememberState(composer, InteropHelpers.setContains(labelKey, stateStore.keys)) : seenValue);
        ImageUrl imageUrlToImageUrl = avatarSpec.toImageUrl();
        // The CTA icon URL is kept only when a display config with a non-null iconUrl exists;
        // otherwise it is null.
        if (ctaDisplayConfig == null || ctaDisplayConfig.iconUrl == null) {
          imageUrlToImageUrl = null;
        }
        boolean loadedInvalid = CollectionUtils4.changedStringAndObject(composer, str, imageUrlToImageUrl);
        Object loadedValue = composer.rememberedValue();
        // The loaded flag starts false and resets whenever the avatar text or the icon URL
        // changes. It is handed to the media load callbacks and to the CTA button.
        MutableState mutableState3 = (MutableState) (loadedInvalid || loadedValue == EmptyMarker19.EMPTY ? ComposeHelpers.rememberState(composer, Boolean.valueOf(false))
            : loadedValue);
        boolean placementInvalid = ComposeUtils.changedObjectWithFlag(composer, labelAttachment, composer.changed(userSession), ComposeHelpers.isFlag32(adModelBits));
        Object placementValue = composer.rememberedValue();
        // A null or empty ctaLabel forces IN_CARD_ABOVE. Otherwise the resolver picks the
        // placement, taking into account whether a labelAttachment exists.
        if (placementInvalid || placementValue == EmptyMarker19.EMPTY) {
          String description = adModel.ctaLabel;
          if (description != null && description.length() != 0) {
            AdBodyResolver adBodyResolver = AdBodyResolver.INSTANCE;
            boolean hasAttachment = CollectionUtils4.isNotNull(labelAttachment);
            ConfigScope configScope = ConfigScope.ENABLED;
            Preconditions.requireNotNullLocale(configScope);
            placementValue = adBodyResolver.resolveSubtitleType(configScope, adModel, userSession, hasAttachment);
          } else {
            placementValue = TextPlacement.IN_CARD_ABOVE;
          }
          composer.updateRememberedValue(placementValue);
        }
        TextPlacement textPlacement = (TextPlacement) placementValue;
        // dirty >> 15 & 0xe moves the modifier slot from 0x30000 down to bits 1-2; for example,
        // 0x30000 >> 15 is 6. Combined with 0x180 and adModel's bits, it forms the flags for the
        // tap logging call.
        Modifier3 mediaModifierStart = AdSingleTapLoggingKt.applyTapLogging(composer, currentModifier, adModel, dirty >> 15 & 0xe | 0x180 | adModelBits, false);
        MediaDestination attachmentDestination = MediaDestination.ATTACHMENT;
        // The outer modifier chain is: tap logging, then the ATTACHMENT destination and its
        // routing, then the option colour and tint, then the style's padding.
        Modifier3 mediaModifier = OptionModifierFactory.optionModifier(composer, MediaRouter.route(AdMediaModifiers.withMediaDestination(mediaModifierStart, attachmentDestination, adModel, null, false), attachmentDestination, userSession), spacing,
            OptionColorFactory.optionColor(contentSlot, isCompact ? Constants2.ACTIVE : Constants2.DEFAULT_SIZE), adCardStyle.tintColor);
        Modifier3 adContainerModifier = PaddingModifiers.withPadding(adCardStyle.padding, mediaModifier);
        AnimationSpec2 spacedBy = AlignmentHelper.START;
        CompositionKeyType centerVertically = AlignmentConstants.CENTER;
        // The outer row uses start arrangement with vertical centring. Its setters, built while
        // creating this node, are reused for the two nested nodes.
        MeasurePolicy rowMeasure = AnimationState6.rowMeasurePolicy(spacedBy, composer, centerVertically, 0);
        int hash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKeyHash(composer));
        PersistentFeedMap layoutLocals = ComposerImpl.getLocalMap(composerImpl);
        Modifier3 material = ModifierChain.materializeModifier(composer, adContainerModifier);
        Function0 nodeFactory = EmptyLambda.INSTANCE;
        if (composerImpl.applier == null) {
          ComposeNodeHelper.throwInvalidNode();
          throw ExceptionFactory.createAndThrow();
        }
        ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
        NodeSetter setMeasurePolicy = EmptyLambda.SET_POLICY;
        NodeSetter setLocals = ImageUrlFactory.applyMeasurePolicy(composer, rowMeasure, setMeasurePolicy);
        NodeSetter setCompositeHash = ComposeChangeBits.applyLocals(composer, layoutLocals, setLocals, hash);
        Function1 hashUpdater = EmptyLambda.SET_NODE;
        NodeSetter setModifier = ComposerHelpers.rememberModifierBlock(composer, material, hashUpdater);
        CornerShape largeShape = TdsShape.large;
        float cardHeight = sizePair.height;
        // The card width in dp is span × cardWidth. For example, a span of 2 and cardWidth 0.5
        // give toDp(1.0). A null span leaves cardWidthDp null, which the size modifier and the
        // text rows below receive as is.
        Number span = WidthResolver.current(composer).resolve(null, currentWidthSpan);
        DpValue cardWidthDp;
        if (span != null) {
          cardWidthDp = ImageUrlFactory.toDp(span.intValue() * cardWidth);
        } else {
          cardWidthDp = null;
        }
        EmptyModifier emptyModifier;
        Modifier3 tapModifier;
        // Tap observation on the card is added only when touchCallback exists. Otherwise an empty
        // group keeps the group structure aligned.
        if (touchCallback != null) {
          emptyModifier = ImageUrlFactory.startGroupWithModifier(composer, 168710689);
          tapModifier = ObservedStateModifiers.observeState(composer, emptyModifier, ImageUrlFactory.spacerSize(5), AiTermsType.THREADS_ADS_TAP, touchCallback, null, 390, 8);
          ComposerImpl.endSection(composerImpl, false);
        } else {
          emptyModifier = ComposeUtils.replaceGroupModifier(composer, composerImpl, 168934292, false);
          tapModifier = emptyModifier;
        }
        // The inner card chain is: tap modifier, clip to TdsShape.large, background in the theme's
        // surface colour on the same shape, size from cardWidthDp and cardHeight, then the loader
        // bound to adLoadState.
        Modifier3 adCardModifier = FeedLoader.withLoader(composer, AdSizeModifier.withSize(Shapes.background(ClipHelper.clip(tapModifier, largeShape), largeShape, 0.0F, ThemeProvider2.getTheme(composer).surfaceColor), cardWidthDp, cardHeight),
            adLoadState);
        MeasurePolicy rowMeasure2 = AnimationState6.rowMeasurePolicy(spacedBy, composer, centerVertically, 0);
        int changedSlot = ComposerHelpers.changedSlot(composer);
        PersistentFeedMap layoutLocals2 = ComposerImpl.getLocalMap(composerImpl);
        Modifier3 material2 = ModifierChain.materializeModifier(composer, adCardModifier);
        ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
        NodeUpdater3.updateProperty(composer, rowMeasure2, setMeasurePolicy);
        NodeUpdater3.updateProperty(composer, layoutLocals2, setLocals);
        ComposerHelpers.updateNodeProperty(composer, hashUpdater, setCompositeHash, changedSlot);
        NodeUpdater3.updateProperty(composer, material2, setModifier);
        composer.startReplaceGroup(1825787658);
        composer.startReplaceGroup(1825769494);
        Modifier3 ctaModifier = ClipHelper.clipToBounds(emptyModifier);
        // With a display config, the media box becomes clickable through an expand dispatch built
        // from adModel, the store and the expansion state. The dispatch is rebuilt when that
        // state, the store or adModel changes.
        if (ctaDisplayConfig != null) {
          long colorValue = ctaDisplayConfig.colorValue;
          float scale = ctaDisplayConfig.scale;
          boolean expandDispatchInvalid = CollectionUtils4.changedStateAndObject(composer, mutableState, stateStore) | CollectionUtils4.maskedBitSet(adModelBits, 32);
          Object expandDispatchValue = composer.rememberedValue();
          if (expandDispatchInvalid || expandDispatchValue == EmptyMarker19.EMPTY) {
            expandDispatchValue = new ActionDispatchFunction2(10, adModel, stateStore, mutableState);
            composer.updateRememberedValue(expandDispatchValue);
          }
          Function1 expandDispatch = (Function1) expandDispatchValue;
          ctaModifier = ctaModifier.then(ModifierChainHelper.clickable(emptyModifier, LifecycleState.STARTED, expandDispatch, scale, colorValue));
        }
        ComposerImpl.endSection(composerImpl, false);
        if (ctaDisplayConfig != null) {
          Number iconUrl = ctaDisplayConfig.iconUrl;
          // A second click layer is added only while the expansion state is EXPANDED and an
          // iconUrl exists. It dispatches on the second flag instead of the expansion state.
          if (iconUrl != null && mutableState.getValue() == ExpandState.EXPANDED) {
            long iconValue = iconUrl.longValue();
            float scale = ctaDisplayConfig.scale;
            boolean seenDispatchInvalid = CollectionUtils4.changedStateAndObject(composer, mutableState2, stateStore) | ComposeHelpers.isFlag32(adModelBits);
            Object seenDispatchValue = composer.rememberedValue();
            if (seenDispatchInvalid || seenDispatchValue == EmptyMarker19.EMPTY) {
              seenDispatchValue = new ActionDispatchFunction2(11, adModel, stateStore, mutableState2);
              composer.updateRememberedValue(seenDispatchValue);
            }
            Function1 seenDispatch = (Function1) seenDispatchValue;
            ctaModifier = ctaModifier.then(ModifierChainHelper.clickable(emptyModifier, LifecycleState.STARTED, seenDispatch, scale, iconValue));
          }
        }
        ComposerImpl.endSection(composerImpl, false);
        MeasurePolicy measurePolicyDpFromFloat = ImageUrlFactory.dpFromFloat(false);
        int iHashOf = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKeyHash(composer));
        PersistentFeedMap locals3 = ComposerImpl.getLocalMap(composerImpl);
        Modifier3 material3 = ModifierChain.materializeModifier(composer, ctaModifier);
        ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
        NodeUpdater3.updateProperty(composer, measurePolicyDpFromFloat, setMeasurePolicy);
        NodeUpdater3.updateProperty(composer, locals3, setLocals);
        ComposerHelpers.updateNodeProperty(composer, hashUpdater, setCompositeHash, iHashOf);
        NodeUpdater3.updateProperty(composer, material3, setModifier);
        ArrangementHolder arrangementHolder = ArrangementHolder.INSTANCE;
        MediaSource visibleSource = avatarSpec.source;
        MediaSource mediaSource = visibleSource;
        // visibleSource is cleared for non-media avatars. mediaSource keeps the original so the
        // CTA's verified-author check still sees it.
        if (!hasMediaKind) {
          visibleSource = null;
        }
        if (visibleSource instanceof ImageMedia) {
          composer.startReplaceGroup(-1712669941);
          ImageUrl imageUrl = ((ImageMedia) visibleSource).url;
          String str6 = avatarSpec.contentDescription;
          // A missing content description falls back to a string resource. Each branch opens its
          // own replace group so the two outcomes are kept apart.
          if (str6 == null) {
            composer.startReplaceGroup(498945826);
            str6 = StringResources3.getString(composer, 2131955540);
          } else {
            composer.startReplaceGroup(498944028);
          }
          ComposerImpl.endSection(composerImpl, false);
          Modifier3 imageTapModifier;
          // With a click handler, the image gets a handler that combines actionCallback and
          // mediaClickHandler. dirty1 << 6 & 0xe000 shifts the video-tap slot from 0x380 into bits
          // 13-15 of the flags.
          if (mediaClickHandler != null) {
            composer.startReplaceGroup(-1712385547);
            ComposeSpacer uiElement = ImageUrlFactory.spacerSize(5);
            AiTermsType aiTermsType = AiTermsType.THREADS_ADS_MEDIA_TAP;
            boolean handlerInvalid = CollectionUtils4.changedStringAndObject(composer, actionCallback, mediaClickHandler);
            Object handlerValue = composer.rememberedValue();
            if (handlerInvalid || handlerValue == EmptyMarker19.EMPTY) {
              handlerValue = new TaggedFunction1(44, actionCallback, mediaClickHandler);
              composer.updateRememberedValue(handlerValue);
            }
            imageTapModifier = ObservedStateModifiers.observeState(composer, emptyModifier, uiElement, aiTermsType, (Function1) handlerValue, currentVideoTap, dirty1 << 6 & 0xe000 | 0x186, 0);
            ComposerImpl.endSection(composerImpl, false);
          } else {
            imageTapModifier = ComposeModifierHelpers.emptyGroupModifier(composer, composerImpl, emptyModifier, -1711746296, false);
          }
          MediaDestination mediaDestination4 = MediaDestination.PHOTO;
          // The image modifier chain is: tap modifier, PHOTO destination with routing through the
          // session local, header, border sized by cardWidth, then the loader bound to
          // actionResult.
          Modifier3 modifierWithHeader = FeedLoader.withLoaderB(ShapeHelper.withBorder(ImageUrlFactory.withHeader(MediaRouter.route(AdMediaModifiers.withMediaDestination(imageTapModifier, mediaDestination4, adModel, null, true), mediaDestination4,
              ComposeModifierHelpers.getUserSessionLocal(composer, sessionKey))), cardWidth, false), actionResult);
          Preconditions.checkIndex(modifierWithHeader, 0);
          Integer styleNone = Constants2.NONE;
          Modifier3 image = modifierWithHeader.then(new AdCardStyleHolder(styleNone, null));
          ImageContentScale contentScale = ImageContentScaleDefault.INSTANCE;
          boolean loadedStateChanged = composer.changed(mutableState3);
          Object onLoadedValue = composer.rememberedValue();
          // The load callback is rebuilt only when the loaded-flag state object changes.
          AsyncImageLoader.renderImage(composer, image, contentScale, imageUrl, str6,
              (Function0) (loadedStateChanged || onLoadedValue == EmptyMarker19.EMPTY ? ComposeUtils.rememberStateFor(composer, mutableState3, 335) : onLoadedValue), 24576, 0, 65256, 0L);
          ComposerImpl.endSection(composerImpl, false);
        } else if (visibleSource instanceof VideoMedia) {
          composer.startReplaceGroup(-1710637643);
          VideoMedia videoMedia = (VideoMedia) visibleSource;
          MediaAuthor author;
          String str7 = (author = videoMedia.author).username;
          PlayerSource playerSource = SegmentPlayerFactory.createPlayerSource(composer, str7);
          Object configCallback = composer.rememberedValue();
          Object empty = EmptyMarker19.EMPTY;
          // The config callback is created once, because only EMPTY is checked. The controller
          // config reads a flag derived from it.
          if (configCallback == empty) {
            configCallback = new ComposerHelpersCallback(130);
            composer.updateRememberedValue(configCallback);
          }
          boolean isFlagBoolean2 = ComposeHelpers.changedFunctionResult(composer, configCallback);
          VideoPlayerController playerController = QuotedMediaControllerFactory.createController(composer, playerSource, new QuotedMediaConfig(false, false, isFlagBoolean2, false, 131063), currentVideoIndex, str7, null, null, 0,
              972);
          String authorCta = adModel.authorCta;
          boolean deliveryInvalid = ComposerHelpers.changedBoth(composer, userSession, authorCta);
          Object deliveryValue = composer.rememberedValue();
          if (deliveryInvalid || deliveryValue == empty) {
            // Without an authorCta there is no delivery helper, and null is cached. The side
            // effect below still runs with the controller.
            if (authorCta != null) {
              deliveryValue = new DeliveryHelper(userSession, authorCta);
            } else {
              deliveryValue = null;
            }
            composer.updateRememberedValue(deliveryValue);
          }
          boolean effectInvalid = ComposeHelpers.changedObjectAndInt(composer, deliveryValue, playerController);
          Object effectValue = composer.rememberedValue();
          if (effectInvalid || effectValue == empty) {
            effectValue = new MultiplexFunction1(6, deliveryValue, playerController);
            composer.updateRememberedValue(effectValue);
          }
          Function1 function18 = (Function1) effectValue;
          boolean adModelFlag = false;
          ComposerEffect.sideEffect(composer, playerController, deliveryValue, function18);
          Function0 videoActionCallback;
          if (currentMediaAction == null) {
            composer.startReplaceGroup(-1709554194);
            ComposerImpl.endSection(composerImpl, false);
            videoActionCallback = null;
          } else {
            composer.startReplaceGroup(-1709554193);
            // adModel counts as changed here only when its slot equals exactly 0x20.
            boolean actionInputsChanged = ComposeHelpers.changedObjectAndInt(composer, deliveryValue, currentMediaAction) | (adModelBits == 32 ? true : adModelFlag);
            boolean videoActionInvalid = ComposeChangeBits.anyChangedObjectsWithFlagsB(composer, playerController, playerSource, CollectionUtils4.maskedBitSet(avatarBits, 4), actionInputsChanged);
            Object videoActionValue = composer.rememberedValue();
            if (videoActionInvalid || videoActionValue == empty) {
              videoActionValue = new MediaPlayerCallback(19, adModel, avatarSpec, deliveryValue, playerController, playerSource, currentMediaAction);
              composer.updateRememberedValue(videoActionValue);
            }
            videoActionCallback = IteratorUtils.wrapFunction(composerImpl, videoActionValue, false);
          }
          // Unlike the image branch, video gestures are enabled whenever the ad is not eligible,
          // regardless of avatar kind.
          GestureState videoResult = AdActionResolver.resolveAction(composer, adLoadState, str, videoActionCallback, null, 16, !eligible);
          composer.startReplaceGroup(499097765);
          composer.startReplaceGroup(499071243);
          Modifier3 videoModifier = ShapeHelper.withBorder(SizeModifiers.FULL_SIZE, cardWidth, false);
          // Muted ads get extra VIDEO routing with "MEDIA" attributes layered on top of the
          // full-size bordered modifier.
          if (adModel.isMuted()) {
            MediaDestination videoDestination = MediaDestination.VIDEO;
            Modifier3 destinationModifier = AdMediaModifiers.withMediaDestination(emptyModifier, videoDestination, adModel, null, true);
            UserSession localSession = ComposeModifierHelpers.getUserSessionLocal(composer, sessionKey);
            videoModifier = videoModifier.then(MediaRouter.routeWithAttributes(destinationModifier, videoDestination, new MediaOptions(null, null, null, null, 7), localSession, "MEDIA",
                null));
          }
          ComposerImpl.endSection(composerImpl, false);
          // Press tracking, pointer input and the click handler are attached only when a media
          // action exists.
          if (currentMediaAction != null) {
            Object pressState = StateHelpers.rememberLongState(composer, composer.rememberedValue(), empty);
            Object pressedValue = composer.rememberedValue();
            MutableState mutableState4 = (MutableState) (pressedValue == empty ? ComposeChangeBits.rememberBooleanState(composer, false) : pressedValue);
            boolean videoTapEnabled;
            // Video taps are on only when a video-tap callback exists and the ad has neither
            // pinnedFlag nor mutedFlag set.
            if (currentVideoTap != null && !adModel.pinnedFlag) {
              boolean mutedFlag = adModel.mutedFlag;
              videoTapEnabled = true;
              if (mutedFlag) {
                videoTapEnabled = false;
              }
            } else {
              videoTapEnabled = false;
            }
            composer.startReplaceGroup(499108717);
            Modifier3 gestureModifier = emptyModifier;
            if (videoTapEnabled) {
              boolean videoTapChanged = ComposeChangeBits.isChangedBitsEqualC(dirty1);
              Object updateValue = composer.rememberedValue();
              if (videoTapChanged || updateValue == empty) {
                updateValue = new SwitchLambda19(mutableState4, currentVideoTap, 71);
                composer.updateRememberedValue(updateValue);
              }
              gestureModifier = ObservedStateModifiers.rememberUpdatedEffect(composer, emptyModifier, (Function1) updateValue);
            }
            ComposerImpl.endSection(composerImpl, false);
            Unit unit = Unit.INSTANCE;
            Object pointerValue = composer.rememberedValue();
            // The pointer lambda is created once and ties the pressed state to the long press
            // state.
            if (pointerValue == empty) {
              pointerValue = new StateLambda(10, mutableState4, pressState);
              composer.updateRememberedValue(pointerValue);
            }
            Modifier3 rawMod = ComposeModifierHelpers.pointerInputModifier(gestureModifier, pointerValue, unit);
            // The tap handler is rebuilt when the click handler, the video action, the session or
            // videoTapEnabled changes, or when the adModel slot has bit 0x20 set.
            boolean tapInvalid = ComposeChangeBits.anyChangedObjectsWithFlagsB(composer, mediaClickHandler, videoActionCallback, ComposeHelpers2.changedBoolFirst(composer, userSession, videoTapEnabled), CollectionUtils4.maskedBitSet(adModelBits, 32));
            Object tapValue = composer.rememberedValue();
            if (tapInvalid || tapValue == empty) {
              tapValue = new MediaTapHandler(adModel, mutableState4, videoActionCallback, userSession, pressState, mediaClickHandler, 4, videoTapEnabled);
              composer.updateRememberedValue(tapValue);
            }
            videoModifier = videoModifier.then(TapModifiers.clickable(composer, rawMod, (Function0) tapValue));
          }
          ComposerImpl.endSection(composerImpl, false);
          Modifier3 modifierWithLoaderB = FeedLoader.withLoaderB(videoModifier, videoResult);
          Preconditions.checkIndex(modifierWithLoaderB, 0);
          Integer styleNone = Constants2.NONE;
          Modifier3 modifierThen2 = modifierWithLoaderB.then(new AdCardStyleHolder(styleNone, null));
          String contentDescription = avatarSpec.contentDescription;
          ImageUrl thumbnailUrl = videoMedia.thumbnailUrl;
          boolean loadedStateChanged = composer.changed(mutableState3);
          Object onLoadedValue = composer.rememberedValue();
          AvatarRenderer.renderAvatar(composer, modifierThen2, null, null, null, playerSource, null, thumbnailUrl, playerController, author, contentDescription, null, null,
              (Function0) (loadedStateChanged || onLoadedValue == empty ? ComposerHelpers.rememberToggle(composer, mutableState3, 336) : onLoadedValue), null, 0.0F, 0.0F, 0,
              3072, 0, 3072, 243138464, true, false, false, false, false, false, false, false, false,
              false, false);
          ComposerImpl.endSection(composerImpl, false);
        } else {
          // A GIF holder or a missing source renders nothing. Any other source type throws through
          // GroupErrors.
          if (!(visibleSource instanceof GifMediaHolder) && visibleSource != null) {
            throw GroupErrors.invalidBranch(composer, composerImpl, 498942528, false);
          }
          composer.startReplaceGroup(-1703955996);
          ComposerImpl.endSection(composerImpl, false);
        }
        String subtitle = adModel.label2;
        // The CTA button needs an AlignmentSpec style and a non-empty label2 subtitle.
        if (ctaStyle instanceof AlignmentSpec && subtitle != null && subtitle.length() != 0) {
          composer.startReplaceGroup(-1703712987);
          int verifiedFlag;
          // The verified flag is set only for a media-kind video whose author has verified equal
          // to true. It adds end padding so the button leaves room.
          if (hasMediaKind && mediaSource instanceof VideoMedia) {
            boolean verified = CollectionUtils4.isBooleanEquals(((VideoMedia) mediaSource).author.verified, true);
            verifiedFlag = 1;
            if (!verified) {
              verifiedFlag = 0;
            }
          } else {
            verifiedFlag = 0;
          }
          AdCtaHelper adCtaHelper = AdCtaHelper.INSTANCE;
          AlignmentSpec alignmentSpec;
          AlignmentSpec localAlignStyle = alignmentSpec = (AlignmentSpec) ctaStyle;
          Integer shape = alignmentSpec.shape;
          Integer ctaShape = shape;
          // With a display config, any shape other than Constants2.MEDIUM is replaced by ACTIVE.
          if (ctaDisplayConfig != null && shape != Constants2.MEDIUM) {
            ctaShape = Constants2.ACTIVE;
          }
          Modifier3 adCtaButton = arrangementHolder.align(AlignmentConstants.CENTER_START, emptyModifier);
          if (verifiedFlag != 0) {
            adCtaButton = adCtaButton.then(PaddingModifiers.withPaddingValues(emptyModifier, 0.0F, 0.0F, VERIFIED_END_PADDING, 0.0F));
          }
          Integer pillVariant = localAlignStyle.pillVariant;
          // The text is picked from the display config, the session, the original shape,
          // adModel.callToAction and the subtitle.
          String ctaTextColor = adCtaHelper.pickCtaText(null, ctaDisplayConfig, userSession, shape, adModel.callToAction, subtitle, null);
          boolean collapsed = ValuesMatch.valuesMatch(mutableState.getValue(), ExpandState.COLLAPSED);
          boolean seen = ComposeFlags.readBoolean(mutableState2);
          boolean imageLoaded = ComposeFlags.readBoolean(mutableState3);
          boolean expandChanged = composer.changed(mutableState);
          Object toggleValue = composer.rememberedValue();
          if (expandChanged || toggleValue == EmptyMarker19.EMPTY) {
            toggleValue = new ArrowLambda(mutableState, 29);
            composer.updateRememberedValue(toggleValue);
          }
          // dirty << 3 & 0x380 shifts adModel's slot from 0x70 to 0x380 in the flags. The button
          // gets the collapsed, second and loaded flags read just above.
          AdCtaButton.renderCta(composer, adCtaButton, adModel, imageUrlToImageUrl, ctaShape, null, pillVariant, null, subtitle, ctaTextColor, (Function0) toggleValue, touchCallback,
              dirty << 3 & 0x380, 0, 2064, collapsed, seen, imageLoaded);
        } else {
          composer.startReplaceGroup(-1702143674);
        }
        // These two closes end the inner card node and then the outer row, in that sequence.
        ComposerImpl.endSection(composerImpl, false);
        ComposerImpl.endSection(composerImpl, true);
        // Body text appears only when there is no CTA. It is resolved from adModel and the session
        // and routed as a DESCRIPTION destination.
        if (zAreEqual) {
          boolean bodyInvalid = ComposeUtils.changedFunctionGroup(composer, userSession, 776357130) | CollectionUtils4.maskedBitSet(adModelBits, 32);
          Object bodyValue = composer.rememberedValue();
          if (bodyInvalid || bodyValue == EmptyMarker19.EMPTY) {
            AdBodyResolver adBodyResolver = AdBodyResolver.INSTANCE;
            ConfigScope configScope = ConfigScope.ENABLED;
            Preconditions.requireNotNullLocale(configScope);
            bodyValue = adBodyResolver.resolveText(configScope, adModel, userSession);
            composer.updateRememberedValue(bodyValue);
          }
          String bodyText = (String) bodyValue;
          String title = adModel.ctaLabel;
          String secondaryText = adModel.secondaryText;
          AdBodyText.renderBody(composer, MediaRouter.routeAs(AdMediaModifiers.withMediaDestination(IteratorUtils.wrapModifier(emptyModifier), MediaDestination.DESCRIPTION, adModel, null, true), ComposeModifierHelpers.getUserSessionLocal(composer, sessionKey)),
              textPlacement, title, bodyText, secondaryText, 0);
        } else {
          composer.startReplaceGroup(777220108);
        }
        ComposerImpl.endSection(composerImpl, false);
        ComposerImpl.endSection(composerImpl, true);
        String belowText = adModel.ctaLabel;
        // The description goes below the card only for BELOW_CARD placement with a non-empty
        // ctaLabel. It is sized to the card width and offset by space2.
        if (textPlacement == TextPlacement.BELOW_CARD && belowText != null && belowText.length() != 0) {
          composer.startReplaceGroup(182732857);
          AdDescriptionText.renderTappableText(composer,
              MediaRouter.routeAs(AdMediaModifiers.withMediaDestination(PaddingModifiers.withPaddingValues(AdSizeModifier.withSize(emptyModifier, cardWidthDp, cardHeight), 0.0F, TdsSpacing.space2, 0.0F, 0.0F),
              MediaDestination.DESCRIPTION, adModel, null, true), ComposeModifierHelpers.getUserSessionLocal(composer, sessionKey)), belowText, touchCallback, 0, 0);
        } else {
          composer.startReplaceGroup(183387298);
        }
        ComposerImpl.endSection(composerImpl, false);
        // With CTA text present, an attachment label shows post meta, and its absence shows
        // tappable CTA text. Without CTA text, a label alone renders a LeadGenLabel.
        if (!zAreEqual && ctaText != null) {
          composer.startReplaceGroup(183497410);
          if (labelAttachment != null) {
            composer.startReplaceGroup(183511453);
            AdDescriptionText.renderPostMeta(composer, PaddingModifiers.withPaddingValues(AdSizeModifier.withSize(emptyModifier, cardWidthDp, cardHeight), 0.0F, TdsSpacing.space2, 0.0F, 0.0F),
                MediaRouter.routeAs(AdMediaModifiers.withMediaDestination(emptyModifier, MediaDestination.DESCRIPTION, adModel, null, true), ComposeModifierHelpers.getUserSessionLocal(composer, sessionKey)), labelAttachment, ctaText,
                currentAttachmentClick, touchCallback, dirty1 << 12 & 0x70000, 0);
          } else {
            composer.startReplaceGroup(184374617);
            AdDescriptionText.renderTappableText(composer,
                MediaRouter.routeAs(AdMediaModifiers.withMediaDestination(PaddingModifiers.withPaddingValues(AdSizeModifier.withSize(emptyModifier, cardWidthDp, cardHeight), 0.0F, TdsSpacing.space2, 0.0F, 0.0F),
                MediaDestination.DESCRIPTION, adModel, null, true), ComposeModifierHelpers.getUserSessionLocal(composer, sessionKey)), ctaText, touchCallback, 0, 0);
          }
          ComposerImpl.endSection(composerImpl, false);
        } else if (labelAttachment != null) {
          composer.startReplaceGroup(185114339);
          LeadGenLabel.renderLabel(composer, PaddingModifiers.withPaddingValues(emptyModifier, 0.0F, TdsSpacing.space2, 0.0F, 0.0F), labelAttachment, currentAttachmentClick, dirty1 << 6 & 0x1c00, 4,
              0L);
        } else {
          composer.startReplaceGroup(185273090);
        }
        if (ComposerHelpers.needsTraceEndAfterGroup(composerImpl, false, true)) {
          ComposerTracing.traceEnd(-977180026);
        }
      } else {
        // Skipping keeps the previous output, and the working copies remain the raw arguments.
        composer.skipToGroupEnd();
      }
      restartScope = composer.endRestartGroup();
      if (restartScope == null) {
        return;
      }
      // Marker 4 marks the normal end, and marker 3 marks the compact path. Both reach the
      // assignment below.
      restartMarker = 4;
    }
    // The restart block captures the working copies and the original masks, so a rerun starts
    // again from the same defaults and change information.
    restartScope.updateBlock = new AdCardUpdate(currentModifier, contentSlot, avatarSpec, currentAttachment, adModel, adCardStyle, currentWidthSpan, currentVideoIndex, currentAttachmentClick, currentMediaClick, currentImageTap, currentVideoTap,
        currentMediaAction, changed, changed1, defaults, restartMarker, isCompact);
  }
}
