/*
 * Keeps per-session keyword state in a store fetched from the session's StoreProvider service,
 * checks words against it, and updates it. validateKeyword only reads the current value.
 * addBlockedWord, updateWordState and setEnabled each build an update function and apply it
 * through the same read-update-retry loop around the store's ANV call.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class KeywordBlockStore {
   public static final KeywordBlockStore INSTANCE = new KeywordBlockStore(0);

   public KeywordBlockStore() {
   }

   public KeywordBlockStore(int marker) {
      this();
   }

   public static final ARP getStore(UserSession session) {
      return ((StoreProvider) CollectionUtils4.getService(session, StoreProvider.class, ResultFactory.keyFor(908))).state;
   }

   /**
    * Returns 1001 whenever the state's enabled flag is set, without looking at either word.
    * Otherwise a non-empty word gives 1005 if its expiry entry is later than now, else 1000 if it
    * equals keyword. An empty or null word falls back to altWord, which is compared with
    * altKeyword only when secondaryEnabled is set. Every other case returns null. Example: a word
    * with an expiry of now plus 60000 ms gives 1005; with a past expiry and equal to keyword it
    * gives 1000.
    */
   public final Integer validateKeyword(UserSession session, String word, String altWord) {
      StatusWrapper st = (StatusWrapper) getStore(session).getValue();
      int result;
      if (!st.enabled) {
         boolean matches;
         found: {
            Integer none;
            notFound: {
               none = null;
               if (word != null && word.length() != 0) {
                  Number expiry = ComposeModifierHelpers.mapGetNumber(word, st.expiries);
                  if (expiry != null && expiry.longValue() > System.currentTimeMillis()) {
                     result = 1005;
                     break found;
                  }

                  matches = word.equals(st.keyword);
               } else {
                  if (!st.secondaryEnabled || altWord == null || altWord.length() == 0) {
                     break notFound;
                  }

                  matches = altWord.equals(st.altKeyword);
               }

               result = 1000;
               if (matches) {
                  break found;
               }
            }

            return none;
         }
      } else {
         result = 1001;
      }

      return result;
   }

   public final void addBlockedWord(UserSession session, String word, int reason) {
      C4S.A0Y(session);
      // An empty word leaves the store untouched; a null word throws on length() after C4S.A0Y has
      // run.
      if (word.length() != 0) {
         BlockedWordUpdate update = new BlockedWordUpdate(reason, word, 3);
         ARP store = getStore(session);

         // retry until the update is applied on an unchanged value
         while (true) {
            Object current = store.getValue();
            Object next = update.invoke(current);
            if (store.ANV(current, next)) {
               break;
            }
         }
      }

   }

   public final void updateWordState(UserSession session, String word, String altWord, boolean flag) {
      ShareMetadataSetter update = new ShareMetadataSetter(word, altWord, 4, flag);
      ARP store = getStore(session);

      // update may run several times, once for each failed attempt, so it has to compute next from
      // current alone.
      while (true) {
         Object current = store.getValue();
         Object next = update.invoke(current);
         if (store.ANV(current, next)) {
            break;
         }
      }

   }

   public final void setEnabled(UserSession session, boolean enabled) {
      C4S.A0Y(session);
      MultiLambda4 update = new MultiLambda4(enabled, 17);
      ARP store = getStore(session);

      // Same retry loop as the other two writers; a value changed by another writer between
      // getValue and ANV is read again before the update is reapplied.
      while (true) {
         Object current = store.getValue();
         Object next = update.invoke(current);
         if (store.ANV(current, next)) {
            break;
         }
      }

   }
}
