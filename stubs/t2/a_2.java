package t2;

/**
 * Stand-in for the image loader's request options: g the set-option flags, t whether a
 * transformation may be applied, E whether one is applied; f marks a transformation as set (the
 * view's own scale type does the fitting, so the strategy and transformation are not kept).
 */
public class a_2 implements Cloneable {
    public int g;
    public boolean t = true;
    public boolean E;

    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a_2 f(l2.l_2 strategy, Object transformation) {
        g |= 2048;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
