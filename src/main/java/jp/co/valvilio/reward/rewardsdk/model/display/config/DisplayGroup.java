/*
 * A titled group of display items, kept in insertion order.
 */
package jp.co.valvilio.reward.rewardsdk.model.display.config;

import java.util.ArrayList;
import java.util.List;

public class DisplayGroup {
    private String title;
    /**
     * Starts as an empty list, not null. getItems returns this list itself, so callers can change
     * it.
     */
    List<DisplayItem> items = new ArrayList<>();

    public List<DisplayItem> getItems() {
        return items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void addItem(DisplayItem displayItem) {
        this.items.add(displayItem);
    }

}
