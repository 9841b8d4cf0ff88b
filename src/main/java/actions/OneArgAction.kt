package actions

/** Marker for a callable with one argument. */
interface OneArgAction
