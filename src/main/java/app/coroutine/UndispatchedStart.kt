/*
 * Starts coroutines directly in the caller's frame instead of dispatching them, so the body runs
 * until its first suspension before the call returns. startCoroutineUndispatched hands the outcome
 * to a completion continuation. startUndispatchedOrReturn instead completes a scope coroutine and
 * gives the value back to the suspending caller. The file-level suppression allows calls into
 * coroutine-library internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts undispatched coroutine
 */
public fun <R, T> (suspend (R) -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Installs the completion's thread context, such as thread-local elements, for the body
        // and restores it in finally even when the body throws.
        val oldValue = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, probeCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        probeCompletion.resumeWithException(e)
        return
    }
    // A non-suspended return means the body finished synchronously, so the completion is resumed
    // here; otherwise the coroutine resumes it itself later.
    if (result !== COROUTINE_SUSPENDED)
        probeCompletion.resume(result as T)
}

/**
 * Runs [block] in the current call frame until its first suspension. Returns its result,
 * or [COROUTINE_SUSPENDED] if it suspended or still waits for its children.
 */
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    return try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }.let { result ->
        if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else {
            // Completing the scope may have to wait for child jobs; in that case the caller
            // suspends and is resumed when the children finish.
            when (val state = makeCompletingOnce(result)) {
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is CompletedExceptionally -> throw recoverStackTrace(state.cause, uCont)
                else -> state.unboxState()
            }
        }
    }
}
