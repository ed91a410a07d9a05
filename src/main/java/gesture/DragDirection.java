/*
 * Four drag directions: up, down (DragToBottom), left and right.
 */
package gesture;

public enum DragDirection {
    DragToUp,DragToBottom,DragToLeft,DragToRight
}
