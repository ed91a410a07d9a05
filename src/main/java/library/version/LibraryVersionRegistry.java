/*
 * Holds a shared set of library versions; readers lock on the set itself.
 */
package library.version;

import java.util.HashSet;

public final class LibraryVersionRegistry {

    public static volatile LibraryVersionRegistry instance;

    public final HashSet<LibraryVersionBase> libraryVersions = new HashSet<>();
}
