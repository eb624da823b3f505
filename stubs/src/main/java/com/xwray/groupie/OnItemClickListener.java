// Stand-in for Groupie's OnItemClickListener (com.xwray.groupie), which no registry serves.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item<?> item, View view);
}
