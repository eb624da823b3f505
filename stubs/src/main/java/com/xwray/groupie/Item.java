// Stand-in for Groupie's Item (com.xwray.groupie), which no registry serves: one row of a
// GroupAdapter, its view type being its layout. Two items are the same row when they have the
// same layout and id, and show the same content when they are equal.
package com.xwray.groupie;

import android.view.View;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private final long id;

    public Item(long id) {
        this.id = id;
    }

    public abstract int getLayout();

    public abstract VH createViewHolder(View itemView);

    public abstract void bind(VH viewHolder, int position);

    public void unbind(VH viewHolder) {
        viewHolder.unbind();
    }

    public long getId() {
        return id;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    boolean isSameAs(Item<?> other) {
        return getLayout() == other.getLayout() && getId() == other.getId();
    }

    boolean hasSameContentAs(Item<?> other) {
        return equals(other);
    }
}
