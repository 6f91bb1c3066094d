package app.ui;

public abstract class MessageFilterNames {
    public static String getMessageFilterName(Integer num) {
        // Only 1 gives "message", and every other value gives "all_message". A null argument
        // throws on unboxing.
        return num != 1 ? "all_message" : "message";
    }
}
