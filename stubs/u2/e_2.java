package u2;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for the image loader's target on an ImageView: set puts a decoded image into it. */
public abstract class e_2 {
    public final ImageView view;

    public e_2(ImageView view) {
        this.view = view;
    }

    public abstract void set(Bitmap bitmap);
}
