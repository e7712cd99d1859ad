// Stand-in for the cc.bear3 status adapter library (kernel): 错误行的ViewHolder
package cc.bear3.adapter.kernel;

import android.view.View;

public class ErrorViewHolder extends AErrorViewHolder {
    public ErrorViewHolder(View itemView) {
        super(itemView);
    }
}
