// Stand-in for Google Fit's DataReadResponse (com.google.android.gms.fitness.result), not Google
// Play services: the data set read for the requested type.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

public final class DataReadResponse {
    private final DataSet dataSet;

    public DataReadResponse(DataSet dataSet) {
        this.dataSet = dataSet;
    }

    public DataSet getDataSet(DataType dataType) {
        return dataSet;
    }
}
