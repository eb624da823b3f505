// Stand-in for Amazon APS's ApsAdNetwork (com.amazon.aps.ads.model): the mediation network a bid
// request is made for.
package com.amazon.aps.ads.model;

public enum ApsAdNetwork {
    MAX
}
