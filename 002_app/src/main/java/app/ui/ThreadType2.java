/*
 * Thread kinds, AI bot, group or one-to-one, exposed as lower-case strings by getValue.
 */
package app.ui;

public enum ThreadType2 implements ValuedEnum {
    AI_BOT("ai_bot"),
    GROUP("group"),
    ONE_TO_ONE("one_to_one");

    public final String value;

    ThreadType2(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
