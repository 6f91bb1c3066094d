/*
 * Flips the toggle's expanded flag and chooses the text to show. Collapsing returns to the default
 * text. Expanding builds a plural count string picked by countKind (chats, followers, or both),
 * and falls back to the default when a count supplier returns null or the kind is unmatched. The
 * chosen text goes to an ActionRunnable6. When animation is possible, the secondary view takes the
 * old text and slides up and fades out over 400 ms, while the primary returns to translation 0 and
 * fades in. In every non-early-return path, hideTask is posted on the toggle's handler for 3000 ms
 * later.
 */
package app.ui;

import android.content.res.Resources;
import android.provider.Settings;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgTextView;

// Switches the toggle's text between its default text and a count text, animating the swap
public final class AnimatedTextSwitchTask implements Runnable {
  public final ToggleState state;

  public AnimatedTextSwitchTask(ToggleState state) {
    this.state = state;
  }

  @Override
  public final void run() {
    ToggleState toggle = state;
    IgTextView primary = toggle.textView;
    // Returning here, before the flip, leaves expanded unchanged when there is no view to update.
    if (primary == null) {
      return;
    }

    boolean wasExpanded = toggle.expanded;
    // wasExpanded decides which text is built, and isExpanding (its negation) is passed to
    // ActionRunnable6.
    boolean isExpanding = toggle.expanded = !wasExpanded;

    String target;

    if (wasExpanded) {
      target = ToggleState.defaultText(toggle);
    } else {
      // Case 1 reads secondCount with the chats plural, case 2 reads firstCount with the followers
      // plural, and case 3 needs both.
      int countKind = LayoutInflaterUtils.kindOf(toggle.countKind);

      switch (countKind) {
        case 1: {
          Number chatCountNum = (Number) toggle.secondCount.invoke();
          if (chatCountNum == null) {
            target = ToggleState.defaultText(toggle);
            break;
          }
          int chatCount = chatCountNum.intValue();
          Resources res = ResourceHelper.resourcesOf(toggle.fragment);
          Object[] args = new Object[1];
          args[0] = CountFormatter.format(ResourceHelper.resourcesOf(toggle.fragment), chatCount);
          // The count picks the plural form and also fills the placeholder through CountFormatter,
          // so a chatCount of 1 selects the singular form with the formatted "1".
          target = res.getQuantityString(R.plurals.x_chats_started, chatCount, args);
          break;
        }
        case 2: {
          Number followerCountNum = (Number) toggle.firstCount.invoke();
          if (followerCountNum == null) {
            target = ToggleState.defaultText(toggle);
            break;
          }
          int followerCount = followerCountNum.intValue();
          Resources res = ResourceHelper.resourcesOf(toggle.fragment);
          Object[] args = new Object[1];
          args[0] = CountFormatter.format(ResourceHelper.resourcesOf(toggle.fragment), followerCount);
          target = res.getQuantityString(R.plurals.followers_with_count, followerCount, args);
          break;
        }
        // If either supplier returns null, control skips the inner break and reaches the default
        // assignment below.
        case 3: {
          Number firstCountNum = (Number) toggle.firstCount.invoke();
          if (firstCountNum != null) {
            int firstCountVal = firstCountNum.intValue();
            Number secondCountNum = (Number) toggle.secondCount.invoke();
            if (secondCountNum != null) {
              int secondCountVal = secondCountNum.intValue();
              Fragment fragment = toggle.fragment;
              Resources res = ResourceHelper.resourcesOf(fragment);
              Object[] followerArgs = new Object[1];
              followerArgs[0] = CountFormatter.format(ResourceHelper.resourcesOf(toggle.fragment), firstCountVal);
              String followers = res.getQuantityString(R.plurals.followers_with_count, firstCountVal, followerArgs);
              Object[] chatArgs = new Object[1];
              chatArgs[0] = CountFormatter.format(ResourceHelper.resourcesOf(toggle.fragment), secondCountVal);
              String chats = res.getQuantityString(R.plurals.x_chats_started, secondCountVal, chatArgs);
              // The two plural strings become the two format arguments of one string resource.
              target = fragment.getString(2131967185, followers, chats);
              break;
            }
          }
          target = ToggleState.defaultText(toggle);
          break;
        }
        default:
          target = ToggleState.defaultText(toggle);
          break;
      }
    }

    ActionRunnable6 composable = new ActionRunnable6(toggle, primary, target, 25, isExpanding);
    IgTextView secondary = toggle.secondaryView;
    float height = ViewMathUtils.getViewHeight(primary);

    // Reads a global float setting that defaults to 1.0 when it is absent; a value of 0 turns the
    // animation off.
    float animatorScale = Settings.Global.getFloat(
      toggle.fragment.requireContext().getContentResolver(),
      StringTable.get(91),
      1.0f
    );

    // The primary's height is the slide distance, so the animation needs it to be positive. For
    // example, a height of 48 moves the secondary to -48.
    boolean shouldAnimate = animatorScale != 0.0f && secondary != null && !(height <= 0.0f);

    if (shouldAnimate) {
      // The secondary gets the current text before the composable runs, so the outgoing text stays
      // visible during the swap.
      secondary.setText(primary.getText());
      ViewUtils4.resetAlpha(secondary, 0.0f, 112104516);
      ViewUtils4.setAlpha(secondary, 1.0f, 650258366);
      ViewUtils4.bringToFront(secondary, 1072471051);
      composable.invoke();
      ViewUtils4.resetAlpha(primary, height, 1434207485);
      ViewUtils4.setAlpha(primary, 0.0f, -1874868761);

      // Animate secondary view (out) and primary view (in)

      // Animate secondary: translate up and fade out
      ViewPropertyAnimator animFrom = secondary.animate()
        .translationY(-height)
        .alpha(0.0f)
        .setDuration(400L)
        .setInterpolator(new LinearInterpolator())
        .withEndAction(new ViewHideTask(secondary));
      // When it finishes, ViewHideTask makes the faded secondary invisible.
      animFrom.start();

      // Animate primary: return to original position and fade in
      ViewPropertyAnimator animTo = primary.animate()
        .translationY(0.0f)
        .alpha(1.0f)
        .setDuration(400L)
        .setInterpolator(new LinearInterpolator());
      animTo.start();
    } else {
      // Without animation, only the composable runs, and the secondary view is left untouched.
      composable.invoke();
    }

    // Post the toggle's follow-up task after 3000ms
    toggle.handler.postDelayed(toggle.hideTask, 3000L);
  }
}
