// Stand-in for adjoe's AdjoeNotInitializedException (io.adjoe.sdk).
package io.adjoe.sdk;

public class AdjoeNotInitializedException extends AdjoeException {
    public AdjoeNotInitializedException(String message) {
        super(message);
    }
}
