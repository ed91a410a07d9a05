/*
 * Calls select.e(Unit) at once when clause.a is zero or negative. Otherwise it hands a_2 to a d0_2
 * from the context and ties the returned handle to the select's completion.
 */
package ef

import xb.e_2
import xe.a0_2
import xe.d0_2

object b_2 : (c, SelectInstance<*>, Any?) -> Unit {
    override fun invoke(clause: c, select: SelectInstance<*>, param: Any?) {
        /*
        没有超时，直接完成就好
         */
        if (clause.a <= 0L) {
            select.e(Unit)
            return
        }

        /*
        注册超时任务 超时后执行
         */
        select as SelectImplementation<*>
        val ctx = select.context
        val timeoutTask = a_2(select, clause)
        // Falls back to a0_2.a when the element is absent or is not a d0_2.
        val delay = ctx[e_2.a_2] as? d0_2 ?: a0_2.a
        select.disposeOnCompletion(delay.q(clause.a, timeoutTask, ctx))
    }
}
