/*
 * Component factory that builds a LibraryVersion on demand, resolving the Context from the
 * container and asking the stored provider for the version string.
 */
package library.version;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LibraryVersionFactory implements ComponentFactory {

    public final String libraryName;

    public final LibraryVersionComponent.VersionProvider versionProvider;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // If the provider returns a null version, the LibraryVersion constructor throws
        // NullPointerException.
        return new LibraryVersion(this.libraryName, this.versionProvider.getVersion(container.get(Context.class)));
    }
}
