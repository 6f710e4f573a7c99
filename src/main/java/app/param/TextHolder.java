package app.param;

/**
 * Wraps one string in a public, mutable field; null is kept as given.
 */
public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
