/*
 * Subclassing fixes List<? extends Profile> as the TypeRef type argument, so it stays readable at
 * runtime.
 */
package app.manager.net;

import com.valrovik.wikimbti.data.model.Profile;

import java.util.List;

import app.common.ApiClientHolder;

public final class ProfileListType extends ApiClientHolder.TypeRef<List<? extends Profile>> {
}
