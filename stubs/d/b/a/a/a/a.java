package d.b.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import d.b.a.a.a.c.d_2;

import java.util.List;

/**
 * Stand-in for the quick-adapter library's base adapter: it holds the data list, makes each row
 * from a layout id, hands it to the subclass to bind, and reports taps on a row to its listener.
 */
public abstract class a<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int layoutId;
    public final List<T> data;
    public d_2 listener;

    public a(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    protected abstract void bind(View row, T item, int position);

    public void Y(d_2 listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {};
        row.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.a(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
