/*
 * A callback with one method, run, that takes no arguments and returns nothing.
 */
package app.callback;

public interface Callback2 {
    void run();
}
