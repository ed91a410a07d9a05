package app.mainui;

import com.valrovik.wikimbti.data.model.Profile;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Profile section row. Profiles start as an empty list and are never null when first created.
 */
public final class ProfileSection extends com.google.android.gms.internal.measurement.x0_2 {
    public List<Profile> profiles;

    public ProfileSection() {
        this(null);
    }

    public ProfileSection(Object obj) {
        super(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.profiles = emptyList;
    }
}
