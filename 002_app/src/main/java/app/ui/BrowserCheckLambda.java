/*
 * Function0 whose invoke does one of two jobs picked by $id$, and expectedId holds a different
 * object for each. With id 0 it treats expectedId as a controller and returns a Boolean: whether
 * that controller is attached, active, loaded, visible, not blocked, not dismissed and not
 * expired, and still holds the expected id, generation and tag. Any other id treats expectedId as
 * a MediaHolder, copies the tag and both ints into its PendingMedia, and returns Unit.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrowserCheckLambda extends LambdaBase implements Function0 {
    public final int $id$;
    public final int expectedGeneration;
    public final Object expectedId;
    public final String expectedTag;
    public final int target;

    public BrowserCheckLambda(Object expectedId, String expectedTag, int expectedGeneration, int target, int i) {
        super(0);
        this.$id$ = i;
        this.expectedId = expectedId;
        this.expectedTag = expectedTag;
        this.target = expectedGeneration;
        this.expectedGeneration = target;
    }

    @Override
    public final Object invoke() {
        switch (this.$id$) {
            case 0:
                HatchBrowserController controller = (HatchBrowserController) this.expectedId;
                // Each failed condition returns Boolean.FALSE. isControllerReady must return false
                // here, so a controller that it reports as ready never passes.
                if (!IteratorUtils.isControllerReady(controller) && BooleanHelper.isTrue(controller.isAttached)) {
                    if (controller.isActive && BooleanHelper.isTrue(controller.isLoaded) && BooleanHelper.isTrue(controller.isVisible) && !BooleanHelper.isTrue(controller.isBlocked) && !controller.isDismissed) {
                        Number number = controller.expiresAt;
                        // A null expiresAt means there is no deadline. With expiresAt 1000, a
                        // current time of 1000 or later, such as 1500, yields false.
                        if (number == null || System.currentTimeMillis() < number.longValue()) {
                            // The current id and generation are compared with target and
                            // expectedGeneration before the tag is looked at, so a matching tag on
                            // another generation still gives false.
                            if (controller.currentId.get() == this.target && controller.currentGeneration.get() == this.expectedGeneration) {
                                String str = controller.currentTag;
                                String tag = this.expectedTag;
                                return Preconditions.areEqual(str, tag);
                            }
                            return Boolean.FALSE;
                        }
                        return Boolean.FALSE;
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            default:
                // Any id other than 0 lands here, so expectedId must be a MediaHolder or the cast
                // throws.
                PendingMedia media = ((MediaHolder) this.expectedId).media;
                media.altText = this.expectedTag;
                media.id = this.expectedGeneration;
                media.generation = this.target;
                return Unit.INSTANCE;
        }
    }
}
