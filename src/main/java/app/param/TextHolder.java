/*
 * Stores the given text both in its own text field and in field a, inherited from cs4.
 */
package app.param;

import com.bytedance.bdtracker.cs4;

public class TextHolder extends cs4 {
    public String text;

    public TextHolder(String text) {
        this.text = text;
        this.a = text;
    }
}
