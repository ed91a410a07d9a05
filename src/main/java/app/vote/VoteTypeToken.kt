package app.vote

import app.common.ApiClientHolder
import com.valrovik.wikimbti.data.model.Vote

/** The type of a list of votes, for Moshi. */
class VoteTypeToken : ApiClientHolder.TypeRef<List<Vote>>()
