package personality

import androidx.annotation.StringRes
import com.valrovik.wikimbti.R

/**
 * The eight cognitive functions, with the names and descriptions shown for them.
 */
enum class Dimension(@StringRes val titleRes: Int, @StringRes val descRes: Int) {
    /**
     * Each name is a function letter then its attitude, e or i. Opposite swaps the second letter,
     * so every entry needs its counterpart.
     */
    Fe(R.string.dimension_fe, R.string.dimension_fe_desc),
    Fi(R.string.dimension_fi, R.string.dimension_fi_desc),
    Ne(R.string.dimension_ne, R.string.dimension_ne_desc),
    Ni(R.string.dimension_ni, R.string.dimension_ni_desc),
    Se(R.string.dimension_se, R.string.dimension_se_desc),
    Si(R.string.dimension_si, R.string.dimension_si_desc),
    Te(R.string.dimension_te, R.string.dimension_te_desc),
    Ti(R.string.dimension_ti, R.string.dimension_ti_desc);

    /** The same function in the other attitude, e.g. Ni for Ne. */
    val opposite: Dimension
        get() = valueOf(name[0] + if (name[1] == 'e') "i" else "e")
}
