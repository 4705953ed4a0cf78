/*
 * Wraps a string as a value object whose equality and hash code come only from that string. Tokens
 * with the same text are therefore interchangeable, for example as map keys.
 */
package app.res;

public class TextToken {

    public static final TextToken EMPTY = new TextToken("");

    private final String value;

    public TextToken(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a plain TextToken, even
        // with the same text.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TextToken that = (TextToken) o;

        return value.equals(that.value);
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
