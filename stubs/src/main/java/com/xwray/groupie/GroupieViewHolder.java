// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie), which no registry serves: holds
// the item bound to a row and passes clicks on the row to the adapter's click listener.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item<?> item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    void bind(Item<?> item, OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null) {
            itemView.setOnClickListener(view -> onItemClickListener.onItemClick(this.item, view));
        }
    }

    void unbind() {
        if (item != null) {
            itemView.setOnClickListener(null);
        }
        item = null;
    }

    Item<?> getItem() {
        return item;
    }
}
