package actions

/** Marker for a callable with no argument. */
interface Action
