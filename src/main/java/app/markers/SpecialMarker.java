/*
 * Empty marker interface, a sibling of ExtendedMarker under BaseMarker.
 */
package app.markers;

public interface SpecialMarker extends BaseMarker {
}
