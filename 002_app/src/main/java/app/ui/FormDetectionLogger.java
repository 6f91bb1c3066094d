/*
 * Adds three form-detection params to an event: the framework's platform name, the notification
 * source's enum name and the source detail.
 */
package app.ui;

public abstract class FormDetectionLogger {
    public static final void addFormDetection(FormContext formContext, AutofillEvent event) {
        // notificationSource must be non-null, because name() is called on it.
        Pair2 newPair = CollectionUtils4.newPair("notification_source", formContext.notificationSource.name());
        Pair2 newPair2 = CollectionUtils4.newPair(StringTable.lookupString(1328), formContext.sourceDetail);
        java.util.Map mapOfThree = StringJoiner.createMapOfThree("form_detection_framework", PlatformNameMapper.getPlatformName(formContext.framework), newPair, newPair2);
        event.putAllParams(mapOfThree);
    }
}
