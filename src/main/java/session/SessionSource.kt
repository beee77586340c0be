package session

/** Builds a placeholder over a view: [prepare] readies it, [load] puts it up. */
interface SessionSource {
    fun prepare()

    fun load(): Session
}
