/*
 * Runs one of five no-argument actions chosen by index, casting host and builder to what that
 * branch needs and using the string field as its payload. The branches open an entry with a
 * callback, pass a link to a listener, reopen the creation bottom sheet, set a flow label, or push
 * the podcast wizard's custom-link screen prefilled from the wizard state.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.navigation.key.PodcastWizardCustomLinkKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import redex.$StoreFenceHelper;

public final class PodcastWizardCallback extends Lambda implements Function0 {
  public final int index;
  public final Object host;
  public final String context;
  public final Object builder;

  /**
   * The string argument is stored in context, and index alone decides which branch invoke runs.
   */
  public PodcastWizardCallback(Object builder, Object host, String callback, int index) {
    super(0);
    this.index = index;
    this.host = host;
    this.context = callback;
    this.builder = builder;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        ((ComposerNavigatorHolder) this.host).navigator.openWithHandler((BackStackEntry) this.builder, ActionCallbacks.create(this.context, 23));
        break;
      case 1:
        ComposerUtils.setStateFalse(this.builder);
        ((LinkActionHandler) this.host).listener.handle(this.context);
        break;
      case 2:
        CreationRouter router = ((CreationNavigatorHolder) this.host).router;
        // The entry is removed first; the bottom sheet is reopened only when an entry-point string
        // was given, so a null string just closes the entry.
        router.remove((BackStackEntry) this.builder);
        String entryPoint = this.context;
        if (entryPoint != null) {
          router.open(CreationSurface.CREATION_BOTTOMSHEET, entryPoint, EmptyExtras.INSTANCE);
        }
        break;
      case 3:
        ComposerFlags.setStateFalse(this.builder);
        ((PodcastCoverArtControlsViewModel) this.host).setFlowLabel(this.context);
        break;
      default:
        StateHolder stateHolder = (StateHolder) this.builder;
        WizardTarget selection = ((PodcastWizardState) stateHolder.getValue()).selection;
        CustomTarget customTarget;
        String str1;
        // Prefill with the selected custom link, or the remembered one when another target is selected.
        if (selection instanceof CustomTarget) {
          customTarget = (CustomTarget) selection;
          str1 = customTarget.getLinkUrl();
        } else {
          customTarget = ((PodcastWizardState) stateHolder.getValue()).fallbackSurfaceTarget;
          // With no remembered fallback target the link starts empty.
          if (customTarget == null) {
            str1 = "";
          } else {
            str1 = customTarget.getLinkUrl();
          }
        }
        HostNavigator navigator = ((PodcastWizardKeyFactory) this.host).host;
        String sessionId = this.context;
        BackStack backStack = navigator.backStack;
        // A blank link is normalized to the empty string before it goes into the key, and the
        // session id comes from the context string.
        String initialLink = StringUtils.isBlank(str1) ? "" : str1;
        PodcastWizardCustomLinkKey key = new PodcastWizardCustomLinkKey();
        key.sessionId = sessionId;
        key.initialLink = initialLink;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        BackStackNavigator.push(backStack, key);
        break;
    }
    return Unit.INSTANCE;
  }
}
