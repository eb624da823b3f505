// Stand-in for AdGeneration's ADGTitle (com.socdm.d.adgeneration.nativead).
package com.socdm.d.adgeneration.nativead;

public class ADGTitle {
    private final String text;

    ADGTitle(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
