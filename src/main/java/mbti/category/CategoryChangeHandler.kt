package mbti.category

import com.valrovik.wikimbti.data.model.Profile
import com.valrovik.wikimbti.mvvm.category.CategoryActivity

/** Puts a fetched page of characters in the category list: the first page replaces it. */
class CategoryChangeHandler(private val activity: CategoryActivity) {
    /**
     * Only forwards the list, null included; the container decides whether to replace or append.
     */
    fun invoke(profiles: List<Profile>?) = activity.binding.pageCategoryContainer.addData(profiles)
}
