package l2;

/** Stand-in for the image loader's centre-crop transformation, a marker only: the view's scale type fits the image. */
public final class i_2 {
}
