package app.mainui;

import app.util.TypeToken;
import com.valrovik.wikimbti.data.model.HomeCategory;

import java.util.List;

/**
 * Type-capture token describing `List<HomeCategory>`.
 */
public final class HomeCategoryListType extends TypeToken.Base<List<? extends HomeCategory>> {}
