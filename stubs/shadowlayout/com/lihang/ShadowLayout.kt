// Stand-in for the lihang ShadowLayout library: 带阴影的布局，这里只是一个FrameLayout
package com.lihang

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
