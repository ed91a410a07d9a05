/*
 * Immutable value pairing a library name with a version string, and both must be non-null.
 * Equality and hashing use only those two strings. equals accepts any LibraryVersionBase by
 * reading its getters, so it matches other implementations that have the same name and version.
 */
package library.version;

import util.StringUtils;

public final class LibraryVersion extends LibraryVersionBase {

    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked first, so when both are null the exception message names
        // libraryName.
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    public final String getLibraryName() {
        return this.libraryName;
    }

    public final String getVersion() {
        return this.version;
    }

    public final boolean equals(Object obj) {
        LibraryVersionBase other;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersionBase) || (!this.libraryName.equals((other = (LibraryVersionBase) obj).getLibraryName()) || !this.version.equals(other.getVersion()))) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the two string hashes using the constant 1000003, so instances with equal name and
        // version get the same hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return StringUtils.finish(builder, this.version, "}");
    }
}
