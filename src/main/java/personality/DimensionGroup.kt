package personality

/**
 * The sixteen MBTI types, each with its eight functions: the four of its stack in order, then the
 * same four in the other attitude.
 */
enum class DimensionGroup(stack: String) {
    ISTJ("Si Te Fi Ne"), ISFJ("Si Fe Ti Ne"), INFJ("Ni Fe Ti Se"), INTJ("Ni Te Fi Se"),
    ISTP("Ti Se Ni Fe"), ISFP("Fi Se Ni Te"), INFP("Fi Ne Si Te"), INTP("Ti Ne Si Fe"),
    ESTP("Se Ti Fe Ni"), ESFP("Se Fi Te Ni"), ENFP("Ne Fi Te Si"), ENTP("Ne Ti Fe Si"),
    ESTJ("Te Si Ne Fi"), ESFJ("Fe Si Ne Ti"), ENFJ("Fe Ni Se Ti"), ENTJ("Te Ni Se Fi");

    /**
     * For INTJ: Ni Te Fi Se, then Ne Ti Fe Si. A stack word that is no Dimension name makes the
     * enum fail to load.
     */
    val dimensions: List<Dimension> =
        stack.split(" ").map { Dimension.valueOf(it) }.let { it + it.map { dimension -> dimension.opposite } }
}
