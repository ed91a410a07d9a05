/*
 * Single-method contract for objects that return a string on request.
 */
package app.callback;

public interface TextProvider {
    String getText();
}
