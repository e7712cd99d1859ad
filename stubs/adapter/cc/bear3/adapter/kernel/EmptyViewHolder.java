// Stand-in for the cc.bear3 status adapter library (kernel): 空数据行的ViewHolder
package cc.bear3.adapter.kernel;

import android.view.View;

public class EmptyViewHolder extends AEmptyViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
