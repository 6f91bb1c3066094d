/*
 * Draws a locked-account notice as a layout node: a fixed-height padded container holding a lock
 * icon with a label, a body text, and a small close icon whose click runs onClick. Change bits
 * cover only onClick and modifier. The whole body is skipped when the composer reports nothing to
 * redo.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class LockedAccountNotice {

  public static final void renderLockedNotice(final _0VN rootComposer, final Modifier3 modifier, final Function0 onClick, final int flags) {
    // traceFlag is used only at the end, to decide whether tracing is closed.
    boolean traceFlag = CollectionUtils4.functionsChanged(onClick, modifier);

    rootComposer.EtO(774465356);
    int i = flags;

    if ((flags & 6) == 0) {
      i |= HashUtils3.changedFunctionB(rootComposer, onClick);
    }

    if ((flags & 0x30) == 0) {
      i |= HashUtils3.changedObjectB(rootComposer, modifier);
    }

    if (CollectionUtils4.shouldRecompose(rootComposer, i, HashUtils3.changedFlagsMask(i))) {
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.startTracing(-18818592);
      }

      // The container gets 74f through verticalAlignModifier, then space4 padding on every side.
      Modifier3 modifiedSizeModifier = SizeModifiers.verticalAlignModifier(modifier, 74.0f);
      float paddingDP = TdsSpacing.space4;

      Modifier3 paddedModifier = PaddingModifiers.padAll(modifiedSizeModifier, paddingDP);

      // The node is set up in order: the measure policy, key hash and materialized modifier are
      // gathered, the node factory is set, and then NodeUpdater3.update applies them. The children
      // below are drawn after that.
      _0LP measurePolicy = ComposeUtils.rememberMeasurePolicy(rootComposer);
      int currentCompositeKeyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(rootComposer);

      _6lZ composerImpl = (_6lZ) rootComposer;

      PersistentFeedMap persistentFeedMap = _6lZ.A04(composerImpl);
      Modifier3 materialized = ModifierChain.materialize(rootComposer, paddedModifier);

      Function0 constructor = EmptyLambda.INSTANCE;

      // A null A09 stops the method with a thrown exception before any node factory is set.
      if (composerImpl.A09 == null) {
        ComposeNodeHelper.throwIfNoNode();
        throw ExceptionFactory2.createAndThrow();
      }

      ComposerSetter.setNodeFactory(rootComposer, composerImpl, constructor);

      NodeUpdater3.update(rootComposer, measurePolicy, persistentFeedMap, materialized, currentCompositeKeyHash);

      _1nW columnScope = _1nW.A00;

      {
        Painter3 painter1 = PainterResources.painterResource(rootComposer, R.drawable.instagram_lock_prism_outline_24, 0, false);


        String label1 = StringResources.getString(rootComposer, 2131956387);

        Modifier3 smallIconModifier = ComposeModifierHelpers.withSpace6Margin(Modifier3.Companion);

        IconRenderer.renderIcon(rootComposer, smallIconModifier, painter1, label1);


        String text1 = StringResources.getString(rootComposer, 2131956385);
        TextStyle5 primaryTextStyle = ImageUrlFactory.getTextStyle(rootComposer);

        Modifier3 baseAlignedModifier = columnScope.A01(Modifier3.Companion);

        // The body text's top padding reuses paddingDP, which holds the space4 value.
        Modifier3 paddedBodyModifier = PaddingModifiers.padTop12(baseAlignedModifier, paddingDP);

        TextComposable.renderText(rootComposer, paddedBodyModifier, primaryTextStyle, text1, 5, 49020, 0L);
      }

      {
        Painter3 painter1 = PainterResources.defaultIcon(rootComposer);
        String closeLabel = StringResources.getString(rootComposer, 2131956386);

        ModifierCompanion baseIconModifier = Modifier3.Companion;
        float iconCloseSize = TdsSpacing.space3;
        Modifier3 sizedIconModifier = SizeModifiers.padAll(baseIconModifier, iconCloseSize);

        ThemeDefaults themeDefaults = ThemeDefaults.INSTANCE;

        Arrangement5 iconRowArrangement = ImageUrlFactory.getSpacing(0);

        // The click handler is rebuilt when changedBitForBoolean reports a change in i or when the
        // slot is empty; otherwise the remembered handler is reused.
        boolean arrangementChanged = ComposerHelpers.changedBitForBoolean(i);
        Object cachedClickHandler = rootComposer.EUR();

        if (arrangementChanged || cachedClickHandler == ComposerEmpty.INSTANCE) {
          cachedClickHandler = ComposeUtils.rememberOnClick(rootComposer, onClick, 230);
        }

        // The close icon is sized with space3 and made clickable through the cached handler.
        Modifier3 finalCloseButtonModifier = ImageUrlFactory.getTextLayout(themeDefaults, sizedIconModifier, iconRowArrangement, cachedClickHandler);


        IconRenderer.renderIcon(rootComposer, finalCloseButtonModifier, painter1, closeLabel);
      }

      if (ComposerTracing.shouldEndTracing(composerImpl, traceFlag)) {
        ComposerTracing.endTracing(-2093669440);
      }

    } else {
      rootComposer.Erx();
    }

    ScopeUpdate scopeUpdate = rootComposer.AYy();
    if (scopeUpdate != null) {
      // The update receives the caller's original flags, not i.
      ActionRowUpdater.updateWithModifier(scopeUpdate, modifier, onClick, flags, 37);
    }
  }
}
