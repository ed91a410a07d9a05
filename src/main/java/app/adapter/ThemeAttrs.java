/*
 * Holds one shared constant: a fixed array of seven integers.
 */
package app.adapter;

public final class ThemeAttrs {
    public static final int[] ATTRS = {2130903481, 2130903504, 2130903796, 2130903978, 2130903979, 2130903980, 2130904593};
}
