/*
 * Shows one row per label, each with the image at the same index, and opens GanitNumberActivity
 * for a tapped row. onCreateViewHolder inflates the row layout, and OperationViewHolder keeps its
 * two views. onBindViewHolder fills those views and attaches a listener that calls openNumbers.
 * The operation sent with the intent is read from the static MathOperationActivity.selectedIndex
 * at tap time, so it must hold the intended operation by then.
 */
package ganitui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quamerio.marathibarakhadi.R;
import com.quamerio.marathibarakhadi.ganit.GanitNumberActivity;
import com.quamerio.marathibarakhadi.ganit.MathOperationActivity;

/**
 * Range menu of MathOperationActivity. Each row shows an image from images with its label, and a
 * tap opens GanitNumberActivity for that range of the chosen operation.
 */
public final class OperationMenuAdapter extends RecyclerView.Adapter<OperationMenuAdapter.OperationViewHolder> {
    public AppCompatActivity activity;
    public int[] images;
    public String[] labels;

    public OperationMenuAdapter(AppCompatActivity activity, int[] images, String[] labels) {
        this.activity = activity;
        this.images = images;
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        // The row count follows labels, which is null for an operation outside 0..3.
        return labels == null ? 0 : labels.length;
    }

    @Override
    public void onBindViewHolder(OperationViewHolder holder, int position) {
        // The position is read once when the row is bound, and the listener keeps that value for
        // its tap.
        final int currentPosition = holder.getAdapterPosition();
        holder.titleView.setText(labels[currentPosition]);
        // images is indexed with the same position, so it needs at least as many entries as
        // labels.
        holder.imageView.setImageResource(images[currentPosition]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNumbers(OperationMenuAdapter.this, currentPosition);
            }
        });
    }

    /**
     * Opens GanitNumberActivity with the tapped row as "itempos" (the range) and
     * MathOperationActivity.selectedIndex as "gridpos" (the operation).
     */
    public static void openNumbers(OperationMenuAdapter adapter, int index) {
        Intent intent = new Intent(adapter.activity, GanitNumberActivity.class);
        // A tap on the third row puts 2 in itempos.
        intent.putExtra("itempos", index);
        intent.putExtra("gridpos", MathOperationActivity.selectedIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.activity.startActivity(intent);
    }

    @Override
    public OperationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params without adding
        // the row, because RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aplhabetadapetr, parent, false);
        return new OperationViewHolder(view);
    }

    public static final class OperationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;

        public OperationViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
