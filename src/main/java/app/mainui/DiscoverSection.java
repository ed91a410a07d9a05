package app.mainui;

import com.valrovik.wikimbti.data.model.Discover;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Discover section row. It starts with an empty list and loaded set to false.
 */
public final class DiscoverSection extends com.google.android.gms.internal.measurement.x0_2 {
    public List<Discover> discovers;
    public boolean loaded;

    public DiscoverSection() {
        this(null);
    }

    public DiscoverSection(Object obj) {
        super(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.discovers = emptyList;
        this.loaded = false;
    }
}
