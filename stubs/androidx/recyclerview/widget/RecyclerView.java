package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the list widget: a vertical LinearLayout that, on setAdapter, makes and binds one
 * holder per item. F gives a holder's position.
 */
public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(d_2 adapter) {
        removeAllViews();
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            z_2 holder = adapter.d(this);
            holder.r = this;
            addView(holder.itemView);
            adapter.c(holder, position);
        }
    }

    public int F(z_2 holder) {
        return indexOfChild(holder.itemView);
    }

    /** The adapter: a the item count, c binds a holder, d creates one. */
    public abstract static class d_2 {
        public abstract int a();

        public abstract void c(z_2 holder, int position);

        public abstract z_2 d(RecyclerView parent);
    }

    /** A view holder: r is the RecyclerView that shows it. */
    public abstract static class z_2 {
        public final View itemView;
        public RecyclerView r;

        public z_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
