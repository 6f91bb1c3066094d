/*
 * Compose item content for one live chat attachment. From the item scope, the model, the composer
 * and the packed change bits, it decides whether to recompose. If so, it picks a full-span or
 * fixed-width layout, remembers a possibly compacted copy of the model, a holder and two click
 * lambdas, and passes them to LiveChatAttachmentView.render. Inside that branch the remembered
 * values are read in one fixed order on every pass, and the composer's slot table depends on that
 * order, so these reads must not be added, removed or made conditional.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda that renders a single live chat attachment.
 */
public final class LiveChatAttachmentContent2 extends LambdaBase
    implements ComposableFunction4 {

  public final StableList attachments;
  public final boolean hasSection;
  public final HeaderInfo header;
  public final boolean isCompact;
  public final boolean isNarrow;
  public final UserSession session;
  public final ModuleInfo module;
  public final Integer count;
  public final Shape2 shape;
  public final Function1 onClick;
  public final MutableIntHolder2 holder;

  public LiveChatAttachmentContent2(MutableIntHolder2 holder,
      Shape2 shape,
      HeaderInfo header,
      ModuleInfo module,
      UserSession session,
      Integer count,
      Function1 onClick,
      StableList extra,
      boolean otherFlag,
      boolean isCompact,
      boolean isNarrow) {
    this.attachments = extra;
    this.hasSection = otherFlag;
    this.header = header;
    this.isCompact = isCompact;
    this.isNarrow = isNarrow;
    this.session = session;
    this.module = module;
    this.count = count;
    this.shape = shape;
    this.onClick = onClick;
    this.holder = holder;
    super(4);
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    MatrixTransformer scope = (MatrixTransformer) p1;
    LiveChatAttachmentModel model = (LiveChatAttachmentModel) p2;
    UiComposer composer = (UiComposer) p3;
    int changed = ComposeSupport.changedBitsOf(p4);
    LiveChatAttachmentModel displayModel = model;
    // expectedSize is 1 when isItemChanged reports true, else 0; it is the attachment count that
    // selects the single layout below.
    int expectedSize = ComposeSupport.isItemChanged(scope, model) ? 1 : 0;
    int dirty;
    // Change bits the caller left unset are filled in from the composer: mask 6 for the scope,
    // 0x30 for the model.
    if ((changed & 6) == 0) {
      dirty = changed | ChangeFlags.changedMatrix(composer, scope);
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ChangeFlags.changedAttachment(composer, model);
    }
    boolean defaultChanged = false;
    if (ComposeSupport.shouldRecompose(composer, dirty, ComposeSupport.differs(dirty & 0x93, 146))) {
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.beginTrace(140768929);
      }
      boolean singleAttachment;
      Modifier2 modifier;
      int span;
      // E.g. expectedSize 1, one attachment, no section and no header give the full-span modifier
      // from the scope and span 2; anything else gets a fixed width and span 1.
      if (this.attachments.size() == expectedSize && !this.hasSection && this.header == null) {
        singleAttachment = true;
        modifier = scope.normalize(Modifier2.Companion);
        span = 2;
      } else {
        singleAttachment = false;
        boolean compactLayout = this.isCompact;
        ModifierCompanion companion = Modifier2.Companion;
        float width;
        // Widths: 300 if compact, else 324 if narrow, else 340; compact wins over narrow.
        if (compactLayout) {
          width = 300.0F;
        } else {
          boolean narrow = this.isNarrow;
          width = 340.0F;
          if (narrow) {
            width = 324.0F;
          }
        }
        modifier = SizeModifiers.widthOf(companion, width);
        span = 1;
      }
      int modelBits = dirty & 0x70;
      boolean modelChanged = ComposeSupport.maskMatches(modelBits, 32);
      boolean compactModel = this.isCompact;
      boolean modelInvalid = ComposeChanges.changedBools(composer, compactModel, modelChanged);
      Object rememberedModel = composer.rememberedValue();
      // Rebuilt when the compact flag or the model bits change, or on first composition when the
      // slot holds EMPTY; only compact mode swaps in a copyWith version.
      if (modelInvalid || rememberedModel == ComposerEmpty.EMPTY) {
        if (compactModel) {
          displayModel = LiveChatAttachmentModel.copyWith(model, null, IntConstants.COMPACT, null, null, 245759);
        }
        composer.updateRememberedValue(displayModel);
        rememberedModel = displayModel;
      }
      LiveChatAttachmentModel shownModel = (LiveChatAttachmentModel) rememberedModel;
      AttachmentDecoration decoration = AttachmentDecoration.NONE;
      boolean multipleAttachments = !singleAttachment;
      MutableIntHolder2 holder = this.holder;
      Object rememberedHolder = composer.rememberedValue();
      Object empty = ComposerEmpty.EMPTY;
      // First composition creates the holder through rememberOrCreate; later passes reuse the
      // remembered one.
      Modifier2 heldModifier = ComposeChanges.modifierWith(modifier,
          rememberedHolder == empty ? ComposeFactory.rememberOrCreate(composer, holder, 15) : rememberedHolder);
      UserSession session = this.session;
      boolean sessionChanged = composer.changed(session);
      ModuleInfo module = this.module;
      boolean moduleChanged = ComposeSupport.changedObject(composer, module, sessionChanged);
      Integer count = this.count;
      int countValue = count.intValue();
      // modelBits equal to 32 forces a new action; defaultChanged stays false throughout, so it
      // adds nothing.
      boolean actionInvalid = ComposeChanges.changedInt(composer, countValue, moduleChanged)
          | (modelBits == 32 ? true : defaultChanged);
      Object modelAction = composer.rememberedValue();
      if (actionInvalid || modelAction == empty) {
        // This action captures the original model, not the compacted one that is shown.
        modelAction = new AttachmentLambda(4, session, module, model, count);
        composer.updateRememberedValue(modelAction);
      }
      Modifier2 clickableModifier = ClickableModifier.clickable(heldModifier, (Function1) modelAction);
      Shape2 shape = this.shape;
      // The click handler is rebuilt when session, module, count or onClick changes.
      boolean clickChanged = ComposeChanges.changedInt(composer, countValue,
          ComposerFlags.changedTwoObjects(composer, session, module));
      Function1 onClick = this.onClick;
      boolean clickInvalid = ComposeSupport.changedFunction(composer, onClick, clickChanged);
      Object clickHandler = composer.rememberedValue();
      if (clickInvalid || clickHandler == empty) {
        clickHandler = new AttachmentLambda(5, session, module, onClick, count);
        composer.updateRememberedValue(clickHandler);
      }
      // span is passed twice, and multipleAttachments is true exactly when the fixed-width layout
      // was chosen.
      LiveChatAttachmentView.render(composer, clickableModifier, shape, decoration, shownModel, null,
          (Function1) clickHandler, span, span, 432, 64, false, multipleAttachments);
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.endTrace(-1211391631);
      }
    } else {
      // Skipping keeps the composer's slot position in step when nothing relevant changed.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
