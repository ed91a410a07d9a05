/*
 * Chooses the layout for each row type of the search results, with one object per model type. Each
 * object returns a fixed layout for its type, so the position argument is never read.
 */
package app.search

import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.Profile
import com.valrovik.wikimbti.data.model.SearchResultTitle
import com.valrovik.wikimbti.data.model.Works
import personality.DimensionGroup

/** The layout of each row type of the search results. */
object ProfileRenderer : (Profile, Int) -> Int {
    override fun invoke(model: Profile, position: Int) = R.layout.item_profile
}

object EightDimensionRenderer : (DimensionGroup, Int) -> Int {
    /**
     * A DimensionGroup row always shows the eight-dimension card, whatever its content.
     */
    override fun invoke(model: DimensionGroup, position: Int) = R.layout.item_search_eight_dimension
}

object TitleRenderer : (SearchResultTitle, Int) -> Int {
    /**
     * Section titles get the header layout, which holds the "more" that SearchCallbacks handles.
     */
    override fun invoke(model: SearchResultTitle, position: Int) = R.layout.item_search_result_header
}

object WorksRenderer : (Works, Int) -> Int {
    override fun invoke(model: Works, position: Int) = R.layout.item_works
}
