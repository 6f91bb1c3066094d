/*
 * Builds the rows of an account-data debug screen: two fetch buttons, then one section per app
 * content provider. Each section holds a fetch button, and when it is built with a positive count
 * it also holds the fetched accounts. buildItems calls buildAccountSection with count 0 for every
 * provider. buildAccountSection calls buildAccountEntries to turn each group of SsoSessionEntry
 * objects into nested sections with uid, token and a JSON summary of the SSO cache. onViewCreated
 * resolves providerType from the package name before it installs the rows.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public abstract class AccessLibraryDebugBase extends Counter {

  /**
   * Set in onViewCreated from the host package name, before the rows are built.
   */
  public AppKind providerType;

  /**
   * Not read in this class; AccessLibraryDebugFragment assigns it in onCreateView from its view
   * model.
   */
  public ServiceContext2 prefsHolder;

  /**
   * Fetched SsoSessionEntry objects shared by every provider section. This class only reads the
   * list, and a null list met on the positive-count path ends in an exception.
   */
  public List accountItems;

  /**
   * Supplies the latest_fetch_time value that a section shows on its fetched path.
   */
  public final Clock2 clock = RealtimeSinceBootClock.A00;
  /**
   * Returns ACTIVE, SAVED and INACTIVE as a set. Every provider except FBLite passes this set, and
   * it reaches only the fetch action, not the category filters that pick what is displayed.
   */
  public static final Set getDefaultAccountTypes() {
    final AccountCategory[] elements = new AccountCategory[3];
    elements[0] = AccountCategory.ACTIVE;
    elements[1] = AccountCategory.SAVED;
    elements[2] = AccountCategory.INACTIVE;
    return CollectionUtils.toSet(elements);
  }

  public static final DebugSection buildAccountSection(
      final String sectionName,
      final Set accountTypes,
      final AppKind appKind,
      final AccessLibraryDebugBase debugFragment,
      final int counterCount,
      final boolean isTwilightProvider) {
    // A positive count is used directly as the row index, so the caller chooses it. For example, 3
    // gives index 3, while 0 asks incrementCount for a new index.
    final int index = counterCount > 0 
        ? counterCount 
        : UiHelpers3.incrementCount((Counter)
            debugFragment);

    // The container holds the provider name and a button whose label joins buildLabel(appKind,
    // "Fetch ") with " Auth Data". The button's FetchAuthDataAction carries the same name, types,
    // kind, fragment, resolved index and Twilight flag.
    final DebugSection section = 
        UiHelpers3.createItemContainer(
            sectionName,
            null,
            UiHelpers3.createClickAction(
                CollectionUtils4.concat(
                     " Auth " + "Data",
                    CollectionUtils4.buildLabel(
                        appKind,
                         "Fetch ")),
                new FetchAuthDataAction(
                      sectionName,
                      accountTypes,
                      appKind,
                      debugFragment,
                      index,
                      isTwilightProvider)),
            index);
    // A positive count means the data was fetched, so the results are shown.
    if (counterCount > 0) {
      
      // The clock's current reading, written as a decimal string; it is added only when the count
      // is positive.
      section.addField("latest_fetch_time", String.valueOf(debugFragment.clock.now()));
      
      // buildItems passes true for Twilight and MWA. Those sections show the whole list under
      // ACTIVE_ACCOUNT, with no category filter.
      if (isTwilightProvider) {
        final List activeOnlyAccts = debugFragment.accountItems;
        if (activeOnlyAccts == null) {
          // requireInitialized names the missing field, and the value returned by createAndThrow
          // is thrown; every later null check in this method ends the same way.
          Preconditions.requireInitialized("accountItems");
          throw ExceptionFactory.createAndThrow();
        }
        DebugSection accountFields = debugFragment.buildAccountEntries("ACTIVE_ACCOUNT",
            activeOnlyAccts);
        section.addChild(accountFields);
        return section;
      }

      
      // Each of the four groups below rereads accountItems, checks it for null and keeps, in list
      // order, the entries whose category is one enum constant. An entry in none of the four
      // categories is not shown.
      final List activeAccts = debugFragment.accountItems;
      if (activeAccts == null) {
        Preconditions.requireInitialized("accountItems");
        throw ExceptionFactory.createAndThrow();
      }
      final AbstractCollection<Object> activeAccountList = CollectionUtils4.newArrayList();
      for (Object element : activeAccts) {
        final SsoSessionEntry acct = (SsoSessionEntry) element;
        if (acct.category == (AccountCategory.ACTIVE)) activeAccountList.add(element);
      }
      final List activeAcctsList = (List) activeAccountList;
      final Pair2 activePair =
          CollectionUtils4.pairOf(
              (List) activeAcctsList,
               "ACTIVE_ACCOUNT");
      final List savedAccts = debugFragment.accountItems;
      if (savedAccts == null) {
        Preconditions.requireInitialized("accountItems");
        throw ExceptionFactory.createAndThrow();
      }
      final AbstractCollection<Object> savedAccountList = CollectionUtils4.newArrayList();
      for (Object element : savedAccts) {
        final SsoSessionEntry acct = (SsoSessionEntry) element;
        if (acct.category == (AccountCategory.SAVED)) savedAccountList.add(element);
      }
      final List savedAcctsList = (List) savedAccountList;
      final Pair2 savedPair =
          CollectionUtils4.pairOf(
              savedAcctsList,
               "SAVED_ACCOUNTS");
      final List allAccounts = debugFragment.accountItems;
      if (allAccounts == null) {
        Preconditions.requireInitialized("accountItems");
        throw ExceptionFactory.createAndThrow();
      }
      final AbstractCollection<Object> allAccountList = CollectionUtils4.newArrayList();
      for (Object element : allAccounts) {
        final SsoSessionEntry acct = (SsoSessionEntry) element;
        // Only entries tagged ALL land here; the active and inactive groups are not merged into
        // this list.
        if (acct.category == (AccountCategory.ALL)) allAccountList.add(element);
      }
      final List allAcctsList = (List) allAccountList;
      final Pair2 allPair =
          CollectionUtils4.pairOf(
              allAcctsList,
               "ALL_ACCOUNTS "
                  + '\n'
                  + " (Active + Inactive logged in accounts)");
      final List inactiveAccts = debugFragment.accountItems;
      if (inactiveAccts == null) {
        Preconditions.requireInitialized("accountItems");
        throw ExceptionFactory.createAndThrow();
      }
      final AbstractCollection<Object> inactiveAccountList = CollectionUtils4.newArrayList();
      for (Object element : inactiveAccts) {
        final SsoSessionEntry acct = (SsoSessionEntry) element;
        if (acct.category == (AccountCategory.INACTIVE)) inactiveAccountList.add(element);
      }
      final List inactiveAcctsList = (List) inactiveAccountList;

      if (debugFragment.accountItems == null) {
        Preconditions.requireInitialized("accountItems");
        throw ExceptionFactory.createAndThrow();
      }
      String inactiveLabel;
      // Only the first entry's appKind picks the label. For example, a list that starts with an
      // IG_APP entry gets the not-supported note, and an empty list gets the plain label.
      if (!debugFragment.accountItems.isEmpty()
          && ((SsoSessionEntry) debugFragment.accountItems.get(0)).appKind
              == AppKind.IG_APP) {
        inactiveLabel = "INACTIVE_LOGGED_IN_ACCOUNTS "
              + '\n'
            + " (Not Supported, Please query ALL_ACCOUNTS instead)";
      } else {
        inactiveLabel = "INACTIVE_LOGGED_IN_ACCOUNTS";
      }
      // Children are added in the fixed order active, saved, all, inactive. In each pair, first is
      // the filtered list and second is its label.
      final Iterator iterator = IteratorUtils.iteratorOf(new Pair2[]{activePair, savedPair, allPair,
          CollectionUtils4.pairOf((List) inactiveAcctsList,
              inactiveLabel)});
      while (iterator.hasNext()) {
        final Pair2 labeledAccounts = (Pair2) iterator.next();
        
        final DebugSection accountFields2 = 
            debugFragment.buildAccountEntries(
                (String) labeledAccounts.second,
                (List) labeledAccounts.first);
        section.addChild(accountFields2);
      }
    }
    return section;
  }

  @Override
  public final String getTitle() {
    return "XEPF Access Library Debug Tool";
  }

  @Override
  public List buildItems() {
    // Thirteen rows: two top-level fetch buttons, then eleven provider sections. Each section is
    // built with count 0, so at first only its fetch button appears.
    final DebugSection[] contentItems =
        new DebugSection[13];

    // The cast throws ClassCastException unless the runtime object is an
    // AccessLibraryDebugFragment; the first button's action receives that typed reference.
    final AccessLibraryDebugFragment fragment = (AccessLibraryDebugFragment) this;
    // Each row takes a fresh index from incrementCount, here and inside every buildAccountSection
    // call, in array order.
    final int index0 = UiHelpers3.incrementCount(fragment);
    contentItems[0] = UiHelpers3.createItemContainer("",
         null,
        UiHelpers3.createClickAction("Fetch " + "SSO Cache",
            new DeferredActionLambda(
                fragment,
                    index0,
                1)),
        index0);

    final int index1 = UiHelpers3.incrementCount(this);
    contentItems[1] = UiHelpers3.createItemContainer("",
         null,
        UiHelpers3.createClickAction("Fetch Waffle Holdout Status",
            LazyFactory5.createHandler(this, 32)),
        index1);

    contentItems[2] = buildAccountSection("FB App Content Provider",
         getDefaultAccountTypes(),
        AppKind.FB_APP, this,
        0,
        false);

    contentItems[3] = buildAccountSection("FB App Lite Content Provider",
         getDefaultAccountTypes(),
        AppKind.FB_APP_LITE, this,
        0,
        false);

    // FBLite offers only the ACTIVE type to its fetch action.
    contentItems[4] = buildAccountSection("FBLite App Content Provider",
         Collections.singleton(AccountCategory.ACTIVE),
        AppKind.FBLITE_APP, this,
        0,
        false);

    contentItems[5] = buildAccountSection("IG App Content Provider",
         getDefaultAccountTypes(),
        AppKind.IG_APP, this,
        0,
        false);

    contentItems[6] = buildAccountSection("IG App Lite Content Provider",
         getDefaultAccountTypes(),
        AppKind.IG_APP_LITE, this,
        0,
        false);

    contentItems[7] = buildAccountSection("IGLite App Content Provider",
         getDefaultAccountTypes(),
        AppKind.IGLITE_APP, this,
        0,
        false);

    // The Twilight flag is true here and for MWA, so once fetched these two sections list every
    // account unfiltered.
    contentItems[8] = buildAccountSection("Twilight App Content Provider",
         getDefaultAccountTypes(),
        AppKind.TWILIGHT_APP, this,
        0,
        true);

    contentItems[9] = buildAccountSection("MWA App Content Provider",
         getDefaultAccountTypes(),
        AppKind.MWA_APP, this,
        0,
        true);

    contentItems[10] = buildAccountSection("Messenger App Content Provider",
         getDefaultAccountTypes(),
        AppKind.MESSENGER_APP, this,
        0,
        false);

    contentItems[11] = buildAccountSection("Messenger App Lite Content Provider",
         getDefaultAccountTypes(),
        AppKind.MESSENGER_APP_LITE, this,
        0,
        false);

    contentItems[12] = buildAccountSection("Barcelona App Lite Content Provider",
         getDefaultAccountTypes(),
        AppKind.BARCELONA_APP_LITE, this,
        0,
        false);

    return CollectionUtils.toList(contentItems);
  }

  public final DebugSection buildAccountEntries(
      final String sectionName,
      final List accounts) {
    try {
      String jsonText;
      int length;
      Integer ntaMatch;
      int arrayIndex;

      // Set to 1 or 0 from hasLabel on the list and the label. The flag is passed as the last
      // argument to this section and to every entry section.
      final int isSectionEmpty =
          CollectionUtils4.hasLabel(
              accounts, sectionName) ? 1 : 0;
      final LinkedHashMap fieldMap = 
          CollectionUtils4.newLinkedHashMap();
      final ArrayList<String> labelList = 
          CollectionUtils4.newArrayList();
      final DebugSection returnEntries = 
          new DebugSection(sectionName, labelList,
              fieldMap, null, null, isSectionEmpty
          );

      // An empty list yields a single NULL field reading "empty access library" and no children.
      // Otherwise there is one untitled child per account, in list order.
      if (!accounts.isEmpty()) {
        for (Object element : (List) accounts) {
          final SsoSessionEntry accountEntry = (SsoSessionEntry) element;

          final LinkedHashMap fields2 = 
              CollectionUtils4.newLinkedHashMap();
          final ArrayList labelList2 = 
              CollectionUtils4.newArrayList();
          final DebugSection entrySection = 
              new DebugSection("", labelList2, fields2,
                  null, null, isSectionEmpty
              );

          // The provider source is the enum constant's name, such as FB_APP or IG_APP.
          final String appKindName = ((Enum) accountEntry.appKind).name();
          entrySection.addField("sso_provider_source", appKindName);

          entrySection.addField("uid", accountEntry.uid);
          entrySection.addField("access token", accountEntry.accessToken);

          // ssoCache may be null; each lookup below then treats the key as absent.
          final Map ssoCacheMap = accountEntry.ssoCache;
          final JSONObject value = new JSONObject();
          
          
          Object ssoMatch;
          // Scans the candidates in order and keeps the first one whose key equals the
          // sso_eligibility value. If nothing matches, ssoMatch stays null; with no map,
          // equals(null) is false, so it also stays null.
          final Integer[] ssoValues = SeamlessUtils2.eligibilityValues(3);
          length = ssoValues.length;
          arrayIndex = 0;
          while (true) {
            if (arrayIndex >= length) {
              ssoMatch = null;
              break;
            }
            final Integer candidate = ssoValues[arrayIndex];
            if (EligibilityKeys.keyFor(candidate).equals(ssoCacheMap != null
                ? ssoCacheMap.get("sso_eligibility") : null)) {
              ssoMatch = candidate;
              break;
            }
            arrayIndex++;
          }

          String resultString;
          resultString = "null, no data";
          Integer ssoEligibility = (Integer) ssoMatch;
          if (ssoEligibility != null) {
            // 1 maps to Ineligible, 2 to NoData, and any other matched value to Eligible. For
            // example, a matched candidate of 2 gives FXAccountItemEligibilityNoData.
            switch (ssoEligibility.intValue()) {
              case 1:
                resultString = "FXAccountItemEligibilityIneligible";
                break;
              case 2:
                resultString = "FXAccountItemEligibilityNoData";
                break;
              default:
                resultString = "FXAccountItemEligibilityEligible";
                break;
            }
          }
          value.put("ssoEligibility", resultString);
          
          Object ntaEntry;
          // Same scan and mapping as above, against the nta_eligibility value.
          final Integer[] ntaValues = SeamlessUtils2.eligibilityValues(3);
          length = ntaValues.length;
          arrayIndex = 0;
          while (true) {
            if (arrayIndex >= length) {
              ntaEntry = null;
              break;
            }
            final Integer candidate = ntaValues[arrayIndex];
            if (EligibilityKeys.keyFor(candidate).equals(ssoCacheMap != null
                ? ssoCacheMap.get("nta_eligibility") : null)) {
              ntaEntry = candidate;
              break;
            }
            arrayIndex++;
          }

          resultString = "null, no data";
          ntaMatch = (Integer) ntaEntry;
          if (ntaMatch != null) {
            switch (ntaMatch.intValue()) {
              case 1:
                resultString = "FXAccountItemEligibilityIneligible";
                break;
              case 2:
                resultString = "FXAccountItemEligibilityNoData";
                break;
              default:
                resultString = "FXAccountItemEligibilityEligible";
                break;
            }
          }
          value.put("ntaEligibility", resultString);
          
          Object personalizationData;
          personalizationData = ssoCacheMap != null 
              ? ssoCacheMap.get("personalization_data") 
              : null;
          // A missing or null personalization_data entry becomes the text "null, no data", so the
          // JSON key is always written.
          if (personalizationData == null) {
            personalizationData = "null, no data";
          }
          value.put("personalizationData", personalizationData);
          
          // All three keys are serialized into one JSON string, which is stored as the "sso cache"
          // field of this entry.
          jsonText = value.toString();
          Preconditions.requireNotNull 
              ((Object) jsonText);
          entrySection.addField("sso cache", jsonText);
          
          returnEntries.addChild(entrySection);
        }
      } else {
        returnEntries.addField("NULL", "empty access library");
      }
      return returnEntries;
    } catch (Throwable thrown) {
      // JSONObject.put declares a checked exception; it is passed on unchecked.
      throw sneakyRethrow(thrown);
    }
  }

  
  @Override
  public final void onViewCreated(
      final View view,
      final Bundle savedInstanceState) {
    Preconditions.requireNonNull((Object) view);
    
    // With no context, the package name stays null and is passed to resolve unchanged.
    String packageName = null;
    final Context _context = this.getContext();
    if (_context != null) {
      packageName = _context.getPackageName();
    }
    
    providerType = AppKindResolver.resolve(packageName);
    
    // providerType is already assigned when the rows are built here.
    setItems(buildItems());
  }

  /**
   * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown unchanged.
   * The method never returns; its RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }

}
