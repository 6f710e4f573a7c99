/*
 * Its constructor takes an int; the class declares no fields or other members.
 */
package app.param;

public class IntParam {
    public IntParam(int value) {

    }
}
