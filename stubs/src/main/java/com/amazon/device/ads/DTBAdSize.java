// Stand-in for Amazon APS's DTBAdSize (com.amazon.device.ads): a slot and its size in dp.
package com.amazon.device.ads;

public class DTBAdSize {
    private final int width;
    private final int height;
    private final String slotUUID;

    public DTBAdSize(int width, int height, String slotUUID) {
        this.width = width;
        this.height = height;
        this.slotUUID = slotUUID;
    }

    @Override
    public String toString() {
        return "DTBAdSize{" + width + "x" + height + ", slotUUID=" + slotUUID + "}";
    }

    /** A video slot. */
    public static class DTBVideo extends DTBAdSize {
        public DTBVideo(int width, int height, String slotUUID) {
            super(width, height, slotUUID);
        }
    }
}
