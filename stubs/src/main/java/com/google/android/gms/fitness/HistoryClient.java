// Stand-in for Google Fit's HistoryClient (com.google.android.gms.fitness), not Google Play
// services: there is no Fit store on this machine, so every read answers an empty data set.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {
    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forResult(new DataReadResponse(request.getDataType()));
    }
}
