// Stand-in for Amazon APS's DTBAdResponse (com.amazon.device.ads): a winning bid. The stand-in
// request never bids, so none is made.
package com.amazon.device.ads;

public class DTBAdResponse {
    DTBAdResponse() {
    }
}
