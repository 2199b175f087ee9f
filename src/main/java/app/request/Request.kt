package app.request

/**
 * A request handed to a source's load.
 */
class Request
