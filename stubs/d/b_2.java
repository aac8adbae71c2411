package d;

/** Stand-in for the image loader's precondition helper: c is a null check. */
public final class b_2 {
    public static <T> T c(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
