// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** Any data set; every data set here extends data.DataSet, which holds the entries and styling. */
public interface IDataSet {
}
