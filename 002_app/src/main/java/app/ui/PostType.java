/*
 * Three post kinds, each with a snake_case string that getValue returns, such as "original_post".
 */
package app.ui;

public enum PostType implements ValuedEnum {
    REPOST("repost"),
    ORIGINAL_POST("original_post"),
    PRIVATE_DEAR_ALGO("private_dear_algo");
    
    public final String value;

    private PostType(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
