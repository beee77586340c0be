/*
 * Empty marker interface that adds no members to BaseMarker.
 */
package app.markers;

public interface ExtendedMarker extends BaseMarker {
}
