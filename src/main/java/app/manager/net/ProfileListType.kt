/*
 * Type token whose superclass type argument carries List<Profile> for adapters.
 */
package app.manager.net

import com.valrovik.wikimbti.data.model.Profile
import app.common.ApiClientHolder

internal class ProfileListType : ApiClientHolder.TypeRef<List<Profile>>()
