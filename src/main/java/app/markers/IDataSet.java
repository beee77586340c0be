package app.markers;

/** Root of the marker types (BaseMarker and its kin); declares no members. */
public interface IDataSet {
}
