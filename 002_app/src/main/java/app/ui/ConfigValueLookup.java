/*
 * Computes one value, chosen by a kind code, against a single source object, so one class can
 * serve as many no-argument callbacks. Most kinds cast the source to a specific type, take a
 * config reader from its session or config holder, and return a boolean or long for a fixed key.
 * Other kinds toggle or refresh a settings view model, log an event, or return a session or an
 * activity. Cases that break out of the switch return their boolean boxed at the end, while the
 * rest return directly. Several kinds build PermissionState2 objects from two further lookups on
 * the same source.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigValueLookup extends LambdaBase implements Function0 {
  /**
   * Selects the switch branch in invoke. Kinds with no case of their own, such as 27, 30, 33, 42
   * and 47, fall to the default branch.
   */
  public final int kind;
  /**
   * Cast to a different type for each kind, so pairing a kind with the wrong source type fails
   * with ClassCastException when invoked.
   */
  public final Object source;

  /**
   * Takes the source first and the kind second, the reverse of the field order.
   */
  public ConfigValueLookup(Object source, int kind) {
    super(0);
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    // Set only by cases that break. After the switch it is autoboxed and returned, so those cases
    // yield a Boolean.
    boolean result;
    switch (kind) {
      case 0:
        return UserSessionCheck.check((UserSession) source);
      case 1:
        // Kind 1 reads config through the PostState session, while kind 2 passes that session to
        // UserSessionCheck, as kind 0 does with a bare session.
        ConfigReader configReader1 = CollectionUtils4.readerOf(((PostState) source).userSession);
        long key1 = 2342176306530055570L;
        // Cases that return isMobileConfigEnabled directly yield whatever it returns, while cases
        // using getBoolean route their value through result.
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 2:
        return UserSessionCheck.check(((PostState) source).userSession);
      case 3:
        ConfigReader configReader = CollectionUtils4.readerOf(((PermalinkScreenCoordinator) source).userSession);
        long key = 36331690997870738L;
        result = CollectionUtils4.getBoolean(configReader, key);
        break;
      case 4:
        configReader1 = CollectionUtils4.readerOf(((PermalinkScreenCoordinator) source).userSession);
        key1 = 36328864909714031L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 5:
        configReader1 = CollectionUtils4.readerOf(((ProfileViewModel) source).userSession);
        key1 = 36332502746428254L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 6:
        SettingsScreenViewModel model = (SettingsScreenViewModel) source;
        boolean enabled = false;
        // Kinds 6 and 7 differ only in the value passed to setFlag, false for 6 and true for 7;
        // both return Unit.
        model.setFlag(enabled);
        return Unit.INSTANCE;
      case 7:
        model = (SettingsScreenViewModel) source;
        enabled = true;
        model.setFlag(enabled);
        return Unit.INSTANCE;
      case 8:
        SettingsScreenViewModel viewModel = (SettingsScreenViewModel) source;
        // Kind 8 refreshes the SettingsScreenViewModel directly, while kinds 57 and 58 refresh a
        // model fetched from a ViewModelHolder2.
        viewModel.refresh();
        return Unit.INSTANCE;
      case 9: {
        BaseSerpFragment fragment = (BaseSerpFragment) source;
        long result1;
        // Kinds 9 and 10 read a long only when the fragment's session is a UserSession; any other
        // value, including null, yields 0L.
        if (fragment.getUserSession() instanceof UserSession) {
          ConfigReader configReader2 = MobileConfigProvider.forSession(fragment.getUserSession());
          long key2 = 36605989084404078L;
          result1 = CollectionUtils4.getLong(configReader2, key2);
        } else {
          result1 = 0L;
        }
        return result1;
      }
      case 10: {
        BaseSerpFragment fragment = (BaseSerpFragment) source;
        long result1;
        if (fragment.getUserSession() instanceof UserSession) {
          ConfigReader configReader2 = MobileConfigProvider.forSession(fragment.getUserSession());
          long key2 = 36605989084469615L;
          result1 = CollectionUtils4.getLong(configReader2, key2);
        } else {
          result1 = 0L;
        }
        return result1;
      }
      case 11:
        ConfigEntryHolder entry = (ConfigEntryHolder) source;
        AnalyticsLogger9 logger = entry.getLogger();
        String name = entry.name;
        // Builds a new ConfigEntry on each call from the holder's logger and name, so repeated
        // invocations return distinct objects.
        return new ConfigEntry(logger, name);
      case 12: {
        ArgumentResolverA resolver = ArgumentResolverA.INSTANCE;
        BaseSerpFragment fragment = (BaseSerpFragment) source;
        // Kinds 12, 13 and 15 pass the fragment's arguments and session to a resolver and return
        // its result unchanged.
        return resolver.resolve(fragment.mArguments, fragment.getUserSession());
      }
      case 13: {
        ArgumentResolverB resolver = ArgumentResolverB.INSTANCE;
        BaseSerpFragment fragment = (BaseSerpFragment) source;
        return resolver.resolve(fragment.mArguments, fragment.getUserSession());
      }
      case 14:
        configReader1 = MobileConfigProvider.forSession(((BaseSerpFragment) source).getUserSession());
        key1 = 36331411824799614L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 15: {
        BaseSerpFragment fragment = (BaseSerpFragment) source;
        return ArgumentResolverC.resolve(fragment.mArguments, fragment.getUserSession());
      }
      case 16:
        // Kinds 16 and 52 log an event id and then return a default value; they differ only in the
        // id, 386 versus 284.
        EventLogger10.logEvent(386);
        return ComposeUtils.createDefault();
      case 17: {
        SessionContext6 sessionContext = (SessionContext6) source;
        EventLogger10.logEvent(436);
        // True only when the first key is on and the second is off. For example, first true and
        // second false gives true, and both true gives false.
        result = CollectionUtils4.getBoolean(MobileConfigProvider.forSession(sessionContext), 36320790370596823L) && !CollectionUtils4.getBoolean(MobileConfigProvider.forSession(sessionContext), 36317259907539252L);
        break;
      }
      case 18: {
        SessionContext6 sessionContext = (SessionContext6) source;
        EventLogger10.logEvent(436);
        // Kind 18 is the OR of the same two keys. The second key is read only when the first is
        // false, so a true first key returns true without a second read.
        if (!CollectionUtils4.getBoolean(MobileConfigProvider.forSession(sessionContext), 36320790370596823L)) {
          configReader = MobileConfigProvider.forSession(sessionContext);
          key = 36317259907539252L;
          result = CollectionUtils4.getBoolean(configReader, key);
        } else {
          result = true;
        }
        break;
      }
      case 19:
        configReader1 = CollectionUtils4.readerOf(((SessionConfigHolder) source).configSource);
        key1 = 36319007959166540L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 20: {
        ConfigGate gate = (ConfigGate) source;
        // Kinds 20, 21, 24, 25 and 26 read their key only when gate.isEnabled() is true and
        // otherwise return false; kinds 22 and 23 read without that check.
        if (gate.isEnabled()) {
          configReader = CollectionUtils4.readerOf(gate.configSource);
          key = 36314549783760914L;
          result = CollectionUtils4.getBoolean(configReader, key);
        } else {
          result = false;
        }
        break;
      }
      case 21: {
        ConfigGate gate = (ConfigGate) source;
        if (gate.isEnabled()) {
          configReader = CollectionUtils4.readerOf(gate.configSource);
          key = 36330084679903447L;
          result = CollectionUtils4.getBoolean(configReader, key);
        } else {
          result = false;
        }
        break;
      }
      case 22:
        configReader1 = CollectionUtils4.readerOf(((ConfigGate) source).configSource);
        key1 = 36327155512138572L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 23:
        configReader1 = CollectionUtils4.readerOf(((ConfigGate) source).configSource);
        key1 = 36314549784023059L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 24: {
        ConfigGate gate = (ConfigGate) source;
        if (gate.isEnabled()) {
          configReader = CollectionUtils4.readerOf(gate.configSource);
          key = 2342173093893531862L;
          result = CollectionUtils4.getBoolean(configReader, key);
        } else {
          result = false;
        }
        break;
      }
      case 25: {
        ConfigGate gate = (ConfigGate) source;
        if (gate.isEnabled()) {
          configReader = CollectionUtils4.readerOf(gate.configSource);
          key = 36314549783367696L;
          result = CollectionUtils4.getBoolean(configReader, key);
        } else {
          result = false;
        }
        break;
      }
      case 26: {
        ConfigGate gate = (ConfigGate) source;
        if (gate.isEnabled()) {
          configReader = CollectionUtils4.readerOf(gate.configSource);
          key = 36330084680034520L;
          result = CollectionUtils4.getBoolean(configReader, key);
        } else {
          result = false;
        }
        break;
      }
      case 28:
        return ObjectHelpers.getFragmentActivity(source);
      case 29:
        // Kind 29 pairs lookup 27 with lookup 28. Lookup 27 has no case of its own, so it reaches
        // default and returns the BaseSerpFragment session; lookup 28 returns the fragment
        // activity. Kinds 32, 35, 44 and 49 build their pairs the same way.
        return new PermissionState2(new ConfigValueLookup(source, 27), new ConfigValueLookup(source, 28));
      case 31:
        return ObjectHelpers.getFragmentActivity(source);
      case 32:
        return new PermissionState2(new ConfigValueLookup(source, 30), new ConfigValueLookup(source, 31));
      case 34:
        return ObjectHelpers.getFragmentActivity(source);
      case 35:
        return new PermissionState2(new ConfigValueLookup(source, 33), new ConfigValueLookup(source, 34));
      case 36:
        return ((UserSessionFragment) source).getUserSession2();
      case 37:
        return ObjectHelpers.getFragmentActivity(source);
      case 38:
        // Kind 38 instead pairs kind 36, which is the UserSessionFragment's getUserSession2, with
        // kind 37, so its source must be a UserSessionFragment.
        return new PermissionState2(new ConfigValueLookup(source, 36), new ConfigValueLookup(source, 37));
      case 39:
        return ((SessionProvider) source).getSessionValue();
      case 40:
        return ObjectHelpers.getFragmentActivity(source);
      case 41:
        // Kind 41 pairs the SessionProvider value from kind 39 with the activity from kind 40.
        return new PermissionState2(new ConfigValueLookup(source, 39), new ConfigValueLookup(source, 40));
      case 43:
        return ObjectHelpers.getFragmentActivity(source);
      case 44:
        return new PermissionState2(new ConfigValueLookup(source, 42), new ConfigValueLookup(source, 43));
      case 45:
      // Kinds 45 and 50 share one branch, as do 46 and 51 and, below, 57 and 58; each pair behaves
      // identically.
      case 50: {
        BaseSerpFragment fragment = (BaseSerpFragment) source;
        FragmentHelper.invokeA(fragment, fragment.getUserSession());
        return Unit.INSTANCE;
      }
      case 46:
      case 51: {
        BaseSerpFragment fragment = (BaseSerpFragment) source;
        FragmentHelper.invokeB(fragment, fragment.getUserSession());
        return Unit.INSTANCE;
      }
      case 48:
        return ObjectHelpers.getFragmentActivity(source);
      case 49:
        return new PermissionState2(new ConfigValueLookup(source, 47), new ConfigValueLookup(source, 48));
      case 52:
        EventLogger10.logEvent(284);
        return ComposeUtils.createDefault();
      case 53: {
        SettingsScreenViewModel settings = (SettingsScreenViewModel) source;
        SettingsConstants constants = SettingsScreenViewModel.CONSTANTS;
        configReader1 = CollectionUtils4.readerOf(settings.configSource);
        key1 = 36313570534230959L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      }
      case 54: {
        SettingsScreenViewModel settings = (SettingsScreenViewModel) source;
        SettingsConstants constants = SettingsScreenViewModel.CONSTANTS;
        configReader1 = CollectionUtils4.readerOf(settings.configSource);
        key1 = 36313570534296496L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      }
      case 55: {
        SettingsScreenViewModel settings = (SettingsScreenViewModel) source;
        SettingsConstants constants = SettingsScreenViewModel.CONSTANTS;
        configReader1 = CollectionUtils4.readerOf(settings.configSource);
        key1 = 36313570534689715L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      }
      case 56:
        // Kind 56 returns a long read through getUserSession2 rather than getUserSession.
        return CollectionUtils4.getLong(CollectionUtils4.readerOf(((UserSessionFragment) source).getUserSession2()), 36595045510285343L);
      case 57:
      case 58: {
        viewModel = ViewModelHolder2.getModel((ViewModelHolder2) source);
        viewModel.refresh();
        return Unit.INSTANCE;
      }
      case 59: {
        // When ExperimentFlags.isEnabled() is true, kind 59 returns true without reading config.
        if (!ExperimentFlags.isEnabled()) {
          result = CollectionUtils4.getBoolean(CollectionUtils4.readerOf((SessionContext6) source), 36319111044607719L);
        } else {
          result = true;
        }
        break;
      }
      case 60: {
        boolean flag = ExperimentFlags.isEnabled();
        configReader1 = CollectionUtils4.readerOf((SessionContext6) source);
        // Kinds 60 to 62 each pick their own key when the experiment flag is on. When it is off,
        // all three read the same key that kind 59 reads, so they agree.
        return flag
            ? CommonUtils.isMobileConfigEnabled(configReader1, 36319111040544457L)
            : CommonUtils.isMobileConfigEnabled(configReader1, 36319111044607719L);
      }
      case 61: {
        boolean flag = ExperimentFlags.isEnabled();
        configReader1 = CollectionUtils4.readerOf((SessionContext6) source);
        return flag
            ? CommonUtils.isMobileConfigEnabled(configReader1, 36319407391518955L)
            : CommonUtils.isMobileConfigEnabled(configReader1, 36319111044607719L);
      }
      case 62: {
        boolean flag = ExperimentFlags.isEnabled();
        configReader1 = CollectionUtils4.readerOf((SessionContext6) source);
        return flag
            ? CommonUtils.isMobileConfigEnabled(configReader1, 36319111040085698L)
            : CommonUtils.isMobileConfigEnabled(configReader1, 36319111044607719L);
      }
      case 63:
        // Kinds 63 to 68 all read through the CarouselFragment2's configHolder; only 67 adds a
        // guard.
        configReader1 = CollectionUtils4.readerOf(((CarouselFragment2) source).configHolder);
        key1 = 36316418096241559L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 64:
        configReader1 = CollectionUtils4.readerOf(((CarouselFragment2) source).configHolder);
        key1 = 36318625707076291L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 65:
        configReader1 = CollectionUtils4.readerOf(((CarouselFragment2) source).configHolder);
        key1 = 36314292085919555L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 66:
        configReader1 = CollectionUtils4.readerOf(((CarouselFragment2) source).configHolder);
        key1 = 36316418096044948L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 67: {
        // The key is read only when the static PlatformFlags.enabled is true; otherwise the result
        // is false.
        if (PlatformFlags.enabled) {
          configReader = CollectionUtils4.readerOf(((CarouselFragment2) source).configHolder);
          key = 36328980873241278L;
          result = CollectionUtils4.getBoolean(configReader, key);
        } else {
          result = false;
        }
        break;
      }
      case 68:
        configReader1 = CollectionUtils4.readerOf(((CarouselFragment2) source).configHolder);
        key1 = 36320356579554763L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 69:
        configReader1 = MobileConfigProvider.forSession(LauncherViewModel.getSession((LauncherViewModel) source));
        key1 = 36318303584528444L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 70: {
        UserSession session = LauncherViewModel.getSession((LauncherViewModel) source);
        MobileConfigUnsafeContext mobileContext = (MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false);
        // Kinds 70, 71, 73, 74 and 75 first check a shared key through As7, and read their own key
        // only if that returns true, so a false shared key makes all five false. Kinds 69 and 72
        // read through forSession without this check.
        if (mobileContext.As7(36326579986519795L)) {
          result = mobileContext.As7(36326579987502847L);
        } else {
          result = false;
        }
        break;
      }
      case 71: {
        UserSession session = LauncherViewModel.getSession((LauncherViewModel) source);
        MobileConfigUnsafeContext mobileContext = (MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false);
        if (mobileContext.As7(36326579986519795L)) {
          result = mobileContext.As7(36326579987830531L);
        } else {
          result = false;
        }
        break;
      }
      case 72:
        configReader1 = MobileConfigProvider.forSession(LauncherViewModel.getSession((LauncherViewModel) source));
        key1 = 36326579987306236L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      case 73: {
        UserSession session = LauncherViewModel.getSession((LauncherViewModel) source);
        MobileConfigUnsafeContext mobileContext = (MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false);
        if (mobileContext.As7(36326579986519795L)) {
          result = mobileContext.As7(36326579987568384L);
        } else {
          result = false;
        }
        break;
      }
      case 74: {
        UserSession session = LauncherViewModel.getSession((LauncherViewModel) source);
        MobileConfigUnsafeContext mobileContext = (MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false);
        if (mobileContext.As7(36326579986519795L)) {
          result = mobileContext.As7(36326579987961605L);
        } else {
          result = false;
        }
        break;
      }
      case 75: {
        UserSession session = LauncherViewModel.getSession((LauncherViewModel) source);
        MobileConfigUnsafeContext mobileContext = (MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false);
        if (mobileContext.As7(36326579986519795L)) {
          result = mobileContext.As7(36326579988092679L);
        } else {
          result = false;
        }
        break;
      }
      case 76:
        // Kind 76 is the only kind that reads from a PanelController's config source.
        configReader1 = CollectionUtils4.readerOf(((PanelController) source).configSource);
        key1 = 36330308021676585L;
        return CommonUtils.isMobileConfigEnabled(configReader1, key1);
      default:
        // Default covers kinds 27, 30, 33, 42, 47 and any other unlisted value, returning the
        // BaseSerpFragment's session. This is what the first lookup in most PermissionState2 pairs
        // resolves to.
        return ((BaseSerpFragment) source).getUserSession();
    }
    return result;
  }
}
