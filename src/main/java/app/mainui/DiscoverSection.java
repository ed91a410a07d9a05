/*
 * Model holding the Discover list shown in a section. It starts with Kotlin's shared EmptyList and
 * loaded set to false, and the constructor argument is ignored.
 */
package app.mainui;

import com.valrovik.wikimbti.data.model.Discover;

import java.util.List;

import kotlin.collections.EmptyList;

public final class DiscoverSection {
    public List<Discover> discovers;
    public boolean loaded;

    public DiscoverSection() {
        this(null);
    }

    public DiscoverSection(Object obj) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.discovers = emptyList;
        this.loaded = false;
    }
}
