package core

/** Marker for a routine that runs step by step. */
interface Routine
