/*
 * Its constructor takes a String; the class declares no fields or other members.
 */
package app.param;

public class TextParam {
    public TextParam(String text) {

    }
}
