/*
 * Maps a creation target to a card action. It reads an optional test id, then picks the action by
 * the ordinal of the target's action type. Ordinal 2 gives a link action, which needs a non-blank
 * url, and ordinal 6 gives an in-app action. A null model or any other ordinal returns null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ActionMapper {

  public static final CardAction toAction(CreationTarget model) {
    if (model == null) return null;

    String testId = model.innerData.C51(102727412);
    // A blank test id becomes null, so both action kinds carry either a real id or none.
    if (testId == null || StringUtils2.isBlank(testId)) testId = null;

    int ordinal = ((ActionType) model.innerData.CPU(
        ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
        3292052)).ordinal();

    CardAction result;
    if (ordinal == 2) {
      String url = model.innerData.C51(107944136);
      // A link with no usable url is dropped entirely rather than built with an empty target.
      if (url == null || StringUtils2.isBlank(url)) return null;
      LinkAction r = new LinkAction();
      result = r;
      r.url = url;
      r.testId = testId;
    } else if (ordinal == 6) {
      InAppAction r = new InAppAction();
      result = r;
      r.testId = testId;
    } else {
      return null;
    }
    // Store fence so the fields are published before the object escapes.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return result;
  }
}
