// Stand-in for the cc.bear3 status adapter library (kernel): 没有更多行的ViewHolder
package cc.bear3.adapter.kernel;

import android.view.View;

public class NoMoreViewHolder extends ANoMoreViewHolder {
    public NoMoreViewHolder(View itemView) {
        super(itemView);
    }
}
