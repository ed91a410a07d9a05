/*
 * Produces a version description. The given set is formatted once at construction, and each
 * description request appends whatever the shared registry holds at that moment.
 */
package library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo implements VersionInfo {

    public final String versionString;

    public final LibraryVersionRegistry registry;

    public LibraryVersionInfo(Set<LibraryVersionBase> set, LibraryVersionRegistry registry) {
        this.versionString = joinVersions(set);
        this.registry = registry;
    }

    /**
     * Formats entries as name/version separated by single spaces with no trailing space, in the
     * set's iteration order. Two entries a 1 and b 2 give "a/1 b/2", and an empty set gives an
     * empty string.
     */
    public static String joinVersions(Set<LibraryVersionBase> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersionBase> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersionBase next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String getDescription() {
        Set<LibraryVersionBase> registered;
        synchronized (this.registry.libraryVersions) {
            registered = Collections.unmodifiableSet(this.registry.libraryVersions);
        }
        if (registered.isEmpty()) {
            return this.versionString;
        }
        Set<LibraryVersionBase> current;
        // Copies the registry while holding its lock, so the join iterates a snapshot that
        // concurrent additions cannot change.
        synchronized (this.registry.libraryVersions) {
            current = new HashSet<>(this.registry.libraryVersions);
        }
        return this.versionString + ' ' + joinVersions(current);
    }
}
