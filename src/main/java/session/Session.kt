package session

/** A placeholder that a [SessionSource] has put up over a view. */
interface Session
