/*
 * Composable functions that draw a feed-switching menu. The top-level menu shows a bold heading,
 * then crossfades between a loading state and content that FeedMenuContent builds from the menu
 * model and callbacks. Sections match each row against the feed tabs and pass it to renderMenuRow,
 * which draws through renderMenuIcon and renderMenuCaption. Option lists use renderOptionRow plus
 * a gated toggle row. Every function follows one protocol: open a restart group, fold each
 * parameter's change state into dirty masks, then either emit nodes or skip to the group end. It
 * then closes the group and, when the composer returns a scope, stores a restart block with the
 * same arguments so that function alone can be rerun.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static functions and no fields, so nothing is shared between calls; per-call state
 * lives in the composer's slots and remembered values.
 */
public abstract class FeedMenuRenderer {
  /**
   * The changed mask packs one 3-bit slot per parameter above bit 0, here only modifier in bits
   * 1–3, and defaults bit 0 means the caller omitted modifier.
   */
  public static final void renderPlaceholderText(UiComposer composer, UiModifier modifier, int changed, int defaults) {
    UiModifier actualModifier = modifier;
    composer.startRestartGroup(-514002481);
    int modifierDefault = defaults & 1;
    int dirty;
    // A defaulted modifier gets slot code 6 (both low bits of the slot), which the skip test below
    // accepts the same way as an unchanged value.
    if (modifierDefault != 0) {
      dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      // The composer is asked about modifier only when the caller left slot 0 blank; otherwise the
      // caller's bits are trusted as they are.
      dirty = ChangedFlags.changedBits(composer, modifier) | changed;
    } else {
      dirty = changed;
    }
    // Bits 0–1 equal to 2 means slot 0 reports "same" and bit 0 is clear. For example, dirty 2 or
    // 6 lets the body be skipped, while 4 (modifier changed) makes it run.
    if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 3, 2))) {
      if (modifierDefault != 0) {
        // The default is substituted only on the executing path, so the skip path leaves
        // actualModifier as the caller's argument for the restart block.
        actualModifier = UiModifier.EMPTY;
      }
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(-1241875162);
      }
      // The heading text comes from a string resource. It is drawn bold at title size with a 30 sp
      // line height and space3_5 padding around the resolved modifier.
      String text = StringResourceLoader.getString(composer, 2131953566);
      long fontSize = TextUnits.titleSize();
      long lineHeight = TextUnits.sp(30);
      TextWeight weight = TextWeight.BOLD;
      TextViews.weightedText(composer, PaddingModifiers.paddingSpace(actualModifier, TdsSpacing.space3_5), null, weight, text, 0, 199680, 48, 63444, 0L, fontSize, lineHeight);
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventEnd(1938373688);
      }
    } else {
      // Skipping keeps the nodes emitted on an earlier pass and advances the composer past this
      // group.
      composer.skipToGroupEnd();
    }
    // The group must be closed on both paths before the scope is read, or the composer's group
    // stack would stay unbalanced.
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block reruns this function with the captured modifier, changed and defaults,
      // so a later recomposition can redo only this heading.
      UiShortcuts.setRestartBlock(scope, actualModifier, changed, defaults, 29);
    }
  }

  /**
   * Dirty slots, from bit 1 upward in 3-bit steps: 0 section, 1 onTabClick, 2 onRowClick, 3
   * onRowSecondaryClick, 4 tabs, 5 highlightResolver, 6 showControls, 7 onAction, 8 modifier.
   * Defaults bit 0x100 marks modifier as omitted. Each check asks the composer only when the
   * caller's slot is blank, so slot bits a parent has already computed are reused.
   */
  public static final void renderMenuSections(UiComposer composer, UiModifier modifier, Observer section, HighlightResolver highlightResolver, Function0 onAction, Function3 onTabClick, Function3 onRowClick, Function3 onRowSecondaryClick, SubListableList tabs, int changed, int defaults, boolean showControls) {
    UiModifier actualModifier = modifier;
    composer.startRestartGroup(-2059459080);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ChangedFlags.changedBits(composer, section) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ChangeMasks.maskAt32(composer, onTabClick);
    }
    if ((changed & 0x180) == 0) {
      dirty |= ChangedFlags.changedBits256(composer, onRowClick);
    }
    if ((changed & 0xc00) == 0) {
      dirty |= ChangeMasks.maskAt2048(composer, onRowSecondaryClick);
    }
    if ((changed & 0x6000) == 0) {
      dirty |= ChangeMasks.maskAt16384(composer, tabs);
    }
    if ((0x30000 & changed) == 0) {
      dirty |= ChangeMasks.maskAt131072(composer, highlightResolver);
    }
    if ((0x180000 & changed) == 0) {
      dirty |= SlotMasks.boolMaskAt1048576(composer, showControls);
    }
    if ((changed & 0xc00000) == 0) {
      dirty |= ChangeMasks.maskAt8388608(composer, onAction);
    }
    int modifierDefault = defaults & 0x100;
    // 100663296 is 0x6000000, both low bits of slot 8, the code for a defaulted modifier. It stays
    // in place when modifier is omitted and is replaced by the composer's answer when it is
    // supplied and the slot is blank.
    int modifierBits = 100663296;
    if (modifierDefault == 0) {
      if ((changed & 0x6000000) == 0) {
        modifierBits = ChangeMasks.instanceMaskAt67108864(composer, modifier);
        dirty |= modifierBits;
      }
    } else {
      dirty |= modifierBits;
    }
    // When the mask and the composer allow skipping, none of the header, rows or callbacks below
    // are rebuilt.
    if (ComposeChecks.shouldExecute(composer, dirty, ChangeMasks.shouldComposeSections(dirty))) {
      if (modifierDefault != 0) {
        actualModifier = UiModifier.EMPTY;
      }
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(-1926249763);
      }
      UserSession session = SessionHelpers.currentSession(composer);
      // canShowBadge from the current session is used three times: it gates the formatted
      // subtitle, it is passed to the highlight resolver, and it is forwarded to each row as
      // compact.
      boolean canShowBadge = BadgeResolver.canShowBadge(session);
      boolean useFormattedSubtitle;
      UiComposerImpl composerImpl;
      // Only joined sections whose session can show badges consult the mobile-config flag. That
      // flag is cached in a slot and recomputed only when the session changes or the slot is still
      // empty.
      if (canShowBadge && section.membership == MembershipState.JOINED) {
        boolean sessionChanged = GroupShortcuts.startGroupChanged(composer, session, 263105100);
        Object remembered = composer.rememberedValue();
        if (sessionChanged || remembered == EmptyMarker.EMPTY) {
          remembered = CommonUtils.isMobileConfigEnabled(MobileConfigProvider.forSession(session), 2342169752409364451L);
          composer.updateRememberedValue(remembered);
        }
        useFormattedSubtitle = ComposeChecks.unboxBoolean(remembered);
        composerImpl = (UiComposerImpl) composer;
        // Both branches open and then close a group with their own key, so the slot table has the
        // same shape on every pass through the same branch.
        UiComposerImpl.end(composerImpl, false);
      } else {
        composerImpl = GroupHelpers.startGroupImpl(composer, 263202471);
        UiComposerImpl.end(composerImpl, false);
        // Without the config path the flag just mirrors canShowBadge. For example, a badge-capable
        // session in a section that is not JOINED gets formatted subtitles without any config
        // read, and a session that cannot show badges gets none.
        useFormattedSubtitle = canShowBadge;
      }
      HorizontalArrangement rowArrangement = Arrangements.ROW_START;
      VerticalAlign topAlignment = Alignments.TOP;
      // The outer container uses a start-arranged, top-aligned RowMeasure policy and the caller's
      // modifier.
      LayoutPolicy rowPolicy = RowMeasure.policy(rowArrangement, composer, topAlignment, 0);
      int rowKeyHash = UiShortcuts.hashOf(ComposeNodes.compositeKey(composer));
      LocalMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, actualModifier);
      Function0 nodeConstructor = UiNodeFactory.CONSTRUCTOR;
      // A node cannot be inserted without an applier, so composing this outside a UI tree throws
      // here before any node starts.
      if (composerImpl.applier == null) {
        ComposeNodes.invalidApplier();
        throw ThrowHelper.createAndThrow();
      }
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      BiCallback setMeasurePolicy = UiNodeFactory.SET_MEASURE_POLICY;
      // Each setter helper applies one property to the new node and returns the next setter, so
      // policy, locals, key hash and modifier must be applied in this order.
      BiCallback setLocals = UiShortcuts.applyPolicy(composer, rowPolicy, setMeasurePolicy);
      BiCallback setKeyHash = ChangeMasks.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
      Function1 nodeCallback = UiNodeFactory.NODE_CALLBACK;
      BiCallback setModifier = NodeHelpers.applyModifier(composer, rowMaterialized, nodeCallback);
      LayoutAlignment centerVertically = Alignments.CENTER_VERTICALLY;
      UiModifierCompanion empty = UiModifier.EMPTY;
      // The header takes full width with padding from four spacing tokens and centres its children
      // vertically.
      UiModifier headerModifier = PaddingModifiers.paddingEdges(SizeModifiers.FILL_MAX_WIDTH, TdsSpacing.space4, TdsSpacing.space2, TdsSpacing.space5, TdsSpacing.space1);
      LayoutPolicy headerPolicy = UiShortcuts.alignedBoxPolicy(composer, centerVertically);
      int headerKeyHash = NodeHelpers.currentKeyHash(composer);
      LocalMap headerLocals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, headerLocals, setLocals);
      NodeHelpers.applyKeyHash(composer, nodeCallback, setKeyHash, headerKeyHash);
      ColumnLayoutScope columnScope = UiShortcuts.applyModifierInColumn(composer, headerMaterialized, setModifier);
      String title = section.title;
      long titleColor = UiShortcuts.primaryTextColor(composer);
      TextStyleSpec titleStyle = TextStyleSpec.withSize(UiShortcuts.headlineStyle(composer), TextUnits.headerSize(), TextUnits.headerLineHeight());
      UiModifier titleModifier = columnScope.alignStart(empty);
      // The semantics object is created on the first pass only and read back from the slot
      // afterwards, so the title modifier keeps the same semantics instance.
      Object semantics = composer.rememberedValue();
      Object emptyMarker = EmptyMarker.EMPTY;
      if (semantics == emptyMarker) {
        semantics = new SemanticsLambda(87);
        composer.updateRememberedValue(semantics);
      }
      TextViews.styledText(composer, UiShortcuts.semantics(titleModifier, semantics, false), titleStyle, title, titleColor);
      // The action link appears only when onAction is non-null. Each branch opens a replace group
      // with its own key so that switching between the two shapes replaces the group rather than
      // mismatching slots.
      if (onAction != null) {
        composer.startReplaceGroup(748830243);
        String actionText = StringResourceLoader.getString(composer, 2131961338);
        long actionColor = UiShortcuts.primaryTextColor(composer);
        TextStyleSpec actionStyle = ChangeMasks.linkStyle(composer);
        TextViews.styledText(composer, SlotMasks.clickable(empty, onAction, 0), actionStyle, actionText, actionColor);
      } else {
        composer.startReplaceGroup(749484932);
      }
      UiComposerImpl.end(composerImpl, false);
      // The first end closes the replace group opened for the action link, and the second closes
      // the header node.
      UiComposerImpl.end(composerImpl, true);
      // A second node with an empty modifier and the same row policy holds the item rows.
      LayoutPolicy listPolicy = RowMeasure.policy(rowArrangement, composer, topAlignment, 0);
      int listKeyHash = NodeHelpers.currentKeyHash(composer);
      LocalMap listLocals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier listMaterialized = ModifierMaterializer.materialize(composer, empty);
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      NodeUpdater.set(composer, listPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, listLocals, setLocals);
      NodeHelpers.applyKeyHash(composer, nodeCallback, setKeyHash, listKeyHash);
      NodeUpdater.set(composer, listMaterialized, setModifier);
      composer.startReplaceGroup(-63695467);
      Iterator rowIterator = section.items.iterator();
      int index = 0;
      while (rowIterator.hasNext()) {
        Object item = rowIterator.next();
        // A negative index can only mean the counter wrapped past Integer.MAX_VALUE, so the loop
        // throws instead of passing a wrapped index to the click lambdas.
        int nextIndex = index + 1;
        if (index < 0) {
          CollectionChecks.throwIndexOverflow();
          throw ThrowHelper.createAndThrow();
        }
        MenuRowModel row = (MenuRowModel) item;
        // Find the tab whose community id matches this row.
        Iterator tabIterator = tabs.iterator();
        Object matchingTab;
        int tabIndex;
        // Non-special tabs and special tabs whose activity id differs from row.label are skipped;
        // a tab without an activity compares null. The first match takes tabs.indexOf; if the list
        // runs out, matchingTab is null and tabIndex is -1. For example, with tabs [main, special
        // with id "a"] and label "a", tabIndex is 1.
        while (true) {
          if (tabIterator.hasNext()) {
            matchingTab = tabIterator.next();
            FeedTabType tab = (FeedTabType) matchingTab;
            if (!(tab instanceof SpecialFeedTab)) {
              continue;
            }
            CommunityInfo activity = ((SpecialFeedTab) tab).holder.activity;
            if (!Checks.areEqual(activity != null ? activity.id : null, row.label)) {
              continue;
            }
            if (matchingTab != null) {
              tabIndex = tabs.indexOf(matchingTab);
              break;
            }
          } else {
            matchingTab = null;
          }
          tabIndex = -1;
          break;
        }
        // A null result means the row has no highlight: not active, no text and not highlighted.
        HighlightInfo highlight = highlightResolver.resolveHighlight(row, canShowBadge);
        boolean highlightActive;
        String highlightText;
        boolean highlighted;
        if (highlight != null) {
          highlightActive = highlight.isActive;
          highlightText = highlight.text;
          boolean isHighlighted = highlight.isHighlighted;
          highlighted = true;
          if (!isHighlighted) {
            highlighted = false;
          }
        } else {
          highlightActive = false;
          highlightText = null;
          highlighted = false;
        }
        boolean showDot;
        // A dot is shown only when there is highlight text, the highlight is not active and the
        // session cannot show badges. For example, text "new", inactive and canShowBadge true
        // gives no dot, because the row draws a caption badge instead.
        if (highlightText != null && !highlightActive) {
          showDot = true;
          if (canShowBadge) {
            showDot = false;
          }
        } else {
          showDot = false;
        }
        String label = row.label;
        String secondaryLabel = row.secondaryLabel;
        // The string returned by formatName is what the row receives as avatarUrl, and the flag
        // from formatNameFlag also takes row.selectedFlag into account.
        String avatarUrl = ProfileNameFormatter.formatName(composer, label, secondaryLabel);
        boolean avatarFlag = ProfileNameFormatter.formatNameFlag(composer, label, secondaryLabel, row.selectedFlag);
        String subtitle;
        // A formatted subtitle is tried only when the flag allows it. When that is off, or the
        // formatter returns null, row.fallback is used instead.
        if (useFormattedSubtitle) {
          composer.startReplaceGroup(378006694);
          subtitle = SubtitleFormatter.format(composer, row.icon, row.iconStyle);
          UiComposerImpl.end(composerImpl, false);
        } else {
          composer.startReplaceGroup(378122293);
          UiComposerImpl.end(composerImpl, false);
          subtitle = null;
        }
        String rowTitle = row.description;
        if (subtitle == null) {
          subtitle = row.fallback;
        }
        boolean showRing;
        // The ring appears only for rows with hasToggle and only when the session's experiment
        // check passes.
        if (row.hasToggle) {
          boolean experimentEnabled = ExperimentGate.isExperimentEnabled(session);
          showRing = true;
          if (!experimentEnabled) {
            showRing = false;
          }
        } else {
          showRing = false;
        }
        Function0 onClick;
        // A row that matches a tab clicks through onTabClick with the tab and its tabIndex. The
        // remembered lambda is rebuilt when the tab, the row or tabIndex changes, or when slot 1
        // reads 32, the "different" code for onTabClick.
        if (matchingTab != null) {
          composer.startReplaceGroup(378849398);
          boolean clickChanged = ChangeMasks.changedAll(composer, matchingTab, row, ComposeChecks.isEqual(dirty & 0x70, 32), composer.changedInt(tabIndex));
          Object clickLambda = composer.rememberedValue();
          if (clickChanged || clickLambda == emptyMarker) {
            clickLambda = new RowActionLambda(tabIndex, 2, row, matchingTab, onTabClick);
            composer.updateRememberedValue(clickLambda);
          }
          onClick = GroupHelpers.endGroupReturning(composerImpl, clickLambda, false);
        } else {
          // Rows with no tab click through onRowClick with the item index and section. The lambda
          // is rebuilt when the index or row changes, when the mask check on dirty reports a
          // change, or when slot 0 reads 4, meaning the section changed.
          composer.startReplaceGroup(378951915);
          boolean clickChanged = SessionHelpers.changedIndex(composer, index, ChangeMasks.thirdSlotChanged(dirty), composer.changed(row)) | ComposeChecks.isEqual(dirty & 0xe, 4);
          Object clickLambda = composer.rememberedValue();
          if (clickChanged || clickLambda == emptyMarker) {
            clickLambda = new RowActionLambda(index, 3, row, onRowClick, section);
            composer.updateRememberedValue(clickLambda);
          }
          onClick = GroupHelpers.endGroupReturning(composerImpl, clickLambda, false);
        }
        // A secondary lambda is built for every row, matched to a tab or not, and is keyed the
        // same way but carries onRowSecondaryClick.
        boolean secondaryChanged = SessionHelpers.changedIndex(composer, index, ChangeMasks.fourthSlotChanged(dirty), composer.changed(row)) | SlotMasks.firstSlotIs(dirty, 4);
        Object secondaryLambda = composer.rememberedValue();
        if (secondaryChanged || secondaryLambda == emptyMarker) {
          secondaryLambda = new RowActionLambda(index, 4, row, onRowSecondaryClick, section);
          composer.updateRememberedValue(secondaryLambda);
        }
        // The row gets a null modifier with defaults 8, its modifier-default bit, and changed 0 so
        // it checks its first group of arguments itself. changed1 = dirty >> 12 & 0x380 moves slot
        // 6, showControls in bits 19–21, down to bits 7–9, which is the row's showControls slot.
        renderMenuRow(composer, null, rowTitle, avatarUrl, subtitle, highlightText, onClick, (Function0) secondaryLambda, 0, dirty >> 12 & 0x380, 8, avatarFlag, highlightActive, highlighted, showRing, showDot, canShowBadge,
            showControls);
        index = nextIndex;
      }
      // This closes the list node and the outer row. The trace event is ended only if tracing was
      // active.
      if (ChangeMasks.endNodeAndCheckTracing(composerImpl, true)) {
        ComposeTracing.traceEventEnd(-1106094639);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The block captures the modifier after default substitution, together with the original
      // changed and defaults, so a rerun rebuilds the same section.
      scope.block = new SectionsRestartLambda(actualModifier, tabs, highlightResolver, onRowClick, onAction, onRowSecondaryClick, onTabClick, section, changed, defaults, 4, showControls);
    }
  }

  /**
   * Dirty slots: 0 tabs, 1 menu, 2 onTabClick, 3 onRowClick, 4 onRowSecondaryClick, 5
   * onTabSelected, 6 onHeaderAction, 7 onOpenFeed, 8 onEditFeed, 9 onCreateFeed. Second mask, from
   * changed1: 0 onClose, 1 modifier, 2 highlightResolver, 3 showControls, 4 onToggleClick, 5
   * onToggleDismiss. Defaults bits 0x800 to 0x8000 mark the last five as omitted.
   */
  public static final void renderFeedMenu(UiComposer composer, UiModifier modifier, FeedMenuModel menu, HighlightResolver highlightResolver, Function0 onHeaderAction, Function0 onOpenFeed, Function0 onEditFeed, Function0 onCreateFeed, Function0 onClose, Function0 onToggleClick, Function0 onToggleDismiss, BiCallback onTabSelected, Function3 onTabClick, Function3 onRowClick, Function3 onRowSecondaryClick, SubListableList tabs, int changed, int changed1, int defaults, boolean showControls) {
    UiModifier actualModifier = modifier;
    HighlightResolver actualResolver = highlightResolver;
    Function0 actualToggleClick = onToggleClick;
    Function0 actualToggleDismiss = onToggleDismiss;
    // These argument checks run before the restart group opens, so they happen on every call,
    // including calls that go on to skip.
    ComposeChecks.requireAll(onTabClick, onRowClick, onRowSecondaryClick);
    ArgChecks.checkPair(onTabSelected, onHeaderAction);
    ArgChecks.checkTriple(onOpenFeed, onEditFeed, onCreateFeed);
    Checks.requireNonNull(onClose);
    composer.startRestartGroup(1945496839);
    // The Mark locals are slot codes: 4, 32, 256 and 131072 are the "different" codes for slots 0,
    // 1, 2 and 5, and 1024 is the "same" code for slot 3, matching how each is used below.
    int changedMark = 4;
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ChangedFlags.changedBits(composer, tabs) | changed;
    } else {
      dirty = changed;
    }
    int modifierMark = 32;
    if ((changed & 0x30) == 0) {
      dirty |= ChangedFlags.changedBits32(composer, menu);
    }
    int resolverMark = 256;
    if ((changed & 0x180) == 0) {
      dirty |= ChangedFlags.changedBits256(composer, onTabClick);
    }
    int controlsMark = 1024;
    if ((changed & 0xc00) == 0) {
      dirty |= ChangeMasks.maskAt2048(composer, onRowClick);
    }
    if ((changed & 0x6000) == 0) {
      dirty |= ChangedFlags.changedBits16384(composer, onRowSecondaryClick);
    }
    int dismissMark = 131072;
    if ((changed & 0x30000) == 0) {
      dirty |= ChangeMasks.instanceMaskAt131072(composer, onTabSelected);
    }
    if ((changed & 0x180000) == 0) {
      dirty |= ChangeMasks.maskAt1048576(composer, onHeaderAction);
    }
    if ((changed & 0xc00000) == 0) {
      dirty |= ChangeMasks.maskAt8388608(composer, onOpenFeed);
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= ChangeMasks.maskAt67108864(composer, onEditFeed);
    }
    if ((changed & 0x30000000) == 0) {
      dirty |= ChangeMasks.maskAt536870912(composer, onCreateFeed);
    }
    int dirty1;
    if ((changed1 & 6) == 0) {
      // onClose is compared by instance: 2 means the same object and 4 means a different one.
      dirty1 = changed1 | (!composer.changedInstance(onClose) ? 2 : changedMark);
    } else {
      dirty1 = changed1;
    }
    int modifierDefault;
    if ((modifierDefault = defaults & 0x800) != 0) {
      dirty1 |= 0x30;
    } else if ((changed1 & 0x30) == 0) {
      dirty1 |= !composer.changed(modifier) ? 16 : modifierMark;
    }
    int resolverDefault = defaults & 0x1000;
    if (resolverDefault != 0) {
      dirty1 |= 0x180;
    } else if ((changed1 & 0x180) == 0) {
      dirty1 |= !composer.changed(highlightResolver) ? 128 : resolverMark;
    }
    int controlsDefault = defaults & 0x2000;
    if (controlsDefault != 0) {
      dirty1 |= 0xc00;
    } else if ((changed1 & 0xc00) == 0) {
      dirty1 |= composer.changedBoolean(showControls) ? 2048 : controlsMark;
    }
    int toggleClickDefault = defaults & 0x4000;
    // dirtyToggle starts with slot 4 marked as defaulted (0x6000). It falls back to dirty1 plus a
    // fresh comparison only when the caller supplied onToggleClick.
    int dirtyToggle = dirty1 | 0x6000;
    if (toggleClickDefault == 0) {
      dirtyToggle = dirty1;
      if ((changed1 & 0x6000) == 0) {
        dirtyToggle = dirty1 | ArgChecks.maskAt16384(composer, onToggleClick);
      }
    }
    int toggleDismissDefault = defaults & 0x8000;
    if (toggleDismissDefault != 0) {
      dirtyToggle |= 0x30000;
    } else if ((changed1 & 0x30000) == 0) {
      dirtyToggle |= !composer.changedInstance(onToggleDismiss) ? 65536 : dismissMark;
    }
    boolean mustCompose;
    // The mask 0x12492493 keeps bit 0 and the lowest bit of each of the ten slots. Matching
    // 0x12492492 requires bit 0 clear and every slot reading 2 (same) or 6 (default). The six
    // slots of dirtyToggle must then pass the same test with 0x12493 against 74898. For example, a
    // new menu sets slot 1 to 32, which leaves bit 4 clear, so the body runs.
    if ((0x12492493 & dirty) == 306783378) {
      mustCompose = false;
      if ((0x12493 & dirtyToggle) != 74898) {
        mustCompose = true;
      }
    } else {
      mustCompose = true;
    }
    if (ComposeChecks.shouldExecute(composer, dirty, mustCompose)) {
      if (modifierDefault != 0) {
        actualModifier = UiModifier.EMPTY;
      }
      if (resolverDefault != 0) {
        // A defaulted resolver is built with DEFAULT modes and styles as a new object on each
        // executing pass; it is not stored in a slot.
        HighlightStyle defaultStyle = HighlightStyle.DEFAULT;
        HighlightMode defaultMode = HighlightMode.DEFAULT;
        actualResolver = new HighlightResolver(defaultMode, defaultMode, defaultStyle, defaultStyle);
      }
      // Unlike the other defaults, showControls is resolved through a helper that takes the
      // default bit directly.
      showControls = UiShortcuts.withDefault(controlsDefault, showControls);
      if (toggleClickDefault != 0) {
        // Omitted toggle callbacks become no-op lambdas stored in slots under distinct keys, so
        // they keep the same identity from pass to pass.
        Object remembered = composer.rememberedValue();
        actualToggleClick = (Function0) (remembered == EmptyMarker.EMPTY ? GroupShortcuts.rememberNoOp(composer, 458) : remembered);
      }
      if (toggleDismissDefault != 0) {
        Object remembered = composer.rememberedValue();
        actualToggleDismiss = (Function0) (remembered == EmptyMarker.EMPTY ? GroupShortcuts.rememberNoOp(composer, 459) : remembered);
      }
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(32970589);
      }
      LocalKey sessionKey = SessionLocals.LOCAL_SESSION;
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      Locals.consume(sessionKey, composerImpl);
      // The container wraps the caller's modifier in the theme surface, makes it scrollable, wraps
      // its height, fixes the width at 313 and pads it by space1_5.
      UiModifier containerModifier = PaddingModifiers.paddingSpace(SizeModifiers.width(ScrollModifiers.scrollable(composer, ThemeModifiers.surface(composer, actualModifier)).then(SizeModifiers.WRAP_HEIGHT), 313.0F), TdsSpacing.space1_5);
      LayoutPolicy boxPolicy = GroupShortcuts.defaultBoxPolicy(composer, 0);
      int keyHash = ComposeNodes.compositeKeyHash(composer);
      LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier materialized = ModifierMaterializer.materialize(composer, containerModifier);
      Function0 nodeConstructor = UiNodeFactory.CONSTRUCTOR;
      if (composerImpl.applier == null) {
        ComposeNodes.invalidApplier();
        throw ThrowHelper.createAndThrow();
      }
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      NodeUpdater.setAll(composer, boxPolicy, locals, materialized, keyHash);
      UiModifierCompanion empty = UiModifier.EMPTY;
      // The heading is passed changed 0 and defaults 0, so it compares its horizontally padded
      // modifier itself.
      renderPlaceholderText(composer, PaddingModifiers.paddingHorizontal(empty, TdsSpacing.space5), 0, 0);
      UiShortcuts.spacer(composer, empty, TdsSpacing.space4);
      boolean loading;
      // The loading view is chosen only when the menu reports loading and has neither sections nor
      // items. For example, a reload over cached sections keeps showing the content.
      if (menu.isLoading && menu.sections.isEmpty()) {
        boolean itemsEmpty = menu.items.isEmpty();
        loading = true;
        if (!itemsEmpty) {
          loading = false;
        }
      } else {
        loading = false;
      }
      // The crossfade switches on the loading flag under a fixed label. The content lambda is
      // stored under its key and carries every callback and the resolved defaults so
      // FeedMenuContent can draw the loaded menu.
      LoadingCrossfade.crossfade(composer, loading, "feed-menu-loading-cross-fade",
          ComposableLambdas.remember(composer,
          new FeedMenuContent(menu, actualResolver, actualToggleClick, actualToggleDismiss, onClose, onOpenFeed, onHeaderAction, onCreateFeed, onEditFeed,
          onTabSelected, onTabClick, onRowClick, onRowSecondaryClick, tabs, showControls), 1677691324));
      // This closes the box node; the trace event is ended only when tracing was active.
      if (ComposeTracing.endAndCheckTracing(composerImpl)) {
        ComposeTracing.traceEventEnd(1498722387);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The block keeps the resolved resolver and toggle callbacks, so a rerun does not rebuild
      // them from the default bits.
      scope.block = new FeedMenuRestartLambda(actualModifier, onTabSelected, onTabClick, onRowSecondaryClick, menu, actualResolver, onOpenFeed, onHeaderAction, onClose, onEditFeed,
          actualToggleClick, actualToggleDismiss, onCreateFeed, onTabSelected == null ? null : tabs, onRowClick, changed, changed1, defaults, 0, showControls);
    }
  }

  /**
   * Dirty slots: 0 url, 1 badgeStyle compared as an int, 2 showRing, 3 ringHighlighted, 4 modifier
   * (default bit 0x10), 5 avatarFlag (0x20), 6 ringAnimated (0x40).
   */
  public static final void renderMenuIcon(UiComposer composer, UiModifier modifier, Integer badgeStyle, String url, int changed, int defaults, boolean showRing, boolean ringHighlighted, boolean avatarFlag, boolean ringAnimated) {
    UiModifier actualModifier = modifier;
    composer.startRestartGroup(-1566581908);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ChangedFlags.changedBits(composer, url) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= SlotMasks.intMaskAt32(composer, NodeHelpers.intOf(badgeStyle));
    }
    if ((changed & 0x180) == 0) {
      dirty |= SlotMasks.boolMaskAt256(composer, showRing);
    }
    if ((changed & 0xc00) == 0) {
      dirty |= SlotMasks.boolMaskAt2048(composer, ringHighlighted);
    }
    int modifierDefault = defaults & 0x10;
    if (modifierDefault != 0) {
      dirty |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      dirty |= ChangeMasks.maskAt16384(composer, modifier);
    }
    int avatarDefault = defaults & 0x20;
    // 196608 is 0x30000 and 1572864 is 0x180000, the defaulted codes for slots 5 and 6. They are
    // replaced by the composer's answer only when the caller supplied the value and left the slot
    // blank.
    int avatarBits = 196608;
    if (avatarDefault == 0) {
      if ((0x30000 & changed) == 0) {
        avatarBits = SlotMasks.boolMaskAt131072(composer, avatarFlag);
        dirty |= avatarBits;
      }
    } else {
      dirty |= avatarBits;
    }
    int animatedDefault = defaults & 0x40;
    int animatedBits = 1572864;
    if (animatedDefault == 0) {
      if ((0x180000 & changed) == 0) {
        animatedBits = SlotMasks.boolMaskAt1048576(composer, ringAnimated);
        dirty |= animatedBits;
      }
    } else {
      dirty |= animatedBits;
    }
    // If the mask and the composer allow skipping, the avatar, ring and badge are left as they
    // were emitted before.
    if (ComposeChecks.shouldExecute(composer, dirty, ChangeMasks.shouldComposeIcon(dirty))) {
      if (modifierDefault != 0) {
        actualModifier = UiModifier.EMPTY;
      }
      // avatarFlag and ringAnimated fill their defaults through two different helpers, both keyed
      // on the default bits read above.
      avatarFlag = UiShortcuts.withDefault(avatarDefault, avatarFlag);
      ringAnimated = UiShortcuts.withOtherDefault(animatedDefault, ringAnimated);
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(768140160);
      }
      // Shifting by 12 moves slot 5, avatarFlag in bits 16–18, to bits 4–6. The 0x70 mask then
      // hands that slot to the avatar image.
      int shifted = dirty >> 12;
      LayoutPolicy boxPolicy = UiShortcuts.plainBoxPolicy(false);
      int keyHash = ComposeNodes.compositeKeyHash(composer);
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier materialized = ModifierMaterializer.materialize(composer, actualModifier);
      Function0 nodeConstructor = UiNodeFactory.CONSTRUCTOR;
      if (composerImpl.applier == null) {
        ComposeNodes.invalidApplier();
        throw ThrowHelper.createAndThrow();
      }
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      NodeUpdater.setAll(composer, boxPolicy, locals, materialized, keyHash);
      BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
      SimpleImageUrl imageUrl = UiShortcuts.imageUrl(url);
      UiModifierCompanion empty = UiModifier.EMPTY;
      float space6 = TdsSpacing.space6;
      // The avatar is sized to space6 inside a plain box, so the ring and badge below can be
      // aligned against the same bounds.
      AvatarImage.render(composer, SizeModifiers.size(empty, space6), imageUrl, shifted & 0x70, 8, 0L, avatarFlag);
      // The ring is drawn over the avatar at the same space6 size with the palette ring colour.
      // Its flags move slot 3 (ringHighlighted) down to bits 4–6 and fill slot 0 with 6.
      if (showRing) {
        long ringColor = UiShortcuts.startGroupPalette(composer, 2010151648).ringColor;
        long iconColor = UiShortcuts.iconColor(composer);
        RingOverlay.draw(boxScope, composer, UiShortcuts.dp(space6), UiShortcuts.packFlags(dirty >> 3, dirty >> 6 & 0x70 | 6), 0, ringColor, iconColor, ringHighlighted, ringAnimated);
      } else {
        // The empty replace group keeps the slot layout stable when the ring is off, so turning it
        // on later inserts a group instead of shifting siblings.
        composer.startReplaceGroup(2010418992);
      }
      UiComposerImpl.end(composerImpl, false);
      // Badge selection: null and -1 both open the same empty group, 0 draws an offset dot at the
      // top end, 1 draws a 14-unit icon at the top end, and any other value throws through
      // WhenErrors.noBranch.
      if (badgeStyle != null) {
        int styleValue = badgeStyle.intValue();
        if (styleValue != -1) {
          if (styleValue != 0) {
            if (styleValue != 1) {
              throw WhenErrors.noBranch(composer, composerImpl, 619042750, false);
            }
            composer.startReplaceGroup(619062813);
            IconPainter painter = Painters.fromResource(composer, R.drawable.barcelona_champion_filled_16);
            ArgChecks.image(composer,
                SizeModifiers.size(OffsetModifiers.offset(boxScope.align(Alignments.TOP_END, empty), TdsSpacing.space1_5, TdsSpacing.space0_5), 14.0F),
                painter);
          } else {
            composer.startReplaceGroup(2010496337);
            // The dot fill follows the dark or light theme mode, and its border uses the badge
            // colour.
            long dotColor = (DarkModeCheck.isDark(composer) ? ThemeMode.DarkMode : ThemeMode.LightMode).color;
            long borderColor = UiShortcuts.badgeColor(composer);
            BadgeViews.dot(composer, OffsetModifiers.offset(boxScope.align(Alignments.TOP_END, empty), TdsSpacing.space1, TdsSpacing.space0_5), 6, 0, dotColor, borderColor,
                true);
          }
        } else {
          composer.startReplaceGroup(619074550);
        }
      } else {
        composer.startReplaceGroup(619074550);
      }
      // This closes the box node and ends the trace event only if tracing was active.
      if (ChangeMasks.endGroupAndCheckTracing(composerImpl, false)) {
        ComposeTracing.traceEventEnd(-1987249228);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new IconRestartLambda(actualModifier, badgeStyle, url, changed, defaults, 0, showRing, ringHighlighted, avatarFlag, ringAnimated);
    }
  }

  /**
   * Dirty slots: 0 text, 1 active, 2 modifier, which is omitted when defaults bit 4 is set.
   */
  public static final void renderMenuCaption(UiComposer composer, UiModifier modifier, String text, int changed, int defaults, boolean active) {
    UiModifier actualModifier = modifier;
    composer.startRestartGroup(-1851490263);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ChangedFlags.changedBits(composer, text) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= SlotMasks.boolMaskAt32(composer, active);
    }
    int modifierDefault = defaults & 4;
    if (modifierDefault != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x180) == 0) {
      dirty |= ChangeMasks.maskAt256(composer, modifier);
    }
    if (ComposeChecks.shouldExecute(composer, dirty, ChangeMasks.shouldComposeCaption(dirty))) {
      if (modifierDefault != 0) {
        actualModifier = UiModifier.EMPTY;
      }
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(-20646687);
      }
      TextStyleSpec style = UiShortcuts.captionStyle(composer);
      // Active captions take the highlight colour and others the normal colour. Each colour helper
      // opens a group under its own key, and the following end closes it.
      long color = active ? NodeHelpers.highlightColor(composer, -1165675338) : NodeHelpers.normalColor(composer, -1165674252);
      UiComposerImpl.end((UiComposerImpl) composer, false);
      // GroupHelpers.combine receives dirty and the text slot (dirty & 0xe), so the text view can
      // reuse the known change state of the text.
      TextViews.limitedText(composer, actualModifier, style, text, 3, 2, GroupHelpers.combine(dirty, dirty & 0xe), 390, 44024, color);
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventEnd(-1939336069);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new CaptionLambda(actualModifier, text, changed, defaults, 2, active);
    }
  }

  /**
   * Dirty slots: 0 title, 1 avatarUrl, 2 onClick, 3 modifier, 4 subtitle, 5 avatarFlag, 6
   * badgeText, 7 badgeActive, 8 highlighted, 9 showRing. Second mask: 0 showDot, 1 compact, 2
   * showControls, 3 onSecondaryClick. Defaults bits 8 through 0x2000 mark modifier through
   * onSecondaryClick as omitted, in that order.
   */
  public static final void renderMenuRow(UiComposer composer, UiModifier modifier, String title, String avatarUrl, String subtitle, String badgeText, Function0 onClick, Function0 onSecondaryClick, int changed, int changed1, int defaults, boolean avatarFlag, boolean badgeActive, boolean highlighted, boolean showRing, boolean showDot, boolean compact, boolean showControls) {
    String actualSubtitle = subtitle;
    String actualBadgeText = badgeText;
    Function0 actualSecondaryClick = onSecondaryClick;
    composer.startRestartGroup(955109232);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ChangedFlags.changedBits(composer, title) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ChangedFlags.changedBits32(composer, avatarUrl);
    }
    if ((changed & 0x180) == 0) {
      dirty |= ChangedFlags.changedBits256(composer, onClick);
    }
    int modifierDefault = defaults & 8;
    if (modifierDefault != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= ChangeMasks.instanceMaskAt2048(composer, modifier);
    }
    int subtitleDefault = defaults & 0x10;
    if (subtitleDefault != 0) {
      dirty |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      dirty |= ChangeMasks.maskAt16384(composer, subtitle);
    }
    int avatarFlagDefault = defaults & 0x20;
    int avatarFlagBits = 196608;
    if (avatarFlagDefault == 0) {
      if ((changed & 0x30000) == 0) {
        avatarFlagBits = SlotMasks.boolMaskAt131072(composer, avatarFlag);
        dirty |= avatarFlagBits;
      }
    } else {
      dirty |= avatarFlagBits;
    }
    int badgeTextDefault = defaults & 0x40;
    int badgeTextBits = 1572864;
    if (badgeTextDefault == 0) {
      if ((changed & 0x180000) == 0) {
        badgeTextBits = ChangeMasks.instanceMaskAt1048576(composer, badgeText);
        dirty |= badgeTextBits;
      }
    } else {
      dirty |= badgeTextBits;
    }
    int badgeActiveDefault = defaults & 0x80;
    int badgeActiveBits = 12582912;
    if (badgeActiveDefault == 0) {
      if ((changed & 0xc00000) == 0) {
        badgeActiveBits = SlotMasks.boolMaskAt8388608(composer, badgeActive);
        dirty |= badgeActiveBits;
      }
    } else {
      dirty |= badgeActiveBits;
    }
    int highlightedDefault = defaults & 0x100;
    int highlightedBits = 100663296;
    if (highlightedDefault == 0) {
      if ((changed & 0x6000000) == 0) {
        highlightedBits = SlotMasks.boolMaskAt67108864(composer, highlighted);
        dirty |= highlightedBits;
      }
    } else {
      dirty |= highlightedBits;
    }
    int ringDefault = defaults & 0x200;
    int ringBits = 805306368;
    if (ringDefault == 0) {
      if ((changed & 0x30000000) == 0) {
        ringDefault = 0;
        ringBits = ChangeMasks.booleanMaskAt536870912(composer, showRing);
        dirty |= ringBits;
      }
    } else {
      dirty |= ringBits;
    }
    int dotDefault = defaults & 0x400;
    int dirty1;
    if (dotDefault != 0) {
      dirty1 = changed1 | 6;
    } else {
      dotDefault = 0;
      if ((changed1 & 6) == 0) {
        dirty1 = changed1 | SlotMasks.boolMaskAt4(composer, showDot);
      } else {
        dirty1 = changed1;
      }
    }
    int compactDefault = defaults & 0x800;
    if (compactDefault != 0) {
      dirty1 |= 0x30;
    } else {
      compactDefault = 0;
      if ((changed1 & 0x30) == 0) {
        dirty1 |= SlotMasks.boolMaskAt32(composer, compact);
      }
    }
    int controlsDefault = defaults & 0x1000;
    if (controlsDefault != 0) {
      dirty1 |= 0x180;
    } else if ((changed1 & 0x180) == 0) {
      dirty1 |= SlotMasks.boolMaskAt256(composer, showControls);
    }
    int secondaryDefault = defaults & 0x2000;
    if (secondaryDefault != 0) {
      dirty1 |= 0xc00;
    } else if ((changed1 & 0xc00) == 0) {
      dirty1 |= SlotMasks.objectMaskAt2048(composer, onSecondaryClick);
    }
    boolean mustCompose;
    // Ten dirty slots must read same or default and bit 0 must be clear. The second mask is then
    // checked for its four slots with 0x493 against 1170.
    if ((dirty & 0x12492493) == 306783378) {
      mustCompose = false;
      if ((dirty1 & 0x493) != 1170) {
        mustCompose = true;
      }
    } else {
      mustCompose = true;
    }
    if (ComposeChecks.shouldExecute(composer, dirty, mustCompose)) {
      if (modifierDefault != 0) {
        // Omitted values become the empty modifier, null for subtitle and badge text, and false
        // for avatarFlag and badgeActive. The remaining flags and the secondary click are resolved
        // by helpers from their default bits.
        modifier = UiModifier.EMPTY;
      }
      if (subtitleDefault != 0) {
        actualSubtitle = null;
      }
      if (avatarFlagDefault != 0) {
        avatarFlag = false;
      }
      if (badgeTextDefault != 0) {
        actualBadgeText = null;
      }
      if (badgeActiveDefault != 0) {
        badgeActive = false;
      }
      highlighted = UiShortcuts.withDefault(highlightedDefault, highlighted);
      showRing = UiShortcuts.withDefault(ringDefault, showRing);
      showDot = UiShortcuts.withDefault(dotDefault, showDot);
      compact = UiShortcuts.withDefault(compactDefault, compact);
      showControls = UiShortcuts.withDefault(controlsDefault, showControls);
      actualSecondaryClick = GroupShortcuts.nullIfUnset(onSecondaryClick, secondaryDefault);
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(333001867);
      }
      // Compact rows show the badge text as a caption under the title.
      String captionText;
      int captionPadded;
      LayoutAlignment rowAlignment;
      captionBlock: {
        if (actualBadgeText != null) {
          captionText = actualBadgeText;
          if (compact) {
            captionPadded = 1;
            rowAlignment = Alignments.TOP_ALIGNED;
            break captionBlock;
          }
        }
        captionText = null;
        // Rows reaching this point have no caption. They stay vertically centred unless they are
        // compact and have a subtitle; those are top-aligned and padded like caption rows. For
        // example, compact with subtitle "x" is top-aligned, and non-compact with badge "3" is
        // centred.
        if (!compact || actualBadgeText == null && actualSubtitle == null) {
          captionPadded = 0;
          rowAlignment = Alignments.CENTER_VERTICALLY;
        } else {
          captionPadded = 1;
          rowAlignment = Alignments.TOP_ALIGNED;
        }
      }
      // Children of the row are spaced by space3.
      SpacedArrangement rowSpacing = Arrangements.spacedBy(TdsSpacing.space3);
      composer.startReplaceGroup(-1262976764);
      UiModifier rowModifier = UiShortcuts.fillMaxWidth(modifier);
      // The tap handler for the secondary action is attached only when controls are shown and a
      // callback exists. It is rebuilt when the check on slot 3 of the second mask reports a
      // change.
      if (showControls && actualSecondaryClick != null) {
        UiModifierCompanion empty = UiModifier.EMPTY;
        boolean secondaryChanged = ChangeMasks.fourthSlotChanged(dirty1);
        Object remembered = composer.rememberedValue();
        rowModifier = rowModifier.then(UiShortcuts.withTapHandler(empty, secondaryChanged || remembered == EmptyMarker.EMPTY ? NodeHelpers.rememberTap(composer, actualSecondaryClick, 79) : remembered));
      }
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      UiComposerImpl.end(composerImpl, false);
      UiModifier baseModifier;
      UiModifier clickModifier;
      // With onClick, the row becomes clickable with an indication, and the remembered click is
      // rebuilt when the onClick slot changes. Without it, the skipped group's modifier serves as
      // both the click modifier and the base for the children.
      if (onClick != null) {
        UiModifierCompanion empty = (UiModifierCompanion) (baseModifier = UiShortcuts.startGroupModifier(composer, -497276108));
        ClickIndication indication = UiShortcuts.indication(0);
        boolean clickChanged = ChangeMasks.thirdSlotChanged(dirty);
        Object remembered = composer.rememberedValue();
        clickModifier = ModifierHelpers.clickable(empty, indication, clickChanged || remembered == EmptyMarker.EMPTY ? GroupShortcuts.rememberClick(composer, onClick, 351) : remembered);
        UiComposerImpl.end(composerImpl, false);
      } else {
        clickModifier = GroupShortcuts.skipGroupModifier(composer, composerImpl, -497178272, false);
        baseModifier = clickModifier;
      }
      // Compact rows use space3 vertically and others space3_5, with space4 and space5 on the
      // horizontal edges.
      UiModifier paddedModifier = PaddingModifiers.paddingEdges(rowModifier.then(clickModifier), TdsSpacing.space4, compact ? TdsSpacing.space3 : TdsSpacing.space3_5,
          TdsSpacing.space5, compact ? TdsSpacing.space3 : TdsSpacing.space3_5);
      LayoutPolicy rowPolicy = RowPolicies.rowPolicy(rowSpacing, composer, rowAlignment, 0);
      int rowKeyHash = UiShortcuts.hashOf(ComposeNodes.compositeKey(composer));
      LocalMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, paddedModifier);
      Function0 nodeConstructor = UiNodeFactory.CONSTRUCTOR;
      if (composerImpl.applier == null) {
        ComposeNodes.invalidApplier();
        throw ThrowHelper.createAndThrow();
      }
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      BiCallback setMeasurePolicy = UiNodeFactory.SET_MEASURE_POLICY;
      BiCallback setLocals = UiShortcuts.applyPolicy(composer, rowPolicy, setMeasurePolicy);
      BiCallback setKeyHash = ChangeMasks.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
      Function1 nodeCallback = UiNodeFactory.NODE_CALLBACK;
      BiCallback setModifier = NodeHelpers.applyModifier(composer, rowMaterialized, nodeCallback);
      ColumnLayoutScope columnScope = ColumnLayoutScope.INSTANCE;
      if (avatarUrl != null) {
        composer.startReplaceGroup(431291731);
        // A style badge appears only beside a caption whose badge is inactive: SECONDARY when the
        // row is highlighted, PRIMARY otherwise. For example, compact, badge "3", inactive and not
        // highlighted gives PRIMARY.
        Integer badgeStyle = captionText != null && !badgeActive ? highlighted ? StyleValues.SECONDARY : StyleValues.PRIMARY : null;
        // The icon receives avatarUrl, showRing and avatarFlag slots moved into its own layout.
        // showControls bits from the second mask fill its slots 3 and 6, which is where this call
        // passes showControls.
        renderMenuIcon(composer, captionPadded != 0 ? PaddingModifiers.paddingSpace(baseModifier, TdsSpacing.space1_5) : baseModifier, badgeStyle, avatarUrl,
            UiShortcuts.combineFlags(dirty1 << 12, dirty >> 3 & 0xe | dirty >> 21 & 0x380 | dirty1 << 3 & 0x1c00 | 0x70000 & dirty), 0, showRing,
            showControls, avatarFlag, showControls);
      } else {
        composer.startReplaceGroup(432030926);
      }
      UiComposerImpl.end(composerImpl, false);
      // The text column is spaced by space0_5 in compact rows and has no spacing otherwise.
      SpacedArrangement textSpacing = Arrangements.spacedBy(compact ? TdsSpacing.space0_5 : 0.0F);
      UiModifier textModifier = columnScope.alignStart(baseModifier);
      LayoutPolicy textPolicy = GroupHelpers.columnPolicy(textSpacing, composer, 0);
      int textKeyHash = NodeHelpers.currentKeyHash(composer);
      LocalMap textLocals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textModifier);
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      NodeUpdater.set(composer, textPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, textLocals, setLocals);
      NodeHelpers.applyKeyHash(composer, nodeCallback, setKeyHash, textKeyHash);
      NodeUpdater.set(composer, textMaterialized, setModifier);
      // Compact rows use the plain title typography. Other rows use that same style resized to
      // body size and body line height.
      TextStyleSpec titleStyle = compact ? GroupShortcuts.startGroupTypography(composer, 761861236).title : TextStyleSpec.withSize(GroupShortcuts.startGroupTypography(composer, 761935977).title, TextUnits.bodySize(), TextUnits.bodyLineHeight());
      UiComposerImpl.end(composerImpl, false);
      TextViews.plainText(composer, titleStyle, title, dirty & 0xe);
      if (captionText != null) {
        composer.startReplaceGroup(762157410);
        // The caption gets badgeActive's slot as its slot 1 through dirty >> 18 & 0x70, and
        // defaults 4 to omit its modifier.
        renderMenuCaption(composer, null, captionText, dirty >> 18 & 0x70, 4, badgeActive);
      } else {
        composer.startReplaceGroup(762268328);
        // Without a caption, a subtitle is drawn in the compact style or the link style, with its
        // slot taken from bits 13–15.
        if (actualSubtitle != null) {
          composer.startReplaceGroup(762302924);
          TextStyleSpec subtitleStyle;
          if (compact) {
            subtitleStyle = NodeHelpers.startGroupStyle(composer, 762392886);
          } else {
            composer.startReplaceGroup(762465767);
            subtitleStyle = ChangeMasks.linkStyle(composer);
          }
          UiComposerImpl.end(composerImpl, false);
          TextViews.coloredText(composer, subtitleStyle, actualSubtitle, dirty >> 12 & 0xe, UiShortcuts.primaryTextColor(composer));
        } else {
          composer.startReplaceGroup(762724152);
        }
        UiComposerImpl.end(composerImpl, false);
        // In this non-caption path the badge text is drawn as a label, with slots 6 and 7
        // (badgeText and badgeActive) shifted to bits 1–6.
        if (actualBadgeText != null) {
          composer.startReplaceGroup(762765878);
          BadgeViews.label(composer, PaddingModifiers.paddingSpace(baseModifier, TdsSpacing.space0_5), actualBadgeText, dirty >> 18 & 0x7e, 0, badgeActive);
        } else {
          composer.startReplaceGroup(762952312);
        }
        UiComposerImpl.end(composerImpl, false);
      }
      boolean traceActive = NodeHelpers.endGroupAndTrace(composerImpl, false);
      // The dot is a small background-filled box sized space1_5 at the end of the row.
      if (showDot) {
        composer.startReplaceGroup(433434916);
        BoxViews.box(composer, UiShortcuts.background(SizeModifiers.size(baseModifier, TdsSpacing.space1_5), UiShortcuts.dotColor(composer)), 0);
      } else {
        composer.startReplaceGroup(433598286);
      }
      if (NodeHelpers.endGroupWith(composerImpl, false, traceActive)) {
        ComposeTracing.traceEventEnd(-950264329);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The block captures resolved values, so a rerun with the same defaults bits resolves them
      // to the same result.
      scope.block = new MenuRowRestartLambda(modifier, title, avatarUrl, actualSubtitle, actualBadgeText, onClick, actualSecondaryClick, changed, changed1, defaults, avatarFlag, badgeActive, highlighted, showRing, showDot, compact, showControls);
    }
  }

  /**
   * Dirty slots: 0 title, 1 iconRes, 2 onClick, 3 modifier (default bit 8), 4 subtitle (default
   * bit 0x10).
   */
  public static final void renderOptionRow(UiComposer composer, UiModifier modifier, String title, String subtitle, Function0 onClick, int iconRes, int changed, int defaults) {
    UiModifier actualModifier = modifier;
    composer.startRestartGroup(1848662092);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ChangedFlags.changedBits(composer, title) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= SlotMasks.intMaskAt32(composer, iconRes);
    }
    if ((changed & 0x180) == 0) {
      dirty |= ChangedFlags.changedBits256(composer, onClick);
    }
    int modifierDefault = defaults & 8;
    if (modifierDefault != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= ChangeMasks.instanceMaskAt2048(composer, modifier);
    }
    int subtitleDefault = defaults & 0x10;
    String givenSubtitle = subtitle;
    if (subtitleDefault != 0) {
      dirty |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      dirty |= ChangeMasks.maskAt16384(composer, subtitle);
    }
    String actualSubtitle;
    // The body is skipped only when bit 0 is clear and all five slots read same or default, that
    // is when dirty & 0x2493 equals 9362.
    if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x2493, 9362))) {
      if (modifierDefault != 0) {
        actualModifier = UiModifier.EMPTY;
      }
      // An omitted subtitle is treated as null whatever was passed in its place.
      actualSubtitle = null;
      if (subtitleDefault == 0) {
        actualSubtitle = givenSubtitle;
      }
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(1601505457);
      }
      LayoutAlignment centerVertically = Alignments.CENTER_VERTICALLY;
      SpacedArrangement rowSpacing = Arrangements.spacedBy(TdsSpacing.space3);
      UiModifier widthModifier = UiShortcuts.fillMaxWidth(actualModifier);
      ClickIndication indication = UiShortcuts.indication(0);
      boolean clickChanged = SessionHelpers.isClickChanged(dirty);
      Object remembered = composer.rememberedValue();
      // The whole full-width row is clickable. Its click lambda is remembered and rebuilt when the
      // click check on dirty reports a change.
      UiModifier clickModifier = ClickModifiers.clickable(widthModifier, indication, null, (Function0) (clickChanged || remembered == EmptyMarker.EMPTY ? GroupShortcuts.rememberClick(composer, onClick, 352) : remembered), true);
      float space4 = TdsSpacing.space4;
      // The row is padded by space4 on three sides and space5 on the remaining side.
      UiModifier paddedModifier = PaddingModifiers.paddingEdges(clickModifier, space4, space4, TdsSpacing.space5, space4);
      LayoutPolicy rowPolicy = RowPolicies.simpleRowPolicy(rowSpacing, composer, centerVertically);
      int rowKeyHash = UiShortcuts.hashOf(ComposeNodes.compositeKey(composer));
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      LocalMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, paddedModifier);
      Function0 nodeConstructor = UiNodeFactory.CONSTRUCTOR;
      if (composerImpl.applier == null) {
        ComposeNodes.invalidApplier();
        throw ThrowHelper.createAndThrow();
      }
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      BiCallback setMeasurePolicy = UiNodeFactory.SET_MEASURE_POLICY;
      BiCallback setLocals = UiShortcuts.applyPolicy(composer, rowPolicy, setMeasurePolicy);
      BiCallback setKeyHash = ChangeMasks.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
      Function1 nodeCallback = UiNodeFactory.NODE_CALLBACK;
      BiCallback setModifier = NodeHelpers.applyModifier(composer, rowMaterialized, nodeCallback);
      // Passing dirty >> 3 hands the iconRes slot to the painter lookup in bits 1–3.
      IconPainter painter = GroupHelpers.painterResource(composer, dirty >> 3, iconRes);
      UiModifierCompanion empty = UiModifier.EMPTY;
      IconViews.icon(composer, ModifierHelpers.iconSize(empty), painter, UiShortcuts.iconColor(composer));
      LayoutPolicy textPolicy = GroupShortcuts.defaultBoxPolicy(composer, 0);
      int textKeyHash = NodeHelpers.currentKeyHash(composer);
      LocalMap textLocals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier textMaterialized = ModifierMaterializer.materialize(composer, empty);
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      NodeUpdater.set(composer, textPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, textLocals, setLocals);
      NodeHelpers.applyKeyHash(composer, nodeCallback, setKeyHash, textKeyHash);
      NodeUpdater.set(composer, textMaterialized, setModifier);
      TextViews.plainText(composer, TextStyleSpec.withSize(UiShortcuts.bodyStyle(composer), TextUnits.bodySize(), TextUnits.bodyLineHeight()), title, dirty & 0xe);
      // The subtitle is drawn under the title in the link style only when it is present.
      if (actualSubtitle != null) {
        composer.startReplaceGroup(1360502423);
        TextViews.coloredText(composer, ChangeMasks.linkStyle(composer), actualSubtitle, dirty >> 12 & 0xe, UiShortcuts.primaryTextColor(composer));
      } else {
        composer.startReplaceGroup(1360761180);
      }
      if (ChangeMasks.endNodeAndCheckTracing(composerImpl, true)) {
        ComposeTracing.traceEventEnd(1224701222);
      }
    } else {
      composer.skipToGroupEnd();
      // On the skip path the caller's subtitle is kept so the restart block reproduces the same
      // call.
      actualSubtitle = givenSubtitle;
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new OptionRowRestartLambda(actualModifier, title, actualSubtitle, onClick, iconRes, changed, defaults, 3);
    }
  }

  /**
   * Dirty slots: 0 options, 1 onTabLongPress, 2 onTabSelected, 3 onAction, 4 modifier, 5
   * showControls, 6 onToggleClick, 7 onToggleDismiss. Defaults bits 0x10 to 0x80 mark the last
   * four as omitted.
   */
  public static final void renderFeedOptions(UiComposer composer, UiModifier modifier, Function0 onAction, Function0 onToggleClick, Function0 onToggleDismiss, Function1 onTabLongPress, BiCallback onTabSelected, SubListableList options, int changed, int defaults, boolean showControls) {
    UiModifier actualModifier = modifier;
    Function0 actualToggleClick = onToggleClick;
    Function0 actualToggleDismiss = onToggleDismiss;
    composer.startRestartGroup(1138354890);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ChangedFlags.changedBits(composer, options) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ChangeMasks.maskAt32(composer, onTabLongPress);
    }
    if ((changed & 0x180) == 0) {
      dirty |= ChangedFlags.changedBits256(composer, onTabSelected);
    }
    if ((changed & 0xc00) == 0) {
      dirty |= ChangeMasks.maskAt2048(composer, onAction);
    }
    int modifierDefault = defaults & 0x10;
    if (modifierDefault != 0) {
      dirty |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      dirty |= ChangeMasks.maskAt16384(composer, modifier);
    }
    int controlsDefault = defaults & 0x20;
    int controlsBits = 196608;
    if (controlsDefault == 0) {
      if ((0x30000 & changed) == 0) {
        controlsBits = SlotMasks.boolMaskAt131072(composer, showControls);
        dirty |= controlsBits;
      }
    } else {
      dirty |= controlsBits;
    }
    int toggleClickDefault = defaults & 0x40;
    int toggleClickBits = 1572864;
    if (toggleClickDefault == 0) {
      if ((changed & 0x180000) == 0) {
        toggleClickBits = ChangeMasks.maskAt1048576(composer, onToggleClick);
        dirty |= toggleClickBits;
      }
    } else {
      dirty |= toggleClickBits;
    }
    int toggleDismissDefault = defaults & 0x80;
    int toggleDismissBits = 12582912;
    if (toggleDismissDefault == 0) {
      if ((changed & 0xc00000) == 0) {
        toggleDismissBits = ChangeMasks.maskAt8388608(composer, onToggleDismiss);
        dirty |= toggleDismissBits;
      }
    } else {
      dirty |= toggleDismissBits;
    }
    if (ComposeChecks.shouldExecute(composer, dirty, ChangeMasks.shouldComposeOptions(dirty))) {
      if (modifierDefault != 0) {
        actualModifier = UiModifier.EMPTY;
      }
      showControls = UiShortcuts.withDefault(controlsDefault, showControls);
      if (toggleClickDefault != 0) {
        Object remembered = composer.rememberedValue();
        actualToggleClick = (Function0) (remembered == EmptyMarker.EMPTY ? GroupShortcuts.rememberNoOp(composer, 460) : remembered);
      }
      if (toggleDismissDefault != 0) {
        Object remembered = composer.rememberedValue();
        actualToggleDismiss = (Function0) (remembered == EmptyMarker.EMPTY ? GroupShortcuts.rememberNoOp(composer, 461) : remembered);
      }
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(256990061);
      }
      LocalKey sessionKey = SessionLocals.LOCAL_SESSION;
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      // The mobile config is derived from the session and stored in a slot. It is recomputed only
      // when the session changes, so each option can test flags without rebuilding it.
      SessionBase sessionValue = (SessionBase) Locals.consume(sessionKey, composerImpl);
      boolean sessionChanged = composer.changed(sessionValue);
      Object rememberedConfig = composer.rememberedValue();
      if (sessionChanged || rememberedConfig == EmptyMarker.EMPTY) {
        rememberedConfig = ComposeChecks.configFor(sessionValue);
        composer.updateRememberedValue(rememberedConfig);
      }
      MobileConfig config = (MobileConfig) rememberedConfig;
      HorizontalArrangement rowArrangement = Arrangements.ROW_START;
      VerticalAlign topAlignment = Alignments.TOP;
      LayoutPolicy listPolicy = RowMeasure.policy(rowArrangement, composer, topAlignment, 0);
      int listKeyHash = UiShortcuts.hashOf(ComposeNodes.compositeKey(composer));
      LocalMap listLocals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier listMaterialized = ModifierMaterializer.materialize(composer, actualModifier);
      Function0 nodeConstructor = UiNodeFactory.CONSTRUCTOR;
      if (composerImpl.applier == null) {
        ComposeNodes.invalidApplier();
        throw ThrowHelper.createAndThrow();
      }
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      BiCallback setMeasurePolicy = UiNodeFactory.SET_MEASURE_POLICY;
      BiCallback setLocals = UiShortcuts.applyPolicy(composer, listPolicy, setMeasurePolicy);
      BiCallback setKeyHash = ChangeMasks.applyLocals(composer, listLocals, setLocals, listKeyHash);
      Function1 nodeCallback = UiNodeFactory.NODE_CALLBACK;
      BiCallback setModifier = NodeHelpers.applyModifier(composer, listMaterialized, nodeCallback);
      LayoutAlignment centerVertically = Alignments.CENTER_VERTICALLY;
      float space1 = TdsSpacing.space1;
      SpacedArrangement headerSpacing = Arrangements.spacedBy(space1);
      UiModifierCompanion empty = UiModifier.EMPTY;
      // The header row is full width, padded by spacing tokens and spaced by space1, with children
      // centred vertically.
      UiModifier headerModifier = PaddingModifiers.paddingEdges(SizeModifiers.FILL_MAX_WIDTH, TdsSpacing.space4, TdsSpacing.space2, TdsSpacing.space5, space1);
      LayoutPolicy headerPolicy = RowPolicies.simpleRowPolicy(headerSpacing, composer, centerVertically);
      int headerKeyHash = NodeHelpers.currentKeyHash(composer);
      LocalMap headerLocals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, headerLocals, setLocals);
      NodeHelpers.applyKeyHash(composer, nodeCallback, setKeyHash, headerKeyHash);
      ColumnLayoutScope columnScope = UiShortcuts.applyModifierInColumn(composer, headerMaterialized, setModifier);
      String headerText = StringResourceLoader.getString(composer, 2131961337);
      long headerColor = UiShortcuts.primaryTextColor(composer);
      TextStyleSpec headerStyle = TextStyleSpec.withSize(UiShortcuts.headlineStyle(composer), TextUnits.headerSize(), TextUnits.headerLineHeight());
      UiModifier headerTextModifier = columnScope.alignStart(empty);
      Object semantics = composer.rememberedValue();
      Object emptyMarker = EmptyMarker.EMPTY;
      // The title semantics are read from the slot and created once through the helper on the
      // first pass.
      TextViews.styledText(composer, UiShortcuts.semantics(headerTextModifier, semantics == emptyMarker ? GroupShortcuts.rememberSemantics(composer, 88) : semantics, false), headerStyle, headerText, headerColor);
      String actionText = StringResourceLoader.getString(composer, 2131961338);
      long actionColor = UiShortcuts.primaryTextColor(composer);
      TextStyleSpec actionStyle = ChangeMasks.linkStyle(composer);
      // Here the action link is drawn unconditionally with onAction.
      TextViews.styledText(composer, SlotMasks.clickable(empty, onAction, 0), actionStyle, actionText, actionColor);
      UiComposerImpl.end(composerImpl, true);
      LayoutPolicy optionsPolicy = RowMeasure.policy(rowArrangement, composer, topAlignment, 0);
      int optionsKeyHash = NodeHelpers.currentKeyHash(composer);
      LocalMap optionsLocals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier optionsMaterialized = ModifierMaterializer.materialize(composer, empty);
      NodeStarter.startNode(composer, composerImpl, nodeConstructor);
      NodeUpdater.set(composer, optionsPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, optionsLocals, setLocals);
      NodeHelpers.applyKeyHash(composer, nodeCallback, setKeyHash, optionsKeyHash);
      NodeUpdater.set(composer, optionsMaterialized, setModifier);
      // Options are iterated inside a group opened by the helper, and that group is closed with
      // the list node at the end.
      Iterator optionIterator = GroupShortcuts.startGroupIterator(composer, options, 751707405);
      while (optionIterator.hasNext()) {
        FeedOption option = (FeedOption) optionIterator.next();
        if (option instanceof TabFeedOption) {
          composer.startReplaceGroup(-1273767002);
          FeedTabType tab = ((TabFeedOption) option).tab;
          GatedFeedTab gatedTab = GatedFeedTab.INSTANCE;
          // The gated tab is shown only when its config flag is enabled. Otherwise its replace
          // group is closed and the loop continues, so no row is emitted for it.
          if (tab.equals(gatedTab)) {
            Checks.requireParam(config, 0);
            if (!ComposeChecks.isEnabled(config, 36322456818630882L)) {
              UiComposerImpl.end(composerImpl, false);
              continue;
            }
          }
          if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-2103517176);
          }
          String tabName;
          // The display name is chosen by tab identity from string resources. Special tabs use
          // holder.name directly, and any other unknown tab throws through WhenErrors.noBranch.
          nameBlock: {
            int nameRes;
            if (tab.equals(MainFeedTab.INSTANCE)) {
              composer.startReplaceGroup(-166271228);
              nameRes = 2131964743;
            } else if (tab.equals(SideFeedTab.INSTANCE)) {
              composer.startReplaceGroup(-166267998);
              nameRes = 2131964742;
            } else if (tab.equals(ListFeedTab.INSTANCE)) {
              composer.startReplaceGroup(-166264962);
              nameRes = 2131961340;
            } else if (tab.equals(SessionFeedTab.INSTANCE)) {
              // The session tab reads the session local, which must be present, and picks between
              // two resources depending on whether the session's variant is enabled.
              UserSession session = (UserSession) ModifierHelpers.consumeLocal(composer, sessionKey, -166261709);
              Checks.requireValue(session);
              boolean variantEnabled = SessionFeatures.isVariantEnabled(session);
              nameRes = 2131961336;
              if (variantEnabled) {
                nameRes = 2131961335;
              }
            } else if (tab.equals(gatedTab)) {
              composer.startReplaceGroup(-166257659);
              nameRes = 2131961374;
            } else if (tab.equals(ExtraFeedTab.INSTANCE)) {
              composer.startReplaceGroup(-166254043);
              nameRes = 2131961375;
            } else {
              if (!tab.equals(SubtitledFeedTab.INSTANCE)) {
                if (!(tab instanceof SpecialFeedTab)) {
                  throw WhenErrors.noBranch(composer, composerImpl, -166272020, false);
                }
                composer.startReplaceGroup(-166246451);
                UiComposerImpl.end(composerImpl, false);
                tabName = ((SpecialFeedTab) tab).holder.name;
                break nameBlock;
              }
              composer.startReplaceGroup(-166250328);
              nameRes = 2131957120;
            }
            tabName = GroupShortcuts.stringAndEnd(composer, composerImpl, nameRes, false);
          }
          if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd(1332527576);
          }
          String tabSubtitle;
          // Only SubtitledFeedTab gets a second line; every other tab passes null.
          if (tab.equals(SubtitledFeedTab.INSTANCE)) {
            composer.startReplaceGroup(-1273494760);
            tabSubtitle = GroupShortcuts.stringAndEnd(composer, composerImpl, 2131957121, false);
          } else {
            composer.startReplaceGroup(-1273377952);
            UiComposerImpl.end(composerImpl, false);
            tabSubtitle = null;
          }
          int iconRes = FeedTabIcons.iconFor(tab);
          composer.startReplaceGroup(-1980729646);
          UiModifier optionModifier = empty;
          // With controls shown, the row gets a long-press handler carrying the tab and
          // onTabLongPress. The handler is rebuilt when the tab changes or the check on dirty
          // reports a change.
          if (showControls) {
            boolean longPressChanged = ComposeChecks.changedOr(composer, tab, SlotMasks.secondSlotChanged(dirty));
            Object longPress = composer.rememberedValue();
            if (longPressChanged || longPress == emptyMarker) {
              longPress = new TabLongPressLambda(15, tab, onTabLongPress);
              composer.updateRememberedValue(longPress);
            }
            optionModifier = UiShortcuts.withTapHandler(empty, longPress);
          }
          UiComposerImpl.end(composerImpl, false);
          // The click lambda pairs the tab and its resolved name with onTabSelected. It is rebuilt
          // when the tab or the name changes, or when the check on dirty reports a change.
          boolean clickChanged = ChangedFlags.changedAny(composer, tab, tabName, ChangeMasks.thirdSlotChanged(dirty));
          Object clickLambda = composer.rememberedValue();
          if (clickChanged || clickLambda == emptyMarker) {
            clickLambda = new OptionClickLambda(tab, onTabSelected, tabName, 11);
            composer.updateRememberedValue(clickLambda);
          }
          // changed 0 and defaults 0 make renderOptionRow compare every argument itself and treat
          // modifier and subtitle as supplied.
          renderOptionRow(composer, optionModifier, tabName, tabSubtitle, (Function0) clickLambda, iconRes, 0, 0);
          UiComposerImpl.end(composerImpl, false);
          continue;
        }
        // Any option that is not a tab must be a toggle; other types throw.
        if (!(option instanceof ToggleFeedOption)) {
          throw WhenErrors.noBranch(composer, composerImpl, -1980753372, false);
        }
        composer.startReplaceGroup(-1272757518);
        // The toggle row is drawn only when ToggleGate allows it for the config; it always uses
        // the SECONDARY style.
        if (ToggleGate.isEnabled(config)) {
          composer.startReplaceGroup(-1272686249);
          Integer toggleStyle = StyleValues.SECONDARY;
          // Shifting by 18 moves slots 6 and 7 (the toggle callbacks) to bits 1–6. dirty >> 6 &
          // 0x1c00 moves slot 5 (showControls) to bits 10–12, and 0x6000 fills one more slot as
          // defaulted.
          int shifted = dirty >> 18;
          ToggleRow.render(composer, null, toggleStyle, actualToggleClick, actualToggleDismiss,
              shifted & 0x70 | (shifted & 0xe | 0x6000) | dirty >> 6 & 0x1c00, 4, showControls);
          UiComposerImpl.end(composerImpl, false);
        } else {
          composer.startReplaceGroup(-1272438838);
          UiComposerImpl.end(composerImpl, false);
        }
        UiComposerImpl.end(composerImpl, false);
      }
      if (ChangeMasks.endNodeAndCheckTracing(composerImpl, true)) {
        ComposeTracing.traceEventEnd(-224110028);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The block keeps the resolved toggle callbacks, so a rerun reuses the same no-op lambdas
      // rather than rebuilding them.
      scope.block = new OptionsRestartLambda(actualModifier, options, actualToggleClick, actualToggleDismiss, onAction, onTabLongPress, onTabSelected, changed, defaults, 3, showControls);
    }
  }
}
