package com.nodelist.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvania.app.speedhot.R;

import java.util.List;

/**
 * The server list's adapter: one row a server, the selected row drawn in its own colour.
 */
public class NodeAdapter extends d.b.a.a.a.a<ServerNode> {

    public int selected = -1;

    public NodeAdapter(List<ServerNode> nodes) {
        super(R.layout.item_node, nodes);
    }

    public void selectItem(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    protected void bind(View row, ServerNode node, int position) {
        TextView name = (TextView) row;
        boolean isSelected = position == selected;
        name.setText(node.name);
        name.setBackgroundColor(ContextCompat.getColor(row.getContext(), isSelected ? R.color.node_selected : R.color.node_row));
        name.setTextColor(ContextCompat.getColor(row.getContext(), isSelected ? R.color.node_selected_text : R.color.node_row_text));
    }
}
