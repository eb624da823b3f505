// Stand-in for Google Fit's DataPoint (com.google.android.gms.fitness.data), not Google Play
// services: a step count over a time interval.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final long startTimeMillis;
    private final int steps;

    public DataPoint(long startTimeMillis, int steps) {
        this.startTimeMillis = startTimeMillis;
        this.steps = steps;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public Value getValue(Field field) {
        return new Value(steps);
    }
}
