/*
 * Each load goes to whichever source is set when it is called.
 */
package app.state

import app.request.Request

/**
 * Holds the source that answers loads; the source can be replaced at any time.
 */
class Holder(var source: Source) {
    interface Source {
        suspend fun load(request: Request): Any?
    }
}
