package l2;

/** Stand-in for the image loader's fit-centre transformation, a marker only: the view's scale type fits the image. */
public final class q_2 {
}
