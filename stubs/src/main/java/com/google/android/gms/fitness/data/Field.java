// Stand-in for Google Fit's Field (com.google.android.gms.fitness.data), not Google Play services:
// the steps field of a step-count data point.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_STEPS = new Field("steps");

    private final String name;

    private Field(String name) {
        this.name = name;
    }
}
