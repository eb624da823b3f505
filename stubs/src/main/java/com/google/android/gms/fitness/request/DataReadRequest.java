// Stand-in for Google Fit's DataReadRequest (com.google.android.gms.fitness.request), not Google
// Play services: a read of one data type over a time range.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final DataType dataType;
    private final long startTimeMillis;
    private final long endTimeMillis;

    private DataReadRequest(DataType dataType, long startTimeMillis, long endTimeMillis) {
        this.dataType = dataType;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endTimeMillis, TimeUnit.MILLISECONDS);
    }

    public static class Builder {
        private DataType dataType;
        private long startTimeMillis;
        private long endTimeMillis;

        public Builder read(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit timeUnit) {
            this.startTimeMillis = timeUnit.toMillis(startTime);
            this.endTimeMillis = timeUnit.toMillis(endTime);
            return this;
        }

        public DataReadRequest build() {
            if (dataType == null || endTimeMillis < startTimeMillis) {
                throw new IllegalStateException("a data type and a valid time range are required");
            }
            return new DataReadRequest(dataType, startTimeMillis, endTimeMillis);
        }
    }
}
