package t2;

/**
 * Stand-in for the image loader's request options: g the set-option flags, t whether a
 * transformation may be applied, E whether one is applied; f records a strategy and transformation.
 */
public class a_2 implements Cloneable {
    public int g;
    public boolean t = true;
    public boolean E;
    public l2.l_2 strategy;
    public Object transformation;

    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a_2 f(l2.l_2 strategy, Object transformation) {
        this.strategy = strategy;
        this.transformation = transformation;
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
