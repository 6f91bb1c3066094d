/*
 * Value object pairing a kind with two states, with three shared presets: both states empty under
 * the default or the alternate kind, and default then done under the default kind.
 */
package app.ui;

public final class TriStateInfo {
   public static final TriStateInfo EMPTY;
   public static final TriStateInfo EMPTY_ALTERNATE;
   public static final TriStateInfo DEFAULT_DONE;
   public final StateValue primaryState;
   public final StateValue secondaryState;
   public final Integer kind;

   static {
      StateValue nothing = StateValue.NOTHING;
      Integer defaultKind = CallSync.DEFAULT_KIND;
      EMPTY = new TriStateInfo(defaultKind, nothing, nothing);
      Integer alternateKind = CallSync.ALTERNATE_KIND;
      EMPTY_ALTERNATE = new TriStateInfo(alternateKind, nothing, nothing);
      StateValue defaultState = StateValue.DEFAULT;
      StateValue doneState = StateValue.DONE;
      DEFAULT_DONE = new TriStateInfo(defaultKind, defaultState, doneState);
   }

   /**
    * Arguments come kind first, though kind is declared after the two states.
    */
   public TriStateInfo(Integer kind, StateValue primaryState, StateValue secondaryState) {
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.kind = kind;
   }
}
