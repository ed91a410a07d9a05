package app.dispatch

// Opcode 0 delivers a pending activity result for the request code in [index];
// any other opcode forwards [index] and [argument] to the profile installer callback.
class ResultDispatchTask(
    val index: Int,
    val opcode: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * When [index] maps to no key, or the key is not in [registry.d], the result is dropped
     * without a callback.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val registry = target as f.e_2
                val result = (argument as g.a_2.a_3).a
                // An unknown request code yields a null key, and the result is dropped.
                val key = registry.a[index] as String?
                if (key != null) {
                    val entry = registry.e[key] as f.e_2.a_2?
                    if (entry == null || entry.a == null) {
                        // No callback registered yet: keep the result until one is.
                        registry.g.remove(key)
                        // A later result for the same key overwrites the one stored here.
                        registry.f_4[key] = result
                        return
                    } else if (registry.d.remove(key)) {
                        entry.a.a(result)
                        return
                    }
                }
                return
            }
            else -> {
                val loader = target as androidx.profileinstaller.b_2
                loader.c.b(index, argument)
                return
            }
        }
    }
}
