/*
 * Model holding the Profile list for a section. It starts as Kotlin's shared EmptyList and ignores
 * the constructor argument.
 */
package app.mainui;

import com.valrovik.wikimbti.data.model.Profile;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ProfileSection {
    public List<Profile> profiles;

    public ProfileSection() {
        this(null);
    }

    public ProfileSection(Object obj) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.profiles = emptyList;
    }
}
