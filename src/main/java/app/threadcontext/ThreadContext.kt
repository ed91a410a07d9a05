/*
 * Applies and undoes the thread-local changes of every ThreadContextElement in a coroutine
 * context: threadContextState counts them, prepareThreadContext updates them and returns a token,
 * and restoreThreadContext takes that token to put each previous value back on the same context.
 */
package app.threadcontext

import analytics.Symbol
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

public fun CoroutineContext.threadContextState(): Any = fold(0, CountElements)

public fun CoroutineContext.prepareThreadContext(oldState: Any?): Any? {
    val state = oldState ?: threadContextState()
    return when {
        // The token's shape follows the count: the marker when there are no thread elements, a
        // ThreadState holding every element and its saved value when there are two or more, and
        // the single element's own saved value when there is exactly one.
        state === 0 -> NO_THREAD_ELEMENTS
        state is Int -> fold(ThreadState(this, state), UpdateElementState)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
public fun CoroutineContext.restoreThreadContext(oldState: Any) {
    if (oldState === NO_THREAD_ELEMENTS) return
    when (oldState) {
        is ThreadState -> {
            // Restore in reverse order of update
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.restoreThreadContext(this, oldState.values[i])
            }
        }
        else -> {
            // Here the token is one element's saved value, so the first thread element the fold
            // meets is the one that produced it.
            val element = fold(null, FindThreadElement) as ThreadContextElement<Any?>
            element.restoreThreadContext(this, oldState)
        }
    }
}

private val NO_THREAD_ELEMENTS = Symbol(2, "NO_THREAD_ELEMENTS")

// 0 when there is no thread element, the element itself when there is one, otherwise their count
private val CountElements = { count: Any, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) (count as? Int ?: 1).let {
        // For thread elements A and B the fold yields 0, then A, then 2, because a non-Int count
        // is read as 1 before adding.
        if (it == 0) element else it + 1
    } else count
}

private val UpdateElementState = { state: ThreadState, element: CoroutineContext.Element ->
    state.apply {
        if (element is ThreadContextElement<*>) {
            element as ThreadContextElement<Any?>
            values[index] = element.updateThreadContext(context)
            index++
            elements[index - 1] = element
        }
    }
}

private val FindThreadElement = { element: ThreadContextElement<Any?>?, new: CoroutineContext.Element ->
    element ?: new as? ThreadContextElement<Any?>
}
