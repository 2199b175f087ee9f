/*
 * Pairs a holder with a request and loads it through the holder's source on demand.
 */
package app.state

import app.request.Request

class LoadContinuation(
    private val holder: Holder,
    private val request: Request,
) {
    suspend fun load(): Any? = holder.source.load(request)
}
