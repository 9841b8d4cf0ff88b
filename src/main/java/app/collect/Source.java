package app.collect;

/**
 * Marker for something that produces values.
 */
public interface Source {
}
