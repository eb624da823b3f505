// Stand-in for Google Fit's Value (com.google.android.gms.fitness.data), not Google Play services:
// one integer field value of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int value;

    Value(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }
}
