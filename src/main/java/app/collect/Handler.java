package app.collect;

/**
 * Marker for something that receives values.
 */
public interface Handler {
}
