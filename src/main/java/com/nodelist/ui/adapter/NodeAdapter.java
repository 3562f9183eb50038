/*
 * Shows a list of ServerNode objects as item_node rows and colours one chosen row apart from the
 * rest. The caller picks that row with selectItem, which stores the position and redraws every
 * row, so convert can compare each row's position against it.
 */
package com.nodelist.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvania.app.speedhot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The server list's adapter: one row a server, the selected row drawn in its own colour.
 */
public class NodeAdapter extends BaseQuickAdapter<ServerNode, BaseViewHolder> {

    /**
     * -1 means no row is chosen, because no adapter position is negative.
     */
    public int selected = -1;

    public NodeAdapter(List<ServerNode> nodes) {
        super(R.layout.item_node, nodes);
    }

    public void selectItem(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ServerNode node) {
        // The root view of item_node must itself be a TextView, or this cast fails.
        TextView name = (TextView) holder.itemView;
        boolean isSelected = getItemPosition(node) == selected;
        name.setText(node.name);
        name.setBackgroundColor(ContextCompat.getColor(getContext(), isSelected ? R.color.node_selected : R.color.node_row));
        name.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.node_selected_text : R.color.node_row_text));
    }
}
