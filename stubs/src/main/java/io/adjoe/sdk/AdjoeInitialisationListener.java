// Stand-in for adjoe's AdjoeInitialisationListener (io.adjoe.sdk).
package io.adjoe.sdk;

public interface AdjoeInitialisationListener {
    void onInitialisationFinished();

    void onInitialisationError(Exception exception);
}
