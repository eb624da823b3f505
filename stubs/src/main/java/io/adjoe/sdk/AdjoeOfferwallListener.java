// Stand-in for adjoe's AdjoeOfferwallListener (io.adjoe.sdk).
package io.adjoe.sdk;

public interface AdjoeOfferwallListener {
    void onOfferwallOpened(String type);

    void onOfferwallClosed(String type);
}
