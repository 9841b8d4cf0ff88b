/*
 * Merges the Source and Routine contracts into one type that adds no members.
 */
package app.collect;

import core.Routine;

public interface CompositeSource extends Source, Routine {
}
