// Stand-in for adjoe's AdjoeGender (io.adjoe.sdk).
package io.adjoe.sdk;

public enum AdjoeGender {
    MALE,
    FEMALE,
    UNKNOWN
}
