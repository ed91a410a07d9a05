package personality

/**
 * The eight cognitive functions.
 */
enum class Dimension {
    Fe, Fi, Ne, Ni, Se, Si, Te, Ti;

    /** The same function in the other attitude, e.g. Ni for Ne. */
    val opposite: Dimension
        get() = valueOf(name[0] + if (name[1] == 'e') "i" else "e")
}
