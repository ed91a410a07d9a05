/*
 * Names four edges: left, right, top and bottom.
 */
package gesture;

public enum Edge {
    Left,Right,Top,Bottom
}
