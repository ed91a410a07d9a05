/*
 * Marker interface with no members, typed by the view a player host drives.
 */
package app.media;

public interface PlaybackHost<T> {
}
