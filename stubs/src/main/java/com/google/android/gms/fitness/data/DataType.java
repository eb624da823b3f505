// Stand-in for Google Fit's DataType (com.google.android.gms.fitness.data), not Google Play
// services: the step-count delta type and the scope that reads it.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType(
            "com.google.step_count.delta", "https://www.googleapis.com/auth/fitness.activity.read");

    private final String name;
    private final String readScope;

    private DataType(String name, String readScope) {
        this.name = name;
        this.readScope = readScope;
    }

    public String getReadScope() {
        return readScope;
    }
}
