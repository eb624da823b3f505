// Stand-in for Google Fit's HistoryClient (com.google.android.gms.fitness), not Google Play
// services: there is no Fit store on this machine, so the history holds the step counts that a
// test or run feeds through feed(startTime, steps); a read answers the fed counts that start within
// its time range.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    private static final List<DataPoint> steps = new ArrayList<>();

    HistoryClient() {
    }

    /**
     * Feeding entry point: steps counted in an interval that starts at startTimeMillis, as the
     * device's step counter would record them.
     */
    public static synchronized void feed(long startTimeMillis, int count) {
        steps.add(new DataPoint(startTimeMillis, count));
    }

    /** Empties the history, as on a new device. */
    public static synchronized void clear() {
        steps.clear();
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        DataSet dataSet = new DataSet(request.getDataType());
        synchronized (HistoryClient.class) {
            for (DataPoint point : steps) {
                long start = point.getStartTime(TimeUnit.MILLISECONDS);
                if (start >= request.getStartTime(TimeUnit.MILLISECONDS) && start < request.getEndTime(TimeUnit.MILLISECONDS)) {
                    dataSet.add(point);
                }
            }
        }
        return Tasks.forResult(new DataReadResponse(dataSet));
    }
}
