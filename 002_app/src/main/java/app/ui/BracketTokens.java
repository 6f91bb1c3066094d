/*
 * Maps a single quote, parenthesis, square bracket or angle bracket character to the matching
 * AlignmentMode token, with one equality check per character.
 */
package app.ui;

public abstract class BracketTokens {

    public static final Token charToToken(char quoteChar) {
        if (quoteChar == '\"') {
            return AlignmentMode.DOUBLE_QUOTE;
        }
        if (quoteChar == '\'') {
            return AlignmentMode.SINGLE_QUOTE;
        }
        if (quoteChar == '(') {
            return AlignmentMode.LEFT_PAREN;
        }
        if (quoteChar == ')') {
            return AlignmentMode.RIGHT_PAREN;
        }
        if (quoteChar == '[') {
            return AlignmentMode.LEFT_BRACKET;
        }
        if (quoteChar == ']') {
            return AlignmentMode.RIGHT_BRACKET;
        }
        if (quoteChar == '<') {
            return AlignmentMode.LESS_THAN;
        }
        if (quoteChar == '>') {
            return AlignmentMode.GREATER_THAN;
        }
        // Every other character, including letters and curly braces, falls back to DEFAULT.
        return AlignmentMode.DEFAULT;
    }
}
