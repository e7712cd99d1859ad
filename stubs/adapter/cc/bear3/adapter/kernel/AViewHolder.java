// Stand-in for the cc.bear3 status adapter library (kernel): 所有行的ViewHolder基类
package cc.bear3.adapter.kernel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AViewHolder extends RecyclerView.ViewHolder {
    public AViewHolder(View itemView) {
        super(itemView);
    }
}
