/*
 * Builds Component instances that each provide LibraryVersionBase. createVersionComponent fixes
 * the version up front and serves it from a ConstantFactory with no dependencies.
 * createComponentWithProvider declares a required Context dependency and defers the version to a
 * LibraryVersionFactory, which calls the VersionProvider when the component's object is created.
 */
package library.version;

import android.content.Context;

import java.util.HashSet;

import app.viewtree.ConstantFactory;

import components.Component;
import components.Dependency;
import components.Qualified;

public final class LibraryVersionComponent {

    /**
     * Computes a version string from a Context; LibraryVersionFactory calls it at creation time.
     */
    public interface VersionProvider<T> {
        String getVersion(Context context);
    }

    public static Component<?> createVersionComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        HashSet providedInterfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedInterfaces.add(Qualified.unqualified(LibraryVersionBase.class));
        ConstantFactory factory = new ConstantFactory(libraryVersion);
        return new Component<>(null, new HashSet<>(providedInterfaces), new HashSet<>(dependencies), 0, 1, factory, publishedEvents);
    }

    public static Component<?> createComponentWithProvider(String libraryName, VersionProvider<Context> versionProvider) {
        // This array is empty, so the loop below never runs its null check or extra registration,
        // and LibraryVersionBase is the only interface provided.
        Class[] extraInterfaces = new Class[0];
        HashSet providedInterfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedInterfaces.add(Qualified.unqualified(LibraryVersionBase.class));
        for (Class anInterface : extraInterfaces) {
            if (anInterface == null) {
                throw new NullPointerException("Null interface");
            }
            providedInterfaces.add(Qualified.unqualified(anInterface));
        }
        Dependency dependency = Dependency.required(Context.class);
        // Rejects a component that requires the Context type it also provides; with only
        // LibraryVersionBase provided, this check passes.
        if (providedInterfaces.contains(dependency.anInterface)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
        LibraryVersionFactory factory = new LibraryVersionFactory(libraryName, versionProvider);
        return new Component<>(null, new HashSet<>(providedInterfaces), new HashSet<>(dependencies), 0, 1, factory, publishedEvents);
    }
}
