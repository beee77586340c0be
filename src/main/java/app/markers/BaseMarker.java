/*
 * Empty marker interface that narrows IDataSet, and the two other markers extend it.
 */
package app.markers;

public interface BaseMarker extends IDataSet {
}
